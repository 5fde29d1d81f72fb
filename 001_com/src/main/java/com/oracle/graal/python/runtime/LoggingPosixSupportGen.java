/*
 * Registers a PosixSupportLibrary export for receivers of the LoggingPosixSupport class. Each
 * message is passed to the receiver's method of the same name, with the receiver argument dropped
 * and a library for the receiver's delegate field added as the last argument. The static
 * initializer registers a PosixSupportLibraryExports instance, which builds either a Cached or an
 * Uncached library. Cached holds a child library specialized to one delegate. Uncached looks up
 * the delegate's uncached library on every call. Both return the receiver's result and let its
 * exceptions through unchanged.
 */
package com.oracle.graal.python.runtime;

import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

/**
 * Library exports for {@link LoggingPosixSupport}: the cached library forwards each POSIX support
 * message to the receiver together with the delegate library.
 */
@GeneratedBy(LoggingPosixSupport.class)
public final class LoggingPosixSupportGen {

    /**
     * Factory for DynamicDispatchLibrary, consulted only inside the accepts assertions of both
     * inner classes. For an object of the exported class, its uncached dispatch(receiver) is
     * expected to return null, meaning that class does not redirect messages to another export at
     * run time. With assertions disabled, this factory is resolved but never queried.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);
    /**
     * Factory for the exported library itself, used to obtain a PosixSupportLibrary for the
     * wrapped delegate object. Cached does this once through create(delegate) in its constructor;
     * Uncached does it through getUncached(delegate) on every message. Either way, the delegate's
     * own export decides how a forwarded call is carried out.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);

    static {
        // Runs once when this class is initialized. It records the export with the Truffle library
        // system, so that library lookups for a LoggingPosixSupport receiver reach createCached
        // and createUncached below.
        LibraryExport.register(LoggingPosixSupport.class, new PosixSupportLibraryExports());
    }

    /**
     * Only static state lives here, so no instance is ever needed.
     */
    private LoggingPosixSupportGen() {
    }

    /**
     * Export descriptor that ties PosixSupportLibrary to the LoggingPosixSupport receiver class
     * and hands out the two library variants. The library system calls createCached or
     * createUncached with a receiver it has already matched to this export class.
     */
    @GeneratedBy(LoggingPosixSupport.class)
    public static class PosixSupportLibraryExports extends LibraryExport<PosixSupportLibrary> {

        /**
         * Private, so the only instance is the one made in the static initializer. The first two
         * arguments name the library and the receiver class; the two false flags and the zero
         * leave the optional export features switched off.
         */
        private PosixSupportLibraryExports() {
            super(PosixSupportLibrary.class, LoggingPosixSupport.class, false, false, 0);
        }

        /**
         * Builds the variant that is not tied to a call site. The assertion checks only the
         * receiver type; with assertions off, a wrong receiver instead fails at the cast in the
         * Uncached constructor with a ClassCastException.
         */
        @Override
        protected PosixSupportLibrary createUncached(Object receiver) {
            assert receiver instanceof LoggingPosixSupport;
            PosixSupportLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        /**
         * Builds one library instance for a caller. Unlike the uncached variant, the result is
         * bound to the shape of the delegate present at this moment, because the Cached
         * constructor specializes its child library on that delegate.
         */
        @Override
        protected PosixSupportLibrary createCached(Object receiver) {
            assert receiver instanceof LoggingPosixSupport;
            return new Cached(receiver);
        }

        /**
         * Cached export that forwards every message to the library of the wrapped delegate.
         */
        @GeneratedBy(LoggingPosixSupport.class)
        public static class Cached extends PosixSupportLibrary {

            /**
             * Library created for the delegate of the receiver seen at construction. Being a child
             * node, it is adopted into this node's tree together with this library. Every message
             * goes through this single instance, so a receiver can be served here only while this
             * library still accepts that receiver's delegate.
             */
            @Node.Child private PosixSupportLibrary receiverDelegatePosixSupportLibrary_;
            /**
             * Exact runtime class of the first receiver. accepts compares against it to reject
             * other classes, including subclasses. The castExact calls pass it so the compiler may
             * treat the receiver as exactly this class.
             */
            private final Class<? extends LoggingPosixSupport> receiverClass_;

            /**
             * Requires a LoggingPosixSupport receiver; otherwise the cast throws
             * ClassCastException before any field is set. The delegate is read once, here. A later
             * receiver whose delegate has a different shape is turned away by accepts instead of
             * being handled by this instance.
             */
            protected Cached(Object receiver) {
                LoggingPosixSupport castReceiver = (LoggingPosixSupport) receiver;
                receiverDelegatePosixSupportLibrary_ = POSIX_SUPPORT_LIBRARY_.create(castReceiver.delegate);
                // The unchecked cast holds because getClass on a LoggingPosixSupport instance
                // yields that class or one of its subclasses.
                receiverClass_ = (Class<? extends LoggingPosixSupport>) castReceiver.getClass();
            }

            /**
             * Decides whether this instance may serve a receiver: the exact class must match and
             * the child library must accept the receiver's delegate. Example: an instance built
             * for a receiver wrapping delegate A returns false for a second receiver of the same
             * class whose delegate that child library rejects. The library system then has to use
             * another instance for it.
             */
            @Override
            public boolean accepts(Object receiver) {
                // Check that runs only with assertions enabled: for an object of the recorded
                // class, dynamic dispatch must report no target, since this export is bound to the
                // class directly. For objects of any other class, the left operand short-circuits
                // the check.
                assert receiver.getClass() != receiverClass_ || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // Exact-class test rather than instanceof, so a subclass instance is rejected even
                // though the cast below would succeed on it.
                if (!CompilerDirectives.isExact(receiver, receiverClass_)) {
                    return false;
                }
                // The cast cannot fail after the exact-class test. This delegate test is what ties
                // one cached instance to a single delegate shape.
                if (!receiverDelegatePosixSupportLibrary_.accepts(((LoggingPosixSupport) receiver).delegate)) {
                    return false;
                }
                return true;
            }

            /**
             * Every message in this class follows one pattern: assert the receiver has the
             * recorded exact class, narrow it with castExact, then call the receiver's method of
             * the same name with the child library appended. The assertion checks only the class,
             * not the delegate, because callers are expected to have passed accepts first.
             */
            @Override
            public TruffleString getBackend(Object arg0Value_) {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                // The receiver's TruffleString is returned as is; nothing is converted or cached
                // on the way back.
                return arg0Value.getBackend(lib__);
            }

            /**
             * The error code reaches the receiver untouched, and turning it into text is left to
             * the receiver and the delegate library it is given. Like getBackend and getpid, this
             * message has no throws clause.
             */
            @Override
            public TruffleString strerror(Object arg0Value_, int arg1Value) {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                return arg0Value.strerror(arg1Value, lib__);
            }

            /**
             * No arguments besides the receiver, so the receiver method gets only the child
             * library, and its long result comes back unchanged.
             */
            @Override
            public long getpid(Object arg0Value_) {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                return arg0Value.getpid(lib__);
            }

            /**
             * Receiver-first order becomes argument-first: umask(r, 18) ends up as r.umask(18,
             * lib). Nothing here catches PosixException, so a failure in the receiver propagates
             * to the caller unchanged.
             */
            @Override
            public int umask(Object arg0Value_, int arg1Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                return arg0Value.umask(arg1Value, lib__);
            }

            /**
             * The four arguments keep their order and the child library follows: openat(r, dirFd,
             * path, flags, mode) calls r.openat(dirFd, path, flags, mode, lib). The path is typed
             * Object, so whatever path representation the caller built reaches the receiver
             * without any cast.
             */
            @Override
            public int openat(Object arg0Value_, int arg1Value, Object arg2Value, int arg3Value, int arg4Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                return arg0Value.openat(arg1Value, arg2Value, arg3Value, arg4Value, lib__);
            }

            /**
             * The receiver's int result is returned directly; this wrapper keeps no record of
             * which descriptors are open.
             */
            @Override
            public int close(Object arg0Value_, int arg1Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                return arg0Value.close(arg1Value, lib__);
            }

            /**
             * The length is a long and the result is a Buffer produced by the receiver. The buffer
             * is handed back as the same object, not copied or trimmed here.
             */
            @Override
            public PosixSupportLibrary.Buffer read(Object arg0Value_, int arg1Value, long arg2Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                return arg0Value.read(arg1Value, arg2Value, lib__);
            }

            /**
             * The Buffer argument is passed by reference, so any change the receiver makes to it
             * is seen by the caller. The long result comes back unchanged.
             */
            @Override
            public long write(Object arg0Value_, int arg1Value, PosixSupportLibrary.Buffer arg2Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                return arg0Value.write(arg1Value, arg2Value, lib__);
            }

            /**
             * Same shape as close: one descriptor in, and the receiver's int result out.
             */
            @Override
            public int dup(Object arg0Value_, int arg1Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                return arg0Value.dup(arg1Value, lib__);
            }

            /**
             * The boolean stays third, after both descriptors, so dup2(r, 5, 1, true) calls
             * r.dup2(5, 1, true, lib).
             */
            @Override
            public int dup2(Object arg0Value_, int arg1Value, int arg2Value, boolean arg3Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                return arg0Value.dup2(arg1Value, arg2Value, arg3Value, lib__);
            }

            /**
             * Reads one boolean for a descriptor. Any PosixException raised on the way through the
             * receiver or its delegate reaches the caller unchanged.
             */
            @Override
            public boolean getInheritable(Object arg0Value_, int arg1Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                return arg0Value.getInheritable(arg1Value, lib__);
            }

            /**
             * Setter counterpart of getInheritable with the same descriptor-first layout. It
             * returns nothing, so the caller learns of a failure only through an exception.
             */
            @Override
            public void setInheritable(Object arg0Value_, int arg1Value, boolean arg2Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                arg0Value.setInheritable(arg1Value, arg2Value, lib__);
            }

            /**
             * The int array from the receiver is returned without a length check or a copy.
             */
            @Override
            public int[] pipe(Object arg0Value_) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                return arg0Value.pipe(lib__);
            }

            /**
             * The three descriptor arrays and the timeout go through in order and by reference. A
             * null timeout reaches the receiver as null, since nothing here tests it.
             */
            @Override
            public PosixSupportLibrary.SelectResult select(Object arg0Value_, int[] arg1Value, int[] arg2Value, int[] arg3Value, PosixSupportLibrary.Timeval arg4Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                return arg0Value.select(arg1Value, arg2Value, arg3Value, arg4Value, lib__);
            }

            /**
             * Argument order is descriptor, boolean, timeout. As with select, the timeout object
             * is passed on without inspection.
             */
            @Override
            public boolean poll(Object arg0Value_, int arg1Value, boolean arg2Value, PosixSupportLibrary.Timeval arg3Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                return arg0Value.poll(arg1Value, arg2Value, arg3Value, lib__);
            }

            /**
             * Arguments are forwarded positionally: lseek(r, 4, 100L, 0) calls r.lseek(4, 100L, 0,
             * lib) and returns its long result.
             */
            @Override
            public long lseek(Object arg0Value_, int arg1Value, long arg2Value, int arg3Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                return arg0Value.lseek(arg1Value, arg2Value, arg3Value, lib__);
            }

            /**
             * Descriptor-based and path-based truncation differ only in the type of the first
             * argument, int versus Object. Both pass the long length on as given, so range checks,
             * if any, belong to the receiver.
             */
            @Override
            public void ftruncate(Object arg0Value_, int arg1Value, long arg2Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                arg0Value.ftruncate(arg1Value, arg2Value, lib__);
            }

            /**
             * Same as ftruncate, except that the target is an Object path rather than a
             * descriptor.
             */
            @Override
            public void truncate(Object arg0Value_, Object arg1Value, long arg2Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                arg0Value.truncate(arg1Value, arg2Value, lib__);
            }

            /**
             * Void result: success is simply the absence of an exception.
             */
            @Override
            public void fsync(Object arg0Value_, int arg1Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                arg0Value.fsync(arg1Value, lib__);
            }

            /**
             * The two ints keep their order, descriptor first, then the operation code.
             */
            @Override
            public void flock(Object arg0Value_, int arg1Value, int arg2Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                arg0Value.flock(arg1Value, arg2Value, lib__);
            }

            /**
             * Six arguments after the receiver are forwarded by position. Swapping the two
             * adjacent ints or the two adjacent longs would still compile, so the order here must
             * match the receiver's declaration exactly.
             */
            @Override
            public void fcntlLock(Object arg0Value_, int arg1Value, boolean arg2Value, int arg3Value, int arg4Value, long arg5Value, long arg6Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                arg0Value.fcntlLock(arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, lib__);
            }

            /**
             * Boolean query on a descriptor, forwarded with the child library appended.
             */
            @Override
            public boolean getBlocking(Object arg0Value_, int arg1Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                return arg0Value.getBlocking(arg1Value, lib__);
            }

            /**
             * Counterpart of getBlocking; the new mode is the second argument and nothing is
             * returned.
             */
            @Override
            public void setBlocking(Object arg0Value_, int arg1Value, boolean arg2Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                arg0Value.setBlocking(arg1Value, arg2Value, lib__);
            }

            /**
             * The receiver's int array is returned as is; its layout is fixed by the receiver and
             * its delegate, not here.
             */
            @Override
            public int[] getTerminalSize(Object arg0Value_, int arg1Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                return arg0Value.getTerminalSize(arg1Value, lib__);
            }

            /**
             * The int selector goes in and the receiver's long comes back, with no translation in
             * between.
             */
            @Override
            public long sysconf(Object arg0Value_, int arg1Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                return arg0Value.sysconf(arg1Value, lib__);
            }

            /**
             * The boolean comes after the path, and the receiver's long array is returned without
             * a copy.
             */
            @Override
            public long[] fstatat(Object arg0Value_, int arg1Value, Object arg2Value, boolean arg3Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                return arg0Value.fstatat(arg1Value, arg2Value, arg3Value, lib__);
            }

            /**
             * Same result type as fstatat, but for an open descriptor instead of a
             * directory-relative path.
             */
            @Override
            public long[] fstat(Object arg0Value_, int arg1Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                return arg0Value.fstat(arg1Value, lib__);
            }

            /**
             * Path-based variant that takes an Object path and returns a long array from the
             * receiver.
             */
            @Override
            public long[] statvfs(Object arg0Value_, Object arg1Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                return arg0Value.statvfs(arg1Value, lib__);
            }

            /**
             * Descriptor-based counterpart of statvfs.
             */
            @Override
            public long[] fstatvfs(Object arg0Value_, int arg1Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                return arg0Value.fstatvfs(arg1Value, lib__);
            }

            /**
             * Object array result; the element types are whatever the receiver puts there.
             */
            @Override
            public Object[] uname(Object arg0Value_) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                return arg0Value.uname(lib__);
            }

            /**
             * Directory descriptor, path and boolean keep their order ahead of the appended
             * library.
             */
            @Override
            public void unlinkat(Object arg0Value_, int arg1Value, Object arg2Value, boolean arg3Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                arg0Value.unlinkat(arg1Value, arg2Value, arg3Value, lib__);
            }

            /**
             * The two directory descriptors and the two paths alternate: linkat(r, d1, p1, d2, p2,
             * f) calls r.linkat(d1, p1, d2, p2, f, lib).
             */
            @Override
            public void linkat(Object arg0Value_, int arg1Value, Object arg2Value, int arg3Value, Object arg4Value, int arg5Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                arg0Value.linkat(arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, lib__);
            }

            /**
             * Unlike linkat, the target comes first, and the single directory descriptor sits
             * between the two Object arguments, matching the receiver's parameter order.
             */
            @Override
            public void symlinkat(Object arg0Value_, Object arg1Value, int arg2Value, Object arg3Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                arg0Value.symlinkat(arg1Value, arg2Value, arg3Value, lib__);
            }

            /**
             * From here on, the parameters are named arg0 onward and the locals posixSupport_ and
             * lib. The forwarding is the same as in the messages above.
             */
            @Override
            public void mkdirat(Object arg0, int arg1, Object arg2, int arg3) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                posixSupport_.mkdirat(arg1, arg2, arg3, lib);
            }

            /**
             * Returns an Object rather than a string type, so the receiver decides how the current
             * directory is represented.
             */
            @Override
            public Object getcwd(Object arg0) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                return posixSupport_.getcwd(lib);
            }

            /**
             * Path-based change of directory; the Object path goes through unchanged.
             */
            @Override
            public void chdir(Object arg0, Object arg1) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                posixSupport_.chdir(arg1, lib);
            }

            /**
             * Descriptor-based counterpart of chdir.
             */
            @Override
            public void fchdir(Object arg0, int arg1) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                posixSupport_.fchdir(arg1, lib);
            }

            /**
             * No throws clause, so the receiver's isatty can declare no checked exception either,
             * or this call would not compile.
             */
            @Override
            public boolean isatty(Object arg0, int arg1) {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                return posixSupport_.isatty(arg1, lib);
            }

            /**
             * Returns an Object from the receiver as the directory handle. This class keeps no
             * record of handles, so closing them is left entirely to callers using closedir.
             */
            @Override
            public Object opendir(Object arg0, Object arg1) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                return posixSupport_.opendir(arg1, lib);
            }

            /**
             * Same result type as opendir, but started from an open descriptor.
             */
            @Override
            public Object fdopendir(Object arg0, int arg1) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                return posixSupport_.fdopendir(arg1, lib);
            }

            /**
             * The handle Object is passed back to the receiver; no state in this library changes.
             */
            @Override
            public void closedir(Object arg0, Object arg1) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                posixSupport_.closedir(arg1, lib);
            }

            /**
             * Each call returns the receiver's next result for the given handle. This wrapper does
             * no buffering of its own.
             */
            @Override
            public Object readdir(Object arg0, Object arg1) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                return posixSupport_.readdir(arg1, lib);
            }

            /**
             * Declares no exception, so a failure cannot surface from here as a declared
             * PosixException.
             */
            @Override
            public void rewinddir(Object arg0, Object arg1) {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                posixSupport_.rewinddir(arg1, lib);
            }

            /**
             * The entry accessors take an entry Object as their second argument. This one returns
             * the receiver's name object unchanged.
             */
            @Override
            public Object dirEntryGetName(Object arg0, Object arg1) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                return posixSupport_.dirEntryGetName(arg1, lib);
            }

            /**
             * The entry and then a second Object follow the receiver, and that order is kept when
             * the receiver is called.
             */
            @Override
            public Object dirEntryGetPath(Object arg0, Object arg1, Object arg2) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                return posixSupport_.dirEntryGetPath(arg1, arg2, lib);
            }

            /**
             * The receiver's long is returned unchanged, and a PosixException may pass through.
             */
            @Override
            public long dirEntryGetInode(Object arg0, Object arg1) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                return posixSupport_.dirEntryGetInode(arg1, lib);
            }

            /**
             * Unlike the other entry accessors, this one declares no exception and returns an int.
             */
            @Override
            public int dirEntryGetType(Object arg0, Object arg1) {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                return posixSupport_.dirEntryGetType(arg1, lib);
            }

            /**
             * The times array is passed by reference with no null or length check, and the two
             * booleans-and-path arguments keep their positions.
             */
            @Override
            public void utimensat(Object arg0, int arg1, Object arg2, long[] arg3, boolean arg4) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                posixSupport_.utimensat(arg1, arg2, arg3, arg4, lib);
            }

            /**
             * Descriptor form that takes a long array of times, forwarded unchecked.
             */
            @Override
            public void futimens(Object arg0, int arg1, long[] arg2) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                posixSupport_.futimens(arg1, arg2, lib);
            }

            /**
             * Takes an array of Timeval objects instead of longs, again forwarded by reference.
             */
            @Override
            public void futimes(Object arg0, int arg1, Timeval[] arg2) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                posixSupport_.futimes(arg1, arg2, lib);
            }

            /**
             * Path-based Timeval variant; the Object path comes first.
             */
            @Override
            public void lutimes(Object arg0, Object arg1, Timeval[] arg2) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                posixSupport_.lutimes(arg1, arg2, lib);
            }

            /**
             * Same signature as lutimes, forwarded to the receiver's utimes method instead.
             */
            @Override
            public void utimes(Object arg0, Object arg1, Timeval[] arg2) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                posixSupport_.utimes(arg1, arg2, lib);
            }

            /**
             * The source and destination pairs keep their order: renameat(r, sd, s, dd, d) calls
             * r.renameat(sd, s, dd, d, lib).
             */
            @Override
            public void renameat(Object arg0, int arg1, Object arg2, int arg3, Object arg4) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                posixSupport_.renameat(arg1, arg2, arg3, arg4, lib);
            }

            /**
             * Five arguments, ending in two adjacent booleans that would compile silently if
             * swapped. The boolean result returns with no exception declared.
             */
            @Override
            public boolean faccessat(Object arg0, int arg1, Object arg2, int arg3, boolean arg4, boolean arg5) {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                return posixSupport_.faccessat(arg1, arg2, arg3, arg4, arg5, lib);
            }

            /**
             * Directory descriptor, path, int mode and boolean go through in order.
             */
            @Override
            public void fchmodat(Object arg0, int arg1, Object arg2, int arg3, boolean arg4) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                posixSupport_.fchmodat(arg1, arg2, arg3, arg4, lib);
            }

            /**
             * Descriptor form of fchmodat; the int mode is passed on as given.
             */
            @Override
            public void fchmod(Object arg0, int arg1, int arg2) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                posixSupport_.fchmod(arg1, arg2, lib);
            }

            /**
             * Owner and group are longs and are passed on in that order, followed by the boolean.
             */
            @Override
            public void fchownat(Object arg0, int arg1, Object arg2, long arg3, long arg4, boolean arg5) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                posixSupport_.fchownat(arg1, arg2, arg3, arg4, arg5, lib);
            }

            /**
             * Descriptor form of fchownat with the same long owner and group pair.
             */
            @Override
            public void fchown(Object arg0, int arg1, long arg2, long arg3) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                posixSupport_.fchown(arg1, arg2, arg3, lib);
            }

            /**
             * Returns the receiver's Object result, whose representation is chosen by the
             * receiver.
             */
            @Override
            public Object readlinkat(Object arg0, int arg1, Object arg2) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                return posixSupport_.readlinkat(arg1, arg2, lib);
            }

            /**
             * The process id is a long and the signal an int, forwarded in that order.
             */
            @Override
            public void kill(Object arg0, long arg1, int arg2) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                posixSupport_.kill(arg1, arg2, lib);
            }

            /**
             * Same argument layout as kill, forwarded to the receiver's killpg method.
             */
            @Override
            public void killpg(Object arg0, long arg1, int arg2) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                posixSupport_.killpg(arg1, arg2, lib);
            }

            /**
             * Returns an Object from the receiver; the mmap-prefixed messages below take such an
             * object back as their Object argument.
             */
            @Override
            public Object mmap(Object arg0, long arg1, int arg2, int arg3, int arg4, long arg5) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                return posixSupport_.mmap(arg1, arg2, arg3, arg4, arg5, lib);
            }

            /**
             * A long id and int options go in; the receiver's long array comes back uncopied.
             */
            @Override
            public long[] waitpid(Object arg0, long arg1, int arg2) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                return posixSupport_.waitpid(arg1, arg2, lib);
            }

            /**
             * Reads one byte at a long index of the mapping object, as computed by the receiver.
             */
            @Override
            public byte mmapReadByte(Object arg0, Object arg1, long arg2) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                return posixSupport_.mmapReadByte(arg1, arg2, lib);
            }

            /**
             * Byte-sized write counterpart of mmapReadByte; the byte value is the last forwarded
             * argument.
             */
            @Override
            public void mmapWriteByte(Object arg0, Object arg1, long arg2, byte arg3) throws PosixException {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                posixSupport_.mmapWriteByte(arg1, arg2, arg3, lib);
            }

            /**
             * Void, with no throws clause; whether control ever comes back is up to the receiver.
             */
            @Override
            public void abort(Object arg0) {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                posixSupport_.abort(lib);
            }

            /**
             * The status-testing predicates from here on each take an int status, declare no
             * exception, and return the receiver's boolean.
             */
            @Override
            public boolean wcoredump(Object arg0, int arg1) {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                return posixSupport_.wcoredump(arg1, lib);
            }

            /**
             * Same shape as wcoredump, forwarded to wifcontinued.
             */
            @Override
            public boolean wifcontinued(Object arg0, int arg1) {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                return posixSupport_.wifcontinued(arg1, lib);
            }

            /**
             * Same shape again, forwarded to wifstopped.
             */
            @Override
            public boolean wifstopped(Object arg0, int arg1) {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                return posixSupport_.wifstopped(arg1, lib);
            }

            /**
             * Same shape, forwarded to wifsignaled.
             */
            @Override
            public boolean wifsignaled(Object arg0, int arg1) {
                assert CompilerDirectives.isExact(arg0, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport posixSupport_ = CompilerDirectives.castExact(arg0, receiverClass_);
                PosixSupportLibrary lib = receiverDelegatePosixSupportLibrary_;
                return posixSupport_.wifsignaled(arg1, lib);
            }

            /**
             * From here on, the child field is passed straight into the call instead of through a
             * local. The behavior is the same.
             */
            @Override
            public boolean wifexited(Object receiver, int status) {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.wifexited(status, receiverDelegatePosixSupportLibrary_);
            }

            /**
             * Returns the receiver's int for the given status, with no exception declared.
             */
            @Override
            public int wexitstatus(Object receiver, int status) {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.wexitstatus(status, receiverDelegatePosixSupportLibrary_);
            }

            /**
             * Same int-from-status shape as wexitstatus.
             */
            @Override
            public int wtermsig(Object receiver, int status) {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.wtermsig(status, receiverDelegatePosixSupportLibrary_);
            }

            /**
             * Same int-from-status shape, forwarded to wstopsig.
             */
            @Override
            public int wstopsig(Object receiver, int status) {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.wstopsig(status, receiverDelegatePosixSupportLibrary_);
            }

            /**
             * The id getters that follow take no argument and declare no exception; each returns
             * the receiver's long.
             */
            @Override
            public long getuid(Object receiver) {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.getuid(receiverDelegatePosixSupportLibrary_);
            }

            /**
             * Effective-id counterpart of getuid.
             */
            @Override
            public long geteuid(Object receiver) {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.geteuid(receiverDelegatePosixSupportLibrary_);
            }

            /**
             * Group-id getter with the same shape.
             */
            @Override
            public long getgid(Object receiver) {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.getgid(receiverDelegatePosixSupportLibrary_);
            }

            /**
             * Effective group id, same shape again.
             */
            @Override
            public long getegid(Object receiver) {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.getegid(receiverDelegatePosixSupportLibrary_);
            }

            /**
             * Parent-process getter with no arguments and a long result.
             */
            @Override
            public long getppid(Object receiver) {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.getppid(receiverDelegatePosixSupportLibrary_);
            }

            /**
             * Unlike the plain id getters, this one takes a long id and may throw PosixException.
             */
            @Override
            public long getpgid(Object receiver, long pid) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.getpgid(pid, receiverDelegatePosixSupportLibrary_);
            }

            /**
             * Both longs keep their order, pid then pgid, and nothing is returned.
             */
            @Override
            public void setpgid(Object receiver, long pid, long pgid) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                loggingPosixSupport.setpgid(pid, pgid, receiverDelegatePosixSupportLibrary_);
            }

            /**
             * No argument and no declared exception, unlike getpgid.
             */
            @Override
            public long getpgrp(Object receiver) {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.getpgrp(receiverDelegatePosixSupportLibrary_);
            }

            /**
             * A long id is passed in, and a PosixException may pass through.
             */
            @Override
            public long getsid(Object receiver, long pid) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.getsid(pid, receiverDelegatePosixSupportLibrary_);
            }

            /**
             * No argument, but unlike getpgrp it declares PosixException and returns a long.
             */
            @Override
            public long setsid(Object receiver) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.setsid(receiverDelegatePosixSupportLibrary_);
            }

            /**
             * The receiver's long array is returned without a copy.
             */
            @Override
            public long[] getgroups(Object receiver) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.getgroups(receiverDelegatePosixSupportLibrary_);
            }

            /**
             * The int selector goes in; the RusageResult object from the receiver comes back as
             * is.
             */
            @Override
            public RusageResult getrusage(Object receiver, int who) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.getrusage(who, receiverDelegatePosixSupportLibrary_);
            }

            /**
             * The destination array is passed by reference, so any bytes the receiver writes land
             * directly in the caller's array. The int result is returned unchanged.
             */
            @Override
            public int mmapReadBytes(Object receiver, Object mmap, long fileOffset, byte[] dest, int length) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.mmapReadBytes(mmap, fileOffset, dest, length, receiverDelegatePosixSupportLibrary_);
            }

            /**
             * No arguments besides the receiver; the OpenPtyResult comes back as produced.
             */
            @Override
            public OpenPtyResult openpty(Object receiver) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.openpty(receiverDelegatePosixSupportLibrary_);
            }

            /**
             * Returns the receiver's TruffleString and may throw PosixException.
             */
            @Override
            public TruffleString ctermid(Object receiver) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.ctermid(receiverDelegatePosixSupportLibrary_);
            }

            /**
             * Name, value and the overwrite flag are forwarded in order; nothing is cached here.
             */
            @Override
            public void setenv(Object receiver, Object name, Object value, boolean overwrite) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                loggingPosixSupport.setenv(name, value, overwrite, receiverDelegatePosixSupportLibrary_);
            }

            /**
             * Takes just the name Object.
             */
            @Override
            public void unsetenv(Object receiver, Object name) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                loggingPosixSupport.unsetenv(name, receiverDelegatePosixSupportLibrary_);
            }

            /**
             * The source array is passed by reference together with the offset and length, so the
             * receiver reads the caller's bytes directly.
             */
            @Override
            public void mmapWriteBytes(Object receiver, Object mmap, long fileOffset, byte[] src, int length) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                loggingPosixSupport.mmapWriteBytes(mmap, fileOffset, src, length, receiverDelegatePosixSupportLibrary_);
            }

            /**
             * Sixteen arguments go through in declaration order before the child library. First
             * come executables, args, cwd and env; then eight descriptor ints in read/write pairs;
             * then three booleans and fdsToKeep. Several neighbours share a type, so a reordering
             * slip would compile silently, and the receiver's parameter list has to be matched
             * name by name.
             */
            @Override
            public int forkExec(Object receiver, Object[] executables, Object[] args, Object cwd, Object[] env, int stdinReadFd, int stdinWriteFd, int stdoutReadFd, int stdoutWriteFd,
                            int stderrReadFd, int stderrWriteFd, int errPipeReadFd, int errPipeWriteFd, boolean closeFds, boolean restoreSignals, boolean callSetsid, int[] fdsToKeep)
                            throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.forkExec(executables, args, cwd, env, stdinReadFd, stdinWriteFd, stdoutReadFd, stdoutWriteFd, stderrReadFd, stderrWriteFd, errPipeReadFd,
                                errPipeWriteFd, closeFds, restoreSignals, callSetsid, fdsToKeep, receiverDelegatePosixSupportLibrary_);
            }

            /**
             * The mapping object, start and length are forwarded in that order.
             */
            @Override
            public void mmapFlush(Object receiver, Object mmap, long start, long length) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                loggingPosixSupport.mmapFlush(mmap, start, length, receiverDelegatePosixSupportLibrary_);
            }

            /**
             * Returns a long from the receiver and declares no exception.
             */
            @Override
            public long mmapGetPointer(Object receiver, Object mmap) {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.mmapGetPointer(mmap, receiverDelegatePosixSupportLibrary_);
            }

            /**
             * The argv array is passed by reference after the path Object.
             */
            @Override
            public void execv(Object receiver, Object pathname, Object[] argv) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                loggingPosixSupport.execv(pathname, argv, receiverDelegatePosixSupportLibrary_);
            }

            /**
             * The mapping object and a long length are forwarded; any release of resources is the
             * receiver's business.
             */
            @Override
            public void mmapUnmap(Object receiver, Object mmap, long length) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                loggingPosixSupport.mmapUnmap(mmap, length, receiverDelegatePosixSupportLibrary_);
            }

            /**
             * A long uid goes in, and the receiver's PwdResult comes back.
             */
            @Override
            public PwdResult getpwuid(Object receiver, long uid) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.getpwuid(uid, receiverDelegatePosixSupportLibrary_);
            }

            /**
             * Name-based counterpart of getpwuid with the same result type.
             */
            @Override
            public PwdResult getpwnam(Object receiver, Object name) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.getpwnam(name, receiverDelegatePosixSupportLibrary_);
            }

            /**
             * Boolean query with no arguments and no declared exception.
             */
            @Override
            public boolean hasGetpwentries(Object receiver) {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.hasGetpwentries(receiverDelegatePosixSupportLibrary_);
            }

            /**
             * Returns the receiver's PwdResult array uncopied.
             */
            @Override
            public PwdResult[] getpwentries(Object receiver) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.getpwentries(receiverDelegatePosixSupportLibrary_);
            }

            /**
             * The byte array argument is shared by reference, so changes made by the receiver are
             * visible to the caller.
             */
            @Override
            public int ioctlBytes(Object receiver, int fd, long request, byte[] arg) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.ioctlBytes(fd, request, arg, receiverDelegatePosixSupportLibrary_);
            }

            /**
             * Int-argument counterpart of ioctlBytes; all three values are forwarded in order.
             */
            @Override
            public int ioctlInt(Object receiver, int fd, long request, int arg) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.ioctlInt(fd, request, arg, receiverDelegatePosixSupportLibrary_);
            }

            /**
             * The command Object goes through, and the receiver's int comes back with no exception
             * declared.
             */
            @Override
            public int system(Object receiver, Object command) {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.system(command, receiverDelegatePosixSupportLibrary_);
            }

            /**
             * Domain, type and protocol keep their order: socket(r, 2, 1, 0) calls r.socket(2, 1,
             * 0, lib).
             */
            @Override
            public int socket(Object receiver, int domain, int type, int protocol) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.socket(domain, type, protocol, receiverDelegatePosixSupportLibrary_);
            }

            /**
             * Returns the receiver's AcceptResult for the given socket descriptor.
             */
            @Override
            public AcceptResult accept(Object receiver, int sockfd) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.accept(sockfd, receiverDelegatePosixSupportLibrary_);
            }

            /**
             * The UniversalSockAddr object is passed on unchanged after the descriptor.
             */
            @Override
            public void bind(Object receiver, int sockfd, UniversalSockAddr addr) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                loggingPosixSupport.bind(sockfd, addr, receiverDelegatePosixSupportLibrary_);
            }

            /**
             * Same argument layout as bind, forwarded to connect.
             */
            @Override
            public void connect(Object receiver, int sockfd, UniversalSockAddr addr) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                loggingPosixSupport.connect(sockfd, addr, receiverDelegatePosixSupportLibrary_);
            }

            /**
             * From here on, the cached methods copy the receiver and the child library into
             * receiver_ and receiverDelegate_ before the call; the effect is unchanged.
             */
            @Override
            public void listen(Object receiver, int sockfd, int backlog) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                receiver_.listen(sockfd, backlog, receiverDelegate_);
            }

            /**
             * Returns the receiver's UniversalSockAddr for the descriptor.
             */
            @Override
            public PosixSupportLibrary.UniversalSockAddr getpeername(Object receiver, int fd) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.getpeername(fd, receiverDelegate_);
            }

            /**
             * Same shape as getpeername, forwarded to getsockname.
             */
            @Override
            public PosixSupportLibrary.UniversalSockAddr getsockname(Object receiver, int fd) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.getsockname(fd, receiverDelegate_);
            }

            /**
             * The buffer is passed by reference with its offset and length, so the receiver reads
             * straight from the caller's array.
             */
            @Override
            public int send(Object receiver, int sockfd, byte[] buf, int offset, int len, int flags) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.send(sockfd, buf, offset, len, flags, receiverDelegate_);
            }

            /**
             * Like send, with the destination address appended after the flags.
             */
            @Override
            public int sendto(Object receiver, int sockfd, byte[] buf, int offset, int len, int flags, PosixSupportLibrary.UniversalSockAddr destAddr) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.sendto(sockfd, buf, offset, len, flags, destAddr, receiverDelegate_);
            }

            /**
             * The receiver may fill the caller's buffer in place, between offset and offset plus
             * len as it chooses; the int result comes back unchanged.
             */
            @Override
            public int recv(Object receiver, int sockfd, byte[] buf, int offset, int len, int flags) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.recv(sockfd, buf, offset, len, flags, receiverDelegate_);
            }

            /**
             * Same arguments as recv, but the receiver returns a RecvfromResult object instead of
             * an int.
             */
            @Override
            public PosixSupportLibrary.RecvfromResult recvfrom(Object receiver, int sockfd, byte[] buf, int offset, int len, int flags) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.recvfrom(sockfd, buf, offset, len, flags, receiverDelegate_);
            }

            /**
             * The int mode follows the descriptor, and nothing is returned.
             */
            @Override
            public void shutdown(Object receiver, int sockfd, int how) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                receiver_.shutdown(sockfd, how, receiverDelegate_);
            }

            /**
             * The optval array is shared with the receiver, which may write into it; the int
             * result is returned.
             */
            @Override
            public int getsockopt(Object receiver, int sockfd, int level, int optname, byte[] optval, int optlen) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.getsockopt(sockfd, level, optname, optval, optlen, receiverDelegate_);
            }

            /**
             * Same arguments as getsockopt, but the option bytes go to the receiver and nothing is
             * returned.
             */
            @Override
            public void setsockopt(Object receiver, int sockfd, int level, int optname, byte[] optval, int optlen) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                receiver_.setsockopt(sockfd, level, optname, optval, optlen, receiverDelegate_);
            }

            /**
             * Declares no exception at all, unlike inet_aton.
             */
            @Override
            public int inet_addr(Object receiver, Object src) {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.inet_addr(src, receiverDelegate_);
            }

            /**
             * May throw InvalidAddressException but not PosixException.
             */
            @Override
            public int inet_aton(Object receiver, Object src) throws InvalidAddressException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.inet_aton(src, receiverDelegate_);
            }

            /**
             * Int in, Object out, with no exception declared.
             */
            @Override
            public Object inet_ntoa(Object receiver, int src) {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.inet_ntoa(src, receiverDelegate_);
            }

            /**
             * The only message here that declares both PosixException and InvalidAddressException;
             * either passes through unchanged.
             */
            @Override
            public byte[] inet_pton(Object receiver, int family, Object src) throws PosixException, InvalidAddressException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.inet_pton(family, src, receiverDelegate_);
            }

            /**
             * The family int and the byte array go through, and the receiver's Object result comes
             * back.
             */
            @Override
            public Object inet_ntop(Object receiver, int family, byte[] src) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.inet_ntop(family, src, receiverDelegate_);
            }

            /**
             * No arguments; returns an Object and may throw PosixException.
             */
            @Override
            public Object gethostname(Object receiver) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.gethostname(receiverDelegate_);
            }

            /**
             * Throws GetAddrInfoException rather than PosixException. The address object and the
             * flags go through in order.
             */
            @Override
            public Object[] getnameinfo(Object receiver, PosixSupportLibrary.UniversalSockAddr sockaddr, int flags) throws GetAddrInfoException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.getnameinfo(sockaddr, flags, receiverDelegate_);
            }

            /**
             * Six arguments after the receiver, forwarded positionally; the cursor object returned
             * by the receiver is handed back as is.
             */
            @Override
            public PosixSupportLibrary.AddrInfoCursor getaddrinfo(Object receiver, Object node, Object service, int family, int sockType, int protocol, int flags) throws GetAddrInfoException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.getaddrinfo(node, service, family, sockType, protocol, flags, receiverDelegate_);
            }

            /**
             * Both TruffleStrings go through in order, word then salt.
             */
            @Override
            public TruffleString crypt(Object receiver, TruffleString word, TruffleString salt) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.crypt(word, salt, receiverDelegate_);
            }

            /**
             * Name, two ints for flag and mode, then the initial value; the receiver's long handle
             * comes back.
             */
            @Override
            public long semOpen(Object receiver, Object name, int oFlag, int mode, int value) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.semOpen(name, oFlag, mode, value, receiverDelegate_);
            }

            /**
             * The semaphore messages that follow take the long handle obtained from semOpen.
             */
            @Override
            public void semClose(Object receiver, long handle) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                receiver_.semClose(handle, receiverDelegate_);
            }

            /**
             * Name-based, unlike the other semaphore messages that take a handle.
             */
            @Override
            public void semUnlink(Object receiver, Object name) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                receiver_.semUnlink(name, receiverDelegate_);
            }

            /**
             * Returns the receiver's int for the given handle.
             */
            @Override
            public int semGetValue(Object receiver, long handle) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.semGetValue(handle, receiverDelegate_);
            }

            /**
             * Void message that takes the long handle.
             */
            @Override
            public void semPost(Object receiver, long handle) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                receiver_.semPost(handle, receiverDelegate_);
            }

            /**
             * Same shape as semPost, forwarded to semWait.
             */
            @Override
            public void semWait(Object receiver, long handle) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                receiver_.semWait(handle, receiverDelegate_);
            }

            /**
             * Boolean result from the receiver, with PosixException possible.
             */
            @Override
            public boolean semTryWait(Object receiver, long handle) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.semTryWait(handle, receiverDelegate_);
            }

            /**
             * The deadline long follows the handle. The boolean comes back as the receiver
             * computed it.
             */
            @Override
            public boolean semTimedWait(Object receiver, long handle, long deadline) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.semTimedWait(handle, deadline, receiverDelegate_);
            }

            /**
             * The address-building messages declare no exception, except the Unix variant below.
             */
            @Override
            public PosixSupportLibrary.UniversalSockAddr createUniversalSockAddrInet4(Object receiver, PosixSupportLibrary.Inet4SockAddr src) {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.createUniversalSockAddrInet4(src, receiverDelegate_);
            }

            /**
             * IPv6 counterpart, with the same forwarding.
             */
            @Override
            public PosixSupportLibrary.UniversalSockAddr createUniversalSockAddrInet6(Object receiver, PosixSupportLibrary.Inet6SockAddr src) {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.createUniversalSockAddrInet6(src, receiverDelegate_);
            }

            /**
             * May throw InvalidUnixSocketPathException, which passes through unchanged.
             */
            @Override
            public PosixSupportLibrary.UniversalSockAddr createUniversalSockAddrUnix(Object receiver, PosixSupportLibrary.UnixSockAddr src) throws InvalidUnixSocketPathException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.createUniversalSockAddrUnix(src, receiverDelegate_);
            }

            /**
             * Converts a TruffleString into the receiver's Object path form. No exception is
             * declared.
             */
            @Override
            public Object createPathFromString(Object receiver, TruffleString path) {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.createPathFromString(path, receiverDelegate_);
            }

            /**
             * Byte-array counterpart; the array is passed by reference.
             */
            @Override
            public Object createPathFromBytes(Object receiver, byte[] path) {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.createPathFromBytes(path, receiverDelegate_);
            }

            /**
             * Reverse of createPathFromString: an Object path in, a TruffleString out.
             */
            @Override
            public TruffleString getPathAsString(Object receiver, Object path) {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.getPathAsString(path, receiverDelegate_);
            }

            /**
             * Byte form of getPathAsString, returning the receiver's Buffer.
             */
            @Override
            public PosixSupportLibrary.Buffer getPathAsBytes(Object receiver, Object path) {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.getPathAsBytes(path, receiverDelegate_);
            }

        }

        /**
         * Variant used where no cached library exists. It implements UnadoptableNode, so it is not
         * adopted into a node tree, and it holds no per-delegate state, only the receiver class.
         */
        @GeneratedBy(LoggingPosixSupport.class)
        public static class Uncached extends PosixSupportLibrary implements UnadoptableNode {

            /**
             * The only state: the exact class accepted by this instance.
             */
            private final Class<? extends LoggingPosixSupport> receiverClass_;

            /**
             * Records getClass of the first receiver. A receiver that is not a LoggingPosixSupport
             * makes the cast throw ClassCastException.
             */
            protected Uncached(Object receiver) {
                this.receiverClass_ = ((LoggingPosixSupport) receiver).getClass();
            }

            /**
             * Unlike the cached accepts, this check ignores the delegate. Each message asks
             * getUncached for a library matching whatever delegate the receiver holds at call
             * time, so one instance serves receivers whose delegates have any shape.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiverObject) {
                // Runs only with assertions on: an object of the recorded class must not also
                // report a dynamic-dispatch target.
                assert !(receiverObject.getClass() == (receiverClass_)) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiverObject) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // Exact-class match, so subclasses are rejected.
                return CompilerDirectives.isExact(receiverObject, receiverClass_);
            }

            /**
             * Every message in this class asserts accepts, casts with a plain cast, looks up the
             * delegate's uncached library, and calls the receiver's method of the same name with
             * that library appended. TruffleBoundary keeps compiled code from inlining the body.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public TruffleString getBackend(Object receiverObject) {
                // Calls the full accepts, itself behind a boundary, so with assertions enabled
                // each message pays for one extra dispatch check.
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                // The delegate library is fetched on every call rather than stored; this is what
                // frees the instance from any particular delegate.
                return receiver.getBackend(POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            /**
             * The error code is passed on together with a fresh uncached delegate library.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public TruffleString strerror(Object receiverObject, int errorCode) {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                return receiver.strerror(errorCode, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            /**
             * No argument besides the receiver; only the library is appended.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public long getpid(Object receiverObject) {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                return receiver.getpid(POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            /**
             * umask(r, mask) becomes r.umask(mask, uncachedLib), and PosixException propagates
             * unchanged.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public int umask(Object receiverObject, int mask) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                return receiver.umask(mask, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            /**
             * dirFd, pathname, flags and mode keep their positions before the looked-up library.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public int openat(Object receiverObject, int dirFd, Object pathname, int flags, int mode) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                return receiver.openat(dirFd, pathname, flags, mode, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            /**
             * The receiver's int result returns directly.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public int close(Object receiverObject, int fd) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                return receiver.close(fd, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            /**
             * Buffer result from the receiver, uncopied.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public Buffer read(Object receiverObject, int fd, long length) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                return receiver.read(fd, length, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            /**
             * The data Buffer goes by reference, and the long count comes back.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public long write(Object receiverObject, int fd, Buffer data) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                return receiver.write(fd, data, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            /**
             * One descriptor in, the receiver's int out.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public int dup(Object receiverObject, int fd) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                return receiver.dup(fd, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            /**
             * oldFd, newFd and inheritable are forwarded in that order.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public int dup2(Object receiverObject, int oldFd, int newFd, boolean inheritable) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                return receiver.dup2(oldFd, newFd, inheritable, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            /**
             * Boolean query on a descriptor.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean getInheritable(Object receiverObject, int fd) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                return receiver.getInheritable(fd, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            /**
             * Sets the flag; only an exception can report failure.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void setInheritable(Object receiverObject, int fd, boolean inheritable) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                receiver.setInheritable(fd, inheritable, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            /**
             * Returns the receiver's int array as is.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public int[] pipe(Object receiverObject) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                return receiver.pipe(POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            /**
             * The descriptor arrays and the nullable timeout go through untested.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public SelectResult select(Object receiverObject, int[] readFds, int[] writeFds, int[] errorFds, Timeval timeoutStructNullable) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                return receiver.select(readFds, writeFds, errorFds, timeoutStructNullable, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            /**
             * fd, forWriting and the nullable timeout are forwarded in order.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean poll(Object receiverObject, int fd, boolean forWriting, Timeval timeoutStructNullable) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                return receiver.poll(fd, forWriting, timeoutStructNullable, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            /**
             * fd, offset and how keep their positions.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public long lseek(Object receiverObject, int fd, long offset, int how) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                return receiver.lseek(fd, offset, how, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            /**
             * Length is passed as given; range checks, if any, are the receiver's.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void ftruncate(Object receiverObject, int fd, long length) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                receiver.ftruncate(fd, length, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            /**
             * Path form of ftruncate.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void truncate(Object receiverObject, Object pathname, long length) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                receiver.truncate(pathname, length, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            /**
             * Void; success is the absence of an exception.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void fsync(Object receiverObject, int fd) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                receiver.fsync(fd, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            /**
             * fd then op.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void flock(Object receiverObject, int fd, int op) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                receiver.flock(fd, op, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            /**
             * fd, lock, whence, lockType, start and length are forwarded positionally; neighbours
             * of equal type must not be swapped.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void fcntlLock(Object receiverObject, int fd, boolean lock, int whence, int lockType, long start, long length) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                receiver.fcntlLock(fd, lock, whence, lockType, start, length, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            /**
             * Boolean query for a descriptor.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean getBlocking(Object receiverObject, int fd) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                return receiver.getBlocking(fd, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            /**
             * The blocking flag goes second.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void setBlocking(Object receiverObject, int fd, boolean blocking) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                receiver.setBlocking(fd, blocking, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            /**
             * int array result from the receiver.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public int[] getTerminalSize(Object receiverObject, int fd) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                return receiver.getTerminalSize(fd, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            /**
             * The int name selector goes in; the long result comes out.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public long sysconf(Object receiverObject, int name) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                return receiver.sysconf(name, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            /**
             * followSymlinks follows the path, as in the cached variant.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public long[] fstatat(Object receiverObject, int dirFd, Object pathname, boolean followSymlinks) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                return receiver.fstatat(dirFd, pathname, followSymlinks, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            /**
             * Descriptor form with a long array result.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public long[] fstat(Object receiverObject, int fd) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                return receiver.fstat(fd, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            /**
             * Path form with a long array result.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public long[] statvfs(Object receiverObject, Object pathname) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                return receiver.statvfs(pathname, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            /**
             * Descriptor counterpart of statvfs.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public long[] fstatvfs(Object receiverObject, int fd) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                return receiver.fstatvfs(fd, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            /**
             * Object array from the receiver.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object[] uname(Object receiverObject) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                return receiver.uname(POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            /**
             * The rmdir flag comes after the path.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void unlinkat(Object receiverObject, int dirFd, Object pathname, boolean rmdir) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                receiver.unlinkat(dirFd, pathname, rmdir, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            /**
             * Old and new descriptor/path pairs alternate, then flags.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void linkat(Object receiverObject, int oldDirFd, Object oldPath, int newDirFd, Object newPath, int flags) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                receiver.linkat(oldDirFd, oldPath, newDirFd, newPath, flags, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            /**
             * target, linkDirFd and linkpath, in that order.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void symlinkat(Object receiverObject, Object target, int linkDirFd, Object linkpath) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                receiver.symlinkat(target, linkDirFd, linkpath, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            /**
             * dirFd, pathname and mode.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void mkdirat(Object receiverObject, int dirFd, Object pathname, int mode) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                receiver.mkdirat(dirFd, pathname, mode, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            /**
             * Object result chosen by the receiver.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object getcwd(Object receiverObject) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                return receiver.getcwd(POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            /**
             * From here on, the cast local is named castedReceiver; the behavior matches the
             * messages above.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void chdir(Object receiver, Object path) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                castedReceiver.chdir(path, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            /**
             * Descriptor form of chdir.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void fchdir(Object receiver, int fd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                castedReceiver.fchdir(fd, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            /**
             * No throws clause; the boolean goes straight back.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isatty(Object receiver, int fd) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                return castedReceiver.isatty(fd, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            /**
             * Returns the receiver's directory handle object.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object opendir(Object receiver, Object path) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                return castedReceiver.opendir(path, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            /**
             * Descriptor form of opendir.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object fdopendir(Object receiver, int fd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                return castedReceiver.fdopendir(fd, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            /**
             * Passes the dirStream back to the receiver.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void closedir(Object receiver, Object dirStream) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                castedReceiver.closedir(dirStream, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            /**
             * Returns the receiver's next entry object for the stream.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object readdir(Object receiver, Object dirStream) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                return castedReceiver.readdir(dirStream, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            /**
             * Declares no exception.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void rewinddir(Object receiver, Object dirStream) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                castedReceiver.rewinddir(dirStream, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            /**
             * Name of a dirEntry, as an Object.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object dirEntryGetName(Object receiver, Object dirEntry) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                return castedReceiver.dirEntryGetName(dirEntry, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            /**
             * dirEntry first, prefix second.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object dirEntryGetPath(Object receiver, Object dirEntry, Object prefix) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                return castedReceiver.dirEntryGetPath(dirEntry, prefix, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            /**
             * long inode value from the receiver.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public long dirEntryGetInode(Object receiver, Object dirEntry) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                return castedReceiver.dirEntryGetInode(dirEntry, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            /**
             * int type, no exception declared.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public int dirEntryGetType(Object receiver, Object dirEntry) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                return castedReceiver.dirEntryGetType(dirEntry, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            /**
             * dirFd, path, times, followSymlinks; times is not checked.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void utimensat(Object receiver, int dirFd, Object path, long[] times, boolean followSymlinks) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                castedReceiver.utimensat(dirFd, path, times, followSymlinks, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            /**
             * fd and the long times array.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void futimens(Object receiver, int fd, long[] times) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                castedReceiver.futimens(fd, times, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            /**
             * fd and a Timeval array.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void futimes(Object receiver, int fd, Timeval[] times) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                castedReceiver.futimes(fd, times, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            /**
             * filename then a Timeval array.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void lutimes(Object receiver, Object filename, Timeval[] times) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                castedReceiver.lutimes(filename, times, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            /**
             * Same layout as lutimes.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void utimes(Object receiver, Object filename, Timeval[] times) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                castedReceiver.utimes(filename, times, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            /**
             * srcDirFd, src, dstDirFd, dst.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void renameat(Object receiver, int srcDirFd, Object src, int dstDirFd, Object dst) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                castedReceiver.renameat(srcDirFd, src, dstDirFd, dst, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            /**
             * effectiveIds precedes followSymlinks; both are booleans, so their order matters.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean faccessat(Object receiver, int dirFd, Object path, int amode, boolean effectiveIds, boolean followSymlinks) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                return castedReceiver.faccessat(dirFd, path, amode, effectiveIds, followSymlinks, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            /**
             * dirFd, path, mode, followSymlinks.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void fchmodat(Object receiver, int dirFd, Object path, int mode, boolean followSymlinks) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                castedReceiver.fchmodat(dirFd, path, mode, followSymlinks, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            /**
             * fd then mode.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void fchmod(Object receiver, int fd, int mode) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                castedReceiver.fchmod(fd, mode, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            /**
             * owner then group, both longs.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void fchownat(Object receiver, int dirFd, Object path, long owner, long group, boolean followSymlinks) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                castedReceiver.fchownat(dirFd, path, owner, group, followSymlinks, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            /**
             * fd, owner and group.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void fchown(Object receiver, int fd, long owner, long group) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                castedReceiver.fchown(fd, owner, group, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            /**
             * dirFd and path; Object result.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object readlinkat(Object receiver, int dirFd, Object path) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                return castedReceiver.readlinkat(dirFd, path, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            /**
             * long pid, int signal.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void kill(Object receiver, long pid, int signal) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                castedReceiver.kill(pid, signal, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            /**
             * Same layout as kill.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void killpg(Object receiver, long pid, int signal) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                castedReceiver.killpg(pid, signal, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            /**
             * length, prot, flags, fd and offset, in that order.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object mmap(Object receiver, long length, int prot, int flags, int fd, long offset) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                return castedReceiver.mmap(length, prot, flags, fd, offset, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            /**
             * pid and options; long array result.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public long[] waitpid(Object receiver, long pid, int options) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                return castedReceiver.waitpid(pid, options, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            /**
             * The mapping object and a long index.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public byte mmapReadByte(Object receiver, Object mmap, long index) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                return castedReceiver.mmapReadByte(mmap, index, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            /**
             * index then the byte value.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void mmapWriteByte(Object receiver, Object mmap, long index, byte value) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                castedReceiver.mmapWriteByte(mmap, index, value, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            /**
             * No result and no declared exception.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void abort(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                castedReceiver.abort(POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            /**
             * The status int is passed on, and the boolean comes back.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean wcoredump(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                return castedReceiver.wcoredump(status, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            /**
             * Status predicate of the same shape.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean wifcontinued(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                return castedReceiver.wifcontinued(status, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            /**
             * Same shape, forwarded to wifstopped.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean wifstopped(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                return castedReceiver.wifstopped(status, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            /**
             * Same shape, forwarded to wifsignaled.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean wifsignaled(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                return castedReceiver.wifsignaled(status, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            /**
             * Same shape, forwarded to wifexited.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean wifexited(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                return castedReceiver.wifexited(status, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            /**
             * From here on, receiver is cast a second time only to read its delegate; both casts
             * yield the same object.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public int wexitstatus(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.wexitstatus(status, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            /**
             * int from status, no exception.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public int wtermsig(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.wtermsig(status, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            /**
             * Same as wtermsig, forwarded to wstopsig.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public int wstopsig(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.wstopsig(status, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            /**
             * long id getter with no exception.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public long getuid(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.getuid(POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            /**
             * Effective uid.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public long geteuid(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.geteuid(POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            /**
             * Group id.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public long getgid(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.getgid(POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            /**
             * Effective group id.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public long getegid(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.getegid(POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            /**
             * Parent id.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public long getppid(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.getppid(POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            /**
             * long pid in; PosixException possible.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public long getpgid(Object receiver, long pid) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.getpgid(pid, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            /**
             * pid then pgid.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void setpgid(Object receiver, long pid, long pgid) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                logging.setpgid(pid, pgid, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            /**
             * No exception declared.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public long getpgrp(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.getpgrp(POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            /**
             * long pid in, long out.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public long getsid(Object receiver, long pid) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.getsid(pid, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            /**
             * Declares PosixException.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public long setsid(Object receiver) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.setsid(POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            /**
             * long array result.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public long[] getgroups(Object receiver) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.getgroups(POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            /**
             * who selector, RusageResult out.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public RusageResult getrusage(Object receiver, int who) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.getrusage(who, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            /**
             * buffer is filled in place by the receiver, if at all.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public int mmapReadBytes(Object receiver, Object mmap, long mmapOffset, byte[] buffer, int length) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.mmapReadBytes(mmap, mmapOffset, buffer, length, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            /**
             * OpenPtyResult from the receiver.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public OpenPtyResult openpty(Object receiver) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.openpty(POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            /**
             * TruffleString result.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public TruffleString ctermid(Object receiver) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.ctermid(POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            /**
             * name, value, overwrite.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void setenv(Object receiver, Object name, Object value, boolean overwrite) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                logging.setenv(name, value, overwrite, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            /**
             * name only.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void unsetenv(Object receiver, Object name) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                logging.unsetenv(name, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            /**
             * buffer is read by reference.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void mmapWriteBytes(Object receiver, Object mmap, long mmapOffset, byte[] buffer, int length) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                logging.mmapWriteBytes(mmap, mmapOffset, buffer, length, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            /**
             * Same sixteen-argument order as the cached forkExec, here named executable, argv,
             * cwd, env, the eight descriptors, closeFds, restoreSignals, callSetSid and fdsToKeep.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public int forkExec(Object receiver, Object[] executable, Object[] argv, Object cwd, Object[] env, int stdinReadFd, int stdinWriteFd, int stdoutReadFd, int stdoutWriteFd, int stderrReadFd, int stderrWriteFd, int errPipeReadFd, int errPipeWriteFd, boolean closeFds, boolean restoreSignals, boolean callSetSid, int[] fdsToKeep) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.forkExec(executable, argv, cwd, env, stdinReadFd, stdinWriteFd, stdoutReadFd, stdoutWriteFd, stderrReadFd, stderrWriteFd, errPipeReadFd, errPipeWriteFd, closeFds, restoreSignals, callSetSid, fdsToKeep, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            /**
             * mmap, offset and length.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void mmapFlush(Object receiver, Object mmap, long offset, long length) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                logging.mmapFlush(mmap, offset, length, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            /**
             * long result, no exception.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public long mmapGetPointer(Object receiver, Object mmap) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.mmapGetPointer(mmap, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            /**
             * pathname then argv.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void execv(Object receiver, Object pathname, Object[] argv) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                logging.execv(pathname, argv, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            /**
             * mmap and length.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void mmapUnmap(Object receiver, Object mmap, long length) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                logging.mmapUnmap(mmap, length, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            /**
             * uid in, PwdResult out.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public PwdResult getpwuid(Object receiver, long uid) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.getpwuid(uid, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            /**
             * name in, PwdResult out.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public PwdResult getpwnam(Object receiver, Object name) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.getpwnam(name, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            /**
             * Boolean query, no exception.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasGetpwentries(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.hasGetpwentries(POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            /**
             * PwdResult array, uncopied.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public PwdResult[] getpwentries(Object receiver) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.getpwentries(POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            /**
             * The arg byte array is shared.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public int ioctlBytes(Object receiver, int fd, long request, byte[] arg) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.ioctlBytes(fd, request, arg, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            /**
             * int arg variant.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public int ioctlInt(Object receiver, int fd, long request, int arg) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.ioctlInt(fd, request, arg, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            /**
             * commandBytes Object in, int out.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public int system(Object receiver, Object commandBytes) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.system(commandBytes, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            /**
             * domain, type, protocol.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public int socket(Object receiver, int domain, int type, int protocol) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.socket(domain, type, protocol, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            /**
             * AcceptResult from the receiver.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public AcceptResult accept(Object receiver, int sockfd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.accept(sockfd, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            /**
             * sockaddr passed unchanged.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void bind(Object receiver, int sockfd, UniversalSockAddr sockaddr) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                logging.bind(sockfd, sockaddr, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            /**
             * Same layout as bind.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void connect(Object receiver, int sockfd, UniversalSockAddr sockaddr) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                logging.connect(sockfd, sockaddr, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            /**
             * From here on, the delegate is read through the already cast local rather than
             * through a second cast.
             */
            @Override
            @TruffleBoundary
            public void listen(Object receiver, int sockfd, int backlog) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                logging.listen(sockfd, backlog, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            /**
             * UniversalSockAddr result.
             */
            @Override
            @TruffleBoundary
            public UniversalSockAddr getpeername(Object receiver, int fd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.getpeername(fd, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            /**
             * Same as getpeername, forwarded to getsockname.
             */
            @Override
            @TruffleBoundary
            public UniversalSockAddr getsockname(Object receiver, int fd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.getsockname(fd, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            /**
             * buf, offset, len, flags.
             */
            @Override
            @TruffleBoundary
            public int send(Object receiver, int sockfd, byte[] buf, int offset, int len, int flags) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.send(sockfd, buf, offset, len, flags, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            /**
             * Adds destAddr after flags.
             */
            @Override
            @TruffleBoundary
            public int sendto(Object receiver, int sockfd, byte[] buf, int offset, int len, int flags, UniversalSockAddr destAddr) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.sendto(sockfd, buf, offset, len, flags, destAddr, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            /**
             * Same arguments as send; buf may be written by the receiver.
             */
            @Override
            @TruffleBoundary
            public int recv(Object receiver, int sockfd, byte[] buf, int offset, int len, int flags) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.recv(sockfd, buf, offset, len, flags, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            /**
             * RecvfromResult result.
             */
            @Override
            @TruffleBoundary
            public RecvfromResult recvfrom(Object receiver, int sockfd, byte[] buf, int offset, int len, int flags) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.recvfrom(sockfd, buf, offset, len, flags, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            /**
             * sockfd then how.
             */
            @Override
            @TruffleBoundary
            public void shutdown(Object receiver, int sockfd, int how) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                logging.shutdown(sockfd, how, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            /**
             * optval is shared and may be written into.
             */
            @Override
            @TruffleBoundary
            public int getsockopt(Object receiver, int sockfd, int level, int optname, byte[] optval, int optlen) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.getsockopt(sockfd, level, optname, optval, optlen, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            /**
             * Same layout as getsockopt, but returns nothing.
             */
            @Override
            @TruffleBoundary
            public void setsockopt(Object receiver, int sockfd, int level, int optname, byte[] optval, int optlen) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                logging.setsockopt(sockfd, level, optname, optval, optlen, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            // Utilities

            @Override
            @TruffleBoundary
            public int inet_addr(Object receiver, Object src) {
                // No exception declared; int result.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.inet_addr(src, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public int inet_aton(Object receiver, Object src) throws InvalidAddressException {
                // InvalidAddressException may pass through.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.inet_aton(src, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public Object inet_ntoa(Object receiver, int src) {
                // int in, Object out.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.inet_ntoa(src, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public byte[] inet_pton(Object receiver, int family, Object src) throws PosixException, InvalidAddressException {
                // PosixException or InvalidAddressException may pass through.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.inet_pton(family, src, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public Object inet_ntop(Object receiver, int family, byte[] src) throws PosixException {
                // family, then the src bytes.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.inet_ntop(family, src, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            // DNS

            @Override
            @TruffleBoundary
            public Object gethostname(Object receiver) throws PosixException {
                // No arguments; Object result.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.gethostname(POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public Object[] getnameinfo(Object receiver, UniversalSockAddr addr, int flags) throws GetAddrInfoException {
                // addr then flags; GetAddrInfoException may pass through.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.getnameinfo(addr, flags, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public AddrInfoCursor getaddrinfo(Object receiver, Object node, Object service, int family, int sockType, int protocol, int flags) throws GetAddrInfoException {
                // node, service, family, sockType, protocol, flags.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.getaddrinfo(node, service, family, sockType, protocol, flags, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            // Crypt

            @Override
            @TruffleBoundary
            public TruffleString crypt(Object receiver, TruffleString word, TruffleString salt) throws PosixException {
                // word then salt.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.crypt(word, salt, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            // Multiprocessing

            @Override
            @TruffleBoundary
            public long semOpen(Object receiver, Object name, int oflag, int mode, int value) throws PosixException {
                // name, oflag, mode, value; long handle out.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.semOpen(name, oflag, mode, value, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public void semClose(Object receiver, long sem) throws PosixException {
                // Takes the long handle.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                logging.semClose(sem, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public void semUnlink(Object receiver, Object name) throws PosixException {
                // name-based.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                logging.semUnlink(name, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public int semGetValue(Object receiver, long sem) throws PosixException {
                // int value for the handle.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.semGetValue(sem, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public void semPost(Object receiver, long sem) throws PosixException {
                // Handle only, void.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                logging.semPost(sem, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public void semWait(Object receiver, long sem) throws PosixException {
                // Same as semPost, forwarded to semWait.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                logging.semWait(sem, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public boolean semTryWait(Object receiver, long sem) throws PosixException {
                // Boolean result.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.semTryWait(sem, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public boolean semTimedWait(Object receiver, long sem, long deadlineNs) throws PosixException {
                // deadlineNs follows the handle.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.semTimedWait(sem, deadlineNs, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            // Implementation-specific

            @Override
            @TruffleBoundary
            public UniversalSockAddr createUniversalSockAddrInet4(Object receiver, Inet4SockAddr value) {
                // Inet4SockAddr in, UniversalSockAddr out.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.createUniversalSockAddrInet4(value, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public UniversalSockAddr createUniversalSockAddrInet6(Object receiver, Inet6SockAddr value) {
                // IPv6 counterpart.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.createUniversalSockAddrInet6(value, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public UniversalSockAddr createUniversalSockAddrUnix(Object receiver, UnixSockAddr value) throws InvalidUnixSocketPathException {
                // May throw InvalidUnixSocketPathException.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.createUniversalSockAddrUnix(value, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public Object createPathFromString(Object receiver, TruffleString path) {
                // TruffleString to an Object path.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.createPathFromString(path, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public Object createPathFromBytes(Object receiver, byte[] path) {
                // byte array to an Object path.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.createPathFromBytes(path, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public TruffleString getPathAsString(Object receiver, Object path) {
                // Object path back to a TruffleString.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.getPathAsString(path, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public Buffer getPathAsBytes(Object receiver, Object path) {
                // Object path back to a Buffer.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.getPathAsBytes(path, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }
        }

    }

}
