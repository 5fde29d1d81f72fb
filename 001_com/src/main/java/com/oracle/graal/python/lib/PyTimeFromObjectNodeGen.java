/*
 * Converts a Python object into a long time value for a given rounding mode and unit, using one of
 * three handlers of PyTimeFromObjectNode: doDouble for values that pass the implicit double cast,
 * doLong for values that pass the implicit long cast, and doOther for everything else. The node is
 * inlined into a host node, so its mutable state lives in a 9-bit state field and one reference
 * slot owned by the host, which must be passed as inliningTarget on every call. execute takes the
 * fast path when an active handler's bit and type check both match. Otherwise it drops to the
 * interpreter, and executeAndSpecialize records the chosen handler before running it. The helper
 * nodes used by doOther keep their state in a separate OtherData node that is created on first
 * use.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.truffle.PythonIntegerAndFloatTypesGen;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNode;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(PyTimeFromObjectNode.class)
public final class PyTimeFromObjectNodeGen {

    /**
     * The host must supply 9 state bits and one Node reference slot. Bits 0-2 flag the active
     * handlers, bits 3-4 hold the double cast kinds, bits 5-7 hold the long cast kinds, and bit 8
     * belongs to the raise node.
     */
    @NeverDefault
    public static PyTimeFromObjectNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 9, value = InlineSupport.StateField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(PyTimeFromObjectNode.class)
    @DenyReplace
    private static final class Inlined extends PyTimeFromObjectNode implements UnadoptableNode {

        private final InlineSupport.StateField state_0_;
        /**
         * Holds the OtherData node for doOther; it stays null until the first argument that is
         * neither double-castable nor long-castable is seen.
         */
        private final InlineSupport.ReferenceField<OtherData> other_cache;
        private final PRaiseNode raiseNode;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyTimeFromObjectNode.class);
            this.state_0_ = target.getState(0, 9);
            this.other_cache = target.getReference(1, OtherData.class);
            // The raise node shares the host's state word and takes only bit 8, so it needs no
            // reference slot of its own.
            this.raiseNode = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, this.state_0_.subUpdater(8, 1)));
        }

        @Override
        public long execute(VirtualFrame frameValue, Node inliningTarget, Object arg, RoundType roundType, long unit) {
            // The state is read from the inlining target, not from this object, because one
            // Inlined instance can serve many hosts, each with its own bits.
            int state_0_ = this.state_0_.get(inliningTarget);
            if ((state_0_ & 0b111) != 0 /* is-active PyTimeFromObjectNode.doDouble || PyTimeFromObjectNode.doLong || PyTimeFromObjectNode.doOther */) {
                // The cast kinds recorded in bits 3-4 are passed to the check, so an argument of a
                // source type not yet recorded fails here and falls through.
                if ((state_0_ & 0b1) != 0 /* is-active PyTimeFromObjectNode.doDouble */ && PythonIntegerAndFloatTypesGen.isImplicitDouble((state_0_ & 0b11000) >>> 3, arg)) {
                    /* Implicit cast to double */
                    double argDouble_ = PythonIntegerAndFloatTypesGen.asImplicitDouble((state_0_ & 0b11000) >>> 3, arg);
                    return PyTimeFromObjectNode.doDouble(inliningTarget, argDouble_, roundType, unit, this.raiseNode);
                }
                // This works like the double check but uses the long cast kinds recorded in bits
                // 5-7.
                if ((state_0_ & 0b10) != 0 /* is-active PyTimeFromObjectNode.doLong */ && PythonIntegerAndFloatTypesGen.isImplicitLong((state_0_ & 0b11100000) >>> 5, arg)) {
                    /* Implicit cast to long */
                    long argLong_ = PythonIntegerAndFloatTypesGen.asImplicitLong((state_0_ & 0b11100000) >>> 5, arg);
                    return PyTimeFromObjectNode.doLong(inliningTarget, argLong_, roundType, unit, this.raiseNode);
                }
                if ((state_0_ & 0b100) != 0 /* is-active PyTimeFromObjectNode.doOther */) {
                    OtherData other_cache = this.other_cache.get(inliningTarget);
                    // If the doOther bit is set but the reference is still unset, the call falls
                    // through to specialization rather than passing null to doOther.
                    if (other_cache != null) {
                        // The helper nodes are static singletons whose state lives inside
                        // other_cache, which is passed as their inlining target, so one set of
                        // helpers serves every host.
                        return PyTimeFromObjectNode.doOther(frameValue, other_cache, arg, roundType, unit, INLINED_OTHER_CAST_TO_DOUBLE_, INLINED_OTHER_RAISE_NODE_, INLINED_OTHER_AS_LONG_NODE_);
                    }
                }
            }
            // No active handler matched, so compiled code is invalidated before the state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, arg, roundType, unit);
        }

        /**
         * Tries double first, then long, then doOther. An argument that both implicit casts accept
         * is therefore handled by doDouble.
         */
        private long executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, Object arg, RoundType roundType, long unit) {
            int state_0_ = this.state_0_.get(inliningTarget);
            int argDouble_;
            // specializeImplicitDouble returns 0 when arg cannot be cast; otherwise it returns a
            // nonzero kind that is stored in bits 3-4.
            if ((argDouble_ = PythonIntegerAndFloatTypesGen.specializeImplicitDouble(arg)) != 0) {
                /* Implicit cast to double */
                double argDouble__ = PythonIntegerAndFloatTypesGen.asImplicitDouble(argDouble_, arg);
                // OR-ing keeps kinds recorded earlier, so the set of accepted source types only
                // grows and earlier fast paths stay valid.
                state_0_ = state_0_ | (argDouble_) << 3;
                state_0_ = state_0_ | 0b1 /* add-active PyTimeFromObjectNode.doDouble */;
                this.state_0_.set(inliningTarget, state_0_);
                return PyTimeFromObjectNode.doDouble(inliningTarget, argDouble__, roundType, unit, this.raiseNode);
            }
            int argLong_;
            if ((argLong_ = PythonIntegerAndFloatTypesGen.specializeImplicitLong(arg)) != 0) {
                /* Implicit cast to long */
                long argLong__ = PythonIntegerAndFloatTypesGen.asImplicitLong(argLong_, arg);
                state_0_ = state_0_ | (argLong_) << 5;
                state_0_ = state_0_ | 0b10 /* add-active PyTimeFromObjectNode.doLong */;
                this.state_0_.set(inliningTarget, state_0_);
                return PyTimeFromObjectNode.doLong(inliningTarget, argLong__, roundType, unit, this.raiseNode);
            }
            {
                // doOther has no type guard, so every remaining argument ends here and no
                // unsupported-argument path exists. insert adopts the new OtherData as a child of
                // the host.
                OtherData other_cache = inliningTarget.insert(new OtherData());
                // The fence makes the fully built OtherData visible before its reference is
                // published, so a reader on the fast path never sees a partly built node.
                VarHandle.storeStoreFence();
                this.other_cache.set(inliningTarget, other_cache);
                // The active bit is set only after the cache reference is stored.
                state_0_ = state_0_ | 0b100 /* add-active PyTimeFromObjectNode.doOther */;
                this.state_0_.set(inliningTarget, state_0_);
                return PyTimeFromObjectNode.doOther(frameValue, other_cache, arg, roundType, unit, INLINED_OTHER_CAST_TO_DOUBLE_, INLINED_OTHER_RAISE_NODE_, INLINED_OTHER_AS_LONG_NODE_);
            }
        }
    }

    @GeneratedBy(PyTimeFromObjectNode.class)
    @DenyReplace
    private static final class OtherData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Gives the InlineSupport field factories access to this class's private fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

        /**
         * Bits 0-15 belong to the cast-to-double node, bit 16 to the raise node, and bits 17-22 to
         * the as-long node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int other_state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node other_castToDouble__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node other_castToDouble__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node other_asLongNode__field1_;

        OtherData() {
        }
    }

    /**
     * Reads and writes other_state_0_ of whichever OtherData is passed as the inlining target.
     */
    private static final InlineSupport.StateField OTHER_PY_TIME_FROM_OBJECT_NODE_OTHER_STATE_0_UPDATER = InlineSupport.StateField.create(OtherData.lookup_(), "other_state_0_");
    /**
     * The cast node gets bits 0-15 and the first two child slots.
     */
    private static final CastToJavaDoubleNode INLINED_OTHER_CAST_TO_DOUBLE_ = CastToJavaDoubleNodeGen.inline(
                    InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, OTHER_PY_TIME_FROM_OBJECT_NODE_OTHER_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_castToDouble__field1_",
                                    Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_castToDouble__field2_",
                                                    Node.class)));
    /**
     * The raise node needs only bit 16 and no child slot.
     */
    private static final PRaiseNode INLINED_OTHER_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                    OTHER_PY_TIME_FROM_OBJECT_NODE_OTHER_STATE_0_UPDATER.subUpdater(16, 1)));
    /**
     * The as-long node gets bits 17-22 and the remaining child slot.
     */
    private static final PyLongAsLongAndOverflowNode INLINED_OTHER_AS_LONG_NODE_ = PyLongAsLongAndOverflowNodeGen.inline(
                    InlineSupport.InlineTarget.create(PyLongAsLongAndOverflowNode.class, OTHER_PY_TIME_FROM_OBJECT_NODE_OTHER_STATE_0_UPDATER.subUpdater(17, 6), InlineSupport.ReferenceField.create(OtherData.lookup_(),
                                    "other_asLongNode__field1_", Node.class)));
}
