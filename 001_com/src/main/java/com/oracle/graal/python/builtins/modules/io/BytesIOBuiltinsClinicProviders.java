/*
 * Supplies argument conversion for the BytesIO builtins. Each nested provider is an eagerly built
 * singleton that the argument clinic asks, index by index, for the cast node to run on one
 * incoming argument. A provider overrides createCastNode just for the indices it converts and
 * hands every other index to the ArgumentClinicProvider default. The read, readline, readlines and
 * read1 providers are configured identically; readinto and seek differ both in their constructor
 * values and in their conversions.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.IndexConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaIntConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.WritableBufferConversionNode;

public class BytesIOBuiltinsClinicProviders {
    public static final class ReadNodeClinicProviderGen extends ArgumentClinicProvider {
        /**
         * The constructor is private, so this INSTANCE is the only object of this provider and all
         * callers share it.
         */
        public static final ReadNodeClinicProviderGen INSTANCE = new ReadNodeClinicProviderGen();

        private ReadNodeClinicProviderGen() {
            super(1, 3, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            // Argument 1 becomes a Java int through JavaIntConversionNode created with -1 and
            // true. Index 0 and any index past 1 fall through to the default cast below.
            if (idx == 1) {
                return JavaIntConversionNode.create(-1, true);
            }
            return super.createCastNode(idx, builtin);
        }
    }

    public static final class ReadlineNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final ReadlineNodeClinicProviderGen INSTANCE = new ReadlineNodeClinicProviderGen();

        private ReadlineNodeClinicProviderGen() {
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

    /**
     * Differs from the read-style providers in its second constructor value (1 rather than 3), and
     * it converts argument 1 to a buffer instead of an int.
     */
    public static final class ReadIntoNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final ReadIntoNodeClinicProviderGen INSTANCE = new ReadIntoNodeClinicProviderGen();

        private ReadIntoNodeClinicProviderGen() {
            super(1, 1, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            if (idx == 1) {
                // The writable-buffer conversion is tagged with the string "readinto", so argument
                // 1 must be something that can be written into.
                return WritableBufferConversionNode.create("readinto");
            }
            return super.createCastNode(idx, builtin);
        }
    }

    /**
     * Seek converts two arguments, so both index 1 and index 2 are matched. Its constructor values
     * (1, 7, 1, 1, 6) are shared only with the FileIO seek provider.
     */
    public static final class SeekNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final SeekNodeClinicProviderGen INSTANCE = new SeekNodeClinicProviderGen();

        private SeekNodeClinicProviderGen() {
            super(1, 7, 1, 1, 6);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            switch (idx) {
                case 1: 
                    // Argument 1 goes through an index conversion created with false, whereas the
                    // FileIO seek provider converts the same position to a Java long.
                    return IndexConversionNode.create(false);
                case 2: 
                    // Argument 2 becomes a Java int with 0 and true passed to the converter, in
                    // contrast to the -1 that the read-style methods pass.
                    return JavaIntConversionNode.create(0, true);
            }
            return super.createCastNode(idx, builtin);
        }
    }

    public static final class ReadlinesNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final ReadlinesNodeClinicProviderGen INSTANCE = new ReadlinesNodeClinicProviderGen();

        private ReadlinesNodeClinicProviderGen() {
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

    /**
     * Same constructor values and index-1 conversion as read, readline and readlines. These are
     * separate classes, so editing one leaves the others as they are.
     */
    public static final class Read1NodeClinicProviderGen extends ArgumentClinicProvider {
        public static final Read1NodeClinicProviderGen INSTANCE = new Read1NodeClinicProviderGen();

        private Read1NodeClinicProviderGen() {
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
}
