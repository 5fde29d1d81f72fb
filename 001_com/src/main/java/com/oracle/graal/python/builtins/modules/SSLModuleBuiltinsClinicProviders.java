/*
 * Supplies argument-conversion providers for two SSL builtins, txt2obj and enum_certificates, each
 * exposed as one shared INSTANCE. When asked for an argument index, a provider returns the cast
 * node for that position. Indices with no explicit case fall back to the base
 * ArgumentClinicProvider.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaBooleanConverterNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.TruffleStringConverterNode;

public class SSLModuleBuiltinsClinicProviders {

    public static final class Txt2ObjNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final Txt2ObjNodeClinicProviderGen INSTANCE = new Txt2ObjNodeClinicProviderGen();

        private Txt2ObjNodeClinicProviderGen() {
            super(2, 0, 0, 0, 3);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode node) {
            // Index 0 becomes a TruffleString, with the builtin name "txt2obj" given to the
            // converter. Index 1 becomes a Java boolean, with both converter flags false.
            switch (argIndex) {
                case 0:
                    return TruffleStringConverterNode.create("txt2obj");
                case 1:
                    return JavaBooleanConverterNode.create(false, false);
                default:
                    // Indices 2 and up have no conversion of their own and take whatever the base
                    // class returns.
                    return super.createCastNode(argIndex, node);
            }
        }
    }

    public static final class EnumCertificatesNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final EnumCertificatesNodeClinicProviderGen INSTANCE = new EnumCertificatesNodeClinicProviderGen();

        private EnumCertificatesNodeClinicProviderGen() {
            super(0, 0, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode node) {
            // Only index 0 gets a conversion, to a TruffleString under the builtin name
            // "enum_certificates". Every other index takes the base class's cast node.
            switch (argIndex) {
                case 0:
                    return TruffleStringConverterNode.create("enum_certificates");
                default:
                    return super.createCastNode(argIndex, node);
            }
        }
    }
}
