/*
 * Builds and runs the specialized nodes behind the zip builtins: construction, next, iter, reduce
 * and setstate. getFactories hands out one singleton factory per node, and each factory checks its
 * create arguments and returns a node subclass. Each node records in its state_0_ bits which
 * specialization paths it has taken. execute takes a fast path when a bit is set and its guard
 * holds; otherwise it drops to the interpreter and calls executeAndSpecialize, which picks the
 * first matching case, installs any cached children, sets the bit and calls the implementation.
 * Inlined helper nodes are packed into bit ranges of the same state words, so those ranges must
 * never overlap.
 */
package com.oracle.graal.python.builtins.objects.iterator;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNext;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNextFactory;
import com.oracle.graal.python.lib.PyIterNextNode;
import com.oracle.graal.python.lib.PyIterNextNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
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
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Container for the five node factories; it holds no state of its own, only nested factory classes
 * and their singletons.
 */
@GeneratedBy(ZipBuiltins.class)
public final class ZipBuiltinsFactory {

    /**
     * The list order is zip construction, next, iter, reduce, then setstate; callers that register
     * builtins iterate this list, so every factory added here must also have a getInstance
     * singleton.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(ZipNodeFactory.getInstance(), NextNodeFactory.getInstance(), IterNodeFactory.getInstance(),
                ReduceNodeFactory.getInstance(), SetStateNodeFactory.getInstance());
    }

    /**
     * Factory for the zip constructor node, which reads its three inputs through ReadArgumentNode
     * children rather than receiving them from the caller.
     */
    @GeneratedBy(ZipBuiltins.ZipNode.class)
    public static final class ZipNodeFactory implements NodeFactory<ZipBuiltins.ZipNode> {

        private ZipNodeFactory() {
        }

        @Override
        public ZipBuiltins.ZipNode createNode(Object... arguments) {
            // Exactly one argument is accepted, and it must be a ReadArgumentNode array or null;
            // any other shape, such as two arrays or a bare node, is rejected with
            // IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<ZipBuiltins.ZipNode> getNodeClass() {
            return ZipBuiltins.ZipNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three ReadArgumentNode entries, matching the three children arguments0_, arguments1_
            // and arguments2_ that ZipNodeGen evaluates in order.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The single constructor signature takes one ReadArgumentNode array, which is what
            // createNode checks for.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        public static NodeFactory<ZipBuiltins.ZipNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static ZipBuiltins.ZipNode create(ReadArgumentNode[] arguments) {
            return new ZipNodeGen(arguments);
        }

        /**
         * Created once when the class loads; getInstance returns this same object on every call.
         */
        private static final ZipNodeFactory INSTANCE = new ZipNodeFactory();

        @GeneratedBy(ZipBuiltins.ZipNode.class)
        public static final class ZipNodeGen extends ZipBuiltins.ZipNode {

            /**
             * state_0_ is split as follows: bits 0 to 2 mark which of the three zip
             * specializations are active, bits 3 and 4 belong to the first getIter, bits 5 and 6
             * to the second, bits 7 and 8 to the condition profile, and bit 9 to the raise node.
             */
            private static final InlineSupport.StateField STATE_0_ZipNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Used only by the first specialization, the one for no keywords or an empty keyword
             * array; its extra child lives in zip0_getIter__field1_.
             */
            private static final PyObjectGetIter INLINED_ZIP0_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_ZipNode_UPDATER.subUpdater(3, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "zip0_getIter__field1_", Node.class)));
            /**
             * Used only by the single-keyword specialization; it is kept separate from the first
             * getIter so the two paths profile independently.
             */
            private static final PyObjectGetIter INLINED_ZIP1_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_ZipNode_UPDATER.subUpdater(5, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "zip1_getIter__field1_", Node.class)));
            private static final InlinedConditionProfile INLINED_ZIP1_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_ZipNode_UPDATER.subUpdater(7, 2)));
            private static final PRaiseNode INLINED_ZIP1_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_ZipNode_UPDATER.subUpdater(9, 1)));

            /**
             * Children filled positionally from the constructor array; a slot whose array entry is
             * absent stays null.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;

            /**
             * Compilation-final, so compiled code treats the active-specialization bits as
             * constants and must be invalidated whenever they change.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Shared between the first two specializations: whichever path runs first creates it,
             * and the other reuses the same node.
             */
            @Node.Child private TypeNodes.GetInstanceShape getInstanceShape;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node zip0_getIter__field1_;
            /**
             * Cached only for the single-keyword path, together with zip1_isTrueNode_; both are
             * set before bit 1 is raised.
             */
            @Node.Child private TruffleString.EqualNode zip1_eqNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node zip1_getIter__field1_;
            @Node.Child private PyObjectIsTrueNode zip1_isTrueNode_;

            private ZipNodeGen(ReadArgumentNode[] arguments) {
                // Reading past the array length yields null instead of throwing, so an array of
                // length 2 leaves arguments2_ null.
                this.arguments0_ = (arguments != null && 0 < arguments.length ? arguments[0] : null);
                this.arguments1_ = (arguments != null && 1 < arguments.length ? arguments[1] : null);
                this.arguments2_ = (arguments != null && 2 < arguments.length ? arguments[2] : null);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // The state is read once into a local so every guard below tests the same
                // snapshot.
                int state_0 = state_0_;
                // All three arguments are evaluated before any guard, so each ReadArgumentNode
                // runs exactly once per call whichever path is chosen.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // Mask 0b111 skips straight to specialization when no path is active yet; every
                // path needs the positional arguments to be an Object array.
                if ((state_0 & 0b111) != 0 && arguments1Value_ instanceof Object[] arguments1Value__) {
                    if ((state_0 & 0b1) != 0) {
                        TypeNodes.GetInstanceShape getInstanceShape__ = this.getInstanceShape;
                        // A null shared node means the first path was never fully set up, so the
                        // call falls through rather than use it.
                        if (getInstanceShape__ != null && ZipBuiltins.ZipNode.isNoneOrEmptyPKeyword(arguments2Value_)) {
                            Node inliningTarget__ = this;
                            return ZipBuiltins.ZipNode.zip(frameValue, arguments0Value_, arguments1Value__, arguments2Value_, inliningTarget__, INLINED_ZIP0_GET_ITER_, getInstanceShape__);
                        }
                    }
                    // Bits 1 and 2 both require a PKeyword array; they split on its length,
                    // exactly one versus any other count.
                    if ((state_0 & 0b110) != 0 && arguments2Value_ instanceof PKeyword[] arguments2Value__1) {
                        if ((state_0 & 0b10) != 0) {
                            TruffleString.EqualNode eqNode__ = this.zip1_eqNode_;
                            if (eqNode__ != null) {
                                PyObjectIsTrueNode isTrueNode__ = this.zip1_isTrueNode_;
                                if (isTrueNode__ != null) {
                                    TypeNodes.GetInstanceShape getInstanceShape__1 = this.getInstanceShape;
                                    // The single-keyword path is taken only when all three of its
                                    // cached nodes are present and the array length is exactly 1.
                                    if (getInstanceShape__1 != null && arguments2Value__1.length == 1) {
                                        Node inliningTarget__1 = this;
                                        return ZipBuiltins.ZipNode.zip(frameValue, arguments0Value_, arguments1Value__, arguments2Value__1, inliningTarget__1, eqNode__, INLINED_ZIP1_GET_ITER_, isTrueNode__, INLINED_ZIP1_PROFILE_, getInstanceShape__1, INLINED_ZIP1_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                        // Covers keyword arrays whose length is not 1, for example two keywords;
                        // this path needs no frame and no cached nodes.
                        if ((state_0 & 0b100) != 0 && arguments2Value__1.length != 1) {
                            Node inliningTarget__2 = this;
                            return ZipBuiltins.ZipNode.zip(arguments0Value_, arguments1Value__, arguments2Value__1, inliningTarget__2);
                        }
                    }
                }
                // Reached when no active path matches; compiled code is invalidated before the
                // state changes, so it never runs with stale constant bits.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Example: with state_0_ equal to 0b101 a call with one keyword misses both active
                // paths, comes here, and leaves the state as 0b111.
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Guards are tried in the same order as in execute, so the first matching case wins
             * and its bit is added to the existing ones.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                if (arguments1Value instanceof Object[] arguments1Value_) {
                    Node inliningTarget__ = null;
                    // Checked before the PKeyword array test, so input accepted by this guard
                    // always selects the first path even when it is a keyword array.
                    if (ZipBuiltins.ZipNode.isNoneOrEmptyPKeyword(arguments2Value)) {
                        inliningTarget__ = this;
                        TypeNodes.GetInstanceShape getInstanceShape__shared = this.getInstanceShape;
                        TypeNodes.GetInstanceShape getInstanceShape__;
                        // Reuses the shared node if the other path already created it, so the two
                        // paths never get two separate copies.
                        if (getInstanceShape__shared != null) {
                            getInstanceShape__ = getInstanceShape__shared;
                        } else {
                            getInstanceShape__ = this.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                            // A null result would be indistinguishable from the uninitialized
                            // state of the shared field, so it is treated as an error.
                            if (getInstanceShape__ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. "
                                        + "Default values are not supported for shared cached initializers "
                                        + "because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.getInstanceShape == null) {
                            // The fence makes the inserted node fully visible before the field
                            // that publishes it, so a thread that sees the field also sees a
                            // complete node.
                            VarHandle.storeStoreFence();
                            this.getInstanceShape = getInstanceShape__;
                        }
                        // The bit is set only after the cached node is stored, keeping the
                        // fast-path rule that a set bit implies its caches exist.
                        this.state_0_ = state_0 = state_0 | 0b1;
                        return ZipBuiltins.ZipNode.zip(frameValue, arguments0Value, arguments1Value_, arguments2Value, inliningTarget__, INLINED_ZIP0_GET_ITER_, getInstanceShape__);
                    }
                    if (arguments2Value instanceof PKeyword[] arguments2Value_1) {
                        Node inliningTarget__1 = null;
                        if (arguments2Value_1.length == 1) {
                            inliningTarget__1 = this;
                            // Each cache is inserted as a child, null-checked, fenced and then
                            // published, in that order, before bit 1 is raised.
                            TruffleString.EqualNode eqNode__ = this.insert(TruffleString.EqualNode.create());
                            Objects.requireNonNull(eqNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                    + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.zip1_eqNode_ = eqNode__;
                            PyObjectIsTrueNode isTrueNode__ = this.insert(PyObjectIsTrueNode.create());
                            Objects.requireNonNull(isTrueNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                    + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.zip1_isTrueNode_ = isTrueNode__;
                            TypeNodes.GetInstanceShape getInstanceShape__1_shared = this.getInstanceShape;
                            TypeNodes.GetInstanceShape getInstanceShape__1;
                            if (getInstanceShape__1_shared != null) {
                                getInstanceShape__1 = getInstanceShape__1_shared;
                            } else {
                                getInstanceShape__1 = this.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                                if (getInstanceShape__1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. "
                                            + "Default values are not supported for shared cached initializers "
                                            + "because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.getInstanceShape == null) {
                                VarHandle.storeStoreFence();
                                this.getInstanceShape = getInstanceShape__1;
                            }
                            this.state_0_ = state_0 = state_0 | 0b10;
                            return ZipBuiltins.ZipNode.zip(frameValue, arguments0Value, arguments1Value_, arguments2Value_1, inliningTarget__1, eqNode__, INLINED_ZIP1_GET_ITER_, isTrueNode__, INLINED_ZIP1_PROFILE_, getInstanceShape__1, INLINED_ZIP1_RAISE_NODE_);
                        }
                        Node inliningTarget__2 = null;
                        // Only reached when the length is not 1, so this branch and the one above
                        // split the keyword arrays with no gap between them.
                        if (arguments2Value_1.length != 1) {
                            inliningTarget__2 = this;
                            this.state_0_ = state_0 = state_0 | 0b100;
                            return ZipBuiltins.ZipNode.zip(arguments0Value, arguments1Value_, arguments2Value_1, inliningTarget__2);
                        }
                    }
                }
                // Thrown when the positional arguments are not an Object array, or when the
                // keyword value is neither accepted by the first guard nor a PKeyword array; the
                // three children and their values are reported.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }
        }
    }

    /**
     * Factory for the node implementing next on a zip object; it takes no constructor arguments.
     */
    @GeneratedBy(ZipBuiltins.NextNode.class)
    public static final class NextNodeFactory implements NodeFactory<ZipBuiltins.NextNode> {

        private NextNodeFactory() {
        }

        @Override
        public ZipBuiltins.NextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<ZipBuiltins.NextNode> getNodeClass() {
            return ZipBuiltins.NextNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One child, the zip object being advanced.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public static NodeFactory<ZipBuiltins.NextNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static ZipBuiltins.NextNode create() {
            return new NextNodeGen();
        }

        private static final NextNodeFactory INSTANCE = new NextNodeFactory();

        @GeneratedBy(ZipBuiltins.NextNode.class)
        public static final class NextNodeGen extends ZipBuiltins.NextNode {

            /**
             * The state word lives in Next0Data, not in this node; bits 0 to 23 belong to getSlots
             * and bits 24 to 27 to callIterNext.
             */
            private static final InlineSupport.StateField NEXT0_NEXT_NODE_NEXT0_STATE_0_UPDATER = InlineSupport.StateField.create(Next0Data.lookup_(), "next0_state_0_");
            private static final TpSlots.GetObjectSlotsNode INLINED_NEXT0_GET_SLOTS_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, NEXT0_NEXT_NODE_NEXT0_STATE_0_UPDATER.subUpdater(0, 24), InlineSupport.ReferenceField.create(Next0Data.lookup_(), "next0_getSlots__field1_", Node.class), InlineSupport.ReferenceField.create(Next0Data.lookup_(), "next0_getSlots__field2_", Node.class), InlineSupport.ReferenceField.create(Next0Data.lookup_(), "next0_getSlots__field3_", Object.class)));
            private static final TpSlotIterNext.CallSlotTpIterNextNode INLINED_NEXT0_CALL_ITER_NEXT_ = TpSlotIterNextFactory.CallSlotTpIterNextNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotIterNext.CallSlotTpIterNextNode.class, NEXT0_NEXT_NODE_NEXT0_STATE_0_UPDATER.subUpdater(24, 4), InlineSupport.ReferenceField.create(Next0Data.lookup_(), "next0_callIterNext__field1_", Node.class), InlineSupport.ReferenceField.create(Next0Data.lookup_(), "next0_callIterNext__field2_", Node.class), InlineSupport.ReferenceField.create(Next0Data.lookup_(), "next0_callIterNext__field3_", Node.class), InlineSupport.ReferenceField.create(Next0Data.lookup_(), "next0_callIterNext__field4_", Node.class)));
            /**
             * Next1Data carries two state words because the inlined PyIterNextNode needs 28 bits
             * of the first word plus 21 of the second.
             */
            private static final InlineSupport.StateField NEXT1_NEXT_NODE_NEXT1_STATE_0_UPDATER = InlineSupport.StateField.create(Next1Data.lookup_(), "next1_state_0_");
            private static final InlineSupport.StateField NEXT1_NEXT_NODE_NEXT1_STATE_1_UPDATER = InlineSupport.StateField.create(Next1Data.lookup_(), "next1_state_1_");
            private static final PyIterNextNode INLINED_NEXT1_NEXT_NODE_ = PyIterNextNodeGen.inline(InlineSupport.InlineTarget.create(PyIterNextNode.class, NEXT1_NEXT_NODE_NEXT1_STATE_0_UPDATER.subUpdater(0, 28), NEXT1_NEXT_NODE_NEXT1_STATE_1_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(Next1Data.lookup_(), "next1_nextNode__field2_", Node.class), InlineSupport.ReferenceField.create(Next1Data.lookup_(), "next1_nextNode__field3_", Node.class), InlineSupport.ReferenceField.create(Next1Data.lookup_(), "next1_nextNode__field4_", Object.class), InlineSupport.ReferenceField.create(Next1Data.lookup_(), "next1_nextNode__field5_", Node.class), InlineSupport.ReferenceField.create(Next1Data.lookup_(), "next1_nextNode__field6_", Node.class), InlineSupport.ReferenceField.create(Next1Data.lookup_(), "next1_nextNode__field7_", Node.class), InlineSupport.ReferenceField.create(Next1Data.lookup_(), "next1_nextNode__field8_", Node.class), InlineSupport.ReferenceField.create(Next1Data.lookup_(), "next1_nextNode__field9_", Node.class), InlineSupport.ReferenceField.create(Next1Data.lookup_(), "next1_nextNode__field10_", Node.class), InlineSupport.ReferenceField.create(Next1Data.lookup_(), "next1_nextNode__field11_", Node.class)));
            /**
             * The raise node takes bit 28 of next1_state_0_, just above the 28 bits already used
             * by the iterator node.
             */
            private static final PRaiseNode INLINED_NEXT1_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, NEXT1_NEXT_NODE_NEXT1_STATE_0_UPDATER.subUpdater(28, 1)));

            /**
             * Bit 0 marks the empty-iterators path, bit 1 the non-strict path and bit 2 the strict
             * path.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Each data node is created on first use of its path, so its inlined fields cost
             * nothing until that path is taken.
             */
            @Node.Child private Next0Data next0_cache;
            @Node.Child private Next1Data next1_cache;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 && arg0Value instanceof PZip arg0Value_) {
                    // An empty iterator array takes doEmpty and is tested first, so the other two
                    // paths only see non-empty arrays.
                    if ((state_0 & 0b1) != 0 && PGuards.isEmpty(arg0Value_.getIterators())) {
                        return ZipBuiltins.NextNode.doEmpty(arg0Value_);
                    }
                    if ((state_0 & 0b10) != 0) {
                        Next0Data s1_ = this.next0_cache;
                        // The non-strict path requires its data node to exist and isStrict to
                        // return false.
                        if (s1_ != null && !PGuards.isEmpty(arg0Value_.getIterators()) && !arg0Value_.isStrict()) {
                            // The data node, not this node, is the inlining target, because the
                            // inlined helpers keep their fields inside Next0Data.
                            Node inliningTarget__ = s1_;
                            PythonLanguage language__ = PythonLanguage.get(s1_);
                            return ZipBuiltins.NextNode.doNext(frameValue, arg0Value_, inliningTarget__, language__, INLINED_NEXT0_GET_SLOTS_, INLINED_NEXT0_CALL_ITER_NEXT_);
                        }
                    }
                    if ((state_0 & 0b100) != 0) {
                        Next1Data s2_ = this.next1_cache;
                        // The strict path mirrors the non-strict one but keeps its helpers in
                        // Next1Data.
                        if (s2_ != null && !PGuards.isEmpty(arg0Value_.getIterators()) && arg0Value_.isStrict()) {
                            Node inliningTarget__1 = s2_;
                            PythonLanguage language__1 = PythonLanguage.get(s2_);
                            return ZipBuiltins.NextNode.doNext(frameValue, arg0Value_, inliningTarget__1, language__1, INLINED_NEXT1_NEXT_NODE_, INLINED_NEXT1_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Emptiness and isStrict split every PZip into exactly one of the three cases, so the
             * final throw is reached only for a non-PZip argument.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PZip arg0Value_) {
                    if (PGuards.isEmpty(arg0Value_.getIterators())) {
                        this.state_0_ = state_0 = state_0 | 0b1;
                        return ZipBuiltins.NextNode.doEmpty(arg0Value_);
                    }
                    Node inliningTarget__ = null;
                    PythonLanguage language__ = null;
                    if (!PGuards.isEmpty(arg0Value_.getIterators()) && !arg0Value_.isStrict()) {
                        // The data node is inserted as a child first so PythonLanguage.get can
                        // resolve the language through it before it is published.
                        Next0Data s1_ = this.insert(new Next0Data());
                        inliningTarget__ = s1_;
                        language__ = PythonLanguage.get(s1_);
                        // Fences before publishing the cache field, so a thread that reads
                        // next0_cache sees a fully built node.
                        VarHandle.storeStoreFence();
                        this.next0_cache = s1_;
                        this.state_0_ = state_0 = state_0 | 0b10;
                        return ZipBuiltins.NextNode.doNext(frameValue, arg0Value_, inliningTarget__, language__, INLINED_NEXT0_GET_SLOTS_, INLINED_NEXT0_CALL_ITER_NEXT_);
                    }
                    Node inliningTarget__1 = null;
                    PythonLanguage language__1 = null;
                    if (!PGuards.isEmpty(arg0Value_.getIterators()) && arg0Value_.isStrict()) {
                        // Same ordering as the non-strict branch: insert, read the language,
                        // fence, publish, then set bit 2.
                        Next1Data s2_ = this.insert(new Next1Data());
                        inliningTarget__1 = s2_;
                        language__1 = PythonLanguage.get(s2_);
                        VarHandle.storeStoreFence();
                        this.next1_cache = s2_;
                        this.state_0_ = state_0 = state_0 | 0b100;
                        return ZipBuiltins.NextNode.doNext(frameValue, arg0Value_, inliningTarget__1, language__1, INLINED_NEXT1_NEXT_NODE_, INLINED_NEXT1_RAISE_NODE_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * Holds the state word and reference fields of the non-strict path's inlined helpers;
             * DenyReplace keeps it from being swapped out of the tree.
             */
            @GeneratedBy(ZipBuiltins.NextNode.class)
            @DenyReplace
            private static final class Next0Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Lets the outer class's static updaters reach this class's private fields through
                 * a lookup that has access to them.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                /**
                 * Updated only through the outer class's StateField updater, which is why it is
                 * marked for unsafe access.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int next0_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node next0_getSlots__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node next0_getSlots__field2_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object next0_getSlots__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node next0_callIterNext__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node next0_callIterNext__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node next0_callIterNext__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node next0_callIterNext__field4_;

                Next0Data() {
                }
            }

            /**
             * Holds the two state words and eleven reference fields used by the strict path's
             * iterator and raise nodes.
             */
            @GeneratedBy(ZipBuiltins.NextNode.class)
            @DenyReplace
            private static final class Next1Data extends Node implements DSLSupport.SpecializationDataNode {

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                /**
                 * Bits 0 to 27 belong to the iterator node and bit 28 to the raise node, as set up
                 * by the outer class's updaters.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int next1_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int next1_state_1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node next1_nextNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node next1_nextNode__field3_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object next1_nextNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node next1_nextNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node next1_nextNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node next1_nextNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node next1_nextNode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node next1_nextNode__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node next1_nextNode__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node next1_nextNode__field11_;

                Next1Data() {
                }
            }
        }
    }

    /**
     * Factory for the iter node, which has one specialization accepting any zip object.
     */
    @GeneratedBy(ZipBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<ZipBuiltins.IterNode> {

        private IterNodeFactory() {
        }

        @Override
        public ZipBuiltins.IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<ZipBuiltins.IterNode> getNodeClass() {
            return ZipBuiltins.IterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public static NodeFactory<ZipBuiltins.IterNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static ZipBuiltins.IterNode create() {
            return new IterNodeGen();
        }

        private static final IterNodeFactory INSTANCE = new IterNodeFactory();

        @GeneratedBy(ZipBuiltins.IterNode.class)
        public static final class IterNodeGen extends ZipBuiltins.IterNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Any non-zero state means the single PZip path is active; no other guard is
                // needed.
                if (state_0 != 0 && arg0Value instanceof PZip arg0Value_) {
                    return ZipBuiltins.IterNode.doPZip(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                // The only case; any non-PZip argument gets an UnsupportedSpecializationException.
                if (arg0Value instanceof PZip arg0Value_) {
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return ZipBuiltins.IterNode.doPZip(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for the reduce node, which needs a strictness profile, a class lookup and the
     * language.
     */
    @GeneratedBy(ZipBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<ZipBuiltins.ReduceNode> {

        private ReduceNodeFactory() {
        }

        @Override
        public ZipBuiltins.ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<ZipBuiltins.ReduceNode> getNodeClass() {
            return ZipBuiltins.ReduceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public static NodeFactory<ZipBuiltins.ReduceNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static ZipBuiltins.ReduceNode create() {
            return new ReduceNodeGen();
        }

        private static final ReduceNodeFactory INSTANCE = new ReduceNodeFactory();

        @GeneratedBy(ZipBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends ZipBuiltins.ReduceNode {

            /**
             * Bit 0 marks the PZip path, bits 1 and 2 belong to the strict profile and bits 3 to
             * 18 to the class lookup.
             */
            private static final InlineSupport.StateField STATE_0_ReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlinedConditionProfile INLINED_STRICT_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_ReduceNode_UPDATER.subUpdater(1, 2)));
            private static final GetClassNode INLINED_GET_CLASS_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_ReduceNode_UPDATER.subUpdater(3, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClass__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClass__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClass__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClass__field2_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The language is fetched on each call rather than cached in a field; only the
                // inlined helpers carry state.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PZip arg0Value_) {
                    Node inliningTarget__ = this;
                    PythonLanguage language__ = PythonLanguage.get(this);
                    return ZipBuiltins.ReduceNode.reduce(arg0Value_, inliningTarget__, INLINED_STRICT_PROFILE_, INLINED_GET_CLASS_, language__);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * With one specialization, the state is simply 0 before the first PZip call and 0b1
             * after it.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                PythonLanguage language__ = null;
                if (arg0Value instanceof PZip arg0Value_) {
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return ZipBuiltins.ReduceNode.reduce(arg0Value_, inliningTarget__, INLINED_STRICT_PROFILE_, INLINED_GET_CLASS_, language__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Unlike the other factories this one is package-private, so it is only reachable from within
     * this package.
     */
    @GeneratedBy(ZipBuiltins.SetStateNode.class)
    static final class SetStateNodeFactory implements NodeFactory<ZipBuiltins.SetStateNode> {

        private SetStateNodeFactory() {
        }

        @Override
        public ZipBuiltins.SetStateNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<ZipBuiltins.SetStateNode> getNodeClass() {
            return ZipBuiltins.SetStateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two children: the zip object and the state value passed to setstate.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // An empty signature: the node is created with no arguments, as createNode checks.
            return List.of(List.of());
        }

        static NodeFactory<ZipBuiltins.SetStateNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static ZipBuiltins.SetStateNode create() {
            return new SetStateNodeGen();
        }

        private static final SetStateNodeFactory INSTANCE = new SetStateNodeFactory();

        @GeneratedBy(ZipBuiltins.SetStateNode.class)
        static final class SetStateNodeGen extends ZipBuiltins.SetStateNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Cached truthiness node passed to doit; the fast path also requires it to be
             * non-null.
             */
            @Node.Child private PyObjectIsTrueNode isTrueNode_;

            private SetStateNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The second argument is not type-checked here; only the first must be a PZip.
                if (state_0 != 0 && arg0Value instanceof PZip arg0Value_) {
                    PyObjectIsTrueNode isTrueNode__ = this.isTrueNode_;
                    if (isTrueNode__ != null) {
                        return doit(frameValue, arg0Value_, arg1Value, isTrueNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value,
                            Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PZip arg0Value_) {
                    // The node is inserted, null-checked, fenced and published before bit 0 is
                    // set, so a set bit always implies a cached node.
                    PyObjectIsTrueNode isTrueNode__ = this.insert(PyObjectIsTrueNode.create());
                    Objects.requireNonNull(isTrueNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.isTrueNode_ = isTrueNode__;
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return doit(frameValue, arg0Value_, arg1Value, isTrueNode__);
                }
                // Reached only when the first argument is not a PZip; both argument values are
                // reported.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }
}
