package com.oracle.graal.python.builtins.objects.deque;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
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

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;

@GeneratedBy(DequeBuiltins.class)
public final class DequeBuiltinsFactory {


    /**
     * The deque.index method.
     *
     * @see DequeBuiltins.DequeIndexNode
     */
    @GeneratedBy(DequeBuiltins.DequeIndexNode.class)
    public static final class DequeIndexNodeFactory implements NodeFactory<DequeBuiltins.DequeIndexNode> {

        /**
         * One factory instance is shared by every caller of getInstance.
         */
        private static final DequeIndexNodeFactory DEQUE_INDEX_NODE_FACTORY_INSTANCE = new DequeIndexNodeFactory();

        @GeneratedBy(DequeBuiltins.DequeIndexNode.class)
        public static final class DequeIndexNodeGen extends DequeBuiltins.DequeIndexNode {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Layout of state_0_: bits 0-2 are the active flags for the three index
             * specializations, bits 3-17 hold the inlined equality node's state, and bit 18 holds
             * the raise node's state. Ranges must not overlap, or one node's flags would corrupt
             * another's.
             */
            private static final PyObjectRichCompareBool INLINED_EQ_NODE = PyObjectRichCompareBoolNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompareBool.class, STATE_0_UPDATER.subUpdater(3, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eqNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eqNode_field2_", Node.class)));
            private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(18, 1)));
            private static final InlineSupport.StateField GENERIC_DEQUE_INDEX_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");
            /**
             * Layout of generic_state_0_: bits 0-14 are for equality, bits 15-28 for the int cast,
             * and bit 29 for raising. Only doGeneric uses these, so they live in GenericData
             * rather than in state_0_.
             */
            private static final PyObjectRichCompareBool INLINED_GENERIC_EQ_NODE_ = PyObjectRichCompareBoolNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompareBool.class, GENERIC_DEQUE_INDEX_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 15), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_eqNode__field1_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_" + "eqNode__field2_", Node.class)));
            private static final CastToJavaIntExactNode INLINED_GENERIC_CAST_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, GENERIC_DEQUE_INDEX_NODE_GENERIC_STATE_0_UPDATER.subUpdater(15, 14)));
            private static final InlineSupport.StateField GENERIC_DEQUE_INDEX_NODE_GENERIC_STATE_1_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_1_");
            /**
             * Layout of generic_state_1_: bits 0-4 are for the start conversion and bits 5-9 for
             * the stop conversion. They are split into a second int because generic_state_0_
             * already uses 30 bits.
             */
            private static final PyNumberAsSizeNode INLINED_GENERIC_START_INDEX_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, GENERIC_DEQUE_INDEX_NODE_GENERIC_STATE_1_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_startIndexNode__field1_", Node.class)));
            private static final PyNumberAsSizeNode INLINED_GENERIC_STOP_INDEX_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, GENERIC_DEQUE_INDEX_NODE_GENERIC_STATE_1_UPDATER.subUpdater(5, 5), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_stopIndexNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_GENERIC_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, GENERIC_DEQUE_INDEX_NODE_GENERIC_STATE_0_UPDATER.subUpdater(29, 1)));

            /**
             * Compiled code treats this field as a constant. Every write goes through
             * executeAndSpecialize after invalidation.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node eqNode_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node eqNode_field2_;
            /**
             * This stays null until doGeneric is first needed. It then holds that case's inlined
             * state.
             */
            @Node.Child private GenericData generic_cache;

            private DequeIndexNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object dequeValue, Object indexValue, Object startValue, Object stopValue) {
                int state_0 = this.state_0_;
                // Flags only ever accumulate and nothing replaces an earlier case. The order below
                // is no-slice, then int slice, then generic, and the first active case whose
                // guards match handles the call.
                if ((state_0 & 0b111) != 0 /* is-active doWithoutSlice(VirtualFrame, PDeque, Object, PNone, PNone, Node, PyObjectRichCompareBool, PRaiseNode) || doWithIntSlice(VirtualFrame, PDeque, Object, int, int, Node, PyObjectRichCompareBool, PRaiseNode) || doGeneric(VirtualFrame, PDeque, Object, Object, Object, Node, PyObjectRichCompareBool, CastToJavaIntExactNode, PyNumberAsSizeNode, PyNumberAsSizeNode, PRaiseNode) */) {
                    if ((dequeValue instanceof PDeque)) {
                        PDeque dequeValue_ = (PDeque) dequeValue;
                        if ((state_0 & 0b1) != 0 /* is-active doWithoutSlice(VirtualFrame, PDeque, Object, PNone, PNone, Node, PyObjectRichCompareBool, PRaiseNode) */ && (startValue instanceof PNone)) {
                            PNone startValue_ = (PNone) startValue;
                            if ((stopValue instanceof PNone)) {
                                PNone stopValue_ = (PNone) stopValue;
                                // A PNone start or stop that is not the no-value marker fails this
                                // guard and falls through to the later cases.
                                if ((PGuards.isNoValue(startValue_)) && (PGuards.isNoValue(stopValue_))) {
                                    return DequeBuiltins.DequeIndexNode.doWithoutSlice(frameValue, dequeValue_, indexValue, startValue_, stopValue_, this, INLINED_EQ_NODE, INLINED_RAISE_NODE);
                                }
                            }
                        }
                        // This case matches only when both start and stop arrive as boxed Integer.
                        // Any other number goes to doGeneric.
                        if ((state_0 & 0b10) != 0 /* is-active doWithIntSlice(VirtualFrame, PDeque, Object, int, int, Node, PyObjectRichCompareBool, PRaiseNode) */ && (startValue instanceof Integer)) {
                            int startValue_ = (int) startValue;
                            if ((stopValue instanceof Integer)) {
                                int stopValue_ = (int) stopValue;
                                return DequeBuiltins.DequeIndexNode.doWithIntSlice(frameValue, dequeValue_, indexValue, startValue_, stopValue_, this, INLINED_EQ_NODE, INLINED_RAISE_NODE);
                            }
                        }
                        // The null check covers a racing thread that sees the flag before the
                        // cache store. That thread falls back to specialization instead of passing
                        // a null target.
                        if ((state_0 & 0b100) != 0 /* is-active doGeneric(VirtualFrame, PDeque, Object, Object, Object, Node, PyObjectRichCompareBool, CastToJavaIntExactNode, PyNumberAsSizeNode, PyNumberAsSizeNode, PRaiseNode) */) {
                            GenericData generic_cache = this.generic_cache;
                            if (generic_cache != null) {
                                return DequeBuiltins.DequeIndexNode.doGeneric(frameValue, dequeValue_, indexValue, startValue, stopValue, generic_cache, INLINED_GENERIC_EQ_NODE_, INLINED_GENERIC_CAST_TO_INT_NODE_, INLINED_GENERIC_START_INDEX_NODE_, INLINED_GENERIC_STOP_INDEX_NODE_, INLINED_GENERIC_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Reaching this point means the compiled code assumed a state that no longer
                // holds. It must be invalidated before the state fields, which are
                // compilation-final, are rewritten.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, dequeValue, indexValue, startValue, stopValue);
            }

            /**
             * This runs in the interpreter only. It sets the flag for the first case whose guards
             * match, then runs that case.
             */
            private int executeAndSpecialize(VirtualFrame frameValue, Object dequeValue, Object indexValue, Object startValue, Object stopValue) {
                int state_0 = this.state_0_;
                if ((dequeValue instanceof PDeque)) {
                    PDeque dequeValue_ = (PDeque) dequeValue;
                    if ((startValue instanceof PNone)) {
                        PNone startValue_ = (PNone) startValue;
                        if ((stopValue instanceof PNone)) {
                            PNone stopValue_ = (PNone) stopValue;
                            if ((PGuards.isNoValue(startValue_)) && (PGuards.isNoValue(stopValue_))) {
                                // The no-slice and int-slice cases keep inlined state in this
                                // node's own fields, so this node is the inlining target.
                                Node inlinedEqNodeThis = this;
                                state_0 = state_0 | 0b1 /* add-active doWithoutSlice(VirtualFrame, PDeque, Object, PNone, PNone, Node, PyObjectRichCompareBool, PRaiseNode) */;
                                this.state_0_ = state_0;
                                return DequeBuiltins.DequeIndexNode.doWithoutSlice(frameValue, dequeValue_, indexValue, startValue_, stopValue_, inlinedEqNodeThis, INLINED_EQ_NODE, INLINED_RAISE_NODE);
                            }
                        }
                    }
                    if ((startValue instanceof Integer)) {
                        int startValue_ = (int) startValue;
                        if ((stopValue instanceof Integer)) {
                            int stopValue_ = (int) stopValue;
                            Node inlinedEqNodeThis1 = this;
                            state_0 = state_0 | 0b10 /* add-active doWithIntSlice(VirtualFrame, PDeque, Object, int, int, Node, PyObjectRichCompareBool, PRaiseNode) */;
                            this.state_0_ = state_0;
                            return DequeBuiltins.DequeIndexNode.doWithIntSlice(frameValue, dequeValue_, indexValue, startValue_, stopValue_, inlinedEqNodeThis1, INLINED_EQ_NODE, INLINED_RAISE_NODE);
                        }
                    }
                    Node inlinedEqNodeThis2 = null;
                    // insert adopts the new node as a child of this one, so its parent is set
                    // before it is used.
                    GenericData generic_cache = this.insert(new GenericData());
                    // doGeneric's inlined nodes keep their state in GenericData, so the cache
                    // itself, not this node, is passed as their inlining target.
                    inlinedEqNodeThis2 = generic_cache;
                    // The fence makes sure the adopted GenericData is fully built before its
                    // reference is published, because a thread on the fast path reads
                    // generic_cache without locking. Without the fence, that thread could see a
                    // partly built node.
                    VarHandle.storeStoreFence();
                    this.generic_cache = generic_cache;
                    // The state bit is set only after generic_cache is stored. The fast path
                    // checks both the bit and a non-null cache, so a reader that sees the bit
                    // early still falls back to specialization.
                    state_0 = state_0 | 0b100 /* add-active doGeneric(VirtualFrame, PDeque, Object, Object, Object, Node, PyObjectRichCompareBool, CastToJavaIntExactNode, PyNumberAsSizeNode, PyNumberAsSizeNode, PRaiseNode) */;
                    this.state_0_ = state_0;
                    return DequeBuiltins.DequeIndexNode.doGeneric(frameValue, dequeValue_, indexValue, startValue, stopValue, inlinedEqNodeThis2, INLINED_GENERIC_EQ_NODE_, INLINED_GENERIC_CAST_TO_INT_NODE_, INLINED_GENERIC_START_INDEX_NODE_, INLINED_GENERIC_STOP_INDEX_NODE_, INLINED_GENERIC_RAISE_NODE_);
                }
                // Once the deque is a PDeque, doGeneric accepts any start and stop values. Only a
                // deque argument that is not a PDeque ends here.
                throw new UnsupportedSpecializationException(this, null, dequeValue, indexValue, startValue, stopValue);
            }

            /**
             * This holds the fields used only by doGeneric, so nodes that never take the generic
             * path do not pay for them.
             */
            @GeneratedBy(DequeBuiltins.DequeIndexNode.class)
            @DenyReplace
            private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_eqNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_eqNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_startIndexNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_stopIndexNode__field1_;

                GenericData() {
                }

                /**
                 * This lookup lets the static field descriptors above reach GenericData's private
                 * fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }

        private DequeIndexNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeIndexNode> getNodeClass() {
            return DequeBuiltins.DequeIndexNode.class;
        }

        /**
         * There is one entry per value argument of execute: deque, index, start and stop.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Only the no-argument form is accepted. Any argument makes this throw.
         */
        @Override
        public DequeBuiltins.DequeIndexNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeBuiltins.DequeIndexNode> getInstance() {
            return DEQUE_INDEX_NODE_FACTORY_INSTANCE;
        }

        /**
         * @see DequeBuiltins.DequeIndexNode#doWithoutSlice(VirtualFrame, PDeque, Object, PNone,
         *      PNone, Node, PyObjectRichCompareBool, PRaiseNode)
         */
        @NeverDefault
        public static DequeBuiltins.DequeIndexNode create() {
            return new DequeIndexNodeGen();
        }

    }

    /**
     * The deque.insert method.
     *
     * @see DequeBuiltins.DequeInsertNode
     */
    @GeneratedBy(DequeBuiltins.DequeInsertNode.class)
    public static final class DequeInsertNodeFactory implements NodeFactory<DequeBuiltins.DequeInsertNode> {

        private static final DequeInsertNodeFactory DEQUE_INSERT_NODE_FACTORY_INSTANCE = new DequeInsertNodeFactory();

        @GeneratedBy(DequeBuiltins.DequeInsertNode.class)
        public static final class DequeInsertNodeGen extends DequeBuiltins.DequeInsertNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private DequeInsertNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object dequeValue, Object indexValue, Object valueValue) {
                int state_0 = this.state_0_;
                // Only one specialization exists, so any nonzero state means it is active.
                if (state_0 != 0 /* is-active doGeneric(PDeque, int, Object) */ && (dequeValue instanceof PDeque)) {
                    PDeque dequeValue_ = (PDeque) dequeValue;
                    // The index must already be a boxed Integer. Any other index type, including a
                    // large integer, reaches the exception in executeAndSpecialize.
                    if ((indexValue instanceof Integer)) {
                        int indexValue_ = (int) indexValue;
                        return doGeneric(dequeValue_, indexValue_, valueValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(dequeValue, indexValue, valueValue);
            }

            private PNone executeAndSpecialize(Object dequeValue, Object indexValue, Object valueValue) {
                int state_0 = this.state_0_;
                if ((dequeValue instanceof PDeque)) {
                    PDeque dequeValue_ = (PDeque) dequeValue;
                    if ((indexValue instanceof Integer)) {
                        int indexValue_ = (int) indexValue;
                        state_0 = state_0 | 0b1 /* add-active doGeneric(PDeque, int, Object) */;
                        this.state_0_ = state_0;
                        return doGeneric(dequeValue_, indexValue_, valueValue);
                    }
                }
                // This is reached when the deque is not a PDeque or the index is not an Integer.
                throw new UnsupportedSpecializationException(this, null, dequeValue, indexValue, valueValue);
            }

        }

        private DequeInsertNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeInsertNode> getNodeClass() {
            return DequeBuiltins.DequeInsertNode.class;
        }

        /**
         * There is one entry per value argument: deque, index and value.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DequeBuiltins.DequeInsertNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeBuiltins.DequeInsertNode> getInstance() {
            return DEQUE_INSERT_NODE_FACTORY_INSTANCE;
        }

        /**
         * @see DequeBuiltins.DequeInsertNode#doGeneric(PDeque, int, Object)
         */
        @NeverDefault
        public static DequeBuiltins.DequeInsertNode create() {
            return new DequeInsertNodeGen();
        }

    }

    /**
     * The deque.pop method.
     *
     * @see DequeBuiltins.DequePopNode
     */
    @GeneratedBy(DequeBuiltins.DequePopNode.class)
    public static final class DequePopNodeFactory implements NodeFactory<DequeBuiltins.DequePopNode> {

        private static final DequePopNodeFactory DEQUE_POP_NODE_FACTORY_INSTANCE = new DequePopNodeFactory();

        @GeneratedBy(DequeBuiltins.DequePopNode.class)
        public static final class DequePopNodeGen extends DequeBuiltins.DequePopNode {

            private static final InlineSupport.StateField STATE_0_DequePopNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 of state_0_ marks doGeneric active and bit 1 holds the raise node's state. The
             * two must stay disjoint.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_DequePopNode_UPDATER.subUpdater(1, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private DequePopNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object dequeValue) {
                int state_0 = this.state_0_;
                // Only the flag is checked here. The PDeque test below still guards the cast on
                // every call.
                if ((state_0 & 0b1) != 0 /* is-active doGeneric(PDeque, Node, PRaiseNode) */) {
                    if ((dequeValue instanceof PDeque)) {
                        PDeque dequeValue_ = (PDeque) dequeValue;
                        return DequeBuiltins.DequePopNode.doGeneric(dequeValue_, this, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(dequeValue);
            }

            private Object executeAndSpecialize(Object dequeValue) {
                int state_0 = this.state_0_;
                // This stays null unless the deque is a PDeque, since the inlined raise node needs
                // this node as its target.
                Node inliningTarget = null;
                if ((dequeValue instanceof PDeque)) {
                    PDeque dequeValue_ = (PDeque) dequeValue;
                    inliningTarget = this;
                    state_0 = state_0 | 0b1 /* add-active doGeneric(PDeque, Node, PRaiseNode) */;
                    this.state_0_ = state_0;
                    return DequeBuiltins.DequePopNode.doGeneric(dequeValue_, inliningTarget, INLINED_RAISE_NODE_);
                }
                // Any argument that is not a PDeque ends here.
                throw new UnsupportedSpecializationException(this, null, dequeValue);
            }

        }

        private DequePopNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequePopNode> getNodeClass() {
            return DequeBuiltins.DequePopNode.class;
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
        public DequeBuiltins.DequePopNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeBuiltins.DequePopNode> getInstance() {
            return DEQUE_POP_NODE_FACTORY_INSTANCE;
        }

        /**
         * @see DequeBuiltins.DequePopNode#doGeneric(PDeque, Node, PRaiseNode)
         */
        @NeverDefault
        public static DequeBuiltins.DequePopNode create() {
            return new DequePopNodeGen();
        }

    }

    /**
     * The deque.popleft method.
     *
     * @see DequeBuiltins.DequePopLeftNode
     */
    @GeneratedBy(DequeBuiltins.DequePopLeftNode.class)
    public static final class DequePopLeftNodeFactory implements NodeFactory<DequeBuiltins.DequePopLeftNode> {

        private static final DequePopLeftNodeFactory DEQUE_POP_LEFT_NODE_FACTORY_INSTANCE = new DequePopLeftNodeFactory();

        @GeneratedBy(DequeBuiltins.DequePopLeftNode.class)
        public static final class DequePopLeftNodeGen extends DequeBuiltins.DequePopLeftNode {

            private static final InlineSupport.StateField STATE_0_DequePopLeftNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 of state_0_ marks doGeneric active and bit 1 holds the raise node's state, the
             * same layout as for pop.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_DequePopLeftNode_UPDATER.subUpdater(1, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private DequePopLeftNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object dequeValue) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0 /* is-active doGeneric(PDeque, Node, PRaiseNode) */) {
                    if ((dequeValue instanceof PDeque)) {
                        PDeque dequeValue_ = (PDeque) dequeValue;
                        return DequeBuiltins.DequePopLeftNode.doGeneric(dequeValue_, this, INLINED_RAISE_NODE_);
                    }
                }
                // A state change must invalidate compiled code before the compilation-final state
                // is rewritten.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(dequeValue);
            }

            private Object executeAndSpecialize(Object dequeValue) {
                int state_0 = this.state_0_;
                Node inliningTarget = null;
                if ((dequeValue instanceof PDeque)) {
                    PDeque dequeValue_ = (PDeque) dequeValue;
                    inliningTarget = this;
                    state_0 = state_0 | 0b1 /* add-active doGeneric(PDeque, Node, PRaiseNode) */;
                    this.state_0_ = state_0;
                    return DequeBuiltins.DequePopLeftNode.doGeneric(dequeValue_, inliningTarget, INLINED_RAISE_NODE_);
                }
                // Any argument that is not a PDeque ends here.
                throw new UnsupportedSpecializationException(this, null, dequeValue);
            }

        }

        private DequePopLeftNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequePopLeftNode> getNodeClass() {
            return DequeBuiltins.DequePopLeftNode.class;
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
        public DequeBuiltins.DequePopLeftNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeBuiltins.DequePopLeftNode> getInstance() {
            return DEQUE_POP_LEFT_NODE_FACTORY_INSTANCE;
        }

        /**
         * @see DequeBuiltins.DequePopLeftNode#doGeneric(PDeque, Node, PRaiseNode)
         */
        @NeverDefault
        public static DequeBuiltins.DequePopLeftNode create() {
            return new DequePopLeftNodeGen();
        }

    }

}
