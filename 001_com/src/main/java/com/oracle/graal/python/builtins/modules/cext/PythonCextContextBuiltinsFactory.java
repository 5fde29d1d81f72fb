/*
 * Supplies the concrete nodes behind the C-API context builtins: each subclass implements execute
 * by checking its argument types and forwarding to a static doGeneric method of the builtin it
 * extends. Nodes that accept only certain argument types keep a compilation-final state int with
 * one bit per accepted shape. The fast path in execute runs only a branch whose bit is already
 * set. Otherwise it deoptimizes into executeAndSpecialize, which sets the bit and performs the
 * call, or throws UnsupportedSpecializationException when no shape matches. The ContextVar_Get,
 * ContextVar_Set and Context_Enter nodes share their state_ int with inlined helper nodes that own
 * fixed bit ranges of it.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.cext.PythonCextContextBuiltins.GraalPyPrivate_ContextVar_Get;
import com.oracle.graal.python.builtins.modules.cext.PythonCextContextBuiltins.GraalPyPrivate_PrintStacktrace;
import com.oracle.graal.python.builtins.modules.cext.PythonCextContextBuiltins.PyContextVar_New;
import com.oracle.graal.python.builtins.modules.cext.PythonCextContextBuiltins.PyContextVar_Set;
import com.oracle.graal.python.builtins.modules.cext.PythonCextContextBuiltins.PyContext_Copy;
import com.oracle.graal.python.builtins.modules.cext.PythonCextContextBuiltins.PyContext_CopyCurrent;
import com.oracle.graal.python.builtins.modules.cext.PythonCextContextBuiltins.PyContext_Enter;
import com.oracle.graal.python.builtins.modules.cext.PythonCextContextBuiltins.PyContext_Exit;
import com.oracle.graal.python.builtins.modules.cext.PythonCextContextBuiltins.PyContext_New;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.builtins.objects.contextvars.PContextVarsContext;
import com.oracle.graal.python.lib.PyContextCopyCurrent;
import com.oracle.graal.python.lib.PyContextCopyCurrentNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Instances are obtained only through each nested class's static create method, because every
 * constructor is private.
 */
@GeneratedBy(PythonCextContextBuiltins.class)
public final class PythonCextContextBuiltinsFactory {

    @GeneratedBy(GraalPyPrivate_PrintStacktrace.class)
    static final class GraalPyPrivate_PrintStacktraceNodeGen extends GraalPyPrivate_PrintStacktrace {

        private GraalPyPrivate_PrintStacktraceNodeGen() {
        }

        /**
         * Has no arguments and no state, so there is nothing to specialize; every call goes
         * straight to stacktrace().
         */
        @Override
        public Object execute() {
            return GraalPyPrivate_PrintStacktrace.stacktrace();
        }

        @NeverDefault
        public static GraalPyPrivate_PrintStacktrace create() {
            return new GraalPyPrivate_PrintStacktraceNodeGen();
        }

    }

    @GeneratedBy(PyContextVar_New.class)
    static final class PyContextVar_NewNodeGen extends PyContextVar_New {

        /**
         * Bit 0b1 means the TruffleString-name branch is active and callNode exists; bit 0b10
         * means the PNone-name branch is active. Both bits can be set once both kinds of name have
         * been seen, for example 0b11.
         */
        @CompilationFinal private int state;
        /**
         * Stays null until the first TruffleString name arrives; the PNone branch never uses it.
         */
        @Child private CallNode callNode;

        private PyContextVar_NewNodeGen() {
        }

        @Override
        public Object execute(Object name, Object defaultValue) {
            int state = this.state;
            // A state of 0 means no call has happened yet, so both checks are skipped and the call
            // falls through to specialization.
            if (state != 0) {
                if ((state & 0b1) != 0 && name instanceof TruffleString nameCast1) {
                    CallNode callNodeCast1 = callNode;
                    // The fast path uses the child only after it has been published; a null here
                    // falls through to the slow path.
                    if (callNodeCast1 != null) {
                        return PyContextVar_New.doGeneric(nameCast1, defaultValue, callNodeCast1);
                    }
                }
                if ((state & 0b10) != 0 && name instanceof PNone nameCast2) {
                    return PyContextVar_New.doGeneric(nameCast2, defaultValue);
                }
            }
            // Drops compiled code before the state changes, so the next compilation sees the newly
            // enabled branch instead of repeatedly deoptimizing.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(name, defaultValue);
        }

        private Object executeAndSpecialize(Object name, Object defaultValue) {
            int state = this.state;
            if (name instanceof TruffleString nameCast1) {
                // insert adopts the new CallNode as a child of this node, so it joins this node's
                // tree before it is cached.
                CallNode callNodeCast1 = this.insert((CallNode.create()));
                callNodeCast1 = Objects.requireNonNull(callNodeCast1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the writes so that any thread seeing callNode or the new state
                // bit also sees a fully built CallNode.
                VarHandle.storeStoreFence();
                callNode = callNodeCast1;
                state = state | 0b1;
                this.state = state;
                return PyContextVar_New.doGeneric(nameCast1, defaultValue, callNodeCast1);
            } else if (name instanceof PNone nameCast2) {
                state = state | 0b10;
                this.state = state;
                return PyContextVar_New.doGeneric(nameCast2, defaultValue);
            }
            // Any other name type, for example an integer, ends here; the exception carries both
            // original arguments for the error report.
            throw new UnsupportedSpecializationException(this, null, name, defaultValue);
        }

        @NeverDefault
        public static PyContextVar_New create() {
            return new PyContextVar_NewNodeGen();
        }
    }

    @GeneratedBy(GraalPyPrivate_ContextVar_Get.class)
    static final class GraalPyPrivate_ContextVar_GetNodeGen extends GraalPyPrivate_ContextVar_Get {

        /**
         * Gives inlined helper nodes read and write access to bit ranges of state_ through a field
         * lookup instead of their own fields.
         */
        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_");
        /**
         * The lazy raise node gets bit 0 of state_, one bit wide, and keeps the node it creates in
         * raiseNativeNode_.
         */
        private static final CExtNodes.PRaiseNativeNode.Lazy RAISE_NATIVE_NODE = CExtNodesFactory.PRaiseNativeNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(CExtNodes.PRaiseNativeNode.Lazy.class,
                STATE_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNativeNode_", Node.class)));

        /**
         * This node has no specialization bits of its own, so all of state_ is left to the inlined
         * raise node.
         */
        @CompilationFinal @UnsafeAccessedField private int state_;
        @Child @UnsafeAccessedField private Node raiseNativeNode_;

        private GraalPyPrivate_ContextVar_GetNodeGen() {
        }

        @Override
        public Object execute(Object var, Object defaultValue, Object value) {
            // Passing this as the inlining target lets the shared static helper find its state
            // bits and child field on this particular instance.
            Node inliningTarget = this;
            // The context is looked up on every call rather than cached in a field.
            PythonContext context = PythonContext.get(this);
            return GraalPyPrivate_ContextVar_Get.doGeneric(var, defaultValue, value, inliningTarget, context, RAISE_NATIVE_NODE);
        }

        @NeverDefault
        public static GraalPyPrivate_ContextVar_Get create() {
            return new GraalPyPrivate_ContextVar_GetNodeGen();
        }
    }

    @GeneratedBy(PyContextVar_Set.class)
    static final class PyContextVar_SetNodeGen extends PyContextVar_Set {

        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_");
        /**
         * This inlined raise node owns bit 0 of state_, the only bit this node uses.
         */
        private static final PRaiseNode RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_UPDATER.subUpdater(0, 1)));

        @CompilationFinal @UnsafeAccessedField private int state_;

        private PyContextVar_SetNodeGen() {
        }

        @Override
        public Object execute(Object var, Object value) {
            Node inliningTarget = this;
            PythonContext pythonContext = PythonContext.get(this);
            return PyContextVar_Set.doGeneric(var, value, inliningTarget, pythonContext, RAISE_NODE);
        }

        @NeverDefault
        public static PyContextVar_Set create() {
            return new PyContextVar_SetNodeGen();
        }
    }

    @GeneratedBy(PyContext_CopyCurrent.class)
    static final class PyContext_CopyCurrentNodeGen extends PyContext_CopyCurrent {

        /**
         * Needs no state field or child slot here, so the inline target is created from the class
         * alone.
         */
        private static final PyContextCopyCurrent COPY_CURRENT_NODE = PyContextCopyCurrentNodeGen.inline(InlineSupport.InlineTarget.create(PyContextCopyCurrent.class));

        private PyContext_CopyCurrentNodeGen() {
        }

        @Override
        public Object execute() {
            Node inliningTarget = this;
            return PyContext_CopyCurrent.doGeneric(inliningTarget, COPY_CURRENT_NODE);
        }

        @NeverDefault
        public static PyContext_CopyCurrent create() {
            return new PyContext_CopyCurrentNodeGen();
        }
    }

    @GeneratedBy(PyContext_Copy.class)
    static final class PyContext_CopyNodeGen extends PyContext_Copy {

        /**
         * Only bit 0b1 is ever set, so any non-zero value means the PContextVarsContext branch is
         * enabled.
         */
        @CompilationFinal private int state;

        private PyContext_CopyNodeGen() {
        }

        @Override
        public Object execute(Object context) {
            int state = this.state;
            if (state != 0 && context instanceof PContextVarsContext contextCast1) {
                // The language is fetched again on each fast-path call; it is not stored on the
                // node.
                PythonLanguage language = PythonLanguage.get(this);
                return PyContext_Copy.doGeneric(contextCast1, language);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context);
        }

        private Object executeAndSpecialize(Object context) {
            int state = this.state;
            PythonLanguage language2 = null;
            // Only a PContextVarsContext is accepted; anything else, including null, falls through
            // to the exception.
            if (context instanceof PContextVarsContext contextCast1) {
                language2 = PythonLanguage.get(this);
                state = state | 0b1;
                this.state = state;
                return PyContext_Copy.doGeneric(contextCast1, language2);
            }
            throw new UnsupportedSpecializationException(this, null, context);
        }

        @NeverDefault
        public static PyContext_Copy create() {
            return new PyContext_CopyNodeGen();
        }
    }

    @GeneratedBy(PyContext_New.class)
    static final class PyContext_NewNodeGen extends PyContext_New {

        private PyContext_NewNodeGen() {
        }

        @Override
        public Object execute() {
            PythonLanguage language = PythonLanguage.get(this);
            return PyContext_New.doGeneric(language);
        }

        @NeverDefault
        public static PyContext_New create() {
            return new PyContext_NewNodeGen();
        }
    }

    @GeneratedBy(PyContext_Enter.class)
    static final class PyContext_EnterNodeGen extends PyContext_Enter {

        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_");
        /**
         * The raise node takes bit 1 of state_, because bit 0 is this node's own flag for the
         * PContextVarsContext branch.
         */
        private static final PRaiseNode RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_UPDATER.subUpdater(1, 1)));

        @CompilationFinal @UnsafeAccessedField private int state_;

        private PyContext_EnterNodeGen() {
        }

        @Override
        public Object execute(Object context) {
            int state = this.state_;
            // This check masks bit 0 instead of testing state != 0, because the raise node may
            // have set bit 1 on its own. For example, state 0b10 must still take the slow path.
            if ((state & 0b1) != 0 && context instanceof PContextVarsContext contextCast1) {
                Node inliningTarget = this;
                PythonContext pythonContext = PythonContext.get(this);
                return PyContext_Enter.doGeneric(contextCast1, inliningTarget, pythonContext, RAISE_NODE);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context);
        }

        private Object executeAndSpecialize(Object context) {
            int state = this.state_;
            PythonContext pythonContext1 = null;
            Node inliningTarget1 = null;
            // Specialization does not touch bit 1, so the raise node's bit survives when bit 0 is
            // added.
            if (context instanceof PContextVarsContext contextCast1) {
                inliningTarget1 = this;
                pythonContext1 = PythonContext.get(this);
                state = state | 0b1;
                this.state_ = state;
                return PyContext_Enter.doGeneric(contextCast1, inliningTarget1, pythonContext1, RAISE_NODE);
            }
            throw new UnsupportedSpecializationException(this, null, context);
        }

        @NeverDefault
        public static PyContext_Enter create() {
            return new PyContext_EnterNodeGen();
        }
    }

    @GeneratedBy(PyContext_Exit.class)
    static final class PyContext_ExitNodeGen extends PyContext_Exit {

        /**
         * Holds a single bit, 0b1, set once a PContextVarsContext has been seen.
         */
        @CompilationFinal private int state;

        private PyContext_ExitNodeGen() {
        }

        @Override
        public Object execute(Object context) {
            int state = this.state;
            // Unlike the enter node, no helper shares this field, so any non-zero state means the
            // single branch is active.
            if (state != 0 && context instanceof PContextVarsContext contextCast1) {
                Node inliningTarget = this;
                PythonContext pythonContext = PythonContext.get(this);
                return PyContext_Exit.doGeneric(contextCast1, inliningTarget, pythonContext);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context);
        }

        private Object executeAndSpecialize(Object context) {
            int state = this.state;
            PythonContext pythonContext1 = null;
            Node inliningTarget1 = null;
            if (context instanceof PContextVarsContext contextCast1) {
                inliningTarget1 = this;
                pythonContext1 = PythonContext.get(this);
                state = state | 0b1;
                this.state = state;
                return PyContext_Exit.doGeneric(contextCast1, inliningTarget1, pythonContext1);
            }
            // A non-context argument leaves state unchanged, so later calls with a valid context
            // can still specialize.
            throw new UnsupportedSpecializationException(this, null, context);
        }

        @NeverDefault
        public static PyContext_Exit create() {
            return new PyContext_ExitNodeGen();
        }
    }
}
