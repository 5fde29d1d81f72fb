/*
 * Advances a for-loop iterator by one step for ForIterINode, with a fast path for
 * PIntRangeIterator and a generic path that calls PyIterNextNode on any other iterator. The cached
 * node records in state_0_ which paths it has seen. execute runs a path that is already active;
 * any miss drops to the interpreter and calls executeAndSpecialize, which turns the matching bit
 * on and runs that path. The integer-range profile keeps its counters in two int fields of this
 * node, while the inlined PyIterNextNode keeps its state in a GenericData child created on first
 * use. A shared uncached instance dispatches by type alone and keeps no state.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.builtins.objects.iterator.PIntRangeIterator;
import com.oracle.graal.python.lib.PyIterNextNode;
import com.oracle.graal.python.lib.PyIterNextNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedCountingConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(ForIterINode.class)
public final class ForIterINodeGen extends ForIterINode {

    /**
     * The profile's counters live in the two intRange_conditionProfile int fields of whatever node
     * is passed as inlining target, so doIntRange must always be given this node, never the
     * GenericData child.
     */
    private static final InlinedCountingConditionProfile INLINED_INT_RANGE_CONDITION_PROFILE_ = InlinedCountingConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedCountingConditionProfile.class, InlineSupport.IntField.create(MethodHandles.lookup(), "intRange_conditionProfile__field0_"), InlineSupport.IntField.create(MethodHandles.lookup(), "intRange_conditionProfile__field1_")));
    private static final InlineSupport.StateField GENERIC_FOR_ITER_INODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");
    private static final InlineSupport.StateField GENERIC_FOR_ITER_INODE_GENERIC_STATE_1_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_1_");
    /**
     * The inlined next node spreads its state over GenericData: the low 28 bits of
     * generic_state_0_, the low 21 bits of generic_state_1_ and ten reference fields. Every field
     * handle is resolved against GenericData, so doGeneric must receive the GenericData instance
     * as its inlining target.
     */
    private static final PyIterNextNode INLINED_GENERIC_NEXT_NODE_ = PyIterNextNodeGen.inline(InlineSupport.InlineTarget.create(PyIterNextNode.class, GENERIC_FOR_ITER_INODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 28), GENERIC_FOR_ITER_INODE_GENERIC_STATE_1_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field2_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field3_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field4_", Object.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field5_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field6_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field7_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field8_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field9_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field10_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field11_", Node.class)));
    private static final ForIterINodeGen.Uncached UNCACHED = new ForIterINodeGen.Uncached();

    /**
     * Bit 0b1 marks doIntRange active and bit 0b10 marks doGeneric active. Bits are only ever
     * added, so both may be set at once. For example, a range iterator followed by a list iterator
     * leaves the state at 0b11.
     */
    @CompilationFinal private int state_0_;
    @SuppressWarnings("unused") @CompilationFinal @UnsafeAccessedField private int intRange_conditionProfile__field0_;
    @SuppressWarnings("unused") @CompilationFinal @UnsafeAccessedField private int intRange_conditionProfile__field1_;
    /**
     * Holds the fields of the inlined PyIterNextNode, so they are allocated only once a non-range
     * iterator reaches this node. A node that only ever sees PIntRangeIterator never creates one.
     */
    @GeneratedBy(ForIterINode.class)
    @DenyReplace
    private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilationFinal @UnsafeAccessedField
        private int generic_state_0_;
        @CompilationFinal @UnsafeAccessedField
        private int generic_state_1_;
        @Child @UnsafeAccessedField
        private Node generic_nextNode__field2_;
        @Child @UnsafeAccessedField
        private Node generic_nextNode__field3_;
        @CompilationFinal @UnsafeAccessedField
        private Object generic_nextNode__field4_;
        @Child @UnsafeAccessedField
        private Node generic_nextNode__field5_;
        @Child @UnsafeAccessedField
        private Node generic_nextNode__field6_;
        @Child @UnsafeAccessedField
        private Node generic_nextNode__field7_;
        @Child @UnsafeAccessedField
        private Node generic_nextNode__field8_;
        @Child @UnsafeAccessedField
        private Node generic_nextNode__field9_;
        @Child @UnsafeAccessedField
        private Node generic_nextNode__field10_;
        @Child @UnsafeAccessedField
        private Node generic_nextNode__field11_;

        GenericData() {
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }
    /**
     * Set only after the store fence in executeAndSpecialize, and still null-checked by execute
     * before the generic path uses it.
     */
    @Child private ForIterINodeGen.GenericData generic_cache;

    private ForIterINodeGen() {
    }

    @Override
    public boolean execute(Frame frameValue, Object arg0Value, int arg1Value) throws QuickeningGeneralizeException {
        int state_0 = state_0_;
        if (state_0 != 0 /* is-active */) {
            // The range path is tried first even when both bits are set, and it still requires a
            // PIntRangeIterator. With state 0b01 and a non-range iterator, neither test passes and
            // the call falls through to respecialization.
            if ((state_0 & 0b1) != 0 /* is-active doIntRange(VirtualFrame, PIntRangeIterator, int, Node, InlinedCountingConditionProfile) */ && arg0Value instanceof PIntRangeIterator) {
                PIntRangeIterator arg0Value_ = (PIntRangeIterator) arg0Value;
                Node inliningTarget__ = this;
                return doIntRange((VirtualFrame) frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_INT_RANGE_CONDITION_PROFILE_);
            }
            if ((state_0 & 0b10) != 0 /* is-active doGeneric(VirtualFrame, Object, int, Node, PyIterNextNode) */) {
                ForIterINodeGen.GenericData s1_ = this.generic_cache;
                if (s1_ != null) {
                    Node inliningTarget__ = s1_;
                            return ForIterINode.doGeneric((VirtualFrame) frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_GENERIC_NEXT_NODE_);
                }
            }
        }
        // Reached on the first call, or whenever the argument matches no active path. Invalidating
        // discards compiled code that was built for the narrower state, so it can be rebuilt once
        // the new bit is set.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg0Value, arg1Value);
    }

    private boolean executeAndSpecialize(Frame frameValue, Object arg0Value, int arg1Value) {
        int state_0 = state_0_;
        Node inliningTarget__ = null;
        if (arg0Value instanceof PIntRangeIterator) {
            PIntRangeIterator arg0Value_ = (PIntRangeIterator) arg0Value;
            inliningTarget__ = this;
            // Or-ing into the current state keeps a doGeneric bit that is already set, so an
            // earlier specialization is never dropped.
            state_0_ = state_0 = state_0 | 0b1 /* add-active doIntRange(VirtualFrame, PIntRangeIterator, int, Node, InlinedCountingConditionProfile) */;
            return doIntRange((VirtualFrame) frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_INT_RANGE_CONDITION_PROFILE_);
        }
        Node inliningTarget__1 = null;
        // insert adopts the new GenericData as a child of this node; it then serves as the
        // inlining target for the next node's fields.
        ForIterINodeGen.GenericData s1_ = this.insert(new ForIterINodeGen.GenericData());
        inliningTarget__1 = s1_;
        // Orders the stores that set up GenericData before the store that publishes it, so a
        // thread reading generic_cache never sees a partly built node.
        VarHandle.storeStoreFence();
        this.generic_cache = s1_;
        state_0_ = state_0 = state_0 | 0b10 /* add-active doGeneric(VirtualFrame, Object, int, Node, PyIterNextNode) */;
        return ForIterINode.doGeneric((VirtualFrame) frameValue, arg0Value, arg1Value, inliningTarget__1, INLINED_GENERIC_NEXT_NODE_);
    }

    @NeverDefault
    public static ForIterINode create() {
        return new ForIterINodeGen();
    }

    /**
     * Returns the single shared Uncached instance; every caller receives the same object.
     */
    @NeverDefault
    public static ForIterINode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(ForIterINode.class)
    @DenyReplace
    private static final class Uncached extends ForIterINode implements UnadoptableNode {

        Uncached() {
        }

        @Override
        public boolean execute(Frame frameValue, Object arg0Value, int arg1Value) throws QuickeningGeneralizeException {
            // Checks the type on every call and passes uncached versions of the profile and the
            // next node, so no field is read or written and one unadopted instance can serve all
            // callers.
            if (arg0Value instanceof PIntRangeIterator) {
                PIntRangeIterator arg0Value_ = (PIntRangeIterator) arg0Value;
                return doIntRange((VirtualFrame) frameValue, arg0Value_, arg1Value, this, InlinedCountingConditionProfile.getUncached());
            }
                    return ForIterINode.doGeneric((VirtualFrame) frameValue, arg0Value, arg1Value, this, PyIterNextNode.getUncached());
        }

    }
}
