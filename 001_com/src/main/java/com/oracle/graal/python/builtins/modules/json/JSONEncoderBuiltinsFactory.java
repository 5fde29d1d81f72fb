/*
 * Supplies Truffle node factories for two JSON encoder builtins: MakeEncoder, which builds a
 * PJSONEncoder from ten argument-reading child nodes, and CallEncoderNode, which takes an encoder,
 * an object and an int and returns a PTuple. Each node class keeps a one-bit state. The first call
 * runs executeAndSpecialize, which checks argument types, sets the bit and calls the
 * specialization. Later calls take a fast path while the bit is set and the types still match. On
 * a mismatch the node drops to the interpreter and re-checks, throwing
 * UnsupportedSpecializationException if the types still do not fit.
 */
package com.oracle.graal.python.builtins.modules.json;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.json.JSONEncoderBuiltins.CallEncoderNode;
import com.oracle.graal.python.builtins.modules.json.JSONEncoderBuiltins.MakeEncoder;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.util.List;

@GeneratedBy(JSONEncoderBuiltins.class)
public final class JSONEncoderBuiltinsFactory {

    @GeneratedBy(JSONEncoderBuiltins.MakeEncoder.class)
    @SuppressWarnings("unused")
    public static final class MakeEncoderFactory implements NodeFactory<MakeEncoder> {

        /**
         * Single shared factory returned by getInstance; the private constructor keeps it the only
         * instance this class creates.
         */
        private static final MakeEncoderFactory MAKE_ENCODER_FACTORY_INSTANCE = new MakeEncoderFactory();

        @GeneratedBy(JSONEncoderBuiltins.MakeEncoder.class)
        public static final class MakeEncoderNodeGen extends MakeEncoder {

            /**
             * Zero until the one specialization has run once; bit 0b1 is then set and never
             * cleared by this class. CompilationFinal lets compiled code treat the value as a
             * constant, which is why changing it is preceded by invalidation.
             */
            @CompilationFinal private int state_0_;
            /**
             * Ten children, one per positional argument of the builtin, filled from the
             * constructor array by index.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @Child private ReadArgumentNode arguments3_;
            @Child private ReadArgumentNode arguments4_;
            @Child private ReadArgumentNode arguments5_;
            @Child private ReadArgumentNode arguments6_;
            @Child private ReadArgumentNode arguments7_;
            @Child private ReadArgumentNode arguments8_;
            @Child private ReadArgumentNode arguments9_;

            private MakeEncoderNodeGen(ReadArgumentNode[] arguments) {
                // Array entries pass through createCasts before assignment; a null array leaves
                // every child null.
                ReadArgumentNode[] arguments__ = arguments != null ? createCasts(arguments) : null;
                // An index at or beyond the array length yields null, so for a three-entry array
                // fields 3 through 9 stay null.
                this.arguments0_ = arguments__ != null && 0 < arguments__.length ? arguments__[0] : null;
                this.arguments1_ = arguments__ != null && 1 < arguments__.length ? arguments__[1] : null;
                this.arguments2_ = arguments__ != null && 2 < arguments__.length ? arguments__[2] : null;
                this.arguments3_ = arguments__ != null && 3 < arguments__.length ? arguments__[3] : null;
                this.arguments4_ = arguments__ != null && 4 < arguments__.length ? arguments__[4] : null;
                this.arguments5_ = arguments__ != null && 5 < arguments__.length ? arguments__[5] : null;
                this.arguments6_ = arguments__ != null && 6 < arguments__.length ? arguments__[6] : null;
                this.arguments7_ = arguments__ != null && 7 < arguments__.length ? arguments__[7] : null;
                this.arguments8_ = arguments__ != null && 8 < arguments__.length ? arguments__[8] : null;
                this.arguments9_ = arguments__ != null && 9 < arguments__.length ? arguments__[9] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                // All ten children are executed in order before any type check, so each argument
                // is read once per call whichever path then runs.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                Object arguments5Value_ = this.arguments5_.execute(frameValue);
                Object arguments6Value_ = this.arguments6_.execute(frameValue);
                Object arguments7Value_ = this.arguments7_.execute(frameValue);
                Object arguments8Value_ = this.arguments8_.execute(frameValue);
                Object arguments9Value_ = this.arguments9_.execute(frameValue);
                // Fast path: only once the state bit is set, and only when arguments 5 and 6 are
                // TruffleStrings and 7 to 9 are Booleans; arguments 0 to 4 go to doNew untyped,
                // and the Booleans unbox to primitive boolean.
                if (state_0 != 0 && arguments5Value_ instanceof TruffleString) {
                    TruffleString arguments5Value__ = (TruffleString) arguments5Value_;
                    if (arguments6Value_ instanceof TruffleString) {
                        TruffleString arguments6Value__ = (TruffleString) arguments6Value_;
                        if (arguments7Value_ instanceof Boolean) {
                            boolean arguments7Value__ = (boolean) arguments7Value_;
                            if (arguments8Value_ instanceof Boolean) {
                                boolean arguments8Value__ = (boolean) arguments8Value_;
                                if (arguments9Value_ instanceof Boolean) {
                                    boolean arguments9Value__ = (boolean) arguments9Value_;
                                    return doNew(arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value__, arguments6Value__, arguments7Value__, arguments8Value__, arguments9Value__);
                                }
                            }
                        }
                    }
                }
                // Reached on the first call or on a type mismatch: compiled code is invalidated
                // before executeAndSpecialize writes the state field it assumed constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value_, arguments7Value_, arguments8Value_, arguments9Value_);
            }

            /**
             * Repeats the same five type checks without needing the state bit; for example, a call
             * whose argument 7 is an Integer instead of a Boolean fails here as well and falls
             * through to the throw.
             */
            private PJSONEncoder executeAndSpecialize(Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value, Object arguments5Value, Object arguments6Value, Object arguments7Value, Object arguments8Value, Object arguments9Value) {
                int state_0 = this.state_0_;
                if (arguments5Value instanceof TruffleString) {
                    TruffleString arguments5Value_ = (TruffleString) arguments5Value;
                    if (arguments6Value instanceof TruffleString) {
                        TruffleString arguments6Value_ = (TruffleString) arguments6Value;
                        if (arguments7Value instanceof Boolean) {
                            boolean arguments7Value_ = (boolean) arguments7Value;
                            if (arguments8Value instanceof Boolean) {
                                boolean arguments8Value_ = (boolean) arguments8Value;
                                if (arguments9Value instanceof Boolean) {
                                    boolean arguments9Value_ = (boolean) arguments9Value;
                                    // Records that doNew has been chosen, so the next call can
                                    // take the fast path in execute.
                                    this.state_0_ = state_0 = state_0 | 0b1;
                                    return doNew(arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value_, arguments6Value_, arguments7Value_, arguments8Value_, arguments9Value_);
                                }
                            }
                        }
                    }
                }
                // Lists the ten children with the values they produced, so the exception reports
                // which inputs matched no specialization.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_, this.arguments5_, this.arguments6_, this.arguments7_, this.arguments8_, this.arguments9_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value, arguments6Value, arguments7Value, arguments8Value, arguments9Value);
            }

        }


        private MakeEncoderFactory() {
        }

        @Override
        public MakeEncoder createNode(Object... arguments) {
            // Accepts exactly one argument that is null or a ReadArgumentNode array; any other
            // shape, including zero arguments, is rejected.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<MakeEncoder> getNodeClass() {
            return MakeEncoder.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Ten ReadArgumentNode children, matching the ten fields the node holds.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One constructor signature: a single ReadArgumentNode array.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        public static NodeFactory<MakeEncoder> getInstance() {
            return MAKE_ENCODER_FACTORY_INSTANCE;
        }

        /**
         * Each call builds a fresh node; NeverDefault marks that the result is never null.
         */
        @NeverDefault
        public static MakeEncoder create(ReadArgumentNode[] arguments) {
            return new MakeEncoderNodeGen(arguments);
        }

    }

    @GeneratedBy(JSONEncoderBuiltins.CallEncoderNode.class)
    @SuppressWarnings("unused")
    public static final class CallEncoderNodeFactory implements NodeFactory<CallEncoderNode> {

        private static final CallEncoderNodeFactory CALL_ENCODER_NODE_FACTORY_INSTANCE = new CallEncoderNodeFactory();

        @GeneratedBy(JSONEncoderBuiltins.CallEncoderNode.class)
        public static final class CallEncoderNodeGen extends CallEncoderNode {

            /**
             * Same one-bit scheme as MakeEncoder: set after the first call whose arguments fit.
             */
            @CompilationFinal private int state_0_;

            private CallEncoderNodeGen() {
            }

            /**
             * Receives the three values directly rather than through child nodes; the middle
             * argument is passed on without any type check.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_;
                // Fast path needs the state bit, a PJSONEncoder as first argument and a boxed
                // Integer as third, which unboxes to int.
                if (state_0 != 0 && arg0Value instanceof PJSONEncoder) {
                    PJSONEncoder arg0Value_ = (PJSONEncoder) arg0Value;
                    if (arg2Value instanceof Integer) {
                        int arg2Value_ = (int) arg2Value;
                        // The language is looked up on each call instead of being cached in a
                        // field.
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return call(arg0Value_, arg1Value, arg2Value_, language__);
                    }
                }
                // Invalidate compiled code before the state field, which compiled code treats as
                // constant, may change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            private PTuple executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_;
                PythonLanguage language__ = null;
                PJSONEncoder arg0Value_;
                int arg2Value_;
                if (arg0Value instanceof PJSONEncoder) {
                    arg0Value_ = (PJSONEncoder) arg0Value;
                    if (arg2Value instanceof Integer) {
                        arg2Value_ = (int) arg2Value;
                        language__ = PythonLanguage.get(this);
                        // Set only after both type checks pass, so a failed call leaves the node
                        // unspecialized.
                        this.state_0_ = state_0 = state_0 | 0b1;
                        return call(arg0Value_, arg1Value, arg2Value_, language__);
                    }
                }
                // Passes null for the node list because this node has no child nodes for its
                // arguments.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }


        private CallEncoderNodeFactory() {
        }

        @Override
        public CallEncoderNode createNode(Object... arguments) {
            // Only the no-argument form is valid; any argument makes this throw.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<CallEncoderNode> getNodeClass() {
            return CallEncoderNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three generic execution positions, matching the three values executeWithoutClinic
            // takes.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single constructor signature that takes no parameters.
            return List.of(List.of());
        }

        public static NodeFactory<CallEncoderNode> getInstance() {
            return CALL_ENCODER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CallEncoderNode create() {
            return new CallEncoderNodeGen();
        }

    }

    /**
     * Lists the factories of both builtins so the module can register them together, MakeEncoder
     * first, then CallEncoderNode.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                MakeEncoderFactory.getInstance(),
                CallEncoderNodeFactory.getInstance());
    }
}
