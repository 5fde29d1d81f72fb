/*
 * Lets interop callers ask an NFIUnsupportedTypeException for its exception type by registering an
 * InteropLibrary export for that class. The static initializer registers InteropLibraryExports
 * with LibraryExport, which hands out either a Cached or an Uncached library for a receiver. Both
 * variants record the receiver's exact runtime class, accept only receivers of exactly that class,
 * and forward getExceptionType to the receiver itself.
 */
package com.oracle.truffle.nfi;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.interop.ExceptionType;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.UnadoptableNode;

@GeneratedBy(NFIUnsupportedTypeException.class)
final class NFIUnsupportedTypeExceptionGen {

    private NFIUnsupportedTypeExceptionGen() {
    }

    @GeneratedBy(NFIUnsupportedTypeException.class)
    static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            // Binds this export to InteropLibrary as the library and NFIUnsupportedTypeException
            // as the receiver class.
            super(InteropLibrary.class, NFIUnsupportedTypeException.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof NFIUnsupportedTypeException;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof NFIUnsupportedTypeException;
            return new Cached(receiver);
        }

        @GeneratedBy(NFIUnsupportedTypeException.class)
        static class Cached extends InteropLibrary {

            /**
             * Exact runtime class of the receiver this library was created for; a subclass
             * instance is not accepted by this instance and needs its own library.
             */
            private final Class<? extends NFIUnsupportedTypeException> receiverClass_;

            @SuppressWarnings("unchecked")
            protected Cached(Object receiver) {
                NFIUnsupportedTypeException castReceiver = (NFIUnsupportedTypeException) receiver;
                this.receiverClass_ = (Class<? extends NFIUnsupportedTypeException>) castReceiver.getClass();
            }

            @Override
            public boolean accepts(Object receiver) {
                // Runs only with assertions enabled: a receiver of this exact class must not be
                // redirected by DynamicDispatchLibrary, or this export would be bypassed.
                assert receiver.getClass() != receiverClass_ || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // True only when the receiver's class equals receiverClass_ exactly, so subclasses
                // fail this check.
                return CompilerDirectives.isExact(receiver, receiverClass_);
            }

            @Override
            public ExceptionType getExceptionType(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // castExact tells the compiler the precise receiver class, so the getExceptionType
                // call can bind to that class's method.
                return CompilerDirectives.castExact(receiver, receiverClass_).getExceptionType();
            }

        }

        @GeneratedBy(NFIUnsupportedTypeException.class)
        static class Uncached extends InteropLibrary implements UnadoptableNode {

            private final Class<? extends NFIUnsupportedTypeException> receiverClass_;

            @SuppressWarnings("unchecked")
            protected Uncached(Object receiver) {
                // Records the exact class just as Cached does, so both variants use the same
                // acceptance rule.
                this.receiverClass_ = (Class<? extends NFIUnsupportedTypeException>) ((NFIUnsupportedTypeException) receiver).getClass();
            }

            /**
             * Keeps this slow-path check out of partial evaluation.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean accepts(Object receiver) {
                assert receiver.getClass() != receiverClass_ || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return CompilerDirectives.isExact(receiver, receiverClass_);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public ExceptionType getExceptionType(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // A plain cast suffices here; acceptance is only checked by the assertion above.
                return ((NFIUnsupportedTypeException) receiver).getExceptionType();
            }

        }

    }

    /**
     * Resolved once per class load; used only inside the accepts assertions.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        // Runs once during class initialization, so the export exists as soon as this class is
        // loaded.
        LibraryExport.register(NFIUnsupportedTypeException.class, new InteropLibraryExports());
    }
}
