/*
 * Describes argument conversion for six ctypes builtins. Each nested class is a singleton that
 * passes five integer settings to ArgumentClinicProvider. It overrides createCastNode to pick a
 * conversion node for particular argument indices and defers every other index to the base class.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.builtins.modules.PosixModuleBuiltins;
import com.oracle.graal.python.nodes.StringLiterals;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaIntConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.TruffleStringConverterWithDefaultValueNode;

public class CtypesModuleBuiltinsClinicProviders {

    public static final class CheckHresultNodeClinicProviderGen extends ArgumentClinicProvider {

        /**
         * Kept as a single shared instance because the provider has no per-call state.
         */
        public static final CheckHresultNodeClinicProviderGen INSTANCE = new CheckHresultNodeClinicProviderGen();

        private CheckHresultNodeClinicProviderGen() {
            super(0, 1, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int index, PythonBuiltinBaseNode builtin) {
            // Only argument 0 gets a Java int conversion. The false flag is passed through to
            // JavaIntConversionNode unchanged.
            if (index == 0) {
                return JavaIntConversionNode.create(false);
            }
            return super.createCastNode(index, builtin);
        }
    }

    public static final class DlOpenNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final DlOpenNodeClinicProviderGen INSTANCE = new DlOpenNodeClinicProviderGen();

        private DlOpenNodeClinicProviderGen() {
            super(1, 5, 1, 1, 6);
        }

        @Override
        public ArgumentCastNode createCastNode(int index, PythonBuiltinBaseNode builtin) {
            // Index 0 is left to the base class. Indices 1 and 2 get conversions that supply
            // defaults.
            switch (index) {
                case 1:
                    // Argument 1 becomes a TruffleString, reported under the name LoadLibrary, and
                    // falls back to the empty string when the default applies.
                    return TruffleStringConverterWithDefaultValueNode.create("LoadLibrary", StringLiterals.T_EMPTY_STRING, true);
                case 2:
                    // Argument 2 becomes a Java int. When the default applies, it arrives as
                    // Integer.MIN_VALUE, which no ordinary small mode value would equal.
                    return JavaIntConversionNode.create(Integer.MIN_VALUE, true);
                default:
                    return super.createCastNode(index, builtin);
            }
        }
    }

    public static final class DyldSharedCacheContainsPathClinicProviderGen extends ArgumentClinicProvider {

        public static final DyldSharedCacheContainsPathClinicProviderGen INSTANCE = new DyldSharedCacheContainsPathClinicProviderGen();

        private DyldSharedCacheContainsPathClinicProviderGen() {
            super(1, 1, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int index, PythonBuiltinBaseNode builtin) {
            // Only argument 1 goes through FsConverterNode, the same filesystem-path conversion
            // that PosixModuleBuiltins provides.
            if (index == 1) {
                return PosixModuleBuiltins.FsConverterNode.create();
            }
            return super.createCastNode(index, builtin);
        }
    }

    public static final class ByRefNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final ByRefNodeClinicProviderGen INSTANCE = new ByRefNodeClinicProviderGen();

        private ByRefNodeClinicProviderGen() {
            super(1, 3, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int index, PythonBuiltinBaseNode builtin) {
            // Argument 1 becomes a Java int, and 0 is used when the default applies.
            if (index == 1) {
                return JavaIntConversionNode.create(0, true);
            }
            return super.createCastNode(index, builtin);
        }
    }

    public static final class ResizeNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final ResizeNodeClinicProviderGen INSTANCE = new ResizeNodeClinicProviderGen();

        private ResizeNodeClinicProviderGen() {
            super(1, 3, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int index, PythonBuiltinBaseNode builtin) {
            // Argument 1 becomes a Java int with no default value supplied here, unlike the ByRef
            // provider above.
            if (index == 1) {
                return JavaIntConversionNode.create(false);
            }
            return super.createCastNode(index, builtin);
        }
    }

    public static final class SetErrnoNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final SetErrnoNodeClinicProviderGen INSTANCE = new SetErrnoNodeClinicProviderGen();

        private SetErrnoNodeClinicProviderGen() {
            super(0, 1, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int index, PythonBuiltinBaseNode builtin) {
            // Only argument 0 is converted, to a Java int, with the same settings as the
            // CheckHresult provider.
            if (index == 0) {
                return JavaIntConversionNode.create(false);
            }
            return super.createCastNode(index, builtin);
        }
    }
}
