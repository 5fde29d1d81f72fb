package com.oracle.graal.python.runtime;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

@GeneratedBy(LoggingPosixSupport.class)
public final class LoggingPosixSupportGen {

    /**
     * Used only in the assert inside Cached.accepts, so it costs nothing when assertions are
     * disabled.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);
    /**
     * Used to build the cached library for each wrapped delegate.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);

    static {
        // Registering in the static initializer makes the export known as soon as this class
        // loads, before the library looks up LoggingPosixSupport.
        LibraryExport.register(LoggingPosixSupport.class, new PosixSupportLibraryExports());
    }

    /**
     * Holds only static state and the nested export, so it is never instantiated.
     */
    private LoggingPosixSupportGen() {
    }

    @GeneratedBy(LoggingPosixSupport.class)
    public static class PosixSupportLibraryExports extends LibraryExport<PosixSupportLibrary> {

        private PosixSupportLibraryExports() {
            // The two false flags and the zero are fixed configuration of this export; every
            // receiver it serves is a LoggingPosixSupport.
            super(PosixSupportLibrary.class, LoggingPosixSupport.class, false, false, 0);
        }

        @Override
        protected PosixSupportLibrary createUncached(Object receiver) {
            // Only LoggingPosixSupport receivers reach this export, so the assert guards the casts
            // done in Uncached.
            assert receiver instanceof LoggingPosixSupport;
            // The uncached variant is built per receiver and does not keep a specialized child
            // node.
            PosixSupportLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected PosixSupportLibrary createCached(Object receiver) {
            // Same precondition as the uncached path; the Cached constructor casts the receiver
            // without checking.
            assert receiver instanceof LoggingPosixSupport;
            return new Cached(receiver);
        }

        /**
         * Cached export that forwards every message to the library of the wrapped delegate.
         */
        @GeneratedBy(LoggingPosixSupport.class)
        public static class Cached extends PosixSupportLibrary {

            /**
             * The child library is created for the delegate of the first receiver and then shared
             * by every message on this node. That is only correct while accepts keeps rejecting
             * receivers whose delegate it does not accept.
             */
            @Node.Child private PosixSupportLibrary receiverDelegatePosixSupportLibrary_;
            /**
             * The exact runtime class is stored so accepts and the message methods can check and
             * cast by identity of class instead of by a subtype test.
             */
            private final Class<? extends LoggingPosixSupport> receiverClass_;

            protected Cached(Object receiver) {
                LoggingPosixSupport castReceiver = (LoggingPosixSupport) receiver;
                // Creating the delegate library here ties this node to the delegate object held at
                // construction, so accepts must be called before each message.
                receiverDelegatePosixSupportLibrary_ = POSIX_SUPPORT_LIBRARY_.create(castReceiver.delegate);
                // The unchecked cast is sound because getClass on a LoggingPosixSupport always
                // returns a subclass of it.
                receiverClass_ = (Class<? extends LoggingPosixSupport>) castReceiver.getClass();
            }

            @Override
            public boolean accepts(Object receiver) {
                // The assert checks that a receiver of exactly this class never also answers a
                // dynamic dispatch target, because this export was registered as fixed to the
                // class and would then be selected for the wrong messages.
                assert receiver.getClass() != receiverClass_ || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // An exact class match is required, not instanceof, so a subclass of
                // LoggingPosixSupport never reuses this node and the casts in every message below
                // stay valid.
                if (!CompilerDirectives.isExact(receiver, receiverClass_)) {
                    return false;
                }
                // Acceptance also depends on the delegate, because the child library was
                // specialized for the delegate seen at creation. A receiver whose delegate that
                // library rejects must get a new cached export rather than reuse this one.
                if (!receiverDelegatePosixSupportLibrary_.accepts(((LoggingPosixSupport) receiver).delegate)) {
                    return false;
                }
                return true;
            }

            @Override
            public TruffleString getBackend(Object arg0Value_) {
                // With assertions disabled a receiver of another class is not detected here, so
                // the accepts contract is the only protection.
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                // castExact lets the compiler treat the receiver as exactly receiverClass_, so
                // calls on it need no type check.
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                // The delegate library is read into a local once so the whole call uses the same
                // node.
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                return arg0Value.getBackend(lib__);
            }

            @Override
            public TruffleString strerror(Object arg0Value_, int arg1Value) {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                return arg0Value.strerror(arg1Value, lib__);
            }

            @Override
            public long getpid(Object arg0Value_) {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                return arg0Value.getpid(lib__);
            }

            @Override
            public int umask(Object arg0Value_, int arg1Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                return arg0Value.umask(arg1Value, lib__);
            }

            /**
             * Arguments keep their order; only the receiver moves from first place to the call
             * target and the library is added at the end.
             */
            @Override
            public int openat(Object arg0Value_, int arg1Value, Object arg2Value, int arg3Value, int arg4Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                // Any PosixException from the delegate passes through unchanged, as declared by
                // the method.
                return arg0Value.openat(arg1Value, arg2Value, arg3Value, arg4Value, lib__);
            }

            @Override
            public int close(Object arg0Value_, int arg1Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                return arg0Value.close(arg1Value, lib__);
            }

            @Override
            public PosixSupportLibrary.Buffer read(Object arg0Value_, int arg1Value, long arg2Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                return arg0Value.read(arg1Value, arg2Value, lib__);
            }

            @Override
            public long write(Object arg0Value_, int arg1Value, PosixSupportLibrary.Buffer arg2Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                return arg0Value.write(arg1Value, arg2Value, lib__);
            }

            @Override
            public int dup(Object arg0Value_, int arg1Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                return arg0Value.dup(arg1Value, lib__);
            }

            @Override
            public int dup2(Object arg0Value_, int arg1Value, int arg2Value, boolean arg3Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                return arg0Value.dup2(arg1Value, arg2Value, arg3Value, lib__);
            }

            @Override
            public boolean getInheritable(Object arg0Value_, int arg1Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                return arg0Value.getInheritable(arg1Value, lib__);
            }

            /**
             * Void messages return nothing of their own; failures arrive only as PosixException.
             */
            @Override
            public void setInheritable(Object arg0Value_, int arg1Value, boolean arg2Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                arg0Value.setInheritable(arg1Value, arg2Value, lib__);
            }

            /**
             * The returned array comes straight from LoggingPosixSupport.pipe and is not copied
             * here.
             */
            @Override
            public int[] pipe(Object arg0Value_) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                return arg0Value.pipe(lib__);
            }

            /**
             * The three descriptor arrays and the timeout are passed on as given, with no null or
             * length check in this layer.
             */
            @Override
            public PosixSupportLibrary.SelectResult select(Object arg0Value_, int[] arg1Value, int[] arg2Value, int[] arg3Value, PosixSupportLibrary.Timeval arg4Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                return arg0Value.select(arg1Value, arg2Value, arg3Value, arg4Value, lib__);
            }

            @Override
            public boolean poll(Object arg0Value_, int arg1Value, boolean arg2Value, PosixSupportLibrary.Timeval arg3Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                return arg0Value.poll(arg1Value, arg2Value, arg3Value, lib__);
            }

            @Override
            public long lseek(Object arg0Value_, int arg1Value, long arg2Value, int arg3Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                return arg0Value.lseek(arg1Value, arg2Value, arg3Value, lib__);
            }

            @Override
            public void ftruncate(Object arg0Value_, int arg1Value, long arg2Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                arg0Value.ftruncate(arg1Value, arg2Value, lib__);
            }

            @Override
            public void truncate(Object arg0Value_, Object arg1Value, long arg2Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                arg0Value.truncate(arg1Value, arg2Value, lib__);
            }

            @Override
            public void fsync(Object arg0Value_, int arg1Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                arg0Value.fsync(arg1Value, lib__);
            }

            @Override
            public void flock(Object arg0Value_, int arg1Value, int arg2Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                arg0Value.flock(arg1Value, arg2Value, lib__);
            }

            /**
             * All six operands are forwarded in the order received, so changing the signature here
             * must match the order in LoggingPosixSupport.fcntlLock.
             */
            @Override
            public void fcntlLock(Object arg0Value_, int arg1Value, boolean arg2Value, int arg3Value, int arg4Value, long arg5Value, long arg6Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                arg0Value.fcntlLock(arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, lib__);
            }

            @Override
            public boolean getBlocking(Object arg0Value_, int arg1Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                return arg0Value.getBlocking(arg1Value, lib__);
            }

            @Override
            public void setBlocking(Object arg0Value_, int arg1Value, boolean arg2Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                arg0Value.setBlocking(arg1Value, arg2Value, lib__);
            }

            @Override
            public int[] getTerminalSize(Object arg0Value_, int arg1Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                return arg0Value.getTerminalSize(arg1Value, lib__);
            }

            @Override
            public long sysconf(Object arg0Value_, int arg1Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                return arg0Value.sysconf(arg1Value, lib__);
            }

            @Override
            public long[] fstatat(Object arg0Value_, int arg1Value, Object arg2Value, boolean arg3Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                return arg0Value.fstatat(arg1Value, arg2Value, arg3Value, lib__);
            }

            @Override
            public long[] fstat(Object arg0Value_, int arg1Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                return arg0Value.fstat(arg1Value, lib__);
            }

            @Override
            public long[] statvfs(Object arg0Value_, Object arg1Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                return arg0Value.statvfs(arg1Value, lib__);
            }

            @Override
            public long[] fstatvfs(Object arg0Value_, int arg1Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                return arg0Value.fstatvfs(arg1Value, lib__);
            }

            @Override
            public Object[] uname(Object arg0Value_) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                return arg0Value.uname(lib__);
            }

            @Override
            public void unlinkat(Object arg0Value_, int arg1Value, Object arg2Value, boolean arg3Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                arg0Value.unlinkat(arg1Value, arg2Value, arg3Value, lib__);
            }

            /**
             * Both directory descriptor and path pairs are passed in the order received, so
             * swapping them here would swap the link source and target.
             */
            @Override
            public void linkat(Object arg0Value_, int arg1Value, Object arg2Value, int arg3Value, Object arg4Value, int arg5Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                arg0Value.linkat(arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, lib__);
            }

            /**
             * The argument order differs from linkat, with the target first and the directory
             * descriptor between the two paths, and is forwarded exactly as received.
             */
            @Override
            public void symlinkat(Object arg0Value_, Object arg1Value, int arg2Value, Object arg3Value) throws PosixException {
                assert CompilerDirectives.isExact(arg0Value_, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                PosixSupportLibrary lib__ = receiverDelegatePosixSupportLibrary_;
                arg0Value.symlinkat(arg1Value, arg2Value, arg3Value, lib__);
            }

        }

    }

}
