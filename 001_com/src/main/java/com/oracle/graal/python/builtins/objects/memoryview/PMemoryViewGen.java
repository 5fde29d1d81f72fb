/*
 * Makes PMemoryView the receiver of two Truffle libraries, the buffer access library and the
 * buffer acquire library, by building one LibraryExport for each and registering both with
 * PMemoryView in the static initializer. Each export has two forms. The uncached form runs every
 * message behind a TruffleBoundary and hands PMemoryView uncached helpers. The cached form is a
 * node that creates and adopts its helpers the first time a message needs them, and it records
 * which message paths are ready in an int bitfield. Every message first checks the receiver with
 * instanceof PMemoryView, then casts it and forwards to the PMemoryView method of the same name,
 * adding the library, raise node or release node that method takes as extra parameters.
 */
package com.oracle.graal.python.builtins.objects.memoryview;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.nio.ByteOrder;

/**
 * Holder for the two export classes and the library factories they share; it has no instances and
 * its only runtime effect is the registration done when the class initializes.
 */
@GeneratedBy(PMemoryView.class)
final class PMemoryViewGen {

    /**
     * Private so the holder is never instantiated; all members are static or nested.
     */
    private PMemoryViewGen() {
    }

    /**
     * Export of the buffer access library for PMemoryView; its createUncached and createCached
     * methods are what the library framework calls to get an implementation for a given
     * PMemoryView receiver.
     */
    @GeneratedBy(PMemoryView.class)
    private static final class PythonBufferAccessLibraryExports extends LibraryExport<PythonBufferAccessLibrary> {

        private PythonBufferAccessLibraryExports() {
            // Binds this export to the access library and to PMemoryView as the receiver class;
            // the two false flags and the 0 are handed unchanged to the LibraryExport constructor.
            super(PythonBufferAccessLibrary.class, PMemoryView.class, false, false, 0);
        }

        @Override
        protected PythonBufferAccessLibrary createUncached(Object receiver) {

            // Only a PMemoryView may reach here, because the export is registered for that class
            // alone; the check runs only with assertions enabled.
            assert receiver instanceof PMemoryView;
            // A fresh Uncached instance is built on each call; it keeps no per-receiver fields, so
            // nothing is tied to the receiver passed in.
            PythonBufferAccessLibrary uncached = new Uncached();
            return uncached;
        }

        @Override
        protected PythonBufferAccessLibrary createCached(Object receiver) {
            // Each call returns a new Cached node with empty state, so two call sites that cache
            // the library for memory views specialize independently.
            assert receiver instanceof PMemoryView;
            return new Cached();
        }

        /**
         * Uncached form of the access library; it is an UnadoptableNode so it can be used without
         * being inserted into a node tree, and DenyReplace keeps it from being swapped out by node
         * rewriting.
         */
        @GeneratedBy(PMemoryView.class)
        @DenyReplace
        private static final class Uncached extends PythonBufferAccessLibrary implements UnadoptableNode {

            protected Uncached() {
            }

            @Override
            @TruffleBoundary
            public boolean accepts(Object receiver) {
                // The assertion rejects a PMemoryView that also answers
                // DynamicDispatchLibrary.dispatch with a non-null class, since this export is
                // chosen by the static receiver class and a dynamic dispatch target would conflict
                // with it.
                assert !(receiver instanceof PMemoryView) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // Acceptance is a plain instanceof test, so any PMemoryView instance, including
                // subclasses, is accepted and no other receiver is.
                return receiver instanceof PMemoryView;
            }

            @Override
            @TruffleBoundary
            public int getItemSize(Object receiver) {
                // The acceptance check is only an assertion; with assertions off, a wrong receiver
                // fails at the cast below with ClassCastException.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // Item size needs no helper, so the value comes straight from the receiver.
                return ((PMemoryView) receiver).getItemSize();
            }

            @Override
            @TruffleBoundary
            public TruffleString getFormatString(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // Returns the receiver's format string as a TruffleString, with no conversion
                // here.
                return ((PMemoryView) receiver).getFormatString();
            }

            @Override
            @TruffleBoundary
            public boolean isBuffer(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PMemoryView) receiver).isBuffer();
            }

            @Override
            @TruffleBoundary
            public int getBufferLength(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // Buffer length is read directly from the receiver; any length rules live in
                // PMemoryView.getBufferLength.
                return ((PMemoryView) receiver).getBufferLength();
            }

            @Override
            @TruffleBoundary
            public void release(Object receiver) {
                // Same assertion guard as every other message; the cast below relies on it.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PMemoryView receiver_ = (PMemoryView) receiver;
                // Release needs a node, a raise node and a release-buffer node; the uncached path
                // passes this library object as the node together with the uncached PRaiseNode and
                // the uncached ReleaseBufferNode, so no state is kept between releases.
                receiver_.release(this, PRaiseNode.getUncached(), MemoryViewNodesFactory.ReleaseBufferNodeGen.getUncached());
            }

            @Override
            @TruffleBoundary
            public boolean isReadonly(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // Readonly status comes straight from the receiver without helpers.
                return ((PMemoryView) receiver).isReadonly();
            }

            @Override
            @TruffleBoundary
            public boolean hasInternalByteArray(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PMemoryView receiver = (PMemoryView) receiver_;
                // PMemoryView takes an access library as an extra parameter; here it is the
                // uncached one from the shared factory, which serves any receiver without building
                // a cache.
                return receiver.hasInternalByteArray(PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @TruffleBoundary
            public byte[] getInternalByteArray(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PMemoryView receiver = (PMemoryView) receiver_;
                // Same pattern as hasInternalByteArray: the uncached access library is passed as
                // the helper, and the array returned is whatever PMemoryView hands back.
                return receiver.getInternalByteArray(PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @TruffleBoundary
            public void readIntoByteArray(Object receiver_, int byteOffset, byte[] dest, int destOffset, int length) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PMemoryView receiver = (PMemoryView) receiver_;
                // Arguments keep their order except that the helper library is appended last;
                // offset and length checks, if any, happen inside PMemoryView.readIntoByteArray.
                receiver.readIntoByteArray(byteOffset, dest, destOffset, length, PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @TruffleBoundary
            public void writeFromByteArray(Object receiver_, int byteOffset, byte[] source, int sourceOffset, int length) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PMemoryView receiver = (PMemoryView) receiver_;
                // Mirrors readIntoByteArray for the write direction, again appending the uncached
                // access library.
                receiver.writeFromByteArray(byteOffset, source, sourceOffset, length, PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @TruffleBoundary
            public void readIntoBuffer(Object receiver_, int byteOffset, Object dest, int destOffset, int length, com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary lib) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PMemoryView receiver = (PMemoryView) receiver_;
                // Two libraries reach PMemoryView here: lib is the caller's library for the
                // destination object and is passed through untouched, while the appended one is
                // the uncached access library for the memory view's own use.
                receiver.readIntoBuffer(byteOffset, dest, destOffset, length, lib, PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @TruffleBoundary
            public byte readByte(Object receiver_, int byteOffset) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PMemoryView receiver = (PMemoryView) receiver_;
                // Single-byte read at byteOffset, delegated with the uncached access library as
                // helper.
                return receiver.readByte(byteOffset, PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @TruffleBoundary
            public void writeByte(Object receiver_, int byteOffset, byte value) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PMemoryView receiver = (PMemoryView) receiver_;
                // Single-byte write; the value and offset are passed unchanged.
                receiver.writeByte(byteOffset, value, PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @TruffleBoundary
            public short readShortByteOrder(Object receiver_, int byteOffset, ByteOrder order) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PMemoryView receiver = (PMemoryView) receiver_;
                // The byte order chosen by the caller is forwarded as-is; how the two bytes are
                // assembled is decided in PMemoryView.
                return receiver.readShortByteOrder(byteOffset, order, PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @TruffleBoundary
            public void writeShortByteOrder(Object receiver_, int byteOffset, short value, ByteOrder order) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PMemoryView receiver = (PMemoryView) receiver_;
                // Short write in the caller's byte order; same delegation shape as the read.
                receiver.writeShortByteOrder(byteOffset, value, order, PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @TruffleBoundary
            public int readIntByteOrder(Object receiver_, int byteOffset, ByteOrder order) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PMemoryView receiver = (PMemoryView) receiver_;
                // Int read in the requested byte order, delegated with the uncached access
                // library.
                return receiver.readIntByteOrder(byteOffset, order, PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @TruffleBoundary
            public void writeIntByteOrder(Object receiver_, int byteOffset, int value, ByteOrder order) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PMemoryView receiver = (PMemoryView) receiver_;
                // Int write counterpart of readIntByteOrder.
                receiver.writeIntByteOrder(byteOffset, value, order, PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @TruffleBoundary
            public long readLongByteOrder(Object receiver_, int byteOffset, ByteOrder order) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PMemoryView receiver = (PMemoryView) receiver_;
                // Long read in the requested byte order, delegated with the uncached access
                // library.
                return receiver.readLongByteOrder(byteOffset, order, PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @TruffleBoundary
            public void writeLongByteOrder(Object receiver_, int byteOffset, long value, ByteOrder order) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PMemoryView receiver = (PMemoryView) receiver_;
                // Long write counterpart of readLongByteOrder.
                receiver.writeLongByteOrder(byteOffset, value, order, PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @TruffleBoundary
            public float readFloatByteOrder(Object receiver_, int byteOffset, ByteOrder order) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PMemoryView receiver = (PMemoryView) receiver_;
                // Float read; the helper library and byte order are forwarded exactly as for the
                // integer reads.
                return receiver.readFloatByteOrder(byteOffset, order, PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @TruffleBoundary
            public void writeFloatByteOrder(Object receiver_, int byteOffset, float value, ByteOrder order) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PMemoryView receiver = (PMemoryView) receiver_;
                // Float write counterpart of readFloatByteOrder.
                receiver.writeFloatByteOrder(byteOffset, value, order, PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @TruffleBoundary
            public double readDoubleByteOrder(Object receiver_, int byteOffset, ByteOrder order) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PMemoryView receiver = (PMemoryView) receiver_;
                // Double read in the requested byte order.
                return receiver.readDoubleByteOrder(byteOffset, order, PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @TruffleBoundary
            public void writeDoubleByteOrder(Object receiver_, int byteOffset, double value, ByteOrder order) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PMemoryView receiver = (PMemoryView) receiver_;
                // Double write counterpart of readDoubleByteOrder.
                receiver.writeDoubleByteOrder(byteOffset, value, order, PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @TruffleBoundary
            public boolean isNative(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PMemoryView receiver = (PMemoryView) receiver_;
                // Whether the view is native is answered by PMemoryView, which gets the uncached
                // access library as helper.
                return receiver.isNative(PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }

            @Override
            @TruffleBoundary
            public Object getNativePointer(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PMemoryView receiver = (PMemoryView) receiver_;
                // Returns whatever object PMemoryView reports as its native pointer; the type is
                // Object, so callers must not assume a primitive address.
                return receiver.getNativePointer(PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached());
            }
        }

        /**
         * Cached form of the access library. bufferLib is one child library shared by every
         * accessor message, releaseNode__release_cache holds the storage for the inlined release
         * helpers, and state_0_ keeps one bit per accessor message: bit 0 for hasInternalByteArray
         * up through bit 18 for getNativePointer, 19 bits in all.
         */
        @GeneratedBy(PMemoryView.class)
        private static final class Cached extends PythonBufferAccessLibrary {

            /**
             * Shared child access library handed to PMemoryView by the accessor messages; it stays
             * null until the first such message specializes and is never reset after that.
             */
            @Node.Child private PythonBufferAccessLibrary bufferLib;
            /**
             * Data node that owns the state and child fields used by the two inlined release
             * helpers; it stays null until the first release call.
             */
            @Node.Child private ReleaseNode_ReleaseData releaseNode__release_cache;
            /**
             * Bit set of accessor messages whose fast path is ready; CompilationFinal lets
             * compiled code treat it as a constant, so every change is made after
             * transferToInterpreterAndInvalidate has dropped compiled code.
             */
            @CompilationFinal private int state_0_;

            /**
             * State updater over the release_state_0_ field of ReleaseNode_ReleaseData, created
             * through that class's lookup_ so the private field can be reached from here.
             */
            private static final StateField RELEASE_RELEASE_NODE__RELEASE_STATE_0_UPDATER = StateField.create(PythonBufferAccessLibraryExports.Cached.ReleaseNode_ReleaseData.lookup_(),
                            "release_state_0_");
            /**
             * Inlined raise node whose state is bit 0 of release_state_0_ (sub-updater offset 0,
             * length 1); it is static and stateless itself, reading and writing state in whatever
             * data node is passed as inlining target.
             */
            private static final PRaiseNode INLINED_RELEASE_NODE__RELEASE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, RELEASE_RELEASE_NODE__RELEASE_STATE_0_UPDATER.subUpdater(0, 1)));
            /**
             * Inlined release-buffer node that uses three bits of release_state_0_ starting at
             * offset 1, so bits 1 to 3 and not overlapping the raise node's bit 0, plus the two
             * Node reference fields of the data node for its own children.
             */
            private static final MemoryViewNodes.ReleaseBufferNode INLINED_RELEASE_NODE__RELEASE_RELEASE_NODE_ = MemoryViewNodesFactory.ReleaseBufferNodeGen.inline(InlineTarget.create(MemoryViewNodes.ReleaseBufferNode.class,
                            RELEASE_RELEASE_NODE__RELEASE_STATE_0_UPDATER.subUpdater(1, 3), ReferenceField.create(PythonBufferAccessLibraryExports.Cached.ReleaseNode_ReleaseData.lookup_(), "releaseNode__release_releaseNode__field1_",
                                            Node.class),
                            ReferenceField.create(PythonBufferAccessLibraryExports.Cached.ReleaseNode_ReleaseData.lookup_(), "releaseNode__release_releaseNode__field2_", Node.class)));

            protected Cached() {
            }

            /**
             * Acceptance is identical to the uncached form, so both forms agree on which receivers
             * they take.
             */
            @Override
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof PMemoryView) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof PMemoryView;
            }

            @Override
            public int getItemSize(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // Confirms the cached node has been adopted into a tree; an unadopted cached
                // library would have no parent to insert children under.
                assert assertAdopted(this);
                // No helper is needed, so no state bit is tied to getItemSize.
                return ((PMemoryView) receiver).getItemSize();
            }

            @Override
            public TruffleString getFormatString(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                // Format string is read directly; like getItemSize this message never specializes.
                return ((PMemoryView) receiver).getFormatString();
            }

            @Override
            public boolean isBuffer(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                // isBuffer is also a direct read with no cached state.
                return ((PMemoryView) receiver).isBuffer();
            }

            @Override
            public int getBufferLength(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                // Buffer length is a direct read with no cached state.
                return ((PMemoryView) receiver).getBufferLength();
            }

            @Override
            public void release(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                PMemoryView receiver_ = (PMemoryView) receiver;
                // Reads the data node once into a local so the null check and the later use see
                // the same object.
                ReleaseNode_ReleaseData s0_ = this.releaseNode__release_cache;
                if (s0_ != null) {
                    // The data node is the inlining target, because the static inlined helpers
                    // keep their state in its fields.
                    Node inliningTarget__ = s0_;
                    // Fast path once the data node exists: the release runs with no further
                    // checks.
                    receiver_.release(inliningTarget__, INLINED_RELEASE_NODE__RELEASE_RAISE_NODE_, INLINED_RELEASE_NODE__RELEASE_RELEASE_NODE_);
                    return;
                }
                // First release on this node: compiled code that assumed no data node is dropped
                // before the tree changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                Node inliningTarget__;
                {
                    // insert adopts the new data node as a child so its Node fields get a parent.
                    s0_ = this.insert(new ReleaseNode_ReleaseData());
                    inliningTarget__ = s0_;
                    // The fence keeps the data node's construction visible before the field write
                    // below, so another thread reading releaseNode__release_cache never sees a
                    // half-built node.
                    VarHandle.storeStoreFence();
                    // Publishing the node means later calls take the fast path above.
                    releaseNode__release_cache = s0_;
                    // The first call uses the same inlining target and helpers as the fast path,
                    // so its results match later calls.
                    receiver_.release(inliningTarget__, INLINED_RELEASE_NODE__RELEASE_RAISE_NODE_, INLINED_RELEASE_NODE__RELEASE_RELEASE_NODE_);
                }
            }

            @Override
            public boolean isReadonly(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                // Readonly is a direct read with no cached state.
                return ((PMemoryView) receiver).isReadonly();
            }

            @Override
            public boolean hasInternalByteArray(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                PMemoryView receiver = (PMemoryView) receiver_;
                // Reads the bitfield once; the fast path needs both bit 0 and a non-null
                // bufferLib.
                int state_0 = this.state_0_;
                // Bit 0, value 1, marks the hasInternalByteArray path as ready.
                if (((state_0 & 0b1)) != 0) /* is-active hasInternalByteArrayNode(PythonBufferAccessLibrary) */ {
                    PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                    // The null check guards the case where the bit is set but the child is not
                    // visible; if it fails, execution falls to the slow path instead of passing
                    // null.
                    if (bufferLib_ != null) {
                        return receiver.hasInternalByteArray(bufferLib_);
                    }
                }
                // Falls back to the interpreter and drops compiled code, because specializing
                // writes CompilationFinal state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return hasInternalByteArrayNode_AndSpecialize(receiver);
            }

            /**
             * Slow path shared in shape by every accessor message: it reuses bufferLib if an
             * earlier message made it, otherwise creates it, then sets this message's bit and
             * performs the call.
             */
            private boolean hasInternalByteArrayNode_AndSpecialize(PMemoryView receiver) {
                int state_0 = this.state_0_;
                PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                if (bufferLib_ == null) {
                    // The child is a dispatched access library with limit argument 3, so the same
                    // child can serve the different buffer objects PMemoryView hands it; insert
                    // adopts it under this node.
                    bufferLib_ = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                    if (bufferLib_ == null) {
                        // Null is refused because a null bufferLib is how the other messages tell
                        // that the child was never created.
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    // Fence before publishing so the child is fully built when other threads see
                    // the field.
                    VarHandle.storeStoreFence();
                    this.bufferLib = bufferLib_;
                }
                // Only the bit is added; other messages' bits stay as they were, so the bitfield
                // only gains bits.
                state_0 = state_0 | 0b1; // implicit bound state

                // The new bitfield is stored before the call, so the call runs with the path
                // already marked ready.
                this.state_0_ = state_0;
                // The result comes from the shared child, the same library the fast path uses.
                return receiver.hasInternalByteArray(bufferLib_);
            }

            @Override
            public byte[] getInternalByteArray(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                PMemoryView receiver = (PMemoryView) receiver_;
                // Bit 1, value 2, marks the getInternalByteArray path as ready.
                int state_0 = this.state_0_;
                if (((state_0 & 0b10)) != 0) /* is-active getInternalByteArrayNode(PythonBufferAccessLibrary) */ {
                    PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                    if (bufferLib_ != null) {
                        return receiver.getInternalByteArray(bufferLib_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Slow path taken on the first call or when bufferLib is not yet visible.
                return getInternalByteArrayNode_AndSpecialize(receiver);
            }

            /**
             * If hasInternalByteArray ran first, bufferLib already exists and only bit 1 is added,
             * for example turning state 1 into 3.
             */
            private byte[] getInternalByteArrayNode_AndSpecialize(PMemoryView receiver) {
                int state_0 = this.state_0_;
                PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                if (bufferLib_ == null) {
                    // Same dispatched child and limit as every other accessor message, so all of
                    // them share one library.
                    bufferLib_ = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                    if (bufferLib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.bufferLib = bufferLib_;
                }
                // Adds value 2 to the bitfield.
                state_0 = state_0 | 0b10; // implicit bound state

                this.state_0_ = state_0;
                // Returns the array PMemoryView produces through the shared child.
                return receiver.getInternalByteArray(bufferLib_);
            }

            @Override
            public void readIntoByteArray(Object receiver_, int byteOffset, byte[] dest, int destOffset, int length) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                PMemoryView receiver = (PMemoryView) receiver_;
                int state_0 = this.state_0_;
                // Bit 2, value 4, marks the readIntoByteArray path as ready.
                if (((state_0 & 0b100)) != 0) /* is-active readIntoByteArrayNode(PythonBufferAccessLibrary) */ {
                    PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                    if (bufferLib_ != null) {
                        receiver.readIntoByteArray(byteOffset, dest, destOffset, length, bufferLib_);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // void message: the slow path performs the copy itself, so nothing more happens
                // here.
                readIntoByteArrayNode_AndSpecialize(receiver, byteOffset, dest, destOffset, length);
            }

            /**
             * Specializes readIntoByteArray and then performs the copy with the shared child.
             */
            private void readIntoByteArrayNode_AndSpecialize(PMemoryView receiver, int byteOffset, byte[] dest, int destOffset, int length) {
                int state_0 = this.state_0_;
                PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                if (bufferLib_ == null) {
                    // Created only when no earlier message has made the shared child.
                    bufferLib_ = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                    if (bufferLib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.bufferLib = bufferLib_;
                }
                // Adds value 4; for example, state 3 after the two array messages becomes 7.
                state_0 = state_0 | 0b100; // implicit bound state

                this.state_0_ = state_0;
                // Copy arguments pass through unchanged, with the shared child appended.
                receiver.readIntoByteArray(byteOffset, dest, destOffset, length, bufferLib_);
            }

            @Override
            public void writeFromByteArray(Object receiver_, int byteOffset, byte[] src, int srcOffset, int length) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                PMemoryView receiver = (PMemoryView) receiver_;
                int state_0 = this.state_0_;
                // Bit 3, value 8, marks the writeFromByteArray path as ready.
                if (((state_0 & 0b1000)) != 0) /* is-active writeFromByteArrayNode(PythonBufferAccessLibrary) */ {
                    PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                    if (bufferLib_ != null) {
                        receiver.writeFromByteArray(byteOffset, src, srcOffset, length, bufferLib_);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // The parameters are named src and srcOffset here, but they are passed in the same
                // positions as the uncached source and sourceOffset.
                writeFromByteArrayNode_AndSpecialize(receiver, byteOffset, src, srcOffset, length);
            }

            /**
             * Specializes writeFromByteArray and then performs the write with the shared child.
             */
            private void writeFromByteArrayNode_AndSpecialize(PMemoryView receiver, int byteOffset, byte[] src, int srcOffset, int length) {
                int state_0 = this.state_0_;
                PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                if (bufferLib_ == null) {
                    // Created only when bufferLib is still null.
                    bufferLib_ = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                    if (bufferLib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.bufferLib = bufferLib_;
                }
                // Adds value 8.
                state_0 = state_0 | 0b1000; // implicit bound state

                this.state_0_ = state_0;
                // Writes through PMemoryView with the shared child as its helper library.
                receiver.writeFromByteArray(byteOffset, src, srcOffset, length, bufferLib_);
            }

            @Override
            public void readIntoBuffer(Object receiver_, int byteOffset, Object dest, int destOffset, int length, com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary lib) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                PMemoryView receiver = (PMemoryView) receiver_;
                int state_0 = this.state_0_;
                // Bit 4, value 16, marks the readIntoBuffer path as ready.
                if (((state_0 & 0b10000)) != 0) /* is-active readIntoBufferNode(PythonBufferAccessLibrary) */ {
                    PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                    if (bufferLib_ != null) {
                        // lib belongs to the caller and describes dest; only bufferLib is cached
                        // by this node.
                        receiver.readIntoBuffer(byteOffset, dest, destOffset, length, lib, bufferLib_);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // The caller's lib is passed to the slow path too, so the first call behaves the
                // same as later ones.
                readIntoBufferNode_AndSpecialize(receiver, byteOffset, dest, destOffset, length, lib);
            }

            /**
             * Specializes readIntoBuffer; no cache depends on the caller's lib, so later calls
             * with another lib still take the fast path.
             */
            private void readIntoBufferNode_AndSpecialize(PMemoryView receiver, int byteOffset, Object dest, int destOffset, int length, com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary lib) {
                int state_0 = this.state_0_;
                PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                if (bufferLib_ == null) {
                    // Created only when no earlier message has made the shared child.
                    bufferLib_ = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                    if (bufferLib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.bufferLib = bufferLib_;
                }
                // Adds value 16.
                state_0 = state_0 | 0b10000; // implicit bound state

                this.state_0_ = state_0;
                // Performs the first copy with the caller's lib and the shared child.
                receiver.readIntoBuffer(byteOffset, dest, destOffset, length, lib, bufferLib_);
            }

            @Override
            public byte readByte(Object receiver_, int byteOffset) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                PMemoryView receiver = (PMemoryView) receiver_;
                int state_0 = this.state_0_;
                // Bit 5, value 32, marks the readByte path as ready.
                if (((state_0 & 0b100000)) != 0) /* is-active readByteNode(PythonBufferAccessLibrary) */ {
                    PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                    if (bufferLib_ != null) {
                        return receiver.readByte(byteOffset, bufferLib_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Returns the byte produced by the slow path.
                return readByteNode_AndSpecialize(receiver, byteOffset);
            }

            /**
             * Specializes readByte and then reads the byte through the shared child.
             */
            private byte readByteNode_AndSpecialize(PMemoryView receiver, int byteOffset) {
                int state_0 = this.state_0_;
                PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                if (bufferLib_ == null) {
                    // Created only if no earlier message made the shared child.
                    bufferLib_ = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                    if (bufferLib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.bufferLib = bufferLib_;
                }
                // Adds value 32; if readByte is the first message used, state goes from 0 to 32.
                state_0 = state_0 | 0b100000; // implicit bound state

                this.state_0_ = state_0;
                // Reads through PMemoryView with the shared child.
                return receiver.readByte(byteOffset, bufferLib_);
            }

            @Override
            public void writeByte(Object receiver_, int byteOffset, byte value) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                PMemoryView receiver = (PMemoryView) receiver_;
                int state_0 = this.state_0_;
                // Bit 6, value 64, marks the writeByte path as ready.
                if (((state_0 & 0b1000000)) != 0) /* is-active writeByteNode(PythonBufferAccessLibrary) */ {
                    PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                    if (bufferLib_ != null) {
                        receiver.writeByte(byteOffset, value, bufferLib_);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // The slow path performs the write itself.
                writeByteNode_AndSpecialize(receiver, byteOffset, value);
            }

            /**
             * Specializes writeByte; after a readByte, bufferLib already exists and only the bit
             * is added, so state 32 becomes 96.
             */
            private void writeByteNode_AndSpecialize(PMemoryView receiver, int byteOffset, byte value) {
                int state_0 = this.state_0_;
                PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                if (bufferLib_ == null) {
                    // Created only when bufferLib is still null.
                    bufferLib_ = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                    if (bufferLib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.bufferLib = bufferLib_;
                }
                // Adds value 64.
                state_0 = state_0 | 0b1000000; // implicit bound state

                this.state_0_ = state_0;
                // Writes the byte through PMemoryView with the shared child.
                receiver.writeByte(byteOffset, value, bufferLib_);
            }

            @Override
            public short readShortByteOrder(Object receiver_, int byteOffset, ByteOrder order) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                PMemoryView receiver = (PMemoryView) receiver_;
                int state_0 = this.state_0_;
                // Bit 7, value 128, marks the readShortByteOrder path as ready.
                if (((state_0 & 0b10000000)) != 0) /* is-active readShortByteOrderNode(PythonBufferAccessLibrary) */ {
                    PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                    if (bufferLib_ != null) {
                        return receiver.readShortByteOrder(byteOffset, order, bufferLib_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Byte order goes unchanged to the slow path.
                return readShortByteOrderNode_AndSpecialize(receiver, byteOffset, order);
            }

            /**
             * Specializes the short read and performs it; the cached state does not depend on the
             * byte order.
             */
            private short readShortByteOrderNode_AndSpecialize(PMemoryView receiver, int byteOffset, ByteOrder order) {
                int state_0 = this.state_0_;
                PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                if (bufferLib_ == null) {
                    // Created only when no earlier message has made the shared child.
                    bufferLib_ = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                    if (bufferLib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.bufferLib = bufferLib_;
                }
                // Adds value 128.
                state_0 = state_0 | 0b10000000; // implicit bound state

                this.state_0_ = state_0;
                // Reads through PMemoryView in the caller's byte order.
                return receiver.readShortByteOrder(byteOffset, order, bufferLib_);
            }

            @Override
            public void writeShortByteOrder(Object receiver_, int byteOffset, short value, ByteOrder order) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                PMemoryView receiver = (PMemoryView) receiver_;
                int state_0 = this.state_0_;
                // Bit 8, value 256, marks the writeShortByteOrder path as ready.
                if (((state_0 & 0b100000000)) != 0) /* is-active writeShortByteOrderNode(PythonBufferAccessLibrary) */ {
                    PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                    if (bufferLib_ != null) {
                        receiver.writeShortByteOrder(byteOffset, value, order, bufferLib_);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // The slow path performs the short write itself.
                writeShortByteOrderNode_AndSpecialize(receiver, byteOffset, value, order);
            }

            /**
             * Specializes writeShortByteOrder, reusing the shared child when present.
             */
            private void writeShortByteOrderNode_AndSpecialize(PMemoryView receiver, int byteOffset, short value, ByteOrder order) {
                int state_0 = this.state_0_;
                PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                if (bufferLib_ == null) {
                    // Created only if bufferLib is null.
                    bufferLib_ = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                    if (bufferLib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.bufferLib = bufferLib_;
                }
                // Adds value 256.
                state_0 = state_0 | 0b100000000; // implicit bound state

                this.state_0_ = state_0;
                // Writes the short in the caller's byte order.
                receiver.writeShortByteOrder(byteOffset, value, order, bufferLib_);
            }

            @Override
            public int readIntByteOrder(Object receiver_, int byteOffset, ByteOrder order) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                PMemoryView receiver = (PMemoryView) receiver_;
                int state_0 = this.state_0_;
                // Bit 9, value 512, marks the readIntByteOrder path as ready.
                if (((state_0 & 0b1000000000)) != 0) /* is-active readIntByteOrderNode(PythonBufferAccessLibrary) */ {
                    PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                    if (bufferLib_ != null) {
                        return receiver.readIntByteOrder(byteOffset, order, bufferLib_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Returns the int produced by the slow path.
                return readIntByteOrderNode_AndSpecialize(receiver, byteOffset, order);
            }

            /**
             * Specializes readIntByteOrder; like the short variants, the byte order is not part of
             * the cached state.
             */
            private int readIntByteOrderNode_AndSpecialize(PMemoryView receiver, int byteOffset, ByteOrder order) {
                int state_0 = this.state_0_;
                PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                if (bufferLib_ == null) {
                    // Created only if no earlier message has made the shared child.
                    bufferLib_ = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                    if (bufferLib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.bufferLib = bufferLib_;
                }
                // Adds value 512.
                state_0 = state_0 | 0b1000000000; // implicit bound state

                this.state_0_ = state_0;
                // Reads the int through PMemoryView with the shared child.
                return receiver.readIntByteOrder(byteOffset, order, bufferLib_);
            }

            @Override
            public void writeIntByteOrder(Object receiver_, int byteOffset, int value, ByteOrder order) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                PMemoryView receiver = (PMemoryView) receiver_;
                int state_0 = this.state_0_;
                // Bit 10, value 1024, marks the writeIntByteOrder path as ready.
                if (((state_0 & 0b10000000000)) != 0) /* is-active writeIntByteOrderNode(PythonBufferAccessLibrary) */ {
                    PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                    if (bufferLib_ != null) {
                        receiver.writeIntByteOrder(byteOffset, value, order, bufferLib_);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // The slow path performs the int write itself.
                writeIntByteOrderNode_AndSpecialize(receiver, byteOffset, value, order);
            }

            /**
             * Specializes writeIntByteOrder and then writes through the shared child.
             */
            private void writeIntByteOrderNode_AndSpecialize(PMemoryView receiver, int byteOffset, int value, ByteOrder order) {
                int state_0 = this.state_0_;
                PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                if (bufferLib_ == null) {
                    // Created only when bufferLib is still null.
                    bufferLib_ = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                    if (bufferLib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.bufferLib = bufferLib_;
                }
                // Adds value 1024.
                state_0 = state_0 | 0b10000000000; // implicit bound state

                this.state_0_ = state_0;
                // Writes the int in the caller's byte order.
                receiver.writeIntByteOrder(byteOffset, value, order, bufferLib_);
            }

            @Override
            public long readLongByteOrder(Object receiver_, int byteOffset, ByteOrder order) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                PMemoryView receiver = (PMemoryView) receiver_;
                int state_0 = this.state_0_;
                // Bit 11, value 2048, marks the readLongByteOrder path as ready.
                if (((state_0 & 0b100000000000)) != 0) /* is-active readLongByteOrderNode(PythonBufferAccessLibrary) */ {
                    PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                    if (bufferLib_ != null) {
                        return receiver.readLongByteOrder(byteOffset, order, bufferLib_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Returns the long produced by the slow path.
                return readLongByteOrderNode_AndSpecialize(receiver, byteOffset, order);
            }

            /**
             * Specializes readLongByteOrder, reusing the shared child when present.
             */
            private long readLongByteOrderNode_AndSpecialize(PMemoryView receiver, int byteOffset, ByteOrder order) {
                int state_0 = this.state_0_;
                PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                if (bufferLib_ == null) {
                    // Created only if no earlier message has made the shared child.
                    bufferLib_ = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                    if (bufferLib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.bufferLib = bufferLib_;
                }
                // Adds value 2048.
                state_0 = state_0 | 0b100000000000; // implicit bound state

                this.state_0_ = state_0;
                // Reads the long through PMemoryView with the shared child.
                return receiver.readLongByteOrder(byteOffset, order, bufferLib_);
            }

            @Override
            public void writeLongByteOrder(Object receiver_, int byteOffset, long value, ByteOrder order) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                PMemoryView receiver = (PMemoryView) receiver_;
                int state_0 = this.state_0_;
                // Bit 12, value 4096, marks the writeLongByteOrder path as ready.
                if (((state_0 & 0b1000000000000)) != 0) /* is-active writeLongByteOrderNode(PythonBufferAccessLibrary) */ {
                    PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                    if (bufferLib_ != null) {
                        receiver.writeLongByteOrder(byteOffset, value, order, bufferLib_);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // The slow path performs the long write itself.
                writeLongByteOrderNode_AndSpecialize(receiver, byteOffset, value, order);
            }

            /**
             * Specializes writeLongByteOrder and then writes through the shared child.
             */
            private void writeLongByteOrderNode_AndSpecialize(PMemoryView receiver, int byteOffset, long value, ByteOrder order) {
                int state_0 = this.state_0_;
                PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                if (bufferLib_ == null) {
                    // Created only when bufferLib is still null.
                    bufferLib_ = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                    if (bufferLib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.bufferLib = bufferLib_;
                }
                // Adds value 4096.
                state_0 = state_0 | 0b1000000000000; // implicit bound state

                this.state_0_ = state_0;
                // Writes the long in the caller's byte order.
                receiver.writeLongByteOrder(byteOffset, value, order, bufferLib_);
            }

            @Override
            public float readFloatByteOrder(Object receiver_, int byteOffset, ByteOrder order) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                PMemoryView receiver = (PMemoryView) receiver_;
                int state_0 = this.state_0_;
                // Bit 13, value 8192, marks the readFloatByteOrder path as ready.
                if (((state_0 & 0b10000000000000)) != 0) /* is-active readFloatByteOrderNode(PythonBufferAccessLibrary) */ {
                    PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                    if (bufferLib_ != null) {
                        return receiver.readFloatByteOrder(byteOffset, order, bufferLib_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Returns the float produced by the slow path.
                return readFloatByteOrderNode_AndSpecialize(receiver, byteOffset, order);
            }

            /**
             * Specializes readFloatByteOrder, reusing the shared child when present.
             */
            private float readFloatByteOrderNode_AndSpecialize(PMemoryView receiver, int byteOffset, ByteOrder order) {
                int state_0 = this.state_0_;
                PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                if (bufferLib_ == null) {
                    // Created only if no earlier message has made the shared child.
                    bufferLib_ = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                    if (bufferLib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.bufferLib = bufferLib_;
                }
                // Adds value 8192.
                state_0 = state_0 | 0b10000000000000; // implicit bound state

                this.state_0_ = state_0;
                // Reads the float through PMemoryView with the shared child.
                return receiver.readFloatByteOrder(byteOffset, order, bufferLib_);
            }

            @Override
            public void writeFloatByteOrder(Object receiver_, int byteOffset, float value, ByteOrder order) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                PMemoryView receiver = (PMemoryView) receiver_;
                int state_0 = this.state_0_;
                // Bit 14, value 16384, marks the writeFloatByteOrder path as ready.
                if (((state_0 & 0b100000000000000)) != 0) /* is-active writeFloatByteOrderNode(PythonBufferAccessLibrary) */ {
                    PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                    if (bufferLib_ != null) {
                        receiver.writeFloatByteOrder(byteOffset, value, order, bufferLib_);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // The slow path performs the float write itself.
                writeFloatByteOrderNode_AndSpecialize(receiver, byteOffset, value, order);
            }

            /**
             * Specializes writeFloatByteOrder and then writes through the shared child.
             */
            private void writeFloatByteOrderNode_AndSpecialize(PMemoryView receiver, int byteOffset, float value, ByteOrder order) {
                int state_0 = this.state_0_;
                PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                if (bufferLib_ == null) {
                    // Created only when bufferLib is still null.
                    bufferLib_ = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                    if (bufferLib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.bufferLib = bufferLib_;
                }
                // Adds value 16384.
                state_0 = state_0 | 0b100000000000000; // implicit bound state

                this.state_0_ = state_0;
                // Writes the float in the caller's byte order.
                receiver.writeFloatByteOrder(byteOffset, value, order, bufferLib_);
            }

            @Override
            public double readDoubleByteOrder(Object receiver_, int byteOffset, ByteOrder order) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                PMemoryView receiver = (PMemoryView) receiver_;
                int state_0 = this.state_0_;
                // Bit 15, value 32768, marks the readDoubleByteOrder path as ready.
                if (((state_0 & 0b1000000000000000)) != 0) /* is-active readDoubleByteOrderNode(PythonBufferAccessLibrary) */ {
                    PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                    if (bufferLib_ != null) {
                        return receiver.readDoubleByteOrder(byteOffset, order, bufferLib_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Returns the double produced by the slow path.
                return readDoubleByteOrderNode_AndSpecialize(receiver, byteOffset, order);
            }

            /**
             * Specializes readDoubleByteOrder, reusing the shared child when present.
             */
            private double readDoubleByteOrderNode_AndSpecialize(PMemoryView receiver, int byteOffset, ByteOrder order) {
                int state_0 = this.state_0_;
                PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                if (bufferLib_ == null) {
                    // Created only if no earlier message has made the shared child.
                    bufferLib_ = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                    if (bufferLib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.bufferLib = bufferLib_;
                }
                // Adds value 32768.
                state_0 = state_0 | 0b1000000000000000; // implicit bound state

                this.state_0_ = state_0;
                // Reads the double through PMemoryView with the shared child.
                return receiver.readDoubleByteOrder(byteOffset, order, bufferLib_);
            }

            @Override
            public void writeDoubleByteOrder(Object receiver_, int byteOffset, double value, ByteOrder order) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                PMemoryView receiver = (PMemoryView) receiver_;
                int state_0 = this.state_0_;
                // Bit 16, value 65536, marks the writeDoubleByteOrder path as ready.
                if (((state_0 & 0b10000000000000000)) != 0) /* is-active writeDoubleByteOrderNode(PythonBufferAccessLibrary) */ {
                    PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                    if (bufferLib_ != null) {
                        receiver.writeDoubleByteOrder(byteOffset, value, order, bufferLib_);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // The slow path performs the double write itself.
                writeDoubleByteOrderNode_AndSpecialize(receiver, byteOffset, value, order);
            }

            /**
             * Specializes writeDoubleByteOrder and then writes through the shared child.
             */
            private void writeDoubleByteOrderNode_AndSpecialize(PMemoryView receiver, int byteOffset, double value, ByteOrder order) {
                int state_0 = this.state_0_;
                PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                if (bufferLib_ == null) {
                    // Created only when bufferLib is still null.
                    bufferLib_ = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                    if (bufferLib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.bufferLib = bufferLib_;
                }
                // Adds value 65536.
                state_0 = state_0 | 0b10000000000000000; // implicit bound state

                this.state_0_ = state_0;
                // Writes the double in the caller's byte order.
                receiver.writeDoubleByteOrder(byteOffset, value, order, bufferLib_);
            }

            @Override
            public boolean isNative(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                PMemoryView receiver = (PMemoryView) receiver_;
                int state_0 = this.state_0_;
                // Bit 17, value 131072, marks the isNative path as ready.
                if (((state_0 & 0b100000000000000000)) != 0) /* is-active isNativeNode(PythonBufferAccessLibrary) */ {
                    PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                    if (bufferLib_ != null) {
                        return receiver.isNative(bufferLib_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Returns the answer produced by the slow path.
                return isNativeNode_AndSpecialize(receiver);
            }

            /**
             * Specializes isNative, reusing the shared child when present.
             */
            private boolean isNativeNode_AndSpecialize(PMemoryView receiver) {
                int state_0 = this.state_0_;
                PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                if (bufferLib_ == null) {
                    // Created only if no earlier message has made the shared child.
                    bufferLib_ = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                    if (bufferLib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.bufferLib = bufferLib_;
                }
                // Adds value 131072.
                state_0 = state_0 | 0b100000000000000000; // implicit bound state

                this.state_0_ = state_0;
                // Asks PMemoryView through the shared child whether the view is native.
                return receiver.isNative(bufferLib_);
            }

            @Override
            public Object getNativePointer(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                PMemoryView receiver = (PMemoryView) receiver_;
                int state_0 = this.state_0_;
                // Bit 18, value 262144, is the highest bit this node uses; when every accessor
                // message has run, state_0_ is 2^19 - 1 = 524287.
                if (((state_0 & 0b1000000000000000000)) != 0) /* is-active getNativePointerNode(PythonBufferAccessLibrary) */ {
                    PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                    if (bufferLib_ != null) {
                        return receiver.getNativePointer(bufferLib_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Returns the pointer object produced by the slow path.
                return getNativePointerNode_AndSpecialize(receiver);
            }

            /**
             * Specializes getNativePointer, reusing the shared child when present.
             */
            private Object getNativePointerNode_AndSpecialize(PMemoryView receiver) {
                int state_0 = this.state_0_;
                PythonBufferAccessLibrary bufferLib_ = this.bufferLib;
                if (bufferLib_ == null) {
                    // Created only when bufferLib is still null.
                    bufferLib_ = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                    if (bufferLib_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.bufferLib = bufferLib_;
                }
                // Adds value 262144.
                state_0 = state_0 | 0b1000000000000000000; // implicit bound state

                this.state_0_ = state_0;
                // Returns the pointer object PMemoryView reports through the shared child.
                return receiver.getNativePointer(bufferLib_);
            }

            /**
             * Holder node for the inlined release helpers: the static raise and release-buffer
             * nodes keep no fields of their own, so they read and write the fields here, found
             * through the StateField and ReferenceField handles built on the Cached class.
             */
            @GeneratedBy(PMemoryView.class)
            @DenyReplace
            private static final class ReleaseNode_ReleaseData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bit 0 belongs to the inlined raise node and bits 1 to 3 to the inlined
                 * release-buffer node; it is written through a StateField updater, which is why it
                 * is marked UnsafeAccessedField.
                 */
                @CompilationFinal @UnsafeAccessedField private int release_state_0_;
                /**
                 * First child slot of the inlined release-buffer node; it is a Child field so
                 * whatever node is stored here is adopted under this data node.
                 */
                @Node.Child @UnsafeAccessedField private Node releaseNode__release_releaseNode__field1_;
                /**
                 * Second child slot of the inlined release-buffer node, reached through the second
                 * ReferenceField handle.
                 */
                @Node.Child @UnsafeAccessedField private Node releaseNode__release_releaseNode__field2_;

                /**
                 * Built only from Cached.release, which inserts it as a child right away.
                 */
                ReleaseNode_ReleaseData() {
                }

                /**
                 * Gives a Lookup with private access to this class, which the StateField and
                 * ReferenceField create calls need to reach the private fields above.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
    }

    /**
     * Export of the buffer acquire library for PMemoryView; it answers hasBuffer and acquire, and
     * its cached form keeps only the state of an inlined raise node.
     */
    @GeneratedBy(PMemoryView.class)
    private static final class PythonBufferAcquireLibraryExports extends LibraryExport<PythonBufferAcquireLibrary> {

        private PythonBufferAcquireLibraryExports() {
            // Binds this export to the acquire library and to PMemoryView, with the same flag and
            // priority arguments as the access export.
            super(PythonBufferAcquireLibrary.class, PMemoryView.class, false, false, 0);
        }

        @Override
        protected PythonBufferAcquireLibrary createUncached(Object receiver) {

            // Receiver type is guaranteed by registration and checked only when assertions are
            // enabled.
            assert receiver instanceof PMemoryView;
            // A fresh, stateless Uncached instance is built on each call.
            PythonBufferAcquireLibrary uncached = new Uncached();
            return uncached;
        }

        @Override
        protected PythonBufferAcquireLibrary createCached(Object receiver) {
            // Each call returns a new Cached node whose state starts at 0.
            assert receiver instanceof PMemoryView;
            return new Cached();
        }

        /**
         * Uncached acquire library; unadoptable and not replaceable, like the uncached access
         * library.
         */
        @GeneratedBy(PMemoryView.class)
        @DenyReplace
        private static final class Uncached extends PythonBufferAcquireLibrary implements UnadoptableNode {

            protected Uncached() {
            }

            @Override
            @TruffleBoundary
            public boolean accepts(Object receiver) {
                // Same dynamic-dispatch assertion as the access exports, guarding against a
                // PMemoryView that also names a dispatch target.
                assert !(receiver instanceof PMemoryView) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // Accepts exactly the PMemoryView instances.
                return receiver instanceof PMemoryView;
            }

            @Override
            @TruffleBoundary
            public boolean hasBuffer(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // hasBuffer is a direct query on the receiver with no helper.
                return ((PMemoryView) receiver).hasBuffer();
            }

            @Override
            @TruffleBoundary
            public Object acquire(Object receiver, int flags) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // acquire takes the flags unchanged plus a node and a raise node; here the node is
                // this library object and the raise node is the uncached one.
                return ((PMemoryView) receiver).acquire(flags, this, PRaiseNode.getUncached());
            }
        }

        /**
         * Cached acquire library; it has no child fields, and state_0_ holds only the bit used by
         * the inlined raise node.
         */
        @GeneratedBy(PMemoryView.class)
        private static final class Cached extends PythonBufferAcquireLibrary {

            /**
             * State of the inlined raise node, written through the updater below, hence
             * UnsafeAccessedField; CompilationFinal lets compiled code fold it.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            /**
             * Updater over this class's own state_0_, reachable through a plain
             * MethodHandles.lookup() because the field is declared here.
             */
            private static final StateField STATE_0_AcquireNode__UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined raise node using bit 0 of state_0_; unlike the release helpers, its state
             * lives on this node and not on a separate data node.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_AcquireNode__UPDATER.subUpdater(0, 1)));

            protected Cached() {
            }

            @Override
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof PMemoryView) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // Acceptance matches the uncached form exactly.
                return receiver instanceof PMemoryView;
            }

            @Override
            public boolean hasBuffer(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                // hasBuffer needs no helper and leaves state_0_ untouched.
                return ((PMemoryView) receiver).hasBuffer();
            }

            @Override
            public Object acquire(Object receiver, int flags) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                PMemoryView receiver_ = (PMemoryView) receiver;
                // This node itself is the inlining target, since state_0_ is the field the inlined
                // raise node's updater points at.
                Node inliningTarget__ = this;
                // No specialization step is needed; the inlined raise node initializes its own bit
                // on first use, and the flags go through unchanged.
                return receiver_.acquire(flags, inliningTarget__, INLINED_RAISE_NODE_);
            }
        }
    }

    /**
     * Factory for DynamicDispatchLibrary, used only by the accepts assertions to check that
     * PMemoryView has no dynamic dispatch target.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    /**
     * Factory for the access library, used for the uncached helper in the uncached export and for
     * createDispatched in the cached export's slow paths.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    static {
        // Runs once when this holder class initializes and registers both exports with
        // PMemoryView, so the library framework can find them when a library is requested for a
        // memory view.
        LibraryExport.register(PMemoryView.class, new PythonBufferAcquireLibraryExports(), new PythonBufferAccessLibraryExports());
    }
}
