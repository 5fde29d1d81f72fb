/*
 * Builds the executable Truffle nodes for a group of C extension API object functions. Each nested
 * final class extends one builtin node declared in PythonCextObjectBuiltins, and its execute
 * method routes the raw arguments to that builtin's static or inherited specialization method.
 * Nodes with a choice of paths record the paths they have taken as bits in the int field state_0_.
 * The first call goes through executeAndSpecialize, which creates and inserts cached children,
 * publishes them and sets the bit; later calls take the fast path in execute. Helpers held as
 * static INLINED_ constants carry no per-node storage of their own: they work on bit ranges of the
 * host's int state fields and on the host's fields named in their InlineTarget, with the host or a
 * data child passed as inliningTarget.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.BuiltinFunctions;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodesFactory;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.cext.capi.PythonNativeWrapper;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitionsFactory;
import com.oracle.graal.python.builtins.objects.cext.common.GetNextVaArgNode;
import com.oracle.graal.python.builtins.objects.cext.common.GetNextVaArgNodeGen;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.object.ObjectBuiltins;
import com.oracle.graal.python.lib.PyBytesCheckNode;
import com.oracle.graal.python.lib.PyBytesCheckNodeGen;
import com.oracle.graal.python.lib.PyCallableCheckNode;
import com.oracle.graal.python.lib.PyCallableCheckNodeGen;
import com.oracle.graal.python.lib.PyLongCheckNode;
import com.oracle.graal.python.lib.PyLongCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectAsFileDescriptor;
import com.oracle.graal.python.lib.PyObjectAsFileDescriptorNodeGen;
import com.oracle.graal.python.lib.PyObjectAsciiNode;
import com.oracle.graal.python.lib.PyObjectAsciiNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectDelItem;
import com.oracle.graal.python.lib.PyObjectDelItemNodeGen;
import com.oracle.graal.python.lib.PyObjectDir;
import com.oracle.graal.python.lib.PyObjectDirNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttrO;
import com.oracle.graal.python.lib.PyObjectGetAttrONodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectHashNode;
import com.oracle.graal.python.lib.PyObjectHashNodeGen;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyObjectLookupAttrO;
import com.oracle.graal.python.lib.PyObjectLookupAttrONodeGen;
import com.oracle.graal.python.lib.PyObjectReprAsObjectNode;
import com.oracle.graal.python.lib.PyObjectReprAsObjectNodeGen;
import com.oracle.graal.python.lib.PyObjectSetItem;
import com.oracle.graal.python.lib.PyObjectSetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectStrAsObjectNode;
import com.oracle.graal.python.lib.PyObjectStrAsObjectNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.SpecialMethodNames;
import com.oracle.graal.python.nodes.argument.keywords.ExpandKeywordStarargsNode;
import com.oracle.graal.python.nodes.argument.keywords.ExpandKeywordStarargsNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
import com.oracle.graal.python.nodes.call.special.LookupSpecialMethodNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNode;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNodeGen;
import com.oracle.graal.python.nodes.object.IsNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.PosixSupportLibrary;
import com.oracle.graal.python.runtime.sequence.PSequence;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holder with no instances. The static create() of each nested class is how callers obtain a node.
 * The two library factories below are shared by every node here that needs a dispatched library
 * child.
 */
@GeneratedBy(PythonCextObjectBuiltins.class)
public final class PythonCextObjectBuiltinsFactory {

    /**
     * Resolved once when the class loads. createDispatched(n) on this factory yields an
     * InteropLibrary child whose dispatch cache holds up to n receiver kinds. Both variadic-call
     * nodes further down use it with n = 2.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);
    /**
     * Resolved once like the interop factory. Only the file-descriptor node uses it, with a
     * dispatch limit of 1, so that child caches one kind of POSIX support receiver.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);

    /**
     * Repr node with two specializations that may both be active at once. Bit 0 of state_0_
     * selects the inherited doGeneric for any argument other than the no-value marker, and bit 1
     * selects asciiNone for that marker. All higher bits of state_0_ and all of state_1_ belong to
     * the inlined repr helper, so those fields mix two owners.
     */
    @GeneratedBy(PythonCextObjectBuiltins.PyObject_Repr.class)
    static final class PyObject_ReprNodeGen extends PythonCextObjectBuiltins.PyObject_Repr {

        /**
         * StateField handles over this class's own int fields, built from a lookup with private
         * access. subUpdater slices of these handles give inlined helpers exclusive bit ranges, so
         * a helper's profiling and specialization state lives inside this node rather than in a
         * separate child node.
         */
        private static final InlineSupport.StateField STATE_0_PyObject_Repr_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_PyObject_Repr_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

        /**
         * The inlined repr helper owns bit 2 of state_0_ (offset 2, length 1, directly above the
         * two specialization bits) and all 32 bits of state_1_. It keeps its nine cached
         * references in generic_reprNode__field2_ through field10_. The offsets must stay clear of
         * bits 0-1, or a helper update could switch a specialization on or off.
         */
        private static final PyObjectReprAsObjectNode INLINED_GENERIC_REPR_NODE_ = PyObjectReprAsObjectNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectReprAsObjectNode.class,
                        PyObject_ReprNodeGen.STATE_1_PyObject_Repr_UPDATER.subUpdater(0, 32),
                        PyObject_ReprNodeGen.STATE_0_PyObject_Repr_UPDATER.subUpdater(2, 1),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic_reprNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic_reprNode__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic_reprNode__field4_", Object.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic_reprNode__field5_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic_reprNode__field6_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic_reprNode__field7_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic_reprNode__field8_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic_reprNode__field9_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic_reprNode__field10_", Node.class)));

        /**
         * CompilationFinal, so compiled code folds the value it read as a constant. Every write to
         * it therefore happens in executeAndSpecialize, which is reached only after
         * transferToInterpreterAndInvalidate has dropped the compiled code.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Owned entirely by the inlined repr helper through the 32-bit slice given above. This
         * node never reads or writes it directly.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        /**
         * Storage for the inlined repr helper, reached through the ReferenceField handles above
         * rather than by name in this class. field4 is a CompilationFinal Object; the others are
         * adopted child nodes.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_reprNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_reprNode__field3_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object generic_reprNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_reprNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_reprNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_reprNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_reprNode__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_reprNode__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_reprNode__field10_;

        private PyObject_ReprNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            // Read once into a local, so all guard tests in this call see the same snapshot even
            // if specialization runs concurrently on another thread.
            int state_0 = state_0_;
            // Masks only bits 0-1. Bit 2 and up belong to the helper, so a nonzero state_0_ on its
            // own would not prove that a specialization is active.
            if ((state_0 & 0b11) != 0) {
                // doGeneric is tested first. Example: with state_0_ = 0b01, a string argument
                // returns here, while the no-value marker fails this guard, finds bit 1 clear in
                // the next branch and falls through to specialization.
                if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, Node, PyObjectReprAsObjectNode) */ && !(PGuards.isNoValue(arg0Value))) {
                    Node inliningTarget__ = this;
                    // doGeneric is inherited from PyObject_Repr rather than called statically on
                    // it. This node is the inlining target, so the helper resolves its state and
                    // references against this instance's fields.
                    return doGeneric(arg0Value, inliningTarget__, INLINED_GENERIC_REPR_NODE_);
                } else if ((state_0 & 0b10) != 0 /* is-active asciiNone(PNone) */ && arg0Value instanceof PNone && PGuards.isNoValue((PNone) arg0Value)) {
                    PNone arg0Value_ = (PNone) arg0Value;
                    return PythonCextObjectBuiltins.PyObject_Repr.asciiNone(arg0Value_);
                }
            }
            // Reached on the first call, or when the argument fits a specialization whose bit is
            // still clear. It leaves compiled code and invalidates it, because the state_0_ update
            // below would contradict the constant that compiled code folded.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        /**
         * Applies the same guards as execute, in the same order, ORs the chosen bit into state_0_
         * so bits already set stay set, and runs the specialization once. Example: a first call
         * with a string moves state_0_ from 0 to 0b1; a later no-value call comes through here
         * again and moves it to 0b11.
         */
        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            // Stays null on the asciiNone path, which does not use an inlining target.
            Node inliningTarget__ = null;
            if (!(PGuards.isNoValue(arg0Value))) {
                inliningTarget__ = this;
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Node, PyObjectReprAsObjectNode) */;
                return doGeneric(arg0Value, inliningTarget__, INLINED_GENERIC_REPR_NODE_);
            } else if (arg0Value instanceof PNone && PGuards.isNoValue((PNone) arg0Value)) {
                PNone arg0Value_ = (PNone) arg0Value;
                this.state_0_ = state_0 = state_0 | 0b10 /* add-active asciiNone(PNone) */;
                return PythonCextObjectBuiltins.PyObject_Repr.asciiNone(arg0Value_);
            }
            // Reached only by a value that isNoValue accepts but that is not a PNone instance. The
            // exception carries this node and the argument.
            throw new UnsupportedSpecializationException(this, null,
                            arg0Value);
        }

        /**
         * Returns a new node with all state bits clear, so no specialization is active before the
         * first execute call. NeverDefault marks the result as never null.
         */
        @NeverDefault
        public static PythonCextObjectBuiltins.PyObject_Repr create() {
            return new PyObject_ReprNodeGen();
        }

    }

    /**
     * Same two specializations and control flow as the repr node. The inlined str helper needs
     * only four bits of state_0_ and two reference slots, so this class has no second state field.
     */
    @GeneratedBy(PythonCextObjectBuiltins.PyObject_Str.class)
    static final class PyObject_StrNodeGen extends PythonCextObjectBuiltins.PyObject_Str {

        /**
         * A single state word serves both the two specialization bits and the str helper's bits.
         */
        private static final InlineSupport.StateField STATE_0_PyObject_Str_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Offset 2 skips the two specialization bits. With length 4 the helper occupies bits 2-5,
         * leaving bits 6-31 of state_0_ unused.
         */
        private static final PyObjectStrAsObjectNode INLINED_GENERIC_STR_NODE_ = PyObjectStrAsObjectNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectStrAsObjectNode.class,
                        PyObject_StrNodeGen.STATE_0_PyObject_Str_UPDATER.subUpdater(2, 4),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic_strNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic_strNode__field2_", Node.class)));

        /**
         * Bits 0-1 are the specialization bits and bits 2-5 belong to the str helper; nothing
         * writes bits 6-31.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_strNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_strNode__field2_;

        private PyObject_StrNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            // Uses the same 0b11 mask as the repr node for the same reason: bits 2-5 can be set by
            // the helper alone.
            if ((state_0 & 0b11) != 0) {
                if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, Node, PyObjectStrAsObjectNode) */ && !(PGuards.isNoValue(arg0Value))) {
                    Node inliningTarget__ = this;
                    // The inherited doGeneric receives this node as inlining target, so the str
                    // helper's bits come from this instance's state_0_.
                    return doGeneric(arg0Value, inliningTarget__, INLINED_GENERIC_STR_NODE_);
                } else if ((state_0 & 0b10) != 0 /* is-active asciiNone(PNone) */ && arg0Value instanceof PNone && PGuards.isNoValue((PNone) arg0Value)) {
                    PNone arg0Value_ = (PNone) arg0Value;
                    return PythonCextObjectBuiltins.PyObject_Str.asciiNone(arg0Value_);
                }
            }
            // Invalidation must come before specializing, because compiled code holds state_0_ as
            // a constant and would keep taking a path that no longer matches the bits.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        /**
         * Guard order matches execute: an argument other than the no-value marker enables
         * doGeneric, the no-value PNone enables asciiNone, and anything else raises
         * UnsupportedSpecializationException.
         */
        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (!(PGuards.isNoValue(arg0Value))) {
                inliningTarget__ = this;
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Node, PyObjectStrAsObjectNode) */;
                return doGeneric(arg0Value, inliningTarget__, INLINED_GENERIC_STR_NODE_);
            } else if (arg0Value instanceof PNone && PGuards.isNoValue((PNone) arg0Value)) {
                PNone arg0Value_ = (PNone) arg0Value;
                this.state_0_ = state_0 = state_0 | 0b10 /* add-active asciiNone(PNone) */;
                return PythonCextObjectBuiltins.PyObject_Str.asciiNone(arg0Value_);
            }
            throw new UnsupportedSpecializationException(this, null,
                            arg0Value);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.PyObject_Str create() {
            return new PyObject_StrNodeGen();
        }

    }

    /**
     * Has no guards and no specialization bits. execute always delegates to the static doGeneric,
     * and the inlined delete helper alone uses bits 0-1 of state_0_ and the two delNode reference
     * slots.
     */
    @GeneratedBy(PythonCextObjectBuiltins.PyObject_DelItem.class)
    static final class PyObject_DelItemNodeGen extends PythonCextObjectBuiltins.PyObject_DelItem {

        private static final InlineSupport.StateField STATE_0_PyObject_DelItem_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Offset 0 is available because this node records no specialization of its own. Adding one
         * would mean moving the helper to a higher offset so the bit ranges do not overlap.
         */
        private static final PyObjectDelItem INLINED_DEL_NODE_ = PyObjectDelItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectDelItem.class,
                        PyObject_DelItemNodeGen.STATE_0_PyObject_DelItem_UPDATER.subUpdater(0, 2),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delNode__field2_", Node.class)));

        /**
         * Written only by the inlined delete helper through its two-bit slice.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node delNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node delNode__field2_;

        private PyObject_DelItemNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            // This node is the inlining target, so the helper finds its state and cached nodes in
            // this instance. Whatever doGeneric returns is passed back unchanged.
            Node inliningTarget__ = this;
            return PythonCextObjectBuiltins.PyObject_DelItem.doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_DEL_NODE_);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.PyObject_DelItem create() {
            return new PyObject_DelItemNodeGen();
        }

    }

    /**
     * Same shape as the delete node: one unconditional path into the static doGeneric with object,
     * key and value, and an inlined set-item helper in bits 0-1 of state_0_ with two reference
     * slots.
     */
    @GeneratedBy(PythonCextObjectBuiltins.PyObject_SetItem.class)
    static final class PyObject_SetItemNodeGen extends PythonCextObjectBuiltins.PyObject_SetItem {

        private static final InlineSupport.StateField STATE_0_PyObject_SetItem_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        private static final PyObjectSetItem INLINED_SET_ITEM_NODE_ = PyObjectSetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetItem.class,
                        PyObject_SetItemNodeGen.STATE_0_PyObject_SetItem_UPDATER.subUpdater(0, 2),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemNode__field2_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setItemNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setItemNode__field2_;

        private PyObject_SetItemNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            // No type checks on any of the three arguments; doGeneric and its helper decide how to
            // handle them.
            Node inliningTarget__ = this;
            return PythonCextObjectBuiltins.PyObject_SetItem.doGeneric(arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_SET_ITEM_NODE_);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.PyObject_SetItem create() {
            return new PyObject_SetItemNodeGen();
        }

    }

    /**
     * Three specializations share state_0_. Bit 0 returns builtin bytes objects through bytes, bit
     * 1 handles the no-value marker through bytesNoValue together with the language, and bit 2
     * runs the fallback doGeneric. The fallback's helpers and cached children live in a
     * FallbackData child created on first use, so a node that only ever receives builtin bytes
     * never allocates them.
     */
    @GeneratedBy(PythonCextObjectBuiltins.PyObject_Bytes.class)
    static final class PyObject_BytesNodeGen extends PythonCextObjectBuiltins.PyObject_Bytes {

        /**
         * Targets FallbackData.fallback_state_0_, not this node's state_0_, so fallback helper
         * bits never mix with the three specialization bits. FallbackData.lookup_() grants access
         * to that private field.
         */
        private static final InlineSupport.StateField FALLBACK_PY_OBJECT_BYTES_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");

        /**
         * The class lookup helper gets bits 0-15 of the fallback state word. The next helpers are
         * packed directly after it: condition profile at 16-17, bytes check at 18-20, raise node
         * at 21. These ranges must stay disjoint within the 32-bit field.
         */
        private static final GetClassNode INLINED_FALLBACK_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                        PyObject_BytesNodeGen.FALLBACK_PY_OBJECT_BYTES_FALLBACK_STATE_0_UPDATER.subUpdater(0, 16),
                        InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getClassNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getClassNode__field2_", Node.class)));

        /**
         * Two bits record which outcomes of the condition have been observed, so compiled code can
         * omit an outcome that has never occurred.
         */
        private static final InlinedConditionProfile INLINED_FALLBACK_HAS_BYTES_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                        PyObject_BytesNodeGen.FALLBACK_PY_OBJECT_BYTES_FALLBACK_STATE_0_UPDATER.subUpdater(16, 2)));

        /**
         * Three bits starting at offset 18, plus one reference slot inside FallbackData.
         */
        private static final PyBytesCheckNode INLINED_FALLBACK_CHECK_ = PyBytesCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyBytesCheckNode.class,
                        PyObject_BytesNodeGen.FALLBACK_PY_OBJECT_BYTES_FALLBACK_STATE_0_UPDATER.subUpdater(18, 3),
                        InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_check__field1_", Node.class)));

        /**
         * One bit at offset 21 and no reference slots; bits 22-31 of fallback_state_0_ stay
         * unused.
         */
        private static final PRaiseNode INLINED_FALLBACK_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                        PyObject_BytesNodeGen.FALLBACK_PY_OBJECT_BYTES_FALLBACK_STATE_0_UPDATER.subUpdater(21, 1)));

        /**
         * Uses only bits 0-2 and shares no bits with an inlined helper, so execute may test
         * state_0_ != 0 as a whole.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Null until the first fallback call. It is assigned only after its three cached children
         * are stored and a store-store fence has run.
         */
        @Node.Child private FallbackData fallback_cache;

        private PyObject_BytesNodeGen() {
        }

        // Accepts everything not taken by the builtin-bytes or (already active) no-value case.
        private boolean fallbackGuard_(int state_0, Object arg0Value) {
            // Builtin bytes always belong to the bytes specialization. Returning false here sends
            // them to executeAndSpecialize, which sets bit 0 if it is still clear.
            if (arg0Value instanceof PBytes && PGuards.isBuiltinBytes((PBytes) arg0Value)) {
                return false;
            }
            // While bytesNoValue is inactive, the no-value marker is refused so that
            // respecializing can enable bit 1. Once bit 1 is set, execute has already returned
            // through that branch before it reaches this guard.
            if ((state_0 & 0b10) == 0 && PGuards.isNoValue(arg0Value)) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                // The bytes specialization is tested first. With bit 0 set, a builtin bytes
                // argument returns without touching fallback_cache.
                if ((state_0 & 0b1) != 0 /* is-active bytes(PBytes) */ && arg0Value instanceof PBytes && PGuards.isBuiltinBytes((PBytes) arg0Value)) {
                    PBytes arg0Value_ = (PBytes) arg0Value;
                    return PythonCextObjectBuiltins.PyObject_Bytes.bytes(arg0Value_);
                }
                // Tests bits 1 and 2 together, so a node that has only ever seen builtin bytes
                // skips both checks with one branch.
                if ((state_0 & 0b110) != 0) {
                    if ((state_0 & 0b10) != 0 /* is-active bytesNoValue(Object, PythonLanguage) */ && PGuards.isNoValue(arg0Value)) {
                        // The language is fetched from this node on each call instead of being
                        // cached in a field.
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return PythonCextObjectBuiltins.PyObject_Bytes.bytesNoValue(arg0Value, language__);
                    }
                    if ((state_0 & 0b100) != 0 /* is-active doGeneric */) {
                        // Reads the field into a local once, so the null check and the call use
                        // the same instance.
                        FallbackData s2_ = this.fallback_cache;
                        if (s2_ != null) {
                            // The fallback helpers are bound to FallbackData, so it, and not this
                            // node, is the inlining target.
                            Node inliningTarget__ = s2_;
                            // Re-evaluates the guard against the current state snapshot. If it
                            // fails, the call drops to executeAndSpecialize.
                            if (fallbackGuard_(state_0, arg0Value)) {
                                return PythonCextObjectBuiltins.PyObject_Bytes.doGeneric(arg0Value, inliningTarget__, INLINED_FALLBACK_GET_CLASS_NODE_, INLINED_FALLBACK_HAS_BYTES_, s2_.lookupBytes_, s2_.callBytes_, INLINED_FALLBACK_CHECK_, s2_.fromObject_, INLINED_FALLBACK_RAISE_NODE_);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        /**
         * Tries the specializations in declaration order: builtin bytes, then no-value, then
         * fallback. The first match sets its bit and runs, so the fallback is taken only when both
         * earlier guards fail.
         */
        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof PBytes && PGuards.isBuiltinBytes((PBytes) arg0Value)) {
                PBytes arg0Value_ = (PBytes) arg0Value;
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active bytes(PBytes) */;
                return PythonCextObjectBuiltins.PyObject_Bytes.bytes(arg0Value_);
            }
            PythonLanguage language__ = null;
            if (PGuards.isNoValue(arg0Value)) {
                language__ = PythonLanguage.get(this);
                this.state_0_ = state_0 = state_0 | 0b10 /* add-active bytesNoValue(Object, PythonLanguage) */;
                return PythonCextObjectBuiltins.PyObject_Bytes.bytesNoValue(arg0Value, language__);
            }
            Node inliningTarget__ = null;
            // FallbackData is inserted first, so the three children inserted into it below are
            // adopted into this node's tree.
            FallbackData s2_ = this.insert(new FallbackData());
            inliningTarget__ = s2_;
            // Kept for the node's lifetime; the fast path reuses this lookup through
            // s2_.lookupBytes_.
            LookupSpecialMethodNode lookupBytes__ = s2_.insert(LookupSpecialMethodNode.create(SpecialMethodNames.T___BYTES__));
            // A null child would look the same as a not-yet-published field on the fast path, so
            // each created child is required to be non-null.
            Objects.requireNonNull(lookupBytes__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s2_.lookupBytes_ = lookupBytes__;
            CallUnaryMethodNode callBytes__ = s2_.insert(CallUnaryMethodNode.create());
            Objects.requireNonNull(callBytes__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s2_.callBytes_ = callBytes__;
            BytesNodes.BytesFromObject fromObject__ = s2_.insert(BytesNodesFactory.BytesFromObjectNodeGen.create());
            Objects.requireNonNull(fromObject__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s2_.fromObject_ = fromObject__;
            // Orders all child stores before fallback_cache is assigned. A thread that reads a
            // non-null fallback_cache then also sees lookupBytes_, callBytes_ and fromObject_ set.
            VarHandle.storeStoreFence();
            this.fallback_cache = s2_;
            // The bit is set after the cache field is assigned. If a reader sees the bit before
            // the field, it finds fallback_cache null and goes back to specializing instead of
            // using an incomplete entry.
            this.state_0_ = state_0 = state_0 | 0b100 /* add-active doGeneric */;
            // Passes the local references instead of re-reading the fields, so this first call
            // does not depend on field publication.
            return PythonCextObjectBuiltins.PyObject_Bytes.doGeneric(arg0Value, inliningTarget__, INLINED_FALLBACK_GET_CLASS_NODE_, INLINED_FALLBACK_HAS_BYTES_, lookupBytes__, callBytes__, INLINED_FALLBACK_CHECK_, fromObject__, INLINED_FALLBACK_RAISE_NODE_);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.PyObject_Bytes create() {
            return new PyObject_BytesNodeGen();
        }

        /**
         * Holds the fallback specialization's state word, the inlined helpers' reference slots and
         * three ordinary cached children. DenyReplace forbids replacing this node in the tree; the
         * host reaches it only through fallback_cache.
         */
        @GeneratedBy(PythonCextObjectBuiltins.PyObject_Bytes.class)
        @DenyReplace
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0-21 are split among the four fallback helpers as set out in the constants
             * above.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getClassNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getClassNode__field2_;
            @Node.Child LookupSpecialMethodNode lookupBytes_;
            @Node.Child CallUnaryMethodNode callBytes_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_check__field1_;
            @Node.Child BytesNodes.BytesFromObject fromObject_;

            FallbackData() {
            }

            /**
             * Lookup with FallbackData's own private access. The enclosing class needs it to build
             * the StateField and ReferenceField handles over this class's private fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

    }

    /**
     * One specialization with one cached child. state_0_ is 0 until the first call and 1 after it
     * for the node's lifetime, and every call passes both arguments and the cached IsInstanceNode
     * to the static doGeneric.
     */
    @GeneratedBy(PythonCextObjectBuiltins.PyObject_IsInstance.class)
    static final class PyObject_IsInstanceNodeGen extends PythonCextObjectBuiltins.PyObject_IsInstance {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private BuiltinFunctions.IsInstanceNode isInstanceNode_;

        private PyObject_IsInstanceNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // Tests the whole state word, which is valid because no inlined helper shares it.
            if (state_0 != 0 /* is-active doGeneric(Object, Object, IsInstanceNode) */) {
                BuiltinFunctions.IsInstanceNode isInstanceNode__ = this.isInstanceNode_;
                // The null check covers the window in which the state bit is visible on this
                // thread but the child field is not yet visible.
                if (isInstanceNode__ != null) {
                    return PythonCextObjectBuiltins.PyObject_IsInstance.doGeneric(arg0Value, arg1Value, isInstanceNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Returns int because doGeneric returns int here; execute boxes that int into its Object
         * result.
         */
        private int executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            BuiltinFunctions.IsInstanceNode isInstanceNode__;
            // insert adopts the new node as a child of this one before it is published in
            // isInstanceNode_.
            isInstanceNode__ = this.insert(BuiltinFunctionsFactory.IsInstanceNodeFactory.create());
            Objects.requireNonNull(isInstanceNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Makes the child's construction visible before the field store below, so a concurrent
            // fast path never reads a partly built node.
            VarHandle.storeStoreFence();
            this.isInstanceNode_ = isInstanceNode__;
            this.state_0_ = state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, IsInstanceNode) */;
            return PythonCextObjectBuiltins.PyObject_IsInstance.doGeneric(arg0Value, arg1Value, isInstanceNode__);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.PyObject_IsInstance create() {
            return new PyObject_IsInstanceNodeGen();
        }

    }

    /**
     * Same structure as the isinstance node, with a cached IsSubClassNode. The result of doGeneric
     * is an int, boxed by execute.
     */
    @GeneratedBy(PythonCextObjectBuiltins.PyObject_IsSubclass.class)
    static final class PyObject_IsSubclassNodeGen extends PythonCextObjectBuiltins.PyObject_IsSubclass {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private BuiltinFunctions.IsSubClassNode isSubclassNode_;

        private PyObject_IsSubclassNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active doGeneric(Object, Object, IsSubClassNode) */) {
                BuiltinFunctions.IsSubClassNode isSubclassNode__ = this.isSubclassNode_;
                if (isSubclassNode__ != null) {
                    return PythonCextObjectBuiltins.PyObject_IsSubclass.doGeneric(arg0Value, arg1Value, isSubclassNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private int executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            BuiltinFunctions.IsSubClassNode isSubclassNode__;
            // Obtained through IsSubClassNode's own create() rather than through a factory class
            // as for IsInstanceNode; both paths must return a non-null node.
            isSubclassNode__ = this.insert(BuiltinFunctions.IsSubClassNode.create());
            Objects.requireNonNull(isSubclassNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.isSubclassNode_ = isSubclassNode__;
            this.state_0_ = state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, IsSubClassNode) */;
            return PythonCextObjectBuiltins.PyObject_IsSubclass.doGeneric(arg0Value, arg1Value, isSubclassNode__);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.PyObject_IsSubclass create() {
            return new PyObject_IsSubclassNodeGen();
        }

    }

    /**
     * Unconditional node: execute always calls hasAttr with both arguments, an inlined attribute
     * lookup helper and an inlined branch profile. Neither helper adds specialization bits of its
     * own here.
     */
    @GeneratedBy(PythonCextObjectBuiltins.PyObject_HasAttr.class)
    static final class PyObject_HasAttrNodeGen extends PythonCextObjectBuiltins.PyObject_HasAttr {

        private static final InlineSupport.StateField STATE_0_PyObject_HasAttr_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_PyObject_HasAttr_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final InlineSupport.StateField STATE_2_PyObject_HasAttr_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");

        /**
         * The lookup helper is large: bits 0-24 of state_0_, bits 0-12 of state_1_, bits 0-20 of
         * state_2_, and fifteen reference slots, of which field5 is a CompilationFinal Object and
         * the rest are child nodes.
         */
        private static final PyObjectLookupAttrO INLINED_LOOKUP_ATTR_NODE_ = PyObjectLookupAttrONodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttrO.class,
                        PyObject_HasAttrNodeGen.STATE_0_PyObject_HasAttr_UPDATER.subUpdater(0, 25),
                        PyObject_HasAttrNodeGen.STATE_1_PyObject_HasAttr_UPDATER.subUpdater(0, 13),
                        PyObject_HasAttrNodeGen.STATE_2_PyObject_HasAttr_UPDATER.subUpdater(0, 21),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field4_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field5_", Object.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field6_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field7_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field8_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field9_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field10_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field11_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field12_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field13_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field14_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field15_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field16_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field17_", Node.class)));

        /**
         * One bit at offset 25, directly after the lookup helper's 25 bits in state_0_; bits 26-31
         * of that word stay unused.
         */
        private static final InlinedBranchProfile INLINED_EXCEPTIO_BRANCH_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                        PyObject_HasAttrNodeGen.STATE_0_PyObject_HasAttr_UPDATER.subUpdater(25, 1)));

        /**
         * Each of the three state words is used only through the slices above; this node never
         * tests them itself.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field4_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object lookupAttrNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field11_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field12_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field13_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field14_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field15_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field16_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field17_;

        private PyObject_HasAttrNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            // Both arguments are passed on unconverted; hasAttr and the lookup helper decide what
            // the object and name may be.
            Node inliningTarget__ = this;
            return PythonCextObjectBuiltins.PyObject_HasAttr.hasAttr(arg0Value, arg1Value, inliningTarget__, INLINED_LOOKUP_ATTR_NODE_, INLINED_EXCEPTIO_BRANCH_PROFILE_);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.PyObject_HasAttr create() {
            return new PyObject_HasAttrNodeGen();
        }

    }

    /**
     * Two specializations: bit 0 runs ascii for an argument other than the no-value marker, using
     * an inlined helper stored in a lazily created AsciiData child, and bit 1 runs asciiNone for
     * the marker. A node that only sees the no-value marker never allocates AsciiData and its
     * eighteen reference slots.
     */
    @GeneratedBy(PythonCextObjectBuiltins.PyObject_ASCII.class)
    static final class PyObject_ASCIINodeGen extends PythonCextObjectBuiltins.PyObject_ASCII {

        /**
         * Both state fields belong to AsciiData, so the helper takes bits 0-9 of ascii_state_0_
         * and all of ascii_state_1_ without touching this node's state_0_.
         */
        private static final InlineSupport.StateField ASCII_PY_OBJECT_AS_CI_I_ASCII_STATE_0_UPDATER = InlineSupport.StateField.create(AsciiData.lookup_(), "ascii_state_0_");
        private static final InlineSupport.StateField ASCII_PY_OBJECT_AS_CI_I_ASCII_STATE_1_UPDATER = InlineSupport.StateField.create(AsciiData.lookup_(), "ascii_state_1_");

        /**
         * Eighteen reference slots, field2 through field19, all inside AsciiData; field4 holds a
         * plain Object, the others hold child nodes.
         */
        private static final PyObjectAsciiNode INLINED_ASCII_ASCII_NODE_ = PyObjectAsciiNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectAsciiNode.class,
                        PyObject_ASCIINodeGen.ASCII_PY_OBJECT_AS_CI_I_ASCII_STATE_0_UPDATER.subUpdater(0, 10),
                        PyObject_ASCIINodeGen.ASCII_PY_OBJECT_AS_CI_I_ASCII_STATE_1_UPDATER.subUpdater(0, 32),
                        InlineSupport.ReferenceField.create(AsciiData.lookup_(), "ascii_asciiNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(AsciiData.lookup_(), "ascii_asciiNode__field3_", Node.class),
                        InlineSupport.ReferenceField.create(AsciiData.lookup_(), "ascii_asciiNode__field4_", Object.class),
                        InlineSupport.ReferenceField.create(AsciiData.lookup_(), "ascii_asciiNode__field5_", Node.class),
                        InlineSupport.ReferenceField.create(AsciiData.lookup_(), "ascii_asciiNode__field6_", Node.class),
                        InlineSupport.ReferenceField.create(AsciiData.lookup_(), "ascii_asciiNode__field7_", Node.class),
                        InlineSupport.ReferenceField.create(AsciiData.lookup_(), "ascii_asciiNode__field8_", Node.class),
                        InlineSupport.ReferenceField.create(AsciiData.lookup_(), "ascii_asciiNode__field9_", Node.class),
                        InlineSupport.ReferenceField.create(AsciiData.lookup_(), "ascii_asciiNode__field10_", Node.class),
                        InlineSupport.ReferenceField.create(AsciiData.lookup_(), "ascii_asciiNode__field11_", Node.class),
                        InlineSupport.ReferenceField.create(AsciiData.lookup_(), "ascii_asciiNode__field12_", Node.class),
                        InlineSupport.ReferenceField.create(AsciiData.lookup_(), "ascii_asciiNode__field13_", Node.class),
                        InlineSupport.ReferenceField.create(AsciiData.lookup_(), "ascii_asciiNode__field14_", Node.class),
                        InlineSupport.ReferenceField.create(AsciiData.lookup_(), "ascii_asciiNode__field15_", Node.class),
                        InlineSupport.ReferenceField.create(AsciiData.lookup_(), "ascii_asciiNode__field16_", Node.class),
                        InlineSupport.ReferenceField.create(AsciiData.lookup_(), "ascii_asciiNode__field17_", Node.class),
                        InlineSupport.ReferenceField.create(AsciiData.lookup_(), "ascii_asciiNode__field18_", Node.class),
                        InlineSupport.ReferenceField.create(AsciiData.lookup_(), "ascii_asciiNode__field19_", Node.class)));

        /**
         * Only bits 0 and 1 are ever written, since the helper's bits live in AsciiData.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private AsciiData ascii_cache;

        private PyObject_ASCIINodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            // A whole-word test works here because no helper shares state_0_.
            if (state_0 != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-active ascii(Object, Node, PyObjectAsciiNode) */) {
                    AsciiData s0_ = this.ascii_cache;
                    // Requires a non-null ascii_cache in addition to bit 0, for the same
                    // publication reason as the other cached fields.
                    if (s0_ != null) {
                        // Tested after the cache. A no-value argument with only bit 0 set fails
                        // here, fails the asciiNone check, and goes to specialization, which
                        // enables bit 1.
                        if (!(PGuards.isNoValue(arg0Value))) {
                            Node inliningTarget__ = s0_;
                            return PythonCextObjectBuiltins.PyObject_ASCII.ascii(arg0Value, inliningTarget__, INLINED_ASCII_ASCII_NODE_);
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active asciiNone(PNone) */) {
                    if (arg0Value instanceof PNone && PGuards.isNoValue((PNone) arg0Value)) {
                        PNone arg0Value_ = (PNone) arg0Value;
                        return PythonCextObjectBuiltins.PyObject_ASCII.asciiNone(arg0Value_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        /**
         * Declared to return TruffleString, so both ascii and asciiNone produce one on this path.
         */
        private TruffleString executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (!(PGuards.isNoValue(arg0Value))) {
                // AsciiData is inserted with every slot empty; only the inlined helper, through
                // its ReferenceField handles, uses those slots.
                AsciiData s0_ = this.insert(new AsciiData());
                inliningTarget__ = s0_;
                // Fence before publishing ascii_cache, so a reader that sees the field also sees
                // the inserted and adopted node.
                VarHandle.storeStoreFence();
                this.ascii_cache = s0_;
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active ascii(Object, Node, PyObjectAsciiNode) */;
                return PythonCextObjectBuiltins.PyObject_ASCII.ascii(arg0Value, inliningTarget__, INLINED_ASCII_ASCII_NODE_);
            } else if (arg0Value instanceof PNone && PGuards.isNoValue((PNone) arg0Value)) {
                PNone arg0Value_ = (PNone) arg0Value;
                this.state_0_ = state_0 = state_0 | 0b10 /* add-active asciiNone(PNone) */;
                return PythonCextObjectBuiltins.PyObject_ASCII.asciiNone(arg0Value_);
            }
            // Reached only by a value that isNoValue accepts but that is not a PNone instance.
            throw new UnsupportedSpecializationException(this, null,
                            arg0Value);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.PyObject_ASCII create() {
            return new PyObject_ASCIINodeGen();
        }

        /**
         * Per-node storage for the inlined ascii helper: two state words and eighteen reference
         * slots. lookup_() exposes its private fields to the handles built in the enclosing class.
         */
        @GeneratedBy(PythonCextObjectBuiltins.PyObject_ASCII.class)
        @DenyReplace
        private static final class AsciiData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int ascii_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int ascii_state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node ascii_asciiNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node ascii_asciiNode__field3_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object ascii_asciiNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node ascii_asciiNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node ascii_asciiNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node ascii_asciiNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node ascii_asciiNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node ascii_asciiNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node ascii_asciiNode__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node ascii_asciiNode__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node ascii_asciiNode__field12_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node ascii_asciiNode__field13_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node ascii_asciiNode__field14_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node ascii_asciiNode__field15_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node ascii_asciiNode__field16_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node ascii_asciiNode__field17_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node ascii_asciiNode__field18_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node ascii_asciiNode__field19_;

            AsciiData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

    }

    /**
     * A single cached FormatNode is passed, together with both arguments, to the static method
     * named ascii on PyObject_Format. Bit 0 of state_0_ records that the FormatNode exists.
     */
    @GeneratedBy(PythonCextObjectBuiltins.PyObject_Format.class)
    static final class PyObject_FormatNodeGen extends PythonCextObjectBuiltins.PyObject_Format {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private BuiltinFunctions.FormatNode format_;

        private PyObject_FormatNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // Tests the whole word; only bit 0 is ever set here.
            if (state_0 != 0 /* is-active ascii(Object, Object, FormatNode) */) {
                BuiltinFunctions.FormatNode format__ = this.format_;
                if (format__ != null) {
                    return PythonCextObjectBuiltins.PyObject_Format.ascii(arg0Value, arg1Value, format__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            BuiltinFunctions.FormatNode format__;
            // Created on the first call and kept; every later call reuses the same FormatNode.
            format__ = this.insert(BuiltinFunctions.FormatNode.create());
            Objects.requireNonNull(format__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.format_ = format__;
            this.state_0_ = state_0 = state_0 | 0b1 /* add-active ascii(Object, Object, FormatNode) */;
            return PythonCextObjectBuiltins.PyObject_Format.ascii(arg0Value, arg1Value, format__);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.PyObject_Format create() {
            return new PyObject_FormatNodeGen();
        }

    }

    /**
     * Unconditional node: iter receives the argument and an inlined iterator helper that occupies
     * bits 0-1 of state_0_ and one reference slot.
     */
    @GeneratedBy(PythonCextObjectBuiltins.PyObject_GetIter.class)
    static final class PyObject_GetIterNodeGen extends PythonCextObjectBuiltins.PyObject_GetIter {

        private static final InlineSupport.StateField STATE_0_PyObject_GetIter_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class,
                        PyObject_GetIterNodeGen.STATE_0_PyObject_GetIter_UPDATER.subUpdater(0, 2),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getIter__field1_;

        private PyObject_GetIterNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            Node inliningTarget__ = this;
            return PythonCextObjectBuiltins.PyObject_GetIter.iter(arg0Value, inliningTarget__, INLINED_GET_ITER_);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.PyObject_GetIter create() {
            return new PyObject_GetIterNodeGen();
        }

    }

    /**
     * One specialization at bit 0 of state_0_, with the rest of that word shared by three inlined
     * helpers: long check at 1-5, file-descriptor conversion at 6-20 and 21-25, raise node at 26.
     * The specialization also needs a dispatched POSIX library and a string equality node, both
     * created on the first call.
     */
    @GeneratedBy(PythonCextObjectBuiltins.PyObject_AsFileDescriptor.class)
    static final class PyObject_AsFileDescriptorNodeGen extends PythonCextObjectBuiltins.PyObject_AsFileDescriptor {

        private static final InlineSupport.StateField STATE_0_PyObject_AsFileDescriptor_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        private static final PyLongCheckNode INLINED_LONG_CHECK_NODE_ = PyLongCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckNode.class,
                        PyObject_AsFileDescriptorNodeGen.STATE_0_PyObject_AsFileDescriptor_UPDATER.subUpdater(1, 5),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "longCheckNode__field1_", Node.class)));

        /**
         * Two subUpdaters over the same field give the conversion helper two separate state
         * ranges, 15 bits then 5 bits, placed back to back.
         */
        private static final PyObjectAsFileDescriptor INLINED_AS_FILE_DESCRIPTOR_NODE_ = PyObjectAsFileDescriptorNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectAsFileDescriptor.class,
                        PyObject_AsFileDescriptorNodeGen.STATE_0_PyObject_AsFileDescriptor_UPDATER.subUpdater(6, 15),
                        PyObject_AsFileDescriptorNodeGen.STATE_0_PyObject_AsFileDescriptor_UPDATER.subUpdater(21, 5),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asFileDescriptorNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asFileDescriptorNode__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asFileDescriptorNode__field4_", Node.class)));

        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                        PyObject_AsFileDescriptorNodeGen.STATE_0_PyObject_AsFileDescriptor_UPDATER.subUpdater(26, 1)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node longCheckNode__field1_;
        /**
         * Plain cached children, not inlined. They are published with a fence and null-checked on
         * the fast path.
         */
        @Node.Child private PosixSupportLibrary posixLib_;
        @Node.Child private TruffleString.EqualNode eqNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node asFileDescriptorNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node asFileDescriptorNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node asFileDescriptorNode__field4_;

        private PyObject_AsFileDescriptorNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            // Masks bit 0 only, because bits 1-26 belong to the helpers and do not show whether
            // this specialization is active.
            if ((state_0 & 0b1) != 0) {
                PosixSupportLibrary posixLib__ = this.posixLib_;
                // Both cached children must be visible. If either is still null, the call goes to
                // specialization, which creates fresh ones.
                if (posixLib__ != null) {
                    TruffleString.EqualNode eqNode__ = this.eqNode_;
                    if (eqNode__ != null) {
                        Node inliningTarget__ = this;
                        return PythonCextObjectBuiltins.PyObject_AsFileDescriptor.asFileDescriptor(arg0Value, inliningTarget__, INLINED_LONG_CHECK_NODE_, posixLib__, eqNode__, INLINED_AS_FILE_DESCRIPTOR_NODE_, INLINED_RAISE_NODE_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            PosixSupportLibrary posixLib__;
            // A dispatched library with limit 1 caches a single receiver kind of the POSIX support
            // object.
            posixLib__ = this.insert(PythonCextObjectBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.createDispatched(1));
            Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.posixLib_ = posixLib__;
            TruffleString.EqualNode eqNode__;
            eqNode__ = this.insert(TruffleString.EqualNode.create());
            Objects.requireNonNull(eqNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.eqNode_ = eqNode__;
            // The bit is set only after both children are published, with one fence each.
            this.state_0_ = state_0 = state_0 | 0b1 /* add-active asFileDescriptor(Object, Node, PyLongCheckNode, PosixSupportLibrary, TruffleString.EqualNode, PyObjectAsFileDescriptor, PRaiseNode) */;
            return PythonCextObjectBuiltins.PyObject_AsFileDescriptor.asFileDescriptor(arg0Value, inliningTarget__, INLINED_LONG_CHECK_NODE_, posixLib__, eqNode__, INLINED_AS_FILE_DESCRIPTOR_NODE_, INLINED_RAISE_NODE_);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.PyObject_AsFileDescriptor create() {
            return new PyObject_AsFileDescriptorNodeGen();
        }

    }

    /**
     * No state and no cached children: each call goes straight to unhashable with the argument,
     * passing this node as the inlining target.
     */
    @GeneratedBy(PythonCextObjectBuiltins.PyObject_HashNotImplemented.class)
    static final class PyObject_HashNotImplementedNodeGen extends PythonCextObjectBuiltins.PyObject_HashNotImplemented {

        private PyObject_HashNotImplementedNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            Node inliningTarget__ = this;
            return PythonCextObjectBuiltins.PyObject_HashNotImplemented.unhashable(arg0Value, inliningTarget__);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.PyObject_HashNotImplemented create() {
            return new PyObject_HashNotImplementedNodeGen();
        }

    }

    /**
     * One cached PyObjectIsTrueNode created on the first call; isTrue returns an int that execute
     * boxes.
     */
    @GeneratedBy(PythonCextObjectBuiltins.PyObject_IsTrue.class)
    static final class PyObject_IsTrueNodeGen extends PythonCextObjectBuiltins.PyObject_IsTrue {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private PyObjectIsTrueNode isTrueNode_;

        private PyObject_IsTrueNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            // Tests the whole word, since only bit 0 is ever set.
            if (state_0 != 0 /* is-active isTrue(Object, PyObjectIsTrueNode) */) {
                PyObjectIsTrueNode isTrueNode__ = this.isTrueNode_;
                if (isTrueNode__ != null) {
                    return PythonCextObjectBuiltins.PyObject_IsTrue.isTrue(arg0Value, isTrueNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        /**
         * Returns int, the result type of isTrue; the fast path in execute boxes the same value.
         */
        private int executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            PyObjectIsTrueNode isTrueNode__;
            isTrueNode__ = this.insert(PyObjectIsTrueNode.create());
            Objects.requireNonNull(isTrueNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.isTrueNode_ = isTrueNode__;
            this.state_0_ = state_0 = state_0 | 0b1 /* add-active isTrue(Object, PyObjectIsTrueNode) */;
            return PythonCextObjectBuiltins.PyObject_IsTrue.isTrue(arg0Value, isTrueNode__);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.PyObject_IsTrue create() {
            return new PyObject_IsTrueNodeGen();
        }

    }

    /**
     * Unconditional node: hash uses an inlined hash helper that occupies bits 0-6 of state_0_ and
     * three reference slots.
     */
    @GeneratedBy(PythonCextObjectBuiltins.PyObject_Hash.class)
    static final class PyObject_HashNodeGen extends PythonCextObjectBuiltins.PyObject_Hash {

        private static final InlineSupport.StateField STATE_0_PyObject_Hash_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        private static final PyObjectHashNode INLINED_HASH_NODE_ = PyObjectHashNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectHashNode.class,
                        PyObject_HashNodeGen.STATE_0_PyObject_Hash_UPDATER.subUpdater(0, 7),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field3_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node hashNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node hashNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node hashNode__field3_;

        private PyObject_HashNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            Node inliningTarget__ = this;
            return PythonCextObjectBuiltins.PyObject_Hash.hash(arg0Value, inliningTarget__, INLINED_HASH_NODE_);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.PyObject_Hash create() {
            return new PyObject_HashNodeGen();
        }

    }

    /**
     * Unconditional path into doGeneric, with an inlined callable check taking bits 0-7 of
     * state_0_ and one reference slot.
     */
    @GeneratedBy(PythonCextObjectBuiltins.PyCallable_Check.class)
    static final class PyCallable_CheckNodeGen extends PythonCextObjectBuiltins.PyCallable_Check {

        private static final InlineSupport.StateField STATE_0_PyCallable_Check_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        private static final PyCallableCheckNode INLINED_CALLABLE_CHECK_ = PyCallableCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyCallableCheckNode.class,
                        PyCallable_CheckNodeGen.STATE_0_PyCallable_Check_UPDATER.subUpdater(0, 8),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callableCheck__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callableCheck__field1_;

        private PyCallable_CheckNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            Node inliningTarget__ = this;
            return PythonCextObjectBuiltins.PyCallable_Check.doGeneric(arg0Value, inliningTarget__, INLINED_CALLABLE_CHECK_);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.PyCallable_Check create() {
            return new PyCallable_CheckNodeGen();
        }

    }

    /**
     * Unconditional path into dir, with an inlined directory helper in bits 0-1 of state_0_ and
     * three reference slots.
     */
    @GeneratedBy(PythonCextObjectBuiltins.PyObject_Dir.class)
    static final class PyObject_DirNodeGen extends PythonCextObjectBuiltins.PyObject_Dir {

        private static final InlineSupport.StateField STATE_0_PyObject_Dir_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        private static final PyObjectDir INLINED_DIR_ = PyObjectDirNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectDir.class,
                        PyObject_DirNodeGen.STATE_0_PyObject_Dir_UPDATER.subUpdater(0, 2),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dir__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dir__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dir__field3_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node dir__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node dir__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node dir__field3_;

        private PyObject_DirNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            Node inliningTarget__ = this;
            return PythonCextObjectBuiltins.PyObject_Dir.dir(arg0Value, inliningTarget__, INLINED_DIR_);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.PyObject_Dir create() {
            return new PyObject_DirNodeGen();
        }

    }

    /**
     * Accepts only a PythonAbstractObjectNativeWrapper paired with a boxed Long. Bit 0 marks the
     * specialization, and the inlined strong-reference update helper uses bits 1-7 of state_0_ and
     * four reference slots.
     */
    @GeneratedBy(PythonCextObjectBuiltins.GraalPyPrivate_NotifyRefCount.class)
    static final class GraalPyPrivate_NotifyRefCountNodeGen extends PythonCextObjectBuiltins.GraalPyPrivate_NotifyRefCount {

        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_NotifyRefCount_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Offset 1 leaves bit 0 for the specialization flag; length 7 ends the helper's range at
         * bit 7.
         */
        private static final CApiTransitions.UpdateStrongRefNode INLINED_UPDATE_REF_NODE_ = CApiTransitionsFactory.UpdateStrongRefNodeGen.inline(InlineSupport.InlineTarget.create(CApiTransitions.UpdateStrongRefNode.class,
                        GraalPyPrivate_NotifyRefCountNodeGen.STATE_0_GraalPyPrivate_NotifyRefCount_UPDATER.subUpdater(1, 7),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "updateRefNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "updateRefNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "updateRefNode__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "updateRefNode__field4_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node updateRefNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node updateRefNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node updateRefNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node updateRefNode__field4_;

        private GraalPyPrivate_NotifyRefCountNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // The guard checks exact boxed types: a count passed as an Integer does not match Long
            // and, in executeAndSpecialize, ends in UnsupportedSpecializationException.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(PythonAbstractObjectNativeWrapper, long, Node, UpdateStrongRefNode) */ && arg0Value instanceof PythonNativeWrapper.PythonAbstractObjectNativeWrapper && arg1Value instanceof Long) {
                PythonNativeWrapper.PythonAbstractObjectNativeWrapper arg0Value_ = (PythonNativeWrapper.PythonAbstractObjectNativeWrapper) arg0Value;
                // Unboxed only after the instanceof test above; doGeneric takes the primitive
                // long.
                long arg1Value_ = (long) arg1Value;
                Node inliningTarget__ = this;
                return PythonCextObjectBuiltins.GraalPyPrivate_NotifyRefCount.doGeneric(arg0Value_, arg1Value_, inliningTarget__, INLINED_UPDATE_REF_NODE_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            // Same type test as the fast path, so state bit 0 is set only for a wrapper with a
            // Long count.
            if (arg0Value instanceof PythonNativeWrapper.PythonAbstractObjectNativeWrapper && arg1Value instanceof Long) {
                PythonNativeWrapper.PythonAbstractObjectNativeWrapper arg0Value_ = (PythonNativeWrapper.PythonAbstractObjectNativeWrapper) arg0Value;
                long arg1Value_ = (long) arg1Value;
                inliningTarget__ = this;
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doGeneric(PythonAbstractObjectNativeWrapper, long, Node, UpdateStrongRefNode) */;
                return PythonCextObjectBuiltins.GraalPyPrivate_NotifyRefCount.doGeneric(arg0Value_, arg1Value_, inliningTarget__, INLINED_UPDATE_REF_NODE_);
            }
            // Both arguments go into the exception, so the failing pair of types is visible to the
            // caller.
            throw new UnsupportedSpecializationException(this, null,
                            arg0Value, arg1Value);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.GraalPyPrivate_NotifyRefCount create() {
            return new GraalPyPrivate_NotifyRefCountNodeGen();
        }

    }

    /**
     * Uses the same update helper layout as the single-object node (bits 1-7, four slots). The
     * first argument is untyped and the second must be a boxed Integer, and doGeneric also
     * receives a pointer reader and a wrapper lookup node, both created on the first call.
     */
    @GeneratedBy(PythonCextObjectBuiltins.GraalPyPrivate_BulkNotifyRefCount.class)
    static final class GraalPyPrivate_BulkNotifyRefCountNodeGen extends PythonCextObjectBuiltins.GraalPyPrivate_BulkNotifyRefCount {

        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_BulkNotifyRefCount_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        private static final CApiTransitions.UpdateStrongRefNode INLINED_UPDATE_REF_NODE_ = CApiTransitionsFactory.UpdateStrongRefNodeGen.inline(InlineSupport.InlineTarget.create(CApiTransitions.UpdateStrongRefNode.class,
                        GraalPyPrivate_BulkNotifyRefCountNodeGen.STATE_0_GraalPyPrivate_BulkNotifyRefCount_UPDATER.subUpdater(1, 7),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "updateRefNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "updateRefNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "updateRefNode__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "updateRefNode__field4_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node updateRefNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node updateRefNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node updateRefNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node updateRefNode__field4_;
        @Node.Child private CStructAccess.ReadPointerNode readPointerNode_;
        @Node.Child private CApiTransitions.ToPythonWrapperNode toPythonWrapperNode_;

        private GraalPyPrivate_BulkNotifyRefCountNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // Only arg1 is type-checked; arg0 goes to doGeneric as is.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, int, Node, UpdateStrongRefNode, ReadPointerNode, ToPythonWrapperNode) */ && arg1Value instanceof Integer) {
                int arg1Value_ = (int) arg1Value;
                CStructAccess.ReadPointerNode readPointerNode__ = this.readPointerNode_;
                if (readPointerNode__ != null) {
                    CApiTransitions.ToPythonWrapperNode toPythonWrapperNode__ = this.toPythonWrapperNode_;
                    if (toPythonWrapperNode__ != null) {
                        Node inliningTarget__ = this;
                        return PythonCextObjectBuiltins.GraalPyPrivate_BulkNotifyRefCount.doGeneric(arg0Value, arg1Value_, inliningTarget__, INLINED_UPDATE_REF_NODE_, readPointerNode__, toPythonWrapperNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            CStructAccess.ReadPointerNode readPointerNode__;
            CApiTransitions.ToPythonWrapperNode toPythonWrapperNode__;
            // A count that is not an Integer, for example a Long, fails here and raises
            // UnsupportedSpecializationException.
            if (arg1Value instanceof Integer) {
                int arg1Value_ = (int) arg1Value;
                inliningTarget__ = this;
                readPointerNode__ = this.insert(CStructAccessFactory.ReadPointerNodeGen.create());
                Objects.requireNonNull(readPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Each child gets its own fence before its field store, and the state bit is set
                // only after both stores.
                VarHandle.storeStoreFence();
                this.readPointerNode_ = readPointerNode__;
                toPythonWrapperNode__ = this.insert(CApiTransitions.ToPythonWrapperNode.create());
                Objects.requireNonNull(toPythonWrapperNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.toPythonWrapperNode_ = toPythonWrapperNode__;
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doGeneric(Object, int, Node, UpdateStrongRefNode, ReadPointerNode, ToPythonWrapperNode) */;
                return PythonCextObjectBuiltins.GraalPyPrivate_BulkNotifyRefCount.doGeneric(arg0Value, arg1Value_, inliningTarget__, INLINED_UPDATE_REF_NODE_, readPointerNode__, toPythonWrapperNode__);
            }
            throw new UnsupportedSpecializationException(this, null,
                            arg0Value, arg1Value);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.GraalPyPrivate_BulkNotifyRefCount create() {
            return new GraalPyPrivate_BulkNotifyRefCountNodeGen();
        }

    }

    /**
     * No arguments, no state and no cached children; execute returns the result of run unchanged.
     */
    @GeneratedBy(PythonCextObjectBuiltins.GraalPyPrivate_NotImplemented.class)
    static final class GraalPyPrivate_NotImplementedNodeGen extends PythonCextObjectBuiltins.GraalPyPrivate_NotImplemented {

        private GraalPyPrivate_NotImplementedNodeGen() {
        }

        @Override
        public Object execute() {
            return PythonCextObjectBuiltins.GraalPyPrivate_NotImplemented.run();
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.GraalPyPrivate_NotImplemented create() {
            return new GraalPyPrivate_NotImplementedNodeGen();
        }

    }

    /**
     * Same shape as the node above; execute returns the result of doNoValue on each call.
     */
    @GeneratedBy(PythonCextObjectBuiltins.GraalPyPrivate_NoValue.class)
    static final class GraalPyPrivate_NoValueNodeGen extends PythonCextObjectBuiltins.GraalPyPrivate_NoValue {

        private GraalPyPrivate_NoValueNodeGen() {
        }

        @Override
        public Object execute() {
            return PythonCextObjectBuiltins.GraalPyPrivate_NoValue.doNoValue();
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.GraalPyPrivate_NoValue create() {
            return new GraalPyPrivate_NoValueNodeGen();
        }

    }

    /**
     * Same shape again; execute returns the result of doNativeNone on each call.
     */
    @GeneratedBy(PythonCextObjectBuiltins.GraalPyPrivate_None.class)
    static final class GraalPyPrivate_NoneNodeGen extends PythonCextObjectBuiltins.GraalPyPrivate_None {

        private GraalPyPrivate_NoneNodeGen() {
        }

        @Override
        public Object execute() {
            return PythonCextObjectBuiltins.GraalPyPrivate_None.doNativeNone();
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.GraalPyPrivate_None create() {
            return new GraalPyPrivate_NoneNodeGen();
        }

    }

    /**
     * One cached IsNode created on the first call. The static method named isTrue compares both
     * arguments with it and returns an int.
     */
    @GeneratedBy(PythonCextObjectBuiltins.GraalPyPrivate_Is.class)
    static final class GraalPyPrivate_IsNodeGen extends PythonCextObjectBuiltins.GraalPyPrivate_Is {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private IsNode isNode_;

        private GraalPyPrivate_IsNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active isTrue(Object, Object, IsNode) */) {
                IsNode isNode__ = this.isNode_;
                if (isNode__ != null) {
                    return PythonCextObjectBuiltins.GraalPyPrivate_Is.isTrue(arg0Value, arg1Value, isNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private int executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            IsNode isNode__;
            isNode__ = this.insert(IsNode.create());
            Objects.requireNonNull(isNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.isNode_ = isNode__;
            this.state_0_ = state_0 = state_0 | 0b1 /* add-active isTrue(Object, Object, IsNode) */;
            return PythonCextObjectBuiltins.GraalPyPrivate_Is.isTrue(arg0Value, arg1Value, isNode__);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.GraalPyPrivate_Is create() {
            return new GraalPyPrivate_IsNodeGen();
        }

    }

    /**
     * Guarded on a PSequence and a boxed Long. Bit 0 marks the specialization, and set receives an
     * inlined sequence-storage getter at bits 1-7 and two one-bit branch profiles at bits 8 and 9.
     */
    @GeneratedBy(PythonCextObjectBuiltins.GraalPyPrivate_SET_SIZE.class)
    static final class GraalPyPrivate_SET_SIZENodeGen extends PythonCextObjectBuiltins.GraalPyPrivate_SET_SIZE {

        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_SET_SIZE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        private static final SequenceNodes.GetSequenceStorageNode INLINED_GET_SEQUENCE_STORAGE_NODE_ = SequenceNodesFactory.GetSequenceStorageNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetSequenceStorageNode.class,
                        GraalPyPrivate_SET_SIZENodeGen.STATE_0_GraalPyPrivate_SET_SIZE_UPDATER.subUpdater(1, 7),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSequenceStorageNode__field1_", Node.class)));

        /**
         * A branch profile needs one bit recording whether its branch has run at all, so compiled
         * code can leave out a branch that has never run.
         */
        private static final InlinedBranchProfile INLINED_BASIC_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                        GraalPyPrivate_SET_SIZENodeGen.STATE_0_GraalPyPrivate_SET_SIZE_UPDATER.subUpdater(8, 1)));
        private static final InlinedBranchProfile INLINED_NATIVE_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                        GraalPyPrivate_SET_SIZENodeGen.STATE_0_GraalPyPrivate_SET_SIZE_UPDATER.subUpdater(9, 1)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getSequenceStorageNode__field1_;

        private GraalPyPrivate_SET_SIZENodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // A size passed as an Integer or a non-PSequence target fails this test and, in
            // executeAndSpecialize, raises UnsupportedSpecializationException.
            if ((state_0 & 0b1) != 0 /* is-active set(PSequence, long, Node, GetSequenceStorageNode, InlinedBranchProfile, InlinedBranchProfile) */ && arg0Value instanceof PSequence && arg1Value instanceof Long) {
                PSequence arg0Value_ = (PSequence) arg0Value;
                long arg1Value_ = (long) arg1Value;
                Node inliningTarget__ = this;
                return PythonCextObjectBuiltins.GraalPyPrivate_SET_SIZE.set(arg0Value_, arg1Value_, inliningTarget__, INLINED_GET_SEQUENCE_STORAGE_NODE_, INLINED_BASIC_PROFILE_, INLINED_NATIVE_PROFILE_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Returns PNone, the declared result of set.
         */
        private PNone executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0Value instanceof PSequence && arg1Value instanceof Long) {
                PSequence arg0Value_ = (PSequence) arg0Value;
                long arg1Value_ = (long) arg1Value;
                inliningTarget__ = this;
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active set(PSequence, long, Node, GetSequenceStorageNode, InlinedBranchProfile, InlinedBranchProfile) */;
                return PythonCextObjectBuiltins.GraalPyPrivate_SET_SIZE.set(arg0Value_, arg1Value_, inliningTarget__, INLINED_GET_SEQUENCE_STORAGE_NODE_, INLINED_BASIC_PROFILE_, INLINED_NATIVE_PROFILE_);
            }
            throw new UnsupportedSpecializationException(this, null,
                            arg0Value, arg1Value);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.GraalPyPrivate_SET_SIZE create() {
            return new GraalPyPrivate_SET_SIZENodeGen();
        }

    }

    /**
     * One cached GetAttributeNode created on the first call. Every call passes both arguments and
     * that node to getAttr.
     */
    @GeneratedBy(PythonCextObjectBuiltins.GraalPyPrivate_Object_GenericGetAttr.class)
    static final class GraalPyPrivate_Object_GenericGetAttrNodeGen extends PythonCextObjectBuiltins.GraalPyPrivate_Object_GenericGetAttr {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private ObjectBuiltins.GetAttributeNode getAttrNode_;

        private GraalPyPrivate_Object_GenericGetAttrNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active getAttr(Object, Object, GetAttributeNode) */) {
                ObjectBuiltins.GetAttributeNode getAttrNode__ = this.getAttrNode_;
                if (getAttrNode__ != null) {
                    return PythonCextObjectBuiltins.GraalPyPrivate_Object_GenericGetAttr.getAttr(arg0Value, arg1Value, getAttrNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            ObjectBuiltins.GetAttributeNode getAttrNode__;
            // GetAttributeNode's own create() provides the instance; it must not be null.
            getAttrNode__ = this.insert(ObjectBuiltins.GetAttributeNode.create());
            Objects.requireNonNull(getAttrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.getAttrNode_ = getAttrNode__;
            this.state_0_ = state_0 = state_0 | 0b1 /* add-active getAttr(Object, Object, GetAttributeNode) */;
            return PythonCextObjectBuiltins.GraalPyPrivate_Object_GenericGetAttr.getAttr(arg0Value, arg1Value, getAttrNode__);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.GraalPyPrivate_Object_GenericGetAttr create() {
            return new GraalPyPrivate_Object_GenericGetAttrNodeGen();
        }

    }

    /**
     * One cached SetattrNode created on the first call; setAttr takes object, name and value and
     * returns an int that execute boxes.
     */
    @GeneratedBy(PythonCextObjectBuiltins.GraalPyPrivate_Object_GenericSetAttr.class)
    static final class GraalPyPrivate_Object_GenericSetAttrNodeGen extends PythonCextObjectBuiltins.GraalPyPrivate_Object_GenericSetAttr {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private ObjectBuiltins.SetattrNode setAttrNode_;

        private GraalPyPrivate_Object_GenericSetAttrNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active setAttr(Object, Object, Object, SetattrNode) */) {
                ObjectBuiltins.SetattrNode setAttrNode__ = this.setAttrNode_;
                if (setAttrNode__ != null) {
                    return PythonCextObjectBuiltins.GraalPyPrivate_Object_GenericSetAttr.setAttr(arg0Value, arg1Value, arg2Value, setAttrNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private int executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            ObjectBuiltins.SetattrNode setAttrNode__;
            setAttrNode__ = this.insert(ObjectBuiltins.SetattrNode.create());
            Objects.requireNonNull(setAttrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.setAttrNode_ = setAttrNode__;
            this.state_0_ = state_0 = state_0 | 0b1 /* add-active setAttr(Object, Object, Object, SetattrNode) */;
            return PythonCextObjectBuiltins.GraalPyPrivate_Object_GenericSetAttr.setAttr(arg0Value, arg1Value, arg2Value, setAttrNode__);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.GraalPyPrivate_Object_GenericSetAttr create() {
            return new GraalPyPrivate_Object_GenericSetAttrNodeGen();
        }

    }

    /**
     * One cached ToPythonWrapperNode created on the first call and handed to the inherited
     * doGeneric, which returns an int.
     */
    @GeneratedBy(PythonCextObjectBuiltins.GraalPyPrivate_Object_IsFreed.class)
    static final class GraalPyPrivate_Object_IsFreedNodeGen extends PythonCextObjectBuiltins.GraalPyPrivate_Object_IsFreed {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private CApiTransitions.ToPythonWrapperNode toPythonWrapperNode_;

        private GraalPyPrivate_Object_IsFreedNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active doGeneric(Object, ToPythonWrapperNode) */) {
                CApiTransitions.ToPythonWrapperNode toPythonWrapperNode__ = this.toPythonWrapperNode_;
                if (toPythonWrapperNode__ != null) {
                    return doGeneric(arg0Value, toPythonWrapperNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private int executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            CApiTransitions.ToPythonWrapperNode toPythonWrapperNode__;
            toPythonWrapperNode__ = this.insert(CApiTransitions.ToPythonWrapperNode.create());
            Objects.requireNonNull(toPythonWrapperNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.toPythonWrapperNode_ = toPythonWrapperNode__;
            this.state_0_ = state_0 = state_0 | 0b1 /* add-active doGeneric(Object, ToPythonWrapperNode) */;
            return doGeneric(arg0Value, toPythonWrapperNode__);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.GraalPyPrivate_Object_IsFreed create() {
            return new GraalPyPrivate_Object_IsFreedNodeGen();
        }

    }

    /**
     * Unconditional path into getDict, with an inlined get-or-create helper in bits 0-9 of
     * state_0_ and three reference slots.
     */
    @GeneratedBy(PythonCextObjectBuiltins.GraalPyPrivate_Object_GenericGetDict.class)
    static final class GraalPyPrivate_Object_GenericGetDictNodeGen extends PythonCextObjectBuiltins.GraalPyPrivate_Object_GenericGetDict {

        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Object_GenericGetDict_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        private static final GetOrCreateDictNode INLINED_GET_DICT_ = GetOrCreateDictNodeGen.inline(InlineSupport.InlineTarget.create(GetOrCreateDictNode.class,
                        GraalPyPrivate_Object_GenericGetDictNodeGen.STATE_0_GraalPyPrivate_Object_GenericGetDict_UPDATER.subUpdater(0, 10),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict__field3_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getDict__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getDict__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getDict__field3_;

        private GraalPyPrivate_Object_GenericGetDictNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            Node inliningTarget__ = this;
            return PythonCextObjectBuiltins.GraalPyPrivate_Object_GenericGetDict.getDict(arg0Value, inliningTarget__, INLINED_GET_DICT_);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.GraalPyPrivate_Object_GenericGetDict create() {
            return new GraalPyPrivate_Object_GenericGetDictNodeGen();
        }

    }

    /**
     * Guarded only on arg3 being a boxed Integer. doGeneric gets inlined casts for positional
     * arguments (bits 1-2) and keyword arguments (bits 3-6), plus a cached CallNode created on the
     * first call.
     */
    @GeneratedBy(PythonCextObjectBuiltins.GraalPyPrivate_Object_Call1.class)
    static final class GraalPyPrivate_Object_Call1NodeGen extends PythonCextObjectBuiltins.GraalPyPrivate_Object_Call1 {

        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Object_Call1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        private static final PythonCextBuiltins.CastArgsNode INLINED_CAST_ARGS_NODE_ = PythonCextBuiltinsFactory.CastArgsNodeGen.inline(InlineSupport.InlineTarget.create(PythonCextBuiltins.CastArgsNode.class,
                        GraalPyPrivate_Object_Call1NodeGen.STATE_0_GraalPyPrivate_Object_Call1_UPDATER.subUpdater(1, 2),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castArgsNode__field1_", Node.class)));

        private static final PythonCextBuiltins.CastKwargsNode INLINED_CAST_KWARGS_NODE_ = PythonCextBuiltinsFactory.CastKwargsNodeGen.inline(InlineSupport.InlineTarget.create(PythonCextBuiltins.CastKwargsNode.class,
                        GraalPyPrivate_Object_Call1NodeGen.STATE_0_GraalPyPrivate_Object_Call1_UPDATER.subUpdater(3, 4),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castKwargsNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castArgsNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castKwargsNode__field1_;
        @Node.Child private CallNode callNode_;

        private GraalPyPrivate_Object_Call1NodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            // The first three arguments are passed untyped; the casts inside doGeneric handle
            // them.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, Object, Object, int, Node, CastArgsNode, CastKwargsNode, CallNode) */ && arg3Value instanceof Integer) {
                int arg3Value_ = (int) arg3Value;
                CallNode callNode__ = this.callNode_;
                if (callNode__ != null) {
                    Node inliningTarget__ = this;
                    return PythonCextObjectBuiltins.GraalPyPrivate_Object_Call1.doGeneric(arg0Value, arg1Value, arg2Value, arg3Value_, inliningTarget__, INLINED_CAST_ARGS_NODE_, INLINED_CAST_KWARGS_NODE_, callNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            CallNode callNode__;
            // A non-Integer arg3 reaches the exception below without creating the CallNode.
            if (arg3Value instanceof Integer) {
                int arg3Value_ = (int) arg3Value;
                inliningTarget__ = this;
                callNode__ = this.insert(CallNode.create());
                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callNode_ = callNode__;
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, Object, int, Node, CastArgsNode, CastKwargsNode, CallNode) */;
                return PythonCextObjectBuiltins.GraalPyPrivate_Object_Call1.doGeneric(arg0Value, arg1Value, arg2Value, arg3Value_, inliningTarget__, INLINED_CAST_ARGS_NODE_, INLINED_CAST_KWARGS_NODE_, callNode__);
            }
            throw new UnsupportedSpecializationException(this, null,
                            arg0Value, arg1Value, arg2Value, arg3Value);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.GraalPyPrivate_Object_Call1 create() {
            return new GraalPyPrivate_Object_Call1NodeGen();
        }

    }

    /**
     * No argument guards. The first call creates three cached children: an interop library with
     * dispatch limit 2, a CallNode and a native-to-Python converter. doFunction also receives an
     * inlined variadic-argument reader at bit 1 of state_0_.
     */
    @GeneratedBy(PythonCextObjectBuiltins.GraalPyPrivate_Object_CallFunctionObjArgs.class)
    static final class GraalPyPrivate_Object_CallFunctionObjArgsNodeGen extends PythonCextObjectBuiltins.GraalPyPrivate_Object_CallFunctionObjArgs {

        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Object_CallFunctionObjArgs_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        private static final GetNextVaArgNode INLINED_GET_VA_ARGS_ = GetNextVaArgNodeGen.inline(InlineSupport.InlineTarget.create(GetNextVaArgNode.class,
                        GraalPyPrivate_Object_CallFunctionObjArgsNodeGen.STATE_0_GraalPyPrivate_Object_CallFunctionObjArgs_UPDATER.subUpdater(1, 1),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getVaArgs__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getVaArgs__field1_;
        @Node.Child private InteropLibrary argLib_;
        @Node.Child private CallNode callNode_;
        @Node.Child private CApiTransitions.NativeToPythonNode toJavaNode_;

        private GraalPyPrivate_Object_CallFunctionObjArgsNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // Each of the three children is read and null-checked in turn; a null in any of them
            // sends the call to specialization.
            if ((state_0 & 0b1) != 0 /* is-active doFunction(Object, Object, Node, GetNextVaArgNode, InteropLibrary, CallNode, NativeToPythonNode) */) {
                InteropLibrary argLib__ = this.argLib_;
                if (argLib__ != null) {
                    CallNode callNode__ = this.callNode_;
                    if (callNode__ != null) {
                        CApiTransitions.NativeToPythonNode toJavaNode__ = this.toJavaNode_;
                        if (toJavaNode__ != null) {
                            Node inliningTarget__ = this;
                            return PythonCextObjectBuiltins.GraalPyPrivate_Object_CallFunctionObjArgs.doFunction(arg0Value, arg1Value, inliningTarget__, INLINED_GET_VA_ARGS_, argLib__, callNode__, toJavaNode__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            InteropLibrary argLib__;
            // Dispatch limit 2 lets this library child cache two receiver kinds before it goes
            // generic.
            argLib__ = this.insert(PythonCextObjectBuiltinsFactory.INTEROP_LIBRARY_.createDispatched(2));
            Objects.requireNonNull(argLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.argLib_ = argLib__;
            CallNode callNode__;
            callNode__ = this.insert(CallNode.create());
            Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.callNode_ = callNode__;
            CApiTransitions.NativeToPythonNode toJavaNode__;
            toJavaNode__ = this.insert(CApiTransitions.NativeToPythonNode.create());
            Objects.requireNonNull(toJavaNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.toJavaNode_ = toJavaNode__;
            // The bit is set only after all three children have been fenced and published.
            this.state_0_ = state_0 = state_0 | 0b1 /* add-active doFunction(Object, Object, Node, GetNextVaArgNode, InteropLibrary, CallNode, NativeToPythonNode) */;
            return PythonCextObjectBuiltins.GraalPyPrivate_Object_CallFunctionObjArgs.doFunction(arg0Value, arg1Value, inliningTarget__, INLINED_GET_VA_ARGS_, argLib__, callNode__, toJavaNode__);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.GraalPyPrivate_Object_CallFunctionObjArgs create() {
            return new GraalPyPrivate_Object_CallFunctionObjArgsNodeGen();
        }

    }

    /**
     * Needs arg1 as a TruffleString and arg3 as a boxed Integer. State bit 0 marks the
     * specialization, the inlined method-call helper uses bits 1-10 and eleven slots, and the
     * argument cast uses bits 11-12.
     */
    @GeneratedBy(PythonCextObjectBuiltins.GraalPyPrivate_Object_CallMethod1.class)
    static final class GraalPyPrivate_Object_CallMethod1NodeGen extends PythonCextObjectBuiltins.GraalPyPrivate_Object_CallMethod1 {

        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Object_CallMethod1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                        GraalPyPrivate_Object_CallMethod1NodeGen.STATE_0_GraalPyPrivate_Object_CallMethod1_UPDATER.subUpdater(1, 10),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));

        /**
         * Placed at offset 11, right after the method-call helper's ten bits, so the two ranges do
         * not overlap.
         */
        private static final PythonCextBuiltins.CastArgsNode INLINED_CAST_ARGS_NODE_ = PythonCextBuiltinsFactory.CastArgsNodeGen.inline(InlineSupport.InlineTarget.create(PythonCextBuiltins.CastArgsNode.class,
                        GraalPyPrivate_Object_CallMethod1NodeGen.STATE_0_GraalPyPrivate_Object_CallMethod1_UPDATER.subUpdater(11, 2),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castArgsNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field11_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castArgsNode__field1_;

        private GraalPyPrivate_Object_CallMethod1NodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            // Both type tests must pass; a method name that is not a TruffleString leads to
            // specialization and then the exception.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, TruffleString, Object, int, Node, PyObjectCallMethodObjArgs, CastArgsNode) */ && arg1Value instanceof TruffleString && arg3Value instanceof Integer) {
                TruffleString arg1Value_ = (TruffleString) arg1Value;
                int arg3Value_ = (int) arg3Value;
                Node inliningTarget__ = this;
                return PythonCextObjectBuiltins.GraalPyPrivate_Object_CallMethod1.doGeneric(arg0Value, arg1Value_, arg2Value, arg3Value_, inliningTarget__, INLINED_CALL_METHOD_, INLINED_CAST_ARGS_NODE_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg1Value instanceof TruffleString && arg3Value instanceof Integer) {
                TruffleString arg1Value_ = (TruffleString) arg1Value;
                int arg3Value_ = (int) arg3Value;
                inliningTarget__ = this;
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doGeneric(Object, TruffleString, Object, int, Node, PyObjectCallMethodObjArgs, CastArgsNode) */;
                return PythonCextObjectBuiltins.GraalPyPrivate_Object_CallMethod1.doGeneric(arg0Value, arg1Value_, arg2Value, arg3Value_, inliningTarget__, INLINED_CALL_METHOD_, INLINED_CAST_ARGS_NODE_);
            }
            throw new UnsupportedSpecializationException(this, null,
                            arg0Value, arg1Value, arg2Value, arg3Value);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.GraalPyPrivate_Object_CallMethod1 create() {
            return new GraalPyPrivate_Object_CallMethod1NodeGen();
        }

    }

    /**
     * No argument guards. The first call creates an interop library with dispatch limit 2, a
     * CallNode and a native-to-Python converter. doMethod also receives two inlined helpers: a
     * variadic-argument reader and an attribute getter.
     */
    @GeneratedBy(PythonCextObjectBuiltins.GraalPyPrivate_Object_CallMethodObjArgs.class)
    static final class GraalPyPrivate_Object_CallMethodObjArgsNodeGen extends PythonCextObjectBuiltins.GraalPyPrivate_Object_CallMethodObjArgs {

        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Object_CallMethodObjArgs_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_GraalPyPrivate_Object_CallMethodObjArgs_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

        private static final GetNextVaArgNode INLINED_GET_VA_ARGS_ = GetNextVaArgNodeGen.inline(InlineSupport.InlineTarget.create(GetNextVaArgNode.class,
                        GraalPyPrivate_Object_CallMethodObjArgsNodeGen.STATE_0_GraalPyPrivate_Object_CallMethodObjArgs_UPDATER.subUpdater(1, 1),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getVaArgs__field1_", Node.class)));

        /**
         * The attribute helper spans bits 2-26 of state_0_ and bits 0-12 of state_1_, right after
         * the variadic reader's bit 1. Its twelve reference slots run from field2 to field13.
         */
        private static final PyObjectGetAttrO INLINED_GET_ANY_ATTRIBUTE_NODE_ = PyObjectGetAttrONodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttrO.class,
                        GraalPyPrivate_Object_CallMethodObjArgsNodeGen.STATE_0_GraalPyPrivate_Object_CallMethodObjArgs_UPDATER.subUpdater(2, 25),
                        GraalPyPrivate_Object_CallMethodObjArgsNodeGen.STATE_1_GraalPyPrivate_Object_CallMethodObjArgs_UPDATER.subUpdater(0, 13),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAnyAttributeNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAnyAttributeNode__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAnyAttributeNode__field4_", Object.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAnyAttributeNode__field5_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAnyAttributeNode__field6_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAnyAttributeNode__field7_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAnyAttributeNode__field8_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAnyAttributeNode__field9_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAnyAttributeNode__field10_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAnyAttributeNode__field11_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAnyAttributeNode__field12_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAnyAttributeNode__field13_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getVaArgs__field1_;
        @Node.Child private InteropLibrary argLib_;
        @Node.Child private CallNode callNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAnyAttributeNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAnyAttributeNode__field3_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getAnyAttributeNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAnyAttributeNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAnyAttributeNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAnyAttributeNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAnyAttributeNode__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAnyAttributeNode__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAnyAttributeNode__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAnyAttributeNode__field11_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAnyAttributeNode__field12_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAnyAttributeNode__field13_;
        @Node.Child private CApiTransitions.NativeToPythonNode toJavaNode_;

        private GraalPyPrivate_Object_CallMethodObjArgsNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            // Only bit 0 is tested; the inlined helpers' bits elsewhere in state_0_ do not show
            // whether the cached children exist.
            if ((state_0 & 0b1) != 0 /* is-active doMethod(Object, Object, Object, Node, GetNextVaArgNode, InteropLibrary, CallNode, PyObjectGetAttrO, NativeToPythonNode) */) {
                InteropLibrary argLib__ = this.argLib_;
                if (argLib__ != null) {
                    CallNode callNode__ = this.callNode_;
                    if (callNode__ != null) {
                        CApiTransitions.NativeToPythonNode toJavaNode__ = this.toJavaNode_;
                        if (toJavaNode__ != null) {
                            Node inliningTarget__ = this;
                            return PythonCextObjectBuiltins.GraalPyPrivate_Object_CallMethodObjArgs.doMethod(arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_GET_VA_ARGS_, argLib__, callNode__, INLINED_GET_ANY_ATTRIBUTE_NODE_, toJavaNode__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            InteropLibrary argLib__;
            argLib__ = this.insert(PythonCextObjectBuiltinsFactory.INTEROP_LIBRARY_.createDispatched(2));
            Objects.requireNonNull(argLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.argLib_ = argLib__;
            CallNode callNode__;
            callNode__ = this.insert(CallNode.create());
            Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.callNode_ = callNode__;
            CApiTransitions.NativeToPythonNode toJavaNode__;
            toJavaNode__ = this.insert(CApiTransitions.NativeToPythonNode.create());
            Objects.requireNonNull(toJavaNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.toJavaNode_ = toJavaNode__;
            // The bit is set last, after all three cached children are published.
            this.state_0_ = state_0 = state_0 | 0b1 /* add-active doMethod(Object, Object, Object, Node, GetNextVaArgNode, InteropLibrary, CallNode, PyObjectGetAttrO, NativeToPythonNode) */;
            return PythonCextObjectBuiltins.GraalPyPrivate_Object_CallMethodObjArgs.doMethod(arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_GET_VA_ARGS_, argLib__, callNode__, INLINED_GET_ANY_ATTRIBUTE_NODE_, toJavaNode__);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.GraalPyPrivate_Object_CallMethodObjArgs create() {
            return new GraalPyPrivate_Object_CallMethodObjArgsNodeGen();
        }

    }

    /**
     * One cached ReadI64Node created on the first call and handed to the inherited doGeneric,
     * which returns an int.
     */
    @GeneratedBy(PythonCextObjectBuiltins.GraalPyPrivate_Object_Dump.class)
    static final class GraalPyPrivate_Object_DumpNodeGen extends PythonCextObjectBuiltins.GraalPyPrivate_Object_Dump {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private CStructAccess.ReadI64Node readI64_;

        private GraalPyPrivate_Object_DumpNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active doGeneric(Object, ReadI64Node) */) {
                CStructAccess.ReadI64Node readI64__ = this.readI64_;
                if (readI64__ != null) {
                    return doGeneric(arg0Value, readI64__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private int executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            CStructAccess.ReadI64Node readI64__;
            // ReadI64Node's own create() provides the reader; it must not be null.
            readI64__ = this.insert(CStructAccess.ReadI64Node.create());
            Objects.requireNonNull(readI64__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.readI64_ = readI64__;
            this.state_0_ = state_0 = state_0 | 0b1 /* add-active doGeneric(Object, ReadI64Node) */;
            return doGeneric(arg0Value, readI64__);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins.GraalPyPrivate_Object_Dump create() {
            return new GraalPyPrivate_Object_DumpNodeGen();
        }

    }

    /**
     * Needs arg3 as a boxed Long. The first call creates two ReadObjectNode children, readNode_
     * and readKwNode_, and a CallNode. doGeneric also receives three inlined helpers: a keyword
     * expander at bits 1-2, a scalar item getter at 3-12 and a string cast at 13-20.
     */
    @GeneratedBy(PythonCextObjectBuiltins._PyObject_MakeTpCall.class)
    static final class _PyObject_MakeTpCallNodeGen extends PythonCextObjectBuiltins._PyObject_MakeTpCall {

        private static final InlineSupport.StateField STATE_0__PyObject_MakeTpCall_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * The helper stored under the castKwargsNode names is an ExpandKeywordStarargsNode.
         */
        private static final ExpandKeywordStarargsNode INLINED_CAST_KWARGS_NODE_ = ExpandKeywordStarargsNodeGen.inline(InlineSupport.InlineTarget.create(ExpandKeywordStarargsNode.class,
                        _PyObject_MakeTpCallNodeGen.STATE_0__PyObject_MakeTpCall_UPDATER.subUpdater(1, 2),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castKwargsNode__field1_", Node.class)));

        private static final SequenceStorageNodes.GetItemScalarNode INLINED_GET_ITEM_SCALAR_NODE_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class,
                        _PyObject_MakeTpCallNodeGen.STATE_0__PyObject_MakeTpCall_UPDATER.subUpdater(3, 10),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemScalarNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemScalarNode__field2_", Node.class)));

        /**
         * Eight bits from offset 13 and three reference slots; bits 21-31 of state_0_ stay unused.
         */
        private static final CastToTruffleStringNode INLINED_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                        _PyObject_MakeTpCallNodeGen.STATE_0__PyObject_MakeTpCall_UPDATER.subUpdater(13, 8),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field3_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child private CStructAccess.ReadObjectNode readNode_;
        @Node.Child private CStructAccess.ReadObjectNode readKwNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castKwargsNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemScalarNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemScalarNode__field2_;
        @Node.Child private CallNode callNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field3_;

        private _PyObject_MakeTpCallNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state_0 = state_0_;
            // Only arg3 is type-checked; the other four arguments are passed to doGeneric
            // unchanged.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric */ && arg3Value instanceof Long) {
                long arg3Value_ = (long) arg3Value;
                CStructAccess.ReadObjectNode readNode__ = this.readNode_;
                if (readNode__ != null) {
                    CStructAccess.ReadObjectNode readKwNode__ = this.readKwNode_;
                    if (readKwNode__ != null) {
                        CallNode callNode__ = this.callNode_;
                        if (callNode__ != null) {
                            Node inliningTarget__ = this;
                            return PythonCextObjectBuiltins._PyObject_MakeTpCall.doGeneric(arg0Value, arg1Value, arg2Value, arg3Value_, arg4Value, readNode__, inliningTarget__, readKwNode__, INLINED_CAST_KWARGS_NODE_, INLINED_GET_ITEM_SCALAR_NODE_, callNode__, INLINED_CAST_TO_TRUFFLE_STRING_NODE_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            CStructAccess.ReadObjectNode readNode__;
            CStructAccess.ReadObjectNode readKwNode__;
            CallNode callNode__;
            if (arg3Value instanceof Long) {
                long arg3Value_ = (long) arg3Value;
                // readNode_ is published before the inlining target is set. The order among the
                // three children does not matter to the fast path, which null-checks each of them.
                readNode__ = this.insert(CStructAccessFactory.ReadObjectNodeGen.create());
                Objects.requireNonNull(readNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.readNode_ = readNode__;
                inliningTarget__ = this;
                readKwNode__ = this.insert(CStructAccessFactory.ReadObjectNodeGen.create());
                Objects.requireNonNull(readKwNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.readKwNode_ = readKwNode__;
                callNode__ = this.insert(CallNode.create());
                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callNode_ = callNode__;
                // The bit is set only once all three cached children have been fenced and
                // published.
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doGeneric */;
                return PythonCextObjectBuiltins._PyObject_MakeTpCall.doGeneric(arg0Value, arg1Value, arg2Value, arg3Value_, arg4Value, readNode__, inliningTarget__, readKwNode__, INLINED_CAST_KWARGS_NODE_, INLINED_GET_ITEM_SCALAR_NODE_, callNode__, INLINED_CAST_TO_TRUFFLE_STRING_NODE_);
            }
            // Any arg3 that is not a boxed Long ends here, with all five arguments in the
            // exception.
            throw new UnsupportedSpecializationException(this, null,
                            arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        @NeverDefault
        public static PythonCextObjectBuiltins._PyObject_MakeTpCall create() {
            return new _PyObject_MakeTpCallNodeGen();
        }

    }

}
