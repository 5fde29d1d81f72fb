/*
 * Builds and runs the Truffle nodes for two builtins of BufferedWriterBuiltins:
 * BufferedWriterNode, which produces a PBuffered through doNew, and InitNode, which sets one up
 * through doIt. getFactories exposes one singleton factory per builtin, and each factory wraps a
 * ReadArgumentNode array into a specialized node class. Each specialized node keeps a
 * CompilationFinal int state_0_. On its first call it drops to the interpreter, records a
 * specialization bit and then takes the fast path. InitNodeGen also packs the state and child
 * fields of InitBufferSizeNode and BufferedWriterInit into its own fields, which are described by
 * static InlineTarget descriptors. The nested Inlined class reads and writes those host fields
 * instead of owning any.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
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

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(BufferedWriterBuiltins.class)
public final class BufferedWriterBuiltinsFactory {

    /**
     * The list is fixed, with the BufferedWriterNode factory first and the InitNode factory
     * second, and each entry is the shared singleton rather than a new object.
     */
    public static List<NodeFactory<? extends PythonBuiltinNode>> getFactories() {
        return List.of(BufferedWriterNodeFactory.getInstance(), InitNodeFactory.getInstance());
    }

    /**
     * Describes and creates BufferedWriterNode instances, which read two call arguments and return
     * the result of doNew.
     */
    @GeneratedBy(BufferedWriterBuiltins.BufferedWriterNode.class)
    public static final class BufferedWriterNodeFactory implements NodeFactory<BufferedWriterBuiltins.BufferedWriterNode> {

        private BufferedWriterNodeFactory() {
        }

        @Override
        public Class<BufferedWriterBuiltins.BufferedWriterNode> getNodeClass() {
            return BufferedWriterBuiltins.BufferedWriterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two ReadArgumentNode children, matching the two fields that execute reads in order:
            // arguments0_, then arguments1_.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Only one constructor shape is offered: a single ReadArgumentNode array, not separate
            // nodes.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public BufferedWriterBuiltins.BufferedWriterNode createNode(Object... arguments) {
            // Accepts exactly one argument that is either null or a ReadArgumentNode array; any
            // other count or type, such as two separate ReadArgumentNode objects, ends in
            // IllegalArgumentException.
            if (arguments.length == 1) {
                Object instance0 = arguments[0];
                if (instance0 == null || instance0 instanceof ReadArgumentNode[]) {
                    return create((ReadArgumentNode[]) instance0);
                }
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<BufferedWriterBuiltins.BufferedWriterNode> getInstance() {
            return BUFFERED_WRITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BufferedWriterBuiltins.BufferedWriterNode create(ReadArgumentNode[] arguments) {
            return new BufferedWriterNodeGen(arguments);
        }

        /**
         * Declared after the methods but initialized when the class loads, so getInstance always
         * returns this one shared object.
         */
        private static final BufferedWriterNodeFactory BUFFERED_WRITER_NODE_FACTORY_INSTANCE = new BufferedWriterNodeFactory();

        /**
         * The executable node: the first call caches a GetInstanceShape child, and every later
         * call goes straight to doNew with it.
         */
        @GeneratedBy(BufferedWriterBuiltins.BufferedWriterNode.class)
        public static final class BufferedWriterNodeGen extends BufferedWriterBuiltins.BufferedWriterNode {

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;

            /**
             * Bit 0x1 records that getInstanceShape_ has been inserted. CompilationFinal lets
             * compiled code treat the value as a constant, so changing it must follow an
             * invalidation.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Cached child that holds the instance-shape lookup. It is null until the first
             * executeAndSpecialize.
             */
            private @Node.Child TypeNodes.GetInstanceShape getInstanceShape_;

            private BufferedWriterNodeGen(ReadArgumentNode[] arguments) {
                // Missing or short arrays leave children null rather than failing here; for
                // example, an array of length 1 sets arguments0_ and leaves arguments1_ null.
                // Entries past index 1 are ignored.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Both arguments are evaluated before the state check, so the slow path receives
                // values already read and never evaluates them twice.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // The fast path needs both the state bit and a non-null cached child. Checking the
                // field again guards against a state read that runs ahead of the child being
                // visible.
                if (state_0 != 0) {
                    TypeNodes.GetInstanceShape getInstanceShape__ = this.getInstanceShape_;
                    if (getInstanceShape__ != null) {
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return doNew(arguments0Value_, arguments1Value_, language__, getInstanceShape__);
                    }
                }
                // Invalidates compiled code before state_0_ changes, because compiled code assumed
                // the old constant value.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * Slow path: inserts the GetInstanceShape child, publishes it, sets bit 0x1 and then
             * calls doNew with the same language and child that the fast path would use.
             */
            private PBuffered executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                {
                    language__ = PythonLanguage.get(this);
                    // insert adopts the new node as a child of this one, so it becomes part of the
                    // tree instead of floating free.
                    TypeNodes.GetInstanceShape getInstanceShape__ = this.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                    // Enforces the NeverDefault contract: a null child here would make the fast
                    // path's null check fail forever and respecialize on every call.
                    Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the child store before the state store, so another thread
                    // that sees bit 0x1 also sees a non-null getInstanceShape_.
                    VarHandle.storeStoreFence();
                    this.getInstanceShape_ = getInstanceShape__;
                    state_0 = state_0 | 0x1;
                    state_0_ = state_0;
                    return doNew(arguments0Value, arguments1Value, language__, getInstanceShape__);
                }
            }
        }
    }

    /**
     * Describes and creates InitNode instances, which take three arguments and accept only a
     * PBuffered as the first.
     */
    @GeneratedBy(BufferedWriterBuiltins.InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<BufferedWriterBuiltins.InitNode> {

        private InitNodeFactory() {
        }

        @Override
        public Class<BufferedWriterBuiltins.InitNode> getNodeClass() {
            return BufferedWriterBuiltins.InitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three children, read in order as self, then the second and third arguments passed on
            // to doIt.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public BufferedWriterBuiltins.InitNode createNode(Object... arguments) {
            // Same contract as the other factory: exactly one argument, null or a ReadArgumentNode
            // array, or else IllegalArgumentException.
            if (arguments.length == 1) {
                Object instance0 = arguments[0];
                if (instance0 == null || instance0 instanceof ReadArgumentNode[]) {
                    return create((ReadArgumentNode[]) instance0);
                }
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<BufferedWriterBuiltins.InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BufferedWriterBuiltins.InitNode create(ReadArgumentNode[] arguments) {
            return new InitNodeGen(arguments);
        }

        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        @GeneratedBy(BufferedWriterBuiltins.InitNode.class)
        public static final class InitNodeGen extends BufferedWriterBuiltins.InitNode {

            /**
             * Bit 0 marks the PBuffered specialization as active. Bits 1 to 8 belong to the
             * inlined InitBufferSizeNode and bits 9 to 27 to the inlined BufferedWriterInit, so 28
             * of 32 bits are in use.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * All 16 bits go to the inlined BufferedWriterInit, which hands them on to its
             * GetClassNode.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            /**
             * Only reference field of the inlined InitBufferSizeNode. The init__ fields that
             * follow belong to the inlined BufferedWriterInit.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initBufferSizeNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field12_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field13_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field14_;
            /**
             * The only Object-typed slot. It lines up with index 15 of the BufferedWriterInit
             * descriptor, which Inlined reads as getSelfClass__field1_, so it must stay Object
             * while its neighbours stay Node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object init__field15_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field16_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field17_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field18_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field19_;
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;

            /**
             * Same null-tolerant mapping as BufferedWriterNodeGen, extended to a third child; an
             * array of length 2 leaves arguments2_ null.
             */
            private InitNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // The fast path holds only when the bit is set and the first argument is a
                // PBuffered on this call as well. Any other first argument falls through to the
                // slow path.
                if ((state_0 & 0x1) != 0 && arguments0Value_ instanceof PBuffered) {
                    PBuffered arguments0Value__ = (PBuffered) arguments0Value_;
                    // Passing this as the inlining target tells the shared static inlined nodes
                    // which host object's fields to use.
                    Node inliningTarget__ = this;
                    return doIt(frameValue, arguments0Value__, arguments1Value_, arguments2Value_, inliningTarget__, INLINED_INIT_BUFFER_SIZE_NODE_, INLINED_INIT_);
                }
                // Reached on the first call, or whenever the first argument is not a PBuffered;
                // state_0_ may change afterwards, so compiled code is discarded first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // The single specialization. Unlike BufferedWriterNodeGen, no child is inserted,
                // so no fence is needed before setting the bit.
                if (arguments0Value instanceof PBuffered) {
                    PBuffered arguments0Value_ = (PBuffered) arguments0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0x1;
                    state_0_ = state_0;
                    return doIt(frameValue, arguments0Value_, arguments1Value, arguments2Value, inliningTarget__, INLINED_INIT_BUFFER_SIZE_NODE_, INLINED_INIT_);
                }
                // No specialization applies to a non-PBuffered first argument, so the error
                // reports all three children and their values.
                throw new UnsupportedSpecializationException(this, new Node[] { this.arguments0_, this.arguments1_, this.arguments2_ }, arguments0Value, arguments1Value, arguments2Value);
            }

            /**
             * Looks up state_0_ by name. Renaming the field breaks class initialization, and this
             * updater must be created before the descriptors below that use it, because static
             * fields initialize in source order.
             */
            private static final InlineSupport.StateField STATE_0_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Gives InitBufferSizeNode 8 bits of state_0_ starting at bit 1, so bit 0 stays free
             * for the specialization flag, plus initBufferSizeNode__field1_ as its only reference
             * slot.
             */
            private static final AbstractBufferedIOBuiltins.InitBufferSizeNode INLINED_INIT_BUFFER_SIZE_NODE_ = AbstractBufferedIOBuiltinsFactory.InitBufferSizeNodeGen.inline(InlineSupport.InlineTarget.create(AbstractBufferedIOBuiltins.InitBufferSizeNode.class, STATE_0_InitNode_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initBufferSizeNode__field1_", Node.class)));
            /**
             * Updater over the whole of state_1_, later cut down for BufferedWriterInit.
             */
            private static final InlineSupport.StateField STATE_1_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Passes BufferedWriterInit 19 bits of state_0_ from bit 9 (ending at bit 27), all 16
             * bits of state_1_, and then init__field2_ to init__field19_ in order. The order must
             * match the RequiredFields list of BufferedWriterInitNodeGen.inline slot by slot.
             */
            private static final BufferedWriterBuiltins.BufferedWriterInit INLINED_INIT_ = BufferedWriterInitNodeGen.inline(InlineSupport.InlineTarget.create(BufferedWriterBuiltins.BufferedWriterInit.class, STATE_0_InitNode_UPDATER.subUpdater(9, 19), STATE_1_InitNode_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field13_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field14_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field15_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field16_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field17_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field18_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field19_", Node.class)));
        }
    }

    /**
     * Entry point for placing a BufferedWriterInit inside a host node, whose fields are passed in
     * as a descriptor rather than allocated here.
     */
    @GeneratedBy(BufferedWriterBuiltins.BufferedWriterInit.class)
    public static final class BufferedWriterInitNodeGen {

        @NeverDefault
        public static BufferedWriterBuiltins.BufferedWriterInit inline(@InlineSupport.RequiredFields({
                        // Declares the slot layout a caller must provide: a 19-bit and a 16-bit
                        // state field, then 18 reference fields, all Node except the fourteenth,
                        // which is Object.
                        @InlineSupport.RequiredField(bits = 19, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(bits = 16, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            // Each call wraps the given target in a new Inlined. InitNodeGen calls it once and
            // keeps the result in a static field.
            return new Inlined(
                                target);
        }

        /**
         * Holds only field descriptors and the sub-nodes built from them, no per-call state, so
         * one instance can serve every host. It cannot be adopted or replaced in a tree.
         */
        @GeneratedBy(BufferedWriterBuiltins.BufferedWriterInit.class)
        @DenyReplace
        private static final class Inlined extends BufferedWriterBuiltins.BufferedWriterInit implements UnadoptableNode {

            /**
             * Descriptor for the 19-bit state region, shared out among the checkWritable,
             * bufferedInit and getSelfClass sub-nodes.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.StateField state_1_;
            private final InlineSupport.ReferenceField<Node> checkWritableNode__field1_;
            private final InlineSupport.ReferenceField<Node> checkWritableNode__field2_;
            private final InlineSupport.ReferenceField<Node> checkWritableNode__field3_;
            private final InlineSupport.ReferenceField<Node> checkWritableNode__field4_;
            private final InlineSupport.ReferenceField<Node> checkWritableNode__field5_;
            private final InlineSupport.ReferenceField<Node> checkWritableNode__field6_;
            private final InlineSupport.ReferenceField<Node> checkWritableNode__field7_;
            private final InlineSupport.ReferenceField<Node> checkWritableNode__field8_;
            private final InlineSupport.ReferenceField<Node> checkWritableNode__field9_;
            private final InlineSupport.ReferenceField<Node> checkWritableNode__field10_;
            private final InlineSupport.ReferenceField<Node> checkWritableNode__field11_;
            private final InlineSupport.ReferenceField<Node> checkWritableNode__field12_;
            private final InlineSupport.ReferenceField<Node> bufferedInitNode__field1_;
            private final InlineSupport.ReferenceField<Object> getSelfClass__field1_;
            private final InlineSupport.ReferenceField<Node> getSelfClass__field2_;
            private final InlineSupport.ReferenceField<Node> getSelfClass__field3_;
            private final InlineSupport.ReferenceField<Node> getRawClass__field1_;
            private final InlineSupport.ReferenceField<Node> getRawClass__field2_;

            /**
             * Sub-nodes passed to doInit. Each is itself inlined over a slice of the descriptors
             * above.
             */
            private final IOBaseBuiltins.CheckBoolMethodHelperNode checkWritableNode_;
            private final AbstractBufferedIOBuiltins.BufferedInitNode bufferedInitNode_;
            private final GetClassNode.GetPythonObjectClassNode getSelfClass_;
            private final GetClassNode getRawClass_;

            /**
             * Reads the descriptors back by position, where 0 and 1 are states and 2 to 19 are
             * references, so the index order here has to match the order of the RequiredFields
             * list.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BufferedWriterBuiltins.BufferedWriterInit.class);
                this.state_0_ = target.getState(0, 19);
                this.state_1_ = target.getState(1, 16);
                // Indexes 2 to 13 form the 12 reference slots of the writable-check helper, which
                // map to init__field2_ to init__field13_ in InitNodeGen.
                this.checkWritableNode__field1_ = target.getReference(2, Node.class);
                this.checkWritableNode__field2_ = target.getReference(3, Node.class);
                this.checkWritableNode__field3_ = target.getReference(4, Node.class);
                this.checkWritableNode__field4_ = target.getReference(5, Node.class);
                this.checkWritableNode__field5_ = target.getReference(6, Node.class);
                this.checkWritableNode__field6_ = target.getReference(7, Node.class);
                this.checkWritableNode__field7_ = target.getReference(8, Node.class);
                this.checkWritableNode__field8_ = target.getReference(9, Node.class);
                this.checkWritableNode__field9_ = target.getReference(10, Node.class);
                this.checkWritableNode__field10_ = target.getReference(11, Node.class);
                this.checkWritableNode__field11_ = target.getReference(12, Node.class);
                this.checkWritableNode__field12_ = target.getReference(13, Node.class);
                this.bufferedInitNode__field1_ = target.getReference(14, Node.class);
                // Index 15 is the Object slot, matching the Object-typed RequiredField and the
                // host's init__field15_.
                this.getSelfClass__field1_ = target.getReference(15, Object.class);
                this.getSelfClass__field2_ = target.getReference(16, Node.class);
                this.getSelfClass__field3_ = target.getReference(17, Node.class);
                this.getRawClass__field1_ = target.getReference(18, Node.class);
                this.getRawClass__field2_ = target.getReference(19, Node.class);
                // Bits 0 to 11 (12 bits) of the 19-bit region plus 12 references.
                this.checkWritableNode_ = IOBaseBuiltinsFactory.CheckBoolMethodHelperNodeGen.inline(InlineSupport.InlineTarget.create(IOBaseBuiltins.CheckBoolMethodHelperNode.class, state_0_.subUpdater(0, 12), checkWritableNode__field1_, checkWritableNode__field2_, checkWritableNode__field3_, checkWritableNode__field4_, checkWritableNode__field5_, checkWritableNode__field6_, checkWritableNode__field7_, checkWritableNode__field8_, checkWritableNode__field9_, checkWritableNode__field10_, checkWritableNode__field11_, checkWritableNode__field12_));
                // Bits 12 and 13 plus one reference.
                this.bufferedInitNode_ = AbstractBufferedIOBuiltinsFactory.BufferedInitNodeGen.inline(InlineSupport.InlineTarget.create(AbstractBufferedIOBuiltins.BufferedInitNode.class, state_0_.subUpdater(12, 2), bufferedInitNode__field1_));
                // Bits 14 to 18 plus three references. 12 + 2 + 5 = 19, so the three slices fill
                // the region exactly and do not overlap.
                this.getSelfClass_ = GetClassNodeGen.GetPythonObjectClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.GetPythonObjectClassNode.class, state_0_.subUpdater(14, 5), getSelfClass__field1_, getSelfClass__field2_, getSelfClass__field3_));
                // Uses all of state_1_ and the last two references, which keeps it apart from the
                // other three sub-nodes.
                this.getRawClass_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, state_1_.subUpdater(0, 16), getRawClass__field1_, getRawClass__field2_));
            }

            @Override
            public void execute(VirtualFrame frameValue, Node inliningTarget, PBuffered self, Object raw, int bufferSize) {
                Node inliningTarget__ = inliningTarget;
                // With assertions on, checks that every descriptor fits the given host before any
                // sub-node touches its fields; each slice's state descriptor is listed before that
                // slice's references.
                assert InlineSupport.validate(inliningTarget, state_0_, checkWritableNode__field1_, checkWritableNode__field2_, checkWritableNode__field3_, checkWritableNode__field4_, checkWritableNode__field5_, checkWritableNode__field6_, checkWritableNode__field7_, checkWritableNode__field8_, checkWritableNode__field9_, checkWritableNode__field10_, checkWritableNode__field11_, checkWritableNode__field12_, state_0_, bufferedInitNode__field1_, state_0_, getSelfClass__field1_, getSelfClass__field2_, getSelfClass__field3_, state_1_, getRawClass__field1_, getRawClass__field2_);
                // The same host appears twice, once as the frame-level target and once as the
                // target for the sub-nodes; the four sub-nodes are handed on without being run
                // here.
                doInit(frameValue, inliningTarget, self, raw, bufferSize, inliningTarget__, checkWritableNode_, bufferedInitNode_, getSelfClass_, getRawClass_);
            }
        }
    }
}
