/*
 * Defines argument conversion for the StringIO builtins init, readline, read, truncate, write and
 * seek, with one singleton provider each. For every argument index, createCastNode returns a
 * converter for the one or two indices that builtin customises and hands every other index to the
 * ArgumentClinicProvider base class.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.nodes.StringLiterals;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.DefaultValueNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.IndexConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaIntConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.TruffleStringConverterNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.TruffleStringConverterWithDefaultValueNode;

public class StringIOBuiltinsClinicProviders {
    public static final class InitNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final InitNodeClinicProviderGen INSTANCE = new InitNodeClinicProviderGen();

        private InitNodeClinicProviderGen() {
            super(5, 5, 5, 5, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            if (argIndex == 1) {
                // Index 1 becomes a TruffleString labelled StringIO, and an omitted initial value
                // is treated as the empty string.
                return TruffleStringConverterWithDefaultValueNode.create("StringIO", StringLiterals.T_EMPTY_STRING, true);
            } else {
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
                // The size at index 1 becomes a Java int defaulting to -1, Python's value for no
                // limit. For example, readline() receives -1 and readline(5) receives 5.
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
                // read uses the same size conversion as readline, so read() and read(-1) reach the
                // builtin with the same int.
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
                // The size at index 1 is not converted here. An omitted argument arrives as
                // PNone.NONE, and any further conversion is left to the builtin.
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
                // The argument at index 1 is converted to a TruffleString under the label write,
                // and no default value is supplied.
                return TruffleStringConverterNode.create("write");
            } else {
                return super.createCastNode(argIndex, builtin);
            }
        }
    }

    public static final class SeekNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final SeekNodeClinicProviderGen INSTANCE = new SeekNodeClinicProviderGen();

        private SeekNodeClinicProviderGen() {
            super(1, 7, 1, 1, 6);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 1:
                    // The position at index 1 goes through index conversion, and whence at index 2
                    // becomes an int defaulting to 0. For example, seek(10) yields position 10 and
                    // whence 0.
                    return IndexConversionNode.create(false);
                case 2:
                    return JavaIntConversionNode.create(0, true);
                default:
                    return super.createCastNode(argIndex, builtin);
            }
        }
    }
}
