/*
 * Provides the factories and node classes behind the memoryview iterator's two builtins, advancing
 * with NextNode and the iter call with IterNode. getFactories lists both factories. Each factory
 * is a singleton that builds its node only when called with no arguments. NextNodeGen records in
 * state_0_ which cases it has already seen and runs a fast path limited to those. Any other input
 * drops to executeAndSpecialize, which lazily creates the cached child nodes, sets the matching
 * bit and runs the case. IterNodeGen keeps no state and delegates straight to doGeneric.
 */
package com.oracle.graal.python.builtins.objects.memoryview;

import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewIteratorBuiltins.IterNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewIteratorBuiltins.NextNode;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.builtins.PythonUnaryBuiltinNode;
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

@GeneratedBy(MemoryViewIteratorBuiltins.class)
public final class MemoryViewIteratorBuiltinsFactory {

    /**
     * Returns an unmodifiable list holding the next factory followed by the iter factory.
     */
    public static List<NodeFactory<? extends PythonUnaryBuiltinNode>> getFactories() {
        return List.of(
                NextNodeFactory.getInstance(),
                IterNodeFactory.getInstance());
    }

    @GeneratedBy(MemoryViewIteratorBuiltins.NextNode.class)
    @SuppressWarnings("javadoc")
    public static final class NextNodeFactory implements NodeFactory<NextNode> {

        /**
         * The single shared instance, exposed through getInstance; the private constructor
         * prevents others.
         */
        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        private NextNodeFactory() {
        }

        @Override
        public Class<NextNode> getNodeClass() {
            return NextNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Declares that the node is executed as a single node argument group, matching the
            // one-value execute method below.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One signature with no parameters, meaning the node takes no creation arguments.
            return List.of(List.of());
        }

        @Override
        public NextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static NextNode create() {
            return new NextNodeGen();
        }

        @GeneratedBy(MemoryViewIteratorBuiltins.NextNode.class)
        public static final class NextNodeGen extends NextNode {

            /**
             * Field updater over state_0_ that lets inlined nodes keep their own bits inside this
             * node's state word.
             */
            private static final InlineSupport.StateField STATE_0_NextNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined raise node gets a one-bit slice of state_0_ starting at bit 2, above the
             * two specialization bits, so the two never overlap.
             */
            private static final PRaiseNode INLINED_MEMORYITER_NEXT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_NextNode_UPDATER.subUpdater(2, 1)));

            /**
             * Bit 0 marks the exhausted case as active, bit 1 marks memoryiter_next, and bit 2
             * belongs to the inlined raise node. Because the field is compilation-final, compiled
             * code treats it as constant, which is why it changes only after invalidation.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * This child and the one below stay null until executeAndSpecialize first takes the
             * non-exhausted path.
             */
            @Child private CExtNodes.PCallCapiFunction memoryiterNext_capiFunction_;
            @Child private MemoryViewNodes.ReadItemAtNode memoryiterNext_readItemAtNode_;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object iteratorValue) {
                // The fast path is used only when some specialization bit is set and the argument
                // is a MemoryViewIterator; anything else is specialized.
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-active memoryiter_next(MemoryViewIterator, Node, PCallCapiFunction, ReadItemAtNode, PRaiseNode) || exhausted(VirtualFrame, MemoryViewIterator) */ && iteratorValue instanceof MemoryViewIterator) {
                    MemoryViewIterator iteratorValue_ = (MemoryViewIterator) iteratorValue;
                    // The exhausted case is tested first, so a finished iterator never reaches the
                    // item-reading path.
                    if ((state_0 & 0b1) != 0 /* is-active exhausted(VirtualFrame, MemoryViewIterator) */ && iteratorValue_.isExhausted()) {
                        return exhausted(frameValue, iteratorValue_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active memoryiter_next(MemoryViewIterator, Node, PCallCapiFunction, ReadItemAtNode, PRaiseNode) */) {
                        CExtNodes.PCallCapiFunction memoryiterNext_capiFunction__ = this.memoryiterNext_capiFunction_;
                        if (memoryiterNext_capiFunction__ != null) {
                            MemoryViewNodes.ReadItemAtNode memoryiterNext_readItemAtNode__ = this.memoryiterNext_readItemAtNode_;
                            // Both children must already exist and the iterator must still have
                            // items. Otherwise execution falls through to specialization below.
                            if (memoryiterNext_readItemAtNode__ != null && !iteratorValue_.isExhausted()) {
                                // The node itself serves as the inlining target, so the inlined
                                // raise node reads its bits from this node's state.
                                Node inliningTarget = this;
                                return memoryiterNext(frameValue, iteratorValue_, inliningTarget, memoryiterNext_capiFunction__, memoryiterNext_readItemAtNode__, INLINED_MEMORYITER_NEXT_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Leaves compiled code and discards it before state_0_ or the children are
                // changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, iteratorValue);
            }

            /**
             * For example, with state 0 a first call on a live iterator creates the children and
             * sets the state to 0b10. A later call on an exhausted iterator then misses both
             * fast-path checks, comes here, and ORs in 0b1 to give 0b11.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object iteratorValue) {
                int state_0 = state_0_;
                if (iteratorValue instanceof MemoryViewIterator) {
                    MemoryViewIterator iteratorValue_ = (MemoryViewIterator) iteratorValue;
                    if (iteratorValue_.isExhausted()) {
                        // The bit is stored before the call so that later calls take the fast
                        // path.
                        state_0 |= 0b1 /* add-active exhausted(VirtualFrame, MemoryViewIterator) */;
                        state_0_ = state_0;
                        return exhausted(frameValue, iteratorValue_);
                    }
                    Node inliningTarget = null;
                    if (!iteratorValue_.isExhausted()) {
                        inliningTarget = this;
                        // insert adopts the new child into this node's tree before it is used.
                        CExtNodes.PCallCapiFunction memoryiterNext_capiFunction__ = (CExtNodes.PCallCapiFunction) this.insert((CExtNodes.PCallCapiFunction.create()));
                        java.util.Objects.requireNonNull(memoryiterNext_capiFunction__,
                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the fully built child visible before the field that
                        // publishes it is written.
                        VarHandle.storeStoreFence();
                        this.memoryiterNext_capiFunction_ = memoryiterNext_capiFunction__;
                        MemoryViewNodes.ReadItemAtNode memoryiterNext_readItemAtNode__ = (MemoryViewNodes.ReadItemAtNode) this.insert((MemoryViewNodesFactory.ReadItemAtNodeGen.create()));
                        java.util.Objects.requireNonNull(memoryiterNext_readItemAtNode__,
                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.memoryiterNext_readItemAtNode_ = memoryiterNext_readItemAtNode__;
                        // The bit is set only after both children are stored, so the fast path
                        // never sees it with a null child.
                        state_0 |= 0b10 /* add-active memoryiter_next(MemoryViewIterator, Node, PCallCapiFunction, ReadItemAtNode, PRaiseNode) */;
                        state_0_ = state_0;
                        return memoryiterNext(frameValue, iteratorValue_, inliningTarget, memoryiterNext_capiFunction__, memoryiterNext_readItemAtNode__, INLINED_MEMORYITER_NEXT_RAISE_NODE_);
                    }
                }
                // Reached only when the argument is not a MemoryViewIterator.
                throw new UnsupportedSpecializationException(this, null, iteratorValue);
            }
        }

    }

    @GeneratedBy(MemoryViewIteratorBuiltins.IterNode.class)
    @SuppressWarnings("javadoc")
    public static final class IterNodeFactory implements NodeFactory<IterNode> {

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        private IterNodeFactory() {
        }

        @Override
        public Class<IterNode> getNodeClass() {
            return IterNode.class;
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
        public IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static IterNode create() {
            return new IterNodeGen();
        }

        @GeneratedBy(MemoryViewIteratorBuiltins.IterNode.class)
        public static final class IterNodeGen extends IterNode {

            private IterNodeGen() {
            }

            /**
             * Ignores the frame and passes the argument unchanged to doGeneric, with no type check
             * or respecialization.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object iteratorValue) {
                return doGeneric(iteratorValue);
            }

        }

    }

}
