/*
 * Supplies per-builtin argument conversion settings for the codecs builtins. Each nested provider
 * is a singleton whose constructor forwards five fixed integers to ArgumentClinicProvider. Its
 * createCastNode maps a positional argument index to the ArgumentCastNode that converts that
 * argument. Indexes a provider does not list go to the base class, so only the overridden indexes
 * change behavior. The optional string arguments reuse TruffleStringConverterWithDefaultValueNode,
 * with StringLiterals.T_UTF8 or StringLiterals.T_STRICT as the fallback value, and the first
 * string given to each converter matches the builtin name in the comment above its provider.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.nodes.StringLiterals;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaBooleanConverterNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ReadableBufferConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.TruffleStringConverterNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.TruffleStringConverterWithDefaultValueNode;

/**
 * Holds no state of its own; it only groups the nested providers, each reached through its static
 * INSTANCE field.
 */
public class CodecsModuleBuiltinsClinicProviders {

    // Implementation of clinic provider gen node for codecs encode.
    public static final class CodecsEncodeNodeClinicProviderGen extends ArgumentClinicProvider {

        /**
         * Single shared instance; the private constructor means only code inside this top-level
         * class can make more, and the shown code makes none.
         */
        public static final CodecsEncodeNodeClinicProviderGen INSTANCE = new CodecsEncodeNodeClinicProviderGen();

        private CodecsEncodeNodeClinicProviderGen() {
            // The five integers go to ArgumentClinicProvider unchanged; the EncodeNode and
            // DecodeNode providers below pass the same tuple.
            super(1, 1, 1, 1, 6);
        }

        @Override
        public ArgumentCastNode createCastNode(int i, PythonBuiltinBaseNode builtin) {
            // Index 0 has no case and goes to super, so only indexes 1 and 2 get string
            // converters: i = 1 yields a converter falling back to StringLiterals.T_UTF8, i = 2
            // one falling back to StringLiterals.T_STRICT, and i = 3 again reaches super.
            switch (i) {
                case 1:
                    // The third argument is true here and false in the EncodeNode and DecodeNode
                    // providers, which otherwise build the same converters under the names encode
                    // and decode.
                    return TruffleStringConverterWithDefaultValueNode.create("__truffle_encode__", StringLiterals.T_UTF8, true);
                case 2:
                    return TruffleStringConverterWithDefaultValueNode.create("__truffle_encode__", StringLiterals.T_STRICT, true);
                default:
                    return super.createCastNode(i, builtin);
            }
        }
    }

    // Implementation of clinic provider gen node for codecs decode.
    public static final class CodecsDecodeNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final CodecsDecodeNodeClinicProviderGen INSTANCE = new CodecsDecodeNodeClinicProviderGen();

        private CodecsDecodeNodeClinicProviderGen() {
            // Differs from the encode provider's tuple in the first and last positions (9 and 14
            // instead of 1 and 6), so a change to one provider's tuple does not carry over to its
            // counterpart.
            super(9, 1, 1, 1, 14);
        }

        @Override
        public ArgumentCastNode createCastNode(int i, PythonBuiltinBaseNode builtin) {
            // Same string converters as the encode provider at indexes 1 and 2, plus index 3,
            // which JavaBooleanConverterNode.create(true, false) turns into a Java boolean.
            switch (i) {
                case 1:
                    return TruffleStringConverterWithDefaultValueNode.create("__truffle_decode__", StringLiterals.T_UTF8, true);
                case 2:
                    return TruffleStringConverterWithDefaultValueNode.create("__truffle_decode__", StringLiterals.T_STRICT, true);
                case 3:
                    return JavaBooleanConverterNode.create(true, false);
                default:
                    return super.createCastNode(i, builtin);
            }
        }
    }

    // Implementation of clinic provider gen node for lookup.
    public static final class LookupNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final LookupNodeClinicProviderGen INSTANCE = new LookupNodeClinicProviderGen();

        private LookupNodeClinicProviderGen() {
            super(0, 0, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int i, PythonBuiltinBaseNode builtin) {
            // Only index 0 is converted, to a TruffleString with no fallback value; any other
            // index reaches the base implementation. The lookup_error, register_error and
            // charmap_build providers follow the same pattern.
            if (i == 0) {
                return TruffleStringConverterNode.create("lookup");
            }
            return super.createCastNode(i, builtin);
        }
    }

    // Implementation of clinic provider gen node for lookup_error.
    public static final class LookupErrorNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final LookupErrorNodeClinicProviderGen INSTANCE = new LookupErrorNodeClinicProviderGen();

        private LookupErrorNodeClinicProviderGen() {
            super(0, 0, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int i, PythonBuiltinBaseNode builtin) {
            if (i == 0) {
                return TruffleStringConverterNode.create("lookup_error");
            }
            return super.createCastNode(i, builtin);
        }
    }

    // Implementation of clinic provider gen node for register_error.
    public static final class RegisterErrorNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final RegisterErrorNodeClinicProviderGen INSTANCE = new RegisterErrorNodeClinicProviderGen();

        private RegisterErrorNodeClinicProviderGen() {
            // All four leading integers are 2 here, where the lookup providers pass zeros; the
            // cast for index 0 is otherwise the same as theirs.
            super(2, 2, 2, 2, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int i, PythonBuiltinBaseNode builtin) {
            if (i == 0) {
                return TruffleStringConverterNode.create("register_error");
            }
            return super.createCastNode(i, builtin);
        }
    }

    // Implementation of clinic provider gen node for encode.
    public static final class EncodeNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final EncodeNodeClinicProviderGen INSTANCE = new EncodeNodeClinicProviderGen();

        private EncodeNodeClinicProviderGen() {
            super(1, 1, 1, 1, 6);
        }

        @Override
        public ArgumentCastNode createCastNode(int i, PythonBuiltinBaseNode builtin) {
            switch (i) {
                case 1:
                    // Passes false as the third argument; apart from the name string, this is the
                    // only point where this provider differs from
                    // CodecsEncodeNodeClinicProviderGen.
                    return TruffleStringConverterWithDefaultValueNode.create("encode", StringLiterals.T_UTF8, false);
                case 2:
                    return TruffleStringConverterWithDefaultValueNode.create("encode", StringLiterals.T_STRICT, false);
                default:
                    return super.createCastNode(i, builtin);
            }
        }
    }

    // Implementation of clinic provider gen node for decode.
    public static final class DecodeNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final DecodeNodeClinicProviderGen INSTANCE = new DecodeNodeClinicProviderGen();

        private DecodeNodeClinicProviderGen() {
            super(1, 1, 1, 1, 6);
        }

        @Override
        public ArgumentCastNode createCastNode(int i, PythonBuiltinBaseNode builtin) {
            switch (i) {
                case 1:
                    return TruffleStringConverterWithDefaultValueNode.create("decode", StringLiterals.T_UTF8, false);
                case 2:
                    return TruffleStringConverterWithDefaultValueNode.create("decode", StringLiterals.T_STRICT, false);
                default:
                    return super.createCastNode(i, builtin);
            }
        }
    }

    // Implementation of clinic provider gen node for charmap_decode.
    public static final class CharmapDecodeNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final CharmapDecodeNodeClinicProviderGen INSTANCE = new CharmapDecodeNodeClinicProviderGen();

        private CharmapDecodeNodeClinicProviderGen() {
            super(5, 5, 5, 5, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int i, PythonBuiltinBaseNode builtin) {
            // Index 0 is left to the base class, so only the second argument, which falls back to
            // StringLiterals.T_STRICT, is converted here.
            if (i == 1) {
                return TruffleStringConverterWithDefaultValueNode.create("charmap_decode", StringLiterals.T_STRICT, true);
            }
            return super.createCastNode(i, builtin);
        }
    }

    // Implementation of clinic provider gen node for charmap_encode.
    public static final class CharmapEncodeNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final CharmapEncodeNodeClinicProviderGen INSTANCE = new CharmapEncodeNodeClinicProviderGen();

        private CharmapEncodeNodeClinicProviderGen() {
            super(4, 4, 4, 4, 3);
        }

        @Override
        public ArgumentCastNode createCastNode(int i, PythonBuiltinBaseNode builtin) {
            // Index 0 must be a string with no fallback, while index 1 falls back to
            // StringLiterals.T_STRICT; index 2 uses the base cast.
            switch (i) {
                case 0:
                    return TruffleStringConverterNode.create("charmap_encode");
                case 1:
                    return TruffleStringConverterWithDefaultValueNode.create("charmap_encode", StringLiterals.T_STRICT, true);
                default:
                    return super.createCastNode(i, builtin);
            }
        }
    }

    // Implementation of clinic provider gen node for charmap_build.
    public static final class CharmapBuildNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final CharmapBuildNodeClinicProviderGen INSTANCE = new CharmapBuildNodeClinicProviderGen();

        private CharmapBuildNodeClinicProviderGen() {
            super(0, 0, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int i, PythonBuiltinBaseNode builtin) {
            if (i == 0) {
                return TruffleStringConverterNode.create("charmap_build");
            }
            return super.createCastNode(i, builtin);
        }
    }

    // Implementation of clinic provider gen node for escape_encode.
    public static final class CodecsEscapeEncodeNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final CodecsEscapeEncodeNodeClinicProviderGen INSTANCE = new CodecsEscapeEncodeNodeClinicProviderGen();

        private CodecsEscapeEncodeNodeClinicProviderGen() {
            super(1, 1, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int i, PythonBuiltinBaseNode builtin) {
            // As in charmap_decode, only index 1 is overridden, and index 0 keeps the base cast.
            if (i == 1) {
                return TruffleStringConverterWithDefaultValueNode.create("escape_encode", StringLiterals.T_STRICT, true);
            }
            return super.createCastNode(i, builtin);
        }
    }

    // Implementation of clinic provider gen node for escape_decode.
    public static final class CodecsEscapeDecodeNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final CodecsEscapeDecodeNodeClinicProviderGen INSTANCE = new CodecsEscapeDecodeNodeClinicProviderGen();

        private CodecsEscapeDecodeNodeClinicProviderGen() {
            super(0, 0, 0, 0, 3);
        }

        @Override
        public ArgumentCastNode createCastNode(int i, PythonBuiltinBaseNode builtin) {
            // Index 0 becomes a readable buffer rather than a string, via
            // ReadableBufferConversionNode.create(false); index 1 falls back to
            // StringLiterals.T_STRICT, and index 2 reaches super.
            switch (i) {
                case 0:
                    return ReadableBufferConversionNode.create(false);
                case 1:
                    return TruffleStringConverterWithDefaultValueNode.create("escape_decode", StringLiterals.T_STRICT, true);
                default:
                    return super.createCastNode(i, builtin);
            }
        }
    }
}
