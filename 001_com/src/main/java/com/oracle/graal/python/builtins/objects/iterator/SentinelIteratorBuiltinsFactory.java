/*
 * Supplies node factories for three unary builtins that accept only PSentinelIterator: next, iter
 * and reduce. Each factory is a singleton and builds its node only from an empty argument list.
 * Each node keeps a state int whose bit 0 records that its single case has been seen. The first
 * call goes through executeAndSpecialize, which sets that bit (for next it also inserts a
 * CallNode), and later calls take the short path in execute. Any other argument type ends in
 * UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.objects.iterator;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.builtins.PythonUnaryBuiltinNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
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

@GeneratedBy(SentinelIteratorBuiltins.class)
public final class SentinelIteratorBuiltinsFactory {

    /**
     * Returns the three singletons in the order next, iter, reduce. List.of makes the returned
     * list unmodifiable.
     */
    public static List<NodeFactory<? extends PythonUnaryBuiltinNode>> getFactories() {
        return List.of(NextNodeFactory.getInstance(), IterNodeFactory.getInstance(), ReduceNodeFactory.getInstance());
    }

    @GeneratedBy(SentinelIteratorBuiltins.NextNode.class)
    public static final class NextNodeFactory implements NodeFactory<SentinelIteratorBuiltins.NextNode> {

        /**
         * Created once when the class loads; getInstance always returns this same object.
         */
        private static final SentinelIteratorBuiltinsFactory.NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new SentinelIteratorBuiltinsFactory.NextNodeFactory();

        private NextNodeFactory() {
        }

        @Override
        public Class<SentinelIteratorBuiltins.NextNode> getNodeClass() {
            return SentinelIteratorBuiltins.NextNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * These nodes take no construction arguments. Any non-empty array, even one holding a
         * single null, is refused with IllegalArgumentException.
         */
        @Override
        public SentinelIteratorBuiltins.NextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SentinelIteratorBuiltins.NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        /**
         * NeverDefault tells the Truffle DSL that this method never returns null, so a cache
         * filled from it needs no null guard.
         */
        @NeverDefault
        public static SentinelIteratorBuiltins.NextNode create() {
            // Each call makes a fresh node with zeroed state, so that node's first execute always
            // goes down the slow path.
            return new SentinelIteratorBuiltinsFactory.NextNodeFactory.NextNodeGen();
        }

        @GeneratedBy(SentinelIteratorBuiltins.NextNode.class)
        public static final class NextNodeGen extends SentinelIteratorBuiltins.NextNode {

            /**
             * Gives the inlined helpers bit-level access to state_0_, which is looked up by name.
             * Renaming that field would make this lookup fail when the class initializes.
             */
            private static final InlineSupport.StateField STATE_0_NextNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The error profile keeps all its state inside the calling node: 21 bits of state_0_
             * starting at bit 1 (bit 0 is the doIterator flag) and three child Node fields. That
             * is why one static instance serves every NextNodeGen, with the node passed in as the
             * target at call time.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_0_NextNode_UPDATER.subUpdater(1, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile__field3_", Node.class)));

            private static final InlineSupport.StateField STATE_1_NextNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

            /**
             * The equality check uses the same scheme, with the low 15 bits of state_1_ and two
             * child fields. Because it starts at bit 0 of its own int, it cannot clash with the
             * doIterator flag.
             */
            private static final PyObjectRichCompareBool INLINED_EQ_NODE_ = PyObjectRichCompareBoolNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompareBool.class, STATE_1_NextNode_UPDATER.subUpdater(0, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eqNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eqNode__field2_", Node.class)));

            /**
             * Bit 0 marks doIterator as active, and bits 1 to 21 belong to the error profile.
             * CompilationFinal lets compiled code treat the value as a constant, so every change
             * goes through the invalidation done before executeAndSpecialize.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;

            /**
             * The cached call node. It stays null until the first call with a PSentinelIterator
             * inserts it.
             */
            @Child private CallNode callNode_;

            /**
             * These three fields, and the two eqNode fields below, are storage owned by the
             * inlined helpers. They are reached only through the field handles built above, never
             * by name in this class.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node errorProfile__field1_;

            @Child @InlineSupport.UnsafeAccessedField private Node errorProfile__field2_;

            @Child @InlineSupport.UnsafeAccessedField private Node errorProfile__field3_;

            @Child @InlineSupport.UnsafeAccessedField private Node eqNode__field1_;

            @Child @InlineSupport.UnsafeAccessedField private Node eqNode__field2_;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The fast path needs both the active bit and a PSentinelIterator argument.
                // Failing either one falls through to invalidation below.
                if ((state_0 & 0b1) != 0 /* is-active doIterator(VirtualFrame, PSentinelIterator, Node, CallNode, IsBuiltinObjectProfile, PyObjectRichCompareBool) */ && arg0Value instanceof PSentinelIterator arg0Value_) {
                    CallNode callNode__ = this.callNode_;
                    // If the bit is visible but the field is still null, the call drops to the
                    // slow path instead of passing null to doIterator.
                    if (callNode__ != null) {
                        // Passing this as the inlining target lets the static inlined helpers find
                        // their state in this node's fields.
                        return SentinelIteratorBuiltins.NextNode.doIterator(frameValue, arg0Value_, this, callNode__, INLINED_ERROR_PROFILE_, INLINED_EQ_NODE_);
                    }
                }
                // Discards compiled code that assumed the current state, since the slow path may
                // change state_0_ or throw.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Worked example: on the first call with a PSentinelIterator, state_0_ is 0, so
             * execute lands here. A CallNode is inserted, state_0_ becomes 0b1 and doIterator
             * runs. The second such call passes every check in execute and never reaches this
             * method. A call with any other value, such as a string, reaches the throw below and
             * leaves the state unchanged.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PSentinelIterator arg0Value_) {
                    inliningTarget__ = this;
                    // insert adopts the new CallNode as a child of this node before it is used or
                    // stored.
                    CallNode callNode__ = this.insert(CallNode.create());
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Makes the writes that built the CallNode visible before its reference lands
                    // in callNode_, so another thread that reads the field does not see a
                    // half-built node.
                    VarHandle.storeStoreFence();
                    this.callNode_ = callNode__;
                    // The flag is set only after callNode_ is stored, which is the order the null
                    // check in execute relies on.
                    state_0 |= 0b1 /* add-active doIterator(VirtualFrame, PSentinelIterator, Node, CallNode, IsBuiltinObjectProfile, PyObjectRichCompareBool) */;
                    this.state_0_ = state_0;
                    return SentinelIteratorBuiltins.NextNode.doIterator(frameValue, arg0Value_, inliningTarget__, callNode__, INLINED_ERROR_PROFILE_, INLINED_EQ_NODE_);
                }
                // null is passed for the supplied child nodes, since this node has none; the
                // rejected value is carried into the exception.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    @GeneratedBy(SentinelIteratorBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<SentinelIteratorBuiltins.IterNode> {

        private static final SentinelIteratorBuiltinsFactory.IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new SentinelIteratorBuiltinsFactory.IterNodeFactory();

        private IterNodeFactory() {
        }

        @Override
        public Class<SentinelIteratorBuiltins.IterNode> getNodeClass() {
            return SentinelIteratorBuiltins.IterNode.class;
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
        public SentinelIteratorBuiltins.IterNode createNode(Object... arguments) {
            // Same zero-argument rule as the next factory.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SentinelIteratorBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SentinelIteratorBuiltins.IterNode create() {
            return new SentinelIteratorBuiltinsFactory.IterNodeFactory.IterNodeGen();
        }

        @GeneratedBy(SentinelIteratorBuiltins.IterNode.class)
        public static final class IterNodeGen extends SentinelIteratorBuiltins.IterNode {

            /**
             * Any non-zero value means the PSentinelIterator case has been seen. There is no cache
             * and no inlined helper, so bit 0 is the only bit ever set.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Comparing the whole int with zero matches a check of bit 0, because no other bit
                // is used.
                if (state_0 != 0 /* is-active PSentinelIterator */ && arg0Value instanceof PSentinelIterator arg0Value_) {
                    // doPSentinelIterator is an instance method of the parent node and is called
                    // without the frame.
                    return doPSentinelIterator(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // The frame is not passed on, since this case never uses it.
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSentinelIterator arg0Value_) {
                    // There is nothing to cache, so setting the bit is the only state change
                    // before the call.
                    state_0 |= 0b1 /* add-active PSentinelIterator */;
                    this.state_0_ = state_0;
                    return doPSentinelIterator(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    @GeneratedBy(SentinelIteratorBuiltins.ReduceNode.class)
    static final class ReduceNodeFactory implements NodeFactory<SentinelIteratorBuiltins.ReduceNode> {

        private static final SentinelIteratorBuiltinsFactory.ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new SentinelIteratorBuiltinsFactory.ReduceNodeFactory();

        private ReduceNodeFactory() {
        }

        @Override
        public Class<SentinelIteratorBuiltins.ReduceNode> getNodeClass() {
            return SentinelIteratorBuiltins.ReduceNode.class;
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
        public SentinelIteratorBuiltins.ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SentinelIteratorBuiltins.ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SentinelIteratorBuiltins.ReduceNode create() {
            return new SentinelIteratorBuiltinsFactory.ReduceNodeFactory.ReduceNodeGen();
        }

        @GeneratedBy(SentinelIteratorBuiltins.ReduceNode.class)
        static final class ReduceNodeGen extends SentinelIteratorBuiltins.ReduceNode {

            private static final InlineSupport.StateField STATE_0_ReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The inlined attribute lookup uses the 2 bits of state_0_ starting at bit 1, plus two
             * child fields; bit 0 stays the reduce flag.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_ReduceNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Child @InlineSupport.UnsafeAccessedField private Node getAttr__field1_;

            @Child @InlineSupport.UnsafeAccessedField private Node getAttr__field2_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active reduce(VirtualFrame, PSentinelIterator, Node, PyObjectGetAttr, PythonLanguage) */ && arg0Value instanceof PSentinelIterator arg0Value_) {
                    // The language is fetched from this node on every fast-path call rather than
                    // held in a field.
                    return SentinelIteratorBuiltins.ReduceNode.reduce(frameValue, arg0Value_, this, INLINED_GET_ATTR_, PythonLanguage.get(this));
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PSentinelIterator arg0Value_) {
                    inliningTarget__ = this;
                    // This is the same value the fast path fetches. It is passed to reduce with
                    // this node serving as the inlining target for INLINED_GET_ATTR_.
                    language__ = PythonLanguage.get(this);
                    state_0 |= 0b1 /* add-active reduce(VirtualFrame, PSentinelIterator, Node, PyObjectGetAttr, PythonLanguage) */;
                    this.state_0_ = state_0;
                    return SentinelIteratorBuiltins.ReduceNode.reduce(frameValue, arg0Value_, inliningTarget__, INLINED_GET_ATTR_, language__);
                }
                // This is reached only for a non-PSentinelIterator argument, and state_0_ is left
                // as it was.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }
}
