/*
 * Dispatches a call to a binary type slot according to the slot's runtime kind. A Python-level
 * slot goes through a binary slot dispatcher, and a C-extension slot goes through a native call
 * sequence. A builtin slot either runs its own slot node, cached by slot identity, or is invoked
 * indirectly. Two implementations of CallSlotBinaryFuncNode are provided: a stateless uncached
 * singleton that tests the slot kinds on every call, and an inlined node whose 11-bit state and
 * six reference fields live in the host node. In the inlined form, execute only takes
 * specializations already enabled in the state bits, and any miss falls into executeAndSpecialize,
 * which enables one, stores its cached nodes and runs it.
 */
package com.oracle.graal.python.builtins.objects.type.slots;

import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodes.PyObjectCheckFunctionResultNode;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.NativeToPythonTransferNode;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.PythonToNativeNode;
import com.oracle.graal.python.builtins.objects.type.slots.PythonDispatchers.BinaryPythonSlotDispatcherNode;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlot.TpSlotCExtNative;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlot.TpSlotPythonSingle;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryFunc.CallSlotBinaryFuncNode;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryFunc.TpSlotBinaryFuncBuiltin;
import com.oracle.graal.python.nodes.call.CallDispatchers;
import com.oracle.graal.python.nodes.call.CallDispatchersFactory;
import com.oracle.graal.python.nodes.function.builtins.PythonBinaryBuiltinNode;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.graal.python.runtime.PythonContextFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(TpSlotBinaryFunc.class)
public final class TpSlotBinaryFuncFactory {
    @GeneratedBy(TpSlotBinaryFunc.CallSlotBinaryFuncNode.class)
    public static final class CallSlotBinaryFuncNodeGen {
        /**
         * Updater over the int state kept in each CallNativeData node. Bits 0–3 belong to the
         * inlined thread-state node and bit 4 to the inlined external-invoke node, so these shared
         * static nodes keep their per-site state in CallNativeData rather than in the host node's
         * state.
         */
        private static final InlineSupport.StateField CALL_NATIVE_CALL_SLOT_BINARY_FUNC_NODE_CALL_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(CallNativeData.lookup_(), "callNative_state_0_");
        private static final PythonContext.GetThreadStateNode INLINED_CALL_NATIVE_GET_THREAD_STATE_NODE_ = PythonContextFactory.GetThreadStateNodeGen.inline(InlineSupport.InlineTarget.create(PythonContext.GetThreadStateNode.class, CALL_NATIVE_CALL_SLOT_BINARY_FUNC_NODE_CALL_NATIVE_STATE_0_UPDATER.subUpdater(0, 4)));
        /**
         * One static instance serves every call site, since its state bit and two reference fields
         * are resolved against whatever node is given as the inlining target. That is why the
         * inlined path passes the CallNativeData node in that position instead of the host.
         */
        private static final ExternalFunctionNodes.ExternalFunctionInvokeNode INLINED_CALL_NATIVE_EXTERNAL_INVOKE_NODE_ = ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.inline(InlineSupport.InlineTarget.create(ExternalFunctionNodes.ExternalFunctionInvokeNode.class, CALL_NATIVE_CALL_SLOT_BINARY_FUNC_NODE_CALL_NATIVE_STATE_0_UPDATER.subUpdater(4, 1), InlineSupport.ReferenceField.create(CallNativeData.lookup_(), "callNative_externalInvokeNode__field1_", Object.class), InlineSupport.ReferenceField.create(CallNativeData.lookup_(), "callNative_externalInvokeNode__field2_", Node.class)));
        /**
         * Same arrangement for the indirect-invoke node: bits 0–2 of
         * CallGenericComplexBuiltinData's state plus its two node fields hold the invoke node's
         * per-site data.
         */
        private static final InlineSupport.StateField CALL_GENERIC_COMPLEX_BUILTIN_CALL_SLOT_BINARY_FUNC_NODE_CALL_GENERIC_COMPLEX_BUILTIN_STATE_0_UPDATER = InlineSupport.StateField.create(CallGenericComplexBuiltinData.lookup_(), "callGenericComplexBuiltin_state_0_");
        private static final CallDispatchers.SimpleIndirectInvokeNode INLINED_CALL_GENERIC_COMPLEX_BUILTIN_INVOKE_ = CallDispatchersFactory.SimpleIndirectInvokeNodeGen.inline(InlineSupport.InlineTarget.create(CallDispatchers.SimpleIndirectInvokeNode.class, CALL_GENERIC_COMPLEX_BUILTIN_CALL_SLOT_BINARY_FUNC_NODE_CALL_GENERIC_COMPLEX_BUILTIN_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(CallGenericComplexBuiltinData.lookup_(), "callGenericComplexBuiltin_invoke__field1_", Node.class), InlineSupport.ReferenceField.create(CallGenericComplexBuiltinData.lookup_(), "callGenericComplexBuiltin_invoke__field2_", Node.class)));
        /**
         * Single shared uncached instance returned by getUncached; it holds no per-site state, so
         * one object can serve all callers.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Kept behind a Truffle boundary so that building the exception and its value array stays
         * out of compiled code. The null argument means no child nodes are reported, only the
         * inlining target, slot and both operands as values.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node node, Object node_, Object slot, Object self, Object other) {
            return new UnsupportedSpecializationException(node, null, node_, slot, self, other);
        }

        @NeverDefault
        public static CallSlotBinaryFuncNode getUncached() {
            return UNCACHED;
        }

        /**
         * The required fields must line up with the Inlined constructor: 11 state bits, then six
         * Node references at indices 1 to 6 (cached builtin chain, three dispatcher fields, native
         * data, generic builtin data).
         */
        @NeverDefault
        public static CallSlotBinaryFuncNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 11, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * One entry in a singly linked cache of builtin slots, each paired with a slot node
         * created for that slot; execute walks this chain comparing slots by identity.
         */
        @GeneratedBy(TpSlotBinaryFunc.CallSlotBinaryFuncNode.class)
        @DenyReplace
        private static final class CallCachedBuiltinData extends Node implements DSLSupport.SpecializationDataNode {
            /**
             * Older entry; new entries are prepended, so the head is the most recently added slot.
             */
            @Node.Child
            CallCachedBuiltinData next_;
            /**
             * Compilation-final so that the identity comparison in execute can fold to a constant
             * in compiled code.
             */
            @CompilerDirectives.CompilationFinal
            TpSlotBinaryFunc.TpSlotBinaryFuncBuiltin<?> cachedSlot_;
            /**
             * Child node made by cachedSlot_.createSlotNode() and adopted under this entry, so
             * each cached slot runs its own node directly.
             */
            @Node.Child
            PythonBinaryBuiltinNode slotNode_;

            CallCachedBuiltinData(CallCachedBuiltinData next_) {
                this.next_ = next_;
            }
        }

        /**
         * Holds the cached nodes for the C-extension path. It also acts as the inlining target for
         * the two static inlined nodes, whose state and reference fields are declared here.
         */
        @GeneratedBy(TpSlotBinaryFunc.CallSlotBinaryFuncNode.class)
        @DenyReplace
        private static final class CallNativeData extends Node implements DSLSupport.SpecializationDataNode {
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int callNative_state_0_;
            /**
             * Self and the other operand each get their own conversion node, so each keeps its own
             * specialization state.
             */
            @Node.Child
            CApiTransitions.PythonToNativeNode selfToNativeNode_;
            @Node.Child
            CApiTransitions.PythonToNativeNode argToNativeNode_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private Object callNative_externalInvokeNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node callNative_externalInvokeNode__field2_;
            /**
             * Converts the native return value back to a Python object; checkResultNode_ then
             * validates that result.
             */
            @Node.Child
            CApiTransitions.NativeToPythonTransferNode toPythonNode_;
            @Node.Child
            ExternalFunctionNodes.PyObjectCheckFunctionResultNode checkResultNode_;

            CallNativeData() {
            }

            /**
             * Gives InlineSupport access to the private fields above when the static updaters and
             * reference fields are created.
             */
            private static Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Holds only the state and fields of the static indirect-invoke node; the generic builtin
         * path needs no other cached values.
         */
        @GeneratedBy(TpSlotBinaryFunc.CallSlotBinaryFuncNode.class)
        @DenyReplace
        private static final class CallGenericComplexBuiltinData extends Node implements DSLSupport.SpecializationDataNode {
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int callGenericComplexBuiltin_state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node callGenericComplexBuiltin_invoke__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node callGenericComplexBuiltin_invoke__field2_;

            CallGenericComplexBuiltinData() {
            }

            private static Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Stateless fallback that re-tests the slot kind on every call and passes uncached helper
         * nodes. A builtin slot is always invoked through the indirect-invoke path here and never
         * gets its own slot node.
         */
        @GeneratedBy(TpSlotBinaryFunc.CallSlotBinaryFuncNode.class)
        @DenyReplace
        private static final class Uncached extends CallSlotBinaryFuncNode implements UnadoptableNode {
            @Override
            public Object execute(VirtualFrame frame, Node inliningTarget, TpSlot slot, Object self, Object other) {
                // Python-level slots are checked first; the three kinds are handled by separate
                // instanceof tests.
                if (slot instanceof TpSlotPythonSingle) {
                    return callPython(frame, inliningTarget, (TpSlotPythonSingle) slot, self, other, PythonDispatchersFactory.BinaryPythonSlotDispatcherNodeGen.getUncached());
                }
                if (slot instanceof TpSlotCExtNative) {
                    return callNative(frame, inliningTarget, (TpSlotCExtNative) slot, self, other, PythonContext.GetThreadStateNode.getUncached(), PythonToNativeNode.getUncached(), PythonToNativeNode.getUncached(), ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.getUncached(), NativeToPythonTransferNode.getUncached(), ExternalFunctionNodesFactory.PyObjectCheckFunctionResultNodeGen.getUncached());
                }
                if (slot instanceof TpSlotBinaryFuncBuiltin) {
                    return callGenericComplexBuiltin(frame, inliningTarget, (TpSlotBinaryFuncBuiltin<?>) slot, self, other, CallDispatchersFactory.SimpleIndirectInvokeNodeGen.getUncached());
                }
                // Any slot that is none of the three supported kinds is reported as an unsupported
                // specialization.
                throw CallSlotBinaryFuncNodeGen.newUnsupportedSpecializationException4(this, inliningTarget, slot, self, other);
            }
        }

        /**
         * Inlined form whose state word and cache references belong to the host node and are
         * reached through the InlineTarget fields below.
         */
        @GeneratedBy(TpSlotBinaryFunc.CallSlotBinaryFuncNode.class)
        @DenyReplace
        private static final class Inlined extends CallSlotBinaryFuncNode implements UnadoptableNode {
            /**
             * Bit 1 enables the cached builtin chain, 2 the generic builtin path, 4 the Python
             * path and 8 the native path. Bits 4–10 are handed to the inlined Python dispatcher.
             */
            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<CallCachedBuiltinData> callCachedBuiltin_cache;
            private final InlineSupport.ReferenceField<Node> callPython_dispatcherNode__field1_;
            private final InlineSupport.ReferenceField<Node> callPython_dispatcherNode__field2_;
            private final InlineSupport.ReferenceField<Node> callPython_dispatcherNode__field3_;
            private final InlineSupport.ReferenceField<CallNativeData> callNative_cache;
            private final InlineSupport.ReferenceField<CallGenericComplexBuiltinData> callGenericComplexBuiltin_cache;
            /**
             * Python dispatcher inlined into this node's own state and fields, so it needs no
             * separate cache object and is stored directly.
             */
            private final BinaryPythonSlotDispatcherNode callPython_dispatcherNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CallSlotBinaryFuncNode.class);
                this.stateField = target.getState(0, 11);
                this.callCachedBuiltin_cache = target.getReference(1, CallCachedBuiltinData.class);
                this.callPython_dispatcherNode__field1_ = target.getReference(2, Node.class);
                this.callPython_dispatcherNode__field2_ = target.getReference(3, Node.class);
                this.callPython_dispatcherNode__field3_ = target.getReference(4, Node.class);
                this.callNative_cache = target.getReference(5, CallNativeData.class);
                this.callGenericComplexBuiltin_cache = target.getReference(6, CallGenericComplexBuiltinData.class);
                // The dispatcher gets bits 4 to 10 (offset 4, width 7) of this node's state, which
                // is why 11 bits are required overall and the low four bits stay free for this
                // node's own flags.
                this.callPython_dispatcherNode_ = PythonDispatchersFactory.BinaryPythonSlotDispatcherNodeGen.inline(InlineSupport.InlineTarget.create(BinaryPythonSlotDispatcherNode.class, this.stateField.subUpdater(4, 7), this.callPython_dispatcherNode__field1_, this.callPython_dispatcherNode__field2_, this.callPython_dispatcherNode__field3_));
            }

            /**
             * Loop unrolling is acceptable because the builtin chain never holds more than three
             * entries.
             */
            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frame, Node inliningTarget, TpSlot slot, Object self, Object other) {
                int state_0 = this.stateField.get(inliningTarget);
                // A mask of 15 covers all four specialization flags; with none set, the call goes
                // straight to specialization.
                if ((state_0 & 15) != 0) {
                    // The cached builtin chain is checked before the generic builtin path, though
                    // the two are never active together, because enabling the generic path clears
                    // bit 1.
                    if ((state_0 & 1) != 0 && slot instanceof TpSlotBinaryFuncBuiltin) {
                        CallCachedBuiltinData s0_ = this.callCachedBuiltin_cache.get(inliningTarget);
                        while (s0_ != null) {
                            // The match is by object identity, so an equal but distinct slot
                            // object misses and drops through to the checks below.
                            if (s0_.cachedSlot_ == ((TpSlotBinaryFuncBuiltin<?>) slot)) {
                                return callCachedBuiltin(frame, (TpSlotBinaryFuncBuiltin<?>) slot, self, other, s0_.cachedSlot_, s0_.slotNode_);
                            }
                            s0_ = s0_.next_;
                        }
                    }
                    if ((state_0 & 4) != 0 && slot instanceof TpSlotPythonSingle) {
                        assert InlineSupport.validate(inliningTarget, this.stateField, this.callPython_dispatcherNode__field1_, this.callPython_dispatcherNode__field2_, this.callPython_dispatcherNode__field3_);
                        return callPython(frame, inliningTarget, (TpSlotPythonSingle) slot, self, other, this.callPython_dispatcherNode_);
                    }
                    // The native cache is re-read and null-checked because the state bit is set
                    // only after the cache reference is published.
                    if ((state_0 & 8) != 0 && slot instanceof TpSlotCExtNative) {
                        CallNativeData s8_ = this.callNative_cache.get(inliningTarget);
                        if (s8_ != null) {
                            return callNative(frame, s8_, (TpSlotCExtNative) slot, self, other, CallSlotBinaryFuncNodeGen.INLINED_CALL_NATIVE_GET_THREAD_STATE_NODE_, s8_.selfToNativeNode_, s8_.argToNativeNode_, CallSlotBinaryFuncNodeGen.INLINED_CALL_NATIVE_EXTERNAL_INVOKE_NODE_, s8_.toPythonNode_, s8_.checkResultNode_);
                        }
                    }
                    // A builtin slot reaches here only when it missed the cached chain, or when
                    // the chain was replaced by the generic path.
                    if ((state_0 & 2) != 0 && slot instanceof TpSlotBinaryFuncBuiltin) {
                        CallGenericComplexBuiltinData s11_ = this.callGenericComplexBuiltin_cache.get(inliningTarget);
                        if (s11_ != null) {
                            return callGenericComplexBuiltin(frame, s11_, (TpSlotBinaryFuncBuiltin<?>) slot, self, other, CallSlotBinaryFuncNodeGen.INLINED_CALL_GENERIC_COMPLEX_BUILTIN_INVOKE_);
                        }
                    }
                }
                // Enabling a specialization changes the state word, so any compiled code that
                // relied on the old state is invalidated before continuing in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, slot, self, other);
            }

            private Object executeAndSpecialize(VirtualFrame frame, Node inliningTarget, TpSlot slot, Object self, Object other) {
                int state_0 = this.stateField.get(inliningTarget);
                // Once the generic builtin path is on, no new builtin slots are cached, so every
                // builtin slot from then on uses the indirect invoke.
                if ((state_0 & 2) == 0 && slot instanceof TpSlotBinaryFuncBuiltin) {
                    while (true) {
                        int count1_ = 0;
                        // The volatile read and the compareAndSet below together keep one thread's
                        // new entry from overwriting an entry another thread prepended at the same
                        // time.
                        CallCachedBuiltinData s0_ = this.callCachedBuiltin_cache.getVolatile(inliningTarget);
                        CallCachedBuiltinData s0_original_ = s0_;
                        while (s0_ != null && s0_.cachedSlot_ != ((TpSlotBinaryFuncBuiltin<?>) slot)) {
                            count1_++;
                            s0_ = s0_.next_;
                        }
                        // At most three slots are cached. For example, with slots A, B and C
                        // cached, a fourth slot D walks the whole chain, so count1_ reaches 3 and
                        // s0_ stays null. Nothing is inserted and control falls through to the
                        // generic builtin case below.
                        if (s0_ == null && count1_ < 3) {
                            s0_ = inliningTarget.insert(new CallCachedBuiltinData(s0_original_));
                            s0_.cachedSlot_ = ((TpSlotBinaryFuncBuiltin<?>) slot);
                            s0_.slotNode_ = s0_.insert(s0_.cachedSlot_.createSlotNode());
                            // If another thread changed the head meanwhile, the whole lookup is
                            // retried with the new chain, which may now already contain this slot.
                            if (!this.callCachedBuiltin_cache.compareAndSet(inliningTarget, s0_original_, s0_)) {
                                continue;
                            }
                            state_0 = state_0 | 1;
                            this.stateField.set(inliningTarget, state_0);
                        }
                        // Reached both for a newly inserted entry and for one another thread
                        // added, which the search above found.
                        if (s0_ != null) {
                            return callCachedBuiltin(frame, (TpSlotBinaryFuncBuiltin<?>) slot, self, other, s0_.cachedSlot_, s0_.slotNode_);
                        }
                        // Only reached when the cache is full; the slot is then handled by the
                        // instanceof checks that follow.
                        break;
                    }
                }
                // The Python path needs no allocation: setting bit 4 is enough, since the
                // dispatcher's storage is already part of this node.
                if (slot instanceof TpSlotPythonSingle) {
                    state_0 = state_0 | 4;
                    this.stateField.set(inliningTarget, state_0);
                    assert InlineSupport.validate(inliningTarget, this.stateField, this.callPython_dispatcherNode__field1_, this.callPython_dispatcherNode__field2_, this.callPython_dispatcherNode__field3_);
                    return callPython(frame, inliningTarget, (TpSlotPythonSingle) slot, self, other, this.callPython_dispatcherNode_);
                }
                if (slot instanceof TpSlotCExtNative) {
                    // Each conversion and checking node is created and inserted under the new
                    // CallNativeData before the data node becomes visible through the cache
                    // reference.
                    CallNativeData s8_ = inliningTarget.insert(new CallNativeData());
                    PythonToNativeNode inline_selfToNativeNode_ = s8_.insert(PythonToNativeNode.create());
                    Objects.requireNonNull(inline_selfToNativeNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s8_.selfToNativeNode_ = inline_selfToNativeNode_;
                    PythonToNativeNode inline_argToNativeNode_ = s8_.insert(PythonToNativeNode.create());
                    Objects.requireNonNull(inline_argToNativeNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s8_.argToNativeNode_ = inline_argToNativeNode_;
                    NativeToPythonTransferNode inline_toPythonNode_ = s8_.insert(NativeToPythonTransferNode.create());
                    Objects.requireNonNull(inline_toPythonNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s8_.toPythonNode_ = inline_toPythonNode_;
                    PyObjectCheckFunctionResultNode inline_checkResultNode_ = s8_.insert(ExternalFunctionNodesFactory.PyObjectCheckFunctionResultNodeGen.create());
                    Objects.requireNonNull(inline_checkResultNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s8_.checkResultNode_ = inline_checkResultNode_;
                    // Orders the child-field writes before publishing s8_, so a thread that reads
                    // the cache reference sees fully initialized children.
                    VarHandle.storeStoreFence();
                    this.callNative_cache.set(inliningTarget, s8_);
                    state_0 = state_0 | 8;
                    this.stateField.set(inliningTarget, state_0);
                    // The freshly created nodes are passed directly rather than re-read from s8_,
                    // and s8_ itself stands in as the inlining target for the static inlined
                    // nodes.
                    return callNative(frame, s8_, (TpSlotCExtNative) slot, self, other, CallSlotBinaryFuncNodeGen.INLINED_CALL_NATIVE_GET_THREAD_STATE_NODE_, inline_selfToNativeNode_, inline_argToNativeNode_, CallSlotBinaryFuncNodeGen.INLINED_CALL_NATIVE_EXTERNAL_INVOKE_NODE_, inline_toPythonNode_, inline_checkResultNode_);
                }
                // Reached for a builtin slot when the three-entry cache is full or the generic
                // path is already active.
                if (slot instanceof TpSlotBinaryFuncBuiltin) {
                    CallGenericComplexBuiltinData s11_ = inliningTarget.insert(new CallGenericComplexBuiltinData());
                    VarHandle.storeStoreFence();
                    this.callGenericComplexBuiltin_cache.set(inliningTarget, s11_);
                    // Dropping the chain and clearing bit 1 while setting bit 2 moves every
                    // builtin slot to the indirect invoke, including slots that were cached
                    // before.
                    this.callCachedBuiltin_cache.set(inliningTarget, null);
                    state_0 = (state_0 & ~1) | 2;
                    this.stateField.set(inliningTarget, state_0);
                    return callGenericComplexBuiltin(frame, s11_, (TpSlotBinaryFuncBuiltin<?>) slot, self, other, CallSlotBinaryFuncNodeGen.INLINED_CALL_GENERIC_COMPLEX_BUILTIN_INVOKE_);
                }
                // Reached only for slot kinds outside the three handled above; the same helper as
                // in the uncached path builds the exception.
                throw CallSlotBinaryFuncNodeGen.newUnsupportedSpecializationException4(this, inliningTarget, slot, self, other);
            }
        }
    }
}
