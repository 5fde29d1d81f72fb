/*
 * Registers an InteropLibrary export for PBuiltinMethod in a static initializer. Interop queries
 * for an executable name on such objects are answered by PBuiltinMethod's own hasExecutableName
 * and getExecutableName. The cached and uncached variants both extend the PythonAbstractObject
 * exports, which supply every other message. The uncached variant puts each method behind a
 * TruffleBoundary.
 */
package com.oracle.graal.python.builtins.objects.method;

import com.oracle.graal.python.builtins.objects.PythonAbstractObjectGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;

@GeneratedBy(PBuiltinMethod.class)
final class PBuiltinMethodGen {

    static {
        // Registration runs once, when this class loads, and binds the export to the
        // PBuiltinMethod receiver class.
        LibraryExport.register(PBuiltinMethod.class, new InteropLibraryExports());
    }

    private PBuiltinMethodGen() {
    }

    @GeneratedBy(PBuiltinMethod.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, PBuiltinMethod.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // The receiver class is checked only when assertions are enabled; an uncached library
            // is built for any receiver passed in.
            assert receiver instanceof PBuiltinMethod;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PBuiltinMethod;
            return new Cached(receiver);
        }

        @GeneratedBy(PBuiltinMethod.class)
        private static final class Cached extends PythonAbstractObjectGen.InteropLibraryExports.Cached {

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override
            public boolean hasExecutableName(Object receiver) {
                // Cached libraries must accept the receiver and be adopted into a node tree before
                // use; both conditions are checked only under assertions.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                // The cast holds because accepts, inherited from the parent, was satisfied for
                // this receiver.
                PBuiltinMethod castReceiver = (PBuiltinMethod) receiver;
                return castReceiver.hasExecutableName();
            }

            @Override
            public Object getExecutableName(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PBuiltinMethod castReceiver = (PBuiltinMethod) receiver;
                return castReceiver.getExecutableName();
            }

        }
        @GeneratedBy(PBuiltinMethod.class)
        @DenyReplace
        private static final class Uncached extends PythonAbstractObjectGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                return super.accepts(receiver);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasExecutableName(Object receiver) {
                // No adoption check here, because uncached libraries are used without being
                // adopted into a tree.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PBuiltinMethod castReceiver = (PBuiltinMethod) receiver;
                return castReceiver.hasExecutableName();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object getExecutableName(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PBuiltinMethod castReceiver = (PBuiltinMethod) receiver;
                // Delegates directly to the receiver, exactly as the cached variant does, with no
                // extra library argument.
                return castReceiver.getExecutableName();
            }

        }
    }

}
