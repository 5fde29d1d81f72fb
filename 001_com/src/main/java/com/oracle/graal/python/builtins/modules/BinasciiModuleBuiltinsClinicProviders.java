/*
 * Gives each binascii builtin a singleton argument-clinic provider that decides which conversion
 * node to build for each argument index. Every provider passes five fixed ints to the
 * ArgumentClinicProvider constructor and overrides createCastNode with a switch or if on the
 * index. Any index without a case goes to the base class implementation. Buffer-like first
 * arguments go either to ReadableBufferConversionNode or to the module's own AsciiBufferConverter,
 * and numeric options are converted to Java int, long or boolean. Providers hold no mutable state,
 * so each INSTANCE is shared by all callers.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaBooleanConverterNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaIntConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaIntToBooleanConverterNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaLongConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ReadableBufferConversionNode;

public class BinasciiModuleBuiltinsClinicProviders {

    /**
     * Index 0 becomes a readable buffer and index 1 a Java long. Other indices use the base
     * conversion.
     */
    public static final class Crc32NodeClinicProviderGen extends ArgumentClinicProvider {
        public static final Crc32NodeClinicProviderGen INSTANCE = new Crc32NodeClinicProviderGen();

        private Crc32NodeClinicProviderGen() {
            // The five values are passed to the base constructor as they are. CrcHqx passes the
            // same five.
            super(0, 2, 0, 0, 3);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return ReadableBufferConversionNode.create(false);
                case 1:
                    // Passes 0L ahead of the flag. CrcHqx below uses the overload without that
                    // value, so the two differ only here.
                    return JavaLongConversionNode.create(0L, false);
            }
            return super.createCastNode(argIndex, builtin);
        }

    }
    /**
     * Index 0 becomes a buffer and index 2 an int. Index 1 has no case and falls through to the
     * base conversion.
     */
    public static final class B2aHexNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final B2aHexNodeClinicProviderGen INSTANCE = new B2aHexNodeClinicProviderGen();

        private B2aHexNodeClinicProviderGen() {
            super(2, 6, 2, 2, 5);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return ReadableBufferConversionNode.create(false);
                case 2:
                    // Passes 1 ahead of the flag. Hexlify uses the same call for its index 2.
                    return JavaIntConversionNode.create(1, false);
            }
            return super.createCastNode(argIndex, builtin);
        }

    }
    /**
     * Index 0 goes through the module's AsciiBufferConverter, not the generic buffer node, and
     * index 1 is converted from int to boolean.
     */
    public static final class A2bBase64NodeClinicProviderGen extends ArgumentClinicProvider {
        public static final A2bBase64NodeClinicProviderGen INSTANCE = new A2bBase64NodeClinicProviderGen();

        private A2bBase64NodeClinicProviderGen() {
            super(2, 0, 0, 0, 3);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return BinasciiModuleBuiltins.AsciiBufferConverter.create();
                case 1:
                    // Both flags are false. B2aBase64 instead uses JavaBooleanConverterNode with
                    // both true for its index 1.
                    return JavaIntToBooleanConverterNode.create(false, false);
            }
            return super.createCastNode(argIndex, builtin);
        }

    }
    public static final class CrcHqxNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final CrcHqxNodeClinicProviderGen INSTANCE = new CrcHqxNodeClinicProviderGen();

        private CrcHqxNodeClinicProviderGen() {
            super(0, 2, 0, 0, 3);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return ReadableBufferConversionNode.create(false);
                case 1:
                    return JavaLongConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }

    }
    /**
     * Shares its constructor values with A2bBase64. It differs in reading index 0 as a readable
     * buffer and index 1 through the plain boolean converter.
     */
    public static final class B2aBase64NodeClinicProviderGen extends ArgumentClinicProvider {
        public static final B2aBase64NodeClinicProviderGen INSTANCE = new B2aBase64NodeClinicProviderGen();

        private B2aBase64NodeClinicProviderGen() {
            super(2, 0, 0, 0, 3);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return ReadableBufferConversionNode.create(false);
                case 1:
                    return JavaBooleanConverterNode.create(true, true);
            }
            return super.createCastNode(argIndex, builtin);
        }

    }
    /**
     * Has only one converted index, so a single if replaces the switch. Unhexlify below is
     * identical.
     */
    public static final class A2bHexNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final A2bHexNodeClinicProviderGen INSTANCE = new A2bHexNodeClinicProviderGen();

        private A2bHexNodeClinicProviderGen() {
            super(0, 0, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            if (argIndex == 0) {
                return BinasciiModuleBuiltins.AsciiBufferConverter.create();
            }
            return super.createCastNode(argIndex, builtin);
        }

    }
    /**
     * Matches B2aHexNodeClinicProviderGen exactly: same constructor values, a buffer at index 0
     * and the int conversion with 1 at index 2.
     */
    public static final class HexlifyNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final HexlifyNodeClinicProviderGen INSTANCE = new HexlifyNodeClinicProviderGen();

        private HexlifyNodeClinicProviderGen() {
            super(2, 6, 2, 2, 5);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return ReadableBufferConversionNode.create(false);
                case 2:
                    return JavaIntConversionNode.create(1, false);
            }
            return super.createCastNode(argIndex, builtin);
        }

    }
    /**
     * Same as A2bHexNodeClinicProviderGen: only index 0 is converted, through
     * AsciiBufferConverter.
     */
    public static final class UnhexlifyNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final UnhexlifyNodeClinicProviderGen INSTANCE = new UnhexlifyNodeClinicProviderGen();

        private UnhexlifyNodeClinicProviderGen() {
            super(0, 0, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            if (argIndex == 0) {
                return BinasciiModuleBuiltins.AsciiBufferConverter.create();
            }
            return super.createCastNode(argIndex, builtin);
        }

    }
}
