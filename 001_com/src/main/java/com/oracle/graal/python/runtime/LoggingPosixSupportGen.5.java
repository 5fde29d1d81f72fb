package com.oracle.graal.python.runtime;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

// The uncached library export forwards each PosixSupportLibrary call on a LoggingPosixSupport
// receiver to the receiver, together with an uncached library for its delegate.

@GeneratedBy(LoggingPosixSupport.class)
public final class LoggingPosixSupportGen {

    /**
     * Used only in the accepts assertion, to check that an exported receiver does not also request
     * dynamic dispatch.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);
    /**
     * Resolved once per class load; each forwarding method asks it for an uncached library
     * matching the receiver's delegate.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);

    /**
     * Export of PosixSupportLibrary for LoggingPosixSupport receivers; only the uncached variant
     * is shown here.
     */
    @GeneratedBy(LoggingPosixSupport.class)
    public static class PosixSupportLibraryExports extends LibraryExport<PosixSupportLibrary> {

        /**
         * Uncached form of the export: it is never adopted into a node tree, and every method is a
         * TruffleBoundary, so calls through it run as plain interpreted Java and are not partially
         * evaluated.
         */
        @GeneratedBy(LoggingPosixSupport.class)
        public static class Uncached extends PosixSupportLibrary implements UnadoptableNode {

            /**
             * Exact class that this uncached export serves; accepts compares receivers against it
             * by identity of class, not by subtype.
             */
            private final Class<? extends LoggingPosixSupport> receiverClass_;

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiverObject) {
                // The assertion only fires for a receiver of exactly receiverClass_: such a
                // receiver must not also declare a dynamic dispatch target, because an export that
                // accepts by exact class would then bypass the dispatched library.
                assert !(receiverObject.getClass() == (receiverClass_)) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiverObject) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // Acceptance is by exact class, not instanceof, so a subclass of
                // LoggingPosixSupport is rejected here and needs its own export; isExact also lets
                // a compiler treat the class check as a type fact.
                return CompilerDirectives.isExact(receiverObject, receiverClass_);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public TruffleString getBackend(Object receiverObject) {
                // Every forwarding method relies on accepts having held; with assertions disabled
                // a wrong receiver instead fails with a ClassCastException on the cast below.
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                // The delegate gets its own uncached PosixSupportLibrary, resolved on every call,
                // so the wrapper never holds a cached library for a particular delegate and works
                // for whatever PosixSupport object the receiver holds at call time.
                return receiver.getBackend(POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public TruffleString strerror(Object receiverObject, int errorCode) {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                // The error code is passed unchanged; the receiver decides how the delegate turns
                // it into a string.
                return receiver.strerror(errorCode, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long getpid(Object receiverObject) {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                return receiver.getpid(POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int umask(Object receiverObject, int mask) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                // Any PosixException from the delegate propagates unchanged through this method to
                // the caller, as in all the throwing methods below.
                return receiver.umask(mask, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int openat(Object receiverObject, int dirFd, Object pathname, int flags, int mode) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                // Argument order changes here: the receiver's method takes the library last, after
                // dirFd, pathname, flags and mode, which keep the order of the library signature.
                return receiver.openat(dirFd, pathname, flags, mode, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int close(Object receiverObject, int fd) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                return receiver.close(fd, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Buffer read(Object receiverObject, int fd, long length) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                // length is a long in the library signature and is handed over without narrowing;
                // any bound on it is left to the receiver and delegate.
                return receiver.read(fd, length, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long write(Object receiverObject, int fd, Buffer data) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                return receiver.write(fd, data, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int dup(Object receiverObject, int fd) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                return receiver.dup(fd, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int dup2(Object receiverObject, int oldFd, int newFd, boolean inheritable) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                return receiver.dup2(oldFd, newFd, inheritable, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean getInheritable(Object receiverObject, int fd) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                return receiver.getInheritable(fd, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void setInheritable(Object receiverObject, int fd, boolean inheritable) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                // Void operations forward the same way; there is no result to pass back, only a
                // possible PosixException.
                receiver.setInheritable(fd, inheritable, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int[] pipe(Object receiverObject) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                return receiver.pipe(POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public SelectResult select(Object receiverObject, int[] readFds, int[] writeFds, int[] errorFds, Timeval timeoutStructNullable) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                // The timeout may be null, as its name says; it is forwarded as is, so a null
                // timeout reaches the receiver unchanged.
                return receiver.select(readFds, writeFds, errorFds, timeoutStructNullable, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean poll(Object receiverObject, int fd, boolean forWriting, Timeval timeoutStructNullable) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                // Same nullable timeout convention as select, passed through without a default.
                return receiver.poll(fd, forWriting, timeoutStructNullable, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long lseek(Object receiverObject, int fd, long offset, int how) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                return receiver.lseek(fd, offset, how, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void ftruncate(Object receiverObject, int fd, long length) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                receiver.ftruncate(fd, length, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void truncate(Object receiverObject, Object pathname, long length) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                receiver.truncate(pathname, length, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void fsync(Object receiverObject, int fd) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                receiver.fsync(fd, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void flock(Object receiverObject, int fd, int op) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                receiver.flock(fd, op, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void fcntlLock(Object receiverObject, int fd, boolean lock, int whence, int lockType, long start, long length) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                // Six arguments are forwarded in their original order ahead of the library, so
                // reordering parameters in the library signature must be mirrored in the
                // receiver's method.
                receiver.fcntlLock(fd, lock, whence, lockType, start, length, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean getBlocking(Object receiverObject, int fd) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                return receiver.getBlocking(fd, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void setBlocking(Object receiverObject, int fd, boolean blocking) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                receiver.setBlocking(fd, blocking, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int[] getTerminalSize(Object receiverObject, int fd) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                return receiver.getTerminalSize(fd, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long sysconf(Object receiverObject, int name) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                return receiver.sysconf(name, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long[] fstatat(Object receiverObject, int dirFd, Object pathname, boolean followSymlinks) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                // The stat result array comes straight from the receiver; this layer neither
                // copies nor checks its length.
                return receiver.fstatat(dirFd, pathname, followSymlinks, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long[] fstat(Object receiverObject, int fd) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                return receiver.fstat(fd, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long[] statvfs(Object receiverObject, Object pathname) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                return receiver.statvfs(pathname, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long[] fstatvfs(Object receiverObject, int fd) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                return receiver.fstatvfs(fd, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object[] uname(Object receiverObject) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                return receiver.uname(POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void unlinkat(Object receiverObject, int dirFd, Object pathname, boolean rmdir) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                receiver.unlinkat(dirFd, pathname, rmdir, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void linkat(Object receiverObject, int oldDirFd, Object oldPath, int newDirFd, Object newPath, int flags) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                // Both directory descriptors and both paths keep their pairing, old before new,
                // when forwarded.
                receiver.linkat(oldDirFd, oldPath, newDirFd, newPath, flags, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void symlinkat(Object receiverObject, Object target, int linkDirFd, Object linkpath) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                // Unlike the other path operations, the target comes first and is not tied to a
                // directory descriptor; only linkpath is resolved against linkDirFd.
                receiver.symlinkat(target, linkDirFd, linkpath, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void mkdirat(Object receiverObject, int dirFd, Object pathname, int mode) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                receiver.mkdirat(dirFd, pathname, mode, POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object getcwd(Object receiverObject) throws PosixException {
                assert accepts(receiverObject) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver = (LoggingPosixSupport) receiverObject;
                // The working directory is returned as a plain Object; its concrete type is
                // whatever the receiver yields.
                return receiver.getcwd(POSIX_SUPPORT_LIBRARY_.getUncached(receiver.delegate));
            }

        }
    }
}
