/*
 * Supplies the argument-conversion setup for several array builtins, with one nested provider
 * class for each builtin. Each provider is a single shared INSTANCE. Its private constructor
 * passes fixed integer constants to ArgumentClinicProvider. Its createCastNode picks a conversion
 * node for the one or two argument positions that need one and hands every other position back to
 * the base class. Positions missing from a switch therefore get whatever the base class creates,
 * so a new converted argument needs its own case.
 */
package com.oracle.graal.python.builtins.objects.array;

import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.IndexConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaIntConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ReadableBufferConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.SliceIndexConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.TruffleStringConverterNode;

public class ArrayBuiltinsClinicProviders {
    public static final class FromFileNodeClinicProviderGen extends ArgumentClinicProvider {
        /**
         * Paired with FromFileNode by name; the private constructor and this static field make the
         * provider a singleton, and every other provider in this class follows the same pattern.
         */
        public static final FromFileNodeClinicProviderGen INSTANCE = new FromFileNodeClinicProviderGen();
    
        private FromFileNodeClinicProviderGen() {
            super(3, 7, 3, 3, 4);
        }
    
        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Only position 2 is converted here, using IndexConversionNode with its flag false;
            // positions 0, 1 and any higher index fall through to the base implementation.
            return switch (argIndex) {
            case 2 -> IndexConversionNode.create(false);
            default -> super.createCastNode(argIndex, builtin);
            };
        }
    }

    public static final class FromUnicodeNodeClinicProviderGen extends ArgumentClinicProvider {
        /**
         * Singleton paired with FromUnicodeNode; it shares its constructor constants with the
         * FromBytesNode provider.
         */
        public static final FromUnicodeNodeClinicProviderGen INSTANCE = new FromUnicodeNodeClinicProviderGen();
    
        private FromUnicodeNodeClinicProviderGen() {
            super(1, 1, 1, 1, 2);
        }
    
        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            return switch (argIndex) {
            // Position 1 becomes a TruffleString, and the converter is given the label
            // "fromunicode"; other positions keep the default cast.
            case 1 -> TruffleStringConverterNode.create("fromunicode");
            default -> super.createCastNode(argIndex, builtin);
            };
        }
    }

    
    public static final class IndexNodeClinicProviderGen extends ArgumentClinicProvider {
        /**
         * Singleton paired with IndexNode; it is the only provider here that converts two
         * positions.
         */
        public static final IndexNodeClinicProviderGen INSTANCE = new IndexNodeClinicProviderGen();
    
        private IndexNodeClinicProviderGen() {
            super(3, 15, 3, 3, 12);
        }
    
        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            return switch (argIndex) {
            // Positions 2 and 3 both use SliceIndexConversionNode and differ only in the first
            // argument: 0 here and 2147483647, Java's Integer.MAX_VALUE, below. Position 1 is left
            // to the base class.
            case 2 -> SliceIndexConversionNode.create(0 , false);
            case 3 -> SliceIndexConversionNode.create(2147483647 , false);
            default -> super.createCastNode(argIndex, builtin);
            };
        }
    }

    
    public static final class ReduceExNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final ReduceExNodeClinicProviderGen INSTANCE = new ReduceExNodeClinicProviderGen();
    
        private ReduceExNodeClinicProviderGen() {
            super(1, 3, 1, 1, 2);
        }
    
        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            return switch (argIndex) {
            // Position 1 is narrowed to a Java int through JavaIntConversionNode; all other
            // positions use the base cast.
            case 1 -> JavaIntConversionNode.create(false);
            default -> super.createCastNode(argIndex, builtin);
            };
        }
    }

    
    public static final class InsertNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final InsertNodeClinicProviderGen INSTANCE = new InsertNodeClinicProviderGen();
    
        private InsertNodeClinicProviderGen() {
            super(5, 7, 5, 5, 2);
        }
    
        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            return switch (argIndex) {
            // Position 1 uses the same IndexConversionNode setup as the fromfile provider, while
            // position 2 and the rest fall to the default.
            case 1 -> IndexConversionNode.create(false);
            default -> super.createCastNode(argIndex, builtin);
            };
        }
    }

    public static final class FromBytesNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final FromBytesNodeClinicProviderGen INSTANCE = new FromBytesNodeClinicProviderGen();
    
        private FromBytesNodeClinicProviderGen() {
            super(1, 1, 1, 1, 2);
        }
    
        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            return switch (argIndex) {
            // Position 1 goes through ReadableBufferConversionNode with its flag false, so the
            // builtin body is handed the converted value instead of the raw argument.
            case 1 -> ReadableBufferConversionNode.create(false);
            default -> super.createCastNode(argIndex, builtin);
            };
        }
    }

    public static final class PopNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final PopNodeClinicProviderGen INSTANCE = new PopNodeClinicProviderGen();
    
        private PopNodeClinicProviderGen() {
            super(1, 3, 1, 1, 2);
        }
    
        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            return switch (argIndex) {
            // Unlike the fromfile and insert providers, this IndexConversionNode is created with
            // -1 as well as the flag.
            case 1 -> IndexConversionNode.create(-1 , false);
            default -> super.createCastNode(argIndex, builtin);
            };
        }
    }

    
}
