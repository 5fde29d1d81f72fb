package com.oracle.graal.python.builtins.objects.type;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(TypeBuiltins.class)
public final class TypeBuiltinsFactory {

    @GeneratedBy(TypeBuiltins.DictNode.class)
    static final class DictNodeFactory implements NodeFactory<TypeBuiltins.DictNode> {

        /**
         * The factory is stateless, so one shared instance serves every caller.
         */
        private static final DictNodeFactory DICT_NODE_FACTORY_INSTANCE = new DictNodeFactory();

        private DictNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.DictNode> getNodeClass() {
            return TypeBuiltins.DictNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There is one entry per execute argument after the frame; here that is only self.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.DictNode createNode(Object... arguments) {
            // Only an empty argument list is accepted, matching the single empty signature from
            // getNodeSignatures. Any arguments raise IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TypeBuiltins.DictNode> getInstance() {
            return DICT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Never returns null, so the result may be used as a cached value.
         */
        @NeverDefault
        public static TypeBuiltins.DictNode create() {
            return new DictNodeGen();
        }

        @GeneratedBy(TypeBuiltins.DictNode.class)
        static final class DictNodeGen extends TypeBuiltins.DictNode {
            private @CompilerDirectives.CompilationFinal int state_0_;
            private @Child GetDictIfExistsNode getDict;
            private @Child CStructAccess.ReadObjectNode native_getTpDictNode_;

            private DictNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                // Zero means no specialization has been activated yet, so the first call always
                // goes through executeAndSpecialize.
                int state = state_0_;
                if (state == 0) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(selfValue);
                }
                if ((state & 0b1) != 0 /* is-active doType(PythonBuiltinClassType, PythonLanguage, GetDictIfExistsNode) */ && selfValue instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType selfValue_ = (PythonBuiltinClassType) selfValue;
                    GetDictIfExistsNode getDict__ = (this.getDict);
                    // The fast path checks the cached child for null instead of trusting the state
                    // bit alone; a null child falls through to specialization.
                    if (getDict__ != null) {
                        PythonLanguage language = PythonLanguage.get(this);
                        return doType(selfValue_, language, getDict__);
                    }
                }
                if ((state & 0b10) != 0 /* is-active doManaged(PythonManagedClass, PythonLanguage, GetDictIfExistsNode) */ && selfValue instanceof PythonManagedClass) {
                    PythonManagedClass selfValue_ = (PythonManagedClass) selfValue;
                    GetDictIfExistsNode getDict__1 = (this.getDict);
                    if (getDict__1 != null) {
                        PythonLanguage language1 = PythonLanguage.get(this);
                        return TypeBuiltins.DictNode.doManaged(selfValue_, language1, getDict__1);
                    }
                }
                if ((state & 0b100) != 0 /* is-active doNative(PythonAbstractNativeObject, ReadObjectNode) */ && selfValue instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject selfValue_ = (PythonAbstractNativeObject) selfValue;
                    CStructAccess.ReadObjectNode native_getTpDictNode__ = (this.native_getTpDictNode_);
                    if (native_getTpDictNode__ != null) {
                        return TypeBuiltins.DictNode.doNative(selfValue_, native_getTpDictNode__);
                    }
                }
                // Reached when self's kind has no active bit yet, for example a node that has only
                // seen managed classes now receiving a native one. Compiled code is invalidated
                // because the state is about to change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int state = state_0_;
                // The first matching type check wins, so the order of these branches decides which
                // specialization a value that matches several would get.
                if (selfValue instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType selfValue_ = (PythonBuiltinClassType) selfValue;
                    PythonLanguage language = null;
                    language = PythonLanguage.get(this);
                    // doType and doManaged share one getDict child. Whichever activates first
                    // creates it, and the other reuses it.
                    GetDictIfExistsNode getDict__ = this.getDict;
                    if (getDict__ == null) {
                        getDict__ = super.insert(GetDictIfExistsNodeGen.create());
                        if (getDict__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        // The fence orders construction of the child before its reference is
                        // published, so another thread that reads a non-null getDict sees a fully
                        // built node.
                        VarHandle.storeStoreFence();
                        this.getDict = getDict__;
                    }
                    // State bits: 0b1 is doType, 0b10 is doManaged, 0b100 is doNative. Bits only
                    // accumulate here, so a node that has seen several kinds of self serves each
                    // one from the fast path.
                    this.state_0_ = state = state | 0b1 /* add-active doType(PythonBuiltinClassType, PythonLanguage, GetDictIfExistsNode) */;
                    return doType(selfValue_, language, getDict__);
                }
                if (selfValue instanceof PythonManagedClass) {
                    PythonManagedClass selfValue_ = (PythonManagedClass) selfValue;
                    PythonLanguage language1 = null;
                    language1 = PythonLanguage.get(this);
                    GetDictIfExistsNode getDict__1 = this.getDict;
                    if (getDict__1 == null) {
                        getDict__1 = super.insert(GetDictIfExistsNodeGen.create());
                        if (getDict__1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.getDict = getDict__1;
                    }
                    this.state_0_ = state = state | 0b10 /* add-active doManaged(PythonManagedClass, PythonLanguage, GetDictIfExistsNode) */;
                    return TypeBuiltins.DictNode.doManaged(selfValue_, language1, getDict__1);
                }
                if (selfValue instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject selfValue_ = (PythonAbstractNativeObject) selfValue;
                    // Unlike getDict, this child is created and inserted on every pass through
                    // this branch, replacing any earlier one.
                    CStructAccess.ReadObjectNode native_getTpDictNode__ = super.insert((CStructAccessFactory.ReadObjectNodeGen.create()));
                    Objects.requireNonNull(native_getTpDictNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.native_getTpDictNode_ = native_getTpDictNode__;
                    this.state_0_ = state = state | 0b100 /* add-active doNative(PythonAbstractNativeObject, ReadObjectNode) */;
                    return TypeBuiltins.DictNode.doNative(selfValue_, native_getTpDictNode__);
                }
                // A self that is not a PythonBuiltinClassType, PythonManagedClass or
                // PythonAbstractNativeObject has no specialization.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }
    }

    @GeneratedBy(TypeBuiltins.InstanceCheckNode.class)
    static final class InstanceCheckNodeFactory implements NodeFactory<TypeBuiltins.InstanceCheckNode> {

        private static final InstanceCheckNodeFactory INSTANCE_CHECK_NODE_FACTORY_INSTANCE = new InstanceCheckNodeFactory();

        private InstanceCheckNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.InstanceCheckNode> getNodeClass() {
            return TypeBuiltins.InstanceCheckNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There are two entries, one each for obj and cls.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.InstanceCheckNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TypeBuiltins.InstanceCheckNode> getInstance() {
            return INSTANCE_CHECK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.InstanceCheckNode create() {
            return new InstanceCheckNodeGen();
        }

        @GeneratedBy(TypeBuiltins.InstanceCheckNode.class)
        static final class InstanceCheckNodeGen extends TypeBuiltins.InstanceCheckNode {
            private static final InlineSupport.StateField STATE_0_InstanceCheckNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * This inlined node is one static instance shared by every InstanceCheckNodeGen. It
             * keeps no per-node data of its own: its state lives in bits 0-1 of each host's
             * state_0_ and in the two reference fields below, reached through the inliningTarget
             * passed on each call.
             */
            private static final TypeNodes.GenericInstanceCheckNode INLINED_GENERIC_INSTANCE_CHECK_NODE_ = TypeNodesFactory.GenericInstanceCheckNodeGen.inline(
                            InlineSupport.InlineTarget.create(TypeNodes.GenericInstanceCheckNode.class, STATE_0_InstanceCheckNode_UPDATER.subUpdater(0, 2),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericInstanceCheckNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericInstanceCheckNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node genericInstanceCheckNode__field1_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node genericInstanceCheckNode__field2_;

            private InstanceCheckNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object obj, Object cls) {
                // The host node is the inlining target, so the shared inlined check reads and
                // writes this node's state_0_ and reference fields.
                Node inliningTarget = this;
                return TypeBuiltins.InstanceCheckNode.isInstance(frameValue, obj, cls, inliningTarget, INLINED_GENERIC_INSTANCE_CHECK_NODE_);
            }
        }
    }

    @GeneratedBy(TypeBuiltins.SubclassCheckNode.class)
    static final class SubclassCheckNodeFactory implements NodeFactory<TypeBuiltins.SubclassCheckNode> {

        private static final SubclassCheckNodeFactory SUBCLASS_CHECK_NODE_FACTORY_INSTANCE = new SubclassCheckNodeFactory();

        private SubclassCheckNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.SubclassCheckNode> getNodeClass() {
            return TypeBuiltins.SubclassCheckNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There are two entries, one each for derived and cls.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.SubclassCheckNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TypeBuiltins.SubclassCheckNode> getInstance() {
            return SUBCLASS_CHECK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.SubclassCheckNode create() {
            return new SubclassCheckNodeGen();
        }

        @GeneratedBy(TypeBuiltins.SubclassCheckNode.class)
        static final class SubclassCheckNodeGen extends TypeBuiltins.SubclassCheckNode {
            private static final InlineSupport.StateField STATE_0_SubclassCheckNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * One static instance shared by every SubclassCheckNodeGen. Its state is kept in bits
             * 0-1 of the host's state_0_ and in the two reference fields below, never in the
             * shared object itself.
             */
            private static final TypeNodes.GenericSubclassCheckNode INLINED_GENERIC_SUBCLASS_CHECK_NODE_ = TypeNodesFactory.GenericSubclassCheckNodeGen.inline(
                            InlineSupport.InlineTarget.create(TypeNodes.GenericSubclassCheckNode.class, STATE_0_SubclassCheckNode_UPDATER.subUpdater(0, 2),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSubclassCheckNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSubclassCheckNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node genericSubclassCheckNode__field1_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node genericSubclassCheckNode__field2_;

            private SubclassCheckNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object derived, Object cls) {
                // The host node is the inlining target, so the shared inlined check reads and
                // writes this node's state_0_ and reference fields.
                Node inliningTarget = this;
                return TypeBuiltins.SubclassCheckNode.check(frameValue, derived, cls, inliningTarget, INLINED_GENERIC_SUBCLASS_CHECK_NODE_);
            }
        }
    }

    @GeneratedBy(TypeBuiltins.SubclassHookNode.class)
    static final class SubclassHookNodeFactory implements NodeFactory<TypeBuiltins.SubclassHookNode> {

        private static final SubclassHookNodeFactory SUBCLASS_HOOK_NODE_FACTORY_INSTANCE = new SubclassHookNodeFactory();

        private SubclassHookNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.SubclassHookNode> getNodeClass() {
            return TypeBuiltins.SubclassHookNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There are two entries, one each for cls and subclass.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.SubclassHookNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TypeBuiltins.SubclassHookNode> getInstance() {
            return SUBCLASS_HOOK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.SubclassHookNode create() {
            return new SubclassHookNodeGen();
        }

        @GeneratedBy(TypeBuiltins.SubclassHookNode.class)
        static final class SubclassHookNodeGen extends TypeBuiltins.SubclassHookNode {

            private SubclassHookNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object cls, Object subclass) {
                // This node has no cached children or state and delegates directly to hook.
                return hook(frameValue, cls, subclass);
            }
        }
    }

    @GeneratedBy(TypeBuiltins.SubclassesNode.class)
    static final class SubclassesNodeFactory implements NodeFactory<TypeBuiltins.SubclassesNode> {

        private static final SubclassesNodeFactory SUBCLASSES_NODE_FACTORY_INSTANCE = new SubclassesNodeFactory();

        private SubclassesNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.SubclassesNode> getNodeClass() {
            return TypeBuiltins.SubclassesNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.SubclassesNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TypeBuiltins.SubclassesNode> getInstance() {
            return SUBCLASSES_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.SubclassesNode create() {
            return new SubclassesNodeGen();
        }

        @GeneratedBy(TypeBuiltins.SubclassesNode.class)
        static final class SubclassesNodeGen extends TypeBuiltins.SubclassesNode {

            private SubclassesNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object cls) {
                Node inliningTarget = this;
                // This node has no cached children; the node itself is passed as the inlining
                // target.
                return TypeBuiltins.SubclassesNode.getSubclasses(cls, inliningTarget);
            }
        }
    }

    @GeneratedBy(TypeBuiltins.CheckSetSpecialTypeAttrNode.class)
    static final class CheckSetSpecialTypeAttrNodeGen {

        /**
         * Callers must supply a state field of at least 4 bits and one Node reference field. Both
         * are accessed on the host node passed as inliningTarget.
         */
        @NeverDefault
        public static TypeBuiltins.CheckSetSpecialTypeAttrNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @DenyReplace
        @GeneratedBy(TypeBuiltins.CheckSetSpecialTypeAttrNode.class)
        private static final class Inlined extends TypeBuiltins.CheckSetSpecialTypeAttrNode implements UnadoptableNode {
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<TypeNodes.GetTypeFlagsNode> getTypeFlagsNode_;
            private final PRaiseNode raiseNode_;
            private final SysModuleBuiltins.AuditNode auditNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TypeBuiltins.CheckSetSpecialTypeAttrNode.class);
                // Layout of the 4 host bits: bit 0 marks check as active, bit 1 belongs to the
                // inlined PRaiseNode, and bits 2-3 to the inlined AuditNode. Widening any of these
                // requires raising the bit count declared on inline().
                this.state_0_ = target.getState(0, 4);
                // Reference slot 1 holds the GetTypeFlagsNode; slot 0 is the state field read
                // above.
                this.getTypeFlagsNode_ = target.getReference(1, TypeNodes.GetTypeFlagsNode.class);
                this.raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(1, 1)));
                this.auditNode_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, state_0_.subUpdater(2, 2)));
            }

            @Override
            void execute(Node inliningTarget, Object cls, Object value, TruffleString key) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0 /* is-active check(Node, Object, Object, TruffleString, PRaiseNode, GetTypeFlagsNode, AuditNode) */) {
                    TypeNodes.GetTypeFlagsNode getTypeFlagsNode__ = getTypeFlagsNode_.get(inliningTarget);
                    // A set bit with a still-null reference falls back to specialization rather
                    // than calling check with null.
                    if (getTypeFlagsNode__ != null) {
                        // Under assertions, this checks that inliningTarget is the node that owns
                        // the fields this inlined instance was built for.
                        assert InlineSupport.validate(inliningTarget, state_0_, state_0_);
                        check(inliningTarget, cls, value, key, raiseNode_, getTypeFlagsNode__, auditNode_);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(inliningTarget, cls, value, key);
            }

            private void executeAndSpecialize(Node inliningTarget, Object cls, Object value, TruffleString key) {
                int state_0 = this.state_0_.get(inliningTarget);
                // The child is inserted under inliningTarget, so the host node owns it. A new one
                // is created each time this method runs.
                TypeNodes.GetTypeFlagsNode getTypeFlagsNode__ = inliningTarget.insert((TypeNodesFactory.GetTypeFlagsNodeGen.create()));
                Objects.requireNonNull(getTypeFlagsNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                // The reference is stored before the state bit is set, so the fast path only
                // trusts the bit once the child is in place.
                getTypeFlagsNode_.set(inliningTarget, getTypeFlagsNode__);
                state_0 = state_0 | 0b1 /* add-active check(Node, Object, Object, TruffleString, PRaiseNode, GetTypeFlagsNode, AuditNode) */;
                this.state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_, state_0_);
                check(inliningTarget, cls, value, key, raiseNode_, getTypeFlagsNode__, auditNode_);
            }
        }
    }
}
