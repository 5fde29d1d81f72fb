/*
 * Invokes a type slot with three Object arguments by choosing, at run time, among five
 * specializations keyed on the slot's class: an identity cache of builtin slots, each with its own
 * slot node; a generic path for simple builtins; an indirect invoke for complex builtins; a
 * Python-function path; and a native path that converts arguments across the C API boundary. The
 * Python path hands off to a nested dispatcher. That dispatcher caches PFunction callees by
 * identity up to a configured depth and otherwise uses a CallNode. Each node keeps a bit set of
 * active specializations: the fast execute reads it, and a miss goes to executeAndSpecialize,
 * which adds a specialization, sets its bit and runs it. Each operation comes in up to three
 * forms: a cached node that owns its fields, an Inlined form that keeps its bits and children on a
 * host node passed as arg0Value, and a stateless Uncached singleton.
 */
package com.oracle.graal.python.builtins.objects.type.slots;

import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.function.PFunction;
import com.oracle.graal.python.nodes.call.CallDispatchers;
import com.oracle.graal.python.nodes.call.CallDispatchersFactory;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.graal.python.runtime.PythonContextFactory;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.truffle.api.Assumption;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.DirectCallNode;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds the implementations of two operations: the Python-slot dispatcher and CallSlotDescrGet,
 * which callers obtain through create, getUncached or inline.
 */
@GeneratedBy(TpSlotDescrGet.class)
public final class TpSlotDescrGetFactory {

    /**
     * Provides only an inlined and an uncached form of the Python-slot dispatcher; with no create
     * method, a caller embeds it through inline, giving it six state bits and two Node reference
     * fields.
     */
    @GeneratedBy(TpSlotDescrGet.DescrGetPythonSlotDispatcherNode.class)
    static final class DescrGetPythonSlotDispatcherNodeGen {

        /**
         * Each cache entry carries its own 7-bit state word: bits 0-1 and 2-3 hold the two
         * argument profiles and bits 4-6 the direct-invoke node, as the subUpdater ranges below
         * lay out.
         */
        private static final InlineSupport.StateField CACHED_PFUNCTION_DESCR_GET_PYTHON_SLOT_DISPATCHER_NODE_CACHED_PFUNCTION_STATE_0_UPDATER = InlineSupport.StateField.create(CachedPFunctionData.lookup_(), "cachedPFunction_state_0_");

        /**
         * One static profile serves every entry; it reads and writes bits on the entry node passed
         * to doCachedPFunction, so each cached callee profiles its own arguments separately.
         */
        private static final InlinedConditionProfile INLINED_CACHED_PFUNCTION_ARG1PROFILE_ = InlinedConditionProfile.inline(
                        InlineSupport.InlineTarget.create(InlinedConditionProfile.class, CACHED_PFUNCTION_DESCR_GET_PYTHON_SLOT_DISPATCHER_NODE_CACHED_PFUNCTION_STATE_0_UPDATER.subUpdater(0, 2)));

        private static final InlinedConditionProfile INLINED_CACHED_PFUNCTION_ARG2PROFILE_ = InlinedConditionProfile.inline(
                        InlineSupport.InlineTarget.create(InlinedConditionProfile.class, CACHED_PFUNCTION_DESCR_GET_PYTHON_SLOT_DISPATCHER_NODE_CACHED_PFUNCTION_STATE_0_UPDATER.subUpdater(2, 2)));

        /**
         * The direct-invoke node keeps its three state bits in the entry's state word and its
         * single child in cachedPFunction_invoke__field1_ of the same entry.
         */
        private static final CallDispatchers.FunctionDirectInvokeNode INLINED_CACHED_PFUNCTION_INVOKE_ = CallDispatchersFactory.FunctionDirectInvokeNodeGen.inline(
                        InlineSupport.InlineTarget.create(CallDispatchers.FunctionDirectInvokeNode.class, CACHED_PFUNCTION_DESCR_GET_PYTHON_SLOT_DISPATCHER_NODE_CACHED_PFUNCTION_STATE_0_UPDATER.subUpdater(4, 3),
                                        InlineSupport.ReferenceField.create(CachedPFunctionData.lookup_(), "cachedPFunction_invoke__field1_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Returns the shared stateless instance, which routes every call through doGeneric.
         */
        @NeverDefault
        public static TpSlotDescrGet.DescrGetPythonSlotDispatcherNode getUncached() {
            return UNCACHED;
        }

        /**
         * The host must supply a 6-bit state field and two Node reference fields; the Inlined
         * constructor reads reference 1 as the PFunction cache chain and reference 2 as the
         * generic CallNode.
         */
        @NeverDefault
        public static TpSlotDescrGet.DescrGetPythonSlotDispatcherNode inline(@InlineSupport.RequiredFields({
                        @InlineSupport.RequiredField(bits = 6, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)})InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * One entry in a singly linked cache chain keyed by PFunction identity. New entries are
         * prepended, so the head is the most recently added callee. Published entries have their
         * next_ left alone: removal builds copies of the entries in front of the removed one and
         * swaps the head.
         */
        @GeneratedBy(TpSlotDescrGet.DescrGetPythonSlotDispatcherNode.class)
        @DenyReplace
        private static final class CachedPFunctionData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Link to the older entry; null marks the end of the chain.
             */
            @Child CachedPFunctionData next_;

            /**
             * Per-entry state for the two argument profiles and the inlined direct-invoke node,
             * accessed through the static updaters above.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedPFunction_state_0_;
            /**
             * The callee this entry serves, compared with == against the incoming PFunction.
             */
            @CompilerDirectives.CompilationFinal PFunction cachedCallee_;
            /**
             * Direct call node created for this callee, adopted by the entry.
             */
            @Child DirectCallNode callNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node cachedPFunction_invoke__field1_;
            /**
             * The callee's code-stable assumption captured when the entry was made; once it is
             * invalid, the fast path unlinks this entry.
             */
            @CompilerDirectives.CompilationFinal Assumption assumption0_;

            /**
             * The entry is linked in front of next_ at construction; callers fill the other fields
             * before publishing it.
             */
            CachedPFunctionData(CachedPFunctionData next_) {
                this.next_ = next_;
            }

            /**
             * Returns a copy of the chain from this entry on with search left out. This entry and
             * each one between it and search are copied, while the entries after search are reused
             * as they are. Example: removing C from A->B->C yields A'->B', and removing B yields
             * A'->C with the original C kept.
             */
            CachedPFunctionData remove(Node parent, CachedPFunctionData search) {
                CachedPFunctionData newNext = next_;
                if (newNext != null) {
                    // When the next entry is the one being removed, linking straight to its
                    // successor ends the recursion.
                    if (search == newNext) {
                        newNext = newNext.next_;
                    } else {
                        // Otherwise the removal continues further down the chain, and the copied
                        // remainder becomes this copy's successor.
                        newNext = newNext.remove(this, search);
                    }
                }
                // The copy is adopted by parent, which is the previous copy or, at the top, the
                // host node.
                CachedPFunctionData copy = parent.insert(new CachedPFunctionData(newNext));
                // Children are re-inserted so the copy becomes their parent; the callee and
                // assumption are shared by reference.
                copy.cachedCallee_ = this.cachedCallee_;
                copy.callNode_ = copy.insert(this.callNode_);
                copy.cachedPFunction_invoke__field1_ = copy.insert(this.cachedPFunction_invoke__field1_);
                copy.assumption0_ = this.assumption0_;
                return copy;
            }

            /**
             * Gives the field handles a Lookup with access to this class's private fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Dispatcher form whose state and children live on a host node: every field here is a
         * handle, and each call passes the host as arg0Value, so reads and writes go to that node
         * rather than to this object.
         */
        @GeneratedBy(TpSlotDescrGet.DescrGetPythonSlotDispatcherNode.class)
        @DenyReplace
        private static final class Inlined extends TpSlotDescrGet.DescrGetPythonSlotDispatcherNode implements UnadoptableNode {

            /**
             * Bit 0 flags doCachedPFunction, bit 1 doGeneric, bits 2-3 and 4-5 hold the generic
             * path's two profiles.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Handle to the host field that holds the head of the PFunction cache chain.
             */
            private final InlineSupport.ReferenceField<CachedPFunctionData> cachedPFunction_cache;
            /**
             * Handle to the host field holding the CallNode used by doGeneric once that path is
             * active.
             */
            private final InlineSupport.ReferenceField<CallNode> generic_callNode_;
            private final InlinedConditionProfile generic_arg1Profile_;
            private final InlinedConditionProfile generic_arg2Profile_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TpSlotDescrGet.DescrGetPythonSlotDispatcherNode.class);
                // Takes six bits from state slot 0; the profile sub-ranges below start at bit 2 so
                // they do not overlap the two specialization flags.
                state_0_ = target.getState(0, 6);
                cachedPFunction_cache = target.getReference(1, CachedPFunctionData.class);
                generic_callNode_ = target.getReference(2, CallNode.class);
                generic_arg1Profile_ = InlinedConditionProfile.inline(
                                InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(2, 2)));
                generic_arg2Profile_ = InlinedConditionProfile.inline(
                                InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(4, 2)));
            }

            /**
             * Fast path: when bit 0 is set and the callee is a PFunction, it walks the
             * cached-callee chain first, then uses the generic CallNode when bit 1 is set; any
             * miss leaves compiled code and respecializes. ExplodeLoop unrolls the chain walk,
             * whose length is bounded by the cache depth.
             */
            @ExplodeLoop
            @Override
            Object execute(VirtualFrame frameValue, Node arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value, Object arg5Value) {
                // arg1Value is the callee; the remaining four arguments are passed through
                // unchanged to the chosen specialization.
                int state_0 = state_0_.get(arg0Value);
                if ((state_0 & 0b11) != 0 /* is-active doCachedPFunction || doGeneric */) {
                    if ((state_0 & 0b1) != 0 /* is-active doCachedPFunction */ && arg1Value instanceof PFunction) {
                        PFunction arg1Value_ = (PFunction) arg1Value;
                        assert DSLSupport.assertIdempotence(isSingleContext());
                        for (CachedPFunctionData s0_ = cachedPFunction_cache.get(arg0Value); s0_ != null; s0_ = s0_.next_) {
                            // An entry whose code-stable assumption no longer holds is unlinked as
                            // soon as the walk meets it, even if its callee is not the one being
                            // looked up, and the call is then specialized afresh.
                            if (Assumption.isValidAssumption(s0_.assumption0_)) {
                                // Identity match: a different PFunction object with the same code
                                // does not hit this entry.
                                if ((arg1Value_ == s0_.cachedCallee_)) {
                                    assert DSLSupport.assertIdempotence(PythonDispatchers.PythonSlotDispatcherNodeBase.isSimpleSignature(s0_.cachedCallee_, 3));
                                    return doCachedPFunction(frameValue, s0_, arg1Value_, arg2Value, arg3Value, arg4Value, arg5Value, s0_.cachedCallee_, INLINED_CACHED_PFUNCTION_ARG1PROFILE_, INLINED_CACHED_PFUNCTION_ARG2PROFILE_, s0_.callNode_, INLINED_CACHED_PFUNCTION_INVOKE_);
                                }
                            } else {
                                // Leaving compiled code first lets the chain change without
                                // compiled code relying on the old entry.
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                removeCachedPFunction_(arg0Value, s0_);
                                return executeAndSpecialize(frameValue, arg0Value, arg1Value_, arg2Value, arg3Value, arg4Value, arg5Value);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doGeneric */) {
                        CallNode callNode__ = generic_callNode_.get(arg0Value);
                        // The generic path is taken only when its CallNode is present; otherwise
                        // execution falls through to respecialize.
                        if (callNode__ != null) {
                            assert InlineSupport.validate(arg0Value, state_0_, this.state_0_);
                            return doGeneric(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, generic_arg1Profile_, generic_arg2Profile_, callNode__);
                        }
                    }
                }
                // Reached when no active specialization fits, including the first call, when the
                // state is zero.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value);
            }

            /**
             * Slow path. Once doGeneric is active, or in a multi-context setting, or for a callee
             * that is not a PFunction, it goes straight to the generic path; otherwise it finds or
             * adds a cache entry for the callee.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value, Object arg5Value) {
                int state_0 = state_0_.get(arg0Value);
                if ((state_0 & 0b10) == 0 /* is-not doGeneric */ && arg1Value instanceof PFunction && isSingleContext()) {
                    PFunction arg1Value_ = (PFunction) arg1Value;
                    // The outer loop restarts from a fresh read of the head whenever publishing a
                    // new entry loses a race.
                    outer:
                    while (true) {
                        // Counts the entries passed, stale ones included, to compare against the
                        // configured depth limit.
                        int count0_ = 0;
                        // Volatile read, so entries published by other threads are seen before
                        // deciding to add one.
                        CachedPFunctionData s0_ = cachedPFunction_cache.getVolatile(arg0Value);
                        CachedPFunctionData s0_original = s0_;
                        while (true) {
                            if (s0_ != null) {
                                if ((arg1Value_ == s0_.cachedCallee_)) {
                                    assert DSLSupport.assertIdempotence(PythonDispatchers.PythonSlotDispatcherNodeBase.isSimpleSignature(s0_.cachedCallee_, 3));
                                    // An entry for the same callee whose assumption has been
                                    // invalidated is skipped, so a fresh entry is prepended and
                                    // the stale one stays until the fast path unlinks it.
                                    if (!Assumption.isValidAssumption(s0_.assumption0_)) {
                                        count0_++;
                                        s0_ = s0_.next_;
                                        continue;
                                    }
                                } else {
                                    count0_++;
                                    s0_ = s0_.next_;
                                    continue;
                                }
                            }
                            // End of the chain with no usable match: an entry is made only if
                            // every condition below holds, otherwise s0_ stays null and the
                            // generic path follows.
                            if (s0_ == null) {
                                {
                                    PFunction cachedCallee__ = arg1Value_;
                                    // Only callees that isSimpleSignature accepts for 3 arguments,
                                    // and whose code-stable assumption is still valid, are cached.
                                    if (PythonDispatchers.PythonSlotDispatcherNodeBase.isSimpleSignature(cachedCallee__, 3)) {
                                        Assumption assumption0 = cachedCallee__.getCodeStableAssumption();
                                        if (Assumption.isValidAssumption(assumption0)) {
                                            // Example: with a depth limit of 4 and four entries
                                            // already in the chain, count0_ reaches 4, no entry is
                                            // added and the callee goes generic, which also drops
                                            // the whole chain.
                                            if (count0_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                                // The new entry links to the head read at the start
                                                // of this attempt, so it becomes the new head.
                                                s0_ = arg0Value.insert(new CachedPFunctionData(s0_original));
                                                s0_.cachedCallee_ = cachedCallee__;
                                                DirectCallNode callNode__1 = s0_.insert(CallDispatchers.createDirectCallNodeFor(arg1Value_));
                                                Objects.requireNonNull(callNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                                s0_.callNode_ = callNode__1;
                                                s0_.assumption0_ = assumption0;
                                                // Publishes by compare-and-set on the head; if
                                                // another thread changed the chain since s0_original
                                                // was read, this entry is dropped and the walk
                                                // restarts from the new head.
                                                if (!cachedPFunction_cache.compareAndSet(arg0Value, s0_original, s0_)) {
                                                    continue outer;
                                                }
                                                // The doCachedPFunction bit is set only after a
                                                // successful publish, so the fast path never looks
                                                // at a chain without its flag.
                                                state_0 = state_0 | 0b1 /* add-active doCachedPFunction */;
                                                state_0_.set(arg0Value, state_0);
                                            }
                                        }
                                    }
                                }
                            }
                            if (s0_ != null) {
                                return doCachedPFunction(frameValue, s0_, arg1Value_, arg2Value, arg3Value, arg4Value, arg5Value, s0_.cachedCallee_, INLINED_CACHED_PFUNCTION_ARG1PROFILE_, INLINED_CACHED_PFUNCTION_ARG2PROFILE_, s0_.callNode_, INLINED_CACHED_PFUNCTION_INVOKE_);
                            } else {
                                // No entry could be used or added; leave both loops for the
                                // generic path.
                                break outer;
                            }
                        }
                    }
                }
                // The generic specialization replaces the cached one: the CallNode is stored, the
                // chain is dropped, and bit 0 is cleared while bit 1 is set. executeAndSpecialize
                // checks bit 1 before caching, so no new entry is added while that bit stays set.
                CallNode callNode__ = arg0Value.insert(CallNode.create());
                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the CallNode's construction before its publication, so a thread that
                // reads the reference sees a fully built node.
                VarHandle.storeStoreFence();
                generic_callNode_.set(arg0Value, callNode__);
                cachedPFunction_cache.set(arg0Value, null);
                // 0xfffffffe clears bit 0 only, keeping the profile bits 2-5 as they were.
                state_0 = (state_0 & 0xfffffffe /* remove-active doCachedPFunction */) | 0b10 /* add-active doGeneric */;
                state_0_.set(arg0Value, state_0);
                assert InlineSupport.validate(arg0Value, state_0_, this.state_0_);
                return doGeneric(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, generic_arg1Profile_, generic_arg2Profile_, callNode__);
            }

            /**
             * Unlinks s0_ from the chain held on arg0Value. If s0_ is the head, the new head is
             * its successor; otherwise the prefix is copied through remove. If s0_ is no longer in
             * the chain, cur ends null and the loop exits without writing, and a failed
             * compare-and-set repeats the whole scan.
             */
            void removeCachedPFunction_(Node arg0Value, CachedPFunctionData s0_) {
                CachedPFunctionData cur;
                CachedPFunctionData original;
                CachedPFunctionData update;
                // copy-on-write removal, retried until the cache head is swapped atomically
                do {
                    cur = cachedPFunction_cache.get(arg0Value);
                    original = cur;
                    update = null;
                    while (cur != null) {
                        if (cur != s0_) {
                            cur = cur.next_;
                            continue;
                        }
                        if (cur == original) {
                            update = cur.next_;
                        } else {
                            update = original.remove(arg0Value, s0_);
                        }
                        break;
                    }
                } while (cur != null && !cachedPFunction_cache.compareAndSet(arg0Value, original, update));
            }

        }

        /**
         * Stateless form: every call goes through doGeneric with uncached profiles and the
         * uncached CallNode, so no PFunction is cached.
         */
        @GeneratedBy(TpSlotDescrGet.DescrGetPythonSlotDispatcherNode.class)
        @DenyReplace
        private static final class Uncached extends TpSlotDescrGet.DescrGetPythonSlotDispatcherNode implements UnadoptableNode {

            @Override
            Object execute(VirtualFrame frameValue, Node arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value, Object arg5Value) {
                return doGeneric(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), CallNode.getUncached());
            }

        }

    }

    /**
     * Cached node. Its state word uses bits 0-4 for its five specializations and bits 5-10 for the
     * embedded Python-slot dispatcher, 11 bits in all, which is also what inline asks of a host.
     */
    @GeneratedBy(TpSlotDescrGet.CallSlotDescrGet.class)
    public static final class CallSlotDescrGetNodeGen extends TpSlotDescrGet.CallSlotDescrGet {

        /**
         * Handle to this node's own state_0_, shared with the dispatcher through its sub-range.
         */
        private static final InlineSupport.StateField STATE_0_CallSlotDescrGet_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * The dispatcher is embedded in this node: its 6 state bits start at bit 5, and its two
         * references are the callPython_dispatcherNode fields, holding its PFunction chain and its
         * CallNode.
         */
        private static final TpSlotDescrGet.DescrGetPythonSlotDispatcherNode INLINED_CALL_PYTHON_DISPATCHER_NODE_ = DescrGetPythonSlotDispatcherNodeGen.inline(
                        InlineSupport.InlineTarget.create(TpSlotDescrGet.DescrGetPythonSlotDispatcherNode.class, STATE_0_CallSlotDescrGet_UPDATER.subUpdater(5, 6),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callPython_dispatcherNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callPython_dispatcherNode__field2_", Node.class)));

        /**
         * The native data node's state word: bits 0-3 for the thread-state node and bit 4 for the
         * external invoke node.
         */
        private static final InlineSupport.StateField CALL_NATIVE_CALL_SLOT_DESCR_GET_CALL_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(CallNativeData.lookup_(), "callNative_state_0_");

        private static final PythonContext.GetThreadStateNode INLINED_CALL_NATIVE_GET_THREAD_STATE_NODE_ = PythonContextFactory.GetThreadStateNodeGen.inline(
                        InlineSupport.InlineTarget.create(PythonContext.GetThreadStateNode.class, CALL_NATIVE_CALL_SLOT_DESCR_GET_CALL_NATIVE_STATE_0_UPDATER.subUpdater(0, 4)));

        /**
         * The external invoke node keeps one Object reference and one Node child on the
         * CallNativeData instance.
         */
        private static final ExternalFunctionNodes.ExternalFunctionInvokeNode INLINED_CALL_NATIVE_EXTERNAL_INVOKE_NODE_ = ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.inline(
                        InlineSupport.InlineTarget.create(ExternalFunctionNodes.ExternalFunctionInvokeNode.class, CALL_NATIVE_CALL_SLOT_DESCR_GET_CALL_NATIVE_STATE_0_UPDATER.subUpdater(4, 1),
                                        InlineSupport.ReferenceField.create(CallNativeData.lookup_(), "callNative_externalInvokeNode__field1_", Object.class),
                                        InlineSupport.ReferenceField.create(CallNativeData.lookup_(), "callNative_externalInvokeNode__field2_", Node.class)));

        /**
         * The complex-builtin data node's state word, of which the indirect invoke node uses bits
         * 0-2.
         */
        private static final InlineSupport.StateField CALL_GENERIC_BUILTIN_CALL_SLOT_DESCR_GET_CALL_GENERIC_BUILTIN_STATE_0_UPDATER = InlineSupport.StateField.create(
                        CallGenericBuiltinData.lookup_(), "callGenericBuiltin_state_0_");

        /**
         * The indirect invoke node's two children live on the CallGenericBuiltinData instance
         * rather than on this node.
         */
        private static final CallDispatchers.SimpleIndirectInvokeNode INLINED_CALL_GENERIC_BUILTIN_INVOKE_ = CallDispatchersFactory.SimpleIndirectInvokeNodeGen.inline(
                        InlineSupport.InlineTarget.create(CallDispatchers.SimpleIndirectInvokeNode.class,
                                        CALL_GENERIC_BUILTIN_CALL_SLOT_DESCR_GET_CALL_GENERIC_BUILTIN_STATE_0_UPDATER.subUpdater(0, 3),
                                        InlineSupport.ReferenceField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_invoke__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_invoke__field2_", Node.class)));

        /**
         * Field handle used for the volatile read and compare-and-set of the builtin cache head in
         * executeAndSpecialize; the fast path reads the field directly.
         */
        static final InlineSupport.ReferenceField<CallCachedBuiltinData> CALL_CACHED_BUILTIN_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callCachedBuiltin_cache",
                        CallCachedBuiltinData.class);

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bits 0-4 flag callCachedBuiltin, callGenericSimpleBuiltin, callGenericBuiltin,
         * callPython and callNative in that order; bits 5-10 belong to the dispatcher.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Head of the builtin identity cache, at most three entries long; it is set to null when a
         * generic builtin path activates.
         */
        @Child @InlineSupport.UnsafeAccessedField private CallCachedBuiltinData callCachedBuiltin_cache;
        @Child @InlineSupport.UnsafeAccessedField private Node callPython_dispatcherNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node callPython_dispatcherNode__field2_;
        /**
         * Written once when callNative first activates and then reused for every native slot.
         */
        @Child private CallNativeData callNative_cache;
        /**
         * Written once when callGenericBuiltin first activates.
         */
        @Child private CallGenericBuiltinData callGenericBuiltin_cache;

        private CallSlotDescrGetNodeGen() {
        }

        /**
         * Checks active specializations in a fixed order: the builtin identity cache, then Python,
         * native, simple builtin and complex builtin, each guarded by its bit and an instanceof
         * test on the slot. A slot matching none of the active ones falls back to
         * executeAndSpecialize.
         */
        @ExplodeLoop
        @Override
        public Object execute(VirtualFrame frameValue, Node arg0Value, TpSlot arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state_0 = state_0_;
            // 0x1f covers bits 0-4; zero means no specialization has been activated yet.
            if ((state_0 & 0x1f) != 0 /* is-active callCachedBuiltin || callGenericSimpleBuiltin || callGenericBuiltin || callPython || callNative */) {
                if ((state_0 & 0b1) != 0 /* is-active callCachedBuiltin */ && arg1Value instanceof TpSlotDescrGet.TpSlotDescrGetBuiltin<?>) {
                    TpSlotDescrGet.TpSlotDescrGetBuiltin<?> arg1Value_ = (TpSlotDescrGet.TpSlotDescrGetBuiltin<?>) arg1Value;
                    // Compares slots by identity across at most three entries, unrolled in
                    // compiled code.
                    for (CallCachedBuiltinData s0_ = callCachedBuiltin_cache; s0_ != null; s0_ = s0_.next_) {
                        if (s0_.cachedSlot_ == arg1Value_) {
                            return callCachedBuiltin(frameValue, arg1Value_, arg2Value, arg3Value, arg4Value, s0_.cachedSlot_, s0_.slotNode_);
                        }
                    }
                }
                if ((state_0 & 0b1000) != 0 /* is-active callPython */ && arg1Value instanceof TpSlot.TpSlotPythonSingle) {
                    TpSlot.TpSlotPythonSingle arg1Value_1 = (TpSlot.TpSlotPythonSingle) arg1Value;
                    // Passes this node as the host for the static embedded dispatcher, whose
                    // handles point at this node's fields.
                    return callPython(frameValue, this, arg1Value_1, arg2Value, arg3Value, arg4Value, INLINED_CALL_PYTHON_DISPATCHER_NODE_);
                }
                if ((state_0 & 0b10000) != 0 /* is-active callNative */ && arg1Value instanceof TpSlot.TpSlotNative) {
                    TpSlot.TpSlotNative arg1Value_2 = (TpSlot.TpSlotNative) arg1Value;
                    CallNativeData s2_ = callNative_cache;
                    // The data node is checked for null, since a reader may see the bit before the
                    // reference.
                    if (s2_ != null) {
                        return callNative(frameValue, s2_, arg1Value_2, arg2Value, arg3Value, arg4Value, INLINED_CALL_NATIVE_GET_THREAD_STATE_NODE_, s2_.selfToNativeNode_, s2_.objToNativeNode_, s2_.valueToNativeNode_, INLINED_CALL_NATIVE_EXTERNAL_INVOKE_NODE_, s2_.toPythonNode_, s2_.checkResultNode_);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active callGenericSimpleBuiltin */ && arg1Value instanceof TpSlotDescrGet.TpSlotDescrGetBuiltinSimple<?>) {
                    TpSlotDescrGet.TpSlotDescrGetBuiltinSimple<?> arg1Value_3 = (TpSlotDescrGet.TpSlotDescrGetBuiltinSimple<?>) arg1Value;
                    return callGenericSimpleBuiltin(arg1Value_3, arg2Value, arg3Value, arg4Value);
                }
                if ((state_0 & 0b100) != 0 /* is-active callGenericBuiltin */ && arg1Value instanceof TpSlotDescrGet.TpSlotDescrGetBuiltinComplex<?>) {
                    TpSlotDescrGet.TpSlotDescrGetBuiltinComplex<?> arg1Value_4 = (TpSlotDescrGet.TpSlotDescrGetBuiltinComplex<?>) arg1Value;
                    CallGenericBuiltinData s4_ = callGenericBuiltin_cache;
                    if (s4_ != null) {
                        return callGenericBuiltin(frameValue, s4_, arg1Value_4, arg2Value, arg3Value, arg4Value, INLINED_CALL_GENERIC_BUILTIN_INVOKE_);
                    }
                }
            }
            // No active specialization fits this slot; leave compiled code and pick or add one.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        /**
         * Tries specializations in the order builtin cache, Python, native, simple builtin,
         * complex builtin. A builtin slot is cached by identity while fewer than three are cached
         * and neither generic builtin path is active. Past that it must match one of the generic
         * builtin types, or the call fails with UnsupportedSpecializationException.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, TpSlot arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state_0 = state_0_;
            // Mask 0b110 tests both generic builtin bits; once either is set, builtin slots no
            // longer enter the identity cache.
            if ((state_0 & 0b110) == 0 /* is-not callGenericSimpleBuiltin && callGenericBuiltin */ && arg1Value instanceof TpSlotDescrGet.TpSlotDescrGetBuiltin<?>) {
                TpSlotDescrGet.TpSlotDescrGetBuiltin<?> arg1Value_ = (TpSlotDescrGet.TpSlotDescrGetBuiltin<?>) arg1Value;
                outer:
                while (true) {
                    int count0_ = 0;
                    // Volatile read of the head through the field handle, so entries added by
                    // other threads are counted.
                    CallCachedBuiltinData s0_ = CALL_CACHED_BUILTIN_CACHE_UPDATER.getVolatile(this);
                    CallCachedBuiltinData s0_original = s0_;
                    while (true) {
                        if (s0_ != null) {
                            if (s0_.cachedSlot_ != arg1Value_) {
                                count0_++;
                                s0_ = s0_.next_;
                                continue;
                            }
                        }
                        if (s0_ == null) {
                            // Example: with slots A, B and C cached, a fourth builtin D finds
                            // count0_ at 3, no entry is made and D goes on to the generic checks
                            // below.
                            if (count0_ < (3)) {
                                // The new entry links to the head read at the start of this
                                // attempt, becoming the new head.
                                s0_ = insert(new CallCachedBuiltinData(s0_original));
                                s0_.cachedSlot_ = arg1Value_;
                                // The slot creates its own node, which the entry adopts; the
                                // identity check in the fast path then ties that node to this
                                // slot.
                                s0_.slotNode_ = s0_.insert(s0_.cachedSlot_.createSlotNode());
                                // A failed compare-and-set means the chain changed; the attempt is
                                // dropped and the walk restarts from the new head.
                                if (!CALL_CACHED_BUILTIN_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    continue outer;
                                }
                                state_0 = state_0 | 0b1 /* add-active callCachedBuiltin */;
                                state_0_ = state_0;
                            }
                        }
                        if (s0_ != null) {
                            return callCachedBuiltin(frameValue, arg1Value_, arg2Value, arg3Value, arg4Value, s0_.cachedSlot_, s0_.slotNode_);
                        } else {
                            break outer;
                        }
                    }
                }
            }
            // The Python path needs no data node here: it sets only bit 3, and the dispatcher
            // keeps its own state in bits 5-10.
            if (arg1Value instanceof TpSlot.TpSlotPythonSingle) {
                TpSlot.TpSlotPythonSingle arg1Value_1 = (TpSlot.TpSlotPythonSingle) arg1Value;
                state_0 = state_0 | 0b1000 /* add-active callPython */;
                state_0_ = state_0;
                return callPython(frameValue, this, arg1Value_1, arg2Value, arg3Value, arg4Value, INLINED_CALL_PYTHON_DISPATCHER_NODE_);
            }
            if (arg1Value instanceof TpSlot.TpSlotNative) {
                TpSlot.TpSlotNative arg1Value_2 = (TpSlot.TpSlotNative) arg1Value;
                // Builds one data node holding three separate PythonToNativeNode children, named
                // for self, obj and value, plus the transfer node for the result and the result
                // check.
                CallNativeData s2_ = insert(new CallNativeData());
                CApiTransitions.PythonToNativeNode selfToNativeNode__ = s2_.insert(CApiTransitions.PythonToNativeNode.create());
                Objects.requireNonNull(selfToNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.selfToNativeNode_ = selfToNativeNode__;
                CApiTransitions.PythonToNativeNode objToNativeNode__ = s2_.insert(CApiTransitions.PythonToNativeNode.create());
                Objects.requireNonNull(objToNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.objToNativeNode_ = objToNativeNode__;
                CApiTransitions.PythonToNativeNode valueToNativeNode__ = s2_.insert(CApiTransitions.PythonToNativeNode.create());
                Objects.requireNonNull(valueToNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.valueToNativeNode_ = valueToNativeNode__;
                CApiTransitions.NativeToPythonTransferNode toPythonNode__ = s2_.insert(CApiTransitions.NativeToPythonTransferNode.create());
                Objects.requireNonNull(toPythonNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.toPythonNode_ = toPythonNode__;
                ExternalFunctionNodes.PyObjectCheckFunctionResultNode checkResultNode__ = s2_.insert(ExternalFunctionNodesFactory.PyObjectCheckFunctionResultNodeGen.create());
                Objects.requireNonNull(checkResultNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.checkResultNode_ = checkResultNode__;
                // All children of the data node are set before it is published, and the fence
                // keeps those stores ahead of the reference store.
                VarHandle.storeStoreFence();
                callNative_cache = s2_;
                state_0 = state_0 | 0b10000 /* add-active callNative */;
                state_0_ = state_0;
                return callNative(frameValue, s2_, arg1Value_2, arg2Value, arg3Value, arg4Value, INLINED_CALL_NATIVE_GET_THREAD_STATE_NODE_, selfToNativeNode__, objToNativeNode__, valueToNativeNode__, INLINED_CALL_NATIVE_EXTERNAL_INVOKE_NODE_, toPythonNode__,
                                checkResultNode__);
            }
            // Activating the simple builtin path drops the identity cache and clears bit 0, so
            // later builtin slots take the generic routes instead.
            if (arg1Value instanceof TpSlotDescrGet.TpSlotDescrGetBuiltinSimple<?>) {
                TpSlotDescrGet.TpSlotDescrGetBuiltinSimple<?> arg1Value_3 = (TpSlotDescrGet.TpSlotDescrGetBuiltinSimple<?>) arg1Value;
                callCachedBuiltin_cache = null;
                state_0 = state_0 & 0xfffffffe /* remove-active callCachedBuiltin */;
                state_0 = state_0 | 0b10 /* add-active callGenericSimpleBuiltin */;
                state_0_ = state_0;
                return callGenericSimpleBuiltin(arg1Value_3, arg2Value, arg3Value, arg4Value);
            }
            // The complex builtin path gets a data node for its indirect invoke node and drops the
            // identity cache in the same way.
            if (arg1Value instanceof TpSlotDescrGet.TpSlotDescrGetBuiltinComplex<?>) {
                TpSlotDescrGet.TpSlotDescrGetBuiltinComplex<?> arg1Value_4 = (TpSlotDescrGet.TpSlotDescrGetBuiltinComplex<?>) arg1Value;
                CallGenericBuiltinData s4_ = insert(new CallGenericBuiltinData());
                // Orders the data node's construction before it becomes visible through
                // callGenericBuiltin_cache.
                VarHandle.storeStoreFence();
                callGenericBuiltin_cache = s4_;
                callCachedBuiltin_cache = null;
                state_0 = state_0 & 0xfffffffe /* remove-active callCachedBuiltin */;
                state_0 = state_0 | 0b100 /* add-active callGenericBuiltin */;
                state_0_ = state_0;
                return callGenericBuiltin(frameValue, s4_, arg1Value_4, arg2Value, arg3Value, arg4Value, INLINED_CALL_GENERIC_BUILTIN_INVOKE_);
            }
            // Reached only when the slot is none of the handled kinds.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        /**
         * Builds the exception behind a TruffleBoundary, keeping its construction out of compiled
         * code; the Inlined and Uncached forms throw through it.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException5(Node thisNode_, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        /**
         * Returns a new node with all specializations inactive; the first execute goes through
         * executeAndSpecialize.
         */
        @NeverDefault
        public static TpSlotDescrGet.CallSlotDescrGet create() {
            return new CallSlotDescrGetNodeGen();
        }

        @NeverDefault
        public static TpSlotDescrGet.CallSlotDescrGet getUncached() {
            return UNCACHED;
        }

        /**
         * The host supplies 11 state bits and five Node references, taken in order as builtin
         * cache head, the dispatcher's two references, native data and complex-builtin data.
         */
        @NeverDefault
        public static TpSlotDescrGet.CallSlotDescrGet inline(@InlineSupport.RequiredFields({
                        @InlineSupport.RequiredField(bits = 11, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)})InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * One entry in the builtin identity cache; entries are prepended and linked through next_.
         */
        @GeneratedBy(TpSlotDescrGet.CallSlotDescrGet.class)
        @DenyReplace
        private static final class CallCachedBuiltinData extends Node implements DSLSupport.SpecializationDataNode {

            @Child CallCachedBuiltinData next_;
            /**
             * The builtin slot this entry serves, compared by identity.
             */
            @CompilerDirectives.CompilationFinal TpSlotDescrGet.TpSlotDescrGetBuiltin<?> cachedSlot_;
            /**
             * The node created by that slot, used for every call that hits this entry.
             */
            @Child TpSlotDescrGet.DescrGetBuiltinNode slotNode_;

            CallCachedBuiltinData(CallCachedBuiltinData next_) {
                this.next_ = next_;
            }

        }

        /**
         * Holds only the indirect invoke node's state bits and its two children for the complex
         * builtin path.
         */
        @GeneratedBy(TpSlotDescrGet.CallSlotDescrGet.class)
        @DenyReplace
        private static final class CallGenericBuiltinData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callGenericBuiltin_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node callGenericBuiltin_invoke__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node callGenericBuiltin_invoke__field2_;

            CallGenericBuiltinData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Holds the conversion, invoke and result-check nodes used by callNative, created together
         * on first use.
         */
        @GeneratedBy(TpSlotDescrGet.CallSlotDescrGet.class)
        @DenyReplace
        private static final class CallNativeData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * State bits for the thread-state node (0-3) and the external invoke node (4).
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callNative_state_0_;
            @Child CApiTransitions.PythonToNativeNode selfToNativeNode_;
            @Child CApiTransitions.PythonToNativeNode objToNativeNode_;
            @Child CApiTransitions.PythonToNativeNode valueToNativeNode_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callNative_externalInvokeNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node callNative_externalInvokeNode__field2_;
            @Child CApiTransitions.NativeToPythonTransferNode toPythonNode_;
            @Child ExternalFunctionNodes.PyObjectCheckFunctionResultNode checkResultNode_;

            CallNativeData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Form whose state and children live on a host node passed as arg0Value; each field is a
         * handle into that host.
         */
        @GeneratedBy(TpSlotDescrGet.CallSlotDescrGet.class)
        @DenyReplace
        private static final class Inlined extends TpSlotDescrGet.CallSlotDescrGet implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CallCachedBuiltinData> callCachedBuiltin_cache;
            private final InlineSupport.ReferenceField<Node> callPython_dispatcherNode__field1_;
            private final InlineSupport.ReferenceField<Node> callPython_dispatcherNode__field2_;
            private final InlineSupport.ReferenceField<CallNativeData> callNative_cache;
            private final InlineSupport.ReferenceField<CallGenericBuiltinData> callGenericBuiltin_cache;
            private final TpSlotDescrGet.DescrGetPythonSlotDispatcherNode callPython_dispatcherNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TpSlotDescrGet.CallSlotDescrGet.class);
                // Takes 11 bits of state slot 0, matching the cached node's layout: bits 0-4 for
                // specializations and bits 5-10 for the dispatcher.
                state_0_ = target.getState(0, 11);
                callCachedBuiltin_cache = target.getReference(1, CallCachedBuiltinData.class);
                callPython_dispatcherNode__field1_ = target.getReference(2, Node.class);
                callPython_dispatcherNode__field2_ = target.getReference(3, Node.class);
                callNative_cache = target.getReference(4, CallNativeData.class);
                callGenericBuiltin_cache = target.getReference(5, CallGenericBuiltinData.class);
                // The nested dispatcher is bound to the same host: bits 5-10 of this state and the
                // two dispatcher reference fields.
                callPython_dispatcherNode_ = DescrGetPythonSlotDispatcherNodeGen.inline(
                                InlineSupport.InlineTarget.create(TpSlotDescrGet.DescrGetPythonSlotDispatcherNode.class, state_0_.subUpdater(5, 6), callPython_dispatcherNode__field1_, callPython_dispatcherNode__field2_));
            }

            /**
             * Same order and guards as the cached form's execute, with every read going through a
             * handle on arg0Value.
             */
            @ExplodeLoop
            @Override
            public Object execute(VirtualFrame frameValue, Node arg0Value, TpSlot arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
                int state_0 = state_0_.get(arg0Value);
                if ((state_0 & 0x1f) != 0 /* is-active callCachedBuiltin || callGenericSimpleBuiltin || callGenericBuiltin || callPython || callNative */) {
                    if ((state_0 & 0b1) != 0 /* is-active callCachedBuiltin */ && arg1Value instanceof TpSlotDescrGet.TpSlotDescrGetBuiltin<?>) {
                        TpSlotDescrGet.TpSlotDescrGetBuiltin<?> arg1Value_ = (TpSlotDescrGet.TpSlotDescrGetBuiltin<?>) arg1Value;
                        for (CallCachedBuiltinData s0_ = callCachedBuiltin_cache.get(arg0Value); s0_ != null; s0_ = s0_.next_) {
                            if (s0_.cachedSlot_ == arg1Value_) {
                                return callCachedBuiltin(frameValue, arg1Value_, arg2Value, arg3Value, arg4Value, s0_.cachedSlot_, s0_.slotNode_);
                            }
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active callPython */ && arg1Value instanceof TpSlot.TpSlotPythonSingle) {
                        TpSlot.TpSlotPythonSingle arg1Value_1 = (TpSlot.TpSlotPythonSingle) arg1Value;
                        // Checks in assertions that the host's fields match the handles this
                        // instance was built with.
                        assert InlineSupport.validate(arg0Value, state_0_, callPython_dispatcherNode__field1_, callPython_dispatcherNode__field2_);
                        // Passes arg0Value as the host, so the dispatcher's state is read from the
                        // same node as this form's state.
                        return callPython(frameValue, arg0Value, arg1Value_1, arg2Value, arg3Value, arg4Value, callPython_dispatcherNode_);
                    }
                    if ((state_0 & 0b10000) != 0 /* is-active callNative */ && arg1Value instanceof TpSlot.TpSlotNative) {
                        TpSlot.TpSlotNative arg1Value_2 = (TpSlot.TpSlotNative) arg1Value;
                        CallNativeData s2_ = callNative_cache.get(arg0Value);
                        if (s2_ != null) {
                            return callNative(frameValue, s2_, arg1Value_2, arg2Value, arg3Value, arg4Value, INLINED_CALL_NATIVE_GET_THREAD_STATE_NODE_, s2_.selfToNativeNode_, s2_.objToNativeNode_, s2_.valueToNativeNode_, INLINED_CALL_NATIVE_EXTERNAL_INVOKE_NODE_,
                                            s2_.toPythonNode_, s2_.checkResultNode_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active callGenericSimpleBuiltin */ && arg1Value instanceof TpSlotDescrGet.TpSlotDescrGetBuiltinSimple<?>) {
                        TpSlotDescrGet.TpSlotDescrGetBuiltinSimple<?> arg1Value_3 = (TpSlotDescrGet.TpSlotDescrGetBuiltinSimple<?>) arg1Value;
                        return callGenericSimpleBuiltin(arg1Value_3, arg2Value, arg3Value, arg4Value);
                    }
                    if ((state_0 & 0b100) != 0 /* is-active callGenericBuiltin */ && arg1Value instanceof TpSlotDescrGet.TpSlotDescrGetBuiltinComplex<?>) {
                        TpSlotDescrGet.TpSlotDescrGetBuiltinComplex<?> arg1Value_4 = (TpSlotDescrGet.TpSlotDescrGetBuiltinComplex<?>) arg1Value;
                        CallGenericBuiltinData s4_ = callGenericBuiltin_cache.get(arg0Value);
                        if (s4_ != null) {
                            return callGenericBuiltin(frameValue, s4_, arg1Value_4, arg2Value, arg3Value, arg4Value, INLINED_CALL_GENERIC_BUILTIN_INVOKE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
            }

            /**
             * Mirrors the cached form's executeAndSpecialize, storing through handles on arg0Value
             * and letting the host adopt every new child.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, TpSlot arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
                int state_0 = state_0_.get(arg0Value);
                if ((state_0 & 0b110) == 0 /* is-not callGenericSimpleBuiltin && callGenericBuiltin */ && arg1Value instanceof TpSlotDescrGet.TpSlotDescrGetBuiltin<?>) {
                    TpSlotDescrGet.TpSlotDescrGetBuiltin<?> arg1Value_ = (TpSlotDescrGet.TpSlotDescrGetBuiltin<?>) arg1Value;
                    outer:
                    while (true) {
                        int count0_ = 0;
                        CallCachedBuiltinData s0_ = callCachedBuiltin_cache.getVolatile(arg0Value);
                        CallCachedBuiltinData s0_original = s0_;
                        while (true) {
                            if (s0_ != null) {
                                if (s0_.cachedSlot_ != arg1Value_) {
                                    count0_++;
                                    s0_ = s0_.next_;
                                    continue;
                                }
                            }
                            if (s0_ == null) {
                                if (count0_ < (3)) {
                                    // The host adopts the entry, since this form is not part of
                                    // the tree itself.
                                    s0_ = arg0Value.insert(new CallCachedBuiltinData(s0_original));
                                    s0_.cachedSlot_ = arg1Value_;
                                    s0_.slotNode_ = s0_.insert(s0_.cachedSlot_.createSlotNode());
                                    if (!callCachedBuiltin_cache.compareAndSet(arg0Value, s0_original, s0_)) {
                                        continue outer;
                                    }
                                    state_0 = state_0 | 0b1 /* add-active callCachedBuiltin */;
                                    state_0_.set(arg0Value, state_0);
                                }
                            }
                            if (s0_ != null) {
                                return callCachedBuiltin(frameValue, arg1Value_, arg2Value, arg3Value, arg4Value, s0_.cachedSlot_, s0_.slotNode_);
                            } else {
                                break outer;
                            }
                        }
                    }
                }
                if (arg1Value instanceof TpSlot.TpSlotPythonSingle) {
                    TpSlot.TpSlotPythonSingle arg1Value_1 = (TpSlot.TpSlotPythonSingle) arg1Value;
                    state_0 = state_0 | 0b1000 /* add-active callPython */;
                    state_0_.set(arg0Value, state_0);
                    assert InlineSupport.validate(arg0Value, state_0_, callPython_dispatcherNode__field1_, callPython_dispatcherNode__field2_);
                    return callPython(frameValue, arg0Value, arg1Value_1, arg2Value, arg3Value, arg4Value, callPython_dispatcherNode_);
                }
                if (arg1Value instanceof TpSlot.TpSlotNative) {
                    TpSlot.TpSlotNative arg1Value_2 = (TpSlot.TpSlotNative) arg1Value;
                    CallNativeData s2_ = arg0Value.insert(new CallNativeData());
                    CApiTransitions.PythonToNativeNode selfToNativeNode__ = s2_.insert(CApiTransitions.PythonToNativeNode.create());
                    Objects.requireNonNull(selfToNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.selfToNativeNode_ = selfToNativeNode__;
                    CApiTransitions.PythonToNativeNode objToNativeNode__ = s2_.insert(CApiTransitions.PythonToNativeNode.create());
                    Objects.requireNonNull(objToNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.objToNativeNode_ = objToNativeNode__;
                    CApiTransitions.PythonToNativeNode valueToNativeNode__ = s2_.insert(CApiTransitions.PythonToNativeNode.create());
                    Objects.requireNonNull(valueToNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.valueToNativeNode_ = valueToNativeNode__;
                    CApiTransitions.NativeToPythonTransferNode toPythonNode__ = s2_.insert(CApiTransitions.NativeToPythonTransferNode.create());
                    Objects.requireNonNull(toPythonNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.toPythonNode_ = toPythonNode__;
                    ExternalFunctionNodes.PyObjectCheckFunctionResultNode checkResultNode__ = s2_.insert(ExternalFunctionNodesFactory.PyObjectCheckFunctionResultNodeGen.create());
                    Objects.requireNonNull(checkResultNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.checkResultNode_ = checkResultNode__;
                    VarHandle.storeStoreFence();
                    callNative_cache.set(arg0Value, s2_);
                    state_0 = state_0 | 0b10000 /* add-active callNative */;
                    state_0_.set(arg0Value, state_0);
                    return callNative(frameValue, s2_, arg1Value_2, arg2Value, arg3Value, arg4Value, INLINED_CALL_NATIVE_GET_THREAD_STATE_NODE_, selfToNativeNode__, objToNativeNode__, valueToNativeNode__, INLINED_CALL_NATIVE_EXTERNAL_INVOKE_NODE_, toPythonNode__,
                                    checkResultNode__);
                }
                if (arg1Value instanceof TpSlotDescrGet.TpSlotDescrGetBuiltinSimple<?>) {
                    TpSlotDescrGet.TpSlotDescrGetBuiltinSimple<?> arg1Value_3 = (TpSlotDescrGet.TpSlotDescrGetBuiltinSimple<?>) arg1Value;
                    callCachedBuiltin_cache.set(arg0Value, null);
                    // One combined mask clears bit 0 and sets bit 1, as in the cached form.
                    state_0 = (state_0 & 0xfffffffe) | 0b10 /* add-active callGenericSimpleBuiltin */;
                    state_0_.set(arg0Value, state_0);
                    return callGenericSimpleBuiltin(arg1Value_3, arg2Value, arg3Value, arg4Value);
                }
                if (arg1Value instanceof TpSlotDescrGet.TpSlotDescrGetBuiltinComplex<?>) {
                    TpSlotDescrGet.TpSlotDescrGetBuiltinComplex<?> arg1Value_4 = (TpSlotDescrGet.TpSlotDescrGetBuiltinComplex<?>) arg1Value;
                    CallGenericBuiltinData s4_ = arg0Value.insert(new CallGenericBuiltinData());
                    VarHandle.storeStoreFence();
                    // The complex builtin data node is published before the identity cache is
                    // cleared and the state bits change.
                    callGenericBuiltin_cache.set(arg0Value, s4_);
                    callCachedBuiltin_cache.set(arg0Value, null);
                    state_0 = (state_0 & 0xfffffffe) | 0b100 /* add-active callGenericBuiltin */;
                    state_0_.set(arg0Value, state_0);
                    return callGenericBuiltin(frameValue, s4_, arg1Value_4, arg2Value, arg3Value, arg4Value, INLINED_CALL_GENERIC_BUILTIN_INVOKE_);
                }
                // Thrown through the boundary helper when the slot is none of the handled kinds.
                throw newUnsupportedSpecializationException5(this, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
            }

        }

        /**
         * Stateless form: it has no builtin identity cache and checks Python, native, simple
         * builtin and complex builtin in that order, each with uncached helper nodes.
         */
        @GeneratedBy(TpSlotDescrGet.CallSlotDescrGet.class)
        @DenyReplace
        private static final class Uncached extends TpSlotDescrGet.CallSlotDescrGet implements UnadoptableNode {

            @Override
            public Object execute(VirtualFrame frameValue, Node arg0Value, TpSlot arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
                if (arg1Value instanceof TpSlot.TpSlotPythonSingle) {
                    TpSlot.TpSlotPythonSingle arg1Value_ = (TpSlot.TpSlotPythonSingle) arg1Value;
                    // Uses the uncached dispatcher, so Python slots always go through its
                    // doGeneric path.
                    return callPython(frameValue, arg0Value, arg1Value_, arg2Value, arg3Value, arg4Value, DescrGetPythonSlotDispatcherNodeGen.getUncached());
                }
                if (arg1Value instanceof TpSlot.TpSlotNative) {
                    TpSlot.TpSlotNative arg1Value_1 = (TpSlot.TpSlotNative) arg1Value;
                    // arg0Value takes the place of the data node the cached form passes, and each
                    // conversion node is the uncached instance.
                    return callNative(frameValue, arg0Value, arg1Value_1, arg2Value, arg3Value, arg4Value, PythonContext.GetThreadStateNode.getUncached(), CApiTransitions.PythonToNativeNode.getUncached(),
                                    CApiTransitions.PythonToNativeNode.getUncached(), CApiTransitions.PythonToNativeNode.getUncached(), ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.getUncached(),
                                    CApiTransitions.NativeToPythonTransferNode.getUncached(), ExternalFunctionNodesFactory.PyObjectCheckFunctionResultNodeGen.getUncached());
                }
                if (arg1Value instanceof TpSlotDescrGet.TpSlotDescrGetBuiltinSimple<?>) {
                    TpSlotDescrGet.TpSlotDescrGetBuiltinSimple<?> arg1Value_2 = (TpSlotDescrGet.TpSlotDescrGetBuiltinSimple<?>) arg1Value;
                    return callGenericSimpleBuiltin(arg1Value_2, arg2Value, arg3Value, arg4Value);
                }
                if (arg1Value instanceof TpSlotDescrGet.TpSlotDescrGetBuiltinComplex<?>) {
                    TpSlotDescrGet.TpSlotDescrGetBuiltinComplex<?> arg1Value_3 = (TpSlotDescrGet.TpSlotDescrGetBuiltinComplex<?>) arg1Value;
                    // Complex builtins use the uncached indirect invoke node with arg0Value as the
                    // node argument.
                    return callGenericBuiltin(frameValue, arg0Value, arg1Value_3, arg2Value, arg3Value, arg4Value, CallDispatchersFactory.SimpleIndirectInvokeNodeGen.getUncached());
                }
                // Any other slot kind cannot be handled and is reported with the original
                // arguments.
                throw newUnsupportedSpecializationException5(this, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
            }

        }

    }
}
