/*
 * Gives PIncompleteSourceException interop exception behavior: callers can recognize it as an
 * exception, rethrow it, and ask for its type, message and source location, and whether the source
 * is incomplete. A static initializer registers an InteropLibraryExports instance with
 * LibraryExport, and that export builds a new Cached or Uncached library for each receiver it is
 * asked about. Both variants record the receiver's exact runtime class, accept only objects of
 * exactly that class, and forward each message to the exception method of the same name, except
 * getSourceLocation, which forwards to getExceptionSourceLocation. Cached narrows the receiver
 * with CompilerDirectives.castExact, while Uncached uses an ordinary cast and marks each message
 * method as a Truffle boundary.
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
import com.oracle.truffle.api.source.SourceSection;

@GeneratedBy(PIncompleteSourceException.class)
public final class PIncompleteSourceExceptionGen {

    private PIncompleteSourceExceptionGen() {
    }

    /**
     * Resolved once when this class is initialized and read only by the assertions in accepts,
     * which use its uncached instance to check that a receiver does not redirect dispatch
     * elsewhere.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        // Runs once at class initialization and ties the export to PIncompleteSourceException, so
        // InteropLibrary lookups for that receiver class can find it.
        LibraryExport.register(PIncompleteSourceException.class, new InteropLibraryExports());
    }

    /**
     * Factory that hands out library instances for PIncompleteSourceException receivers; it holds
     * no state of its own, and each call returns a newly built instance.
     */
    @GeneratedBy(PIncompleteSourceException.class)
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            // Declares InteropLibrary as the exported library and PIncompleteSourceException as
            // the receiver class.
            super(InteropLibrary.class, PIncompleteSourceException.class, false, false, 0);
        }

        /**
         * A fresh Uncached is built per call instead of one shared instance, because each records
         * the class of the receiver it was created for; the instanceof assertion only runs with
         * assertions enabled.
         */
        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof PIncompleteSourceException;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        /**
         * Mirrors createUncached but returns a Cached library, which does not implement
         * UnadoptableNode and so can be adopted under a parent node.
         */
        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PIncompleteSourceException;
            return new Cached(receiver);
        }

        /**
         * Library bound to one exact receiver class; every message method first asserts accepts,
         * so callers must check accepts before sending a message.
         */
        @GeneratedBy(PIncompleteSourceException.class)
        public static class Cached extends InteropLibrary {

            /**
             * Exact runtime class of the creating receiver, which may be a subclass of
             * PIncompleteSourceException; accepts compares against this class rather than against
             * PIncompleteSourceException.
             */
            private final Class<? extends PIncompleteSourceException> receiverClass_;

            @SuppressWarnings("unchecked")
            protected Cached(Object receiver) {
                // Throws ClassCastException for a receiver that is not a
                // PIncompleteSourceException, whether or not assertions are enabled.
                PIncompleteSourceException castReceiver = (PIncompleteSourceException) receiver;
                this.receiverClass_ = (Class<? extends PIncompleteSourceException>) castReceiver.getClass();
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean accepts(Object receiver_) {
                // The assertion applies only when the receiver has exactly the recorded class, and
                // requires DynamicDispatchLibrary to report no dispatch target for it.
                assert receiver_.getClass() != this.receiverClass_ || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver_) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // isExact is class equality, not instanceof: a Cached made from a receiver of
                // class C accepts another C instance but rejects a subclass of C and any unrelated
                // object.
                return CompilerDirectives.isExact(receiver_, this.receiverClass_);
            }

            @Override
            public boolean isException(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                // castExact lets compiled code assume the receiver is exactly receiverClass_,
                // which the accepts contract guarantees.
                PIncompleteSourceException receiverCasted = CompilerDirectives.castExact(receiver_, receiverClass_);
                return receiverCasted.isException();
            }

            @Override
            public RuntimeException throwException(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PIncompleteSourceException receiverCasted = CompilerDirectives.castExact(receiver_, receiverClass_);
                return receiverCasted.throwException();
            }

            @Override
            public ExceptionType getExceptionType(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PIncompleteSourceException receiverCasted = CompilerDirectives.castExact(receiver_, receiverClass_);
                return receiverCasted.getExceptionType();
            }

            /**
             * Exported here but not by the exit or interrupt exports beside it, so interop callers
             * can ask this exception whether its source is incomplete.
             */
            @Override
            public boolean isExceptionIncompleteSource(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PIncompleteSourceException receiverCasted = CompilerDirectives.castExact(receiver_, receiverClass_);
                return receiverCasted.isExceptionIncompleteSource();
            }

            @Override
            public boolean hasExceptionMessage(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PIncompleteSourceException receiverCasted = CompilerDirectives.castExact(receiver_, receiverClass_);
                return receiverCasted.hasExceptionMessage();
            }

            @Override
            public Object getExceptionMessage(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PIncompleteSourceException receiverCasted = CompilerDirectives.castExact(receiver_, receiverClass_);
                return receiverCasted.getExceptionMessage();
            }

            @Override
            public boolean hasSourceLocation(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PIncompleteSourceException receiverCasted = CompilerDirectives.castExact(receiver_, receiverClass_);
                return receiverCasted.hasSourceLocation();
            }

            /**
             * Unlike the other Cached messages this one is a Truffle boundary, so compiled code
             * calls it instead of inlining it; the target is getExceptionSourceLocation, not a
             * same-named method.
             */
            @Override
            @TruffleBoundary
            public SourceSection getSourceLocation(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PIncompleteSourceException receiverCasted = CompilerDirectives.castExact(receiver_, receiverClass_);
                return receiverCasted.getExceptionSourceLocation();
            }

        }

        /**
         * Same exact-class rule and forwarding as Cached, but it implements UnadoptableNode, so it
         * is not adopted into a node tree, and every message runs behind a Truffle boundary.
         */
        @GeneratedBy(PIncompleteSourceException.class)
        public static class Uncached extends InteropLibrary implements UnadoptableNode {

            private final Class<? extends PIncompleteSourceException> receiverClass_;

            @SuppressWarnings("unchecked")
            protected Uncached(Object receiver) {
                // Casts and reads the class in one step; a receiver of another type throws
                // ClassCastException here.
                this.receiverClass_ = (Class<? extends PIncompleteSourceException>) ((PIncompleteSourceException) receiver).getClass();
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
                // A plain cast is used instead of castExact; behind the boundary this method is
                // not partially evaluated, so an exact-type hint would not be used.
                PIncompleteSourceException receiverCasted = (PIncompleteSourceException) receiver_;
                return receiverCasted.isException();
            }

            @Override
            @TruffleBoundary
            public RuntimeException throwException(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PIncompleteSourceException receiverCasted = (PIncompleteSourceException) receiver_;
                return receiverCasted.throwException();
            }

            @Override
            @TruffleBoundary
            public ExceptionType getExceptionType(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PIncompleteSourceException receiverCasted = (PIncompleteSourceException) receiver_;
                return receiverCasted.getExceptionType();
            }

            @Override
            @TruffleBoundary
            public boolean isExceptionIncompleteSource(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PIncompleteSourceException receiverCasted = (PIncompleteSourceException) receiver_;
                return receiverCasted.isExceptionIncompleteSource();
            }

            @Override
            @TruffleBoundary
            public boolean hasExceptionMessage(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PIncompleteSourceException receiverCasted = (PIncompleteSourceException) receiver_;
                return receiverCasted.hasExceptionMessage();
            }

            @Override
            @TruffleBoundary
            public Object getExceptionMessage(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PIncompleteSourceException receiverCasted = (PIncompleteSourceException) receiver_;
                return receiverCasted.getExceptionMessage();
            }

            @Override
            @TruffleBoundary
            public boolean hasSourceLocation(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PIncompleteSourceException receiverCasted = (PIncompleteSourceException) receiver_;
                return receiverCasted.hasSourceLocation();
            }

            @Override
            @TruffleBoundary
            public SourceSection getSourceLocation(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PIncompleteSourceException receiverCasted = (PIncompleteSourceException) receiver_;
                // Same boundary and name mapping as Cached.getSourceLocation; the result comes
                // from the exception's getExceptionSourceLocation.
                return receiverCasted.getExceptionSourceLocation();
            }

        }
    }
}
