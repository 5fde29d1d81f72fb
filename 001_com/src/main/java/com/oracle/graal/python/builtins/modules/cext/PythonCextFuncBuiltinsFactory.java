/*
 * Nodes behind C-API helpers for function-like objects. The two method-wrapping nodes keep no
 * state: each call looks up the current PythonLanguage through the node and passes it with the
 * object to the wrapper's staticmethod helper. The doc-setting node specializes on its value
 * argument, with one state bit for a TruffleString doc and one for the no-value marker, and
 * rejects any other value.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.strings.TruffleString;

@GeneratedBy(PythonCextFuncBuiltins.class)
public final class PythonCextFuncBuiltinsFactory {

    /**
     * Has no specializations, so execute never falls back to respecializing and raises no
     * UnsupportedSpecializationException of its own.
     */
    @GeneratedBy(PythonCextFuncBuiltins.PyStaticMethod_New.class)
    static final class PyStaticMethod_NewNodeGen extends PythonCextFuncBuiltins.PyStaticMethod_New {

        private PyStaticMethod_NewNodeGen() {
        }

        @Override
        public Object execute(Object object) {
            {
                // The language is looked up through this node on every call rather than cached in
                // a field.
                PythonLanguage language = PythonLanguage.get(this);
                return PythonCextFuncBuiltins.PyStaticMethod_New.staticmethod(object, language);
            }
        }

        @NeverDefault
        public static PythonCextFuncBuiltins.PyStaticMethod_New create() {
            return new PyStaticMethod_NewNodeGen();
        }
    }

    /**
     * Same shape as the static-method node; it also calls a helper named staticmethod, here the
     * one declared on PyClassMethod_New.
     */
    @GeneratedBy(PythonCextFuncBuiltins.PyClassMethod_New.class)
    static final class PyClassMethod_NewNodeGen extends PythonCextFuncBuiltins.PyClassMethod_New {

        private PyClassMethod_NewNodeGen() {
        }

        @Override
        public Object execute(Object object) {
            {
                PythonLanguage language = PythonLanguage.get(this);
                return PythonCextFuncBuiltins.PyClassMethod_New.staticmethod(object, language);
            }
        }

        @NeverDefault
        public static PythonCextFuncBuiltins.PyClassMethod_New create() {
            return new PyClassMethod_NewNodeGen();
        }
    }

    /**
     * The target o is passed through unchecked; only the value argument decides which
     * specialization runs.
     */
    @GeneratedBy(PythonCextFuncBuiltins.GraalPyPrivate_CFunction_SetDoc.class)
    static final class GraalPyPrivate_CFunction_SetDocNodeGen extends PythonCextFuncBuiltins.GraalPyPrivate_CFunction_SetDoc {

        @CompilerDirectives.CompilationFinal private int state_0_;

        private GraalPyPrivate_CFunction_SetDocNodeGen() {
        }

        @Override
        public Object execute(Object o, Object value) {
            int state_0 = state_0_;
            // Bits accumulate. After one string call and one no-value call the state is 0x3, and
            // both checks run with the string check first.
            if (state_0 != 0 /* is-active setString(Object, TruffleString) || setNull(Object, PNone) */) {
                if ((state_0 & 0x1) != 0 /* is-active setString(Object, TruffleString) */ && (value instanceof TruffleString)) {
                    TruffleString value_ = (TruffleString) value;
                    return PythonCextFuncBuiltins.GraalPyPrivate_CFunction_SetDoc.setString(o, value_);
                }
                if ((state_0 & 0x2) != 0 /* is-active setNull(Object, PNone) */ && (value instanceof PNone)) {
                    PNone none = (PNone) value;
                    // Being a PNone is not enough; only the no-value marker passes, so any other
                    // PNone drops to the slow path and is rejected there.
                    if (PGuards.isNoValue(none)) {
                        return PythonCextFuncBuiltins.GraalPyPrivate_CFunction_SetDoc.setNull(o, none);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(o, value);
        }

        private Object executeAndSpecialize(Object o, Object value) {
            int state_0 = state_0_;
            if (value instanceof TruffleString) {
                TruffleString value_ = (TruffleString) value;
                this.state_0_ = state_0 = state_0 | 0x1 /* add-active setString(Object, TruffleString) */;
                return PythonCextFuncBuiltins.GraalPyPrivate_CFunction_SetDoc.setString(o, value_);
            }
            if (value instanceof PNone) {
                PNone none = (PNone) value;
                if (PGuards.isNoValue(none)) {
                    // Bit 0x2 is added only after the guard passes, so a rejected PNone leaves the
                    // state unchanged.
                    this.state_0_ = state_0 = state_0 | 0x2 /* add-active setNull(Object, PNone) */;
                    return PythonCextFuncBuiltins.GraalPyPrivate_CFunction_SetDoc.setNull(o, none);
                }
            }
            // Any other value, such as an int doc, raises here and sets no bit, so the same value
            // fails again on every call.
            throw new UnsupportedSpecializationException(this, null, o, value);
        }

        @NeverDefault
        public static PythonCextFuncBuiltins.GraalPyPrivate_CFunction_SetDoc create() {
            return new GraalPyPrivate_CFunction_SetDocNodeGen();
        }
    }
}
