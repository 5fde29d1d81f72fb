/*
 * Calls a type's variable-argument slots (the init, new and call entry points) through
 * specializing node implementations, and supplies the helper nodes those calls embed. Each entry
 * node keeps an int of case bits, checks which kind of slot it got (varargs builtin, single Python
 * callable or C-extension native) and hands the call to a static method on TpSlotVarargs. When no
 * enabled case matches, it drops to the interpreter, enables the new case and retries. Builtin
 * slots are cached by identity in a chain of up to three per-slot data nodes, each holding its own
 * storage for an inlined direct-call dispatcher; a fourth distinct slot or a call without a frame
 * switches to one generic data node and discards the chain. Inlined variants keep all state in
 * fields owned by their host through InlineSupport handles, and uncached variants keep none and
 * send builtin slots down the generic path.
 */
package com.oracle.graal.python.builtins.objects.type.slots;

import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.function.PFunction;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.method.PBuiltinMethod;
import com.oracle.graal.python.builtins.objects.method.PDecoratedMethod;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.CreateArgumentsNode;
import com.oracle.graal.python.nodes.argument.CreateArgumentsNodeGen;
import com.oracle.graal.python.nodes.call.CallDispatchers;
import com.oracle.graal.python.nodes.call.CallDispatchersFactory;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.call.special.MaybeBindDescriptorNode;
import com.oracle.graal.python.nodes.call.special.MaybeBindDescriptorNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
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
import com.oracle.truffle.api.nodes.DirectCallNode;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Namespace only: it declares no fields of its own and just groups the nested node implementations
 * below.
 */
@GeneratedBy(TpSlotVarargs.class)
public final class TpSlotVarargsFactory {

    /**
     * Supplies only the inlined form of the node that calls one builtin slot through a
     * DirectCallNode after building its argument array. There is no cached or uncached instance,
     * so every user must embed it and provide storage for its state; the three CallSlotTp holders
     * below do that inside their CallCachedBuiltinData nodes.
     */
    @GeneratedBy(TpSlotVarargs.DispatchVarargsBuiltinFullDirectNode.class)
    static final class DispatchVarargsBuiltinFullDirectNodeGen {

        /**
         * Requested storage, in target order: a 32-bit state int, a 3-bit state int, three ints
         * and nine Node references. The constructor below reads them by these same indices, so
         * adding or reordering an entry means changing this list, the constructor and every holder
         * that builds a target for this node.
         */
        @NeverDefault
        public static TpSlotVarargs.DispatchVarargsBuiltinFullDirectNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 32, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(InlineSupport.IntField.class),
                        @InlineSupport.RequiredField(InlineSupport.IntField.class),
                        @InlineSupport.RequiredField(InlineSupport.IntField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            // Each call makes a new wrapper; the wrapper holds only field handles, while the
            // values live in the node passed later as inliningTarget.
            return new Inlined(target);
        }

        /**
         * View over storage owned by another node: every read and write goes through an
         * InlineSupport field together with the inliningTarget given to execute, so one instance
         * can serve many storage blocks. UnadoptableNode keeps it out of any tree and DenyReplace
         * forbids replacing it.
         */
        @GeneratedBy(TpSlotVarargs.DispatchVarargsBuiltinFullDirectNode.class)
        @DenyReplace
        private static final class Inlined extends TpSlotVarargs.DispatchVarargsBuiltinFullDirectNode implements UnadoptableNode {

            /**
             * First host state int, read at the start of execute to choose between the direct call
             * and specialization.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Second host state int; its 3 bits are handed whole to the embedded
             * SimpleDirectInvokeNode and never read here.
             */
            private final InlineSupport.StateField state_1_;
            /**
             * Target indices 2 to 4; this node never reads these ints itself and only forwards
             * them to the embedded CreateArgumentsNode.
             */
            private final InlineSupport.IntField createArgumentsNode__field1_;
            private final InlineSupport.IntField createArgumentsNode__field2_;
            private final InlineSupport.IntField createArgumentsNode__field3_;
            /**
             * Target indices 5 to 11, seven references that are likewise only forwarded to
             * CreateArgumentsNode.
             */
            private final InlineSupport.ReferenceField<Node> createArgumentsNode__field4_;
            private final InlineSupport.ReferenceField<Node> createArgumentsNode__field5_;
            private final InlineSupport.ReferenceField<Node> createArgumentsNode__field6_;
            private final InlineSupport.ReferenceField<Node> createArgumentsNode__field7_;
            private final InlineSupport.ReferenceField<Node> createArgumentsNode__field8_;
            private final InlineSupport.ReferenceField<Node> createArgumentsNode__field9_;
            private final InlineSupport.ReferenceField<Node> createArgumentsNode__field10_;
            /**
             * Target index 12: the DirectCallNode made for the slot on the first call; null until
             * then, and the fast path treats null as not yet specialized.
             */
            private final InlineSupport.ReferenceField<DirectCallNode> callNode_;
            /**
             * Target index 13, the one reference the embedded invoke helper needs.
             */
            private final InlineSupport.ReferenceField<Node> invoke__field1_;
            /**
             * Inlined argument builder, built once in the constructor over the forwarded fields
             * and passed to call on every invocation.
             */
            private final CreateArgumentsNode createArgumentsNode_;
            /**
             * Inlined direct-invoke helper that owns the second state int and invoke__field1_.
             */
            private final CallDispatchers.SimpleDirectInvokeNode invoke_;

            /**
             * Binds each handle by index; the indices must match the RequiredFields list of
             * inline, and the assertion rejects a target made for an unrelated class.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TpSlotVarargs.DispatchVarargsBuiltinFullDirectNode.class);
                // Claims all 32 bits of the first state int; only bit 0 is this node's own flag.
                this.state_0_ = target.getState(0, 32);
                this.state_1_ = target.getState(1, 3);
                this.createArgumentsNode__field1_ = target.getPrimitive(2, InlineSupport.IntField.class);
                this.createArgumentsNode__field2_ = target.getPrimitive(3, InlineSupport.IntField.class);
                this.createArgumentsNode__field3_ = target.getPrimitive(4, InlineSupport.IntField.class);
                this.createArgumentsNode__field4_ = target.getReference(5, Node.class);
                this.createArgumentsNode__field5_ = target.getReference(6, Node.class);
                this.createArgumentsNode__field6_ = target.getReference(7, Node.class);
                this.createArgumentsNode__field7_ = target.getReference(8, Node.class);
                this.createArgumentsNode__field8_ = target.getReference(9, Node.class);
                this.createArgumentsNode__field9_ = target.getReference(10, Node.class);
                this.createArgumentsNode__field10_ = target.getReference(11, Node.class);
                this.callNode_ = target.getReference(12, DirectCallNode.class);
                this.invoke__field1_ = target.getReference(13, Node.class);
                // bit 0 of state_0_ marks the specialization as active, the rest belongs to the inlined CreateArgumentsNode
                this.createArgumentsNode_ = CreateArgumentsNodeGen.inline(InlineSupport.InlineTarget.create(CreateArgumentsNode.class,
                                this.state_0_.subUpdater(1, 31),
                                this.createArgumentsNode__field1_,
                                this.createArgumentsNode__field2_,
                                this.createArgumentsNode__field3_,
                                this.createArgumentsNode__field4_,
                                this.createArgumentsNode__field5_,
                                this.createArgumentsNode__field6_,
                                this.createArgumentsNode__field7_,
                                this.createArgumentsNode__field8_,
                                this.createArgumentsNode__field9_,
                                this.createArgumentsNode__field10_));
                // The invoke helper gets bits 0 to 2 of the second state int, which is all of it,
                // plus its single reference.
                this.invoke_ = CallDispatchersFactory.SimpleDirectInvokeNodeGen.inline(InlineSupport.InlineTarget.create(CallDispatchers.SimpleDirectInvokeNode.class,
                                this.state_1_.subUpdater(0, 3),
                                this.invoke__field1_));
            }

            /**
             * Fast path: with bit 0 set and a DirectCallNode present, delegates to
             * DispatchVarargsBuiltinFullDirectNode.call with both inlined helpers. The slot
             * argument is not compared here; in the holders below the storage is a per-slot data
             * node whose cachedSlot_ was matched first, so the cached call node belongs to that
             * slot.
             */
            @Override
            public Object execute(VirtualFrame frame, Node inliningTarget, TpSlotVarargs.TpSlotVarargsBuiltin<?> slot, Object self, Object[] args, PKeyword[] keywords) {
                // The read goes through inliningTarget, which must be the node that owns the
                // fields; passing another node reads someone else's state.
                int state_0 = this.state_0_.get(inliningTarget);
                if ((state_0 & 1) != 0) {
                    DirectCallNode callNode__ = this.callNode_.get(inliningTarget);
                    // Bit 0 and the call node are stored separately, so a reader can in principle
                    // see the bit without the node; on null the call takes the slow path instead
                    // of passing null to call.
                    if (callNode__ != null) {
                        // Assertion-only check that the field handles still belong to the class of
                        // inliningTarget.
                        assert InlineSupport.validate(inliningTarget, this.state_0_, this.createArgumentsNode__field1_, this.createArgumentsNode__field2_, this.createArgumentsNode__field3_,
                                        this.createArgumentsNode__field4_, this.createArgumentsNode__field5_, this.createArgumentsNode__field6_, this.createArgumentsNode__field7_,
                                        this.createArgumentsNode__field8_, this.createArgumentsNode__field9_, this.createArgumentsNode__field10_, this.state_1_, this.invoke__field1_);
                        return TpSlotVarargs.DispatchVarargsBuiltinFullDirectNode.call(frame, inliningTarget, slot, self, args, keywords, this.createArgumentsNode_, callNode__, this.invoke_);
                    }
                }
                // Discards compiled code that assumed the current state before any field changes,
                // so no compiled code runs with assumptions the slow path is about to break.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, slot, self, args, keywords);
            }

            /**
             * Slow path, run in the interpreter: makes a DirectCallNode for the slot passed in,
             * adopts it under inliningTarget, publishes it, sets bit 0 and then makes the same
             * call as the fast path.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Node inliningTarget, TpSlotVarargs.TpSlotVarargsBuiltin<?> slot, Object self, Object[] args, PKeyword[] keywords) {
                int state_0 = this.state_0_.get(inliningTarget);
                // insert adopts the new node as a child of the storage owner, giving it a parent
                // in the tree before it is stored.
                DirectCallNode callNode__ = inliningTarget.insert(TpSlotVarargs.DispatchVarargsBuiltinFullDirectNode.createDirectCallNode(slot));
                // A null call node would send every later call back here, because the fast path
                // treats null as unspecialized, so null is rejected at once with an exception.
                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the writes that built the call node before the store that publishes it,
                // so another thread that reads callNode_ sees a fully built node.
                VarHandle.storeStoreFence();
                this.callNode_.set(inliningTarget, callNode__);
                // The flag is set only after callNode_ is stored, matching the order the fast path
                // relies on.
                state_0 |= 1;
                this.state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, this.state_0_, this.createArgumentsNode__field1_, this.createArgumentsNode__field2_, this.createArgumentsNode__field3_,
                                this.createArgumentsNode__field4_, this.createArgumentsNode__field5_, this.createArgumentsNode__field6_, this.createArgumentsNode__field7_,
                                this.createArgumentsNode__field8_, this.createArgumentsNode__field9_, this.createArgumentsNode__field10_, this.state_1_, this.invoke__field1_);
                return TpSlotVarargs.DispatchVarargsBuiltinFullDirectNode.call(frame, inliningTarget, slot, self, args, keywords, this.createArgumentsNode_, callNode__, this.invoke_);
            }
        }
    }

    /**
     * Supplies the inlined and uncached forms of the node that calls a slot implemented by a
     * single Python callable. Both end in CallSlotVarargsPythonNode.callPython and differ only in
     * whether the bind-descriptor and call helpers are cached per host.
     */
    @GeneratedBy(TpSlotVarargs.CallSlotVarargsPythonNode.class)
    static final class CallSlotVarargsPythonNodeGen {

        /**
         * One shared instance; Uncached has no fields, so sharing it carries no state between
         * callers.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static TpSlotVarargs.CallSlotVarargsPythonNode getUncached() {
            return UNCACHED;
        }

        /**
         * Host provides 6 state bits and two Node references: bit 0 and the second reference (the
         * CallNode) are this node's, bits 1 to 5 and the first reference go to
         * MaybeBindDescriptorNode.
         */
        @NeverDefault
        public static TpSlotVarargs.CallSlotVarargsPythonNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 6, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Caches one CallNode in host storage and reuses the inlined MaybeBindDescriptorNode for
         * every slot it is given.
         */
        @GeneratedBy(TpSlotVarargs.CallSlotVarargsPythonNode.class)
        @DenyReplace
        private static final class Inlined extends TpSlotVarargs.CallSlotVarargsPythonNode implements UnadoptableNode {

            /**
             * Six host bits; bit 0 records that the CallNode has been created.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Reference lent to MaybeBindDescriptorNode and never read here.
             */
            private final InlineSupport.ReferenceField<Node> bindDescriptorNode__field1_;
            /**
             * CallNode created on first use; null before that.
             */
            private final InlineSupport.ReferenceField<CallNode> callNode_;
            /**
             * Inlined helper built over state bits 1 to 5 and bindDescriptorNode__field1_.
             */
            private final MaybeBindDescriptorNode bindDescriptorNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TpSlotVarargs.CallSlotVarargsPythonNode.class);
                // Indices 0 to 2 follow the order of the RequiredFields list in inline.
                this.state_0_ = target.getState(0, 6);
                this.bindDescriptorNode__field1_ = target.getReference(1, Node.class);
                this.callNode_ = target.getReference(2, CallNode.class);
                // Offset 1 with width 5 keeps bit 0 free for this node's flag; overlapping ranges
                // would let the two nodes overwrite each other's bits.
                this.bindDescriptorNode_ = MaybeBindDescriptorNodeGen.inline(InlineSupport.InlineTarget.create(MaybeBindDescriptorNode.class,
                                this.state_0_.subUpdater(1, 5),
                                this.bindDescriptorNode__field1_));
            }

            /**
             * Takes the fast path when bit 0 is set and the CallNode exists; otherwise
             * specializes. Specialization accepts any TpSlotPythonSingle, so after one slow call
             * the following calls stay on the fast path.
             */
            @Override
            Object execute(VirtualFrame frame, Node inliningTarget, TpSlot.TpSlotPythonSingle slot, Object self, Object[] args, PKeyword[] keywords) {
                int state_0 = this.state_0_.get(inliningTarget);
                if ((state_0 & 1) != 0) {
                    CallNode callNode__ = this.callNode_.get(inliningTarget);
                    if (callNode__ != null) {
                        assert InlineSupport.validate(inliningTarget, this.state_0_, this.bindDescriptorNode__field1_);
                        return TpSlotVarargs.CallSlotVarargsPythonNode.callPython(frame, inliningTarget, slot, self, args, keywords, this.bindDescriptorNode_, callNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, slot, self, args, keywords);
            }

            /**
             * Creates and adopts a CallNode, publishes it behind a fence and sets bit 0. There is
             * no guard: this node has a single case that takes every TpSlotPythonSingle.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Node inliningTarget, TpSlot.TpSlotPythonSingle slot, Object self, Object[] args, PKeyword[] keywords) {
                int state_0 = this.state_0_.get(inliningTarget);
                // The cached CallNode form, as opposed to CallNode.getUncached used by Uncached
                // below.
                CallNode callNode__ = inliningTarget.insert(CallNode.create());
                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callNode_.set(inliningTarget, callNode__);
                state_0 |= 1;
                this.state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, this.state_0_, this.bindDescriptorNode__field1_);
                return TpSlotVarargs.CallSlotVarargsPythonNode.callPython(frame, inliningTarget, slot, self, args, keywords, this.bindDescriptorNode_, callNode__);
            }
        }

        /**
         * Form for callers without a node tree: it uses the uncached MaybeBindDescriptorNode and
         * CallNode on each call, so nothing is specialized or remembered.
         */
        @GeneratedBy(TpSlotVarargs.CallSlotVarargsPythonNode.class)
        @DenyReplace
        private static final class Uncached extends TpSlotVarargs.CallSlotVarargsPythonNode implements UnadoptableNode {

            @Override
            Object execute(VirtualFrame frame, Node inliningTarget, TpSlot.TpSlotPythonSingle slot, Object self, Object[] args, PKeyword[] keywords) {
                return TpSlotVarargs.CallSlotVarargsPythonNode.callPython(frame, inliningTarget, slot, self, args, keywords, MaybeBindDescriptorNodeGen.getUncached(), CallNode.getUncached());
            }
        }
    }

    /**
     * Regular node, not inlined, that calls a C-extension slot: it owns its state int and child
     * nodes as real fields, and the static inlined helpers below point into these fields by name.
     * The result-check and to-Python nodes arrive with each execute, so one instance can serve
     * callers that need different result checks.
     */
    @GeneratedBy(TpSlotVarargs.CallSlotVarargsNativeNode.class)
    static final class CallSlotVarargsNativeNodeGen extends TpSlotVarargs.CallSlotVarargsNativeNode {

        /**
         * Handle on this class's own state_0_ field, looked up by name through this class's
         * lookup, so the string must match the field declared below.
         */
        private static final InlineSupport.StateField STATE_0_CallSlotVarargsNativeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Thread-state helper held in a static field but working on bits 1 to 4 of whichever
         * instance is passed as inliningTarget, so all instances share the helper and keep
         * separate state.
         */
        private static final PythonContext.GetThreadStateNode INLINED_GET_THREAD_STATE_NODE_ = PythonContextFactory.GetThreadStateNodeGen.inline(InlineSupport.InlineTarget.create(PythonContext.GetThreadStateNode.class,
                        CallSlotVarargsNativeNodeGen.STATE_0_CallSlotVarargsNativeNode_UPDATER.subUpdater(1, 4)));
        /**
         * EagerTupleState owns bit 5 of the same state int.
         */
        private static final ExternalFunctionNodes.EagerTupleState INLINED_EAGER_TUPLE_STATE_ = ExternalFunctionNodes.EagerTupleState.inline(InlineSupport.InlineTarget.create(ExternalFunctionNodes.EagerTupleState.class,
                        CallSlotVarargsNativeNodeGen.STATE_0_CallSlotVarargsNativeNode_UPDATER.subUpdater(5, 1)));
        /**
         * External-call helper owns bit 6 and two instance fields named here:
         * externalInvokeNode__field1_ as an Object and externalInvokeNode__field2_ as a Node.
         */
        private static final ExternalFunctionNodes.ExternalFunctionInvokeNode INLINED_EXTERNAL_INVOKE_NODE_ = ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.inline(InlineSupport.InlineTarget.create(ExternalFunctionNodes.ExternalFunctionInvokeNode.class,
                        CallSlotVarargsNativeNodeGen.STATE_0_CallSlotVarargsNativeNode_UPDATER.subUpdater(6, 1),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "externalInvokeNode__field1_", Object.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "externalInvokeNode__field2_", Node.class)));
        /**
         * Single stateless instance returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bit 0 says toNativeNode_ and createArgsTupleNode_ exist; bits 1 to 6 are lent to the
         * static helpers. CompilationFinal lets compiled code treat the value as a constant, which
         * is why each change is preceded by invalidation.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Child created on the first slow-path run and reused afterwards; null before that.
         */
        @Node.Child private CApiTransitions.PythonToNativeNode toNativeNode_;
        /**
         * Second child created alongside toNativeNode_; both must be non-null for the fast path to
         * run.
         */
        @Node.Child private ExternalFunctionNodes.CreateArgsTupleNode createArgsTupleNode_;
        /**
         * Storage for the inlined external-invoke helper, reached only through the ReferenceField
         * built above.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object externalInvokeNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node externalInvokeNode__field2_;

        /**
         * Private so instances come only from create().
         */
        private CallSlotVarargsNativeNodeGen() {
        }

        /**
         * Fast path needs bit 0 and both children. It passes this node as inliningTarget so the
         * static helpers use this instance's fields, and looks up the PythonContext on each call.
         */
        @Override
        Object execute(VirtualFrame frame, TpSlot.TpSlotCExtNative slot, Object self, Object[] args, PKeyword[] keywords, TruffleString name,
                        CExtCommonNodes.CheckFunctionResultNode checkResultNode, CApiTransitions.NativeToPythonTransferNode toPythonNode) {
            int state_0 = this.state_0_;
            if ((state_0 & 1) != 0) {
                CApiTransitions.PythonToNativeNode toNativeNode__ = this.toNativeNode_;
                if (toNativeNode__ != null) {
                    ExternalFunctionNodes.CreateArgsTupleNode createArgsTupleNode__ = this.createArgsTupleNode_;
                    if (createArgsTupleNode__ != null) {
                        // Here the storage owner for the inlined helpers is this node itself,
                        // unlike the inlined classes above, which receive inliningTarget from
                        // their caller.
                        Node inliningTarget__ = this;
                        PythonContext context__ = PythonContext.get(this);
                        return TpSlotVarargs.CallSlotVarargsNativeNode.callNative(frame, slot, self, args, keywords, name, checkResultNode, toPythonNode, inliningTarget__, context__,
                                        INLINED_GET_THREAD_STATE_NODE_, toNativeNode__, createArgsTupleNode__, INLINED_EAGER_TUPLE_STATE_, INLINED_EXTERNAL_INVOKE_NODE_);
                    }
                }
            }
            // The state is about to change, so compiled code that read the old state is
            // invalidated first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, slot, self, args, keywords, name, checkResultNode, toPythonNode);
        }

        /**
         * Creates both children, publishes each after a fence and sets bit 0 last, then makes the
         * same call as the fast path. If a child factory returned null the call fails before bit 0
         * is set, so the next call tries again.
         */
        private Object executeAndSpecialize(VirtualFrame frame, TpSlot.TpSlotCExtNative slot, Object self, Object[] args, PKeyword[] keywords, TruffleString name,
                        CExtCommonNodes.CheckFunctionResultNode checkResultNode, CApiTransitions.NativeToPythonTransferNode toPythonNode) {
            int state_0 = this.state_0_;
            PythonContext context__ = null;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            context__ = PythonContext.get(this);
            // insert adopts the child under this node before it lands in the @Child field.
            CApiTransitions.PythonToNativeNode toNativeNode__ = this.insert(CApiTransitions.PythonToNativeNode.create());
            Objects.requireNonNull(toNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.toNativeNode_ = toNativeNode__;
            ExternalFunctionNodes.CreateArgsTupleNode createArgsTupleNode__ = this.insert(ExternalFunctionNodesFactory.CreateArgsTupleNodeGen.create());
            Objects.requireNonNull(createArgsTupleNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.createArgsTupleNode_ = createArgsTupleNode__;
            // Set only after both child fields are written, so the flag is never published ahead
            // of the children by this thread.
            state_0 |= 1;
            this.state_0_ = state_0;
            return TpSlotVarargs.CallSlotVarargsNativeNode.callNative(frame, slot, self, args, keywords, name, checkResultNode, toPythonNode, inliningTarget__, context__,
                            INLINED_GET_THREAD_STATE_NODE_, toNativeNode__, createArgsTupleNode__, INLINED_EAGER_TUPLE_STATE_, INLINED_EXTERNAL_INVOKE_NODE_);
        }

        /**
         * Each call returns a new instance with empty state; the CallNativeData nodes of the
         * holders below adopt it as a child.
         */
        @NeverDefault
        public static TpSlotVarargs.CallSlotVarargsNativeNode create() {
            return new CallSlotVarargsNativeNodeGen();
        }

        /**
         * Returns the shared stateless instance.
         */
        @NeverDefault
        public static TpSlotVarargs.CallSlotVarargsNativeNode getUncached() {
            return UNCACHED;
        }

        /**
         * Uses the uncached form of every helper, including the thread-state and invoke helpers,
         * and passes itself as inliningTarget; nothing is cached between calls.
         */
        @GeneratedBy(TpSlotVarargs.CallSlotVarargsNativeNode.class)
        @DenyReplace
        private static final class Uncached extends TpSlotVarargs.CallSlotVarargsNativeNode implements UnadoptableNode {

            @Override
            Object execute(VirtualFrame frame, TpSlot.TpSlotCExtNative slot, Object self, Object[] args, PKeyword[] keywords, TruffleString name,
                            CExtCommonNodes.CheckFunctionResultNode checkResultNode, CApiTransitions.NativeToPythonTransferNode toPythonNode) {
                return TpSlotVarargs.CallSlotVarargsNativeNode.callNative(frame, slot, self, args, keywords, name, checkResultNode, toPythonNode, this, PythonContext.get(this),
                                PythonContext.GetThreadStateNode.getUncached(),
                                CApiTransitions.PythonToNativeNode.getUncached(),
                                ExternalFunctionNodesFactory.CreateArgsTupleNodeGen.getUncached(),
                                ExternalFunctionNodes.EagerTupleState.getUncached(),
                                ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.getUncached());
            }
        }
    }

    /**
     * Node for the init slot. It picks one of four cases from the slot's class: a varargs builtin
     * cached by identity, a varargs builtin through a generic argument-building path, a single
     * Python callable, or a C-extension native function. The inlined form keeps per-case data in
     * separate child data nodes, so storage exists only for cases that have been seen.
     */
    @GeneratedBy(TpSlotVarargs.CallSlotTpInitNode.class)
    public static final class CallSlotTpInitNodeGen {

        /**
         * Handles on the two state ints inside CallCachedBuiltinData; the dispatch helper built
         * below writes them on whichever data node is passed to it.
         */
        private static final InlineSupport.StateField CALL_CACHED_BUILTIN_CALL_SLOT_TP_INIT_NODE_CALL_CACHED_BUILTIN_STATE_0_UPDATER = InlineSupport.StateField.create(CallCachedBuiltinData.lookup_(), "callCachedBuiltin_state_0_");
        private static final InlineSupport.StateField CALL_CACHED_BUILTIN_CALL_SLOT_TP_INIT_NODE_CALL_CACHED_BUILTIN_STATE_1_UPDATER = InlineSupport.StateField.create(CallCachedBuiltinData.lookup_(), "callCachedBuiltin_state_1_");
        /**
         * One static dispatch helper serves every CallCachedBuiltinData: its handles point into
         * the data class, and the data node given as inliningTarget picks the storage. By the
         * helper's constructor, field12_ holds the slot's DirectCallNode and field13_ the invoke
         * reference; the first state int is used whole, the second in its low 3 bits.
         */
        private static final TpSlotVarargs.DispatchVarargsBuiltinFullDirectNode INLINED_CALL_CACHED_BUILTIN_DISPATCH_FULL_NODE_ = DispatchVarargsBuiltinFullDirectNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotVarargs.DispatchVarargsBuiltinFullDirectNode.class,
                        CallSlotTpInitNodeGen.CALL_CACHED_BUILTIN_CALL_SLOT_TP_INIT_NODE_CALL_CACHED_BUILTIN_STATE_0_UPDATER.subUpdater(0, 32),
                        CallSlotTpInitNodeGen.CALL_CACHED_BUILTIN_CALL_SLOT_TP_INIT_NODE_CALL_CACHED_BUILTIN_STATE_1_UPDATER.subUpdater(0, 3),
                        InlineSupport.IntField.create(CallCachedBuiltinData.lookup_(), "callCachedBuiltin_dispatchFullNode__field2_"),
                        InlineSupport.IntField.create(CallCachedBuiltinData.lookup_(), "callCachedBuiltin_dispatchFullNode__field3_"),
                        InlineSupport.IntField.create(CallCachedBuiltinData.lookup_(), "callCachedBuiltin_dispatchFullNode__field4_"),
                        InlineSupport.ReferenceField.create(CallCachedBuiltinData.lookup_(), "callCachedBuiltin_dispatchFullNode__field5_", Node.class),
                        InlineSupport.ReferenceField.create(CallCachedBuiltinData.lookup_(), "callCachedBuiltin_dispatchFullNode__field6_", Node.class),
                        InlineSupport.ReferenceField.create(CallCachedBuiltinData.lookup_(), "callCachedBuiltin_dispatchFullNode__field7_", Node.class),
                        InlineSupport.ReferenceField.create(CallCachedBuiltinData.lookup_(), "callCachedBuiltin_dispatchFullNode__field8_", Node.class),
                        InlineSupport.ReferenceField.create(CallCachedBuiltinData.lookup_(), "callCachedBuiltin_dispatchFullNode__field9_", Node.class),
                        InlineSupport.ReferenceField.create(CallCachedBuiltinData.lookup_(), "callCachedBuiltin_dispatchFullNode__field10_", Node.class),
                        InlineSupport.ReferenceField.create(CallCachedBuiltinData.lookup_(), "callCachedBuiltin_dispatchFullNode__field11_", Node.class),
                        InlineSupport.ReferenceField.create(CallCachedBuiltinData.lookup_(), "callCachedBuiltin_dispatchFullNode__field12_", Node.class),
                        InlineSupport.ReferenceField.create(CallCachedBuiltinData.lookup_(), "callCachedBuiltin_dispatchFullNode__field13_", Node.class)));
        /**
         * State int of the generic data node; its low 31 bits all go to the embedded
         * CreateArgumentsNode.
         */
        private static final InlineSupport.StateField CALL_GENERIC_BUILTIN_CALL_SLOT_TP_INIT_NODE_CALL_GENERIC_BUILTIN_STATE_0_UPDATER = InlineSupport.StateField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_state_0_");
        /**
         * Static argument builder for the generic path, storing its state in
         * CallGenericBuiltinData.
         */
        private static final CreateArgumentsNode INLINED_CALL_GENERIC_BUILTIN_CREATE_ARGUMENTS_NODE_ = CreateArgumentsNodeGen.inline(InlineSupport.InlineTarget.create(CreateArgumentsNode.class,
                        CallSlotTpInitNodeGen.CALL_GENERIC_BUILTIN_CALL_SLOT_TP_INIT_NODE_CALL_GENERIC_BUILTIN_STATE_0_UPDATER.subUpdater(0, 31),
                        InlineSupport.IntField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_createArgumentsNode__field1_"),
                        InlineSupport.IntField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_createArgumentsNode__field2_"),
                        InlineSupport.IntField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_createArgumentsNode__field3_"),
                        InlineSupport.ReferenceField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_createArgumentsNode__field4_", Node.class),
                        InlineSupport.ReferenceField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_createArgumentsNode__field5_", Node.class),
                        InlineSupport.ReferenceField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_createArgumentsNode__field6_", Node.class),
                        InlineSupport.ReferenceField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_createArgumentsNode__field7_", Node.class),
                        InlineSupport.ReferenceField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_createArgumentsNode__field8_", Node.class),
                        InlineSupport.ReferenceField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_createArgumentsNode__field9_", Node.class),
                        InlineSupport.ReferenceField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_createArgumentsNode__field10_", Node.class)));
        /**
         * Second state int of the generic data node, of which the invoke helper uses the low 3
         * bits.
         */
        private static final InlineSupport.StateField CALL_GENERIC_BUILTIN_CALL_SLOT_TP_INIT_NODE_CALL_GENERIC_BUILTIN_STATE_1_UPDATER = InlineSupport.StateField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_state_1_");
        /**
         * Indirect invoke helper for the generic path; it keeps no per-slot call node, which is
         * why one generic data node can serve any builtin slot.
         */
        private static final CallDispatchers.SimpleIndirectInvokeNode INLINED_CALL_GENERIC_BUILTIN_INVOKE_ = CallDispatchersFactory.SimpleIndirectInvokeNodeGen.inline(InlineSupport.InlineTarget.create(CallDispatchers.SimpleIndirectInvokeNode.class,
                        CallSlotTpInitNodeGen.CALL_GENERIC_BUILTIN_CALL_SLOT_TP_INIT_NODE_CALL_GENERIC_BUILTIN_STATE_1_UPDATER.subUpdater(0, 3),
                        InlineSupport.ReferenceField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_invoke__field1_", Node.class),
                        InlineSupport.ReferenceField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_invoke__field2_", Node.class)));
        /**
         * Shared stateless instance returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Builds the exception thrown when the slot is none of the three handled kinds.
         * TruffleBoundary keeps the construction out of compiled code; null means no child nodes
         * are reported, and the five values are recorded as the inputs seen.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException5(Node thisNode, Object inliningTarget, Object slot, Object self, Object args, Object keywords) {
            return new UnsupportedSpecializationException(thisNode, null, inliningTarget, slot, self, args, keywords);
        }

        /**
         * Returns the shared stateless instance.
         */
        @NeverDefault
        public static TpSlotVarargs.CallSlotTpInitNode getUncached() {
            return UNCACHED;
        }

        /**
         * Host provides 11 state bits and five references. Bits 0 to 3 are the case flags, bits 4
         * to 9 go to the embedded CallSlotVarargsPythonNode and bit 10 to PRaiseNode; the
         * references are the cached chain head, the generic data node, two for the Python helper
         * and the native data node.
         */
        @NeverDefault
        public static TpSlotVarargs.CallSlotTpInitNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 11, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            // The wrapper holds only handles; all values stay in the host.
            return new Inlined(target);
        }

        /**
         * Dispatcher over host storage; execute and executeAndSpecialize test the slot kinds in
         * the same order: builtin, then Python, then native.
         */
        @GeneratedBy(TpSlotVarargs.CallSlotTpInitNode.class)
        @DenyReplace
        private static final class Inlined extends TpSlotVarargs.CallSlotTpInitNode implements UnadoptableNode {

            /**
             * Eleven host bits, split as described at inline.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Head of a singly linked chain of per-slot data nodes, newest first; null before any
             * builtin is cached and again after the switch to the generic case.
             */
            private final InlineSupport.ReferenceField<CallCachedBuiltinData> callCachedBuiltin_cache;
            /**
             * Single data node for the generic builtin case, set when that case is enabled;
             * nothing in this class clears it afterwards.
             */
            private final InlineSupport.ReferenceField<CallGenericBuiltinData> callGenericBuiltin_cache;
            /**
             * Two references lent to the inlined CallSlotVarargsPythonNode: the first for its
             * bind-descriptor helper, the second for its CallNode.
             */
            private final InlineSupport.ReferenceField<Node> callPython_callNode__field1_;
            private final InlineSupport.ReferenceField<Node> callPython_callNode__field2_;
            /**
             * Data node holding the native children; null until the first native slot is seen.
             */
            private final InlineSupport.ReferenceField<CallNativeData> callNative_cache;
            /**
             * Inlined Python-slot caller; it needs no data node because its storage sits in host
             * fields 3 and 4 and bits 4 to 9.
             */
            private final TpSlotVarargs.CallSlotVarargsPythonNode callPython_callNode_;
            /**
             * Inlined raise helper owning bit 10; used only by the Python case.
             */
            private final PRaiseNode callPython_raiseNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TpSlotVarargs.CallSlotTpInitNode.class);
                this.state_0_ = target.getState(0, 11);
                this.callCachedBuiltin_cache = target.getReference(1, CallCachedBuiltinData.class);
                this.callGenericBuiltin_cache = target.getReference(2, CallGenericBuiltinData.class);
                this.callPython_callNode__field1_ = target.getReference(3, Node.class);
                this.callPython_callNode__field2_ = target.getReference(4, Node.class);
                this.callNative_cache = target.getReference(5, CallNativeData.class);
                // Offset 4 with width 6 matches the 6 bits CallSlotVarargsPythonNode requests,
                // placed right after the four case flags.
                this.callPython_callNode_ = CallSlotVarargsPythonNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotVarargs.CallSlotVarargsPythonNode.class,
                                this.state_0_.subUpdater(4, 6),
                                this.callPython_callNode__field1_,
                                this.callPython_callNode__field2_));
                // PRaiseNode needs one bit; bit 10 is the last of the 11 requested.
                this.callPython_raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, this.state_0_.subUpdater(10, 1)));
            }

            /**
             * Fast path: tries the enabled cases in order and returns from the first whose guard
             * holds; anything unmatched, such as a builtin slot not in the chain while only the
             * cached case is on, goes to specialization. ExplodeLoop unrolls the chain walk in
             * compiled code, and the chain never holds more than three entries.
             */
            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frame, Node inliningTarget, TpSlot slot, Object self, Object[] args, PKeyword[] keywords) {
                int state_0 = this.state_0_.get(inliningTarget);
                // bits 0-3: cached builtin, generic builtin, python, native
                if ((state_0 & 0xf) != 0) {
                    // Mask 3 covers both builtin cases, so the instanceof test is skipped when
                    // neither is enabled.
                    if ((state_0 & 3) != 0 && slot instanceof TpSlotVarargs.TpSlotVarargsBuiltin<?> builtinSlot1) {
                        // The cached case needs a frame; with a null frame the chain is skipped
                        // even when the slot is in it.
                        if ((state_0 & 1) != 0 && frame != null) {
                            // Matching is by reference identity, so two distinct slot objects
                            // always get separate entries.
                            for (CallCachedBuiltinData s0_ = this.callCachedBuiltin_cache.get(inliningTarget); s0_ != null; s0_ = s0_.next_) {
                                if (s0_.cachedSlot_ == builtinSlot1) {
                                    // The matching data node is passed as storage for the static
                                    // dispatch helper, so the DirectCallNode and argument state
                                    // used are this slot's own.
                                    return TpSlotVarargs.CallVarargsTpSlotBaseNode.callCachedBuiltin(frame, s0_, builtinSlot1, self, args, keywords, s0_.cachedSlot_, s0_.slotNode_,
                                                    CallSlotTpInitNodeGen.INLINED_CALL_CACHED_BUILTIN_DISPATCH_FULL_NODE_);
                                }
                            }
                        }
                        // Reached when the cached case is off, the frame is null or the slot is
                        // not in the chain.
                        if ((state_0 & 2) != 0) {
                            CallGenericBuiltinData s1_ = this.callGenericBuiltin_cache.get(inliningTarget);
                            if (s1_ != null) {
                                return TpSlotVarargs.CallVarargsTpSlotBaseNode.callGenericBuiltin(frame, s1_, builtinSlot1, self, args, keywords,
                                                CallSlotTpInitNodeGen.INLINED_CALL_GENERIC_BUILTIN_CREATE_ARGUMENTS_NODE_, CallSlotTpInitNodeGen.INLINED_CALL_GENERIC_BUILTIN_INVOKE_);
                            }
                        }
                    }
                    // No null check is needed: the Python helper's storage is in host fields, and
                    // the helper sets itself up on first use.
                    if ((state_0 & 4) != 0 && slot instanceof TpSlot.TpSlotPythonSingle pythonSlot2) {
                        assert InlineSupport.validate(inliningTarget, this.state_0_, this.callPython_callNode__field1_, this.callPython_callNode__field2_, this.state_0_);
                        return TpSlotVarargs.CallSlotTpInitNode.callPython(frame, inliningTarget, pythonSlot2, self, args, keywords, this.callPython_callNode_, this.callPython_raiseNode_);
                    }
                    // The native case needs its data node; a null one sends the call to
                    // specialization.
                    if ((state_0 & 8) != 0 && slot instanceof TpSlot.TpSlotCExtNative cExt3) {
                        CallNativeData s3_ = this.callNative_cache.get(inliningTarget);
                        if (s3_ != null) {
                            return TpSlotVarargs.CallSlotTpInitNode.callNative(frame, cExt3, self, args, keywords, s3_.checkResult_, s3_.callNode_);
                        }
                    }
                }
                // The slow path will change the state, so compiled code built on the current state
                // is invalidated first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, slot, self, args, keywords);
            }

            /**
             * Slow path. Saves the case bits and chain length before changing anything so the
             * finally block can tell whether this call widened the node. A builtin slot tries the
             * cached case while the generic case is off and a frame is present, else enables the
             * generic case; other slots enable the Python or native case, or throw when they fit
             * none.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Node inliningTarget, TpSlot slot, Object self, Object[] args, PKeyword[] keywords) {
                int state_0 = this.state_0_.get(inliningTarget);
                // Only the four case bits count; bits lent to helpers change on their own and must
                // not look like a new case.
                int oldState_0 = state_0 & 0xf;
                // Chain length before this call, compared afterwards to spot a new entry.
                int oldCacheCount = countCaches(inliningTarget);
                try {
                    if (slot instanceof TpSlotVarargs.TpSlotVarargsBuiltin<?> builtinSlot1) {
                        // Once the generic case is on no more entries are cached, and a null frame
                        // goes straight to the generic case.
                        if ((state_0 & 2) == 0 && frame != null) {
                            // Retry loop for a lost publish race; each round re-reads the head and
                            // recounts.
                            while (true) {
                                int count0_ = 0;
                                // Volatile read so the head seen is the latest published one; the
                                // compareAndSet below tests against this exact value.
                                CallCachedBuiltinData s0_ = this.callCachedBuiltin_cache.getVolatile(inliningTarget);
                                CallCachedBuiltinData s0_original = s0_;
                                // Walks until the slot is found or the chain ends, counting
                                // entries passed. Example: chain C, B, A and slot B leave count0_
                                // at 1 and s0_ on B.
                                for (; s0_ != null && s0_.cachedSlot_ != builtinSlot1; s0_ = s0_.next_) {
                                    count0_++;
                                }
                                // at most three distinct builtin slots are cached before going generic
                                if (s0_ == null && count0_ < 3) {
                                    // The new entry links to the head read in this round, so it is
                                    // prepended; insert adopts it under the host before it becomes
                                    // reachable.
                                    s0_ = inliningTarget.insert(new CallCachedBuiltinData(s0_original));
                                    s0_.cachedSlot_ = builtinSlot1;
                                    // Builds the slot's node once per entry and adopts it under
                                    // the data node, which keeps it in the tree next to the entry.
                                    s0_.slotNode_ = s0_.insert(s0_.cachedSlot_.createSlotNodeIfDirect());
                                    // Publishes only if the head is unchanged; if another thread
                                    // added an entry meanwhile, this entry is dropped and the loop
                                    // retries, possibly finding that thread's entry for the same
                                    // slot.
                                    if (!this.callCachedBuiltin_cache.compareAndSet(inliningTarget, s0_original, s0_)) {
                                        continue;
                                    }
                                    // The flag is set after the entry is reachable, so this thread
                                    // never publishes the flag over an empty chain.
                                    state_0 |= 1;
                                    this.state_0_.set(inliningTarget, state_0);
                                }
                                // Either the match found by the walk or the entry just published.
                                if (s0_ != null) {
                                    return TpSlotVarargs.CallVarargsTpSlotBaseNode.callCachedBuiltin(frame, s0_, builtinSlot1, self, args, keywords, s0_.cachedSlot_, s0_.slotNode_,
                                                    CallSlotTpInitNodeGen.INLINED_CALL_CACHED_BUILTIN_DISPATCH_FULL_NODE_);
                                }
                                // Reached only with no match and three entries already cached.
                                break;
                            }
                        }
                        // Generic case: one data node for all builtin slots, adopted and published
                        // after a fence.
                        CallGenericBuiltinData s1_ = inliningTarget.insert(new CallGenericBuiltinData());
                        VarHandle.storeStoreFence();
                        this.callGenericBuiltin_cache.set(inliningTarget, s1_);
                        // The chain is dropped and bit 0 cleared, so from now on builtin calls
                        // take the generic path even for slots that were cached. Example: state 1
                        // with two entries becomes state 2 with no chain.
                        this.callCachedBuiltin_cache.set(inliningTarget, null);
                        state_0 &= ~1;
                        state_0 |= 2;
                        this.state_0_.set(inliningTarget, state_0);
                        return TpSlotVarargs.CallVarargsTpSlotBaseNode.callGenericBuiltin(frame, s1_, builtinSlot1, self, args, keywords,
                                        CallSlotTpInitNodeGen.INLINED_CALL_GENERIC_BUILTIN_CREATE_ARGUMENTS_NODE_, CallSlotTpInitNodeGen.INLINED_CALL_GENERIC_BUILTIN_INVOKE_);
                    }
                    // No setup is needed here; the inlined Python helper creates its CallNode on
                    // its own first call.
                    if (slot instanceof TpSlot.TpSlotPythonSingle pythonSlot2) {
                        state_0 |= 4;
                        this.state_0_.set(inliningTarget, state_0);
                        assert InlineSupport.validate(inliningTarget, this.state_0_, this.callPython_callNode__field1_, this.callPython_callNode__field2_, this.state_0_);
                        return TpSlotVarargs.CallSlotTpInitNode.callPython(frame, inliningTarget, pythonSlot2, self, args, keywords, this.callPython_callNode_, this.callPython_raiseNode_);
                    }
                    // A slot of none of the three kinds is rejected; no state has been changed
                    // before the throw.
                    if (!(slot instanceof TpSlot.TpSlotCExtNative cExt3)) {
                        throw CallSlotTpInitNodeGen.newUnsupportedSpecializationException5(this, inliningTarget, slot, self, args, keywords);
                    }
                    // Native case: builds the data node and both children, and publishes the data
                    // node only after they are set.
                    CallNativeData s3_ = inliningTarget.insert(new CallNativeData());
                    // The init case uses InitCheckFunctionResultNode, where the new and call
                    // holders use DefaultCheckFunctionResultNode, and it keeps no
                    // NativeToPythonTransferNode.
                    ExternalFunctionNodes.InitCheckFunctionResultNode checkResult__ = s3_.insert(ExternalFunctionNodesFactory.InitCheckFunctionResultNodeGen.create());
                    Objects.requireNonNull(checkResult__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.checkResult_ = checkResult__;
                    TpSlotVarargs.CallSlotVarargsNativeNode callNode__ = s3_.insert(CallSlotVarargsNativeNodeGen.create());
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.callNode_ = callNode__;
                    // Makes the children's writes visible before the data node that holds them is
                    // published.
                    VarHandle.storeStoreFence();
                    this.callNative_cache.set(inliningTarget, s3_);
                    state_0 |= 8;
                    this.state_0_.set(inliningTarget, state_0);
                    return TpSlotVarargs.CallSlotTpInitNode.callNative(frame, cExt3, self, args, keywords, checkResult__, callNode__);
                } finally {
                    if (oldState_0 != 0) {
                        checkForPolymorphicSpecialize(inliningTarget, oldState_0, oldCacheCount);
                    }
                }
            }

            /**
             * Reports polymorphism to the runtime, which it can use to split the call target, when
             * the set of case bits changed or the chain grew. Example: bits 1 with one entry
             * becoming bits 1 with two entries reports; bits 1 becoming bits 2 reports through the
             * XOR.
             */
            private void checkForPolymorphicSpecialize(Node inliningTarget, int oldState_0, int oldCacheCount) {
                int state_0 = this.state_0_.get(inliningTarget);
                int newState_0 = state_0 & 0xf;
                if ((oldState_0 ^ newState_0) != 0 || oldCacheCount < countCaches(inliningTarget)) {
                    inliningTarget.reportPolymorphicSpecialize();
                }
            }

            /**
             * Length of the cached chain, 0 to 3; a plain read, unlike the volatile one used while
             * adding entries.
             */
            private int countCaches(Node inliningTarget) {
                int cacheCount = 0;
                for (CallCachedBuiltinData s0_ = this.callCachedBuiltin_cache.get(inliningTarget); s0_ != null; s0_ = s0_.next_) {
                    cacheCount++;
                }
                return cacheCount;
            }
        }

        /**
         * Per-slot entry of the cached builtin chain. Besides the slot, its node and the link, it
         * is the storage block for the static dispatch helper: the state ints and the field2_ to
         * field13_ fields are reached only through the handles built in the holder's static
         * fields.
         */
        @GeneratedBy(TpSlotVarargs.CallSlotTpInitNode.class)
        @DenyReplace
        private static final class CallCachedBuiltinData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child CallCachedBuiltinData next_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callCachedBuiltin_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callCachedBuiltin_state_1_;
            /**
             * Slot this entry serves; written once before the entry is published and compared by
             * identity.
             */
            @CompilerDirectives.CompilationFinal TpSlotVarargs.TpSlotVarargsBuiltin<?> cachedSlot_;
            /**
             * Node made by createSlotNodeIfDirect for this slot, passed to callCachedBuiltin with
             * the entry.
             */
            @Node.Child PythonBuiltinBaseNode slotNode_;
            /**
             * Dispatch target indices 2 to 4, lent to the argument builder.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callCachedBuiltin_dispatchFullNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callCachedBuiltin_dispatchFullNode__field3_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callCachedBuiltin_dispatchFullNode__field4_;
            /**
             * Indices 5 to 11 go to the argument builder, index 12 holds the DirectCallNode and
             * index 13 the invoke helper's reference.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callCachedBuiltin_dispatchFullNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callCachedBuiltin_dispatchFullNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callCachedBuiltin_dispatchFullNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callCachedBuiltin_dispatchFullNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callCachedBuiltin_dispatchFullNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callCachedBuiltin_dispatchFullNode__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callCachedBuiltin_dispatchFullNode__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callCachedBuiltin_dispatchFullNode__field12_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callCachedBuiltin_dispatchFullNode__field13_;

            /**
             * Takes the current head so the new entry is prepended.
             */
            CallCachedBuiltinData(CallCachedBuiltinData next_) {
                this.next_ = next_;
            }

            /**
             * Gives the holder's static fields private access to these fields; every name passed
             * there must match a declaration here.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Storage for the generic builtin case: two state ints plus the fields of the static
         * argument builder and indirect invoke helper, none of them tied to one slot.
         */
        @GeneratedBy(TpSlotVarargs.CallSlotTpInitNode.class)
        @DenyReplace
        private static final class CallGenericBuiltinData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callGenericBuiltin_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callGenericBuiltin_state_1_;
            /**
             * Ints and references for the argument builder, in the order its target lists them.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callGenericBuiltin_createArgumentsNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callGenericBuiltin_createArgumentsNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callGenericBuiltin_createArgumentsNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callGenericBuiltin_createArgumentsNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callGenericBuiltin_createArgumentsNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callGenericBuiltin_createArgumentsNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callGenericBuiltin_createArgumentsNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callGenericBuiltin_createArgumentsNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callGenericBuiltin_createArgumentsNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callGenericBuiltin_createArgumentsNode__field10_;
            /**
             * The two references of the indirect invoke helper.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callGenericBuiltin_invoke__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callGenericBuiltin_invoke__field2_;

            CallGenericBuiltinData() {
            }

            /**
             * Private-access lookup for the static field handles above.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Holds the two native-case children; both are written before the node is published and
         * not changed afterwards.
         */
        @GeneratedBy(TpSlotVarargs.CallSlotTpInitNode.class)
        @DenyReplace
        private static final class CallNativeData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Init-specific result check passed to callNative.
             */
            @Node.Child ExternalFunctionNodes.InitCheckFunctionResultNode checkResult_;
            /**
             * Native caller made by CallSlotVarargsNativeNodeGen.create and adopted by this data
             * node.
             */
            @Node.Child TpSlotVarargs.CallSlotVarargsNativeNode callNode_;

            CallNativeData() {
            }
        }

        /**
         * Stateless form: a builtin slot always takes the generic path with the uncached argument
         * builder and invoke helper, and inliningTarget itself is passed as storage holder.
         */
        @GeneratedBy(TpSlotVarargs.CallSlotTpInitNode.class)
        @DenyReplace
        private static final class Uncached extends TpSlotVarargs.CallSlotTpInitNode implements UnadoptableNode {

            @Override
            public Object execute(VirtualFrame frame, Node inliningTarget, TpSlot slot, Object self, Object[] args, PKeyword[] keywords) {
                if (slot instanceof TpSlotVarargs.TpSlotVarargsBuiltin<?> builtinSlot1) {
                    return TpSlotVarargs.CallVarargsTpSlotBaseNode.callGenericBuiltin(frame, inliningTarget, builtinSlot1, self, args, keywords, CreateArgumentsNodeGen.getUncached(),
                                    CallDispatchersFactory.SimpleIndirectInvokeNodeGen.getUncached());
                }
                // Uses the uncached Python helper and PRaiseNode.
                if (slot instanceof TpSlot.TpSlotPythonSingle pythonSlot2) {
                    return TpSlotVarargs.CallSlotTpInitNode.callPython(frame, inliningTarget, pythonSlot2, self, args, keywords, CallSlotVarargsPythonNodeGen.getUncached(), PRaiseNode.getUncached());
                }
                // Uses the uncached init result check and the uncached native caller.
                if (slot instanceof TpSlot.TpSlotCExtNative cExt3) {
                    return TpSlotVarargs.CallSlotTpInitNode.callNative(frame, cExt3, self, args, keywords, ExternalFunctionNodesFactory.InitCheckFunctionResultNodeGen.getUncached(),
                                    CallSlotVarargsNativeNodeGen.getUncached());
                }
                // Same exception as the cached form when the slot fits none of the kinds.
                throw CallSlotTpInitNodeGen.newUnsupportedSpecializationException5(this, inliningTarget, slot, self, args, keywords);
            }
        }
    }

    /**
     * Node handed to the new slot's Python case; it maps origin and self to a result through one
     * of four static methods on BindNewMethodNode, tried in order: a PDecoratedMethod that
     * isStaticmethod accepts, a PBuiltinMethod, a PFunction, and any other object through doBind
     * with the object's slots and a descriptor-get slot caller.
     */
    @GeneratedBy(TpSlotVarargs.BindNewMethodNode.class)
    public static final class BindNewMethodNodeGen {

        /**
         * First state int of FallbackData; its low 24 bits go to GetObjectSlotsNode.
         */
        private static final InlineSupport.StateField FALLBACK_BIND_NEW_METHOD_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
        /**
         * Static fallback helper storing its state in whichever FallbackData is passed to doBind.
         */
        private static final TpSlots.GetObjectSlotsNode INLINED_FALLBACK_GET_SLOTS_NODE_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class,
                        BindNewMethodNodeGen.FALLBACK_BIND_NEW_METHOD_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 24),
                        InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getSlotsNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getSlotsNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getSlotsNode__field3_", Object.class)));
        /**
         * Second FallbackData state int; its low 11 bits go to the descriptor-get caller.
         */
        private static final InlineSupport.StateField FALLBACK_BIND_NEW_METHOD_NODE_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_1_");
        /**
         * Static descriptor-get caller with five references in FallbackData.
         */
        private static final TpSlotDescrGet.CallSlotDescrGet INLINED_FALLBACK_CALL_GET_SLOT_ = TpSlotDescrGetFactory.CallSlotDescrGetNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotDescrGet.CallSlotDescrGet.class,
                        BindNewMethodNodeGen.FALLBACK_BIND_NEW_METHOD_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 11),
                        InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callGetSlot__field1_", Node.class),
                        InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callGetSlot__field2_", Node.class),
                        InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callGetSlot__field3_", Node.class),
                        InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callGetSlot__field4_", Node.class),
                        InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callGetSlot__field5_", Node.class)));
        /**
         * Shared stateless instance returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static TpSlotVarargs.BindNewMethodNode getUncached() {
            return UNCACHED;
        }

        /**
         * Host provides 4 state bits, one per case, and one reference for the fallback data node;
         * the first three cases keep no data, so only the fallback needs storage.
         */
        @NeverDefault
        public static TpSlotVarargs.BindNewMethodNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(TpSlotVarargs.BindNewMethodNode.class)
        @DenyReplace
        private static final class Inlined extends TpSlotVarargs.BindNewMethodNode implements UnadoptableNode {

            /**
             * Bits: 1 staticmethod, 2 builtin method, 4 function, 8 fallback. Cases accumulate;
             * enabling one never clears another.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * FallbackData for the fallback case; null until first needed.
             */
            private final InlineSupport.ReferenceField<FallbackData> fallback_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TpSlotVarargs.BindNewMethodNode.class);
                this.state_0_ = target.getState(0, 4);
                this.fallback_cache = target.getReference(1, FallbackData.class);
            }

            /**
             * True when origin fits none of the first three cases, so the fallback does not take
             * objects a more specific case handles. A builtin method or function is refused only
             * while its bit is clear; once set, the fast path has already returned for it.
             */
            private boolean fallbackGuard_(int state_0, Node inliningTarget, Object origin, Object self) {
                if (origin instanceof PDecoratedMethod decorated1 && TpSlotVarargs.BindNewMethodNode.isStaticmethod(decorated1)) {
                    return false;
                }
                if ((state_0 & 2) == 0 && origin instanceof PBuiltinMethod) {
                    return false;
                }
                if ((state_0 & 4) == 0 && origin instanceof PFunction) {
                    return false;
                }
                return true;
            }

            /**
             * Tests the cases in the same order as executeAndSpecialize, with the fallback last
             * and guarded. Example: bits 4 and 8 with a PBuiltinMethod origin fail the function
             * test, the guard refuses because bit 2 is clear, and specialization enables bit 2.
             */
            @Override
            public Object execute(VirtualFrame frame, Node inliningTarget, Object origin, Object self) {
                int state_0 = this.state_0_.get(inliningTarget);
                // Zero means no case has been enabled yet.
                if (state_0 != 0) {
                    if ((state_0 & 1) != 0 && origin instanceof PDecoratedMethod decorated1 && TpSlotVarargs.BindNewMethodNode.isStaticmethod(decorated1)) {
                        return TpSlotVarargs.BindNewMethodNode.doStaticmethod(decorated1, self);
                    }
                    if ((state_0 & 2) != 0 && origin instanceof PBuiltinMethod builtin2) {
                        return TpSlotVarargs.BindNewMethodNode.doBuiltinMethod(builtin2, self);
                    }
                    if ((state_0 & 4) != 0 && origin instanceof PFunction func3) {
                        return TpSlotVarargs.BindNewMethodNode.doFunction(func3, self);
                    }
                    // Needs both the data node and a passing guard; a null data node goes to
                    // specialization.
                    if ((state_0 & 8) != 0) {
                        FallbackData s3_ = this.fallback_cache.get(inliningTarget);
                        if (s3_ != null && fallbackGuard_(state_0, inliningTarget, origin, self)) {
                            return TpSlotVarargs.BindNewMethodNode.doBind(frame, s3_, origin, self, BindNewMethodNodeGen.INLINED_FALLBACK_GET_SLOTS_NODE_, BindNewMethodNodeGen.INLINED_FALLBACK_CALL_GET_SLOT_);
                        }
                    }
                }
                // Invalidates compiled code before a case bit is added.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, origin, self);
            }

            /**
             * Enables the first case that fits and calls it; every origin fits the fallback, so
             * this never fails for lack of a case.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Node inliningTarget, Object origin, Object self) {
                int state_0 = this.state_0_.get(inliningTarget);
                if (origin instanceof PDecoratedMethod decorated1 && TpSlotVarargs.BindNewMethodNode.isStaticmethod(decorated1)) {
                    state_0 |= 1;
                    this.state_0_.set(inliningTarget, state_0);
                    return TpSlotVarargs.BindNewMethodNode.doStaticmethod(decorated1, self);
                }
                if (origin instanceof PBuiltinMethod builtin2) {
                    state_0 |= 2;
                    this.state_0_.set(inliningTarget, state_0);
                    return TpSlotVarargs.BindNewMethodNode.doBuiltinMethod(builtin2, self);
                }
                if (origin instanceof PFunction func3) {
                    state_0 |= 4;
                    this.state_0_.set(inliningTarget, state_0);
                    return TpSlotVarargs.BindNewMethodNode.doFunction(func3, self);
                }
                // Creates the fallback storage, adopts it under the host and publishes it after
                // the fence, before bit 8 is set.
                FallbackData s3_ = inliningTarget.insert(new FallbackData());
                VarHandle.storeStoreFence();
                this.fallback_cache.set(inliningTarget, s3_);
                state_0 |= 8;
                this.state_0_.set(inliningTarget, state_0);
                return TpSlotVarargs.BindNewMethodNode.doBind(frame, s3_, origin, self, BindNewMethodNodeGen.INLINED_FALLBACK_GET_SLOTS_NODE_, BindNewMethodNodeGen.INLINED_FALLBACK_CALL_GET_SLOT_);
            }
        }

        /**
         * Storage for the two static fallback helpers: state ints and the fields
         * GetObjectSlotsNode and CallSlotDescrGet asked for.
         */
        @GeneratedBy(TpSlotVarargs.BindNewMethodNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getSlotsNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getSlotsNode__field2_;
            /**
             * Object-typed field for GetObjectSlotsNode, kept as CompilationFinal rather than a
             * child since it is not declared as a Node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object fallback_getSlotsNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callGetSlot__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callGetSlot__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callGetSlot__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callGetSlot__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callGetSlot__field5_;

            FallbackData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Same order of tests with no state; the fallback uses the uncached slot lookup and
         * descriptor-get caller and passes inliningTarget as their storage holder.
         */
        @GeneratedBy(TpSlotVarargs.BindNewMethodNode.class)
        @DenyReplace
        private static final class Uncached extends TpSlotVarargs.BindNewMethodNode implements UnadoptableNode {

            @Override
            public Object execute(VirtualFrame frame, Node inliningTarget, Object origin, Object self) {
                if (origin instanceof PDecoratedMethod decorated1 && TpSlotVarargs.BindNewMethodNode.isStaticmethod(decorated1)) {
                    return TpSlotVarargs.BindNewMethodNode.doStaticmethod(decorated1, self);
                }
                if (origin instanceof PBuiltinMethod builtin2) {
                    return TpSlotVarargs.BindNewMethodNode.doBuiltinMethod(builtin2, self);
                }
                if (origin instanceof PFunction func3) {
                    return TpSlotVarargs.BindNewMethodNode.doFunction(func3, self);
                }
                return TpSlotVarargs.BindNewMethodNode.doBind(frame, inliningTarget, origin, self, TpSlotsFactory.GetObjectSlotsNodeGen.getUncached(),
                                TpSlotDescrGetFactory.CallSlotDescrGetNodeGen.getUncached());
            }
        }
    }

    /**
     * Node for the new slot, built like the init holder but with different Python and native
     * cases: the Python case passes a BindNewMethodNode and a cached CallNode to callPython, and
     * the native case also keeps a NativeToPythonTransferNode.
     */
    @GeneratedBy(TpSlotVarargs.CallSlotTpNewNode.class)
    public static final class CallSlotTpNewNodeGen {

        /**
         * Handles on the per-entry state ints, resolved against this holder's own
         * CallCachedBuiltinData.
         */
        private static final InlineSupport.StateField CALL_CACHED_BUILTIN_CALL_SLOT_TP_NEW_NODE_CALL_CACHED_BUILTIN_STATE_0_UPDATER = InlineSupport.StateField.create(CallCachedBuiltinData.lookup_(), "callCachedBuiltin_state_0_");
        private static final InlineSupport.StateField CALL_CACHED_BUILTIN_CALL_SLOT_TP_NEW_NODE_CALL_CACHED_BUILTIN_STATE_1_UPDATER = InlineSupport.StateField.create(CallCachedBuiltinData.lookup_(), "callCachedBuiltin_state_1_");
        /**
         * Static dispatch helper shared by every cached entry of this holder; field12_ of an entry
         * holds that slot's DirectCallNode.
         */
        private static final TpSlotVarargs.DispatchVarargsBuiltinFullDirectNode INLINED_CALL_CACHED_BUILTIN_DISPATCH_FULL_NODE_ = DispatchVarargsBuiltinFullDirectNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotVarargs.DispatchVarargsBuiltinFullDirectNode.class,
                        CallSlotTpNewNodeGen.CALL_CACHED_BUILTIN_CALL_SLOT_TP_NEW_NODE_CALL_CACHED_BUILTIN_STATE_0_UPDATER.subUpdater(0, 32),
                        CallSlotTpNewNodeGen.CALL_CACHED_BUILTIN_CALL_SLOT_TP_NEW_NODE_CALL_CACHED_BUILTIN_STATE_1_UPDATER.subUpdater(0, 3),
                        InlineSupport.IntField.create(CallCachedBuiltinData.lookup_(), "callCachedBuiltin_dispatchFullNode__field2_"),
                        InlineSupport.IntField.create(CallCachedBuiltinData.lookup_(), "callCachedBuiltin_dispatchFullNode__field3_"),
                        InlineSupport.IntField.create(CallCachedBuiltinData.lookup_(), "callCachedBuiltin_dispatchFullNode__field4_"),
                        InlineSupport.ReferenceField.create(CallCachedBuiltinData.lookup_(), "callCachedBuiltin_dispatchFullNode__field5_", Node.class),
                        InlineSupport.ReferenceField.create(CallCachedBuiltinData.lookup_(), "callCachedBuiltin_dispatchFullNode__field6_", Node.class),
                        InlineSupport.ReferenceField.create(CallCachedBuiltinData.lookup_(), "callCachedBuiltin_dispatchFullNode__field7_", Node.class),
                        InlineSupport.ReferenceField.create(CallCachedBuiltinData.lookup_(), "callCachedBuiltin_dispatchFullNode__field8_", Node.class),
                        InlineSupport.ReferenceField.create(CallCachedBuiltinData.lookup_(), "callCachedBuiltin_dispatchFullNode__field9_", Node.class),
                        InlineSupport.ReferenceField.create(CallCachedBuiltinData.lookup_(), "callCachedBuiltin_dispatchFullNode__field10_", Node.class),
                        InlineSupport.ReferenceField.create(CallCachedBuiltinData.lookup_(), "callCachedBuiltin_dispatchFullNode__field11_", Node.class),
                        InlineSupport.ReferenceField.create(CallCachedBuiltinData.lookup_(), "callCachedBuiltin_dispatchFullNode__field12_", Node.class),
                        InlineSupport.ReferenceField.create(CallCachedBuiltinData.lookup_(), "callCachedBuiltin_dispatchFullNode__field13_", Node.class)));
        /**
         * Generic data node state; low 31 bits for the argument builder.
         */
        private static final InlineSupport.StateField CALL_GENERIC_BUILTIN_CALL_SLOT_TP_NEW_NODE_CALL_GENERIC_BUILTIN_STATE_0_UPDATER = InlineSupport.StateField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_state_0_");
        /**
         * Static argument builder of the generic path.
         */
        private static final CreateArgumentsNode INLINED_CALL_GENERIC_BUILTIN_CREATE_ARGUMENTS_NODE_ = CreateArgumentsNodeGen.inline(InlineSupport.InlineTarget.create(CreateArgumentsNode.class,
                        CallSlotTpNewNodeGen.CALL_GENERIC_BUILTIN_CALL_SLOT_TP_NEW_NODE_CALL_GENERIC_BUILTIN_STATE_0_UPDATER.subUpdater(0, 31),
                        InlineSupport.IntField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_createArgumentsNode__field1_"),
                        InlineSupport.IntField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_createArgumentsNode__field2_"),
                        InlineSupport.IntField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_createArgumentsNode__field3_"),
                        InlineSupport.ReferenceField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_createArgumentsNode__field4_", Node.class),
                        InlineSupport.ReferenceField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_createArgumentsNode__field5_", Node.class),
                        InlineSupport.ReferenceField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_createArgumentsNode__field6_", Node.class),
                        InlineSupport.ReferenceField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_createArgumentsNode__field7_", Node.class),
                        InlineSupport.ReferenceField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_createArgumentsNode__field8_", Node.class),
                        InlineSupport.ReferenceField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_createArgumentsNode__field9_", Node.class),
                        InlineSupport.ReferenceField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_createArgumentsNode__field10_", Node.class)));
        /**
         * Second generic state int; low 3 bits for the invoke helper.
         */
        private static final InlineSupport.StateField CALL_GENERIC_BUILTIN_CALL_SLOT_TP_NEW_NODE_CALL_GENERIC_BUILTIN_STATE_1_UPDATER = InlineSupport.StateField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_state_1_");
        /**
         * Indirect invoke helper, usable for any builtin slot.
         */
        private static final CallDispatchers.SimpleIndirectInvokeNode INLINED_CALL_GENERIC_BUILTIN_INVOKE_ = CallDispatchersFactory.SimpleIndirectInvokeNodeGen.inline(InlineSupport.InlineTarget.create(CallDispatchers.SimpleIndirectInvokeNode.class,
                        CallSlotTpNewNodeGen.CALL_GENERIC_BUILTIN_CALL_SLOT_TP_NEW_NODE_CALL_GENERIC_BUILTIN_STATE_1_UPDATER.subUpdater(0, 3),
                        InlineSupport.ReferenceField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_invoke__field1_", Node.class),
                        InlineSupport.ReferenceField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_invoke__field2_", Node.class)));
        /**
         * Shared stateless instance returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Exception for a slot of no handled kind, built outside compiled code.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException5(Node thisNode, Object inliningTarget, Object slot, Object self, Object args, Object keywords) {
            return new UnsupportedSpecializationException(thisNode, null, inliningTarget, slot, self, args, keywords);
        }

        @NeverDefault
        public static TpSlotVarargs.CallSlotTpNewNode getUncached() {
            return UNCACHED;
        }

        /**
         * 8 state bits: the four case flags and bits 4 to 7 for BindNewMethodNode. References:
         * cached chain head, generic data node, BindNewMethodNode's fallback data, the Python
         * case's CallNode and the native data node.
         */
        @NeverDefault
        public static TpSlotVarargs.CallSlotTpNewNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 8, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(TpSlotVarargs.CallSlotTpNewNode.class)
        @DenyReplace
        private static final class Inlined extends TpSlotVarargs.CallSlotTpNewNode implements UnadoptableNode {

            /**
             * Eight host bits as split at inline.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Newest-first chain of cached builtin entries, null when empty or after going
             * generic.
             */
            private final InlineSupport.ReferenceField<CallCachedBuiltinData> callCachedBuiltin_cache;
            /**
             * Generic builtin data, set once when that case is enabled.
             */
            private final InlineSupport.ReferenceField<CallGenericBuiltinData> callGenericBuiltin_cache;
            /**
             * Fallback storage reference lent to BindNewMethodNode.
             */
            private final InlineSupport.ReferenceField<Node> callPython_bindNew__field1_;
            /**
             * CallNode of the Python case; null until that case is first enabled.
             */
            private final InlineSupport.ReferenceField<CallNode> callPython_callNode_;
            /**
             * Native-case data node; null until a native slot is seen.
             */
            private final InlineSupport.ReferenceField<CallNativeData> callNative_cache;
            /**
             * Inlined BindNewMethodNode used by the Python case.
             */
            private final TpSlotVarargs.BindNewMethodNode callPython_bindNew_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TpSlotVarargs.CallSlotTpNewNode.class);
                this.state_0_ = target.getState(0, 8);
                this.callCachedBuiltin_cache = target.getReference(1, CallCachedBuiltinData.class);
                this.callGenericBuiltin_cache = target.getReference(2, CallGenericBuiltinData.class);
                this.callPython_bindNew__field1_ = target.getReference(3, Node.class);
                this.callPython_callNode_ = target.getReference(4, CallNode.class);
                this.callNative_cache = target.getReference(5, CallNativeData.class);
                // BindNewMethodNode takes bits 4 to 7 for its four case flags.
                this.callPython_bindNew_ = BindNewMethodNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotVarargs.BindNewMethodNode.class,
                                this.state_0_.subUpdater(4, 4),
                                this.callPython_bindNew__field1_));
            }

            /**
             * Fast path, tried in the same order as in the init holder; ExplodeLoop unrolls the
             * walk over at most three entries.
             */
            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frame, Node inliningTarget, TpSlot slot, Object self, Object[] args, PKeyword[] keywords) {
                int state_0 = this.state_0_.get(inliningTarget);
                // bits 0-3: cached builtin, generic builtin, python, native
                if ((state_0 & 0xf) != 0) {
                    // Skips both builtin cases with one mask test when neither is on.
                    if ((state_0 & 3) != 0 && slot instanceof TpSlotVarargs.TpSlotVarargsBuiltin<?> builtinSlot1) {
                        // A null frame bypasses the chain.
                        if ((state_0 & 1) != 0 && frame != null) {
                            for (CallCachedBuiltinData s0_ = this.callCachedBuiltin_cache.get(inliningTarget); s0_ != null; s0_ = s0_.next_) {
                                // Identity match picks this entry's own dispatch storage.
                                if (s0_.cachedSlot_ == builtinSlot1) {
                                    return TpSlotVarargs.CallVarargsTpSlotBaseNode.callCachedBuiltin(frame, s0_, builtinSlot1, self, args, keywords, s0_.cachedSlot_, s0_.slotNode_,
                                                    CallSlotTpNewNodeGen.INLINED_CALL_CACHED_BUILTIN_DISPATCH_FULL_NODE_);
                                }
                            }
                        }
                        // Generic builtin case, reached when the cached lookup did not return.
                        if ((state_0 & 2) != 0) {
                            CallGenericBuiltinData s1_ = this.callGenericBuiltin_cache.get(inliningTarget);
                            if (s1_ != null) {
                                return TpSlotVarargs.CallVarargsTpSlotBaseNode.callGenericBuiltin(frame, s1_, builtinSlot1, self, args, keywords,
                                                CallSlotTpNewNodeGen.INLINED_CALL_GENERIC_BUILTIN_CREATE_ARGUMENTS_NODE_, CallSlotTpNewNodeGen.INLINED_CALL_GENERIC_BUILTIN_INVOKE_);
                            }
                        }
                    }
                    // Unlike init and call, the Python case here keeps its own CallNode in host
                    // storage and goes to specialization while it is null.
                    if ((state_0 & 4) != 0 && slot instanceof TpSlot.TpSlotPythonSingle pythonSlot2) {
                        CallNode callNode__ = this.callPython_callNode_.get(inliningTarget);
                        if (callNode__ != null) {
                            assert InlineSupport.validate(inliningTarget, this.state_0_, this.callPython_bindNew__field1_);
                            return TpSlotVarargs.CallSlotTpNewNode.callPython(frame, inliningTarget, pythonSlot2, self, args, keywords, this.callPython_bindNew_, callNode__);
                        }
                    }
                    // Native case, guarded on its data node being present.
                    if ((state_0 & 8) != 0 && slot instanceof TpSlot.TpSlotCExtNative cExt3) {
                        CallNativeData s3_ = this.callNative_cache.get(inliningTarget);
                        if (s3_ != null) {
                            // Hands all three native children to callNative.
                            return TpSlotVarargs.CallSlotTpNewNode.callNative(frame, cExt3, self, args, keywords, s3_.checkResult_, s3_.toPythonNode_, s3_.callNode_);
                        }
                    }
                }
                // Invalidates compiled code before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, slot, self, args, keywords);
            }

            /**
             * Slow path with the same structure as the init holder: cached builtin entry, else
             * generic builtin, else Python, else native, else throw.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Node inliningTarget, TpSlot slot, Object self, Object[] args, PKeyword[] keywords) {
                int state_0 = this.state_0_.get(inliningTarget);
                // Case bits only, so helper bits do not count as new cases.
                int oldState_0 = state_0 & 0xf;
                int oldCacheCount = countCaches(inliningTarget);
                try {
                    if (slot instanceof TpSlotVarargs.TpSlotVarargsBuiltin<?> builtinSlot1) {
                        // No caching once generic is on or when there is no frame.
                        if ((state_0 & 2) == 0 && frame != null) {
                            while (true) {
                                int count0_ = 0;
                                // Fresh volatile read of the head each round.
                                CallCachedBuiltinData s0_ = this.callCachedBuiltin_cache.getVolatile(inliningTarget);
                                CallCachedBuiltinData s0_original = s0_;
                                // Counts entries before the match or chain end.
                                for (; s0_ != null && s0_.cachedSlot_ != builtinSlot1; s0_ = s0_.next_) {
                                    count0_++;
                                }
                                // at most three distinct builtin slots are cached before going generic
                                if (s0_ == null && count0_ < 3) {
                                    // Prepends a new entry adopted under the host.
                                    s0_ = inliningTarget.insert(new CallCachedBuiltinData(s0_original));
                                    s0_.cachedSlot_ = builtinSlot1;
                                    // Builds the slot node once per entry.
                                    s0_.slotNode_ = s0_.insert(s0_.cachedSlot_.createSlotNodeIfDirect());
                                    // Lost race: drop this entry and recount against the new head.
                                    if (!this.callCachedBuiltin_cache.compareAndSet(inliningTarget, s0_original, s0_)) {
                                        continue;
                                    }
                                    // Flag set only after the entry is reachable.
                                    state_0 |= 1;
                                    this.state_0_.set(inliningTarget, state_0);
                                }
                                if (s0_ != null) {
                                    return TpSlotVarargs.CallVarargsTpSlotBaseNode.callCachedBuiltin(frame, s0_, builtinSlot1, self, args, keywords, s0_.cachedSlot_, s0_.slotNode_,
                                                    CallSlotTpNewNodeGen.INLINED_CALL_CACHED_BUILTIN_DISPATCH_FULL_NODE_);
                                }
                                // No match and no room: fall through to generic.
                                break;
                            }
                        }
                        // One generic data node replaces the whole chain.
                        CallGenericBuiltinData s1_ = inliningTarget.insert(new CallGenericBuiltinData());
                        VarHandle.storeStoreFence();
                        this.callGenericBuiltin_cache.set(inliningTarget, s1_);
                        // Clearing the chain and bit 0 sends later builtin calls, cached ones
                        // included, down the generic path.
                        this.callCachedBuiltin_cache.set(inliningTarget, null);
                        state_0 &= ~1;
                        state_0 |= 2;
                        this.state_0_.set(inliningTarget, state_0);
                        return TpSlotVarargs.CallVarargsTpSlotBaseNode.callGenericBuiltin(frame, s1_, builtinSlot1, self, args, keywords,
                                        CallSlotTpNewNodeGen.INLINED_CALL_GENERIC_BUILTIN_CREATE_ARGUMENTS_NODE_, CallSlotTpNewNodeGen.INLINED_CALL_GENERIC_BUILTIN_INVOKE_);
                    }
                    if (slot instanceof TpSlot.TpSlotPythonSingle pythonSlot2) {
                        // Creates the CallNode shared by every Python slot this host sees;
                        // BindNewMethodNode needs no setup here.
                        CallNode callNode__ = inliningTarget.insert(CallNode.create());
                        Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.callPython_callNode_.set(inliningTarget, callNode__);
                        state_0 |= 4;
                        this.state_0_.set(inliningTarget, state_0);
                        assert InlineSupport.validate(inliningTarget, this.state_0_, this.callPython_bindNew__field1_);
                        return TpSlotVarargs.CallSlotTpNewNode.callPython(frame, inliningTarget, pythonSlot2, self, args, keywords, this.callPython_bindNew_, callNode__);
                    }
                    if (!(slot instanceof TpSlot.TpSlotCExtNative cExt3)) {
                        // No state was changed before this throw.
                        throw CallSlotTpNewNodeGen.newUnsupportedSpecializationException5(this, inliningTarget, slot, self, args, keywords);
                    }
                    // Native case: build both children and the converter, then publish.
                    CallNativeData s3_ = inliningTarget.insert(new CallNativeData());
                    // Default result check, as in the call holder.
                    ExternalFunctionNodes.DefaultCheckFunctionResultNode checkResult__ = s3_.insert(ExternalFunctionNodesFactory.DefaultCheckFunctionResultNodeGen.create());
                    Objects.requireNonNull(checkResult__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.checkResult_ = checkResult__;
                    // The new and call holders keep a converter child that the init holder does
                    // not.
                    CApiTransitions.NativeToPythonTransferNode toPythonNode__ = s3_.insert(CApiTransitions.NativeToPythonTransferNode.create());
                    Objects.requireNonNull(toPythonNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.toPythonNode_ = toPythonNode__;
                    TpSlotVarargs.CallSlotVarargsNativeNode callNode__1 = s3_.insert(CallSlotVarargsNativeNodeGen.create());
                    Objects.requireNonNull(callNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.callNode_ = callNode__1;
                    // Children become visible before their data node is published.
                    VarHandle.storeStoreFence();
                    this.callNative_cache.set(inliningTarget, s3_);
                    state_0 |= 8;
                    this.state_0_.set(inliningTarget, state_0);
                    return TpSlotVarargs.CallSlotTpNewNode.callNative(frame, cExt3, self, args, keywords, checkResult__, toPythonNode__, callNode__1);
                } finally {
                    // Reports only if a case existed before this call.
                    if (oldState_0 != 0) {
                        checkForPolymorphicSpecialize(inliningTarget, oldState_0, oldCacheCount);
                    }
                }
            }

            /**
             * Reports when case bits changed or the chain grew.
             */
            private void checkForPolymorphicSpecialize(Node inliningTarget, int oldState_0, int oldCacheCount) {
                int state_0 = this.state_0_.get(inliningTarget);
                int newState_0 = state_0 & 0xf;
                if ((oldState_0 ^ newState_0) != 0 || oldCacheCount < countCaches(inliningTarget)) {
                    inliningTarget.reportPolymorphicSpecialize();
                }
            }

            /**
             * Chain length, 0 to 3.
             */
            private int countCaches(Node inliningTarget) {
                int cacheCount = 0;
                for (CallCachedBuiltinData s0_ = this.callCachedBuiltin_cache.get(inliningTarget); s0_ != null; s0_ = s0_.next_) {
                    cacheCount++;
                }
                return cacheCount;
            }
        }

        /**
         * Per-slot entry and storage for this holder's static dispatch helper.
         */
        @GeneratedBy(TpSlotVarargs.CallSlotTpNewNode.class)
        @DenyReplace
        private static final class CallCachedBuiltinData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child CallCachedBuiltinData next_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callCachedBuiltin_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callCachedBuiltin_state_1_;
            /**
             * Slot served by this entry, compared by identity.
             */
            @CompilerDirectives.CompilationFinal TpSlotVarargs.TpSlotVarargsBuiltin<?> cachedSlot_;
            /**
             * Slot node built once for this entry.
             */
            @Node.Child PythonBuiltinBaseNode slotNode_;
            /**
             * Dispatch target ints at indices 2 to 4.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callCachedBuiltin_dispatchFullNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callCachedBuiltin_dispatchFullNode__field3_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callCachedBuiltin_dispatchFullNode__field4_;
            /**
             * Index 12 holds the DirectCallNode, index 13 the invoke reference.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callCachedBuiltin_dispatchFullNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callCachedBuiltin_dispatchFullNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callCachedBuiltin_dispatchFullNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callCachedBuiltin_dispatchFullNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callCachedBuiltin_dispatchFullNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callCachedBuiltin_dispatchFullNode__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callCachedBuiltin_dispatchFullNode__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callCachedBuiltin_dispatchFullNode__field12_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callCachedBuiltin_dispatchFullNode__field13_;

            /**
             * Takes the current head so the entry is prepended.
             */
            CallCachedBuiltinData(CallCachedBuiltinData next_) {
                this.next_ = next_;
            }

            /**
             * Private-access lookup; field names in the static handles must match.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Storage for the generic builtin case, not tied to any slot.
         */
        @GeneratedBy(TpSlotVarargs.CallSlotTpNewNode.class)
        @DenyReplace
        private static final class CallGenericBuiltinData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callGenericBuiltin_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callGenericBuiltin_state_1_;
            /**
             * Argument builder fields, in its target order.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callGenericBuiltin_createArgumentsNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callGenericBuiltin_createArgumentsNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callGenericBuiltin_createArgumentsNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callGenericBuiltin_createArgumentsNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callGenericBuiltin_createArgumentsNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callGenericBuiltin_createArgumentsNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callGenericBuiltin_createArgumentsNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callGenericBuiltin_createArgumentsNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callGenericBuiltin_createArgumentsNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callGenericBuiltin_createArgumentsNode__field10_;
            /**
             * Indirect invoke helper's two references.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callGenericBuiltin_invoke__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callGenericBuiltin_invoke__field2_;

            CallGenericBuiltinData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Holds the three native-case children, written before publication.
         */
        @GeneratedBy(TpSlotVarargs.CallSlotTpNewNode.class)
        @DenyReplace
        private static final class CallNativeData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Default result check for new.
             */
            @Node.Child ExternalFunctionNodes.DefaultCheckFunctionResultNode checkResult_;
            /**
             * Converter child that the new and call native cases keep.
             */
            @Node.Child CApiTransitions.NativeToPythonTransferNode toPythonNode_;
            /**
             * Cached native caller made by CallSlotVarargsNativeNodeGen.create.
             */
            @Node.Child TpSlotVarargs.CallSlotVarargsNativeNode callNode_;

            CallNativeData() {
            }
        }

        /**
         * Stateless form; builtin slots always take the generic path with uncached helpers.
         */
        @GeneratedBy(TpSlotVarargs.CallSlotTpNewNode.class)
        @DenyReplace
        private static final class Uncached extends TpSlotVarargs.CallSlotTpNewNode implements UnadoptableNode {

            @Override
            public Object execute(VirtualFrame frame, Node inliningTarget, TpSlot slot, Object self, Object[] args, PKeyword[] keywords) {
                if (slot instanceof TpSlotVarargs.TpSlotVarargsBuiltin<?> builtinSlot1) {
                    return TpSlotVarargs.CallVarargsTpSlotBaseNode.callGenericBuiltin(frame, inliningTarget, builtinSlot1, self, args, keywords, CreateArgumentsNodeGen.getUncached(),
                                    CallDispatchersFactory.SimpleIndirectInvokeNodeGen.getUncached());
                }
                // Uses the uncached BindNewMethodNode and CallNode.
                if (slot instanceof TpSlot.TpSlotPythonSingle pythonSlot2) {
                    return TpSlotVarargs.CallSlotTpNewNode.callPython(frame, inliningTarget, pythonSlot2, self, args, keywords, BindNewMethodNodeGen.getUncached(), CallNode.getUncached());
                }
                // Uses uncached native-case helpers, including the converter.
                if (slot instanceof TpSlot.TpSlotCExtNative cExt3) {
                    return TpSlotVarargs.CallSlotTpNewNode.callNative(frame, cExt3, self, args, keywords, ExternalFunctionNodesFactory.DefaultCheckFunctionResultNodeGen.getUncached(),
                                    CApiTransitions.NativeToPythonTransferNode.getUncached(), CallSlotVarargsNativeNodeGen.getUncached());
                }
                // Same exception as the cached form.
                throw CallSlotTpNewNodeGen.newUnsupportedSpecializationException5(this, inliningTarget, slot, self, args, keywords);
            }
        }
    }

    /**
     * Node for the call slot, built like the init holder, except that its Python case passes no
     * PRaiseNode and its native case adds a NativeToPythonTransferNode like the new holder.
     */
    @GeneratedBy(TpSlotVarargs.CallSlotTpCallNode.class)
    public static final class CallSlotTpCallNodeGen {

        /**
         * Handles on the per-entry state ints of this holder's CallCachedBuiltinData.
         */
        private static final InlineSupport.StateField CALL_CACHED_BUILTIN_CALL_SLOT_TP_CALL_NODE_CALL_CACHED_BUILTIN_STATE_0_UPDATER = InlineSupport.StateField.create(CallCachedBuiltinData.lookup_(), "callCachedBuiltin_state_0_");
        private static final InlineSupport.StateField CALL_CACHED_BUILTIN_CALL_SLOT_TP_CALL_NODE_CALL_CACHED_BUILTIN_STATE_1_UPDATER = InlineSupport.StateField.create(CallCachedBuiltinData.lookup_(), "callCachedBuiltin_state_1_");
        /**
         * Static dispatch helper shared by every cached entry; each entry's field12_ holds its
         * DirectCallNode.
         */
        private static final TpSlotVarargs.DispatchVarargsBuiltinFullDirectNode INLINED_CALL_CACHED_BUILTIN_DISPATCH_FULL_NODE_ = DispatchVarargsBuiltinFullDirectNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotVarargs.DispatchVarargsBuiltinFullDirectNode.class,
                        CallSlotTpCallNodeGen.CALL_CACHED_BUILTIN_CALL_SLOT_TP_CALL_NODE_CALL_CACHED_BUILTIN_STATE_0_UPDATER.subUpdater(0, 32),
                        CallSlotTpCallNodeGen.CALL_CACHED_BUILTIN_CALL_SLOT_TP_CALL_NODE_CALL_CACHED_BUILTIN_STATE_1_UPDATER.subUpdater(0, 3),
                        InlineSupport.IntField.create(CallCachedBuiltinData.lookup_(), "callCachedBuiltin_dispatchFullNode__field2_"),
                        InlineSupport.IntField.create(CallCachedBuiltinData.lookup_(), "callCachedBuiltin_dispatchFullNode__field3_"),
                        InlineSupport.IntField.create(CallCachedBuiltinData.lookup_(), "callCachedBuiltin_dispatchFullNode__field4_"),
                        InlineSupport.ReferenceField.create(CallCachedBuiltinData.lookup_(), "callCachedBuiltin_dispatchFullNode__field5_", Node.class),
                        InlineSupport.ReferenceField.create(CallCachedBuiltinData.lookup_(), "callCachedBuiltin_dispatchFullNode__field6_", Node.class),
                        InlineSupport.ReferenceField.create(CallCachedBuiltinData.lookup_(), "callCachedBuiltin_dispatchFullNode__field7_", Node.class),
                        InlineSupport.ReferenceField.create(CallCachedBuiltinData.lookup_(), "callCachedBuiltin_dispatchFullNode__field8_", Node.class),
                        InlineSupport.ReferenceField.create(CallCachedBuiltinData.lookup_(), "callCachedBuiltin_dispatchFullNode__field9_", Node.class),
                        InlineSupport.ReferenceField.create(CallCachedBuiltinData.lookup_(), "callCachedBuiltin_dispatchFullNode__field10_", Node.class),
                        InlineSupport.ReferenceField.create(CallCachedBuiltinData.lookup_(), "callCachedBuiltin_dispatchFullNode__field11_", Node.class),
                        InlineSupport.ReferenceField.create(CallCachedBuiltinData.lookup_(), "callCachedBuiltin_dispatchFullNode__field12_", Node.class),
                        InlineSupport.ReferenceField.create(CallCachedBuiltinData.lookup_(), "callCachedBuiltin_dispatchFullNode__field13_", Node.class)));
        /**
         * Generic data state; low 31 bits go to the argument builder.
         */
        private static final InlineSupport.StateField CALL_GENERIC_BUILTIN_CALL_SLOT_TP_CALL_NODE_CALL_GENERIC_BUILTIN_STATE_0_UPDATER = InlineSupport.StateField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_state_0_");
        /**
         * Static argument builder of the generic path.
         */
        private static final CreateArgumentsNode INLINED_CALL_GENERIC_BUILTIN_CREATE_ARGUMENTS_NODE_ = CreateArgumentsNodeGen.inline(InlineSupport.InlineTarget.create(CreateArgumentsNode.class,
                        CallSlotTpCallNodeGen.CALL_GENERIC_BUILTIN_CALL_SLOT_TP_CALL_NODE_CALL_GENERIC_BUILTIN_STATE_0_UPDATER.subUpdater(0, 31),
                        InlineSupport.IntField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_createArgumentsNode__field1_"),
                        InlineSupport.IntField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_createArgumentsNode__field2_"),
                        InlineSupport.IntField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_createArgumentsNode__field3_"),
                        InlineSupport.ReferenceField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_createArgumentsNode__field4_", Node.class),
                        InlineSupport.ReferenceField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_createArgumentsNode__field5_", Node.class),
                        InlineSupport.ReferenceField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_createArgumentsNode__field6_", Node.class),
                        InlineSupport.ReferenceField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_createArgumentsNode__field7_", Node.class),
                        InlineSupport.ReferenceField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_createArgumentsNode__field8_", Node.class),
                        InlineSupport.ReferenceField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_createArgumentsNode__field9_", Node.class),
                        InlineSupport.ReferenceField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_createArgumentsNode__field10_", Node.class)));
        /**
         * Second generic state int; low 3 bits go to the invoke helper.
         */
        private static final InlineSupport.StateField CALL_GENERIC_BUILTIN_CALL_SLOT_TP_CALL_NODE_CALL_GENERIC_BUILTIN_STATE_1_UPDATER = InlineSupport.StateField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_state_1_");
        /**
         * Indirect invoke helper usable for any builtin slot.
         */
        private static final CallDispatchers.SimpleIndirectInvokeNode INLINED_CALL_GENERIC_BUILTIN_INVOKE_ = CallDispatchersFactory.SimpleIndirectInvokeNodeGen.inline(InlineSupport.InlineTarget.create(CallDispatchers.SimpleIndirectInvokeNode.class,
                        CallSlotTpCallNodeGen.CALL_GENERIC_BUILTIN_CALL_SLOT_TP_CALL_NODE_CALL_GENERIC_BUILTIN_STATE_1_UPDATER.subUpdater(0, 3),
                        InlineSupport.ReferenceField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_invoke__field1_", Node.class),
                        InlineSupport.ReferenceField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_invoke__field2_", Node.class)));
        /**
         * Shared stateless instance returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Exception for a slot of no handled kind, built outside compiled code.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException5(Node thisNode, Object inliningTarget, Object slot, Object self, Object args, Object keywords) {
            return new UnsupportedSpecializationException(thisNode, null, inliningTarget, slot, self, args, keywords);
        }

        @NeverDefault
        public static TpSlotVarargs.CallSlotTpCallNode getUncached() {
            return UNCACHED;
        }

        /**
         * 10 state bits: the four case flags and bits 4 to 9 for the embedded
         * CallSlotVarargsPythonNode. References: cached chain head, generic data node, two for the
         * Python helper and the native data node.
         */
        @NeverDefault
        public static TpSlotVarargs.CallSlotTpCallNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 10, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(TpSlotVarargs.CallSlotTpCallNode.class)
        @DenyReplace
        private static final class Inlined extends TpSlotVarargs.CallSlotTpCallNode implements UnadoptableNode {

            /**
             * Ten host bits as split at inline.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Newest-first chain of cached builtin entries.
             */
            private final InlineSupport.ReferenceField<CallCachedBuiltinData> callCachedBuiltin_cache;
            /**
             * Generic builtin data, set once when that case is enabled.
             */
            private final InlineSupport.ReferenceField<CallGenericBuiltinData> callGenericBuiltin_cache;
            /**
             * Bind-descriptor reference lent to the Python helper.
             */
            private final InlineSupport.ReferenceField<Node> callPython_callNode__field1_;
            /**
             * CallNode reference lent to the Python helper.
             */
            private final InlineSupport.ReferenceField<Node> callPython_callNode__field2_;
            /**
             * Native-case data node; null until a native slot is seen.
             */
            private final InlineSupport.ReferenceField<CallNativeData> callNative_cache;
            /**
             * Inlined Python-slot caller; unlike the init holder it is passed without a
             * PRaiseNode.
             */
            private final TpSlotVarargs.CallSlotVarargsPythonNode callPython_callNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TpSlotVarargs.CallSlotTpCallNode.class);
                this.state_0_ = target.getState(0, 10);
                this.callCachedBuiltin_cache = target.getReference(1, CallCachedBuiltinData.class);
                this.callGenericBuiltin_cache = target.getReference(2, CallGenericBuiltinData.class);
                this.callPython_callNode__field1_ = target.getReference(3, Node.class);
                this.callPython_callNode__field2_ = target.getReference(4, Node.class);
                this.callNative_cache = target.getReference(5, CallNativeData.class);
                // Offset 4 with width 6 leaves the case flags in bits 0 to 3 untouched.
                this.callPython_callNode_ = CallSlotVarargsPythonNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotVarargs.CallSlotVarargsPythonNode.class,
                                this.state_0_.subUpdater(4, 6),
                                this.callPython_callNode__field1_,
                                this.callPython_callNode__field2_));
            }

            /**
             * Fast path, tried in the same order as the slow path below.
             */
            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frame, Node inliningTarget, TpSlot slot, Object self, Object[] args, PKeyword[] keywords) {
                int state_0 = this.state_0_.get(inliningTarget);
                // bits 0-3: cached builtin, generic builtin, python, native
                if ((state_0 & 0xf) != 0) {
                    // Both builtin cases skipped with one mask test when neither is on.
                    if ((state_0 & 3) != 0 && slot instanceof TpSlotVarargs.TpSlotVarargsBuiltin<?> builtinSlot1) {
                        // A null frame bypasses the chain.
                        if ((state_0 & 1) != 0 && frame != null) {
                            for (CallCachedBuiltinData s0_ = this.callCachedBuiltin_cache.get(inliningTarget); s0_ != null; s0_ = s0_.next_) {
                                // Identity match selects this entry's dispatch storage.
                                if (s0_.cachedSlot_ == builtinSlot1) {
                                    return TpSlotVarargs.CallVarargsTpSlotBaseNode.callCachedBuiltin(frame, s0_, builtinSlot1, self, args, keywords, s0_.cachedSlot_, s0_.slotNode_,
                                                    CallSlotTpCallNodeGen.INLINED_CALL_CACHED_BUILTIN_DISPATCH_FULL_NODE_);
                                }
                            }
                        }
                        // Generic builtin case.
                        if ((state_0 & 2) != 0) {
                            CallGenericBuiltinData s1_ = this.callGenericBuiltin_cache.get(inliningTarget);
                            if (s1_ != null) {
                                return TpSlotVarargs.CallVarargsTpSlotBaseNode.callGenericBuiltin(frame, s1_, builtinSlot1, self, args, keywords,
                                                CallSlotTpCallNodeGen.INLINED_CALL_GENERIC_BUILTIN_CREATE_ARGUMENTS_NODE_, CallSlotTpCallNodeGen.INLINED_CALL_GENERIC_BUILTIN_INVOKE_);
                            }
                        }
                    }
                    // No null check: the Python helper sets itself up on first use.
                    if ((state_0 & 4) != 0 && slot instanceof TpSlot.TpSlotPythonSingle pythonSlot2) {
                        assert InlineSupport.validate(inliningTarget, this.state_0_, this.callPython_callNode__field1_, this.callPython_callNode__field2_);
                        return TpSlotVarargs.CallSlotTpCallNode.callPython(frame, inliningTarget, pythonSlot2, self, args, keywords, this.callPython_callNode_);
                    }
                    // Native case, guarded on its data node being present.
                    if ((state_0 & 8) != 0 && slot instanceof TpSlot.TpSlotCExtNative cExt3) {
                        CallNativeData s3_ = this.callNative_cache.get(inliningTarget);
                        if (s3_ != null) {
                            return TpSlotVarargs.CallSlotTpCallNode.callNative(frame, cExt3, self, args, keywords, s3_.checkResult_, s3_.toPythonNode_, s3_.callNode_);
                        }
                    }
                }
                // Invalidates compiled code before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, slot, self, args, keywords);
            }

            /**
             * Slow path with the same structure as the init and new holders.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Node inliningTarget, TpSlot slot, Object self, Object[] args, PKeyword[] keywords) {
                int state_0 = this.state_0_.get(inliningTarget);
                // Case bits only.
                int oldState_0 = state_0 & 0xf;
                int oldCacheCount = countCaches(inliningTarget);
                try {
                    if (slot instanceof TpSlotVarargs.TpSlotVarargsBuiltin<?> builtinSlot1) {
                        // No caching once generic is on or when there is no frame.
                        if ((state_0 & 2) == 0 && frame != null) {
                            while (true) {
                                int count0_ = 0;
                                // Fresh volatile read of the head each round.
                                CallCachedBuiltinData s0_ = this.callCachedBuiltin_cache.getVolatile(inliningTarget);
                                CallCachedBuiltinData s0_original = s0_;
                                for (; s0_ != null && s0_.cachedSlot_ != builtinSlot1; s0_ = s0_.next_) {
                                    count0_++;
                                }
                                // at most three distinct builtin slots are cached before going generic
                                if (s0_ == null && count0_ < 3) {
                                    // Prepends a new entry adopted under the host.
                                    s0_ = inliningTarget.insert(new CallCachedBuiltinData(s0_original));
                                    s0_.cachedSlot_ = builtinSlot1;
                                    s0_.slotNode_ = s0_.insert(s0_.cachedSlot_.createSlotNodeIfDirect());
                                    // Lost race: drop this entry and recount against the new head.
                                    if (!this.callCachedBuiltin_cache.compareAndSet(inliningTarget, s0_original, s0_)) {
                                        continue;
                                    }
                                    // Flag set only after the entry is reachable.
                                    state_0 |= 1;
                                    this.state_0_.set(inliningTarget, state_0);
                                }
                                if (s0_ != null) {
                                    return TpSlotVarargs.CallVarargsTpSlotBaseNode.callCachedBuiltin(frame, s0_, builtinSlot1, self, args, keywords, s0_.cachedSlot_, s0_.slotNode_,
                                                    CallSlotTpCallNodeGen.INLINED_CALL_CACHED_BUILTIN_DISPATCH_FULL_NODE_);
                                }
                                break;
                            }
                        }
                        // One generic data node replaces the whole chain.
                        CallGenericBuiltinData s1_ = inliningTarget.insert(new CallGenericBuiltinData());
                        VarHandle.storeStoreFence();
                        this.callGenericBuiltin_cache.set(inliningTarget, s1_);
                        // Clearing the chain and bit 0 sends later builtin calls down the generic
                        // path.
                        this.callCachedBuiltin_cache.set(inliningTarget, null);
                        state_0 &= ~1;
                        state_0 |= 2;
                        this.state_0_.set(inliningTarget, state_0);
                        return TpSlotVarargs.CallVarargsTpSlotBaseNode.callGenericBuiltin(frame, s1_, builtinSlot1, self, args, keywords,
                                        CallSlotTpCallNodeGen.INLINED_CALL_GENERIC_BUILTIN_CREATE_ARGUMENTS_NODE_, CallSlotTpCallNodeGen.INLINED_CALL_GENERIC_BUILTIN_INVOKE_);
                    }
                    // No setup needed here; the inlined Python helper prepares itself.
                    if (slot instanceof TpSlot.TpSlotPythonSingle pythonSlot2) {
                        state_0 |= 4;
                        this.state_0_.set(inliningTarget, state_0);
                        assert InlineSupport.validate(inliningTarget, this.state_0_, this.callPython_callNode__field1_, this.callPython_callNode__field2_);
                        return TpSlotVarargs.CallSlotTpCallNode.callPython(frame, inliningTarget, pythonSlot2, self, args, keywords, this.callPython_callNode_);
                    }
                    if (!(slot instanceof TpSlot.TpSlotCExtNative cExt3)) {
                        // No state was changed before this throw.
                        throw CallSlotTpCallNodeGen.newUnsupportedSpecializationException5(this, inliningTarget, slot, self, args, keywords);
                    }
                    // Native case: build the check, the converter and the caller, then publish.
                    CallNativeData s3_ = inliningTarget.insert(new CallNativeData());
                    ExternalFunctionNodes.DefaultCheckFunctionResultNode checkResult__ = s3_.insert(ExternalFunctionNodesFactory.DefaultCheckFunctionResultNodeGen.create());
                    Objects.requireNonNull(checkResult__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.checkResult_ = checkResult__;
                    CApiTransitions.NativeToPythonTransferNode toPythonNode__ = s3_.insert(CApiTransitions.NativeToPythonTransferNode.create());
                    Objects.requireNonNull(toPythonNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.toPythonNode_ = toPythonNode__;
                    TpSlotVarargs.CallSlotVarargsNativeNode callNode__ = s3_.insert(CallSlotVarargsNativeNodeGen.create());
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.callNode_ = callNode__;
                    // Children become visible before their data node is published.
                    VarHandle.storeStoreFence();
                    this.callNative_cache.set(inliningTarget, s3_);
                    state_0 |= 8;
                    this.state_0_.set(inliningTarget, state_0);
                    return TpSlotVarargs.CallSlotTpCallNode.callNative(frame, cExt3, self, args, keywords, checkResult__, toPythonNode__, callNode__);
                } finally {
                    // Reports only if a case existed before this call.
                    if (oldState_0 != 0) {
                        checkForPolymorphicSpecialize(inliningTarget, oldState_0, oldCacheCount);
                    }
                }
            }

            /**
             * Reports when case bits changed or the chain grew.
             */
            private void checkForPolymorphicSpecialize(Node inliningTarget, int oldState_0, int oldCacheCount) {
                int state_0 = this.state_0_.get(inliningTarget);
                int newState_0 = state_0 & 0xf;
                if ((oldState_0 ^ newState_0) != 0 || oldCacheCount < countCaches(inliningTarget)) {
                    inliningTarget.reportPolymorphicSpecialize();
                }
            }

            /**
             * Chain length, 0 to 3.
             */
            private int countCaches(Node inliningTarget) {
                int cacheCount = 0;
                for (CallCachedBuiltinData s0_ = this.callCachedBuiltin_cache.get(inliningTarget); s0_ != null; s0_ = s0_.next_) {
                    cacheCount++;
                }
                return cacheCount;
            }
        }

        /**
         * Per-slot entry and storage for this holder's static dispatch helper.
         */
        @GeneratedBy(TpSlotVarargs.CallSlotTpCallNode.class)
        @DenyReplace
        private static final class CallCachedBuiltinData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child CallCachedBuiltinData next_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callCachedBuiltin_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callCachedBuiltin_state_1_;
            /**
             * Slot served by this entry, compared by identity.
             */
            @CompilerDirectives.CompilationFinal TpSlotVarargs.TpSlotVarargsBuiltin<?> cachedSlot_;
            /**
             * Slot node built once for this entry.
             */
            @Node.Child PythonBuiltinBaseNode slotNode_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callCachedBuiltin_dispatchFullNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callCachedBuiltin_dispatchFullNode__field3_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callCachedBuiltin_dispatchFullNode__field4_;
            /**
             * Index 12 holds the DirectCallNode, index 13 the invoke reference.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callCachedBuiltin_dispatchFullNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callCachedBuiltin_dispatchFullNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callCachedBuiltin_dispatchFullNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callCachedBuiltin_dispatchFullNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callCachedBuiltin_dispatchFullNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callCachedBuiltin_dispatchFullNode__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callCachedBuiltin_dispatchFullNode__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callCachedBuiltin_dispatchFullNode__field12_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callCachedBuiltin_dispatchFullNode__field13_;

            /**
             * Takes the current head so the entry is prepended.
             */
            CallCachedBuiltinData(CallCachedBuiltinData next_) {
                this.next_ = next_;
            }

            /**
             * Private-access lookup; field names in the static handles must match.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Storage for the generic builtin case, not tied to any slot.
         */
        @GeneratedBy(TpSlotVarargs.CallSlotTpCallNode.class)
        @DenyReplace
        private static final class CallGenericBuiltinData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callGenericBuiltin_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callGenericBuiltin_state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callGenericBuiltin_createArgumentsNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callGenericBuiltin_createArgumentsNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callGenericBuiltin_createArgumentsNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callGenericBuiltin_createArgumentsNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callGenericBuiltin_createArgumentsNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callGenericBuiltin_createArgumentsNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callGenericBuiltin_createArgumentsNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callGenericBuiltin_createArgumentsNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callGenericBuiltin_createArgumentsNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callGenericBuiltin_createArgumentsNode__field10_;
            /**
             * Indirect invoke helper's two references.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callGenericBuiltin_invoke__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callGenericBuiltin_invoke__field2_;

            CallGenericBuiltinData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Holds the three native-case children, written before publication.
         */
        @GeneratedBy(TpSlotVarargs.CallSlotTpCallNode.class)
        @DenyReplace
        private static final class CallNativeData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Default result check for call.
             */
            @Node.Child ExternalFunctionNodes.DefaultCheckFunctionResultNode checkResult_;
            /**
             * Converter child kept by the call native case.
             */
            @Node.Child CApiTransitions.NativeToPythonTransferNode toPythonNode_;
            /**
             * Cached native caller adopted by this data node.
             */
            @Node.Child TpSlotVarargs.CallSlotVarargsNativeNode callNode_;

            CallNativeData() {
            }
        }

        /**
         * Stateless form; builtin slots always take the generic path with uncached helpers.
         */
        @GeneratedBy(TpSlotVarargs.CallSlotTpCallNode.class)
        @DenyReplace
        private static final class Uncached extends TpSlotVarargs.CallSlotTpCallNode implements UnadoptableNode {

            @Override
            public Object execute(VirtualFrame frame, Node inliningTarget, TpSlot slot, Object self, Object[] args, PKeyword[] keywords) {
                if (slot instanceof TpSlotVarargs.TpSlotVarargsBuiltin<?> builtinSlot1) {
                    return TpSlotVarargs.CallVarargsTpSlotBaseNode.callGenericBuiltin(frame, inliningTarget, builtinSlot1, self, args, keywords, CreateArgumentsNodeGen.getUncached(),
                                    CallDispatchersFactory.SimpleIndirectInvokeNodeGen.getUncached());
                }
                // Uses the uncached Python helper.
                if (slot instanceof TpSlot.TpSlotPythonSingle pythonSlot2) {
                    return TpSlotVarargs.CallSlotTpCallNode.callPython(frame, inliningTarget, pythonSlot2, self, args, keywords, CallSlotVarargsPythonNodeGen.getUncached());
                }
                // Uses uncached native-case helpers, including the converter.
                if (slot instanceof TpSlot.TpSlotCExtNative cExt3) {
                    return TpSlotVarargs.CallSlotTpCallNode.callNative(frame, cExt3, self, args, keywords, ExternalFunctionNodesFactory.DefaultCheckFunctionResultNodeGen.getUncached(),
                                    CApiTransitions.NativeToPythonTransferNode.getUncached(), CallSlotVarargsNativeNodeGen.getUncached());
                }
                // Same exception as the cached form when the slot fits none of the kinds.
                throw CallSlotTpCallNodeGen.newUnsupportedSpecializationException5(this, inliningTarget, slot, self, args, keywords);
            }
        }
    }
}
