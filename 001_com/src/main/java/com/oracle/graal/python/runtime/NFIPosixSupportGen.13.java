package com.oracle.graal.python.runtime;

import com.oracle.graal.python.runtime.NFIPosixSupport.InvokeNativeFunction;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

@GeneratedBy(NFIPosixSupport.class)
final class NFIPosixSupportGen
{
    @GeneratedBy(NFIPosixSupport.class)
    private static final class PosixSupportLibraryExports extends LibraryExport<PosixSupportLibrary>
    {
        @GeneratedBy(NFIPosixSupport.class)
        @DenyReplace
        private static final class Uncached extends PosixSupportLibrary implements UnadoptableNode
        {
            @Override
            @TruffleBoundary
            public void fsync(Object receiver, int fd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                posixSupport.fsync(fd, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public void flock(Object receiver, int fd, int operation) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                posixSupport.flock(fd, operation, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public void fcntlLock(Object receiver, int fd, boolean blocking, int lockCmd, int lockType, long start, long length) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                posixSupport.fcntlLock(fd, blocking, lockCmd, lockType, start, length, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public boolean getBlocking(Object receiver, int fd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                return posixSupport.getBlocking(fd, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public void setBlocking(Object receiver, int fd, boolean blocking) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                posixSupport.setBlocking(fd, blocking, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public int[] getTerminalSize(Object receiver, int fd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                return posixSupport.getTerminalSize(fd, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public long sysconf(Object receiver, int name) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                return posixSupport.sysconf(name, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public long[] fstatat(Object receiver, int dirFd, Object pathname, boolean followSymlinks) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                return posixSupport.fstatat(dirFd, pathname, followSymlinks, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public long[] fstat(Object receiver, int fd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                return posixSupport.fstat(fd, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public long[] statvfs(Object receiver, Object path) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                return posixSupport.statvfs(path, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public long[] fstatvfs(Object receiver, int fd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                return posixSupport.fstatvfs(fd, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public Object[] uname(Object receiver) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                return posixSupport.uname(InvokeNativeFunction.getUncached(), TruffleString.FromByteArrayNode.getUncached(), TruffleString.SwitchEncodingNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public void unlinkat(Object receiver, int dirFd, Object pathname, boolean rmdir) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                posixSupport.unlinkat(dirFd, pathname, rmdir, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public void linkat(Object receiver, int olddirFd, Object oldpath, int newdirFd, Object newpath, int flags) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                posixSupport.linkat(olddirFd, oldpath, newdirFd, newpath, flags, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public void symlinkat(Object receiver, Object target, int linkdirFd, Object link) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                posixSupport.symlinkat(target, linkdirFd, link, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public void mkdirat(Object receiver, int dirFd, Object pathname, int mode) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                posixSupport.mkdirat(dirFd, pathname, mode, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public Object getcwd(Object receiver) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                return posixSupport.getcwd(InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public void chdir(Object receiver, Object path) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                posixSupport.chdir(path, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public void fchdir(Object receiver, int dirFd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                posixSupport.fchdir(dirFd, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public boolean isatty(Object receiver, int fd) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                return posixSupport.isatty(fd, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public Object opendir(Object receiver, Object path) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                return posixSupport.opendir(path, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public Object fdopendir(Object receiver, int dirFd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                return posixSupport.fdopendir(dirFd, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public void closedir(Object receiver, Object dirStream) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                posixSupport.closedir(dirStream, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public Object readdir(Object receiver, Object dirStream) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                return posixSupport.readdir(dirStream, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public void rewinddir(Object receiver, Object dirStream) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                posixSupport.rewinddir(dirStream, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public Object dirEntryGetName(Object receiver, Object dirEntry) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((NFIPosixSupport) receiver).dirEntryGetName(dirEntry);
            }

            @Override
            @TruffleBoundary
            public long dirEntryGetInode(Object receiver, Object dirEntry) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((NFIPosixSupport) receiver).dirEntryGetInode(dirEntry);
            }

            @Override
            @TruffleBoundary
            public int dirEntryGetType(Object receiver, Object dirEntry) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((NFIPosixSupport) receiver).dirEntryGetType(dirEntry);
            }

            @Override
            @TruffleBoundary
            public void utimensat(Object receiver, int dirFd, Object pathname, long[] timespec, boolean followSymlinks) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                posixSupport.utimensat(dirFd, pathname, timespec, followSymlinks, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public void futimens(Object receiver, int fd, long[] timespec) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                posixSupport.futimens(fd, timespec, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public void futimes(Object receiver, int fd, Timeval[] timeval) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                posixSupport.futimes(fd, timeval, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public void lutimes(Object receiver, Object filename, Timeval[] timeval) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                posixSupport.lutimes(filename, timeval, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public void utimes(Object receiver, Object filename, Timeval[] timeval) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                posixSupport.utimes(filename, timeval, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public void renameat(Object receiver, int olddirFd, Object oldpath, int newdirFd, Object newpath) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                posixSupport.renameat(olddirFd, oldpath, newdirFd, newpath, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public boolean faccessat(Object receiver, int dirFd, Object pathname, int mode, boolean effectiveIds, boolean followSymlinks) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                return posixSupport.faccessat(dirFd, pathname, mode, effectiveIds, followSymlinks, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public void fchmodat(Object receiver, int dirFd, Object pathname, int mode, boolean followSymlinks) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                posixSupport.fchmodat(dirFd, pathname, mode, followSymlinks, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public void fchmod(Object receiver, int fd, int mode) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                posixSupport.fchmod(fd, mode, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public void fchownat(Object receiver, int dirFd, Object pathname, long owner, long group, boolean followSymlinks) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                posixSupport.fchownat(dirFd, pathname, owner, group, followSymlinks, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public void fchown(Object receiver, int fd, long owner, long group) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                posixSupport.fchown(fd, owner, group, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public Object readlinkat(Object receiver, int dirFd, Object pathname) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                return posixSupport.readlinkat(dirFd, pathname, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public void kill(Object receiver, long pid, int signal) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                posixSupport.kill(pid, signal, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public void killpg(Object receiver, long pid, int signal) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                posixSupport.killpg(pid, signal, InvokeNativeFunction.getUncached());
            }

        }

    }

}
