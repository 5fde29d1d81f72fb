/*
 * Creates the runtime nodes behind the zip_longest object's constructor and its iter, next, reduce
 * and set-state operations, and hands each call on to a static method of ZipLongestBuiltins. Each
 * nested factory is a singleton that reports its node class and argument layout, and builds nodes
 * on request. Each node keeps an int state bitmask. When the bits and the argument types match,
 * execute calls the target method directly. Otherwise it drops to the interpreter, and
 * executeAndSpecialize sets the bit and then makes the same call, or throws
 * UnsupportedSpecializationException. Inlined helper nodes and profiles keep their data in bit
 * ranges of that state field and in reference fields of the host node.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.itertools.ZipLongestBuiltins.IterNode;
import com.oracle.graal.python.builtins.objects.itertools.ZipLongestBuiltins.NextNode;
import com.oracle.graal.python.builtins.objects.itertools.ZipLongestBuiltins.ReduceNode;
import com.oracle.graal.python.builtins.objects.itertools.ZipLongestBuiltins.SetStateNode;
import com.oracle.graal.python.builtins.objects.itertools.ZipLongestBuiltins.ZipLongestNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetInstanceShape;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.IsTypeNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.GetInstanceShapeNodeGen;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.IsTypeNodeGen;
import com.oracle.graal.python.lib.PyIterNextNode;
import com.oracle.graal.python.lib.PyIterNextNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.IntField;
import com.oracle.truffle.api.dsl.InlineSupport.LongField;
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
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;

@GeneratedBy(ZipLongestBuiltins.class)
public final class ZipLongestBuiltinsFactory {

    /**
     * The order is fixed: constructor, iter, next, reduce, set-state. List.of makes the returned
     * list immutable, so callers cannot add or remove factories.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(ZipLongestNodeFactory.getInstance(), IterNodeFactory.getInstance(),
                        NextNodeFactory.getInstance(), ReduceNodeFactory.getInstance(), SetStateNodeFactory.getInstance());
    }

    @GeneratedBy(ZipLongestBuiltins.ZipLongestNode.class)
    public static final class ZipLongestNodeFactory implements NodeFactory<ZipLongestNode> {

        private ZipLongestNodeFactory() {
        }

        @Override
        public Class<ZipLongestNode> getNodeClass() {
            return ZipLongestNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three ReadArgumentNode entries, one for each child that execute evaluates
            // (argument0Node_, argument1Node_, argument2Node_).
            return List.of(
                            ReadArgumentNode.class,
                            ReadArgumentNode.class,
                            ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // There is one create signature, and it takes a single ReadArgumentNode array that
            // holds all the argument readers.
            return List.of(
                            List.of(ReadArgumentNode[].class));
        }

        @Override
        public ZipLongestNode createNode(Object... arguments) {
            // A null array is accepted, because casting null succeeds and the constructor treats
            // null like an empty array. Any other count or type of arguments falls through to the
            // IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ZipLongestNode> getInstance() {
            return ZIP_LONGEST_NODE_FACTORY_INSTANCE;
        }

        /**
         * The result is a fresh node each time and is never null.
         */
        @NeverDefault
        public static ZipLongestNode create(ReadArgumentNode[] arguments) {
            return new ZipLongestNodeGen(arguments);
        }

        @GeneratedBy(ZipLongestNode.class)
        public static final class ZipLongestNodeGen extends ZipLongestNode {

            /**
             * state_0_ is split by bit offset and length. Bit 0 marks the construct specialization
             * as active, bits 1-2 hold the get-iter node state, 3-4 the fill-is-None profile, 5-9
             * the type check, 10 the error branch and 11 the raise node. For example,
             * subUpdater(5, 5) gives IsTypeNode the five bits from 5 through 9.
             */
            private static final StateField STATE_0_ZipLongestNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyObjectGetIter INLINED_GET_ITER_NODE_ = PyObjectGetIterNodeGen.inline(
                            InlineTarget.create(PyObjectGetIter.class,
                                            STATE_0_ZipLongestNode_UPDATER.subUpdater(1, 2),
                                            ReferenceField.create(MethodHandles.lookup(), "getIterNode__field1_", Node.class)));
            private static final InlinedConditionProfile INLINED_FILL_IS_NONE_ = InlinedConditionProfile.inline(
                            InlineTarget.create(InlinedConditionProfile.class,
                                            STATE_0_ZipLongestNode_UPDATER.subUpdater(3, 2)));
            /**
             * The loop profile does not use state bits. It keeps its counters in its own long and
             * int fields.
             */
            private static final InlinedLoopConditionProfile INLINED_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(
                            InlineTarget.create(InlinedLoopConditionProfile.class,
                                            LongField.create(MethodHandles.lookup(), "loopProfile__field0_"),
                                            IntField.create(MethodHandles.lookup(), "loopProfile__field1_")));
            private static final IsTypeNode INLINED_IS_TYPE_NODE_ = IsTypeNodeGen.inline(
                            InlineTarget.create(IsTypeNode.class,
                                            STATE_0_ZipLongestNode_UPDATER.subUpdater(5, 5),
                                            ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));
            private static final InlinedBranchProfile INLINED_ERROR_PROFILE_ = InlinedBranchProfile.inline(
                            InlineTarget.create(InlinedBranchProfile.class,
                                            STATE_0_ZipLongestNode_UPDATER.subUpdater(10, 1)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(
                            InlineTarget.create(PRaiseNode.class,
                                            STATE_0_ZipLongestNode_UPDATER.subUpdater(11, 1)));

            /**
             * These children read the call's arguments. An index that the construction array did
             * not supply leaves its child null.
             */
            @Child private ReadArgumentNode argument0Node_;
            @Child private ReadArgumentNode argument1Node_;
            @Child private ReadArgumentNode argument2Node_;

            /**
             * This field is shared by the specialization bit and every inlined helper that uses
             * StateField. Because it is compilation-final, compiled code treats its value as
             * constant, so any change has to go through the interpreter.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getIterNode__field1_;
            @CompilationFinal @UnsafeAccessedField private long loopProfile__field0_;
            @CompilationFinal @UnsafeAccessedField private int loopProfile__field1_;
            @Child @UnsafeAccessedField private Node isTypeNode__field1_;
            /**
             * This field stays null until the first successful slow-path call. It is non-null
             * whenever bit 0 has been set by executeAndSpecialize.
             */
            @Child private GetInstanceShape getInstanceShapeNode;

            private ZipLongestNodeGen(
                            ReadArgumentNode[] argumentNodes) {
                // Each child is taken only if its index is within the array. For example, a
                // two-element array sets argument0Node_ and argument1Node_ and leaves
                // argument2Node_ null.
                this.argument0Node_ = argumentNodes != null && 0 < argumentNodes.length
                                ? argumentNodes[0]
                                : null;
                this.argument1Node_ = argumentNodes != null && 1 < argumentNodes.length
                                ? argumentNodes[1]
                                : null;
                this.argument2Node_ = argumentNodes != null && 2 < argumentNodes.length
                                ? argumentNodes[2]
                                : null;
            }

            /**
             * All three arguments are evaluated first, in order, before any guard. The slow path
             * gets the values already read, so no child runs twice in one call.
             */
            @Override
            public Object execute(
                            VirtualFrame frame) {
                int state_0 = state_0_;
                Object arg0_ = argument0Node_.execute(frame);
                Object arg1_ = argument1Node_.execute(frame);
                Object arg2_ = argument2Node_.execute(frame);
                // The fast path needs three things: bit 0 set, arg1 an Object[] (the positional
                // iterables), and a cached shape node.
                if ((state_0 & 0b1) != 0) {
                    if (arg1_ instanceof Object[] arg1Value_) {
                        GetInstanceShape getInstanceShapeNode__ = this.getInstanceShapeNode;
                        if (getInstanceShapeNode__ != null) {
                            Node inliningTarget = this;
                            PythonLanguage language = PythonLanguage.get(this);
                            return ZipLongestNode.construct(frame, arg0_, arg1Value_, arg2_, inliningTarget, INLINED_GET_ITER_NODE_, INLINED_FILL_IS_NONE_, INLINED_LOOP_PROFILE_, INLINED_IS_TYPE_NODE_, INLINED_ERROR_PROFILE_, language, getInstanceShapeNode__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Any mismatch invalidates compiled code that assumed the fast path, then
                // specializes in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arg0_, arg1_, arg2_);
            }

            /**
             * This method receives values that are already evaluated, so it re-checks only the
             * type of arg1. arg0 and arg2 are passed through without checks.
             */
            private Object executeAndSpecialize(
                            VirtualFrame frame,
                            Object arg0Value,
                            Object arg1Value,
                            Object arg2Value) {
                int state_0 = state_0_;
                PythonLanguage language = null;
                Node inliningTarget = null;
                if (arg1Value instanceof Object[] arg1Value_) {
                    inliningTarget = this;
                    language = PythonLanguage.get(this);
                    // insert adopts the new shape node as a child of this node, so it is part of
                    // the tree before it is stored.
                    GetInstanceShape getInstanceShapeNode__ = (GetInstanceShape) insert((GetInstanceShapeNodeGen.create()));
                    if (getInstanceShapeNode__ == null) {
                        throw new NullPointerException("A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    }
                    // The fence makes the inserted node's setup visible before the field and the
                    // state bit publish it. Without it, a thread on the fast path could read a
                    // partly built node.
                    VarHandle.storeStoreFence();
                    this.getInstanceShapeNode = getInstanceShapeNode__;
                    // The bit is set only after the shape node is stored, so a set bit always has
                    // a cached node behind it. The bit is also set before construct runs, so it
                    // stays set even if construct throws.
                    state_0 = state_0_ = state_0 | 0b1;
                    return ZipLongestNode.construct(frame, arg0Value, arg1Value_, arg2Value, inliningTarget, INLINED_GET_ITER_NODE_, INLINED_FILL_IS_NONE_, INLINED_LOOP_PROFILE_, INLINED_IS_TYPE_NODE_, INLINED_ERROR_PROFILE_, language, getInstanceShapeNode__, INLINED_RAISE_NODE_);
                }
                // When arg1 is not an Object[], no specialization applies. The exception carries
                // all three children and their values for error reporting.
                throw new UnsupportedSpecializationException(this, new Node[] {argument0Node_, argument1Node_, argument2Node_}, arg0Value, arg1Value, arg2Value);
            }

        }

        private static final ZipLongestNodeFactory ZIP_LONGEST_NODE_FACTORY_INSTANCE = new ZipLongestNodeFactory();
    }

    @GeneratedBy(ZipLongestBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<IterNode> {

        private IterNodeFactory() {
        }

        @Override
        public Class<IterNode> getNodeClass() {
            return IterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public IterNode createNode(Object... arguments) {
            // Only an empty argument list is valid. Any other count throws
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static IterNode create() {
            return new IterNodeGen();
        }

        @GeneratedBy(IterNode.class)
        public static final class IterNodeGen extends IterNode {

            /**
             * The value is 0 until a PZipLongest receiver has been seen, and 1 afterwards. It is
             * never cleared.
             */
            @CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(
                            VirtualFrame frame,
                            Object arg0) {
                int state_0 = state_0_;
                // Any non-zero state together with a PZipLongest receiver goes straight to iter.
                if (state_0 != 0 && arg0 instanceof PZipLongest arg0Cast) {
                    return iter(arg0Cast);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0);
            }

            private Object executeAndSpecialize(
                            Object arg0) {
                int state_0 = state_0_;
                if (arg0 instanceof PZipLongest arg0Cast) {
                    // The bit is recorded before iter runs, so the next call with the same
                    // receiver type takes the fast path.
                    this.state_0_ = state_0 | 0b1;
                    return iter(arg0Cast);
                }
                // A receiver that is not a PZipLongest leaves the state unchanged and raises
                // UnsupportedSpecializationException.
                throw new UnsupportedSpecializationException(this, null, arg0);
            }

        }

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();
    }

    @GeneratedBy(ZipLongestBuiltins.NextNode.class)
    public static final class NextNodeFactory implements NodeFactory<NextNode> {

        private NextNodeFactory() {
        }

        @Override
        public Class<NextNode> getNodeClass() {
            return NextNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public NextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static NextNode create() {
            return new NextNodeGen();
        }

        @GeneratedBy(NextNode.class)
        public static final class NextNodeGen extends NextNode {

            /**
             * Both state ints live in NextData, not in the outer node. PyIterNextNode takes bits
             * 0-27 of the first int and 0-20 of the second, plus the ten reference fields field2
             * to field11. The first int is then filled by the two profiles at bits 28-29 and
             * 30-31.
             */
            private static final StateField NEXT_NEXT_NODE_NEXT_STATE_0_UPDATER = StateField.create(NextData.lookup_(), "next_state_0_");
            private static final StateField NEXT_NEXT_NODE_NEXT_STATE_1_UPDATER = StateField.create(NextData.lookup_(), "next_state_1_");
            private static final PyIterNextNode INLINED_NEXT_NEXT_NODE_ = PyIterNextNodeGen.inline(
                            InlineTarget.create(PyIterNextNode.class,
                                            NEXT_NEXT_NODE_NEXT_STATE_0_UPDATER.subUpdater(0, 28),
                                            NEXT_NEXT_NODE_NEXT_STATE_1_UPDATER.subUpdater(0, 21),
                                            ReferenceField.create(NextData.lookup_(), "next_nextNode__field2_", Node.class),
                                            ReferenceField.create(NextData.lookup_(), "next_nextNode__field3_", Node.class),
                                            ReferenceField.create(NextData.lookup_(), "next_nextNode__field4_", Object.class),
                                            ReferenceField.create(NextData.lookup_(), "next_nextNode__field5_", Node.class),
                                            ReferenceField.create(NextData.lookup_(), "next_nextNode__field6_", Node.class),
                                            ReferenceField.create(NextData.lookup_(), "next_nextNode__field7_", Node.class),
                                            ReferenceField.create(NextData.lookup_(), "next_nextNode__field8_", Node.class),
                                            ReferenceField.create(NextData.lookup_(), "next_nextNode__field9_", Node.class),
                                            ReferenceField.create(NextData.lookup_(), "next_nextNode__field10_", Node.class),
                                            ReferenceField.create(NextData.lookup_(), "next_nextNode__field11_", Node.class)));
            private static final InlinedConditionProfile INLINED_NEXT_NO_IT_PROFILE_ = InlinedConditionProfile.inline(
                            InlineTarget.create(InlinedConditionProfile.class,
                                            NEXT_NEXT_NODE_NEXT_STATE_0_UPDATER.subUpdater(28, 2)));
            private static final InlinedConditionProfile INLINED_NEXT_NO_ACTIVE_PROFILE_ = InlinedConditionProfile.inline(
                            InlineTarget.create(InlinedConditionProfile.class,
                                            NEXT_NEXT_NODE_NEXT_STATE_0_UPDATER.subUpdater(30, 2)));
            private static final InlinedLoopConditionProfile INLINED_NEXT_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(
                            InlineTarget.create(InlinedLoopConditionProfile.class,
                                            LongField.create(NextData.lookup_(), "next_loopProfile__field0_"),
                                            IntField.create(NextData.lookup_(), "next_loopProfile__field1_")));
            /**
             * This profile takes bits 21-22 of the second state int, just after the 21 bits used
             * by PyIterNextNode.
             */
            private static final InlinedConditionProfile INLINED_NEXT_IS_NULL_FILL_PROFILE_ = InlinedConditionProfile.inline(
                            InlineTarget.create(InlinedConditionProfile.class,
                                            NEXT_NEXT_NODE_NEXT_STATE_1_UPDATER.subUpdater(21, 2)));

            /**
             * Bit 0 means the zero-size case is active and bit 1 means the general case is active.
             * Both can be set at once, and zeroSize picks between them on each call.
             */
            @CompilationFinal private int state_0_;
            /**
             * Holds all the inlined state for the general case. It is allocated once, on the first
             * non-zero-size call, and is null until then.
             */
            @Child private NextData next_cache;

            private NextNodeGen() {
            }

            @Override
            public Object execute(
                            VirtualFrame frame,
                            Object arg0) {
                int state_0 = state_0_;
                if (state_0 != 0 && arg0 instanceof PZipLongest arg0Cast) {
                    // zeroSize is checked again on every call. A receiver whose size differs from
                    // the one seen earlier moves to the other case or to the slow path.
                    if ((state_0 & 0b1) != 0 && ZipLongestBuiltins.NextNode.zeroSize(arg0Cast)) {
                        return ZipLongestBuiltins.NextNode.nextNoFillValue(arg0Cast);
                    }
                    if ((state_0 & 0b10) != 0) {
                        NextData s1_ = next_cache;
                        // The null check covers a state where bit 1 is visible but no cache is
                        // stored yet. The `!= true` test is the plain negation of zeroSize.
                        if (s1_ != null && ZipLongestBuiltins.NextNode.zeroSize(arg0Cast) != true) {
                            // The inlining target is the NextData node, not this node, because the
                            // static inlined helpers resolve their fields against NextData.
                            Node inliningTarget = s1_;
                            return ZipLongestBuiltins.NextNode.next(frame, arg0Cast, inliningTarget, INLINED_NEXT_NEXT_NODE_, INLINED_NEXT_NO_IT_PROFILE_, INLINED_NEXT_NO_ACTIVE_PROFILE_, INLINED_NEXT_LOOP_PROFILE_, INLINED_NEXT_IS_NULL_FILL_PROFILE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arg0);
            }

            private Object executeAndSpecialize(
                            VirtualFrame frame,
                            Object arg0) {
                int state_0 = state_0_;
                if (arg0 instanceof PZipLongest arg0Cast) {
                    // Zero size is tested first. A zero-size receiver sets only bit 0 and never
                    // allocates NextData.
                    if (ZipLongestBuiltins.NextNode.zeroSize(arg0Cast)) {
                        this.state_0_ = state_0 | 0b1;
                        return ZipLongestBuiltins.NextNode.nextNoFillValue(arg0Cast);
                    }
                    {
                        Node inliningTarget = null;
                        if (ZipLongestBuiltins.NextNode.zeroSize(arg0Cast) != true) {
                            // A new NextData is created and adopted here. Once bit 1 is set and
                            // the cache stored, later non-zero-size calls reuse it through the
                            // fast path.
                            NextData s1_ = (NextData) insert(new NextData());
                            inliningTarget = s1_;
                            // The fence publishes the fully set-up NextData before any reader can
                            // see next_cache or bit 1.
                            VarHandle.storeStoreFence();
                            next_cache = s1_;
                            this.state_0_ = state_0 | 0b10;
                            return ZipLongestBuiltins.NextNode.next(frame, arg0Cast, inliningTarget, INLINED_NEXT_NEXT_NODE_, INLINED_NEXT_NO_IT_PROFILE_, INLINED_NEXT_NO_ACTIVE_PROFILE_, INLINED_NEXT_LOOP_PROFILE_, INLINED_NEXT_IS_NULL_FILL_PROFILE_);
                        }
                    }
                }
                // Only a receiver that is not a PZipLongest reaches this point, because the two
                // zeroSize branches above cover both outcomes.
                throw new UnsupportedSpecializationException(this, null, arg0);
            }

            /**
             * Holds the fields that the next helpers read and write through VarHandle-based field
             * accessors. DenyReplace keeps this holder from being swapped out by node replacement.
             */
            @GeneratedBy(NextNode.class)
            @DenyReplace
            private static final class NextData extends Node implements SpecializationDataNode {

                /**
                 * The two state ints are split by bit ranges among PyIterNextNode and the three
                 * condition profiles, as laid out by the updaters above.
                 */
                @CompilationFinal @UnsafeAccessedField private int next_state_0_;
                @CompilationFinal @UnsafeAccessedField private int next_state_1_;
                @Child @UnsafeAccessedField private Node next_nextNode__field2_;
                @Child @UnsafeAccessedField private Node next_nextNode__field3_;
                @CompilationFinal @UnsafeAccessedField private Object next_nextNode__field4_;
                @Child @UnsafeAccessedField private Node next_nextNode__field5_;
                @Child @UnsafeAccessedField private Node next_nextNode__field6_;
                @Child @UnsafeAccessedField private Node next_nextNode__field7_;
                @Child @UnsafeAccessedField private Node next_nextNode__field8_;
                @Child @UnsafeAccessedField private Node next_nextNode__field9_;
                @Child @UnsafeAccessedField private Node next_nextNode__field10_;
                @Child @UnsafeAccessedField private Node next_nextNode__field11_;
                @CompilationFinal @UnsafeAccessedField private long next_loopProfile__field0_;
                @CompilationFinal @UnsafeAccessedField private int next_loopProfile__field1_;

                NextData() {
                }

                /**
                 * Returns a lookup created inside NextData. The static StateField and
                 * ReferenceField definitions need it to reach these private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();
    }

    @GeneratedBy(ZipLongestBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<ReduceNode> {

        private ReduceNodeFactory() {
        }

        @Override
        public Class<ReduceNode> getNodeClass() {
            return ReduceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReduceNode create() {
            return new ReduceNodeGen();
        }

        @GeneratedBy(ReduceNode.class)
        public static final class ReduceNodeGen extends ReduceNode {

            /**
             * Bit 0 marks the reduce specialization. GetClassNode uses bits 1-16 and two reference
             * fields, the no-fill-value profile uses bits 17-18, and the no-iterator profile uses
             * bits 19-20.
             */
            private static final StateField STATE_0_ReduceNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final GetClassNode INLINED_GET_CLASS_ = GetClassNodeGen.inline(
                            InlineTarget.create(GetClassNode.class,
                                            STATE_0_ReduceNode_UPDATER.subUpdater(1, 16),
                                            ReferenceField.create(MethodHandles.lookup(), "getClass__field1_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "getClass__field2_", Node.class)));
            private static final InlinedConditionProfile INLINED_NO_FILL_VALUE_PROFILE_ = InlinedConditionProfile.inline(
                            InlineTarget.create(InlinedConditionProfile.class,
                                            STATE_0_ReduceNode_UPDATER.subUpdater(17, 2)));
            /**
             * The loop profile keeps its counters in a separate long and int, outside the state
             * bitmask.
             */
            private static final InlinedLoopConditionProfile INLINED_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(
                            InlineTarget.create(InlinedLoopConditionProfile.class,
                                            LongField.create(MethodHandles.lookup(), "loopProfile__field0_"),
                                            IntField.create(MethodHandles.lookup(), "loopProfile__field1_")));
            private static final InlinedConditionProfile INLINED_NO_IT_PROFILE_ = InlinedConditionProfile.inline(
                            InlineTarget.create(InlinedConditionProfile.class,
                                            STATE_0_ReduceNode_UPDATER.subUpdater(19, 2)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getClass__field1_;
            @Child @UnsafeAccessedField private Node getClass__field2_;
            @CompilationFinal @UnsafeAccessedField private long loopProfile__field0_;
            @CompilationFinal @UnsafeAccessedField private int loopProfile__field1_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(
                            VirtualFrame frame,
                            Object arg0) {
                int state_0 = state_0_;
                // Only bit 0 is tested here, unlike the iter and set-state nodes, which accept any
                // non-zero state. That is because the higher bits belong to inlined helpers.
                if ((state_0 & 0b1) != 0 && arg0 instanceof PZipLongest arg0Cast) {
                    Node inliningTarget = this;
                    // The language is looked up on each call and passed to reduce with the inlined
                    // helpers, and this node is their inlining target.
                    PythonLanguage language = PythonLanguage.get(this);
                    return ZipLongestBuiltins.ReduceNode.reduce(arg0Cast, inliningTarget, INLINED_GET_CLASS_, INLINED_NO_FILL_VALUE_PROFILE_, INLINED_LOOP_PROFILE_, INLINED_NO_IT_PROFILE_, language);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0);
            }

            private Object executeAndSpecialize(
                            Object arg0) {
                int state_0 = state_0_;
                PythonLanguage language = null;
                Node inliningTarget = null;
                if (arg0 instanceof PZipLongest arg0Cast) {
                    inliningTarget = this;
                    language = PythonLanguage.get(this);
                    // The bit is set before reduce runs, so it stays set even if reduce throws.
                    this.state_0_ = state_0 | 0b1;
                    return ZipLongestBuiltins.ReduceNode.reduce(arg0Cast, inliningTarget, INLINED_GET_CLASS_, INLINED_NO_FILL_VALUE_PROFILE_, INLINED_LOOP_PROFILE_, INLINED_NO_IT_PROFILE_, language);
                }
                // A receiver that is not a PZipLongest cannot be reduced by this node and is
                // reported with its value.
                throw new UnsupportedSpecializationException(this, null, arg0);
            }

        }

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();
    }

    @GeneratedBy(ZipLongestBuiltins.SetStateNode.class)
    public static final class SetStateNodeFactory implements NodeFactory<SetStateNode> {

        private SetStateNodeFactory() {
        }

        @Override
        public Class<SetStateNode> getNodeClass() {
            return SetStateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two inputs: the receiver and the state object to apply.
            return List.of(
                            Node.class,
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public SetStateNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SetStateNode> getInstance() {
            return SET_STATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetStateNode create() {
            return new SetStateNodeGen();
        }

        @GeneratedBy(SetStateNode.class)
        public static final class SetStateNodeGen extends SetStateNode {

            /**
             * The value is 0 until a PZipLongest receiver is seen, and 1 afterwards.
             */
            @CompilationFinal private int state_0_;

            private SetStateNodeGen() {
            }

            @Override
            public Object execute(
                            VirtualFrame frame,
                            Object arg0,
                            Object arg1) {
                int state_0 = state_0_;
                // Only the receiver's type is guarded. arg1 is passed to setState unchecked, so
                // any validation of the state value happens there.
                if (state_0 != 0 && arg0 instanceof PZipLongest arg0Cast) {
                    return ZipLongestBuiltins.SetStateNode.setState(arg0Cast, arg1);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0, arg1);
            }

            private Object executeAndSpecialize(
                            Object arg0,
                            Object arg1) {
                int state_0 = state_0_;
                if (arg0 instanceof PZipLongest arg0Cast) {
                    // The bit is recorded before setState runs, so a setState that throws still
                    // leaves this node on the fast path.
                    this.state_0_ = state_0 | 0b1;
                    return ZipLongestBuiltins.SetStateNode.setState(arg0Cast, arg1);
                }
                // The exception carries both values, the receiver and the state argument.
                throw new UnsupportedSpecializationException(this, null, arg0, arg1);
            }

        }

        /**
         * The singleton is created when the class loads and returned by getInstance. The private
         * constructor prevents any other instance.
         */
        private static final SetStateNodeFactory SET_STATE_NODE_FACTORY_INSTANCE = new SetStateNodeFactory();
    }
}
