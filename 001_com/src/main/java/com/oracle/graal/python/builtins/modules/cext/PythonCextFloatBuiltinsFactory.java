/*
 * Provides the Truffle nodes behind three C-API float entry points, each a final subclass of a
 * nested class in PythonCextFloatBuiltins and obtained through its static create method. The first
 * two choose among specializations by the argument's runtime type and record each chosen one as a
 * bit in an int state field. Their execute method runs an enabled specialization when one matches.
 * Otherwise it drops to the interpreter, where executeAndSpecialize sets the bit and calls the
 * specialization. The third node keeps no dispatch of its own and forwards every call to an
 * inlined PyFloatFromString, whose state and children live in this node's fields.
 */
package com.oracle.graal.python.builtins.modules.cext;

import static java.lang.invoke.MethodHandles.lookup;

import com.oracle.graal.python.builtins.modules.cext.PythonCextFloatBuiltins.GraalPyPrivate_Float_AsDouble;
import com.oracle.graal.python.builtins.modules.cext.PythonCextFloatBuiltins.PyFloat_FromDouble;
import com.oracle.graal.python.builtins.modules.cext.PythonCextFloatBuiltins.PyFloat_FromString;
import com.oracle.graal.python.builtins.objects.str.StringBuiltins;
import com.oracle.graal.python.builtins.objects.str.StringBuiltins.StrNewNode;
import com.oracle.graal.python.lib.PyFloatAsDoubleNode;
import com.oracle.graal.python.lib.PyFloatAsDoubleNodeGen;
import com.oracle.graal.python.lib.PyFloatFromString;
import com.oracle.graal.python.lib.PyFloatFromStringNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;

import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds only the three nested node classes and has no members of its own.
 */
@GeneratedBy(PythonCextFloatBuiltins.class)
public final class PythonCextFloatBuiltinsFactory {

    /**
     * Factory to create PyFloat_FromDouble.
     */
    @GeneratedBy(PythonCextFloatBuiltins.PyFloat_FromDouble.class)
    static final class PyFloat_FromDoubleNodeGen extends PyFloat_FromDouble {

        /**
         * Cached child for the non-double path. It is null until executeAndSpecialize first takes
         * that path, so execute checks it before use.
         */
        @Child private StringBuiltins.StrNewNode fromDouble1_strNode_;

        /**
         * Bit set of enabled specializations: 0b1 for a Double argument, 0b10 for any non-double
         * argument, and zero before the first call. Compiled code treats it as a constant and is
         * invalidated when bits are added.
         */
        @CompilationFinal private int state_0_;

        private PyFloat_FromDoubleNodeGen() {
        }

        @Override
        public Object execute(Object value) {
            // Read once into a local so every check in this call sees the same bits.
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active */ ) {
                // Example: once 0b1 is set, a Double 2.5 is unboxed and passed straight to
                // fromDouble(double).
                if ((state_0 & 0b1) != 0 /* is-state_0 fromDouble(double) */ && value instanceof Double) {
                    double valueCast_ = (double) value;
                    return PyFloat_FromDouble.fromDouble(valueCast_);
                }
                // This path needs its bit, its cached child, and a fresh guard check. A Double
                // arriving when only 0b10 is set falls through to respecialize.
                if ((state_0 & 0b10) != 0 /* is-state_0 fromDouble(Object, Node, StrNewNode) */) {
                    StrNewNode fromDouble1_strNode__ = this.fromDouble1_strNode_;
                    if (fromDouble1_strNode__ != null) {
                        if (!PGuards.isDouble(value)) {
                            Node inliningTarget = this;
                            return PyFloat_FromDouble.fromDouble(value, inliningTarget, fromDouble1_strNode__);
                        }
                    }
                }
            }
            // Reached on the first call and for any argument no enabled specialization accepts.
            // Invalidating discards compiled code that assumed the old state before new bits are
            // written.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * Tries specializations in the same order as execute and keeps earlier bits. For example,
         * after a Double and then a string, the state is 0b11 and both fast paths stay live.
         */
        private Object executeAndSpecialize(Object value) {
            Node inliningTarget = null;
            int state_0 = state_0_;
            if ((value instanceof Double)) {
                double valueCast_ = (double) value;
                this.state_0_ = state_0 = state_0 | 0b1 /* add-state_0 fromDouble(double) */;
                return PyFloat_FromDouble.fromDouble(valueCast_);
            }
            if (!PGuards.isDouble(value)) {
                inliningTarget = this;
                // insert adopts the new node into this node's tree, so it is replaced and
                // invalidated along with its parent.
                StrNewNode fromDouble1_strNode__ = this.insert((StrNewNode) StrNewNode.create());
                Objects.requireNonNull(fromDouble1_strNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence publishes the fully built child before the field store, so a reader in
                // execute never sees a partially initialized node. The state bit is written only
                // after the field.
                VarHandle.storeStoreFence();
                this.fromDouble1_strNode_ = fromDouble1_strNode__;
                this.state_0_ = state_0 = state_0 | 0b10 /* add-state_0 fromDouble(Object, Node, StrNewNode) */;
                return PyFloat_FromDouble.fromDouble(value, inliningTarget, fromDouble1_strNode__);
            }
            // Reached only when neither guard accepts the value.
            throw new UnsupportedSpecializationException(this, null, value);
        }

        @NeverDefault
        public static PyFloat_FromDouble create() {
            return new PyFloat_FromDoubleNodeGen();
        }

    }

    /**
     * Factory to create GraalPyPrivate_Float_AsDouble.
     */
    @GeneratedBy(PythonCextFloatBuiltins.GraalPyPrivate_Float_AsDouble.class)
    static final class GraalPyPrivate_Float_AsDoubleNodeGen extends GraalPyPrivate_Float_AsDouble {

        /**
         * Gives the inlined node atomic access to bit ranges inside this instance's state_0_.
         */
        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Float_AsDouble_UPDATER = //
                        InlineSupport.StateField.create(lookup(), "state_0_");
        /**
         * One static inlined PyFloatAsDoubleNode shared by all instances. Its state is the 7 bits
         * of state_0_ starting at bit 3, above the three specialization bits. Its references are
         * the two field slots below. Each call passes this node as inliningTarget so that shared
         * instance finds the per-node state.
         */
        private static final PyFloatAsDoubleNode INLINED_GENERIC_ERR_AS_DOUBLE_NODE_ = PyFloatAsDoubleNodeGen.inline( //
                        InlineSupport.InlineTarget.create(PyFloatAsDoubleNode.class, //
                                        STATE_0_GraalPyPrivate_Float_AsDouble_UPDATER.subUpdater(3, 7),
                                        InlineSupport.ReferenceField.create(lookup(), "genericErr_asDoubleNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(lookup(), "genericErr_asDoubleNode__field2_", Node.class)));

        /**
         * The low three bits select doLongNativeWrapper (0b1), doDoubleNativeWrapper (0b10) and
         * doGenericErr (0b100). The higher bits belong to the inlined node.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * Reference slots reached only through the inlined node's ReferenceFields, never read
         * directly here.
         */
        @Child @UnsafeAccessedField private Node genericErr_asDoubleNode__field1_;
        @Child @UnsafeAccessedField private Node genericErr_asDoubleNode__field2_;

        private GraalPyPrivate_Float_AsDoubleNodeGen() {
        }

        @Override
        public Object execute(Object value) {
            int state_0 = state_0_;
            // Masking with 0b111 ignores the inlined node's bits, which may be set even if no
            // specialization of this node counts as active.
            if ((state_0 & 0b111) != 0 /* is-active */ ) {
                if ((state_0 & 0b1) != 0 /* is-state_0 doLongNativeWrapper(long) */ && value instanceof Long) {
                    long valueCast_ = (long) value;
                    return GraalPyPrivate_Float_AsDouble.doLongNativeWrapper(valueCast_);
                }
                if ((state_0 & 0b10) != 0 /* is-state_0 doDoubleNativeWrapper(double) */ && value instanceof Double) {
                    double valueCast_ = (double) value;
                    return GraalPyPrivate_Float_AsDouble.doDoubleNativeWrapper(valueCast_);
                }
                if ((state_0 & 0b100) != 0 /* is-state_0 doGenericErr(Object, Node, PyFloatAsDoubleNode) */) {
                    // The guard is rechecked because the generic bit alone does not exclude Long
                    // or Double. Such values fall through so their own specialization gets
                    // enabled.
                    if (!PGuards.isLong(value) && !PGuards.isDouble(value)) {
                        Node inliningTarget = this;
                        return GraalPyPrivate_Float_AsDouble.doGenericErr(value, inliningTarget, INLINED_GENERIC_ERR_AS_DOUBLE_NODE_);
                    }
                }
            }
            // Any unmatched argument, including the first one, ends here and triggers invalidation
            // before the state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * Returns double, boxed by execute's Object result. The order matters: a Long 3 sets 0b1
         * and calls doLongNativeWrapper(3) before the generic guard is ever tried.
         */
        private double executeAndSpecialize(Object value) {
            int state_0 = state_0_;
            if ((value instanceof Long)) {
                long valueCast_ = (long) value;
                state_0_ = state_0 |= 0b1 /* add-state_0 doLongNativeWrapper(long) */;
                return GraalPyPrivate_Float_AsDouble.doLongNativeWrapper(valueCast_);
            }
            if ((value instanceof Double)) {
                double valueCast_ = (double) value;
                state_0_ = state_0 |= 0b10 /* add-state_0 doDoubleNativeWrapper(double) */;
                return GraalPyPrivate_Float_AsDouble.doDoubleNativeWrapper(valueCast_);
            }
            // Stays null unless the generic branch is taken, which is the only one needing a
            // target for the inlined node.
            Node inliningTarget = null;
            if (!PGuards.isLong(value) && !PGuards.isDouble(value)) {
                inliningTarget = this;
                state_0_ = state_0 |= 0b100 /* add-state_0 doGenericErr(Object, Node, PyFloatAsDoubleNode) */;
                return GraalPyPrivate_Float_AsDouble.doGenericErr(value, inliningTarget, INLINED_GENERIC_ERR_AS_DOUBLE_NODE_);
            }
            throw new UnsupportedSpecializationException(this, null, value);
        }

        @NeverDefault
        public static GraalPyPrivate_Float_AsDouble create() {
            return new GraalPyPrivate_Float_AsDoubleNodeGen();
        }

    }

    /**
     * Factory to create PyFloat_FromString.
     */
    @GeneratedBy(PythonCextFloatBuiltins.PyFloat_FromString.class)
    static final class PyFloat_FromStringNodeGen extends PyFloat_FromString {

        private static final InlineSupport.StateField STATE_0_PyFloat_FromString_UPDATER = //
                        InlineSupport.StateField.create(lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_PyFloat_FromString_UPDATER = //
                        InlineSupport.StateField.create(lookup(), "state_1_");
        /**
         * The inlined PyFloatFromString gets 44 state bits: the low 12 of state_0_ plus all 32 of
         * state_1_. It also gets the fourteen reference slots field2 through field15.
         */
        private static final PyFloatFromString INLINED_PY_FLOAT_FROM_STRING_ = PyFloatFromStringNodeGen.inline( //
                        InlineSupport.InlineTarget.create(PyFloatFromString.class, STATE_0_PyFloat_FromString_UPDATER.subUpdater(0, 12), STATE_1_PyFloat_FromString_UPDATER.subUpdater(0, 32),
                                        InlineSupport.ReferenceField.create(lookup(), "pyFloatFromString__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(lookup(), "pyFloatFromString__field3_", Node.class),
                                        InlineSupport.ReferenceField.create(lookup(), "pyFloatFromString__field4_", Object.class),
                                        InlineSupport.ReferenceField.create(lookup(), "pyFloatFromString__field5_", Node.class),
                                        InlineSupport.ReferenceField.create(lookup(), "pyFloatFromString__field6_", Node.class),
                                        InlineSupport.ReferenceField.create(lookup(), "pyFloatFromString__field7_", Node.class),
                                        InlineSupport.ReferenceField.create(lookup(), "pyFloatFromString__field8_", Node.class),
                                        InlineSupport.ReferenceField.create(lookup(), "pyFloatFromString__field9_", Node.class),
                                        InlineSupport.ReferenceField.create(lookup(), "pyFloatFromString__field10_", Node.class),
                                        InlineSupport.ReferenceField.create(lookup(), "pyFloatFromString__field11_", Node.class),
                                        InlineSupport.ReferenceField.create(lookup(), "pyFloatFromString__field12_", Node.class),
                                        InlineSupport.ReferenceField.create(lookup(), "pyFloatFromString__field13_", Node.class),
                                        InlineSupport.ReferenceField.create(lookup(), "pyFloatFromString__field14_", Node.class),
                                        InlineSupport.ReferenceField.create(lookup(), "pyFloatFromString__field15_", Node.class)));

        /**
         * Both words are entirely owned by the inlined node and are updated only through the
         * StateField updaters above.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private int state_1_;
        @Child @UnsafeAccessedField private Node pyFloatFromString__field2_;
        @Child @UnsafeAccessedField private Node pyFloatFromString__field3_;
        /**
         * Declared as Object rather than Node, so it is marked CompilationFinal instead of Child
         * and is not part of the node tree.
         */
        @CompilationFinal @UnsafeAccessedField private Object pyFloatFromString__field4_;
        @Child @UnsafeAccessedField private Node pyFloatFromString__field5_;
        @Child @UnsafeAccessedField private Node pyFloatFromString__field6_;
        @Child @UnsafeAccessedField private Node pyFloatFromString__field7_;
        @Child @UnsafeAccessedField private Node pyFloatFromString__field8_;
        @Child @UnsafeAccessedField private Node pyFloatFromString__field9_;
        @Child @UnsafeAccessedField private Node pyFloatFromString__field10_;
        @Child @UnsafeAccessedField private Node pyFloatFromString__field11_;
        @Child @UnsafeAccessedField private Node pyFloatFromString__field12_;
        @Child @UnsafeAccessedField private Node pyFloatFromString__field13_;
        @Child @UnsafeAccessedField private Node pyFloatFromString__field14_;
        @Child @UnsafeAccessedField private Node pyFloatFromString__field15_;

        private PyFloat_FromStringNodeGen() {
        }

        /**
         * No type dispatch or state check here. Every call delegates with this node as inlining
         * target, and any specialization happens inside PyFloatFromString using this node's
         * fields.
         */
        @Override
        public Object execute(Object value) {
            Node inliningTarget = this;
            return PyFloat_FromString.fromString(value, inliningTarget, INLINED_PY_FLOAT_FROM_STRING_);
        }

        /**
         * Each call returns a new node with empty state, so no specializations or inlined state
         * are shared between instances.
         */
        @NeverDefault
        public static PyFloat_FromString create() {
            return new PyFloat_FromStringNodeGen();
        }

    }

}
