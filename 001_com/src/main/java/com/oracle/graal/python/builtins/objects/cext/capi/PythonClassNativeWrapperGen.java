/*
 * Registers an InteropLibrary export for PythonClassNativeWrapper, so that the interop pointer
 * messages sent to such a wrapper go straight to its own isPointer, asPointer and toNative
 * methods. The static block hands one InteropLibraryExports to LibraryExport.register, and the
 * library framework then asks that export for a cached or an uncached library for each receiver.
 * Neither flavour holds state, so each is one shared instance, and every message first asserts
 * that the receiver is accepted, then casts it and delegates.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.UnadoptableNode;

@GeneratedBy(PythonClassNativeWrapper.class)
@SuppressWarnings({"javadoc", "this-escape"})
final class PythonClassNativeWrapperGen {
    // Used only inside assertions, to check that an accepted receiver does not also declare
    // dynamic dispatch.
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    private PythonClassNativeWrapperGen() {
    }

    static {
        LibraryExport.register(PythonClassNativeWrapper.class, new InteropLibraryExports());
    }

    @GeneratedBy(PythonClassNativeWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {
        /**
         * Both library instances are stateless, so createCached and createUncached return these
         * same objects for every receiver instead of allocating new ones.
         */
        private static final Cached CACHED = new Cached();
        private static final Uncached UNCACHED = new Uncached();

        private InteropLibraryExports() {
            super(InteropLibrary.class, PythonClassNativeWrapper.class, false, false, 0);
        }

        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof PythonClassNativeWrapper;
            InteropLibrary uncached = UNCACHED;
            return uncached;
        }

        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PythonClassNativeWrapper;
            return CACHED;
        }

        /**
         * DenyReplace and UnadoptableNode let this single node be shared by all callers without
         * ever being replaced in a tree or adopted into one.
         */
        @DenyReplace
        @GeneratedBy(PythonClassNativeWrapper.class)
        private static final class Uncached extends InteropLibrary implements UnadoptableNode {
            protected Uncached() {
            }

            /**
             * TruffleBoundary keeps the uncached path out of partial evaluation, so compiled
             * callers see each message as an opaque call.
             */
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                // Passes for any receiver that is not a wrapper; for a wrapper it also requires
                // dynamic dispatch to return null, so that this static export is not silently
                // chosen over a dynamic one.
                assert !(receiver instanceof PythonClassNativeWrapper) || PythonClassNativeWrapperGen.DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // A plain instanceof test, so subclasses of the wrapper are accepted too.
                boolean result = receiver instanceof PythonClassNativeWrapper;
                return result;
            }

            @CompilerDirectives.TruffleBoundary
            public boolean isPointer(Object receiver) {
                // Callers must check accepts first; with assertions disabled, a wrong receiver
                // surfaces as a ClassCastException at the cast.
                assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PythonClassNativeWrapper) receiver).isPointer();
            }

            @CompilerDirectives.TruffleBoundary
            public long asPointer(Object receiver) throws UnsupportedMessageException {
                assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PythonClassNativeWrapper) receiver).asPointer();
            }

            @CompilerDirectives.TruffleBoundary
            public void toNative(Object receiver) {
                assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                ((PythonClassNativeWrapper) receiver).toNative();
            }
        }

        /**
         * Does the same delegation as Uncached but without boundaries, so compiled code can inline
         * the wrapper's methods; UnadoptableNode still lets one instance serve every call site.
         */
        @GeneratedBy(PythonClassNativeWrapper.class)
        private static final class Cached extends InteropLibrary implements UnadoptableNode {
            protected Cached() {
            }

            public boolean accepts(Object receiver) {
                assert !(receiver instanceof PythonClassNativeWrapper) || PythonClassNativeWrapperGen.DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                boolean result = receiver instanceof PythonClassNativeWrapper;
                return result;
            }

            public boolean isPointer(Object receiver) {
                assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PythonClassNativeWrapper) receiver).isPointer();
            }

            public long asPointer(Object receiver) throws UnsupportedMessageException {
                assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PythonClassNativeWrapper) receiver).asPointer();
            }

            public void toNative(Object receiver) {
                assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                ((PythonClassNativeWrapper) receiver).toNative();
            }
        }
    }
}
