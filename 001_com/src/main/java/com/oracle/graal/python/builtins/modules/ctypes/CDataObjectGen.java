/*
 * Lets the buffer-acquire and buffer-access library messages dispatch to CDataObject by forwarding
 * each message to the matching CDataObject method. A static initializer registers one export
 * object per library; each export builds a Cached or an Uncached library instance bound to the
 * exact runtime class of the receiver it was created for. Cached access instances keep the helper
 * nodes that CDataObject needs in packed bit fields and child slots, and create some of them
 * lazily on first use. Uncached instances pass shared uncached helper nodes and run each call
 * behind a Truffle boundary.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.lib.PyObjectTypeCheck;
import com.oracle.graal.python.lib.PyObjectTypeCheckNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

/**
 * Holder for the export registrations; it has no instances and only static nested types and a
 * static initializer.
 */
@GeneratedBy(CDataObject.class)
public final class CDataObjectGen {

    /**
     * Used only inside the accepts assertions to check that an exported receiver does not also
     * declare a dynamic dispatch target.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        // Runs once when the class is initialized and registers both exports for CDataObject, so
        // library lookups on a CDataObject receiver can find these implementations.
        LibraryExport.register(CDataObject.class, new PythonBufferAcquireLibraryExports(), new PythonBufferAccessLibraryExports());
    }

    /**
     * Private so the holder cannot be instantiated.
     */
    private CDataObjectGen() {
    }

    /**
     * Export for the acquire side of the buffer protocol: checks whether a receiver has a buffer
     * and acquires one with the given flags.
     */
    @GeneratedBy(CDataObject.class)
    public static class PythonBufferAcquireLibraryExports extends LibraryExport<PythonBufferAcquireLibrary> {

        private PythonBufferAcquireLibraryExports() {
            super(PythonBufferAcquireLibrary.class, CDataObject.class, false, false, 0);
        }

        /**
         * Builds a library instance that is not adopted into a node tree; the assertion documents
         * that it is only called with CDataObject receivers.
         */
        @Override
        protected PythonBufferAcquireLibrary createUncached(Object receiver) {
            assert receiver instanceof CDataObject;
            PythonBufferAcquireLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        /**
         * Builds a specializing library instance for one receiver; its accepts check then limits
         * later receivers to the same exact class.
         */
        @Override
        protected PythonBufferAcquireLibrary createCached(Object receiver) {
            assert receiver instanceof CDataObject;
            return new Cached(receiver);
        }

        /**
         * Specializing acquire library; it keeps no helper nodes because hasBuffer and acquire
         * take only the receiver and flags.
         */
        @GeneratedBy(CDataObject.class)
        public static class Cached extends PythonBufferAcquireLibrary {
            /**
             * Exact class of the first receiver, read once in the constructor and used both to
             * accept receivers and to cast them without a type check.
             */
            private final Class<? extends CDataObject> receiverClass;

            protected Cached(Object receiver) {
                CDataObject castReceiver = (CDataObject) receiver;
                this.receiverClass = (Class<? extends CDataObject>) castReceiver.getClass();
            }

            /**
             * Accepts a receiver only if its class equals the recorded one, so a subclass instance
             * is refused and needs a separate library instance.
             */
            @Override
            public boolean accepts(Object receiver) {
                // Assertion only: for a receiver of the recorded class, dynamic dispatch must
                // report no target, otherwise this export would be the wrong one to use.
                assert receiver.getClass() != this.receiverClass || DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return CompilerDirectives.isExact(receiver, this.receiverClass);
            }

            /**
             * Forwards to CDataObject.hasBuffer; castExact relies on accepts having already
             * passed, which the assertion checks when assertions are enabled.
             */
            @Override
            public boolean hasBuffer(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return CompilerDirectives.castExact(receiver, this.receiverClass).hasBuffer();
            }

            /**
             * Forwards the flags to CDataObject.acquire unchanged and returns whatever object it
             * yields.
             */
            @Override
            public Object acquire(Object receiver, int flags) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return CompilerDirectives.castExact(receiver, this.receiverClass).acquire(flags);
            }
        }

        /**
         * Uncached acquire library; as an UnadoptableNode it is never inserted into a tree and can
         * be shared.
         */
        @GeneratedBy(CDataObject.class)
        public static class Uncached extends PythonBufferAcquireLibrary implements UnadoptableNode {
            private final Class<? extends CDataObject> receiverClass;

            protected Uncached(Object receiver) {
                this.receiverClass = (Class<? extends CDataObject>) ((CDataObject) receiver).getClass();
            }

            /**
             * Same exact-class rule as the cached variant, but behind a Truffle boundary so
             * partial evaluation does not inline it.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                assert receiver.getClass() != this.receiverClass || DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return CompilerDirectives.isExact(receiver, this.receiverClass);
            }

            /**
             * Uses a plain cast instead of castExact since this path is not meant to be compiled
             * into the caller.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasBuffer(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((CDataObject) receiver).hasBuffer();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object acquire(Object receiver, int flags) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((CDataObject) receiver).acquire(flags);
            }
        }
    }

    /**
     * Export for the access side of the buffer protocol: length, format, item size, byte reads and
     * writes, read-only and native-pointer queries.
     */
    @GeneratedBy(CDataObject.class)
    public static class PythonBufferAccessLibraryExports extends LibraryExport<PythonBufferAccessLibrary> {

        private PythonBufferAccessLibraryExports() {
            super(PythonBufferAccessLibrary.class, CDataObject.class, false, false, 0);
        }

        /**
         * Same construction as the acquire export; the returned instance holds only the receiver
         * class.
         */
        @Override
        protected PythonBufferAccessLibrary createUncached(Object receiver) {
            assert receiver instanceof CDataObject;
            PythonBufferAccessLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected PythonBufferAccessLibrary createCached(Object receiver) {
            assert receiver instanceof CDataObject;
            return new Cached(receiver);
        }

        /**
         * Specializing access library. Helper nodes used by getFormatString, writeByte,
         * writeFromByteArray and isNative are stored directly here, while those for getItemSize,
         * readByte, readIntoByteArray and getNativePointer live in data nodes created on first
         * call.
         */
        @GeneratedBy(CDataObject.class)
        public static class Cached extends PythonBufferAccessLibrary {
            /**
             * Handle on the int field state below, which several inlined helper nodes split into
             * bit ranges.
             */
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state");
            /**
             * Class lookup node inlined into bits 0 to 15 of state (offset 0, width 16), with its
             * two child slots getClassNode1 and getClassNode2.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode2", Node.class)));
            /**
             * Stg-dict lookup inlined into bits 16 to 21 of state (offset 16, width 6); 0 + 16 =
             * 16, so it starts right after the class lookup bits.
             */
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_STG_DICT_NODE = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, STATE_UPDATER.subUpdater(16, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "stgDictNode1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "stgDictNode2", Node.class)));
            /**
             * Byte-writing node inlined into bits 22 to 27 (16 + 6 = 22); writeByte and
             * writeFromByteArray both use this one instance, so they share its state and children.
             */
            private static final PointerNodes.WriteBytesNode INLINED_WRITE_BYTES_NODE = PointerNodesFactory.WriteBytesNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WriteBytesNode.class, STATE_UPDATER.subUpdater(22, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "writeBytesNode1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "writeBytesNode2", Node.class)));
            /**
             * A second handle on the same state field, used by the getItemSize helpers below.
             */
            private static final InlineSupport.StateField GET_ITEM_SIZE_STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state");
            /**
             * Binds to bits 0 to 15 of state and the children getClassNode1 and getClassNode2, the
             * same storage INLINED_GET_CLASS_NODE uses.
             */
            private static final GetClassNode INLINED_GET_ITEM_SIZE_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, GET_ITEM_SIZE_STATE_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode2", Node.class)));
            /**
             * Binds to bits 16 to 21 of state and the children stgDictNode1 and stgDictNode2,
             * again the same storage as INLINED_STG_DICT_NODE.
             */
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_GET_ITEM_SIZE_STG_DICT_NODE = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, GET_ITEM_SIZE_STATE_UPDATER.subUpdater(16, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "stgDictNode1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "stgDictNode2", Node.class)));
            /**
             * Handle on getItemSizeState_ inside GetItemSizeData, looked up through that class's
             * own lookup because the field is private to it.
             */
            private static final InlineSupport.StateField GET_ITEM_SIZE_DATA_STATE_UPDATER = InlineSupport.StateField.create(GetItemSizeData.lookup(), "getItemSizeState_");
            /**
             * Type check inlined into bits 0 to 22 (width 23) of getItemSizeState_, with four
             * child slots; this state lives only once the GetItemSizeData node exists.
             */
            private static final PyObjectTypeCheck INLINED_GET_ITEM_SIZE_TYPE_CHECK = PyObjectTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectTypeCheck.class, GET_ITEM_SIZE_DATA_STATE_UPDATER.subUpdater(0, 23), InlineSupport.ReferenceField.create(GetItemSizeData.lookup(), "typeCheck1_", Node.class), InlineSupport.ReferenceField.create(GetItemSizeData.lookup(), "typeCheck2_", Node.class), InlineSupport.ReferenceField.create(GetItemSizeData.lookup(), "typeCheck3_", Node.class), InlineSupport.ReferenceField.create(GetItemSizeData.lookup(), "typeCheck4_", Node.class)));
            /**
             * Handle on readByteState_ inside ReadByteData.
             */
            private static final InlineSupport.StateField READ_BYTE_DATA_STATE_UPDATER = InlineSupport.StateField.create(ReadByteData.lookup(), "readByteState_");
            /**
             * Single-byte reader inlined into bits 0 to 5 of readByteState_ with two child slots.
             */
            private static final PointerNodes.ReadByteNode INLINED_READ_BYTE_NODE = PointerNodesFactory.ReadByteNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadByteNode.class, READ_BYTE_DATA_STATE_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(ReadByteData.lookup(), "readByteNode1_", Node.class), InlineSupport.ReferenceField.create(ReadByteData.lookup(), "readByteNode2_", Node.class)));
            /**
             * Handle on readIntoByteArrayState_ inside ReadIntoByteArrayData.
             */
            private static final InlineSupport.StateField READ_INTO_BYTE_ARRAY_DATA_STATE_UPDATER = InlineSupport.StateField.create(ReadIntoByteArrayData.lookup(), "readIntoByteArrayState_");
            /**
             * Bulk reader inlined into bits 0 to 6 (width 7) of readIntoByteArrayState_ with two
             * child slots.
             */
            private static final PointerNodes.ReadBytesNode INLINED_READ_INTO_BYTE_ARRAY_NODE = PointerNodesFactory.ReadBytesNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadBytesNode.class, READ_INTO_BYTE_ARRAY_DATA_STATE_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(ReadIntoByteArrayData.lookup(), "readBytesNode1_", Node.class), InlineSupport.ReferenceField.create(ReadIntoByteArrayData.lookup(), "readBytesNode2_", Node.class)));
            /**
             * Another handle on the same state field, used for the isNative helper.
             */
            private static final InlineSupport.StateField IS_NATIVE_STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state");
            /**
             * Native check inlined into bits 28 to 30 of state (22 + 6 = 28, width 3) and needs no
             * child slots; the highest bit used in state is therefore 30, so 31 bits of the int
             * are used in total.
             */
            private static final PointerNodes.PointerIsNativeNode INLINED_IS_NATIVE_NODE = PointerNodesFactory.PointerIsNativeNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.PointerIsNativeNode.class, IS_NATIVE_STATE_UPDATER.subUpdater(28, 3)));
            /**
             * Handle on getNativePointerState_ inside GetNativePointerData.
             */
            private static final InlineSupport.StateField GET_NATIVE_POINTER_DATA_STATE_UPDATER = InlineSupport.StateField.create(GetNativePointerData.lookup(), "getNativePointerState_");
            /**
             * Pointer-value node inlined into bits 0 to 7 of getNativePointerState_ with three
             * child slots.
             */
            private static final PointerNodes.GetPointerValueAsObjectNode INLINED_GET_NATIVE_POINTER_NODE = PointerNodesFactory.GetPointerValueAsObjectNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.GetPointerValueAsObjectNode.class, GET_NATIVE_POINTER_DATA_STATE_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(GetNativePointerData.lookup(), "getPointerValue1_", Node.class), InlineSupport.ReferenceField.create(GetNativePointerData.lookup(), "getPointerValue2_", Node.class), InlineSupport.ReferenceField.create(GetNativePointerData.lookup(), "getPointerValue3_", Node.class)));
            /**
             * Exact receiver class, fixed at construction; castExact in every message depends on
             * it.
             */
            private final Class<? extends CDataObject> receiverClass;
            /**
             * Packed specialization bits of the inlined nodes placed in this node;
             * compilation-final, so compiled code treats its value as constant and must be
             * invalidated when a helper changes it.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state;
            /**
             * Child slots written through field handles by the inlined class lookup node rather
             * than by name in this class.
             */
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getClassNode1;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getClassNode2;
            /**
             * Child slots owned by the inlined stg-dict node.
             */
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node stgDictNode1;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node stgDictNode2;
            /**
             * Child slots owned by the inlined byte-writing node shared by both write messages.
             */
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node writeBytesNode1;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node writeBytesNode2;
            /**
             * Null until the first getItemSize call; once set, it is the inlining target for the
             * type check and holds that check's state.
             */
            @Node.Child
            private GetItemSizeData getItemSizeCache;
            /**
             * Null until the first readByte call; then holds the byte reader's state and children.
             */
            @Node.Child
            private ReadByteData readByteCache;
            /**
             * Null until the first readIntoByteArray call.
             */
            @Node.Child
            private ReadIntoByteArrayData readIntoByteArrayCache;
            /**
             * Null until the first getNativePointer call.
             */
            @Node.Child
            private GetNativePointerData getNativePointerCache;

            protected Cached(Object receiver) {
                CDataObject castReceiver = (CDataObject) receiver;
                this.receiverClass = (Class<? extends CDataObject>) castReceiver.getClass();
            }

            @Override
            public boolean accepts(Object receiver) {
                assert receiver.getClass() != this.receiverClass || DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return CompilerDirectives.isExact(receiver, this.receiverClass);
            }

            /**
             * assertAdopted checks that this cached instance sits in a node tree, which the
             * inlined helpers need because they keep state in this node.
             */
            @Override
            public boolean isBuffer(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PythonBufferAccessLibraryExports.assertAdopted(this);
                return CompilerDirectives.castExact(receiver, this.receiverClass).isBuffer();
            }

            /**
             * Forwards directly; buffer length needs no helper node.
             */
            @Override
            public int getBufferLength(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PythonBufferAccessLibraryExports.assertAdopted(this);
                return CompilerDirectives.castExact(receiver, this.receiverClass).getBufferLength();
            }

            /**
             * Passes this node as the inlining target, so the class and stg-dict helpers read and
             * update their bits in this node's state field.
             */
            @Override
            public TruffleString getFormatString(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PythonBufferAccessLibraryExports.assertAdopted(this);
                CDataObject dataObject = CompilerDirectives.castExact(receiver, this.receiverClass);
                Node inliningTarget = this;
                return dataObject.getFormatString(inliningTarget, INLINED_GET_CLASS_NODE, INLINED_STG_DICT_NODE);
            }

            /**
             * Fast path: if the data node exists it is used as the inlining target; otherwise
             * execution leaves compiled code and the slow path creates it.
             */
            @Override
            public int getItemSize(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PythonBufferAccessLibraryExports.assertAdopted(this);
                CDataObject dataObject = CompilerDirectives.castExact(receiver, this.receiverClass);
                // Read once into a local so the null check and the later use see the same
                // reference.
                GetItemSizeData getItemSizeData_ = this.getItemSizeCache;
                if (getItemSizeData_ != null) {
                    Node inliningTarget = getItemSizeData_;
                    return dataObject.getItemSize(inliningTarget, INLINED_GET_ITEM_SIZE_GET_CLASS_NODE, INLINED_GET_ITEM_SIZE_STG_DICT_NODE, INLINED_GET_ITEM_SIZE_TYPE_CHECK);
                }
                // Invalidates compiled code that assumed the cache was still empty before the slow
                // path changes the tree.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.getItemSizeAndSpecialize(dataObject);
            }

            /**
             * Creates the data node, publishes it and then computes the result, so the first call
             * and later calls go through the same CDataObject method.
             */
            private int getItemSizeAndSpecialize(CDataObject dataObject) {
                Node inliningTarget = null;
                // insert adopts the new node as a child of this one, which its inlined fields need
                // before they are used.
                GetItemSizeData getItemSizeData_ = this.insert(new GetItemSizeData());
                inliningTarget = getItemSizeData_;
                // The store-store fence orders the construction and adoption writes before the
                // publishing write below, so a thread that sees a non-null cache also sees a built
                // node.
                VarHandle.storeStoreFence();
                this.getItemSizeCache = getItemSizeData_;
                return dataObject.getItemSize(inliningTarget, INLINED_GET_ITEM_SIZE_GET_CLASS_NODE, INLINED_GET_ITEM_SIZE_STG_DICT_NODE, INLINED_GET_ITEM_SIZE_TYPE_CHECK);
            }

            /**
             * Lazy path like getItemSize; the byte offset is passed through unchanged and its
             * range is checked, if at all, by CDataObject.readByte.
             */
            @Override
            public byte readByte(Object receiver, int byteOffset) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PythonBufferAccessLibraryExports.assertAdopted(this);
                CDataObject dataObject = CompilerDirectives.castExact(receiver, this.receiverClass);
                ReadByteData readByteData_ = this.readByteCache;
                if (readByteData_ != null) {
                    Node inliningTarget = readByteData_;
                    return dataObject.readByte(byteOffset, inliningTarget, INLINED_READ_BYTE_NODE);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.readByteAndSpecialize(dataObject, byteOffset);
            }

            /**
             * Same insert, fence and publish order as getItemSizeAndSpecialize, then performs the
             * read that triggered it.
             */
            private byte readByteAndSpecialize(CDataObject dataObject, int byteOffset) {
                Node inliningTarget = null;
                ReadByteData readByteData_ = this.insert(new ReadByteData());
                inliningTarget = readByteData_;
                VarHandle.storeStoreFence();
                this.readByteCache = readByteData_;
                return dataObject.readByte(byteOffset, inliningTarget, INLINED_READ_BYTE_NODE);
            }

            /**
             * Copies length bytes from srcOffset of the buffer into dest starting at destOffset;
             * the reading node is created on the first call and kept in readIntoByteArrayCache.
             */
            @Override
            public void readIntoByteArray(Object receiver, int srcOffset, byte[] dest, int destOffset, int length) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PythonBufferAccessLibraryExports.assertAdopted(this);
                CDataObject dataObject = CompilerDirectives.castExact(receiver, this.receiverClass);
                ReadIntoByteArrayData readIntoByteArrayData_ = this.readIntoByteArrayCache;
                if (readIntoByteArrayData_ != null) {
                    Node inliningTarget = readIntoByteArrayData_;
                    dataObject.readIntoByteArray(srcOffset, dest, destOffset, length, inliningTarget, INLINED_READ_INTO_BYTE_ARRAY_NODE);
                    return;
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                this.readIntoByteArrayAndSpecialize(dataObject, srcOffset, dest, destOffset, length);
            }

            /**
             * After publishing the data node, performs the first copy with the same arguments the
             * caller gave.
             */
            private void readIntoByteArrayAndSpecialize(CDataObject dataObject, int srcOffset, byte[] dest, int destOffset, int length) {
                Node inliningTarget = null;
                ReadIntoByteArrayData readIntoByteArrayData_ = this.insert(new ReadIntoByteArrayData());
                inliningTarget = readIntoByteArrayData_;
                VarHandle.storeStoreFence();
                this.readIntoByteArrayCache = readIntoByteArrayData_;
                dataObject.readIntoByteArray(srcOffset, dest, destOffset, length, inliningTarget, INLINED_READ_INTO_BYTE_ARRAY_NODE);
            }

            /**
             * Forwards directly; no helper node is needed.
             */
            @Override
            public boolean isReadonly(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PythonBufferAccessLibraryExports.assertAdopted(this);
                return CompilerDirectives.castExact(receiver, this.receiverClass).isReadonly();
            }

            /**
             * Writes one byte at byteOffset through the shared byte-writing node, with this node
             * as inlining target.
             */
            @Override
            public void writeByte(Object receiver, int byteOffset, byte value) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PythonBufferAccessLibraryExports.assertAdopted(this);
                CDataObject dataObject = CompilerDirectives.castExact(receiver, this.receiverClass);
                // The write helpers' state is in this node's state field, so no lazily created
                // data node is involved.
                Node inliningTarget = this;
                dataObject.writeByte(byteOffset, value, inliningTarget, INLINED_WRITE_BYTES_NODE);
            }

            /**
             * Copies length bytes from src at srcOffset into the buffer at destOffset, using the
             * same write node and state bits as writeByte.
             */
            @Override
            public void writeFromByteArray(Object receiver, int destOffset, byte[] src, int srcOffset, int length) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PythonBufferAccessLibraryExports.assertAdopted(this);
                CDataObject dataObject = CompilerDirectives.castExact(receiver, this.receiverClass);
                Node inliningTarget = this;
                dataObject.writeFromByteArray(destOffset, src, srcOffset, length, inliningTarget, INLINED_WRITE_BYTES_NODE);
            }

            /**
             * Uses the inlined native check whose three state bits are in this node, so there is
             * no slow path to create it.
             */
            @Override
            public boolean isNative(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PythonBufferAccessLibraryExports.assertAdopted(this);
                CDataObject dataObject = CompilerDirectives.castExact(receiver, this.receiverClass);
                Node inliningTarget = this;
                return dataObject.isNative(inliningTarget, INLINED_IS_NATIVE_NODE);
            }

            /**
             * Lazy path like the other cached data nodes; the returned object comes from the
             * pointer-value helper and is not interpreted here.
             */
            @Override
            public Object getNativePointer(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PythonBufferAccessLibraryExports.assertAdopted(this);
                CDataObject dataObject = CompilerDirectives.castExact(receiver, this.receiverClass);
                GetNativePointerData getNativePointerData_ = this.getNativePointerCache;
                if (getNativePointerData_ != null) {
                    Node inliningTarget = getNativePointerData_;
                    return dataObject.getNativePointer(inliningTarget, INLINED_GET_NATIVE_POINTER_NODE);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.getNativePointerAndSpecialize(dataObject);
            }

            /**
             * Creates and publishes the data node with the same ordering as the other specialize
             * methods before returning the pointer value.
             */
            private Object getNativePointerAndSpecialize(CDataObject dataObject) {
                Node inliningTarget = null;
                GetNativePointerData getNativePointerData_ = this.insert(new GetNativePointerData());
                inliningTarget = getNativePointerData_;
                VarHandle.storeStoreFence();
                this.getNativePointerCache = getNativePointerData_;
                return dataObject.getNativePointer(inliningTarget, INLINED_GET_NATIVE_POINTER_NODE);
            }

            /**
             * Data node holding only the state and children of the getItemSize type check;
             * DenyReplace keeps it from being replaced in the tree, since the parent caches a
             * reference to it.
             */
            @GeneratedBy(CDataObject.class)
            @DenyReplace
            private static final class GetItemSizeData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bit field for the inlined type check; 23 of its 32 bits are assigned.
                 */
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int getItemSizeState_;
                /**
                 * Four child slots reserved for the type check, reached only through the handles
                 * declared in the parent class.
                 */
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node typeCheck1_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node typeCheck2_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node typeCheck3_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node typeCheck4_;

                GetItemSizeData() {
                }

                /**
                 * Gives the parent a lookup with access to this class's private fields so it can
                 * build field handles for them.
                 */
                private static MethodHandles.Lookup lookup() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Data node for the single-byte reader: one state int and two child slots.
             */
            @GeneratedBy(CDataObject.class)
            @DenyReplace
            private static final class ReadByteData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int readByteState_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node readByteNode1_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node readByteNode2_;

                ReadByteData() {
                }

                private static MethodHandles.Lookup lookup() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Data node for the bulk byte reader used by readIntoByteArray.
             */
            @GeneratedBy(CDataObject.class)
            @DenyReplace
            private static final class ReadIntoByteArrayData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int readIntoByteArrayState_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node readBytesNode1_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node readBytesNode2_;

                ReadIntoByteArrayData() {
                }

                private static MethodHandles.Lookup lookup() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Data node for the native pointer value helper, which needs three child slots.
             */
            @GeneratedBy(CDataObject.class)
            @DenyReplace
            private static final class GetNativePointerData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int getNativePointerState_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node getPointerValue1_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node getPointerValue2_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node getPointerValue3_;

                GetNativePointerData() {
                }

                private static MethodHandles.Lookup lookup() {
                    return MethodHandles.lookup();
                }
            }
        }

        /**
         * Uncached access library: each message uses shared uncached helper nodes and passes this
         * instance as the inlining target, so no state is kept between calls.
         */
        @GeneratedBy(CDataObject.class)
        public static class Uncached extends PythonBufferAccessLibrary implements UnadoptableNode {
            private final Class<? extends CDataObject> receiverClass;

            protected Uncached(Object receiver) {
                this.receiverClass = (Class<? extends CDataObject>) ((CDataObject) receiver).getClass();
            }

            /**
             * Same exact-class acceptance as the cached export.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                assert receiver.getClass() != this.receiverClass || DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return CompilerDirectives.isExact(receiver, this.receiverClass);
            }

            /**
             * Forwards directly, as in the cached variant.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isBuffer(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((CDataObject) receiver).isBuffer();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int getBufferLength(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((CDataObject) receiver).getBufferLength();
            }

            /**
             * Uses the uncached class and stg-dict nodes instead of inlined ones, so the format
             * string is computed the same way without cached state.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public TruffleString getFormatString(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                CDataObject dataObject = (CDataObject) receiver;
                // Passing this is enough as inlining target because uncached helpers do not store
                // state in it.
                return dataObject.getFormatString(this, GetClassNode.getUncached(), StgDictBuiltinsFactory.PyTypeStgDictNodeGen.getUncached());
            }

            /**
             * Adds the uncached type check to the same two lookups used for the format string.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public int getItemSize(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                CDataObject dataObject = (CDataObject) receiver;
                return dataObject.getItemSize(this, GetClassNode.getUncached(), StgDictBuiltinsFactory.PyTypeStgDictNodeGen.getUncached(), PyObjectTypeCheckNodeGen.getUncached());
            }

            /**
             * Reads one byte with the uncached single-byte reader.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public byte readByte(Object receiver, int byteOffset) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                CDataObject dataObject = (CDataObject) receiver;
                return dataObject.readByte(byteOffset, this, PointerNodesFactory.ReadByteNodeGen.getUncached());
            }

            /**
             * Copies into dest with the uncached bulk reader; argument order matches the cached
             * variant.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void readIntoByteArray(Object receiver, int srcOffset, byte[] dest, int destOffset, int length) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                CDataObject dataObject = (CDataObject) receiver;
                dataObject.readIntoByteArray(srcOffset, dest, destOffset, length, this, PointerNodesFactory.ReadBytesNodeGen.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isReadonly(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((CDataObject) receiver).isReadonly();
            }

            /**
             * Both uncached write messages use the uncached byte-writing node, matching the shared
             * node of the cached variant.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void writeByte(Object receiver, int byteOffset, byte value) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                CDataObject dataObject = (CDataObject) receiver;
                dataObject.writeByte(byteOffset, value, this, PointerNodesFactory.WriteBytesNodeGen.getUncached());
            }

            /**
             * Copies length bytes from src into the buffer with the uncached writer.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void writeFromByteArray(Object receiver, int destOffset, byte[] src, int srcOffset, int length) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                CDataObject dataObject = (CDataObject) receiver;
                dataObject.writeFromByteArray(destOffset, src, srcOffset, length, this, PointerNodesFactory.WriteBytesNodeGen.getUncached());
            }

            /**
             * Uses the uncached native check.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isNative(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                CDataObject dataObject = (CDataObject) receiver;
                return dataObject.isNative(this, PointerNodesFactory.PointerIsNativeNodeGen.getUncached());
            }

            /**
             * Returns the pointer value from the uncached pointer-value helper.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object getNativePointer(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                CDataObject dataObject = (CDataObject) receiver;
                return dataObject.getNativePointer(this, PointerNodesFactory.GetPointerValueAsObjectNodeGen.getUncached());
            }
        }
    }
}
