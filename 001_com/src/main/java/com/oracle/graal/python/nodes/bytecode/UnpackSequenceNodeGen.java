/*
 * Routes one unpack operation to one of two strategies. A value that is a PSequence passing
 * PGuards.isBuiltinSequence goes to UnpackSequenceNode.doUnpackSequence with storage and
 * item-access helpers. Any other value goes to doUnpackIterable with iterator, next-item,
 * class-profile and raise helpers. The cached node records in the low two bits of state_0_ which
 * strategies it has seen, and execute takes a strategy only when its bit is set, otherwise calling
 * executeAndSpecialize to set that bit. The iterable helpers live in a FallbackData child created
 * on first need, while a shared uncached instance repeats the type test on every call and records
 * nothing.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.lib.PyIterNextNode;
import com.oracle.graal.python.lib.PyIterNextNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.runtime.sequence.PSequence;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

/**
 * Cached node whose helpers are inlined into bit ranges of state_0_ and the reference fields below
 * rather than being separate children, so each helper is handed this node or the FallbackData as
 * inlining target to find its storage.
 */
@GeneratedBy(UnpackSequenceNode.class)
public final class UnpackSequenceNodeGen extends UnpackSequenceNode {

    /**
     * Layout of state_0_: bit 0 marks the builtin-sequence path active, bit 1 the fallback path,
     * and the higher ranges below are lent to inlined helpers.
     */
    private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * Storage lookup helper: the 7 bits starting at bit 2 (bits 2 to 8) of state_0_, plus one
     * child reference field.
     */
    private static final SequenceNodes.GetSequenceStorageNode INLINED_UNPACK_SEQUENCE_GET_SEQUENCE_STORAGE_NODE_ =
                    SequenceNodesFactory.GetSequenceStorageNodeGen.inline(
                                    InlineSupport.InlineTarget.create(
                                                    com.oracle.graal.python.builtins.objects.common.SequenceNodes.GetSequenceStorageNode.class,
                                                    STATE_0_UPDATER.subUpdater(2, 7),
                                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unpackSequence_getSequenceStorageNode__field1_", Node.class)));
    /**
     * Item getter: bits 9 to 18 of state_0_ and two child fields; its range must not overlap those
     * of the other helpers sharing state_0_.
     */
    private static final SequenceStorageNodes.GetItemScalarNode INLINED_UNPACK_SEQUENCE_GET_ITEM_NODE_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(
                    InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.GetItemScalarNode.class,
                                    STATE_0_UPDATER.subUpdater(9, 10),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unpackSequence_getItemNode__field1_", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unpackSequence_getItemNode__field2_", Node.class)));
    /**
     * Raise helper for the sequence path needs only bit 19.
     */
    private static final PRaiseNode INLINED_UNPACK_SEQUENCE_RAISE_NODE_ = PRaiseNodeGen.inline(
                    InlineSupport.InlineTarget.create(com.oracle.graal.python.nodes.PRaiseNode.class,
                                    STATE_0_UPDATER.subUpdater(19, 1)));
    /**
     * The fallback helpers keep their state in FallbackData's fields, so these updaters use that
     * class's lookup, and only a FallbackData instance may be passed as their inlining target.
     */
    private static final InlineSupport.StateField FALLBACK_UNPACK_SEQUENCE_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(UnpackSequenceNodeGen.FallbackData.lookup_(), "fallback_state_0_");
    /**
     * Iterator helper: bits 0 to 1 of fallback_state_0_ and one child field.
     */
    private static final PyObjectGetIter INLINED_FALLBACK_GET_ITER_ = PyObjectGetIterNodeGen.inline(
                    InlineSupport.InlineTarget.create(com.oracle.graal.python.lib.PyObjectGetIter.class,
                                    FALLBACK_UNPACK_SEQUENCE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 2),
                                    InlineSupport.ReferenceField.create(UnpackSequenceNodeGen.FallbackData.lookup_(), "fallback_getIter__field1_", Node.class)));
    /**
     * A second state word is needed because the next-item helper needs more bits than remain in
     * fallback_state_0_.
     */
    private static final InlineSupport.StateField FALLBACK_UNPACK_SEQUENCE_NODE_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(UnpackSequenceNodeGen.FallbackData.lookup_(), "fallback_state_1_");
    /**
     * Next-item helper: 28 bits starting at bit 2 of fallback_state_0_ (bits 2 to 29), 21 bits of
     * fallback_state_1_, and ten reference fields, one typed Object rather than Node.
     */
    private static final PyIterNextNode INLINED_FALLBACK_NEXT_NODE_ = PyIterNextNodeGen.inline(
                    InlineSupport.InlineTarget.create(com.oracle.graal.python.lib.PyIterNextNode.class,
                                    FALLBACK_UNPACK_SEQUENCE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(2, 28),
                                    FALLBACK_UNPACK_SEQUENCE_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 21),
                                    InlineSupport.ReferenceField.create(UnpackSequenceNodeGen.FallbackData.lookup_(), "fallback_nextNode__field2_", Node.class),
                                    InlineSupport.ReferenceField.create(UnpackSequenceNodeGen.FallbackData.lookup_(), "fallback_nextNode__field3_", Node.class),
                                    InlineSupport.ReferenceField.create(UnpackSequenceNodeGen.FallbackData.lookup_(), "fallback_nextNode__field4_", Object.class),
                                    InlineSupport.ReferenceField.create(UnpackSequenceNodeGen.FallbackData.lookup_(), "fallback_nextNode__field5_", Node.class),
                                    InlineSupport.ReferenceField.create(UnpackSequenceNodeGen.FallbackData.lookup_(), "fallback_nextNode__field6_", Node.class),
                                    InlineSupport.ReferenceField.create(UnpackSequenceNodeGen.FallbackData.lookup_(), "fallback_nextNode__field7_", Node.class),
                                    InlineSupport.ReferenceField.create(UnpackSequenceNodeGen.FallbackData.lookup_(), "fallback_nextNode__field8_", Node.class),
                                    InlineSupport.ReferenceField.create(UnpackSequenceNodeGen.FallbackData.lookup_(), "fallback_nextNode__field9_", Node.class),
                                    InlineSupport.ReferenceField.create(UnpackSequenceNodeGen.FallbackData.lookup_(), "fallback_nextNode__field10_", Node.class),
                                    InlineSupport.ReferenceField.create(UnpackSequenceNodeGen.FallbackData.lookup_(), "fallback_nextNode__field11_", Node.class)));
    private static final InlineSupport.StateField FALLBACK_UNPACK_SEQUENCE_NODE_FALLBACK_STATE_2_UPDATER = InlineSupport.StateField.create(UnpackSequenceNodeGen.FallbackData.lookup_(), "fallback_state_2_");
    /**
     * Class profile passed to doUnpackIterable: bits 0 to 20 of fallback_state_2_ and three child
     * fields.
     */
    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_FALLBACK_NOT_ITERABLE_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(
                    InlineSupport.InlineTarget.create(com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsBuiltinObjectProfile.class,
                                    FALLBACK_UNPACK_SEQUENCE_NODE_FALLBACK_STATE_2_UPDATER.subUpdater(0, 21),
                                    InlineSupport.ReferenceField.create(UnpackSequenceNodeGen.FallbackData.lookup_(), "fallback_notIterableProfile__field1_", Node.class),
                                    InlineSupport.ReferenceField.create(UnpackSequenceNodeGen.FallbackData.lookup_(), "fallback_notIterableProfile__field2_", Node.class),
                                    InlineSupport.ReferenceField.create(UnpackSequenceNodeGen.FallbackData.lookup_(), "fallback_notIterableProfile__field3_", Node.class)));
    /**
     * Raise helper for the iterable path takes bit 30 of fallback_state_0_, the bit left free
     * after the iterator (0 to 1) and next-item (2 to 29) ranges.
     */
    private static final PRaiseNode INLINED_FALLBACK_RAISE_NODE_ = PRaiseNodeGen.inline(
                    InlineSupport.InlineTarget.create(com.oracle.graal.python.nodes.PRaiseNode.class,
                                    FALLBACK_UNPACK_SEQUENCE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(30, 1)));

    /**
     * CompilationFinal means compiled code folds these bits as constants, so any change to them
     * must follow an invalidation, as execute does before specializing.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    @Child @InlineSupport.UnsafeAccessedField private Node unpackSequence_getSequenceStorageNode__field1_;
    @Child @InlineSupport.UnsafeAccessedField private Node unpackSequence_getItemNode__field1_;
    @Child @InlineSupport.UnsafeAccessedField private Node unpackSequence_getItemNode__field2_;
    /**
     * Null until the first value that fails the builtin-sequence test; assigned in
     * executeAndSpecialize.
     */
    @Child private FallbackData fallback_cache;

    private UnpackSequenceNodeGen() {
    }

    /**
     * Exact negation of the sequence path's guard, so the two paths never both accept one value;
     * only the middle argument is read.
     */
    private boolean fallbackGuard_(int expected, Object value, int index) {
        if (value instanceof PSequence sequence && PGuards.isBuiltinSequence(sequence)) {
            return false;
        }
        return true;
    }

    /**
     * Runs a path only if its bit is set and its guard holds; anything else, including the first
     * call when state_0_ is zero, goes to executeAndSpecialize.
     */
    @Override
    public int execute(Frame frameValue, int arg0Value, Object arg1Value, int arg2Value) {
        // Read once into a local so every test in this call sees the same bits.
        int state_0 = state_0_;
        if ((state_0 & 0b11) != 0) /* is-active */ {
            // The instanceof test makes the cast below valid before the builtin check runs.
            if ((state_0 & 0b1) != 0 /* is-active unpackSequence(int, PSequence, int) */ && arg1Value instanceof PSequence) {
                PSequence arg1Value_ = (PSequence) arg1Value;
                if (PGuards.isBuiltinSequence(arg1Value_)) {
                    // The sequence helpers keep their state in this node's fields, so this node is
                    // their inlining target.
                    Node inliningTarget = this;
                    return UnpackSequenceNode.doUnpackSequence((VirtualFrame)frameValue, arg0Value, arg1Value_, arg2Value, inliningTarget, INLINED_UNPACK_SEQUENCE_GET_SEQUENCE_STORAGE_NODE_, INLINED_UNPACK_SEQUENCE_GET_ITEM_NODE_, INLINED_UNPACK_SEQUENCE_RAISE_NODE_);
                }
            }
            // A builtin sequence reaching here with only bit 1 set fails fallbackGuard_ and goes
            // on to specialize, which then sets bit 0.
            if ((state_0 & 0b10) != 0 /* is-active fallback(int, Object, int) */) {
                FallbackData s1_ = fallback_cache;
                // Bit 1 is set only after fallback_cache is assigned; the null check still covers
                // a read that sees the bit but not the field.
                if (s1_ != null) {
                    // Fallback helpers address fields of FallbackData, so the data object, not
                    // this node, is their target.
                    Node inliningTarget1 = s1_;
                    if (fallbackGuard_(arg0Value, arg1Value, arg2Value)) {
                        return UnpackSequenceNode.doUnpackIterable(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget1, INLINED_FALLBACK_GET_ITER_, INLINED_FALLBACK_NEXT_NODE_, INLINED_FALLBACK_NOT_ITERABLE_PROFILE_, INLINED_FALLBACK_RAISE_NODE_);
                    }
                }
            }
        }
        // state_0_ is about to change and compiled code has folded its old value, so execution
        // leaves compiled code and invalidates it first.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
    }

    /**
     * Picks the path by the same tests as execute, records its bit, then performs the call.
     * Example: a first call with a value passing the sequence guard moves state_0_ from 0 to 0b01;
     * a later call with a value failing it moves it to 0b11 and creates FallbackData.
     */
    private int executeAndSpecialize(Frame frameValue, int arg0Value, Object arg1Value, int arg2Value) {
        int state_0 = state_0_;
        Node inliningTarget = null;
        if (arg1Value instanceof PSequence) {
            PSequence arg1Value_ = (PSequence) arg1Value;
            if (PGuards.isBuiltinSequence(arg1Value_)) {
                inliningTarget = this;
                // The bit is stored before the call, so the path stays active even if
                // doUnpackSequence throws.
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active unpackSequence(int, PSequence, int) */;
                return UnpackSequenceNode.doUnpackSequence((VirtualFrame)frameValue, arg0Value, arg1Value_, arg2Value, inliningTarget, INLINED_UNPACK_SEQUENCE_GET_SEQUENCE_STORAGE_NODE_, INLINED_UNPACK_SEQUENCE_GET_ITEM_NODE_, INLINED_UNPACK_SEQUENCE_RAISE_NODE_);
            }
        }
        {
            Node inliningTarget1 = null;
            // insert adopts the new object as a child of this node, placing the fallback helpers'
            // fields in the node tree.
            FallbackData s1_ = this.insert(new FallbackData());
            inliningTarget1 = s1_;
            // The fence stops the writes made while building and inserting FallbackData from being
            // reordered after the store to fallback_cache, so a reader of that field sees an
            // initialized object.
            VarHandle.storeStoreFence();
            fallback_cache = s1_;
            // Setting bit 1 after the cache field is assigned keeps the order execute relies on.
            this.state_0_ = state_0 = state_0 | 0b10 /* add-active fallback(int, Object, int) */;
            return UnpackSequenceNode.doUnpackIterable(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget1, INLINED_FALLBACK_GET_ITER_, INLINED_FALLBACK_NEXT_NODE_, INLINED_FALLBACK_NOT_ITERABLE_PROFILE_, INLINED_FALLBACK_RAISE_NODE_);
        }
    }

    /**
     * Allocates a new (possibly uninitialized) instance of this node.
     *
     * @return the new node instance
     */
    @NeverDefault
    public static UnpackSequenceNode create() {
        // Each call yields a fresh node with state_0_ zero and no fallback data; it specializes on
        // its first execution.
        return new UnpackSequenceNodeGen();
    }

    /**
     * Gets the cached singleton instance of this uncached node. The returned instance is thread
     * safe and can be used from multiple locations at the same time.
     *
     * @return the uncached node instance
     */
    @NeverDefault
    public static UnpackSequenceNode getUncached() {
        return UNCACHED_INSTANCE;
    }

    /**
     * Holds no state, so one instance serves every caller.
     */
    private static final UncachedUnpackSequenceNode UNCACHED_INSTANCE = new UncachedUnpackSequenceNode();

    /**
     * Holds no state and can be neither adopted into a tree nor replaced, which lets the single
     * instance be shared.
     */
    @GeneratedBy(UnpackSequenceNode.class)
    @DenyReplace
    private static final class UncachedUnpackSequenceNode extends UnpackSequenceNode implements UnadoptableNode {

        UncachedUnpackSequenceNode() {
        }

        /**
         * Repeats the guard test on every call and passes each helper's own uncached instance,
         * with this node as inlining target for both paths.
         */
        @Override
        public int execute(Frame frameValue, int arg0Value, Object arg1Value, int arg2Value) {
            if (arg1Value instanceof PSequence) {
                PSequence arg1Value_ = (PSequence) arg1Value;
                if (PGuards.isBuiltinSequence(arg1Value_)) {
                    Node inliningTarget = this;
                    return UnpackSequenceNode.doUnpackSequence((VirtualFrame)frameValue, arg0Value, arg1Value_, arg2Value, inliningTarget, SequenceNodes.GetSequenceStorageNode.getUncached(), SequenceStorageNodesFactory.GetItemScalarNodeGen.getUncached(), PRaiseNode.getUncached());
                }
            }
            // Reached for any value that is not a builtin PSequence, including null, since
            // instanceof is false for it.
            Node inliningTarget1 = this;
            return UnpackSequenceNode.doUnpackIterable(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget1, PyObjectGetIter.getUncached(), PyIterNextNode.getUncached(), BuiltinClassProfiles.IsBuiltinObjectProfile.getUncached(), PRaiseNode.getUncached());
        }
    }

    /**
     * Holds the fallback helpers' state and child references; only allocated once the fallback
     * path is first taken, so nodes that only see builtin sequences never create it.
     */
    @GeneratedBy(UnpackSequenceNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Word 0 carries iterator, next-item and raise bits, word 1 the rest of next-item, word 2
         * the not-iterable profile.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_2_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_getIter__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_nextNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_nextNode__field3_;
        /**
         * The only non-Node reference slot, so it is CompilationFinal rather than Child.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object fallback_nextNode__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_nextNode__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_nextNode__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_nextNode__field7_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_nextNode__field8_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_nextNode__field9_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_nextNode__field10_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_nextNode__field11_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_notIterableProfile__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_notIterableProfile__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_notIterableProfile__field3_;

        FallbackData() {
        }

        /**
         * Gives the outer class's static updaters a lookup that can reach these private fields.
         */
        private static java.lang.invoke.MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }
}
