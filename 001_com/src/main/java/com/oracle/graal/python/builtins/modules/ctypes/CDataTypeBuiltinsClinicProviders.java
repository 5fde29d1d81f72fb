/*
 * Argument-clinic providers for three ctypes data-type builtins: in_dll, from_buffer_copy and
 * from_buffer. Each provider is a singleton that passes its fixed argument-layout numbers to
 * ArgumentClinicProvider. For selected argument indices it returns a specific conversion node, and
 * every other index falls back to the base class's cast.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaIntConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ReadableBufferConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.TruffleStringConverterNode;

public class CDataTypeBuiltinsClinicProviders {

    public static final class InDllNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final CDataTypeBuiltinsClinicProviders.InDllNodeClinicProviderGen INSTANCE = new CDataTypeBuiltinsClinicProviders.InDllNodeClinicProviderGen();

        private InDllNodeClinicProviderGen() {
            super(3, 3, 3, 3, 4);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 2:
                    // Argument index 2 is converted to a TruffleString, and the builtin's name is
                    // passed to the converter.
                    return TruffleStringConverterNode.create("in_dll");
                default:
                    // Indices without a case keep whatever cast the base provider creates.
                    return super.createCastNode(argIndex, builtin);
            }
        }
    }

    public static final class FromBufferCopyNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final CDataTypeBuiltinsClinicProviders.FromBufferCopyNodeClinicProviderGen INSTANCE = new CDataTypeBuiltinsClinicProviders.FromBufferCopyNodeClinicProviderGen();

        private FromBufferCopyNodeClinicProviderGen() {
            super(1, 5, 1, 1, 6);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 1:
                    // For from_buffer_copy, argument index 1 must be convertible to a readable
                    // buffer.
                    return ReadableBufferConversionNode.create(false);
                case 2:
                    // Index 2 goes through the same Java int conversion, with the same settings,
                    // as in from_buffer below.
                    return JavaIntConversionNode.create(0, true);
                default:
                    return super.createCastNode(argIndex, builtin);
            }
        }
    }

    public static final class FromBufferNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final CDataTypeBuiltinsClinicProviders.FromBufferNodeClinicProviderGen INSTANCE = new CDataTypeBuiltinsClinicProviders.FromBufferNodeClinicProviderGen();

        private FromBufferNodeClinicProviderGen() {
            super(3, 7, 3, 3, 4);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 2:
                    // Unlike from_buffer_copy, only index 2 gets a custom conversion here; index 1
                    // keeps the base cast.
                    return JavaIntConversionNode.create(0, true);
                default:
                    return super.createCastNode(argIndex, builtin);
            }
        }
    }
}
