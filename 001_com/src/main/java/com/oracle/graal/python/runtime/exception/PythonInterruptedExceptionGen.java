/*
 * Registers an InteropLibrary export for PythonInterruptedException that covers just three interop
 * messages: whether the object is an exception, rethrowing it, and its exception type. Each
 * createCached or createUncached call builds a new library object that records the receiver's
 * exact class, and accepts admits only receivers of exactly that class. Cached forwards to the
 * exception after CompilerDirectives.castExact, while Uncached forwards after a plain cast from
 * methods marked as Truffle boundaries.
 */
package com.oracle.graal.python.runtime.exception;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.interop.ExceptionType;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.UnadoptableNode;

@GeneratedBy(PythonInterruptedException.class)
public final class PythonInterruptedExceptionGen {

    private PythonInterruptedExceptionGen() {
    }

    /**
     * Used only by the assertions in accepts.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        // Registers the export at class initialization so InteropLibrary lookups for
        // PythonInterruptedException find it.
        LibraryExport.register(PythonInterruptedException.class, new InteropLibraryExports());
    }

    /**
     * Builds per-receiver libraries; only isException, throwException and getExceptionType are
     * overridden, so all other interop messages keep InteropLibrary's inherited defaults.
     */
    @GeneratedBy(PythonInterruptedException.class)
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            // Binds InteropLibrary to PythonInterruptedException as the receiver class.
            super(InteropLibrary.class, PythonInterruptedException.class, false, false, 0);
        }

        /**
         * A new Uncached per call, since each records the receiver's class; this differs from the
         * shared singletons of the exit export.
         */
        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof PythonInterruptedException;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        /**
         * Also new per call; the returned Cached may be adopted, as it does not implement
         * UnadoptableNode.
         */
        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PythonInterruptedException;
            return new Cached(receiver);
        }

        @GeneratedBy(PythonInterruptedException.class)
        public static class Cached extends InteropLibrary {

            /**
             * Exact class of the creating receiver; a subclass instance yields a library that
             * accepts only that subclass.
             */
            private final Class<? extends PythonInterruptedException> receiverClass_;

            @SuppressWarnings("unchecked")
            protected Cached(Object receiver) {
                PythonInterruptedException castReceiver = (PythonInterruptedException) receiver;
                // Fails with ClassCastException for a receiver of another type.
                this.receiverClass_ = (Class<? extends PythonInterruptedException>) castReceiver.getClass();
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean accepts(Object receiver_) {
                // Probes DynamicDispatchLibrary only for receivers of exactly the recorded class,
                // asserting that they name no dispatch target.
                assert receiver_.getClass() != this.receiverClass_ || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver_) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // Exact match: for a library created from class C, a C instance passes, while a
                // subclass of C or an unrelated object fails.
                return CompilerDirectives.isExact(receiver_, this.receiverClass_);
            }

            @Override
            public boolean isException(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                // castExact hands compiled code the exact receiver type, relying on callers having
                // checked accepts.
                PythonInterruptedException receiverCasted = CompilerDirectives.castExact(receiver_, receiverClass_);
                return receiverCasted.isException();
            }

            @Override
            public RuntimeException throwException(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonInterruptedException receiverCasted = CompilerDirectives.castExact(receiver_, receiverClass_);
                return receiverCasted.throwException();
            }

            @Override
            public ExceptionType getExceptionType(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonInterruptedException receiverCasted = CompilerDirectives.castExact(receiver_, receiverClass_);
                return receiverCasted.getExceptionType();
            }

        }

        /**
         * Uncached variant: it cannot be adopted, every message runs behind a Truffle boundary,
         * and acceptance uses the same exact-class rule.
         */
        @GeneratedBy(PythonInterruptedException.class)
        public static class Uncached extends InteropLibrary implements UnadoptableNode {

            private final Class<? extends PythonInterruptedException> receiverClass_;

            @SuppressWarnings("unchecked")
            protected Uncached(Object receiver) {
                // Casts and reads the class in one expression; mismatched receivers throw
                // ClassCastException.
                this.receiverClass_ = (Class<? extends PythonInterruptedException>) ((PythonInterruptedException) receiver).getClass();
            }

            @Override
            @SuppressWarnings("deprecation")
            @TruffleBoundary
            public boolean accepts(Object receiver_) {
                assert receiver_.getClass() != this.receiverClass_ || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver_) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return CompilerDirectives.isExact(receiver_, this.receiverClass_);
            }

            @Override
            @TruffleBoundary
            public boolean isException(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                // A plain cast, since the boundary keeps this code out of partial evaluation,
                // where castExact's hint would matter.
                PythonInterruptedException receiverCasted = (PythonInterruptedException) receiver_;
                return receiverCasted.isException();
            }

            @Override
            @TruffleBoundary
            public RuntimeException throwException(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonInterruptedException receiverCasted = (PythonInterruptedException) receiver_;
                return receiverCasted.throwException();
            }

            @Override
            @TruffleBoundary
            public ExceptionType getExceptionType(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                // With this, the export covers only three messages; message text, source location
                // and exit status are not exported here.
                PythonInterruptedException receiverCasted = (PythonInterruptedException) receiver_;
                return receiverCasted.getExceptionType();
            }

        }
    }
}
