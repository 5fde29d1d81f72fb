/*
 * Registers InteropLibrary exports that let a CArrayWrappers.CArrayWrapper answer isPointer and
 * asPointer by forwarding to its own methods. Unlike a singleton export, each Cached or Uncached
 * instance records the exact runtime class of the receiver it was created for. It accepts only
 * receivers of exactly that class, so createCached and createUncached build a new instance on
 * every call. The Cached variant casts with castExact, so compiled code can treat the receiver as
 * that exact class. The Uncached variant uses plain casts behind TruffleBoundary.
 */
package com.oracle.graal.python.builtins.objects.cext.common;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.UnadoptableNode;

@GeneratedBy(CArrayWrappers.CArrayWrapper.class)
@SuppressWarnings("unused")
public final class CArrayWrapperGen {

    /**
     * Read only in assertions, to confirm that an accepted receiver does not request dynamic
     * dispatch.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    private CArrayWrapperGen() {
    }

    static {
        // The export becomes visible to interop lookups as soon as this class is initialized.
        LibraryExport.register(CArrayWrappers.CArrayWrapper.class, new InteropLibraryExports());
    }

    @GeneratedBy(CArrayWrappers.CArrayWrapper.class)
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, CArrayWrappers.CArrayWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof CArrayWrappers.CArrayWrapper;
            // A fresh instance is built each time because it captures this receiver's class.
            InteropLibrary uncached = new InteropLibraryExports.Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof CArrayWrappers.CArrayWrapper;
            return new InteropLibraryExports.Cached(receiver);
        }

        @GeneratedBy(CArrayWrappers.CArrayWrapper.class)
        public static class Cached extends InteropLibrary {

            private final Class<? extends CArrayWrappers.CArrayWrapper> receiverClass_;

            protected Cached(Object receiver) {
                CArrayWrappers.CArrayWrapper castReceiver = (CArrayWrappers.CArrayWrapper) receiver;
                // Example: an instance built for a subclass rejects base-class instances and
                // sibling subclasses, so those receivers need a library of their own.
                receiverClass_ = (Class<? extends CArrayWrappers.CArrayWrapper>) castReceiver.getClass();
            }

            @Override
            public boolean accepts(Object receiver) {
                assert receiver.getClass() != receiverClass_ || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // isExact compares the class for equality rather than using instanceof, which
                // matches the class captured in the constructor.
                return CompilerDirectives.isExact(receiver, receiverClass_);
            }

            @Override
            public boolean isPointer(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // The assertion above guarantees the exact class, so castExact can skip a subtype
                // check in compiled code.
                return ((CArrayWrappers.CArrayWrapper) CompilerDirectives.castExact(receiver, receiverClass_)).isPointer();
            }

            @Override
            public long asPointer(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // Any UnsupportedMessageException from the wrapper's asPointer propagates
                // unchanged.
                return ((CArrayWrappers.CArrayWrapper) CompilerDirectives.castExact(receiver, receiverClass_)).asPointer();
            }
        }

        @GeneratedBy(CArrayWrappers.CArrayWrapper.class)
        public static class Uncached extends InteropLibrary implements UnadoptableNode {

            private final Class<? extends CArrayWrappers.CArrayWrapper> receiverClass_;

            protected Uncached(Object receiver) {
                // Captures the exact class in the same way as Cached, so accepts behaves the same
                // in both variants.
                receiverClass_ = (Class<? extends CArrayWrappers.CArrayWrapper>) ((CArrayWrappers.CArrayWrapper) receiver).getClass();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                assert receiver.getClass() != receiverClass_ || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // This check gives the same answer as the cached variant, but it runs behind a
                // boundary.
                return CompilerDirectives.isExact(receiver, receiverClass_);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isPointer(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // A plain cast is enough here because this path is not compiled into the caller.
                return ((CArrayWrappers.CArrayWrapper) receiver).isPointer();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long asPointer(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // Forwards to the wrapper, and its UnsupportedMessageException passes through to
                // the caller.
                return ((CArrayWrappers.CArrayWrapper) receiver).asPointer();
            }
        }
    }
}
