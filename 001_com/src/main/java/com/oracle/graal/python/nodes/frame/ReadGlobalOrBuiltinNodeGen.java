/*
 * Resolves a global name against either a module or a dict used as globals, choosing at run time
 * among specializations whose on/off flags live as bits in state_0_. executeWithGlobals tests the
 * active bits in a fixed order and calls the matching static method of ReadGlobalOrBuiltinNode:
 * cached module, any module, cached builtin dict with unchanged storage, cached builtin dict, any
 * builtin dict, any other dict, then the syserr fallback. When nothing applies it deoptimizes and
 * calls executeAndSpecialize, which picks, records and runs a new specialization. The children
 * readFromBuiltinsNode and readFromModule are shared by all specializations, while
 * per-specialization profiles and lookup nodes sit in small data nodes reached through the static
 * updaters. Uncached serves calls with no node state, and LazyNodeGen builds a full node only on
 * first use.
 */
package com.oracle.graal.python.nodes.frame;

import com.oracle.graal.python.builtins.objects.common.HashingStorage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromObjectNode;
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
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.utilities.TruffleWeakReference;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(ReadGlobalOrBuiltinNode.class)
public final class ReadGlobalOrBuiltinNodeGen extends ReadGlobalOrBuiltinNode {

    /**
     * Updater for the state int inside ReadGlobalCachedData; the branch profile below takes bit 0
     * of it, so the readGlobalCached profile lives in the data node rather than in this node's
     * state_0_.
     */
    private static final InlineSupport.StateField READ_GLOBAL_CACHED_READ_GLOBAL_OR_BUILTIN_NODE_READ_GLOBAL_CACHED_STATE_0_UPDATER = InlineSupport.StateField.create(ReadGlobalCachedData.lookup_(), "readGlobalCached_state_0_");
    private static final InlinedBranchProfile INLINED_READ_GLOBAL_CACHED_WAS_READ_FROM_MODULE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, READ_GLOBAL_CACHED_READ_GLOBAL_OR_BUILTIN_NODE_READ_GLOBAL_CACHED_STATE_0_UPDATER.subUpdater(0, 1)));
    private static final InlineSupport.StateField STATE_0_ReadGlobalOrBuiltinNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * The readGlobal specialization passes this node itself as the inlining target, so its profile
     * bit must live in this node's state_0_; bit 8 is used because bits 0 to 7 hold the
     * specialization flags described on state_0_.
     */
    private static final InlinedBranchProfile INLINED_READ_GLOBAL_WAS_READ_FROM_MODULE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_ReadGlobalOrBuiltinNode_UPDATER.subUpdater(8, 1)));
    private static final InlineSupport.StateField READ_GLOBAL_BUILTIN_DICT_CACHED_UNCHANGED_STORAGE_READ_GLOBAL_OR_BUILTIN_NODE_READ_GLOBAL_BUILTIN_DICT_CACHED_UNCHANGED_STORAGE_STATE_0_UPDATER = InlineSupport.StateField.create(ReadGlobalBuiltinDictCachedUnchangedStorageData.lookup_(), "readGlobalBuiltinDictCachedUnchangedStorage_state_0_");
    private static final InlinedBranchProfile INLINED_READ_GLOBAL_BUILTIN_DICT_CACHED_UNCHANGED_STORAGE_WAS_READ_FROM_MODULE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, READ_GLOBAL_BUILTIN_DICT_CACHED_UNCHANGED_STORAGE_READ_GLOBAL_OR_BUILTIN_NODE_READ_GLOBAL_BUILTIN_DICT_CACHED_UNCHANGED_STORAGE_STATE_0_UPDATER.subUpdater(0, 1)));
    /**
     * The inlined dict lookup for the unchanged-storage specialization uses bits 1 to 4 of the
     * data node's state (bit 0 is the profile above) plus the four Node fields of
     * ReadGlobalBuiltinDictCachedUnchangedStorageData, so its bit ranges and field names must stay
     * in step with that class.
     */
    private static final HashingStorageNodes.HashingStorageGetItem INLINED_READ_GLOBAL_BUILTIN_DICT_CACHED_UNCHANGED_STORAGE_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, READ_GLOBAL_BUILTIN_DICT_CACHED_UNCHANGED_STORAGE_READ_GLOBAL_OR_BUILTIN_NODE_READ_GLOBAL_BUILTIN_DICT_CACHED_UNCHANGED_STORAGE_STATE_0_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(ReadGlobalBuiltinDictCachedUnchangedStorageData.lookup_(), "readGlobalBuiltinDictCachedUnchangedStorage_getItem__field1_", Node.class), InlineSupport.ReferenceField.create(ReadGlobalBuiltinDictCachedUnchangedStorageData.lookup_(), "readGlobalBuiltinDictCachedUnchangedStorage_getItem__field2_", Node.class), InlineSupport.ReferenceField.create(ReadGlobalBuiltinDictCachedUnchangedStorageData.lookup_(), "readGlobalBuiltinDictCachedUnchangedStorage_getItem__field3_", Node.class), InlineSupport.ReferenceField.create(ReadGlobalBuiltinDictCachedUnchangedStorageData.lookup_(), "readGlobalBuiltinDictCachedUnchangedStorage_getItem__field4_", Node.class)));
    private static final InlineSupport.StateField READ_GLOBAL_BUILTIN_DICT_CACHED_READ_GLOBAL_OR_BUILTIN_NODE_READ_GLOBAL_BUILTIN_DICT_CACHED_STATE_0_UPDATER = InlineSupport.StateField.create(ReadGlobalBuiltinDictCachedData.lookup_(), "readGlobalBuiltinDictCached_state_0_");
    private static final InlinedBranchProfile INLINED_READ_GLOBAL_BUILTIN_DICT_CACHED_WAS_READ_FROM_MODULE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, READ_GLOBAL_BUILTIN_DICT_CACHED_READ_GLOBAL_OR_BUILTIN_NODE_READ_GLOBAL_BUILTIN_DICT_CACHED_STATE_0_UPDATER.subUpdater(0, 1)));
    /**
     * Same layout as the unchanged-storage lookup, bound to ReadGlobalBuiltinDictCachedData:
     * profile at bit 0, lookup state at bits 1 to 4, four reference fields.
     */
    private static final HashingStorageNodes.HashingStorageGetItem INLINED_READ_GLOBAL_BUILTIN_DICT_CACHED_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, READ_GLOBAL_BUILTIN_DICT_CACHED_READ_GLOBAL_OR_BUILTIN_NODE_READ_GLOBAL_BUILTIN_DICT_CACHED_STATE_0_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(ReadGlobalBuiltinDictCachedData.lookup_(), "readGlobalBuiltinDictCached_getItem__field1_", Node.class), InlineSupport.ReferenceField.create(ReadGlobalBuiltinDictCachedData.lookup_(), "readGlobalBuiltinDictCached_getItem__field2_", Node.class), InlineSupport.ReferenceField.create(ReadGlobalBuiltinDictCachedData.lookup_(), "readGlobalBuiltinDictCached_getItem__field3_", Node.class), InlineSupport.ReferenceField.create(ReadGlobalBuiltinDictCachedData.lookup_(), "readGlobalBuiltinDictCached_getItem__field4_", Node.class)));
    private static final InlineSupport.StateField READ_GLOBAL_BUILTIN_DICT_READ_GLOBAL_OR_BUILTIN_NODE_READ_GLOBAL_BUILTIN_DICT_STATE_0_UPDATER = InlineSupport.StateField.create(ReadGlobalBuiltinDictData.lookup_(), "readGlobalBuiltinDict_state_0_");
    private static final InlinedBranchProfile INLINED_READ_GLOBAL_BUILTIN_DICT_WAS_READ_FROM_MODULE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, READ_GLOBAL_BUILTIN_DICT_READ_GLOBAL_OR_BUILTIN_NODE_READ_GLOBAL_BUILTIN_DICT_STATE_0_UPDATER.subUpdater(0, 1)));
    /**
     * Lookup for the uncached-identity builtin dict specialization; it reads storage fetched fresh
     * on each call, with the same bit layout as the two cached variants.
     */
    private static final HashingStorageNodes.HashingStorageGetItem INLINED_READ_GLOBAL_BUILTIN_DICT_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, READ_GLOBAL_BUILTIN_DICT_READ_GLOBAL_OR_BUILTIN_NODE_READ_GLOBAL_BUILTIN_DICT_STATE_0_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(ReadGlobalBuiltinDictData.lookup_(), "readGlobalBuiltinDict_getItem__field1_", Node.class), InlineSupport.ReferenceField.create(ReadGlobalBuiltinDictData.lookup_(), "readGlobalBuiltinDict_getItem__field2_", Node.class), InlineSupport.ReferenceField.create(ReadGlobalBuiltinDictData.lookup_(), "readGlobalBuiltinDict_getItem__field3_", Node.class), InlineSupport.ReferenceField.create(ReadGlobalBuiltinDictData.lookup_(), "readGlobalBuiltinDict_getItem__field4_", Node.class)));
    private static final InlineSupport.StateField READ_GLOBAL_DICT_GENERIC_READ_GLOBAL_OR_BUILTIN_NODE_READ_GLOBAL_DICT_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(ReadGlobalDictGenericData.lookup_(), "readGlobalDictGeneric_state_0_");
    private static final InlinedBranchProfile INLINED_READ_GLOBAL_DICT_GENERIC_WAS_READ_FROM_MODULE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, READ_GLOBAL_DICT_GENERIC_READ_GLOBAL_OR_BUILTIN_NODE_READ_GLOBAL_DICT_GENERIC_STATE_0_UPDATER.subUpdater(0, 1)));
    /**
     * Generic item lookup for non-builtin dict globals, taking bits 1 to 4 of
     * ReadGlobalDictGenericData's state and its four getItemNode fields.
     */
    private static final PyObjectGetItem INLINED_READ_GLOBAL_DICT_GENERIC_GET_ITEM_NODE_ = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class, READ_GLOBAL_DICT_GENERIC_READ_GLOBAL_OR_BUILTIN_NODE_READ_GLOBAL_DICT_GENERIC_STATE_0_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(ReadGlobalDictGenericData.lookup_(), "readGlobalDictGeneric_getItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(ReadGlobalDictGenericData.lookup_(), "readGlobalDictGeneric_getItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(ReadGlobalDictGenericData.lookup_(), "readGlobalDictGeneric_getItemNode__field3_", Node.class), InlineSupport.ReferenceField.create(ReadGlobalDictGenericData.lookup_(), "readGlobalDictGeneric_getItemNode__field4_", Node.class)));
    /**
     * The error profile starts at bit 5, right after the lookup's four bits, and takes 21 bits (5
     * through 25) plus three Node fields; moving either range would make the two inlined nodes
     * overwrite each other's state.
     */
    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_READ_GLOBAL_DICT_GENERIC_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, READ_GLOBAL_DICT_GENERIC_READ_GLOBAL_OR_BUILTIN_NODE_READ_GLOBAL_DICT_GENERIC_STATE_0_UPDATER.subUpdater(5, 21), InlineSupport.ReferenceField.create(ReadGlobalDictGenericData.lookup_(), "readGlobalDictGeneric_errorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(ReadGlobalDictGenericData.lookup_(), "readGlobalDictGeneric_errorProfile__field2_", Node.class), InlineSupport.ReferenceField.create(ReadGlobalDictGenericData.lookup_(), "readGlobalDictGeneric_errorProfile__field3_", Node.class)));
    /**
     * These three reference updaters give executeAndSpecialize volatile reads and compareAndSet on
     * the cache fields, so two threads specializing at once cannot both install a cache entry; the
     * last two caches are written plainly behind a store fence instead.
     */
    static final InlineSupport.ReferenceField<ReadGlobalCachedData> READ_GLOBAL_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readGlobalCached_cache", ReadGlobalCachedData.class);
    static final InlineSupport.ReferenceField<ReadGlobalBuiltinDictCachedUnchangedStorageData> READ_GLOBAL_BUILTIN_DICT_CACHED_UNCHANGED_STORAGE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readGlobalBuiltinDictCachedUnchangedStorage_cache", ReadGlobalBuiltinDictCachedUnchangedStorageData.class);
    static final InlineSupport.ReferenceField<ReadGlobalBuiltinDictCachedData> READ_GLOBAL_BUILTIN_DICT_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readGlobalBuiltinDictCached_cache", ReadGlobalBuiltinDictCachedData.class);

    /**
     * Shared node returned by getUncached; it keeps no state and adapts to no input.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bits: 0 cached module, 1 any module, 2 cached builtin dict with unchanged storage, 3 marks
     * that specialization as excluded after its storage changed, 4 cached builtin dict, 5 any
     * builtin dict, 6 other dict, 7 syserr fallback, 8 readGlobal branch profile. Marked
     * compilation-final, so each write must follow a deoptimization.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    /**
     * Shared across specializations: once set by whichever specialization runs first, every later
     * specialization reuses the same instance instead of making its own.
     */
    @Node.Child private ReadBuiltinNode readFromBuiltinsNode;
    @Node.Child private ReadAttributeFromObjectNode readFromModule;
    /**
     * Holds at most one entry; it is nulled when readGlobal takes over, together with clearing bit
     * 0.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private ReadGlobalCachedData readGlobalCached_cache;
    /**
     * Nulled when the storage changes, when the cached-dict specialization is installed, or when
     * the any-builtin-dict specialization is installed.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private ReadGlobalBuiltinDictCachedUnchangedStorageData readGlobalBuiltinDictCachedUnchangedStorage_cache;
    @Node.Child @InlineSupport.UnsafeAccessedField private ReadGlobalBuiltinDictCachedData readGlobalBuiltinDictCached_cache;
    @Node.Child private ReadGlobalBuiltinDictData readGlobalBuiltinDict_cache;
    @Node.Child private ReadGlobalDictGenericData readGlobalDictGeneric_cache;

    private ReadGlobalOrBuiltinNodeGen() {
    }

    /**
     * Tells the fast path whether syserr may run for this input: it returns false for a module
     * unless readGlobal (bit 1) is already active, and false for a PDict unless the generic dict
     * case (bit 6) is active, so such values reach executeAndSpecialize and get their own
     * specialization instead.
     */
    private boolean fallbackGuard(int state, Object globals, TruffleString name) {
        if ((state & 0b10L) == 0) {
            if (globals instanceof PythonModule) {
                return false;
            }
        }
        if ((state & 0b1000000L) == 0) {
            if (globals instanceof PDict) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected Object executeWithGlobals(VirtualFrame frameValue, Object globalsValue, TruffleString nameValue) {
        // Read once so that every check in this call sees the same state, even if another thread
        // respecializes meanwhile.
        int state_0 = state_0_;
        // The mask leaves out bit 3, which only records an exclusion, and bit 8, which is profile
        // data; with no specialization bit set, control drops straight to specialization below.
        if ((state_0 & 0b11110111) != 0) {
            // Bits 0 and 1 are the two module specializations; the instanceof test is needed since
            // a node may also be active for dict globals.
            if (((state_0 & 0b11)) != 0 && globalsValue instanceof PythonModule) {
                PythonModule globals__ = (PythonModule) globalsValue;
                {
                    // The cached case only matches the exact module object first seen, which makes
                    // the module itself a compilation constant.
                    if (((state_0 & 0b1)) != 0) {
                        ReadGlobalCachedData globalCache__ = this.readGlobalCached_cache;
                        if (globalCache__ != null) {
                            ReadBuiltinNode builtinsNode__ = this.readFromBuiltinsNode;
                            if (builtinsNode__ != null) {
                                ReadAttributeFromObjectNode module = this.readFromModule;
                                if (module != null) {
                                    {
                                        // The module is held weakly so that this node does not
                                        // keep it alive; once collected, get returns null and the
                                        // guard fails, sending the call to executeAndSpecialize,
                                        // which then moves to readGlobal.
                                        PythonModule cachedModule__ = globalCache__.weakCachedGlobalsGen__.get();
                                        // Checks that the single-context answer does not change
                                        // between calls; a cache built under one context setting
                                        // would otherwise be wrong.
                                        assert DSLSupport.assertIdempotence(isSingleContext());
                                        if (cachedModule__ != null) {
                                            // Identity, not equality: a different module with the
                                            // same contents still misses this cache.
                                            if (globals__ == cachedModule__) {
                                                // The data node is passed as the inlining target so
                                                // the inlined profile finds its bit in
                                                // ReadGlobalCachedData's own state.
                                                Node module__ = globalCache__;
                                                return ReadGlobalOrBuiltinNode.readGlobalCached(globals__, nameValue, module__, builtinsNode__, INLINED_READ_GLOBAL_CACHED_WAS_READ_FROM_MODULE_, module, cachedModule__);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Covers any module; it is reached when the cached case is off or its identity
                    // guard failed, and gets its profile bit from this node's state_0_ since it
                    // passes this.
                    if (((state_0 & 0b10)) != 0) {
                        ReadBuiltinNode builtinsNode__1 = this.readFromBuiltinsNode;
                        if (builtinsNode__1 != null) {
                            ReadAttributeFromObjectNode module1 = this.readFromModule;
                            if (module1 != null) {
                                Node node__1 = this;
                                return ReadGlobalOrBuiltinNode.readGlobal(globals__, nameValue, node__1, builtinsNode__1, INLINED_READ_GLOBAL_WAS_READ_FROM_MODULE_, module1);
                            }
                        }
                    }
                }
            }
            // Mask 0b1110100 selects bits 2, 4, 5 and 6, the four dict specializations, tried from
            // most to least specific.
            if (((state_0 & 0b1110100)) != 0 && globalsValue instanceof PDict) {
                PDict globals1 = (PDict) globalsValue;
                {
                    // Needs three matches: same dict object, a builtin dict, and the weakly held
                    // storage still alive.
                    if (((state_0 & 0b100)) != 0) {
                        ReadGlobalBuiltinDictCachedUnchangedStorageData cached = this.readGlobalBuiltinDictCachedUnchangedStorage_cache;
                        if (cached != null) {
                            ReadBuiltinNode builtins = this.readFromBuiltinsNode;
                            if (builtins != null) {
                                {
                                    PDict pdict = cached.weakCachedGlobalsGen__.get();
                                    assert DSLSupport.assertIdempotence(isSingleContext());
                                    if (pdict != null) {
                                        if (globals1 == pdict) {
                                            // Tested each call since the cached identity alone
                                            // does not prove the dict's class; a dict not passing
                                            // isBuiltinDict falls through to the later checks.
                                            if (PGuards.isBuiltinDict(pdict)) {
                                                // The storage object is held weakly as well; if it
                                                // was collected the guard fails and the call goes on
                                                // to the later specializations.
                                                HashingStorage storage = cached.weakCachedStorageGen__.get();
                                                if (storage != null) {
                                                    Node node = cached;
                                                    try {
                                                        return ReadGlobalOrBuiltinNode.readGlobalBuiltinDictCachedUnchangedStorage(globals1, nameValue, node, builtins, INLINED_READ_GLOBAL_BUILTIN_DICT_CACHED_UNCHANGED_STORAGE_WAS_READ_FROM_MODULE_, pdict, storage, INLINED_READ_GLOBAL_BUILTIN_DICT_CACHED_UNCHANGED_STORAGE_GET_ITEM_);
                                                    } catch (GlobalsDictStorageChanged e) {
                                                        {
                                                            // the storage was replaced: exclude this specialization and respecialize
                                                            CompilerDirectives.transferToInterpreterAndInvalidate();
                                                            // State is re-read rather than reusing the local
                                                            // copy, since the local may be stale after the call;
                                                            // clearing bit 2 and setting bit 3 drops this
                                                            // specialization and stops executeAndSpecialize from
                                                            // installing it again.
                                                            state_0 = state_0_;
                                                            state_0 = state_0 & 0xfffffffb;
                                                            state_0 = state_0 | 0b1000;
                                                            state_0_ = state_0;
                                                            // Dropping the data node releases the weak
                                                            // references to the old dict and storage.
                                                            this.readGlobalBuiltinDictCachedUnchangedStorage_cache = null;
                                                            // Re-entry is safe from loops: with bit 3 set the
                                                            // unchanged-storage branch is skipped, so this call
                                                            // ends on one of the later dict specializations.
                                                            return executeAndSpecialize(frameValue, globals1, nameValue);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Same dict identity guard as above but no storage guard, so it keeps working
                    // after the dict's storage is replaced.
                    if (((state_0 & 0b10000)) != 0) {
                        ReadGlobalBuiltinDictCachedData cached1 = this.readGlobalBuiltinDictCached_cache;
                        if (cached1 != null) {
                            ReadBuiltinNode builtins1 = this.readFromBuiltinsNode;
                            if (builtins1 != null) {
                                {
                                    PDict pdict1 = cached1.weakCachedGlobalsGen__.get();
                                    assert DSLSupport.assertIdempotence(isSingleContext());
                                    if (pdict1 != null) {
                                        if (globals1 == pdict1) {
                                            if (PGuards.isBuiltinDict(pdict1)) {
                                                Node node1 = cached1;
                                                return ReadGlobalOrBuiltinNode.readGlobalBuiltinDictCached(globals1, nameValue, node1, builtins1, INLINED_READ_GLOBAL_BUILTIN_DICT_CACHED_WAS_READ_FROM_MODULE_, pdict1, INLINED_READ_GLOBAL_BUILTIN_DICT_CACHED_GET_ITEM_);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (((state_0 & 0b100000)) != 0) {
                        ReadGlobalBuiltinDictData cached2 = this.readGlobalBuiltinDict_cache;
                        if (cached2 != null) {
                            ReadBuiltinNode builtins2 = this.readFromBuiltinsNode;
                            if (builtins2 != null) {
                                // Works for any builtin dict and reads the current storage on
                                // every call, so it needs no cache entry.
                                if (PGuards.isBuiltinDict(globals1)) {
                                    Node node2 = cached2;
                                    HashingStorage storage1 = globals1.getDictStorage();
                                    return ReadGlobalOrBuiltinNode.readGlobalBuiltinDict(globals1, nameValue, node2, builtins2, INLINED_READ_GLOBAL_BUILTIN_DICT_WAS_READ_FROM_MODULE_, storage1, INLINED_READ_GLOBAL_BUILTIN_DICT_GET_ITEM_);
                                }
                            }
                        }
                    }
                    // For dicts that fail isBuiltinDict; it uses the generic item lookup and an
                    // error profile inside ReadGlobalDictGenericData.
                    if (((state_0 & 0b1000000)) != 0) {
                        ReadGlobalDictGenericData cachedData = this.readGlobalDictGeneric_cache;
                        if (cachedData != null) {
                            ReadBuiltinNode builtinNode = this.readFromBuiltinsNode;
                            if (builtinNode != null) {
                                {
                                    Node node3 = cachedData;
                                    return ReadGlobalOrBuiltinNode.readGlobalDictGeneric(frameValue, globals1, nameValue, node3, builtinNode, INLINED_READ_GLOBAL_DICT_GENERIC_WAS_READ_FROM_MODULE_, INLINED_READ_GLOBAL_DICT_GENERIC_GET_ITEM_NODE_, INLINED_READ_GLOBAL_DICT_GENERIC_ERROR_PROFILE_);
                                }
                            }
                        }
                    }
                }
            }
            // Reached only for values no active specialization above took; fallbackGuard keeps
            // module or dict values out unless their generic specialization is already active.
            if (((state_0 & 0b10000000)) != 0 && fallbackGuard(state_0, globalsValue, nameValue)) {
                return ReadGlobalOrBuiltinNode.syserr(frameValue, globalsValue, nameValue);
            }
        }
        // Specializing changes compilation-final state, so compiled code is invalidated before it
        // happens.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, globalsValue, nameValue);
    }

    /**
     * Picks the first specialization that accepts the input, writes its bit and cache, then runs
     * it. Every path returns, so at most one specialization is added per call; for example a
     * module seen first sets state_0_ to 0b1, and a second, different module turns it into 0b10.
     */
    private Object executeAndSpecialize(VirtualFrame frameValue, Object globalsValue, TruffleString nameValue) {
        int state_0 = state_0_;
        // Module globals always end in readGlobalCached or readGlobal, never the fallback.
        if (globalsValue instanceof PythonModule) {
            PythonModule globals = (PythonModule) globalsValue;
            PythonModule cachedModule__1_ = null;
            Node node__2_ = null;
            // Once readGlobal is active the cached case is never tried again, since readGlobal
            // covers every module.
            if (((state_0 & 0b10)) == 0) {
                while (true) {
                    // Counts entries that exist but do not match; allowing a new entry only while
                    // the count is 0 limits the cache to one module. The count restarts at 0 on
                    // each pass of the loop.
                    int loopCount__ = 0;
                    // Volatile read pairs with compareAndSet below, so the previous value seen
                    // here is what the swap checks against.
                    ReadGlobalCachedData globalCache__1_ = READ_GLOBAL_CACHED_CACHE_UPDATER.getVolatile(this);
                    ReadGlobalCachedData prev__cache = globalCache__1_;
                    if (globalCache__1_ != null) {
                        ReadBuiltinNode builtinsNode__1_ = this.readFromBuiltinsNode;
                        if (builtinsNode__1_ != null) {
                            ReadAttributeFromObjectNode module2 = this.readFromModule;
                            if (module2 != null) {
                                // A collected module yields null here and counts as a mismatch, so
                                // a dead entry is never refilled; specialization falls through to
                                // readGlobal instead.
                                cachedModule__1_ = globalCache__1_.weakCachedGlobalsGen__.get();
                                assert DSLSupport.assertIdempotence(isSingleContext());
                                if (cachedModule__1_ != null) {
                                    if (globals == cachedModule__1_) {
                                        node__2_ = globalCache__1_;
                                    } else {
                                        loopCount__++;
                                        globalCache__1_ = null;
                                    }
                                } else {
                                    loopCount__++;
                                    globalCache__1_ = null;
                                }
                            } else {
                                loopCount__++;
                                globalCache__1_ = null;
                            }
                        } else {
                            loopCount__++;
                            globalCache__1_ = null;
                        }
                    }
                    // Identity caching is only done when isSingleContext holds, since one module
                    // object cannot be shared by more than one context; otherwise the code goes
                    // straight to readGlobal.
                    if (globalCache__1_ == null && loopCount__ < 1 && this.isSingleContext()) {
                        // The reference is read back and compared so the same guard logic as the
                        // fast path decides whether the entry is usable.
                        TruffleWeakReference<PythonModule> weakCachedGlobals__ = new TruffleWeakReference<PythonModule>(globals);
                        cachedModule__1_ = weakCachedGlobals__.get();
                        if (cachedModule__1_ != null) {
                            if (globals == cachedModule__1_) {
                                globalCache__1_ = this.insert(new ReadGlobalCachedData());
                                globalCache__1_.weakCachedGlobalsGen__ = weakCachedGlobals__;
                                node__2_ = globalCache__1_;
                                // The shared builtin reader is reused if any earlier
                                // specialization made it; otherwise it is created and adopted by
                                // the new data node.
                                ReadBuiltinNode builtinsNode__shared = this.readFromBuiltinsNode;
                                ReadBuiltinNode builtinsNode__create;
                                if (builtinsNode__shared != null) {
                                    builtinsNode__create = builtinsNode__shared;
                                } else {
                                    builtinsNode__create = globalCache__1_.insert(ReadBuiltinNode.create());
                                    if (builtinsNode__create == null) {
                                        // Null would be read as not yet initialized by every
                                        // shared-field check, so a null from create must fail at
                                        // once.
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                // Only the first specialization to need the shared child publishes
                                // it; later ones find it set.
                                if (this.readFromBuiltinsNode == null) {
                                    this.readFromBuiltinsNode = builtinsNode__create;
                                }
                                ReadAttributeFromObjectNode module3_shared = this.readFromModule;
                                ReadAttributeFromObjectNode module3;
                                if (module3_shared != null) {
                                    module3 = module3_shared;
                                } else {
                                    module3 = globalCache__1_.insert(ReadAttributeFromObjectNode.create());
                                    if (module3 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.readFromModule == null) {
                                    this.readFromModule = module3;
                                }
                                // If another thread installed a cache meanwhile, the swap fails
                                // and the loop repeats, re-reading the field and checking the new
                                // entry.
                                if (!READ_GLOBAL_CACHED_CACHE_UPDATER.compareAndSet(this, prev__cache, globalCache__1_)) {
                                    continue;
                                }
                                // The bit is set only after the cache is in place, so the fast
                                // path never sees bit 0 without an entry to read.
                                state_0 = state_0 | 0b1;
                                state_0_ = state_0;
                            }
                        }
                    }
                    // Runs with either the matching existing entry or the newly installed one; if
                    // no entry was usable the loop ends and readGlobal is chosen.
                    if (globalCache__1_ != null) {
                        return ReadGlobalOrBuiltinNode.readGlobalCached(globals, nameValue, node__2_, this.readFromBuiltinsNode, INLINED_READ_GLOBAL_CACHED_WAS_READ_FROM_MODULE_, this.readFromModule, cachedModule__1_);
                    }
                    break;
                }
            }
            // readGlobal passes this node, so its branch profile uses bit 8 of state_0_.
            Node node__3_ = null;
            node__3_ = this;
            ReadBuiltinNode builtinsNode__2_ = this.readFromBuiltinsNode;
            if (builtinsNode__2_ == null) {
                builtinsNode__2_ = this.insert(ReadBuiltinNode.create());
                if (builtinsNode__2_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.readFromBuiltinsNode == null) {
                // The fence makes the new child's construction visible before its reference is, so
                // a thread reading the field does not see a partly built node.
                VarHandle.storeStoreFence();
                this.readFromBuiltinsNode = builtinsNode__2_;
            }
            ReadAttributeFromObjectNode module4 = this.readFromModule;
            if (module4 == null) {
                module4 = this.insert(ReadAttributeFromObjectNode.create());
                if (module4 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.readFromModule == null) {
                VarHandle.storeStoreFence();
                this.readFromModule = module4;
            }
            // readGlobal replaces readGlobalCached: the cache is dropped and bit 0 cleared with
            // mask 0xfffffffe, then bit 1 set; for state 0b1 the result is 0b10.
            this.readGlobalCached_cache = null;
            state_0 = state_0 & 0xfffffffe;
            state_0 = state_0 | 0b10;
            state_0_ = state_0;
            return ReadGlobalOrBuiltinNode.readGlobal(globals, nameValue, node__3_, builtinsNode__2_, INLINED_READ_GLOBAL_WAS_READ_FROM_MODULE_, module4);
        }
        // Dict globals always end in one of the four dict specializations, never the fallback.
        if (globalsValue instanceof PDict) {
            PDict globals1 = (PDict) globalsValue;
            HashingStorage storage2 = null;
            PDict cachedGlobals__ = null;
            Node node__ = null;
            // The unchanged-storage case is tried only while neither bit 4 nor bit 5 is set (those
            // replace it) and bit 3 has not excluded it.
            if (((state_0 & 0b110000)) == 0 && (state_0 & 0b1000) == 0) {
                while (true) {
                    int loopCount__ = 0;
                    ReadGlobalBuiltinDictCachedUnchangedStorageData cached3 = READ_GLOBAL_BUILTIN_DICT_CACHED_UNCHANGED_STORAGE_CACHE_UPDATER.getVolatile(this);
                    ReadGlobalBuiltinDictCachedUnchangedStorageData prev__cache1 = cached3;
                    if (cached3 != null) {
                        ReadBuiltinNode builtins3 = this.readFromBuiltinsNode;
                        if (builtins3 != null) {
                            // Any failing guard (dead reference, other dict, non-builtin dict,
                            // dead storage) counts as a mismatch, and with the limit of one no
                            // second entry is made.
                            cachedGlobals__ = cached3.weakCachedGlobalsGen__.get();
                            assert DSLSupport.assertIdempotence(isSingleContext());
                            if (cachedGlobals__ != null) {
                                if (globals1 == cachedGlobals__) {
                                    if (PGuards.isBuiltinDict(cachedGlobals__)) {
                                        storage2 = cached3.weakCachedStorageGen__.get();
                                        if (storage2 != null) {
                                            node__ = cached3;
                                        } else {
                                            loopCount__++;
                                            cached3 = null;
                                        }
                                    } else {
                                        loopCount__++;
                                        cached3 = null;
                                    }
                                } else {
                                    loopCount__++;
                                    cached3 = null;
                                }
                            } else {
                                loopCount__++;
                                cached3 = null;
                            }
                        } else {
                            loopCount__++;
                            cached3 = null;
                        }
                    }
                    // As for modules, a new entry is made only with no existing entry, no
                    // mismatch, and a single context.
                    if (cached3 == null && loopCount__ < 1 && this.isSingleContext()) {
                        TruffleWeakReference<PDict> weakCachedGlobals__2 = new TruffleWeakReference<PDict>(globals1);
                        cachedGlobals__ = weakCachedGlobals__2.get();
                        if (cachedGlobals__ != null) {
                            if (globals1 == cachedGlobals__) {
                                // Non-builtin dicts never get this entry; they reach the generic
                                // dict case at the end.
                                if (PGuards.isBuiltinDict(cachedGlobals__)) {
                                    // Keeps the dict's current storage weakly, so the cached path
                                    // can work on that storage directly.
                                    TruffleWeakReference<HashingStorage> weakCachedStorage__ = new TruffleWeakReference<HashingStorage>(globals1.getDictStorage());
                                    storage2 = weakCachedStorage__.get();
                                    if (storage2 != null) {
                                        cached3 = this.insert(new ReadGlobalBuiltinDictCachedUnchangedStorageData());
                                        cached3.weakCachedStorageGen__ = weakCachedStorage__;
                                        cached3.weakCachedGlobalsGen__ = weakCachedGlobals__2;
                                        node__ = cached3;
                                        ReadBuiltinNode builtins3__shared = this.readFromBuiltinsNode;
                                        ReadBuiltinNode builtins3__create;
                                        if (builtins3__shared != null) {
                                            builtins3__create = builtins3__shared;
                                        } else {
                                            builtins3__create = cached3.insert(ReadBuiltinNode.create());
                                            if (builtins3__create == null) {
                                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                            }
                                        }
                                        if (this.readFromBuiltinsNode == null) {
                                            this.readFromBuiltinsNode = builtins3__create;
                                        }
                                        // A failed swap means another thread changed the cache;
                                        // the loop retries with the newer value.
                                        if (!READ_GLOBAL_BUILTIN_DICT_CACHED_UNCHANGED_STORAGE_CACHE_UPDATER.compareAndSet(this, prev__cache1, cached3)) {
                                            continue;
                                        }
                                        // For a fresh node the state becomes 0b100.
                                        state_0 = state_0 | 0b100;
                                        state_0_ = state_0;
                                    }
                                }
                            }
                        }
                    }
                    if (cached3 != null) {
                        // The first call goes through the same exception handling as the fast
                        // path, so a storage change already here excludes the specialization.
                        try {
                            return ReadGlobalOrBuiltinNode.readGlobalBuiltinDictCachedUnchangedStorage(globals1, nameValue, node__, this.readFromBuiltinsNode, INLINED_READ_GLOBAL_BUILTIN_DICT_CACHED_UNCHANGED_STORAGE_WAS_READ_FROM_MODULE_, cachedGlobals__, storage2, INLINED_READ_GLOBAL_BUILTIN_DICT_CACHED_UNCHANGED_STORAGE_GET_ITEM_);
                        } catch (GlobalsDictStorageChanged e) {
                            {
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                state_0 = state_0_;
                                // Mask 0xfffffffb clears bit 2 and bit 3 is set; starting from
                                // 0b100 the state becomes 0b1000.
                                state_0 = state_0 & 0xfffffffb;
                                state_0 = state_0 | 0b1000;
                                state_0_ = state_0;
                                this.readGlobalBuiltinDictCachedUnchangedStorage_cache = null;
                                // With bit 3 now set, this recursive call skips the
                                // unchanged-storage case and proceeds to the cached-dict case.
                                return executeAndSpecialize(frameValue, globals1, nameValue);
                            }
                        }
                    }
                    break;
                }
            }
            PDict cachedGlobals__6_ = null;
            Node node__7_ = null;
            // The cached-dict case is tried unless bit 5, which covers every builtin dict, is
            // already active.
            if (((state_0 & 0b100000)) == 0) {
                while (true) {
                    int loopCount__ = 0;
                    ReadGlobalBuiltinDictCachedData cached4 = READ_GLOBAL_BUILTIN_DICT_CACHED_CACHE_UPDATER.getVolatile(this);
                    ReadGlobalBuiltinDictCachedData prev__cache2 = cached4;
                    if (cached4 != null) {
                        ReadBuiltinNode builtins4 = this.readFromBuiltinsNode;
                        if (builtins4 != null) {
                            // Only the dict identity and its builtin type are checked here; the
                            // storage may change freely.
                            cachedGlobals__6_ = cached4.weakCachedGlobalsGen__.get();
                            assert DSLSupport.assertIdempotence(isSingleContext());
                            if (cachedGlobals__6_ != null) {
                                if (globals1 == cachedGlobals__6_) {
                                    if (PGuards.isBuiltinDict(cachedGlobals__6_)) {
                                        node__7_ = cached4;
                                    } else {
                                        loopCount__++;
                                        cached4 = null;
                                    }
                                } else {
                                    loopCount__++;
                                    cached4 = null;
                                }
                            } else {
                                loopCount__++;
                                cached4 = null;
                            }
                        } else {
                            loopCount__++;
                            cached4 = null;
                        }
                    }
                    // Same one-entry limit and single-context condition as the other identity
                    // caches.
                    if (cached4 == null && loopCount__ < 1 && this.isSingleContext()) {
                        TruffleWeakReference<PDict> weakCachedGlobals__5 = new TruffleWeakReference<PDict>(globals1);
                        cachedGlobals__6_ = weakCachedGlobals__5.get();
                        if (cachedGlobals__6_ != null) {
                            if (globals1 == cachedGlobals__6_) {
                                if (PGuards.isBuiltinDict(cachedGlobals__6_)) {
                                    cached4 = this.insert(new ReadGlobalBuiltinDictCachedData());
                                    cached4.weakCachedGlobalsGen__ = weakCachedGlobals__5;
                                    node__7_ = cached4;
                                    ReadBuiltinNode builtins4__shared = this.readFromBuiltinsNode;
                                    ReadBuiltinNode builtins4__create;
                                    if (builtins4__shared != null) {
                                        builtins4__create = builtins4__shared;
                                    } else {
                                        builtins4__create = cached4.insert(ReadBuiltinNode.create());
                                        if (builtins4__create == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    if (this.readFromBuiltinsNode == null) {
                                        this.readFromBuiltinsNode = builtins4__create;
                                    }
                                    if (!READ_GLOBAL_BUILTIN_DICT_CACHED_CACHE_UPDATER.compareAndSet(this, prev__cache2, cached4)) {
                                        continue;
                                    }
                                    // This case replaces the unchanged-storage one: its cache is
                                    // dropped and bit 2 cleared. For state 0b1000 after a storage
                                    // change the result is 0b11000, bit 3 staying set.
                                    this.readGlobalBuiltinDictCachedUnchangedStorage_cache = null;
                                    state_0 = state_0 & 0xfffffffb;
                                    state_0 = state_0 | 0b10000;
                                    state_0_ = state_0;
                                }
                            }
                        }
                    }
                    // Runs with either the matching existing entry or the one just installed;
                    // otherwise the loop ends and the any-builtin-dict case is tried.
                    if (cached4 != null) {
                        return ReadGlobalOrBuiltinNode.readGlobalBuiltinDictCached(globals1, nameValue, node__7_, this.readFromBuiltinsNode, INLINED_READ_GLOBAL_BUILTIN_DICT_CACHED_WAS_READ_FROM_MODULE_, cachedGlobals__6_, INLINED_READ_GLOBAL_BUILTIN_DICT_CACHED_GET_ITEM_);
                    }
                    break;
                }
            }
            HashingStorage storage4 = null;
            Node node__9_ = null;
            // Reached when the identity caches are unusable, for example a second builtin dict
            // seen by a node already caching a first one.
            if (PGuards.isBuiltinDict(globals1)) {
                // A new data node is made on each arrival here; it holds the inlined profile and
                // lookup state for this case.
                ReadGlobalBuiltinDictData builtinDictData = this.insert(new ReadGlobalBuiltinDictData());
                node__9_ = builtinDictData;
                ReadBuiltinNode builtinsNode_ = this.readFromBuiltinsNode;
                if (builtinsNode_ == null) {
                    builtinsNode_ = builtinDictData.insert(ReadBuiltinNode.create());
                    if (builtinsNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.readFromBuiltinsNode == null) {
                    this.readFromBuiltinsNode = builtinsNode_;
                }
                // Storage is read now rather than cached, matching the fast path, which reads it
                // on every call.
                storage4 = globals1.getDictStorage();
                // Fence before publishing the data node, so a thread reading the cache field sees
                // its fields set.
                VarHandle.storeStoreFence();
                this.readGlobalBuiltinDict_cache = builtinDictData;
                // Both identity caches are dropped; mask 0xffffffeb clears bits 2 and 4 and then
                // bit 5 is set, so 0b11000 becomes 0b101000 with the exclusion bit kept.
                this.readGlobalBuiltinDictCachedUnchangedStorage_cache = null;
                this.readGlobalBuiltinDictCached_cache = null;
                state_0 = state_0 & 0xffffffeb;
                state_0 = state_0 | 0b100000;
                state_0_ = state_0;
                return ReadGlobalOrBuiltinNode.readGlobalBuiltinDict(globals1, nameValue, node__9_, builtinsNode_, INLINED_READ_GLOBAL_BUILTIN_DICT_WAS_READ_FROM_MODULE_, storage4, INLINED_READ_GLOBAL_BUILTIN_DICT_GET_ITEM_);
            }
            Node node__10_ = null;
            // Dicts failing isBuiltinDict land here; this case does not clear any other bit, since
            // it covers a disjoint set of inputs.
            ReadGlobalDictGenericData dictGenericData = this.insert(new ReadGlobalDictGenericData());
            node__10_ = dictGenericData;
            ReadBuiltinNode builtinsNode = this.readFromBuiltinsNode;
            if (builtinsNode == null) {
                builtinsNode = dictGenericData.insert(ReadBuiltinNode.create());
                if (builtinsNode == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.readFromBuiltinsNode == null) {
                this.readFromBuiltinsNode = builtinsNode;
            }
            VarHandle.storeStoreFence();
            this.readGlobalDictGeneric_cache = dictGenericData;
            state_0 = state_0 | 0b1000000;
            state_0_ = state_0;
            return ReadGlobalOrBuiltinNode.readGlobalDictGeneric(frameValue, globals1, nameValue, node__10_, builtinsNode, INLINED_READ_GLOBAL_DICT_GENERIC_WAS_READ_FROM_MODULE_, INLINED_READ_GLOBAL_DICT_GENERIC_GET_ITEM_NODE_, INLINED_READ_GLOBAL_DICT_GENERIC_ERROR_PROFILE_);
        }
        // Neither module nor dict: the fallback bit is set and syserr runs; later calls with such
        // values reach it through fallbackGuard on the fast path.
        state_0 = state_0 | 0b10000000;
        state_0_ = state_0;
        return ReadGlobalOrBuiltinNode.syserr(frameValue, globalsValue, nameValue);
    }

    /**
     * Returns a fresh node with no specialization active, so its first execution always
     * specializes.
     */
    @NeverDefault
    public static ReadGlobalOrBuiltinNode create() {
        return new ReadGlobalOrBuiltinNodeGen();
    }

    /**
     * Returns the shared stateless node for callers that hold no node of their own.
     */
    @NeverDefault
    public static ReadGlobalOrBuiltinNode getUncached() {
        return UNCACHED;
    }

    /**
     * Data for the cached-module case: the weak module reference and the state word holding its
     * branch profile bit.
     */
    @GeneratedBy(ReadGlobalOrBuiltinNode.class)
    @DenyReplace
    private static final class ReadGlobalCachedData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int readGlobalCached_state_0_;
        /**
         * Weak so that the node does not keep the cached module alive; compilation-final so
         * compiled code treats the referent as a constant.
         */
        @CompilerDirectives.CompilationFinal TruffleWeakReference<PythonModule> weakCachedGlobalsGen__;

        ReadGlobalCachedData() {
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Data for the cached builtin dict with unchanged storage: the inlined profile and lookup
     * state, plus weak references to the dict and to the storage seen when the entry was made.
     */
    @GeneratedBy(ReadGlobalOrBuiltinNode.class)
    @DenyReplace
    private static final class ReadGlobalBuiltinDictCachedUnchangedStorageData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int readGlobalBuiltinDictCachedUnchangedStorage_state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readGlobalBuiltinDictCachedUnchangedStorage_getItem__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readGlobalBuiltinDictCachedUnchangedStorage_getItem__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readGlobalBuiltinDictCachedUnchangedStorage_getItem__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readGlobalBuiltinDictCachedUnchangedStorage_getItem__field4_;
        /**
         * Storage seen at install time; the fast path passes it to the lookup, and a
         * GlobalsDictStorageChanged thrown from that call ends this specialization.
         */
        @CompilerDirectives.CompilationFinal TruffleWeakReference<HashingStorage> weakCachedStorageGen__;
        @CompilerDirectives.CompilationFinal TruffleWeakReference<PDict> weakCachedGlobalsGen__;

        ReadGlobalBuiltinDictCachedUnchangedStorageData() {
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Data for the cached builtin dict case: inlined profile and lookup state plus the weak dict
     * reference, without a storage guard.
     */
    @GeneratedBy(ReadGlobalOrBuiltinNode.class)
    @DenyReplace
    private static final class ReadGlobalBuiltinDictCachedData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int readGlobalBuiltinDictCached_state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readGlobalBuiltinDictCached_getItem__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readGlobalBuiltinDictCached_getItem__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readGlobalBuiltinDictCached_getItem__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readGlobalBuiltinDictCached_getItem__field4_;
        @CompilerDirectives.CompilationFinal TruffleWeakReference<PDict> weakCachedGlobalsGen__;

        ReadGlobalBuiltinDictCachedData() {
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Data for the any-builtin-dict case; it holds only inlined profile and lookup state, with no
     * reference to a particular dict.
     */
    @GeneratedBy(ReadGlobalOrBuiltinNode.class)
    @DenyReplace
    private static final class ReadGlobalBuiltinDictData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int readGlobalBuiltinDict_state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readGlobalBuiltinDict_getItem__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readGlobalBuiltinDict_getItem__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readGlobalBuiltinDict_getItem__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readGlobalBuiltinDict_getItem__field4_;

        ReadGlobalBuiltinDictData() {
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Data for the generic dict case, holding state and fields for the item lookup and for the
     * error profile.
     */
    @GeneratedBy(ReadGlobalOrBuiltinNode.class)
    @DenyReplace
    private static final class ReadGlobalDictGenericData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int readGlobalDictGeneric_state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readGlobalDictGeneric_getItemNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readGlobalDictGeneric_getItemNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readGlobalDictGeneric_getItemNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readGlobalDictGeneric_getItemNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readGlobalDictGeneric_errorProfile__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readGlobalDictGeneric_errorProfile__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readGlobalDictGeneric_errorProfile__field3_;

        ReadGlobalDictGenericData() {
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Stateless variant chosen by getUncached: it checks the input type on every call and uses
     * uncached helpers, so it never specializes or caches identity.
     */
    @GeneratedBy(ReadGlobalOrBuiltinNode.class)
    @DenyReplace
    private static final class Uncached extends ReadGlobalOrBuiltinNode implements UnadoptableNode {

        @Override
        protected Object executeWithGlobals(VirtualFrame frameValue, Object globalsValue, TruffleString nameValue) {
            {
                // Modules always go to readGlobal, as the cached identity case needs node state.
                if (globalsValue instanceof PythonModule) {
                    PythonModule globals = (PythonModule) globalsValue;
                    {
                        Node node__ = this;
                        return ReadGlobalOrBuiltinNode.readGlobal(globals, nameValue, node__, ReadBuiltinNode.getUncached(), InlinedBranchProfile.getUncached(), ReadAttributeFromObjectNode.getUncached());
                    }
                }
                if (globalsValue instanceof PDict) {
                    PDict globals1 = (PDict) globalsValue;
                    // Builtin dicts use the storage read now, as in the any-builtin-dict
                    // specialization; other dicts use the generic lookup.
                    if (PGuards.isBuiltinDict(globals1)) {
                        Node node1 = this;
                        return ReadGlobalOrBuiltinNode.readGlobalBuiltinDict(globals1, nameValue, node1, ReadBuiltinNode.getUncached(), InlinedBranchProfile.getUncached(), globals1.getDictStorage(), HashingStorageNodesFactory.HashingStorageGetItemNodeGen.getUncached());
                    } else {
                        Node node2 = this;
                        return ReadGlobalOrBuiltinNode.readGlobalDictGeneric(frameValue, globals1, nameValue, node2, ReadBuiltinNode.getUncached(), InlinedBranchProfile.getUncached(), PyObjectGetItem.getUncached(), BuiltinClassProfiles.IsBuiltinObjectProfile.getUncached());
                    }
                }
                {
                    // Everything else goes to syserr, as in the cached node's fallback.
                    return ReadGlobalOrBuiltinNode.syserr(frameValue, globalsValue, nameValue);
                }
            }
        }

    }

    /**
     * Holds a ReadGlobalOrBuiltinNode that is only created on first execution, either inlined into
     * a host node or as an uncached singleton.
     */
    @GeneratedBy(ReadGlobalOrBuiltinNode.Lazy.class)
    public static final class LazyNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static ReadGlobalOrBuiltinNode.Lazy getUncached() {
            return UNCACHED;
        }

        /**
         * The host must give one state bit and one Node reference field; the bit records whether
         * the reference has been filled.
         */
        @NeverDefault
        public static ReadGlobalOrBuiltinNode.Lazy inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 1, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ReadGlobalOrBuiltinNode.Lazy.class)
        @DenyReplace
        private static final class Inlined extends ReadGlobalOrBuiltinNode.Lazy implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<ReadGlobalOrBuiltinNode> node_;

            /**
             * State bit 0 of the first required field and the reference from the second are taken
             * from the inline target, matching the requirements declared on inline.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ReadGlobalOrBuiltinNode.Lazy.class);
                this.state_0_ = target.getState(0, 1);
                this.node_ = target.getReference(1, ReadGlobalOrBuiltinNode.class);
            }

            /**
             * Once bit 0 is set and the stored node is present, the stored node is returned
             * through doIt without any new allocation.
             */
            @Override
            public ReadGlobalOrBuiltinNode execute(Node thisNode) {
                int state_0 = state_0_.get(thisNode);
                if (state_0 != 0) {
                    ReadGlobalOrBuiltinNode node__ = this.node_.get(thisNode);
                    if (node__ != null) {
                        return ReadGlobalOrBuiltinNode.Lazy.doIt(node__);
                    }
                }
                // The first call, or a call seeing the reference not yet set, deoptimizes and
                // creates the node.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(thisNode);
            }

            private ReadGlobalOrBuiltinNode executeAndSpecialize(Node thisNode) {
                int state_0 = state_0_.get(thisNode);
                // The new node is adopted by the host node; a null from create would be read as
                // uninitialized, so it fails at once.
                ReadGlobalOrBuiltinNode nextNode__ = thisNode.insert(ReadGlobalOrBuiltinNode.create());
                Objects.requireNonNull(nextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence publishes the fully built node before its reference, and the reference
                // is set before bit 0, so any reader seeing the bit also sees a usable node.
                VarHandle.storeStoreFence();
                node_.set(thisNode, nextNode__);
                state_0 = state_0 | 0b1;
                state_0_.set(thisNode, state_0);
                return ReadGlobalOrBuiltinNode.Lazy.doIt(nextNode__);
            }

        }

        /**
         * Stateless form of the lazy holder: each call hands the shared uncached
         * ReadGlobalOrBuiltinNode to doIt behind a TruffleBoundary.
         */
        @GeneratedBy(ReadGlobalOrBuiltinNode.Lazy.class)
        @DenyReplace
        private static final class Uncached extends ReadGlobalOrBuiltinNode.Lazy implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public ReadGlobalOrBuiltinNode execute(Node thisNode) {
                return ReadGlobalOrBuiltinNode.Lazy.doIt(ReadGlobalOrBuiltinNode.getUncached());
            }

        }

    }
}
