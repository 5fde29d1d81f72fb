/*
 * Argument-clinic providers for math module builtins. Each nested class is a stateless singleton
 * reached through INSTANCE. Its createCastNode is asked for the cast node of one positional
 * argument index, and it returns either a node chosen here or whatever ArgumentClinicProvider
 * itself supplies. Float-valued parameters get a JavaDoubleConversionNode, and isclose's two
 * tolerance parameters get that conversion built with fixed values. nextafter's third parameter
 * gets a DefaultValueNode instead. The builtin argument is only passed on to the base class; no
 * case here reads it.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.DefaultValueNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaDoubleConversionNode;

/**
 * Clinic providers for builtin nodes of the {@code MathModuleBuiltins} builtin module.
 */
public class MathModuleBuiltinsClinicProviders {
    /**
     * Clinic providers for {@link UlpNode}.
     */
    public final static class UlpNodeClinicProviderGen extends ArgumentClinicProvider {
        /**
         * Shared single instance. The private constructor below prevents any other from being
         * made, and this is the class's only field, so sharing it across calls carries no state.
         */
        public static final UlpNodeClinicProviderGen INSTANCE = new UlpNodeClinicProviderGen();

        private UlpNodeClinicProviderGen() {
            // The five integers go unchanged to ArgumentClinicProvider, which defines their
            // meaning. Within this file they follow the argument layout: providers converting one
            // argument pass (0, 0, 0, 1, 1), and those converting two pass (0, 0, 0, 3, 3). A
            // provider copied for a builtin with a different layout therefore needs these values
            // revisited.
            super(0, 0, 0, 1, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Argument indices are zero-based positions in the builtin's parameter list; for ulp,
            // index 0 is its only argument x.
            switch (argIndex) {
                case 0:
                    return JavaDoubleConversionNode.create(false);
            }
            // Any index without a case, including a negative or out-of-range one, is answered by
            // the base class, so adding a case here overrides that choice for that one index only.
            return super.createCastNode(argIndex, builtin);
        }
    }
    /**
     * Clinic providers for {@link LdexpNode}.
     */
    public final static class LdexpNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final LdexpNodeClinicProviderGen INSTANCE = new LdexpNodeClinicProviderGen();

        private LdexpNodeClinicProviderGen() {
            // Unlike its neighbours, ldexp passes (2, 2, 2, 3, 1). The fourth value matches the
            // two-argument providers, while the fifth matches the one-cast ones, in line with only
            // index 0 receiving a conversion below.
            super(2, 2, 2, 3, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaDoubleConversionNode.create(false);
            }
            // Index 1, the integer exponent of Python's math.ldexp, reaches this line and keeps
            // the base class's cast rather than a double conversion.
            return super.createCastNode(argIndex, builtin);
        }
    }
    /**
     * Clinic providers for {@link ModfNode}.
     */
    public final static class ModfNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final ModfNodeClinicProviderGen INSTANCE = new ModfNodeClinicProviderGen();

        private ModfNodeClinicProviderGen() {
            super(0, 0, 0, 1, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaDoubleConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }
    /**
     * Clinic providers for {@link FabsNode}.
     */
    public final static class FabsNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final FabsNodeClinicProviderGen INSTANCE = new FabsNodeClinicProviderGen();

        private FabsNodeClinicProviderGen() {
            super(0, 0, 0, 1, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaDoubleConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }
    /**
     * Clinic providers for {@link CopySignNode}.
     */
    public final static class CopySignNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final CopySignNodeClinicProviderGen INSTANCE = new CopySignNodeClinicProviderGen();

        private CopySignNodeClinicProviderGen() {
            super(0, 0, 0, 3, 3);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaDoubleConversionNode.create(false);
                case 1:
                    return JavaDoubleConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }
    /**
     * Clinic providers for {@link Atan2Node}.
     */
    public final static class Atan2NodeClinicProviderGen extends ArgumentClinicProvider {
        public static final Atan2NodeClinicProviderGen INSTANCE = new Atan2NodeClinicProviderGen();

        private Atan2NodeClinicProviderGen() {
            super(0, 0, 0, 3, 3);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaDoubleConversionNode.create(false);
                case 1:
                    return JavaDoubleConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }
    /**
     * Clinic providers for {@link RemainderNode}.
     */
    public final static class RemainderNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final RemainderNodeClinicProviderGen INSTANCE = new RemainderNodeClinicProviderGen();

        private RemainderNodeClinicProviderGen() {
            super(0, 0, 0, 3, 3);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaDoubleConversionNode.create(false);
                case 1:
                    return JavaDoubleConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }
    /**
     * Clinic providers for {@link FrexpNode}.
     */
    public final static class FrexpNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final FrexpNodeClinicProviderGen INSTANCE = new FrexpNodeClinicProviderGen();

        private FrexpNodeClinicProviderGen() {
            super(0, 0, 0, 1, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaDoubleConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }
    /**
     * Clinic providers for {@link NextAfterNode}.
     */
    public final static class NextAfterNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final NextAfterNodeClinicProviderGen INSTANCE = new NextAfterNodeClinicProviderGen();

        private NextAfterNodeClinicProviderGen() {
            // nextafter is the only provider here whose first three values are non-zero, and the
            // only one with a third argument handled in the switch.
            super(4, 4, 4, 7, 7);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaDoubleConversionNode.create(false);
                case 1:
                    return JavaDoubleConversionNode.create(false);
                case 2:
                    // Index 2 is not converted to a double; it gets a DefaultValueNode built from
                    // PNone.NONE and true. Python's math.nextafter takes its optional steps count
                    // third, and None is that parameter's default.
                    return DefaultValueNode.create(PNone.NONE, true);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }
    /**
     * Clinic providers for {@link PowNode}.
     */
    public final static class PowNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final PowNodeClinicProviderGen INSTANCE = new PowNodeClinicProviderGen();

        private PowNodeClinicProviderGen() {
            super(0, 0, 0, 3, 3);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaDoubleConversionNode.create(false);
                case 1:
                    return JavaDoubleConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }
    /**
     * Clinic providers for {@link IsCloseNode}.
     */
    public final static class IsCloseNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final IsCloseNodeClinicProviderGen INSTANCE = new IsCloseNodeClinicProviderGen();

        private IsCloseNodeClinicProviderGen() {
            // The values 1, 3, 7 and 15 in the last two places track the number of converted
            // leading arguments (one, two, three, four). isclose has casts at indices 0 to 3.
            super(0, 0, 0, 15, 15);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaDoubleConversionNode.create(false);
                case 1:
                    return JavaDoubleConversionNode.create(false);
                case 2:
                    // The tolerances use the overload that also takes a double. The values 1e-09
                    // at index 2 and 0.0 at index 3 equal the rel_tol and abs_tol defaults of
                    // Python's math.isclose; editing either changes the value carried by that
                    // parameter's conversion node.
                    return JavaDoubleConversionNode.create(1e-09, false);
                case 3:
                    return JavaDoubleConversionNode.create(0d, false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }
    /**
     * Clinic providers for {@link FmodNode}.
     */
    public final static class FmodNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final FmodNodeClinicProviderGen INSTANCE = new FmodNodeClinicProviderGen();

        private FmodNodeClinicProviderGen() {
            super(0, 0, 0, 3, 3);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaDoubleConversionNode.create(false);
                case 1:
                    return JavaDoubleConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }
}
