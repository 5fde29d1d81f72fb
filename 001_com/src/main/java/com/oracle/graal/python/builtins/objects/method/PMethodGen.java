/*
 * Registers an InteropLibrary export for PMethod that answers executable-name and source-location
 * queries. It delegates to PMethod methods and passes an InteropLibrary for the method's function
 * field. The cached variant builds that library from the function of the receiver it was created
 * for. It also narrows accepts, so a receiver whose function that library rejects is refused. The
 * uncached variant fetches an uncached library for the current function on each call, and other
 * messages come from the PythonAbstractObject parent exports.
 */
package com.oracle.graal.python.builtins.objects.method;

import com.oracle.graal.python.builtins.objects.PythonAbstractObject;
import com.oracle.graal.python.builtins.objects.PythonAbstractObjectGen;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorValueNode;
import com.oracle.graal.python.nodes.interop.PForeignToPTypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.source.SourceSection;
import com.oracle.truffle.api.strings.TruffleString;

@GeneratedBy(PMethod.class)
final class PMethodGen {

    /**
     * Resolved once and shared: the cached variant creates function libraries from it, and the
     * uncached variant gets per-call uncached libraries from it.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    static {
        // Runs when the class loads; after this, InteropLibrary lookups on a PMethod reach the
        // exports below.
        LibraryExport.register(PMethod.class, new InteropLibraryExports());
    }

    private PMethodGen() {
    }

    @GeneratedBy(PMethod.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, PMethod.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // The receiver type is verified only under assertions before an uncached library is
            // built.
            assert receiver instanceof PMethod;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PMethod;
            return new Cached(receiver);
        }

        @GeneratedBy(PMethod.class)
        private static final class Cached extends PythonAbstractObjectGen.InteropLibraryExports.Cached {

            @Node.Child private InteropLibrary receiverFunctionInteropLibrary_;
            @Node.Child private PForeignToPTypeNode convert;
            @Node.Child private GetInteropBehaviorNode getBehavior;
            @Node.Child private GetInteropBehaviorValueNode getValue;
            @Node.Child private TruffleString.FromJavaStringNode js2ts;
            @Node.Child private PythonAbstractObject.PKeyInfoNode keyInfoNode;
            @Node.Child private GetClassNode getClass;
            @Node.Child private PythonBufferAccessLibrary bufferLib;

            protected Cached(Object receiver) {
                super(receiver);
                PMethod castReceiver = (PMethod) receiver;
                // The function library is specialized to the function held by the receiver seen at
                // creation, which is why accepts must later check each receiver's function against
                // it.
                receiverFunctionInteropLibrary_ = INTEROP_LIBRARY_.create(castReceiver.function);
            }

            @Override
            public boolean accepts(Object receiver) {
                // The parent check runs first, so the cast below only happens for receivers the
                // parent already accepts.
                if (!super.accepts(receiver)) {
                    return false;
                }
                PMethod castReceiver = (PMethod) receiver;
                // A PMethod whose function the cached library does not accept makes the whole
                // library refuse the receiver, so the caller must obtain a different library
                // instead of passing a mismatched one into PMethod.
                if (!receiverFunctionInteropLibrary_.accepts(castReceiver.function)) {
                    return false;
                }
                return true;
            }

            @Override
            public boolean hasExecutableName(Object receiver) {
                // The assertion calls super.accepts, so it checks only the parent's conditions and
                // not the function check added above.
                assert super.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PMethod castReceiver = (PMethod) receiver;
                // The function library cached at construction is handed to PMethod, which answers
                // the query through it.
                InteropLibrary lib = receiverFunctionInteropLibrary_;
                return castReceiver.hasExecutableName(lib);
            }

            @Override
            public Object getExecutableName(Object receiver) throws UnsupportedMessageException {
                assert super.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PMethod castReceiver = (PMethod) receiver;
                InteropLibrary lib = receiverFunctionInteropLibrary_;
                return castReceiver.getExecutableName(lib);
            }

            @Override
            public SourceSection getSourceLocation(Object receiver) throws UnsupportedMessageException {
                // Follows the same delegation as the name queries; any UnsupportedMessageException
                // from PMethod passes straight through to the caller.
                assert super.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PMethod castReceiver = (PMethod) receiver;
                InteropLibrary lib = receiverFunctionInteropLibrary_;
                return castReceiver.getSourceLocation(lib);
            }

            @Override
            public boolean hasSourceLocation(Object receiver) {
                assert super.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PMethod castReceiver = (PMethod) receiver;
                InteropLibrary lib = receiverFunctionInteropLibrary_;
                return castReceiver.hasSourceLocation(lib);
            }

        }
        @GeneratedBy(PMethod.class)
        @DenyReplace
        private static final class Uncached extends PythonAbstractObjectGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                // Overridden only to add the boundary; it does not add the function check, because
                // nothing is cached per function.
                return super.accepts(receiver);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasExecutableName(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PMethod castReceiver = (PMethod) receiver;
                // A fresh uncached library is looked up for the receiver's current function on
                // every call, so this variant accepts any PMethod its parent does.
                return castReceiver.hasExecutableName(INTEROP_LIBRARY_.getUncached(castReceiver.function));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object getExecutableName(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PMethod castReceiver = (PMethod) receiver;
                return castReceiver.getExecutableName(INTEROP_LIBRARY_.getUncached(castReceiver.function));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public SourceSection getSourceLocation(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PMethod castReceiver = (PMethod) receiver;
                // Like the cached variant, this passes a library for the function, but it is
                // looked up at call time rather than fixed at creation.
                return castReceiver.getSourceLocation(INTEROP_LIBRARY_.getUncached(castReceiver.function));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasSourceLocation(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PMethod castReceiver = (PMethod) receiver;
                return castReceiver.hasSourceLocation(INTEROP_LIBRARY_.getUncached(castReceiver.function));
            }

        }
    }

}
