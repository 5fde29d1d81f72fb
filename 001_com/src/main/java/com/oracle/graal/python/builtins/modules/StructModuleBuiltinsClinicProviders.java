/*
 * Holds shared argument-clinic providers for four struct-module builtins. Each chooses buffer or
 * int conversions by argument index and passes every other index to ArgumentClinicProvider. Index
 * 2 is a buffer in all four: a readable buffer for the unpack variants and a writable one for
 * pack_into, whose converter is also given that builtin name. Indexes 0 and 1 have no case in any
 * provider, so they always use the base cast.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaIntConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ReadableBufferConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.WritableBufferConversionNode;

public class StructModuleBuiltinsClinicProviders {

    /**
     * Besides the readable buffer at index 2, index 3 is int-converted with 0 given as its default
     * value.
     */
    public static final class UnpackFromNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final UnpackFromNodeClinicProviderGen INSTANCE = new UnpackFromNodeClinicProviderGen();

        private UnpackFromNodeClinicProviderGen() {
            super(3, 11, 3, 3, 12);
        }

        @Override
        public ArgumentCastNode createCastNode(int argNum, PythonBuiltinBaseNode builtinBaseNode) {
            switch (argNum) {
                case 2:
                    return ReadableBufferConversionNode.create(false);
                case 3:
                    return JavaIntConversionNode.create(0, false);
            }
            return super.createCastNode(argNum, builtinBaseNode);
        }
    }

    public static final class UnpackNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final UnpackNodeClinicProviderGen INSTANCE = new UnpackNodeClinicProviderGen();

        private UnpackNodeClinicProviderGen() {
            super(3, 3, 3, 3, 4);
        }

        @Override
        public ArgumentCastNode createCastNode(int argNum, PythonBuiltinBaseNode builtinBaseNode) {
            switch (argNum) {
                case 2:
                    return ReadableBufferConversionNode.create(false);
            }
            return super.createCastNode(argNum, builtinBaseNode);
        }
    }

    /**
     * Index 3 is an int conversion without a default. This differs from
     * UnpackFromNodeClinicProviderGen, whose index 3 is given a default of 0.
     */
    public static final class PackIntoNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final PackIntoNodeClinicProviderGen INSTANCE = new PackIntoNodeClinicProviderGen();

        private PackIntoNodeClinicProviderGen() {
            super(19, 27, 19, 19, 12);
        }

        @Override
        public ArgumentCastNode createCastNode(int argNum, PythonBuiltinBaseNode builtinBaseNode) {
            switch (argNum) {
                case 2:
                    return WritableBufferConversionNode.create("pack_into");
                case 3:
                    return JavaIntConversionNode.create(false);
            }
            return super.createCastNode(argNum, builtinBaseNode);
        }
    }

    /**
     * Uses the same constructor arguments and the same single cast as UnpackNodeClinicProviderGen:
     * a readable buffer at index 2.
     */
    public static final class IterUnpackNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final IterUnpackNodeClinicProviderGen INSTANCE = new IterUnpackNodeClinicProviderGen();

        private IterUnpackNodeClinicProviderGen() {
            super(3, 3, 3, 3, 4);
        }

        @Override
        public ArgumentCastNode createCastNode(int argNum, PythonBuiltinBaseNode builtinBaseNode) {
            switch (argNum) {
                case 2:
                    return ReadableBufferConversionNode.create(false);
            }
            return super.createCastNode(argNum, builtinBaseNode);
        }
    }
}
