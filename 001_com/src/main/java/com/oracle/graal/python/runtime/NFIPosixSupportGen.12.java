package com.oracle.graal.python.runtime;

import com.oracle.graal.python.runtime.NFIPosixSupport.DirEntry;
import com.oracle.graal.python.runtime.NFIPosixSupport.InvokeNativeFunction;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.CopyToByteArrayNode;
import com.oracle.truffle.api.strings.TruffleString.FromByteArrayNode;
import com.oracle.truffle.api.strings.TruffleString.SwitchEncodingNode;

import java.lang.invoke.VarHandle;

@GeneratedBy(NFIPosixSupport.class)
final class NFIPosixSupportGen {

    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    @GeneratedBy(NFIPosixSupport.class)
    private static final class PosixSupportLibraryExports extends LibraryExport<PosixSupportLibrary> {

        @GeneratedBy(NFIPosixSupport.class)
        private static final class Cached extends PosixSupportLibrary {

            @Node.Child private InvokeNativeFunction invoke;
            @Node.Child private FromByteArrayNode tsFromBytes;
            @Node.Child private SwitchEncodingNode fromUtf8;
            @Node.Child private SwitchEncodingNode toUtf8;
            @Node.Child private CopyToByteArrayNode tsCopyBytes;

            @CompilerDirectives.CompilationFinal private int state_3_;

            @Override
            public int ioctlInt(Object receiver_, int fd, long cmd, int arg) throws PosixException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";;
                assert assertAdopted(this);;
                int state_3 = state_3_;
                NFIPosixSupport receiver = (NFIPosixSupport) receiver_;
                if ((state_3 & 0x20000000) != 0 /* is-active ioctlInt(NFIPosixSupport, int, long, int, InvokeNativeFunction) */ && this.invoke != null) {
                    return receiver.ioctlInt(fd, cmd, arg, this.invoke);
                } else {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return ioctlIntNode_AndSpecialize(receiver, fd, cmd, arg);
                }
            }

            private int ioctlIntNode_AndSpecialize(NFIPosixSupport receiver, int fd, long cmd, int arg) throws PosixException {
                int state_3 = state_3_;
                InvokeNativeFunction invoke_shared_;
                InvokeNativeFunction invoke_this_;
                invoke_shared_ = this.invoke;
                if (invoke_shared_ != null) {
                    invoke_this_ = invoke_shared_;
                } else {
                    invoke_this_ = ((InvokeNativeFunction) super.insert(InvokeNativeFunction.create()));
                    if (invoke_this_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke_this_;
                }
                state_3 = state_3 | 0x20000000 /* add-active ioctlInt(NFIPosixSupport, int, long, int, InvokeNativeFunction) */;
                this.state_3_ = state_3;
                return receiver.ioctlInt(fd, cmd, arg, invoke_this_);
            }

            @Override
            public Object createPathFromString(Object receiver_, TruffleString path) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";;
                assert assertAdopted(this);;
                int state_3 = state_3_;
                NFIPosixSupport receiver = (NFIPosixSupport) receiver_;
                if ((state_3 & 0x40000000) != 0 /* is-active createPathFromString(NFIPosixSupport, TruffleString, SwitchEncodingNode, CopyToByteArrayNode) */ && this.toUtf8 != null && this.tsCopyBytes != null) {
                    return receiver.createPathFromString(path, this.toUtf8, this.tsCopyBytes);
                } else {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return createPathFromStringNode_AndSpecialize(receiver, path);
                }
            }

            private Object createPathFromStringNode_AndSpecialize(NFIPosixSupport receiver, TruffleString path) {
                int state_3 = state_3_;
                SwitchEncodingNode toUtf8_shared_;
                SwitchEncodingNode toUtf8_this_;
                toUtf8_shared_ = this.toUtf8;
                if (toUtf8_shared_ != null) {
                    toUtf8_this_ = toUtf8_shared_;
                } else {
                    toUtf8_this_ = ((SwitchEncodingNode) super.insert(SwitchEncodingNode.create()));
                    if (toUtf8_this_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.toUtf8 == null) {
                    VarHandle.storeStoreFence();
                    this.toUtf8 = toUtf8_this_;
                }
                CopyToByteArrayNode tsCopyBytes_shared_;
                CopyToByteArrayNode tsCopyBytes_this_;
                tsCopyBytes_shared_ = this.tsCopyBytes;
                if (tsCopyBytes_shared_ != null) {
                    tsCopyBytes_this_ = tsCopyBytes_shared_;
                } else {
                    tsCopyBytes_this_ = ((CopyToByteArrayNode) super.insert(CopyToByteArrayNode.create()));
                    if (tsCopyBytes_this_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.tsCopyBytes == null) {
                    VarHandle.storeStoreFence();
                    this.tsCopyBytes = tsCopyBytes_this_;
                }
                state_3 = state_3 | 0x40000000 /* add-active createPathFromString(NFIPosixSupport, TruffleString, SwitchEncodingNode, CopyToByteArrayNode) */;
                this.state_3_ = state_3;
                return receiver.createPathFromString(path, toUtf8_this_, tsCopyBytes_this_);
            }

            @Override
            public Object createPathFromBytes(Object receiver_, byte[] path) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";;
                assert assertAdopted(this);;
                NFIPosixSupport receiver = (NFIPosixSupport) receiver_;
                return receiver.createPathFromBytes(path);
            }

            @Override
            public TruffleString getPathAsString(Object receiver_, Object path) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";;
                assert assertAdopted(this);;
                int state_3 = state_3_;
                NFIPosixSupport receiver = (NFIPosixSupport) receiver_;
                if ((state_3 & 0x80000000) != 0 /* is-active getPathAsString(NFIPosixSupport, Object, FromByteArrayNode, SwitchEncodingNode) */ && this.tsFromBytes != null && this.fromUtf8 != null) {
                    return receiver.getPathAsString(path, this.tsFromBytes, this.fromUtf8);
                } else {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return getPathAsStringNode_AndSpecialize(receiver, path);
                }
            }

            private TruffleString getPathAsStringNode_AndSpecialize(NFIPosixSupport receiver, Object path) {
                int state_3 = state_3_;
                FromByteArrayNode tsFromBytes_shared_;
                FromByteArrayNode tsFromBytes_this_;
                tsFromBytes_shared_ = this.tsFromBytes;
                if (tsFromBytes_shared_ != null) {
                    tsFromBytes_this_ = tsFromBytes_shared_;
                } else {
                    tsFromBytes_this_ = ((FromByteArrayNode) super.insert(FromByteArrayNode.create()));
                    if (tsFromBytes_this_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.tsFromBytes == null) {
                    VarHandle.storeStoreFence();
                    this.tsFromBytes = tsFromBytes_this_;
                }
                SwitchEncodingNode fromUtf8_shared_;
                SwitchEncodingNode fromUtf8_this_;
                fromUtf8_shared_ = this.fromUtf8;
                if (fromUtf8_shared_ != null) {
                    fromUtf8_this_ = fromUtf8_shared_;
                } else {
                    fromUtf8_this_ = ((SwitchEncodingNode) super.insert(SwitchEncodingNode.create()));
                    if (fromUtf8_this_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.fromUtf8 == null) {
                    VarHandle.storeStoreFence();
                    this.fromUtf8 = fromUtf8_this_;
                }
                state_3 = state_3 | 0x80000000 /* add-active getPathAsString(NFIPosixSupport, Object, FromByteArrayNode, SwitchEncodingNode) */;
                this.state_3_ = state_3;
                return receiver.getPathAsString(path, tsFromBytes_this_, fromUtf8_this_);
            }

            @Override
            public Buffer getPathAsBytes(Object receiver_, Object path) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";;
                assert assertAdopted(this);;
                NFIPosixSupport receiver = (NFIPosixSupport) receiver_;
                return receiver.getPathAsBytes(path);
            }

            @Override
            public int ioctlBytes(Object receiver_, int fd, long cmd, byte[] arg) throws PosixException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";;
                assert assertAdopted(this);;
                int state_3 = state_3_;
                NFIPosixSupport receiver = (NFIPosixSupport) receiver_;
                if ((state_3 & 0x10000000) != 0 /* is-active ioctlBytes(NFIPosixSupport, int, long, byte[], InvokeNativeFunction) */ && this.invoke != null) {
                    return receiver.ioctlBytes(fd, cmd, arg, this.invoke);
                } else {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return ioctlBytesNode_AndSpecialize(receiver, fd, cmd, arg);
                }
            }

            private int ioctlBytesNode_AndSpecialize(NFIPosixSupport receiver, int fd, long cmd, byte[] arg) throws PosixException {
                int state_3 = state_3_;
                InvokeNativeFunction invoke_shared_;
                InvokeNativeFunction invoke_this_;
                invoke_shared_ = this.invoke;
                if (invoke_shared_ != null) {
                    invoke_this_ = invoke_shared_;
                } else {
                    invoke_this_ = ((InvokeNativeFunction) super.insert(InvokeNativeFunction.create()));
                    if (invoke_this_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke_this_;
                }
                state_3 = state_3 | 0x10000000 /* add-active ioctlBytes(NFIPosixSupport, int, long, byte[], InvokeNativeFunction) */;
                this.state_3_ = state_3;
                return receiver.ioctlBytes(fd, cmd, arg, invoke_this_);
            }
        }

        @GeneratedBy(NFIPosixSupport.class)
        @DenyReplace
        private static final class Uncached extends PosixSupportLibrary implements UnadoptableNode {

            protected Uncached() {
            }

            @Override
            @TruffleBoundary
            public boolean accepts(Object receiver_) {
                assert !(receiver_ instanceof NFIPosixSupport) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver_) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver_ instanceof NFIPosixSupport;
            }

            @Override
            @TruffleBoundary
            public TruffleString getBackend(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";;
                NFIPosixSupport receiver = (NFIPosixSupport) receiver_;
                return receiver.getBackend();
            }

            @Override
            @TruffleBoundary
            public TruffleString strerror(Object receiver_, int errorcode) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";;
                NFIPosixSupport receiver = (NFIPosixSupport) receiver_;
                return receiver.strerror(errorcode, InvokeNativeFunction.getUncached(), FromByteArrayNode.getUncached(), SwitchEncodingNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public long getpid(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";;
                NFIPosixSupport receiver = (NFIPosixSupport) receiver_;
                return receiver.getpid(InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public int umask(Object receiver_, int newUmask) throws PosixException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";;
                NFIPosixSupport receiver = (NFIPosixSupport) receiver_;
                return receiver.umask(newUmask, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public int openat(Object receiver_, int dirFd, Object pathname, int flags, int mode) throws PosixException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";;
                NFIPosixSupport receiver = (NFIPosixSupport) receiver_;
                return receiver.openat(dirFd, pathname, flags, mode, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public int close(Object receiver_, int fd) throws PosixException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";;
                NFIPosixSupport receiver = (NFIPosixSupport) receiver_;
                return receiver.close(fd, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public Buffer read(Object receiver_, int fd, long length) throws PosixException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";;
                NFIPosixSupport receiver = (NFIPosixSupport) receiver_;
                return receiver.read(fd, length, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public long write(Object receiver_, int fd, Buffer data) throws PosixException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";;
                NFIPosixSupport receiver = (NFIPosixSupport) receiver_;
                return receiver.write(fd, data, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public int dup(Object receiver_, int fd) throws PosixException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";;
                NFIPosixSupport receiver = (NFIPosixSupport) receiver_;
                return receiver.dup(fd, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public int dup2(Object receiver_, int fd, int fd2, boolean inheritable) throws PosixException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";;
                NFIPosixSupport receiver = (NFIPosixSupport) receiver_;
                return receiver.dup2(fd, fd2, inheritable, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public Object dirEntryGetPath(Object receiver_, Object dirEntry, Object basePath) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";;
                NFIPosixSupport receiver = (NFIPosixSupport) receiver_;
                if (dirEntry instanceof DirEntry dirEntry_) {
                    if (NFIPosixSupport.DirEntryGetPath.endsWithSlash(basePath)) {
                        return NFIPosixSupport.DirEntryGetPath.withSlash(receiver, dirEntry_, basePath);
                    }
                    boolean ends_with_slash_within_0 = NFIPosixSupport.DirEntryGetPath.endsWithSlash(basePath);
                    if (!ends_with_slash_within_0) {
                        return NFIPosixSupport.DirEntryGetPath.withoutSlash(receiver, dirEntry_, basePath);
                    }
                }
                throw newUnsupportedSpecializationException3(this, receiver, dirEntry, basePath);
            }

            @Override
            @TruffleBoundary
            public boolean getInheritable(Object receiver_, int fd) throws PosixException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";;
                NFIPosixSupport receiver = (NFIPosixSupport) receiver_;
                return receiver.getInheritable(fd, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public void setInheritable(Object receiver_, int fd, boolean inheritable) throws PosixException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";;
                NFIPosixSupport receiver = (NFIPosixSupport) receiver_;
                receiver.setInheritable(fd, inheritable, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public int[] pipe(Object receiver_) throws PosixException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";;
                NFIPosixSupport receiver = (NFIPosixSupport) receiver_;
                return receiver.pipe(InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public SelectResult select(Object receiver_, int[] readFds, int[] writeFds, int[] errorFds, Timeval timeout) throws PosixException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";;
                NFIPosixSupport receiver = (NFIPosixSupport) receiver_;
                return receiver.select(readFds, writeFds, errorFds, timeout, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public boolean poll(Object receiver_, int fd, boolean forWriting, Timeval timeout) throws PosixException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";;
                NFIPosixSupport receiver = (NFIPosixSupport) receiver_;
                return receiver.poll(fd, forWriting, timeout, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public long lseek(Object receiver_, int fd, long offset, int how) throws PosixException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";;
                NFIPosixSupport receiver = (NFIPosixSupport) receiver_;
                return receiver.lseek(fd, offset, how, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public void ftruncate(Object receiver_, int fd, long length) throws PosixException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";;
                NFIPosixSupport receiver = (NFIPosixSupport) receiver_;
                receiver.ftruncate(fd, length, InvokeNativeFunction.getUncached());
            }

            @Override
            @TruffleBoundary
            public void truncate(Object receiver_, Object pathname, long length) throws PosixException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";;
                NFIPosixSupport receiver = (NFIPosixSupport) receiver_;
                receiver.truncate(pathname, length, InvokeNativeFunction.getUncached());
            }
        }
    }
}
