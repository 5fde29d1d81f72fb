/*
 * Provides the concrete Truffle nodes for two traceback C-API entry points. _PyTraceback_Add
 * creates two child nodes the first time it specializes, a code-object builder and a
 * PyTraceBack_Here node. It then passes them, together with the language, to its static tbHere.
 * PyTraceBack_Here instead holds its native-exception read and exception-conversion helpers inline
 * in its own state word and fields, and passes them with the current context to its static tbHere.
 * Both nodes follow the same pattern: a fast path guarded by a state bit and type checks, and
 * otherwise invalidation followed by one specialization step or
 * UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.frame.PFrame;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextTracebackBuiltins.class)
public final class PythonCextTracebackBuiltinsFactory {

    @GeneratedBy(PythonCextTracebackBuiltins._PyTraceback_Add.class)
    static final class _PyTraceback_AddNodeGen extends PythonCextTracebackBuiltins._PyTraceback_Add {

        /**
         * Only bit 0 is ever set, marking that both children exist and the tbHere specialization
         * is active.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Both children stay null until the first successful executeAndSpecialize. The fast path
         * checks them for null as well as checking the state bit.
         */
        @Child private PythonCextCodeBuiltins.PyCode_NewEmpty newCode_;
        @Child private PythonCextTracebackBuiltins.PyTraceBack_Here pyTraceBackHereNode_;

        private _PyTraceback_AddNodeGen() {
        }

        @SuppressWarnings({"unused", "cast"})
        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            int state_0 = state_0_;
            // The fast path needs two TruffleStrings and a boxed Integer, in that order, and both
            // children must be present. If anything fails, execution falls to the interpreter.
            if (state_0 != 0 /* is-active tbHere(TruffleString, TruffleString, int, PyCode_NewEmpty, PyTraceBack_Here, PythonLanguage) */ && arg0 instanceof TruffleString) {
                TruffleString arg0_ = (TruffleString) arg0;
                if (arg1 instanceof TruffleString) {
                    TruffleString arg1_ = (TruffleString) arg1;
                    if (arg2 instanceof Integer) {
                        int arg2_ = (int) (Integer) arg2;
                        PythonCextCodeBuiltins.PyCode_NewEmpty newCode__ = this.newCode_;
                        if (newCode__ != null) {
                            PythonCextTracebackBuiltins.PyTraceBack_Here pyTraceBackHereNode__ = this.pyTraceBackHereNode_;
                            if (pyTraceBackHereNode__ != null) {
                                // The language is fetched on each call rather than cached in a
                                // field.
                                PythonLanguage language__ = PythonLanguage.get(this);
                                return PythonCextTracebackBuiltins._PyTraceback_Add.tbHere(arg0_, arg1_, arg2_, newCode__, pyTraceBackHereNode__, language__);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        @SuppressWarnings({"unused", "unqualified-field-access", "cast"})
        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            int state_0 = state_0_;
            PythonLanguage language__ = null;
            if (arg0 instanceof TruffleString) {
                TruffleString arg0_ = (TruffleString) arg0;
                if (arg1 instanceof TruffleString) {
                    TruffleString arg1_ = (TruffleString) arg1;
                    if (arg2 instanceof Integer) {
                        int arg2_ = (int) (Integer) arg2;
                        // insert adopts the new node as a child of this one, so it gets a parent
                        // before being stored and used.
                        PythonCextCodeBuiltins.PyCode_NewEmpty newCode__ = super.insert((PythonCextCodeBuiltinsFactory.PyCode_NewEmptyNodeGen.create()));
                        // This guards the rule that a null child field means "not yet created". A
                        // null from create would make the fast path miss forever.
                        Objects.requireNonNull(newCode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence keeps the child's own initialising writes from being reordered
                        // after the publishing store below. Another thread that sees newCode_
                        // non-null therefore sees a fully built node.
                        VarHandle.storeStoreFence();
                        this.newCode_ = newCode__;
                        // The second child is built and published the same way as the first:
                        // insert, null check, fence, then store.
                        PythonCextTracebackBuiltins.PyTraceBack_Here pyTraceBackHereNode__ = super.insert((PyTraceBack_HereNodeGen.create()));
                        Objects.requireNonNull(pyTraceBackHereNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.pyTraceBackHereNode_ = pyTraceBackHereNode__;
                        language__ = PythonLanguage.get(this);
                        // The state bit is written only after both children have been stored. A
                        // reader that sees the bit set also finds the children, and the null
                        // checks cover the remaining window.
                        state_0 = state_0 | 0b1 /* add-active tbHere(TruffleString, TruffleString, int, PyCode_NewEmpty, PyTraceBack_Here, PythonLanguage) */;
                        this.state_0_ = state_0;
                        return PythonCextTracebackBuiltins._PyTraceback_Add.tbHere(arg0_, arg1_, arg2_, newCode__, pyTraceBackHereNode__, language__);
                    }
                }
            }
            // This is reached when any of the three arguments has the wrong type, in which case no
            // child nodes are created.
            throw new UnsupportedSpecializationException(this, null, arg0, arg1, arg2);
        }

        @NeverDefault
        public static PythonCextTracebackBuiltins._PyTraceback_Add create() {
            return new _PyTraceback_AddNodeGen();
        }

    }

    @GeneratedBy(PythonCextTracebackBuiltins.PyTraceBack_Here.class)
    static final class PyTraceBack_HereNodeGen extends PythonCextTracebackBuiltins.PyTraceBack_Here {

        /**
         * Bit 0 of state_0_ belongs to this node's specialization. Bit 1 goes to the
         * exception-read helper and bits 2–16 to the exception-conversion helper.
         */
        private static final InlineSupport.StateField STATE_0_PyTraceBack_Here_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * The exception-read helper uses one state bit plus three named child fields. The names in
         * the strings must match the declared fields, which are resolved reflectively when the
         * class initialises.
         */
        private static final CExtCommonNodes.ReadAndClearNativeException INLINED_READ_AND_CLEAR_NATIVE_EXCEPTION_ = CExtCommonNodesFactory.ReadAndClearNativeExceptionNodeGen.inline(
                        InlineSupport.InlineTarget.create(CExtCommonNodes.ReadAndClearNativeException.class,
                                        STATE_0_PyTraceBack_Here_UPDATER.subUpdater(1, 1),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readAndClearNativeException__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readAndClearNativeException__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readAndClearNativeException__field3_", Node.class)));

        /**
         * The conversion helper uses fifteen state bits (2–16) and twelve child fields, all
         * accessed through this node as the inlining target.
         */
        private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_ = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(
                        InlineSupport.InlineTarget.create(CExtCommonNodes.TransformExceptionToNativeNode.class,
                                        STATE_0_PyTraceBack_Here_UPDATER.subUpdater(2, 15),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "transformExceptionToNativeNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "transformExceptionToNativeNode__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "transformExceptionToNativeNode__field3_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "transformExceptionToNativeNode__field4_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "transformExceptionToNativeNode__field5_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "transformExceptionToNativeNode__field6_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "transformExceptionToNativeNode__field7_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "transformExceptionToNativeNode__field8_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "transformExceptionToNativeNode__field9_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "transformExceptionToNativeNode__field10_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "transformExceptionToNativeNode__field11_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "transformExceptionToNativeNode__field12_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node readAndClearNativeException__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node readAndClearNativeException__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node readAndClearNativeException__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field7_;
        @Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field8_;
        @Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field9_;
        @Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field10_;
        @Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field11_;
        @Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field12_;

        private PyTraceBack_HereNodeGen() {
        }

        @SuppressWarnings("cast")
        @Override
        public Object execute(Object frameObj) {
            int state_0 = state_0_;
            // Bit 0 is masked because bits 1–16 belong to the inlined helpers and may be non-zero
            // without this specialization being active.
            if ((state_0 & 0b1) != 0 /* is-active tbHere(PFrame, Node, PythonContext, ReadAndClearNativeException, TransformExceptionToNativeNode) */ && frameObj instanceof PFrame) {
                PFrame frameObj_ = (PFrame) frameObj;
                Node inliningTarget__shared = this;
                // The context is fetched on every call, not stored in a field, so the node carries
                // no per-context state.
                PythonContext context__ = PythonContext.get(this);
                return PythonCextTracebackBuiltins.PyTraceBack_Here.tbHere(frameObj_, inliningTarget__shared, context__, INLINED_READ_AND_CLEAR_NATIVE_EXCEPTION_, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameObj);
        }

        @SuppressWarnings({"unused", "unqualified-field-access", "cast"})
        private int executeAndSpecialize(Object frameObj) {
            int state_0 = state_0_;
            PythonContext context__ = null;
            Node inliningTarget__shared = null;
            if (frameObj instanceof PFrame) {
                PFrame frameObj_ = (PFrame) frameObj;
                inliningTarget__shared = this;
                context__ = PythonContext.get(this);
                // Only bit 0 is set, and the helpers' bits in state_0 are left as they were, so
                // their own specializations are preserved.
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active tbHere(PFrame, Node, PythonContext, ReadAndClearNativeException, TransformExceptionToNativeNode) */;
                return PythonCextTracebackBuiltins.PyTraceBack_Here.tbHere(frameObj_, inliningTarget__shared, context__, INLINED_READ_AND_CLEAR_NATIVE_EXCEPTION_, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_);
            }
            // Anything that is not a PFrame, including null, is rejected here.
            throw new UnsupportedSpecializationException(this, null, frameObj);
        }

        @NeverDefault
        public static PythonCextTracebackBuiltins.PyTraceBack_Here create() {
            return new PyTraceBack_HereNodeGen();
        }

    }

}
