/*
 * Routes a call of a callee plus four arguments either to a cached builtin node or to a general
 * call node, depending on what the callee is. execute reads the bit set in state_0_ and walks four
 * singly linked entry lists: two for builtin functions, keyed by object identity or by call
 * target, and two for builtin methods. When no entry fits, it drops to the interpreter, and
 * executeAndSpecialize either adds an entry (published with compare-and-set) or switches for good
 * to the generic path, which clears all four lists. The Uncached variant always takes the generic
 * path with uncached helpers.
 */
package com.oracle.graal.python.nodes.call.special;

import com.oracle.graal.python.builtins.objects.function.PBuiltinFunction;
import com.oracle.graal.python.builtins.objects.method.PBuiltinMethod;
import com.oracle.graal.python.nodes.builtins.FunctionNodes;
import com.oracle.graal.python.nodes.builtins.FunctionNodesFactory;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.RootCallTarget;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CallQuaternaryMethodNode.class)
public final class CallQuaternaryMethodNodeGen extends CallQuaternaryMethodNode {

    /**
     * Bit layout of state_0_ as used below: bit 0 callSingle, bit 1 generic, bit 2 call, bit 3
     * callMethodSingle, bit 4 callMethod; bits 5 and 6 are handed to the inlined profile.
     */
    private static final InlineSupport.StateField STATE_0_CallQuaternaryMethodNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * The profile keeps its own state in bits 5 and 6 of state_0_, so every mask that clears
     * specialization bits must leave those two bits alone.
     */
    private static final InlinedConditionProfile INLINED_GENERIC_IS_BOUND_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_CallQuaternaryMethodNode_UPDATER.subUpdater(5, 2)));
    /**
     * These updaters let executeAndSpecialize read a list head with getVolatile and replace it
     * with compareAndSet, so two threads adding entries at once cannot drop each other's work.
     */
    static final InlineSupport.ReferenceField<CallSingleData> CALL_SINGLE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSingle_cache", CallSingleData.class);
    static final InlineSupport.ReferenceField<CallData> CALL_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "call_cache", CallData.class);
    static final InlineSupport.ReferenceField<CallMethodSingleData> CALL_METHOD_SINGLE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodSingle_cache", CallMethodSingleData.class);
    static final InlineSupport.ReferenceField<CallMethodData> CALL_METHOD_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_cache", CallMethodData.class);
    /**
     * One shared instance, handed out by getUncached.
     */
    private static final Uncached UNCACHED = new Uncached();

    private boolean maxSizeExceeded;
    /**
     * Compiled code treats this as a constant, so every change to it is made only after
     * transferToInterpreterAndInvalidate in execute.
     */
    @CompilationFinal @UnsafeAccessedField private int state_0_;
    /**
     * Head of a list of entries keyed by function identity; each new entry links to the old head,
     * so the newest entry is checked first.
     */
    @Child @UnsafeAccessedField private CallSingleData callSingle_cache;
    /**
     * Head of a list of entries keyed by the function's call target.
     */
    @Child @UnsafeAccessedField private CallData call_cache;
    /**
     * Head of a list of method entries keyed by identity, used only in a single context.
     */
    @Child @UnsafeAccessedField private CallMethodSingleData callMethodSingle_cache;
    /**
     * Head of a list of method entries keyed by call target.
     */
    @Child @UnsafeAccessedField private CallMethodData callMethod_cache;
    /**
     * Set once, when the generic path is first taken; it is not cleared again in this class.
     */
    @Child private CallNode generic_callNode_;

    private CallQuaternaryMethodNodeGen() {
    }

    @Override
    protected boolean isMaxSizeExceeded() {
        return maxSizeExceeded;
    }

    @Override
    protected void setMaxSizeExceeded(boolean maxSizeExceeded) {
        this.maxSizeExceeded = maxSizeExceeded;
    }

    /**
     * Fast path: tries the active specializations in a fixed order, with the function caches
     * first, then the method caches, then generic. Any miss falls through to executeAndSpecialize.
     */
    @Override
    @ExplodeLoop
    public Object execute(Frame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
        int state_0 = state_0_;
        // Zero in the low five bits means nothing has been specialized yet, so the first call goes
        // straight to executeAndSpecialize.
        if ((state_0 & 0b11111) != 0 /* is-active */) {
            // 0b101 tests bits 0 and 2 at once, the two paths for builtin functions.
            if ((state_0 & 0b101) != 0 /* is-active callSingle(PBuiltinFunction, Object, Object, Object, Object, Object) || call(PBuiltinFunction, Object, Object, Object, Object, Object) */ && arg0Value instanceof PBuiltinFunction) {
                PBuiltinFunction arg0Value_ = (PBuiltinFunction) arg0Value;
                if ((state_0 & 0b1) != 0 /* is-active callSingle(PBuiltinFunction, Object, Object, Object, Object, Object) */) {
                    // The identity list is only filled while isSingleContext() holds, and the
                    // assertion checks that this has not changed since.
                    assert DSLSupport.assertIdempotence(isSingleContext());
                    CallSingleData s0_ = callSingle_cache;
                    while (s0_ != null) {
                        // Identity test: only the exact function object stored in the entry
                        // matches.
                        if ((arg0Value_ == (s0_.cachedFunc_))) {
                            assert DSLSupport.assertIdempotence(((s0_.builtinNode_) != null));
                            return callSingle((VirtualFrame) frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, arg4Value, s0_.cachedFunc_, s0_.builtinNode_);
                        }
                        s0_ = s0_.next_;
                    }
                }
                if ((state_0 & 0b100) != 0 /* is-active call(PBuiltinFunction, Object, Object, Object, Object, Object) */) {
                    CallData s1_ = call_cache;
                    while (s1_ != null) {
                        // Matches by call target, so different function objects that share one
                        // target reuse a single entry.
                        if ((arg0Value_.getCallTarget() == (s1_.ct_))) {
                            assert DSLSupport.assertIdempotence(((s1_.builtinNode_) != null));
                            return call((VirtualFrame) frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, arg4Value, s1_.ct_, s1_.builtinNode_);
                        }
                        s1_ = s1_.next_;
                    }
                }
            }
            // 0b11000 tests bits 3 and 4, the two paths for builtin methods.
            if ((state_0 & 0b11000) != 0 /* is-active callMethodSingle(PBuiltinMethod, Object, Object, Object, Object, Object) || callMethod(PBuiltinMethod, Object, Object, Object, Object, Object) */ && arg0Value instanceof PBuiltinMethod) {
                PBuiltinMethod arg0Value_1 = (PBuiltinMethod) arg0Value;
                if ((state_0 & 0b1000) != 0 /* is-active callMethodSingle(PBuiltinMethod, Object, Object, Object, Object, Object) */) {
                    assert DSLSupport.assertIdempotence(isSingleContext());
                    CallMethodSingleData s2_ = callMethodSingle_cache;
                    while (s2_ != null) {
                        if ((arg0Value_1 == (s2_.cachedFunc_))) {
                            assert DSLSupport.assertIdempotence(((s2_.builtinNode_) != null));
                            // Entries are only created when takesSelfArg is false, so stored
                            // entries always hold false here.
                            assert DSLSupport.assertIdempotence((!(s2_.takesSelfArg_)));
                            return callMethodSingle((VirtualFrame) frameValue, arg0Value_1, arg1Value, arg2Value, arg3Value, arg4Value, s2_.cachedFunc_, s2_.takesSelfArg_, s2_.builtinNode_);
                        }
                        s2_ = s2_.next_;
                    }
                }
                if ((state_0 & 0b10000) != 0 /* is-active callMethod(PBuiltinMethod, Object, Object, Object, Object, Object) */) {
                    CallMethodData s3_ = callMethod_cache;
                    while (s3_ != null) {
                        assert DSLSupport.assertIdempotence(((s3_.builtinNode_) != null));
                        // The target is worked out through the entry's own getCt_ node and
                        // compared with the target stored when the entry was made.
                        if ((AbstractCallMethodNode.getCallTarget(arg0Value_1, s3_.getCt_)) == (s3_.ct_)) {
                            assert DSLSupport.assertIdempotence((!(s3_.takesSelfArg_)));
                            return callMethod((VirtualFrame) frameValue, arg0Value_1, arg1Value, arg2Value, arg3Value, arg4Value, s3_.getCt_, s3_.ct_, s3_.takesSelfArg_, s3_.builtinNode_);
                        }
                        s3_ = s3_.next_;
                    }
                }
            }
            // Generic is tried last; while it is active the four lists are empty, so the earlier
            // blocks find nothing.
            if ((state_0 & 0b10) != 0 /* is-active generic(Object, Object, Object, Object, Object, Object, Node, CallNode, InlinedConditionProfile) */) {
                CallNode callNode__ = generic_callNode_;
                if (callNode__ != null) {
                    Node inliningTarget__ = this;
                    return generic((VirtualFrame) frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, inliningTarget__, callNode__, INLINED_GENERIC_IS_BOUND_PROFILE_);
                }
            }
        }
        // A miss means the node must change, so any compiled code that assumed the current state
        // is thrown away first.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
    }

    /**
     * Slow path: re-walks each list, adds an entry when allowed, and otherwise activates generic.
     * Because it re-reads state_0_, it sees entries that another thread may have added.
     */
    private Object executeAndSpecialize(Frame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
        int state_0 = state_0_;
        if (arg0Value instanceof PBuiltinFunction) {
            PBuiltinFunction arg0Value_ = (PBuiltinFunction) arg0Value;
            // The identity list is only used in a single context and only while generic is not
            // active.
            if ((state_0 & 0b10) == 0 /* is-not-active generic(Object, Object, Object, Object, Object, Object, Node, CallNode, InlinedConditionProfile) */ && isSingleContext()) {
                // This loop runs again only when compareAndSet fails and the head must be read
                // afresh.
                while (true) {
                    int count0_ = 0;
                    // The head read here is kept as s0_original so that compareAndSet can tell
                    // whether another thread replaced it in the meantime.
                    CallSingleData s0_ = CALL_SINGLE_CACHE_UPDATER.getVolatile(this);
                    CallSingleData s0_original = s0_;
                    while (s0_ != null) {
                        if ((arg0Value_ == (s0_.cachedFunc_))) {
                            assert DSLSupport.assertIdempotence(((s0_.builtinNode_) != null));
                            break;
                        }
                        s0_ = s0_.next_;
                        // count0_ ends as the list length when nothing matches, and that length is
                        // checked against the depth limit.
                        count0_++;
                    }
                    if (s0_ == null) {
                        // The builtin node is asked for with the argument 4; if it comes back
                        // null, no entry is made and control moves on to the next path.
                        PythonBuiltinBaseNode builtinNode__ = (insert(getBuiltin((VirtualFrame) frameValue, arg0Value_, 4)));
                        // Depth limit example: with a limit of 3 and three entries already in the
                        // list, count0_ is 3, no entry is added, and control falls through to the
                        // call-target path and then to generic.
                        if (builtinNode__ != null && (count0_ < (PythonOptions.getCallSiteInlineCacheMaxDepth()))) {
                            // The new entry links to the head that was read, which puts it in
                            // front of all older entries.
                            s0_ = insert(new CallSingleData(s0_original));
                            s0_.cachedFunc_ = arg0Value_;
                            s0_.builtinNode_ = (s0_.insert((builtinNode__)));
                            // If another thread changed the head, this entry is thrown away and
                            // the list is walked again, which may now find a match.
                            if (!CALL_SINGLE_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                continue;
                            }
                            // The bit is set only after the entry has been published, so execute
                            // never sees an active bit with an empty list.
                            state_0 = state_0 | 0b1 /* add-active callSingle(PBuiltinFunction, Object, Object, Object, Object, Object) */;
                            state_0_ = state_0;
                        }
                    }
                    // s0_ is non-null here either because a match was found or because a new entry
                    // was just made.
                    if (s0_ != null) {
                        return callSingle((VirtualFrame) frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, arg4Value, s0_.cachedFunc_, s0_.builtinNode_);
                    }
                    // Nothing was cached, so control moves to the call-target path.
                    break;
                }
            }
            // Unlike the identity path, this one does not need a single context.
            if ((state_0 & 0b10) == 0 /* is-not-active generic(Object, Object, Object, Object, Object, Object, Node, CallNode, InlinedConditionProfile) */) {
                while (true) {
                    int count1_ = 0;
                    CallData s1_ = CALL_CACHE_UPDATER.getVolatile(this);
                    CallData s1_original = s1_;
                    while (s1_ != null) {
                        if ((arg0Value_.getCallTarget() == (s1_.ct_))) {
                            assert DSLSupport.assertIdempotence(((s1_.builtinNode_) != null));
                            break;
                        }
                        s1_ = s1_.next_;
                        count1_++;
                    }
                    if (s1_ == null) {
                        // The target is read once and stored as the key of the new entry.
                        RootCallTarget ct__ = (arg0Value_.getCallTarget());
                        if ((arg0Value_.getCallTarget() == (ct__))) {
                            // Asks for the builtin node the same way as on the identity path, with
                            // the argument 4.
                            PythonBuiltinBaseNode builtinNode__1 = (insert(getBuiltin((VirtualFrame) frameValue, arg0Value_, 4)));
                            if (builtinNode__1 != null && (count1_ < (PythonOptions.getCallSiteInlineCacheMaxDepth()))) {
                                s1_ = insert(new CallData(s1_original));
                                s1_.ct_ = ct__;
                                s1_.builtinNode_ = (s1_.insert((builtinNode__1)));
                                // A lost race makes the loop start over from a fresh head.
                                if (!CALL_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b100 /* add-active call(PBuiltinFunction, Object, Object, Object, Object, Object) */;
                                state_0_ = state_0;
                            }
                        }
                    }
                    if (s1_ != null) {
                        return call((VirtualFrame) frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, arg4Value, s1_.ct_, s1_.builtinNode_);
                    }
                    break;
                }
            }
        }
        // The same two-level scheme as for functions, applied to builtin methods.
        if (arg0Value instanceof PBuiltinMethod) {
            PBuiltinMethod arg0Value_1 = (PBuiltinMethod) arg0Value;
            if ((state_0 & 0b10) == 0 /* is-not-active generic(Object, Object, Object, Object, Object, Object, Node, CallNode, InlinedConditionProfile) */ && isSingleContext()) {
                while (true) {
                    int count2_ = 0;
                    CallMethodSingleData s2_ = CALL_METHOD_SINGLE_CACHE_UPDATER.getVolatile(this);
                    CallMethodSingleData s2_original = s2_;
                    while (s2_ != null) {
                        if ((arg0Value_1 == (s2_.cachedFunc_))) {
                            assert DSLSupport.assertIdempotence(((s2_.builtinNode_) != null));
                            assert DSLSupport.assertIdempotence((!(s2_.takesSelfArg_)));
                            break;
                        }
                        s2_ = s2_.next_;
                        count2_++;
                    }
                    if (s2_ == null) {
                        // For a method, the builtin node comes from its underlying builtin
                        // function.
                        PythonBuiltinBaseNode builtinNode__2 = (insert(getBuiltin((VirtualFrame) frameValue, arg0Value_1.getBuiltinFunction(), 4)));
                        if (builtinNode__2 != null) {
                            // Methods that take a self argument get no entry here; they end up on
                            // the generic path.
                            boolean takesSelfArg__ = (AbstractCallMethodNode.takesSelfArg(arg0Value_1));
                            if (!(takesSelfArg__) && (count2_ < (PythonOptions.getCallSiteInlineCacheMaxDepth()))) {
                                s2_ = insert(new CallMethodSingleData(s2_original));
                                s2_.cachedFunc_ = arg0Value_1;
                                s2_.takesSelfArg_ = takesSelfArg__;
                                s2_.builtinNode_ = (s2_.insert((builtinNode__2)));
                                if (!CALL_METHOD_SINGLE_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b1000 /* add-active callMethodSingle(PBuiltinMethod, Object, Object, Object, Object, Object) */;
                                state_0_ = state_0;
                            }
                        }
                    }
                    if (s2_ != null) {
                        return callMethodSingle((VirtualFrame) frameValue, arg0Value_1, arg1Value, arg2Value, arg3Value, arg4Value, s2_.cachedFunc_, s2_.takesSelfArg_, s2_.builtinNode_);
                    }
                    break;
                }
            }
            if ((state_0 & 0b10) == 0 /* is-not-active generic(Object, Object, Object, Object, Object, Object, Node, CallNode, InlinedConditionProfile) */) {
                while (true) {
                    int count3_ = 0;
                    CallMethodData s3_ = CALL_METHOD_CACHE_UPDATER.getVolatile(this);
                    CallMethodData s3_original = s3_;
                    while (s3_ != null) {
                        assert DSLSupport.assertIdempotence(((s3_.builtinNode_) != null));
                        // A non-matching entry moves the walk to the next entry and increases
                        // count3_; a match leaves the loop with s3_ set.
                        if (!((AbstractCallMethodNode.getCallTarget(arg0Value_1, s3_.getCt_)) == (s3_.ct_))) {
                            s3_ = s3_.next_;
                            count3_++;
                            continue;
                        }
                        assert DSLSupport.assertIdempotence((!(s3_.takesSelfArg_)));
                        break;
                    }
                    if (s3_ == null) {
                        PythonBuiltinBaseNode builtinNode__3 = (insert(getBuiltin((VirtualFrame) frameValue, arg0Value_1.getBuiltinFunction(), 4)));
                        if (builtinNode__3 != null) {
                            // Each new entry gets its own GetCallTargetNode, which execute later
                            // uses to work out the target of incoming methods.
                            FunctionNodes.GetCallTargetNode getCt__ = insert(FunctionNodesFactory.GetCallTargetNodeGen.create());
                            RootCallTarget ct__1 = (AbstractCallMethodNode.getCallTarget(arg0Value_1, getCt__));
                            if ((AbstractCallMethodNode.getCallTarget(arg0Value_1, getCt__) == (ct__1))) {
                                boolean takesSelfArg__1 = (AbstractCallMethodNode.takesSelfArg(arg0Value_1));
                                // Both the self-argument test and the depth limit must pass before
                                // an entry is added.
                                if (!(takesSelfArg__1) && (count3_ < (PythonOptions.getCallSiteInlineCacheMaxDepth()))) {
                                    // The new entry links to the head that was read, like the
                                    // other lists.
                                    s3_ = insert(new CallMethodData(s3_original));
                                    Objects.requireNonNull(s3_.insert((getCt__)), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s3_.getCt_ = getCt__;
                                    s3_.ct_ = ct__1;
                                    s3_.takesSelfArg_ = takesSelfArg__1;
                                    s3_.builtinNode_ = (s3_.insert((builtinNode__3)));
                                    // If another thread changed the head, the whole lookup
                                    // repeats.
                                    if (!CALL_METHOD_CACHE_UPDATER.compareAndSet(this, s3_original, s3_)) {
                                        continue;
                                    }
                                    // Bit 4 is set only once the entry is visible through the list
                                    // head.
                                    state_0 = state_0 | 0b10000 /* add-active callMethod(PBuiltinMethod, Object, Object, Object, Object, Object) */;
                                    state_0_ = state_0;
                                }
                            }
                        }
                    }
                    if (s3_ != null) {
                        return callMethod((VirtualFrame) frameValue, arg0Value_1, arg1Value, arg2Value, arg3Value, arg4Value, s3_.getCt_, s3_.ct_, s3_.takesSelfArg_, s3_.builtinNode_);
                    }
                    break;
                }
            }
        }
        // Reached when no cache path could serve this callee: it is not a builtin function or
        // method, an entry was refused, a list was full, or generic is already active.
        Node inliningTarget__ = null;
        inliningTarget__ = this;
        // The CallNode is adopted into this tree before it is stored.
        CallNode callNode__ = (insert(CallNode.create()));
        Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        // The fence orders the CallNode's initializing writes before the store that publishes it
        // in generic_callNode_.
        VarHandle.storeStoreFence();
        generic_callNode_ = callNode__;
        // Emptying the lists lets their entries and builtin nodes be collected; execute will not
        // walk them, because their bits are cleared below.
        callSingle_cache = null;
        call_cache = null;
        callMethodSingle_cache = null;
        callMethod_cache = null;
        // 0xffffffe0 clears bits 0 to 4 and keeps the profile bits. Example: 0b0100101 (bits 0, 2
        // and 5) becomes 0b0100000, and the next line makes it 0b0100010.
        state_0 = state_0 & 0xffffffe0 /* remove-inactive callSingle(PBuiltinFunction, Object, Object, Object, Object, Object) call(PBuiltinFunction, Object, Object, Object, Object, Object) callMethodSingle(PBuiltinMethod, Object, Object, Object, Object, Object) callMethod(PBuiltinMethod, Object, Object, Object, Object, Object) */;
        // Once generic is set, the cache paths in executeAndSpecialize are skipped for good,
        // because each one requires bit 1 to be clear.
        state_0 = state_0 | 0b10 /* add-active generic(Object, Object, Object, Object, Object, Object, Node, CallNode, InlinedConditionProfile) */;
        state_0_ = state_0;
        return generic((VirtualFrame) frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, inliningTarget__, callNode__, INLINED_GENERIC_IS_BOUND_PROFILE_);
    }

    /**
     * Returns a new node with all state bits clear, so its first call goes through
     * executeAndSpecialize.
     */
    @NeverDefault
    public static CallQuaternaryMethodNode create() {
        return new CallQuaternaryMethodNodeGen();
    }

    /**
     * Returns the shared node that needs no adoption into a tree.
     */
    @NeverDefault
    public static CallQuaternaryMethodNode getUncached() {
        return UNCACHED;
    }

    /**
     * One identity-keyed entry for a builtin function, together with the builtin node that serves
     * it.
     */
    @GeneratedBy(CallQuaternaryMethodNode.class)
    @DenyReplace
    private static final class CallSingleData extends Node implements DSLSupport.SpecializationDataNode {

        @Child CallSingleData next_;
        /**
         * Compared by reference in execute and executeAndSpecialize.
         */
        @CompilationFinal PBuiltinFunction cachedFunc_;
        @Child PythonBuiltinBaseNode builtinNode_;

        CallSingleData(CallSingleData next_) {
            this.next_ = next_;
        }

    }
    /**
     * One entry keyed by call target; any function whose target equals ct_ uses this entry's
     * builtin node.
     */
    @GeneratedBy(CallQuaternaryMethodNode.class)
    @DenyReplace
    private static final class CallData extends Node implements DSLSupport.SpecializationDataNode {

        @Child CallData next_;
        @CompilationFinal RootCallTarget ct_;
        @Child PythonBuiltinBaseNode builtinNode_;

        CallData(CallData next_) {
            this.next_ = next_;
        }

    }
    /**
     * One identity-keyed entry for a builtin method, used only in a single context.
     */
    @GeneratedBy(CallQuaternaryMethodNode.class)
    @DenyReplace
    private static final class CallMethodSingleData extends Node implements DSLSupport.SpecializationDataNode {

        @Child CallMethodSingleData next_;
        @CompilationFinal PBuiltinMethod cachedFunc_;
        /**
         * Always false in stored entries, because entries are only made when takesSelfArg returns
         * false.
         */
        @CompilationFinal boolean takesSelfArg_;
        @Child PythonBuiltinBaseNode builtinNode_;

        CallMethodSingleData(CallMethodSingleData next_) {
            this.next_ = next_;
        }

    }
    /**
     * One entry for a builtin method, keyed by call target, holding the node used to work out that
     * target.
     */
    @GeneratedBy(CallQuaternaryMethodNode.class)
    @DenyReplace
    private static final class CallMethodData extends Node implements DSLSupport.SpecializationDataNode {

        @Child CallMethodData next_;
        /**
         * Used on every lookup to work out the incoming method's target, which is then compared
         * with ct_.
         */
        @Child FunctionNodes.GetCallTargetNode getCt_;
        @CompilationFinal RootCallTarget ct_;
        @CompilationFinal boolean takesSelfArg_;
        @Child PythonBuiltinBaseNode builtinNode_;

        CallMethodData(CallMethodData next_) {
            this.next_ = next_;
        }

    }
    /**
     * A variant that is never adopted into a tree, keeps no caches and always takes the generic
     * path.
     */
    @GeneratedBy(CallQuaternaryMethodNode.class)
    @DenyReplace
    private static final class Uncached extends CallQuaternaryMethodNode implements UnadoptableNode {

        @TruffleBoundary
        @Override
        protected boolean isMaxSizeExceeded() {
            // This variant keeps no size state, so both accessors reject every call.
            throw new UnsupportedOperationException();
        }

        @TruffleBoundary
        @Override
        protected void setMaxSizeExceeded(boolean value) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Object execute(Frame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            // Uses the uncached CallNode and profile, so it gives the same results as a
            // specialized node in generic state, without any caching.
            return generic((VirtualFrame) frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, this, CallNode.getUncached(), InlinedConditionProfile.getUncached());
        }

    }

}
