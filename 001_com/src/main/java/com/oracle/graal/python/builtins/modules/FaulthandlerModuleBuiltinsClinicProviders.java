/*
 * Supplies argument conversion settings for two faulthandler builtins. Each nested provider is a
 * singleton whose createCastNode maps a positional argument index to its ArgumentCastNode and
 * leaves unlisted indexes to ArgumentClinicProvider.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.DefaultValueNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaBooleanConverterNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaIntToBooleanConverterNode;

public class FaulthandlerModuleBuiltinsClinicProviders {

    // Implementation of clinic provider gen node for dump_traceback.
    public static final class DumpTracebackNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final DumpTracebackNodeClinicProviderGen INSTANCE = new DumpTracebackNodeClinicProviderGen();

        private DumpTracebackNodeClinicProviderGen() {
            // Index 0 defaults to PNone.NO_VALUE when omitted; index 1 becomes a Java boolean that
            // defaults to true; index 2 uses the default cast.
            super(3, 1, 1, 1, 3);
        }

        /**
         * For example, dump_traceback at index 2 matches no case and gets the base class's cast.
         */
        @Override
        public ArgumentCastNode createCastNode(int i, PythonBuiltinBaseNode builtin) {
            switch (i) {
                case 0:
                    return DefaultValueNode.create(PNone.NO_VALUE, false);
                case 1:
                    return JavaBooleanConverterNode.create(false, true);
                default:
                    return super.createCastNode(i, builtin);
            }
        }
    }

    // Implementation of clinic provider gen node for dump_traceback_later.
    public static final class DumpTracebackLaterNodeClinicProviderGen extends ArgumentClinicProvider {

        /**
         * Shared singleton; the private constructor leaves INSTANCE as the only instance the shown
         * code creates.
         */
        public static final DumpTracebackLaterNodeClinicProviderGen INSTANCE = new DumpTracebackLaterNodeClinicProviderGen();

        private DumpTracebackLaterNodeClinicProviderGen() {
            super(31, 11, 11, 11, 20);
        }

        @Override
        public ArgumentCastNode createCastNode(int i, PythonBuiltinBaseNode builtin) {
            // Indexes 2 and 4 both become Java booleans through
            // JavaIntToBooleanConverterNode.create(false, false), each call making its own
            // converter. Indexes 0, 1 and 3, and any higher ones, go to super, unlike
            // dump_traceback, which overrides 0 and 1.
            switch (i) {
                case 2:
                    return JavaIntToBooleanConverterNode.create(false, false);
                case 4:
                    return JavaIntToBooleanConverterNode.create(false, false);
                default:
                    return super.createCastNode(i, builtin);
            }
        }
    }
}
