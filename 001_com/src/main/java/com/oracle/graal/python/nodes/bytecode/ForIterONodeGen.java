/*
 * Performs one iteration step for ForIterONode. A PIntRangeIterator is handled directly by
 * doIntRange with a counting profile, and any other object goes to doGeneric, which uses an
 * inlined PyIterNextNode. state_0_ records which of the two paths are enabled. A call that fits no
 * enabled path leaves compiled code and runs executeAndSpecialize, which enables the right path
 * and then runs it. The profile's counters sit in int fields of this node, while the generic
 * path's state sits in a GenericData child that exists only after a non-range argument has been
 * seen. An uncached singleton performs the same type dispatch without keeping any state.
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

@GeneratedBy(ForIterONode.class)
public final class ForIterONodeGen extends ForIterONode {

    /**
     * The profile reads and writes the two intRange_conditionProfile int fields on the node given
     * as inlining target, which is why doIntRange is always passed this node.
     */
    private static final InlinedCountingConditionProfile INLINED_INT_RANGE_CONDITION_PROFILE_ = InlinedCountingConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedCountingConditionProfile.class, InlineSupport.IntField.create(MethodHandles.lookup(), "intRange_conditionProfile__field0_"), InlineSupport.IntField.create(MethodHandles.lookup(), "intRange_conditionProfile__field1_")));
    private static final InlineSupport.StateField GENERIC_FOR_ITER_ONODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");
    private static final InlineSupport.StateField GENERIC_FOR_ITER_ONODE_GENERIC_STATE_1_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_1_");
    /**
     * The next node's state is mapped onto GenericData: 28 low bits of generic_state_0_, 21 low
     * bits of generic_state_1_ and ten reference fields. The GenericData instance must therefore
     * be the inlining target passed to doGeneric.
     */
    private static final PyIterNextNode INLINED_GENERIC_NEXT_NODE_ = PyIterNextNodeGen.inline(InlineSupport.InlineTarget.create(PyIterNextNode.class, GENERIC_FOR_ITER_ONODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 28), GENERIC_FOR_ITER_ONODE_GENERIC_STATE_1_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field2_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field3_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field4_", Object.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field5_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field6_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field7_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field8_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field9_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field10_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field11_", Node.class)));
    private static final ForIterONodeGen.Uncached UNCACHED = new ForIterONodeGen.Uncached();

    /**
     * Bit 0b1 enables doIntRange and bit 0b10 enables doGeneric. Bits accumulate and are never
     * cleared, so after a range iterator and then another kind of iterator the value is 0b11.
     */
    @CompilationFinal private int state_0_;
    @SuppressWarnings("unused") @CompilationFinal @UnsafeAccessedField private int intRange_conditionProfile__field0_;
    @SuppressWarnings("unused") @CompilationFinal @UnsafeAccessedField private int intRange_conditionProfile__field1_;
    /**
     * Groups the inlined next node's fields in a separate child node, so a site that only iterates
     * ranges never pays for them.
     */
    @GeneratedBy(ForIterONode.class)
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
     * Assigned only after the store fence in executeAndSpecialize; execute checks it for null
     * before taking the generic path.
     */
    @Child private ForIterONodeGen.GenericData generic_cache;

    private ForIterONodeGen() {
    }

    @Override
    public boolean execute(Frame frameValue, Object arg0Value, int arg1Value) {
        int state_0 = state_0_;
        if (state_0 != 0 /* is-active */) {
            // The range check comes first and also requires the argument's type. If only 0b01 is
            // set and a non-range object arrives, control falls through to respecialization.
            if ((state_0 & 0b1) != 0 /* is-active doIntRange(VirtualFrame, PIntRangeIterator, int, Node, InlinedCountingConditionProfile) */ && arg0Value instanceof PIntRangeIterator) {
                PIntRangeIterator arg0Value_ = (PIntRangeIterator) arg0Value;
                Node inliningTarget__ = this;
                return doIntRange((VirtualFrame) frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_INT_RANGE_CONDITION_PROFILE_);
            }
            if ((state_0 & 0b10) != 0 /* is-active doGeneric(VirtualFrame, Object, int, Node, PyIterNextNode) */) {
                ForIterONodeGen.GenericData s1_ = this.generic_cache;
                if (s1_ != null) {
                    Node inliningTarget__ = s1_;
                            return ForIterONode.doGeneric((VirtualFrame) frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_GENERIC_NEXT_NODE_);
                }
            }
        }
        // Taken on the first call or on a miss. Compiled code is invalidated so it can be
        // recompiled for the wider state.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg0Value, arg1Value);
    }

    private boolean executeAndSpecialize(Frame frameValue, Object arg0Value, int arg1Value) {
        int state_0 = state_0_;
        Node inliningTarget__ = null;
        if (arg0Value instanceof PIntRangeIterator) {
            PIntRangeIterator arg0Value_ = (PIntRangeIterator) arg0Value;
            inliningTarget__ = this;
            // Or-ing keeps a generic bit that may already be set, so a previously enabled path
            // stays enabled.
            state_0_ = state_0 = state_0 | 0b1 /* add-active doIntRange(VirtualFrame, PIntRangeIterator, int, Node, InlinedCountingConditionProfile) */;
            return doIntRange((VirtualFrame) frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_INT_RANGE_CONDITION_PROFILE_);
        }
        Node inliningTarget__1 = null;
        // The inserted GenericData becomes a child of this node and is the inlining target for the
        // next node's fields.
        ForIterONodeGen.GenericData s1_ = this.insert(new ForIterONodeGen.GenericData());
        inliningTarget__1 = s1_;
        // Ensures the new child's setup is visible before the store to generic_cache makes it
        // reachable from other threads.
        VarHandle.storeStoreFence();
        this.generic_cache = s1_;
        state_0_ = state_0 = state_0 | 0b10 /* add-active doGeneric(VirtualFrame, Object, int, Node, PyIterNextNode) */;
        return ForIterONode.doGeneric((VirtualFrame) frameValue, arg0Value, arg1Value, inliningTarget__1, INLINED_GENERIC_NEXT_NODE_);
    }

    @NeverDefault
    public static ForIterONode create() {
        return new ForIterONodeGen();
    }

    /**
     * Always returns the same shared Uncached instance.
     */
    @NeverDefault
    public static ForIterONode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(ForIterONode.class)
    @DenyReplace
    private static final class Uncached extends ForIterONode implements UnadoptableNode {

        Uncached() {
        }

        @Override
        public boolean execute(Frame frameValue, Object arg0Value, int arg1Value) {
            // Decides by type on each call and uses uncached profile and next-node instances, so
            // this unadoptable node keeps no state and can be shared.
            if (arg0Value instanceof PIntRangeIterator) {
                PIntRangeIterator arg0Value_ = (PIntRangeIterator) arg0Value;
                return doIntRange((VirtualFrame) frameValue, arg0Value_, arg1Value, this, InlinedCountingConditionProfile.getUncached());
            }
                    return ForIterONode.doGeneric((VirtualFrame) frameValue, arg0Value, arg1Value, this, PyIterNextNode.getUncached());
        }

    }
}
