/*
 * Implements dispatch for the eight messages of AddrInfoCursorLibrary: release, next, and six
 * getters that read from an AddrInfoCursor receiver. The factory builds Message descriptors with
 * ids 0 to 7, and the static initializer registers a default export and this factory under the
 * library class. Callers get library nodes from the factory in several forms. Cached dispatch
 * keeps a chain of per-receiver libraries up to a limit and then falls back to uncached lookup.
 * Uncached dispatch resolves the library on every call, a proxy routes calls through
 * ReflectionLibrary.send, and a delegate forwards messages to a wrapped library or to a delegate
 * object read from the receiver. The shared INSTANCE supplies every cached and uncached library
 * these nodes create.
 */
package com.oracle.graal.python.runtime;

import com.oracle.graal.python.runtime.PosixSupportLibrary.AddrInfoCursor;
import com.oracle.graal.python.runtime.PosixSupportLibrary.AddrInfoCursorLibrary;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.Library;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.library.Message;
import com.oracle.truffle.api.library.ReflectionLibrary;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.utilities.FinalBitSet;

import java.lang.invoke.MethodHandles;
import java.util.BitSet;
import java.util.List;
import java.util.concurrent.locks.Lock;

@GeneratedBy(PosixSupportLibrary.AddrInfoCursorLibrary.class)
final class AddrInfoCursorLibraryGen extends LibraryFactory<AddrInfoCursorLibrary> {

    /**
     * Must be assigned before the Message constants and INSTANCE below, because MessageImpl passes
     * it to the Message constructor and the factory constructor passes it to its superclass;
     * static fields initialize in textual order, so moving this line down would hand them null.
     */
    private static final Class<AddrInfoCursorLibrary> LIBRARY_CLASS = lazyLibraryClass();

    /**
     * Each message's id is also its case label in genericDispatch and the number passed to
     * isDelegated in Delegate, so ids 0 to 7 must stay in step across all three places. Every
     * message takes exactly one parameter, the AddrInfoCursor receiver, and none is marked
     * invalidateAlot.
     */
    private static final Message RELEASE = new MessageImpl("release", 0, false, void.class, PosixSupportLibrary.AddrInfoCursor.class);
    private static final Message NEXT = new MessageImpl("next", 1, false, boolean.class, PosixSupportLibrary.AddrInfoCursor.class);
    private static final Message GET_FLAGS = new MessageImpl("getFlags", 2, false, int.class, PosixSupportLibrary.AddrInfoCursor.class);
    private static final Message GET_FAMILY = new MessageImpl("getFamily", 3, false, int.class, PosixSupportLibrary.AddrInfoCursor.class);
    private static final Message GET_SOCK_TYPE = new MessageImpl("getSockType", 4, false, int.class, PosixSupportLibrary.AddrInfoCursor.class);
    private static final Message GET_PROTOCOL = new MessageImpl("getProtocol", 5, false, int.class, PosixSupportLibrary.AddrInfoCursor.class);
    /**
     * getCanonName is declared to return Object, so Proxy returns the send result without a cast.
     */
    private static final Message GET_CANON_NAME = new MessageImpl("getCanonName", 6, false, Object.class, PosixSupportLibrary.AddrInfoCursor.class);
    private static final Message GET_SOCK_ADDR = new MessageImpl("getSockAddr", 7, false, PosixSupportLibrary.UniversalSockAddr.class, PosixSupportLibrary.AddrInfoCursor.class);

    /**
     * Single shared factory; CachedDispatch, UncachedDispatch and CachedToUncachedDispatch call
     * INSTANCE.create or INSTANCE.getUncached to obtain the library for a given receiver.
     */
    private static final AddrInfoCursorLibraryGen INSTANCE = new AddrInfoCursorLibraryGen();
    /**
     * Resolved once and used by the default export's libraries to find which class a receiver
     * dispatches to.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        // Runs after every static field above is set, so the export and the factory see a non-null
        // library class and a fully built INSTANCE. The default export is registered before the
        // factory itself.
        LibraryExport.register(LIBRARY_CLASS, new Default());
        LibraryFactory.register(LIBRARY_CLASS, INSTANCE);
    }

    private AddrInfoCursorLibraryGen() {
        // The list order matches the message ids 0 through 7.
        super(LIBRARY_CLASS, List.of(
                        RELEASE,
                        NEXT,
                        GET_FLAGS,
                        GET_FAMILY,
                        GET_SOCK_TYPE,
                        GET_PROTOCOL,
                        GET_CANON_NAME,
                        GET_SOCK_ADDR));
    }

    @Override
    protected Class<?> getDefaultClass(Object receiver) {
        return AddrInfoCursorLibrary.class;
    }

    @Override
    protected MethodHandles.Lookup getLookup() {
        return MethodHandles.lookup();
    }

    @Override
    protected AddrInfoCursorLibrary createProxy(ReflectionLibrary library) {
        return new Proxy(library);
    }

    @Override
    protected FinalBitSet createMessageBitSet(Message... messages) {
        // Sets one bit per message id; for example, a call with NEXT and GET_SOCK_ADDR sets bits 1
        // and 7. The initial size is only a hint, since BitSet grows to hold any id, and the
        // result is frozen into an immutable FinalBitSet.
        BitSet set = new BitSet(2);
        for (Message m : messages) {
            set.set(m.getId());
        }
        return FinalBitSet.valueOf(set);
    }

    @Override
    protected AddrInfoCursorLibrary createDelegate(AddrInfoCursorLibrary lib) {
        return new Delegate(lib);
    }

    @Override
    protected Object genericDispatch(Library originalLib, Object dispatchReceiver, Message m, Object[] args, int offset) throws Exception {
        final AddrInfoCursorLibrary lib = (AddrInfoCursorLibrary) originalLib;
        // The parameter count includes the receiver, so subtracting one gives the number of extra
        // arguments, which is zero for all eight messages. Example: NEXT has a count of 1, so
        // args.length must equal offset, such as an array of length 2 with offset 2; one extra
        // element makes the check fail and throw.
        if (m.getParameterCount() - 1 != args.length - offset) {
            // Leaves compiled code before throwing, so the error path is not compiled in.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            throw new IllegalArgumentException("Invalid number of arguments.");
        }
        // Cases follow the ids assigned to the Message constants above.
        switch (m.getId()) {
            case 0:
                lib.release((AddrInfoCursor) dispatchReceiver);
                // release returns void, so the reflective result is null.
                return null;
            case 1:
                // Primitive results such as the boolean from next are boxed into the Object
                // return.
                return lib.next((AddrInfoCursor) dispatchReceiver);
            case 2:
                return lib.getFlags((AddrInfoCursor) dispatchReceiver);
            case 3:
                return lib.getFamily((AddrInfoCursor) dispatchReceiver);
            case 4:
                return lib.getSockType((AddrInfoCursor) dispatchReceiver);
            case 5:
                return lib.getProtocol((AddrInfoCursor) dispatchReceiver);
            case 6:
                return lib.getCanonName((AddrInfoCursor) dispatchReceiver);
            case 7:
                return lib.getSockAddr((AddrInfoCursor) dispatchReceiver);
            default:
                // An id outside 0 to 7 does not name a message of this library.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                throw new AbstractMethodError(m.toString());
        }
    }

    @Override
    protected AddrInfoCursorLibrary createDispatchImpl(int dispatchLimit) {
        return new CachedDispatchFirst(null, null, dispatchLimit);
    }

    @Override
    protected AddrInfoCursorLibrary createUncachedDispatch() {
        return new UncachedDispatch();
    }

    @SuppressWarnings("unchecked")
    private static Class<AddrInfoCursorLibrary> lazyLibraryClass() {
        try {
            // Passing false loads the class without initializing it, so obtaining it here does not
            // run the library class's static initializer while this factory's own initializer is
            // still running.
            return (Class<AddrInfoCursorLibrary>) Class.forName("com.oracle.graal.python.runtime.PosixSupportLibrary$AddrInfoCursorLibrary", false,
                            AddrInfoCursorLibraryGen.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            // The class lives in the same package and loader, so a failure to find it is reported
            // as an internal error rather than a recoverable one.
            throw CompilerDirectives.shouldNotReachHere(e);
        }
    }

    @GeneratedBy(PosixSupportLibrary.AddrInfoCursorLibrary.class)
    private static final class Default extends LibraryExport<AddrInfoCursorLibrary> {

        private Default() {
            super(AddrInfoCursorLibrary.class, PosixSupportLibrary.AddrInfoCursor.class, false, false, 0);
        }

        @Override
        protected AddrInfoCursorLibrary createUncached(Object receiver) {
            // Receivers are expected to be AddrInfoCursor instances; this is checked only when
            // assertions are enabled.
            assert receiver instanceof PosixSupportLibrary.AddrInfoCursor;
            return new Uncached(receiver);
        }

        @Override
        protected AddrInfoCursorLibrary createCached(Object receiver) {
            assert receiver instanceof PosixSupportLibrary.AddrInfoCursor;
            return new Cached(receiver);
        }

        @GeneratedBy(PosixSupportLibrary.AddrInfoCursorLibrary.class)
        private static final class Cached extends AddrInfoCursorLibrary {

            @Child private DynamicDispatchLibrary dynamicDispatch;
            /**
             * Class the receiver dispatched to at creation; accepts compares later receivers
             * against it.
             */
            private final Class<?> dynamicDispatchTarget;

            protected Cached(Object receiver) {
                this.dynamicDispatch = insert(DYNAMIC_DISPATCH_LIBRARY.create(receiver));
                // Uses the uncached library for this one-time lookup, so no extra node is created
                // just to compute the target.
                this.dynamicDispatchTarget = DYNAMIC_DISPATCH_LIBRARY.getUncached(receiver).dispatch(receiver);
            }

            @Override
            public boolean accepts(Object receiver) {
                // Both conditions must hold: the dispatch node accepts the receiver, and the
                // receiver still dispatches to the same class. A receiver with a different
                // dispatch class is rejected, so the caller must pick another library.
                return this.dynamicDispatch.accepts(receiver) && this.dynamicDispatch.dispatch(receiver) == this.dynamicDispatchTarget;
            }

            @Override
            @TruffleBoundary
            public void release(PosixSupportLibrary.AddrInfoCursor receiver) {
                // The assertion flags callers that skipped accepts before calling the message;
                // with assertions off, the call goes straight to the throw.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                throw new AbstractMethodError();
            }

            @Override
            @TruffleBoundary
            public boolean next(PosixSupportLibrary.AddrInfoCursor receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                throw new AbstractMethodError();
            }

            @Override
            @TruffleBoundary
            public int getFlags(PosixSupportLibrary.AddrInfoCursor receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                throw new AbstractMethodError();
            }

            @Override
            @TruffleBoundary
            public int getFamily(PosixSupportLibrary.AddrInfoCursor receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                throw new AbstractMethodError();
            }

            @Override
            @TruffleBoundary
            public int getSockType(PosixSupportLibrary.AddrInfoCursor receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                throw new AbstractMethodError();
            }

            @Override
            @TruffleBoundary
            public int getProtocol(PosixSupportLibrary.AddrInfoCursor receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                throw new AbstractMethodError();
            }

            @Override
            @TruffleBoundary
            public Object getCanonName(PosixSupportLibrary.AddrInfoCursor receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                throw new AbstractMethodError();
            }

            @Override
            @TruffleBoundary
            public PosixSupportLibrary.UniversalSockAddr getSockAddr(PosixSupportLibrary.AddrInfoCursor receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                throw new AbstractMethodError();
            }

        }

        @DenyReplace
        @GeneratedBy(PosixSupportLibrary.AddrInfoCursorLibrary.class)
        private static final class Uncached extends AddrInfoCursorLibrary implements UnadoptableNode {

            @Child private DynamicDispatchLibrary dynamicDispatch;
            private final Class<?> dynamicDispatchTarget;

            protected Uncached(Object receiver) {
                // Assigned directly rather than through insert, because this node is never
                // adopted.
                this.dynamicDispatch = DYNAMIC_DISPATCH_LIBRARY.getUncached(receiver);
                this.dynamicDispatchTarget = dynamicDispatch.dispatch(receiver);
            }

            @Override
            @TruffleBoundary
            public boolean accepts(Object receiver) {
                // Same acceptance rule as Cached, but kept behind a Truffle boundary so compiled
                // callers do not inline the uncached lookups.
                return this.dynamicDispatch.accepts(receiver) && dynamicDispatch.dispatch(receiver) == this.dynamicDispatchTarget;
            }

            @Override
            @TruffleBoundary
            public void release(PosixSupportLibrary.AddrInfoCursor receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                throw new AbstractMethodError();
            }

            @Override
            @TruffleBoundary
            public boolean next(PosixSupportLibrary.AddrInfoCursor receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                throw new AbstractMethodError();
            }

            @Override
            @TruffleBoundary
            public int getFlags(PosixSupportLibrary.AddrInfoCursor receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                throw new AbstractMethodError();
            }

            @Override
            @TruffleBoundary
            public int getFamily(PosixSupportLibrary.AddrInfoCursor receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                throw new AbstractMethodError();
            }

            @Override
            @TruffleBoundary
            public int getSockType(PosixSupportLibrary.AddrInfoCursor receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                throw new AbstractMethodError();
            }

            @Override
            @TruffleBoundary
            public int getProtocol(PosixSupportLibrary.AddrInfoCursor receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                throw new AbstractMethodError();
            }

            @Override
            @TruffleBoundary
            public Object getCanonName(PosixSupportLibrary.AddrInfoCursor receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                throw new AbstractMethodError();
            }

            @Override
            @TruffleBoundary
            public PosixSupportLibrary.UniversalSockAddr getSockAddr(PosixSupportLibrary.AddrInfoCursor receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                throw new AbstractMethodError();
            }

        }

    }

    @GeneratedBy(PosixSupportLibrary.AddrInfoCursorLibrary.class)
    private static class MessageImpl extends Message {

        MessageImpl(String name, int uniqueId, boolean invalidateAlot, Class<?> returnClass, Class<?>... parameterClasses) {
            super(LIBRARY_CLASS, name, uniqueId, invalidateAlot, returnClass, parameterClasses);
        }

    }

    @GeneratedBy(PosixSupportLibrary.AddrInfoCursorLibrary.class)
    private static final class Proxy extends AddrInfoCursorLibrary {

        @Child private ReflectionLibrary lib;

        Proxy(ReflectionLibrary lib) {
            this.lib = lib;
        }

        @Override
        public boolean accepts(Object receiver) {
            return this.lib.accepts(receiver);
        }

        @Override
        public void release(PosixSupportLibrary.AddrInfoCursor receiver) {
            try {
                // Unchecked exceptions from send pass through unchanged. None of the messages
                // declares a checked exception, so any other Exception is reported as an internal
                // error.
                this.lib.send(receiver, RELEASE);
                return;
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw CompilerDirectives.shouldNotReachHere(e);
            }
        }

        @Override
        public boolean next(PosixSupportLibrary.AddrInfoCursor receiver) {
            try {
                // The cast unboxes the Object returned by send into the primitive result; the same
                // holds for the int getters below.
                return (boolean) this.lib.send(receiver, NEXT);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw CompilerDirectives.shouldNotReachHere(e);
            }
        }

        @Override
        public int getFlags(PosixSupportLibrary.AddrInfoCursor receiver) {
            try {
                return (int) this.lib.send(receiver, GET_FLAGS);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw CompilerDirectives.shouldNotReachHere(e);
            }
        }

        @Override
        public int getFamily(PosixSupportLibrary.AddrInfoCursor receiver) {
            try {
                return (int) this.lib.send(receiver, GET_FAMILY);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw CompilerDirectives.shouldNotReachHere(e);
            }
        }

        @Override
        public int getSockType(PosixSupportLibrary.AddrInfoCursor receiver) {
            try {
                return (int) this.lib.send(receiver, GET_SOCK_TYPE);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw CompilerDirectives.shouldNotReachHere(e);
            }
        }

        @Override
        public int getProtocol(PosixSupportLibrary.AddrInfoCursor receiver) {
            try {
                return (int) this.lib.send(receiver, GET_PROTOCOL);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw CompilerDirectives.shouldNotReachHere(e);
            }
        }

        @Override
        public Object getCanonName(PosixSupportLibrary.AddrInfoCursor receiver) {
            try {
                return this.lib.send(receiver, GET_CANON_NAME);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw CompilerDirectives.shouldNotReachHere(e);
            }
        }

        @Override
        public PosixSupportLibrary.UniversalSockAddr getSockAddr(PosixSupportLibrary.AddrInfoCursor receiver) {
            try {
                return (PosixSupportLibrary.UniversalSockAddr) this.lib.send(receiver, GET_SOCK_ADDR);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw CompilerDirectives.shouldNotReachHere(e);
            }
        }

    }

    @GeneratedBy(PosixSupportLibrary.AddrInfoCursorLibrary.class)
    private static final class Delegate extends AddrInfoCursorLibrary {

        /**
         * Adopted as a child so the wrapped library becomes part of this node's tree.
         */
        @Child private AddrInfoCursorLibrary delegateLibrary_;

        Delegate(AddrInfoCursorLibrary delegateLibrary) {
            this.delegateLibrary_ = delegateLibrary;
        }

        @Override
        public boolean accepts(Object receiver) {
            return delegateLibrary_.accepts(receiver);
        }

        @Override
        public void release(PosixSupportLibrary.AddrInfoCursor receiver) {
            // The number passed here is the message id, 0 for release, and must match the Message
            // constant.
            if (AddrInfoCursorLibraryGen.isDelegated(delegateLibrary_, 0)) {
                // The delegate is cast back to AddrInfoCursor, so the delegate object must itself
                // be an AddrInfoCursor for the forwarded call to succeed.
                Object delegate_ = AddrInfoCursorLibraryGen.readDelegate(delegateLibrary_, receiver);
                ((AddrInfoCursorLibrary) AddrInfoCursorLibraryGen.getDelegateLibrary(delegateLibrary_, delegate_)).release((PosixSupportLibrary.AddrInfoCursor) delegate_);
                return;
            }
            // Not delegated: the wrapped library handles the original receiver.
            delegateLibrary_.release(receiver);
        }

        @Override
        public boolean next(PosixSupportLibrary.AddrInfoCursor receiver) {
            if (AddrInfoCursorLibraryGen.isDelegated(delegateLibrary_, 1)) {
                Object delegate_ = AddrInfoCursorLibraryGen.readDelegate(delegateLibrary_, receiver);
                return ((AddrInfoCursorLibrary) AddrInfoCursorLibraryGen.getDelegateLibrary(delegateLibrary_, delegate_)).next((PosixSupportLibrary.AddrInfoCursor) delegate_);
            }
            return delegateLibrary_.next(receiver);
        }

        @Override
        public int getFlags(PosixSupportLibrary.AddrInfoCursor receiver) {
            if (AddrInfoCursorLibraryGen.isDelegated(delegateLibrary_, 2)) {
                Object delegate_ = AddrInfoCursorLibraryGen.readDelegate(delegateLibrary_, receiver);
                return ((AddrInfoCursorLibrary) AddrInfoCursorLibraryGen.getDelegateLibrary(delegateLibrary_, delegate_)).getFlags((PosixSupportLibrary.AddrInfoCursor) delegate_);
            }
            return delegateLibrary_.getFlags(receiver);
        }

        @Override
        public int getFamily(PosixSupportLibrary.AddrInfoCursor receiver) {
            if (AddrInfoCursorLibraryGen.isDelegated(delegateLibrary_, 3)) {
                Object delegate_ = AddrInfoCursorLibraryGen.readDelegate(delegateLibrary_, receiver);
                return ((AddrInfoCursorLibrary) AddrInfoCursorLibraryGen.getDelegateLibrary(delegateLibrary_, delegate_)).getFamily((PosixSupportLibrary.AddrInfoCursor) delegate_);
            }
            return delegateLibrary_.getFamily(receiver);
        }

        @Override
        public int getSockType(PosixSupportLibrary.AddrInfoCursor receiver) {
            if (AddrInfoCursorLibraryGen.isDelegated(delegateLibrary_, 4)) {
                Object delegate_ = AddrInfoCursorLibraryGen.readDelegate(delegateLibrary_, receiver);
                return ((AddrInfoCursorLibrary) AddrInfoCursorLibraryGen.getDelegateLibrary(delegateLibrary_, delegate_)).getSockType((PosixSupportLibrary.AddrInfoCursor) delegate_);
            }
            return delegateLibrary_.getSockType(receiver);
        }

        @Override
        public int getProtocol(PosixSupportLibrary.AddrInfoCursor receiver) {
            if (AddrInfoCursorLibraryGen.isDelegated(delegateLibrary_, 5)) {
                Object delegate_ = AddrInfoCursorLibraryGen.readDelegate(delegateLibrary_, receiver);
                return ((AddrInfoCursorLibrary) AddrInfoCursorLibraryGen.getDelegateLibrary(delegateLibrary_, delegate_)).getProtocol((PosixSupportLibrary.AddrInfoCursor) delegate_);
            }
            return delegateLibrary_.getProtocol(receiver);
        }

        @Override
        public Object getCanonName(PosixSupportLibrary.AddrInfoCursor receiver) {
            if (AddrInfoCursorLibraryGen.isDelegated(delegateLibrary_, 6)) {
                Object delegate_ = AddrInfoCursorLibraryGen.readDelegate(delegateLibrary_, receiver);
                return ((AddrInfoCursorLibrary) AddrInfoCursorLibraryGen.getDelegateLibrary(delegateLibrary_, delegate_)).getCanonName((PosixSupportLibrary.AddrInfoCursor) delegate_);
            }
            return delegateLibrary_.getCanonName(receiver);
        }

        @Override
        public PosixSupportLibrary.UniversalSockAddr getSockAddr(PosixSupportLibrary.AddrInfoCursor receiver) {
            // Id 7 is GET_SOCK_ADDR, the last message.
            if (AddrInfoCursorLibraryGen.isDelegated(delegateLibrary_, 7)) {
                Object delegate_ = AddrInfoCursorLibraryGen.readDelegate(delegateLibrary_, receiver);
                return ((AddrInfoCursorLibrary) AddrInfoCursorLibraryGen.getDelegateLibrary(delegateLibrary_, delegate_)).getSockAddr((PosixSupportLibrary.AddrInfoCursor) delegate_);
            }
            return delegateLibrary_.getSockAddr(receiver);
        }

        @Override
        public boolean isAdoptable() {
            // Adoptability follows the wrapped library, so wrapping an unadoptable library yields
            // an unadoptable delegate.
            return delegateLibrary_.isAdoptable();
        }

    }

    @GeneratedBy(PosixSupportLibrary.AddrInfoCursorLibrary.class)
    private static final class CachedToUncachedDispatch extends AddrInfoCursorLibrary {

        @Override
        public boolean accepts(Object other) {
            // Returning true makes the dispatch chain stop at this entry for any receiver once the
            // limit has been reached.
            return true;
        }

        @Override
        @TruffleBoundary
        public void release(PosixSupportLibrary.AddrInfoCursor receiver) {
            // Valid only once this node has been inserted into a tree, since getParent supplies
            // the encapsulating node.
            assert AddrInfoCursorLibraryGen.assertAdopted(this);
            // Uncached libraries have no parent of their own. This node's parent is therefore
            // published as the current encapsulating node for the length of the call, so code that
            // queries it finds a location in the caller's tree.
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev = encapsulating_.set(this.getParent());
            try {
                INSTANCE.getUncached(receiver).release(receiver);
            } finally {
                // Restored in finally, so the previous encapsulating node returns even when the
                // call throws.
                encapsulating_.set(prev);
            }
        }

        @Override
        @TruffleBoundary
        public boolean next(PosixSupportLibrary.AddrInfoCursor receiver) {
            assert AddrInfoCursorLibraryGen.assertAdopted(this);
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev = encapsulating_.set(this.getParent());
            try {
                return INSTANCE.getUncached(receiver).next(receiver);
            } finally {
                encapsulating_.set(prev);
            }
        }

        @Override
        @TruffleBoundary
        public int getFlags(PosixSupportLibrary.AddrInfoCursor receiver) {
            assert AddrInfoCursorLibraryGen.assertAdopted(this);
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev = encapsulating_.set(this.getParent());
            try {
                return INSTANCE.getUncached(receiver).getFlags(receiver);
            } finally {
                encapsulating_.set(prev);
            }
        }

        @Override
        @TruffleBoundary
        public int getFamily(PosixSupportLibrary.AddrInfoCursor receiver) {
            assert AddrInfoCursorLibraryGen.assertAdopted(this);
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev = encapsulating_.set(this.getParent());
            try {
                return INSTANCE.getUncached(receiver).getFamily(receiver);
            } finally {
                encapsulating_.set(prev);
            }
        }

        @Override
        @TruffleBoundary
        public int getSockType(PosixSupportLibrary.AddrInfoCursor receiver) {
            assert AddrInfoCursorLibraryGen.assertAdopted(this);
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev = encapsulating_.set(this.getParent());
            try {
                return INSTANCE.getUncached(receiver).getSockType(receiver);
            } finally {
                encapsulating_.set(prev);
            }
        }

        @Override
        @TruffleBoundary
        public int getProtocol(PosixSupportLibrary.AddrInfoCursor receiver) {
            assert AddrInfoCursorLibraryGen.assertAdopted(this);
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev = encapsulating_.set(this.getParent());
            try {
                return INSTANCE.getUncached(receiver).getProtocol(receiver);
            } finally {
                encapsulating_.set(prev);
            }
        }

        @Override
        @TruffleBoundary
        public Object getCanonName(PosixSupportLibrary.AddrInfoCursor receiver) {
            assert AddrInfoCursorLibraryGen.assertAdopted(this);
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev = encapsulating_.set(this.getParent());
            try {
                return INSTANCE.getUncached(receiver).getCanonName(receiver);
            } finally {
                encapsulating_.set(prev);
            }
        }

        @Override
        @TruffleBoundary
        public PosixSupportLibrary.UniversalSockAddr getSockAddr(PosixSupportLibrary.AddrInfoCursor receiver) {
            assert AddrInfoCursorLibraryGen.assertAdopted(this);
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev = encapsulating_.set(this.getParent());
            try {
                return INSTANCE.getUncached(receiver).getSockAddr(receiver);
            } finally {
                encapsulating_.set(prev);
            }
        }

    }

    @GeneratedBy(PosixSupportLibrary.AddrInfoCursorLibrary.class)
    @DenyReplace
    private static final class UncachedDispatch extends AddrInfoCursorLibrary implements UnadoptableNode {

        @Override
        @TruffleBoundary
        public boolean accepts(Object receiver) {
            return true;
        }

        @Override
        @TruffleBoundary
        public void release(PosixSupportLibrary.AddrInfoCursor receiver) {
            // There is no cache, so each call pays one lookup no matter how many kinds of receiver
            // pass through.
            INSTANCE.getUncached(receiver).release(receiver);
        }

        @Override
        @TruffleBoundary
        public boolean next(PosixSupportLibrary.AddrInfoCursor receiver) {
            return INSTANCE.getUncached(receiver).next(receiver);
        }

        @Override
        @TruffleBoundary
        public int getFlags(PosixSupportLibrary.AddrInfoCursor receiver) {
            return INSTANCE.getUncached(receiver).getFlags(receiver);
        }

        @Override
        @TruffleBoundary
        public int getFamily(PosixSupportLibrary.AddrInfoCursor receiver) {
            return INSTANCE.getUncached(receiver).getFamily(receiver);
        }

        @Override
        @TruffleBoundary
        public int getSockType(PosixSupportLibrary.AddrInfoCursor receiver) {
            return INSTANCE.getUncached(receiver).getSockType(receiver);
        }

        @Override
        @TruffleBoundary
        public int getProtocol(PosixSupportLibrary.AddrInfoCursor receiver) {
            return INSTANCE.getUncached(receiver).getProtocol(receiver);
        }

        @Override
        @TruffleBoundary
        public Object getCanonName(PosixSupportLibrary.AddrInfoCursor receiver) {
            return INSTANCE.getUncached(receiver).getCanonName(receiver);
        }

        @Override
        @TruffleBoundary
        public PosixSupportLibrary.UniversalSockAddr getSockAddr(PosixSupportLibrary.AddrInfoCursor receiver) {
            return INSTANCE.getUncached(receiver).getSockAddr(receiver);
        }

    }

    @GeneratedBy(PosixSupportLibrary.AddrInfoCursorLibrary.class)
    private static final class CachedDispatchNext extends CachedDispatch {

        CachedDispatchNext(AddrInfoCursorLibrary library, CachedDispatch next) {
            super(library, next);
        }

        @Override
        int getLimit() {
            throw CompilerDirectives.shouldNotReachHere();
        }

    }

    @GeneratedBy(PosixSupportLibrary.AddrInfoCursorLibrary.class)
    private static final class CachedDispatchFirst extends CachedDispatch {

        /**
         * Number of cached entries at which the chain stops growing and switches to uncached
         * dispatch.
         */
        private final int limit;

        CachedDispatchFirst(AddrInfoCursorLibrary library, CachedDispatch next, int limit) {
            super(library, next);
            this.limit = limit;
        }

        @Override
        int getLimit() {
            return limit;
        }

    }

    @GeneratedBy(PosixSupportLibrary.AddrInfoCursorLibrary.class)
    private abstract static class CachedDispatch extends AddrInfoCursorLibrary {

        /**
         * Null only in a fresh head before its first specialization.
         */
        @Child AddrInfoCursorLibrary library;
        @Child CachedDispatch next;

        CachedDispatch(AddrInfoCursorLibrary library, CachedDispatch next) {
            this.library = library;
            this.next = next;
        }

        abstract int getLimit();

        @Override
        @ExplodeLoop
        public void release(PosixSupportLibrary.AddrInfoCursor receiver) {
            // The outer loop retries after specialize changes the chain. It ends once a library
            // accepts, which specialize arranges by adding a library for the receiver or by
            // installing the catch-all CachedToUncachedDispatch.
            while (true) {
                CachedDispatch current = this;
                // ExplodeLoop unrolls this walk in compiled code, giving one accepts check per
                // chain entry.
                do {
                    AddrInfoCursorLibrary thisLibrary = current.library;
                    // The null check covers a head that has not been filled yet.
                    if (thisLibrary != null && thisLibrary.accepts(receiver)) {
                        thisLibrary.release(receiver);
                        return;
                    }
                    current = current.next;
                } while (current != null);
                // A miss invalidates compiled code, because the chain is about to change shape.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                specialize(receiver);
            }
        }

        @Override
        @ExplodeLoop
        public boolean next(PosixSupportLibrary.AddrInfoCursor receiver) {
            while (true) {
                CachedDispatch current = this;
                do {
                    AddrInfoCursorLibrary thisLibrary = current.library;
                    if (thisLibrary != null && thisLibrary.accepts(receiver)) {
                        return thisLibrary.next(receiver);
                    }
                    current = current.next;
                } while (current != null);
                CompilerDirectives.transferToInterpreterAndInvalidate();
                specialize(receiver);
            }
        }

        @Override
        @ExplodeLoop
        public int getFlags(PosixSupportLibrary.AddrInfoCursor receiver) {
            while (true) {
                CachedDispatch current = this;
                do {
                    AddrInfoCursorLibrary thisLibrary = current.library;
                    if (thisLibrary != null && thisLibrary.accepts(receiver)) {
                        return thisLibrary.getFlags(receiver);
                    }
                    current = current.next;
                } while (current != null);
                CompilerDirectives.transferToInterpreterAndInvalidate();
                specialize(receiver);
            }
        }

        @Override
        @ExplodeLoop
        public int getFamily(PosixSupportLibrary.AddrInfoCursor receiver) {
            while (true) {
                CachedDispatch current = this;
                do {
                    AddrInfoCursorLibrary thisLibrary = current.library;
                    if (thisLibrary != null && thisLibrary.accepts(receiver)) {
                        return thisLibrary.getFamily(receiver);
                    }
                    current = current.next;
                } while (current != null);
                CompilerDirectives.transferToInterpreterAndInvalidate();
                specialize(receiver);
            }
        }

        @Override
        @ExplodeLoop
        public int getSockType(PosixSupportLibrary.AddrInfoCursor receiver) {
            while (true) {
                CachedDispatch current = this;
                do {
                    AddrInfoCursorLibrary thisLibrary = current.library;
                    if (thisLibrary != null && thisLibrary.accepts(receiver)) {
                        return thisLibrary.getSockType(receiver);
                    }
                    current = current.next;
                } while (current != null);
                CompilerDirectives.transferToInterpreterAndInvalidate();
                specialize(receiver);
            }
        }

        @Override
        @ExplodeLoop
        public int getProtocol(PosixSupportLibrary.AddrInfoCursor receiver) {
            while (true) {
                CachedDispatch current = this;
                do {
                    AddrInfoCursorLibrary thisLibrary = current.library;
                    if (thisLibrary != null && thisLibrary.accepts(receiver)) {
                        return thisLibrary.getProtocol(receiver);
                    }
                    current = current.next;
                } while (current != null);
                CompilerDirectives.transferToInterpreterAndInvalidate();
                specialize(receiver);
            }
        }

        @Override
        @ExplodeLoop
        public Object getCanonName(PosixSupportLibrary.AddrInfoCursor receiver) {
            while (true) {
                CachedDispatch current = this;
                do {
                    AddrInfoCursorLibrary thisLibrary = current.library;
                    if (thisLibrary != null && thisLibrary.accepts(receiver)) {
                        return thisLibrary.getCanonName(receiver);
                    }
                    current = current.next;
                } while (current != null);
                CompilerDirectives.transferToInterpreterAndInvalidate();
                specialize(receiver);
            }
        }

        @Override
        @ExplodeLoop
        public PosixSupportLibrary.UniversalSockAddr getSockAddr(PosixSupportLibrary.AddrInfoCursor receiver) {
            while (true) {
                CachedDispatch current = this;
                do {
                    AddrInfoCursorLibrary thisLibrary = current.library;
                    if (thisLibrary != null && thisLibrary.accepts(receiver)) {
                        return thisLibrary.getSockAddr(receiver);
                    }
                    current = current.next;
                } while (current != null);
                CompilerDirectives.transferToInterpreterAndInvalidate();
                specialize(receiver);
            }
        }

        @Override
        public boolean accepts(Object receiver) {
            return true;
        }

        /**
         * Adds the receiver's library to the chain under the node lock, so concurrent callers do
         * not both modify it. There are three outcomes. An empty head gets the library in its own
         * slot; if some entry already accepts the receiver, nothing changes. Otherwise a new entry
         * is added, or, when the chain is full, it collapses to uncached dispatch.
         */
        private void specialize(PosixSupportLibrary.AddrInfoCursor receiver) {
            Lock lock = getLock();
            lock.lock();
            try {
                CachedDispatch current = this;
                {
                    AddrInfoCursorLibrary thisLibrary = current.library;
                    // First use fills the head's own slot rather than adding a node.
                    if (thisLibrary == null) {
                        library = insert(INSTANCE.create(receiver));
                        return;
                    }
                }
                int count = 0;
                // Rechecks under the lock, since another thread may have added a matching entry
                // after this thread's miss. When the walk ends, count equals the number of entries
                // in the chain.
                do {
                    AddrInfoCursorLibrary currentLibrary = current.library;
                    if (currentLibrary != null && currentLibrary.accepts(receiver)) {
                        return;
                    }
                    count++;
                    current = current.next;
                } while (current != null);
                // Example with limit 2: the first receiver fills the head. A second, different
                // receiver counts 1 entry, which is below 2, so a node is added. A third counts 2,
                // which reaches the limit, so the head's library becomes CachedToUncachedDispatch.
                // With limit 0 the head is still filled, but the next miss collapses the chain at
                // once.
                if (count >= getLimit()) {
                    library = insert(new CachedToUncachedDispatch());
                    // Dropping next discards every cached entry, so from then on the head alone
                    // answers for all receivers.
                    next = null;
                } else {
                    // The new node goes directly after the head, in front of the older entries,
                    // and holds the library created for this receiver.
                    next = insert(new CachedDispatchNext(INSTANCE.create(receiver), next));
                }
            } finally {
                lock.unlock();
            }
        }

    }

}
