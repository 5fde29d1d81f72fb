package com.oracle.graal.python.builtins.objects;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.InvalidBufferOffsetException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import java.lang.invoke.VarHandle;
import java.nio.ByteOrder;

/**
 * Holds the buffer access library factory and the interop export for PythonAbstractObject. Every
 * buffer message below forwards to the receiver's own method with the same name.
 */
@GeneratedBy(PythonAbstractObject.class)
public final class PythonAbstractObjectGen {

    /**
     * Resolved once when the class loads. Every Cached instance creates its dispatched buffer
     * library from this factory.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Export of the interop library whose Cached variant forwards buffer reads and writes to
     * PythonAbstractObject.
     */
    @GeneratedBy(PythonAbstractObject.class)
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        /**
         * Per-call-site cached variant. Each buffer message owns one active bit in state_2_, and
         * all of them share the single bufferLib child.
         */
        @GeneratedBy(PythonAbstractObject.class)
        public static class Cached extends InteropLibrary {

            /**
             * Bits 0x10000 (1 << 16) through 0x400000 (1 << 22) mark the specializations below as
             * active, one bit per message in this order: byte write, short read, short write, int
             * read, int write, long read, long write. The field is compilation-final, so compiled
             * code treats it as a constant and must be invalidated before it changes.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
            /* Inlined raise nodes, one per buffer access specialization. */
            private static final PRaiseNode INLINED_WRITE_BUFFER_BYTE_NODE__WRITE_BUFFER_BYTE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, Cached.STATE_3_WriteBufferByteNode__UPDATER.subUpdater(29, 1)));
            /**
             * Each inlined raise node keeps its state in a one-bit slice of a host state field,
             * taken at the given bit offset (here bit 14, width 1). No other inlined node sharing
             * the same field may claim that bit.
             */
            private static final PRaiseNode INLINED_READ_BUFFER_SHORT_NODE__READ_BUFFER_SHORT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, Cached.STATE_4_ReadBufferShortNode__UPDATER.subUpdater(14, 1)));
            private static final PRaiseNode INLINED_WRITE_BUFFER_SHORT_NODE__WRITE_BUFFER_SHORT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, Cached.STATE_4_WriteBufferShortNode__UPDATER.subUpdater(29, 1)));
            private static final PRaiseNode INLINED_READ_BUFFER_INT_NODE__READ_BUFFER_INT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, Cached.STATE_2_ReadBufferIntNode__UPDATER.subUpdater(29, 1)));
            private static final PRaiseNode INLINED_WRITE_BUFFER_INT_NODE__WRITE_BUFFER_INT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, Cached.STATE_2_WriteBufferIntNode__UPDATER.subUpdater(30, 1)));
            private static final PRaiseNode INLINED_READ_BUFFER_LONG_NODE__READ_BUFFER_LONG_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, Cached.STATE_4_ReadBufferLongNode__UPDATER.subUpdater(31, 1)));
            private static final PRaiseNode INLINED_WRITE_BUFFER_LONG_NODE__WRITE_BUFFER_LONG_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, Cached.STATE_3_WriteBufferLongNode__UPDATER.subUpdater(30, 1)));
            /**
             * Shared by every buffer specialization. Null means uninitialized, which is why a null
             * created library is rejected.
             */
            @Node.Child private PythonBufferAccessLibrary bufferLib;
            /**
             * Exact receiver class. castExact lets compiled code assume this concrete type without
             * a further type check.
             */
            private final Class<? extends PythonAbstractObject> receiverClass_;

            /**
             * Fast path runs only when the byte-write bit is set and the shared library is already
             * present. Otherwise control falls back to the specializing slow path.
             */
            @Override
            public void writeBufferByte(Object receiverObj_, long offset, byte value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiverObj_) : "Invalid library usage. Library does not accept given receiver.";
                // This node is the inlining target for the inlined nodes, so it has to sit in an
                // adopted tree.
                assert assertAdopted();
                PythonAbstractObject receiver_ = CompilerDirectives.castExact(receiverObj_, receiverClass_);
                int state_2 = state_2_;
                if ((state_2 & 0x10000) != 0 /* is-active writeBufferByteNode(PythonAbstractObject, ...) */) {
                    PythonBufferAccessLibrary lib = this.bufferLib;
                    // A set bit with a still-null library also takes the slow path, so the
                    // receiver is never called with a null library.
                    if (lib != null) {
                        Node inliningTarget = this;
                        receiver_.writeBufferByte(offset, value, inliningTarget, INLINED_WRITE_BUFFER_BYTE_NODE__WRITE_BUFFER_BYTE_TO_INT_NODE_, INLINED_WRITE_BUFFER_BYTE_NODE__WRITE_BUFFER_BYTE_RAISE_NODE_, lib);
                        return;
                    }
                }
                // Leaves compiled code and invalidates it, because the slow path changes
                // compilation-final state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                this.writeBufferByteNode_AndSpecialize(receiver_, offset, value);
            }

            /**
             * Slow path, run in the interpreter. It makes sure the shared library exists, marks
             * byte writes active, then performs the write.
             */
            private void writeBufferByteNode_AndSpecialize(com.oracle.graal.python.builtins.objects.PythonAbstractObject receiver, long offset, byte value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                int state_2 = this.state_2_;
                Node inliningTarget = null;
                {
                    inliningTarget = this;
                    {
                        // Another buffer specialization may already have created the library.
                        // Reusing it keeps one child for all seven messages.
                        PythonBufferAccessLibrary sharedLib = this.bufferLib;
                        PythonBufferAccessLibrary lib;
                        if (sharedLib != null) {
                            lib = sharedLib;
                        } else {
                            // Dispatched library with a limit of 1. insert adopts it as a child of
                            // this node.
                            lib = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                            // Null is reserved for "not yet initialized", so a null result could
                            // not be told apart from the uninitialized state.
                            if (lib == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Re-checked so that an already published library is never replaced.
                        if (this.bufferLib == null) {
                            // Orders the stores that built and adopted the library before the
                            // store that publishes it. A thread reading a non-null bufferLib
                            // therefore sees a fully initialized node.
                            VarHandle.storeStoreFence();
                            this.bufferLib = lib;
                        }
                        // Set only after bufferLib is published, since the fast path needs both.
                        state_2 = state_2 | 0x10000 /* add-active writeBufferByteNode(PythonAbstractObject, ...) */;
                        this.state_2_ = state_2;
                        // State is updated before the write. If the write throws, the
                        // specialization stays active and later calls still take the fast path.
                        receiver.writeBufferByte(offset, value, inliningTarget, INLINED_WRITE_BUFFER_BYTE_NODE__WRITE_BUFFER_BYTE_TO_INT_NODE_, INLINED_WRITE_BUFFER_BYTE_NODE__WRITE_BUFFER_BYTE_RAISE_NODE_, lib);
                        return;

                    }
                }
            }

            /**
             * Same pattern as writeBufferByte, keyed on bit 0x20000. Returns the short the
             * receiver reads at offset in the given byte order.
             */
            @Override
            public short readBufferShort(Object receiverObj_, ByteOrder order, long offset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiverObj_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver_ = CompilerDirectives.castExact(receiverObj_, receiverClass_);
                int state_2 = state_2_;
                if ((state_2 & 0x20000) != 0 /* is-active readBufferShortNode(PythonAbstractObject, ...) */) {
                    PythonBufferAccessLibrary lib = this.bufferLib;
                    if (lib != null) {
                        Node inliningTarget = this;
                        return receiver_.readBufferShort(order, offset, inliningTarget, INLINED_READ_BUFFER_SHORT_NODE__READ_BUFFER_SHORT_TO_INT_NODE_, INLINED_READ_BUFFER_SHORT_NODE__READ_BUFFER_SHORT_RAISE_NODE_, lib);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.readBufferShortNode_AndSpecialize(receiver_, order, offset);
            }

            /**
             * Slow path for short reads. It creates and publishes the shared library the same way
             * as for byte writes, sets 0x20000, then reads.
             */
            private short readBufferShortNode_AndSpecialize(com.oracle.graal.python.builtins.objects.PythonAbstractObject receiver, ByteOrder order, long offset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                int state_2 = this.state_2_;
                Node inliningTarget = null;
                {
                    inliningTarget = this;
                    {
                        PythonBufferAccessLibrary sharedLib = this.bufferLib;
                        PythonBufferAccessLibrary lib;
                        if (sharedLib != null) {
                            lib = sharedLib;
                        } else {
                            lib = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                            if (lib == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.bufferLib == null) {
                            VarHandle.storeStoreFence();
                            this.bufferLib = lib;
                        }
                        state_2 = state_2 | 0x20000 /* add-active readBufferShortNode(PythonAbstractObject, ...) */;
                        this.state_2_ = state_2;
                        return receiver.readBufferShort(order, offset, inliningTarget, INLINED_READ_BUFFER_SHORT_NODE__READ_BUFFER_SHORT_TO_INT_NODE_, INLINED_READ_BUFFER_SHORT_NODE__READ_BUFFER_SHORT_RAISE_NODE_, lib);

                    }
                }
            }

            /**
             * Same pattern as writeBufferByte, keyed on bit 0x40000. Writes a short at offset in
             * the given byte order.
             */
            @Override
            public void writeBufferShort(Object receiverObj_, ByteOrder order, long offset, short value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiverObj_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver_ = CompilerDirectives.castExact(receiverObj_, receiverClass_);
                int state_2 = state_2_;
                if ((state_2 & 0x40000) != 0 /* is-active writeBufferShortNode(PythonAbstractObject, ...) */) {
                    PythonBufferAccessLibrary lib = this.bufferLib;
                    if (lib != null) {
                        Node inliningTarget = this;
                        receiver_.writeBufferShort(order, offset, value, inliningTarget, INLINED_WRITE_BUFFER_SHORT_NODE__WRITE_BUFFER_SHORT_TO_INT_NODE_, INLINED_WRITE_BUFFER_SHORT_NODE__WRITE_BUFFER_SHORT_RAISE_NODE_, lib);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                this.writeBufferShortNode_AndSpecialize(receiver_, order, offset, value);
            }

            /**
             * Slow path for short writes. It shares the library setup above, sets 0x40000 before
             * the write, and a throwing write leaves the bit set.
             */
            private void writeBufferShortNode_AndSpecialize(com.oracle.graal.python.builtins.objects.PythonAbstractObject receiver, ByteOrder order, long offset, short value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                int state_2 = this.state_2_;
                Node inliningTarget = null;
                {
                    inliningTarget = this;
                    {
                        PythonBufferAccessLibrary sharedLib = this.bufferLib;
                        PythonBufferAccessLibrary lib;
                        if (sharedLib != null) {
                            lib = sharedLib;
                        } else {
                            lib = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                            if (lib == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.bufferLib == null) {
                            VarHandle.storeStoreFence();
                            this.bufferLib = lib;
                        }
                        state_2 = state_2 | 0x40000 /* add-active writeBufferShortNode(PythonAbstractObject, ...) */;
                        this.state_2_ = state_2;
                        receiver.writeBufferShort(order, offset, value, inliningTarget, INLINED_WRITE_BUFFER_SHORT_NODE__WRITE_BUFFER_SHORT_TO_INT_NODE_, INLINED_WRITE_BUFFER_SHORT_NODE__WRITE_BUFFER_SHORT_RAISE_NODE_, lib);
                        return;

                    }
                }
            }

            /**
             * Same pattern as writeBufferByte, keyed on bit 0x80000. Returns the int the receiver
             * reads at offset in the given byte order.
             */
            @Override
            public int readBufferInt(Object receiverObj_, ByteOrder order, long offset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiverObj_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver_ = CompilerDirectives.castExact(receiverObj_, receiverClass_);
                int state_2 = state_2_;
                if ((state_2 & 0x80000) != 0 /* is-active readBufferIntNode(PythonAbstractObject, ...) */) {
                    PythonBufferAccessLibrary lib = this.bufferLib;
                    if (lib != null) {
                        Node inliningTarget = this;
                        return receiver_.readBufferInt(order, offset, inliningTarget, INLINED_READ_BUFFER_INT_NODE__READ_BUFFER_INT_TO_INT_NODE_, INLINED_READ_BUFFER_INT_NODE__READ_BUFFER_INT_RAISE_NODE_, lib);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.readBufferIntNode_AndSpecialize(receiver_, order, offset);
            }

            /**
             * Slow path for int reads. It shares the library setup above and sets 0x80000 before
             * the read.
             */
            private int readBufferIntNode_AndSpecialize(com.oracle.graal.python.builtins.objects.PythonAbstractObject receiver, ByteOrder order, long offset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                int state_2 = this.state_2_;
                Node inliningTarget = null;
                {
                    inliningTarget = this;
                    {
                        PythonBufferAccessLibrary sharedLib = this.bufferLib;
                        PythonBufferAccessLibrary lib;
                        if (sharedLib != null) {
                            lib = sharedLib;
                        } else {
                            lib = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                            if (lib == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.bufferLib == null) {
                            VarHandle.storeStoreFence();
                            this.bufferLib = lib;
                        }
                        state_2 = state_2 | 0x80000 /* add-active readBufferIntNode(PythonAbstractObject, ...) */;
                        this.state_2_ = state_2;
                        return receiver.readBufferInt(order, offset, inliningTarget, INLINED_READ_BUFFER_INT_NODE__READ_BUFFER_INT_TO_INT_NODE_, INLINED_READ_BUFFER_INT_NODE__READ_BUFFER_INT_RAISE_NODE_, lib);

                    }
                }
            }

            /**
             * Same pattern as writeBufferByte, keyed on bit 0x100000. Writes an int at offset in
             * the given byte order.
             */
            @Override
            public void writeBufferInt(Object receiverObj_, ByteOrder order, long offset, int value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiverObj_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver_ = CompilerDirectives.castExact(receiverObj_, receiverClass_);
                int state_2 = state_2_;
                if ((state_2 & 0x100000) != 0 /* is-active writeBufferIntNode(PythonAbstractObject, ...) */) {
                    PythonBufferAccessLibrary lib = this.bufferLib;
                    if (lib != null) {
                        Node inliningTarget = this;
                        receiver_.writeBufferInt(order, offset, value, inliningTarget, INLINED_WRITE_BUFFER_INT_NODE__WRITE_BUFFER_INT_TO_INT_NODE_, INLINED_WRITE_BUFFER_INT_NODE__WRITE_BUFFER_INT_RAISE_NODE_, lib);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                this.writeBufferIntNode_AndSpecialize(receiver_, order, offset, value);
            }

            /**
             * Slow path for int writes. It shares the library setup above and sets 0x100000 before
             * the write.
             */
            private void writeBufferIntNode_AndSpecialize(com.oracle.graal.python.builtins.objects.PythonAbstractObject receiver, ByteOrder order, long offset, int value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                int state_2 = this.state_2_;
                Node inliningTarget = null;
                {
                    inliningTarget = this;
                    {
                        PythonBufferAccessLibrary sharedLib = this.bufferLib;
                        PythonBufferAccessLibrary lib;
                        if (sharedLib != null) {
                            lib = sharedLib;
                        } else {
                            lib = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                            if (lib == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.bufferLib == null) {
                            VarHandle.storeStoreFence();
                            this.bufferLib = lib;
                        }
                        state_2 = state_2 | 0x100000 /* add-active writeBufferIntNode(PythonAbstractObject, ...) */;
                        this.state_2_ = state_2;
                        receiver.writeBufferInt(order, offset, value, inliningTarget, INLINED_WRITE_BUFFER_INT_NODE__WRITE_BUFFER_INT_TO_INT_NODE_, INLINED_WRITE_BUFFER_INT_NODE__WRITE_BUFFER_INT_RAISE_NODE_, lib);
                        return;

                    }
                }
            }

            /**
             * Same pattern as writeBufferByte, keyed on bit 0x200000. Returns the long the
             * receiver reads at offset in the given byte order.
             */
            @Override
            public long readBufferLong(Object receiverObj_, ByteOrder order, long offset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiverObj_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver_ = CompilerDirectives.castExact(receiverObj_, receiverClass_);
                int state_2 = state_2_;
                if ((state_2 & 0x200000) != 0 /* is-active readBufferLongNode(PythonAbstractObject, ...) */) {
                    PythonBufferAccessLibrary lib = this.bufferLib;
                    if (lib != null) {
                        Node inliningTarget = this;
                        return receiver_.readBufferLong(order, offset, inliningTarget, INLINED_READ_BUFFER_LONG_NODE__READ_BUFFER_LONG_TO_INT_NODE_, INLINED_READ_BUFFER_LONG_NODE__READ_BUFFER_LONG_RAISE_NODE_, lib);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.readBufferLongNode_AndSpecialize(receiver_, order, offset);
            }

            /**
             * Slow path for long reads. It shares the library setup above and sets 0x200000 before
             * the read.
             */
            private long readBufferLongNode_AndSpecialize(com.oracle.graal.python.builtins.objects.PythonAbstractObject receiver, ByteOrder order, long offset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                int state_2 = this.state_2_;
                Node inliningTarget = null;
                {
                    inliningTarget = this;
                    {
                        PythonBufferAccessLibrary sharedLib = this.bufferLib;
                        PythonBufferAccessLibrary lib;
                        if (sharedLib != null) {
                            lib = sharedLib;
                        } else {
                            lib = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                            if (lib == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.bufferLib == null) {
                            VarHandle.storeStoreFence();
                            this.bufferLib = lib;
                        }
                        state_2 = state_2 | 0x200000 /* add-active readBufferLongNode(PythonAbstractObject, ...) */;
                        this.state_2_ = state_2;
                        return receiver.readBufferLong(order, offset, inliningTarget, INLINED_READ_BUFFER_LONG_NODE__READ_BUFFER_LONG_TO_INT_NODE_, INLINED_READ_BUFFER_LONG_NODE__READ_BUFFER_LONG_RAISE_NODE_, lib);

                    }
                }
            }

            /**
             * Same pattern as writeBufferByte, keyed on bit 0x400000, the highest buffer bit used
             * here. Writes a long at offset in the given byte order.
             */
            @Override
            public void writeBufferLong(Object receiverObj_, ByteOrder order, long offset, long value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiverObj_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject receiver_ = CompilerDirectives.castExact(receiverObj_, receiverClass_);
                int state_2 = state_2_;
                if ((state_2 & 0x400000) != 0 /* is-active writeBufferLongNode(PythonAbstractObject, ...) */) {
                    PythonBufferAccessLibrary lib = this.bufferLib;
                    if (lib != null) {
                        Node inliningTarget = this;
                        receiver_.writeBufferLong(order, offset, value, inliningTarget, INLINED_WRITE_BUFFER_LONG_NODE__WRITE_BUFFER_LONG_TO_INT_NODE_, INLINED_WRITE_BUFFER_LONG_NODE__WRITE_BUFFER_LONG_RAISE_NODE_, lib);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                this.writeBufferLongNode_AndSpecialize(receiver_, order, offset, value);
            }

            /**
             * Slow path for long writes. It shares the library setup above and sets 0x400000
             * before the write.
             */
            private void writeBufferLongNode_AndSpecialize(com.oracle.graal.python.builtins.objects.PythonAbstractObject receiver, ByteOrder order, long offset, long value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                int state_2 = this.state_2_;
                Node inliningTarget = null;
                {
                    inliningTarget = this;
                    {
                        PythonBufferAccessLibrary sharedLib = this.bufferLib;
                        PythonBufferAccessLibrary lib;
                        if (sharedLib != null) {
                            lib = sharedLib;
                        } else {
                            lib = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                            if (lib == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.bufferLib == null) {
                            VarHandle.storeStoreFence();
                            this.bufferLib = lib;
                        }
                        state_2 = state_2 | 0x400000 /* add-active writeBufferLongNode(PythonAbstractObject, ...) */;
                        this.state_2_ = state_2;
                        receiver.writeBufferLong(order, offset, value, inliningTarget, INLINED_WRITE_BUFFER_LONG_NODE__WRITE_BUFFER_LONG_TO_INT_NODE_, INLINED_WRITE_BUFFER_LONG_NODE__WRITE_BUFFER_LONG_RAISE_NODE_, lib);
                        return;

                    }
                }
            }

        }

    }

}
