package com.oracle.graal.python.runtime;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;
import java.lang.invoke.VarHandle;

/**
 * PosixSupportLibrary export for EmulatedPosixSupport. The cached variant keeps state and child
 * nodes per call site. The uncached variant keeps nothing and resolves everything on each call.
 */
@GeneratedBy(EmulatedPosixSupport.class)
final class EmulatedPosixSupportGen {

    /**
     * Resolved once when the class loads. Only the uncached accepts assertion uses it, to check
     * that EmulatedPosixSupport receivers never name a dynamic dispatch target.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    @GeneratedBy(EmulatedPosixSupport.class)
    private static final class PosixSupportLibraryExports extends LibraryExport<PosixSupportLibrary> {

        /**
         * Per-call-site library. Specialization state and child nodes live here, so one instance
         * must not serve unrelated call sites.
         */
        @GeneratedBy(EmulatedPosixSupport.class)
        private static final class Cached extends PosixSupportLibrary {

            /**
             * Specialization bits for this call site. Compiled code treats the field as a
             * constant, so a bit set after compilation only takes effect once that code is
             * invalidated. No path in this class clears a bit.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_1_;
            /**
             * Conversion node shared by the specializations that need it. Null means it has not
             * been created yet, so create must never yield null here.
             */
            @Node.Child private com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode js2ts;

            /**
             * Slow path for the path-to-string message. It creates the conversion node on first
             * use and sets specialization bit 15 (0b1000000000000000 = 1 << 15 = 32768), then
             * performs the call. When the node already exists it is reused, and the same bit is
             * set again with no other effect.
             */
            private com.oracle.truffle.api.strings.TruffleString getPathAsStringNode_AndSpecialize(EmulatedPosixSupport posixSupport, Object path) {
                int state = this.state_1_;
                com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode fromJavaStringShared = this.js2ts;
                com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode fromJavaStringNode;
                if (fromJavaStringShared != null) {
                    fromJavaStringNode = fromJavaStringShared;
                } else {
                    // insert adopts the new node as a child of this library, so it has a parent in
                    // the tree. A node that skipped insert would not be adopted.
                    fromJavaStringNode = this.insert(com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode.create());
                    // A null could not be told apart from the uninitialized field. It is rejected
                    // here rather than stored, which would cause a second creation on the next
                    // call.
                    if (fromJavaStringNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Only the first creator stores the node; a node that is already published is left
                // as it is.
                if (this.js2ts == null) {
                    // Makes the writes done while building and adopting the node visible before
                    // the field store. A thread that reads a non-null js2ts then sees a fully
                    // built node.
                    VarHandle.storeStoreFence();
                    this.js2ts = fromJavaStringNode;
                }
                state = state | 0b1000000000000000;
                this.state_1_ = state;
                // Delegates with the node that was published, or the one that was just created.
                return posixSupport.getPathAsString(path, fromJavaStringNode);
            }

            @Override
            public Buffer getPathAsBytes(Object receiver, Object path) {
                // Under assertions a foreign receiver fails here. Without assertions the cast
                // below throws ClassCastException instead.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // A cached library has to be adopted into a node tree before any message runs on
                // it.
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.getPathAsBytes(path);
            }
        }

        /**
         * A single stateless instance that any thread may use. It can be neither adopted nor
         * replaced. That is why each message passes the library itself as the node argument,
         * together with uncached profiles that record no branch history.
         */
        @GeneratedBy(EmulatedPosixSupport.class)
        @DenyReplace
        private static final class Uncached extends PosixSupportLibrary implements UnadoptableNode {

            protected Uncached() {
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof EmulatedPosixSupport) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // Acceptance is a plain type test, so subclasses of EmulatedPosixSupport are
                // accepted as well.
                return receiver instanceof EmulatedPosixSupport;
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long getpid(Object receiver) {
                // The same receiver check opens every message. Without assertions a wrong receiver
                // only shows up as a ClassCastException from the cast.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                try {
                    // Any Exception from the primary lookup, checked or unchecked, switches to
                    // getPidFallback. Errors still propagate to the caller.
                    return EmulatedPosixSupport.Getpid.getPid(posixSupport);
                } catch (Exception e) {
                    return EmulatedPosixSupport.Getpid.getPidFallback(posixSupport);
                }
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public com.oracle.truffle.api.strings.TruffleString getBackend(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.getBackend();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int umask(Object receiver, int mask) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.umask(mask);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public com.oracle.truffle.api.strings.TruffleString strerror(Object receiver, int errno) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                // The errno value is passed through unchanged. The branch profile is the uncached
                // one, so no profile state builds up between calls.
                return posixSupport.strerror(errno, this, InlinedBranchProfile.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int close(Object receiver, int fd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                // The close message maps to closeMessage on the receiver, not to a method named
                // close.
                return posixSupport.closeMessage(fd);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int openat(Object receiver, int dirFd, Object pathname, int flags, int mode) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                // The arguments are positional. Several profiles and string nodes share a type, so
                // a reordering would still compile but would hand the callee the wrong helper.
                // Keep this order in step with the openat parameters.
                return posixSupport.openat(dirFd, pathname, flags, mode, this, InlinedBranchProfile.getUncached(), InlinedConditionProfile.getUncached(), com.oracle.truffle.api.strings.TruffleString.EqualNode.getUncached(), com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode.getUncached(), com.oracle.truffle.api.strings.TruffleString.ToJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long write(Object receiver, int fd, Buffer data) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.write(fd, data, this, InlinedBranchProfile.getUncached(), com.oracle.truffle.api.strings.TruffleString.EqualNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Buffer read(Object receiver, int fd, long length) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.read(fd, length, this, InlinedBranchProfile.getUncached(), com.oracle.truffle.api.strings.TruffleString.EqualNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int dup(Object receiver, int fd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.dup(fd);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int dup2(Object receiver, int fd, int fd2, boolean inheritable) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                // dup2 forwards the inheritable flag unchanged; the receiver decides how the new
                // descriptor treats it.
                return posixSupport.dup2(fd, fd2, inheritable, com.oracle.truffle.api.strings.TruffleString.EqualNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean getInheritable(Object receiver, int fd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.getInheritable(fd);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void setInheritable(Object receiver, int fd, boolean inheritable) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.setInheritable(fd, inheritable);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int[] pipe(Object receiver) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                // pipe maps to pipeMessage. The layout of the returned descriptor array is defined
                // by the receiver.
                return posixSupport.pipeMessage(com.oracle.truffle.api.strings.TruffleString.EqualNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public SelectResult select(Object receiver, int[] readfds, int[] writefds, int[] errorfds, Timeval timeout) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.select(readfds, writefds, errorfds, timeout);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean poll(Object receiver, int fd, boolean forWriting, Timeval timeout) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.poll(fd, forWriting, timeout);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long lseek(Object receiver, int fd, long offset, int whence) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                // The two condition profiles have the same type. Their position alone decides
                // which condition in lseek each one is given.
                return posixSupport.lseek(fd, offset, whence, this, InlinedBranchProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), com.oracle.truffle.api.strings.TruffleString.EqualNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void ftruncate(Object receiver, int fd, long length) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                // ftruncate maps to ftruncateMessage, with the same positional helper order as the
                // other descriptor messages.
                posixSupport.ftruncateMessage(fd, length, this, InlinedBranchProfile.getUncached(), com.oracle.truffle.api.strings.TruffleString.EqualNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void truncate(Object receiver, Object pathname, long length) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.truncate(pathname, length, this, com.oracle.truffle.api.strings.TruffleString.EqualNode.getUncached(), com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void fsync(Object receiver, int fd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                // fsync maps to fsyncMessage on the receiver.
                posixSupport.fsyncMessage(fd);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void flock(Object receiver, int fd, int operation) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.flock(fd, operation, this, InlinedBranchProfile.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void fcntlLock(Object receiver, int fd, boolean lock, int whence, int lockType, long start, long length) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.fcntlLock(fd, lock, whence, lockType, start, length, this, InlinedBranchProfile.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean getBlocking(Object receiver, int fd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.getBlocking(fd);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void setBlocking(Object receiver, int fd, boolean blocking) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.setBlocking(fd, blocking, com.oracle.truffle.api.strings.TruffleString.EqualNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int[] getTerminalSize(Object receiver, int fd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.getTerminalSize(fd);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long sysconf(Object receiver, int name) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.sysconf(name);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long[] fstatat(Object receiver, int dirFd, Object pathname, boolean followSymlinks) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                // Same positional helper order as openat. The callee receives a branch profile, a
                // condition profile, then the equality, from-Java and to-Java string nodes.
                return posixSupport.fstatat(dirFd, pathname, followSymlinks, this, InlinedBranchProfile.getUncached(), InlinedConditionProfile.getUncached(), com.oracle.truffle.api.strings.TruffleString.EqualNode.getUncached(), com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode.getUncached(), com.oracle.truffle.api.strings.TruffleString.ToJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long[] fstat(Object receiver, int fd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                // fstat takes two branch profiles of one type, and their order selects which path
                // each profile is given.
                return posixSupport.fstat(fd, this, InlinedBranchProfile.getUncached(), InlinedBranchProfile.getUncached(), InlinedConditionProfile.getUncached(), com.oracle.truffle.api.strings.TruffleString.EqualNode.getUncached(), com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long[] statvfs(Object receiver, Object path) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.statvfs(path);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long[] fstatvfs(Object receiver, int fd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.fstatvfs(fd);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object[] uname(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                // The string node is the uncached instance, so each conversion keeps no node state
                // between calls.
                return posixSupport.uname(com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void unlinkat(Object receiver, int dirFd, Object pathname, boolean rmdir) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                // unlinkat, linkat, symlinkat and mkdirat all pass the same helper sequence in the
                // same order. A change to one callee's parameter list must be mirrored here.
                posixSupport.unlinkat(dirFd, pathname, rmdir, this, InlinedBranchProfile.getUncached(), InlinedConditionProfile.getUncached(), com.oracle.truffle.api.strings.TruffleString.EqualNode.getUncached(), com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode.getUncached(), com.oracle.truffle.api.strings.TruffleString.ToJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void linkat(Object receiver, int olddirFd, Object oldpath, int newdirFd, Object newpath, int flags) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.linkat(olddirFd, oldpath, newdirFd, newpath, flags, this, InlinedBranchProfile.getUncached(), InlinedConditionProfile.getUncached(), com.oracle.truffle.api.strings.TruffleString.EqualNode.getUncached(), com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode.getUncached(), com.oracle.truffle.api.strings.TruffleString.ToJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void symlinkat(Object receiver, Object target, int linkdirFd, Object linkpath) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.symlinkat(target, linkdirFd, linkpath, this, InlinedBranchProfile.getUncached(), InlinedConditionProfile.getUncached(), com.oracle.truffle.api.strings.TruffleString.EqualNode.getUncached(), com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode.getUncached(), com.oracle.truffle.api.strings.TruffleString.ToJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void mkdirat(Object receiver, int dirFd, Object pathname, int mode) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.mkdirat(dirFd, pathname, mode, this, InlinedBranchProfile.getUncached(), InlinedConditionProfile.getUncached(), com.oracle.truffle.api.strings.TruffleString.EqualNode.getUncached(), com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode.getUncached(), com.oracle.truffle.api.strings.TruffleString.ToJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object getcwd(Object receiver) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.getcwd();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void chdir(Object receiver, Object path) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.chdir(path, this, InlinedBranchProfile.getUncached(), com.oracle.truffle.api.strings.TruffleString.EqualNode.getUncached(), com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void fchdir(Object receiver, int fd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.fchdir(fd, this, InlinedBranchProfile.getUncached(), com.oracle.truffle.api.strings.TruffleString.EqualNode.getUncached(), com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isatty(Object receiver, int fd) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.isatty(fd);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object opendir(Object receiver, Object pathname) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.opendir(pathname, com.oracle.truffle.api.strings.TruffleString.EqualNode.getUncached(), com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode.getUncached());
            }
        }
    }
}
