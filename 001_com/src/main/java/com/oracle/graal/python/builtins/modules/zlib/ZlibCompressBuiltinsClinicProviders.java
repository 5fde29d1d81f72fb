/*
 * Supplies argument-clinic cast providers for two methods of a zlib compress object, each a
 * stateless singleton reached through INSTANCE. Flush converts argument index 1 to a Java int, and
 * compress converts index 1 to a readable buffer. Neither provider casts index 0, which is left to
 * the superclass default along with any higher index.
 */
package com.oracle.graal.python.builtins.modules.zlib;

import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaIntConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ReadableBufferConversionNode;

public class ZlibCompressBuiltinsClinicProviders {

    /**
     * Only index 1 is cast; passing any other index returns whatever ArgumentClinicProvider
     * produces by default.
     */
    public static final class FlushNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final FlushNodeClinicProviderGen INSTANCE = new FlushNodeClinicProviderGen();

        private FlushNodeClinicProviderGen() {
            super(1, 3, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode node) {
            switch (argIndex) {
                case 1:
                    // Built with 4, a value no other int cast in these files uses.
                    return JavaIntConversionNode.create(4, true);
                default:
                    return super.createCastNode(argIndex, node);
            }
        }
    }

    /**
     * Shares its simple name with the module-level CompressNodeClinicProviderGen, so an import
     * must name the enclosing class to pick the right one.
     */
    public static final class CompressNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final CompressNodeClinicProviderGen INSTANCE = new CompressNodeClinicProviderGen();

        private CompressNodeClinicProviderGen() {
            super(1, 1, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode node) {
            switch (argIndex) {
                case 1:
                    // Same buffer conversion as the module-level compress, but here at index 1
                    // rather than 0.
                    return ReadableBufferConversionNode.create(false);
                default:
                    return super.createCastNode(argIndex, node);
            }
        }
    }
}
