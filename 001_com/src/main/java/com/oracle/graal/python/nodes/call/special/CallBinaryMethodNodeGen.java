/*
 * Dispatches a two-argument call of a Python callable, trying inline caches for built-in functions
 * and bound built-in methods before falling back to a general call. executeObject reads a state
 * int whose low seven bits mark which strategies are active, then walks each active strategy's
 * linked chain of cached entries. On a miss it deoptimizes and goes to executeAndSpecialize, which
 * adds an entry to the first cache that accepts the callable; if none does, it switches to the
 * general CallNode path and drops every cache. Cache heads are swapped with compare-and-set, so a
 * thread that loses a race retries instead of losing an entry. The typed execute methods unbox the
 * object result, and a shared uncached instance takes the general path on every call.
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
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.nodes.UnexpectedResultException;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.utilities.TruffleWeakReference;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Node whose fields hold the active strategy flags and one cache chain per cached strategy;
 * create() gives a fresh adoptable instance and getUncached() gives a shared one without caches.
 */
@GeneratedBy(CallBinaryMethodNode.class)
public final class CallBinaryMethodNodeGen extends CallBinaryMethodNode {

    /**
     * Updater for the state field, so the inlined condition profile can keep its own bits inside
     * the same int as the strategy flags.
     */
    private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state");
    /**
     * The profile uses two bits starting at bit position 7 (values 128 and 256), above the seven
     * strategy flags covered by mask 127, so setting strategy flags never disturbs it; only the
     * generic path passes it to call.
     */
    private static final InlinedConditionProfile INLINED_CALL_IS_BOUND_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_UPDATER.subUpdater(7, 2)));

    /**
     * Atomic accessors for the six cache heads; executeAndSpecialize reads each head with
     * getVolatile and installs a new head with compareAndSet, so two threads specializing at once
     * cannot overwrite each other's entry.
     */
    static final InlineSupport.ReferenceField<CallObjectSingleContextData> CALL_OBJECT_SINGLE_CONTEXT_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callObjectSingleContextCache", CallObjectSingleContextData.class);
    static final InlineSupport.ReferenceField<CallObjectData> CALL_OBJECT_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callObjectCache", CallObjectData.class);
    static final InlineSupport.ReferenceField<CallMethodSingleContextData> CALL_METHOD_SINGLE_CONTEXT_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodSingleContextCache", CallMethodSingleContextData.class);
    static final InlineSupport.ReferenceField<CallMethodData> CALL_METHOD_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodCache", CallMethodData.class);
    static final InlineSupport.ReferenceField<CallMethodSingleContextSelfData> CALL_METHOD_SINGLE_CONTEXT_SELF_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodSingleContextSelfCache", CallMethodSingleContextSelfData.class);
    static final InlineSupport.ReferenceField<CallMethodSelfData> CALL_METHOD_SELF_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodSelfCache", CallMethodSelfData.class);

    /**
     * Shared instance returned by getUncached; it has no cache fields of its own.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Plain flag exposed through isMaxSizeExceeded and setMaxSizeExceeded; nothing in this class
     * reads it otherwise.
     */
    private boolean maxSizeExceeded;

    /**
     * Flag 1 is callObjectSingleContext, 2 generic call, 4 callObject, 8 callMethodSingleContext,
     * 16 callMethod, 32 callMethodSingleContextSelf, 64 callMethodSelf; positions 7 and 8 belong
     * to the profile. Zero means nothing has been specialized yet.
     */
    @CompilationFinal @UnsafeAccessedField private int state;
    /**
     * Shared by the callMethod and callMethodSelf caches; it is created lazily the first time
     * either one adds an entry, and both installers store it only while the field is still null,
     * so it is never replaced.
     */
    @Child private FunctionNodes.GetCallTargetNode getCt;
    /**
     * Each cache field heads a singly linked chain of entries, newest first, whose length is
     * bounded by the call-site inline cache depth option.
     */
    @Child @UnsafeAccessedField private CallObjectSingleContextData callObjectSingleContextCache;
    @Child @UnsafeAccessedField private CallObjectData callObjectCache;
    @Child @UnsafeAccessedField private CallMethodSingleContextData callMethodSingleContextCache;
    @Child @UnsafeAccessedField private CallMethodData callMethodCache;
    @Child @UnsafeAccessedField private CallMethodSingleContextSelfData callMethodSingleContextSelfCache;
    @Child @UnsafeAccessedField private CallMethodSelfData callMethodSelfCache;
    /**
     * Set only when the generic strategy is chosen, before flag 2 is published.
     */
    @Child private CallNode callCallNode;

    private CallBinaryMethodNodeGen() {
    }

    /**
     * Accessors required by the parent class; this node only stores and returns the flag.
     */
    @Override
    protected boolean isMaxSizeExceeded() {
        return this.maxSizeExceeded;
    }

    @Override
    protected void setMaxSizeExceeded(boolean value) {
        this.maxSizeExceeded = value;
    }

    /**
     * Fast path that checks the active strategies in a fixed order: functions by identity, then
     * functions by call target, methods by identity, methods by call target, the two self-taking
     * method caches, and finally the generic call. The first matching entry performs the call.
     * ExplodeLoop lets compilation unroll the chain walks, which the cache depth keeps short.
     */
    @Override
    @ExplodeLoop
    public Object executeObject(Frame frameValue, Object callableArgument, Object arg0ValueArgument, Object arg1ValueArgument) {
        // Read once, so every check in this call sees the same strategy flags even if another
        // thread specializes concurrently.
        int stateLocal_ = state;
        // With no flag set the node is uninitialized and goes straight to specialization.
        if ((stateLocal_ & 127) != 0) {
            // Mask 5 combines flags 1 and 4, the two strategies keyed on PBuiltinFunction; the
            // instanceof test is skipped when neither is active.
            if ((stateLocal_ & 5) != 0 && callableArgument instanceof PBuiltinFunction) {
                PBuiltinFunction callableArgument_ = (PBuiltinFunction) callableArgument;
                if ((stateLocal_ & 1) != 0) {
                    // Single-context entries are added only if isSingleContext held at that time;
                    // the assertion checks that this guard still holds instead of testing it
                    // again.
                    assert DSLSupport.assertIdempotence(isSingleContext());
                    CallObjectSingleContextData s0_ = callObjectSingleContextCache;
                    while (s0_ != null) {
                        // Identity match on the exact function object; two distinct function
                        // objects sharing the same call target miss here but may match the
                        // call-target cache below.
                        if ((callableArgument_ == (s0_.cachedFunc))) {
                            assert DSLSupport.assertIdempotence((s0_.builtinNode) != null);
                            return CallBinaryMethodNode.callObjectSingleContext((VirtualFrame) frameValue, callableArgument_, arg0ValueArgument, arg1ValueArgument, s0_.cachedFunc, s0_.builtinNode);
                        }
                        s0_ = s0_.next;
                    }
                }
                // Reached when the identity chain is inactive or had no match.
                if ((stateLocal_ & 4) != 0) {
                    CallObjectData s0_ = callObjectCache;
                    while (s0_ != null) {
                        // Keyed on the call target rather than the object, so one entry serves
                        // every function object backed by the same RootCallTarget.
                        if ((callableArgument_.getCallTarget() == (s0_.ct))) {
                            assert DSLSupport.assertIdempotence((s0_.builtinNode) != null);
                            return CallBinaryMethodNode.callObject((VirtualFrame) frameValue, callableArgument_, arg0ValueArgument, arg1ValueArgument, s0_.ct, s0_.builtinNode);
                        }
                        s0_ = s0_.next;
                    }
                }
            }
            // Mask 120 combines flags 8, 16, 32 and 64, the four strategies keyed on
            // PBuiltinMethod.
            if ((stateLocal_ & 120) != 0 && callableArgument instanceof PBuiltinMethod) {
                PBuiltinMethod callableArgument_1 = (PBuiltinMethod) callableArgument;
                if ((stateLocal_ & 8) != 0) {
                    assert DSLSupport.assertIdempotence(isSingleContext());
                    CallMethodSingleContextData s1_ = callMethodSingleContextCache;
                    while (s1_ != null) {
                        if ((callableArgument_1 == (s1_.cachedFunc))) {
                            assert DSLSupport.assertIdempotence((s1_.builtinNode) != null);
                            // Entries in this chain were created only for methods whose
                            // takesSelfArg was false, so the cached flag must be false here.
                            assert DSLSupport.assertIdempotence(!(s1_.takesSelfArg));
                            return CallBinaryMethodNode.callMethodSingleContext((VirtualFrame) frameValue, callableArgument_1, arg0ValueArgument, arg1ValueArgument, s1_.cachedFunc, s1_.takesSelfArg, s1_.builtinNode);
                        }
                        s1_ = s1_.next;
                    }
                }
                if ((stateLocal_ & 16) != 0) {
                    CallMethodData s2_ = callMethodCache;
                    while (s2_ != null) {
                        // An entry is skipped while the shared getCt child is null, because
                        // getCallTarget needs that node to resolve the method's call target.
                        FunctionNodes.GetCallTargetNode getCtNode__ = this.getCt;
                        if ((getCtNode__ != null)) {
                            assert DSLSupport.assertIdempotence((s2_.builtinNode) != null);
                            if ((AbstractCallMethodNode.getCallTarget(callableArgument_1, getCtNode__) == (s2_.ct))) {
                                assert DSLSupport.assertIdempotence(!(s2_.takesSelfArg));
                                return CallBinaryMethodNode.callMethod((VirtualFrame) frameValue, callableArgument_1, arg0ValueArgument, arg1ValueArgument, getCtNode__, s2_.ct, s2_.takesSelfArg, s2_.builtinNode);
                            }
                        }
                        s2_ = s2_.next;
                    }
                }
                if ((stateLocal_ & 32) != 0) {
                    assert DSLSupport.assertIdempotence(isSingleContext());
                    CallMethodSingleContextSelfData s3_ = callMethodSingleContextSelfCache;
                    while (s3_ != null) {
                        // The method is held only weakly, so a collected method reads back as null
                        // and its entry can no longer match; the dead entry stays in the chain and
                        // still counts toward the depth limit.
                        PBuiltinMethod cachedFunc__ = (s3_.weakCachedFunc.get());
                        if (cachedFunc__ != null) {
                            if ((callableArgument_1 == cachedFunc__)) {
                                assert DSLSupport.assertIdempotence((s3_.builtinNode) != null);
                                assert DSLSupport.assertIdempotence((s3_.takesSelfArg));
                                return CallBinaryMethodNode.callMethodSingleContextSelf((VirtualFrame) frameValue, callableArgument_1, arg0ValueArgument, arg1ValueArgument, cachedFunc__, s3_.takesSelfArg, s3_.builtinNode);
                            }
                        }
                        s3_ = s3_.next;
                    }
                }
                // Last cached strategy, keyed on the call target like flag 16 but for methods that
                // take self.
                if ((stateLocal_ & 64) != 0) {
                    CallMethodSelfData s4_ = callMethodSelfCache;
                    while (s4_ != null) {
                        FunctionNodes.GetCallTargetNode getCtNode__ = this.getCt;
                        if ((getCtNode__ != null)) {
                            assert DSLSupport.assertIdempotence((s4_.builtinNode) != null);
                            if ((AbstractCallMethodNode.getCallTarget(callableArgument_1, getCtNode__) == (s4_.ct))) {
                                // Only entries with takesSelfArg true are stored here, the
                                // complement of the callMethod chain.
                                assert DSLSupport.assertIdempotence((s4_.takesSelfArg));
                                return CallBinaryMethodNode.callMethodSelf((VirtualFrame) frameValue, callableArgument_1, arg0ValueArgument, arg1ValueArgument, getCtNode__, s4_.ct, s4_.takesSelfArg, s4_.builtinNode);
                            }
                        }
                        s4_ = s4_.next;
                    }
                }
            }
            // Generic strategy, which accepts any callable; flag 2 is set only after callCallNode
            // has been stored.
            if ((stateLocal_ & 2) != 0) {
                CallNode callcallNode__ = this.callCallNode;
                if ((callcallNode__ != null)) {
                    return CallBinaryMethodNode.call((VirtualFrame) frameValue, callableArgument, arg0ValueArgument, arg1ValueArgument, this, callcallNode__, INLINED_CALL_IS_BOUND_PROFILE);
                }
            }
        }
        // Nothing matched: compiled code is invalidated and the call continues in the interpreter,
        // which may add a cache entry or switch to the generic strategy.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, callableArgument, arg0ValueArgument, arg1ValueArgument);
    }

    /**
     * Typed variants run the object path and unbox the result; a value of another type throws
     * UnexpectedResultException carrying that value.
     */
    @Override
    public boolean executeBool(Frame frameValue, Object callableArgument, Object arg0ValueArgument, Object arg1ValueArgument) throws UnexpectedResultException {
        return expectBoolean(executeObject(frameValue, callableArgument, arg0ValueArgument, arg1ValueArgument));
    }

    @Override
    public int executeInt(Frame frameValue, Object callableArgument, Object arg0ValueArgument, Object arg1ValueArgument) throws UnexpectedResultException {
        return expectInteger(executeObject(frameValue, callableArgument, arg0ValueArgument, arg1ValueArgument));
    }

    @Override
    public long executeLong(Frame frameValue, Object callableArgument, Object arg0ValueArgument, Object arg1ValueArgument) throws UnexpectedResultException {
        return expectLong(executeObject(frameValue, callableArgument, arg0ValueArgument, arg1ValueArgument));
    }

    /**
     * Slow path that runs in the interpreter. It tries each strategy in the same order as
     * executeObject, adds an entry to the first cache whose guards accept the callable, and
     * performs the call with that entry. If no cache accepts the callable, it installs the generic
     * strategy. A cache that already holds a matching entry, for example one added meanwhile by
     * another thread, is simply used.
     */
    private Object executeAndSpecialize(Frame frameValue, Object callableArgument, Object arg0ValueArgument,
                    Object arg1ValueArgument) {
        int stateLocal_ = state;
        // Remembers which strategies were active on entry, so the finally block can tell whether
        // this call moved the node to the generic strategy.
        int oldState = stateLocal_ & 127;
        try {
            if (callableArgument instanceof PBuiltinFunction) {
                PBuiltinFunction callableArgument_ = (PBuiltinFunction) callableArgument;
                // Once generic is active no cache grows again, because flag 2 blocks every cached
                // strategy here.
                if ((stateLocal_ & 2) == 0 && isSingleContext()) {
                    // The loop repeats only when compareAndSet loses a race with another thread;
                    // it then rescans from the new head before adding.
                    while (true) {
                        int count0_ = 0;
                        CallObjectSingleContextData s0_ = CALL_OBJECT_SINGLE_CONTEXT_CACHE_UPDATER.getVolatile(this);
                        CallObjectSingleContextData s0_original_ = s0_;
                        while (s0_ != null) {
                            // A hit breaks with s0_ non-null, so the call below uses it without
                            // inserting; on a miss, count0_ ends as the number of entries scanned.
                            if ((callableArgument_ == (s0_.cachedFunc))) {
                                assert DSLSupport.assertIdempotence((s0_.builtinNode) != null);
                                break;
                            }
                            count0_++;
                            s0_ = s0_.next;
                        }
                        if (s0_ == null) {
                            // The builtin node is adopted as a child before it is known whether an
                            // entry will be created; a null result means this strategy does not
                            // apply and control falls through to the next one.
                            PythonBuiltinBaseNode builtinNode_ = (insert(getBuiltin((VirtualFrame) frameValue, callableArgument_, 2)));
                            if ((builtinNode_) != null) {
                                // Entries are added only while the chain is shorter than the
                                // configured depth: with a depth of 4 and four entries, count0_ is
                                // 4, the test fails, s0_ stays null and the next strategy is
                                // tried.
                                if (count0_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                    // The new entry links to the head read before scanning, so it
                                    // is prepended; if another thread changed the head in the
                                    // meantime, compareAndSet fails and the loop retries.
                                    s0_ = insert(new CallObjectSingleContextData(s0_original_));
                                    s0_.cachedFunc = callableArgument_;
                                    s0_.builtinNode = (s0_.insert((builtinNode_)));
                                    if (!CALL_OBJECT_SINGLE_CONTEXT_CACHE_UPDATER.compareAndSet(this, s0_original_, s0_)) {
                                        continue;
                                    }
                                    // The flag is published only after the entry is linked in, so
                                    // a reader that sees flag 1 finds this entry in the chain.
                                    stateLocal_ = stateLocal_ | 1;
                                    this.state = stateLocal_;
                                }
                            }
                        }
                        // Reached with an entry either found or just installed; a null s0_ means
                        // the chain was full or no builtin node exists, and the call-target cache
                        // below is tried.
                        if (s0_ != null) {
                            return CallBinaryMethodNode.callObjectSingleContext((VirtualFrame) frameValue, callableArgument_, arg0ValueArgument, arg1ValueArgument, s0_.cachedFunc, s0_.builtinNode);
                        }
                        break;
                    }
                }
                // Multi-context counterpart keyed on the call target; it is reached when the node
                // is not single-context, when the identity chain is full, or when getBuiltin
                // returned null there.
                if ((stateLocal_ & 2) == 0) {
                    while (true) {
                        int count1_ = 0;
                        CallObjectData s1_ = CALL_OBJECT_CACHE_UPDATER.getVolatile(this);
                        CallObjectData s1_original_ = s1_;
                        while (s1_ != null) {
                            if ((callableArgument_.getCallTarget() == (s1_.ct))) {
                                assert DSLSupport.assertIdempotence((s1_.builtinNode) != null);
                                break;
                            }
                            count1_++;
                            s1_ = s1_.next;
                        }
                        if (s1_ == null) {
                            {
                                // The call target read here becomes the key of the new entry.
                                RootCallTarget ct__ = (callableArgument_.getCallTarget());
                                if (callableArgument_.getCallTarget() == ct__) {
                                    PythonBuiltinBaseNode builtinNode_ = (insert(getBuiltin((VirtualFrame) frameValue, callableArgument_, 2)));
                                    if ((builtinNode_) != null) {
                                        if (count1_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                            s1_ = insert(new CallObjectData(s1_original_));
                                            s1_.ct = ct__;
                                            s1_.builtinNode = (s1_.insert((builtinNode_)));
                                            if (!CALL_OBJECT_CACHE_UPDATER.compareAndSet(this, s1_original_, s1_)) {
                                                continue;
                                            }
                                            stateLocal_ = stateLocal_ | 4;
                                            this.state = stateLocal_;
                                        }
                                    }
                                }
                            }
                        }
                        // On a miss here control continues to the later strategies and, at the
                        // end, to the generic one.
                        if (s1_ != null) {
                            return CallBinaryMethodNode.callObject((VirtualFrame) frameValue, callableArgument_, arg0ValueArgument, arg1ValueArgument, s1_.ct, s1_.builtinNode);
                        }
                        break;
                    }
                }
            }
            // Same pattern for bound built-in methods; the builtin node is looked up from the
            // method's underlying function.
            if (callableArgument instanceof PBuiltinMethod) {
                PBuiltinMethod callableArgument_1 = (PBuiltinMethod) callableArgument;
                if ((stateLocal_ & 2) == 0 && isSingleContext()) {
                    while (true) {
                        int count2_ = 0;
                        CallMethodSingleContextData s2_ = CALL_METHOD_SINGLE_CONTEXT_CACHE_UPDATER.getVolatile(this);
                        CallMethodSingleContextData s2_original_ = s2_;
                        while (s2_ != null) {
                            if ((callableArgument_1 == (s2_.cachedFunc))) {
                                assert DSLSupport.assertIdempotence((s2_.builtinNode) != null);
                                assert DSLSupport.assertIdempotence(!(s2_.takesSelfArg));
                                break;
                            }
                            count2_++;
                            s2_ = s2_.next;
                        }
                        if (s2_ == null) {
                            PythonBuiltinBaseNode builtinNode_ = (insert(getBuiltin((VirtualFrame) frameValue, callableArgument_1.getBuiltinFunction(), 2)));
                            if ((builtinNode_) != null) {
                                {
                                    // takesSelfArg decides which pair of caches may hold the
                                    // method: false admits it to the two caches here, and true
                                    // admits it only to the two self caches further down.
                                    boolean takesSelfArg_ = (AbstractCallMethodNode.takesSelfArg(callableArgument_1));
                                    if (!takesSelfArg_) {
                                        if (count2_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                            s2_ = insert(new CallMethodSingleContextData(s2_original_));
                                            s2_.cachedFunc = callableArgument_1;
                                            s2_.takesSelfArg = takesSelfArg_;
                                            s2_.builtinNode = (s2_.insert((builtinNode_)));
                                            if (!CALL_METHOD_SINGLE_CONTEXT_CACHE_UPDATER.compareAndSet(this, s2_original_, s2_)) {
                                                continue;
                                            }
                                            stateLocal_ = stateLocal_ | 8;
                                            this.state = stateLocal_;
                                        }
                                    }
                                }
                            }
                        }
                        if (s2_ != null) {
                            return CallBinaryMethodNode.callMethodSingleContext((VirtualFrame) frameValue, callableArgument_1, arg0ValueArgument, arg1ValueArgument, s2_.cachedFunc, s2_.takesSelfArg, s2_.builtinNode);
                        }
                        break;
                    }
                }
                if ((stateLocal_ & 2) == 0) {
                    while (true) {
                        int count3_ = 0;
                        CallMethodData s3_ = CALL_METHOD_CACHE_UPDATER.getVolatile(this);
                        CallMethodData s3_original_ = s3_;
                        while (s3_ != null) {
                            // Reads the shared getCt field; while it is still null, entries are
                            // counted but cannot match.
                            FunctionNodes.GetCallTargetNode getCtNode__ = this.getCt;
                            if (getCtNode__ != null) {
                                assert DSLSupport.assertIdempotence((s3_.builtinNode) != null);
                                if ((AbstractCallMethodNode.getCallTarget(callableArgument_1, getCtNode__) == (s3_.ct))) {
                                    assert DSLSupport.assertIdempotence(!(s3_.takesSelfArg));
                                    break;
                                }
                            }
                            count3_++;
                            s3_ = s3_.next;
                        }
                        if (s3_ == null) {
                            {
                                PythonBuiltinBaseNode builtinNode_ = (insert(getBuiltin((VirtualFrame) frameValue, callableArgument_1.getBuiltinFunction(), 2)));
                                if ((builtinNode_) != null) {
                                    {
                                        // Reuses the shared node if either method cache already
                                        // created it; otherwise a new one is created and adopted
                                        // to compute the call target.
                                        FunctionNodes.GetCallTargetNode getCtNode__ = this.getCt;
                                        if (getCtNode__ == null) {
                                            {
                                                getCtNode__ = insert(FunctionNodesFactory.GetCallTargetNodeGen.create());
                                                // Rejects a factory result of null, which could not
                                                // be told apart from the unset field.
                                                if ((getCtNode__) == null) {
                                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                                }
                                            }
                                        }
                                        RootCallTarget ct__ = (AbstractCallMethodNode.getCallTarget(callableArgument_1, getCtNode__));
                                        if (AbstractCallMethodNode.getCallTarget(callableArgument_1, getCtNode__) == ct__) {
                                            boolean takesSelfArg_ = (AbstractCallMethodNode.takesSelfArg(callableArgument_1));
                                            if (!takesSelfArg_) {
                                                if (count3_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                                    s3_ = insert(new CallMethodData(s3_original_));
                                                    // Only the first installer stores getCt, so once it
                                                    // is set both method caches keep using the same
                                                    // child node.
                                                    if (this.getCt == null) {
                                                        this.getCt = getCtNode__;
                                                    }
                                                    s3_.ct = ct__;
                                                    s3_.takesSelfArg = takesSelfArg_;
                                                    s3_.builtinNode = (s3_.insert((builtinNode_)));
                                                    if (!CALL_METHOD_CACHE_UPDATER.compareAndSet(this, s3_original_, s3_)) {
                                                        continue;
                                                    }
                                                    stateLocal_ = stateLocal_ | 16;
                                                    this.state = stateLocal_;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (s3_ != null) {
                            // Passes the field rather than the local, so the call uses the node
                            // now stored on this instance.
                            return CallBinaryMethodNode.callMethod((VirtualFrame) frameValue, callableArgument_1, arg0ValueArgument, arg1ValueArgument, getCt, s3_.ct, s3_.takesSelfArg, s3_.builtinNode);
                        }
                        break;
                    }
                }
                {
                    // Declared outside both self loops, so the single-context loop can hand the
                    // matched method to the call.
                    PBuiltinMethod cachedFunc__ = null;
                    if ((stateLocal_ & 2) == 0 && isSingleContext()) {
                        while (true) {
                            int count4_ = 0;
                            CallMethodSingleContextSelfData s4_ = CALL_METHOD_SINGLE_CONTEXT_SELF_CACHE_UPDATER.getVolatile(this);
                            CallMethodSingleContextSelfData s4_original_ = s4_;
                            while (s4_ != null) {
                                cachedFunc__ = (s4_.weakCachedFunc.get());
                                if (cachedFunc__ != null && callableArgument_1 == cachedFunc__) {
                                    assert DSLSupport.assertIdempotence((s4_.builtinNode) != null);
                                    assert DSLSupport.assertIdempotence((s4_.takesSelfArg));
                                    break;
                                }
                                count4_++;
                                s4_ = s4_.next;
                            }
                            if (s4_ == null) {
                                {
                                    // A new weak reference is taken to the current method; reading
                                    // it back right away yields the method itself while the caller
                                    // still holds it, so the checks below pass and the reference
                                    // becomes the entry's key.
                                    TruffleWeakReference<PBuiltinMethod> weakFunc__ = new TruffleWeakReference<PBuiltinMethod>(callableArgument_1);
                                    cachedFunc__ = (weakFunc__.get());
                                    if (cachedFunc__ != null) {
                                        if (callableArgument_1 == cachedFunc__) {
                                            {
                                                // Self-taking methods request their builtin node
                                                // with 3, where the other method caches pass 2.
                                                PythonBuiltinBaseNode builtinNode_ = (insert(getBuiltin((VirtualFrame) frameValue, callableArgument_1.getBuiltinFunction(), 3)));
                                                if ((builtinNode_) != null) {
                                                    {
                                                        boolean takesSelfArg_ = (AbstractCallMethodNode.takesSelfArg(callableArgument_1));
                                                        // Only methods that take self are admitted here, the
                                                        // complement of the callMethodSingleContext and
                                                        // callMethod caches.
                                                        if (takesSelfArg_) {
                                                            if (count4_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                                                s4_ = insert(new CallMethodSingleContextSelfData(s4_original_));
                                                                s4_.weakCachedFunc = weakFunc__;
                                                                s4_.takesSelfArg = takesSelfArg_;
                                                                s4_.builtinNode = (s4_.insert((builtinNode_)));
                                                                if (!CALL_METHOD_SINGLE_CONTEXT_SELF_CACHE_UPDATER.compareAndSet(this, s4_original_, s4_)) {
                                                                    continue;
                                                                }
                                                                stateLocal_ = stateLocal_ | 32;
                                                                this.state = stateLocal_;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            if (s4_ != null) {
                                return CallBinaryMethodNode.callMethodSingleContextSelf((VirtualFrame) frameValue, callableArgument_1, arg0ValueArgument, arg1ValueArgument, cachedFunc__, s4_.takesSelfArg, s4_.builtinNode);
                            }
                            break;
                        }
                    }
                    // Call-target-keyed self cache, reached when the node is not single-context or
                    // the identity self cache did not take the method.
                    if ((stateLocal_ & 2) == 0) {
                        while (true) {
                            int count5_ = 0;
                            CallMethodSelfData s5_ = CALL_METHOD_SELF_CACHE_UPDATER.getVolatile(this);
                            CallMethodSelfData s5_original_ = s5_;
                            while (s5_ != null) {
                                FunctionNodes.GetCallTargetNode getCtNode__ = this.getCt;
                                if (getCtNode__ != null) {
                                    assert DSLSupport.assertIdempotence((s5_.builtinNode) != null);
                                    if ((AbstractCallMethodNode.getCallTarget(callableArgument_1, getCtNode__) == (s5_.ct))) {
                                        assert DSLSupport.assertIdempotence((s5_.takesSelfArg));
                                        break;
                                    }
                                }
                                count5_++;
                                s5_ = s5_.next;
                            }
                            if (s5_ == null) {
                                {
                                    // Same request with 3 as the single-context self cache.
                                    PythonBuiltinBaseNode builtinNode_ = (insert(getBuiltin((VirtualFrame) frameValue, callableArgument_1.getBuiltinFunction(), 3)));
                                    if ((builtinNode_) != null) {
                                        {
                                            FunctionNodes.GetCallTargetNode getCtNode__ = this.getCt;
                                            if (getCtNode__ == null) {
                                                {
                                                    getCtNode__ = insert(FunctionNodesFactory.GetCallTargetNodeGen.create());
                                                    if ((getCtNode__) == null) {
                                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                                    }
                                                }
                                            }
                                            RootCallTarget ct__ = (AbstractCallMethodNode.getCallTarget(callableArgument_1, getCtNode__));
                                            if (AbstractCallMethodNode.getCallTarget(callableArgument_1, getCtNode__) == ct__) {
                                                boolean takesSelfArg_ = (AbstractCallMethodNode.takesSelfArg(callableArgument_1));
                                                if (takesSelfArg_) {
                                                    if (count5_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                                        s5_ = insert(new CallMethodSelfData(s5_original_));
                                                        // The same lazy, store-once rule for getCt as in the
                                                        // callMethod installer, so both chains share one
                                                        // node.
                                                        if (this.getCt == null) {
                                                            this.getCt = getCtNode__;
                                                        }
                                                        s5_.ct = ct__;
                                                        s5_.takesSelfArg = takesSelfArg_;
                                                        s5_.builtinNode = (s5_.insert((builtinNode_)));
                                                        if (!CALL_METHOD_SELF_CACHE_UPDATER.compareAndSet(this, s5_original_, s5_)) {
                                                            continue;
                                                        }
                                                        stateLocal_ = stateLocal_ | 64;
                                                        this.state = stateLocal_;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            if (s5_ != null) {
                                // Uses the getCt field for the same reason as the callMethod path.
                                return CallBinaryMethodNode.callMethodSelf((VirtualFrame) frameValue, callableArgument_1, arg0ValueArgument, arg1ValueArgument, getCt, s5_.ct, s5_.takesSelfArg, s5_.builtinNode);
                            }
                            break;
                        }
                    }
                }
            }
            {
                // Fallback once no cache accepted the callable: the generic CallNode serves every
                // later call at this site.
                Node inliningTarget__ = this;
                CallNode callNode__ = (insert(CallNode.create()));
                // A null CallNode would leave callCallNode in its unset state, so it is rejected.
                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Makes the CallNode's initialization visible before the reference is stored, so a
                // thread that sees callCallNode set also sees a fully built node.
                VarHandle.storeStoreFence();
                callCallNode = callNode__;
                // The caches are dropped, releasing their builtin nodes, because their flags are
                // about to be cleared and flag 2 keeps them from being refilled.
                callObjectSingleContextCache = null;
                callObjectCache = null;
                callMethodSingleContextCache = null;
                callMethodCache = null;
                callMethodSingleContextSelfCache = null;
                callMethodSelfCache = null;
                // Mask 0xffffff82 keeps flag 2 and every bit from position 7 up, which hold the
                // profile, and clears the six cache flags before flag 2 is set; for example, state
                // 0x15 (flags 1, 4 and 16) becomes 0x02.
                stateLocal_ = stateLocal_ & 0xffffff82 | 2;
                this.state = stateLocal_;
                // inliningTarget__ is this node, which owns the state bits the inlined profile
                // reads and writes.
                return CallBinaryMethodNode.call((VirtualFrame) frameValue, callableArgument, arg0ValueArgument, arg1ValueArgument, inliningTarget__, callNode__, INLINED_CALL_IS_BOUND_PROFILE);
            }
        } finally {
            // The first specialization, starting from state zero, is never reported.
            if (oldState != 0) {
                checkForPolymorphicSpecialize(oldState);
            }
        }
    }

    /**
     * Compares the generic flag before and after specialization, so reportPolymorphicSpecialize
     * fires only on the change from cached to generic, not on later calls that are already
     * generic.
     */
    private void checkForPolymorphicSpecialize(int oldState) {
        // Report when this specialization switched over to the generic call.
        if ((oldState & 2) == 0 && (this.state & 2) != 0) {
            this.reportPolymorphicSpecialize();
        }
    }

    /**
     * Unboxes a Boolean result; any other value deoptimizes and is handed back inside
     * UnexpectedResultException, so the caller can continue with the object.
     */
    private static boolean expectBoolean(Object value) throws UnexpectedResultException {
        if (value instanceof Boolean) {
            return (boolean) value;
        } else {
            CompilerDirectives.transferToInterpreterAndInvalidate();
            throw new UnexpectedResultException(value);
        }
    }

    /**
     * Same as expectBoolean but for Integer; a Long or any other type is rejected.
     */
    private static int expectInteger(Object value) throws UnexpectedResultException {
        if (value instanceof Integer) {
            return (int) value;
        } else {
            CompilerDirectives.transferToInterpreterAndInvalidate();
            throw new UnexpectedResultException(value);
        }
    }

    /**
     * Same as expectBoolean but for Long; an Integer is not widened and is rejected.
     */
    private static long expectLong(Object value) throws UnexpectedResultException {
        if (value instanceof Long) {
            return (long) value;
        } else {
            CompilerDirectives.transferToInterpreterAndInvalidate();
            throw new UnexpectedResultException(value);
        }
    }

    /**
     * Each call returns a new node with state zero, so it starts uninitialized and specializes on
     * its first execution.
     */
    @NeverDefault
    public static CallBinaryMethodNode create() {
        return new CallBinaryMethodNodeGen();
    }

    /**
     * Returns the one shared instance, which keeps no per-site caches.
     */
    @NeverDefault
    public static CallBinaryMethodNode getUncached() {
        return CallBinaryMethodNodeGen.UNCACHED;
    }

    /**
     * Entry of the identity-keyed function cache; DenyReplace keeps the entry node from being
     * replaced in the tree.
     */
    @GeneratedBy(CallBinaryMethodNode.class)
    @DenyReplace
    private static final class CallObjectSingleContextData extends Node implements SpecializationDataNode {

        /**
         * Older entry, or null at the end of the chain.
         */
        @Child CallObjectSingleContextData next;
        /**
         * Compared by identity in both execute paths and fixed once the entry is published.
         */
        @CompilationFinal PBuiltinFunction cachedFunc;
        /**
         * Adopted as this entry's child and passed to callObjectSingleContext on a hit.
         */
        @Child PythonBuiltinBaseNode builtinNode;

        CallObjectSingleContextData(CallObjectSingleContextData next) {
            this.next = next;
        }
    }

    /**
     * Function cache entry keyed on a call target and shared by every function object with that
     * target.
     */
    @GeneratedBy(CallBinaryMethodNode.class)
    @DenyReplace
    private static final class CallObjectData extends Node implements SpecializationDataNode {

        @Child CallObjectData next;
        @CompilationFinal RootCallTarget ct;
        @Child PythonBuiltinBaseNode builtinNode;

        CallObjectData(CallObjectData next) {
            this.next = next;
        }
    }

    /**
     * Identity-keyed entry for bound methods that do not take self.
     */
    @GeneratedBy(CallBinaryMethodNode.class)
    @DenyReplace
    private static final class CallMethodSingleContextData extends Node implements SpecializationDataNode {

        @Child CallMethodSingleContextData next;
        @CompilationFinal PBuiltinMethod cachedFunc;
        /**
         * False for every entry in this chain.
         */
        @CompilationFinal boolean takesSelfArg;
        @Child PythonBuiltinBaseNode builtinNode;

        CallMethodSingleContextData(CallMethodSingleContextData next) {
            this.next = next;
        }
    }

    /**
     * Call-target-keyed entry for methods that do not take self; the call target is computed
     * through the shared getCt node.
     */
    @GeneratedBy(CallBinaryMethodNode.class)
    @DenyReplace
    private static final class CallMethodData extends Node implements SpecializationDataNode {

        @Child CallMethodData next;
        @CompilationFinal RootCallTarget ct;
        @CompilationFinal boolean takesSelfArg;
        @Child PythonBuiltinBaseNode builtinNode;

        CallMethodData(CallMethodData next) {
            this.next = next;
        }
    }

    /**
     * Identity entry for self-taking methods that holds the method weakly, so the cache does not
     * keep it alive.
     */
    @GeneratedBy(CallBinaryMethodNode.class)
    @DenyReplace
    private static final class CallMethodSingleContextSelfData extends Node implements SpecializationDataNode {

        @Child CallMethodSingleContextSelfData next;
        /**
         * Cleared when the method is collected, after which the entry can never match again.
         */
        @CompilationFinal TruffleWeakReference<PBuiltinMethod> weakCachedFunc;
        @CompilationFinal boolean takesSelfArg;
        @Child PythonBuiltinBaseNode builtinNode;

        CallMethodSingleContextSelfData(CallMethodSingleContextSelfData next) {
            this.next = next;
        }
    }

    /**
     * Call-target entry for self-taking methods; it holds no reference to the method itself.
     */
    @GeneratedBy(CallBinaryMethodNode.class)
    @DenyReplace
    private static final class CallMethodSelfData extends Node implements SpecializationDataNode {

        @Child CallMethodSelfData next;
        @CompilationFinal RootCallTarget ct;
        @CompilationFinal boolean takesSelfArg;
        @Child PythonBuiltinBaseNode builtinNode;

        CallMethodSelfData(CallMethodSelfData next) {
            this.next = next;
        }
    }

    /**
     * Cache-free variant that needs no adoption; every execute delegates to call with the uncached
     * CallNode and profile, and the max-size accessors are unsupported.
     */
    @GeneratedBy(CallBinaryMethodNode.class)
    @DenyReplace
    private static final class Uncached extends CallBinaryMethodNode implements UnadoptableNode {

        /**
         * Throws because the uncached node has no per-site state to track.
         */
        @Override
        @TruffleBoundary
        protected boolean isMaxSizeExceeded() {
            throw new UnsupportedOperationException();
        }

        @Override
        @TruffleBoundary
        protected void setMaxSizeExceeded(boolean value) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Object executeObject(Frame frameValue, Object callableArgument, Object arg0ValueArgument,
                        Object arg1ValueArgument) {
            // No state or caches: each invocation goes through the generic call.
            return CallBinaryMethodNode.call((VirtualFrame) frameValue, callableArgument, arg0ValueArgument, arg1ValueArgument, this, CallNode.getUncached(), InlinedConditionProfile.getUncached());
        }

        @Override
        public boolean executeBool(Frame frameValue, Object callableArgument, Object arg0ValueArgument,
                        Object arg1ValueArgument) throws UnexpectedResultException {
            // Typed variants unbox through the same helpers as the cached node, so a mismatched
            // result throws UnexpectedResultException.
            return CallBinaryMethodNodeGen.expectBoolean(CallBinaryMethodNode.call((VirtualFrame) frameValue, callableArgument, arg0ValueArgument, arg1ValueArgument, this, CallNode.getUncached(), InlinedConditionProfile.getUncached()));
        }

        @Override
        public int executeInt(Frame frameValue, Object callableArgument, Object arg0ValueArgument,
                        Object arg1ValueArgument) throws UnexpectedResultException {
            return CallBinaryMethodNodeGen.expectInteger(CallBinaryMethodNode.call((VirtualFrame) frameValue, callableArgument, arg0ValueArgument, arg1ValueArgument, this, CallNode.getUncached(), InlinedConditionProfile.getUncached()));
        }

        @Override
        public long executeLong(Frame frameValue, Object callableArgument, Object arg0ValueArgument,
                        Object arg1ValueArgument) throws UnexpectedResultException {
            return CallBinaryMethodNodeGen.expectLong(CallBinaryMethodNode.call((VirtualFrame) frameValue, callableArgument, arg0ValueArgument, arg1ValueArgument, this, CallNode.getUncached(), InlinedConditionProfile.getUncached()));
        }
    }
}
