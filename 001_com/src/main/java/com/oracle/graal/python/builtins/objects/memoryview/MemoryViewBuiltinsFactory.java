/*
 * Builds the Truffle nodes behind the memoryview builtins. Each factory singleton reports its node
 * class and argument signature and creates a node, and each node specializes itself on first use.
 * Every node keeps a @CompilationFinal int state_0_: its low bits mark which specializations are
 * active, and its higher bits hold the state of helpers inlined into it, such as raise nodes and
 * condition profiles. A call first checks the active bits, the argument types and the cached
 * children on a fast path. On a miss it leaves compiled code and runs executeAndSpecialize, which
 * adopts new children, publishes them behind a store-store fence, sets the bit and calls the
 * specialization method in MemoryViewBuiltins.
 */
package com.oracle.graal.python.builtins.objects.memoryview;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes.ByteToHexNode;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodesFactory.ByteToHexNodeGen;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes.GetSequenceStorageNode;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.GetItemScalarNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.ellipsis.PEllipsis;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltins.CContiguousNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltins.ContiguousNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltins.FContiguousNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltins.HexNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltins.NDimNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltins.ReadonlyNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltins.SuboffsetsNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltins.ToBytesNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltins.ToListNode;
import com.oracle.graal.python.builtins.objects.slice.PSlice;
import com.oracle.graal.python.builtins.objects.slice.SliceNodes;
import com.oracle.graal.python.builtins.objects.slice.SliceNodesFactory;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.lib.PyMemoryViewFromObject;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolNodeGen;
import com.oracle.graal.python.lib.RichCmpOp;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString.CodePointAtIndexNode;
import com.oracle.truffle.api.strings.TruffleString.CodePointLengthNode;
import com.oracle.truffle.api.strings.TruffleString;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Node factories for the memory view builtins, with their generated node
 * classes and specialization state.
 */
@GeneratedBy(MemoryViewBuiltins.class)
public final class MemoryViewBuiltinsFactory {
    /**
     * Returns the 29 factory singletons in one immutable list, one per memoryview builtin node.
     * MemoryViewEqNodeGen is not among them because it only supplies an inlined node used inside
     * MemoryViewRichCmpNodeGen and has no factory of its own.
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

    /**
     * Unlike the other factories, this one builds a node whose two operands come from
     * ReadArgumentNode children rather than from execute arguments, so its single create signature
     * takes a ReadArgumentNode array.
     */
    @GeneratedBy(MemoryViewBuiltins.MemoryViewNode.class)
    public static final class MemoryViewNodeFactory implements NodeFactory<MemoryViewBuiltins.MemoryViewNode> {
        /**
         * Only instance of this factory; the private constructor below prevents any other, and
         * getInstance hands this one out.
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
            // One entry per operand the node reads: both are ReadArgumentNode children that
            // execute(VirtualFrame) evaluates before dispatching.
            return List.of(
                           ReadArgumentNode.class,
                           ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only create signature is a single parameter of type ReadArgumentNode[].
            return List.of(
                           List.of(
                                           ReadArgumentNode[].class));
        }

        @Override
        public MemoryViewBuiltins.MemoryViewNode createNode(Object... arguments) {
            // Accepts exactly one argument that is either null or a ReadArgumentNode array. A null
            // array gives a node whose two argument children are both null. Any other shape, such
            // as no arguments or two arrays, throws IllegalArgumentException.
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

        @GeneratedBy(MemoryViewBuiltins.MemoryViewNode.class)
        public static final class MemoryViewNodeGen extends MemoryViewBuiltins.MemoryViewNode {

            /**
             * Zero until fromObject, the only specialization, is activated; afterwards it is
             * non-zero, which is why the fast path tests state_0 != 0 rather than a specific bit.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Child that supplies the first operand when the node is run through
             * execute(VirtualFrame).
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Helper passed to fromObject; null until executeAndSpecialize creates and publishes
             * it.
             */
            @Child private PyMemoryViewFromObject memoryViewFromObject_;

            private MemoryViewNodeGen(ReadArgumentNode[] arguments) {
                super();
                // Each slot takes the array entry at that position only when the array is long
                // enough. For example, an array of length 1 fills arguments0_ and leaves
                // arguments1_ null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Entry point for callers that already hold both operand values; it bypasses the
             * ReadArgumentNode children entirely.
             */
            @Override
            public PMemoryView execute(VirtualFrame frameValue,
                            Object arguments0Value,
                            Object arguments1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active fromObject(VirtualFrame, Object, Object, PyMemoryViewFromObject) */) {
                    {
                        PyMemoryViewFromObject memoryViewFromObject__ = this.memoryViewFromObject_;
                        // The helper is checked as well as the state bit, because a thread can
                        // observe the bit before the helper's field. The fast path needs both and
                        // otherwise falls back to specialization.
                        if (memoryViewFromObject__ != null) {
                            return fromObject(frameValue, arguments0Value, arguments1Value, memoryViewFromObject__);
                        }
                    }
                }
                // Reached only while unspecialized. transferToInterpreterAndInvalidate discards
                // compiled code for this node so that the state change made next is seen when it
                // is compiled again.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value, arguments1Value);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Both argument children run before the state check, so their effects happen
                // exactly once per call whether or not the node is already specialized.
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

            /**
             * Slow path with no guards: any pair of operands activates fromObject. It creates the
             * helper, publishes it, sets bit 0 and then delegates.
             */
            private PMemoryView executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value,
                            Object arguments1Value) {
                int state_0 = state_0_;
                // insert adopts the new helper as a child of this node. The null check enforces
                // that the cache initializer never yields the default value, which is reserved to
                // mean "not yet created".
                PyMemoryViewFromObject memoryViewFromObject__ = insert((PyMemoryViewFromObject.create()));
                if (memoryViewFromObject__ == null) {
                    throw new NullPointerException("A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                }
                // The fence orders the helper's own initialization before the field write, so a
                // thread that reads a non-null memoryViewFromObject_ also sees a fully built node.
                VarHandle.storeStoreFence();
                this.memoryViewFromObject_ = memoryViewFromObject__;
                // The bit is set only after the helper is published. A reader that sees the bit
                // but not yet the helper takes the fallback path instead of using null.
                state_0 = state_0 | 0b1 /* add-active fromObject(VirtualFrame, Object, Object, PyMemoryViewFromObject) */;
                state_0_ = state_0;
                return fromObject(frameValue, arguments0Value, arguments1Value, memoryViewFromObject__);
            }
        }

    }
    /**
     * Factory for the node that reads one item of a view at an int index. The node has no child
     * operands, so createNode accepts only an empty argument list.
     */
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
            // Two Node entries: the receiver and the int index.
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
            // Any non-empty argument list is rejected with IllegalArgumentException, since the
            // node takes its operands from execute.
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

        @GeneratedBy(MemoryViewBuiltins.MemoryViewSqItemNode.class)
        public static final class MemoryViewSqItemNodeGen extends MemoryViewBuiltins.MemoryViewSqItemNode {

            /**
             * Handle over state_0_ from which inlined helpers carve their bit ranges with
             * subUpdater(offset, count).
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * Cached pointer lookup child; null until executeAndSpecialize publishes it.
             */
            @Child private MemoryViewNodes.PointerLookupNode pointerFromIndexNode_;
            @Child private MemoryViewNodes.ReadItemAtNode readItemAtNode_;

            /**
             * Raise node inlined into bit 1 (subUpdater(1, 1)), so it needs no child field. The
             * static instance is shared by all nodes of this class because each call passes its
             * own node as the inlining target.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(1, 1)));

            private MemoryViewSqItemNodeGen() {
            }

            /**
             * Fast path for a PMemoryView receiver. It requires bit 0 and both cached children,
             * and passes this node as the inlining target so the shared raise node finds its bit
             * in this node's state_0_.
             */
            @Override
            public Object execute(VirtualFrame frameValue,
                            Object arg0Value,
                            int arg1Value) {
                // The bit test comes first, so an unspecialized node skips the type check and goes
                // straight to the slow path.
                if ((state_0_ & 0b1) != 0 /* is-active doInt(VirtualFrame, PMemoryView, int, Node, PRaiseNode, PointerLookupNode, ReadItemAtNode) */ && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    {
                        MemoryViewNodes.PointerLookupNode pointerFromIndexNode__ = this.pointerFromIndexNode_;
                        if (pointerFromIndexNode__ != null) {
                            MemoryViewNodes.ReadItemAtNode readItemAtNode__ = this.readItemAtNode_;
                            if (readItemAtNode__ != null) {
                                // The inlining target tells inlined helpers which node's fields
                                // hold their state.
                                Node inliningTarget__ = this;
                                return doInt(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_RAISE_NODE_, pointerFromIndexNode__, readItemAtNode__);
                            }
                        }
                    }
                }
                // Any miss, including a receiver that is not a PMemoryView, deoptimizes and runs
                // the slow path.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Slow path. For a PMemoryView receiver it creates both children, adopts them,
             * publishes each behind a fence and then sets bit 0. Any other receiver, for example a
             * bytes object, reaches the exception at the end.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, int arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    inliningTarget__ = this;
                    // The lookup child is published before the read child and both before the
                    // state bit. The fast path checks the bit and then each child, so it proceeds
                    // only once all three are visible.
                    MemoryViewNodes.PointerLookupNode pointerFromIndexNode__ = insert((MemoryViewNodesFactory.PointerLookupNodeGen.create()));
                    if (pointerFromIndexNode__ == null) {
                        throw new NullPointerException("A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    }
                    VarHandle.storeStoreFence();
                    this.pointerFromIndexNode_ = pointerFromIndexNode__;
                    MemoryViewNodes.ReadItemAtNode readItemAtNode__ = insert((MemoryViewNodesFactory.ReadItemAtNodeGen.create()));
                    if (readItemAtNode__ == null) {
                        throw new NullPointerException("A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    }
                    VarHandle.storeStoreFence();
                    this.readItemAtNode_ = readItemAtNode__;
                    // The bit is ORed into whatever is already in state_0_, leaving the raise
                    // node's bit 1 untouched.
                    state_0 = state_0 | 0b1 /* add-active doInt(VirtualFrame, PMemoryView, int, Node, PRaiseNode, PointerLookupNode, ReadItemAtNode) */;
                    state_0_ = state_0;
                    return doInt(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_RAISE_NODE_, pointerFromIndexNode__, readItemAtNode__);
                }
                // Reached when the receiver is not a PMemoryView. Both operand values, the int
                // index boxed, are recorded in the exception.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }

    }

    // Factory and specialized node for memoryview item lookup by index, slice or ellipsis.
    @GeneratedBy(MemoryViewBuiltins.GetItemNode.class)
    static final class GetItemNodeFactory implements NodeFactory<MemoryViewBuiltins.GetItemNode> {

        /**
         * Single shared factory instance handed out by getInstance.
         */
        private static final GetItemNodeFactory GET_ITEM_NODE_FACTORY_INSTANCE = new GetItemNodeFactory();

        private GetItemNodeFactory() {
        }

        @Override
        public MemoryViewBuiltins.GetItemNode createNode(Object... arguments) {
            // Only an empty argument list is valid; the node receives receiver and key through
            // execute.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<MemoryViewBuiltins.GetItemNode> getNodeClass() {
            return MemoryViewBuiltins.GetItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node entries: the receiver and the key.
            return List.of(
                            Node.class,
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One create signature with no parameters.
            return List.of(
                            List.of());
        }

        static NodeFactory<MemoryViewBuiltins.GetItemNode> getInstance() {
            return GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.GetItemNode create() {
            // Always returns a new, unspecialized node.
            return new GetItemNodeFactory.GetItemNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.GetItemNode.class)
        static final class GetItemNodeGen extends MemoryViewBuiltins.GetItemNode {

            /**
             * From the subUpdater calls below: bit 3 is the plain-key raise node, bits 4-5 the
             * slice zero-dim profile, 6-24 the slice unpacker (19 bits), 25 index adjustment, 26
             * the slice raise node, 27-28 the ellipsis profile and 29 its raise node. That is 30
             * of 32 bits.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Cached children used only by the plain-key path; the slice and ellipsis paths rely
             * on inlined helpers instead.
             */
            @Node.Child private MemoryViewNodes.PointerLookupNode getitem_pointerFromIndexNode_;
            @Node.Child private MemoryViewNodes.ReadItemAtNode getitem_readItemAtNode_;
            /**
             * Storage owned by the inlined SliceUnpack helper. It is read and written only through
             * the ReferenceField handles built in INLINED_GETITEM_SLICE_SLICE_UNPACK_.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getitemSlice_sliceUnpack__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getitemSlice_sliceUnpack__field2_;

            private GetItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Mask 0b111 tests whether any specialization is active before the receiver type
                // check is paid for.
                if ((state_0 & 0b111) != 0 && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    if ((state_0 & 0b1) != 0) {
                        MemoryViewNodes.PointerLookupNode pointerFromIndexNode__ = this.getitem_pointerFromIndexNode_;
                        if (pointerFromIndexNode__ != null) {
                            MemoryViewNodes.ReadItemAtNode readItemAtNode__ = this.getitem_readItemAtNode_;
                            if (readItemAtNode__ != null) {
                                // The negative guards keep slices and ellipsis out of this branch
                                // even while bit 0 is set. For example, view[1] is handled here,
                                // while view[1:3] and view[...] fall through to their own
                                // branches.
                                if ((!(PGuards.isPSlice(arg1Value))) && (!(PGuards.isEllipsis(arg1Value)))) {
                                    Node inliningTarget__ = this;
                                    return getitem(frameValue, arg0Value_, arg1Value, inliningTarget__, pointerFromIndexNode__, readItemAtNode__, INLINED_GETITEM_RAISE_NODE_);
                                }
                            }
                        }
                    }
                    // The slice path caches no child, so it needs only bit 1 and a PSlice key; the
                    // language object is looked up per call with PythonLanguage.get.
                    if ((state_0 & 0b10) != 0) {
                        if (arg1Value instanceof PSlice) {
                            PSlice arg1Value_1 = (PSlice) arg1Value;
                            Node inliningTarget__1 = this;
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return getitemSlice(arg0Value_, arg1Value_1, inliningTarget__1, language__, INLINED_GETITEM_SLICE_ZERO_DIM_PROFILE_, INLINED_GETITEM_SLICE_SLICE_UNPACK_, INLINED_GETITEM_SLICE_ADJUST_INDICES_, INLINED_GETITEM_SLICE_INIT_FLAGS_NODE_, INLINED_GETITEM_SLICE_RAISE_NODE_);
                        }
                    }
                    // Ellipsis keys go to getitemEllipsis with their own zero-dim profile and
                    // raise node.
                    if ((state_0 & 0b100) != 0) {
                        if (arg1Value instanceof PEllipsis) {
                            PEllipsis arg1Value_2 = (PEllipsis) arg1Value;
                            Node inliningTarget__2 = this;
                            return getitemEllipsis(arg0Value_, arg1Value_2, inliningTarget__2, INLINED_GETITEM_ELLIPSIS_ZERO_DIM_PROFILE_, INLINED_GETITEM_ELLIPSIS_RAISE_NODE_);
                        }
                    }
                }
                // A miss on every active branch, for example a new kind of key or a receiver that
                // is not a PMemoryView, deoptimizes and specializes again.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Tries the cases in the same order as the fast path: plain key, slice, ellipsis. Each
             * match adds its bit to the existing state. For example, a node used with both view[0]
             * and view[0:2] ends with low bits 0b011 and serves both from the fast path.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    {
                        Node inliningTarget__ = null;
                        if ((!(PGuards.isPSlice(arg1Value))) && (!(PGuards.isEllipsis(arg1Value)))) {
                            inliningTarget__ = this;
                            // The lookup child is adopted, null-checked and published behind a
                            // fence, then the reader gets the same treatment, and only then is bit
                            // 0 set.
                            MemoryViewNodes.PointerLookupNode pointerFromIndexNode__ = this.insert(MemoryViewNodesFactory.PointerLookupNodeGen.create());
                            Objects.requireNonNull(pointerFromIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.getitem_pointerFromIndexNode_ = pointerFromIndexNode__;
                            MemoryViewNodes.ReadItemAtNode readItemAtNode__ = this.insert(MemoryViewNodesFactory.ReadItemAtNodeGen.create());
                            Objects.requireNonNull(readItemAtNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.getitem_readItemAtNode_ = readItemAtNode__;
                            state_0 = state_0 | 0b1;
                            state_0_ = state_0;
                            return getitem(frameValue, arg0Value_, arg1Value, inliningTarget__, pointerFromIndexNode__, readItemAtNode__, INLINED_GETITEM_RAISE_NODE_);
                        }
                    }
                    {
                        PythonLanguage language__ = null;
                        Node inliningTarget__1 = null;
                        // No cache object is built for slices; setting bit 1 is enough because
                        // every helper on this path is a static inlined node.
                        if (arg1Value instanceof PSlice) {
                            PSlice arg1Value_1 = (PSlice) arg1Value;
                            inliningTarget__1 = this;
                            language__ = PythonLanguage.get(this);
                            state_0 = state_0 | 0b10;
                            state_0_ = state_0;
                            return getitemSlice(arg0Value_, arg1Value_1, inliningTarget__1, language__, INLINED_GETITEM_SLICE_ZERO_DIM_PROFILE_, INLINED_GETITEM_SLICE_SLICE_UNPACK_, INLINED_GETITEM_SLICE_ADJUST_INDICES_, INLINED_GETITEM_SLICE_INIT_FLAGS_NODE_, INLINED_GETITEM_SLICE_RAISE_NODE_);
                        }
                    }
                    {
                        Node inliningTarget__2 = null;
                        // Ellipsis keys likewise need no cached child, only bit 2.
                        if (arg1Value instanceof PEllipsis) {
                            PEllipsis arg1Value_2 = (PEllipsis) arg1Value;
                            inliningTarget__2 = this;
                            state_0 = state_0 | 0b100;
                            state_0_ = state_0;
                            return getitemEllipsis(arg0Value_, arg1Value_2, inliningTarget__2, INLINED_GETITEM_ELLIPSIS_ZERO_DIM_PROFILE_, INLINED_GETITEM_ELLIPSIS_RAISE_NODE_);
                        }
                    }
                }
                // Reached when the receiver is not a PMemoryView or none of the three key guards
                // matches.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            // Must be initialized before the inlined nodes below, which take their state bits from it.
            private static final InlineSupport.StateField STATE_0_GetItemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Raise node for the plain-key path, in bit 3.
             */
            private static final PRaiseNode INLINED_GETITEM_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, GetItemNodeGen.STATE_0_GetItemNode_UPDATER.subUpdater(3, 1)));
            /**
             * Condition profile in bits 4 and 5; each inlined condition profile here takes two
             * bits.
             */
            private static final InlinedConditionProfile INLINED_GETITEM_SLICE_ZERO_DIM_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, GetItemNodeGen.STATE_0_GetItemNode_UPDATER.subUpdater(4, 2)));
            /**
             * Slice unpacker taking bits 6 to 24 (19 bits) plus this class's two Node fields
             * getitemSlice_sliceUnpack__field1_ and __field2_.
             */
            private static final SliceNodes.SliceUnpack INLINED_GETITEM_SLICE_SLICE_UNPACK_ = SliceNodesFactory.SliceUnpackNodeGen.inline(InlineSupport.InlineTarget.create(SliceNodes.SliceUnpack.class, GetItemNodeGen.STATE_0_GetItemNode_UPDATER.subUpdater(6, 19), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getitemSlice_sliceUnpack__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getitemSlice_sliceUnpack__field2_", Node.class)));
            /**
             * Index adjustment helper in bit 25 alone.
             */
            private static final SliceNodes.AdjustIndices INLINED_GETITEM_SLICE_ADJUST_INDICES_ = SliceNodesFactory.AdjustIndicesNodeGen.inline(InlineSupport.InlineTarget.create(SliceNodes.AdjustIndices.class, GetItemNodeGen.STATE_0_GetItemNode_UPDATER.subUpdater(25, 1)));
            /**
             * Flag initializer that needs neither state bits nor fields, so its target names only
             * the class.
             */
            private static final MemoryViewNodes.InitFlagsNode INLINED_GETITEM_SLICE_INIT_FLAGS_NODE_ = MemoryViewNodesFactory.InitFlagsNodeGen.inline(InlineSupport.InlineTarget.create(MemoryViewNodes.InitFlagsNode.class));
            private static final PRaiseNode INLINED_GETITEM_SLICE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, GetItemNodeGen.STATE_0_GetItemNode_UPDATER.subUpdater(26, 1)));
            /**
             * Ellipsis zero-dim profile in bits 27 and 28; bit 29 after it is the last bit any
             * helper uses.
             */
            private static final InlinedConditionProfile INLINED_GETITEM_ELLIPSIS_ZERO_DIM_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, GetItemNodeGen.STATE_0_GetItemNode_UPDATER.subUpdater(27, 2)));
            private static final PRaiseNode INLINED_GETITEM_ELLIPSIS_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, GetItemNodeGen.STATE_0_GetItemNode_UPDATER.subUpdater(29, 1)));
        }

    }

    @GeneratedBy(MemoryViewBuiltins.SetItemNode.class)
    static final class SetItemNodeFactory implements NodeFactory<MemoryViewBuiltins.SetItemNode> {

        private static final SetItemNodeFactory SET_ITEM_NODE_FACTORY_INSTANCE = new SetItemNodeFactory();

        private SetItemNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.SetItemNode> getNodeClass() {
            return MemoryViewBuiltins.SetItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three Node entries: receiver, index and value.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public MemoryViewBuiltins.SetItemNode createNode(Object... arguments) {
            // Rejects every non-empty argument list with IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<MemoryViewBuiltins.SetItemNode> getInstance() {
            return SET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.SetItemNode create() {
            return new SetItemNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.SetItemNode.class)
        static final class SetItemNodeGen extends MemoryViewBuiltins.SetItemNode {

            /**
             * Handle over this node's state_0_; bits 4 to 7 go to inlined helpers.
             */
            private static final InlineSupport.StateField STATE_0_SetItemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Raise node for the plain-index path, in bit 4.
             */
            private static final PRaiseNode INLINED_SETITEM0_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_SetItemNode_UPDATER.subUpdater(4, 1)));
            /**
             * The slice path keeps its own state word, setitem1_state_0_ in Setitem1Data, so its
             * inlined helpers draw bits from there. Setitem1Data.lookup_ supplies a Lookup that
             * can reach that class's private fields.
             */
            private static final InlineSupport.StateField SETITEM1_SET_ITEM_NODE_SETITEM1_STATE_0_UPDATER = InlineSupport.StateField.create(Setitem1Data.lookup_(), "setitem1_state_0_");
            /**
             * Write-bytes helper inlined into bits 0 to 4 of setitem1_state_0_, plus four
             * reference fields on Setitem1Data in this order: Node, Object, Node, Node.
             */
            private static final MemoryViewNodes.WriteBytesAtNode INLINED_SETITEM1_WRITE_BYTES_AT_NODE_ = MemoryViewNodesFactory.WriteBytesAtNodeGen.inline(InlineSupport.InlineTarget.create(MemoryViewNodes.WriteBytesAtNode.class, SETITEM1_SET_ITEM_NODE_SETITEM1_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(Setitem1Data.lookup_(), "setitem1_writeBytesAtNode__field1_", Node.class), InlineSupport.ReferenceField.create(Setitem1Data.lookup_(), "setitem1_writeBytesAtNode__field2_", Object.class), InlineSupport.ReferenceField.create(Setitem1Data.lookup_(), "setitem1_writeBytesAtNode__field3_", Node.class), InlineSupport.ReferenceField.create(Setitem1Data.lookup_(), "setitem1_writeBytesAtNode__field4_", Node.class)));
            /**
             * Slice raise node in bit 5 of setitem1_state_0_, the last of that word's six used
             * bits.
             */
            private static final PRaiseNode INLINED_SETITEM1_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, SETITEM1_SET_ITEM_NODE_SETITEM1_STATE_0_UPDATER.subUpdater(5, 1)));
            /**
             * Ellipsis zero-dim profile in bits 5 and 6 of state_0_.
             */
            private static final InlinedConditionProfile INLINED_SETITEM2_ZERO_DIM_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_SetItemNode_UPDATER.subUpdater(5, 2)));
            /**
             * Ellipsis raise node in bit 7; bits 0 to 7 are all of state_0_ that this node uses.
             */
            private static final PRaiseNode INLINED_SETITEM2_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_SetItemNode_UPDATER.subUpdater(7, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Shared by the plain-index and slice specializations; once set it is never replaced.
             */
            @Child private MemoryViewNodes.PointerLookupNode pointerLookupNode;
            /**
             * Shared by the plain-index and ellipsis specializations.
             */
            @Child private MemoryViewNodes.WriteItemAtNode writeItemAtNode;
            /**
             * Data node for the slice specialization; null until a slice assignment first
             * specializes the node.
             */
            @Child private Setitem1Data setitem1_cache;

            private SetItemNodeGen() {
            }

            @Override
            public void executeVoid(VirtualFrame frameValue, Object selfValue, Object indexValue, Object valueValue) {
                int state_0 = state_0_;
                // Mask 0b1111 skips every branch, and even the receiver type check, while no
                // specialization is active.
                if ((state_0 & 0b1111) != 0 /* is-active setitem(PMemoryView, Object, Object) || setitem(PMemoryView, PSlice, Object) || setitem(PMemoryView, PEllipsis, Object) || error(PMemoryView, Object, Object) */) {
                    if (selfValue instanceof PMemoryView) {
                        PMemoryView selfValue_ = (PMemoryView) selfValue;
                        if ((state_0 & 0b1) != 0 /* is-active setitem(PMemoryView, Object, Object) */) {
                            MemoryViewNodes.PointerLookupNode pointerLookupNode__ = this.pointerLookupNode;
                            if (pointerLookupNode__ != null) {
                                MemoryViewNodes.WriteItemAtNode writeItemAtNode_ = this.writeItemAtNode;
                                if (writeItemAtNode_ != null) {
                                    // The three negative guards send missing values, slices and
                                    // ellipsis to later branches even while bit 0 is set. For
                                    // example, view[2] = 7 is handled here, but view[1:3] = b'ab'
                                    // is not.
                                    if ((!(PGuards.isNoValue(valueValue)))) {
                                        if ((!(PGuards.isPSlice(indexValue)))) {
                                            if ((!(PGuards.isEllipsis(indexValue)))) {
                                                Node inliningTarget = this;
                                                MemoryViewBuiltins.SetItemNode.setitem(frameValue, selfValue_, indexValue, valueValue, inliningTarget, pointerLookupNode__, writeItemAtNode_, INLINED_SETITEM0_RAISE_NODE_);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active setitem(PMemoryView, PSlice, Object) */) {
                            if (indexValue instanceof PSlice) {
                                PSlice indexValue_ = (PSlice) indexValue;
                                // Slice assignments need the cached Setitem1Data, and that object
                                // is the inlining target. The write-bytes and raise helpers
                                // therefore find their state in s1_.setitem1_state_0_ rather than
                                // in this node.
                                Setitem1Data s1_ = this.setitem1_cache;
                                if (s1_ != null) {
                                    MemoryViewNodes.PointerLookupNode pointerLookupNode_ = this.pointerLookupNode;
                                    if (pointerLookupNode_ != null) {
                                        if ((!(PGuards.isNoValue(valueValue)))) {
                                            {
                                                Node inliningTarget1_ = s1_;
                                                // Hands over the data node's cached GetItemNode,
                                                // PyMemoryViewFromObject, ReleaseNode and
                                                // ToJavaBytesNode, together with the shared lookup
                                                // node and the two inlined helpers.
                                                MemoryViewBuiltins.SetItemNode.setitem(frameValue, selfValue_, indexValue_, valueValue, inliningTarget1_, s1_.getItemNode_, s1_.createMemoryView_, s1_.releaseNode_, pointerLookupNode_, s1_.toJavaBytesNode_, INLINED_SETITEM1_WRITE_BYTES_AT_NODE_, INLINED_SETITEM1_RAISE_NODE_);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b100) != 0 /* is-active setitem(PMemoryView, PEllipsis, Object) */) {
                            if (indexValue instanceof PEllipsis) {
                                PEllipsis indexValue_ = (PEllipsis) indexValue;
                                MemoryViewNodes.WriteItemAtNode writeItemAtNode_1 = this.writeItemAtNode;
                                if (writeItemAtNode_1 != null) {
                                    if ((!(PGuards.isNoValue(valueValue)))) {
                                        // The ellipsis case needs only the shared writer; its
                                        // profile and raise node live in state_0_ bits 5 to 7.
                                        Node inliningTarget1_ = this;
                                        MemoryViewBuiltins.SetItemNode.setitem(frameValue, selfValue_, indexValue_, valueValue, inliningTarget1_, INLINED_SETITEM2_ZERO_DIM_PROFILE_, writeItemAtNode_1, INLINED_SETITEM2_RAISE_NODE_);
                                        return;
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b1000) != 0 /* is-active error(PMemoryView, Object, Object) */) {
                            // The error branch takes any index as long as the value is the
                            // no-value marker, the one case the other three branches exclude.
                            if (PGuards.isNoValue(valueValue)) {
                                Node inliningTarget2_ = this;
                                MemoryViewBuiltins.SetItemNode.error(selfValue_, indexValue, valueValue, inliningTarget2_);
                                return;
                            }
                        }
                    }
                }
                // Any other combination, including a receiver that is not a PMemoryView,
                // deoptimizes and specializes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, selfValue, indexValue, valueValue);
                return;
            }

            /**
             * Slow path: checks the four cases in the fast path's order and activates the first
             * that matches. The no-value marker is handled only by the last case, error.
             */
            private void executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object indexValue, Object valueValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PMemoryView) {
                    PMemoryView selfValue_ = (PMemoryView) selfValue;
                    {
                        Node inliningTarget1 = null;
                        if ((!(PGuards.isNoValue(valueValue)))) {
                            if ((!(PGuards.isPSlice(indexValue)))) {
                                if ((!(PGuards.isEllipsis(indexValue)))) {
                                    inliningTarget1 = this;
                                    // The lookup node is reused if another specialization already
                                    // created it; only a newly created node is adopted,
                                    // null-checked and fenced before publication.
                                    MemoryViewNodes.PointerLookupNode pointerLookupNode__ = this.pointerLookupNode;
                                    if (pointerLookupNode__ == null) {
                                        pointerLookupNode__ = insert(MemoryViewNodesFactory.PointerLookupNodeGen.create());
                                        if (pointerLookupNode__ == null) {
                                            // For shared caches, null means "not yet created", so
                                            // a null from the factory is rejected with
                                            // IllegalStateException instead of the
                                            // NullPointerException used for unshared caches.
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                        VarHandle.storeStoreFence();
                                        this.pointerLookupNode = pointerLookupNode__;
                                    }
                                    MemoryViewNodes.WriteItemAtNode writeItemAtNode__ = this.writeItemAtNode;
                                    if (writeItemAtNode__ == null) {
                                        writeItemAtNode__ = insert(MemoryViewNodesFactory.WriteItemAtNodeGen.create());
                                        if (writeItemAtNode__ == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                        VarHandle.storeStoreFence();
                                        this.writeItemAtNode = writeItemAtNode__;
                                    }
                                    // Updates the field and the local in one assignment, adding
                                    // bit 0 to any bits other specializations already set.
                                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active setitem(PMemoryView, Object, Object) */;
                                    {
                                        Node inliningTarget11 = inliningTarget1;
                                        MemoryViewBuiltins.SetItemNode.setitem(frameValue, selfValue_, indexValue, valueValue, inliningTarget11, pointerLookupNode__, writeItemAtNode__, INLINED_SETITEM0_RAISE_NODE_);
                                        return;
                                    }
                                }
                            }
                        }
                        Node inliningTargetSlice = null;
                        if (indexValue instanceof PSlice) {
                            PSlice indexValue_ = (PSlice) indexValue;
                            if ((!(PGuards.isNoValue(valueValue)))) {
                                // A fresh Setitem1Data is adopted as a child of this node and
                                // becomes the parent of the slice helpers. Its fields start null,
                                // so on this path every null check below creates its helper.
                                Setitem1Data s1_ = this.insert(new Setitem1Data());
                                inliningTargetSlice = s1_;
                                MemoryViewBuiltins.GetItemNode getItemNode = s1_.getItemNode_;
                                if (getItemNode == null) {
                                    // A complete GetItemNode, built through its own factory, is
                                    // one of the slice path's cached helpers.
                                    s1_.getItemNode_ = getItemNode = s1_.insert(MemoryViewBuiltinsFactory.GetItemNodeFactory.create());
                                    Objects.requireNonNull(getItemNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                }
                                PyMemoryViewFromObject createMemoryView = s1_.createMemoryView_;
                                if (createMemoryView == null) {
                                    s1_.createMemoryView_ = createMemoryView = s1_.insert(PyMemoryViewFromObject.create());
                                    Objects.requireNonNull(createMemoryView, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                }
                                MemoryViewNodes.ReleaseNode releaseNode = s1_.releaseNode_;
                                if (releaseNode == null) {
                                    s1_.releaseNode_ = releaseNode = s1_.insert(MemoryViewNodesFactory.ReleaseNodeGen.create());
                                    Objects.requireNonNull(releaseNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                }
                                // If no other specialization created the shared lookup node yet,
                                // it is adopted under s1_ but still stored in this node's shared
                                // field. A later plain-index specialization then reuses it.
                                MemoryViewNodes.PointerLookupNode pointerLookupNode__1 = this.pointerLookupNode;
                                if (pointerLookupNode__1 == null) {
                                    pointerLookupNode__1 = s1_.insert(MemoryViewNodesFactory.PointerLookupNodeGen.create());
                                    if (pointerLookupNode__1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                    this.pointerLookupNode = pointerLookupNode__1;
                                }
                                MemoryViewNodes.ToJavaBytesNode toJavaBytesNode = s1_.toJavaBytesNode_;
                                if (toJavaBytesNode == null) {
                                    s1_.toJavaBytesNode_ = toJavaBytesNode = s1_.insert(MemoryViewNodes.ToJavaBytesNode.create());
                                    Objects.requireNonNull(toJavaBytesNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                }
                                // A single fence covers every helper created above, before the
                                // data node becomes reachable through setitem1_cache.
                                VarHandle.storeStoreFence();
                                this.setitem1_cache = s1_;
                                // Bit 1 is set only after setitem1_cache is published; the fast
                                // path also checks that the field is non-null.
                                this.state_0_ = state_0 = state_0 | 0b10 /* add-active setitem(PMemoryView, PSlice, Object) */;
                                {
                                    Node inliningTarget1_ = inliningTargetSlice;
                                    MemoryViewBuiltins.SetItemNode.setitem(frameValue, selfValue_, indexValue_, valueValue, inliningTarget1_, getItemNode, createMemoryView, releaseNode, pointerLookupNode__1, toJavaBytesNode, INLINED_SETITEM1_WRITE_BYTES_AT_NODE_, INLINED_SETITEM1_RAISE_NODE_);
                                    return;
                                }
                            }
                        }
                        Node inliningTargetEllipsis = null;
                        if (indexValue instanceof PEllipsis) {
                            PEllipsis indexValue_ = (PEllipsis) indexValue;
                            if ((!(PGuards.isNoValue(valueValue)))) {
                                inliningTargetEllipsis = this;
                                // Reuses the writer shared with the plain-index path, or creates
                                // and publishes it if that path never ran.
                                MemoryViewNodes.WriteItemAtNode writeItemAtNode__1 = this.writeItemAtNode;
                                if (writeItemAtNode__1 == null) {
                                    writeItemAtNode__1 = insert(MemoryViewNodesFactory.WriteItemAtNodeGen.create());
                                    if (writeItemAtNode__1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                    VarHandle.storeStoreFence();
                                    this.writeItemAtNode = writeItemAtNode__1;
                                }
                                // Adds bit 2 and then runs the ellipsis assignment with this node
                                // as inlining target.
                                this.state_0_ = state_0 = state_0 | 0b100 /* add-active setitem(PMemoryView, PEllipsis, Object) */;
                                {
                                    Node inliningTarget2 = inliningTargetEllipsis;
                                    MemoryViewBuiltins.SetItemNode.setitem(frameValue, selfValue_, indexValue_, valueValue, inliningTarget2, INLINED_SETITEM2_ZERO_DIM_PROFILE_, writeItemAtNode__1, INLINED_SETITEM2_RAISE_NODE_);
                                    return;
                                }
                            }
                        }
                        Node inliningTargetError = null;
                        // No cache is needed for error; bit 3 is set and error runs with this node
                        // as inlining target.
                        if (PGuards.isNoValue(valueValue)) {
                            inliningTargetError = this;
                            this.state_0_ = state_0 = state_0 | 0b1000 /* add-active error(PMemoryView, Object, Object) */;
                            MemoryViewBuiltins.SetItemNode.error(selfValue_, indexValue, valueValue, inliningTargetError);
                            return;
                        }
                    }
                }
                // Reached when the receiver is not a PMemoryView or no guard matches; all three
                // operands are recorded in the exception.
                throw new UnsupportedSpecializationException(this, null, selfValue, indexValue, valueValue);
            }

            @GeneratedBy(MemoryViewBuiltins.SetItemNode.class)
            @DenyReplace
            private static final class Setitem1Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Returns a Lookup with access to this class's private fields, which the static
                 * StateField and ReferenceField handles in SetItemNodeGen need.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                /**
                 * Cached helpers written once during specialization; they are all null in a new
                 * instance.
                 */
                @Child MemoryViewBuiltins.GetItemNode getItemNode_;
                @Child PyMemoryViewFromObject createMemoryView_;
                @Child MemoryViewNodes.ReleaseNode releaseNode_;
                @Child MemoryViewNodes.ToJavaBytesNode toJavaBytesNode_;
                /**
                 * Six used bits: 0 to 4 for the write-bytes helper and 5 for the slice raise node.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setitem1_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node setitem1_writeBytesAtNode__field1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object setitem1_writeBytesAtNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node setitem1_writeBytesAtNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node setitem1_writeBytesAtNode__field4_;

                Setitem1Data() {
                }
            }
        }
    }

    @GeneratedBy(MemoryViewBuiltins.MemoryViewRichCmp.class)
    public static final class MemoryViewRichCmpFactory implements NodeFactory<MemoryViewBuiltins.MemoryViewRichCmp> {

        private static final MemoryViewRichCmpFactory MEMORY_VIEW_RICH_CMP_FACTORY_INSTANCE = new MemoryViewRichCmpFactory();

        private MemoryViewRichCmpFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.MemoryViewRichCmp> getNodeClass() {
            return MemoryViewBuiltins.MemoryViewRichCmp.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three Node entries: both operands and the comparison operator.
            return List.of(
                            Node.class,
                            Node.class,
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public MemoryViewBuiltins.MemoryViewRichCmp createNode(Object... arguments) {
            if (arguments.length == 0) {
                // Only an empty argument list creates a node; anything else throws
                // IllegalArgumentException.
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MemoryViewBuiltins.MemoryViewRichCmp> getInstance() {
            return MEMORY_VIEW_RICH_CMP_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.MemoryViewRichCmp create() {
            return new MemoryViewRichCmpNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.MemoryViewRichCmp.class)
        public static final class MemoryViewRichCmpNodeGen extends MemoryViewBuiltins.MemoryViewRichCmp {

            private static final InlineSupport.StateField STATE_0_MemoryViewRichCmp_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlines MemoryViewEqNode into bits 2 to 20 (subUpdater(2, 19)) and seven Node
             * fields. By reference index, field1 holds its PyMemoryViewFromObject, field2 its
             * ReleaseNode, field3 and field4 the rich-compare helper's slots, field5 and field6
             * the two ReadItemAtNode readers and field7 the C API call node.
             */
            private static final MemoryViewBuiltins.MemoryViewEqNode INLINED_IT_EQ_NODE_ = MemoryViewEqNodeGen.inline(InlineSupport.InlineTarget.create(MemoryViewBuiltins.MemoryViewEqNode.class, STATE_0_MemoryViewRichCmp_UPDATER.subUpdater(2, 19), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                            "it_eqNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_eqNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_eqNode__field3_", Node.class), InlineSupport.ReferenceField.create(
                                            MethodHandles.lookup(), "it_eqNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_eqNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_eqNode__field6_",
                                                            Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_eqNode__field7_", Node.class)));

            /**
             * Bits 0 and 1 mark doIt and doOthers; bits 2 to 20 belong to the inlined equality
             * node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Storage for the inlined equality node, accessed only through the ReferenceField
             * handles in INLINED_IT_EQ_NODE_.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it_eqNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it_eqNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it_eqNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it_eqNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it_eqNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it_eqNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it_eqNode__field7_;

            private MemoryViewRichCmpNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, RichCmpOp arg2Value) {
                // The operator chooses the branch. For example, == with bit 0 set goes to doIt,
                // and < with bit 1 set goes to doOthers; a node used with both kinds ends with low
                // bits 0b11.
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-active doIt || doOthers(Object, Object, RichCmpOp) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doIt */ && (arg2Value.isEqOrNe())) {
                        // this is the inlining target, so the shared static INLINED_IT_EQ_NODE_
                        // keeps its state and children in this node's fields.
                        Node inliningTarget__ = this;
                        return doIt(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_IT_EQ_NODE_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOthers(Object, Object, RichCmpOp) */ && (!(arg2Value.isEqOrNe()))) {
                        return doOthers(arg0Value, arg1Value, arg2Value);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * The two guards test isEqOrNe() and its negation, so for any non-null operator one of
             * them holds and its bit is added to the state.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, RichCmpOp arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg2Value.isEqOrNe()) {

                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active doIt */;
                    this.state_0_ = state_0;
                    return doIt(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_IT_EQ_NODE_);
                }
                if ((!(arg2Value.isEqOrNe()))) {

                    state_0 = state_0 | 0b10 /* add-active doOthers(Object, Object, RichCmpOp) */;
                    this.state_0_ = state_0;
                    return doOthers(arg0Value, arg1Value, arg2Value);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }
        }

    }

    @GeneratedBy(MemoryViewBuiltins.MemoryViewEqNode.class)
    public static final class MemoryViewEqNodeGen {

        @NeverDefault
        public static MemoryViewBuiltins.MemoryViewEqNode inline(@InlineSupport.RequiredField(bits = 19, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(
                        value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class,
                                        type = Node.class) @InlineSupport.RequiredField(
                                                        value = InlineSupport.ReferenceField.class, type = Node.class) InlineSupport.InlineTarget target) {
            return new MemoryViewBuiltinsFactory.MemoryViewEqNodeGen.Inlined(target);
        }

        @GeneratedBy(MemoryViewBuiltins.MemoryViewEqNode.class)
        @DenyReplace
        private static final class Inlined extends MemoryViewBuiltins.MemoryViewEqNode implements UnadoptableNode {

            /**
             * Handle over the host's 19-bit slice. Bits 0 and 1 mark the memoryview and generic eq
             * specializations, bits 2-3 the profile and bits 4-18 the rich-compare helper.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Handle to host reference field index 1; the next six handles cover indices 2 to 7 in
             * order.
             */
            private final InlineSupport.ReferenceField<PyMemoryViewFromObject> eq_memoryViewNode_;
            private final InlineSupport.ReferenceField<MemoryViewNodes.ReleaseNode> eq_releaseNode_;
            private final InlineSupport.ReferenceField<Node> eq_eqNode__field1_;
            private final InlineSupport.ReferenceField<Node> eq_eqNode__field2_;
            private final InlineSupport.ReferenceField<MemoryViewNodes.ReadItemAtNode> eq_readSelf_;
            private final InlineSupport.ReferenceField<MemoryViewNodes.ReadItemAtNode> eq_readOther_;
            private final InlineSupport.ReferenceField<CExtNodes.PCallCapiFunction> eq_callCapiFunction_;
            /**
             * Nested helpers carved from the same slice: the profile takes bits 2 and 3, and the
             * rich-compare node takes bits 4 to 18 together with reference fields 3 and 4.
             */
            private final InlinedConditionProfile eq_otherIsMemoryViewProfile_;
            private final PyObjectRichCompareBool eq_eqNode_;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                // Checks, when assertions are enabled, that the target was made for
                // MemoryViewEqNode or a supertype.
                assert inlineTarget.getTargetClass().isAssignableFrom(MemoryViewBuiltins.MemoryViewEqNode.class);
                this.state_0_ = inlineTarget.getState(0, 19);
                this.eq_memoryViewNode_ = inlineTarget.getReference(1, PyMemoryViewFromObject.class);
                this.eq_releaseNode_ = inlineTarget.getReference(2, MemoryViewNodes.ReleaseNode.class);
                this.eq_eqNode__field1_ = inlineTarget.getReference(3, Node.class);
                this.eq_eqNode__field2_ = inlineTarget.getReference(4, Node.class);
                this.eq_readSelf_ = inlineTarget.getReference(5, MemoryViewNodes.ReadItemAtNode.class);
                this.eq_readOther_ = inlineTarget.getReference(6, MemoryViewNodes.ReadItemAtNode.class);
                this.eq_callCapiFunction_ = inlineTarget.getReference(7, CExtNodes.PCallCapiFunction.class);
                this.eq_otherIsMemoryViewProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(2, 2)));
                this.eq_eqNode_ = PyObjectRichCompareBoolNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompareBool.class, state_0_.subUpdater(4, 15), eq_eqNode__field1_, eq_eqNode__field2_));
            }

            /**
             * Decides whether the generic eq(Object, Object) may run. It refuses a PMemoryView
             * self while bit 0 is still clear, so the first such call goes to executeAndSpecialize
             * and activates the memoryview path instead of being served generically. In every
             * other case it allows the generic path.
             */
            private boolean fallbackGuard_(int state_0, Node inliningTarget, Object arg1Value, Object arg2Value) {
                if ((state_0 & 0b1) == 0 /* is-not-active eq with a PMemoryView */
                                && ((arg1Value instanceof PMemoryView))) {
                    return false;
                }
                return true;
            }

            /**
             * Reads the host's state through the handle on each call. A PMemoryView self takes the
             * memoryview eq with its five cached children; any other self takes eq(Object, Object)
             * when bit 1 is set and fallbackGuard_ allows it.
             */
            @Override
            Object execute(VirtualFrame frameValue, Node inliningTarget, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b11) != 0 /* is-active eq with a PMemoryView || eq(Object, Object) */) {
                    if ((state_0 & 0b1) != 0 /* is-active eq with a PMemoryView */ && (arg1Value instanceof PMemoryView arg1Value_)) {
                        PyMemoryViewFromObject memoryViewNode__ = this.eq_memoryViewNode_.get(inliningTarget);
                        // Each of the five children is read from a host field and checked for
                        // null. If a thread sees bit 0 before every field is set, the call falls
                        // through to specialization instead of passing null.
                        if (memoryViewNode__ != null) {
                            MemoryViewNodes.ReleaseNode releaseNode__ = this.eq_releaseNode_.get(inliningTarget);
                            if (releaseNode__ != null) {
                                MemoryViewNodes.ReadItemAtNode readSelf__ = this.eq_readSelf_.get(inliningTarget);
                                if (readSelf__ != null) {
                                    MemoryViewNodes.ReadItemAtNode readOther__ = this.eq_readOther_.get(inliningTarget);
                                    if (readOther__ != null) {
                                        CExtNodes.PCallCapiFunction callCapiFunction__ = this.eq_callCapiFunction_.get(inliningTarget);
                                        if (callCapiFunction__ != null) {
                                            // With assertions enabled, checks that inliningTarget
                                            // really owns the state and reference fields behind
                                            // these handles.
                                            assert InlineSupport.validate(inliningTarget, state_0_, state_0_, eq_eqNode__field1_, eq_eqNode__field2_);
                                            return eq(frameValue, inliningTarget, arg1Value_, arg2Value, this.eq_otherIsMemoryViewProfile_, memoryViewNode__, releaseNode__, this.eq_eqNode_, readSelf__, readOther__, callCapiFunction__);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active eq(Object, Object) */ && fallbackGuard_(state_0, inliningTarget, arg1Value, arg2Value)) {
                        return eq(arg1Value, arg2Value);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, arg1Value, arg2Value);
            }

            /**
             * Slow path. A PMemoryView self gets five children created, adopted by the host
             * through inliningTarget.insert, fenced and stored before bit 0 is set. Any other self
             * activates the generic eq.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_.get(inliningTarget);
                if ((arg1Value instanceof PMemoryView arg1Value_)) {

                    // insert is called on the host, so the child joins the host's tree; this
                    // shared inlined node is never a parent.
                    PyMemoryViewFromObject memoryViewNode__ = (inliningTarget.insert(PyMemoryViewFromObject.create()));
                    Objects.requireNonNull(memoryViewNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.eq_memoryViewNode_.set(inliningTarget, memoryViewNode__);
                    MemoryViewNodes.ReleaseNode releaseNode__ = (inliningTarget.insert(MemoryViewNodesFactory.ReleaseNodeGen.create()));
                    Objects.requireNonNull(releaseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.eq_releaseNode_.set(inliningTarget, releaseNode__);
                    MemoryViewNodes.ReadItemAtNode readSelf__ = (inliningTarget.insert(MemoryViewNodesFactory.ReadItemAtNodeGen.create()));
                    Objects.requireNonNull(readSelf__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.eq_readSelf_.set(inliningTarget, readSelf__);
                    MemoryViewNodes.ReadItemAtNode readOther__ = (inliningTarget.insert(MemoryViewNodesFactory.ReadItemAtNodeGen.create()));
                    Objects.requireNonNull(readOther__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.eq_readOther_.set(inliningTarget, readOther__);
                    CExtNodes.PCallCapiFunction callCapiFunction__ = (inliningTarget.insert(CExtNodes.PCallCapiFunction.create()));
                    Objects.requireNonNull(callCapiFunction__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.eq_callCapiFunction_.set(inliningTarget, callCapiFunction__);
                    // The bit goes into the host's state through the handle, after all five fields
                    // are stored.
                    state_0 = state_0 | 0b1 /* add-active eq with a PMemoryView */;
                    state_0_.set(inliningTarget, state_0);
                    assert InlineSupport.validate(inliningTarget, state_0_, state_0_, eq_eqNode__field1_, eq_eqNode__field2_);
                    return eq(frameValue, inliningTarget, arg1Value_, arg2Value, this.eq_otherIsMemoryViewProfile_, memoryViewNode__, releaseNode__, this.eq_eqNode_, readSelf__, readOther__, callCapiFunction__);
                }

                // Has no guard: any self that is not a PMemoryView, for example a bytes object,
                // lands here and sets bit 1.
                state_0 = state_0 | 0b10 /* add-active eq(Object, Object) */;
                state_0_.set(inliningTarget, state_0);
                return eq(arg1Value, arg2Value);
            }
        }
    }

    @GeneratedBy(MemoryViewBuiltins.ToListNode.class)
    public static final class ToListNodeFactory implements NodeFactory<ToListNode> {

        private ToListNodeFactory() {
        }

        @Override
        public Class<ToListNode> getNodeClass() {
            return ToListNode.class;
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
        public ToListNode createNode(Object... arguments) {
            // An empty argument list is the only valid create signature.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<ToListNode> getInstance() {
            return TO_LIST_NODE_FACTORY_INSTANCE;
        }

        /**
         * Declared after getInstance but initialized with the class, before any call can reach
         * getInstance.
         */
        private static final ToListNodeFactory TO_LIST_NODE_FACTORY_INSTANCE = new ToListNodeFactory();

        @NeverDefault
        public static ToListNode create() {
            return new ToListNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.ToListNode.class)
        public static final class ToListNodeGen extends ToListNode {

            private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Raise node inlined into bit 2 of state_0_, after the two specialization bits.
             */
            private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            STATE_0_UPDATER.subUpdater(2, 1)));
            /**
             * Gives atomic and volatile access to the head of the cache list for the
             * compare-and-set in executeAndSpecialize.
             */
            static final InlineSupport.ReferenceField<TolistCachedData> TOLIST_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                            "tolistCached_cache", TolistCachedData.class);

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Shared reader, stored once by whichever path first needs it and reused by every
             * cache entry and by the generic path.
             */
            @Node.Child private MemoryViewNodes.ReadItemAtNode readItemAtNode;
            /**
             * Head of a singly linked list of cache entries, newest first; cleared to null when
             * the generic specialization takes over.
             */
            @Node.Child @UnsafeAccessedField private ToListNodeGen.TolistCachedData tolistCached_cache;

            private ToListNodeGen() {
            }

            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-active tolistCached(VirtualFrame, PMemoryView, Node, PythonLanguage, int, ReadItemAtNode, PRaiseNode) || tolist(VirtualFrame, PMemoryView, Node, PythonLanguage, ReadItemAtNode, PRaiseNode) */) {
                    if (arg0Value instanceof PMemoryView) {
                        PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                        if (((state_0 & 0b1)) != 0 /* is-active tolistCached(VirtualFrame, PMemoryView, Node, PythonLanguage, int, ReadItemAtNode, PRaiseNode) */) {
                            for (ToListNodeGen.TolistCachedData s0_ = tolistCached_cache; s0_ != null; s0_ = s0_.next_) {
                                MemoryViewNodes.ReadItemAtNode readItemAtNode_ = readItemAtNode;
                                if (readItemAtNode_ != null) {
                                    // An entry matches when the view's dimension count equals the
                                    // cached one. For example, with entries for 1 and 2, a 2-D
                                    // view matches the second and tolistCached receives
                                    // cachedDimensions_ = 2.
                                    if ((arg0Value_.getDimensions() == s0_.cachedDimensions_)) {
                                        {
                                            Node inliningTarget__ = this;
                                            PythonLanguage language__ = PythonLanguage.get(this);
                                            // Assertion that the limit guard, dimensions below 8,
                                            // still holds for the cached value as it did when the
                                            // entry was made.
                                            assert DSLSupport.assertIdempotence(s0_.cachedDimensions_ < 8);
                                            return tolistCached(frameValue, arg0Value_, inliningTarget__, language__, s0_.cachedDimensions_, readItemAtNode_, INLINED_RAISE_NODE);
                                        }
                                    }
                                }
                            }
                        }
                        // The generic path needs only the shared reader and accepts a view of any
                        // dimension count.
                        if ((state_0 & 0b10) != 0 /* is-active tolist(VirtualFrame, PMemoryView, Node, PythonLanguage, ReadItemAtNode, PRaiseNode) */) {
                            MemoryViewNodes.ReadItemAtNode readItemAtNode_1 = readItemAtNode;
                            if (readItemAtNode_1 != null) {
                                {
                                    Node inliningTarget__ = this;
                                    PythonLanguage language__ = PythonLanguage.get(this);
                                    return tolist(frameValue, arg0Value_, inliningTarget__, language__, readItemAtNode_1, INLINED_RAISE_NODE);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    PythonLanguage language__ = null;
                    Node inliningTarget__ = null;
                    // Cached entries are tried only while the generic specialization is inactive;
                    // once bit 1 is set, a new dimension count never adds an entry.
                    if ((state_0 & 0b10) == 0 /* only-active tolistCached(VirtualFrame, PMemoryView, Node, PythonLanguage, int, ReadItemAtNode, PRaiseNode) */) {
                        // retried when another thread changed the cache list concurrently
                        while (true) {
                            // Counts the entries walked, to enforce the limit of three.
                            int tolistCached_cacheIndex = 0;
                            // Reads the list head with volatile semantics, so the later
                            // compare-and-set compares against exactly the list that was walked.
                            ToListNodeGen.TolistCachedData s0_ = ToListNodeGen.TOLIST_CACHED_CACHE_UPDATER.getVolatile(this);
                            ToListNodeGen.TolistCachedData tolistCached_cache = s0_;
                            while (s0_ != null) {
                                if (readItemAtNode != null) {
                                    // Looks for an entry already made, possibly by another thread,
                                    // for this dimension count; on a match the loop stops with s0_
                                    // pointing at it.
                                    if ((arg0Value_.getDimensions() == s0_.cachedDimensions_)) {
                                        assert DSLSupport.assertIdempotence(s0_.cachedDimensions_ < 8);
                                        inliningTarget__ = this;
                                        language__ = PythonLanguage.get(this);
                                        break;
                                    }
                                }
                                tolistCached_cacheIndex++;
                                s0_ = s0_.next_;
                            }
                            if (s0_ == null) {
                                int cachedDimensions__ = arg0Value_.getDimensions();
                                // A new entry is made only for fewer than 8 dimensions and fewer
                                // than three existing entries. For example, after 1-D, 2-D and 3-D
                                // views, a 4-D view finds tolistCached_cacheIndex = 3, skips this
                                // block and falls to the generic path.
                                if ((arg0Value_.getDimensions() == cachedDimensions__) && cachedDimensions__ < 8 && tolistCached_cacheIndex < (3)) {
                                    // The new entry links to the old head, so it becomes the front
                                    // of the list once published.
                                    s0_ = insert(new ToListNodeGen.TolistCachedData(tolistCached_cache));
                                    inliningTarget__ = this;
                                    language__ = PythonLanguage.get(this);
                                    // The dimension count is stored before the entry is published
                                    // by the compare-and-set.
                                    s0_.cachedDimensions_ = cachedDimensions__;
                                    MemoryViewNodes.ReadItemAtNode readItemAtNode_shared = this.readItemAtNode;
                                    MemoryViewNodes.ReadItemAtNode readItemAtNode_;
                                    if (readItemAtNode_shared != null) {
                                        readItemAtNode_ = readItemAtNode_shared;
                                    } else {
                                        readItemAtNode_ = s0_.insert(MemoryViewNodesFactory.ReadItemAtNodeGen.create());
                                        if (readItemAtNode_ == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    // The shared field is filled only if still empty, so every
                                    // entry and the generic path use the same reader.
                                    if (this.readItemAtNode == null) {
                                        this.readItemAtNode = readItemAtNode_;
                                    }
                                    // Publishes the new head only if no other thread changed it
                                    // since the volatile read. On failure the loop restarts,
                                    // re-reads the head and walks the list again.
                                    if (!ToListNodeGen.TOLIST_CACHED_CACHE_UPDATER.compareAndSet(this, tolistCached_cache, s0_)) {
                                        continue;
                                    }
                                    state_0 |= 0b1 /* add-active tolistCached(VirtualFrame, PMemoryView, Node, PythonLanguage, int, ReadItemAtNode, PRaiseNode) */;
                                    state_0_ = state_0;
                                }
                            }
                            // s0_ is non-null when an existing entry matched or a new one was
                            // published. Null means the limit was hit, and control breaks out to
                            // the generic path below.
                            if (s0_ != null) {
                                return tolistCached(frameValue, arg0Value_, inliningTarget__, language__, s0_.cachedDimensions_, this.readItemAtNode, INLINED_RAISE_NODE);
                            }
                            break;
                        }
                    }
                    PythonLanguage language__1 = null;
                    Node inliningTarget__1 = null;
                    // Generic path: reached when the generic specialization was already active, or
                    // when the cached form could not serve this view.
                    inliningTarget__1 = this;
                    language__1 = PythonLanguage.get(this);
                    MemoryViewNodes.ReadItemAtNode readItemAtNode_shared1 = this.readItemAtNode;
                    MemoryViewNodes.ReadItemAtNode readItemAtNode_1;
                    if (readItemAtNode_shared1 != null) {
                        readItemAtNode_1 = readItemAtNode_shared1;
                    } else {
                        // Creates the shared reader only when no earlier path did; it is then
                        // published behind a fence if the field is still empty.
                        readItemAtNode_1 = insert(MemoryViewNodesFactory.ReadItemAtNodeGen.create());
                        if (readItemAtNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.readItemAtNode == null) {
                        VarHandle.storeStoreFence();
                        this.readItemAtNode = readItemAtNode_1;
                    }
                    // Drops the cache list and clears only bit 0 through the 0xfffffffe mask, so
                    // the fast path stops walking it. For example, state 0b101 becomes 0b110 after
                    // bit 1 is added, with the raise node's bit 2 untouched.
                    this.tolistCached_cache = null;
                    state_0 = state_0 & 0xfffffffe /* remove-active tolistCached(VirtualFrame, PMemoryView, Node, PythonLanguage, int, ReadItemAtNode, PRaiseNode) */;
                    state_0 = state_0 | 0b10 /* add-active tolist(VirtualFrame, PMemoryView, Node, PythonLanguage, ReadItemAtNode, PRaiseNode) */;
                    state_0_ = state_0;
                    return tolist(frameValue, arg0Value_, inliningTarget__1, language__1, readItemAtNode_1, INLINED_RAISE_NODE);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            @GeneratedBy(MemoryViewBuiltins.ToListNode.class)
            @DenyReplace
            private static final class TolistCachedData extends Node implements SpecializationDataNode {

                /**
                 * Link to the older entry; null marks the end of the list.
                 */
                @Node.Child TolistCachedData next_;
                /**
                 * Set once, before the entry is published, and treated as a constant by compiled
                 * code.
                 */
                @CompilationFinal int cachedDimensions_;

                TolistCachedData(TolistCachedData next_) {
                    this.next_ = next_;
                }

            }
        }

    }

    @GeneratedBy(MemoryViewBuiltins.ToBytesNode.class)
    public static final class ToBytesNodeFactory implements NodeFactory<ToBytesNode> {

        private ToBytesNodeFactory() {
        }

        @Override
        public Class<ToBytesNode> getNodeClass() {
            return ToBytesNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ToBytesNode createNode(Object... arguments) {
            // Rejects any non-empty argument list with IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<ToBytesNode> getInstance() {
            return TO_BYTES_NODE_FACTORY_INSTANCE;
        }

        private static final ToBytesNodeFactory TO_BYTES_NODE_FACTORY_INSTANCE = new ToBytesNodeFactory();

        @NeverDefault
        public static ToBytesNode create() {
            return new ToBytesNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.ToBytesNode.class)
        public static final class ToBytesNodeGen extends ToBytesNode {

            private static final StateField STATE_0_ToBytesNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Raise node in bit 1 of state_0_.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            STATE_0_ToBytesNode_UPDATER.subUpdater(1, 1)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Equality node cached for tobytes; null until the first specialization.
             */
            @Node.Child private TruffleString.EqualNode equalNode_;

            private ToBytesNodeGen() {
            }

            /**
             * Both operand types are checked before the state bit. A second operand that is not a
             * TruffleString always reaches executeAndSpecialize, which then throws
             * UnsupportedSpecializationException.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_ = (TruffleString) arg1Value;
                        if ((state_0 & 0b1) != 0 /* is-active tobytes(PMemoryView, TruffleString, Node, PythonLanguage, EqualNode, PRaiseNode) */) {
                            TruffleString.EqualNode equalNode__ = equalNode_;
                            if (equalNode__ != null) {
                                {
                                    Node inliningTarget__ = this;
                                    PythonLanguage language__ = PythonLanguage.get(this);
                                    return tobytes(arg0Value_, arg1Value_, inliningTarget__, language__, equalNode__, INLINED_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Slow path returning PBytes. It creates the EqualNode, adopts and publishes it, then
             * sets bit 0 and delegates.
             */
            private PBytes executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_ = (TruffleString) arg1Value;
                        inliningTarget__ = this;
                        language__ = PythonLanguage.get(this);
                        {
                            // The equality node is adopted as a child and null-checked, since the
                            // cache initializer must not yield the default value.
                            TruffleString.EqualNode equalNode__ = this.insert(TruffleString.EqualNode.create());
                            Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.equalNode_ = equalNode__;
                            state_0 = state_0 | 0b1 /* add-active tobytes(PMemoryView, TruffleString, Node, PythonLanguage, EqualNode, PRaiseNode) */;
                            state_0_ = state_0;
                            return tobytes(arg0Value_, arg1Value_, inliningTarget__, language__, equalNode__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Reached for a receiver that is not a PMemoryView or a second operand that is not
                // a TruffleString.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }

    }

    @GeneratedBy(MemoryViewBuiltins.HexNode.class)
    static final class HexNodeFactory implements NodeFactory<HexNode> {

        private HexNodeFactory() {
        }

        @Override
        public Class<HexNode> getNodeClass() {
            return HexNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public HexNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<HexNode> getInstance() {
            return HEX_NODE_FACTORY_INSTANCE;
        }

        private static final HexNodeFactory HEX_NODE_FACTORY_INSTANCE = new HexNodeFactory();

        @NeverDefault
        public static HexNode create() {
            return new HexNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.HexNode.class)
        static final class HexNodeGen extends HexNode {

            private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlinedConditionProfile INLINED_P = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                            STATE_0_UPDATER.subUpdater(2, 2)));
            /**
             * Inlined byte-to-hex helper in six bits, 4 to 9, plus the two Node fields h_field1_
             * and h_field2_.
             */
            private static final ByteToHexNode INLINED_H = ByteToHexNodeGen.inline(InlineSupport.InlineTarget.create(ByteToHexNode.class,
                            STATE_0_UPDATER.subUpdater(4, 6),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "h_field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "h_field2_", Node.class)));
            /**
             * Raise node in bit 10, the highest bit this node uses.
             */
            private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            STATE_0_UPDATER.subUpdater(10, 1)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Shared ToJavaBytesNode reused by both specializations, created by whichever runs
             * first.
             */
            @Node.Child private MemoryViewNodes.ToJavaBytesNode b;
            /**
             * Storage for the inlined byte-to-hex helper, reached only through its ReferenceField
             * handles.
             */
            @Node.Child @UnsafeAccessedField private Node h_field1_;
            @Node.Child @UnsafeAccessedField private Node h_field2_;

            private HexNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    // The third operand must be a boxed Integer. Any other type, such as a Long,
                    // skips both branches here and reaches the exception in executeAndSpecialize.
                    if (arg2Value instanceof Integer) {
                        int arg2Value_ = (int) arg2Value;
                        if ((state_0 & 0b11) != 0 /* is-active none(PMemoryView, PNone, int, Node, InlinedConditionProfile, ToJavaBytesNode, ByteToHexNode, PRaiseNode) || hex(PMemoryView, byte, int, Node, InlinedConditionProfile, ToJavaBytesNode, ByteToHexNode, PRaiseNode) */) {
                            if (((state_0 & 0b1)) != 0 /* is-active none(PMemoryView, PNone, int, Node, InlinedConditionProfile, ToJavaBytesNode, ByteToHexNode, PRaiseNode) */) {
                                // A PNone second operand selects none; the shared bytes node must
                                // already be published.
                                if (arg1Value instanceof PNone) {
                                    PNone arg1Value_ = (PNone) arg1Value;
                                    MemoryViewNodes.ToJavaBytesNode b_ = b;
                                    if (b_ != null) {
                                        {
                                            Node inliningTarget__ = this;
                                            return none(arg0Value_, arg1Value_, arg2Value_, inliningTarget__, INLINED_P, b_, INLINED_H, INLINED_RAISE_NODE);
                                        }
                                    }
                                }
                            }
                            if ((state_0 & 0b10) != 0 /* is-active hex(PMemoryView, byte, int, Node, InlinedConditionProfile, ToJavaBytesNode, ByteToHexNode, PRaiseNode) */) {
                                if (arg1Value instanceof Byte) {
                                    // The Byte is unboxed so hex receives a primitive byte.
                                    byte arg1Value_ = (byte) arg1Value;
                                    MemoryViewNodes.ToJavaBytesNode b_1 = b;
                                    if (b_1 != null) {
                                        {
                                            Node inliningTarget__ = this;
                                            return hex(arg0Value_, arg1Value_, arg2Value_, inliningTarget__, INLINED_P, b_1, INLINED_H, INLINED_RAISE_NODE);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            /**
             * Slow path. It chooses none for a PNone second operand and hex for a Byte. In both
             * cases the shared b is reused when present and otherwise created and adopted, then
             * published behind a fence only if the field is still empty.
             */
            private TruffleString executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    if (arg2Value instanceof Integer) {
                        int arg2Value_ = (int) arg2Value;
                        Node inliningTarget__ = null;
                        if (arg1Value instanceof PNone) {
                            PNone arg1Value_ = (PNone) arg1Value;
                            inliningTarget__ = this;
                            MemoryViewNodes.ToJavaBytesNode b_shared = this.b;
                            MemoryViewNodes.ToJavaBytesNode b_;
                            if (b_shared != null) {
                                b_ = b_shared;
                            } else {
                                b_ = insert(MemoryViewNodes.ToJavaBytesNode.create());
                                // Records the new node as the shared value, so the publication
                                // step below stores this exact instance.
                                b_shared = b_;
                                if (b_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.b == null) {
                                VarHandle.storeStoreFence();
                                this.b = b_shared;
                            }
                            // Adds bit 0 on top of any existing bits, for example bit 1 when hex
                            // ran first.
                            state_0 = state_0 | 0b1 /* add-active none(PMemoryView, PNone, int, Node, InlinedConditionProfile, ToJavaBytesNode, ByteToHexNode, PRaiseNode) */;
                            state_0_ = state_0;
                            return none(arg0Value_, arg1Value_, arg2Value_, inliningTarget__, INLINED_P, b_, INLINED_H, INLINED_RAISE_NODE);
                        }
                        Node inliningTarget__1 = null;
                        if (arg1Value instanceof Byte) {
                            byte arg1Value_ = (byte) arg1Value;
                            inliningTarget__1 = this;
                            MemoryViewNodes.ToJavaBytesNode b_shared = this.b;
                            MemoryViewNodes.ToJavaBytesNode b_1;
                            if (b_shared != null) {
                                b_1 = b_shared;
                            } else {
                                b_1 = insert(MemoryViewNodes.ToJavaBytesNode.create());
                                b_shared = b_1;
                                if (b_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.b == null) {
                                VarHandle.storeStoreFence();
                                this.b = b_shared;
                            }
                            state_0 = state_0 | 0b10 /* add-active hex(PMemoryView, byte, int, Node, InlinedConditionProfile, ToJavaBytesNode, ByteToHexNode, PRaiseNode) */;
                            state_0_ = state_0;
                            return hex(arg0Value_, arg1Value_, arg2Value_, inliningTarget__1, INLINED_P, b_1, INLINED_H, INLINED_RAISE_NODE);
                        }
                    }
                }
                // Reached for a receiver that is not a PMemoryView, a third operand that is not an
                // Integer, or a second operand that is neither PNone nor Byte.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }
        }

    }

    @GeneratedBy(MemoryViewBuiltins.ToReadonlyNode.class)
    public static final class ToReadonlyNodeFactory implements NodeFactory<MemoryViewBuiltins.ToReadonlyNode> {

        private static final ToReadonlyNodeFactory TO_READONLY_NODE_FACTORY_INSTANCE = new ToReadonlyNodeFactory();

        private ToReadonlyNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.ToReadonlyNode> getNodeClass() {
            return MemoryViewBuiltins.ToReadonlyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.<Class<?>> of());
        }

        @Override
        public MemoryViewBuiltins.ToReadonlyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<MemoryViewBuiltins.ToReadonlyNode> getInstance() {
            return TO_READONLY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.ToReadonlyNode create() {
            return new ToReadonlyNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.ToReadonlyNode.class)
        public static final class ToReadonlyNodeGen extends MemoryViewBuiltins.ToReadonlyNode {

            private static final StateField STATE_0_ToReadonlyNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_ToReadonlyNode_UPDATER.subUpdater(1, 1)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private ToReadonlyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // The bit test and the type check are combined; either failing leads to the slow
                // path.
                if ((state_0 & 0b1) != 0 /* is-active toreadonly(PMemoryView) */ && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    PythonLanguage language__ = PythonLanguage.get(this);
                    Node inliningTarget__ = this;
                    return MemoryViewBuiltins.ToReadonlyNode.toreadonly(arg0Value_, language__, inliningTarget__, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private PMemoryView executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                PythonLanguage language__ = null;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    language__ = PythonLanguage.get(this);
                    inliningTarget__ = this;
                    // Sets bit 0 with nothing to create, so the first call and all later ones run
                    // the same toreadonly call.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active toreadonly(PMemoryView) */;
                    return MemoryViewBuiltins.ToReadonlyNode.toreadonly(arg0Value_, language__, inliningTarget__, INLINED_RAISE_NODE_);
                }
                // Reached only for an operand that is not a PMemoryView.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }

    @GeneratedBy(MemoryViewBuiltins.CastNode.class)
    public static final class CastNodeFactory implements NodeFactory<MemoryViewBuiltins.CastNode> {

        private static final CastNodeFactory CAST_NODE_FACTORY_INSTANCE = new CastNodeFactory();

        private CastNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.CastNode> getNodeClass() {
            return MemoryViewBuiltins.CastNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.<Class<?>> of());
        }

        @Override
        public MemoryViewBuiltins.CastNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<MemoryViewBuiltins.CastNode> getInstance() {
            return CAST_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.CastNode create() {
            return new CastNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.CastNode.class)
        public static final class CastNodeGen extends MemoryViewBuiltins.CastNode {

            private static final StateField STATE_0_CastNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Raise node for the PNone path, in bit 3 of state_0_.
             */
            private static final PRaiseNode INLINED_CAST0_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_CastNode_UPDATER.subUpdater(3, 1)));
            /**
             * The tuple-or-list path keeps its state in Cast1Data.cast1_state_0_: bits 0-6 for
             * sequence storage lookup, 7-16 for the scalar item read, 17-21 for size conversion
             * and 22 for the raise node, 23 bits in all.
             */
            private static final StateField CAST1_CAST_NODE_CAST1_STATE_0_UPDATER = StateField.create(Cast1Data.lookup_(), "cast1_state_0_");
            /**
             * Sequence storage helper: seven bits and one Node field in Cast1Data.
             */
            private static final GetSequenceStorageNode INLINED_CAST1_GET_SEQUENCE_STORAGE_NODE_ = SequenceNodesFactory.GetSequenceStorageNodeGen.inline(InlineTarget.create(
                            GetSequenceStorageNode.class, CAST1_CAST_NODE_CAST1_STATE_0_UPDATER.subUpdater(0, 7), ReferenceField.create(Cast1Data.lookup_(), "cast1_getSequenceStorageNode__field1_", Node.class)));
            /**
             * Scalar item reader: ten bits, 7 to 16, and two Node fields in Cast1Data.
             */
            private static final GetItemScalarNode INLINED_CAST1_GET_ITEM_SCALAR_NODE_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(InlineTarget.create(
                            GetItemScalarNode.class, CAST1_CAST_NODE_CAST1_STATE_0_UPDATER.subUpdater(7, 10), ReferenceField.create(Cast1Data.lookup_(), "cast1_getItemScalarNode__field1_", Node.class),
                            ReferenceField.create(Cast1Data.lookup_(), "cast1_getItemScalarNode__field2_", Node.class)));
            /**
             * Size conversion helper: five bits, 17 to 21, and one Node field.
             */
            private static final PyNumberAsSizeNode INLINED_CAST1_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineTarget.create(
                            PyNumberAsSizeNode.class, CAST1_CAST_NODE_CAST1_STATE_0_UPDATER.subUpdater(17, 5), ReferenceField.create(Cast1Data.lookup_(), "cast1_asSizeNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_CAST1_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, CAST1_CAST_NODE_CAST1_STATE_0_UPDATER.subUpdater(22, 1)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Shared by the PNone and tuple-or-list paths; set once by whichever runs first.
             */
            @Child private CodePointLengthNode lengthNode;
            @Child private CodePointAtIndexNode atIndexNode;
            /**
             * Data node for the tuple-or-list path; null until that path specializes.
             */
            @Child private Cast1Data cast1_cache;

            private CastNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_;
                // Mask 0b111 covers all three specializations. The receiver must be a PMemoryView
                // and the second operand a TruffleString before any branch is tried.
                if ((state_0 & 0b111) != 0 /* is-active cast(PNone) || cast(tuple or list) || error */ && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_ = (TruffleString) arg1Value;
                        if ((state_0 & 0b1) != 0 /* is-active cast(PNone) */ && arg2Value instanceof PNone) {
                            PNone arg2Value_ = (PNone) arg2Value;
                            CodePointLengthNode lengthNode_ = this.lengthNode;
                            if (lengthNode_ != null) {
                                CodePointAtIndexNode atIndexNode_ = this.atIndexNode;
                                if (atIndexNode_ != null) {
                                    Node inliningTarget__ = this;
                                    return MemoryViewBuiltins.CastNode.cast(arg0Value_, arg1Value_, arg2Value_, inliningTarget__, lengthNode_, atIndexNode_, INLINED_CAST0_RAISE_NODE_);
                                }
                            }
                        }
                        if ((state_0 & 0b110) != 0 /* is-active cast(tuple or list) || error */) {
                            if ((state_0 & 0b10) != 0 /* is-active cast(tuple or list) */) {
                                Cast1Data s1_ = this.cast1_cache;
                                if (s1_ != null) {
                                    CodePointLengthNode lengthNode_1 = this.lengthNode;
                                    if (lengthNode_1 != null) {
                                        CodePointAtIndexNode atIndexNode_1 = this.atIndexNode;
                                        // Accepts a tuple or a list as third operand. This path
                                        // runs with s1_ as inlining target, so its helpers find
                                        // their state in Cast1Data.
                                        if (atIndexNode_1 != null && (PGuards.isPTuple(arg2Value) || PGuards.isList(arg2Value))) {
                                            Node inliningTarget__1 = s1_;
                                            return MemoryViewBuiltins.CastNode.cast(frameValue, arg0Value_, arg1Value_, arg2Value,
                                                            inliningTarget__1, INLINED_CAST1_GET_SEQUENCE_STORAGE_NODE_, INLINED_CAST1_GET_ITEM_SCALAR_NODE_, INLINED_CAST1_AS_SIZE_NODE_, lengthNode_1, atIndexNode_1, INLINED_CAST1_RAISE_NODE_);
                                        }
                                    }
                                }
                            }
                            // The error guard excludes tuples, lists and PNone; for example, an
                            // int third operand reaches it.
                            if ((state_0 & 0b100) != 0 /* is-active error */ && !PGuards.isPTuple(arg2Value) && !PGuards.isList(arg2Value) && !PGuards.isPNone(arg2Value)) {
                                Node inliningTarget__2 = this;
                                return MemoryViewBuiltins.CastNode.error(arg0Value_, arg1Value_, arg2Value, inliningTarget__2);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Slow path in the fast path's order, returning a PMemoryView. The third operand picks
             * the case: PNone, tuple or list, or anything else.
             */
            private PMemoryView executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_ = (TruffleString) arg1Value;
                        Node inliningTarget__ = null;
                        if (arg2Value instanceof PNone) {
                            PNone arg2Value_ = (PNone) arg2Value;
                            inliningTarget__ = this;
                            // Reuses the shared length node if present, otherwise creates and
                            // adopts one; the field is then published behind a fence only if still
                            // empty.
                            CodePointLengthNode lengthNode__shared = this.lengthNode;
                            CodePointLengthNode lengthNode_;
                            if (lengthNode__shared != null) {
                                lengthNode_ = lengthNode__shared;
                            } else {
                                lengthNode_ = this.insert(CodePointLengthNode.create());
                                if (lengthNode_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.lengthNode == null) {
                                VarHandle.storeStoreFence();
                                this.lengthNode = lengthNode_;
                            }
                            CodePointAtIndexNode atIndexNode__shared = this.atIndexNode;
                            CodePointAtIndexNode atIndexNode_;
                            if (atIndexNode__shared != null) {
                                atIndexNode_ = atIndexNode__shared;
                            } else {
                                atIndexNode_ = this.insert(CodePointAtIndexNode.create());
                                if (atIndexNode_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.atIndexNode == null) {
                                VarHandle.storeStoreFence();
                                this.atIndexNode = atIndexNode_;
                            }
                            // Bit 0 is added after both shared nodes are published.
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-active cast(PNone) */;
                            return MemoryViewBuiltins.CastNode.cast(arg0Value_, arg1Value_, arg2Value_, inliningTarget__, lengthNode_, atIndexNode_, INLINED_CAST0_RAISE_NODE_);
                        }
                        Node inliningTarget__1 = null;
                        if (PGuards.isPTuple(arg2Value) || PGuards.isList(arg2Value)) {
                            // A fresh Cast1Data is adopted first. Shared nodes created on this
                            // path are adopted under s1_ but stored in the fields on this node, so
                            // the PNone path can reuse them.
                            Cast1Data s1_ = this.insert(new Cast1Data());
                            inliningTarget__1 = s1_;
                            CodePointLengthNode lengthNode_1_shared = this.lengthNode;
                            CodePointLengthNode lengthNode_1;
                            if (lengthNode_1_shared != null) {
                                lengthNode_1 = lengthNode_1_shared;
                            } else {
                                lengthNode_1 = s1_.insert(CodePointLengthNode.create());
                                if (lengthNode_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.lengthNode == null) {
                                this.lengthNode = lengthNode_1;
                            }
                            CodePointAtIndexNode atIndexNode_1_shared = this.atIndexNode;
                            CodePointAtIndexNode atIndexNode_1;
                            if (atIndexNode_1_shared != null) {
                                atIndexNode_1 = atIndexNode_1_shared;
                            } else {
                                atIndexNode_1 = s1_.insert(CodePointAtIndexNode.create());
                                if (atIndexNode_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.atIndexNode == null) {
                                this.atIndexNode = atIndexNode_1;
                            }
                            // One fence orders all creations above before the data node becomes
                            // reachable through cast1_cache.
                            VarHandle.storeStoreFence();
                            this.cast1_cache = s1_;
                            this.state_0_ = state_0 = state_0 | 0b10 /* add-active cast(tuple or list) */;
                            return MemoryViewBuiltins.CastNode.cast(frameValue, arg0Value_, arg1Value_, arg2Value,
                                            inliningTarget__1, INLINED_CAST1_GET_SEQUENCE_STORAGE_NODE_, INLINED_CAST1_GET_ITEM_SCALAR_NODE_, INLINED_CAST1_AS_SIZE_NODE_, lengthNode_1, atIndexNode_1, INLINED_CAST1_RAISE_NODE_);
                        }
                        Node inliningTarget__2 = null;
                        // Everything that is not a tuple, list or PNone activates error, which
                        // needs no cache.
                        if (!PGuards.isPTuple(arg2Value) && !PGuards.isList(arg2Value) && !PGuards.isPNone(arg2Value)) {
                            inliningTarget__2 = this;
                            this.state_0_ = state_0 = state_0 | 0b100 /* add-active error */;
                            return MemoryViewBuiltins.CastNode.error(arg0Value_, arg1Value_, arg2Value, inliningTarget__2);
                        }
                    }
                }
                // Reached when the receiver is not a PMemoryView or the second operand is not a
                // TruffleString.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

            @GeneratedBy(MemoryViewBuiltins.CastNode.class)
            @DenyReplace
            private static final class Cast1Data extends Node implements SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int cast1_state_0_;
                @Child @UnsafeAccessedField private Node cast1_getSequenceStorageNode__field1_;
                @Child @UnsafeAccessedField private Node cast1_getItemScalarNode__field1_;
                @Child @UnsafeAccessedField private Node cast1_getItemScalarNode__field2_;
                @Child @UnsafeAccessedField private Node cast1_asSizeNode__field1_;

                Cast1Data() {
                }

                /**
                 * Lookup able to reach this class's private fields, used by the static handles in
                 * CastNodeGen.
                 */
                private static Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

    }

    @GeneratedBy(MemoryViewBuiltins.LenNode.class)
    public static final class LenNodeFactory implements NodeFactory<MemoryViewBuiltins.LenNode> {

        private static final LenNodeFactory LEN_NODE_FACTORY_INSTANCE = new LenNodeFactory();

        private LenNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.LenNode> getNodeClass() {
            return MemoryViewBuiltins.LenNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.<Class<?>> of());
        }

        @Override
        public MemoryViewBuiltins.LenNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the shared Uncached node, which runs without specialization state and is not
         * adopted into a tree.
         */
        @Override
        public MemoryViewBuiltins.LenNode getUncachedInstance() {
            return LenNodeGen.UNCACHED;
        }

        public static NodeFactory<MemoryViewBuiltins.LenNode> getInstance() {
            return LEN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.LenNode create() {
            return new LenNodeGen();
        }

        @NeverDefault
        public static MemoryViewBuiltins.LenNode getUncached() {
            return LenNodeGen.UNCACHED;
        }

        @GeneratedBy(MemoryViewBuiltins.LenNode.class)
        public static final class LenNodeGen extends MemoryViewBuiltins.LenNode {

            private static final StateField STATE_0_LenNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlinedConditionProfile INLINED_ZERO_DIM_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_LenNode_UPDATER.subUpdater(1, 2)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_LenNode_UPDATER.subUpdater(3, 1)));

            /**
             * One uncached instance shared by all callers.
             */
            private static final Uncached UNCACHED = new Uncached();

            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private LenNodeGen() {
            }

            @Override
            public int executeInt(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0 /* is-active len(PMemoryView) */ && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    Node inliningTarget__ = this;
                    // Passes this node as the inlining target so the static profile and raise node
                    // use this node's state bits.
                    return MemoryViewBuiltins.LenNode.len(arg0Value_, inliningTarget__, INLINED_ZERO_DIM_PROFILE_, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private int executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    inliningTarget__ = this;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active len(PMemoryView) */;
                    return MemoryViewBuiltins.LenNode.len(arg0Value_, inliningTarget__, INLINED_ZERO_DIM_PROFILE_, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node thisNode_, Object arg0Value) {
                return new UnsupportedSpecializationException(thisNode_, null, arg0Value);
            }

            @GeneratedBy(MemoryViewBuiltins.LenNode.class)
            @DenyReplace
            private static final class Uncached extends MemoryViewBuiltins.LenNode implements UnadoptableNode {

                @Override
                public int executeInt(VirtualFrame frameValue, Object arg0Value) {
                    if (arg0Value instanceof PMemoryView) {
                        PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                        return MemoryViewBuiltins.LenNode.len(arg0Value_, this, InlinedConditionProfile.getUncached(), PRaiseNode.getUncached());
                    }
                    throw newUnsupportedSpecializationException1(this, arg0Value);
                }
            }
        }

    }

    @GeneratedBy(MemoryViewBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<MemoryViewBuiltins.ReprNode> {

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        private ReprNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.ReprNode> getNodeClass() {
            return MemoryViewBuiltins.ReprNode.class;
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
        public MemoryViewBuiltins.ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<MemoryViewBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.ReprNode.class)
        static final class ReprNodeGen extends MemoryViewBuiltins.ReprNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0) {
                {
                    int state = state_0_;
                    // Zero means unspecialized; bit 0 is the only bit ever set.
                    if (state != 0 /* is-active ReprNode.repr(PMemoryView, SimpleTruffleStringFormatNode) */) {
                        if (arg0 instanceof PMemoryView) {
                            PMemoryView arg0Cast0 = (PMemoryView) arg0;
                            StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.simpleTruffleStringFormatNode_;
                            if (simpleTruffleStringFormatNode__ != null) {
                                return repr(arg0Cast0, simpleTruffleStringFormatNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0);
            }

            private TruffleString executeAndSpecialize(Object arg0) {
                int state = state_0_;
                if (arg0 instanceof PMemoryView) {
                    PMemoryView arg0Cast0 = (PMemoryView) arg0;
                    // The format node is adopted, null-checked and published behind a fence before
                    // the state is updated.
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                    Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                    state_0_ = state | 0b1 /* add-active ReprNode.repr(PMemoryView, SimpleTruffleStringFormatNode) */;
                    return repr(arg0Cast0, simpleTruffleStringFormatNode__);
                }
                // Reached only for an operand that is not a PMemoryView.
                throw new UnsupportedSpecializationException(this, null, arg0);
            }
        }

    }

    @GeneratedBy(MemoryViewBuiltins.HashNode.class)
    public static final class HashNodeFactory implements NodeFactory<MemoryViewBuiltins.HashNode> {

        private static final HashNodeFactory HASH_NODE_FACTORY_INSTANCE = new HashNodeFactory();

        private HashNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.HashNode> getNodeClass() {
            return MemoryViewBuiltins.HashNode.class;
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
        public MemoryViewBuiltins.HashNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MemoryViewBuiltins.HashNode> getInstance() {
            return HASH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.HashNode create() {
            return new HashNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.HashNode.class)
        public static final class HashNodeGen extends MemoryViewBuiltins.HashNode {

            private static final InlineSupport.StateField STATE_0_HashNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * First condition profile, in bits 1 and 2.
             */
            private static final InlinedConditionProfile INLINED_CACHED_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_HashNode_UPDATER.subUpdater(1, 2)));

            /**
             * Second condition profile, in bits 3 and 4.
             */
            private static final InlinedConditionProfile INLINED_WRITABLE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_HashNode_UPDATER.subUpdater(3, 2)));

            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_HashNode_UPDATER.subUpdater(5, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private MemoryViewNodes.ToJavaBytesNode toJavaBytesNode_;

            private HashNodeGen() {
            }

            @Override
            public long executeLong(VirtualFrame frameValue, Object arg0) {
                {
                    int state = state_0_;
                    if ((state & 0b1) != 0 /* is-active HashNode.hash(PMemoryView, Node, InlinedConditionProfile, InlinedConditionProfile, ToJavaBytesNode, PRaiseNode) */) {
                        if (arg0 instanceof PMemoryView) {
                            PMemoryView arg0Cast0 = (PMemoryView) arg0;
                            Node inliningTarget__ = this;
                            MemoryViewNodes.ToJavaBytesNode toJavaBytesNode__ = this.toJavaBytesNode_;
                            // The bytes node must be visible as well as the bit; otherwise the
                            // call falls through to specialization.
                            if (toJavaBytesNode__ != null) {
                                return MemoryViewBuiltins.HashNode.hash(arg0Cast0, inliningTarget__, INLINED_CACHED_PROFILE_, INLINED_WRITABLE_PROFILE_, toJavaBytesNode__, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0);
            }

            private long executeAndSpecialize(Object arg0) {
                int state = state_0_;
                Node inliningTarget__ = null;
                if (arg0 instanceof PMemoryView) {
                    PMemoryView arg0Cast0 = (PMemoryView) arg0;
                    inliningTarget__ = this;
                    // Adopts and publishes the bytes node before setting bit 0, so the fast path's
                    // null check guards against a partly published node.
                    MemoryViewNodes.ToJavaBytesNode toJavaBytesNode__ = insert(MemoryViewNodes.ToJavaBytesNode.create());
                    Objects.requireNonNull(toJavaBytesNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.toJavaBytesNode_ = toJavaBytesNode__;
                    state_0_ = state | 0b1 /* add-active HashNode.hash(PMemoryView, Node, InlinedConditionProfile, InlinedConditionProfile, ToJavaBytesNode, PRaiseNode) */;
                    return MemoryViewBuiltins.HashNode.hash(arg0Cast0, inliningTarget__, INLINED_CACHED_PROFILE_, INLINED_WRITABLE_PROFILE_, toJavaBytesNode__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0);
            }
        }

    }

    @GeneratedBy(MemoryViewBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<MemoryViewBuiltins.IterNode> {

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        private IterNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.IterNode> getNodeClass() {
            return MemoryViewBuiltins.IterNode.class;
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
        public MemoryViewBuiltins.IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MemoryViewBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.IterNode create() {
            return new IterNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.IterNode.class)
        public static final class IterNodeGen extends MemoryViewBuiltins.IterNode {

            private static final InlineSupport.StateField STATE_0_IterNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            private static final InlinedConditionProfile INLINED_ZERO_DIM_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_IterNode_UPDATER.subUpdater(1, 2)));

            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_IterNode_UPDATER.subUpdater(3, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0) {
                {
                    int state = state_0_;
                    if ((state & 0b1) != 0 /* is-active IterNode.iter(PMemoryView, Node, PythonLanguage, InlinedConditionProfile, PRaiseNode) */) {
                        if (arg0 instanceof PMemoryView) {
                            PMemoryView arg0Cast0 = (PMemoryView) arg0;
                            Node inliningTarget__ = this;
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return iter(arg0Cast0, inliningTarget__, language__, INLINED_ZERO_DIM_PROFILE_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0);
            }

            private Object executeAndSpecialize(Object arg0) {
                int state = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arg0 instanceof PMemoryView) {
                    PMemoryView arg0Cast0 = (PMemoryView) arg0;
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    // Nothing is cached, so the bit alone activates the fast path.
                    state_0_ = state | 0b1 /* add-active IterNode.iter(PMemoryView, Node, PythonLanguage, InlinedConditionProfile, PRaiseNode) */;
                    return iter(arg0Cast0, inliningTarget__, language__, INLINED_ZERO_DIM_PROFILE_, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0);
            }
        }

    }

    @GeneratedBy(MemoryViewBuiltins.EnterNode.class)
    public static final class EnterNodeFactory implements NodeFactory<MemoryViewBuiltins.EnterNode> {

        private static final EnterNodeFactory ENTER_NODE_FACTORY_INSTANCE = new EnterNodeFactory();

        private EnterNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.EnterNode> getNodeClass() {
            return MemoryViewBuiltins.EnterNode.class;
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
        public MemoryViewBuiltins.EnterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MemoryViewBuiltins.EnterNode> getInstance() {
            return ENTER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.EnterNode create() {
            return new EnterNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.EnterNode.class)
        public static final class EnterNodeGen extends MemoryViewBuiltins.EnterNode {

            private static final InlineSupport.StateField STATE_0_EnterNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_EnterNode_UPDATER.subUpdater(1, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private EnterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0) {
                {
                    int state = state_0_;
                    if ((state & 0b1) != 0 /* is-active EnterNode.enter(PMemoryView, Node, PRaiseNode) */) {
                        if (arg0 instanceof PMemoryView) {
                            PMemoryView arg0Cast0 = (PMemoryView) arg0;
                            Node inliningTarget__ = this;
                            return enter(arg0Cast0, inliningTarget__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0);
            }

            private Object executeAndSpecialize(Object arg0) {
                int state = state_0_;
                Node inliningTarget__ = null;
                if (arg0 instanceof PMemoryView) {
                    PMemoryView arg0Cast0 = (PMemoryView) arg0;
                    inliningTarget__ = this;
                    // Sets bit 0 and runs enter with this node as inlining target.
                    state_0_ = state | 0b1 /* add-active EnterNode.enter(PMemoryView, Node, PRaiseNode) */;
                    return enter(arg0Cast0, inliningTarget__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0);
            }
        }

    }

    @GeneratedBy(MemoryViewBuiltins.ExitNode.class)
    public static final class ExitNodeFactory implements NodeFactory<MemoryViewBuiltins.ExitNode> {

        private static final ExitNodeFactory EXIT_NODE_FACTORY_INSTANCE = new ExitNodeFactory();

        private ExitNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.ExitNode> getNodeClass() {
            return MemoryViewBuiltins.ExitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public MemoryViewBuiltins.ExitNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MemoryViewBuiltins.ExitNode> getInstance() {
            return EXIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.ExitNode create() {
            return new ExitNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.ExitNode.class)
        public static final class ExitNodeGen extends MemoryViewBuiltins.ExitNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private MemoryViewNodes.ReleaseNode releaseNode_;

            private ExitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0, Object arg1, Object arg2, Object arg3) {
                {
                    int state = state_0_;
                    // Any non-zero state means exit is active; only bit 0 is ever set.
                    if (state != 0 /* is-active ExitNode.exit(VirtualFrame, PMemoryView, Object, Object, Object, ReleaseNode) */) {
                        if (arg0 instanceof PMemoryView) {
                            PMemoryView arg0Cast0 = (PMemoryView) arg0;
                            MemoryViewNodes.ReleaseNode releaseNode__ = this.releaseNode_;
                            if (releaseNode__ != null) {
                                return exit(frameValue, arg0Cast0, arg1, arg2, arg3, releaseNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0, arg1, arg2, arg3);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0, Object arg1, Object arg2, Object arg3) {
                int state = state_0_;
                if (arg0 instanceof PMemoryView) {
                    PMemoryView arg0Cast0 = (PMemoryView) arg0;
                    // The release node is adopted, null-checked and published behind a fence
                    // before the state changes.
                    MemoryViewNodes.ReleaseNode releaseNode__ = insert(MemoryViewNodesFactory.ReleaseNodeGen.create());
                    Objects.requireNonNull(releaseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.releaseNode_ = releaseNode__;
                    state_0_ = state | 0b1 /* add-active ExitNode.exit(VirtualFrame, PMemoryView, Object, Object, Object, ReleaseNode) */;
                    return exit(frameValue, arg0Cast0, arg1, arg2, arg3, releaseNode__);
                }
                // Reached only when the receiver is not a PMemoryView; all four operands are
                // recorded.
                throw new UnsupportedSpecializationException(this, null, arg0, arg1, arg2, arg3);
            }
        }

    }

    @GeneratedBy(MemoryViewBuiltins.ReleaseNode.class)
    public static final class ReleaseNodeFactory implements NodeFactory<MemoryViewBuiltins.ReleaseNode> {

        private static final ReleaseNodeFactory RELEASE_NODE_FACTORY_INSTANCE = new ReleaseNodeFactory();

        private ReleaseNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.ReleaseNode> getNodeClass() {
            return MemoryViewBuiltins.ReleaseNode.class;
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
        public MemoryViewBuiltins.ReleaseNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MemoryViewBuiltins.ReleaseNode> getInstance() {
            return RELEASE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.ReleaseNode create() {
            return new ReleaseNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.ReleaseNode.class)
        public static final class ReleaseNodeGen extends MemoryViewBuiltins.ReleaseNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private MemoryViewNodes.ReleaseNode releaseNode_;

            private ReleaseNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0) {
                {
                    int state = state_0_;
                    if (state != 0 /* is-active ReleaseNode.release(VirtualFrame, PMemoryView, ReleaseNode) */) {
                        if (arg0 instanceof PMemoryView) {
                            PMemoryView arg0Cast0 = (PMemoryView) arg0;
                            MemoryViewNodes.ReleaseNode releaseNode__ = this.releaseNode_;
                            if (releaseNode__ != null) {
                                return release(frameValue, arg0Cast0, releaseNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0) {
                int state = state_0_;
                if (arg0 instanceof PMemoryView) {
                    PMemoryView arg0Cast0 = (PMemoryView) arg0;
                    // Same publication order as in the other cached nodes: adopt, null-check,
                    // fence, store the field, then set the bit.
                    MemoryViewNodes.ReleaseNode releaseNode__ = insert(MemoryViewNodesFactory.ReleaseNodeGen.create());
                    Objects.requireNonNull(releaseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.releaseNode_ = releaseNode__;
                    state_0_ = state | 0b1 /* add-active ReleaseNode.release(VirtualFrame, PMemoryView, ReleaseNode) */;
                    return release(frameValue, arg0Cast0, releaseNode__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0);
            }
        }

    }

    @GeneratedBy(MemoryViewBuiltins.ItemSizeNode.class)
    public static final class ItemSizeNodeFactory implements NodeFactory<MemoryViewBuiltins.ItemSizeNode> {

        private static final ItemSizeNodeFactory ITEM_SIZE_NODE_FACTORY_INSTANCE = new ItemSizeNodeFactory();

        private ItemSizeNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.ItemSizeNode> getNodeClass() {
            return MemoryViewBuiltins.ItemSizeNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public MemoryViewBuiltins.ItemSizeNode createNode(Object... arguments) {
            if (arguments.length != 0) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create();
        }

        public static NodeFactory<MemoryViewBuiltins.ItemSizeNode> getInstance() {
            return ITEM_SIZE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.ItemSizeNode create() {
            return new ItemSizeNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.ItemSizeNode.class)
        public static final class ItemSizeNodeGen extends MemoryViewBuiltins.ItemSizeNode {

            private static final InlineSupport.StateField STATE_0_ItemSizeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_ItemSizeNode_UPDATER.subUpdater(1, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private ItemSizeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0 /* is-active PMemoryView(PMemoryView) */ && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    // Passes this node as inlining target, so the shared raise node uses this
                    // node's bit 1.
                    Node inliningTarget__ = (this);
                    return MemoryViewBuiltins.ItemSizeNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private int executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    inliningTarget__ = (this);
                    // Bit 0 is set with nothing to create.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active PMemoryView(PMemoryView) */;
                    return MemoryViewBuiltins.ItemSizeNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    @GeneratedBy(MemoryViewBuiltins.NBytesNode.class)
    public static final class NBytesNodeFactory implements NodeFactory<MemoryViewBuiltins.NBytesNode> {

        private static final NBytesNodeFactory NBYTES_NODE_FACTORY_INSTANCE = new NBytesNodeFactory();

        private NBytesNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.NBytesNode> getNodeClass() {
            return MemoryViewBuiltins.NBytesNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public MemoryViewBuiltins.NBytesNode createNode(Object... arguments) {
            if (arguments.length != 0) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create();
        }

        public static NodeFactory<MemoryViewBuiltins.NBytesNode> getInstance() {
            return NBYTES_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.NBytesNode create() {
            return new NBytesNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.NBytesNode.class)
        public static final class NBytesNodeGen extends MemoryViewBuiltins.NBytesNode {

            private static final InlineSupport.StateField STATE_0_NBytesNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_NBytesNode_UPDATER.subUpdater(1, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private NBytesNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0 /* is-active PMemoryView(PMemoryView) */ && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    Node inliningTarget__ = (this);
                    return MemoryViewBuiltins.NBytesNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private int executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    inliningTarget__ = (this);
                    // Activates get; later calls with a PMemoryView stay on the fast path.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active PMemoryView(PMemoryView) */;
                    return MemoryViewBuiltins.NBytesNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    @GeneratedBy(MemoryViewBuiltins.ObjNode.class)
    public static final class ObjNodeFactory implements NodeFactory<MemoryViewBuiltins.ObjNode> {

        private static final ObjNodeFactory OBJ_NODE_FACTORY_INSTANCE = new ObjNodeFactory();

        private ObjNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.ObjNode> getNodeClass() {
            return MemoryViewBuiltins.ObjNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public MemoryViewBuiltins.ObjNode createNode(Object... arguments) {
            if (arguments.length != 0) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create();
        }

        public static NodeFactory<MemoryViewBuiltins.ObjNode> getInstance() {
            return OBJ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.ObjNode create() {
            return new ObjNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.ObjNode.class)
        public static final class ObjNodeGen extends MemoryViewBuiltins.ObjNode {

            private static final InlineSupport.StateField STATE_0_ObjNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_ObjNode_UPDATER.subUpdater(1, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private ObjNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0 /* is-active PMemoryView(PMemoryView) */ && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    Node inliningTarget__ = (this);
                    return MemoryViewBuiltins.ObjNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    inliningTarget__ = (this);
                    // Sets bit 0; there is no cache, so nothing else needs publishing.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active PMemoryView(PMemoryView) */;
                    return MemoryViewBuiltins.ObjNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    @GeneratedBy(MemoryViewBuiltins.FormatNode.class)
    public static final class FormatNodeFactory implements NodeFactory<MemoryViewBuiltins.FormatNode> {

        private static final FormatNodeFactory FORMAT_NODE_FACTORY_INSTANCE = new FormatNodeFactory();

        private FormatNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.FormatNode> getNodeClass() {
            return MemoryViewBuiltins.FormatNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public MemoryViewBuiltins.FormatNode createNode(Object... arguments) {
            if (arguments.length != 0) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create();
        }

        public static NodeFactory<MemoryViewBuiltins.FormatNode> getInstance() {
            return FORMAT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.FormatNode create() {
            return new FormatNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.FormatNode.class)
        public static final class FormatNodeGen extends MemoryViewBuiltins.FormatNode {

            private static final InlineSupport.StateField STATE_0_FormatNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_FormatNode_UPDATER.subUpdater(1, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private FormatNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0 /* is-active PMemoryView(PMemoryView) */ && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    Node inliningTarget__ = (this);
                    return MemoryViewBuiltins.FormatNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    inliningTarget__ = (this);
                    // Activates the only specialization and delegates to FormatNode.get.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active PMemoryView(PMemoryView) */;
                    return MemoryViewBuiltins.FormatNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    @GeneratedBy(MemoryViewBuiltins.ShapeNode.class)
    public static final class ShapeNodeFactory implements NodeFactory<MemoryViewBuiltins.ShapeNode> {

        private static final ShapeNodeFactory SHAPE_NODE_FACTORY_INSTANCE = new ShapeNodeFactory();

        private ShapeNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.ShapeNode> getNodeClass() {
            return MemoryViewBuiltins.ShapeNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public MemoryViewBuiltins.ShapeNode createNode(Object... arguments) {
            if (arguments.length != 0) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create();
        }

        public static NodeFactory<MemoryViewBuiltins.ShapeNode> getInstance() {
            return SHAPE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.ShapeNode create() {
            return new ShapeNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.ShapeNode.class)
        public static final class ShapeNodeGen extends MemoryViewBuiltins.ShapeNode {

            private static final InlineSupport.StateField STATE_0_ShapeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Condition profile in bits 1 and 2, passed to ShapeNode.get.
             */
            private static final InlinedConditionProfile INLINED_NULL_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_ShapeNode_UPDATER.subUpdater(1, 2)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_ShapeNode_UPDATER.subUpdater(3, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private ShapeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0 /* is-active PMemoryView(PMemoryView) */ && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    Node inliningTarget__ = (this);
                    PythonLanguage language__ = PythonLanguage.get(this);
                    return MemoryViewBuiltins.ShapeNode.get(arg0Value_, inliningTarget__, language__, INLINED_NULL_PROFILE_, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    inliningTarget__ = (this);
                    language__ = PythonLanguage.get(this);
                    // Sets bit 0 and delegates; nothing is cached.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active PMemoryView(PMemoryView) */;
                    return MemoryViewBuiltins.ShapeNode.get(arg0Value_, inliningTarget__, language__, INLINED_NULL_PROFILE_, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    @GeneratedBy(MemoryViewBuiltins.StridesNode.class)
    public static final class StridesNodeFactory implements NodeFactory<MemoryViewBuiltins.StridesNode> {

        private static final StridesNodeFactory STRIDES_NODE_FACTORY_INSTANCE = new StridesNodeFactory();

        private StridesNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.StridesNode> getNodeClass() {
            return MemoryViewBuiltins.StridesNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public MemoryViewBuiltins.StridesNode createNode(Object... arguments) {
            if (arguments.length != 0) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create();
        }

        public static NodeFactory<MemoryViewBuiltins.StridesNode> getInstance() {
            return STRIDES_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.StridesNode create() {
            return new StridesNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.StridesNode.class)
        public static final class StridesNodeGen extends MemoryViewBuiltins.StridesNode {

            private static final InlineSupport.StateField STATE_0_StridesNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlinedConditionProfile INLINED_NULL_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_StridesNode_UPDATER.subUpdater(1, 2)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_StridesNode_UPDATER.subUpdater(3, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private StridesNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0 /* is-active PMemoryView(PMemoryView) */ && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    Node inliningTarget__ = (this);
                    PythonLanguage language__ = PythonLanguage.get(this);
                    return MemoryViewBuiltins.StridesNode.get(arg0Value_, inliningTarget__, language__, INLINED_NULL_PROFILE_, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    inliningTarget__ = (this);
                    language__ = PythonLanguage.get(this);
                    // Activates get; the profile and raise node keep their own bits.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active PMemoryView(PMemoryView) */;
                    return MemoryViewBuiltins.StridesNode.get(arg0Value_, inliningTarget__, language__, INLINED_NULL_PROFILE_, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    @GeneratedBy(MemoryViewBuiltins.SuboffsetsNode.class)
    public static final class SuboffsetsNodeFactory implements NodeFactory<SuboffsetsNode> {

        private static final SuboffsetsNodeFactory SUBOFFSETS_NODE_FACTORY_INSTANCE = new SuboffsetsNodeFactory();

        private SuboffsetsNodeFactory() {
        }

        public static NodeFactory<SuboffsetsNode> getInstance() {
            return SUBOFFSETS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SuboffsetsNode create() {
            return new SuboffsetsNodeFactory.SuboffsetsNodeGen();
        }

        @Override
        public Class<SuboffsetsNode> getNodeClass() {
            return SuboffsetsNode.class;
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
        public SuboffsetsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return SuboffsetsNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @GeneratedBy(SuboffsetsNode.class)
        public static final class SuboffsetsNodeGen extends SuboffsetsNode {

            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private static final InlineSupport.StateField STATE_0_SuboffsetsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlinedConditionProfile INLINED_NULL_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_SuboffsetsNode_UPDATER.subUpdater(1, 2)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_SuboffsetsNode_UPDATER.subUpdater(3, 1)));

            private SuboffsetsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active specialization 0 get(PMemoryView, Node, PythonLanguage, InlinedConditionProfile, PRaiseNode) */ && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    Node inliningTarget__ = this;
                    PythonLanguage language__ = PythonLanguage.get(this);
                    return SuboffsetsNode.get(arg0Value_, inliningTarget__, language__, INLINED_NULL_PROFILE_, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    // Stores the new state in both the field and the local in one assignment.
                    state_0 = state_0_ = state_0 | 0b1;
                    return SuboffsetsNode.get(arg0Value_, inliningTarget__, language__, INLINED_NULL_PROFILE_, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    @GeneratedBy(MemoryViewBuiltins.ReadonlyNode.class)
    public static final class ReadonlyNodeFactory implements NodeFactory<ReadonlyNode> {

        private static final ReadonlyNodeFactory READONLY_NODE_FACTORY_INSTANCE = new ReadonlyNodeFactory();

        private ReadonlyNodeFactory() {
        }

        public static NodeFactory<ReadonlyNode> getInstance() {
            return READONLY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReadonlyNode create() {
            return new ReadonlyNodeFactory.ReadonlyNodeGen();
        }

        @Override
        public Class<ReadonlyNode> getNodeClass() {
            return ReadonlyNode.class;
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
        public ReadonlyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return ReadonlyNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @GeneratedBy(ReadonlyNode.class)
        public static final class ReadonlyNodeGen extends ReadonlyNode {

            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private static final InlineSupport.StateField STATE_0_ReadonlyNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_ReadonlyNode_UPDATER.subUpdater(1, 1)));

            private ReadonlyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active specialization 0 get(PMemoryView, Node, PRaiseNode) */ && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    Node inliningTarget__ = this;
                    return ReadonlyNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private boolean executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    inliningTarget__ = this;
                    // Sets bit 0 with nothing to create, then delegates.
                    state_0 = state_0_ = state_0 | 0b1;
                    return ReadonlyNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    @GeneratedBy(MemoryViewBuiltins.NDimNode.class)
    public static final class NDimNodeFactory implements NodeFactory<NDimNode> {

        private static final NDimNodeFactory NDIM_NODE_FACTORY_INSTANCE = new NDimNodeFactory();

        private NDimNodeFactory() {
        }

        public static NodeFactory<NDimNode> getInstance() {
            return NDIM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static NDimNode create() {
            return new NDimNodeFactory.NDimNodeGen();
        }

        @Override
        public Class<NDimNode> getNodeClass() {
            return NDimNode.class;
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
        public NDimNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return NDimNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @GeneratedBy(NDimNode.class)
        public static final class NDimNodeGen extends NDimNode {

            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private static final InlineSupport.StateField STATE_0_NDimNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_NDimNode_UPDATER.subUpdater(1, 1)));

            private NDimNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active specialization 0 get(PMemoryView, Node, PRaiseNode) */ && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    Node inliningTarget__ = this;
                    return NDimNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private int executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    inliningTarget__ = this;
                    // Activates get; any later PMemoryView takes the fast path.
                    state_0 = state_0_ = state_0 | 0b1;
                    return NDimNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    @GeneratedBy(MemoryViewBuiltins.CContiguousNode.class)
    public static final class CContiguousNodeFactory implements NodeFactory<CContiguousNode> {

        private static final CContiguousNodeFactory CCONTIGUOUS_NODE_FACTORY_INSTANCE = new CContiguousNodeFactory();

        private CContiguousNodeFactory() {
        }

        public static NodeFactory<CContiguousNode> getInstance() {
            return CCONTIGUOUS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CContiguousNode create() {
            return new CContiguousNodeFactory.CContiguousNodeGen();
        }

        @Override
        public Class<CContiguousNode> getNodeClass() {
            return CContiguousNode.class;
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
        public CContiguousNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return CContiguousNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @GeneratedBy(CContiguousNode.class)
        public static final class CContiguousNodeGen extends CContiguousNode {

            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private static final InlineSupport.StateField STATE_0_CContiguousNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_CContiguousNode_UPDATER.subUpdater(1, 1)));

            private CContiguousNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active specialization 0 get(PMemoryView, Node, PRaiseNode) */ && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    Node inliningTarget__ = this;
                    return CContiguousNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private boolean executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    inliningTarget__ = this;
                    // Sets bit 0; the raise node's bit is left unchanged.
                    state_0 = state_0_ = state_0 | 0b1;
                    return CContiguousNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    @GeneratedBy(MemoryViewBuiltins.FContiguousNode.class)
    public static final class FContiguousNodeFactory implements NodeFactory<FContiguousNode> {

        private static final FContiguousNodeFactory FCONTIGUOUS_NODE_FACTORY_INSTANCE = new FContiguousNodeFactory();

        private FContiguousNodeFactory() {
        }

        public static NodeFactory<FContiguousNode> getInstance() {
            return FCONTIGUOUS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FContiguousNode create() {
            return new FContiguousNodeFactory.FContiguousNodeGen();
        }

        @Override
        public Class<FContiguousNode> getNodeClass() {
            return FContiguousNode.class;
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
        public FContiguousNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return FContiguousNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @GeneratedBy(FContiguousNode.class)
        public static final class FContiguousNodeGen extends FContiguousNode {

            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private static final InlineSupport.StateField STATE_0_FContiguousNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_FContiguousNode_UPDATER.subUpdater(1, 1)));

            private FContiguousNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active specialization 0 get(PMemoryView, Node, PRaiseNode) */ && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    Node inliningTarget__ = this;
                    return FContiguousNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private boolean executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    inliningTarget__ = this;
                    // Activates get and delegates to FContiguousNode.get.
                    state_0 = state_0_ = state_0 | 0b1;
                    return FContiguousNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    @GeneratedBy(MemoryViewBuiltins.ContiguousNode.class)
    public static final class ContiguousNodeFactory implements NodeFactory<ContiguousNode> {

        private static final ContiguousNodeFactory CONTIGUOUS_NODE_FACTORY_INSTANCE = new ContiguousNodeFactory();

        private ContiguousNodeFactory() {
        }

        public static NodeFactory<ContiguousNode> getInstance() {
            return CONTIGUOUS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ContiguousNode create() {
            return new ContiguousNodeFactory.ContiguousNodeGen();
        }

        @Override
        public Class<ContiguousNode> getNodeClass() {
            return ContiguousNode.class;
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
        public ContiguousNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return ContiguousNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @GeneratedBy(ContiguousNode.class)
        public static final class ContiguousNodeGen extends ContiguousNode {

            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private static final InlineSupport.StateField STATE_0_ContiguousNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_ContiguousNode_UPDATER.subUpdater(1, 1)));

            private ContiguousNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Both the bit and the operand type must hold; a first call or any other type goes
                // to executeAndSpecialize.
                if ((state_0 & 0b1) != 0 /* is-active specialization 0 get(PMemoryView, Node, PRaiseNode) */ && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    Node inliningTarget__ = this;
                    return ContiguousNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private boolean executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0_ = state_0 | 0b1;
                    return ContiguousNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                // Reached only for an operand that is not a PMemoryView.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }
}
