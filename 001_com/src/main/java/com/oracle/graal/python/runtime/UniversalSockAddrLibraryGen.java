/*
 * Implements the Truffle library factory for the four socket-address messages: getFamily,
 * asInet4SockAddr, asInet6SockAddr and asUnixSockAddr. Static setup builds one message descriptor
 * per id from 0 to 3 and registers a default export and the factory singleton. The default
 * export's Cached and Uncached libraries only check that a receiver still resolves to the same
 * dynamic-dispatch class, and throw AbstractMethodError for every message. Dispatching libraries
 * form a linked chain of per-receiver libraries that grows under the node lock up to a limit, then
 * collapses into a fallback that goes through the uncached path on each call. Proxy forwards
 * messages to a ReflectionLibrary, and Delegate forwards them to another library instance.
 */
package com.oracle.graal.python.runtime;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.Library;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.library.Message;
import com.oracle.truffle.api.library.ReflectionLibrary;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.utilities.FinalBitSet;

import java.lang.invoke.MethodHandles;
import java.util.BitSet;
import java.util.List;
import java.util.concurrent.locks.Lock;

@GeneratedBy(PosixSupportLibrary.UniversalSockAddrLibrary.class)
final class UniversalSockAddrLibraryGen extends LibraryFactory<PosixSupportLibrary.UniversalSockAddrLibrary> {
    /**
     * Declared before the message constants because each MessageImpl constructor reads it; moving
     * it below them would hand the Message superclass a null library class.
     */
    private static final Class<PosixSupportLibrary.UniversalSockAddrLibrary> LIBRARY_CLASS = lazyLibraryClass();

    /**
     * Each message's id is its position in the constructor's list, the case label in
     * genericDispatch and the index passed to isDelegated in Delegate, so the four must stay in
     * step. The receiver type is the only parameter class, so the parameter count is 1.
     */
    private static final Message GET_FAMILY = new MessageImpl("getFamily", 0, false, int.class, PosixSupportLibrary.UniversalSockAddr.class);

    private static final Message AS_INET4_SOCK_ADDR = new MessageImpl("asInet4SockAddr", 1, false, PosixSupportLibrary.Inet4SockAddr.class, PosixSupportLibrary.UniversalSockAddr.class);

    private static final Message AS_INET6_SOCK_ADDR = new MessageImpl("asInet6SockAddr", 2, false, PosixSupportLibrary.Inet6SockAddr.class, PosixSupportLibrary.UniversalSockAddr.class);

    private static final Message AS_UNIX_SOCK_ADDR = new MessageImpl("asUnixSockAddr", 3, false, PosixSupportLibrary.UnixSockAddr.class, PosixSupportLibrary.UniversalSockAddr.class);

    /**
     * Built after the four messages because the constructor lists them. It is also the factory
     * that dispatch nodes use to create cached and uncached libraries.
     */
    private static final UniversalSockAddrLibraryGen INSTANCE = new UniversalSockAddrLibraryGen();

    /**
     * Resolved once and shared by both library classes of the default export to work out which
     * class a receiver dispatches to.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        // Static initializers run in textual order, so by this point LIBRARY_CLASS, the messages
        // and INSTANCE are all set. The export is registered before the factory.
        LibraryExport.register(LIBRARY_CLASS, new Default());
        LibraryFactory.register(LIBRARY_CLASS, INSTANCE);
    }

    private UniversalSockAddrLibraryGen() {
        super(LIBRARY_CLASS, List.of(GET_FAMILY, AS_INET4_SOCK_ADDR, AS_INET6_SOCK_ADDR, AS_UNIX_SOCK_ADDR));
    }

    @Override
    protected java.lang.Class<?> getDefaultClass(java.lang.Object receiver) {
        // Gives the same class for every receiver and ignores the receiver's actual type.
        return PosixSupportLibrary.UniversalSockAddrLibrary.class;
    }

    @Override
    protected java.lang.invoke.MethodHandles.Lookup getLookup() {
        // A lookup created here can reach this class's private nested types. That is why the
        // override exists at all.
        return MethodHandles.lookup();
    }

    @Override
    protected PosixSupportLibrary.UniversalSockAddrLibrary createProxy(com.oracle.truffle.api.library.ReflectionLibrary delegate) {
        return new Proxy(delegate);
    }

    @Override
    protected FinalBitSet createMessageBitSet(
                    Message... m) {
        // The size is only an initial hint, because BitSet grows on demand for ids up to 3. For
        // example, passing getFamily and asUnixSockAddr sets bits 0 and 3.
        BitSet bs = new BitSet(2);
        for (Message message : m) {
            bs.set(message.getId());
        }
        return FinalBitSet.valueOf(bs);
    }

    @Override
    protected PosixSupportLibrary.UniversalSockAddrLibrary createDelegate(PosixSupportLibrary.UniversalSockAddrLibrary delegate) {
        return new Delegate(delegate);
    }

    @Override
    protected Object genericDispatch(Library library, Object thisReceiver, Message message, Object[] args, int offset) throws Exception {
        PosixSupportLibrary.UniversalSockAddrLibrary realLibrary = (PosixSupportLibrary.UniversalSockAddrLibrary) library;
        // The parameter count includes the receiver, so args from offset onward must hold exactly
        // count minus one values. For all four messages that is zero, so args of length 2 with
        // offset 2 passes, and offset 1 throws.
        if (message.getParameterCount() - 1 != args.length - offset) {
            // Invalidating before the throw keeps this error path out of compiled code.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            throw new IllegalArgumentException("Invalid number of arguments.");
        }
        // Maps the message id to the matching call. A receiver that is not a UniversalSockAddr
        // fails the cast with ClassCastException.
        switch (message.getId()) {
            case 0 :
                return realLibrary.getFamily((PosixSupportLibrary.UniversalSockAddr) thisReceiver);
            case 1 :
                return realLibrary.asInet4SockAddr((PosixSupportLibrary.UniversalSockAddr) thisReceiver);
            case 2 :
                return realLibrary.asInet6SockAddr((PosixSupportLibrary.UniversalSockAddr) thisReceiver);
            case 3 :
                return realLibrary.asUnixSockAddr((PosixSupportLibrary.UniversalSockAddr) thisReceiver);
        }
        // Only reached for an id outside 0 to 3, which these four messages never produce.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        throw new AbstractMethodError(message.toString());
    }

    @Override
    protected PosixSupportLibrary.UniversalSockAddrLibrary createDispatchImpl(int limit) {
        // Starts with an empty head, meaning a null library and no next entry. The first message
        // call finds nothing that accepts the receiver, so it specializes. Only the head stores
        // the limit.
        return new CachedDispatchFirst(null, null, limit);
    }

    @Override
    protected PosixSupportLibrary.UniversalSockAddrLibrary createUncachedDispatch() {
        // This stateless node resolves an uncached library on every call instead of caching one.
        return new UncachedDispatch();
    }

    @SuppressWarnings("unchecked")
    private static java.lang.Class<PosixSupportLibrary.UniversalSockAddrLibrary> lazyLibraryClass() {
        try {
            // Passing false loads the class without running its static initializer.
            return (java.lang.Class<PosixSupportLibrary.UniversalSockAddrLibrary>) java.lang.Class.forName("com.oracle.graal.python.runtime.PosixSupportLibrary$UniversalSockAddrLibrary", false, UniversalSockAddrLibraryGen.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            // A missing library class is treated as an internal error, not a recoverable
            // condition.
            throw CompilerDirectives.shouldNotReachHere(e);
        }
    }

    @GeneratedBy(PosixSupportLibrary.UniversalSockAddrLibrary.class)
    private static final class Default extends LibraryExport<PosixSupportLibrary.UniversalSockAddrLibrary> {
        private Default() {
            super(PosixSupportLibrary.UniversalSockAddrLibrary.class, PosixSupportLibrary.UniversalSockAddr.class, false, false, 0);
        }

        @Override
        protected PosixSupportLibrary.UniversalSockAddrLibrary createUncached(java.lang.Object receiver) {
            // This assertion is checked only when Java assertions are enabled; without them, any
            // receiver is wrapped.
            assert receiver instanceof PosixSupportLibrary.UniversalSockAddr;
            PosixSupportLibrary.UniversalSockAddrLibrary exported = new Uncached(receiver);
            return exported;
        }

        @Override
        protected PosixSupportLibrary.UniversalSockAddrLibrary createCached(java.lang.Object receiver) {
            assert receiver instanceof PosixSupportLibrary.UniversalSockAddr;
            return new Cached(receiver);
        }

        @GeneratedBy(PosixSupportLibrary.UniversalSockAddrLibrary.class)
        private static final class Cached extends PosixSupportLibrary.UniversalSockAddrLibrary {
            /**
             * Inserted as a child so the dynamic-dispatch library is adopted into this node's
             * tree.
             */
            @Node.Child private DynamicDispatchLibrary dynamicDispatch;
            /**
             * The dispatch class seen when this library was created, against which later receivers
             * are compared.
             */
            private final java.lang.Class<?> dynamicDispatchTarget;

            protected Cached(java.lang.Object receiver) {
                this.dynamicDispatch = insert(DYNAMIC_DISPATCH_LIBRARY.create(receiver));
                this.dynamicDispatchTarget = DYNAMIC_DISPATCH_LIBRARY.getUncached(receiver).dispatch(receiver);
            }

            @Override
            public boolean accepts(java.lang.Object receiver) {
                // Rejects a receiver whose dynamic dispatch now resolves to a different class than
                // at creation time. A dispatch chain holding this library then specializes a new
                // entry for that receiver.
                return dynamicDispatch.accepts(receiver) && dynamicDispatch.dispatch(receiver) == dynamicDispatchTarget;
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int getFamily(PosixSupportLibrary.UniversalSockAddr receiver) {
                // The assertion runs only with assertions enabled; the AbstractMethodError below
                // is thrown either way. The same holds for the other three messages.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                throw new AbstractMethodError();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public PosixSupportLibrary.Inet4SockAddr asInet4SockAddr(PosixSupportLibrary.UniversalSockAddr receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                throw new AbstractMethodError();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public PosixSupportLibrary.Inet6SockAddr asInet6SockAddr(PosixSupportLibrary.UniversalSockAddr receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                throw new AbstractMethodError();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public PosixSupportLibrary.UnixSockAddr asUnixSockAddr(PosixSupportLibrary.UniversalSockAddr receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                throw new AbstractMethodError();
            }
        }

        @GeneratedBy(PosixSupportLibrary.UniversalSockAddrLibrary.class)
        @com.oracle.truffle.api.nodes.DenyReplace
        private static final class Uncached extends PosixSupportLibrary.UniversalSockAddrLibrary implements com.oracle.truffle.api.nodes.UnadoptableNode {
            @Node.Child private DynamicDispatchLibrary dynamicDispatch;
            private final java.lang.Class<?> dynamicDispatchTarget;

            protected Uncached(java.lang.Object receiver) {
                // Uses the uncached dispatch library without insert, because this node is
                // unadoptable and has no parent tree.
                this.dynamicDispatch = DYNAMIC_DISPATCH_LIBRARY.getUncached(receiver);
                this.dynamicDispatchTarget = this.dynamicDispatch.dispatch(receiver);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(java.lang.Object receiver) {
                // Performs the same target comparison as Cached.accepts, but behind a boundary
                // because the uncached dispatch library is not compiled inline.
                return dynamicDispatch.accepts(receiver) && dynamicDispatch.dispatch(receiver) == dynamicDispatchTarget;
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int getFamily(PosixSupportLibrary.UniversalSockAddr receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // Every message on this library throws AbstractMethodError once the optional
                // assertion passes.
                throw new AbstractMethodError();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public PosixSupportLibrary.Inet4SockAddr asInet4SockAddr(PosixSupportLibrary.UniversalSockAddr receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                throw new AbstractMethodError();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public PosixSupportLibrary.Inet6SockAddr asInet6SockAddr(PosixSupportLibrary.UniversalSockAddr receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                throw new AbstractMethodError();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public PosixSupportLibrary.UnixSockAddr asUnixSockAddr(PosixSupportLibrary.UniversalSockAddr receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                throw new AbstractMethodError();
            }
        }

    }

    @GeneratedBy(PosixSupportLibrary.UniversalSockAddrLibrary.class)
    private static class MessageImpl extends Message {
        MessageImpl(String name, int id, boolean resolve, java.lang.Class<?> returnClass, java.lang.Class<?>... parameterClasses) {
            // Binds each descriptor to LIBRARY_CLASS, which is why that field has to be
            // initialized first.
            super(LIBRARY_CLASS, name, id, resolve, returnClass, parameterClasses);
        }

    }

    @GeneratedBy(PosixSupportLibrary.UniversalSockAddrLibrary.class)
    private static final class Proxy extends PosixSupportLibrary.UniversalSockAddrLibrary {
        @Node.Child private ReflectionLibrary lib;

        Proxy(ReflectionLibrary lib) {
            this.lib = lib;
        }

        @Override
        public boolean accepts(java.lang.Object value) {
            return this.lib.accepts(value);
        }

        @Override
        public int getFamily(PosixSupportLibrary.UniversalSockAddr receiver) {
            try {
                // The cast unboxes the result, so a non-Integer result throws ClassCastException
                // and a null result throws NullPointerException.
                return (int) lib.send(receiver, GET_FAMILY);
            } catch (RuntimeException e) {
                // Unchecked exceptions pass through unchanged. A checked exception from send is
                // treated as impossible here and turned into an internal error.
                throw e;
            } catch (Exception e) {
                throw CompilerDirectives.shouldNotReachHere(e);
            }
        }

        @Override
        public PosixSupportLibrary.Inet4SockAddr asInet4SockAddr(PosixSupportLibrary.UniversalSockAddr receiver) {
            try {
                // A result that is not an Inet4SockAddr fails this cast with ClassCastException; a
                // null result passes through.
                return (PosixSupportLibrary.Inet4SockAddr) lib.send(receiver, AS_INET4_SOCK_ADDR);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw CompilerDirectives.shouldNotReachHere(e);
            }
        }

        @Override
        public PosixSupportLibrary.Inet6SockAddr asInet6SockAddr(PosixSupportLibrary.UniversalSockAddr receiver) {
            try {
                return (PosixSupportLibrary.Inet6SockAddr) lib.send(receiver, AS_INET6_SOCK_ADDR);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw CompilerDirectives.shouldNotReachHere(e);
            }
        }

        @Override
        public PosixSupportLibrary.UnixSockAddr asUnixSockAddr(PosixSupportLibrary.UniversalSockAddr receiver) {
            try {
                return (PosixSupportLibrary.UnixSockAddr) lib.send(receiver, AS_UNIX_SOCK_ADDR);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw CompilerDirectives.shouldNotReachHere(e);
            }
        }
    }

    @GeneratedBy(PosixSupportLibrary.UniversalSockAddrLibrary.class)
    private static final class Delegate extends PosixSupportLibrary.UniversalSockAddrLibrary {
        @Node.Child private PosixSupportLibrary.UniversalSockAddrLibrary delegateLibrary_;

        Delegate(PosixSupportLibrary.UniversalSockAddrLibrary delegate) {
            this.delegateLibrary_ = delegate;
        }

        @Override
        public int getFamily(PosixSupportLibrary.UniversalSockAddr receiver) {
            // Id 0 is getFamily's message id. The other three methods pass 1, 2 and 3 in the same
            // way.
            if (UniversalSockAddrLibraryGen.isDelegated(delegateLibrary_, 0)) {
                Object receiver_ = UniversalSockAddrLibraryGen.readDelegate(delegateLibrary_, receiver);
                // The replacement receiver is cast back to UniversalSockAddr, so a delegate of
                // another type throws ClassCastException.
                return ((PosixSupportLibrary.UniversalSockAddrLibrary) UniversalSockAddrLibraryGen.getDelegateLibrary(delegateLibrary_, receiver_)).getFamily((PosixSupportLibrary.UniversalSockAddr) receiver_);
            } else {
                return delegateLibrary_.getFamily(receiver);
            }
        }

        @Override
        public PosixSupportLibrary.Inet4SockAddr asInet4SockAddr(PosixSupportLibrary.UniversalSockAddr receiver) {
            if (UniversalSockAddrLibraryGen.isDelegated(delegateLibrary_, 1)) {
                Object receiver_ = UniversalSockAddrLibraryGen.readDelegate(delegateLibrary_, receiver);
                return ((PosixSupportLibrary.UniversalSockAddrLibrary) UniversalSockAddrLibraryGen.getDelegateLibrary(delegateLibrary_, receiver_)).asInet4SockAddr((PosixSupportLibrary.UniversalSockAddr) receiver_);
            } else {
                return delegateLibrary_.asInet4SockAddr(receiver);
            }
        }

        @Override
        public PosixSupportLibrary.Inet6SockAddr asInet6SockAddr(PosixSupportLibrary.UniversalSockAddr receiver) {
            if (UniversalSockAddrLibraryGen.isDelegated(delegateLibrary_, 2)) {
                Object receiver_ = UniversalSockAddrLibraryGen.readDelegate(delegateLibrary_, receiver);
                return ((PosixSupportLibrary.UniversalSockAddrLibrary) UniversalSockAddrLibraryGen.getDelegateLibrary(delegateLibrary_, receiver_)).asInet6SockAddr((PosixSupportLibrary.UniversalSockAddr) receiver_);
            } else {
                return delegateLibrary_.asInet6SockAddr(receiver);
            }
        }

        @Override
        public PosixSupportLibrary.UnixSockAddr asUnixSockAddr(PosixSupportLibrary.UniversalSockAddr receiver) {
            if (UniversalSockAddrLibraryGen.isDelegated(delegateLibrary_, 3)) {
                Object receiver_ = UniversalSockAddrLibraryGen.readDelegate(delegateLibrary_, receiver);
                return ((PosixSupportLibrary.UniversalSockAddrLibrary) UniversalSockAddrLibraryGen.getDelegateLibrary(delegateLibrary_, receiver_)).asUnixSockAddr((PosixSupportLibrary.UniversalSockAddr) receiver_);
            } else {
                return delegateLibrary_.asUnixSockAddr(receiver);
            }
        }

        @Override
        public boolean accepts(java.lang.Object receiver) {
            // Acceptance and adoptability both come from the wrapped library, so wrapping changes
            // neither.
            return delegateLibrary_.accepts(receiver);
        }

        @Override
        public boolean isAdoptable() {
            return delegateLibrary_.isAdoptable();
        }
    }

    @GeneratedBy(PosixSupportLibrary.UniversalSockAddrLibrary.class)
    private static final class CachedToUncachedDispatch extends PosixSupportLibrary.UniversalSockAddrLibrary {
        @Override
        @CompilerDirectives.TruffleBoundary
        public int getFamily(PosixSupportLibrary.UniversalSockAddr receiver) {
            // Must sit inside an adopted tree, because getParent below supplies the encapsulating
            // node.
            assert assertAdopted(this);
            // Makes the parent node the current encapsulating node for the uncached call, so code
            // that reports a location sees the caller. The finally block restores the previous
            // node even when the call throws.
            com.oracle.truffle.api.nodes.EncapsulatingNodeReference encapsulating$ = com.oracle.truffle.api.nodes.EncapsulatingNodeReference.getCurrent();
            com.oracle.truffle.api.nodes.Node encapsulatingNode$ = encapsulating$.set(this.getParent());
            try {
                // The uncached library is looked up for this exact receiver on every call.
                return INSTANCE.getUncached(receiver).getFamily(receiver);
            } finally {
                encapsulating$.set(encapsulatingNode$);
            }
        }

        @Override
        @CompilerDirectives.TruffleBoundary
        public PosixSupportLibrary.Inet4SockAddr asInet4SockAddr(PosixSupportLibrary.UniversalSockAddr receiver) {
            assert assertAdopted(this);
            com.oracle.truffle.api.nodes.EncapsulatingNodeReference encapsulating$ = com.oracle.truffle.api.nodes.EncapsulatingNodeReference.getCurrent();
            com.oracle.truffle.api.nodes.Node encapsulatingNode$ = encapsulating$.set(this.getParent());
            try {
                return INSTANCE.getUncached(receiver).asInet4SockAddr(receiver);
            } finally {
                encapsulating$.set(encapsulatingNode$);
            }
        }

        @Override
        @CompilerDirectives.TruffleBoundary
        public PosixSupportLibrary.Inet6SockAddr asInet6SockAddr(PosixSupportLibrary.UniversalSockAddr receiver) {
            assert assertAdopted(this);
            com.oracle.truffle.api.nodes.EncapsulatingNodeReference encapsulating$ = com.oracle.truffle.api.nodes.EncapsulatingNodeReference.getCurrent();
            com.oracle.truffle.api.nodes.Node encapsulatingNode$ = encapsulating$.set(this.getParent());
            try {
                return INSTANCE.getUncached(receiver).asInet6SockAddr(receiver);
            } finally {
                encapsulating$.set(encapsulatingNode$);
            }
        }

        @Override
        @CompilerDirectives.TruffleBoundary
        public PosixSupportLibrary.UnixSockAddr asUnixSockAddr(PosixSupportLibrary.UniversalSockAddr receiver) {
            assert assertAdopted(this);
            com.oracle.truffle.api.nodes.EncapsulatingNodeReference encapsulating$ = com.oracle.truffle.api.nodes.EncapsulatingNodeReference.getCurrent();
            com.oracle.truffle.api.nodes.Node encapsulatingNode$ = encapsulating$.set(this.getParent());
            try {
                return INSTANCE.getUncached(receiver).asUnixSockAddr(receiver);
            } finally {
                encapsulating$.set(encapsulatingNode$);
            }
        }

        @Override
        public boolean accepts(java.lang.Object receiver) {
            // Always true, since any receiver can be served through the uncached lookup.
            return true;
        }
    }

    @GeneratedBy(PosixSupportLibrary.UniversalSockAddrLibrary.class)
    @com.oracle.truffle.api.nodes.DenyReplace
    private static final class UncachedDispatch extends PosixSupportLibrary.UniversalSockAddrLibrary implements com.oracle.truffle.api.nodes.UnadoptableNode {
        @Override
        @CompilerDirectives.TruffleBoundary
        public int getFamily(PosixSupportLibrary.UniversalSockAddr receiver) {
            return INSTANCE.getUncached(receiver).getFamily(receiver);
        }

        @Override
        @CompilerDirectives.TruffleBoundary
        public PosixSupportLibrary.Inet4SockAddr asInet4SockAddr(PosixSupportLibrary.UniversalSockAddr receiver) {
            return INSTANCE.getUncached(receiver).asInet4SockAddr(receiver);
        }

        @Override
        @CompilerDirectives.TruffleBoundary
        public PosixSupportLibrary.Inet6SockAddr asInet6SockAddr(PosixSupportLibrary.UniversalSockAddr receiver) {
            return INSTANCE.getUncached(receiver).asInet6SockAddr(receiver);
        }

        @Override
        @CompilerDirectives.TruffleBoundary
        public PosixSupportLibrary.UnixSockAddr asUnixSockAddr(PosixSupportLibrary.UniversalSockAddr receiver) {
            return INSTANCE.getUncached(receiver).asUnixSockAddr(receiver);
        }

        @Override
        @CompilerDirectives.TruffleBoundary
        public boolean accepts(java.lang.Object receiver) {
            return true;
        }
    }

    @GeneratedBy(PosixSupportLibrary.UniversalSockAddrLibrary.class)
    private static final class CachedDispatchNext extends CachedDispatch {
        CachedDispatchNext(PosixSupportLibrary.UniversalSockAddrLibrary dispatchLibrary_, CachedDispatch next_) {
            super(dispatchLibrary_, next_);
        }

        @Override
        int getLimit() {
            throw CompilerDirectives.shouldNotReachHere();
        }
    }

    @GeneratedBy(PosixSupportLibrary.UniversalSockAddrLibrary.class)
    private static final class CachedDispatchFirst extends CachedDispatch {
        /**
         * The maximum chain length before the head collapses into the uncached fallback, as set by
         * createDispatchImpl.
         */
        private final int limit_;

        CachedDispatchFirst(PosixSupportLibrary.UniversalSockAddrLibrary dispatchLibrary_, CachedDispatch next_, int limit) {
            super(dispatchLibrary_, next_);
            this.limit_ = limit;
        }

        @Override
        int getLimit() {
            return limit_;
        }
    }

    @GeneratedBy(PosixSupportLibrary.UniversalSockAddrLibrary.class)
    private abstract static class CachedDispatch extends PosixSupportLibrary.UniversalSockAddrLibrary {
        @Node.Child PosixSupportLibrary.UniversalSockAddrLibrary library_;
        @Node.Child CachedDispatch next_;

        CachedDispatch(PosixSupportLibrary.UniversalSockAddrLibrary library_, CachedDispatch next_) {
            this.library_ = library_;
            this.next_ = next_;
        }

        abstract int getLimit();

        @Override
        @ExplodeLoop
        public int getFamily(PosixSupportLibrary.UniversalSockAddr receiver) {
            // ExplodeLoop lets compiled code unroll this walk over the fixed chain. A null
            // library_ occurs only in a fresh, empty head.
            CachedDispatch current = this;
            do {
                if (current.library_ != null && current.library_.accepts(receiver)) {
                    return current.library_.getFamily(receiver);
                }
                current = current.next_;
            } while (current != null);
            // A miss means no entry accepts the receiver. Execution leaves compiled code,
            // specialize adds an entry for the receiver or installs the fallback that accepts
            // everything, and the call is retried from the head.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            specialize(receiver);
            return getFamily(receiver);
        }

        @Override
        @ExplodeLoop
        public PosixSupportLibrary.Inet4SockAddr asInet4SockAddr(PosixSupportLibrary.UniversalSockAddr receiver) {
            CachedDispatch current = this;
            do {
                // Each entry's own accepts decides the match, so the first accepting entry wins
                // even if a later one would also accept.
                if (current.library_ != null && current.library_.accepts(receiver)) {
                    return current.library_.asInet4SockAddr(receiver);
                }
                current = current.next_;
            } while (current != null);
            CompilerDirectives.transferToInterpreterAndInvalidate();
            specialize(receiver);
            return asInet4SockAddr(receiver);
        }

        @Override
        @ExplodeLoop
        public PosixSupportLibrary.Inet6SockAddr asInet6SockAddr(PosixSupportLibrary.UniversalSockAddr receiver) {
            CachedDispatch current = this;
            do {
                // The same chain walk, miss handling and retry are used for each of the four
                // messages.
                if (current.library_ != null && current.library_.accepts(receiver)) {
                    return current.library_.asInet6SockAddr(receiver);
                }
                current = current.next_;
            } while (current != null);
            CompilerDirectives.transferToInterpreterAndInvalidate();
            specialize(receiver);
            return asInet6SockAddr(receiver);
        }

        @Override
        @ExplodeLoop
        public PosixSupportLibrary.UnixSockAddr asUnixSockAddr(PosixSupportLibrary.UniversalSockAddr receiver) {
            CachedDispatch current = this;
            do {
                if (current.library_ != null && current.library_.accepts(receiver)) {
                    return current.library_.asUnixSockAddr(receiver);
                }
                current = current.next_;
            } while (current != null);
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // After specialize either adds an accepting library or installs the all-accepting
            // fallback, this recursive retry finds a match.
            specialize(receiver);
            return asUnixSockAddr(receiver);
        }

        @Override
        public boolean accepts(java.lang.Object receiver) {
            // The head accepts any receiver, because an unknown one is handled by extending the
            // chain, not by rejecting it.
            return true;
        }

        private void specialize(PosixSupportLibrary.UniversalSockAddr receiver) {
            // Chain changes happen under the node's lock so concurrent misses cannot both extend
            // it. The walk below rechecks acceptance because another thread may already have added
            // a matching entry.
            Lock lock = getLock();
            lock.lock();
            try {
                CachedDispatch current = this;
                // A fresh, empty head takes the first receiver's library directly. This adds no
                // node and is not counted against the limit.
                if (current.library_ == null) {
                    this.library_ = insert(INSTANCE.create(receiver));
                    return;
                }
                // Counts the entries in the chain. With limit 2: the first receiver fills the
                // head. The second finds count 1, which is below 2, so a node is added. A third
                // kind finds count 2 and triggers the fallback.
                int count = 0;
                do {
                    if (current.library_ != null) {
                        if (current.library_.accepts(receiver)) {
                            return;
                        }
                    }
                    current = current.next_;
                    count++;
                } while (current != null);
                int limit = getLimit();
                if (count >= limit) {
                    // Replaces the head's library with the uncached fallback and drops the rest of
                    // the chain, so every later receiver takes the uncached path.
                    this.library_ = insert(new CachedToUncachedDispatch());
                    this.next_ = null;
                } else {
                    // The new entry goes directly after the head, not at the tail. The most
                    // recently added kind is therefore checked second, and the older entries shift
                    // back one place.
                    CachedDispatch nextNext = next_;
                    this.next_ = insert(new CachedDispatchNext(INSTANCE.create(receiver), nextNext));
                }
            } finally {
                // Released in finally so that a failure inside INSTANCE.create or insert cannot
                // leave the lock held.
                lock.unlock();
            }
        }
    }
}
