/*
 * Supplies the argument-conversion nodes for five unicodedata builtins, one singleton provider per
 * builtin. Each provider maps a positional argument index to a cast node and hands every other
 * index to the base ArgumentClinicProvider. For is_normalized and normalize, indices 0 and 1
 * become TruffleStringConverterNode instances labelled with the builtin's name. For category,
 * bidirectional and name, only index 0 is converted, through CodePointConversionNode with the flag
 * false. Callers reach a provider only through its INSTANCE field, because every constructor is
 * private.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.CodePointConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.TruffleStringConverterNode;

public class UnicodeDataModuleBuiltinsClinicProviders {
    public static final class IsNormalizedNodeClinicProviderGen extends ArgumentClinicProvider {
        /**
         * One shared instance; the private constructor below keeps callers from building others,
         * so the same provider object is returned on every lookup.
         */
        public static final IsNormalizedNodeClinicProviderGen INSTANCE = new IsNormalizedNodeClinicProviderGen();

        private IsNormalizedNodeClinicProviderGen() {
            super(0, 0, 0, 0, 3);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            // Both string arguments get the same converter label, so a conversion error names the
            // builtin rather than the argument position.
            switch (idx) {
                case 0:
                    return TruffleStringConverterNode.create("is_normalized");
                case 1:
                    return TruffleStringConverterNode.create("is_normalized");
                // Indices 2 and above, such as a third argument, fall through to whatever default
                // cast the base provider builds.
                default:
                    return super.createCastNode(idx, builtin);
            }
        }
    }

    public static final class NormalizeNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final NormalizeNodeClinicProviderGen INSTANCE = new NormalizeNodeClinicProviderGen();

        private NormalizeNodeClinicProviderGen() {
            super(0, 0, 0, 0, 3);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            switch (idx) {
                case 0:
                    return TruffleStringConverterNode.create("normalize");
                case 1:
                    return TruffleStringConverterNode.create("normalize");
                default:
                    return super.createCastNode(idx, builtin);
            }
        }
    }

    public static final class CategoryNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final CategoryNodeClinicProviderGen INSTANCE = new CategoryNodeClinicProviderGen();

        private CategoryNodeClinicProviderGen() {
            super(0, 0, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            // Only the first argument is turned into a code point; any later index falls through
            // to the base class.
            if (idx == 0) {
                return CodePointConversionNode.create("category", false);
            }
            return super.createCastNode(idx, builtin);
        }
    }

    public static final class BidirectionalNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final BidirectionalNodeClinicProviderGen INSTANCE = new BidirectionalNodeClinicProviderGen();

        private BidirectionalNodeClinicProviderGen() {
            super(0, 0, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            if (idx == 0) {
                return CodePointConversionNode.create("bidirectional", false);
            }
            return super.createCastNode(idx, builtin);
        }
    }

    public static final class NameNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final NameNodeClinicProviderGen INSTANCE = new NameNodeClinicProviderGen();

        private NameNodeClinicProviderGen() {
            // The first four base-constructor values here are 2, while every other provider in
            // this file passes 0; the final value 1 matches the other single-argument providers.
            super(2, 2, 2, 2, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            if (idx == 0) {
                return CodePointConversionNode.create("name", false);
            }
            return super.createCastNode(idx, builtin);
        }
    }

}
