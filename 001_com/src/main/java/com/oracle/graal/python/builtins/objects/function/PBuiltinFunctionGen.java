/*
 * Registers InteropLibrary exports for PBuiltinFunction so that interop queries about an
 * executable name go to the function object itself. Registration happens in the static initializer
 * when the class loads. The cached and uncached exports both extend PythonAbstractObjectGen's
 * exports and override only the two executable-name messages, which they forward to the receiver.
 * The cached form asserts it is adopted into a node tree. The uncached form wraps each call in a
 * TruffleBoundary.
 */
package com.oracle.graal.python.builtins.objects.function;

import com.oracle.graal.python.builtins.objects.PythonAbstractObjectGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;

@GeneratedBy(PBuiltinFunction.class)
final class PBuiltinFunctionGen {

    static {
    // Runs once, when the class is first loaded, tying PBuiltinFunction to these exports.
    LibraryExport.register(PBuiltinFunction.class, new InteropLibraryExports());
    }

    private PBuiltinFunctionGen() {
    }

    @GeneratedBy(PBuiltinFunction.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {


        private InteropLibraryExports() {
            super(InteropLibrary.class, PBuiltinFunction.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object delegate) {
            // Under enabled assertions, the delegate is checked to be a PBuiltinFunction before
            // the uncached library is built for it.
            assert delegate instanceof PBuiltinFunction;
            InteropLibrary uncachedInstance = new Uncached(delegate);
            return uncachedInstance;
        }

        @Override
        protected InteropLibrary createCached(Object delegate) {
            assert delegate instanceof PBuiltinFunction;
            InteropLibrary cachedInstance = new Cached(delegate);
            return cachedInstance;
        }

        @GeneratedBy(PBuiltinFunction.class)
        private static final class Cached extends PythonAbstractObjectGen.InteropLibraryExports.Cached {

            @SuppressWarnings("unused")
            protected Cached(Object receiverValue) {
                super(receiverValue);
            }

            @Override
            public boolean hasExecutableName(Object receiver) {
                // The accepts assertion checks that the receiver matches the cast below.
                // assertAdopted checks that this cached library sits inside a node tree.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PBuiltinFunction) receiver).hasExecutableName();
            }

            @Override
            public Object getExecutableName(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                // Any UnsupportedMessageException thrown by the receiver passes straight through
                // to the interop caller.
                return ((PBuiltinFunction) receiver).getExecutableName();
            }

        }

        @GeneratedBy(PBuiltinFunction.class)
        @DenyReplace
        private static final class Uncached extends PythonAbstractObjectGen.InteropLibraryExports.Uncached {

            @SuppressWarnings("unused")
            protected Uncached(Object receiverValue) {
                super(receiverValue);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                // Adds only the TruffleBoundary around the inherited receiver check.
                return super.accepts(receiver);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasExecutableName(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PBuiltinFunction) receiver).hasExecutableName();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object getExecutableName(Object receiver) throws UnsupportedMessageException {
                // Forwards to the same receiver method as the cached form, without the adoption
                // check.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PBuiltinFunction) receiver).getExecutableName();
            }

        }
    }
}
