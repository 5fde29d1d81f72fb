/*
 * Registers an InteropLibrary export for NFIParserException, so interop callers can ask such an
 * exception for its exception type and whether it reflects incomplete source. The static
 * initializer registers InteropLibraryExports when the class is initialized. For each receiver the
 * export then returns a Cached or Uncached library. Both kinds remember the receiver's exact
 * runtime class and accept only objects of exactly that class. Each message method asserts
 * acceptance and then delegates to the method of the same name on the exception object.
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

@GeneratedBy(NFIParserException.class)
final class NFIParserExceptionGen {

    private NFIParserExceptionGen() {
    }

    /**
     * Used only inside the accepts assertions, to check that an accepted receiver does not also
     * answer DynamicDispatchLibrary.dispatch with a non-null class.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        // The export is registered only once class initialization of this holder runs; until then
        // no InteropLibrary export exists for NFIParserException.
        LibraryExport.register(NFIParserException.class, new InteropLibraryExports());
    }

    @GeneratedBy(NFIParserException.class)
    static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, NFIParserException.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof NFIParserException;
            // The uncached path builds a new Uncached instance on every request, each bound to
            // that receiver's class, instead of sharing one instance.
            InteropLibrary uncached = new Uncached(receiver);
                return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof NFIParserException;
            return new Cached(receiver);
        }

        @GeneratedBy(NFIParserException.class)
        static class Cached extends InteropLibrary {

            /**
             * Exact runtime class of the receiver this library was created for, so a later
             * receiver of a subclass is rejected and needs its own library instance.
             */
            private final Class<? extends NFIParserException> receiverClass;

            protected Cached(Object receiver) {
                NFIParserException castReceiver = (NFIParserException) receiver;
                receiverClass = (Class<? extends NFIParserException>) castReceiver.getClass();
            }

            @Override
            public boolean accepts(Object receiver) {
                // The dispatch check runs only when the class matches exactly; a different class
                // skips it and is simply rejected on the next line.
                assert receiver.getClass() != receiverClass || DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver) == null :
                    "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // isExact compares classes for equality, so an instance of a subclass of
                // receiverClass yields false even though it is an NFIParserException.
                return CompilerDirectives.isExact(receiver, receiverClass);
            }

            @Override
            public ExceptionType getExceptionType(Object reference) throws UnsupportedMessageException {
                assert accepts(reference) : "Invalid library usage. Library does not accept given receiver.";
                // castExact lets compiled code treat the reference as exactly receiverClass;
                // accepts must already have been true, which only the assertion checks.
                return ((NFIParserException) CompilerDirectives.castExact(reference, receiverClass)).getExceptionType();
            }

            @Override
            public boolean isExceptionIncompleteSource(Object reference) throws UnsupportedMessageException {
                assert accepts(reference) : "Invalid library usage. Library does not accept given receiver.";
                // Delegates directly; any UnsupportedMessageException thrown by the exception's
                // own method reaches the caller unchanged.
                return ((NFIParserException) CompilerDirectives.castExact(reference, receiverClass)).isExceptionIncompleteSource();
            }
        }

        @GeneratedBy(NFIParserException.class)
        static class Uncached extends InteropLibrary implements UnadoptableNode {

            private final Class<? extends NFIParserException> receiverClass;

            protected Uncached(Object receiver) {
                // Captures the exact class just as Cached does; a receiver that is not an
                // NFIParserException fails this cast with ClassCastException.
                receiverClass = (Class<? extends NFIParserException>) ((NFIParserException) receiver).getClass();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                assert receiver.getClass() != receiverClass || DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver) == null :
                    "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return CompilerDirectives.isExact(receiver, receiverClass);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public ExceptionType getExceptionType(Object reference) throws UnsupportedMessageException {
                assert accepts(reference) : "Invalid library usage. Library does not accept given receiver.";
                // A plain cast suffices here because this code runs behind the boundary and gains
                // nothing from an exact cast.
                return ((NFIParserException) reference).getExceptionType();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isExceptionIncompleteSource(Object reference) throws UnsupportedMessageException {
                assert accepts(reference) : "Invalid library usage. Library does not accept given receiver.";
                return ((NFIParserException) reference).isExceptionIncompleteSource();
            }
        }
    }
}
