package com.oracle.graal.python.runtime;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

@GeneratedBy(NFIPosixSupport.class)
final class NFIPosixSupportGen {

    @GeneratedBy(NFIPosixSupport.class)
    private static final class PosixSupportLibraryExports extends LibraryExport<PosixSupportLibrary> {

        @GeneratedBy(NFIPosixSupport.class)
        @DenyReplace
        private static final class Uncached extends PosixSupportLibrary implements UnadoptableNode {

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
