/*
 * Two singleton argument-conversion providers with identical settings, for the hexdigest and
 * digest nodes. Each converts the argument at index 1 through an IndexConversionNode and leaves
 * every other index to the base provider.
 */
package com.oracle.graal.python.builtins.modules.hashlib;

import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.IndexConversionNode;

public class ShakeDigestObjectBuiltinsClinicProviders {

    public static final class HexdigestNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final HexdigestNodeClinicProviderGen INSTANCE = new HexdigestNodeClinicProviderGen();

        private HexdigestNodeClinicProviderGen() {
            // These constructor values configure the base provider; both providers in this file
            // pass the same ones.
            super(1, 3, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Only index 1 gets a special cast; all other indices fall through to the base
            // provider's default.
            if (argIndex == 1) {
                return IndexConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }

    }

    public static final class DigestNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final DigestNodeClinicProviderGen INSTANCE = new DigestNodeClinicProviderGen();

        private DigestNodeClinicProviderGen() {
            super(1, 3, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Same rule as the hexdigest provider: index 1 is converted, every other index uses
            // the default.
            if (argIndex == 1) {
                return IndexConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }

    }
}
