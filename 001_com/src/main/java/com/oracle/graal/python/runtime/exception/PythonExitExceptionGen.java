/*
 * Registers an InteropLibrary export for PythonExitException, so interop callers can recognize it
 * as an exception, rethrow it, and read its exception type and exit status. Unlike the
 * PIncompleteSourceException and PythonInterruptedException exports, one Cached and one Uncached
 * instance are created with the export and handed out for every receiver. That sharing works
 * because neither library holds receiver state: accepts is a plain instanceof test, so subclasses
 * of PythonExitException are accepted as well. Each message asserts accepts, casts with an
 * ordinary cast and forwards to the exception's method of the same name.
 */
package com.oracle.graal.python.runtime.exception;

import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.interop.ExceptionType;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.UnadoptableNode;

@GeneratedBy(PythonExitException.class)
final class PythonExitExceptionGen {

    private PythonExitExceptionGen() {
    }

    /**
     * Read only by the assertions in accepts below.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        // Registers the export once when this class is initialized, tying it to
        // PythonExitException receivers.
        LibraryExport.register(PythonExitException.class, new InteropLibraryExports());
    }

    @GeneratedBy(PythonExitException.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        /**
         * Both singletons are created when InteropLibraryExports is initialized, which the static
         * block above triggers; they are then returned for every receiver.
         */
        private static final PythonExitExceptionGen.InteropLibraryExports.Uncached UNCACHED = new PythonExitExceptionGen.InteropLibraryExports.Uncached();
        private static final PythonExitExceptionGen.InteropLibraryExports.Cached CACHE = new PythonExitExceptionGen.InteropLibraryExports.Cached();

        private InteropLibraryExports() {
            super(InteropLibrary.class, PythonExitException.class, false, false, 0);
        }

        /**
         * Ignores the receiver apart from the assertion and returns the shared Uncached; sharing
         * works because Uncached has no fields.
         */
        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof PythonExitException;
            InteropLibrary uncached = UNCACHED;
            return uncached;
        }

        /**
         * Returns the one shared Cached for every receiver, since Cached also keeps no
         * per-receiver state.
         */
        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PythonExitException;
            return CACHE;
        }

        /**
         * Implements UnadoptableNode, unlike the Cached libraries of the other two exports: the
         * single instance serves every receiver, so it cannot belong to one parent node.
         */
        @GeneratedBy(PythonExitException.class)
        private static final class Cached extends InteropLibrary implements UnadoptableNode {

            protected Cached() {
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean accepts(Object receiver_) {
                // For any PythonExitException, subclasses included, asserts that
                // DynamicDispatchLibrary reports no dispatch target; for other objects, including
                // null, the left side is true and the probe is skipped.
                assert !(receiver_ instanceof PythonExitException) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver_) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // instanceof admits subclasses and rejects null: an instance of a
                // PythonExitException subclass returns true, while a plain RuntimeException
                // returns false.
                return receiver_ instanceof PythonExitException;
            }

            @Override
            public boolean isException(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                // An ordinary cast cannot fail here once accepts holds, because accepts tests
                // instanceof against the same type.
                PythonExitException receiverCasted = (PythonExitException) receiver_;
                return receiverCasted.isException();
            }

            @Override
            public RuntimeException throwException(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonExitException receiverCasted = (PythonExitException) receiver_;
                return receiverCasted.throwException();
            }

            @Override
            public ExceptionType getExceptionType(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonExitException receiverCasted = (PythonExitException) receiver_;
                return receiverCasted.getExceptionType();
            }

            /**
             * The message that sets this export apart: interop callers read the exit status
             * through getExceptionExitStatus on the exception.
             */
            @Override
            public int getExceptionExitStatus(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonExitException receiverCasted = (PythonExitException) receiver_;
                return receiverCasted.getExceptionExitStatus();
            }
        }

        /**
         * Behaves like Cached with every message behind a Truffle boundary; DenyReplace blocks
         * node replacement of this shared instance.
         */
        @GeneratedBy(PythonExitException.class)
        @DenyReplace
        private static final class Uncached extends InteropLibrary implements UnadoptableNode {

            protected Uncached() {
            }

            @Override
            @SuppressWarnings("deprecation")
            @TruffleBoundary
            public boolean accepts(Object receiver_) {
                assert !(receiver_ instanceof PythonExitException) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver_) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // Same instanceof rule as Cached.accepts, so both shared instances accept exactly
                // the same receivers.
                return receiver_ instanceof PythonExitException;
            }

            @Override
            @TruffleBoundary
            public boolean isException(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonExitException receiverCasted = (PythonExitException) receiver_;
                return receiverCasted.isException();
            }

            @Override
            @TruffleBoundary
            public RuntimeException throwException(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonExitException receiverCasted = (PythonExitException) receiver_;
                return receiverCasted.throwException();
            }

            @Override
            @TruffleBoundary
            public ExceptionType getExceptionType(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonExitException receiverCasted = (PythonExitException) receiver_;
                return receiverCasted.getExceptionType();
            }

            @Override
            @TruffleBoundary
            public int getExceptionExitStatus(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PythonExitException receiverCasted = (PythonExitException) receiver_;
                // Forwarded unchanged; any UnsupportedMessageException can only come from the
                // exception's own getExceptionExitStatus.
                return receiverCasted.getExceptionExitStatus();
            }
        }
    }
}
