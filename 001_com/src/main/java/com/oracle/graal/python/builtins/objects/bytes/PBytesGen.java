/*
 * Registers PBytes as an exporter of two Truffle libraries, InteropLibrary and
 * PythonBufferAcquireLibrary, and supplies the cached and uncached library objects that forward
 * the exported messages to PBytes. The static initializer creates each export object once, and the
 * library machinery then calls createCached or createUncached for each receiver. The cached and
 * uncached variants extend the matching exports of the sequence and bytes-like parents, so any
 * message not overridden here keeps the inherited behavior. Every override first asserts that the
 * receiver is accepted, which is what makes the unchecked cast to PBytes after it valid.
 */
package com.oracle.graal.python.builtins.objects.bytes;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.sequence.PSequenceGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.InvalidArrayIndexException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.interop.UnsupportedTypeException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;

@GeneratedBy(PBytes.class)
final class PBytesGen {

    static {
        // Runs once, when this class is initialized, and ties both export objects to the PBytes
        // receiver class so the library framework can find these implementations for a PBytes
        // receiver.
        LibraryExport.register(PBytes.class, new InteropLibraryExports(), new PythonBufferAcquireLibraryExports());
    }

    /**
     * Holds only static members and is never instantiated.
     */
    private PBytesGen() {
    }

    /**
     * Interop export for PBytes that adds the array mutation messages on top of the sequence
     * export. These are write, remove and the three element-capability queries, and each one
     * forwards to the PBytes static method of the same name.
     */
    @GeneratedBy(PBytes.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, PBytes.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // Only PBytes receivers may reach this factory, and the assert catches a mismatched
            // registration when assertions are enabled.
            assert receiver instanceof PBytes;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PBytes;
            return new Cached(receiver);
        }

        /**
         * Cached variant for node trees. Each message also asserts that this library node has been
         * adopted into a tree before use, because a cached library is meant to be inserted as a
         * child node.
         */
        @GeneratedBy(PBytes.class)
        private static final class Cached extends PSequenceGen.InteropLibraryExports.Cached {

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override
            public void writeArrayElement(Object receiver, long index, Object value) throws UnsupportedMessageException, UnsupportedTypeException, InvalidArrayIndexException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();

                // Any of the declared interop exceptions raised by PBytes.writeArrayElement
                // reaches the caller unchanged, since nothing here catches them.
                PBytes.writeArrayElement((PBytes) receiver, index, value);
            }

            @Override
            public void removeArrayElement(Object receiver, long index) throws UnsupportedMessageException, InvalidArrayIndexException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();

                PBytes.removeArrayElement((PBytes) receiver, index);
            }

            @Override
            public boolean isArrayElementModifiable(Object receiver, long index) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();

                return PBytes.isArrayElementModifiable((PBytes) receiver, index);
            }

            @Override
            public boolean isArrayElementInsertable(Object receiver, long index) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();

                return PBytes.isArrayElementInsertable((PBytes) receiver, index);
            }

            @Override
            public boolean isArrayElementRemovable(Object receiver, long index) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();

                return PBytes.isArrayElementRemovable((PBytes) receiver, index);
            }

        }

        /**
         * Uncached variant for calls without a node tree. DenyReplace keeps it from ever being
         * rewritten, and it skips the adoption assert because it belongs to no tree.
         */
        @GeneratedBy(PBytes.class)
        @DenyReplace
        private static final class Uncached extends PSequenceGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            /**
             * Overridden only to put accepts behind a Truffle boundary, so partial evaluation does
             * not inline the inherited check through this uncached object.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                return super.accepts(receiver);
            }

            /**
             * Each message here also sits behind a Truffle boundary, which keeps the forwarding to
             * PBytes out of compiled callers that use the uncached library.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void writeArrayElement(Object receiver, long index, Object value) throws UnsupportedMessageException, UnsupportedTypeException, InvalidArrayIndexException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";

                PBytes.writeArrayElement((PBytes) receiver, index, value);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void removeArrayElement(Object receiver, long index) throws UnsupportedMessageException, InvalidArrayIndexException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";

                PBytes.removeArrayElement((PBytes) receiver, index);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isArrayElementModifiable(Object receiver, long index) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";

                return PBytes.isArrayElementModifiable((PBytes) receiver, index);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isArrayElementInsertable(Object receiver, long index) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";

                return PBytes.isArrayElementInsertable((PBytes) receiver, index);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isArrayElementRemovable(Object receiver, long index) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";

                return PBytes.isArrayElementRemovable((PBytes) receiver, index);
            }

        }
    }

    /**
     * Buffer acquisition export for PBytes. It overrides only acquire and inherits every other
     * message from the bytes-like export.
     */
    @GeneratedBy(PBytes.class)
    private static final class PythonBufferAcquireLibraryExports extends LibraryExport<PythonBufferAcquireLibrary> {

        private PythonBufferAcquireLibraryExports() {
            super(PythonBufferAcquireLibrary.class, PBytes.class, false, false, 0);
        }

        @Override
        protected PythonBufferAcquireLibrary createUncached(Object receiver) {
            assert receiver instanceof PBytes;
            PythonBufferAcquireLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected PythonBufferAcquireLibrary createCached(Object receiver) {
            assert receiver instanceof PBytes;
            return new Cached(receiver);
        }

        @GeneratedBy(PBytes.class)
        private static final class Cached extends PBytesLikeGen.PythonBufferAcquireLibraryExports.Cached {

            /**
             * Per-instance state bits for the inlined raise node. That node keeps no state of its
             * own and reads and writes this field through the updater below.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Updater for state_0_, created with a method-handle lookup on the field name so the
             * inlined node can reach the field directly.
             */
            private static final InlineSupport.StateField STATE_0_AcquireNode__UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * One raise node shared by every Cached instance. It owns bit 0 of state_0_
             * (subUpdater(0, 1) means one bit starting at 0), and it reads that bit from whichever
             * node is passed to it as the inlining target.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, Cached.STATE_0_AcquireNode__UPDATER.subUpdater(0, 1)));

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override
            public Object acquire(Object receiver, int flags) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PythonBufferAcquireLibraryExports.assertAdopted(this);

                PBytes bytes = (PBytes) receiver;
                // Passing this as the inlining target makes the raise node use this instance's
                // state_0_, so each cached library keeps its own raise state even though they all
                // share INLINED_RAISE_NODE_.
                Node inliningTarget = this;
                return bytes.acquire(flags, inliningTarget, INLINED_RAISE_NODE_);
            }

        }

        @GeneratedBy(PBytes.class)
        @DenyReplace
        private static final class Uncached extends PBytesLikeGen.PythonBufferAcquireLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                return super.accepts(receiver);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object acquire(Object receiver, int flags) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";

                PBytes bytes = (PBytes) receiver;
                // No inlined state exists here, so the uncached raise node is used, and this
                // library object serves as the node argument.
                return bytes.acquire(flags, this, PRaiseNode.getUncached());
            }

        }
    }
}
