/*
 * Builds the executable nodes behind the method-object builtins, with one NodeFactory per node
 * class, all gathered by getFactories. Most nodes dispatch on whether the receiver is a PMethod or
 * a PBuiltinMethod; the comparison node dispatches on its RichCmpOp instead. Every node keeps an
 * int state word whose low bits record which specializations have already run. execute tests those
 * bits against the arguments and calls straight into the matching method of
 * AbstractMethodBuiltins. When no recorded bit fits, it invalidates compiled code and calls
 * executeAndSpecialize, which builds any caches, sets the new bit and makes the same call. Higher
 * bits of the same word, and in one node a second word, are lent to inlined helper nodes through
 * StateField sub-updaters, so their bit ranges must never overlap.
 */
package com.oracle.graal.python.builtins.objects.method;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.RichCmpOp;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.SpecialAttributeNames;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.attributes.GetAttributeNode;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromPythonObjectNode;
import com.oracle.graal.python.nodes.attributes.WriteAttributeToPythonObjectNode;
import com.oracle.graal.python.nodes.call.CallDispatchers;
import com.oracle.graal.python.nodes.call.CallDispatchersFactory;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(AbstractMethodBuiltins.class)
public final class AbstractMethodBuiltinsFactory {

    /**
     * Returns the nine factory singletons in a fixed, immutable List.of order: call, self, eq,
     * hash, module, doc, name, qualname, reduce. Repeated calls yield the same factory objects,
     * and no node is created here.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(CallNodeFactory.getInstance(), SelfNodeFactory.getInstance(), EqNodeFactory.getInstance(), HashNodeFactory.getInstance(), GetModuleNodeFactory.getInstance(), DocNodeFactory.getInstance(), NameNodeFactory.getInstance(), QualNameNodeFactory.getInstance(), ReduceNodeFactory.getInstance());
    }

    /**
     * Factory for the call node. The node takes no construction arguments, and every node it
     * creates starts with state_0_ at zero and both cache fields null.
     */
    @GeneratedBy(AbstractMethodBuiltins.CallNode.class)
    static final class CallNodeFactory implements NodeFactory<AbstractMethodBuiltins.CallNode> {

        /**
         * Call node with two specializations. Bit 0b1 serves a PMethod receiver through a child
         * CallNode. Bit 0b10 serves a PBuiltinMethod receiver through a
         * BuiltinMethodCachedCallNode whose state and children live inside an ItNonFunction1Data
         * node. A receiver of any other type ends in UnsupportedSpecializationException.
         */
        @GeneratedBy(AbstractMethodBuiltins.CallNode.class)
        static final class CallNodeGen extends AbstractMethodBuiltins.CallNode {

            /**
             * Both StateField handles point into ItNonFunction1Data and not into this class,
             * because the inlined call node keeps all of its state on that separate data node. The
             * lookup_ helper of the data class grants access to its private fields.
             */
            private static final InlineSupport.StateField IT_NON_FUNCTION1_CALL_NODE_IT_NON_FUNCTION1_STATE_0_UPDATER = InlineSupport.StateField.create(ItNonFunction1Data.lookup_(), "itNonFunction1_state_0_");
            private static final InlineSupport.StateField IT_NON_FUNCTION1_CALL_NODE_IT_NON_FUNCTION1_STATE_1_UPDATER = InlineSupport.StateField.create(ItNonFunction1Data.lookup_(), "itNonFunction1_state_1_");
            /**
             * Single static descriptor for the inlined BuiltinMethodCachedCallNode. It owns bits 0
             * to 8 of itNonFunction1_state_0_, bits 0 to 30 of itNonFunction1_state_1_, three int
             * fields and twelve Node fields, all reached through the inlining target passed at
             * each call. Every CallNodeGen shares this descriptor, so the per-node state is
             * whichever ItNonFunction1Data instance is handed in.
             */
            private static final CallDispatchers.BuiltinMethodCachedCallNode INLINED_IT_NON_FUNCTION1_CALL_NODE_ = CallDispatchersFactory.BuiltinMethodCachedCallNodeGen.inline(InlineSupport.InlineTarget.create(CallDispatchers.BuiltinMethodCachedCallNode.class, IT_NON_FUNCTION1_CALL_NODE_IT_NON_FUNCTION1_STATE_0_UPDATER.subUpdater(0, 9), IT_NON_FUNCTION1_CALL_NODE_IT_NON_FUNCTION1_STATE_1_UPDATER.subUpdater(0, 31), InlineSupport.IntField.create(ItNonFunction1Data.lookup_(), "itNonFunction1_callNode__field2_"), InlineSupport.IntField.create(ItNonFunction1Data.lookup_(), "itNonFunction1_callNode__field3_"), InlineSupport.IntField.create(ItNonFunction1Data.lookup_(), "itNonFunction1_callNode__field4_"), InlineSupport.ReferenceField.create(ItNonFunction1Data.lookup_(), "itNonFunction1_callNode__field5_", Node.class), InlineSupport.ReferenceField.create(ItNonFunction1Data.lookup_(), "itNonFunction1_callNode__field6_", Node.class), InlineSupport.ReferenceField.create(ItNonFunction1Data.lookup_(), "itNonFunction1_callNode__field7_", Node.class), InlineSupport.ReferenceField.create(ItNonFunction1Data.lookup_(), "itNonFunction1_callNode__field8_", Node.class), InlineSupport.ReferenceField.create(ItNonFunction1Data.lookup_(), "itNonFunction1_callNode__field9_", Node.class), InlineSupport.ReferenceField.create(ItNonFunction1Data.lookup_(), "itNonFunction1_callNode__field10_", Node.class), InlineSupport.ReferenceField.create(ItNonFunction1Data.lookup_(), "itNonFunction1_callNode__field11_", Node.class), InlineSupport.ReferenceField.create(ItNonFunction1Data.lookup_(), "itNonFunction1_callNode__field12_", Node.class), InlineSupport.ReferenceField.create(ItNonFunction1Data.lookup_(), "itNonFunction1_callNode__field13_", Node.class), InlineSupport.ReferenceField.create(ItNonFunction1Data.lookup_(), "itNonFunction1_callNode__field14_", Node.class), InlineSupport.ReferenceField.create(ItNonFunction1Data.lookup_(), "itNonFunction1_callNode__field15_", Node.class), InlineSupport.ReferenceField.create(ItNonFunction1Data.lookup_(), "itNonFunction1_callNode__field16_", Node.class)));
            /**
             * Specialization bits: 0b1 once a PMethod has been handled and 0b10 once a
             * PBuiltinMethod has been handled; after both it holds 0b11. It is CompilationFinal,
             * so compiled code treats it as a constant, and any change has to follow an
             * invalidation.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Child call node used only by the PMethod specialization. It is written before bit
             * 0b1 is set, and execute still tests it for null.
             */
            @Node.Child private CallNode itNonFunction0_callNode_;
            /**
             * Data node for the PBuiltinMethod specialization. It is adopted as a child so that it
             * can serve as the inlining target for the shared static call-node descriptor.
             */
            @Node.Child private ItNonFunction1Data itNonFunction1_cache;

            private CallNodeGen() {
            }

            /**
             * Fast path: reads state_0_ once into a local and checks PMethod first, then
             * PBuiltinMethod. For example, with state_0_ equal to 0b10 and a PMethod argument, the
             * first test fails on the bit and the second fails on the type. Control then drops to
             * executeAndSpecialize, which adds 0b1 and leaves 0b11.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-state_0 doItNonFunction(PMethod) */ && (arg0Value instanceof PMethod)) {
                        PMethod arg0Value_ = (PMethod) arg0Value;
                        CallNode callNode__ = this.itNonFunction0_callNode_;
                        // If the state bit is visible before the child reference, the call is not
                        // lost; it goes through executeAndSpecialize instead.
                        if (callNode__ != null) {
                            return AbstractMethodBuiltins.CallNode.doItNonFunction(frameValue, arg0Value_, arg1Value, arg2Value, callNode__);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 doItNonFunction(PBuiltinMethod) */ && (arg0Value instanceof PBuiltinMethod)) {
                        PBuiltinMethod arg0Value_1 = (PBuiltinMethod) arg0Value;
                        ItNonFunction1Data s1_ = this.itNonFunction1_cache;
                        if (s1_ != null) {
                            // The data node itself is the inlining target, so the shared static
                            // call node reads and writes this node's fields and never those of
                            // another CallNodeGen.
                            Node inliningTarget__ = s1_;
                            return AbstractMethodBuiltins.CallNode.doItNonFunction(frameValue, arg0Value_1, arg1Value, arg2Value, inliningTarget__, INLINED_IT_NON_FUNCTION1_CALL_NODE_);
                        }
                    }
                }
                // Reached when no recorded specialization matches. Compiled code that assumed the
                // current state_0_ is invalidated before the state changes, which keeps the
                // CompilationFinal fields consistent with what was compiled.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Slow path run in the interpreter. It tests the receiver type in the same order as
             * execute, creates the cache for the first type that matches, records that type's bit
             * and performs the call. Bits in state_0_ are only ever ORed in, never cleared, so a
             * node that has seen both receiver types keeps both paths.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PMethod) {
                    PMethod arg0Value_ = (PMethod) arg0Value;
                    // insert adopts the new CallNode as a child of this node, so the node has a
                    // parent before it is published in itNonFunction0_callNode_.
                    CallNode callNode__ = (this.insert((CallNode.create())));
                    // The cache must not be null, because execute reads a null field as "not yet
                    // created".
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the stores that built the child before the store that publishes it,
                    // so another thread reading the field sees a fully built node.
                    VarHandle.storeStoreFence();
                    this.itNonFunction0_callNode_ = (callNode__);
                    // The state word is written after the cache field. A reader that sees bit 0b1
                    // normally also finds the child, and the null test in execute covers the other
                    // case.
                    state_0 = state_0 | 0b1 /* add-state_0 doItNonFunction(PMethod) */;
                    state_0_ = state_0;
                    return AbstractMethodBuiltins.CallNode.doItNonFunction(frameValue, arg0Value_, arg1Value, arg2Value, callNode__);
                }
                Node inliningTarget__ = null;
                if (arg0Value instanceof PBuiltinMethod) {
                    PBuiltinMethod arg0Value_1 = (PBuiltinMethod) arg0Value;
                    // A fresh ItNonFunction1Data is created and adopted. All inlined call-node
                    // fields start at zero inside it, and the shared descriptor works on it from
                    // the first call.
                    ItNonFunction1Data s1_ = (this.insert(new ItNonFunction1Data()));
                    inliningTarget__ = s1_;
                    VarHandle.storeStoreFence();
                    this.itNonFunction1_cache = s1_;
                    state_0 = state_0 | 0b10 /* add-state_0 doItNonFunction(PBuiltinMethod) */;
                    state_0_ = state_0;
                    return AbstractMethodBuiltins.CallNode.doItNonFunction(frameValue, arg0Value_1, arg1Value, arg2Value, inliningTarget__, INLINED_IT_NON_FUNCTION1_CALL_NODE_);
                }
                // The receiver is neither PMethod nor PBuiltinMethod, so no specialization applies
                // and no bit is set; the next call with such a receiver takes the slow path again.
                // The null in place of a child array means no argument nodes are reported.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Holder for the inlined BuiltinMethodCachedCallNode of the PBuiltinMethod case.
             * DenyReplace keeps it from being replaced in the tree. Its fields are reached only
             * through the InlineSupport handles built in CallNodeGen.
             */
            @DenyReplace
            @GeneratedBy(AbstractMethodBuiltins.CallNode.class)
            private static final class ItNonFunction1Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Two state words for the inlined call node: it uses bits 0 to 8 of the first and
                 * bits 0 to 30 of the second, per the sub-updaters above.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int itNonFunction1_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int itNonFunction1_state_1_;
                /**
                 * Three int fields and, below them, twelve Node child fields, all read and written
                 * by name through InlineSupport.IntField and ReferenceField. Renaming any of them
                 * breaks the string lookups in the descriptor.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int itNonFunction1_callNode__field2_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int itNonFunction1_callNode__field3_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int itNonFunction1_callNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node itNonFunction1_callNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node itNonFunction1_callNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node itNonFunction1_callNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node itNonFunction1_callNode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node itNonFunction1_callNode__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node itNonFunction1_callNode__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node itNonFunction1_callNode__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node itNonFunction1_callNode__field12_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node itNonFunction1_callNode__field13_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node itNonFunction1_callNode__field14_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node itNonFunction1_callNode__field15_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node itNonFunction1_callNode__field16_;

                ItNonFunction1Data() {
                }

                /**
                 * Returns a Lookup created inside this private class, which lets the static field
                 * handles in CallNodeGen reach its private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

        /**
         * Single stateless factory shared by getInstance and getFactories.
         */
        private static final CallNodeFactory CALL_NODE_FACTORY_INSTANCE = new CallNodeFactory();

        private CallNodeFactory() {
        }

        @Override
        public Class<AbstractMethodBuiltins.CallNode> getNodeClass() {
            return AbstractMethodBuiltins.CallNode.class;
        }

        /**
         * Three entries, matching the three parameters execute takes besides the frame.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        /**
         * One construction form with no parameters, which is why createNode accepts only an empty
         * array.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Any non-empty argument array is rejected with IllegalArgumentException rather than being
         * ignored.
         */
        @Override
        public AbstractMethodBuiltins.CallNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<AbstractMethodBuiltins.CallNode> getInstance() {
            return CALL_NODE_FACTORY_INSTANCE;
        }

        /**
         * Always returns a new node in the uninitialized state; NeverDefault records that the
         * result is never null.
         */
        @NeverDefault
        public static AbstractMethodBuiltins.CallNode create() {
            return new CallNodeGen();
        }

    }
    /**
     * Factory for the self node. Its nodes read the receiver through a ReadArgumentNode child
     * instead of receiving it from the caller.
     */
    @GeneratedBy(AbstractMethodBuiltins.SelfNode.class)
    public static final class SelfNodeFactory implements NodeFactory<AbstractMethodBuiltins.SelfNode> {

        /**
         * Handles a PMethod receiver (bit 0b1) and a PBuiltinMethod receiver (bit 0b10) with the
         * matching doIt overload. Neither specialization has a cache, so specializing changes only
         * the state word.
         */
        @GeneratedBy(AbstractMethodBuiltins.SelfNode.class)
        public static final class SelfNodeGen extends AbstractMethodBuiltins.SelfNode {

            /**
             * Reader for the receiver. execute calls it on every invocation, so it must be set by
             * the time the node runs.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Takes the first element of the array when there is one; a null or empty array leaves
             * arguments0_ null. Elements past the first are ignored.
             */
            private SelfNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            /**
             * Evaluates the argument reader first, then dispatches on the resulting value. The
             * value is passed on to executeAndSpecialize, so the reader runs exactly once per call
             * even when specialization is needed.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-state_0 doIt(PMethod) */ && (arguments0Value_ instanceof PMethod)) {
                        PMethod arguments0Value__ = (PMethod) arguments0Value_;
                        return AbstractMethodBuiltins.SelfNode.doIt(arguments0Value__);
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 doIt(PBuiltinMethod) */ && (arguments0Value_ instanceof PBuiltinMethod)) {
                        PBuiltinMethod arguments0Value__1 = (PBuiltinMethod) arguments0Value_;
                        return AbstractMethodBuiltins.SelfNode.doIt(arguments0Value__1);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            /**
             * Sets bit 0b1 or 0b10 according to the value's type and calls the matching doIt
             * overload. There is no cache to publish, so only the state word is written.
             */
            private Object executeAndSpecialize(Object arguments0Value) {
                int state_0 = this.state_0_;
                if (arguments0Value instanceof PMethod) {
                    PMethod arguments0Value_ = (PMethod) arguments0Value;
                    state_0 = state_0 | 0b1 /* add-state_0 doIt(PMethod) */;
                    state_0_ = state_0;
                    return AbstractMethodBuiltins.SelfNode.doIt(arguments0Value_);
                }
                if (arguments0Value instanceof PBuiltinMethod) {
                    PBuiltinMethod arguments0Value_1 = (PBuiltinMethod) arguments0Value;
                    state_0 = state_0 | 0b10 /* add-state_0 doIt(PBuiltinMethod) */;
                    state_0_ = state_0;
                    return AbstractMethodBuiltins.SelfNode.doIt(arguments0Value_1);
                }
                // Reports the argument reader as the child that produced the unsupported value,
                // together with that value.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value);
            }

        }

        private static final SelfNodeFactory SELF_NODE_FACTORY_INSTANCE = new SelfNodeFactory();

        private SelfNodeFactory() {
        }

        @Override
        public Class<AbstractMethodBuiltins.SelfNode> getNodeClass() {
            return AbstractMethodBuiltins.SelfNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single ReadArgumentNode entry, matching the one child that execute reads.
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One construction form, which takes a ReadArgumentNode array.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public AbstractMethodBuiltins.SelfNode createNode(Object... arguments) {
            // Accepts exactly one argument that is either null or a ReadArgumentNode array. A null
            // argument passes this check and yields a node whose reader is null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<AbstractMethodBuiltins.SelfNode> getInstance() {
            return SELF_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AbstractMethodBuiltins.SelfNode create(ReadArgumentNode[] arguments) {
            return new SelfNodeGen(arguments);
        }

    }

    /**
     * Factory for the rich comparison node, whose nodes choose their path by the comparison
     * operator rather than by the operand types.
     */
    @GeneratedBy(AbstractMethodBuiltins.EqNode.class)
    static final class EqNodeFactory implements NodeFactory<AbstractMethodBuiltins.EqNode> {

        /**
         * Two paths: eqOrNe (bit 0b1) when the RichCmpOp is equality or inequality, and others
         * (bit 0b10) for every other operator. The same state word also holds the two inlined
         * condition profiles that are passed to eqOrNe.
         */
        @GeneratedBy(AbstractMethodBuiltins.EqNode.class)
        static final class EqNodeGen extends AbstractMethodBuiltins.EqNode {

            /**
             * Handle to this class's own state_0_, which the two inlined profiles share with the
             * specialization bits.
             */
            private static final InlineSupport.StateField STATE_0_EqNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * First profile, stored in bits 2 and 3 of state_0_, which leaves bits 0 and 1 for the
             * specializations.
             */
            private static final InlinedConditionProfile INLINED_EQ_OR_NE_IS_BUILTIN_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_EqNode_UPDATER.subUpdater(2, 2)));
            /**
             * Second profile in bits 4 and 5; any further inlined node would need bits from 6
             * upward.
             */
            private static final InlinedConditionProfile INLINED_EQ_OR_NE_IS_METHOD_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_EqNode_UPDATER.subUpdater(4, 2)));

            /**
             * Bit layout: bit 0 is eqOrNe, bit 1 is others, bits 2 to 3 and 4 to 5 are the two
             * profiles. Only bits 0 and 1 say which paths are active.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private EqNodeGen() {
            }

            /**
             * Decides whether others may take the call. It refuses only when eqOrNe has not yet
             * been specialized and the operator is equality or inequality, which sends that
             * operator to executeAndSpecialize so eqOrNe gets activated. Once bit 0b1 is set it
             * always returns true, because execute tests eqOrNe first and catches those operators
             * there. The two operand parameters are not read.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value, RichCmpOp arg2Value) {
                if ((state_0 & 0b1) == 0 /* is-not-state_0 eqOrNe */) {
                    if (arg2Value.isEqOrNe()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Fast path. Only the operator is examined, never the operand types, so any pair of
             * operands reaches one of the two methods.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, RichCmpOp arg2Value) {
                int state_0 = this.state_0_;
                // Masks with 0b11 instead of testing for nonzero, because bits 2 to 5 belong to
                // the profiles and say nothing about which paths are active.
                if ((state_0 & 0b11) != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-state_0 eqOrNe */ && (arg2Value.isEqOrNe())) {
                        // This node is the inlining target, so the profiles update this node's own
                        // state_0_.
                        Node inliningTarget__ = this;
                        return eqOrNe(arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_EQ_OR_NE_IS_BUILTIN_PROFILE_, INLINED_EQ_OR_NE_IS_METHOD_PROFILE_);
                    }
                    // For example, with state 0b10 and the equality operator, the guard returns
                    // false and control falls to executeAndSpecialize, which sets 0b1. Later
                    // equality calls then match the first test.
                    if ((state_0 & 0b10) != 0 /* is-state_0 others */ && fallbackGuard_(state_0, arg0Value, arg1Value, arg2Value)) {
                        return AbstractMethodBuiltins.EqNode.others(arg0Value, arg1Value, arg2Value);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            /**
             * Chooses eqOrNe for equality or inequality and others for anything else. Every
             * operator fits one of the two, so this method has no failing case and no
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value, RichCmpOp arg2Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg2Value.isEqOrNe()) {
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-state_0 eqOrNe */;
                    state_0_ = state_0;
                    return eqOrNe(arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_EQ_OR_NE_IS_BUILTIN_PROFILE_, INLINED_EQ_OR_NE_IS_METHOD_PROFILE_);
                }
                // Reached for every operator other than equality and inequality; others needs no
                // cache and no profile.
                state_0 = state_0 | 0b10 /* add-state_0 others */;
                state_0_ = state_0;
                return AbstractMethodBuiltins.EqNode.others(arg0Value, arg1Value, arg2Value);
            }

        }

        private static final EqNodeFactory EQ_NODE_FACTORY_INSTANCE = new EqNodeFactory();

        private EqNodeFactory() {
        }

        @Override
        public Class<AbstractMethodBuiltins.EqNode> getNodeClass() {
            return AbstractMethodBuiltins.EqNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public AbstractMethodBuiltins.EqNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<AbstractMethodBuiltins.EqNode> getInstance() {
            return EQ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AbstractMethodBuiltins.EqNode create() {
            return new EqNodeGen();
        }

    }

    /**
     * Factory for the hash node, whose nodes return a primitive long through executeLong.
     */
    @GeneratedBy(AbstractMethodBuiltins.HashNode.class)
    static final class HashNodeFactory implements NodeFactory<AbstractMethodBuiltins.HashNode> {

        /**
         * Specializations for PMethod (bit 0b1) and PBuiltinMethod (bit 0b10), each calling the
         * matching hash overload without a cache.
         */
        @GeneratedBy(AbstractMethodBuiltins.HashNode.class)
        static final class HashNodeGen extends AbstractMethodBuiltins.HashNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private HashNodeGen() {
            }

            /**
             * The result stays a primitive long along the whole path. After both bits are set,
             * state_0_ is 0b11 and either receiver type is served without leaving compiled code.
             */
            @Override
            public long executeLong(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-state_0 hash(PMethod) */ && (arg0Value instanceof PMethod)) {
                        PMethod arg0Value_ = (PMethod) arg0Value;
                        return AbstractMethodBuiltins.HashNode.hash(arg0Value_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 hash(PBuiltinMethod) */ && (arg0Value instanceof PBuiltinMethod)) {
                        PBuiltinMethod arg0Value_1 = (PBuiltinMethod) arg0Value;
                        return AbstractMethodBuiltins.HashNode.hash(arg0Value_1);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Records the bit for the receiver's type and hashes it; the order matches execute.
             */
            private long executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PMethod) {
                    PMethod arg0Value_ = (PMethod) arg0Value;
                    state_0 = state_0 | 0b1 /* add-state_0 hash(PMethod) */;
                    state_0_ = state_0;
                    return AbstractMethodBuiltins.HashNode.hash(arg0Value_);
                }
                if (arg0Value instanceof PBuiltinMethod) {
                    PBuiltinMethod arg0Value_1 = (PBuiltinMethod) arg0Value;
                    state_0 = state_0 | 0b10 /* add-state_0 hash(PBuiltinMethod) */;
                    state_0_ = state_0;
                    return AbstractMethodBuiltins.HashNode.hash(arg0Value_1);
                }
                // Any other receiver type fails here, and the state word is left unchanged.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        private static final HashNodeFactory HASH_NODE_FACTORY_INSTANCE = new HashNodeFactory();

        private HashNodeFactory() {
        }

        @Override
        public Class<AbstractMethodBuiltins.HashNode> getNodeClass() {
            return AbstractMethodBuiltins.HashNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public AbstractMethodBuiltins.HashNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the shared singleton; the factory itself holds no per-node state.
         */
        static NodeFactory<AbstractMethodBuiltins.HashNode> getInstance() {
            return HASH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AbstractMethodBuiltins.HashNode create() {
            return new HashNodeGen();
        }

    }

    /**
     * Factory for the module node, whose path depends on the receiver type and on whether the
     * second argument passes PGuards.isNoValue.
     */
    @GeneratedBy(AbstractMethodBuiltins.GetModuleNode.class)
    static final class GetModuleNodeFactory implements NodeFactory<AbstractMethodBuiltins.GetModuleNode> {

        /**
         * Four specializations in state_0_. 0b1 is a PBuiltinMethod with a PNone second argument
         * that passes isNoValue; 0b10 is a PBuiltinMethod with a second argument that fails
         * isNoValue; 0b100 is a PMethod whose argument passes isNoValue; 0b1000 is a PMethod whose
         * argument fails it. Each has its own cache except the last, which takes only this node as
         * inlining target.
         */
        @GeneratedBy(AbstractMethodBuiltins.GetModuleNode.class)
        static final class GetModuleNodeGen extends AbstractMethodBuiltins.GetModuleNode {

            /**
             * Handle into the state field of GetModule0Data, whose bits 0 to 4 are used by the
             * inlined PyObjectLookupAttr.
             */
            private static final InlineSupport.StateField GET_MODULE0_GET_MODULE_NODE_GET_MODULE0_STATE_0_UPDATER = InlineSupport.StateField.create(GetModule0Data.lookup_(), "getModule0_state_0_");
            /**
             * Shared lookup-attribute descriptor for the first specialization. It works on the
             * five state bits and eight Node fields of whatever GetModule0Data is passed as the
             * inlining target.
             */
            private static final PyObjectLookupAttr INLINED_GET_MODULE0_LOOKUP_ = PyObjectLookupAttrNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectLookupAttr.class,
                                            GET_MODULE0_GET_MODULE_NODE_GET_MODULE0_STATE_0_UPDATER.subUpdater(0, 5),
                                            InlineSupport.ReferenceField.create(GetModule0Data.lookup_(), "getModule0_lookup__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(GetModule0Data.lookup_(), "getModule0_lookup__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(GetModule0Data.lookup_(), "getModule0_lookup__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(GetModule0Data.lookup_(), "getModule0_lookup__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(GetModule0Data.lookup_(), "getModule0_lookup__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(GetModule0Data.lookup_(), "getModule0_lookup__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(GetModule0Data.lookup_(), "getModule0_lookup__field7_", Node.class),
                                            InlineSupport.ReferenceField.create(GetModule0Data.lookup_(), "getModule0_lookup__field8_", Node.class)));
            /**
             * Bits 0 to 3 select the four specializations; nothing else is packed into this word.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Cache for the first specialization, holding the inlined lookup state, an
             * IndirectCallData and a ReadAttributeFromPythonObjectNode.
             */
            @Node.Child private GetModule0Data getModule0_cache;
            /**
             * Cache for the second specialization, used with a second argument that fails
             * isNoValue.
             */
            @Node.Child private WriteAttributeToPythonObjectNode getModule1_writeAttrNode_;
            /**
             * Cache for the third specialization, bound when created to the attribute name in
             * SpecialAttributeNames.T___MODULE__.
             */
            @Node.Child private GetAttributeNode getModule2_getAttributeNode_;

            private GetModuleNodeGen() {
            }

            /**
             * Checks the two PBuiltinMethod specializations under one instanceof test when either
             * of bits 0b11 is set, then the two PMethod ones under mask 0b1100. Within each pair
             * the isNoValue case comes first. The guards of a pair exclude each other, so at most
             * one of them matches a given second argument.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b11) != 0 /* is-state_0 getModule(PBuiltinMethod, PNone) || getModule(PBuiltinMethod, Object) */ && (arg0Value instanceof PBuiltinMethod)) {
                        PBuiltinMethod arg0Value_ = (PBuiltinMethod) arg0Value;
                        if ((state_0 & 0b1) != 0 /* is-state_0 getModule(PBuiltinMethod, PNone) */ && (arg1Value instanceof PNone)) {
                            PNone arg1Value_ = (PNone) arg1Value;
                            GetModule0Data s0_ = this.getModule0_cache;
                            // Tests both the cache and the guard: the cache may not be visible
                            // yet, and the argument must pass isNoValue, not merely be a PNone.
                            if (s0_ != null && (PGuards.isNoValue(arg1Value_))) {
                                Node inliningTarget__ = s0_;
                                // The IndirectCallData and read node of the data node are passed
                                // along with the shared lookup, so all three are tied to the same
                                // GetModule0Data instance.
                                return AbstractMethodBuiltins.GetModuleNode.getModule(frameValue, arg0Value_, arg1Value_, inliningTarget__, s0_.indirectCallData_, INLINED_GET_MODULE0_LOOKUP_, s0_.readAttrNode_);
                            }
                        }
                        // A PNone argument that fails isNoValue arrives here, because the first
                        // specialization requires both the type and the guard.
                        if ((state_0 & 0b10) != 0 /* is-state_0 getModule(PBuiltinMethod, Object) */) {
                            WriteAttributeToPythonObjectNode writeAttrNode__ = this.getModule1_writeAttrNode_;
                            if (writeAttrNode__ != null && !(PGuards.isNoValue(arg1Value))) {
                                return AbstractMethodBuiltins.GetModuleNode.getModule(arg0Value_, arg1Value, writeAttrNode__);
                            }
                        }
                    }
                    if ((state_0 & 0b1100) != 0 /* is-state_0 getModule(PMethod, no value) || getModule(PMethod, Object) */ && (arg0Value instanceof PMethod)) {
                        PMethod arg0Value_1 = (PMethod) arg0Value;
                        if ((state_0 & 0b100) != 0 /* is-state_0 getModule(PMethod, no value) */) {
                            GetAttributeNode getAttributeNode__ = this.getModule2_getAttributeNode_;
                            if (getAttributeNode__ != null && (PGuards.isNoValue(arg1Value))) {
                                return AbstractMethodBuiltins.GetModuleNode.getModule(frameValue, arg0Value_1, arg1Value, getAttributeNode__);
                            }
                        }
                        // This specialization has no cache field, so only the bit and the guard
                        // are tested, and the call gets this node as inlining target.
                        if ((state_0 & 0b1000) != 0 /* is-state_0 getModule(PMethod, Object) */ && !(PGuards.isNoValue(arg1Value))) {
                            Node inliningTarget__1 = this;
                            return AbstractMethodBuiltins.GetModuleNode.getModule(arg0Value_1, arg1Value, inliningTarget__1);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Follows the same order as execute: PBuiltinMethod with a PNone that passes
             * isNoValue, PBuiltinMethod with an argument that fails it, then PMethod with and
             * without a passing argument. The first case that matches builds its cache, sets its
             * bit and calls through.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PBuiltinMethod) {
                    PBuiltinMethod arg0Value_ = (PBuiltinMethod) arg0Value;
                    Node inliningTarget__ = null;
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if ((PGuards.isNoValue(arg1Value_))) {
                            // The data node is inserted first, so it can be passed to
                            // IndirectCallData.createFor and can adopt the read node before it is
                            // published.
                            GetModule0Data s0_ = (this.insert(new GetModule0Data()));
                            inliningTarget__ = s0_;
                            // The IndirectCallData is created for the data node, not for this
                            // node, which ties it to the same target the inlined lookup uses.
                            IndirectCallData indirectCallData__ = IndirectCallData.createFor(s0_);
                            Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.indirectCallData_ = indirectCallData__;
                            // insert on the data node makes the data node the parent of the read
                            // node.
                            ReadAttributeFromPythonObjectNode readAttrNode__ = (s0_.insert((ReadAttributeFromPythonObjectNode.create())));
                            Objects.requireNonNull(readAttrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.readAttrNode_ = readAttrNode__;
                            // Every field of the data node is filled before this fence and the
                            // store to getModule0_cache, so a thread that reads getModule0_cache
                            // sees them set.
                            VarHandle.storeStoreFence();
                            this.getModule0_cache = s0_;
                            state_0 = state_0 | 0b1 /* add-state_0 getModule(PBuiltinMethod, PNone) */;
                            state_0_ = state_0;
                            return AbstractMethodBuiltins.GetModuleNode.getModule(frameValue, arg0Value_, arg1Value_, inliningTarget__, indirectCallData__, INLINED_GET_MODULE0_LOOKUP_, readAttrNode__);
                        }
                    }
                    // Tested after the PNone branch, so this specialization takes any argument
                    // that fails isNoValue, including a PNone that failed the first guard.
                    if (!(PGuards.isNoValue(arg1Value))) {
                        WriteAttributeToPythonObjectNode writeAttrNode__ = (this.insert((WriteAttributeToPythonObjectNode.create())));
                        Objects.requireNonNull(writeAttrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.getModule1_writeAttrNode_ = writeAttrNode__;
                        state_0 = state_0 | 0b10 /* add-state_0 getModule(PBuiltinMethod, Object) */;
                        state_0_ = state_0;
                        return AbstractMethodBuiltins.GetModuleNode.getModule(arg0Value_, arg1Value, writeAttrNode__);
                    }
                }
                if (arg0Value instanceof PMethod) {
                    PMethod arg0Value_1 = (PMethod) arg0Value;
                    if ((PGuards.isNoValue(arg1Value))) {
                        // Creates an attribute reader fixed to the name in
                        // SpecialAttributeNames.T___MODULE__. The name is set once here and does
                        // not vary per call.
                        GetAttributeNode getAttributeNode__ = (this.insert((GetAttributeNode.create(SpecialAttributeNames.T___MODULE__))));
                        Objects.requireNonNull(getAttributeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.getModule2_getAttributeNode_ = getAttributeNode__;
                        state_0 = state_0 | 0b100 /* add-state_0 getModule(PMethod, no value) */;
                        state_0_ = state_0;
                        return AbstractMethodBuiltins.GetModuleNode.getModule(frameValue, arg0Value_1, arg1Value, getAttributeNode__);
                    }
                    Node inliningTarget__1 = null;
                    // The last specialization keeps no cache, so only its bit is added before the
                    // call.
                    if (!(PGuards.isNoValue(arg1Value))) {
                        inliningTarget__1 = this;
                        state_0 = state_0 | 0b1000 /* add-state_0 getModule(PMethod, Object) */;
                        state_0_ = state_0;
                        return AbstractMethodBuiltins.GetModuleNode.getModule(arg0Value_1, arg1Value, inliningTarget__1);
                    }
                }
                // Reached for a receiver of another type, and for a PBuiltinMethod whose second
                // argument passes isNoValue without being a PNone. No bit is set in either case.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Cache node for the first module specialization. Besides the inlined lookup's state
             * word and eight Node fields, it holds an IndirectCallData and an adopted
             * ReadAttributeFromPythonObjectNode, all set before the node is published.
             */
            @DenyReplace
            @GeneratedBy(AbstractMethodBuiltins.GetModuleNode.class)
            private static final class GetModule0Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getModule0_state_0_;
                /**
                 * Set once in executeAndSpecialize and treated as a constant by compiled code
                 * after that.
                 */
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getModule0_lookup__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getModule0_lookup__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getModule0_lookup__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getModule0_lookup__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getModule0_lookup__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getModule0_lookup__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getModule0_lookup__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getModule0_lookup__field8_;
                /**
                 * Adopted through insert on the data node, so its parent is this data node and not
                 * GetModuleNodeGen.
                 */
                @Node.Child ReadAttributeFromPythonObjectNode readAttrNode_;

                GetModule0Data() {
                }

                /**
                 * Lets the static field handles in GetModuleNodeGen reach this class's private
                 * fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

        private static final GetModuleNodeFactory GET_MODULE_NODE_FACTORY_INSTANCE = new GetModuleNodeFactory();

        private GetModuleNodeFactory() {
        }

        @Override
        public Class<AbstractMethodBuiltins.GetModuleNode> getNodeClass() {
            return AbstractMethodBuiltins.GetModuleNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public AbstractMethodBuiltins.GetModuleNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<AbstractMethodBuiltins.GetModuleNode> getInstance() {
            return GET_MODULE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AbstractMethodBuiltins.GetModuleNode create() {
            return new GetModuleNodeGen();
        }

    }

    /**
     * Factory for the doc node, whose nodes receive the receiver directly as an argument.
     */
    @GeneratedBy(AbstractMethodBuiltins.DocNode.class)
    static final class DocNodeFactory implements NodeFactory<AbstractMethodBuiltins.DocNode> {

        /**
         * Two cache-free specializations, PMethod (bit 0b1) and PBuiltinMethod (bit 0b10). Both
         * pass the same inlined PyObjectGetAttr to getDoc, with this node as target.
         */
        @GeneratedBy(AbstractMethodBuiltins.DocNode.class)
        static final class DocNodeGen extends AbstractMethodBuiltins.DocNode {

            /**
             * Handle to this class's state_0_, shared between the specialization bits and the
             * inlined getter.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Getter inlined into bits 2 and 3 of state_0_ and the two getAttr fields. Both
             * receiver types share it, so its state reflects calls of either kind.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr_field2_", Node.class)));

            /**
             * Bits 0 and 1 are the specializations; bits 2 and 3 belong to the getter.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr_field2_;

            private DocNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // Masked with 0b11, so state left by the getter in bits 2 and 3 never counts as an
                // active specialization.
                if ((state_0 & 0b11) != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-state_0 getDoc(PMethod) */ && (arg0Value instanceof PMethod)) {
                        PMethod arg0Value_ = (PMethod) arg0Value;
                        Node inliningTarget__ = this;
                        return AbstractMethodBuiltins.DocNode.getDoc(arg0Value_, inliningTarget__, INLINED_GET_ATTR);
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 getDoc(PBuiltinMethod) */ && (arg0Value instanceof PBuiltinMethod)) {
                        PBuiltinMethod arg0Value_1 = (PBuiltinMethod) arg0Value;
                        Node inliningTarget__1 = this;
                        return AbstractMethodBuiltins.DocNode.getDoc(arg0Value_1, inliningTarget__1, INLINED_GET_ATTR);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Adds bit 0b1 for PMethod or 0b10 for PBuiltinMethod. The word is read, ORed and
             * written back, so the getter's bits 2 and 3 survive the update.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMethod) {
                    PMethod arg0Value_ = (PMethod) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-state_0 getDoc(PMethod) */;
                    state_0_ = state_0;
                    return AbstractMethodBuiltins.DocNode.getDoc(arg0Value_, inliningTarget__, INLINED_GET_ATTR);
                }
                Node inliningTarget__1 = null;
                if (arg0Value instanceof PBuiltinMethod) {
                    PBuiltinMethod arg0Value_1 = (PBuiltinMethod) arg0Value;
                    inliningTarget__1 = this;
                    state_0 = state_0 | 0b10 /* add-state_0 getDoc(PBuiltinMethod) */;
                    state_0_ = state_0;
                    return AbstractMethodBuiltins.DocNode.getDoc(arg0Value_1, inliningTarget__1, INLINED_GET_ATTR);
                }
                // No bit is added for other receiver types.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        private static final DocNodeFactory DOC_NODE_FACTORY_INSTANCE = new DocNodeFactory();

        private DocNodeFactory() {
        }

        @Override
        public Class<AbstractMethodBuiltins.DocNode> getNodeClass() {
            return AbstractMethodBuiltins.DocNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public AbstractMethodBuiltins.DocNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<AbstractMethodBuiltins.DocNode> getInstance() {
            return DOC_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AbstractMethodBuiltins.DocNode create() {
            return new DocNodeGen();
        }

    }

    /**
     * Factory for the name node, whose nodes receive the receiver directly as an argument.
     */
    @GeneratedBy(AbstractMethodBuiltins.NameNode.class)
    public static final class NameNodeFactory implements NodeFactory<AbstractMethodBuiltins.NameNode> {

        /**
         * Specializations for PBuiltinMethod (bit 0b1) and PMethod (bit 0b10), checked in that
         * order. Both call getName with an inlined string cast, an inlined getter and this node as
         * target.
         */
        @GeneratedBy(AbstractMethodBuiltins.NameNode.class)
        public static final class NameNodeGen extends AbstractMethodBuiltins.NameNode {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * String-cast node inlined into bits 2 to 9 of state_0_, together with three Node
             * fields.
             */
            private static final CastToTruffleStringNode INLINED_TO_STRING_NODE = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_UPDATER.subUpdater(2, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toStringNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toStringNode_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toStringNode_field3_", Node.class)));
            /**
             * Getter inlined into bits 10 and 11. It starts where the cast's eight bits end, so
             * the two ranges do not overlap.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_UPDATER.subUpdater(10, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr_field2_", Node.class)));

            /**
             * Layout: bits 0 to 1 are the specializations, 2 to 9 the cast, and 10 to 11 the
             * getter, twelve bits in all.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node toStringNode_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node toStringNode_field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node toStringNode_field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr_field2_;

            private NameNodeGen() {
            }

            /**
             * Passes the frame through to getName, which the doc node does not do for getDoc.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b11) != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-state_0 getName(PBuiltinMethod) */ && (arg0Value instanceof PBuiltinMethod)) {
                        PBuiltinMethod arg0Value_ = (PBuiltinMethod) arg0Value;
                        Node inliningTarget__ = this;
                        return AbstractMethodBuiltins.NameNode.getName(frameValue, arg0Value_, inliningTarget__, INLINED_TO_STRING_NODE, INLINED_GET_ATTR);
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 getName(PMethod) */ && (arg0Value instanceof PMethod)) {
                        PMethod arg0Value_1 = (PMethod) arg0Value;
                        Node inliningTarget__1 = this;
                        return AbstractMethodBuiltins.NameNode.getName(frameValue, arg0Value_1, inliningTarget__1, INLINED_TO_STRING_NODE, INLINED_GET_ATTR);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Tests PBuiltinMethod before PMethod, matching the order in execute; each branch adds
             * its own bit and keeps the inlined nodes' bits as read.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PBuiltinMethod) {
                    PBuiltinMethod arg0Value_ = (PBuiltinMethod) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-state_0 getName(PBuiltinMethod) */;
                    state_0_ = state_0;
                    return AbstractMethodBuiltins.NameNode.getName(frameValue, arg0Value_, inliningTarget__, INLINED_TO_STRING_NODE, INLINED_GET_ATTR);
                }
                Node inliningTarget__1 = null;
                if (arg0Value instanceof PMethod) {
                    PMethod arg0Value_1 = (PMethod) arg0Value;
                    inliningTarget__1 = this;
                    state_0 = state_0 | 0b10 /* add-state_0 getName(PMethod) */;
                    state_0_ = state_0;
                    return AbstractMethodBuiltins.NameNode.getName(frameValue, arg0Value_1, inliningTarget__1, INLINED_TO_STRING_NODE, INLINED_GET_ATTR);
                }
                // Other receiver types end here with no bit set.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        private static final NameNodeFactory NAME_NODE_FACTORY_INSTANCE = new NameNodeFactory();

        private NameNodeFactory() {
        }

        @Override
        public Class<AbstractMethodBuiltins.NameNode> getNodeClass() {
            return AbstractMethodBuiltins.NameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public AbstractMethodBuiltins.NameNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<AbstractMethodBuiltins.NameNode> getInstance() {
            return NAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AbstractMethodBuiltins.NameNode create() {
            return new NameNodeGen();
        }

    }
    /**
     * Factory for the qualified-name node, whose nodes receive the receiver directly as an
     * argument.
     */
    @GeneratedBy(AbstractMethodBuiltins.QualNameNode.class)
    public static final class QualNameNodeFactory implements NodeFactory<AbstractMethodBuiltins.QualNameNode> {

        /**
         * Four specializations split by receiver type and by QualNameNode.isSelfModuleOrNull. Bits
         * 0b1 and 0b10 call doSelfIsModule for PMethod and PBuiltinMethod when the guard holds;
         * bits 0b100 and 0b1000 call doSelfIsObject when it does not. The second pair uses more
         * helpers, including a formatter child that both of them share.
         */
        @GeneratedBy(AbstractMethodBuiltins.QualNameNode.class)
        public static final class QualNameNodeGen extends AbstractMethodBuiltins.QualNameNode {

            /**
             * Handle to state_0_, which is shared by the four specialization bits and five inlined
             * nodes.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * String cast in bits 4 to 11 of state_0_, with three Node fields.
             */
            private static final CastToTruffleStringNode INLINED_TO_STRING_NODE = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_UPDATER.subUpdater(4, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toStringNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toStringNode_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toStringNode_field3_", Node.class)));
            /**
             * Attribute lookup in bits 12 to 16 of state_0_, with eight Node fields.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_NAME = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_0_UPDATER.subUpdater(12, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupName_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupName_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupName_field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupName_field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupName_field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupName_field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupName_field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupName_field8_", Node.class)));
            /**
             * The class node needs 16 bits, which do not fit in state_0_, where bits 0 to 24 are
             * taken (25 + 16 = 41 > 32). It therefore gets its own word.
             */
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Class lookup using bits 0 to 15 of state_1_.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_1_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field2_", Node.class)));
            /**
             * Type check in bits 17 to 21 of state_0_, directly after the lookup's range ends at
             * bit 16.
             */
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_UPDATER.subUpdater(17, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode_field1_", Node.class)));
            /**
             * Getter for the qualified name in bits 22 and 23.
             */
            private static final PyObjectGetAttr INLINED_GET_QUALNAME = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_UPDATER.subUpdater(22, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getQualname_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getQualname_field2_", Node.class)));
            /**
             * Raise node in bit 24, the highest bit used in state_0_.
             */
            private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(24, 1)));

            /**
             * Bits 0 to 3 mark the four specializations; bits 4 to 24 belong to the inlined nodes
             * laid out above.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Used only by the inlined class node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node toStringNode_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node toStringNode_field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node toStringNode_field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupName_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupName_field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupName_field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupName_field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupName_field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupName_field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupName_field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupName_field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isTypeNode_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getQualname_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getQualname_field2_;
            /**
             * Format node shared by both doSelfIsObject specializations: whichever is specialized
             * first creates it, and the other reuses it.
             */
            @Node.Child private StringUtils.SimpleTruffleStringFormatNode formatter;

            private QualNameNodeGen() {
            }

            /**
             * Checks the four specializations in order, evaluating each type test and the
             * isSelfModuleOrNull guard again on every call. For example, a PMethod whose guard is
             * false is skipped by the 0b1 test even when that bit is set. It is then served by the
             * 0b100 test if that bit is set and the formatter is present.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // Mask 0b1111 covers only the specialization bits, because everything above them
                // belongs to inlined nodes.
                if ((state_0 & 0b1111) != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-state_0 doSelfIsModule(PMethod) && isSelfModuleOrNull(PMethod) */ && (arg0Value instanceof PMethod)) {
                        PMethod arg0Value_ = (PMethod) arg0Value;
                        if ((AbstractMethodBuiltins.QualNameNode.isSelfModuleOrNull(arg0Value_))) {
                            Node inliningTarget__ = this;
                            return AbstractMethodBuiltins.QualNameNode.doSelfIsModule(frameValue, arg0Value_, inliningTarget__, INLINED_TO_STRING_NODE, INLINED_LOOKUP_NAME);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 doSelfIsModule(PBuiltinMethod) && isSelfModuleOrNull(PBuiltinMethod) */ && (arg0Value instanceof PBuiltinMethod)) {
                        PBuiltinMethod arg0Value_1 = (PBuiltinMethod) arg0Value;
                        if ((AbstractMethodBuiltins.QualNameNode.isSelfModuleOrNull(arg0Value_1))) {
                            Node inliningTarget__1 = this;
                            return AbstractMethodBuiltins.QualNameNode.doSelfIsModule(frameValue, arg0Value_1, inliningTarget__1, INLINED_TO_STRING_NODE, INLINED_LOOKUP_NAME);
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-state_0 doSelfIsObject(PMethod) && !isSelfModuleOrNull(PMethod) */ && (arg0Value instanceof PMethod)) {
                        PMethod arg0Value_2 = (PMethod) arg0Value;
                        StringUtils.SimpleTruffleStringFormatNode formatter_ = this.formatter;
                        // The formatter field is shared, so its null test guards both
                        // doSelfIsObject paths. A set bit with no visible formatter goes to
                        // executeAndSpecialize.
                        if (formatter_ != null && (!(AbstractMethodBuiltins.QualNameNode.isSelfModuleOrNull(arg0Value_2)))) {
                            Node inliningTarget__2 = this;
                            return AbstractMethodBuiltins.QualNameNode.doSelfIsObject(frameValue, arg0Value_2, inliningTarget__2, INLINED_GET_CLASS_NODE, INLINED_IS_TYPE_NODE, INLINED_TO_STRING_NODE, INLINED_GET_QUALNAME, INLINED_LOOKUP_NAME, formatter_, INLINED_RAISE_NODE);
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-state_0 doSelfIsObject(PBuiltinMethod) && !isSelfModuleOrNull(PBuiltinMethod) */ && (arg0Value instanceof PBuiltinMethod)) {
                        PBuiltinMethod arg0Value_3 = (PBuiltinMethod) arg0Value;
                        StringUtils.SimpleTruffleStringFormatNode formatter_1 = this.formatter;
                        if (formatter_1 != null && (!(AbstractMethodBuiltins.QualNameNode.isSelfModuleOrNull(arg0Value_3)))) {
                            Node inliningTarget__3 = this;
                            return AbstractMethodBuiltins.QualNameNode.doSelfIsObject(frameValue, arg0Value_3, inliningTarget__3, INLINED_GET_CLASS_NODE, INLINED_IS_TYPE_NODE, INLINED_TO_STRING_NODE, INLINED_GET_QUALNAME, INLINED_LOOKUP_NAME, formatter_1, INLINED_RAISE_NODE);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Returns TruffleString, where execute returns Object. The four branches follow the
             * order of execute, and the first whose type and guard fit is recorded and called.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMethod) {
                    PMethod arg0Value_ = (PMethod) arg0Value;
                    if ((AbstractMethodBuiltins.QualNameNode.isSelfModuleOrNull(arg0Value_))) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1 /* add-state_0 doSelfIsModule(PMethod) && isSelfModuleOrNull(PMethod) */;
                        state_0_ = state_0;
                        return AbstractMethodBuiltins.QualNameNode.doSelfIsModule(frameValue, arg0Value_, inliningTarget__, INLINED_TO_STRING_NODE, INLINED_LOOKUP_NAME);
                    }
                }
                Node inliningTarget__1 = null;
                if (arg0Value instanceof PBuiltinMethod) {
                    PBuiltinMethod arg0Value_1 = (PBuiltinMethod) arg0Value;
                    if ((AbstractMethodBuiltins.QualNameNode.isSelfModuleOrNull(arg0Value_1))) {
                        inliningTarget__1 = this;
                        state_0 = state_0 | 0b10 /* add-state_0 doSelfIsModule(PBuiltinMethod) && isSelfModuleOrNull(PBuiltinMethod) */;
                        state_0_ = state_0;
                        return AbstractMethodBuiltins.QualNameNode.doSelfIsModule(frameValue, arg0Value_1, inliningTarget__1, INLINED_TO_STRING_NODE, INLINED_LOOKUP_NAME);
                    }
                }
                Node inliningTarget__2 = null;
                if (arg0Value instanceof PMethod) {
                    PMethod arg0Value_2 = (PMethod) arg0Value;
                    if ((!(AbstractMethodBuiltins.QualNameNode.isSelfModuleOrNull(arg0Value_2)))) {
                        inliningTarget__2 = this;
                        // Reuses the formatter if the other doSelfIsObject specialization already
                        // made one, so both specializations work with the same child.
                        StringUtils.SimpleTruffleStringFormatNode formatter__shared = this.formatter;
                        StringUtils.SimpleTruffleStringFormatNode formatter_;
                        if (formatter__shared != null) {
                            formatter_ = formatter__shared;
                        } else {
                            formatter_ = (this.insert((StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create())));
                            // A null formatter cannot be stored, because a null shared field means
                            // "not yet created"; the exception stops specialization instead.
                            if (formatter_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Writes the field only while it is still null, so a formatter already
                        // published by the other specialization is not replaced. The fence orders
                        // the formatter's construction before its publication.
                        if (this.formatter == null) {
                            VarHandle.storeStoreFence();
                            this.formatter = formatter_;
                        }
                        state_0 = state_0 | 0b100 /* add-state_0 doSelfIsObject(PMethod) && !isSelfModuleOrNull(PMethod) */;
                        state_0_ = state_0;
                        return AbstractMethodBuiltins.QualNameNode.doSelfIsObject(frameValue, arg0Value_2, inliningTarget__2, INLINED_GET_CLASS_NODE, INLINED_IS_TYPE_NODE, INLINED_TO_STRING_NODE, INLINED_GET_QUALNAME, INLINED_LOOKUP_NAME, formatter_, INLINED_RAISE_NODE);
                    }
                }
                Node inliningTarget__3 = null;
                if (arg0Value instanceof PBuiltinMethod) {
                    PBuiltinMethod arg0Value_3 = (PBuiltinMethod) arg0Value;
                    if ((!(AbstractMethodBuiltins.QualNameNode.isSelfModuleOrNull(arg0Value_3)))) {
                        inliningTarget__3 = this;
                        StringUtils.SimpleTruffleStringFormatNode formatter_1_shared = this.formatter;
                        StringUtils.SimpleTruffleStringFormatNode formatter_1;
                        if (formatter_1_shared != null) {
                            formatter_1 = formatter_1_shared;
                        } else {
                            formatter_1 = (this.insert((StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create())));
                            if (formatter_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.formatter == null) {
                            VarHandle.storeStoreFence();
                            this.formatter = formatter_1;
                        }
                        state_0 = state_0 | 0b1000 /* add-state_0 doSelfIsObject(PBuiltinMethod) && !isSelfModuleOrNull(PBuiltinMethod) */;
                        state_0_ = state_0;
                        return AbstractMethodBuiltins.QualNameNode.doSelfIsObject(frameValue, arg0Value_3, inliningTarget__3, INLINED_GET_CLASS_NODE, INLINED_IS_TYPE_NODE, INLINED_TO_STRING_NODE, INLINED_GET_QUALNAME, INLINED_LOOKUP_NAME, formatter_1, INLINED_RAISE_NODE);
                    }
                }
                // Other receiver types end here with no bit set and no formatter created.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        private static final QualNameNodeFactory QUAL_NAME_NODE_FACTORY_INSTANCE = new QualNameNodeFactory();

        private QualNameNodeFactory() {
        }

        @Override
        public Class<AbstractMethodBuiltins.QualNameNode> getNodeClass() {
            return AbstractMethodBuiltins.QualNameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public AbstractMethodBuiltins.QualNameNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<AbstractMethodBuiltins.QualNameNode> getInstance() {
            return QUAL_NAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AbstractMethodBuiltins.QualNameNode create() {
            return new QualNameNodeGen();
        }

    }

    /**
     * Factory for the reduce node, whose nodes read both of their arguments through
     * ReadArgumentNode children.
     */
    @GeneratedBy(AbstractMethodBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<AbstractMethodBuiltins.ReduceNode> {

        /**
         * Uses the same four-way split as the qualified-name node: receiver type crossed with
         * ReduceNode.isSelfModuleOrNull. doSelfIsModule gets the string cast and a name getter.
         * doSelfIsObject also gets a second getter and the PythonLanguage instance for this node.
         * None of the four keeps a cache field, so specializing only sets bits.
         */
        @GeneratedBy(AbstractMethodBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends AbstractMethodBuiltins.ReduceNode {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * String cast in bits 4 to 11 of state_0_.
             */
            private static final CastToTruffleStringNode INLINED_TO_STRING_NODE = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_UPDATER.subUpdater(4, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toStringNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toStringNode_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toStringNode_field3_", Node.class)));
            /**
             * Name getter in bits 12 and 13, passed to all four specializations.
             */
            private static final PyObjectGetAttr INLINED_GET_NAME = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_UPDATER.subUpdater(12, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getName_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getName_field2_", Node.class)));
            /**
             * Second getter in bits 14 and 15, passed only to doSelfIsObject.
             */
            private static final PyObjectGetAttr INLINED_GET_GET_ATTR = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_UPDATER.subUpdater(14, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getGetAttr_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getGetAttr_field2_", Node.class)));

            /**
             * Readers for the receiver and for the second argument, executed in that order.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node toStringNode_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node toStringNode_field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node toStringNode_field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getName_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getName_field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getGetAttr_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getGetAttr_field2_;

            /**
             * Each reader is taken from its array position when that position exists. An array of
             * length 1 leaves arguments1_ null, and a null array leaves both readers null.
             */
            private ReduceNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Runs both readers before any dispatch, receiver first and then the second argument.
             * When specialization is needed both values are handed to executeAndSpecialize, so
             * each reader runs once per call.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Only bits 0 to 3 mark specializations; bits 4 to 15 belong to the inlined nodes.
                if ((state_0 & 0b1111) != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-state_0 doSelfIsModule(PMethod) && isSelfModuleOrNull(PMethod) */ && (arguments0Value_ instanceof PMethod)) {
                        PMethod arguments0Value__ = (PMethod) arguments0Value_;
                        if ((AbstractMethodBuiltins.ReduceNode.isSelfModuleOrNull(arguments0Value__))) {
                            Node inliningTarget__ = this;
                            // doSelfIsModule receives the second argument, but neither the
                            // PythonLanguage instance nor the second getter.
                            return AbstractMethodBuiltins.ReduceNode.doSelfIsModule(frameValue, arguments0Value__, arguments1Value_, inliningTarget__, INLINED_TO_STRING_NODE, INLINED_GET_NAME);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 doSelfIsModule(PBuiltinMethod) && isSelfModuleOrNull(PBuiltinMethod) */ && (arguments0Value_ instanceof PBuiltinMethod)) {
                        PBuiltinMethod arguments0Value__1 = (PBuiltinMethod) arguments0Value_;
                        if ((AbstractMethodBuiltins.ReduceNode.isSelfModuleOrNull(arguments0Value__1))) {
                            Node inliningTarget__1 = this;
                            return AbstractMethodBuiltins.ReduceNode.doSelfIsModule(frameValue, arguments0Value__1, arguments1Value_, inliningTarget__1, INLINED_TO_STRING_NODE, INLINED_GET_NAME);
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-state_0 doSelfIsObject(PMethod) && !isSelfModuleOrNull(PMethod) */ && (arguments0Value_ instanceof PMethod)) {
                        PMethod arguments0Value__2 = (PMethod) arguments0Value_;
                        if ((!(AbstractMethodBuiltins.ReduceNode.isSelfModuleOrNull(arguments0Value__2)))) {
                            Node inliningTarget__2 = this;
                            // PythonLanguage.get(this) is looked up on every call rather than
                            // stored in a field.
                            PythonLanguage language__ = PythonLanguage.get(this);
                            // doSelfIsObject is called without a class qualifier, so it resolves
                            // to the method that ReduceNodeGen inherits from ReduceNode.
                            return doSelfIsObject(frameValue, arguments0Value__2, arguments1Value_, inliningTarget__2, INLINED_TO_STRING_NODE, INLINED_GET_GET_ATTR, INLINED_GET_NAME, language__);
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-state_0 doSelfIsObject(PBuiltinMethod) && !isSelfModuleOrNull(PBuiltinMethod) */ && (arguments0Value_ instanceof PBuiltinMethod)) {
                        PBuiltinMethod arguments0Value__3 = (PBuiltinMethod) arguments0Value_;
                        if ((!(AbstractMethodBuiltins.ReduceNode.isSelfModuleOrNull(arguments0Value__3)))) {
                            Node inliningTarget__3 = this;
                            PythonLanguage language__1 = PythonLanguage.get(this);
                            return doSelfIsObject(frameValue, arguments0Value__3, arguments1Value_, inliningTarget__3, INLINED_TO_STRING_NODE, INLINED_GET_GET_ATTR, INLINED_GET_NAME, language__1);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Follows the order of execute. The isSelfModuleOrNull guard is evaluated anew in each
             * branch, so for one receiver it may run twice before a branch is chosen.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PMethod) {
                    PMethod arguments0Value_ = (PMethod) arguments0Value;
                    if ((AbstractMethodBuiltins.ReduceNode.isSelfModuleOrNull(arguments0Value_))) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1 /* add-state_0 doSelfIsModule(PMethod) && isSelfModuleOrNull(PMethod) */;
                        state_0_ = state_0;
                        return AbstractMethodBuiltins.ReduceNode.doSelfIsModule(frameValue, arguments0Value_, arguments1Value, inliningTarget__, INLINED_TO_STRING_NODE, INLINED_GET_NAME);
                    }
                }
                Node inliningTarget__1 = null;
                if (arguments0Value instanceof PBuiltinMethod) {
                    PBuiltinMethod arguments0Value_1 = (PBuiltinMethod) arguments0Value;
                    if ((AbstractMethodBuiltins.ReduceNode.isSelfModuleOrNull(arguments0Value_1))) {
                        inliningTarget__1 = this;
                        state_0 = state_0 | 0b10 /* add-state_0 doSelfIsModule(PBuiltinMethod) && isSelfModuleOrNull(PBuiltinMethod) */;
                        state_0_ = state_0;
                        return AbstractMethodBuiltins.ReduceNode.doSelfIsModule(frameValue, arguments0Value_1, arguments1Value, inliningTarget__1, INLINED_TO_STRING_NODE, INLINED_GET_NAME);
                    }
                }
                PythonLanguage language__ = null;
                Node inliningTarget__2 = null;
                if (arguments0Value instanceof PMethod) {
                    PMethod arguments0Value_2 = (PMethod) arguments0Value;
                    if ((!(AbstractMethodBuiltins.ReduceNode.isSelfModuleOrNull(arguments0Value_2)))) {
                        inliningTarget__2 = this;
                        language__ = PythonLanguage.get(this);
                        state_0 = state_0 | 0b100 /* add-state_0 doSelfIsObject(PMethod) && !isSelfModuleOrNull(PMethod) */;
                        state_0_ = state_0;
                        return doSelfIsObject(frameValue, arguments0Value_2, arguments1Value, inliningTarget__2, INLINED_TO_STRING_NODE, INLINED_GET_GET_ATTR, INLINED_GET_NAME, language__);
                    }
                }
                PythonLanguage language__1 = null;
                Node inliningTarget__3 = null;
                if (arguments0Value instanceof PBuiltinMethod) {
                    PBuiltinMethod arguments0Value_3 = (PBuiltinMethod) arguments0Value;
                    if ((!(AbstractMethodBuiltins.ReduceNode.isSelfModuleOrNull(arguments0Value_3)))) {
                        inliningTarget__3 = this;
                        language__1 = PythonLanguage.get(this);
                        state_0 = state_0 | 0b1000 /* add-state_0 doSelfIsObject(PBuiltinMethod) && !isSelfModuleOrNull(PBuiltinMethod) */;
                        state_0_ = state_0;
                        return doSelfIsObject(frameValue, arguments0Value_3, arguments1Value, inliningTarget__3, INLINED_TO_STRING_NODE, INLINED_GET_GET_ATTR, INLINED_GET_NAME, language__1);
                    }
                }
                // Reports both argument readers as children, together with the two values they
                // produced.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        private ReduceNodeFactory() {
        }

        @Override
        public Class<AbstractMethodBuiltins.ReduceNode> getNodeClass() {
            return AbstractMethodBuiltins.ReduceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two ReadArgumentNode entries, one per child reader.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public AbstractMethodBuiltins.ReduceNode createNode(Object... arguments) {
            // Accepts one argument that is either a ReadArgumentNode array or null. The array's
            // length is not checked here; the constructor takes whatever positions 0 and 1
            // provide.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<AbstractMethodBuiltins.ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AbstractMethodBuiltins.ReduceNode create(ReadArgumentNode[] arguments) {
            return new ReduceNodeGen(arguments);
        }

    }

}
