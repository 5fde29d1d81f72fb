/*
 * Resolves the value of one interop behavior method for a Python receiver by choosing among three
 * paths. If behavior.isConstant(method) holds, a constant is returned. Otherwise the result is
 * computed through a call when method.checkArity(args) passes, and goes to a wrong-arity path
 * through a raise node when it fails. The cached node, its Inlined form and its Uncached form all
 * test those guards in the same order; the first two record the paths already taken as bits of an
 * int state and fall back to executeAndSpecialize on any miss. Two helper nodes are nested here
 * and inlined into the computed path's data holder: a call dispatcher that caches up to three
 * direct call targets before switching to indirect calls, and an argument converter chosen by
 * whether the arguments contain a Java string.
 */
package com.oracle.graal.python.nodes.interop;

import com.oracle.graal.python.builtins.objects.PythonAbstractObject;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CallTarget;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.DirectCallNode;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.IndirectCallNode;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(GetInteropBehaviorValueNode.class)
public final class GetInteropBehaviorValueNodeGen extends GetInteropBehaviorValueNode {

    /**
     * Updater over GetValueData.getValue_state_0_, split among the three inlined helpers below by
     * subUpdater(offset, width): bits 0–1 go to the invoke dispatcher, bits 2–3 to the argument
     * converter and bits 4–24 to the builtin profile, so 25 bits of the int are in use.
     */
    private static final InlineSupport.StateField GET_VALUE_GET_INTEROP_BEHAVIOR_VALUE_NODE_GET_VALUE_STATE_0_UPDATER = InlineSupport.StateField.create(GetInteropBehaviorValueNodeGen.GetValueData.lookup_(), "getValue_state_0_");
    /**
     * One static dispatcher instance is shared by every node. Its per-node data lives in the
     * GetValueData passed to execute: two state bits plus the two Node reference slots named here,
     * which hold the direct-call list head and the indirect call node.
     */
    private final static com.oracle.graal.python.nodes.interop.GetInteropBehaviorValueNode.SimpleInvokeNodeDispatch INLINED_GET_VALUE_INVOKE_NODE_ = SimpleInvokeNodeDispatchNodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.nodes.interop.GetInteropBehaviorValueNode.SimpleInvokeNodeDispatch.class, GET_VALUE_GET_INTEROP_BEHAVIOR_VALUE_NODE_GET_VALUE_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(GetInteropBehaviorValueNodeGen.GetValueData.lookup_(), "getValue_invokeNode__field1_", Node.class), InlineSupport.ReferenceField.create(GetInteropBehaviorValueNodeGen.GetValueData.lookup_(), "getValue_invokeNode__field2_", Node.class)));
    /**
     * The converter keeps only two state bits (one per branch) and no references, so its
     * subUpdater takes bits 2–3 and nothing else.
     */
    private final static com.oracle.graal.python.nodes.interop.GetInteropBehaviorValueNode.ConvertJavaStringArguments INLINED_GET_VALUE_CONVERT_ARGS_ = ConvertJavaStringArgumentsNodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.nodes.interop.GetInteropBehaviorValueNode.ConvertJavaStringArguments.class, GET_VALUE_GET_INTEROP_BEHAVIOR_VALUE_NODE_GET_VALUE_STATE_0_UPDATER.subUpdater(2, 2)));
    /**
     * The profile gets bits 4 through 24 of the holder's state and three Node reference slots.
     * Widening this range would overlap nothing now, but the total must stay within the 32 bits of
     * getValue_state_0_.
     */
    private final static BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_GET_VALUE_UNSUPPORTED_MESSAGE_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, GET_VALUE_GET_INTEROP_BEHAVIOR_VALUE_NODE_GET_VALUE_STATE_0_UPDATER.subUpdater(4, 21), InlineSupport.ReferenceField.create(GetInteropBehaviorValueNodeGen.GetValueData.lookup_(), "getValue_unsupportedMessageProfile__field1_", Node.class), InlineSupport.ReferenceField.create(GetInteropBehaviorValueNodeGen.GetValueData.lookup_(), "getValue_unsupportedMessageProfile__field2_", Node.class), InlineSupport.ReferenceField.create(GetInteropBehaviorValueNodeGen.GetValueData.lookup_(), "getValue_unsupportedMessageProfile__field3_", Node.class)));
    /**
     * Unlike the helpers above, the wrong-arity raise node keeps its state in this node's own
     * state_0_ and not in GetValueData, so that path never has to allocate the holder.
     */
    private static final InlineSupport.StateField STATE_0_GetInteropBehaviorValueNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * PRaiseNode takes a single bit, bit 3 of state_0_. That bit lies outside the 0b111 mask used
     * to test for active specializations, so it never counts as one.
     */
    private final static com.oracle.graal.python.nodes.PRaiseNode INLINED_GET_VALUE_COMPUTED_WRONG_ARITY_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.nodes.PRaiseNode.class, STATE_0_GetInteropBehaviorValueNode_UPDATER.subUpdater(3, 1)));
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit 0b1 marks the constant path, 0b10 the computed path and 0b100 the wrong-arity path; bit
     * 3 belongs to the raise node. Being compilation-final, the value is folded into compiled
     * code, and every change must come after a deoptimization.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    /**
     * Stays null until the computed path is first specialized. It is then assigned once and only
     * after its gil_ child is set.
     */
    @Node.Child private GetInteropBehaviorValueNodeGen.GetValueData getValue_cache;

    private GetInteropBehaviorValueNodeGen() {
    }

    /**
     * Tests each active path's guard in declaration order and calls the matching static
     * specialization. A call whose guard has no active bit yet, for example a first call with
     * state 0, drops to executeAndSpecialize. The constant path gets this node as its node
     * argument, while the computed path gets the GetValueData holder, so the inlined helpers find
     * their fields there.
     */
    @Override
    public Object execute(Node node, InteropBehavior behavior, InteropBehaviorMethod method, PythonAbstractObject receiver, Object[] args) throws UnsupportedMessageException {
        int state = state_0_;
        // Masking with 0b111 leaves bit 3 out, so raise-node state alone does not make the node
        // look specialized.
        if ((state & 0b111) != 0 /* is-active */) {
            if ((state & 0b1) != 0 /* is-active getValueConstantBoolean */ && behavior.isConstant(method)) {
                return GetInteropBehaviorValueNode.getValueConstantBoolean(this, behavior, method, receiver, args);
            }
            if ((state & 0b10) != 0 /* is-active getValue(InteropBehavior, InteropBehaviorMethod, PythonAbstractObject, Object[], SimpleInvokeNodeDispatch, ConvertJavaStringArguments, IsBuiltinObjectProfile, GilNode) */) {
                GetValueData s1_ = getValue_cache;
                // The holder is published before the 0b10 bit is set, so the bit implies a holder.
                // A null here simply falls through to the slow path.
                if (s1_ != null) {
                    if (!behavior.isConstant(method) && method.checkArity(args)) {
                        return GetInteropBehaviorValueNode.getValue(s1_, behavior, method, receiver, args, INLINED_GET_VALUE_INVOKE_NODE_, INLINED_GET_VALUE_CONVERT_ARGS_, INLINED_GET_VALUE_UNSUPPORTED_MESSAGE_PROFILE_, s1_.gil_);
                    }
                }
            }
            if ((state & 0b100) != 0 /* is-active getValueComputedWrongArity(InteropBehavior, InteropBehaviorMethod, PythonAbstractObject, Object[], PRaiseNode) */) {
                if (!behavior.isConstant(method) && !method.checkArity(args)) {
                    return GetInteropBehaviorValueNode.getValueComputedWrongArity(this, behavior, method, receiver, args, INLINED_GET_VALUE_COMPUTED_WRONG_ARITY_RAISE_NODE_);
                }
            }
        }
        // Deoptimizes any compiled code that folded state_0_, because executeAndSpecialize is
        // about to change it.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(node, behavior, method, receiver, args);
    }

    /**
     * Tries the same guards as execute and activates the first one that matches, adding its bit to
     * the bits already set. Bits are never removed. For example, a first constant call leaves
     * state 0b1, and a later non-constant call with the right arity makes it 0b11.
     */
    private Object executeAndSpecialize(Node node, InteropBehavior behavior, InteropBehaviorMethod method, PythonAbstractObject receiver, Object[] args) throws UnsupportedMessageException {
        int state = state_0_;
        if (behavior.isConstant(method)) {
            state = state | 0b1 /* add-active getValueConstantBoolean */;
            state_0_ = state;
            return GetInteropBehaviorValueNode.getValueConstantBoolean(this, behavior, method, receiver, args);
        }
        if (!behavior.isConstant(method) && method.checkArity(args)) {
            // insert adopts the new holder as a child of this node, which makes the helper nodes
            // later stored in its reference slots part of the tree.
            GetValueData s1_ = this.insert(new GetValueData());
            GilNode gil__ = s1_.insert(GilNode.create());
            // The GIL node is declared never-default, so a null from GilNode.create() is reported
            // at once rather than cached.
            Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s1_.gil_ = gil__;
            // The fence orders the write of gil_ before the write that publishes the holder, so a
            // thread reading getValue_cache never sees a holder whose gil_ is still unset.
            VarHandle.storeStoreFence();
            getValue_cache = s1_;
            state = state | 0b10 /* add-active getValue(InteropBehavior, InteropBehaviorMethod, PythonAbstractObject, Object[], SimpleInvokeNodeDispatch, ConvertJavaStringArguments, IsBuiltinObjectProfile, GilNode) */;
            state_0_ = state;
            // Uses the local gil__ rather than reading s1_.gil_ again, which gives the same node.
            return GetInteropBehaviorValueNode.getValue(s1_, behavior, method, receiver, args, INLINED_GET_VALUE_INVOKE_NODE_, INLINED_GET_VALUE_CONVERT_ARGS_, INLINED_GET_VALUE_UNSUPPORTED_MESSAGE_PROFILE_, gil__);
        }
        if (!behavior.isConstant(method) && !method.checkArity(args)) {
            state = state | 0b100 /* add-active getValueComputedWrongArity(InteropBehavior, InteropBehaviorMethod, PythonAbstractObject, Object[], PRaiseNode) */;
            state_0_ = state;
            return GetInteropBehaviorValueNode.getValueComputedWrongArity(this, behavior, method, receiver, args, INLINED_GET_VALUE_COMPUTED_WRONG_ARITY_RAISE_NODE_);
        }
        // The three guards cover every pairing of the isConstant and checkArity results. Execution
        // gets here only if those methods answer differently when called again with the same
        // inputs.
        throw new UnsupportedSpecializationException(this, null, node, behavior, method, receiver, args);
    }

    /**
     * The boundary keeps construction of the exception and its argument array out of compiled
     * code. The Inlined and Uncached variants throw through this helper.
     */
    @CompilerDirectives.TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node thisNode_, java.lang.Object node, java.lang.Object behavior, java.lang.Object method, java.lang.Object receiver, java.lang.Object args) {
        return new UnsupportedSpecializationException(thisNode_, null, node, behavior, method, receiver, args);
    }

    /**
     * Returns a node whose state is zero, so its first execute always goes through
     * executeAndSpecialize.
     */
    @NeverDefault
    public static GetInteropBehaviorValueNode create() {
        return new GetInteropBehaviorValueNodeGen();
    }

    @NeverDefault
    public static GetInteropBehaviorValueNode getUncached() {
        return GetInteropBehaviorValueNodeGen.UNCACHED;
    }

    /**
     * The host must supply a 4-bit state field (three specialization bits plus the raise node's
     * bit) followed by one Node reference field for the GetValueData holder, in that index order.
     */
    @NeverDefault
    public static GetInteropBehaviorValueNode inline(@RequiredFields({@RequiredField(bits = 4, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
        return new GetInteropBehaviorValueNodeGen.Inlined(target);
    }

    /**
     * Keeps no state of its own; every read and write goes through the field accessors, applied to
     * the node passed into execute. It cannot be adopted, which is why that node stands in for
     * this in the calls and in insert.
     */
    @GeneratedBy(GetInteropBehaviorValueNode.class)
    @DenyReplace
    private static final class Inlined extends GetInteropBehaviorValueNode implements UnadoptableNode {

        private final StateField state_0_;
        private final ReferenceField<GetInteropBehaviorValueNodeGen.GetValueData> getValue_cache;
        private final PRaiseNode getValueComputedWrongArity_raiseNode_;

        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(GetInteropBehaviorValueNode.class);
            // Index 0 is the 4-bit state field and index 1 the holder reference, matching the
            // order declared by inline.
            this.state_0_ = target.getState(0, 4);
            this.getValue_cache = target.getReference(1, GetInteropBehaviorValueNodeGen.GetValueData.class);
            // Unlike the cached form's static raise node, this one is built per Inlined instance,
            // because it must bind to bit 3 of the host's state field.
            this.getValueComputedWrongArity_raiseNode_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(3, 1)));
        }

        @Override
        public Object execute(Node node, InteropBehavior behavior, InteropBehaviorMethod method, PythonAbstractObject receiver, Object[] args) throws UnsupportedMessageException {
            int state = state_0_.get(node);
            if ((state & 0b111) != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-active getValueConstantBoolean */ && behavior.isConstant(method)) {
                    // Passes node rather than this, because this object is not adopted into any
                    // tree.
                    return GetInteropBehaviorValueNode.getValueConstantBoolean(node, behavior, method, receiver, args);
                }
                if ((state & 0b10) != 0 /* is-active getValue(InteropBehavior, InteropBehaviorMethod, PythonAbstractObject, Object[], SimpleInvokeNodeDispatch, ConvertJavaStringArguments, IsBuiltinObjectProfile, GilNode) */) {
                    // The holder is read from the host through the reference field. Its helper
                    // slots are still reached through the shared static updaters, which work on
                    // whatever GetValueData instance is passed.
                    GetValueData s1_ = getValue_cache.get(node);
                    if (s1_ != null) {
                        if (!behavior.isConstant(method) && method.checkArity(args)) {
                            return GetInteropBehaviorValueNode.getValue(s1_, behavior, method, receiver, args, GetInteropBehaviorValueNodeGen.INLINED_GET_VALUE_INVOKE_NODE_, GetInteropBehaviorValueNodeGen.INLINED_GET_VALUE_CONVERT_ARGS_, GetInteropBehaviorValueNodeGen.INLINED_GET_VALUE_UNSUPPORTED_MESSAGE_PROFILE_, s1_.gil_);
                        }
                    }
                }
                if ((state & 0b100) != 0 /* is-active getValueComputedWrongArity(InteropBehavior, InteropBehaviorMethod, PythonAbstractObject, Object[], PRaiseNode) */) {
                    if (!behavior.isConstant(method) && !method.checkArity(args)) {
                        // Under assertions, checks that node is the host whose class declares the
                        // state field this accessor was built for.
                        assert InlineSupport.validate(node, state_0_);
                        return GetInteropBehaviorValueNode.getValueComputedWrongArity(node, behavior, method, receiver, args, getValueComputedWrongArity_raiseNode_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, behavior, method, receiver, args);
        }

        private Object executeAndSpecialize(Node node, InteropBehavior behavior, InteropBehaviorMethod method, PythonAbstractObject receiver, Object[] args) throws UnsupportedMessageException {
            int state = state_0_.get(node);
            if (behavior.isConstant(method)) {
                state = state | 0b1 /* add-active getValueConstantBoolean */;
                state_0_.set(node, state);
                return GetInteropBehaviorValueNode.getValueConstantBoolean(node, behavior, method, receiver, args);
            }
            if (!behavior.isConstant(method) && method.checkArity(args)) {
                // The holder is adopted by the host node, because this Inlined object cannot take
                // children.
                GetValueData s1_ = node.insert(new GetValueData());
                GilNode gil__ = s1_.insert(GilNode.create());
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.gil_ = gil__;
                // Same publication order as the cached form: gil_ is written before the holder
                // reference becomes visible.
                VarHandle.storeStoreFence();
                getValue_cache.set(node, s1_);
                state = state | 0b10 /* add-active getValue(InteropBehavior, InteropBehaviorMethod, PythonAbstractObject, Object[], SimpleInvokeNodeDispatch, ConvertJavaStringArguments, IsBuiltinObjectProfile, GilNode) */;
                state_0_.set(node, state);
                return GetInteropBehaviorValueNode.getValue(s1_, behavior, method, receiver, args, GetInteropBehaviorValueNodeGen.INLINED_GET_VALUE_INVOKE_NODE_, GetInteropBehaviorValueNodeGen.INLINED_GET_VALUE_CONVERT_ARGS_, GetInteropBehaviorValueNodeGen.INLINED_GET_VALUE_UNSUPPORTED_MESSAGE_PROFILE_, gil__);
            }
            if (!behavior.isConstant(method) && !method.checkArity(args)) {
                state = state | 0b100 /* add-active getValueComputedWrongArity(InteropBehavior, InteropBehaviorMethod, PythonAbstractObject, Object[], PRaiseNode) */;
                state_0_.set(node, state);
                assert InlineSupport.validate(node, state_0_);
                return GetInteropBehaviorValueNode.getValueComputedWrongArity(node, behavior, method, receiver, args, getValueComputedWrongArity_raiseNode_);
            }
            // Goes through the boundary helper so that the exception is never built in compiled
            // code.
            throw GetInteropBehaviorValueNodeGen.newUnsupportedSpecializationException(this, node, behavior, method, receiver, args);
        }

    }

    /**
     * Per-node data for the computed path, allocated only once that path is taken. Its fields are
     * reached through the updaters of the outer class and the dispatcher, not by name.
     */
    @GeneratedBy(GetInteropBehaviorValueNode.class)
    @DenyReplace
    private static final class GetValueData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Packed state of the three inlined helpers: dispatcher in bits 0–1, converter in bits
         * 2–3, profile in bits 4–24.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getValue_state_0_;
        /**
         * Declared as plain Node so that one slot can hold whichever node type the dispatcher
         * stores: the direct-call list head in the first slot and the indirect call node in the
         * second.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getValue_invokeNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getValue_invokeNode__field2_;
        /**
         * Three reference slots owned by the inlined builtin-object profile.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getValue_unsupportedMessageProfile__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getValue_unsupportedMessageProfile__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getValue_unsupportedMessageProfile__field3_;
        /**
         * Set once during specialization and never null afterwards, since requireNonNull runs
         * before the assignment.
         */
        @Node.Child GilNode gil_;

        GetValueData() {
        }

        /**
         * Gives the outer class's static updaters private access to this class's fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Evaluates the guards again on every call and uses uncached helpers, so no state is kept. The
     * boundary keeps the whole method out of compiled callers.
     */
    @GeneratedBy(GetInteropBehaviorValueNode.class)
    @DenyReplace
    private static final class Uncached extends GetInteropBehaviorValueNode implements UnadoptableNode {

        @Override
        @CompilerDirectives.TruffleBoundary
        public Object execute(Node node, InteropBehavior behavior, InteropBehaviorMethod method, PythonAbstractObject receiver, Object[] args) throws UnsupportedMessageException {
            if (behavior.isConstant(method)) {
                return GetInteropBehaviorValueNode.getValueConstantBoolean(node, behavior, method, receiver, args);
            }
            if (!behavior.isConstant(method) && method.checkArity(args)) {
                // The uncached helpers need no inlined storage, so node is passed where the cached
                // form passes the holder.
                return GetInteropBehaviorValueNode.getValue(node, behavior, method, receiver, args, SimpleInvokeNodeDispatchNodeGen.getUncached(), ConvertJavaStringArgumentsNodeGen.getUncached(), BuiltinClassProfiles.IsBuiltinObjectProfile.getUncached(), GilNode.getUncached());
            }
            if (!behavior.isConstant(method) && !method.checkArity(args)) {
                return GetInteropBehaviorValueNode.getValueComputedWrongArity(node, behavior, method, receiver, args, PRaiseNode.getUncached());
            }
            throw GetInteropBehaviorValueNodeGen.newUnsupportedSpecializationException(this, node, behavior, method, receiver, args);
        }
    }

    /**
     * Calls a CallTarget with an argument array. Up to three distinct targets each get their own
     * DirectCallNode in a linked list that is matched by identity; a fourth distinct target
     * switches the node permanently to one IndirectCallNode and drops the list.
     */
    @GeneratedBy(SimpleInvokeNodeDispatch.class)
    static final class SimpleInvokeNodeDispatchNodeGen extends SimpleInvokeNodeDispatch {

        /**
         * Field accessor used for the volatile read and compare-and-set on the list head during
         * specialization.
         */
        static final InlineSupport.ReferenceField<SimpleInvokeNodeDispatchNodeGen.DirectCallData> DIRECT_CALL_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "directCall_cache", DirectCallData.class);

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bit 0b1 marks direct calls and bit 0b10 indirect calls. Once 0b10 is set, 0b1 is cleared
         * and never set again.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private SimpleInvokeNodeDispatchNodeGen.DirectCallData directCall_cache;
        @Node.Child private IndirectCallNode indirectCall_indirectCallNode_;

        private SimpleInvokeNodeDispatchNodeGen() {
        }

        /**
         * The list walk is unrolled for compilation, which its limit of three entries keeps small.
         * Targets are compared with ==, so an equal but distinct CallTarget counts as a new
         * target.
         */
        @Override
        @ExplodeLoop
        public Object execute(Node node, CallTarget target, Object[] args) {
            int state = state_0_;
            if (state != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-active doDirectCall(CallTarget, Object[], DirectCallNode) */) {
                    SimpleInvokeNodeDispatchNodeGen.DirectCallData s0_ = directCall_cache;
                    while (s0_ != null) {
                        if ((s0_.cachedCallTarget_ == target)) {
                            return SimpleInvokeNodeDispatch.doDirectCall(target, args, s0_.cachedCallTarget_, s0_.directCallNode_);
                        }
                        s0_ = s0_.next_;
                    }
                }
                if ((state & 0b10) != 0 /* is-active doIndirectCall(CallTarget, Object[], IndirectCallNode) */) {
                    // Like the holder above, the indirect node is stored before its state bit, so
                    // a null just falls through to specialization.
                    if (indirectCall_indirectCallNode_ != null) {
                        return SimpleInvokeNodeDispatch.doIndirectCall(target, args, indirectCall_indirectCallNode_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, target, args);
        }

        /**
         * Looks for target in the list and adds an entry while fewer than three exist. Failing
         * that, it switches to indirect calls. For example, with A, B and C cached, a call with D
         * walks three entries, so count0_ ends at 3, no entry is added, and control goes to the
         * indirect branch.
         */
        private Object executeAndSpecialize(Node node, CallTarget target, Object[] args) {
            int state = state_0_;
            // Once indirect calls are active, no new direct entries are made, so the state cannot
            // go back.
            if ((state & 0b10) == 0 /* does-not-have doIndirectCall(CallTarget, Object[], IndirectCallNode) */) {
                while (true) {
                    int count0_ = 0;
                    // s0__ keeps the head as read here, so the compareAndSet below succeeds only
                    // if no other thread changed the list in between.
                    SimpleInvokeNodeDispatchNodeGen.DirectCallData s0_ = DIRECT_CALL_CACHE_UPDATER.getVolatile(this);
                    SimpleInvokeNodeDispatchNodeGen.DirectCallData s0__ = s0_;
                    while (s0_ != null) {
                        if ((s0_.cachedCallTarget_ == target)) {
                            break;
                        }
                        s0_ = s0_.next_;
                        count0_++;
                    }
                    if (s0_ == null && count0_ < (3)) {
                        // The new entry gets the old head as its next entry, so entries are
                        // prepended and the most recent target is checked first.
                        s0_ = this.insert(new SimpleInvokeNodeDispatchNodeGen.DirectCallData(s0__));
                        s0_.cachedCallTarget_ = target;
                        s0_.directCallNode_ = s0_.insert(DirectCallNode.create(target));
                        if (!DIRECT_CALL_CACHE_UPDATER.compareAndSet(this, s0__, s0_)) {
                            // Another thread changed the head: start again from a fresh read of
                            // the list, which may now contain the target or already be full.
                            continue;
                        }
                        state = state | 0b1 /* add-active doDirectCall(CallTarget, Object[], DirectCallNode) */;
                        state_0_ = state;
                    }
                    // Non-null here means the target either was already cached or was just added.
                    if (s0_ != null) {
                        return SimpleInvokeNodeDispatch.doDirectCall(target, args, s0_.cachedCallTarget_, s0_.directCallNode_);
                    }
                    break;
                }
            }
            IndirectCallNode indirectCallNode = this.insert(IndirectCallNode.create());
            // Publishes the fully built indirect node before it becomes reachable through the
            // field.
            VarHandle.storeStoreFence();
            indirectCall_indirectCallNode_ = indirectCallNode;
            // Clearing the list together with bit 0 lets the direct-call nodes go, and leaves
            // execute with only the indirect branch.
            directCall_cache = null;
            state = state & 0xfffffffe /* remove-inactive doDirectCall(CallTarget, Object[], DirectCallNode) */;
            state = state | 0b10 /* add-active doIndirectCall(CallTarget, Object[], IndirectCallNode) */;
            state_0_ = state;
            return SimpleInvokeNodeDispatch.doIndirectCall(target, args, indirectCall_indirectCallNode_);
        }

        @NeverDefault
        public static SimpleInvokeNodeDispatch create() {
            return new SimpleInvokeNodeDispatchNodeGen();
        }

        @NeverDefault
        public static SimpleInvokeNodeDispatch getUncached() {
            return SimpleInvokeNodeDispatchNodeGen.UNCACHED;
        }

        /**
         * The host supplies two state bits, then the list-head reference, then the indirect-node
         * reference, as indices 0, 1 and 2.
         */
        @NeverDefault
        public static SimpleInvokeNodeDispatch inline(@RequiredFields({@RequiredField(bits = 2, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class), @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new SimpleInvokeNodeDispatchNodeGen.Inlined(target);
        }

        /**
         * Same caching policy as the cached dispatcher, but all state is read from and written to
         * the node passed in, here the GetValueData holder.
         */
        @GeneratedBy(SimpleInvokeNodeDispatch.class)
        @DenyReplace
        private static final class Inlined extends SimpleInvokeNodeDispatch implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<SimpleInvokeNodeDispatchNodeGen.DirectCallData> directCall_cache;
            private final ReferenceField<IndirectCallNode> indirectCall_indirectCallNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(SimpleInvokeNodeDispatch.class);
                // Two bits match the direct and indirect flags of the cached form.
                this.state_0_ = target.getState(0, 2);
                this.directCall_cache = target.getReference(1, SimpleInvokeNodeDispatchNodeGen.DirectCallData.class);
                this.indirectCall_indirectCallNode_ = target.getReference(2, IndirectCallNode.class);
            }

            @Override
            @ExplodeLoop
            public Object execute(Node node, CallTarget target, Object[] args) {
                int state = state_0_.get(node);
                if (state != 0 /* is-active */) {
                    if ((state & 0b1) != 0 /* is-active doDirectCall(CallTarget, Object[], DirectCallNode) */) {
                        SimpleInvokeNodeDispatchNodeGen.DirectCallData s0_ = directCall_cache.get(node);
                        while (s0_ != null) {
                            if ((s0_.cachedCallTarget_ == target)) {
                                return SimpleInvokeNodeDispatch.doDirectCall(target, args, s0_.cachedCallTarget_, s0_.directCallNode_);
                            }
                            s0_ = s0_.next_;
                        }
                    }
                    if ((state & 0b10) != 0 /* is-active doIndirectCall(CallTarget, Object[], IndirectCallNode) */) {
                        // The field is read again for the call instead of reusing the checked
                        // value; both reads return the same node once it is set.
                        if (indirectCall_indirectCallNode_.get(node) != null) {
                            return SimpleInvokeNodeDispatch.doIndirectCall(target, args, indirectCall_indirectCallNode_.get(node));
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, target, args);
            }

            private Object executeAndSpecialize(Node node, CallTarget target, Object[] args) {
                int state = state_0_.get(node);
                if ((state & 0b10) == 0 /* does-not-have doIndirectCall(CallTarget, Object[], IndirectCallNode) */) {
                    while (true) {
                        int count0_ = 0;
                        // Volatile read of the list head from the host, paired with the
                        // compareAndSet below.
                        SimpleInvokeNodeDispatchNodeGen.DirectCallData s0_ = directCall_cache.getVolatile(node);
                        SimpleInvokeNodeDispatchNodeGen.DirectCallData s0__ = s0_;
                        while (s0_ != null) {
                            if ((s0_.cachedCallTarget_ == target)) {
                                break;
                            }
                            s0_ = s0_.next_;
                            count0_++;
                        }
                        if (s0_ == null && count0_ < (3)) {
                            // The entry is adopted by the host node, because this object cannot
                            // hold children.
                            s0_ = node.insert(new SimpleInvokeNodeDispatchNodeGen.DirectCallData(s0__));
                            s0_.cachedCallTarget_ = target;
                            s0_.directCallNode_ = s0_.insert(DirectCallNode.create(target));
                            // A failed swap means a concurrent change to the host's list head, and
                            // the loop retries from a new read.
                            if (!directCall_cache.compareAndSet(node, s0__, s0_)) {
                                continue;
                            }
                            state = state | 0b1 /* add-active doDirectCall(CallTarget, Object[], DirectCallNode) */;
                            state_0_.set(node, state);
                        }
                        if (s0_ != null) {
                            return SimpleInvokeNodeDispatch.doDirectCall(target, args, s0_.cachedCallTarget_, s0_.directCallNode_);
                        }
                        break;
                    }
                }
                // The host adopts the indirect call node, which is then published after the fence.
                IndirectCallNode indirectCallNode = node.insert(IndirectCallNode.create());
                VarHandle.storeStoreFence();
                indirectCall_indirectCallNode_.set(node, indirectCallNode);
                // Dropping the list here matches the cleared bit 0, so later calls skip the direct
                // branch.
                directCall_cache.set(node, null);
                state = state & 0xfffffffe /* remove-inactive doDirectCall(CallTarget, Object[], DirectCallNode) */;
                state = state | 0b10 /* add-active doIndirectCall(CallTarget, Object[], IndirectCallNode) */;
                state_0_.set(node, state);
                return SimpleInvokeNodeDispatch.doIndirectCall(target, args, indirectCall_indirectCallNode_.get(node));
            }

        }

        /**
         * One cached target. next_ is a child, so every entry in the chain is adopted, and
         * cachedCallTarget_ is compilation-final so the identity test compares against a constant.
         */
        @GeneratedBy(SimpleInvokeNodeDispatch.class)
        @DenyReplace
        private static final class DirectCallData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child SimpleInvokeNodeDispatchNodeGen.DirectCallData next_;
            @CompilerDirectives.CompilationFinal CallTarget cachedCallTarget_;
            @Node.Child DirectCallNode directCallNode_;

            /**
             * Receives the current head, which makes the new entry the front of the list.
             */
            DirectCallData(SimpleInvokeNodeDispatchNodeGen.DirectCallData next_) {
                this.next_ = next_;
            }

        }

        /**
         * With no state, every call goes through the shared uncached IndirectCallNode.
         */
        @GeneratedBy(SimpleInvokeNodeDispatch.class)
        @DenyReplace
        private static final class Uncached extends SimpleInvokeNodeDispatch implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Node node, CallTarget target, Object[] args) {
                return SimpleInvokeNodeDispatch.doIndirectCall(target, args, IndirectCallNode.getUncached());
            }

        }

    }
    /**
     * Picks converted when containsJavaString(args) holds and notConverted otherwise, with bit 0b1
     * and bit 0b10 recording which branches have been seen. Both can be active at once, and then
     * every call tests the guard again.
     */
    @GeneratedBy(ConvertJavaStringArguments.class)
    static final class ConvertJavaStringArgumentsNodeGen extends ConvertJavaStringArguments {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;

        private ConvertJavaStringArgumentsNodeGen() {
        }

        /**
         * A call whose branch is not yet active, for example the first call with Java-string
         * arguments after only plain ones, goes to executeAndSpecialize, which adds that branch's
         * bit.
         */
        @Override
        public Object[] execute(Node node, Object[] args) {
            int state = state_0_;
            if (state != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-active converted(Object[]) */) {
                    if (ConvertJavaStringArguments.containsJavaString(args)) {
                        return ConvertJavaStringArguments.converted(this, args);
                    }
                }
                if ((state & 0b10) != 0 /* is-active notConverted(Object[]) */) {
                    if (!ConvertJavaStringArguments.containsJavaString(args)) {
                        return ConvertJavaStringArguments.notConverted(this, args);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, args);
        }

        /**
         * Tests the same guard as execute, sets the bit of the branch it picks, and keeps any bit
         * already set.
         */
        private Object[] executeAndSpecialize(Node node, Object[] args) {
            int state = state_0_;
            if (ConvertJavaStringArguments.containsJavaString(args)) {
                state = state | 0b1 /* add-active converted(Object[]) */;
                state_0_ = state;
                return ConvertJavaStringArguments.converted(this, args);
            }
            if (!ConvertJavaStringArguments.containsJavaString(args)) {
                state = state | 0b10 /* add-active notConverted(Object[]) */;
                state_0_ = state;
                return ConvertJavaStringArguments.notConverted(this, args);
            }
            // The two guards are each other's negation, so this is reached only if
            // containsJavaString returns different answers for the same array on consecutive
            // calls.
            throw new UnsupportedSpecializationException(this, null, node, args);
        }

        /**
         * Keeps exception construction out of compiled code for the Inlined and Uncached forms.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node thisNode_, java.lang.Object node, java.lang.Object args) {
            return new UnsupportedSpecializationException(thisNode_, null, node, args);
        }

        @NeverDefault
        public static ConvertJavaStringArguments create() {
            return new ConvertJavaStringArgumentsNodeGen();
        }

        @NeverDefault
        public static ConvertJavaStringArguments getUncached() {
            return ConvertJavaStringArgumentsNodeGen.UNCACHED;
        }

        /**
         * Needs just a 2-bit state field from the host, one bit per branch, and no references.
         */
        @NeverDefault
        public static ConvertJavaStringArguments inline(@RequiredField(bits = 2, value = StateField.class) InlineTarget target) {
            return new ConvertJavaStringArgumentsNodeGen.Inlined(target);
        }

        /**
         * Same guard logic as the cached form, with the two bits kept in the host's field, here
         * bits 2–3 of the holder's state.
         */
        @GeneratedBy(ConvertJavaStringArguments.class)
        @DenyReplace
        private static final class Inlined extends ConvertJavaStringArguments implements UnadoptableNode {

            private final StateField state_0_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ConvertJavaStringArguments.class);
                // Index 0 with width 2 matches the single field declared by inline.
                this.state_0_ = target.getState(0, 2);
            }

            @Override
            public Object[] execute(Node node, Object[] args) {
                int state = state_0_.get(node);
                if (state != 0 /* is-active */) {
                    if ((state & 0b1) != 0 /* is-active converted(Object[]) */) {
                        if (ConvertJavaStringArguments.containsJavaString(args)) {
                            return ConvertJavaStringArguments.converted(node, args);
                        }
                    }
                    if ((state & 0b10) != 0 /* is-active notConverted(Object[]) */) {
                        if (!ConvertJavaStringArguments.containsJavaString(args)) {
                            return ConvertJavaStringArguments.notConverted(node, args);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, args);
            }

            private Object[] executeAndSpecialize(Node node, Object[] args) {
                int state = state_0_.get(node);
                if (ConvertJavaStringArguments.containsJavaString(args)) {
                    state = state | 0b1 /* add-active converted(Object[]) */;
                    state_0_.set(node, state);
                    return ConvertJavaStringArguments.converted(node, args);
                }
                if (!ConvertJavaStringArguments.containsJavaString(args)) {
                    state = state | 0b10 /* add-active notConverted(Object[]) */;
                    state_0_.set(node, state);
                    return ConvertJavaStringArguments.notConverted(node, args);
                }
                throw newUnsupportedSpecializationException(this, node, args);
            }

        }

        /**
         * Evaluates containsJavaString on every call and keeps no record of which branch was
         * taken.
         */
        @GeneratedBy(ConvertJavaStringArguments.class)
        @DenyReplace
        private static final class Uncached extends ConvertJavaStringArguments implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object[] execute(Node node, Object[] args) {
                if (ConvertJavaStringArguments.containsJavaString(args)) {
                    return ConvertJavaStringArguments.converted(node, args);
                }
                if (!ConvertJavaStringArguments.containsJavaString(args)) {
                    return ConvertJavaStringArguments.notConverted(node, args);
                }
                throw newUnsupportedSpecializationException(this, node, args);
            }

        }

    }
}
