package com.oracle.graal.python.runtime;

import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

// Generated export that forwards the posix support library calls to the logging wrapper,
// which in turn calls the uncached library of its delegate.
@GeneratedBy(LoggingPosixSupport.class)
public final class LoggingPosixSupportGen {

    /**
     * Resolved once per class load and shared by every method below; each call asks it for the
     * uncached library of the current delegate, so no per-receiver state is cached here.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);

    @GeneratedBy(LoggingPosixSupport.class)
    public static class PosixSupportLibraryExports extends LibraryExport<PosixSupportLibrary> {

        /**
         * Uncached variant: it is never adopted into an AST, so it holds no specialization state
         * and every call goes through a TruffleBoundary. Each method follows one shape: check the
         * receiver, cast it, then hand the delegate's uncached library to the matching method of
         * the logging wrapper.
         */
        @GeneratedBy(LoggingPosixSupport.class)
        public static class Uncached extends PosixSupportLibrary implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public void listen(Object receiver, int sockfd, int backlog) throws PosixException {
                // Only checked with assertions enabled; without them a receiver of the wrong type
                // surfaces as a ClassCastException on the cast below rather than this message.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                // The delegate's library is looked up on every call rather than stored, so if the
                // wrapper's delegate changes, the next call follows the new one. Exceptions from
                // the delegate propagate unchanged to the caller.
                logging.listen(sockfd, backlog, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public UniversalSockAddr getpeername(Object receiver, int fd) throws PosixException {
                // Same receiver contract as every other method in this class: the receiver must be
                // a LoggingPosixSupport.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.getpeername(fd, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public UniversalSockAddr getsockname(Object receiver, int fd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.getsockname(fd, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public int send(Object receiver, int sockfd, byte[] buf, int offset, int len, int flags) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                // Argument order differs from the interface signature only in that the receiver is
                // dropped and the delegate library is appended last; keep that convention when
                // adding methods.
                return logging.send(sockfd, buf, offset, len, flags, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public int sendto(Object receiver, int sockfd, byte[] buf, int offset, int len, int flags, UniversalSockAddr destAddr) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.sendto(sockfd, buf, offset, len, flags, destAddr, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public int recv(Object receiver, int sockfd, byte[] buf, int offset, int len, int flags) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.recv(sockfd, buf, offset, len, flags, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public RecvfromResult recvfrom(Object receiver, int sockfd, byte[] buf, int offset, int len, int flags) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.recvfrom(sockfd, buf, offset, len, flags, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public void shutdown(Object receiver, int sockfd, int how) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                logging.shutdown(sockfd, how, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public int getsockopt(Object receiver, int sockfd, int level, int optname, byte[] optval, int optlen) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.getsockopt(sockfd, level, optname, optval, optlen, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public void setsockopt(Object receiver, int sockfd, int level, int optname, byte[] optval, int optlen) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                logging.setsockopt(sockfd, level, optname, optval, optlen, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            // Utilities

            @Override
            @TruffleBoundary
            public int inet_addr(Object receiver, Object src) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.inet_addr(src, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public int inet_aton(Object receiver, Object src) throws InvalidAddressException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.inet_aton(src, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public Object inet_ntoa(Object receiver, int src) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.inet_ntoa(src, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public byte[] inet_pton(Object receiver, int family, Object src) throws PosixException, InvalidAddressException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.inet_pton(family, src, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public Object inet_ntop(Object receiver, int family, byte[] src) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.inet_ntop(family, src, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            // DNS

            @Override
            @TruffleBoundary
            public Object gethostname(Object receiver) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.gethostname(POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public Object[] getnameinfo(Object receiver, UniversalSockAddr addr, int flags) throws GetAddrInfoException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.getnameinfo(addr, flags, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public AddrInfoCursor getaddrinfo(Object receiver, Object node, Object service, int family, int sockType, int protocol, int flags) throws GetAddrInfoException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.getaddrinfo(node, service, family, sockType, protocol, flags, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            // Crypt

            @Override
            @TruffleBoundary
            public TruffleString crypt(Object receiver, TruffleString word, TruffleString salt) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.crypt(word, salt, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            // Multiprocessing

            @Override
            @TruffleBoundary
            public long semOpen(Object receiver, Object name, int oflag, int mode, int value) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.semOpen(name, oflag, mode, value, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public void semClose(Object receiver, long sem) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                logging.semClose(sem, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public void semUnlink(Object receiver, Object name) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                logging.semUnlink(name, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public int semGetValue(Object receiver, long sem) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.semGetValue(sem, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public void semPost(Object receiver, long sem) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                logging.semPost(sem, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public void semWait(Object receiver, long sem) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                logging.semWait(sem, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public boolean semTryWait(Object receiver, long sem) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.semTryWait(sem, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public boolean semTimedWait(Object receiver, long sem, long deadlineNs) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.semTimedWait(sem, deadlineNs, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            // Implementation-specific

            @Override
            @TruffleBoundary
            public UniversalSockAddr createUniversalSockAddrInet4(Object receiver, Inet4SockAddr value) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.createUniversalSockAddrInet4(value, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public UniversalSockAddr createUniversalSockAddrInet6(Object receiver, Inet6SockAddr value) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.createUniversalSockAddrInet6(value, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public UniversalSockAddr createUniversalSockAddrUnix(Object receiver, UnixSockAddr value) throws InvalidUnixSocketPathException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.createUniversalSockAddrUnix(value, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public Object createPathFromString(Object receiver, TruffleString path) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.createPathFromString(path, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public Object createPathFromBytes(Object receiver, byte[] path) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.createPathFromBytes(path, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public TruffleString getPathAsString(Object receiver, Object path) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.getPathAsString(path, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }

            @Override
            @TruffleBoundary
            public Buffer getPathAsBytes(Object receiver, Object path) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                LoggingPosixSupport logging = (LoggingPosixSupport) receiver;
                return logging.getPathAsBytes(path, POSIX_SUPPORT_LIBRARY_.getUncached(logging.delegate));
            }
        }
    }
}
