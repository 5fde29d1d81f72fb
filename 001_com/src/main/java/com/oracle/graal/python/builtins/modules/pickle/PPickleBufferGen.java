/*
 * Connects PPickleBuffer to PythonBufferAcquireLibrary: a static initializer registers an export
 * that hands out a Cached library node for adopted, specializing use and an Uncached one for
 * one-off calls. Both variants accept exactly PPickleBuffer receivers and forward hasBuffer and
 * acquire to the receiver's own methods. On its first acquire, the cached variant creates
 * dispatched buffer-access and buffer-acquire libraries, stores them as children and sets bit 0 of
 * state_0_; later calls reuse those children. The uncached variant passes uncached libraries and
 * an uncached raise node on every call.
 */
package com.oracle.graal.python.builtins.modules.pickle;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PPickleBuffer.class)
final class PPickleBufferGen {

    /**
     * Used only in the accepts assertions, to check that a PPickleBuffer receiver reports no
     * dynamic dispatch target.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);

    private PPickleBufferGen() {
    }

    static {
        // Runs when this class initializes; library lookups for PPickleBuffer can find this export
        // only after the registration.
        LibraryExport.register(PPickleBuffer.class, new PythonBufferAcquireLibraryExports());
    }

    @GeneratedBy(PPickleBuffer.class)
    private static final class PythonBufferAcquireLibraryExports extends LibraryExport<PythonBufferAcquireLibrary> {

        private PythonBufferAcquireLibraryExports() {
            super(PythonBufferAcquireLibrary.class, PPickleBuffer.class, false, false, 0);
        }

        @Override
        protected PythonBufferAcquireLibrary createUncached(Object receiver_) {
            assert receiver_ instanceof PPickleBuffer;
            PythonBufferAcquireLibrary uncached = new Uncached();
            return uncached;
        }

        @Override
        protected PythonBufferAcquireLibrary createCached(Object receiver_) {
            assert receiver_ instanceof PPickleBuffer;
            return new Cached();
        }

        @GeneratedBy(PPickleBuffer.class)
        private static final class Cached extends PythonBufferAcquireLibrary {

            private static final InlineSupport.StateField STATE_0_AcquireNode__UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The raise node gets bit 1 of state_0_; bit 0 is the cache-active flag tested in
             * acquire, so the two must not overlap or one would corrupt the other.
             */
            private static final PRaiseNode INLINED_RAISE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_AcquireNode__UPDATER.subUpdater(1, 1)));
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Both children are null until acquireAndSpecialize fills them on the first acquire.
             */
            @Child private PythonBufferAccessLibrary bufferLib_;
            @Child private PythonBufferAcquireLibrary acquireLib_;

            protected Cached() {
            }

            @Override
            public boolean accepts(Object receiver_) {
                // A type check alone decides acceptance; the assertion, which runs only with
                // assertions enabled, rejects a PPickleBuffer that also declares dynamic dispatch,
                // since this static export would then be the wrong one.
                assert !(receiver_ instanceof PPickleBuffer) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver_) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver_ instanceof PPickleBuffer;
            }

            @Override
            public boolean hasBuffer(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                // Checks that this cached node sits in a node tree, because its children and state
                // need a parent.
                assert assertAdopted(this);
                return ((PPickleBuffer) receiver_).hasBuffer();
            }

            @Override
            public Object acquire(Object receiver_, int flags) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                PPickleBuffer receiver = (PPickleBuffer) receiver_;
                int state = state_0_;
                // The fast path needs the flag and both children non-null; if any check fails,
                // control falls through to specialization.
                if ((state & 0b1) != 0 /* is-active bufferLib_(PythonBufferAccessLibrary) && acquireLib_(PythonBufferAcquireLibrary) */) {
                    PythonBufferAccessLibrary bufferLibrary = this.bufferLib_;
                    if (bufferLibrary != null) {
                        PythonBufferAcquireLibrary acquireLibrary = this.acquireLib_;
                        if (acquireLibrary != null) {
                            {
                                Node inliningTarget = this;
                                return receiver.acquire(flags, inliningTarget, bufferLibrary, acquireLibrary, INLINED_RAISE_);
                            }
                        }
                    }
                }
                // Compiled code assumed the CompilationFinal state was constant, so execution
                // leaves it and invalidates it before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return acquireAndSpecialize(receiver, flags);
            }

            private Object acquireAndSpecialize(PPickleBuffer receiver, int flags) {
                int state = state_0_;
                Node inliningTarget = null;
                inliningTarget = this;
                PythonBufferAccessLibrary bufferLibrary = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                Objects.requireNonNull(bufferLibrary, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the inserted child's initialization before the field store, so
                // a thread that reads bufferLib_ without locking sees a fully built node.
                VarHandle.storeStoreFence();
                this.bufferLib_ = bufferLibrary;
                PythonBufferAcquireLibrary acquireLibrary = this.insert(PYTHON_BUFFER_ACQUIRE_LIBRARY_.createDispatched(3));
                Objects.requireNonNull(acquireLibrary, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.acquireLib_ = acquireLibrary;
                // The flag is set only after both fields are stored, so a reader that sees bit 0
                // also finds both children.
                state |= 0b1 /* add-active bufferLib_(PythonBufferAccessLibrary) && acquireLib_(PythonBufferAcquireLibrary) */;
                state_0_ = state;
                // The first call ends in the same receiver.acquire as the fast path, so the result
                // does not depend on which path ran.
                return receiver.acquire(flags, inliningTarget, bufferLibrary, acquireLibrary, INLINED_RAISE_);
            }
        }

        @DenyReplace
        @GeneratedBy(PPickleBuffer.class)
        private static final class Uncached extends PythonBufferAcquireLibrary implements UnadoptableNode {

            protected Uncached() {
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver_) {
                assert !(receiver_ instanceof PPickleBuffer) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver_) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver_ instanceof PPickleBuffer;
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasBuffer(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                return ((PPickleBuffer) receiver_).hasBuffer();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object acquire(Object receiver_, int flags) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PPickleBuffer receiver = (PPickleBuffer) receiver_;
                // This node serves as the inlining target, and the uncached libraries and raise
                // node are fetched again on every call instead of being cached.
                return receiver.acquire(flags, this, PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(), PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached(), PRaiseNode.getUncached());
            }
        }
    }
}
