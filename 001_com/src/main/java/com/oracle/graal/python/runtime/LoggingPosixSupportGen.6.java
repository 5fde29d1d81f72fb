package com.oracle.graal.python.runtime;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.UnadoptableNode;

/**
 * Dispatch glue for LoggingPosixSupport's PosixSupportLibrary exports; every method keeps the same
 * shape, so a new message must follow the pattern below to stay consistent.
 */
@GeneratedBy(LoggingPosixSupport.class)
public final class LoggingPosixSupportGen {

    /**
     * Resolved once per class load and shared by all methods; each call asks it for an uncached
     * library bound to the specific delegate object.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);

    /**
     * Export holder for PosixSupportLibrary on LoggingPosixSupport receivers; only the uncached
     * variant is shown here.
     */
    @GeneratedBy(LoggingPosixSupport.class)
    public static class PosixSupportLibraryExports extends LibraryExport<PosixSupportLibrary> {

        // Forwards each message to the receiver, passing an uncached library for its delegate.
        @GeneratedBy(LoggingPosixSupport.class)
        public static class Uncached extends PosixSupportLibrary implements UnadoptableNode {

            /**
             * Every method is a TruffleBoundary because the uncached path resolves a library at
             * run time, which partial evaluation cannot fold.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void chdir(Object receiver, Object path) throws PosixException {
                // The assertion only runs with assertions enabled; without them a wrong receiver
                // surfaces as a ClassCastException on the cast that follows.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // The cast is what ties this export to LoggingPosixSupport; the delegate field is
                // read from it on every call rather than cached, so a replaced delegate is seen on
                // the next message.
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                // Argument order changes here: the receiver drops out and the delegate's library
                // is appended last, matching the LoggingPosixSupport method signatures.
                castedReceiver.chdir(path, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void fchdir(Object receiver, int fd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                // The file descriptor is passed through unchanged; validity checks, if any, belong
                // to the receiver or its delegate.
                castedReceiver.fchdir(fd, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isatty(Object receiver, int fd) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                // Declares no PosixException, so isatty must answer with a boolean even for a bad
                // descriptor.
                return castedReceiver.isatty(fd, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object opendir(Object receiver, Object path) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                // The returned directory stream is opaque here and must later go to closedir on
                // the same receiver so the delegate sees its own object.
                return castedReceiver.opendir(path, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object fdopendir(Object receiver, int fd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                return castedReceiver.fdopendir(fd, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void closedir(Object receiver, Object dirStream) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                castedReceiver.closedir(dirStream, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object readdir(Object receiver, Object dirStream) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                // The entry object returned is opaque and is only meant to be read through the
                // dirEntryGet methods of this same library.
                return castedReceiver.readdir(dirStream, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void rewinddir(Object receiver, Object dirStream) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                // Unlike closedir and readdir, rewinddir declares no PosixException, so failures
                // cannot be reported to the caller through this signature.
                castedReceiver.rewinddir(dirStream, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object dirEntryGetName(Object receiver, Object dirEntry) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                return castedReceiver.dirEntryGetName(dirEntry, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object dirEntryGetPath(Object receiver, Object dirEntry, Object prefix) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                // Three arguments in, three forwarded; prefix sits between the entry and the
                // library, so reordering parameters here would silently swap types at the Object
                // level.
                return castedReceiver.dirEntryGetPath(dirEntry, prefix, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long dirEntryGetInode(Object receiver, Object dirEntry) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                return castedReceiver.dirEntryGetInode(dirEntry, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int dirEntryGetType(Object receiver, Object dirEntry) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                // Returns a plain int and throws nothing, so the entry type must be answerable
                // without a failing system call.
                return castedReceiver.dirEntryGetType(dirEntry, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void utimensat(Object receiver, int dirFd, Object path, long[] times, boolean followSymlinks) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                // The times array and followSymlinks flag go through as given; the wrapper does
                // not copy the array, so callers should not mutate it during the call.
                castedReceiver.utimensat(dirFd, path, times, followSymlinks, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void futimens(Object receiver, int fd, long[] times) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                castedReceiver.futimens(fd, times, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void futimes(Object receiver, int fd, Timeval[] times) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                // Timeval arrays are forwarded as is; their length is not checked at this layer.
                castedReceiver.futimes(fd, times, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void lutimes(Object receiver, Object filename, Timeval[] times) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                castedReceiver.lutimes(filename, times, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void utimes(Object receiver, Object filename, Timeval[] times) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                castedReceiver.utimes(filename, times, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void renameat(Object receiver, int srcDirFd, Object src, int dstDirFd, Object dst) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                // Source and destination each carry their own directory descriptor; keep the
                // pairing srcDirFd with src and dstDirFd with dst when editing.
                castedReceiver.renameat(srcDirFd, src, dstDirFd, dst, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean faccessat(Object receiver, int dirFd, Object path, int amode, boolean effectiveIds, boolean followSymlinks) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                // Returns a boolean and declares no exception, so access failures show up as false
                // rather than as a PosixException.
                return castedReceiver.faccessat(dirFd, path, amode, effectiveIds, followSymlinks, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void fchmodat(Object receiver, int dirFd, Object path, int mode, boolean followSymlinks) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                castedReceiver.fchmodat(dirFd, path, mode, followSymlinks, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void fchmod(Object receiver, int fd, int mode) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                castedReceiver.fchmod(fd, mode, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void fchownat(Object receiver, int dirFd, Object path, long owner, long group, boolean followSymlinks) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                // Owner and group are longs, wide enough to carry unsigned 32-bit ids without sign
                // loss.
                castedReceiver.fchownat(dirFd, path, owner, group, followSymlinks, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void fchown(Object receiver, int fd, long owner, long group) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                castedReceiver.fchown(fd, owner, group, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object readlinkat(Object receiver, int dirFd, Object path) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                return castedReceiver.readlinkat(dirFd, path, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void kill(Object receiver, long pid, int signal) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                // pid is a long here even though platform pids are usually narrower; narrowing, if
                // needed, happens downstream.
                castedReceiver.kill(pid, signal, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void killpg(Object receiver, long pid, int signal) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                castedReceiver.killpg(pid, signal, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object mmap(Object receiver, long length, int prot, int flags, int fd, long offset) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                // The mapping object returned is later handed back to mmapReadByte and
                // mmapWriteByte on this receiver.
                return castedReceiver.mmap(length, prot, flags, fd, offset, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long[] waitpid(Object receiver, long pid, int options) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                // The long array result is passed back untouched; its layout is defined by the
                // receiver, not by this wrapper.
                return castedReceiver.waitpid(pid, options, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public byte mmapReadByte(Object receiver, Object mmap, long index) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                // index is a long offset into the mapping; bounds are not checked at this layer.
                return castedReceiver.mmapReadByte(mmap, index, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void mmapWriteByte(Object receiver, Object mmap, long index, byte value) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                castedReceiver.mmapWriteByte(mmap, index, value, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void abort(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                // abort takes no arguments besides the delegate library and declares no exception.
                castedReceiver.abort(POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean wcoredump(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                // The wait-status predicates all take the raw int status from waitpid and never
                // throw, so they can be called on any status value.
                return castedReceiver.wcoredump(status, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean wifcontinued(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                return castedReceiver.wifcontinued(status, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean wifstopped(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                return castedReceiver.wifstopped(status, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean wifsignaled(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                return castedReceiver.wifsignaled(status, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean wifexited(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport castedReceiver = ((LoggingPosixSupport) receiver);
                return castedReceiver.wifexited(status, POSIX_SUPPORT_LIBRARY_.getUncached(castedReceiver.delegate));
            }
        }
    }
}
