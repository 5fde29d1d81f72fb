/*
 * Implements the self-specializing nodes behind DynamicObjectStorage: counting entries, looking up
 * an item, clearing, copying, and storing a value under a string key. Each node keeps a bit set of
 * active specializations. Its execute method tries those on the fast path, and on a miss it drops
 * to the interpreter, invalidates compiled code and calls executeAndSpecialize, which installs
 * caches, sets bits and returns the result. Caches keyed on the store's Shape (or a receiver-bound
 * library) reuse key arrays while the shape repeats. Past a fixed entry limit the node moves to a
 * generic specialization and drops those caches, and it never moves back. Inline variants keep
 * their state in fields of a host node named by an InlineTarget; Uncached variants call the
 * generic paths with uncached helpers, and DYNAMIC_OBJECT_LIBRARY supplies the
 * DynamicObjectLibrary instances used by clear, copy and set.
 */
package com.oracle.graal.python.builtins.objects.common;

import com.oracle.graal.python.builtins.objects.common.DynamicObjectStorage.ClearNode;
import com.oracle.graal.python.builtins.objects.common.DynamicObjectStorage.Copy;
import com.oracle.graal.python.builtins.objects.common.DynamicObjectStorage.DynamicObjectStorageSetStringKey;
import com.oracle.graal.python.builtins.objects.common.DynamicObjectStorage.GetItemNode;
import com.oracle.graal.python.builtins.objects.common.DynamicObjectStorage.GetItemNode.GetItemNoStringKeyNode;
import com.oracle.graal.python.builtins.objects.common.DynamicObjectStorage.LengthNode;
import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.lib.PyObjectHashNode;
import com.oracle.graal.python.lib.PyObjectHashNodeGen;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolNodeGen;
import com.oracle.graal.python.lib.PyUnicodeCheckExactNode;
import com.oracle.graal.python.lib.PyUnicodeCheckExactNodeGen;
import com.oracle.graal.python.nodes.HiddenAttr;
import com.oracle.graal.python.nodes.HiddenAttrFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromPythonObjectNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.object.DynamicObject;
import com.oracle.truffle.api.object.DynamicObjectLibrary;
import com.oracle.truffle.api.object.Shape;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds no state of its own except the shared library factory at the bottom; every nested class is
 * a self-contained node implementation.
 */
@GeneratedBy(DynamicObjectStorage.class)
public final class DynamicObjectStorageFactory {

    /**
     * Counts a storage's entries through three tiers: cachedLen (at most 2 shapes, each with fewer
     * than 16 keys, state bit 0b1), cachedKeys (at most 3 shapes of any size, bit 0b10) and the
     * shape-independent length (bit 0b100).
     */
    @GeneratedBy(DynamicObjectStorage.LengthNode.class)
    public static final class LengthNodeGen extends LengthNode {

        /**
         * Bit set of active specializations; because it is compilation-final, compiled code treats
         * it as a constant and must be invalidated whenever it changes.
         */
        @CompilationFinal private int state;
        /**
         * One read node shared by all three specializations; it is created on first specialization
         * and reused, never replaced.
         */
        @Node.Child private ReadAttributeFromPythonObjectNode readNode;
        /**
         * Updater giving atomic getVolatile and compareAndSet on the cachedLen list head, so two
         * threads specializing at once cannot drop each other's entries.
         */
        static final InlineSupport.ReferenceField<CachedLenData> CACHED_LEN_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cachedLen_cache", CachedLenData.class);
        /**
         * Head of a singly linked list of per-shape entries; new entries are prepended, so the
         * newest shape is checked first.
         */
        @SuppressWarnings("unused") @CompilationFinal @UnsafeAccessedField private CachedLenData cachedLen_cache;
        /**
         * Same role as the cachedLen updater, for the cachedKeys list head.
         */
        static final InlineSupport.ReferenceField<CachedKeysData> CACHED_KEYS_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cachedKeys_cache", CachedKeysData.class);
        @SuppressWarnings("unused") @CompilationFinal @UnsafeAccessedField private CachedKeysData cachedKeys_cache;
        /**
         * Shared instance returned by getUncached; it has no per-call state.
         */
        private static final Uncached UNCACHED = new Uncached();

        private LengthNodeGen() {
        }

        /**
         * The cache lists are bounded (2 and 3 entries), so the loops can be unrolled; a match
         * needs the storage's current Shape to be the identical object stored in an entry.
         */
        @ExplodeLoop
        @Override
        public int execute(DynamicObjectStorage arg0Value) {
            int state_ = this.state;
            if (state_ != 0 /* is-active */) {
                // Takes the first cachedLen entry whose Shape matches; the key-count check repeats
                // the limit that was applied when the entry was created.
                if ((state_ & 0b1) != 0 /* is-active cachedLen(DynamicObjectStorage, Shape, Object[], ReadAttributeFromPythonObjectNode) */) {
                    for (CachedLenData s0_ = this.cachedLen_cache; s0_ != null; s0_ = s0_.next) {
                        ReadAttributeFromPythonObjectNode readNode__ = this.readNode;
                        // The shared read node must already exist; if it does not, the call falls
                        // through to specialization instead of passing null on.
                        if (readNode__ != null) {
                            if (s0_.cachedShape == arg0Value.store.getShape() && s0_.keys.length < 16) {
                                return LengthNode.cachedLen(arg0Value, s0_.cachedShape, s0_.keys, readNode__);
                            }
                        }
                    }
                }
                // Reached when no cachedLen entry matched; cachedKeys entries have no key-count
                // limit, so larger objects land here.
                if ((state_ & 0b10) != 0 /* is-active cachedKeys(DynamicObjectStorage, Shape, Object[], ReadAttributeFromPythonObjectNode) */) {
                    for (CachedKeysData s1_ = this.cachedKeys_cache; s1_ != null; s1_ = s1_.next) {
                        ReadAttributeFromPythonObjectNode readNode1__ = this.readNode;
                        if (readNode1__ != null) {
                            if (s1_.cachedShape == arg0Value.store.getShape()) {
                                return LengthNode.cachedKeys(arg0Value, s1_.cachedShape, s1_.keys, readNode1__);
                            }
                        }
                    }
                }
                // Generic tier: works for any shape and is the end state once a fourth shape has
                // been seen.
                if ((state_ & 0b100) != 0 /* is-active length(DynamicObjectStorage, ReadAttributeFromPythonObjectNode) */) {
                    ReadAttributeFromPythonObjectNode readNode2__ = this.readNode;
                    if (readNode2__ != null) {
                        return LengthNode.length(arg0Value, readNode2__);
                    }
                }
            }
            // No active specialization fitted this storage, so compiled code built on the current
            // state is discarded before the state is changed.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        /**
         * Picks the narrowest tier that still fits, installs a cache entry if the limit allows,
         * and returns that tier's result; earlier tiers are skipped once a later tier is active.
         */
        private int executeAndSpecialize(DynamicObjectStorage arg0Value) {
            int state_ = this.state;
            // cachedLen is considered only while neither cachedKeys nor length is active; once the
            // node has widened it never adds cachedLen entries again.
            if ((state_ & 0b110) == 0 /* is-not-active cachedKeys(DynamicObjectStorage, Shape, Object[], ReadAttributeFromPythonObjectNode) && length(DynamicObjectStorage, ReadAttributeFromPythonObjectNode) */) {
                // Retry loop: if the compareAndSet below loses a race, the list is re-read and
                // scanned again.
                while (true) {
                    CachedLenData s0_ = CACHED_LEN_CACHE_UPDATER.getVolatile(this);
                    CachedLenData s0_original = s0_;
                    // Counts the entries scanned without a match; used below to cap the list at
                    // two entries.
                    int entryCount_ = 0;
                    while (s0_ != null) {
                        ReadAttributeFromPythonObjectNode readNode__ = this.readNode;
                        if (readNode__ != null) {
                            if (s0_.cachedShape == arg0Value.store.getShape() && s0_.keys.length < 16) {
                                break;
                            }
                        }
                        entryCount_++;
                        s0_ = s0_.next;
                    }
                    // No entry matched, so try to add one for the current shape.
                    if (s0_ == null) {
                        {
                            Shape newShape = arg0Value.store.getShape();
                            // The shape is read twice and compared; only if both reads agree is it
                            // cached.
                            if (newShape == arg0Value.store.getShape()) {
                                Object[] newKeys = DynamicObjectStorage.keyArray(arg0Value);
                                // Example: a third distinct shape arrives with entryCount_ 2, so
                                // no entry is added, s0_ stays null and control moves to the
                                // cachedKeys tier; an object with 16 or more keys skips this tier
                                // too.
                                if (newKeys.length < 16 && entryCount_ < 2) {
                                    // The new entry links to the list head read before the scan,
                                    // so the compareAndSet below succeeds only if nobody changed
                                    // the head meanwhile.
                                    s0_ = new CachedLenData(s0_original);
                                    s0_.cachedShape = Objects.requireNonNull(newShape, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    ReadAttributeFromPythonObjectNode readNode_;
                                    {
                                        ReadAttributeFromPythonObjectNode readNode1__shared = this.readNode;
                                        if (readNode1__shared != null) {
                                            readNode_ = readNode1__shared;
                                        } else {
                                            // The read node is adopted as a child of this node; a
                                            // null result is treated as an error because null
                                            // means "not yet created" for the shared field.
                                            readNode_ = this.insert((ReadAttributeFromPythonObjectNode.create()));
                                            if (readNode_ == null) {
                                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                            }
                                        }
                                    }
                                    s0_.keys = newKeys;
                                    // Publish the shared read node only if no other path has set
                                    // it yet.
                                    if (this.readNode == null) {
                                        this.readNode = readNode_;
                                    }
                                    // Another thread replaced the list head; restart so its entry
                                    // is seen and the limit is rechecked.
                                    if (!CACHED_LEN_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                        continue;
                                    }
                                    state_ = state_ | 0b1 /* add-active cachedLen(DynamicObjectStorage, Shape, Object[], ReadAttributeFromPythonObjectNode) */;
                                    this.state = state_;
                                }
                            }
                        }
                    }
                    // Either a matching entry was found or one was just installed.
                    if (s0_ != null) {
                        return LengthNode.cachedLen(arg0Value, s0_.cachedShape, s0_.keys, this.readNode);
                    }
                    // Leaving the loop without a result means the shape limit or the 16-key limit
                    // blocked caching; fall through to cachedKeys.
                    break;
                }
            }
            // cachedKeys is tried unless the generic length tier is already active.
            if ((state_ & 0b100) == 0 /* is-not-active length(DynamicObjectStorage, ReadAttributeFromPythonObjectNode) */) {
                while (true) {
                    CachedKeysData s1_ = CACHED_KEYS_CACHE_UPDATER.getVolatile(this);
                    CachedKeysData s1_original = s1_;
                    int entryCount1_ = 0;
                    // Same scan as above, counting misses to cap this list at three entries.
                    while (s1_ != null) {
                        ReadAttributeFromPythonObjectNode readNode1__1 = this.readNode;
                        if (readNode1__1 != null) {
                            if (s1_.cachedShape == arg0Value.store.getShape()) {
                                break;
                            }
                        }
                        entryCount1_++;
                        s1_ = s1_.next;
                    }
                    if (s1_ == null) {
                        {
                            Shape newShape1 = arg0Value.store.getShape();
                            // Example: with three entries present entryCount1_ is 3, the condition
                            // fails and the node goes to the generic tier.
                            if (newShape1 == arg0Value.store.getShape() && entryCount1_ < 3) {
                                s1_ = new CachedKeysData(s1_original);
                                s1_.cachedShape = Objects.requireNonNull(newShape1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                ReadAttributeFromPythonObjectNode readNode1_;
                                {
                                    ReadAttributeFromPythonObjectNode readNode1__shared1 = this.readNode;
                                    if (readNode1__shared1 != null) {
                                        readNode1_ = readNode1__shared1;
                                    } else {
                                        readNode1_ = this.insert((ReadAttributeFromPythonObjectNode.create()));
                                        if (readNode1_ == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                }
                                // Stores the key array for this shape; unlike cachedLen there is
                                // no size check here.
                                s1_.keys = DynamicObjectStorage.keyArray(arg0Value);
                                if (this.readNode == null) {
                                    this.readNode = readNode1_;
                                }
                                // Lost the race for the list head; retry the scan.
                                if (!CACHED_KEYS_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                    continue;
                                }
                                // Entering cachedKeys discards the cachedLen list and clears its
                                // bit, e.g. state 0b1 becomes 0b10, so the fast path skips
                                // cachedLen from now on.
                                this.cachedLen_cache = null;
                                this.state = (state_ = state_ & 0xfffffffe /* remove-inactive cachedLen(DynamicObjectStorage, Shape, Object[], ReadAttributeFromPythonObjectNode) */) | 0b10 /* add-active cachedKeys(DynamicObjectStorage, Shape, Object[], ReadAttributeFromPythonObjectNode) */;
                            }
                        }
                    }
                    if (s1_ != null) {
                        return LengthNode.cachedKeys(arg0Value, s1_.cachedShape, s1_.keys, this.readNode);
                    }
                    break;
                }
            }
            // Generic tier: reuse the shared read node or create it once.
            ReadAttributeFromPythonObjectNode readNode2_;
            {
                ReadAttributeFromPythonObjectNode readNode2__shared = this.readNode;
                if (readNode2__shared != null) {
                    readNode2_ = readNode2__shared;
                } else {
                    readNode2_ = this.insert((ReadAttributeFromPythonObjectNode.create()));
                    if (readNode2_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
            }
            if (this.readNode == null) {
                // Make sure the newly created child is fully written before other threads can see
                // it through readNode.
                VarHandle.storeStoreFence();
                this.readNode = readNode2_;
            }
            // Both shape caches are dropped and their bits cleared, e.g. state 0b10 becomes 0b100,
            // leaving length as the only active tier.
            this.cachedLen_cache = null;
            this.cachedKeys_cache = null;
            this.state = state_ = state_ & 0xfffffffc /* remove-inactive cachedLen(DynamicObjectStorage, Shape, Object[], ReadAttributeFromPythonObjectNode) */ /* remove-inactive cachedKeys(DynamicObjectStorage, Shape, Object[], ReadAttributeFromPythonObjectNode) */ | 0b100 /* add-active length(DynamicObjectStorage, ReadAttributeFromPythonObjectNode) */;
            return LengthNode.length(arg0Value, readNode2_);
        }

        /**
         * Each call returns a fresh node with empty state, so specialization starts from scratch.
         */
        @NeverDefault
        public static LengthNode create() {
            return new LengthNodeGen();
        }

        /**
         * Returns the shared uncached instance, usable without adopting it into a tree.
         */
        @NeverDefault
        public static LengthNode getUncached() {
            return UNCACHED;
        }

        /**
         * One shape-keyed cache entry for cachedLen; the fields are filled before the entry is
         * published with compareAndSet.
         */
        @GeneratedBy(DynamicObjectStorage.LengthNode.class)
        @DenyReplace
        private static final class CachedLenData implements DSLSupport.SpecializationDataNode {

            /**
             * Next older entry, or null at the list end; final so the list is immutable once
             * built.
             */
            @CompilationFinal final CachedLenData next;
            @CompilationFinal Shape cachedShape;
            /**
             * dimensions = 1 lets compiled code also treat the array elements as constants.
             */
            @CompilationFinal(dimensions = 1) Object[] keys;

            CachedLenData(CachedLenData next) {
                this.next = next;
            }

        }

        /**
         * Cache entry for cachedKeys, same layout as the cachedLen entry but allowed for any
         * number of keys.
         */
        @GeneratedBy(DynamicObjectStorage.LengthNode.class)
        @DenyReplace
        private static final class CachedKeysData implements DSLSupport.SpecializationDataNode {

            @CompilationFinal final CachedKeysData next;
            @CompilationFinal Shape cachedShape;
            @CompilationFinal(dimensions = 1) Object[] keys;

            CachedKeysData(CachedKeysData next) {
                this.next = next;
            }

        }

        /**
         * Always takes the generic length path with an uncached read node; the boundary keeps this
         * call out of partially evaluated code.
         */
        @GeneratedBy(DynamicObjectStorage.LengthNode.class)
        @DenyReplace
        private static final class Uncached extends LengthNode implements UnadoptableNode {

            @TruffleBoundary
            @Override
            public int execute(DynamicObjectStorage arg0Value) {
                return LengthNode.length(arg0Value, ReadAttributeFromPythonObjectNode.getUncached());
            }

        }
    }

    /**
     * Looks up a key in a storage by key kind: a TruffleString goes to string, a PString that
     * passes the exact-str check goes to pstring, and anything else goes to nonStringKey, which
     * has its own shape cache.
     */
    @GeneratedBy(DynamicObjectStorage.GetItemNode.class)
    static final class GetItemNodeGen {

        @NeverDefault
        public static GetItemNode inline(@RequiredField(bits = 16, value = InlineSupport.StateField.class) @RequiredField(bits = 3, value = InlineSupport.StateField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineSupport.InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }

        @NeverDefault
        public static GetItemNode getUncached() {
            return UNCACHED;
        }

        private static final Uncached UNCACHED = new Uncached();

        @GeneratedBy(DynamicObjectStorage.GetItemNode.class)
        @DenyReplace
        private static final class Inlined extends GetItemNode implements UnadoptableNode {

            /**
             * Bit layout of state_0_: bit 0 string, bit 1 pstring, bit 2 marks that the exact-str
             * check has been used for a PString, bit 3 nonStringKey, bits 4-5
             * stringNoValueProfile, bits 6-13 pstringCastStr, bits 14-15 pstringNoValueProfile.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Three bits holding the state of the inlined exact-str check node.
             */
            private final InlineSupport.StateField state_1_;
            /**
             * Read node shared by the string and pstring specializations; it lives in the host
             * node's field, not in this object.
             */
            private final InlineSupport.ReferenceField<ReadAttributeFromPythonObjectNode> readKey_;
            private final InlinedConditionProfile stringNoValueProfile;
            private final PyUnicodeCheckExactNode pstringIsBuiltinString;
            private final CastToTruffleStringNode pstringCastStr;
            private final InlineSupport.ReferenceField<Node> pstringCastStr_field1_;
            private final InlineSupport.ReferenceField<Node> pstringCastStr_field2_;
            private final InlineSupport.ReferenceField<Node> pstringCastStr_field3_;
            private final InlinedConditionProfile pstringNoValueProfile;
            /**
             * Lookup node for non-string keys, created the first time nonStringKey is specialized.
             */
            private final InlineSupport.ReferenceField<GetItemNoStringKeyNode> fallbackGetItemNoStringKeyNode_;

            /**
             * Binds every field to its slot in the host node; sub-updaters carve the profile and
             * helper-node bits out of the two state fields at the offsets listed above.
             */
            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                super();
                assert inlineTarget.getTargetClass().isAssignableFrom(GetItemNode.class);
                state_0_ = inlineTarget.getState(0, 16);
                state_1_ = inlineTarget.getState(1, 3);
                readKey_ = inlineTarget.getReference(2, ReadAttributeFromPythonObjectNode.class);
                this.pstringCastStr_field1_ = inlineTarget.getReference(3, Node.class);
                this.pstringCastStr_field2_ = inlineTarget.getReference(4, Node.class);
                this.pstringCastStr_field3_ = inlineTarget.getReference(5, Node.class);
                this.fallbackGetItemNoStringKeyNode_ = inlineTarget.getReference(6, GetItemNoStringKeyNode.class);
                this.stringNoValueProfile = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(4, 2)));
                this.pstringIsBuiltinString = PyUnicodeCheckExactNodeGen.inline(InlineTarget.create(PyUnicodeCheckExactNode.class, state_1_.subUpdater(0, 3)));
                this.pstringCastStr = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class, state_0_.subUpdater(6, 8), pstringCastStr_field1_, pstringCastStr_field2_, pstringCastStr_field3_));
                this.pstringNoValueProfile = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(14, 2)));
            }

            /**
             * Tells whether nonStringKey may take a key on the fast path. A TruffleString is
             * refused while string is inactive, so the first such key reaches specialization. A
             * PString is taken only after bit 2 is set and the exact-str check returns false.
             */
            private boolean fallbackGuard_(int state_0, Node inliningTarget, DynamicObjectStorage self, Object key, long hash) {
                if ((state_0 & 0b1) == 0 /* is-not-active string(DynamicObjectStorage, TruffleString, long, ReadAttributeFromPythonObjectNode, InlinedConditionProfile) */ && key instanceof TruffleString) {
                    return false;
                }
                if (key instanceof PString) {
                    PyUnicodeCheckExactNode pstringIsBuiltinString_ = this.pstringIsBuiltinString;
                    // If bit 2 is clear or the check node is missing, any PString is refused so
                    // that it goes to specialization first.
                    if ((state_0 & 0b100) == 0 || pstringIsBuiltinString_ == null || pstringIsBuiltinString_.execute(inliningTarget, (PString) key)) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Tries string, then pstring, then nonStringKey; a key none of them accepts triggers
             * specialization.
             */
            @Override
            public Object execute(Frame frameValue, Node inliningTarget, DynamicObjectStorage self, Object key, long hash) {
                InlineSupport.StateField state_0__ = this.state_0_;
                InlineSupport.StateField state_1__ = this.state_1_;
                int state_0 = state_0__.get(inliningTarget);
                // Mask 0b1011 tests only the three specialization bits; bit 2 alone does not count
                // as an active specialization.
                if ((state_0 & 0b1011 /* only-active string(DynamicObjectStorage, TruffleString, long, ReadAttributeFromPythonObjectNode, InlinedConditionProfile) || pstring(DynamicObjectStorage, PString, long, PyUnicodeCheckExactNode, CastToTruffleStringNode, ReadAttributeFromPythonObjectNode, InlinedConditionProfile) || nonStringKey(Frame, DynamicObjectStorage, Object, long, GetItemNoStringKeyNode) */) != 0) {
                    if ((state_0 & 0b1 /* is-active string(DynamicObjectStorage, TruffleString, long, ReadAttributeFromPythonObjectNode, InlinedConditionProfile) */) != 0 && key instanceof TruffleString) {
                        TruffleString castKey = (TruffleString) key;
                        ReadAttributeFromPythonObjectNode readKey__ = this.readKey_.get(inliningTarget);
                        if (readKey__ != null) {
                            assert InlineSupport.validate(inliningTarget, state_0__);
                            return GetItemNode.string(inliningTarget, self, castKey, hash, readKey__, this.stringNoValueProfile);
                        }
                    }
                    if ((state_0 & 0b10 /* is-active pstring(DynamicObjectStorage, PString, long, PyUnicodeCheckExactNode, CastToTruffleStringNode, ReadAttributeFromPythonObjectNode, InlinedConditionProfile) */) != 0 && key instanceof PString) {
                        PString castKey1 = (PString) key;
                        ReadAttributeFromPythonObjectNode readKey2__ = this.readKey_.get(inliningTarget);
                        if (readKey2__ != null) {
                            // The exact-str check is re-evaluated on every call, so a PString
                            // whose class is a subclass of str falls through to nonStringKey.
                            if (this.pstringIsBuiltinString.execute(inliningTarget, castKey1)) {
                                assert InlineSupport.validate(inliningTarget, state_1__, state_0__, this.pstringCastStr_field1_, this.pstringCastStr_field2_, this.pstringCastStr_field3_, state_0__);
                                return GetItemNode.pstring(inliningTarget, self, castKey1, hash, this.pstringIsBuiltinString, this.pstringCastStr, readKey2__, this.pstringNoValueProfile);
                            }
                        }
                    }
                    if ((state_0 & 0b1000 /* is-active nonStringKey(Frame, DynamicObjectStorage, Object, long, GetItemNoStringKeyNode) */) != 0) {
                        GetItemNoStringKeyNode getItemNoStringKeyNode_ = this.fallbackGetItemNoStringKeyNode_.get(inliningTarget);
                        if (getItemNoStringKeyNode_ != null) {
                            // Runs the guard so that keys belonging to the string or pstring paths
                            // are not handled here before those paths are specialized.
                            if (fallbackGuard_(state_0, inliningTarget, self, key, hash)) {
                                return GetItemNode.nonStringKey(frameValue, self, key, hash, getItemNoStringKeyNode_);
                            }
                        }
                    }
                }
                // No specialization fitted the key, so compiled code is invalidated before state
                // changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, self, key, hash);
            }

            /**
             * Chooses a specialization from the key's runtime type, records it in state_0_ and
             * performs the lookup.
             */
            private Object executeAndSpecialize(Frame frameValue, Node inliningTarget, DynamicObjectStorage self, Object key, long hash) {
                int state_0 = this.state_0_.get(inliningTarget);
                // Any TruffleString takes the string path; there is no cache limit, so this
                // specialization is never replaced.
                if (key instanceof TruffleString) {
                    TruffleString castKey = (TruffleString) key;
                    ReadAttributeFromPythonObjectNode readKey__shared = this.readKey_.get(inliningTarget);
                    ReadAttributeFromPythonObjectNode readKey__;
                    if (readKey__shared != null) {
                        readKey__ = readKey__shared;
                    } else {
                        readKey__ = inliningTarget.insert((ReadAttributeFromPythonObjectNode.create()));
                        if (readKey__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Publish the shared read node after a fence so other threads cannot see a
                    // half-built child.
                    if (this.readKey_.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.readKey_.set(inliningTarget, readKey__);
                    }
                    this.state_0_.set(inliningTarget, state_0 = state_0 | 0b1 /* add-active string(DynamicObjectStorage, TruffleString, long, ReadAttributeFromPythonObjectNode, InlinedConditionProfile) */);
                    assert InlineSupport.validate(inliningTarget, this.state_0_);
                    return GetItemNode.string(inliningTarget, self, castKey, hash, readKey__, this.stringNoValueProfile);
                }
                if (key instanceof PString) {
                    PString castKey1 = (PString) key;
                    // Set when the pstring specialization will serve this key, either because it
                    // is already active and the check passes or because it is activated below.
                    boolean isPstringContainsKey = false;
                    if ((state_0 & 0b10) != 0 /* is-active pstring(DynamicObjectStorage, PString, long, PyUnicodeCheckExactNode, CastToTruffleStringNode, ReadAttributeFromPythonObjectNode, InlinedConditionProfile) */) {
                        ReadAttributeFromPythonObjectNode readKey2__ = this.readKey_.get(inliningTarget);
                        if (readKey2__ != null) {
                            if (this.pstringIsBuiltinString.execute(inliningTarget, castKey1)) {
                                isPstringContainsKey = true;
                            }
                        }
                    }
                    if (!isPstringContainsKey) {
                        // Mark that the exact-str check is now in use; this bit only reaches the
                        // state field with one of the later set calls.
                        if ((state_0 & 0b100) == 0) {
                            state_0 = state_0 | 0b100;
                        }
                        // Activates pstring only for keys whose class is exactly str; subclass
                        // instances continue to the nonStringKey block.
                        if ((this.pstringIsBuiltinString.execute(inliningTarget, castKey1)) && ((state_0 & 0b10) == 0 /* is-not-active pstring(DynamicObjectStorage, PString, long, PyUnicodeCheckExactNode, CastToTruffleStringNode, ReadAttributeFromPythonObjectNode, InlinedConditionProfile) */)) {
                            ReadAttributeFromPythonObjectNode readKey2__shared = this.readKey_.get(inliningTarget);
                            ReadAttributeFromPythonObjectNode readKey2__;
                            if (readKey2__shared != null) {
                                readKey2__ = readKey2__shared;
                            } else {
                                readKey2__ = inliningTarget.insert((ReadAttributeFromPythonObjectNode.create()));
                                if (readKey2__ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.readKey_.get(inliningTarget) == null) {
                                this.readKey_.set(inliningTarget, readKey2__);
                            }
                            this.state_0_.set(inliningTarget, state_0 = state_0 | 0b10 /* add-active pstring(DynamicObjectStorage, PString, long, PyUnicodeCheckExactNode, CastToTruffleStringNode, ReadAttributeFromPythonObjectNode, InlinedConditionProfile) */);
                            isPstringContainsKey = true;
                        }
                    }
                    // The read node was set either already or just above, so it is fetched from
                    // the field for the call.
                    if (isPstringContainsKey) {
                        assert InlineSupport.validate(inliningTarget, this.state_1_, this.state_0_, this.pstringCastStr_field1_, this.pstringCastStr_field2_, this.pstringCastStr_field3_, this.state_0_);
                        return GetItemNode.pstring(inliningTarget, self, castKey1, hash, this.pstringIsBuiltinString, this.pstringCastStr, this.readKey_.get(inliningTarget), this.pstringNoValueProfile);
                    }
                }
                {
                    // Every key that reached this block, including PStrings of a str subclass, is
                    // served by a GetItemNoStringKeyNode created here and adopted under the host
                    // node.
                    GetItemNoStringKeyNode getItemNoStringKeyNode_ = inliningTarget.insert((GetItemNoStringKeyNodeGen.create()));
                    Objects.requireNonNull(getItemNoStringKeyNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.fallbackGetItemNoStringKeyNode_.set(inliningTarget, getItemNoStringKeyNode_);
                    // The bit set written here also keeps bit 2 if it was raised for a PString
                    // above.
                    this.state_0_.set(inliningTarget, state_0 | 0b1000 /* add-active nonStringKey(Frame, DynamicObjectStorage, Object, long, GetItemNoStringKeyNode) */);
                    return GetItemNode.nonStringKey(frameValue, self, key, hash, getItemNoStringKeyNode_);
                }
            }

        }

        /**
         * Applies the same key-type order as the specialized node, with uncached helpers for every
         * call.
         */
        @GeneratedBy(DynamicObjectStorage.GetItemNode.class)
        @DenyReplace
        private static final class Uncached extends GetItemNode implements UnadoptableNode {

            @Override
            public Object execute(Frame frameValue, Node inliningTarget, DynamicObjectStorage self, Object key, long hash) {
                if (key instanceof TruffleString) {
                    TruffleString castKey = (TruffleString) key;
                    return GetItemNode.string(inliningTarget, self, castKey, hash, ReadAttributeFromPythonObjectNode.getUncached(), InlinedConditionProfile.getUncached());
                }
                // A PString whose class is not exactly str falls through to the non-string path.
                if ((key instanceof PString) && (PyUnicodeCheckExactNodeGen.getUncached().execute(inliningTarget, (PString) key))) {
                    return GetItemNode.pstring(inliningTarget, self, (PString) key, hash, PyUnicodeCheckExactNodeGen.getUncached(), CastToTruffleStringNode.getUncached(), ReadAttributeFromPythonObjectNode.getUncached(), InlinedConditionProfile.getUncached());
                }
                return GetItemNode.nonStringKey(frameValue, self, key, hash, GetItemNoStringKeyNodeGen.getUncached());
            }

        }

        /**
         * Looks up a non-string key in a storage. notString caches one Shape (fewer than 16 keys)
         * with its key list; notStringLoop handles any shape. State bits: 0 notString, 1
         * notStringLoop, 2-16 eq node, 17-23 hash node, 24-25 no-value profile.
         */
        @GeneratedBy(DynamicObjectStorage.GetItemNode.GetItemNoStringKeyNode.class)
        static final class GetItemNoStringKeyNodeGen extends GetItemNoStringKeyNode {

            /**
             * Updater over state_0_; the static inlined helper nodes below use it to keep their
             * state in each instance's fields.
             */
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The equality node is a single static object, but its 15 state bits and two children
             * are stored per instance through these updaters, so nodes do not share profiles.
             */
            private static final PyObjectRichCompareBool INLINED_EQ_NODE = PyObjectRichCompareBoolNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompareBool.class, STATE_UPDATER.subUpdater(2, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eqNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eqNode_field2_", Node.class)));
            private static final PyObjectHashNode INLINED_HASH_NODE = PyObjectHashNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectHashNode.class, STATE_UPDATER.subUpdater(17, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode_field3_", Node.class)));
            private static final InlinedConditionProfile INLINED_NO_VALUE_PROFILE = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_UPDATER.subUpdater(24, 2)));
            /**
             * Updater for the single shape cache entry, giving compareAndSet on notString_cache.
             */
            static final InlineSupport.ReferenceField<NotStringData> NOT_STRING_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "notString_cache", NotStringData.class);
            private static final Uncached UNCACHED = new Uncached();
            /**
             * Low two bits select the specialization; the rest belong to the inlined helper nodes.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Node.Child private ReadAttributeFromPythonObjectNode readKey;
            @Node.Child @UnsafeAccessedField private Node eqNode_field1_;
            @Node.Child @UnsafeAccessedField private Node eqNode_field2_;
            @Node.Child @UnsafeAccessedField private Node hashNode_field1_;
            @Node.Child @UnsafeAccessedField private Node hashNode_field2_;
            @Node.Child @UnsafeAccessedField private Node hashNode_field3_;
            /**
             * The cache entry is itself an adopted child node, so nodes created under it have a
             * parent.
             */
            @Node.Child @UnsafeAccessedField private NotStringData notString_cache;

            private GetItemNoStringKeyNodeGen() {
            }

            @Override
            public Object execute(Frame frameValue, DynamicObjectStorage self, Object key, long hash) {
                // Checks notString for the current shape first, then the loop version.
                int state_0 = this.state_0_;
                if ((state_0 & 0b11) != 0 /* is-active notString(Frame, DynamicObjectStorage, Object, long, Node, ReadAttributeFromPythonObjectNode, Shape, Object[], PyObjectRichCompareBool, PyObjectHashNode, InlinedConditionProfile) || notStringLoop(Frame, DynamicObjectStorage, Object, long, Node, ReadAttributeFromPythonObjectNode, PyObjectRichCompareBool, PyObjectHashNode, InlinedConditionProfile) */) {
                    if ((state_0 & 0b1 /* is-active notString(Frame, DynamicObjectStorage, Object, long, Node, ReadAttributeFromPythonObjectNode, Shape, Object[], PyObjectRichCompareBool, PyObjectHashNode, InlinedConditionProfile) */) != 0) {
                        NotStringData s0_ = this.notString_cache;
                        if (s0_ != null) {
                            ReadAttributeFromPythonObjectNode readKey__ = this.readKey;
                            if (readKey__ != null) {
                                // The cached entry is used only when the storage's Shape is
                                // identical and its key list is shorter than 16.
                                if (s0_.cachedShape == self.store.getShape() && s0_.keyList.length < 16) {
                                    Node inliningTarget = this;
                                    return GetItemNoStringKeyNode.notString(frameValue, self, key, hash, inliningTarget, readKey__, s0_.cachedShape, s0_.keyList, INLINED_EQ_NODE, INLINED_HASH_NODE, INLINED_NO_VALUE_PROFILE);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10 /* is-active notStringLoop(Frame, DynamicObjectStorage, Object, long, Node, ReadAttributeFromPythonObjectNode, PyObjectRichCompareBool, PyObjectHashNode, InlinedConditionProfile) */) != 0) {
                        ReadAttributeFromPythonObjectNode readKey2__ = this.readKey;
                        if (readKey2__ != null) {
                            Node loopInliningTarget = this;
                            return GetItemNoStringKeyNode.notStringLoop(frameValue, self, key, hash, loopInliningTarget, readKey2__, INLINED_EQ_NODE, INLINED_HASH_NODE, INLINED_NO_VALUE_PROFILE);
                        }
                    }
                }
                // Nothing fitted (for example a shape differing from the cached one while only
                // notString is active), so compiled code is invalidated and the node specializes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self, key, hash);
            }

            /**
             * Installs the one-entry shape cache if allowed, else switches to notStringLoop for
             * good.
             */
            private Object executeAndSpecialize(Frame frameValue, DynamicObjectStorage self, Object key, long hash) {
                int state_0 = this.state_0_;
                Node inliningTarget = this;
                if ((state_0 & 0b10) == 0 /* is-not-active notStringLoop(Frame, DynamicObjectStorage, Object, long, Node, ReadAttributeFromPythonObjectNode, PyObjectRichCompareBool, PyObjectHashNode, InlinedConditionProfile) */) {
                    while (true) {
                        NotStringData s0_ = NOT_STRING_CACHE_UPDATER.getVolatile(this);
                        NotStringData s0_original = s0_;
                        int entryCount_ = 0;
                        // Loop body runs at most once: on a miss it counts the entry and stops,
                        // since the limit is one entry.
                        while (s0_ != null) {
                            ReadAttributeFromPythonObjectNode readKey__ = this.readKey;
                            if (readKey__ != null) {
                                if (s0_.cachedShape == self.store.getShape() && s0_.keyList.length < 16) {
                                    inliningTarget = this;
                                    break;
                                }
                            }
                            entryCount_++;
                            s0_ = null;
                        }
                        // Only an empty cache can take a new entry. Example: if a second shape
                        // arrives, entryCount_ is 1, nothing is cached and the node moves to
                        // notStringLoop.
                        if (s0_ == null && entryCount_ < 1) {
                            Shape cachedShape = self.store.getShape();
                            if (cachedShape == self.store.getShape()) {
                                // The key list is derived from the Shape itself, so it fits every
                                // object with this shape.
                                Object[] keyList = DynamicObjectStorage.keyArray(cachedShape);
                                if (keyList.length < 16) {
                                    // The data node is adopted before use so a read node created
                                    // beneath it gets a parent.
                                    s0_ = this.insert(new NotStringData());
                                    inliningTarget = this;
                                    ReadAttributeFromPythonObjectNode readKey__shared = this.readKey;
                                    ReadAttributeFromPythonObjectNode readKey__;
                                    if (readKey__shared != null) {
                                        readKey__ = readKey__shared;
                                    } else {
                                        // When no read node exists yet it is created as a child of
                                        // the data node and then also stored in readKey for both
                                        // specializations to share.
                                        readKey__ = s0_.insert((ReadAttributeFromPythonObjectNode.create()));
                                        if (readKey__ == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    if (this.readKey == null) {
                                        this.readKey = readKey__;
                                    }
                                    s0_.cachedShape = Objects.requireNonNull(cachedShape, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.keyList = keyList;
                                    // Another thread changed the cache slot; retry and rescan.
                                    if (!NOT_STRING_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                        continue;
                                    }
                                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active notString(Frame, DynamicObjectStorage, Object, long, Node, ReadAttributeFromPythonObjectNode, Shape, Object[], PyObjectRichCompareBool, PyObjectHashNode, InlinedConditionProfile) */;
                                }
                            }
                        }
                        // A found or newly installed entry serves this call.
                        if (s0_ != null) {
                            return GetItemNoStringKeyNode.notString(frameValue, self, key, hash, inliningTarget, this.readKey, s0_.cachedShape, s0_.keyList, INLINED_EQ_NODE, INLINED_HASH_NODE, INLINED_NO_VALUE_PROFILE);
                        }
                        break;
                    }
                }
                // Generic path: reached when notStringLoop is active, the one-entry limit is used
                // up, or the key list has 16 or more entries.
                Node loopInliningTarget = null;
                loopInliningTarget = this;
                ReadAttributeFromPythonObjectNode readKey__shared1 = this.readKey;
                ReadAttributeFromPythonObjectNode readKey2__;
                if (readKey__shared1 != null) {
                    readKey2__ = readKey__shared1;
                } else {
                    readKey2__ = this.insert((ReadAttributeFromPythonObjectNode.create()));
                    if (readKey2__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.readKey == null) {
                    VarHandle.storeStoreFence();
                    this.readKey = readKey2__;
                }
                // Dropping the cache and clearing bit 0 makes the state, e.g. 0b1, become 0b10, so
                // later calls go straight to the loop.
                this.notString_cache = null;
                this.state_0_ = state_0 = state_0 & 0xfffffffe /* remove-inactive notString(Frame, DynamicObjectStorage, Object, long, Node, ReadAttributeFromPythonObjectNode, Shape, Object[], PyObjectRichCompareBool, PyObjectHashNode, InlinedConditionProfile) */ | 0b10 /* add-active notStringLoop(Frame, DynamicObjectStorage, Object, long, Node, ReadAttributeFromPythonObjectNode, PyObjectRichCompareBool, PyObjectHashNode, InlinedConditionProfile) */;
                return GetItemNoStringKeyNode.notStringLoop(frameValue, self, key, hash, loopInliningTarget, readKey2__, INLINED_EQ_NODE, INLINED_HASH_NODE, INLINED_NO_VALUE_PROFILE);
            }

            @NeverDefault
            public static GetItemNoStringKeyNode create() {
                return new GetItemNoStringKeyNodeGen();
            }

            @NeverDefault
            public static GetItemNoStringKeyNode getUncached() {
                return UNCACHED;
            }

            /**
             * Single shape cache entry, filled in before it is published with compareAndSet.
             */
            @GeneratedBy(DynamicObjectStorage.GetItemNode.GetItemNoStringKeyNode.class)
            @DenyReplace
            private static final class NotStringData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilationFinal Shape cachedShape;
                @CompilationFinal(dimensions = 1) Object[] keyList;

            }

            /**
             * Always uses the loop version with uncached equality, hash and read helpers.
             */
            @GeneratedBy(DynamicObjectStorage.GetItemNode.GetItemNoStringKeyNode.class)
            @DenyReplace
            private static final class Uncached extends GetItemNoStringKeyNode implements UnadoptableNode {

                @Override
                public Object execute(Frame frameValue, DynamicObjectStorage self, Object key, long hash) {
                    return GetItemNoStringKeyNode.notStringLoop(frameValue, self, key, hash, this, ReadAttributeFromPythonObjectNode.getUncached(), PyObjectRichCompareBool.getUncached(), PyObjectHashNodeGen.getUncached(), InlinedConditionProfile.getUncached());
                }

            }
        }
    }

    /**
     * Clears a DynamicObjectStorage by store kind: a store that is not a Python object goes to
     * clearPlain with a dispatched library, and one that is a Python object goes to
     * clearObjectBacked with a hidden-attribute read node. Other storage types raise
     * UnsupportedSpecializationException.
     */
    @GeneratedBy(DynamicObjectStorage.ClearNode.class)
    static final class ClearNodeGen {

        @NeverDefault
        public static ClearNode inline(@RequiredField(bits = 3, value = InlineSupport.StateField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineSupport.InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }

        @NeverDefault
        public static ClearNode getUncached() {
            return UNCACHED;
        }

        /**
         * Builds the exception outside compiled code; the null argument stands for no extra node
         * information.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node thisNode, Node inliningTarget, HashingStorage storage) {
            return new UnsupportedSpecializationException(thisNode, null, inliningTarget, storage);
        }

        private static final Uncached UNCACHED = new Uncached();

        @GeneratedBy(DynamicObjectStorage.ClearNode.class)
        @DenyReplace
        private static final class Inlined extends ClearNode implements UnadoptableNode {

            /**
             * Bit 0 clearPlain, bit 1 clearObjectBacked, bit 2 state of the inlined
             * hidden-attribute read node.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<DynamicObjectLibrary> clearPlainDylib_;
            private final HiddenAttr.ReadNode readHiddenAttrNode;
            private final InlineSupport.ReferenceField<Node> readHiddenAttrNode_field1_;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                super();
                assert inlineTarget.getTargetClass().isAssignableFrom(ClearNode.class);
                state_0_ = inlineTarget.getState(0, 3);
                clearPlainDylib_ = inlineTarget.getReference(1, DynamicObjectLibrary.class);
                this.readHiddenAttrNode_field1_ = inlineTarget.getReference(2, Node.class);
                // The read node takes one state bit at offset 2, right after the two
                // specialization bits.
                this.readHiddenAttrNode = HiddenAttrFactory.ReadNodeGen.inline(InlineTarget.create(HiddenAttr.ReadNode.class, state_0_.subUpdater(2, 1), readHiddenAttrNode_field1_));
            }

            @Override
            public HashingStorage execute(Node inliningTarget, HashingStorage storage) {
                InlineSupport.StateField state_0__ = this.state_0_;
                int state_0 = state_0__.get(inliningTarget);
                // Both specializations may be active together, since a single node can see both
                // store kinds over time.
                if ((state_0 & 0b11 /* only-active clearPlain(DynamicObjectStorage, DynamicObjectLibrary) || clearObjectBacked(Node, DynamicObjectStorage, ReadNode) */) != 0) {
                    if ((state_0 & 0b1) != 0 /* is-active clearPlain(DynamicObjectStorage, DynamicObjectLibrary) */ && storage instanceof DynamicObjectStorage) {
                        DynamicObjectStorage self = (DynamicObjectStorage) storage;
                        DynamicObjectLibrary clearPlainDylib__ = this.clearPlainDylib_.get(inliningTarget);
                        if (clearPlainDylib__ != null) {
                            // The store kind is re-checked on every call, because each
                            // specialization fits only one kind.
                            if (!PGuards.isPythonObject(self.getStore())) {
                                return ClearNode.clearPlain(self, clearPlainDylib__);
                            }
                        }
                    }
                    if ((state_0 & 0b10 /* is-active clearObjectBacked(Node, DynamicObjectStorage, ReadNode) */) != 0 && storage instanceof DynamicObjectStorage) {
                        DynamicObjectStorage self1 = (DynamicObjectStorage) storage;
                        if (PGuards.isPythonObject(self1.getStore())) {
                            assert InlineSupport.validate(inliningTarget, state_0__, this.readHiddenAttrNode_field1_);
                            return ClearNode.clearObjectBacked(inliningTarget, self1, this.readHiddenAttrNode);
                        }
                    }
                }
                // The storage was of a kind not yet specialized, or not a DynamicObjectStorage at
                // all.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, storage);
            }

            private HashingStorage executeAndSpecialize(Node inliningTarget, HashingStorage storage) {
                InlineSupport.StateField state_0__ = this.state_0_;
                int state_0 = this.state_0_.get(inliningTarget);
                if (storage instanceof DynamicObjectStorage) {
                    DynamicObjectStorage self = (DynamicObjectStorage) storage;
                    if (!PGuards.isPythonObject(self.getStore())) {
                        // A dispatched library with limit 3 serves up to three receiver layouts
                        // before going generic; it is adopted under the host node.
                        DynamicObjectLibrary clearPlainDylib__ = inliningTarget.insert((DYNAMIC_OBJECT_LIBRARY.createDispatched(3)));
                        Objects.requireNonNull(clearPlainDylib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.clearPlainDylib_.set(inliningTarget, clearPlainDylib__);
                        state_0 = state_0 | 0b1 /* add-active clearPlain(DynamicObjectStorage, DynamicObjectLibrary) */;
                        this.state_0_.set(inliningTarget, state_0);
                        return ClearNode.clearPlain(self, clearPlainDylib__);
                    }
                    // Reached only for a Python-object store, since the other case returned above;
                    // this path needs no new child.
                    if (PGuards.isPythonObject(self.getStore())) {
                        state_0 = state_0 | 0b10 /* add-active clearObjectBacked(Node, DynamicObjectStorage, ReadNode) */;
                        this.state_0_.set(inliningTarget, state_0);
                        assert InlineSupport.validate(inliningTarget, state_0__, this.readHiddenAttrNode_field1_);
                        return ClearNode.clearObjectBacked(inliningTarget, self, this.readHiddenAttrNode);
                    }
                }
                // Any HashingStorage that is not a DynamicObjectStorage ends here.
                throw newUnsupportedSpecializationException(this, inliningTarget, storage);
            }

        }

        /**
         * Same store-kind split as the specialized node, using uncached library and read node.
         */
        @GeneratedBy(DynamicObjectStorage.ClearNode.class)
        @DenyReplace
        private static final class Uncached extends ClearNode implements UnadoptableNode {

            @TruffleBoundary
            @Override
            public HashingStorage execute(Node inliningTarget, HashingStorage storage) {
                if (storage instanceof DynamicObjectStorage) {
                    DynamicObjectStorage self = (DynamicObjectStorage) storage;
                    if (!PGuards.isPythonObject(self.getStore())) {
                        return ClearNode.clearPlain(self, DYNAMIC_OBJECT_LIBRARY.getUncached());
                    }
                    if (PGuards.isPythonObject(self.getStore())) {
                        return ClearNode.clearObjectBacked(inliningTarget, self, HiddenAttr.ReadNode.getUncached());
                    }
                }
                throw newUnsupportedSpecializationException(this, inliningTarget, storage);
            }

        }
    }

    /**
     * Copies a DynamicObjectStorage. copy caches one library bound to a store, together with its
     * key count and one read and one write library per key, for stores with fewer than 16 keys;
     * copyGeneric covers the rest with a dispatched library.
     */
    @GeneratedBy(DynamicObjectStorage.Copy.class)
    static final class CopyNodeGen {

        @NeverDefault
        public static Copy inline(@RequiredField(bits = 2, value = InlineSupport.StateField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineSupport.InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }

        @NeverDefault
        public static Copy getUncached() {
            return UNCACHED;
        }

        private static final Uncached UNCACHED = new Uncached();

        @GeneratedBy(DynamicObjectStorage.Copy.class)
        @DenyReplace
        private static final class Inlined extends Copy implements UnadoptableNode {

            /**
             * Bit 0 copy, bit 1 copyGeneric.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CopyData> copyCache_;
            private final InlineSupport.ReferenceField<DynamicObjectLibrary> copyGenericDylib_;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                super();
                assert inlineTarget.getTargetClass().isAssignableFrom(Copy.class);
                state_0_ = inlineTarget.getState(0, 2);
                copyCache_ = inlineTarget.getReference(1, CopyData.class);
                copyGenericDylib_ = inlineTarget.getReference(2, DynamicObjectLibrary.class);
            }

            @Override
            DynamicObjectStorage execute(Node inliningTarget, DynamicObjectStorage a) {
                InlineSupport.StateField state_0__ = this.state_0_;
                // Tries the cached copy, then the generic copy.
                int state_0 = state_0__.get(inliningTarget);
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1 /* is-active copy(Node, DynamicObjectStorage, DynamicObject, DynamicObjectLibrary, Object[], Integer, DynamicObjectLibrary[], DynamicObjectLibrary[]) */) != 0) {
                        CopyData s0_ = this.copyCache_.get(inliningTarget);
                        if (s0_ != null) {
                            DynamicObject storeValue__ = a.store;
                            // The cached library only serves stores it accepts; others go to
                            // specialization.
                            if (s0_.dylib.accepts(storeValue__)) {
                                Object[] keys__ = s0_.dylib.getKeyArray(storeValue__);
                                // Confirms in assert mode that the length bound used when caching
                                // still holds.
                                assert DSLSupport.assertIdempotence(s0_.cachedLength < 16);
                                // The per-key library arrays were sized from the cached length, so
                                // the store must have exactly that many keys, e.g. 5 keys against
                                // a cached length of 5.
                                if (keys__.length == s0_.cachedLength) {
                                    return Copy.copy(a, storeValue__, s0_.dylib, keys__, s0_.cachedLength, s0_.readLib, s0_.writeLib);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10 /* is-active copyGeneric(DynamicObjectStorage, DynamicObjectLibrary) */) != 0) {
                        DynamicObjectLibrary dylibValue = this.copyGenericDylib_.get(inliningTarget);
                        if (dylibValue != null) {
                            return Copy.copyGeneric(a, dylibValue);
                        }
                    }
                }
                // No specialization fitted, so compiled code is invalidated before state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, a);
            }

            /**
             * Installs the single copy cache if the store is small enough, otherwise switches to
             * copyGeneric and drops the cache.
             */
            private DynamicObjectStorage executeAndSpecialize(Node inliningTarget, DynamicObjectStorage a) {
                int state_0 = this.state_0_.get(inliningTarget);
                DynamicObject storeValue__ = null;
                Object[] keys__ = null;
                // The cache is considered only until copyGeneric has become active.
                if ((state_0 & 0b10) == 0 /* is-not-active copyGeneric(DynamicObjectStorage, DynamicObjectLibrary) */) {
                    while (true) {
                        int count_ = 0;
                        CopyData s0_ = this.copyCache_.getVolatile(inliningTarget);
                        CopyData s0_original = s0_;
                        // Loop runs at most once because the cache holds one entry; a miss nulls
                        // s0_ and counts the entry.
                        while (s0_ != null) {
                            storeValue__ = a.store;
                            if (s0_.dylib.accepts(storeValue__)) {
                                keys__ = s0_.dylib.getKeyArray(storeValue__);
                                assert DSLSupport.assertIdempotence(s0_.cachedLength < 16);
                                if (keys__.length == s0_.cachedLength) {
                                    break;
                                }
                            }
                            count_++;
                            s0_ = null;
                        }
                        // Only an empty cache takes a new entry; a second store that the cached
                        // library rejects leads to copyGeneric.
                        if (s0_ == null && count_ < 1) {
                            storeValue__ = a.store;
                            {
                                // The library created for this store is bound to it; its key array
                                // decides both the length and whether caching is allowed.
                                DynamicObjectLibrary bootstrapDylib = inliningTarget.insert((DYNAMIC_OBJECT_LIBRARY.create(storeValue__)));
                                keys__ = bootstrapDylib.getKeyArray(storeValue__);
                                int bootstrapCachedLength = keys__.length;
                                // Example: a store with 20 keys fails this test, no entry is made
                                // and the generic copy handles it.
                                if (bootstrapCachedLength < 16) {
                                    s0_ = inliningTarget.insert(new CopyData());
                                    DynamicObjectLibrary s0_dylib_shared = s0_.insert((bootstrapDylib));
                                    s0_.dylib = Objects.requireNonNull(s0_dylib_shared, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.cachedLength = bootstrapCachedLength;
                                    // Two separate arrays of per-key libraries, one for reads and
                                    // one for writes, each with bootstrapCachedLength elements.
                                    DynamicObjectLibrary[] readLibShared = s0_.insert((Copy.createAccess(bootstrapCachedLength)));
                                    s0_.readLib = Objects.requireNonNull(readLibShared, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    DynamicObjectLibrary[] writeLibShared = s0_.insert((Copy.createAccess(bootstrapCachedLength)));
                                    s0_.writeLib = Objects.requireNonNull(writeLibShared, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    // Lost a race for the cache slot; retry the whole scan.
                                    if (!this.copyCache_.compareAndSet(inliningTarget, s0_original, s0_)) {
                                        continue;
                                    }
                                    this.state_0_.set(inliningTarget, state_0 = state_0 | 0b1 /* add-active copy(Node, DynamicObjectStorage, DynamicObject, DynamicObjectLibrary, Object[], Integer, DynamicObjectLibrary[], DynamicObjectLibrary[]) */);
                                }
                            }
                        }
                        // Keys were fetched during the scan or the bootstrap, so they are passed
                        // on without another read.
                        if (s0_ != null) {
                            return Copy.copy(a, storeValue__, s0_.dylib, keys__, s0_.cachedLength, s0_.readLib, s0_.writeLib);
                        }
                        break;
                    }
                }
                {
                    // Generic path: a dispatched library with limit 3, published after a fence.
                    DynamicObjectLibrary dylibValue = inliningTarget.insert((DYNAMIC_OBJECT_LIBRARY.createDispatched(3)));
                    Objects.requireNonNull(dylibValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.copyGenericDylib_.set(inliningTarget, dylibValue);
                    // The cache is cleared and bit 0 removed, e.g. state 0b1 becomes 0b10, so the
                    // cached path is never tried again.
                    this.copyCache_.set(inliningTarget, null);
                    this.state_0_.set(inliningTarget, state_0 = state_0 & 0xfffffffe /* remove-inactive copy(Node, DynamicObjectStorage, DynamicObject, DynamicObjectLibrary, Object[], Integer, DynamicObjectLibrary[], DynamicObjectLibrary[]) */ | 0b10 /* add-active copyGeneric(DynamicObjectStorage, DynamicObjectLibrary) */);
                    return Copy.copyGeneric(a, dylibValue);
                }
            }

        }

        /**
         * Always copies generically with an uncached library, outside compiled code.
         */
        @GeneratedBy(DynamicObjectStorage.Copy.class)
        @DenyReplace
        private static final class Uncached extends Copy implements UnadoptableNode {

            @TruffleBoundary
            @Override
            DynamicObjectStorage execute(Node inliningTarget, DynamicObjectStorage a) {
                return Copy.copyGeneric(a, DYNAMIC_OBJECT_LIBRARY.getUncached());
            }

        }

        /**
         * Single cache entry for copy; all library fields are adopted children of this node.
         */
        @GeneratedBy(DynamicObjectStorage.Copy.class)
        @DenyReplace
        private static final class CopyData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child DynamicObjectLibrary dylib;
            /**
             * Number of keys the cached store had; the arrays below have exactly this length.
             */
            @CompilationFinal int cachedLength;
            @Node.Children DynamicObjectLibrary[] readLib;
            @Node.Children DynamicObjectLibrary[] writeLib;

        }

    }

    /**
     * Stores a value under a TruffleString key through one specialization, doIt, which needs a
     * dispatched library and a branch profile.
     */
    @GeneratedBy(DynamicObjectStorage.DynamicObjectStorageSetStringKey.class)
    public static final class DynamicObjectStorageSetStringKeyNodeGen {

        @NeverDefault
        public static DynamicObjectStorageSetStringKey inline(@RequiredField(bits = 2, value = InlineSupport.StateField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineSupport.InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }

        @NeverDefault
        public static DynamicObjectStorageSetStringKey getUncached() {
            return UNCACHED;
        }

        private static final Uncached UNCACHED = new Uncached();

        @GeneratedBy(DynamicObjectStorage.DynamicObjectStorageSetStringKey.class)
        @DenyReplace
        private static final class Inlined extends DynamicObjectStorageSetStringKey implements UnadoptableNode {

            /**
             * Bit 0 marks doIt active, and bit 1 is the state of the MRO-invalidation branch
             * profile.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<DynamicObjectLibrary> dylib_;
            private final InlinedBranchProfile invalidateMroProfile;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                super();
                assert inlineTarget.getTargetClass().isAssignableFrom(DynamicObjectStorageSetStringKey.class);
                state_0_ = inlineTarget.getState(0, 2);
                dylib_ = inlineTarget.getReference(1, DynamicObjectLibrary.class);
                this.invalidateMroProfile = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, state_0_.subUpdater(1, 1)));
            }

            @Override
            public void execute(Node inliningTarget, HashingStorage storage, TruffleString key, Object value) {
                InlineSupport.StateField state_0__ = this.state_0_;
                int state_0 = state_0__.get(inliningTarget);
                // Once the library is in place every call goes straight to doIt.
                if ((state_0 & 0b1 /* is-active doIt(Node, HashingStorage, TruffleString, Object, DynamicObjectLibrary, InlinedBranchProfile) */) != 0) {
                    DynamicObjectLibrary dylib__ = this.dylib_.get(inliningTarget);
                    if (dylib__ != null) {
                        assert InlineSupport.validate(inliningTarget, state_0__);
                        DynamicObjectStorageSetStringKey.doIt(inliningTarget, storage, key, value, dylib__, this.invalidateMroProfile);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(inliningTarget, storage, key, value);
            }

            /**
             * Creates the dispatched library with limit 3, adopts it, publishes it after a fence,
             * sets bit 0, then performs the store.
             */
            private void executeAndSpecialize(Node inliningTarget, HashingStorage storage, TruffleString key, Object value) {
                int state_0 = this.state_0_.get(inliningTarget);
                DynamicObjectLibrary dylib__ = (DYNAMIC_OBJECT_LIBRARY.createDispatched(3));
                dylib__ = inliningTarget.insert(dylib__);
                Objects.requireNonNull(dylib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.dylib_.set(inliningTarget, dylib__);
                this.state_0_.set(inliningTarget, state_0 | 0b1 /* add-active doIt(Node, HashingStorage, TruffleString, Object, DynamicObjectLibrary, InlinedBranchProfile) */);
                assert InlineSupport.validate(inliningTarget, this.state_0_);
                DynamicObjectStorageSetStringKey.doIt(inliningTarget, storage, key, value, dylib__, this.invalidateMroProfile);
            }

        }

        /**
         * Calls doIt with an uncached library and profile on every call.
         */
        @GeneratedBy(DynamicObjectStorage.DynamicObjectStorageSetStringKey.class)
        @DenyReplace
        private static final class Uncached extends DynamicObjectStorageSetStringKey implements UnadoptableNode {

            @TruffleBoundary
            @Override
            public void execute(Node inliningTarget, HashingStorage storage, TruffleString key, Object value) {
                DynamicObjectStorageSetStringKey.doIt(inliningTarget, storage, key, value, DYNAMIC_OBJECT_LIBRARY.getUncached(), InlinedBranchProfile.getUncached());
            }

        }

    }

    /**
     * Resolved once and shared by the clear, copy and set nodes to create dispatched,
     * receiver-bound or uncached libraries.
     */
    private static final LibraryFactory<DynamicObjectLibrary> DYNAMIC_OBJECT_LIBRARY = LibraryFactory.resolve(DynamicObjectLibrary.class);

}
