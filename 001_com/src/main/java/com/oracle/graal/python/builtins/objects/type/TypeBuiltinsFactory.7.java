package com.oracle.graal.python.builtins.objects.type;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds the generated node factories for the base and bases builtins of the type class, with
 * their node implementations and cached specialization data.
 */
@GeneratedBy(TypeBuiltins.class)
public final class TypeBuiltinsFactory {

    @GeneratedBy(TypeBuiltins.BasesNode.class)
    static final class BasesNodeFactory implements NodeFactory<TypeBuiltins.BasesNode> {

        private BasesNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.BasesNode> getNodeClass() {
            return TypeBuiltins.BasesNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Both arguments are passed directly to execute rather than read by child nodes, so
            // the only node signature is empty.
            return List.of(Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public TypeBuiltins.BasesNode createNode(Object... arguments) {
            // Only the empty argument list is accepted, matching the single empty node signature.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TypeBuiltins.BasesNode> getInstance() {
            return BASES_NODE_FACTORY_INSTANCE;
        }

        private static final BasesNodeFactory BASES_NODE_FACTORY_INSTANCE = new BasesNodeFactory();

        @NeverDefault
        public static TypeBuiltins.BasesNode create() {
            return new TypeBuiltinsFactory.BasesNodeFactory.BasesNodeGen();
        }

        @GeneratedBy(TypeBuiltins.BasesNode.class)
        static final class BasesNodeGen extends TypeBuiltins.BasesNode {

            private static final InlineSupport.StateField STATE_0_BasesNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined GetBaseClassesNode keeps its state in bits 4-6 of state_0_, just above
             * the four specialization bits. Its width must not grow into them.
             */
            private static final TypeNodes.GetBaseClassesNode INLINED_GET_BASES_GET_BASE_CLASSES_NODE_ = TypeNodesFactory.GetBaseClassesNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetBaseClassesNode.class,
                    BasesNodeGen.STATE_0_BasesNode_UPDATER.subUpdater(4, 3),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBases_getBaseClassesNode__field1_", Node.class)));
            private static final InlineSupport.StateField SET_BASES_BASES_NODE_SET_BASES_STATE_0_UPDATER = InlineSupport.StateField.create(SetBasesData.lookup_(), "setBases_state_0_");
            /**
             * The subUpdater ranges for the setBases helpers must not overlap within a state word.
             * If the bit total grows past 32, a helper has to move to the second state word.
             */
            private static final SequenceNodes.GetObjectArrayNode INLINED_SET_BASES_GET_ARRAY_ = SequenceNodesFactory.GetObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetObjectArrayNode.class,
                    BasesNodeGen.SET_BASES_BASES_NODE_SET_BASES_STATE_0_UPDATER.subUpdater(0, 26),
                    InlineSupport.ReferenceField.create(SetBasesData.lookup_(), "setBases_getArray__field1_", Node.class),
                    InlineSupport.ReferenceField.create(SetBasesData.lookup_(), "setBases_getArray__field2_", Node.class),
                    InlineSupport.ReferenceField.create(SetBasesData.lookup_(), "setBases_getArray__field3_", Node.class),
                    InlineSupport.ReferenceField.create(SetBasesData.lookup_(), "setBases_getArray__field4_", Node.class)));
            private static final TypeNodes.GetBaseClassNode INLINED_SET_BASES_GET_BASE_ = TypeNodesFactory.GetBaseClassNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetBaseClassNode.class,
                    BasesNodeGen.SET_BASES_BASES_NODE_SET_BASES_STATE_0_UPDATER.subUpdater(26, 5),
                    InlineSupport.ReferenceField.create(SetBasesData.lookup_(), "setBases_getBase__field1_", Node.class),
                    InlineSupport.ReferenceField.create(SetBasesData.lookup_(), "setBases_getBase__field2_", Object.class)));
            private static final InlineSupport.StateField SET_BASES_BASES_NODE_SET_BASES_STATE_1_UPDATER = InlineSupport.StateField.create(SetBasesData.lookup_(), "setBases_state_1_");
            private static final TypeNodes.GetBestBaseClassNode INLINED_SET_BASES_GET_BEST_BASE_ = TypeNodesFactory.GetBestBaseClassNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetBestBaseClassNode.class,
                    BasesNodeGen.SET_BASES_BASES_NODE_SET_BASES_STATE_1_UPDATER.subUpdater(0, 4),
                    InlineSupport.ReferenceField.create(SetBasesData.lookup_(), "setBases_getBestBase__field1_", Node.class)));
            private static final TypeNodes.IsSameTypeNode INLINED_SET_BASES_IS_SAME_TYPE_NODE_ = TypeNodesFactory.IsSameTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class,
                    BasesNodeGen.SET_BASES_BASES_NODE_SET_BASES_STATE_1_UPDATER.subUpdater(4, 6),
                    InlineSupport.ReferenceField.create(SetBasesData.lookup_(), "setBases_isSameTypeNode__field1_", Node.class)));
            private static final TypeNodes.GetMroNode INLINED_SET_BASES_GET_MRO_NODE_ = TypeNodesFactory.GetMroNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetMroNode.class,
                    BasesNodeGen.SET_BASES_BASES_NODE_SET_BASES_STATE_1_UPDATER.subUpdater(10, 8),
                    InlineSupport.ReferenceField.create(SetBasesData.lookup_(), "setBases_getMroNode__field1_", Node.class)));
            /**
             * The raise node uses only the last free bit of setBases_state_0_, bit 31.
             */
            private static final PRaiseNode INLINED_SET_BASES_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                    BasesNodeGen.SET_BASES_BASES_NODE_SET_BASES_STATE_0_UPDATER.subUpdater(31, 1)));

            @Node.Child private SetBasesData setBases_cache;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getBases_getBaseClassesNode__field1_;

            private BasesNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value,
                            Object arg1Value) {
                int state_0 = state_0_;
                // The four low bits of state_0_ mark which specializations are active: bit 0
                // getBases, bit 1 setBases, bit 2 setObject, bit 3 setBuiltin. If none is set, the
                // node has not been specialized yet and goes straight to executeAndSpecialize.
                if ((state_0 & 0b1111) != 0 /* is-active */) {
                    // A PNone second argument is a read. It is checked first and does not look at
                    // the receiver's type, so reads on any receiver take this path.
                    if ((state_0 & 0b1) /* is-active getBases */ != 0 && arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        Node inliningTarget__ = this;
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return TypeBuiltins.BasesNode.getBases(arg0Value, arg1Value_, inliningTarget__, language__, INLINED_GET_BASES_GET_BASE_CLASSES_NODE_);
                    }
                    if ((state_0 & 0b110) != 0 /* is-active setBases || setObject */) {
                        if (arg0Value instanceof PythonClass) {
                            PythonClass arg0Value_ = (PythonClass) arg0Value;
                            if ((state_0 & 0b10) != 0 /* is-active setBases */ && arg1Value instanceof PTuple) {
                                PTuple arg1Value_ = (PTuple) arg1Value;
                                // The state bit can be seen before the cache field, so a null
                                // cache falls through to the other guards and finally to
                                // respecialization rather than dereferencing it.
                                SetBasesData s1_ = this.setBases_cache;
                                if (s1_ != null) {
                                    // The inlined setBases helpers keep their state and children
                                    // in SetBasesData, so that object, not this node, must be
                                    // passed as the inlining target.
                                    Node inliningTarget__1 = s1_;
                                    return TypeBuiltins.BasesNode.setBases(frameValue, arg0Value_, arg1Value_, inliningTarget__1, INLINED_SET_BASES_GET_ARRAY_, INLINED_SET_BASES_GET_BASE_, INLINED_SET_BASES_GET_BEST_BASE_, s1_.checkCompatibleForAssigment_, s1_.isSubtypeNode_, INLINED_SET_BASES_IS_SAME_TYPE_NODE_, INLINED_SET_BASES_GET_MRO_NODE_, INLINED_SET_BASES_RAISE_NODE_);
                                }
                            }
                            // For a PythonClass, tuple values belong to setBases, so setObject
                            // only takes values that are not a PTuple. The two guards never
                            // overlap.
                            if ((state_0 & 0b100) != 0 /* is-active setObject */ && !PGuards.isPTuple(arg1Value)) {
                                Node inliningTarget__2 = this;
                                return TypeBuiltins.BasesNode.setObject(arg0Value_, arg1Value, inliningTarget__2);
                            }
                        }
                    }
                    // PythonBuiltinClass receivers take any value, tuples included. This guard is
                    // checked only after the PythonClass branch.
                    if ((state_0 & 0b1000) != 0 /* is-active setBuiltin */ && arg0Value instanceof PythonBuiltinClass) {
                        PythonBuiltinClass arg0Value_ = (PythonBuiltinClass) arg0Value;
                        Node inliningTarget__3 = this;
                        return TypeBuiltins.BasesNode.setBuiltin(arg0Value_, arg1Value, inliningTarget__3);
                    }
                }
                // The state fields are compilation-final, so compiled code must be invalidated
                // before executeAndSpecialize changes them.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Chooses the specialization for these arguments, records its bit in state_0_, and
             * runs it. It uses the same guard order as execute: PNone first, then PythonClass with
             * a tuple, then PythonClass with a non-tuple, then PythonBuiltinClass.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value,
                            Object arg1Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arg1Value instanceof PNone) {
                    PNone arg1Value_ = (PNone) arg1Value;
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    state_0 |= 0b1 /* add-active getBases */;
                    state_0_ = state_0;
                    return TypeBuiltins.BasesNode.getBases(arg0Value, arg1Value_, inliningTarget__, language__, INLINED_GET_BASES_GET_BASE_CLASSES_NODE_);
                }
                if (arg0Value instanceof PythonClass) {
                    PythonClass arg0Value_ = (PythonClass) arg0Value;
                    Node inliningTarget__1 = null;
                    if (arg1Value instanceof PTuple) {
                        PTuple arg1Value_ = (PTuple) arg1Value;
                        // All cached children are inserted under the new SetBasesData so they
                        // share its parent and its inlined state fields.
                        SetBasesData s1_ = this.insert(new SetBasesData());
                        inliningTarget__1 = s1_;
                        TypeNodes.CheckCompatibleForAssigmentNode checkCompatibleForAssigment__ = s1_.insert(TypeNodesFactory.CheckCompatibleForAssigmentNodeGen.create());
                        Objects.requireNonNull(checkCompatibleForAssigment__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.checkCompatibleForAssigment_ = checkCompatibleForAssigment__;
                        IsSubtypeNode isSubtypeNode__ = s1_.insert(IsSubtypeNode.create());
                        Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.isSubtypeNode_ = isSubtypeNode__;
                        // The fence makes the fields of s1_ visible before the cache is published.
                        // Without it, another thread could see a non-null cache with null
                        // children.
                        VarHandle.storeStoreFence();
                        // The cache is published before the setBases state bit, so code that sees
                        // the bit set normally finds the cache as well.
                        this.setBases_cache = s1_;
                        state_0 |= 0b10 /* add-active setBases */;
                        state_0_ = state_0;
                        return TypeBuiltins.BasesNode.setBases(frameValue, arg0Value_, arg1Value_, inliningTarget__1, INLINED_SET_BASES_GET_ARRAY_, INLINED_SET_BASES_GET_BASE_, INLINED_SET_BASES_GET_BEST_BASE_, checkCompatibleForAssigment__, isSubtypeNode__, INLINED_SET_BASES_IS_SAME_TYPE_NODE_, INLINED_SET_BASES_GET_MRO_NODE_, INLINED_SET_BASES_RAISE_NODE_);
                    }
                    Node inliningTarget__2 = null;
                    if (!PGuards.isPTuple(arg1Value)) {
                        inliningTarget__2 = this;
                        state_0 |= 0b100 /* add-active setObject */;
                        state_0_ = state_0;
                        return TypeBuiltins.BasesNode.setObject(arg0Value_, arg1Value, inliningTarget__2);
                    }
                }
                Node inliningTarget__3 = null;
                if (arg0Value instanceof PythonBuiltinClass) {
                    PythonBuiltinClass arg0Value_ = (PythonBuiltinClass) arg0Value;
                    inliningTarget__3 = this;
                    state_0 |= 0b1000 /* add-active setBuiltin */;
                    state_0_ = state_0;
                    return TypeBuiltins.BasesNode.setBuiltin(arg0Value_, arg1Value, inliningTarget__3);
                }
                // This is reached when the value is not PNone and the receiver is neither a
                // PythonClass nor a PythonBuiltinClass.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Holds the setBases cached children and the state words for its inlined nodes.
             * setBases_state_0_ packs GetObjectArrayNode in bits 0-25, GetBaseClassNode in bits
             * 26-30 and PRaiseNode in bit 31. setBases_state_1_ packs GetBestBaseClassNode in bits
             * 0-3, IsSameTypeNode in bits 4-9 and GetMroNode in bits 10-17.
             */
            @GeneratedBy(TypeBuiltins.BasesNode.class)
            @DenyReplace
            private static final class SetBasesData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setBases_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setBases_state_1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setBases_getArray__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setBases_getArray__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setBases_getArray__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setBases_getArray__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setBases_getBase__field1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object setBases_getBase__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setBases_getBestBase__field1_;
                @Node.Child TypeNodes.CheckCompatibleForAssigmentNode checkCompatibleForAssigment_;
                @Node.Child IsSubtypeNode isSubtypeNode_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setBases_isSameTypeNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setBases_getMroNode__field1_;

                SetBasesData() {
                }

                /**
                 * Gives the field updaters above access to this class's private fields, which the
                 * outer class's own lookup cannot reach.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
    }

    @GeneratedBy(TypeBuiltins.BaseNode.class)
    static final class BaseNodeFactory implements NodeFactory<TypeBuiltins.BaseNode> {

        private BaseNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.BaseNode> getNodeClass() {
            return TypeBuiltins.BaseNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(ReadArgumentNode[].class));
        }

        @Override
        public TypeBuiltins.BaseNode createNode(Object... arguments) {
            // A null argument is accepted and passed on as a null array.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TypeBuiltins.BaseNode> getInstance() {
            return BASE_NODE_FACTORY_INSTANCE;
        }

        private static final BaseNodeFactory BASE_NODE_FACTORY_INSTANCE = new BaseNodeFactory();

        @NeverDefault
        public static TypeBuiltins.BaseNode create(ReadArgumentNode[] arguments) {
            return new TypeBuiltinsFactory.BaseNodeFactory.BaseNodeGen(arguments);
        }

        @GeneratedBy(TypeBuiltins.BaseNode.class)
        static final class BaseNodeGen extends TypeBuiltins.BaseNode {

            private static final InlineSupport.StateField STATE_0_BaseNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined GetBaseClassNode takes bits 0-4 of state_0_. This node has no
             * specializations of its own, so nothing else uses that word.
             */
            private static final TypeNodes.GetBaseClassNode INLINED_GET_BASE_CLASS_NODE_ = TypeNodesFactory.GetBaseClassNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetBaseClassNode.class,
                    BaseNodeGen.STATE_0_BaseNode_UPDATER.subUpdater(0, 5),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBaseClassNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBaseClassNode__field2_", Object.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getBaseClassNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getBaseClassNode__field2_;

            private BaseNodeGen(ReadArgumentNode[] arguments) {
                // Only the first reader is kept. A null or empty array leaves arguments0_ null,
                // and any further readers are ignored.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // The receiver is evaluated by the child reader on each call. There are no guards,
                // so base always runs.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Node inliningTarget__ = this;
                return TypeBuiltins.BaseNode.base(arguments0Value_, inliningTarget__, INLINED_GET_BASE_CLASS_NODE_);
            }
        }
    }
}
