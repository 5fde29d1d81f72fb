/*
 * Supplies argument-clinic providers for three ordereddict builtins: pop-item, move-to-end and
 * set-default. Each provider is a stateless singleton reached through INSTANCE. Its createCastNode
 * returns a special cast node for exactly one argument index and hands every other index to the
 * ArgumentClinicProvider default. The integers each constructor passes to the superclass are
 * configuration consumed there.
 */
package com.oracle.graal.python.builtins.objects.ordereddict;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.DefaultValueNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaBooleanConverterNode;

public class OrderedDictBuiltinsClinicProviders {

    public static final class PopItemNodeClinicProviderGen extends ArgumentClinicProvider {

        /**
         * Shared singleton; the private constructor below keeps this the only instance.
         */
        public static final PopItemNodeClinicProviderGen INSTANCE = new PopItemNodeClinicProviderGen();

        private  PopItemNodeClinicProviderGen() {
            super(3, 1, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Only argument index 1 gets a JavaBooleanConverterNode; every other index falls
            // through to the superclass cast.
            if (argIndex == 1) {
                return JavaBooleanConverterNode.create(false, true);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    public static final class MoveToEndNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final MoveToEndNodeClinicProviderGen INSTANCE = new MoveToEndNodeClinicProviderGen();

        private  MoveToEndNodeClinicProviderGen() {
            // The same superclass configuration shape as pop-item, with different values.
            super(7, 3, 3, 3, 4);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Here the boolean converter sits at index 2 rather than 1, so the argument positions
            // differ from pop-item.
            if (argIndex == 2) {
                return JavaBooleanConverterNode.create(false, true);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    public static final class SetDefaultNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final SetDefaultNodeClinicProviderGen INSTANCE = new SetDefaultNodeClinicProviderGen();

        private  SetDefaultNodeClinicProviderGen() {
            super(7, 7, 7, 7, 4);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Index 2 gets a DefaultValueNode carrying PNone.NONE instead of a boolean converter.
            if (argIndex == 2) {
                return DefaultValueNode.create(PNone.NONE, false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }
}
