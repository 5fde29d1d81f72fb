/*
 * Connects PyMemoryViewWrapper to the Truffle InteropLibrary so that the isPointer, asPointer and
 * toNative messages reach the wrapper's own methods of the same names. A static initializer
 * registers the export when this class is loaded. The export hands out one shared Cached instance
 * and one shared Uncached instance, whatever the receiver. Both accept any PyMemoryViewWrapper,
 * subclasses included, cast the receiver and forward the call unchanged. They differ only in that
 * the uncached one puts each message behind a TruffleBoundary.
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

@GeneratedBy(PyMemoryViewWrapper.class)
final class PyMemoryViewWrapperGen {

    /**
     * Used only inside assertions, to check that an accepted receiver does not also name a dynamic
     * dispatch target, which would clash with this fixed export.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    private PyMemoryViewWrapperGen() {
    }

    static {
        // Runs once, at class initialization; the library lookup cannot find an InteropLibrary
        // export for PyMemoryViewWrapper before it.
        LibraryExport.register(PyMemoryViewWrapper.class, new InteropLibraryExports());
    }

    @GeneratedBy(PyMemoryViewWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, PyMemoryViewWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof PyMemoryViewWrapper;
            // Every receiver gets the same UNCACHED instance; the instanceof check above is active
            // only when assertions are enabled.
            InteropLibrary uncached = UNCACHED;
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PyMemoryViewWrapper;
            // Sharing CACHE across call sites works because it has no fields and, being an
            // UnadoptableNode, is never adopted into any one node tree.
            return CACHE;
        }

        @GeneratedBy(PyMemoryViewWrapper.class)
        @DenyReplace
        private static final class Uncached extends InteropLibrary implements UnadoptableNode {

            protected Uncached() {
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                // An instanceof test admits subclasses of PyMemoryViewWrapper too; the assertion
                // fails only for such a receiver whose dynamic dispatch answer is non-null.
                assert !(receiver instanceof PyMemoryViewWrapper) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof PyMemoryViewWrapper;
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isPointer(Object receiver) {
                // Callers must have checked accepts first; a wrong receiver would otherwise fail
                // later with a ClassCastException on the cast below.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PyMemoryViewWrapper casted = (PyMemoryViewWrapper) receiver;
                return casted.isPointer();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long asPointer(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PyMemoryViewWrapper casted = (PyMemoryViewWrapper) receiver;
                return casted.asPointer();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void toNative(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PyMemoryViewWrapper casted = (PyMemoryViewWrapper) receiver;
                casted.toNative();
            }
        }

        @GeneratedBy(PyMemoryViewWrapper.class)
        private static final class Cached extends InteropLibrary implements UnadoptableNode {

            protected Cached() {
            }

            @Override
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof PyMemoryViewWrapper) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof PyMemoryViewWrapper;
            }

            @Override
            public boolean isPointer(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PyMemoryViewWrapper casted = (PyMemoryViewWrapper) receiver;
                return casted.isPointer();
            }

            @Override
            public long asPointer(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PyMemoryViewWrapper casted = (PyMemoryViewWrapper) receiver;
                return casted.asPointer();
            }

            @Override
            public void toNative(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PyMemoryViewWrapper casted = (PyMemoryViewWrapper) receiver;
                casted.toNative();
            }
        }

        /**
         * Both singletons are built eagerly in the static block below, before createCached or
         * createUncached can hand them out.
         */
        private static final Cached CACHE;
        private static final Uncached UNCACHED;

        static {
            CACHE = new Cached();
            UNCACHED = new Uncached();
        }
    }
}
