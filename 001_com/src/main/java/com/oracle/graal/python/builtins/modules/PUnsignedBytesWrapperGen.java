/*
 * Makes a wrapper object readable as an array by other languages through InteropLibrary. Four
 * messages (hasArrayElements, isArrayElementReadable, getArraySize, readArrayElement) go to the
 * wrapper's own methods. Every other interop message is forwarded to the object in the wrapper's
 * delegate field. The static initializer registers the export when the class loads, and the export
 * then hands out either an uncached library, which fetches libraries on every call, or a cached
 * one bound to one receiver's delegate. The cached variant creates the nodes that readArrayElement
 * needs on its first call and records this in a state bit.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.InvalidArrayIndexException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.Library;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.utilities.FinalBitSet;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(JavaModuleBuiltins.PUnsignedBytesWrapper.class)
final class PUnsignedBytesWrapperGen {

    /**
     * Private so the class holds only static members and is never instantiated.
     */
    private PUnsignedBytesWrapperGen() {
    }

    /**
     * Resolved once per class load and shared by both library variants for every receiver.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY = LibraryFactory.resolve(InteropLibrary.class);
    /**
     * Used only inside the assertions in accepts, so it has no effect when assertions are
     * disabled.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        // Ties the wrapper class to its InteropLibrary export when this class is initialized, so
        // library lookups for a wrapper receiver find these implementations.
        LibraryExport.register(JavaModuleBuiltins.PUnsignedBytesWrapper.class, new InteropLibraryExports());
    }

    @GeneratedBy(JavaModuleBuiltins.PUnsignedBytesWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, JavaModuleBuiltins.PUnsignedBytesWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver_) {
            assert receiver_ instanceof JavaModuleBuiltins.PUnsignedBytesWrapper;
            InteropLibrary uncached_ = createDelegate(INTEROP_LIBRARY, new Uncached());
            return uncached_;
        }

        @Override
        protected InteropLibrary createCached(Object receiver_) {
            assert receiver_ instanceof JavaModuleBuiltins.PUnsignedBytesWrapper;
            // Each cached library is built for one receiver and binds the library of that
            // receiver's delegate in its constructor.
            return createDelegate(INTEROP_LIBRARY, new Cached(receiver_));
        }

        /**
         * The messages implemented here; any message not in this set is forwarded to the delegate.
         * Adding another exported message requires adding its name here as well.
         */
        static final FinalBitSet ENABLED_MESSAGES = createMessageBitSet(INTEROP_LIBRARY, "hasArrayElements", "isArrayElementReadable", "getArraySize", "readArrayElement");

        @GeneratedBy(JavaModuleBuiltins.PUnsignedBytesWrapper.class)
        @DenyReplace
        private static final class Uncached extends InteropLibrary implements UnadoptableNode, LibraryExport.DelegateExport {

            Uncached() {
            }

            @Override
            public FinalBitSet getDelegateExportMessages() {
                return ENABLED_MESSAGES;
            }

            @Override
            public Object readDelegateExport(Object receiver) {
                // The object that receives every message not listed in ENABLED_MESSAGES.
                return ((JavaModuleBuiltins.PUnsignedBytesWrapper) receiver).delegate;
            }

            @Override
            public Library getDelegateExportLibrary(Object delegate) {
                return INTEROP_LIBRARY.getUncached(delegate);
            }

            @Override
            @TruffleBoundary
            public boolean accepts(Object receiver_) {
                // Checks that a wrapper receiver has no dynamic dispatch target, because this
                // export is registered statically for the class.
                assert !(receiver_ instanceof JavaModuleBuiltins.PUnsignedBytesWrapper) || DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver_) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // Accepts any wrapper regardless of its delegate, since nothing is bound to a
                // particular delegate here.
                return receiver_ instanceof JavaModuleBuiltins.PUnsignedBytesWrapper;
            }

            @Override
            @TruffleBoundary
            public boolean hasArrayElements(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                JavaModuleBuiltins.PUnsignedBytesWrapper that = (JavaModuleBuiltins.PUnsignedBytesWrapper) receiver_;
                // The wrapper gets the delegate's library so it can answer by querying the
                // underlying object.
                return that.hasArrayElements(INTEROP_LIBRARY.getUncached(that.delegate));
            }

            @Override
            @TruffleBoundary
            public boolean isArrayElementReadable(Object receiver_, long index) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                JavaModuleBuiltins.PUnsignedBytesWrapper that = (JavaModuleBuiltins.PUnsignedBytesWrapper) receiver_;
                return that.isArrayElementReadable(index, INTEROP_LIBRARY.getUncached(that.delegate));
            }

            @Override
            @TruffleBoundary
            public long getArraySize(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                JavaModuleBuiltins.PUnsignedBytesWrapper that = (JavaModuleBuiltins.PUnsignedBytesWrapper) receiver_;
                return that.getArraySize(INTEROP_LIBRARY.getUncached(that.delegate));
            }

            @Override
            @TruffleBoundary
            public Object readArrayElement(Object receiver_, long index) throws UnsupportedMessageException, InvalidArrayIndexException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                JavaModuleBuiltins.PUnsignedBytesWrapper that = (JavaModuleBuiltins.PUnsignedBytesWrapper) receiver_;
                // Passes three helpers: the delegate's library, a library from getUncached() with
                // no receiver, which dispatches on each element it is given, and an uncached
                // GilNode.
                return that.readArrayElement(index, INTEROP_LIBRARY.getUncached(that.delegate), INTEROP_LIBRARY.getUncached(), GilNode.getUncached());
            }

        }

        @GeneratedBy(JavaModuleBuiltins.PUnsignedBytesWrapper.class)
        private static final class Cached extends InteropLibrary implements LibraryExport.DelegateExport {

            /**
             * Bound to the first receiver's delegate; accepts rejects wrappers whose delegate this
             * library does not accept, which keeps the binding valid.
             */
            @Child private InteropLibrary receiverDelegateInteropLibrary_;
            /**
             * Bit 1 is set once the readArrayElement helper nodes exist; compiled code treats the
             * value as constant.
             */
            @CompilationFinal private int state_;
            /**
             * Both helper fields stay null until the first readArrayElement call fills them in.
             */
            @Child private InteropLibrary readArrayElementElementLib_;
            @Child private GilNode readArrayElementGil_;

            Cached(Object receiver_) {
                JavaModuleBuiltins.PUnsignedBytesWrapper castReceiver_ = (JavaModuleBuiltins.PUnsignedBytesWrapper) receiver_;
                receiverDelegateInteropLibrary_ = INTEROP_LIBRARY.create(castReceiver_.delegate);
            }

            @Override
            public FinalBitSet getDelegateExportMessages() {
                return ENABLED_MESSAGES;
            }

            @Override
            public Object readDelegateExport(Object receiver) {
                return ((JavaModuleBuiltins.PUnsignedBytesWrapper) receiver).delegate;
            }

            @Override
            public Library getDelegateExportLibrary(Object delegate) {
                // Ignores the argument and returns the bound library, relying on accepts having
                // checked that the delegate matches.
                return receiverDelegateInteropLibrary_;
            }

            @Override
            public boolean accepts(Object receiver_) {
                assert !(receiver_ instanceof JavaModuleBuiltins.PUnsignedBytesWrapper) || DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver_) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                if (!(receiver_ instanceof JavaModuleBuiltins.PUnsignedBytesWrapper)) {
                    return false;
                }
                // For example, a wrapper whose delegate is of a different kind than the first
                // receiver's fails here, so the caller has to use another library instance.
                if (!receiverDelegateInteropLibrary_.accepts(((JavaModuleBuiltins.PUnsignedBytesWrapper) receiver_).delegate)) {
                    return false;
                }
                return true;
            }

            @Override
            public boolean hasArrayElements(Object receiver_) {
                assert receiver_ instanceof JavaModuleBuiltins.PUnsignedBytesWrapper : "Invalid library usage. Library does not accept given receiver.";
                // A cached library holds child nodes and must be inserted into a node tree before
                // its messages are used.
                assert assertAdopted();
                JavaModuleBuiltins.PUnsignedBytesWrapper that = (JavaModuleBuiltins.PUnsignedBytesWrapper) receiver_;
                InteropLibrary receiverDelegateInteropLibrary__ = this.receiverDelegateInteropLibrary_;
                return that.hasArrayElements(receiverDelegateInteropLibrary__);
            }

            @Override
            public boolean isArrayElementReadable(Object receiver_, long index) {
                assert receiver_ instanceof JavaModuleBuiltins.PUnsignedBytesWrapper : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                JavaModuleBuiltins.PUnsignedBytesWrapper that = (JavaModuleBuiltins.PUnsignedBytesWrapper) receiver_;
                InteropLibrary receiverDelegateInteropLibrary__ = this.receiverDelegateInteropLibrary_;
                return that.isArrayElementReadable(index, receiverDelegateInteropLibrary__);
            }

            @Override
            public long getArraySize(Object receiver_) throws UnsupportedMessageException {
                assert receiver_ instanceof JavaModuleBuiltins.PUnsignedBytesWrapper : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                JavaModuleBuiltins.PUnsignedBytesWrapper that = (JavaModuleBuiltins.PUnsignedBytesWrapper) receiver_;
                InteropLibrary receiverDelegateInteropLibrary__ = this.receiverDelegateInteropLibrary_;
                return that.getArraySize(receiverDelegateInteropLibrary__);
            }

            @Override
            public Object readArrayElement(Object receiver_, long index) throws UnsupportedMessageException, InvalidArrayIndexException {
                assert receiver_ instanceof JavaModuleBuiltins.PUnsignedBytesWrapper : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                JavaModuleBuiltins.PUnsignedBytesWrapper that = (JavaModuleBuiltins.PUnsignedBytesWrapper) receiver_;
                int state_0 = state_;
                // Fast path: taken only when bit 1 is set and both helpers are non-null; otherwise
                // execution falls through to specialization.
                if (state_0 != 0 /* is-active readArrayElement(long, InteropLibrary, InteropLibrary, GilNode) */ && (state_0 & 1) != 0 /* is-active readArrayElement(long, InteropLibrary, InteropLibrary, GilNode) */) {
                    InteropLibrary receiverDelegateInteropLibrary__ = this.receiverDelegateInteropLibrary_;
                    InteropLibrary readArrayElementElementLib__ = this.readArrayElementElementLib_;
                    GilNode readArrayElementGil__ = this.readArrayElementGil_;
                    if ((readArrayElementElementLib__ != null)
                                    && (readArrayElementGil__ != null)) {
                        return that.readArrayElement(index, receiverDelegateInteropLibrary__, readArrayElementElementLib__, readArrayElementGil__);
                    }
                }
                // Leaves compiled code and discards it, because the state is about to change and
                // code compiled for the old state would be invalid.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return readArrayElementAndSpecialize(that, index);
            }

            /**
             * Creates and stores both helper nodes, sets the state bit, and then performs the read
             * with the new nodes.
             */
            private Object readArrayElementAndSpecialize(JavaModuleBuiltins.PUnsignedBytesWrapper that, long index) throws UnsupportedMessageException, InvalidArrayIndexException {
                int state_0 = state_;
                InteropLibrary receiverDelegateInteropLibrary__ = null;
                receiverDelegateInteropLibrary__ = this.receiverDelegateInteropLibrary_;
                // insert adopts the node as a child of this library; createDispatched(1) yields a
                // library that caches one receiver type and dispatches for others.
                InteropLibrary readArrayElementElementLib__ = insert(INTEROP_LIBRARY.createDispatched(1));
                Objects.requireNonNull(readArrayElementElementLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Ensures the node is fully constructed before the field is published, so a thread
                // reading the fast path never sees a partly built node.
                VarHandle.storeStoreFence();
                this.readArrayElementElementLib_ = readArrayElementElementLib__;
                GilNode readArrayElementGil__ = insert(GilNode.create());
                Objects.requireNonNull(readArrayElementGil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.readArrayElementGil_ = readArrayElementGil__;
                // For example, the first call finds state_ at 0, takes this path, stores both
                // nodes and sets state_ to 1; the second call sees 1 and non-null fields and uses
                // the fast path.
                state_0 = state_ = state_0 | 1 /* add-active readArrayElement(long, InteropLibrary, InteropLibrary, GilNode) */;
                // Uses the locals just created instead of rereading the fields.
                return that.readArrayElement(index, receiverDelegateInteropLibrary__, readArrayElementElementLib__, readArrayElementGil__);
            }

        }
    }

}
