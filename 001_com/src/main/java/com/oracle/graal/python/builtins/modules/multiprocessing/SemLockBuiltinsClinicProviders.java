/*
 * Gives three semaphore-lock builtins their argument conversions, with one provider class for each
 * and a shared INSTANCE per class. createCastNode maps an argument position to the node that turns
 * the incoming value into the Java type the builtin's body receives. Unlisted positions, including
 * 0, go to the ArgumentClinicProvider default. The integers given to the superclass constructor
 * are passed through and not used further here.
 */
package com.oracle.graal.python.builtins.modules.multiprocessing;

import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaIntConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaIntToBooleanConverterNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaLongConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.TruffleStringConverterNode;

public class SemLockBuiltinsClinicProviders {

    /**
     * Constructor arguments: positions 1 to 3 become ints, position 4 becomes a TruffleString
     * created with the name SemLock, and position 5 becomes a boolean read from an int.
     */
    public static final class SemLockNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final SemLockNodeClinicProviderGen INSTANCE = new SemLockNodeClinicProviderGen();

        private SemLockNodeClinicProviderGen() {
            super(33, 15, 1, 1, 62);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Each index matches at most one case and a new conversion node is built on every
            // call, so the order of the cases does not matter.
            switch (argIndex) {
                case 4:
                    return TruffleStringConverterNode.create("SemLock");
                case 1:
                    return JavaIntConversionNode.create(false);
                case 2:
                    return JavaIntConversionNode.create(false);
                case 3:
                    return JavaIntConversionNode.create(false);
                case 5:
                    return JavaIntToBooleanConverterNode.create(false);
                default:
                    return super.createCastNode(argIndex, builtin);
            }
        }
    }

    /**
     * Acquire customizes only position 1; every other position uses the default cast.
     */
    public static final class AcquireNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final AcquireNodeClinicProviderGen INSTANCE = new AcquireNodeClinicProviderGen();

        private AcquireNodeClinicProviderGen() {
            super(7, 5, 5, 5, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 1:
                    // The acquire flag (argument 1) is converted from an int to a boolean and
                    // defaults to true.
                    return JavaIntToBooleanConverterNode.create(false, true);
                default:
                    return super.createCastNode(argIndex, builtin);
            }
        }
    }

    /**
     * Rebuild reads position 1 as a Java long, while positions 2 and 3 are read as ints and
     * position 4 as a TruffleString created with the name _rebuild. Position 0 uses the default.
     */
    public static final class RebuildNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final RebuildNodeClinicProviderGen INSTANCE = new RebuildNodeClinicProviderGen();

        private RebuildNodeClinicProviderGen() {
            // The constructor is private, so INSTANCE is the only object of this class.
            super(1, 15, 1, 1, 30);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 4:
                    return TruffleStringConverterNode.create("_rebuild");
                case 1:
                    return JavaLongConversionNode.create(false);
                case 2:
                    return JavaIntConversionNode.create(false);
                case 3:
                    return JavaIntConversionNode.create(false);
                default:
                    return super.createCastNode(argIndex, builtin);
            }
        }
    }
}
