package com.oracle.graal.python.builtins.objects.ordereddict;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.ObjectHashMap;
import com.oracle.graal.python.builtins.objects.common.ObjectHashMapFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Each nested factory exposes one shared instance through getInstance and creates a fresh
 * specialized node per create call; the nodes hold mutable state and must not be shared between
 * call sites.
 */
@GeneratedBy(OrderedDictBuiltins.class)
public final class OrderedDictBuiltinsFactory {

    @GeneratedBy(OrderedDictBuiltins.PopItemNode.class)
    static final class PopItemNodeFactory implements NodeFactory<OrderedDictBuiltins.PopItemNode> {

        private static final PopItemNodeFactory POP_ITEM_NODE_FACTORY_INSTANCE = new PopItemNodeFactory();

        private PopItemNodeFactory() {
        }

        @Override
        public Class<OrderedDictBuiltins.PopItemNode> getNodeClass() {
            return OrderedDictBuiltins.PopItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The two entries give the execution signature, receiver and flag, matching the
            // two-argument executeWithoutClinic.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public OrderedDictBuiltins.PopItemNode createNode(Object... constants) {
            // These nodes take no creation-time constants, so any non-empty argument array is an
            // invalid request and is rejected.
            if (constants.length == 0)
                return create();
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrderedDictBuiltins.PopItemNode> getInstance() {
            return POP_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.PopItemNode create() {
            // Every call returns a new, unspecialized node with state_0_ equal to zero, so the
            // first execution always takes the slow path.
            return new PopItemNodeGen();
        }

        @GeneratedBy(OrderedDictBuiltins.PopItemNode.class)
        static final class PopItemNodeGen extends OrderedDictBuiltins.PopItemNode {

            /**
             * One int holds this node's specialization bit and the packed state of every inlined
             * child, so changing any subUpdater range means re-checking all the others.
             */
            private static final InlineSupport.StateField STATE_0_PopItemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined delete node keeps its state in bits 1 to 5 of state_0_; bit 0 is this
             * node's own specialization flag, so the ranges must not overlap.
             */
            private static final HashingStorageNodes.HashingStorageDelItem INLINED_DEL_ITEM_ = HashingStorageNodesFactory.HashingStorageDelItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageDelItem.class,
                    PopItemNodeGen.STATE_0_PopItemNode_UPDATER.subUpdater(1, 5),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem__field2_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem__field3_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem__field4_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem__field5_", Node.class)));
            /**
             * The remove node's state takes bits 6 to 22 (17 bits from offset 6), which ends
             * directly below the raise node's bit 23.
             */
            private static final ObjectHashMap.RemoveNode INLINED_REMOVE_NODE_ = ObjectHashMapFactory.RemoveNodeGen.inline(InlineSupport.InlineTarget.create(ObjectHashMap.RemoveNode.class,
                    PopItemNodeGen.STATE_0_PopItemNode_UPDATER.subUpdater(6, 17),
                    InlineSupport.IntField.create(MethodHandles.lookup(), "removeNode__field1_"),
                    InlineSupport.IntField.create(MethodHandles.lookup(), "removeNode__field2_"),
                    InlineSupport.IntField.create(MethodHandles.lookup(), "removeNode__field3_"),
                    InlineSupport.IntField.create(MethodHandles.lookup(), "removeNode__field4_"),
                    InlineSupport.IntField.create(MethodHandles.lookup(), "removeNode__field5_"),
                    InlineSupport.IntField.create(MethodHandles.lookup(), "removeNode__field6_"),
                    InlineSupport.IntField.create(MethodHandles.lookup(), "removeNode__field7_"),
                    InlineSupport.IntField.create(MethodHandles.lookup(), "removeNode__field8_"),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "removeNode__field9_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "removeNode__field10_", Node.class)));
            /**
             * The raise node needs one state bit, bit 23, and no child fields.
             */
            private static final PRaiseNode INLINED_RAISE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                    PopItemNodeGen.STATE_0_PopItemNode_UPDATER.subUpdater(23, 1)));

            /**
             * Compilation-final so compiled code treats the specialization bits as constants; any
             * change must go through transferToInterpreterAndInvalidate first.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node delItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node delItem__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node delItem__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node delItem__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node delItem__field5_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int removeNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int removeNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int removeNode__field3_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int removeNode__field4_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int removeNode__field5_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int removeNode__field6_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int removeNode__field7_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int removeNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node removeNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node removeNode__field10_;

            private PopItemNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                // The fast path runs only after specialization set bit 0 and the arguments are
                // still a POrderedDict and a Boolean; anything else drops to the slow path.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof POrderedDict arg0Value_ && arg1Value instanceof Boolean) {
                    boolean arg1Value_ = (boolean) arg1Value;
                    Node inliningTarget_ = this;
                    PythonLanguage language_ = PythonLanguage.get(this);
                    return OrderedDictBuiltins.PopItemNode.popitem(frameValue, arg0Value_, arg1Value_, inliningTarget_, INLINED_DEL_ITEM_, INLINED_REMOVE_NODE_, language_, INLINED_RAISE_);
                }
                // Leaving compiled code here invalidates it, so the newly specialized state is
                // picked up on the next compilation.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                PythonLanguage language_ = null;
                Node inliningTarget_ = null;
                // Only a POrderedDict receiver with a boxed Boolean second argument is supported;
                // there is no conversion from other truthy values.
                if (arg0Value instanceof POrderedDict arg0Value_ && arg1Value instanceof Boolean) {
                    boolean arg1Value_ = (boolean) arg1Value;
                    inliningTarget_ = this;
                    language_ = PythonLanguage.get(this);
                    // The bit is set before the call so that, if popitem throws (for example on an
                    // empty dict), the node still stays specialized.
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return OrderedDictBuiltins.PopItemNode.popitem(frameValue, arg0Value_, arg1Value_, inliningTarget_, INLINED_DEL_ITEM_, INLINED_REMOVE_NODE_, language_, INLINED_RAISE_);
                }
                // No specialization matches, so the argument values are reported as unsupported
                // rather than coerced.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

    }

    @GeneratedBy(OrderedDictBuiltins.CopyNode.class)
    static final class CopyNodeFactory implements NodeFactory<OrderedDictBuiltins.CopyNode> {

        private static final CopyNodeFactory COPY_NODE_FACTORY_INSTANCE = new CopyNodeFactory();

        private CopyNodeFactory() {
        }

        @Override
        public Class<OrderedDictBuiltins.CopyNode> getNodeClass() {
            return OrderedDictBuiltins.CopyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The single entry is the receiver alone, matching execute(frame, arg0).
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public OrderedDictBuiltins.CopyNode createNode(Object... constants) {
            if (constants.length == 0)
                return create();
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrderedDictBuiltins.CopyNode> getInstance() {
            return COPY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.CopyNode create() {
            return new CopyNodeGen();
        }

        @GeneratedBy(OrderedDictBuiltins.CopyNode.class)
        static final class CopyNodeGen extends OrderedDictBuiltins.CopyNode {

            private static final InlineSupport.StateField STATE_0_CopyNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The class lookup's inlined state uses bits 1 to 16 of state_0_, leaving bit 0 for
             * the copy specialization.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                    CopyNodeGen.STATE_0_CopyNode_UPDATER.subUpdater(1, 16),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field2_;
            @Node.Child private CallNode callNode_;

            private CopyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // When bit 0 is clear or the receiver is not a POrderedDict, control goes to
                // executeAndSpecialize, which either specializes or throws.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof POrderedDict arg0Value_) {
                    CallNode callNode__ = this.callNode_;
                    // Bit 0 can be visible before callNode_ on another thread, so the child is
                    // checked for null rather than trusted from the state bit alone; a null falls
                    // through to re-specialization.
                    if (callNode__ != null) {
                        Node inliningTarget_ = this;
                        return OrderedDictBuiltins.CopyNode.copy(frameValue, arg0Value_, inliningTarget_, INLINED_GET_CLASS_NODE_, callNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget_ = null;
                if (arg0Value instanceof POrderedDict arg0Value_) {
                    inliningTarget_ = this;
                    // insert adopts the new CallNode into this tree, so it is parented and can be
                    // found by later invalidation.
                    CallNode callNode__ = insert(CallNode.create());
                    // The CallNode cache is declared never-default, so a null here means the
                    // initializer broke its contract; failing fast keeps the fast path's null
                    // check meaningful.
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Publish the fully constructed child before setting the state bit, so a
                    // thread that sees bit 0 set also sees a non-null callNode_.
                    VarHandle.storeStoreFence();
                    this.callNode_ = callNode__;
                    // The bit is set only after callNode_ has been assigned, which is the order
                    // the fast path relies on.
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return OrderedDictBuiltins.CopyNode.copy(frameValue, arg0Value_, inliningTarget_, INLINED_GET_CLASS_NODE_, callNode__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    @GeneratedBy(OrderedDictBuiltins.ClearNode.class)
    static final class ClearNodeFactory implements NodeFactory<OrderedDictBuiltins.ClearNode> {

        private static final ClearNodeFactory CLEAR_NODE_FACTORY_INSTANCE = new ClearNodeFactory();

        private ClearNodeFactory() {
        }

        @Override
        public Class<OrderedDictBuiltins.ClearNode> getNodeClass() {
            return OrderedDictBuiltins.ClearNode.class;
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
        public OrderedDictBuiltins.ClearNode createNode(Object... constants) {
            if (constants.length == 0)
                return create();
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrderedDictBuiltins.ClearNode> getInstance() {
            return CLEAR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.ClearNode create() {
            return new ClearNodeGen();
        }

        @GeneratedBy(OrderedDictBuiltins.ClearNode.class)
        static final class ClearNodeGen extends OrderedDictBuiltins.ClearNode {

            private static final InlineSupport.StateField STATE_0_ClearNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The clear node's inlined state takes bits 1 to 7; bit 0 stays reserved for this
             * node's own specialization.
             */
            private static final HashingStorageNodes.HashingStorageClear INLINED_CLEAR_NODE_ = HashingStorageNodesFactory.HashingStorageClearNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageClear.class,
                    ClearNodeGen.STATE_0_ClearNode_UPDATER.subUpdater(1, 7),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "clearNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "clearNode__field2_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "clearNode__field3_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node clearNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node clearNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node clearNode__field3_;

            private ClearNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // There is no cached child to check, so bit 0 together with the receiver type is
                // enough to take the fast path.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof POrderedDict arg0Value_) {
                    Node inliningTarget_ = this;
                    return OrderedDictBuiltins.ClearNode.clear(arg0Value_, inliningTarget_, INLINED_CLEAR_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private PNone executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget_ = null;
                if (arg0Value instanceof POrderedDict arg0Value_) {
                    inliningTarget_ = this;
                    // As in the other nodes, the bit is set before clear runs, so an exception
                    // from clear leaves the node specialized.
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return OrderedDictBuiltins.ClearNode.clear(arg0Value_, inliningTarget_, INLINED_CLEAR_NODE_);
                }
                // Non-POrderedDict receivers are rejected here; this node never widens to other
                // mapping types.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

}
