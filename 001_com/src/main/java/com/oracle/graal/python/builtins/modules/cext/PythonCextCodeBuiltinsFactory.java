/*
 * Implements five C-API code-object entry points as Truffle nodes: building a code object with
 * positional-only argument counts, building an empty code object, mapping an address to a line,
 * and reading a code object's name and file name. Each node checks its argument types and forwards
 * to a static method of PythonCextCodeBuiltins. A node starts with state_ at 0, so its first call
 * goes through executeAndSpecialize, which checks the types, creates any cached child node, sets
 * bit 0b1 and calls the target. Later calls take the fast path in execute while that bit is set
 * and the types still match; any other call returns to the interpreter and re-runs
 * executeAndSpecialize. Arguments that fail the checks raise UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.objects.code.CodeNodes;
import com.oracle.graal.python.builtins.objects.code.PCode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextCodeBuiltins.class)
public final class PythonCextCodeBuiltinsFactory {

    @GeneratedBy(PythonCextCodeBuiltins.PyUnstable_Code_NewWithPosOnlyArgs.class)
    static final class PyUnstable_Code_NewWithPosOnlyArgsNodeGen extends PythonCextCodeBuiltins.PyUnstable_Code_NewWithPosOnlyArgs {

        /**
         * Stays null until the first successful specialization; the fast path treats null as "not
         * yet cached" and falls back to the slow path.
         */
        @Node.Child private CallNode callNode_;

        /**
         * Bit 0b1 marks the single specialization as active. Being CompilationFinal, compiled code
         * folds it as a constant, so any change must follow transferToInterpreterAndInvalidate.
         */
        @CompilerDirectives.CompilationFinal private int state_;

        private PyUnstable_Code_NewWithPosOnlyArgsNodeGen() {
        }

        @Override
        public Object execute(Object argcount, Object posonlyargcount, Object kwonlyargcount, Object nlocals, Object stacksize, Object flags, Object code, Object consts, Object names, Object varnames, Object freevars, Object cellvars, Object filename, Object name, Object qualname, Object firstlineno, Object linetable, Object exceptiontable) {
            int state = state_;
            // Every int parameter is tested on each call; for example a Long argcount of 3 fails
            // here, and it also fails in executeAndSpecialize, which then throws.
            if (state != 0 /* is-active */ && argcount instanceof Integer) {
                int argcountInt_ = (int) argcount;
                if (posonlyargcount instanceof Integer) {
                    int posonlyargcountInt_ = (int) posonlyargcount;
                    if (kwonlyargcount instanceof Integer) {
                        int kwonlyargcountInt_ = (int) kwonlyargcount;
                        if (nlocals instanceof Integer) {
                            int nlocalsInt_ = (int) nlocals;
                            if (stacksize instanceof Integer) {
                                int stacksizeInt_ = (int) stacksize;
                                if (flags instanceof Integer) {
                                    int flagsInt_ = (int) flags;
                                    if (firstlineno instanceof Integer) {
                                        int firstlinenoInt_ = (int) firstlineno;
                                        CallNode callNode__ = this.callNode_;
                                        // The cached child is read into a local once, so the null
                                        // test and the call use the same reference.
                                        if (callNode__ != null) {
                                            return PythonCextCodeBuiltins.PyUnstable_Code_NewWithPosOnlyArgs.codeNew(argcountInt_, posonlyargcountInt_, kwonlyargcountInt_, nlocalsInt_, stacksizeInt_, flagsInt_, code, consts, names, varnames, freevars, cellvars, filename, name, qualname, firstlinenoInt_, linetable, exceptiontable, callNode__);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Leaves compiled code before state_ or the child changes, so no compiled version
            // keeps running with the old constant state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(argcount, posonlyargcount, kwonlyargcount, nlocals, stacksize, flags, code, consts, names, varnames, freevars, cellvars, filename, name, qualname, firstlineno, linetable, exceptiontable);
        }

        /**
         * Repeats the fast path's type checks and, when they pass, installs the cache and state
         * before calling codeNew.
         */
        private Object executeAndSpecialize(Object argcount, Object posonlyargcount, Object kwonlyargcount, Object nlocals, Object stacksize, Object flags, Object code, Object consts, Object names, Object varnames, Object freevars, Object cellvars, Object filename, Object name, Object qualname, Object firstlineno, Object linetable, Object exceptiontable) {
            int state = state_;
            if (argcount instanceof Integer) {
                int argcountInt_ = (int) argcount;
                if (posonlyargcount instanceof Integer) {
                    int posonlyargcountInt_ = (int) posonlyargcount;
                    if (kwonlyargcount instanceof Integer) {
                        int kwonlyargcountInt_ = (int) kwonlyargcount;
                        if (nlocals instanceof Integer) {
                            int nlocalsInt_ = (int) nlocals;
                            if (stacksize instanceof Integer) {
                                int stacksizeInt_ = (int) stacksize;
                                if (flags instanceof Integer) {
                                    int flagsInt_ = (int) flags;
                                    if (firstlineno instanceof Integer) {
                                        int firstlinenoInt_ = (int) firstlineno;
                                        // insert adopts the new CallNode as a child of this node.
                                        // A fresh one is built on every pass through this method,
                                        // replacing any earlier child.
                                        CallNode callNode__ = insert(CallNode.create());
                                        // A null here would be indistinguishable from the empty
                                        // cache the fast path tests for, so it is rejected at
                                        // once.
                                        Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        // Orders the stores so that the child node's own fields
                                        // are written before its reference is published in
                                        // callNode_ and before state_ is updated.
                                        VarHandle.storeStoreFence();
                                        this.callNode_ = callNode__;
                                        // The active bit is set only after the cache field, so a
                                        // reader that sees the bit also finds the child.
                                        state = state | 0b1 /* add-active */;
                                        state_ = state;
                                        return PythonCextCodeBuiltins.PyUnstable_Code_NewWithPosOnlyArgs.codeNew(argcountInt_, posonlyargcountInt_, kwonlyargcountInt_, nlocalsInt_, stacksizeInt_, flagsInt_, code, consts, names, varnames, freevars, cellvars, filename, name, qualname, firstlinenoInt_, linetable, exceptiontable, callNode__);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any of the seven int parameters is not an Integer; all eighteen
            // arguments go into the exception so the offending types can be reported.
            throw new UnsupportedSpecializationException(this, null, argcount, posonlyargcount, kwonlyargcount, nlocals, stacksize, flags, code, consts, names, varnames, freevars, cellvars, filename, name, qualname, firstlineno, linetable, exceptiontable);
        }

        /**
         * Always returns a new, unspecialized node, never null.
         */
        @NeverDefault
        public static PythonCextCodeBuiltins.PyUnstable_Code_NewWithPosOnlyArgs create() {
            return new PyUnstable_Code_NewWithPosOnlyArgsNodeGen();
        }

    }

    @GeneratedBy(PythonCextCodeBuiltins.PyCode_NewEmpty.class)
    static final class PyCode_NewEmptyNodeGen extends PythonCextCodeBuiltins.PyCode_NewEmpty {

        /**
         * Same role as callNode_ above: null until the first specialization, then reused by both
         * execute overloads.
         */
        @Node.Child private CodeNodes.CreateCodeNode createCodeNode_;

        @CompilerDirectives.CompilationFinal private int state_;

        private PyCode_NewEmptyNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            int state = state_;
            if (state != 0 /* is-active */) {
                // For example an arg2 passed as a Long, or either string passed as something other
                // than TruffleString, skips the fast path.
                if (arg0 instanceof TruffleString) {
                    TruffleString arg0_ = (TruffleString) arg0;
                    if (arg1 instanceof TruffleString) {
                        TruffleString arg1_ = (TruffleString) arg1;
                        if (arg2 instanceof Integer) {
                            int arg2_ = (int) arg2;
                            CodeNodes.CreateCodeNode createCodeNode__ = this.createCodeNode_;
                            if (createCodeNode__ != null) {
                                return PythonCextCodeBuiltins.PyCode_NewEmpty.newEmpty(arg0_, arg1_, arg2_, createCodeNode__);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        @Override
        public PCode execute(TruffleString arg0, TruffleString arg1, int arg2) {
            int state = state_;
            if (state != 0 /* is-active */) {
                CodeNodes.CreateCodeNode createCodeNode__ = this.createCodeNode_;
                if (createCodeNode__ != null) {
                    return PythonCextCodeBuiltins.PyCode_NewEmpty.newEmpty(arg0, arg1, arg2, createCodeNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        /**
         * Serves both execute overloads, which is why it takes Objects and returns the PCode type
         * the typed overload needs.
         */
        private PCode executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            int state = state_;
            if (arg0 instanceof TruffleString) {
                TruffleString arg0_ = (TruffleString) arg0;
                if (arg1 instanceof TruffleString) {
                    TruffleString arg1_ = (TruffleString) arg1;
                    if (arg2 instanceof Integer) {
                        int arg2_ = (int) arg2;
                        // As in the first node, each pass through here inserts and publishes a new
                        // CreateCodeNode.
                        CodeNodes.CreateCodeNode createCodeNode__ = insert(CodeNodes.CreateCodeNode.create());
                        Objects.requireNonNull(createCodeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.createCodeNode_ = createCodeNode__;
                        // The state bit is set after the fenced store of the cache field, matching
                        // the order the fast path relies on.
                        state = state | 0b1 /* add-active */;
                        state_ = state;
                        return PythonCextCodeBuiltins.PyCode_NewEmpty.newEmpty(arg0_, arg1_, arg2_, createCodeNode__);
                    }
                }
            }
            // Thrown when any of the three arguments has a type other than TruffleString,
            // TruffleString, int.
            throw new UnsupportedSpecializationException(this, null, arg0, arg1, arg2);
        }

        @NeverDefault
        public static PythonCextCodeBuiltins.PyCode_NewEmpty create() {
            return new PyCode_NewEmptyNodeGen();
        }

    }

    @GeneratedBy(PythonCextCodeBuiltins.PyCode_Addr2Line.class)
    static final class PyCode_Addr2LineNodeGen extends PythonCextCodeBuiltins.PyCode_Addr2Line {

        @CompilerDirectives.CompilationFinal private int state_;

        private PyCode_Addr2LineNodeGen() {
        }

        @Override
        public Object execute(Object code, Object addr) {
            int state = state_;
            // The pattern match both tests and casts code; a null code fails the test, as
            // instanceof is false for null.
            if (state != 0 /* is-active */ && code instanceof PCode codeCast_) {
                if (addr instanceof Integer) {
                    int addrInt_ = (int) addr;
                    return PythonCextCodeBuiltins.PyCode_Addr2Line.addr2line(codeCast_, addrInt_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(code, addr);
        }

        /**
         * Returns the int from addr2line, which the generic execute then boxes into an Object.
         */
        private int executeAndSpecialize(Object code, Object addr) {
            int state = state_;
            if (code instanceof PCode) {
                PCode codeCast_ = (PCode) code;
                if (addr instanceof Integer) {
                    int addrInt_ = (int) addr;
                    // With no cache to publish, the bit is stored straight away before forwarding
                    // the call.
                    state = state | 0b1 /* add-active */;
                    state_ = state;
                    return PythonCextCodeBuiltins.PyCode_Addr2Line.addr2line(codeCast_, addrInt_);
                }
            }
            // Thrown if code is not a PCode or addr is not an Integer.
            throw new UnsupportedSpecializationException(this, null, code, addr);
        }

        @NeverDefault
        public static PythonCextCodeBuiltins.PyCode_Addr2Line create() {
            return new PyCode_Addr2LineNodeGen();
        }

    }

    @GeneratedBy(PythonCextCodeBuiltins.GraalPyCode_GetName.class)
    static final class GraalPyCode_GetNameNodeGen extends PythonCextCodeBuiltins.GraalPyCode_GetName {

        @CompilerDirectives.CompilationFinal private int state_;

        private GraalPyCode_GetNameNodeGen() {
        }

        @Override
        public Object execute(Object code) {
            int state = state_;
            if (state != 0 /* is-active */ && code instanceof PCode codeCast_) {
                return PythonCextCodeBuiltins.GraalPyCode_GetName.get(codeCast_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(code);
        }

        private Object executeAndSpecialize(Object code) {
            int state = state_;
            // After the first PCode argument the node stays active; a later non-PCode argument
            // drops to the interpreter and then throws.
            if (code instanceof PCode) {
                PCode codeCast_ = (PCode) code;
                state = state | 0b1 /* add-active */;
                state_ = state;
                return PythonCextCodeBuiltins.GraalPyCode_GetName.get(codeCast_);
            }
            throw new UnsupportedSpecializationException(this, null, code);
        }

        @NeverDefault
        public static PythonCextCodeBuiltins.GraalPyCode_GetName create() {
            return new GraalPyCode_GetNameNodeGen();
        }

    }

    @GeneratedBy(PythonCextCodeBuiltins.GraalPyCode_GetFileName.class)
    static final class GraalPyCode_GetFileNameNodeGen extends PythonCextCodeBuiltins.GraalPyCode_GetFileName {

        @CompilerDirectives.CompilationFinal private int state_;

        private GraalPyCode_GetFileNameNodeGen() {
        }

        @Override
        public Object execute(Object code) {
            int state = state_;
            if (state != 0 /* is-active */ && code instanceof PCode codeCast_) {
                return PythonCextCodeBuiltins.GraalPyCode_GetFileName.get(codeCast_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(code);
        }

        private Object executeAndSpecialize(Object code) {
            int state = state_;
            // Any non-PCode argument, including null, fails this test and reaches the exception
            // below.
            if (code instanceof PCode) {
                PCode codeCast_ = (PCode) code;
                state = state | 0b1 /* add-active */;
                state_ = state;
                return PythonCextCodeBuiltins.GraalPyCode_GetFileName.get(codeCast_);
            }
            // The exception carries the rejected argument so its type appears in the error.
            throw new UnsupportedSpecializationException(this, null, code);
        }

        @NeverDefault
        public static PythonCextCodeBuiltins.GraalPyCode_GetFileName create() {
            return new GraalPyCode_GetFileNameNodeGen();
        }

    }

}
