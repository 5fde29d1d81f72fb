/*
 * Makes AbstractNativePointer values answer InteropLibrary messages by forwarding each message to
 * the pointer's own method of the same name. The static initializer registers an export object
 * once, when the class is initialized. That export creates one of two libraries for a receiver.
 * Cached records the receiver's exact class and casts to that exact class, so compiled code can
 * bind calls to one implementation. Uncached runs every method behind a Truffle boundary and uses
 * plain casts. Both accept a receiver only when its class equals the recorded class, and then
 * forward isPointer, asPointer, isNull, hasLanguage, getLanguage and toDisplayString with
 * arguments and exceptions unchanged.
 */
package com.oracle.truffle.nfi.backend.libffi;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.TruffleLanguage;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.UnadoptableNode;

@GeneratedBy(AbstractNativePointer.class)
final class AbstractNativePointerGen {

    /**
     * Resolved once and used only inside the accepts assertions, to check that a receiver of the
     * recorded class does not also declare dynamic dispatch.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);
    static {
        // Registration happens during class initialization, so library lookups for
        // AbstractNativePointer receivers can find the export only after this class has been
        // loaded.
        LibraryExport.register(AbstractNativePointer.class, new InteropLibraryExports());
    }

    /**
     * The class only holds the static registration and nested types, so it is never instantiated.
     */
    private AbstractNativePointerGen() {
    }

    @GeneratedBy(AbstractNativePointer.class)
    static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            // Binds this export to the InteropLibrary messages and to receivers of
            // AbstractNativePointer and its subclasses.
            super(InteropLibrary.class, AbstractNativePointer.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiverValue) {
            // The assertion is checked only with assertions enabled. Otherwise a non-pointer
            // receiver fails with a ClassCastException in the Uncached constructor.
            assert receiverValue instanceof AbstractNativePointer;
            InteropLibrary lib = new Uncached(receiverValue);

            return lib;
        }

        @Override
        protected InteropLibrary createCached(Object receiverValue) {
            assert receiverValue instanceof AbstractNativePointer;
            // A new instance is made on each call. The caller decides whether it is kept and
            // reused.
            final InteropLibrary lib = new Cached(receiverValue);
            return lib;
        }

        @GeneratedBy(AbstractNativePointer.class)
        static class Cached extends InteropLibrary {

            /**
             * This is the runtime class of the receiver that the library was created for, not
             * AbstractNativePointer itself. For example, a library created for one subclass
             * rejects an instance of a sibling subclass.
             */
            private final Class<? extends AbstractNativePointer> receiverClass_;

            @SuppressWarnings({"unchecked", "unused"})
            protected Cached(Object receiverValue) {
                AbstractNativePointer castReceiver = (AbstractNativePointer) receiverValue;
                receiverClass_ = (Class<? extends AbstractNativePointer>) castReceiver.getClass();
            }

            @Override
            public boolean accepts(Object receiverValue) {
                // The extra dispatch lookup runs only when the receiver has the recorded class and
                // assertions are enabled. It fails if that class would have routed messages
                // elsewhere.
                assert receiverValue.getClass() != receiverClass_ || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiverValue) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // This tests exact class equality rather than instanceof. A receiver of a further
                // subclass is therefore rejected and needs a library of its own.
                return CompilerDirectives.isExact(receiverValue, receiverClass_);
            }

            @Override
            public boolean isPointer(Object receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                // The exact cast lets the compiler assume the precise receiver class and call the
                // single matching isPointer implementation directly.
                AbstractNativePointer castReceiver = CompilerDirectives.castExact(receiverValue, receiverClass_);
                return castReceiver.isPointer();
            }

            @Override
            public long asPointer(Object receiverValue) throws UnsupportedMessageException {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                AbstractNativePointer castReceiver = CompilerDirectives.castExact(receiverValue, receiverClass_);
                // Any UnsupportedMessageException thrown by the pointer's asPointer reaches the
                // caller unchanged.
                return castReceiver.asPointer();
            }

            @Override
            public boolean isNull(Object receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                AbstractNativePointer castReceiver = CompilerDirectives.castExact(receiverValue, receiverClass_);
                // The null test is answered entirely by the pointer object, with no state kept in
                // this library.
                return castReceiver.isNull();
            }

            @Override
            public boolean hasLanguage(Object receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                AbstractNativePointer castReceiver = CompilerDirectives.castExact(receiverValue, receiverClass_);
                return castReceiver.hasLanguage();
            }

            @Override
            public Class<? extends TruffleLanguage<?>> getLanguage(Object receiverValue) throws UnsupportedMessageException {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                AbstractNativePointer castReceiver = CompilerDirectives.castExact(receiverValue, receiverClass_);
                // As with asPointer, an UnsupportedMessageException from the pointer passes
                // straight through to the caller.
                return castReceiver.getLanguage();
            }

            /**
             * Even on the cached path, building a display string is kept out of compiled code.
             */
            @TruffleBoundary
            @Override
            public Object toDisplayString(Object receiverValue, boolean allowSideEffects) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                AbstractNativePointer castReceiver = CompilerDirectives.castExact(receiverValue, receiverClass_);
                return castReceiver.toDisplayString(allowSideEffects);
            }

        }

        @GeneratedBy(AbstractNativePointer.class)
        static class Uncached extends InteropLibrary implements UnadoptableNode {

            private final Class<? extends AbstractNativePointer> receiverClass_;

            @SuppressWarnings({"unchecked", "unused"})
            protected Uncached(Object receiverValue) {
                AbstractNativePointer castReceiver = (AbstractNativePointer) receiverValue;
                receiverClass_ = (Class<? extends AbstractNativePointer>) castReceiver.getClass();
            }

            @TruffleBoundary
            @Override
            public boolean accepts(Object receiverValue) {
                // This is the same check as in Cached, but it is run behind a boundary because the
                // uncached path is never partially evaluated.
                assert receiverValue.getClass() != receiverClass_ || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiverValue) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return CompilerDirectives.isExact(receiverValue, receiverClass_);
            }

            @TruffleBoundary
            @Override
            public boolean isPointer(Object receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                // A plain cast is enough here, because no compiled code relies on the exact
                // receiver class past the boundary.
                AbstractNativePointer castReceiver = (AbstractNativePointer) receiverValue;
                return castReceiver.isPointer();
            }

            @TruffleBoundary
            @Override
            public long asPointer(Object receiverValue) throws UnsupportedMessageException {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                AbstractNativePointer castReceiver = (AbstractNativePointer) receiverValue;
                // The exception and return behaviour match the cached asPointer exactly. Only the
                // cast and the boundary differ.
                return castReceiver.asPointer();
            }

            @TruffleBoundary
            @Override
            public boolean isNull(Object receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                AbstractNativePointer castReceiver = (AbstractNativePointer) receiverValue;
                return castReceiver.isNull();
            }

            @TruffleBoundary
            @Override
            public boolean hasLanguage(Object receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                AbstractNativePointer castReceiver = (AbstractNativePointer) receiverValue;
                return castReceiver.hasLanguage();
            }

            @TruffleBoundary
            @Override
            public Class<? extends TruffleLanguage<?>> getLanguage(Object receiverValue) throws UnsupportedMessageException {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                AbstractNativePointer castReceiver = (AbstractNativePointer) receiverValue;
                // The language class comes straight from the pointer, which may throw
                // UnsupportedMessageException if it reports no language.
                return castReceiver.getLanguage();
            }

            @TruffleBoundary
            @Override
            public Object toDisplayString(Object receiverValue, boolean allowSideEffects) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                AbstractNativePointer castReceiver = (AbstractNativePointer) receiverValue;
                // The allowSideEffects flag is passed on to the pointer without change.
                return castReceiver.toDisplayString(allowSideEffects);
            }

        }
    }
}
