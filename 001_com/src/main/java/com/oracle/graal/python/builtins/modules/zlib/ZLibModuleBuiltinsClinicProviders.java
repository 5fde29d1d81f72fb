/*
 * Supplies one singleton cast provider for each of several zlib-module builtins. The argument
 * clinic asks a provider for a cast node by argument index. Each provider's createCastNode maps
 * chosen indices to a conversion node: Java int, index, readable buffer, or the module's own
 * ExpectIntNode or ExpectByteLikeNode. Any other index goes to the ArgumentClinicProvider default.
 * Providers keep no mutable state. Their constructors are private and pass five integers straight
 * to the superclass, so the shared INSTANCE field is the only way to obtain each one.
 */
package com.oracle.graal.python.builtins.modules.zlib;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.IndexConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaIntConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ReadableBufferConversionNode;

/**
 * Holder for the provider classes only; it has no fields or methods of its own.
 */
public class ZLibModuleBuiltinsClinicProviders {

    /**
     * The Adler32 and Crc32 providers are line-for-line identical but separate classes, so
     * changing one leaves the other untouched. Each casts only index 1, and index 0 falls through
     * to the default.
     */
    public static final class Adler32NodeClinicProviderGen extends ArgumentClinicProvider {
        public static final Adler32NodeClinicProviderGen INSTANCE = new Adler32NodeClinicProviderGen();

        private Adler32NodeClinicProviderGen() {
            super(1, 1, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode node) {
            switch (argIndex) {
                case 1:
                    // Index 1 uses the module's ExpectIntNode, which is built with PNone.NO_VALUE
                    // rather than an int constant like the JavaIntConversionNode casts elsewhere
                    // in this file.
                    return ZLibModuleBuiltins.ExpectIntNode.create(PNone.NO_VALUE, true);
                default:
                    return super.createCastNode(argIndex, node);
            }
        }
    }

    public static final class Crc32NodeClinicProviderGen extends ArgumentClinicProvider {
        public static final Crc32NodeClinicProviderGen INSTANCE = new Crc32NodeClinicProviderGen();

        private Crc32NodeClinicProviderGen() {
            super(1, 1, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode node) {
            switch (argIndex) {
                case 1:
                    return ZLibModuleBuiltins.ExpectIntNode.create(PNone.NO_VALUE, true);
                default:
                    return super.createCastNode(argIndex, node);
            }
        }
    }

    /**
     * Unlike Adler32 and Crc32, casting here starts at index 0: index 0 becomes a Java int and
     * index 1 a byte-like value.
     */
    public static final class DecompressObjNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final DecompressObjNodeClinicProviderGen INSTANCE = new DecompressObjNodeClinicProviderGen();

        private DecompressObjNodeClinicProviderGen() {
            super(0, 1, 0, 0, 3);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode node) {
            switch (argIndex) {
                case 0:
                    return JavaIntConversionNode.create(15, true);
                case 1:
                    // The module's shared EMPTY_BYTE_ARRAY is handed to ExpectByteLikeNode here,
                    // at CompressObj index 5 and at the decompressor constructor's index 2, so all
                    // three casts receive the same array object.
                    return ZLibModuleBuiltins.ExpectByteLikeNode.create(ZLibModuleBuiltins.EMPTY_BYTE_ARRAY, true);
                default:
                    return super.createCastNode(argIndex, node);
            }
        }
    }

    /**
     * Casts six consecutive indices, 0 through 5. The first five become Java ints built with -1,
     * 8, 15, 8 and 0 in that order, and the last is byte-like.
     */
    public static final class CompressObjNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final CompressObjNodeClinicProviderGen INSTANCE = new CompressObjNodeClinicProviderGen();

        private CompressObjNodeClinicProviderGen() {
            super(0, 31, 0, 0, 63);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode node) {
            switch (argIndex) {
                case 0:
                    return JavaIntConversionNode.create(-1, true);
                case 1:
                    return JavaIntConversionNode.create(8, true);
                case 2:
                    return JavaIntConversionNode.create(15, true);
                case 3:
                    return JavaIntConversionNode.create(8, true);
                case 4:
                    return JavaIntConversionNode.create(0, true);
                case 5:
                    return ZLibModuleBuiltins.ExpectByteLikeNode.create(ZLibModuleBuiltins.EMPTY_BYTE_ARRAY, true);
                default:
                    return super.createCastNode(argIndex, node);
            }
        }
    }

    /**
     * Compress and Decompress pass the same constructor numbers and both read index 0 as a
     * readable buffer. They differ at indices 1 and 2.
     */
    public static final class CompressNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final CompressNodeClinicProviderGen INSTANCE = new CompressNodeClinicProviderGen();

        private CompressNodeClinicProviderGen() {
            super(0, 6, 0, 0, 7);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode node) {
            switch (argIndex) {
                case 0:
                    // Index 0 must expose a readable buffer; the false flag is the same one every
                    // ReadableBufferConversionNode in these files uses.
                    return ReadableBufferConversionNode.create(false);
                case 1:
                    return JavaIntConversionNode.create(-1, true);
                case 2:
                    return JavaIntConversionNode.create(15, true);
                default:
                    return super.createCastNode(argIndex, node);
            }
        }
    }

    /**
     * Index 1 takes a Java int. Index 2 instead goes through IndexConversionNode, which is the
     * only change from Compress beyond the constants.
     */
    public static final class DecompressNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final DecompressNodeClinicProviderGen INSTANCE = new DecompressNodeClinicProviderGen();

        private DecompressNodeClinicProviderGen() {
            super(0, 6, 0, 0, 7);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode node) {
            switch (argIndex) {
                case 0:
                    return ReadableBufferConversionNode.create(false);
                case 1:
                    return JavaIntConversionNode.create(15, true);
                case 2:
                    // Built with 16384, whereas the decompressor object's decompress builds the
                    // same node type with -1.
                    return IndexConversionNode.create(16384, true);
                default:
                    return super.createCastNode(argIndex, node);
            }
        }
    }
}
