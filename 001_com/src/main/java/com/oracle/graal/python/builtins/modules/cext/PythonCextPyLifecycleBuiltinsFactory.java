/*
 * Node classes for two lifecycle builtins of the C API, each built through its static create
 * method. Py_AtExit forwards its argument straight to doGeneric and keeps no state. The
 * fatal-error node chooses between doStrings and doGeneric using bit flags in state_0_. Its
 * execute method reuses a case that is already recorded, while executeAndSpecialize records a new
 * case and then runs it. Only an Integer third argument is accepted.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.strings.TruffleString;

@GeneratedBy(PythonCextPyLifecycleBuiltins.class)
public final class PythonCextPyLifecycleBuiltinsFactory {

    @GeneratedBy(PythonCextPyLifecycleBuiltins.Py_AtExit.class)
    static final class Py_AtExitNodeGen extends PythonCextPyLifecycleBuiltins.Py_AtExit {

        private Py_AtExitNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            return doGeneric(arg0);
        }

        @NeverDefault
        public static PythonCextPyLifecycleBuiltins.Py_AtExit create() {
            return new Py_AtExitNodeGen();
        }

    }

    @GeneratedBy(PythonCextPyLifecycleBuiltins.GraalPyPrivate_FatalErrorFunc.class)
    static final class GraalPyPrivate_FatalErrorFuncNodeGen extends PythonCextPyLifecycleBuiltins.GraalPyPrivate_FatalErrorFunc {

        @CompilerDirectives.CompilationFinal
        private int state_0_;

        private GraalPyPrivate_FatalErrorFuncNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            int state_0 = state_0_;
            // Bit 0b1 records doStrings and bit 0b10 records doGeneric, and both need arg2 boxed
            // as an Integer. Once doGeneric is recorded, a call whose first or second argument is
            // not a string takes it without leaving this path.
            if (state_0 != 0 /* is-state_0 doStrings(TruffleString, TruffleString, int) || doGeneric(Object, Object, int) */ && arg2 instanceof Integer) {
                int arg2Int_ = (int) arg2;
                if ((state_0 & 0b1) != 0 /* is-state_0 doStrings(TruffleString, TruffleString, int) */ && arg0 instanceof TruffleString && arg1 instanceof TruffleString) {
                    TruffleString arg0String_ = (TruffleString) arg0;
                    TruffleString arg1String_ = (TruffleString) arg1;
                    return doStrings(arg0String_, arg1String_, arg2Int_);
                }
                if ((state_0 & 0b10) != 0 /* is-state_0 doGeneric(Object, Object, int) */) {
                    return doGeneric(arg0, arg1, arg2Int_);
                }
            }
            // No recorded case matched, so compiled code is dropped and executeAndSpecialize may
            // add a bit.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            int state_0 = state_0_;
            if (arg2 instanceof Integer) {
                int arg2Int_ = (int) arg2;
                // Two TruffleString arguments enable only doStrings. Any other pair falls through
                // to enable doGeneric, so (string, null, 1) sets 0b10. After calls of both kinds,
                // both bits are set.
                if (arg0 instanceof TruffleString && arg1 instanceof TruffleString) {
                    state_0 = state_0 | 0b1 /* add-state_0 doStrings(TruffleString, TruffleString, int) */;
                    state_0_ = state_0;
                    return doStrings((TruffleString) arg0, (TruffleString) arg1, arg2Int_);
                }
                state_0 = state_0 | 0b10 /* add-state_0 doGeneric(Object, Object, int) */;
                state_0_ = state_0;
                return doGeneric(arg0, arg1, arg2Int_);
            }
            // A third argument that is not an Integer has no matching case and is reported with
            // all three arguments.
            throw new UnsupportedSpecializationException(this, null, arg0, arg1, arg2);
        }

        @NeverDefault
        public static PythonCextPyLifecycleBuiltins.GraalPyPrivate_FatalErrorFunc create() {
            return new GraalPyPrivate_FatalErrorFuncNodeGen();
        }

    }
}
