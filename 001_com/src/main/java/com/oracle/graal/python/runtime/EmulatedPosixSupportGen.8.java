package com.oracle.graal.python.runtime;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;
import java.lang.invoke.VarHandle;

/**
 * Holds the PosixSupportLibrary export for EmulatedPosixSupport. Every library message is
 * forwarded to the matching method on the receiver.
 */
@GeneratedBy(EmulatedPosixSupport.class)
final class EmulatedPosixSupportGen {

    /**
     * Registers EmulatedPosixSupport as an implementation of PosixSupportLibrary and supplies the
     * cached library instances used at call sites.
     */
    @GeneratedBy(EmulatedPosixSupport.class)
    private static final class PosixSupportLibraryExports extends LibraryExport<PosixSupportLibrary> {

        /**
         * One instance per call site. It holds the shared TruffleString child nodes that socket,
         * createPathFromString and getPathAsString need. All other messages delegate directly with
         * no cached state.
         */
        @GeneratedBy(EmulatedPosixSupport.class)
        private static final class Cached extends PosixSupportLibrary {

            /**
             * Bit flags, one per specialization, recording which cached paths are active. Compiled
             * code treats the value as a constant, so every change must be preceded by
             * transferToInterpreterAndInvalidate. Bits are only ever set here, never cleared.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_1_;
            /**
             * Shared by every socket call on this instance. Null means not yet created, and once
             * set it is never replaced.
             */
            @Node.Child private TruffleString.EqualNode eq;
            /**
             * Created on the first createPathFromString call and reused afterwards; null means not
             * yet created.
             */
            @Node.Child private TruffleString.ToJavaStringNode ts2js;
            /**
             * Created on first use by the getPathAsString slow path and reused afterwards; null
             * means not yet created.
             */
            @Node.Child private TruffleString.FromJavaStringNode js2ts;

            @Override
            public long mmapGetPointer(Object receiver, Object mmap) {
                // These checks run only with assertions enabled. A receiver of another type still
                // fails, with a ClassCastException from the cast below. The same pair of checks
                // guards every message in this class.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // A cached library must be adopted into a node tree before use. This reports one
                // that was used standalone.
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).mmapGetPointer(mmap);
            }

            @Override
            public TruffleString crypt(Object receiver, TruffleString word, TruffleString salt) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).crypt(word, salt);
            }

            @Override
            public long semOpen(Object receiver, Object name, int openFlags, int mode, int value) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).semOpen(name, openFlags, mode, value);
            }

            @Override
            public void semClose(Object receiver, long handle) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                ((EmulatedPosixSupport) receiver).semClose(handle);
            }

            @Override
            public void semUnlink(Object receiver, Object name) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                ((EmulatedPosixSupport) receiver).semUnlink(name);
            }

            @Override
            public int semGetValue(Object receiver, long handle) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).semGetValue(handle);
            }

            @Override
            public void semPost(Object receiver, long handle) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                ((EmulatedPosixSupport) receiver).semPost(handle);
            }

            @Override
            public void semWait(Object receiver, long handle) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                ((EmulatedPosixSupport) receiver).semWait(handle);
            }

            @Override
            public boolean semTryWait(Object receiver, long handle) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).semTryWait(handle);
            }

            @Override
            public boolean semTimedWait(Object receiver, long handle, long deadlineNs) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).semTimedWait(handle, deadlineNs);
            }

            /**
             * Compiled code calls this method instead of inlining it, so the lookup on the
             * receiver is never partially evaluated.
             */
            @Override
            @TruffleBoundary
            public PwdResult getpwuid(Object receiver, long uid) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).getpwuid(uid);
            }

            @Override
            @TruffleBoundary
            public PwdResult getpwnam(Object receiver, Object name) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).getpwnam(name);
            }

            @Override
            public boolean hasGetpwentries(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).hasGetpwentries();
            }

            @Override
            public PwdResult[] getpwentries(Object receiver) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).getpwentries();
            }

            @Override
            public int ioctlBytes(Object receiver, int fd, long request, byte[] arg) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).ioctlBytes(fd, request, arg);
            }

            @Override
            public int ioctlInt(Object receiver, int fd, long request, int arg) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).ioctlInt(fd, request, arg);
            }

            @Override
            public int socket(Object receiver, int family, int sockType, int protocol) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                // The receiver is cast once and reused on both paths, so the slow path receives
                // the already cast object.
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) receiver;
                // The state is read once into a local, so the bit test and the branch use one
                // consistent snapshot.
                int state_1 = state_1_;
                // bit 0x2000: the socket specialization is active
                if ((state_1 & 0x2000) != 0) {
                    // Checking eq as well as the bit means a thread that sees the bit before the
                    // field never passes null into socket. It falls through to the slow path
                    // instead.
                    TruffleString.EqualNode eq__callNode__ = eq;
                    if (eq__callNode__ != null) {
                        return receiver_.socket(family, sockType, protocol, eq__callNode__);
                    }
                }
                // state_1_ and eq are about to change, so compiled code that treated them as
                // constants is discarded first. Otherwise it would keep running on stale values.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return socketNode_AndSpecialize(receiver_, family, sockType, protocol);
            }

            private int socketNode_AndSpecialize(EmulatedPosixSupport receiver, int family, int sockType, int protocol) throws PosixException {
                // The state is re-read here because it may have changed since the fast path read
                // it. The local is updated and written back whole at 177.
                int state_1 = state_1_;
                // A ToJavaStringNode-style shared EqualNode is created at most once per library
                // instance and then reused by every socket call through it.
                TruffleString.EqualNode eq__shared = eq;
                TruffleString.EqualNode eq_node__;
                if (eq__shared != null) {
                    eq_node__ = eq__shared;
                } else {
                    // insert adopts the new node as a child of this library, so it has a parent in
                    // the tree. An unadopted node would fail adoption checks such as
                    // assertAdopted.
                    eq_node__ = insert(TruffleString.EqualNode.create());
                    // Null is reserved to mean "not yet created" for the shared field. A factory
                    // returning null could not be told apart from the uninitialized state, so it
                    // is rejected.
                    if (eq_node__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Store only if the field is still null, so a node another thread already
                // installed is not replaced. If one appeared since the read at 162, the freshly
                // inserted node serves just this call and is never cached.
                if (eq == null) {
                    // The fence makes the new node's own writes, including its parent link from
                    // insert, visible before the reference is published. Without it another thread
                    // could see a half-built node.
                    VarHandle.storeStoreFence();
                    eq = eq_node__;
                }
                // The bit is set only after the field is stored, so a fast path that sees 0x2000
                // normally finds eq non-null as well.
                state_1 |= 0x2000;
                // The whole local copy is written back in one store. Bits set by another thread
                // between 161 and 177 can be overwritten, but any lost bit only sends a later call
                // through this method again.
                state_1_ = state_1;
                return receiver.socket(family, sockType, protocol, eq_node__);
            }

            @Override
            @TruffleBoundary
            public AcceptResult accept(Object receiver, int sockfd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).accept(sockfd);
            }

            @Override
            @TruffleBoundary
            public void bind(Object receiver, int sockfd, UniversalSockAddr addr) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                ((EmulatedPosixSupport) receiver).bind(sockfd, addr);
            }

            @Override
            @TruffleBoundary
            public void connect(Object receiver, int sockfd, UniversalSockAddr addr) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                ((EmulatedPosixSupport) receiver).connect(sockfd, addr);
            }

            @Override
            @TruffleBoundary
            public void listen(Object receiver, int sockfd, int backlog) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                ((EmulatedPosixSupport) receiver).listen(sockfd, backlog);
            }

            @Override
            @TruffleBoundary
            public UniversalSockAddr getpeername(Object receiver, int sockfd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).getpeername(sockfd);
            }

            @Override
            @TruffleBoundary
            public UniversalSockAddr getsockname(Object receiver, int sockfd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).getsockname(sockfd);
            }

            @Override
            @TruffleBoundary
            public int send(Object receiver, int sockfd, byte[] buf, int offset, int len, int flags) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).send(sockfd, buf, offset, len, flags);
            }

            @Override
            @TruffleBoundary
            public int sendto(Object receiver, int sockfd, byte[] buf, int offset, int len, int flags, UniversalSockAddr destAddr) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).sendto(sockfd, buf, offset, len, flags, destAddr);
            }

            @Override
            @TruffleBoundary
            public int recv(Object receiver, int sockfd, byte[] buf, int offset, int len, int flags) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).recv(sockfd, buf, offset, len, flags);
            }

            @Override
            @TruffleBoundary
            public RecvfromResult recvfrom(Object receiver, int sockfd, byte[] buf, int offset, int len, int flags) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).recvfrom(sockfd, buf, offset, len, flags);
            }

            @Override
            @TruffleBoundary
            public void shutdown(Object receiver, int sockfd, int how) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                ((EmulatedPosixSupport) receiver).shutdown(sockfd, how);
            }

            @Override
            @TruffleBoundary
            public int getsockopt(Object receiver, int sockfd, int level, int optname, byte[] optval, int optlen) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).getsockopt(sockfd, level, optname, optval, optlen);
            }

            @Override
            @TruffleBoundary
            public void setsockopt(Object receiver, int sockfd, int level, int optname, byte[] optval, int optlen) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                ((EmulatedPosixSupport) receiver).setsockopt(sockfd, level, optname, optval, optlen);
            }

            @Override
            public int inet_addr(Object receiver, Object src) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).inet_addr(src);
            }

            @Override
            @TruffleBoundary
            public int inet_aton(Object receiver, Object src) throws InvalidAddressException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).inet_aton(src);
            }

            @Override
            @TruffleBoundary
            public Object inet_ntoa(Object receiver, int address) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).inet_ntoa(address);
            }

            @Override
            @TruffleBoundary
            public byte[] inet_pton(Object receiver, int family, Object src) throws PosixException, InvalidAddressException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).inet_pton(family, src);
            }

            @Override
            @TruffleBoundary
            public Object inet_ntop(Object receiver, int family, byte[] src) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).inet_ntop(family, src);
            }

            @Override
            public Object gethostname(Object receiver) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).gethostname();
            }

            @Override
            @TruffleBoundary
            public Object[] getnameinfo(Object receiver, UniversalSockAddr addr, int flags) throws GetAddrInfoException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).getnameinfo(addr, flags);
            }

            @Override
            @TruffleBoundary
            public AddrInfoCursor getaddrinfo(Object receiver, Object node, Object service, int family, int sockType, int protocol, int flags) throws GetAddrInfoException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).getaddrinfo(node, service, family, sockType, protocol, flags);
            }

            @Override
            public UniversalSockAddr createUniversalSockAddrInet4(Object receiver, Inet4SockAddr src) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).createUniversalSockAddrInet4(src);
            }

            @Override
            public UniversalSockAddr createUniversalSockAddrInet6(Object receiver, Inet6SockAddr src) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).createUniversalSockAddrInet6(src);
            }

            @Override
            public UniversalSockAddr createUniversalSockAddrUnix(Object receiver, UnixSockAddr src) throws InvalidUnixSocketPathException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).createUniversalSockAddrUnix(src);
            }

            @Override
            public Object createPathFromString(Object receiver, TruffleString path) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) receiver;
                int state_1 = state_1_;
                // bit 0x4000: the createPathFromString specialization is active
                if ((state_1 & 0x4000) != 0) {
                    // The field is checked again because the bit and the field are read without
                    // synchronization; null leads to the slow path rather than a call with a null
                    // node.
                    TruffleString.ToJavaStringNode ts2js__callNode__ = ts2js;
                    if (ts2js__callNode__ != null) {
                        return receiver_.createPathFromString(path, ts2js__callNode__);
                    }
                }
                // Leaving compiled code here is required because state_1_ and ts2js are
                // compilation-final and may be written by the slow path.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return createPathFromStringNode_AndSpecialize(receiver_, path);
            }

            private Object createPathFromStringNode_AndSpecialize(EmulatedPosixSupport receiver, TruffleString path) {
                int state_1 = state_1_;
                TruffleString.ToJavaStringNode ts2js__shared = ts2js;
                TruffleString.ToJavaStringNode ts2js__node__;
                if (ts2js__shared != null) {
                    ts2js__node__ = ts2js__shared;
                } else {
                    ts2js__node__ = insert(TruffleString.ToJavaStringNode.create());
                    if (ts2js__node__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Same rule as for eq: an already installed ToJavaStringNode is kept, and a node
                // lost in a race serves only this call.
                if (ts2js == null) {
                    // Publishes the node only after its initialization, including adoption by
                    // insert, is visible to other threads.
                    VarHandle.storeStoreFence();
                    ts2js = ts2js__node__;
                }
                // Set after ts2js is stored, so the fast path at 375 sees 0x4000 only once ts2js
                // is normally available.
                state_1 |= 0x4000;
                state_1_ = state_1;
                return receiver.createPathFromString(path, ts2js__node__);
            }

            @Override
            public Object createPathFromBytes(Object receiver, byte[] path) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).createPathFromBytes(path);
            }

            @Override
            public TruffleString getPathAsString(Object receiver, Object path) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) receiver;
                int state_1 = state_1_;
                // bit 0x8000: the getPathAsString specialization is active
                if ((state_1 & 0x8000) != 0) {
                    // A null js2ts with the bit set is treated as not yet specialized, so the call
                    // never receives a null node.
                    TruffleString.FromJavaStringNode js2ts__callNode__ = js2ts;
                    if (js2ts__callNode__ != null) {
                        return receiver_.getPathAsString(path, js2ts__callNode__);
                    }
                }
                // state_1_ and js2ts may change on the slow path, so compiled code depending on
                // their current values is invalidated first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getPathAsStringNode_AndSpecialize(receiver_, path);
            }

        }

    }
}
