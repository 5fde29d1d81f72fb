/*
 * Supplies the node factories for eleven frame built-ins and the concrete node classes they
 * create, which specialize themselves on first use. Each factory is a stateless singleton, and
 * getFactories hands all of them out in a fixed order. Each node keeps an int state_0_ whose low
 * bits record which specialization cases are active. A call first tries a fast path that checks
 * those bits and the operand types. If that fails, it drops to the interpreter and runs
 * executeAndSpecialize. That method creates any cached child nodes, sets the bit for the matching
 * case and calls the case method defined in FrameBuiltins. Nodes that read their own operands hold
 * ReadArgumentNode children, and inlined profiles and helper nodes share the state int through
 * bit-range sub-updaters.
 */
package com.oracle.graal.python.builtins.objects.frame;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.code.PCode;
import com.oracle.graal.python.builtins.objects.getsetdescriptor.DescriptorDeleteMarker;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.lib.PyLongAsLongAndOverflowNode;
import com.oracle.graal.python.lib.PyLongAsLongAndOverflowNodeGen;
import com.oracle.graal.python.lib.PyLongCheckExactNode;
import com.oracle.graal.python.lib.PyLongCheckExactNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.frame.GetFrameLocalsNode;
import com.oracle.graal.python.nodes.frame.GetFrameLocalsNodeGen;
import com.oracle.graal.python.nodes.frame.MaterializeFrameNode;
import com.oracle.graal.python.nodes.frame.ReadCallerFrameNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToJavaBooleanNode;
import com.oracle.graal.python.nodes.util.CastToJavaBooleanNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds only static members and nested factories, so it is never instantiated and carries no state
 * of its own.
 */
@GeneratedBy(FrameBuiltins.class)
public final class FrameBuiltinsFactory {

    /**
     * Builds an unmodifiable list through List.of. Each element comes from a getInstance that
     * returns a static final singleton. Accessing that singleton initializes its nested class
     * first, so no element can be null and List.of will not reject the list.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // The raw NodeFactory array keeps List.of from needing a generic array. The order here is
        // the order callers see the factories in.
        return List.of(new NodeFactory[]{ReprNodeFactory.getInstance(), GetGlobalsNodeFactory.getInstance(),
                GetBuiltinsNodeFactory.getInstance(), LinenoNodeFactory.getInstance(),
                GetLastiNodeFactory.getInstance(), GetTraceNodeFactory.getInstance(),
                TraceLinesNodeFactory.getInstance(), GetCodeNodeFactory.getInstance(),
                GetLocalsNodeFactory.getInstance(), GetBackrefNodeFactory.getInstance(),
                FrameClearNodeFactory.getInstance()});
    }

    /**
     * Unlike the other factories in this class, this one and its getInstance are package-private
     * rather than public.
     */
    @GeneratedBy(FrameBuiltins.ReprNode.class)
    @SuppressWarnings("unused")
    static final class ReprNodeFactory implements NodeFactory<FrameBuiltins.ReprNode> {

        private ReprNodeFactory() {
        }

        @Override
        public Class<FrameBuiltins.ReprNode> getNodeClass() {
            return FrameBuiltins.ReprNode.class;
        }

        /**
         * One plain Node.class entry stands for the single self operand. This node has no
         * ReadArgumentNode children, so callers pass self to execute directly. The raw List cast
         * only satisfies the wildcard return type.
         */
        @SuppressWarnings("unchecked")
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return (List) List.of(Node.class);
        }

        /**
         * A single empty signature means create takes no constructor arguments.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Accepts only an empty constants array. Any other length, even one holding a null, throws
         * IllegalArgumentException.
         */
        @Override
        public FrameBuiltins.ReprNode createNode(Object... constants) {
            if (constants.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FrameBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        /**
         * NeverDefault documents that create never returns null. Each call yields a fresh,
         * unspecialized node.
         */
        @NeverDefault
        public static FrameBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

        /**
         * State layout of state_0_: bit 0 marks the repr case active, and bits 1 and 2 belong to
         * the inlined condition profile. The three child fields stay null until the first call
         * with a PFrame.
         */
        @GeneratedBy(FrameBuiltins.ReprNode.class)
        static final class ReprNodeGen extends FrameBuiltins.ReprNode {
            /**
             * Gives inlined helpers read and write access to state_0_ by name through a lookup
             * from this class. Renaming the field without changing the string would break the
             * updater at class initialization.
             */
            private static final InlineSupport.StateField STATE_0_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(1, 2) hands the profile two bits starting at bit 1, leaving bit 0 free
             * for the specialization flag. For example, a state of 0b011 means repr is active and
             * the profile has recorded one outcome.
             */
            private static final InlinedConditionProfile INLINED_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_ReprNode_UPDATER.subUpdater(1, 2)));

            @Child private FrameBuiltins.GetCodeNode getCodeNode_;
            @Child private MaterializeFrameNode materializeFrameNode_;
            @Child private StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;
            /**
             * UnsafeAccessedField is needed because the inlined profile writes into this int
             * through the updater rather than by plain field access.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame virtualFrame, Object self) {
                // Reads the state once into a local so every check on this path works from the
                // same snapshot.
                int state_0 = state_0_;
                // The fast path needs both the active bit and a PFrame self. Anything else, such
                // as a non-frame receiver, falls through to specialization.
                if ((state_0 & 0b1) != 0 /* is-active repr(VirtualFrame, PFrame, GetCodeNode, Node, InlinedConditionProfile, MaterializeFrameNode, SimpleTruffleStringFormatNode) */ && self instanceof PFrame) {
                    PFrame self1 = (PFrame) self;
                    FrameBuiltins.GetCodeNode getCodeNode__ = this.getCodeNode_;
                    // Each cached child is re-checked for null because the children are published
                    // one by one. A reader that sees the bit but not yet a child must take the
                    // slow path rather than pass null into repr.
                    if (getCodeNode__ != null) {
                        MaterializeFrameNode materializeFrameNode__ = this.materializeFrameNode_;
                        if (materializeFrameNode__ != null) {
                            StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.simpleTruffleStringFormatNode_;
                            if (simpleTruffleStringFormatNode__ != null) {
                                return repr(virtualFrame, self1, getCodeNode__, this, INLINED_PROFILE_, materializeFrameNode__, simpleTruffleStringFormatNode__);
                            }
                        }
                    }
                }
                // Invalidates any compiled code built on the old state before the state changes,
                // so the new state is compiled afresh.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(virtualFrame, self);
            }

            /**
             * The slow path and the only place state_0_ gains a bit. For a PFrame it creates and
             * adopts all three children, publishes each one, sets bit 0 and computes the result
             * for this first call itself.
             */
            private TruffleString executeAndSpecialize(VirtualFrame virtualFrame, Object self) {
                int state_0 = state_0_;
                Node inliningTarget = this;
                if (self instanceof PFrame) {
                    PFrame self1 = (PFrame) self;
                    // insert adopts the new node as a child of this node, so it joins the tree
                    // before it is stored in the field.
                    FrameBuiltins.GetCodeNode getCodeNode__ = this.insert((FrameBuiltins.GetCodeNode.create()));
                    // Enforces the NeverDefault contract: a null from the cache initializer fails
                    // here with a message instead of leaving a null child that the fast path would
                    // keep skipping.
                    Objects.requireNonNull(getCodeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The store-store fence makes the child's own fields visible before the
                    // reference to it is stored, so another thread reading getCodeNode_ never sees
                    // a half-built node.
                    VarHandle.storeStoreFence();
                    this.getCodeNode_ = getCodeNode__;
                    MaterializeFrameNode materializeFrameNode__ = this.insert((MaterializeFrameNode.create()));
                    Objects.requireNonNull(materializeFrameNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.materializeFrameNode_ = materializeFrameNode__;
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.insert((StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create()));
                    Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                    // The bit is set only after all three children are stored. Combined with the
                    // null checks above, this keeps the fast path from ever running with missing
                    // children.
                    state_0 = state_0 | 0b1 /* add-active repr(VirtualFrame, PFrame, GetCodeNode, Node, InlinedConditionProfile, MaterializeFrameNode, SimpleTruffleStringFormatNode) */;
                    state_0_ = state_0;
                    return repr(virtualFrame, self1, getCodeNode__, inliningTarget, INLINED_PROFILE_, materializeFrameNode__, simpleTruffleStringFormatNode__);
                }
                // Reached only when self is not a PFrame. The null node array reflects that this
                // node evaluates no child operands of its own.
                throw new UnsupportedSpecializationException(this, null, self);
            }
        }

        /**
         * Created once when the nested class initializes. All create calls go through this shared,
         * stateless object.
         */
        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();
    }

    /**
     * Produces nodes that read their single operand through a ReadArgumentNode child, or take it
     * directly through the PFrame-typed execute.
     */
    @GeneratedBy(FrameBuiltins.GetGlobalsNode.class)
    @SuppressWarnings("unused")
    public static final class GetGlobalsNodeFactory implements NodeFactory<FrameBuiltins.GetGlobalsNode> {

        private GetGlobalsNodeFactory() {
        }

        @Override
        public Class<FrameBuiltins.GetGlobalsNode> getNodeClass() {
            return FrameBuiltins.GetGlobalsNode.class;
        }

        /**
         * One ReadArgumentNode entry is the child that supplies the frame object when the node
         * evaluates its own arguments.
         */
        @SuppressWarnings("unchecked")
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return (List) List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Requires exactly one constant, either null or a ReadArgumentNode array. A null array is
         * accepted and yields a node with no argument child.
         */
        @Override
        public FrameBuiltins.GetGlobalsNode createNode(Object... constants) {
            if (constants.length == 1 && (constants[0] == null || constants[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) constants[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<FrameBuiltins.GetGlobalsNode> getInstance() {
            return GET_GLOBALS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FrameBuiltins.GetGlobalsNode create(ReadArgumentNode[] arguments) {
            return new GetGlobalsNodeGen(arguments);
        }

        /**
         * Only bit 0 of state_0_ is used, and it marks get active. No cached children or profiles
         * exist, so specializing costs nothing beyond setting the bit.
         */
        @GeneratedBy(FrameBuiltins.GetGlobalsNode.class)
        public static final class GetGlobalsNodeGen extends FrameBuiltins.GetGlobalsNode {

            /**
             * Set to the first element of the array, or left null when the array is null or empty.
             * The PFrame-typed execute never reads this child.
             */
            private @Child ReadArgumentNode arguments0_;
            private @CompilationFinal int state_0_;

            /**
             * Extra elements beyond the first are ignored.
             */
            private GetGlobalsNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            /**
             * The operand is already typed PFrame, so only the state bit is checked and no
             * instanceof test is needed.
             */
            @Override
            public Object execute(VirtualFrame virtualFrame, PFrame arg0) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active get(VirtualFrame, PFrame) */) {
                    return get(virtualFrame, arg0);
                }
                else {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(virtualFrame, arg0);
                }
            }

            /**
             * Evaluates the argument child before looking at the state, so the argument is read on
             * every call, including the first, unspecialized one.
             */
            @Override
            public Object execute(VirtualFrame virtualFrame) {
                int state_0 = state_0_;
                Object arg0 = this.arguments0_.execute(virtualFrame);
                if (state_0 != 0 /* is-active get(VirtualFrame, PFrame) */ && arg0 instanceof PFrame) {
                    PFrame _arg0 = (PFrame) arg0;
                    return get(virtualFrame, _arg0);
                }
                else {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(virtualFrame, arg0);
                }
            }

            /**
             * get has no cached values, so specialization only records bit 0 and forwards the
             * call. Any non-PFrame operand ends in the exception below.
             */
            private Object executeAndSpecialize(VirtualFrame virtualFrame, Object arg0) {
                int state_0 = state_0_;
                if (arg0 instanceof PFrame) {
                    PFrame _arg0 = (PFrame) arg0;
                    state_0 = state_0 | 0b1 /* add-active get(VirtualFrame, PFrame) */;
                    state_0_ = state_0;
                    return get(virtualFrame, _arg0);
                }
                // Passes the argument child along so the exception can relate the rejected value
                // to the node that produced it.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arg0);
            }
        }

        private static final GetGlobalsNodeFactory GET_GLOBALS_NODE_FACTORY_INSTANCE = new GetGlobalsNodeFactory();
    }

    /**
     * Same shape as the globals factory: one ReadArgumentNode operand, one specialization on
     * PFrame, and no cached children.
     */
    @GeneratedBy(FrameBuiltins.GetBuiltinsNode.class)
    @SuppressWarnings("unused")
    public static final class GetBuiltinsNodeFactory implements NodeFactory<FrameBuiltins.GetBuiltinsNode> {

        private GetBuiltinsNodeFactory() {
        }

        @Override
        public Class<FrameBuiltins.GetBuiltinsNode> getNodeClass() {
            return FrameBuiltins.GetBuiltinsNode.class;
        }

        @SuppressWarnings("unchecked")
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return (List) List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public FrameBuiltins.GetBuiltinsNode createNode(Object... constants) {
            if (constants.length == 1 && (constants[0] == null || constants[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) constants[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<FrameBuiltins.GetBuiltinsNode> getInstance() {
            return GET_BUILTINS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FrameBuiltins.GetBuiltinsNode create(ReadArgumentNode[] arguments) {
            return new GetBuiltinsNodeGen(arguments);
        }

        /**
         * Only bit 0 of state_0_ is used, and it marks get active. The node delegates straight to
         * get once a PFrame has been seen.
         */
        @GeneratedBy(FrameBuiltins.GetBuiltinsNode.class)
        public static final class GetBuiltinsNodeGen extends FrameBuiltins.GetBuiltinsNode {

            private @Child ReadArgumentNode arguments0_;
            private @CompilationFinal int state_0_;

            private GetBuiltinsNodeGen(ReadArgumentNode[] arguments) {
                // The first array element becomes the argument child, or null for a null or empty
                // array.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            /**
             * The typed entry point skips the argument child and the instanceof test. It relies on
             * the caller passing a real PFrame.
             */
            @Override
            public Object execute(VirtualFrame virtualFrame, PFrame arg0) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active get(VirtualFrame, PFrame) */) {
                    return get(virtualFrame, arg0);
                }
                else {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(virtualFrame, arg0);
                }
            }

            @Override
            public Object execute(VirtualFrame virtualFrame) {
                int state_0 = state_0_;
                Object arg0 = this.arguments0_.execute(virtualFrame);
                if (state_0 != 0 /* is-active get(VirtualFrame, PFrame) */ && arg0 instanceof PFrame) {
                    PFrame _arg0 = (PFrame) arg0;
                    return get(virtualFrame, _arg0);
                }
                else {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(virtualFrame, arg0);
                }
            }

            /**
             * Sets bit 0 on the first PFrame operand. After that, only a non-PFrame value reaches
             * this method again, and it always throws.
             */
            private Object executeAndSpecialize(VirtualFrame virtualFrame, Object arg0) {
                int state_0 = state_0_;
                if (arg0 instanceof PFrame) {
                    PFrame _arg0 = (PFrame) arg0;
                    state_0 = state_0 | 0b1 /* add-active get(VirtualFrame, PFrame) */;
                    state_0_ = state_0;
                    return get(virtualFrame, _arg0);
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arg0);
            }
        }

        private static final GetBuiltinsNodeFactory GET_BUILTINS_NODE_FACTORY_INSTANCE = new GetBuiltinsNodeFactory();
    }

    /**
     * Produces a node with two direct operands, self and value, that serves delete, get and set
     * through one execute method.
     */
    @GeneratedBy(FrameBuiltins.LinenoNode.class)
    @SuppressWarnings("unused")
    public static final class LinenoNodeFactory implements NodeFactory<FrameBuiltins.LinenoNode> {

        private LinenoNodeFactory() {
        }

        @Override
        public Class<FrameBuiltins.LinenoNode> getNodeClass() {
            return FrameBuiltins.LinenoNode.class;
        }

        /**
         * Two Node.class entries, self and value, both passed directly to execute rather than read
         * by child nodes.
         */
        @SuppressWarnings("unchecked")
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return (List) List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public FrameBuiltins.LinenoNode createNode(Object... constants) {
            if (constants.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<FrameBuiltins.LinenoNode> getInstance() {
            return LINENO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FrameBuiltins.LinenoNode create() {
            return new LinenoNodeGen();
        }

        /**
         * State layout: bit 0 delete, bit 1 get, bit 2 set, bit 3 the delete raise node, and bits
         * 4 and 5 the get profile. Set keeps its own state in the SetData holder so those bits do
         * not crowd this int.
         */
        @GeneratedBy(FrameBuiltins.LinenoNode.class)
        public static final class LinenoNodeGen extends FrameBuiltins.LinenoNode {
            private static final InlineSupport.StateField STATE_0_LinenoNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The raise node used by delete gets one bit at position 3 of this node's state.
             */
            private static final PRaiseNode INLINED_DELETE_RAISE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_LinenoNode_UPDATER.subUpdater(3, 1)));
            /**
             * The get profile takes bits 4 and 5, directly above the delete raise bit, so the two
             * ranges never overlap.
             */
            private static final InlinedConditionProfile INLINED_GET_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_LinenoNode_UPDATER.subUpdater(4, 2)));
            /**
             * Targets set_state_0_ inside SetData rather than this class. It needs SetData's own
             * lookup because that field is private to the nested class.
             */
            private static final InlineSupport.StateField SET_LINENO_NODE_SET_STATE_0_UPDATER = InlineSupport.StateField.create(SetData.lookup_(), "set_state_0_");
            /**
             * Within set_state_0_, the current-frame profile uses bits 0 and 1.
             */
            private static final InlinedConditionProfile INLINED_SET_IS_CURRENT_FRAME_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, SET_LINENO_NODE_SET_STATE_0_UPDATER.subUpdater(0, 2)));
            /**
             * The set raise node takes bit 2 of set_state_0_.
             */
            private static final PRaiseNode INLINED_SET_RAISE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, SET_LINENO_NODE_SET_STATE_0_UPDATER.subUpdater(2, 1)));
            /**
             * The exact-int check takes five bits, 3 through 7, of set_state_0_.
             */
            private static final PyLongCheckExactNode INLINED_SET_IS_LONG_ = PyLongCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckExactNode.class, SET_LINENO_NODE_SET_STATE_0_UPDATER.subUpdater(3, 5)));
            /**
             * The int-to-long conversion takes six bits, 8 through 13, plus a reference slot in
             * SetData for a child node it creates lazily. Bits 0 to 13 of set_state_0_ are
             * therefore all claimed.
             */
            private static final PyLongAsLongAndOverflowNode INLINED_SET_TO_LONG_ = PyLongAsLongAndOverflowNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsLongAndOverflowNode.class, SET_LINENO_NODE_SET_STATE_0_UPDATER.subUpdater(8, 6), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_toLong__field1_", Node.class)));

            /**
             * Cached only for get and created on the first no-value call. It stays null if the
             * node has only ever seen delete or set.
             */
            @Child private MaterializeFrameNode get_frameNode_;
            /**
             * Holds set's cached materialize node and its inlined state. It is null until the
             * first set call and acts as the inlining target for set's helpers.
             */
            @Child private SetData set_cache;
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private LinenoNodeGen() {
            }

            /**
             * Dispatches among the three cases using the value operand. A delete marker selects
             * delete, the no-value marker selects get, and any other value selects set.
             */
            @Override
            public Object execute(VirtualFrame virtualFrame, Object self, Object value) {
                int state_0 = state_0_;
                // One combined test rejects a node with no active case or a non-PFrame self before
                // the individual case checks run.
                if ((state_0 & 0b111) != 0 /* is-active delete, get, set */ && self instanceof PFrame) {
                    PFrame self1 = (PFrame) self;
                    // Delete is checked first and matches on the DescriptorDeleteMarker type. It
                    // needs no cached child, only the inlined raise node tied to this node.
                    if ((state_0 & 0b1) != 0 /* is-active delete(VirtualFrame, PFrame, DescriptorDeleteMarker, Node, PRaiseNode) */ && value instanceof DescriptorDeleteMarker) {
                        DescriptorDeleteMarker value1 = (DescriptorDeleteMarker) value;
                        Node inliningTarget = this;
                        return delete(virtualFrame, self1, value1, inliningTarget, INLINED_DELETE_RAISE_);
                    }
                    if ((state_0 & 0b110) != 0 /* is-active get, set */) {
                        if ((state_0 & 0b10) != 0 /* is-active get(VirtualFrame, PFrame, Object, Node, InlinedConditionProfile, MaterializeFrameNode) */) {
                            MaterializeFrameNode get_frameNode__ = this.get_frameNode_;
                            // Get needs both its cached child and a no-value operand. Either one
                            // missing sends the call to the slow path.
                            if (get_frameNode__ != null && PGuards.isNoValue(value)) {
                                Node inliningTarget1 = this;
                                return get(virtualFrame, self1, value, inliningTarget1, INLINED_GET_PROFILE_, get_frameNode__);
                            }
                        }
                        if ((state_0 & 0b100) != 0 /* is-active set(VirtualFrame, PFrame, Object, Node, InlinedConditionProfile, MaterializeFrameNode, PRaiseNode, PyLongCheckExactNode, PyLongAsLongAndOverflowNode) */) {
                            SetData set_cache = this.set_cache;
                            // The set guard excludes both markers, so a value taken here can never
                            // also match get. set_cache is re-checked for null because it is
                            // published after the state bit's neighbours.
                            if (set_cache != null && !PGuards.isNoValue(value) && !PGuards.isDeleteMarker(value)) {
                                // Uses set_cache, not this, as the inlining target because the set
                                // helpers' updaters address fields declared in SetData.
                                Node inliningTarget2 = set_cache;
                                return set(virtualFrame, self1, value, inliningTarget2, INLINED_SET_IS_CURRENT_FRAME_PROFILE_, set_cache.materializeNode_, INLINED_SET_RAISE_, INLINED_SET_IS_LONG_, INLINED_SET_TO_LONG_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(virtualFrame, self, value);
            }

            /**
             * Tries the cases in the order delete, get, set and activates the first that matches.
             * Several bits can end up active together. For example, reading the value and later
             * assigning 5 leaves state_0_ with bits 1 and 2 set, 0b110.
             */
            private Object executeAndSpecialize(VirtualFrame virtualFrame, Object self, Object value) {
                int state_0 = state_0_;
                if (self instanceof PFrame) {
                    PFrame self1 = (PFrame) self;
                    Node inliningTarget = this;
                    if (value instanceof DescriptorDeleteMarker) {
                        DescriptorDeleteMarker value1 = (DescriptorDeleteMarker) value;
                        // Delete caches nothing, so apart from the bit no state changes before the
                        // call.
                        inliningTarget = this;
                        state_0 = state_0 | 0b1 /* add-active delete(VirtualFrame, PFrame, DescriptorDeleteMarker, Node, PRaiseNode) */;
                        state_0_ = state_0;
                        return delete(virtualFrame, self1, value1, inliningTarget, INLINED_DELETE_RAISE_);
                    }
                    Node inliningTarget1 = this;
                    if (PGuards.isNoValue(value)) {
                        inliningTarget1 = this;
                        // A fresh materialize node is created and adopted here. A second get
                        // specialization would overwrite it, but the fast path only reaches this
                        // method when bit 1 is clear or the child is missing.
                        MaterializeFrameNode get_frameNode__ = this.insert((MaterializeFrameNode.create()));
                        Objects.requireNonNull(get_frameNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.get_frameNode_ = get_frameNode__;
                        state_0 = state_0 | 0b10 /* add-active get(VirtualFrame, PFrame, Object, Node, InlinedConditionProfile, MaterializeFrameNode) */;
                        state_0_ = state_0;
                        return get(virtualFrame, self1, value, inliningTarget1, INLINED_GET_PROFILE_, get_frameNode__);
                    }
                    Node inliningTarget2 = this;
                    // The same guard as on the fast path. If value is neither a
                    // DescriptorDeleteMarker instance, the no-value marker, nor outside the
                    // delete-marker check, no branch matches and execution reaches the exception.
                    if (!PGuards.isNoValue(value) && !PGuards.isDeleteMarker(value)) {
                        // SetData is adopted first so the materialize node inserted next gets
                        // SetData as its parent, keeping the whole set subtree under one holder.
                        SetData set_cache = this.insert(new SetData());
                        inliningTarget2 = set_cache;
                        MaterializeFrameNode set_MaterializeNode_ = set_cache.insert((MaterializeFrameNode.create()));
                        Objects.requireNonNull(set_MaterializeNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The child is stored into SetData before the fence, and set_cache is
                        // published after it. A reader that sees set_cache therefore also sees a
                        // populated materializeNode_.
                        set_cache.materializeNode_ = set_MaterializeNode_;
                        VarHandle.storeStoreFence();
                        this.set_cache = set_cache;
                        state_0 = state_0 | 0b100 /* add-active set(VirtualFrame, PFrame, Object, Node, InlinedConditionProfile, MaterializeFrameNode, PRaiseNode, PyLongCheckExactNode, PyLongAsLongAndOverflowNode) */;
                        state_0_ = state_0;
                        return set(virtualFrame, self1, value, inliningTarget2, INLINED_SET_IS_CURRENT_FRAME_PROFILE_, set_MaterializeNode_, INLINED_SET_RAISE_, INLINED_SET_IS_LONG_, INLINED_SET_TO_LONG_);
                    }
                }
                // Thrown when self is not a PFrame or when value fits none of the three guards.
                // Both operands go into the exception.
                throw new UnsupportedSpecializationException(this, null, self, value);
            }

            /**
             * DenyReplace keeps this holder from being swapped out by node replacement. That
             * matters because static updaters address its fields directly.
             */
            @GeneratedBy(FrameBuiltins.LinenoNode.class)
            @DenyReplace
            private static final class SetData extends Node implements DSLSupport.SpecializationDataNode {

                @Child MaterializeFrameNode materializeNode_;
                /**
                 * Reference slot owned by the inlined int-to-long helper. It is written through
                 * the updater, not by this class.
                 */
                @Child @UnsafeAccessedField private Node set_toLong__field1_;
                /**
                 * Private state bits for set's inlined helpers, laid out by the updaters above as
                 * bits 0 to 13.
                 */
                @CompilationFinal @UnsafeAccessedField private int set_state_0_;

                SetData() {
                }

                /**
                 * Returns a lookup created inside SetData so the outer class can build updaters
                 * for SetData's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

        private static final LinenoNodeFactory LINENO_NODE_FACTORY_INSTANCE = new LinenoNodeFactory();
    }

    /**
     * Produces a single-operand node whose only case takes a PFrame and needs no frame or cached
     * state.
     */
    @GeneratedBy(FrameBuiltins.GetLastiNode.class)
    @SuppressWarnings("unused")
    public static final class GetLastiNodeFactory implements NodeFactory<FrameBuiltins.GetLastiNode> {

        private GetLastiNodeFactory() {
        }

        @Override
        public Class<FrameBuiltins.GetLastiNode> getNodeClass() {
            return FrameBuiltins.GetLastiNode.class;
        }

        @SuppressWarnings("unchecked")
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return (List) List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public FrameBuiltins.GetLastiNode createNode(Object... constants) {
            if (constants.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<FrameBuiltins.GetLastiNode> getInstance() {
            return GET_LASTI_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FrameBuiltins.GetLastiNode create() {
            return new GetLastiNodeGen();
        }

        /**
         * Only bit 0 of state_0_ is used. Once set, every PFrame call goes straight to get.
         */
        @GeneratedBy(FrameBuiltins.GetLastiNode.class)
        public static final class GetLastiNodeGen extends FrameBuiltins.GetLastiNode {

            private @CompilationFinal int state_0_;

            private GetLastiNodeGen() {
            }

            /**
             * The virtual frame is accepted to match the execute signature, but get does not
             * receive it.
             */
            @Override
            public Object execute(VirtualFrame frame, Object self) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active get(PFrame) */ && self instanceof PFrame) {
                    PFrame self1 = (PFrame) self;
                    return get(self1);
                }
                else {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(self);
                }
            }

            /**
             * Returns the int from get, which execute boxes into its Object result. Non-PFrame
             * self values always throw.
             */
            private int executeAndSpecialize(Object self) {
                int state_0 = state_0_;
                if (self instanceof PFrame) {
                    PFrame self1 = (PFrame) self;
                    state_0 = state_0 | 0b1 /* add-active get(PFrame) */;
                    state_0_ = state_0;
                    return get(self1);
                }
                throw new UnsupportedSpecializationException(this, null, self);
            }
        }

        private static final GetLastiNodeFactory GET_LASTI_NODE_FACTORY_INSTANCE = new GetLastiNodeFactory();
    }

    /**
     * Produces a node with two ReadArgumentNode children, the frame and the value, that handles
     * reading, writing and deleting through static case methods.
     */
    @GeneratedBy(FrameBuiltins.GetTraceNode.class)
    @SuppressWarnings("unused")
    public static final class GetTraceNodeFactory implements NodeFactory<FrameBuiltins.GetTraceNode> {

        private GetTraceNodeFactory() {
        }

        @Override
        public Class<FrameBuiltins.GetTraceNode> getNodeClass() {
            return FrameBuiltins.GetTraceNode.class;
        }

        @SuppressWarnings("unchecked")
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two ReadArgumentNode entries, in the order frame then value, matching arguments0_
            // and arguments1_.
            return (List) List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public FrameBuiltins.GetTraceNode createNode(Object... constants) {
            if (constants.length == 1 && (constants[0] == null || constants[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) constants[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<FrameBuiltins.GetTraceNode> getInstance() {
            return GET_TRACE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FrameBuiltins.GetTraceNode create(ReadArgumentNode[] arguments) {
            return new GetTraceNodeGen(arguments);
        }

        /**
         * State layout: bit 0 doGet, bit 1 doSet, bit 2 doDel. All three case methods are static,
         * so no cached children or inlined helpers exist.
         */
        @GeneratedBy(FrameBuiltins.GetTraceNode.class)
        public static final class GetTraceNodeGen extends FrameBuiltins.GetTraceNode {

            private @Child ReadArgumentNode arguments0_;
            private @Child ReadArgumentNode arguments1_;
            private @CompilationFinal int state_0_;

            private GetTraceNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                // The second child is null when the array has fewer than two elements.
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame virtualFrame) {
                int state_0 = state_0_;
                // Both children are evaluated in order, frame then value, before any state check,
                // so each argument is read exactly once per call.
                Object arg0 = this.arguments0_.execute(virtualFrame);
                Object arg1 = this.arguments1_.execute(virtualFrame);
                if ((state_0 & 0b111) != 0 /* is-active doGet(PFrame, PNone), doSet(PFrame, Object), doDel(PFrame, Object) */ && arg0 instanceof PFrame) {
                    PFrame arg0_ = (PFrame) arg0;
                    // doGet needs the value to be a PNone instance and also the no-value marker. A
                    // PNone that is not the no-value marker falls through to the set and delete
                    // checks.
                    if ((state_0 & 0b1) != 0 /* is-active doGet(PFrame, PNone) */ && arg1 instanceof PNone) {
                        PNone arg1_ = (PNone) arg1;
                        if (PGuards.isNoValue(arg1_)) {
                            return FrameBuiltins.GetTraceNode.doGet(arg0_, arg1_);
                        }
                    }
                    if ((state_0 & 0b110) != 0 /* is-active doSet(PFrame, Object), doDel(PFrame, Object) */) {
                        // doSet and doDel share the no-value exclusion and differ only on
                        // isDeleteMarker, so at most one of them can match a given value.
                        if ((state_0 & 0b10) != 0 /* is-active doSet(PFrame, Object) */ && !PGuards.isNoValue(arg1) && !PGuards.isDeleteMarker(arg1)) {
                            return FrameBuiltins.GetTraceNode.doSet(arg0_, arg1);
                        }
                        if ((state_0 & 0b100) != 0 /* is-active doDel(PFrame, Object) */ && !PGuards.isNoValue(arg1) && PGuards.isDeleteMarker(arg1)) {
                            return FrameBuiltins.GetTraceNode.doDel(arg0_, arg1);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0, arg1);
            }

            /**
             * Checks doGet, then doSet, then doDel, and activates the first match. For example, a
             * first call with an ordinary object as the value skips doGet, matches doSet and
             * leaves state_0_ at 0b010.
             */
            private Object executeAndSpecialize(Object arg0, Object arg1) {
                int state_0 = state_0_;
                if (arg0 instanceof PFrame) {
                    PFrame arg0_ = (PFrame) arg0;
                    if (arg1 instanceof PNone) {
                        PNone arg1_ = (PNone) arg1;
                        if (PGuards.isNoValue(arg1_)) {
                            state_0 = state_0 | 0b1 /* add-active doGet(PFrame, PNone) */;
                            state_0_ = state_0;
                            return FrameBuiltins.GetTraceNode.doGet(arg0_, arg1_);
                        }
                    }
                    if (!PGuards.isNoValue(arg1) && !PGuards.isDeleteMarker(arg1)) {
                        state_0 = state_0 | 0b10 /* add-active doSet(PFrame, Object) */;
                        state_0_ = state_0;
                        return FrameBuiltins.GetTraceNode.doSet(arg0_, arg1);
                    }
                    // The isNoValue part is already implied by reaching this point when the value
                    // is the no-value PNone, but it keeps this guard the same as the fast path's.
                    if (!PGuards.isNoValue(arg1) && PGuards.isDeleteMarker(arg1)) {
                        state_0 = state_0 | 0b100 /* add-active doDel(PFrame, Object) */;
                        state_0_ = state_0;
                        return FrameBuiltins.GetTraceNode.doDel(arg0_, arg1);
                    }
                }
                // Reached when the frame operand is not a PFrame, or when the value is the
                // no-value marker but not a PNone instance.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arg0, arg1);
            }
        }

        private static final GetTraceNodeFactory GET_TRACE_NODE_FACTORY_INSTANCE = new GetTraceNodeFactory();
    }

    /**
     * Produces a node with two ReadArgumentNode children. It has a get case and a single set case
     * that also receives delete markers.
     */
    @GeneratedBy(FrameBuiltins.TraceLinesNode.class)
    @SuppressWarnings("unused")
    public static final class TraceLinesNodeFactory implements NodeFactory<FrameBuiltins.TraceLinesNode> {

        private TraceLinesNodeFactory() {
        }

        @Override
        public Class<FrameBuiltins.TraceLinesNode> getNodeClass() {
            return FrameBuiltins.TraceLinesNode.class;
        }

        @SuppressWarnings("unchecked")
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return (List) List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public FrameBuiltins.TraceLinesNode createNode(Object... constants) {
            if (constants.length == 1 && (constants[0] == null || constants[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) constants[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<FrameBuiltins.TraceLinesNode> getInstance() {
            return TRACE_LINES_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FrameBuiltins.TraceLinesNode create(ReadArgumentNode[] arguments) {
            return new TraceLinesNodeGen(arguments);
        }

        /**
         * State layout: bit 0 doGet, bit 1 doSet, bit 2 the inlined raise node, and bits 3 through
         * 24 the inlined boolean cast.
         */
        @GeneratedBy(FrameBuiltins.TraceLinesNode.class)
        public static final class TraceLinesNodeGen extends FrameBuiltins.TraceLinesNode {
            private static final InlineSupport.StateField STATE_0_TraceLinesNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The raise node used by doSet occupies bit 2 only.
             */
            private static final PRaiseNode INLINED_SET_RAISE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_TraceLinesNode_UPDATER.subUpdater(2, 1)));
            /**
             * The boolean cast takes 22 bits starting at bit 3, plus three reference slots for
             * child nodes it creates. With bits 0 to 24 claimed, any further inlined helper would
             * need bits above 24.
             */
            private static final CastToJavaBooleanNode INLINED_SET_CAST_ = CastToJavaBooleanNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaBooleanNode.class, STATE_0_TraceLinesNode_UPDATER.subUpdater(3, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "set_cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "set_cast__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "set_cast__field3_", Node.class)));

            private @Child ReadArgumentNode arguments0_;
            private @Child ReadArgumentNode arguments1_;
            /**
             * Child slots owned by the inlined cast node and filled through its reference fields.
             * This class never writes them directly.
             */
            @Child @UnsafeAccessedField private Node set_cast__field1_;
            @Child @UnsafeAccessedField private Node set_cast__field2_;
            @Child @UnsafeAccessedField private Node set_cast__field3_;
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private TraceLinesNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                // The second child stays null when the array has fewer than two elements.
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame virtualFrame) {
                int state_0 = state_0_;
                Object arg0 = this.arguments0_.execute(virtualFrame);
                // Both children are evaluated in order before the state check, so the value is
                // read even when the node is about to specialize.
                Object arg1 = this.arguments1_.execute(virtualFrame);
                if ((state_0 & 0b11) != 0 /* is-active doGet(PFrame, PNone), doSet(PFrame, Object, Node, PRaiseNode, CastToJavaBooleanNode) */ && arg0 instanceof PFrame) {
                    PFrame arg0_ = (PFrame) arg0;
                    if ((state_0 & 0b1) != 0 /* is-active doGet(PFrame, PNone) */ && arg1 instanceof PNone) {
                        PNone arg1_ = (PNone) arg1;
                        if (PGuards.isNoValue(arg1_)) {
                            return FrameBuiltins.TraceLinesNode.doGet(arg0_, arg1_);
                        }
                    }
                    // Unlike the separate delete case in the trace node, the only guard here
                    // excludes the no-value marker. A delete marker therefore also reaches doSet,
                    // which gets the raise and cast helpers to deal with it.
                    if ((state_0 & 0b10) != 0 /* is-active doSet(PFrame, Object, Node, PRaiseNode, CastToJavaBooleanNode) */ && !PGuards.isNoValue(arg1)) {
                        Node inliningTarget = this;
                        return FrameBuiltins.TraceLinesNode.doSet(arg0_, arg1, inliningTarget, INLINED_SET_RAISE_, INLINED_SET_CAST_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0, arg1);
            }

            /**
             * Tries doGet and then doSet. The two guards are disjoint on the no-value marker, so a
             * value activates exactly one bit, or the call throws if the frame is not a PFrame.
             */
            private Object executeAndSpecialize(Object arg0, Object arg1) {
                int state_0 = state_0_;
                if (arg0 instanceof PFrame) {
                    PFrame arg0_ = (PFrame) arg0;
                    if (arg1 instanceof PNone) {
                        PNone arg1_ = (PNone) arg1;
                        if (PGuards.isNoValue(arg1_)) {
                            state_0 = state_0 | 0b1 /* add-active doGet(PFrame, PNone) */;
                            state_0_ = state_0;
                            return FrameBuiltins.TraceLinesNode.doGet(arg0_, arg1_);
                        }
                    }
                    Node inliningTarget = this;
                    // Any value other than the no-value marker activates doSet. The only values
                    // that reach the exception below are a no-value marker that is not a PNone, or
                    // a non-PFrame frame operand.
                    if (!PGuards.isNoValue(arg1)) {
                        inliningTarget = this;
                        state_0 = state_0 | 0b10 /* add-active doSet(PFrame, Object, Node, PRaiseNode, CastToJavaBooleanNode) */;
                        state_0_ = state_0;
                        return FrameBuiltins.TraceLinesNode.doSet(arg0_, arg1, inliningTarget, INLINED_SET_RAISE_, INLINED_SET_CAST_);
                    }
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arg0, arg1);
            }
        }

        private static final TraceLinesNodeFactory TRACE_LINES_NODE_FACTORY_INSTANCE = new TraceLinesNodeFactory();
    }

    /**
     * Produces a single-operand node whose case also receives the PythonLanguage looked up from
     * the node.
     */
    @GeneratedBy(FrameBuiltins.GetCodeNode.class)
    @SuppressWarnings("unused")
    public static final class GetCodeNodeFactory implements NodeFactory<FrameBuiltins.GetCodeNode> {

        private GetCodeNodeFactory() {
        }

        @Override
        public Class<FrameBuiltins.GetCodeNode> getNodeClass() {
            return FrameBuiltins.GetCodeNode.class;
        }

        @SuppressWarnings("unchecked")
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return (List) List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public FrameBuiltins.GetCodeNode createNode(Object... constants) {
            if (constants.length == 1 && (constants[0] == null || constants[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) constants[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<FrameBuiltins.GetCodeNode> getInstance() {
            return GET_CODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FrameBuiltins.GetCodeNode create(ReadArgumentNode[] arguments) {
            return new GetCodeNodeGen(arguments);
        }

        /**
         * Only bit 0 is used. The language is not cached in a field but fetched through
         * PythonLanguage.get(this) on every call.
         */
        @GeneratedBy(FrameBuiltins.GetCodeNode.class)
        public static final class GetCodeNodeGen extends FrameBuiltins.GetCodeNode {

            private @Child ReadArgumentNode arguments0_;
            private @CompilationFinal int state_0_;

            private GetCodeNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            /**
             * Typed entry point that returns PCode directly. It skips the argument child and
             * instanceof test and relies on the caller passing a PFrame.
             */
            @Override
            public PCode executeObject(VirtualFrame virtualFrame, PFrame arg0) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active get(PFrame, PythonLanguage) */) {
                    // Looks up the language from this node's context on each call. This keeps the
                    // node free of cached state beyond the single bit.
                    PythonLanguage language = PythonLanguage.get(this);
                    return FrameBuiltins.GetCodeNode.get(arg0, language);
                }
                else {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(arg0);
                }
            }

            @Override
            public Object execute(VirtualFrame virtualFrame) {
                int state_0 = state_0_;
                // Reads the argument child first. The PCode result is returned as Object through
                // this generic entry point.
                Object arg0 = this.arguments0_.execute(virtualFrame);
                if (state_0 != 0 /* is-active get(PFrame, PythonLanguage) */ && arg0 instanceof PFrame) {
                    PFrame _arg0 = (PFrame) arg0;
                    PythonLanguage language1 = PythonLanguage.get(this);
                    return FrameBuiltins.GetCodeNode.get(_arg0, language1);
                }
                else {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(arg0);
                }
            }

            /**
             * Returns PCode so both execute methods can use the result. The language is looked up
             * only after the operand is known to be a PFrame.
             */
            private PCode executeAndSpecialize(Object arg0) {
                int state_0 = state_0_;
                PythonLanguage language = null;
                if (arg0 instanceof PFrame) {
                    PFrame _arg0 = (PFrame) arg0;
                    language = PythonLanguage.get(this);
                    state_0 = state_0 | 0b1 /* add-active get(PFrame, PythonLanguage) */;
                    state_0_ = state_0;
                    return FrameBuiltins.GetCodeNode.get(_arg0, language);
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arg0);
            }
        }

        private static final GetCodeNodeFactory GET_CODE_NODE_FACTORY_INSTANCE = new GetCodeNodeFactory();
    }

    /**
     * Produces a single direct-operand node whose case materializes the frame and gathers its
     * locals through inlined helpers.
     */
    @GeneratedBy(FrameBuiltins.GetLocalsNode.class)
    @SuppressWarnings("unused")
    public static final class GetLocalsNodeFactory implements NodeFactory<FrameBuiltins.GetLocalsNode> {

        private GetLocalsNodeFactory() {
        }

        @Override
        public Class<FrameBuiltins.GetLocalsNode> getNodeClass() {
            return FrameBuiltins.GetLocalsNode.class;
        }

        @SuppressWarnings("unchecked")
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return (List) List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public FrameBuiltins.GetLocalsNode createNode(Object... constants) {
            if (constants.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<FrameBuiltins.GetLocalsNode> getInstance() {
            return GET_LOCALS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FrameBuiltins.GetLocalsNode create() {
            return new GetLocalsNodeGen();
        }

        /**
         * State layout: bit 0 getUpdating, bits 1 and 2 the condition profile, and bits 3 through
         * 5 the inlined locals helper.
         */
        @GeneratedBy(FrameBuiltins.GetLocalsNode.class)
        public static final class GetLocalsNodeGen extends FrameBuiltins.GetLocalsNode {
            private static final InlineSupport.StateField STATE_0_GetLocalsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The profile takes bits 1 and 2, directly above the specialization flag.
             */
            private static final InlinedConditionProfile INLINED_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GetLocalsNode_UPDATER.subUpdater(1, 2)));
            /**
             * The locals helper takes three bits starting at bit 3, plus a reference slot for a
             * child node it creates lazily.
             */
            private static final GetFrameLocalsNode INLINED_GET_FRAME_LOCALS_NODE_ = GetFrameLocalsNodeGen.inline(InlineSupport.InlineTarget.create(GetFrameLocalsNode.class, STATE_0_GetLocalsNode_UPDATER.subUpdater(3, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFrameLocalsNode__field1_", Node.class)));

            /**
             * Created on the first PFrame call and null before that. The fast path checks it for
             * null before use.
             */
            @Child private MaterializeFrameNode materializeNode_;
            /**
             * Reference slot owned by the inlined locals helper and written only through its
             * reference field.
             */
            @Child @UnsafeAccessedField private Node getFrameLocalsNode__field1_;
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private GetLocalsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame virtualFrame, Object self) {
                int state_0 = state_0_;
                // Needs the active bit, a PFrame self and a non-null materialize child before it
                // calls getUpdating.
                if ((state_0 & 0b1) != 0 /* is-active getUpdating(VirtualFrame, PFrame, Node, InlinedConditionProfile, MaterializeFrameNode, GetFrameLocalsNode) */ && self instanceof PFrame) {
                    PFrame self1 = (PFrame) self;
                    MaterializeFrameNode materializeNode__ = this.materializeNode_;
                    if (materializeNode__ != null) {
                        Node inliningTarget = this;
                        return getUpdating(virtualFrame, self1, inliningTarget, INLINED_PROFILE_, materializeNode__, INLINED_GET_FRAME_LOCALS_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(virtualFrame, self);
            }

            /**
             * Creates and publishes the materialize child before setting bit 0, then passes the
             * same inlined profile and helper the fast path uses. Non-PFrame self values always
             * throw.
             */
            private Object executeAndSpecialize(VirtualFrame virtualFrame, Object self) {
                int state_0 = state_0_;
                Node inliningTarget = this;
                if (self instanceof PFrame) {
                    PFrame self1 = (PFrame) self;
                    inliningTarget = this;
                    MaterializeFrameNode materializeNode__ = this.insert((MaterializeFrameNode.create()));
                    Objects.requireNonNull(materializeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.materializeNode_ = materializeNode__;
                    state_0 = state_0 | 0b1 /* add-active getUpdating(VirtualFrame, PFrame, Node, InlinedConditionProfile, MaterializeFrameNode, GetFrameLocalsNode) */;
                    state_0_ = state_0;
                    return getUpdating(virtualFrame, self1, inliningTarget, INLINED_PROFILE_, materializeNode__, INLINED_GET_FRAME_LOCALS_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, self);
            }
        }

        private static final GetLocalsNodeFactory GET_LOCALS_NODE_FACTORY_INSTANCE = new GetLocalsNodeFactory();
    }

    /**
     * Produces a node with one ReadArgumentNode child that looks up a related frame using a cached
     * caller-frame reader and three inlined profiles.
     */
    @GeneratedBy(FrameBuiltins.GetBackrefNode.class)
    @SuppressWarnings("unused")
    public static final class GetBackrefNodeFactory implements NodeFactory<FrameBuiltins.GetBackrefNode> {

        private GetBackrefNodeFactory() {
        }

        @Override
        public Class<FrameBuiltins.GetBackrefNode> getNodeClass() {
            return FrameBuiltins.GetBackrefNode.class;
        }

        @SuppressWarnings("unchecked")
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return (List) List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public FrameBuiltins.GetBackrefNode createNode(Object... constants) {
            if (constants.length == 1 && (constants[0] == null || constants[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) constants[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<FrameBuiltins.GetBackrefNode> getInstance() {
            return GET_BACKREF_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FrameBuiltins.GetBackrefNode create(ReadArgumentNode[] arguments) {
            return new GetBackrefNodeGen(arguments);
        }

        /**
         * State layout: bit 0 getBackref, bit 1 the no-backref branch profile, bit 2 the top-ref
         * branch profile, and bits 3 and 4 the not-materialized condition profile.
         */
        @GeneratedBy(FrameBuiltins.GetBackrefNode.class)
        public static final class GetBackrefNodeGen extends FrameBuiltins.GetBackrefNode {
            private static final InlineSupport.StateField STATE_0_GetBackrefNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Each branch profile needs a single bit. Bits 1 and 2 are taken by these two in turn.
             */
            private static final InlinedBranchProfile INLINED_NO_BACKREF_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_GetBackrefNode_UPDATER.subUpdater(1, 1)));
            private static final InlinedBranchProfile INLINED_TOP_REF_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_GetBackrefNode_UPDATER.subUpdater(2, 1)));
            /**
             * The condition profile needs two bits, at positions 3 and 4, so the five low bits of
             * state_0_ are all in use.
             */
            private static final InlinedConditionProfile INLINED_NOT_MATERIALIZED_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GetBackrefNode_UPDATER.subUpdater(3, 2)));

            private @Child ReadArgumentNode arguments0_;
            /**
             * The only cached child. It is created on the first call and published after a fence
             * before bit 0 is set.
             */
            @Child private ReadCallerFrameNode readCallerFrame_;
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private GetBackrefNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            /**
             * Typed entry point that skips the argument child and instanceof test, but still needs
             * the cached reader to be present.
             */
            @Override
            public Object execute(VirtualFrame virtualFrame, PFrame arg0) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active getBackref(VirtualFrame, PFrame, Node, InlinedBranchProfile, InlinedBranchProfile, InlinedConditionProfile, ReadCallerFrameNode) */) {
                    ReadCallerFrameNode readCallerFrame__ = this.readCallerFrame_;
                    // A null reader means specialization has not finished publishing, so the call
                    // takes the slow path instead of passing null to getBackref.
                    if (readCallerFrame__ != null) {
                        Node inliningTarget = this;
                        return getBackref(virtualFrame, arg0, inliningTarget, INLINED_NO_BACKREF_, INLINED_TOP_REF_, INLINED_NOT_MATERIALIZED_, readCallerFrame__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(virtualFrame, arg0);
            }

            @Override
            public Object execute(VirtualFrame virtualFrame) {
                int state_0 = state_0_;
                // Reads the argument before the state check. A non-PFrame value sends even a
                // specialized node to the slow path, which then throws.
                Object arg0 = this.arguments0_.execute(virtualFrame);
                if ((state_0 & 0b1) != 0 /* is-active getBackref(VirtualFrame, PFrame, Node, InlinedBranchProfile, InlinedBranchProfile, InlinedConditionProfile, ReadCallerFrameNode) */ && arg0 instanceof PFrame) {
                    PFrame _arg0 = (PFrame) arg0;
                    ReadCallerFrameNode readCallerFrame__ = this.readCallerFrame_;
                    if (readCallerFrame__ != null) {
                        Node inliningTarget = this;
                        return getBackref(virtualFrame, _arg0, inliningTarget, INLINED_NO_BACKREF_, INLINED_TOP_REF_, INLINED_NOT_MATERIALIZED_, readCallerFrame__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(virtualFrame, arg0);
            }

            /**
             * Creates and adopts the caller-frame reader, fences, stores it and sets bit 0, in
             * that order. This order lets concurrent fast-path readers rely on a non-null reader
             * once they see it.
             */
            private Object executeAndSpecialize(VirtualFrame virtualFrame, Object arg0) {
                int state_0 = state_0_;
                Node inliningTarget = this;
                if (arg0 instanceof PFrame) {
                    PFrame _arg0 = (PFrame) arg0;
                    inliningTarget = this;
                    ReadCallerFrameNode readCallerFrame__ = this.insert((ReadCallerFrameNode.create()));
                    Objects.requireNonNull(readCallerFrame__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.readCallerFrame_ = readCallerFrame__;
                    state_0 = state_0 | 0b1 /* add-active getBackref(VirtualFrame, PFrame, Node, InlinedBranchProfile, InlinedBranchProfile, InlinedConditionProfile, ReadCallerFrameNode) */;
                    state_0_ = state_0;
                    return getBackref(virtualFrame, _arg0, inliningTarget, INLINED_NO_BACKREF_, INLINED_TOP_REF_, INLINED_NOT_MATERIALIZED_, readCallerFrame__);
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arg0);
            }
        }

        private static final GetBackrefNodeFactory GET_BACKREF_NODE_FACTORY_INSTANCE = new GetBackrefNodeFactory();
    }

    /**
     * Produces a node with one ReadArgumentNode child and a single case that takes a PFrame.
     */
    @GeneratedBy(FrameBuiltins.FrameClearNode.class)
    @SuppressWarnings("unused")
    public static final class FrameClearNodeFactory implements NodeFactory<FrameBuiltins.FrameClearNode> {

        private FrameClearNodeFactory() {
        }

        @Override
        public Class<FrameBuiltins.FrameClearNode> getNodeClass() {
            return FrameBuiltins.FrameClearNode.class;
        }

        @SuppressWarnings("unchecked")
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return (List) List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public FrameBuiltins.FrameClearNode createNode(Object... constants) {
            if (constants.length == 1 && (constants[0] == null || constants[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) constants[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<FrameBuiltins.FrameClearNode> getInstance() {
            return FRAME_CLEAR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FrameBuiltins.FrameClearNode create(ReadArgumentNode[] arguments) {
            return new FrameClearNodeGen(arguments);
        }

        /**
         * Only bit 0 of state_0_ is used. The clear case needs no frame, cached children or
         * profiles.
         */
        @GeneratedBy(FrameBuiltins.FrameClearNode.class)
        public static final class FrameClearNodeGen extends FrameBuiltins.FrameClearNode {

            private @Child ReadArgumentNode arguments0_;
            private @CompilationFinal int state_0_;

            private FrameClearNodeGen(ReadArgumentNode[] arguments) {
                // The first array element becomes the argument child. A null or empty array leaves
                // it null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame virtualFrame) {
                int state_0 = state_0_;
                // The argument is evaluated on every call, before the state is consulted.
                Object arg0 = this.arguments0_.execute(virtualFrame);
                if (state_0 != 0 /* is-active clear(PFrame) */ && arg0 instanceof PFrame) {
                    PFrame _arg0 = (PFrame) arg0;
                    return clear(_arg0);
                }
                else {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(arg0);
                }
            }

            /**
             * Sets bit 0 on the first PFrame and forwards the call to clear. Every non-PFrame
             * operand throws, before or after specialization.
             */
            private Object executeAndSpecialize(Object arg0) {
                int state_0 = state_0_;
                if (arg0 instanceof PFrame) {
                    PFrame _arg0 = (PFrame) arg0;
                    state_0 = state_0 | 0b1 /* add-active clear(PFrame) */;
                    state_0_ = state_0;
                    return clear(_arg0);
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arg0);
            }
        }

        /**
         * Singleton returned by getInstance. It holds no state, so sharing it across all callers
         * is fine.
         */
        private static final FrameClearNodeFactory FRAME_CLEAR_NODE_FACTORY_INSTANCE = new FrameClearNodeFactory();
    }
}
