/*
 * Holds three singleton argument-clinic providers, for the readlines, read and readline nodes. All
 * three pass the same settings to the base constructor and differ only by class. Each one casts
 * argument 1 with a JavaLongConversionNode built from -1L and true, and hands every other argument
 * index back to the base provider.
 */
package com.oracle.graal.python.builtins.modules.cjkcodecs;

import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaLongConversionNode;

public class MultibyteStreamReaderBuiltinsClinicProviders {

    public static final class ReadlinesNodeClinicProviderGen extends ArgumentClinicProvider {
        /**
         * Shared instance; the private constructor keeps it the only one, so callers reach the
         * provider only through this field.
         */
        public static final ReadlinesNodeClinicProviderGen INSTANCE = new ReadlinesNodeClinicProviderGen();

        private ReadlinesNodeClinicProviderGen() {
            super(1, 3, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Only index 1 gets the long conversion; index 0 and any higher index take the base
            // provider's cast.
            if (argIndex == 1) {
                return JavaLongConversionNode.create(-1L, true);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    public static final class ReadNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final ReadNodeClinicProviderGen INSTANCE = new ReadNodeClinicProviderGen();

        private ReadNodeClinicProviderGen() {
            super(1, 3, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Same rule as in the readlines provider: only argument 1 is cast to a Java long.
            if (argIndex == 1) {
                return JavaLongConversionNode.create(-1L, true);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    public static final class ReadlineNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final ReadlineNodeClinicProviderGen INSTANCE = new ReadlineNodeClinicProviderGen();

        private ReadlineNodeClinicProviderGen() {
            super(1, 3, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Again only argument 1 takes the long conversion, with the same -1L and true settings
            // as the other two providers.
            if (argIndex == 1) {
                return JavaLongConversionNode.create(-1L, true);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }
}
