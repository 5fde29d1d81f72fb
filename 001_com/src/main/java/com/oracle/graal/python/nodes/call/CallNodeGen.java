/*
 * Dispatches a call on any callable to one of six cases picked by the callable's runtime type:
 * BoundDescriptor, PFunction, PBuiltinFunction, ForeignMethod, PBuiltinMethod, or a generic case
 * for everything else. The node starts empty, and on the first call of each kind
 * executeAndSpecialize adds a per-case data node and sets a bit in state_0_. Later calls go
 * through the fast path in executeInternal, which tests those bits in a fixed order. A shared
 * Uncached instance does the same type tests on every call with no stored state. LazyNodeGen
 * creates a CallNode child inside a parent node's fields the first time it is needed.
 */
package com.oracle.graal.python.nodes.call;

import com.oracle.graal.python.builtins.objects.function.PBuiltinFunction;
import com.oracle.graal.python.builtins.objects.function.PFunction;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.method.PBuiltinMethod;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargsFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.interop.PForeignToPTypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Cached, self-specializing CallNode. Each active case keeps its inlined helper state in its own
 * child data node, so cases that never occur cost no fields.
 */
@GeneratedBy(CallNode.class)
public final class CallNodeGen extends CallNode {

    /**
     * Updater for the int field functionCall_state_0_ in FunctionCallData; the inlined
     * FunctionCachedCallNode below claims 11 bits of it starting at bit 0.
     */
    private static final InlineSupport.StateField FUNCTION_CALL_CALL_NODE_FUNCTION_CALL_STATE_0_UPDATER = InlineSupport.StateField.create(FunctionCallData.lookup_(), "functionCall_state_0_");
    /**
     * Second state word for the inlined function call node, of which it uses 31 bits from bit 0.
     */
    private static final InlineSupport.StateField FUNCTION_CALL_CALL_NODE_FUNCTION_CALL_STATE_1_UPDATER = InlineSupport.StateField.create(FunctionCallData.lookup_(), "functionCall_state_1_");
    /**
     * Shared inlined FunctionCachedCallNode. It holds no per-call-site data itself and reads and
     * writes the FunctionCallData fields named here, so it must always be given a FunctionCallData
     * as its inlining target.
     */
    private static final CallDispatchers.FunctionCachedCallNode INLINED_FUNCTION_CALL_CALL_NODE_ = CallDispatchersFactory.FunctionCachedCallNodeGen.inline(InlineSupport.InlineTarget.create(CallDispatchers.FunctionCachedCallNode.class, CallNodeGen.FUNCTION_CALL_CALL_NODE_FUNCTION_CALL_STATE_0_UPDATER.subUpdater(0, 11), CallNodeGen.FUNCTION_CALL_CALL_NODE_FUNCTION_CALL_STATE_1_UPDATER.subUpdater(0, 31), InlineSupport.IntField.create(FunctionCallData.lookup_(), "functionCall_callNode__field2_"), InlineSupport.IntField.create(FunctionCallData.lookup_(), "functionCall_callNode__field3_"), InlineSupport.IntField.create(FunctionCallData.lookup_(), "functionCall_callNode__field4_"), InlineSupport.ReferenceField.create(FunctionCallData.lookup_(), "functionCall_callNode__field5_", Node.class), InlineSupport.ReferenceField.create(FunctionCallData.lookup_(), "functionCall_callNode__field6_", Node.class), InlineSupport.ReferenceField.create(FunctionCallData.lookup_(), "functionCall_callNode__field7_", Node.class), InlineSupport.ReferenceField.create(FunctionCallData.lookup_(), "functionCall_callNode__field8_", Node.class), InlineSupport.ReferenceField.create(FunctionCallData.lookup_(), "functionCall_callNode__field9_", Node.class), InlineSupport.ReferenceField.create(FunctionCallData.lookup_(), "functionCall_callNode__field10_", Node.class), InlineSupport.ReferenceField.create(FunctionCallData.lookup_(), "functionCall_callNode__field11_", Node.class), InlineSupport.ReferenceField.create(FunctionCallData.lookup_(), "functionCall_callNode__field12_", Node.class), InlineSupport.ReferenceField.create(FunctionCallData.lookup_(), "functionCall_callNode__field13_", Node.class), InlineSupport.ReferenceField.create(FunctionCallData.lookup_(), "functionCall_callNode__field14_", Node.class), InlineSupport.ReferenceField.create(FunctionCallData.lookup_(), "functionCall_callNode__field15_", Node.class), InlineSupport.ReferenceField.create(FunctionCallData.lookup_(), "functionCall_callNode__field16_", Node.class)));
    /**
     * State word in BuiltinFunctionCallData; the builtin function call node uses its low 9 bits.
     */
    private static final InlineSupport.StateField BUILTIN_FUNCTION_CALL_CALL_NODE_BUILTIN_FUNCTION_CALL_STATE_0_UPDATER = InlineSupport.StateField.create(BuiltinFunctionCallData.lookup_(), "builtinFunctionCall_state_0_");
    /**
     * Second state word for the builtin function call node, 31 bits wide from bit 0.
     */
    private static final InlineSupport.StateField BUILTIN_FUNCTION_CALL_CALL_NODE_BUILTIN_FUNCTION_CALL_STATE_1_UPDATER = InlineSupport.StateField.create(BuiltinFunctionCallData.lookup_(), "builtinFunctionCall_state_1_");
    /**
     * Shared inlined BuiltinFunctionCachedCallNode whose state lives in a BuiltinFunctionCallData
     * passed as inlining target.
     */
    private static final CallDispatchers.BuiltinFunctionCachedCallNode INLINED_BUILTIN_FUNCTION_CALL_CALL_NODE_ = CallDispatchersFactory.BuiltinFunctionCachedCallNodeGen.inline(InlineSupport.InlineTarget.create(CallDispatchers.BuiltinFunctionCachedCallNode.class, CallNodeGen.BUILTIN_FUNCTION_CALL_CALL_NODE_BUILTIN_FUNCTION_CALL_STATE_0_UPDATER.subUpdater(0, 9), CallNodeGen.BUILTIN_FUNCTION_CALL_CALL_NODE_BUILTIN_FUNCTION_CALL_STATE_1_UPDATER.subUpdater(0, 31), InlineSupport.IntField.create(BuiltinFunctionCallData.lookup_(), "builtinFunctionCall_callNode__field2_"), InlineSupport.IntField.create(BuiltinFunctionCallData.lookup_(), "builtinFunctionCall_callNode__field3_"), InlineSupport.IntField.create(BuiltinFunctionCallData.lookup_(), "builtinFunctionCall_callNode__field4_"), InlineSupport.ReferenceField.create(BuiltinFunctionCallData.lookup_(), "builtinFunctionCall_callNode__field5_", Node.class), InlineSupport.ReferenceField.create(BuiltinFunctionCallData.lookup_(), "builtinFunctionCall_callNode__field6_", Node.class), InlineSupport.ReferenceField.create(BuiltinFunctionCallData.lookup_(), "builtinFunctionCall_callNode__field7_", Node.class), InlineSupport.ReferenceField.create(BuiltinFunctionCallData.lookup_(), "builtinFunctionCall_callNode__field8_", Node.class), InlineSupport.ReferenceField.create(BuiltinFunctionCallData.lookup_(), "builtinFunctionCall_callNode__field9_", Node.class), InlineSupport.ReferenceField.create(BuiltinFunctionCallData.lookup_(), "builtinFunctionCall_callNode__field10_", Node.class), InlineSupport.ReferenceField.create(BuiltinFunctionCallData.lookup_(), "builtinFunctionCall_callNode__field11_", Node.class), InlineSupport.ReferenceField.create(BuiltinFunctionCallData.lookup_(), "builtinFunctionCall_callNode__field12_", Node.class), InlineSupport.ReferenceField.create(BuiltinFunctionCallData.lookup_(), "builtinFunctionCall_callNode__field13_", Node.class), InlineSupport.ReferenceField.create(BuiltinFunctionCallData.lookup_(), "builtinFunctionCall_callNode__field14_", Node.class), InlineSupport.ReferenceField.create(BuiltinFunctionCallData.lookup_(), "builtinFunctionCall_callNode__field15_", Node.class), InlineSupport.ReferenceField.create(BuiltinFunctionCallData.lookup_(), "builtinFunctionCall_callNode__field16_", Node.class)));
    /**
     * Single state word in ForeignMethodData that is shared by the two branch profiles below.
     */
    private static final InlineSupport.StateField FOREIGN_METHOD_CALL_NODE_FOREIGN_METHOD_STATE_0_UPDATER = InlineSupport.StateField.create(ForeignMethodData.lookup_(), "foreignMethod_state_0_");
    /**
     * Branch profile that owns bit 0 of foreignMethod_state_0_ and is passed as the keywords-error
     * profile.
     */
    private static final InlinedBranchProfile INLINED_FOREIGN_METHOD_KEYWORDS_ERROR_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, CallNodeGen.FOREIGN_METHOD_CALL_NODE_FOREIGN_METHOD_STATE_0_UPDATER.subUpdater(0, 1)));
    /**
     * Branch profile that owns bit 1 of the same word, so the two profiles never overlap, and is
     * passed as the type-error profile.
     */
    private static final InlinedBranchProfile INLINED_FOREIGN_METHOD_TYPE_ERROR_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, CallNodeGen.FOREIGN_METHOD_CALL_NODE_FOREIGN_METHOD_STATE_0_UPDATER.subUpdater(1, 1)));
    /**
     * State word in BuiltinMethodCallData; the inlined builtin method call node takes its low 9
     * bits.
     */
    private static final InlineSupport.StateField BUILTIN_METHOD_CALL_CALL_NODE_BUILTIN_METHOD_CALL_STATE_0_UPDATER = InlineSupport.StateField.create(BuiltinMethodCallData.lookup_(), "builtinMethodCall_state_0_");
    /**
     * Second state word for the builtin method call node, 31 bits from bit 0.
     */
    private static final InlineSupport.StateField BUILTIN_METHOD_CALL_CALL_NODE_BUILTIN_METHOD_CALL_STATE_1_UPDATER = InlineSupport.StateField.create(BuiltinMethodCallData.lookup_(), "builtinMethodCall_state_1_");
    /**
     * Shared inlined BuiltinMethodCachedCallNode whose state lives in a BuiltinMethodCallData
     * passed as inlining target.
     */
    private static final CallDispatchers.BuiltinMethodCachedCallNode INLINED_BUILTIN_METHOD_CALL_CALL_NODE_ = CallDispatchersFactory.BuiltinMethodCachedCallNodeGen.inline(InlineSupport.InlineTarget.create(CallDispatchers.BuiltinMethodCachedCallNode.class, CallNodeGen.BUILTIN_METHOD_CALL_CALL_NODE_BUILTIN_METHOD_CALL_STATE_0_UPDATER.subUpdater(0, 9), CallNodeGen.BUILTIN_METHOD_CALL_CALL_NODE_BUILTIN_METHOD_CALL_STATE_1_UPDATER.subUpdater(0, 31), InlineSupport.IntField.create(BuiltinMethodCallData.lookup_(), "builtinMethodCall_callNode__field2_"), InlineSupport.IntField.create(BuiltinMethodCallData.lookup_(), "builtinMethodCall_callNode__field3_"), InlineSupport.IntField.create(BuiltinMethodCallData.lookup_(), "builtinMethodCall_callNode__field4_"), InlineSupport.ReferenceField.create(BuiltinMethodCallData.lookup_(), "builtinMethodCall_callNode__field5_", Node.class), InlineSupport.ReferenceField.create(BuiltinMethodCallData.lookup_(), "builtinMethodCall_callNode__field6_", Node.class), InlineSupport.ReferenceField.create(BuiltinMethodCallData.lookup_(), "builtinMethodCall_callNode__field7_", Node.class), InlineSupport.ReferenceField.create(BuiltinMethodCallData.lookup_(), "builtinMethodCall_callNode__field8_", Node.class), InlineSupport.ReferenceField.create(BuiltinMethodCallData.lookup_(), "builtinMethodCall_callNode__field9_", Node.class), InlineSupport.ReferenceField.create(BuiltinMethodCallData.lookup_(), "builtinMethodCall_callNode__field10_", Node.class), InlineSupport.ReferenceField.create(BuiltinMethodCallData.lookup_(), "builtinMethodCall_callNode__field11_", Node.class), InlineSupport.ReferenceField.create(BuiltinMethodCallData.lookup_(), "builtinMethodCall_callNode__field12_", Node.class), InlineSupport.ReferenceField.create(BuiltinMethodCallData.lookup_(), "builtinMethodCall_callNode__field13_", Node.class), InlineSupport.ReferenceField.create(BuiltinMethodCallData.lookup_(), "builtinMethodCall_callNode__field14_", Node.class), InlineSupport.ReferenceField.create(BuiltinMethodCallData.lookup_(), "builtinMethodCall_callNode__field15_", Node.class), InlineSupport.ReferenceField.create(BuiltinMethodCallData.lookup_(), "builtinMethodCall_callNode__field16_", Node.class)));
    /**
     * First state word of FallbackData, split among three inlined nodes: bit 0, bits 1 to 16, and
     * bits 17 to 24.
     */
    private static final InlineSupport.StateField FALLBACK_CALL_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
    /**
     * Raise node that uses bit 0 of fallback_state_0_.
     */
    private static final PRaiseNode INLINED_FALLBACK_RAISE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, CallNodeGen.FALLBACK_CALL_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 1)));
    /**
     * Class lookup that uses 16 bits starting at bit 1, plus two child reference fields in
     * FallbackData.
     */
    private static final GetClassNode INLINED_FALLBACK_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, CallNodeGen.FALLBACK_CALL_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(1, 16), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getClassNode__field2_", Node.class)));
    /**
     * Slot lookup that uses 8 bits starting at bit 17, directly after the class lookup bits, plus
     * one Object field.
     */
    private static final TpSlots.GetCachedTpSlotsNode INLINED_FALLBACK_GET_SLOTS_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, CallNodeGen.FALLBACK_CALL_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(17, 8), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getSlots__field1_", Object.class)));
    /**
     * Second FallbackData state word, used only by the slot call node.
     */
    private static final InlineSupport.StateField FALLBACK_CALL_NODE_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_1_");
    /**
     * Slot call node that uses bits 0 to 9 of fallback_state_1_ and five Node reference fields.
     */
    private static final TpSlotVarargs.CallSlotTpCallNode INLINED_FALLBACK_CALL_SLOT_ = TpSlotVarargsFactory.CallSlotTpCallNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotVarargs.CallSlotTpCallNode.class, CallNodeGen.FALLBACK_CALL_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callSlot__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callSlot__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callSlot__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callSlot__field4_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callSlot__field5_", Node.class)));
    /**
     * Shared stateless instance returned by getUncached.
     */
    private static final CallNodeGen.Uncached UNCACHED = new CallNodeGen.Uncached();
    /**
     * Resolved once so each foreign-method cache can create a dispatched InteropLibrary without
     * looking it up again.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Bit set of active cases: 0b1 bound descriptor, 0b10 function, 0b100 builtin function, 0b1000
     * foreign method, 0b10000 builtin method, 0b100000 generic. Bits are only ever added. It is
     * compilation-final, so every change must go through transferToInterpreterAndInvalidate first.
     */
    @CompilerDirectives.CompilationFinal private int state_0_;
    /**
     * Nested CallNode used by the bound-descriptor case; set once when bit 0b1 is first added.
     */
    @Node.Child private CallNode boundDescriptor_subNode_;
    /**
     * Holder node for the inlined function call state; non-null once bit 0b10 is set.
     */
    @Node.Child private FunctionCallData functionCall_cache;
    @Node.Child private BuiltinFunctionCallData builtinFunctionCall_cache;
    @Node.Child private ForeignMethodData foreignMethod_cache;
    @Node.Child private BuiltinMethodCallData builtinMethodCall_cache;
    @Node.Child private FallbackData fallback_cache;

    /**
     * Private so instances come only from create.
     */
    private CallNodeGen() {
    }

    /**
     * Returns false when the callable belongs to a case whose bit is not yet set, so the generic
     * case does not take calls that a dedicated case could handle once added. For example, with
     * state 0b100000 and a PFunction callable, bit 0b10 is clear, the guard fails, and control
     * reaches executeAndSpecialize, which adds the function case. Once that bit is set,
     * executeInternal handles PFunction before it ever reaches the generic check.
     */
    private boolean fallbackGuard_(int state, Object callable, Object[] arguments, PKeyword[] keywords) {
        if ((state & 0b1) == 0 /* is-not-active boundDescriptor */ && callable instanceof BoundDescriptor) {
            return false;
        }
        if ((state & 0b10) == 0 /* is-not-active functionCall */ && callable instanceof PFunction) {
            return false;
        }
        if ((state & 0b100) == 0 /* is-not-active builtinFunctionCall */ && callable instanceof PBuiltinFunction) {
            return false;
        }
        if ((state & 0b1000) == 0 /* is-not-active doForeignMethod */ && callable instanceof ForeignMethod) {
            return false;
        }
        if ((state & 0b10000) == 0 /* is-not-active builtinMethodCall */ && callable instanceof PBuiltinMethod) {
            return false;
        }
        return true;
    }

    /**
     * Fast path. Each test needs both the case's bit and a matching instanceof, and the first
     * match wins, so the order of checks matches the order used in executeAndSpecialize.
     */
    @Override
    protected Object executeInternal(Frame frame, Object callable, Object[] arguments, PKeyword[] keywords) {
        int state_0 = state_0_;
        // Zero means no call has been seen yet, so go straight to specialization.
        if (state_0 != 0) {
            if ((state_0 & 0b1) != 0 /* is-active boundDescriptor */ && callable instanceof BoundDescriptor) {
                BoundDescriptor boundDescriptor = (BoundDescriptor) callable;
                CallNode subNode = this.boundDescriptor_subNode_;
                // A null holder means the case is not fully published, so the code falls through
                // to the later checks instead of using it.
                if (subNode != null) {
                    return boundDescriptor((VirtualFrame) frame, boundDescriptor, arguments, keywords, subNode);
                }
            }
            if ((state_0 & 0b10) != 0 /* is-active functionCall */ && callable instanceof PFunction) {
                PFunction function = (PFunction) callable;
                FunctionCallData functionCallData = this.functionCall_cache;
                if (functionCallData != null) {
                    // The data node becomes the inlining target; the shared static inlined node
                    // reads its bits and children from this object.
                    Node inliningTarget = functionCallData;
                    return functionCall((VirtualFrame) frame, function, arguments, keywords, inliningTarget, INLINED_FUNCTION_CALL_CALL_NODE_);
                }
            }
            if ((state_0 & 0b100) != 0 /* is-active builtinFunctionCall */ && callable instanceof PBuiltinFunction) {
                PBuiltinFunction builtinFunction = (PBuiltinFunction) callable;
                BuiltinFunctionCallData builtinFunctionCallData = this.builtinFunctionCall_cache;
                if (builtinFunctionCallData != null) {
                    Node inliningTarget = builtinFunctionCallData;
                    return builtinFunctionCall((VirtualFrame) frame, builtinFunction, arguments, keywords, inliningTarget, INLINED_BUILTIN_FUNCTION_CALL_CALL_NODE_);
                }
            }
            if ((state_0 & 0b1000) != 0 /* is-active doForeignMethod */ && callable instanceof ForeignMethod) {
                ForeignMethod foreignMethod = (ForeignMethod) callable;
                ForeignMethodData foreignMethodData = this.foreignMethod_cache;
                if (foreignMethodData != null) {
                    Node inliningTarget = foreignMethodData;
                    // The three cached children are read from the holder on each call, while the
                    // two profiles are static and read their bits from the holder.
                    return doForeignMethod(foreignMethod, arguments, keywords, inliningTarget, foreignMethodData.fromForeign_, INLINED_FOREIGN_METHOD_KEYWORDS_ERROR_, INLINED_FOREIGN_METHOD_TYPE_ERROR_, foreignMethodData.gil_, foreignMethodData.interop_);
                }
            }
            if ((state_0 & 0b10000) != 0 /* is-active builtinMethodCall */ && callable instanceof PBuiltinMethod) {
                PBuiltinMethod builtinMethod = (PBuiltinMethod) callable;
                BuiltinMethodCallData builtinMethodCallData = this.builtinMethodCall_cache;
                if (builtinMethodCallData != null) {
                    Node inliningTarget = builtinMethodCallData;
                    return builtinMethodCall((VirtualFrame) frame, builtinMethod, arguments, keywords, inliningTarget, INLINED_BUILTIN_METHOD_CALL_CALL_NODE_);
                }
            }
            // The generic case has no instanceof test of its own; fallbackGuard_ decides whether
            // it may take this callable.
            if ((state_0 & 0b100000) != 0 /* is-active doGeneric */) {
                FallbackData fallbackData = this.fallback_cache;
                if (fallbackData != null) {
                    Node inliningTarget = fallbackData;
                    if (fallbackGuard_(state_0, callable, arguments, keywords)) {
                        return doGeneric((VirtualFrame) frame, callable, arguments, keywords, inliningTarget, INLINED_FALLBACK_RAISE_, INLINED_FALLBACK_GET_CLASS_NODE_, INLINED_FALLBACK_GET_SLOTS_, INLINED_FALLBACK_CALL_SLOT_);
                    }
                }
            }
        }
        // Reaching here means the stored state did not cover this callable. Compiled code that
        // assumed the old state is discarded before the compilation-final fields change.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        // Specializes, then performs this call.
        return executeAndSpecialize(frame, callable, arguments, keywords);
    }

    /**
     * Runs in the interpreter. It tests the callable type in the same order as the fast path,
     * installs the matching holder, adds its bit, and performs the call. Earlier bits are never
     * cleared, so one call site can have several cases active at the same time.
     */
    private Object executeAndSpecialize(Frame frame, Object callable, Object[] arguments, PKeyword[] keywords) {
        int state_0 = this.state_0_;
        if (callable instanceof BoundDescriptor) {
            BoundDescriptor boundDescriptor = (BoundDescriptor) callable;
            // insert adopts the new node as a child of this node before it is stored.
            CallNode subNode = insert(CallNode.create());
            // Cache initializers must not produce null; a null here would make the fast path's
            // null check fall through every time.
            Objects.requireNonNull(subNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Makes sure the fully built child is visible before the field that publishes it. The
            // bit is written after the field, so a reader that sees the bit and a non-null field
            // sees a finished node.
            VarHandle.storeStoreFence();
            this.boundDescriptor_subNode_ = subNode;
            state_0 = state_0 | 0b1 /* add-active boundDescriptor */;
            this.state_0_ = state_0;
            return boundDescriptor((VirtualFrame) frame, boundDescriptor, arguments, keywords, subNode);
        }
        Node inliningTarget = null;
        if (callable instanceof PFunction) {
            PFunction function = (PFunction) callable;
            // Created empty; the inlined call node fills its int and Node fields on its own later
            // calls.
            FunctionCallData functionCallData = insert(new FunctionCallData());
            inliningTarget = functionCallData;
            VarHandle.storeStoreFence();
            this.functionCall_cache = functionCallData;
            state_0 = state_0 | 0b10 /* add-active functionCall */;
            this.state_0_ = state_0;
            // The call uses the freshly stored holder as inlining target, exactly as later
            // fast-path calls will.
            return functionCall((VirtualFrame) frame, function, arguments, keywords, inliningTarget, INLINED_FUNCTION_CALL_CALL_NODE_);
        }
        Node inliningTarget1 = null;
        if (callable instanceof PBuiltinFunction) {
            PBuiltinFunction builtinFunction = (PBuiltinFunction) callable;
            BuiltinFunctionCallData builtinFunctionCallData = insert(new BuiltinFunctionCallData());
            inliningTarget1 = builtinFunctionCallData;
            VarHandle.storeStoreFence();
            this.builtinFunctionCall_cache = builtinFunctionCallData;
            state_0 = state_0 | 0b100 /* add-active builtinFunctionCall */;
            this.state_0_ = state_0;
            return builtinFunctionCall((VirtualFrame) frame, builtinFunction, arguments, keywords, inliningTarget1, INLINED_BUILTIN_FUNCTION_CALL_CALL_NODE_);
        }
        Node inliningTarget2 = null;
        if (callable instanceof ForeignMethod) {
            ForeignMethod foreignMethod = (ForeignMethod) callable;
            // The holder is inserted first so the three children below can be adopted by it rather
            // than by this node.
            ForeignMethodData foreignMethodData = insert(new ForeignMethodData());
            inliningTarget2 = foreignMethodData;
            PForeignToPTypeNode fromForeign = foreignMethodData.insert(PForeignToPTypeNode.create());
            Objects.requireNonNull(fromForeign, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            foreignMethodData.fromForeign_ = fromForeign;
            GilNode.Interop gil = foreignMethodData.insert(GilNode.Interop.create());
            Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            foreignMethodData.gil_ = gil;
            // Dispatched library whose cache limit comes from
            // PythonOptions.getCallSiteInlineCacheMaxDepth(), so it can serve several receiver
            // types at this site.
            InteropLibrary interop = foreignMethodData.insert(INTEROP_LIBRARY_.createDispatched(PythonOptions.getCallSiteInlineCacheMaxDepth()));
            Objects.requireNonNull(interop, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            foreignMethodData.interop_ = interop;
            // All three children are assigned before the fence, so publishing foreignMethod_cache
            // exposes a complete holder.
            VarHandle.storeStoreFence();
            this.foreignMethod_cache = foreignMethodData;
            state_0 = state_0 | 0b1000 /* add-active doForeignMethod */;
            this.state_0_ = state_0;
            return doForeignMethod(foreignMethod, arguments, keywords, inliningTarget2, fromForeign, INLINED_FOREIGN_METHOD_KEYWORDS_ERROR_, INLINED_FOREIGN_METHOD_TYPE_ERROR_, gil, interop);
        }
        Node inliningTarget3 = null;
        if (callable instanceof PBuiltinMethod) {
            PBuiltinMethod builtinMethod = (PBuiltinMethod) callable;
            BuiltinMethodCallData builtinMethodCallData = insert(new BuiltinMethodCallData());
            inliningTarget3 = builtinMethodCallData;
            VarHandle.storeStoreFence();
            this.builtinMethodCall_cache = builtinMethodCallData;
            state_0 = state_0 | 0b10000 /* add-active builtinMethodCall */;
            this.state_0_ = state_0;
            return builtinMethodCall((VirtualFrame) frame, builtinMethod, arguments, keywords, inliningTarget3, INLINED_BUILTIN_METHOD_CALL_CALL_NODE_);
        }
        // Reached only when no instanceof above matched, so the callable is none of the five
        // dedicated types and fallbackGuard_ would accept it.
        Node inliningTarget4 = null;
        FallbackData fallbackData = insert(new FallbackData());
        inliningTarget4 = fallbackData;
        VarHandle.storeStoreFence();
        this.fallback_cache = fallbackData;
        // If a dedicated case bit is added later, the generic bit stays set, and fallbackGuard_
        // keeps the generic case from taking that type.
        state_0 = state_0 | 0b100000 /* add-active doGeneric */;
        this.state_0_ = state_0;
        return doGeneric((VirtualFrame) frame, callable, arguments, keywords, inliningTarget4, INLINED_FALLBACK_RAISE_, INLINED_FALLBACK_GET_CLASS_NODE_, INLINED_FALLBACK_GET_SLOTS_, INLINED_FALLBACK_CALL_SLOT_);
    }

    /**
     * Each call returns a new node with no active case.
     */
    @NeverDefault
    public static CallNode create() {
        return new CallNodeGen();
    }

    /**
     * Returns the shared instance, which never specializes.
     */
    @NeverDefault
    public static CallNode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(CallNode.class)
    @DenyReplace
    private static final class FunctionCallData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * This field and the next are the two state words that the updaters at class level split
         * into bit ranges.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int functionCall_state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int functionCall_state_1_;
        /**
         * Plain int storage for the inlined call node, reached through the IntField descriptors
         * built above.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int functionCall_callNode__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int functionCall_callNode__field3_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int functionCall_callNode__field4_;
        /**
         * Child slots for the inlined call node, accessed through ReferenceField descriptors and
         * not by name.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node functionCall_callNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node functionCall_callNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node functionCall_callNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node functionCall_callNode__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node functionCall_callNode__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node functionCall_callNode__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node functionCall_callNode__field11_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node functionCall_callNode__field12_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node functionCall_callNode__field13_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node functionCall_callNode__field14_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node functionCall_callNode__field15_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node functionCall_callNode__field16_;

        FunctionCallData() {
        }

        /**
         * Gives InlineSupport a lookup with private access to this class, which the field
         * descriptors need in order to reach the private fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Same layout as FunctionCallData, but for the builtin function call node.
     */
    @GeneratedBy(CallNode.class)
    @DenyReplace
    private static final class BuiltinFunctionCallData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * State words split by the builtin function updaters above.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int builtinFunctionCall_state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int builtinFunctionCall_state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int builtinFunctionCall_callNode__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int builtinFunctionCall_callNode__field3_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int builtinFunctionCall_callNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinFunctionCall_callNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinFunctionCall_callNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinFunctionCall_callNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinFunctionCall_callNode__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinFunctionCall_callNode__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinFunctionCall_callNode__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinFunctionCall_callNode__field11_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinFunctionCall_callNode__field12_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinFunctionCall_callNode__field13_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinFunctionCall_callNode__field14_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinFunctionCall_callNode__field15_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinFunctionCall_callNode__field16_;

        BuiltinFunctionCallData() {
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Holder for the foreign-method case: one profile state word plus three cached children.
     */
    @GeneratedBy(CallNode.class)
    @DenyReplace
    private static final class ForeignMethodData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int foreignMethod_state_0_;
        /**
         * Package-private and not accessed through InlineSupport, because the code reads and
         * writes it by name.
         */
        @Node.Child PForeignToPTypeNode fromForeign_;
        /**
         * Cached GIL helper passed to doForeignMethod.
         */
        @Node.Child GilNode.Interop gil_;
        /**
         * Dispatched interop library assigned once during specialization.
         */
        @Node.Child InteropLibrary interop_;

        ForeignMethodData() {
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Holder for the builtin method call node, with the same field shape as the function holders.
     */
    @GeneratedBy(CallNode.class)
    @DenyReplace
    private static final class BuiltinMethodCallData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * State words split by the builtin method updaters above.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int builtinMethodCall_state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int builtinMethodCall_state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int builtinMethodCall_callNode__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int builtinMethodCall_callNode__field3_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int builtinMethodCall_callNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinMethodCall_callNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinMethodCall_callNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinMethodCall_callNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinMethodCall_callNode__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinMethodCall_callNode__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinMethodCall_callNode__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinMethodCall_callNode__field11_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinMethodCall_callNode__field12_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinMethodCall_callNode__field13_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinMethodCall_callNode__field14_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinMethodCall_callNode__field15_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node builtinMethodCall_callNode__field16_;

        BuiltinMethodCallData() {
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Holder for the four inlined nodes used by the generic case.
     */
    @GeneratedBy(CallNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Shared between the raise, class and slot-lookup nodes according to their bit ranges.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
        /**
         * Used only by the slot call node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_1_;
        /**
         * Reference fields for the inlined class lookup.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getClassNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getClassNode__field2_;
        /**
         * Declared as Object and compilation-final, matching the Object-typed ReferenceField given
         * to the slot lookup.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object fallback_getSlots__field1_;
        /**
         * Five child slots for the inlined slot call node.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callSlot__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callSlot__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callSlot__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callSlot__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callSlot__field5_;

        FallbackData() {
        }

        /**
         * Provides private field access for the descriptors built against FallbackData.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Stateless variant that runs the same type tests on every call and passes uncached helpers.
     * It implements UnadoptableNode, so the one instance can be shared without being adopted into
     * a tree.
     */
    @GeneratedBy(CallNode.class)
    @DenyReplace
    private static final class Uncached extends CallNode implements UnadoptableNode {

        @Override
        protected Object executeInternal(Frame frame, Object callable, Object[] arguments, PKeyword[] keywords) {
            if (callable instanceof BoundDescriptor) {
                BoundDescriptor boundDescriptor = (BoundDescriptor) callable;
                // Uses the shared uncached CallNode for the nested call instead of creating a
                // child.
                return boundDescriptor((VirtualFrame) frame, boundDescriptor, arguments, keywords, CallNode.getUncached());
            }
            if (callable instanceof PFunction) {
                PFunction function = (PFunction) callable;
                return functionCall((VirtualFrame) frame, function, arguments, keywords, this, CallDispatchersFactory.FunctionCachedCallNodeGen.getUncached());
            }
            if (callable instanceof PBuiltinFunction) {
                PBuiltinFunction builtinFunction = (PBuiltinFunction) callable;
                return builtinFunctionCall((VirtualFrame) frame, builtinFunction, arguments, keywords, this, CallDispatchersFactory.BuiltinFunctionCachedCallNodeGen.getUncached());
            }
            if (callable instanceof ForeignMethod) {
                ForeignMethod foreignMethod = (ForeignMethod) callable;
                // Both branch profiles are the uncached profile, which does no profiling.
                return doForeignMethod(foreignMethod, arguments, keywords, this, PForeignToPTypeNode.getUncached(), InlinedBranchProfile.getUncached(), InlinedBranchProfile.getUncached(), GilNode.Interop.getUncached(), CallNodeGen.INTEROP_LIBRARY_.getUncached());
            }
            if (callable instanceof PBuiltinMethod) {
                PBuiltinMethod builtinMethod = (PBuiltinMethod) callable;
                return builtinMethodCall((VirtualFrame) frame, builtinMethod, arguments, keywords, this, CallDispatchersFactory.BuiltinMethodCachedCallNodeGen.getUncached());
            }
            // Every remaining callable goes to the generic case with no guard, because the five
            // types have already been handled.
            return doGeneric((VirtualFrame) frame, callable, arguments, keywords, this, PRaiseNode.getUncached(), GetClassNode.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached(), TpSlotVarargsFactory.CallSlotTpCallNodeGen.getUncached());
        }

    }

    /**
     * Provides CallNode.Lazy, which creates a CallNode only when first asked for one and stores it
     * in a parent node's fields.
     */
    @GeneratedBy(CallNode.Lazy.class)
    public static final class LazyNodeGen {

        /**
         * Shared stateless Lazy instance.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CallNode.Lazy getUncached() {
            return UNCACHED;
        }

        /**
         * The parent must give one state field with one bit and one Node reference field, in that
         * order; the constructor of Inlined reads them by those indexes.
         */
        @NeverDefault
        public static CallNode.Lazy inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 1, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CallNode.Lazy.class)
        @DenyReplace
        private static final class Inlined extends CallNode.Lazy implements UnadoptableNode {

            /**
             * Bit 0 records that the child CallNode has been created.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Slot in the parent node where the created CallNode is kept.
             */
            private final InlineSupport.ReferenceField<CallNode> callNode_;

            /**
             * The assert checks that the target was built for CallNode.Lazy, so the field indexes
             * line up with the fields required above.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CallNode.Lazy.class);
                // Index 0 is the one-bit state field.
                this.state_0_ = target.getState(0, 1);
                // Index 1 is the reference field, typed as CallNode.
                this.callNode_ = target.getReference(1, CallNode.class);
            }

            @Override
            CallNode execute(Node node) {
                int state_0 = state_0_.get(node);
                // A set bit together with a non-null reference means a CallNode exists and can be
                // reused.
                if (state_0 != 0) {
                    CallNode callNode = this.callNode_.get(node);
                    if (callNode != null) {
                        return CallNode.Lazy.doIt(callNode);
                    }
                }
                // First use at this parent: compiled code is invalidated before the fields change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node);
            }

            /**
             * Creates the child, publishes it behind a fence, then sets the bit, the same ordering
             * the main node uses.
             */
            private CallNode executeAndSpecialize(Node node) {
                int state_0 = this.state_0_.get(node);
                // The parent node adopts the new CallNode, since this Inlined instance is not part
                // of the tree.
                CallNode callNode = node.insert(CallNode.create());
                Objects.requireNonNull(callNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callNode_.set(node, callNode);
                // Only one case exists, so the state only goes from 0 to 1.
                state_0 = state_0 | 0b1 /* add-active doIt(CallNode) */;
                this.state_0_.set(node, state_0);
                return CallNode.Lazy.doIt(callNode);
            }

        }

        /**
         * Uncached Lazy that hands the shared uncached CallNode to doIt.
         */
        @GeneratedBy(CallNode.Lazy.class)
        @DenyReplace
        private static final class Uncached extends CallNode.Lazy implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            CallNode execute(Node node) {
                return CallNode.Lazy.doIt(CallNode.getUncached());
            }

        }

    }

}
