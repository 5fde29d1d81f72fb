/*
 * Supplies argument-conversion providers for six signal builtins. Each nested class is a singleton
 * whose private constructor passes five fixed integers to ArgumentClinicProvider. Its
 * createCastNode returns a conversion node for the argument positions it names and hands every
 * other position to the base class.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.IndexConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaBooleanConverterNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaIntConversionNode;

public class SignalModuleBuiltinsClinicProviders {

    /**
     * Only position 1 is converted, to a Java int; position 0 and all higher positions keep the
     * base behavior.
     */
    public static final class SetitimerNodeClinicProviderGen extends ArgumentClinicProvider {

        /**
         * Shared instance; the private constructor prevents any other.
         */
        public static final SetitimerNodeClinicProviderGen INSTANCE = new SetitimerNodeClinicProviderGen();

        private SetitimerNodeClinicProviderGen() {
            super(13, 15, 13, 13, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // A switch with a single case: argIndex 1 returns a new int conversion node, while
            // argIndex 0, for example, skips the switch and reaches super.createCastNode.
            switch (argIndex) {
                case 1:
                    return JavaIntConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }

    }

    /**
     * Same conversion rule as SetitimerNodeClinicProviderGen, but with different base values.
     */
    public static final class AlarmNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final AlarmNodeClinicProviderGen INSTANCE = new AlarmNodeClinicProviderGen();

        private AlarmNodeClinicProviderGen() {
            super(1, 3, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 1:
                    return JavaIntConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }

    }

    /**
     * Converts position 0 to a Java int; every other index goes to the base class.
     */
    public static final class RaiseSignalNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final RaiseSignalNodeClinicProviderGen INSTANCE = new RaiseSignalNodeClinicProviderGen();

        private RaiseSignalNodeClinicProviderGen() {
            super(0, 1, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaIntConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }

    }

    /**
     * The only provider here with two conversions: position 0 becomes a Java int and position 1 a
     * Java boolean.
     */
    public static final class SigInterruptNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final SigInterruptNodeClinicProviderGen INSTANCE = new SigInterruptNodeClinicProviderGen();

        private SigInterruptNodeClinicProviderGen() {
            super(2, 1, 0, 0, 3);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaIntConversionNode.create(false);
                case 1:
                    return JavaBooleanConverterNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }

    }

    /**
     * Position 1 uses an index conversion instead of a plain Java int conversion.
     */
    public static final class GetSignalNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final GetSignalNodeClinicProviderGen INSTANCE = new GetSignalNodeClinicProviderGen();

        private GetSignalNodeClinicProviderGen() {
            super(1, 3, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 1:
                    return IndexConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }

    }

    /**
     * Converts position 1 to a Java int and passes the same base values as
     * AlarmNodeClinicProviderGen.
     */
    public static final class GetitimerNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final GetitimerNodeClinicProviderGen INSTANCE = new GetitimerNodeClinicProviderGen();

        private GetitimerNodeClinicProviderGen() {
            super(1, 3, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 1:
                    return JavaIntConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }

    }

}
