/*
 * Node classes that run the C API type builtins of PythonCextTypeBuiltins, such as the type
 * lookup, MRO computation, type dict creation and adding methods, members, getsets and buffer
 * procs to a type. Each node's execute first checks a specialization bit in an int state field
 * that is marked CompilationFinal. When the bit is clear it deoptimizes and calls
 * executeAndSpecialize, which checks the argument types, creates and caches any child nodes, sets
 * the bit and then calls the static specialization method. Inlined helper nodes, such as
 * NewClassMethodNode inside Type_AddFunctionToType and CreateGetSetNode inside Type_AddGetSet,
 * hold no fields of their own. They keep their state in bit ranges of the owner's int fields and
 * their children in the owner's reference fields, and they reach these through the inliningTarget
 * node passed to each call.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.PythonAbstractObject;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.PythonNativeClass;
import com.oracle.graal.python.builtins.objects.cext.common.CExtContext;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.getsetdescriptor.GetSetDescriptor;
import com.oracle.graal.python.builtins.objects.type.PythonAbstractClass;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyDictGetItem;
import com.oracle.graal.python.lib.PyDictGetItemNodeGen;
import com.oracle.graal.python.lib.PyDictSetDefault;
import com.oracle.graal.python.lib.PyDictSetDefaultNodeGen;
import com.oracle.graal.python.lib.PyDictSetItem;
import com.oracle.graal.python.lib.PyDictSetItemNodeGen;
import com.oracle.graal.python.nodes.HiddenAttr;
import com.oracle.graal.python.nodes.HiddenAttrFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.attributes.WriteAttributeToPythonObjectNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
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
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.object.DynamicObjectLibrary;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holder for the node classes, one per builtin or helper node, each created through its static
 * create or inline method.
 */
@GeneratedBy(PythonCextTypeBuiltins.class)
public final class PythonCextTypeBuiltinsFactory {

    /**
     * Shared library factory, resolved once, from which _PyType_Lookup builds its dispatched
     * DynamicObjectLibrary child.
     */
    private static final LibraryFactory<DynamicObjectLibrary> DYNAMIC_OBJECT_LIBRARY_ = LibraryFactory.resolve(DynamicObjectLibrary.class);
    /**
     * Shared library factory from which the inlined CreateGetSetNode builds its dispatched
     * InteropLibrary.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Node for _PyType_Lookup with a single doGeneric specialization whose five inlined helpers
     * all pack their state into the one state_0_ int.
     */
    @GeneratedBy(PythonCextTypeBuiltins._PyType_Lookup.class)
    static final class _PyType_LookupNodeGen extends PythonCextTypeBuiltins._PyType_Lookup {

        /**
         * Updater over state_0_; the inlined helpers below take disjoint bit ranges of it through
         * subUpdater(offset, length).
         */
        private static final InlineSupport.StateField STATE_0__PyType_Lookup_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * String-cast helper, with bits 1 to 8 of state_0_ and three Node reference fields of this
         * class.
         */
        private static final CastToTruffleStringNode INLINED_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(
                        InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0__PyType_Lookup_UPDATER.subUpdater(1, 8),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field3_", Node.class)));
        /**
         * MRO storage helper, with bits 9 to 16 (offset 9, 8 bits) and one reference field.
         */
        private static final TypeNodes.GetMroStorageNode INLINED_GET_MRO_STORAGE_NODE_ = TypeNodesFactory.GetMroStorageNodeGen.inline(
                        InlineSupport.InlineTarget.create(TypeNodes.GetMroStorageNode.class, STATE_0__PyType_Lookup_UPDATER.subUpdater(9, 8),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getMroStorageNode__field1_", Node.class)));
        /**
         * Borrowed-value promotion helper, with bits 17 to 21 and no reference fields.
         */
        private static final PythonCextBuiltins.PromoteBorrowedValue INLINED_PROMOTE_BORROWED_VALUE_ = PythonCextBuiltinsFactory.PromoteBorrowedValueNodeGen.inline(
                        InlineSupport.InlineTarget.create(PythonCextBuiltins.PromoteBorrowedValue.class, STATE_0__PyType_Lookup_UPDATER.subUpdater(17, 5)));
        /**
         * Dict get-item helper, with bits 22 to 28 and four reference fields.
         */
        private static final PyDictGetItem INLINED_GET_ITEM_ = PyDictGetItemNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyDictGetItem.class, STATE_0__PyType_Lookup_UPDATER.subUpdater(22, 7),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field4_", Node.class)));
        /**
         * Dict set-item helper, with bits 29 to 31; together with bit 0 and the ranges above this
         * fills all 32 bits of state_0_ (1+8+8+5+7+3 = 32), so any helper that needs more state
         * bits would need a second state int.
         */
        private static final PyDictSetItem INLINED_SET_ITEM_ = PyDictSetItemNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyDictSetItem.class, STATE_0__PyType_Lookup_UPDATER.subUpdater(29, 3),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItem__field1_", Node.class),
                                        InlineSupport.IntField.create(MethodHandles.lookup(), "setItem__field2_"),
                                        InlineSupport.IntField.create(MethodHandles.lookup(), "setItem__field3_")));

        // bit 0: doGeneric active; higher bits hold the state of the inlined nodes
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Children reached only through the ReferenceField objects made above, by field name, so
         * renaming a field breaks the matching string in the inline target.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getMroStorageNode__field1_;
        /**
         * Cached children of doGeneric; each is null until executeAndSpecialize stores it, and the
         * fast path reads that null as not yet created.
         */
        @Node.Child private CStructAccess.ReadObjectNode getNativeDict_;
        @Node.Child private GetDictIfExistsNode getDictIfExistsNode_;
        /**
         * Dispatched DynamicObjectLibrary, made with a cache limit of 3 receivers.
         */
        @Node.Child private DynamicObjectLibrary dylib_;
        /**
         * Four reference slots for the inlined dict get-item helper, in the order given to its
         * InlineTarget.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field4_;
        /**
         * Set-item slots: one Node reference and two int fields, as the set-item helper's
         * InlineTarget lists them.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setItem__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setItem__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setItem__field3_;

        private _PyType_LookupNodeGen() {
        }

        /**
         * Fast path: runs doGeneric with the cached children once bit 0 is set; any other state
         * goes through the slow path.
         */
        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // doGeneric has no type guard, so bit 0 alone selects it; the null checks below still
            // matter because the bit and the children are separate writes.
            if ((state_0 & 0b1) != 0) {
                CStructAccess.ReadObjectNode getNativeDict__ = this.getNativeDict_;
                // A thread that sees the bit but not yet one of the child references falls through
                // to the slow path.
                if (getNativeDict__ != null) {
                    GetDictIfExistsNode getDictIfExistsNode__ = this.getDictIfExistsNode_;
                    if (getDictIfExistsNode__ != null) {
                        DynamicObjectLibrary dylib__ = this.dylib_;
                        if (dylib__ != null) {
                            // The node itself serves as inlining target, which is how the static
                            // INLINED_ helpers find their state bits and children in this
                            // instance.
                            Node inliningTarget__ = this;
                            return doGeneric(arg0Value, arg1Value, inliningTarget__,
                                            INLINED_CAST_TO_TRUFFLE_STRING_NODE_, INLINED_GET_MRO_STORAGE_NODE_, INLINED_PROMOTE_BORROWED_VALUE_,
                                            getNativeDict__, getDictIfExistsNode__, dylib__, INLINED_GET_ITEM_, INLINED_SET_ITEM_);
                        }
                    }
                }
            }
            // state_0_ is CompilationFinal, so compiled code that assumed the old state must be
            // invalidated before executeAndSpecialize changes it.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Slow path: creates the three cached children, publishes them, sets bit 0 and runs
         * doGeneric; with no type guard it never throws UnsupportedSpecializationException.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // insert adopts the new child under this node before it is stored in the field.
            CStructAccess.ReadObjectNode getNativeDict__1 = this.insert(CStructAccessFactory.ReadObjectNodeGen.create());
            // A null cache would look uninitialized to the fast path, which would send every call
            // back here, so null is rejected at once.
            Objects.requireNonNull(getNativeDict__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Fence so the child's own initializing writes become visible before the reference to
            // it is stored.
            VarHandle.storeStoreFence();
            this.getNativeDict_ = getNativeDict__1;
            GetDictIfExistsNode getDictIfExistsNode_1 = this.insert(GetDictIfExistsNodeGen.create());
            Objects.requireNonNull(getDictIfExistsNode_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.getDictIfExistsNode_ = getDictIfExistsNode_1;
            // Dispatched library with a limit of 3 cached receiver kinds.
            DynamicObjectLibrary dylib__1 = this.insert(DYNAMIC_OBJECT_LIBRARY_.createDispatched(3));
            Objects.requireNonNull(dylib__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.dylib_ = dylib__1;
            // The bit is set only after all three children are stored, which keeps the fast-path
            // null checks as a backstop rather than the main guard.
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            // The freshly created locals are passed directly instead of re-reading the fields.
            return doGeneric(arg0Value, arg1Value, inliningTarget__,
                            INLINED_CAST_TO_TRUFFLE_STRING_NODE_, INLINED_GET_MRO_STORAGE_NODE_, INLINED_PROMOTE_BORROWED_VALUE_,
                            getNativeDict__1, getDictIfExistsNode_1, dylib__1, INLINED_GET_ITEM_, INLINED_SET_ITEM_);
        }

        /**
         * Factory for a fresh, unspecialized node; the state starts at 0, so the first execute
         * always goes through executeAndSpecialize.
         */
        @NeverDefault
        public static PythonCextTypeBuiltins._PyType_Lookup create() {
            return new _PyType_LookupNodeGen();
        }
    }

    /**
     * Node for GraalPyPrivate_Compute_Mro: a single doIt specialization that takes a
     * PythonNativeClass and a TruffleString.
     */
    @GeneratedBy(PythonCextTypeBuiltins.GraalPyPrivate_Compute_Mro.class)
    static final class GraalPyPrivate_Compute_MroNodeGen extends PythonCextTypeBuiltins.GraalPyPrivate_Compute_Mro {

        /**
         * Nonzero once doIt has been chosen; only bit 0 is used.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;

        private GraalPyPrivate_Compute_MroNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // The type checks are repeated on every call; for example a PythonNativeClass with a
            // Java String instead of a TruffleString fails here and reaches the slow path.
            if (state_0 != 0 && arg0Value instanceof PythonNativeClass arg0Value_1 && arg1Value instanceof TruffleString arg1Value_1) {
                Node inliningTarget__ = this;
                return PythonCextTypeBuiltins.GraalPyPrivate_Compute_Mro.doIt(arg0Value_1, arg1Value_1, inliningTarget__);
            }
            // Invalidates compiled code before the slow path runs, because a call with other types
            // may change or fail the specialization.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Sets bit 0 and runs doIt when both type checks pass, otherwise throws.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0Value instanceof PythonNativeClass arg0Value_1 && arg1Value instanceof TruffleString arg1Value_1) {
                inliningTarget__ = this;
                state_0 = state_0 | 0b1;
                this.state_0_ = state_0;
                return PythonCextTypeBuiltins.GraalPyPrivate_Compute_Mro.doIt(arg0Value_1, arg1Value_1, inliningTarget__);
            }
            // The exception carries this node and both raw arguments; no other specialization
            // exists, so any other argument types end here.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static PythonCextTypeBuiltins.GraalPyPrivate_Compute_Mro create() {
            return new GraalPyPrivate_Compute_MroNodeGen();
        }
    }

    /**
     * Node for GraalPyPrivate_NewTypeDict, whose doGeneric builds a PDict for a PythonNativeClass.
     */
    @GeneratedBy(PythonCextTypeBuiltins.GraalPyPrivate_NewTypeDict.class)
    static final class GraalPyPrivate_NewTypeDictNodeGen extends PythonCextTypeBuiltins.GraalPyPrivate_NewTypeDict {

        @CompilerDirectives.CompilationFinal private int state_0_;

        private GraalPyPrivate_NewTypeDictNodeGen() {
        }

        /**
         * Fast path once bit 0 is set and the argument is still a PythonNativeClass; doGeneric
         * needs no inlining target or cached nodes.
         */
        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            if (state_0 != 0 && arg0Value instanceof PythonNativeClass arg0Value_1) {
                return PythonCextTypeBuiltins.GraalPyPrivate_NewTypeDict.doGeneric(arg0Value_1);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        /**
         * The return type is PDict because doGeneric's result is returned unchanged; execute
         * widens it to Object.
         */
        private PDict executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof PythonNativeClass arg0Value_1) {
                state_0 = state_0 | 0b1;
                this.state_0_ = state_0;
                return PythonCextTypeBuiltins.GraalPyPrivate_NewTypeDict.doGeneric(arg0Value_1);
            }
            // Any argument that is not a PythonNativeClass, null included, ends in
            // UnsupportedSpecializationException.
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @NeverDefault
        public static PythonCextTypeBuiltins.GraalPyPrivate_NewTypeDict create() {
            return new GraalPyPrivate_NewTypeDictNodeGen();
        }
    }

    /**
     * Node for PyType_Modified, accepting any PythonAbstractClass and passing itself as inlining
     * target to doIt.
     */
    @GeneratedBy(PythonCextTypeBuiltins.PyType_Modified.class)
    static final class PyType_ModifiedNodeGen extends PythonCextTypeBuiltins.PyType_Modified {

        @CompilerDirectives.CompilationFinal private int state_0_;

        private PyType_ModifiedNodeGen() {
        }

        /**
         * Same shape as the other one-specialization nodes: a state check plus an instanceof
         * guard, else the slow path.
         */
        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            // The guard is PythonAbstractClass, so both managed and native class objects that
            // implement it can take this path.
            if (state_0 != 0 && arg0Value instanceof PythonAbstractClass arg0Value_1) {
                Node inliningTarget__ = this;
                return PythonCextTypeBuiltins.PyType_Modified.doIt(arg0Value_1, inliningTarget__);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            // The first matching call records bit 0; a non-class argument is never cached and
            // always throws.
            if (arg0Value instanceof PythonAbstractClass arg0Value_1) {
                inliningTarget__ = this;
                state_0 = state_0 | 0b1;
                this.state_0_ = state_0;
                return PythonCextTypeBuiltins.PyType_Modified.doIt(arg0Value_1, inliningTarget__);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @NeverDefault
        public static PythonCextTypeBuiltins.PyType_Modified create() {
            return new PyType_ModifiedNodeGen();
        }
    }

    /**
     * Node for GraalPyPrivate_Trace_Type, with no state and no guards.
     */
    @GeneratedBy(PythonCextTypeBuiltins.GraalPyPrivate_Trace_Type.class)
    static final class GraalPyPrivate_Trace_TypeNodeGen extends PythonCextTypeBuiltins.GraalPyPrivate_Trace_Type {

        private GraalPyPrivate_Trace_TypeNodeGen() {
        }

        /**
         * Always delegates straight to trace for any argument, so this node never specializes,
         * never deoptimizes and never throws UnsupportedSpecializationException.
         */
        @Override
        public Object execute(Object arg0Value) {
            return trace(arg0Value);
        }

        @NeverDefault
        public static PythonCextTypeBuiltins.GraalPyPrivate_Trace_Type create() {
            return new GraalPyPrivate_Trace_TypeNodeGen();
        }
    }

    /**
     * Holder for the inlinable form of NewClassMethodNode; it has no standalone node class, only
     * Inlined, which keeps its state in fields of the host node.
     */
    @GeneratedBy(PythonCextTypeBuiltins.NewClassMethodNode.class)
    static final class NewClassMethodNodeGen {

        /**
         * Updater for the int state inside NativeCallableData; the lookup must come from that
         * class because the field is private there.
         */
        private static final InlineSupport.StateField NATIVE_CALLABLE_NEW_CLASS_METHOD_NODE_NATIVE_CALLABLE_STATE_0_UPDATER = InlineSupport.StateField.create(
                        NativeCallableData.lookup_(), "nativeCallable_state_0_");
        /**
         * PyObjectSetAttrNode used by doNativeCallable, with bits 0 to 2 of NativeCallableData's
         * state and its three setattr reference fields.
         */
        private static final PythonCextBuiltins.PyObjectSetAttrNode INLINED_NATIVE_CALLABLE_SETATTR_ = PythonCextBuiltinsFactory.PyObjectSetAttrNodeGen.inline(
                        InlineSupport.InlineTarget.create(PythonCextBuiltins.PyObjectSetAttrNode.class, NewClassMethodNodeGen.NATIVE_CALLABLE_NEW_CLASS_METHOD_NODE_NATIVE_CALLABLE_STATE_0_UPDATER.subUpdater(0, 3),
                                        InlineSupport.ReferenceField.create(NativeCallableData.lookup_(), "nativeCallable_setattr__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(NativeCallableData.lookup_(), "nativeCallable_setattr__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(NativeCallableData.lookup_(), "nativeCallable_setattr__field3_", Node.class)));
        /**
         * HiddenAttr.WriteNode used by doNativeCallable, with bits 3 to 5 of the same state and
         * one reference field.
         */
        private static final HiddenAttr.WriteNode INLINED_NATIVE_CALLABLE_WRITE_NODE_ = HiddenAttrFactory.WriteNodeGen.inline(
                        InlineSupport.InlineTarget.create(HiddenAttr.WriteNode.class, NewClassMethodNodeGen.NATIVE_CALLABLE_NEW_CLASS_METHOD_NODE_NATIVE_CALLABLE_STATE_0_UPDATER.subUpdater(3, 3),
                                        InlineSupport.ReferenceField.create(NativeCallableData.lookup_(), "nativeCallable_writeNode__field1_", Node.class)));

        /**
         * The host must supply a 5-bit state range and three Node reference fields, matching the
         * getState and getReference indexes read in Inlined's constructor.
         */
        @NeverDefault
        public static PythonCextTypeBuiltins.NewClassMethodNode inline(@InlineSupport.RequiredFields({
                        // Of the 5 bits, bits 0 and 1 are the two specialization flags and bits 2
                        // to 4 belong to the inlined hidden-attribute write node of classOrStatic.
                        @InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
            return new NewClassMethodNodeGen.Inlined(inlineTarget);
        }

        /**
         * Inlined view of NewClassMethodNode; it is shared and cannot be adopted or replaced, so
         * all mutable state goes through the inliningTarget passed to execute.
         */
        @GeneratedBy(PythonCextTypeBuiltins.NewClassMethodNode.class)
        @DenyReplace
        private static final class Inlined extends PythonCextTypeBuiltins.NewClassMethodNode implements UnadoptableNode {

            /**
             * Accessor for the 5 state bits in the host's int field.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Host reference slot given to the classOrStatic hidden-attribute write node.
             */
            private final InlineSupport.ReferenceField<Node> classOrStatic_writeHiddenAttrNode__field1_;
            /**
             * Host reference slot that caches the WriteAttributeToPythonObjectNode of
             * classOrStatic; null until that specialization is first taken.
             */
            private final InlineSupport.ReferenceField<WriteAttributeToPythonObjectNode> classOrStatic_writeAttrNode_;
            /**
             * Host reference slot for the NativeCallableData node that holds doNativeCallable's
             * own state and children.
             */
            private final InlineSupport.ReferenceField<NativeCallableData> nativeCallable_cache;

            /**
             * Built once in the constructor and stateless itself; its state lives in bits 2 to 4
             * of the host's range.
             */
            private final HiddenAttr.WriteNode classOrStatic_writeHiddenAttrNode_;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                // Runs only with assertions on and checks that the target describes
                // NewClassMethodNode.
                assert inlineTarget.getTargetClass().isAssignableFrom(PythonCextTypeBuiltins.NewClassMethodNode.class);
                // Index 0 is the state field, 5 bits wide; indexes 1 to 3 are the three reference
                // fields, in the order the host listed them.
                state_0_ = inlineTarget.getState(0, 5);
                classOrStatic_writeHiddenAttrNode__field1_ = inlineTarget.getReference(1, Node.class);
                classOrStatic_writeAttrNode_ = inlineTarget.getReference(2, WriteAttributeToPythonObjectNode.class);
                // The host declares these slots as plain Node fields, and getReference types them
                // here as the concrete classes stored in them.
                nativeCallable_cache = inlineTarget.getReference(3, NativeCallableData.class);

                // Nested inlining: offset 2 within this node's range, so with the range at bits 1
                // to 5 of the host, as in Type_AddFunctionToType, this write node uses host bits 3
                // to 5.
                this.classOrStatic_writeHiddenAttrNode_ = HiddenAttrFactory.WriteNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.WriteNode.class,
                        state_0_.subUpdater(2, 3), classOrStatic_writeHiddenAttrNode__field1_));
            }

            /**
             * Picks classOrStatic or doNativeCallable by whether the integer method flags mark a
             * class or static method; both may be active at once, and classOrStatic is tried
             * first.
             */
            @Override
            Object execute(
                            Node inliningTarget,
                            Object ptr,
                            TruffleString name,
                            Object methVarargs,
                            Object methFlagsObj,
                            Object wrapperObj,
                            Object typeObj,
                            Object flagsObj) {
                // State is read from the host node, not from this shared object, so each host
                // instance specializes on its own.
                int state_0 = state_0_.get(inliningTarget);
                // bit 0: classOrStatic active, bit 1: doNativeCallable active
                if ((state_0 & 0b11) != 0 && methFlagsObj instanceof Integer) {
                    int methFlagsObj_ = (int) methFlagsObj;
                    // Both methFlagsObj and wrapperObj must be boxed Integers; a Long or any other
                    // type always goes to the slow path, which then throws.
                    if (wrapperObj instanceof Integer) {
                        int wrapperObj_ = (int) wrapperObj;
                        // classOrStatic needs its cached write node and a flags value that marks a
                        // class or static method.
                        if ((state_0 & 0b1) != 0) {
                            WriteAttributeToPythonObjectNode writeAttrNode__ = this.classOrStatic_writeAttrNode_.get(inliningTarget);
                            // A null write node means the bit was seen before the node was
                            // published, so the call falls through to the other case or to the
                            // slow path.
                            if (writeAttrNode__ != null && CExtContext.isClassOrStaticMethod(methFlagsObj_)) {
                                PythonLanguage language = PythonLanguage.get(inliningTarget);
                                // Checks, when assertions are on, that inliningTarget really owns
                                // the state and field this inlined node was built against.
                                assert InlineSupport.validate(inliningTarget, state_0_, classOrStatic_writeHiddenAttrNode__field1_);
                                return PythonCextTypeBuiltins.NewClassMethodNode.classOrStatic(
                                                inliningTarget,
                                                ptr,
                                                name,
                                                methVarargs,
                                                methFlagsObj_,
                                                wrapperObj_,
                                                typeObj,
                                                flagsObj,
                                                language,
                                                classOrStatic_writeHiddenAttrNode_,
                                                writeAttrNode__);
                            }
                        }
                        // doNativeCallable is the complementary case: flags that do not mark a
                        // class or static method, with its NativeCallableData created.
                        if ((state_0 & 0b10) != 0) {
                            NativeCallableData s1_ = this.nativeCallable_cache.get(inliningTarget);
                            // Because the two guards are opposite, a given flags value can match
                            // only one specialization, even when both bits are set.
                            if (s1_ != null && !CExtContext.isClassOrStaticMethod(methFlagsObj_)) {
                                // The language lookup uses the NativeCallableData node, which is
                                // adopted under the host when it is created.
                                PythonLanguage language1 = PythonLanguage.get(s1_);
                                return PythonCextTypeBuiltins.NewClassMethodNode.doNativeCallable(
                                                s1_,
                                                ptr,
                                                name,
                                                methVarargs,
                                                methFlagsObj_,
                                                wrapperObj_,
                                                typeObj,
                                                flagsObj,
                                                language1,
                                                NewClassMethodNodeGen.INLINED_NATIVE_CALLABLE_SETATTR_,
                                                NewClassMethodNodeGen.INLINED_NATIVE_CALLABLE_WRITE_NODE_);
                            }
                        }
                    }
                }
                // Reached when no active specialization fits, such as the first call or a flags
                // value of the kind not yet seen by this host.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, ptr, name, methVarargs, methFlagsObj, wrapperObj, typeObj, flagsObj);
            }

            /**
             * Slow path: unboxes the two integer arguments, picks the specialization from the
             * flags, creates its cached data, sets its bit and calls it.
             */
            private Object executeAndSpecialize(Node inliningTarget, Object ptr, TruffleString name, Object methVarargs, Object methFlagsObj, Object wrapperObj, Object typeObj, Object flagsObj) {
                int state_0 = state_0_.get(inliningTarget);
                // When either integer argument is not a boxed Integer neither branch runs and the
                // call ends in the exception below.
                if (methFlagsObj instanceof Integer) {
                    int methFlagsObj_ = (int) methFlagsObj;
                    if (wrapperObj instanceof Integer) {
                        int wrapperObj_ = (int) wrapperObj;
                        PythonLanguage language2 = null;
                        // Class or static method flags: create and cache the
                        // WriteAttributeToPythonObjectNode, then set bit 0.
                        if (CExtContext.isClassOrStaticMethod(methFlagsObj_)) {
                            language2 = PythonLanguage.get(inliningTarget);
                            // The node is inserted under the host, not under this unadoptable
                            // shared object.
                            WriteAttributeToPythonObjectNode writeAttrNode__1 = inliningTarget.insert(WriteAttributeToPythonObjectNode.create());
                            Objects.requireNonNull(writeAttrNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // Publishes the write node only after its construction is complete,
                            // before the state bit that lets the fast path use it.
                            VarHandle.storeStoreFence();
                            this.classOrStatic_writeAttrNode_.set(inliningTarget, writeAttrNode__1);
                            // Bit 0 is added to any existing bits; for example with
                            // doNativeCallable already active the state becomes 0b11.
                            state_0 = state_0 | 0b1;
                            this.state_0_.set(inliningTarget, state_0);
                            assert InlineSupport.validate(inliningTarget, state_0_, classOrStatic_writeHiddenAttrNode__field1_);
                            return PythonCextTypeBuiltins.NewClassMethodNode.classOrStatic(
                                            inliningTarget,
                                            ptr,
                                            name,
                                            methVarargs,
                                            methFlagsObj_,
                                            wrapperObj_,
                                            typeObj,
                                            flagsObj,
                                            language2,
                                            this.classOrStatic_writeHiddenAttrNode_,
                                            writeAttrNode__1);
                        }
                        // The flags test is repeated rather than using else; either way exactly
                        // one of the two branches runs once both values are Integers.
                        PythonLanguage language3 = null;
                        // Other flags: create the NativeCallableData that hosts the setattr and
                        // hidden-attribute write helpers, then set bit 1.
                        if (!CExtContext.isClassOrStaticMethod(methFlagsObj_)) {
                            // Inserted under the host before PythonLanguage.get uses it as lookup
                            // node; new never yields null, so no null check is needed.
                            NativeCallableData s2_ = inliningTarget.insert(new NativeCallableData());
                            language3 = PythonLanguage.get(s2_);
                            // The data node is published before bit 1, so a fast-path reader that
                            // sees the bit finds the data in the common case, and the null check
                            // covers the rest.
                            VarHandle.storeStoreFence();
                            this.nativeCallable_cache.set(inliningTarget, s2_);
                            state_0 = state_0 | 0b10;
                            this.state_0_.set(inliningTarget, state_0);
                            return PythonCextTypeBuiltins.NewClassMethodNode.doNativeCallable(
                                            s2_,
                                            ptr,
                                            name,
                                            methVarargs,
                                            methFlagsObj_,
                                            wrapperObj_,
                                            typeObj,
                                            flagsObj,
                                            language3,
                                            NewClassMethodNodeGen.INLINED_NATIVE_CALLABLE_SETATTR_,
                                            NewClassMethodNodeGen.INLINED_NATIVE_CALLABLE_WRITE_NODE_);
                        }
                    }
                }
                // Reached only when methFlagsObj or wrapperObj is not an Integer.
                throw new UnsupportedSpecializationException(this, null, inliningTarget, ptr, name, methVarargs, methFlagsObj, wrapperObj, typeObj, flagsObj);
            }
        }

        /**
         * Specialization data node for doNativeCallable; it is a separate child so the setattr and
         * write helpers get their own state int instead of widening the host's 5-bit range.
         */
        @GeneratedBy(PythonCextTypeBuiltins.NewClassMethodNode.class)
        @DenyReplace
        private static final class NativeCallableData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * State shared by the two helpers: bits 0 to 2 for setattr and bits 3 to 5 for the
             * hidden-attribute write node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int nativeCallable_state_0_;
            /**
             * Three setattr reference slots, matched by name in the
             * INLINED_NATIVE_CALLABLE_SETATTR_ target.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nativeCallable_setattr__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nativeCallable_setattr__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nativeCallable_setattr__field3_;
            /**
             * Reference slot of the hidden-attribute write helper.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nativeCallable_writeNode__field1_;

            NativeCallableData() {
            }

            /**
             * Gives the static field creators access to this class's private fields, since a
             * lookup made in the outer class could not reach them.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

    /**
     * Node for GraalPyPrivate_Type_AddFunctionToType, with a single classMethod specialization
     * that uses an inlined NewClassMethodNode and an inlined PyDictSetDefault.
     */
    @GeneratedBy(PythonCextTypeBuiltins.GraalPyPrivate_Type_AddFunctionToType.class)
    static final class GraalPyPrivate_Type_AddFunctionToTypeNodeGen extends PythonCextTypeBuiltins.GraalPyPrivate_Type_AddFunctionToType {

        /**
         * Updater over state_0_: bit 0 for classMethod and bits 1 to 5 for NewClassMethodNode.
         */
        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Type_AddFunctionToType_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Hands NewClassMethodNode a 5-bit range from offset 1 and three Node slots, meeting its
         * RequiredFields declaration.
         */
        private static final PythonCextTypeBuiltins.NewClassMethodNode INLINED_NEW_CLASS_METHOD_NODE_ = NewClassMethodNodeGen.inline(
                        InlineSupport.InlineTarget.create(PythonCextTypeBuiltins.NewClassMethodNode.class, STATE_0_GraalPyPrivate_Type_AddFunctionToType_UPDATER.subUpdater(1, 5),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "newClassMethodNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "newClassMethodNode__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "newClassMethodNode__field3_", Node.class)));
        /**
         * PyDictSetDefault needs 28 bits, and 1 + 5 + 28 = 34 exceeds one int, so it gets its own
         * state_1_ field.
         */
        private static final InlineSupport.StateField STATE_1_GraalPyPrivate_Type_AddFunctionToType_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * Set-default helper with bits 0 to 27 of state_1_ and fourteen reference fields.
         */
        private static final PyDictSetDefault INLINED_SET_DEFAULT_ = PyDictSetDefaultNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyDictSetDefault.class, STATE_1_GraalPyPrivate_Type_AddFunctionToType_UPDATER.subUpdater(0, 28),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field3_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field4_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field5_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field6_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field7_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field8_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field9_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field10_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field11_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field12_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field13_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field14_", Node.class)));

        /**
         * Bit 0 marks classMethod active; bits 1 to 5 are managed by the inlined
         * NewClassMethodNode.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Used only by the inlined set-default helper.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        /**
         * Slots read by NewClassMethodNode as its indexes 1 to 3: hidden-attribute write child,
         * WriteAttributeToPythonObjectNode and NativeCallableData.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node newClassMethodNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node newClassMethodNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node newClassMethodNode__field3_;
        /**
         * Fourteen set-default slots, passed in this order to the set-default helper.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setDefault__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setDefault__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setDefault__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setDefault__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setDefault__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setDefault__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setDefault__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setDefault__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setDefault__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setDefault__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setDefault__field11_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setDefault__field12_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setDefault__field13_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setDefault__field14_;

        private GraalPyPrivate_Type_AddFunctionToTypeNodeGen() {
        }

        /**
         * Eight arguments; only the name (arg3) and the two integers (arg5, arg6) are
         * type-checked, and the rest pass through untouched.
         */
        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value, Object arg5Value, Object arg6Value, Object arg7Value) {
            int state_0 = state_0_;
            // For example arg5 given as a Long fails this check and is not converted, so the call
            // reaches the slow path and then throws.
            if ((state_0 & 0b1) != 0 && arg3Value instanceof TruffleString arg3Value_1 && arg5Value instanceof Integer) {
                // The instanceof check above also excludes null, so the unboxing cannot fail.
                int arg5Value_1 = (Integer) arg5Value;
                if (arg6Value instanceof Integer) {
                    int arg6Value_1 = (Integer) arg6Value;
                    Node inliningTarget__ = this;
                    return PythonCextTypeBuiltins.GraalPyPrivate_Type_AddFunctionToType.classMethod(arg0Value, arg1Value, arg2Value, arg3Value_1, arg4Value, arg5Value_1, arg6Value_1, arg7Value,
                                    inliningTarget__, INLINED_NEW_CLASS_METHOD_NODE_, INLINED_SET_DEFAULT_);
                }
            }
            // The state int is CompilationFinal, so compiled code is invalidated before it
            // changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, arg7Value);
        }

        /**
         * The return type follows classMethod's int result; execute boxes it back to Object.
         */
        private int executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value, Object arg5Value, Object arg6Value, Object arg7Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            // Same three guards as the fast path; on a match bit 0 is set before the call, so
            // nested specialization inside classMethod sees this node as already active.
            if (arg3Value instanceof TruffleString arg3Value_1 && arg5Value instanceof Integer) {
                int arg5Value_1 = (Integer) arg5Value;
                if (arg6Value instanceof Integer) {
                    int arg6Value_1 = (Integer) arg6Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return PythonCextTypeBuiltins.GraalPyPrivate_Type_AddFunctionToType.classMethod(arg0Value, arg1Value, arg2Value, arg3Value_1, arg4Value, arg5Value_1, arg6Value_1, arg7Value,
                                    inliningTarget__, INLINED_NEW_CLASS_METHOD_NODE_, INLINED_SET_DEFAULT_);
                }
            }
            // Reached when arg3 is not a TruffleString or arg5 or arg6 is not an Integer.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, arg7Value);
        }

        @NeverDefault
        public static PythonCextTypeBuiltins.GraalPyPrivate_Type_AddFunctionToType create() {
            return new GraalPyPrivate_Type_AddFunctionToTypeNodeGen();
        }
    }

    /**
     * Node for GraalPyPrivate_Type_AddOperators; addOperators takes a PythonAbstractNativeObject
     * and returns an int.
     */
    @GeneratedBy(PythonCextTypeBuiltins.GraalPyPrivate_Type_AddOperators.class)
    static final class GraalPyPrivate_Type_AddOperatorsNodeGen extends PythonCextTypeBuiltins.GraalPyPrivate_Type_AddOperators {

        @CompilerDirectives.CompilationFinal private int state_0_;

        private GraalPyPrivate_Type_AddOperatorsNodeGen() {
        }

        /**
         * Fast path once bit 0 is set and the argument is a PythonAbstractNativeObject; no cached
         * children are involved.
         */
        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            // The guard is PythonAbstractNativeObject, so a managed Python object is never
            // accepted even when the bit is set.
            if (state_0 != 0 && arg0Value instanceof PythonAbstractNativeObject arg0Value_1) {
                return PythonCextTypeBuiltins.GraalPyPrivate_Type_AddOperators.addOperators(arg0Value_1);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        /**
         * Records bit 0 on the first matching argument; other types end in the exception.
         */
        private int executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof PythonAbstractNativeObject arg0Value_1) {
                state_0 = state_0 | 0b1;
                this.state_0_ = state_0;
                return PythonCextTypeBuiltins.GraalPyPrivate_Type_AddOperators.addOperators(arg0Value_1);
            }
            // Exception for any argument that is not a native object.
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @NeverDefault
        public static PythonCextTypeBuiltins.GraalPyPrivate_Type_AddOperators create() {
            return new GraalPyPrivate_Type_AddOperatorsNodeGen();
        }
    }

    /**
     * Node for GraalPyPrivate_Type_AddMember, with five typed arguments and two passed through;
     * unlike its siblings this class is public.
     */
    @GeneratedBy(PythonCextTypeBuiltins.GraalPyPrivate_Type_AddMember.class)
    public static final class GraalPyPrivate_Type_AddMemberNodeGen extends PythonCextTypeBuiltins.GraalPyPrivate_Type_AddMember {

        @CompilerDirectives.CompilationFinal private int state_0_;

        private GraalPyPrivate_Type_AddMemberNodeGen() {
        }

        /**
         * Checks, in order, a PDict as arg1, a TruffleString name as arg2, an Integer arg3, a Long
         * arg4 and an Integer arg5.
         */
        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value, Object arg5Value, Object arg6Value) {
            int state_0 = state_0_;
            // arg0 and arg6 are passed to addMember unchecked; for example an Integer in arg4
            // instead of a Long fails here, since boxed types are not widened.
            if (state_0 != 0 && arg1Value instanceof PDict arg1Value_1 && arg2Value instanceof TruffleString arg2Value_1 && arg3Value instanceof Integer) {
                int arg3Value_1 = (Integer) arg3Value;
                if (arg4Value instanceof Long) {
                    long arg4Value_1 = (Long) arg4Value;
                    if (arg5Value instanceof Integer) {
                        int arg5Value_1 = (Integer) arg5Value;
                        return PythonCextTypeBuiltins.GraalPyPrivate_Type_AddMember.addMember(arg0Value, arg1Value_1, arg2Value_1, arg3Value_1, arg4Value_1, arg5Value_1, arg6Value);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value);
        }

        /**
         * Repeats the five guards, sets bit 0 and calls addMember; the state bit does not record
         * which boxed types matched because only one combination is accepted.
         */
        private int executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value, Object arg5Value, Object arg6Value) {
            int state_0 = state_0_;
            if (arg1Value instanceof PDict arg1Value_1 && arg2Value instanceof TruffleString arg2Value_1 && arg3Value instanceof Integer) {
                int arg3Value_1 = (Integer) arg3Value;
                if (arg4Value instanceof Long) {
                    long arg4Value_1 = (Long) arg4Value;
                    if (arg5Value instanceof Integer) {
                        int arg5Value_1 = (Integer) arg5Value;
                        state_0 = state_0 | 0b1;
                        this.state_0_ = state_0;
                        return PythonCextTypeBuiltins.GraalPyPrivate_Type_AddMember.addMember(arg0Value, arg1Value_1, arg2Value_1, arg3Value_1, arg4Value_1, arg5Value_1, arg6Value);
                    }
                }
            }
            // Thrown for any other argument types, with all seven raw values attached.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value);
        }

        @NeverDefault
        public static PythonCextTypeBuiltins.GraalPyPrivate_Type_AddMember create() {
            return new GraalPyPrivate_Type_AddMemberNodeGen();
        }
    }

    /**
     * Holder for the inlinable form of CreateGetSetNode, which caches a dispatched InteropLibrary
     * and calls createGetSet.
     */
    @GeneratedBy(PythonCextTypeBuiltins.CreateGetSetNode.class)
    static final class CreateGetSetNodeGen {

        /**
         * The host supplies one state bit and one Node reference slot; the slot ends up holding
         * the InteropLibrary.
         */
        @NeverDefault
        public static PythonCextTypeBuiltins.CreateGetSetNode inline(@InlineSupport.RequiredFields({
                        // A single bit is enough because there is one specialization and no nested
                        // inlined state.
                        @InlineSupport.RequiredField(bits = 1, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
            return new CreateGetSetNodeGen.Inlined(inlineTarget);
        }

        /**
         * Shared inlined view of CreateGetSetNode; the flag and the library live in the host,
         * reached through inliningTarget.
         */
        @GeneratedBy(PythonCextTypeBuiltins.CreateGetSetNode.class)
        @DenyReplace
        private static final class Inlined extends PythonCextTypeBuiltins.CreateGetSetNode implements UnadoptableNode {

            /**
             * One-bit accessor into the host's state int.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Host reference slot typed as InteropLibrary; it holds null until the first call.
             */
            private final InlineSupport.ReferenceField<InteropLibrary> interopLibrary_;

            /**
             * Index 0 is the 1-bit state and index 1 is the reference slot, as the host listed
             * them.
             */
            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(PythonCextTypeBuiltins.CreateGetSetNode.class);
                // The host, Type_AddGetSet, maps this single bit to its own bit 1.
                state_0_ = inlineTarget.getState(0, 1);
                interopLibrary_ = inlineTarget.getReference(1, InteropLibrary.class);
            }

            /**
             * Builds a GetSetDescriptor from the name, owner and four native values; no argument
             * types are checked.
             */
            @Override
            GetSetDescriptor execute(Node inliningTarget, TruffleString name, Object owner, Object getterPtr, Object setterPtr, Object extraValuePtr, Object flagsPtr) {
                int state_0 = state_0_.get(inliningTarget);
                // The bit check and the library null check together make up the fast path.
                if (state_0 != 0) {
                    // A bit seen before the library is visible leaves a null here, and the call
                    // falls to the slow path.
                    InteropLibrary interopLibrary__ = this.interopLibrary_.get(inliningTarget);
                    if (interopLibrary__ != null) {
                        return PythonCextTypeBuiltins.CreateGetSetNode.createGetSet(inliningTarget, name, owner, getterPtr, setterPtr, extraValuePtr, flagsPtr, interopLibrary__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, name, owner, getterPtr, setterPtr, extraValuePtr, flagsPtr);
            }

            /**
             * Slow path: creates the dispatched library under the host node, publishes it, sets
             * the bit, then calls createGetSet.
             */
            private GetSetDescriptor executeAndSpecialize(Node inliningTarget, TruffleString name, Object owner, Object getterPtr, Object setterPtr, Object extraValuePtr, Object flagsPtr) {
                int state_0 = state_0_.get(inliningTarget);
                // Dispatched InteropLibrary with a cache limit of 2.
                InteropLibrary interopLibrary__1 = inliningTarget.insert(PythonCextTypeBuiltinsFactory.INTEROP_LIBRARY_.createDispatched(2));
                Objects.requireNonNull(interopLibrary__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.interopLibrary_.set(inliningTarget, interopLibrary__1);
                // The bit is set after the library is stored, matching the fast-path order of
                // checks.
                state_0 = state_0 | 0b1;
                this.state_0_.set(inliningTarget, state_0);
                return PythonCextTypeBuiltins.CreateGetSetNode.createGetSet(inliningTarget, name, owner, getterPtr, setterPtr, extraValuePtr, flagsPtr, interopLibrary__1);
            }
        }
    }

    /**
     * Node for GraalPyPrivate_Type_AddGetSet; it requires a PDict in arg1 and a TruffleString name
     * in arg2 and hands the rest to doGeneric with the two inlined helpers.
     */
    @GeneratedBy(PythonCextTypeBuiltins.GraalPyPrivate_Type_AddGetSet.class)
    static final class GraalPyPrivate_Type_AddGetSetNodeGen extends PythonCextTypeBuiltins.GraalPyPrivate_Type_AddGetSet {

        /**
         * Updater over state_0_: bit 0 for doGeneric, bit 1 for CreateGetSetNode and bits 2 to 29
         * for set-default, 30 bits in all, so one int is enough here.
         */
        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Type_AddGetSet_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * One-bit range at offset 1, plus one reference slot that the helper uses for its
         * InteropLibrary.
         */
        private static final PythonCextTypeBuiltins.CreateGetSetNode INLINED_CREATE_GET_SET_NODE_ = CreateGetSetNodeGen.inline(
                        InlineSupport.InlineTarget.create(PythonCextTypeBuiltins.CreateGetSetNode.class, STATE_0_GraalPyPrivate_Type_AddGetSet_UPDATER.subUpdater(1, 1),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createGetSetNode__field1_", Node.class)));
        /**
         * Set-default helper from offset 2 with 28 bits and fourteen reference slots.
         */
        private static final PyDictSetDefault INLINED_SET_DEFAULT_ = PyDictSetDefaultNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyDictSetDefault.class, STATE_0_GraalPyPrivate_Type_AddGetSet_UPDATER.subUpdater(2, 28),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field3_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field4_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field5_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field6_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field7_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field8_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field9_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field10_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field11_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field12_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field13_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDefault__field14_", Node.class)));

        /**
         * Holds the specialization bit and both helpers' bits, so a change in any of them
         * invalidates compiled code through the same field.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Slot that will hold the InteropLibrary of the inlined CreateGetSetNode.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node createGetSetNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setDefault__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setDefault__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setDefault__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setDefault__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setDefault__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setDefault__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setDefault__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setDefault__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setDefault__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setDefault__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setDefault__field11_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setDefault__field12_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setDefault__field13_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setDefault__field14_;

        private GraalPyPrivate_Type_AddGetSetNodeGen() {
        }

        /**
         * arg0 and arg3 to arg6 are not checked and go to doGeneric unchanged.
         */
        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value, Object arg5Value, Object arg6Value) {
            int state_0 = state_0_;
            // For example an arg1 that is a mapping other than PDict fails here and ends in the
            // exception.
            if ((state_0 & 0b1) != 0 && arg1Value instanceof PDict arg1Value_1 && arg2Value instanceof TruffleString arg2Value_1) {
                Node inliningTarget__ = this;
                return PythonCextTypeBuiltins.GraalPyPrivate_Type_AddGetSet.doGeneric(arg0Value, arg1Value_1, arg2Value_1, arg3Value, arg4Value, arg5Value, arg6Value, inliningTarget__,
                                INLINED_CREATE_GET_SET_NODE_, INLINED_SET_DEFAULT_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value);
        }

        /**
         * Sets bit 0 on the first call whose arg1 is a PDict and arg2 a TruffleString; the int
         * result is boxed by execute.
         */
        private int executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value, Object arg5Value, Object arg6Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg1Value instanceof PDict arg1Value_1 && arg2Value instanceof TruffleString arg2Value_1) {
                inliningTarget__ = this;
                state_0 = state_0 | 0b1;
                this.state_0_ = state_0;
                return PythonCextTypeBuiltins.GraalPyPrivate_Type_AddGetSet.doGeneric(arg0Value, arg1Value_1, arg2Value_1, arg3Value, arg4Value, arg5Value, arg6Value, inliningTarget__,
                                INLINED_CREATE_GET_SET_NODE_, INLINED_SET_DEFAULT_);
            }
            // Thrown when arg1 is not a PDict or arg2 is not a TruffleString.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value);
        }

        @NeverDefault
        public static PythonCextTypeBuiltins.GraalPyPrivate_Type_AddGetSet create() {
            return new GraalPyPrivate_Type_AddGetSetNodeGen();
        }
    }

    /**
     * Node for GraalPyPrivate_Type_SetBufferProcs, which stores the second argument through a
     * hidden-attribute write on either a built-in class type or a Python class object.
     */
    @GeneratedBy(PythonCextTypeBuiltins.GraalPyPrivate_Type_SetBufferProcs.class)
    static final class GraalPyPrivate_Type_SetBufferProcsNodeGen extends PythonCextTypeBuiltins.GraalPyPrivate_Type_SetBufferProcs {

        /**
         * Updater whose bits 2 to 4 are handed to the write node; bits 0 and 1 stay for the two
         * specializations.
         */
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * A single inlined write node shared by both specializations, so its cached state reflects
         * every kind of class seen by this node.
         */
        private static final HiddenAttr.WriteNode INLINED_WRITE_ATTR_NODE = HiddenAttrFactory.WriteNodeGen.inline(
                        InlineSupport.InlineTarget.create(HiddenAttr.WriteNode.class, STATE_0_UPDATER.subUpdater(2, 3),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "writeAttrNode_field1_", Node.class)));

        // bit 0: setBuiltinClassType active, bit 1: set active, bits 2-4: inlined write node state
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Reference slot of the shared write node.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node writeAttrNode_field1_;

        private GraalPyPrivate_Type_SetBufferProcsNodeGen() {
        }

        /**
         * Tries setBuiltinClassType before set; both may be active at once, such as after calls
         * with a PythonBuiltinClassType and then a class object, which gives state 0b11.
         */
        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // If neither specialization bit is set there is nothing to try, so the call goes
            // straight to the slow path.
            if ((state_0 & 0b11) != 0) {
                // PythonBuiltinClassType values go to setBuiltinClassType.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PythonBuiltinClassType arg0Value_1) {
                    Node inliningTarget__ = this;
                    return PythonCextTypeBuiltins.GraalPyPrivate_Type_SetBufferProcs.setBuiltinClassType(arg0Value_1, arg1Value, inliningTarget__, INLINED_WRITE_ATTR_NODE);
                }
                // Other classes must be PythonAbstractObject instances that pass
                // PGuards.isPythonClass; a non-class object fails both checks.
                if ((state_0 & 0b10) != 0 && arg0Value instanceof PythonAbstractObject arg0Value_2
                                && (PGuards.isPythonClass(arg0Value_2))) {
                    Node inliningTarget1 = this;
                    return PythonCextTypeBuiltins.GraalPyPrivate_Type_SetBufferProcs.set(arg0Value_2, arg1Value, inliningTarget1, INLINED_WRITE_ATTR_NODE);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Checks the cases in the same order as the fast path, adds the matching bit to those
         * already set, and calls that method.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            // A built-in class type is taken first and never reaches the isPythonClass check
            // below.
            if (arg0Value instanceof PythonBuiltinClassType arg0Value_1) {
                inliningTarget__ = this;
                state_0 = state_0 | 0b1;
                this.state_0_ = state_0;
                return PythonCextTypeBuiltins.GraalPyPrivate_Type_SetBufferProcs.setBuiltinClassType(arg0Value_1, arg1Value, inliningTarget__, INLINED_WRITE_ATTR_NODE);
            }
            Node inliningTarget1 = null;
            // The isPythonClass guard is evaluated again on every fast-path call, not cached.
            if (arg0Value instanceof PythonAbstractObject arg0Value_2 && (PGuards.isPythonClass(arg0Value_2))) {
                inliningTarget1 = this;
                state_0 = state_0 | 0b10;
                this.state_0_ = state_0;
                return PythonCextTypeBuiltins.GraalPyPrivate_Type_SetBufferProcs.set(arg0Value_2, arg1Value, inliningTarget1, INLINED_WRITE_ATTR_NODE);
            }
            // Thrown when the first argument is neither a built-in class type nor an object that
            // passes isPythonClass, such as a plain instance or null.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static PythonCextTypeBuiltins.GraalPyPrivate_Type_SetBufferProcs create() {
            return new GraalPyPrivate_Type_SetBufferProcsNodeGen();
        }
    }
}
