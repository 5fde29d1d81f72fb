package com.oracle.graal.python.builtins.objects.memoryview;
import com.oracle.graal.python.lib.PyMemoryViewFromObject;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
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

@GeneratedBy(MemoryViewBuiltins.class)
public final class MemoryViewBuiltinsFactory {
    /**
     * The order of this list is the order in which the factories are exposed; each entry is a
     * stateless singleton, so the list can be shared.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(MemoryViewNodeFactory.getInstance(),
                        MemoryViewSqItemNodeFactory.getInstance(),
                        GetItemNodeFactory.getInstance(),
                        SetItemNodeFactory.getInstance(),
                        MemoryViewRichCmpFactory.getInstance(),
                        ToListNodeFactory.getInstance(),
                        ToBytesNodeFactory.getInstance(),
                        HexNodeFactory.getInstance(),
                        ToReadonlyNodeFactory.getInstance(),
                        CastNodeFactory.getInstance(),
                        LenNodeFactory.getInstance(),
                        ReprNodeFactory.getInstance(),
                        HashNodeFactory.getInstance(),
                        IterNodeFactory.getInstance(),
                        EnterNodeFactory.getInstance(),
                        ExitNodeFactory.getInstance(),
                        ReleaseNodeFactory.getInstance(),
                        ItemSizeNodeFactory.getInstance(),
                        NBytesNodeFactory.getInstance(),
                        ObjNodeFactory.getInstance(),
                        FormatNodeFactory.getInstance(),
                        ShapeNodeFactory.getInstance(),
                        StridesNodeFactory.getInstance(),
                        SuboffsetsNodeFactory.getInstance(),
                        ReadonlyNodeFactory.getInstance(),
                        NDimNodeFactory.getInstance(),
                        CContiguousNodeFactory.getInstance(),
                        FContiguousNodeFactory.getInstance(),
                        ContiguousNodeFactory.getInstance());
    }

    @GeneratedBy(MemoryViewBuiltins.MemoryViewNode.class)
    public static final class MemoryViewNodeFactory implements NodeFactory<MemoryViewBuiltins.MemoryViewNode> {
        /**
         * One shared instance is enough because the factory keeps no state; every node it creates
         * is independent.
         */
        private static final MemoryViewNodeFactory MEMORY_VIEW_NODE_FACTORY_INSTANCE = new MemoryViewNodeFactory();

        private MemoryViewNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.MemoryViewNode> getNodeClass() {
            return MemoryViewBuiltins.MemoryViewNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                           ReadArgumentNode.class,
                           ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                           List.of(
                                           ReadArgumentNode[].class));
        }

        @Override
        public MemoryViewBuiltins.MemoryViewNode createNode(Object... arguments) {
            // A single null argument is accepted and treated as a null reader array, which the
            // constructor turns into two null readers.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<MemoryViewBuiltins.MemoryViewNode> getInstance() {
            return MEMORY_VIEW_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.MemoryViewNode create(ReadArgumentNode[] arguments) {
            return new MemoryViewNodeGen(arguments);
        }

        /**
         * The specialized node has a single specialization that caches one PyMemoryViewFromObject
         * child; after the first call every call goes straight to fromObject.
         */
        @GeneratedBy(MemoryViewBuiltins.MemoryViewNode.class)
        public static final class MemoryViewNodeGen extends MemoryViewBuiltins.MemoryViewNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private PyMemoryViewFromObject memoryViewFromObject_;

            private MemoryViewNodeGen(ReadArgumentNode[] arguments) {
                super();
                // Missing or short argument arrays leave the reader child null;
                // execute(VirtualFrame) then fails on it, so this form is usable only when both
                // readers were supplied.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public PMemoryView execute(VirtualFrame frameValue,
                            Object arguments0Value,
                            Object arguments1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active fromObject(VirtualFrame, Object, Object, PyMemoryViewFromObject) */) {
                    {
                        PyMemoryViewFromObject memoryViewFromObject__ = this.memoryViewFromObject_;
                        if (memoryViewFromObject__ != null) {
                            return fromObject(frameValue, arguments0Value, arguments1Value, memoryViewFromObject__);
                        }
                    }
                }
                // Reaching here means the specialization is not yet active, so compiled code is
                // dropped before the node rewrites itself; compiled code never specializes in
                // place.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value, arguments1Value);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Both arguments are evaluated before the state check, so their side effects
                // happen exactly once whether the fast path or specialization runs.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                if (state_0 != 0 /* is-active fromObject(VirtualFrame, Object, Object, PyMemoryViewFromObject) */) {
                    {
                        PyMemoryViewFromObject memoryViewFromObject__ = this.memoryViewFromObject_;
                        if (memoryViewFromObject__ != null) {
                            return fromObject(frameValue, arguments0Value_, arguments1Value_, memoryViewFromObject__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            private PMemoryView executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value,
                            Object arguments1Value) {
                int state_0 = state_0_;
                // The cached child is created and adopted before being published; a null here
                // means the cache initializer broke its never-default contract, so failing loudly
                // is preferred over leaving a half-initialized specialization.
                PyMemoryViewFromObject memoryViewFromObject__ = insert((PyMemoryViewFromObject.create()));
                if (memoryViewFromObject__ == null) {
                    throw new NullPointerException("A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                }
                // The fence orders the child's construction before its publication, so another
                // thread that reads a non-null field never sees a partially built node.
                VarHandle.storeStoreFence();
                this.memoryViewFromObject_ = memoryViewFromObject__;
                // The state bit is set only after the cached child is stored; fast paths check
                // both the bit and the field for null, so a reader racing this write falls back to
                // specializing instead of using a missing child.
                state_0 = state_0 | 0b1 /* add-active fromObject(VirtualFrame, Object, Object, PyMemoryViewFromObject) */;
                state_0_ = state_0;
                return fromObject(frameValue, arguments0Value, arguments1Value, memoryViewFromObject__);
            }
        }

    }
    @GeneratedBy(MemoryViewBuiltins.MemoryViewSqItemNode.class)
    public static final class MemoryViewSqItemNodeFactory implements NodeFactory<MemoryViewBuiltins.MemoryViewSqItemNode> {
        private static final MemoryViewSqItemNodeFactory MEMORY_VIEW_SQ_ITEM_NODE_FACTORY_INSTANCE = new MemoryViewSqItemNodeFactory();

        private MemoryViewSqItemNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.MemoryViewSqItemNode> getNodeClass() {
            return MemoryViewBuiltins.MemoryViewSqItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                           Node.class,
                           Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                           List.of(
                           ));
        }

        @Override
        public MemoryViewBuiltins.MemoryViewSqItemNode createNode(Object... arguments) {
            // The node has no child arguments; its inputs come only through execute, so any
            // argument passed to the factory is a signature error.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<MemoryViewBuiltins.MemoryViewSqItemNode> getInstance() {
            return MEMORY_VIEW_SQ_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.MemoryViewSqItemNode create() {
            return new MemoryViewSqItemNodeGen();
        }

        /**
         * The specialized sequence-item node supports only PMemoryView receivers with an int index
         * and caches a pointer lookup and an item reader for them.
         */
        @GeneratedBy(MemoryViewBuiltins.MemoryViewSqItemNode.class)
        public static final class MemoryViewSqItemNodeGen extends MemoryViewBuiltins.MemoryViewSqItemNode {

            /**
             * The updater gives inlined nodes atomic access to state_0_, which is why the field is
             * marked as accessed through unsafe means.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Child private MemoryViewNodes.PointerLookupNode pointerFromIndexNode_;
            @Child private MemoryViewNodes.ReadItemAtNode readItemAtNode_;

            /**
             * The inlined raise node keeps its own state in bit 1 of state_0_, next to the doInt
             * bit in bit 0; any new specialization bit must avoid that slot or the two states will
             * overwrite each other.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(1, 1)));

            private MemoryViewSqItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object arg0Value,
                            int arg1Value) {
                // The fast path needs both the active bit and an instanceof check: the bit alone
                // only records that doInt was once chosen, not that this call's receiver fits it.
                if ((state_0_ & 0b1) != 0 /* is-active doInt(VirtualFrame, PMemoryView, int, Node, PRaiseNode, PointerLookupNode, ReadItemAtNode) */ && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    {
                        MemoryViewNodes.PointerLookupNode pointerFromIndexNode__ = this.pointerFromIndexNode_;
                        if (pointerFromIndexNode__ != null) {
                            MemoryViewNodes.ReadItemAtNode readItemAtNode__ = this.readItemAtNode_;
                            if (readItemAtNode__ != null) {
                                // The node itself serves as the inlining target, so the inlined
                                // raise node reads its state from this node's state_0_.
                                Node inliningTarget__ = this;
                                return doInt(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_RAISE_NODE_, pointerFromIndexNode__, readItemAtNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, int arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    inliningTarget__ = this;
                    MemoryViewNodes.PointerLookupNode pointerFromIndexNode__ = insert((MemoryViewNodesFactory.PointerLookupNodeGen.create()));
                    if (pointerFromIndexNode__ == null) {
                        throw new NullPointerException("A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    }
                    // Each cached child is fenced and published separately; the state bit is set
                    // only after both are stored, so the fast path never runs with one of them
                    // still null.
                    VarHandle.storeStoreFence();
                    this.pointerFromIndexNode_ = pointerFromIndexNode__;
                    MemoryViewNodes.ReadItemAtNode readItemAtNode__ = insert((MemoryViewNodesFactory.ReadItemAtNodeGen.create()));
                    if (readItemAtNode__ == null) {
                        throw new NullPointerException("A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    }
                    VarHandle.storeStoreFence();
                    this.readItemAtNode_ = readItemAtNode__;
                    // Setting bit 0 activates doInt for every later call whose first argument is a
                    // PMemoryView; there is no other specialization, so the node never goes
                    // polymorphic.
                    state_0 = state_0 | 0b1 /* add-active doInt(VirtualFrame, PMemoryView, int, Node, PRaiseNode, PointerLookupNode, ReadItemAtNode) */;
                    state_0_ = state_0;
                    return doInt(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_RAISE_NODE_, pointerFromIndexNode__, readItemAtNode__);
                }
                // Anything other than a PMemoryView is rejected here and no state is changed, so a
                // later call with a memoryview can still specialize normally.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }

    }
}
