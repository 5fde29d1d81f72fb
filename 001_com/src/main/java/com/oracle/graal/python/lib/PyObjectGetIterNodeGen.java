/*
 * Produces an iterator for a Python object as a Truffle node with two paths: a fast path for
 * PIntRange objects through getIterRange, and a general path through getIter. The general path
 * receives six inlined helper nodes for class lookup, cached type slots, sequence check, raising,
 * slot call and iterator check. Two state bits record which paths have been activated. execute
 * dispatches on those bits, and otherwise drops to the interpreter so executeAndSpecialize can set
 * a bit and run the path. The node comes in three forms: a cached instance from create, a
 * stateless shared instance from getUncached, and an instance from inline that keeps its state in
 * a host node's fields.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.range.PIntRange;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFuncFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(PyObjectGetIter.class)
public final class PyObjectGetIterNodeGen extends PyObjectGetIter {

    /**
     * Bit layout of the first int in GetIterData: the class lookup takes bits 0-15, slot lookup
     * bits 16-23, sequence check bits 24-27 and the raise node bit 28.
     */
    private static final InlineSupport.StateField GET_ITER_PY_OBJECT_GET_ITER_GET_ITER_STATE_0_UPDATER = InlineSupport.StateField.create(GetIterData.lookup_(), "getIter_state_0_");
    /**
     * These static helper descriptors are shared by every instance and address fields of whatever
     * GetIterData is passed to them as the inlining target, which is why getIter is always handed
     * the GetIterData node rather than this node.
     */
    private static final GetClassNode INLINED_GET_ITER_GET_RECEIVER_CLASS_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, PyObjectGetIterNodeGen.GET_ITER_PY_OBJECT_GET_ITER_GET_ITER_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(GetIterData.lookup_(), "getIter_getReceiverClass__field1_", Node.class), InlineSupport.ReferenceField.create(GetIterData.lookup_(), "getIter_getReceiverClass__field2_", Node.class)));
    private static final TpSlots.GetCachedTpSlotsNode INLINED_GET_ITER_GET_SLOTS_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, PyObjectGetIterNodeGen.GET_ITER_PY_OBJECT_GET_ITER_GET_ITER_STATE_0_UPDATER.subUpdater(16, 8), InlineSupport.ReferenceField.create(GetIterData.lookup_(), "getIter_getSlots__field1_", Object.class)));
    private static final PySequenceCheckNode INLINED_GET_ITER_SEQUENCE_CHECK_NODE_ = PySequenceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceCheckNode.class, PyObjectGetIterNodeGen.GET_ITER_PY_OBJECT_GET_ITER_GET_ITER_STATE_0_UPDATER.subUpdater(24, 4), InlineSupport.ReferenceField.create(GetIterData.lookup_(), "getIter_sequenceCheckNode__field1_", Node.class)));
    private static final PRaiseNode INLINED_GET_ITER_RAISE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, PyObjectGetIterNodeGen.GET_ITER_PY_OBJECT_GET_ITER_GET_ITER_STATE_0_UPDATER.subUpdater(28, 1)));
    /**
     * Second int in GetIterData: the slot call takes bits 0-3 and the iterator check bits 4-29,
     * which is 26 bits, too many to share the first int.
     */
    private static final InlineSupport.StateField GET_ITER_PY_OBJECT_GET_ITER_GET_ITER_STATE_1_UPDATER = InlineSupport.StateField.create(GetIterData.lookup_(), "getIter_state_1_");
    private static final TpSlotUnaryFunc.CallSlotUnaryNode INLINED_GET_ITER_CALL_SLOT_ = TpSlotUnaryFuncFactory.CallSlotUnaryNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotUnaryFunc.CallSlotUnaryNode.class, PyObjectGetIterNodeGen.GET_ITER_PY_OBJECT_GET_ITER_GET_ITER_STATE_1_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(GetIterData.lookup_(), "getIter_callSlot__field1_", Node.class), InlineSupport.ReferenceField.create(GetIterData.lookup_(), "getIter_callSlot__field2_", Node.class), InlineSupport.ReferenceField.create(GetIterData.lookup_(), "getIter_callSlot__field3_", Node.class), InlineSupport.ReferenceField.create(GetIterData.lookup_(), "getIter_callSlot__field4_", Node.class)));
    private static final PyIterCheckNode INLINED_GET_ITER_CHECK_NODE_ = PyIterCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIterCheckNode.class, PyObjectGetIterNodeGen.GET_ITER_PY_OBJECT_GET_ITER_GET_ITER_STATE_1_UPDATER.subUpdater(4, 26), InlineSupport.ReferenceField.create(GetIterData.lookup_(), "getIter_checkNode__field1_", Node.class), InlineSupport.ReferenceField.create(GetIterData.lookup_(), "getIter_checkNode__field2_", Node.class), InlineSupport.ReferenceField.create(GetIterData.lookup_(), "getIter_checkNode__field3_", Object.class)));

    /**
     * Single shared instance returned by getUncached; it keeps no state, so one instance serves
     * every caller.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit 0b1 marks the range path as active and bit 0b10 the general path; 0 means nothing has
     * run yet. Both bits can be set together, for example 0b11 after a range and then a list. It
     * is compilation-final, so compiled code treats it as a constant and every change must follow
     * an invalidation.
     */
    @CompilationFinal private int state;

    /**
     * Holds the helper state for the general path; it stays null until executeAndSpecialize first
     * takes that path.
     */
    @Child private GetIterData getIter_cache;

    private PyObjectGetIterNodeGen() {
    }

    @Override
    public Object execute(Frame frameValue, Node inliningTarget, Object object) {
        // Read once into a local so that both checks test the same snapshot.
        int state_ = state;
        if (state_ != 0 /* is not Uninitialized */) {
            // The range path needs both its bit and a PIntRange argument. With state 0b01 and a
            // list argument, neither branch matches, so the call falls through to specialization,
            // which adds 0b10.
            if ((state_ & 0b1) != 0 /* is-active PyObjectGetIter.getIterRange(PIntRange, PythonLanguage) */ && object instanceof PIntRange) {
                PIntRange object1_ = (PIntRange) object;
                PythonLanguage language = PythonLanguage.get(this);
                return PyObjectGetIter.getIterRange(object1_, language);
            }
            if ((state_ & 0b10) != 0 /* is-active PyObjectGetIter.getIter(VirtualFrame, Node, Object, GetClassNode, TpSlots.GetCachedTpSlotsNode, PySequenceCheckNode, PRaiseNode, TpSlotUnaryFunc.CallSlotUnaryNode, PyIterCheckNode) */) {
                GetIterData s13_ = getIter_cache;
                // If the bit is set but the cache is still null, the call falls through to
                // specialization instead of passing a null inlining target.
                if (s13_ != null) {
                    return PyObjectGetIter.getIter((VirtualFrame) frameValue, s13_, object, INLINED_GET_ITER_GET_RECEIVER_CLASS_, INLINED_GET_ITER_GET_SLOTS_, INLINED_GET_ITER_SEQUENCE_CHECK_NODE_, INLINED_GET_ITER_RAISE_, INLINED_GET_ITER_CALL_SLOT_, INLINED_GET_ITER_CHECK_NODE_);
                }
            }
        }
        // Invalidates compiled code before the state changes, because compiled code assumed the
        // old state bits.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, inliningTarget, object);
    }

    /**
     * Picks the first path that fits the argument: a PIntRange always takes the range path, and
     * anything else takes the general path. Activating one path never clears the other's bit.
     */
    private Object executeAndSpecialize(Frame frameValue, Node inliningTarget, Object object) {
        int state_ = state;
        PythonLanguage language;
        if (object instanceof PIntRange) {
            PIntRange object1_ = (PIntRange) object;
            language = PythonLanguage.get(this);
            state_ = state_ | 0b1 /* add-active PyObjectGetIter.getIterRange(PIntRange, PythonLanguage) */;
            state = state_;
            return PyObjectGetIter.getIterRange(object1_, language);
        }
        {
            // A new GetIterData is built on each call that reaches here. insert adopts it as a
            // child so the helper nodes stored in its fields have a parent in the tree.
            GetIterData s10_ = this.insert(new GetIterData());
            // Ensures the new node is fully built before it is published through getIter_cache, so
            // a thread that sees the reference sees initialized fields.
            VarHandle.storeStoreFence();
            this.getIter_cache = s10_;
            state_ = state_ | 0b10 /* add-active PyObjectGetIter.getIter(VirtualFrame, Node, Object, GetClassNode, TpSlots.GetCachedTpSlotsNode, PySequenceCheckNode, PRaiseNode, TpSlotUnaryFunc.CallSlotUnaryNode, PyIterCheckNode) */;
            // The state bit is published only after the cache is stored, which matches the null
            // check in execute.
            state = state_;
            return PyObjectGetIter.getIter((VirtualFrame) frameValue, s10_, object, INLINED_GET_ITER_GET_RECEIVER_CLASS_, INLINED_GET_ITER_GET_SLOTS_, INLINED_GET_ITER_SEQUENCE_CHECK_NODE_, INLINED_GET_ITER_RAISE_, INLINED_GET_ITER_CALL_SLOT_, INLINED_GET_ITER_CHECK_NODE_);
        }
    }

    /**
     * Returns a fresh cached node with state 0, so its first execute always goes through
     * specialization.
     */
    @NeverDefault
    public static PyObjectGetIter create() {
        return new PyObjectGetIterNodeGen();
    }

    @NeverDefault
    public static PyObjectGetIter getUncached() {
        return UNCACHED;
    }

    /**
     * The host must supply 2 state bits and one Node reference slot; the reference slot holds the
     * GetIterData for the general path.
     */
    @NeverDefault
    public static PyObjectGetIter inline(@RequiredField(bits = 2, value = InlineSupport.StateField.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineSupport.InlineTarget inlineTarget) {
        return new Inlined(inlineTarget);
    }

    @GeneratedBy(PyObjectGetIter.class)
    @DenyReplace
    private static final class Uncached extends PyObjectGetIter implements UnadoptableNode {

        @Override
        public Object execute(Frame frameValue, Node inliningTarget, Object object) {
            if (object instanceof PIntRange) {
                PIntRange object1_ = (PIntRange) object;
                return PyObjectGetIter.getIterRange(object1_, PythonLanguage.get(this));
            }
            return PyObjectGetIter.getIter((VirtualFrame) frameValue, inliningTarget, object, GetClassNode.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached(), PySequenceCheckNodeGen.getUncached(), PRaiseNode.getUncached(), TpSlotUnaryFuncFactory.CallSlotUnaryNodeGen.getUncached(), PyIterCheckNodeGen.getUncached());
        }
    }

    @GeneratedBy(PyObjectGetIter.class)
    @DenyReplace
    private static final class Inlined extends PyObjectGetIter implements UnadoptableNode {

        private final InlineSupport.StateField state;
        private final InlineSupport.ReferenceField<GetIterData> getIter_cache;

        private Inlined(InlineSupport.InlineTarget inlineTarget) {
            assert inlineTarget.getTargetClass().isAssignableFrom(PyObjectGetIter.class);
            // Field index 0 is the 2-bit state and index 1 the reference, in the order declared by
            // inline's required fields.
            state = inlineTarget.getState(0, 2);
            getIter_cache = inlineTarget.getReference(1, GetIterData.class);
        }

        @Override
        public Object execute(Frame frameValue, Node inliningTarget, Object object) {
            int state_ = state.get(inliningTarget);
            if (state_ != 0 /* is not Uninitialized */) {
                if ((state_ & 0b1) != 0 /* is-active PyObjectGetIter.getIterRange(PIntRange, PythonLanguage) */ && object instanceof PIntRange) {
                    PIntRange object1_ = (PIntRange) object;
                    // The language is looked up from the host node, because this instance is not
                    // adopted into the tree.
                    PythonLanguage language = PythonLanguage.get(inliningTarget);
                    return PyObjectGetIter.getIterRange(object1_, language);
                }
                if ((state_ & 0b10) != 0 /* is-active PyObjectGetIter.getIter(VirtualFrame, Node, Object, GetClassNode, TpSlots.GetCachedTpSlotsNode, PySequenceCheckNode, PRaiseNode, TpSlotUnaryFunc.CallSlotUnaryNode, PyIterCheckNode) */) {
                    GetIterData s13_ = getIter_cache.get(inliningTarget);
                    if (s13_ != null) {
                        return PyObjectGetIter.getIter((VirtualFrame) frameValue, s13_, object, INLINED_GET_ITER_GET_RECEIVER_CLASS_, INLINED_GET_ITER_GET_SLOTS_, INLINED_GET_ITER_SEQUENCE_CHECK_NODE_, INLINED_GET_ITER_RAISE_, INLINED_GET_ITER_CALL_SLOT_, INLINED_GET_ITER_CHECK_NODE_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, object);
        }

        private Object executeAndSpecialize(Frame frameValue, Node inliningTarget, Object object) {
            int state_ = state.get(inliningTarget);
            PythonLanguage language;
            if (object instanceof PIntRange) {
                PIntRange object1_ = (PIntRange) object;
                language = PythonLanguage.get(inliningTarget);
                state_ = state_ | 0b1 /* add-active PyObjectGetIter.getIterRange(PIntRange, PythonLanguage) */;
                state.set(inliningTarget, state_);
                return PyObjectGetIter.getIterRange(object1_, language);
            }
            {
                // The host node adopts the new GetIterData, so its helper children hang under the
                // host.
                GetIterData s10_ = inliningTarget.insert(new GetIterData());
                VarHandle.storeStoreFence();
                getIter_cache.set(inliningTarget, s10_);
                state_ = state_ | 0b10 /* add-active PyObjectGetIter.getIter(VirtualFrame, Node, Object, GetClassNode, TpSlots.GetCachedTpSlotsNode, PySequenceCheckNode, PRaiseNode, TpSlotUnaryFunc.CallSlotUnaryNode, PyIterCheckNode) */;
                state.set(inliningTarget, state_);
                return PyObjectGetIter.getIter((VirtualFrame) frameValue, s10_, object, INLINED_GET_ITER_GET_RECEIVER_CLASS_, INLINED_GET_ITER_GET_SLOTS_, INLINED_GET_ITER_SEQUENCE_CHECK_NODE_, INLINED_GET_ITER_RAISE_, INLINED_GET_ITER_CALL_SLOT_, INLINED_GET_ITER_CHECK_NODE_);
            }
        }
    }

    @GeneratedBy(PyObjectGetIter.class)
    @DenyReplace
    private static final class GetIterData extends Node implements DSLSupport.SpecializationDataNode {

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

        @CompilationFinal @UnsafeAccessedField private int getIter_state_0_;
        @CompilationFinal @UnsafeAccessedField private int getIter_state_1_;
        /**
         * PyObjectGetIter.getIter
         *
         * @see GetClassNode
         */
        @Child @UnsafeAccessedField private Node getIter_getReceiverClass__field1_;
        @Child @UnsafeAccessedField private Node getIter_getReceiverClass__field2_;
        /**
         * PyObjectGetIter.getIter
         *
         * @see TpSlots.GetCachedTpSlotsNode
         */
        @CompilationFinal @UnsafeAccessedField private Object getIter_getSlots__field1_;
        /**
         * PyObjectGetIter.getIter
         *
         * @see PySequenceCheckNode
         */
        @Child @UnsafeAccessedField private Node getIter_sequenceCheckNode__field1_;
        /**
         * PyObjectGetIter.getIter
         *
         * @see TpSlotUnaryFunc.CallSlotUnaryNode
         */
        @Child @UnsafeAccessedField private Node getIter_callSlot__field1_;
        @Child @UnsafeAccessedField private Node getIter_callSlot__field2_;
        @Child @UnsafeAccessedField private Node getIter_callSlot__field3_;
        @Child @UnsafeAccessedField private Node getIter_callSlot__field4_;
        /**
         * PyObjectGetIter.getIter
         *
         * @see PyIterCheckNode
         */
        @Child @UnsafeAccessedField private Node getIter_checkNode__field1_;
        @Child @UnsafeAccessedField private Node getIter_checkNode__field2_;
        /**
         * The slot lookup and iterator check each keep one plain Object field alongside their
         * child nodes, marked compilation-final so compiled code treats their contents as
         * constants.
         */
        @CompilationFinal @UnsafeAccessedField private Object getIter_checkNode__field3_;

        GetIterData() {
        }
    }
}
