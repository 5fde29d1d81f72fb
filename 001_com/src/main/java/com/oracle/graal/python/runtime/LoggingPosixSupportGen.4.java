package com.oracle.graal.python.runtime;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

@GeneratedBy(LoggingPosixSupport.class)
public final class LoggingPosixSupportGen {

    @GeneratedBy(LoggingPosixSupport.class)
    public static class PosixSupportLibraryExports extends LibraryExport<PosixSupportLibrary> {

        @GeneratedBy(LoggingPosixSupport.class)
        public static class Cached extends PosixSupportLibrary {

            /**
             * This is the library that the logging receiver forwards each call to. Because it is
             * marked as a child node, it is adopted into this node's tree, so its cached state and
             * specializations are shared by every call made through this cached instance.
             */
            @Node.Child private PosixSupportLibrary receiverDelegatePosixSupportLibrary_;

            /**
             * This is fixed per cached instance and compared with exact class identity in every
             * method. It is the basis for the unchecked exact casts below, so it must never be
             * reassigned once it is set.
             */
            private final Class<? extends LoggingPosixSupport> receiverClass_;

            @Override
            public void listen(Object receiver, int sockfd, int backlog) throws PosixException {
                // The assertion only runs with assertions enabled. It documents the contract that
                // this cached library instance serves exactly one concrete receiver class, the one
                // recorded in receiverClass_. A subclass instance counts as a different class and
                // is rejected here, because isExact compares classes rather than using instanceof.
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                // castExact does not check the type at runtime in compiled code. It lets the
                // compiler assume the exact class of the receiver, so calls on receiver_ can bind
                // directly without a virtual dispatch. Passing a receiver of another class breaks
                // that assumption silently once assertions are off. Callers must first pick this
                // instance through the library's accepts mechanism for the same receiver.
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                // The child field is read once into a local, so the whole call uses one delegate
                // library even if the child node is later replaced. Every export method here
                // follows the same three steps: assert, exact cast, read the delegate. Each one
                // then forwards its own arguments in their original order, with the delegate
                // appended last.
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                receiver_.listen(sockfd, backlog, receiverDelegate_);
            }

            @Override
            public PosixSupportLibrary.UniversalSockAddr getpeername(Object receiver, int fd) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.getpeername(fd, receiverDelegate_);
            }

            @Override
            public PosixSupportLibrary.UniversalSockAddr getsockname(Object receiver, int fd) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.getsockname(fd, receiverDelegate_);
            }

            @Override
            public int send(Object receiver, int sockfd, byte[] buf, int offset, int len, int flags) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.send(sockfd, buf, offset, len, flags, receiverDelegate_);
            }

            @Override
            public int sendto(Object receiver, int sockfd, byte[] buf, int offset, int len, int flags, PosixSupportLibrary.UniversalSockAddr destAddr) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.sendto(sockfd, buf, offset, len, flags, destAddr, receiverDelegate_);
            }

            @Override
            public int recv(Object receiver, int sockfd, byte[] buf, int offset, int len, int flags) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.recv(sockfd, buf, offset, len, flags, receiverDelegate_);
            }

            @Override
            public PosixSupportLibrary.RecvfromResult recvfrom(Object receiver, int sockfd, byte[] buf, int offset, int len, int flags) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.recvfrom(sockfd, buf, offset, len, flags, receiverDelegate_);
            }

            @Override
            public void shutdown(Object receiver, int sockfd, int how) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                receiver_.shutdown(sockfd, how, receiverDelegate_);
            }

            @Override
            public int getsockopt(Object receiver, int sockfd, int level, int optname, byte[] optval, int optlen) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.getsockopt(sockfd, level, optname, optval, optlen, receiverDelegate_);
            }

            @Override
            public void setsockopt(Object receiver, int sockfd, int level, int optname, byte[] optval, int optlen) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                receiver_.setsockopt(sockfd, level, optname, optval, optlen, receiverDelegate_);
            }

            @Override
            public int inet_addr(Object receiver, Object src) {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.inet_addr(src, receiverDelegate_);
            }

            @Override
            public int inet_aton(Object receiver, Object src) throws InvalidAddressException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.inet_aton(src, receiverDelegate_);
            }

            @Override
            public Object inet_ntoa(Object receiver, int src) {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.inet_ntoa(src, receiverDelegate_);
            }

            @Override
            public byte[] inet_pton(Object receiver, int family, Object src) throws PosixException, InvalidAddressException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.inet_pton(family, src, receiverDelegate_);
            }

            @Override
            public Object inet_ntop(Object receiver, int family, byte[] src) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.inet_ntop(family, src, receiverDelegate_);
            }

            @Override
            public Object gethostname(Object receiver) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.gethostname(receiverDelegate_);
            }

            @Override
            public Object[] getnameinfo(Object receiver, PosixSupportLibrary.UniversalSockAddr sockaddr, int flags) throws GetAddrInfoException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.getnameinfo(sockaddr, flags, receiverDelegate_);
            }

            @Override
            public PosixSupportLibrary.AddrInfoCursor getaddrinfo(Object receiver, Object node, Object service, int family, int sockType, int protocol, int flags) throws GetAddrInfoException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.getaddrinfo(node, service, family, sockType, protocol, flags, receiverDelegate_);
            }

            @Override
            public TruffleString crypt(Object receiver, TruffleString word, TruffleString salt) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.crypt(word, salt, receiverDelegate_);
            }

            @Override
            public long semOpen(Object receiver, Object name, int oFlag, int mode, int value) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.semOpen(name, oFlag, mode, value, receiverDelegate_);
            }

            @Override
            public void semClose(Object receiver, long handle) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                receiver_.semClose(handle, receiverDelegate_);
            }

            @Override
            public void semUnlink(Object receiver, Object name) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                receiver_.semUnlink(name, receiverDelegate_);
            }

            @Override
            public int semGetValue(Object receiver, long handle) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.semGetValue(handle, receiverDelegate_);
            }

            @Override
            public void semPost(Object receiver, long handle) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                receiver_.semPost(handle, receiverDelegate_);
            }

            @Override
            public void semWait(Object receiver, long handle) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                receiver_.semWait(handle, receiverDelegate_);
            }

            @Override
            public boolean semTryWait(Object receiver, long handle) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.semTryWait(handle, receiverDelegate_);
            }

            @Override
            public boolean semTimedWait(Object receiver, long handle, long deadline) throws PosixException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.semTimedWait(handle, deadline, receiverDelegate_);
            }

            @Override
            public PosixSupportLibrary.UniversalSockAddr createUniversalSockAddrInet4(Object receiver, PosixSupportLibrary.Inet4SockAddr src) {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.createUniversalSockAddrInet4(src, receiverDelegate_);
            }

            @Override
            public PosixSupportLibrary.UniversalSockAddr createUniversalSockAddrInet6(Object receiver, PosixSupportLibrary.Inet6SockAddr src) {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.createUniversalSockAddrInet6(src, receiverDelegate_);
            }

            @Override
            public PosixSupportLibrary.UniversalSockAddr createUniversalSockAddrUnix(Object receiver, PosixSupportLibrary.UnixSockAddr src) throws InvalidUnixSocketPathException {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.createUniversalSockAddrUnix(src, receiverDelegate_);
            }

            @Override
            public Object createPathFromString(Object receiver, TruffleString path) {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.createPathFromString(path, receiverDelegate_);
            }

            @Override
            public Object createPathFromBytes(Object receiver, byte[] path) {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.createPathFromBytes(path, receiverDelegate_);
            }

            @Override
            public TruffleString getPathAsString(Object receiver, Object path) {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.getPathAsString(path, receiverDelegate_);
            }

            @Override
            public PosixSupportLibrary.Buffer getPathAsBytes(Object receiver, Object path) {
                assert CompilerDirectives.isExact(receiver, receiverClass_) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport receiver_ = CompilerDirectives.castExact(receiver, receiverClass_);
                PosixSupportLibrary receiverDelegate_ = receiverDelegatePosixSupportLibrary_;
                return receiver_.getPathAsBytes(path, receiverDelegate_);
            }
        }

        @GeneratedBy(LoggingPosixSupport.class)
        public static class Uncached extends PosixSupportLibrary implements UnadoptableNode {

            private final Class<? extends LoggingPosixSupport> receiverClass_;

            /**
             * The cast throws ClassCastException if the receiver is not a LoggingPosixSupport. A
             * null receiver fails with NullPointerException on getClass. Either way, construction
             * fails before any instance exists.
             */
            protected Uncached(Object receiver) {
                // Only the runtime class is kept, never the receiver object itself. This lets one
                // uncached instance serve every receiver of that exact class.
                this.receiverClass_ = ((LoggingPosixSupport) receiver).getClass();
            }
        }
    }
}
