/*
 * Holds one node class per dictionary C-API builtin. Each class extends the matching class in
 * PythonCextDictBuiltins and routes its arguments to that class's specialization methods. Every
 * node keeps an int of active-case bits. execute tries the active cases first; on a miss it drops
 * to the interpreter with transferToInterpreterAndInvalidate and calls executeAndSpecialize, which
 * sets a bit, builds any cached children and runs the case at once. Helpers obtained through
 * inline(...) are static shared instances whose state lives in bit ranges and reference fields of
 * the host node or of a data child, so every bit range must match the width the helper asks for.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.cext.PythonCextDictBuiltins.DictTraverseCallback;
import com.oracle.graal.python.builtins.modules.cext.PythonCextDictBuiltins.GraalPyPrivate_Dict_MaybeUntrack;
import com.oracle.graal.python.builtins.modules.cext.PythonCextDictBuiltins.PyDict_Clear;
import com.oracle.graal.python.builtins.modules.cext.PythonCextDictBuiltins.PyDict_Contains;
import com.oracle.graal.python.builtins.modules.cext.PythonCextDictBuiltins.PyDict_Copy;
import com.oracle.graal.python.builtins.modules.cext.PythonCextDictBuiltins.PyDict_DelItem;
import com.oracle.graal.python.builtins.modules.cext.PythonCextDictBuiltins.PyDict_GetItem;
import com.oracle.graal.python.builtins.modules.cext.PythonCextDictBuiltins.PyDict_GetItemWithError;
import com.oracle.graal.python.builtins.modules.cext.PythonCextDictBuiltins.PyDict_Items;
import com.oracle.graal.python.builtins.modules.cext.PythonCextDictBuiltins.PyDict_Keys;
import com.oracle.graal.python.builtins.modules.cext.PythonCextDictBuiltins.PyDict_Merge;
import com.oracle.graal.python.builtins.modules.cext.PythonCextDictBuiltins.PyDict_New;
import com.oracle.graal.python.builtins.modules.cext.PythonCextDictBuiltins.PyDict_SetDefault;
import com.oracle.graal.python.builtins.modules.cext.PythonCextDictBuiltins.PyDict_SetItem;
import com.oracle.graal.python.builtins.modules.cext.PythonCextDictBuiltins.PyDict_Size;
import com.oracle.graal.python.builtins.modules.cext.PythonCextDictBuiltins.PyDict_Update;
import com.oracle.graal.python.builtins.modules.cext.PythonCextDictBuiltins.PyDict_Values;
import com.oracle.graal.python.builtins.modules.cext.PythonCextDictBuiltins._PyDict_HasOnlyStringKeys;
import com.oracle.graal.python.builtins.modules.cext.PythonCextDictBuiltins._PyDict_Next;
import com.oracle.graal.python.builtins.modules.cext.PythonCextDictBuiltins._PyDict_Pop;
import com.oracle.graal.python.builtins.modules.cext.PythonCextDictBuiltins._PyDict_SetItem_KnownHash;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.PythonToNativeNode;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.ReadI64Node;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.WriteLongNode;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.WritePointerNode;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodes.SetItemNode;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodesFactory;
import com.oracle.graal.python.builtins.objects.common.HashingStorage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageCopy;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageForEach;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageGetItem;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageGetItemWithHash;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageGetIterator;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageIterator;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageIteratorKey;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageIteratorKeyHash;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageIteratorNext;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageIteratorValue;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageLen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageSetItem;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageSetItemWithHash;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.GetItemNode;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltins.ClearNode;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltins.PopNode;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.dict.DictNodes.UpdateNode;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.str.StringBuiltins;
import com.oracle.graal.python.builtins.objects.str.StringBuiltins.StrNewNode;
import com.oracle.graal.python.lib.PyDictDelItem;
import com.oracle.graal.python.lib.PyDictDelItemNodeGen;
import com.oracle.graal.python.lib.PyDictSetDefault;
import com.oracle.graal.python.lib.PyDictSetDefaultNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectHashNode;
import com.oracle.graal.python.lib.PyObjectHashNodeGen;
import com.oracle.graal.python.lib.PyUnicodeCheckNode;
import com.oracle.graal.python.lib.PyUnicodeCheckNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.builtins.ListNodes.ConstructListNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.util.CastToJavaLongExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaLongExactNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Provides functions that are used to implement the CPython C-API functions
 * <code>PyDict_*</code>.
 */
@GeneratedBy(PythonCextDictBuiltins.class)
public final class PythonCextDictBuiltinsFactory {

    /**
     * Resolved once for the whole class and used only by the _PyDict_Next node, which derives a
     * dispatched InteropLibrary child from it when its PDict case is first installed.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Node for PyDict_New. It has no arguments, no cases and no state, so execute simply fetches
     * the PythonLanguage for this node on each call and hands it to PyDict_New.run.
     */
    @GeneratedBy(PythonCextDictBuiltins.PyDict_New.class)
    static final class PyDict_NewNodeGen extends PyDict_New {

        private PyDict_NewNodeGen() {
        }

        @Override
        public Object execute() {
            PythonLanguage language = PythonLanguage.get(this);
            return PyDict_New.run(language);
        }

        @NeverDefault
        public static PyDict_New create() {
            return new PyDict_NewNodeGen();
        }

    }

    /**
     * Node for _PyDict_Next with two cases in state_0_. Bit 0b1 sends a PDict to next(...)
     * together with the children and inlined helpers held in next_cache. Bit 0b10 sends anything
     * the PDict case does not claim to the static run(...). All inlined helper state lives in
     * NextData rather than here, so state_0_ carries only the two case bits and execute can test
     * it simply for non-zero.
     */
    @GeneratedBy(PythonCextDictBuiltins._PyDict_Next.class)
    static final class _PyDict_NextNodeGen extends _PyDict_Next {

        /**
         * Bit-field view of NextData.next_state_0_. The subUpdater(offset, width) calls below
         * split it into private ranges: bits 0 and 1 for the two branch profiles, 2–6 for length,
         * 7–11 for the iterator getter, 12–20 for iterator-next, 21–25 for the key and 26–30 for
         * the value. That uses 31 of the 32 bits, so the key-hash helper cannot fit and starts a
         * second field.
         */
        private static final InlineSupport.StateField NEXT__PY_DICT_NEXT_NEXT_STATE_0_UPDATER = InlineSupport.StateField.create(NextData.lookup_(), "next_state_0_");
        private static final InlinedBranchProfile INLINED_NEXT_NEEDS_REWRITE_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, NEXT__PY_DICT_NEXT_NEXT_STATE_0_UPDATER.subUpdater(0, 1)));
        private static final InlinedBranchProfile INLINED_NEXT_ECONOMIC_MAP_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, NEXT__PY_DICT_NEXT_NEXT_STATE_0_UPDATER.subUpdater(1, 1)));
        /**
         * Each inlined helper is a static instance bound by name to fields of NextData through
         * lookup_(). It holds no per-node state of its own, so every call must pass the NextData
         * instance as inliningTarget for the helper to find its bits and child references.
         */
        private static final HashingStorageLen INLINED_NEXT_LEN_NODE_ = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageLen.class, NEXT__PY_DICT_NEXT_NEXT_STATE_0_UPDATER.subUpdater(2, 5), InlineSupport.ReferenceField.create(NextData.lookup_(), "next_lenNode__field1_", Node.class), InlineSupport.ReferenceField.create(NextData.lookup_(), "next_lenNode__field2_", Node.class)));
        private static final HashingStorageGetIterator INLINED_NEXT_GET_ITERATOR_ = HashingStorageNodesFactory.HashingStorageGetIteratorNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageGetIterator.class, NEXT__PY_DICT_NEXT_NEXT_STATE_0_UPDATER.subUpdater(7, 5), InlineSupport.ReferenceField.create(NextData.lookup_(), "next_getIterator__field1_", Node.class), InlineSupport.ReferenceField.create(NextData.lookup_(), "next_getIterator__field2_", Node.class)));
        private static final HashingStorageIteratorNext INLINED_NEXT_IT_NEXT_ = HashingStorageNodesFactory.HashingStorageIteratorNextNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageIteratorNext.class, NEXT__PY_DICT_NEXT_NEXT_STATE_0_UPDATER.subUpdater(12, 9), InlineSupport.ReferenceField.create(NextData.lookup_(), "next_itNext__field1_", Node.class), InlineSupport.ReferenceField.create(NextData.lookup_(), "next_itNext__field2_", Node.class)));
        private static final HashingStorageIteratorKey INLINED_NEXT_IT_KEY_ = HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageIteratorKey.class, NEXT__PY_DICT_NEXT_NEXT_STATE_0_UPDATER.subUpdater(21, 5), InlineSupport.ReferenceField.create(NextData.lookup_(), "next_itKey__field1_", Node.class)));
        private static final HashingStorageIteratorValue INLINED_NEXT_IT_VALUE_ = HashingStorageNodesFactory.HashingStorageIteratorValueNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageIteratorValue.class, NEXT__PY_DICT_NEXT_NEXT_STATE_0_UPDATER.subUpdater(26, 5), InlineSupport.ReferenceField.create(NextData.lookup_(), "next_itValue__field1_", Node.class)));
        /**
         * Second bit field, NextData.next_state_1_, needed because next_state_0_ has only bit 31
         * left. Key-hash takes bits 0–4, the key and value PromoteBorrowedValue helpers take 5–9
         * and 10–14, and the set-item helper takes 15–21 (7 bits plus six reference fields).
         */
        private static final InlineSupport.StateField NEXT__PY_DICT_NEXT_NEXT_STATE_1_UPDATER = InlineSupport.StateField.create(NextData.lookup_(), "next_state_1_");
        private static final HashingStorageIteratorKeyHash INLINED_NEXT_IT_KEY_HASH_ = HashingStorageNodesFactory.HashingStorageIteratorKeyHashNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageIteratorKeyHash.class, NEXT__PY_DICT_NEXT_NEXT_STATE_1_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(NextData.lookup_(), "next_itKeyHash__field1_", Node.class), InlineSupport.ReferenceField.create(NextData.lookup_(), "next_itKeyHash__field2_", Node.class)));
        private static final PythonCextBuiltins.PromoteBorrowedValue INLINED_NEXT_PROMOTE_KEY_NODE_ = PythonCextBuiltinsFactory.PromoteBorrowedValueNodeGen.inline(InlineSupport.InlineTarget.create(PythonCextBuiltins.PromoteBorrowedValue.class, NEXT__PY_DICT_NEXT_NEXT_STATE_1_UPDATER.subUpdater(5, 5)));
        private static final PythonCextBuiltins.PromoteBorrowedValue INLINED_NEXT_PROMOTE_VALUE_NODE_ = PythonCextBuiltinsFactory.PromoteBorrowedValueNodeGen.inline(InlineSupport.InlineTarget.create(PythonCextBuiltins.PromoteBorrowedValue.class, NEXT__PY_DICT_NEXT_NEXT_STATE_1_UPDATER.subUpdater(10, 5)));
        private static final HashingStorageSetItem INLINED_NEXT_SET_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageSetItem.class, NEXT__PY_DICT_NEXT_NEXT_STATE_1_UPDATER.subUpdater(15, 7), InlineSupport.ReferenceField.create(NextData.lookup_(), "next_setItem__field1_", Node.class), InlineSupport.ReferenceField.create(NextData.lookup_(), "next_setItem__field2_", Node.class), InlineSupport.ReferenceField.create(NextData.lookup_(), "next_setItem__field3_", Node.class), InlineSupport.ReferenceField.create(NextData.lookup_(), "next_setItem__field4_", Node.class), InlineSupport.ReferenceField.create(NextData.lookup_(), "next_setItem__field5_", Node.class), InlineSupport.ReferenceField.create(NextData.lookup_(), "next_setItem__field6_", Node.class)));

        @CompilationFinal private int state_0_;

        /**
         * Data child for the PDict case, holding its five cached children and all inlined helper
         * state. It stays null until executeAndSpecialize installs it.
         */
        @Child private NextData next_cache;

        private _PyDict_NextNodeGen() {
        }

        /**
         * Decides whether run may take these arguments. It refuses only a PDict while bit 0b1 is
         * still clear, so that call goes on to executeAndSpecialize and gets the dedicated PDict
         * case instead of the generic path. For example, with state_0 = 0b10, a PDict gets false
         * and a list gets true. The pos, key, value and hash arguments are passed in but not
         * inspected.
         */
        private boolean fallbackGuard_(int state_0, Object dict, Object pos, Object key, Object value, Object hash) {
            if ((state_0 & 0b1) == 0
                            && dict instanceof PDict) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object dict, Object pos, Object key, Object value, Object hash) {
            // Reads the field once, so every check in this call sees the same value even if
            // another thread specializes meanwhile.
            int state_0 = state_0_;
            if (state_0 != 0) {
                // PDict case: it is taken only when bit 0b1 is set and the argument is a PDict or
                // subclass. If next_cache were still null, control continues to the fallback test
                // rather than failing.
                if ((state_0 & 0b1) != 0 && dict instanceof PDict) {
                    PDict dictCast_ = (PDict) dict;
                    NextData s0_ = next_cache;
                    if (s0_ != null) {
                        // The data child is the inlining target because the helpers were bound to
                        // NextData's fields, not to fields of this node.
                        Node inliningTarget = s0_;
                        return _PyDict_Next.next(dictCast_, pos, key, value, hash, inliningTarget, s0_.lib_, s0_.readI64Node_, s0_.writeLongNode_, s0_.writePointerNode_, s0_.toNativeNode_,
                                        INLINED_NEXT_NEEDS_REWRITE_PROFILE_, INLINED_NEXT_ECONOMIC_MAP_PROFILE_, INLINED_NEXT_LEN_NODE_, INLINED_NEXT_GET_ITERATOR_, INLINED_NEXT_IT_NEXT_,
                                        INLINED_NEXT_IT_KEY_, INLINED_NEXT_IT_VALUE_, INLINED_NEXT_IT_KEY_HASH_, INLINED_NEXT_PROMOTE_KEY_NODE_, INLINED_NEXT_PROMOTE_VALUE_NODE_,
                                        INLINED_NEXT_SET_ITEM_);
                    }
                }
                // Generic case: it needs both its bit and the guard, so a PDict is not swallowed
                // here before its own case exists.
                if ((state_0 & 0b10) != 0 &&
                                fallbackGuard_(state_0, dict, pos, key, value, hash)) {
                    return _PyDict_Next.run(dict, pos, key, value, hash);
                }
            }
            // No active case matched. Compiled code that assumed the current state is discarded
            // before the compilation-final state is changed below.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(dict, pos, key, value, hash);
        }

        /**
         * Runs only in the interpreter. It takes the first case whose guard holds, records its bit
         * and runs it immediately, so the call that triggers specialization still returns a
         * result; both next and run yield an int here. Bits are only ever added: a PDict call
         * followed by a list call leaves state_0_ at 0b11.
         */
        private int executeAndSpecialize(Object dict, Object pos, Object key, Object value, Object hash) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (dict instanceof PDict) {
                PDict dictCast_ = (PDict) dict;
                {
                    // The data node is adopted under this node first. Its children are then
                    // inserted with s0_.insert, so they hang below NextData, where the field reads
                    // in execute expect them.
                    NextData s0_ = insert(new NextData());
                    inliningTarget = s0_;
                    // A dispatched InteropLibrary with limit 2 caches up to two
                    // receiver-specialized library instances before falling back to uncached
                    // dispatch.
                    InteropLibrary lib = s0_.insert((INTEROP_LIBRARY_.createDispatched(2)));
                    // A null child would be indistinguishable from the uninitialized state that
                    // execute tests for. A null initializer result is therefore rejected here with
                    // NullPointerException instead of being stored.
                    Objects.requireNonNull(lib,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.lib_ = lib;
                    ReadI64Node readI64Node = s0_.insert((CStructAccess.ReadI64Node.create()));
                    Objects.requireNonNull(readI64Node,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.readI64Node_ = readI64Node;
                    WriteLongNode writeLongNode = s0_.insert((CStructAccessFactory.WriteLongNodeGen.create()));
                    Objects.requireNonNull(writeLongNode,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.writeLongNode_ = writeLongNode;
                    WritePointerNode writePointerNode = s0_.insert((CStructAccessFactory.WritePointerNodeGen.create()));
                    Objects.requireNonNull(writePointerNode,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.writePointerNode_ = writePointerNode;
                    PythonToNativeNode toNativeNode = s0_.insert((CApiTransitions.PythonToNativeNode.create()));
                    Objects.requireNonNull(toNativeNode,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.toNativeNode_ = toNativeNode;
                    // Orders every store into s0_ before the store of next_cache. A thread that
                    // reads a non-null next_cache in execute therefore also sees its filled child
                    // fields.
                    VarHandle.storeStoreFence();
                    this.next_cache = s0_;
                    // The case bit is written only after next_cache has been published. execute
                    // still checks next_cache for null instead of relying on the bit alone.
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return _PyDict_Next.next(dictCast_, pos, key, value, hash, inliningTarget, lib, readI64Node, writeLongNode, writePointerNode, toNativeNode, INLINED_NEXT_NEEDS_REWRITE_PROFILE_, INLINED_NEXT_ECONOMIC_MAP_PROFILE_, INLINED_NEXT_LEN_NODE_, INLINED_NEXT_GET_ITERATOR_, INLINED_NEXT_IT_NEXT_, INLINED_NEXT_IT_KEY_, INLINED_NEXT_IT_VALUE_, INLINED_NEXT_IT_KEY_HASH_, INLINED_NEXT_PROMOTE_KEY_NODE_, INLINED_NEXT_PROMOTE_VALUE_NODE_, INLINED_NEXT_SET_ITEM_);
                }
            }
            // Every non-PDict argument ends here: bit 0b10 is recorded and run(...) handles the
            // call with no cached children at all.
            state_0 = state_0 | 0b10;
            this.state_0_ = state_0;
            return _PyDict_Next.run(dict, pos, key, value, hash);
        }

        @NeverDefault
        public static _PyDict_Next create() {
            return new _PyDict_NextNodeGen();
        }

        @GeneratedBy(PythonCextDictBuiltins._PyDict_Next.class)
        @DenyReplace
        private static final class NextData extends Node implements SpecializationDataNode {

            /**
             * Supplies a Lookup with access to this class's private fields.
             * InlineSupport.StateField.create and ReferenceField.create need it to build the
             * static updaters in the enclosing node.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            /**
             * The two fields split by the updaters above. Their initial 0 means every inlined
             * helper starts uninitialized, and each helper sets only the bits inside its own
             * range.
             */
            @CompilationFinal @UnsafeAccessedField private int next_state_0_;
            @CompilationFinal @UnsafeAccessedField private int next_state_1_;
            @Child InteropLibrary lib_;
            @Child ReadI64Node readI64Node_;
            @Child WriteLongNode writeLongNode_;
            @Child WritePointerNode writePointerNode_;
            @Child PythonToNativeNode toNativeNode_;
            /**
             * Reference slots for the inlined helpers, handed over through ReferenceField.create
             * in the order each helper's target lists them. For example, the length helper owns
             * field1 and field2, and the set-item helper owns six slots.
             */
            @Child @UnsafeAccessedField private Node next_lenNode__field1_;
            @Child @UnsafeAccessedField private Node next_lenNode__field2_;
            @Child @UnsafeAccessedField private Node next_getIterator__field1_;
            @Child @UnsafeAccessedField private Node next_getIterator__field2_;
            @Child @UnsafeAccessedField private Node next_itNext__field1_;
            @Child @UnsafeAccessedField private Node next_itNext__field2_;
            @Child @UnsafeAccessedField private Node next_itKey__field1_;
            @Child @UnsafeAccessedField private Node next_itValue__field1_;
            @Child @UnsafeAccessedField private Node next_itKeyHash__field1_;
            @Child @UnsafeAccessedField private Node next_itKeyHash__field2_;
            @Child @UnsafeAccessedField private Node next_setItem__field1_;
            @Child @UnsafeAccessedField private Node next_setItem__field2_;
            @Child @UnsafeAccessedField private Node next_setItem__field3_;
            @Child @UnsafeAccessedField private Node next_setItem__field4_;
            @Child @UnsafeAccessedField private Node next_setItem__field5_;
            @Child @UnsafeAccessedField private Node next_setItem__field6_;
        }

    }

    /**
     * Node for _PyDict_Pop. Bit 0b1 runs pop on a PDict with a cached PopNode, and bit 0b10 passes
     * anything else to fallback. PopNode is an ordinary child stored directly in pop_popNode_, so
     * this node needs neither a data child nor any inlined state.
     */
    @GeneratedBy(PythonCextDictBuiltins._PyDict_Pop.class)
    static final class _PyDict_PopNodeGen extends _PyDict_Pop {

        @CompilationFinal private int state_0_;

        /**
         * Cached pop child, reused for every later PDict call. It is null until the PDict case is
         * first taken.
         */
        @Child private PopNode pop_popNode_;

        private _PyDict_PopNodeGen() {
        }

        /**
         * Lets fallback take every argument except a PDict whose case is not yet enabled, so the
         * first PDict is specialized instead of being handled generically.
         */
        private boolean fallbackGuard_(int state_0, Object dict, Object key, Object defaultValue) {
            if ((state_0 & 0b1) == 0 && dict instanceof PDict) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object dict, Object key, Object defaultValue) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 && dict instanceof PDict) {
                    PDict dictCast_ = (PDict) dict;
                    // Reads the child once. A null value means the PDict case is not fully
                    // installed yet, and control falls through to the remaining checks.
                    PopNode popNode = this.pop_popNode_;
                    if (popNode != null) {
                        return _PyDict_Pop.pop(dictCast_, key, defaultValue, popNode);
                    }
                }
                if ((state_0 & 0b10) != 0 && fallbackGuard_(state_0, dict, key, defaultValue)) {
                    return this.fallback(dict, key, defaultValue);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(dict, key, defaultValue);
        }

        private Object executeAndSpecialize(Object dict, Object key, Object defaultValue) {
            int state_0 = state_0_;
            if (dict instanceof PDict) {
                PDict dictCast_ = (PDict) dict;
                {
                    // Creates the child through PopNodeFactory and adopts it under this node with
                    // insert, so it takes part in the node tree.
                    PopNode popNode = insert((DictBuiltinsFactory.PopNodeFactory.create()));
                    Objects.requireNonNull(popNode,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the construction of popNode before its publication in pop_popNode_,
                    // so a concurrent reader of the field sees a ready child.
                    VarHandle.storeStoreFence();
                    this.pop_popNode_ = popNode;
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return _PyDict_Pop.pop(dictCast_, key, defaultValue, popNode);
                }
            }
            state_0 = state_0 | 0b10;
            this.state_0_ = state_0;
            return this.fallback(dict, key, defaultValue);
        }

        @NeverDefault
        public static _PyDict_Pop create() {
            return new _PyDict_PopNodeGen();
        }

    }

    /**
     * Node for PyDict_Size. Its only helper, a HashingStorageLen, is inlined into this node's own
     * state_0_, so that int is shared. Bits 0–1 select the PDict case and the fallback, and bits
     * 2–6 belong to the length helper, whose two reference slots are also fields of this node.
     */
    @GeneratedBy(PythonCextDictBuiltins.PyDict_Size.class)
    static final class PyDict_SizeNodeGen extends PyDict_Size {

        /**
         * Built with this class's own Lookup because the shared state_0_ and the helper's slots
         * are private fields here, not in a data child.
         */
        private static final InlineSupport.StateField STATE_0_PyDict_Size_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * subUpdater(2, 5) gives the helper bits 2 through 6. Starting at 2 keeps clear of the two
         * case bits; an overlap would let helper state read as an active case or the reverse.
         */
        private static final HashingStorageLen INLINED_SIZE_LEN_NODE_ = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageLen.class, STATE_0_PyDict_Size_UPDATER.subUpdater(2, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "size_lenNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "size_lenNode__field2_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;

        @Child @UnsafeAccessedField private Node size_lenNode__field1_;
        @Child @UnsafeAccessedField private Node size_lenNode__field2_;

        private PyDict_SizeNodeGen() {
        }

        private boolean fallbackGuard_(int state_0, Object dict) {
            if ((state_0 & 0b1) == 0 && dict instanceof PDict) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object dict) {
            int state_0 = state_0_;
            // Only bits 0–1 say which cases are active. The mask ignores bits 2–6, which the
            // length helper sets for its own purposes.
            if ((state_0 & 0b11) != 0) {
                if ((state_0 & 0b1) != 0 && dict instanceof PDict) {
                    PDict dictCast_ = (PDict) dict;
                    // This node itself is the inlining target, because the helper's bits and slots
                    // are fields of this class.
                    Node inliningTarget = this;
                    return size(dictCast_, inliningTarget, INLINED_SIZE_LEN_NODE_);
                }
                if ((state_0 & 0b10) != 0 && fallbackGuard_(state_0, dict)) {
                    return fallback(dict);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(dict);
        }

        /**
         * The PDict case needs no child creation, so it only sets bit 0b1 and calls size. The int
         * return type means size and fallback both deliver an int that execute boxes.
         */
        private int executeAndSpecialize(Object dict) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (dict instanceof PDict) {
                PDict dictCast_ = (PDict) dict;
                inliningTarget = this;
                // state_0 was read including the helper's bits 2–6, and OR-ing in 0b1 keeps them.
                // Writing a fresh constant instead would reset the helper's state.
                state_0 = state_0 | 0b1;
                this.state_0_ = state_0;
                return size(dictCast_, inliningTarget, INLINED_SIZE_LEN_NODE_);
            }
            state_0 = state_0 | 0b10;
            this.state_0_ = state_0;
            return fallback(dict);
        }

        @NeverDefault
        public static PyDict_Size create() {
            return new PyDict_SizeNodeGen();
        }

    }

    /**
     * Node for PyDict_Copy. It shares state_0_ like PyDict_Size, but its inlined
     * HashingStorageCopy takes nine bits (2–10) and three reference slots. The PDict case also
     * receives the PythonLanguage of this node, fetched anew on every call.
     */
    @GeneratedBy(PythonCextDictBuiltins.PyDict_Copy.class)
    static final class PyDict_CopyNodeGen extends PyDict_Copy {

        private static final InlineSupport.StateField STATE_0_PyDict_Copy_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * subUpdater(2, 9) covers bits 2 through 10 and leaves bits 0 and 1 for the case flags
         * tested with the 0b11 mask in execute.
         */
        private static final HashingStorageCopy INLINED_COPY_COPY_NODE_ = HashingStorageNodesFactory.HashingStorageCopyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageCopy.class, STATE_0_PyDict_Copy_UPDATER.subUpdater(2, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copy_copyNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copy_copyNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copy_copyNode__field3_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;

        @Child @UnsafeAccessedField private Node copy_copyNode__field1_;
        @Child @UnsafeAccessedField private Node copy_copyNode__field2_;
        @Child @UnsafeAccessedField private Node copy_copyNode__field3_;

        private PyDict_CopyNodeGen() {
        }

        /**
         * Declines a PDict only while the PDict case is still off, so its first call reaches
         * executeAndSpecialize and enables that case.
         */
        private boolean fallbackGuard_(int state_0, Object dict) {
            if ((state_0 & 0b1) == 0 && dict instanceof PDict) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object dict) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0) {
                if ((state_0 & 0b1) != 0 && dict instanceof PDict) {
                    PDict dictCast_ = (PDict) dict;
                    Node inliningTarget = this;
                    // The language is not cached in a field. It is looked up from this node on
                    // each PDict call and only on that path.
                    PythonLanguage language = PythonLanguage.get(this);
                    return copy(dictCast_, inliningTarget, INLINED_COPY_COPY_NODE_, language);
                }
                if ((state_0 & 0b10) != 0 && fallbackGuard_(state_0, dict)) {
                    return fallback(dict);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(dict);
        }

        /**
         * Here both copy and fallback yield an Object. The language is obtained only if the PDict
         * case is chosen, so the fallback path never touches it.
         */
        private Object executeAndSpecialize(Object dict) {
            int state_0 = state_0_;
            PythonLanguage language = null;
            Node inliningTarget = null;
            if (dict instanceof PDict) {
                PDict dictCast_ = (PDict) dict;
                inliningTarget = this;
                language = PythonLanguage.get(this);
                state_0 = state_0 | 0b1;
                this.state_0_ = state_0;
                return copy(dictCast_, inliningTarget, INLINED_COPY_COPY_NODE_, language);
            }
            state_0 = state_0 | 0b10;
            this.state_0_ = state_0;
            return fallback(dict);
        }

        @NeverDefault
        public static PyDict_Copy create() {
            return new PyDict_CopyNodeGen();
        }

    }

    /**
     * Node for PyDict_GetItem, with two cases and no fallback. Bit 0b1 serves a PDict with helpers
     * inlined into GetItem0Data. Bit 0b10 serves any argument that isDict rejects, using a cached
     * StrNewNode. An argument matching neither guard raises UnsupportedSpecializationException.
     */
    @GeneratedBy(PythonCextDictBuiltins.PyDict_GetItem.class)
    public static final class PyDict_GetItemNodeGen extends PyDict_GetItem {

        /**
         * Splits GetItem0Data.getItem0_state_0_ into bits 0–3 for the storage lookup, 4–8 for
         * PromoteBorrowedValue, 9–22 for the fourteen-bit set-item helper and bit 23 for the
         * no-result profile, 24 bits in all.
         */
        private static final InlineSupport.StateField GET_ITEM0_PY_DICT_GET_ITEM_GET_ITEM0_STATE_0_UPDATER = InlineSupport.StateField.create(GetItem0Data.lookup_(), "getItem0_state_0_");
        private static final HashingStorageGetItem INLINED_GET_ITEM0_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageGetItem.class, GET_ITEM0_PY_DICT_GET_ITEM_GET_ITEM0_STATE_0_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(GetItem0Data.lookup_(), "getItem0_getItem__field1_", Node.class), InlineSupport.ReferenceField.create(GetItem0Data.lookup_(), "getItem0_getItem__field2_", Node.class), InlineSupport.ReferenceField.create(GetItem0Data.lookup_(), "getItem0_getItem__field3_", Node.class), InlineSupport.ReferenceField.create(GetItem0Data.lookup_(), "getItem0_getItem__field4_", Node.class)));
        private static final PythonCextBuiltins.PromoteBorrowedValue INLINED_GET_ITEM0_PROMOTE_NODE_ = PythonCextBuiltinsFactory.PromoteBorrowedValueNodeGen.inline(InlineSupport.InlineTarget.create(PythonCextBuiltins.PromoteBorrowedValue.class, GET_ITEM0_PY_DICT_GET_ITEM_GET_ITEM0_STATE_0_UPDATER.subUpdater(4, 5)));
        private static final SetItemNode INLINED_GET_ITEM0_SET_ITEM_NODE_ = HashingCollectionNodesFactory.SetItemNodeGen.inline(InlineSupport.InlineTarget.create(SetItemNode.class, GET_ITEM0_PY_DICT_GET_ITEM_GET_ITEM0_STATE_0_UPDATER.subUpdater(9, 14), InlineSupport.ReferenceField.create(GetItem0Data.lookup_(), "getItem0_setItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(GetItem0Data.lookup_(), "getItem0_setItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(GetItem0Data.lookup_(), "getItem0_setItemNode__field3_", Node.class), InlineSupport.ReferenceField.create(GetItem0Data.lookup_(), "getItem0_setItemNode__field4_", Node.class), InlineSupport.ReferenceField.create(GetItem0Data.lookup_(), "getItem0_setItemNode__field5_", Node.class), InlineSupport.ReferenceField.create(GetItem0Data.lookup_(), "getItem0_setItemNode__field6_", Node.class), InlineSupport.ReferenceField.create(GetItem0Data.lookup_(), "getItem0_setItemNode__field7_", Node.class)));
        private static final InlinedBranchProfile INLINED_GET_ITEM0_NO_RESULT_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, GET_ITEM0_PY_DICT_GET_ITEM_GET_ITEM0_STATE_0_UPDATER.subUpdater(23, 1)));

        /**
         * Case bits only (0b1 PDict, 0b10 non-dict). The inlined state lives in GetItem0Data, so
         * execute can treat any non-zero value as some case being active.
         */
        @CompilationFinal private int state_0_;

        @Child private GetItem0Data getItem0_cache;
        /**
         * Child for the non-dict case. It stays null until that case is first taken, and execute
         * checks it before use.
         */
        @Child private StringBuiltins.StrNewNode getItem1_strNode_;

        private PyDict_GetItemNodeGen() {
        }

        @Override
        public Object execute(Object dict, Object key) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 && dict instanceof PDict) {
                    PDict dictCast_ = (PDict) dict;
                    GetItem0Data s0_ = getItem0_cache;
                    if (s0_ != null) {
                        Node inliningTarget = s0_;
                        // The four helpers are passed together so getItem can look up, promote
                        // and, through the set-item helper, write back a value, with the profile
                        // marking the branch that finds nothing.
                        return getItem(dictCast_, key, inliningTarget, INLINED_GET_ITEM0_GET_ITEM_, INLINED_GET_ITEM0_PROMOTE_NODE_, INLINED_GET_ITEM0_SET_ITEM_NODE_, INLINED_GET_ITEM0_NO_RESULT_PROFILE_);
                    }
                }
                // Non-dict case: it reuses the cached StrNewNode only when isDict rejects the
                // argument. This node is the inlining target here because this case has no data
                // child.
                if ((state_0 & 0b10) != 0) {
                    StrNewNode getItem1_strNode__ = this.getItem1_strNode_;
                    if (getItem1_strNode__ != null) {
                        if (!isDict(dict)) {
                            Node inliningTarget1 = this;
                            return getItem(dict, key, inliningTarget1, getItem1_strNode__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(dict, key);
        }

        private Object executeAndSpecialize(Object dict, Object key) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (dict instanceof PDict) {
                PDict dictCast_ = (PDict) dict;
                {
                    // The data child carries no cached nodes of its own, only inlined state, so it
                    // can be published right after insertion once the fence orders its
                    // construction.
                    GetItem0Data s0_ = insert(new GetItem0Data());
                    inliningTarget = s0_;
                    VarHandle.storeStoreFence();
                    this.getItem0_cache = s0_;
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return getItem(dictCast_, key, inliningTarget, INLINED_GET_ITEM0_GET_ITEM_, INLINED_GET_ITEM0_PROMOTE_NODE_, INLINED_GET_ITEM0_SET_ITEM_NODE_, INLINED_GET_ITEM0_NO_RESULT_PROFILE_);
                }
            }
            // Second case, tried only after the PDict guard failed. It creates and stores the
            // StrNewNode before setting bit 0b10.
            Node inliningTarget1 = null;
            if (!isDict(dict)) {
                inliningTarget1 = this;
                {
                    StrNewNode getItem1_strNode__ = insert((StrNewNode.create()));
                    Objects.requireNonNull(getItem1_strNode__,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getItem1_strNode_ = getItem1_strNode__;
                    state_0 = state_0 | 0b10;
                    this.state_0_ = state_0;
                    return getItem(dict, key, inliningTarget1, getItem1_strNode__);
                }
            }
            // Reached when dict is not a PDict yet isDict accepts it. Neither case guard holds and
            // this node defines no fallback, so the exception reports this node and both
            // arguments.
            throw new UnsupportedSpecializationException(this, null, dict, key);
        }

        @NeverDefault
        public static PyDict_GetItem create() {
            return new PyDict_GetItemNodeGen();
        }

        /**
         * Holds only the inlined state of the PDict case: one int and eleven reference slots, four
         * for the storage lookup and seven for the set-item helper. PromoteBorrowedValue and the
         * profile need bits only.
         */
        @GeneratedBy(PythonCextDictBuiltins.PyDict_GetItem.class)
        @DenyReplace
        private static final class GetItem0Data extends Node implements SpecializationDataNode {

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            @CompilationFinal @UnsafeAccessedField private int getItem0_state_0_;
            @Child @UnsafeAccessedField private Node getItem0_getItem__field1_;
            @Child @UnsafeAccessedField private Node getItem0_getItem__field2_;
            @Child @UnsafeAccessedField private Node getItem0_getItem__field3_;
            @Child @UnsafeAccessedField private Node getItem0_getItem__field4_;
            @Child @UnsafeAccessedField private Node getItem0_setItemNode__field1_;
            @Child @UnsafeAccessedField private Node getItem0_setItemNode__field2_;
            @Child @UnsafeAccessedField private Node getItem0_setItemNode__field3_;
            @Child @UnsafeAccessedField private Node getItem0_setItemNode__field4_;
            @Child @UnsafeAccessedField private Node getItem0_setItemNode__field5_;
            @Child @UnsafeAccessedField private Node getItem0_setItemNode__field6_;
            @Child @UnsafeAccessedField private Node getItem0_setItemNode__field7_;
        }

    }

    /**
     * Node for PyDict_GetItemWithError. Its PDict case uses the same four helpers with the same
     * bit layout as PyDict_GetItem, but every other argument goes to fallback instead of a
     * StrNewNode case, so this node never throws UnsupportedSpecializationException.
     */
    @GeneratedBy(PythonCextDictBuiltins.PyDict_GetItemWithError.class)
    static final class PyDict_GetItemWithErrorNodeGen extends PyDict_GetItemWithError {

        /**
         * Same split as in PyDict_GetItem: bits 0–3 lookup, 4–8 promotion, 9–22 set-item and 23
         * the no-result profile, all in GetItemData.getItem_state_0_.
         */
        private static final InlineSupport.StateField GET_ITEM_PY_DICT_GET_ITEM_WITH_ERROR_GET_ITEM_STATE_0_UPDATER = InlineSupport.StateField.create(GetItemData.lookup_(), "getItem_state_0_");
        private static final HashingStorageGetItem INLINED_GET_ITEM_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageGetItem.class, GET_ITEM_PY_DICT_GET_ITEM_WITH_ERROR_GET_ITEM_STATE_0_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(GetItemData.lookup_(), "getItem_getItem__field1_", Node.class), InlineSupport.ReferenceField.create(GetItemData.lookup_(), "getItem_getItem__field2_", Node.class), InlineSupport.ReferenceField.create(GetItemData.lookup_(), "getItem_getItem__field3_", Node.class), InlineSupport.ReferenceField.create(GetItemData.lookup_(), "getItem_getItem__field4_", Node.class)));
        private static final PythonCextBuiltins.PromoteBorrowedValue INLINED_GET_ITEM_PROMOTE_NODE_ = PythonCextBuiltinsFactory.PromoteBorrowedValueNodeGen.inline(InlineSupport.InlineTarget.create(PythonCextBuiltins.PromoteBorrowedValue.class, GET_ITEM_PY_DICT_GET_ITEM_WITH_ERROR_GET_ITEM_STATE_0_UPDATER.subUpdater(4, 5)));
        private static final SetItemNode INLINED_GET_ITEM_SET_ITEM_NODE_ = HashingCollectionNodesFactory.SetItemNodeGen.inline(InlineSupport.InlineTarget.create(SetItemNode.class, GET_ITEM_PY_DICT_GET_ITEM_WITH_ERROR_GET_ITEM_STATE_0_UPDATER.subUpdater(9, 14), InlineSupport.ReferenceField.create(GetItemData.lookup_(), "getItem_setItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(GetItemData.lookup_(), "getItem_setItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(GetItemData.lookup_(), "getItem_setItemNode__field3_", Node.class), InlineSupport.ReferenceField.create(GetItemData.lookup_(), "getItem_setItemNode__field4_", Node.class), InlineSupport.ReferenceField.create(GetItemData.lookup_(), "getItem_setItemNode__field5_", Node.class), InlineSupport.ReferenceField.create(GetItemData.lookup_(), "getItem_setItemNode__field6_", Node.class), InlineSupport.ReferenceField.create(GetItemData.lookup_(), "getItem_setItemNode__field7_", Node.class)));
        private static final InlinedBranchProfile INLINED_GET_ITEM_NO_RESULT_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, GET_ITEM_PY_DICT_GET_ITEM_WITH_ERROR_GET_ITEM_STATE_0_UPDATER.subUpdater(23, 1)));

        @CompilationFinal private int state_0_;

        @Child private GetItemData getItem_cache;

        private PyDict_GetItemWithErrorNodeGen() {
        }

        /**
         * Keeps a PDict away from fallback until the PDict case is on; any non-PDict is accepted.
         */
        private boolean fallbackGuard_(int state_0, Object dict, Object key) {
            if ((state_0 & 0b1) == 0 && dict instanceof PDict) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object dict, Object key) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 && dict instanceof PDict) {
                    PDict dictCast_ = (PDict) dict;
                    GetItemData s0_ = getItem_cache;
                    if (s0_ != null) {
                        Node inliningTarget = s0_;
                        return getItem(dictCast_, key, inliningTarget, INLINED_GET_ITEM_GET_ITEM_, INLINED_GET_ITEM_PROMOTE_NODE_, INLINED_GET_ITEM_SET_ITEM_NODE_, INLINED_GET_ITEM_NO_RESULT_PROFILE_);
                    }
                }
                if ((state_0 & 0b10) != 0 &&
                                fallbackGuard_(state_0, dict, key)) {
                    return fallback(dict, key);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(dict, key);
        }

        private Object executeAndSpecialize(Object dict, Object key) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (dict instanceof PDict) {
                PDict dictCast_ = (PDict) dict;
                {
                    // Only inlined state sits in the new data child, so nothing beyond the node
                    // itself has to be built before the fence and the publication in
                    // getItem_cache.
                    GetItemData s0_ = insert(new GetItemData());
                    inliningTarget = s0_;
                    VarHandle.storeStoreFence();
                    this.getItem_cache = s0_;
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return getItem(dictCast_, key, inliningTarget, INLINED_GET_ITEM_GET_ITEM_, INLINED_GET_ITEM_PROMOTE_NODE_, INLINED_GET_ITEM_SET_ITEM_NODE_, INLINED_GET_ITEM_NO_RESULT_PROFILE_);
                }
            }
            state_0 = state_0 | 0b10;
            this.state_0_ = state_0;
            return fallback(dict, key);
        }

        @NeverDefault
        public static PyDict_GetItemWithError create() {
            return new PyDict_GetItemWithErrorNodeGen();
        }

        /**
         * State holder for the PDict case, with fields matching the names bound by the four static
         * helpers above; renaming any field breaks those bindings.
         */
        @GeneratedBy(PythonCextDictBuiltins.PyDict_GetItemWithError.class)
        @DenyReplace
        private static final class GetItemData extends Node implements SpecializationDataNode {

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            @CompilationFinal @UnsafeAccessedField private int getItem_state_0_;
            @Child @UnsafeAccessedField private Node getItem_getItem__field1_;
            @Child @UnsafeAccessedField private Node getItem_getItem__field2_;
            @Child @UnsafeAccessedField private Node getItem_getItem__field3_;
            @Child @UnsafeAccessedField private Node getItem_getItem__field4_;
            @Child @UnsafeAccessedField private Node getItem_setItemNode__field1_;
            @Child @UnsafeAccessedField private Node getItem_setItemNode__field2_;
            @Child @UnsafeAccessedField private Node getItem_setItemNode__field3_;
            @Child @UnsafeAccessedField private Node getItem_setItemNode__field4_;
            @Child @UnsafeAccessedField private Node getItem_setItemNode__field5_;
            @Child @UnsafeAccessedField private Node getItem_setItemNode__field6_;
            @Child @UnsafeAccessedField private Node getItem_setItemNode__field7_;
        }

    }

    /**
     * Node for PyDict_SetItem. Like PyDict_Size it inlines its one helper, a SetItemNode, into its
     * own state_0_: bits 0–1 are the PDict and fallback flags, bits 2–15 belong to the helper, and
     * its seven reference slots are fields of this node.
     */
    @GeneratedBy(PythonCextDictBuiltins.PyDict_SetItem.class)
    static final class PyDict_SetItemNodeGen extends PyDict_SetItem {

        private static final InlineSupport.StateField STATE_0_PyDict_SetItem_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * subUpdater(2, 14) reserves bits 2 through 15, so the case bits stay at 0 and 1 and the
         * 0b11 mask in execute reads only those.
         */
        private static final SetItemNode INLINED_SET_ITEM_SET_ITEM_NODE_ = HashingCollectionNodesFactory.SetItemNodeGen.inline(InlineSupport.InlineTarget.create(SetItemNode.class, STATE_0_PyDict_SetItem_UPDATER.subUpdater(2, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItem_setItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItem_setItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItem_setItemNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItem_setItemNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItem_setItemNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItem_setItemNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItem_setItemNode__field7_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;

        @Child @UnsafeAccessedField private Node setItem_setItemNode__field1_;
        @Child @UnsafeAccessedField private Node setItem_setItemNode__field2_;
        @Child @UnsafeAccessedField private Node setItem_setItemNode__field3_;
        @Child @UnsafeAccessedField private Node setItem_setItemNode__field4_;
        @Child @UnsafeAccessedField private Node setItem_setItemNode__field5_;
        @Child @UnsafeAccessedField private Node setItem_setItemNode__field6_;
        @Child @UnsafeAccessedField private Node setItem_setItemNode__field7_;

        private PyDict_SetItemNodeGen() {
        }

        private boolean fallbackGuard_(int state_0, Object dict, Object key, Object value) {
            if ((state_0 & 0b1) == 0 && dict instanceof PDict) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object dict, Object key, Object value) {
            int state_0 = state_0_;
            // Masked with 0b11 because bits 2–15 may hold set-item state and must not be mistaken
            // for an active case.
            if ((state_0 & 0b11) != 0) {
                if ((state_0 & 0b1) != 0 && dict instanceof PDict) {
                    PDict dictCast_ = (PDict) dict;
                    Node inliningTarget = this;
                    return setItem(dictCast_, key, value, inliningTarget, INLINED_SET_ITEM_SET_ITEM_NODE_);
                }
                if ((state_0 & 0b10) != 0 && fallbackGuard_(state_0, dict, key, value)) {
                    return fallback(dict, key, value);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(dict, key, value);
        }

        /**
         * The PDict case builds nothing, so specialization is just OR-ing bit 0b1 into the value
         * read, which keeps the helper's bits 2–15 intact.
         */
        private int executeAndSpecialize(Object dict, Object key, Object value) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (dict instanceof PDict) {
                PDict dictCast_ = (PDict) dict;
                inliningTarget = this;
                state_0 = state_0 | 0b1;
                this.state_0_ = state_0;
                return setItem(dictCast_, key, value, inliningTarget, INLINED_SET_ITEM_SET_ITEM_NODE_);
            }
            // Non-PDict arguments get bit 0b10; setItem and fallback both produce an int here.
            state_0 = state_0 | 0b10;
            this.state_0_ = state_0;
            return fallback(dict, key, value);
        }

        @NeverDefault
        public static PyDict_SetItem create() {
            return new PyDict_SetItemNodeGen();
        }

    }

    /**
     * Node for _PyDict_SetItem_KnownHash. Its PDict case gets a hash helper, an exact-to-long
     * cast, a SetItemNode, a wrong-hash branch profile and a raise node, all inlined into
     * SetItemData. Bit 0b10 sends non-PDict arguments to fallback.
     */
    @GeneratedBy(PythonCextDictBuiltins._PyDict_SetItem_KnownHash.class)
    static final class _PyDict_SetItem_KnownHashNodeGen extends _PyDict_SetItem_KnownHash {

        /**
         * SetItemData.setItem_state_0_ is filled completely: bits 0–6 hash, 7–16 long cast, 17–30
         * set-item and 31 the wrong-hash profile, that is 7 + 10 + 14 + 1 = 32 bits.
         */
        private static final InlineSupport.StateField SET_ITEM__PY_DICT_SET_ITEM_KNOWN_HASH_SET_ITEM_STATE_0_UPDATER = InlineSupport.StateField.create(SetItemData.lookup_(), "setItem_state_0_");
        private static final PyObjectHashNode INLINED_SET_ITEM_HASH_NODE_ = PyObjectHashNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectHashNode.class, SET_ITEM__PY_DICT_SET_ITEM_KNOWN_HASH_SET_ITEM_STATE_0_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(SetItemData.lookup_(), "setItem_hashNode__field1_", Node.class), InlineSupport.ReferenceField.create(SetItemData.lookup_(), "setItem_hashNode__field2_", Node.class), InlineSupport.ReferenceField.create(SetItemData.lookup_(), "setItem_hashNode__field3_", Node.class)));
        private static final CastToJavaLongExactNode INLINED_SET_ITEM_CAST_TO_LONG_ = CastToJavaLongExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaLongExactNode.class, SET_ITEM__PY_DICT_SET_ITEM_KNOWN_HASH_SET_ITEM_STATE_0_UPDATER.subUpdater(7, 10), InlineSupport.ReferenceField.create(SetItemData.lookup_(), "setItem_castToLong__field1_", Node.class)));
        private static final SetItemNode INLINED_SET_ITEM_SET_ITEM_NODE_ = HashingCollectionNodesFactory.SetItemNodeGen.inline(InlineSupport.InlineTarget.create(SetItemNode.class, SET_ITEM__PY_DICT_SET_ITEM_KNOWN_HASH_SET_ITEM_STATE_0_UPDATER.subUpdater(17, 14), InlineSupport.ReferenceField.create(SetItemData.lookup_(), "setItem_setItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(SetItemData.lookup_(), "setItem_setItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(SetItemData.lookup_(), "setItem_setItemNode__field3_", Node.class), InlineSupport.ReferenceField.create(SetItemData.lookup_(), "setItem_setItemNode__field4_", Node.class), InlineSupport.ReferenceField.create(SetItemData.lookup_(), "setItem_setItemNode__field5_", Node.class), InlineSupport.ReferenceField.create(SetItemData.lookup_(), "setItem_setItemNode__field6_", Node.class), InlineSupport.ReferenceField.create(SetItemData.lookup_(), "setItem_setItemNode__field7_", Node.class)));
        private static final InlinedBranchProfile INLINED_SET_ITEM_WRONG_HASH_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, SET_ITEM__PY_DICT_SET_ITEM_KNOWN_HASH_SET_ITEM_STATE_0_UPDATER.subUpdater(31, 1)));
        /**
         * A second int is needed because the first is full. The raise node uses one bit, bit 0 of
         * setItem_state_1_.
         */
        private static final InlineSupport.StateField SET_ITEM__PY_DICT_SET_ITEM_KNOWN_HASH_SET_ITEM_STATE_1_UPDATER = InlineSupport.StateField.create(SetItemData.lookup_(), "setItem_state_1_");
        private static final PRaiseNode INLINED_SET_ITEM_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, SET_ITEM__PY_DICT_SET_ITEM_KNOWN_HASH_SET_ITEM_STATE_1_UPDATER.subUpdater(0, 1)));

        /**
         * Only the two case bits; all helper state lives in SetItemData.
         */
        @CompilationFinal private int state_0_;

        @Child private SetItemData setItem_cache;

        private _PyDict_SetItem_KnownHashNodeGen() {
        }

        /**
         * Only a PDict whose case is not yet enabled is refused, so the first PDict call
         * specializes rather than going generic.
         */
        private boolean fallbackGuard_(int state_0, Object dict, Object key, Object value, Object hash) {
            if ((state_0 & 0b1) == 0 && dict instanceof PDict) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object dict, Object key, Object value, Object hash) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 && dict instanceof PDict) {
                    PDict dictCast_ = (PDict) dict;
                    SetItemData s0_ = setItem_cache;
                    if (s0_ != null) {
                        Node inliningTarget = s0_;
                        // The caller's hash and the node-computed one can both be checked inside
                        // setItem, with the profile and the raise node covering the branch where
                        // they disagree.
                        return setItem(dictCast_, key, value, hash, inliningTarget, INLINED_SET_ITEM_HASH_NODE_, INLINED_SET_ITEM_CAST_TO_LONG_, INLINED_SET_ITEM_SET_ITEM_NODE_, INLINED_SET_ITEM_WRONG_HASH_PROFILE_, INLINED_SET_ITEM_RAISE_NODE_);
                    }
                }
                if ((state_0 & 0b10) != 0 &&
                                fallbackGuard_(state_0, dict, key, value, hash)) {
                    return fallback(dict, key, value, hash);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(dict, key, value, hash);
        }

        private int executeAndSpecialize(Object dict, Object key, Object value, Object hash) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (dict instanceof PDict) {
                PDict dictCast_ = (PDict) dict;
                {
                    // Publishing the data child and then bit 0b1 is the whole specialization step,
                    // since the helpers need only the child's fields.
                    SetItemData s0_ = insert(new SetItemData());
                    inliningTarget = s0_;
                    VarHandle.storeStoreFence();
                    this.setItem_cache = s0_;
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return setItem(dictCast_, key, value, hash, inliningTarget, INLINED_SET_ITEM_HASH_NODE_, INLINED_SET_ITEM_CAST_TO_LONG_, INLINED_SET_ITEM_SET_ITEM_NODE_, INLINED_SET_ITEM_WRONG_HASH_PROFILE_, INLINED_SET_ITEM_RAISE_NODE_);
                }
            }
            state_0 = state_0 | 0b10;
            this.state_0_ = state_0;
            return fallback(dict, key, value, hash);
        }

        @NeverDefault
        public static _PyDict_SetItem_KnownHash create() {
            return new _PyDict_SetItem_KnownHashNodeGen();
        }

        /**
         * State holder for the known-hash case: two bit fields and eleven reference slots, three
         * for the hash helper, one for the cast and seven for set-item.
         */
        @GeneratedBy(PythonCextDictBuiltins._PyDict_SetItem_KnownHash.class)
        @DenyReplace
        private static final class SetItemData extends Node implements SpecializationDataNode {

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            @CompilationFinal @UnsafeAccessedField private int setItem_state_0_;
            @CompilationFinal @UnsafeAccessedField private int setItem_state_1_;
            @Child @UnsafeAccessedField private Node setItem_hashNode__field1_;
            @Child @UnsafeAccessedField private Node setItem_hashNode__field2_;
            @Child @UnsafeAccessedField private Node setItem_hashNode__field3_;
            @Child @UnsafeAccessedField private Node setItem_castToLong__field1_;
            @Child @UnsafeAccessedField private Node setItem_setItemNode__field1_;
            @Child @UnsafeAccessedField private Node setItem_setItemNode__field2_;
            @Child @UnsafeAccessedField private Node setItem_setItemNode__field3_;
            @Child @UnsafeAccessedField private Node setItem_setItemNode__field4_;
            @Child @UnsafeAccessedField private Node setItem_setItemNode__field5_;
            @Child @UnsafeAccessedField private Node setItem_setItemNode__field6_;
            @Child @UnsafeAccessedField private Node setItem_setItemNode__field7_;
        }

    }

    /**
     * Node for PyDict_SetDefault. Its PDict case uses a single inlined PyDictSetDefault that
     * occupies 28 bits and fourteen reference slots of SetItemData. Other arguments go to fallback
     * under bit 0b10.
     */
    @GeneratedBy(PythonCextDictBuiltins.PyDict_SetDefault.class)
    static final class PyDict_SetDefaultNodeGen extends PyDict_SetDefault {

        private static final InlineSupport.StateField SET_ITEM_PY_DICT_SET_DEFAULT_SET_ITEM_STATE_0_UPDATER = InlineSupport.StateField.create(SetItemData.lookup_(), "setItem_state_0_");
        /**
         * subUpdater(0, 28) gives the helper bits 0–27 of SetItemData.setItem_state_0_. The data
         * child has no other helper, so offset 0 is free.
         */
        private static final PyDictSetDefault INLINED_SET_ITEM_SET_DEFAULT_ = PyDictSetDefaultNodeGen.inline(InlineSupport.InlineTarget.create(PyDictSetDefault.class, SET_ITEM_PY_DICT_SET_DEFAULT_SET_ITEM_STATE_0_UPDATER.subUpdater(0, 28), InlineSupport.ReferenceField.create(SetItemData.lookup_(), "setItem_setDefault__field1_", Node.class), InlineSupport.ReferenceField.create(SetItemData.lookup_(), "setItem_setDefault__field2_", Node.class), InlineSupport.ReferenceField.create(SetItemData.lookup_(), "setItem_setDefault__field3_", Node.class), InlineSupport.ReferenceField.create(SetItemData.lookup_(), "setItem_setDefault__field4_", Node.class), InlineSupport.ReferenceField.create(SetItemData.lookup_(), "setItem_setDefault__field5_", Node.class), InlineSupport.ReferenceField.create(SetItemData.lookup_(), "setItem_setDefault__field6_", Node.class), InlineSupport.ReferenceField.create(SetItemData.lookup_(), "setItem_setDefault__field7_", Node.class), InlineSupport.ReferenceField.create(SetItemData.lookup_(), "setItem_setDefault__field8_", Node.class), InlineSupport.ReferenceField.create(SetItemData.lookup_(), "setItem_setDefault__field9_", Node.class), InlineSupport.ReferenceField.create(SetItemData.lookup_(), "setItem_setDefault__field10_", Node.class), InlineSupport.ReferenceField.create(SetItemData.lookup_(), "setItem_setDefault__field11_", Node.class), InlineSupport.ReferenceField.create(SetItemData.lookup_(), "setItem_setDefault__field12_", Node.class), InlineSupport.ReferenceField.create(SetItemData.lookup_(), "setItem_setDefault__field13_", Node.class), InlineSupport.ReferenceField.create(SetItemData.lookup_(), "setItem_setDefault__field14_", Node.class)));

        @CompilationFinal private int state_0_;

        @Child private SetItemData setItem_cache;

        private PyDict_SetDefaultNodeGen() {
        }

        /**
         * Refuses a PDict until its case bit is set; all other arguments pass.
         */
        private boolean fallbackGuard_(int state_0, Object dict, Object key, Object defaultValue) {
            if ((state_0 & 0b1) == 0 && dict instanceof PDict) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object dict, Object key, Object defaultValue) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 && dict instanceof PDict) {
                    PDict dictCast_ = (PDict) dict;
                    SetItemData s0_ = setItem_cache;
                    if (s0_ != null) {
                        Node inliningTarget = s0_;
                        return setItem(dictCast_, key, defaultValue, inliningTarget, INLINED_SET_ITEM_SET_DEFAULT_);
                    }
                }
                if ((state_0 & 0b10) != 0 && fallbackGuard_(state_0, dict, key, defaultValue)) {
                    return fallback(dict, key, defaultValue);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(dict, key, defaultValue);
        }

        private Object executeAndSpecialize(Object dict, Object key, Object defaultValue) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (dict instanceof PDict) {
                PDict dictCast_ = (PDict) dict;
                {
                    // The new child only provides storage for the helper, so it is ready as soon
                    // as it is inserted.
                    SetItemData s0_ = insert(new SetItemData());
                    inliningTarget = s0_;
                    VarHandle.storeStoreFence();
                    this.setItem_cache = s0_;
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return setItem(dictCast_, key, defaultValue, inliningTarget, INLINED_SET_ITEM_SET_DEFAULT_);
                }
            }
            state_0 = state_0 | 0b10;
            this.state_0_ = state_0;
            return fallback(dict, key, defaultValue);
        }

        @NeverDefault
        public static PyDict_SetDefault create() {
            return new PyDict_SetDefaultNodeGen();
        }

        /**
         * Data child holding the 28-bit state field and the fourteen reference slots bound by name
         * to the PyDictSetDefault helper.
         */
        @GeneratedBy(PythonCextDictBuiltins.PyDict_SetDefault.class)
        @DenyReplace
        private static final class SetItemData extends Node implements SpecializationDataNode {

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            @CompilationFinal @UnsafeAccessedField private int setItem_state_0_;
            @Child @UnsafeAccessedField private Node setItem_setDefault__field1_;
            @Child @UnsafeAccessedField private Node setItem_setDefault__field2_;
            @Child @UnsafeAccessedField private Node setItem_setDefault__field3_;
            @Child @UnsafeAccessedField private Node setItem_setDefault__field4_;
            @Child @UnsafeAccessedField private Node setItem_setDefault__field5_;
            @Child @UnsafeAccessedField private Node setItem_setDefault__field6_;
            @Child @UnsafeAccessedField private Node setItem_setDefault__field7_;
            @Child @UnsafeAccessedField private Node setItem_setDefault__field8_;
            @Child @UnsafeAccessedField private Node setItem_setDefault__field9_;
            @Child @UnsafeAccessedField private Node setItem_setDefault__field10_;
            @Child @UnsafeAccessedField private Node setItem_setDefault__field11_;
            @Child @UnsafeAccessedField private Node setItem_setDefault__field12_;
            @Child @UnsafeAccessedField private Node setItem_setDefault__field13_;
            @Child @UnsafeAccessedField private Node setItem_setDefault__field14_;
        }

    }

    /**
     * Node for PyDict_DelItem. Its PyDictDelItem helper is inlined into this node's own state_0_
     * at bits 2–7, with five reference slots here, while bits 0–1 hold the PDict and fallback
     * flags.
     */
    @GeneratedBy(PythonCextDictBuiltins.PyDict_DelItem.class)
    static final class PyDict_DelItemNodeGen extends PyDict_DelItem {

        private static final InlineSupport.StateField STATE_0_PyDict_DelItem_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * subUpdater(2, 6) covers bits 2 through 7, leaving the two lowest bits to the case flags
         * masked in execute.
         */
        private static final PyDictDelItem INLINED_DEL_ITEM_DEL_ITEM_NODE_ = PyDictDelItemNodeGen.inline(InlineSupport.InlineTarget.create(PyDictDelItem.class, STATE_0_PyDict_DelItem_UPDATER.subUpdater(2, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem_delItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem_delItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem_delItemNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem_delItemNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem_delItemNode__field5_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;

        @Child @UnsafeAccessedField private Node delItem_delItemNode__field1_;
        @Child @UnsafeAccessedField private Node delItem_delItemNode__field2_;
        @Child @UnsafeAccessedField private Node delItem_delItemNode__field3_;
        @Child @UnsafeAccessedField private Node delItem_delItemNode__field4_;
        @Child @UnsafeAccessedField private Node delItem_delItemNode__field5_;

        private PyDict_DelItemNodeGen() {
        }

        private boolean fallbackGuard_(int state_0, Object dict, Object key) {
            if ((state_0 & 0b1) == 0 && dict instanceof PDict) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object dict, Object key) {
            int state_0 = state_0_;
            // The 0b11 mask keeps the delete helper's bits 2–7 out of the test for active cases.
            if ((state_0 & 0b11) != 0) {
                if ((state_0 & 0b1) != 0 && dict instanceof PDict) {
                    PDict dictCast_ = (PDict) dict;
                    Node inliningTarget = this;
                    return delItem(dictCast_, key, inliningTarget, INLINED_DEL_ITEM_DEL_ITEM_NODE_);
                }
                if ((state_0 & 0b10) != 0 && fallbackGuard_(state_0, dict, key)) {
                    return fallback(dict, key);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(dict, key);
        }

        /**
         * The int return type means delItem and fallback both give an int. Specializing OR-s a bit
         * into the value read, preserving the helper's state.
         */
        private int executeAndSpecialize(Object dict, Object key) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (dict instanceof PDict) {
                PDict dictCast_ = (PDict) dict;
                inliningTarget = this;
                state_0 = state_0 | 0b1;
                this.state_0_ = state_0;
                return delItem(dictCast_, key, inliningTarget, INLINED_DEL_ITEM_DEL_ITEM_NODE_);
            }
            state_0 = state_0 | 0b10;
            this.state_0_ = state_0;
            return fallback(dict, key);
        }

        @NeverDefault
        public static PyDict_DelItem create() {
            return new PyDict_DelItemNodeGen();
        }

    }

    /**
     * Node for PyDict_Update. A PDict is passed to update with a cached UpdateNode child, and
     * anything else to fallback. Both return an int on the specializing path.
     */
    @GeneratedBy(PythonCextDictBuiltins.PyDict_Update.class)
    static final class PyDict_UpdateNodeGen extends PyDict_Update {

        @CompilationFinal private int state_0_;

        /**
         * UpdateNode created by UpdateNode.create. It is null until the first PDict call and is
         * shared by all later ones.
         */
        @Child private UpdateNode update_updateNode_;

        private PyDict_UpdateNodeGen() {
        }

        /**
         * A PDict is kept from fallback while the PDict case is still off, so that case gets
         * installed on first use.
         */
        private boolean fallbackGuard_(int state_0, Object dict, Object other) {
            if ((state_0 & 0b1) == 0 && dict instanceof PDict) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object dict, Object other) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 && dict instanceof PDict) {
                    PDict dictCast_ = (PDict) dict;
                    UpdateNode updateNode = this.update_updateNode_;
                    if (updateNode != null) {
                        return update(dictCast_, other, updateNode);
                    }
                }
                if ((state_0 & 0b10) != 0 && fallbackGuard_(state_0, dict, other)) {
                    return fallback(dict, other);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(dict, other);
        }

        private int executeAndSpecialize(Object dict, Object other) {
            int state_0 = state_0_;
            if (dict instanceof PDict) {
                PDict dictCast_ = (PDict) dict;
                {
                    // Creates the child and adopts it under this node. requireNonNull then guards
                    // against a null that would look like an uninitialized cache.
                    UpdateNode updateNode = insert(UpdateNode.create());
                    Objects.requireNonNull(updateNode,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.update_updateNode_ = updateNode;
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return update(dictCast_, other, updateNode);
                }
            }
            state_0 = state_0 | 0b10;
            this.state_0_ = state_0;
            return fallback(dict, other);
        }

        @NeverDefault
        public static PyDict_Update create() {
            return new PyDict_UpdateNodeGen();
        }

    }

    /**
     * Node for PyDict_Contains. It inlines a HashingStorageGetItem into its own state_0_ at bits
     * 2–5 with four reference slots; bits 0–1 select the PDict case or fallback, and both yield an
     * int.
     */
    @GeneratedBy(PythonCextDictBuiltins.PyDict_Contains.class)
    static final class PyDict_ContainsNodeGen extends PyDict_Contains {

        private static final InlineSupport.StateField STATE_0_PyDict_Contains_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * A width of 4 means bits 2 through 5. A larger helper would need more room here, and
         * every later bit would have to move.
         */
        private static final HashingStorageGetItem INLINED_CONTAINS_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageGetItem.class, STATE_0_PyDict_Contains_UPDATER.subUpdater(2, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "contains_getItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "contains_getItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "contains_getItem__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "contains_getItem__field4_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;

        @Child @UnsafeAccessedField private Node contains_getItem__field1_;
        @Child @UnsafeAccessedField private Node contains_getItem__field2_;
        @Child @UnsafeAccessedField private Node contains_getItem__field3_;
        @Child @UnsafeAccessedField private Node contains_getItem__field4_;

        private PyDict_ContainsNodeGen() {
        }

        private boolean fallbackGuard_(int state_0, Object dict, Object key) {
            if ((state_0 & 0b1) == 0 && dict instanceof PDict) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object dict, Object key) {
            int state_0 = state_0_;
            // Masks off the lookup helper's bits 2–5 so they are not read as an active case.
            if ((state_0 & 0b11) != 0) {
                if ((state_0 & 0b1) != 0 && dict instanceof PDict) {
                    PDict dictCast_ = (PDict) dict;
                    Node inliningTarget = this;
                    return contains(dictCast_, key, inliningTarget, INLINED_CONTAINS_GET_ITEM_);
                }
                if ((state_0 & 0b10) != 0 && fallbackGuard_(state_0, dict, key)) {
                    return fallback(dict, key);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(dict, key);
        }

        private int executeAndSpecialize(Object dict, Object key) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (dict instanceof PDict) {
                PDict dictCast_ = (PDict) dict;
                inliningTarget = this;
                state_0 = state_0 | 0b1;
                this.state_0_ = state_0;
                return contains(dictCast_, key, inliningTarget, INLINED_CONTAINS_GET_ITEM_);
            }
            state_0 = state_0 | 0b10;
            this.state_0_ = state_0;
            return fallback(dict, key);
        }

        @NeverDefault
        public static PyDict_Contains create() {
            return new PyDict_ContainsNodeGen();
        }

    }

    /**
     * Node for PyDict_Clear. Its PDict case calls the parent's method keys with a cached ClearNode
     * stored in keys_clearNode_, and other arguments go to fallback.
     */
    @GeneratedBy(PythonCextDictBuiltins.PyDict_Clear.class)
    static final class PyDict_ClearNodeGen extends PyDict_Clear {

        @CompilationFinal private int state_0_;

        /**
         * ClearNode from DictBuiltinsFactory.ClearNodeFactory. It is null until the first PDict
         * call.
         */
        @Child private ClearNode keys_clearNode_;

        private PyDict_ClearNodeGen() {
        }

        /**
         * Only a PDict whose case is not yet active is turned away, leading it to
         * executeAndSpecialize.
         */
        private boolean fallbackGuard_(int state_0, Object dict) {
            if ((state_0 & 0b1) == 0 && dict instanceof PDict) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object dict) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 && dict instanceof PDict) {
                    PDict dictCast_ = (PDict) dict;
                    ClearNode clearNode = this.keys_clearNode_;
                    if (clearNode != null) {
                        return keys(dictCast_, clearNode);
                    }
                }
                if ((state_0 & 0b10) != 0 && fallbackGuard_(state_0, dict)) {
                    return fallback(dict);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(dict);
        }

        private Object executeAndSpecialize(Object dict) {
            int state_0 = state_0_;
            if (dict instanceof PDict) {
                PDict dictCast_ = (PDict) dict;
                {
                    // The child is adopted under this node and checked for null before the fence
                    // and its publication.
                    ClearNode clearNode = insert((DictBuiltinsFactory.ClearNodeFactory.create()));
                    Objects.requireNonNull(clearNode,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.keys_clearNode_ = clearNode;
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return keys(dictCast_, clearNode);
                }
            }
            state_0 = state_0 | 0b10;
            this.state_0_ = state_0;
            return fallback(dict);
        }

        @NeverDefault
        public static PyDict_Clear create() {
            return new PyDict_ClearNodeGen();
        }

    }

    /**
     * Node for PyDict_Keys. A PDict goes to keys with a cached ConstructListNode and the current
     * PythonLanguage, and other arguments go to fallback.
     */
    @GeneratedBy(PythonCextDictBuiltins.PyDict_Keys.class)
    static final class PyDict_KeysNodeGen extends PyDict_Keys {

        @CompilationFinal private int state_0_;

        @Child private ConstructListNode keys_listNode_;

        private PyDict_KeysNodeGen() {
        }

        private boolean fallbackGuard_(int state_0, Object dict) {
            if ((state_0 & 0b1) == 0 && dict instanceof PDict) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object dict) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 && dict instanceof PDict) {
                    PDict dictCast_ = (PDict) dict;
                    // The language is fetched only after the cached child has been found. It is
                    // looked up on every call instead of being stored.
                    ConstructListNode listNode = this.keys_listNode_;
                    if (listNode != null) {
                        PythonLanguage language = PythonLanguage.get(this);
                        return keys(dictCast_, listNode, language);
                    }
                }
                if ((state_0 & 0b10) != 0 && fallbackGuard_(state_0, dict)) {
                    return fallback(dict);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(dict);
        }

        private Object executeAndSpecialize(Object dict) {
            int state_0 = state_0_;
            PythonLanguage language = null;
            if (dict instanceof PDict) {
                PDict dictCast_ = (PDict) dict;
                {
                    // The list child is created once and reused, while the language is looked up
                    // again on each later call.
                    ConstructListNode listNode = insert((ConstructListNode.create()));
                    Objects.requireNonNull(listNode,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.keys_listNode_ = listNode;
                    language = PythonLanguage.get(this);
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return keys(dictCast_, listNode, language);
                }
            }
            state_0 = state_0 | 0b10;
            this.state_0_ = state_0;
            return fallback(dict);
        }

        @NeverDefault
        public static PyDict_Keys create() {
            return new PyDict_KeysNodeGen();
        }

    }

    /**
     * Node for PyDict_Values, built the same way as PyDict_Keys. It has its own ConstructListNode
     * child and calls values with the language fetched per call.
     */
    @GeneratedBy(PythonCextDictBuiltins.PyDict_Values.class)
    static final class PyDict_ValuesNodeGen extends PyDict_Values {

        @CompilationFinal private int state_0_;

        @Child private ConstructListNode values_listNode_;

        private PyDict_ValuesNodeGen() {
        }

        /**
         * A PDict is refused while bit 0b1 is clear, so its first call installs the PDict case.
         */
        private boolean fallbackGuard_(int state_0, Object dict) {
            if ((state_0 & 0b1) == 0 && dict instanceof PDict) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object dict) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 && dict instanceof PDict) {
                    PDict dictCast_ = (PDict) dict;
                    ConstructListNode listNode = this.values_listNode_;
                    if (listNode != null) {
                        PythonLanguage language = PythonLanguage.get(this);
                        return values(dictCast_, listNode, language);
                    }
                }
                if ((state_0 & 0b10) != 0 && fallbackGuard_(state_0, dict)) {
                    return fallback(dict);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(dict);
        }

        private Object executeAndSpecialize(Object dict) {
            int state_0 = state_0_;
            PythonLanguage language = null;
            if (dict instanceof PDict) {
                PDict dictCast_ = (PDict) dict;
                {
                    // A separate list child is created for this node; it is not shared with the
                    // keys or items nodes.
                    ConstructListNode listNode = insert((ConstructListNode.create()));
                    Objects.requireNonNull(listNode,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.values_listNode_ = listNode;
                    language = PythonLanguage.get(this);
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return values(dictCast_, listNode, language);
                }
            }
            state_0 = state_0 | 0b10;
            this.state_0_ = state_0;
            return fallback(dict);
        }

        @NeverDefault
        public static PyDict_Values create() {
            return new PyDict_ValuesNodeGen();
        }

    }

    /**
     * Node for PyDict_Items, shaped like PyDict_Keys and PyDict_Values. It has a ConstructListNode
     * child, calls items with the per-call language and sends non-PDict arguments to fallback.
     */
    @GeneratedBy(PythonCextDictBuiltins.PyDict_Items.class)
    static final class PyDict_ItemsNodeGen extends PyDict_Items {

        @CompilationFinal private int state_0_;

        @Child private ConstructListNode items_listNode_;

        private PyDict_ItemsNodeGen() {
        }

        private boolean fallbackGuard_(int state_0, Object dict) {
            if ((state_0 & 0b1) == 0 && dict instanceof PDict) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object dict) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 && dict instanceof PDict) {
                    PDict dictCast_ = (PDict) dict;
                    ConstructListNode listNode = this.items_listNode_;
                    if (listNode != null) {
                        PythonLanguage language = PythonLanguage.get(this);
                        return items(dictCast_, listNode, language);
                    }
                }
                if ((state_0 & 0b10) != 0 && fallbackGuard_(state_0, dict)) {
                    return fallback(dict);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(dict);
        }

        private Object executeAndSpecialize(Object dict) {
            int state_0 = state_0_;
            PythonLanguage language = null;
            if (dict instanceof PDict) {
                PDict dictCast_ = (PDict) dict;
                {
                    // Created once and kept in items_listNode_, after the fence that orders its
                    // construction before publication.
                    ConstructListNode listNode = insert((ConstructListNode.create()));
                    Objects.requireNonNull(listNode,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.items_listNode_ = listNode;
                    language = PythonLanguage.get(this);
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return items(dictCast_, listNode, language);
                }
            }
            state_0 = state_0 | 0b10;
            this.state_0_ = state_0;
            return fallback(dict);
        }

        @NeverDefault
        public static PyDict_Items create() {
            return new PyDict_ItemsNodeGen();
        }

    }

    /**
     * Node for PyDict_Merge with four cases. 0b1 (merge0) handles a PDict with a non-zero Integer
     * override. 0b10 (merge1) handles override 0 with a PDict as other. 0b100 (merge2) handles
     * override 0 with an other that isDict rejects. 0b1000 sends the rest to fallback. merge0 and
     * merge2 share one CallNode.
     */
    @GeneratedBy(PythonCextDictBuiltins.PyDict_Merge.class)
    static final class PyDict_MergeNodeGen extends PyDict_Merge {

        /**
         * This node's own state_0_ is shared: bits 0–3 are the four case flags, bits 4–5 and 6–7
         * go to merge0's two attribute helpers, and bit 8 to its raise node. merge1 and merge2
         * keep their helpers in data children.
         */
        private static final InlineSupport.StateField STATE_0_PyDict_Merge_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PyObjectGetAttr INLINED_MERGE0_GET_KEYS_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_PyDict_Merge_UPDATER.subUpdater(4, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "merge0_getKeys__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "merge0_getKeys__field2_", Node.class)));
        private static final PyObjectGetAttr INLINED_MERGE0_GET_UPDATE_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_PyDict_Merge_UPDATER.subUpdater(6, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "merge0_getUpdate__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "merge0_getUpdate__field2_", Node.class)));
        private static final PRaiseNode INLINED_MERGE0_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_PyDict_Merge_UPDATER.subUpdater(8, 1)));
        /**
         * Merge1Data.merge1_state_0_ is split into 0–4 iterator getter, 5–13 iterator-next, 14–18
         * key, 19–23 value and 24–28 key hash, 29 bits in total.
         */
        private static final InlineSupport.StateField MERGE1_PY_DICT_MERGE_MERGE1_STATE_0_UPDATER = InlineSupport.StateField.create(Merge1Data.lookup_(), "merge1_state_0_");
        private static final HashingStorageGetIterator INLINED_MERGE1_GET_BITER_ = HashingStorageNodesFactory.HashingStorageGetIteratorNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageGetIterator.class, MERGE1_PY_DICT_MERGE_MERGE1_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(Merge1Data.lookup_(), "merge1_getBIter__field1_", Node.class), InlineSupport.ReferenceField.create(Merge1Data.lookup_(), "merge1_getBIter__field2_", Node.class)));
        private static final HashingStorageIteratorNext INLINED_MERGE1_IT_BNEXT_ = HashingStorageNodesFactory.HashingStorageIteratorNextNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageIteratorNext.class, MERGE1_PY_DICT_MERGE_MERGE1_STATE_0_UPDATER.subUpdater(5, 9), InlineSupport.ReferenceField.create(Merge1Data.lookup_(), "merge1_itBNext__field1_", Node.class), InlineSupport.ReferenceField.create(Merge1Data.lookup_(), "merge1_itBNext__field2_", Node.class)));
        private static final HashingStorageIteratorKey INLINED_MERGE1_IT_BKEY_ = HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageIteratorKey.class, MERGE1_PY_DICT_MERGE_MERGE1_STATE_0_UPDATER.subUpdater(14, 5), InlineSupport.ReferenceField.create(Merge1Data.lookup_(), "merge1_itBKey__field1_", Node.class)));
        private static final HashingStorageIteratorValue INLINED_MERGE1_IT_BVALUE_ = HashingStorageNodesFactory.HashingStorageIteratorValueNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageIteratorValue.class, MERGE1_PY_DICT_MERGE_MERGE1_STATE_0_UPDATER.subUpdater(19, 5), InlineSupport.ReferenceField.create(Merge1Data.lookup_(), "merge1_itBValue__field1_", Node.class)));
        private static final HashingStorageIteratorKeyHash INLINED_MERGE1_IT_BKEY_HASH_ = HashingStorageNodesFactory.HashingStorageIteratorKeyHashNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageIteratorKeyHash.class, MERGE1_PY_DICT_MERGE_MERGE1_STATE_0_UPDATER.subUpdater(24, 5), InlineSupport.ReferenceField.create(Merge1Data.lookup_(), "merge1_itBKeyHash__field1_", Node.class), InlineSupport.ReferenceField.create(Merge1Data.lookup_(), "merge1_itBKeyHash__field2_", Node.class)));
        /**
         * The next helper needs five bits but only bits 29–31 are left, so merge1's lookup (bits
         * 0–4) and set (bits 5–11) helpers move to merge1_state_1_.
         */
        private static final InlineSupport.StateField MERGE1_PY_DICT_MERGE_MERGE1_STATE_1_UPDATER = InlineSupport.StateField.create(Merge1Data.lookup_(), "merge1_state_1_");
        private static final HashingStorageGetItemWithHash INLINED_MERGE1_GET_AITEM_ = HashingStorageNodesFactory.HashingStorageGetItemWithHashNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageGetItemWithHash.class, MERGE1_PY_DICT_MERGE_MERGE1_STATE_1_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(Merge1Data.lookup_(), "merge1_getAItem__field1_", Node.class), InlineSupport.ReferenceField.create(Merge1Data.lookup_(), "merge1_getAItem__field2_", Node.class), InlineSupport.ReferenceField.create(Merge1Data.lookup_(), "merge1_getAItem__field3_", Node.class), InlineSupport.ReferenceField.create(Merge1Data.lookup_(), "merge1_getAItem__field4_", Node.class)));
        private static final HashingStorageSetItemWithHash INLINED_MERGE1_SET_AITEM_ = HashingStorageNodesFactory.HashingStorageSetItemWithHashNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageSetItemWithHash.class, MERGE1_PY_DICT_MERGE_MERGE1_STATE_1_UPDATER.subUpdater(5, 7), InlineSupport.ReferenceField.create(Merge1Data.lookup_(), "merge1_setAItem__field1_", Node.class), InlineSupport.ReferenceField.create(Merge1Data.lookup_(), "merge1_setAItem__field2_", Node.class), InlineSupport.ReferenceField.create(Merge1Data.lookup_(), "merge1_setAItem__field3_", Node.class), InlineSupport.ReferenceField.create(Merge1Data.lookup_(), "merge1_setAItem__field4_", Node.class), InlineSupport.ReferenceField.create(Merge1Data.lookup_(), "merge1_setAItem__field5_", Node.class), InlineSupport.ReferenceField.create(Merge1Data.lookup_(), "merge1_setAItem__field6_", Node.class)));
        /**
         * The loop profile keeps its state in a long and an int field of Merge1Data rather than in
         * bit ranges.
         */
        private static final InlinedLoopConditionProfile INLINED_MERGE1_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(Merge1Data.lookup_(), "merge1_loopProfile__field0_"), InlineSupport.IntField.create(Merge1Data.lookup_(), "merge1_loopProfile__field1_")));
        /**
         * Merge2Data.merge2_state_0_ holds getKeys at bits 0–1, the value lookup at 2–5, the
         * lookup into dict at 6–9, the set helper at 10–16 and the no-key profile at bit 17.
         */
        private static final InlineSupport.StateField MERGE2_PY_DICT_MERGE_MERGE2_STATE_0_UPDATER = InlineSupport.StateField.create(Merge2Data.lookup_(), "merge2_state_0_");
        private static final PyObjectGetAttr INLINED_MERGE2_GET_KEYS_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, MERGE2_PY_DICT_MERGE_MERGE2_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(Merge2Data.lookup_(), "merge2_getKeys__field1_", Node.class), InlineSupport.ReferenceField.create(Merge2Data.lookup_(), "merge2_getKeys__field2_", Node.class)));
        private static final PyObjectGetItem INLINED_MERGE2_GET_VALUE_NODE_ = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class, MERGE2_PY_DICT_MERGE_MERGE2_STATE_0_UPDATER.subUpdater(2, 4), InlineSupport.ReferenceField.create(Merge2Data.lookup_(), "merge2_getValueNode__field1_", Node.class), InlineSupport.ReferenceField.create(Merge2Data.lookup_(), "merge2_getValueNode__field2_", Node.class), InlineSupport.ReferenceField.create(Merge2Data.lookup_(), "merge2_getValueNode__field3_", Node.class), InlineSupport.ReferenceField.create(Merge2Data.lookup_(), "merge2_getValueNode__field4_", Node.class)));
        private static final HashingStorageGetItem INLINED_MERGE2_GET_ITEM_A_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageGetItem.class, MERGE2_PY_DICT_MERGE_MERGE2_STATE_0_UPDATER.subUpdater(6, 4), InlineSupport.ReferenceField.create(Merge2Data.lookup_(), "merge2_getItemA__field1_", Node.class), InlineSupport.ReferenceField.create(Merge2Data.lookup_(), "merge2_getItemA__field2_", Node.class), InlineSupport.ReferenceField.create(Merge2Data.lookup_(), "merge2_getItemA__field3_", Node.class), InlineSupport.ReferenceField.create(Merge2Data.lookup_(), "merge2_getItemA__field4_", Node.class)));
        private static final HashingStorageSetItem INLINED_MERGE2_SET_ITEM_A_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageSetItem.class, MERGE2_PY_DICT_MERGE_MERGE2_STATE_0_UPDATER.subUpdater(10, 7), InlineSupport.ReferenceField.create(Merge2Data.lookup_(), "merge2_setItemA__field1_", Node.class), InlineSupport.ReferenceField.create(Merge2Data.lookup_(), "merge2_setItemA__field2_", Node.class), InlineSupport.ReferenceField.create(Merge2Data.lookup_(), "merge2_setItemA__field3_", Node.class), InlineSupport.ReferenceField.create(Merge2Data.lookup_(), "merge2_setItemA__field4_", Node.class), InlineSupport.ReferenceField.create(Merge2Data.lookup_(), "merge2_setItemA__field5_", Node.class), InlineSupport.ReferenceField.create(Merge2Data.lookup_(), "merge2_setItemA__field6_", Node.class)));
        private static final InlinedLoopConditionProfile INLINED_MERGE2_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(Merge2Data.lookup_(), "merge2_loopProfile__field0_"), InlineSupport.IntField.create(Merge2Data.lookup_(), "merge2_loopProfile__field1_")));
        private static final InlinedBranchProfile INLINED_MERGE2_NO_KEY_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, MERGE2_PY_DICT_MERGE_MERGE2_STATE_0_UPDATER.subUpdater(17, 1)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;

        /**
         * Shared by merge0 and merge2. Whichever of them is specialized first creates the node,
         * and the other reuses it.
         */
        @Child private CallNode callNode;
        @Child @UnsafeAccessedField private Node merge0_getKeys__field1_;
        @Child @UnsafeAccessedField private Node merge0_getKeys__field2_;
        @Child @UnsafeAccessedField private Node merge0_getUpdate__field1_;
        @Child @UnsafeAccessedField private Node merge0_getUpdate__field2_;
        /**
         * Data children for merge1 and merge2. Each is null until its case is first taken.
         */
        @Child private Merge1Data merge1_cache;
        @Child private Merge2Data merge2_cache;

        private PyDict_MergeNodeGen() {
        }

        /**
         * Returns false whenever one of the three specialized guards would accept the arguments,
         * whether or not that case is active yet. For example, dict a PDict with override 1 gives
         * false (merge0), override 0 with a PDict other gives false (merge1), and override 0 with
         * an other rejected by isDict gives false (merge2). A non-PDict dict, a non-Integer
         * override, or override 0 with an other accepted by isDict that is not a PDict gives true.
         */
        private boolean fallbackGuard_(Object dict, Object other, Object override) {
            if (dict instanceof PDict && override instanceof Integer) {
                int overrideInt = (int) override;
                // Override 0 continues to the remaining checks; any other value belongs to merge0,
                // so fallback must decline.
                if (overrideInt == 0) {
                } else {
                    return false;
                }
                if (other instanceof PDict) {
                    overrideInt = (int) override;
                    if (overrideInt == 0) {
                        return false;
                    }
                }
                overrideInt = (int) override;
                if (overrideInt == 0) {
                    if (!PGuards.isDict(other)) {
                        return false;
                    }
                }
            }
            return true;
        }

        @Override
        public Object execute(Object dict, Object other, Object override) {
            int state_0 = state_0_;
            // Only bits 0–3 are case flags; bits 4–8 belong to merge0's inlined helpers and are
            // masked off.
            if ((state_0 & 0b1111) != 0) {
                // The first three cases share the requirement that dict is a PDict and override a
                // boxed Integer, so that is tested and cast once for all three.
                if ((state_0 & 0b111) != 0 &&
                                dict instanceof PDict && override instanceof Integer) {
                    PDict dictCast_ = (PDict) dict;
                    int overrideCast_ = (int) override;
                    if ((state_0 & 0b1) != 0) {
                        CallNode cachedCallNode = this.callNode;
                        if (cachedCallNode != null) {
                            // merge0 takes every non-zero override whatever other is; override 1
                            // with a list as other lands here.
                            if (overrideCast_ != 0) {
                                Node inliningTarget = this;
                                return merge(dictCast_, other, overrideCast_, inliningTarget, INLINED_MERGE0_GET_KEYS_, INLINED_MERGE0_GET_UPDATE_, cachedCallNode, INLINED_MERGE0_RAISE_NODE_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 &&
                                    other instanceof PDict) {
                        PDict otherCast_ = (PDict) other;
                        Merge1Data s1_ = merge1_cache;
                        if (s1_ != null) {
                            // merge1 needs both a PDict other and override 0. With override 1, a
                            // PDict other goes to merge0 instead.
                            if (overrideCast_ == 0) {
                                Node inliningTarget1 = s1_;
                                return merge(dictCast_, otherCast_, overrideCast_, inliningTarget1, INLINED_MERGE1_GET_BITER_, INLINED_MERGE1_IT_BNEXT_, INLINED_MERGE1_IT_BKEY_, INLINED_MERGE1_IT_BVALUE_, INLINED_MERGE1_IT_BKEY_HASH_, INLINED_MERGE1_GET_AITEM_, INLINED_MERGE1_SET_AITEM_, INLINED_MERGE1_LOOP_PROFILE_);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0) {
                        Merge2Data s2_ = this.merge2_cache;
                        if (s2_ != null) {
                            CallNode cachedCallNode = this.callNode;
                            if (cachedCallNode != null) {
                                if (overrideCast_ == 0) {
                                    // merge2 passes its data child's ConstructListNode and
                                    // GetItemNode, which are direct fields rather than inlined
                                    // helpers, together with the shared call node.
                                    if (!PGuards.isDict(other)) {
                                        Node inliningTarget2 = s2_;
                                        return merge(dictCast_, other, overrideCast_, inliningTarget2, INLINED_MERGE2_GET_KEYS_, cachedCallNode, s2_.listNode_, s2_.getKeyNode_, INLINED_MERGE2_GET_VALUE_NODE_, INLINED_MERGE2_GET_ITEM_A_, INLINED_MERGE2_SET_ITEM_A_, INLINED_MERGE2_LOOP_PROFILE_, INLINED_MERGE2_NO_KEY_PROFILE_);
                                    }
                                }
                            }
                        }
                    }
                }
                // fallback is reached only after the specialized cases are skipped, and the guard
                // again keeps it from taking arguments a specialized case would accept.
                if ((state_0 & 0b1000) != 0 && fallbackGuard_(dict, other, override)) {
                    return fallback(dict, other, override);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(dict, other, override);
        }

        /**
         * Tries the cases in the same order as execute: non-zero override first, then a PDict
         * other, then an other rejected by isDict. The first match sets its bit and runs. The int
         * return type means every merge variant and fallback yield an int.
         */
        private int executeAndSpecialize(Object dict, Object other, Object override) {
            int state_0 = state_0_;
            if (dict instanceof PDict && override instanceof Integer) {
                PDict dictCast_ = (PDict) dict;
                int overrideCast_ = (int) override;
                Node inliningTarget = null;
                if (overrideCast_ != 0) {
                    inliningTarget = this;
                    {
                        // Reuses the call node if merge2 already created it; otherwise a new one
                        // is created and adopted under this node.
                        CallNode cachedCallNodeShared = this.callNode;
                        CallNode cachedCallNode;
                        if (cachedCallNodeShared != null) {
                            cachedCallNode = cachedCallNodeShared;
                        } else {
                            cachedCallNode = (insert(CallNode.create()));
                            // A shared field uses null to mean uninitialized, so a null from the
                            // initializer cannot be stored and is reported instead.
                            if (cachedCallNode == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Only the first specialization to obtain the node stores it, so both
                        // cases end up calling through the same node.
                        if (this.callNode == null) {
                            VarHandle.storeStoreFence();
                            this.callNode = cachedCallNode;
                        }
                        state_0 = state_0 | 0b1;
                        this.state_0_ = state_0;
                        return merge(dictCast_, other, overrideCast_, inliningTarget, INLINED_MERGE0_GET_KEYS_, INLINED_MERGE0_GET_UPDATE_, cachedCallNode, INLINED_MERGE0_RAISE_NODE_);
                    }
                }
                Node inliningTarget1 = null;
                if (other instanceof PDict && overrideCast_ == 0) {
                    PDict otherCast_ = (PDict) other;
                    {
                        // merge1's data child carries only inlined state and loop-profile fields,
                        // so it is inserted, fenced and published without building children.
                        Merge1Data s1_ = insert(new Merge1Data());
                        inliningTarget1 = s1_;
                        VarHandle.storeStoreFence();
                        this.merge1_cache = s1_;
                        state_0 = state_0 | 0b10;
                        this.state_0_ = state_0;
                        return merge(dictCast_, otherCast_, overrideCast_, inliningTarget1, INLINED_MERGE1_GET_BITER_, INLINED_MERGE1_IT_BNEXT_, INLINED_MERGE1_IT_BKEY_, INLINED_MERGE1_IT_BVALUE_, INLINED_MERGE1_IT_BKEY_HASH_, INLINED_MERGE1_GET_AITEM_, INLINED_MERGE1_SET_AITEM_, INLINED_MERGE1_LOOP_PROFILE_);
                    }
                }
                Node inliningTarget2 = null;
                // Reached only with override 0 after the PDict-other case was ruled out. It then
                // checks isDict before building merge2's data.
                if (overrideCast_ == 0) {
                    if (!PGuards.isDict(other)) {
                        {
                            Merge2Data s2_ = insert(new Merge2Data());
                            inliningTarget2 = s2_;
                            {
                                CallNode cachedCallNodeShared = this.callNode;
                                CallNode cachedCallNode1;
                                if (cachedCallNodeShared != null) {
                                    cachedCallNode1 = cachedCallNodeShared;
                                } else {
                                    // A newly created call node is adopted under the Merge2Data
                                    // child, yet stored in the shared field so merge0 can reuse it
                                    // later.
                                    cachedCallNode1 = (s2_.insert(CallNode.create()));
                                    if (cachedCallNode1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.callNode == null) {
                                    this.callNode = cachedCallNode1;
                                }
                                // The list and key nodes go into data fields, which execute later
                                // reads back as s2_.listNode_ and s2_.getKeyNode_.
                                ConstructListNode listNode = s2_.insert((ConstructListNode.create()));
                                Objects.requireNonNull(listNode,
                                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s2_.listNode_ = listNode;
                                GetItemNode getKeyNode = s2_.insert((GetItemNode.create()));
                                Objects.requireNonNull(getKeyNode,
                                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s2_.getKeyNode_ = getKeyNode;
                                // Orders every store into s2_ and the shared call node before
                                // merge2_cache becomes visible to execute.
                                VarHandle.storeStoreFence();
                                this.merge2_cache = s2_;
                                state_0 = state_0 | 0b100;
                                this.state_0_ = state_0;
                                return merge(dictCast_, other, overrideCast_, inliningTarget2, INLINED_MERGE2_GET_KEYS_, cachedCallNode1, listNode, getKeyNode, INLINED_MERGE2_GET_VALUE_NODE_, INLINED_MERGE2_GET_ITEM_A_, INLINED_MERGE2_SET_ITEM_A_, INLINED_MERGE2_LOOP_PROFILE_, INLINED_MERGE2_NO_KEY_PROFILE_);
                            }
                        }
                    }
                }
            }
            // Everything not matched above, for example a dict that is not a PDict, an override
            // that is not an Integer, or override 0 with an other that isDict accepts but that is
            // not a PDict.
            state_0 = state_0 | 0b1000;
            this.state_0_ = state_0;
            return fallback(dict, other, override);
        }

        @NeverDefault
        public static PyDict_Merge create() {
            return new PyDict_MergeNodeGen();
        }

        /**
         * Holds merge1's state: two bit fields, eighteen reference slots for its seven helpers and
         * the loop profile's long and int.
         */
        @GeneratedBy(PythonCextDictBuiltins.PyDict_Merge.class)
        @DenyReplace
        private static final class Merge1Data extends Node implements SpecializationDataNode {

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            @CompilationFinal @UnsafeAccessedField private int merge1_state_0_;
            @CompilationFinal @UnsafeAccessedField private int merge1_state_1_;
            @Child @UnsafeAccessedField private Node merge1_getBIter__field1_;
            @Child @UnsafeAccessedField private Node merge1_getBIter__field2_;
            @Child @UnsafeAccessedField private Node merge1_itBNext__field1_;
            @Child @UnsafeAccessedField private Node merge1_itBNext__field2_;
            @Child @UnsafeAccessedField private Node merge1_itBKey__field1_;
            @Child @UnsafeAccessedField private Node merge1_itBValue__field1_;
            @Child @UnsafeAccessedField private Node merge1_itBKeyHash__field1_;
            @Child @UnsafeAccessedField private Node merge1_itBKeyHash__field2_;
            @Child @UnsafeAccessedField private Node merge1_getAItem__field1_;
            @Child @UnsafeAccessedField private Node merge1_getAItem__field2_;
            @Child @UnsafeAccessedField private Node merge1_getAItem__field3_;
            @Child @UnsafeAccessedField private Node merge1_getAItem__field4_;
            @Child @UnsafeAccessedField private Node merge1_setAItem__field1_;
            @Child @UnsafeAccessedField private Node merge1_setAItem__field2_;
            @Child @UnsafeAccessedField private Node merge1_setAItem__field3_;
            @Child @UnsafeAccessedField private Node merge1_setAItem__field4_;
            @Child @UnsafeAccessedField private Node merge1_setAItem__field5_;
            @Child @UnsafeAccessedField private Node merge1_setAItem__field6_;
            @CompilationFinal @UnsafeAccessedField private long merge1_loopProfile__field0_;
            @CompilationFinal @UnsafeAccessedField private int merge1_loopProfile__field1_;
        }

        /**
         * Holds merge2's state. listNode_ and getKeyNode_ are plain package-private children read
         * directly by execute; the remaining fields back the inlined helpers.
         */
        @GeneratedBy(PythonCextDictBuiltins.PyDict_Merge.class)
        @DenyReplace
        private static final class Merge2Data extends Node implements SpecializationDataNode {

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            @CompilationFinal @UnsafeAccessedField private int merge2_state_0_;
            @Child @UnsafeAccessedField private Node merge2_getKeys__field1_;
            @Child @UnsafeAccessedField private Node merge2_getKeys__field2_;
            @Child ConstructListNode listNode_;
            @Child GetItemNode getKeyNode_;
            @Child @UnsafeAccessedField private Node merge2_getValueNode__field1_;
            @Child @UnsafeAccessedField private Node merge2_getValueNode__field2_;
            @Child @UnsafeAccessedField private Node merge2_getValueNode__field3_;
            @Child @UnsafeAccessedField private Node merge2_getValueNode__field4_;
            @Child @UnsafeAccessedField private Node merge2_getItemA__field1_;
            @Child @UnsafeAccessedField private Node merge2_getItemA__field2_;
            @Child @UnsafeAccessedField private Node merge2_getItemA__field3_;
            @Child @UnsafeAccessedField private Node merge2_getItemA__field4_;
            @Child @UnsafeAccessedField private Node merge2_setItemA__field1_;
            @Child @UnsafeAccessedField private Node merge2_setItemA__field2_;
            @Child @UnsafeAccessedField private Node merge2_setItemA__field3_;
            @Child @UnsafeAccessedField private Node merge2_setItemA__field4_;
            @Child @UnsafeAccessedField private Node merge2_setItemA__field5_;
            @Child @UnsafeAccessedField private Node merge2_setItemA__field6_;
            @CompilationFinal @UnsafeAccessedField private long merge2_loopProfile__field0_;
            @CompilationFinal @UnsafeAccessedField private int merge2_loopProfile__field1_;
        }

    }

    /**
     * Node for GraalPyPrivate_Dict_MaybeUntrack, with a single PDict case and no fallback. Bit 0
     * of its own state_0_ marks the case, the for-each helper uses bits 1–14 plus four references,
     * a long and an int, and the traverse callback uses bits 15–24 plus two references.
     */
    @GeneratedBy(PythonCextDictBuiltins.GraalPyPrivate_Dict_MaybeUntrack.class)
    static final class GraalPyPrivate_Dict_MaybeUntrackNodeGen extends GraalPyPrivate_Dict_MaybeUntrack {

        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Dict_MaybeUntrack_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The for-each helper gets fourteen bits starting at 1, immediately after the lone case
         * bit, plus a long and an int field for its loop state.
         */
        private static final HashingStorageForEach INLINED_FOR_EACH_NODE_ = HashingStorageNodesFactory.HashingStorageForEachNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageForEach.class, STATE_0_GraalPyPrivate_Dict_MaybeUntrack_UPDATER.subUpdater(1, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "forEachNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "forEachNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "forEachNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "forEachNode__field4_", Node.class), InlineSupport.LongField.create(MethodHandles.lookup(), "forEachNode__field5_"), InlineSupport.IntField.create(MethodHandles.lookup(), "forEachNode__field6_")));
        /**
         * DictTraverseCallbackNodeGen.inline demands exactly 10 state bits and two Node
         * references. subUpdater(15, 10) and the two traverseCallback fields satisfy that,
         * occupying bits 15–24.
         */
        private static final DictTraverseCallback INLINED_TRAVERSE_CALLBACK_ = DictTraverseCallbackNodeGen.inline(InlineSupport.InlineTarget.create(DictTraverseCallback.class, STATE_0_GraalPyPrivate_Dict_MaybeUntrack_UPDATER.subUpdater(15, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "traverseCallback__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "traverseCallback__field2_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;

        @Child @UnsafeAccessedField private Node forEachNode__field1_;
        @Child @UnsafeAccessedField private Node forEachNode__field2_;
        @Child @UnsafeAccessedField private Node forEachNode__field3_;
        @Child @UnsafeAccessedField private Node forEachNode__field4_;
        @CompilationFinal @UnsafeAccessedField private long forEachNode__field5_;
        @CompilationFinal @UnsafeAccessedField private int forEachNode__field6_;
        @Child @UnsafeAccessedField private Node traverseCallback__field1_;
        @Child @UnsafeAccessedField private Node traverseCallback__field2_;

        private GraalPyPrivate_Dict_MaybeUntrackNodeGen() {
        }

        @Override
        public Object execute(Object dict) {
            int state_0 = state_0_;
            // With one case, bit 0 alone decides, and the helpers' bits from 1 upward are ignored.
            if ((state_0 & 0b1) != 0 && dict instanceof PDict) {
                PDict dictCast_ = (PDict) dict;
                Node inliningTarget = this;
                // doPDict receives both the for-each helper and the traverse callback, with this
                // node as the inlining target for both.
                return doPDict(dictCast_, inliningTarget, INLINED_FOR_EACH_NODE_, INLINED_TRAVERSE_CALLBACK_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(dict);
        }

        private int executeAndSpecialize(Object dict) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (dict instanceof PDict) {
                PDict dictCast_ = (PDict) dict;
                inliningTarget = this;
                state_0 = state_0 | 0b1;
                this.state_0_ = state_0;
                return doPDict(dictCast_, inliningTarget, INLINED_FOR_EACH_NODE_, INLINED_TRAVERSE_CALLBACK_);
            }
            // Anything that is not a PDict has no case here, so the exception carries this node
            // and the argument.
            throw new UnsupportedSpecializationException(this, null, dict);
        }

        @NeverDefault
        public static GraalPyPrivate_Dict_MaybeUntrack create() {
            return new GraalPyPrivate_Dict_MaybeUntrackNodeGen();
        }

    }

    /**
     * Provides only an inline factory for DictTraverseCallback. The callback never exists as a
     * standalone node; a host must supply its state fields.
     */
    @GeneratedBy(PythonCextDictBuiltins.DictTraverseCallback.class)
    static final class DictTraverseCallbackNodeGen {

        @NeverDefault
        public static DictTraverseCallback inline(@RequiredFields({@RequiredField(value = StateField.class, bits = 10), @RequiredField(value = ReferenceField.class, type = Node.class), @RequiredField(
                        value = ReferenceField.class, type = Node.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(PythonCextDictBuiltins.DictTraverseCallback.class)
        @DenyReplace
        private static final class Inlined extends DictTraverseCallback implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Node> nextKey__field1_;
            private final ReferenceField<Node> nextValue__field1_;
            private final HashingStorageIteratorKey nextKey_;
            private final HashingStorageIteratorValue nextValue_;

            /**
             * Takes the host's state and references by position (0, 1, 2) and splits the 10 bits
             * between two nested helpers: bits 0–4 for the iterator key and 5–9 for the iterator
             * value, each with its own reference slot.
             */
            private Inlined(InlineTarget target) {
                // With assertions enabled, rejects a target whose declared class cannot receive a
                // DictTraverseCallback.
                assert target.getTargetClass().isAssignableFrom(DictTraverseCallback.class);
                this.state_0_ = target.getState(0, 10);
                this.nextKey__field1_ = target.getReference(1, Node.class);
                this.nextValue__field1_ = target.getReference(2, Node.class);
                this.nextKey_ = HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.inline(InlineTarget.create(HashingStorageIteratorKey.class, state_0_.subUpdater(0, 5), nextKey__field1_));
                this.nextValue_ = HashingStorageNodesFactory.HashingStorageIteratorValueNodeGen.inline(InlineTarget.create(HashingStorageIteratorValue.class, state_0_.subUpdater(5, 5), nextValue__field1_));
            }

            @Override
            public Boolean execute(Frame frameValue, Node inliningTargetValue, HashingStorage storageValue, HashingStorageIterator itValue, Boolean egValue) {
                // With assertions enabled, checks that the passed inlining target really carries
                // the fields this instance was bound to before any of them is touched.
                assert InlineSupport.validate(inliningTargetValue, state_0_, nextKey__field1_, state_0_, nextValue__field1_);
                // The frame is cast to VirtualFrame for doGeneric, which gets the storage, the
                // iterator, the boolean carried along and the two nested helpers.
                return doGeneric((VirtualFrame) frameValue, inliningTargetValue, storageValue, itValue, egValue, nextKey_, nextValue_);
            }
        }
    }

    /**
     * Node for _PyDict_HasOnlyStringKeys, with a single PDict case and no fallback. Its own
     * state_0_ holds the case at bit 0, a condition profile at 1–2, the iterator getter at 3–7,
     * iterator-next at 8–16, the key at 17–21 and a unicode check at 22–24. The loop profile uses
     * a separate long and int.
     */
    @GeneratedBy(PythonCextDictBuiltins._PyDict_HasOnlyStringKeys.class)
    static final class _PyDict_HasOnlyStringKeysNodeGen extends _PyDict_HasOnlyStringKeys {

        private static final InlineSupport.StateField STATE_0__PyDict_HasOnlyStringKeys_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * InlinedConditionProfile needs two bits, here bits 1 and 2, directly above the case bit.
         */
        private static final InlinedConditionProfile INLINED_STORAGE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0__PyDict_HasOnlyStringKeys_UPDATER.subUpdater(1, 2)));
        /**
         * The loop profile counts iterations in fields of its own instead of state bits, so it
         * takes no part in the bit layout.
         */
        private static final InlinedLoopConditionProfile INLINED_LOOP_CONDITION_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(MethodHandles.lookup(), "loopConditionProfile__field0_"), InlineSupport.IntField.create(MethodHandles.lookup(), "loopConditionProfile__field1_")));
        private static final HashingStorageGetIterator INLINED_GET_ITER_ = HashingStorageNodesFactory.HashingStorageGetIteratorNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageGetIterator.class, STATE_0__PyDict_HasOnlyStringKeys_UPDATER.subUpdater(3, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field2_", Node.class)));
        private static final HashingStorageIteratorNext INLINED_GET_ITER_NEXT_ = HashingStorageNodesFactory.HashingStorageIteratorNextNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageIteratorNext.class, STATE_0__PyDict_HasOnlyStringKeys_UPDATER.subUpdater(8, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIterNext__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIterNext__field2_", Node.class)));
        private static final HashingStorageIteratorKey INLINED_GET_ITER_KEY_ = HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageIteratorKey.class, STATE_0__PyDict_HasOnlyStringKeys_UPDATER.subUpdater(17, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIterKey__field1_", Node.class)));
        private static final PyUnicodeCheckNode INLINED_CHECK_ = PyUnicodeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckNode.class, STATE_0__PyDict_HasOnlyStringKeys_UPDATER.subUpdater(22, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "check__field1_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;

        @CompilationFinal @UnsafeAccessedField private long loopConditionProfile__field0_;
        @CompilationFinal @UnsafeAccessedField private int loopConditionProfile__field1_;
        @Child @UnsafeAccessedField private Node getIter__field1_;
        @Child @UnsafeAccessedField private Node getIter__field2_;
        @Child @UnsafeAccessedField private Node getIterNext__field1_;
        @Child @UnsafeAccessedField private Node getIterNext__field2_;
        @Child @UnsafeAccessedField private Node getIterKey__field1_;
        @Child @UnsafeAccessedField private Node check__field1_;

        private _PyDict_HasOnlyStringKeysNodeGen() {
        }

        @Override
        public Object execute(Object dict) {
            int state_0 = state_0_;
            // Bit 0 is the only case flag; the mask keeps the helpers' bits 1–24 from counting as
            // active.
            if ((state_0 & 0b1) != 0 &&
                            dict instanceof PDict) {
                PDict dictCast_ = (PDict) dict;
                Node inliningTarget = this;
                // check receives all six helpers with this node as their inlining target, since
                // their state fields are declared in this class.
                return check(dictCast_, inliningTarget, INLINED_STORAGE_PROFILE_, INLINED_LOOP_CONDITION_PROFILE_, INLINED_GET_ITER_, INLINED_GET_ITER_NEXT_, INLINED_GET_ITER_KEY_, INLINED_CHECK_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(dict);
        }

        private int executeAndSpecialize(Object dict) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (dict instanceof PDict) {
                PDict dictCast_ = (PDict) dict;
                inliningTarget = this;
                // OR-ing bit 0 into the value read keeps any helper bits already present, and
                // check then runs in the same call.
                state_0 = state_0 | 0b1;
                this.state_0_ = state_0;
                return check(dictCast_, inliningTarget, INLINED_STORAGE_PROFILE_, INLINED_LOOP_CONDITION_PROFILE_, INLINED_GET_ITER_, INLINED_GET_ITER_NEXT_, INLINED_GET_ITER_KEY_, INLINED_CHECK_);
            }
            // Non-PDict arguments have no case and no fallback, so the exception reports this node
            // and the argument.
            throw new UnsupportedSpecializationException(this, null, dict);
        }

        @NeverDefault
        public static _PyDict_HasOnlyStringKeys create() {
            return new _PyDict_HasOnlyStringKeysNodeGen();
        }

    }
}
