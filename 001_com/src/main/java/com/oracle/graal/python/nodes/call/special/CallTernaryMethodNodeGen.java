/*
 * Calls a Python callable (arg0Value) with three further arguments through a self-specializing
 * Truffle node that keeps per-call-site caches. execute reads the specialization bits in state_0_
 * and tries, in a fixed order, builtin-function caches keyed by object identity or call target,
 * then builtin-method caches split by whether the method takes a self argument, and finally the
 * generic CallNode path. On a miss it drops to the interpreter and executeAndSpecialize, which
 * builds new cache entries as linked lists capped by
 * PythonOptions.getCallSiteInlineCacheMaxDepth(). Once the generic call path is chosen, every
 * cache list is cleared and only that path stays active. A shared Uncached instance skips all
 * caching and always uses the generic call.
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
import com.oracle.truffle.api.RootCallTarget;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.utilities.TruffleWeakReference;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CallTernaryMethodNode.class)
public final class CallTernaryMethodNodeGen extends CallTernaryMethodNode {

    /**
     * Holds the flag behind the isMaxSizeExceeded/setMaxSizeExceeded overrides; unlike state_0_ it
     * is not compilation-final, so compiled code reads its current value.
     */
    private boolean maxSizeExceeded;
    /**
     * Bit layout: bit 0 doBuiltinFunctionCached, bit 1 call, bit 2 doBuiltinFunctionCtCached, bit
     * 3 doBuiltinMethodCached, bit 4 doBuiltinMethodCtCached, bit 5 callSelfMethodSingleContext,
     * bit 6 callSelfMethod; bits 7 and 8 belong to the inlined isBound profile.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    /**
     * Shared by the two call-target keyed method specializations (bits 4 and 6); stays null until
     * executeAndSpecialize first adds an entry to either of those lists.
     */
    @Child private FunctionNodes.GetCallTargetNode getCt;
    /**
     * Head of a singly linked list; new entries are prepended, so the newest entry is checked
     * first, and the head is only swapped with compare-and-set.
     */
    @Child @InlineSupport.UnsafeAccessedField private BuiltinFunctionCachedData builtinFunctionCached_cache;
    @Child @InlineSupport.UnsafeAccessedField private BuiltinFunctionCtCachedData builtinFunctionCtCached_cache;
    @Child @InlineSupport.UnsafeAccessedField private BuiltinMethodCachedData builtinMethodCached_cache;
    @Child @InlineSupport.UnsafeAccessedField private BuiltinMethodCtCachedData builtinMethodCtCached_cache;
    @Child @InlineSupport.UnsafeAccessedField private CallSelfMethodSingleContextData callSelfMethodSingleContext_cache;
    @Child @InlineSupport.UnsafeAccessedField private CallSelfMethodData callSelfMethod_cache;
    /**
     * Set only when the generic call specialization is activated; execute checks it for null
     * before use.
     */
    @Child private CallNode call_callNode_;

    /**
     * Gives inlined nodes access to state_0_ so their own state can share the int with the
     * specialization bits.
     */
    private static final InlineSupport.StateField STATE_0_CallTernaryMethodNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * subUpdater(7, 2) hands the profile bits 7 and 8, just above the seven specialization bits
     * covered by mask 0b1111111, so the two never overlap.
     */
    private static final InlinedConditionProfile INLINED_CALL_IS_BOUND_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_CallTernaryMethodNode_UPDATER.subUpdater(7, 2)));
    /**
     * These updaters give executeAndSpecialize volatile reads and compare-and-set on each cache
     * head, so two threads specializing at once cannot lose each other's entries.
     */
    static final InlineSupport.ReferenceField<BuiltinFunctionCachedData> BUILTIN_FUNCTION_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "builtinFunctionCached_cache", BuiltinFunctionCachedData.class);
    static final InlineSupport.ReferenceField<BuiltinFunctionCtCachedData> BUILTIN_FUNCTION_CT_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "builtinFunctionCtCached_cache", BuiltinFunctionCtCachedData.class);
    static final InlineSupport.ReferenceField<BuiltinMethodCachedData> BUILTIN_METHOD_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "builtinMethodCached_cache", BuiltinMethodCachedData.class);
    static final InlineSupport.ReferenceField<BuiltinMethodCtCachedData> BUILTIN_METHOD_CT_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "builtinMethodCtCached_cache", BuiltinMethodCtCachedData.class);
    static final InlineSupport.ReferenceField<CallSelfMethodSingleContextData> CALL_SELF_METHOD_SINGLE_CONTEXT_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSelfMethodSingleContext_cache", CallSelfMethodSingleContextData.class);
    static final InlineSupport.ReferenceField<CallSelfMethodData> CALL_SELF_METHOD_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSelfMethod_cache", CallSelfMethodData.class);
    /**
     * One shared instance serves every uncached use; it holds no cache state.
     */
    private static final Uncached UNCACHED = new Uncached();

    private CallTernaryMethodNodeGen() {
    }

    @Override
    protected boolean isMaxSizeExceeded() {
        return maxSizeExceeded;
    }

    @Override
    protected void setMaxSizeExceeded(boolean value) {
        this.maxSizeExceeded = value;
    }

    @ExplodeLoop
    @Override
    public Object execute(Frame frameValue, Object arg0Value, Object arg1Value, Object arg2Value,
            Object arg3Value) {
        int state_0 = state_0_;
        // Zero in all seven specialization bits means nothing has been specialized yet, so the
        // first call always goes to executeAndSpecialize.
        if ((state_0 & 0b1111111) != 0 /* is-active */) {
            // 0b101 selects bits 0 and 2, the two specializations that take a PBuiltinFunction.
            if ((state_0 & 0b101) != 0 /* is-active doBuiltinFunctionCached || doBuiltinFunctionCtCached */) {
                if (arg0Value instanceof PBuiltinFunction) {
                    PBuiltinFunction arg0Value_ = (PBuiltinFunction) arg0Value;
                    if ((state_0 & 0b1) != 0 /* is-active doBuiltinFunctionCached */) {
                        assert DSLSupport.assertIdempotence(isSingleContext());
                        for (BuiltinFunctionCachedData s0_ = builtinFunctionCached_cache; s0_ != null; s0_ = s0_.next_) {
                            // Reference comparison, not equals: only the exact function object
                            // cached in this entry matches.
                            if ((arg0Value_ == (s0_.cachedFunc_))) {
                                assert DSLSupport.assertIdempotence(s0_.builtinNode_ != null);
                                return CallTernaryMethodNode.doBuiltinFunctionCached((VirtualFrame) frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, s0_.cachedFunc_, s0_.builtinNode_);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active doBuiltinFunctionCtCached */) {
                        for (BuiltinFunctionCtCachedData s1_ = builtinFunctionCtCached_cache; s1_ != null; s1_ = s1_.next_) {
                            // Keyed by call target, so different PBuiltinFunction objects that
                            // share one RootCallTarget all reuse the same entry and builtin node.
                            if ((arg0Value_.getCallTarget() == s1_.ct_)) {
                                assert DSLSupport.assertIdempotence(s1_.builtinNode_ != null);
                                return CallTernaryMethodNode.doBuiltinFunctionCtCached((VirtualFrame) frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, s1_.ct_, s1_.builtinNode_);
                            }
                        }
                    }
                }
            }
            // 0b1111000 selects bits 3 to 6, the four specializations that take a PBuiltinMethod.
            if ((state_0 & 0b1111000) != 0 /* is-active doBuiltinMethodCached || doBuiltinMethodCtCached || callSelfMethodSingleContext || callSelfMethod */) {
                if (arg0Value instanceof PBuiltinMethod) {
                    PBuiltinMethod arg0Value_ = (PBuiltinMethod) arg0Value;
                    if ((state_0 & 0b1000) != 0 /* is-active doBuiltinMethodCached */) {
                        assert DSLSupport.assertIdempotence(isSingleContext());
                        for (BuiltinMethodCachedData s2_ = builtinMethodCached_cache; s2_ != null; s2_ = s2_.next_) {
                            if ((arg0Value_ == (s2_.cachedFunc_))) {
                                assert DSLSupport.assertIdempotence(s2_.builtinNode_ != null);
                                // Entries in this list only ever hold methods for which
                                // takesSelfArg was false when they were added.
                                assert DSLSupport.assertIdempotence(!(s2_.takesSelfArg_));
                                return CallTernaryMethodNode.doBuiltinMethodCached((VirtualFrame) frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, s2_.cachedFunc_, s2_.takesSelfArg_, s2_.builtinNode_);
                            }
                        }
                    }
                    if ((state_0 & 0b10000) != 0 /* is-active doBuiltinMethodCtCached */) {
                        for (BuiltinMethodCtCachedData s3_ = builtinMethodCtCached_cache; s3_ != null; s3_ = s3_.next_) {
                            // The shared getCt node is read per entry; if it is still null the
                            // entry cannot be compared and is skipped.
                            FunctionNodes.GetCallTargetNode getCt_ = this.getCt;
                            if (getCt_ != null) {
                                assert DSLSupport.assertIdempotence(s3_.builtinNode_ != null);
                                if (((AbstractCallMethodNode.getCallTarget(arg0Value_, getCt_)) == (s3_.ct_))) {
                                    assert DSLSupport.assertIdempotence(!(s3_.takesSelfArg_));
                                    return CallTernaryMethodNode.doBuiltinMethodCtCached((VirtualFrame) frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, getCt_, s3_.ct_, s3_.takesSelfArg_, s3_.builtinNode_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100000) != 0 /* is-active callSelfMethodSingleContext */) {
                        assert DSLSupport.assertIdempotence(isSingleContext());
                        for (CallSelfMethodSingleContextData s4_ = callSelfMethodSingleContext_cache; s4_ != null; s4_ = s4_.next_) {
                            // The method is held weakly; once it is collected get() returns null,
                            // the entry never matches again, but it stays in the list and still
                            // counts toward the depth limit.
                            PBuiltinMethod cachedFunc__ = s4_.weakCachedFuncGen__.get();
                            if (cachedFunc__ != null && (arg0Value_ == (cachedFunc__))) {
                                assert DSLSupport.assertIdempotence(s4_.builtinNode_ != null);
                                // Only methods that take a self argument are stored here, the
                                // opposite of the doBuiltinMethodCached list.
                                assert DSLSupport.assertIdempotence(s4_.takesSelfArg_);
                                return CallTernaryMethodNode.callSelfMethodSingleContext((VirtualFrame) frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, cachedFunc__, s4_.takesSelfArg_, s4_.builtinNode_);
                            }
                        }
                    }
                    if ((state_0 & 0b1000000) != 0 /* is-active callSelfMethod */) {
                        for (CallSelfMethodData s5_ = callSelfMethod_cache; s5_ != null; s5_ = s5_.next_) {
                            FunctionNodes.GetCallTargetNode getCt_ = this.getCt;
                            if (getCt_ != null) {
                                assert DSLSupport.assertIdempotence(s5_.builtinNode_ != null);
                                if (((AbstractCallMethodNode.getCallTarget(arg0Value_, getCt_)) == (s5_.ct_))) {
                                    assert DSLSupport.assertIdempotence(s5_.takesSelfArg_);
                                    return CallTernaryMethodNode.callSelfMethod((VirtualFrame) frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, getCt_, s5_.ct_, s5_.takesSelfArg_, s5_.builtinNode_);
                                }
                            }
                        }
                    }
                }
            }
            // Bit 1 is the generic path; it is tried last, after every cache list above has
            // missed.
            if ((state_0 & 0b10) != 0 /* is-active call */) {
                CallNode call_callNode__ = this.call_callNode_;
                if (call_callNode__ != null) {
                    Node inliningTarget__ = this;
                    return CallTernaryMethodNode.call((VirtualFrame) frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, call_callNode__, INLINED_CALL_IS_BOUND_PROFILE_);
                }
            }
        }
        // Reaching here means no active specialization matched, so compiled code for this node is
        // discarded before the node changes its own state.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
    }

    /**
     * Slow path, run in the interpreter: for each specialization in the same order as execute, it
     * scans the list, adds an entry if allowed, and calls it; if none fits it switches the node to
     * the generic call. oldState_0 keeps the bits before any change so the finally block can spot
     * a move to the generic path.
     */
    private Object executeAndSpecialize(Frame frameValue, Object arg0Value, Object arg1Value,
            Object arg2Value, Object arg3Value) {
        int state_0 = state_0_;
        int oldState_0 = state_0 & 0b1111111;
        try {
            if (arg0Value instanceof PBuiltinFunction) {
                PBuiltinFunction do_execute_arg0Value_ = (PBuiltinFunction) arg0Value;
                // Cache entries are only added while the generic call is not active; the
                // identity-keyed cache also needs a single context, since an object identity is
                // only a stable key there.
                if ((state_0 & 0b10) == 0 /* is-not call */ && isSingleContext()) {
                    // Retry loop: a failed compare-and-set on the list head restarts the whole
                    // scan with a fresh head.
                    while (true) {
                        {
                            int count0_ = 0;
                            BuiltinFunctionCachedData s0_ = BUILTIN_FUNCTION_CACHED_CACHE_UPDATER.getVolatile(this);
                            BuiltinFunctionCachedData s0__original = s0_;
                            // count0_ ends as the number of entries scanned without a match; for
                            // example with a depth limit of 3 and three non-matching entries,
                            // count0_ is 3 and no fourth entry is added.
                            while (s0_ != null) {
                                if ((do_execute_arg0Value_ == (s0_.cachedFunc_))) {
                                    assert DSLSupport.assertIdempotence(s0_.builtinNode_ != null);
                                    break;
                                }
                                count0_++;
                                s0_ = s0_.next_;
                            }
                            if (s0_ == null) {
                                {
                                    // A builtin node is looked up for the function; the
                                    // self-method specializations below pass 4 here where the
                                    // plain ones pass 3.
                                    PythonBuiltinBaseNode builtinNode__ = this.insert((getBuiltin((VirtualFrame) frameValue, do_execute_arg0Value_, 3)));
                                    // A null builtin node means this specialization cannot handle
                                    // the function, so control falls through to the next one.
                                    if (builtinNode__ != null) {
                                        if (count0_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                            // The new entry links to the head read before the
                                            // scan, so a successful compare-and-set proves nothing
                                            // changed the list meanwhile.
                                            s0_ = this.insert(new BuiltinFunctionCachedData(s0__original));
                                            s0_.cachedFunc_ = (do_execute_arg0Value_);
                                            s0_.builtinNode_ = (s0_.insert(builtinNode__));
                                            if (!BUILTIN_FUNCTION_CACHED_CACHE_UPDATER.compareAndSet(this, s0__original, s0_)) {
                                                continue;  // Retry
                                            }
                                            // The state bit is written only after the entry is
                                            // published, so execute never sees the bit with an
                                            // empty list from this step.
                                            state_0 = state_0 | 0b1 /* add-active doBuiltinFunctionCached */;
                                            state_0_ = state_0;
                                        }
                                    }
                                }
                            }
                            // Null here means no match and no new entry (builtin missing or depth
                            // reached); move on to the call-target keyed cache.
                            if (s0_ == null) {
                                break;
                            }
                            return CallTernaryMethodNode.doBuiltinFunctionCached((VirtualFrame) frameValue, do_execute_arg0Value_, arg1Value, arg2Value, arg3Value, s0_.cachedFunc_, s0_.builtinNode_);
                        }
                    }
                }
                if ((state_0 & 0b10) == 0 /* is-not call */) {
                    while (true) {
                        {
                            int count0_ = 0;
                            BuiltinFunctionCtCachedData s1_ = BUILTIN_FUNCTION_CT_CACHED_CACHE_UPDATER.getVolatile(this);
                            BuiltinFunctionCtCachedData s1__original = s1_;
                            while (s1_ != null) {
                                // Same scan as above but keyed by the function's call target
                                // instead of the object itself.
                                if ((do_execute_arg0Value_.getCallTarget() == s1_.ct_)) {
                                    assert DSLSupport.assertIdempotence(s1_.builtinNode_ != null);
                                    break;
                                }
                                count0_++;
                                s1_ = s1_.next_;
                            }
                            if (s1_ == null) {
                                {
                                    // The call target is captured once and stored as the entry
                                    // key; later lookups compare targets by reference.
                                    RootCallTarget ct__ = do_execute_arg0Value_.getCallTarget();
                                    if ((do_execute_arg0Value_.getCallTarget() == ct__)) {
                                        PythonBuiltinBaseNode builtinNode__1 = this.insert((getBuiltin((VirtualFrame) frameValue, do_execute_arg0Value_, 3)));
                                        if (builtinNode__1 != null) {
                                            if (count0_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                                s1_ = this.insert(new BuiltinFunctionCtCachedData(s1__original));
                                                s1_.ct_ = (ct__);
                                                s1_.builtinNode_ = (s1_.insert(builtinNode__1));
                                                if (!BUILTIN_FUNCTION_CT_CACHED_CACHE_UPDATER.compareAndSet(this, s1__original, s1_)) {
                                                    continue;  // Retry
                                                }
                                                state_0 = state_0 | 0b100 /* add-active doBuiltinFunctionCtCached */;
                                                state_0_ = state_0;
                                            }
                                        }
                                    }
                                }
                            }
                            if (s1_ == null) {
                                break;
                            }
                            return CallTernaryMethodNode.doBuiltinFunctionCtCached((VirtualFrame) frameValue, do_execute_arg0Value_, arg1Value, arg2Value, arg3Value, s1_.ct_, s1_.builtinNode_);
                        }
                    }
                }
            }
            // A PBuiltinFunction never reaches this block unless all function caches declined, and
            // then it falls straight to the generic call.
            if (arg0Value instanceof PBuiltinMethod) {
                PBuiltinMethod do_execute_arg0Value_ = (PBuiltinMethod) arg0Value;
                if ((state_0 & 0b10) == 0 /* is-not call */ && isSingleContext()) {
                    while (true) {
                        {
                            int count0_ = 0;
                            BuiltinMethodCachedData s2_ = BUILTIN_METHOD_CACHED_CACHE_UPDATER.getVolatile(this);
                            BuiltinMethodCachedData s2__original = s2_;
                            while (s2_ != null) {
                                if ((do_execute_arg0Value_ == (s2_.cachedFunc_))) {
                                    assert DSLSupport.assertIdempotence(s2_.builtinNode_ != null);
                                    assert DSLSupport.assertIdempotence(!(s2_.takesSelfArg_));
                                    break;
                                }
                                count0_++;
                                s2_ = s2_.next_;
                            }
                            if (s2_ == null) {
                                {
                                    // For a method, the builtin node is looked up from the bound
                                    // method's underlying builtin function.
                                    PythonBuiltinBaseNode builtinNode__2 = this.insert((getBuiltin((VirtualFrame) frameValue, do_execute_arg0Value_.getBuiltinFunction(), 3)));
                                    if (builtinNode__2 != null) {
                                        boolean takesSelfArg__ = (AbstractCallMethodNode.takesSelfArg(do_execute_arg0Value_));
                                        // Methods that take a self argument are left for the
                                        // callSelfMethod specializations further down.
                                        if (takesSelfArg__ == false) {
                                            if (count0_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                                s2_ = this.insert(new BuiltinMethodCachedData(s2__original));
                                                s2_.cachedFunc_ = (do_execute_arg0Value_);
                                                s2_.takesSelfArg_ = (takesSelfArg__);
                                                s2_.builtinNode_ = (s2_.insert(builtinNode__2));
                                                if (!BUILTIN_METHOD_CACHED_CACHE_UPDATER.compareAndSet(this, s2__original, s2_)) {
                                                    continue;  // Retry
                                                }
                                                state_0 = state_0 | 0b1000 /* add-active doBuiltinMethodCached */;
                                                state_0_ = state_0;
                                            }
                                        }
                                    }
                                }
                            }
                            if (s2_ == null) {
                                break;
                            }
                            return CallTernaryMethodNode.doBuiltinMethodCached((VirtualFrame) frameValue, do_execute_arg0Value_, arg1Value, arg2Value, arg3Value, s2_.cachedFunc_, s2_.takesSelfArg_, s2_.builtinNode_);
                        }
                    }
                }
                if ((state_0 & 0b10) == 0 /* is-not call */) {
                    while (true) {
                        {
                            int count0_ = 0;
                            BuiltinMethodCtCachedData s3_ = BUILTIN_METHOD_CT_CACHED_CACHE_UPDATER.getVolatile(this);
                            BuiltinMethodCtCachedData s3__original = s3_;
                            while (s3_ != null) {
                                // Each entry key is compared with the call target fetched through
                                // the shared getCt node, which must already exist for any entry to
                                // match.
                                FunctionNodes.GetCallTargetNode getCt_ = this.getCt;
                                if (getCt_ != null) {
                                    assert DSLSupport.assertIdempotence(s3_.builtinNode_ != null);
                                    if (((AbstractCallMethodNode.getCallTarget(do_execute_arg0Value_, getCt_)) == (s3_.ct_))) {
                                        assert DSLSupport.assertIdempotence(!(s3_.takesSelfArg_));
                                        break;
                                    }
                                }
                                count0_++;
                                s3_ = s3_.next_;
                            }
                            if (s3_ == null) {
                                {
                                    PythonBuiltinBaseNode builtinNode__3 = this.insert((getBuiltin((VirtualFrame) frameValue, do_execute_arg0Value_.getBuiltinFunction(), 3)));
                                    if (builtinNode__3 != null) {
                                        // Reuses the shared getCt node if either method
                                        // call-target specialization created it; otherwise a new
                                        // one is made here.
                                        FunctionNodes.GetCallTargetNode getCt__shared = this.getCt;
                                        FunctionNodes.GetCallTargetNode getCt_ = null;
                                        if (getCt__shared != null) {
                                            getCt_ = getCt__shared;
                                        } else {
                                            getCt_ = this.insert(FunctionNodesFactory.GetCallTargetNodeGen.create());
                                            // The shared field uses null to mean not yet created,
                                            // so a null from the factory could not be told apart
                                            // and is rejected.
                                            if (getCt_ == null) {
                                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                            }
                                        }
                                        RootCallTarget ct__ = (AbstractCallMethodNode.getCallTarget(do_execute_arg0Value_, getCt_));
                                        if ((AbstractCallMethodNode.getCallTarget(do_execute_arg0Value_, getCt_)) == ct__) {
                                            boolean takesSelfArg__ = (AbstractCallMethodNode.takesSelfArg(do_execute_arg0Value_));
                                            if (takesSelfArg__ == false) {
                                                if (count0_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                                    s3_ = this.insert(new BuiltinMethodCtCachedData(s3__original));
                                                    // The new getCt node is stored in the shared field
                                                    // only once an entry is really added, so a declined
                                                    // attempt leaves the field untouched.
                                                    if (getCt__shared == null) {
                                                        this.getCt = getCt__shared = getCt_;
                                                    }
                                                    s3_.ct_ = (ct__);
                                                    s3_.takesSelfArg_ = (takesSelfArg__);
                                                    s3_.builtinNode_ = (s3_.insert(builtinNode__3));
                                                    if (!BUILTIN_METHOD_CT_CACHED_CACHE_UPDATER.compareAndSet(this, s3__original, s3_)) {
                                                        continue;  // Retry
                                                    }
                                                    state_0 = state_0 | 0b10000 /* add-active doBuiltinMethodCtCached */;
                                                    state_0_ = state_0;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            if (s3_ == null) {
                                break;
                            }
                            // this.getCt is non-null here, since an entry exists only after the
                            // shared node was stored.
                            return CallTernaryMethodNode.doBuiltinMethodCtCached((VirtualFrame) frameValue, do_execute_arg0Value_, arg1Value, arg2Value, arg3Value, this.getCt, s3_.ct_, s3_.takesSelfArg_, s3_.builtinNode_);
                        }
                    }
                }
                // Holds the strongly reachable method found during the scan, or read back from the
                // new weak reference, so it can be passed to the specialization.
                PBuiltinMethod cachedFunc__ = null;
                if ((state_0 & 0b10) == 0 /* is-not call */ && isSingleContext()) {
                    while (true) {
                        {
                            int count0_ = 0;
                            CallSelfMethodSingleContextData s4_ = CALL_SELF_METHOD_SINGLE_CONTEXT_CACHE_UPDATER.getVolatile(this);
                            CallSelfMethodSingleContextData s4__original = s4_;
                            while (s4_ != null) {
                                cachedFunc__ = s4_.weakCachedFuncGen__.get();
                                if (cachedFunc__ != null && (do_execute_arg0Value_ == (cachedFunc__))) {
                                    assert DSLSupport.assertIdempotence(s4_.builtinNode_ != null);
                                    assert DSLSupport.assertIdempotence(s4_.takesSelfArg_);
                                    break;
                                }
                                count0_++;
                                s4_ = s4_.next_;
                            }
                            if (s4_ == null) {
                                {
                                    // A weak reference is made for the candidate and read back at
                                    // once; the identity check confirms the referent before the
                                    // entry is built.
                                    TruffleWeakReference<PBuiltinMethod> weakCachedFuncGen___ = new TruffleWeakReference<>(do_execute_arg0Value_);
                                    cachedFunc__ = weakCachedFuncGen___.get();
                                    if (cachedFunc__ != null && (do_execute_arg0Value_ == (cachedFunc__))) {
                                        // Self-taking methods pass 4 to getBuiltin, where the
                                        // plain method specializations pass 3.
                                        PythonBuiltinBaseNode builtinNode__4 = this.insert((getBuiltin((VirtualFrame) frameValue, do_execute_arg0Value_.getBuiltinFunction(), 4)));
                                        if (builtinNode__4 != null) {
                                            boolean takesSelfArg__ = (AbstractCallMethodNode.takesSelfArg(do_execute_arg0Value_));
                                            // Only self-taking methods are cached here, the mirror
                                            // image of the check in doBuiltinMethodCached.
                                            if (takesSelfArg__) {
                                                if (count0_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                                    s4_ = this.insert(new CallSelfMethodSingleContextData(s4__original));
                                                    s4_.weakCachedFuncGen__ = (weakCachedFuncGen___);
                                                    s4_.takesSelfArg_ = (takesSelfArg__);
                                                    s4_.builtinNode_ = (s4_.insert(builtinNode__4));
                                                    if (!CALL_SELF_METHOD_SINGLE_CONTEXT_CACHE_UPDATER.compareAndSet(this, s4__original, s4_)) {
                                                        continue;  // Retry
                                                    }
                                                    state_0 = state_0 | 0b100000 /* add-active callSelfMethodSingleContext */;
                                                    state_0_ = state_0;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            if (s4_ == null) {
                                break;
                            }
                            return CallTernaryMethodNode.callSelfMethodSingleContext((VirtualFrame) frameValue, do_execute_arg0Value_, arg1Value, arg2Value, arg3Value, cachedFunc__, s4_.takesSelfArg_, s4_.builtinNode_);
                        }
                    }
                }
                if ((state_0 & 0b10) == 0 /* is-not call */) {
                    while (true) {
                        {
                            int count0_ = 0;
                            CallSelfMethodData s5_ = CALL_SELF_METHOD_CACHE_UPDATER.getVolatile(this);
                            CallSelfMethodData s5__original = s5_;
                            // As in the non-self call-target cache, a null shared getCt node means
                            // no entry can match.
                            while (s5_ != null) {
                                FunctionNodes.GetCallTargetNode getCt_ = this.getCt;
                                if (getCt_ != null) {
                                    assert DSLSupport.assertIdempotence(s5_.builtinNode_ != null);
                                    if (((AbstractCallMethodNode.getCallTarget(do_execute_arg0Value_, getCt_)) == (s5_.ct_))) {
                                        assert DSLSupport.assertIdempotence(s5_.takesSelfArg_);
                                        break;
                                    }
                                }
                                count0_++;
                                s5_ = s5_.next_;
                            }
                            if (s5_ == null) {
                                {
                                    // Same lookup as callSelfMethodSingleContext but keyed by call
                                    // target, so it also works when the node is used from more
                                    // than one context.
                                    PythonBuiltinBaseNode builtinNode__5 = this.insert((getBuiltin((VirtualFrame) frameValue, do_execute_arg0Value_.getBuiltinFunction(), 4)));
                                    if (builtinNode__5 != null) {
                                        // Shares the same getCt field with
                                        // doBuiltinMethodCtCached; whichever runs first creates
                                        // it.
                                        FunctionNodes.GetCallTargetNode getCt__shared = this.getCt;
                                        FunctionNodes.GetCallTargetNode getCt_ = null;
                                        if (getCt__shared != null) {
                                            getCt_ = getCt__shared;
                                        } else {
                                            getCt_ = this.insert(FunctionNodesFactory.GetCallTargetNodeGen.create());
                                            if (getCt_ == null) {
                                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                            }
                                        }
                                        RootCallTarget ct__ = (AbstractCallMethodNode.getCallTarget(do_execute_arg0Value_, getCt_));
                                        if ((AbstractCallMethodNode.getCallTarget(do_execute_arg0Value_, getCt_)) == ct__) {
                                            boolean takesSelfArg__ = (AbstractCallMethodNode.takesSelfArg(do_execute_arg0Value_));
                                            if (takesSelfArg__) {
                                                if (count0_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                                    s5_ = this.insert(new CallSelfMethodData(s5__original));
                                                    if (getCt__shared == null) {
                                                        this.getCt = getCt__shared = getCt_;
                                                    }
                                                    s5_.ct_ = (ct__);
                                                    s5_.takesSelfArg_ = (takesSelfArg__);
                                                    s5_.builtinNode_ = (s5_.insert(builtinNode__5));
                                                    if (!CALL_SELF_METHOD_CACHE_UPDATER.compareAndSet(this, s5__original, s5_)) {
                                                        continue;  // Retry
                                                    }
                                                    state_0 = state_0 | 0b1000000 /* add-active callSelfMethod */;
                                                    state_0_ = state_0;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            if (s5_ == null) {
                                break;
                            }
                            return CallTernaryMethodNode.callSelfMethod((VirtualFrame) frameValue, do_execute_arg0Value_, arg1Value, arg2Value, arg3Value, this.getCt, s5_.ct_, s5_.takesSelfArg_, s5_.builtinNode_);
                        }
                    }
                }
            }
            {
                // Reached when arg0Value is neither a builtin function nor a builtin method, or
                // every cache declined or hit its depth limit; the node switches to the generic
                // call path for good.
                Node inliningTarget__ = null;
                {
                    inliningTarget__ = this;
                    CallNode callNode__ = this.insert((CallNode.create()));
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The store-store fence makes the fully built CallNode visible before the
                    // field that publishes it, so another thread reading call_callNode_ never sees
                    // a half-built node.
                    VarHandle.storeStoreFence();
                    this.call_callNode_ = callNode__;
                    // All six cache lists are dropped, so their builtin nodes are no longer
                    // reachable from this node and execute will not walk them.
                    this.builtinFunctionCached_cache = null;
                    this.builtinFunctionCtCached_cache = null;
                    this.builtinMethodCached_cache = null;
                    this.builtinMethodCtCached_cache = null;
                    this.callSelfMethodSingleContext_cache = null;
                    this.callSelfMethod_cache = null;
                    // ~0b1111101 clears bits 0 and 2 to 6 but leaves bit 1 and the profile bits 7
                    // and 8; for example 0b110011001 becomes 0b110000000, then adding bit 1 gives
                    // 0b110000010.
                    state_0 = state_0 & ~0b1111101 /* remove-inactive cached specializations */;
                    state_0 = state_0 | 0b10 /* add-active call */;
                    state_0_ = state_0;
                    return CallTernaryMethodNode.call((VirtualFrame) frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, callNode__, INLINED_CALL_IS_BOUND_PROFILE_);
                }
            }
        } finally {
            // Only a node that was already specialized before this call reports; the first
            // specialization from state zero does not.
            if (oldState_0 != 0) {
                checkForPolymorphicSpecialize(oldState_0);
            }
        }
    }

    /**
     * Reports only the step from a non-generic state to one with the generic call bit set,
     * comparing the saved old bits with the current state_0_.
     */
    private void checkForPolymorphicSpecialize(int oldState_0) {
        if ((oldState_0 & 0b10) == 0 /* is-not call */ && (state_0_ & 0b10) != 0 /* is-active call */) {
            reportPolymorphicSpecialize();
        }
    }

    /**
     * Each call returns a new node with an empty state and no caches.
     */
    @NeverDefault
    public static CallTernaryMethodNode create() {
        return new CallTernaryMethodNodeGen();
    }

    /**
     * Returns the shared uncached instance, not a new node.
     */
    @NeverDefault
    public static CallTernaryMethodNode getUncached() {
        return UNCACHED;
    }

    /**
     * One entry in the identity-keyed function cache; the key and builtin node are set once,
     * before the entry is published by compare-and-set, and never changed afterwards.
     */
    @GeneratedBy(CallTernaryMethodNode.class)
    @DenyReplace
    private static final class BuiltinFunctionCachedData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Child link to the next older entry; null marks the end of the list.
         */
        @Child BuiltinFunctionCachedData next_;
        @CompilerDirectives.CompilationFinal PBuiltinFunction cachedFunc_;
        @Child PythonBuiltinBaseNode builtinNode_;

        BuiltinFunctionCachedData(BuiltinFunctionCachedData next_) {
            this.next_ = next_;
        }

    }

    /**
     * One entry in the call-target keyed function cache; ct_ is the key compared by reference in
     * execute.
     */
    @GeneratedBy(CallTernaryMethodNode.class)
    @DenyReplace
    private static final class BuiltinFunctionCtCachedData extends Node implements DSLSupport.SpecializationDataNode {

        @Child BuiltinFunctionCtCachedData next_;
        @CompilerDirectives.CompilationFinal RootCallTarget ct_;
        @Child PythonBuiltinBaseNode builtinNode_;

        BuiltinFunctionCtCachedData(BuiltinFunctionCtCachedData next_) {
            this.next_ = next_;
        }

    }

    /**
     * Entry for a bound builtin method matched by identity; takesSelfArg_ is always false here
     * because executeAndSpecialize only adds entries when it is false.
     */
    @GeneratedBy(CallTernaryMethodNode.class)
    @DenyReplace
    private static final class BuiltinMethodCachedData extends Node implements DSLSupport.SpecializationDataNode {

        @Child BuiltinMethodCachedData next_;
        @CompilerDirectives.CompilationFinal PBuiltinMethod cachedFunc_;
        @CompilerDirectives.CompilationFinal boolean takesSelfArg_;
        @Child PythonBuiltinBaseNode builtinNode_;

        BuiltinMethodCachedData(BuiltinMethodCachedData next_) {
            this.next_ = next_;
        }

    }

    /**
     * Entry for a bound builtin method matched by call target; takesSelfArg_ is always false, as
     * checked before the entry is added.
     */
    @GeneratedBy(CallTernaryMethodNode.class)
    @DenyReplace
    private static final class BuiltinMethodCtCachedData extends Node implements DSLSupport.SpecializationDataNode {

        @Child BuiltinMethodCtCachedData next_;
        @CompilerDirectives.CompilationFinal RootCallTarget ct_;
        @CompilerDirectives.CompilationFinal boolean takesSelfArg_;
        @Child PythonBuiltinBaseNode builtinNode_;

        BuiltinMethodCtCachedData(BuiltinMethodCtCachedData next_) {
            this.next_ = next_;
        }

    }

    /**
     * Entry for a self-taking method matched by identity; the method is held weakly so the cache
     * itself keeps it reachable only while something else does.
     */
    @GeneratedBy(CallTernaryMethodNode.class)
    @DenyReplace
    private static final class CallSelfMethodSingleContextData extends Node implements DSLSupport.SpecializationDataNode {

        @Child CallSelfMethodSingleContextData next_;
        @CompilerDirectives.CompilationFinal TruffleWeakReference<PBuiltinMethod> weakCachedFuncGen__;
        @CompilerDirectives.CompilationFinal boolean takesSelfArg_;
        @Child PythonBuiltinBaseNode builtinNode_;

        CallSelfMethodSingleContextData(CallSelfMethodSingleContextData next_) {
            this.next_ = next_;
        }

    }

    /**
     * Entry for a self-taking method matched by call target; takesSelfArg_ is always true, as
     * checked before the entry is added.
     */
    @GeneratedBy(CallTernaryMethodNode.class)
    @DenyReplace
    private static final class CallSelfMethodData extends Node implements DSLSupport.SpecializationDataNode {

        @Child CallSelfMethodData next_;
        @CompilerDirectives.CompilationFinal RootCallTarget ct_;
        @CompilerDirectives.CompilationFinal boolean takesSelfArg_;
        @Child PythonBuiltinBaseNode builtinNode_;

        CallSelfMethodData(CallSelfMethodData next_) {
            this.next_ = next_;
        }

    }

    /**
     * Node used without a parent or caches; it cannot be adopted into a tree and its max-size flag
     * methods throw UnsupportedOperationException.
     */
    @GeneratedBy(CallTernaryMethodNode.class)
    @DenyReplace
    private static final class Uncached extends CallTernaryMethodNode implements UnadoptableNode {

        @CompilerDirectives.TruffleBoundary
        @Override
        protected boolean isMaxSizeExceeded() {
            throw new UnsupportedOperationException();
        }

        @CompilerDirectives.TruffleBoundary
        @Override
        protected void setMaxSizeExceeded(boolean value) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Object execute(Frame frameValue, Object arg0Value, Object arg1Value,
                Object arg2Value, Object arg3Value) {
            // Every call goes straight to the generic path with the uncached CallNode and profile,
            // whatever type arg0Value has; frameValue is cast to VirtualFrame.
            return CallTernaryMethodNode.call((VirtualFrame) frameValue, arg0Value, arg1Value, arg2Value, arg3Value, this, CallNode.getUncached(), InlinedConditionProfile.getUncached());
        }

    }
}
