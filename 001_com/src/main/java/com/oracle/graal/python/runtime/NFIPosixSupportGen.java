package com.oracle.graal.python.runtime;

import com.oracle.graal.python.runtime.NFIPosixSupport.DirEntry;
import com.oracle.graal.python.runtime.NFIPosixSupport.InvokeNativeFunction;
import com.oracle.graal.python.runtime.PosixSupportLibrary.InvalidAddressException;
import com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException;
import com.oracle.graal.python.runtime.PosixSupportLibrary.RecvfromResult;
import com.oracle.graal.python.runtime.PosixSupportLibrary.UniversalSockAddr;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString.CopyToByteArrayNode;
import com.oracle.truffle.api.strings.TruffleString.FromByteArrayNode;
import com.oracle.truffle.api.strings.TruffleString.SwitchEncodingNode;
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

        // Cached dispatch: each message specializes once, sharing a single InvokeNativeFunction child.
        @GeneratedBy(NFIPosixSupport.class)
        private static final class Cached extends PosixSupportLibrary {
            // Native call node shared by all specializations; created lazily.
            @Node.Child private NFIPosixSupport.InvokeNativeFunction invoke;
            @Node.Child private TruffleString.FromByteArrayNode tsFromBytes;
            @Node.Child private TruffleString.SwitchEncodingNode fromUtf8;
            @Node.Child private TruffleString.SwitchEncodingNode toUtf8;
            @Node.Child private TruffleString.CopyToByteArrayNode tsCopyBytes;
            @CompilerDirectives.CompilationFinal private int state_0_;
            @CompilerDirectives.CompilationFinal private int state_1_;
            // Bit sets marking which messages have already been specialized.
            @CompilerDirectives.CompilationFinal private int state_2_;

            // Bit set of the specializations that are already active.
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

            private int dup2Node_AndSpecialize(NFIPosixSupport receiver, int oldfd, int newfd, boolean inheritable) throws PosixSupportLibrary.PosixException {
                Node inlineTarget = this;
                InvokeNativeFunction invokeNode__;
                int state_ = state_0_;
                InvokeNativeFunction invokeNode__shared_ = this.invoke;
                if (invokeNode__shared_ != null) {
                    invokeNode__ = invokeNode__shared_;
                } else {
                    invokeNode__ = inlineTarget.insert(InvokeNativeFunction.create());
                    if (invokeNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeNode__;
                }
                state_ = state_ | 0b10000000000 /* add-active dup2Node(NFIPosixSupport, int, int, boolean) */;
                state_0_ = state_;
                return receiver.dup2(oldfd, newfd, inheritable, invokeNode__);
            }

            @Override
            public boolean getInheritable(Object arg0Value, int fd) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver_ = (NFIPosixSupport) arg0Value;
                int state_ = state_0_;
                if ((state_ & 0b100000000000) != 0 /* is-active getInheritableNode(NFIPosixSupport, int) */ ) {
                    InvokeNativeFunction invokeNode__ = this.invoke;
                    if (invokeNode__ != null) {
                        return receiver_.getInheritable(fd, invokeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getInheritableNode_AndSpecialize(receiver_, fd);
            }

            private boolean getInheritableNode_AndSpecialize(NFIPosixSupport receiver, int fd) throws PosixSupportLibrary.PosixException {
                Node inlineTarget = this;
                InvokeNativeFunction invokeNode__;
                int state_ = state_0_;
                InvokeNativeFunction invokeNode__shared_ = this.invoke;
                if (invokeNode__shared_ != null) {
                    invokeNode__ = invokeNode__shared_;
                } else {
                    invokeNode__ = inlineTarget.insert(InvokeNativeFunction.create());
                    if (invokeNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeNode__;
                }
                state_ = state_ | 0b100000000000 /* add-active getInheritableNode(NFIPosixSupport, int) */;
                state_0_ = state_;
                return receiver.getInheritable(fd, invokeNode__);
            }

            @Override
            public void setInheritable(Object arg0Value, int fd, boolean inheritable) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver_ = (NFIPosixSupport) arg0Value;
                int state_ = state_0_;
                if ((state_ & 0b1000000000000) != 0 /* is-active setInheritableNode(NFIPosixSupport, int, boolean) */ ) {
                    InvokeNativeFunction invokeNode__ = this.invoke;
                    if (invokeNode__ != null) {
                        receiver_.setInheritable(fd, inheritable, invokeNode__);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                setInheritableNode_AndSpecialize(receiver_, fd, inheritable);
            }

            private void setInheritableNode_AndSpecialize(NFIPosixSupport receiver, int fd, boolean inheritable) throws PosixSupportLibrary.PosixException {
                Node inlineTarget = this;
                InvokeNativeFunction invokeNode__;
                int state_ = state_0_;
                InvokeNativeFunction invokeNode__shared_ = this.invoke;
                if (invokeNode__shared_ != null) {
                    invokeNode__ = invokeNode__shared_;
                } else {
                    invokeNode__ = inlineTarget.insert(InvokeNativeFunction.create());
                    if (invokeNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeNode__;
                }
                state_ = state_ | 0b1000000000000 /* add-active setInheritableNode(NFIPosixSupport, int, boolean) */;
                state_0_ = state_;
                receiver.setInheritable(fd, inheritable, invokeNode__);
            }

            @Override
            public int[] pipe(Object arg0Value) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver_ = (NFIPosixSupport) arg0Value;
                int state_ = state_0_;
                if ((state_ & 0b10000000000000) != 0 /* is-active pipeNode(NFIPosixSupport) */ ) {
                    InvokeNativeFunction invokeNode__ = this.invoke;
                    if (invokeNode__ != null) {
                        return receiver_.pipe(invokeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return pipeNode_AndSpecialize(receiver_);
            }

            private int[] pipeNode_AndSpecialize(NFIPosixSupport receiver) throws PosixSupportLibrary.PosixException {
                Node inlineTarget = this;
                InvokeNativeFunction invokeNode__;
                int state_ = state_0_;
                InvokeNativeFunction invokeNode__shared_ = this.invoke;
                if (invokeNode__shared_ != null) {
                    invokeNode__ = invokeNode__shared_;
                } else {
                    invokeNode__ = inlineTarget.insert(InvokeNativeFunction.create());
                    if (invokeNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeNode__;
                }
                state_ = state_ | 0b10000000000000 /* add-active pipeNode(NFIPosixSupport) */;
                state_0_ = state_;
                return receiver.pipe(invokeNode__);
            }

            @Override
            public SelectResult select(Object arg0Value, int[] readfds, int[] writefds, int[] errorfds, PosixSupportLibrary.Timeval timeout) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver_ = (NFIPosixSupport) arg0Value;
                int state_ = state_0_;
                if ((state_ & 0b100000000000000) != 0 /* is-active selectNode(NFIPosixSupport, int[], int[], int[], Timeval) */ ) {
                    InvokeNativeFunction invokeNode__ = this.invoke;
                    if (invokeNode__ != null) {
                        return receiver_.select(readfds, writefds, errorfds, timeout, invokeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return selectNode_AndSpecialize(receiver_, readfds, writefds, errorfds, timeout);
            }

            private SelectResult selectNode_AndSpecialize(NFIPosixSupport receiver, int[] readfds, int[] writefds, int[] errorfds, PosixSupportLibrary.Timeval timeout) throws PosixSupportLibrary.PosixException {
                Node inlineTarget = this;
                InvokeNativeFunction invokeNode__;
                int state_ = state_0_;
                InvokeNativeFunction invokeNode__shared_ = this.invoke;
                if (invokeNode__shared_ != null) {
                    invokeNode__ = invokeNode__shared_;
                } else {
                    invokeNode__ = inlineTarget.insert(InvokeNativeFunction.create());
                    if (invokeNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeNode__;
                }
                state_ = state_ | 0b100000000000000 /* add-active selectNode(NFIPosixSupport, int[], int[], int[], Timeval) */;
                state_0_ = state_;
                return receiver.select(readfds, writefds, errorfds, timeout, invokeNode__);
            }

            @Override
            public boolean poll(Object arg0Value, int fd, boolean forRead, PosixSupportLibrary.Timeval timeout) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver_ = (NFIPosixSupport) arg0Value;
                int state_ = state_0_;
                if ((state_ & 0b1000000000000000) != 0 /* is-active pollNode(NFIPosixSupport, int, boolean, Timeval) */ ) {
                    InvokeNativeFunction invokeNode__ = this.invoke;
                    if (invokeNode__ != null) {
                        return receiver_.poll(fd, forRead, timeout, invokeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return pollNode_AndSpecialize(receiver_, fd, forRead, timeout);
            }

            private boolean pollNode_AndSpecialize(NFIPosixSupport receiver, int fd, boolean forRead, PosixSupportLibrary.Timeval timeout) throws PosixSupportLibrary.PosixException {
                Node inlineTarget = this;
                InvokeNativeFunction invokeNode__;
                int state_ = state_0_;
                InvokeNativeFunction invokeNode__shared_ = this.invoke;
                if (invokeNode__shared_ != null) {
                    invokeNode__ = invokeNode__shared_;
                } else {
                    invokeNode__ = inlineTarget.insert(InvokeNativeFunction.create());
                    if (invokeNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeNode__;
                }
                state_ = state_ | 0b1000000000000000 /* add-active pollNode(NFIPosixSupport, int, boolean, Timeval) */;
                state_0_ = state_;
                return receiver.poll(fd, forRead, timeout, invokeNode__);
            }

            @Override
            public long lseek(Object arg0Value, int fd, long offset, int whence) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver_ = (NFIPosixSupport) arg0Value;
                int state_ = state_0_;
                if ((state_ & 0b10000000000000000) != 0 /* is-active lseekNode(NFIPosixSupport, int, long, int) */ ) {
                    InvokeNativeFunction invokeNode__ = this.invoke;
                    if (invokeNode__ != null) {
                        return receiver_.lseek(fd, offset, whence, invokeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return lseekNode_AndSpecialize(receiver_, fd, offset, whence);
            }

            private long lseekNode_AndSpecialize(NFIPosixSupport receiver, int fd, long offset, int whence) throws PosixSupportLibrary.PosixException {
                Node inlineTarget = this;
                InvokeNativeFunction invokeNode__;
                int state_ = state_0_;
                InvokeNativeFunction invokeNode__shared_ = this.invoke;
                if (invokeNode__shared_ != null) {
                    invokeNode__ = invokeNode__shared_;
                } else {
                    invokeNode__ = inlineTarget.insert(InvokeNativeFunction.create());
                    if (invokeNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeNode__;
                }
                state_ = state_ | 0b10000000000000000 /* add-active lseekNode(NFIPosixSupport, int, long, int) */;
                state_0_ = state_;
                return receiver.lseek(fd, offset, whence, invokeNode__);
            }

            @Override
            public void ftruncate(Object arg0Value, int fd, long length) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver_ = (NFIPosixSupport) arg0Value;
                int state_ = state_0_;
                if ((state_ & 0b100000000000000000) != 0 /* is-active ftruncateNode(NFIPosixSupport, int, long) */ ) {
                    InvokeNativeFunction invokeNode__ = this.invoke;
                    if (invokeNode__ != null) {
                        receiver_.ftruncate(fd, length, invokeNode__);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                ftruncateNode_AndSpecialize(receiver_, fd, length);
            }

            private void ftruncateNode_AndSpecialize(NFIPosixSupport receiver, int fd, long length) throws PosixSupportLibrary.PosixException {
                Node inlineTarget = this;
                InvokeNativeFunction invokeNode__;
                int state_ = state_0_;
                InvokeNativeFunction invokeNode__shared_ = this.invoke;
                if (invokeNode__shared_ != null) {
                    invokeNode__ = invokeNode__shared_;
                } else {
                    invokeNode__ = inlineTarget.insert(InvokeNativeFunction.create());
                    if (invokeNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeNode__;
                }
                state_ = state_ | 0b100000000000000000 /* add-active ftruncateNode(NFIPosixSupport, int, long) */;
                state_0_ = state_;
                receiver.ftruncate(fd, length, invokeNode__);
            }

            @Override
            public void truncate(Object arg0Value, Object pathname, long length) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver_ = (NFIPosixSupport) arg0Value;
                int state_ = state_0_;
                if ((state_ & 0b1000000000000000000) != 0 /* is-active truncateNode(NFIPosixSupport, Object, long) */ ) {
                    InvokeNativeFunction invokeNode__ = this.invoke;
                    if (invokeNode__ != null) {
                        receiver_.truncate(pathname, length, invokeNode__);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                truncateNode_AndSpecialize(receiver_, pathname, length);
            }

            private void truncateNode_AndSpecialize(NFIPosixSupport receiver, Object pathname, long length) throws PosixSupportLibrary.PosixException {
                Node inlineTarget = this;
                InvokeNativeFunction invokeNode__;
                int state_ = state_0_;
                InvokeNativeFunction invokeNode__shared_ = this.invoke;
                if (invokeNode__shared_ != null) {
                    invokeNode__ = invokeNode__shared_;
                } else {
                    invokeNode__ = inlineTarget.insert(InvokeNativeFunction.create());
                    if (invokeNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeNode__;
                }
                state_ = state_ | 0b1000000000000000000 /* add-active truncateNode(NFIPosixSupport, Object, long) */;
                state_0_ = state_;
                receiver.truncate(pathname, length, invokeNode__);
            }

            @Override
            public void fsync(Object arg0Value, int fd) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver_ = (NFIPosixSupport) arg0Value;
                int state_ = state_0_;
                if ((state_ & 0b10000000000000000000) != 0 /* is-active fsyncNode(NFIPosixSupport, int) */ ) {
                    InvokeNativeFunction invokeNode__ = this.invoke;
                    if (invokeNode__ != null) {
                        receiver_.fsync(fd, invokeNode__);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                fsyncNode_AndSpecialize(receiver_, fd);
            }

            private void fsyncNode_AndSpecialize(NFIPosixSupport receiver, int fd) throws PosixSupportLibrary.PosixException {
                Node inlineTarget = this;
                InvokeNativeFunction invokeNode__;
                int state_ = state_0_;
                InvokeNativeFunction invokeNode__shared_ = this.invoke;
                if (invokeNode__shared_ != null) {
                    invokeNode__ = invokeNode__shared_;
                } else {
                    invokeNode__ = inlineTarget.insert(InvokeNativeFunction.create());
                    if (invokeNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeNode__;
                }
                state_ = state_ | 0b10000000000000000000 /* add-active fsyncNode(NFIPosixSupport, int) */;
                state_0_ = state_;
                receiver.fsync(fd, invokeNode__);
            }

            @Override
            public void flock(Object arg0Value, int fd, int operation) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver_ = (NFIPosixSupport) arg0Value;
                int state_ = state_0_;
                if ((state_ & 0b100000000000000000000) != 0 /* is-active flockNode(NFIPosixSupport, int, int) */ ) {
                    InvokeNativeFunction invokeNode__ = this.invoke;
                    if (invokeNode__ != null) {
                        receiver_.flock(fd, operation, invokeNode__);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                flockNode_AndSpecialize(receiver_, fd, operation);
            }

            private void flockNode_AndSpecialize(NFIPosixSupport receiver, int fd, int operation) throws PosixSupportLibrary.PosixException {
                Node inlineTarget = this;
                InvokeNativeFunction invokeNode__;
                int state_ = state_0_;
                InvokeNativeFunction invokeNode__shared_ = this.invoke;
                if (invokeNode__shared_ != null) {
                    invokeNode__ = invokeNode__shared_;
                } else {
                    invokeNode__ = inlineTarget.insert(InvokeNativeFunction.create());
                    if (invokeNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeNode__;
                }
                state_ = state_ | 0b100000000000000000000 /* add-active flockNode(NFIPosixSupport, int, int) */;
                state_0_ = state_;
                receiver.flock(fd, operation, invokeNode__);
            }

            @Override
            public void fcntlLock(Object arg0Value, int fd, boolean blocking, int cmd, int lockType, long start, long length) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver_ = (NFIPosixSupport) arg0Value;
                int state_ = state_0_;
                if ((state_ & 0b1000000000000000000000) != 0 /* is-active fcntlLockNode(NFIPosixSupport, int, boolean, int, int, long, long) */ ) {
                    InvokeNativeFunction invokeNode__ = this.invoke;
                    if (invokeNode__ != null) {
                        receiver_.fcntlLock(fd, blocking, cmd, lockType, start, length, invokeNode__);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                fcntlLockNode_AndSpecialize(receiver_, fd, blocking, cmd, lockType, start, length);
            }

            private void fcntlLockNode_AndSpecialize(NFIPosixSupport receiver, int fd, boolean blocking, int cmd, int lockType, long start, long length) throws PosixSupportLibrary.PosixException {
                Node inlineTarget = this;
                int state_ = state_0_;
                InvokeNativeFunction invokeNode__;
                InvokeNativeFunction invokeNode__shared_ = this.invoke;
                if (invokeNode__shared_ != null) {
                    invokeNode__ = invokeNode__shared_;
                } else {
                    invokeNode__ = inlineTarget.insert(InvokeNativeFunction.create());
                    if (invokeNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeNode__;
                }
                state_ = state_ | 0b1000000000000000000000 /* add-active fcntlLockNode(NFIPosixSupport, int, boolean, int, int, long, long) */;
                state_0_ = state_;
                receiver.fcntlLock(fd, blocking, cmd, lockType, start, length, invokeNode__);
            }

            @Override
            public boolean getBlocking(Object arg0Value, int fd) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver_ = (NFIPosixSupport) arg0Value;
                int state_ = state_0_;
                if ((state_ & 0b10000000000000000000000) != 0 /* is-active getBlockingNode(NFIPosixSupport, int) */ ) {
                    InvokeNativeFunction invokeNode__ = this.invoke;
                    if (invokeNode__ != null) {
                        return receiver_.getBlocking(fd, invokeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getBlockingNode_AndSpecialize(receiver_, fd);
            }

            private boolean getBlockingNode_AndSpecialize(NFIPosixSupport receiver, int fd) throws PosixSupportLibrary.PosixException {
                Node inlineTarget = this;
                int state_ = state_0_;
                InvokeNativeFunction invokeNode__;
                InvokeNativeFunction invokeNode__shared_ = this.invoke;
                if (invokeNode__shared_ != null) {
                    invokeNode__ = invokeNode__shared_;
                } else {
                    invokeNode__ = inlineTarget.insert(InvokeNativeFunction.create());
                    if (invokeNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeNode__;
                }
                state_ = state_ | 0b10000000000000000000000 /* add-active getBlockingNode(NFIPosixSupport, int) */;
                state_0_ = state_;
                return receiver.getBlocking(fd, invokeNode__);
            }

            @Override
            public void setBlocking(Object arg0Value, int fd, boolean blocking) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver_ = (NFIPosixSupport) arg0Value;
                int state_ = state_0_;
                if ((state_ & 0b100000000000000000000000) != 0 /* is-active setBlockingNode(NFIPosixSupport, int, boolean) */ ) {
                    InvokeNativeFunction invokeNode__ = this.invoke;
                    if (invokeNode__ != null) {
                        receiver_.setBlocking(fd, blocking, invokeNode__);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                setBlockingNode_AndSpecialize(receiver_, fd, blocking);
            }

            private void setBlockingNode_AndSpecialize(NFIPosixSupport receiver, int fd, boolean blocking) throws PosixSupportLibrary.PosixException {
                Node inlineTarget = this;
                int state_ = state_0_;
                InvokeNativeFunction invokeNode__;
                InvokeNativeFunction invokeNode__shared_ = this.invoke;
                if (invokeNode__shared_ != null) {
                    invokeNode__ = invokeNode__shared_;
                } else {
                    invokeNode__ = inlineTarget.insert(InvokeNativeFunction.create());
                    if (invokeNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeNode__;
                }
                state_ = state_ | 0b100000000000000000000000 /* add-active setBlockingNode(NFIPosixSupport, int, boolean) */;
                state_0_ = state_;
                receiver.setBlocking(fd, blocking, invokeNode__);
            }

            @Override
            public int[] getTerminalSize(Object arg0Value, int fd) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver_ = (NFIPosixSupport) arg0Value;
                int state_ = state_0_;
                if ((state_ & 0b1000000000000000000000000) != 0 /* is-active getTerminalSizeNode(NFIPosixSupport, int) */ ) {
                    InvokeNativeFunction invokeNode__ = this.invoke;
                    if (invokeNode__ != null) {
                        return receiver_.getTerminalSize(fd, invokeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getTerminalSizeNode_AndSpecialize(receiver_, fd);
            }

            private int[] getTerminalSizeNode_AndSpecialize(NFIPosixSupport receiver, int fd) throws PosixSupportLibrary.PosixException {
                Node inlineTarget = this;
                int state_ = state_0_;
                InvokeNativeFunction invokeNode__;
                InvokeNativeFunction invokeNode__shared_ = this.invoke;
                if (invokeNode__shared_ != null) {
                    invokeNode__ = invokeNode__shared_;
                } else {
                    invokeNode__ = inlineTarget.insert(InvokeNativeFunction.create());
                    if (invokeNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeNode__;
                }
                state_ = state_ | 0b1000000000000000000000000 /* add-active getTerminalSizeNode(NFIPosixSupport, int) */;
                state_0_ = state_;
                return receiver.getTerminalSize(fd, invokeNode__);
            }

            @Override
            public long sysconf(Object arg0Value, int name) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver_ = (NFIPosixSupport) arg0Value;
                int state_ = state_0_;
                if ((state_ & 0b10000000000000000000000000) != 0 /* is-active sysconfNode(NFIPosixSupport, int) */ ) {
                    InvokeNativeFunction invokeNode__ = this.invoke;
                    if (invokeNode__ != null) {
                        return receiver_.sysconf(name, invokeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return sysconfNode_AndSpecialize(receiver_, name);
            }

            private long sysconfNode_AndSpecialize(NFIPosixSupport receiver, int name) throws PosixSupportLibrary.PosixException {
                Node inlineTarget = this;
                int state_ = state_0_;
                InvokeNativeFunction invokeNode__;
                InvokeNativeFunction invokeNode__shared_ = this.invoke;
                if (invokeNode__shared_ != null) {
                    invokeNode__ = invokeNode__shared_;
                } else {
                    invokeNode__ = inlineTarget.insert(InvokeNativeFunction.create());
                    if (invokeNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeNode__;
                }
                state_ = state_ | 0b10000000000000000000000000 /* add-active sysconfNode(NFIPosixSupport, int) */;
                state_0_ = state_;
                return receiver.sysconf(name, invokeNode__);
            }

            @Override
            public long[] fstatat(Object arg0Value, int dirFd, Object pathname, boolean followSymlinks) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver_ = (NFIPosixSupport) arg0Value;
                int state_ = state_0_;
                if ((state_ & 0b100000000000000000000000000) != 0 /* is-active fstatatNode(NFIPosixSupport, int, Object, boolean) */ ) {
                    InvokeNativeFunction invokeNode__ = this.invoke;
                    if (invokeNode__ != null) {
                        return receiver_.fstatat(dirFd, pathname, followSymlinks, invokeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return fstatatNode_AndSpecialize(receiver_, dirFd, pathname, followSymlinks);
            }

            private long[] fstatatNode_AndSpecialize(NFIPosixSupport receiver, int dirFd, Object pathname, boolean followSymlinks) throws PosixSupportLibrary.PosixException {
                Node inlineTarget = this;
                int state_ = state_0_;
                InvokeNativeFunction invokeNode__;
                InvokeNativeFunction invokeNode__shared_ = this.invoke;
                if (invokeNode__shared_ != null) {
                    invokeNode__ = invokeNode__shared_;
                } else {
                    invokeNode__ = inlineTarget.insert(InvokeNativeFunction.create());
                    if (invokeNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeNode__;
                }
                state_ = state_ | 0b100000000000000000000000000 /* add-active fstatatNode(NFIPosixSupport, int, Object, boolean) */;
                state_0_ = state_;
                return receiver.fstatat(dirFd, pathname, followSymlinks, invokeNode__);
            }

            @Override
            public long[] fstat(Object arg0Value, int fd) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver_ = (NFIPosixSupport) arg0Value;
                int state_ = state_0_;
                if ((state_ & 0b1000000000000000000000000000) != 0 /* is-active fstatNode(NFIPosixSupport, int) */ ) {
                    InvokeNativeFunction invokeNode__ = this.invoke;
                    if (invokeNode__ != null) {
                        return receiver_.fstat(fd, invokeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return fstatNode_AndSpecialize(receiver_, fd);
            }

            private long[] fstatNode_AndSpecialize(NFIPosixSupport receiver, int fd) throws PosixSupportLibrary.PosixException {
                Node inlineTarget = this;
                int state_ = state_0_;
                InvokeNativeFunction invokeNode__;
                InvokeNativeFunction invokeNode__shared_ = this.invoke;
                if (invokeNode__shared_ != null) {
                    invokeNode__ = invokeNode__shared_;
                } else {
                    invokeNode__ = inlineTarget.insert(InvokeNativeFunction.create());
                    if (invokeNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeNode__;
                }
                state_ = state_ | 0b1000000000000000000000000000 /* add-active fstatNode(NFIPosixSupport, int) */;
                state_0_ = state_;
                return receiver.fstat(fd, invokeNode__);
            }

            @Override
            public long[] statvfs(Object arg0Value, Object path) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver_ = (NFIPosixSupport) arg0Value;
                int state_ = state_0_;
                if ((state_ & 0b10000000000000000000000000000) != 0 /* is-active statvfsNode(NFIPosixSupport, Object) */ ) {
                    InvokeNativeFunction invokeNode__ = this.invoke;
                    if (invokeNode__ != null) {
                        return receiver_.statvfs(path, invokeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return statvfsNode_AndSpecialize(receiver_, path);
            }

            private long[] statvfsNode_AndSpecialize(NFIPosixSupport receiver, Object path) throws PosixSupportLibrary.PosixException {
                Node inlineTarget = this;
                int state_ = state_0_;
                InvokeNativeFunction invokeNode__;
                InvokeNativeFunction invokeNode__shared_ = this.invoke;
                if (invokeNode__shared_ != null) {
                    invokeNode__ = invokeNode__shared_;
                } else {
                    invokeNode__ = inlineTarget.insert(InvokeNativeFunction.create());
                    if (invokeNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeNode__;
                }
                state_ = state_ | 0b10000000000000000000000000000 /* add-active statvfsNode(NFIPosixSupport, Object) */;
                state_0_ = state_;
                return receiver.statvfs(path, invokeNode__);
            }

            @Override
            public long[] fstatvfs(Object arg0Value, int fd) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver_ = (NFIPosixSupport) arg0Value;
                int state_ = state_0_;
                if ((state_ & 0b100000000000000000000000000000) != 0 /* is-active fstatvfsNode(NFIPosixSupport, int) */ ) {
                    InvokeNativeFunction invokeNode__ = this.invoke;
                    if (invokeNode__ != null) {
                        return receiver_.fstatvfs(fd, invokeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return fstatvfsNode_AndSpecialize(receiver_, fd);
            }

            private long[] fstatvfsNode_AndSpecialize(NFIPosixSupport receiver, int fd) throws PosixSupportLibrary.PosixException {
                Node inlineTarget = this;
                int state_ = state_0_;
                InvokeNativeFunction invokeNode__;
                InvokeNativeFunction invokeNode__shared_ = this.invoke;
                if (invokeNode__shared_ != null) {
                    invokeNode__ = invokeNode__shared_;
                } else {
                    invokeNode__ = inlineTarget.insert(InvokeNativeFunction.create());
                    if (invokeNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeNode__;
                }
                state_ = state_ | 0b100000000000000000000000000000 /* add-active fstatvfsNode(NFIPosixSupport, int) */;
                state_0_ = state_;
                return receiver.fstatvfs(fd, invokeNode__);
            }

            @Override
            public Object[] uname(Object arg0Value) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver_ = (NFIPosixSupport) arg0Value;
                int state_ = state_0_;
                if ((state_ & 0b1000000000000000000000000000000) != 0 /* is-active unameNode(NFIPosixSupport) */ ) {
                    InvokeNativeFunction invokeNode__ = this.invoke;
                    if (invokeNode__ != null) {
                        TruffleString.FromByteArrayNode tsFromBytesNode__ = this.tsFromBytes;
                        if (tsFromBytesNode__ != null) {
                            TruffleString.SwitchEncodingNode fromUtf8Node__ = this.fromUtf8;
                            if (fromUtf8Node__ != null) {
                                return receiver_.uname(invokeNode__, tsFromBytesNode__, fromUtf8Node__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return unameNode_AndSpecialize(receiver_);
            }

            private Object[] unameNode_AndSpecialize(NFIPosixSupport receiver) throws PosixSupportLibrary.PosixException {
                Node inlineTarget = this;
                int state_ = state_0_;
                InvokeNativeFunction invokeNode__;
                InvokeNativeFunction invokeNode__shared_ = this.invoke;
                if (invokeNode__shared_ != null) {
                    invokeNode__ = invokeNode__shared_;
                } else {
                    invokeNode__ = inlineTarget.insert(InvokeNativeFunction.create());
                    if (invokeNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeNode__;
                }
                TruffleString.FromByteArrayNode tsFromBytesNode__;
                TruffleString.FromByteArrayNode tsFromBytesNode__shared_ = this.tsFromBytes;
                if (tsFromBytesNode__shared_ != null) {
                    tsFromBytesNode__ = tsFromBytesNode__shared_;
                } else {
                    tsFromBytesNode__ = inlineTarget.insert(TruffleString.FromByteArrayNode.create());
                    if (tsFromBytesNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.tsFromBytes == null) {
                    VarHandle.storeStoreFence();
                    this.tsFromBytes = tsFromBytesNode__;
                }
                TruffleString.SwitchEncodingNode fromUtf8Node__;
                TruffleString.SwitchEncodingNode fromUtf8Node__shared_ = this.fromUtf8;
                if (fromUtf8Node__shared_ != null) {
                    fromUtf8Node__ = fromUtf8Node__shared_;
                } else {
                    fromUtf8Node__ = inlineTarget.insert(TruffleString.SwitchEncodingNode.create());
                    if (fromUtf8Node__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.fromUtf8 == null) {
                    VarHandle.storeStoreFence();
                    this.fromUtf8 = fromUtf8Node__;
                }
                state_ = state_ | 0b1000000000000000000000000000000 /* add-active unameNode(NFIPosixSupport) */;
                state_0_ = state_;
                return receiver.uname(invokeNode__, tsFromBytesNode__, fromUtf8Node__);
            }

            @Override
            public void unlinkat(Object arg0Value, int dirFd, Object pathname, boolean rmdir) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver_ = (NFIPosixSupport) arg0Value;
                int state_ = state_0_;
                if ((state_ & 0b10000000000000000000000000000000) != 0 /* is-active unlinkatNode(NFIPosixSupport, int, Object, boolean) */ ) {
                    InvokeNativeFunction invokeNode__ = this.invoke;
                    if (invokeNode__ != null) {
                        receiver_.unlinkat(dirFd, pathname, rmdir, invokeNode__);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                unlinkatNode_AndSpecialize(receiver_, dirFd, pathname, rmdir);
            }

            private void unlinkatNode_AndSpecialize(NFIPosixSupport receiver, int dirFd, Object pathname, boolean rmdir) throws PosixSupportLibrary.PosixException {
                Node inlineTarget = this;
                int state_ = state_0_;
                InvokeNativeFunction invokeNode__;
                InvokeNativeFunction invokeNode__shared_ = this.invoke;
                if (invokeNode__shared_ != null) {
                    invokeNode__ = invokeNode__shared_;
                } else {
                    invokeNode__ = inlineTarget.insert(InvokeNativeFunction.create());
                    if (invokeNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeNode__;
                }
                state_ = state_ | 0b10000000000000000000000000000000 /* add-active unlinkatNode(NFIPosixSupport, int, Object, boolean) */;
                state_0_ = state_;
                receiver.unlinkat(dirFd, pathname, rmdir, invokeNode__);
            }

            @Override
            public void linkat(Object arg0, int arg1, Object arg2, int arg3, Object arg4, int arg5) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                NFIPosixSupport arg0_ = (NFIPosixSupport) arg0;
                int state_1 = state_1_;
                if ((state_1 & 0b1) != 0 /* is-active linkatNode(NFIPosixSupport, int, Object, int, Object, int) */) {
                    {
                        InvokeNativeFunction invoke__ = invoke;
                        if (invoke__ != null) {
                            arg0_.linkat(arg1, arg2, arg3, arg4, arg5, invoke__);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                linkatNode_AndSpecialize(arg0_, arg1, arg2, arg3, arg4, arg5);
            }

            private void linkatNode_AndSpecialize(NFIPosixSupport arg0_, int arg1, Object arg2, int arg3, Object arg4, int arg5) throws PosixException {
                int state_1 = state_1_;
                InvokeNativeFunction sharedInvoke = this.invoke;
                InvokeNativeFunction invoke_ = sharedInvoke;
                if (invoke_ == null) {
                    invoke_ = this.insert(InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke_;
                }
                state_1 = state_1 | 0b1 /* add-active linkatNode(NFIPosixSupport, int, Object, int, Object, int) */;
                state_1_ = state_1;
                arg0_.linkat(arg1, arg2, arg3, arg4, arg5, invoke_);
                return;
            }

            @Override
            public void symlinkat(Object arg0, Object arg1, int arg2, Object arg3) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                NFIPosixSupport arg0_ = (NFIPosixSupport) arg0;
                int state_1 = state_1_;
                if ((state_1 & 0b10) != 0 /* is-active symlinkatNode(NFIPosixSupport, Object, int, Object) */) {
                    {
                        InvokeNativeFunction invoke__ = invoke;
                        if (invoke__ != null) {
                            arg0_.symlinkat(arg1, arg2, arg3, invoke__);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                symlinkatNode_AndSpecialize(arg0_, arg1, arg2, arg3);
            }

            private void symlinkatNode_AndSpecialize(NFIPosixSupport arg0_, Object arg1, int arg2, Object arg3) throws PosixException {
                int state_1 = state_1_;
                InvokeNativeFunction sharedInvoke = this.invoke;
                InvokeNativeFunction invoke_ = sharedInvoke;
                if (invoke_ == null) {
                    invoke_ = this.insert(InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke_;
                }
                state_1 = state_1 | 0b10 /* add-active symlinkatNode(NFIPosixSupport, Object, int, Object) */;
                state_1_ = state_1;
                arg0_.symlinkat(arg1, arg2, arg3, invoke_);
                return;
            }

            @Override
            public void mkdirat(Object arg0, int arg1, Object arg2, int arg3) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                NFIPosixSupport arg0_ = (NFIPosixSupport) arg0;
                int state_1 = state_1_;
                if ((state_1 & 0b100) != 0 /* is-active mkdiratNode(NFIPosixSupport, int, Object, int) */) {
                    {
                        InvokeNativeFunction invoke__ = invoke;
                        if (invoke__ != null) {
                            arg0_.mkdirat(arg1, arg2, arg3, invoke__);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                mkdiratNode_AndSpecialize(arg0_, arg1, arg2, arg3);
            }

            private void mkdiratNode_AndSpecialize(NFIPosixSupport arg0_, int arg1, Object arg2, int arg3) throws PosixException {
                int state_1 = state_1_;
                InvokeNativeFunction sharedInvoke = this.invoke;
                InvokeNativeFunction invoke_ = sharedInvoke;
                if (invoke_ == null) {
                    invoke_ = this.insert(InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke_;
                }
                state_1 = state_1 | 0b100 /* add-active mkdiratNode(NFIPosixSupport, int, Object, int) */;
                state_1_ = state_1;
                arg0_.mkdirat(arg1, arg2, arg3, invoke_);
                return;
            }

            @Override
            public Object getcwd(Object arg0) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                NFIPosixSupport arg0_ = (NFIPosixSupport) arg0;
                int state_1 = state_1_;
                if ((state_1 & 0b1000) != 0 /* is-active getcwdNode(NFIPosixSupport) */) {
                    {
                        InvokeNativeFunction invoke__ = invoke;
                        if (invoke__ != null) {
                            return arg0_.getcwd(invoke__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getcwdNode_AndSpecialize(arg0_);
            }

            private Object getcwdNode_AndSpecialize(NFIPosixSupport arg0_) throws PosixException {
                int state_1 = state_1_;
                InvokeNativeFunction sharedInvoke = this.invoke;
                InvokeNativeFunction invoke_ = sharedInvoke;
                if (invoke_ == null) {
                    invoke_ = this.insert(InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke_;
                }
                state_1 = state_1 | 0b1000 /* add-active getcwdNode(NFIPosixSupport) */;
                state_1_ = state_1;
                return arg0_.getcwd(invoke_);
            }

            @Override
            public void chdir(Object arg0, Object arg1) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                NFIPosixSupport arg0_ = (NFIPosixSupport) arg0;
                int state_1 = state_1_;
                if ((state_1 & 0b10000) != 0 /* is-active chdirNode(NFIPosixSupport, Object) */) {
                    {
                        InvokeNativeFunction invoke__ = invoke;
                        if (invoke__ != null) {
                            arg0_.chdir(arg1, invoke__);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                chdirNode_AndSpecialize(arg0_, arg1);
            }

            private void chdirNode_AndSpecialize(NFIPosixSupport arg0_, Object arg1) throws PosixException {
                int state_1 = state_1_;
                InvokeNativeFunction sharedInvoke = this.invoke;
                InvokeNativeFunction invoke_ = sharedInvoke;
                if (invoke_ == null) {
                    invoke_ = this.insert(InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke_;
                }
                state_1 = state_1 | 0b10000 /* add-active chdirNode(NFIPosixSupport, Object) */;
                state_1_ = state_1;
                arg0_.chdir(arg1, invoke_);
                return;
            }

            @Override
            public void fchdir(Object arg0, int arg1) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                NFIPosixSupport arg0_ = (NFIPosixSupport) arg0;
                int state_1 = state_1_;
                if ((state_1 & 0b100000) != 0 /* is-active fchdirNode(NFIPosixSupport, int) */) {
                    {
                        InvokeNativeFunction invoke__ = invoke;
                        if (invoke__ != null) {
                            arg0_.fchdir(arg1, invoke__);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                fchdirNode_AndSpecialize(arg0_, arg1);
            }

            private void fchdirNode_AndSpecialize(NFIPosixSupport arg0_, int arg1) throws PosixException {
                int state_1 = state_1_;
                InvokeNativeFunction sharedInvoke = this.invoke;
                InvokeNativeFunction invoke_ = sharedInvoke;
                if (invoke_ == null) {
                    invoke_ = this.insert(InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke_;
                }
                state_1 = state_1 | 0b100000 /* add-active fchdirNode(NFIPosixSupport, int) */;
                state_1_ = state_1;
                arg0_.fchdir(arg1, invoke_);
                return;
            }

            @Override
            public boolean isatty(Object arg0, int arg1) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                NFIPosixSupport arg0_ = (NFIPosixSupport) arg0;
                int state_1 = state_1_;
                if ((state_1 & 0b1000000) != 0 /* is-active isattyNode(NFIPosixSupport, int) */) {
                    {
                        InvokeNativeFunction invoke__ = invoke;
                        if (invoke__ != null) {
                            return arg0_.isatty(arg1, invoke__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isattyNode_AndSpecialize(arg0_, arg1);
            }

            private boolean isattyNode_AndSpecialize(NFIPosixSupport arg0_, int arg1) {
                int state_1 = state_1_;
                InvokeNativeFunction sharedInvoke = this.invoke;
                InvokeNativeFunction invoke_ = sharedInvoke;
                if (invoke_ == null) {
                    invoke_ = this.insert(InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke_;
                }
                state_1 = state_1 | 0b1000000 /* add-active isattyNode(NFIPosixSupport, int) */;
                state_1_ = state_1;
                return arg0_.isatty(arg1, invoke_);
            }

            @Override
            public Object opendir(Object arg0, Object arg1) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                NFIPosixSupport arg0_ = (NFIPosixSupport) arg0;
                int state_1 = state_1_;
                if ((state_1 & 0b10000000) != 0 /* is-active opendirNode(NFIPosixSupport, Object) */) {
                    {
                        InvokeNativeFunction invoke__ = invoke;
                        if (invoke__ != null) {
                            return arg0_.opendir(arg1, invoke__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return opendirNode_AndSpecialize(arg0_, arg1);
            }

            private Object opendirNode_AndSpecialize(NFIPosixSupport arg0_, Object arg1) throws PosixException {
                int state_1 = state_1_;
                InvokeNativeFunction sharedInvoke = this.invoke;
                InvokeNativeFunction invoke_ = sharedInvoke;
                if (invoke_ == null) {
                    invoke_ = this.insert(InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke_;
                }
                state_1 = state_1 | 0b10000000 /* add-active opendirNode(NFIPosixSupport, Object) */;
                state_1_ = state_1;
                return arg0_.opendir(arg1, invoke_);
            }

            @Override
            public Object fdopendir(Object arg0, int arg1) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                NFIPosixSupport arg0_ = (NFIPosixSupport) arg0;
                int state_1 = state_1_;
                if ((state_1 & 0b100000000) != 0 /* is-active fdopendirNode(NFIPosixSupport, int) */) {
                    {
                        InvokeNativeFunction invoke__ = invoke;
                        if (invoke__ != null) {
                            return arg0_.fdopendir(arg1, invoke__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return fdopendirNode_AndSpecialize(arg0_, arg1);
            }

            private Object fdopendirNode_AndSpecialize(NFIPosixSupport arg0_, int arg1) throws PosixException {
                int state_1 = state_1_;
                InvokeNativeFunction sharedInvoke = this.invoke;
                InvokeNativeFunction invoke_ = sharedInvoke;
                if (invoke_ == null) {
                    invoke_ = this.insert(InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke_;
                }
                state_1 = state_1 | 0b100000000 /* add-active fdopendirNode(NFIPosixSupport, int) */;
                state_1_ = state_1;
                return arg0_.fdopendir(arg1, invoke_);
            }

            @Override
            public void closedir(Object arg0, Object arg1) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                NFIPosixSupport arg0_ = (NFIPosixSupport) arg0;
                int state_1 = state_1_;
                if ((state_1 & 0b1000000000) != 0 /* is-active closedirNode(NFIPosixSupport, Object) */) {
                    {
                        InvokeNativeFunction invoke__ = invoke;
                        if (invoke__ != null) {
                            arg0_.closedir(arg1, invoke__);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                closedirNode_AndSpecialize(arg0_, arg1);
            }

            private void closedirNode_AndSpecialize(NFIPosixSupport arg0_, Object arg1) throws PosixException {
                int state_1 = state_1_;
                InvokeNativeFunction sharedInvoke = this.invoke;
                InvokeNativeFunction invoke_ = sharedInvoke;
                if (invoke_ == null) {
                    invoke_ = this.insert(InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke_;
                }
                state_1 = state_1 | 0b1000000000 /* add-active closedirNode(NFIPosixSupport, Object) */;
                state_1_ = state_1;
                arg0_.closedir(arg1, invoke_);
                return;
            }

            @Override
            public Object readdir(Object arg0, Object arg1) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                NFIPosixSupport arg0_ = (NFIPosixSupport) arg0;
                int state_1 = state_1_;
                if ((state_1 & 0b10000000000) != 0 /* is-active readdirNode(NFIPosixSupport, Object) */) {
                    {
                        InvokeNativeFunction invoke__ = invoke;
                        if (invoke__ != null) {
                            return arg0_.readdir(arg1, invoke__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return readdirNode_AndSpecialize(arg0_, arg1);
            }

            private Object readdirNode_AndSpecialize(NFIPosixSupport arg0_, Object arg1) throws PosixException {
                int state_1 = state_1_;
                InvokeNativeFunction sharedInvoke = this.invoke;
                InvokeNativeFunction invoke_ = sharedInvoke;
                if (invoke_ == null) {
                    invoke_ = this.insert(InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke_;
                }
                state_1 = state_1 | 0b10000000000 /* add-active readdirNode(NFIPosixSupport, Object) */;
                state_1_ = state_1;
                return arg0_.readdir(arg1, invoke_);
            }

            @Override
            public void rewinddir(Object arg0, Object arg1) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                NFIPosixSupport arg0_ = (NFIPosixSupport) arg0;
                int state_1 = state_1_;
                if ((state_1 & 0b100000000000) != 0 /* is-active rewinddirNode(NFIPosixSupport, Object) */) {
                    {
                        InvokeNativeFunction invoke__ = invoke;
                        if (invoke__ != null) {
                            arg0_.rewinddir(arg1, invoke__);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                rewinddirNode_AndSpecialize(arg0_, arg1);
            }

            private void rewinddirNode_AndSpecialize(NFIPosixSupport arg0_, Object arg1) {
                int state_1 = state_1_;
                InvokeNativeFunction sharedInvoke = this.invoke;
                InvokeNativeFunction invoke_ = sharedInvoke;
                if (invoke_ == null) {
                    invoke_ = this.insert(InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke_;
                }
                state_1 = state_1 | 0b100000000000 /* add-active rewinddirNode(NFIPosixSupport, Object) */;
                state_1_ = state_1;
                arg0_.rewinddir(arg1, invoke_);
                return;
            }

            @Override
            public Object dirEntryGetName(Object receiver, Object dirEntry) throws PosixException {
                assert (((PosixSupportLibrary) this).accepts(receiver)) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted((PosixSupportLibrary) this);
                NFIPosixSupport posixSupport_ = (NFIPosixSupport) receiver;
                return posixSupport_.dirEntryGetName(dirEntry);
            }

            @Override
            public long dirEntryGetInode(Object receiver, Object dirEntry) throws PosixException {
                assert (((PosixSupportLibrary) this).accepts(receiver)) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted((PosixSupportLibrary) this);
                NFIPosixSupport posixSupport_ = (NFIPosixSupport) receiver;
                return posixSupport_.dirEntryGetInode(dirEntry);
            }

            @Override
            public int dirEntryGetType(Object receiver, Object dirEntry) {
                assert (((PosixSupportLibrary) this).accepts(receiver)) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted((PosixSupportLibrary) this);
                NFIPosixSupport posixSupport_ = (NFIPosixSupport) receiver;
                return posixSupport_.dirEntryGetType(dirEntry);
            }

            @Override
            public void utimensat(Object receiver, int dirFd, Object pathname, long[] times, boolean followSymlinks) throws PosixException {
                assert (((PosixSupportLibrary) this).accepts(receiver)) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted((PosixSupportLibrary) this);
                NFIPosixSupport posixSupport_ = (NFIPosixSupport) receiver;
                int state = state_1_;
                if ((state & 0b1 << 12) != 0) /*is-active utimensat(int, Object, long[], boolean, InvokeNativeFunction)*/ {
                    NFIPosixSupport.InvokeNativeFunction invokeUncached = invoke;
                    if (invokeUncached != null) {
                        posixSupport_.utimensat(dirFd, pathname, times, followSymlinks, invokeUncached);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                utimensatNode_AndSpecialize(posixSupport_, dirFd, pathname, times, followSymlinks);
            }

            private void utimensatNode_AndSpecialize(NFIPosixSupport posixSupport, int dirFd, Object pathname, long[] times, boolean followSymlinks) throws PosixException {
                int state = state_1_;
                NFIPosixSupport.InvokeNativeFunction invokeShared = invoke;
                NFIPosixSupport.InvokeNativeFunction invokeUncached;
                if (invokeShared != null) {
                    invokeUncached = invokeShared;
                } else {
                    invokeUncached = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invokeUncached == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invokeUncached;
                }
                state_1_ = state = state | 0b1 << 12;
                posixSupport.utimensat(dirFd, pathname, times, followSymlinks, invokeUncached);
            }

            @Override
            public void futimens(Object receiver, int fd, long[] times) throws PosixException {
                assert (((PosixSupportLibrary) this).accepts(receiver)) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted((PosixSupportLibrary) this);
                NFIPosixSupport posixSupport_ = (NFIPosixSupport) receiver;
                int state = state_1_;
                if ((state & 0b1 << 13) != 0) /*is-active futimens(int, long[], InvokeNativeFunction)*/ {
                    NFIPosixSupport.InvokeNativeFunction invokeUncached = invoke;
                    if (invokeUncached != null) {
                        posixSupport_.futimens(fd, times, invokeUncached);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                futimensNode_AndSpecialize(posixSupport_, fd, times);
            }

            private void futimensNode_AndSpecialize(NFIPosixSupport posixSupport, int fd, long[] times) throws PosixException {
                int state = state_1_;
                NFIPosixSupport.InvokeNativeFunction invokeShared = invoke;
                NFIPosixSupport.InvokeNativeFunction invokeUncached;
                if (invokeShared != null) {
                    invokeUncached = invokeShared;
                } else {
                    invokeUncached = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invokeUncached == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invokeUncached;
                }
                state_1_ = state = state | 0b1 << 13;
                posixSupport.futimens(fd, times, invokeUncached);
            }

            @Override
            public void futimes(Object receiver, int fd, Timeval[] times) throws PosixException {
                assert (((PosixSupportLibrary) this).accepts(receiver)) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted((PosixSupportLibrary) this);
                NFIPosixSupport posixSupport_ = (NFIPosixSupport) receiver;
                int state = state_1_;
                if ((state & 0b1 << 14) != 0) /*is-active futimes(int, Timeval[], InvokeNativeFunction)*/ {
                    NFIPosixSupport.InvokeNativeFunction invokeUncached = invoke;
                    if (invokeUncached != null) {
                        posixSupport_.futimes(fd, times, invokeUncached);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                futimesNode_AndSpecialize(posixSupport_, fd, times);
            }

            private void futimesNode_AndSpecialize(NFIPosixSupport posixSupport, int fd, Timeval[] times) throws PosixException {
                int state = state_1_;
                NFIPosixSupport.InvokeNativeFunction invokeShared = invoke;
                NFIPosixSupport.InvokeNativeFunction invokeUncached;
                if (invokeShared != null) {
                    invokeUncached = invokeShared;
                } else {
                    invokeUncached = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invokeUncached == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invokeUncached;
                }
                state_1_ = state = state | 0b1 << 14;
                posixSupport.futimes(fd, times, invokeUncached);
            }

            @Override
            public void lutimes(Object receiver, Object pathname, Timeval[] times) throws PosixException {
                assert (((PosixSupportLibrary) this).accepts(receiver)) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted((PosixSupportLibrary) this);
                NFIPosixSupport posixSupport_ = (NFIPosixSupport) receiver;
                int state = state_1_;
                if ((state & 0b1 << 15) != 0) /*is-active lutimes(Object, Timeval[], InvokeNativeFunction)*/ {
                    NFIPosixSupport.InvokeNativeFunction invokeUncached = invoke;
                    if (invokeUncached != null) {
                        posixSupport_.lutimes(pathname, times, invokeUncached);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                lutimesNode_AndSpecialize(posixSupport_, pathname, times);
            }

            private void lutimesNode_AndSpecialize(NFIPosixSupport posixSupport, Object pathname, Timeval[] times) throws PosixException {
                int state = state_1_;
                NFIPosixSupport.InvokeNativeFunction invokeShared = invoke;
                NFIPosixSupport.InvokeNativeFunction invokeUncached;
                if (invokeShared != null) {
                    invokeUncached = invokeShared;
                } else {
                    invokeUncached = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invokeUncached == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invokeUncached;
                }
                state_1_ = state = state | 0b1 << 15;
                posixSupport.lutimes(pathname, times, invokeUncached);
            }

            @Override
            public void utimes(Object receiver, Object pathname, Timeval[] times) throws PosixException {
                assert (((PosixSupportLibrary) this).accepts(receiver)) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted((PosixSupportLibrary) this);
                NFIPosixSupport posixSupport_ = (NFIPosixSupport) receiver;
                int state = state_1_;
                if ((state & 0b1 << 16) != 0) /*is-active utimes(Object, Timeval[], InvokeNativeFunction)*/ {
                    NFIPosixSupport.InvokeNativeFunction invokeUncached = invoke;
                    if (invokeUncached != null) {
                        posixSupport_.utimes(pathname, times, invokeUncached);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                utimesNode_AndSpecialize(posixSupport_, pathname, times);
            }

            private void utimesNode_AndSpecialize(NFIPosixSupport posixSupport, Object pathname, Timeval[] times) throws PosixException {
                int state = state_1_;
                NFIPosixSupport.InvokeNativeFunction invokeShared = invoke;
                NFIPosixSupport.InvokeNativeFunction invokeUncached;
                if (invokeShared != null) {
                    invokeUncached = invokeShared;
                } else {
                    invokeUncached = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invokeUncached == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invokeUncached;
                }
                state_1_ = state = state | 0b1 << 16;
                posixSupport.utimes(pathname, times, invokeUncached);
            }

            @Override
            public void renameat(Object receiver, int oldDirFd, Object oldPath, int newDirFd, Object newPath) throws PosixException {
                assert (((PosixSupportLibrary) this).accepts(receiver)) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted((PosixSupportLibrary) this);
                NFIPosixSupport posixSupport_ = (NFIPosixSupport) receiver;
                int state = state_1_;
                if ((state & 0b1 << 17) != 0) /*is-active renameat(int, Object, int, Object, InvokeNativeFunction)*/ {
                    NFIPosixSupport.InvokeNativeFunction invokeUncached = invoke;
                    if (invokeUncached != null) {
                        posixSupport_.renameat(oldDirFd, oldPath, newDirFd, newPath, invokeUncached);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                renameatNode_AndSpecialize(posixSupport_, oldDirFd, oldPath, newDirFd, newPath);
            }

            private void renameatNode_AndSpecialize(NFIPosixSupport posixSupport, int oldDirFd, Object oldPath, int newDirFd, Object newPath) throws PosixException {
                int state = state_1_;
                NFIPosixSupport.InvokeNativeFunction invokeShared = invoke;
                NFIPosixSupport.InvokeNativeFunction invokeUncached;
                if (invokeShared != null) {
                    invokeUncached = invokeShared;
                } else {
                    invokeUncached = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invokeUncached == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invokeUncached;
                }
                state_1_ = state = state | 0b1 << 17;
                posixSupport.renameat(oldDirFd, oldPath, newDirFd, newPath, invokeUncached);
            }

            @Override
            public boolean faccessat(Object receiver, int dirFd, Object pathname, int mode, boolean effectiveIds, boolean followSymlinks) {
                assert (((PosixSupportLibrary) this).accepts(receiver)) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted((PosixSupportLibrary) this);
                NFIPosixSupport posixSupport_ = (NFIPosixSupport) receiver;
                int state = state_1_;
                if ((state & 0b1 << 18) != 0) /*is-active faccessat(int, Object, int, boolean, boolean, InvokeNativeFunction)*/ {
                    NFIPosixSupport.InvokeNativeFunction invokeUncached = invoke;
                    if (invokeUncached != null) {
                        return (posixSupport_.faccessat(dirFd, pathname, mode, effectiveIds, followSymlinks, invokeUncached));
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return faccessatNode_AndSpecialize(posixSupport_, dirFd, pathname, mode, effectiveIds, followSymlinks);
            }

            private boolean faccessatNode_AndSpecialize(NFIPosixSupport posixSupport, int dirFd, Object pathname, int mode, boolean effectiveIds, boolean followSymlinks) {
                int state = state_1_;
                NFIPosixSupport.InvokeNativeFunction invokeShared = invoke;
                NFIPosixSupport.InvokeNativeFunction invokeUncached;
                if (invokeShared != null) {
                    invokeUncached = invokeShared;
                } else {
                    invokeUncached = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invokeUncached == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invokeUncached;
                }
                state_1_ = state = state | 0b1 << 18;
                return (posixSupport.faccessat(dirFd, pathname, mode, effectiveIds, followSymlinks, invokeUncached));
            }

            @Override
            public void fchmodat(Object receiver, int dirFd, Object pathname, int mode, boolean followSymlinks) throws PosixException {
                assert (((PosixSupportLibrary) this).accepts(receiver)) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted((PosixSupportLibrary) this);
                NFIPosixSupport posixSupport_ = (NFIPosixSupport) receiver;
                int state = state_1_;
                if ((state & 0b1 << 19) != 0) /*is-active fchmodat(int, Object, int, boolean, InvokeNativeFunction)*/ {
                    NFIPosixSupport.InvokeNativeFunction invokeUncached = invoke;
                    if (invokeUncached != null) {
                        posixSupport_.fchmodat(dirFd, pathname, mode, followSymlinks, invokeUncached);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                fchmodatNode_AndSpecialize(posixSupport_, dirFd, pathname, mode, followSymlinks);
            }

            private void fchmodatNode_AndSpecialize(NFIPosixSupport posixSupport, int dirFd, Object pathname, int mode, boolean followSymlinks) throws PosixException {
                int state = state_1_;
                NFIPosixSupport.InvokeNativeFunction invokeShared = invoke;
                NFIPosixSupport.InvokeNativeFunction invokeUncached;
                if (invokeShared != null) {
                    invokeUncached = invokeShared;
                } else {
                    invokeUncached = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invokeUncached == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invokeUncached;
                }
                state_1_ = state = state | 0b1 << 19;
                posixSupport.fchmodat(dirFd, pathname, mode, followSymlinks, invokeUncached);
            }

            @Override
            public void fchmod(Object receiver, int fd, int mode) throws PosixException {
                assert (((PosixSupportLibrary) this).accepts(receiver)) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted((PosixSupportLibrary) this);
                NFIPosixSupport posixSupport_ = (NFIPosixSupport) receiver;
                int state = state_1_;
                if ((state & 0b1 << 20) != 0) /*is-active fchmod(int, int, InvokeNativeFunction)*/ {
                    NFIPosixSupport.InvokeNativeFunction invokeUncached = invoke;
                    if (invokeUncached != null) {
                        posixSupport_.fchmod(fd, mode, invokeUncached);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                fchmodNode_AndSpecialize(posixSupport_, fd, mode);
            }

            private void fchmodNode_AndSpecialize(NFIPosixSupport posixSupport, int fd, int mode) throws PosixException {
                int state = state_1_;
                NFIPosixSupport.InvokeNativeFunction invokeShared = invoke;
                NFIPosixSupport.InvokeNativeFunction invokeUncached;
                if (invokeShared != null) {
                    invokeUncached = invokeShared;
                } else {
                    invokeUncached = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invokeUncached == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invokeUncached;
                }
                state_1_ = state = state | 0b1 << 20;
                posixSupport.fchmod(fd, mode, invokeUncached);
            }

            @Override
            public void fchownat(Object receiver, int dirFd, Object pathname, long owner, long group, boolean followSymlinks) throws PosixException {
                assert (((PosixSupportLibrary) this).accepts(receiver)) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted((PosixSupportLibrary) this);
                NFIPosixSupport posixSupport_ = (NFIPosixSupport) receiver;
                int state = state_1_;
                if ((state & 0b1 << 21) != 0) /*is-active fchownat(int, Object, long, long, boolean, InvokeNativeFunction)*/ {
                    NFIPosixSupport.InvokeNativeFunction invokeUncached = invoke;
                    if (invokeUncached != null) {
                        posixSupport_.fchownat(dirFd, pathname, owner, group, followSymlinks, invokeUncached);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                fchownatNode_AndSpecialize(posixSupport_, dirFd, pathname, owner, group, followSymlinks);
            }

            private void fchownatNode_AndSpecialize(NFIPosixSupport posixSupport, int dirFd, Object pathname, long owner, long group, boolean followSymlinks) throws PosixException {
                int state = state_1_;
                NFIPosixSupport.InvokeNativeFunction invokeShared = invoke;
                NFIPosixSupport.InvokeNativeFunction invokeUncached;
                if (invokeShared != null) {
                    invokeUncached = invokeShared;
                } else {
                    invokeUncached = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invokeUncached == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invokeUncached;
                }
                state_1_ = state = state | 0b1 << 21;
                posixSupport.fchownat(dirFd, pathname, owner, group, followSymlinks, invokeUncached);
            }

            @Override
            public void fchown(Object receiver, int fd, long uid, long gid) throws com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport dynamicObject = (NFIPosixSupport) receiver;
                int s1 = state_1_;
                if ((s1 & 0x400000) != 0) /* is-state_1 fchown(NFIPosixSupport, InvokeNativeFunction, int, long, long) */ {
                    NFIPosixSupport.InvokeNativeFunction invokeNativeFunctionValue_ = this.invoke;
                    if (invokeNativeFunctionValue_ != null) {
                        dynamicObject.fchown(fd, uid, gid, invokeNativeFunctionValue_);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                fchownNode_AndSpecialize(dynamicObject, fd, uid, gid);
            }

            private void fchownNode_AndSpecialize(NFIPosixSupport arg0, int arg1, long arg2, long arg3) throws com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException {
                int state1_ = state_1_;
                NFIPosixSupport.InvokeNativeFunction s0_cached_ = this.invoke;
                if (s0_cached_ == null) {
                    s0_cached_ = super.insert((NFIPosixSupport.InvokeNativeFunction.create()));
                    if (s0_cached_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = s0_cached_;
                }
                state1_ = state1_ | 0x400000 /* add-state_1 fchown(NFIPosixSupport, InvokeNativeFunction, int, long, long) */;
                state_1_ = state1_;
                arg0.fchown(arg1, arg2, arg3, s0_cached_);
            }

            @Override
            public Object readlinkat(Object receiver, int dirFd, Object pathname) throws com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport dynamicObject = (NFIPosixSupport) receiver;
                int s1 = state_1_;
                if ((s1 & 0x800000) != 0) /* is-state_1 readlinkat(NFIPosixSupport, InvokeNativeFunction, int, Object) */ {
                    NFIPosixSupport.InvokeNativeFunction invokeNativeFunctionValue_ = this.invoke;
                    if (invokeNativeFunctionValue_ != null) {
                        return dynamicObject.readlinkat(dirFd, pathname, invokeNativeFunctionValue_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return readlinkatNode_AndSpecialize(dynamicObject, dirFd, pathname);
            }

            private Object readlinkatNode_AndSpecialize(NFIPosixSupport arg0, int arg1, Object arg2) throws com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException {
                int state1_ = state_1_;
                NFIPosixSupport.InvokeNativeFunction s0_cached_ = this.invoke;
                if (s0_cached_ == null) {
                    s0_cached_ = super.insert((NFIPosixSupport.InvokeNativeFunction.create()));
                    if (s0_cached_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = s0_cached_;
                }
                state1_ = state1_ | 0x800000 /* add-state_1 readlinkat(NFIPosixSupport, InvokeNativeFunction, int, Object) */;
                state_1_ = state1_;
                return arg0.readlinkat(arg1, arg2, s0_cached_);
            }

            @Override
            public void kill(Object receiver, long pid, int signal) throws com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport dynamicObject = (NFIPosixSupport) receiver;
                int s1 = state_1_;
                if ((s1 & 0x1000000) != 0) /* is-state_1 kill(NFIPosixSupport, InvokeNativeFunction, long, int) */ {
                    NFIPosixSupport.InvokeNativeFunction invokeNativeFunctionValue_ = this.invoke;
                    if (invokeNativeFunctionValue_ != null) {
                        dynamicObject.kill(pid, signal, invokeNativeFunctionValue_);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                killNode_AndSpecialize(dynamicObject, pid, signal);
            }

            private void killNode_AndSpecialize(NFIPosixSupport arg0, long arg1, int arg2) throws com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException {
                int state1_ = state_1_;
                NFIPosixSupport.InvokeNativeFunction s0_cached_ = this.invoke;
                if (s0_cached_ == null) {
                    s0_cached_ = super.insert((NFIPosixSupport.InvokeNativeFunction.create()));
                    if (s0_cached_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = s0_cached_;
                }
                state1_ = state1_ | 0x1000000 /* add-state_1 kill(NFIPosixSupport, InvokeNativeFunction, long, int) */;
                state_1_ = state1_;
                arg0.kill(arg1, arg2, s0_cached_);
            }

            @Override
            public void killpg(Object receiver, long pgid, int signal) throws com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport dynamicObject = (NFIPosixSupport) receiver;
                int s1 = state_1_;
                if ((s1 & 0x2000000) != 0) /* is-state_1 killpg(NFIPosixSupport, InvokeNativeFunction, long, int) */ {
                    NFIPosixSupport.InvokeNativeFunction invokeNativeFunctionValue_ = this.invoke;
                    if (invokeNativeFunctionValue_ != null) {
                        dynamicObject.killpg(pgid, signal, invokeNativeFunctionValue_);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                killpgNode_AndSpecialize(dynamicObject, pgid, signal);
            }

            private void killpgNode_AndSpecialize(NFIPosixSupport arg0, long arg1, int arg2) throws com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException {
                int state1_ = state_1_;
                NFIPosixSupport.InvokeNativeFunction s0_cached_ = this.invoke;
                if (s0_cached_ == null) {
                    s0_cached_ = super.insert((NFIPosixSupport.InvokeNativeFunction.create()));
                    if (s0_cached_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = s0_cached_;
                }
                state1_ = state1_ | 0x2000000 /* add-state_1 killpg(NFIPosixSupport, InvokeNativeFunction, long, int) */;
                state_1_ = state1_;
                arg0.killpg(arg1, arg2, s0_cached_);
            }

            @Override
            public long[] waitpid(Object receiver, long pid, int options) throws com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport dynamicObject = (NFIPosixSupport) receiver;
                int s1 = state_1_;
                if ((s1 & 0x4000000) != 0) /* is-state_1 waitpid(NFIPosixSupport, InvokeNativeFunction, long, int) */ {
                    NFIPosixSupport.InvokeNativeFunction invokeNativeFunctionValue_ = this.invoke;
                    if (invokeNativeFunctionValue_ != null) {
                        return dynamicObject.waitpid(pid, options, invokeNativeFunctionValue_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return waitpidNode_AndSpecialize(dynamicObject, pid, options);
            }

            private long[] waitpidNode_AndSpecialize(NFIPosixSupport arg0, long arg1, int arg2) throws com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException {
                int state1_ = state_1_;
                NFIPosixSupport.InvokeNativeFunction s0_cached_ = this.invoke;
                if (s0_cached_ == null) {
                    s0_cached_ = super.insert((NFIPosixSupport.InvokeNativeFunction.create()));
                    if (s0_cached_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = s0_cached_;
                }
                state1_ = state1_ | 0x4000000 /* add-state_1 waitpid(NFIPosixSupport, InvokeNativeFunction, long, int) */;
                state_1_ = state1_;
                return arg0.waitpid(arg1, arg2, s0_cached_);
            }

            @Override
            public boolean wcoredump(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport dynamicObject = (NFIPosixSupport) receiver;
                int s1 = state_1_;
                if ((s1 & 0x8000000) != 0) /* is-state_1 wcoredump(NFIPosixSupport, InvokeNativeFunction, int) */ {
                    NFIPosixSupport.InvokeNativeFunction invokeNativeFunctionValue_ = this.invoke;
                    if (invokeNativeFunctionValue_ != null) {
                        return dynamicObject.wcoredump(status, invokeNativeFunctionValue_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return wcoredumpNode_AndSpecialize(dynamicObject, status);
            }

            private boolean wcoredumpNode_AndSpecialize(NFIPosixSupport arg0, int arg1) {
                int state1_ = state_1_;
                NFIPosixSupport.InvokeNativeFunction s0_cached_ = this.invoke;
                if (s0_cached_ == null) {
                    s0_cached_ = super.insert((NFIPosixSupport.InvokeNativeFunction.create()));
                    if (s0_cached_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = s0_cached_;
                }
                state1_ = state1_ | 0x8000000 /* add-state_1 wcoredump(NFIPosixSupport, InvokeNativeFunction, int) */;
                state_1_ = state1_;
                return arg0.wcoredump(arg1, s0_cached_);
            }

            @Override
            public void abort(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport dynamicObject = (NFIPosixSupport) receiver;
                int s1 = state_1_;
                if ((s1 & 0x10000000) != 0) /* is-state_1 abort(NFIPosixSupport, InvokeNativeFunction) */ {
                    NFIPosixSupport.InvokeNativeFunction invokeNativeFunctionValue_ = this.invoke;
                    if (invokeNativeFunctionValue_ != null) {
                        dynamicObject.abort(invokeNativeFunctionValue_);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                abortNode_AndSpecialize(dynamicObject);
            }

            private void abortNode_AndSpecialize(NFIPosixSupport arg0) {
                int state1_ = state_1_;
                NFIPosixSupport.InvokeNativeFunction s0_cached_ = this.invoke;
                if (s0_cached_ == null) {
                    s0_cached_ = super.insert((NFIPosixSupport.InvokeNativeFunction.create()));
                    if (s0_cached_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = s0_cached_;
                }
                state1_ = state1_ | 0x10000000 /* add-state_1 abort(NFIPosixSupport, InvokeNativeFunction) */;
                state_1_ = state1_;
                arg0.abort(s0_cached_);
            }

            @Override
            public boolean wifcontinued(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport dynamicObject = (NFIPosixSupport) receiver;
                int s1 = state_1_;
                if ((s1 & 0x20000000) != 0) /* is-state_1 wifcontinued(NFIPosixSupport, InvokeNativeFunction, int) */ {
                    NFIPosixSupport.InvokeNativeFunction invokeNativeFunctionValue_ = this.invoke;
                    if (invokeNativeFunctionValue_ != null) {
                        return dynamicObject.wifcontinued(status, invokeNativeFunctionValue_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return wifcontinuedNode_AndSpecialize(dynamicObject, status);
            }

            private boolean wifcontinuedNode_AndSpecialize(NFIPosixSupport arg0, int arg1) {
                int state1_ = state_1_;
                NFIPosixSupport.InvokeNativeFunction s0_cached_ = this.invoke;
                if (s0_cached_ == null) {
                    s0_cached_ = super.insert((NFIPosixSupport.InvokeNativeFunction.create()));
                    if (s0_cached_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = s0_cached_;
                }
                state1_ = state1_ | 0x20000000 /* add-state_1 wifcontinued(NFIPosixSupport, InvokeNativeFunction, int) */;
                state_1_ = state1_;
                return arg0.wifcontinued(arg1, s0_cached_);
            }

            @Override
            public boolean wifstopped(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport dynamicObject = (NFIPosixSupport) receiver;
                int s1 = state_1_;
                if ((s1 & 0x40000000) != 0) /* is-state_1 wifstopped(NFIPosixSupport, InvokeNativeFunction, int) */ {
                    NFIPosixSupport.InvokeNativeFunction invokeNativeFunctionValue_ = this.invoke;
                    if (invokeNativeFunctionValue_ != null) {
                        return dynamicObject.wifstopped(status, invokeNativeFunctionValue_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return wifstoppedNode_AndSpecialize(dynamicObject, status);
            }

            private boolean wifstoppedNode_AndSpecialize(NFIPosixSupport arg0, int arg1) {
                int state1_ = state_1_;
                NFIPosixSupport.InvokeNativeFunction s0_cached_ = this.invoke;
                if (s0_cached_ == null) {
                    s0_cached_ = super.insert((NFIPosixSupport.InvokeNativeFunction.create()));
                    if (s0_cached_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = s0_cached_;
                }
                state1_ = state1_ | 0x40000000 /* add-state_1 wifstopped(NFIPosixSupport, InvokeNativeFunction, int) */;
                state_1_ = state1_;
                return arg0.wifstopped(arg1, s0_cached_);
            }

            @Override
            public boolean wifsignaled(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport dynamicObject = (NFIPosixSupport) receiver;
                int s1 = state_1_;
                if ((s1 & 0x80000000) != 0) /* is-state_1 wifsignaled(NFIPosixSupport, InvokeNativeFunction, int) */ {
                    NFIPosixSupport.InvokeNativeFunction invokeNativeFunctionValue_ = this.invoke;
                    if (invokeNativeFunctionValue_ != null) {
                        return dynamicObject.wifsignaled(status, invokeNativeFunctionValue_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return wifsignaledNode_AndSpecialize(dynamicObject, status);
            }

            private boolean wifsignaledNode_AndSpecialize(NFIPosixSupport arg0, int arg1) {
                int state1_ = state_1_;
                NFIPosixSupport.InvokeNativeFunction s0_cached_ = this.invoke;
                if (s0_cached_ == null) {
                    s0_cached_ = super.insert((NFIPosixSupport.InvokeNativeFunction.create()));
                    if (s0_cached_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = s0_cached_;
                }
                state1_ = state1_ | 0x80000000 /* add-state_1 wifsignaled(NFIPosixSupport, InvokeNativeFunction, int) */;
                state_1_ = state1_;
                return arg0.wifsignaled(arg1, s0_cached_);
            }

            @Override
            public boolean wifexited(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport dynamicObject = (NFIPosixSupport) receiver;
                int s2 = state_2_;
                if ((s2 & 0b00000001) != 0) /* is-state_2 wifexited(NFIPosixSupport, InvokeNativeFunction, int) */ {
                    NFIPosixSupport.InvokeNativeFunction invokeNativeFunctionValue_ = this.invoke;
                    if (invokeNativeFunctionValue_ != null) {
                        return dynamicObject.wifexited(status, invokeNativeFunctionValue_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return wifexitedNode_AndSpecialize(dynamicObject, status);
            }

            private boolean wifexitedNode_AndSpecialize(NFIPosixSupport arg0, int arg1) {
                int state2_ = state_2_;
                NFIPosixSupport.InvokeNativeFunction s0_cached_ = this.invoke;
                if (s0_cached_ == null) {
                    s0_cached_ = super.insert((NFIPosixSupport.InvokeNativeFunction.create()));
                    if (s0_cached_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = s0_cached_;
                }
                state2_ = state2_ | 0b00000001 /* add-state_2 wifexited(NFIPosixSupport, InvokeNativeFunction, int) */;
                state_2_ = state2_;
                return arg0.wifexited(arg1, s0_cached_);
            }

            @Override
            public int wexitstatus(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport dynamicObject = (NFIPosixSupport) receiver;
                int s2 = state_2_;
                if ((s2 & 0b00000010) != 0) /* is-state_2 wexitstatus(NFIPosixSupport, InvokeNativeFunction, int) */ {
                    NFIPosixSupport.InvokeNativeFunction invokeNativeFunctionValue_ = this.invoke;
                    if (invokeNativeFunctionValue_ != null) {
                        return dynamicObject.wexitstatus(status, invokeNativeFunctionValue_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return wexitstatusNode_AndSpecialize(dynamicObject, status);
            }

            private int wexitstatusNode_AndSpecialize(NFIPosixSupport arg0, int arg1) {
                int state2_ = state_2_;
                NFIPosixSupport.InvokeNativeFunction s0_cached_ = this.invoke;
                if (s0_cached_ == null) {
                    s0_cached_ = super.insert((NFIPosixSupport.InvokeNativeFunction.create()));
                    if (s0_cached_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = s0_cached_;
                }
                state2_ = state2_ | 0b00000010 /* add-state_2 wexitstatus(NFIPosixSupport, InvokeNativeFunction, int) */;
                state_2_ = state2_;
                return arg0.wexitstatus(arg1, s0_cached_);
            }

            @Override
            public int wtermsig(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport s0_ = (NFIPosixSupport) receiver;
                int static_state_2_ = state_2_;
                if ((static_state_2_ & 0b100) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke1_ = invoke;
                    if (invoke1_ != null) {
                        return s0_.wtermsig(status, invoke1_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return wtermsigNode_AndSpecialize(s0_, status);
            }

            private int wtermsigNode_AndSpecialize(NFIPosixSupport s0_, int status) {
                int static_state_2_ = state_2_;
                NFIPosixSupport.InvokeNativeFunction invoke1_ = null;
                NFIPosixSupport.InvokeNativeFunction invoke1_shared_ = this.invoke;
                if (invoke1_shared_ != null) {
                    invoke1_ = invoke1_shared_;
                } else {
                    invoke1_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke1_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke1_;
                }
                static_state_2_ |= 0b100;
                state_2_ = static_state_2_;
                return s0_.wtermsig(status, invoke1_);
            }

            @Override
            public int wstopsig(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport s0_ = (NFIPosixSupport) receiver;
                int static_state_2_ = state_2_;
                if ((static_state_2_ & 0b1000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke1_ = invoke;
                    if (invoke1_ != null) {
                        return s0_.wstopsig(status, invoke1_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return wstopsigNode_AndSpecialize(s0_, status);
            }

            private int wstopsigNode_AndSpecialize(NFIPosixSupport s0_, int status) {
                int static_state_2_ = state_2_;
                NFIPosixSupport.InvokeNativeFunction invoke1_ = null;
                NFIPosixSupport.InvokeNativeFunction invoke1_shared_ = this.invoke;
                if (invoke1_shared_ != null) {
                    invoke1_ = invoke1_shared_;
                } else {
                    invoke1_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke1_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke1_;
                }
                static_state_2_ |= 0b1000;
                state_2_ = static_state_2_;
                return s0_.wstopsig(status, invoke1_);
            }

            @Override
            public long getuid(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport s0_ = (NFIPosixSupport) receiver;
                int static_state_2_ = state_2_;
                if ((static_state_2_ & 0b1_0000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke1_ = invoke;
                    if (invoke1_ != null) {
                        return s0_.getuid(invoke1_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getuidNode_AndSpecialize(s0_);
            }

            private long getuidNode_AndSpecialize(NFIPosixSupport s0_) {
                int static_state_2_ = state_2_;
                NFIPosixSupport.InvokeNativeFunction invoke1_ = null;
                NFIPosixSupport.InvokeNativeFunction invoke1_shared_ = this.invoke;
                if (invoke1_shared_ != null) {
                    invoke1_ = invoke1_shared_;
                } else {
                    invoke1_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke1_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke1_;
                }
                static_state_2_ |= 0b1_0000;
                state_2_ = static_state_2_;
                return s0_.getuid(invoke1_);
            }

            @Override
            public long geteuid(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport s0_ = (NFIPosixSupport) receiver;
                int static_state_2_ = state_2_;
                if ((static_state_2_ & 0b10_0000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke1_ = invoke;
                    if (invoke1_ != null) {
                        return s0_.geteuid(invoke1_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return geteuidNode_AndSpecialize(s0_);
            }

            private long geteuidNode_AndSpecialize(NFIPosixSupport s0_) {
                int static_state_2_ = state_2_;
                NFIPosixSupport.InvokeNativeFunction invoke1_ = null;
                NFIPosixSupport.InvokeNativeFunction invoke1_shared_ = this.invoke;
                if (invoke1_shared_ != null) {
                    invoke1_ = invoke1_shared_;
                } else {
                    invoke1_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke1_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke1_;
                }
                static_state_2_ |= 0b10_0000;
                state_2_ = static_state_2_;
                return s0_.geteuid(invoke1_);
            }

            @Override
            public long getgid(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport s0_ = (NFIPosixSupport) receiver;
                int static_state_2_ = state_2_;
                if ((static_state_2_ & 0b100_0000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke1_ = invoke;
                    if (invoke1_ != null) {
                        return s0_.getgid(invoke1_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getgidNode_AndSpecialize(s0_);
            }

            private long getgidNode_AndSpecialize(NFIPosixSupport s0_) {
                int static_state_2_ = state_2_;
                NFIPosixSupport.InvokeNativeFunction invoke1_ = null;
                NFIPosixSupport.InvokeNativeFunction invoke1_shared_ = this.invoke;
                if (invoke1_shared_ != null) {
                    invoke1_ = invoke1_shared_;
                } else {
                    invoke1_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke1_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke1_;
                }
                static_state_2_ |= 0b100_0000;
                state_2_ = static_state_2_;
                return s0_.getgid(invoke1_);
            }

            @Override
            public long getegid(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport s0_ = (NFIPosixSupport) receiver;
                int static_state_2_ = state_2_;
                if ((static_state_2_ & 0b1000_0000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke1_ = invoke;
                    if (invoke1_ != null) {
                        return s0_.getegid(invoke1_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getegidNode_AndSpecialize(s0_);
            }

            private long getegidNode_AndSpecialize(NFIPosixSupport s0_) {
                int static_state_2_ = state_2_;
                NFIPosixSupport.InvokeNativeFunction invoke1_ = null;
                NFIPosixSupport.InvokeNativeFunction invoke1_shared_ = this.invoke;
                if (invoke1_shared_ != null) {
                    invoke1_ = invoke1_shared_;
                } else {
                    invoke1_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke1_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke1_;
                }
                static_state_2_ |= 0b1000_0000;
                state_2_ = static_state_2_;
                return s0_.getegid(invoke1_);
            }

            @Override
            public long getppid(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport s0_ = (NFIPosixSupport) receiver;
                int static_state_2_ = state_2_;
                if ((static_state_2_ & 0b1_0000_0000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke1_ = invoke;
                    if (invoke1_ != null) {
                        return s0_.getppid(invoke1_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getppidNode_AndSpecialize(s0_);
            }

            private long getppidNode_AndSpecialize(NFIPosixSupport s0_) {
                int static_state_2_ = state_2_;
                NFIPosixSupport.InvokeNativeFunction invoke1_ = null;
                NFIPosixSupport.InvokeNativeFunction invoke1_shared_ = this.invoke;
                if (invoke1_shared_ != null) {
                    invoke1_ = invoke1_shared_;
                } else {
                    invoke1_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke1_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke1_;
                }
                static_state_2_ |= 0b1_0000_0000;
                state_2_ = static_state_2_;
                return s0_.getppid(invoke1_);
            }

            @Override
            public void setpgid(Object receiver, long pid, long pgid) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport s0_ = (NFIPosixSupport) receiver;
                int static_state_2_ = state_2_;
                if ((static_state_2_ & 0b10_0000_0000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke1_ = invoke;
                    if (invoke1_ != null) {
                        s0_.setpgid(pid, pgid, invoke1_);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                setpgidNode_AndSpecialize(s0_, pid, pgid);
            }

            private void setpgidNode_AndSpecialize(NFIPosixSupport s0_, long pid, long pgid) throws PosixException {
                int static_state_2_ = state_2_;
                NFIPosixSupport.InvokeNativeFunction invoke1_ = null;
                NFIPosixSupport.InvokeNativeFunction invoke1_shared_ = this.invoke;
                if (invoke1_shared_ != null) {
                    invoke1_ = invoke1_shared_;
                } else {
                    invoke1_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke1_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke1_;
                }
                static_state_2_ |= 0b10_0000_0000;
                state_2_ = static_state_2_;
                s0_.setpgid(pid, pgid, invoke1_);
            }

            @Override
            public long getpgid(Object receiver, long pid) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport s0_ = (NFIPosixSupport) receiver;
                int static_state_2_ = state_2_;
                if ((static_state_2_ & 0b100_0000_0000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke1_ = invoke;
                    if (invoke1_ != null) {
                        return s0_.getpgid(pid, invoke1_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getpgidNode_AndSpecialize(s0_, pid);
            }

            private long getpgidNode_AndSpecialize(NFIPosixSupport s0_, long pid) throws PosixException {
                int static_state_2_ = state_2_;
                NFIPosixSupport.InvokeNativeFunction invoke1_ = null;
                NFIPosixSupport.InvokeNativeFunction invoke1_shared_ = this.invoke;
                if (invoke1_shared_ != null) {
                    invoke1_ = invoke1_shared_;
                } else {
                    invoke1_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke1_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke1_;
                }
                static_state_2_ |= 0b100_0000_0000;
                state_2_ = static_state_2_;
                return s0_.getpgid(pid, invoke1_);
            }

            @Override
            public long getpgrp(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport s0_ = (NFIPosixSupport) receiver;
                int static_state_2_ = state_2_;
                if ((static_state_2_ & 0b1000_0000_0000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke1_ = invoke;
                    if (invoke1_ != null) {
                        return s0_.getpgrp(invoke1_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getpgrpNode_AndSpecialize(s0_);
            }

            private long getpgrpNode_AndSpecialize(NFIPosixSupport s0_) {
                int static_state_2_ = state_2_;
                NFIPosixSupport.InvokeNativeFunction invoke1_ = null;
                NFIPosixSupport.InvokeNativeFunction invoke1_shared_ = this.invoke;
                if (invoke1_shared_ != null) {
                    invoke1_ = invoke1_shared_;
                } else {
                    invoke1_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke1_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke1_;
                }
                static_state_2_ |= 0b1000_0000_0000;
                state_2_ = static_state_2_;
                return s0_.getpgrp(invoke1_);
            }

            @Override
            public long getsid(Object receiver, long pid) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport s0_ = (NFIPosixSupport) receiver;
                int static_state_2_ = state_2_;
                if ((static_state_2_ & 0b1_0000_0000_0000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke1_ = invoke;
                    if (invoke1_ != null) {
                        return s0_.getsid(pid, invoke1_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getsidNode_AndSpecialize(s0_, pid);
            }

            private long getsidNode_AndSpecialize(NFIPosixSupport s0_, long pid) throws PosixException {
                int static_state_2_ = state_2_;
                NFIPosixSupport.InvokeNativeFunction invoke1_ = null;
                NFIPosixSupport.InvokeNativeFunction invoke1_shared_ = this.invoke;
                if (invoke1_shared_ != null) {
                    invoke1_ = invoke1_shared_;
                } else {
                    invoke1_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke1_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke1_;
                }
                static_state_2_ |= 0b1_0000_0000_0000;
                state_2_ = static_state_2_;
                return s0_.getsid(pid, invoke1_);
            }

            @Override
            public long setsid(Object receiver) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport s0_ = (NFIPosixSupport) receiver;
                int static_state_2_ = state_2_;
                if ((static_state_2_ & 0b10_0000_0000_0000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke1_ = invoke;
                    if (invoke1_ != null) {
                        return s0_.setsid(invoke1_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return setsidNode_AndSpecialize(s0_);
            }

            private long setsidNode_AndSpecialize(NFIPosixSupport s0_) throws PosixException {
                int static_state_2_ = state_2_;
                NFIPosixSupport.InvokeNativeFunction invoke1_ = null;
                NFIPosixSupport.InvokeNativeFunction invoke1_shared_ = this.invoke;
                if (invoke1_shared_ != null) {
                    invoke1_ = invoke1_shared_;
                } else {
                    invoke1_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke1_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke1_;
                }
                static_state_2_ |= 0b10_0000_0000_0000;
                state_2_ = static_state_2_;
                return s0_.setsid(invoke1_);
            }

            @Override
            public long[] getgroups(Object receiver) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport s0_ = (NFIPosixSupport) receiver;
                int static_state_2_ = state_2_;
                if ((static_state_2_ & 0b100_0000_0000_0000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke1_ = invoke;
                    if (invoke1_ != null) {
                        return s0_.getgroups(invoke1_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getgroupsNode_AndSpecialize(s0_);
            }

            private long[] getgroupsNode_AndSpecialize(NFIPosixSupport s0_) throws PosixException {
                int static_state_2_ = state_2_;
                NFIPosixSupport.InvokeNativeFunction invoke1_ = null;
                NFIPosixSupport.InvokeNativeFunction invoke1_shared_ = this.invoke;
                if (invoke1_shared_ != null) {
                    invoke1_ = invoke1_shared_;
                } else {
                    invoke1_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke1_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke1_;
                }
                static_state_2_ |= 0b100_0000_0000_0000;
                state_2_ = static_state_2_;
                return s0_.getgroups(invoke1_);
            }

            @Override
            public  RusageResult getrusage(Object receiver,
                            int who) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport posixSupport = ((NFIPosixSupport) (receiver));
                int state_2 = state_2_;
                if ((state_2 & 0x8000) != 0 /* is-active getrusage(NFIPosixSupport, int, InvokeNativeFunction) */) {
                    NFIPosixSupport.InvokeNativeFunction invoke_ = invoke;
                    if (invoke_ != null) {
                        return posixSupport.getrusage(who, invoke_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getrusageNode_AndSpecialize(posixSupport, who);
            }

            private RusageResult getrusageNode_AndSpecialize(NFIPosixSupport posixSupport,
                            int who) throws PosixException {
                int state_2 = state_2_;
                NFIPosixSupport.InvokeNativeFunction invokeImpl_ = this.invoke;
                if (invokeImpl_ == null) {
                    invokeImpl_ = insert((NFIPosixSupport.InvokeNativeFunction.create()));
                    if (invokeImpl_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeImpl_;
                }
                state_2 = state_2 | 0x8000 /* add-active getrusage(NFIPosixSupport, int, InvokeNativeFunction) */;
                this.state_2_ = state_2;
                return posixSupport.getrusage(who, invokeImpl_);
            }

            @Override
            public  OpenPtyResult openpty(Object receiver) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                    NFIPosixSupport posixSupport = ((NFIPosixSupport) (receiver));
                    int state_2 = state_2_;
                    if ((state_2 & 0x10000) != 0 /* is-active openpty(NFIPosixSupport, InvokeNativeFunction) */) {
                        NFIPosixSupport.InvokeNativeFunction invoke_ = invoke;
                        if (invoke_ != null) {
                            return posixSupport.openpty(invoke_);
                        }
                    }
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return openptyNode_AndSpecialize(posixSupport);
            }

            private OpenPtyResult openptyNode_AndSpecialize(NFIPosixSupport posixSupport) throws PosixException {
                int state_2 = state_2_;
                NFIPosixSupport.InvokeNativeFunction invokeImpl_ = this.invoke;
                if (invokeImpl_ == null) {
                    invokeImpl_ = insert((NFIPosixSupport.InvokeNativeFunction.create()));
                    if (invokeImpl_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeImpl_;
                }
                state_2 = state_2 | 0x10000 /* add-active openpty(NFIPosixSupport, InvokeNativeFunction) */;
                this.state_2_ = state_2;
                return posixSupport.openpty(invokeImpl_);
            }

            @Override
            public  TruffleString ctermid(Object receiver) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                    NFIPosixSupport posixSupport = ((NFIPosixSupport) (receiver));
                    int state_2 = state_2_;
                    if ((state_2 & 0x20000) != 0 /* is-active ctermid(NFIPosixSupport, InvokeNativeFunction, FromByteArrayNode, SwitchEncodingNode) */) {
                        NFIPosixSupport.InvokeNativeFunction invoke_ = invoke;
                        if (invoke_ != null) {
                            TruffleString.FromByteArrayNode tsFromBytes_ = tsFromBytes;
                            if (tsFromBytes_ != null) {
                                TruffleString.SwitchEncodingNode fromUtf8_ = fromUtf8;
                                if (fromUtf8_ != null) {
                                    return posixSupport.ctermid(invoke_, tsFromBytes_, fromUtf8_);
                                }
                            }
                        }
                    }
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return ctermidNode_AndSpecialize(posixSupport);
            }

            private TruffleString ctermidNode_AndSpecialize(NFIPosixSupport posixSupport) throws PosixException {
                int state_2 = state_2_;
                NFIPosixSupport.InvokeNativeFunction invokeImpl_ = this.invoke;
                if (invokeImpl_ == null) {
                    invokeImpl_ = insert((NFIPosixSupport.InvokeNativeFunction.create()));
                    if (invokeImpl_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeImpl_;
                }
                TruffleString.FromByteArrayNode tsFromBytesImpl_ = this.tsFromBytes;
                if (tsFromBytesImpl_ == null) {
                    tsFromBytesImpl_ = insert((TruffleString.FromByteArrayNode.create()));
                    if (tsFromBytesImpl_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (tsFromBytes == null) {
                    VarHandle.storeStoreFence();
                    this.tsFromBytes = tsFromBytesImpl_;
                }
                TruffleString.SwitchEncodingNode fromUtf8Impl_ = this.fromUtf8;
                if (fromUtf8Impl_ == null) {
                    fromUtf8Impl_ = insert((TruffleString.SwitchEncodingNode.create()));
                    if (fromUtf8Impl_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (fromUtf8 == null) {
                    VarHandle.storeStoreFence();
                    this.fromUtf8 = fromUtf8Impl_;
                }
                state_2 = state_2 | 0x20000 /* add-active ctermid(NFIPosixSupport, InvokeNativeFunction, FromByteArrayNode, SwitchEncodingNode) */;
                this.state_2_ = state_2;
                return posixSupport.ctermid(invokeImpl_, tsFromBytesImpl_, fromUtf8Impl_);
            }

            @Override
            public  void setenv(Object receiver,
                            Object keyBytes,
                            Object valueBytes,
                            boolean overwrite) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                    NFIPosixSupport posixSupport = ((NFIPosixSupport) (receiver));
                    int state_2 = state_2_;
                    if ((state_2 & 0x40000) != 0 /* is-active setenv(NFIPosixSupport, Object, Object, boolean, InvokeNativeFunction) */) {
                        NFIPosixSupport.InvokeNativeFunction invoke_ = invoke;
                        if (invoke_ != null) {
                            posixSupport.setenv(keyBytes, valueBytes, overwrite, invoke_);
                            return;
                        }
                    }
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    setenvNode_AndSpecialize(posixSupport, keyBytes, valueBytes, overwrite);
            }

            private void setenvNode_AndSpecialize(NFIPosixSupport posixSupport, Object keyBytes, Object valueBytes, boolean overwrite) throws PosixException {
                int state_2 = state_2_;
                NFIPosixSupport.InvokeNativeFunction invokeImpl_ = this.invoke;
                if (invokeImpl_ == null) {
                    invokeImpl_ = insert((NFIPosixSupport.InvokeNativeFunction.create()));
                    if (invokeImpl_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeImpl_;
                }
                state_2 = state_2 | 0x40000 /* add-active setenv(NFIPosixSupport, Object, Object, boolean, InvokeNativeFunction) */;
                this.state_2_ = state_2;
                posixSupport.setenv(keyBytes, valueBytes, overwrite, invokeImpl_);
            }

            @Override
            public  void unsetenv(Object receiver,
                            Object name) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport posixSupport = ((NFIPosixSupport) (receiver));
                int state_2 = state_2_;
                if ((state_2 & 0x80000) != 0 /* is-active unsetenv(NFIPosixSupport, Object, InvokeNativeFunction) */) {
                    NFIPosixSupport.InvokeNativeFunction invoke_ = invoke;
                    if (invoke_ != null) {
                        posixSupport.unsetenv(name, invoke_);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                unsetenvNode_AndSpecialize(posixSupport, name);
            }

            private void unsetenvNode_AndSpecialize(NFIPosixSupport posixSupport, Object name) throws PosixException {
                int state_2 = state_2_;
                NFIPosixSupport.InvokeNativeFunction invokeImpl_ = this.invoke;
                if (invokeImpl_ == null) {
                    invokeImpl_ = insert((NFIPosixSupport.InvokeNativeFunction.create()));
                    if (invokeImpl_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeImpl_;
                }
                state_2 = state_2 | 0x80000 /* add-active unsetenv(NFIPosixSupport, Object, InvokeNativeFunction) */;
                this.state_2_ = state_2;
                posixSupport.unsetenv(name, invokeImpl_);
            }

            @Override
            public  int forkExec(Object receiver,
                            Object[] executables,
                            Object[] args,
                            Object cwd,
                            Object[] env,
                            int stdinReadFd,
                            int stdinWriteFd,
                            int stdoutReadFd,
                            int stdoutWriteFd,
                            int stderrReadFd,
                            int stderrWriteFd,
                            int errPipeReadFd,
                            int errPipeWriteFd,
                            boolean closeFds,
                            boolean restoreSignals,
                            boolean callSetsid,
                            int[] fdsToKeep) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport posixSupport = ((NFIPosixSupport) (receiver));
                int state_2 = state_2_;
                if ((state_2 & 0x100000) != 0 /* is-active forkExec(NFIPosixSupport, Object[], Object[], Object, Object[], int, int, int, int, int, int, int, int, boolean, boolean, boolean, int[], InvokeNativeFunction) */) {
                    NFIPosixSupport.InvokeNativeFunction invoke_ = invoke;
                    if (invoke_ != null) {
                        return posixSupport.forkExec(executables, args, cwd, env, stdinReadFd, stdinWriteFd, stdoutReadFd, stdoutWriteFd, stderrReadFd, stderrWriteFd, errPipeReadFd, errPipeWriteFd, closeFds, restoreSignals, callSetsid, fdsToKeep, invoke_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return forkExecNode_AndSpecialize(posixSupport, executables, args, cwd, env, stdinReadFd, stdinWriteFd, stdoutReadFd, stdoutWriteFd, stderrReadFd, stderrWriteFd, errPipeReadFd, errPipeWriteFd, closeFds, restoreSignals, callSetsid, fdsToKeep);
            }

            private int forkExecNode_AndSpecialize(NFIPosixSupport posixSupport, Object[] executables, Object[] args, Object cwd, Object[] env, int stdinReadFd, int stdinWriteFd, int stdoutReadFd,
                                    int stdoutWriteFd, int stderrReadFd, int stderrWriteFd, int errPipeReadFd, int errPipeWriteFd, boolean closeFds, boolean restoreSignals, boolean callSetsid,
                                    int[] fdsToKeep) throws PosixException {
                int state_2 = state_2_;
                NFIPosixSupport.InvokeNativeFunction invokeImpl_ = this.invoke;
                if (invokeImpl_ == null) {
                    invokeImpl_ = insert((NFIPosixSupport.InvokeNativeFunction.create()));
                    if (invokeImpl_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeImpl_;
                }
                state_2 = state_2 | 0x100000 /* add-active forkExec(NFIPosixSupport, Object[], Object[], Object, Object[], int, int, int, int, int, int, int, int, boolean, boolean, boolean, int[], InvokeNativeFunction) */;
                this.state_2_ = state_2;
                return posixSupport.forkExec(executables, args, cwd, env, stdinReadFd, stdinWriteFd, stdoutReadFd, stdoutWriteFd, stderrReadFd, stderrWriteFd, errPipeReadFd, errPipeWriteFd,
                                closeFds, restoreSignals, callSetsid, fdsToKeep, invokeImpl_);
            }

            @Override
            public  void execv(Object receiver,
                            Object pathname,
                            Object[] args) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport posixSupport = ((NFIPosixSupport) (receiver));
                int state_2 = state_2_;
                if ((state_2 & 0x200000) != 0 /* is-active execv(NFIPosixSupport, Object, Object[], InvokeNativeFunction) */) {
                    NFIPosixSupport.InvokeNativeFunction invoke_ = invoke;
                    if (invoke_ != null) {
                        posixSupport.execv(pathname, args, invoke_);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                execvNode_AndSpecialize(posixSupport, pathname, args);
            }

            private void execvNode_AndSpecialize(NFIPosixSupport posixSupport, Object pathname, Object[] args) throws PosixException {
                int state_2 = state_2_;
                NFIPosixSupport.InvokeNativeFunction invokeImpl_ = this.invoke;
                if (invokeImpl_ == null) {
                    invokeImpl_ = insert((NFIPosixSupport.InvokeNativeFunction.create()));
                    if (invokeImpl_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeImpl_;
                }
                state_2 = state_2 | 0x200000 /* add-active execv(NFIPosixSupport, Object, Object[], InvokeNativeFunction) */;
                this.state_2_ = state_2;
                posixSupport.execv(pathname, args, invokeImpl_);
            }

            @Override
            public  int system(Object receiver,
                            Object command) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport posixSupport = ((NFIPosixSupport) (receiver));
                int state_2 = state_2_;
                if ((state_2 & 0x400000) != 0 /* is-active system(NFIPosixSupport, Object, InvokeNativeFunction) */) {
                    NFIPosixSupport.InvokeNativeFunction invoke_ = invoke;
                    if (invoke_ != null) {
                        return posixSupport.system(command, invoke_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return systemNode_AndSpecialize(posixSupport, command);
            }

            private int systemNode_AndSpecialize(NFIPosixSupport posixSupport, Object command) {
                int state_2 = state_2_;
                NFIPosixSupport.InvokeNativeFunction invokeImpl_ = this.invoke;
                if (invokeImpl_ == null) {
                    invokeImpl_ = insert((NFIPosixSupport.InvokeNativeFunction.create()));
                    if (invokeImpl_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeImpl_;
                }
                state_2 = state_2 | 0x400000 /* add-active system(NFIPosixSupport, Object, InvokeNativeFunction) */;
                this.state_2_ = state_2;
                return posixSupport.system(command, invokeImpl_);
            }

            @Override
            public  Object mmap(Object receiver,
                            long length,
                            int prot,
                            int flags,
                            int fd,
                            long offset) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport posixSupport = ((NFIPosixSupport) (receiver));
                int state_2 = state_2_;
                if ((state_2 & 0x800000) != 0 /* is-active mmap(NFIPosixSupport, long, int, int, int, long, InvokeNativeFunction) */) {
                    NFIPosixSupport.InvokeNativeFunction invoke_ = invoke;
                    if (invoke_ != null) {
                        return posixSupport.mmap(length, prot, flags, fd, offset, invoke_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return mmapNode_AndSpecialize(posixSupport, length, prot, flags, fd, offset);
            }

            private Object mmapNode_AndSpecialize(NFIPosixSupport posixSupport, long length, int prot, int flags, int fd, long offset) throws PosixException {
                int state_2 = state_2_;
                NFIPosixSupport.InvokeNativeFunction invokeImpl_ = this.invoke;
                if (invokeImpl_ == null) {
                    invokeImpl_ = insert((NFIPosixSupport.InvokeNativeFunction.create()));
                    if (invokeImpl_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeImpl_;
                }
                state_2 = state_2 | 0x800000 /* add-active mmap(NFIPosixSupport, long, int, int, int, long, InvokeNativeFunction) */;
                this.state_2_ = state_2;
                return posixSupport.mmap(length, prot, flags, fd, offset, invokeImpl_);
            }

            @Override
            public  byte mmapReadByte(Object receiver,
                            Object mmap,
                            long index) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                    return ((NFIPosixSupport) (receiver)).mmapReadByte(mmap, index);
            }

            @Override
            public  void mmapWriteByte(Object receiver,
                            Object mmap,
                            long index,
                            byte value) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                     ((NFIPosixSupport) (receiver)).mmapWriteByte(mmap, index, value);
            }

            @Override
            public  int mmapReadBytes(Object receiver,
                            Object mmap,
                            long index,
                            byte[] bytes,
                            int length) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                    return ((NFIPosixSupport) (receiver)).mmapReadBytes(mmap, index, bytes, length);
            }

            @Override
            public  void mmapWriteBytes(Object receiver,
                            Object mmap,
                            long index,
                            byte[] bytes,
                            int length) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                 ((NFIPosixSupport) (receiver)).mmapWriteBytes(mmap, index, bytes, length);
            }

            @Override
            public void mmapFlush(Object receiver, Object mmap, long length, long offset)
                    throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                int state_2 = state_2_;
                if ((state_2 & 0x1000000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke_ = invoke;
                    if (invoke_ != null) {
                        posixSupport.mmapFlush(mmap, length, offset, invoke_);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                mmapFlushNode_AndSpecialize(posixSupport, mmap, length, offset);
            }

            // Reuses the shared invoke node or inserts a new one, then marks the message as specialized.
            private void mmapFlushNode_AndSpecialize(NFIPosixSupport posixSupport, Object mmap, long length,
                    long offset) {
                int state_2 = state_2_;
                NFIPosixSupport.InvokeNativeFunction invoke__shared = invoke;
                NFIPosixSupport.InvokeNativeFunction invoke_;
                if (invoke__shared != null) {
                    invoke_ = invoke__shared;
                } else {
                    invoke_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invoke_;
                }
                state_2 |= 0x1000000;
                state_2_ = state_2;
                posixSupport.mmapFlush(mmap, length, offset, invoke_);
            }

            @Override
            public void mmapUnmap(Object receiver, Object mmap, long length)
                    throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                int state_2 = state_2_;
                if ((state_2 & 0x2000000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke_ = invoke;
                    if (invoke_ != null) {
                        posixSupport.mmapUnmap(mmap, length, invoke_);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                mmapUnmapNode_AndSpecialize(posixSupport, mmap, length);
            }

            private void mmapUnmapNode_AndSpecialize(NFIPosixSupport posixSupport, Object mmap, long length)
                    throws PosixSupportLibrary.PosixException {
                int state_2 = state_2_;
                NFIPosixSupport.InvokeNativeFunction invoke__shared = invoke;
                NFIPosixSupport.InvokeNativeFunction invoke_;
                if (invoke__shared != null) {
                    invoke_ = invoke__shared;
                } else {
                    invoke_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invoke_;
                }
                state_2 |= 0x2000000;
                state_2_ = state_2;
                posixSupport.mmapUnmap(mmap, length, invoke_);
            }

            @Override
            public long mmapGetPointer(Object receiver, Object mmap) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((NFIPosixSupport) receiver).mmapGetPointer(mmap);
            }

            @Override
            public int socket(Object receiver, int domain, int type, int protocol)
                    throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                int state_2 = state_2_;
                if ((state_2 & 0x4000000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke_ = invoke;
                    if (invoke_ != null) {
                        return posixSupport.socket(domain, type, protocol, invoke_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return socketNode_AndSpecialize(posixSupport, domain, type, protocol);
            }

            private int socketNode_AndSpecialize(NFIPosixSupport posixSupport, int domain, int type, int protocol)
                    throws PosixSupportLibrary.PosixException {
                int state_2 = state_2_;
                NFIPosixSupport.InvokeNativeFunction invoke__shared = invoke;
                NFIPosixSupport.InvokeNativeFunction invoke_;
                if (invoke__shared != null) {
                    invoke_ = invoke__shared;
                } else {
                    invoke_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invoke_;
                }
                state_2 |= 0x4000000;
                state_2_ = state_2;
                return posixSupport.socket(domain, type, protocol, invoke_);
            }

            @Override
            public PosixSupportLibrary.AcceptResult accept(Object receiver, int sockfd)
                    throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                int state_2 = state_2_;
                if ((state_2 & 0x8000000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke_ = invoke;
                    if (invoke_ != null) {
                        return posixSupport.accept(sockfd, invoke_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return acceptNode_AndSpecialize(posixSupport, sockfd);
            }

            private PosixSupportLibrary.AcceptResult acceptNode_AndSpecialize(NFIPosixSupport posixSupport, int sockfd)
                    throws PosixSupportLibrary.PosixException {
                int state_2 = state_2_;
                NFIPosixSupport.InvokeNativeFunction invoke__shared = invoke;
                NFIPosixSupport.InvokeNativeFunction invoke_;
                if (invoke__shared != null) {
                    invoke_ = invoke__shared;
                } else {
                    invoke_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invoke_;
                }
                state_2 |= 0x8000000;
                state_2_ = state_2;
                return posixSupport.accept(sockfd, invoke_);
            }

            @Override
            public void bind(Object receiver, int sockfd, PosixSupportLibrary.UniversalSockAddr addr)
                    throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                int state_2 = state_2_;
                if ((state_2 & 0x10000000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke_ = invoke;
                    if (invoke_ != null) {
                        posixSupport.bind(sockfd, addr, invoke_);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                bindNode_AndSpecialize(posixSupport, sockfd, addr);
            }

            private void bindNode_AndSpecialize(NFIPosixSupport posixSupport, int sockfd,
                    PosixSupportLibrary.UniversalSockAddr addr) throws PosixSupportLibrary.PosixException {
                int state_2 = state_2_;
                NFIPosixSupport.InvokeNativeFunction invoke__shared = invoke;
                NFIPosixSupport.InvokeNativeFunction invoke_;
                if (invoke__shared != null) {
                    invoke_ = invoke__shared;
                } else {
                    invoke_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invoke_;
                }
                state_2 |= 0x10000000;
                state_2_ = state_2;
                posixSupport.bind(sockfd, addr, invoke_);
            }

            @Override
            public void connect(Object receiver, int sockfd, PosixSupportLibrary.UniversalSockAddr addr)
                    throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                int state_2 = state_2_;
                if ((state_2 & 0x20000000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke_ = invoke;
                    if (invoke_ != null) {
                        posixSupport.connect(sockfd, addr, invoke_);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                connectNode_AndSpecialize(posixSupport, sockfd, addr);
            }

            private void connectNode_AndSpecialize(NFIPosixSupport posixSupport, int sockfd,
                    PosixSupportLibrary.UniversalSockAddr addr) throws PosixSupportLibrary.PosixException {
                int state_2 = state_2_;
                NFIPosixSupport.InvokeNativeFunction invoke__shared = invoke;
                NFIPosixSupport.InvokeNativeFunction invoke_;
                if (invoke__shared != null) {
                    invoke_ = invoke__shared;
                } else {
                    invoke_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invoke_;
                }
                state_2 |= 0x20000000;
                state_2_ = state_2;
                posixSupport.connect(sockfd, addr, invoke_);
            }

            @Override
            public void listen(Object receiver, int sockfd, int backlog)
                    throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                int state_2 = state_2_;
                if ((state_2 & 0x40000000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke_ = invoke;
                    if (invoke_ != null) {
                        posixSupport.listen(sockfd, backlog, invoke_);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                listenNode_AndSpecialize(posixSupport, sockfd, backlog);
            }

            private void listenNode_AndSpecialize(NFIPosixSupport posixSupport, int sockfd, int backlog)
                    throws PosixSupportLibrary.PosixException {
                int state_2 = state_2_;
                NFIPosixSupport.InvokeNativeFunction invoke__shared = invoke;
                NFIPosixSupport.InvokeNativeFunction invoke_;
                if (invoke__shared != null) {
                    invoke_ = invoke__shared;
                } else {
                    invoke_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invoke_;
                }
                state_2 |= 0x40000000;
                state_2_ = state_2;
                posixSupport.listen(sockfd, backlog, invoke_);
            }

            @Override
            public PosixSupportLibrary.UniversalSockAddr getpeername(Object receiver, int sockfd)
                    throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                int state_2 = state_2_;
                if ((state_2 & 0x80000000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke_ = invoke;
                    if (invoke_ != null) {
                        return posixSupport.getpeername(sockfd, invoke_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getpeernameNode_AndSpecialize(posixSupport, sockfd);
            }

            private PosixSupportLibrary.UniversalSockAddr getpeernameNode_AndSpecialize(NFIPosixSupport posixSupport,
                    int sockfd) throws PosixSupportLibrary.PosixException {
                int state_2 = state_2_;
                NFIPosixSupport.InvokeNativeFunction invoke__shared = invoke;
                NFIPosixSupport.InvokeNativeFunction invoke_;
                if (invoke__shared != null) {
                    invoke_ = invoke__shared;
                } else {
                    invoke_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invoke_;
                }
                state_2 |= 0x80000000;
                state_2_ = state_2;
                return posixSupport.getpeername(sockfd, invoke_);
            }

            @Override
            public PosixSupportLibrary.UniversalSockAddr getsockname(Object receiver, int sockfd)
                    throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                int state_3 = state_3_;
                if ((state_3 & 1) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke_ = invoke;
                    if (invoke_ != null) {
                        return posixSupport.getsockname(sockfd, invoke_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getsocknameNode_AndSpecialize(posixSupport, sockfd);
            }

            private PosixSupportLibrary.UniversalSockAddr getsocknameNode_AndSpecialize(NFIPosixSupport posixSupport,
                    int sockfd) throws PosixSupportLibrary.PosixException {
                int state_3 = state_3_;
                NFIPosixSupport.InvokeNativeFunction invoke__shared = invoke;
                NFIPosixSupport.InvokeNativeFunction invoke_;
                if (invoke__shared != null) {
                    invoke_ = invoke__shared;
                } else {
                    invoke_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invoke_;
                }
                state_3 |= 1;
                state_3_ = state_3;
                return posixSupport.getsockname(sockfd, invoke_);
            }

            @Override
            public int send(Object receiver, int sockfd, byte[] buf, int offset, int len,
                    int flags) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                int state_3 = state_3_;
                if ((state_3 & 2) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke_ = invoke;
                    if (invoke_ != null) {
                        return posixSupport.send(sockfd, buf, offset, len, flags, invoke_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return sendNode_AndSpecialize(posixSupport, sockfd, buf, offset, len, flags);
            }

            private int sendNode_AndSpecialize(NFIPosixSupport posixSupport, int sockfd, byte[] buf,
                    int offset, int len, int flags) throws PosixSupportLibrary.PosixException {
                int state_3 = state_3_;
                NFIPosixSupport.InvokeNativeFunction invoke__shared = invoke;
                NFIPosixSupport.InvokeNativeFunction invoke_;
                if (invoke__shared != null) {
                    invoke_ = invoke__shared;
                } else {
                    invoke_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invoke_;
                }
                state_3 |= 2;
                state_3_ = state_3;
                return posixSupport.send(sockfd, buf, offset, len, flags, invoke_);
            }

            @Override
            public int sendto(Object receiver, int sockfd, byte[] buf, int offset, int len,
                    int flags, PosixSupportLibrary.UniversalSockAddr destAddr)
                    throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport posixSupport = (NFIPosixSupport) receiver;
                int state_3 = state_3_;
                if ((state_3 & 4) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke_ = invoke;
                    if (invoke_ != null) {
                        return posixSupport.sendto(sockfd, buf, offset, len, flags, destAddr,
                                invoke_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return sendtoNode_AndSpecialize(posixSupport, sockfd, buf, offset, len, flags,
                        destAddr);
            }

            private int sendtoNode_AndSpecialize(NFIPosixSupport receiver_, int sockfd, byte[] buf,
                    int offset, int len, int flags, UniversalSockAddr sockaddr) throws PosixException {
                int state_ = state_3_;
                InvokeNativeFunction sharedInvoke = invoke;
                InvokeNativeFunction invoke__;
                if (sharedInvoke != null) {
                    invoke__ = sharedInvoke;
                } else {
                    invoke__ = insert(InvokeNativeFunction.create());
                    if (invoke__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invoke__;
                }
                state_ |= 0x4;
                state_3_ = state_;
                return receiver_.sendto(sockfd, buf, offset, len, flags, sockaddr, invoke__);
            }

            @Override
            public int recv(Object receiver, int sockfd, byte[] buf, int offset, int len,
                    int flags) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver_ = (NFIPosixSupport) receiver;
                int state_ = state_3_;
                if ((state_ & 0x8) != 0) {
                    InvokeNativeFunction invoke__ = invoke;
                    if (invoke__ != null) {
                        return receiver_.recv(sockfd, buf, offset, len, flags, invoke__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return recvNode_AndSpecialize(receiver_, sockfd, buf, offset, len, flags);
            }

            private int recvNode_AndSpecialize(NFIPosixSupport receiver_, int sockfd, byte[] buf,
                    int offset, int len, int flags) throws PosixException {
                int state_ = state_3_;
                InvokeNativeFunction sharedInvoke = invoke;
                InvokeNativeFunction invoke__;
                if (sharedInvoke != null) {
                    invoke__ = sharedInvoke;
                } else {
                    invoke__ = insert(InvokeNativeFunction.create());
                    if (invoke__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invoke__;
                }
                state_ |= 0x8;
                state_3_ = state_;
                return receiver_.recv(sockfd, buf, offset, len, flags, invoke__);
            }

            @Override
            public RecvfromResult recvfrom(Object receiver, int sockfd, byte[] buf,
                    int offset, int len, int flags) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver_ = (NFIPosixSupport) receiver;
                int state_ = state_3_;
                if ((state_ & 0x10) != 0) {
                    InvokeNativeFunction invoke__ = invoke;
                    if (invoke__ != null) {
                        return receiver_.recvfrom(sockfd, buf, offset, len, flags, invoke__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return recvfromNode_AndSpecialize(receiver_, sockfd, buf, offset, len, flags);
            }

            private RecvfromResult recvfromNode_AndSpecialize(NFIPosixSupport receiver_, int sockfd,
                    byte[] buf, int offset, int len, int flags) throws PosixException {
                int state_ = state_3_;
                InvokeNativeFunction sharedInvoke = invoke;
                InvokeNativeFunction invoke__;
                if (sharedInvoke != null) {
                    invoke__ = sharedInvoke;
                } else {
                    invoke__ = insert(InvokeNativeFunction.create());
                    if (invoke__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invoke__;
                }
                state_ |= 0x10;
                state_3_ = state_;
                return receiver_.recvfrom(sockfd, buf, offset, len, flags, invoke__);
            }

            @Override
            public void shutdown(Object receiver, int fd, int how) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver_ = (NFIPosixSupport) receiver;
                int state_ = state_3_;
                if ((state_ & 0x20) != 0) {
                    InvokeNativeFunction invoke__ = invoke;
                    if (invoke__ != null) {
                        receiver_.shutdown(fd, how, invoke__);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                shutdownNode_AndSpecialize(receiver_, fd, how);
            }

            private void shutdownNode_AndSpecialize(NFIPosixSupport receiver_, int fd, int how)
                    throws PosixException {
                int state_ = state_3_;
                InvokeNativeFunction sharedInvoke = invoke;
                InvokeNativeFunction invoke__;
                if (sharedInvoke != null) {
                    invoke__ = sharedInvoke;
                } else {
                    invoke__ = insert(InvokeNativeFunction.create());
                    if (invoke__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invoke__;
                }
                state_ |= 0x20;
                state_3_ = state_;
                receiver_.shutdown(fd, how, invoke__);
            }

            @Override
            public int getsockopt(Object receiver, int sockfd, int level, int optname, byte[] optval,
                    int optlen) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver_ = (NFIPosixSupport) receiver;
                int state_ = state_3_;
                if ((state_ & 0x40) != 0) {
                    InvokeNativeFunction invoke__ = invoke;
                    if (invoke__ != null) {
                        return receiver_.getsockopt(sockfd, level, optname, optval, optlen, invoke__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getsockoptNode_AndSpecialize(receiver_, sockfd, level, optname, optval, optlen);
            }

            private int getsockoptNode_AndSpecialize(NFIPosixSupport receiver_, int sockfd, int level,
                    int optname, byte[] optval, int optlen) throws PosixException {
                int state_ = state_3_;
                InvokeNativeFunction sharedInvoke = invoke;
                InvokeNativeFunction invoke__;
                if (sharedInvoke != null) {
                    invoke__ = sharedInvoke;
                } else {
                    invoke__ = insert(InvokeNativeFunction.create());
                    if (invoke__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invoke__;
                }
                state_ |= 0x40;
                state_3_ = state_;
                return receiver_.getsockopt(sockfd, level, optname, optval, optlen, invoke__);
            }

            @Override
            public void setsockopt(Object receiver, int sockfd, int level, int optname, byte[] optval,
                    int optlen) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver_ = (NFIPosixSupport) receiver;
                int state_ = state_3_;
                if ((state_ & 0x80) != 0) {
                    InvokeNativeFunction invoke__ = invoke;
                    if (invoke__ != null) {
                        receiver_.setsockopt(sockfd, level, optname, optval, optlen, invoke__);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                setsockoptNode_AndSpecialize(receiver_, sockfd, level, optname, optval, optlen);
            }

            private void setsockoptNode_AndSpecialize(NFIPosixSupport receiver_, int sockfd, int level,
                    int optname, byte[] optval, int optlen) throws PosixException {
                int state_ = state_3_;
                InvokeNativeFunction sharedInvoke = invoke;
                InvokeNativeFunction invoke__;
                if (sharedInvoke != null) {
                    invoke__ = sharedInvoke;
                } else {
                    invoke__ = insert(InvokeNativeFunction.create());
                    if (invoke__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invoke__;
                }
                state_ |= 0x80;
                state_3_ = state_;
                receiver_.setsockopt(sockfd, level, optname, optval, optlen, invoke__);
            }

            @Override
            public int inet_addr(Object receiver, Object src) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver_ = (NFIPosixSupport) receiver;
                int state_ = state_3_;
                if ((state_ & 0x100) != 0) {
                    InvokeNativeFunction invoke__ = invoke;
                    if (invoke__ != null) {
                        return receiver_.inet_addr(src, invoke__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return inet_addrNode_AndSpecialize(receiver_, src);
            }

            private int inet_addrNode_AndSpecialize(NFIPosixSupport receiver_, Object src) {
                int state_ = state_3_;
                InvokeNativeFunction sharedInvoke = invoke;
                InvokeNativeFunction invoke__;
                if (sharedInvoke != null) {
                    invoke__ = sharedInvoke;
                } else {
                    invoke__ = insert(InvokeNativeFunction.create());
                    if (invoke__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invoke__;
                }
                state_ |= 0x100;
                state_3_ = state_;
                return receiver_.inet_addr(src, invoke__);
            }

            @Override
            public int inet_aton(Object receiver, Object src) throws InvalidAddressException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver_ = (NFIPosixSupport) receiver;
                int state_ = state_3_;
                if ((state_ & 0x200) != 0) {
                    InvokeNativeFunction invoke__ = invoke;
                    if (invoke__ != null) {
                        return receiver_.inet_aton(src, invoke__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return inet_atonNode_AndSpecialize(receiver_, src);
            }

            private int inet_atonNode_AndSpecialize(NFIPosixSupport receiver_, Object src)
                    throws InvalidAddressException {
                int state_ = state_3_;
                InvokeNativeFunction sharedInvoke = invoke;
                InvokeNativeFunction invoke__;
                if (sharedInvoke != null) {
                    invoke__ = sharedInvoke;
                } else {
                    invoke__ = insert(InvokeNativeFunction.create());
                    if (invoke__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invoke__;
                }
                state_ |= 0x200;
                state_3_ = state_;
                return receiver_.inet_aton(src, invoke__);
            }

            @Override
            public Object inet_ntoa(Object receiver, int src) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver_ = (NFIPosixSupport) receiver;
                int state_ = state_3_;
                if ((state_ & 0x400) != 0) {
                    InvokeNativeFunction invoke__ = invoke;
                    if (invoke__ != null) {
                        return receiver_.inet_ntoa(src, invoke__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return inet_ntoaNode_AndSpecialize(receiver_, src);
            }

            private Object inet_ntoaNode_AndSpecialize(NFIPosixSupport receiver_, int src) {
                int state_ = state_3_;
                InvokeNativeFunction sharedInvoke = invoke;
                InvokeNativeFunction invoke__;
                if (sharedInvoke != null) {
                    invoke__ = sharedInvoke;
                } else {
                    invoke__ = insert(InvokeNativeFunction.create());
                    if (invoke__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invoke__;
                }
                state_ |= 0x400;
                state_3_ = state_;
                return receiver_.inet_ntoa(src, invoke__);
            }

            @Override
            public byte[] inet_pton(Object receiver, int family, Object src)
                    throws PosixException, InvalidAddressException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver_ = (NFIPosixSupport) receiver;
                int state_ = state_3_;
                if ((state_ & 0x800) != 0) {
                    InvokeNativeFunction invoke__ = invoke;
                    if (invoke__ != null) {
                        return receiver_.inet_pton(family, src, invoke__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return inet_ptonNode_AndSpecialize(receiver_, family, src);
            }

            private byte[] inet_ptonNode_AndSpecialize(NFIPosixSupport receiver_, int family, Object src)
                    throws PosixException, InvalidAddressException {
                int state_ = state_3_;
                InvokeNativeFunction sharedInvoke = invoke;
                InvokeNativeFunction invoke__;
                if (sharedInvoke != null) {
                    invoke__ = sharedInvoke;
                } else {
                    invoke__ = insert(InvokeNativeFunction.create());
                    if (invoke__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invoke__;
                }
                state_ |= 0x800;
                state_3_ = state_;
                return receiver_.inet_pton(family, src, invoke__);
            }

            @Override
            public Object inet_ntop(Object receiver, int family, byte[] src) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver_ = (NFIPosixSupport) receiver;
                int state_ = state_3_;
                if ((state_ & 0x1000) != 0) {
                    InvokeNativeFunction invoke__ = invoke;
                    if (invoke__ != null) {
                        return receiver_.inet_ntop(family, src, invoke__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return inet_ntopNode_AndSpecialize(receiver_, family, src);
            }

            private Object inet_ntopNode_AndSpecialize(NFIPosixSupport receiver_, int family, byte[] src)
                    throws PosixException {
                int state_ = state_3_;
                InvokeNativeFunction sharedInvoke = invoke;
                InvokeNativeFunction invoke__;
                if (sharedInvoke != null) {
                    invoke__ = sharedInvoke;
                } else {
                    invoke__ = insert(InvokeNativeFunction.create());
                    if (invoke__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invoke__;
                }
                state_ |= 0x1000;
                state_3_ = state_;
                return receiver_.inet_ntop(family, src, invoke__);
            }

            @Override
            public Object gethostname(Object receiver) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver_ = (NFIPosixSupport) receiver;
                int state_ = state_3_;
                if ((state_ & 0x2000) != 0) {
                    InvokeNativeFunction invoke__ = invoke;
                    if (invoke__ != null) {
                        return receiver_.gethostname(invoke__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return gethostnameNode_AndSpecialize(receiver_);
            }

            private Object[] getnameinfoNode_AndSpecialize(NFIPosixSupport arg0Value,
                            com.oracle.graal.python.runtime.PosixSupportLibrary.UniversalSockAddr arg1Value,
                            int arg2Value) throws com.oracle.graal.python.runtime.PosixSupportLibrary.GetAddrInfoException {
                int state_3 = state_3_;
                NFIPosixSupport.InvokeNativeFunction invoke__shared = invoke;
                NFIPosixSupport.InvokeNativeFunction invoke_;
                if (invoke__shared != null) {
                    invoke_ = invoke__shared;
                } else {
                    invoke_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invoke_;
                }
                TruffleString.FromByteArrayNode tsFromBytes__shared = tsFromBytes;
                TruffleString.FromByteArrayNode tsFromBytes_;
                if (tsFromBytes__shared != null) {
                    tsFromBytes_ = tsFromBytes__shared;
                } else {
                    tsFromBytes_ = insert(TruffleString.FromByteArrayNode.create());
                    if (tsFromBytes_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (tsFromBytes == null) {
                    VarHandle.storeStoreFence();
                    tsFromBytes = tsFromBytes_;
                }
                TruffleString.SwitchEncodingNode fromUtf8__shared = fromUtf8;
                TruffleString.SwitchEncodingNode fromUtf8_;
                if (fromUtf8__shared != null) {
                    fromUtf8_ = fromUtf8__shared;
                } else {
                    fromUtf8_ = insert(TruffleString.SwitchEncodingNode.create());
                    if (fromUtf8_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (fromUtf8 == null) {
                    VarHandle.storeStoreFence();
                    fromUtf8 = fromUtf8_;
                }
                state_3 |= 0x4000;
                state_3_ = state_3;
                return arg0Value.getnameinfo(arg1Value, arg2Value, invoke_, tsFromBytes_, fromUtf8_);
            }

            private TruffleString cryptNode_AndSpecialize(NFIPosixSupport arg0Value, TruffleString arg1Value,
                            TruffleString arg2Value) throws PosixSupportLibrary.PosixException {
                int state_3 = state_3_;
                NFIPosixSupport.InvokeNativeFunction invoke__shared = invoke;
                NFIPosixSupport.InvokeNativeFunction invoke_;
                if (invoke__shared != null) {
                    invoke_ = invoke__shared;
                } else {
                    invoke_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invoke_;
                }
                TruffleString.SwitchEncodingNode toUtf8__shared = toUtf8;
                TruffleString.SwitchEncodingNode toUtf8_;
                if (toUtf8__shared != null) {
                    toUtf8_ = toUtf8__shared;
                } else {
                    toUtf8_ = insert(TruffleString.SwitchEncodingNode.create());
                    if (toUtf8_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (toUtf8 == null) {
                    VarHandle.storeStoreFence();
                    toUtf8 = toUtf8_;
                }
                TruffleString.CopyToByteArrayNode tsCopyBytes__shared = tsCopyBytes;
                TruffleString.CopyToByteArrayNode tsCopyBytes_;
                if (tsCopyBytes__shared != null) {
                    tsCopyBytes_ = tsCopyBytes__shared;
                } else {
                    tsCopyBytes_ = insert(TruffleString.CopyToByteArrayNode.create());
                    if (tsCopyBytes_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (tsCopyBytes == null) {
                    VarHandle.storeStoreFence();
                    tsCopyBytes = tsCopyBytes_;
                }
                TruffleString.FromByteArrayNode tsFromBytes__shared = tsFromBytes;
                TruffleString.FromByteArrayNode tsFromBytes_;
                if (tsFromBytes__shared != null) {
                    tsFromBytes_ = tsFromBytes__shared;
                } else {
                    tsFromBytes_ = insert(TruffleString.FromByteArrayNode.create());
                    if (tsFromBytes_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (tsFromBytes == null) {
                    VarHandle.storeStoreFence();
                    tsFromBytes = tsFromBytes_;
                }
                TruffleString.SwitchEncodingNode fromUtf8__shared = fromUtf8;
                TruffleString.SwitchEncodingNode fromUtf8_;
                if (fromUtf8__shared != null) {
                    fromUtf8_ = fromUtf8__shared;
                } else {
                    fromUtf8_ = insert(TruffleString.SwitchEncodingNode.create());
                    if (fromUtf8_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (fromUtf8 == null) {
                    VarHandle.storeStoreFence();
                    fromUtf8 = fromUtf8_;
                }
                state_3 |= 0x10000;
                state_3_ = state_3;
                return arg0Value.crypt(arg1Value, arg2Value, invoke_, toUtf8_, tsCopyBytes_, tsFromBytes_, fromUtf8_);
            }

            @Override
            public com.oracle.graal.python.runtime.PosixSupportLibrary.AddrInfoCursor getaddrinfo(Object arg0,
                            Object arg1Value_, Object arg2Value_,
                            int arg3Value,
                            int arg4Value,
                            int arg5Value,
                            int arg6Value) throws PosixSupportLibrary.GetAddrInfoException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport arg0Value = ((NFIPosixSupport) arg0);
                int state_3 = this.state_3_;
                if ((state_3 & 0x8000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                    if (invoke_ != null) {
                        TruffleString.FromByteArrayNode tsFromBytes_ = this.tsFromBytes;
                        if (tsFromBytes_ != null) {
                            TruffleString.SwitchEncodingNode fromUtf8_ = this.fromUtf8;
                            if (fromUtf8_ != null) {
                                return arg0Value.getaddrinfo(arg1Value_, arg2Value_, arg3Value, arg4Value, arg5Value, arg6Value, invoke_, tsFromBytes_, fromUtf8_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getaddrinfoNode_AndSpecialize(arg0Value, arg1Value_, arg2Value_, arg3Value, arg4Value, arg5Value, arg6Value);
            }

            private com.oracle.graal.python.runtime.PosixSupportLibrary.AddrInfoCursor getaddrinfoNode_AndSpecialize(NFIPosixSupport arg0Value,
                            Object arg1Value_,
                            Object arg2Value_,
                            int arg3Value,
                            int arg4Value,
                            int arg5Value,
                            int arg6Value) throws com.oracle.graal.python.runtime.PosixSupportLibrary.GetAddrInfoException {
                int state_3 = state_3_;
                NFIPosixSupport.InvokeNativeFunction invoke__shared = invoke;
                NFIPosixSupport.InvokeNativeFunction invoke_;
                if (invoke__shared != null) {
                    invoke_ = invoke__shared;
                } else {
                    invoke_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invoke_;
                }
                TruffleString.FromByteArrayNode tsFromBytes__shared = tsFromBytes;
                TruffleString.FromByteArrayNode tsFromBytes_;
                if (tsFromBytes__shared != null) {
                    tsFromBytes_ = tsFromBytes__shared;
                } else {
                    tsFromBytes_ = insert(TruffleString.FromByteArrayNode.create());
                    if (tsFromBytes_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (tsFromBytes == null) {
                    VarHandle.storeStoreFence();
                    tsFromBytes = tsFromBytes_;
                }
                TruffleString.SwitchEncodingNode fromUtf8__shared = fromUtf8;
                TruffleString.SwitchEncodingNode fromUtf8_;
                if (fromUtf8__shared != null) {
                    fromUtf8_ = fromUtf8__shared;
                } else {
                    fromUtf8_ = insert(TruffleString.SwitchEncodingNode.create());
                    if (fromUtf8_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (fromUtf8 == null) {
                    VarHandle.storeStoreFence();
                    fromUtf8 = fromUtf8_;
                }
                state_3 |= 0x8000;
                state_3_ = state_3;
                return arg0Value.getaddrinfo(arg1Value_, arg2Value_, arg3Value, arg4Value, arg5Value, arg6Value, invoke_, tsFromBytes_, fromUtf8_);
            }

            private Object gethostnameNode_AndSpecialize(NFIPosixSupport arg0Value) throws PosixSupportLibrary.PosixException {
                int state_3 = state_3_;
                NFIPosixSupport.InvokeNativeFunction invoke__shared = invoke;
                NFIPosixSupport.InvokeNativeFunction invoke_;
                if (invoke__shared != null) {
                    invoke_ = invoke__shared;
                } else {
                    invoke_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invoke_;
                }
                state_3 |= 0x2000;
                state_3_ = state_3;
                return arg0Value.gethostname(invoke_);
            }

            @Override
            public void semUnlink(Object arg0, Object arg1Value_) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport arg0Value = ((NFIPosixSupport) arg0);
                int state_3 = this.state_3_;
                if ((state_3 & 0x80000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                    if (invoke_ != null) {
                        arg0Value.semUnlink(arg1Value_, invoke_);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                semUnlinkNode_AndSpecialize(arg0Value, arg1Value_);
            }

            @Override
            public void semClose(Object arg0, long arg1Value_) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport arg0Value = ((NFIPosixSupport) arg0);
                int state_3 = this.state_3_;
                if ((state_3 & 0x40000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                    if (invoke_ != null) {
                        arg0Value.semClose(arg1Value_, invoke_);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                semCloseNode_AndSpecialize(arg0Value, arg1Value_);
            }

            private void semCloseNode_AndSpecialize(NFIPosixSupport arg0Value, long arg1Value)
                            throws PosixSupportLibrary.PosixException {
                int state_3 = state_3_;
                NFIPosixSupport.InvokeNativeFunction invoke__shared = invoke;
                NFIPosixSupport.InvokeNativeFunction invoke_;
                if (invoke__shared != null) {
                    invoke_ = invoke__shared;
                } else {
                    invoke_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invoke_;
                }
                state_3 |= 0x40000;
                state_3_ = state_3;
                arg0Value.semClose(arg1Value, invoke_);
            }

            @Override
            public long semOpen(Object arg0, Object arg1Value_, int arg2Value_, int arg3Value_, int arg4Value_) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport arg0Value = ((NFIPosixSupport) arg0);
                int state_3 = this.state_3_;
                if ((state_3 & 0x20000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                    if (invoke_ != null) {
                        return arg0Value.semOpen(arg1Value_, arg2Value_, arg3Value_, arg4Value_, invoke_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return semOpenNode_AndSpecialize(arg0Value, arg1Value_, arg2Value_, arg3Value_, arg4Value_);
            }

            private long semOpenNode_AndSpecialize(NFIPosixSupport arg0Value, Object arg1Value, int arg2Value,
                            int arg3Value, int arg4Value) throws PosixSupportLibrary.PosixException {
                int state_3 = state_3_;
                NFIPosixSupport.InvokeNativeFunction invoke__shared = invoke;
                NFIPosixSupport.InvokeNativeFunction invoke_;
                if (invoke__shared != null) {
                    invoke_ = invoke__shared;
                } else {
                    invoke_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invoke_;
                }
                state_3 |= 0x20000;
                state_3_ = state_3;
                return arg0Value.semOpen(arg1Value, arg2Value, arg3Value, arg4Value, invoke_);
            }

            @Override
            public Object[] getnameinfo(Object arg0, com.oracle.graal.python.runtime.PosixSupportLibrary.UniversalSockAddr arg1Value_, int arg2Value_) throws PosixSupportLibrary.GetAddrInfoException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport arg0Value = ((NFIPosixSupport) arg0);
                int state_3 = this.state_3_;
                if ((state_3 & 0x4000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                    if (invoke_ != null) {
                        TruffleString.FromByteArrayNode tsFromBytes_ = this.tsFromBytes;
                        if (tsFromBytes_ != null) {
                            TruffleString.SwitchEncodingNode fromUtf8_ = this.fromUtf8;
                            if (fromUtf8_ != null) {
                                return arg0Value.getnameinfo(arg1Value_, arg2Value_, invoke_, tsFromBytes_, fromUtf8_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getnameinfoNode_AndSpecialize(arg0Value, arg1Value_, arg2Value_);
            }

            @Override
            public TruffleString crypt(Object arg0, TruffleString arg1Value, TruffleString arg2Value) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport arg0Value = ((NFIPosixSupport) arg0);
                int state_3 = this.state_3_;
                if ((state_3 & 0x10000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                    if (invoke_ != null) {
                        TruffleString.SwitchEncodingNode toUtf8_ = this.toUtf8;
                        if (toUtf8_ != null) {
                            TruffleString.CopyToByteArrayNode tsCopyBytes_ = this.tsCopyBytes;
                            if (tsCopyBytes_ != null) {
                                TruffleString.FromByteArrayNode tsFromBytes_ = this.tsFromBytes;
                                if (tsFromBytes_ != null) {
                                    TruffleString.SwitchEncodingNode fromUtf8_ = this.fromUtf8;
                                    if (fromUtf8_ != null) {
                                        return arg0Value.crypt(arg1Value, arg2Value, invoke_, toUtf8_, tsCopyBytes_, tsFromBytes_, fromUtf8_);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return cryptNode_AndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            @Override
            public com.oracle.graal.python.runtime.PosixSupportLibrary.UniversalSockAddr createUniversalSockAddrInet4(Object arg0, com.oracle.graal.python.runtime.PosixSupportLibrary.Inet4SockAddr arg1Value) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return (((NFIPosixSupport) arg0)).createUniversalSockAddrInet4(arg1Value);
            }

            @Override
            public com.oracle.graal.python.runtime.PosixSupportLibrary.UniversalSockAddr createUniversalSockAddrInet6(Object arg0, com.oracle.graal.python.runtime.PosixSupportLibrary.Inet6SockAddr arg1Value) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return (((NFIPosixSupport) arg0)).createUniversalSockAddrInet6(arg1Value);
            }

            @Override
            public com.oracle.graal.python.runtime.PosixSupportLibrary.UniversalSockAddr createUniversalSockAddrUnix(Object arg0, com.oracle.graal.python.runtime.PosixSupportLibrary.UnixSockAddr arg1Value) throws com.oracle.graal.python.runtime.PosixSupportLibrary.InvalidUnixSocketPathException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return (((NFIPosixSupport) arg0)).createUniversalSockAddrUnix(arg1Value);
            }

            private void semUnlinkNode_AndSpecialize(NFIPosixSupport posix, java.lang.Object arg1Value) throws com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException {
                int state_ = state_3_;
                NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                if (invoke_ == null) {
                    invoke_ = this.insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.invoke = invoke_;
                }
                state_ |= 0x80000;
                state_3_ = state_;
                posix.semUnlink(arg1Value, invoke_);
            }

            @Override
            public int semGetValue(Object receiver, long arg1Value) throws com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport posix = (NFIPosixSupport) receiver;
                int state_ = state_3_;
                if ((state_ & 0x100000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                    if (invoke_ != null) {
                        return posix.semGetValue(arg1Value, invoke_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return semGetValueNode_AndSpecialize(posix, arg1Value);
            }

            private int semGetValueNode_AndSpecialize(NFIPosixSupport posix, long arg1Value) throws com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException {
                int state_ = state_3_;
                NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                if (invoke_ == null) {
                    invoke_ = this.insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.invoke = invoke_;
                }
                state_ |= 0x100000;
                state_3_ = state_;
                return posix.semGetValue(arg1Value, invoke_);
            }

            @Override
            public void semPost(Object receiver, long arg1Value) throws com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport posix = (NFIPosixSupport) receiver;
                int state_ = state_3_;
                if ((state_ & 0x200000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                    if (invoke_ != null) {
                        posix.semPost(arg1Value, invoke_);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                semPostNode_AndSpecialize(posix, arg1Value);
            }

            private void semPostNode_AndSpecialize(NFIPosixSupport posix, long arg1Value) throws com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException {
                int state_ = state_3_;
                NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                if (invoke_ == null) {
                    invoke_ = this.insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.invoke = invoke_;
                }
                state_ |= 0x200000;
                state_3_ = state_;
                posix.semPost(arg1Value, invoke_);
            }

            @Override
            public void semWait(Object receiver, long arg1Value) throws com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport posix = (NFIPosixSupport) receiver;
                int state_ = state_3_;
                if ((state_ & 0x400000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                    if (invoke_ != null) {
                        posix.semWait(arg1Value, invoke_);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                semWaitNode_AndSpecialize(posix, arg1Value);
            }

            private void semWaitNode_AndSpecialize(NFIPosixSupport posix, long arg1Value) throws com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException {
                int state_ = state_3_;
                NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                if (invoke_ == null) {
                    invoke_ = this.insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.invoke = invoke_;
                }
                state_ |= 0x400000;
                state_3_ = state_;
                posix.semWait(arg1Value, invoke_);
            }

            @Override
            public boolean semTryWait(Object receiver, long arg1Value) throws com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport posix = (NFIPosixSupport) receiver;
                int state_ = state_3_;
                if ((state_ & 0x800000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                    if (invoke_ != null) {
                        return posix.semTryWait(arg1Value, invoke_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return semTryWaitNode_AndSpecialize(posix, arg1Value);
            }

            private boolean semTryWaitNode_AndSpecialize(NFIPosixSupport posix, long arg1Value) throws com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException {
                int state_ = state_3_;
                NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                if (invoke_ == null) {
                    invoke_ = this.insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.invoke = invoke_;
                }
                state_ |= 0x800000;
                state_3_ = state_;
                return posix.semTryWait(arg1Value, invoke_);
            }

            @Override
            public boolean semTimedWait(Object receiver, long arg1Value, long arg2Value) throws com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport posix = (NFIPosixSupport) receiver;
                int state_ = state_3_;
                if ((state_ & 0x1000000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                    if (invoke_ != null) {
                        Node node__ = this;
                        PosixSupportLibrary lib__ = this;
                        return posix.semTimedWait(arg1Value, arg2Value, node__, lib__, invoke_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return semTimedWaitNode_AndSpecialize(posix, arg1Value, arg2Value);
            }

            private boolean semTimedWaitNode_AndSpecialize(NFIPosixSupport posix, long arg1Value, long arg2Value) throws com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException {
                int state_ = state_3_;
                Node node__ = null;
                PosixSupportLibrary lib__ = null;
                node__ = (this);
                lib__ = (this);
                NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                if (invoke_ == null) {
                    invoke_ = this.insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.invoke = invoke_;
                }
                state_ |= 0x1000000;
                state_3_ = state_;
                return posix.semTimedWait(arg1Value, arg2Value, node__, lib__, invoke_);
            }

            @Override
            public PosixSupportLibrary.PwdResult getpwuid(Object receiver, long arg1Value) throws com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport posix = (NFIPosixSupport) receiver;
                int state_ = state_3_;
                if ((state_ & 0x2000000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                    if (invoke_ != null) {
                        TruffleString.FromByteArrayNode local_tsFromBytes__ = this.tsFromBytes;
                        if (local_tsFromBytes__ != null) {
                            TruffleString.SwitchEncodingNode local_fromUtf8__ = this.fromUtf8;
                            if (local_fromUtf8__ != null) {
                                return posix.getpwuid(arg1Value, invoke_, local_tsFromBytes__, local_fromUtf8__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getpwuidNode_AndSpecialize(posix, arg1Value);
            }

            private PosixSupportLibrary.PwdResult getpwuidNode_AndSpecialize(NFIPosixSupport posix, long arg1Value) throws com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException {
                int state_ = state_3_;
                NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                if (invoke_ == null) {
                    invoke_ = this.insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.invoke = invoke_;
                }
                TruffleString.FromByteArrayNode local_tsFromBytes__ = this.tsFromBytes;
                if (local_tsFromBytes__ == null) {
                    local_tsFromBytes__ = this.insert(TruffleString.FromByteArrayNode.create());
                    if (local_tsFromBytes__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.tsFromBytes = local_tsFromBytes__;
                }
                TruffleString.SwitchEncodingNode local_fromUtf8__ = this.fromUtf8;
                if (local_fromUtf8__ == null) {
                    local_fromUtf8__ = this.insert(TruffleString.SwitchEncodingNode.create());
                    if (local_fromUtf8__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.fromUtf8 = local_fromUtf8__;
                }
                state_ |= 0x2000000;
                state_3_ = state_;
                return posix.getpwuid(arg1Value, invoke_, local_tsFromBytes__, local_fromUtf8__);
            }

            @Override
            public PosixSupportLibrary.PwdResult getpwnam(Object receiver, java.lang.Object arg1Value) throws com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport posix = (NFIPosixSupport) receiver;
                int state_ = state_3_;
                if ((state_ & 0x4000000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                    if (invoke_ != null) {
                        TruffleString.FromByteArrayNode local_tsFromBytes__ = this.tsFromBytes;
                        if (local_tsFromBytes__ != null) {
                            TruffleString.SwitchEncodingNode local_fromUtf8__ = this.fromUtf8;
                            if (local_fromUtf8__ != null) {
                                return posix.getpwnam(arg1Value, invoke_, local_tsFromBytes__, local_fromUtf8__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getpwnamNode_AndSpecialize(posix, arg1Value);
            }

            private PosixSupportLibrary.PwdResult getpwnamNode_AndSpecialize(NFIPosixSupport posix, java.lang.Object arg1Value) throws com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException {
                int state_ = state_3_;
                NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                if (invoke_ == null) {
                    invoke_ = this.insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.invoke = invoke_;
                }
                TruffleString.FromByteArrayNode local_tsFromBytes__ = this.tsFromBytes;
                if (local_tsFromBytes__ == null) {
                    local_tsFromBytes__ = this.insert(TruffleString.FromByteArrayNode.create());
                    if (local_tsFromBytes__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.tsFromBytes = local_tsFromBytes__;
                }
                TruffleString.SwitchEncodingNode local_fromUtf8__ = this.fromUtf8;
                if (local_fromUtf8__ == null) {
                    local_fromUtf8__ = this.insert(TruffleString.SwitchEncodingNode.create());
                    if (local_fromUtf8__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.fromUtf8 = local_fromUtf8__;
                }
                state_ |= 0x4000000;
                state_3_ = state_;
                return posix.getpwnam(arg1Value, invoke_, local_tsFromBytes__, local_fromUtf8__);
            }

            @Override
            public boolean hasGetpwentries(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((NFIPosixSupport) receiver).hasGetpwentries();
            }

            @Override
            public PosixSupportLibrary.PwdResult[] getpwentries(Object receiver) throws com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport posix = (NFIPosixSupport) receiver;
                int state_ = state_3_;
                if ((state_ & 0x8000000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                    if (invoke_ != null) {
                        TruffleString.FromByteArrayNode local_tsFromBytes__ = this.tsFromBytes;
                        if (local_tsFromBytes__ != null) {
                            TruffleString.SwitchEncodingNode local_fromUtf8__ = this.fromUtf8;
                            if (local_fromUtf8__ != null) {
                                return posix.getpwentries(invoke_, local_tsFromBytes__, local_fromUtf8__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getpwentriesNode_AndSpecialize(posix);
            }

            private PosixSupportLibrary.PwdResult[] getpwentriesNode_AndSpecialize(NFIPosixSupport posix) throws com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException {
                int state_ = state_3_;
                NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                if (invoke_ == null) {
                    invoke_ = this.insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.invoke = invoke_;
                }
                TruffleString.FromByteArrayNode local_tsFromBytes__ = this.tsFromBytes;
                if (local_tsFromBytes__ == null) {
                    local_tsFromBytes__ = this.insert(TruffleString.FromByteArrayNode.create());
                    if (local_tsFromBytes__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.tsFromBytes = local_tsFromBytes__;
                }
                TruffleString.SwitchEncodingNode local_fromUtf8__ = this.fromUtf8;
                if (local_fromUtf8__ == null) {
                    local_fromUtf8__ = this.insert(TruffleString.SwitchEncodingNode.create());
                    if (local_fromUtf8__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.fromUtf8 = local_fromUtf8__;
                }
                state_ |= 0x8000000;
                state_3_ = state_;
                return posix.getpwentries(invoke_, local_tsFromBytes__, local_fromUtf8__);
            }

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

            @Override
            @CompilerDirectives.TruffleBoundary
            public long[] waitpid(Object arg0, long arg1, int arg2) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) arg0);
                return posixSupport.waitpid(arg1, arg2, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean wcoredump(Object arg0, int arg1) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) arg0);
                return posixSupport.wcoredump(arg1, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void abort(Object arg0) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) arg0);
                posixSupport.abort(NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean wifcontinued(Object arg0, int arg1) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) arg0);
                return posixSupport.wifcontinued(arg1, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean wifstopped(Object arg0, int arg1) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) arg0);
                return posixSupport.wifstopped(arg1, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean wifsignaled(Object arg0, int arg1) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) arg0);
                return posixSupport.wifsignaled(arg1, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean wifexited(Object arg0, int arg1) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) arg0);
                return posixSupport.wifexited(arg1, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int wexitstatus(Object arg0, int arg1) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) arg0);
                return posixSupport.wexitstatus(arg1, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int wtermsig(Object arg0, int arg1) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) arg0);
                return posixSupport.wtermsig(arg1, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int wstopsig(Object arg0, int arg1) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) arg0);
                return posixSupport.wstopsig(arg1, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long getuid(Object arg0) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) arg0);
                return posixSupport.getuid(NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long geteuid(Object arg0) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) arg0);
                return posixSupport.geteuid(NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long getgid(Object arg0) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) arg0);
                return posixSupport.getgid(NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long getegid(Object arg0) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) arg0);
                return posixSupport.getegid(NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long getppid(Object arg0) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) arg0);
                return posixSupport.getppid(NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void setpgid(Object arg0, long arg1, long arg2) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) arg0);
                posixSupport.setpgid(arg1, arg2, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long getpgid(Object arg0, long arg1) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) arg0);
                return posixSupport.getpgid(arg1, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long getpgrp(Object arg0) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) arg0);
                return posixSupport.getpgrp(NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long getsid(Object arg0, long arg1) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) arg0);
                return posixSupport.getsid(arg1, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long setsid(Object arg0) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) arg0);
                return posixSupport.setsid(NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long[] getgroups(Object arg0) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) arg0);
                return posixSupport.getgroups(NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public RusageResult getrusage(Object arg0, int arg1) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) arg0);
                return posixSupport.getrusage(arg1, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public OpenPtyResult openpty(Object arg0) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) arg0);
                return posixSupport.openpty(NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public TruffleString ctermid(Object arg0) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) arg0);
                return posixSupport.ctermid(NFIPosixSupport.InvokeNativeFunction.getUncached(), TruffleString.FromByteArrayNode.getUncached(), TruffleString.SwitchEncodingNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void setenv(Object arg0, Object arg1, Object arg2, boolean arg3) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) arg0);
                posixSupport.setenv(arg1, arg2, arg3, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void unsetenv(Object arg0, Object arg1) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) arg0);
                posixSupport.unsetenv(arg1, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int forkExec(Object arg0, Object[] arg1, Object[] arg2, Object arg3, Object[] arg4, int arg5, int arg6, int arg7, int arg8, int arg9, int arg10, int arg11, int arg12,
                            boolean arg13, boolean arg14, boolean arg15, int[] arg16) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) arg0);
                return posixSupport.forkExec(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void execv(Object arg0, Object arg1, Object[] arg2) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) arg0);
                posixSupport.execv(arg1, arg2, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int system(Object arg0, Object arg1) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) arg0);
                return posixSupport.system(arg1, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object mmap(Object arg0, long arg1, int arg2, int arg3, int arg4, long arg5) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) arg0);
                return posixSupport.mmap(arg1, arg2, arg3, arg4, arg5, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public byte mmapReadByte(Object arg0, Object arg1, long arg2) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) arg0);
                return posixSupport.mmapReadByte(arg1, arg2);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void mmapWriteByte(Object arg0, Object arg1, long arg2, byte arg3) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) arg0);
                posixSupport.mmapWriteByte(arg1, arg2, arg3);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int mmapReadBytes(Object arg0, Object arg1, long arg2, byte[] arg3, int arg4) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) arg0);
                return posixSupport.mmapReadBytes(arg1, arg2, arg3, arg4);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void mmapWriteBytes(Object arg0, Object arg1, long arg2, byte[] arg3, int arg4) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) arg0);
                posixSupport.mmapWriteBytes(arg1, arg2, arg3, arg4);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void mmapFlush(Object arg0, Object arg1, long arg2, long arg3) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) arg0);
                posixSupport.mmapFlush(arg1, arg2, arg3, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void mmapUnmap(Object arg0, Object arg1, long arg2) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) arg0);
                posixSupport.mmapUnmap(arg1, arg2, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long mmapGetPointer(Object arg0, Object arg1) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) arg0);
                return posixSupport.mmapGetPointer(arg1);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int socket(Object arg0, int arg1, int arg2, int arg3) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) arg0);
                return posixSupport.socket(arg1, arg2, arg3, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public AcceptResult accept(Object arg0, int arg1) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) arg0);
                return posixSupport.accept(arg1, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void bind(Object arg0, int arg1, UniversalSockAddr arg2) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) arg0);
                posixSupport.bind(arg1, arg2, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void connect(Object arg0, int arg1, UniversalSockAddr arg2) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) arg0);
                posixSupport.connect(arg1, arg2, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void listen(Object arg0, int arg1, int arg2) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) arg0);
                posixSupport.listen(arg1, arg2, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public UniversalSockAddr getpeername(Object arg0, int arg1) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) arg0);
                return posixSupport.getpeername(arg1, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public UniversalSockAddr getsockname(Object arg0, int arg1) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) arg0);
                return posixSupport.getsockname(arg1, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int send(Object arg0, int arg1, byte[] arg2, int arg3, int arg4, int arg5) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) arg0);
                return posixSupport.send(arg1, arg2, arg3, arg4, arg5, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int sendto(Object arg0Value, int arg1Value, byte[] arg2Value, int arg3Value, int arg4Value, int arg5Value, PosixSupportLibrary.UniversalSockAddr arg6Value) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) (arg0Value));
                return posixSupport.sendto(arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int recv(Object arg0Value, int arg1Value, byte[] arg2Value, int arg3Value, int arg4Value, int arg5Value) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) (arg0Value));
                return posixSupport.recv(arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public PosixSupportLibrary.RecvfromResult recvfrom(Object arg0Value, int arg1Value, byte[] arg2Value, int arg3Value, int arg4Value, int arg5Value) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) (arg0Value));
                return posixSupport.recvfrom(arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void shutdown(Object arg0Value, int arg1Value, int arg2Value) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) (arg0Value));
                posixSupport.shutdown(arg1Value, arg2Value, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int getsockopt(Object arg0Value, int arg1Value, int arg2Value, int arg3Value, byte[] arg4Value, int arg5Value) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) (arg0Value));
                return posixSupport.getsockopt(arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void setsockopt(Object arg0Value, int arg1Value, int arg2Value, int arg3Value, byte[] arg4Value, int arg5Value) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) (arg0Value));
                posixSupport.setsockopt(arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int inet_addr(Object arg0Value, Object arg1Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) (arg0Value));
                return posixSupport.inet_addr(arg1Value, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int inet_aton(Object arg0Value, Object arg1Value) throws PosixSupportLibrary.InvalidAddressException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) (arg0Value));
                return posixSupport.inet_aton(arg1Value, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object inet_ntoa(Object arg0Value, int arg1Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) (arg0Value));
                return posixSupport.inet_ntoa(arg1Value, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public byte[] inet_pton(Object arg0Value, int arg1Value, Object arg2Value) throws PosixSupportLibrary.PosixException, PosixSupportLibrary.InvalidAddressException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) (arg0Value));
                return posixSupport.inet_pton(arg1Value, arg2Value, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object inet_ntop(Object arg0Value, int arg1Value, byte[] arg2Value) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) (arg0Value));
                return posixSupport.inet_ntop(arg1Value, arg2Value, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object gethostname(Object arg0Value) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) (arg0Value));
                return posixSupport.gethostname(NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object[] getnameinfo(Object arg0Value, PosixSupportLibrary.UniversalSockAddr arg1Value, int arg2Value) throws PosixSupportLibrary.GetAddrInfoException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) (arg0Value));
                return posixSupport.getnameinfo(arg1Value, arg2Value, NFIPosixSupport.InvokeNativeFunction.getUncached(), TruffleString.FromByteArrayNode.getUncached(), TruffleString.SwitchEncodingNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public PosixSupportLibrary.AddrInfoCursor getaddrinfo(Object arg0Value, Object arg1Value, Object arg2Value, int arg3Value, int arg4Value, int arg5Value, int arg6Value) throws PosixSupportLibrary.GetAddrInfoException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) (arg0Value));
                return posixSupport.getaddrinfo(arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, NFIPosixSupport.InvokeNativeFunction.getUncached(), TruffleString.FromByteArrayNode.getUncached(), TruffleString.SwitchEncodingNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public TruffleString crypt(Object arg0Value, TruffleString arg1Value, TruffleString arg2Value) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) (arg0Value));
                return posixSupport.crypt(arg1Value, arg2Value, NFIPosixSupport.InvokeNativeFunction.getUncached(), TruffleString.SwitchEncodingNode.getUncached(), TruffleString.CopyToByteArrayNode.getUncached(), TruffleString.FromByteArrayNode.getUncached(), TruffleString.SwitchEncodingNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public PosixSupportLibrary.UniversalSockAddr createUniversalSockAddrInet4(Object arg0Value, PosixSupportLibrary.Inet4SockAddr arg1Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) (arg0Value));
                return posixSupport.createUniversalSockAddrInet4(arg1Value);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public PosixSupportLibrary.UniversalSockAddr createUniversalSockAddrInet6(Object arg0Value, PosixSupportLibrary.Inet6SockAddr arg1Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) (arg0Value));
                return posixSupport.createUniversalSockAddrInet6(arg1Value);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public PosixSupportLibrary.UniversalSockAddr createUniversalSockAddrUnix(Object arg0Value, PosixSupportLibrary.UnixSockAddr arg1Value) throws PosixSupportLibrary.InvalidUnixSocketPathException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) (arg0Value));
                return posixSupport.createUniversalSockAddrUnix(arg1Value);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long semOpen(Object arg0Value, Object arg1Value, int arg2Value, int arg3Value, int arg4Value) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) (arg0Value));
                return posixSupport.semOpen(arg1Value, arg2Value, arg3Value, arg4Value, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void semClose(Object arg0Value, long arg1Value) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) (arg0Value));
                posixSupport.semClose(arg1Value, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void semUnlink(Object arg0Value, Object arg1Value) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) (arg0Value));
                posixSupport.semUnlink(arg1Value, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int semGetValue(Object arg0Value, long arg1Value) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) (arg0Value));
                return posixSupport.semGetValue(arg1Value, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void semPost(Object arg0Value, long arg1Value) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) (arg0Value));
                posixSupport.semPost(arg1Value, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void semWait(Object arg0Value, long arg1Value) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) (arg0Value));
                posixSupport.semWait(arg1Value, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean semTryWait(Object arg0Value, long arg1Value) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) (arg0Value));
                return posixSupport.semTryWait(arg1Value, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean semTimedWait(Object arg0Value, long arg1Value, long arg2Value) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) (arg0Value));
                return posixSupport.semTimedWait(arg1Value, arg2Value, this, this, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public PosixSupportLibrary.PwdResult getpwuid(Object arg0Value, long arg1Value) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) (arg0Value));
                return posixSupport.getpwuid(arg1Value, NFIPosixSupport.InvokeNativeFunction.getUncached(), TruffleString.FromByteArrayNode.getUncached(), TruffleString.SwitchEncodingNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public PosixSupportLibrary.PwdResult getpwnam(Object arg0Value, Object arg1Value) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) (arg0Value));
                return posixSupport.getpwnam(arg1Value, NFIPosixSupport.InvokeNativeFunction.getUncached(), TruffleString.FromByteArrayNode.getUncached(), TruffleString.SwitchEncodingNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasGetpwentries(Object arg0Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) (arg0Value));
                return posixSupport.hasGetpwentries();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public PosixSupportLibrary.PwdResult[] getpwentries(Object arg0Value) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) (arg0Value));
                return posixSupport.getpwentries(NFIPosixSupport.InvokeNativeFunction.getUncached(), TruffleString.FromByteArrayNode.getUncached(), TruffleString.SwitchEncodingNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int ioctlBytes(Object arg0Value, int arg1Value, long arg2Value, byte[] arg3Value) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) (arg0Value));
                return posixSupport.ioctlBytes(arg1Value, arg2Value, arg3Value, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int ioctlInt(Object arg0Value, int arg1Value, long arg2Value, int arg3Value) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) (arg0Value));
                return posixSupport.ioctlInt(arg1Value, arg2Value, arg3Value, NFIPosixSupport.InvokeNativeFunction.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object createPathFromString(Object arg0Value, TruffleString arg1Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) (arg0Value));
                return posixSupport.createPathFromString(arg1Value, TruffleString.SwitchEncodingNode.getUncached(), TruffleString.CopyToByteArrayNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object createPathFromBytes(Object arg0Value, byte[] arg1Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) (arg0Value));
                return posixSupport.createPathFromBytes(arg1Value);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public TruffleString getPathAsString(Object arg0Value, Object arg1Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) (arg0Value));
                return posixSupport.getPathAsString(arg1Value, TruffleString.FromByteArrayNode.getUncached(), TruffleString.SwitchEncodingNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public PosixSupportLibrary.Buffer getPathAsBytes(Object arg0Value, Object arg1Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                NFIPosixSupport posixSupport = ((NFIPosixSupport) (arg0Value));
                return posixSupport.getPathAsBytes(arg1Value);
            }

            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node node, Object arg0, Object arg1, Object arg2) {
                return new UnsupportedSpecializationException(node, null, new Object[]{arg0, arg1, arg2});
            }
        }
    }
}
