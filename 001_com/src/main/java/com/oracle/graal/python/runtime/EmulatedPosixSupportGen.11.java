package com.oracle.graal.python.runtime;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

/**
 * Generated class that wires the emulated POSIX support into the posix support library. The
 * uncached library implementation checks each receiver and forwards every call to the emulated
 * support object.
 */
@GeneratedBy(EmulatedPosixSupport.class)
final class EmulatedPosixSupportGen {

    /**
     * Export of PosixSupportLibrary for EmulatedPosixSupport receivers. Only the uncached
     * implementation is defined here, so every message on this export goes through the shared
     * instance below.
     */
    @GeneratedBy(EmulatedPosixSupport.class)
    private static final class PosixSupportLibraryExports extends LibraryExport<PosixSupportLibrary> {

        /**
         * A single uncached library instance serves every EmulatedPosixSupport receiver.
         * UnadoptableNode keeps it out of any AST parent, and DenyReplace forbids node rewriting,
         * because one shared instance cannot specialize per call site.
         */
        @GeneratedBy(EmulatedPosixSupport.class)
        @DenyReplace
        private static final class Uncached extends PosixSupportLibrary implements UnadoptableNode {

            /**
             * Every override has the same shape: check the receiver, cast it, then forward with
             * uncached node and profile instances appended. The TruffleBoundary on each method
             * stops partial evaluation at this point, since the uncached helpers cannot be
             * compiled per call site.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object mmap(Object receiver, long length, int prot, int flags, int fd, long offset) throws PosixException {
                // This check runs only when assertions are enabled. Without them, a receiver of
                // another type fails at the cast on the next line with a ClassCastException rather
                // than this message.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // The cast is only valid because this export is registered for
                // EmulatedPosixSupport. Keep it in step with the receiver type the export is
                // declared for.
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                // This library instance is passed as the node argument because the inlined
                // profiles and string nodes need a node to attach to. The uncached variants record
                // no profile state, so the branch they take never affects compilation. The
                // argument order must match the target signature exactly: length, prot, flags, fd
                // and offset first, then the node and helpers.
                return reference.mmap(length, prot, flags, fd, offset, this, InlinedConditionProfile.getUncached(), TruffleString.EqualNode.getUncached(), TruffleString.FromJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public byte mmapReadByte(Object receiver, Object mmap, long index) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                // The uncached branch profile and string equality node are passed on the same way
                // for each mmap byte access. Bounds on index are left to the target method.
                return reference.mmapReadByte(mmap, index, this, InlinedBranchProfile.getUncached(), TruffleString.EqualNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void mmapWriteByte(Object receiver, Object mmap, long index, byte value) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                // A single-byte write takes the same helper set as a single-byte read. The value
                // is forwarded unchanged.
                reference.mmapWriteByte(mmap, index, value, this, InlinedBranchProfile.getUncached(), TruffleString.EqualNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int mmapReadBytes(Object receiver, Object mmap, long index, byte[] buffer, int length) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                // The int result is forwarded as the target returns it. The buffer and length pass
                // straight through, so any limit that length places on the buffer is enforced by
                // the target.
                return reference.mmapReadBytes(mmap, index, buffer, length, this, InlinedBranchProfile.getUncached(), TruffleString.EqualNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void mmapWriteBytes(Object receiver, Object mmap, long index, byte[] buffer, int length) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                // The buffer is handed over by reference, not copied here. The caller must not
                // change it until this call returns.
                reference.mmapWriteBytes(mmap, index, buffer, length, this, InlinedBranchProfile.getUncached(), TruffleString.EqualNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void mmapFlush(Object receiver, Object mmap, long offset, long length) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                // Unlike the other mmap calls, flushing needs no profile or string node, so only
                // the mapping and range are forwarded.
                reference.mmapFlush(mmap, offset, length);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void mmapUnmap(Object receiver, Object mmap, long length) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                // Unmapping needs only string equality, with no profile, so a single uncached
                // EqualNode is appended.
                reference.mmapUnmap(mmap, length, TruffleString.EqualNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long mmapGetPointer(Object receiver, Object mmap) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                // This is declared without PosixException, so no checked exception can reach the
                // caller through this path.
                return reference.mmapGetPointer(mmap);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public TruffleString crypt(Object receiver, TruffleString word, TruffleString salt) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                // The word and salt are forwarded as TruffleStrings with no conversion at this
                // layer.
                return reference.crypt(word, salt);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long semOpen(Object receiver, Object name, int openFlags, int mode, int value) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                // The name stays an untyped Object here. Any conversion to a path form is done by
                // the target.
                return reference.semOpen(name, openFlags, mode, value);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void semClose(Object receiver, long handle) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                reference.semClose(handle);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void semUnlink(Object receiver, Object name) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                reference.semUnlink(name);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int semGetValue(Object receiver, long handle) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                // A semaphore handle is the long returned by semOpen. It is forwarded unchanged to
                // every sem* call.
                return reference.semGetValue(handle);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void semPost(Object receiver, long handle) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                reference.semPost(handle);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void semWait(Object receiver, long handle) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                reference.semWait(handle);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean semTryWait(Object receiver, long handle) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                // A false return is passed straight back. This layer adds no retry and no waiting
                // of its own.
                return reference.semTryWait(handle);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean semTimedWait(Object receiver, long handle, long deadlineNs) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                // The deadline is forwarded in nanoseconds exactly as given. Any conversion to a
                // relative timeout is done by the target.
                return reference.semTimedWait(handle, deadlineNs);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public PwdResult getpwuid(Object receiver, long uid) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.getpwuid(uid);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public PwdResult getpwnam(Object receiver, Object name) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.getpwnam(name);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasGetpwentries(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.hasGetpwentries();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public PwdResult[] getpwentries(Object receiver) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.getpwentries();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int ioctlBytes(Object receiver, int fd, long request, byte[] arg) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                // The arg array goes to the target by reference. Any output the target writes into
                // it is visible to the caller after return.
                return reference.ioctlBytes(fd, request, arg);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int ioctlInt(Object receiver, int fd, long request, int arg) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.ioctlInt(fd, request, arg);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int socket(Object receiver, int domain, int type, int protocol) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                // socket is the only socket call that takes a string equality node. All the other
                // socket operations forward just their plain arguments.
                return reference.socket(domain, type, protocol, TruffleString.EqualNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public AcceptResult accept(Object receiver, int sockfd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                // The accepted socket comes back as the AcceptResult built by the target and is
                // not unpacked here.
                return reference.accept(sockfd);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void bind(Object receiver, int sockfd, UniversalSockAddr addr) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                reference.bind(sockfd, addr);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void connect(Object receiver, int sockfd, UniversalSockAddr addr) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                reference.connect(sockfd, addr);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void listen(Object receiver, int sockfd, int backlog) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                reference.listen(sockfd, backlog);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public UniversalSockAddr getpeername(Object receiver, int sockfd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.getpeername(sockfd);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public UniversalSockAddr getsockname(Object receiver, int sockfd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.getsockname(sockfd);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int send(Object receiver, int sockfd, byte[] buf, int offset, int len, int flags) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                // offset and len select a region of buf. They are forwarded without any range
                // check at this layer.
                return reference.send(sockfd, buf, offset, len, flags);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int sendto(Object receiver, int sockfd, byte[] buf, int offset, int len, int flags, UniversalSockAddr destAddr) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.sendto(sockfd, buf, offset, len, flags, destAddr);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int recv(Object receiver, int sockfd, byte[] buf, int offset, int len, int flags) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                // The returned count is passed through as is. What a count of zero means is
                // decided by the target.
                return reference.recv(sockfd, buf, offset, len, flags);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public RecvfromResult recvfrom(Object receiver, int sockfd, byte[] buf, int offset, int len, int flags) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.recvfrom(sockfd, buf, offset, len, flags);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void shutdown(Object receiver, int sockfd, int how) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                reference.shutdown(sockfd, how);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int getsockopt(Object receiver, int sockfd, int level, int optname, byte[] optval, int optlen) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                // optlen is forwarded alongside optval. The target decides how much of the array
                // is used, and the int it returns passes back unchanged.
                return reference.getsockopt(sockfd, level, optname, optval, optlen);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void setsockopt(Object receiver, int sockfd, int level, int optname, byte[] optval, int optlen) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                reference.setsockopt(sockfd, level, optname, optval, optlen);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int inet_addr(Object receiver, Object src) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.inet_addr(src);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int inet_aton(Object receiver, Object src) throws InvalidAddressException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.inet_aton(src);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object inet_ntoa(Object receiver, int address) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.inet_ntoa(address);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public byte[] inet_pton(Object receiver, int family, Object src) throws PosixException, InvalidAddressException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.inet_pton(family, src);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object inet_ntop(Object receiver, int family, byte[] src) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.inet_ntop(family, src);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object gethostname(Object receiver) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.gethostname();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object[] getnameinfo(Object receiver, UniversalSockAddr addr, int flags) throws GetAddrInfoException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.getnameinfo(addr, flags);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public AddrInfoCursor getaddrinfo(Object receiver, Object node, Object service, int family, int sockType, int protocol, int flags) throws GetAddrInfoException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                // node and service stay untyped Objects. They and the four int hints are forwarded
                // in the same order as the library signature.
                return reference.getaddrinfo(node, service, family, sockType, protocol, flags);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public UniversalSockAddr createUniversalSockAddrInet4(Object receiver, Inet4SockAddr src) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.createUniversalSockAddrInet4(src);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public UniversalSockAddr createUniversalSockAddrInet6(Object receiver, Inet6SockAddr src) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.createUniversalSockAddrInet6(src);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public UniversalSockAddr createUniversalSockAddrUnix(Object receiver, UnixSockAddr src) throws InvalidUnixSocketPathException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                // This is the only sockaddr factory that can throw, and it throws
                // InvalidUnixSocketPathException. The Inet4 and Inet6 factories declare no checked
                // exception.
                return reference.createUniversalSockAddrUnix(src);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object createPathFromString(Object receiver, TruffleString path) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                // An uncached ToJavaStringNode is supplied because the target builds the path from
                // a Java string form of the TruffleString.
                return reference.createPathFromString(path, TruffleString.ToJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object createPathFromBytes(Object receiver, byte[] path) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                // The byte array is handed over by reference and not copied here.
                return reference.createPathFromBytes(path);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public TruffleString getPathAsString(Object receiver, Object path) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                // This is the reverse of createPathFromString. An uncached FromJavaStringNode is
                // supplied so the target can return a TruffleString.
                return reference.getPathAsString(path, TruffleString.FromJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Buffer getPathAsBytes(Object receiver, Object path) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                // The Buffer returned by the target is passed back as is, with no copy made at
                // this layer.
                return reference.getPathAsBytes(path);
            }
        }
    }
}
