/*
 * Supplies argument conversion for the FileIO builtins: readinto, read, __init__, write and seek.
 * The argument clinic asks each singleton provider for the cast node at each argument index. A
 * provider overrides createCastNode for the positions it converts and defers the rest to
 * ArgumentClinicProvider. Readinto and read mirror their BytesIO counterparts, while init and seek
 * use different conversions.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaBooleanConverterNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaIntConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaLongConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ReadableBufferConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.WritableBufferConversionNode;

public class FileIOBuiltinsClinicProviders {
    public static final class ReadintoNodeClinicProviderGen extends ArgumentClinicProvider {
        /**
         * Configured like the BytesIO readinto provider: the same constructor values and a
         * writable-buffer cast tagged "readinto" on argument 1.
         */
        public static final ReadintoNodeClinicProviderGen INSTANCE = new ReadintoNodeClinicProviderGen();

        private ReadintoNodeClinicProviderGen() {
            super(1, 1, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            if (idx == 1) {
                return WritableBufferConversionNode.create("readinto");
            }
            return super.createCastNode(idx, builtin);
        }
    }

    public static final class ReadNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final ReadNodeClinicProviderGen INSTANCE = new ReadNodeClinicProviderGen();

        private ReadNodeClinicProviderGen() {
            // Same values as the BytesIO read provider, so argument 1 becomes a Java int using -1
            // and true.
            super(1, 3, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            if (idx == 1) {
                return JavaIntConversionNode.create(-1, true);
            }
            return super.createCastNode(idx, builtin);
        }
    }

    public static final class InitNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final InitNodeClinicProviderGen INSTANCE = new InitNodeClinicProviderGen();

        private InitNodeClinicProviderGen() {
            // The largest constructor values in this class (27, 19, 19, 19, 12). Two positions are
            // converted: index 2 and index 3.
            super(27, 19, 19, 19, 12);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            switch (idx) {
                case 2: 
                    // IONodes.CreateIOModeNode is created here with false, while the io.open
                    // provider creates the same node with true.
                    return IONodes.CreateIOModeNode.create(false);
                case 3: 
                    // Index 3 becomes a Java boolean through a converter created with true and
                    // true. Indices 0 and 1, and any index past 3, keep the default cast.
                    return JavaBooleanConverterNode.create(true, true);
            }
            return super.createCastNode(idx, builtin);
        }
    }

    public static final class WriteNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final WriteNodeClinicProviderGen INSTANCE = new WriteNodeClinicProviderGen();

        private WriteNodeClinicProviderGen() {
            super(1, 1, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            if (idx == 1) {
                // Argument 1 must convert to a readable buffer (created with false), the
                // counterpart of readinto's writable buffer.
                return ReadableBufferConversionNode.create(false);
            }
            return super.createCastNode(idx, builtin);
        }
    }

    public static final class SeekNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final SeekNodeClinicProviderGen INSTANCE = new SeekNodeClinicProviderGen();

        private SeekNodeClinicProviderGen() {
            super(1, 7, 1, 1, 6);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            switch (idx) {
                case 1: 
                    // Unlike BytesIO seek, which uses an index conversion, argument 1 here is
                    // converted to a Java long. Argument 2 still becomes an int with 0 and true.
                    return JavaLongConversionNode.create(false);
                case 2: 
                    return JavaIntConversionNode.create(0, true);
            }
            return super.createCastNode(idx, builtin);
        }
    }
}
