/*
 * Dispatches a Python slot call to its callee through per-call-site state, in three variants whose
 * callees are checked with isSimpleSignature at arity 1, 2 and 3. Each inlined variant keeps its
 * state in fields of the host node: a 7-bit state word, a linked list of per-callee cache entries,
 * a bind-descriptor node slot and a generic CallNode. executeImpl tries the cached entries first,
 * then the generic call. When neither applies it leaves compiled code, and executeAndSpecialize
 * either extends the cache or switches the call site to the generic path for good. The uncached
 * variants hold no state and always take the generic path.
 */
package com.oracle.graal.python.builtins.objects.type.slots;

import com.oracle.graal.python.builtins.objects.function.PFunction;
import com.oracle.graal.python.builtins.objects.type.slots.PythonDispatchers.BinaryPythonSlotDispatcherNode;
import com.oracle.graal.python.builtins.objects.type.slots.PythonDispatchers.PythonSlotDispatcherNodeBase;
import com.oracle.graal.python.builtins.objects.type.slots.PythonDispatchers.TernaryPythonSlotDispatcherNode;
import com.oracle.graal.python.builtins.objects.type.slots.PythonDispatchers.UnaryPythonSlotDispatcherNode;
import com.oracle.graal.python.nodes.call.CallDispatchers;
import com.oracle.graal.python.nodes.call.CallDispatchers.FunctionDirectInvokeNode;
import com.oracle.graal.python.nodes.call.CallDispatchersFactory.FunctionDirectInvokeNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.call.special.MaybeBindDescriptorNode;
import com.oracle.graal.python.nodes.call.special.MaybeBindDescriptorNodeGen;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.truffle.api.Assumption;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.DirectCallNode;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds one nested factory per dispatcher arity; the three share one layout and differ only in
 * their execute arguments and in the arity passed to isSimpleSignature.
 */
@GeneratedBy(PythonDispatchers.class)
final class PythonDispatchersFactory {

    /**
     * Factory for the one-argument dispatcher: inline() returns a node whose state lives in the
     * host's fields, and getUncached() returns one shared node with no state.
     */
    @GeneratedBy(UnaryPythonSlotDispatcherNode.class)
    @SuppressWarnings("javadoc")
    static final class UnaryPythonSlotDispatcherNodeGen {

        /**
         * Updater for the int state inside each CachedPFunctionData entry, found through that
         * class's private lookup so the static shared invoke node can reach each entry's own bits.
         */
        private static final StateField CACHED_PFUNCTION_UNARY_PYTHON_SLOT_DISPATCHER_NODE_CACHED_PFUNCTION_STATE_0_UPDATER = StateField.create(
                        CachedPFunctionData.lookup(), "cachedPFunction_state_0_");
        /**
         * A single FunctionDirectInvokeNode used by every cache entry: it holds nothing itself,
         * reading bits 0 to 2 of the entry's cachedPFunction_state_0_ and the entry's
         * cachedPFunction_invoke__field1_ slot, which is why each cached call passes the entry to
         * doCachedPFunction along with this node.
         */
        private static final FunctionDirectInvokeNode INLINED_CACHED_PFUNCTION_INVOKE_ = FunctionDirectInvokeNodeGen.inline(InlineTarget.create(FunctionDirectInvokeNode.class,
                        CACHED_PFUNCTION_UNARY_PYTHON_SLOT_DISPATCHER_NODE_CACHED_PFUNCTION_STATE_0_UPDATER.subUpdater(0, 3), ReferenceField.create(
                                        CachedPFunctionData.lookup(),
                                        "cachedPFunction_invoke__field1_", Node.class)));

        /**
         * One instance serves every getUncached() call, since it carries no per-site state.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Needs from the host a 7-bit state field and three Node reference fields; Inlined's
         * constructor reads them as index 0 for state and indices 1 to 3 for the cache list, the
         * bind-descriptor node and the generic CallNode.
         */
        @NeverDefault
        public static UnaryPythonSlotDispatcherNode inline(@RequiredField(bits = 7, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Returns the shared instance, which always calls doGeneric with uncached helper nodes.
         */
        @NeverDefault
        public static UnaryPythonSlotDispatcherNode getUncached() {
            return UNCACHED;
        }

        /**
         * A view onto the host's fields: all state is read and written through the StateField and
         * ReferenceFields with the inliningTarget argument, so this object holds only the field
         * accessors.
         */
        @GeneratedBy(UnaryPythonSlotDispatcherNode.class)
        @DenyReplace
        private static final class Inlined extends UnaryPythonSlotDispatcherNode implements UnadoptableNode {

            /**
             * Bit 0 marks the cached-PFunction path as active, bit 1 the generic path; bits 2 to 6
             * belong to the inlined MaybeBindDescriptorNode.
             */
            private final StateField state;
            /**
             * Head of a singly linked list of cache entries, one per PFunction; the head is
             * swapped as a whole by compareAndSet whenever an entry is added or removed.
             */
            private final ReferenceField<CachedPFunctionData> cachedPFunctionCache;
            /**
             * Storage slot handed to the inlined MaybeBindDescriptorNode.
             */
            private final ReferenceField<Node> genericBindDescriptorNodeRef;
            /**
             * Stays null until the generic path is specialized; executeImpl checks it for null
             * before use, even when bit 1 is set.
             */
            private final ReferenceField<CallNode> genericCallNode;
            private final MaybeBindDescriptorNode genericBindDescriptorNode;

            private Inlined(InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(UnaryPythonSlotDispatcherNode.class);
                // Takes 7 bits: 2 for the path flags and 5 sliced off below for the
                // bind-descriptor node.
                this.state = target.getState(0, 7);
                this.cachedPFunctionCache = target.getReference(1, CachedPFunctionData.class);
                this.genericBindDescriptorNodeRef = target.getReference(2, Node.class);
                this.genericCallNode = target.getReference(3, CallNode.class);
                // The bind-descriptor node shares the host's state word at offset 2 with width 5,
                // so the flag updates in executeAndSpecialize touch only bits 0 and 1 and leave
                // its bits intact.
                this.genericBindDescriptorNode = MaybeBindDescriptorNodeGen.inline(InlineTarget.create(
                                MaybeBindDescriptorNode.class,
                                state.subUpdater(2, 5), genericBindDescriptorNodeRef));
            }

            /**
             * If neither flag is set, or no active path accepts the arguments, control leaves
             * compiled code and specializes. Example: with state 0b01 and a callee that is not a
             * PFunction, the cache loop is skipped, the bit-1 test fails, and executeAndSpecialize
             * then installs the generic path.
             */
            @Override
            @ExplodeLoop
            Object executeImpl(VirtualFrame frameValue, Node inliningTarget, Object inCallee, Object inSelf, Object inNativeWrapper) {
                int stateValue = state.get(inliningTarget);
                if ((stateValue & 0b11) != 0) {
                    // bit 0: cached PFunction specialization
                    if ((stateValue & 0b1) != 0 && inCallee instanceof PFunction) {
                        PFunction boundCallee = (PFunction) inCallee;
                        // Entries are only added while isSingleContext() holds; this assertion
                        // checks that the answer has not changed since.
                        assert DSLSupport.assertIdempotence(isSingleContext());
                        CachedPFunctionData cachedPFunctionData_ = cachedPFunctionCache.get(inliningTarget);
                        // @ExplodeLoop unrolls this walk in compiled code; the list length is
                        // bounded by the depth limit checked when entries are added.
                        while (cachedPFunctionData_ != null) {
                            // Any entry met with an invalidated assumption stops the walk, even
                            // one for a different callee: it is unlinked and the call is redone
                            // through executeAndSpecialize, which may cache the callee again under
                            // a fresh assumption.
                            if (!Assumption.isValidAssumption(cachedPFunctionData_.assumption)) {
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                removeCachedPFunction(inliningTarget, cachedPFunctionData_);
                                return executeAndSpecialize(frameValue, inliningTarget, boundCallee, inSelf, inNativeWrapper);
                            }
                            // Identity comparison, so each entry matches exactly one PFunction
                            // object.
                            if (boundCallee == cachedPFunctionData_.cachedCallee) {
                                assert DSLSupport.assertIdempotence(PythonSlotDispatcherNodeBase.isSimpleSignature(cachedPFunctionData_.cachedCallee, 1));
                                return UnaryPythonSlotDispatcherNode.doCachedPFunction(frameValue, cachedPFunctionData_, boundCallee, inSelf, inNativeWrapper, cachedPFunctionData_.cachedCallee,
                                                cachedPFunctionData_.callNode, INLINED_CACHED_PFUNCTION_INVOKE_);
                            }
                            cachedPFunctionData_ = cachedPFunctionData_.next;
                        }
                    }
                    // bit 1: generic specialization
                    if ((stateValue & 0b10) != 0) {
                        // A set bit 1 with a null call node falls through to respecialization
                        // instead of calling.
                        CallNode callNode = genericCallNode.get(inliningTarget);
                        if (callNode != null) {
                            assert InlineSupport.validate(inliningTarget, state, genericBindDescriptorNodeRef);
                            return UnaryPythonSlotDispatcherNode.doGeneric(frameValue, inliningTarget, inCallee, inSelf, inNativeWrapper, this.genericBindDescriptorNode,
                                            callNode);
                        }
                    }
                }
                // Reached when no path accepted the arguments; compiled code is discarded because
                // the state is about to change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, inCallee, inSelf, inNativeWrapper);
            }

            /**
             * Runs in the interpreter. It first looks for or adds a cache entry for a PFunction
             * callee; otherwise it installs the generic path, which from then on excludes the
             * cached one. Both branches also perform the call and return its result.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, Object inCallee, Object inSelf, Object inNativeWrapper) {
                int stateValue = state.get(inliningTarget);
                // The cache is tried only while the generic bit is clear, the callee is a
                // PFunction and the code runs in a single context; in any other case control goes
                // straight to the generic block.
                if ((stateValue & 0b10) == 0 && inCallee instanceof PFunction && isSingleContext()) {
                    PFunction boundCallee;
                    boundCallee = (PFunction) inCallee;
                    // restarts when the cache was changed concurrently
                    retry: while (true) {
                        // Counts every entry passed over, stale or for another callee, so the
                        // depth limit covers them all.
                        int cachePFunctionCount_ = 0;
                        // Volatile read of the head; the later compareAndSet succeeds only if the
                        // head is still this same object.
                        CachedPFunctionData cachedPFunctionData_ = cachedPFunctionCache.getVolatile(inliningTarget);
                        CachedPFunctionData cachedPFunctionData__ = cachedPFunctionData_;
                        while (true) {
                            if (cachedPFunctionData__ != null) {
                                // Entry for another callee: count it and move on.
                                if (boundCallee != cachedPFunctionData__.cachedCallee) {
                                    cachePFunctionCount_++;
                                    cachedPFunctionData__ = cachedPFunctionData__.next;
                                    continue;
                                }
                                assert DSLSupport.assertIdempotence(PythonSlotDispatcherNodeBase.isSimpleSignature(cachedPFunctionData__.cachedCallee, 1));
                                // Same callee but its assumption was invalidated: skip and keep
                                // counting. If nothing later matches, a new entry is prepended,
                                // and the stale one stays until a fast-path walk removes it.
                                if (!Assumption.isValidAssumption(cachedPFunctionData__.assumption)) {
                                    cachePFunctionCount_++;
                                    cachedPFunctionData__ = cachedPFunctionData__.next;
                                    continue;
                                }
                            }
                            // Null here means the walk found no valid entry for this callee.
                            if (cachedPFunctionData__ == null) {
                                PFunction cachedCallee = boundCallee;
                                if (PythonSlotDispatcherNodeBase.isSimpleSignature(cachedCallee, 1)) {
                                    Assumption assumption = cachedCallee.getCodeStableAssumption();
                                    // Example: with a depth limit of 3 and three entries already
                                    // present, the count is 3, 3 < 3 fails, no entry is made and
                                    // the call goes generic. The same happens when the signature
                                    // check fails or the code-stable assumption is already
                                    // invalid.
                                    if (Assumption.isValidAssumption(assumption) && cachePFunctionCount_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                        // Prepended: the new entry's next is the head read above,
                                        // so existing entries are shared rather than copied.
                                        cachedPFunctionData__ = inliningTarget.insert(new CachedPFunctionData(cachedPFunctionData_));
                                        cachedPFunctionData__.cachedCallee = cachedCallee;
                                        // The direct call node becomes a child of the entry before
                                        // the entry is published.
                                        DirectCallNode directCallNode = cachedPFunctionData__.insert(CallDispatchers.createDirectCallNodeFor(boundCallee));
                                        cachedPFunctionData__.callNode = Objects.requireNonNull(directCallNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        cachedPFunctionData__.assumption = assumption;
                                        // Another thread changed the head meanwhile: this break
                                        // ends only the inner loop, so the outer retry loop
                                        // rereads the head and this entry is dropped.
                                        if (!cachedPFunctionCache.compareAndSet(inliningTarget, cachedPFunctionData_, cachedPFunctionData__)) {
                                            break;
                                        }
                                        // Bit 0 is set only after the entry is in the list,
                                        // because executeImpl walks the list whenever it sees that
                                        // bit.
                                        stateValue = stateValue | 0b1;
                                        state.set(inliningTarget, stateValue);
                                    }
                                }
                            }
                            // Either a valid existing entry or the one just added; the call goes
                            // through its direct call node.
                            if (cachedPFunctionData__ != null) {
                                return UnaryPythonSlotDispatcherNode.doCachedPFunction(frameValue, cachedPFunctionData__, boundCallee,
                                                inSelf, inNativeWrapper, cachedPFunctionData__.cachedCallee, cachedPFunctionData__.callNode, INLINED_CACHED_PFUNCTION_INVOKE_);
                            }
                            // No entry found and none added: leave both loops for the generic
                            // block.
                            break retry;
                        }
                    }
                }

                {
                    // Generic path: the new CallNode becomes a child of the host.
                    CallNode callNode = inliningTarget.insert(CallNode.create());
                    callNode = Objects.requireNonNull(callNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the CallNode's construction and adoption before its reference is
                    // stored, so a thread that reads the reference sees a complete node.
                    VarHandle.storeStoreFence();
                    genericCallNode.set(inliningTarget, callNode);
                    // Dropping the list and clearing bit 0 lets the generic path replace the
                    // cached one: for example, state 0b01 becomes 0b10 with bits 2 to 6 unchanged,
                    // and from then on executeImpl sends every callee to doGeneric.
                    cachedPFunctionCache.set(inliningTarget, null);
                    stateValue = (stateValue & ~0b1);
                    stateValue = stateValue | 0b10;
                    state.set(inliningTarget, stateValue);
                    assert InlineSupport.validate(inliningTarget, state, genericBindDescriptorNodeRef);
                    return UnaryPythonSlotDispatcherNode.doGeneric(frameValue, inliningTarget, inCallee, inSelf, inNativeWrapper, this.genericBindDescriptorNode,
                                    callNode);
                }
            }

            /**
             * Unlinks one entry through compareAndSet retries. Removing the head publishes
             * head.next; removing a later entry publishes a rebuilt prefix returned by remove. If
             * the entry is no longer in the list, cur ends null and the loop stops without
             * writing; if the head changed before the compareAndSet, the walk is repeated on the
             * new list.
             */
            void removeCachedPFunction(Node inliningTarget, CachedPFunctionData toRemove) {
                CachedPFunctionData cur;
                CachedPFunctionData original;
                CachedPFunctionData upd;
                do {
                    upd = null;
                    cur = cachedPFunctionCache.get(inliningTarget);
                    original = cur;
                    while (cur != null) {
                        if (cur == toRemove) {
                            if (cur == original) {
                                upd = original.next;
                            } else {
                                upd = original.remove(inliningTarget, toRemove);
                            }
                            break;
                        } else {
                            cur = cur.next;
                        }
                    }
                } while (cur != null && !cachedPFunctionCache.compareAndSet(inliningTarget, original, upd));
            }
        }

        /**
         * One cache entry: the callee it matches, the DirectCallNode that calls it, the
         * code-stable assumption captured when it was added, and storage for the shared invoke
         * node. Removal builds copies rather than changing next on a published entry.
         */
        @GeneratedBy(UnaryPythonSlotDispatcherNode.class)
        @DenyReplace
        private static final class CachedPFunctionData extends Node implements SpecializationDataNode {

            @Child CachedPFunctionData next;
            /**
             * Bits 0 to 2 are used by the shared FunctionDirectInvokeNode through the factory's
             * static updater.
             */
            @CompilationFinal @UnsafeAccessedField private int cachedPFunction_state_0_;
            @CompilationFinal PFunction cachedCallee;
            @Child DirectCallNode callNode;
            /**
             * Taken from cachedCallee.getCodeStableAssumption() when the entry was made; once it
             * is invalid, the next fast-path walk removes the entry.
             */
            @CompilationFinal Assumption assumption;
            /**
             * Child slot for the shared invoke node; remove carries it over into the copy.
             */
            @Child @UnsafeAccessedField private Node cachedPFunction_invoke__field1_;

            CachedPFunctionData(CachedPFunctionData next) {
                this.next = next;
            }

            /**
             * Returns a copy of this entry whose tail lacks toRemove, recursing along the list
             * until the entry just before it. Example: with A→B→C, A.remove(t, B) gives A'→C, and
             * A.remove(t, C) gives A'→B'→null. Entries after the removed one are shared, not
             * copied.
             */
            CachedPFunctionData remove(Node inliningTarget, CachedPFunctionData toRemove) {
                CachedPFunctionData newNext = this.next;
                if (newNext != null) {
                    if (toRemove == newNext) {
                        newNext = newNext.next;
                    } else {
                        newNext = newNext.remove(this, toRemove);
                    }
                }
                // The copy takes over the callee, call node, invoke slot and assumption,
                // reinserting the node children under the copy.
                CachedPFunctionData cpy = inliningTarget.insert(new CachedPFunctionData(newNext));
                cpy.cachedCallee = this.cachedCallee;
                cpy.callNode = cpy.insert(this.callNode);
                cpy.cachedPFunction_invoke__field1_ = cpy.insert(this.cachedPFunction_invoke__field1_);
                cpy.assumption = this.assumption;
                return cpy;
            }

            /**
             * Private lookup so the static StateField and ReferenceField in the factory can reach
             * this class's private fields.
             */
            private static Lookup lookup() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Keeps no state and caches nothing; every call binds and calls through uncached helper
         * nodes.
         */
        @GeneratedBy(UnaryPythonSlotDispatcherNode.class)
        @DenyReplace
        private static final class Uncached extends UnaryPythonSlotDispatcherNode implements UnadoptableNode {

            @Override
            Object executeImpl(VirtualFrame frameValue, Node inliningTarget, Object inCallee, Object inSelf, Object inNativeWrapper) {
                return UnaryPythonSlotDispatcherNode.doGeneric(frameValue, inliningTarget, inCallee, inSelf, inNativeWrapper, MaybeBindDescriptorNodeGen.getUncached(),
                                CallNode.getUncached());
            }
        }
    }

    /**
     * Same scheme as the one-argument factory for a dispatcher taking two operands plus a swapped
     * flag; callees are checked with isSimpleSignature at arity 2.
     */
    @GeneratedBy(BinaryPythonSlotDispatcherNode.class)
    @SuppressWarnings("javadoc")
    static final class BinaryPythonSlotDispatcherNodeGen {

        /**
         * Updater for the int state in this factory's own CachedPFunctionData class, reached
         * through its private lookup.
         */
        private static final StateField CACHED_PFUNCTION_BINARY_PYTHON_SLOT_DISPATCHER_NODE_CACHED_PFUNCTION_STATE_0_UPDATER = StateField.create(
                        CachedPFunctionData.lookup(), "cachedPFunction_state_0_");
        /**
         * Shared invoke node that works on each entry's bits 0 to 2 and its invoke slot, so every
         * entry is passed along with it.
         */
        private static final FunctionDirectInvokeNode INLINED_CACHED_PFUNCTION_INVOKE_ = FunctionDirectInvokeNodeGen.inline(InlineTarget.create(FunctionDirectInvokeNode.class,
                        CACHED_PFUNCTION_BINARY_PYTHON_SLOT_DISPATCHER_NODE_CACHED_PFUNCTION_STATE_0_UPDATER.subUpdater(0, 3), ReferenceField.create(
                                        CachedPFunctionData.lookup(),
                                        "cachedPFunction_invoke__field1_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Same layout as the one-argument inline(): 7 state bits, then the cache list,
         * bind-descriptor node and generic CallNode at reference indices 1 to 3.
         */
        @NeverDefault
        public static BinaryPythonSlotDispatcherNode inline(@RequiredField(bits = 7, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @NeverDefault
        public static BinaryPythonSlotDispatcherNode getUncached() {
            return UNCACHED;
        }

        /**
         * Accesses the host's fields through inliningTarget; only the accessors are stored here.
         */
        @GeneratedBy(BinaryPythonSlotDispatcherNode.class)
        @DenyReplace
        private static final class Inlined extends BinaryPythonSlotDispatcherNode implements UnadoptableNode {

            /**
             * Bits 0 and 1 are the cached and generic flags; bits 2 to 6 are passed to the
             * bind-descriptor node.
             */
            private final StateField state;
            private final ReferenceField<CachedPFunctionData> cachedPFunctionCache;
            private final ReferenceField<Node> genericBindDescriptorNodeRef;
            private final ReferenceField<CallNode> genericCallNode;
            private final MaybeBindDescriptorNode genericBindDescriptorNode;

            private Inlined(InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(BinaryPythonSlotDispatcherNode.class);
                // 7 bits, of which bits 2 to 6 are sliced off below.
                this.state = target.getState(0, 7);
                this.cachedPFunctionCache = target.getReference(1, CachedPFunctionData.class);
                this.genericBindDescriptorNodeRef = target.getReference(2, Node.class);
                this.genericCallNode = target.getReference(3, CallNode.class);
                // Offset 2, width 5 keeps the bind-descriptor bits clear of the two flags changed
                // in executeAndSpecialize.
                this.genericBindDescriptorNode = MaybeBindDescriptorNodeGen.inline(InlineTarget.create(
                                MaybeBindDescriptorNode.class,
                                state.subUpdater(2, 5), genericBindDescriptorNodeRef));
            }

            /**
             * inL, inR and inSwapped pass through unchanged to doCachedPFunction or doGeneric;
             * only inCallee and the state decide the path.
             */
            @Override
            @ExplodeLoop
            Object executeImpl(VirtualFrame frameValue, Node inliningTarget, Object inCallee, Object inSelf, Object inL, Object inR, boolean inSwapped) {
                int stateValue = state.get(inliningTarget);
                if ((stateValue & 0b11) != 0) {
                    // bit 0: cached PFunction specialization
                    if ((stateValue & 0b1) != 0 && inCallee instanceof PFunction) {
                        PFunction boundCallee = (PFunction) inCallee;
                        // Entries exist only if isSingleContext() held when they were added.
                        assert DSLSupport.assertIdempotence(isSingleContext());
                        CachedPFunctionData cachedPFunctionData_ = cachedPFunctionCache.get(inliningTarget);
                        while (cachedPFunctionData_ != null) {
                            // A stale entry anywhere in the walk, whatever its callee, is unlinked
                            // and the call redone in the interpreter.
                            if (!Assumption.isValidAssumption(cachedPFunctionData_.assumption)) {
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                removeCachedPFunction(inliningTarget, cachedPFunctionData_);
                                return executeAndSpecialize(frameValue, inliningTarget, boundCallee, inSelf, inL, inR, inSwapped);
                            }
                            // Identity match on the PFunction object; entries were admitted only
                            // for arity 2.
                            if (boundCallee == cachedPFunctionData_.cachedCallee) {
                                assert DSLSupport.assertIdempotence(PythonSlotDispatcherNodeBase.isSimpleSignature(cachedPFunctionData_.cachedCallee, 2));
                                return BinaryPythonSlotDispatcherNode.doCachedPFunction(frameValue, cachedPFunctionData_, boundCallee, inSelf, inL, inR, inSwapped,
                                                cachedPFunctionData_.cachedCallee,
                                                cachedPFunctionData_.callNode, INLINED_CACHED_PFUNCTION_INVOKE_);
                            }
                            cachedPFunctionData_ = cachedPFunctionData_.next;
                        }
                    }
                    // bit 1: generic specialization
                    if ((stateValue & 0b10) != 0) {
                        // Bit 1 with a null node falls through to respecialization.
                        CallNode callNode = genericCallNode.get(inliningTarget);
                        if (callNode != null) {
                            assert InlineSupport.validate(inliningTarget, state, genericBindDescriptorNodeRef);
                            return BinaryPythonSlotDispatcherNode.doGeneric(frameValue, inliningTarget, inCallee, inSelf, inL, inR, inSwapped, this.genericBindDescriptorNode, callNode);
                        }
                    }
                }
                // No path applied; compiled code is dropped before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, inCallee, inSelf, inL, inR, inSwapped);
            }

            /**
             * Tries to reuse or add a cache entry for a PFunction callee at arity 2, otherwise
             * installs the generic path; either way it performs the call with all operands and the
             * swapped flag.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, Object inCallee, Object inSelf, Object inL, Object inR, boolean inSwapped) {
                int stateValue = state.get(inliningTarget);
                // Once bit 1 is set, the cache is never tried again at this site.
                if ((stateValue & 0b10) == 0 && inCallee instanceof PFunction && isSingleContext()) {
                    PFunction boundCallee;
                    boundCallee = (PFunction) inCallee;
                    // restarts when the cache was changed concurrently
                    retry: while (true) {
                        // Stale entries and entries for other callees all count toward the depth
                        // limit.
                        int cachePFunctionCount_ = 0;
                        // The head read here is both the next of any new entry and the expected
                        // value for compareAndSet.
                        CachedPFunctionData cachedPFunctionData_ = cachedPFunctionCache.getVolatile(inliningTarget);
                        CachedPFunctionData cachedPFunctionData__ = cachedPFunctionData_;
                        while (true) {
                            if (cachedPFunctionData__ != null) {
                                // Another callee: count and continue.
                                if (boundCallee != cachedPFunctionData__.cachedCallee) {
                                    cachePFunctionCount_++;
                                    cachedPFunctionData__ = cachedPFunctionData__.next;
                                    continue;
                                }
                                assert DSLSupport.assertIdempotence(PythonSlotDispatcherNodeBase.isSimpleSignature(cachedPFunctionData__.cachedCallee, 2));
                                // Matching callee with an invalid assumption is skipped, not
                                // reused; a new entry may be prepended beside it.
                                if (!Assumption.isValidAssumption(cachedPFunctionData__.assumption)) {
                                    cachePFunctionCount_++;
                                    cachedPFunctionData__ = cachedPFunctionData__.next;
                                    continue;
                                }
                            }
                            if (cachedPFunctionData__ == null) {
                                PFunction cachedCallee = boundCallee;
                                // Only callees passing isSimpleSignature at arity 2 are cached;
                                // others go generic.
                                if (PythonSlotDispatcherNodeBase.isSimpleSignature(cachedCallee, 2)) {
                                    Assumption assumption = cachedCallee.getCodeStableAssumption();
                                    // With a limit of 2 and two entries present, 2 < 2 fails and
                                    // this call goes generic, as does a callee whose assumption is
                                    // already invalid.
                                    if (Assumption.isValidAssumption(assumption) && cachePFunctionCount_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                        // New entry goes in front of the current head.
                                        cachedPFunctionData__ = inliningTarget.insert(new CachedPFunctionData(cachedPFunctionData_));
                                        cachedPFunctionData__.cachedCallee = cachedCallee;
                                        DirectCallNode directCallNode = cachedPFunctionData__.insert(CallDispatchers.createDirectCallNodeFor(boundCallee));
                                        cachedPFunctionData__.callNode = Objects.requireNonNull(directCallNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        cachedPFunctionData__.assumption = assumption;
                                        // A concurrent change makes this fail; the inner loop ends
                                        // and the outer loop retries from the new head.
                                        if (!cachedPFunctionCache.compareAndSet(inliningTarget, cachedPFunctionData_, cachedPFunctionData__)) {
                                            break;
                                        }
                                        // Bit 0 is set after the entry is reachable from the list
                                        // head.
                                        stateValue = stateValue | 0b1;
                                        state.set(inliningTarget, stateValue);
                                    }
                                }
                            }
                            if (cachedPFunctionData__ != null) {
                                return BinaryPythonSlotDispatcherNode.doCachedPFunction(frameValue, cachedPFunctionData__, boundCallee,
                                                inSelf, inL, inR, inSwapped, cachedPFunctionData__.cachedCallee, cachedPFunctionData__.callNode, INLINED_CACHED_PFUNCTION_INVOKE_);
                            }
                            // Nothing cached: fall through to the generic block.
                            break retry;
                        }
                    }
                }

                {
                    // Generic path: a CallNode adopted by the host.
                    CallNode callNode = inliningTarget.insert(CallNode.create());
                    callNode = Objects.requireNonNull(callNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence keeps the CallNode's initialization ahead of the store of its
                    // reference.
                    VarHandle.storeStoreFence();
                    genericCallNode.set(inliningTarget, callNode);
                    // Clearing the list and bit 0 while setting bit 1 leaves only the generic path
                    // active; bits 2 to 6 are untouched.
                    cachedPFunctionCache.set(inliningTarget, null);
                    stateValue = (stateValue & ~0b1);
                    stateValue = stateValue | 0b10;
                    state.set(inliningTarget, stateValue);
                    assert InlineSupport.validate(inliningTarget, state, genericBindDescriptorNodeRef);
                    return BinaryPythonSlotDispatcherNode.doGeneric(frameValue, inliningTarget, inCallee, inSelf, inL, inR, inSwapped, this.genericBindDescriptorNode, callNode);
                }
            }

            /**
             * Same compareAndSet loop as for one argument: head removal publishes head.next, inner
             * removal publishes a rebuilt prefix, and an entry already gone ends the loop without
             * a write.
             */
            void removeCachedPFunction(Node inliningTarget, CachedPFunctionData toRemove) {
                CachedPFunctionData cur;
                CachedPFunctionData original;
                CachedPFunctionData upd;
                do {
                    upd = null;
                    cur = cachedPFunctionCache.get(inliningTarget);
                    original = cur;
                    while (cur != null) {
                        if (cur == toRemove) {
                            if (cur == original) {
                                upd = original.next;
                            } else {
                                upd = original.remove(inliningTarget, toRemove);
                            }
                            break;
                        } else {
                            cur = cur.next;
                        }
                    }
                } while (cur != null && !cachedPFunctionCache.compareAndSet(inliningTarget, original, upd));
            }
        }

        /**
         * Entry of this factory's cache list; removal rebuilds the entries in front of the removed
         * one instead of changing next.
         */
        @GeneratedBy(BinaryPythonSlotDispatcherNode.class)
        @DenyReplace
        private static final class CachedPFunctionData extends Node implements SpecializationDataNode {

            @Child CachedPFunctionData next;
            /**
             * Bits 0 to 2 used by the shared invoke node.
             */
            @CompilationFinal @UnsafeAccessedField private int cachedPFunction_state_0_;
            @CompilationFinal PFunction cachedCallee;
            @Child DirectCallNode callNode;
            /**
             * Captured from the callee when the entry was made; invalidation leads to removal on
             * the next fast-path walk.
             */
            @CompilationFinal Assumption assumption;
            @Child @UnsafeAccessedField private Node cachedPFunction_invoke__field1_;

            CachedPFunctionData(CachedPFunctionData next) {
                this.next = next;
            }

            /**
             * Copies the prefix up to the entry before toRemove and shares the rest. Example: in
             * A→B, A.remove(t, B) gives A' with next null.
             */
            CachedPFunctionData remove(Node inliningTarget, CachedPFunctionData toRemove) {
                CachedPFunctionData newNext = this.next;
                if (newNext != null) {
                    if (toRemove == newNext) {
                        newNext = newNext.next;
                    } else {
                        newNext = newNext.remove(this, toRemove);
                    }
                }
                // Copy keeps callee, call node, invoke slot and assumption.
                CachedPFunctionData cpy = inliningTarget.insert(new CachedPFunctionData(newNext));
                cpy.cachedCallee = this.cachedCallee;
                cpy.callNode = cpy.insert(this.callNode);
                cpy.cachedPFunction_invoke__field1_ = cpy.insert(this.cachedPFunction_invoke__field1_);
                cpy.assumption = this.assumption;
                return cpy;
            }

            /**
             * Private lookup used by the static field updaters above.
             */
            private static Lookup lookup() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Stateless variant: binding and calling go through uncached helpers with all operands
         * passed on.
         */
        @GeneratedBy(BinaryPythonSlotDispatcherNode.class)
        @DenyReplace
        private static final class Uncached extends BinaryPythonSlotDispatcherNode implements UnadoptableNode {

            @Override
            Object executeImpl(VirtualFrame frameValue, Node inliningTarget, Object inCallee, Object inSelf, Object inL, Object inR, boolean inSwapped) {
                return BinaryPythonSlotDispatcherNode.doGeneric(frameValue, inliningTarget, inCallee, inSelf, inL, inR, inSwapped, MaybeBindDescriptorNodeGen.getUncached(),
                                CallNode.getUncached());
            }
        }
    }

    /**
     * Same scheme again for a dispatcher taking three arguments inA, inB and inC; callees are
     * checked with isSimpleSignature at arity 3.
     */
    @GeneratedBy(TernaryPythonSlotDispatcherNode.class)
    @SuppressWarnings("javadoc")
    static final class TernaryPythonSlotDispatcherNodeGen {

        /**
         * Updater for the int state in this factory's CachedPFunctionData, through its private
         * lookup.
         */
        private static final StateField CACHED_PFUNCTION_TERNARY_PYTHON_SLOT_DISPATCHER_NODE_CACHED_PFUNCTION_STATE_0_UPDATER = StateField.create(
                        CachedPFunctionData.lookup(), "cachedPFunction_state_0_");
        /**
         * Invoke node shared by all entries; it works on each entry's bits 0 to 2 and invoke slot.
         */
        private static final FunctionDirectInvokeNode INLINED_CACHED_PFUNCTION_INVOKE_ = FunctionDirectInvokeNodeGen.inline(InlineTarget.create(FunctionDirectInvokeNode.class,
                        CACHED_PFUNCTION_TERNARY_PYTHON_SLOT_DISPATCHER_NODE_CACHED_PFUNCTION_STATE_0_UPDATER.subUpdater(0, 3), ReferenceField.create(
                                        CachedPFunctionData.lookup(),
                                        "cachedPFunction_invoke__field1_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Host must provide a 7-bit state field and three reference fields, read as indices 0 to 3
         * in Inlined's constructor.
         */
        @NeverDefault
        public static TernaryPythonSlotDispatcherNode inline(@RequiredField(bits = 7, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @NeverDefault
        public static TernaryPythonSlotDispatcherNode getUncached() {
            return UNCACHED;
        }

        /**
         * Works on the host's fields through inliningTarget; holds only accessors.
         */
        @GeneratedBy(TernaryPythonSlotDispatcherNode.class)
        @DenyReplace
        private static final class Inlined extends TernaryPythonSlotDispatcherNode implements UnadoptableNode {

            /**
             * Bit 0 cached flag, bit 1 generic flag, bits 2 to 6 owned by the bind-descriptor
             * node.
             */
            private final StateField state;
            private final ReferenceField<CachedPFunctionData> cachedPFunctionCache;
            private final ReferenceField<Node> genericBindDescriptorNodeRef;
            private final ReferenceField<CallNode> genericCallNode;
            private final MaybeBindDescriptorNode genericBindDescriptorNode;

            private Inlined(InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(TernaryPythonSlotDispatcherNode.class);
                // Seven bits in total, split between the flags and the bind-descriptor node.
                this.state = target.getState(0, 7);
                this.cachedPFunctionCache = target.getReference(1, CachedPFunctionData.class);
                this.genericBindDescriptorNodeRef = target.getReference(2, Node.class);
                this.genericCallNode = target.getReference(3, CallNode.class);
                // Offset 2, width 5: the bind-descriptor bits stay clear of the flags.
                this.genericBindDescriptorNode = MaybeBindDescriptorNodeGen.inline(InlineTarget.create(
                                MaybeBindDescriptorNode.class,
                                state.subUpdater(2, 5), genericBindDescriptorNodeRef));
            }

            /**
             * The three arguments pass through unchanged; inCallee and the state alone pick the
             * path.
             */
            @Override
            @ExplodeLoop
            Object executeImpl(VirtualFrame frameValue, Node inliningTarget, Object inCallee, Object inSelf, Object inA, Object inB, Object inC) {
                int stateValue = state.get(inliningTarget);
                if ((stateValue & 0b11) != 0) {
                    // bit 0: cached PFunction specialization
                    if ((stateValue & 0b1) != 0 && inCallee instanceof PFunction) {
                        PFunction boundCallee = (PFunction) inCallee;
                        // Checks that the single-context answer that allowed caching still holds.
                        assert DSLSupport.assertIdempotence(isSingleContext());
                        CachedPFunctionData cachedPFunctionData_ = cachedPFunctionCache.get(inliningTarget);
                        while (cachedPFunctionData_ != null) {
                            // A stale entry anywhere in the list triggers removal and a
                            // respecialized call.
                            if (!Assumption.isValidAssumption(cachedPFunctionData_.assumption)) {
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                removeCachedPFunction(inliningTarget, cachedPFunctionData_);
                                return executeAndSpecialize(frameValue, inliningTarget, boundCallee, inSelf, inA, inB, inC);
                            }
                            // Identity match; entries exist only for callees accepted at arity 3.
                            if (boundCallee == cachedPFunctionData_.cachedCallee) {
                                assert DSLSupport.assertIdempotence(PythonSlotDispatcherNodeBase.isSimpleSignature(cachedPFunctionData_.cachedCallee, 3));
                                return TernaryPythonSlotDispatcherNode.doCachedPFunction(frameValue, cachedPFunctionData_, boundCallee, inSelf, inA, inB, inC,
                                                cachedPFunctionData_.cachedCallee, cachedPFunctionData_.callNode,
                                                INLINED_CACHED_PFUNCTION_INVOKE_);
                            }
                            cachedPFunctionData_ = cachedPFunctionData_.next;
                        }
                    }
                    // bit 1: generic specialization
                    if ((stateValue & 0b10) != 0) {
                        // A set generic bit with no node yet falls through to respecialization.
                        CallNode callNode = genericCallNode.get(inliningTarget);
                        if (callNode != null) {
                            assert InlineSupport.validate(inliningTarget, state, genericBindDescriptorNodeRef);
                            return TernaryPythonSlotDispatcherNode.doGeneric(frameValue, inliningTarget, inCallee, inSelf, inA, inB, inC, this.genericBindDescriptorNode, callNode);
                        }
                    }
                }
                // No path applied; leave compiled code before changing state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, inCallee, inSelf, inA, inB, inC);
            }

            /**
             * Reuses or adds a cache entry for a PFunction callee at arity 3, or else installs the
             * generic path, then performs the call.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, Object inCallee, Object inSelf, Object inA, Object inB, Object inC) {
                int stateValue = state.get(inliningTarget);
                // Cached path only while the generic bit is clear, the callee is a PFunction and
                // the context is single.
                if ((stateValue & 0b10) == 0 && inCallee instanceof PFunction && isSingleContext()) {
                    PFunction boundCallee;
                    boundCallee = (PFunction) inCallee;
                    // restarts when the cache was changed concurrently
                    retry: while (true) {
                        // Every entry passed over counts toward the depth limit.
                        int cachePFunctionCount_ = 0;
                        CachedPFunctionData cachedPFunctionData_ = cachedPFunctionCache.getVolatile(inliningTarget);
                        CachedPFunctionData cachedPFunctionData__ = cachedPFunctionData_;
                        while (true) {
                            if (cachedPFunctionData__ != null) {
                                // Different callee: count and continue.
                                if (boundCallee != cachedPFunctionData__.cachedCallee) {
                                    cachePFunctionCount_++;
                                    cachedPFunctionData__ = cachedPFunctionData__.next;
                                    continue;
                                }
                                assert DSLSupport.assertIdempotence(PythonSlotDispatcherNodeBase.isSimpleSignature(cachedPFunctionData__.cachedCallee, 3));
                                // Same callee with an invalidated assumption: skip it and keep
                                // counting.
                                if (!Assumption.isValidAssumption(cachedPFunctionData__.assumption)) {
                                    cachePFunctionCount_++;
                                    cachedPFunctionData__ = cachedPFunctionData__.next;
                                    continue;
                                }
                            }
                            if (cachedPFunctionData__ == null) {
                                PFunction cachedCallee = boundCallee;
                                // Only callees accepted at arity 3 are cached.
                                if (PythonSlotDispatcherNodeBase.isSimpleSignature(cachedCallee, 3)) {
                                    Assumption assumption = cachedCallee.getCodeStableAssumption();
                                    // Example: limit 3, three entries passed over, 3 < 3 fails and
                                    // the call goes generic; an already invalid assumption also
                                    // blocks caching.
                                    if (Assumption.isValidAssumption(assumption) && cachePFunctionCount_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                        // Prepended in front of the head read above, sharing the
                                        // rest of the list.
                                        cachedPFunctionData__ = inliningTarget.insert(new CachedPFunctionData(cachedPFunctionData_));
                                        cachedPFunctionData__.cachedCallee = cachedCallee;
                                        DirectCallNode directCallNode = cachedPFunctionData__.insert(CallDispatchers.createDirectCallNodeFor(boundCallee));
                                        cachedPFunctionData__.callNode = Objects.requireNonNull(directCallNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        cachedPFunctionData__.assumption = assumption;
                                        // Lost race on the head: restart through the outer retry
                                        // loop, dropping this entry.
                                        if (!cachedPFunctionCache.compareAndSet(inliningTarget, cachedPFunctionData_, cachedPFunctionData__)) {
                                            break;
                                        }
                                        // Bit 0 set once the entry is reachable from the list
                                        // head.
                                        stateValue = stateValue | 0b1;
                                        state.set(inliningTarget, stateValue);
                                    }
                                }
                            }
                            // Call through the found or newly added entry.
                            if (cachedPFunctionData__ != null) {
                                return TernaryPythonSlotDispatcherNode.doCachedPFunction(frameValue, cachedPFunctionData__, boundCallee, inSelf, inA, inB, inC,
                                                cachedPFunctionData__.cachedCallee, cachedPFunctionData__.callNode, INLINED_CACHED_PFUNCTION_INVOKE_);
                            }
                            // Nothing cached: go to the generic block.
                            break retry;
                        }
                    }
                }

                {
                    // Generic path: CallNode adopted by the host.
                    CallNode callNode = inliningTarget.insert(CallNode.create());
                    callNode = Objects.requireNonNull(callNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Ensures the CallNode is fully set up before its reference becomes visible.
                    VarHandle.storeStoreFence();
                    genericCallNode.set(inliningTarget, callNode);
                    // Drop the list and bit 0, set bit 1: the generic path replaces the cached one
                    // for all later calls.
                    cachedPFunctionCache.set(inliningTarget, null);
                    stateValue = (stateValue & ~0b1);
                    stateValue = stateValue | 0b10;
                    state.set(inliningTarget, stateValue);
                    assert InlineSupport.validate(inliningTarget, state, genericBindDescriptorNodeRef);
                    return TernaryPythonSlotDispatcherNode.doGeneric(frameValue, inliningTarget, inCallee, inSelf, inA, inB, inC, this.genericBindDescriptorNode, callNode);
                }
            }

            /**
             * Removes one entry by compareAndSet on the head, retrying when the head changed and
             * stopping without a write when the entry is already gone.
             */
            void removeCachedPFunction(Node inliningTarget, CachedPFunctionData toRemove) {
                CachedPFunctionData cur;
                CachedPFunctionData original;
                CachedPFunctionData upd;
                do {
                    upd = null;
                    cur = cachedPFunctionCache.get(inliningTarget);
                    original = cur;
                    while (cur != null) {
                        if (cur == toRemove) {
                            if (cur == original) {
                                upd = original.next;
                            } else {
                                upd = original.remove(inliningTarget, toRemove);
                            }
                            break;
                        } else {
                            cur = cur.next;
                        }
                    }
                } while (cur != null && !cachedPFunctionCache.compareAndSet(inliningTarget, original, upd));
            }
        }

        /**
         * Entry of the three-argument cache list; entries in front of a removed one are replaced
         * by copies.
         */
        @GeneratedBy(TernaryPythonSlotDispatcherNode.class)
        @DenyReplace
        private static final class CachedPFunctionData extends Node implements SpecializationDataNode {

            @Child CachedPFunctionData next;
            /**
             * Bits 0 to 2 used by the shared invoke node.
             */
            @CompilationFinal @UnsafeAccessedField private int cachedPFunction_state_0_;
            @CompilationFinal PFunction cachedCallee;
            @Child DirectCallNode callNode;
            /**
             * Code-stable assumption of the callee when cached; once invalid, the entry is
             * removed.
             */
            @CompilationFinal Assumption assumption;
            @Child @UnsafeAccessedField private Node cachedPFunction_invoke__field1_;

            CachedPFunctionData(CachedPFunctionData next) {
                this.next = next;
            }

            /**
             * Copies entries up to the one before toRemove and shares the rest. Example: in A→B→C,
             * A.remove(t, C) gives A'→B'→null.
             */
            CachedPFunctionData remove(Node inliningTarget, CachedPFunctionData toRemove) {
                CachedPFunctionData newNext = this.next;
                if (newNext != null) {
                    if (toRemove == newNext) {
                        newNext = newNext.next;
                    } else {
                        newNext = newNext.remove(this, toRemove);
                    }
                }
                // Copy carries over callee, call node, invoke slot and assumption.
                CachedPFunctionData cpy = inliningTarget.insert(new CachedPFunctionData(newNext));
                cpy.cachedCallee = this.cachedCallee;
                cpy.callNode = cpy.insert(this.callNode);
                cpy.cachedPFunction_invoke__field1_ = cpy.insert(this.cachedPFunction_invoke__field1_);
                cpy.assumption = this.assumption;
                return cpy;
            }

            /**
             * Private lookup for the static field updaters.
             */
            private static Lookup lookup() {
                return MethodHandles.lookup();
            }
        }

        /**
         * No state: always binds and calls through uncached helpers with inA, inB and inC.
         */
        @GeneratedBy(TernaryPythonSlotDispatcherNode.class)
        @DenyReplace
        private static final class Uncached extends TernaryPythonSlotDispatcherNode implements UnadoptableNode {

            @Override
            Object executeImpl(VirtualFrame frameValue, Node inliningTarget, Object inCallee, Object inSelf, Object inA, Object inB, Object inC) {
                return TernaryPythonSlotDispatcherNode.doGeneric(frameValue, inliningTarget, inCallee, inSelf, inA, inB, inC, MaybeBindDescriptorNodeGen.getUncached(),
                                CallNode.getUncached());
            }
        }
    }
}
