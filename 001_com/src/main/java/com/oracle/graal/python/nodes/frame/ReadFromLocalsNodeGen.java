/*
 * Reads a string key from a frame's locals object using one of three strategies: null locals, a
 * builtin dict, or any other object. The choice is made per input and remembered in a bit set.
 * execute tries the strategies whose bits are already set, in a fixed order. On a miss it leaves
 * compiled code, and executeAndSpecialize sets the bit for the current input and creates that
 * strategy's data node. Inlined keeps the same bits and caches in fields of a host node, while
 * Uncached picks a strategy on every call and keeps no state.
 */
package com.oracle.graal.python.nodes.frame;

import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.nodes.PGuards;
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
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(ReadFromLocalsNode.class)
public final class ReadFromLocalsNodeGen extends ReadFromLocalsNode {

    /**
     * Accessor for the int state inside ReadFromLocalsDictData; the inlined HashingStorageGetItem
     * owns its low four bits through subUpdater(0, 4).
     */
    private static final InlineSupport.StateField READ_FROM_LOCALS_DICT_READ_FROM_LOCALS_NODE_READ_FROM_LOCALS_DICT_STATE_0_UPDATER = InlineSupport.StateField.create(ReadFromLocalsDictData.lookup_(), "readFromLocalsDict_state_0_");
    /**
     * One static HashingStorageGetItem serves every instance, because its state and its four child
     * slots live in whichever ReadFromLocalsDictData is passed as the inlining target.
     */
    private static final HashingStorageNodes.HashingStorageGetItem INLINED_READ_FROM_LOCALS_DICT_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, ReadFromLocalsNodeGen.READ_FROM_LOCALS_DICT_READ_FROM_LOCALS_NODE_READ_FROM_LOCALS_DICT_STATE_0_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(ReadFromLocalsDictData.lookup_(), "readFromLocalsDict_getItem__field1_", Node.class), InlineSupport.ReferenceField.create(ReadFromLocalsDictData.lookup_(), "readFromLocalsDict_getItem__field2_", Node.class), InlineSupport.ReferenceField.create(ReadFromLocalsDictData.lookup_(), "readFromLocalsDict_getItem__field3_", Node.class), InlineSupport.ReferenceField.create(ReadFromLocalsDictData.lookup_(), "readFromLocalsDict_getItem__field4_", Node.class)));
    /**
     * Accessor for the int state inside FallbackData, which is shared by the two inlined helpers
     * below.
     */
    private static final InlineSupport.StateField FALLBACK_READ_FROM_LOCALS_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
    /**
     * PyObjectGetItem takes bits 0 to 3 of fallback_state_0_ and four node slots of FallbackData.
     */
    private static final PyObjectGetItem INLINED_FALLBACK_GET_ITEM_ = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class, ReadFromLocalsNodeGen.FALLBACK_READ_FROM_LOCALS_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getItem__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getItem__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getItem__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getItem__field4_", Node.class)));
    /**
     * The error profile takes 21 bits starting at bit 4, so bits 4 to 24 of fallback_state_0_, and
     * does not overlap the getItem bits.
     */
    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_FALLBACK_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, ReadFromLocalsNodeGen.FALLBACK_READ_FROM_LOCALS_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(4, 21), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_errorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_errorProfile__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_errorProfile__field3_", Node.class)));

    private static final Uncached UNCACHED = new Uncached();

    /**
     * Strategy bits: 0b1 is null locals, 0b10 is builtin dict, 0b100 is fallback. Bits are only
     * ever added. Compiled code treats the value as a constant, so any change must be preceded by
     * invalidation. Example: a first call with null sets 0b1, a later builtin dict misses every
     * active branch, and the state becomes 0b11.
     */
    @CompilerDirectives.CompilationFinal private int state_0_;
    /**
     * Stays null until the builtin-dict strategy first activates, and is then assigned once.
     */
    @Child private ReadFromLocalsDictData readFromLocalsDict_cache;
    /**
     * Stays null until the fallback strategy first activates, and is then assigned once.
     */
    @Child private FallbackData fallback_cache;

    private ReadFromLocalsNodeGen() {
    }

    /**
     * Admits only inputs that are neither null nor a builtin dict. Null reaches here only while
     * 0b1 is inactive, because execute handles null first once that bit is set. Returning false
     * then sends null on to specialization.
     */
    private boolean fallbackGuard_(int state, Node inliningTarget, Object locals, TruffleString key) {
        if ((((state & 0b1)) == 0 /* is-not-active ReadFromLocalsNode.noLocals(VirtualFrame, Object, TruffleString) */ && locals == null)) {
            return false;
        }
        if (locals instanceof PDict) {
            PDict locals_ = (PDict) locals;
            // A builtin dict is refused here even when 0b10 is not set yet, so the first builtin
            // dict activates the dict strategy instead of being served by the generic path.
            if (PGuards.isBuiltinDict(locals_)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object execute(VirtualFrame frame, Node inliningTarget, Object locals, TruffleString key) {
        // The field is read once so that every check in this call sees the same bits.
        int state_0 = state_0_;
        // Zero means nothing has been specialized yet, so every check is skipped.
        if (state_0 != 0 /* is-active */) {
            if ((((state_0 & 0b1)) != 0 /* is-active ReadFromLocalsNode.noLocals(VirtualFrame, Object, TruffleString) */ && locals == null)) {
                return ReadFromLocalsNode.noLocals(frame, locals, key);
            }
            if ((((state_0 & 0b10)) != 0 /* is-active ReadFromLocalsNode.readFromLocalsDict(Node, PDict, TruffleString, HashingStorageGetItem) */ && locals instanceof PDict)) {
                PDict locals_ = (PDict) locals;
                ReadFromLocalsDictData s1_ = this.readFromLocalsDict_cache;
                // The cache is written before the bit in executeAndSpecialize. A call that sees
                // the bit but a null cache falls through to specialization.
                if (s1_ != null && PGuards.isBuiltinDict(locals_)) {
                    return ReadFromLocalsNode.readFromLocalsDict(s1_, locals_, key, INLINED_READ_FROM_LOCALS_DICT_GET_ITEM_);
                }
            }
            if ((((state_0 & 0b100)) != 0 /* is-active ReadFromLocalsNode.readFromLocals(VirtualFrame, Node, Object, TruffleString, PyObjectGetItem, IsBuiltinObjectProfile) */)) {
                FallbackData s2_ = this.fallback_cache;
                if (s2_ != null && fallbackGuard_(state_0, inliningTarget, locals, key)) {
                    return ReadFromLocalsNode.readFromLocals(frame, s2_, locals, key, INLINED_FALLBACK_GET_ITEM_, INLINED_FALLBACK_ERROR_PROFILE_);
                }
            }
        }
        // Since state_0_ is compilation-final, compiled code built on the old bits has to be
        // discarded before they change.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frame, inliningTarget, locals, key);
    }

    /**
     * Checks inputs in the same order as execute: null, then builtin dict, then anything else.
     * Exactly one branch is taken, it ORs in its bit, and it answers this call directly.
     */
    private Object executeAndSpecialize(VirtualFrame frame, Node inliningTarget, Object locals, TruffleString key) {
        int state_0 = this.state_0_;
        if (locals == null) {
            this.state_0_ = state_0 = state_0 | 0b1 /* add-active ReadFromLocalsNode.noLocals(VirtualFrame, Object, TruffleString) */;
            return ReadFromLocalsNode.noLocals(frame, locals, key);
        } else if (locals instanceof PDict && PGuards.isBuiltinDict(((PDict) locals))) {
            PDict locals_ = (PDict) locals;
            // insert adopts the data node as a child of this node before it is published.
            ReadFromLocalsDictData s1_ = this.insert(new ReadFromLocalsDictData());
            // The fence orders the data node's construction and the cache write before the later
            // state write, so code that sees the bit finds a fully built cache.
            VarHandle.storeStoreFence();
            this.readFromLocalsDict_cache = s1_;
            this.state_0_ = state_0 = state_0 | 0b10 /* add-active ReadFromLocalsNode.readFromLocalsDict(Node, PDict, TruffleString, HashingStorageGetItem) */;
            return ReadFromLocalsNode.readFromLocalsDict(s1_, locals_, key, INLINED_READ_FROM_LOCALS_DICT_GET_ITEM_);
        } else {
            FallbackData s2_ = this.insert(new FallbackData());
            VarHandle.storeStoreFence();
            this.fallback_cache = s2_;
            this.state_0_ = state_0 = state_0 | 0b100 /* add-active ReadFromLocalsNode.readFromLocals(VirtualFrame, Node, Object, TruffleString, PyObjectGetItem, IsBuiltinObjectProfile) */;
            return ReadFromLocalsNode.readFromLocals(frame, s2_, locals, key, INLINED_FALLBACK_GET_ITEM_, INLINED_FALLBACK_ERROR_PROFILE_);
        }
    }

    @NeverDefault
    public static ReadFromLocalsNode create() {
        // Starts with state 0, so the first execute always specializes.
        return new ReadFromLocalsNodeGen();
    }

    @NeverDefault
    public static ReadFromLocalsNode getUncached() {
        // One shared stateless instance that is never adopted into a tree.
        return UNCACHED;
    }

    /**
     * The host must supply three state bits (one per strategy) and two node slots (one per data
     * node). The constructor reads these at indices 0, 1 and 2.
     */
    @NeverDefault
    public static ReadFromLocalsNode inline(@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(ReadFromLocalsNode.class)
    @DenyReplace
    private static final class Inlined extends ReadFromLocalsNode implements UnadoptableNode {

        private final InlineSupport.StateField state_0_;
        private final InlineSupport.ReferenceField<ReadFromLocalsDictData> readFromLocalsDict_cache;
        private final InlineSupport.ReferenceField<FallbackData> fallback_cache;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(ReadFromLocalsNode.class);
            // State index 0 covers three bits, matching the three strategy masks used below.
            this.state_0_ = target.getState(0, 3);
            this.readFromLocalsDict_cache = target.getReference(1, ReadFromLocalsDictData.class);
            this.fallback_cache = target.getReference(2, FallbackData.class);
        }

        private boolean fallbackGuard_(int state, Node inliningTarget, Object locals, TruffleString key) {
            if ((((state & 0b1)) == 0 /* is-not-active ReadFromLocalsNode.noLocals(VirtualFrame, Object, TruffleString) */ && locals == null)) {
                return false;
            }
            if (locals instanceof PDict) {
                PDict locals_ = (PDict) locals;
                if (PGuards.isBuiltinDict(locals_)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public Object execute(VirtualFrame frame, Node inliningTarget, Object locals, TruffleString key) {
            // The bits are read from the host, not from this accessor object.
            int state_0 = this.state_0_.get(inliningTarget);
            if (state_0 != 0 /* is-active */) {
                if ((((state_0 & 0b1)) != 0 /* is-active ReadFromLocalsNode.noLocals(VirtualFrame, Object, TruffleString) */ && locals == null)) {
                    return ReadFromLocalsNode.noLocals(frame, locals, key);
                }
                if ((((state_0 & 0b10)) != 0 /* is-active ReadFromLocalsNode.readFromLocalsDict(Node, PDict, TruffleString, HashingStorageGetItem) */ && locals instanceof PDict)) {
                    PDict locals_ = (PDict) locals;
                    ReadFromLocalsDictData s1_ = this.readFromLocalsDict_cache.get(inliningTarget);
                    if (s1_ != null && PGuards.isBuiltinDict(locals_)) {
                        return ReadFromLocalsNode.readFromLocalsDict(s1_, locals_, key, INLINED_READ_FROM_LOCALS_DICT_GET_ITEM_);
                    }
                }
                if ((((state_0 & 0b100)) != 0 /* is-active ReadFromLocalsNode.readFromLocals(VirtualFrame, Node, Object, TruffleString, PyObjectGetItem, IsBuiltinObjectProfile) */)) {
                    FallbackData s2_ = this.fallback_cache.get(inliningTarget);
                    if (s2_ != null && fallbackGuard_(state_0, inliningTarget, locals, key)) {
                        return ReadFromLocalsNode.readFromLocals(frame, s2_, locals, key, INLINED_FALLBACK_GET_ITEM_, INLINED_FALLBACK_ERROR_PROFILE_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, inliningTarget, locals, key);
        }

        private Object executeAndSpecialize(VirtualFrame frame, Node inliningTarget, Object locals, TruffleString key) {
            int state_0 = this.state_0_.get(inliningTarget);
            if (locals == null) {
                this.state_0_.set(inliningTarget, state_0 = state_0 | 0b1 /* add-active ReadFromLocalsNode.noLocals(VirtualFrame, Object, TruffleString) */);
                return ReadFromLocalsNode.noLocals(frame, locals, key);
            } else if (locals instanceof PDict && PGuards.isBuiltinDict(((PDict) locals))) {
                PDict locals_ = (PDict) locals;
                // The data node becomes a child of the host, since this accessor object is never
                // part of the tree.
                ReadFromLocalsDictData s1_ = inliningTarget.insert(new ReadFromLocalsDictData());
                VarHandle.storeStoreFence();
                this.readFromLocalsDict_cache.set(inliningTarget, s1_);
                this.state_0_.set(inliningTarget, state_0 = state_0 | 0b10 /* add-active ReadFromLocalsNode.readFromLocalsDict(Node, PDict, TruffleString, HashingStorageGetItem) */);
                return ReadFromLocalsNode.readFromLocalsDict(s1_, locals_, key, INLINED_READ_FROM_LOCALS_DICT_GET_ITEM_);
            } else {
                FallbackData s2_ = inliningTarget.insert(new FallbackData());
                VarHandle.storeStoreFence();
                this.fallback_cache.set(inliningTarget, s2_);
                this.state_0_.set(inliningTarget, state_0 = state_0 | 0b100 /* add-active ReadFromLocalsNode.readFromLocals(VirtualFrame, Node, Object, TruffleString, PyObjectGetItem, IsBuiltinObjectProfile) */);
                return ReadFromLocalsNode.readFromLocals(frame, s2_, locals, key, INLINED_FALLBACK_GET_ITEM_, INLINED_FALLBACK_ERROR_PROFILE_);
            }
        }

    }

    @GeneratedBy(ReadFromLocalsNode.class)
    @DenyReplace
    private static final class ReadFromLocalsDictData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int readFromLocalsDict_state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node readFromLocalsDict_getItem__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node readFromLocalsDict_getItem__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node readFromLocalsDict_getItem__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node readFromLocalsDict_getItem__field4_;

        ReadFromLocalsDictData() {
        }

        /**
         * Gives the StateField and ReferenceField factories access to this class's private fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    @GeneratedBy(ReadFromLocalsNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Bits 0 to 3 belong to the inlined getItem and bits 4 to 24 to the error profile.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_getItem__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_getItem__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_getItem__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_getItem__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_errorProfile__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_errorProfile__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_errorProfile__field3_;

        FallbackData() {
        }

        /**
         * Gives the StateField and ReferenceField factories access to this class's private fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    @GeneratedBy(ReadFromLocalsNode.class)
    @DenyReplace
    private static final class Uncached extends ReadFromLocalsNode implements UnadoptableNode {

        @Override
        public Object execute(VirtualFrame frame, Node inliningTarget, Object locals, TruffleString key) {
            if (locals == null) {
                return ReadFromLocalsNode.noLocals(frame, locals, key);
            } else if (locals instanceof PDict && PGuards.isBuiltinDict(((PDict) locals))) {
                PDict locals_ = (PDict) locals;
                return ReadFromLocalsNode.readFromLocalsDict(inliningTarget, locals_, key, HashingStorageNodesFactory.HashingStorageGetItemNodeGen.getUncached());
            } else {
                return ReadFromLocalsNode.readFromLocals(frame, inliningTarget, locals, key, PyObjectGetItem.getUncached(), BuiltinClassProfiles.IsBuiltinObjectProfile.getUncached());
            }
        }

    }

}
