/*
 * Produces a boolean for an object by calling whichever kind of TpSlot it is given: a builtin
 * inquiry slot, a single Python-level slot, or a native slot. CallSlotNbBoolNodeGen offers an
 * inlined node, whose state and caches live in fields supplied by a host node, and an uncached
 * singleton that always uses uncached helpers. The inlined node's execute reads a 4-bit state word
 * and takes a recorded case directly; on a miss it goes to executeAndSpecialize, which builds the
 * helper nodes, publishes them and sets the matching bit. CallNbBoolPythonNodeGen is the helper
 * node used for Python-level slots.
 */
package com.oracle.graal.python.builtins.objects.type.slots;

import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.lib.PyBoolCheckNode;
import com.oracle.graal.python.lib.PyBoolCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.graal.python.runtime.PythonContextFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(TpSlotInquiry.class)
public final class TpSlotInquiryFactory {

    @GeneratedBy(TpSlotInquiry.CallSlotNbBoolNode.class)
    public static final class CallSlotNbBoolNodeGen {

        /**
         * Points at callNative_state_0_ inside CallNativeData, so the two inlined helpers below
         * keep their state in each CallNativeData instance rather than in the host node.
         */
        private static final InlineSupport.StateField CALL_NATIVE_STATE_UPDATER = InlineSupport.StateField.create(CallNativeData.lookup(), "callNative_state_0_");
        /**
         * Uses bits 0–3 of callNative_state_0_; the static instance holds no state, because the
         * CallNativeData passed to callNative as its node supplies it.
         */
        private static final PythonContext.GetThreadStateNode GET_THREAD_STATE_NODE = PythonContextFactory.GetThreadStateNodeGen.inline(InlineSupport.InlineTarget.create(PythonContext.GetThreadStateNode.class,
                CALL_NATIVE_STATE_UPDATER.subUpdater(0, 4)));
        /**
         * Takes bit 4 of the same int plus the two reference fields of CallNativeData, so it never
         * overlaps the thread-state node's bits 0–3.
         */
        private static final ExternalFunctionNodes.ExternalFunctionInvokeNode EXTERNAL_INVOKE_NODE = ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.inline(
                InlineSupport.InlineTarget.create(ExternalFunctionNodes.ExternalFunctionInvokeNode.class, CALL_NATIVE_STATE_UPDATER.subUpdater(4, 1),
                        InlineSupport.ReferenceField.create(CallNativeData.lookup(), "callNative_externalInvokeNode__field1_", Object.class),
                        InlineSupport.ReferenceField.create(CallNativeData.lookup(), "callNative_externalInvokeNode__field2_", Node.class)));
        /**
         * Shared stateless instance returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * The boundary keeps construction of the exception and its argument array out of compiled
         * code; the null argument leaves the specialization-node array empty.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node thisNode, Object inliningTarget, Object slot, Object obj) {
            return new UnsupportedSpecializationException(thisNode, null, inliningTarget, slot, obj);
        }

        @NeverDefault
        public static TpSlotInquiry.CallSlotNbBoolNode getUncached() {
            return UNCACHED;
        }

        /**
         * The target must provide four state bits and three reference slots; the Inlined
         * constructor reads them as state 0 and references 1, 2 and 3, in that order.
         */
        @NeverDefault
        public static TpSlotInquiry.CallSlotNbBoolNode inline(@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Holds only field accessors; every cached value is read from and written to the
         * inliningTarget passed to execute, so one instance can serve many hosts.
         */
        @GeneratedBy(TpSlotInquiry.CallSlotNbBoolNode.class)
        @DenyReplace
        private static final class Inlined extends TpSlotInquiry.CallSlotNbBoolNode implements UnadoptableNode {

            /**
             * Bit layout: 0b1 is the cached-builtin list, 0b10 the generic builtin path, 0b100 the
             * Python path and 0b1000 the native path. Bits 0b1 and 0b10 are never set together
             * after executeAndSpecialize runs.
             */
            private final InlineSupport.StateField stateField;
            /**
             * Head of a singly linked list that holds at most three builtin slots, each with its
             * own slot node.
             */
            private final InlineSupport.ReferenceField<CallCachedBuiltinData> cachedBuiltinCache;
            private final InlineSupport.ReferenceField<TpSlotInquiry.CallNbBoolPythonNode> pythonCallSlotNode;
            private final InlineSupport.ReferenceField<CallNativeData> nativeCache;

            private Inlined(InlineSupport.InlineTarget target) {
                // The target must be built for this node class, or the indices below would address
                // another node's fields.
                assert target.getTargetClass().isAssignableFrom(TpSlotInquiry.CallSlotNbBoolNode.class);
                this.stateField = target.getState(0, 4);
                this.cachedBuiltinCache = target.getReference(1, CallCachedBuiltinData.class);
                this.pythonCallSlotNode = target.getReference(2, TpSlotInquiry.CallNbBoolPythonNode.class);
                this.nativeCache = target.getReference(3, CallNativeData.class);
            }

            /**
             * Fast path: a case runs here only if its state bit is set and its cache is present;
             * anything else goes to the slow path.
             */
            @Override
            @ExplodeLoop
            public boolean execute(VirtualFrame frame, Node inliningTarget, TpSlot slot, Object obj) {
                int minimum_state_0 = stateField.get(inliningTarget);
                // A state of zero means nothing has been recorded yet, so every type check is
                // skipped.
                if (minimum_state_0 != 0) {
                    // One test covers both builtin bits, so the type check is done once for the
                    // list lookup and the generic path.
                    if ((minimum_state_0 & 0b11) != 0 && slot instanceof TpSlotInquiry.TpSlotInquiryBuiltin<?>) {
                        TpSlotInquiry.TpSlotInquiryBuiltin<?> s = (TpSlotInquiry.TpSlotInquiryBuiltin<?>) slot;
                        if ((minimum_state_0 & 0b1) != 0) {
                            CallCachedBuiltinData current = cachedBuiltinCache.get(inliningTarget);
                            while (current != null) {
                                // Entries are matched by reference identity of the slot object,
                                // not by equality.
                                if (s == current.cachedSlot) {
                                    return TpSlotInquiry.CallSlotNbBoolNode.callCachedBuiltin(frame, s, obj, current.cachedSlot, current.slotNode);
                                }
                                current = current.next;
                            }
                        }
                        // Reached when the list is not in use or holds no matching slot, which
                        // covers a slot that overflowed the three-entry limit.
                        if ((minimum_state_0 & 0b10) != 0) {
                            return TpSlotInquiry.CallSlotNbBoolNode.callGenericSimpleBuiltin(s, obj);
                        }
                    }
                    if ((minimum_state_0 & 0b100) != 0 && slot instanceof TpSlot.TpSlotPythonSingle) {
                        TpSlot.TpSlotPythonSingle self = (TpSlot.TpSlotPythonSingle) slot;
                        TpSlotInquiry.CallNbBoolPythonNode callSlotNodeThreadLocal1_ = pythonCallSlotNode.get(inliningTarget);
                        // The bit can be seen before the reference under concurrency, so a null
                        // reference also falls through to the slow path.
                        if (callSlotNodeThreadLocal1_ != null) {
                            return TpSlotInquiry.CallSlotNbBoolNode.callPython(frame, self, obj, callSlotNodeThreadLocal1_);
                        }
                    }
                    if ((minimum_state_0 & 0b1000) != 0 && slot instanceof TpSlot.TpSlotNative) {
                        TpSlot.TpSlotNative nativeSlot = (TpSlot.TpSlotNative) slot;
                        CallNativeData cachedNativeData = nativeCache.get(inliningTarget);
                        if (cachedNativeData != null) {
                            // cachedNativeData is passed as the node argument, which is how the
                            // static inlined helpers find their state inside it.
                            return TpSlotInquiry.CallSlotNbBoolNode.callNative(frame, cachedNativeData, nativeSlot, obj, GET_THREAD_STATE_NODE, cachedNativeData.toNativeNode, EXTERNAL_INVOKE_NODE,
                                    cachedNativeData.checkResultNode);
                        }
                    }
                }
                // A new case invalidates compiled code that was built for the current state before
                // specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, slot, obj);
            }

            /**
             * Records the case for slot's kind, creating and inserting its helper nodes, then
             * calls it; the kinds are tried in the order builtin, Python, native.
             */
            private boolean executeAndSpecialize(VirtualFrame frame, Node inliningTarget, TpSlot slot, Object obj) {
                int state = stateField.get(inliningTarget);
                if (slot instanceof TpSlotInquiry.TpSlotInquiryBuiltin<?>) {
                    TpSlotInquiry.TpSlotInquiryBuiltin<?> s = (TpSlotInquiry.TpSlotInquiryBuiltin<?>) slot;
                    // Once the generic builtin bit is set, no new cached entries are ever added.
                    if ((state & 0b10) == 0) {
                        // The loop repeats only when the compare-and-set below loses a race.
                        while (true) {
                            int count0_ = 0;
                            CallCachedBuiltinData current = cachedBuiltinCache.getVolatile(inliningTarget);
                            CallCachedBuiltinData head = current;
                            while (current != null && s != current.cachedSlot) {
                                current = current.next;
                                count0_++;
                            }
                            // Example: with three distinct slots already listed, a fourth scans
                            // all three (count0_ becomes 3), finds no match, skips creation and
                            // breaks out to the generic path.
                            if (current == null && count0_ < 3) {
                                // The new entry is prepended, with the current head as its next,
                                // so earlier entries stay reachable.
                                current = inliningTarget.insert(new CallCachedBuiltinData(head));
                                current.cachedSlot = s;
                                // Each cached slot gets its own slot node, built by the slot
                                // itself, so callCachedBuiltin can use a node specialized to that
                                // slot.
                                current.slotNode = current.insert(current.cachedSlot.createSlotNode());
                                if (!cachedBuiltinCache.compareAndSet(inliningTarget, head, current)) {
                                    // the cache was changed concurrently, retry with its new head
                                    continue;
                                }
                                // Set only after the compare-and-set succeeds, so the bit never
                                // announces an entry that was dropped in a race.
                                state |= 0b1;
                                stateField.set(inliningTarget, state);
                            }
                            // Non-null here means either a match found in the scan or the entry
                            // just added.
                            if (current != null) {
                                return TpSlotInquiry.CallSlotNbBoolNode.callCachedBuiltin(frame, s, obj, current.cachedSlot, current.slotNode);
                            }
                            break;
                        }
                    }
                    // Dropping the list lets its entries and slot nodes be reclaimed, since the
                    // generic path does not read them.
                    cachedBuiltinCache.set(inliningTarget, null);
                    // Clears bit 0 and sets bit 1; for example, state 0b1001 becomes 0b1010.
                    state = state & 0xfffffffe | 0b10;
                    stateField.set(inliningTarget, state);
                    return TpSlotInquiry.CallSlotNbBoolNode.callGenericSimpleBuiltin(s, obj);
                }
                if (slot instanceof TpSlot.TpSlotPythonSingle) {
                    TpSlot.TpSlotPythonSingle self = (TpSlot.TpSlotPythonSingle) slot;
                    // Every pass through this branch inserts a new helper node and replaces the
                    // stored reference.
                    TpSlotInquiry.CallNbBoolPythonNode callSlotNodeThreadLocal1_ = inliningTarget.insert(CallNbBoolPythonNodeGen.create());
                    Objects.requireNonNull(callSlotNodeThreadLocal1_,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the fully built node visible to other threads before the
                    // reference that points to it.
                    VarHandle.storeStoreFence();
                    pythonCallSlotNode.set(inliningTarget, callSlotNodeThreadLocal1_);
                    state |= 0b100;
                    stateField.set(inliningTarget, state);
                    return TpSlotInquiry.CallSlotNbBoolNode.callPython(frame, self, obj, callSlotNodeThreadLocal1_);
                }
                if (slot instanceof TpSlot.TpSlotNative) {
                    TpSlot.TpSlotNative nativeSlot = (TpSlot.TpSlotNative) slot;
                    // The native case keeps its helper nodes, and the inlined helpers' state, in a
                    // fresh CallNativeData adopted by the host.
                    CallNativeData cachedNativeData = inliningTarget.insert(new CallNativeData());
                    CApiTransitions.PythonToNativeNode toNativeNode = cachedNativeData.insert(CApiTransitions.PythonToNativeNode.create());
                    Objects.requireNonNull(toNativeNode,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    cachedNativeData.toNativeNode = toNativeNode;
                    ExternalFunctionNodes.CheckInquiryResultNode checkResultNode = cachedNativeData.insert(ExternalFunctionNodesFactory.CheckInquiryResultNodeGen.create());
                    Objects.requireNonNull(checkResultNode,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    cachedNativeData.checkResultNode = checkResultNode;
                    // Both child nodes are stored before the fence, so a thread that reads
                    // nativeCache sees them set.
                    VarHandle.storeStoreFence();
                    nativeCache.set(inliningTarget, cachedNativeData);
                    state |= 0b1000;
                    stateField.set(inliningTarget, state);
                    return TpSlotInquiry.CallSlotNbBoolNode.callNative(frame, cachedNativeData, nativeSlot, obj, GET_THREAD_STATE_NODE, toNativeNode, EXTERNAL_INVOKE_NODE,
                            checkResultNode);
                }
                // Reached for a slot that is none of the three handled kinds.
                throw CallSlotNbBoolNodeGen.newUnsupportedSpecializationException(this, inliningTarget, slot, obj);
            }

        }

        /**
         * One entry of the builtin cache list, adopted as a child of the host so its slot node
         * belongs to the tree.
         */
        @GeneratedBy(TpSlotInquiry.CallSlotNbBoolNode.class)
        @DenyReplace
        private static final class CallCachedBuiltinData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Older entry; null ends the list.
             */
            @Node.Child CallCachedBuiltinData next;
            /**
             * Written once before the entry is published, so compiled code may treat it as a
             * constant.
             */
            @CompilerDirectives.CompilationFinal TpSlotInquiry.TpSlotInquiryBuiltin<?> cachedSlot;
            @Node.Child TpSlotInquiry.InquiryBuiltinNode slotNode;

            CallCachedBuiltinData(CallCachedBuiltinData next) {
                this.next = next;
            }

        }

        /**
         * Per-host storage for the native case: two child nodes plus the fields used by the two
         * inlined helpers declared at the top.
         */
        @GeneratedBy(TpSlotInquiry.CallSlotNbBoolNode.class)
        @DenyReplace
        private static final class CallNativeData extends Node implements DSLSupport.SpecializationDataNode {

            // these field names are looked up reflectively by the inlined node updaters
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callNative_state_0_;
            /**
             * Child that turns the Python argument into its native form for the call.
             */
            @Node.Child CApiTransitions.PythonToNativeNode toNativeNode;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callNative_externalInvokeNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callNative_externalInvokeNode__field2_;
            /**
             * Child that checks the native call's result.
             */
            @Node.Child ExternalFunctionNodes.CheckInquiryResultNode checkResultNode;

            CallNativeData() {
            }

            /**
             * Gives the static updaters a lookup with private access to the fields of this class.
             */
            private static MethodHandles.Lookup lookup() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Keeps no state: builtin slots always take the generic path, and the Python and native
         * paths use uncached helpers.
         */
        @GeneratedBy(TpSlotInquiry.CallSlotNbBoolNode.class)
        @DenyReplace
        private static final class Uncached extends TpSlotInquiry.CallSlotNbBoolNode implements UnadoptableNode {

            @Override
            public boolean execute(VirtualFrame frame, Node inliningTarget, TpSlot slot, Object obj) {
                if (slot instanceof TpSlotInquiry.TpSlotInquiryBuiltin<?>) {
                    TpSlotInquiry.TpSlotInquiryBuiltin<?> s = (TpSlotInquiry.TpSlotInquiryBuiltin<?>) slot;
                    return TpSlotInquiry.CallSlotNbBoolNode.callGenericSimpleBuiltin(s, obj);
                }
                if (slot instanceof TpSlot.TpSlotPythonSingle) {
                    TpSlot.TpSlotPythonSingle self = (TpSlot.TpSlotPythonSingle) slot;
                    return TpSlotInquiry.CallSlotNbBoolNode.callPython(frame, self, obj, CallNbBoolPythonNodeGen.getUncached());
                }
                if (slot instanceof TpSlot.TpSlotNative) {
                    TpSlot.TpSlotNative nativeSlot = (TpSlot.TpSlotNative) slot;
                    // With no CallNativeData present, the caller's inliningTarget is passed as the
                    // node argument instead.
                    return TpSlotInquiry.CallSlotNbBoolNode.callNative(frame, inliningTarget, nativeSlot, obj, PythonContext.GetThreadStateNode.getUncached(), CApiTransitions.PythonToNativeNode.getUncached(),
                            ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.getUncached(), ExternalFunctionNodesFactory.CheckInquiryResultNodeGen.getUncached());
                }
                // Same error as the inlined node for a slot of an unhandled kind.
                throw CallSlotNbBoolNodeGen.newUnsupportedSpecializationException(this, inliningTarget, slot, obj);
            }

        }

    }

    /**
     * A standalone node, not inlined, that keeps its own state words and child fields for the
     * Python-slot call done by doIt.
     */
    @GeneratedBy(TpSlotInquiry.CallNbBoolPythonNode.class)
    public static final class CallNbBoolPythonNodeGen extends TpSlotInquiry.CallNbBoolPythonNode {

        /**
         * state_0_ layout: bit 0 is this node's own flag, bits 1–7 belong to the dispatcher and
         * bits 8–31 to the bool check, which fills all 32 bits.
         */
        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PythonDispatchers.UnaryPythonSlotDispatcherNode DISPATCHER_NODE = PythonDispatchersFactory.UnaryPythonSlotDispatcherNodeGen.inline(
                InlineSupport.InlineTarget.create(PythonDispatchers.UnaryPythonSlotDispatcherNode.class, STATE_UPDATER.subUpdater(1, 7),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dispatcherNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dispatcherNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dispatcherNode__field3_", Node.class)));
        private static final PyBoolCheckNode PY_BOOL_CHECK_NODE = PyBoolCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyBoolCheckNode.class, STATE_UPDATER.subUpdater(8, 24),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyBoolCheckNode__field1_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyBoolCheckNode__field2_", Node.class)));
        /**
         * Because state_0_ has no free bits left, the raise node's single bit lives in a second
         * word, state_1_.
         */
        private static final InlineSupport.StateField RAISE_STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final PRaiseNode RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, RAISE_STATE_UPDATER.subUpdater(0, 1)));
        /**
         * Shared instance returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();
        // these field names are looked up reflectively by the inlined node updaters
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node dispatcherNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node dispatcherNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node dispatcherNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyBoolCheckNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyBoolCheckNode__field2_;
        /**
         * Created on the first execution; its presence together with bit 0 of state_0_ selects the
         * fast path.
         */
        @Node.Child private PyObjectIsTrueNode pyObjectIsTrueNode;

        private CallNbBoolPythonNodeGen() {
        }

        /**
         * Fast path: calls doIt with the cached truth-test node once bit 0 is set and the node is
         * present.
         */
        @Override
        boolean execute(VirtualFrame frame, TpSlot.TpSlotPythonSingle slot, Object value) {
            int state = this.state_0_;
            if ((state & 0b1) != 0) {
                PyObjectIsTrueNode pyObjectIsTrueNode = this.pyObjectIsTrueNode;
                // A null node with the bit set can only be seen under a race, so it falls back to
                // the slow path.
                if (pyObjectIsTrueNode != null) {
                    return TpSlotInquiry.CallNbBoolPythonNode.doIt(frame, slot, value, this, DISPATCHER_NODE, PY_BOOL_CHECK_NODE, RAISE_NODE, pyObjectIsTrueNode);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, slot, value);
        }

        /**
         * Adopts a new truth-test node, publishes it, sets bit 0 and calls doIt; later runs use
         * the fast path.
         */
        private boolean executeAndSpecialize(VirtualFrame frame, TpSlot.TpSlotPythonSingle slot, Object value) {
            int state = this.state_0_;
            PyObjectIsTrueNode pyObjectIsTrueNode = this.insert(PyObjectIsTrueNode.create());
            Objects.requireNonNull(pyObjectIsTrueNode,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the node's construction before the field write that publishes it.
            VarHandle.storeStoreFence();
            this.pyObjectIsTrueNode = pyObjectIsTrueNode;
            state |= 0b1;
            this.state_0_ = state;
            return TpSlotInquiry.CallNbBoolPythonNode.doIt(frame, slot, value, this, DISPATCHER_NODE, PY_BOOL_CHECK_NODE, RAISE_NODE, pyObjectIsTrueNode);
        }

        /**
         * Returns a fresh node with every state word at zero, so its first execute takes the slow
         * path.
         */
        @NeverDefault
        public static TpSlotInquiry.CallNbBoolPythonNode create() {
            return new CallNbBoolPythonNodeGen();
        }

        /**
         * Shared instance for callers that do not keep a node tree, as the uncached
         * CallSlotNbBoolNode does.
         */
        @NeverDefault
        public static TpSlotInquiry.CallNbBoolPythonNode getUncached() {
            return UNCACHED;
        }

        /**
         * Calls doIt with the uncached form of every helper, so it keeps no state and needs no
         * adoption.
         */
        @GeneratedBy(TpSlotInquiry.CallNbBoolPythonNode.class)
        @DenyReplace
        private static final class Uncached extends TpSlotInquiry.CallNbBoolPythonNode implements UnadoptableNode {

            @Override
            boolean execute(VirtualFrame frame, TpSlot.TpSlotPythonSingle slot, Object value) {
                return TpSlotInquiry.CallNbBoolPythonNode.doIt(frame, slot, value, this, PythonDispatchersFactory.UnaryPythonSlotDispatcherNodeGen.getUncached(),
                        PyBoolCheckNode.getUncached(), PRaiseNode.getUncached(), PyObjectIsTrueNode.getUncached());
            }

        }

    }

}
