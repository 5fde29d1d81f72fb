/*
 * Converts a sequence storage into a NativeSequenceStorage by picking a handler in
 * PySequenceArrayWrapper.ToNativeStorageNode according to the storage's concrete class. It comes
 * in two forms: an inlined node that remembers which storage kinds it has seen, and one shared
 * uncached node. The inlined form keeps a 5-bit state word in its host node, one bit per case,
 * plus three lazily created data nodes that hold the fields of the inlined StorageToNativeNode and
 * GetInternalObjectArrayNode helpers. execute tries the enabled cases in a fixed order. On a miss
 * it leaves compiled code, and executeAndSpecialize sets the matching bit and calls the same
 * handler. The uncached form tests the same cases in the same order without any state.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.GetInternalObjectArrayNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.StorageToNativeNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory.GetInternalObjectArrayNodeGen;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory.StorageToNativeNodeGen;
import com.oracle.graal.python.runtime.sequence.storage.ArrayBasedSequenceStorage;
import com.oracle.graal.python.runtime.sequence.storage.EmptySequenceStorage;
import com.oracle.graal.python.runtime.sequence.storage.MroSequenceStorage;
import com.oracle.graal.python.runtime.sequence.storage.NativePrimitiveSequenceStorage;
import com.oracle.graal.python.runtime.sequence.storage.NativeSequenceStorage;
import com.oracle.graal.python.runtime.sequence.storage.SequenceStorage;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(PySequenceArrayWrapper.class)
public final class PySequenceArrayWrapperFactory {

    @GeneratedBy(PySequenceArrayWrapper.ToNativeStorageNode.class)
    public static final class ToNativeStorageNodeGen {

        /**
         * State word inside ManagedData that both inlined helpers of the managed case share. Bits
         * 0-1 belong to the StorageToNativeNode helper and the 15 bits from offset 2 belong to
         * GetInternalObjectArrayNode, so the two ranges never overlap.
         */
        private static final InlineSupport.StateField MANAGED_TO_NATIVE_STORAGE_NODE_MANAGED_STATE_0_UPDATER = InlineSupport.StateField.create(ManagedData.lookup_(), "managed_state_0_");
        /**
         * One static helper instance serves every node. Its per-node bits and three child slots
         * live in whichever ManagedData node it is bound to, and doManaged receives that node
         * together with this helper.
         */
        private static final StorageToNativeNode INLINED_MANAGED_STORAGE_TO_NATIVE_NODE_ = StorageToNativeNodeGen.inline(InlineTarget.create(StorageToNativeNode.class, MANAGED_TO_NATIVE_STORAGE_NODE_MANAGED_STATE_0_UPDATER.subUpdater(0, 2), ReferenceField.create(ManagedData.lookup_(), "managed_storageToNativeNode__field1_", Node.class), ReferenceField.create(ManagedData.lookup_(), "managed_storageToNativeNode__field2_", Node.class), ReferenceField.create(ManagedData.lookup_(), "managed_storageToNativeNode__field3_", Node.class)));
        /**
         * Uses the sub-range starting at bit 2 with length 15, right after the two bits taken by
         * the storage-to-native helper in the same int.
         */
        private static final GetInternalObjectArrayNode INLINED_MANAGED_GET_INTERNAL_ARRAY_NODE_ = GetInternalObjectArrayNodeGen.inline(InlineTarget.create(GetInternalObjectArrayNode.class, MANAGED_TO_NATIVE_STORAGE_NODE_MANAGED_STATE_0_UPDATER.subUpdater(2, 15), ReferenceField.create(ManagedData.lookup_(), "managed_getInternalArrayNode__field1_", Node.class), ReferenceField.create(ManagedData.lookup_(), "managed_getInternalArrayNode__field2_", Node.class), ReferenceField.create(ManagedData.lookup_(), "managed_getInternalArrayNode__field3_", Node.class)));
        /**
         * Same layout as the managed case, but stored in NativePrimitiveData, so the
         * native-primitive helpers keep state separate from the managed ones.
         */
        private static final InlineSupport.StateField NATIVE_PRIMITIVE_TO_NATIVE_STORAGE_NODE_NATIVE_PRIMITIVE_STATE_0_UPDATER = InlineSupport.StateField.create(NativePrimitiveData.lookup_(),
                        "nativePrimitive_state_0_");
        private static final StorageToNativeNode INLINED_NATIVE_PRIMITIVE_STORAGE_TO_NATIVE_NODE_ = StorageToNativeNodeGen.inline(InlineTarget.create(StorageToNativeNode.class,
                        NATIVE_PRIMITIVE_TO_NATIVE_STORAGE_NODE_NATIVE_PRIMITIVE_STATE_0_UPDATER.subUpdater(0, 2),
                        ReferenceField.create(NativePrimitiveData.lookup_(), "nativePrimitive_storageToNativeNode__field1_", Node.class),
                        ReferenceField.create(NativePrimitiveData.lookup_(), "nativePrimitive_storageToNativeNode__field2_", Node.class),
                        ReferenceField.create(NativePrimitiveData.lookup_(), "nativePrimitive_storageToNativeNode__field3_", Node.class)));
        private static final GetInternalObjectArrayNode INLINED_NATIVE_PRIMITIVE_GET_INTERNAL_ARRAY_NODE_ = GetInternalObjectArrayNodeGen.inline(InlineTarget.create(GetInternalObjectArrayNode.class,
                        NATIVE_PRIMITIVE_TO_NATIVE_STORAGE_NODE_NATIVE_PRIMITIVE_STATE_0_UPDATER.subUpdater(2, 15),
                        ReferenceField.create(NativePrimitiveData.lookup_(), "nativePrimitive_getInternalArrayNode__field1_", Node.class),
                        ReferenceField.create(NativePrimitiveData.lookup_(), "nativePrimitive_getInternalArrayNode__field2_", Node.class),
                        ReferenceField.create(NativePrimitiveData.lookup_(), "nativePrimitive_getInternalArrayNode__field3_", Node.class)));
        /**
         * The empty-storage case needs only the storage-to-native helper, so EmptyStorageData has
         * no fields for GetInternalObjectArrayNode.
         */
        private static final InlineSupport.StateField EMPTY_STORAGE_TO_NATIVE_STORAGE_NODE_EMPTY_STORAGE_STATE_0_UPDATER = InlineSupport.StateField.create(EmptyStorageData.lookup_(),
                        "emptyStorage_state_0_");
        private static final StorageToNativeNode INLINED_EMPTY_STORAGE_STORAGE_TO_NATIVE_NODE_ = StorageToNativeNodeGen.inline(InlineTarget.create(StorageToNativeNode.class,
                        EMPTY_STORAGE_TO_NATIVE_STORAGE_NODE_EMPTY_STORAGE_STATE_0_UPDATER.subUpdater(0, 2),
                        ReferenceField.create(EmptyStorageData.lookup_(), "emptyStorage_storageToNativeNode__field1_", Node.class),
                        ReferenceField.create(EmptyStorageData.lookup_(), "emptyStorage_storageToNativeNode__field2_", Node.class),
                        ReferenceField.create(EmptyStorageData.lookup_(), "emptyStorage_storageToNativeNode__field3_", Node.class)));
        /**
         * Single shared instance handed out by getUncached; it holds no per-call state.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static PySequenceArrayWrapper.ToNativeStorageNode getUncached() {
            return UNCACHED;
        }

        /**
         * The host must supply one 5-bit state field and three Node reference fields, in this
         * order. Inlined reads them back by index 0 to 3, so changing the order here breaks that
         * mapping.
         */
        @NeverDefault
        public static PySequenceArrayWrapper.ToNativeStorageNode inline(@RequiredField(value = StateField.class, bits = 5) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(
                        value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * TruffleBoundary keeps the exception construction out of compiled code. The null means no
         * child nodes are supplied, and the three execute arguments are reported as the values
         * that matched no case.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3LLZ(Node thisNode_, Object nodeValue, Object storageValue, boolean flagValue) {
            return new UnsupportedSpecializationException(thisNode_, null, nodeValue, storageValue, flagValue);
        }

        /**
         * Per-node data for the managed case, created on first specialization and adopted under
         * the host node. Its private fields are reached only through the field handles above.
         */
        @GeneratedBy(PySequenceArrayWrapper.ToNativeStorageNode.class)
        @DenyReplace
        private static final class ManagedData extends Node implements SpecializationDataNode {

            /**
             * CompilationFinal lets compiled code treat the helper bits as constants, which is why
             * any change to them must first invalidate via transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int managed_state_0_;
            @Child @UnsafeAccessedField private Node managed_storageToNativeNode__field1_;
            @Child @UnsafeAccessedField private Node managed_storageToNativeNode__field2_;
            @Child @UnsafeAccessedField private Node managed_storageToNativeNode__field3_;
            @Child @UnsafeAccessedField private Node managed_getInternalArrayNode__field1_;
            @Child @UnsafeAccessedField private Node managed_getInternalArrayNode__field2_;
            @Child @UnsafeAccessedField private Node managed_getInternalArrayNode__field3_;

            ManagedData() {
            }

            /**
             * Gives InlineSupport a lookup with private access to this class, so the field names
             * in the static handles can be bound.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Per-node data for the native-primitive case. It has the same shape as ManagedData but
         * separate fields, so the two cases never share helper state.
         */
        @GeneratedBy(PySequenceArrayWrapper.ToNativeStorageNode.class)
        @DenyReplace
        private static final class NativePrimitiveData extends Node implements SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int nativePrimitive_state_0_;
            @Child @UnsafeAccessedField private Node nativePrimitive_storageToNativeNode__field1_;
            @Child @UnsafeAccessedField private Node nativePrimitive_storageToNativeNode__field2_;
            @Child @UnsafeAccessedField private Node nativePrimitive_storageToNativeNode__field3_;
            @Child @UnsafeAccessedField private Node nativePrimitive_getInternalArrayNode__field1_;
            @Child @UnsafeAccessedField private Node nativePrimitive_getInternalArrayNode__field2_;
            @Child @UnsafeAccessedField private Node nativePrimitive_getInternalArrayNode__field3_;

            NativePrimitiveData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Per-node data for the empty-storage case, with only the three slots of the
         * storage-to-native helper.
         */
        @GeneratedBy(PySequenceArrayWrapper.ToNativeStorageNode.class)
        @DenyReplace
        private static final class EmptyStorageData extends Node implements SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int emptyStorage_state_0_;
            @Child @UnsafeAccessedField private Node emptyStorage_storageToNativeNode__field1_;
            @Child @UnsafeAccessedField private Node emptyStorage_storageToNativeNode__field2_;
            @Child @UnsafeAccessedField private Node emptyStorage_storageToNativeNode__field3_;

            EmptyStorageData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Holds no state of its own: every read and write goes through the field accessors into
         * the host node passed as inliningTarget. That lets one Inlined object be reused without
         * being adopted.
         */
        @GeneratedBy(PySequenceArrayWrapper.ToNativeStorageNode.class)
        @DenyReplace
        private static final class Inlined extends PySequenceArrayWrapper.ToNativeStorageNode implements UnadoptableNode {

            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<ManagedData> managedCache;
            private final InlineSupport.ReferenceField<NativePrimitiveData> nativePrimitiveCache;
            private final InlineSupport.ReferenceField<EmptyStorageData> emptyStorageCache;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PySequenceArrayWrapper.ToNativeStorageNode.class);
                // Bit meaning in this word: 0b1 managed, 0b10 native primitive, 0b100 MRO, 0b1000
                // native, 0b10000 empty.
                this.stateField = target.getState(0, 5);
                // Indices 1 to 3 match the three ReferenceField requirements declared on inline,
                // in order.
                this.managedCache = target.getReference(1, ToNativeStorageNodeGen.ManagedData.class);
                this.nativePrimitiveCache = target.getReference(2, ToNativeStorageNodeGen.NativePrimitiveData.class);
                this.emptyStorageCache = target.getReference(3, ToNativeStorageNodeGen.EmptyStorageData.class);
            }

            @Override
            public NativeSequenceStorage execute(Node inliningTarget, SequenceStorage storage, boolean withWrapper) {
                // Zero means no case has been seen yet, so the whole chain is skipped and control
                // goes straight to specialization.
                int state = stateField.get(inliningTarget);
                if (state != 0) {
                    if ((state & 0b1) != 0) {
                        if (storage instanceof ArrayBasedSequenceStorage) {
                            ArrayBasedSequenceStorage storage_ = (ArrayBasedSequenceStorage) storage;
                            // The bit is set only after the cache is stored, but a null cache
                            // still falls through to respecialization rather than passing null to
                            // doManaged.
                            ManagedData s0_ = managedCache.get(inliningTarget);
                            if (s0_ != null) {
                                // Storage for which isMroSequenceStorage holds is not handled
                                // here; it falls through to the later cases.
                                if (!(PySequenceArrayWrapper.ToNativeStorageNode.isMroSequenceStorage(storage_))) {
                                    return PySequenceArrayWrapper.ToNativeStorageNode.doManaged(s0_, storage_, withWrapper, ToNativeStorageNodeGen.INLINED_MANAGED_STORAGE_TO_NATIVE_NODE_,
                                                    ToNativeStorageNodeGen.INLINED_MANAGED_GET_INTERNAL_ARRAY_NODE_);
                                }
                            }
                        }
                    }
                    if ((state & 0b10) != 0) {
                        if (storage instanceof NativePrimitiveSequenceStorage) {
                            NativePrimitiveSequenceStorage storage_ = (NativePrimitiveSequenceStorage) storage;
                            NativePrimitiveData s1_ = nativePrimitiveCache.get(inliningTarget);
                            if (s1_ != null) {
                                return PySequenceArrayWrapper.ToNativeStorageNode.doNativePrimitive(s1_, storage_, withWrapper, ToNativeStorageNodeGen.INLINED_NATIVE_PRIMITIVE_STORAGE_TO_NATIVE_NODE_,
                                                ToNativeStorageNodeGen.INLINED_NATIVE_PRIMITIVE_GET_INTERNAL_ARRAY_NODE_);
                            }
                        }
                    }
                    // The MRO and native cases keep no data node: doMroSequenceStorage gets the
                    // host node directly and doNative gets no node.
                    if ((state & 0b100) != 0) {
                        if (storage instanceof MroSequenceStorage) {
                            MroSequenceStorage storage_ = (MroSequenceStorage) storage;
                            return PySequenceArrayWrapper.ToNativeStorageNode.doMroSequenceStorage(inliningTarget, storage_, withWrapper);
                        }
                    }
                    if ((state & 0b1000) != 0) {
                        // Tested after the native-primitive case. A storage matching both is
                        // therefore handled by bit 1 whenever that bit is on.
                        if (storage instanceof NativeSequenceStorage) {
                            NativeSequenceStorage storage_ = (NativeSequenceStorage) storage;
                            return PySequenceArrayWrapper.ToNativeStorageNode.doNative(storage_, withWrapper);
                        }
                    }
                    if ((state & 0b10000) != 0) {
                        if (storage instanceof EmptySequenceStorage) {
                            EmptySequenceStorage storage_ = (EmptySequenceStorage) storage;
                            // As with the other cached cases, a missing data node sends the call
                            // to respecialization.
                            EmptyStorageData s5_ = emptyStorageCache.get(inliningTarget);
                            if (s5_ != null) {
                                return PySequenceArrayWrapper.ToNativeStorageNode.doEmptyStorage(s5_, storage_, withWrapper, ToNativeStorageNodeGen.INLINED_EMPTY_STORAGE_STORAGE_TO_NATIVE_NODE_);
                            }
                        }
                    }
                }
                // No enabled case accepted the storage. State is about to change, so compiled code
                // that assumed the old bits is discarded.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, storage, withWrapper);
            }

            private NativeSequenceStorage executeAndSpecialize(Node inliningTarget, SequenceStorage storage, boolean withWrapper) {
                // Bits are only ever OR-ed in and never cleared, so cases enabled earlier stay on
                // the fast path.
                int state = stateField.get(inliningTarget);
                if (storage instanceof ArrayBasedSequenceStorage) {
                    ArrayBasedSequenceStorage storage_ = (ArrayBasedSequenceStorage) storage;
                    if (!(PySequenceArrayWrapper.ToNativeStorageNode.isMroSequenceStorage(storage_))) {
                        // insert adopts the new data node under the host, so its child helpers
                        // have a parent. It is filled in before being published.
                        ManagedData s0_ = inliningTarget.insert(new ManagedData());
                        // The fence makes the fully built data node visible before its reference
                        // is stored, so another thread that reads the cache never sees a
                        // half-built node.
                        VarHandle.storeStoreFence();
                        managedCache.set(inliningTarget, s0_);
                        // Example: if only the MRO case was seen (0b00100), OR-ing 0b1 gives
                        // 0b00101, and later calls try the managed check first, then MRO.
                        state = state | 0b1;
                        stateField.set(inliningTarget, state);
                        return PySequenceArrayWrapper.ToNativeStorageNode.doManaged(s0_, storage_, withWrapper, ToNativeStorageNodeGen.INLINED_MANAGED_STORAGE_TO_NATIVE_NODE_,
                                        ToNativeStorageNodeGen.INLINED_MANAGED_GET_INTERNAL_ARRAY_NODE_);
                    }
                }
                // Reached when the storage is not array based, or is array based but
                // isMroSequenceStorage rejected it.
                if (storage instanceof NativePrimitiveSequenceStorage) {
                    NativePrimitiveSequenceStorage storage_ = (NativePrimitiveSequenceStorage) storage;
                    NativePrimitiveData s1_ = inliningTarget.insert(new NativePrimitiveData());
                    VarHandle.storeStoreFence();
                    nativePrimitiveCache.set(inliningTarget, s1_);
                    state = state | 0b10;
                    stateField.set(inliningTarget, state);
                    return PySequenceArrayWrapper.ToNativeStorageNode.doNativePrimitive(s1_, storage_, withWrapper, ToNativeStorageNodeGen.INLINED_NATIVE_PRIMITIVE_STORAGE_TO_NATIVE_NODE_,
                                    ToNativeStorageNodeGen.INLINED_NATIVE_PRIMITIVE_GET_INTERNAL_ARRAY_NODE_);
                }
                // Nothing to cache, so only the bit is set before delegating.
                if (storage instanceof MroSequenceStorage) {
                    MroSequenceStorage storage_ = (MroSequenceStorage) storage;
                    state = state | 0b100;
                    stateField.set(inliningTarget, state);
                    return PySequenceArrayWrapper.ToNativeStorageNode.doMroSequenceStorage(inliningTarget, storage_, withWrapper);
                }
                if (storage instanceof NativeSequenceStorage) {
                    NativeSequenceStorage storage_ = (NativeSequenceStorage) storage;
                    state = state | 0b1000;
                    stateField.set(inliningTarget, state);
                    return PySequenceArrayWrapper.ToNativeStorageNode.doNative(storage_, withWrapper);
                }
                // Created the same way as the other data nodes, with the fence before publication
                // so readers see it complete.
                if (storage instanceof EmptySequenceStorage) {
                    EmptySequenceStorage storage_ = (EmptySequenceStorage) storage;
                    EmptyStorageData s5_ = inliningTarget.insert(new EmptyStorageData());
                    VarHandle.storeStoreFence();
                    emptyStorageCache.set(inliningTarget, s5_);
                    state = state | 0b10000;
                    stateField.set(inliningTarget, state);
                    return PySequenceArrayWrapper.ToNativeStorageNode.doEmptyStorage(s5_, storage_, withWrapper, ToNativeStorageNodeGen.INLINED_EMPTY_STORAGE_STORAGE_TO_NATIVE_NODE_);
                }
                // Reached for null, since every instanceof test fails on it, and for any storage
                // class outside the five cases. The state word is left unchanged.
                throw newUnsupportedSpecializationException3LLZ(this, inliningTarget, storage, withWrapper);
            }
        }

        /**
         * Stateless fallback that is never specialized. TruffleBoundary keeps the whole dispatch
         * out of compiled code, and each call re-tests the classes in the same order as the cached
         * form.
         */
        @GeneratedBy(PySequenceArrayWrapper.ToNativeStorageNode.class)
        @DenyReplace
        private static final class Uncached extends PySequenceArrayWrapper.ToNativeStorageNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public NativeSequenceStorage execute(Node inliningTarget, SequenceStorage storage, boolean withWrapper) {
                if (storage instanceof ArrayBasedSequenceStorage) {
                    ArrayBasedSequenceStorage storage_ = (ArrayBasedSequenceStorage) storage;
                    if (!(PySequenceArrayWrapper.ToNativeStorageNode.isMroSequenceStorage(storage_))) {
                        // The host node stands where the cached path passes its ManagedData, and
                        // uncached helper nodes replace the inlined ones.
                        return PySequenceArrayWrapper.ToNativeStorageNode.doManaged(inliningTarget, storage_, withWrapper, StorageToNativeNodeGen.getUncached(), GetInternalObjectArrayNodeGen.getUncached());
                    }
                }
                if (storage instanceof NativePrimitiveSequenceStorage) {
                    NativePrimitiveSequenceStorage storage_ = (NativePrimitiveSequenceStorage) storage;
                    // Same substitution as the managed case: host node plus uncached helpers in
                    // place of NativePrimitiveData and the inlined helpers.
                    return PySequenceArrayWrapper.ToNativeStorageNode.doNativePrimitive(inliningTarget, storage_, withWrapper, StorageToNativeNodeGen.getUncached(),
                                    GetInternalObjectArrayNodeGen.getUncached());
                }
                if (storage instanceof MroSequenceStorage) {
                    MroSequenceStorage storage_ = (MroSequenceStorage) storage;
                    return PySequenceArrayWrapper.ToNativeStorageNode.doMroSequenceStorage(inliningTarget, storage_, withWrapper);
                }
                if (storage instanceof NativeSequenceStorage) {
                    NativeSequenceStorage storage_ = (NativeSequenceStorage) storage;
                    return PySequenceArrayWrapper.ToNativeStorageNode.doNative(storage_, withWrapper);
                }
                if (storage instanceof EmptySequenceStorage) {
                    EmptySequenceStorage storage_ = (EmptySequenceStorage) storage;
                    // Only an uncached storage-to-native helper is needed, matching the single
                    // inlined helper of the cached empty-storage case.
                    return PySequenceArrayWrapper.ToNativeStorageNode.doEmptyStorage(inliningTarget, storage_, withWrapper, StorageToNativeNodeGen.getUncached());
                }
                // Same failure as the cached path: null and unrecognised storage classes are
                // reported with all three arguments.
                throw newUnsupportedSpecializationException3LLZ(this, inliningTarget, storage, withWrapper);
            }
        }
    }
}
