/*
 * Connects PyProcsWrapper to the Truffle InteropLibrary for isExecutable, execute, isPointer,
 * asPointer and toNative, each forwarded to the wrapper. A new Cached or Uncached library is made
 * per receiver, and it records that receiver's exact runtime class. accepts then matches only
 * objects of exactly that class, so each concrete subclass is served by its own library instances.
 * isPointer and asPointer pass the library node itself to the wrapper as the node to hold inlined
 * state. toNative passes a SignatureLibrary: the uncached one fetched per call, or in Cached a
 * dispatched one created on first use and kept as a child.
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

@GeneratedBy(PyProcsWrapper.class)
public final class PyProcsWrapperGen {

    /**
     * Read only in assertions, to confirm that accepted receivers do not also name a dynamic
     * dispatch target.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);
    /**
     * Source of the SignatureLibrary that toNative needs, either uncached or as a dispatched child
     * node.
     */
    private static final LibraryFactory<SignatureLibrary> SIGNATURE_LIBRARY_ = LibraryFactory.resolve(SignatureLibrary.class);

    private PyProcsWrapperGen() {
    }

    static {
        // Runs once, when this class is initialized, making the export visible to InteropLibrary
        // lookups for PyProcsWrapper.
        LibraryExport.register(PyProcsWrapper.class, new InteropLibraryExports());
    }

    @GeneratedBy(PyProcsWrapper.class)
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, PyProcsWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof PyProcsWrapper;
            // A fresh instance per receiver, unlike a shared singleton, because each one is tied
            // to the receiver's exact class.
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PyProcsWrapper;
            return new Cached(receiver);
        }

        @GeneratedBy(PyProcsWrapper.class)
        public static class Uncached extends InteropLibrary implements UnadoptableNode {

            private final Class<? extends PyProcsWrapper> receiverClass_;

            protected Uncached(Object receiver) {
                // Stores the concrete class of the receiver seen at creation; the cast only
                // narrows the static type of getClass.
                this.receiverClass_ = (Class<? extends PyProcsWrapper>) ((PyProcsWrapper) receiver).getClass();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                // The dispatch check applies only to receivers of exactly the recorded class.
                assert receiver.getClass() != this.receiverClass_ || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // Exact matching rejects subclasses, so a library made for one PyProcsWrapper
                // subclass is never reused for another.
                return CompilerDirectives.isExact(receiver, this.receiverClass_);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isExecutable(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PyProcsWrapper casted = (PyProcsWrapper) receiver;
                return casted.isExecutable();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object receiver, Object... arguments) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PyProcsWrapper casted = (PyProcsWrapper) receiver;
                return casted.execute(arguments);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isPointer(Object arg0Value_) {
                assert this.accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                PyProcsWrapper arg0Value = (PyProcsWrapper) arg0Value_;
                // Passes this node as the inlining target, so any inlined state the wrapper uses
                // is taken from the uncached node.
                return arg0Value.isPointer(this);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long asPointer(Object arg0Value_) throws UnsupportedMessageException {
                assert this.accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                PyProcsWrapper arg0Value = (PyProcsWrapper) arg0Value_;
                return arg0Value.asPointer(this);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void toNative(Object arg0Value_) {
                assert this.accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                PyProcsWrapper arg0Value = (PyProcsWrapper) arg0Value_;
                // The uncached SignatureLibrary is looked up on each call instead of being stored.
                arg0Value.toNative(PyProcsWrapperGen.SIGNATURE_LIBRARY_.getUncached());
            }
        }

        @GeneratedBy(PyProcsWrapper.class)
        public static class Cached extends InteropLibrary {

            private final Class<? extends PyProcsWrapper> receiverClass_;
            /**
             * Bit 0 records that toNative has created its SignatureLibrary; compilation-final so
             * compiled code treats it as constant and is invalidated when it changes.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Created lazily by toNativeNode_AndSpecialize and then reused for every later
             * toNative on this library.
             */
            @Node.Child private SignatureLibrary toNativeNode__toNative_signatureLibrary_;

            protected Cached(Object receiver) {
                PyProcsWrapper castReceiver = (PyProcsWrapper) receiver;
                this.receiverClass_ = (Class<? extends PyProcsWrapper>) castReceiver.getClass();
            }

            @Override
            public boolean accepts(Object receiver) {
                assert receiver.getClass() != this.receiverClass_ || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return CompilerDirectives.isExact(receiver, this.receiverClass_);
            }

            @Override
            public boolean isExecutable(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                // castExact lets the compiler assume the precise recorded class, which accepts has
                // already checked.
                PyProcsWrapper casted = CompilerDirectives.castExact(receiver, this.receiverClass_);
                return casted.isExecutable();
            }

            @Override
            public Object execute(Object receiver, Object... arguments) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PyProcsWrapper casted = CompilerDirectives.castExact(receiver, this.receiverClass_);
                return casted.execute(arguments);
            }

            @Override
            public boolean isPointer(Object arg0Value_) {
                assert this.accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PyProcsWrapper arg0Value = CompilerDirectives.castExact(arg0Value_, this.receiverClass_);
                // This Cached node acts as the inlining target, so inlined state used by the
                // wrapper's isPointer is kept in it.
                Node inliningTarget__ = this;
                return arg0Value.isPointer(inliningTarget__);
            }

            @Override
            public long asPointer(Object arg0Value_) throws UnsupportedMessageException {
                assert this.accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PyProcsWrapper arg0Value = CompilerDirectives.castExact(arg0Value_, this.receiverClass_);
                Node inliningTarget__ = this;
                return arg0Value.asPointer(inliningTarget__);
            }

            @Override
            public void toNative(Object arg0Value_) {
                assert this.accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PyProcsWrapper arg0Value = CompilerDirectives.castExact(arg0Value_, this.receiverClass_);
                int state_0 = state_0_;
                // The fast path needs both the state bit and a non-null field; a racing thread may
                // see the bit before the field write, so a null field falls through to
                // specialization.
                if (state_0 != 0 /* is-active toNative(Node, SignatureLibrary) */) {
                    SignatureLibrary signatureLibrary__ = toNativeNode__toNative_signatureLibrary_;
                    if (signatureLibrary__ != null) {
                        arg0Value.toNative(signatureLibrary__);
                        return;
                    }
                }
                // Creating the child changes compilation-final state, so compiled code is
                // invalidated first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                this.toNativeNode_AndSpecialize(arg0Value);
            }

            private void toNativeNode_AndSpecialize(PyProcsWrapper arg0Value) {
                int state_0 = state_0_;
                // insert adopts the new dispatched library as a child of this node; the dispatch
                // limit is 1.
                SignatureLibrary signatureLibrary__ = this.insert(PyProcsWrapperGen.SIGNATURE_LIBRARY_.createDispatched(1));
                // The library factory must not yield null here; a null would otherwise be stored
                // and break the cached path.
                Objects.requireNonNull(signatureLibrary__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Makes the inserted library's initialization visible before the field that
                // publishes it, so a thread that reads the field sees a complete node.
                VarHandle.storeStoreFence();
                this.toNativeNode__toNative_signatureLibrary_ = signatureLibrary__;
                state_0 = state_0 | 0b1 /* add-active toNative(Node, SignatureLibrary) */;
                // The state bit is written only after the field, so a set bit never precedes an
                // unpublished library on this thread.
                state_0_ = state_0;
                // The first call is served with the newly created library, and later calls take
                // the fast path above.
                arg0Value.toNative(signatureLibrary__);
                return;
            }
        }
    }
}
