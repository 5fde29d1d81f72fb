/*
 * Holds three shared clinic providers for sys-module builtins. Each converts only argument 0 to a
 * Java int and leaves every other index to ArgumentClinicProvider. All three pass identical
 * constructor arguments. They differ only in whether the int conversion is given a default value.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaIntConversionNode;

public class SysModuleBuiltinsClinicProviders {

    public static final class SetDlopenFlagsClinicProviderGen extends ArgumentClinicProvider {

        public static final SetDlopenFlagsClinicProviderGen INSTANCE = new SetDlopenFlagsClinicProviderGen();

        private SetDlopenFlagsClinicProviderGen() {
            super(0, 1, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argNum, PythonBuiltinBaseNode builtinBaseNode) {
            switch (argNum) {
                case 0:
                    return JavaIntConversionNode.create(false);
            }
            return super.createCastNode(argNum, builtinBaseNode);
        }
    }

    /**
     * The only provider in this group whose int conversion for argument 0 is given a default
     * value, 0.
     */
    public static final class GetFrameNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final GetFrameNodeClinicProviderGen INSTANCE = new GetFrameNodeClinicProviderGen();

        private GetFrameNodeClinicProviderGen() {
            super(0, 1, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argNum, PythonBuiltinBaseNode builtinBaseNode) {
            switch (argNum) {
                case 0:
                    return JavaIntConversionNode.create(0, false);
            }
            return super.createCastNode(argNum, builtinBaseNode);
        }
    }

    /**
     * Converts argument 0 to an int without a default, the same cast
     * SetDlopenFlagsClinicProviderGen uses.
     */
    public static final class SetIntMaxStrDigitsClinicProviderGen extends ArgumentClinicProvider {

        public static final SetIntMaxStrDigitsClinicProviderGen INSTANCE = new SetIntMaxStrDigitsClinicProviderGen();

        private SetIntMaxStrDigitsClinicProviderGen() {
            super(0, 1, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argNum, PythonBuiltinBaseNode builtinBaseNode) {
            switch (argNum) {
                case 0:
                    return JavaIntConversionNode.create(false);
            }
            return super.createCastNode(argNum, builtinBaseNode);
        }
    }
}
