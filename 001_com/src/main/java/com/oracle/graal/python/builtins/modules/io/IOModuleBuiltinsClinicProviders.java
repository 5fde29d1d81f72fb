/*
 * Supplies argument conversion for three io module functions: open_code, open and text_encoding.
 * The clinic requests a cast node per argument index from each singleton provider. A provider
 * overrides createCastNode for the positions it converts and leaves the others to
 * ArgumentClinicProvider. The open provider is the broadest, converting six positions, and it
 * creates CreateIOModeNode with true where FileIO's init creates it with false.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaBooleanConverterNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaIntConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.TruffleStringConverterNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.TruffleStringConverterWithDefaultValueNode;

public class IOModuleBuiltinsClinicProviders {
    public static final class IOOpenCodeNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final IOOpenCodeNodeClinicProviderGen INSTANCE = new IOOpenCodeNodeClinicProviderGen();

        private IOOpenCodeNodeClinicProviderGen() {
            // All-zero constructor values except the last; unlike the other providers, argument 0
            // itself is converted.
            super(0, 0, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            if (idx == 0) {
                // Argument 0 is turned into a TruffleString by a converter tagged "open_code".
                return TruffleStringConverterNode.create("open_code");
            }
            return super.createCastNode(idx, builtin);
        }
    }

    public static final class IOOpenNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final IOOpenNodeClinicProviderGen INSTANCE = new IOOpenNodeClinicProviderGen();

        private IOOpenNodeClinicProviderGen() {
            // Largest constructor values in this package's providers (193, 133, 129, 129, 126),
            // paired with six converted positions, 1 through 6.
            super(193, 133, 129, 129, 126);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            switch (idx) {
                case 1: 
                    // Index 1 goes through CreateIOModeNode with true, the counterpart of false in
                    // FileIO init.
                    return IONodes.CreateIOModeNode.create(true);
                case 2: 
                    // Index 2 becomes a Java int with -1 and true, the same settings the
                    // read-style methods use.
                    return JavaIntConversionNode.create(-1, true);
                case 3: 
                    // Indices 3, 4 and 5 use identical string converters tagged "open", each
                    // created with PNone.NONE as its default value and true.
                    return TruffleStringConverterWithDefaultValueNode.create("open", PNone.NONE, true);
                case 4: 
                    return TruffleStringConverterWithDefaultValueNode.create("open", PNone.NONE, true);
                case 5: 
                    return TruffleStringConverterWithDefaultValueNode.create("open", PNone.NONE, true);
                case 6: 
                    // Index 6 becomes a Java boolean with true and true, like index 3 of FileIO
                    // init; index 0 keeps the default cast.
                    return JavaBooleanConverterNode.create(true, true);
            }
            return super.createCastNode(idx, builtin);
        }
    }

    public static final class TextEncodingNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final TextEncodingNodeClinicProviderGen INSTANCE = new TextEncodingNodeClinicProviderGen();

        private TextEncodingNodeClinicProviderGen() {
            super(1, 3, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int idx, PythonBuiltinBaseNode builtin) {
            if (idx == 1) {
                // Argument 1 becomes a Java int with 2 and false, the only int conversion in this
                // document that passes false.
                return JavaIntConversionNode.create(2, false);
            }
            return super.createCastNode(idx, builtin);
        }
    }
}
