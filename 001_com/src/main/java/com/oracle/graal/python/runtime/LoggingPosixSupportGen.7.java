package com.oracle.graal.python.runtime;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

/**
 * Holds the library export for LoggingPosixSupport, which wraps another POSIX support object held
 * in its delegate field and forwards each operation to it.
 */
@GeneratedBy(LoggingPosixSupport.class)
public final class LoggingPosixSupportGen {

    /**
     * Resolved once per class load and shared by every method below; each call asks it for an
     * uncached library bound to the receiver's delegate instead of caching one per receiver.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);

    /**
     * Export of PosixSupportLibrary for LoggingPosixSupport receivers. Only the uncached variant
     * is shown, so every call here goes through the slow path.
     */
    @GeneratedBy(LoggingPosixSupport.class)
    public static class PosixSupportLibraryExports extends LibraryExport<PosixSupportLibrary> {

        /**
         * Uncached library for LoggingPosixSupport. It is unadoptable, so one instance can serve
         * any receiver without being inserted into a node tree. Every method follows the same
         * pattern: check the receiver, cast it, then call the matching method on the receiver,
         * passing an uncached library for its delegate as the last argument.
         */
        @GeneratedBy(LoggingPosixSupport.class)
        public static class Uncached extends PosixSupportLibrary implements UnadoptableNode {

            /**
             * Each method is a TruffleBoundary because the uncached lookup and the calls behind it
             * are not meant to be partially evaluated; removing the boundary would pull the
             * delegate's slow path into compiled code.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public int wexitstatus(Object receiver, int status) {
                // The check runs only with assertions enabled; without them a receiver of another
                // type fails at the cast below with a ClassCastException rather than this message.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                // The delegate's library is looked up again on every call, so a change to the
                // delegate field between calls is seen on the next call.
                return logging.wexitstatus(status, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int wtermsig(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.wtermsig(status, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int wstopsig(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.wstopsig(status, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long getuid(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.getuid(POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long geteuid(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.geteuid(POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long getgid(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.getgid(POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long getegid(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.getegid(POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long getppid(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.getppid(POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            /**
             * The methods declared to throw PosixException let it pass through unchanged from the
             * wrapper's method; nothing here catches or translates it.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public long getpgid(Object receiver, long pid) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.getpgid(pid, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void setpgid(Object receiver, long pid, long pgid) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                logging.setpgid(pid, pgid, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long getpgrp(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.getpgrp(POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long getsid(Object receiver, long pid) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.getsid(pid, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long setsid(Object receiver) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.setsid(POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long[] getgroups(Object receiver) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.getgroups(POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public RusageResult getrusage(Object receiver, int who) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.getrusage(who, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            /**
             * The mmap handle, offset, buffer and length are passed on without any bounds check
             * here; any check on length against the buffer size is left to the wrapper and its
             * delegate.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public int mmapReadBytes(Object receiver, Object mmap, long mmapOffset, byte[] buffer, int length) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.mmapReadBytes(mmap, mmapOffset, buffer, length, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public OpenPtyResult openpty(Object receiver) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.openpty(POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public TruffleString ctermid(Object receiver) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.ctermid(POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void setenv(Object receiver, Object name, Object value, boolean overwrite) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                logging.setenv(name, value, overwrite, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void unsetenv(Object receiver, Object name) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                logging.unsetenv(name, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void mmapWriteBytes(Object receiver, Object mmap, long mmapOffset, byte[] buffer, int length) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                logging.mmapWriteBytes(mmap, mmapOffset, buffer, length, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            /**
             * Every pipe descriptor, flag and the fdsToKeep array are forwarded in the same order
             * as declared, before the delegate library argument. Reordering parameters in either
             * signature must keep these lists aligned, because most of them share the type int and
             * a swap would not fail to compile.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public int forkExec(Object receiver, Object[] executable, Object[] argv, Object cwd, Object[] env, int stdinReadFd, int stdinWriteFd, int stdoutReadFd, int stdoutWriteFd, int stderrReadFd, int stderrWriteFd, int errPipeReadFd, int errPipeWriteFd, boolean closeFds, boolean restoreSignals, boolean callSetSid, int[] fdsToKeep) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.forkExec(executable, argv, cwd, env, stdinReadFd, stdinWriteFd, stdoutReadFd, stdoutWriteFd, stderrReadFd, stderrWriteFd, errPipeReadFd, errPipeWriteFd, closeFds, restoreSignals, callSetSid, fdsToKeep, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void mmapFlush(Object receiver, Object mmap, long offset, long length) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                logging.mmapFlush(mmap, offset, length, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            /**
             * Unlike the other mmap operations, this one declares no PosixException, so a failure
             * in the delegate can only surface as an unchecked exception.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public long mmapGetPointer(Object receiver, Object mmap) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.mmapGetPointer(mmap, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void execv(Object receiver, Object pathname, Object[] argv) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                logging.execv(pathname, argv, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void mmapUnmap(Object receiver, Object mmap, long length) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                logging.mmapUnmap(mmap, length, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public PwdResult getpwuid(Object receiver, long uid) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.getpwuid(uid, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public PwdResult getpwnam(Object receiver, Object name) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.getpwnam(name, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            /**
             * Callers can check this flag before calling getpwentries; its value comes from the
             * wrapper, which is given the delegate's library.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasGetpwentries(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.hasGetpwentries(POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public PwdResult[] getpwentries(Object receiver) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.getpwentries(POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            /**
             * The arg array is handed to the wrapper as the same reference, so anything the
             * delegate writes into it is visible to the caller.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public int ioctlBytes(Object receiver, int fd, long request, byte[] arg) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.ioctlBytes(fd, request, arg, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int ioctlInt(Object receiver, int fd, long request, int arg) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.ioctlInt(fd, request, arg, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            /**
             * The command is passed as an untyped Object, and the result is an int with no
             * PosixException declared, so errors come back through the return value or an
             * unchecked exception.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public int system(Object receiver, Object commandBytes) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.system(commandBytes, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int socket(Object receiver, int domain, int type, int protocol) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.socket(domain, type, protocol, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public AcceptResult accept(Object receiver, int sockfd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.accept(sockfd, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            /**
             * bind and connect return nothing; success is shown only by the absence of a
             * PosixException.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void bind(Object receiver, int sockfd, UniversalSockAddr sockaddr) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                logging.bind(sockfd, sockaddr, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void connect(Object receiver, int sockfd, UniversalSockAddr sockaddr) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                logging.connect(sockfd, sockaddr, POSIX_SUPPORT_LIBRARY_.getUncached(((LoggingPosixSupport) receiver).delegate));
            }
        }
    }
}
