/*
 * Looks up a value in a KeywordsStorage from a key and a precomputed hash, using one of four
 * lookup routines chosen by the key's type: a TruffleString key against storage shorter than 6
 * with that length cached, a TruffleString key in general, a PString that is exactly the built-in
 * str, and any key that is not exactly a str. Inlined keeps a 4-bit state field in the host node,
 * one bit per active routine, plus references to a shared TruffleString.EqualNode and to
 * per-routine data objects. Its execute tests those bits and guards, and on a miss leaves compiled
 * code for executeAndSpecialize, which records new bits and data. Uncached tries the same cases in
 * order with uncached helper nodes, and both throw UnsupportedSpecializationException when no case
 * fits.
 */
package com.oracle.graal.python.builtins.objects.common;

import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.lib.PyObjectHashNode;
import com.oracle.graal.python.lib.PyObjectHashNodeGen;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolNodeGen;
import com.oracle.graal.python.lib.PyUnicodeCheckExactNode;
import com.oracle.graal.python.lib.PyUnicodeCheckExactNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(KeywordsStorage.class)
public final class KeywordsStorageFactory {

    /**
     * Holds the shared inlined helper nodes and state layouts, and the getUncached and inline
     * entry points for the item lookup node.
     */
    @GeneratedBy(KeywordsStorage.GetKeywordsStorageItemNode.class)
    public static final class GetKeywordsStorageItemNodeGen {

        /**
         * The pstring routine's private int state lives in PstringData and is split between its
         * two inlined helpers.
         */
        private static final InlineSupport.StateField PSTRING_GET_KEYWORDS_STORAGE_ITEM_NODE_PSTRING_STATE_0_UPDATER = InlineSupport.StateField.create(
                KeywordsStorageFactory.GetKeywordsStorageItemNodeGen.PstringData.lookup_(), "pstring_state_0_");

        /**
         * Exact-str check for PString keys, using bits 0 to 2 of the pstring state int.
         */
        private static final PyUnicodeCheckExactNode INLINED_PSTRING_IS_BUILTIN_STRING_ = PyUnicodeCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckExactNode.class,
                PSTRING_GET_KEYWORDS_STORAGE_ITEM_NODE_PSTRING_STATE_0_UPDATER.subUpdater(0, 3)));

        /**
         * Cast of a PString to TruffleString, using state bits from offset 3 and three child slots
         * in PstringData, so its bits sit above those of the exact-str check.
         */
        private static final CastToTruffleStringNode INLINED_PSTRING_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                PSTRING_GET_KEYWORDS_STORAGE_ITEM_NODE_PSTRING_STATE_0_UPDATER.subUpdater(3, 8),
                InlineSupport.ReferenceField.create(KeywordsStorageFactory.GetKeywordsStorageItemNodeGen.PstringData.lookup_(), "pstring_castToTruffleStringNode__field1_", Node.class),
                InlineSupport.ReferenceField.create(KeywordsStorageFactory.GetKeywordsStorageItemNodeGen.PstringData.lookup_(), "pstring_castToTruffleStringNode__field2_", Node.class),
                InlineSupport.ReferenceField.create(KeywordsStorageFactory.GetKeywordsStorageItemNodeGen.PstringData.lookup_(), "pstring_castToTruffleStringNode__field3_", Node.class)));

        /**
         * The notString routine's state int lives in NotStringData and is shared by its three
         * inlined helpers.
         */
        private static final InlineSupport.StateField NOT_STRING_GET_KEYWORDS_STORAGE_ITEM_NODE_NOT_STRING_STATE_0_UPDATER = InlineSupport.StateField.create(
                KeywordsStorageFactory.GetKeywordsStorageItemNodeGen.NotStringData.lookup_(), "notString_state_0_");

        /**
         * Detects keys that are exactly str; notString applies only while this returns false.
         */
        private static final PyUnicodeCheckExactNode INLINED_NOT_STRING_IS_BUILTIN_STRING_ = PyUnicodeCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckExactNode.class,
                NOT_STRING_GET_KEYWORDS_STORAGE_ITEM_NODE_NOT_STRING_STATE_0_UPDATER.subUpdater(0, 3)));

        /**
         * Python hash helper with its state bits starting at offset 3 and three child slots in
         * NotStringData.
         */
        private static final PyObjectHashNode INLINED_NOT_STRING_HASH_NODE_ = PyObjectHashNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectHashNode.class,
                NOT_STRING_GET_KEYWORDS_STORAGE_ITEM_NODE_NOT_STRING_STATE_0_UPDATER.subUpdater(3, 7),
                InlineSupport.ReferenceField.create(KeywordsStorageFactory.GetKeywordsStorageItemNodeGen.NotStringData.lookup_(), "notString_hashNode__field1_", Node.class),
                InlineSupport.ReferenceField.create(KeywordsStorageFactory.GetKeywordsStorageItemNodeGen.NotStringData.lookup_(), "notString_hashNode__field2_", Node.class),
                InlineSupport.ReferenceField.create(KeywordsStorageFactory.GetKeywordsStorageItemNodeGen.NotStringData.lookup_(), "notString_hashNode__field3_", Node.class)));

        /**
         * Equality helper whose state slice starts at bit 10, above the hash helper's slice, with
         * two child slots.
         */
        private static final PyObjectRichCompareBool INLINED_NOT_STRING_EQ_NODE_ = PyObjectRichCompareBoolNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompareBool.class,
                NOT_STRING_GET_KEYWORDS_STORAGE_ITEM_NODE_NOT_STRING_STATE_0_UPDATER.subUpdater(10, 15),
                InlineSupport.ReferenceField.create(KeywordsStorageFactory.GetKeywordsStorageItemNodeGen.NotStringData.lookup_(), "notString_eqNode__field1_", Node.class),
                InlineSupport.ReferenceField.create(KeywordsStorageFactory.GetKeywordsStorageItemNodeGen.NotStringData.lookup_(), "notString_eqNode__field2_", Node.class)));

        /**
         * One shared instance, returned by getUncached.
         */
        private static final GetKeywordsStorageItemNodeGen.Uncached UNCACHED = new GetKeywordsStorageItemNodeGen.Uncached();

        /**
         * Lookup node whose state is stored in fields of the host node named by an InlineTarget
         * rather than in its own fields, which lets one instance serve as a static helper.
         */
        @GeneratedBy(KeywordsStorage.GetKeywordsStorageItemNode.class)
        @DenyReplace
        private static final class Inlined extends KeywordsStorage.GetKeywordsStorageItemNode implements UnadoptableNode {

            /**
             * Bits: 0b1 cached, 0b10 string, 0b100 pstring, 0b1000 notString.
             */
            private final InlineSupport.StateField stateField;
            /**
             * One EqualNode shared by the cached, string and pstring routines; it is set once and
             * then reused, so whichever routine is activated first creates it.
             */
            private final InlineSupport.ReferenceField<TruffleString.EqualNode> tsEqual;

            /**
             * CachedData is not a Node, which is why inline asks for an Object reference at this
             * position.
             */
            private final InlineSupport.ReferenceField<GetKeywordsStorageItemNodeGen.CachedData> cachedCache;
            private final InlineSupport.ReferenceField<GetKeywordsStorageItemNodeGen.PstringData> pstringCache;
            private final InlineSupport.ReferenceField<GetKeywordsStorageItemNodeGen.NotStringData> notStringCache;

            /**
             * The indices passed to the target must match the order of the RequiredFields declared
             * on inline: 4 state bits, then the EqualNode, CachedData, PstringData and
             * NotStringData references.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(KeywordsStorage.GetKeywordsStorageItemNode.class);
                this.stateField = target.getState(0, 4);
                this.tsEqual = target.getReference(1, TruffleString.EqualNode.class);
                this.cachedCache = target.getReference(2, GetKeywordsStorageItemNodeGen.CachedData.class);
                this.pstringCache = target.getReference(3, GetKeywordsStorageItemNodeGen.PstringData.class);
                this.notStringCache = target.getReference(4, GetKeywordsStorageItemNodeGen.NotStringData.class);
            }

            /**
             * Runs when no active routine matched; it activates a routine for this key, stores its
             * data and state, and performs the lookup. Example: first call with a TruffleString
             * key and keywords.length() 3 sets the cached bit with cachedLen 3; a later call with
             * length 4 misses, finds the single cached instance already used, and switches to the
             * string routine.
             */
            private Object executeAndSpecialize(Frame frame, Node node, KeywordsStorage keywords, Object key, long hash) {
                int localState_ = stateField.get(node);
                // TruffleString keys try cached first, and fall back to string.
                if (key instanceof TruffleString) {
                    TruffleString keyCast1_ = (TruffleString) key;
                    // Once string is active, cached is never activated again, because string
                    // covers every TruffleString key.
                    if ((localState_ & 0b10) == 0) {
                        retry: while (true) {
                            // A volatile read and the compare-and-set below let concurrent
                            // specializing threads detect each other; a failed swap restarts the
                            // loop.
                            GetKeywordsStorageItemNodeGen.CachedData cachedData_ = cachedCache.getVolatile(node);
                            GetKeywordsStorageItemNodeGen.CachedData cachedData_original = (cachedData_);
                            int specCount = 0;
                            TruffleString.EqualNode cachedEqual_;
                            if (cachedData_ != null) {
                                cachedEqual_ = tsEqual.get(node);
                                // An existing cache for another length counts as the one allowed
                                // instance, so no second CachedData is created and control falls
                                // through to string.
                                if (cachedEqual_ == null || !(keywords.length() == cachedData_.cachedLen)) {
                                    cachedData_ = null;
                                    specCount++;
                                } else {
                                    assert DSLSupport.assertIdempotence((cachedData_.cachedLen < 6));
                                }
                            }
                            // At most one cached instance exists; a length of 6 or more skips it.
                            if (cachedData_ == null && specCount < 1) {
                                int len = keywords.length();
                                if (keywords.length() == len && len < 6) {
                                    cachedData_ = new GetKeywordsStorageItemNodeGen.CachedData();
                                    cachedData_.cachedLen = len;
                                    cachedEqual_ = (this.tsEqual.get(node));
                                    if (cachedEqual_ == null) {
                                        // The EqualNode is adopted by the host node so it is part
                                        // of the host's tree.
                                        cachedEqual_ = (node.insert((TruffleString.EqualNode.create())));
                                        if (cachedEqual_ == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer." + " Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    // The EqualNode is stored only if no other routine set it
                                    // first.
                                    if (tsEqual.get(node) == null) {
                                        tsEqual.set(node, cachedEqual_);
                                    }
                                    // If another thread replaced the cache data meanwhile, the
                                    // whole check is retried on the fresh value.
                                    if (!cachedCache.compareAndSet(node, cachedData_original, cachedData_)) {
                                        continue retry;
                                    }
                                    localState_ = localState_ | 0b1;
                                    stateField.set(node, localState_);
                                }
                            }
                            // A null here means the length was 6 or more or the one cached slot
                            // was taken for another length.
                            if (cachedData_ != null) {
                                return KeywordsStorage.GetKeywordsStorageItemNode.cached(keywords, keyCast1_, hash, cachedData_.cachedLen, tsEqual.get(node));
                            }
                            break retry;
                        }
                    }
                    // string routine: generic TruffleString lookup with the shared EqualNode.
                    TruffleString.EqualNode cachedEqual_ = tsEqual.get(node);
                    if (cachedEqual_ == null) {
                        cachedEqual_ = node.insert(TruffleString.EqualNode.create());
                        if (cachedEqual_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer." + " Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (tsEqual.get(node) == null) {
                        // Orders the writes that set up the new EqualNode before its publication
                        // in the shared field, so other threads never see a half-built node.
                        VarHandle.storeStoreFence();
                        tsEqual.set(node, cachedEqual_);
                    }
                    // Clears the cached data and bit: string replaces cached, e.g. state 0b1
                    // becomes (0b1 & ~1) | 0b10 = 0b10.
                    cachedCache.set(node, null);
                    localState_ = (localState_ & 0xfffffffe /* remove active cached */) | 0b10;
                    stateField.set(node, localState_);
                    return KeywordsStorage.GetKeywordsStorageItemNode.string(keywords, keyCast1_, hash, cachedEqual_);

                } else {
                    // PString keys get their own routine only when the object is exactly a
                    // built-in str; otherwise control goes on to notString.
                    if (key instanceof PString) {
                        PString keyCast2_ = (PString) key;
                        retry: while (true) {
                            GetKeywordsStorageItemNodeGen.PstringData pstringData_ = pstringCache.getVolatile(node);
                            GetKeywordsStorageItemNodeGen.PstringData pstringData_original = (pstringData_);
                            int specCount = 0;
                            TruffleString.EqualNode cachedEqual_;
                            if (pstringData_ != null) {
                                cachedEqual_ = tsEqual.get(node);
                                // A cached PstringData whose exact-str check fails for this key
                                // counts as the single instance, so none is created and notString
                                // is tried.
                                if (cachedEqual_ == null || !INLINED_PSTRING_IS_BUILTIN_STRING_.execute(pstringData_, keyCast2_)) {
                                    pstringData_ = null;
                                    specCount++;
                                }
                            }
                            if (pstringData_ == null && specCount < 1) {
                                // The data object is inserted first because the inlined exact-str
                                // check keeps its state inside it and must run before the routine
                                // is committed.
                                pstringData_ = (node.insert(new GetKeywordsStorageItemNodeGen.PstringData()));
                                // A str subclass instance fails here; the inserted data is dropped
                                // and notString is tried.
                                if (!INLINED_PSTRING_IS_BUILTIN_STRING_.execute(pstringData_, keyCast2_)) {
                                    pstringData_ = null;
                                } else {
                                    cachedEqual_ = (this.tsEqual.get(node));
                                    if (cachedEqual_ == null) {
                                        cachedEqual_ = (pstringData_.insert((TruffleString.EqualNode.create())));
                                        if (cachedEqual_ == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer." + " Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    if (tsEqual.get(node) == null) {
                                        tsEqual.set(node, cachedEqual_);
                                    }
                                    // The data and the pstring bit are committed only when no
                                    // other thread changed the reference meanwhile.
                                    if (!pstringCache.compareAndSet(node, pstringData_original, pstringData_)) {
                                        continue retry;
                                    }
                                    localState_ = localState_ | 0b100;
                                    stateField.set(node, localState_);
                                }
                            }
                            if (pstringData_ != null) {
                                // Passes PstringData as the node that carries the inlined helpers'
                                // state.
                                return KeywordsStorage.GetKeywordsStorageItemNode.pstring(pstringData_, keywords, keyCast2_, hash, INLINED_PSTRING_IS_BUILTIN_STRING_, INLINED_PSTRING_CAST_TO_TRUFFLE_STRING_NODE_, tsEqual.get(node));
                            }
                            break retry;
                        }
                    }
                }
                GetKeywordsStorageItemNodeGen.NotStringData notStringData_;
                // notString applies to any key that is not exactly a str, including non-string
                // objects and str subclass instances.
                retry: while (true) {
                    int specCount = 0;
                    notStringData_ = notStringCache.getVolatile(node);
                    GetKeywordsStorageItemNodeGen.NotStringData notStringData_original = notStringData_;
                    // An existing NotStringData whose guard fails for this key (it is exactly a
                    // str) ends the search with null, which leads to the exception below.
                    if (notStringData_ != null && INLINED_NOT_STRING_IS_BUILTIN_STRING_.execute(notStringData_, key)) {
                        specCount++;
                        notStringData_ = null;
                    }
                    // Existing data whose guard holds is reused without change.
                    if (notStringData_ != null || specCount >= 1) {
                        break retry;
                    }
                    // Inserted before the guard runs because the inlined exact-str check keeps its
                    // state inside the new data.
                    notStringData_ = (node.insert(new GetKeywordsStorageItemNodeGen.NotStringData()));
                    // Keys that are exactly a str get no notString routine.
                    if (INLINED_NOT_STRING_IS_BUILTIN_STRING_.execute(notStringData_, key)) {
                        notStringData_ = null;
                        break retry;
                    }
                    // On a lost race the loop reloads the reference and re-checks.
                    if (notStringCache.compareAndSet(node, notStringData_original, notStringData_)) {
                        localState_ = localState_ | 0b1000;
                        stateField.set(node, localState_);
                        break retry;
                    }
                }
                if (notStringData_ != null) {
                    return KeywordsStorage.GetKeywordsStorageItemNode.notString(frame, notStringData_, keywords, key, hash, INLINED_NOT_STRING_IS_BUILTIN_STRING_, INLINED_NOT_STRING_HASH_NODE_, INLINED_NOT_STRING_EQ_NODE_);
                }
                // Reached for a key that is exactly a str but was handled by no string routine,
                // such as an exact-str PString whose routine could not be activated.
                throw newUnsupportedSpecializationException(this, node, keywords, key, hash);
            }

            /**
             * Fast path: each active routine is tried in bit order, cached, string, pstring,
             * notString, and the first whose guards hold returns the result.
             */
            @Override
            public Object execute(Frame frame, Node node, KeywordsStorage keywords, Object key, long hash) {
                int localState_ = stateField.get(node);
                // State 0 means nothing is active yet, so the first call always goes to
                // executeAndSpecialize.
                if ((localState_ & 0b1111) != 0 /* is-active cached || string || pstring || notString */) {
                    // Checks 0b11 as one test so both TruffleString routines are skipped together
                    // when neither is active.
                    if ((localState_ & 0b11) != 0 /* is-active cached || string */ && key instanceof TruffleString) {
                        TruffleString keyCast1_ = (TruffleString) key;
                        if ((localState_ & 0b1) != 0 /* is-active cached */) {
                            GetKeywordsStorageItemNodeGen.CachedData cachedData_ = cachedCache.get(node);
                            if (cachedData_ != null) {
                                TruffleString.EqualNode cachedEqual_ = tsEqual.get(node);
                                if (cachedEqual_ != null) {
                                    // A length different from cachedLen falls through to the
                                    // string check; if string is inactive, respecialization
                                    // follows.
                                    if ((keywords.length() == cachedData_.cachedLen)) {
                                        assert DSLSupport.assertIdempotence((cachedData_.cachedLen < 6));
                                        return KeywordsStorage.GetKeywordsStorageItemNode.cached(keywords, keyCast1_, hash, cachedData_.cachedLen, cachedEqual_);
                                    }
                                }
                            }
                        }
                        // string needs only the shared EqualNode, with no length guard.
                        if ((localState_ & 0b10) != 0 /* is-active string */) {
                            TruffleString.EqualNode cachedEqual_ = tsEqual.get(node);
                            if (cachedEqual_ != null) {
                                return KeywordsStorage.GetKeywordsStorageItemNode.string(keywords, keyCast1_, hash, cachedEqual_);

                            }
                        }
                    }
                    // The exact-str check is re-run on each call, since a PString may be a
                    // subclass instance.
                    if ((localState_ & 0b100) != 0 /* is-active pstring */ && key instanceof PString) {
                        PString keyCast2_ = (PString) key;
                        GetKeywordsStorageItemNodeGen.PstringData pstringData_ = pstringCache.get(node);
                        if (pstringData_ != null) {
                            TruffleString.EqualNode cachedEqual_ = tsEqual.get(node);
                            if (cachedEqual_ != null) {
                                if (INLINED_PSTRING_IS_BUILTIN_STRING_.execute(pstringData_, keyCast2_)) {
                                    return KeywordsStorage.GetKeywordsStorageItemNode.pstring(pstringData_, keywords, keyCast2_, hash, INLINED_PSTRING_IS_BUILTIN_STRING_, INLINED_PSTRING_CAST_TO_TRUFFLE_STRING_NODE_, (cachedEqual_));

                                }
                            }
                        }
                    }
                    // The guard is re-checked each time because a str-exact key must not reach
                    // notString.
                    if ((localState_ & 0b1000) != 0 /* is-active notString */) {
                        GetKeywordsStorageItemNodeGen.NotStringData notStringData_ = notStringCache.get(node);
                        if (notStringData_ != null) {
                            if (!INLINED_NOT_STRING_IS_BUILTIN_STRING_.execute(notStringData_, key)) {
                                return KeywordsStorage.GetKeywordsStorageItemNode.notString(frame, notStringData_, keywords, key, hash, INLINED_NOT_STRING_IS_BUILTIN_STRING_, INLINED_NOT_STRING_HASH_NODE_, INLINED_NOT_STRING_EQ_NODE_);

                            }
                        }
                    }
                }
                // A miss invalidates compiled code that assumed the current state before
                // specializing in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, node, keywords, key, hash);
            }
        }

        /**
         * Lookup with no cached state, using the uncached form of every helper; the checks follow
         * the same order as the cached path, without the length-specific routine.
         */
        @GeneratedBy(KeywordsStorage.GetKeywordsStorageItemNode.class)
        @DenyReplace
        private static final class Uncached extends KeywordsStorage.GetKeywordsStorageItemNode implements UnadoptableNode {
            @Override
            public Object execute(Frame frame, Node node, KeywordsStorage keywords, Object key, long hash) {
                {
                    {
                        // Every TruffleString key goes straight to the string routine.
                        if (key instanceof TruffleString) {
                            TruffleString keyCast1_ = (TruffleString) key;
                            return KeywordsStorage.GetKeywordsStorageItemNode.string(keywords, keyCast1_, hash, TruffleString.EqualNode.getUncached());
                        }
                    }
                    {
                        // Only exact-str PStrings use the pstring routine; subclass instances go
                        // on to notString.
                        if (key instanceof PString) {
                            PString keyCast2_ = (PString) key;
                            if (PyUnicodeCheckExactNodeGen.getUncached().execute(node, keyCast2_)) {
                                return KeywordsStorage.GetKeywordsStorageItemNode.pstring(node, keywords, keyCast2_, hash, PyUnicodeCheckExactNodeGen.getUncached(), CastToTruffleStringNode.getUncached(), TruffleString.EqualNode.getUncached());
                            }
                        }
                    }
                    {
                        // Keys that are exactly a str but neither TruffleString nor PString fail
                        // this guard and reach the exception.
                        if (!PyUnicodeCheckExactNodeGen.getUncached().execute(node, key)) {
                            return KeywordsStorage.GetKeywordsStorageItemNode.notString(frame, node, keywords, key, hash, PyUnicodeCheckExactNodeGen.getUncached(), PyObjectHashNodeGen.getUncached(), PyObjectRichCompareBool.getUncached());
                        }
                    }
                    // Reports the node and all four arguments in the exception.
                    throw newUnsupportedSpecializationException(this, node, keywords, key, hash);
                }
            }
        }

        /**
         * Per-instance data for the cached routine, holding only the keywords length it matched.
         */
        @GeneratedBy(KeywordsStorage.GetKeywordsStorageItemNode.class)
        @DenyReplace
        private static final class CachedData implements DSLSupport.SpecializationDataNode {
            /**
             * CompilationFinal lets compiled code treat the length as a constant in the cached
             * routine.
             */
            @CompilerDirectives.CompilationFinal int cachedLen;
        }

        /**
         * Holds the state int and child slots that the notString routine's inlined hash, equality
         * and exact-str helpers use; it is inserted as a child of the host node.
         */
        @GeneratedBy(KeywordsStorage.GetKeywordsStorageItemNode.class)
        @DenyReplace
        private static final class NotStringData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int notString_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node notString_hashNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node notString_hashNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node notString_hashNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node notString_eqNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node notString_eqNode__field2_;

            NotStringData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Holds the state int and child slots used by the pstring routine's inlined exact-str
         * check and string cast.
         */
        @GeneratedBy(KeywordsStorage.GetKeywordsStorageItemNode.class)
        @DenyReplace
        private static final class PstringData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pstring_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node pstring_castToTruffleStringNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node pstring_castToTruffleStringNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node pstring_castToTruffleStringNode__field3_;

            PstringData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * TruffleBoundary keeps the exception's construction out of compiled code; null means no
         * specialization list is given.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node node, Object arg1, Object arg2, Object arg3, long arg4) {
            return new UnsupportedSpecializationException(node, null, arg1, arg2, arg3, arg4);
        }

        /**
         * Returns the single shared instance for callers that need no cached state.
         */
        @NeverDefault
        public static KeywordsStorage.GetKeywordsStorageItemNode getUncached() {
            return UNCACHED;
        }

        /**
         * Binds a new Inlined to the caller's fields; the declared RequiredFields fix the 4-bit
         * state size and the order of the reference fields that the constructor reads by index.
         */
        @NeverDefault
        public static KeywordsStorage.GetKeywordsStorageItemNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
            return new KeywordsStorageFactory.GetKeywordsStorageItemNodeGen.Inlined(inlineTarget);
        }
    }
}
