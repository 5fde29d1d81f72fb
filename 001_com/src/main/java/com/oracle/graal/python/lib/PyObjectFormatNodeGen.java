/*
 * Formats a value with a format spec by choosing between PyObjectFormat.doNone, for a PNone spec,
 * and doOthers, for any other spec. It comes in three forms: a cached node keeping its state in
 * its own fields, an Inlined form keeping state in a host node, and an Uncached form that tests
 * the guards on every call. Both cached forms use one bit layout: bits 0-1 mark doNone and
 * doOthers active, and bits 2-5 belong to the nested PyObjectFormatStr. PyObjectFormatStrNodeGen
 * handles the next step the same way, choosing among doString, doLong, doGeneric and
 * doNonStringFormat, and keeps doGeneric's helper nodes in a GenericData child created on first
 * use. Each execute first tries the specializations its bits mark active; when none matches, it
 * invalidates compiled code and executeAndSpecialize sets the matching bit and runs that
 * implementation. Bits are only ever added here, never cleared.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.special.CallBinaryMethodNode;
import com.oracle.graal.python.nodes.call.special.LookupSpecialMethodNode;
import com.oracle.graal.python.nodes.call.special.LookupSpecialMethodNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyObjectFormat.class)
public final class PyObjectFormatNodeGen extends PyObjectFormat {

    /**
     * The updater is bound by a lookup in this class to the field state_0_, so the shared inlined
     * helper can read and write that field on any PyObjectFormatNodeGen instance.
     */
    private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * INLINED_IMPL is one static instance shared by every cached node and holds no per-node data
     * itself. It works on bits 2-5 of state_0_ and on impl_field1_ of whatever node it receives as
     * its inlining target. For that reason execute passes this, not the inliningTarget argument,
     * into doNone and doOthers.
     */
    private static final PyObjectFormatStr INLINED_IMPL = PyObjectFormatStrNodeGen.inline(InlineTarget.create(PyObjectFormatStr.class, STATE_0_UPDATER.subUpdater(2, 4), ReferenceField.create(MethodHandles.lookup(), "impl_field1_", Node.class)));

    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit 0 marks doNone active, bit 1 marks doOthers active, and bits 2-5 hold the nested
     * PyObjectFormatStr state.
     */
    @CompilationFinal @UnsafeAccessedField private int state_0_;
    /**
     * This is the reference slot that INLINED_IMPL uses as its cached child, so it must stay a
     * Child field for the helper to be adopted.
     */
    @Child @UnsafeAccessedField private Node impl_field1_;

    private PyObjectFormatNodeGen() {
    }

    /**
     * doOthers may take a call unless doNone is still inactive and the spec is a PNone. For
     * example, with state 0b10 and a PNone spec this returns false, execute falls through, and
     * executeAndSpecialize adds doNone. Once bit 0 is set, a PNone spec is taken by the doNone
     * check that runs first.
     */
    private boolean fallbackGuard(int _state_0, Node inliningTarget, Object value, Object formatSpec) {
        if ((_state_0 & 0b1) == 0 /* is-not doNone(VirtualFrame, Node, Object, PNone, PyObjectFormatStr) */
                        && formatSpec instanceof PNone) {
            return false;
        }
        return true;
    }

    public Object execute(VirtualFrame frame, Node inliningTarget, Object value, Object formatSpec) {
        int state_0 = state_0_;
        // The 0b11 mask skips both guard tests when neither specialization has been activated yet.
        if ((state_0 & 0b11) != 0 /* is-active doNone(VirtualFrame, Node, Object, PNone, PyObjectFormatStr) || doOthers(VirtualFrame, Node, Object, Object, PyObjectFormatStr) */) {
            if ((state_0 & 0b1) != 0 /* is-active doNone(VirtualFrame, Node, Object, PNone, PyObjectFormatStr) */ && (formatSpec instanceof PNone)) {
                PNone fsFormatSpec__ = (PNone) formatSpec;
                return PyObjectFormat.doNone(frame, this, value, fsFormatSpec__, INLINED_IMPL);
            }
            if ((state_0 & 0b10) != 0 /* is-active doOthers(VirtualFrame, Node, Object, Object, PyObjectFormatStr) */ && (fallbackGuard(state_0, inliningTarget, value, formatSpec))) {
                return PyObjectFormat.doOthers(frame, this, value, formatSpec, INLINED_IMPL);
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frame, inliningTarget, value, formatSpec);
    }

    private Object executeAndSpecialize(VirtualFrame frame, Node inliningTarget, Object value, Object formatSpec) {
        int state_0 = state_0_;
        // PNone is tested first here, just as in execute, so a PNone spec always lands in doNone
        // and never in doOthers.
        if (formatSpec instanceof PNone) {
            PNone fsFormatSpec__ = (PNone) formatSpec;
            state_0 = state_0 | 0b1 /* add-active doNone(VirtualFrame, Node, Object, PNone, PyObjectFormatStr) */;
            state_0_ = state_0;
            return PyObjectFormat.doNone(frame, this, value, fsFormatSpec__, INLINED_IMPL);
        }
        state_0 = state_0 | 0b10 /* add-active doOthers(VirtualFrame, Node, Object, Object, PyObjectFormatStr) */;
        state_0_ = state_0;
        return PyObjectFormat.doOthers(frame, this, value, formatSpec, INLINED_IMPL);
    }

    @NeverDefault
    public static PyObjectFormat create() {
        return new PyObjectFormatNodeGen();
    }

    @NeverDefault
    public static PyObjectFormat getUncached() {
        return UNCACHED;
    }

    /**
     * The six bits are this node's two flags plus the four bits of the nested PyObjectFormatStr.
     */
    @NeverDefault
    public static PyObjectFormat inline(@RequiredFields({@RequiredField(bits = 6, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(PyObjectFormat.class)
    @DenyReplace
    private static final class Inlined extends PyObjectFormat implements UnadoptableNode {

        private final StateField state_0_;
        private final ReferenceField<Node> impl_field1_;
        private final PyObjectFormatStr impl;

        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyObjectFormat.class);
            this.state_0_ = target.getState(0, 6);
            this.impl_field1_ = target.getReference(1, Node.class);
            // The nested node receives bits 2-5 of the host state and shares the host reference
            // slot impl_field1_, matching the layout the cached form uses.
            this.impl = PyObjectFormatStrNodeGen.inline(InlineTarget.create(PyObjectFormatStr.class, state_0_.subUpdater(2, 4), impl_field1_));
        }

        /**
         * This guard has the same rule as the cached form's fallbackGuard, but it works on state
         * read from the host node.
         */
        private boolean fallbackGuard(int _state_0, Node inliningTarget, Object value, Object formatSpec) {
            if ((_state_0 & 0b1) == 0 /* is-not doNone(VirtualFrame, Node, Object, PNone, PyObjectFormatStr) */
                            && formatSpec instanceof PNone) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(VirtualFrame frame, Node inliningTarget, Object value, Object formatSpec) {
            int state_0 = state_0_.get(inliningTarget);
            if ((state_0 & 0b11) != 0 /* is-active doNone(VirtualFrame, Node, Object, PNone, PyObjectFormatStr) || doOthers(VirtualFrame, Node, Object, Object, PyObjectFormatStr) */) {
                if ((state_0 & 0b1) != 0 /* is-active doNone(VirtualFrame, Node, Object, PNone, PyObjectFormatStr) */ && (formatSpec instanceof PNone)) {
                    PNone fsFormatSpec__ = (PNone) formatSpec;
                    // Here the state lives in the host, so inliningTarget is passed through rather
                    // than this.
                    return PyObjectFormat.doNone(frame, inliningTarget, value, fsFormatSpec__, this.impl);
                }
                if ((state_0 & 0b10) != 0 /* is-active doOthers(VirtualFrame, Node, Object, Object, PyObjectFormatStr) */ && (fallbackGuard(state_0, inliningTarget, value, formatSpec))) {
                    return PyObjectFormat.doOthers(frame, inliningTarget, value, formatSpec, this.impl);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, inliningTarget, value, formatSpec);
        }

        private Object executeAndSpecialize(VirtualFrame frame, Node inliningTarget, Object value, Object formatSpec) {
            int state_0 = state_0_.get(inliningTarget);
            if (formatSpec instanceof PNone) {
                PNone fsFormatSpec__ = (PNone) formatSpec;
                state_0 = state_0 | 0b1 /* add-active doNone(VirtualFrame, Node, Object, PNone, PyObjectFormatStr) */;
                state_0_.set(inliningTarget, state_0);
                return PyObjectFormat.doNone(frame, inliningTarget, value, fsFormatSpec__, this.impl);
            }
            state_0 = state_0 | 0b10 /* add-active doOthers(VirtualFrame, Node, Object, Object, PyObjectFormatStr) */;
            state_0_.set(inliningTarget, state_0);
            return PyObjectFormat.doOthers(frame, inliningTarget, value, formatSpec, this.impl);
        }

    }

    @GeneratedBy(PyObjectFormat.class)
    @DenyReplace
    private static final class Uncached extends PyObjectFormat implements UnadoptableNode {

        @Override
        public Object execute(VirtualFrame frame, Node inliningTarget, Object value, Object formatSpec) {
            // Uncached keeps no state and applies the same PNone-first order on every call, using
            // the uncached PyObjectFormatStr.
            if (formatSpec instanceof PNone) {
                PNone fsFormatSpec__ = (PNone) formatSpec;
                return PyObjectFormat.doNone(frame, inliningTarget, value, fsFormatSpec__, PyObjectFormatStrNodeGen.getUncached());
            }
            return PyObjectFormat.doOthers(frame, inliningTarget, value, formatSpec, PyObjectFormatStrNodeGen.getUncached());
        }

    }

    @GeneratedBy(PyObjectFormat.PyObjectFormatStr.class)
    public static final class PyObjectFormatStrNodeGen {

        /**
         * The updater is bound to generic_state_0_ in GenericData. The three static helpers below
         * split it into bits 0-15 for GetClassNode, bits 16-21 for the format lookup and bit 22
         * for the raise node, and each acts on whichever GenericData it is given as inlining
         * target.
         */
        private static final StateField GENERIC_PY_OBJECT_FORMAT_STR_GENERIC_STATE_0_UPDATER = StateField.create(GenericData.lookup(), "generic_state_0_");
        private static final GetClassNode INLINED_GENERIC_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, GENERIC_PY_OBJECT_FORMAT_STR_GENERIC_STATE_0_UPDATER.subUpdater(0, 16), ReferenceField.create(GenericData.lookup(), "generic_getClassNode__field1_", Node.class), ReferenceField.create(GenericData.lookup(), "generic_getClassNode__field2_", Node.class)));
        private static final LookupSpecialMethodNode.Dynamic INLINED_GENERIC_LOOKUP_FORMAT_ = LookupSpecialMethodNodeGen.DynamicNodeGen.inline(InlineTarget.create(LookupSpecialMethodNode.Dynamic.class, GENERIC_PY_OBJECT_FORMAT_STR_GENERIC_STATE_0_UPDATER.subUpdater(16, 6), ReferenceField.create(GenericData.lookup(), "generic_lookupFormat__field1_", Node.class), ReferenceField.create(GenericData.lookup(), "generic_lookupFormat__field2_", Node.class)));
        private static final PRaiseNode INLINED_GENERIC_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, GENERIC_PY_OBJECT_FORMAT_STR_GENERIC_STATE_0_UPDATER.subUpdater(22, 1)));

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static PyObjectFormatStr getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static PyObjectFormatStr inline(@RequiredFields({@RequiredField(bits = 4, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(PyObjectFormat.PyObjectFormatStr.class)
        @DenyReplace
        private static final class Inlined extends PyObjectFormatStr implements UnadoptableNode {

            /**
             * Bit 0 marks doString, bit 1 doLong, bit 2 doGeneric and bit 3 doNonStringFormat.
             */
            private final StateField state_0_;
            /**
             * This points to the GenericData child that holds doGeneric's helper state. It stays
             * null until doGeneric is first specialized.
             */
            private final ReferenceField<GenericData> generic_cache;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PyObjectFormatStr.class);
                this.state_0_ = target.getState(0, 4);
                this.generic_cache = target.getReference(1, GenericData.class);
            }

            /**
             * doNonStringFormat, the catch-all, applies only when no specialization that is still
             * inactive would accept the call. For example, with state 0b1000, a string value and a
             * spec that passes isEmptyString, the first clause returns false. Execution then
             * respecializes and adds doString instead of sending the call to the catch-all.
             */
            private boolean fallbackGuard(int _state_0, Node inliningTarget, Object value, Object formatSpec) {
                if ((_state_0 & 0b1) == 0 /* is-not doString(Object, Object) */
                                && (PGuards.isString(value))
                                && isEmptyString(formatSpec)) {
                    return false;
                }
                if ((_state_0 & 0b10) == 0 /* is-not doLong(long, Object) */
                                && (value instanceof Long)
                                && isEmptyString(formatSpec)) {
                    return false;
                }
                if ((_state_0 & 0b100) == 0 /* is-not doGeneric(VirtualFrame, Node, Object, Object, GetClassNode, Dynamic, CallBinaryMethodNode, PRaiseNode) */
                                && PGuards.isString(formatSpec)) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(Frame frame, Node inliningTarget, Object value, Object formatSpec) {
                int state_0 = state_0_.get(inliningTarget);
                // The loop runs at most once. Every path either returns inside it or breaks out to
                // the doNonStringFormat call after it.
                while (true) {
                    if (state_0 != 0 /* is-active */) {
                        if ((state_0 & 0b1) != 0 /* is-active doString(Object, Object) */ && (PGuards.isString(value)) && (isEmptyString(formatSpec))) {
                            return PyObjectFormat.PyObjectFormatStr.doString(value, formatSpec);
                        }
                        // The value is unboxed to a primitive long only after the instanceof test.
                        // The spec guard is checked afterwards.
                        if ((state_0 & 0b10) != 0 /* is-active doLong(long, Object) */ && (value instanceof Long)) {
                            long valueLongValue = (long) (Long) value;
                            if (isEmptyString(formatSpec)) {
                                return PyObjectFormat.PyObjectFormatStr.doLong(valueLongValue, formatSpec);
                            }
                        }
                        // The 0b1100 mask checks doGeneric and doNonStringFormat together before
                        // testing each one.
                        if ((state_0 & 0b1100) != 0) {
                            if ((state_0 & 0b100) != 0 /* is-active doGeneric(VirtualFrame, Node, Object, Object, GetClassNode, Dynamic, CallBinaryMethodNode, PRaiseNode) */) {
                                GenericData s1_ = generic_cache.get(inliningTarget);
                                // A null cache falls through to respecialization instead of
                                // running doGeneric without its helper nodes.
                                if (s1_ != null) {
                                    if ((PGuards.isString(formatSpec))) {
                                        // s1_ is passed as the inlining target, so the static
                                        // helper nodes keep their state in that GenericData's
                                        // fields.
                                        return PyObjectFormat.PyObjectFormatStr.doGeneric((VirtualFrame) frame, s1_, value, formatSpec, INLINED_GENERIC_GET_CLASS_NODE_, INLINED_GENERIC_LOOKUP_FORMAT_, s1_.callFormat_, INLINED_GENERIC_RAISE_NODE_);
                                    }
                                }
                            }
                            if ((state_0 & 0b1000) != 0 /* is-active doNonStringFormat(Object, Object, Node) */ && (fallbackGuard(state_0, inliningTarget, value, formatSpec))) {
                                break;
                            }
                        }
                    }
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frame, inliningTarget, value, formatSpec);
                }
                return PyObjectFormat.PyObjectFormatStr.doNonStringFormat(value, formatSpec, inliningTarget);
            }

            private Object executeAndSpecialize(Frame frame, Node inliningTarget, Object value, Object formatSpec) {
                int state_0 = state_0_.get(inliningTarget);
                // The checks run in a fixed order: a string value with an empty spec, a Long with
                // an empty spec, any string spec, then everything else. For example, a Long 5 with
                // a spec that isEmptyString accepts sets bit 0b10. A Long 5 with a string spec
                // that isEmptyString rejects reaches doGeneric and sets 0b100.
                if ((PGuards.isString(value)) && (isEmptyString(formatSpec))) {
                    state_0 = state_0 | 0b1 /* add-active doString(Object, Object) */;
                    state_0_.set(inliningTarget, state_0);
                    return PyObjectFormat.PyObjectFormatStr.doString(value, formatSpec);
                }
                if ((value instanceof Long)) {
                    long valueLongValue = (long) (Long) value;
                    if (isEmptyString(formatSpec)) {
                        state_0 = state_0 | 0b10 /* add-active doLong(long, Object) */;
                        state_0_.set(inliningTarget, state_0);
                        return PyObjectFormat.PyObjectFormatStr.doLong(valueLongValue, formatSpec);
                    }
                }
                if (PGuards.isString(formatSpec)) {
                    // Inserting the new GenericData under inliningTarget adopts it, and
                    // callFormat_ is then adopted under the GenericData.
                    GenericData s2_ = inliningTarget.insert(new GenericData());
                    CallBinaryMethodNode callFormatValue = s2_.insert((CallBinaryMethodNode.create()));
                    Objects.requireNonNull(callFormatValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.callFormat_ = callFormatValue;
                    // callFormat_ is stored before this fence, so another thread that reads
                    // generic_cache sees it already set.
                    VarHandle.storeStoreFence();
                    this.generic_cache.set(inliningTarget, s2_);
                    state_0 = state_0 | 0b100 /* add-active doGeneric(VirtualFrame, Node, Object, Object, GetClassNode, Dynamic, CallBinaryMethodNode, PRaiseNode) */;
                    state_0_.set(inliningTarget, state_0);
                    return PyObjectFormat.PyObjectFormatStr.doGeneric((VirtualFrame) frame, s2_, value, formatSpec, INLINED_GENERIC_GET_CLASS_NODE_, INLINED_GENERIC_LOOKUP_FORMAT_, callFormatValue, INLINED_GENERIC_RAISE_NODE_);
                }
                // Only inputs that every earlier branch rejected reach this point, and they mark
                // the catch-all active.
                state_0 = state_0 | 0b1000 /* add-active doNonStringFormat(Object, Object, Node) */;
                state_0_.set(inliningTarget, state_0);
                return PyObjectFormat.PyObjectFormatStr.doNonStringFormat(value, formatSpec, inliningTarget);
            }

        }

        @GeneratedBy(PyObjectFormat.PyObjectFormatStr.class)
        @DenyReplace
        private static final class Uncached extends PyObjectFormatStr implements UnadoptableNode {

            @Override
            public Object execute(Frame frame, Node inliningTarget, Object value, Object formatSpec) {
                // The guard order matches executeAndSpecialize, so cached and uncached execution
                // choose the same implementation for the same inputs.
                if ((PGuards.isString(value)) && (isEmptyString(formatSpec))) {
                    return PyObjectFormat.PyObjectFormatStr.doString(value, formatSpec);
                }
                if ((value instanceof Long)) {
                    long valueLongValue = (long) (Long) value;
                    if (isEmptyString(formatSpec)) {
                        return PyObjectFormat.PyObjectFormatStr.doLong(valueLongValue, formatSpec);
                    }
                }
                if (PGuards.isString(formatSpec)) {
                    // The Frame is cast to VirtualFrame for doGeneric, and uncached helper nodes
                    // replace the ones GenericData would hold.
                    return PyObjectFormat.PyObjectFormatStr.doGeneric((VirtualFrame) frame, inliningTarget, value, formatSpec, GetClassNode.getUncached(), LookupSpecialMethodNodeGen.DynamicNodeGen.getUncached(), CallBinaryMethodNode.getUncached(), PRaiseNode.getUncached());
                }
                // this, the Uncached instance, stands in as the node argument to
                // doNonStringFormat.
                return PyObjectFormat.PyObjectFormatStr.doNonStringFormat(value, formatSpec, this);
            }

        }

        @GeneratedBy(PyObjectFormat.PyObjectFormatStr.class)
        @DenyReplace
        private static final class GenericData extends Node implements SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int generic_state_0_;
            @Child @UnsafeAccessedField private Node generic_getClassNode__field1_;
            @Child @UnsafeAccessedField private Node generic_getClassNode__field2_;
            @Child @UnsafeAccessedField private Node generic_lookupFormat__field1_;
            @Child @UnsafeAccessedField private Node generic_lookupFormat__field2_;
            @Child CallBinaryMethodNode callFormat_;

            GenericData() {
            }

            /**
             * The lookup returns a MethodHandles.Lookup created inside GenericData, which gives
             * the StateField and ReferenceField factories above access to its private fields.
             */
            private static Lookup lookup() {
                return MethodHandles.lookup();
            }

        }

    }
}
