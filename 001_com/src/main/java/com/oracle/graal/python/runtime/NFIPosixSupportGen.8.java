package com.oracle.graal.python.runtime;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.VarHandle;

@GeneratedBy(NFIPosixSupport.class)
final class NFIPosixSupportGen {

    @GeneratedBy(NFIPosixSupport.class)
    private static final class PosixSupportLibraryExports extends LibraryExport<PosixSupportLibrary> {

        @GeneratedBy(NFIPosixSupport.class)
        private static final class Cached extends PosixSupportLibrary {
            // Bit sets marking which messages have already been specialized.
            @CompilerDirectives.CompilationFinal
            private int state_2_;
            @CompilerDirectives.CompilationFinal
            private int state_3_;
            // Native call node shared by all specializations; created lazily.
            @Node.Child
            private NFIPosixSupport.InvokeNativeFunction invoke;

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
        }
    }
}
