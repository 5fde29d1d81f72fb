/*
 * Supplies argument-clinic cast providers for a zlib decompressor object's constructor and its
 * decompress method. The constructor provider turns index 1 into a Java int and passes index 2
 * through ExpectByteLikeNode with the module's EMPTY_BYTE_ARRAY. The decompress provider reads
 * index 1 as a readable buffer and passes index 2 through IndexConversionNode. Index 0 and any
 * index beyond 2 fall back to the superclass in both.
 */
package com.oracle.graal.python.builtins.modules.zlib;

import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.IndexConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaIntConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ReadableBufferConversionNode;

public class ZlibDecompressorBuiltinsClinicProviders {

    /**
     * Its constructor numbers differ from every other provider in these files, while its casts at
     * indices 1 and 2 mirror DecompressObj's casts at indices 0 and 1 shifted up by one.
     */
    public static final class ZlibDecompressorNewNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final ZlibDecompressorNewNodeClinicProviderGen INSTANCE = new ZlibDecompressorNewNodeClinicProviderGen();

        private ZlibDecompressorNewNodeClinicProviderGen() {
            super(9, 11, 9, 9, 6);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode node) {
            switch (argIndex) {
                case 1:
                    // Built with 15, like the int casts at DecompressObj index 0 and Compress
                    // index 2.
                    return JavaIntConversionNode.create(15, true);
                case 2:
                    return ZLibModuleBuiltins.ExpectByteLikeNode.create(ZLibModuleBuiltins.EMPTY_BYTE_ARRAY, true);
                default:
                    return super.createCastNode(argIndex, node);
            }
        }
    }

    public static final class DecompressNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final DecompressNodeClinicProviderGen INSTANCE = new DecompressNodeClinicProviderGen();

        /**
         * Reads data at index 1 and a length-like value at index 2, the module-level decompress
         * pattern shifted by one index.
         */
        private DecompressNodeClinicProviderGen() {
            super(1, 5, 1, 1, 6);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode node) {
            switch (argIndex) {
                case 1:
                    return ReadableBufferConversionNode.create(false);
                case 2:
                    // Built with -1, in contrast to 16384 in the module-level decompress provider.
                    return IndexConversionNode.create(-1, true);
                default:
                    return super.createCastNode(argIndex, node);
            }
        }
    }
}
