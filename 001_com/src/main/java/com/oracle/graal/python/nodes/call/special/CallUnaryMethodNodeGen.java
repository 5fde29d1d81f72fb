/*
 * Dispatches a one-argument call on a receiver by choosing among six cached paths for builtin
 * functions and builtin methods, plus one generic path through a CallNode. executeObject reads the
 * bits of state_0_ and walks each active path's linked list of cache entries in a fixed order. A
 * miss drops to the interpreter and into executeAndSpecialize, which adds an entry, retries after
 * a lost race, or switches the node to the generic call. Once the generic bit is set, no guard in
 * executeAndSpecialize admits a cache path again. Each entry pairs a match key (the object, a weak
 * reference to it, or its call target) with a PythonBuiltinBaseNode from getBuiltin. The getCt
 * node is shared by the two call-target-keyed method paths and is created on first need.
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

/**
 * Specialized form of CallUnaryMethodNode. create() returns an adoptable instance that builds
 * caches, while getUncached() returns one shared instance that takes the generic call path on
 * every execution.
 */
@GeneratedBy(CallUnaryMethodNode.class)
@SuppressWarnings({"unused", "static-method", "cast",
                "javadoc"})
public final class CallUnaryMethodNodeGen extends CallUnaryMethodNode {

    // Gives inlined nodes access to state_0_. The profile below is handed bits 7 and 8 of that
    // int, which sit above the seven specialization bits 0 to 6, so both kinds of state share one
    // field.
    private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    // Passed to call() on the generic path. The Uncached node passes
    // InlinedConditionProfile.getUncached() in its place, because it has no state_0_ to store
    // profile bits in.
    private static final com.oracle.truffle.api.profiles.InlinedConditionProfile INLINED_CALL_IS_BOUND_PROFILE = com.oracle.truffle.api.profiles.InlinedConditionProfile.inline(
                    com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(com.oracle.truffle.api.profiles.InlinedConditionProfile.class, STATE_UPDATER.subUpdater(7, 2)));

    // Plain field behind the parent's isMaxSizeExceeded and setMaxSizeExceeded. No code in this
    // class reads it apart from those accessors.
    private boolean maxSizeExceeded;
    // Bit 0 is callObjectSingle, bit 1 is call (generic), bit 2 is callObject, bit 3 is
    // callMethodSingleContext, bit 4 is callMethod, bit 5 is callSelfMethodSingleContext and bit 6
    // is callSelfMethod. Bits 7 and 8 belong to the inlined profile. Compiled code treats this
    // field as a constant, so executeObject invalidates before any change is made to it.
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    // Shared by the callMethod and callSelfMethod lists. It is assigned only when the first entry
    // of either list is built and stays null until then. While it is null, the fast path cannot
    // compute a call target and skips every entry of those two lists.
    @Child private FunctionNodes.GetCallTargetNode getCt;
    // Each cache field holds the head of a singly linked list with the newest entry first. A list
    // is swapped by compareAndSet through its matching *_CACHE_UPDATER and reset to null when the
    // node turns generic.
    @Child @InlineSupport.UnsafeAccessedField private CallObjectSingleData callObjectSingle_cache;
    @Child @InlineSupport.UnsafeAccessedField private CallObjectData callObject_cache;
    @Child @InlineSupport.UnsafeAccessedField private CallMethodSingleContextData callMethodSingleContext_cache;
    @Child @InlineSupport.UnsafeAccessedField private CallMethodData callMethod_cache;
    @Child @InlineSupport.UnsafeAccessedField private CallSelfMethodSingleContextData callSelfMethodSingleContext_cache;
    @Child @InlineSupport.UnsafeAccessedField private CallSelfMethodData callSelfMethod_cache;
    // Stays null until the generic path is activated in executeAndSpecialize; it is never cleared
    // afterwards.
    @Child private CallNode callNode;

    private CallUnaryMethodNodeGen() {
    }

    @Override
    protected boolean isMaxSizeExceeded() {
        return this.maxSizeExceeded;
    }

    @Override
    protected void setMaxSizeExceeded(boolean value) {
        this.maxSizeExceeded = value;
    }

    // Fast path, run without specializing. The cache lists are bounded by the call-site inline
    // cache depth, which lets @ExplodeLoop unroll each walk in compiled code. The first matching
    // entry returns; any receiver left unmatched reaches the invalidate-and-specialize tail.
    @Override
    @ExplodeLoop
    public Object executeObject(Frame frameValue,
                    Object receiverValue,
                    Object argValue) {
        int state_0 = state_0_;
        // If the low seven bits are all zero, the node has never specialized and control skips to
        // executeAndSpecialize. For example, a fresh node with state_0_ equal to 0 does this on
        // its first call.
        if ((state_0 & 0b1111111) != 0 /* is-active callObjectSingle || callObject || callMethodSingleContext || callMethod || callSelfMethodSingleContext || callSelfMethod || call */) {
            // Mask 0b101 selects bits 0 and 2, the two function paths. A function that matches no
            // entry fails the PBuiltinMethod test below and can still be served by the generic
            // bit.
            if ((state_0 & 0b101) != 0 /* is-active callObjectSingle || callObject */ && receiverValue instanceof PBuiltinFunction) {
                PBuiltinFunction function__ = (PBuiltinFunction) receiverValue;
                // Matches by object identity, which this code uses only while isSingleContext()
                // holds. The assertion checks that this condition has not changed since the entry
                // was made.
                if ((state_0 & 0b1) != 0 /* is-active callObjectSingle */) {
                    assert DSLSupport.assertIdempotence(isSingleContext());
                    for (CallObjectSingleData s0_ = this.callObjectSingle_cache; s0_ != null; s0_ = s0_.next) {
                        if ((function__ == (s0_.cachedFunc))) {
                            assert DSLSupport.assertIdempotence(s0_.builtinNode != null);
                            return callObjectSingle((VirtualFrame) frameValue, function__, argValue, s0_.cachedFunc, s0_.builtinNode);
                        }
                    }
                }
                // Keyed by call target, so distinct function objects that share one RootCallTarget
                // hit the same entry.
                if ((state_0 & 0b100) != 0 /* is-active callObject */) {
                    for (CallObjectData s1_ = this.callObject_cache; s1_ != null; s1_ = s1_.next) {
                        if ((function__.getCallTarget() == (s1_.ct))) {
                            assert DSLSupport.assertIdempotence(s1_.builtinNode != null);
                            return callObject((VirtualFrame) frameValue, function__, argValue, s1_.ct, s1_.builtinNode);
                        }
                    }
                }
            }
            if ((state_0 & 0b1111000) != 0 /* is-active callMethodSingleContext || callMethod || callSelfMethodSingleContext || callSelfMethod */ && receiverValue instanceof PBuiltinMethod) {
                PBuiltinMethod method = (PBuiltinMethod) receiverValue;
                if ((state_0 & 0b1000) != 0 /* is-active callMethodSingleContext */) {
                    assert DSLSupport.assertIdempotence(isSingleContext());
                    for (CallMethodSingleContextData s2_ = this.callMethodSingleContext_cache; s2_ != null; s2_ = s2_.next) {
                        if ((method == (s2_.cachedFunc))) {
                            assert DSLSupport.assertIdempotence(s2_.builtinNode != null);
                            // Entries in this list are created only when takesSelfArg is false;
                            // the assertion re-checks that fact at run time.
                            assert DSLSupport.assertIdempotence(!s2_.takesSelfArg);
                            return callMethodSingleContext((VirtualFrame) frameValue, method, argValue, s2_.cachedFunc, s2_.takesSelfArg, s2_.builtinNode);
                        }
                    }
                }
                // getCt is re-read for each entry. If it is null, none of the entries can be
                // compared and the list yields no match.
                if ((state_0 & 0b10000) != 0 /* is-active callMethod */) {
                    for (CallMethodData s3_ = this.callMethod_cache; s3_ != null; s3_ = s3_.next) {
                        FunctionNodes.GetCallTargetNode getCtNode__ = this.getCt;
                        if (getCtNode__ != null) {
                            assert DSLSupport.assertIdempotence(s3_.builtinNode != null);
                            if ((AbstractCallMethodNode.getCallTarget(method, getCtNode__) == (s3_.ct))) {
                                assert DSLSupport.assertIdempotence(!s3_.takesSelfArg);
                                return callMethod((VirtualFrame) frameValue, method, argValue, getCtNode__, s3_.ct, s3_.takesSelfArg, s3_.builtinNode);
                            }
                        }
                    }
                }
                // Entries hold the method weakly. Once the referent is collected, get() returns
                // null and that entry never matches again.
                if ((state_0 & 0b100000) != 0 /* is-active callSelfMethodSingleContext */) {
                    assert DSLSupport.assertIdempotence(isSingleContext());
                    for (CallSelfMethodSingleContextData s4_ = this.callSelfMethodSingleContext_cache; s4_ != null; s4_ = s4_.next) {
                        PBuiltinMethod cachedFunc__ = s4_.weakCachedFunc.get();
                        if (cachedFunc__ != null && (method == cachedFunc__)) {
                            assert DSLSupport.assertIdempotence(s4_.builtinNode != null);
                            assert DSLSupport.assertIdempotence(s4_.takesSelfArg);
                            return callSelfMethodSingleContext((VirtualFrame) frameValue, method, argValue, cachedFunc__, s4_.takesSelfArg, s4_.builtinNode);
                        }
                    }
                }
                if ((state_0 & 0b1000000) != 0 /* is-active callSelfMethod */) {
                    for (CallSelfMethodData s5_ = this.callSelfMethod_cache; s5_ != null; s5_ = s5_.next) {
                        FunctionNodes.GetCallTargetNode getCtNode__ = this.getCt;
                        if (getCtNode__ != null) {
                            assert DSLSupport.assertIdempotence(s5_.builtinNode != null);
                            if ((AbstractCallMethodNode.getCallTarget(method, getCtNode__) == (s5_.ct))) {
                                assert DSLSupport.assertIdempotence(s5_.takesSelfArg);
                                return callSelfMethod((VirtualFrame) frameValue, method, argValue, getCtNode__, s5_.ct, s5_.takesSelfArg, s5_.builtinNode);
                            }
                        }
                    }
                }
            }
            // Bit 1 is set only together with the clearing of bits 0 and 2 to 6. Once generic,
            // every receiver therefore lands here, including ones that are neither functions nor
            // methods.
            if ((state_0 & 0b10) != 0 /* is-active call */) {
                CallNode call_callNode__ = this.callNode;
                if (call_callNode__ != null) {
                    return call((VirtualFrame) frameValue, receiverValue, argValue, this, call_callNode__, INLINED_CALL_IS_BOUND_PROFILE);
                }
            }
        }
        // Deoptimizes and invalidates compiled code first, because the state bits and cache fields
        // it folded in as constants are about to change.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, receiverValue, argValue);
    }

    // Slow path. It tries the paths in the same order as executeObject: callObjectSingle,
    // callObject, callMethodSingleContext, callMethod, callSelfMethodSingleContext and
    // callSelfMethod. Each path first looks for an existing entry and otherwise tries to add one.
    // If no path returns, the node becomes generic. Example: a single-context node that has seen
    // one function and one method without self has state 0b1001.
    private Object executeAndSpecialize(Frame frameValue, Object receiverValue, Object argValue) {
        int state_0 = state_0_;
        // Snapshot of the specialization bits. The finally block uses it to detect the switch from
        // cached paths to the generic call within this invocation.
        int oldState_0_ = state_0 & 0b1111111;
        try {
            if (receiverValue instanceof PBuiltinFunction) {
                PBuiltinFunction function__ = (PBuiltinFunction) receiverValue;
                // Identity-keyed caches are built only in a single context and only while the
                // generic path is inactive.
                if ((state_0 & 0b10) == 0 /* is-not-active call */ && (isSingleContext())) {
CACHED:
                    while (true) {
                        // The head is read with getVolatile so that a list published by another
                        // thread is seen. If the compareAndSet below fails, the label CACHED
                        // restarts the whole scan.
                        CallObjectSingleData callObjectSingle_cache = CALL_OBJECT_SINGLE_CACHE_UPDATER.getVolatile(this);
                        int count0_ = 0;
                        CallObjectSingleData cur_ = callObjectSingle_cache;
                        // count0_ counts the entries passed over. On a miss it equals the list
                        // length. With a maximum depth of 3 and three entries, count0_ is 3, the
                        // test 3 < 3 fails, no entry is added, and control moves on to callObject.
                        while (cur_ != null) {
                            if (function__ != (cur_.cachedFunc)) {
                                count0_++;
                                cur_ = cur_.next;
                                continue;
                            }
                            assert DSLSupport.assertIdempotence(cur_.builtinNode != null);
                            break;
                        }
                        if (cur_  == null) {
                            // Requests a builtin node of arity 1 for the function. A null result
                            // means the path cannot cache this function, and the code falls
                            // through to the next path.
                            PythonBuiltinBaseNode builtinNode__ = this.insert(getBuiltin((VirtualFrame) frameValue, function__, 1));
                            if (builtinNode__ != null && count0_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                cur_ = this.insert(new CallObjectSingleData(callObjectSingle_cache));
                                cur_.cachedFunc = (function__);
                                cur_.builtinNode = cur_.insert(builtinNode__);
                                // The new entry points at the head that was read. compareAndSet
                                // publishes it only if the head is unchanged; otherwise the scan
                                // is redone, since another thread may have added this function
                                // already.
                                if (!CALL_OBJECT_SINGLE_CACHE_UPDATER.compareAndSet(this, callObjectSingle_cache, cur_)) {
                                    continue CACHED;
                                }
                                // The bit is set after publication, and the local copy is updated
                                // so later guards within this call see the new state.
                                state_0 = state_0 | 0b1;
                                state_0_ = state_0;
                            }
                        }
                        if (cur_  != null) {
                            return callObjectSingle((VirtualFrame) frameValue, function__, argValue, cur_.cachedFunc, cur_.builtinNode);
                        }
                        break;
                    }
                }
                // Call-target keyed path. It has no single-context guard, so it is also used when
                // several contexts share the node.
                if ((state_0 & 0b10) == 0 /* is-not-active call */) {
CACHED:
                    while (true) {
                        CallObjectData callObject_cache = CALL_OBJECT_CACHE_UPDATER.getVolatile(this);
                        int count1_ = 0;
                        CallObjectData cur__ = callObject_cache;
                        while (cur__ != null) {
                            if (function__.getCallTarget() != (cur__.ct)) {
                                count1_++;
                                cur__ = cur__.next;
                                continue;
                            }
                            assert DSLSupport.assertIdempotence(cur__.builtinNode != null);
                            break;
                        }
                        if (cur__  == null) {
                            // The call target is read once, and that value becomes the key stored
                            // in the entry.
                            RootCallTarget ct = function__.getCallTarget();
                            if (function__.getCallTarget() == ct) {
                                PythonBuiltinBaseNode builtinNode__1 = this.insert(getBuiltin((VirtualFrame) frameValue, function__, 1));
                                if (builtinNode__1 != null && count1_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                    cur__ = this.insert(new CallObjectData(callObject_cache));
                                    cur__.ct = (ct);
                                    cur__.builtinNode = cur__.insert(builtinNode__1);
                                    if (!CALL_OBJECT_CACHE_UPDATER.compareAndSet(this, callObject_cache, cur__)) {
                                        continue CACHED;
                                    }
                                    state_0 = state_0 | 0b100;
                                    state_0_ = state_0;
                                }
                            }
                        }
                        if (cur__  != null) {
                            return callObject((VirtualFrame) frameValue, function__, argValue, cur__.ct, cur__.builtinNode);
                        }
                        break;
                    }
                }
            }
            if (receiverValue instanceof PBuiltinMethod) {
                PBuiltinMethod method = (PBuiltinMethod) receiverValue;
                // Method paths mirror the function paths. getBuiltin receives the method's
                // underlying builtin function rather than the method itself.
                if ((state_0 & 0b10) == 0 /* is-not-active call */ && (isSingleContext())) {
CACHED:
                    while (true) {
                        CallMethodSingleContextData callMethodSingleContext_cache = CALL_METHOD_SINGLE_CONTEXT_CACHE_UPDATER.getVolatile(this);
                        int count2_ = 0;
                        CallMethodSingleContextData cur__1 = callMethodSingleContext_cache;
                        while (cur__1 != null) {
                            if (method != (cur__1.cachedFunc)) {
                                count2_++;
                                cur__1 = cur__1.next;
                                continue;
                            }
                            assert DSLSupport.assertIdempotence(cur__1.builtinNode != null);
                            assert DSLSupport.assertIdempotence(!cur__1.takesSelfArg);
                            break;
                        }
                        if (cur__1  == null) {
                            PythonBuiltinBaseNode builtinNode__2 = this.insert(getBuiltin((VirtualFrame) frameValue, method.getBuiltinFunction(), 1));
                            if (builtinNode__2 != null) {
                                // takesSelfArg selects the path family. When it is false, the
                                // callMethod paths apply and the arity is 1. When it is true, the
                                // method is left to the callSelf paths below, which build a
                                // builtin of arity 2.
                                boolean takesSelfArg__ = takesSelfArg(method);
                                if (!takesSelfArg__ && count2_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                    cur__1 = this.insert(new CallMethodSingleContextData(callMethodSingleContext_cache));
                                    cur__1.cachedFunc = (method);
                                    cur__1.takesSelfArg = (takesSelfArg__);
                                    cur__1.builtinNode = cur__1.insert(builtinNode__2);
                                    if (!CALL_METHOD_SINGLE_CONTEXT_CACHE_UPDATER.compareAndSet(this, callMethodSingleContext_cache, cur__1)) {
                                        continue CACHED;
                                    }
                                    state_0 = state_0 | 0b1000;
                                    state_0_ = state_0;
                                }
                            }
                        }
                        if (cur__1  != null) {
                            return callMethodSingleContext((VirtualFrame) frameValue, method, argValue, cur__1.cachedFunc, cur__1.takesSelfArg, cur__1.builtinNode);
                        }
                        break;
                    }
                }
                if ((state_0 & 0b10) == 0 /* is-not-active call */) {
CACHED:
                    while (true) {
                        CallMethodData callMethod_cache = CALL_METHOD_CACHE_UPDATER.getVolatile(this);
                        int count3_ = 0;
                        CallMethodData cur__2 = callMethod_cache;
                        while (cur__2 != null) {
                            // Without getCt, no call target can be computed, so each entry is
                            // counted as a miss and passed over.
                            FunctionNodes.GetCallTargetNode getCtNode__ = this.getCt;
                            if (getCtNode__ == null) {
                                count3_++;
                                cur__2 = cur__2.next;
                                continue;
                            }
                            assert DSLSupport.assertIdempotence(cur__2.builtinNode != null);
                            if (AbstractCallMethodNode.getCallTarget(method, getCtNode__) != (cur__2.ct)) {
                                count3_++;
                                cur__2 = cur__2.next;
                                continue;
                            }
                            assert DSLSupport.assertIdempotence(!cur__2.takesSelfArg);
                            break;
                        }
                        if (cur__2  == null) {
                            PythonBuiltinBaseNode builtinNode__3 = this.insert(getBuiltin((VirtualFrame) frameValue, method.getBuiltinFunction(), 1));
                            if (builtinNode__3 != null) {
                                // Reuses the shared getCt if one exists. Otherwise a fresh one is
                                // created, but it is stored in this.getCt only when an entry is
                                // actually added below.
                                FunctionNodes.GetCallTargetNode getCtNode__1 = this.getCt;
                                if (getCtNode__1 == null) {
                                    getCtNode__1 = this.insert((FunctionNodesFactory.GetCallTargetNodeGen.create()));
                                    if (getCtNode__1 == null) {
                                        // A null from the factory is rejected, because a null
                                        // getCt field marks the state in which no node has been
                                        // created yet.
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                RootCallTarget ct = AbstractCallMethodNode.getCallTarget(method, getCtNode__1);
                                if (AbstractCallMethodNode.getCallTarget(method, getCtNode__1) == ct) {
                                    boolean takesSelfArg__ = takesSelfArg(method);
                                    if (!takesSelfArg__ && count3_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                        cur__2 = this.insert(new CallMethodData(callMethod_cache));
                                        if (this.getCt == null) {
                                            this.getCt = getCtNode__1;
                                        }
                                        cur__2.ct = (ct);
                                        cur__2.takesSelfArg = (takesSelfArg__);
                                        cur__2.builtinNode = cur__2.insert(builtinNode__3);
                                        if (!CALL_METHOD_CACHE_UPDATER.compareAndSet(this, callMethod_cache, cur__2)) {
                                            continue CACHED;
                                        }
                                        state_0 = state_0 | 0b10000;
                                        state_0_ = state_0;
                                    }
                                }
                            }
                        }
                        if (cur__2  != null) {
                            return callMethod((VirtualFrame) frameValue, method, argValue, this.getCt, cur__2.ct, cur__2.takesSelfArg, cur__2.builtinNode);
                        }
                        break;
                    }
                }
                // Holds the strong referent read from a weak entry, so the method stays reachable
                // for the duration of the call made with it.
                PBuiltinMethod cachedFunc__1 = null;
                if ((state_0 & 0b10) == 0 /* is-not-active call */ && (isSingleContext())) {
CACHED:
                    while (true) {
                        CallSelfMethodSingleContextData callSelfMethodSingleContext_cache = CALL_SELF_METHOD_SINGLE_CONTEXT_CACHE_UPDATER.getVolatile(this);
                        int count4_ = 0;
                        CallSelfMethodSingleContextData cur__3 = callSelfMethodSingleContext_cache;
                        while (cur__3 != null) {
                            // An entry whose referent was collected stays in the list and still
                            // counts toward the depth limit.
                            cachedFunc__1 = cur__3.weakCachedFunc.get();
                            if (cachedFunc__1 == null || method != cachedFunc__1) {
                                count4_++;
                                cur__3 = cur__3.next;
                                continue;
                            }
                            assert DSLSupport.assertIdempotence(cur__3.builtinNode != null);
                            assert DSLSupport.assertIdempotence(cur__3.takesSelfArg);
                            break;
                        }
                        if (cur__3  == null) {
                            // The method is wrapped weakly so that the cache does not keep it
                            // alive. The get() check right after confirms that the referent is
                            // present before it is used.
                            TruffleWeakReference<PBuiltinMethod> weakCachedFunc__ = new TruffleWeakReference<>(method);
                            cachedFunc__1 = weakCachedFunc__.get();
                            if (cachedFunc__1 != null && method == cachedFunc__1) {
                                // Arity 2 is requested because this family passes the method's
                                // self along with the argument.
                                PythonBuiltinBaseNode builtinNode__4 = this.insert(getBuiltin((VirtualFrame) frameValue, method.getBuiltinFunction(), 2));
                                if (builtinNode__4 != null) {
                                    boolean takesSelfArg__1 = takesSelfArg(method);
                                    if (takesSelfArg__1 && count4_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                        cur__3 = this.insert(new CallSelfMethodSingleContextData(callSelfMethodSingleContext_cache));
                                        cur__3.weakCachedFunc = (weakCachedFunc__);
                                        cur__3.takesSelfArg = (takesSelfArg__1);
                                        cur__3.builtinNode = cur__3.insert(builtinNode__4);
                                        if (!CALL_SELF_METHOD_SINGLE_CONTEXT_CACHE_UPDATER.compareAndSet(this, callSelfMethodSingleContext_cache, cur__3)) {
                                            continue CACHED;
                                        }
                                        state_0 = state_0 | 0b100000;
                                        state_0_ = state_0;
                                    }
                                }
                            }
                        }
                        if (cur__3  != null) {
                            return callSelfMethodSingleContext((VirtualFrame) frameValue, method, argValue, cachedFunc__1, cur__3.takesSelfArg, cur__3.builtinNode);
                        }
                        break;
                    }
                }
                // Call-target keyed form for methods that take self. Like callMethod, it also runs
                // outside a single context.
                if ((state_0 & 0b10) == 0 /* is-not-active call */) {
CACHED:
                    while (true) {
                        CallSelfMethodData callSelfMethod_cache = CALL_SELF_METHOD_CACHE_UPDATER.getVolatile(this);
                        int count5_ = 0;
                        CallSelfMethodData cur__4 = callSelfMethod_cache;
                        while (cur__4 != null) {
                            FunctionNodes.GetCallTargetNode getCtNode__ = this.getCt;
                            if (getCtNode__ == null) {
                                count5_++;
                                cur__4 = cur__4.next;
                                continue;
                            }
                            assert DSLSupport.assertIdempotence(cur__4.builtinNode != null);
                            if (AbstractCallMethodNode.getCallTarget(method, getCtNode__) != (cur__4.ct)) {
                                count5_++;
                                cur__4 = cur__4.next;
                                continue;
                            }
                            assert DSLSupport.assertIdempotence(cur__4.takesSelfArg);
                            break;
                        }
                        if (cur__4  == null) {
                            // Built with arity 2 on the same grounds as the single-context self
                            // path, before getCt is ensured.
                            PythonBuiltinBaseNode builtinNode__5 = this.insert(getBuiltin((VirtualFrame) frameValue, method.getBuiltinFunction(), 2));
                            if (builtinNode__5 != null) {
                                FunctionNodes.GetCallTargetNode getCtNode__2 = this.getCt;
                                if (getCtNode__2 == null) {
                                    getCtNode__2 = this.insert((FunctionNodesFactory.GetCallTargetNodeGen.create()));
                                    if (getCtNode__2 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                RootCallTarget ct = AbstractCallMethodNode.getCallTarget(method, getCtNode__2);
                                if (AbstractCallMethodNode.getCallTarget(method, getCtNode__2) == ct) {
                                    boolean takesSelfArg__2 = takesSelfArg(method);
                                    if (takesSelfArg__2 && count5_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                        cur__4 = this.insert(new CallSelfMethodData(callSelfMethod_cache));
                                        if (this.getCt == null) {
                                            this.getCt = getCtNode__2;
                                        }
                                        cur__4.ct = (ct);
                                        cur__4.takesSelfArg = (takesSelfArg__2);
                                        cur__4.builtinNode = cur__4.insert(builtinNode__5);
                                        if (!CALL_SELF_METHOD_CACHE_UPDATER.compareAndSet(this, callSelfMethod_cache, cur__4)) {
                                            continue CACHED;
                                        }
                                        state_0 = state_0 | 0b1000000;
                                        state_0_ = state_0;
                                    }
                                }
                            }
                        }
                        if (cur__4  != null) {
                            return callSelfMethod((VirtualFrame) frameValue, method, argValue, this.getCt, cur__4.ct, cur__4.takesSelfArg, cur__4.builtinNode);
                        }
                        break;
                    }
                }
            }
            // Reached when no cache path returned. This happens when the receiver is neither
            // builtin type, when getBuiltin gave null, when takesSelfArg ruled a path out, or when
            // every eligible list was full.
            Node inline_inliningTarget = null;
            inline_inliningTarget = this;
            CallNode callNode__ = this.insert(CallNode.create());
            Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Orders the stores that built the CallNode before the store that publishes it, so
            // that a thread reading callNode in executeObject sees a fully built node.
            VarHandle.storeStoreFence();
            this.callNode = callNode__;
            // All cache lists are dropped, together with their builtin nodes. Their bits are
            // cleared below, so the fast path never walks these lists again.
            this.callObjectSingle_cache = null;
            this.callObject_cache = null;
            this.callMethodSingleContext_cache = null;
            this.callMethod_cache = null;
            this.callSelfMethodSingleContext_cache = null;
            this.callSelfMethod_cache = null;
            // Example: state 0b1001 masked with ~0b1111101 gives 0b0000, and adding bit 1 gives
            // 0b10. Bits 7 and 8 of the profile lie outside the mask and keep their values.
            state_0 = state_0 & ~0b1111101 /* remove-inactive callObjectSingle && callObject && callMethodSingleContext && callMethod && callSelfMethodSingleContext && callSelfMethod */;
            state_0 = state_0 | 0b10 /* add-active call */;
            state_0_ = state_0;
            return call((VirtualFrame) frameValue, receiverValue, argValue, inline_inliningTarget, callNode__, INLINED_CALL_IS_BOUND_PROFILE);
        } finally {
            // An old state of zero means this was the first specialization, which is not reported
            // as polymorphic.
            if (oldState_0_ != 0) {
                checkForPolymorphicSpecialize(oldState_0_);
            }
        }
    }

    // Reports a polymorphic specialization to the runtime only when this call moved the node from
    // cached paths to the generic call.
    private void checkForPolymorphicSpecialize(int oldState_0_) {
        if ((oldState_0_ & 0b10) == 0 /* is-not-active call */ && (state_0_ & 0b10) != 0 /* is-active call */) {
            reportPolymorphicSpecialize();
        }
    }

    // Each call returns a new instance with no state, so it specializes on its first execution.
    @NeverDefault
    public static CallUnaryMethodNode create() {
        return new CallUnaryMethodNodeGen();
    }

    // Returns the single shared Uncached instance; every caller gets the same object.
    @NeverDefault
    public static CallUnaryMethodNode getUncached() {
        return CallUnaryMethodNodeGen.UNCACHED;
    }

    // These updaters give volatile reads and compareAndSet on the list head fields.
    // executeAndSpecialize uses them so that racing threads never lose each other's entries.
    static final com.oracle.truffle.api.dsl.InlineSupport.ReferenceField<CallObjectSingleData> CALL_OBJECT_SINGLE_CACHE_UPDATER =
                    com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callObjectSingle_cache", CallObjectSingleData.class);
    static final com.oracle.truffle.api.dsl.InlineSupport.ReferenceField<CallObjectData> CALL_OBJECT_CACHE_UPDATER =
                    com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callObject_cache", CallObjectData.class);
    static final com.oracle.truffle.api.dsl.InlineSupport.ReferenceField<CallMethodSingleContextData> CALL_METHOD_SINGLE_CONTEXT_CACHE_UPDATER =
                    com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodSingleContext_cache", CallMethodSingleContextData.class);
    static final com.oracle.truffle.api.dsl.InlineSupport.ReferenceField<CallMethodData> CALL_METHOD_CACHE_UPDATER =
                    com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_cache", CallMethodData.class);
    static final com.oracle.truffle.api.dsl.InlineSupport.ReferenceField<CallSelfMethodSingleContextData> CALL_SELF_METHOD_SINGLE_CONTEXT_CACHE_UPDATER =
                    com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSelfMethodSingleContext_cache", CallSelfMethodSingleContextData.class);
    static final com.oracle.truffle.api.dsl.InlineSupport.ReferenceField<CallSelfMethodData> CALL_SELF_METHOD_CACHE_UPDATER =
                    com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSelfMethod_cache", CallSelfMethodData.class);

    // One cached function, matched by identity. next is a @Child, so the whole chain is adopted
    // under this node, and @DenyReplace prevents entries from being replaced.
    @GeneratedBy(CallUnaryMethodNode.class)
    @DenyReplace
    private static final class CallObjectSingleData extends Node implements com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode {

        @Child CallObjectSingleData next;
        @CompilerDirectives.CompilationFinal PBuiltinFunction cachedFunc;
        @Child PythonBuiltinBaseNode builtinNode;

        CallObjectSingleData(CallObjectSingleData next) {
            this.next = next;
        }

    }
    // One cached call target with the builtin node built for the function that first supplied it.
    @GeneratedBy(CallUnaryMethodNode.class)
    @DenyReplace
    private static final class CallObjectData extends Node implements com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode {

        @Child CallObjectData next;
        @CompilerDirectives.CompilationFinal RootCallTarget ct;
        @Child PythonBuiltinBaseNode builtinNode;

        CallObjectData(CallObjectData next) {
            this.next = next;
        }

    }
    // One cached method, matched by identity. takesSelfArg is always false here, mirroring the
    // creation guard.
    @GeneratedBy(CallUnaryMethodNode.class)
    @DenyReplace
    private static final class CallMethodSingleContextData extends Node implements com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode {

        @Child CallMethodSingleContextData next;
        @CompilerDirectives.CompilationFinal PBuiltinMethod cachedFunc;
        @CompilerDirectives.CompilationFinal boolean takesSelfArg;
        @Child PythonBuiltinBaseNode builtinNode;

        CallMethodSingleContextData(CallMethodSingleContextData next) {
            this.next = next;
        }

    }
    // Call-target keyed method entry. Matching goes through the shared getCt and has no identity
    // check on the method object.
    @GeneratedBy(CallUnaryMethodNode.class)
    @DenyReplace
    private static final class CallMethodData extends Node implements com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode {

        @Child CallMethodData next;
        @CompilerDirectives.CompilationFinal RootCallTarget ct;
        @CompilerDirectives.CompilationFinal boolean takesSelfArg;
        @Child PythonBuiltinBaseNode builtinNode;

        CallMethodData(CallMethodData next) {
            this.next = next;
        }

    }
    // Self-taking method entry for a single context. takesSelfArg is always true here.
    @GeneratedBy(CallUnaryMethodNode.class)
    @DenyReplace
    private static final class CallSelfMethodSingleContextData extends Node implements com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode {

        @Child CallSelfMethodSingleContextData next;
        /**
         * Weak reference to the method. When it is cleared, this entry matches nothing but keeps
         * its slot in the list.
         */
        @CompilerDirectives.CompilationFinal TruffleWeakReference<PBuiltinMethod> weakCachedFunc;
        @CompilerDirectives.CompilationFinal boolean takesSelfArg;
        @Child PythonBuiltinBaseNode builtinNode;

        CallSelfMethodSingleContextData(CallSelfMethodSingleContextData next) {
            this.next = next;
        }

    }
    // Call-target keyed entry for methods that take self. The builtin node was built with arity 2.
    @GeneratedBy(CallUnaryMethodNode.class)
    @DenyReplace
    private static final class CallSelfMethodData extends Node implements com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode {

        @Child CallSelfMethodData next;
        @CompilerDirectives.CompilationFinal RootCallTarget ct;
        @CompilerDirectives.CompilationFinal boolean takesSelfArg;
        @Child PythonBuiltinBaseNode builtinNode;

        CallSelfMethodData(CallSelfMethodData next) {
            this.next = next;
        }

    }

    // Shared by every caller of getUncached(). It holds no per-call-site state.
    private static final Uncached UNCACHED = new Uncached();

    // Variant with no caches and no state, which implements UnadoptableNode so it cannot be
    // inserted into a tree.
    @GeneratedBy(CallUnaryMethodNode.class)
    @DenyReplace
    private static final class Uncached extends CallUnaryMethodNode implements UnadoptableNode {

        /**
         * The max-size flag has no backing field in this variant, so both accessors throw
         * UnsupportedOperationException.
         */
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

        /**
         * Always takes the generic path, using the uncached CallNode and profile. frameValue is
         * cast to VirtualFrame just as in the cached path.
         */
        @Override
        public Object executeObject(Frame frameValue, Object receiverValue, Object argValue) {
            return call((VirtualFrame) frameValue, receiverValue, argValue, this, (CallNode.getUncached()), InlinedConditionProfile.getUncached());
        }
    }
}
