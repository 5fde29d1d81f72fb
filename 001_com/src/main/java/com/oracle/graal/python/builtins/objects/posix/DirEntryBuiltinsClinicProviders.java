/*
 * Argument-clinic providers for three DirEntry builtins: IsDirNode, IsFileNode and StatNode. Each
 * is a singleton built with the same five integers passed to the ArgumentClinicProvider
 * constructor. Each overrides createCastNode so that argument index 1 is converted by
 * JavaBooleanConverterNode.create(false, true). Every other index gets the base provider's cast
 * node.
 */
package com.oracle.graal.python.builtins.objects.posix;

import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaBooleanConverterNode;

public class DirEntryBuiltinsClinicProviders {
    /**
     * INSTANCE is the only instance, because the constructor is private.
     */
    public static final class IsDirNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final IsDirNodeClinicProviderGen INSTANCE = new IsDirNodeClinicProviderGen();

        private IsDirNodeClinicProviderGen() {
            super(3, 1, 1, 1, 2);
        }

        /**
         * Only index 1 gets a boolean converter. For example, argIndex 0 or 2 skips the switch and
         * returns whatever super.createCastNode gives.
         */
        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 1:
                    return JavaBooleanConverterNode.create(false, true);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * Has the same layout and argument-1 conversion as IsDirNodeClinicProviderGen.
     */
    public static final class IsFileNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final IsFileNodeClinicProviderGen INSTANCE = new IsFileNodeClinicProviderGen();

        private IsFileNodeClinicProviderGen() {
            super(3, 1, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 1:
                    return JavaBooleanConverterNode.create(false, true);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * Has the same layout and argument-1 conversion as the two providers above, used here for
     * StatNode.
     */
    public static final class StatNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final StatNodeClinicProviderGen INSTANCE = new StatNodeClinicProviderGen();

        private StatNodeClinicProviderGen() {
            super(3, 1, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 1:
                    return JavaBooleanConverterNode.create(false, true);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }
}
