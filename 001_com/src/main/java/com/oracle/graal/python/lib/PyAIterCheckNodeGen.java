/*
 * Returns a boolean for an object by sending PAsyncGen instances to doIterator, PANextAwaitable
 * instances to doAnextAwaitable, and everything else to doGeneric with an object-slots lookup. The
 * inlined variant records in a 3-bit host mask which of these cases have been seen, and the
 * uncached singleton tests the types directly on each call. doGeneric's slot lookup keeps its
 * state and child nodes in a FallbackData node that is inserted under the host the first time an
 * unmatched object arrives. In execute, any object that no active case accepts leads to
 * invalidation and then executeAndSpecialize, which widens the mask.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.asyncio.PANextAwaitable;
import com.oracle.graal.python.builtins.objects.asyncio.PAsyncGen;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(PyAIterCheckNode.class)
public final class PyAIterCheckNodeGen {

    private static final InlineSupport.StateField FALLBACK_PY_AITER_CHECK_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
    /**
     * Static slot-lookup node whose state bits, two children and one object all live in
     * FallbackData; each call reads them from the FallbackData passed to doGeneric.
     */
    private static final TpSlots.GetObjectSlotsNode INLINED_FALLBACK_GET_SLOTS_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, FALLBACK_PY_AITER_CHECK_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 24), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getSlots__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getSlots__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getSlots__field3_", Object.class)));
    private static final PyAIterCheckNodeGen.Uncached UNCACHED = new PyAIterCheckNodeGen.Uncached();

    @NeverDefault
    public static PyAIterCheckNode getUncached() {
        return UNCACHED;
    }

    /**
     * Needs 3 state bits, one per case, and one Node reference slot for the FallbackData.
     */
    @NeverDefault
    public static PyAIterCheckNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new PyAIterCheckNodeGen.Inlined(target);
    }

    @GeneratedBy(PyAIterCheckNode.class)
    @DenyReplace
    private static final class Inlined extends PyAIterCheckNode implements UnadoptableNode {

        private final InlineSupport.StateField state_0_;
        private final InlineSupport.ReferenceField<PyAIterCheckNodeGen.FallbackData> fallback_cache;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyAIterCheckNode.class);
            // Bit 0 is doIterator, bit 1 is doAnextAwaitable and bit 2 is doGeneric.
            this.state_0_ = target.getState(0, 3);
            this.fallback_cache = target.getReference(1, PyAIterCheckNodeGen.FallbackData.class);
        }

        /**
         * Keeps the generic case from taking a PAsyncGen or PANextAwaitable whose own bit is
         * clear; such an object fails the guard and is respecialized, which sets its bit.
         */
        private boolean fallbackGuard_(int state_0, Node inliningTarget, Object obj) {
            if ((state_0 & 0b1) == 0 /* is-not doIterator */ && (obj instanceof PAsyncGen)) {
                return false;
            }
            if ((state_0 & 0b10) == 0 /* is-not doAnextAwaitable */ && (obj instanceof PANextAwaitable)) {
                return false;
            }
            return true;
        }

        @Override
        public boolean execute(Node inliningTarget, Object object) {
            {
                int state_0 = state_0_.get(inliningTarget);
                // A zero mask means nothing has run yet, so control goes to specialization.
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is doIterator */ && (object instanceof PAsyncGen) ) {
                        PAsyncGen object1 = (PAsyncGen) object;
                        return PyAIterCheckNode.doIterator(object1);
                    }
                    if ((state_0 & 0b10) != 0 /* is doAnextAwaitable */ && (object instanceof PANextAwaitable) ) {
                        PANextAwaitable object2 = (PANextAwaitable) object;
                        return PyAIterCheckNode.doAnextAwaitable(object2);
                    }
                    // The generic path needs bit 2 and a non-null cache; without both, execution
                    // falls through to the slow path.
                    if ((state_0 & 0b100) != 0 /* is-active doGeneric */) {
                        PyAIterCheckNodeGen.FallbackData s2_ = fallback_cache.get(inliningTarget);
                        {
                            if (s2_ != null) {
                                if (fallbackGuard_(state_0, inliningTarget, object)) {
                                    return PyAIterCheckNode.doGeneric(s2_, object, INLINED_FALLBACK_GET_SLOTS_);
                                }
                            }
                        }
                    }
                }
            }
            // Drops compiled code before the mask changes, because the set of active cases is
            // treated as constant while compiled.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, object);
        }

        /**
         * Tests PAsyncGen first, then PANextAwaitable, and otherwise installs the generic case.
         * For example, mask 0 with a PANextAwaitable becomes 0b10, and a later plain object makes
         * it 0b110.
         */
        private boolean executeAndSpecialize(Node inliningTarget, Object object) {
            int state_0 = state_0_.get(inliningTarget);
            if (object instanceof PAsyncGen) {
                PAsyncGen object1 = (PAsyncGen) object;
                state_0_.set(inliningTarget, state_0 |= 0b1 /* add-active doIterator(PAsyncGen) */);
                return PyAIterCheckNode.doIterator(object1);
            }
            if (object instanceof PANextAwaitable) {
                PANextAwaitable object2 = (PANextAwaitable) object;
                state_0_.set(inliningTarget, state_0 |= 0b10 /* add-active doAnextAwaitable(PANextAwaitable) */);
                return PyAIterCheckNode.doAnextAwaitable(object2);
            }
            {
                // Any object of neither type lands here, null included; the FallbackData is
                // adopted under the host so that its children join the node tree.
                PyAIterCheckNodeGen.FallbackData s2_ = inliningTarget.insert(new PyAIterCheckNodeGen.FallbackData());
                // Makes the FallbackData's construction visible before the reference is published
                // through fallback_cache.
                VarHandle.storeStoreFence();
                fallback_cache.set(inliningTarget, s2_);
                state_0_.set(inliningTarget, state_0 |= 0b100 /* add-active doGeneric(Object) */);
                return PyAIterCheckNode.doGeneric(s2_, object, INLINED_FALLBACK_GET_SLOTS_);
            }
        }

    }
    @GeneratedBy(PyAIterCheckNode.class)
    @DenyReplace
    private static final class Uncached extends PyAIterCheckNode implements UnadoptableNode {

        /**
         * Boundary-wrapped path that keeps no state and checks the two types in the same order as
         * the inlined variant.
         */
        @CompilerDirectives.TruffleBoundary
        @Override
        public boolean execute(Node inliningTarget, Object object) {
            if (object instanceof PAsyncGen) {
                PAsyncGen object1 = (PAsyncGen) object;
                return PyAIterCheckNode.doIterator(object1);
            }
            if (object instanceof PANextAwaitable) {
                PANextAwaitable object2 = (PANextAwaitable) object;
                return PyAIterCheckNode.doAnextAwaitable(object2);
            }
            // Without a FallbackData, the caller's inliningTarget serves as the target of the
            // uncached slot lookup.
            return PyAIterCheckNode.doGeneric(inliningTarget, object, TpSlotsFactory.GetObjectSlotsNodeGen.getUncached());
        }

    }
    @GeneratedBy(PyAIterCheckNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_getSlots__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_getSlots__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object fallback_getSlots__field3_;

        FallbackData() {
        }
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }
}
