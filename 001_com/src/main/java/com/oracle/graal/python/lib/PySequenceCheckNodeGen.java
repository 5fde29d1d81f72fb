/*
 * Decides whether a value counts as a sequence by dispatching on its Java type: PSequence,
 * TruffleString and PDict each go to their own handler, and any other value goes to a generic
 * path. That generic path uses a dict check, a class lookup and a cached slot lookup. Two variants
 * share this dispatch. The inlined one records the paths it has seen as bits in a caller-owned
 * state field and specializes on first use. The uncached singleton tests the types in the same
 * order on every call, keeping the generic path's helper state in the FallbackData child node.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.sequence.PSequence;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(PySequenceCheckNode.class)
public final class PySequenceCheckNodeGen {

    /**
     * One int in FallbackData is split among the three helpers below: dict check uses bits 0 to 1,
     * class lookup bits 2 to 17, slot lookup bits 18 to 25, so the ranges never overlap.
     */
    private static final InlineSupport.StateField FALLBACK_STATE_UPDATER = InlineSupport.StateField.create(FallbackData.lookup(), "fallback_state_0_");
    private static final PyDictCheckNode INLINED_FALLBACK_DICT_CHECK_NODE = PyDictCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyDictCheckNode.class, FALLBACK_STATE_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_dictCheckNode__field1_", Node.class)));
    private static final GetClassNode INLINED_FALLBACK_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, FALLBACK_STATE_UPDATER.subUpdater(2, 16), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_getClassNode__field2_", Node.class)));
    private static final TpSlots.GetCachedTpSlotsNode INLINED_FALLBACK_GET_SLOTS_NODE = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, FALLBACK_STATE_UPDATER.subUpdater(18, 8), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_getSlotsNode__field1_", Object.class)));

    private static final Uncached UNCACHED = new Uncached();

    @GeneratedBy(PySequenceCheckNode.class)
    @DenyReplace
    private static final class Inlined extends PySequenceCheckNode implements UnadoptableNode {

        private final InlineSupport.StateField stateField;
        private final InlineSupport.ReferenceField<FallbackData> fallbackCache;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PySequenceCheckNode.class);
            // Takes four bits of the caller's state: 0x1 sequence, 0x2 string, 0x4 dict, 0x8
            // generic, matching the four bits the inline factory requires.
            this.stateField = target.getState(0, 4);
            // Second reference slot of the target; it stays empty until the generic path first
            // runs.
            this.fallbackCache = target.getReference(1, FallbackData.class);
        }

        /**
         * Runs in the interpreter after a miss. Bits are only ever added, so a node that first saw
         * a string and later a dict holds state 0x6.
         */
        private boolean executeAndSpecialize(Node node, Object value) {
            int state = this.stateField.get(node);
            if (value instanceof PSequence) {
                state = state | 0x1;
                this.stateField.set(node, state);
                return PySequenceCheckNode.doSequence((PSequence) value);
            }
            if (value instanceof TruffleString) {
                state = state | 0x2;
                this.stateField.set(node, state);
                return PySequenceCheckNode.doString((TruffleString) value);
            }
            if (value instanceof PDict) {
                state = state | 0x4;
                this.stateField.set(node, state);
                return PySequenceCheckNode.doDict((PDict) value);
            }
            // Inserting adopts FallbackData under the caller node, and the fence orders its
            // initialization before the reference is published to readers of fallbackCache.
            FallbackData fallbackData = node.insert(new FallbackData());
            VarHandle.storeStoreFence();
            this.fallbackCache.set(node, fallbackData);
            state = state | 0x8;
            this.stateField.set(node, state);
            return PySequenceCheckNode.doGeneric(fallbackData, value, INLINED_FALLBACK_DICT_CHECK_NODE, INLINED_FALLBACK_GET_CLASS_NODE, INLINED_FALLBACK_GET_SLOTS_NODE);
        }

        @Override
        public boolean execute(Node node, Object value) {
            int state = this.stateField.get(node);
            // Zero means no path has been taken yet, so the first call always specializes.
            if (state != 0 /* is-active */) {
                if ((state & 0x1) != 0 && value instanceof PSequence) {
                    PSequence sequenceCast = (PSequence) value;
                    return PySequenceCheckNode.doSequence(sequenceCast);
                }
                if ((state & 0x2) != 0 && value instanceof TruffleString) {
                    TruffleString stringCast = (TruffleString) value;
                    return PySequenceCheckNode.doString(stringCast);
                }
                if ((state & 0x4) != 0 && value instanceof PDict) {
                    PDict dictCast = (PDict) value;
                    return PySequenceCheckNode.doDict(dictCast);
                }
                // The generic handler runs only when its bit is set, its data has been published,
                // and the guard accepts the value.
                if ((state & 0x8) != 0) {
                    FallbackData fallbackData = fallbackCache.get(node);
                    if (fallbackData != null) {
                        if (fallbackGuard(state, node, value)) {
                            return PySequenceCheckNode.doGeneric(fallbackData, value, INLINED_FALLBACK_DICT_CHECK_NODE, INLINED_FALLBACK_GET_CLASS_NODE, INLINED_FALLBACK_GET_SLOTS_NODE);
                        }
                    }
                }
            }
            // Any value not covered by an enabled bit, e.g. a PDict when only 0x1 is set,
            // invalidates compiled code and goes back to specialization.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, value);
        }

        /**
         * Refuses values that have a dedicated handler which is not yet enabled, so they get their
         * own bit instead of the generic path. With state 0x8 alone, a PSequence returns false and
         * execute falls through to specialization, which then sets 0x1.
         */
        private boolean fallbackGuard(int state, Node node, Object value) {
            if (((state & 0x1) == 0)) {
                if (value instanceof PSequence) {
                    return false;
                }
            }
            if (((state & 0x2) == 0)) {
                if (value instanceof TruffleString) {
                    return false;
                }
            }
            if (((state & 0x4) == 0)) {
                if (value instanceof PDict) {
                    return false;
                }
            }
            return true;
        }

    }

    @GeneratedBy(PySequenceCheckNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        // Field names are resolved by name through the lookup above.
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
        /**
         * Child fields let the inlined dict-check and class-lookup helpers keep adopted nodes
         * under FallbackData, reached through the reference fields created above.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_dictCheckNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_getClassNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_getClassNode__field2_;
        /**
         * The slot helper keeps a plain Object here, which is marked compilation-final rather than
         * as a child.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object fallback_getSlotsNode__field1_;

        FallbackData() {
        }

        /**
         * Gives the field factories above private access to this class's fields, which they
         * resolve by name.
         */
        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }
    }

    @GeneratedBy(PySequenceCheckNode.class)
    @DenyReplace
    private static final class Uncached extends PySequenceCheckNode implements UnadoptableNode {

        /**
         * Same type order as the inlined variant, but without state. The boundary keeps this call
         * out of compiled code, and the node argument is passed through as context together with
         * uncached helpers.
         */
        @Override
        @CompilerDirectives.TruffleBoundary
        public boolean execute(Node node, Object value) {
            if (value instanceof PSequence) {
                return PySequenceCheckNode.doSequence((PSequence) value);
            }
            if (value instanceof TruffleString) {
                return PySequenceCheckNode.doString((TruffleString) value);
            }
            if (value instanceof PDict) {
                return PySequenceCheckNode.doDict((PDict) value);
            }
            return PySequenceCheckNode.doGeneric(node, value, PyDictCheckNodeGen.getUncached(), GetClassNode.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached());
        }

    }

    /**
     * Uncached version of {@link PySequenceCheckNode}.
     */
    @NeverDefault
    public static PySequenceCheckNode getUncached() {
        // One shared stateless instance serves every caller.
        return UNCACHED;
    }

    /**
     * Inlined version of {@link PySequenceCheckNode}.
     */
    @NeverDefault
    public static PySequenceCheckNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        // The target must supply four state bits and one Node reference. Inlined reads them as
        // state index 0 and reference index 1.
        return new Inlined(target);
    }
}
