/*
 * Calls a named method on an object, with separate paths for zero, one, two or three extra
 * arguments and a general path for any count. Each path hands the call to a static helper on
 * PyObjectCallMethodObjArgs, along with a method-lookup node and a call node kept in this node's
 * fields. Five flag bits in the state word record which paths are installed. The fast path tries
 * them in order; on a miss it drops to the interpreter to install the path that fits and record
 * it. Once the general path is installed it clears and replaces the four arity paths, so every
 * later count uses it. Three forms share this logic: an adoptable cached node, a stateless
 * uncached singleton, and an inlined form whose state and children live in a host node's fields.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.call.special.CallBinaryMethodNode;
import com.oracle.graal.python.nodes.call.special.CallQuaternaryMethodNode;
import com.oracle.graal.python.nodes.call.special.CallTernaryMethodNode;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyObjectCallMethodObjArgs.class)
@SuppressWarnings("unused")
public final class PyObjectCallMethodObjArgsNodeGen extends PyObjectCallMethodObjArgs {

    /**
     * Accessor for state_0_, through which slices of the state word are handed to inlined nodes.
     * Bits 0 to 4 are this node's own path flags and bits 5 to 9 belong to the method lookup.
     */
    private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * One inlined method lookup shared by all four arity paths. It keeps its five state bits at
     * bits 5 to 9 of state_0_ and its child nodes in the six getMethod fields, so moving between
     * those paths keeps what the lookup has learned.
     */
    private static final PyObjectGetMethod INLINED_GET_METHOD = PyObjectGetMethodNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetMethod.class, STATE_UPDATER.subUpdater(5, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getMethod_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getMethod_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getMethod_field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getMethod_field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getMethod_field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getMethod_field6_", Node.class)));
    /**
     * Accessor for the general path's own state word inside CallData. CallData.lookup() is used
     * because that field is private to the nested class.
     */
    private static final InlineSupport.StateField CALL_STATE_UPDATER = InlineSupport.StateField.create(CallData.lookup(), "call_state_0_");
    /**
     * Method lookup for the general path, kept apart from INLINED_GET_METHOD. Its state takes bits
     * 0 to 4 of call_state_0_ and its children the six call_getMethod fields, so it works only
     * when given a CallData as the inlining target.
     */
    private static final PyObjectGetMethod INLINED_CALL_GET_METHOD = PyObjectGetMethodNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetMethod.class, CALL_STATE_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(CallData.lookup(), "call_getMethod__field1_", Node.class), InlineSupport.ReferenceField.create(CallData.lookup(), "call_getMethod__field2_", Node.class), InlineSupport.ReferenceField.create(CallData.lookup(), "call_getMethod__field3_", Node.class), InlineSupport.ReferenceField.create(CallData.lookup(), "call_getMethod__field4_", Node.class), InlineSupport.ReferenceField.create(CallData.lookup(), "call_getMethod__field5_", Node.class), InlineSupport.ReferenceField.create(CallData.lookup(), "call_getMethod__field6_", Node.class)));
    /**
     * Two-bit condition profile at bits 5 and 6 of the CallData state, placed just above the
     * lookup's five bits so the two never overlap.
     */
    private static final InlinedConditionProfile INLINED_CALL_IS_BOUND_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, CALL_STATE_UPDATER.subUpdater(5, 2)));

    /**
     * Shared instance returned by getUncached. It holds no per-site state, so one instance serves
     * every caller.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit flags: 0b1 is unary, 0b10 the general call, 0b100 binary, 0b1000 ternary and 0b10000
     * quaternary; higher bits belong to the inlined lookup. The field is compilation-final, so
     * compiled code treats it as a constant and the code invalidates before changing it.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    /**
     * Storage slots for INLINED_GET_METHOD's child nodes. Only that inlined node reads or writes
     * them, through its reference-field handles.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getMethod_field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getMethod_field2_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getMethod_field3_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getMethod_field4_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getMethod_field5_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getMethod_field6_;
    /**
     * Arity-specific call nodes. Each is set together with its state bit, and all four are nulled
     * when the general path takes over.
     */
    @Node.Child private CallUnaryMethodNode callUnaryNode;
    @Node.Child private CallBinaryMethodNode callBinaryNode;
    @Node.Child private CallTernaryMethodNode callTernaryNode;
    @Node.Child private CallQuaternaryMethodNode callQuadNode;
    /**
     * Holder for the general path, carrying its CallNode and the fields that its inlined lookup
     * and profile use. It is set together with bit 0b10.
     */
    @Node.Child private CallData callCache;

    /**
     * Private, so instances come from create(). A new node starts with state zero and no children,
     * which sends its first execution through executeAndSpecialize.
     */
    private PyObjectCallMethodObjArgsNodeGen() {
    }

    /**
     * Fast path: reads the flags once, then tries each installed path whose argument-count guard
     * holds, in the order unary, binary, ternary, quaternary, general.
     */
    @Override
    protected Object executeInternal(Frame frameValue, Node inliningTarget, Object object, TruffleString name, Object[] args) {
        // Read into a local so every test below sees the same snapshot of the flags.
        int state_0 = this.state_0_;
        // Zero in the low five bits means nothing is installed yet, as on the first call, so every
        // check is skipped.
        if ((state_0 & 0b11111) != 0 /* is-active */) {
            // A set bit is not enough on its own. The node field is re-read and checked for null,
            // and the argument count must still match, since one call site may see several counts.
            if ((state_0 & 0b1) != 0 /* is-active callUnary(Frame, Node, Object, TruffleString, Object[], PyObjectGetMethod, CallUnaryMethodNode) */) {
                CallUnaryMethodNode callUnaryNode_ = this.callUnaryNode;
                if (callUnaryNode_ != null) {
                    // Example: with state 0b100 (binary only), a call with no arguments misses
                    // here and at the binary guard, then reaches executeAndSpecialize, which adds
                    // 0b1 to give 0b101.
                    if ((args.length == 0)) {
                        // The cached node acts as its own inlining target, so `this` is passed
                        // instead of the inliningTarget parameter.
                        return PyObjectCallMethodObjArgs.callUnary(frameValue, this, object, name, args, INLINED_GET_METHOD, callUnaryNode_);
                    }
                }
            }
            if ((state_0 & 0b100) != 0 /* is-active callBinary(Frame, Node, Object, TruffleString, Object[], PyObjectGetMethod, CallBinaryMethodNode) */) {
                CallBinaryMethodNode callBinaryNode_ = this.callBinaryNode;
                if (callBinaryNode_ != null) {
                    if ((args.length == 1)) {
                        return PyObjectCallMethodObjArgs.callBinary(frameValue, this, object, name, args, INLINED_GET_METHOD, callBinaryNode_);
                    }
                }
            }
            if ((state_0 & 0b1000) != 0 /* is-active callTernary(Frame, Node, Object, TruffleString, Object[], PyObjectGetMethod, CallTernaryMethodNode) */) {
                CallTernaryMethodNode callTernaryNode_ = this.callTernaryNode;
                if (callTernaryNode_ != null) {
                    if ((args.length == 2)) {
                        return PyObjectCallMethodObjArgs.callTernary(frameValue, this, object, name, args, INLINED_GET_METHOD, callTernaryNode_);
                    }
                }
            }
            if ((state_0 & 0b10000) != 0 /* is-active callQuad(Frame, Node, Object, TruffleString, Object[], PyObjectGetMethod, CallQuaternaryMethodNode) */) {
                CallQuaternaryMethodNode callQuadNode_ = this.callQuadNode;
                if (callQuadNode_ != null) {
                    if ((args.length == 3)) {
                        return PyObjectCallMethodObjArgs.callQuad(frameValue, this, object, name, args, INLINED_GET_METHOD, callQuadNode_);
                    }
                }
            }
            // Checked last. While it is active the four arity bits have been cleared, so it is the
            // only live path, and it accepts any argument count without a guard.
            if ((state_0 & 0b10) != 0 /* is-active call(Frame, CallData, Object, TruffleString, Object[], PyObjectGetMethod, CallNode, InlinedConditionProfile) */) {
                CallData callCache_ = this.callCache;
                if (callCache_ != null) {
                    // The CallData is passed as the inlining target, so the lookup and profile
                    // read their state from its fields rather than from state_0_.
                    return PyObjectCallMethodObjArgs.call(frameValue, callCache_, object, name, args, INLINED_CALL_GET_METHOD, callCache_.callNode, INLINED_CALL_IS_BOUND_PROFILE);
                }
            }
        }
        // No installed path matched. Compiled code for this node is discarded before the state
        // changes, because state_0_ is compilation-final.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, inliningTarget, object, name, args);
    }

    /**
     * Slow path: installs the path for the current argument count, records it in the state, and
     * runs it once to produce the result.
     */
    private Object executeAndSpecialize(Frame frameValue, Node inliningTarget, Object object, TruffleString name, Object[] args) {
        int state_0 = this.state_0_;
        CallUnaryMethodNode callUnaryNode_;
        CallBinaryMethodNode callBinaryNode_;
        CallTernaryMethodNode callTernaryNode_;
        CallQuaternaryMethodNode callQuadNode_;
        // Arity paths are added only while the general path is absent. Once 0b10 is set, no new
        // arity path is installed and control reaches the general branch below.
        if ((state_0 & 0b10) == 0 /* is-not call(Frame, CallData, Object, TruffleString, Object[], PyObjectGetMethod, CallNode, InlinedConditionProfile) */ && (args.length == 0)) {
            // insert adopts the new node as a child of this node before it is used.
            callUnaryNode_ = this.insert(CallUnaryMethodNode.create());
            // The factory must not yield null. If it did, this throws NullPointerException with
            // the given text instead of storing an empty cache.
            callUnaryNode_ = Objects.requireNonNull(callUnaryNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Orders the node's construction and adoption before the field write, so a reader that
            // sees the field never sees a half-built node.
            VarHandle.storeStoreFence();
            this.callUnaryNode = callUnaryNode_;
            // The field is written before the flag. The fast path still re-checks the field for
            // null after testing the flag.
            state_0 = state_0 | 0b1 /* add-active callUnary(Frame, Node, Object, TruffleString, Object[], PyObjectGetMethod, CallUnaryMethodNode) */;
            this.state_0_ = state_0;
            return PyObjectCallMethodObjArgs.callUnary(frameValue, this, object, name, args, INLINED_GET_METHOD, callUnaryNode_);
        } else if ((state_0 & 0b10) == 0 /* is-not call(Frame, CallData, Object, TruffleString, Object[], PyObjectGetMethod, CallNode, InlinedConditionProfile) */ && (args.length == 1)) {
            callBinaryNode_ = this.insert(CallBinaryMethodNode.create());
            callBinaryNode_ = Objects.requireNonNull(callBinaryNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.callBinaryNode = callBinaryNode_;
            state_0 = state_0 | 0b100 /* add-active callBinary(Frame, Node, Object, TruffleString, Object[], PyObjectGetMethod, CallBinaryMethodNode) */;
            this.state_0_ = state_0;
            return PyObjectCallMethodObjArgs.callBinary(frameValue, this, object, name, args, INLINED_GET_METHOD, callBinaryNode_);
        } else if ((state_0 & 0b10) == 0 /* is-not call(Frame, CallData, Object, TruffleString, Object[], PyObjectGetMethod, CallNode, InlinedConditionProfile) */ && (args.length == 2)) {
            callTernaryNode_ = this.insert(CallTernaryMethodNode.create());
            callTernaryNode_ = Objects.requireNonNull(callTernaryNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.callTernaryNode = callTernaryNode_;
            state_0 = state_0 | 0b1000 /* add-active callTernary(Frame, Node, Object, TruffleString, Object[], PyObjectGetMethod, CallTernaryMethodNode) */;
            this.state_0_ = state_0;
            return PyObjectCallMethodObjArgs.callTernary(frameValue, this, object, name, args, INLINED_GET_METHOD, callTernaryNode_);
        } else if ((state_0 & 0b10) == 0 /* is-not call(Frame, CallData, Object, TruffleString, Object[], PyObjectGetMethod, CallNode, InlinedConditionProfile) */ && (args.length == 3)) {
            callQuadNode_ = this.insert(CallQuaternaryMethodNode.create());
            callQuadNode_ = Objects.requireNonNull(callQuadNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.callQuadNode = callQuadNode_;
            state_0 = state_0 | 0b10000 /* add-active callQuad(Frame, Node, Object, TruffleString, Object[], PyObjectGetMethod, CallQuaternaryMethodNode) */;
            this.state_0_ = state_0;
            return PyObjectCallMethodObjArgs.callQuad(frameValue, this, object, name, args, INLINED_GET_METHOD, callQuadNode_);
        }
        // Reached when the count is above three, for example a call with five arguments on state
        // 0b101.
        CallData callCache_ = this.insert(new CallData());
        CallNode callNode;
        // The CallNode is adopted by the CallData, not by this node, so it sits under the holder
        // that is passed to call.
        callNode = callCache_.insert((CallNode.create()));
        callNode = Objects.requireNonNull(callNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        callCache_.callNode = callNode;
        // The holder and its callNode are fully set up before the fence, so a reader of callCache
        // sees a complete object.
        VarHandle.storeStoreFence();
        this.callCache = callCache_;
        // The arity nodes are dropped so they are no longer kept as children. Their flags are
        // cleared below.
        this.callUnaryNode = null;
        this.callBinaryNode = null;
        this.callTernaryNode = null;
        this.callQuadNode = null;
        // 0xffffffe0 clears bits 0 to 4 and keeps bits 5 and up, so the shared lookup's state
        // survives. Example: 0b101 becomes 0, and the next step turns it into 0b10.
        state_0 = state_0 & 0xffffffe0 /* remove-active callUnary(Frame, Node, Object, TruffleString, Object[], PyObjectGetMethod, CallUnaryMethodNode), callBinary(Frame, Node, Object, TruffleString, Object[], PyObjectGetMethod, CallBinaryMethodNode), callTernary(Frame, Node, Object, TruffleString, Object[], PyObjectGetMethod, CallTernaryMethodNode), callQuad(Frame, Node, Object, TruffleString, Object[], PyObjectGetMethod, CallQuaternaryMethodNode), call(Frame, CallData, Object, TruffleString, Object[], PyObjectGetMethod, CallNode, InlinedConditionProfile) */;
        state_0 = state_0 | 0b10 /* add-active call(Frame, CallData, Object, TruffleString, Object[], PyObjectGetMethod, CallNode, InlinedConditionProfile) */;
        this.state_0_ = state_0;
        return PyObjectCallMethodObjArgs.call(frameValue, callCache_, object, name, args, INLINED_CALL_GET_METHOD, callNode, INLINED_CALL_IS_BOUND_PROFILE);
    }

    /**
     * Builds a fresh cached node with empty state. Each call site needs its own instance because
     * the state and children belong to the node.
     */
    @NeverDefault
    public static PyObjectCallMethodObjArgs create() {
        return new PyObjectCallMethodObjArgsNodeGen();
    }

    /**
     * Returns the shared stateless instance, for callers that cannot adopt or specialize a node.
     */
    @NeverDefault
    public static PyObjectCallMethodObjArgs getUncached() {
        return UNCACHED;
    }

    /**
     * Builds the inlined form over a host's fields. It needs ten state bits (five path flags and
     * five for the lookup) and eleven node references: six for the lookup, four for the arity
     * nodes and one for the CallData, in the order the Inlined constructor reads them.
     */
    @NeverDefault
    public static PyObjectCallMethodObjArgs inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 10, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Separate holder for the general path, so its lookup state, profile state and call node are
     * allocated only when that path is installed. DenyReplace keeps it from being replaced in the
     * tree.
     */
    @GeneratedBy(PyObjectCallMethodObjArgs.class)
    @DenyReplace
    @SuppressWarnings("unused")
    private static final class CallData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Lets the outer class's static initializers build field handles for this class's private
         * fields.
         */
        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }

        /**
         * Bits 0 to 4 hold the general lookup's state and bits 5 to 6 hold the bound-method
         * profile.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int call_state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node call_getMethod__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node call_getMethod__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node call_getMethod__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node call_getMethod__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node call_getMethod__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node call_getMethod__field6_;
        /**
         * Set once in executeAndSpecialize, after insertion and before the holder is published.
         */
        @Node.Child CallNode callNode;

        CallData() {
        }
    }

    /**
     * Uncached form: it never caches or changes state, and it chooses the path by argument count
     * on every call.
     */
    @GeneratedBy(PyObjectCallMethodObjArgs.class)
    @DenyReplace
    @SuppressWarnings("unused")
    private static final class Uncached extends PyObjectCallMethodObjArgs implements UnadoptableNode {

        @Override
        protected Object executeInternal(Frame frameValue, Node inliningTarget, Object object, TruffleString name, Object[] args) {
            // Same arity split as the cached form, each using uncached lookup and call nodes.
            // Counts above three reach the general call.
            if ((args.length == 0)) {
                return PyObjectCallMethodObjArgs.callUnary(frameValue, inliningTarget, object, name, args, PyObjectGetMethodNodeGen.getUncached(), CallUnaryMethodNode.getUncached());
            }
            if ((args.length == 1)) {
                return PyObjectCallMethodObjArgs.callBinary(frameValue, inliningTarget, object, name, args, PyObjectGetMethodNodeGen.getUncached(), CallBinaryMethodNode.getUncached());
            }
            if ((args.length == 2)) {
                return PyObjectCallMethodObjArgs.callTernary(frameValue, inliningTarget, object, name, args, PyObjectGetMethodNodeGen.getUncached(), CallTernaryMethodNode.getUncached());
            }
            if ((args.length == 3)) {
                return PyObjectCallMethodObjArgs.callQuad(frameValue, inliningTarget, object, name, args, PyObjectGetMethodNodeGen.getUncached(), CallQuaternaryMethodNode.getUncached());
            }
            // Passes the caller's inliningTarget rather than a CallData, because the uncached
            // lookup and profile keep no state in fields.
            return PyObjectCallMethodObjArgs.call(frameValue, inliningTarget, object, name, args, PyObjectGetMethodNodeGen.getUncached(), CallNode.getUncached(), InlinedConditionProfile.getUncached());
        }
    }

    /**
     * Form whose state and children are stored in a host node's fields and reached through handles
     * from the InlineTarget. The logic mirrors the cached form, but every read and write goes
     * through inliningTarget.
     */
    @GeneratedBy(PyObjectCallMethodObjArgs.class)
    @DenyReplace
    @SuppressWarnings("unused")
    private static final class Inlined extends PyObjectCallMethodObjArgs implements UnadoptableNode {

        /**
         * Handle to the host's ten state bits, laid out like state_0_: path flags in bits 0 to 4
         * and the lookup in bits 5 to 9.
         */
        private final InlineSupport.StateField state;
        private final InlineSupport.ReferenceField<Node> getMethodField1;
        private final InlineSupport.ReferenceField<Node> getMethodField2;
        private final InlineSupport.ReferenceField<Node> getMethodField3;
        private final InlineSupport.ReferenceField<Node> getMethodField4;
        private final InlineSupport.ReferenceField<Node> getMethodField5;
        private final InlineSupport.ReferenceField<Node> getMethodField6;
        /**
         * Handles to the host's slots for the arity nodes and the general-path holder. The values
         * live in the host, not in this object.
         */
        private final InlineSupport.ReferenceField<CallUnaryMethodNode> callUnaryNode;
        private final InlineSupport.ReferenceField<CallBinaryMethodNode> callBinaryNode;
        private final InlineSupport.ReferenceField<CallTernaryMethodNode> callTernaryNode;
        private final InlineSupport.ReferenceField<CallQuaternaryMethodNode> callQuadNode;
        private final InlineSupport.ReferenceField<CallData> callCache;
        private final PyObjectGetMethod getMethod;

        /**
         * Handle indices follow the order declared on inline: 0 for state, 1 to 6 for the lookup,
         * 7 to 10 for the arity nodes and 11 for the CallData.
         */
        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyObjectCallMethodObjArgs.class);
            this.state = target.getState(0, 10);
            this.getMethodField1 = target.getReference(1, Node.class);
            this.getMethodField2 = target.getReference(2, Node.class);
            this.getMethodField3 = target.getReference(3, Node.class);
            this.getMethodField4 = target.getReference(4, Node.class);
            this.getMethodField5 = target.getReference(5, Node.class);
            this.getMethodField6 = target.getReference(6, Node.class);
            this.callUnaryNode = target.getReference(7, CallUnaryMethodNode.class);
            this.callBinaryNode = target.getReference(8, CallBinaryMethodNode.class);
            this.callTernaryNode = target.getReference(9, CallTernaryMethodNode.class);
            this.callQuadNode = target.getReference(10, CallQuaternaryMethodNode.class);
            this.callCache = target.getReference(11, CallData.class);
            // The lookup is inlined into bits 5 to 9 of the host's state and into handles 1 to 6,
            // matching INLINED_GET_METHOD in the cached form.
            this.getMethod = PyObjectGetMethodNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetMethod.class, state.subUpdater(5, 5), getMethodField1, getMethodField2, getMethodField3, getMethodField4, getMethodField5, getMethodField6));
        }

        @Override
        protected Object executeInternal(Frame frameValue, Node inliningTarget, Object object, TruffleString name, Object[] args) {
            // State is read from the host node passed in, not from this object, so every read
            // below must use the same inliningTarget.
            int state_0_ = state.get(inliningTarget);
            if ((state_0_ & 0b11111) != 0 /* is-active */) {
                if ((state_0_ & 0b1) != 0 /* is-active callUnary(Frame, Node, Object, TruffleString, Object[], PyObjectGetMethod, CallUnaryMethodNode)*/) {
                    CallUnaryMethodNode callUnaryNode_ = this.callUnaryNode.get(inliningTarget);
                    if (callUnaryNode_ != null) {
                        if ((args.length == 0)) {
                            // The host is passed as the inlining target, so the helper's inlined
                            // lookup works on the host's fields.
                            return PyObjectCallMethodObjArgs.callUnary(frameValue, inliningTarget, object, name, args, getMethod, callUnaryNode_);
                        }
                    }
                }
                if ((state_0_ & 0b100) != 0 /* is-active callBinary(Frame, Node, Object, TruffleString, Object[], PyObjectGetMethod, CallBinaryMethodNode)*/) {
                    CallBinaryMethodNode callBinaryNode_ = this.callBinaryNode.get(inliningTarget);
                    if (callBinaryNode_ != null) {
                        if ((args.length == 1)) {
                            return PyObjectCallMethodObjArgs.callBinary(frameValue, inliningTarget, object, name, args, getMethod, callBinaryNode_);
                        }
                    }
                }
                if ((state_0_ & 0b1000) != 0 /* is-active callTernary(Frame, Node, Object, TruffleString, Object[], PyObjectGetMethod, CallTernaryMethodNode)*/) {
                    CallTernaryMethodNode callTernaryNode_ = this.callTernaryNode.get(inliningTarget);
                    if (callTernaryNode_ != null) {
                        if ((args.length == 2)) {
                            return PyObjectCallMethodObjArgs.callTernary(frameValue, inliningTarget, object, name, args, getMethod, callTernaryNode_);
                        }
                    }
                }
                if ((state_0_ & 0b10000) != 0 /* is-active callQuad(Frame, Node, Object, TruffleString, Object[], PyObjectGetMethod, CallQuaternaryMethodNode)*/) {
                    CallQuaternaryMethodNode callQuadNode_ = this.callQuadNode.get(inliningTarget);
                    if (callQuadNode_ != null) {
                        if ((args.length == 3)) {
                            return PyObjectCallMethodObjArgs.callQuad(frameValue, inliningTarget, object, name, args, getMethod, callQuadNode_);
                        }
                    }
                }
                if ((state_0_ & 0b10) != 0 /* is-active call(Frame, CallData, Object, TruffleString, Object[], PyObjectGetMethod, CallNode, InlinedConditionProfile)*/) {
                    CallData callCache_ = this.callCache.get(inliningTarget);
                    if (callCache_ != null) {
                        // The general path still uses the static lookup and profile, which keep
                        // their state inside the CallData. The host therefore needs only the
                        // holder reference for that path.
                        return PyObjectCallMethodObjArgs.call(frameValue, callCache_, object, name, args, INLINED_CALL_GET_METHOD, callCache_.callNode, INLINED_CALL_IS_BOUND_PROFILE);
                    }
                }
            }
            // As in the cached form, compiled code is invalidated before the host's state is
            // changed.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, object, name, args);
        }

        /**
         * Mirrors the cached slow path, but nodes are adopted by the host through
         * inliningTarget.insert and stored through the handles.
         */
        private Object executeAndSpecialize(Frame frameValue, Node inliningTarget, Object object, TruffleString name, Object[] args) {
            int state_0_ = state.get(inliningTarget);
            CallUnaryMethodNode callUnaryNode_;
            CallBinaryMethodNode callBinaryNode_;
            CallTernaryMethodNode callTernaryNode_;
            CallQuaternaryMethodNode callQuadNode_;
            if ((state_0_ & 0b10) == 0 /* is-not call(Frame, CallData, Object, TruffleString, Object[], PyObjectGetMethod, CallNode, InlinedConditionProfile)*/ && (args.length == 0)) {
                // Adopted by the host node, since this Inlined object is unadoptable and is not
                // itself part of the tree.
                callUnaryNode_ = inliningTarget.insert((CallUnaryMethodNode.create()));
                callUnaryNode_ = Objects.requireNonNull(callUnaryNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callUnaryNode.set(inliningTarget, callUnaryNode_);
                state_0_ = state_0_ | 0b1 /* add-active callUnary(Frame, Node, Object, TruffleString, Object[], PyObjectGetMethod, CallUnaryMethodNode) */;
                state.set(inliningTarget, state_0_);
                return PyObjectCallMethodObjArgs.callUnary(frameValue, inliningTarget, object, name, args, getMethod, callUnaryNode_);
            } else if ((state_0_ & 0b10) == 0 /* is-not call(Frame, CallData, Object, TruffleString, Object[], PyObjectGetMethod, CallNode, InlinedConditionProfile)*/ && (args.length == 1)) {
                callBinaryNode_ = inliningTarget.insert((CallBinaryMethodNode.create()));
                callBinaryNode_ = Objects.requireNonNull(callBinaryNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callBinaryNode.set(inliningTarget, callBinaryNode_);
                state_0_ = state_0_ | 0b100 /* add-active callBinary(Frame, Node, Object, TruffleString, Object[], PyObjectGetMethod, CallBinaryMethodNode) */;
                state.set(inliningTarget, state_0_);
                return PyObjectCallMethodObjArgs.callBinary(frameValue, inliningTarget, object, name, args, getMethod, callBinaryNode_);
            } else if ((state_0_ & 0b10) == 0 /* is-not call(Frame, CallData, Object, TruffleString, Object[], PyObjectGetMethod, CallNode, InlinedConditionProfile)*/ && (args.length == 2)) {
                callTernaryNode_ = inliningTarget.insert((CallTernaryMethodNode.create()));
                callTernaryNode_ = Objects.requireNonNull(callTernaryNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callTernaryNode.set(inliningTarget, callTernaryNode_);
                state_0_ = state_0_ | 0b1000 /* add-active callTernary(Frame, Node, Object, TruffleString, Object[], PyObjectGetMethod, CallTernaryMethodNode) */;
                state.set(inliningTarget, state_0_);
                return PyObjectCallMethodObjArgs.callTernary(frameValue, inliningTarget, object, name, args, getMethod, callTernaryNode_);
            } else if ((state_0_ & 0b10) == 0 /* is-not call(Frame, CallData, Object, TruffleString, Object[], PyObjectGetMethod, CallNode, InlinedConditionProfile)*/ && (args.length == 3)) {
                callQuadNode_ = inliningTarget.insert((CallQuaternaryMethodNode.create()));
                callQuadNode_ = Objects.requireNonNull(callQuadNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callQuadNode.set(inliningTarget, callQuadNode_);
                state_0_ = state_0_ | 0b10000 /* add-active callQuad(Frame, Node, Object, TruffleString, Object[], PyObjectGetMethod, CallQuaternaryMethodNode) */;
                state.set(inliningTarget, state_0_);
                return PyObjectCallMethodObjArgs.callQuad(frameValue, inliningTarget, object, name, args, getMethod, callQuadNode_);
            }
            // The CallData is adopted by the host, and its CallNode is then adopted by the
            // CallData.
            CallData callCache_ = inliningTarget.insert((new CallData()));
            CallNode callNode;
            callNode = callCache_.insert((CallNode.create()));
            callNode = Objects.requireNonNull(callNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            callCache_.callNode = callNode;
            VarHandle.storeStoreFence();
            this.callCache.set(inliningTarget, callCache_);
            this.callUnaryNode.set(inliningTarget, null);
            this.callBinaryNode.set(inliningTarget, null);
            this.callTernaryNode.set(inliningTarget, null);
            this.callQuadNode.set(inliningTarget, null);
            // Same mask as the cached form: flags 0 to 4 are cleared and the lookup's bits 5 to 9
            // are kept.
            state_0_ = state_0_ & 0xffffffe0 /* remove-active callUnary(Frame, Node, Object, TruffleString, Object[], PyObjectGetMethod, CallUnaryMethodNode), callBinary(Frame, Node, Object, TruffleString, Object[], PyObjectGetMethod, CallBinaryMethodNode), callTernary(Frame, Node, Object, TruffleString, Object[], PyObjectGetMethod, CallTernaryMethodNode), callQuad(Frame, Node, Object, TruffleString, Object[], PyObjectGetMethod, CallQuaternaryMethodNode), call(Frame, CallData, Object, TruffleString, Object[], PyObjectGetMethod, CallNode, InlinedConditionProfile) */;
            state_0_ = state_0_ | 0b10 /* add-active call(Frame, CallData, Object, TruffleString, Object[], PyObjectGetMethod, CallNode, InlinedConditionProfile) */;
            state.set(inliningTarget, state_0_);
            return PyObjectCallMethodObjArgs.call(frameValue, callCache_, object, name, args, INLINED_CALL_GET_METHOD, callNode, INLINED_CALL_IS_BOUND_PROFILE);
        }
    }
}
