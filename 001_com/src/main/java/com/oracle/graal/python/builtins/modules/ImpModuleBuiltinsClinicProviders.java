/*
 * Supplies argument-conversion rules for several imp module builtins. Each nested provider is a
 * singleton that tells the argument clinic which cast node to build for each argument position.
 * The clinic calls createCastNode with an argument index and the owning builtin. Indexes that have
 * a case get a dedicated converter, and every other index falls through to the
 * ArgumentClinicProvider default. Converters that take a string receive the Python-level name of
 * their builtin.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaBooleanConverterNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaIntConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaLongConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ReadableBufferConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.TruffleStringConverterNode;

public class ImpModuleBuiltinsClinicProviders {
    public static final class SourceHashNodeClinicProviderGen extends ArgumentClinicProvider {
        /**
         * Sole instance; the private constructor keeps any other from being made, and every
         * provider below follows the same pattern.
         */
        public static final SourceHashNodeClinicProviderGen INSTANCE = new SourceHashNodeClinicProviderGen();

        private SourceHashNodeClinicProviderGen() {
            super(0, 1, 0, 0, 3);
        }

        /**
         * Example: argIndex 0 yields a long converter and argIndex 1 a buffer converter, while
         * argIndex 2 goes to the base class.
         */
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaLongConversionNode.create(false);
                case 1:
                    return ReadableBufferConversionNode.create(false);
                default:
                    return super.createCastNode(argIndex, builtin);
            }
        }
    }

    /**
     * Argument 0 becomes a TruffleString tagged with the name get_frozen_object. Argument 1
     * becomes a readable buffer, built with PNone.NONE and true rather than the single false flag
     * the source hash provider uses.
     */
    public static final class GetFrozenObjectClinicProviderGen extends ArgumentClinicProvider {
        public static final GetFrozenObjectClinicProviderGen INSTANCE = new GetFrozenObjectClinicProviderGen();

        private GetFrozenObjectClinicProviderGen() {
            super(0, 0, 0, 0, 3);
        }

        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return TruffleStringConverterNode.create("get_frozen_object");
                case 1:
                    return ReadableBufferConversionNode.create(PNone.NONE, true);
                default:
                    return super.createCastNode(argIndex, builtin);
            }
        }
    }

    /**
     * Unlike every other provider here, it passes 2 as the first base-constructor value; argument
     * 0 becomes a TruffleString and argument 1 a boolean.
     */
    public static final class FindFrozenClinicProviderGen extends ArgumentClinicProvider {
        public static final FindFrozenClinicProviderGen INSTANCE = new FindFrozenClinicProviderGen();

        private FindFrozenClinicProviderGen() {
            super(2, 0, 0, 0, 3);
        }

        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return TruffleStringConverterNode.create("find_frozen");
                case 1:
                    // Argument 1 becomes a Java boolean, with false as its default when the
                    // argument is absent or None.
                    return JavaBooleanConverterNode.create(true, false);
                default:
                    return super.createCastNode(argIndex, builtin);
            }
        }
    }

    /**
     * This and the next two providers share one shape: only argument 0 is converted, to a
     * TruffleString carrying the builtin's name, and the base constructor gets 0, 0, 0, 0, 1.
     */
    public static final class InitFrozenClinicProviderGen extends ArgumentClinicProvider {
        public static final InitFrozenClinicProviderGen INSTANCE = new InitFrozenClinicProviderGen();

        private InitFrozenClinicProviderGen() {
            super(0, 0, 0, 0, 1);
        }

        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Any other index, including a negative one, is left to the base class.
            if (argIndex == 0) {
                return TruffleStringConverterNode.create("init_frozen");
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    public static final class IsFrozenClinicProviderGen extends ArgumentClinicProvider {
        public static final IsFrozenClinicProviderGen INSTANCE = new IsFrozenClinicProviderGen();

        private IsFrozenClinicProviderGen() {
            super(0, 0, 0, 0, 1);
        }

        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            if (argIndex == 0) {
                return TruffleStringConverterNode.create("is_frozen");
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    public static final class IsFrozenPackageClinicProviderGen extends ArgumentClinicProvider {
        public static final IsFrozenPackageClinicProviderGen INSTANCE = new IsFrozenPackageClinicProviderGen();

        private IsFrozenPackageClinicProviderGen() {
            super(0, 0, 0, 0, 1);
        }

        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            if (argIndex == 0) {
                return TruffleStringConverterNode.create("is_frozen_package");
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * Converts only argument 0, to a Java int; like the source hash provider, it passes 1 in the
     * second constructor position.
     */
    public static final class OverrideFrozenModulesForTestsClinicProviderGen extends ArgumentClinicProvider {
        public static final OverrideFrozenModulesForTestsClinicProviderGen INSTANCE = new OverrideFrozenModulesForTestsClinicProviderGen();

        private OverrideFrozenModulesForTestsClinicProviderGen() {
            super(0, 1, 0, 0, 1);
        }

        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            if (argIndex == 0) {
                return JavaIntConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }
}
