package com.oracle.graal.python.builtins.objects.floats;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNode;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNodeGen;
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

@GeneratedBy(FloatBuiltins.class)
public final class FloatBuiltinsFactory {

    @GeneratedBy(FloatBuiltins.FloatNewNode.class)
    @SuppressWarnings("unused")
    public static final class FloatNewNodeFactory implements NodeFactory<FloatBuiltins.FloatNewNode> {

        @GeneratedBy(FloatBuiltins.FloatNewNode.NonPrimitiveFloatNode.class)
        @SuppressWarnings("unused")
        static final class NonPrimitiveFloatNodeGen extends FloatBuiltins.FloatNewNode.NonPrimitiveFloatNode {

            /**
             * The inlined PrimitiveFloatNode below keeps its own state in bits 3 to 8 of state_0_
             * (subUpdater(3, 6), mask 0x1F8). Bits 0 to 2 are this node's three specialization
             * flags, so neither may grow into the other's range.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(
                            MethodHandles.lookup(), "state_0_");
            /**
             * A single static instance serves every node of this class. Its per-node state is read
             * through the passed inlining target, from state_0_ and recursiveCallNode_field1_.
             */
            private static final FloatBuiltins.FloatNewNode.PrimitiveFloatNode INLINED_RECURSIVE_CALL_NODE = PrimitiveFloatNodeGen.inline(InlineSupport.InlineTarget.create(
                            FloatBuiltins.FloatNewNode.PrimitiveFloatNode.class,
                            STATE_0_UPDATER.subUpdater(3, 6),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "recursiveCallNode_field1_", Node.class)
                            ));
            static final InlineSupport.ReferenceField<FloatFromObjectNativeSubclassData> FLOAT_FROM_OBJECT_NATIVE_SUBCLASS_CACHE_UPDATER =
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "floatFromObjectNativeSubclass_cache", FloatFromObjectNativeSubclassData.class);
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private TypeNodes.GetInstanceShape getInstanceShape;
            @Child @InlineSupport.UnsafeAccessedField private Node recursiveCallNode_field1_;
            @Child @InlineSupport.UnsafeAccessedField private FloatFromObjectNativeSubclassData floatFromObjectNativeSubclass_cache;

            private NonPrimitiveFloatNodeGen() {
            }

            @Override
            Object execute(VirtualFrame frameValue, Object clsValue, Object objectValue, boolean isNativeValue) {
                int state_0 = state_0_;
                // Bit 0 means the no-value managed case, bit 1 the managed case for any object,
                // and bit 2 the native-subclass case. With no bit set, every call goes to
                // executeAndSpecialize.
                if ((state_0 & 0b111) != 0 /* is-active floatFromNoneManagedSubclass(Object, PNone, boolean, PythonLanguage, GetInstanceShape) || floatFromObjectManagedSubclass(VirtualFrame, Object, Object, boolean, Node, PythonLanguage, GetInstanceShape, PrimitiveFloatNode) || floatFromObjectNativeSubclass(VirtualFrame, Object, Object, boolean, Node, IsSubtypeNode, FloatSubtypeNew, PrimitiveFloatNode) */) {
                    if ((state_0 & 0b1) != 0 /* is-active floatFromNoneManagedSubclass(Object, PNone, boolean, PythonLanguage, GetInstanceShape) */ && objectValue instanceof PNone) {
                        PNone objectValue_ = (PNone) objectValue;
                        TypeNodes.GetInstanceShape getInstanceShape_ = this.getInstanceShape;
                        // The shared getInstanceShape field is written before the state bit is
                        // set. The null check keeps this path from using a node that has not been
                        // published yet.
                        if (getInstanceShape_ != null && !isNativeValue && PGuards.isNoValue(objectValue_)) {
                            PythonLanguage language = PythonLanguage.get(this);
                            return floatFromNoneManagedSubclass(clsValue, objectValue_, isNativeValue, language, getInstanceShape_);
                        }
                    }
                    if ((state_0 & 0b110) != 0 /* is-active floatFromObjectManagedSubclass(VirtualFrame, Object, Object, boolean, Node, PythonLanguage, GetInstanceShape, PrimitiveFloatNode) || floatFromObjectNativeSubclass(VirtualFrame, Object, Object, boolean, Node, IsSubtypeNode, FloatSubtypeNew, PrimitiveFloatNode) */) {
                        if ((state_0 & 0b10) != 0 /* is-active floatFromObjectManagedSubclass(VirtualFrame, Object, Object, boolean, Node, PythonLanguage, GetInstanceShape, PrimitiveFloatNode) */) {
                            TypeNodes.GetInstanceShape getInstanceShape_1 = this.getInstanceShape;
                            if (getInstanceShape_1 != null && !isNativeValue) {
                                Node inliningTarget = this;
                                PythonLanguage language1 = PythonLanguage.get(this);
                                return floatFromObjectManagedSubclass(frameValue, clsValue, objectValue, isNativeValue, inliningTarget, language1, getInstanceShape_1, INLINED_RECURSIVE_CALL_NODE);
                            }
                        }
                        if ((state_0 & 0b100) != 0 /* is-active floatFromObjectNativeSubclass(VirtualFrame, Object, Object, boolean, Node, IsSubtypeNode, FloatSubtypeNew, PrimitiveFloatNode) */) {
                            FloatFromObjectNativeSubclassData s2_ = this.floatFromObjectNativeSubclass_cache;
                            // The cached IsSubtypeNode re-checks clsValue on every call, because
                            // the cache holds one data node rather than one entry per class.
                            if (s2_ != null && isNativeValue && FloatBuiltins.FloatNewNode.NonPrimitiveFloatNode.isSubtypeOfFloat(s2_.isSubtype_, clsValue)) {
                                Node inliningTarget1 = this;
                                return floatFromObjectNativeSubclass(frameValue, clsValue, objectValue, isNativeValue, inliningTarget1, s2_.isSubtype_, s2_.subtypeNew_, INLINED_RECURSIVE_CALL_NODE);
                            }
                        }
                    }
                }
                // Specializing changes state_0_, which is compilation-final, so compiled code that
                // read the old value must be dropped first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, clsValue, objectValue, isNativeValue);
            }

            /**
             * Cases are tried in order: no-value and managed, then any managed object, then
             * native. A managed call always returns before the native loop, so the loop only sees
             * isNativeValue == true.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object clsValue, Object objectValue, boolean isNativeValue) {
                int state_0 = state_0_;
                PythonLanguage language = null;
                if (objectValue instanceof PNone) {
                    PNone objectValue_ = (PNone) objectValue;
                    if ((!isNativeValue && PGuards.isNoValue(objectValue_))) {
                        language = PythonLanguage.get(this);
                        TypeNodes.GetInstanceShape getInstanceShape__shared = this.getInstanceShape;
                        TypeNodes.GetInstanceShape getInstanceShape_;
                        // getInstanceShape is shared by the first two specializations. The node
                        // created by whichever activates first is reused by the other.
                        if (getInstanceShape__shared != null) {
                            getInstanceShape_ = getInstanceShape__shared;
                        } else {
                            getInstanceShape_ = insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                            if (getInstanceShape_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // A node inserted by another thread in the meantime is kept in the field.
                        // This call still uses its own local node.
                        if (this.getInstanceShape == null) {
                            // The fence makes the node's construction visible before the reference
                            // to it. A reader that sees the field non-null therefore sees an
                            // initialized node.
                            VarHandle.storeStoreFence();
                            this.getInstanceShape = getInstanceShape_;
                        }
                        state_0 = state_0 | 0b1; /* add-active-specialization-state floatFromNoneManagedSubclass(Object, PNone, boolean, PythonLanguage, GetInstanceShape) */
                        this.state_0_ = state_0;
                        return floatFromNoneManagedSubclass(clsValue, objectValue_, isNativeValue, language, getInstanceShape_);
                    }
                }
                PythonLanguage language1 = null;
                Node inliningTarget_ = null;
                if (!isNativeValue) {
                    inliningTarget_ = this;
                    language1 = PythonLanguage.get(this);
                    TypeNodes.GetInstanceShape getInstanceShape_1__shared = this.getInstanceShape;
                    TypeNodes.GetInstanceShape getInstanceShape_1;
                    if (getInstanceShape_1__shared != null) {
                        getInstanceShape_1 = getInstanceShape_1__shared;
                    } else {
                        getInstanceShape_1 = insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                        if (getInstanceShape_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getInstanceShape == null) {
                        VarHandle.storeStoreFence();
                        this.getInstanceShape = getInstanceShape_1;
                    }
                    state_0 = state_0 | 0b10; /* add-active-specialization-state floatFromObjectManagedSubclass(VirtualFrame, Object, Object, boolean, Node, PythonLanguage, GetInstanceShape, PrimitiveFloatNode) */
                    this.state_0_ = state_0;
                    return floatFromObjectManagedSubclass(frameValue, clsValue, objectValue, isNativeValue, inliningTarget_, language1, getInstanceShape_1, INLINED_RECURSIVE_CALL_NODE);
                }
                Node inliningTarget1 = null;
                FloatFromObjectNativeSubclassData s2_;
                // retry until the cache is read or published without a concurrent update
                while (true) {
                    int count2_ = 0;
                    s2_ = FLOAT_FROM_OBJECT_NATIVE_SUBCLASS_CACHE_UPDATER.getVolatile(this);
                    FloatFromObjectNativeSubclassData s2_original = s2_;
                    if (s2_ != null) {
                        // An existing cache whose subtype check fails for this class is not
                        // replaced. count2_ reaching 1 stops the loop, so a second instance is
                        // never created, and the call ends in UnsupportedSpecializationException.
                        if (isNativeValue && FloatBuiltins.FloatNewNode.NonPrimitiveFloatNode.isSubtypeOfFloat(s2_.isSubtype_, clsValue)) {
                            inliningTarget1 = this;
                        } else {
                            s2_ = null;
                            count2_++;
                        }
                    }
                    if (s2_ != null || count2_ >= 1 || !isNativeValue) {
                        break;
                    }
                    // The guard is evaluated with a fresh IsSubtypeNode before any cache data is
                    // allocated. A class that is not a float subtype leaves the state unchanged
                    // and throws below.
                    IsSubtypeNode isSubtype__ = insert(IsSubtypeNode.create());
                    if (!FloatBuiltins.FloatNewNode.NonPrimitiveFloatNode.isSubtypeOfFloat(isSubtype__, clsValue)) {
                        break;
                    }
                    s2_ = insert(new FloatFromObjectNativeSubclassData());
                    inliningTarget1 = this;
                    // The subtype node is re-adopted under the data node so that it lives with the
                    // cached data read in execute.
                    Objects.requireNonNull(s2_.insert(isSubtype__),
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.isSubtype_ = isSubtype__;
                    s2_.subtypeNew_ = s2_.insert(CExtNodes.FloatSubtypeNew.create());
                    // Publishing succeeds only if the field still holds the value read at the
                    // start of this pass. The state bit is set only after the cache is visible,
                    // which matches the non-null check in execute.
                    if (FLOAT_FROM_OBJECT_NATIVE_SUBCLASS_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                        state_0 = state_0 | 0b100; /* add-active-specialization-state floatFromObjectNativeSubclass(VirtualFrame, Object, Object, boolean, Node, IsSubtypeNode, FloatSubtypeNew, PrimitiveFloatNode) */
                        this.state_0_ = state_0;
                        break;
                    }
                }
                if (s2_ != null) {
                    return floatFromObjectNativeSubclass(frameValue, clsValue, objectValue, isNativeValue, inliningTarget1, s2_.isSubtype_, s2_.subtypeNew_, INLINED_RECURSIVE_CALL_NODE);
                }
                // Reached only for a native value whose class fails the float-subtype check,
                // either with a fresh node or with the one cached instance.
                throw new UnsupportedSpecializationException(this, null, clsValue, objectValue, isNativeValue);
            }

            @NeverDefault
            public static FloatBuiltins.FloatNewNode.NonPrimitiveFloatNode create() {
                return new NonPrimitiveFloatNodeGen();
            }

            @GeneratedBy(FloatBuiltins.FloatNewNode.NonPrimitiveFloatNode.class)
            @DenyReplace
            private static final class FloatFromObjectNativeSubclassData extends Node implements DSLSupport.SpecializationDataNode {

                @Child IsSubtypeNode isSubtype_;
                @Child CExtNodes.FloatSubtypeNew subtypeNew_;

                FloatFromObjectNativeSubclassData() {
                }
            }
        }
    }
    @GeneratedBy(FloatBuiltins.StrNode.class)
    public static final class StrNodeFactory implements NodeFactory<FloatBuiltins.StrNode> {

        private static final StrNodeFactory STR_NODE_FACTORY_INSTANCE = new StrNodeFactory();

        private StrNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.StrNode> getNodeClass() {
            return FloatBuiltins.StrNode.class;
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
        public FloatBuiltins.StrNode createNode(Object... arguments) {
            // Only the empty argument list is accepted, matching getNodeSignatures.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<FloatBuiltins.StrNode> getInstance() {
            return STR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.StrNode create() {
            return new StrNodeGen();
        }

        @GeneratedBy(FloatBuiltins.StrNode.class)
        public static final class StrNodeGen extends FloatBuiltins.StrNode {

            private static final InlineSupport.StateField STATE_0_StrNode_UPDATER = InlineSupport.StateField.create(
                            MethodHandles.lookup(), "state_0_");
            /**
             * The inlined cast uses bits 2 to 17 of state_0_ (subUpdater(2, 16)) plus the two
             * field slots. Bits 0 and 1 are the doDouble and doOther flags.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(
                            CastToJavaDoubleNode.class,
                            STATE_0_StrNode_UPDATER.subUpdater(2, 16),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)
                            ));
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

            private StrNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object xValue) {
                int state_0 = state_0_;
                // doDouble and doOther are never both active, because activating doOther clears
                // the doDouble bit.
                if ((state_0 & 0b11) != 0 /* is-active doDouble(double) || doOther(Object, Node, CastToJavaDoubleNode) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doDouble(double) */ && xValue instanceof Double) {
                        double xValue_ = (double) xValue;
                        return doDouble(xValue_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOther(Object, Node, CastToJavaDoubleNode) */) {
                        Node inliningTarget_ = this;
                        return doOther(xValue, inliningTarget_, INLINED_OTHER_CAST_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(xValue);
            }

            private Object executeAndSpecialize(Object xValue) {
                int state_0 = state_0_;
                // Once doOther is active, a Double no longer brings back doDouble. doOther then
                // handles every input, Doubles included.
                if ((state_0 & 0b10) == 0 /* !is-active doOther(Object, Node, CastToJavaDoubleNode) */ && xValue instanceof Double) {
                    double xValue_ = (double) xValue;
                    state_0 = state_0 | 0b1; /* add-active-specialization-state doDouble(double) */
                    this.state_0_ = state_0;
                    return doDouble(xValue_);
                }
                Node inliningTarget_ = null;
                {
                    inliningTarget_ = this;
                    // The mask clears only bit 0, so the cast's bits from 2 upward are kept. For
                    // example, 0b01 becomes (0b01 & 0xfffffffe) | 0b10 = 0b10.
                    state_0 = (state_0 & 0xfffffffe) /* remove-active-specialization-state doDouble(double) */
                                    | 0b10 /* add-active-specialization-state doOther(Object, Node, CastToJavaDoubleNode) */;
                    this.state_0_ = state_0;
                    // Any non-Double input, or any input once doOther is active, goes through the
                    // cast node. What happens on a value that cannot be cast is decided by doOther
                    // and the cast.
                    return doOther(xValue, inliningTarget_, INLINED_OTHER_CAST_);
                }
            }

        }
    }

    @GeneratedBy(FloatBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<FloatBuiltins.ReprNode> {

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        private ReprNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.ReprNode> getNodeClass() {
            return FloatBuiltins.ReprNode.class;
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
        public FloatBuiltins.ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FloatBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

        @GeneratedBy(FloatBuiltins.ReprNode.class)
        static final class ReprNodeGen extends FloatBuiltins.ReprNode {

            private static final InlineSupport.StateField STATE_0_ReprNode_UPDATER = InlineSupport.StateField.create(
                            MethodHandles.lookup(), "state_0_");
            /**
             * Same layout as StrNodeGen: the inlined cast owns bits 2 to 17 and the two field
             * slots, and bits 0 and 1 select doDouble or doOther.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(
                            CastToJavaDoubleNode.class,
                            STATE_0_ReprNode_UPDATER.subUpdater(2, 16),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)
                            ));
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object xValue) {
                int state_0 = state_0_;
                // At most one of bits 0 and 1 is set, because doOther replaces doDouble for good.
                if ((state_0 & 0b11) != 0 /* is-active doDouble(double) || doOther(Object, Node, CastToJavaDoubleNode) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doDouble(double) */ && xValue instanceof Double) {
                        double xValue_ = (double) xValue;
                        return doDouble(xValue_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOther(Object, Node, CastToJavaDoubleNode) */) {
                        Node inliningTarget_ = this;
                        return doOther(xValue, inliningTarget_, INLINED_OTHER_CAST_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(xValue);
            }

            private Object executeAndSpecialize(Object xValue) {
                int state_0 = state_0_;
                // doDouble is chosen only while doOther is inactive. After the switch, Doubles
                // take the doOther path.
                if ((state_0 & 0b10) == 0 /* !is-active doOther(Object, Node, CastToJavaDoubleNode) */ && xValue instanceof Double) {
                    double xValue_ = (double) xValue;
                    state_0 = state_0 | 0b1; /* add-active-specialization-state doDouble(double) */
                    this.state_0_ = state_0;
                    return doDouble(xValue_);
                }
                Node inliningTarget_ = null;
                {
                    inliningTarget_ = this;
                    // Clearing bit 0 while setting bit 1 makes doOther replace doDouble. Bits 2
                    // and up, held by the inlined cast, are left untouched.
                    state_0 = (state_0 & 0xfffffffe) /* remove-active-specialization-state doDouble(double) */
                                    | 0b10 /* add-active-specialization-state doOther(Object, Node, CastToJavaDoubleNode) */;
                    this.state_0_ = state_0;
                    return doOther(xValue, inliningTarget_, INLINED_OTHER_CAST_);
                }
            }

        }
    }
}
