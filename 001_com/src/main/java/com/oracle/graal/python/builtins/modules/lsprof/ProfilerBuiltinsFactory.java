/*
 * Builds the call nodes behind six profiler builtins: object creation, initialisation, enable,
 * disable, clear and statistics retrieval. Each factory holds one shared instance and creates a
 * node that reads its arguments through child ReadArgumentNode readers. On each execute the node
 * checks the argument types against a state bitmask of type combinations already seen, and calls
 * the matching doit directly when one fits. Any other combination leaves compiled code, goes to
 * executeAndSpecialize, records a new bit and then calls doit, or throws
 * UnsupportedSpecializationException when no case fits. getFactories gathers the six shared
 * factories into one list.
 */
package com.oracle.graal.python.builtins.modules.lsprof;

import com.oracle.graal.python.builtins.modules.lsprof.ProfilerBuiltins.Clear;
import com.oracle.graal.python.builtins.modules.lsprof.ProfilerBuiltins.Disable;
import com.oracle.graal.python.builtins.modules.lsprof.ProfilerBuiltins.Enable;
import com.oracle.graal.python.builtins.modules.lsprof.ProfilerBuiltins.GetStats;
import com.oracle.graal.python.builtins.modules.lsprof.ProfilerBuiltins.Init;
import com.oracle.graal.python.builtins.modules.lsprof.ProfilerBuiltins.LsprofNew;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;

import java.util.List;

/**
 * Holds only static nested factory classes and the getFactories accessor, and is never
 * instantiated for its own behaviour.
 */
@GeneratedBy(ProfilerBuiltins.class)
public final class ProfilerBuiltinsFactory {

    /**
     * Factory for the node that creates a Profiler object from a receiver, positional arguments
     * and keyword arguments.
     */
    @GeneratedBy(ProfilerBuiltins.LsprofNew.class)
    static final class LsprofNewFactory implements NodeFactory<LsprofNew> {

        @Override
        public LsprofNew createNode(Object... arguments) {
            // Accepts exactly one argument that is either null or a ReadArgumentNode array; a null
            // array is allowed and leaves every child reader null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return new LsprofNewNodeGen((ReadArgumentNode[]) arguments[0]);
            }
            // Any other shape, such as two arguments or a single String, is rejected rather than
            // guessed at.
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<LsprofNew> getNodeClass() {
            return LsprofNew.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One constructor form is offered: a single array of argument readers, matching the
            // check in createNode.
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three readers, one for each of the child fields argument0Node to argument2Node that
            // the node evaluates in order.
            return List.of(
                    ReadArgumentNode.class,
                    ReadArgumentNode.class,
                    ReadArgumentNode.class);
        }

        private LsprofNewFactory() {
        }

        /**
         * The constructor is private, so this instance is the only LsprofNewFactory, and
         * getInstance and getFactories hand out this same object.
         */
        private static final LsprofNewFactory LSPROF_NEW_FACTORY_INSTANCE = new LsprofNewFactory();

        static NodeFactory<LsprofNew> getInstance() {
            return LSPROF_NEW_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static LsprofNew create(ReadArgumentNode[] arguments) {
            return new LsprofNewNodeGen(arguments);
        }

        @GeneratedBy(ProfilerBuiltins.LsprofNew.class)
        static final class LsprofNewNodeGen extends LsprofNew {

            @Child private ReadArgumentNode argument0Node;
            @Child private ReadArgumentNode argument1Node;
            @Child private ReadArgumentNode argument2Node;
            // one bit per specialization that has been taken so far
            @CompilationFinal private int state;

            private LsprofNewNodeGen(ReadArgumentNode[] arguments) {
                // Takes readers by position and stores null for any index past the array's end, so
                // an array of length 2 leaves argument2Node null instead of throwing.
                this.argument0Node = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.argument1Node = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.argument2Node = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // State is read once into a local so every check in this call sees the same bits.
                int stateLocal = state;
                // All three readers run before any type test, so their side effects happen on both
                // the fast and the slow path.
                Object argument0Value = this.argument0Node.execute(frameValue);
                Object argument1Value = this.argument1Node.execute(frameValue);
                Object argument2Value = this.argument2Node.execute(frameValue);
                // A zero state means no combination has been seen yet, so the call goes straight
                // to the slow path.
                if (stateLocal != 0) {
                    // Only the positional and keyword values are type-checked; the first value is
                    // passed to doit as a plain Object.
                    if (argument1Value instanceof Object[] && argument2Value instanceof PKeyword[]) {
                        Object[] allArgs = (Object[]) argument1Value;
                        PKeyword[] kwArgs = (PKeyword[]) argument2Value;
                        return doit(argument0Value, allArgs, kwArgs);
                    }

                }
                // State is @CompilationFinal, so compiled code must be discarded before it
                // changes; otherwise the compiled fast path would keep the stale state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(argument0Value, argument1Value, argument2Value);
            }

            /**
             * Slow path: records the one supported combination in state and calls doit, or reports
             * the mismatch.
             */
            private Profiler executeAndSpecialize(Object argument0Value, Object argument1Value, Object argument2Value) {
                int stateLocal = state;
                if (argument1Value instanceof Object[]) {
                    Object[] allArgs = (Object[]) argument1Value;
                    if (argument2Value instanceof PKeyword[]) {
                        PKeyword[] kwArgs = (PKeyword[]) argument2Value;
                        // The bit is stored before doit runs, so a later call with the same types
                        // takes the fast path even if doit throws.
                        stateLocal = stateLocal | 0b1;
                        state = stateLocal;
                        return doit(argument0Value, allArgs, kwArgs);
                    }
                }
                // Reached when the second value is not an Object array or the third is not a
                // PKeyword array; the exception carries the readers and the values that failed.
                throw new UnsupportedSpecializationException(this, new Node[]{this.argument0Node, this.argument1Node, this.argument2Node}, argument0Value, argument1Value, argument2Value);
            }

        }

    }

    /**
     * Factory for the initialisation node, which takes a receiver plus four further arguments.
     */
    @GeneratedBy(ProfilerBuiltins.Init.class)
    static final class InitFactory implements NodeFactory<Init> {

        @Override
        public Init createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return new InitNodeGen((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<Init> getNodeClass() {
            return Init.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Five readers: receiver, an untyped second argument, interval, and two flag
            // arguments.
            return List.of(
                    ReadArgumentNode.class,
                    ReadArgumentNode.class,
                    ReadArgumentNode.class,
                    ReadArgumentNode.class,
                    ReadArgumentNode.class);
        }

        private InitFactory() {
        }

        private static final InitFactory INIT_FACTORY_INSTANCE = new InitFactory();

        static NodeFactory<Init> getInstance() {
            return INIT_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static Init create(ReadArgumentNode[] arguments) {
            return new InitNodeGen(arguments);
        }

        @GeneratedBy(ProfilerBuiltins.Init.class)
        static final class InitNodeGen extends Init {

            /**
             * Readers for the five arguments, filled by position in the constructor below.
             */
            @Child private ReadArgumentNode argument0Node;
            @Child private ReadArgumentNode argument1Node;
            @Child private ReadArgumentNode argument2Node;
            @Child private ReadArgumentNode argument3Node;
            @Child private ReadArgumentNode argument4Node;
            // one bit per specialization that has been taken so far
            @CompilationFinal private int state;

            private InitNodeGen(ReadArgumentNode[] arguments) {
                this.argument0Node = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.argument1Node = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.argument2Node = arguments != null && 2 < arguments.length ? arguments[2] : null;
                this.argument3Node = arguments != null && 3 < arguments.length ? arguments[3] : null;
                this.argument4Node = arguments != null && 4 < arguments.length ? arguments[4] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int stateLocal = state;
                Object argument0Value = this.argument0Node.execute(frameValue);
                Object argument1Value = this.argument1Node.execute(frameValue);
                Object argument2Value = this.argument2Node.execute(frameValue);
                Object argument3Value = this.argument3Node.execute(frameValue);
                Object argument4Value = this.argument4Node.execute(frameValue);
                if (stateLocal != 0) {
                    // Both cases require a Profiler receiver; a non-Profiler receiver always falls
                    // to the slow path and then throws.
                    if (argument0Value instanceof Profiler) {
                        Profiler profiler = (Profiler) argument0Value;
                        // Bit 0b1 case: interval is a boxed Double and both flags are boxed Long
                        // values, e.g. 0.001, 1 and 0, which are unboxed before doit; the second
                        // value is passed through untyped.
                        if ((stateLocal & 0b1) != 0 && argument2Value instanceof Double && argument3Value instanceof Long && argument4Value instanceof Long) {
                            double interval = (double) argument2Value;
                            long buildinsArg = (long) argument3Value;
                            long subcallsArg = (long) argument4Value;
                            return doit(profiler, argument1Value, interval, buildinsArg, subcallsArg);
                        }
                        // Bit 0b10 case: all three trailing values are PNone. Mixed inputs such as
                        // a Double interval with PNone flags match neither case.
                        if ((stateLocal & 0b10) != 0 && argument2Value instanceof PNone && argument3Value instanceof PNone && argument4Value instanceof PNone) {
                            PNone interval = (PNone) argument2Value;
                            PNone buildinsArg = (PNone) argument3Value;
                            PNone subcallsArg = (PNone) argument4Value;
                            return doit(profiler, argument1Value, interval, buildinsArg, subcallsArg);
                        }
                    }
                }
                // An unseen combination invalidates compiled code before the slow path may add a
                // bit.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(argument0Value, argument1Value, argument2Value, argument3Value, argument4Value);
            }

            /**
             * Tries the Double/Long/Long combination first and the all-PNone combination second;
             * both bits can end up set when a call site sees both.
             */
            private PNone executeAndSpecialize(Object argument0Value, Object argument1Value, Object argument2Value, Object argument3Value, Object argument4Value) {
                int stateLocal = state;
                if (argument0Value instanceof Profiler) {
                    Profiler profiler = (Profiler) argument0Value;
                    if (argument2Value instanceof Double) {
                        double interval = (double) argument2Value;
                        if (argument3Value instanceof Long) {
                            long buildinsArg = (long) argument3Value;
                            if (argument4Value instanceof Long) {
                                long subcallsArg = (long) argument4Value;
                                // Sets only this case's bit, keeping any bit already recorded, so
                                // state 0b10 becomes 0b11.
                                stateLocal = stateLocal | 0b1;
                                state = stateLocal;
                                return doit(profiler, argument1Value, interval, buildinsArg, subcallsArg);
                            }
                        }
                    }
                    if (argument2Value instanceof PNone) {
                        PNone interval = (PNone) argument2Value;
                        if (argument3Value instanceof PNone) {
                            PNone buildinsArg = (PNone) argument3Value;
                            if (argument4Value instanceof PNone) {
                                PNone subcallsArg = (PNone) argument4Value;
                                stateLocal = stateLocal | 0b10;
                                state = stateLocal;
                                return doit(profiler, argument1Value, interval, buildinsArg, subcallsArg);
                            }
                        }
                    }
                }
                // For example a Double interval with a PNone flag fails both nested checks and
                // ends here.
                throw new UnsupportedSpecializationException(this, new Node[]{this.argument0Node, this.argument1Node, this.argument2Node, this.argument3Node, this.argument4Node}, argument0Value, argument1Value, argument2Value, argument3Value, argument4Value);
            }

        }

    }

    /**
     * Factory for the enable node, which takes a receiver, a time argument and a flags argument.
     */
    @GeneratedBy(ProfilerBuiltins.Enable.class)
    static final class EnableFactory implements NodeFactory<Enable> {

        @Override
        public Enable createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return new EnableNodeGen((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<Enable> getNodeClass() {
            return Enable.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three readers: receiver, time value and flags value.
            return List.of(
                    ReadArgumentNode.class,
                    ReadArgumentNode.class,
                    ReadArgumentNode.class);
        }

        private EnableFactory() {
        }

        private static final EnableFactory ENABLE_FACTORY_INSTANCE = new EnableFactory();

        static NodeFactory<Enable> getInstance() {
            return ENABLE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static Enable create(ReadArgumentNode[] arguments) {
            return new EnableNodeGen(arguments);
        }

        @GeneratedBy(ProfilerBuiltins.Enable.class)
        static final class EnableNodeGen extends Enable {

            /**
             * Readers for receiver, time and flags.
             */
            @Child private ReadArgumentNode argument0Node;
            @Child private ReadArgumentNode argument1Node;
            @Child private ReadArgumentNode argument2Node;
            // one bit per specialization that has been taken so far
            @CompilationFinal private int state;

            private EnableNodeGen(ReadArgumentNode[] arguments) {
                this.argument0Node = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.argument1Node = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.argument2Node = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int stateLocal = state;
                Object argument0Value = this.argument0Node.execute(frameValue);
                Object argument1Value = this.argument1Node.execute(frameValue);
                Object argument2Value = this.argument2Node.execute(frameValue);
                if (stateLocal != 0) {
                    if (argument0Value instanceof Profiler) {
                        Profiler profiler = (Profiler) argument0Value;
                        // Mask 0b11 covers both cases whose time value is a Long, so that type is
                        // tested once before choosing by flags. Trace: with state 0b10 and a call
                        // of Long 5 and Long 1, the mask passes, bit 0b1 is clear, the PNone test
                        // fails, and the call reaches the slow path, which sets state to 0b11.
                        if ((stateLocal & 0b11) != 0 && argument1Value instanceof Long) {
                            long timeUNused = (long) argument1Value;
                            if ((stateLocal & 0b1) != 0 && argument2Value instanceof Long) {
                                long flagsArg = (long) argument2Value;
                                return doit(profiler, timeUNused, flagsArg);
                            }
                            // Long time with PNone flags, recorded as bit 0b10.
                            if ((stateLocal & 0b10) != 0 && argument2Value instanceof PNone) {
                                PNone flagsArg = (PNone) argument2Value;
                                return doit(profiler, timeUNused, flagsArg);
                            }
                        }
                        // Mask 0b1100 covers both cases whose time value is PNone: bit 0b100 with
                        // Long flags and bit 0b1000 with PNone flags.
                        if ((stateLocal & 0b1100) != 0 && argument1Value instanceof PNone) {
                            PNone timeUNused = (PNone) argument1Value;
                            if ((stateLocal & 0b100) != 0 && argument2Value instanceof Long) {
                                long flagsArg = (long) argument2Value;
                                return doit(profiler, timeUNused, flagsArg);
                            }
                            if ((stateLocal & 0b1000) != 0 && argument2Value instanceof PNone) {
                                PNone flagsArg = (PNone) argument2Value;
                                return doit(profiler, timeUNused, flagsArg);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(argument0Value, argument1Value, argument2Value);
            }

            /**
             * The four bits map one-to-one to the four combinations of Long or PNone for time and
             * flags, tested Long first in each position.
             */
            private PNone executeAndSpecialize(Object argument0Value, Object argument1Value, Object argument2Value) {
                int stateLocal = state;
                if (argument0Value instanceof Profiler) {
                    Profiler profiler = (Profiler) argument0Value;
                    if (argument1Value instanceof Long) {
                        long timeUNused = (long) argument1Value;
                        if (argument2Value instanceof Long) {
                            long flagsArg = (long) argument2Value;
                            // Long time and Long flags set 0b1; the other three branches below set
                            // 0b10, 0b100 and 0b1000.
                            stateLocal = stateLocal | 0b1;
                            state = stateLocal;
                            return doit(profiler, timeUNused, flagsArg);
                        }
                        if (argument2Value instanceof PNone) {
                            PNone flagsArg = (PNone) argument2Value;
                            stateLocal = stateLocal | 0b10;
                            state = stateLocal;
                            return doit(profiler, timeUNused, flagsArg);
                        }
                    }
                    if (argument1Value instanceof PNone) {
                        PNone timeUNused = (PNone) argument1Value;
                        if (argument2Value instanceof Long) {
                            long flagsArg = (long) argument2Value;
                            stateLocal = stateLocal | 0b100;
                            state = stateLocal;
                            return doit(profiler, timeUNused, flagsArg);
                        }
                        if (argument2Value instanceof PNone) {
                            PNone flagsArg = (PNone) argument2Value;
                            stateLocal = stateLocal | 0b1000;
                            state = stateLocal;
                            return doit(profiler, timeUNused, flagsArg);
                        }
                    }
                }
                // Reached for a non-Profiler receiver or for a time or flags value that is neither
                // Long nor PNone.
                throw new UnsupportedSpecializationException(this, new Node[]{this.argument0Node, this.argument1Node, this.argument2Node}, argument0Value, argument1Value, argument2Value);
            }

        }

    }

    /**
     * Factory for the disable node, which takes only the receiver.
     */
    @GeneratedBy(ProfilerBuiltins.Disable.class)
    static final class DisableFactory implements NodeFactory<Disable> {

        @Override
        public Disable createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return new DisableNodeGen((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<Disable> getNodeClass() {
            return Disable.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single reader, for the receiver.
            return List.of(
                    ReadArgumentNode.class);
        }

        private DisableFactory() {
        }

        private static final DisableFactory DISABLE_FACTORY_INSTANCE = new DisableFactory();

        static NodeFactory<Disable> getInstance() {
            return DISABLE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static Disable create(ReadArgumentNode[] arguments) {
            return new DisableNodeGen(arguments);
        }

        @GeneratedBy(ProfilerBuiltins.Disable.class)
        static final class DisableNodeGen extends Disable {

            /**
             * Reader for the receiver, the only argument.
             */
            @Child private ReadArgumentNode argument0Node;
            // one bit per specialization that has been taken so far
            @CompilationFinal private int state;

            private DisableNodeGen(ReadArgumentNode[] arguments) {
                this.argument0Node = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int stateLocal = state;
                Object argument0Value = this.argument0Node.execute(frameValue);
                // With the single case recorded, any Profiler receiver goes straight to doit.
                if (stateLocal != 0) {
                    if (argument0Value instanceof Profiler) {
                        Profiler profiler = (Profiler) argument0Value;
                        return doit(profiler);
                    }
                }
                // The first call, or a non-Profiler receiver, leaves compiled code before the slow
                // path.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(argument0Value);
            }

            /**
             * Sets bit 0b1 on the first Profiler receiver and otherwise throws.
             */
            private PNone executeAndSpecialize(Object argument0Value) {
                int stateLocal = state;
                if (argument0Value instanceof Profiler) {
                    Profiler profiler = (Profiler) argument0Value;
                    stateLocal = stateLocal | 0b1;
                    state = stateLocal;
                    return doit(profiler);
                }
                // The exception lists the single reader and the receiver value that failed.
                throw new UnsupportedSpecializationException(this, new Node[]{this.argument0Node}, argument0Value);
            }

        }

    }

    /**
     * Factory for the clear node, which also takes only the receiver.
     */
    @GeneratedBy(ProfilerBuiltins.Clear.class)
    static final class ClearFactory implements NodeFactory<Clear> {

        @Override
        public Clear createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return new ClearNodeGen((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<Clear> getNodeClass() {
            return Clear.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    ReadArgumentNode.class);
        }

        private ClearFactory() {
        }

        private static final ClearFactory CLEAR_FACTORY_INSTANCE = new ClearFactory();

        static NodeFactory<Clear> getInstance() {
            return CLEAR_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static Clear create(ReadArgumentNode[] arguments) {
            return new ClearNodeGen(arguments);
        }

        @GeneratedBy(ProfilerBuiltins.Clear.class)
        static final class ClearNodeGen extends Clear {

            /**
             * Reader for the receiver, the only argument.
             */
            @Child private ReadArgumentNode argument0Node;
            // one bit per specialization that has been taken so far
            @CompilationFinal private int state;

            private ClearNodeGen(ReadArgumentNode[] arguments) {
                this.argument0Node = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int stateLocal = state;
                Object argument0Value = this.argument0Node.execute(frameValue);
                // Same single-bit scheme as disable: once 0b1 is set, any Profiler receiver is
                // dispatched straight to doit.
                if (stateLocal != 0) {
                    if (argument0Value instanceof Profiler) {
                        Profiler profiler = (Profiler) argument0Value;
                        return doit(profiler);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(argument0Value);
            }

            /**
             * Records bit 0b1 on the first Profiler receiver and calls doit, otherwise throws.
             */
            private PNone executeAndSpecialize(Object argument0Value) {
                int stateLocal = state;
                if (argument0Value instanceof Profiler) {
                    Profiler profiler = (Profiler) argument0Value;
                    stateLocal = stateLocal | 0b1;
                    state = stateLocal;
                    return doit(profiler);
                }
                throw new UnsupportedSpecializationException(this, new Node[]{this.argument0Node}, argument0Value);
            }

        }

    }

    /**
     * Factory for the statistics node, whose result is a PList rather than PNone.
     */
    @GeneratedBy(ProfilerBuiltins.GetStats.class)
    static final class GetStatsFactory implements NodeFactory<GetStats> {

        @Override
        public GetStats createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return new GetStatsNodeGen((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<GetStats> getNodeClass() {
            return GetStats.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    ReadArgumentNode.class);
        }

        private GetStatsFactory() {
        }

        private static final GetStatsFactory GET_STATS_FACTORY_INSTANCE = new GetStatsFactory();

        static NodeFactory<GetStats> getInstance() {
            return GET_STATS_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetStats create(ReadArgumentNode[] arguments) {
            return new GetStatsNodeGen(arguments);
        }

        @GeneratedBy(ProfilerBuiltins.GetStats.class)
        static final class GetStatsNodeGen extends GetStats {

            /**
             * Reader for the receiver, the only argument.
             */
            @Child private ReadArgumentNode argument0Node;
            // one bit per specialization that has been taken so far
            @CompilationFinal private int state;

            private GetStatsNodeGen(ReadArgumentNode[] arguments) {
                this.argument0Node = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int stateLocal = state;
                Object argument0Value = this.argument0Node.execute(frameValue);
                if (stateLocal != 0) {
                    if (argument0Value instanceof Profiler) {
                        Profiler profiler = (Profiler) argument0Value;
                        // Dispatches to the static GetStats.doit, so no per-node state beyond the
                        // bitmask is involved.
                        return GetStats.doit(profiler);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(argument0Value);
            }

            /**
             * Sets bit 0b1 and returns the PList from GetStats.doit, or throws for a non-Profiler
             * receiver.
             */
            private PList executeAndSpecialize(Object argument0Value) {
                int stateLocal = state;
                if (argument0Value instanceof Profiler) {
                    Profiler profiler = (Profiler) argument0Value;
                    stateLocal = stateLocal | 0b1;
                    state = stateLocal;
                    return GetStats.doit(profiler);
                }
                throw new UnsupportedSpecializationException(this, new Node[]{this.argument0Node}, argument0Value);
            }

        }

    }

    /**
     * Returns the six shared factory instances in a fixed order inside an immutable List.of;
     * repeated calls hand out the same factory objects.
     */
    public static List<NodeFactory<? extends PythonBuiltinNode>> getFactories() {
        return List.of(
                LsprofNewFactory.getInstance(),
                InitFactory.getInstance(),
                EnableFactory.getInstance(),
                DisableFactory.getInstance(),
                ClearFactory.getInstance(),
                GetStatsFactory.getInstance());
    }

}
