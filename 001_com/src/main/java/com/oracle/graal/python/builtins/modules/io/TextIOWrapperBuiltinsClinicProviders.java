/*
 * Sets argument conversion for the TextIOWrapper builtins init, readline, read, truncate, write
 * and seek, with one singleton provider per builtin. createCastNode converts the indices each
 * builtin customises and defers every other index to the ArgumentClinicProvider base class. The
 * readline, read, truncate and write providers match the StringIO providers argument for argument,
 * while init and seek differ from them.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.nodes.StringLiterals;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.DefaultValueNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaBooleanConverterNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaIntConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.TruffleStringConverterNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.TruffleStringConverterWithDefaultValueNode;

public class TextIOWrapperBuiltinsClinicProviders {
    public static final class InitNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final InitNodeClinicProviderGen INSTANCE = new InitNodeClinicProviderGen();

        private InitNodeClinicProviderGen() {
            super(99, 3, 3, 3, 124);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 2:
                    // Index 2 becomes a TruffleString labelled TextIOWrapper, and when it is
                    // omitted the builtin sees PNone.NONE rather than text.
                    return TruffleStringConverterWithDefaultValueNode.create("TextIOWrapper", PNone.NONE, true);
                case 3:
                    // Index 3 defaults to T_STRICT instead of NONE, so an omitted value arrives as
                    // that text.
                    return TruffleStringConverterWithDefaultValueNode.create("TextIOWrapper", StringLiterals.T_STRICT, true);
                case 4:
                    // Index 4 follows the same rule as index 2, with NONE when omitted.
                    return TruffleStringConverterWithDefaultValueNode.create("TextIOWrapper", PNone.NONE, true);
                case 5:
                    // Indices 5 and 6 are booleans defaulting to false; the same converter settings
                    // are used for both.
                    return JavaBooleanConverterNode.create(true, false);
                case 6:
                    return JavaBooleanConverterNode.create(true, false);
                default:
                    // Every index other than 2 through 6 uses the base class cast.
                    return super.createCastNode(argIndex, builtin);
            }
        }
    }

    public static final class ReadlineNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final ReadlineNodeClinicProviderGen INSTANCE = new ReadlineNodeClinicProviderGen();

        private ReadlineNodeClinicProviderGen() {
            super(1, 3, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            if (argIndex == 1) {
                // The size defaults to -1 when omitted, exactly as in the StringIO readline
                // provider.
                return JavaIntConversionNode.create(-1, true);
            } else {
                return super.createCastNode(argIndex, builtin);
            }
        }
    }

    public static final class ReadNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final ReadNodeClinicProviderGen INSTANCE = new ReadNodeClinicProviderGen();

        private ReadNodeClinicProviderGen() {
            super(1, 3, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            if (argIndex == 1) {
                // read converts its size the same way, so read() and read(-1) reach the builtin
                // with -1.
                return JavaIntConversionNode.create(-1, true);
            } else {
                return super.createCastNode(argIndex, builtin);
            }
        }
    }

    public static final class TruncateNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final TruncateNodeClinicProviderGen INSTANCE = new TruncateNodeClinicProviderGen();

        private TruncateNodeClinicProviderGen() {
            super(3, 3, 3, 3, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            if (argIndex == 1) {
                // The size is left unconverted, and an omitted value arrives as PNone.NONE.
                return DefaultValueNode.create(PNone.NONE, true);
            } else {
                return super.createCastNode(argIndex, builtin);
            }
        }
    }

    public static final class WriteNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final WriteNodeClinicProviderGen INSTANCE = new WriteNodeClinicProviderGen();

        private WriteNodeClinicProviderGen() {
            super(1, 1, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            if (argIndex == 1) {
                // The text to write is converted to a TruffleString under the label write, and no
                // default is given.
                return TruffleStringConverterNode.create("write");
            } else {
                return super.createCastNode(argIndex, builtin);
            }
        }
    }

    public static final class SeekNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final SeekNodeClinicProviderGen INSTANCE = new SeekNodeClinicProviderGen();

        private SeekNodeClinicProviderGen() {
            // Unlike the StringIO seek provider, index 1 gets no index conversion here and goes to
            // the base class cast.
            super(3, 7, 3, 3, 4);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Only whence at index 2 is cast, defaulting to 0, so seek(x) passes whence 0.
            if (argIndex == 2) {
                return JavaIntConversionNode.create(0, true);
            } else {
                return super.createCastNode(argIndex, builtin);
            }
        }
    }
}
