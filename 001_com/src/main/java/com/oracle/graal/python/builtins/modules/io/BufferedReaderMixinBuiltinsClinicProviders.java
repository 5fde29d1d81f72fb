/*
 * Supplies argument conversion rules for the read, readinto, readline, peek, read1 and readinto1
 * builtins. Each provider is a singleton whose createCastNode picks a conversion node for argument
 * index 1 and hands every other index to the default in ArgumentClinicProvider. Three kinds of
 * converter appear: a Java int conversion for read, readline and read1, an index conversion for
 * peek, and a writable buffer conversion for readinto and readinto1.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.IndexConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaIntConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.WritableBufferConversionNode;

public class BufferedReaderMixinBuiltinsClinicProviders {
    /**
     * Provider for read, whose argument at index 1 goes through the int converter.
     */
    public static final class ReadNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final ReadNodeClinicProviderGen INSTANCE = new ReadNodeClinicProviderGen();
        private ReadNodeClinicProviderGen() {
            super(1, 3, 1, 1, 2);
        }
        @Override
        public ArgumentCastNode createCastNode(int index, PythonBuiltinBaseNode node) {
            // Only index 1 is special-cased; every other index falls through to the inherited cast
            // node.
            if (index == 1) {
                // The int converter receives -1 and true, the same pair that readline and read1
                // pass.
                return JavaIntConversionNode.create(-1, true);
            }
            return super.createCastNode(index, node);
        }
    }
    /**
     * Provider for readinto; its constructor arguments differ from read's only in the second
     * value, 1 instead of 3.
     */
    public static final class ReadIntoNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final ReadIntoNodeClinicProviderGen INSTANCE = new ReadIntoNodeClinicProviderGen();
        private ReadIntoNodeClinicProviderGen() {
            super(1, 1, 1, 1, 2);
        }
        @Override
        public ArgumentCastNode createCastNode(int index, PythonBuiltinBaseNode node) {
            if (index == 1) {
                // The converter receives the method name "readinto", while the readinto1 provider
                // passes "readinto1" instead.
                return WritableBufferConversionNode.create("readinto");
            }
            return super.createCastNode(index, node);
        }
    }
    public static final class ReadlineNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final ReadlineNodeClinicProviderGen INSTANCE = new ReadlineNodeClinicProviderGen();
        private ReadlineNodeClinicProviderGen() {
            super(1, 3, 1, 1, 2);
        }
        @Override
        public ArgumentCastNode createCastNode(int index, PythonBuiltinBaseNode node) {
            if (index == 1) {
                return JavaIntConversionNode.create(-1, true);
            }
            return super.createCastNode(index, node);
        }
    }
    /**
     * Provider for peek, the only one here that uses an index conversion for index 1.
     */
    public static final class PeekNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final PeekNodeClinicProviderGen INSTANCE = new PeekNodeClinicProviderGen();
        private PeekNodeClinicProviderGen() {
            super(1, 3, 1, 1, 2);
        }
        @Override
        public ArgumentCastNode createCastNode(int index, PythonBuiltinBaseNode node) {
            if (index == 1) {
                // Unlike read, readline and read1, which pass -1 to the int converter, peek passes
                // 0 to IndexConversionNode.
                return IndexConversionNode.create(0, true);
            }
            return super.createCastNode(index, node);
        }
    }
    public static final class Read1NodeClinicProviderGen extends ArgumentClinicProvider {
        public static final Read1NodeClinicProviderGen INSTANCE = new Read1NodeClinicProviderGen();
        private Read1NodeClinicProviderGen() {
            super(1, 3, 1, 1, 2);
        }
        @Override
        public ArgumentCastNode createCastNode(int index, PythonBuiltinBaseNode node) {
            if (index == 1) {
                return JavaIntConversionNode.create(-1, true);
            }
            return super.createCastNode(index, node);
        }
    }
    /**
     * Provider for readinto1, identical to the readinto provider except for the name handed to the
     * buffer converter.
     */
    public static final class ReadInto1NodeClinicProviderGen extends ArgumentClinicProvider {
        public static final ReadInto1NodeClinicProviderGen INSTANCE = new ReadInto1NodeClinicProviderGen();
        private ReadInto1NodeClinicProviderGen() {
            super(1, 1, 1, 1, 2);
        }
        @Override
        public ArgumentCastNode createCastNode(int index, PythonBuiltinBaseNode node) {
            if (index == 1) {
                return WritableBufferConversionNode.create("readinto1");
            }
            return super.createCastNode(index, node);
        }
    }
}
