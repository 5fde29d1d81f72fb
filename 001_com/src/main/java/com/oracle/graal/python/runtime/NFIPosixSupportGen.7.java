package com.oracle.graal.python.runtime;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.VarHandle;

@GeneratedBy(NFIPosixSupport.class)
final class NFIPosixSupportGen {

    @GeneratedBy(NFIPosixSupport.class)
    private static final class PosixSupportLibraryExports extends LibraryExport<PosixSupportLibrary> {

        @GeneratedBy(NFIPosixSupport.class)
        private static final class Cached extends PosixSupportLibrary {

            @CompilerDirectives.CompilationFinal private int state_2_;
            @Node.Child private NFIPosixSupport.InvokeNativeFunction invoke;
            @Node.Child private TruffleString.FromByteArrayNode tsFromBytes;
            @Node.Child private TruffleString.SwitchEncodingNode fromUtf8;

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
        }
    }
}
