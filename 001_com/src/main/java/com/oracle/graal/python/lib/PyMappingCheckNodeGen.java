/*
 * Answers a mapping check for an object by dispatching on its Java type: dictionaries, strings and
 * sequences each go to their own handler, and any other object goes to doGeneric, which uses a
 * class lookup and cached type slots. The inlined variant records in a 4-bit state field of the
 * host node which of these four cases it has seen, and it rewrites itself through
 * executeAndSpecialize whenever a new case appears. The generic case lazily allocates a
 * GenericData child that holds the storage for the two inlined helper nodes. The uncached variant
 * keeps no state and checks the types anew on every call.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.type.TpSlots.GetCachedTpSlotsNode;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory.GetCachedTpSlotsNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.sequence.PSequence;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(PyMappingCheckNode.class)
public final class PyMappingCheckNodeGen {

    /**
     * Updater for the int state kept inside GenericData, which is split among the inlined helpers
     * below.
     */
    private static final InlineSupport.StateField GENERIC_STATE_UPDATER = InlineSupport.StateField.create(GenericData.lookup(), "generic_state_0_");
    /**
     * The class lookup helper uses bits 0 to 15 of generic_state_0_ and the two Node child fields.
     */
    private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, GENERIC_STATE_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(GenericData.lookup(), "generic_getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup(), "generic_getClassNode__field2_", Node.class)));
    /**
     * The slots helper uses bits 16 to 23 of the same int and the Object field, so its bits do not
     * overlap the class helper's.
     */
    private static final GetCachedTpSlotsNode INLINED_GET_SLOTS_NODE = GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(GetCachedTpSlotsNode.class, GENERIC_STATE_UPDATER.subUpdater(16, 8), InlineSupport.ReferenceField.create(GenericData.lookup(), "generic_getSlotsNode__field1_", Object.class)));
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Allocated only when the generic case is first reached, so hosts that only see dictionaries,
     * strings or sequences never pay for the helper nodes' storage.
     */
    @DenyReplace
    @GeneratedBy(PyMappingCheckNode.class)
    private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

        // Field names are looked up reflectively by the inline field descriptors above.
        @UnsafeAccessedField @CompilerDirectives.CompilationFinal private int generic_state_0_;
        @UnsafeAccessedField @Child private Node generic_getClassNode__field1_;
        @UnsafeAccessedField @Child private Node generic_getClassNode__field2_;
        @UnsafeAccessedField @CompilerDirectives.CompilationFinal private Object generic_getSlotsNode__field1_;

        GenericData() {
        }

        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }
    }

    @DenyReplace
    @GeneratedBy(PyMappingCheckNode.class)
    private static final class Inlined extends PyMappingCheckNode implements UnadoptableNode {

        /**
         * Bit 0b1 means dict, 0b10 string, 0b100 sequence and 0b1000 generic; bits are only ever
         * added by executeAndSpecialize.
         */
        private final StateField stateField;
        /**
         * Stays null until the generic case has been specialized.
         */
        private final ReferenceField<GenericData> genericCache;

        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyMappingCheckNode.class);
            // Claims 4 bits starting at required field 0, matching the bits = 4 declared on
            // inline().
            this.stateField = target.getState(0, 4);
            this.genericCache = target.getReference(1, GenericData.class);
        }

        @Override
        public boolean execute(Node $node, Object obj) {
            int state = stateField.get($node);
            // A zero state means no case has been seen yet, so control goes straight to
            // specialization.
            if (state != 0) {
                // Checks run in the same order as in executeAndSpecialize; e.g. with state 0b101 a
                // TruffleString misses every enabled case and falls through to specialization,
                // which leaves state 0b111.
                if ((state & 0b1) != 0 && (obj instanceof PDict)) {
                    PDict arg0Cast0 = (PDict) obj;
                    return doDict(arg0Cast0);
                }
                if ((state & 0b10) != 0 && (obj instanceof TruffleString)) {
                    TruffleString arg0Cast1 = (TruffleString) obj;
                    return doString(arg0Cast1);
                }
                if ((state & 0b100) != 0 && (obj instanceof PSequence)) {
                    PSequence arg0Cast2 = (PSequence) obj;
                    return doSequence(arg0Cast2);
                }
                if ((state & 0b1000) != 0) {
                    GenericData s3_ = genericCache.get($node);
                    // The null check keeps the fast path from using a cache that has not been
                    // published.
                    if (s3_ != null) {
                        return doGeneric(s3_, obj, INLINED_GET_CLASS_NODE, INLINED_GET_SLOTS_NODE);
                    }
                }
            }
            // Adding a new case changes the node's behaviour, so compiled code based on the old
            // state must be discarded.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize($node, obj);
        }

        private boolean executeAndSpecialize(Node $node, Object obj) {
            int state = stateField.get($node);
            if (obj instanceof PDict) {
                PDict arg0Cast0 = (PDict) obj;
                state |= 0b1;
                stateField.set($node, state);
                return doDict(arg0Cast0);
            } else if (obj instanceof TruffleString) {
                TruffleString arg0Cast1 = (TruffleString) obj;
                state |= 0b10;
                stateField.set($node, state);
                return doString(arg0Cast1);
            } else if (obj instanceof PSequence) {
                PSequence arg0Cast2 = (PSequence) obj;
                state |= 0b100;
                stateField.set($node, state);
                return doSequence(arg0Cast2);
            } else {
                // insert adopts the new holder as a child of the host node so its child helper
                // nodes have a parent.
                GenericData s3_ = (($node.insert(new GenericData())));
                // Makes the holder's initialized fields visible to other threads before the
                // reference to it is stored.
                VarHandle.storeStoreFence();
                genericCache.set($node, s3_);
                // The generic bit is set only after the cache is stored, so a reader that sees the
                // bit finds the holder.
                state |= 0b1000;
                stateField.set($node, state);
                return doGeneric(s3_, obj, INLINED_GET_CLASS_NODE, INLINED_GET_SLOTS_NODE);
            }
        }
    }

    /**
     * Stateless variant for callers without a node tree, dispatching in the same type order as the
     * inlined variant.
     */
    @DenyReplace
    @GeneratedBy(PyMappingCheckNode.class)
    private static final class Uncached extends PyMappingCheckNode implements UnadoptableNode {

        @TruffleBoundary
        @Override
        public boolean execute(Node $node, Object obj) {
            if (obj instanceof PDict) {
                PDict arg0Cast0 = (PDict) obj;
                return doDict(arg0Cast0);
            } else if (obj instanceof TruffleString) {
                TruffleString arg0Cast1 = (TruffleString) obj;
                return doString(arg0Cast1);
            } else if (obj instanceof PSequence) {
                PSequence arg0Cast2 = (PSequence) obj;
                return doSequence(arg0Cast2);
            } else {
                // The host node stands in for the GenericData holder, and the uncached helpers
                // replace the inlined ones.
                return doGeneric($node, obj, GetClassNode.getUncached(), GetCachedTpSlotsNode.getUncached());
            }
        }
    }

    /**
     * The target must provide the 4 state bits and the one Node reference read by the Inlined
     * constructor at indices 0 and 1.
     */
    @NeverDefault
    public static PyMappingCheckNode inline(@RequiredFields({@RequiredField(bits = 4, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
        return new Inlined(target);
    }

    @NeverDefault
    public static PyMappingCheckNode getUncached() {
        // One shared instance serves every caller, since Uncached holds no per-use state.
        return UNCACHED;
    }
}
