package com.oracle.graal.python.runtime;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

/**
 * Holder for the export of EmulatedPosixSupport. It is package-private and final and has no
 * members of its own.
 */
@GeneratedBy(EmulatedPosixSupport.class)
final class EmulatedPosixSupportGen {

    @GeneratedBy(EmulatedPosixSupport.class)
    private static final class PosixSupportLibraryExports extends LibraryExport<PosixSupportLibrary> {

        @GeneratedBy(EmulatedPosixSupport.class)
        @DenyReplace
        private static final class Uncached extends PosixSupportLibrary implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object fdopendir(Object receiver, int fd) throws PosixSupportLibrary.PosixException {
                // The assertion runs only when assertions are enabled. Without them, a foreign
                // receiver fails at the cast below with a ClassCastException instead of this
                // message. Every method repeats this check-then-cast pair before delegating.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                // Arguments are positional. The caller's values keep their order with the receiver
                // dropped, and the helpers follow in the exact order the EmulatedPosixSupport
                // method declares them. `this` is handed on as well; it is the only node available
                // here, and it has no parent.
                return posixSupport.fdopendir(fd, this, InlinedBranchProfile.getUncached(), TruffleString.EqualNode.getUncached(), TruffleString.FromJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void closedir(Object receiver, Object dirStream) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                // closedir and readdir take only an EqualNode helper. dirStream is passed through
                // untouched, so its concrete type is whatever the implementation produced earlier.
                posixSupport.closedir(dirStream, TruffleString.EqualNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object readdir(Object receiver, Object dirStream) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.readdir(dirStream, TruffleString.EqualNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void rewinddir(Object receiver, Object dirStream) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.rewinddir(dirStream);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object dirEntryGetName(Object receiver, Object dirEntry) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.dirEntryGetName(dirEntry);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object dirEntryGetPath(Object receiver, Object dirEntry, Object scandirPath) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.dirEntryGetPath(dirEntry, scandirPath, TruffleString.FromJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long dirEntryGetInode(Object receiver, Object dirEntry) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.dirEntryGetInode(dirEntry, TruffleString.EqualNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int dirEntryGetType(Object receiver, Object dirEntry) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.dirEntryGetType(dirEntry);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void utimensat(Object receiver, int dirFd, Object pathname, long[] timespec, boolean followSymlinks) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                // Besides the string helpers, utimensat gets the uncached SetUTimeNode and a
                // condition profile. An uncached profile returns the condition it is given and
                // records nothing, so it does not change the result.
                posixSupport.utimensat(dirFd, pathname, timespec, followSymlinks, this, EmulatedPosixSupportFactory.SetUTimeNodeGen.getUncached(), InlinedConditionProfile.getUncached(), TruffleString.EqualNode.getUncached(), TruffleString.FromJavaStringNode.getUncached(), TruffleString.ToJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void futimens(Object receiver, int fd, long[] timespec) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                // futimens, futimes, lutimes and utimes share the SetUTimeNode helper, but unlike
                // utimensat they take no condition profile.
                posixSupport.futimens(fd, timespec, this, EmulatedPosixSupportFactory.SetUTimeNodeGen.getUncached(), TruffleString.EqualNode.getUncached(), TruffleString.FromJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void futimes(Object receiver, int fd, PosixSupportLibrary.Timeval[] timeval) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.futimes(fd, timeval, this, EmulatedPosixSupportFactory.SetUTimeNodeGen.getUncached(), TruffleString.EqualNode.getUncached(), TruffleString.FromJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void lutimes(Object receiver, Object filename, PosixSupportLibrary.Timeval[] timeval) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.lutimes(filename, timeval, this, EmulatedPosixSupportFactory.SetUTimeNodeGen.getUncached(), TruffleString.EqualNode.getUncached(), TruffleString.FromJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void utimes(Object receiver, Object filename, PosixSupportLibrary.Timeval[] timeval) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.utimes(filename, timeval, this, EmulatedPosixSupportFactory.SetUTimeNodeGen.getUncached(), TruffleString.EqualNode.getUncached(), TruffleString.FromJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void renameat(Object receiver, int oldDirFd, Object oldPath, int newDirFd, Object newPath) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                // The old and new dirFd/path pairs have identical types. Swapping them compiles
                // without complaint and renames in the opposite direction, so the order must match
                // the callee exactly.
                posixSupport.renameat(oldDirFd, oldPath, newDirFd, newPath, this, InlinedConditionProfile.getUncached(), TruffleString.EqualNode.getUncached(), TruffleString.FromJavaStringNode.getUncached(), TruffleString.ToJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean faccessat(Object receiver, int dirFd, Object pathname, int mode, boolean effectiveIds, boolean followSymlinks) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                // faccessat declares no PosixException, so a failed check reaches the caller only
                // through the boolean result. It is the only method here that receives both a
                // branch profile and a condition profile.
                return posixSupport.faccessat(dirFd, pathname, mode, effectiveIds, followSymlinks, this, InlinedBranchProfile.getUncached(), InlinedConditionProfile.getUncached(), TruffleString.EqualNode.getUncached(), TruffleString.FromJavaStringNode.getUncached(), TruffleString.ToJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void fchmodat(Object receiver, int dirFd, Object pathname, int mode, boolean followSymlinks) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.fchmodat(dirFd, pathname, mode, followSymlinks, this, InlinedConditionProfile.getUncached(), TruffleString.EqualNode.getUncached(), TruffleString.FromJavaStringNode.getUncached(), TruffleString.ToJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void fchmod(Object receiver, int fd, int mode) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                // fchmod takes no profile and no `this`, only the two string helpers after fd and
                // mode. fchmodat above, by contrast, receives `this` and a condition profile.
                posixSupport.fchmod(fd, mode, TruffleString.EqualNode.getUncached(), TruffleString.FromJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void fchownat(Object receiver, int dirFd, Object pathname, long owner, long group, boolean followSymlinks) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                // owner and group are both long, so the compiler cannot catch a swap. This call
                // and fchown below pass no helpers, so string conversion and profiles play no part
                // here.
                posixSupport.fchownat(dirFd, pathname, owner, group, followSymlinks);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void fchown(Object receiver, int fd, long owner, long group) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.fchown(fd, owner, group);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object readlinkat(Object receiver, int dirFd, Object pathname) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                // readlinkat receives a condition profile alongside all three string helpers, in
                // the same order as fchmodat and renameat.
                return posixSupport.readlinkat(dirFd, pathname, this, InlinedConditionProfile.getUncached(), TruffleString.EqualNode.getUncached(), TruffleString.FromJavaStringNode.getUncached(), TruffleString.ToJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void kill(Object receiver, long pid, int signal) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                // kill receives `this` in addition to pid and signal, while killpg below does not.
                // A signature change on either implementation method has to be mirrored here.
                posixSupport.kill(pid, signal, this);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void killpg(Object receiver, long pgid, int signal) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.killpg(pgid, signal);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long[] waitpid(Object receiver, long pid, int options) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                // The long[] from the implementation is returned as is; this layer neither checks
                // its length nor copies it. getgroups below does the same.
                return posixSupport.waitpid(pid, options, this);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void abort(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                // abort declares no checked exception, so any failure inside it cannot surface as
                // a PosixException.
                posixSupport.abort(this);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean wcoredump(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.wcoredump(status);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean wifcontinued(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.wifcontinued(status);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean wifstopped(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.wifstopped(status);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean wifsignaled(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.wifsignaled(status);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean wifexited(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.wifexited(status);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int wexitstatus(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.wexitstatus(status);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int wtermsig(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.wtermsig(status);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int wstopsig(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.wstopsig(status);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long getuid(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.getuid();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long geteuid(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.geteuid();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long getgid(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.getgid();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long getegid(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.getegid();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long getppid(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.getppid();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long getpgid(Object receiver, long pid) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.getpgid(pid);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void setpgid(Object receiver, long pid, long pgid) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.setpgid(pid, pgid);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long getpgrp(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.getpgrp();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long getsid(Object receiver, long pid) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.getsid(pid);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long setsid(Object receiver) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.setsid();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long[] getgroups(Object receiver) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.getgroups();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public PosixSupportLibrary.RusageResult getrusage(Object receiver, int who) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                // who is forwarded unchanged; any validation of its value happens in the
                // implementation.
                return posixSupport.getrusage(who);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public PosixSupportLibrary.OpenPtyResult openpty(Object receiver) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.openpty();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public TruffleString ctermid(Object receiver) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                // ctermid is typed to return TruffleString directly. The path-producing methods,
                // such as readlinkat, return Object.
                return posixSupport.ctermid();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void setenv(Object receiver, Object name, Object value, boolean overwrite) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                // overwrite is forwarded unchanged. Whether an existing variable is replaced is
                // decided entirely by the implementation.
                posixSupport.setenv(name, value, overwrite);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void unsetenv(Object receiver, Object name) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.unsetenv(name);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int forkExec(Object receiver, Object[] executables, Object[] args, Object cwd, Object[] env, int stdinReadFd, int stdinWriteFd, int stdoutReadFd, int stdoutWriteFd, int stderrReadFd, int stderrWriteFd, int errPipeReadFd, int errPipeWriteFd, boolean closeFds, boolean restoreSignals, boolean callSetsid, int[] fdsToKeep) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                // The eight descriptor arguments are all int and travel as read/write pairs for
                // stdin, stdout, stderr and the error pipe. Reordering any of them still compiles
                // but connects the wrong ends. fdsToKeep is passed on as the same array reference,
                // and only a FromJavaStringNode helper is added.
                return posixSupport.forkExec(executables, args, cwd, env, stdinReadFd, stdinWriteFd, stdoutReadFd, stdoutWriteFd, stderrReadFd, stderrWriteFd, errPipeReadFd, errPipeWriteFd, closeFds, restoreSignals, callSetsid, fdsToKeep, TruffleString.FromJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void execv(Object receiver, Object path, Object[] args) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                // Apart from the receiver and an EqualNode, execv passes path and args straight
                // through. The args array is handed on by reference, not copied here.
                posixSupport.execv(path, args, TruffleString.EqualNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int system(Object receiver, Object command) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                // system declares no PosixException, so its int result is the only checked outcome
                // the caller sees.
                return posixSupport.system(command);
            }

        }
    }
}
