/*
 * Exposes ManagedMethodWrappers.MethodWrapper objects to Truffle interop as native pointers. It
 * registers an InteropLibrary export whose isPointer, asPointer and toNative messages delegate to
 * the receiver, and accepts matches the exact receiver class captured when the library was
 * created. The cached variant creates a dispatched SignatureLibrary on the first toNative call and
 * reuses it, while the uncached variant hands the uncached SignatureLibrary to each call. Both
 * nested library classes are public and non-final, so exports for subclasses such as MethKeywords
 * extend them.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.nfi.api.SignatureLibrary;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(ManagedMethodWrappers.MethodWrapper.class)
public final class MethodWrapperGen {

    /**
     * Used only inside the accepts assertions, to check that an accepted receiver does not declare
     * dynamic dispatch.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY = LibraryFactory.resolve(DynamicDispatchLibrary.class);
    /**
     * Source of the SignatureLibrary passed to MethodWrapper.toNative: a dispatched instance in
     * Cached and the uncached instance in Uncached.
     */
    private static final LibraryFactory<SignatureLibrary> SIGNATURE_LIBRARY = LibraryFactory.resolve(SignatureLibrary.class);

    static {
        LibraryExport.register(ManagedMethodWrappers.MethodWrapper.class, new InteropLibraryExports());
    }

    private MethodWrapperGen() {
    }

    @GeneratedBy(ManagedMethodWrappers.MethodWrapper.class)
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, ManagedMethodWrappers.MethodWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof ManagedMethodWrappers.MethodWrapper;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof ManagedMethodWrappers.MethodWrapper;
            return new Cached(receiver);
        }

        @GeneratedBy(ManagedMethodWrappers.MethodWrapper.class)
        public static class Cached extends InteropLibrary {

            /**
             * Exact runtime class of the receiver this library was created for. A library built
             * for a MethKeywords therefore rejects instances of any other MethodWrapper class, and
             * the reverse.
             */
            private final Class<? extends ManagedMethodWrappers.MethodWrapper> receiverClass;
            /**
             * Bit 0 records that signatureLibrary has been created; because the field is
             * CompilationFinal it is only changed after invalidation.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private SignatureLibrary signatureLibrary;

            protected Cached(Object receiver) {
                ManagedMethodWrappers.MethodWrapper castReceiver = (ManagedMethodWrappers.MethodWrapper) receiver;
                this.receiverClass = (Class<? extends ManagedMethodWrappers.MethodWrapper>) castReceiver.getClass();
            }

            @Override
            public boolean accepts(Object receiver) {
                assert receiver.getClass() != receiverClass || MethodWrapperGen.DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // isExact compares classes precisely, which is what lets castExact in the other
                // messages hand the compiler the exact receiver type.
                return CompilerDirectives.isExact(receiver, receiverClass);
            }

            @Override
            public boolean isPointer(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return CompilerDirectives.castExact(receiver, this.receiverClass).isPointer();
            }

            @Override
            public long asPointer(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return CompilerDirectives.castExact(receiver, this.receiverClass).asPointer();
            }

            /**
             * On the fast path, once the state bit is set and signatureLibrary is non-null, the
             * cached library is used. Otherwise compiled code is invalidated and the library is
             * created once.
             */
            @Override
            public void toNative(Object receiverValue_) {
                assert accepts(receiverValue_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                ManagedMethodWrappers.MethodWrapper receiver = CompilerDirectives.castExact(receiverValue_, this.receiverClass);
                int state_0 = state_0_;
                if (state_0 != 0) {
                    SignatureLibrary s0_signatureLibrary__;
                    if ((s0_signatureLibrary__ = this.signatureLibrary) != null) {
                        receiver.toNative(s0_signatureLibrary__);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(receiver);
            }

            private void executeAndSpecialize(ManagedMethodWrappers.MethodWrapper receiver) {
                int state_0 = state_0_;
                // createDispatched(1) yields a dispatching SignatureLibrary with a specialization
                // limit of one. Inserting it adopts it as a child of this node.
                SignatureLibrary s0_signatureLibrary__ = this.insert((MethodWrapperGen.SIGNATURE_LIBRARY.createDispatched(1)));
                Objects.requireNonNull(s0_signatureLibrary__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the library node's construction before its publication in
                // signatureLibrary, for threads that read that field without locking.
                VarHandle.storeStoreFence();
                this.signatureLibrary = s0_signatureLibrary__;
                state_0 = state_0 | 0b1 /* add-execute-state-0 */;
                state_0_ = state_0;
                // The first call proceeds with the library it has just cached.
                receiver.toNative(s0_signatureLibrary__);
            }
        }

        /**
         * UnadoptableNode means this library is never inserted into a node tree. It still captures
         * the receiver class so accepts can demand an exact match.
         */
        @GeneratedBy(ManagedMethodWrappers.MethodWrapper.class)
        public static class Uncached extends InteropLibrary implements UnadoptableNode {

            private final Class<? extends ManagedMethodWrappers.MethodWrapper> receiverClass;

            protected Uncached(Object receiver) {
                this.receiverClass = (Class<? extends ManagedMethodWrappers.MethodWrapper>) ((ManagedMethodWrappers.MethodWrapper) receiver).getClass();
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean accepts(Object receiver) {
                assert receiver.getClass() != receiverClass || MethodWrapperGen.DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return CompilerDirectives.isExact(receiver, this.receiverClass);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean isPointer(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((ManagedMethodWrappers.MethodWrapper) receiver).isPointer();
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public long asPointer(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((ManagedMethodWrappers.MethodWrapper) receiver).asPointer();
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public void toNative(Object receiverValue_) {
                assert accepts(receiverValue_) : "Invalid library usage. Library does not accept given receiver.";
                ManagedMethodWrappers.MethodWrapper receiver = (ManagedMethodWrappers.MethodWrapper) receiverValue_;
                // Each call fetches the uncached SignatureLibrary from the factory instead of
                // keeping one.
                receiver.toNative(MethodWrapperGen.SIGNATURE_LIBRARY.getUncached());
            }
        }
    }
}
