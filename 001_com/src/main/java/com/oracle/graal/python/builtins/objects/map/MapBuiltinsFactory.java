/*
 * Provides the node factories and specialized nodes behind four map builtins: construction, next,
 * iter and reduce. Each node keeps a bitmask in a CompilationFinal state_0_ field. execute first
 * checks those bits, plus any cached children, to pick an active specialization. Otherwise it
 * deoptimizes and calls executeAndSpecialize, which creates and inserts the cached children, sets
 * the bit and runs the chosen path. Inlined helpers (loop profile, get-iter, raise, iter-next) are
 * static objects bound by name to per-node fields, so their state lives in each node's own state
 * bits and reference fields. getFactories exposes all four factories as singletons.
 */
package com.oracle.graal.python.builtins.objects.map;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyIterNextNode;
import com.oracle.graal.python.lib.PyIterNextNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(MapBuiltins.class)
public final class MapBuiltinsFactory {

    /**
     * Returns an immutable list in a fixed order: MapNode, NextNode, IterNode, ReduceNode. Each
     * entry is the factory's shared instance.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(MapNodeFactory.getInstance(), NextNodeFactory.getInstance(), IterNodeFactory.getInstance(), ReduceNodeFactory.getInstance());
    }

    @GeneratedBy(MapBuiltins.MapNode.class)
    public static final class MapNodeFactory implements NodeFactory<MapBuiltins.MapNode> {

        private MapNodeFactory() {
        }

        @Override
        public MapBuiltins.MapNode createNode(Object... arguments) {
            // These nodes take no construction arguments. Any non-empty argument array is rejected
            // with IllegalArgumentException, not ignored.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<MapBuiltins.MapNode> getNodeClass() {
            return MapBuiltins.MapNode.class;
        }

        @Override
        public java.util.List<java.lang.Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            // Three Node entries, one for each argument that MapNodeGen.execute takes after the
            // frame: an object, an Object[] and a PKeyword[].
            return java.util.List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            // A single empty signature, matching the no-argument create().
            return java.util.List.of(java.util.List.of());
        }

        public static NodeFactory<MapBuiltins.MapNode> getInstance() {
            return MAP_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(MapBuiltins.MapNode.class)
        public static final class MapNodeGen extends MapBuiltins.MapNode {

            /**
             * The loop profile keeps its per-node counters in loopProfile__field0_ (long) and
             * loopProfile__field1_ (int). These fields are located by name through
             * MethodHandles.lookup, so renaming them breaks class initialization.
             */
            private static final InlinedLoopConditionProfile INLINED_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(MethodHandles.lookup(), "loopProfile__field0_"), InlineSupport.IntField.create(MethodHandles.lookup(), "loopProfile__field1_")));
            /**
             * Updater over state_0_. Bit 0 marks the doit path as active, and sub-updaters hand
             * the higher bits to the inlined nodes.
             */
            private static final InlineSupport.StateField STATE_0_MapNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(1, 2) gives the get-iter node bits 1–2 of state_0_, plus the
             * getIter__field1_ reference for its child.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, MapNodeGen.STATE_0_MapNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class)));
            /**
             * The raise node gets bit 3 alone. Bit 0 (this node), bits 1–2 (get-iter) and bit 3
             * (raise) therefore never overlap.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, MapNodeGen.STATE_0_MapNode_UPDATER.subUpdater(3, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Stays null until the first executeAndSpecialize. execute null-checks it, so a
             * half-initialized node still takes the slow path.
             */
            @Child private TypeNodes.HasObjectInitNode hasObjectInitNode_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long loopProfile__field0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int loopProfile__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getIter__field1_;
            @Child private TypeNodes.GetInstanceShape getInstanceShape_;

            private MapNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                // The state is read once into a local, so every check below sees the same snapshot
                // even if another thread specializes concurrently.
                int state_0 = state_0_;
                // The fast path runs only when bit 0 is set and both cached children are visible
                // as non-null.
                if ((state_0 & 0b1) != 0) {
                    TypeNodes.HasObjectInitNode hasObjectInitNode__ = this.hasObjectInitNode_;
                    if (hasObjectInitNode__ != null) {
                        TypeNodes.GetInstanceShape getInstanceShape__ = this.getInstanceShape_;
                        if (getInstanceShape__ != null) {
                            // The node itself is the inlining target, because the inlined profile,
                            // get-iter and raise nodes keep their state in this node's fields.
                            Node inliningTarget__ = this;
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return doit(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, hasObjectInitNode__, INLINED_LOOP_PROFILE_, INLINED_GET_ITER_, language__, getInstanceShape__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Reached when the node is uninitialized. Invalidation discards compiled code that
                // assumed the fast path, so the new state can be recompiled.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Runs in the interpreter only. It creates and adopts both cached children, publishes
             * them, sets bit 0 and then delegates to doit with the same arguments as the fast
             * path.
             */
            private PMap executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                TypeNodes.HasObjectInitNode hasObjectInitNode__ = this.insert(TypeNodesFactory.HasObjectInitNodeGen.create());
                // A null here would be indistinguishable from the uninitialized state that execute
                // tests for, so it is refused immediately.
                Objects.requireNonNull(hasObjectInitNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the child's construction before the field write. A thread that
                // sees the field non-null then sees a fully built node.
                VarHandle.storeStoreFence();
                this.hasObjectInitNode_ = hasObjectInitNode__;
                language__ = PythonLanguage.get(this);
                TypeNodes.GetInstanceShape getInstanceShape__ = this.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getInstanceShape_ = getInstanceShape__;
                // Bit 0 is set only after both children are stored, so the fast-path checks find
                // everything in place.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return doit(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, hasObjectInitNode__, INLINED_LOOP_PROFILE_, INLINED_GET_ITER_, language__, getInstanceShape__, INLINED_RAISE_NODE_);
            }

        }

        @NeverDefault
        public static MapBuiltins.MapNode create() {
            // Each call builds a fresh, unshared node, and the result is never null.
            return new MapNodeGen();
        }

        private static final MapNodeFactory MAP_NODE_FACTORY_INSTANCE = new MapNodeFactory();

    }

    @GeneratedBy(MapBuiltins.NextNode.class)
    public static final class NextNodeFactory implements NodeFactory<MapBuiltins.NextNode> {

        private NextNodeFactory() {
        }

        @Override
        public MapBuiltins.NextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<MapBuiltins.NextNode> getNodeClass() {
            return MapBuiltins.NextNode.class;
        }

        @Override
        public java.util.List<java.lang.Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            return java.util.List.of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        public static NodeFactory<MapBuiltins.NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(MapBuiltins.NextNode.class)
        public static final class NextNodeGen extends MapBuiltins.NextNode {

            /**
             * state_0_ bit 0 selects doOne and bit 1 selects doNext. Bits 2–29 belong to the
             * inlined next node.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The inlined iter-next node receives 28 bits of state_0_ starting at bit 2 and 21
             * bits of state_1_ starting at bit 0. It also receives ten reference fields:
             * nextNode_field4_ holds an Object, and the rest hold child nodes.
             */
            private static final PyIterNextNode INLINED_NEXT_NODE = PyIterNextNodeGen.inline(InlineSupport.InlineTarget.create(PyIterNextNode.class, NextNodeGen.STATE_0_UPDATER.subUpdater(2, 28), NextNodeGen.STATE_1_UPDATER.subUpdater(0, 21),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode_field2_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode_field3_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode_field4_", Object.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode_field5_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode_field6_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode_field7_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode_field8_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode_field9_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode_field10_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode_field11_", Node.class)));
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            /**
             * One CallNode is shared by doOne and doNext. Whichever path specializes first creates
             * it, and the other reuses it.
             */
            @Child private CallNode callNode;
            @Child @InlineSupport.UnsafeAccessedField private Node nextNode_field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node nextNode_field3_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object nextNode_field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node nextNode_field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node nextNode_field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node nextNode_field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node nextNode_field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node nextNode_field9_;
            @Child @InlineSupport.UnsafeAccessedField private Node nextNode_field10_;
            @Child @InlineSupport.UnsafeAccessedField private Node nextNode_field11_;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Both paths require a PMap argument. Anything else, or a node with neither bit
                // set, goes to the slow path.
                if ((state_0 & 0b11) != 0 && arg0Value instanceof PMap arg0Value_) {
                    if ((state_0 & 0b1) != 0) {
                        CallNode callNode_ = this.callNode;
                        if (callNode_ != null) {
                            // doOne is guarded on every call by getIterators().length == 1. A PMap
                            // with, say, 2 iterators fails here and falls through to doNext if bit
                            // 1 is set.
                            if (arg0Value_.getIterators().length == 1) {
                                Node inliningTarget__ = this;
                                return doOne(frameValue, arg0Value_, inliningTarget__, callNode_, INLINED_NEXT_NODE);
                            }
                        }
                    }
                    // doNext has no length guard and accepts any PMap.
                    if ((state_0 & 0b10) != 0) {
                        CallNode callNode_1 = this.callNode;
                        if (callNode_1 != null) {
                            Node inliningTarget__1 = this;
                            return doNext(frameValue, arg0Value_, inliningTarget__1, callNode_1, INLINED_NEXT_NODE);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Chooses doOne only while doNext is inactive and the PMap has exactly one iterator.
             * Once bit 1 is set, doOne is never chosen again.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PMap arg0Value_) {
                    Node inliningTarget__ = null;
                    // Example: the first call with length 1 sets state to 0b01. A later call with
                    // length 3 fails the fast-path guard, skips this branch and reaches doNext,
                    // leaving state 0b10. After that, every PMap uses doNext.
                    if ((state_0 & 0b10) == 0 && arg0Value_.getIterators().length == 1) {
                        inliningTarget__ = this;
                        CallNode callNode_;
                        // Reuses an existing CallNode so both paths share one child rather than
                        // inserting a second.
                        if (this.callNode != null) {
                            callNode_ = this.callNode;
                        } else {
                            callNode_ = this.insert(CallNode.create());
                            // A null CallNode would read as uninitialized in execute, so it is
                            // refused.
                            if (callNode_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // The field is published only if still empty, so an already adopted child
                        // is never replaced.
                        if (this.callNode == null) {
                            VarHandle.storeStoreFence();
                            this.callNode = callNode_;
                        }
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return doOne(frameValue, arg0Value_, inliningTarget__, callNode_, INLINED_NEXT_NODE);
                    }
                    Node inliningTarget__1 = null;
                    inliningTarget__1 = this;
                    CallNode callNode_1;
                    if (this.callNode != null) {
                        callNode_1 = this.callNode;
                    } else {
                        callNode_1 = this.insert(CallNode.create());
                        if (callNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.callNode == null) {
                        VarHandle.storeStoreFence();
                        this.callNode = callNode_1;
                    }
                    // the general specialization replaces the single-iterator one
                    state_0 = state_0 & ~0b1;
                    state_0 = state_0 | 0b10;
                    state_0_ = state_0;
                    return doNext(frameValue, arg0Value_, inliningTarget__1, callNode_1, INLINED_NEXT_NODE);
                }
                // Any non-PMap argument leaves the state unchanged and raises
                // UnsupportedSpecializationException, which names this node and the offending
                // value.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        @NeverDefault
        public static MapBuiltins.NextNode create() {
            return new NextNodeGen();
        }

        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

    }

    @GeneratedBy(MapBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<MapBuiltins.IterNode> {

        private IterNodeFactory() {
        }

        @Override
        public MapBuiltins.IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<MapBuiltins.IterNode> getNodeClass() {
            return MapBuiltins.IterNode.class;
        }

        @Override
        public java.util.List<java.lang.Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            return java.util.List.of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        public static NodeFactory<MapBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(MapBuiltins.IterNode.class)
        public static final class IterNodeGen extends MapBuiltins.IterNode {

            /**
             * Any non-zero value means the single iter path is active. It needs no cached
             * children.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Once active, the only check is the PMap type. The static iter is called with no
                // per-node state.
                if (state_0 != 0 && arg0Value instanceof PMap arg0Value_) {
                    return MapBuiltins.IterNode.iter(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * The first PMap sets bit 0. A non-PMap throws without changing state, so the next
             * call retries specialization.
             */
            private PMap executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PMap arg0Value_) {
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return MapBuiltins.IterNode.iter(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        @NeverDefault
        public static MapBuiltins.IterNode create() {
            return new IterNodeGen();
        }

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

    }

    @GeneratedBy(MapBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<MapBuiltins.ReduceNode> {

        private ReduceNodeFactory() {
        }

        @Override
        public MapBuiltins.ReduceNode createNode(Object... arguments) {
            // Exactly one argument is accepted: either null or a ReadArgumentNode[]. A null array
            // is passed on to the constructor.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<MapBuiltins.ReduceNode> getNodeClass() {
            return MapBuiltins.ReduceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two ReadArgumentNode children supply the node's two inputs from the frame.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        public static NodeFactory<MapBuiltins.ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(MapBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends MapBuiltins.ReduceNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal private int state_0_;

            private ReduceNodeGen(ReadArgumentNode[] arguments) {
                // Only the first two entries are used and any extras are ignored. A null or
                // shorter array leaves the matching child field null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Both arguments are evaluated on every call, before any type check, so their side
                // effects happen even when specialization then fails.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Only the first argument is constrained, to PMap. The second is passed to doit as
                // any Object.
                if (state_0 != 0 && arguments0Value_ instanceof PMap) {
                    PMap arguments0Value__ = (PMap) arguments0Value_;
                    // The language is looked up on each call rather than stored in a field.
                    PythonLanguage language__ = PythonLanguage.get(this);
                    return doit(arguments0Value__, arguments1Value_, language__);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            private PTuple executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                if (arguments0Value instanceof PMap) {
                    PMap arguments0Value_ = (PMap) arguments0Value;
                    language__ = PythonLanguage.get(this);
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return doit(arguments0Value_, arguments1Value, language__);
                }
                // The exception carries both child nodes and both evaluated values, so an error
                // report can show which input had the wrong type.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }

        @NeverDefault
        public static MapBuiltins.ReduceNode create(ReadArgumentNode[] arguments) {
            // Wraps the given readers in a new node. The array itself is not kept, only its first
            // two entries.
            return new ReduceNodeGen(arguments);
        }

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

    }

}
