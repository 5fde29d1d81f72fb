/*
 * Builds the Truffle nodes behind eight builtins on PFunction and PBuiltinFunction values:
 * CallNode, GetClosureNode, GetGlobalsNode, GetModuleNode, GetAnnotationsNode, GetTypeParamsNode,
 * DictNode and TextSignatureNode. Each factory is a stateless singleton that creates one node
 * class, and getFactories returns all eight in a fixed order. Each node class gets its argument
 * values, either from ReadArgumentNode children or as execute parameters, and then tests a bit set
 * of activated specializations. On a hit it calls the matching specialization method of the
 * builtin class; on a miss it invalidates compiled code and runs executeAndSpecialize, which picks
 * the first specialization whose type checks and guards accept the values, creates and publishes
 * its cached nodes, sets its bit and runs it. Four of the nodes keep the state of inlined helper
 * nodes in the same int, above their own bits, so their fast paths mask the low bits instead of
 * comparing the whole word with zero.
 */
package com.oracle.graal.python.builtins.objects.function;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.function.AbstractFunctionBuiltins.CallNode;
import com.oracle.graal.python.builtins.objects.function.AbstractFunctionBuiltins.DictNode;
import com.oracle.graal.python.builtins.objects.function.AbstractFunctionBuiltins.GetAnnotationsNode;
import com.oracle.graal.python.builtins.objects.function.AbstractFunctionBuiltins.GetClosureNode;
import com.oracle.graal.python.builtins.objects.function.AbstractFunctionBuiltins.GetGlobalsNode;
import com.oracle.graal.python.builtins.objects.function.AbstractFunctionBuiltins.GetModuleNode;
import com.oracle.graal.python.builtins.objects.function.AbstractFunctionBuiltins.GetTypeParamsNode;
import com.oracle.graal.python.builtins.objects.function.AbstractFunctionBuiltins.TextSignatureNode;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromObjectNode;
import com.oracle.graal.python.nodes.attributes.WriteAttributeToObjectNode;
import com.oracle.graal.python.nodes.call.CallDispatchers;
import com.oracle.graal.python.nodes.call.CallDispatchersFactory;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNode;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNodeGen;
import com.oracle.graal.python.nodes.object.SetDictNode;
import com.oracle.graal.python.nodes.object.SetDictNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.IntField;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds the eight NodeFactory singletons and has no state of its own. Each nested factory can be
 * reached through getFactories or through its own getInstance.
 */
@GeneratedBy(AbstractFunctionBuiltins.class)
public final class AbstractFunctionBuiltinsFactory {

    /**
     * Returns an immutable list of the eight factory singletons in this order: call, closure,
     * globals, module, annotations, type params, dict, text signature. Repeated calls return lists
     * that hold the same instances, because each getInstance returns a static final field.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(CallNodeFactory.getInstance(), GetClosureNodeFactory.getInstance(), GetGlobalsNodeFactory.getInstance(), GetModuleNodeFactory.getInstance(), GetAnnotationsNodeFactory.getInstance(), GetTypeParamsNodeFactory.getInstance(), DictNodeFactory.getInstance(), TextSignatureNodeFactory.getInstance());
    }

    /**
     * Factory for the node that passes a PFunction or PBuiltinFunction callee, an Object[] and a
     * PKeyword[] to doIt. The node reads these three values from three ReadArgumentNode children.
     */
    @GeneratedBy(AbstractFunctionBuiltins.CallNode.class)
    public static final class CallNodeFactory implements NodeFactory<CallNode> {

        /**
         * One shared instance. The factory holds no mutable state, so a single object serves every
         * caller.
         */
        private static final CallNodeFactory CALL_NODE_FACTORY_INSTANCE = new CallNodeFactory();

        /**
         * Two specializations, chosen by the callee type: bit 0b1 of state_0_ selects the
         * PFunction path and bit 0b10 the PBuiltinFunction path. Each path has its own data node
         * for the state of its inlined cached-call helper, so activating one path never writes the
         * other path's fields.
         */
        @GeneratedBy(AbstractFunctionBuiltins.CallNode.class)
        public static final class CallNodeGen extends CallNode {

            /**
             * Updaters over the two int state words declared in It0Data. The inlined
             * FunctionCachedCallNode below uses 11 bits of the first word and 31 bits of the
             * second.
             */
            private static final StateField IT0_CALL_NODE_IT0_STATE_0_UPDATER = StateField.create(It0Data.lookup_(), "it0_state_0_");
            private static final StateField IT0_CALL_NODE_IT0_STATE_1_UPDATER = StateField.create(It0Data.lookup_(), "it0_state_1_");
            /**
             * Inlined FunctionCachedCallNode that uses two state sub-ranges, three int fields and
             * twelve Node reference fields, all looked up by name on It0Data. Because it is static
             * it holds no per-node data. The fields it addresses are declared on It0Data, so
             * execute and executeAndSpecialize pass the It0Data instance as the inlining target.
             */
            private static final CallDispatchers.FunctionCachedCallNode INLINED_IT0_CALL_NODE_ = CallDispatchersFactory.FunctionCachedCallNodeGen.inline(InlineTarget.create(CallDispatchers.FunctionCachedCallNode.class, IT0_CALL_NODE_IT0_STATE_0_UPDATER.subUpdater(0, 11), IT0_CALL_NODE_IT0_STATE_1_UPDATER.subUpdater(0, 31), IntField.create(It0Data.lookup_(), "it0_callNode__field2_"), IntField.create(It0Data.lookup_(), "it0_callNode__field3_"), IntField.create(It0Data.lookup_(), "it0_callNode__field4_"), ReferenceField.create(It0Data.lookup_(), "it0_callNode__field5_", Node.class), ReferenceField.create(It0Data.lookup_(), "it0_callNode__field6_", Node.class), ReferenceField.create(It0Data.lookup_(), "it0_callNode__field7_", Node.class), ReferenceField.create(It0Data.lookup_(), "it0_callNode__field8_", Node.class), ReferenceField.create(It0Data.lookup_(), "it0_callNode__field9_", Node.class), ReferenceField.create(It0Data.lookup_(), "it0_callNode__field10_", Node.class), ReferenceField.create(It0Data.lookup_(), "it0_callNode__field11_", Node.class), ReferenceField.create(It0Data.lookup_(), "it0_callNode__field12_", Node.class), ReferenceField.create(It0Data.lookup_(), "it0_callNode__field13_", Node.class), ReferenceField.create(It0Data.lookup_(), "it0_callNode__field14_", Node.class), ReferenceField.create(It0Data.lookup_(), "it0_callNode__field15_", Node.class), ReferenceField.create(It0Data.lookup_(), "it0_callNode__field16_", Node.class)));
            private static final StateField IT1_CALL_NODE_IT1_STATE_0_UPDATER = StateField.create(It1Data.lookup_(), "it1_state_0_");
            private static final StateField IT1_CALL_NODE_IT1_STATE_1_UPDATER = StateField.create(It1Data.lookup_(), "it1_state_1_");
            /**
             * Same layout for the PBuiltinFunction path, backed by It1Data, except that only 9
             * bits of the first state word are used.
             */
            private static final CallDispatchers.BuiltinFunctionCachedCallNode INLINED_IT1_CALL_NODE_ = CallDispatchersFactory.BuiltinFunctionCachedCallNodeGen.inline(InlineTarget.create(CallDispatchers.BuiltinFunctionCachedCallNode.class, IT1_CALL_NODE_IT1_STATE_0_UPDATER.subUpdater(0, 9), IT1_CALL_NODE_IT1_STATE_1_UPDATER.subUpdater(0, 31), IntField.create(It1Data.lookup_(), "it1_callNode__field2_"), IntField.create(It1Data.lookup_(), "it1_callNode__field3_"), IntField.create(It1Data.lookup_(), "it1_callNode__field4_"), ReferenceField.create(It1Data.lookup_(), "it1_callNode__field5_", Node.class), ReferenceField.create(It1Data.lookup_(), "it1_callNode__field6_", Node.class), ReferenceField.create(It1Data.lookup_(), "it1_callNode__field7_", Node.class), ReferenceField.create(It1Data.lookup_(), "it1_callNode__field8_", Node.class), ReferenceField.create(It1Data.lookup_(), "it1_callNode__field9_", Node.class), ReferenceField.create(It1Data.lookup_(), "it1_callNode__field10_", Node.class), ReferenceField.create(It1Data.lookup_(), "it1_callNode__field11_", Node.class), ReferenceField.create(It1Data.lookup_(), "it1_callNode__field12_", Node.class), ReferenceField.create(It1Data.lookup_(), "it1_callNode__field13_", Node.class), ReferenceField.create(It1Data.lookup_(), "it1_callNode__field14_", Node.class), ReferenceField.create(It1Data.lookup_(), "it1_callNode__field15_", Node.class), ReferenceField.create(It1Data.lookup_(), "it1_callNode__field16_", Node.class)));

            /**
             * Children evaluated in order on every execute. Index 0 gives the callee, index 1 must
             * yield an Object[] and index 2 a PKeyword[] for either specialization to apply.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;

            /**
             * Bit set of activated specializations; only 0b1 and 0b10 are used. It is
             * compilation-final, so compiled code treats it as a constant and must be invalidated
             * before it changes.
             */
            @CompilationFinal private int state_0_;

            /**
             * Data nodes for the two paths. Each stays null until its specialization first
             * activates, and the fast path checks for null before using it.
             */
            @Child private It0Data it0_cache;
            @Child private It1Data it1_cache;

            /**
             * Takes up to three argument nodes by position. A null array, or an array shorter than
             * three, leaves the missing children null.
             */
            private CallNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            /**
             * Fast path. It evaluates all three children first, so each argument node runs once
             * per call, and then dispatches on the active bits. Example: after a first call with a
             * PFunction, state_0_ is 0b01. A later PBuiltinFunction callee fails the PFunction
             * type test, finds bit 0b10 clear, and goes to executeAndSpecialize, which raises the
             * state to 0b11.
             */
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // A zero word means nothing is active yet, so the call goes straight to the slow
                // path. Both specializations need the Object[] and PKeyword[] checks, so they are
                // done once here for both.
                if (state_0 != 0 /* is-active doIt(PFunction, Object[], PKeyword[], Node, FunctionCachedCallNode) || doIt(PBuiltinFunction, Object[], PKeyword[], Node, BuiltinFunctionCachedCallNode) */) {
                    if (arguments1Value_ instanceof Object[] arguments1Value__) {
                        if (arguments2Value_ instanceof PKeyword[] arguments2Value__) {
                            if ((state_0 & 0b1) != 0 /* is-state_0 doIt(PFunction, Object[], PKeyword[], Node, FunctionCachedCallNode) */ && arguments0Value_ instanceof PFunction) {
                                PFunction arguments0Value__ = (PFunction) arguments0Value_;
                                It0Data s0_ = this.it0_cache;
                                if (s0_ != null) {
                                    // The data node, not this node, is the inlining target,
                                    // because the inlined helper's state and child fields are
                                    // declared on It0Data.
                                    Node inliningTarget__ = s0_;
                                    return doIt(frameValue, arguments0Value__, arguments1Value__, arguments2Value__, inliningTarget__, INLINED_IT0_CALL_NODE_);
                                }
                            }
                            if ((state_0 & 0b10) != 0 /* is-state_0 doIt(PBuiltinFunction, Object[], PKeyword[], Node, BuiltinFunctionCachedCallNode) */ && arguments0Value_ instanceof PBuiltinFunction) {
                                PBuiltinFunction arguments0Value__1 = (PBuiltinFunction) arguments0Value_;
                                It1Data s1_ = this.it1_cache;
                                if (s1_ != null) {
                                    Node inliningTarget__1 = s1_;
                                    return doIt(frameValue, arguments0Value__1, arguments1Value__, arguments2Value__, inliningTarget__1, INLINED_IT1_CALL_NODE_);
                                }
                            }
                        }
                    }
                }
                // Reached when no active specialization accepts the values. Compiled code is
                // invalidated first because executeAndSpecialize writes the compilation-final
                // state_0_ and the cache fields.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Slow path. It tries the PFunction specialization, then the PBuiltinFunction one, and
             * activates the first that matches. It re-reads state_0_ and ORs in the new bit, so
             * bits set earlier are kept.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                {
                    Object arguments1Value_ = arguments1Value;
                    if (arguments1Value_ instanceof Object[]) {
                        Object[] arguments1Value__ = (Object[]) arguments1Value_;
                        Object arguments2Value_ = arguments2Value;
                        if (arguments2Value_ instanceof PKeyword[]) {
                            PKeyword[] arguments2Value__ = (PKeyword[]) arguments2Value_;
                            Node inliningTarget__ = null;
                            if (arguments0Value instanceof PFunction) {
                                PFunction arguments0Value_ = (PFunction) arguments0Value;
                                // insert adopts the new data node as a child of this node, which
                                // gives the inlined helper's node fields a parented holder.
                                It0Data s0_ = this.insert(new It0Data());
                                inliningTarget__ = s0_;
                                // The fence orders the writes that set up s0_ before the write
                                // that publishes it, so a thread that sees a non-null it0_cache
                                // also sees an initialized node.
                                VarHandle.storeStoreFence();
                                this.it0_cache = s0_;
                                // The OR keeps a previously activated PBuiltinFunction bit. The
                                // cache is published before the bit is written.
                                state_0 = state_0 | 0b1 /* add-active doIt(PFunction, Object[], PKeyword[], Node, FunctionCachedCallNode) */;
                                state_0_ = state_0;
                                return doIt(frameValue, arguments0Value_, arguments1Value__, arguments2Value__, inliningTarget__, INLINED_IT0_CALL_NODE_);
                            }
                            // Reached only when the callee is not a PFunction. It takes the same
                            // steps with It1Data and bit 0b10.
                            if (arguments0Value instanceof PBuiltinFunction) {
                                PBuiltinFunction arguments0Value_1 = (PBuiltinFunction) arguments0Value;
                                It1Data s1_ = (this.insert(new It1Data()));
                                inliningTarget__ = s1_;
                                VarHandle.storeStoreFence();
                                this.it1_cache = s1_;
                                state_0 = state_0 | 0b10 /* add-active doIt(PBuiltinFunction, Object[], PKeyword[], Node, BuiltinFunctionCachedCallNode) */;
                                state_0_ = state_0;
                                return doIt(frameValue, arguments0Value_1, arguments1Value__, arguments2Value__, inliningTarget__, INLINED_IT1_CALL_NODE_);
                            }
                        }
                    }
                }
                // Thrown when the second value is not an Object[], the third is not a PKeyword[],
                // or the callee is neither a PFunction nor a PBuiltinFunction. The three child
                // nodes are reported together with the values.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

            /**
             * Per-node storage for the inlined FunctionCachedCallNode of the PFunction path.
             * DenyReplace makes Node.replace refuse this node, so the object whose fields the
             * static updaters address stays in place.
             */
            @GeneratedBy(AbstractFunctionBuiltins.CallNode.class)
            @DenyReplace
            private static final class It0Data extends Node implements SpecializationDataNode {

                /**
                 * Two state words and three int slots, addressed by name through this class's
                 * lookup. Renaming any of these fields breaks the StateField and IntField lookups
                 * in CallNodeGen.
                 */
                @CompilationFinal @UnsafeAccessedField private int it0_state_0_;
                @CompilationFinal @UnsafeAccessedField private int it0_state_1_;
                @CompilationFinal @UnsafeAccessedField private int it0_callNode__field2_;
                @CompilationFinal @UnsafeAccessedField private int it0_callNode__field3_;
                @CompilationFinal @UnsafeAccessedField private int it0_callNode__field4_;
                @Child @UnsafeAccessedField private Node it0_callNode__field5_;
                @Child @UnsafeAccessedField private Node it0_callNode__field6_;
                @Child @UnsafeAccessedField private Node it0_callNode__field7_;
                @Child @UnsafeAccessedField private Node it0_callNode__field8_;
                @Child @UnsafeAccessedField private Node it0_callNode__field9_;
                @Child @UnsafeAccessedField private Node it0_callNode__field10_;
                @Child @UnsafeAccessedField private Node it0_callNode__field11_;
                @Child @UnsafeAccessedField private Node it0_callNode__field12_;
                @Child @UnsafeAccessedField private Node it0_callNode__field13_;
                @Child @UnsafeAccessedField private Node it0_callNode__field14_;
                @Child @UnsafeAccessedField private Node it0_callNode__field15_;
                @Child @UnsafeAccessedField private Node it0_callNode__field16_;

                It0Data() {
                }

                /**
                 * Gives the static initializers in CallNodeGen a lookup with access to this
                 * class's private fields, which the field updaters need.
                 */
                @SuppressWarnings("deprecation")
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Same storage layout as It0Data, used by the inlined BuiltinFunctionCachedCallNode of
             * the PBuiltinFunction path.
             */
            @GeneratedBy(AbstractFunctionBuiltins.CallNode.class)
            @DenyReplace
            private static final class It1Data extends Node implements SpecializationDataNode {

                /**
                 * These field names must match the strings passed to the IT1 updaters in
                 * CallNodeGen.
                 */
                @CompilationFinal @UnsafeAccessedField private int it1_state_0_;
                @CompilationFinal @UnsafeAccessedField private int it1_state_1_;
                @CompilationFinal @UnsafeAccessedField private int it1_callNode__field2_;
                @CompilationFinal @UnsafeAccessedField private int it1_callNode__field3_;
                @CompilationFinal @UnsafeAccessedField private int it1_callNode__field4_;
                @Child @UnsafeAccessedField private Node it1_callNode__field5_;
                @Child @UnsafeAccessedField private Node it1_callNode__field6_;
                @Child @UnsafeAccessedField private Node it1_callNode__field7_;
                @Child @UnsafeAccessedField private Node it1_callNode__field8_;
                @Child @UnsafeAccessedField private Node it1_callNode__field9_;
                @Child @UnsafeAccessedField private Node it1_callNode__field10_;
                @Child @UnsafeAccessedField private Node it1_callNode__field11_;
                @Child @UnsafeAccessedField private Node it1_callNode__field12_;
                @Child @UnsafeAccessedField private Node it1_callNode__field13_;
                @Child @UnsafeAccessedField private Node it1_callNode__field14_;
                @Child @UnsafeAccessedField private Node it1_callNode__field15_;
                @Child @UnsafeAccessedField private Node it1_callNode__field16_;

                It1Data() {
                }

                @SuppressWarnings("deprecation")
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

        /**
         * Private, so the static instance stays the only factory object.
         */
        private CallNodeFactory() {
        }

        public Class<CallNode> getNodeClass() {
            return CallNode.class;
        }

        /**
         * Lists the child node types in the order execute evaluates them: three ReadArgumentNode
         * children.
         */
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        /**
         * One accepted create signature: a single ReadArgumentNode[] argument.
         */
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Reflective entry point. It accepts exactly one argument that is null or a
         * ReadArgumentNode[]. Anything else, including zero or two arguments, gets an
         * IllegalArgumentException.
         */
        public CallNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<CallNode> getInstance() {
            return CALL_NODE_FACTORY_INSTANCE;
        }

        /**
         * Creates a fresh node with all state bits clear, so its first execute always takes the
         * slow path.
         */
        @NeverDefault
        public static CallNode create(ReadArgumentNode[] arguments) {
            return new CallNodeGen(arguments);
        }

    }

    /**
     * Factory for a one-argument node that handles a non-builtin PFunction in one specialization
     * and every other value through a fallback.
     */
    @GeneratedBy(AbstractFunctionBuiltins.GetClosureNode.class)
    public static final class GetClosureNodeFactory implements NodeFactory<GetClosureNode> {

        private static final GetClosureNodeFactory GET_CLOSURE_NODE_FACTORY_INSTANCE = new GetClosureNodeFactory();

        /**
         * Bit 0b1 handles a PFunction for which PGuards.isBuiltinFunction is false. Bit 0b10 is a
         * fallback for every other value, so executeAndSpecialize has no throwing path.
         */
        @GeneratedBy(AbstractFunctionBuiltins.GetClosureNode.class)
        public static final class GetClosureNodeGen extends GetClosureNode {

            @Child private ReadArgumentNode arguments0_;

            /**
             * Uses only bits 0b1 and 0b10. No inlined helper shares this word, so the fast path
             * can compare it with zero.
             */
            @CompilationFinal private int state_0_;

            private GetClosureNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            /**
             * Evaluates the single child once, then tries the PFunction specialization before the
             * fallback. getClosure gets the language from PythonLanguage.get(this) on every call,
             * not from a cached field.
             */
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                if (state_0 != 0 /* is-active getClosure(PFunction, PythonLanguage) || getClosure(Object, Node) */) {
                    if ((state_0 & 0b1) != 0 /* is-state_0 getClosure(PFunction, PythonLanguage) */ && arguments0Value_ instanceof PFunction) {
                        PFunction arguments0Value__ = (PFunction) arguments0Value_;
                        if (!PGuards.isBuiltinFunction(arguments0Value__)) {
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return getClosure(arguments0Value__, language__);
                        }
                    }
                    // The fallback re-checks its guard because its bit can be active when a value
                    // for the first specialization arrives. Example: with state 0b10 (fallback
                    // only) and a non-builtin PFunction, fallbackGuard_ returns false. Control
                    // reaches executeAndSpecialize, which adds 0b1 to give 0b11.
                    if ((state_0 & 0b10) != 0 /* is-state_0 getClosure(Object, Node) */) {
                        {
                            Node inliningTarget__ = this;
                            if (fallbackGuard_(arguments0Value_)) {
                                return getClosure(arguments0Value_, inliningTarget__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            /**
             * Takes the first specialization that fits. A non-builtin PFunction activates 0b1; any
             * other value, null included, activates the fallback 0b10.
             */
            @SuppressWarnings("unused")
            private Object executeAndSpecialize(Object arguments0Value) {
                int state_0 = state_0_;
                {
                    PythonLanguage language__ = null;
                    Object arguments0Value_ = arguments0Value;
                    if (arguments0Value_ instanceof PFunction) {
                        PFunction arguments0Value__ = (PFunction) arguments0Value_;
                        if (!PGuards.isBuiltinFunction(arguments0Value__)) {
                            language__ = PythonLanguage.get(this);
                            state_0 = state_0 | 0b1 /* add-active getClosure(PFunction, PythonLanguage) */;
                            state_0_ = state_0;
                            return getClosure(arguments0Value__, language__);
                        }
                    }
                    // No guard here: the branch above already returned for every value the first
                    // specialization accepts, so reaching this point means the fallback applies.
                    Node inliningTarget__ = null;
                    {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b10 /* add-active getClosure(Object, Node) */;
                        state_0_ = state_0;
                        return getClosure(arguments0Value_, inliningTarget__);
                    }
                }
            }

            /**
             * Exact complement of the first specialization's guards. It returns false only for a
             * PFunction whose isBuiltinFunction check is false, and true otherwise. Keeping it in
             * step with those guards stops both specializations from claiming the same value.
             */
            private boolean fallbackGuard_(Object arguments0Value) {
                if (arguments0Value instanceof PFunction) {
                    PFunction arguments0Value_ = (PFunction) arguments0Value;
                    if (!PGuards.isBuiltinFunction(arguments0Value_)) {
                        return false;
                    }
                }
                return true;
            }

        }

        private GetClosureNodeFactory() {
        }

        public Class<GetClosureNode> getNodeClass() {
            return GetClosureNode.class;
        }

        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Same rule as the other two-child factories: exactly one argument, null or a
         * ReadArgumentNode[].
         */
        public GetClosureNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<GetClosureNode> getInstance() {
            return GET_CLOSURE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetClosureNode create(ReadArgumentNode[] arguments) {
            return new GetClosureNodeGen(arguments);
        }

    }

    /**
     * Factory for a node with the same PFunction-or-fallback split as the closure node. Its
     * PFunction path also uses an inlined GetOrCreateDictNode and a condition profile.
     */
    @GeneratedBy(AbstractFunctionBuiltins.GetGlobalsNode.class)
    public static final class GetGlobalsNodeFactory implements NodeFactory<GetGlobalsNode> {

        private static final GetGlobalsNodeFactory GET_GLOBALS_NODE_FACTORY_INSTANCE = new GetGlobalsNodeFactory();

        /**
         * state_0_ is shared. Bits 0-1 mark the two specializations, bits 2-11 hold the inlined
         * GetOrCreateDictNode's state and bits 12-13 the condition profile's state.
         */
        @GeneratedBy(AbstractFunctionBuiltins.GetGlobalsNode.class)
        public static final class GetGlobalsNodeGen extends GetGlobalsNode {

            /**
             * Updater over this node's own state_0_, divided into the sub-ranges that the two
             * inlined helpers below use.
             */
            private static final StateField STATE_0_GetGlobalsNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined GetOrCreateDictNode using 10 bits from bit 2 and the three
             * getGlobals_getDict__field child slots. Those slots are on this node, which is
             * therefore its inlining target, so no separate data node is needed.
             */
            private static final GetOrCreateDictNode INLINED_GET_GLOBALS_GET_DICT_ = GetOrCreateDictNodeGen.inline(InlineTarget.create(GetOrCreateDictNode.class, STATE_0_GetGlobalsNode_UPDATER.subUpdater(2, 10), ReferenceField.create(MethodHandles.lookup(), "getGlobals_getDict__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getGlobals_getDict__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getGlobals_getDict__field3_", Node.class)));
            /**
             * Inlined condition profile using 2 bits from bit 12.
             */
            private static final InlinedConditionProfile INLINED_GET_GLOBALS_MODULE_GLOBALS_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_GetGlobalsNode_UPDATER.subUpdater(12, 2)));

            @Child private ReadArgumentNode arguments0_;

            /**
             * Marked unsafe-accessed because the inlined helpers update it through the updaters.
             * The three Node fields are the dict helper's child slots, found by name, so their
             * names must match the strings in INLINED_GET_GLOBALS_GET_DICT_.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getGlobals_getDict__field1_;
            @Child @UnsafeAccessedField private Node getGlobals_getDict__field2_;
            @Child @UnsafeAccessedField private Node getGlobals_getDict__field3_;

            private GetGlobalsNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // Only bits 0-1 record active specializations. The higher bits belong to the
                // inlined helpers and must not be read as activation, hence the 0b11 mask.
                if ((state_0 & 0b11) != 0 /* is-active getGlobals(PFunction, Node, GetOrCreateDictNode, InlinedConditionProfile) || getGlobals(Object, Node) */) {
                    if ((state_0 & 0b1) != 0 /* is-state_0 getGlobals(PFunction, Node, GetOrCreateDictNode, InlinedConditionProfile) */ && arguments0Value_ instanceof PFunction) {
                        PFunction arguments0Value__ = (PFunction) arguments0Value_;
                        if (!PGuards.isBuiltinFunction(arguments0Value__)) {
                            // The inlining target is this node, because the helpers' fields are
                            // declared on GetGlobalsNodeGen itself.
                            Node inliningTarget__ = this;
                            return getGlobals(arguments0Value__, inliningTarget__, INLINED_GET_GLOBALS_GET_DICT_, INLINED_GET_GLOBALS_MODULE_GLOBALS_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 getGlobals(Object, Node) */) {
                        {
                            Node inliningTarget__1 = this;
                            if (fallbackGuard_(arguments0Value_)) {
                                return getGlobals(arguments0Value_, inliningTarget__1);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            /**
             * Same order as the closure node: a non-builtin PFunction activates 0b1 and anything
             * else activates the fallback 0b10. The OR before the write-back keeps the helper bits
             * above bit 1 as they were when read.
             */
            @SuppressWarnings("unused")
            private Object executeAndSpecialize(Object arguments0Value) {
                int state_0 = state_0_;
                {
                    Node inliningTarget__ = null;
                    Object arguments0Value_ = arguments0Value;
                    if (arguments0Value_ instanceof PFunction) {
                        PFunction arguments0Value__ = (PFunction) arguments0Value_;
                        if (!PGuards.isBuiltinFunction(arguments0Value__)) {
                            inliningTarget__ = this;
                            state_0 = state_0 | 0b1 /* add-active getGlobals(PFunction, Node, GetOrCreateDictNode, InlinedConditionProfile) */;
                            state_0_ = state_0;
                            return getGlobals(arguments0Value__, inliningTarget__, INLINED_GET_GLOBALS_GET_DICT_, INLINED_GET_GLOBALS_MODULE_GLOBALS_);
                        }
                    }
                    Node inliningTarget__1 = null;
                    {
                        inliningTarget__1 = this;
                        state_0 = state_0 | 0b10 /* add-active getGlobals(Object, Node) */;
                        state_0_ = state_0;
                        return getGlobals(arguments0Value_, inliningTarget__1);
                    }
                }
            }

            /**
             * Complement of the PFunction specialization's guards, as in the closure node, so the
             * fallback never takes a value the first specialization accepts.
             */
            private boolean fallbackGuard_(Object arguments0Value) {
                if (arguments0Value instanceof PFunction) {
                    PFunction arguments0Value_ = (PFunction) arguments0Value;
                    if (!PGuards.isBuiltinFunction(arguments0Value_)) {
                        return false;
                    }
                }
                return true;
            }

        }

        private GetGlobalsNodeFactory() {
        }

        public Class<GetGlobalsNode> getNodeClass() {
            return GetGlobalsNode.class;
        }

        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        public GetGlobalsNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<GetGlobalsNode> getInstance() {
            return GET_GLOBALS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetGlobalsNode create(ReadArgumentNode[] arguments) {
            return new GetGlobalsNodeGen(arguments);
        }

    }

    /**
     * Package-private factory for a node with four specializations over two arguments. Three
     * handle a non-builtin PFunction (get, delete or set, chosen by the second value) and one
     * handles a PBuiltinFunction.
     */
    @GeneratedBy(AbstractFunctionBuiltins.GetModuleNode.class)
    static final class GetModuleNodeFactory implements NodeFactory<GetModuleNode> {

        private static final GetModuleNodeFactory GET_MODULE_NODE_FACTORY_INSTANCE = new GetModuleNodeFactory();

        /**
         * Bit 0b1 is the get path (no-value PNone), 0b10 the delete path (delete marker), 0b100
         * the set path (any other value) and 0b1000 the PBuiltinFunction path. The first three
         * share one WriteAttributeToObjectNode in writeObject. The get path keeps its other cached
         * nodes in a GetModule0Data.
         */
        @GeneratedBy(AbstractFunctionBuiltins.GetModuleNode.class)
        static final class GetModuleNodeGen extends GetModuleNode {

            private static final StateField GET_MODULE0_GET_MODULE_NODE_GET_MODULE0_STATE_0_UPDATER = StateField.create(GetModule0Data.lookup_(), "getModule0_state_0_");
            /**
             * The inlined PyObjectGetItem keeps its 4 state bits and four child slots in
             * GetModule0Data, so this node's state_0_ holds only the four specialization bits and
             * can be compared with zero.
             */
            private static final PyObjectGetItem INLINED_GET_MODULE0_GET_ITEM_ = PyObjectGetItemNodeGen.inline(InlineTarget.create(PyObjectGetItem.class, GET_MODULE0_GET_MODULE_NODE_GET_MODULE0_STATE_0_UPDATER.subUpdater(0, 4), ReferenceField.create(GetModule0Data.lookup_(), "getModule0_getItem__field1_", Node.class), ReferenceField.create(GetModule0Data.lookup_(), "getModule0_getItem__field2_", Node.class), ReferenceField.create(GetModule0Data.lookup_(), "getModule0_getItem__field3_", Node.class), ReferenceField.create(GetModule0Data.lookup_(), "getModule0_getItem__field4_", Node.class)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;

            @CompilationFinal private int state_0_;
            /**
             * Shared by the get, delete and set specializations: whichever activates first creates
             * it and the others reuse it. Nothing here resets it, so once set it keeps the same
             * node.
             */
            @Child private WriteAttributeToObjectNode writeObject;
            /**
             * Holds readObject_, readGlobals_ and the inlined get-item helper's fields. It is null
             * until the get path first activates.
             */
            @Child private GetModule0Data getModule0_cache;

            private GetModuleNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Evaluates both children once, then tests the PFunction paths before the
             * PBuiltinFunction one. The get path also needs its data node and the shared
             * writeObject to be present before it relies on its bit.
             */
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                if (state_0 != 0 /* is-active getModule(VirtualFrame, PFunction, Object, Node, ReadAttributeFromObjectNode, ReadAttributeFromObjectNode, PyObjectGetItem, WriteAttributeToObjectNode) || getModule(PBuiltinFunction, Object, Node) || delModule(PFunction, Object, WriteAttributeToObjectNode) || setModule(PFunction, Object, WriteAttributeToObjectNode) */) {
                    if (arguments0Value_ instanceof PFunction) {
                        PFunction arguments0Value__ = (PFunction) arguments0Value_;
                        // One instanceof check covers the three PFunction specializations, so a
                        // callee that is not a PFunction skips all three at once.
                        if ((state_0 & 0b111) != 0 /* is-active getModule(VirtualFrame, PFunction, Object, Node, ReadAttributeFromObjectNode, ReadAttributeFromObjectNode, PyObjectGetItem, WriteAttributeToObjectNode) || delModule(PFunction, Object, WriteAttributeToObjectNode) || setModule(PFunction, Object, WriteAttributeToObjectNode) */) {
                            // The cheap bit and type tests run before the guard calls. The PNone
                            // test narrows the value's type before isNoValue is called on it.
                            if ((state_0 & 0b1) != 0 /* is-state_0 getModule(VirtualFrame, PFunction, Object, Node, ReadAttributeFromObjectNode, ReadAttributeFromObjectNode, PyObjectGetItem, WriteAttributeToObjectNode) */ && arguments1Value_ instanceof PNone) {
                                PNone arguments1Value__ = (PNone) arguments1Value_;
                                GetModule0Data s0_ = this.getModule0_cache;
                                if (s0_ != null) {
                                    WriteAttributeToObjectNode writeObject__ = this.writeObject;
                                    if (writeObject__ != null) {
                                        if (!PGuards.isBuiltinFunction(arguments0Value__)) {
                                            if (PGuards.isNoValue(arguments1Value__)) {
                                                Node inliningTarget__ = s0_;
                                                return getModule(frameValue, arguments0Value__, arguments1Value__, inliningTarget__, s0_.readObject_, s0_.readGlobals_, INLINED_GET_MODULE0_GET_ITEM_, writeObject__);
                                            }
                                        }
                                    }
                                }
                            }
                            // Delete and set are tried only after get has failed. Set requires a
                            // value that is neither the no-value marker nor the delete marker, so
                            // it never takes a value that get or delete accepts.
                            if ((state_0 & 0b110) != 0 /* is-state_0 delModule(PFunction, Object, WriteAttributeToObjectNode) || setModule(PFunction, Object, WriteAttributeToObjectNode) */) {
                                if ((state_0 & 0b10) != 0 /* is-state_0 delModule(PFunction, Object, WriteAttributeToObjectNode) */ && PGuards.isDeleteMarker(arguments1Value_)) {
                                    WriteAttributeToObjectNode writeObject_ = this.writeObject;
                                    if (writeObject_ != null) {
                                        if (!PGuards.isBuiltinFunction(arguments0Value__)) {
                                            return delModule(arguments0Value__, arguments1Value_, writeObject_);
                                        }
                                    }
                                }
                                if ((state_0 & 0b100) != 0 /* is-state_0 setModule(PFunction, Object, WriteAttributeToObjectNode) */) {
                                    WriteAttributeToObjectNode writeObject1 = this.writeObject;
                                    if (writeObject1 != null) {
                                        if (!PGuards.isBuiltinFunction(arguments0Value__)) {
                                            if (!PGuards.isNoValue(arguments1Value_)) {
                                                if (!PGuards.isDeleteMarker(arguments1Value_)) {
                                                    return setModule(arguments0Value__, arguments1Value_, writeObject1);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Only the type test applies here: any second value is passed to the
                    // PBuiltinFunction specialization.
                    if ((state_0 & 0b1000) != 0 /* is-state_0 getModule(PBuiltinFunction, Object, Node) */ && arguments0Value_ instanceof PBuiltinFunction) {
                        PBuiltinFunction arguments0Value__1 = (PBuiltinFunction) arguments0Value_;
                        Node inliningTarget1 = this;
                        return getModule(arguments0Value__1, arguments1Value_, inliningTarget1);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Tries get, delete, set and then the PBuiltinFunction case, and activates the first
             * match. Example: a non-builtin PFunction whose second value is neither the no-value
             * marker nor the delete marker skips the PNone branch, fails isDeleteMarker, passes
             * both negated guards of the set branch and sets 0b100.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                {
                    Node inliningTarget__ = null;
                    Object arguments0Value_ = arguments0Value;
                    if (arguments0Value_ instanceof PFunction) {
                        PFunction arguments0Value__ = (PFunction) arguments0Value_;
                        Object arguments1Value_ = arguments1Value;
                        if (arguments1Value_ instanceof PNone) {
                            PNone arguments1Value__ = (PNone) arguments1Value_;
                            if (!PGuards.isBuiltinFunction(arguments0Value__)) {
                                if (PGuards.isNoValue(arguments1Value__)) {
                                    // The get path's data node is inserted first, so the two read
                                    // nodes can be inserted under it.
                                    GetModule0Data s0_ = this.insert(new GetModule0Data());
                                    inliningTarget__ = s0_;
                                    // Two separate ReadAttributeFromObjectNode instances are
                                    // created. requireNonNull enforces that the cache initializer
                                    // never yields null, because a null field means not yet
                                    // initialized.
                                    ReadAttributeFromObjectNode readObject__ = (s0_.insert(ReadAttributeFromObjectNode.create()));
                                    Objects.requireNonNull(readObject__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.readObject_ = readObject__;
                                    ReadAttributeFromObjectNode readGlobals__ = (s0_.insert(ReadAttributeFromObjectNode.create()));
                                    Objects.requireNonNull(readGlobals__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.readGlobals_ = readGlobals__;
                                    // Reuses the shared write node if another specialization
                                    // created it, and creates a new one otherwise. A null result
                                    // is rejected because null is how the fast path recognises an
                                    // unset shared cache.
                                    WriteAttributeToObjectNode writeObject__shared = this.writeObject;
                                    WriteAttributeToObjectNode writeObject__;
                                    if (writeObject__shared != null) {
                                        writeObject__ = writeObject__shared;
                                    } else {
                                        writeObject__ = (s0_.insert(WriteAttributeToObjectNode.create()));
                                        if (writeObject__ == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    // Stores the node only while the field is still empty, so an
                                    // existing shared instance is never overwritten.
                                    if (this.writeObject == null) {
                                        this.writeObject = writeObject__;
                                    }
                                    // The fence comes before getModule0_cache is published and so
                                    // covers both the data node and the write node stored just
                                    // above.
                                    VarHandle.storeStoreFence();
                                    this.getModule0_cache = s0_;
                                    state_0 = state_0 | 0b1 /* add-active getModule(VirtualFrame, PFunction, Object, Node, ReadAttributeFromObjectNode, ReadAttributeFromObjectNode, PyObjectGetItem, WriteAttributeToObjectNode) */;
                                    state_0_ = state_0;
                                    return getModule(frameValue, arguments0Value__, arguments1Value__, inliningTarget__, readObject__, readGlobals__, INLINED_GET_MODULE0_GET_ITEM_, writeObject__);
                                }
                            }
                        }
                        // Reached by a PFunction that did not take the get branch. A PFunction for
                        // which isBuiltinFunction is true fails both remaining PFunction branches
                        // and moves on to the PBuiltinFunction test.
                        Object arguments1Value2 = arguments1Value;
                        if (!PGuards.isBuiltinFunction(arguments0Value__)) {
                            if (PGuards.isDeleteMarker(arguments1Value2)) {
                                // Same shared-node rule as the get path: reuse if present, create
                                // otherwise, never accept null.
                                WriteAttributeToObjectNode writeObject_1_shared = this.writeObject;
                                WriteAttributeToObjectNode writeObject_1;
                                if (writeObject_1_shared != null) {
                                    writeObject_1 = writeObject_1_shared;
                                } else {
                                    writeObject_1 = (this.insert(WriteAttributeToObjectNode.create()));
                                    if (writeObject_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                // The fence is taken only when the shared field is actually being
                                // published; reusing an existing node needs no extra ordering.
                                if (this.writeObject == null) {
                                    VarHandle.storeStoreFence();
                                    this.writeObject = writeObject_1;
                                }
                                state_0 = state_0 | 0b10 /* add-active delModule(PFunction, Object, WriteAttributeToObjectNode) */;
                                state_0_ = state_0;
                                return delModule(arguments0Value__, arguments1Value2, writeObject_1);
                            }
                        }
                        // Set branch. It creates the shared write node only if no earlier
                        // specialization has done so, then activates 0b100.
                        Object arguments1Value3 = arguments1Value;
                        if (!PGuards.isBuiltinFunction(arguments0Value__)) {
                            if (!PGuards.isNoValue(arguments1Value3)) {
                                if (!PGuards.isDeleteMarker(arguments1Value3)) {
                                    WriteAttributeToObjectNode writeObject_2_shared = this.writeObject;
                                    WriteAttributeToObjectNode writeObject_2;
                                    if (writeObject_2_shared != null) {
                                        writeObject_2 = writeObject_2_shared;
                                    } else {
                                        writeObject_2 = (this.insert(WriteAttributeToObjectNode.create()));
                                        if (writeObject_2 == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    if (this.writeObject == null) {
                                        VarHandle.storeStoreFence();
                                        this.writeObject = writeObject_2;
                                    }
                                    state_0 = state_0 | 0b100 /* add-active setModule(PFunction, Object, WriteAttributeToObjectNode) */;
                                    state_0_ = state_0;
                                    return setModule(arguments0Value__, arguments1Value3, writeObject_2);
                                }
                            }
                        }
                    }
                    // Any callee that did not return above is tested here. A PBuiltinFunction
                    // activates 0b1000 without checking the second value.
                    Node inliningTarget1 = null;
                    if (arguments0Value instanceof PBuiltinFunction) {
                        PBuiltinFunction arguments0Value_1 = (PBuiltinFunction) arguments0Value;
                        inliningTarget1 = this;
                        state_0 = state_0 | 0b1000 /* add-active getModule(PBuiltinFunction, Object, Node) */;
                        state_0_ = state_0;
                        return getModule(arguments0Value_1, arguments1Value, inliningTarget1);
                    }
                }
                // Thrown when the first value is neither a PFunction accepted by one of the three
                // guards nor a PBuiltinFunction. Both child nodes are reported with the values.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

            /**
             * Storage for the get path: its two read nodes plus the state bits and four child
             * slots of the inlined PyObjectGetItem, addressed by field name through lookup_.
             */
            @GeneratedBy(AbstractFunctionBuiltins.GetModuleNode.class)
            @DenyReplace
            private static final class GetModule0Data extends Node implements SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int getModule0_state_0_;
                @Child ReadAttributeFromObjectNode readObject_;
                @Child ReadAttributeFromObjectNode readGlobals_;
                @Child @UnsafeAccessedField private Node getModule0_getItem__field1_;
                @Child @UnsafeAccessedField private Node getModule0_getItem__field2_;
                @Child @UnsafeAccessedField private Node getModule0_getItem__field3_;
                @Child @UnsafeAccessedField private Node getModule0_getItem__field4_;

                GetModule0Data() {
                }

                @SuppressWarnings("deprecation")
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

        private GetModuleNodeFactory() {
        }

        public Class<GetModuleNode> getNodeClass() {
            return GetModuleNode.class;
        }

        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        public GetModuleNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Package-private, like this factory class, so code outside the package reaches this
         * factory through getFactories.
         */
        static NodeFactory<GetModuleNode> getInstance() {
            return GET_MODULE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetModuleNode create(ReadArgumentNode[] arguments) {
            return new GetModuleNodeGen(arguments);
        }

    }

    /**
     * Factory for a node whose specialization methods are getModule overloads. One takes a
     * non-builtin PFunction with the no-value PNone, one a non-builtin PFunction with any other
     * value, and one a PBuiltinFunction.
     */
    @GeneratedBy(AbstractFunctionBuiltins.GetAnnotationsNode.class)
    static final class GetAnnotationsNodeFactory implements NodeFactory<GetAnnotationsNode> {

        private static final GetAnnotationsNodeFactory GET_ANNOTATIONS_NODE_FACTORY_INSTANCE = new GetAnnotationsNodeFactory();

        /**
         * Bits 0b1, 0b10 and 0b100 mark the three specializations. Bit 3 holds the inlined branch
         * profile, which is why the fast path masks with 0b111.
         */
        @GeneratedBy(AbstractFunctionBuiltins.GetAnnotationsNode.class)
        static final class GetAnnotationsNodeGen extends GetAnnotationsNode {

            private static final StateField STATE_0_GetAnnotationsNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined branch profile on one bit at offset 3 of state_0_, with this node as its
             * inlining target.
             */
            private static final InlinedBranchProfile INLINED_GET_MODULE0_CREATE_ANNOTATIONS_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_GetAnnotationsNode_UPDATER.subUpdater(3, 1)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * writeObject is shared by the two PFunction specializations; getModule0_readObject_
             * belongs only to the first.
             */
            @Child private WriteAttributeToObjectNode writeObject;
            @Child private ReadAttributeFromObjectNode getModule0_readObject_;

            private GetAnnotationsNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Evaluates both children once. Before its bit is relied on, the first specialization
             * needs both its read node and the shared write node present, and the second needs the
             * write node.
             */
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // The 0b111 mask keeps the profile bit at position 3 from being read as an active
                // specialization.
                if ((state_0 & 0b111) != 0 /* is-active getModule(PFunction, Object, Node, ReadAttributeFromObjectNode, WriteAttributeToObjectNode, InlinedBranchProfile) || getModule(PFunction, Object, WriteAttributeToObjectNode) || getModule(PBuiltinFunction, Object, Node) */) {
                    if ((state_0 & 0b11) != 0 /* is-active getModule(PFunction, Object, Node, ReadAttributeFromObjectNode, WriteAttributeToObjectNode, InlinedBranchProfile) || getModule(PFunction, Object, WriteAttributeToObjectNode) */ && arguments0Value_ instanceof PFunction) {
                        PFunction arguments0Value__ = (PFunction) arguments0Value_;
                        if ((state_0 & 0b1) != 0 /* is-state_0 getModule(PFunction, Object, Node, ReadAttributeFromObjectNode, WriteAttributeToObjectNode, InlinedBranchProfile) */ && arguments1Value_ instanceof PNone) {
                            PNone arguments1Value__ = (PNone) arguments1Value_;
                            ReadAttributeFromObjectNode readObject__ = this.getModule0_readObject_;
                            if (readObject__ != null) {
                                WriteAttributeToObjectNode writeObject_ = this.writeObject;
                                if (writeObject_ != null) {
                                    if (!PGuards.isBuiltinFunction(arguments0Value__)) {
                                        if (PGuards.isNoValue(arguments1Value__)) {
                                            Node inliningTarget0 = this;
                                            return getModule(arguments0Value__, arguments1Value__, inliningTarget0, readObject__, writeObject_, INLINED_GET_MODULE0_CREATE_ANNOTATIONS_);
                                        }
                                    }
                                }
                            }
                        }
                        // The second PFunction specialization takes any value that isNoValue
                        // rejects; it still re-checks isBuiltinFunction on the callee.
                        if ((state_0 & 0b10) != 0 /* is-state_0 getModule(PFunction, Object, WriteAttributeToObjectNode) */) {
                            WriteAttributeToObjectNode writeObject1 = this.writeObject;
                            if (writeObject1 != null) {
                                if (!PGuards.isBuiltinFunction(arguments0Value__)) {
                                    if (!PGuards.isNoValue(arguments1Value_)) {
                                        return getModule(arguments0Value__, arguments1Value_, writeObject1);
                                    }
                                }
                            }
                        }
                    }
                    // For a PBuiltinFunction callee the second value is passed on without any
                    // check.
                    if ((state_0 & 0b100) != 0 /* is-state_0 getModule(PBuiltinFunction, Object, Node) */ && arguments0Value_ instanceof PBuiltinFunction) {
                        PBuiltinFunction arguments0Value__1 = (PBuiltinFunction) arguments0Value_;
                        Node inliningTarget1 = this;
                        return getModule(arguments0Value__1, arguments1Value_, inliningTarget1);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * Activation order: no-value PNone first, then any other value, then PBuiltinFunction.
             * Example: a non-builtin PFunction with the no-value marker sets 0b1 and creates the
             * read node, plus the shared write node if absent. A later call with another value
             * sets 0b10 and reuses that write node.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                {
                    Node inliningTarget0 = null;
                    Object arguments0Value_ = arguments0Value;
                    if (arguments0Value_ instanceof PFunction) {
                        PFunction arguments0Value__ = (PFunction) arguments0Value_;
                        Object arguments1Value_ = arguments1Value;
                        if (arguments1Value_ instanceof PNone) {
                            PNone arguments1Value__ = (PNone) arguments1Value_;
                            if (!PGuards.isBuiltinFunction(arguments0Value__)) {
                                if (PGuards.isNoValue(arguments1Value__)) {
                                    inliningTarget0 = this;
                                    // The read node is created, checked against null and published
                                    // behind its own fence before the shared write node is looked
                                    // up.
                                    ReadAttributeFromObjectNode readObject__ = (this.insert(ReadAttributeFromObjectNode.create()));
                                    Objects.requireNonNull(readObject__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    VarHandle.storeStoreFence();
                                    this.getModule0_readObject_ = readObject__;
                                    // Same shared-cache rule as in the module node: reuse if
                                    // present, create otherwise, never store null, and write the
                                    // field only while it is still null.
                                    WriteAttributeToObjectNode writeObject__shared = this.writeObject;
                                    WriteAttributeToObjectNode writeObject__;
                                    if (writeObject__shared != null) {
                                        writeObject__ = writeObject__shared;
                                    } else {
                                        writeObject__ = (this.insert(WriteAttributeToObjectNode.create()));
                                        if (writeObject__ == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    if (this.writeObject == null) {
                                        VarHandle.storeStoreFence();
                                        this.writeObject = writeObject__;
                                    }
                                    state_0 = state_0 | 0b1 /* add-active getModule(PFunction, Object, Node, ReadAttributeFromObjectNode, WriteAttributeToObjectNode, InlinedBranchProfile) */;
                                    state_0_ = state_0;
                                    return getModule(arguments0Value__, arguments1Value__, inliningTarget0, readObject__, writeObject__, INLINED_GET_MODULE0_CREATE_ANNOTATIONS_);
                                }
                            }
                        }
                        // For a non-builtin PFunction whose second value failed the first branch.
                        // The isBuiltinFunction check is repeated because this branch must reject
                        // builtin PFunctions on its own.
                        Object arguments1Value2 = arguments1Value;
                        if (!PGuards.isBuiltinFunction(arguments0Value__)) {
                            if (!PGuards.isNoValue(arguments1Value2)) {
                                WriteAttributeToObjectNode writeObject_1_shared = this.writeObject;
                                WriteAttributeToObjectNode writeObject_1;
                                if (writeObject_1_shared != null) {
                                    writeObject_1 = writeObject_1_shared;
                                } else {
                                    writeObject_1 = (this.insert(WriteAttributeToObjectNode.create()));
                                    if (writeObject_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.writeObject == null) {
                                    VarHandle.storeStoreFence();
                                    this.writeObject = writeObject_1;
                                }
                                state_0 = state_0 | 0b10 /* add-active getModule(PFunction, Object, WriteAttributeToObjectNode) */;
                                state_0_ = state_0;
                                return getModule(arguments0Value__, arguments1Value2, writeObject_1);
                            }
                        }
                    }
                    // Last branch: a PBuiltinFunction activates 0b100, and anything else falls
                    // through to the exception.
                    Node inliningTarget1 = null;
                    if (arguments0Value instanceof PBuiltinFunction) {
                        PBuiltinFunction arguments0Value_1 = (PBuiltinFunction) arguments0Value;
                        inliningTarget1 = this;
                        state_0 = state_0 | 0b100 /* add-active getModule(PBuiltinFunction, Object, Node) */;
                        state_0_ = state_0;
                        return getModule(arguments0Value_1, arguments1Value, inliningTarget1);
                    }
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }

        private GetAnnotationsNodeFactory() {
        }

        public Class<GetAnnotationsNode> getNodeClass() {
            return GetAnnotationsNode.class;
        }

        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        public GetAnnotationsNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<GetAnnotationsNode> getInstance() {
            return GET_ANNOTATIONS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetAnnotationsNode create(ReadArgumentNode[] arguments) {
            return new GetAnnotationsNodeGen(arguments);
        }

    }

    /**
     * Factory for a node with four specializations over two arguments: a read for the no-value
     * PNone, a write of a PTuple, a separate path for other values, and a PBuiltinFunction case.
     */
    @GeneratedBy(AbstractFunctionBuiltins.GetTypeParamsNode.class)
    static final class GetTypeParamsNodeFactory implements NodeFactory<GetTypeParamsNode> {

        private static final GetTypeParamsNodeFactory GET_TYPE_PARAMS_NODE_FACTORY_INSTANCE = new GetTypeParamsNodeFactory();

        /**
         * Bits 0b1 (getTypeParams), 0b10 (setTypeParams), 0b100 (setNotTuple) and 0b1000
         * (builtin). No inlined helper shares the word, so zero means nothing is active. Unlike
         * the module node, each cached helper here has its own field and nothing is shared.
         */
        @GeneratedBy(AbstractFunctionBuiltins.GetTypeParamsNode.class)
        static final class GetTypeParamsNodeGen extends GetTypeParamsNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;

            @CompilationFinal private int state_0_;

            /**
             * Created on the first activation of getTypeParams and of setTypeParams respectively;
             * the fast path checks each for null before using it.
             */
            @Child private ReadAttributeFromObjectNode getTypeParams_readObject_;
            @Child private WriteAttributeToObjectNode setTypeParams_writeObject_;

            private GetTypeParamsNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * The second value decides: the no-value PNone goes to getTypeParams, a PTuple to
             * setTypeParams, and any value that is neither goes to setNotTuple. getTypeParams gets
             * the language from PythonLanguage.get(this) on every call.
             */
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                if (state_0 != 0 /* is-active getTypeParams(PFunction, Object, PythonLanguage, ReadAttributeFromObjectNode) || setTypeParams(PFunction, PTuple, WriteAttributeToObjectNode) || setNotTuple(PFunction, Object, Node) || builtin(PBuiltinFunction, Object, Node) */) {
                    if ((state_0 & 0b111) != 0 /* is-active getTypeParams(PFunction, Object, PythonLanguage, ReadAttributeFromObjectNode) || setTypeParams(PFunction, PTuple, WriteAttributeToObjectNode) || setNotTuple(PFunction, Object, Node) */ && arguments0Value_ instanceof PFunction) {
                        PFunction arguments0Value__ = (PFunction) arguments0Value_;
                        if ((state_0 & 0b1) != 0 /* is-state_0 getTypeParams(PFunction, Object, PythonLanguage, ReadAttributeFromObjectNode) */ && arguments1Value_ instanceof PNone) {
                            PNone arguments1Value__ = (PNone) arguments1Value_;
                            ReadAttributeFromObjectNode readObject__ = this.getTypeParams_readObject_;
                            if (readObject__ != null) {
                                if (!PGuards.isBuiltinFunction(arguments0Value__)) {
                                    if (PGuards.isNoValue(arguments1Value__)) {
                                        PythonLanguage language__ = PythonLanguage.get(this);
                                        return getTypeParams(arguments0Value__, arguments1Value__, language__, readObject__);
                                    }
                                }
                            }
                        }
                        // The PTuple test also narrows the type, so setTypeParams receives a
                        // PTuple directly.
                        if ((state_0 & 0b10) != 0 /* is-state_0 setTypeParams(PFunction, PTuple, WriteAttributeToObjectNode) */ && arguments1Value_ instanceof PTuple) {
                            PTuple arguments1Value__1 = (PTuple) arguments1Value_;
                            WriteAttributeToObjectNode writeObject__ = this.setTypeParams_writeObject_;
                            if (writeObject__ != null) {
                                if (!PGuards.isBuiltinFunction(arguments0Value__)) {
                                    return setTypeParams(arguments0Value__, arguments1Value__1, writeObject__);
                                }
                            }
                        }
                        // Its negated guards mirror the two branches above, so it never takes a
                        // value meant for them; they are re-tested on every call.
                        if ((state_0 & 0b100) != 0 /* is-state_0 setNotTuple(PFunction, Object, Node) */) {
                            if (!PGuards.isBuiltinFunction(arguments0Value__)) {
                                if (!PGuards.isNoValue(arguments1Value_)) {
                                    if (!PGuards.isPTuple(arguments1Value_)) {
                                        Node inliningTarget = this;
                                        return setNotTuple(arguments0Value__, arguments1Value_, inliningTarget);
                                    }
                                }
                            }
                        }
                    }
                    // No check on the second value: a PBuiltinFunction callee goes to builtin
                    // whatever the value is.
                    if ((state_0 & 0b1000) != 0 /* is-state_0 builtin(PBuiltinFunction, Object, Node) */ && arguments0Value_ instanceof PBuiltinFunction) {
                        PBuiltinFunction arguments0Value__2 = (PBuiltinFunction) arguments0Value_;
                        Node inliningTarget1 = this;
                        return builtin(arguments0Value__2, arguments1Value_, inliningTarget1);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * Tries the three PFunction cases in the same order as the fast path, then the
             * PBuiltinFunction case. Example: a non-builtin PFunction with a PTuple is not a
             * PNone, so it skips the first branch, passes the PTuple test and activates 0b10.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                {
                    PythonLanguage language__ = null;
                    Object arguments0Value_ = arguments0Value;
                    if (arguments0Value_ instanceof PFunction) {
                        PFunction arguments0Value__ = (PFunction) arguments0Value_;
                        Object arguments1Value_ = arguments1Value;
                        if (arguments1Value_ instanceof PNone) {
                            PNone arguments1Value__ = (PNone) arguments1Value_;
                            if (!PGuards.isBuiltinFunction(arguments0Value__)) {
                                if (PGuards.isNoValue(arguments1Value__)) {
                                    language__ = PythonLanguage.get(this);
                                    // A fresh read node is inserted, checked against null and
                                    // published behind a fence before bit 0b1 is set.
                                    ReadAttributeFromObjectNode readObject__ = (this.insert(ReadAttributeFromObjectNode.create()));
                                    Objects.requireNonNull(readObject__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    VarHandle.storeStoreFence();
                                    this.getTypeParams_readObject_ = readObject__;
                                    state_0 = state_0 | 0b1 /* add-active getTypeParams(PFunction, Object, PythonLanguage, ReadAttributeFromObjectNode) */;
                                    state_0_ = state_0;
                                    return getTypeParams(arguments0Value__, arguments1Value__, language__, readObject__);
                                }
                            }
                        }
                        // Re-reads the unnarrowed second value, because the PNone narrowing above
                        // applied only inside its own branch.
                        Object arguments1Value2 = arguments1Value;
                        if (arguments1Value2 instanceof PTuple) {
                            PTuple arguments1Value__1 = (PTuple) arguments1Value2;
                            if (!PGuards.isBuiltinFunction(arguments0Value__)) {
                                WriteAttributeToObjectNode writeObject__ = (this.insert(WriteAttributeToObjectNode.create()));
                                Objects.requireNonNull(writeObject__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.setTypeParams_writeObject_ = writeObject__;
                                state_0 = state_0 | 0b10 /* add-active setTypeParams(PFunction, PTuple, WriteAttributeToObjectNode) */;
                                state_0_ = state_0;
                                return setTypeParams(arguments0Value__, arguments1Value__1, writeObject__);
                            }
                        }
                        // Takes values that are neither the no-value marker nor a PTuple. No
                        // cached node is created, so only the bit is set.
                        Object arguments1Value3 = arguments1Value;
                        Node inliningTarget = null;
                        if (!PGuards.isBuiltinFunction(arguments0Value__)) {
                            if (!PGuards.isNoValue(arguments1Value3)) {
                                if (!PGuards.isPTuple(arguments1Value3)) {
                                    inliningTarget = this;
                                    state_0 = state_0 | 0b100 /* add-active setNotTuple(PFunction, Object, Node) */;
                                    state_0_ = state_0;
                                    return setNotTuple(arguments0Value__, arguments1Value3, inliningTarget);
                                }
                            }
                        }
                    }
                    // A PBuiltinFunction callee activates 0b1000 without checking the second
                    // value.
                    Node inliningTarget1 = null;
                    if (arguments0Value instanceof PBuiltinFunction) {
                        PBuiltinFunction arguments0Value_2 = (PBuiltinFunction) arguments0Value;
                        inliningTarget1 = this;
                        state_0 = state_0 | 0b1000 /* add-active builtin(PBuiltinFunction, Object, Node) */;
                        state_0_ = state_0;
                        return builtin(arguments0Value_2, arguments1Value, inliningTarget1);
                    }
                }
                // Thrown when the callee is neither a PFunction accepted by one of the three
                // guards nor a PBuiltinFunction.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }

        private GetTypeParamsNodeFactory() {
        }

        public Class<GetTypeParamsNode> getNodeClass() {
            return GetTypeParamsNode.class;
        }

        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        public GetTypeParamsNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<GetTypeParamsNode> getInstance() {
            return GET_TYPE_PARAMS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetTypeParamsNode create(ReadArgumentNode[] arguments) {
            return new GetTypeParamsNodeGen(arguments);
        }

    }

    /**
     * Factory for a node with no child nodes. The caller passes both values straight to execute,
     * which is why createNode takes no arguments.
     */
    @GeneratedBy(AbstractFunctionBuiltins.DictNode.class)
    static final class DictNodeFactory implements NodeFactory<DictNode> {

        private static final DictNodeFactory DICT_NODE_FACTORY_INSTANCE = new DictNodeFactory();

        /**
         * Four specializations sit in the low bits of state_0_: 0b0001 for a PDict value, 0b0010
         * for the no-value PNone, 0b0100 for any other value with a PFunction, and 0b1000 for a
         * PBuiltinFunction. Bits 4-10 hold the inlined SetDictNode's state; the
         * GetOrCreateDictNode's state lives in Dict1Data.
         */
        @GeneratedBy(AbstractFunctionBuiltins.DictNode.class)
        static final class DictNodeGen extends DictNode {

            /**
             * Two updaters: one over this node's word for the SetDictNode, and one over
             * Dict1Data's word for the GetOrCreateDictNode.
             */
            private static final StateField STATE_0_DictNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final StateField DICT1_DICT_NODE_DICT1_STATE_0_UPDATER = StateField.create(Dict1Data.lookup_(), "dict1_state_0_");
            /**
             * Inlined SetDictNode with 7 state bits from offset 4 and two child slots on this
             * node, so this node is its inlining target.
             */
            private static final SetDictNode INLINED_DICT0_SET_DICT_ = SetDictNodeGen.inline(InlineTarget.create(SetDictNode.class, STATE_0_DictNode_UPDATER.subUpdater(4, 7), ReferenceField.create(MethodHandles.lookup(), "dict0_setDict__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "dict0_setDict__field2_", Node.class)));
            /**
             * Inlined GetOrCreateDictNode with 10 state bits and three child slots in Dict1Data,
             * so the Dict1Data instance must be passed as its inlining target.
             */
            private static final GetOrCreateDictNode INLINED_DICT1_GET_DICT_ = GetOrCreateDictNodeGen.inline(InlineTarget.create(GetOrCreateDictNode.class, DICT1_DICT_NODE_DICT1_STATE_0_UPDATER.subUpdater(0, 10), ReferenceField.create(Dict1Data.lookup_(), "dict1_getDict__field1_", Node.class), ReferenceField.create(Dict1Data.lookup_(), "dict1_getDict__field2_", Node.class), ReferenceField.create(Dict1Data.lookup_(), "dict1_getDict__field3_", Node.class)));

            /**
             * Marked unsafe-accessed because the SetDictNode writes its bits through the updater
             * while the specializations write the low four bits directly.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node dict0_setDict__field1_;
            @Child @UnsafeAccessedField private Node dict0_setDict__field2_;
            /**
             * Null until the no-value specialization first activates.
             */
            @Child private Dict1Data dict1_cache;

            private DictNodeGen() {
            }

            /**
             * The second value is tested in this order: a PDict, then the no-value PNone, then
             * anything that is neither the no-value marker nor a dict. None of the PFunction paths
             * in this node applies the isBuiltinFunction guard.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Masks with 0b1111 so the SetDictNode bits from bit 4 up are not read as active
                // specializations.
                if ((state_0 & 0b1111) != 0 /* is-active dict(PFunction, PDict, Node, SetDictNode) || dict(PFunction, PNone, Node, GetOrCreateDictNode) || dict(PFunction, Object, Node) || builtinCode(PBuiltinFunction, Object, Node) */) {
                    if ((state_0 & 0b0111) != 0 /* is-active dict(PFunction, PDict, Node, SetDictNode) || dict(PFunction, PNone, Node, GetOrCreateDictNode) || dict(PFunction, Object, Node) */ && arg0Value instanceof PFunction) {
                        PFunction arg0Value_ = (PFunction) arg0Value;
                        if ((state_0 & 0b0001) != 0 /* is-state_0 dict(PFunction, PDict, Node, SetDictNode) */ && arg1Value instanceof PDict) {
                            PDict arg1Value_ = (PDict) arg1Value;
                            {
                                Node inliningTarget = this;
                                return dict(arg0Value_, arg1Value_, inliningTarget, INLINED_DICT0_SET_DICT_);
                            }
                        }
                        // The data node must exist before the no-value path runs; if it is absent
                        // the call goes to the slow path.
                        if ((state_0 & 0b0010) != 0 /* is-state_0 dict(PFunction, PNone, Node, GetOrCreateDictNode) */ && arg1Value instanceof PNone) {
                            PNone arg1Value_ = (PNone) arg1Value;
                            Dict1Data s1_ = this.dict1_cache;
                            if (s1_ != null) {
                                if (PGuards.isNoValue(arg1Value_)) {
                                    Node inliningTarget1 = s1_;
                                    return dict(arg0Value_, arg1Value_, inliningTarget1, INLINED_DICT1_GET_DICT_);
                                }
                            }
                        }
                        // Example: a PNone that is not the no-value marker fails the isNoValue
                        // guard of the branch above and arrives here. If isDict is also false for
                        // it, this path takes it.
                        if ((state_0 & 0b0100) != 0 /* is-state_0 dict(PFunction, Object, Node) */) {
                            {
                                Node inliningTarget2 = this;
                                if (!PGuards.isNoValue(arg1Value)) {
                                    if (!PGuards.isDict(arg1Value)) {
                                        return dict(arg0Value_, arg1Value, inliningTarget2);
                                    }
                                }
                            }
                        }
                    }
                    // For a PBuiltinFunction, any second value goes to builtinCode.
                    if ((state_0 & 0b1000) != 0 /* is-state_0 builtinCode(PBuiltinFunction, Object, Node) */ && arg0Value instanceof PBuiltinFunction) {
                        PBuiltinFunction arg0Value_2 = (PBuiltinFunction) arg0Value;
                        Node inliningTarget3 = this;
                        return builtinCode(arg0Value_2, arg1Value, inliningTarget3);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Tries PDict, then no-value PNone, then other non-dict values for a PFunction, and
             * finally the PBuiltinFunction case, activating the first that fits.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                {
                    Node inliningTarget = null;
                    // Declared outside the first branch so the later PFunction branches reuse the
                    // cast; a non-null arg0Value_ means the first value is a PFunction.
                    PFunction arg0Value_ = null;
                    if (arg0Value instanceof PFunction) {
                        arg0Value_ = (PFunction) arg0Value;
                        if (arg1Value instanceof PDict) {
                            PDict arg1Value_ = (PDict) arg1Value;
                            inliningTarget = this;
                            state_0 = state_0 | 0b0001 /* add-active dict(PFunction, PDict, Node, SetDictNode) */;
                            state_0_ = state_0;
                            return dict(arg0Value_, arg1Value_, inliningTarget, INLINED_DICT0_SET_DICT_);
                        }
                    }
                    if (arg0Value_ != null) {
                        if (arg1Value instanceof PNone) {
                            PNone arg1Value_2 = (PNone) arg1Value;
                            if (PGuards.isNoValue(arg1Value_2)) {
                                // A fresh Dict1Data is inserted and published behind a fence
                                // before bit 0b0010 is set. It then serves as the
                                // GetOrCreateDictNode's inlining target.
                                Dict1Data s1_ = (this.insert(new Dict1Data()));
                                inliningTarget = s1_;
                                VarHandle.storeStoreFence();
                                this.dict1_cache = s1_;
                                state_0 = state_0 | 0b0010 /* add-active dict(PFunction, PNone, Node, GetOrCreateDictNode) */;
                                state_0_ = state_0;
                                return dict(arg0Value_, arg1Value_2, inliningTarget, INLINED_DICT1_GET_DICT_);
                            }
                        }
                    }
                    // Reached by a PFunction whose second value is neither a PDict nor the
                    // no-value PNone. It activates 0b0100 only if the value is also not the
                    // no-value marker and not a dict.
                    if (arg0Value_ != null) {
                        Node inliningTarget2 = inliningTarget;
                        {
                            inliningTarget2 = this;
                            if (!PGuards.isNoValue(arg1Value)) {
                                if (!PGuards.isDict(arg1Value)) {
                                    state_0 = state_0 | 0b0100 /* add-active dict(PFunction, Object, Node) */;
                                    state_0_ = state_0;
                                    return dict(arg0Value_, arg1Value, inliningTarget2);
                                }
                            }
                        }
                    }
                    // A PBuiltinFunction activates 0b1000 for any second value.
                    Node inliningTarget3 = null;
                    if (arg0Value instanceof PBuiltinFunction) {
                        PBuiltinFunction arg0Value_3 = (PBuiltinFunction) arg0Value;
                        inliningTarget3 = this;
                        state_0 = state_0 | 0b1000 /* add-active builtinCode(PBuiltinFunction, Object, Node) */;
                        state_0_ = state_0;
                        return builtinCode(arg0Value_3, arg1Value, inliningTarget3);
                    }
                }
                // The node has no child nodes, so null is passed where the other nodes report
                // their argument children.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Storage for the GetOrCreateDictNode of the no-value path: one state word and three
             * child slots, found by name through lookup_.
             */
            @GeneratedBy(AbstractFunctionBuiltins.DictNode.class)
            @DenyReplace
            private static final class Dict1Data extends Node implements SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int dict1_state_0_;
                @Child @UnsafeAccessedField private Node dict1_getDict__field1_;
                @Child @UnsafeAccessedField private Node dict1_getDict__field2_;
                @Child @UnsafeAccessedField private Node dict1_getDict__field3_;

                Dict1Data() {
                }

                @SuppressWarnings("deprecation")
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

        private DictNodeFactory() {
        }

        public Class<DictNode> getNodeClass() {
            return DictNode.class;
        }

        /**
         * Two plain Node entries, because execute receives its two values as parameters rather
         * than from typed children.
         */
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        /**
         * One signature with no parameters.
         */
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Accepts only an empty argument list, matching that single empty signature.
         */
        public DictNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<DictNode> getInstance() {
            return DICT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictNode create() {
            return new DictNodeGen();
        }

    }

    /**
     * Factory for a node with four specializations: get and set for a non-builtin PFunction, and
     * get and set for a PBuiltinFunction. Whether the second value is the no-value PNone decides
     * between get and set.
     */
    @GeneratedBy(AbstractFunctionBuiltins.TextSignatureNode.class)
    public static final class TextSignatureNodeFactory implements NodeFactory<TextSignatureNode> {

        private static final TextSignatureNodeFactory TEXT_SIGNATURE_NODE_FACTORY_INSTANCE = new TextSignatureNodeFactory();

        /**
         * Bits 0b0001 and 0b0010 are the PFunction get and set paths, and 0b0100 and 0b1000 the
         * PBuiltinFunction ones. Bit 4 holds the inlined PRaiseNode, hence the 0b1111 mask in
         * execute.
         */
        @GeneratedBy(AbstractFunctionBuiltins.TextSignatureNode.class)
        public static final class TextSignatureNodeGen extends TextSignatureNode {

            private static final StateField STATE_0_TextSignatureNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * PRaiseNode inlined on one bit at offset 4 of state_0_, with this node as its
             * inlining target; it is handed to getFunction.
             */
            private static final PRaiseNode INLINED_GET_FUNCTION_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_TextSignatureNode_UPDATER.subUpdater(4, 1)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Created on the first activation of the PFunction get and set paths respectively; the
             * fast path checks each for null.
             */
            @Child private ReadAttributeFromObjectNode getFunction_readNode_;
            @Child private WriteAttributeToObjectNode setFunction_writeNode_;

            private TextSignatureNodeGen() {
            }

            /**
             * Receives both values directly. For each callee type, the get path needs a PNone that
             * isNoValue accepts, and the set path takes any value that isNoValue rejects.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1111) != 0 /* is-active getFunction(PFunction, PNone, Node, ReadAttributeFromObjectNode, PRaiseNode) || setFunction(PFunction, Object, WriteAttributeToObjectNode) || getBuiltin(PBuiltinFunction, PNone, Node) || setBuiltin(PBuiltinFunction, Object, Node) */) {
                    if ((state_0 & 0b0011) != 0 /* is-active getFunction(PFunction, PNone, Node, ReadAttributeFromObjectNode, PRaiseNode) || setFunction(PFunction, Object, WriteAttributeToObjectNode) */ && arg0Value instanceof PFunction) {
                        PFunction arg0Value_ = (PFunction) arg0Value;
                        // The PNone type test narrows the value before isNoValue; a PNone that
                        // isNoValue rejects falls through to the set test.
                        if ((state_0 & 0b0001) != 0 /* is-state_0 getFunction(PFunction, PNone, Node, ReadAttributeFromObjectNode, PRaiseNode) */ && arg1Value instanceof PNone) {
                            PNone arg1Value_ = (PNone) arg1Value;
                            ReadAttributeFromObjectNode readNode__ = this.getFunction_readNode_;
                            if (readNode__ != null) {
                                if (!PGuards.isBuiltinFunction(arg0Value_)) {
                                    if (PGuards.isNoValue(arg1Value_)) {
                                        Node inliningTarget = this;
                                        return getFunction(arg0Value_, arg1Value_, inliningTarget, readNode__, INLINED_GET_FUNCTION_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b0010) != 0 /* is-state_0 setFunction(PFunction, Object, WriteAttributeToObjectNode) */) {
                            WriteAttributeToObjectNode writeNode__ = this.setFunction_writeNode_;
                            if (writeNode__ != null) {
                                if (!PGuards.isBuiltinFunction(arg0Value_)) {
                                    if (!PGuards.isNoValue(arg1Value)) {
                                        return setFunction(arg0Value_, arg1Value, writeNode__);
                                    }
                                }
                            }
                        }
                    }
                    // The 0b1100 mask puts the two PBuiltinFunction paths behind one type check.
                    if ((state_0 & 0b1100) != 0 /* is-state_0 getBuiltin(PBuiltinFunction, PNone, Node) || setBuiltin(PBuiltinFunction, Object, Node) */ && arg0Value instanceof PBuiltinFunction) {
                        PBuiltinFunction arg0Value_2 = (PBuiltinFunction) arg0Value;
                        if ((state_0 & 0b0100) != 0 /* is-state_0 getBuiltin(PBuiltinFunction, PNone, Node) */ && arg1Value instanceof PNone) {
                            PNone arg1Value_3 = (PNone) arg1Value;
                            if (PGuards.isNoValue(arg1Value_3)) {
                                Node inliningTarget3 = this;
                                return getBuiltin(arg0Value_2, arg1Value_3, inliningTarget3);
                            }
                        }
                        // Unlike the PFunction paths, the PBuiltinFunction paths have no
                        // isBuiltinFunction guard and no cached helper.
                        if ((state_0 & 0b1000) != 0 /* is-state_0 setBuiltin(PBuiltinFunction, Object, Node) */) {
                            {
                                Node inliningTarget5 = this;
                                if (!PGuards.isNoValue(arg1Value)) {
                                    return setBuiltin(arg0Value_2, arg1Value, inliningTarget5);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Activation order: PFunction get, PFunction set, PBuiltinFunction get,
             * PBuiltinFunction set. Example: a PBuiltinFunction with a value that is not a PNone
             * is not a PFunction and fails the PNone test, so it reaches the last branch and
             * activates 0b1000.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                {
                    Node inliningTarget = null;
                    // Declared outside the first branch so the set branch can reuse the cast;
                    // non-null means the first value is a PFunction.
                    PFunction arg0Value_ = null;
                    if (arg0Value instanceof PFunction) {
                        arg0Value_ = (PFunction) arg0Value;
                        if (arg1Value instanceof PNone) {
                            PNone arg1Value_ = (PNone) arg1Value;
                            if (!PGuards.isBuiltinFunction(arg0Value_)) {
                                if (PGuards.isNoValue(arg1Value_)) {
                                    inliningTarget = this;
                                    ReadAttributeFromObjectNode readNode__ = (this.insert(ReadAttributeFromObjectNode.create()));
                                    Objects.requireNonNull(readNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    VarHandle.storeStoreFence();
                                    this.getFunction_readNode_ = readNode__;
                                    state_0 = state_0 | 0b0001 /* add-active getFunction(PFunction, PNone, Node, ReadAttributeFromObjectNode, PRaiseNode) */;
                                    state_0_ = state_0;
                                    return getFunction(arg0Value_, arg1Value_, inliningTarget, readNode__, INLINED_GET_FUNCTION_RAISE_NODE_);
                                }
                            }
                        }
                    }
                    // Creates and publishes the write node only when the set guards pass: a
                    // non-builtin PFunction and a value that isNoValue rejects.
                    if (arg0Value_ != null) {
                        if (!PGuards.isBuiltinFunction(arg0Value_)) {
                            if (!PGuards.isNoValue(arg1Value)) {
                                WriteAttributeToObjectNode writeNode__ = (this.insert(WriteAttributeToObjectNode.create()));
                                Objects.requireNonNull(writeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.setFunction_writeNode_ = writeNode__;
                                state_0 = state_0 | 0b0010 /* add-active setFunction(PFunction, Object, WriteAttributeToObjectNode) */;
                                state_0_ = state_0;
                                return setFunction(arg0Value_, arg1Value, writeNode__);
                            }
                        }
                    }
                    // Declared outside its branch like arg0Value_; non-null means the first value
                    // is a PBuiltinFunction.
                    PBuiltinFunction arg0Value_2 = null;
                    if (arg0Value instanceof PBuiltinFunction) {
                        arg0Value_2 = (PBuiltinFunction) arg0Value;
                        if (arg1Value instanceof PNone) {
                            PNone arg1Value_3 = (PNone) arg1Value;
                            if (PGuards.isNoValue(arg1Value_3)) {
                                inliningTarget = this;
                                state_0 = state_0 | 0b0100 /* add-active getBuiltin(PBuiltinFunction, PNone, Node) */;
                                state_0_ = state_0;
                                return getBuiltin(arg0Value_2, arg1Value_3, inliningTarget);
                            }
                        }
                    }
                    // A PBuiltinFunction whose value failed the get branch activates 0b1000 if
                    // isNoValue rejects that value.
                    if (arg0Value_2 != null) {
                        Node inliningTarget5 = inliningTarget;
                        {
                            inliningTarget5 = this;
                            if (!PGuards.isNoValue(arg1Value)) {
                                state_0 = state_0 | 0b1000 /* add-active setBuiltin(PBuiltinFunction, Object, Node) */;
                                state_0_ = state_0;
                                return setBuiltin(arg0Value_2, arg1Value, inliningTarget5);
                            }
                        }
                    }
                }
                // Reached when the first value is neither kind of function, or when guards such as
                // isBuiltinFunction or isNoValue rejected it. There are no child nodes to report.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

        private TextSignatureNodeFactory() {
        }

        public Class<TextSignatureNode> getNodeClass() {
            return TextSignatureNode.class;
        }

        /**
         * Two plain Node entries, because both values arrive as execute parameters.
         */
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Only an empty argument list is accepted; any argument gets an IllegalArgumentException.
         */
        public TextSignatureNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<TextSignatureNode> getInstance() {
            return TEXT_SIGNATURE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextSignatureNode create() {
            return new TextSignatureNodeGen();
        }

    }

}
