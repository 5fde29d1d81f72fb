/*
 * Turns a value into an int by one of three routes tried in order: a boxed Integer goes to doInt;
 * a value accepted by the PyLongCheckNode goes to doPyLong; anything else goes to doNotLong.
 * doNotLong receives an attribute lookup node, a call node and nodes to check and convert the
 * call's result. The inlined variant packs the flags of the three specializations and the states
 * of its inline helpers into two caller-owned state fields plus reference slots. It falls back to
 * executeAndSpecialize when no enabled case applies. The doNotLong helpers live in a FallbackData
 * child, with three static helper instances whose state sits inside that child. The uncached
 * variant repeats the tests on every call.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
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
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyObjectAsFileDescriptor.class)
public final class PyObjectAsFileDescriptorNodeGen {

    /**
     * Sub-ranges of FallbackData.fallback_state_0_: bits 0–4 for the result check, 5–13 for the
     * int conversion and bit 14 for raising. These are used only on the doNotLong path.
     */
    private static final InlineSupport.StateField FALLBACK_STATE_UPDATER = InlineSupport.StateField.create(FallbackData.lookup(), "fallback_state_0_");
    /**
     * A static instance shared by all nodes, which keeps its state in the FallbackData passed to
     * doNotLong as the node argument; it is distinct from the per-node longCheckNode used by
     * doPyLong.
     */
    private static final PyLongCheckNode CHECK_RESULT_NODE = PyLongCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckNode.class, FALLBACK_STATE_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_checkResultNode__field1_", Node.class)));
    private static final PyLongAsIntNode AS_INT_NODE = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, FALLBACK_STATE_UPDATER.subUpdater(5, 9), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_asIntNode__field1_", Node.class)));
    private static final PRaiseNode RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, FALLBACK_STATE_UPDATER.subUpdater(14, 1)));
    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static PyObjectAsFileDescriptor getUncached() {
        return UNCACHED;
    }

    /**
     * The caller reserves two state fields of 15 and 5 bits and three reference slots: the long
     * check's child, the int conversion's child and the FallbackData cache, in that order.
     */
    @NeverDefault
    public static PyObjectAsFileDescriptor inline(@RequiredField(value = StateField.class, bits = 15) @RequiredField(value = StateField.class, bits = 5) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target1) {
        return new Inlined(target1);
    }

    @DenyReplace
    @GeneratedBy(PyObjectAsFileDescriptor.class)
    private static final class Inlined extends PyObjectAsFileDescriptor implements UnadoptableNode {

        private final StateField stateField0;
        private final StateField stateField1;
        private final ReferenceField<Node> longCheckNodeField;
        private final ReferenceField<Node> asIntNodeField;
        private final ReferenceField<FallbackData> fallbackCache;

        private final PRaiseNode intRaiseNode;
        private final PyLongCheckNode longCheckNode;
        private final PyLongAsIntNode asIntNode;
        private final PRaiseNode pyLongRaiseNode;

        private Inlined(InlineTarget target1) {
            super();
            assert target1.getTargetClass().isAssignableFrom(PyObjectAsFileDescriptor.class);
            // Layout of stateField0: bit 0 doInt, bit 1 doPyLong enabled, bit 2 marks that the
            // doPyLong guard has been evaluated during specialization, bit 3 doNotLong, bit 4
            // intRaiseNode, bits 5–13 asIntNode and bit 14 pyLongRaiseNode, for 15 bits in all.
            // stateField1 holds only the 5 bits of longCheckNode.
            this.stateField0 = target1.getState(0, 15);
            this.stateField1 = target1.getState(1, 5);
            this.longCheckNodeField = target1.getReference(2, Node.class);
            this.asIntNodeField = target1.getReference(3, Node.class);
            this.fallbackCache = target1.getReference(4, FallbackData.class);
            // These inline helpers keep their state in the host node's fields through the
            // sub-updaters above, unlike the static helpers of the doNotLong path, which use
            // FallbackData.
            this.intRaiseNode = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, stateField0.subUpdater(4, 1)));
            this.longCheckNode = PyLongCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckNode.class, stateField1.subUpdater(0, 5), longCheckNodeField));
            this.asIntNode = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, stateField0.subUpdater(5, 9), asIntNodeField));
            this.pyLongRaiseNode = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, stateField0.subUpdater(14, 1)));
        }

        /**
         * Returns false for a value that belongs to a case not yet enabled, so execute
         * re-specializes instead of taking doNotLong. An Integer is rejected while bit 0 is clear.
         * When doPyLong is not enabled, the value is accepted only if bit 2 records that the long
         * check was evaluated and this value fails it; otherwise its long-ness is unknown and
         * specialization must decide. With doPyLong enabled, execute has already returned for
         * values passing the check, so true is safe to return.
         */
        private boolean fallbackGuard(int state0, Node node_, Object value) {
            if ((state0 & 0b1) == 0 /* is-not state_0 doInt(Node, int, PRaiseNode) */ && value instanceof Integer) {
                return false;
            }
            PyLongCheckNode longCheckNode__ = this.longCheckNode;
            if (!((state0 & 0b10) != 0 /* is-state_0 doPyLong(VirtualFrame, Node, Object, PyLongCheckNode, PyLongAsIntNode, PRaiseNode) */)) {
                if (!((state0 & 0b100) != 0 /* is-state_0 doPyLong(VirtualFrame, Node, Object, PyLongCheckNode, PyLongAsIntNode, PRaiseNode) */ && longCheckNode__ != null && !longCheckNode__.execute(node_, value))) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int execute(Frame frame, Node node, Object value) {
            int state0 = stateField0.get(node);
            // Mask 0b1011 covers the three specialization bits; bit 2 is excluded because it is a
            // guard marker, not a case.
            if ((state0 & 0b1011) != 0 /* is-active_ doInt(Node, int, PRaiseNode) || doPyLong(VirtualFrame, Node, Object, PyLongCheckNode, PyLongAsIntNode, PRaiseNode) || doNotLong(VirtualFrame, Node, Object, PyObjectLookupAttr, CallNode, PyLongCheckNode, PyLongAsIntNode, PRaiseNode) */) {
                if ((state0 & 0b1) != 0 /* is-state_0 doInt(Node, int, PRaiseNode) */ && value instanceof Integer) {
                    int value_ = (int) value;
                    assert (InlineSupport.validate(node, stateField0));
                    return PyObjectAsFileDescriptor.doInt(node, value_, intRaiseNode);
                }
                {
                    if ((state0 & 0b1010) != 0 /* is-active_ doPyLong(VirtualFrame, Node, Object, PyLongCheckNode, PyLongAsIntNode, PRaiseNode) || doNotLong(VirtualFrame, Node, Object, PyObjectLookupAttr, CallNode, PyLongCheckNode, PyLongAsIntNode, PRaiseNode) */) {
                        // The long check runs before the fallback test, so a long value never
                        // reaches doNotLong while doPyLong is enabled.
                        if ((state0 & 0b10) != 0 /* is-state_0 doPyLong(VirtualFrame, Node, Object, PyLongCheckNode, PyLongAsIntNode, PRaiseNode) */ && longCheckNode.execute(node, value)) {
                            assert (InlineSupport.validate(node, stateField1, longCheckNodeField, stateField0, asIntNodeField, stateField0));
                            return PyObjectAsFileDescriptor.doPyLong((VirtualFrame) frame, node, value, longCheckNode, asIntNode, pyLongRaiseNode);
                        }
                        if ((state0 & 0b1000) != 0 /* is-state_0 doNotLong(VirtualFrame, Node, Object, PyObjectLookupAttr, CallNode, PyLongCheckNode, PyLongAsIntNode, PRaiseNode) */) {
                            FallbackData fallbackData_ = fallbackCache.get(node);
                            // A null cache despite bit 3 falls through to re-specialize.
                            if (fallbackData_ != null) {
                                if (fallbackGuard(state0, node, value)) {
                                    return PyObjectAsFileDescriptor.doNotLong((VirtualFrame) frame, fallbackData_, value, fallbackData_.lookupFilenoNode, fallbackData_.callFilenoNode, CHECK_RESULT_NODE, AS_INT_NODE, RAISE_NODE);
                                }
                            }
                        }
                    }
                }
            }
            // The state is about to change, so compiled code built on the old state is invalidated
            // first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, node, value);
        }

        /**
         * Tries Integer, then the long check, then doNotLong, the same order as execute. Example:
         * a first call with 7 stores 0b1. A later call with a value that passes the long check
         * adds 0b100 and 0b10, giving 0b111. A later value that fails it adds 0b1000, giving
         * 0b1111.
         */
        private int executeAndSpecialize(Frame frame, Node node, Object value) {
            int state0 = stateField0.get(node);
            if (value instanceof Integer) {
                int value_ = (int) value;
                state0 = state0 | 0b1 /* add-state_0 doInt(Node, int, PRaiseNode) */;
                stateField0.set(node, state0);
                assert (InlineSupport.validate(node, stateField0));
                return PyObjectAsFileDescriptor.doInt(node, value_, intRaiseNode);
            }
            {
                boolean doPyLong_fusedSpecializationState = false;
                // If doPyLong is already enabled and the value passes, no state change is needed.
                if ((state0 & 0b10) != 0 /* is-active_ doPyLong(VirtualFrame, Node, Object, PyLongCheckNode, PyLongAsIntNode, PRaiseNode) */ && longCheckNode.execute(node, value)) {
                    doPyLong_fusedSpecializationState = true;
                }
                if (!doPyLong_fusedSpecializationState) {
                    if (((state0 & 0b100) == 0 /* is-not state_0 doPyLong(VirtualFrame, Node, Object, PyLongCheckNode, PyLongAsIntNode, PRaiseNode) */)) {
                        state0 = state0 | 0b100 /* add-state_0 doPyLong(VirtualFrame, Node, Object, PyLongCheckNode, PyLongAsIntNode, PRaiseNode) */;
                    }
                    if (longCheckNode.execute(node, value)) {
                        if ((state0 & 0b10) == 0 /* is-not state_0 doPyLong(VirtualFrame, Node, Object, PyLongCheckNode, PyLongAsIntNode, PRaiseNode) */) {
                            state0 = state0 | 0b10 /* add-state_0 doPyLong(VirtualFrame, Node, Object, PyLongCheckNode, PyLongAsIntNode, PRaiseNode) */;
                            stateField0.set(node, state0);
                            doPyLong_fusedSpecializationState = true;
                        }
                    }
                }
                if (doPyLong_fusedSpecializationState) {
                    assert (InlineSupport.validate(node, stateField1, longCheckNodeField, stateField0, asIntNodeField, stateField0));
                    return PyObjectAsFileDescriptor.doPyLong((VirtualFrame) frame, node, value, longCheckNode, asIntNode, pyLongRaiseNode);
                }
            }
            {
                // Each time the doNotLong branch is reached, a new FallbackData is inserted as a
                // child of the host, holding the lookup and call nodes and the storage for the
                // static helpers, and then published through fallbackCache.
                FallbackData fallbackData_ = node.insert(new FallbackData());
                PyObjectLookupAttr lookupFilenoNode__ = (fallbackData_.insert(PyObjectLookupAttr.create()));
                Objects.requireNonNull(lookupFilenoNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                fallbackData_.lookupFilenoNode = lookupFilenoNode__;
                CallNode callFilenoNode__ = (fallbackData_.insert(CallNode.create()));
                Objects.requireNonNull(callFilenoNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                fallbackData_.callFilenoNode = callFilenoNode__;
                // The child fields must be visible before the cache reference is, so a reader that
                // sees fallbackCache also sees lookupFilenoNode and callFilenoNode.
                VarHandle.storeStoreFence();
                fallbackCache.set(node, fallbackData_);
                state0 = state0 | 0b1000 /* add-state_0 doNotLong(VirtualFrame, Node, Object, PyObjectLookupAttr, CallNode, PyLongCheckNode, PyLongAsIntNode, PRaiseNode) */;
                stateField0.set(node, state0);
                // fallbackData_ is passed as the node so that CHECK_RESULT_NODE, AS_INT_NODE and
                // RAISE_NODE use the state and children stored inside it.
                return PyObjectAsFileDescriptor.doNotLong((VirtualFrame) frame, fallbackData_, value, lookupFilenoNode__, callFilenoNode__, CHECK_RESULT_NODE, AS_INT_NODE, RAISE_NODE);
            }
        }

    }

    @GeneratedBy(PyObjectAsFileDescriptor.class)
    @DenyReplace
    private static final class FallbackData extends Node implements SpecializationDataNode {

        @Child PyObjectLookupAttr lookupFilenoNode;
        @Child CallNode callFilenoNode;

        FallbackData() {
        }

        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }

        /**
         * Backing storage for FALLBACK_STATE_UPDATER's 15 bits; the two fields below are the child
         * slots of the shared result-check and int-conversion nodes.
         */
        @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int fallback_state_0_;
        @Child @UnsafeAccessedField private Node fallback_checkResultNode__field1_;
        @Child @UnsafeAccessedField private Node fallback_asIntNode__field1_;
    }

    @DenyReplace
    @GeneratedBy(PyObjectAsFileDescriptor.class)
    private static final class Uncached extends PyObjectAsFileDescriptor implements UnadoptableNode {

        @Override
        public int execute(Frame frame, Node node, Object value) {
            if (value instanceof Integer) {
                int value_ = (int) value;
                return PyObjectAsFileDescriptor.doInt(node, value_, PRaiseNode.getUncached());
            }
            if (PyLongCheckNode.getUncached().execute(node, value)) {
                return PyObjectAsFileDescriptor.doPyLong((VirtualFrame) frame, node, value, PyLongCheckNode.getUncached(), PyLongAsIntNodeGen.getUncached(), PRaiseNode.getUncached());
            }
            return PyObjectAsFileDescriptor.doNotLong((VirtualFrame) frame, node, value, PyObjectLookupAttr.getUncached(), CallNode.getUncached(), PyLongCheckNode.getUncached(), PyLongAsIntNodeGen.getUncached(), PRaiseNode.getUncached());
        }

    }
}
