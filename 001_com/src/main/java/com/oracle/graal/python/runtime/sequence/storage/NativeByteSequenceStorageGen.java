/*
 * Exports the buffer-access library for NativeByteSequenceStorage, so byte-level buffer queries
 * and reads and writes on native storage go through that library's protocol. The static
 * initializer registers one exports object, and that object hands out either a Cached or an
 * Uncached library instance. Each message in both variants casts the receiver and delegates to the
 * storage's own method of the same name. For readByte and writeByte, the cached variant creates
 * its native access node lazily on first use and records that in a state bitmask; the uncached
 * variant passes shared uncached nodes on every call.
 */
package com.oracle.graal.python.runtime.sequence.storage;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(NativeByteSequenceStorage.class)
final class NativeByteSequenceStorageGen {

    /**
     * Used only inside the accepts assertions, to check that an accepted receiver does not also
     * declare dynamic dispatch.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        // Runs once when this class is loaded and links the NativeByteSequenceStorage receiver
        // class to its exports object.
        LibraryExport.register(NativeByteSequenceStorage.class, new PythonBufferAccessLibraryExports());
    }

    /**
     * Holder for static members only; it is never instantiated.
     */
    private NativeByteSequenceStorageGen() {
    }

    @GeneratedBy(NativeByteSequenceStorage.class)
    private static final class PythonBufferAccessLibraryExports extends LibraryExport<PythonBufferAccessLibrary> {

        private PythonBufferAccessLibraryExports() {
            super(PythonBufferAccessLibrary.class, NativeByteSequenceStorage.class, false, false, 0);
        }

        /**
         * A new Uncached is built on each call; it holds no fields, so every instance behaves
         * alike.
         */
        @Override
        protected PythonBufferAccessLibrary createUncached(Object receiver) {
            assert receiver instanceof NativeByteSequenceStorage;
            PythonBufferAccessLibrary uncached = new Uncached();
            return uncached;
        }

        @Override
        protected PythonBufferAccessLibrary createCached(Object receiver) {
            assert receiver instanceof NativeByteSequenceStorage;
            // Each Cached owns its own child nodes and state bits, so each call returns a fresh
            // instance rather than a shared one.
            return new Cached();
        }

        @GeneratedBy(NativeByteSequenceStorage.class)
        private static final class Cached extends PythonBufferAccessLibrary {

            /**
             * Bit 0b1 means readByteNode is set and bit 0b10 means writeByteNode is set. Being
             * compilation-final, compiled code treats this as a constant, which is why each change
             * is preceded by transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal private int state;
            /**
             * Null until the first readByte; after that it is adopted as a child and reused on
             * every read.
             */
            @Node.Child private CStructAccess.ReadByteNode readByteNode;
            @Node.Child private CStructAccess.WriteByteNode writeByteNode;

            protected Cached() {
            }

            @Override
            public boolean accepts(Object arg0) {
                assert !(arg0 instanceof NativeByteSequenceStorage) || NativeByteSequenceStorageGen.DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(arg0) == null :
                                "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // The type check alone decides acceptance; the assertion above only runs with
                // assertions enabled.
                return arg0 instanceof NativeByteSequenceStorage;
            }

            @Override
            public boolean isBuffer(Object arg0) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                // A cached library must already sit in a node tree before its messages run,
                // because it holds and inserts child nodes.
                assert PythonBufferAccessLibraryExports.assertAdopted(this);
                // Like isReadonly and getBufferLength, this needs no cached node and just forwards
                // to the storage.
                return ((NativeByteSequenceStorage) arg0).isBuffer();
            }

            @Override
            public boolean isReadonly(Object arg0) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert PythonBufferAccessLibraryExports.assertAdopted(this);
                return ((NativeByteSequenceStorage) arg0).isReadonly();
            }

            @Override
            public int getBufferLength(Object arg0) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert PythonBufferAccessLibraryExports.assertAdopted(this);
                return ((NativeByteSequenceStorage) arg0).getBufferLength();
            }

            @Override
            public byte readByte(Object arg0, int arg1) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert PythonBufferAccessLibraryExports.assertAdopted(this);
                NativeByteSequenceStorage receiver_ = (NativeByteSequenceStorage) arg0;
                // Fast path, taken only when the bit is set and the node is visible; otherwise the
                // code falls through to specialization.
                int state_ = state;
                if ((state_ & 0b1) != 0 /* is-active readByteNode(byte) */) {
                    CStructAccess.ReadByteNode readByteNode__ = this.readByteNode;
                    if (readByteNode__ != null) {
                        return receiver_.readByte(arg1, readByteNode__);
                    }
                }
                // The state and node are about to change, so any compiled code that assumed the
                // old constant state must be discarded.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return readByteAndSpecialize(receiver_, arg1);
            }

            private byte readByteAndSpecialize(NativeByteSequenceStorage receiver_, int arg1) {
                int state_ = state;
                // insert adopts the new node as a child of this library so it runs inside the same
                // tree.
                CStructAccess.ReadByteNode readByteNode__ = super.insert((CStructAccessFactory.ReadByteNodeGen.create()));
                Objects.requireNonNull(readByteNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the node's construction before its publication, so a thread that sees the
                // field non-null sees a fully built node.
                VarHandle.storeStoreFence();
                readByteNode = readByteNode__;
                // The bit is set after the field store. A first read moves state from 0 to 0b1,
                // and a later first write makes it 0b11.
                state = state_ = state_ | 0b1 /* add-active readByteNode(byte) */;
                return receiver_.readByte(arg1, readByteNode__);
            }

            @Override
            public void writeByte(Object arg0, int arg1, byte arg2) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert PythonBufferAccessLibraryExports.assertAdopted(this);
                NativeByteSequenceStorage receiver_ = (NativeByteSequenceStorage) arg0;
                int state_ = state;
                // Same two-step check as readByte, using bit 0b10 and the write node.
                if ((state_ & 0b10) != 0 /* is-active writeByteNode(byte) */) {
                    CStructAccess.WriteByteNode writeByteNode__ = this.writeByteNode;
                    if (writeByteNode__ != null) {
                        receiver_.writeByte(arg1, arg2, writeByteNode__);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                writeByteAndSpecialize(receiver_, arg1, arg2);
            }

            private void writeByteAndSpecialize(NativeByteSequenceStorage receiver_, int arg1, byte arg2) {
                int state_ = state;
                // Mirrors readByteAndSpecialize: insert, null check, fence, publish the node, then
                // set bit 0b10.
                CStructAccess.WriteByteNode writeByteNode__ = super.insert((CStructAccessFactory.WriteByteNodeGen.create()));
                Objects.requireNonNull(writeByteNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                writeByteNode = writeByteNode__;
                state = state_ = state_ | 0b10 /* add-active writeByteNode(byte) */;
                receiver_.writeByte(arg1, arg2, writeByteNode__);
            }

        }
        /**
         * Never adopted or replaced in a tree, so it keeps no per-site state. Every message sits
         * behind a Truffle boundary and passes shared uncached access nodes to the storage.
         */
        @GeneratedBy(NativeByteSequenceStorage.class)
        @DenyReplace
        private static final class Uncached extends PythonBufferAccessLibrary implements UnadoptableNode {

            protected Uncached() {
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object arg0) {
                assert !(arg0 instanceof NativeByteSequenceStorage) || NativeByteSequenceStorageGen.DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(arg0) == null :
                                "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return arg0 instanceof NativeByteSequenceStorage;
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isBuffer(Object arg0) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                return ((NativeByteSequenceStorage) arg0).isBuffer();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isReadonly(Object arg0) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                return ((NativeByteSequenceStorage) arg0).isReadonly();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int getBufferLength(Object arg0) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                return ((NativeByteSequenceStorage) arg0).getBufferLength();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public byte readByte(Object arg0, int arg1) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NativeByteSequenceStorage receiver_ = (NativeByteSequenceStorage) arg0;
                // No specialization happens here; each call passes the uncached read node straight
                // to the storage.
                return receiver_.readByte(arg1, (CStructAccess.ReadByteNode.getUncached()));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void writeByte(Object arg0, int arg1, byte arg2) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NativeByteSequenceStorage receiver_ = (NativeByteSequenceStorage) arg0;
                // The uncached write node is likewise fetched fresh on each call and never stored.
                receiver_.writeByte(arg1, arg2, (CStructAccessFactory.WriteByteNodeGen.getUncached()));
            }

        }
    }

}
