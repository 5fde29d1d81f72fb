/*
 * Holds one argument-conversion provider for each of the pickle dump, dumps, load and loads
 * builtins, each a singleton behind a private constructor. createCastNode maps a positional
 * argument index to a converter, and every index it does not list goes to the base provider.
 */
package com.oracle.graal.python.builtins.modules.pickle;

import com.oracle.graal.python.nodes.StringLiterals;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaBooleanConverterNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaIntConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ReadableBufferConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.TruffleStringConverterWithDefaultValueNode;

public class PickleModuleBuiltinsClinicProviders {

    /**
     * Provider for dump: index 3 is converted to a Java int and index 4 to a Java boolean.
     */
    public static final class PickleDumpNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final PickleDumpNodeClinicProviderGen INSTANCE = new PickleDumpNodeClinicProviderGen();

        private PickleDumpNodeClinicProviderGen() {
            super(55, 47, 39, 39, 24);
        }

        @Override
        public ArgumentCastNode createCastNode(int index, PythonBuiltinBaseNode builtin) {
            return switch (index) {
                case 3 -> JavaIntConversionNode.create(4, true);
                case 4 -> JavaBooleanConverterNode.create(false, true);
                default -> super.createCastNode(index, builtin);
            };
        }
    }

    /**
     * Provider for dumps: the same int and boolean converters apply at indices 2 and 3, one
     * position earlier than in dump.
     */
    public static final class PickleDumpsNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final PickleDumpsNodeClinicProviderGen INSTANCE = new PickleDumpsNodeClinicProviderGen();

        private PickleDumpsNodeClinicProviderGen() {
            super(27, 23, 19, 19, 12);
        }

        @Override
        public ArgumentCastNode createCastNode(int index, PythonBuiltinBaseNode builtin) {
            return switch (index) {
                case 2 -> JavaIntConversionNode.create(4, true);
                case 3 -> JavaBooleanConverterNode.create(false, true);
                default -> super.createCastNode(index, builtin);
            };
        }
    }

    /**
     * Provider for load: index 2 is converted to a boolean, and indices 3 and 4 to strings that
     * default to T_ASCII_UPPERCASE and T_STRICT, with the builtin name given for error reporting.
     */
    public static final class PickleLoadNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final PickleLoadNodeClinicProviderGen INSTANCE = new PickleLoadNodeClinicProviderGen();

        private PickleLoadNodeClinicProviderGen() {
            super(39, 35, 35, 35, 28);
        }

        @Override
        public ArgumentCastNode createCastNode(int index, PythonBuiltinBaseNode builtin) {
            return switch (index) {
                case 2 -> JavaBooleanConverterNode.create(false, true);
                case 3 -> TruffleStringConverterWithDefaultValueNode.create("load", StringLiterals.T_ASCII_UPPERCASE, false);
                case 4 -> TruffleStringConverterWithDefaultValueNode.create("load", StringLiterals.T_STRICT, false);
                default -> super.createCastNode(index, builtin);
            };
        }
    }

    /**
     * Provider for loads: like load, except that index 1 must first be converted to a readable
     * buffer.
     */
    public static final class PickleLoadsNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final PickleLoadsNodeClinicProviderGen INSTANCE = new PickleLoadsNodeClinicProviderGen();

        private PickleLoadsNodeClinicProviderGen() {
            super(37, 33, 33, 33, 30);
        }

        @Override
        public ArgumentCastNode createCastNode(int index, PythonBuiltinBaseNode builtin) {
            return switch (index) {
                // Only loads converts an argument to a readable buffer; load has no such step.
                case 1 -> ReadableBufferConversionNode.create(false);
                case 2 -> JavaBooleanConverterNode.create(false, true);
                case 3 -> TruffleStringConverterWithDefaultValueNode.create("loads", StringLiterals.T_ASCII_UPPERCASE, false);
                case 4 -> TruffleStringConverterWithDefaultValueNode.create("loads", StringLiterals.T_STRICT, false);
                default -> super.createCastNode(index, builtin);
            };
        }
    }
}
