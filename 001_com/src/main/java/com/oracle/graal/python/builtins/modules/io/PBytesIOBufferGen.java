/*
 * Registers a PythonBufferAcquireLibrary export for PBytesIOBuffer that forwards buffer-acquire
 * messages to the object held in its delegate field. The export hands out either one shared
 * uncached instance or a cached node per receiver. Both forms report the same message bit set and
 * read the delegate the same way. Both accept only PBytesIOBuffer receivers, and the cached form
 * also requires its child library to accept the receiver's current delegate.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.Library;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.utilities.FinalBitSet;

@GeneratedBy(PBytesIOBuffer.class)
final class PBytesIOBufferGen {
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    private PBytesIOBufferGen() {
    }

    static {
        // Runs once, on class initialization, tying PBytesIOBuffer to this export.
        LibraryExport.register(PBytesIOBuffer.class, new PythonBufferAcquireLibraryExports());
    }

    @GeneratedBy(PBytesIOBuffer.class)
    private static final class PythonBufferAcquireLibraryExports extends LibraryExport<PythonBufferAcquireLibrary> {
        static final FinalBitSet ENABLED_MESSAGES;
        private static final PBytesIOBufferGen.PythonBufferAcquireLibraryExports.Uncached UNCACHED;

        private PythonBufferAcquireLibraryExports() {
            super(PythonBufferAcquireLibrary.class, PBytesIOBuffer.class, false, false, 0);
        }

        protected PythonBufferAcquireLibrary createUncached(Object receiver) {
            assert receiver instanceof PBytesIOBuffer;

            // The same UNCACHED instance serves every receiver, and createDelegate wraps it so
            // that calls are routed through the delegate.
            PythonBufferAcquireLibrary uncached = this.createDelegate(PBytesIOBufferGen.PYTHON_BUFFER_ACQUIRE_LIBRARY_, UNCACHED);
            return uncached;
        }

        protected PythonBufferAcquireLibrary createCached(Object receiver) {
            assert receiver instanceof PBytesIOBuffer;
            // A new Cached node is built per receiver, and its child library is specialised to
            // that receiver's delegate at construction.
            return this.createDelegate(PBytesIOBufferGen.PYTHON_BUFFER_ACQUIRE_LIBRARY_, new PBytesIOBufferGen.PythonBufferAcquireLibraryExports.Cached(receiver));
        }

        static {
            // ENABLED_MESSAGES is computed before UNCACHED is created, and both inner classes
            // return it from getDelegateExportMessages.
            ENABLED_MESSAGES = createMessageBitSet(PBytesIOBufferGen.PYTHON_BUFFER_ACQUIRE_LIBRARY_);
            UNCACHED = new PBytesIOBufferGen.PythonBufferAcquireLibraryExports.Uncached();
        }

        @GeneratedBy(PBytesIOBuffer.class)
        @DenyReplace
        private static final class Uncached extends PythonBufferAcquireLibrary implements LibraryExport.DelegateExport, UnadoptableNode {
            protected Uncached() {
            }

            public FinalBitSet getDelegateExportMessages() {
                return PythonBufferAcquireLibraryExports.ENABLED_MESSAGES;
            }

            public Object readDelegateExport(Object receiver) {
                // The delegate field is read on every call, so the uncached form always sees the
                // receiver's current delegate.
                return ((PBytesIOBuffer) receiver).delegate;
            }

            public Library getDelegateExportLibrary(Object delegate) {
                // An uncached library is looked up for whatever delegate is passed, which lets
                // this one instance work for any receiver.
                return PBytesIOBufferGen.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached(delegate);
            }

            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                // The assertion checks that a PBytesIOBuffer receiver does not also declare
                // dynamic dispatch, which would conflict with this static export. It is evaluated
                // only when assertions are enabled.
                assert !(receiver instanceof PBytesIOBuffer) || PBytesIOBufferGen.DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";

                return receiver instanceof PBytesIOBuffer;
            }
        }

        @GeneratedBy(PBytesIOBuffer.class)
        private static final class Cached extends PythonBufferAcquireLibrary implements LibraryExport.DelegateExport {
            @Node.Child
            private PythonBufferAcquireLibrary receiverDelegatePythonBufferAcquireLibrary_;

            protected Cached(Object receiver) {
                PBytesIOBuffer castReceiver = (PBytesIOBuffer) receiver;
                // The child library is created for the delegate present at construction, and
                // accepts below rejects receivers whose delegate that child cannot handle.
                this.receiverDelegatePythonBufferAcquireLibrary_ = PBytesIOBufferGen.PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(castReceiver.delegate);
            }

            public FinalBitSet getDelegateExportMessages() {
                return PythonBufferAcquireLibraryExports.ENABLED_MESSAGES;
            }

            public Object readDelegateExport(Object receiver) {
                return ((PBytesIOBuffer) receiver).delegate;
            }

            public Library getDelegateExportLibrary(Object delegate) {
                // The child from the constructor is returned whatever the delegate argument is,
                // and accepts keeps the two matched.
                return this.receiverDelegatePythonBufferAcquireLibrary_;
            }

            public boolean accepts(Object receiver) {
                assert !(receiver instanceof PBytesIOBuffer) || PBytesIOBufferGen.DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";

                if (!(receiver instanceof PBytesIOBuffer)) {
                    return false;
                } else if (!this.receiverDelegatePythonBufferAcquireLibrary_.accepts(((PBytesIOBuffer) receiver).delegate)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }
}
