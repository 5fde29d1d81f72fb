/*
 * Supplies argument conversion for three list methods: insert, sort and index. Each provider is a
 * singleton that hands the ArgumentClinicProvider base a fixed set of int settings. It then
 * overrides createCastNode so that chosen argument positions get a dedicated conversion node, and
 * every other position falls back to the base class's choice.
 */
package com.oracle.graal.python.builtins.objects.list;

import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.SliceIndexConversionNode;

public class ListBuiltinsClinicProviders {
    public static final class ListInsertNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final com.oracle.graal.python.builtins.objects.list.ListBuiltinsClinicProviders.ListInsertNodeClinicProviderGen INSTANCE = new ListInsertNodeClinicProviderGen();

        private ListInsertNodeClinicProviderGen() {
            super(5, 7, 5, 5, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode builtin) {
            // Position 1 is insert's index argument, since position 0 is self, so it goes through
            // an index conversion before the insert runs.
            if (argIndex == 1) {
                return com.oracle.graal.python.nodes.function.builtins.clinic.IndexConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    public static final class ListSortNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final com.oracle.graal.python.builtins.objects.list.ListBuiltinsClinicProviders.ListSortNodeClinicProviderGen INSTANCE = new ListSortNodeClinicProviderGen();

        private ListSortNodeClinicProviderGen() {
            super(7, 3, 3, 3, 4);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode builtin) {
            // Position 2 is sort's reverse flag, after self and key, and this converter turns it
            // into a Java boolean.
            if (argIndex == 2) {
                return com.oracle.graal.python.nodes.function.builtins.clinic.JavaIntToBooleanConverterNode.create(false, false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    public static final class ListIndexNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final com.oracle.graal.python.builtins.objects.list.ListBuiltinsClinicProviders.ListIndexNodeClinicProviderGen INSTANCE = new ListIndexNodeClinicProviderGen();

        private ListIndexNodeClinicProviderGen() {
            super(3, 15, 3, 3, 12);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode builtin) {
            // Positions 2 and 3 are the start and stop bounds of list.index(value, start, stop).
            // Each goes through a slice index conversion, with 0 given for start and
            // Integer.MAX_VALUE, the largest int, given for stop.
            switch (argIndex) {
                case 2:
                    return SliceIndexConversionNode.create(0, false);
                case 3:
                    return SliceIndexConversionNode.create(Integer.MAX_VALUE, false);
                default:
                    return super.createCastNode(argIndex, builtin);
            }
        }
    }
}
