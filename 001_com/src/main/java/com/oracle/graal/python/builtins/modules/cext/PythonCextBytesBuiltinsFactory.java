/*
 * Serves the C API entry points for bytes and bytearray objects. Each nested class is a
 * self-specializing node: on a first call with a given kind of argument it records a bit in its
 * state_0_ field, creates any cached child nodes, and forwards to a static method of the matching
 * PythonCextBytesBuiltins class. Later calls take the execute fast path, which tests the recorded
 * bits and argument types and calls the same method with the cached children. When no active case
 * fits, execution drops to the interpreter and executeAndSpecialize adds a case. Several nodes
 * share their state int with inlined helpers, each owning a fixed bit range, and children are
 * fenced before their bit is set.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.bytes.BytesCommonBuiltins;
import com.oracle.graal.python.builtins.objects.bytes.BytesCommonBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodesFactory;
import com.oracle.graal.python.builtins.objects.bytes.PByteArray;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.bytes.PBytesLike;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.capi.CApiGuards;
import com.oracle.graal.python.builtins.objects.cext.capi.PythonNativeWrapper;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.builtins.objects.str.StringBuiltins;
import com.oracle.graal.python.builtins.objects.str.StringBuiltinsFactory;
import com.oracle.graal.python.lib.PyBytesCheckNode;
import com.oracle.graal.python.lib.PyBytesCheckNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToByteNode;
import com.oracle.graal.python.util.OverflowException;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds one node class per C API bytes operation. Each nested class is instantiated through its
 * static create method, which returns a node with every state bit clear.
 */
@GeneratedBy(PythonCextBytesBuiltins.class)
public final class PythonCextBytesBuiltinsFactory {

    /**
     * Message for the NullPointerException thrown when a cache initializer yields null. The fast
     * paths treat a null child field as "not yet set up", so a child that could legitimately be
     * null would look the same as an uninitialized one and could never be reused.
     */
    private static final String DEFAULT_CACHE_MESSAGE = "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.";

    /**
     * Size node with three cases. Bit 0x1 handles PBytes through an inlined PyObjectSizeNode. Bit
     * 0x2 handles native objects with an inlined bytes check and a cached 64-bit field reader. Bit
     * 0x4 is the fallback for any other argument.
     */
    @GeneratedBy(PythonCextBytesBuiltins.PyBytes_Size.class)
    static final class PyBytes_SizeNodeGen extends PythonCextBytesBuiltins.PyBytes_Size {
        /**
         * One int carries this node's three case bits (0 to 2) and also the state of both inlined
         * helpers, which get disjoint sub-ranges of it below.
         */
        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * These updaters give the inlined size node reflective access to the five child slots it
         * uses. Each name string must match its declared field exactly, because it is resolved
         * through the lookup at class initialization.
         */
        private static final InlineSupport.ReferenceField<Node> PBYTES_SIZENODE__FIELD1_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pBytes_sizeNode__field1_", Node.class);
        private static final InlineSupport.ReferenceField<Node> PBYTES_SIZENODE__FIELD2_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pBytes_sizeNode__field2_", Node.class);
        private static final InlineSupport.ReferenceField<Node> PBYTES_SIZENODE__FIELD3_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pBytes_sizeNode__field3_", Node.class);
        private static final InlineSupport.ReferenceField<Node> PBYTES_SIZENODE__FIELD4_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pBytes_sizeNode__field4_", Node.class);
        private static final InlineSupport.ReferenceField<Node> PBYTES_SIZENODE__FIELD5_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pBytes_sizeNode__field5_", Node.class);
        /**
         * Slot for the inlined bytes check used only by the native-object case.
         */
        private static final InlineSupport.ReferenceField<Node> OTHER_CHECKNODE__FIELD1_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_check__field1_", Node.class);
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pBytes_sizeNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pBytes_sizeNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pBytes_sizeNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pBytes_sizeNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pBytes_sizeNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node other_check__field1_;
        /**
         * Cached reader for the native case. Null means that case has not been set up, so the fast
         * path re-checks it before use.
         */
        @Node.Child private CStructAccess.ReadI64Node otherReadI64Node__field1_;

        /**
         * Static inlined size node. Its mutable state lives in bits 3 through 15 of state_0_
         * (offset 3, length 13) and in the five slots above. That is why one static instance can
         * serve every node of this class.
         */
        private static final PyObjectSizeNode PBYTES_SIZE_NODE = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class, STATE_UPDATER.subUpdater(3, 13), PBYTES_SIZENODE__FIELD1_UPDATER, PBYTES_SIZENODE__FIELD2_UPDATER, PBYTES_SIZENODE__FIELD3_UPDATER, PBYTES_SIZENODE__FIELD4_UPDATER, PBYTES_SIZENODE__FIELD5_UPDATER));
        /**
         * Inlined bytes check in bits 16 through 18 (offset 16, length 3), starting right after
         * the size node's range so no two helpers overlap.
         */
        private static final PyBytesCheckNode OTHER_CHECK = PyBytesCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyBytesCheckNode.class, STATE_UPDATER.subUpdater(16, 3), OTHER_CHECKNODE__FIELD1_UPDATER));

        private PyBytes_SizeNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            // Reading the field once into a local makes every test below use one snapshot of the
            // state.
            int state_0 = state_0_;
            // Only the low three bits belong to this node's cases. Higher bits can be set by the
            // inlined helpers, so testing the whole int against zero would mistake helper state
            // for an active case.
            if ((state_0 & 0x00000007) != 0) {
                if ((state_0 & 0x00000001) != 0 && arg0 instanceof PBytes) {
                    Node inliningTarget = this;
                    return PythonCextBytesBuiltins.PyBytes_Size.doPBytes((PBytes) arg0, inliningTarget, PBYTES_SIZE_NODE);
                }
                if ((state_0 & 0x00000002) != 0 && arg0 instanceof PythonAbstractNativeObject) {
                    CStructAccess.ReadI64Node readI64Node = this.otherReadI64Node__field1_;
                    // Even with bit 0x2 set, a null reader sends the call to executeAndSpecialize
                    // instead of passing null on to doOther.
                    if (readI64Node != null) {
                        Node otherInliningTarget = this;
                        return PythonCextBytesBuiltins.PyBytes_Size.doOther((PythonAbstractNativeObject) arg0, otherInliningTarget, OTHER_CHECK, readI64Node);
                    }
                }
                if ((state_0 & 0x00000004) != 0) {
                    Node fallbackInliningTarget__ = this;
                    // The guard gets the current state so that an argument matching a case whose
                    // bit is still clear is specialized into that case rather than handed to the
                    // fallback.
                    if (this.fallbackGuard_(state_0, arg0)) {
                        return PythonCextBytesBuiltins.PyBytes_Size.fallback(arg0, fallbackInliningTarget__);
                    }
                }
            }
            // Reaching here means no active case took the argument. Compiled code treats state_0_
            // as a constant, so it is invalidated before specializing changes the bits.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * Cases are tried in the fast path's order: PBytes, then native objects, then the
         * fallback. Each records its bit before calling, so later calls of that kind stay on the
         * fast path. Example: a first call with a PBytes moves state_0_ from 0 to 0x1; a later
         * native-object call creates the reader and moves it to 0x3.
         */
        private long executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (arg0 instanceof PBytes) {
                inliningTarget = this;
                this.state_0_ = state_0 = state_0 | 0x00000001;
                return PythonCextBytesBuiltins.PyBytes_Size.doPBytes((PBytes) arg0, inliningTarget, PBYTES_SIZE_NODE);
            }
            Node otherInliningTarget = null;
            if (arg0 instanceof PythonAbstractNativeObject) {
                otherInliningTarget = this;
                // insert adopts the new reader as a child of this node before the reader is stored
                // in its field.
                CStructAccess.ReadI64Node readI64Node = this.insert((CStructAccess.ReadI64Node.create()));
                Objects.requireNonNull(readI64Node, DEFAULT_CACHE_MESSAGE);
                // The fence orders the reader's construction before its store into the field, and
                // that store before the state bit. A concurrent fast path that sees bit 0x2
                // therefore finds a complete reader.
                VarHandle.storeStoreFence();
                this.otherReadI64Node__field1_ = readI64Node;
                this.state_0_ = state_0 = state_0 | 0x00000002;
                return PythonCextBytesBuiltins.PyBytes_Size.doOther((PythonAbstractNativeObject) arg0, otherInliningTarget, OTHER_CHECK, readI64Node);
            }
            // Anything that is neither a PBytes nor a native object ends in the fallback, so this
            // method has no unsupported-specialization exit.
            Node fallbackInliningTarget__ = null;
            fallbackInliningTarget__ = this;
            this.state_0_ = state_0 = state_0 | 0x00000004;
            return PythonCextBytesBuiltins.PyBytes_Size.fallback(arg0, fallbackInliningTarget__);
        }

        // the fallback only applies to values no active specialization could take
        private boolean fallbackGuard_(int state_0, Object arg0) {
            // A PBytes while bit 0x1 is still clear must respecialize rather than fall back. Once
            // bit 0x1 is set, the PBytes test in execute catches it before the guard runs.
            if (((state_0 & 0x00000001) == 0) && arg0 instanceof PBytes) {
                return false;
            }
            // The same rule holds for native objects and bit 0x2, so the fallback never shadows
            // the native case.
            if (((state_0 & 0x00000002) == 0) && arg0 instanceof PythonAbstractNativeObject) {
                return false;
            }
            return true;
        }

        /**
         * Returns a new node with every bit clear, so specialization starts from nothing for each
         * call site.
         */
        @NeverDefault
        public static PythonCextBytesBuiltins.PyBytes_Size create() {
            return new PyBytes_SizeNodeGen();
        }
    }

    /**
     * Concatenation node with one unconditional case. The first call, whatever its arguments,
     * creates a ConcatNode, and later calls reuse it.
     */
    @GeneratedBy(PythonCextBytesBuiltins.GraalPyPrivate_Bytes_Concat.class)
    static final class GraalPyPrivate_Bytes_ConcatNodeGen extends PythonCextBytesBuiltins.GraalPyPrivate_Bytes_Concat {
        /**
         * Only bit 0x1 is used. It says the ConcatNode exists, not anything about argument types.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private BytesCommonBuiltins.ConcatNode addNode__field1_;

        private GraalPyPrivate_Bytes_ConcatNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1) {
            int state_0 = state_0_;
            // No argument types are tested, because concat is called with two plain objects. The
            // only condition is that the child has been created.
            if ((state_0 & 0x00000001) != 0) {
                BytesCommonBuiltins.ConcatNode addNodeValue_ = this.addNode__field1_;
                if (addNodeValue_ != null) {
                    return PythonCextBytesBuiltins.GraalPyPrivate_Bytes_Concat.concat(arg0, arg1, addNodeValue_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1);
        }

        /**
         * Normally runs once per node. It creates the child, publishes it behind a fence, sets bit
         * 0x1 and then performs the call. Arguments of any type are accepted, so there is no
         * unsupported-specialization exit.
         */
        private Object executeAndSpecialize(Object arg0, Object arg1) {
            int state_0 = state_0_;
            BytesCommonBuiltins.ConcatNode addNodeValue_ = this.insert((BytesCommonBuiltinsFactory.ConcatNodeFactory.create()));
            Objects.requireNonNull(addNodeValue_, DEFAULT_CACHE_MESSAGE);
            // The child must be fully visible before bit 0x1 is, otherwise the fast path's null
            // check would be the only safeguard.
            VarHandle.storeStoreFence();
            this.addNode__field1_ = addNodeValue_;
            this.state_0_ = state_0 = state_0 | 0x00000001;
            return PythonCextBytesBuiltins.GraalPyPrivate_Bytes_Concat.concat(arg0, arg1, addNodeValue_);
        }

        @NeverDefault
        public static PythonCextBytesBuiltins.GraalPyPrivate_Bytes_Concat create() {
            return new GraalPyPrivate_Bytes_ConcatNodeGen();
        }
    }

    /**
     * Join node shaped like the concatenation node: one case, one lazily created JoinNode, and no
     * type guard on either argument.
     */
    @GeneratedBy(PythonCextBytesBuiltins._PyBytes_Join.class)
    static final class _PyBytes_JoinNodeGen extends PythonCextBytesBuiltins._PyBytes_Join {
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private BytesCommonBuiltins.JoinNode joinNode__field1_;

        private _PyBytes_JoinNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1) {
            int state_0 = state_0_;
            // Bit 0x1 plus a non-null child is all the fast path needs before forwarding both
            // arguments to join.
            if ((state_0 & 0x00000001) != 0) {
                BytesCommonBuiltins.JoinNode joinNodeValue_ = this.joinNode__field1_;
                if (joinNodeValue_ != null) {
                    return PythonCextBytesBuiltins._PyBytes_Join.join(arg0, arg1, joinNodeValue_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1);
        }

        /**
         * Creates the JoinNode, fences it, sets bit 0x1 and joins. Repeated visits only happen if
         * the fast path found the child missing.
         */
        private Object executeAndSpecialize(Object arg0, Object arg1) {
            int state_0 = state_0_;
            BytesCommonBuiltins.JoinNode joinNodeValue_ = this.insert((BytesCommonBuiltinsFactory.JoinNodeFactory.create()));
            Objects.requireNonNull(joinNodeValue_, DEFAULT_CACHE_MESSAGE);
            VarHandle.storeStoreFence();
            this.joinNode__field1_ = joinNodeValue_;
            this.state_0_ = state_0 = state_0 | 0x00000001;
            return PythonCextBytesBuiltins._PyBytes_Join.join(arg0, arg1, joinNodeValue_);
        }

        @NeverDefault
        public static PythonCextBytesBuiltins._PyBytes_Join create() {
            return new _PyBytes_JoinNodeGen();
        }
    }

    /**
     * Formatting node whose single case requires a TruffleString format. It caches a string
     * ModNode and an EncodeNode and passes the second argument unchanged to fromFormat.
     */
    @GeneratedBy(PythonCextBytesBuiltins.GraalPyPrivate_Bytes_FromFormat.class)
    static final class GraalPyPrivate_Bytes_FromFormatNodeGen extends PythonCextBytesBuiltins.GraalPyPrivate_Bytes_FromFormat {
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Modulo node handed to fromFormat, null until the first TruffleString call.
         */
        @Node.Child private StringBuiltins.ModNode modeNode__field1_;
        /**
         * Encode node handed to fromFormat, set right after the modulo node.
         */
        @Node.Child private StringBuiltins.EncodeNode encodeNode__field1_;

        private GraalPyPrivate_Bytes_FromFormatNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1) {
            int state_0 = state_0_;
            if ((state_0 & 0x00000001) != 0) {
                // A format that is not a TruffleString skips the fast path even with bit 0x1 set.
                // It ends in the unsupported-specialization error in executeAndSpecialize.
                if (arg0 instanceof TruffleString) {
                    StringBuiltins.ModNode modeNodeValue_ = this.modeNode__field1_;
                    if (modeNodeValue_ != null) {
                        StringBuiltins.EncodeNode encodeNodeValue_ = this.encodeNode__field1_;
                        // Both cached children must be non-null before the call. Under the normal
                        // publishing order they are already set whenever bit 0x1 is.
                        if (encodeNodeValue_ != null) {
                            return PythonCextBytesBuiltins.GraalPyPrivate_Bytes_FromFormat.fromFormat((TruffleString) arg0, arg1, modeNodeValue_, encodeNodeValue_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1);
        }

        /**
         * Both children are created and fenced one after the other, and only then is bit 0x1 set.
         * The fast path, which needs both, therefore never sees only half the pair under the bit.
         */
        private Object executeAndSpecialize(Object arg0, Object arg1) {
            int state_0 = state_0_;
            if (arg0 instanceof TruffleString) {
                StringBuiltins.ModNode modeNodeValue_ = this.insert((StringBuiltinsFactory.ModNodeFactory.create()));
                Objects.requireNonNull(modeNodeValue_, DEFAULT_CACHE_MESSAGE);
                VarHandle.storeStoreFence();
                this.modeNode__field1_ = modeNodeValue_;
                StringBuiltins.EncodeNode encodeNodeValue_ = this.insert((StringBuiltinsFactory.EncodeNodeFactory.create()));
                Objects.requireNonNull(encodeNodeValue_, DEFAULT_CACHE_MESSAGE);
                VarHandle.storeStoreFence();
                this.encodeNode__field1_ = encodeNodeValue_;
                this.state_0_ = state_0 = state_0 | 0x00000001;
                return PythonCextBytesBuiltins.GraalPyPrivate_Bytes_FromFormat.fromFormat((TruffleString) arg0, arg1, modeNodeValue_, encodeNodeValue_);
            }
            // Thrown for any format that is not a TruffleString. The exception carries both
            // arguments for the error report.
            throw new UnsupportedSpecializationException(this, null, arg0, arg1);
        }

        @NeverDefault
        public static PythonCextBytesBuiltins.GraalPyPrivate_Bytes_FromFormat create() {
            return new GraalPyPrivate_Bytes_FromFormatNodeGen();
        }
    }

    /**
     * Conversion node with two cases. Bit 0x1 returns a built-in PBytes through bytes and needs no
     * children. Bit 0x2 sends any other object through a cached BytesFromObject.
     */
    @GeneratedBy(PythonCextBytesBuiltins.PyBytes_FromObject.class)
    static final class PyBytes_FromObjectNodeGen extends PythonCextBytesBuiltins.PyBytes_FromObject {
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Converter for the second case, null until the first object that is not a built-in PBytes
         * arrives.
         */
        @Node.Child private BytesNodes.BytesFromObject fallback_fromObject__field1_;

        private PyBytes_FromObjectNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            int state_0 = state_0_;
            // No inlined helper shares this int, so any nonzero value means at least one case is
            // active.
            if (state_0 != 0) {
                // isBuiltinBytes limits the first case to built-in PBytes instances. A PBytes that
                // fails it goes on to the second case.
                if ((state_0 & 0x00000001) != 0 && arg0 instanceof PBytes && PGuards.isBuiltinBytes((PBytes) arg0)) {
                    return PythonCextBytesBuiltins.PyBytes_FromObject.bytes((PBytes) arg0);
                }
                if ((state_0 & 0x00000002) != 0) {
                    BytesNodes.BytesFromObject fromObjectValue_ = this.fallback_fromObject__field1_;
                    if (fromObjectValue_ != null) {
                        Node inliningTarget = this;
                        // The guard excludes built-in PBytes regardless of state. With only bit
                        // 0x2 set, such a value falls through to executeAndSpecialize, which then
                        // turns on bit 0x1.
                        if (this.fallbackGuard_(arg0)) {
                            return PythonCextBytesBuiltins.PyBytes_FromObject.fromObject(arg0, inliningTarget, fromObjectValue_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * Example: a first call with a built-in PBytes sets state 0x1 and creates nothing. A later
         * call with any other object creates the BytesFromObject node, fences it and moves the
         * state to 0x3.
         */
        private Object executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            if (arg0 instanceof PBytes && PGuards.isBuiltinBytes((PBytes) arg0)) {
                this.state_0_ = state_0 = state_0 | 0x00000001;
                return PythonCextBytesBuiltins.PyBytes_FromObject.bytes((PBytes) arg0);
            }
            Node inliningTarget = null;
            inliningTarget = this;
            // The converter is created whenever this point is reached. It is stored before bit 0x2
            // is set, so the fast path's null check passes once the bit is visible.
            BytesNodes.BytesFromObject fromObjectValue_ = this.insert((BytesNodesFactory.BytesFromObjectNodeGen.create()));
            Objects.requireNonNull(fromObjectValue_, DEFAULT_CACHE_MESSAGE);
            VarHandle.storeStoreFence();
            this.fallback_fromObject__field1_ = fromObjectValue_;
            this.state_0_ = state_0 = state_0 | 0x00000002;
            return PythonCextBytesBuiltins.PyBytes_FromObject.fromObject(arg0, inliningTarget, fromObjectValue_);
        }

        /**
         * Unlike the size node's guard, this one ignores the state. From the fast path, a built-in
         * PBytes is never given to fromObject.
         */
        private boolean fallbackGuard_(Object arg0) {
            if ((arg0 instanceof PBytes && PGuards.isBuiltinBytes((PBytes) arg0))) {
                return false;
            }
            return true;
        }

        @NeverDefault
        public static PythonCextBytesBuiltins.PyBytes_FromObject create() {
            return new PyBytes_FromObjectNodeGen();
        }
    }

    /**
     * Builds a bytes object from a source and a Long size. Bit 0x1 covers a PythonNativeWrapper
     * source, using a cached NativeToPythonNode and ToBytesNode. Bit 0x2 covers other sources
     * through an inlined GetByteArrayNode and PRaiseNode.
     */
    @GeneratedBy(PythonCextBytesBuiltins.GraalPyPrivate_Bytes_FromStringAndSize.class)
    static final class GraalPyPrivate_Bytes_FromStringAndSizeNodeGen extends PythonCextBytesBuiltins.GraalPyPrivate_Bytes_FromStringAndSize {
        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.ReferenceField<Node> NATIVEPOINTER_GETBYTEARRAYNODE__FIELD1_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nativePointer_getByteArrayNode__field1_", Node.class);
        /**
         * The inlined byte-array reader owns bits 2 and 3 of state_0_, just above the two case
         * bits.
         */
        private static final CExtCommonNodes.GetByteArrayNode NATIVE_POINTER_GET_BYTE_ARRAY_NODE = CExtCommonNodesFactory.GetByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.GetByteArrayNode.class, STATE_UPDATER.subUpdater(2, 2), NATIVEPOINTER_GETBYTEARRAYNODE__FIELD1_UPDATER));
        /**
         * The inlined raise node takes bit 4, after the reader's range.
         */
        private static final PRaiseNode NATIVE_POINTER_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_UPDATER.subUpdater(4, 1)));
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Cached children of the wrapper case. They are set together in executeAndSpecialize
         * before bit 0x1.
         */
        @Node.Child private CApiTransitions.NativeToPythonNode generic_asPythonObjectNode__field1_;
        @Node.Child private BytesNodes.ToBytesNode generic_getByteArrayNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nativePointer_getByteArrayNode__field1_;

        private GraalPyPrivate_Bytes_FromStringAndSizeNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1) {
            int state_0 = state_0_;
            // Masking with 0x3 leaves out bits 2 to 4, which belong to the inlined helpers.
            if ((state_0 & 0x00000003) != 0) {
                // The size must arrive boxed as a Long. Any other type misses both cases and ends
                // in the unsupported-specialization error.
                if (arg1 instanceof Long) {
                    long sizeValue_ = ((long) arg1);
                    if ((state_0 & 0x00000001) != 0 && arg0 instanceof PythonNativeWrapper) {
                        CApiTransitions.NativeToPythonNode asPythonObjectNodeValue_ = this.generic_asPythonObjectNode__field1_;
                        if (asPythonObjectNodeValue_ != null) {
                            BytesNodes.ToBytesNode getByteArrayNodeValue_ = this.generic_getByteArrayNode__field1_;
                            if (getByteArrayNodeValue_ != null) {
                                // The language is looked up from this node on each call rather
                                // than cached, then passed to doGeneric with the two children.
                                PythonLanguage language = PythonLanguage.get(this);
                                return PythonCextBytesBuiltins.GraalPyPrivate_Bytes_FromStringAndSize.doGeneric((PythonNativeWrapper) arg0, sizeValue_, language, asPythonObjectNodeValue_, getByteArrayNodeValue_);
                            }
                        }
                    }
                    // The second case is chosen by a negative guard. It takes any source that
                    // CApiGuards does not classify as a native wrapper, without a type test of its
                    // own.
                    if ((state_0 & 0x00000002) != 0 && !CApiGuards.isNativeWrapper(arg0)) {
                        Node inliningTarget = this;
                        PythonLanguage language = PythonLanguage.get(this);
                        return PythonCextBytesBuiltins.GraalPyPrivate_Bytes_FromStringAndSize.doNativePointer(arg0, sizeValue_, inliningTarget, language, NATIVE_POINTER_GET_BYTE_ARRAY_NODE, NATIVE_POINTER_RAISE_NODE);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1);
        }

        /**
         * Example: a PythonNativeWrapper source with size Long 3 creates both children, sets bit
         * 0x1 and calls doGeneric. A non-wrapper source with the same size sets bit 0x2 and
         * creates no child, because its helpers are the inlined statics.
         */
        private Object executeAndSpecialize(Object arg0, Object arg1) {
            int state_0 = state_0_;
            if (arg1 instanceof Long) {
                long sizeValue_ = ((long) arg1);
                PythonLanguage language = null;
                if (arg0 instanceof PythonNativeWrapper) {
                    language = PythonLanguage.get(this);
                    CApiTransitions.NativeToPythonNode asPythonObjectNodeValue_ = this.insert((CApiTransitions.NativeToPythonNode.create()));
                    Objects.requireNonNull(asPythonObjectNodeValue_, DEFAULT_CACHE_MESSAGE);
                    VarHandle.storeStoreFence();
                    this.generic_asPythonObjectNode__field1_ = asPythonObjectNodeValue_;
                    BytesNodes.ToBytesNode getByteArrayNodeValue_ = this.insert((BytesNodes.ToBytesNode.create()));
                    Objects.requireNonNull(getByteArrayNodeValue_, DEFAULT_CACHE_MESSAGE);
                    VarHandle.storeStoreFence();
                    this.generic_getByteArrayNode__field1_ = getByteArrayNodeValue_;
                    this.state_0_ = state_0 = state_0 | 0x00000001;
                    return PythonCextBytesBuiltins.GraalPyPrivate_Bytes_FromStringAndSize.doGeneric((PythonNativeWrapper) arg0, sizeValue_, language, asPythonObjectNodeValue_, getByteArrayNodeValue_);
                }
                // Fresh locals for the second case, since the first case returned whenever it
                // applied.
                PythonLanguage language1 = null;
                Node inliningTarget = null;
                if (!CApiGuards.isNativeWrapper(arg0)) {
                    inliningTarget = this;
                    language1 = PythonLanguage.get(this);
                    this.state_0_ = state_0 = state_0 | 0x00000002;
                    return PythonCextBytesBuiltins.GraalPyPrivate_Bytes_FromStringAndSize.doNativePointer(arg0, sizeValue_, inliningTarget, language1, NATIVE_POINTER_GET_BYTE_ARRAY_NODE, NATIVE_POINTER_RAISE_NODE);
                }
            }
            // Reached when the size is not a Long, or when the source is not a PythonNativeWrapper
            // yet CApiGuards still classifies it as a native wrapper.
            throw new UnsupportedSpecializationException(this, null, arg0, arg1);
        }

        @NeverDefault
        public static PythonCextBytesBuiltins.GraalPyPrivate_Bytes_FromStringAndSize create() {
            return new GraalPyPrivate_Bytes_FromStringAndSizeNodeGen();
        }
    }

    /**
     * Same two cases, bit layout and inlined helper ranges as the bytes variant above, forwarding
     * to the bytearray methods instead.
     */
    @GeneratedBy(PythonCextBytesBuiltins.GraalPyPrivate_ByteArray_FromStringAndSize.class)
    static final class GraalPyPrivate_ByteArray_FromStringAndSizeNodeGen extends PythonCextBytesBuiltins.GraalPyPrivate_ByteArray_FromStringAndSize {
        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.ReferenceField<Node> NATIVEPOINTER_GETBYTEARRAYNODE__FIELD1_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nativePointer_getByteArrayNode__field1_", Node.class);
        private static final CExtCommonNodes.GetByteArrayNode NATIVE_POINTER_GET_BYTE_ARRAY_NODE = CExtCommonNodesFactory.GetByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.GetByteArrayNode.class, STATE_UPDATER.subUpdater(2, 2), NATIVEPOINTER_GETBYTEARRAYNODE__FIELD1_UPDATER));
        private static final PRaiseNode NATIVE_POINTER_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_UPDATER.subUpdater(4, 1)));
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child private CApiTransitions.NativeToPythonNode generic_asPythonObjectNode__field1_;
        @Node.Child private BytesNodes.ToBytesNode generic_getByteArrayNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nativePointer_getByteArrayNode__field1_;

        private GraalPyPrivate_ByteArray_FromStringAndSizeNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1) {
            int state_0 = state_0_;
            // As in the bytes variant, only bits 0 and 1 are case bits; bits 2 to 4 belong to the
            // inlined helpers.
            if ((state_0 & 0x00000003) != 0) {
                if (arg1 instanceof Long) {
                    long sizeValue_ = ((long) arg1);
                    if ((state_0 & 0x00000001) != 0 && arg0 instanceof PythonNativeWrapper) {
                        CApiTransitions.NativeToPythonNode asPythonObjectNodeValue_ = this.generic_asPythonObjectNode__field1_;
                        if (asPythonObjectNodeValue_ != null) {
                            BytesNodes.ToBytesNode getByteArrayNodeValue_ = this.generic_getByteArrayNode__field1_;
                            if (getByteArrayNodeValue_ != null) {
                                PythonLanguage language = PythonLanguage.get(this);
                                return PythonCextBytesBuiltins.GraalPyPrivate_ByteArray_FromStringAndSize.doGeneric((PythonNativeWrapper) arg0, sizeValue_, language, asPythonObjectNodeValue_, getByteArrayNodeValue_);
                            }
                        }
                    }
                    // Non-wrapper sources take the native-pointer path, which can raise through
                    // the inlined raise node.
                    if ((state_0 & 0x00000002) != 0 && !CApiGuards.isNativeWrapper(arg0)) {
                        Node inliningTarget = this;
                        PythonLanguage language = PythonLanguage.get(this);
                        return PythonCextBytesBuiltins.GraalPyPrivate_ByteArray_FromStringAndSize.doNativePointer(arg0, sizeValue_, inliningTarget, language, NATIVE_POINTER_GET_BYTE_ARRAY_NODE, NATIVE_POINTER_RAISE_NODE);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1);
        }

        /**
         * Same selection order as the bytes variant: the wrapper case first, then the negative
         * guard, then the unsupported-specialization error.
         */
        private Object executeAndSpecialize(Object arg0, Object arg1) {
            int state_0 = state_0_;
            if (arg1 instanceof Long) {
                long sizeValue_ = ((long) arg1);
                PythonLanguage language = null;
                if (arg0 instanceof PythonNativeWrapper) {
                    language = PythonLanguage.get(this);
                    CApiTransitions.NativeToPythonNode asPythonObjectNodeValue_ = this.insert((CApiTransitions.NativeToPythonNode.create()));
                    Objects.requireNonNull(asPythonObjectNodeValue_, DEFAULT_CACHE_MESSAGE);
                    VarHandle.storeStoreFence();
                    this.generic_asPythonObjectNode__field1_ = asPythonObjectNodeValue_;
                    BytesNodes.ToBytesNode getByteArrayNodeValue_ = this.insert((BytesNodes.ToBytesNode.create()));
                    Objects.requireNonNull(getByteArrayNodeValue_, DEFAULT_CACHE_MESSAGE);
                    VarHandle.storeStoreFence();
                    this.generic_getByteArrayNode__field1_ = getByteArrayNodeValue_;
                    this.state_0_ = state_0 = state_0 | 0x00000001;
                    return PythonCextBytesBuiltins.GraalPyPrivate_ByteArray_FromStringAndSize.doGeneric((PythonNativeWrapper) arg0, sizeValue_, language, asPythonObjectNodeValue_, getByteArrayNodeValue_);
                }
                PythonLanguage language1 = null;
                Node inliningTarget = null;
                if (!CApiGuards.isNativeWrapper(arg0)) {
                    inliningTarget = this;
                    language1 = PythonLanguage.get(this);
                    this.state_0_ = state_0 = state_0 | 0x00000002;
                    return PythonCextBytesBuiltins.GraalPyPrivate_ByteArray_FromStringAndSize.doNativePointer(arg0, sizeValue_, inliningTarget, language1, NATIVE_POINTER_GET_BYTE_ARRAY_NODE, NATIVE_POINTER_RAISE_NODE);
                }
            }
            throw new UnsupportedSpecializationException(this, null, arg0, arg1);
        }

        @NeverDefault
        public static PythonCextBytesBuiltins.GraalPyPrivate_ByteArray_FromStringAndSize create() {
            return new GraalPyPrivate_ByteArray_FromStringAndSizeNodeGen();
        }
    }

    /**
     * Resize node. Bit 0x1 handles a bytes-like object with a Long size; bit 0x2 is the fallback
     * for any other argument pair.
     */
    @GeneratedBy(PythonCextBytesBuiltins.GraalPyPrivate_Bytes_Resize.class)
    static final class GraalPyPrivate_Bytes_ResizeNodeGen extends PythonCextBytesBuiltins.GraalPyPrivate_Bytes_Resize {
        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.ReferenceField<Node> RESIZE_ASSIZENODE__FIELD1_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "resize_asSizeNode__field1_", Node.class);
        /**
         * Inlined size conversion occupying bits 2 through 6 of state_0_ (offset 2, length 5).
         */
        private static final PyNumberAsSizeNode RESIZE_ASSIZE_NODE = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, STATE_UPDATER.subUpdater(2, 5), RESIZE_ASSIZENODE__FIELD1_UPDATER));
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Item getter passed to resize, null until the first bytes-like call.
         */
        @Node.Child private SequenceStorageNodes.GetItemNode getItemNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node resize_asSizeNode__field1_;
        /**
         * Byte cast passed to resize, created right after the item getter.
         */
        @Node.Child private CastToByteNode castToByteNode__field1_;

        private GraalPyPrivate_Bytes_ResizeNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1) {
            int state_0 = state_0_;
            if ((state_0 & 0x00000003) != 0) {
                // Both argument types are tested together. A bytes-like object with a size that is
                // not a Long goes to the fallback.
                if ((state_0 & 0x00000001) != 0 && arg0 instanceof PBytesLike && arg1 instanceof Long) {
                    long newSizeValue_ = ((long) arg1);
                    SequenceStorageNodes.GetItemNode getItemNodeValue_ = this.getItemNode_;
                    if (getItemNodeValue_ != null) {
                        CastToByteNode castToByteNode__field1_ = this.castToByteNode__field1_;
                        if (castToByteNode__field1_ != null) {
                            Node inliningTarget = this;
                            return PythonCextBytesBuiltins.GraalPyPrivate_Bytes_Resize.resize((PBytesLike) arg0, newSizeValue_, inliningTarget, getItemNodeValue_, RESIZE_ASSIZE_NODE, castToByteNode__field1_);
                        }
                    }
                }
                if ((state_0 & 0x00000002) != 0) {
                    Node inliningTarget = this;
                    // The fallback runs only when its guard confirms the pair could not enter the
                    // resize case.
                    if (this.fallbackGuard_(state_0, arg0, arg1)) {
                        return PythonCextBytesBuiltins.GraalPyPrivate_Bytes_Resize.fallback(arg0, arg1, inliningTarget);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1);
        }

        /**
         * Declared to return int while execute returns Object, so the result is boxed on the way
         * back. The resize case creates and fences both children before setting its bit.
         */
        private int executeAndSpecialize(Object arg0, Object arg1) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (arg0 instanceof PBytesLike && arg1 instanceof Long) {
                long newSizeValue_ = ((long) arg1);
                inliningTarget = this;
                SequenceStorageNodes.GetItemNode getItemNodeValue_ = this.insert((SequenceStorageNodes.GetItemNode.create()));
                Objects.requireNonNull(getItemNodeValue_, DEFAULT_CACHE_MESSAGE);
                VarHandle.storeStoreFence();
                this.getItemNode_ = getItemNodeValue_;
                CastToByteNode castToByteNode__field1_ = this.insert((CastToByteNode.create()));
                Objects.requireNonNull(castToByteNode__field1_, DEFAULT_CACHE_MESSAGE);
                VarHandle.storeStoreFence();
                this.castToByteNode__field1_ = castToByteNode__field1_;
                this.state_0_ = state_0 = state_0 | 0x00000001;
                return PythonCextBytesBuiltins.GraalPyPrivate_Bytes_Resize.resize((PBytesLike) arg0, newSizeValue_, inliningTarget, getItemNodeValue_, RESIZE_ASSIZE_NODE, castToByteNode__field1_);
            }
            // Every other argument pair lands here, so there is no unsupported-specialization
            // exit.
            Node fallbackInliningTarget__ = null;
            fallbackInliningTarget__ = this;
            this.state_0_ = state_0 = state_0 | 0x00000002;
            return PythonCextBytesBuiltins.GraalPyPrivate_Bytes_Resize.fallback(arg0, arg1, fallbackInliningTarget__);
        }

        /**
         * A bytes-like object with a Long size is kept from the fallback only while bit 0x1 is
         * clear, which forces the resize case to be specialized first.
         */
        private boolean fallbackGuard_(int state_0, Object arg0, Object arg1) {
            if (((state_0 & 0x00000001) == 0) && arg0 instanceof PBytesLike && arg1 instanceof Long) {
                return false;
            }
            return true;
        }

        @NeverDefault
        public static PythonCextBytesBuiltins.GraalPyPrivate_Bytes_Resize create() {
            return new GraalPyPrivate_Bytes_ResizeNodeGen();
        }
    }

    /**
     * Creates an empty bytes object of a given capacity, using seven state bits. 0x1 is for
     * Integer, 0x2 and 0x8 for Long, and 0x10 and 0x40 for PInt. 0x4 and 0x20 record that the
     * plain Long or PInt case was dropped after an OverflowException.
     */
    @GeneratedBy(PythonCextBytesBuiltins.GraalPyPrivate_Bytes_EmptyWithCapacity.class)
    static final class GraalPyPrivate_Bytes_EmptyWithCapacityNodeGen extends PythonCextBytesBuiltins.GraalPyPrivate_Bytes_EmptyWithCapacity {
        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The raise node sits at bit 7, just above the seven case and exclusion bits.
         */
        private static final PRaiseNode RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_UPDATER.subUpdater(7, 1)));
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        private GraalPyPrivate_Bytes_EmptyWithCapacityNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            int state_0 = state_0_;
            // 0x5b is 0x1 | 0x2 | 0x8 | 0x10 | 0x40, the five callable cases. The exclusion bits
            // 0x4 and 0x20 on their own never enter the fast path.
            if ((state_0 & 0x0000005b) != 0) {
                if ((state_0 & 0x00000001) != 0 && arg0 instanceof Integer) {
                    int capacityValue_ = ((int) arg0);
                    PythonLanguage language = PythonLanguage.get(this);
                    return PythonCextBytesBuiltins.GraalPyPrivate_Bytes_EmptyWithCapacity.doInt(capacityValue_, language);
                }
                // 0x0a combines the two Long cases, 0x2 and 0x8.
                if ((state_0 & 0x0000000a) != 0 && arg0 instanceof Long) {
                    long capacityValue_1 = ((long) arg0);
                    if ((state_0 & 0x00000002) != 0) {
                        PythonLanguage language1 = PythonLanguage.get(this);
                        try {
                            return PythonCextBytesBuiltins.GraalPyPrivate_Bytes_EmptyWithCapacity.doLong(capacityValue_1, language1);
                        } catch (OverflowException ex) {
                            // On overflow the plain Long case is dropped: bit 0x2 is cleared and
                            // exclusion bit 0x4 set, so the rerun can only choose doLongOvf.
                            // Example: state 0x2 becomes 0x4 here, then 0xC in
                            // executeAndSpecialize.
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            // The field is re-read so the bit changes start from its current value
                            // rather than the copy taken at entry.
                            state_0 = this.state_0_;
                            this.state_0_ = state_0 = state_0 & 0xfffffffd;
                            this.state_0_ = state_0 = state_0 | 0x00000004;
                            return executeAndSpecialize(capacityValue_1);
                        }
                    }
                    if ((state_0 & 0x00000008) != 0) {
                        Node inliningTarget = this;
                        PythonLanguage language2 = PythonLanguage.get(this);
                        return PythonCextBytesBuiltins.GraalPyPrivate_Bytes_EmptyWithCapacity.doLongOvf(capacityValue_1, inliningTarget, language2, RAISE_NODE);
                    }
                }
                // 0x50 combines the two PInt cases, 0x10 and 0x40.
                if ((state_0 & 0x00000050) != 0 && arg0 instanceof PInt) {
                    PInt capacityValue_2 = ((PInt) arg0);
                    if ((state_0 & 0x00000010) != 0) {
                        PythonLanguage language3 = PythonLanguage.get(this);
                        try {
                            return PythonCextBytesBuiltins.GraalPyPrivate_Bytes_EmptyWithCapacity.doPInt(capacityValue_2, language3);
                        } catch (OverflowException ex) {
                            // Same exclusion step for PInt: clear 0x10, set 0x20, then
                            // respecialize into doPIntOvf.
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            state_0 = this.state_0_;
                            this.state_0_ = state_0 = state_0 & 0xffffffef;
                            this.state_0_ = state_0 = state_0 | 0x00000020;
                            return executeAndSpecialize(capacityValue_2);
                        }
                    }
                    if ((state_0 & 0x00000040) != 0) {
                        Node inliningTarget = this;
                        PythonLanguage language4 = PythonLanguage.get(this);
                        return PythonCextBytesBuiltins.GraalPyPrivate_Bytes_EmptyWithCapacity.doPIntOvf(capacityValue_2, inliningTarget, language4, RAISE_NODE);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * Chooses by type. Integer goes to doInt, which has no overflow exit here. Long and PInt
         * try the plain case first, unless their overflow case is active or the plain one has been
         * excluded.
         */
        private PBytes executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            PythonLanguage language = null;
            if (arg0 instanceof Integer) {
                int capacityValue_ = ((int) arg0);
                language = PythonLanguage.get(this);
                this.state_0_ = state_0 = state_0 | 0x00000001;
                return PythonCextBytesBuiltins.GraalPyPrivate_Bytes_EmptyWithCapacity.doInt(capacityValue_, language);
            }
            if (arg0 instanceof Long) {
                long capacityValue_1 = ((long) arg0);
                PythonLanguage language1 = null;
                // The plain Long case is tried only while neither 0x8 nor 0x4 is set. Once either
                // is set, every Long goes to doLongOvf.
                if (((state_0 & 0x00000008) == 0) && ((state_0 & 0x00000004) == 0)) {
                    language1 = PythonLanguage.get(this);
                    // The bit is set before the call so that a successful call leaves the node
                    // specialized.
                    this.state_0_ = state_0 = state_0 | 0x00000002;
                    try {
                        return PythonCextBytesBuiltins.GraalPyPrivate_Bytes_EmptyWithCapacity.doLong(capacityValue_1, language1);
                    } catch (OverflowException ex) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state_0 = this.state_0_;
                        this.state_0_ = state_0 = state_0 & 0xfffffffd;
                        this.state_0_ = state_0 = state_0 | 0x00000004;
                        return executeAndSpecialize(capacityValue_1);
                    }
                }
                PythonLanguage language2 = null;
                Node inliningTarget = null;
                inliningTarget = this;
                language2 = PythonLanguage.get(this);
                // Bit 0x2 is cleared again so only the overflow case stays active for Long. With
                // state 0x4 on entry the result is 0xC, and a later Long passes the 0x0a mask
                // through bit 0x8.
                this.state_0_ = state_0 = state_0 & 0xfffffffd;
                this.state_0_ = state_0 = state_0 | 0x00000008;
                return PythonCextBytesBuiltins.GraalPyPrivate_Bytes_EmptyWithCapacity.doLongOvf(capacityValue_1, inliningTarget, language2, RAISE_NODE);
            }
            if (arg0 instanceof PInt) {
                PInt capacityValue_2 = ((PInt) arg0);
                PythonLanguage language3 = null;
                // Same rule for PInt with bits 0x40 and 0x20.
                if (((state_0 & 0x00000040) == 0) && ((state_0 & 0x00000020) == 0)) {
                    language3 = PythonLanguage.get(this);
                    this.state_0_ = state_0 = state_0 | 0x00000010;
                    try {
                        return PythonCextBytesBuiltins.GraalPyPrivate_Bytes_EmptyWithCapacity.doPInt(capacityValue_2, language3);
                    } catch (OverflowException ex) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state_0 = this.state_0_;
                        this.state_0_ = state_0 = state_0 & 0xffffffef;
                        this.state_0_ = state_0 = state_0 | 0x00000020;
                        return executeAndSpecialize(capacityValue_2);
                    }
                }
                PythonLanguage language4 = null;
                Node inliningTarget1 = null;
                inliningTarget1 = this;
                language4 = PythonLanguage.get(this);
                // Example: state 0x20 after a PInt overflow becomes 0x60, leaving doPIntOvf as the
                // only PInt case.
                this.state_0_ = state_0 = state_0 & 0xffffffef;
                this.state_0_ = state_0 = state_0 | 0x00000040;
                return PythonCextBytesBuiltins.GraalPyPrivate_Bytes_EmptyWithCapacity.doPIntOvf(capacityValue_2, inliningTarget1, language4, RAISE_NODE);
            }
            // Any capacity that is not an Integer, Long or PInt has no case.
            throw new UnsupportedSpecializationException(this, null, arg0);
        }

        @NeverDefault
        public static PythonCextBytesBuiltins.GraalPyPrivate_Bytes_EmptyWithCapacity create() {
            return new GraalPyPrivate_Bytes_EmptyWithCapacityNodeGen();
        }
    }

    /**
     * Same case bits, masks and overflow handling as the bytes variant, but it produces a
     * PByteArray through the bytearray methods.
     */
    @GeneratedBy(PythonCextBytesBuiltins.GraalPyPrivate_ByteArray_EmptyWithCapacity.class)
    static final class GraalPyPrivate_ByteArray_EmptyWithCapacityNodeGen extends PythonCextBytesBuiltins.GraalPyPrivate_ByteArray_EmptyWithCapacity {
        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PRaiseNode RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_UPDATER.subUpdater(7, 1)));
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        private GraalPyPrivate_ByteArray_EmptyWithCapacityNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            int state_0 = state_0_;
            // 0x5b again selects the five callable cases and leaves out exclusion bits 0x4 and
            // 0x20.
            if ((state_0 & 0x0000005b) != 0) {
                if ((state_0 & 0x00000001) != 0 && arg0 instanceof Integer) {
                    int capacityValue_ = ((int) arg0);
                    PythonLanguage language = PythonLanguage.get(this);
                    return PythonCextBytesBuiltins.GraalPyPrivate_ByteArray_EmptyWithCapacity.doInt(capacityValue_, language);
                }
                if ((state_0 & 0x0000000a) != 0 && arg0 instanceof Long) {
                    long capacityValue_1 = ((long) arg0);
                    if ((state_0 & 0x00000002) != 0) {
                        PythonLanguage language1 = PythonLanguage.get(this);
                        try {
                            return PythonCextBytesBuiltins.GraalPyPrivate_ByteArray_EmptyWithCapacity.doLong(capacityValue_1, language1);
                        } catch (OverflowException ex) {
                            // Overflow in the plain Long case clears 0x2, sets 0x4 and
                            // respecializes, exactly as in the bytes variant.
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            state_0 = this.state_0_;
                            this.state_0_ = state_0 = state_0 & 0xfffffffd;
                            this.state_0_ = state_0 = state_0 | 0x00000004;
                            return executeAndSpecialize(capacityValue_1);
                        }
                    }
                    if ((state_0 & 0x00000008) != 0) {
                        Node inliningTarget = this;
                        PythonLanguage language2 = PythonLanguage.get(this);
                        return PythonCextBytesBuiltins.GraalPyPrivate_ByteArray_EmptyWithCapacity.doLongOvf(capacityValue_1, inliningTarget, language2, RAISE_NODE);
                    }
                }
                if ((state_0 & 0x00000050) != 0 && arg0 instanceof PInt) {
                    PInt capacityValue_2 = ((PInt) arg0);
                    if ((state_0 & 0x00000010) != 0) {
                        PythonLanguage language3 = PythonLanguage.get(this);
                        try {
                            return PythonCextBytesBuiltins.GraalPyPrivate_ByteArray_EmptyWithCapacity.doPInt(capacityValue_2, language3);
                        } catch (OverflowException ex) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            state_0 = this.state_0_;
                            this.state_0_ = state_0 = state_0 & 0xffffffef;
                            this.state_0_ = state_0 = state_0 | 0x00000020;
                            return executeAndSpecialize(capacityValue_2);
                        }
                    }
                    if ((state_0 & 0x00000040) != 0) {
                        Node inliningTarget = this;
                        PythonLanguage language4 = PythonLanguage.get(this);
                        return PythonCextBytesBuiltins.GraalPyPrivate_ByteArray_EmptyWithCapacity.doPIntOvf(capacityValue_2, inliningTarget, language4, RAISE_NODE);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * Declared to return PByteArray; the rules for choosing a case match the bytes variant.
         */
        private PByteArray executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            PythonLanguage language = null;
            if (arg0 instanceof Integer) {
                int capacityValue_ = ((int) arg0);
                language = PythonLanguage.get(this);
                this.state_0_ = state_0 = state_0 | 0x00000001;
                return PythonCextBytesBuiltins.GraalPyPrivate_ByteArray_EmptyWithCapacity.doInt(capacityValue_, language);
            }
            if (arg0 instanceof Long) {
                long capacityValue_1 = ((long) arg0);
                PythonLanguage language1 = null;
                // The plain Long case stays available only until either Long overflow bit is set.
                if (((state_0 & 0x00000008) == 0) && ((state_0 & 0x00000004) == 0)) {
                    language1 = PythonLanguage.get(this);
                    this.state_0_ = state_0 = state_0 | 0x00000002;
                    try {
                        return PythonCextBytesBuiltins.GraalPyPrivate_ByteArray_EmptyWithCapacity.doLong(capacityValue_1, language1);
                    } catch (OverflowException ex) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state_0 = this.state_0_;
                        this.state_0_ = state_0 = state_0 & 0xfffffffd;
                        this.state_0_ = state_0 = state_0 | 0x00000004;
                        return executeAndSpecialize(capacityValue_1);
                    }
                }
                PythonLanguage language2 = null;
                Node inliningTarget = null;
                inliningTarget = this;
                language2 = PythonLanguage.get(this);
                this.state_0_ = state_0 = state_0 & 0xfffffffd;
                this.state_0_ = state_0 = state_0 | 0x00000008;
                return PythonCextBytesBuiltins.GraalPyPrivate_ByteArray_EmptyWithCapacity.doLongOvf(capacityValue_1, inliningTarget, language2, RAISE_NODE);
            }
            if (arg0 instanceof PInt) {
                PInt capacityValue_2 = ((PInt) arg0);
                PythonLanguage language3 = null;
                if (((state_0 & 0x00000040) == 0) && ((state_0 & 0x00000020) == 0)) {
                    language3 = PythonLanguage.get(this);
                    this.state_0_ = state_0 = state_0 | 0x00000010;
                    try {
                        return PythonCextBytesBuiltins.GraalPyPrivate_ByteArray_EmptyWithCapacity.doPInt(capacityValue_2, language3);
                    } catch (OverflowException ex) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state_0 = this.state_0_;
                        this.state_0_ = state_0 = state_0 & 0xffffffef;
                        this.state_0_ = state_0 = state_0 | 0x00000020;
                        return executeAndSpecialize(capacityValue_2);
                    }
                }
                PythonLanguage language4 = null;
                Node inliningTarget1 = null;
                inliningTarget1 = this;
                language4 = PythonLanguage.get(this);
                this.state_0_ = state_0 = state_0 & 0xffffffef;
                this.state_0_ = state_0 = state_0 | 0x00000040;
                return PythonCextBytesBuiltins.GraalPyPrivate_ByteArray_EmptyWithCapacity.doPIntOvf(capacityValue_2, inliningTarget1, language4, RAISE_NODE);
            }
            throw new UnsupportedSpecializationException(this, null, arg0);
        }

        @NeverDefault
        public static PythonCextBytesBuiltins.GraalPyPrivate_ByteArray_EmptyWithCapacity create() {
            return new GraalPyPrivate_ByteArray_EmptyWithCapacityNodeGen();
        }
    }

    /**
     * Node with no case bits of its own. Its state_0_ is given entirely to two inlined helpers:
     * GetBytesStorage in bits 0 and 1, and GetItemScalarNode in bits 2 through 11.
     */
    @GeneratedBy(PythonCextBytesBuiltins.GraalPyPrivate_Bytes_CheckEmbeddedNull.class)
    static final class GraalPyPrivate_Bytes_CheckEmbeddedNullNodeGen extends PythonCextBytesBuiltins.GraalPyPrivate_Bytes_CheckEmbeddedNull {
        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.ReferenceField<Node> GETBYTESSTORAGE__FIELD1_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBytesStorage__field1_", Node.class);
        private static final InlineSupport.ReferenceField<Node> GETITEMSCALARNODE__FIELD1_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemScalarNode__field1_", Node.class);
        private static final InlineSupport.ReferenceField<Node> GETITEMSCALARNODE__FIELD2_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemScalarNode__field2_", Node.class);
        /**
         * Storage lookup at offset 0, length 2, with one child slot.
         */
        private static final BytesNodes.GetBytesStorage GET_BYTES_STORAGE = BytesNodesFactory.GetBytesStorageNodeGen.inline(InlineSupport.InlineTarget.create(BytesNodes.GetBytesStorage.class, STATE_UPDATER.subUpdater(0, 2), GETBYTESSTORAGE__FIELD1_UPDATER));
        /**
         * Scalar item getter at offset 2, length 10, with two child slots, ending at bit 11.
         */
        private static final SequenceStorageNodes.GetItemScalarNode GET_ITEM_SCALAR_NODE = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class, STATE_UPDATER.subUpdater(2, 10), GETITEMSCALARNODE__FIELD1_UPDATER, GETITEMSCALARNODE__FIELD2_UPDATER));
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getBytesStorage__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemScalarNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemScalarNode__field2_;

        private GraalPyPrivate_Bytes_CheckEmbeddedNullNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            // This level has nothing to specialize, so each call goes straight to doBytes with the
            // shared inlined helpers and never transfers to the interpreter here.
            Node inliningTarget = this;
            return PythonCextBytesBuiltins.GraalPyPrivate_Bytes_CheckEmbeddedNull.doBytes(arg0, inliningTarget, GET_BYTES_STORAGE, GET_ITEM_SCALAR_NODE);
        }

        @NeverDefault
        public static PythonCextBytesBuiltins.GraalPyPrivate_Bytes_CheckEmbeddedNull create() {
            return new GraalPyPrivate_Bytes_CheckEmbeddedNullNodeGen();
        }
    }

    /**
     * Returns a bytes object's character data. Bit 0x1 is for PBytes, and bit 0x2 is for native
     * objects, whose helpers live in a separate NativeCache child. Bit 0x4 is the error case for
     * anything else.
     */
    @GeneratedBy(PythonCextBytesBuiltins.PyBytes_AsString.class)
    static final class PyBytes_AsStringNodeGen extends PythonCextBytesBuiltins.PyBytes_AsString {
        /**
         * The native case's inlined class lookup and raise node keep their state in NativeCache's
         * own int, not in state_0_. The updaters are therefore built with NativeCache's lookup.
         */
        private static final InlineSupport.StateField NATIVE_STATE_UPDATER = InlineSupport.StateField.create(NativeCache.lookup_(), "native_state_0_");
        private static final InlineSupport.ReferenceField<Object> NATIVE_GETCLASSNODE__FIELD1_UPDATER = InlineSupport.ReferenceField.create(NativeCache.lookup_(), "native_getClassNode__field1_", Object.class);
        private static final InlineSupport.ReferenceField<Node> NATIVE_GETCLASSNODE__FIELD2_UPDATER = InlineSupport.ReferenceField.create(NativeCache.lookup_(), "native_getClassNode__field2_", Node.class);
        private static final InlineSupport.ReferenceField<Node> NATIVE_GETCLASSNODE__FIELD3_UPDATER = InlineSupport.ReferenceField.create(NativeCache.lookup_(), "native_getClassNode__field3_", Node.class);
        /**
         * Class lookup in bits 0 through 4 of native_state_0_, with its three storage slots in
         * NativeCache.
         */
        private static final GetClassNode.GetPythonObjectClassNode NATIVE_GET_CLASS_NODE = GetClassNodeGen.GetPythonObjectClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.GetPythonObjectClassNode.class, NATIVE_STATE_UPDATER.subUpdater(0, 5), NATIVE_GETCLASSNODE__FIELD1_UPDATER, NATIVE_GETCLASSNODE__FIELD2_UPDATER, NATIVE_GETCLASSNODE__FIELD3_UPDATER));
        /**
         * Raise node at bit 5 of the same int.
         */
        private static final PRaiseNode NATIVE_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, NATIVE_STATE_UPDATER.subUpdater(5, 1)));
        /**
         * Holds only the three case bits, which is why execute can test it against zero.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Holder for all native-case data, created on the first native call and null before that.
         */
        @Node.Child private NativeCache nativeCache;

        private PyBytes_AsStringNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if ((state_0 & 0x00000001) != 0 && arg0 instanceof PBytes) {
                    return PythonCextBytesBuiltins.PyBytes_AsString.doBytes((PBytes) arg0);
                }
                if ((state_0 & 0x00000002) != 0 && arg0 instanceof PythonAbstractNativeObject) {
                    NativeCache nativeCacheValue = this.nativeCache;
                    if (nativeCacheValue != null) {
                        // The inlining target is the cache node, not this node, because the
                        // inlined helpers' slots are fields of NativeCache.
                        Node inliningTarget = nativeCacheValue;
                        return PythonCextBytesBuiltins.PyBytes_AsString.doNative((PythonAbstractNativeObject) arg0, inliningTarget, NATIVE_GET_CLASS_NODE, nativeCacheValue.isSubtypeNode, nativeCacheValue.getArray, NATIVE_RAISE_NODE);
                    }
                }
                if ((state_0 & 0x00000004) != 0) {
                    Node fallbackInliningTarget = this;
                    // Values whose case is not yet active fail the guard and go to specialization
                    // instead of doError.
                    if (this.fallbackGuard_(state_0, arg0)) {
                        return PythonCextBytesBuiltins.PyBytes_AsString.doError(arg0, fallbackInliningTarget);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * Example: a first call with a native object creates the NativeCache, fills its two
         * children, publishes it and moves the state from 0 to 0x2. A later PBytes call adds 0x1
         * without touching the cache.
         */
        private Object executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            if (arg0 instanceof PBytes) {
                this.state_0_ = state_0 = state_0 | 0x00000001;
                return PythonCextBytesBuiltins.PyBytes_AsString.doBytes((PBytes) arg0);
            }
            Node inliningTarget = null;
            if (arg0 instanceof PythonAbstractNativeObject) {
                // The cache is adopted as a child first, so its own children can then be inserted
                // under it.
                NativeCache nativeCacheValue = this.insert(new NativeCache());
                inliningTarget = nativeCacheValue;
                IsSubtypeNode isSubtypeNode_ = nativeCacheValue.insert((IsSubtypeNode.create()));
                Objects.requireNonNull(isSubtypeNode_, DEFAULT_CACHE_MESSAGE);
                nativeCacheValue.isSubtypeNode = isSubtypeNode_;
                CStructAccess.GetElementPtrNode getArray_ = nativeCacheValue.insert((CStructAccessFactory.GetElementPtrNodeGen.create()));
                Objects.requireNonNull(getArray_, DEFAULT_CACHE_MESSAGE);
                nativeCacheValue.getArray = getArray_;
                // One fence covers both children. They are written into the cache while it is
                // still unpublished, and the fence orders those writes before the cache is stored
                // in the field the fast path reads.
                VarHandle.storeStoreFence();
                this.nativeCache = nativeCacheValue;
                this.state_0_ = state_0 = state_0 | 0x00000002;
                return PythonCextBytesBuiltins.PyBytes_AsString.doNative((PythonAbstractNativeObject) arg0, inliningTarget, NATIVE_GET_CLASS_NODE, isSubtypeNode_, getArray_, NATIVE_RAISE_NODE);
            }
            // Anything else reaches doError, so there is no unsupported-specialization exit.
            Node fallbackInliningTarget = null;
            fallbackInliningTarget = this;
            this.state_0_ = state_0 = state_0 | 0x00000004;
            return PythonCextBytesBuiltins.PyBytes_AsString.doError(arg0, fallbackInliningTarget);
        }

        // the fallback only applies to values no active specialization could take
        private boolean fallbackGuard_(int state_0, Object arg0) {
            // A PBytes while bit 0x1 is clear goes to specialization, not to the error case.
            if (((state_0 & 0x00000001) == 0) && arg0 instanceof PBytes) {
                return false;
            }
            if (((state_0 & 0x00000002) == 0) && arg0 instanceof PythonAbstractNativeObject) {
                return false;
            }
            return true;
        }

        @NeverDefault
        public static PythonCextBytesBuiltins.PyBytes_AsString create() {
            return new PyBytes_AsStringNodeGen();
        }

        /**
         * Per-node storage for the native case: its own state int, the class lookup's slots, and
         * the cached subtype check and element pointer node. DenyReplace keeps node rewriting from
         * replacing it.
         */
        @GeneratedBy(PythonCextBytesBuiltins.PyBytes_AsString.class)
        @DenyReplace
        private static final class NativeCache extends Node implements DSLSupport.SpecializationDataNode {
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int native_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object native_getClassNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node native_getClassNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node native_getClassNode__field3_;
            @Node.Child IsSubtypeNode isSubtypeNode;
            @Node.Child CStructAccess.GetElementPtrNode getArray;

            NativeCache() {
            }

            /**
             * Gives the static updaters a lookup with access to this class's private fields, which
             * the outer class's lookup would not resolve by name.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }
}
