/*
 * Computes the repr of a Python object as a TruffleString by handing the object to the static
 * PyObjectReprAsTruffleStringNode.repr together with a repr-to-object helper and a
 * cast-to-TruffleString helper. The three variants differ only in where helper state lives: the
 * cached node keeps it in its own fields, Inlined reaches into fields of a host node through an
 * InlineTarget, and Uncached uses the helpers' uncached forms with no state. Both stateful
 * variants split the state bits the same way: all 32 bits of the first int go to the repr helper,
 * and bit 0 of the second int also goes to it. Bits 1 to 8 of the second int go to the cast
 * helper, so 9 bits of it are used.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;

@GeneratedBy(PyObjectReprAsTruffleStringNode.class)
@SuppressWarnings("unused")
public final class PyObjectReprAsTruffleStringNodeGen extends PyObjectReprAsTruffleStringNode {

    /**
     * Updaters over the two int state fields below; the helpers get slices of them through
     * subUpdater rather than owning whole fields.
     */
    private static final StateField STATE_0_PyObjectReprAsTruffleStringNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
    private static final StateField STATE_1_PyObjectReprAsTruffleStringNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
    /**
     * One shared repr helper for every cached instance; it holds no per-node data itself and reads
     * and writes the fields of whichever node is passed as inliningTarget. It takes state_0_ bits
     * 0 to 31, state_1_ bit 0 only, and the nine reprNode__ reference fields in this order.
     */
    private static final PyObjectReprAsObjectNode INLINED_REPR_NODE_ = PyObjectReprAsObjectNodeGen.inline(InlineTarget.create(PyObjectReprAsObjectNode.class, STATE_0_PyObjectReprAsTruffleStringNode_UPDATER.subUpdater(0, 32), STATE_1_PyObjectReprAsTruffleStringNode_UPDATER.subUpdater(0, 1), ReferenceField.create(MethodHandles.lookup(), "reprNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field4_", Object.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field9_", Node.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field10_", Node.class)));
    /**
     * The cast helper's slice starts at bit 1 of state_1_ and spans 8 bits, so it never overlaps
     * the repr helper's bit 0. Any change to either width must keep these ranges disjoint.
     */
    private static final CastToTruffleStringNode INLINED_CAST_ = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class, STATE_1_PyObjectReprAsTruffleStringNode_UPDATER.subUpdater(1, 8), ReferenceField.create(MethodHandles.lookup(), "cast__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "cast__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "cast__field3_", Node.class)));

    /**
     * Single stateless instance shared by all uncached callers.
     */
    private static final Uncached UNCACHED = new Uncached();

    @CompilationFinal @UnsafeAccessedField private int state_0_;
    /**
     * Shared by both helpers: bit 0 belongs to the repr helper and bits 1 to 8 to the cast helper.
     */
    @CompilationFinal @UnsafeAccessedField private int state_1_;
    @Child @UnsafeAccessedField private Node reprNode__field2_;
    @Child @UnsafeAccessedField private Node reprNode__field3_;
    @CompilationFinal @UnsafeAccessedField private Object reprNode__field4_;
    @Child @UnsafeAccessedField private Node reprNode__field5_;
    @Child @UnsafeAccessedField private Node reprNode__field6_;
    @Child @UnsafeAccessedField private Node reprNode__field7_;
    @Child @UnsafeAccessedField private Node reprNode__field8_;
    @Child @UnsafeAccessedField private Node reprNode__field9_;
    @Child @UnsafeAccessedField private Node reprNode__field10_;
    @Child @UnsafeAccessedField private Node cast__field1_;
    @Child @UnsafeAccessedField private Node cast__field2_;
    @Child @UnsafeAccessedField private Node cast__field3_;

    /**
     * Private; instances come from create, getUncached or inline.
     */
    private PyObjectReprAsTruffleStringNodeGen() {
    }

    @Override
    public TruffleString execute(Frame frameValue, Node inliningTarget, Object objectValue) {
        // Passes this as the inlining target so the static helpers update this node's own fields.
        return PyObjectReprAsTruffleStringNode.repr((VirtualFrame) frameValue, this, objectValue, INLINED_REPR_NODE_, INLINED_CAST_);
    }

    @NeverDefault
    public static PyObjectReprAsTruffleStringNode create() {
        return new PyObjectReprAsTruffleStringNodeGen();
    }

    @NeverDefault
    public static PyObjectReprAsTruffleStringNode getUncached() {
        return UNCACHED;
    }

    /**
     * The host must supply fields in exactly this order: a 32-bit state, a 9-bit state, then
     * twelve references. These are the repr helper's nine, with the Object slot fifth among them,
     * followed by the cast helper's three. The Inlined constructor reads them back by index in the
     * same order.
     */
    @NeverDefault
    public static PyObjectReprAsTruffleStringNode inline(@RequiredField(bits = 32, value = StateField.class) @RequiredField(bits = 9, value = StateField.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Object.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(PyObjectReprAsTruffleStringNode.class)
    @DenyReplace
    private static final class Inlined extends PyObjectReprAsTruffleStringNode implements UnadoptableNode {

        /**
         * These are handles into the host node's fields, not storage; the actual values live on
         * the node given to execute.
         */
        private final StateField state_0_;
        private final StateField state_1_;
        private final ReferenceField<Node> reprNode__field2_;
        private final ReferenceField<Node> reprNode__field3_;
        private final ReferenceField<Object> reprNode__field4_;
        private final ReferenceField<Node> reprNode__field5_;
        private final ReferenceField<Node> reprNode__field6_;
        private final ReferenceField<Node> reprNode__field7_;
        private final ReferenceField<Node> reprNode__field8_;
        private final ReferenceField<Node> reprNode__field9_;
        private final ReferenceField<Node> reprNode__field10_;
        private final ReferenceField<Node> cast__field1_;
        private final ReferenceField<Node> cast__field2_;
        private final ReferenceField<Node> cast__field3_;
        private final PyObjectReprAsObjectNode reprNode_;
        private final CastToTruffleStringNode cast_;

        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyObjectReprAsTruffleStringNode.class);
            // Index 0 and 1 are the two state fields, and references occupy indices 2 through 13,
            // matching the @RequiredField order on inline.
            this.state_0_ = target.getState(0, 32);
            this.state_1_ = target.getState(1, 9);
            this.reprNode__field2_ = target.getReference(2, Node.class);
            this.reprNode__field3_ = target.getReference(3, Node.class);
            this.reprNode__field4_ = target.getReference(4, Object.class);
            this.reprNode__field5_ = target.getReference(5, Node.class);
            this.reprNode__field6_ = target.getReference(6, Node.class);
            this.reprNode__field7_ = target.getReference(7, Node.class);
            this.reprNode__field8_ = target.getReference(8, Node.class);
            this.reprNode__field9_ = target.getReference(9, Node.class);
            this.reprNode__field10_ = target.getReference(10, Node.class);
            this.cast__field1_ = target.getReference(11, Node.class);
            this.cast__field2_ = target.getReference(12, Node.class);
            this.cast__field3_ = target.getReference(13, Node.class);
            // Builds the nested inlined helpers over the host's fields using the same bit split as
            // the static helpers of the cached variant. The repr helper takes all of state_0_ and
            // bit 0 of state_1_.
            this.reprNode_ = PyObjectReprAsObjectNodeGen.inline(InlineTarget.create(PyObjectReprAsObjectNode.class, this.state_0_.subUpdater(0, 32), this.state_1_.subUpdater(0, 1), reprNode__field2_, reprNode__field3_, reprNode__field4_, reprNode__field5_, reprNode__field6_, reprNode__field7_, reprNode__field8_, reprNode__field9_, reprNode__field10_));
            // The cast helper receives bits 1 to 8 of state_1_ and the last three reference
            // handles.
            this.cast_ = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class, this.state_1_.subUpdater(1, 8), cast__field1_, cast__field2_, cast__field3_));
        }

        @Override
        public TruffleString execute(Frame frameValue, Node inliningTarget, Object objectValue) {
            // Checks that inliningTarget really owns these fields. state_1_ appears twice because
            // both helpers draw their state from it.
            assert InlineSupport.validate(inliningTarget, state_0_, state_1_, reprNode__field2_, reprNode__field3_, reprNode__field4_, reprNode__field5_, reprNode__field6_, reprNode__field7_, reprNode__field8_, reprNode__field9_, reprNode__field10_, state_1_, cast__field1_, cast__field2_, cast__field3_);
            // Uses the caller's inliningTarget rather than this, because this unadoptable object
            // only carries field handles and the state belongs to the host.
            return PyObjectReprAsTruffleStringNode.repr((VirtualFrame) frameValue, inliningTarget, objectValue, this.reprNode_, this.cast_);
        }
    }

    @GeneratedBy(PyObjectReprAsTruffleStringNode.class)
    @DenyReplace
    private static final class Uncached extends PyObjectReprAsTruffleStringNode implements UnadoptableNode {

        @Override
        public TruffleString execute(Frame frameValue, Node inliningTarget, Object objectValue) {
            // Same static repr as the other variants, but both helpers are their uncached
            // singletons; the frame is still cast to VirtualFrame before the call.
            return PyObjectReprAsTruffleStringNode.repr((VirtualFrame) frameValue, inliningTarget, objectValue, PyObjectReprAsObjectNode.getUncached(), CastToTruffleStringNode.getUncached());
        }
    }
}
