/*
 * Supplies Truffle node factories for two JSON scanner builtins: MakeScanner, which builds a
 * PJSONScanner from two arguments with the help of a truthiness node and an instance-shape node,
 * and CallScannerNode, which runs a scanner on a TruffleString and an int and returns a PTuple.
 * Both node classes create their helper child nodes lazily on the first call inside
 * executeAndSpecialize, publish them behind a store fence, then set a state bit. Later calls take
 * the fast path only while the bit is set and the helpers are present; a type mismatch in
 * CallScannerNode ends in UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.modules.json;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.json.JSONScannerBuiltins.CallScannerNode;
import com.oracle.graal.python.builtins.modules.json.JSONScannerBuiltins.MakeScanner;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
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

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(JSONScannerBuiltins.class)
public final class JSONScannerBuiltinsFactory {

    @GeneratedBy(JSONScannerBuiltins.MakeScanner.class)
    @SuppressWarnings("unused")
    public static final class MakeScannerFactory implements NodeFactory<MakeScanner> {

        private static final MakeScannerFactory MAKE_SCANNER_FACTORY_INSTANCE = new MakeScannerFactory();

        @GeneratedBy(JSONScannerBuiltins.MakeScanner.class)
        public static final class MakeScannerNodeGen extends MakeScanner {

            /**
             * Set to 0b1 after the first call has created both cached children; zero means they
             * may still be null.
             */
            @CompilationFinal private int state_0_;
            /**
             * Cached PyObjectIsTrueNode passed to doNew; null until the first call.
             */
            @Child private PyObjectIsTrueNode castStrict_;
            @Child private TypeNodes.GetInstanceShape getInstanceShape_;

            private MakeScannerNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                // No argument types are checked: MakeScanner has one specialization for any input,
                // so only the state bit and the two cached children gate the fast path.
                if (state_0 != 0 && this.castStrict_ != null && this.getInstanceShape_ != null) {
                    PyObjectIsTrueNode castStrict__ = this.castStrict_;
                    // The language is fetched on each call rather than stored.
                    PythonLanguage language__ = PythonLanguage.get(this);
                    TypeNodes.GetInstanceShape getInstanceShape__ = this.getInstanceShape_;
                    return doNew(frameValue, arg0Value, arg1Value, castStrict__, language__, getInstanceShape__);
                }
                // Compiled code is invalidated before the children and state, which it treats as
                // constant, are written.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private PJSONScanner executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                PythonLanguage language__ = null;
                // insert adopts the new node as a child of this one before it is used.
                PyObjectIsTrueNode castStrict__ = this.insert(PyObjectIsTrueNode.create());
                // A null cache would look the same as the uninitialized field checked in execute,
                // so it is rejected here.
                Objects.requireNonNull(castStrict__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the writes that built the child before the write of its reference, so
                // another thread that sees the field also sees a fully built node.
                VarHandle.storeStoreFence();
                this.castStrict_ = castStrict__;
                language__ = PythonLanguage.get(this);
                TypeNodes.GetInstanceShape getInstanceShape__ = this.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getInstanceShape_ = getInstanceShape__;
                // State is set after both children are stored; execute also checks each child for
                // null before using it.
                this.state_0_ = state_0 = state_0 | 0b1;
                return doNew(frameValue, arg0Value, arg1Value, castStrict__, language__, getInstanceShape__);
            }

        }


        private MakeScannerFactory() {
        }

        @Override
        public MakeScanner createNode(Object... arguments) {
            // Only the no-argument form is valid; anything else throws IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<MakeScanner> getNodeClass() {
            return MakeScanner.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two generic execution positions, matching the two values execute takes after the
            // frame.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public static NodeFactory<MakeScanner> getInstance() {
            return MAKE_SCANNER_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MakeScanner create() {
            return new MakeScannerNodeGen();
        }

    }

    @GeneratedBy(JSONScannerBuiltins.CallScannerNode.class)
    @SuppressWarnings("unused")
    public static final class CallScannerNodeFactory implements NodeFactory<CallScannerNode> {

        private static final CallScannerNodeFactory CALL_SCANNER_NODE_FACTORY_INSTANCE = new CallScannerNodeFactory();

        @GeneratedBy(JSONScannerBuiltins.CallScannerNode.class)
        public static final class CallScannerNodeGen extends CallScannerNode {

            /**
             * Set once a call with a PJSONScanner, a TruffleString and an Integer has created the
             * cached ToJavaStringNode.
             */
            @CompilationFinal private int state_0_;
            @Child private TruffleString.ToJavaStringNode toJavaStringNode_;

            private CallScannerNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_;
                // Fast path checks the state bit, then each argument type in order, then that the
                // cached converter exists; failing any of them leads to the specialize path.
                if (state_0 != 0 && arg0Value instanceof PJSONScanner) {
                    PJSONScanner arg0Value_ = (PJSONScanner) arg0Value;
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_ = (TruffleString) arg1Value;
                        if (arg2Value instanceof Integer) {
                            int arg2Value_ = (int) arg2Value;
                            // Read into a local so the null check and the call use the same
                            // reference.
                            TruffleString.ToJavaStringNode toJavaStringNode__ = this.toJavaStringNode_;
                            if (toJavaStringNode__ != null) {
                                return call(arg0Value_, arg1Value_, arg2Value_, toJavaStringNode__);
                            }
                        }
                    }
                }
                // Invalidate compiled code before executeAndSpecialize writes fields that compiled
                // code assumed constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            private PTuple executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_;
                PJSONScanner arg0Value_;
                TruffleString arg1Value_;
                int arg2Value_;
                if (arg0Value instanceof PJSONScanner) {
                    arg0Value_ = (PJSONScanner) arg0Value;
                    if (arg1Value instanceof TruffleString) {
                        arg1Value_ = (TruffleString) arg1Value;
                        if (arg2Value instanceof Integer) {
                            arg2Value_ = (int) arg2Value;
                            // The converter is created only after all three type checks pass, so a
                            // call whose second argument is not a TruffleString creates nothing
                            // and reaches the throw below.
                            TruffleString.ToJavaStringNode toJavaStringNode__ = this.insert(TruffleString.ToJavaStringNode.create());
                            Objects.requireNonNull(toJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // Publish the fully built converter before its reference becomes
                            // visible through the field.
                            VarHandle.storeStoreFence();
                            this.toJavaStringNode_ = toJavaStringNode__;
                            this.state_0_ = state_0 = state_0 | 0b1;
                            return call(arg0Value_, arg1Value_, arg2Value_, toJavaStringNode__);
                        }
                    }
                }
                // Null node list because the three values arrive as parameters, not from child
                // nodes.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }


        private CallScannerNodeFactory() {
        }

        @Override
        public CallScannerNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<CallScannerNode> getNodeClass() {
            return CallScannerNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three generic execution positions, one per value executeWithoutClinic receives.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public static NodeFactory<CallScannerNode> getInstance() {
            return CALL_SCANNER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CallScannerNode create() {
            return new CallScannerNodeGen();
        }

    }

    /**
     * Exposes both singleton factories, MakeScanner first, for registration by the module.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                MakeScannerFactory.getInstance(),
                CallScannerNodeFactory.getInstance());
    }
}
