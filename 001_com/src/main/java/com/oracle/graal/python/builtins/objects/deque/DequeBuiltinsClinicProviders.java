/*
 * Holds argument-clinic providers for the deque rotate and insert builtins. Each is a singleton
 * that passes a fixed integer configuration to ArgumentClinicProvider. Each overrides
 * createCastNode so that argument index 1 is converted by an IndexConversionNode, while every
 * other index gets the superclass's cast node.
 */
package com.oracle.graal.python.builtins.objects.deque;

import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.IndexConversionNode;

public class DequeBuiltinsClinicProviders {

    public static final class DequeRotateNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final DequeRotateNodeClinicProviderGen INSTANCE = new DequeRotateNodeClinicProviderGen();

        private DequeRotateNodeClinicProviderGen() {
            super(1, 3, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int index, PythonBuiltinBaseNode self) {
            switch (index) {
                case 1:
                    // Rotate's index conversion is created with an extra leading int argument (1),
                    // whereas insert's uses the single-argument form.
                    return IndexConversionNode.create(1, false);
            }
            // Indices other than 1 fall through to the default, for example index 0 or 2.
            return super.createCastNode(index, self);
        }
    }

    public static final class DequeInsertNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final DequeInsertNodeClinicProviderGen INSTANCE = new DequeInsertNodeClinicProviderGen();

        private DequeInsertNodeClinicProviderGen() {
            super(5, 7, 5, 5, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int index, PythonBuiltinBaseNode self) {
            switch (index) {
                case 1:
                    // Only index 1 of insert gets index conversion, built with the one-argument
                    // create(false).
                    return IndexConversionNode.create(false);
            }
            return super.createCastNode(index, self);
        }
    }
}
