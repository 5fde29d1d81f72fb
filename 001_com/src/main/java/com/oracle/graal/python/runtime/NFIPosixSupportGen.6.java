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

            @CompilerDirectives.CompilationFinal private int state_2_;

            @Node.Child private NFIPosixSupport.InvokeNativeFunction invoke;

            @Override
            public int wtermsig(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport s0_ = (NFIPosixSupport) receiver;
                int static_state_2_ = state_2_;
                if ((static_state_2_ & 0b100) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke1_ = invoke;
                    if (invoke1_ != null) {
                        return s0_.wtermsig(status, invoke1_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return wtermsigNode_AndSpecialize(s0_, status);
            }

            private int wtermsigNode_AndSpecialize(NFIPosixSupport s0_, int status) {
                int static_state_2_ = state_2_;
                NFIPosixSupport.InvokeNativeFunction invoke1_ = null;
                NFIPosixSupport.InvokeNativeFunction invoke1_shared_ = this.invoke;
                if (invoke1_shared_ != null) {
                    invoke1_ = invoke1_shared_;
                } else {
                    invoke1_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke1_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke1_;
                }
                static_state_2_ |= 0b100;
                state_2_ = static_state_2_;
                return s0_.wtermsig(status, invoke1_);
            }

            @Override
            public int wstopsig(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport s0_ = (NFIPosixSupport) receiver;
                int static_state_2_ = state_2_;
                if ((static_state_2_ & 0b1000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke1_ = invoke;
                    if (invoke1_ != null) {
                        return s0_.wstopsig(status, invoke1_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return wstopsigNode_AndSpecialize(s0_, status);
            }

            private int wstopsigNode_AndSpecialize(NFIPosixSupport s0_, int status) {
                int static_state_2_ = state_2_;
                NFIPosixSupport.InvokeNativeFunction invoke1_ = null;
                NFIPosixSupport.InvokeNativeFunction invoke1_shared_ = this.invoke;
                if (invoke1_shared_ != null) {
                    invoke1_ = invoke1_shared_;
                } else {
                    invoke1_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke1_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke1_;
                }
                static_state_2_ |= 0b1000;
                state_2_ = static_state_2_;
                return s0_.wstopsig(status, invoke1_);
            }

            @Override
            public long getuid(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport s0_ = (NFIPosixSupport) receiver;
                int static_state_2_ = state_2_;
                if ((static_state_2_ & 0b1_0000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke1_ = invoke;
                    if (invoke1_ != null) {
                        return s0_.getuid(invoke1_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getuidNode_AndSpecialize(s0_);
            }

            private long getuidNode_AndSpecialize(NFIPosixSupport s0_) {
                int static_state_2_ = state_2_;
                NFIPosixSupport.InvokeNativeFunction invoke1_ = null;
                NFIPosixSupport.InvokeNativeFunction invoke1_shared_ = this.invoke;
                if (invoke1_shared_ != null) {
                    invoke1_ = invoke1_shared_;
                } else {
                    invoke1_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke1_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke1_;
                }
                static_state_2_ |= 0b1_0000;
                state_2_ = static_state_2_;
                return s0_.getuid(invoke1_);
            }

            @Override
            public long geteuid(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport s0_ = (NFIPosixSupport) receiver;
                int static_state_2_ = state_2_;
                if ((static_state_2_ & 0b10_0000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke1_ = invoke;
                    if (invoke1_ != null) {
                        return s0_.geteuid(invoke1_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return geteuidNode_AndSpecialize(s0_);
            }

            private long geteuidNode_AndSpecialize(NFIPosixSupport s0_) {
                int static_state_2_ = state_2_;
                NFIPosixSupport.InvokeNativeFunction invoke1_ = null;
                NFIPosixSupport.InvokeNativeFunction invoke1_shared_ = this.invoke;
                if (invoke1_shared_ != null) {
                    invoke1_ = invoke1_shared_;
                } else {
                    invoke1_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke1_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke1_;
                }
                static_state_2_ |= 0b10_0000;
                state_2_ = static_state_2_;
                return s0_.geteuid(invoke1_);
            }

            @Override
            public long getgid(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport s0_ = (NFIPosixSupport) receiver;
                int static_state_2_ = state_2_;
                if ((static_state_2_ & 0b100_0000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke1_ = invoke;
                    if (invoke1_ != null) {
                        return s0_.getgid(invoke1_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getgidNode_AndSpecialize(s0_);
            }

            private long getgidNode_AndSpecialize(NFIPosixSupport s0_) {
                int static_state_2_ = state_2_;
                NFIPosixSupport.InvokeNativeFunction invoke1_ = null;
                NFIPosixSupport.InvokeNativeFunction invoke1_shared_ = this.invoke;
                if (invoke1_shared_ != null) {
                    invoke1_ = invoke1_shared_;
                } else {
                    invoke1_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke1_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke1_;
                }
                static_state_2_ |= 0b100_0000;
                state_2_ = static_state_2_;
                return s0_.getgid(invoke1_);
            }

            @Override
            public long getegid(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport s0_ = (NFIPosixSupport) receiver;
                int static_state_2_ = state_2_;
                if ((static_state_2_ & 0b1000_0000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke1_ = invoke;
                    if (invoke1_ != null) {
                        return s0_.getegid(invoke1_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getegidNode_AndSpecialize(s0_);
            }

            private long getegidNode_AndSpecialize(NFIPosixSupport s0_) {
                int static_state_2_ = state_2_;
                NFIPosixSupport.InvokeNativeFunction invoke1_ = null;
                NFIPosixSupport.InvokeNativeFunction invoke1_shared_ = this.invoke;
                if (invoke1_shared_ != null) {
                    invoke1_ = invoke1_shared_;
                } else {
                    invoke1_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke1_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke1_;
                }
                static_state_2_ |= 0b1000_0000;
                state_2_ = static_state_2_;
                return s0_.getegid(invoke1_);
            }

            @Override
            public long getppid(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport s0_ = (NFIPosixSupport) receiver;
                int static_state_2_ = state_2_;
                if ((static_state_2_ & 0b1_0000_0000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke1_ = invoke;
                    if (invoke1_ != null) {
                        return s0_.getppid(invoke1_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getppidNode_AndSpecialize(s0_);
            }

            private long getppidNode_AndSpecialize(NFIPosixSupport s0_) {
                int static_state_2_ = state_2_;
                NFIPosixSupport.InvokeNativeFunction invoke1_ = null;
                NFIPosixSupport.InvokeNativeFunction invoke1_shared_ = this.invoke;
                if (invoke1_shared_ != null) {
                    invoke1_ = invoke1_shared_;
                } else {
                    invoke1_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke1_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke1_;
                }
                static_state_2_ |= 0b1_0000_0000;
                state_2_ = static_state_2_;
                return s0_.getppid(invoke1_);
            }

            @Override
            public void setpgid(Object receiver, long pid, long pgid) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport s0_ = (NFIPosixSupport) receiver;
                int static_state_2_ = state_2_;
                if ((static_state_2_ & 0b10_0000_0000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke1_ = invoke;
                    if (invoke1_ != null) {
                        s0_.setpgid(pid, pgid, invoke1_);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                setpgidNode_AndSpecialize(s0_, pid, pgid);
            }

            private void setpgidNode_AndSpecialize(NFIPosixSupport s0_, long pid, long pgid) throws PosixException {
                int static_state_2_ = state_2_;
                NFIPosixSupport.InvokeNativeFunction invoke1_ = null;
                NFIPosixSupport.InvokeNativeFunction invoke1_shared_ = this.invoke;
                if (invoke1_shared_ != null) {
                    invoke1_ = invoke1_shared_;
                } else {
                    invoke1_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke1_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke1_;
                }
                static_state_2_ |= 0b10_0000_0000;
                state_2_ = static_state_2_;
                s0_.setpgid(pid, pgid, invoke1_);
            }

            @Override
            public long getpgid(Object receiver, long pid) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport s0_ = (NFIPosixSupport) receiver;
                int static_state_2_ = state_2_;
                if ((static_state_2_ & 0b100_0000_0000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke1_ = invoke;
                    if (invoke1_ != null) {
                        return s0_.getpgid(pid, invoke1_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getpgidNode_AndSpecialize(s0_, pid);
            }

            private long getpgidNode_AndSpecialize(NFIPosixSupport s0_, long pid) throws PosixException {
                int static_state_2_ = state_2_;
                NFIPosixSupport.InvokeNativeFunction invoke1_ = null;
                NFIPosixSupport.InvokeNativeFunction invoke1_shared_ = this.invoke;
                if (invoke1_shared_ != null) {
                    invoke1_ = invoke1_shared_;
                } else {
                    invoke1_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke1_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke1_;
                }
                static_state_2_ |= 0b100_0000_0000;
                state_2_ = static_state_2_;
                return s0_.getpgid(pid, invoke1_);
            }

            @Override
            public long getpgrp(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport s0_ = (NFIPosixSupport) receiver;
                int static_state_2_ = state_2_;
                if ((static_state_2_ & 0b1000_0000_0000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke1_ = invoke;
                    if (invoke1_ != null) {
                        return s0_.getpgrp(invoke1_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getpgrpNode_AndSpecialize(s0_);
            }

            private long getpgrpNode_AndSpecialize(NFIPosixSupport s0_) {
                int static_state_2_ = state_2_;
                NFIPosixSupport.InvokeNativeFunction invoke1_ = null;
                NFIPosixSupport.InvokeNativeFunction invoke1_shared_ = this.invoke;
                if (invoke1_shared_ != null) {
                    invoke1_ = invoke1_shared_;
                } else {
                    invoke1_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke1_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke1_;
                }
                static_state_2_ |= 0b1000_0000_0000;
                state_2_ = static_state_2_;
                return s0_.getpgrp(invoke1_);
            }

            @Override
            public long getsid(Object receiver, long pid) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport s0_ = (NFIPosixSupport) receiver;
                int static_state_2_ = state_2_;
                if ((static_state_2_ & 0b1_0000_0000_0000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke1_ = invoke;
                    if (invoke1_ != null) {
                        return s0_.getsid(pid, invoke1_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getsidNode_AndSpecialize(s0_, pid);
            }

            private long getsidNode_AndSpecialize(NFIPosixSupport s0_, long pid) throws PosixException {
                int static_state_2_ = state_2_;
                NFIPosixSupport.InvokeNativeFunction invoke1_ = null;
                NFIPosixSupport.InvokeNativeFunction invoke1_shared_ = this.invoke;
                if (invoke1_shared_ != null) {
                    invoke1_ = invoke1_shared_;
                } else {
                    invoke1_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke1_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke1_;
                }
                static_state_2_ |= 0b1_0000_0000_0000;
                state_2_ = static_state_2_;
                return s0_.getsid(pid, invoke1_);
            }

            @Override
            public long setsid(Object receiver) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport s0_ = (NFIPosixSupport) receiver;
                int static_state_2_ = state_2_;
                if ((static_state_2_ & 0b10_0000_0000_0000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke1_ = invoke;
                    if (invoke1_ != null) {
                        return s0_.setsid(invoke1_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return setsidNode_AndSpecialize(s0_);
            }

            private long setsidNode_AndSpecialize(NFIPosixSupport s0_) throws PosixException {
                int static_state_2_ = state_2_;
                NFIPosixSupport.InvokeNativeFunction invoke1_ = null;
                NFIPosixSupport.InvokeNativeFunction invoke1_shared_ = this.invoke;
                if (invoke1_shared_ != null) {
                    invoke1_ = invoke1_shared_;
                } else {
                    invoke1_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke1_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke1_;
                }
                static_state_2_ |= 0b10_0000_0000_0000;
                state_2_ = static_state_2_;
                return s0_.setsid(invoke1_);
            }

            @Override
            public long[] getgroups(Object receiver) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport s0_ = (NFIPosixSupport) receiver;
                int static_state_2_ = state_2_;
                if ((static_state_2_ & 0b100_0000_0000_0000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke1_ = invoke;
                    if (invoke1_ != null) {
                        return s0_.getgroups(invoke1_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getgroupsNode_AndSpecialize(s0_);
            }

            private long[] getgroupsNode_AndSpecialize(NFIPosixSupport s0_) throws PosixException {
                int static_state_2_ = state_2_;
                NFIPosixSupport.InvokeNativeFunction invoke1_ = null;
                NFIPosixSupport.InvokeNativeFunction invoke1_shared_ = this.invoke;
                if (invoke1_shared_ != null) {
                    invoke1_ = invoke1_shared_;
                } else {
                    invoke1_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke1_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke1_;
                }
                static_state_2_ |= 0b100_0000_0000_0000;
                state_2_ = static_state_2_;
                return s0_.getgroups(invoke1_);
            }

        }

    }

}
