package com.oracle.graal.python.runtime;

import com.oracle.graal.python.runtime.NFIPosixSupport.InvokeNativeFunction;
import com.oracle.graal.python.runtime.PosixSupportLibrary.InvalidAddressException;
import com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException;
import com.oracle.graal.python.runtime.PosixSupportLibrary.RecvfromResult;
import com.oracle.graal.python.runtime.PosixSupportLibrary.UniversalSockAddr;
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

            // Bit set of the specializations that are already active.
            @CompilerDirectives.CompilationFinal private int state_3_;
            // Shared native function invoker, created on first specialization.
            @Node.Child private InvokeNativeFunction invoke;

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
        }
    }
}
