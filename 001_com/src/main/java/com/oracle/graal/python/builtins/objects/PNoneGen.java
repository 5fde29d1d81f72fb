/*
 * Registers PNone's InteropLibrary export in a static initializer, so interop messages sent to a
 * PNone receiver resolve to the classes below. Both the cached and the uncached variant extend the
 * PythonAbstractObject export and override isNull to delegate to PNone.isNull. All other messages
 * keep the inherited behaviour.
 */
package com.oracle.graal.python.builtins.objects;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;

@GeneratedBy(PNone.class)
final class PNoneGen {

    private PNoneGen() {
    }

    static {
        LibraryExport.register(PNone.class, new InteropLibraryExports());
    }

    @GeneratedBy(PNone.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, PNone.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // The receiver type is checked only when assertions are enabled; without them, a wrong
            // receiver fails later at the cast in isNull.
            assert receiver instanceof PNone;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PNone;
            return new Cached(receiver);
        }

        @GeneratedBy(PNone.class)
        @DenyReplace
        private static final class Uncached extends PythonAbstractObjectGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isNull(Object receiver) {
                // With assertions enabled, misuse is reported as an assertion failure naming the
                // library contract rather than as a ClassCastException.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return PNone.isNull((PNone) receiver);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                // Adds nothing to the inherited check beyond marking it as a boundary.
                return super.accepts(receiver);
            }
        }

        @GeneratedBy(PNone.class)
        private static final class Cached extends PythonAbstractObjectGen.InteropLibraryExports.Cached {

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override
            public boolean isNull(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // A cached library must first be adopted into a node tree; this assertion catches
                // use of a detached instance.
                assert assertAdopted();
                return PNone.isNull((PNone) receiver);
            }
        }
    }
}
