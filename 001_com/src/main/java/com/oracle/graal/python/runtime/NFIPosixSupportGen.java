package com.oracle.graal.python.runtime;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.VarHandle;

@GeneratedBy(NFIPosixSupport.class)
final class NFIPosixSupportGen {
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        LibraryExport.register(NFIPosixSupport.class, new PosixSupportLibraryExports());
    }

    private NFIPosixSupportGen() {
    }

    @GeneratedBy(NFIPosixSupport.class)
    private static final class PosixSupportLibraryExports extends LibraryExport<PosixSupportLibrary> {

        private PosixSupportLibraryExports() {
            super(PosixSupportLibrary.class, NFIPosixSupport.class, false, false, 0);
        }

        @Override
        protected PosixSupportLibrary createUncached(Object receiver) {
            assert receiver instanceof NFIPosixSupport;
            PosixSupportLibrary uncached0 = new Uncached();
            return uncached0;
        }

        @Override
        protected PosixSupportLibrary createCached(Object receiver) {
            assert receiver instanceof NFIPosixSupport;
            return new Cached();
        }

        @GeneratedBy(NFIPosixSupport.class)
        private static final class Cached extends PosixSupportLibrary {

            @Node.Child private NFIPosixSupport.InvokeNativeFunction invoke;
            @Node.Child private TruffleString.FromByteArrayNode tsFromBytes;
            @Node.Child private TruffleString.SwitchEncodingNode fromUtf8;
            @Node.Child private TruffleString.SwitchEncodingNode toUtf8;
            @Node.Child private TruffleString.CopyToByteArrayNode tsCopyBytes;
            @CompilerDirectives.CompilationFinal private int state_0_;
            @CompilerDirectives.CompilationFinal private int state_1_;
            @CompilerDirectives.CompilationFinal private int state_2_;
            @CompilerDirectives.CompilationFinal private int state_3_;

            protected Cached() {
            }

            @Override
            public boolean accepts(Object receiver_) {
                assert !(receiver_ instanceof NFIPosixSupport) || NFIPosixSupportGen.DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver_) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver_ instanceof NFIPosixSupport;
            }

            @Override
            public Object dirEntryGetPath(Object receiver_, Object dirEntry1, Object path_) throws PosixException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver = (NFIPosixSupport) receiver_;
                int state = state_0_;
                if ((state & 0b11) != 0 && dirEntry1 instanceof NFIPosixSupport.DirEntry) {
                    NFIPosixSupport.DirEntry dirEntry = (NFIPosixSupport.DirEntry) dirEntry1;
                    if (((state & 0b1)) != 0 && NFIPosixSupport.DirEntryGetPath.endsWithSlash(path_)) {
                        return NFIPosixSupport.DirEntryGetPath.withSlash(receiver, dirEntry, path_);
                    }
                    if (((state & 0b10)) != 0 && !NFIPosixSupport.DirEntryGetPath.endsWithSlash(path_)) {
                        return NFIPosixSupport.DirEntryGetPath.withoutSlash(receiver, dirEntry, path_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return dirEntryGetPathAndSpecialize(receiver, dirEntry1, path_);
            }

            private Buffer dirEntryGetPathAndSpecialize(NFIPosixSupport receiver, Object dirEntry1, Object path_) {
                int state = state_0_;
                if (dirEntry1 instanceof NFIPosixSupport.DirEntry) {
                    NFIPosixSupport.DirEntry dirEntry = (NFIPosixSupport.DirEntry) dirEntry1;
                    if (NFIPosixSupport.DirEntryGetPath.endsWithSlash(path_)) {
                        state |= 0b1;
                        state_0_ = state;
                        return NFIPosixSupport.DirEntryGetPath.withSlash(receiver, dirEntry, path_);
                    }
                    if (!NFIPosixSupport.DirEntryGetPath.endsWithSlash(path_)) {
                        state |= 0b10;
                        state_0_ = state;
                        return NFIPosixSupport.DirEntryGetPath.withoutSlash(receiver, dirEntry, path_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, receiver, dirEntry1, path_);
            }

            @Override
            public TruffleString getBackend(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver = (NFIPosixSupport) receiver_;
                return receiver.getBackend();
            }

            @Override
            public TruffleString strerror(Object receiver_, int errorCode) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver = (NFIPosixSupport) receiver_;
                int state = state_0_;
                if ((state & 0b100) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invokeNode__ = this.invoke;
                    if (invokeNode__ != null) {
                        TruffleString.FromByteArrayNode tsFromBytesNode__ = this.tsFromBytes;
                        if (tsFromBytesNode__ != null) {
                            TruffleString.SwitchEncodingNode fromUtf8Node__ = this.fromUtf8;
                            if (fromUtf8Node__ != null) {
                                return receiver.strerror(errorCode, invokeNode__, tsFromBytesNode__, fromUtf8Node__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return strerrorNode_AndSpecialize(receiver, errorCode);
            }

            private TruffleString strerrorNode_AndSpecialize(NFIPosixSupport receiver, int errorCode) {
                int state = state_0_;
                NFIPosixSupport.InvokeNativeFunction invokeNode__ = this.invoke;
                if (invokeNode__ == null) {
                    invokeNode__ = (insert((NFIPosixSupport.InvokeNativeFunction.create())));
                    if (invokeNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeNode__;
                }
                TruffleString.FromByteArrayNode tsFromBytesNode__ = this.tsFromBytes;
                if (tsFromBytesNode__ == null) {
                    tsFromBytesNode__ = (insert((TruffleString.FromByteArrayNode.create())));
                    if (tsFromBytesNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.tsFromBytes == null) {
                    VarHandle.storeStoreFence();
                    this.tsFromBytes = tsFromBytesNode__;
                }
                TruffleString.SwitchEncodingNode fromUtf8Node__ = this.fromUtf8;
                if (fromUtf8Node__ == null) {
                    fromUtf8Node__ = (insert((TruffleString.SwitchEncodingNode.create())));
                    if (fromUtf8Node__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.fromUtf8 == null) {
                    VarHandle.storeStoreFence();
                    this.fromUtf8 = fromUtf8Node__;
                }
                state |= 0b100;
                state_0_ = state;
                return receiver.strerror(errorCode, invokeNode__, tsFromBytesNode__, fromUtf8Node__);
            }

            @Override
            public long getpid(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver = (NFIPosixSupport) receiver_;
                int state = state_0_;
                if ((state & 0b1000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invokeNode__ = this.invoke;
                    if (invokeNode__ != null) {
                        return receiver.getpid(invokeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getpidNode_AndSpecialize(receiver);
            }

            private long getpidNode_AndSpecialize(NFIPosixSupport receiver) {
                int state = state_0_;
                NFIPosixSupport.InvokeNativeFunction invokeNode__ = this.invoke;
                if (invokeNode__ == null) {
                    invokeNode__ = (insert((NFIPosixSupport.InvokeNativeFunction.create())));
                    if (invokeNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeNode__;
                }
                state |= 0b1000;
                state_0_ = state;
                return receiver.getpid(invokeNode__);
            }

            @Override
            public int umask(Object receiver_, int newMask) throws PosixException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver = (NFIPosixSupport) receiver_;
                int state = state_0_;
                if ((state & 0b10000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invokeNode__ = this.invoke;
                    if (invokeNode__ != null) {
                        return receiver.umask(newMask, invokeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return umaskNode_AndSpecialize(receiver, newMask);
            }

            private int umaskNode_AndSpecialize(NFIPosixSupport receiver, int newMask) throws PosixException {
                int state = state_0_;
                NFIPosixSupport.InvokeNativeFunction invokeNode__ = this.invoke;
                if (invokeNode__ == null) {
                    invokeNode__ = (insert((NFIPosixSupport.InvokeNativeFunction.create())));
                    if (invokeNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeNode__;
                }
                state |= 0b10000;
                state_0_ = state;
                return receiver.umask(newMask, invokeNode__);
            }

            @Override
            public int openat(Object receiver_, int dirFd, Object pathname, int flags, int mode) throws PosixException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver = (NFIPosixSupport) receiver_;
                int state = state_0_;
                if ((state & 0b100000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invokeNode__ = this.invoke;
                    if (invokeNode__ != null) {
                        return receiver.openat(dirFd, pathname, flags, mode, invokeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return openatNode_AndSpecialize(receiver, dirFd, pathname, flags, mode);
            }

            private int openatNode_AndSpecialize(NFIPosixSupport receiver, int dirFd, Object pathname, int flags, int mode) throws PosixException {
                int state = state_0_;
                NFIPosixSupport.InvokeNativeFunction invokeNode__ = this.invoke;
                if (invokeNode__ == null) {
                    invokeNode__ = (insert((NFIPosixSupport.InvokeNativeFunction.create())));
                    if (invokeNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeNode__;
                }
                state |= 0b100000;
                state_0_ = state;
                return receiver.openat(dirFd, pathname, flags, mode, invokeNode__);
            }

            @Override
            public int close(Object receiver_, int fd) throws PosixException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver = (NFIPosixSupport) receiver_;
                int state = state_0_;
                if ((state & 0b1000000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invokeNode__ = this.invoke;
                    if (invokeNode__ != null) {
                        return receiver.close(fd, invokeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return closeNode_AndSpecialize(receiver, fd);
            }

            private int closeNode_AndSpecialize(NFIPosixSupport receiver, int fd) throws PosixException {
                int state = state_0_;
                NFIPosixSupport.InvokeNativeFunction invokeNode__ = this.invoke;
                if (invokeNode__ == null) {
                    invokeNode__ = (insert((NFIPosixSupport.InvokeNativeFunction.create())));
                    if (invokeNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeNode__;
                }
                state |= 0b1000000;
                state_0_ = state;
                return receiver.close(fd, invokeNode__);
            }

            @Override
            public Buffer read(Object receiver_, int fd, long length) throws PosixException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver = (NFIPosixSupport) receiver_;
                int state = state_0_;
                if ((state & 0b10000000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invokeNode__ = this.invoke;
                    if (invokeNode__ != null) {
                        return receiver.read(fd, length, invokeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return readNode_AndSpecialize(receiver, fd, length);
            }

            private Buffer readNode_AndSpecialize(NFIPosixSupport receiver, int fd, long length) throws PosixException {
                int state = state_0_;
                NFIPosixSupport.InvokeNativeFunction invokeNode__ = this.invoke;
                if (invokeNode__ == null) {
                    invokeNode__ = (insert((NFIPosixSupport.InvokeNativeFunction.create())));
                    if (invokeNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeNode__;
                }
                state |= 0b10000000;
                state_0_ = state;
                return receiver.read(fd, length, invokeNode__);
            }

            @Override
            public long write(Object receiver_, int fd, Buffer data) throws PosixException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver = (NFIPosixSupport) receiver_;
                int state = state_0_;
                if ((state & 0b100000000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invokeNode__ = this.invoke;
                    if (invokeNode__ != null) {
                        return receiver.write(fd, data, invokeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return writeNode_AndSpecialize(receiver, fd, data);
            }

            private long writeNode_AndSpecialize(NFIPosixSupport receiver, int fd, Buffer data) throws PosixException {
                int state = state_0_;
                NFIPosixSupport.InvokeNativeFunction invokeNode__ = this.invoke;
                if (invokeNode__ == null) {
                    invokeNode__ = (insert((NFIPosixSupport.InvokeNativeFunction.create())));
                    if (invokeNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeNode__;
                }
                state |= 0b100000000;
                state_0_ = state;
                return receiver.write(fd, data, invokeNode__);
            }

            @Override
            public int dup(Object receiver_, int fd) throws PosixException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver = (NFIPosixSupport) receiver_;
                int state = state_0_;
                if ((state & 0b1000000000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invokeNode__ = this.invoke;
                    if (invokeNode__ != null) {
                        return receiver.dup(fd, invokeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return dupNode_AndSpecialize(receiver, fd);
            }

            private int dupNode_AndSpecialize(NFIPosixSupport receiver, int fd) throws PosixException {
                int state = state_0_;
                NFIPosixSupport.InvokeNativeFunction invokeNode__ = this.invoke;
                if (invokeNode__ == null) {
                    invokeNode__ = (insert((NFIPosixSupport.InvokeNativeFunction.create())));
                    if (invokeNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeNode__;
                }
                state |= 0b1000000000;
                state_0_ = state;
                return receiver.dup(fd, invokeNode__);
            }

            @Override
            public int dup2(Object receiver_, int fd, int fd2, boolean inheritable) throws PosixException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver = (NFIPosixSupport) receiver_;
                int state = state_0_;
                if ((state & 0b10000000000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invokeNode__ = this.invoke;
                    if (invokeNode__ != null) {
                        return receiver.dup2(fd, fd2, inheritable, invokeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return dup2Node_AndSpecialize(receiver, fd, fd2, inheritable);
            }

        }
    }
}
