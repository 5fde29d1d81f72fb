/*
 * Builds the node that evaluates a three-operand number operation on v, w and z by handing them to
 * PyNumberPowerNode.doIt together with six helper nodes: two that find the classes of v and w, two
 * that fetch the cached type slots for those classes, one that calls a ternary slot, and one that
 * raises errors. The cached variant stores every helper's state inside its own fields, so one
 * instance per call site keeps its own specialization state. The uncached variant passes the
 * helpers' shared uncached singletons instead and holds no state.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;

@GeneratedBy(PyNumberPowerNode.class)
public final class PyNumberPowerNodeGen extends PyNumberPowerNode {

    /**
     * Bits 0 to 15 hold the state of the class lookup for v and bits 16 to 31 the state of the
     * class lookup for w, so the two 16-bit slices fill the int without overlapping.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    /**
     * Bits 0 to 7 and 8 to 15 belong to the slot lookups for v and w, and bit 16 to the raise
     * node, so 17 of the 32 bits are in use.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
    /**
     * The ternary call helper needs 30 bits here plus 24 bits in state_3_, 54 bits in all, which
     * is more than one int holds, so its state spans two fields.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_3_;
    /**
     * Each updater is built from a lookup taken inside this class so that it can reach the private
     * state field it names.
     */
    private static final InlineSupport.StateField STATE_0_PyNumberPowerNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    private static final InlineSupport.StateField STATE_1_PyNumberPowerNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
    private static final InlineSupport.StateField STATE_2_PyNumberPowerNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
    private static final InlineSupport.StateField STATE_3_PyNumberPowerNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_3_");
    /**
     * These child slots are storage that the inlined class lookups write into; being children,
     * whatever they hold is adopted into this node's tree.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getVClass__field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getVClass__field2_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getWClass__field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getWClass__field2_;
    /**
     * Seventeen child slots plus one Object slot give the inlined ternary call helper room for its
     * nested nodes and a cached value.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callTernaryOpNode__field2_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callTernaryOpNode__field3_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callTernaryOpNode__field4_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callTernaryOpNode__field5_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callTernaryOpNode__field6_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callTernaryOpNode__field7_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callTernaryOpNode__field8_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callTernaryOpNode__field9_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callTernaryOpNode__field10_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callTernaryOpNode__field11_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callTernaryOpNode__field12_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callTernaryOpNode__field13_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callTernaryOpNode__field14_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callTernaryOpNode__field15_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callTernaryOpNode__field16_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callTernaryOpNode__field17_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callTernaryOpNode__field18_;
    /**
     * Cached values of the two slot lookups and the ternary call; being compilation-final,
     * compiled code treats them as constants once they are set.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getVSlots__field1_;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getWSlots__field1_;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callTernaryOpNode__field19_;

    /**
     * The inlined helper objects are static and shared by every instance; they carry only
     * descriptors of fields, and the state they use lives in whichever node is passed as the
     * inlining target.
     */
    private static final GetClassNode INLINED_GET_VCLASS_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_PyNumberPowerNode_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getVClass__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getVClass__field2_", Node.class)));
    private static final GetClassNode INLINED_GET_WCLASS_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_PyNumberPowerNode_UPDATER.subUpdater(16, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getWClass__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getWClass__field2_", Node.class)));
    /**
     * The helper is given both the 30-bit slice of state_2_ and the 24-bit slice of state_3_,
     * followed by its reference fields in order.
     */
    private static final CallTernaryOpNode INLINED_CALL_TERNARY_OP_NODE_ = CallTernaryOpNodeGen.inline(InlineSupport.InlineTarget.create(CallTernaryOpNode.class, STATE_2_PyNumberPowerNode_UPDATER.subUpdater(0, 30), STATE_3_PyNumberPowerNode_UPDATER.subUpdater(0, 24), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field13_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field14_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field15_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field16_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field17_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field18_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field19_", Object.class)));
    /**
     * The two slot lookups split the low 16 bits of state_1_ evenly, 8 bits each.
     */
    private static final TpSlots.GetCachedTpSlotsNode INLINED_GET_VSLOTS_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, STATE_1_PyNumberPowerNode_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getVSlots__field1_", Object.class)));
    private static final TpSlots.GetCachedTpSlotsNode INLINED_GET_WSLOTS_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, STATE_1_PyNumberPowerNode_UPDATER.subUpdater(8, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getWSlots__field1_", Object.class)));
    /**
     * The raise node needs only one state bit and no reference fields.
     */
    private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_1_PyNumberPowerNode_UPDATER.subUpdater(16, 1)));

    /**
     * Instances are made through create, so every new node starts with all state fields zero and
     * all children null.
     */
    private PyNumberPowerNodeGen() {
    }

    @Override
    public Object execute(VirtualFrame frameValue, Object v, Object w, Object z) {
        // Passing this node as the inlining target makes every inlined helper read and write its
        // state in this instance's fields.
        Node inliningTarget = this;
        return PyNumberPowerNode.doIt(frameValue, v, w, z, inliningTarget, INLINED_GET_VCLASS_, INLINED_GET_WCLASS_, INLINED_GET_VSLOTS_, INLINED_GET_WSLOTS_, INLINED_CALL_TERNARY_OP_NODE_, INLINED_RAISE_NODE_);
    }

    /**
     * Each call returns a fresh instance with its own state, so distinct call sites do not share
     * specializations.
     */
    @NeverDefault
    public static PyNumberPowerNode create() {
        return new PyNumberPowerNodeGen();
    }

    /**
     * Returns one shared instance that keeps no per-site state.
     */
    @NeverDefault
    public static PyNumberPowerNode getUncached() {
        return UNCACHED;
    }

    /**
     * A single instance is enough because the uncached node stores no fields that could differ
     * between callers.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Marked unadoptable and not replaceable, so it is never inserted into a node tree and the
     * shared instance stays unchanged.
     */
    @GeneratedBy(PyNumberPowerNode.class)
    @DenyReplace
    private static final class Uncached extends PyNumberPowerNode implements UnadoptableNode {

        @Override
        public Object execute(VirtualFrame frameValue, Object v, Object w, Object z) {
            Node inliningTarget = this;
            // Uses the helpers' uncached singletons in place of the inlined ones; the two class
            // lookups and the two slot lookups each receive the same singleton for v and for w.
            return PyNumberPowerNode.doIt(frameValue, v, w, z, inliningTarget, GetClassNode.getUncached(), GetClassNode.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached(), CallTernaryOpNodeGen.getUncached(), PRaiseNode.getUncached());
        }
    }
}
