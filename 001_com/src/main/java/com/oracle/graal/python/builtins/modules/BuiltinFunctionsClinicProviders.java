/*
 * Supplies argument-clinic providers for the compile, chr, pow, open and sorted builtins,
 * following the same pattern as the other provider holders. Each singleton passes five fixed ints
 * to the base constructor and picks a conversion node by argument index in createCastNode. Indices
 * without a case, such as index 0 in every provider except chr, are left to the base
 * implementation. Only the open provider passes true as the final flag to each of its conversions,
 * while the others here pass false.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.modules.io.IONodes;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.DefaultValueNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaBooleanConverterNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaIntConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaIntToBooleanConverterNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.TruffleStringConverterNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.TruffleStringConverterWithDefaultValueNode;

public class BuiltinFunctionsClinicProviders {

    /**
     * Indices 0 and 1 use the base conversion. Indices 2 to 6 each get a dedicated converter.
     */
    public static final class CompileNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final CompileNodeClinicProviderGen INSTANCE = new CompileNodeClinicProviderGen();

        private CompileNodeClinicProviderGen() {
            super(19, 107, 3, 3, 124);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 2:
                    // Converts index 2 to a TruffleString, giving the builtin name "compile" to
                    // the converter.
                    return TruffleStringConverterNode.create("compile");
                case 3:
                    // Index 3 converts to int with 0 passed ahead of the flag, while indices 5 and
                    // 6 below pass -1 in that position.
                    return JavaIntConversionNode.create(0, false);
                case 4:
                    // Index 4 is read as an int and turned into a boolean, the same call sorted
                    // uses for its index 2.
                    return JavaIntToBooleanConverterNode.create(false, false);
                case 5:
                    return JavaIntConversionNode.create(-1, false);
                case 6:
                    return JavaIntConversionNode.create(-1, false);
            }
            return super.createCastNode(argIndex, builtin);
        }

    }
    /**
     * Only index 0 is converted, to a Java int through the overload that takes no leading value.
     */
    public static final class ChrNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final ChrNodeClinicProviderGen INSTANCE = new ChrNodeClinicProviderGen();

        private ChrNodeClinicProviderGen() {
            super(0, 1, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            if (argIndex == 0) {
                return JavaIntConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }

    }
    /**
     * Only index 2 is handled here. It uses DefaultValueNode with PNone.NONE, and the other
     * indices use the base conversion.
     */
    public static final class PowNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final PowNodeClinicProviderGen INSTANCE = new PowNodeClinicProviderGen();

        private PowNodeClinicProviderGen() {
            super(7, 7, 7, 7, 4);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            if (argIndex == 2) {
                return DefaultValueNode.create(PNone.NONE, false);
            }
            return super.createCastNode(argIndex, builtin);
        }

    }
    /**
     * Index 0 is left to the base class. Indices 1 to 6 each get a converter, and every one passes
     * true as its last flag.
     */
    public static final class OpenNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final OpenNodeClinicProviderGen INSTANCE = new OpenNodeClinicProviderGen();

        private OpenNodeClinicProviderGen() {
            super(193, 133, 129, 129, 126);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 1:
                    // Index 1 is built by the io module's CreateIOModeNode, not by a generic
                    // clinic converter.
                    return IONodes.CreateIOModeNode.create(true);
                case 2:
                    return JavaIntConversionNode.create(-1, true);
                case 3:
                    // Indices 3, 4 and 5 use identical string converters, each named "open" and
                    // given PNone.NONE.
                    return TruffleStringConverterWithDefaultValueNode.create("open", PNone.NONE, true);
                case 4:
                    return TruffleStringConverterWithDefaultValueNode.create("open", PNone.NONE, true);
                case 5:
                    return TruffleStringConverterWithDefaultValueNode.create("open", PNone.NONE, true);
                case 6:
                    // Index 6 uses the plain boolean converter with both flags true, as B2aBase64
                    // does in the binascii providers.
                    return JavaBooleanConverterNode.create(true, true);
            }
            return super.createCastNode(argIndex, builtin);
        }

    }
    /**
     * Only index 2 is converted, by int-to-boolean with both flags false. Indices 0 and 1 go to
     * the base class.
     */
    public static final class SortedNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final SortedNodeClinicProviderGen INSTANCE = new SortedNodeClinicProviderGen();

        private SortedNodeClinicProviderGen() {
            super(7, 3, 3, 3, 4);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            if (argIndex == 2) {
                return JavaIntToBooleanConverterNode.create(false, false);
            }
            return super.createCastNode(argIndex, builtin);
        }

    }
}
