/*
 * Dispatches a send of sendValue into receiver through one of three cases, each enabled by a bit
 * in state_0_: 0x1 for PGenerator receivers, 0x2 for receivers with an iteration slot when
 * sendValue is PNone, and 0x4 for everything else. execute checks the enabled bits in that order
 * and calls doGenerator, doIterator or doOther with the matching cached children. When nothing
 * enabled matches, executeAndSpecialize runs in the interpreter, builds the children the case
 * needs, sets its bit and runs it, so later calls take the fast path. Iterator and fallback state
 * lives in the IteratorData and FallbackData child nodes. Inlined profiles and lookups keep their
 * state in bit ranges of int fields, reached through the static updaters.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.exception.StopIterationBuiltins;
import com.oracle.graal.python.builtins.objects.exception.StopIterationBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.generator.CommonGeneratorBuiltins;
import com.oracle.graal.python.builtins.objects.generator.CommonGeneratorBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.generator.PGenerator;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNext;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNextFactory;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(SendNode.class)
public final class SendNodeGen extends SendNode {

    /**
     * Bits 0-2 of state_0_ are the three case flags. The generator StopIteration profile owns bits
     * 3 through 23 through subUpdater(3, 21), so those bits must not be reused.
     */
    private static final InlineSupport.StateField STATE_0_SendNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * This inlined profile has no node of its own; it writes into state_0_ and the three
     * generator_stopIterationProfile__field fields of this node, which is why doGenerator gets
     * this as its node argument.
     */
    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_GENERATOR_STOP_ITERATION_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_0_SendNode_UPDATER.subUpdater(3, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generator_stopIterationProfile__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generator_stopIterationProfile__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generator_stopIterationProfile__field3_", Node.class)));
    /**
     * Updaters built from IteratorData.lookup_() address fields of IteratorData, so the inlined
     * nodes below must be run with an IteratorData instance as their node, as execute does with
     * s2_.
     */
    private static final InlineSupport.StateField ITERATOR_SEND_NODE_ITERATOR_STATE_0_UPDATER = InlineSupport.StateField.create(IteratorData.lookup_(), "iterator_state_0_");
    /**
     * iterator_state_0_ layout: bit 0 marks an entry published for the guard, bit 1 is the active
     * iterator case, bits 2-25 belong to the slot lookup, bits 26-29 to the iternext call and bit
     * 30 to the exhausted branch profile.
     */
    private static final TpSlots.GetObjectSlotsNode INLINED_ITERATOR_GET_SLOTS_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, ITERATOR_SEND_NODE_ITERATOR_STATE_0_UPDATER.subUpdater(2, 24), InlineSupport.ReferenceField.create(IteratorData.lookup_(), "iterator_getSlots__field1_", Node.class), InlineSupport.ReferenceField.create(IteratorData.lookup_(), "iterator_getSlots__field2_", Node.class), InlineSupport.ReferenceField.create(IteratorData.lookup_(), "iterator_getSlots__field3_", Object.class)));
    private static final TpSlotIterNext.CallSlotTpIterNextNode INLINED_ITERATOR_CALL_ITER_NEXT_ = TpSlotIterNextFactory.CallSlotTpIterNextNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(TpSlotIterNext.CallSlotTpIterNextNode.class, ITERATOR_SEND_NODE_ITERATOR_STATE_0_UPDATER.subUpdater(26, 4), InlineSupport.ReferenceField.create(IteratorData.lookup_(), "iterator_callIterNext__field1_", Node.class), InlineSupport.ReferenceField.create(IteratorData.lookup_(), "iterator_callIterNext__field2_", Node.class), InlineSupport.ReferenceField.create(IteratorData.lookup_(), "iterator_callIterNext__field3_", Node.class), InlineSupport.ReferenceField.create(IteratorData.lookup_(), "iterator_callIterNext__field4_", Node.class)));
    private static final InlinedBranchProfile INLINED_ITERATOR_EXHAUSTED_NO_EXCEPTION_ = InlinedBranchProfile.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(InlinedBranchProfile.class, ITERATOR_SEND_NODE_ITERATOR_STATE_0_UPDATER.subUpdater(30, 1)));
    /**
     * A second int is needed because bits 0-30 of iterator_state_0_ are taken; the iterator
     * StopIteration profile uses bits 0-20 of iterator_state_1_.
     */
    private static final InlineSupport.StateField ITERATOR_SEND_NODE_ITERATOR_STATE_1_UPDATER = InlineSupport.StateField.create(IteratorData.lookup_(), "iterator_state_1_");
    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_ITERATOR_STOP_ITERATION_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, ITERATOR_SEND_NODE_ITERATOR_STATE_1_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(IteratorData.lookup_(), "iterator_stopIterationProfile__field1_", Node.class), InlineSupport.ReferenceField.create(IteratorData.lookup_(), "iterator_stopIterationProfile__field2_", Node.class), InlineSupport.ReferenceField.create(IteratorData.lookup_(), "iterator_stopIterationProfile__field3_", Node.class)));
    /**
     * fallback_state_0_ holds the method-call state in bits 0-9 and the StopIteration profile in
     * bits 10-30; the eleven reference fields back the inlined method call.
     */
    private static final InlineSupport.StateField FALLBACK_SEND_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
    private static final PyObjectCallMethodObjArgs INLINED_FALLBACK_CALL_METHOD_NODE_ = PyObjectCallMethodObjArgsNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, FALLBACK_SEND_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callMethodNode__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callMethodNode__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callMethodNode__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callMethodNode__field4_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callMethodNode__field5_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callMethodNode__field6_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callMethodNode__field7_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callMethodNode__field8_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callMethodNode__field9_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callMethodNode__field10_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callMethodNode__field11_", Node.class)));
    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_FALLBACK_STOP_ITERATION_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, FALLBACK_SEND_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(10, 21), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_stopIterationProfile__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_stopIterationProfile__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_stopIterationProfile__field3_", Node.class)));
    /**
     * Lets executeAndSpecialize read iterator_cache with getVolatile and swap it with
     * compareAndSet, so two threads specializing at once cannot silently overwrite each other's
     * entry.
     */
    static final InlineSupport.ReferenceField<IteratorData> ITERATOR_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "iterator_cache", IteratorData.class);

    /**
     * Compiled code treats this as a constant; it only changes after
     * transferToInterpreterAndInvalidate has discarded compiled code.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    /**
     * Set only by executeAndSpecialize on a PGenerator receiver; execute needs it and
     * generator_getValue_ both non-null before calling doGenerator.
     */
    @Node.Child private CommonGeneratorBuiltins.SendNode generator_sendNode_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node generator_stopIterationProfile__field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node generator_stopIterationProfile__field2_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node generator_stopIterationProfile__field3_;
    @Node.Child private StopIterationBuiltins.StopIterationValueNode generator_getValue_;
    /**
     * Holds at most one IteratorData. It may hold an entry with only bit 0x1 set, left when a
     * receiver had no iteration slot, so that fallbackGuard_ can repeat the slot lookup.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private IteratorData iterator_cache;
    /**
     * Stored once, after its getValue_ child is set and a fence, and before bit 0x4 is set.
     */
    @Node.Child private FallbackData fallback_cache;

    /**
     * Instances come only from create().
     */
    private SendNodeGen() {
    }

    /**
     * True when neither the generator nor the iterator case would accept these arguments. A
     * PGenerator is refused only while bit 0x1 is clear, because an enabled generator case was
     * already tried in execute. Example: state 0x5, a non-generator receiver and a sendValue that
     * is not PNone skip both tests and give true. With PNone, the fallback is refused if no
     * iterator entry exists, its bit 0x1 is clear, or the receiver's slots now have an iteration
     * slot.
     */
    private boolean fallbackGuard_(int state, int index, Object receiver, Object sendValue) {
        if ((state & 0x1) == 0 /* is-active generator */ && (receiver instanceof PGenerator)) {
            return false;
        }
        if ((sendValue instanceof PNone)) {
            IteratorData s2_ = iterator_cache;
            if (s2_ == null || ((s2_.iterator_state_0_ & 0x1)) == 0 || (hasIterSlot(INLINED_ITERATOR_GET_SLOTS_.execute(s2_, receiver)))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The fast path reads state_0_ once into a local so all checks see the same bits. Each enabled
     * case still tests its guards and null-checks its children before use. Any miss ends in
     * executeAndSpecialize.
     */
    @Override
    public boolean execute(VirtualFrame frameValue, int index, Object receiver, Object sendValue) {
        int state_0 = state_0_;
        // Zero means no case has been enabled yet, so the first call always specializes.
        if ((state_0 & 0x7) != 0 /* is-active */) {
            if ((state_0 & 0x1) != 0 /* is-active generator */ && (receiver instanceof PGenerator)) {
                PGenerator generator = (PGenerator) receiver;
                CommonGeneratorBuiltins.SendNode sendNode__ = this.generator_sendNode_;
                if (sendNode__ != null) {
                    StopIterationBuiltins.StopIterationValueNode getValue__ = this.generator_getValue_;
                    if (getValue__ != null) {
                        return doGenerator(frameValue, index, generator, sendValue, this, sendNode__, INLINED_GENERATOR_STOP_ITERATION_PROFILE_, getValue__);
                    }
                }
            }
            if ((state_0 & 0x6) != 0 /* is-active iterator || fallback */) {
                if ((state_0 & 0x2) != 0 /* is-active iterator */ && (sendValue instanceof PNone)) {
                    PNone noneValue = (PNone) sendValue;
                    IteratorData s2_ = this.iterator_cache;
                    // The entry's own bit 0x2 is checked as well, since iterator_cache can hold a
                    // marker-only entry.
                    if (s2_ != null && ((s2_.iterator_state_0_ & 0x2)) != 0 /* is-active iterator */) {
                        TpSlots slots__ = INLINED_ITERATOR_GET_SLOTS_.execute(s2_, receiver);
                        // The slot lookup runs on every call because slots depend on the receiver;
                        // a receiver without an iteration slot falls on to the fallback test.
                        if (hasIterSlot(slots__)) {
                            StopIterationBuiltins.StopIterationValueNode getValue__ = s2_.getValue_;
                            return doIterator(frameValue, index, receiver, noneValue, s2_, INLINED_ITERATOR_GET_SLOTS_, slots__, INLINED_ITERATOR_CALL_ITER_NEXT_, INLINED_ITERATOR_EXHAUSTED_NO_EXCEPTION_, INLINED_ITERATOR_STOP_ITERATION_PROFILE_, getValue__);
                        }
                    }
                }
                // Reached for a PGenerator or PNone send only when the earlier cases could not
                // take it; fallbackGuard_ keeps doOther from taking arguments an enabled case
                // should handle.
                if ((state_0 & 0x4) != 0 /* is-active fallback */) {
                    FallbackData s3_ = this.fallback_cache;
                    if (s3_ != null && fallbackGuard_(state_0, index, receiver, sendValue)) {
                        StopIterationBuiltins.StopIterationValueNode getValue__ = s3_.getValue_;
                        return doOther(frameValue, index, receiver, sendValue, s3_, INLINED_FALLBACK_CALL_METHOD_NODE_, INLINED_FALLBACK_STOP_ITERATION_PROFILE_, getValue__);
                    }
                }
            }
        }
        // Drops compiled code before state changes, so no compiled path keeps the old state_0_ as
        // a constant.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, index, receiver, sendValue);
    }

    /**
     * Picks the first case whose guards hold, builds its children, sets its bit and runs it. A
     * PGenerator always takes the generator case, even when sendValue is PNone.
     */
    private boolean executeAndSpecialize(VirtualFrame frameValue, int index, Object receiver, Object sendValue) {
        int state_0 = this.state_0_;
        Node doOther_fallbackProfile_node__ = null;
        if (receiver instanceof PGenerator) {
            PGenerator generator = (PGenerator) receiver;
            doOther_fallbackProfile_node__ = this;
            // Each child is inserted to adopt it and must be non-null. The fence makes its
            // construction visible before the field is stored for lock-free readers in execute.
            CommonGeneratorBuiltins.SendNode sendNode__ = (CommonGeneratorBuiltins.SendNode) super.insert((CommonGeneratorBuiltinsFactory.SendNodeFactory.create()));
            Objects.requireNonNull(sendNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.generator_sendNode_ = sendNode__;
            StopIterationBuiltins.StopIterationValueNode getValue__ = (StopIterationBuiltins.StopIterationValueNode) super.insert((StopIterationBuiltinsFactory.StopIterationValueNodeFactory.create()));
            Objects.requireNonNull(getValue__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.generator_getValue_ = getValue__;
            // The bit is written after both children, so execute reading the bit finds them set;
            // the null checks there cover the remaining ordering.
            state_0 = state_0 | 0x1;
            this.state_0_ = state_0;
            return doGenerator(frameValue, index, generator, sendValue, doOther_fallbackProfile_node__, sendNode__, INLINED_GENERATOR_STOP_ITERATION_PROFILE_, getValue__);
        }
        TpSlots doIterator_slots_node1_ = null;
        Node doIterator_getSlots__node1_ = null;
        if ((sendValue instanceof PNone)) {
            PNone noneValue = (PNone) sendValue;
            // Retry loop for the compareAndSet updates: a lost race restarts from a fresh volatile
            // read of iterator_cache.
            while (true) {
                // Counts active entries already present; the limit of 1 below allows at most one
                // iterator entry.
                int doIterator_exhaustedCount_iterator__ = 0;
                IteratorData s2_super_ = ITERATOR_CACHE_UPDATER.getVolatile(this);
                IteratorData s2_ = s2_super_;
                // leaving this block with s2_ still set reuses the cached specialization
                cached: {
                    // An active entry whose receiver has an iteration slot is reused as is.
                    // Otherwise s2_ is cleared, and an active entry still counts, which stops a
                    // second entry from being made.
                    if (s2_ != null) {
                        if ((s2_.iterator_state_0_ & 0x2) != 0 /* is-active iterator */) {
                            doIterator_getSlots__node1_ = s2_;
                            doIterator_slots_node1_ = INLINED_ITERATOR_GET_SLOTS_.execute(doIterator_getSlots__node1_, receiver);
                            if (hasIterSlot(doIterator_slots_node1_)) {
                                break cached;
                            }
                        }
                        if ((s2_.iterator_state_0_ & 0x2) != 0 /* is-active iterator */) {
                            doIterator_exhaustedCount_iterator__++;
                        }
                        s2_ = null;
                    }
                }
                if (s2_ == null && doIterator_exhaustedCount_iterator__ < 1) {
                    // A new entry is created and the slot lookup runs on it, which also fills the
                    // lookup's inlined fields in that entry.
                    s2_ = (IteratorData) super.insert(new IteratorData());
                    doIterator_getSlots__node1_ = s2_;
                    doIterator_slots_node1_ = INLINED_ITERATOR_GET_SLOTS_.execute(doIterator_getSlots__node1_, receiver);
                    // A fresh entry always has bit 0x1 clear, so this branch always runs here. It
                    // publishes the entry with only bit 0x1 set, replacing whatever the volatile
                    // read returned.
                    if ((s2_.iterator_state_0_ & 0x1) == 0) /* only-active iterator(PythonObject) */  {
                        s2_.iterator_state_0_ = s2_.iterator_state_0_ | 0x1 /* add-active iterator(PythonObject) */;
                        if (!ITERATOR_CACHE_UPDATER.compareAndSet(this, s2_super_, s2_)) {
                            continue;
                        }
                        s2_super_ = s2_;
                        // Further setup happens on a shallow copy, so the published marker entry
                        // is not changed in place while other threads may read it.
                        s2_ = (IteratorData) super.insert(new IteratorData(s2_));
                    }
                    // Only with an iteration slot does the copy get its getValue_ child and bit
                    // 0x2, then replace the marker entry with a second compareAndSet before bit
                    // 0x2 is set in state_0_.
                    if (hasIterSlot(doIterator_slots_node1_)) {
                        StopIterationBuiltins.StopIterationValueNode getValue__ = (StopIterationBuiltins.StopIterationValueNode) s2_.insert((StopIterationBuiltinsFactory.StopIterationValueNodeFactory.create()));
                        Objects.requireNonNull(getValue__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s2_.getValue_ = getValue__;
                        s2_.iterator_state_0_ = s2_.iterator_state_0_ | 0x2 /* add-active iterator */;
                        if (!ITERATOR_CACHE_UPDATER.compareAndSet(this, s2_super_, s2_)) {
                            continue;
                        }
                        state_0 = state_0 | 0x2;
                        this.state_0_ = state_0;
                    } else {
                        // No iteration slot: the marker entry stays in iterator_cache and the call
                        // goes to the fallback. Example: the first PNone send to such a receiver
                        // publishes a marker, sets bit 0x4 and runs doOther. Later calls pass
                        // fallbackGuard_ because that lookup still finds no slot.
                        s2_ = null;
                    }
                }
                if (s2_ != null) {
                    return doIterator(frameValue, index, receiver, noneValue, doIterator_getSlots__node1_, INLINED_ITERATOR_GET_SLOTS_, doIterator_slots_node1_, INLINED_ITERATOR_CALL_ITER_NEXT_, INLINED_ITERATOR_EXHAUSTED_NO_EXCEPTION_, INLINED_ITERATOR_STOP_ITERATION_PROFILE_, s2_.getValue_);
                }
                // Leaves the retry loop without an iterator entry, either because one is already
                // active or because the receiver had no iteration slot.
                break;
            }
        }
        // The fallback entry serves as the node for the inlined method call and profile, so
        // doOther is given s3_ instead of this.
        FallbackData s3_ = (FallbackData) super.insert(new FallbackData());
        doOther_fallbackProfile_node__ = s3_;
        StopIterationBuiltins.StopIterationValueNode getValue__ = (StopIterationBuiltins.StopIterationValueNode) s3_.insert((StopIterationBuiltinsFactory.StopIterationValueNodeFactory.create()));
        Objects.requireNonNull(getValue__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        s3_.getValue_ = getValue__;
        VarHandle.storeStoreFence();
        this.fallback_cache = s3_;
        state_0 = state_0 | 0x4;
        this.state_0_ = state_0;
        return doOther(frameValue, index, receiver, sendValue, doOther_fallbackProfile_node__, INLINED_FALLBACK_CALL_METHOD_NODE_, INLINED_FALLBACK_STOP_ITERATION_PROFILE_, getValue__);
    }

    /**
     * Marked NeverDefault: always returns a new, unspecialized node with state_0_ zero.
     */
    @NeverDefault
    public static SendNode create() {
        return new SendNodeGen();
    }

    /**
     * Holds the iterator case's state. DenyReplace keeps Node.replace from swapping it, since its
     * fields back the inlined nodes through updaters.
     */
    @GeneratedBy(SendNode.class)
    @DenyReplace
    private static final class IteratorData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Written in executeAndSpecialize before the entry is published with compareAndSet.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int iterator_state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int iterator_state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node iterator_getSlots__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node iterator_getSlots__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object iterator_getSlots__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node iterator_callIterNext__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node iterator_callIterNext__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node iterator_callIterNext__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node iterator_callIterNext__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node iterator_stopIterationProfile__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node iterator_stopIterationProfile__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node iterator_stopIterationProfile__field3_;
        /**
         * Set only on an entry that will carry bit 0x2; a marker-only entry leaves it null.
         */
        @Node.Child private StopIterationBuiltins.StopIterationValueNode getValue_;

        private IteratorData() {
        }

        /**
         * Field-by-field shallow copy: the copy shares the same child node references and profile
         * bits as the entry it came from.
         */
        private IteratorData(IteratorData copy) {
            this.iterator_state_0_ = copy.iterator_state_0_;
            this.iterator_state_1_ = copy.iterator_state_1_;
            this.iterator_getSlots__field1_ = copy.iterator_getSlots__field1_;
            this.iterator_getSlots__field2_ = copy.iterator_getSlots__field2_;
            this.iterator_getSlots__field3_ = copy.iterator_getSlots__field3_;
            this.iterator_callIterNext__field1_ = copy.iterator_callIterNext__field1_;
            this.iterator_callIterNext__field2_ = copy.iterator_callIterNext__field2_;
            this.iterator_callIterNext__field3_ = copy.iterator_callIterNext__field3_;
            this.iterator_callIterNext__field4_ = copy.iterator_callIterNext__field4_;
            this.iterator_stopIterationProfile__field1_ = copy.iterator_stopIterationProfile__field1_;
            this.iterator_stopIterationProfile__field2_ = copy.iterator_stopIterationProfile__field2_;
            this.iterator_stopIterationProfile__field3_ = copy.iterator_stopIterationProfile__field3_;
            this.getValue_ = copy.getValue_;
        }

        /**
         * MethodHandles.lookup() here has private access to IteratorData's fields, which the
         * static updaters in the outer class need.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Holds the fallback case's children and state, reached only through fallback_cache;
     * DenyReplace keeps it from being replaced.
     */
    @GeneratedBy(SendNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callMethodNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callMethodNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callMethodNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callMethodNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callMethodNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callMethodNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callMethodNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callMethodNode__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callMethodNode__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callMethodNode__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callMethodNode__field11_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_stopIterationProfile__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_stopIterationProfile__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_stopIterationProfile__field3_;
        /**
         * Set before fallback_cache is stored, so doOther always receives a non-null value from
         * execute.
         */
        @Node.Child private StopIterationBuiltins.StopIterationValueNode getValue_;

        private FallbackData() {
        }

        /**
         * Gives the outer class's updaters private access to FallbackData's fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }
}
