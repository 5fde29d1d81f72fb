/*
 * Builds the node factories that create the signal module's built-in function nodes and picks, per
 * call, whether a cached fast path applies. getFactories hands out one shared factory per
 * built-in. Each factory checks the constructor arguments it is given and builds a node subclass.
 * Most node subclasses keep an int state word in which bit 0 records that the single
 * specialization has been reached. Until that bit is set, calls go through executeAndSpecialize,
 * which type-checks the arguments, sets the bit and runs the operation. Later calls with matching
 * types skip straight to the operation.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.SignalModuleBuiltins.AlarmNode;
import com.oracle.graal.python.builtins.modules.SignalModuleBuiltins.DefaultIntHandlerNode;
import com.oracle.graal.python.builtins.modules.SignalModuleBuiltins.GetSignalNode;
import com.oracle.graal.python.builtins.modules.SignalModuleBuiltins.GetitimerNode;
import com.oracle.graal.python.builtins.modules.SignalModuleBuiltins.RaiseSignalNode;
import com.oracle.graal.python.builtins.modules.SignalModuleBuiltins.SetWakeupFdNode;
import com.oracle.graal.python.builtins.modules.SignalModuleBuiltins.SetitimerNode;
import com.oracle.graal.python.builtins.modules.SignalModuleBuiltins.SigInterruptNode;
import com.oracle.graal.python.builtins.modules.SignalModuleBuiltins.SignalNode;
import com.oracle.graal.python.builtins.modules.SignalModuleBuiltins.ValidSignalsNode;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.lib.PyTimeFromObjectNode;
import com.oracle.graal.python.lib.PyTimeFromObjectNodeGen;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode.Lazy;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;

import java.lang.invoke.MethodHandles;
import java.util.List;

/**
 * Holder for ten NodeFactory implementations, one per signal built-in, each paired with a node
 * subclass whose execute methods check argument types and then call the operation declared on the
 * matching SignalModuleBuiltins node class.
 */
@GeneratedBy(SignalModuleBuiltins.class)
public final class SignalModuleBuiltinsFactory {

    /**
     * Returns an immutable list that always holds the same ten factory singletons in this fixed
     * order, so callers that index into it or iterate it see a stable order; List.of also rejects
     * null elements, so every getInstance call must return a non-null instance.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                ValidSignalsNodeFactory.getInstance(),
                AlarmNodeFactory.getInstance(),
                GetSignalNodeFactory.getInstance(),
                DefaultIntHandlerNodeFactory.getInstance(),
                SignalNodeFactory.getInstance(),
                SetWakeupFdNodeFactory.getInstance(),
                SigInterruptNodeFactory.getInstance(),
                RaiseSignalNodeFactory.getInstance(),
                SetitimerNodeFactory.getInstance(),
                GetitimerNodeFactory.getInstance());
    }

    /**
     * Factory for the node that takes no Python arguments and returns the set of valid signals.
     */
    @GeneratedBy(SignalModuleBuiltins.ValidSignalsNode.class)
    @SuppressWarnings("javadoc")
    static final class ValidSignalsNodeFactory implements NodeFactory<ValidSignalsNode> {

        /**
         * Single shared instance, created eagerly at class initialization; the private constructor
         * below keeps it the only one.
         */
        private static final ValidSignalsNodeFactory VALID_SIGNALS_NODE_FACTORY_INSTANCE = new ValidSignalsNodeFactory();


        private ValidSignalsNodeFactory() {
        }


        @Override
        public Class<ValidSignalsNode> getNodeClass() {
            return ValidSignalsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Empty because the node reads no argument values through child slots; execute only
            // needs the frame.
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One constructor form is offered, taking a ReadArgumentNode array, matching the
            // create method below.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public ValidSignalsNode createNode(Object... arguments) {
            // Exactly one argument is accepted, and it may be null or a ReadArgumentNode array;
            // null passes the instanceof guard and the cast and reaches create as a null array.
            // Any other count or type, for example two arrays or a String, ends in
            // IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ValidSignalsNode> getInstance() {
            return VALID_SIGNALS_NODE_FACTORY_INSTANCE;
        }

        /**
         * Always returns a new node, never null, so callers caching the result can treat it as
         * initialized.
         */
        @NeverDefault
        public static ValidSignalsNode create(ReadArgumentNode[] arguments) {
            return new ValidSignalsNodeGen(arguments);
        }

        /**
         * Node with no state word and no children, because the single operation accepts no typed
         * arguments and therefore has nothing to specialize on.
         */
        @GeneratedBy(SignalModuleBuiltins.ValidSignalsNode.class)
        static final class ValidSignalsNodeGen extends ValidSignalsNode {


            /**
             * The argument readers are accepted for signature compatibility but not stored, so
             * their contents and even a null array have no effect here.
             */
            private ValidSignalsNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // The language object is looked up from this node on every execution and passed
                // in, so validSignals can work from language-level data rather than from the
                // frame.
                final PythonLanguage language__ = PythonLanguage.get(this);
                return validSignals(language__);
            }

        }
    }

    /**
     * Factory for the alarm built-in node, which is created without constructor arguments and
     * receives its two values directly through executeWithoutClinic.
     */
    @GeneratedBy(SignalModuleBuiltins.AlarmNode.class)
    @SuppressWarnings("javadoc")
    static final class AlarmNodeFactory implements NodeFactory<AlarmNode> {

        private static final AlarmNodeFactory ALARM_NODE_FACTORY_INSTANCE = new AlarmNodeFactory();


        private AlarmNodeFactory() {
        }


        @Override
        public Class<AlarmNode> getNodeClass() {
            return AlarmNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two slots are declared, matching the two parameters after the frame in
            // executeWithoutClinic: the module object and the int argument.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty parameter list means only the no-argument create form exists;
            // createNode rejects anything else.
            return List.of(List.of());
        }

        @Override
        public AlarmNode createNode(Object... arguments) {
            // Only a call with zero arguments is accepted; passing even a null element makes
            // length 1 and raises IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<AlarmNode> getInstance() {
            return ALARM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AlarmNode create() {
            return new AlarmNodeGen();
        }

        /**
         * Alarm node with one specialization: a PythonModule receiver plus an int. The state word
         * records whether that specialization has already been entered.
         */
        @GeneratedBy(SignalModuleBuiltins.AlarmNode.class)
        static final class AlarmNodeGen extends AlarmNode {

            /**
             * Bit 0 set means alarm(PythonModule, int) has been reached once. Because no other
             * bits are used, the fast path below can test the whole word against zero.
             * CompilationFinal lets compiled code treat the value as a constant, so every change
             * must be preceded by invalidation.
             */
            @CompilationFinal private int state_0_;


            private AlarmNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Fast path: taken only when the specialization bit is set and both arguments
                // already have the expected runtime types, an Integer for the second one. A boxed
                // Long or any other type falls through to the slow path, even after the bit is
                // set.
                if (state_0 != 0 /* is-active alarm(PythonModule, int) */
                        && arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        return alarm(arg0Value_, arg1Value_);
                    }
                }
                // Invalidation must happen before the state word is written in
                // executeAndSpecialize, so compiled code that assumed the old constant value is
                // discarded instead of running with stale state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Slow path. Example: on the first call alarm(module, 5) the state is 0, the fast path
             * is skipped, this method sees PythonModule and Integer, sets bit 0 so the state
             * becomes 1, and returns alarm's int result. The next call with the same types takes
             * the fast path.
             */
            private int executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        // The bit is written before alarm runs, so the specialization counts as
                        // active even if alarm itself throws.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active alarm(PythonModule, int) */;
                        return alarm(arg0Value_, arg1Value_);
                    }
                }
                // Reached when the receiver is not a PythonModule or the second value is not an
                // Integer. The exception carries the raw values, and null stands for no child
                // nodes, since this node has none to blame.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Factory for the getsignal built-in node. It has the same shape as the alarm factory: no
     * constructor arguments and two execution slots.
     */
    @GeneratedBy(SignalModuleBuiltins.GetSignalNode.class)
    @SuppressWarnings("javadoc")
    static final class GetSignalNodeFactory implements NodeFactory<GetSignalNode> {

        private static final GetSignalNodeFactory GET_SIGNAL_NODE_FACTORY_INSTANCE = new GetSignalNodeFactory();


        private GetSignalNodeFactory() {
        }


        @Override
        public Class<GetSignalNode> getNodeClass() {
            return GetSignalNode.class;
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
        public GetSignalNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<GetSignalNode> getInstance() {
            return GET_SIGNAL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetSignalNode create() {
            return new GetSignalNodeGen();
        }

        @GeneratedBy(SignalModuleBuiltins.GetSignalNode.class)
        static final class GetSignalNodeGen extends GetSignalNode {

            /**
             * Same one-bit layout as in the alarm node: nonzero means getsignal(PythonModule, int)
             * has been activated.
             */
            @CompilationFinal private int state_0_;


            private GetSignalNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Like alarm, this needs the module and an Integer signal number; a value of any
                // other type always goes through the slow path.
                if (state_0 != 0 /* is-active getsignal(PythonModule, int) */
                        && arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        return getsignal(arg0Value_, arg1Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Same flow as the alarm slow path, but returns Object because getsignal returns any
             * Python object. It sets bit 0 before delegating and throws
             * UnsupportedSpecializationException on a type mismatch.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active getsignal(PythonModule, int) */;
                        return getsignal(arg0Value_, arg1Value_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Factory for the default interrupt-handler node, which reads its single argument from the
     * frame through a child ReadArgumentNode instead of receiving it as a parameter.
     */
    @GeneratedBy(SignalModuleBuiltins.DefaultIntHandlerNode.class)
    @SuppressWarnings("javadoc")
    static final class DefaultIntHandlerNodeFactory implements NodeFactory<DefaultIntHandlerNode> {

        private static final DefaultIntHandlerNodeFactory DEFAULT_INT_HANDLER_NODE_FACTORY_INSTANCE = new DefaultIntHandlerNodeFactory();


        private DefaultIntHandlerNodeFactory() {
        }


        @Override
        public Class<DefaultIntHandlerNode> getNodeClass() {
            return DefaultIntHandlerNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One ReadArgumentNode slot, matching the single child stored by the node constructor.
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public DefaultIntHandlerNode createNode(Object... arguments) {
            // Same acceptance rule as the valid-signals factory: exactly one element, either null
            // or a ReadArgumentNode array.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DefaultIntHandlerNode> getInstance() {
            return DEFAULT_INT_HANDLER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DefaultIntHandlerNode create(ReadArgumentNode[] arguments) {
            return new DefaultIntHandlerNodeGen(arguments);
        }

        @GeneratedBy(SignalModuleBuiltins.DefaultIntHandlerNode.class)
        static final class DefaultIntHandlerNodeGen extends DefaultIntHandlerNode {

            @CompilationFinal private int state_0_;
            /**
             * Child node that produces the handler's argument value from the frame. The Child
             * annotation makes it part of this node's tree.
             */
            @Child private ReadArgumentNode arguments0_;


            private DefaultIntHandlerNodeGen(ReadArgumentNode[] arguments) {
                // Only the first array element is kept; a null or empty array leaves the child
                // null, and any extra elements are ignored.
                this.arguments0_ = arguments != null && 0 < arguments.length ? (ReadArgumentNode) arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // The child is evaluated before the state check, so it runs exactly once per call
                // on both the fast and the slow path, and its value is handed on rather than
                // re-read.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // The specialization requires the read value to be an Object array, which is
                // passed whole to defaultIntHandler.
                if (state_0 != 0 /* is-active defaultIntHandler(Object[], Node) */
                        && arguments0Value_ instanceof Object[]) {
                    Object[] arguments0Value__ = (Object[]) arguments0Value_;
                    // This node itself is passed as the inlining target, so defaultIntHandler can
                    // use it as the owner node for any node-bound helpers it needs.
                    Node inliningTarget__ = this;
                    return defaultIntHandler(arguments0Value__, inliningTarget__);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            private Object executeAndSpecialize(Object arguments0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof Object[]) {
                    Object[] arguments0Value_ = (Object[]) arguments0Value;
                    inliningTarget__ = this;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active defaultIntHandler(Object[], Node) */;
                    return defaultIntHandler(arguments0Value_, inliningTarget__);
                }
                // Unlike the module-based nodes, this failure names the child node alongside the
                // value, so the error can be traced back to the argument reader that produced it.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value);
            }

        }
    }

    /**
     * Factory for the signal-setting built-in node, which takes three values: module, signal
     * number and handler.
     */
    @GeneratedBy(SignalModuleBuiltins.SignalNode.class)
    @SuppressWarnings("javadoc")
    static final class SignalNodeFactory implements NodeFactory<SignalNode> {

        private static final SignalNodeFactory SIGNAL_NODE_FACTORY_INSTANCE = new SignalNodeFactory();


        private SignalNodeFactory() {
        }


        @Override
        public Class<SignalNode> getNodeClass() {
            return SignalNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three slots, matching the three value parameters of execute.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SignalNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SignalNode> getInstance() {
            return SIGNAL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SignalNode create() {
            return new SignalNodeGen();
        }

        @GeneratedBy(SignalModuleBuiltins.SignalNode.class)
        static final class SignalNodeGen extends SignalNode {

            @CompilationFinal private int state_0_;


            private SignalNodeGen() {
            }

            /**
             * Overrides execute directly with three values, while several other nodes in this
             * holder override executeWithoutClinic.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // Only the first argument is type-checked. The signal number and handler are
                // passed as plain Objects, so any conversion or validation of them happens inside
                // signalHandler.
                if (state_0 != 0 /* is-active signalHandler(PythonModule, Object, Object, Node) */
                        && arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    Node inliningTarget__ = this;
                    return signalHandler(arg0Value_, arg1Value, arg2Value, inliningTarget__);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    inliningTarget__ = this;
                    // Once bit 0 is set, every later call whose first argument is a PythonModule
                    // uses the fast path whatever the other two values are.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active signalHandler(PythonModule, Object, Object, Node) */;
                    return signalHandler(arg0Value_, arg1Value, arg2Value, inliningTarget__);
                }
                // The only way to reach this exception is a first argument that is not a
                // PythonModule.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }
    }

    /**
     * Factory for the set-wakeup-fd node, which reads both of its arguments through child
     * ReadArgumentNode slots.
     */
    @GeneratedBy(SignalModuleBuiltins.SetWakeupFdNode.class)
    @SuppressWarnings("javadoc")
    static final class SetWakeupFdNodeFactory implements NodeFactory<SetWakeupFdNode> {

        private static final SetWakeupFdNodeFactory SET_WAKEUP_FD_NODE_FACTORY_INSTANCE = new SetWakeupFdNodeFactory();


        private SetWakeupFdNodeFactory() {
        }


        @Override
        public Class<SetWakeupFdNode> getNodeClass() {
            return SetWakeupFdNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two reader slots, matching the two children stored by the constructor.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SetWakeupFdNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SetWakeupFdNode> getInstance() {
            return SET_WAKEUP_FD_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetWakeupFdNode create(ReadArgumentNode[] arguments) {
            return new SetWakeupFdNodeGen(arguments);
        }

        @GeneratedBy(SignalModuleBuiltins.SetWakeupFdNode.class)
        static final class SetWakeupFdNodeGen extends SetWakeupFdNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;


            private SetWakeupFdNodeGen(ReadArgumentNode[] arguments) {
                // Each child comes from its own array index when that index exists; a shorter or
                // null array leaves the missing child null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? (ReadArgumentNode) arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? (ReadArgumentNode) arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Readers run in slot order, first then second, before doGeneric is called with
                // both results.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                return doGeneric(arguments0Value_, arguments1Value_);
            }

        }
    }

    /**
     * Factory for the siginterrupt node, which is created without arguments and takes an int
     * signal number and a boolean flag.
     */
    @GeneratedBy(SignalModuleBuiltins.SigInterruptNode.class)
    @SuppressWarnings("javadoc")
    static final class SigInterruptNodeFactory implements NodeFactory<SigInterruptNode> {

        private static final SigInterruptNodeFactory SIG_INTERRUPT_NODE_FACTORY_INSTANCE = new SigInterruptNodeFactory();


        private SigInterruptNodeFactory() {
        }


        @Override
        public Class<SigInterruptNode> getNodeClass() {
            return SigInterruptNode.class;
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
        public SigInterruptNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SigInterruptNode> getInstance() {
            return SIG_INTERRUPT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SigInterruptNode create() {
            return new SigInterruptNodeGen();
        }

        @GeneratedBy(SignalModuleBuiltins.SigInterruptNode.class)
        static final class SigInterruptNodeGen extends SigInterruptNode {

            /**
             * Accessor for state_0_ through a method-handle lookup; it gives inlined helper nodes
             * their own slices of this node's state word.
             */
            private static final StateField STATE_0_SigInterruptNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined lazy construct-and-raise helper. subUpdater(1, 1) lends it bit 1 of state_0_
             * and stores its node in constructAndRaiseNode__field1_. One static instance is shared
             * by all nodes of this class; its per-node data lives in the fields of the node passed
             * as the inlining target.
             */
            private static final Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(Lazy.class, STATE_0_SigInterruptNode_UPDATER.subUpdater(1, 1), ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            /**
             * Bit 0 marks doInt as active and bit 1 belongs to the inlined helper.
             * UnsafeAccessedField marks it as also written through the StateField handle.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Storage slot for the helper's node. It is typed as plain Node because only the
             * inlined helper knows its real type, and it is a Child so the created node is adopted
             * into this tree.
             */
            @Child @UnsafeAccessedField private Node constructAndRaiseNode__field1_;


            private SigInterruptNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Masks to bit 0 instead of testing for nonzero, because bit 1 may be set by the
                // helper independently of whether doInt has been activated.
                if ((state_0 & 0b1) != 0 /* is-active doInt(VirtualFrame, int, boolean, Node, PConstructAndRaiseNode.Lazy) */
                        && arg0Value instanceof Integer) {
                    int arg0Value_ = (int) arg0Value;
                    if (arg1Value instanceof Boolean) {
                        boolean arg1Value_ = (boolean) arg1Value;
                        // This node is the inlining target, which lets the static helper locate
                        // its state bit and child field in this instance.
                        Node inliningTarget__ = this;
                        return doInt(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof Integer) {
                    int arg0Value_ = (int) arg0Value;
                    if (arg1Value instanceof Boolean) {
                        boolean arg1Value_ = (boolean) arg1Value;
                        inliningTarget__ = this;
                        // Sets only bit 0 and leaves the helper's bit 1 untouched, since the OR
                        // keeps every other bit.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active doInt(VirtualFrame, int, boolean, Node, PConstructAndRaiseNode.Lazy) */;
                        return doInt(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                    }
                }
                // Thrown when the first value is not an Integer or the second is not a Boolean.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Factory for the raise-signal node, a single-argument operation on an int signal number.
     */
    @GeneratedBy(SignalModuleBuiltins.RaiseSignalNode.class)
    @SuppressWarnings("javadoc")
    static final class RaiseSignalNodeFactory implements NodeFactory<RaiseSignalNode> {

        private static final RaiseSignalNodeFactory RAISE_SIGNAL_NODE_FACTORY_INSTANCE = new RaiseSignalNodeFactory();


        private RaiseSignalNodeFactory() {
        }


        @Override
        public Class<RaiseSignalNode> getNodeClass() {
            return RaiseSignalNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One slot, matching the single value parameter of executeWithoutClinic.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public RaiseSignalNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<RaiseSignalNode> getInstance() {
            return RAISE_SIGNAL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RaiseSignalNode create() {
            return new RaiseSignalNodeGen();
        }

        @GeneratedBy(SignalModuleBuiltins.RaiseSignalNode.class)
        static final class RaiseSignalNodeGen extends RaiseSignalNode {

            /**
             * Single-bit state: nonzero means doInt(int) is active. No helper shares this word, so
             * the plain nonzero test is enough.
             */
            @CompilationFinal private int state_0_;


            private RaiseSignalNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The fast path needs an Integer; anything else is sent to executeAndSpecialize
                // and ends in an exception there.
                if (state_0 != 0 /* is-active doInt(int) */
                        && arg0Value instanceof Integer) {
                    int arg0Value_ = (int) arg0Value;
                    return doInt(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Returns PNone because doInt is declared to return it. Example: raise_signal with an
             * Integer on first use sets the state to 1 and returns doInt's result.
             */
            private PNone executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof Integer) {
                    int arg0Value_ = (int) arg0Value;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active doInt(int) */;
                    return doInt(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the setitimer node, which takes a module, an int timer kind and two further
     * values that are passed on unconverted.
     */
    @GeneratedBy(SignalModuleBuiltins.SetitimerNode.class)
    @SuppressWarnings("javadoc")
    static final class SetitimerNodeFactory implements NodeFactory<SetitimerNode> {

        private static final SetitimerNodeFactory SETITIMER_NODE_FACTORY_INSTANCE = new SetitimerNodeFactory();


        private SetitimerNodeFactory() {
        }


        @Override
        public Class<SetitimerNode> getNodeClass() {
            return SetitimerNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four slots, matching the four value parameters of executeWithoutClinic.
            return List.of(Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SetitimerNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SetitimerNode> getInstance() {
            return SETITIMER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetitimerNode create() {
            return new SetitimerNodeGen();
        }

        @GeneratedBy(SignalModuleBuiltins.SetitimerNode.class)
        static final class SetitimerNodeGen extends SetitimerNode {

            /**
             * Handle on state_0_ used to divide the word among this node and its two inlined
             * helpers.
             */
            private static final StateField STATE_0_SetitimerNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined time-conversion helper. subUpdater(1, 9) lends it nine bits starting at bit
             * 1, so bits 1 to 9 are its state, and its node lives in timeFromObjectNode__field1_.
             */
            private static final PyTimeFromObjectNode INLINED_TIME_FROM_OBJECT_NODE_ = PyTimeFromObjectNodeGen.inline(InlineTarget.create(PyTimeFromObjectNode.class, STATE_0_SetitimerNode_UPDATER.subUpdater(1, 9), ReferenceField.create(MethodHandles.lookup(), "timeFromObjectNode__field1_", Node.class)));
            /**
             * Inlined lazy raise helper, given the single bit 10. Together with bit 0 for doIt and
             * bits 1 to 9 for the time helper, the word uses bits 0 to 10, and no slice overlaps
             * another.
             */
            private static final Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(Lazy.class, STATE_0_SetitimerNode_UPDATER.subUpdater(10, 1), ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            /**
             * Shared state word for doIt and both helpers. The ranges set above must stay
             * disjoint, or one helper's state changes would corrupt another's.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Node storage for the time helper; it is a Child so the node is adopted, and
             * UnsafeAccessedField because it is reached through the ReferenceField handle.
             */
            @Child @UnsafeAccessedField private Node timeFromObjectNode__field1_;
            @Child @UnsafeAccessedField private Node constructAndRaiseNode__field1_;


            private SetitimerNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = state_0_;
                // Tests only bit 0, because bits 1 to 10 may already hold helper state from
                // earlier calls.
                if ((state_0 & 0b1) != 0 /* is-active doIt(VirtualFrame, PythonModule, int, Object, Object, Node, PyTimeFromObjectNode, PConstructAndRaiseNode.Lazy, PythonLanguage) */
                        && arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        Node inliningTarget__ = this;
                        // The language is fetched from this node on each call rather than cached
                        // in a field.
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return doIt(frameValue, arg0Value_, arg1Value_, arg2Value, arg3Value, inliningTarget__, INLINED_TIME_FROM_OBJECT_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, language__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
            }

            /**
             * The locals start as null and are filled only on the matching branch, so nothing is
             * looked up when the types do not match.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        inliningTarget__ = this;
                        language__ = PythonLanguage.get(this);
                        // Sets bit 0 only; the OR keeps bits 1 to 10, which the helpers may have
                        // set during earlier calls.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active doIt(VirtualFrame, PythonModule, int, Object, Object, Node, PyTimeFromObjectNode, PConstructAndRaiseNode.Lazy, PythonLanguage) */;
                        return doIt(frameValue, arg0Value_, arg1Value_, arg2Value, arg3Value, inliningTarget__, INLINED_TIME_FROM_OBJECT_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, language__);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
            }

        }
    }

    /**
     * Factory for the getitimer node, which takes a module and an int timer kind.
     */
    @GeneratedBy(SignalModuleBuiltins.GetitimerNode.class)
    @SuppressWarnings("javadoc")
    static final class GetitimerNodeFactory implements NodeFactory<GetitimerNode> {

        private static final GetitimerNodeFactory GETITIMER_NODE_FACTORY_INSTANCE = new GetitimerNodeFactory();


        private GetitimerNodeFactory() {
        }


        @Override
        public Class<GetitimerNode> getNodeClass() {
            return GetitimerNode.class;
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
        public GetitimerNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<GetitimerNode> getInstance() {
            return GETITIMER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetitimerNode create() {
            return new GetitimerNodeGen();
        }

        @GeneratedBy(SignalModuleBuiltins.GetitimerNode.class)
        static final class GetitimerNodeGen extends GetitimerNode {

            private static final StateField STATE_0_GetitimerNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined lazy raise helper given bit 1 of state_0_, with its node stored in
             * constructAndRaiseNode__field1_, the same layout as in the siginterrupt node.
             */
            private static final Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(Lazy.class, STATE_0_GetitimerNode_UPDATER.subUpdater(1, 1), ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            /**
             * Bit 0 marks doIt as active and bit 1 belongs to the helper.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node constructAndRaiseNode__field1_;


            private GetitimerNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // As in siginterrupt, only bit 0 is tested, so helper state in bit 1 does not
                // count as activation of doIt.
                if ((state_0 & 0b1) != 0 /* is-active doIt(VirtualFrame, PythonModule, int, Node, PConstructAndRaiseNode.Lazy, PythonLanguage) */
                        && arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        Node inliningTarget__ = this;
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return doIt(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_CONSTRUCT_AND_RAISE_NODE_, language__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Slow path. Example: getitimer(module, 0) on first use finds state 0, passes both
             * type checks, sets bit 0 and calls doIt with this node, the helper and the language.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        inliningTarget__ = this;
                        language__ = PythonLanguage.get(this);
                        // The OR keeps bit 1, so a helper that already initialized its state is
                        // not reset when doIt is activated.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active doIt(VirtualFrame, PythonModule, int, Node, PConstructAndRaiseNode.Lazy, PythonLanguage) */;
                        return doIt(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_CONSTRUCT_AND_RAISE_NODE_, language__);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

}
