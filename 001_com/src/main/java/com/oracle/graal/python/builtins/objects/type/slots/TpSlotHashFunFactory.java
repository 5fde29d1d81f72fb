/*
 * Builds the node implementations that call a type's hash slot and return its hash as a long, plus
 * a factory for the node that `PyObjectHashNotImplemented` uses. `CallSlotHashFunNodeGen`
 * dispatches on the kind of `TpSlot`: builtin slots are cached by identity, up to three of them,
 * before a single generic builtin path takes over; Python-level slots are handed to
 * `CallSlotHashFunPythonNodeGen`; C-extension slots go through thread-state lookup, argument
 * conversion, an external invoke and a result check. Each specialized node reads an int state
 * bitset and runs the first active fast path that matches. When none matches, it invalidates
 * compiled code and calls `executeAndSpecialize`, which creates the needed child nodes, publishes
 * them behind a store-store fence and only then sets the state bit. The `Uncached` variants keep
 * no state and pass shared uncached helper nodes instead.
 */
package com.oracle.graal.python.builtins.objects.type.slots;

import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodes.CheckPrimitiveFunctionResultNode;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodesFactory.CheckPrimitiveFunctionResultNodeGen;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.PythonToNativeNode;
import com.oracle.graal.python.builtins.objects.ints.IntBuiltins;
import com.oracle.graal.python.builtins.objects.ints.IntBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.PythonDispatchers.UnaryPythonSlotDispatcherNode;
import com.oracle.graal.python.builtins.objects.type.slots.PythonDispatchersFactory.UnaryPythonSlotDispatcherNodeGen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlot.TpSlotCExtNative;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlot.TpSlotPythonSingle;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotHashFun.CallSlotHashFunNode;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotHashFun.CallSlotHashFunPythonNode;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotHashFun.HashBuiltinNode;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotHashFun.PyObjectHashNotImplemented.HashNotImplementedNode;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotHashFun.TpSlotHashBuiltin;
import com.oracle.graal.python.lib.PyLongAsLongAndOverflowNode;
import com.oracle.graal.python.lib.PyLongAsLongAndOverflowNodeGen;
import com.oracle.graal.python.lib.PyLongCheckNode;
import com.oracle.graal.python.lib.PyLongCheckNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallDispatchers;
import com.oracle.graal.python.nodes.call.CallDispatchersFactory;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.graal.python.runtime.PythonContextFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(TpSlotHashFun.class)
public final class TpSlotHashFunFactory {

    /**
     * Returns a one-element list holding the singleton factory for the hash-not-implemented node.
     */
    public static List<NodeFactory<HashNotImplementedNode>> getFactories() {
        return List.of(PyObjectHashNotImplementedFactory.HashNotImplementedNodeFactory.getInstance());
    }

    @GeneratedBy(TpSlotHashFun.PyObjectHashNotImplemented.class)
    public static final class PyObjectHashNotImplementedFactory {

        @GeneratedBy(TpSlotHashFun.PyObjectHashNotImplemented.HashNotImplementedNode.class)
        public static final class HashNotImplementedNodeFactory implements NodeFactory<HashNotImplementedNode> {

            /**
             * Single shared instance. The private constructor below means callers can only reach
             * it through `getInstance`.
             */
            private static final HashNotImplementedNodeFactory HASH_NOT_IMPLEMENTED_NODE_FACTORY_INSTANCE = new HashNotImplementedNodeFactory();

            private HashNotImplementedNodeFactory() {
            }

            @Override
            public Class<HashNotImplementedNode> getNodeClass() {
                return HashNotImplementedNode.class;
            }

            @Override
            public List<Class<? extends Node>> getExecutionSignature() {
                return List.of(Node.class);
            }

            @Override
            public List<List<Class<?>>> getNodeSignatures() {
                // One signature with no parameters, which matches the arity check in `createNode`:
                // the node is always built with no arguments.
                return List.of(List.of());
            }

            @Override
            public HashNotImplementedNode createNode(Object... arguments) {
                // Only an empty argument array is accepted. Any argument at all, even null, raises
                // `IllegalArgumentException` instead of being ignored.
                if (arguments.length == 0) {
                    return create();
                } else {
                    throw new IllegalArgumentException("Invalid create signature.");
                }
            }

            public static NodeFactory<HashNotImplementedNode> getInstance() {
                return HASH_NOT_IMPLEMENTED_NODE_FACTORY_INSTANCE;
            }

            @NeverDefault
            public static HashNotImplementedNode create() {
                return new HashNotImplementedNodeGen();
            }

            @GeneratedBy(HashNotImplementedNode.class)
            public static final class HashNotImplementedNodeGen extends HashNotImplementedNode {

                private HashNotImplementedNodeGen() {
                }

                @Override
                public long executeLong(VirtualFrame frameValue, Object selfValue) {
                    // This node itself is handed to `doIt` as the location for any exception it
                    // raises, so no separate raise node is cached.
                    Node nodeForRaise = this;
                    return HashNotImplementedNode.doIt(selfValue, nodeForRaise);
                }

            }
        }
    }

    @GeneratedBy(TpSlotHashFun.CallSlotHashFunNode.class)
    public static final class CallSlotHashFunNodeGen {

        /**
         * State updater over `CallNativeData.callNative_state_0_`. Bits 0 to 3 are given to the
         * inlined thread-state node and bit 4 to the inlined external invoke node, so each native
         * cache entry carries its own helper state rather than sharing the outer node's.
         */
        private static final InlineSupport.StateField CALL_NATIVE_CALL_SLOT_HASH_FUN_NODE_CALL_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(CallNativeData.lookup_(), "callNative_state_0_");
        private static final PythonContext.GetThreadStateNode INLINED_CALL_NATIVE_GET_THREAD_STATE_NODE_ = PythonContextFactory.GetThreadStateNodeGen.inline(InlineSupport.InlineTarget.create(
                        PythonContext.GetThreadStateNode.class,
                        CALL_NATIVE_CALL_SLOT_HASH_FUN_NODE_CALL_NATIVE_STATE_0_UPDATER.subUpdater(0, 4)));

        /**
         * The external invoke helper is a static, shared instance. It finds its state bit and two
         * reference fields inside whichever `CallNativeData` is passed to it as the node argument,
         * which is why `execute` passes `s4_` rather than the outer node.
         */
        private static final ExternalFunctionNodes.ExternalFunctionInvokeNode INLINED_CALL_NATIVE_EXTERNAL_INVOKE_NODE_ = ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.inline(
                        InlineSupport.InlineTarget.create(
                                        ExternalFunctionNodes.ExternalFunctionInvokeNode.class,
                                        CALL_NATIVE_CALL_SLOT_HASH_FUN_NODE_CALL_NATIVE_STATE_0_UPDATER.subUpdater(4, 1),
                                        InlineSupport.ReferenceField.create(CallNativeData.lookup_(), "callNative_externalInvokeNode__field1_", Object.class),
                                        InlineSupport.ReferenceField.create(CallNativeData.lookup_(), "callNative_externalInvokeNode__field2_", Node.class)));

        /**
         * Three state bits for the inlined indirect invoke node live in
         * `CallGenericComplexBuiltinData.callGenericComplexBuiltin_state_0_`, next to the two
         * reference fields that node uses.
         */
        private static final InlineSupport.StateField CALL_GENERIC_COMPLEX_BUILTIN_CALL_SLOT_HASH_FUN_NODE_CALL_GENERIC_COMPLEX_BUILTIN_STATE_0_UPDATER = InlineSupport.StateField.create(
                        CallGenericComplexBuiltinData.lookup_(), "callGenericComplexBuiltin_state_0_");
        private static final CallDispatchers.SimpleIndirectInvokeNode INLINED_CALL_GENERIC_COMPLEX_BUILTIN_INVOKE_ = CallDispatchersFactory.SimpleIndirectInvokeNodeGen.inline(InlineSupport.InlineTarget.create(
                        CallDispatchers.SimpleIndirectInvokeNode.class,
                        CALL_GENERIC_COMPLEX_BUILTIN_CALL_SLOT_HASH_FUN_NODE_CALL_GENERIC_COMPLEX_BUILTIN_STATE_0_UPDATER.subUpdater(0, 3),
                        InlineSupport.ReferenceField.create(CallGenericComplexBuiltinData.lookup_(), "callGenericComplexBuiltin_invoke__field1_", Node.class),
                        InlineSupport.ReferenceField.create(CallGenericComplexBuiltinData.lookup_(), "callGenericComplexBuiltin_invoke__field2_", Node.class)));

        /**
         * Stateless uncached instance shared by all callers of `getUncached`.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Kept behind a Truffle boundary so that building the exception stays out of compiled
         * code. The null `Node[]` means no child nodes are reported in the exception.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node thisNode, Object node, Object slot, Object arg) {
            return new UnsupportedSpecializationException(thisNode, (Node[]) null, node, slot, arg);
        }

        @NeverDefault
        public static CallSlotHashFunNode getUncached() {
            return UNCACHED;
        }

        /**
         * The inlining target has to supply 4 state bits and 4 reference fields. The `Inlined`
         * constructor reads them by index: state at 0, then the cached-builtin list, Python node,
         * native data and generic-builtin data at 1 to 4.
         */
        @NeverDefault
        public static CallSlotHashFunNode inline(@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CallSlotHashFunNode.class)
        @DenyReplace
        private static final class Inlined extends CallSlotHashFunNode implements UnadoptableNode {

            /**
             * Bit layout: `0b1` is the identity-cached builtin path, `0b10` the generic builtin
             * path, `0b100` the Python slot path and `0b1000` the native slot path.
             */
            private final StateField state_0_;
            /**
             * Head of a linked list of at most three cached builtin slots, each paired with the
             * slot node that slot created.
             */
            private final ReferenceField<CallCachedBuiltinData> callCachedBuiltin_cache;
            private final ReferenceField<CallSlotHashFunPythonNode> callPython_callSlotNode_;
            private final ReferenceField<CallNativeData> callNative_cache;
            private final ReferenceField<CallGenericComplexBuiltinData> callGenericComplexBuiltin_cache;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CallSlotHashFunNode.class);
                state_0_ = target.getState(0, 4);
                this.callCachedBuiltin_cache = target.getReference(1, CallCachedBuiltinData.class);
                this.callPython_callSlotNode_ = target.getReference(2, CallSlotHashFunPythonNode.class);
                this.callNative_cache = target.getReference(3, CallNativeData.class);
                this.callGenericComplexBuiltin_cache = target.getReference(4, CallGenericComplexBuiltinData.class);
            }

            @Override
            @ExplodeLoop
            public long execute(VirtualFrame frameValue, Node node, TpSlot slot, Object arg) {
                int state_0 = state_0_.get(node);
                // A zero state means nothing has been specialized yet, so control goes straight to
                // specialization without any type checks.
                if (state_0 != 0 /* is-active callCachedBuiltin(TpSlotHashBuiltin, Object) || callPython(TpSlotPythonSingle, Object) || callNative(TpSlotCExtNative, Object) || callGenericComplexBuiltin(TpSlotHashBuiltin, Object) */) {
                    // Walks the cached list and compares slots by reference identity. A builtin
                    // slot not found in the list falls through to the other checks and, if none
                    // matches, on to respecialization.
                    if ((state_0 & 0b1) != 0 /* is-active callCachedBuiltin(TpSlotHashBuiltin, Object) */ && slot instanceof TpSlotHashBuiltin<?> s0_) {
                        CallCachedBuiltinData s1_ = this.callCachedBuiltin_cache.get(node);
                        while (s1_ != null) {
                            if ((s0_ == (s1_.cachedSlot_))) {
                                return CallSlotHashFunNode.callCachedBuiltin(frameValue, s0_, arg, s1_.cachedSlot_, s1_.slotNode_);
                            }
                            s1_ = s1_.next_;
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active callPython(TpSlotPythonSingle, Object) */ && slot instanceof TpSlotPythonSingle s2_) {
                        CallSlotHashFunPythonNode callSlotNode__ = this.callPython_callSlotNode_.get(node);
                        // The bit alone is not enough: the cached child must also be non-null
                        // before it is used.
                        if (callSlotNode__ != null) {
                            return CallSlotHashFunNode.callPython(frameValue, s2_, arg, callSlotNode__);
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active callNative(TpSlotCExtNative, Object) */ && slot instanceof TpSlotCExtNative s3_) {
                        CallNativeData s4_ = this.callNative_cache.get(node);
                        if (s4_ != null) {
                            // `s4_` is passed as the node argument so the shared inlined helpers
                            // read their state and child fields from this native cache entry.
                            return CallSlotHashFunNode.callNative(frameValue, s4_, s3_, arg, CallSlotHashFunNodeGen.INLINED_CALL_NATIVE_GET_THREAD_STATE_NODE_, s4_.toNativeNode_, CallSlotHashFunNodeGen.INLINED_CALL_NATIVE_EXTERNAL_INVOKE_NODE_, s4_.checkResultNode_);
                        }
                    }
                    // The generic builtin path is checked after the identity cache.
                    // `executeAndSpecialize` clears the cached bit whenever it sets this one, so
                    // in practice only one of the two is active.
                    if ((state_0 & 0b10) != 0 /* is-active callGenericComplexBuiltin(TpSlotHashBuiltin, Object) */ && slot instanceof TpSlotHashBuiltin<?> s5_) {
                        CallGenericComplexBuiltinData s6_ = this.callGenericComplexBuiltin_cache.get(node);
                        if (s6_ != null) {
                            return CallSlotHashFunNode.callGenericComplexBuiltin(frameValue, s6_, s5_, arg, CallSlotHashFunNodeGen.INLINED_CALL_GENERIC_COMPLEX_BUILTIN_INVOKE_);
                        }
                    }
                }
                // No active path fits this slot: compiled code is invalidated and control returns
                // to the interpreter to add a specialization.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, node, slot, arg);
            }

            private long executeAndSpecialize(VirtualFrame frameValue, Node node, TpSlot slot, Object arg) {
                int state_0 = state_0_.get(node);
                // Identity caching is attempted only while the generic builtin path is inactive.
                // Once the generic path exists, later builtin slots never get per-slot caching
                // again.
                if ((state_0 & 0b10) == 0 /* is-not callGenericComplexBuiltin(TpSlotHashBuiltin, Object) */ && slot instanceof TpSlotHashBuiltin<?> s0_) {
                    // Retry loop. It repeats only when the compare-and-set below loses a race with
                    // another thread that changed the list head.
                    while (true) {
                        int count0_ = 0;
                        // A volatile read, so the walk sees a list head that another thread may
                        // have just published.
                        CallCachedBuiltinData s1_ = this.callCachedBuiltin_cache.getVolatile(node);
                        CallCachedBuiltinData s1_original = s1_;
                        while (s1_ != null) {
                            if ((s0_ == (s1_.cachedSlot_))) {
                                break;
                            }
                            s1_ = s1_.next_;
                            count0_++;
                        }
                        if (s1_ == null) {
                            // With fewer than three entries, a new one is added. Example: slots A,
                            // B and C are already cached and slot D arrives, so `count0_` reaches
                            // 3, nothing is added, `s1_` stays null and D falls through to the
                            // generic builtin path.
                            if (count0_ < (3)) {
                                // The new entry is prepended, taking the old head as its `next_`.
                                // Its slot node is created from the slot and adopted under the
                                // entry.
                                s1_ = node.insert(new CallCachedBuiltinData(s1_original));
                                s1_.cachedSlot_ = (s0_);
                                s1_.slotNode_ = (s1_.insert((s0_.createSlotNode())));
                                // If the head is no longer `s1_original`, the loop starts over.
                                // The fresh walk may then find the slot another thread just added.
                                if (!this.callCachedBuiltin_cache.compareAndSet(node, s1_original, s1_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b1 /* add-active callCachedBuiltin(TpSlotHashBuiltin, Object) */;
                                state_0_.set(node, state_0);
                            }
                        }
                        // `s1_` is null here only when the three-entry limit was reached, so the
                        // loop is left and the generic builtin branch below handles the slot.
                        if (s1_ != null) {
                            return CallSlotHashFunNode.callCachedBuiltin(frameValue, s0_, arg, s1_.cachedSlot_, s1_.slotNode_);
                        }
                        break;
                    }
                }
                if (slot instanceof TpSlotPythonSingle s2_) {
                    // A Python slot needs one child node. It is created and adopted first and
                    // published only after the fence, so a reader that sees the reference also
                    // sees a fully built node.
                    CallSlotHashFunPythonNode callSlotNode__ = node.insert(CallSlotHashFunPythonNodeGen.create());
                    Objects.requireNonNull(callSlotNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The store-store fence orders the node's construction before the store that
                    // publishes it to threads running the fast path.
                    VarHandle.storeStoreFence();
                    this.callPython_callSlotNode_.set(node, callSlotNode__);
                    state_0 = state_0 | 0b100 /* add-active callPython(TpSlotPythonSingle, Object) */;
                    state_0_.set(node, state_0);
                    return CallSlotHashFunNode.callPython(frameValue, s2_, arg, callSlotNode__);
                }
                if (slot instanceof TpSlotCExtNative s3_) {
                    // Each native cache entry is a node of its own. It owns the conversion and
                    // result-check children and also holds the state and reference fields of the
                    // two shared inlined helpers.
                    CallNativeData s4_ = node.insert(new CallNativeData());
                    PythonToNativeNode toNativeNode__ = s4_.insert((PythonToNativeNode.create()));
                    Objects.requireNonNull(toNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s4_.toNativeNode_ = toNativeNode__;
                    CheckPrimitiveFunctionResultNode checkResultNode__ = s4_.insert((CheckPrimitiveFunctionResultNodeGen.create()));
                    Objects.requireNonNull(checkResultNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s4_.checkResultNode_ = checkResultNode__;
                    VarHandle.storeStoreFence();
                    // Published after the fence, and before the state bit is set. This matches the
                    // null check that the fast path makes before using the entry.
                    this.callNative_cache.set(node, s4_);
                    state_0 = state_0 | 0b1000 /* add-active callNative(TpSlotCExtNative, Object) */;
                    state_0_.set(node, state_0);
                    return CallSlotHashFunNode.callNative(frameValue, s4_, s3_, arg, CallSlotHashFunNodeGen.INLINED_CALL_NATIVE_GET_THREAD_STATE_NODE_, s4_.toNativeNode_, CallSlotHashFunNodeGen.INLINED_CALL_NATIVE_EXTERNAL_INVOKE_NODE_, s4_.checkResultNode_);
                }
                if (slot instanceof TpSlotHashBuiltin<?> s5_) {
                    // Any builtin slot that reaches here uses the generic path. That happens
                    // either because the identity cache is full or because the generic path was
                    // already active.
                    CallGenericComplexBuiltinData s6_ = node.insert(new CallGenericComplexBuiltinData());
                    VarHandle.storeStoreFence();
                    this.callGenericComplexBuiltin_cache.set(node, s6_);
                    // Switching to the generic path drops the whole identity cache, so its slot
                    // nodes are released and the fast path stops checking the list.
                    this.callCachedBuiltin_cache.set(node, (null));
                    // `0xfffffffe` clears only bit 0, the cached-builtin bit. The Python and
                    // native bits are left as they were.
                    state_0 = state_0 & 0xfffffffe /* remove-active callCachedBuiltin(TpSlotHashBuiltin, Object) */;
                    state_0 = state_0 | 0b10 /* add-active callGenericComplexBuiltin(TpSlotHashBuiltin, Object) */;
                    state_0_.set(node, state_0);
                    return CallSlotHashFunNode.callGenericComplexBuiltin(frameValue, s6_, s5_, arg, CallSlotHashFunNodeGen.INLINED_CALL_GENERIC_COMPLEX_BUILTIN_INVOKE_);
                }
                // Reached only when the slot is none of the three handled kinds.
                throw CallSlotHashFunNodeGen.newUnsupportedSpecializationException(this, node, slot, arg);
            }
        }

        @GeneratedBy(CallSlotHashFunNode.class)
        @DenyReplace
        private static final class CallCachedBuiltinData extends Node implements SpecializationDataNode {

            /**
             * Marked as a child so the whole chain, including each entry's slot node, is adopted
             * into the node tree.
             */
            @Child CallCachedBuiltinData next_;
            @CompilationFinal TpSlotHashBuiltin<?> cachedSlot_;
            @Child HashBuiltinNode slotNode_;

            CallCachedBuiltinData(CallCachedBuiltinData next) {
                this.next_ = next;
            }
        }

        @GeneratedBy(CallSlotHashFunNode.class)
        @DenyReplace
        private static final class CallNativeData extends Node implements SpecializationDataNode {

            /**
             * These fields are reached through the updaters created from `lookup_()` by field
             * name, so a field name and the string given to its updater must stay identical or
             * class initialization fails.
             */
            @CompilationFinal @UnsafeAccessedField private int callNative_state_0_;
            @Child PythonToNativeNode toNativeNode_;
            @CompilationFinal @UnsafeAccessedField private Object callNative_externalInvokeNode__field1_;
            @Child @UnsafeAccessedField private Node callNative_externalInvokeNode__field2_;
            @Child CheckPrimitiveFunctionResultNode checkResultNode_;

            CallNativeData() {
            }

            /**
             * Provides private-access lookup so the field handles can be created for this class's
             * private fields.
             */
            private static Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        @GeneratedBy(CallSlotHashFunNode.class)
        @DenyReplace
        private static final class CallGenericComplexBuiltinData extends Node implements SpecializationDataNode {

            /**
             * Backing storage for the inlined indirect invoke node. Its 3 state bits and two child
             * references are accessed only through the handles created in the enclosing class.
             */
            @CompilationFinal @UnsafeAccessedField private int callGenericComplexBuiltin_state_0_;
            @Child @UnsafeAccessedField private Node callGenericComplexBuiltin_invoke__field1_;
            @Child @UnsafeAccessedField private Node callGenericComplexBuiltin_invoke__field2_;

            CallGenericComplexBuiltinData() {
            }

            private static Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        @GeneratedBy(CallSlotHashFunNode.class)
        @DenyReplace
        private static final class Uncached extends CallSlotHashFunNode implements UnadoptableNode {

            @Override
            public long execute(VirtualFrame frameValue, Node node, TpSlot slot, Object arg) {
                if (slot instanceof TpSlotPythonSingle s2_) {
                    return CallSlotHashFunNode.callPython(frameValue, s2_, arg, CallSlotHashFunPythonNodeGen.getUncached());
                }
                if (slot instanceof TpSlotCExtNative s3_) {
                    // With no per-entry data node, the caller's node is passed as the context for
                    // the uncached helpers.
                    return CallSlotHashFunNode.callNative(frameValue, node, s3_, arg, PythonContext.GetThreadStateNode.getUncached(), PythonToNativeNode.getUncached(), ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.getUncached(), CheckPrimitiveFunctionResultNodeGen.getUncached());
                }
                if (slot instanceof TpSlotHashBuiltin<?> s5_) {
                    return CallSlotHashFunNode.callGenericComplexBuiltin(frameValue, node, s5_, arg, CallDispatchersFactory.SimpleIndirectInvokeNodeGen.getUncached());
                }
                throw CallSlotHashFunNodeGen.newUnsupportedSpecializationException(this, node, slot, arg);
            }
        }
    }

    @GeneratedBy(TpSlotHashFun.CallSlotHashFunPythonNode.class)
    static final class CallSlotHashFunPythonNodeGen extends CallSlotHashFunPythonNode {

        /**
         * Layout of `state_0_`: bit 0 marks `doIt` active. Bits 1 to 7 belong to the dispatcher, 8
         * to 12 to the long check, 13 to 18 to the as-long conversion, 19 and 20 to the minus-one
         * profile and bit 21 to the raise node, 22 bits in all.
         */
        private static final InlineSupport.StateField STATE_0_CallSlotHashFunPythonNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The dispatcher gets its state bits plus three child reference fields of this node, all
         * addressed by name through `MethodHandles.lookup()`.
         */
        private static final UnaryPythonSlotDispatcherNode INLINED_DISPATCHER_NODE_ = UnaryPythonSlotDispatcherNodeGen.inline(InlineSupport.InlineTarget.create(UnaryPythonSlotDispatcherNode.class,
                        CallSlotHashFunPythonNodeGen.STATE_0_CallSlotHashFunPythonNode_UPDATER.subUpdater(1, 7),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dispatcherNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dispatcherNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dispatcherNode__field3_", Node.class)));
        private static final PyLongCheckNode INLINED_LONG_CHECK_NODE_ = PyLongCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckNode.class,
                        CallSlotHashFunPythonNodeGen.STATE_0_CallSlotHashFunPythonNode_UPDATER.subUpdater(8, 5),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "longCheckNode__field1_", Node.class)));

        private static final PyLongAsLongAndOverflowNode INLINED_AS_LONG_NODE_ = PyLongAsLongAndOverflowNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsLongAndOverflowNode.class,
                        CallSlotHashFunPythonNodeGen.STATE_0_CallSlotHashFunPythonNode_UPDATER.subUpdater(13, 6),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asLongNode__field1_", Node.class)));

        /**
         * Records, as a two-bit profile, how often a condition inside `doIt` turns out true or
         * false, so the rarer branch can be kept out of compiled code.
         */
        private static final InlinedConditionProfile INLINED_MINUS_ONE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                        CallSlotHashFunPythonNodeGen.STATE_0_CallSlotHashFunPythonNode_UPDATER.subUpdater(19, 2)));

        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                        CallSlotHashFunPythonNodeGen.STATE_0_CallSlotHashFunPythonNode_UPDATER.subUpdater(21, 1)));

        private static final CallSlotHashFunPythonNodeGen.Uncached UNCACHED = new CallSlotHashFunPythonNodeGen.Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;

        @Child @UnsafeAccessedField private Node dispatcherNode__field1_;

        @Child @UnsafeAccessedField private Node dispatcherNode__field2_;

        @Child @UnsafeAccessedField private Node dispatcherNode__field3_;

        @Child @UnsafeAccessedField private Node longCheckNode__field1_;

        @Child @UnsafeAccessedField private Node asLongNode__field1_;

        /**
         * The integer hash node is an ordinary child rather than an inlined helper. Together with
         * bit 0, its being non-null marks the single specialization as ready.
         */
        @Child private IntBuiltins.HashNode intHashNode_;

        private CallSlotHashFunPythonNodeGen() {
        }

        @Override
        long execute(VirtualFrame frameValue, TpSlotPythonSingle slot, Object arg) {
            int state_0 = state_0_;
            // This node is the host for every inlined helper: each one reads its bits and child
            // fields from this node's fields.
            Node inlinedDispatcherNode_ = this;
            UnaryPythonSlotDispatcherNode dispatcherNodeInlined_dispatcherNode__ = INLINED_DISPATCHER_NODE_;
            PyLongCheckNode inlinedLongCheckNode_ = INLINED_LONG_CHECK_NODE_;
            PyLongAsLongAndOverflowNode inlinedAsLongNode_ = INLINED_AS_LONG_NODE_;
            IntBuiltins.HashNode hashNode_ = this.intHashNode_;
            InlinedConditionProfile inlinedMinusOneProfile_ = INLINED_MINUS_ONE_PROFILE_;
            PRaiseNode inlinedRaiseNode_ = INLINED_RAISE_NODE_;
            if ((state_0 & 0b1) != 0 /* is-active doIt(VirtualFrame, TpSlotPythonSingle, Object, Node, UnaryPythonSlotDispatcherNode, PyLongCheckNode, PyLongAsLongAndOverflowNode, HashNode, InlinedConditionProfile, PRaiseNode) */) {
                // Both the state bit and the hash node are required. If either is missing, control
                // drops to specialization below.
                if (hashNode_ != null) {
                    return CallSlotHashFunPythonNode.doIt(frameValue, slot, arg, inlinedDispatcherNode_, dispatcherNodeInlined_dispatcherNode__, inlinedLongCheckNode_, inlinedAsLongNode_, hashNode_, inlinedMinusOneProfile_, inlinedRaiseNode_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, slot, arg);
        }

        /**
         * There is only one specialization. It always creates a new integer hash node, publishes
         * it after the fence, sets bit 0 and then runs `doIt` with the same helpers the fast path
         * uses.
         */
        private long executeAndSpecialize(VirtualFrame frameValue, TpSlotPythonSingle slot, Object arg) {
            int state_0 = state_0_;
            Node inlinedDispatcherNode_ = null;
            UnaryPythonSlotDispatcherNode dispatcherNodeInlined_dispatcherNode__ = null;
            PyLongCheckNode inlinedLongCheckNode_ = null;
            PyLongAsLongAndOverflowNode inlinedAsLongNode_ = null;
            IntBuiltins.HashNode hashNode_ = null;
            InlinedConditionProfile inlinedMinusOneProfile_ = null;
            PRaiseNode inlinedRaiseNode_ = null;
            inlinedDispatcherNode_ = this;
            dispatcherNodeInlined_dispatcherNode__ = INLINED_DISPATCHER_NODE_;
            inlinedLongCheckNode_ = INLINED_LONG_CHECK_NODE_;
            inlinedAsLongNode_ = INLINED_AS_LONG_NODE_;
            hashNode_ = insert((IntBuiltinsFactory.HashNodeFactory.create()));
            Objects.requireNonNull(hashNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            inlinedMinusOneProfile_ = INLINED_MINUS_ONE_PROFILE_;
            inlinedRaiseNode_ = INLINED_RAISE_NODE_;
            VarHandle.storeStoreFence();
            this.intHashNode_ = hashNode_;
            state_0 = state_0 | 0b1 /* add-active doIt(VirtualFrame, TpSlotPythonSingle, Object, Node, UnaryPythonSlotDispatcherNode, PyLongCheckNode, PyLongAsLongAndOverflowNode, HashNode, InlinedConditionProfile, PRaiseNode) */;
            // The state is written after the hash node is stored, so a reader that sees bit 0 also
            // finds `intHashNode_` set.
            state_0_ = state_0;
            return CallSlotHashFunPythonNode.doIt(frameValue, slot, arg, inlinedDispatcherNode_, dispatcherNodeInlined_dispatcherNode__, inlinedLongCheckNode_, inlinedAsLongNode_, hashNode_, inlinedMinusOneProfile_, inlinedRaiseNode_);
        }

        @NeverDefault
        public static CallSlotHashFunPythonNode create() {
            return new CallSlotHashFunPythonNodeGen();
        }

        @NeverDefault
        public static CallSlotHashFunPythonNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(CallSlotHashFunPythonNode.class)
        @DenyReplace
        private static final class Uncached extends CallSlotHashFunPythonNode implements UnadoptableNode {

            @Override
            long execute(VirtualFrame frameValue, TpSlotPythonSingle slot, Object arg) {
                // Runs the same `doIt` as the specialized node, with uncached helpers and itself
                // as the node for inlined-style calls, so no state is read or written.
                return CallSlotHashFunPythonNode.doIt(frameValue, slot, arg, this, UnaryPythonSlotDispatcherNodeGen.getUncached(), PyLongCheckNode.getUncached(), PyLongAsLongAndOverflowNodeGen.getUncached(), IntBuiltinsFactory.HashNodeFactory.getUncached(), InlinedConditionProfile.getUncached(), PRaiseNode.getUncached());
            }
        }
    }
}
