package com.oracle.graal.python.runtime;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;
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
        }

    }
}
