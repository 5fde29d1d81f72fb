/*
 * Exports the Truffle InteropLibrary messages for PyCFunctionWrapper, so interop callers can ask
 * whether it is executable, invoke it, move it to native memory and read its pointer. A static
 * initializer registers one export object. Its factory methods hand out either an uncached
 * library, which is used without a node tree and crosses a Truffle boundary on each call, or a
 * cached library node bound to the receiver's exact class. Both forms forward each message to the
 * matching method on the wrapper. Only toNative needs extra state, a SignatureLibrary, which the
 * cached form creates on its first call and then reuses.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.interop.ArityException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.interop.UnsupportedTypeException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.nfi.api.SignatureLibrary;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyCFunctionWrapper.class)
public final class PyCFunctionWrapperGen {

    @GeneratedBy(PyCFunctionWrapper.class)
    public static class InteropLibraryExports extends com.oracle.truffle.api.library.LibraryExport<com.oracle.truffle.api.interop.InteropLibrary> {

        private InteropLibraryExports() {
            // Binds this export to InteropLibrary as the library and PyCFunctionWrapper as the
            // receiver type.
            super(com.oracle.truffle.api.interop.InteropLibrary.class, PyCFunctionWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // Only an assertion guards the type here. The cast in the Uncached constructor would
            // throw ClassCastException for any other receiver.
            assert receiver instanceof PyCFunctionWrapper;
            InteropLibrary uncached = new InteropLibraryExports.Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PyCFunctionWrapper;
            return new InteropLibraryExports.Cached(receiver);
        }

        @GeneratedBy(PyCFunctionWrapper.class)
        public static class Uncached extends InteropLibrary implements UnadoptableNode {

            /**
             * Concrete class of the receiver the library was created for. accepts compares against
             * it exactly, so an instance of a subclass is not accepted by this instance.
             */
            private final Class<? extends PyCFunctionWrapper> receiverClass_;

            @SuppressWarnings("unchecked")
            protected Uncached(Object receiver) {
                receiverClass_ = (Class<? extends PyCFunctionWrapper>) ((PyCFunctionWrapper) receiver).getClass();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                // With assertions on, this checks that a receiver of the expected class does not
                // also use dynamic dispatch, which would make this static export the wrong one.
                // The real answer is the exact-class test that follows.
                assert (receiver.getClass() != receiverClass_) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return CompilerDirectives.isExact(receiver, receiverClass_);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isExecutable(Object arg0Value) {
                // Callers must check accepts before sending a message. Without that check the cast
                // below can throw ClassCastException.
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                PyCFunctionWrapper receiver_ = (PyCFunctionWrapper) arg0Value;
                return receiver_.isExecutable();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object... arguments) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                PyCFunctionWrapper receiver_ = (PyCFunctionWrapper) arg0Value;
                return receiver_.execute(arguments);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void toNative(Object arg0Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                PyCFunctionWrapper receiver_ = (PyCFunctionWrapper) arg0Value;
                // No node tree holds a cached library here, so every call fetches the uncached
                // SignatureLibrary.
                receiver_.toNative(SIGNATURE_LIBRARY_.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isPointer(Object arg0Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                PyCFunctionWrapper receiver_ = (PyCFunctionWrapper) arg0Value;
                return receiver_.isPointer();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long asPointer(Object arg0Value) throws UnsupportedMessageException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                PyCFunctionWrapper receiver_ = (PyCFunctionWrapper) arg0Value;
                return receiver_.asPointer();
            }
        }

        @GeneratedBy(PyCFunctionWrapper.class)
        public static class Cached extends InteropLibrary {

            /**
             * Holds the exact receiver class, as in Uncached. The castExact calls below rely on it
             * to give the compiler a precise receiver type.
             */
            private final Class<? extends PyCFunctionWrapper> receiverClass_;

            @SuppressWarnings("unchecked")
            protected Cached(Object receiver) {
                PyCFunctionWrapper castReceiver = (PyCFunctionWrapper) receiver;
                receiverClass_ = (Class<? extends PyCFunctionWrapper>) castReceiver.getClass();
            }

            @Override
            public boolean accepts(Object receiver) {
                assert (receiver.getClass() != receiverClass_) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return CompilerDirectives.isExact(receiver, receiverClass_);
            }

            @Override
            public boolean isExecutable(Object arg0Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                // assertAdopted checks that this cached library has been inserted into a node
                // tree. toNative relies on that adoption when it inserts its child library.
                assert assertAdopted();
                return CompilerDirectives.castExact(arg0Value, receiverClass_).isExecutable();
            }

            @Override
            public Object execute(Object arg0Value, Object... arguments) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return CompilerDirectives.castExact(arg0Value, receiverClass_).execute(arguments);
            }

            /**
             * SignatureLibrary shared by every toNative call through this node. It stays null
             * until the first call creates it.
             */
            @Node.Child private SignatureLibrary signatureLibrary_;
            /**
             * Bit 0 is set once signatureLibrary_ is in place. Because the field is
             * compilation-final, compiled code treats the check as a constant and must be
             * invalidated when it changes.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            @Override
            public void toNative(Object arg0Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PyCFunctionWrapper receiver_ = CompilerDirectives.castExact(arg0Value, receiverClass_);

                int state_0 = state_0_;
                // Fast path: the specialization is active and the library is present, so the call
                // is forwarded with no allocation.
                if (state_0 != 0 /* is-active toNative(PyCFunctionWrapper, SignatureLibrary) */) {
                    SignatureLibrary signatureLibrary__ = this.signatureLibrary_;
                    if (signatureLibrary__ != null) {
                        receiver_.toNative(signatureLibrary__);
                        return;
                    }
                }
                // First call: compiled code that assumed the old state is invalidated before the
                // compilation-final fields are written in the slow path.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(receiver_);
                return;
            }

            private void executeAndSpecialize(PyCFunctionWrapper receiver_) {
                int state_0 = state_0_;
                // createDispatched(1) gives a library that caches at most one receiver type before
                // it turns generic. insert adopts that library as a child of this node.
                SignatureLibrary signatureLibrary__ = (SignatureLibrary) this.insert((SIGNATURE_LIBRARY_.createDispatched(1)));
                Objects.requireNonNull(signatureLibrary__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the writes so that the adopted library is fully built before
                // another thread can read it through signatureLibrary_.
                VarHandle.storeStoreFence();
                this.signatureLibrary_ = signatureLibrary__;
                // The state bit is written after the cache field, so a reader that sees bit 0
                // normally finds the field set. The fast path still checks for null.
                state_0 = state_0 | 0b1 /* add-active toNative(PyCFunctionWrapper, SignatureLibrary) */;
                state_0_ = state_0;
                receiver_.toNative(signatureLibrary__);
                return;
            }

            @Override
            public boolean isPointer(Object arg0Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return CompilerDirectives.castExact(arg0Value, receiverClass_).isPointer();
            }

            @Override
            public long asPointer(Object arg0Value) throws UnsupportedMessageException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return CompilerDirectives.castExact(arg0Value, receiverClass_).asPointer();
            }
        }
    }

    /**
     * Used only in the accepts assertions, to check that a receiver does not use dynamic dispatch.
     */
    private static final com.oracle.truffle.api.library.LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = com.oracle.truffle.api.library.LibraryFactory.resolve(DynamicDispatchLibrary.class);

    /**
     * Supplies the SignatureLibrary for both forms: uncached per call, and dispatched once per
     * cached node.
     */
    private static final com.oracle.truffle.api.library.LibraryFactory<SignatureLibrary> SIGNATURE_LIBRARY_ = com.oracle.truffle.api.library.LibraryFactory.resolve(SignatureLibrary.class);

    static {
        // Registration at class initialization is what makes this export known to the library
        // system for PyCFunctionWrapper receivers.
        LibraryExport.register(PyCFunctionWrapper.class, new InteropLibraryExports());
    }

    /**
     * Holds only static members and the registration, so it is never instantiated.
     */
    private PyCFunctionWrapperGen() {
    }
}
