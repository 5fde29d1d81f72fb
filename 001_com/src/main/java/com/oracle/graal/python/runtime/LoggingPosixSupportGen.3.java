package com.oracle.graal.python.runtime;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

@GeneratedBy(LoggingPosixSupport.class)
public final class LoggingPosixSupportGen {

    @GeneratedBy(LoggingPosixSupport.class)
    public static class PosixSupportLibraryExports extends LibraryExport<PosixSupportLibrary> {

        @GeneratedBy(LoggingPosixSupport.class)
        public static class Cached extends PosixSupportLibrary {

            /**
             * This is the exact runtime class this cached library was specialized for. Every
             * method in the class asserts against it and casts to it, so one instance serves only
             * receivers of that single class. It is final because the cast in each method depends
             * on it never changing after construction.
             */
            private final Class<? extends LoggingPosixSupport> receiverClass_;

            /**
             * This is the library used to reach the wrapped POSIX support object. Declaring it as
             * a child node adopts it into this node's tree, so its own cached state is kept with
             * this node. Every method passes it as the last argument, and LoggingPosixSupport does
             * the forwarding and logging itself.
             */
            @Node.Child private PosixSupportLibrary receiverDelegatePosixSupportLibrary_;

            @Override
            public boolean wifexited(Object receiver, int status) {
                // The assertion must stay ahead of castExact. castExact assumes the receiver's
                // class is exactly receiverClass_ and performs no real check, so with assertions
                // disabled a receiver of any other class would be treated as the wrong type.
                // Subclasses of LoggingPosixSupport are rejected here too, because isExact
                // compares the class for identity rather than assignability.
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                // The wait-status helpers (wifexited, wexitstatus, wtermsig, wstopsig) take the
                // raw int status and forward it untouched. Decoding the status is left to the
                // callee.
                return loggingPosixSupport.wifexited(status, receiverDelegatePosixSupportLibrary_);
            }

            @Override
            public int wexitstatus(Object receiver, int status) {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.wexitstatus(status, receiverDelegatePosixSupportLibrary_);
            }

            @Override
            public int wtermsig(Object receiver, int status) {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.wtermsig(status, receiverDelegatePosixSupportLibrary_);
            }

            @Override
            public int wstopsig(Object receiver, int status) {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.wstopsig(status, receiverDelegatePosixSupportLibrary_);
            }

            @Override
            public long getuid(Object receiver) {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.getuid(receiverDelegatePosixSupportLibrary_);
            }

            @Override
            public long geteuid(Object receiver) {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.geteuid(receiverDelegatePosixSupportLibrary_);
            }

            @Override
            public long getgid(Object receiver) {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.getgid(receiverDelegatePosixSupportLibrary_);
            }

            @Override
            public long getegid(Object receiver) {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.getegid(receiverDelegatePosixSupportLibrary_);
            }

            @Override
            public long getppid(Object receiver) {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.getppid(receiverDelegatePosixSupportLibrary_);
            }

            @Override
            public long getpgid(Object receiver, long pid) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                // The pid is forwarded as a long. Its meaning, including values such as zero, is
                // decided by LoggingPosixSupport and the delegate rather than here.
                return loggingPosixSupport.getpgid(pid, receiverDelegatePosixSupportLibrary_);
            }

            @Override
            public void setpgid(Object receiver, long pid, long pgid) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                // pid and pgid keep their order. Swapping these two long arguments would compile
                // without error.
                loggingPosixSupport.setpgid(pid, pgid, receiverDelegatePosixSupportLibrary_);
            }

            @Override
            public long getpgrp(Object receiver) {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.getpgrp(receiverDelegatePosixSupportLibrary_);
            }

            @Override
            public long getsid(Object receiver, long pid) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.getsid(pid, receiverDelegatePosixSupportLibrary_);
            }

            @Override
            public long setsid(Object receiver) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.setsid(receiverDelegatePosixSupportLibrary_);
            }

            @Override
            public long[] getgroups(Object receiver) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                // The array returned by the callee is handed back directly. This method makes no
                // copy of it.
                return loggingPosixSupport.getgroups(receiverDelegatePosixSupportLibrary_);
            }

            @Override
            public RusageResult getrusage(Object receiver, int who) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.getrusage(who, receiverDelegatePosixSupportLibrary_);
            }

            @Override
            public int mmapReadBytes(Object receiver, Object mmap, long fileOffset, byte[] dest, int length) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                // dest is passed through as the same array, so bytes read from the mapping land in
                // the caller's buffer. The int result comes straight from LoggingPosixSupport.
                return loggingPosixSupport.mmapReadBytes(mmap, fileOffset, dest, length, receiverDelegatePosixSupportLibrary_);
            }

            @Override
            public OpenPtyResult openpty(Object receiver) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.openpty(receiverDelegatePosixSupportLibrary_);
            }

            @Override
            public TruffleString ctermid(Object receiver) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.ctermid(receiverDelegatePosixSupportLibrary_);
            }

            @Override
            public void setenv(Object receiver, Object name, Object value, boolean overwrite) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                // The overwrite flag is passed through unchanged. name and value stay as untyped
                // Objects, so their conversion is left to the callee.
                loggingPosixSupport.setenv(name, value, overwrite, receiverDelegatePosixSupportLibrary_);
            }

            @Override
            public void unsetenv(Object receiver, Object name) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                loggingPosixSupport.unsetenv(name, receiverDelegatePosixSupportLibrary_);
            }

            @Override
            public void mmapWriteBytes(Object receiver, Object mmap, long fileOffset, byte[] src, int length) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                // src and length are passed on as given. No bounds check against the array size is
                // made at this level.
                loggingPosixSupport.mmapWriteBytes(mmap, fileOffset, src, length, receiverDelegatePosixSupportLibrary_);
            }

            @Override
            public int forkExec(Object receiver, Object[] executables, Object[] args, Object cwd, Object[] env, int stdinReadFd, int stdinWriteFd, int stdoutReadFd, int stdoutWriteFd,
                            int stderrReadFd, int stderrWriteFd, int errPipeReadFd, int errPipeWriteFd, boolean closeFds, boolean restoreSignals, boolean callSetsid, int[] fdsToKeep)
                            throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                // The file descriptors go on in the same read/write pair order as the parameters:
                // stdin, stdout, stderr, then the error pipe. Swapping any two of these int
                // arguments would still compile but would wire the child's streams to the wrong
                // descriptors. fdsToKeep is passed as the same array reference.
                return loggingPosixSupport.forkExec(executables, args, cwd, env, stdinReadFd, stdinWriteFd, stdoutReadFd, stdoutWriteFd, stderrReadFd, stderrWriteFd, errPipeReadFd,
                                errPipeWriteFd, closeFds, restoreSignals, callSetsid, fdsToKeep, receiverDelegatePosixSupportLibrary_);
            }

            @Override
            public void mmapFlush(Object receiver, Object mmap, long start, long length) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                // start and length are forwarded in that order with no adjustment. Any range
                // validation is left to LoggingPosixSupport and the delegate.
                loggingPosixSupport.mmapFlush(mmap, start, length, receiverDelegatePosixSupportLibrary_);
            }

            @Override
            public long mmapGetPointer(Object receiver, Object mmap) {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                // This message declares no PosixException, so this path cannot surface one as a
                // checked exception.
                return loggingPosixSupport.mmapGetPointer(mmap, receiverDelegatePosixSupportLibrary_);
            }

            @Override
            public void execv(Object receiver, Object pathname, Object[] argv) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                // execv declares no return value. Any failure arrives only as the PosixException
                // thrown by the callee.
                loggingPosixSupport.execv(pathname, argv, receiverDelegatePosixSupportLibrary_);
            }

            @Override
            public void mmapUnmap(Object receiver, Object mmap, long length) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                // The unmap length is forwarded as given. Using mmap after this call is outside
                // what this method enforces.
                loggingPosixSupport.mmapUnmap(mmap, length, receiverDelegatePosixSupportLibrary_);
            }

            @Override
            public PwdResult getpwuid(Object receiver, long uid) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.getpwuid(uid, receiverDelegatePosixSupportLibrary_);
            }

            @Override
            public PwdResult getpwnam(Object receiver, Object name) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.getpwnam(name, receiverDelegatePosixSupportLibrary_);
            }

            /**
             * This query takes no arguments besides the delegate library. It cannot throw
             * PosixException, unlike getpwentries.
             */
            @Override
            public boolean hasGetpwentries(Object receiver) {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.hasGetpwentries(receiverDelegatePosixSupportLibrary_);
            }

            @Override
            public PwdResult[] getpwentries(Object receiver) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.getpwentries(receiverDelegatePosixSupportLibrary_);
            }

            @Override
            public int ioctlBytes(Object receiver, int fd, long request, byte[] arg) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                // arg is the caller's own byte array, so any bytes the request writes back are
                // visible to the caller after the call.
                return loggingPosixSupport.ioctlBytes(fd, request, arg, receiverDelegatePosixSupportLibrary_);
            }

            @Override
            public int ioctlInt(Object receiver, int fd, long request, int arg) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                // This is the integer variant of the ioctlBytes call. The argument goes by value,
                // so only the int result carries data back.
                return loggingPosixSupport.ioctlInt(fd, request, arg, receiverDelegatePosixSupportLibrary_);
            }

            @Override
            public int system(Object receiver, Object command) {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                // system declares no PosixException. Its outcome is reported only through the int
                // it returns.
                return loggingPosixSupport.system(command, receiverDelegatePosixSupportLibrary_);
            }

            @Override
            public int socket(Object receiver, int domain, int type, int protocol) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                // domain, type and protocol are forwarded in socket's parameter order. All three
                // are ints, so a misordering would not be caught at compile time.
                return loggingPosixSupport.socket(domain, type, protocol, receiverDelegatePosixSupportLibrary_);
            }

            @Override
            public AcceptResult accept(Object receiver, int sockfd) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                return loggingPosixSupport.accept(sockfd, receiverDelegatePosixSupportLibrary_);
            }

            @Override
            public void bind(Object receiver, int sockfd, UniversalSockAddr addr) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                // addr is the UniversalSockAddr supplied by the caller, passed on without
                // inspection. The same holds for connect.
                loggingPosixSupport.bind(sockfd, addr, receiverDelegatePosixSupportLibrary_);
            }

            @Override
            public void connect(Object receiver, int sockfd, UniversalSockAddr addr) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport loggingPosixSupport = CompilerDirectives.castExact(receiver, receiverClass_);
                loggingPosixSupport.connect(sockfd, addr, receiverDelegatePosixSupportLibrary_);
            }
        }
    }
}
