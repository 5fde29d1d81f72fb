/*
 * Builds the call-dispatch nodes that decide, per call site, how to invoke a Python function, a
 * builtin function, a builtin method or a bare call target. Each cached node keeps flags in the
 * low bits of one state field and tries three things in order: a per-callee identity list, a
 * per-call-target list, then a megamorphic indirect path. When none matches, execute drops into
 * executeAndSpecialize, which adds list entries with compare-and-set and only ever moves the node
 * forward from one path to the next. Inner invoke nodes borrow bit ranges of their parent's state.
 * Uncached variants skip all caching and call the same routines with uncached helper nodes.
 */
package com.oracle.graal.python.nodes.call;

import com.oracle.graal.python.builtins.objects.function.PBuiltinFunction;
import com.oracle.graal.python.builtins.objects.function.PFunction;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.method.PBuiltinMethod;
import com.oracle.graal.python.nodes.argument.CreateArgumentsNode;
import com.oracle.graal.python.nodes.argument.CreateArgumentsNodeGen;
import com.oracle.graal.python.nodes.call.CallDispatchers.BuiltinFunctionCachedCallNode;
import com.oracle.graal.python.nodes.call.CallDispatchers.BuiltinFunctionCachedInvokeNode;
import com.oracle.graal.python.nodes.call.CallDispatchers.BuiltinMethodCachedCallNode;
import com.oracle.graal.python.nodes.call.CallDispatchers.CallTargetCachedInvokeNode;
import com.oracle.graal.python.nodes.call.CallDispatchers.FunctionCachedCallNode;
import com.oracle.graal.python.nodes.call.CallDispatchers.FunctionCachedInvokeNode;
import com.oracle.graal.python.nodes.call.CallDispatchers.FunctionDirectInvokeNode;
import com.oracle.graal.python.nodes.call.CallDispatchers.FunctionIndirectInvokeNode;
import com.oracle.graal.python.nodes.call.CallDispatchers.SimpleDirectInvokeNode;
import com.oracle.graal.python.nodes.call.CallDispatchers.SimpleIndirectInvokeNode;
import com.oracle.graal.python.runtime.ExecutionContext;
import com.oracle.graal.python.runtime.ExecutionContextFactory;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.truffle.api.Assumption;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.RootCallTarget;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.IntField;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.DirectCallNode;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.IndirectCallNode;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.utilities.TruffleWeakReference;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds one factory class per dispatcher. Every factory offers inline(target), which builds a node
 * that keeps its fields in a host node. Most factories also offer getUncached(), which returns one
 * shared instance without state. Only the simple indirect invoke node can also be created as a
 * standalone node.
 */
@GeneratedBy(CallDispatchers.class)
public final class CallDispatchersFactory {
    /**
     * Factory for the direct invoke node that runs a given DirectCallNode. Its only lazily created
     * state is the call-context child. Bit 0 of the 3-bit state says that child exists, and bits
     * 1-2 belong to the null-frame profile.
     */
    @GeneratedBy(CallDispatchers.SimpleDirectInvokeNode.class)
    public static final class SimpleDirectInvokeNodeGen {

        /**
         * The host must supply a 3-bit state field and then one node reference. The constructor
         * reads them back by index 0 and 1, so the order in the annotation and the indices used in
         * the constructor must stay in step.
         */
        @NeverDefault
        public static SimpleDirectInvokeNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * This object holds no call-site data of its own. Each field is an accessor into the host
         * node passed as inliningTarget, so all reads and writes go through that host. The same
         * instance can serve any host that owns the declared fields.
         */
        @GeneratedBy(CallDispatchers.SimpleDirectInvokeNode.class)
        @DenyReplace
        private static final class Inlined extends SimpleDirectInvokeNode implements UnadoptableNode {

            /**
             * Accessor for the host's 3-bit state. Bit 0 is this node's own flag for the
             * call-context child, and the upper two bits are handed to the profile.
             */
            private final StateField state_0_;
            /**
             * Accessor for the host slot that holds the call-context child. The slot stays null
             * until the first execution creates the child.
             */
            private final ReferenceField<ExecutionContext.CallContext> callContext_;
            private final InlinedConditionProfile profileIsNullFrame_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(SimpleDirectInvokeNode.class);
                this.state_0_ = target.getState(0, 3);
                this.callContext_ = target.getReference(1, ExecutionContext.CallContext.class);
                // subUpdater(1, 2) starts at bit 1 and spans 2 bits. The profile therefore sees
                // bits 1-2 of the host state as its own bits 0-1, which leaves bit 0 free for the
                // call-context flag.
                this.profileIsNullFrame_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(1, 2)));
            }

            @Override
            public Object execute(VirtualFrame frame, Node inliningTarget, DirectCallNode callNode, Object[] arguments) {
                // Fast path: it needs both the flag and a non-null reference. A set flag with an
                // empty slot still counts as a miss, so a null context is never handed to
                // doDirect.
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0 /* is-active callContext */) {
                    ExecutionContext.CallContext callContextValue = (ExecutionContext.CallContext) this.callContext_.get(inliningTarget);
                    if (callContextValue != null) {
                        assert InlineSupport.validate(inliningTarget, state_0_);
                        return doDirect(frame, inliningTarget, callNode, arguments, profileIsNullFrame_, callContextValue);
                    }
                }
                // Invalidates compiled code that reached this point and continues in the
                // interpreter. The state written next is then seen when the host is compiled
                // again.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, callNode, arguments);
            }

            /**
             * Runs on the first call, or when the fast path misses. It creates the call-context
             * node, publishes it in the host and then runs the call. After that, later calls take
             * the fast path.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Node inliningTarget, DirectCallNode callNode, Object[] arguments) {
                int state_0 = state_0_.get(inliningTarget);
                // The new child is adopted by the host node (inliningTarget), not by this shared
                // accessor object. The child's parent is therefore the node that owns the field.
                ExecutionContext.CallContext s0_callContextNode__ = (inliningTarget.insert((ExecutionContextFactory.CallContextNodeGen.create())));
                Objects.requireNonNull(s0_callContextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The store-store fence orders the child's construction before its reference is
                // written. Another thread that reads the reference therefore finds a fully built
                // node.
                VarHandle.storeStoreFence();
                this.callContext_.set(inliningTarget, s0_callContextNode__);
                // The flag is set only after the reference is stored, which matches the order
                // execute reads them in. Other bits of the state, such as the profile bits, are
                // kept by OR-ing in bit 0.
                state_0 = state_0 | 0b1 /* add-active callContext */;
                this.state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_);

                return doDirect(frame, inliningTarget, callNode, arguments, profileIsNullFrame_, s0_callContextNode__);
            }

        }
    }

    /**
     * Factory for the invoke node that runs a RootCallTarget through an IndirectCallNode. The node
     * can be used standalone via create(), inlined into a host, or uncached. In the cached forms,
     * bit 0 says both the call-context child and the IndirectCallNode child exist, and bits 1-2
     * belong to the null-frame profile.
     */
    @GeneratedBy(CallDispatchers.SimpleIndirectInvokeNode.class)
    public static final class SimpleIndirectInvokeNodeGen extends SimpleIndirectInvokeNode {

        /**
         * Binds a StateField to this class's private state_0_ field, using a lookup made inside
         * this class so the private field can be reached. The static profile then reads the bits
         * of whichever instance is passed to it as inlining target.
         */
        private static final StateField STATE_0_SimpleIndirectInvokeNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * One profile object serves every standalone instance. It keeps no state itself and reads
         * and writes bits 1-2 of the state_0_ field of the node it is given.
         */
        private static final InlinedConditionProfile INLINED_PROFILE_IS_NULL_FRAME_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_SimpleIndirectInvokeNode_UPDATER.subUpdater(1, 2)));

        /**
         * Standalone state word. Bit 0 says both children exist, and bits 1-2 hold the profile. It
         * is treated as constant in compiled code and changed only on the specialization path.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;

        @Child private ExecutionContext.CallContext callContext_;
        @Child private IndirectCallNode callNode_;

        private SimpleIndirectInvokeNodeGen() {
        }

        /**
         * The standalone node passes itself, not the inliningTarget argument, as inlining target,
         * because the profile bits live in its own state_0_. The frame must be a VirtualFrame or
         * null; any other type makes the cast throw ClassCastException.
         */
        @Override
        public Object execute(Frame frame, Node inliningTarget, RootCallTarget callTarget, Object[] arguments) {
            int state_0 = this.state_0_;
            // Both children are created together under one flag, so the fast path checks each
            // reference for null before using it. If either is missing, the call goes through
            // executeAndSpecialize.
            if ((state_0 & 0b1) != 0 /* is-active callContext */) {
                ExecutionContext.CallContext callContextValue = this.callContext_;
                if (callContextValue != null) {
                    IndirectCallNode callNodeValue = this.callNode_;
                    if (callNodeValue != null) {
                        return doDirect((VirtualFrame) frame, this, callTarget, arguments, INLINED_PROFILE_IS_NULL_FRAME_, callContextValue, callNodeValue);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, inliningTarget, callTarget, arguments);
        }

        /**
         * Creates both children, each published after a fence, and sets bit 0 last. Repeating this
         * after a miss simply replaces the children and sets the same bit again.
         */
        private Object executeAndSpecialize(Frame frame, Node inliningTarget, RootCallTarget callTarget, Object[] arguments) {
            int state_0 = this.state_0_;
            ExecutionContext.CallContext s0_callContextNode__ = this.insert((ExecutionContextFactory.CallContextNodeGen.create()));
            Objects.requireNonNull(s0_callContextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.callContext_ = s0_callContextNode__;
            IndirectCallNode s0_callNode__ = this.insert(IndirectCallNode.create());
            VarHandle.storeStoreFence();
            this.callNode_ = s0_callNode__;
            state_0 = state_0 | 0b1 /* add-active callContext */;
            this.state_0_ = state_0;

            // Rereads callNode_ from the field just written instead of keeping a local copy. The
            // value is the IndirectCallNode inserted a few steps above.
            return doDirect((VirtualFrame) frame, this, callTarget, arguments, INLINED_PROFILE_IS_NULL_FRAME_, s0_callContextNode__, this.callNode_);
        }

        /**
         * Each call returns a new node with state 0. Its first execute therefore always goes
         * through executeAndSpecialize to create its children.
         */
        @NeverDefault
        public static SimpleIndirectInvokeNode create() {
            return new SimpleIndirectInvokeNodeGen();
        }

        /**
         * Returns the single Uncached instance built when the factory class is initialised. That
         * instance keeps no fields, so all callers can share it.
         */
        @NeverDefault
        public static SimpleIndirectInvokeNode getUncached() {
            return UNCACHED;
        }

        /**
         * Needs a 3-bit state field and two node references. Index 0 is the state, index 1 holds
         * the call-context child and index 2 holds the IndirectCallNode, as read back in the
         * constructor.
         */
        @NeverDefault
        public static SimpleIndirectInvokeNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CallDispatchers.SimpleIndirectInvokeNode.class)
        @DenyReplace
        private static final class Inlined extends SimpleIndirectInvokeNode implements UnadoptableNode {

            /**
             * Host state accessor. Bit 0 marks that both children exist, and bits 1-2 are given to
             * the profile through subUpdater(1, 2).
             */
            private final StateField state_0_;
            private final ReferenceField<ExecutionContext.CallContext> callContext_;
            private final ReferenceField<IndirectCallNode> callNode_;
            private final InlinedConditionProfile profileIsNullFrame_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(SimpleIndirectInvokeNode.class);
                this.state_0_ = target.getState(0, 3);
                this.callContext_ = target.getReference(1, ExecutionContext.CallContext.class);
                this.callNode_ = target.getReference(2, IndirectCallNode.class);
                this.profileIsNullFrame_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(1, 2)));
            }

            @Override
            public Object execute(Frame frame, Node inliningTarget, RootCallTarget callTarget, Object[] arguments) {
                // The inlined fast path needs the flag and both host slots to be non-null. Any gap
                // sends the call to executeAndSpecialize, which fills both slots.
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0 /* is-active callContext */) {
                    ExecutionContext.CallContext callContextValue = (ExecutionContext.CallContext) this.callContext_.get(inliningTarget);
                    if (callContextValue != null) {
                        IndirectCallNode callNodeValue = (IndirectCallNode) this.callNode_.get(inliningTarget);
                        if (callNodeValue != null) {
                            assert InlineSupport.validate(inliningTarget, state_0_);
                            return doDirect((VirtualFrame) frame, inliningTarget, callTarget, arguments, profileIsNullFrame_, callContextValue, callNodeValue);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, callTarget, arguments);
            }

            /**
             * Works like the standalone version, but every child is adopted by the host node and
             * stored through the field accessors. The IndirectCallNode is read back from the host
             * slot for the first call.
             */
            private Object executeAndSpecialize(Frame frame, Node inliningTarget, RootCallTarget callTarget, Object[] arguments) {
                int state_0 = state_0_.get(inliningTarget);
                ExecutionContext.CallContext s0_callContextNode__ = (inliningTarget.insert((ExecutionContextFactory.CallContextNodeGen.create())));
                Objects.requireNonNull(s0_callContextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callContext_.set(inliningTarget, s0_callContextNode__);
                VarHandle.storeStoreFence();
                // The IndirectCallNode is created and inserted into the host in the same statement
                // that stores it. This store also follows a fence, so the node is fully built
                // before its reference appears.
                this.callNode_.set(inliningTarget, (inliningTarget.insert((IndirectCallNode.create()))));
                state_0 = state_0 | 0b1 /* add-active callContext */;
                this.state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_);

                return doDirect((VirtualFrame) frame, inliningTarget, callTarget, arguments, profileIsNullFrame_, s0_callContextNode__, this.callNode_.get(inliningTarget));
            }

        }
        /**
         * Fallback used without adoption. It holds no state, so one instance can be shared by
         * every caller through getUncached().
         */
        @GeneratedBy(CallDispatchers.SimpleIndirectInvokeNode.class)
        @DenyReplace
        private static final class Uncached extends SimpleIndirectInvokeNode implements UnadoptableNode {

            @Override
            public Object execute(Frame frame, Node inliningTarget, RootCallTarget callTarget, Object[] arguments) {
                // Uncached execution uses uncached versions of the profile, call context and call
                // node.
                return doDirect((VirtualFrame) frame, inliningTarget, callTarget, arguments, InlinedConditionProfile.getUncached(), ExecutionContextFactory.CallContextNodeGen.getUncached(), IndirectCallNode.getUncached());
            }
        }
        /**
         * Created once during class initialisation and returned by getUncached(). It is declared
         * after the nested class it instantiates.
         */
        private static final Uncached UNCACHED = new Uncached();
    }

    /**
     * Factory for the dispatcher that calls a PBuiltinFunction without keywords. State bits 0-2
     * mark the active path: identity list, call-target list or megamorphic. Bits 3-5 belong to the
     * direct invoke node and bits 6-8 to the megamorphic indirect invoke node, which adds up to
     * the 9 bits requested by inline().
     */
    @GeneratedBy(CallDispatchers.BuiltinFunctionCachedInvokeNode.class)
    public static final class BuiltinFunctionCachedInvokeNodeGen {

        @NeverDefault
        public static BuiltinFunctionCachedInvokeNode getUncached() {
            return UNCACHED;
        }

        /**
         * The six host fields are read in this order. Index 0 is the 9-bit state, 1 the direct
         * invoke's call-context slot, 2 the head of the identity list, 3 the head of the
         * call-target list, and 4-5 the indirect invoke's two child slots.
         */
        @NeverDefault
        public static BuiltinFunctionCachedInvokeNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 9, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CallDispatchers.BuiltinFunctionCachedInvokeNode.class)
        @DenyReplace
        private static final class Inlined extends BuiltinFunctionCachedInvokeNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Node> invoke_field1_;
            /**
             * Head of the identity list. It is replaced with compare-and-set when an entry is
             * added and set to null when the node leaves this path.
             */
            private final ReferenceField<CallBuiltinFunctionCachedData> callBuiltinFunctionCached_cache;
            /**
             * Head of the call-target list. It is also updated with compare-and-set and cleared
             * when the node turns megamorphic.
             */
            private final ReferenceField<CallBuiltinFunctionCachedCtData> callBuiltinFunctionCachedCt_cache;
            private final ReferenceField<Node> callBuiltinFunctionMegamorphic_invoke__field1_;
            private final ReferenceField<Node> callBuiltinFunctionMegamorphic_invoke__field2_;
            /**
             * One direct invoke node serves both lists. Entries differ only in the DirectCallNode
             * they pass in, so the call-context child and profile are shared by every cached
             * callee at this site.
             */
            private final SimpleDirectInvokeNode invoke;
            private final SimpleIndirectInvokeNode callBuiltinFunctionMegamorphic_invoke_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BuiltinFunctionCachedInvokeNode.class);
                this.state_0_ = target.getState(0, 9);
                this.invoke_field1_ = target.getReference(1, Node.class);
                this.callBuiltinFunctionCached_cache = target.getReference(2, CallBuiltinFunctionCachedData.class);
                this.callBuiltinFunctionCachedCt_cache = target.getReference(3, CallBuiltinFunctionCachedCtData.class);
                this.callBuiltinFunctionMegamorphic_invoke__field1_ = target.getReference(4, Node.class);
                this.callBuiltinFunctionMegamorphic_invoke__field2_ = target.getReference(5, Node.class);
                // The direct invoke gets bits 3-5 through subUpdater(3, 3), plus its own reference
                // slot. It therefore never touches the path flags in bits 0-2.
                this.invoke = SimpleDirectInvokeNodeGen.inline(InlineTarget.create(SimpleDirectInvokeNode.class, state_0_.subUpdater(3, 3), invoke_field1_));
                // The megamorphic invoke gets bits 6-8 and two slots. Its state is separate from
                // the direct invoke's, so both can be set up at the same site.
                this.callBuiltinFunctionMegamorphic_invoke_ = SimpleIndirectInvokeNodeGen.inline(InlineTarget.create(SimpleIndirectInvokeNode.class, state_0_.subUpdater(6, 3), callBuiltinFunctionMegamorphic_invoke__field1_, callBuiltinFunctionMegamorphic_invoke__field2_));
            }

            /**
             * Tries the active paths in a fixed order: identity, then call target, then
             * megamorphic. ExplodeLoop lets compilation unroll the list walks, and the depth limit
             * in executeAndSpecialize keeps those walks short.
             */
            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frame, Node inliningTarget, PBuiltinFunction function, Object[] arguments) {
                int state_0 = state_0_.get(inliningTarget);
                // A single test on bits 0-2 skips all three checks for a node that has never run
                // (state 0). That node goes straight to specialization.
                if ((state_0 & 0b111) != 0 /* is-active callBuiltinFunctionCached || callBuiltinFunctionCachedCt || callBuiltinFunctionMegamorphic */) {
                    if ((state_0 & 0b1) != 0 /* is-active callBuiltinFunctionCached */) {
                        // Identity entries are only built when isSingleContext() is true. The
                        // assertion checks that the answer has not changed since then.
                        assert DSLSupport.assertIdempotence(isSingleContext());
                        CallBuiltinFunctionCachedData s0_ = callBuiltinFunctionCached_cache.get(inliningTarget);
                        while (s0_ != null) {
                            // Compares object identity. An entry matches only the exact
                            // PBuiltinFunction object it was made for.
                            if (function == s0_.cachedCallee_) {
                                return callBuiltinFunctionCached(frame, inliningTarget, function, arguments, s0_.cachedCallee_, s0_.callNode_, invoke);
                            }
                            s0_ = s0_.next_;
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active callBuiltinFunctionCachedCt */) {
                        CallBuiltinFunctionCachedCtData s1_ = callBuiltinFunctionCachedCt_cache.get(inliningTarget);
                        while (s1_ != null) {
                            // Matches by call target using CallDispatchers.sameCallTarget against
                            // the entry's DirectCallNode. Different function objects that share a
                            // call target therefore use one entry.
                            if (CallDispatchers.sameCallTarget(function.getCallTarget(), s1_.callNode_)) {
                                return callBuiltinFunctionCachedCt(frame, inliningTarget, function, arguments, s1_.callNode_, invoke);
                            }
                            s1_ = s1_.next_;
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active callBuiltinFunctionMegamorphic */) {
                        assert InlineSupport.validate(inliningTarget, state_0_, callBuiltinFunctionMegamorphic_invoke__field1_, callBuiltinFunctionMegamorphic_invoke__field2_);
                        return callBuiltinFunctionMegamorphic(frame, inliningTarget, function, arguments, callBuiltinFunctionMegamorphic_invoke_);
                    }
                }
                // Reached when no active path accepts the function, for example a new callee.
                // Compiled code is dropped and the state is updated before the call runs.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, function, arguments);
            }

            /**
             * Extends the identity list, then the call-target list, or switches to megamorphic,
             * and runs the call through the chosen path. Each step is skipped once a later path is
             * active, so the node never goes back to an earlier path.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Node inliningTarget, PBuiltinFunction function, Object[] arguments) {
                int state_0 = state_0_.get(inliningTarget);
                // Keeps bits 0-2 as they were before this call, so the finally block can tell
                // whether the megamorphic path was just entered. Bits 3 and above are left out.
                int oldState_0 = state_0 & 0x7;
                try {
                    // The identity list grows only while bits 1 and 2 are both clear. After the
                    // node has moved on, this whole block is skipped.
                    if ((state_0 & 0b110) == 0 /* is-not-active callBuiltinFunctionCachedCt || callBuiltinFunctionMegamorphic */) {
                        if (isSingleContext()) {
                            // Each pass reads the head with volatile semantics, walks the list and
                            // counts its entries. On a miss it builds a new head linked to that
                            // same head. If compareAndSet then fails because another thread
                            // replaced the head, the pass starts over with a fresh read.
                            while (true) {
                                int count0_ = 0;
                                CallBuiltinFunctionCachedData s0_ = this.callBuiltinFunctionCached_cache.getVolatile(inliningTarget);
                                CallBuiltinFunctionCachedData s0_original = s0_;
                                while (s0_ != null) {
                                    if (function == s0_.cachedCallee_) {
                                        break;
                                    }
                                    s0_ = s0_.next_;
                                    count0_++;
                                }
                                if (s0_ == null) {
                                    // The count is the list length when no entry matched. Example:
                                    // with a limit of 3 and three entries for other callees,
                                    // count0_ is 3, nothing is added, s0_ stays null and control
                                    // moves on to the call-target list.
                                    if (count0_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                        // The entry is adopted by the host, built with the old
                                        // head as its next_, and filled in before it is published.
                                        // After publication it is the first entry execute checks.
                                        s0_ = inliningTarget.insert(new CallBuiltinFunctionCachedData(s0_original));
                                        s0_.cachedCallee_ = function;
                                        DirectCallNode callNode__ = (s0_.insert((CallDispatchers.createDirectCallNodeFor(function))));
                                        Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s0_.callNode_ = callNode__;
                                        // On failure the entry just built is dropped and the loop
                                        // restarts. The next pass may find the callee already
                                        // added by the other thread.
                                        if (!this.callBuiltinFunctionCached_cache.compareAndSet(inliningTarget, s0_original, s0_)) {
                                            continue;
                                        }
                                        state_0 = state_0 | 0b1 /* add-active callBuiltinFunctionCached */;
                                        this.state_0_.set(inliningTarget, state_0);
                                    }
                                }
                                // s0_ is non-null if the callee was found in the walk or has just
                                // been added. Otherwise the break leaves the loop and the next
                                // path is tried.
                                if (s0_ != null) {
                                    return callBuiltinFunctionCached(frame, inliningTarget, function, arguments, s0_.cachedCallee_, s0_.callNode_, invoke);
                                }
                                break;
                            }
                        }
                    }
                    // The call-target list is used while the megamorphic bit is clear. It also
                    // serves callees that did not get an identity entry because that list was full
                    // or the setup is not single-context.
                    if ((state_0 & 0b100) == 0 /* is-not-active callBuiltinFunctionMegamorphic */) {
                        while (true) {
                            int count1_ = 0;
                            CallBuiltinFunctionCachedCtData s1_ = this.callBuiltinFunctionCachedCt_cache.getVolatile(inliningTarget);
                            CallBuiltinFunctionCachedCtData s1_original = s1_;
                            while (s1_ != null) {
                                if (CallDispatchers.sameCallTarget(function.getCallTarget(), s1_.callNode_)) {
                                    break;
                                }
                                s1_ = s1_.next_;
                                count1_++;
                            }
                            if (s1_ == null) {
                                // A DirectCallNode for the function is made before the depth
                                // check. If sameCallTarget rejects it, no entry is added and s0_
                                // stays null, so the call falls through to the megamorphic path.
                                DirectCallNode callNode__1 = (inliningTarget.insert((CallDispatchers.createDirectCallNodeFor(function))));
                                if (CallDispatchers.sameCallTarget(function.getCallTarget(), callNode__1)) {
                                    if (count1_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                        // The new entry adopts the DirectCallNode, and
                                        // requireNonNull stops a null node from entering the list.
                                        // As with the identity list, the entry becomes the new
                                        // head, linked to the head that was read.
                                        s1_ = inliningTarget.insert(new CallBuiltinFunctionCachedCtData(s1_original));
                                        Objects.requireNonNull(s1_.insert(callNode__1), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s1_.callNode_ = callNode__1;
                                        if (!this.callBuiltinFunctionCachedCt_cache.compareAndSet(inliningTarget, s1_original, s1_)) {
                                            continue;
                                        }
                                        // Once a call-target entry exists, the identity list is
                                        // dropped and bit 0 cleared, so execute stops walking it.
                                        // A callee that only had an identity entry is handled by
                                        // the call-target list from then on.
                                        this.callBuiltinFunctionCached_cache.set(inliningTarget, null);
                                        state_0 = state_0 & 0xfffffffe /* remove-active callBuiltinFunctionCached */;
                                        state_0 = state_0 | 0b10 /* add-active callBuiltinFunctionCachedCt */;
                                        this.state_0_.set(inliningTarget, state_0);
                                    }
                                }
                            }
                            if (s1_ != null) {
                                return callBuiltinFunctionCachedCt(frame, inliningTarget, function, arguments, s1_.callNode_, invoke);
                            }
                            break;
                        }
                    }
                    // Megamorphic switch: both lists are dropped and bits 0-1 replaced by bit 2.
                    // Example: state 0b010 with a full call-target list becomes 0b100. Bits 3-8,
                    // which belong to the inner invoke nodes, keep their values because the masks
                    // only touch bits 0-2.
                    this.callBuiltinFunctionCached_cache.set(inliningTarget, null);
                    this.callBuiltinFunctionCachedCt_cache.set(inliningTarget, null);
                    state_0 = state_0 & 0xfffffffc /* remove-active callBuiltinFunctionCached callBuiltinFunctionCachedCt */;
                    state_0 = state_0 | 0b100 /* add-active callBuiltinFunctionMegamorphic */;
                    this.state_0_.set(inliningTarget, state_0);
                    assert InlineSupport.validate(inliningTarget, state_0_, callBuiltinFunctionMegamorphic_invoke__field1_, callBuiltinFunctionMegamorphic_invoke__field2_);
                    return callBuiltinFunctionMegamorphic(frame, inliningTarget, function, arguments, callBuiltinFunctionMegamorphic_invoke_);
                } finally {
                    // Runs even if the call throws. It is skipped when the node had no path before
                    // this call, so a first call that goes straight to megamorphic is not
                    // reported.
                    if (oldState_0 != 0) {
                        checkForPolymorphicSpecialize(inliningTarget, oldState_0);
                    }
                }
            }

            /**
             * Reports only the change from "some path but not megamorphic" to megamorphic. The
             * Truffle runtime is told through reportPolymorphicSpecialize on the host node.
             */
            private void checkForPolymorphicSpecialize(Node inliningTarget, int oldState_0) {
                if ((oldState_0 & 0b100) == 0 /* is-not-active callBuiltinFunctionMegamorphic */ && (state_0_.get(inliningTarget) & 0b100) != 0 /* is-active callBuiltinFunctionMegamorphic */) {
                    inliningTarget.reportPolymorphicSpecialize();
                }
            }

        }

        /**
         * One identity entry: a singly linked node whose next_ is the head it was put in front of.
         * The callee is held strongly and treated as constant in compiled code.
         */
        @GeneratedBy(CallDispatchers.BuiltinFunctionCachedInvokeNode.class)
        @DenyReplace
        private static final class CallBuiltinFunctionCachedData extends Node implements DSLSupport.SpecializationDataNode {

            @Child CallBuiltinFunctionCachedData next_;
            @CompilationFinal PBuiltinFunction cachedCallee_;
            @Child DirectCallNode callNode_;

            CallBuiltinFunctionCachedData(CallBuiltinFunctionCachedData next__) {
                this.next_ = next__;
            }
        }
        /**
         * One call-target entry, holding only the DirectCallNode that fixes which call target it
         * matches. Its next_ links to the head it was put in front of.
         */
        @GeneratedBy(CallDispatchers.BuiltinFunctionCachedInvokeNode.class)
        @DenyReplace
        private static final class CallBuiltinFunctionCachedCtData extends Node implements DSLSupport.SpecializationDataNode {

            @Child CallBuiltinFunctionCachedCtData next_;
            @Child DirectCallNode callNode_;

            CallBuiltinFunctionCachedCtData(CallBuiltinFunctionCachedCtData next__) {
                this.next_ = next__;
            }
        }
        /**
         * Used without adoption and without state. Every call goes to the megamorphic routine with
         * the uncached indirect invoke node.
         */
        @GeneratedBy(CallDispatchers.BuiltinFunctionCachedInvokeNode.class)
        @DenyReplace
        private static final class Uncached extends BuiltinFunctionCachedInvokeNode implements UnadoptableNode {

            @Override
            public Object execute(VirtualFrame frame, Node inliningTarget, PBuiltinFunction function, Object[] arguments) {
                return callBuiltinFunctionMegamorphic(frame, inliningTarget, function, arguments, SimpleIndirectInvokeNodeGen.getUncached());
            }
        }
		private static final Uncached UNCACHED = new Uncached();
    }

    /**
     * Factory for the keyword-taking form of the builtin function dispatcher. It follows the same
     * three-path scheme as the invoke form, with the same 9-bit layout in state_0_. A second
     * 31-bit state field belongs entirely to the shared argument-building node.
     */
    @GeneratedBy(CallDispatchers.BuiltinFunctionCachedCallNode.class)
    public static final class BuiltinFunctionCachedCallNodeGen {

        @NeverDefault
        public static BuiltinFunctionCachedCallNode getUncached() {
            return UNCACHED;
        }

        /**
         * Seventeen host fields, read back in this order. Index 0 is the 9-bit state and index 1
         * the 31-bit state. Indices 2-4 are int fields and 5-11 node slots for createArgs, 12 is
         * the direct invoke's slot, 13-14 are the two list heads, and 15-16 are the megamorphic
         * invoke's slots.
         */
        @NeverDefault
        public static BuiltinFunctionCachedCallNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 9, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(bits = 31, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(InlineSupport.IntField.class), @InlineSupport.RequiredField(InlineSupport.IntField.class), @InlineSupport.RequiredField(InlineSupport.IntField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CallDispatchers.BuiltinFunctionCachedCallNode.class)
        @DenyReplace
        private static final class Inlined extends BuiltinFunctionCachedCallNode implements UnadoptableNode {

            private final StateField state_0_;
            private final StateField state_1_;
            private final IntField createArgs_field1_;
            private final IntField createArgs_field2_;
            private final IntField createArgs_field3_;
            private final ReferenceField<Node> createArgs_field4_;
            private final ReferenceField<Node> createArgs_field5_;
            private final ReferenceField<Node> createArgs_field6_;
            private final ReferenceField<Node> createArgs_field7_;
            private final ReferenceField<Node> createArgs_field8_;
            private final ReferenceField<Node> createArgs_field9_;
            private final ReferenceField<Node> createArgs_field10_;
            private final ReferenceField<Node> invoke_field1_;
            private final ReferenceField<CallBuiltinFunctionCachedData> callBuiltinFunctionCached_cache;
            private final ReferenceField<CallBuiltinFunctionCachedCtData> callBuiltinFunctionCachedCt_cache;
            private final ReferenceField<Node> callBuiltinFunctionMegamorphic_invoke__field1_;
            private final ReferenceField<Node> callBuiltinFunctionMegamorphic_invoke__field2_;
            /**
             * One argument-building node is shared by all three paths, so its state in state_1_
             * builds up across every callee seen at this site.
             */
            private final CreateArgumentsNode createArgs;
            private final SimpleDirectInvokeNode invoke;
            private final SimpleIndirectInvokeNode callBuiltinFunctionMegamorphic_invoke_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BuiltinFunctionCachedCallNode.class);
                this.state_0_ = target.getState(0, 9);
                this.state_1_ = target.getState(1, 31);
                this.createArgs_field1_ = target.getPrimitive(2, InlineSupport.IntField.class);
                this.createArgs_field2_ = target.getPrimitive(3, InlineSupport.IntField.class);
                this.createArgs_field3_ = target.getPrimitive(4, InlineSupport.IntField.class);
                this.createArgs_field4_ = target.getReference(5, Node.class);
                this.createArgs_field5_ = target.getReference(6, Node.class);
                this.createArgs_field6_ = target.getReference(7, Node.class);
                this.createArgs_field7_ = target.getReference(8, Node.class);
                this.createArgs_field8_ = target.getReference(9, Node.class);
                this.createArgs_field9_ = target.getReference(10, Node.class);
                this.createArgs_field10_ = target.getReference(11, Node.class);
                this.invoke_field1_ = target.getReference(12, Node.class);
                this.callBuiltinFunctionCached_cache = target.getReference(13, CallBuiltinFunctionCachedData.class);
                this.callBuiltinFunctionCachedCt_cache = target.getReference(14, CallBuiltinFunctionCachedCtData.class);
                this.callBuiltinFunctionMegamorphic_invoke__field1_ = target.getReference(15, Node.class);
                this.callBuiltinFunctionMegamorphic_invoke__field2_ = target.getReference(16, Node.class);
                // createArgs owns all 31 bits of state_1_ and ten host fields: three int fields
                // and seven node slots. Its bits therefore never mix with the path flags in
                // state_0_.
                this.createArgs = CreateArgumentsNodeGen.inline(InlineTarget.create(CreateArgumentsNode.class, state_1_.subUpdater(0, 31), createArgs_field1_, createArgs_field2_, createArgs_field3_, createArgs_field4_, createArgs_field5_, createArgs_field6_, createArgs_field7_, createArgs_field8_, createArgs_field9_, createArgs_field10_));
                // The direct invoke takes bits 3-5 of state_0_ and the megamorphic invoke bits
                // 6-8, as in the invoke form without keywords.
                this.invoke = SimpleDirectInvokeNodeGen.inline(InlineTarget.create(SimpleDirectInvokeNode.class, state_0_.subUpdater(3, 3), invoke_field1_));
                this.callBuiltinFunctionMegamorphic_invoke_ = SimpleIndirectInvokeNodeGen.inline(InlineTarget.create(SimpleIndirectInvokeNode.class, state_0_.subUpdater(6, 3), callBuiltinFunctionMegamorphic_invoke__field1_, callBuiltinFunctionMegamorphic_invoke__field2_));
            }

            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frame, Node inliningTarget, PBuiltinFunction function, Object[] arguments, PKeyword[] keywords) {
                // Dispatch works as in the invoke form without keywords. Each chosen routine also
                // receives the keywords and the shared createArgs node, along with the callee data
                // from the matching entry.
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b111) != 0 /* is-active callBuiltinFunctionCached || callBuiltinFunctionCachedCt || callBuiltinFunctionMegamorphic */) {
                    if ((state_0 & 0b1) != 0 /* is-active callBuiltinFunctionCached */) {
                        assert DSLSupport.assertIdempotence(isSingleContext());
                        CallBuiltinFunctionCachedData s0_ = callBuiltinFunctionCached_cache.get(inliningTarget);
                        while (s0_ != null) {
                            // Identity hit: the cached callee is passed on together with the
                            // entry's DirectCallNode. The function argument is the same object as
                            // the cached callee.
                            if (function == s0_.cachedCallee_) {
                                return callBuiltinFunctionCached(frame, inliningTarget, function, arguments, keywords, s0_.cachedCallee_, createArgs, s0_.callNode_, invoke);
                            }
                            s0_ = s0_.next_;
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active callBuiltinFunctionCachedCt */) {
                        CallBuiltinFunctionCachedCtData s1_ = callBuiltinFunctionCachedCt_cache.get(inliningTarget);
                        while (s1_ != null) {
                            // Call-target hit: this entry's DirectCallNode is used even when the
                            // function object differs from the one that created the entry.
                            if (CallDispatchers.sameCallTarget(function.getCallTarget(), s1_.callNode_)) {
                                return callBuiltinFunctionCachedCt(frame, inliningTarget, function, arguments, keywords, createArgs, s1_.callNode_, invoke);
                            }
                            s1_ = s1_.next_;
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active callBuiltinFunctionMegamorphic */) {
                        assert InlineSupport.validate(inliningTarget, state_0_, callBuiltinFunctionMegamorphic_invoke__field1_, callBuiltinFunctionMegamorphic_invoke__field2_);
                        return callBuiltinFunctionMegamorphic(frame, inliningTarget, function, arguments, keywords, createArgs, callBuiltinFunctionMegamorphic_invoke_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, function, arguments, keywords);
            }

            /**
             * Same order and limits as the invoke form: identity list only in single-context
             * setups while bits 1-2 are clear, then the call-target list while bit 2 is clear,
             * then megamorphic. Each return passes keywords and createArgs along.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Node inliningTarget, PBuiltinFunction function, Object[] arguments, PKeyword[] keywords) {
                int state_0 = state_0_.get(inliningTarget);
                int oldState_0 = state_0 & 0x7;
                try {
                    if ((state_0 & 0b110) == 0 /* is-not-active callBuiltinFunctionCachedCt || callBuiltinFunctionMegamorphic */) {
                        if (isSingleContext()) {
                            while (true) {
                                int count0_ = 0;
                                CallBuiltinFunctionCachedData s0_ = this.callBuiltinFunctionCached_cache.getVolatile(inliningTarget);
                                CallBuiltinFunctionCachedData s0_original = s0_;
                                while (s0_ != null) {
                                    if (function == s0_.cachedCallee_) {
                                        break;
                                    }
                                    s0_ = s0_.next_;
                                    count0_++;
                                }
                                if (s0_ == null) {
                                    // If no entry matched, count0_ equals the list length. A limit
                                    // of 2 with two entries present means no new identity entry,
                                    // and the call moves on to the call-target list.
                                    if (count0_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                        s0_ = inliningTarget.insert(new CallBuiltinFunctionCachedData(s0_original));
                                        s0_.cachedCallee_ = function;
                                        DirectCallNode callNode__ = (s0_.insert((CallDispatchers.createDirectCallNodeFor(function))));
                                        Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s0_.callNode_ = callNode__;
                                        // If another thread changed the head, the new entry is
                                        // discarded and the search starts again from a fresh
                                        // volatile read.
                                        if (!this.callBuiltinFunctionCached_cache.compareAndSet(inliningTarget, s0_original, s0_)) {
                                            continue;
                                        }
                                        state_0 = state_0 | 0b1 /* add-active callBuiltinFunctionCached */;
                                        this.state_0_.set(inliningTarget, state_0);
                                    }
                                }
                                if (s0_ != null) {
                                    return callBuiltinFunctionCached(frame, inliningTarget, function, arguments, keywords, s0_.cachedCallee_, createArgs, s0_.callNode_, invoke);
                                }
                                break;
                            }
                        }
                    }
                    if ((state_0 & 0b100) == 0 /* is-not-active callBuiltinFunctionMegamorphic */) {
                        while (true) {
                            int count1_ = 0;
                            CallBuiltinFunctionCachedCtData s1_ = this.callBuiltinFunctionCachedCt_cache.getVolatile(inliningTarget);
                            CallBuiltinFunctionCachedCtData s1_original = s1_;
                            while (s1_ != null) {
                                if (CallDispatchers.sameCallTarget(function.getCallTarget(), s1_.callNode_)) {
                                    break;
                                }
                                s1_ = s1_.next_;
                                count1_++;
                            }
                            if (s1_ == null) {
                                // The DirectCallNode is inserted into the host before the
                                // sameCallTarget check and the depth check. When either check
                                // fails, no entry refers to it.
                                DirectCallNode callNode__1 = (inliningTarget.insert((CallDispatchers.createDirectCallNodeFor(function))));
                                if (CallDispatchers.sameCallTarget(function.getCallTarget(), callNode__1)) {
                                    if (count1_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                        s1_ = inliningTarget.insert(new CallBuiltinFunctionCachedCtData(s1_original));
                                        Objects.requireNonNull(s1_.insert(callNode__1), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s1_.callNode_ = callNode__1;
                                        if (!this.callBuiltinFunctionCachedCt_cache.compareAndSet(inliningTarget, s1_original, s1_)) {
                                            continue;
                                        }
                                        // Adding the first call-target entry retires the identity
                                        // list: the head is cleared and bit 0 removed, while bit 1
                                        // is set.
                                        this.callBuiltinFunctionCached_cache.set(inliningTarget, null);
                                        state_0 = state_0 & 0xfffffffe /* remove-active callBuiltinFunctionCached */;
                                        state_0 = state_0 | 0b10 /* add-active callBuiltinFunctionCachedCt */;
                                        this.state_0_.set(inliningTarget, state_0);
                                    }
                                }
                            }
                            if (s1_ != null) {
                                return callBuiltinFunctionCachedCt(frame, inliningTarget, function, arguments, keywords, createArgs, s1_.callNode_, invoke);
                            }
                            break;
                        }
                    }
                    // After both lists have been tried and rejected, the node commits to the
                    // megamorphic path. The masks leave bits 3 and above as they are.
                    this.callBuiltinFunctionCached_cache.set(inliningTarget, null);
                    this.callBuiltinFunctionCachedCt_cache.set(inliningTarget, null);
                    state_0 = state_0 & 0xfffffffc /* remove-active callBuiltinFunctionCached callBuiltinFunctionCachedCt */;
                    state_0 = state_0 | 0b100 /* add-active callBuiltinFunctionMegamorphic */;
                    this.state_0_.set(inliningTarget, state_0);
                    assert InlineSupport.validate(inliningTarget, state_0_, callBuiltinFunctionMegamorphic_invoke__field1_, callBuiltinFunctionMegamorphic_invoke__field2_);
                    return callBuiltinFunctionMegamorphic(frame, inliningTarget, function, arguments, keywords, createArgs, callBuiltinFunctionMegamorphic_invoke_);
                } finally {
                    if (oldState_0 != 0) {
                        checkForPolymorphicSpecialize(inliningTarget, oldState_0);
                    }
                }
            }

            private void checkForPolymorphicSpecialize(Node inliningTarget, int oldState_0) {
                if ((oldState_0 & 0b100) == 0 /* is-not-active callBuiltinFunctionMegamorphic */ && (state_0_.get(inliningTarget) & 0b100) != 0 /* is-active callBuiltinFunctionMegamorphic */) {
                    inliningTarget.reportPolymorphicSpecialize();
                }
            }

        }

        /**
         * Identity entry for this keyword form: a strong reference to the callee plus the
         * DirectCallNode made for it.
         */
        @GeneratedBy(CallDispatchers.BuiltinFunctionCachedCallNode.class)
        @DenyReplace
        private static final class CallBuiltinFunctionCachedData extends Node implements DSLSupport.SpecializationDataNode {

            @Child CallBuiltinFunctionCachedData next_;
            @CompilationFinal PBuiltinFunction cachedCallee_;
            @Child DirectCallNode callNode_;

            CallBuiltinFunctionCachedData(CallBuiltinFunctionCachedData next__) {
                this.next_ = next__;
            }
        }

        /**
         * Call-target entry for this keyword form. Only its DirectCallNode decides which calls it
         * matches.
         */
        @GeneratedBy(CallDispatchers.BuiltinFunctionCachedCallNode.class)
        @DenyReplace
        private static final class CallBuiltinFunctionCachedCtData extends Node implements DSLSupport.SpecializationDataNode {

            @Child CallBuiltinFunctionCachedCtData next_;
            @Child DirectCallNode callNode_;

            CallBuiltinFunctionCachedCtData(CallBuiltinFunctionCachedCtData next__) {
                this.next_ = next__;
            }
        }

        /**
         * Without adoption every call is megamorphic, using the uncached argument builder and the
         * uncached indirect invoke node.
         */
        @GeneratedBy(CallDispatchers.BuiltinFunctionCachedCallNode.class)
        @DenyReplace
        private static final class Uncached extends BuiltinFunctionCachedCallNode implements UnadoptableNode {

            @Override
            public Object execute(VirtualFrame frame, Node inliningTarget, PBuiltinFunction function, Object[] arguments, PKeyword[] keywords) {
                return callBuiltinFunctionMegamorphic(frame, inliningTarget, function, arguments, keywords, CreateArgumentsNodeGen.getUncached(), SimpleIndirectInvokeNodeGen.getUncached());
            }
        }

		private static final Uncached UNCACHED = new Uncached();

    }
    /**
     * Factory for the dispatcher that calls a PBuiltinMethod with keywords. Identity entries hold
     * the method only through a weak reference and match by identity. Call-target entries compare
     * the call target of method.getBuiltinFunction(). The layout of the two state fields and
     * seventeen host fields matches the builtin function call form.
     */
    @GeneratedBy(CallDispatchers.BuiltinMethodCachedCallNode.class)
    public static final class BuiltinMethodCachedCallNodeGen {

        @NeverDefault
        public static BuiltinMethodCachedCallNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static BuiltinMethodCachedCallNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 9, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(bits = 31, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(InlineSupport.IntField.class), @InlineSupport.RequiredField(InlineSupport.IntField.class), @InlineSupport.RequiredField(InlineSupport.IntField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CallDispatchers.BuiltinMethodCachedCallNode.class)
        @DenyReplace
        private static final class Inlined extends BuiltinMethodCachedCallNode implements UnadoptableNode {

            private final StateField state_0_;
            private final StateField state_1_;
            private final IntField createArgs_field1_;
            private final IntField createArgs_field2_;
            private final IntField createArgs_field3_;
            private final ReferenceField<Node> createArgs_field4_;
            private final ReferenceField<Node> createArgs_field5_;
            private final ReferenceField<Node> createArgs_field6_;
            private final ReferenceField<Node> createArgs_field7_;
            private final ReferenceField<Node> createArgs_field8_;
            private final ReferenceField<Node> createArgs_field9_;
            private final ReferenceField<Node> createArgs_field10_;
            private final ReferenceField<Node> invoke_field1_;
            /**
             * Head of the identity list. Its entries keep the method weakly, so the list does not
             * keep the method alive.
             */
            private final ReferenceField<CallBuiltinMethodCachedData> callBuiltinMethodCached_cache;
            private final ReferenceField<CallBuiltinMethodCachedCtData> callBuiltinMethodCachedCt_cache;
            private final ReferenceField<Node> callBuiltinMethodMegamorphic_invoke__field1_;
            private final ReferenceField<Node> callBuiltinMethodMegamorphic_invoke__field2_;
            private final CreateArgumentsNode createArgs;
            private final SimpleDirectInvokeNode invoke;
            private final SimpleIndirectInvokeNode callBuiltinMethodMegamorphic_invoke_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BuiltinMethodCachedCallNode.class);
                this.state_0_ = target.getState(0, 9);
                this.state_1_ = target.getState(1, 31);
                this.createArgs_field1_ = target.getPrimitive(2, InlineSupport.IntField.class);
                this.createArgs_field2_ = target.getPrimitive(3, InlineSupport.IntField.class);
                this.createArgs_field3_ = target.getPrimitive(4, InlineSupport.IntField.class);
                this.createArgs_field4_ = target.getReference(5, Node.class);
                this.createArgs_field5_ = target.getReference(6, Node.class);
                this.createArgs_field6_ = target.getReference(7, Node.class);
                this.createArgs_field7_ = target.getReference(8, Node.class);
                this.createArgs_field8_ = target.getReference(9, Node.class);
                this.createArgs_field9_ = target.getReference(10, Node.class);
                this.createArgs_field10_ = target.getReference(11, Node.class);
                this.invoke_field1_ = target.getReference(12, Node.class);
                this.callBuiltinMethodCached_cache = target.getReference(13, CallBuiltinMethodCachedData.class);
                this.callBuiltinMethodCachedCt_cache = target.getReference(14, CallBuiltinMethodCachedCtData.class);
                this.callBuiltinMethodMegamorphic_invoke__field1_ = target.getReference(15, Node.class);
                this.callBuiltinMethodMegamorphic_invoke__field2_ = target.getReference(16, Node.class);
                this.createArgs = CreateArgumentsNodeGen.inline(InlineTarget.create(CreateArgumentsNode.class, state_1_.subUpdater(0, 31), createArgs_field1_, createArgs_field2_, createArgs_field3_, createArgs_field4_, createArgs_field5_, createArgs_field6_, createArgs_field7_, createArgs_field8_, createArgs_field9_, createArgs_field10_));
                this.invoke = SimpleDirectInvokeNodeGen.inline(InlineTarget.create(SimpleDirectInvokeNode.class, state_0_.subUpdater(3, 3), invoke_field1_));
                this.callBuiltinMethodMegamorphic_invoke_ = SimpleIndirectInvokeNodeGen.inline(InlineTarget.create(SimpleIndirectInvokeNode.class, state_0_.subUpdater(6, 3), callBuiltinMethodMegamorphic_invoke__field1_, callBuiltinMethodMegamorphic_invoke__field2_));
            }

            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frame, Node inliningTarget, PBuiltinMethod method, Object[] arguments, PKeyword[] keywords) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b111) != 0 /* is-active callBuiltinMethodCached || callBuiltinMethodCachedCt || callBuiltinMethodMegamorphic */) {
                    if ((state_0 & 0b1) != 0 /* is-active callBuiltinMethodCached */) {
                        assert DSLSupport.assertIdempotence(isSingleContext());
                        CallBuiltinMethodCachedData s0_ = callBuiltinMethodCached_cache.get(inliningTarget);
                        while (s0_ != null) {
                            // The weak reference may return null once the method has been
                            // collected. Such an entry never matches again but stays in the list
                            // until the list is dropped.
                            PBuiltinMethod s0_cachedMethod__ = (PBuiltinMethod) s0_.weakCachedCalleeGen__.get();
                            if (s0_cachedMethod__ != null) {
                                if (method == s0_cachedMethod__) {
                                    // The builtin function is read from the cached method on every
                                    // hit rather than stored in the entry. The entry keeps only
                                    // the method and the DirectCallNode.
                                    PBuiltinFunction s0_function__ = s0_cachedMethod__.getBuiltinFunction();
                                    return callBuiltinMethodCached(frame, inliningTarget, method, arguments, keywords, s0_cachedMethod__, s0_function__, createArgs, s0_.callNode_, invoke);
                                }
                            }
                            s0_ = s0_.next_;
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active callBuiltinMethodCachedCt */) {
                        CallBuiltinMethodCachedCtData s1_ = callBuiltinMethodCachedCt_cache.get(inliningTarget);
                        while (s1_ != null) {
                            // The method's builtin function is fetched again for each entry
                            // walked. The call-target comparison uses that function's call target.
                            PBuiltinFunction function__ = method.getBuiltinFunction();
                            if (CallDispatchers.sameCallTarget(function__.getCallTarget(), s1_.callNode_)) {
                                return callBuiltinMethodCachedCt(frame, inliningTarget, method, arguments, keywords, function__, createArgs, s1_.callNode_, invoke);
                            }
                            s1_ = s1_.next_;
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active callBuiltinMethodMegamorphic */) {
                        assert InlineSupport.validate(inliningTarget, state_0_, callBuiltinMethodMegamorphic_invoke__field1_, callBuiltinMethodMegamorphic_invoke__field2_);
                        return callBuiltinMethodMegamorphic(frame, inliningTarget, method, arguments, keywords, createArgs, callBuiltinMethodMegamorphic_invoke_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, method, arguments, keywords);
            }

            /**
             * Same order as the other cached nodes. The identity list is keyed on the method
             * object, and the call-target list on the call target of the method's builtin
             * function.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Node inliningTarget, PBuiltinMethod method, Object[] arguments, PKeyword[] keywords) {
                int state_0 = state_0_.get(inliningTarget);
                int oldState_0 = state_0 & 0x7;
                try {
                    // Declared outside the loops so that values found during the identity walk, or
                    // set when an entry is created, reach the call made after the loop.
                    PBuiltinFunction function__ = null;
                    PBuiltinMethod cachedMethod__ = null;
                    if ((state_0 & 0b110) == 0 /* is-not-active callBuiltinMethodCachedCt || callBuiltinMethodMegamorphic */) {
                        if (isSingleContext()) {
                            while (true) {
                                int count0_ = 0;
                                CallBuiltinMethodCachedData s0_ = this.callBuiltinMethodCached_cache.getVolatile(inliningTarget);
                                CallBuiltinMethodCachedData s0_original = s0_;
                                while (s0_ != null) {
                                    // Entries whose method has been collected are still counted in
                                    // count0_. Example: two collected entries and a limit of 2
                                    // leave no room, so the method goes to the call-target list
                                    // instead.
                                    cachedMethod__ = (PBuiltinMethod) s0_.weakCachedCalleeGen__.get();
                                    if (cachedMethod__ != null) {
                                        if (method == cachedMethod__) {
                                            function__ = cachedMethod__.getBuiltinFunction();
                                            break;
                                        }
                                    }
                                    s0_ = s0_.next_;
                                    count0_++;
                                }
                                if (s0_ == null) {
                                    // The new weak reference is read back at once. An entry is
                                    // built only if that read returns the same method object, and
                                    // it is the checked reference that gets stored.
                                    TruffleWeakReference<PBuiltinMethod> cachedMethod__check = new TruffleWeakReference<PBuiltinMethod>(method);
                                    cachedMethod__ = (PBuiltinMethod) cachedMethod__check.get();
                                    if (cachedMethod__ != null) {
                                        if (method == cachedMethod__) {
                                            if (count0_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                                s0_ = inliningTarget.insert(new CallBuiltinMethodCachedData(s0_original));
                                                s0_.weakCachedCalleeGen__ = cachedMethod__check;
                                                // The builtin function is taken from the method when
                                                // the entry is created. The DirectCallNode is made
                                                // for that function, not for the method.
                                                function__ = cachedMethod__.getBuiltinFunction();
                                                DirectCallNode callNode__ = (s0_.insert((CallDispatchers.createDirectCallNodeFor(function__))));
                                                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                                s0_.callNode_ = callNode__;
                                                if (!this.callBuiltinMethodCached_cache.compareAndSet(inliningTarget, s0_original, s0_)) {
                                                    continue;
                                                }
                                                state_0 = state_0 | 0b1 /* add-active callBuiltinMethodCached */;
                                                this.state_0_.set(inliningTarget, state_0);
                                            }
                                        }
                                    }
                                }
                                if (s0_ != null) {
                                    // cachedMethod__ and function__ come either from the walk (a
                                    // hit) or from entry creation, so both are set whenever s0_ is
                                    // non-null.
                                    return callBuiltinMethodCached(frame, inliningTarget, method, arguments, keywords, cachedMethod__, function__, createArgs, s0_.callNode_, invoke);
                                }
                                break;
                            }
                        }
                    }
                    // Holds the builtin function from the call-target walk or from entry creation,
                    // and is passed to the call-target routine.
                    PBuiltinFunction function__1 = null;
                    if ((state_0 & 0b100) == 0 /* is-not-active callBuiltinMethodMegamorphic */) {
                        while (true) {
                            int count1_ = 0;
                            CallBuiltinMethodCachedCtData s1_ = this.callBuiltinMethodCachedCt_cache.getVolatile(inliningTarget);
                            CallBuiltinMethodCachedCtData s1_original = s1_;
                            while (s1_ != null) {
                                function__1 = method.getBuiltinFunction();
                                if (CallDispatchers.sameCallTarget(function__1.getCallTarget(), s1_.callNode_)) {
                                    break;
                                }
                                s1_ = s1_.next_;
                                count1_++;
                            }
                            if (s1_ == null) {
                                // On a miss the builtin function is fetched again before its
                                // DirectCallNode is made, so the node is built from the method's
                                // current function.
                                function__1 = method.getBuiltinFunction();
                                DirectCallNode callNode__1 = (inliningTarget.insert((CallDispatchers.createDirectCallNodeFor(function__1))));
                                if (CallDispatchers.sameCallTarget(function__1.getCallTarget(), callNode__1)) {
                                    if (count1_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                        s1_ = inliningTarget.insert(new CallBuiltinMethodCachedCtData(s1_original));
                                        Objects.requireNonNull(s1_.insert(callNode__1), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s1_.callNode_ = callNode__1;
                                        if (!this.callBuiltinMethodCachedCt_cache.compareAndSet(inliningTarget, s1_original, s1_)) {
                                            continue;
                                        }
                                        // The first call-target entry retires the identity list,
                                        // which drops its weak references as well.
                                        this.callBuiltinMethodCached_cache.set(inliningTarget, null);
                                        state_0 = state_0 & 0xfffffffe /* remove-active callBuiltinMethodCached */;
                                        state_0 = state_0 | 0b10 /* add-active callBuiltinMethodCachedCt */;
                                        this.state_0_.set(inliningTarget, state_0);
                                    }
                                }
                            }
                            if (s1_ != null) {
                                return callBuiltinMethodCachedCt(frame, inliningTarget, method, arguments, keywords, function__1, createArgs, s1_.callNode_, invoke);
                            }
                            break;
                        }
                    }
                    // Megamorphic switch: both lists are cleared, bits 0-1 removed and bit 2 set.
                    // Bits 3 and above are kept.
                    this.callBuiltinMethodCached_cache.set(inliningTarget, null);
                    this.callBuiltinMethodCachedCt_cache.set(inliningTarget, null);
                    state_0 = state_0 & 0xfffffffc /* remove-active callBuiltinMethodCached callBuiltinMethodCachedCt */;
                    state_0 = state_0 | 0b100 /* add-active callBuiltinMethodMegamorphic */;
                    this.state_0_.set(inliningTarget, state_0);
                    assert InlineSupport.validate(inliningTarget, state_0_, callBuiltinMethodMegamorphic_invoke__field1_, callBuiltinMethodMegamorphic_invoke__field2_);
                    return callBuiltinMethodMegamorphic(frame, inliningTarget, method, arguments, keywords, createArgs, callBuiltinMethodMegamorphic_invoke_);
                } finally {
                    if (oldState_0 != 0) {
                        checkForPolymorphicSpecialize(inliningTarget, oldState_0);
                    }
                }
            }

            private void checkForPolymorphicSpecialize(Node inliningTarget, int oldState_0) {
                if ((oldState_0 & 0b100) == 0 /* is-not-active callBuiltinMethodMegamorphic */ && (state_0_.get(inliningTarget) & 0b100) != 0 /* is-active callBuiltinMethodMegamorphic */) {
                    inliningTarget.reportPolymorphicSpecialize();
                }
            }

        }

        /**
         * Identity entry holding the method weakly, plus the DirectCallNode built for that
         * method's builtin function. Both are set before the entry is published.
         */
        @GeneratedBy(CallDispatchers.BuiltinMethodCachedCallNode.class)
        @DenyReplace
        private static final class CallBuiltinMethodCachedData extends Node implements DSLSupport.SpecializationDataNode {

            @Child CallBuiltinMethodCachedData next_;
            /**
             * Weak reference to the method. It is treated as constant in compiled code, while the
             * object it points to may be collected at any time.
             */
            @CompilationFinal TruffleWeakReference<PBuiltinMethod> weakCachedCalleeGen__;
            @Child DirectCallNode callNode_;

            CallBuiltinMethodCachedData(CallBuiltinMethodCachedData next__) {
                this.next_ = next__;
            }
        }

        /**
         * Call-target entry for builtin methods. It holds only the DirectCallNode used for the
         * call-target comparison.
         */
        @GeneratedBy(CallDispatchers.BuiltinMethodCachedCallNode.class)
        @DenyReplace
        private static final class CallBuiltinMethodCachedCtData extends Node implements DSLSupport.SpecializationDataNode {

            @Child CallBuiltinMethodCachedCtData next_;
            @Child DirectCallNode callNode_;

            CallBuiltinMethodCachedCtData(CallBuiltinMethodCachedCtData next__) {
                this.next_ = next__;
            }
        }

        /**
         * Without adoption every call is megamorphic, with uncached argument building and the
         * uncached indirect invoke node.
         */
        @GeneratedBy(CallDispatchers.BuiltinMethodCachedCallNode.class)
        @DenyReplace
        private static final class Uncached extends BuiltinMethodCachedCallNode implements UnadoptableNode {

            @Override
            public Object execute(VirtualFrame frame, Node inliningTarget, PBuiltinMethod method, Object[] arguments, PKeyword[] keywords) {
                return callBuiltinMethodMegamorphic(frame, inliningTarget, method, arguments, keywords, CreateArgumentsNodeGen.getUncached(), SimpleIndirectInvokeNodeGen.getUncached());
            }
        }

		private static final Uncached UNCACHED = new Uncached();

    }
    /**
     * Factory for the direct invoke of a PFunction through a given DirectCallNode. It has no paths
     * of its own: all 3 state bits and its one node slot go to an inner simple direct invoke node.
     */
    @GeneratedBy(CallDispatchers.FunctionDirectInvokeNode.class)
    public static final class FunctionDirectInvokeNodeGen {

        /**
         * Needs a 3-bit state and one node slot. Both are passed on unchanged to the inner direct
         * invoke node.
         */
        @NeverDefault
        public static FunctionDirectInvokeNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CallDispatchers.FunctionDirectInvokeNode.class)
        @DenyReplace
        private static final class Inlined extends FunctionDirectInvokeNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Node> invoke__field1_;
            private final SimpleDirectInvokeNode invoke_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(FunctionDirectInvokeNode.class);
                this.state_0_ = target.getState(0, 3);
                this.invoke__field1_ = target.getReference(1, Node.class);
                // subUpdater(0, 3) hands the inner node the whole 3-bit range. Its call-context
                // flag and profile fill it completely.
                this.invoke_ = SimpleDirectInvokeNodeGen.inline(InlineTarget.create(SimpleDirectInvokeNode.class, state_0_.subUpdater(0, 3), invoke__field1_));
            }

            @Override
            public Object execute(VirtualFrame frame, Node inliningTarget, DirectCallNode callNode, PFunction function, Object[] arguments) {
                // Checks in assertions that the host really owns the fields this node reads. The
                // call is then passed to doDirect with the inner invoke node.
                assert InlineSupport.validate(inliningTarget, state_0_, this.invoke__field1_);
                return doDirect(frame, inliningTarget, callNode, function, arguments, invoke_);
            }
        }
    }

    /**
     * Factory for the indirect invoke of a PFunction. The 5-bit state gives bits 0-2 to an inner
     * simple indirect invoke node and bits 3-4 to a condition profile named for generators.
     */
    @GeneratedBy(CallDispatchers.FunctionIndirectInvokeNode.class)
    public static final class FunctionIndirectInvokeNodeGen {

        @NeverDefault
        public static FunctionIndirectInvokeNode getUncached() {
            return UNCACHED;
        }

        /**
         * Needs a 5-bit state and two node slots. The two slots belong to the inner indirect
         * invoke node.
         */
        @NeverDefault
        public static FunctionIndirectInvokeNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CallDispatchers.FunctionIndirectInvokeNode.class)
        @DenyReplace
        private static final class Inlined extends FunctionIndirectInvokeNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Node> invoke__field1_;
            private final ReferenceField<Node> invoke__field2_;
            private final SimpleIndirectInvokeNode invoke_;
            private final InlinedConditionProfile generatorProfile_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(FunctionIndirectInvokeNode.class);
                this.state_0_ = target.getState(0, 5);
                this.invoke__field1_ = target.getReference(1, Node.class);
                this.invoke__field2_ = target.getReference(2, Node.class);
                // The inner indirect invoke gets bits 0-2 and both slots. Its bit 0 marks that its
                // call-context and IndirectCallNode children exist.
                this.invoke_ = SimpleIndirectInvokeNodeGen.inline(InlineTarget.create(SimpleIndirectInvokeNode.class, state_0_.subUpdater(0, 3), invoke__field1_, invoke__field2_));
                // The generator profile gets bits 3-4 through subUpdater(3, 2), just above the
                // inner node's range.
                this.generatorProfile_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(3, 2)));
            }

            @Override
            public Object execute(Frame frame, Node inliningTarget, PFunction function, Object[] arguments) {
                assert InlineSupport.validate(inliningTarget, state_0_, this.invoke__field1_, this.invoke__field2_, state_0_);
                // The frame must be a VirtualFrame or null, or the cast throws ClassCastException.
                // The inner invoke and the profile are passed as they are.
                return doDirect((VirtualFrame) frame, inliningTarget, function, arguments, invoke_, generatorProfile_);
            }
        }
        /**
         * Without adoption, the uncached simple indirect invoke and the uncached profile are used.
         */
        @GeneratedBy(CallDispatchers.FunctionIndirectInvokeNode.class)
        @DenyReplace
        private static final class Uncached extends FunctionIndirectInvokeNode implements UnadoptableNode {

            @Override
            public Object execute(Frame frame, Node inliningTarget, PFunction function, Object[] arguments) {
                return doDirect((VirtualFrame) frame, inliningTarget, function, arguments, SimpleIndirectInvokeNodeGen.getUncached(), InlinedConditionProfile.getUncached());
            }
        }
		private static final Uncached UNCACHED = new Uncached();
    }

    /**
     * Factory for the dispatcher that calls a PFunction without keywords. Identity entries hold
     * the function weakly together with its code-stable assumption, and an entry whose assumption
     * has failed is removed. The 11-bit state uses bits 0-2 for paths, 3-5 for the direct invoke
     * and 6-10 for the 5-bit indirect invoke.
     */
    @GeneratedBy(CallDispatchers.FunctionCachedInvokeNode.class)
    public static final class FunctionCachedInvokeNodeGen {

        @NeverDefault
        public static FunctionCachedInvokeNode getUncached() {
            return UNCACHED;
        }

        /**
         * Six host fields: index 0 is the 11-bit state, 1 the direct invoke's slot, 2-3 the
         * identity and call-target list heads, and 4-5 the megamorphic invoke's two slots.
         */
        @NeverDefault
        public static FunctionCachedInvokeNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 11, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CallDispatchers.FunctionCachedInvokeNode.class)
        @DenyReplace
        private static final class Inlined extends FunctionCachedInvokeNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Node> invoke_field1_;
            private final ReferenceField<CallFunctionCachedData> callFunctionCached_cache;
            private final ReferenceField<CallFunctionCachedCtData> callFunctionCachedCt_cache;
            private final ReferenceField<Node> callFunctionMegamorphic_invoke__field1_;
            private final ReferenceField<Node> callFunctionMegamorphic_invoke__field2_;
            /**
             * The direct function invoke is shared by both lists. The DirectCallNode from the
             * matching entry is passed to it on each call.
             */
            private final FunctionDirectInvokeNode invoke;
            private final FunctionIndirectInvokeNode callFunctionMegamorphic_invoke_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(FunctionCachedInvokeNode.class);
                this.state_0_ = target.getState(0, 11);
                this.invoke_field1_ = target.getReference(1, Node.class);
                this.callFunctionCached_cache = target.getReference(2, CallFunctionCachedData.class);
                this.callFunctionCachedCt_cache = target.getReference(3, CallFunctionCachedCtData.class);
                this.callFunctionMegamorphic_invoke__field1_ = target.getReference(4, Node.class);
                this.callFunctionMegamorphic_invoke__field2_ = target.getReference(5, Node.class);
                this.invoke = FunctionDirectInvokeNodeGen.inline(InlineTarget.create(FunctionDirectInvokeNode.class, state_0_.subUpdater(3, 3), invoke_field1_));
                // The megamorphic invoke takes bits 6-10 (subUpdater(6, 5)), which is exactly the
                // 5 bits a function indirect invoke needs. That is how 3 + 3 + 5 adds up to the 11
                // bits requested.
                this.callFunctionMegamorphic_invoke_ = FunctionIndirectInvokeNodeGen.inline(InlineTarget.create(FunctionIndirectInvokeNode.class, state_0_.subUpdater(6, 5), callFunctionMegamorphic_invoke__field1_, callFunctionMegamorphic_invoke__field2_));
            }

            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frame, Node inliningTarget, PFunction function, Object[] arguments) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b111) != 0 /* is-active callFunctionCached || callFunctionCachedCt || callFunctionMegamorphic */) {
                    if ((state_0 & 0b1) != 0 /* is-active callFunctionCached */) {
                        assert DSLSupport.assertIdempotence(isSingleContext());
                        CallFunctionCachedData s0_ = callFunctionCached_cache.get(inliningTarget);
                        while (s0_ != null) {
                            // The assumption is checked before the weak reference is read. A
                            // failed assumption at any entry stops the walk, even if that entry is
                            // for another function.
                            if (Assumption.isValidAssumption(s0_.assumption0_)) {
                                PFunction s0_cachedFunction__ = (PFunction) s0_.weakCachedCalleeGen__.get();
                                if (s0_cachedFunction__ != null) {
                                    if (function == s0_cachedFunction__) {
                                        return callFunctionCached(frame, inliningTarget, function, arguments, s0_cachedFunction__, s0_.callNode_, invoke);
                                    }
                                }
                            } else {
                                // A failed assumption drops compiled code, unlinks that one entry
                                // and specializes again. Bit 0 stays set even if the list becomes
                                // empty.
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                removeCallFunctionCached_(inliningTarget, s0_);
                                return executeAndSpecialize(frame, inliningTarget, function, arguments);
                            }
                            s0_ = s0_.next_;
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active callFunctionCachedCt */) {
                        CallFunctionCachedCtData s1_ = callFunctionCachedCt_cache.get(inliningTarget);
                        while (s1_ != null) {
                            if (CallDispatchers.sameCallTarget(function.getCallTarget(), s1_.callNode_)) {
                                return callFunctionCachedCt(frame, inliningTarget, function, arguments, s1_.callNode_, invoke);
                            }
                            s1_ = s1_.next_;
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active callFunctionMegamorphic */) {
                        assert InlineSupport.validate(inliningTarget, state_0_, callFunctionMegamorphic_invoke__field1_, callFunctionMegamorphic_invoke__field2_);
                        return callFunctionMegamorphic(frame, inliningTarget, function, arguments, callFunctionMegamorphic_invoke_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, function, arguments);
            }

            /**
             * Same order as the other cached nodes. An identity entry counts as a hit only if its
             * weak reference still gives this function and its assumption is still valid.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Node inliningTarget, PFunction function, Object[] arguments) {
                int state_0 = state_0_.get(inliningTarget);
                int oldState_0 = state_0 & 0x7;
                try {
                    PFunction cachedFunction__ = null;
                    if ((state_0 & 0b110) == 0 /* is-not-active callFunctionCachedCt || callFunctionMegamorphic */) {
                        if (isSingleContext()) {
                            while (true) {
                                int count0_ = 0;
                                CallFunctionCachedData s0_ = this.callFunctionCached_cache.getVolatile(inliningTarget);
                                CallFunctionCachedData s0_original = s0_;
                                while (s0_ != null) {
                                    cachedFunction__ = (PFunction) s0_.weakCachedCalleeGen__.get();
                                    if (cachedFunction__ != null) {
                                        if (function == cachedFunction__) {
                                            // An entry for the right function but with a failed
                                            // assumption is not a hit. It is still counted toward
                                            // the depth limit, so stale entries can fill the list.
                                            if (Assumption.isValidAssumption(s0_.assumption0_)) {
                                                break;
                                            }
                                        }
                                    }
                                    s0_ = s0_.next_;
                                    count0_++;
                                }
                                if (s0_ == null) {
                                    TruffleWeakReference<PFunction> cachedFunction__check = new TruffleWeakReference<PFunction>(function);
                                    cachedFunction__ = (PFunction) cachedFunction__check.get();
                                    if (cachedFunction__ != null) {
                                        if (function == cachedFunction__) {
                                            // The assumption is read from the function when the
                                            // entry is built. If it has already failed, no entry
                                            // is made and the call goes to the call-target list.
                                            Assumption assumption0 = (cachedFunction__.getCodeStableAssumption());
                                            if (Assumption.isValidAssumption(assumption0)) {
                                                if (count0_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                                    s0_ = inliningTarget.insert(new CallFunctionCachedData(s0_original));
                                                    s0_.weakCachedCalleeGen__ = cachedFunction__check;
                                                    DirectCallNode callNode__ = (s0_.insert((CallDispatchers.createDirectCallNodeFor(function))));
                                                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                                    s0_.callNode_ = callNode__;
                                                    // The assumption is stored before the
                                                    // compare-and-set publishes the entry. A reader that
                                                    // finds the entry therefore also finds an assumption
                                                    // to check.
                                                    s0_.assumption0_ = assumption0;
                                                    if (!this.callFunctionCached_cache.compareAndSet(inliningTarget, s0_original, s0_)) {
                                                        continue;
                                                    }
                                                    state_0 = state_0 | 0b1 /* add-active callFunctionCached */;
                                                    this.state_0_.set(inliningTarget, state_0);
                                                }
                                            }
                                        }
                                    }
                                }
                                if (s0_ != null) {
                                    return callFunctionCached(frame, inliningTarget, function, arguments, cachedFunction__, s0_.callNode_, invoke);
                                }
                                break;
                            }
                        }
                    }
                    if ((state_0 & 0b100) == 0 /* is-not-active callFunctionMegamorphic */) {
                        while (true) {
                            int count1_ = 0;
                            CallFunctionCachedCtData s1_ = this.callFunctionCachedCt_cache.getVolatile(inliningTarget);
                            CallFunctionCachedCtData s1_original = s1_;
                            while (s1_ != null) {
                                if (CallDispatchers.sameCallTarget(function.getCallTarget(), s1_.callNode_)) {
                                    break;
                                }
                                s1_ = s1_.next_;
                                count1_++;
                            }
                            if (s1_ == null) {
                                // The DirectCallNode is made and adopted by the host before
                                // sameCallTarget is checked. A failed check leaves no entry, and
                                // the call becomes megamorphic.
                                DirectCallNode callNode__1 = (inliningTarget.insert((CallDispatchers.createDirectCallNodeFor(function))));
                                if (CallDispatchers.sameCallTarget(function.getCallTarget(), callNode__1)) {
                                    if (count1_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                        s1_ = inliningTarget.insert(new CallFunctionCachedCtData(s1_original));
                                        Objects.requireNonNull(s1_.insert(callNode__1), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s1_.callNode_ = callNode__1;
                                        if (!this.callFunctionCachedCt_cache.compareAndSet(inliningTarget, s1_original, s1_)) {
                                            continue;
                                        }
                                        // The first call-target entry drops the identity list and
                                        // clears bit 0. Weakly held functions and their
                                        // assumptions are then no longer consulted.
                                        this.callFunctionCached_cache.set(inliningTarget, null);
                                        state_0 = state_0 & 0xfffffffe /* remove-active callFunctionCached */;
                                        state_0 = state_0 | 0b10 /* add-active callFunctionCachedCt */;
                                        this.state_0_.set(inliningTarget, state_0);
                                    }
                                }
                            }
                            if (s1_ != null) {
                                return callFunctionCachedCt(frame, inliningTarget, function, arguments, s1_.callNode_, invoke);
                            }
                            break;
                        }
                    }
                    // Megamorphic switch: both lists are cleared and bit 2 set. The masks keep
                    // bits 3-10, which belong to the direct and indirect invoke nodes.
                    this.callFunctionCached_cache.set(inliningTarget, null);
                    this.callFunctionCachedCt_cache.set(inliningTarget, null);
                    state_0 = state_0 & 0xfffffffc /* remove-active callFunctionCached callFunctionCachedCt */;
                    state_0 = state_0 | 0b100 /* add-active callFunctionMegamorphic */;
                    this.state_0_.set(inliningTarget, state_0);
                    assert InlineSupport.validate(inliningTarget, state_0_, callFunctionMegamorphic_invoke__field1_, callFunctionMegamorphic_invoke__field2_);
                    return callFunctionMegamorphic(frame, inliningTarget, function, arguments, callFunctionMegamorphic_invoke_);
                } finally {
                    if (oldState_0 != 0) {
                        checkForPolymorphicSpecialize(inliningTarget, oldState_0);
                    }
                }
            }

            private void checkForPolymorphicSpecialize(Node inliningTarget, int oldState_0) {
                if ((oldState_0 & 0b100) == 0 /* is-not-active callFunctionMegamorphic */ && (state_0_.get(inliningTarget) & 0b100) != 0 /* is-active callFunctionMegamorphic */) {
                    inliningTarget.reportPolymorphicSpecialize();
                }
            }

            /**
             * Unlinks one identity entry. If it is the head, the new head is simply its next_.
             * Otherwise remove builds copies of the entries in front of it. If the entry is no
             * longer in the list, nothing is written. If another thread changed the head, the
             * compare-and-set fails and the whole walk is repeated.
             */
            void removeCallFunctionCached_(Node node, CallFunctionCachedData s0_) {
                while (true) {
                    CallFunctionCachedData cur = callFunctionCached_cache.get(node);
                    CallFunctionCachedData cur_original = cur;
                    CallFunctionCachedData cur_update = null;
                    while (cur != null) {
                        if (cur == s0_) {
                            if (cur == cur_original) {
                                cur_update = cur.next_;
                            } else {
                                cur_update = cur_original.remove(node, s0_);
                            }
                            break;
                        }
                        cur = cur.next_;
                    }
                    if (cur == null || callFunctionCached_cache.compareAndSet(node, cur_original, cur_update)) {
                        break;
                    }
                }
            }
        }

        /**
         * Identity entry for functions: a weak reference to the callee, the DirectCallNode built
         * for it, and the code-stable assumption taken when it was made.
         */
        @GeneratedBy(CallDispatchers.FunctionCachedInvokeNode.class)
        @DenyReplace
        private static final class CallFunctionCachedData extends Node implements DSLSupport.SpecializationDataNode {

            @Child CallFunctionCachedData next_;
            @CompilationFinal TruffleWeakReference<PFunction> weakCachedCalleeGen__;
            @Child DirectCallNode callNode_;
            /**
             * Checked on every walk. While it is valid the entry can match; once it fails, the
             * entry is removed the next time execute walks the list.
             */
            @CompilationFinal Assumption assumption0_;

            CallFunctionCachedData(CallFunctionCachedData next__) {
                this.next_ = next__;
            }
            /**
             * Returns a copy of this entry whose chain skips search. Entries up to search are
             * copied and the tail after it is shared. Example: for A→B→C, A.remove(node, B) sees B
             * as next_, takes C, and returns A'→C. A is left untouched until the caller's
             * compareAndSet installs A'.
             */
            CallFunctionCachedData remove(Node node, CallFunctionCachedData search) {
                CallFunctionCachedData newNext = this.next_;
                if (newNext != null) {
                    if (search == newNext) {
                        newNext = newNext.next_;
                    } else {
                        newNext = newNext.remove(this, search);
                    }
                }
                // Each copy is inserted under the node passed as first argument. In the recursion
                // that is the original entry being copied.
                CallFunctionCachedData result = node.insert(new CallFunctionCachedData(newNext));
                result.weakCachedCalleeGen__ = this.weakCachedCalleeGen__;
                // The existing DirectCallNode is moved under the copy instead of being recreated,
                // so the same call node keeps serving this callee.
                result.callNode_ = result.insert(this.callNode_);
                result.assumption0_ = this.assumption0_;
                return result;
            }
        }
        /**
         * Call-target entry for functions. It holds only the DirectCallNode used for
         * sameCallTarget matching.
         */
        @GeneratedBy(CallDispatchers.FunctionCachedInvokeNode.class)
        @DenyReplace
        private static final class CallFunctionCachedCtData extends Node implements DSLSupport.SpecializationDataNode {

            @Child CallFunctionCachedCtData next_;
            @Child DirectCallNode callNode_;

            CallFunctionCachedCtData(CallFunctionCachedCtData next__) {
                this.next_ = next__;
            }
        }
        /**
         * Without adoption every call goes to the megamorphic routine with the uncached function
         * indirect invoke.
         */
        @GeneratedBy(CallDispatchers.FunctionCachedInvokeNode.class)
        @DenyReplace
        private static final class Uncached extends FunctionCachedInvokeNode implements UnadoptableNode {

            @Override
            public Object execute(VirtualFrame frame, Node inliningTarget, PFunction function, Object[] arguments) {
                return callFunctionMegamorphic(frame, inliningTarget, function, arguments, FunctionIndirectInvokeNodeGen.getUncached());
            }
        }
		private static final Uncached UNCACHED = new Uncached();
    }

    /**
     * Factory for the keyword-taking form of the PFunction dispatcher. It uses the same 11-bit
     * layout and assumption-checked weak identity entries as the invoke form, plus a shared
     * argument-building node in a second 31-bit state field.
     */
    @GeneratedBy(CallDispatchers.FunctionCachedCallNode.class)
    public static final class FunctionCachedCallNodeGen {

        @NeverDefault
        public static FunctionCachedCallNode getUncached() {
            return UNCACHED;
        }

        /**
         * Seventeen host fields, in this order: index 0 is the 11-bit state and 1 the 31-bit
         * state, 2-11 belong to createArgs, 12 is the direct invoke's slot, 13-14 are the list
         * heads, and 15-16 are the megamorphic invoke's slots.
         */
        @NeverDefault
        public static FunctionCachedCallNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 11, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(bits = 31, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(InlineSupport.IntField.class), @InlineSupport.RequiredField(InlineSupport.IntField.class), @InlineSupport.RequiredField(InlineSupport.IntField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CallDispatchers.FunctionCachedCallNode.class)
        @DenyReplace
        private static final class Inlined extends FunctionCachedCallNode implements UnadoptableNode {

            private final StateField state_0_;
            private final StateField state_1_;
            private final IntField createArgs_field1_;
            private final IntField createArgs_field2_;
            private final IntField createArgs_field3_;
            private final ReferenceField<Node> createArgs_field4_;
            private final ReferenceField<Node> createArgs_field5_;
            private final ReferenceField<Node> createArgs_field6_;
            private final ReferenceField<Node> createArgs_field7_;
            private final ReferenceField<Node> createArgs_field8_;
            private final ReferenceField<Node> createArgs_field9_;
            private final ReferenceField<Node> createArgs_field10_;
            private final ReferenceField<Node> invoke_field1_;
            private final ReferenceField<CallFunctionCachedData> callFunctionCached_cache;
            private final ReferenceField<CallFunctionCachedCtData> callFunctionCachedCt_cache;
            private final ReferenceField<Node> callFunctionMegamorphic_invoke__field1_;
            private final ReferenceField<Node> callFunctionMegamorphic_invoke__field2_;
            private final CreateArgumentsNode createArgs;
            private final FunctionDirectInvokeNode invoke;
            private final FunctionIndirectInvokeNode callFunctionMegamorphic_invoke_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(FunctionCachedCallNode.class);
                this.state_0_ = target.getState(0, 11);
                this.state_1_ = target.getState(1, 31);
                this.createArgs_field1_ = target.getPrimitive(2, InlineSupport.IntField.class);
                this.createArgs_field2_ = target.getPrimitive(3, InlineSupport.IntField.class);
                this.createArgs_field3_ = target.getPrimitive(4, InlineSupport.IntField.class);
                this.createArgs_field4_ = target.getReference(5, Node.class);
                this.createArgs_field5_ = target.getReference(6, Node.class);
                this.createArgs_field6_ = target.getReference(7, Node.class);
                this.createArgs_field7_ = target.getReference(8, Node.class);
                this.createArgs_field8_ = target.getReference(9, Node.class);
                this.createArgs_field9_ = target.getReference(10, Node.class);
                this.createArgs_field10_ = target.getReference(11, Node.class);
                this.invoke_field1_ = target.getReference(12, Node.class);
                this.callFunctionCached_cache = target.getReference(13, CallFunctionCachedData.class);
                this.callFunctionCachedCt_cache = target.getReference(14, CallFunctionCachedCtData.class);
                this.callFunctionMegamorphic_invoke__field1_ = target.getReference(15, Node.class);
                this.callFunctionMegamorphic_invoke__field2_ = target.getReference(16, Node.class);
                this.createArgs = CreateArgumentsNodeGen.inline(InlineTarget.create(CreateArgumentsNode.class, state_1_.subUpdater(0, 31), createArgs_field1_, createArgs_field2_, createArgs_field3_, createArgs_field4_, createArgs_field5_, createArgs_field6_, createArgs_field7_, createArgs_field8_, createArgs_field9_, createArgs_field10_));
                // The direct function invoke takes bits 3-5 and the function indirect invoke bits
                // 6-10 of state_0_. createArgs has state_1_ to itself.
                this.invoke = FunctionDirectInvokeNodeGen.inline(InlineTarget.create(FunctionDirectInvokeNode.class, state_0_.subUpdater(3, 3), invoke_field1_));
                this.callFunctionMegamorphic_invoke_ = FunctionIndirectInvokeNodeGen.inline(InlineTarget.create(FunctionIndirectInvokeNode.class, state_0_.subUpdater(6, 5), callFunctionMegamorphic_invoke__field1_, callFunctionMegamorphic_invoke__field2_));
            }

            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frame, Node inliningTarget, PFunction function, Object[] arguments, PKeyword[] keywords) {
                // Dispatch works as in the invoke form without keywords, with keywords and
                // createArgs passed to each routine.
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b111) != 0 /* is-active callFunctionCached || callFunctionCachedCt || callFunctionMegamorphic */) {
                    if ((state_0 & 0b1) != 0 /* is-active callFunctionCached */) {
                        assert DSLSupport.assertIdempotence(isSingleContext());
                        CallFunctionCachedData s0_ = callFunctionCached_cache.get(inliningTarget);
                        while (s0_ != null) {
                            // If the assumption has failed at this entry, the walk stops and the
                            // entry is removed before specializing again. Later entries in the
                            // list are not looked at in that call.
                            if (Assumption.isValidAssumption(s0_.assumption0_)) {
                                PFunction s0_cachedFunction__ = (PFunction) s0_.weakCachedCalleeGen__.get();
                                if (s0_cachedFunction__ != null) {
                                    if (function == s0_cachedFunction__) {
                                        return callFunctionCached(frame, inliningTarget, function, arguments, keywords, s0_cachedFunction__, createArgs, s0_.callNode_, invoke);
                                    }
                                }
                            } else {
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                removeCallFunctionCached_(inliningTarget, s0_);
                                return executeAndSpecialize(frame, inliningTarget, function, arguments, keywords);
                            }
                            s0_ = s0_.next_;
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active callFunctionCachedCt */) {
                        CallFunctionCachedCtData s1_ = callFunctionCachedCt_cache.get(inliningTarget);
                        while (s1_ != null) {
                            if (CallDispatchers.sameCallTarget(function.getCallTarget(), s1_.callNode_)) {
                                return callFunctionCachedCt(frame, inliningTarget, function, arguments, keywords, createArgs, s1_.callNode_, invoke);
                            }
                            s1_ = s1_.next_;
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active callFunctionMegamorphic */) {
                        assert InlineSupport.validate(inliningTarget, state_0_, callFunctionMegamorphic_invoke__field1_, callFunctionMegamorphic_invoke__field2_);
                        return callFunctionMegamorphic(frame, inliningTarget, function, arguments, keywords, createArgs, callFunctionMegamorphic_invoke_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, function, arguments, keywords);
            }

            /**
             * Specialization follows the invoke form without keywords: identity entries need a
             * live weak reference and a valid assumption, call-target entries need sameCallTarget,
             * and otherwise the node becomes megamorphic.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Node inliningTarget, PFunction function, Object[] arguments, PKeyword[] keywords) {
                int state_0 = state_0_.get(inliningTarget);
                int oldState_0 = state_0 & 0x7;
                try {
                    PFunction cachedFunction__ = null;
                    if ((state_0 & 0b110) == 0 /* is-not-active callFunctionCachedCt || callFunctionMegamorphic */) {
                        if (isSingleContext()) {
                            while (true) {
                                int count0_ = 0;
                                CallFunctionCachedData s0_ = this.callFunctionCached_cache.getVolatile(inliningTarget);
                                CallFunctionCachedData s0_original = s0_;
                                while (s0_ != null) {
                                    cachedFunction__ = (PFunction) s0_.weakCachedCalleeGen__.get();
                                    if (cachedFunction__ != null) {
                                        if (function == cachedFunction__) {
                                            // Entries for this function whose assumption has
                                            // failed do not match, but they still count toward
                                            // count0_ and the depth limit.
                                            if (Assumption.isValidAssumption(s0_.assumption0_)) {
                                                break;
                                            }
                                        }
                                    }
                                    s0_ = s0_.next_;
                                    count0_++;
                                }
                                if (s0_ == null) {
                                    TruffleWeakReference<PFunction> cachedFunction__check = new TruffleWeakReference<PFunction>(function);
                                    cachedFunction__ = (PFunction) cachedFunction__check.get();
                                    if (cachedFunction__ != null) {
                                        if (function == cachedFunction__) {
                                            Assumption assumption0 = (cachedFunction__.getCodeStableAssumption());
                                            // Only a function whose code-stable assumption is
                                            // valid at creation time gets an identity entry.
                                            if (Assumption.isValidAssumption(assumption0)) {
                                                if (count0_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                                    s0_ = inliningTarget.insert(new CallFunctionCachedData(s0_original));
                                                    s0_.weakCachedCalleeGen__ = cachedFunction__check;
                                                    DirectCallNode callNode__ = (s0_.insert((CallDispatchers.createDirectCallNodeFor(function))));
                                                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                                    s0_.callNode_ = callNode__;
                                                    s0_.assumption0_ = assumption0;
                                                    if (!this.callFunctionCached_cache.compareAndSet(inliningTarget, s0_original, s0_)) {
                                                        continue;
                                                    }
                                                    state_0 = state_0 | 0b1 /* add-active callFunctionCached */;
                                                    this.state_0_.set(inliningTarget, state_0);
                                                }
                                            }
                                        }
                                    }
                                }
                                if (s0_ != null) {
                                    return callFunctionCached(frame, inliningTarget, function, arguments, keywords, cachedFunction__, createArgs, s0_.callNode_, invoke);
                                }
                                break;
                            }
                        }
                    }
                    if ((state_0 & 0b100) == 0 /* is-not-active callFunctionMegamorphic */) {
                        while (true) {
                            int count1_ = 0;
                            CallFunctionCachedCtData s1_ = this.callFunctionCachedCt_cache.getVolatile(inliningTarget);
                            CallFunctionCachedCtData s1_original = s1_;
                            while (s1_ != null) {
                                if (CallDispatchers.sameCallTarget(function.getCallTarget(), s1_.callNode_)) {
                                    break;
                                }
                                s1_ = s1_.next_;
                                count1_++;
                            }
                            if (s1_ == null) {
                                DirectCallNode callNode__1 = (inliningTarget.insert((CallDispatchers.createDirectCallNodeFor(function))));
                                if (CallDispatchers.sameCallTarget(function.getCallTarget(), callNode__1)) {
                                    if (count1_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                        s1_ = inliningTarget.insert(new CallFunctionCachedCtData(s1_original));
                                        Objects.requireNonNull(s1_.insert(callNode__1), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s1_.callNode_ = callNode__1;
                                        if (!this.callFunctionCachedCt_cache.compareAndSet(inliningTarget, s1_original, s1_)) {
                                            continue;
                                        }
                                        // The first call-target entry drops the identity list with
                                        // its weak references and assumptions.
                                        this.callFunctionCached_cache.set(inliningTarget, null);
                                        state_0 = state_0 & 0xfffffffe /* remove-active callFunctionCached */;
                                        state_0 = state_0 | 0b10 /* add-active callFunctionCachedCt */;
                                        this.state_0_.set(inliningTarget, state_0);
                                    }
                                }
                            }
                            if (s1_ != null) {
                                return callFunctionCachedCt(frame, inliningTarget, function, arguments, keywords, createArgs, s1_.callNode_, invoke);
                            }
                            break;
                        }
                    }
                    // Megamorphic switch: both lists are cleared, bits 0-1 removed and bit 2 set.
                    // Bits 3-10 are kept.
                    this.callFunctionCached_cache.set(inliningTarget, null);
                    this.callFunctionCachedCt_cache.set(inliningTarget, null);
                    state_0 = state_0 & 0xfffffffc /* remove-active callFunctionCached callFunctionCachedCt */;
                    state_0 = state_0 | 0b100 /* add-active callFunctionMegamorphic */;
                    this.state_0_.set(inliningTarget, state_0);
                    assert InlineSupport.validate(inliningTarget, state_0_, callFunctionMegamorphic_invoke__field1_, callFunctionMegamorphic_invoke__field2_);
                    return callFunctionMegamorphic(frame, inliningTarget, function, arguments, keywords, createArgs, callFunctionMegamorphic_invoke_);
                } finally {
                    if (oldState_0 != 0) {
                        checkForPolymorphicSpecialize(inliningTarget, oldState_0);
                    }
                }
            }

            private void checkForPolymorphicSpecialize(Node inliningTarget, int oldState_0) {
                if ((oldState_0 & 0b100) == 0 /* is-not-active callFunctionMegamorphic */ && (state_0_.get(inliningTarget) & 0b100) != 0 /* is-active callFunctionMegamorphic */) {
                    inliningTarget.reportPolymorphicSpecialize();
                }
            }

            /**
             * Removes one identity entry with a compare-and-set retry loop. A head entry is
             * dropped by moving to its next_; an entry further down is dropped by copying the
             * entries in front of it.
             */
            void removeCallFunctionCached_(Node node, CallFunctionCachedData s0_) {
                while (true) {
                    CallFunctionCachedData cur = callFunctionCached_cache.get(node);
                    CallFunctionCachedData cur_original = cur;
                    CallFunctionCachedData cur_update = null;
                    while (cur != null) {
                        if (cur == s0_) {
                            if (cur == cur_original) {
                                cur_update = cur.next_;
                            } else {
                                cur_update = cur_original.remove(node, s0_);
                            }
                            break;
                        }
                        cur = cur.next_;
                    }
                    if (cur == null || callFunctionCached_cache.compareAndSet(node, cur_original, cur_update)) {
                        break;
                    }
                }
            }
        }

        /**
         * Keyword-form identity entry: weak callee, DirectCallNode and code-stable assumption, all
         * set before the entry is published.
         */
        @GeneratedBy(CallDispatchers.FunctionCachedCallNode.class)
        @DenyReplace
        private static final class CallFunctionCachedData extends Node implements DSLSupport.SpecializationDataNode {

            @Child CallFunctionCachedData next_;
            @CompilationFinal TruffleWeakReference<PFunction> weakCachedCalleeGen__;
            @Child DirectCallNode callNode_;
            @CompilationFinal Assumption assumption0_;

            CallFunctionCachedData(CallFunctionCachedData next__) {
                this.next_ = next__;
            }
            /**
             * Rebuilds the chain without search. Entries from this one up to search are copied,
             * and search's successor becomes the shared tail.
             */
            CallFunctionCachedData remove(Node node, CallFunctionCachedData search) {
                CallFunctionCachedData newNext = this.next_;
                if (newNext != null) {
                    if (search == newNext) {
                        newNext = newNext.next_;
                    } else {
                        newNext = newNext.remove(this, search);
                    }
                }
                CallFunctionCachedData result = node.insert(new CallFunctionCachedData(newNext));
                result.weakCachedCalleeGen__ = this.weakCachedCalleeGen__;
                // The same DirectCallNode object is adopted by the copy, so removing a neighbour
                // does not make a new call node for this callee.
                result.callNode_ = result.insert(this.callNode_);
                result.assumption0_ = this.assumption0_;
                return result;
            }
        }

        /**
         * Keyword-form call-target entry. It is matched through its DirectCallNode.
         */
        @GeneratedBy(CallDispatchers.FunctionCachedCallNode.class)
        @DenyReplace
        private static final class CallFunctionCachedCtData extends Node implements DSLSupport.SpecializationDataNode {

            @Child CallFunctionCachedCtData next_;
            @Child DirectCallNode callNode_;

            CallFunctionCachedCtData(CallFunctionCachedCtData next__) {
                this.next_ = next__;
            }
        }

        /**
         * Without adoption, the uncached argument builder and the uncached function indirect
         * invoke are used for every call.
         */
        @GeneratedBy(CallDispatchers.FunctionCachedCallNode.class)
        @DenyReplace
        private static final class Uncached extends FunctionCachedCallNode implements UnadoptableNode {

            @Override
            public Object execute(VirtualFrame frame, Node inliningTarget, PFunction function, Object[] arguments, PKeyword[] keywords) {
                return callFunctionMegamorphic(frame, inliningTarget, function, arguments, keywords, CreateArgumentsNodeGen.getUncached(), FunctionIndirectInvokeNodeGen.getUncached());
            }
        }

		private static final Uncached UNCACHED = new Uncached();

    }

    /**
     * Factory for the dispatcher that invokes a RootCallTarget. It has two paths: a list of direct
     * entries matched by call target (bit 0) and an indirect path (bit 1). Bits 2-4 belong to the
     * indirect invoke node. Each direct entry carries its own fields for one shared static direct
     * invoke node.
     */
    @GeneratedBy(CallDispatchers.CallTargetCachedInvokeNode.class)
    public static final class CallTargetCachedInvokeNodeGen {

        /**
         * A StateField over each entry's private callTargetDirect_state_0_. It is created through
         * the entry class's lookup_() so the private field can be reached.
         */
        private static final StateField CALL_TARGET_DIRECT_CALL_TARGET_CACHED_INVOKE_NODE_CALL_TARGET_DIRECT_STATE_0_UPDATER = StateField.create(CallTargetDirectData.lookup_(), "callTargetDirect_state_0_");
        // Shared by all direct cache entries; its state and child live in each CallTargetDirectData.
        private static final SimpleDirectInvokeNode INLINED_CALL_TARGET_DIRECT_INVOKE_ = SimpleDirectInvokeNodeGen.inline(InlineTarget.create(SimpleDirectInvokeNode.class, CALL_TARGET_DIRECT_CALL_TARGET_CACHED_INVOKE_NODE_CALL_TARGET_DIRECT_STATE_0_UPDATER.subUpdater(0, 3), ReferenceField.create(CallTargetDirectData.lookup_(), "callTargetDirect_invoke__field1_", Node.class)));

        @NeverDefault
        public static CallTargetCachedInvokeNode getUncached() {
            return UNCACHED;
        }

        /**
         * Needs a 5-bit state and three node slots: index 0 is the state, 1 the direct list head,
         * and 2-3 the indirect invoke's two children.
         */
        @NeverDefault
        public static CallTargetCachedInvokeNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CallDispatchers.CallTargetCachedInvokeNode.class)
        @DenyReplace
        private static final class Inlined extends CallTargetCachedInvokeNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<CallTargetDirectData> callTargetDirect_cache;
            private final ReferenceField<Node> callTargetIndirect_invoke__field1_;
            private final ReferenceField<Node> callTargetIndirect_invoke__field2_;
            private final SimpleIndirectInvokeNode callTargetIndirect_invoke_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CallTargetCachedInvokeNode.class);
                this.state_0_ = target.getState(0, 5);
                this.callTargetDirect_cache = target.getReference(1, CallTargetDirectData.class);
                this.callTargetIndirect_invoke__field1_ = target.getReference(2, Node.class);
                this.callTargetIndirect_invoke__field2_ = target.getReference(3, Node.class);
                // The indirect invoke takes bits 2-4 through subUpdater(2, 3), leaving bits 0-1
                // for the two path flags.
                this.callTargetIndirect_invoke_ = SimpleIndirectInvokeNodeGen.inline(InlineTarget.create(SimpleIndirectInvokeNode.class, state_0_.subUpdater(2, 3), callTargetIndirect_invoke__field1_, callTargetIndirect_invoke__field2_));
            }

            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frame, Node inliningTarget, RootCallTarget callTarget, Object[] arguments) {
                int state_0 = state_0_.get(inliningTarget);
                // Tests bits 0-1 together. A node that has not yet run has state 0 and goes
                // straight to specialization.
                if ((state_0 & 0b11) != 0 /* is-active callTargetDirect || callTargetIndirect */) {
                    if ((state_0 & 0b1) != 0 /* is-active callTargetDirect */) {
                        CallTargetDirectData s0_ = callTargetDirect_cache.get(inliningTarget);
                        while (s0_ != null) {
                            if (CallDispatchers.sameCallTarget(callTarget, s0_.callNode_)) {
                                // The entry s0_ is passed as the node argument, so the shared
                                // invoke node reads the call-context slot and profile bits stored
                                // in that entry rather than in the host.
                                return doCallTargetDirect(frame, s0_, callTarget, arguments, s0_.callNode_, INLINED_CALL_TARGET_DIRECT_INVOKE_);
                            }
                            s0_ = s0_.next_;
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active callTargetIndirect */) {
                        assert InlineSupport.validate(inliningTarget, state_0_, callTargetIndirect_invoke__field1_, callTargetIndirect_invoke__field2_);
                        return doCallTargetIndirect(frame, inliningTarget, callTarget, arguments, callTargetIndirect_invoke_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, callTarget, arguments);
            }

            /**
             * Adds a direct entry while bit 1 is clear, otherwise switches to indirect. Unlike the
             * function dispatchers there is no single-context condition, and switching paths is
             * not reported to the runtime.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Node inliningTarget, RootCallTarget callTarget, Object[] arguments) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b10) == 0 /* is-not-active callTargetIndirect */) {
                    while (true) {
                        int count0_ = 0;
                        CallTargetDirectData s0_ = this.callTargetDirect_cache.getVolatile(inliningTarget);
                        CallTargetDirectData s0_original = s0_;
                        while (s0_ != null) {
                            if (CallDispatchers.sameCallTarget(callTarget, s0_.callNode_)) {
                                break;
                            }
                            s0_ = s0_.next_;
                            count0_++;
                        }
                        if (s0_ == null) {
                            // The DirectCallNode is built and adopted by the host before
                            // sameCallTarget and the depth limit are checked. If either check
                            // fails, no entry is made and the call becomes indirect.
                            DirectCallNode callNode__ = (inliningTarget.insert((DirectCallNode.create(callTarget))));
                            if (CallDispatchers.sameCallTarget(callTarget, callNode__)) {
                                if (count0_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                    s0_ = inliningTarget.insert(new CallTargetDirectData(s0_original));
                                    // The call node is adopted by the new entry, which is where
                                    // the shared invoke node later keeps its call-context child.
                                    s0_.callNode_ = (s0_.insert((callNode__)));
                                    if (!this.callTargetDirect_cache.compareAndSet(inliningTarget, s0_original, s0_)) {
                                        continue;
                                    }
                                    state_0 = state_0 | 0b1 /* add-active callTargetDirect */;
                                    this.state_0_.set(inliningTarget, state_0);
                                }
                            }
                        }
                        if (s0_ != null) {
                            return doCallTargetDirect(frame, s0_, callTarget, arguments, s0_.callNode_, INLINED_CALL_TARGET_DIRECT_INVOKE_);
                        }
                        break;
                    }
                }
                // Indirect switch: the direct list is cleared and bit 0 replaced by bit 1.
                // Example: 0b01 becomes 0b10, and bits 2-4 of the indirect invoke are kept.
                this.callTargetDirect_cache.set(inliningTarget, null);
                state_0 = state_0 & 0xfffffffe /* remove-active callTargetDirect */;
                state_0 = state_0 | 0b10 /* add-active callTargetIndirect */;
                this.state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_, callTargetIndirect_invoke__field1_, callTargetIndirect_invoke__field2_);
                return doCallTargetIndirect(frame, inliningTarget, callTarget, arguments, callTargetIndirect_invoke_);
            }

        }
        /**
         * One direct entry: the DirectCallNode that decides what it matches, plus a state word and
         * a node slot that serve as the shared direct invoke's fields for this entry.
         */
        @GeneratedBy(CallDispatchers.CallTargetCachedInvokeNode.class)
        @DenyReplace
        private static final class CallTargetDirectData extends Node implements DSLSupport.SpecializationDataNode {

            @Child CallTargetDirectData next_;
            /**
             * 3-bit state of the shared direct invoke for this entry. Bit 0 says this entry's
             * call-context child exists, and bits 1-2 hold its null-frame profile.
             */
            @CompilationFinal @UnsafeAccessedField private int callTargetDirect_state_0_;
            @Child DirectCallNode callNode_;
            /**
             * Slot where the shared direct invoke stores this entry's call-context child, which is
             * created the first time the entry is used.
             */
            @Child @UnsafeAccessedField private Node callTargetDirect_invoke__field1_;

            CallTargetDirectData(CallTargetDirectData next__) {
                this.next_ = next__;
            }

            /**
             * Returns a lookup made inside this class, so the factory's static StateField and
             * ReferenceField can reach the private fields of the entry.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
        /**
         * Without adoption every call takes the indirect path with the uncached simple indirect
         * invoke.
         */
        @GeneratedBy(CallDispatchers.CallTargetCachedInvokeNode.class)
        @DenyReplace
        private static final class Uncached extends CallTargetCachedInvokeNode implements UnadoptableNode {

            @Override
            public Object execute(VirtualFrame frame, Node inliningTarget, RootCallTarget callTarget, Object[] arguments) {
                return doCallTargetIndirect(frame, inliningTarget, callTarget, arguments, SimpleIndirectInvokeNodeGen.getUncached());
            }
        }
		/**
		 * Created at class initialisation and returned by getUncached(). It holds no state.
		 */
		private static final Uncached UNCACHED = new Uncached();

    }

}
