/*
 * Supplies one shared ArgumentClinicProvider subclass per socket-module builtin, and each decides
 * how that builtin's positional arguments are cast before it runs. In each class, createCastNode
 * switches on the argument index. Integer slots get a JavaIntConversionNode, string slots get a
 * TruffleString converter with or without a default, and every other index is handed to the
 * base-class createCastNode. The subclasses declare no field but their INSTANCE and take fixed
 * constructor arguments that go straight to the base class.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaIntConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.TruffleStringConverterNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.TruffleStringConverterWithDefaultValueNode;
import com.oracle.graal.python.runtime.PosixConstants;

public class SocketModuleBuiltinsClinicProviders {

    /**
     * Only index 0 gets its own cast, an int conversion created with false. Index 1 and any higher
     * index reach the base-class method.
     */
    public static final class InetNtoPNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final InetNtoPNodeClinicProviderGen INSTANCE = new InetNtoPNodeClinicProviderGen();

        private InetNtoPNodeClinicProviderGen() {
            super(2, 3, 2, 2, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argNum, PythonBuiltinBaseNode builtinBaseNode) {
            // No case returns early for an unlisted index, and none breaks out of the switch. An
            // index such as 1 here therefore reaches the base-class call after the switch.
            switch (argNum) {
                case 0:
                    return JavaIntConversionNode.create(false);
            }
            return super.createCastNode(argNum, builtinBaseNode);
        }
    }

    /**
     * Index 0 becomes a Java int and index 1 a TruffleString. The string converter is created with
     * the builtin name "inet_pton". Indexes from 2 upward use the base cast.
     */
    public static final class InetPtoNNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final InetPtoNNodeClinicProviderGen INSTANCE = new InetPtoNNodeClinicProviderGen();

        private InetPtoNNodeClinicProviderGen() {
            super(0, 1, 0, 0, 3);
        }

        @Override
        public ArgumentCastNode createCastNode(int argNum, PythonBuiltinBaseNode builtinBaseNode) {
            switch (argNum) {
                case 0:
                    return JavaIntConversionNode.create(false);
                case 1:
                    return TruffleStringConverterNode.create("inet_pton");
            }
            return super.createCastNode(argNum, builtinBaseNode);
        }
    }

    /**
     * Both indexes are string casts. Index 0 uses the plain converter, and index 1 uses the
     * variant created with PNone.NO_VALUE as its default value and false.
     */
    public static final class GetServByNameNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final GetServByNameNodeClinicProviderGen INSTANCE = new GetServByNameNodeClinicProviderGen();

        private GetServByNameNodeClinicProviderGen() {
            super(0, 0, 0, 0, 3);
        }

        @Override
        public ArgumentCastNode createCastNode(int argNum, PythonBuiltinBaseNode builtinBaseNode) {
            switch (argNum) {
                case 0:
                    return TruffleStringConverterNode.create("getservbyname");
                case 1:
                    return TruffleStringConverterWithDefaultValueNode.create("getservbyname", PNone.NO_VALUE, false);
            }
            return super.createCastNode(argNum, builtinBaseNode);
        }
    }

    /**
     * The slot types are reversed compared with GetServByNameNodeClinicProviderGen. Index 0 is
     * int-converted, and index 1 is the string converter that has PNone.NO_VALUE as its default.
     */
    public static final class GetServByPortNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final GetServByPortNodeClinicProviderGen INSTANCE = new GetServByPortNodeClinicProviderGen();

        private GetServByPortNodeClinicProviderGen() {
            super(0, 1, 0, 0, 3);
        }

        @Override
        public ArgumentCastNode createCastNode(int argNum, PythonBuiltinBaseNode builtinBaseNode) {
            switch (argNum) {
                case 0:
                    return JavaIntConversionNode.create(false);
                case 1:
                    return TruffleStringConverterWithDefaultValueNode.create("getservbyport", PNone.NO_VALUE, false);
            }
            return super.createCastNode(argNum, builtinBaseNode);
        }
    }

    /**
     * A single string cast at index 0, named for "inet_aton". There is no int conversion in this
     * provider.
     */
    public static final class InetAtoNNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final InetAtoNNodeClinicProviderGen INSTANCE = new InetAtoNNodeClinicProviderGen();

        private InetAtoNNodeClinicProviderGen() {
            super(0, 0, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argNum, PythonBuiltinBaseNode builtinBaseNode) {
            switch (argNum) {
                case 0:
                    return TruffleStringConverterNode.create("inet_aton");
            }
            return super.createCastNode(argNum, builtinBaseNode);
        }
    }

    /**
     * Index 0 has no case, so it keeps the base cast. Only index 1 is converted to a Java int.
     */
    public static final class GetNameInfoNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final GetNameInfoNodeClinicProviderGen INSTANCE = new GetNameInfoNodeClinicProviderGen();

        private GetNameInfoNodeClinicProviderGen() {
            super(1, 3, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int argNum, PythonBuiltinBaseNode builtinBaseNode) {
            switch (argNum) {
                case 1:
                    return JavaIntConversionNode.create(false);
            }
            return super.createCastNode(argNum, builtinBaseNode);
        }
    }

    /**
     * Indexes 0 and 1 keep the base cast. Indexes 2 to 5 each become ints with an explicit
     * default: PosixConstants.AF_UNSPEC.value for index 2 and 0 for indexes 3, 4 and 5.
     */
    public static final class GetAddrInfoNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final GetAddrInfoNodeClinicProviderGen INSTANCE = new GetAddrInfoNodeClinicProviderGen();

        private GetAddrInfoNodeClinicProviderGen() {
            super(3, 63, 3, 3, 60);
        }

        @Override
        public ArgumentCastNode createCastNode(int argNum, PythonBuiltinBaseNode builtinBaseNode) {
            switch (argNum) {
                case 2:
                    // This default is read from the PosixConstants field each time a cast node is
                    // built for index 2, unlike the literal 0 used for the next three indexes.
                    return JavaIntConversionNode.create(PosixConstants.AF_UNSPEC.value, false);
                case 3:
                    return JavaIntConversionNode.create(0, false);
                case 4:
                    return JavaIntConversionNode.create(0, false);
                case 5:
                    return JavaIntConversionNode.create(0, false);
            }
            return super.createCastNode(argNum, builtinBaseNode);
        }
    }
}
