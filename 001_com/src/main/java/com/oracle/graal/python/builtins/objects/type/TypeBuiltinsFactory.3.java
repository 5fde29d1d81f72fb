package com.oracle.graal.python.builtins.objects.type;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargsFactory;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Specialising factory for type(...) calls, choosing among three cases on the arguments: TypeNew
 * (tuple bases, dict namespace, string name), TypeGeneric (bases and namespace both present) and
 * Generic (all other inputs).
 */
@GeneratedBy(TypeBuiltins.class)
public final class TypeBuiltinsFactory {

    @GeneratedBy(TypeBuiltins.TypeNode.class)
    public static final class TypeNodeFactory implements NodeFactory<TypeBuiltins.TypeNode> {

        private static final TypeNodeFactory TYPE_NODE_FACTORY_INSTANCE = new TypeNodeFactory();

        private TypeNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.TypeNode> getNodeClass() {
            return TypeBuiltins.TypeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Five child slots, one for each argument passed to execute: arg0 to arg3 and the
            // keyword array.
            return List.of(Node.class, Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single signature with no parameters; createNode accepts only an empty argument
            // list.
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.TypeNode createNode(Object... arguments) {
            // Any non-empty argument list is rejected, because the node has no constructor
            // parameters.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<TypeBuiltins.TypeNode> getInstance() {
            return TYPE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.TypeNode create() {
            return new TypeNodeGen();
        }

        @GeneratedBy(TypeBuiltins.TypeNode.class)
        public static final class TypeNodeGen extends TypeBuiltins.TypeNode {

            /**
             * The three TypeNewData state words are split into bit ranges, one per inlined helper,
             * as set by the subUpdater calls below.
             */
            private static final InlineSupport.StateField TYPE_NEW_TYPE_NODE_TYPE_NEW_STATE_0_UPDATER = InlineSupport.StateField.create(TypeBuiltinsFactory.TypeNodeFactory.TypeNodeGen.TypeNewData.lookup_(), "typeNew_state_0_");
            private static final InlineSupport.StateField TYPE_NEW_TYPE_NODE_TYPE_NEW_STATE_1_UPDATER = InlineSupport.StateField.create(TypeBuiltinsFactory.TypeNodeFactory.TypeNodeGen.TypeNewData.lookup_(), "typeNew_state_1_");
            private static final InlineSupport.StateField TYPE_NEW_TYPE_NODE_TYPE_NEW_STATE_2_UPDATER = InlineSupport.StateField.create(TypeBuiltinsFactory.TypeNodeFactory.TypeNodeGen.TypeNewData.lookup_(), "typeNew_state_2_");
            private static final InlineSupport.StateField STATE_0_TypeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bits 0-15 of typeNew_state_0_ belong to the class lookup, 16-23 to the slot lookup
             * and 24-31 to the tp_new call, so the three ranges fill all 32 bits.
             */
            @SuppressWarnings("hiding") private static final GetClassNode INLINED_TYPE_NEW_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, TYPE_NEW_TYPE_NODE_TYPE_NEW_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_getClassNode__field2_", Node.class)));
            @SuppressWarnings("hiding") private static final TpSlots.GetCachedTpSlotsNode INLINED_TYPE_NEW_GET_SLOTS_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, TYPE_NEW_TYPE_NODE_TYPE_NEW_STATE_0_UPDATER.subUpdater(16, 8), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_getSlots__field1_", Object.class)));
            @SuppressWarnings("hiding") private static final TpSlotVarargs.CallSlotTpNewNode INLINED_TYPE_NEW_CALL_NEW_ = TpSlotVarargsFactory.CallSlotTpNewNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotVarargs.CallSlotTpNewNode.class, TYPE_NEW_TYPE_NODE_TYPE_NEW_STATE_0_UPDATER.subUpdater(24, 8), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_callNew__field1_", Node.class), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_callNew__field2_", Node.class), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_callNew__field3_", Node.class), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_callNew__field4_", Node.class), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_callNew__field5_", Node.class)));
            /**
             * typeNew_state_1_ holds bits 0-4 for the type check, 5-9 for the __mro_entries__
             * lookup and 10-17 for the string cast.
             */
            @SuppressWarnings("hiding") private static final TypeNodes.IsTypeNode INLINED_TYPE_NEW_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, TYPE_NEW_TYPE_NODE_TYPE_NEW_STATE_1_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_isTypeNode__field1_", Node.class)));
            @SuppressWarnings("hiding") private static final PyObjectLookupAttr INLINED_TYPE_NEW_LOOKUP_MRO_ENTRIES_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, TYPE_NEW_TYPE_NODE_TYPE_NEW_STATE_1_UPDATER.subUpdater(5, 5), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_lookupMroEntriesNode__field1_", Node.class), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_lookupMroEntriesNode__field2_", Node.class), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_lookupMroEntriesNode__field3_", Node.class), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_lookupMroEntriesNode__field4_", Node.class), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_lookupMroEntriesNode__field5_", Node.class), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_lookupMroEntriesNode__field6_", Node.class), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_lookupMroEntriesNode__field7_", Node.class), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_lookupMroEntriesNode__field8_", Node.class)));
            @SuppressWarnings("hiding") private static final CastToTruffleStringNode INLINED_TYPE_NEW_CAST_STR_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, TYPE_NEW_TYPE_NODE_TYPE_NEW_STATE_1_UPDATER.subUpdater(10, 8), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_castStr__field1_", Node.class), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_castStr__field2_", Node.class), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_castStr__field3_", Node.class)));
            /**
             * The object-array helper takes bits 0-25 of typeNew_state_2_ for itself.
             */
            @SuppressWarnings("hiding") private static final SequenceNodes.GetObjectArrayNode INLINED_TYPE_NEW_GET_OBJECT_ARRAY_NODE_ = SequenceNodesFactory.GetObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetObjectArrayNode.class, TYPE_NEW_TYPE_NODE_TYPE_NEW_STATE_2_UPDATER.subUpdater(0, 26), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_getObjectArrayNode__field1_", Node.class), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_getObjectArrayNode__field2_", Node.class), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_getObjectArrayNode__field3_", Node.class), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_getObjectArrayNode__field4_", Node.class)));
            /**
             * In state_0_, bits 0-2 are the specialization flags. Bit 3 belongs to the raise node
             * and bits 4-8 to the type check, so a new flag must not reach bit 3.
             */
            @SuppressWarnings("hiding") private static final PRaiseNode INLINED_TYPE_GENERIC_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_TypeNode_UPDATER.subUpdater(3, 1)));
            @SuppressWarnings("hiding") private static final TypeNodes.IsTypeNode INLINED_TYPE_GENERIC_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_TypeNode_UPDATER.subUpdater(4, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeGeneric_isTypeNode__field1_", Node.class)));

            /**
             * Bit 0b1 means TypeNew is active, 0b10 TypeGeneric and 0b100 Generic. Bits are only
             * ever added, never cleared.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private TypeNewData typeNew_cache;
            /**
             * This separate TypeNode is created only when TypeGeneric first activates. Creating it
             * in the constructor would make every TypeNode build another one without end.
             */
            @Node.Child private TypeBuiltins.TypeNode typeGeneric_nextTypeNode_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node typeGeneric_isTypeNode__field1_;

            private TypeNodeGen() {
            }

            /**
             * Generic may run only when no specialization that is still inactive could take these
             * arguments. Otherwise the call must go to executeAndSpecialize so that the more
             * specific case gets activated. arg0 and arg4 take part in no guard.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, PKeyword[] arg4Value) {
                if ((state_0 & 0b1) == 0 /* is-not TypeNew(Object, Object, PTuple, PDict, PKeyword[]) */ && (arg2Value instanceof PTuple && arg3Value instanceof PDict && PGuards.isString(arg1Value))) {
                    return false;
                }
                if ((state_0 & 0b10) == 0 /* is-not TypeGeneric(Object, Object, Object, Object, PKeyword[]) */ && (!PGuards.isNoValue(arg2Value) && !PGuards.isNoValue(arg3Value))) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, PKeyword[] arg4Value) {
                int state_0 = state_0_;
                // If no flag is set, nothing has been specialized yet, so every check is skipped
                // and the call goes straight to specialization.
                if ((state_0 & 0b111) != 0 /* is-active TypeNew(Object, Object, PTuple, PDict, PKeyword[]) || TypeGeneric(Object, Object, Object, Object, PKeyword[]) || Generic(Object, Object, Object, Object, PKeyword[]) */) {
                    if ((state_0 & 0b1) != 0 /* is-active TypeNew(Object, Object, PTuple, PDict, PKeyword[]) */ && arg2Value instanceof PTuple) {
                        PTuple arg2Value_ = (PTuple) arg2Value;
                        if (arg3Value instanceof PDict) {
                            PDict arg3Value_ = (PDict) arg3Value;
                            TypeNewData s0_ = this.typeNew_cache;
                            // The cache is published before the flag is set, but it is still
                            // checked for null so that a racing reader never works with an
                            // uninitialized cache.
                            if ((s0_ != null) && (PGuards.isString(arg1Value))) {
                                // TypeNew's inlined helpers keep their fields in TypeNewData, so
                                // that object, not this node, must be passed as their inlining
                                // target.
                                Node inliningTarget__ = s0_;
                                return typeNew(frameValue, arg0Value, arg1Value, arg2Value_, arg3Value_, arg4Value, inliningTarget__, INLINED_TYPE_NEW_GET_CLASS_NODE_, INLINED_TYPE_NEW_GET_SLOTS_, INLINED_TYPE_NEW_CALL_NEW_, INLINED_TYPE_NEW_IS_TYPE_NODE_, INLINED_TYPE_NEW_LOOKUP_MRO_ENTRIES_NODE_, INLINED_TYPE_NEW_CAST_STR_, s0_.createType_, INLINED_TYPE_NEW_GET_OBJECT_ARRAY_NODE_);
                            }
                        }
                    }
                    if ((state_0 & 0b110) != 0 /* is-active TypeGeneric(Object, Object, Object, Object, PKeyword[]) || Generic(Object, Object, Object, Object, PKeyword[]) */) {
                        if ((state_0 & 0b10) != 0 /* is-active TypeGeneric(Object, Object, Object, Object, PKeyword[]) */ && !PGuards.isNoValue(arg2Value) && !PGuards.isNoValue(arg3Value)) {
                            // TypeGeneric's inlined helpers keep their fields in this node itself.
                            Node inliningTarget__1 = this;
                            TypeBuiltins.TypeNode nextTypeNode__ = this.typeGeneric_nextTypeNode_;
                            if (nextTypeNode__ != null) {
                                return typeGeneric(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, inliningTarget__1, nextTypeNode__, INLINED_TYPE_GENERIC_RAISE_NODE_, INLINED_TYPE_GENERIC_IS_TYPE_NODE_);
                            }
                        }
                        if ((state_0 & 0b100) != 0 /* is-active Generic(Object, Object, Object, Object, PKeyword[]) */) {
                            // Even when Generic is active, the guard is checked again, because an
                            // inactive specialization may fit these arguments better.
                            if ((this.fallbackGuard_(state_0, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value))) {
                                return generic(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
                            }
                        }
                    }
                }
                // A miss on every active case drops back to the interpreter and invalidates
                // compiled code, since specializing changes state that is treated as
                // compilation-final.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
            }

            /**
             * Cases are tried in order: TypeNew first, then TypeGeneric, then Generic. For
             * example, a tuple bases with a dict namespace and a string name activates TypeNew,
             * even though TypeGeneric's guard would also pass.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, PKeyword[] arg4Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg2Value instanceof PTuple) {
                    PTuple arg2Value_ = (PTuple) arg2Value;
                    if (arg3Value instanceof PDict) {
                        PDict arg3Value_ = (PDict) arg3Value;
                        if (PGuards.isString(arg1Value)) {
                            // The cache node is inserted into the tree before it is filled, so its
                            // children get this node as their parent.
                            TypeNewData s0_ = super.insert(new TypeNewData());
                            inliningTarget__ = s0_;
                            TypeNodes.CreateTypeNode createType__ = s0_.insert(TypeNodesFactory.CreateTypeNodeGen.create());
                            // A null here would look like an unset cache to the null check in
                            // execute, so it is rejected.
                            Objects.requireNonNull(createType__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.createType_ = createType__;
                            // The fence makes createType_ visible before typeNew_cache is, so any
                            // thread that sees the cache also sees a complete one.
                            VarHandle.storeStoreFence();
                            this.typeNew_cache = s0_;
                            state_0 = state_0 | 0b1 /* add-active TypeNew(Object, Object, PTuple, PDict, PKeyword[]) */;
                            // The flag is written after the cache, so an active bit never comes
                            // ahead of its data.
                            state_0_ = state_0;
                            return typeNew(frameValue, arg0Value, arg1Value, arg2Value_, arg3Value_, arg4Value, inliningTarget__, INLINED_TYPE_NEW_GET_CLASS_NODE_, INLINED_TYPE_NEW_GET_SLOTS_, INLINED_TYPE_NEW_CALL_NEW_, INLINED_TYPE_NEW_IS_TYPE_NODE_, INLINED_TYPE_NEW_LOOKUP_MRO_ENTRIES_NODE_, INLINED_TYPE_NEW_CAST_STR_, s0_.createType_, INLINED_TYPE_NEW_GET_OBJECT_ARRAY_NODE_);
                        }
                    }
                }
                Node inliningTarget__1 = null;
                // This guard does not require a string name, so a tuple and dict with a non-string
                // name also end up here.
                if ((!PGuards.isNoValue(arg2Value)) && (!PGuards.isNoValue(arg3Value))) {
                    inliningTarget__1 = this;
                    TypeBuiltins.TypeNode nextTypeNode__ = this.insert(TypeBuiltins.TypeNode.create());
                    Objects.requireNonNull(nextTypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence publishes the inserted child before the field that readers check
                    // for null.
                    VarHandle.storeStoreFence();
                    this.typeGeneric_nextTypeNode_ = nextTypeNode__;
                    state_0 = state_0 | 0b10 /* add-active TypeGeneric(Object, Object, Object, Object, PKeyword[]) */;
                    state_0_ = state_0;
                    return typeGeneric(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, inliningTarget__1, nextTypeNode__, INLINED_TYPE_GENERIC_RAISE_NODE_, INLINED_TYPE_GENERIC_IS_TYPE_NODE_);
                }
                // Generic has no cached state. Setting its flag is enough, and from then on
                // fallbackGuard_ decides whether each call may use it.
                state_0 = state_0 | 0b100 /* add-active Generic(Object, Object, Object, Object, PKeyword[]) */;
                state_0_ = state_0;
                return generic(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
            }

            @GeneratedBy(TypeBuiltins.TypeNode.class)
            @DenyReplace
            private static final class TypeNewData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int typeNew_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int typeNew_state_1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int typeNew_state_2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_getClassNode__field1_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_getClassNode__field2_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object typeNew_getSlots__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_callNew__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_callNew__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_callNew__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_callNew__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_callNew__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_isTypeNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_lookupMroEntriesNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_lookupMroEntriesNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_lookupMroEntriesNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_lookupMroEntriesNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_lookupMroEntriesNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_lookupMroEntriesNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_lookupMroEntriesNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_lookupMroEntriesNode__field8_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_castStr__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_castStr__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_castStr__field3_;
                /**
                 * The only helper kept as a normal child instead of in inlined fields. It is set
                 * once during specialization, before the cache is published.
                 */
                @Node.Child TypeNodes.CreateTypeNode createType_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_getObjectArrayNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_getObjectArrayNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_getObjectArrayNode__field3_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_getObjectArrayNode__field4_;

                TypeNewData() {
                }

                /**
                 * Gives the state and reference field descriptors access to this class's private
                 * fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }
}
