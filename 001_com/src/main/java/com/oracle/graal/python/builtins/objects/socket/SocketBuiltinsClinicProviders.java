/*
 * Supplies the argument-conversion rules for the socket builtins, with one singleton provider
 * class per operation. Each provider passes five fixed integers to the ArgumentClinicProvider
 * constructor and overrides createCastNode. That method maps an argument index to a cast node: an
 * int, index or boolean conversion for the listed indices, and the superclass behaviour for every
 * other index. No provider here has a case for index 0, so the first argument is always left to
 * super.createCastNode. Each INSTANCE is created when its class loads and then reused, and the
 * providers keep no other fields.
 */
package com.oracle.graal.python.builtins.objects.socket;

import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.IndexConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaBooleanConverterNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaIntConversionNode;

public class SocketBuiltinsClinicProviders {

    /**
     * Provider for shutdown. Its constructor numbers (1, 3, 1, 1, 2) are the same as those of the
     * listen provider.
     */
    public static final class ShutdownNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final ShutdownNodeClinicProviderGen INSTANCE = new ShutdownNodeClinicProviderGen();

        private ShutdownNodeClinicProviderGen() {
            super(
                            1,
                            3,
                            1,
                            1,
                            2);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            // Only index 1 is converted, using the one-argument JavaIntConversionNode.create
            // overload. For example, idx 0 or idx 2 reach the default branch, break out and return
            // super.createCastNode(idx, builtin).
            switch (idx) {
                case 1:
                    return JavaIntConversionNode.create(false);
                default:
                    break;
            }
            return super.createCastNode(idx, builtin);
        }
    }

    /**
     * Provider for send. The sendall provider passes the same five numbers and uses the same index
     * mapping.
     */
    public static final class SendNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final SendNodeClinicProviderGen INSTANCE = new SendNodeClinicProviderGen();

        private SendNodeClinicProviderGen() {
            super(
                            3,
                            7,
                            3,
                            3,
                            4);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            // Index 2 uses the two-argument overload with 0 as its first argument. Index 1 has no
            // case here, so it falls through to the superclass.
            switch (idx) {
                case 2:
                    return JavaIntConversionNode.create(0, false);
                default:
                    break;
            }
            return super.createCastNode(idx, builtin);
        }
    }

    /**
     * Provider for recv. The recvfrom provider uses the same constructor numbers and the same two
     * cases.
     */
    public static final class RecvNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final RecvNodeClinicProviderGen INSTANCE = new RecvNodeClinicProviderGen();

        private RecvNodeClinicProviderGen() {
            super(
                            1,
                            7,
                            1,
                            1,
                            6);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            // Index 1 gets an IndexConversionNode rather than an int conversion, and index 2 gets
            // an int conversion created with 0. Every other index goes to super.
            switch (idx) {
                case 1:
                    return IndexConversionNode.create(false);
                case 2:
                    return JavaIntConversionNode.create(0, false);
                default:
                    break;
            }
            return super.createCastNode(idx, builtin);
        }
    }

    /**
     * Provider for setsockopt. Its constructor numbers (25, 31, 25, 25, 6) differ from those of
     * every other provider in this class.
     */
    public static final class SetSockOptNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final SetSockOptNodeClinicProviderGen INSTANCE = new SetSockOptNodeClinicProviderGen();

        private SetSockOptNodeClinicProviderGen() {
            super(
                            25,
                            31,
                            25,
                            25,
                            6);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            // Indices 1 and 2 each get the one-argument int conversion. Index 3 and higher fall
            // through to the superclass.
            switch (idx) {
                case 1:
                    return JavaIntConversionNode.create(false);
                case 2:
                    return JavaIntConversionNode.create(false);
                default:
                    break;
            }
            return super.createCastNode(idx, builtin);
        }
    }

    /**
     * Provider for setblocking. It is the only provider here whose first constructor number (3) is
     * larger than its second (1).
     */
    public static final class SetBlockingNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final SetBlockingNodeClinicProviderGen INSTANCE = new SetBlockingNodeClinicProviderGen();

        private SetBlockingNodeClinicProviderGen() {
            super(
                            3,
                            1,
                            1,
                            1,
                            2);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            // This is the only place in this class that uses JavaBooleanConverterNode, here for
            // index 1.
            switch (idx) {
                case 1:
                    return JavaBooleanConverterNode.create(false);
                default:
                    break;
            }
            return super.createCastNode(idx, builtin);
        }
    }

    public static final class ListenNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final ListenNodeClinicProviderGen INSTANCE = new ListenNodeClinicProviderGen();

        private ListenNodeClinicProviderGen() {
            super(
                            1,
                            3,
                            1,
                            1,
                            2);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            // Index 1 is the only converted argument. Its int conversion is created with 128,
            // whereas the other two-argument calls in this class pass 0 or -1.
            switch (idx) {
                case 1:
                    return JavaIntConversionNode.create(128, false);
                default:
                    break;
            }
            return super.createCastNode(idx, builtin);
        }
    }

    /**
     * Provider for recv_into. The recvfrom_into provider uses the identical constructor numbers
     * (3, 15, 3, 3, 12) and the identical cases.
     */
    public static final class RecvIntoNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final RecvIntoNodeClinicProviderGen INSTANCE = new RecvIntoNodeClinicProviderGen();

        private RecvIntoNodeClinicProviderGen() {
            super(
                            3,
                            15,
                            3,
                            3,
                            12);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            // Index 1 has no case and goes to super. Index 2 gets an IndexConversionNode created
            // with 0, and index 3 gets an int conversion created with 0.
            switch (idx) {
                case 2:
                    return IndexConversionNode.create(0, false);
                case 3:
                    return JavaIntConversionNode.create(0, false);
                default:
                    break;
            }
            return super.createCastNode(idx, builtin);
        }
    }

    public static final class RecvFromIntoNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final RecvFromIntoNodeClinicProviderGen INSTANCE = new RecvFromIntoNodeClinicProviderGen();

        private RecvFromIntoNodeClinicProviderGen() {
            super(
                            3,
                            15,
                            3,
                            3,
                            12);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            // Same mapping as recv_into: an index conversion with 0 for index 2, an int conversion
            // with 0 for index 3, and the superclass for indices 0, 1 and above 3.
            switch (idx) {
                case 2:
                    return IndexConversionNode.create(0, false);
                case 3:
                    return JavaIntConversionNode.create(0, false);
                default:
                    break;
            }
            return super.createCastNode(idx, builtin);
        }
    }

    public static final class GetSockOptNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final GetSockOptNodeClinicProviderGen INSTANCE = new GetSockOptNodeClinicProviderGen();

        private GetSockOptNodeClinicProviderGen() {
            super(
                            1,
                            15,
                            1,
                            1,
                            14);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            // Three indices are converted. Indices 1 and 2 use the one-argument int overload, and
            // index 3 uses the two-argument overload with 0.
            switch (idx) {
                case 1:
                    return JavaIntConversionNode.create(false);
                case 2:
                    return JavaIntConversionNode.create(false);
                case 3:
                    return JavaIntConversionNode.create(0, false);
                default:
                    break;
            }
            return super.createCastNode(idx, builtin);
        }
    }

    public static final class RecvFromNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final RecvFromNodeClinicProviderGen INSTANCE = new RecvFromNodeClinicProviderGen();

        private RecvFromNodeClinicProviderGen() {
            super(
                            1,
                            7,
                            1,
                            1,
                            6);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            // Index 1 becomes an index conversion and index 2 an int conversion with 0, matching
            // the recv provider case for case.
            switch (idx) {
                case 1:
                    return IndexConversionNode.create(false);
                case 2:
                    return JavaIntConversionNode.create(0, false);
                default:
                    break;
            }
            return super.createCastNode(idx, builtin);
        }
    }

    /**
     * Provider for __init__, which has the most converted arguments in this class.
     */
    public static final class InitNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final InitNodeClinicProviderGen INSTANCE = new InitNodeClinicProviderGen();

        private InitNodeClinicProviderGen() {
            super(
                            17,
                            31,
                            17,
                            17,
                            14);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            // Indices 1, 2 and 3 each get a separate int conversion node created with -1. Index 4
            // and above, like index 0, go to the superclass.
            switch (idx) {
                case 1:
                    return JavaIntConversionNode.create(-1, false);
                case 2:
                    return JavaIntConversionNode.create(-1, false);
                case 3:
                    return JavaIntConversionNode.create(-1, false);
                default:
                    break;
            }
            return super.createCastNode(idx, builtin);
        }
    }

    public static final class SendAllNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final SendAllNodeClinicProviderGen INSTANCE = new SendAllNodeClinicProviderGen();

        private SendAllNodeClinicProviderGen() {
            super(
                            3,
                            7,
                            3,
                            3,
                            4);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            // Only index 2 is converted, using an int conversion with 0, exactly as in the send
            // provider.
            switch (idx) {
                case 2:
                    return JavaIntConversionNode.create(0, false);
                default:
                    break;
            }
            return super.createCastNode(idx, builtin);
        }
    }
}
