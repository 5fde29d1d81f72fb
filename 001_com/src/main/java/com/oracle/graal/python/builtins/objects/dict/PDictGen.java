/*
 * Exposes Python dict objects to Truffle interop hash-entry messages by forwarding each message to
 * a static method on PDict, together with the helper nodes that method needs. A static initializer
 * registers the export, and the export object then builds either a Cached or an Uncached library
 * for each PDict receiver. The Cached variant creates its helper nodes lazily, the first time each
 * message runs. It records that in one bit of its `state` field, so later calls go straight to
 * PDict. The Uncached variant passes shared uncached helper instances on every call and keeps no
 * state. Messages not overridden here go to the PythonAbstractObjectGen superclasses.
 */
package com.oracle.graal.python.builtins.objects.dict;

import com.oracle.graal.python.builtins.objects.PythonAbstractObject;
import com.oracle.graal.python.builtins.objects.PythonAbstractObjectGen;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectHashNode;
import com.oracle.graal.python.lib.PyObjectHashNodeGen;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorValueNode;
import com.oracle.graal.python.nodes.interop.PForeignToPTypeNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnknownKeyException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.interop.UnsupportedTypeException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holder class for the PDict interop export; it has no instances and does its work in its static
 * initializer.
 */
@GeneratedBy(PDict.class)
public final class PDictGen {

    /**
     * Private so the holder is never instantiated; only its static initializer and nested types
     * are used.
     */
    private PDictGen() {
    }

    static {
        // Runs once when this class is initialized and registers the export for PDict with the
        // Truffle library machinery. Until this runs, InteropLibrary lookups on a PDict cannot
        // find the Cached and Uncached implementations below.
        LibraryExport.register(PDict.class, new InteropLibraryExports());

    }

    /**
     * Factory that Truffle calls to build InteropLibrary instances for PDict receivers, choosing a
     * self-specializing Cached library or a per-receiver Uncached one.
     */
    @GeneratedBy(PDict.class)
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        /**
         * Private, so the only instance is the one created in the static block above; it ties
         * InteropLibrary to the PDict receiver class.
         */
        private InteropLibraryExports() {
            super(InteropLibrary.class, PDict.class, false, false, 0);
        }

        /**
         * Returns a new Uncached bound to the receiver on each call; the assert documents the
         * precondition that only PDict receivers reach this export, but it is checked only when
         * Java assertions are enabled.
         */
        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof PDict;
            Uncached c = new Uncached(receiver);

            return c;
        }

        /**
         * Returns a fresh Cached whose state starts at zero, so every message on it begins on its
         * slow path and specializes on first use.
         */
        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PDict;
            return new Cached(receiver);
        }

        /**
         * Self-specializing library for one call site. The int `state` packs nine activation bits
         * (0–8), one per specialized message, followed by the state of the inlined helper nodes
         * shared by the iterator and readable-check messages. The other messages keep their
         * helpers in small data nodes that are created on first use.
         */
        @GeneratedBy(PDict.class)
        public static class Cached extends PythonAbstractObjectGen.InteropLibraryExports.Cached {

            /**
             * Handle onto this class's `state` field, found by name through the lookup. The
             * subUpdater ranges below must not overlap: bits 0–8 are activation flags, 9–10 go to
             * get-iter, 11–20 to call-method and 21–24 to get-item, so 25 of 32 bits are used.
             * Adding a message flag means moving these offsets.
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(MethodHandles.lookup(), "state");

            /**
             * Inlined get-iter helper whose two state bits live at offset 9 of `state` and whose
             * child lives in `getIterNode`. All three iterator messages share it, so any node
             * passed with it must be this Cached instance.
             */
            private static final PyObjectGetIter INLINED_GET_ITER = PyObjectGetIterNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PyObjectGetIter.class,
                            STATE_UPDATER.subUpdater(9, 2), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIterNode", Node.class)));
            /**
             * Inlined call-method helper using ten state bits from offset 11 and eleven child
             * fields. The field names are resolved as strings when the class is initialized, so
             * renaming any callMethodNodeN field breaks initialization rather than compilation.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD = PyObjectCallMethodObjArgsNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                            STATE_UPDATER.subUpdater(11, 10), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode1", Node.class),
                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode2", Node.class),
                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode3", Node.class),
                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode4", Node.class),
                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode5", Node.class),
                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode6", Node.class),
                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode7", Node.class),
                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode8", Node.class),
                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode9", Node.class),
                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode10", Node.class),
                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode11", Node.class)));
            /**
             * Inlined get-item helper on bits 21–24 of `state` and the getItemNode1–4 fields. It
             * is used by isHashEntryReadable and the two messages that reuse it, and it is
             * separate from the get-item helpers used for reading and insertion, so each keeps its
             * own profile.
             */
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_ITEM = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class,
                            STATE_UPDATER.subUpdater(21, 4), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode1", Node.class),
                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode2", Node.class),
                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode3", Node.class),
                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode4", Node.class)));
            /**
             * State handle on GetHashSizeData's own int field. It needs that class's lookup
             * because the field belongs to the data node, not to Cached.
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField GET_HASH_SIZE_STATE_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(GetHashSizeData.lookup(),
                            "getHashSizeState");
            /**
             * Inlined length helper on bits 0–4 of getHashSizeState with two child slots in
             * GetHashSizeData. For that reason getHashSize passes the data node, not `this`, as
             * the node argument.
             */
            private static final HashingStorageNodes.HashingStorageLen INLINED_GET_HASH_SIZE_LEN_NODE = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class,
                            GET_HASH_SIZE_STATE_UPDATER.subUpdater(0, 5), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(GetHashSizeData.lookup(), "getHashSizeLenNode1", Node.class),
                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(GetHashSizeData.lookup(), "getHashSizeLenNode2", Node.class)));
            /**
             * State handle on the int inside ReadHashValueData, used only by the get-item helper
             * below.
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField READ_HASH_VALUE_STATE_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(ReadHashValueData.lookup(),
                            "readHashValueState");
            /**
             * Get-item helper for readHashValue on bits 0–3 of readHashValueState. Its state is
             * kept apart from INLINED_GET_ITEM, so reads and readability checks do not share
             * profiles.
             */
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_READ_HASH_VALUE_GET_ITEM = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(
                            HashingStorageNodes.HashingStorageGetItem.class, READ_HASH_VALUE_STATE_UPDATER.subUpdater(0, 4),
                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(ReadHashValueData.lookup(), "readHashValueGetItemNode1", Node.class),
                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(ReadHashValueData.lookup(), "readHashValueGetItemNode2", Node.class),
                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(ReadHashValueData.lookup(), "readHashValueGetItemNode3", Node.class),
                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(ReadHashValueData.lookup(), "readHashValueGetItemNode4", Node.class)));
            /**
             * State handle on the int inside RemoveHashEntryData.
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField REMOVE_HASH_ENTRY_STATE_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(RemoveHashEntryData.lookup(),
                            "removeHashEntryState");
            /**
             * Delete-item helper on bits 0–4 of removeHashEntryState, with its five child slots in
             * RemoveHashEntryData.
             */
            private static final HashingStorageNodes.HashingStorageDelItem INLINED_REMOVE_HASH_ENTRY_DEL_ITEM = HashingStorageNodesFactory.HashingStorageDelItemNodeGen.inline(
                            com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageDelItem.class,
                                            REMOVE_HASH_ENTRY_STATE_UPDATER.subUpdater(0, 5), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(RemoveHashEntryData.lookup(),
                                                            "removeHashEntryDelItemNode1", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(RemoveHashEntryData.lookup(), "removeHashEntryDelItemNode2", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(RemoveHashEntryData.lookup(), "removeHashEntryDelItemNode3", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(RemoveHashEntryData.lookup(), "removeHashEntryDelItemNode4", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(RemoveHashEntryData.lookup(), "removeHashEntryDelItemNode5", Node.class)));
            /**
             * State handle on the int inside IsHashEntryInsertableData, which is split between two
             * helpers.
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField IS_HASH_ENTRY_INSERTABLE_STATE_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(
                            IsHashEntryInsertableData.lookup(), "isHashEntryInsertableState");
            /**
             * Hash helper on bits 0–6 of isHashEntryInsertableState, with three child slots.
             */
            private static final PyObjectHashNode INLINED_IS_HASH_ENTRY_INSERTABLE_HASH_NODE = PyObjectHashNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PyObjectHashNode.class,
                            IS_HASH_ENTRY_INSERTABLE_STATE_UPDATER.subUpdater(0, 7), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(IsHashEntryInsertableData.lookup(),
                                            "isHashEntryInsertableHashNode1", Node.class),
                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(IsHashEntryInsertableData.lookup(), "isHashEntryInsertableHashNode2", Node.class),
                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(IsHashEntryInsertableData.lookup(), "isHashEntryInsertableHashNode3", Node.class)));
            /**
             * Get-item helper on bits 7–10 of the same int, right after the hash helper's seven
             * bits; the two ranges must stay disjoint.
             */
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_IS_HASH_ENTRY_INSERTABLE_GET_ITEM = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(
                            com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class,
                                            IS_HASH_ENTRY_INSERTABLE_STATE_UPDATER.subUpdater(7, 4), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(
                                                            IsHashEntryInsertableData.lookup(), "isHashEntryInsertableGetItemNode1", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(IsHashEntryInsertableData.lookup(),
                                                            "isHashEntryInsertableGetItemNode2", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(IsHashEntryInsertableData.lookup(),
                                                            "isHashEntryInsertableGetItemNode3", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(IsHashEntryInsertableData.lookup(),
                                                            "isHashEntryInsertableGetItemNode4", Node.class)));
            /**
             * State handle on the int inside WriteHashEntryData, shared by the error profile and
             * the set-item helper.
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField WRITE_HASH_ENTRY_STATE_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(
                            WriteHashEntryData.lookup(), "writeHashEntryState");
            /**
             * Builtin-object profile on bits 0–20 of writeHashEntryState, the widest range in this
             * class, with three child slots.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_WRITE_HASH_ENTRY_ERROR_PROFILE = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(
                            BuiltinClassProfiles.IsBuiltinObjectProfile.class, WRITE_HASH_ENTRY_STATE_UPDATER.subUpdater(0, 21),
                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(WriteHashEntryData.lookup(), "writeHashEntryErrorProfileNode1", Node.class),
                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(WriteHashEntryData.lookup(), "writeHashEntryErrorProfileNode2", Node.class),
                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(WriteHashEntryData.lookup(), "writeHashEntryErrorProfileNode3", Node.class)));
            /**
             * Set-item helper on bits 21–27, so writeHashEntryState uses 28 of its 32 bits; any
             * growth of the profile above would have to push this offset up.
             */
            private static final HashingStorageNodes.HashingStorageSetItem INLINED_WRITE_HASH_ENTRY_SET_ITEM = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(
                            HashingStorageNodes.HashingStorageSetItem.class, WRITE_HASH_ENTRY_STATE_UPDATER.subUpdater(21, 7),
                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(WriteHashEntryData.lookup(), "writeHashEntrySetItemNode1", Node.class),
                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(WriteHashEntryData.lookup(), "writeHashEntrySetItemNode2", Node.class),
                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(WriteHashEntryData.lookup(), "writeHashEntrySetItemNode3", Node.class),
                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(WriteHashEntryData.lookup(), "writeHashEntrySetItemNode4", Node.class),
                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(WriteHashEntryData.lookup(), "writeHashEntrySetItemNode5", Node.class),
                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(WriteHashEntryData.lookup(), "writeHashEntrySetItemNode6", Node.class)));

            /**
             * Activation bits and shared inlined-helper state. Because it is compilation-final,
             * compiled code treats its value as a constant, so every change is preceded by
             * transferToInterpreterAndInvalidate in the public methods.
             */
            @CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int state;
            @Child private PForeignToPTypeNode convert;
            @Child private GetInteropBehaviorNode getBehavior;
            @Child private GetInteropBehaviorValueNode getValue;
            @Child private TruffleString.FromJavaStringNode js2ts;
            @Child private PythonAbstractObject.PKeyInfoNode keyInfoNode;
            @Child private GetClassNode getClass;
            /**
             * Child slot owned by INLINED_GET_ITER; it is read and written only through the
             * reference field handle, never directly.
             */
            @Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node getIterNode;
            /**
             * First of eleven child slots owned by INLINED_CALL_METHOD, reached only through the
             * handles built from their names.
             */
            @Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node callMethodNode1;
            @Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node callMethodNode2;
            @Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node callMethodNode3;
            @Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node callMethodNode4;
            @Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node callMethodNode5;
            @Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node callMethodNode6;
            @Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node callMethodNode7;
            @Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node callMethodNode8;
            @Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node callMethodNode9;
            @Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node callMethodNode10;
            @Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node callMethodNode11;
            /**
             * First of four child slots owned by INLINED_GET_ITEM for the readable, removable and
             * modifiable checks.
             */
            @Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node getItemNode1;
            @Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node getItemNode2;
            @Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node getItemNode3;
            @Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node getItemNode4;
            @Child private PythonBufferAccessLibrary bufferLib;
            /**
             * Null until getHashSize first specializes; it is published only after its gil child
             * is set and a store fence has run.
             */
            @Child private GetHashSizeData getHashSizeCache;
            /**
             * The iterator messages keep their GIL node directly on Cached instead of in a data
             * node, because their inlined helpers already live on Cached.
             */
            @Child private GilNode getHashEntriesIteratorGil;
            @Child private GilNode getHashKeysIteratorGil;
            @Child private GilNode getHashValuesIteratorGil;
            /**
             * Holds the gil, the conversion node and the inlined get-item state for readHashValue;
             * it is set once on first use.
             */
            @Child private ReadHashValueData readHashValueCache;
            /**
             * Shared by isHashEntryReadable, isHashEntryRemovable and isHashEntryModifiable, so
             * whichever of them runs first specializes all three.
             */
            @Child private IsHashEntryReadableData isHashEntryReadableCache;
            /**
             * Holds the helpers for removeHashEntry; it stays null until the first removal through
             * this library.
             */
            @Child private RemoveHashEntryData removeHashEntryCache;
            /**
             * Holds the hash and get-item state plus the gil and conversion node for insertability
             * checks.
             */
            @Child private IsHashEntryInsertableData isHashEntryInsertableCache;
            /**
             * Holds the error profile, set-item state and separate key and value conversion nodes
             * for writes.
             */
            @Child private WriteHashEntryData writeHashEntryCache;

            /**
             * Passes the receiver to the superclass; no caches are created until a message
             * actually runs.
             */
            protected Cached(Object receiver) {
                super(receiver);
            }

            /**
             * Needs no cached helpers, so it has no activation bit and calls PDict directly on
             * every invocation.
             */
            @Override
            public boolean hasHashEntries(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // Asserts that this library node has been adopted into a node tree, which
                // inserting child helpers below relies on.
                assert assertAdopted();
                PDict pDict = (PDict) receiver;
                return PDict.hasHashEntries(pDict);
            }

            @Override
            public long getHashSize(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PDict pDict = (PDict) receiver;
                int state = this.state;
                // Both the bit and the non-null cache are required. A thread that sees the bit but
                // not yet the cache field falls through to the slow path instead of dereferencing
                // null.
                if ((state & 0b1) != 0 /* is-active getHashSize() */) {
                    GetHashSizeData s0_ = this.getHashSizeCache;
                        if (s0_ != null) {
                            return PDict.getHashSize(pDict, s0_, s0_.gil, INLINED_GET_HASH_SIZE_LEN_NODE);
                        }
                }
                // Leaves compiled code and invalidates it, because `state` is about to change and
                // compiled code assumed its old value.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getHashSizeAndSpecialize(pDict);
            }

            /**
             * One-time setup for getHashSize. It creates the data node and its gil, publishes
             * them, sets bit 0 and then computes the answer. Calling it again would simply replace
             * the cache with a new one.
             */
            private long getHashSizeAndSpecialize(PDict pDict) {
                int state = this.state;
                Node bci = null;
                // Inserting adopts the new data node as a child of this library, so the nodes
                // created under it have a parent.
                GetHashSizeData s0_ = super.insert(new GetHashSizeData());
                bci = s0_;
                // The gil is adopted by the data node rather than by `this`, so it is reached
                // through s0_.gil on the fast path.
                GilNode gil = s0_.insert((GilNode.create()));
                // Fails immediately with this message if the factory ever yields null, rather than
                // leaving a null child for the fast path to hit later.
                Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil = gil;
                // Orders the write of s0_.gil before the publication of s0_. Without it, another
                // thread could see the cache but a null gil.
                VarHandle.storeStoreFence();
                this.getHashSizeCache = s0_;
                // ORs in bit 0 and keeps any bits already set; for example, a state of 0b10
                // becomes 0b11.
                state = state | 0b1 /* add-active getHashSize() */;
                this.state = state;
                // Uses the local gil just created instead of reading the field back, with the same
                // arguments the fast path uses.
                return PDict.getHashSize(pDict, s0_, gil, INLINED_GET_HASH_SIZE_LEN_NODE);
            }

            @Override
            public Object getHashEntriesIterator(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PDict pDict = (PDict) receiver;
                int state = this.state;
                if ((state & 0b10) != 0 /* is-active getHashEntriesIterator() */) {
                    GilNode gil = this.getHashEntriesIteratorGil;
                        if (gil != null) {
                            // The same inlined helpers serve the keys and values iterators too, so
                            // the three iterator messages share and merge one profile.
                            return PDict.getHashEntriesIterator(pDict, this, gil, INLINED_GET_ITER, INLINED_CALL_METHOD);
                        }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getHashEntriesIteratorAndSpecialize(pDict);
            }

            /**
             * Setup for the entries iterator. No data node is needed, so the GIL node is inserted
             * directly under this library.
             */
            private Object getHashEntriesIteratorAndSpecialize(PDict pDict) {
                int state = this.state;
                Node bci = null;
                bci = this;
                GilNode gil = this.insert((GilNode.create()));
                Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publishes the adopted gil only after the fence, so a thread that sees the field
                // sees a fully adopted node.
                VarHandle.storeStoreFence();
                this.getHashEntriesIteratorGil = gil;
                // Bit 1 is 0b10; for example, a state of 0b1 after getHashSize becomes 0b11.
                state = state | 0b10 /* add-active getHashEntriesIterator() */;
                this.state = state;
                return PDict.getHashEntriesIterator(pDict, this, gil, INLINED_GET_ITER, INLINED_CALL_METHOD);
            }

            @Override
            public Object getHashKeysIterator(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PDict pDict = (PDict) receiver;
                int state = this.state;
                if ((state & 0b100) != 0 /* is-active getHashKeysIterator() */) {
                    GilNode gil = this.getHashKeysIteratorGil;
                        if (gil != null) {
                            return PDict.getHashKeysIterator(pDict, this, gil, INLINED_GET_ITER, INLINED_CALL_METHOD);
                        }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getHashKeysIteratorAndSpecialize(pDict);
            }

            /**
             * Setup for the keys iterator, mirroring the entries version with bit 2 and the
             * getHashKeysIteratorGil field.
             */
            private Object getHashKeysIteratorAndSpecialize(PDict pDict) {
                int state = this.state;
                Node bci = null;
                bci = this;
                GilNode gil = this.insert((GilNode.create()));
                Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getHashKeysIteratorGil = gil;
                // Bit 2 is 0b100 (decimal 4), kept apart from the entries and values bits.
                state = state | 0b100 /* add-active getHashKeysIterator() */;
                this.state = state;
                return PDict.getHashKeysIterator(pDict, this, gil, INLINED_GET_ITER, INLINED_CALL_METHOD);
            }

            @Override
            public Object getHashValuesIterator(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PDict pDict = (PDict) receiver;
                int state = this.state;
                if ((state & 0b1000) != 0 /* is-active getHashValuesIterator() */) {
                    GilNode gil = this.getHashValuesIteratorGil;
                        if (gil != null) {
                            return PDict.getHashValuesIterator(pDict, this, gil, INLINED_GET_ITER, INLINED_CALL_METHOD);
                        }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getHashValuesIteratorAndSpecialize(pDict);
            }

            /**
             * Setup for the values iterator; it differs from the other two only in its bit and gil
             * field.
             */
            private Object getHashValuesIteratorAndSpecialize(PDict pDict) {
                int state = this.state;
                Node bci = null;
                bci = this;
                GilNode gil = this.insert((GilNode.create()));
                Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getHashValuesIteratorGil = gil;
                // Bit 3 is 0b1000 (decimal 8).
                state = state | 0b1000 /* add-active getHashValuesIterator() */;
                this.state = state;
                return PDict.getHashValuesIterator(pDict, this, gil, INLINED_GET_ITER, INLINED_CALL_METHOD);
            }

            @Override
            public Object readHashValue(Object receiver, Object key) throws UnsupportedMessageException, UnknownKeyException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PDict pDict = (PDict) receiver;
                int state = this.state;
                if ((state & 0b10000) != 0 /* is-active readHashValue() */) {
                    ReadHashValueData s0_ = this.readHashValueCache;
                        if (s0_ != null) {
                            return PDict.readHashValue(pDict, key, s0_, s0_.gil, INLINED_READ_HASH_VALUE_GET_ITEM, s0_.convertNode);
                        }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return readHashValueAndSpecialize(pDict, key);
            }

            /**
             * Creates the data node, then the gil and conversion node under it, fences, publishes
             * the node and sets bit 4 before performing the read.
             */
            private Object readHashValueAndSpecialize(PDict pDict, Object key) throws UnknownKeyException {
                int state = this.state;
                Node bci = null;
                ReadHashValueData s0_ = super.insert(new ReadHashValueData());
                bci = s0_;
                GilNode gil = s0_.insert((GilNode.create()));
                Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil = gil;
                // The conversion node is adopted by the data node, like the gil, and both are
                // assigned before the fence so both are visible once the cache is published.
                PForeignToPTypeNode convertNode = s0_.insert((PForeignToPTypeNode.create()));
                Objects.requireNonNull(convertNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.convertNode = convertNode;
                VarHandle.storeStoreFence();
                this.readHashValueCache = s0_;
                // Bit 4 is 0b10000 (decimal 16).
                state = state | 0b10000 /* add-active readHashValue() */;
                this.state = state;
                return PDict.readHashValue(pDict, key, s0_, gil, INLINED_READ_HASH_VALUE_GET_ITEM, convertNode);
            }

            @Override
            public boolean isHashEntryReadable(Object receiver, Object key) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PDict pDict = (PDict) receiver;
                int state = this.state;
                if ((state & 0b100000) != 0 /* is-active isHashEntryReadable() */) {
                    IsHashEntryReadableData s0_ = this.isHashEntryReadableCache;
                        if (s0_ != null) {
                            return PDict.isHashEntryReadable(pDict, key, this, s0_.gil, INLINED_GET_ITEM, s0_.convertNode);
                        }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isHashEntryReadableAndSpecialize(pDict, key);
            }

            /**
             * Setup shared by three messages. The data node only holds the gil and conversion
             * node, so the node argument stays `this`, matching the fast path.
             */
            private boolean isHashEntryReadableAndSpecialize(PDict pDict, Object key) {
                int state = this.state;
                Node bci = null;
                IsHashEntryReadableData s0_ = super.insert(new IsHashEntryReadableData());
                bci = this;
                GilNode gil = s0_.insert((GilNode.create()));
                Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil = gil;
                PForeignToPTypeNode convertNode = s0_.insert((PForeignToPTypeNode.create()));
                Objects.requireNonNull(convertNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.convertNode = convertNode;
                VarHandle.storeStoreFence();
                this.isHashEntryReadableCache = s0_;
                // Bit 5 is 0b100000 (decimal 32); once it is set, the readable, removable and
                // modifiable messages all take their fast paths.
                state = state | 0b100000 /* add-active isHashEntryReadable() */;
                this.state = state;
                return PDict.isHashEntryReadable(pDict, key, bci, gil, INLINED_GET_ITEM, convertNode);
            }

            @Override
            public boolean isHashEntryRemovable(Object receiver, Object key) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PDict pDict = (PDict) receiver;
                int state = this.state;
                if ((state & 0b100000) != 0 /* is-active isHashEntryReadable() */) {
                    IsHashEntryReadableData s0_ = this.isHashEntryReadableCache;
                        if (s0_ != null) {
                            return PDict.isHashEntryReadable(pDict, key, this, s0_.gil, INLINED_GET_ITEM, s0_.convertNode);
                        }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isHashEntryReadableAndSpecialize(pDict, key);
            }

            @Override
            public void removeHashEntry(Object receiver, Object key) throws UnsupportedMessageException, UnknownKeyException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PDict pDict = (PDict) receiver;
                int state = this.state;
                if ((state & 0b1000000) != 0 /* is-active removeHashEntry() */) {
                    RemoveHashEntryData s0_ = this.removeHashEntryCache;
                        if (s0_ != null) {
                            PDict.removeHashEntry(pDict, key, s0_, s0_.gil, INLINED_REMOVE_HASH_ENTRY_DEL_ITEM, s0_.convertNode);
                            // Returning here is required: falling through would run the slow path
                            // as well, which would specialize again and attempt the removal a
                            // second time.
                            return;
                        }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                removeHashEntryAndSpecialize(pDict, key);
            }

            /**
             * Setup for removal. The data node, gil and conversion node are created and published,
             * bit 6 is set, and then the entry is removed once.
             */
            private void removeHashEntryAndSpecialize(PDict pDict, Object key) throws UnknownKeyException {
                int state = this.state;
                Node bci = null;
                RemoveHashEntryData s0_ = super.insert(new RemoveHashEntryData());
                bci = s0_;
                GilNode gil = s0_.insert((GilNode.create()));
                Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil = gil;
                PForeignToPTypeNode convertNode = s0_.insert((PForeignToPTypeNode.create()));
                Objects.requireNonNull(convertNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.convertNode = convertNode;
                VarHandle.storeStoreFence();
                this.removeHashEntryCache = s0_;
                // Bit 6 is 0b1000000 (decimal 64).
                state = state | 0b1000000 /* add-active removeHashEntry() */;
                this.state = state;
                PDict.removeHashEntry(pDict, key, s0_, gil, INLINED_REMOVE_HASH_ENTRY_DEL_ITEM, convertNode);
            }

            @Override
            public boolean isHashEntryModifiable(Object receiver, Object key) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PDict pDict = (PDict) receiver;
                int state = this.state;
                if ((state & 0b100000) != 0 /* is-active isHashEntryReadable() */) {
                    IsHashEntryReadableData s0_ = this.isHashEntryReadableCache;
                        if (s0_ != null) {
                            return PDict.isHashEntryReadable(pDict, key, this, s0_.gil, INLINED_GET_ITEM, s0_.convertNode);
                        }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isHashEntryReadableAndSpecialize(pDict, key);
            }

            @Override
            public boolean isHashEntryInsertable(Object receiver, Object key) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PDict pDict = (PDict) receiver;
                int state = this.state;
                if ((state & 0b10000000) != 0 /* is-active isHashEntryInsertable() */) {
                    IsHashEntryInsertableData s0_ = this.isHashEntryInsertableCache;
                        if (s0_ != null) {
                            return PDict.isHashEntryInsertable(pDict, key, s0_, s0_.gil, INLINED_IS_HASH_ENTRY_INSERTABLE_HASH_NODE, INLINED_IS_HASH_ENTRY_INSERTABLE_GET_ITEM, s0_.convertNode);
                        }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isHashEntryInsertableAndSpecialize(pDict, key);
            }

            /**
             * Setup for insertability checks, building the same three children as the other
             * data-node messages before publishing them.
             */
            private boolean isHashEntryInsertableAndSpecialize(PDict pDict, Object key) {
                int state = this.state;
                Node bci = null;
                IsHashEntryInsertableData s0_ = super.insert(new IsHashEntryInsertableData());
                bci = s0_;
                GilNode gil = s0_.insert((GilNode.create()));
                Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil = gil;
                PForeignToPTypeNode convertNode = s0_.insert((PForeignToPTypeNode.create()));
                Objects.requireNonNull(convertNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.convertNode = convertNode;
                VarHandle.storeStoreFence();
                this.isHashEntryInsertableCache = s0_;
                // Bit 7 is 0b10000000 (decimal 128).
                state = state | 0b10000000 /* add-active isHashEntryInsertable() */;
                this.state = state;
                return PDict.isHashEntryInsertable(pDict, key, s0_, gil, INLINED_IS_HASH_ENTRY_INSERTABLE_HASH_NODE, INLINED_IS_HASH_ENTRY_INSERTABLE_GET_ITEM, convertNode);
            }

            @Override
            public void writeHashEntry(Object receiver, Object key, Object value) throws UnsupportedMessageException, UnknownKeyException, UnsupportedTypeException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PDict pDict = (PDict) receiver;
                int state = this.state;
                if ((state & 0b100000000) != 0 /* is-active writeHashEntry() */) {
                    WriteHashEntryData s0_ = this.writeHashEntryCache;
                        if (s0_ != null) {
                            PDict.writeHashEntry(pDict, key, value, s0_, s0_.gil, INLINED_WRITE_HASH_ENTRY_ERROR_PROFILE, INLINED_WRITE_HASH_ENTRY_SET_ITEM, s0_.convertNodeKey, s0_.convertNodeValue);
                            // As in removeHashEntry, this return keeps a completed write from
                            // being followed by a second write on the slow path.
                            return;
                        }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                writeHashEntryAndSpecialize(pDict, key, value);
            }

            private void writeHashEntryAndSpecialize(PDict pDict, Object key, Object value) throws UnsupportedTypeException {
                int state = this.state;
                Node bci = null;
                WriteHashEntryData s0_ = super.insert(new WriteHashEntryData());
                bci = s0_;
                GilNode gil = s0_.insert((GilNode.create()));
                Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil = gil;
                // Key and value each get their own conversion node, so each keeps a profile of its
                // own input types instead of sharing one.
                PForeignToPTypeNode convertNodeKey = s0_.insert((PForeignToPTypeNode.create()));
                Objects.requireNonNull(convertNodeKey, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.convertNodeKey = convertNodeKey;
                PForeignToPTypeNode convertNodeValue = s0_.insert((PForeignToPTypeNode.create()));
                Objects.requireNonNull(convertNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.convertNodeValue = convertNodeValue;
                VarHandle.storeStoreFence();
                this.writeHashEntryCache = s0_;
                // Bit 8 is 0b100000000 (decimal 256), the highest activation flag; with all nine
                // messages specialized the low bits read 0x1FF.
                state = state | 0b100000000 /* add-active writeHashEntry() */;
                this.state = state;
                PDict.writeHashEntry(pDict, key, value, s0_, gil, INLINED_WRITE_HASH_ENTRY_ERROR_PROFILE, INLINED_WRITE_HASH_ENTRY_SET_ITEM, convertNodeKey, convertNodeValue);
            }

            /**
             * Specialization data for getHashSize: the gil and the length helper's state and
             * children, adopted as one child of Cached and protected from node replacement.
             */
            @GeneratedBy(PDict.class)
            @DenyReplace
            private static final class GetHashSizeData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Returns a lookup created in this class; the state and reference handles in
                 * Cached use it to resolve fields declared here by name.
                 */
                static java.lang.invoke.MethodHandles.Lookup lookup() {
                    return java.lang.invoke.MethodHandles.lookup();
                }

                /**
                 * Only bits 0–4 are used, by the inlined length helper.
                 */
                @CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField int getHashSizeState;
                @Child GilNode gil;
                @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node getHashSizeLenNode1;
                @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node getHashSizeLenNode2;

                GetHashSizeData() {
                }
            }

            /**
             * Specialization data for readHashValue: gil, conversion node and the private get-item
             * helper's state and four children.
             */
            @GeneratedBy(PDict.class)
            @DenyReplace
            private static final class ReadHashValueData extends Node implements DSLSupport.SpecializationDataNode {

                static java.lang.invoke.MethodHandles.Lookup lookup() {
                    return java.lang.invoke.MethodHandles.lookup();
                }

                /**
                 * Only bits 0–3 are used, by the get-item helper for reads.
                 */
                @CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField int readHashValueState;
                @Child GilNode gil;
                @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node readHashValueGetItemNode1;
                @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node readHashValueGetItemNode2;
                @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node readHashValueGetItemNode3;
                @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node readHashValueGetItemNode4;
                @Child PForeignToPTypeNode convertNode;

                ReadHashValueData() {
                }
            }

            /**
             * Has no state int or lookup, because the get-item helper used with it keeps its state
             * on Cached; it holds just the gil and conversion node.
             */
            @GeneratedBy(PDict.class)
            @DenyReplace
            private static final class IsHashEntryReadableData extends Node implements DSLSupport.SpecializationDataNode {

                @Child GilNode gil;
                @Child PForeignToPTypeNode convertNode;

                IsHashEntryReadableData() {
                }
            }

            /**
             * Specialization data for removeHashEntry: gil, conversion node and the delete-item
             * helper's state and five children.
             */
            @GeneratedBy(PDict.class)
            @DenyReplace
            private static final class RemoveHashEntryData extends Node implements DSLSupport.SpecializationDataNode {

                static java.lang.invoke.MethodHandles.Lookup lookup() {
                    return java.lang.invoke.MethodHandles.lookup();
                }

                /**
                 * Only bits 0–4 are used, by the delete-item helper.
                 */
                @CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField int removeHashEntryState;
                @Child GilNode gil;
                @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node removeHashEntryDelItemNode1;
                @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node removeHashEntryDelItemNode2;
                @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node removeHashEntryDelItemNode3;
                @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node removeHashEntryDelItemNode4;
                @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node removeHashEntryDelItemNode5;
                @Child PForeignToPTypeNode convertNode;

                RemoveHashEntryData() {
                }
            }

            /**
             * Specialization data for insertability checks, holding two inlined helpers that share
             * one state int.
             */
            @GeneratedBy(PDict.class)
            @DenyReplace
            private static final class IsHashEntryInsertableData extends Node implements DSLSupport.SpecializationDataNode {

                static java.lang.invoke.MethodHandles.Lookup lookup() {
                    return java.lang.invoke.MethodHandles.lookup();
                }

                /**
                 * Bits 0–6 belong to the hash helper and bits 7–10 to the get-item helper.
                 */
                @CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField int isHashEntryInsertableState;
                @Child GilNode gil;
                @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node isHashEntryInsertableHashNode1;
                @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node isHashEntryInsertableHashNode2;
                @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node isHashEntryInsertableHashNode3;
                @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node isHashEntryInsertableGetItemNode1;
                @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node isHashEntryInsertableGetItemNode2;
                @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node isHashEntryInsertableGetItemNode3;
                @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node isHashEntryInsertableGetItemNode4;
                @Child PForeignToPTypeNode convertNode;

                IsHashEntryInsertableData() {
                }
            }

            /**
             * Specialization data for writeHashEntry: gil, the key and value conversion nodes, and
             * two inlined helpers on one state int.
             */
            @GeneratedBy(PDict.class)
            @DenyReplace
            private static final class WriteHashEntryData extends Node implements DSLSupport.SpecializationDataNode {

                static java.lang.invoke.MethodHandles.Lookup lookup() {
                    return java.lang.invoke.MethodHandles.lookup();
                }

                /**
                 * Bits 0–20 belong to the error profile and bits 21–27 to the set-item helper, 28
                 * bits in all.
                 */
                @CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField int writeHashEntryState;
                @Child GilNode gil;
                @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node writeHashEntryErrorProfileNode1;
                @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node writeHashEntryErrorProfileNode2;
                @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node writeHashEntryErrorProfileNode3;
                @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node writeHashEntrySetItemNode1;
                @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node writeHashEntrySetItemNode2;
                @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node writeHashEntrySetItemNode3;
                @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node writeHashEntrySetItemNode4;
                @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node writeHashEntrySetItemNode5;
                @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node writeHashEntrySetItemNode6;
                @Child PForeignToPTypeNode convertNodeKey;
                @Child PForeignToPTypeNode convertNodeValue;

                WriteHashEntryData() {
                }
            }

        }

        /**
         * Library bound to a single receiver, created per call by createUncached. It holds no
         * state or caches and passes shared uncached helper instances, with itself as the node
         * argument, on every call.
         */
        @GeneratedBy(PDict.class)
        public static class Uncached extends PythonAbstractObjectGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            /**
             * Overridden only to put accepts behind a Truffle boundary; the check itself is the
             * superclass's.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                return super.accepts(receiver);
            }

            /**
             * Each method here is a Truffle boundary, so compilation stops at the call and the
             * uncached helpers are never partially evaluated into a caller's compiled code.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean hasHashEntries(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PDict pDict = (PDict) receiver;
                return PDict.hasHashEntries(pDict);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public long getHashSize(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PDict pDict = (PDict) receiver;
                // Passes `this` as the node argument and the uncached GIL and length helpers in
                // place of the inlined ones used by Cached.
                return PDict.getHashSize(pDict, this, GilNode.getUncached(), HashingStorageNodesFactory.HashingStorageLenNodeGen.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object getHashEntriesIterator(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PDict pDict = (PDict) receiver;
                // The three iterator messages use the same uncached get-iter and call-method
                // helpers, differing only in which PDict method they call.
                return PDict.getHashEntriesIterator(pDict, this, GilNode.getUncached(), PyObjectGetIter.getUncached(), PyObjectCallMethodObjArgs.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object getHashKeysIterator(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PDict pDict = (PDict) receiver;
                return PDict.getHashKeysIterator(pDict, this, GilNode.getUncached(), PyObjectGetIter.getUncached(), PyObjectCallMethodObjArgs.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object getHashValuesIterator(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PDict pDict = (PDict) receiver;
                return PDict.getHashValuesIterator(pDict, this, GilNode.getUncached(), PyObjectGetIter.getUncached(), PyObjectCallMethodObjArgs.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object readHashValue(Object receiver, Object key) throws UnknownKeyException, UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PDict pDict = (PDict) receiver;
                // Reads with uncached get-item and conversion helpers; UnknownKeyException from
                // PDict passes through to the caller.
                return PDict.readHashValue(pDict, key, this, GilNode.getUncached(), HashingStorageNodesFactory.HashingStorageGetItemNodeGen.getUncached(), PForeignToPTypeNode.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean isHashEntryReadable(Object receiver, Object key) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PDict pDict = (PDict) receiver;
                return PDict.isHashEntryReadable(pDict, key, this, GilNode.getUncached(), HashingStorageNodesFactory.HashingStorageGetItemNodeGen.getUncached(), PForeignToPTypeNode.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean isHashEntryRemovable(Object receiver, Object key) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PDict pDict = (PDict) receiver;
                // As in the cached variant, removability is answered by PDict.isHashEntryReadable
                // with the same arguments.
                return PDict.isHashEntryReadable(pDict, key, this, GilNode.getUncached(), HashingStorageNodesFactory.HashingStorageGetItemNodeGen.getUncached(), PForeignToPTypeNode.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public void removeHashEntry(Object receiver, Object key) throws UnknownKeyException, UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PDict pDict = (PDict) receiver;
                // Removal with the uncached delete-item and conversion helpers, called once per
                // invocation.
                PDict.removeHashEntry(pDict, key, this, GilNode.getUncached(), HashingStorageNodesFactory.HashingStorageDelItemNodeGen.getUncached(), PForeignToPTypeNode.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean isHashEntryModifiable(Object receiver, Object key) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PDict pDict = (PDict) receiver;
                // Modifiability is likewise answered by the readable check.
                return PDict.isHashEntryReadable(pDict, key, this, GilNode.getUncached(), HashingStorageNodesFactory.HashingStorageGetItemNodeGen.getUncached(), PForeignToPTypeNode.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean isHashEntryInsertable(Object receiver, Object key) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PDict pDict = (PDict) receiver;
                // Supplies uncached hash, get-item and conversion helpers, mirroring the two
                // inlined helpers of the cached path.
                return PDict.isHashEntryInsertable(pDict, key, this, GilNode.getUncached(), PyObjectHashNodeGen.getUncached(), HashingStorageNodesFactory.HashingStorageGetItemNodeGen.getUncached(), PForeignToPTypeNode.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public void writeHashEntry(Object receiver, Object key, Object value) throws UnsupportedTypeException, UnsupportedMessageException, UnknownKeyException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PDict pDict = (PDict) receiver;
                // Passes two separate uncached conversion arguments for the key and the value,
                // matching the two nodes the cached path keeps.
                PDict.writeHashEntry(pDict, key, value, this, GilNode.getUncached(), BuiltinClassProfiles.IsBuiltinObjectProfile.getUncached(), HashingStorageNodesFactory.HashingStorageSetItemNodeGen.getUncached(), PForeignToPTypeNode.getUncached(), PForeignToPTypeNode.getUncached());
            }

        }
    }
}
