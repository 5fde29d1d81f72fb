/*
 * Sets up argument conversion for five mmap builtins: WriteNode, FindNode, FlushNode, MMapNode and
 * SeekNode. Each provider is a singleton whose constructor passes five fixed integers to
 * ArgumentClinicProvider. Its createCastNode override picks a conversion node by argument position
 * and hands every position it does not list to the base class. Changing a case therefore changes
 * how that one argument is converted before the builtin node receives it.
 */
package com.oracle.graal.python.builtins.objects.mmap;

import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaIntConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaLongConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.LongIndexConverterNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ReadableBufferConversionNode;

public class MMapBuiltinsClinicProviders {


    public static final class WriteNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final WriteNodeClinicProviderGen INSTANCE = new WriteNodeClinicProviderGen();

        private WriteNodeClinicProviderGen() {
            super(1, 1, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Only index 1 becomes a readable-buffer conversion, created with the flag false.
            // Every other index, 0 included, takes the base class's conversion.
            if (argIndex == 1) {
                return ReadableBufferConversionNode.create(false);
            } else {
                return super.createCastNode(argIndex, builtin);
            }
        }

    }

    public static final class FindNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final FindNodeClinicProviderGen INSTANCE = new FindNodeClinicProviderGen();

        private FindNodeClinicProviderGen() {
            super(13, 13, 13, 13, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // This uses the same split as WriteNode: a buffer conversion for index 1 and the base
            // conversion for every other index.
            if (argIndex == 1) {
                return ReadableBufferConversionNode.create(false);
            } else {
                return super.createCastNode(argIndex, builtin);
            }
        }

    }

    public static final class FlushNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final FlushNodeClinicProviderGen INSTANCE = new FlushNodeClinicProviderGen();

        private FlushNodeClinicProviderGen() {
            super(5, 7, 7, 5, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Index 1 is converted as a long index and is given 0L as its default value. Other
            // indices use the base conversion.
            if (argIndex == 1) {
                return LongIndexConverterNode.create(0L, false);
            } else {
                return super.createCastNode(argIndex, builtin);
            }
        }

    }

    public static final class MMapNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final MMapNodeClinicProviderGen INSTANCE = new MMapNodeClinicProviderGen();

        private MMapNodeClinicProviderGen() {
            super(1, 127, 5, 1, 126);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Indices 1 and 2 get conversions without a default value. Indices 3 to 6 each carry
            // one: FLAGS_DEFAULT, PROT_DEFAULT, 0 and 0L. Index 2 uses a long index conversion,
            // index 6 a plain long conversion, and 1, 3, 4 and 5 int conversions.
            switch (argIndex) {
                case 1:
                    return JavaIntConversionNode.create(false);
                case 2:
                    return LongIndexConverterNode.create(false);
                case 3:
                    return JavaIntConversionNode.create(MMapBuiltins.MMapNode.FLAGS_DEFAULT, false);
                case 4:
                    return JavaIntConversionNode.create(MMapBuiltins.MMapNode.PROT_DEFAULT, false);
                case 5:
                    return JavaIntConversionNode.create(0, false);
                case 6:
                    return JavaLongConversionNode.create(0L, false);
                // Index 0 and any index above 6 land here.
                default:
                    return super.createCastNode(argIndex, builtin);
            }
        }

    }

    public static final class SeekNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final SeekNodeClinicProviderGen INSTANCE = new SeekNodeClinicProviderGen();

        private SeekNodeClinicProviderGen() {
            super(1, 7, 3, 1, 6);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Index 1 becomes a long index and index 2 an int, and neither has a default. Index 0
            // and any index past 2 fall through to the base conversion.
            switch (argIndex) {
                case 1:
                    return LongIndexConverterNode.create(false);
                case 2:
                    return JavaIntConversionNode.create(false);
                default:
                    return super.createCastNode(argIndex, builtin);
            }
        }

    }

}
