/*
 * Supplies the node factories for three buffered-reader builtins: construction of a PBuffered, its
 * initialisation, and flush. Each factory is a singleton that builds a node from argument readers,
 * or from no arguments for flush. The node keeps the specializations it has activated as bits in a
 * compilation-final state int. On a case it has not seen yet, it drops to the interpreter, sets
 * the matching bit and calls the static specialization method on its base class. Helper nodes used
 * by init and flush are inlined: their state bits and child nodes are stored in fields of a host
 * node and reached through bit ranges and field handles, so field names and order must stay in
 * step with the handle declarations.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.io.AbstractBufferedIOBuiltins.BufferedInitNode;
import com.oracle.graal.python.builtins.modules.io.AbstractBufferedIOBuiltins.InitBufferSizeNode;
import com.oracle.graal.python.builtins.modules.io.AbstractBufferedIOBuiltinsFactory.InitBufferSizeNodeGen;
import com.oracle.graal.python.builtins.modules.io.BufferedReaderBuiltins.BufferedReaderInit;
import com.oracle.graal.python.builtins.modules.io.BufferedReaderBuiltins.BufferedReaderNode;
import com.oracle.graal.python.builtins.modules.io.BufferedReaderBuiltins.FlushNode;
import com.oracle.graal.python.builtins.modules.io.BufferedReaderBuiltins.InitNode;
import com.oracle.graal.python.builtins.modules.io.IOBaseBuiltins.CheckBoolMethodHelperNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetInstanceShape;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNode.GetPythonObjectClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(BufferedReaderBuiltins.class)
public final class BufferedReaderBuiltinsFactory {

    /**
     * Returns an immutable list holding the three factories in a fixed order: constructor, init,
     * flush.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(BufferedReaderNodeFactory.getInstance(), InitNodeFactory.getInstance(), FlushNodeFactory.getInstance());
    }

    @GeneratedBy(BufferedReaderBuiltins.BufferedReaderNode.class)
    public static final class BufferedReaderNodeFactory implements NodeFactory<BufferedReaderNode> {

        /**
         * Single shared instance, handed out by getInstance; the constructor is private so no
         * other instance exists.
         */
        private static final BufferedReaderNodeFactory BUFFERED_READER_NODE_FACTORY_INSTANCE = new BufferedReaderNodeFactory();

        /**
         * Node for creating a new buffered reader object: it evaluates two argument readers and
         * passes both, with the language and a cached instance-shape node, to
         * BufferedReaderNode.doNew.
         */
        @GeneratedBy(BufferedReaderNode.class)
        public static final class BufferedReaderNodeGen extends BufferedReaderNode {

            /**
             * Readers for the first and second call arguments; they are evaluated on every call
             * before any state check.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Bit 0 is set once doNew has been activated; as a compilation-final field, compiled
             * code treats it as a constant and must be invalidated before it changes.
             */
            @CompilationFinal private int state_0_;
            /**
             * Created lazily on the first call and then reused; null until executeAndSpecialize
             * has run once.
             */
            @Child private GetInstanceShape getInstanceShape_;

            /**
             * An entry past the end of the array, or a null array, leaves the corresponding reader
             * field null.
             */
            private BufferedReaderNodeGen(ReadArgumentNode[] arguments) {
                arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // The state is read once into a local so both checks below see the same snapshot.
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // The fast path needs both the state bit and a non-null cache; if either is
                // missing, control falls through to specialization.
                if (state_0 != 0 /* is-active doNew(Object, Object, PythonLanguage, GetInstanceShape) */) {
                    GetInstanceShape getInstanceShape__ = this.getInstanceShape_;
                    if (getInstanceShape__ != null) {
                        // The language is looked up on each call rather than cached in a field.
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return BufferedReaderNode.doNew(arguments0Value_, arguments1Value_, language__, getInstanceShape__);
                    }
                }
                // Any compiled code for this node is discarded before the state changes, so it
                // cannot keep running with a stale constant view of state_0_.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * Runs the slow path in the interpreter: creates and adopts the shape node, publishes
             * it, sets bit 0 and then calls doNew. There is only one case here, so this method
             * never throws an unsupported-specialization error.
             */
            private PBuffered executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                language__ = PythonLanguage.get(this);
                // insert adopts the new node as a child of this node, so it becomes part of the
                // tree before it is used.
                GetInstanceShape getInstanceShape__ = this.insert((TypeNodesFactory.GetInstanceShapeNodeGen.create()));
                Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the stores so that a thread which sees the cache field also
                // sees a fully constructed node behind it.
                VarHandle.storeStoreFence();
                this.getInstanceShape_ = getInstanceShape__;
                // The cache is stored before the state bit, so once execute sees the bit it also
                // finds a non-null cache.
                state_0 = state_0 | 0b1 /* add-active doNew(Object, Object, PythonLanguage, GetInstanceShape) */;
                state_0_ = state_0;
                return BufferedReaderNode.doNew(arguments0Value, arguments1Value, language__, getInstanceShape__);
            }

        }
        private BufferedReaderNodeFactory() {
        }

        @Override
        public Class<BufferedReaderNode> getNodeClass() {
            return BufferedReaderNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Declares two ReadArgumentNode children, matching arguments0_ and arguments1_.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only accepted create signature is a single ReadArgumentNode array.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public BufferedReaderNode createNode(Object... arguments) {
            // Accepts exactly one argument, which must be null or a ReadArgumentNode array. For
            // example, createNode(new ReadArgumentNode[2]) builds a node, while createNode() or a
            // call with two arguments throws IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<BufferedReaderNode> getInstance() {
            return BUFFERED_READER_NODE_FACTORY_INSTANCE;
        }

        /**
         * Always returns a new node, never null, as the NeverDefault annotation states.
         */
        @NeverDefault
        public static BufferedReaderNode create(ReadArgumentNode[] arguments) {
            return new BufferedReaderNodeGen(arguments);
        }

    }
    @GeneratedBy(InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<InitNode> {

        /**
         * Single shared instance of the init factory.
         */
        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        /**
         * Node for the init builtin: it reads three arguments and, when the first is a PBuffered,
         * calls InitNode.doIt with two inlined helper nodes whose data lives in this node's
         * fields.
         */
        @GeneratedBy(InitNode.class)
        public static final class InitNodeGen extends InitNode {

            /**
             * Handles on this node's two state ints, created with this class's lookup so that the
             * inlined helpers can read and write bit ranges in the private fields.
             */
            private static final InlineSupport.StateField STATE_0_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Inlines InitBufferSizeNode into state_0_ bits 1 to 8 (offset 1, length 8), leaving
             * bit 0 for the doIt flag, plus one child field. The string must match the field name
             * below.
             */
            private static final InitBufferSizeNode INLINED_INIT_BUFFER_SIZE_NODE_ = InitBufferSizeNodeGen.inline(InlineSupport.InlineTarget.create(InitBufferSizeNode.class,
                            STATE_0_InitNode_UPDATER.subUpdater(1, 8),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initBufferSizeNode__field1_", Node.class)));
            /**
             * Inlines BufferedReaderInit into state_0_ bits 9 to 27 (offset 9, length 19) and all
             * 16 low bits of state_1_, plus 18 reference fields. These must be listed in exactly
             * the order that BufferedReaderInitNodeGen.inline requires; field15 is the single
             * Object-typed slot.
             */
            private static final BufferedReaderInit INLINED_INIT_ = BufferedReaderInitNodeGen.inline(InlineSupport.InlineTarget.create(BufferedReaderInit.class,
                            STATE_0_InitNode_UPDATER.subUpdater(9, 19),
                            STATE_1_InitNode_UPDATER.subUpdater(0, 16),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field6_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field7_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field8_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field9_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field10_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field11_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field12_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field13_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field14_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field15_", Object.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field16_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field17_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field18_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field19_", Node.class)));

            /**
             * Readers for the three init arguments; the first must evaluate to a PBuffered for
             * doIt to apply.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            /**
             * Bit 0 marks doIt as active and bits 1 to 27 belong to the inlined helpers. The field
             * is accessed through the handles above as well as directly, which is why it carries
             * UnsafeAccessedField.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Holds only the 16 state bits of the inlined BufferedReaderInit, which it passes on
             * to its class-lookup helper.
             */
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            /**
             * Child storage for the inlined InitBufferSizeNode; the name is referenced by string
             * in INLINED_INIT_BUFFER_SIZE_NODE_.
             */
            @Child @UnsafeAccessedField private Node initBufferSizeNode__field1_;
            /**
             * Fields 2 to 19 are child storage for the inlined BufferedReaderInit and its own
             * inlined helpers. Renaming or reordering them breaks the string lookups in
             * INLINED_INIT_.
             */
            @Child @UnsafeAccessedField private Node init__field2_;
            @Child @UnsafeAccessedField private Node init__field3_;
            @Child @UnsafeAccessedField private Node init__field4_;
            @Child @UnsafeAccessedField private Node init__field5_;
            @Child @UnsafeAccessedField private Node init__field6_;
            @Child @UnsafeAccessedField private Node init__field7_;
            @Child @UnsafeAccessedField private Node init__field8_;
            @Child @UnsafeAccessedField private Node init__field9_;
            @Child @UnsafeAccessedField private Node init__field10_;
            @Child @UnsafeAccessedField private Node init__field11_;
            @Child @UnsafeAccessedField private Node init__field12_;
            @Child @UnsafeAccessedField private Node init__field13_;
            @Child @UnsafeAccessedField private Node init__field14_;
            /**
             * Unlike its neighbours, this slot holds a cached Object value rather than a child
             * node, so it is compilation-final instead of a Child.
             */
            @CompilationFinal @UnsafeAccessedField private Object init__field15_;
            @Child @UnsafeAccessedField private Node init__field16_;
            @Child @UnsafeAccessedField private Node init__field17_;
            @Child @UnsafeAccessedField private Node init__field18_;
            @Child @UnsafeAccessedField private Node init__field19_;

            private InitNodeGen(ReadArgumentNode[] arguments) {
                arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // The fast path requires bit 0 and a PBuffered first argument; a non-PBuffered
                // argument always goes to executeAndSpecialize, which then throws.
                if ((state_0 & 0b1) != 0 /* is-active doIt(VirtualFrame, PBuffered, Object, Object, Node, InitBufferSizeNode, BufferedReaderInit) */ && arguments0Value_ instanceof PBuffered) {
                    PBuffered arguments0Value__ = (PBuffered) arguments0Value_;
                    // This node is passed as the inlining target because the inlined helpers keep
                    // their state and children in this node's fields.
                    Node inliningTarget__ = this;
                    // The two inlined helper objects are static and shared by every InitNodeGen;
                    // per-node data is reached only through inliningTarget.
                    return InitNode.doIt(frameValue, arguments0Value__, arguments1Value_, arguments2Value_, inliningTarget__, INLINED_INIT_BUFFER_SIZE_NODE_, INLINED_INIT_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Sets bit 0 and runs doIt when the first argument is a PBuffered. Otherwise it throws
             * UnsupportedSpecializationException carrying the three argument nodes and values; for
             * example, an int passed as the first argument ends here.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PBuffered) {
                    PBuffered arguments0Value_ = (PBuffered) arguments0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active doIt(VirtualFrame, PBuffered, Object, Object, Node, InitBufferSizeNode, BufferedReaderInit) */;
                    state_0_ = state_0;
                    return InitNode.doIt(frameValue, arguments0Value_, arguments1Value, arguments2Value, inliningTarget__, INLINED_INIT_BUFFER_SIZE_NODE_, INLINED_INIT_);
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

        }
        private InitNodeFactory() {
        }

        @Override
        public Class<InitNode> getNodeClass() {
            return InitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public InitNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static InitNode create(ReadArgumentNode[] arguments) {
            return new InitNodeGen(arguments);
        }

    }
    /**
     * Supplies the inline factory for BufferedReaderInit. A host provides one 19-bit and one
     * 16-bit state range, then 18 reference fields: 13 Node, 1 Object, then 4 Node, in that order.
     */
    @GeneratedBy(BufferedReaderInit.class)
    public static final class BufferedReaderInitNodeGen {

        @NeverDefault
        public static BufferedReaderInit inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 19, value = StateField.class),
                        @InlineSupport.RequiredField(bits = 16, value = StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                        @InlineSupport.RequiredField(type = Object.class, value = ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            // Each call creates a new wrapper; hosts keep it in a static field so that one wrapper
            // serves every host instance.
            return new Inlined(target);
        }

        /**
         * Wrapper that holds only state and field handles, not data. It is unadoptable and cannot
         * be replaced, so it never joins a tree, and execute works on the fields of the
         * inliningTarget it is given.
         */
        @GeneratedBy(BufferedReaderInit.class)
        @DenyReplace
        private static final class Inlined extends BufferedReaderInit implements UnadoptableNode{

            /**
             * A 19-bit view of the host's state, split below among three inlined helpers.
             */
            private final StateField state_0_;
            private final StateField state_1_;
            /**
             * Handles for the twelve child fields of the inlined readability-check helper.
             */
            private final ReferenceField<Node> checkReadableNode__field1_;
            private final ReferenceField<Node> checkReadableNode__field2_;
            private final ReferenceField<Node> checkReadableNode__field3_;
            private final ReferenceField<Node> checkReadableNode__field4_;
            private final ReferenceField<Node> checkReadableNode__field5_;
            private final ReferenceField<Node> checkReadableNode__field6_;
            private final ReferenceField<Node> checkReadableNode__field7_;
            private final ReferenceField<Node> checkReadableNode__field8_;
            private final ReferenceField<Node> checkReadableNode__field9_;
            private final ReferenceField<Node> checkReadableNode__field10_;
            private final ReferenceField<Node> checkReadableNode__field11_;
            private final ReferenceField<Node> checkReadableNode__field12_;
            /**
             * Handles for the child of the inlined BufferedInitNode, the three slots of the
             * self-class lookup (the first one Object-typed) and the two slots of the raw-object
             * class lookup.
             */
            private final ReferenceField<Node> bufferedInitNode__field1_;
            private final ReferenceField<Object> getSelfClass__field1_;
            private final ReferenceField<Node> getSelfClass__field2_;
            private final ReferenceField<Node> getSelfClass__field3_;
            private final ReferenceField<Node> getRawClass__field1_;
            private final ReferenceField<Node> getRawClass__field2_;
            /**
             * The four helpers passed to BufferedReaderInit.doInit, each inlined over part of the
             * handles above.
             */
            private final CheckBoolMethodHelperNode checkReadableNode_;
            private final BufferedInitNode bufferedInitNode_;
            private final GetPythonObjectClassNode getSelfClass_;
            private final GetClassNode getRawClass_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BufferedReaderInit.class);
                // Index 0 is the first required field, a 19-bit state range; index 1 is the 16-bit
                // range.
                this.state_0_ = target.getState(0, 19);
                this.state_1_ = target.getState(1, 16);
                // Reference indices 2 to 19 follow the declaration order of the required fields;
                // index 15 is the Object-typed slot used by getSelfClass.
                this.checkReadableNode__field1_ = target.getReference(2, Node.class);
                this.checkReadableNode__field2_ = target.getReference(3, Node.class);
                this.checkReadableNode__field3_ = target.getReference(4, Node.class);
                this.checkReadableNode__field4_ = target.getReference(5, Node.class);
                this.checkReadableNode__field5_ = target.getReference(6, Node.class);
                this.checkReadableNode__field6_ = target.getReference(7, Node.class);
                this.checkReadableNode__field7_ = target.getReference(8, Node.class);
                this.checkReadableNode__field8_ = target.getReference(9, Node.class);
                this.checkReadableNode__field9_ = target.getReference(10, Node.class);
                this.checkReadableNode__field10_ = target.getReference(11, Node.class);
                this.checkReadableNode__field11_ = target.getReference(12, Node.class);
                this.checkReadableNode__field12_ = target.getReference(13, Node.class);
                this.bufferedInitNode__field1_ = target.getReference(14, Node.class);
                this.getSelfClass__field1_ = target.getReference(15, Object.class);
                this.getSelfClass__field2_ = target.getReference(16, Node.class);
                this.getSelfClass__field3_ = target.getReference(17, Node.class);
                this.getRawClass__field1_ = target.getReference(18, Node.class);
                this.getRawClass__field2_ = target.getReference(19, Node.class);
                // The readability check gets bits 0 to 11 of the 19-bit view. BufferedInitNode
                // gets bits 12 to 13 and getSelfClass bits 14 to 18, filling all 19 bits (12 + 2 +
                // 5). In InitNodeGen, whose view starts at bit 9, these are host bits 9 to 20, 21
                // to 22 and 23 to 27.
                this.checkReadableNode_ = IOBaseBuiltinsFactory.CheckBoolMethodHelperNodeGen.inline(InlineTarget.create(CheckBoolMethodHelperNode.class, state_0_.subUpdater(0, 12), checkReadableNode__field1_, checkReadableNode__field2_, checkReadableNode__field3_, checkReadableNode__field4_, checkReadableNode__field5_, checkReadableNode__field6_, checkReadableNode__field7_, checkReadableNode__field8_, checkReadableNode__field9_, checkReadableNode__field10_, checkReadableNode__field11_, checkReadableNode__field12_));
                this.bufferedInitNode_ = AbstractBufferedIOBuiltinsFactory.BufferedInitNodeGen.inline(InlineTarget.create(BufferedInitNode.class, state_0_.subUpdater(12, 2), bufferedInitNode__field1_));
                this.getSelfClass_ = GetClassNodeGen.GetPythonObjectClassNodeGen.inline(InlineTarget.create(GetPythonObjectClassNode.class, state_0_.subUpdater(14, 5), getSelfClass__field1_, getSelfClass__field2_, getSelfClass__field3_));
                // The raw-object class lookup takes all 16 bits of the second state range and its
                // last two references.
                this.getRawClass_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, state_1_.subUpdater(0, 16), getRawClass__field1_, getRawClass__field2_));
            }

            @Override
            public void execute(VirtualFrame frameValue, Node inliningTarget, PBuffered self, Object raw, int bufferSize) {
                // When assertions are enabled, checks that inliningTarget really is the node that
                // owns the fields these handles point to; a wrong target would otherwise read and
                // write another node's fields.
                assert InlineSupport.validate(inliningTarget, this.state_0_, this.checkReadableNode__field1_, this.checkReadableNode__field2_, this.checkReadableNode__field3_, this.checkReadableNode__field4_, this.checkReadableNode__field5_, this.checkReadableNode__field6_, this.checkReadableNode__field7_, this.checkReadableNode__field8_, this.checkReadableNode__field9_, this.checkReadableNode__field10_, this.checkReadableNode__field11_, this.checkReadableNode__field12_, this.state_0_, this.bufferedInitNode__field1_, this.state_0_, this.getSelfClass__field1_, this.getSelfClass__field2_, this.getSelfClass__field3_, this.state_1_, this.getRawClass__field1_, this.getRawClass__field2_);
                // Delegates to doInit with the inlined helpers, which read and write their state
                // through the same inliningTarget.
                BufferedReaderInit.doInit(frameValue, inliningTarget, self, raw, bufferSize, this.checkReadableNode_, this.bufferedInitNode_, this.getSelfClass_, this.getRawClass_);
            }
        }
    }
    /**
     * Package-private factory for the flush builtin; its node takes the receiver directly as an
     * execute argument and has no argument-reader children.
     */
    @GeneratedBy(FlushNode.class)
    static final class FlushNodeFactory implements NodeFactory<FlushNode> {

        /**
         * Single shared instance of the flush factory.
         */
        private static final FlushNodeFactory FLUSH_NODE_FACTORY_INSTANCE = new FlushNodeFactory();

        @GeneratedBy(FlushNode.class)
        static final class FlushNodeGen extends FlushNode {

            /**
             * The handle is created with ItData's own lookup because it_state_0_ is private to
             * ItData, which serves as the host node for the inlined method-call helper.
             */
            private static final StateField IT_FLUSH_NODE_IT_STATE_0_UPDATER = StateField.create(ItData.lookup_(), "it_state_0_");
            /**
             * Inlines PyObjectCallMethodObjArgs into bits 0 to 9 of ItData's state and its eleven
             * child fields, named here by string.
             */
            private static final PyObjectCallMethodObjArgs INLINED_IT_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class,
                            IT_FLUSH_NODE_IT_STATE_0_UPDATER.subUpdater(0, 10),
                            ReferenceField.create(ItData.lookup_(), "it_callMethod__field1_", Node.class),
                            ReferenceField.create(ItData.lookup_(), "it_callMethod__field2_", Node.class),
                            ReferenceField.create(ItData.lookup_(), "it_callMethod__field3_", Node.class),
                            ReferenceField.create(ItData.lookup_(), "it_callMethod__field4_", Node.class),
                            ReferenceField.create(ItData.lookup_(), "it_callMethod__field5_", Node.class),
                            ReferenceField.create(ItData.lookup_(), "it_callMethod__field6_", Node.class),
                            ReferenceField.create(ItData.lookup_(), "it_callMethod__field7_", Node.class),
                            ReferenceField.create(ItData.lookup_(), "it_callMethod__field8_", Node.class),
                            ReferenceField.create(ItData.lookup_(), "it_callMethod__field9_", Node.class),
                            ReferenceField.create(ItData.lookup_(), "it_callMethod__field10_", Node.class),
                            ReferenceField.create(ItData.lookup_(), "it_callMethod__field11_", Node.class)));

            /**
             * Bit 0 marks the init-error case and bit 1 the doit case; both can be set at once if
             * one node sees both uninitialised and ready buffers.
             */
            @CompilationFinal private int state_0_;
            /**
             * Created the first time an initialised buffer is flushed; null until then. It holds
             * the inlined method-call helper's data.
             */
            @Child private ItData it_cache;

            private FlushNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Neither fast path applies until some case has been activated and the argument is
                // a PBuffered.
                if (state_0 != 0 && arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    // uninitialized buffer: report the init error
                    if ((state_0 & 0b1) != 0 && !arg0Value_.isOK()) {
                        // This case needs no cached data, so the node itself is passed as the
                        // target.
                        Node inliningTarget__ = this;
                        return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(arg0Value_, inliningTarget__);
                    }
                    // isOK is checked again on each call because the same node can receive buffers
                    // in different states.
                    if ((state_0 & 0b10) != 0) {
                        ItData s1_ = this.it_cache;
                        if (s1_ != null && arg0Value_.isOK()) {
                            // The ItData node is passed as the inlining target because the
                            // call-method helper's fields live there, not on this node.
                            Node inliningTarget__1 = s1_;
                            return FlushNode.doit(frameValue, arg0Value_, inliningTarget__1, INLINED_IT_CALL_METHOD_);
                        }
                    }
                }
                // Reached, for example, when only bit 0 is set and an initialised buffer arrives;
                // specialization then adds bit 1.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Picks the case by isOK: an uninitialised buffer activates bit 0 and returns the init
             * error, and an initialised one creates the ItData cache and activates bit 1.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    Node inliningTarget__ = null;
                    if (!arg0Value_.isOK()) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(arg0Value_, inliningTarget__);
                    }
                    Node inliningTarget__1 = null;
                    if (arg0Value_.isOK()) {
                        // Given the fast path, this point is reached only while bit 1 is not yet
                        // set, so a new ItData is created and adopted as a child here.
                        ItData s1_ = this.insert(new ItData());
                        inliningTarget__1 = s1_;
                        // The fence makes the fully built ItData visible before the it_cache field
                        // that points to it.
                        VarHandle.storeStoreFence();
                        this.it_cache = s1_;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return FlushNode.doit(frameValue, arg0Value_, inliningTarget__1, INLINED_IT_CALL_METHOD_);
                    }
                }
                // No argument child nodes exist, so null is passed instead of a node array; any
                // argument that is not a PBuffered ends here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            @GeneratedBy(FlushNode.class)
            @DenyReplace
            private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Only bits 0 to 9 are used, by the inlined PyObjectCallMethodObjArgs.
                 */
                @CompilationFinal @UnsafeAccessedField private int it_state_0_;
                @Child @UnsafeAccessedField private Node it_callMethod__field1_;
                @Child @UnsafeAccessedField private Node it_callMethod__field2_;
                @Child @UnsafeAccessedField private Node it_callMethod__field3_;
                @Child @UnsafeAccessedField private Node it_callMethod__field4_;
                @Child @UnsafeAccessedField private Node it_callMethod__field5_;
                @Child @UnsafeAccessedField private Node it_callMethod__field6_;
                @Child @UnsafeAccessedField private Node it_callMethod__field7_;
                @Child @UnsafeAccessedField private Node it_callMethod__field8_;
                @Child @UnsafeAccessedField private Node it_callMethod__field9_;
                @Child @UnsafeAccessedField private Node it_callMethod__field10_;
                @Child @UnsafeAccessedField private Node it_callMethod__field11_;

                ItData() {
                }

                /**
                 * Returns a lookup with ItData's private access, so the outer class's static
                 * initializer can build handles on ItData's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
        private FlushNodeFactory() {
        }

        @Override
        public Class<FlushNode> getNodeClass() {
            return FlushNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single execution argument of type Node: the receiver, evaluated by the caller.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only create signature takes no arguments.
            return List.of(List.of());
        }

        @Override
        public FlushNode createNode(Object... arguments) {
            // Only a call with no arguments is accepted; anything else throws
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FlushNode> getInstance() {
            return FLUSH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FlushNode create() {
            return new FlushNodeGen();
        }

    }
}
