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

            @CompilerDirectives.CompilationFinal private int state_1_;

            @CompilerDirectives.CompilationFinal private int state_2_;

            @Node.Child private NFIPosixSupport.InvokeNativeFunction invoke;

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

        }
    }
}
