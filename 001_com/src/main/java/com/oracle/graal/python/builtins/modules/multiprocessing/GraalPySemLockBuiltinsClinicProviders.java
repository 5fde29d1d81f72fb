/*
 * Supplies argument conversions for three semaphore-lock builtins, with one provider class for
 * each and a single shared INSTANCE per class. When a builtin's argument needs casting,
 * createCastNode receives the argument's position and returns the node that converts the incoming
 * value to the Java type the builtin expects. Positions that are not listed fall through to the
 * ArgumentClinicProvider default. The integer constants given to the superclass constructor are
 * only passed on.
 */
package com.oracle.graal.python.builtins.modules.multiprocessing;

import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaBooleanConverterNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaIntConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaIntToBooleanConverterNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.TruffleStringConverterNode;

public class GraalPySemLockBuiltinsClinicProviders {

    /**
     * Handles the SemLock constructor's arguments: positions 1 to 3 become Java ints, position 4
     * becomes a TruffleString created with the name SemLock, and position 5 becomes a boolean read
     * from an int. Position 0 and any index above 5 take the inherited cast.
     */
    public static final class SemLockNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final SemLockNodeClinicProviderGen INSTANCE = new SemLockNodeClinicProviderGen();

        /**
         * The constructor is private, so INSTANCE is the only object of this class and every
         * caller shares it.
         */
        private SemLockNodeClinicProviderGen() {
            super(33, 15, 1, 1, 62);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Each call builds a new conversion node, and each index matches at most one case, so
            // the order of the cases has no effect.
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
     * For _rebuild, only position 1 (converted to a Java int) and position 3 (converted to a
     * TruffleString created with the name _rebuild) get custom casts. Positions 0 and 2 fall
     * through to the default.
     */
    public static final class RebuildNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final RebuildNodeClinicProviderGen INSTANCE = new RebuildNodeClinicProviderGen();

        private RebuildNodeClinicProviderGen() {
            super(5, 7, 5, 5, 10);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 3:
                    return TruffleStringConverterNode.create("_rebuild");
                case 1:
                    return JavaIntConversionNode.create(false);
                default:
                    return super.createCastNode(argIndex, builtin);
            }
        }
    }

    public static final class AcquireNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final AcquireNodeClinicProviderGen INSTANCE = new AcquireNodeClinicProviderGen();

        private AcquireNodeClinicProviderGen() {
            super(7, 5, 5, 5, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Only position 1 is converted, here to a Java boolean. Every other index, including
            // 0, takes the inherited cast.
            switch (argIndex) {
                case 1:
                    return JavaBooleanConverterNode.create(false, true);
                default:
                    return super.createCastNode(argIndex, builtin);
            }
        }
    }
}
