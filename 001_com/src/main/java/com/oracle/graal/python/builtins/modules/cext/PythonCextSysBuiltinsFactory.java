/*
 * Provides the concrete Truffle nodes for three C-API sys entry points. Each node checks its
 * argument types, records in a state bit that its one specialization is active, and then forwards
 * to a method of its superclass. On the fast path, execute tests that bit and the types. On any
 * miss it drops to the interpreter, and executeAndSpecialize either sets the bit and makes the
 * same call or throws UnsupportedSpecializationException. The PySys_GetObject node holds its
 * promote, lookup and set-attribute helpers inline: they share its two int state words and its
 * child fields instead of being separate child nodes.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PyObjectSetAttrNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;

@GeneratedBy(PythonCextSysBuiltins.class)
public final class PythonCextSysBuiltinsFactory {

    @GeneratedBy(PythonCextSysBuiltins.PySys_GetObject.class)
    static final class PySys_GetObjectNodeGen extends PythonCextSysBuiltins.PySys_GetObject {

        /**
         * The updater over state_0_ reserves bit 0 for this node's own specialization. The inlined
         * helpers below take slices of the remaining bits: bits 1–5 for the promote helper, bits
         * 6–10 for the lookup and bits 11–24 for part of the set-attribute helper.
         */
        private static final InlineSupport.StateField STATE_0_PySys_GetObject_UPDATER =
                        InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * The promote helper keeps all its state in bits 1–5 of state_0_ and needs no reference
         * fields. Each call passes it a static singleton, so per-node state lives only in this
         * node's fields.
         */
        private static final PythonCextBuiltins.PromoteBorrowedValue INLINED_PROMOTE_NODE_ = PythonCextBuiltinsFactory.PromoteBorrowedValueNodeGen
                        .inline(InlineSupport.InlineTarget.create(PythonCextBuiltins.PromoteBorrowedValue.class,
                                        STATE_0_PySys_GetObject_UPDATER.subUpdater(1, 5)));

        /**
         * The lookup helper uses bits 6–10 plus the eight lookupNode__field fields. Those fields
         * are found by name through MethodHandles.lookup, so renaming one without changing the
         * matching string fails when the class initialises.
         */
        private static final PyObjectLookupAttr INLINED_LOOKUP_NODE_ = PyObjectLookupAttrNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyObjectLookupAttr.class,
                                        STATE_0_PySys_GetObject_UPDATER.subUpdater(6, 5),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field3_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field4_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field5_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field6_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field7_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field8_", Node.class)));

        /**
         * A second state word is needed because the set-attribute helper wants more bits than
         * state_0_ has free after bits 0–10.
         */
        private static final InlineSupport.StateField STATE_1_PySys_GetObject_UPDATER =
                        InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

        /**
         * The set-attribute helper spans two state slices: bits 0–26 of state_1_ and bits 11–24 of
         * state_0_. It also spans eleven reference fields, one of which is typed Object rather
         * than Node.
         */
        private static final PyObjectSetAttr INLINED_SET_ATTR_NODE_ = PyObjectSetAttrNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyObjectSetAttr.class,
                                        STATE_1_PySys_GetObject_UPDATER.subUpdater(0, 27),
                                        STATE_0_PySys_GetObject_UPDATER.subUpdater(11, 14),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field3_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field4_", Object.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field5_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field6_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field7_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field8_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field9_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field10_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field11_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field12_", Node.class)));

        /**
         * CompilationFinal lets compiled code treat the state as a constant. Any change must
         * therefore be preceded by an invalidation, which is why execute calls
         * transferToInterpreterAndInvalidate before executeAndSpecialize writes the state.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field7_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field8_;
        @Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field3_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object setAttrNode__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field7_;
        @Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field8_;
        @Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field9_;
        @Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field10_;
        @Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field11_;
        @Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field12_;

        private PySys_GetObjectNodeGen() {
        }

        @SuppressWarnings("cast")
        @Override
        public Object execute(Object nameObj) {
            int state_0 = state_0_;
            // Only bit 0 is tested because the higher bits belong to the inlined helpers. For
            // example, state 0b1000001 counts as active, while 0b1000000 does not, even though it
            // is non-zero.
            if ((state_0 & 0b1) != 0 /* is-active getObject(TruffleString, Node, PromoteBorrowedValue, PyObjectLookupAttr, PyObjectSetAttr) */ && nameObj instanceof TruffleString) {
                TruffleString nameObj_ = (TruffleString) nameObj;
                // This node is passed as the inlining target because the inlined helpers read and
                // write their state through this node's own fields.
                Node inliningTarget__shared = this;
                return getObject(nameObj_, inliningTarget__shared, INLINED_PROMOTE_NODE_, INLINED_LOOKUP_NODE_, INLINED_SET_ATTR_NODE_);
            }
            // The fast path missed, either because the node is still unspecialized or because
            // nameObj is not a TruffleString. Compiled code is invalidated before state is
            // changed.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(nameObj);
        }

        @SuppressWarnings({"unused", "unqualified-field-access", "cast"})
        private Object executeAndSpecialize(Object nameObj) {
            int state_0 = state_0_;
            Node inliningTarget__shared = null;
            if (nameObj instanceof TruffleString) {
                TruffleString nameObj_ = (TruffleString) nameObj;
                inliningTarget__shared = this;
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active getObject(TruffleString, Node, PromoteBorrowedValue, PyObjectLookupAttr, PyObjectSetAttr) */;
                return getObject(nameObj_, inliningTarget__shared, INLINED_PROMOTE_NODE_, INLINED_LOOKUP_NODE_, INLINED_SET_ATTR_NODE_);
            }
            // Any other argument, including null, is rejected. The exception carries this node and
            // the offending value.
            throw new UnsupportedSpecializationException(this, null, nameObj);
        }

        @NeverDefault
        public static PythonCextSysBuiltins.PySys_GetObject create() {
            return new PySys_GetObjectNodeGen();
        }

    }

    @GeneratedBy(PythonCextSysBuiltins.GraalPyPrivate_Sys_WriteStd.class)
    static final class GraalPyPrivate_Sys_WriteStdNodeGen extends PythonCextSysBuiltins.GraalPyPrivate_Sys_WriteStd {

        /**
         * Only bit 0 is ever set in this word, so execute can test state_0 != 0 instead of
         * masking.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;

        private GraalPyPrivate_Sys_WriteStdNodeGen() {
        }

        @SuppressWarnings({"unused", "cast"})
        @Override
        public Object execute(Object arg0, Object arg1) {
            int state_0 = state_0_;
            // arg0 must be exactly a boxed Integer. A Long or another numeric type misses the fast
            // path and then fails in executeAndSpecialize.
            if (state_0 != 0 /* is-active doGeneric(int, TruffleString) */ && arg0 instanceof Integer) {
                int arg0_ = (int) (Integer) arg0;
                if (arg1 instanceof TruffleString) {
                    TruffleString arg1_ = (TruffleString) arg1;
                    // doGeneric is static and gets no cached helpers, so no fields beyond the
                    // state bit are needed.
                    return PythonCextSysBuiltins.GraalPyPrivate_Sys_WriteStd.doGeneric(arg0_, arg1_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1);
        }

        @SuppressWarnings("unused")
        private Object executeAndSpecialize(Object arg0, Object arg1) {
            int state_0 = state_0_;
            if (arg0 instanceof Integer) {
                int arg0_ = (int) (Integer) arg0;
                if (arg1 instanceof TruffleString) {
                    TruffleString arg1_ = (TruffleString) arg1;
                    // The bit is set before doGeneric runs, so the specialization stays active
                    // even if that call throws.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active doGeneric(int, TruffleString) */;
                    return PythonCextSysBuiltins.GraalPyPrivate_Sys_WriteStd.doGeneric(arg0_, arg1_);
                }
            }
            // The exception is thrown when arg0 is not an Integer or arg1 is not a TruffleString,
            // with both values reported.
            throw new UnsupportedSpecializationException(this, null, arg0, arg1);
        }

        @NeverDefault
        public static PythonCextSysBuiltins.GraalPyPrivate_Sys_WriteStd create() {
            return new GraalPyPrivate_Sys_WriteStdNodeGen();
        }

    }

    @GeneratedBy(PythonCextSysBuiltins.GraalPyPrivate_Sys_FormatStd.class)
    static final class GraalPyPrivate_Sys_FormatStdNodeGen extends PythonCextSysBuiltins.GraalPyPrivate_Sys_FormatStd {

        @CompilerDirectives.CompilationFinal private int state_0_;

        private GraalPyPrivate_Sys_FormatStdNodeGen() {
        }

        @SuppressWarnings({"unused", "cast"})
        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            int state_0 = state_0_;
            // Only arg0 and arg1 are type-checked. arg2 is passed through as any Object, including
            // null, with no check here.
            if (state_0 != 0 /* is-active doGeneric(int, TruffleString, Object) */ && arg0 instanceof Integer) {
                int arg0_ = (int) (Integer) arg0;
                if (arg1 instanceof TruffleString) {
                    TruffleString arg1_ = (TruffleString) arg1;
                    return PythonCextSysBuiltins.GraalPyPrivate_Sys_FormatStd.doGeneric(arg0_, arg1_, arg2);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        @SuppressWarnings("unused")
        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            int state_0 = state_0_;
            if (arg0 instanceof Integer) {
                int arg0_ = (int) (Integer) arg0;
                if (arg1 instanceof TruffleString) {
                    TruffleString arg1_ = (TruffleString) arg1;
                    // The state is written before the call, as in the other nodes. A later call
                    // with the same kinds of types then stays on the compiled fast path.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active doGeneric(int, TruffleString, Object) */;
                    return PythonCextSysBuiltins.GraalPyPrivate_Sys_FormatStd.doGeneric(arg0_, arg1_, arg2);
                }
            }
            // The exception reports all three arguments, although only the first two decide
            // whether dispatch succeeds.
            throw new UnsupportedSpecializationException(this, null, arg0, arg1, arg2);
        }

        @NeverDefault
        public static PythonCextSysBuiltins.GraalPyPrivate_Sys_FormatStd create() {
            return new GraalPyPrivate_Sys_FormatStdNodeGen();
        }

    }

}
