/*
 * Maps argument positions to converters for two incremental newline decoder builtins, an init
 * builtin and a decode builtin, each through a singleton provider reached by its INSTANCE field.
 * For every argument index, createCastNode returns a converter for the indices that provider
 * customises and leaves all others to the ArgumentClinicProvider base class.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.nodes.StringLiterals;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaBooleanConverterNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.TruffleStringConverterWithDefaultValueNode;

public class IncrementalNewlineDecoderBuiltinsClinicProviders {
    public static final class InitNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final InitNodeClinicProviderGen INSTANCE = new InitNodeClinicProviderGen();

        private InitNodeClinicProviderGen() {
            super(7, 3, 3, 3, 12);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                // Index 2 becomes a Java boolean defaulting to false. Index 3 becomes a
                // TruffleString labelled with the type name, and T_STRICT is supplied when that
                // argument is omitted.
                case 2:
                    return JavaBooleanConverterNode.create(false);
                case 3:
                    return TruffleStringConverterWithDefaultValueNode.create("IncrementalNewlineDecoder", StringLiterals.T_STRICT, true);
                default:
                    return super.createCastNode(argIndex, builtin);
            }
        }
    }

    public static final class DecodeNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final DecodeNodeClinicProviderGen INSTANCE = new DecodeNodeClinicProviderGen();

        private DecodeNodeClinicProviderGen() {
            super(7, 3, 3, 3, 4);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Only index 2 gets a boolean conversion with default false; every other index uses the
            // base class cast.
            if (argIndex == 2) {
                // This converter gets two arguments, while the init provider's boolean converter
                // gets only the false default.
                return JavaBooleanConverterNode.create(true, false);
            } else {
                return super.createCastNode(argIndex, builtin);
            }
        }
    }
}
