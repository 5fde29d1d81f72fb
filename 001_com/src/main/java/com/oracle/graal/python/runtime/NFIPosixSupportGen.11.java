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

            @CompilerDirectives.CompilationFinal private int state_3_;
            @Node.Child private NFIPosixSupport.InvokeNativeFunction invoke;
            @Node.Child private TruffleString.FromByteArrayNode tsFromBytes;
            @Node.Child private TruffleString.SwitchEncodingNode fromUtf8;

            private void semUnlinkNode_AndSpecialize(NFIPosixSupport posix, java.lang.Object arg1Value) throws com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException {
                int state_ = state_3_;
                NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                if (invoke_ == null) {
                    invoke_ = this.insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.invoke = invoke_;
                }
                state_ |= 0x80000;
                state_3_ = state_;
                posix.semUnlink(arg1Value, invoke_);
            }

            @Override
            public int semGetValue(Object receiver, long arg1Value) throws com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport posix = (NFIPosixSupport) receiver;
                int state_ = state_3_;
                if ((state_ & 0x100000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                    if (invoke_ != null) {
                        return posix.semGetValue(arg1Value, invoke_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return semGetValueNode_AndSpecialize(posix, arg1Value);
            }

            private int semGetValueNode_AndSpecialize(NFIPosixSupport posix, long arg1Value) throws com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException {
                int state_ = state_3_;
                NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                if (invoke_ == null) {
                    invoke_ = this.insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.invoke = invoke_;
                }
                state_ |= 0x100000;
                state_3_ = state_;
                return posix.semGetValue(arg1Value, invoke_);
            }

            @Override
            public void semPost(Object receiver, long arg1Value) throws com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport posix = (NFIPosixSupport) receiver;
                int state_ = state_3_;
                if ((state_ & 0x200000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                    if (invoke_ != null) {
                        posix.semPost(arg1Value, invoke_);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                semPostNode_AndSpecialize(posix, arg1Value);
            }

            private void semPostNode_AndSpecialize(NFIPosixSupport posix, long arg1Value) throws com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException {
                int state_ = state_3_;
                NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                if (invoke_ == null) {
                    invoke_ = this.insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.invoke = invoke_;
                }
                state_ |= 0x200000;
                state_3_ = state_;
                posix.semPost(arg1Value, invoke_);
            }

            @Override
            public void semWait(Object receiver, long arg1Value) throws com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport posix = (NFIPosixSupport) receiver;
                int state_ = state_3_;
                if ((state_ & 0x400000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                    if (invoke_ != null) {
                        posix.semWait(arg1Value, invoke_);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                semWaitNode_AndSpecialize(posix, arg1Value);
            }

            private void semWaitNode_AndSpecialize(NFIPosixSupport posix, long arg1Value) throws com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException {
                int state_ = state_3_;
                NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                if (invoke_ == null) {
                    invoke_ = this.insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.invoke = invoke_;
                }
                state_ |= 0x400000;
                state_3_ = state_;
                posix.semWait(arg1Value, invoke_);
            }

            @Override
            public boolean semTryWait(Object receiver, long arg1Value) throws com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport posix = (NFIPosixSupport) receiver;
                int state_ = state_3_;
                if ((state_ & 0x800000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                    if (invoke_ != null) {
                        return posix.semTryWait(arg1Value, invoke_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return semTryWaitNode_AndSpecialize(posix, arg1Value);
            }

            private boolean semTryWaitNode_AndSpecialize(NFIPosixSupport posix, long arg1Value) throws com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException {
                int state_ = state_3_;
                NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                if (invoke_ == null) {
                    invoke_ = this.insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.invoke = invoke_;
                }
                state_ |= 0x800000;
                state_3_ = state_;
                return posix.semTryWait(arg1Value, invoke_);
            }

            @Override
            public boolean semTimedWait(Object receiver, long arg1Value, long arg2Value) throws com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport posix = (NFIPosixSupport) receiver;
                int state_ = state_3_;
                if ((state_ & 0x1000000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                    if (invoke_ != null) {
                        Node node__ = this;
                        PosixSupportLibrary lib__ = this;
                        return posix.semTimedWait(arg1Value, arg2Value, node__, lib__, invoke_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return semTimedWaitNode_AndSpecialize(posix, arg1Value, arg2Value);
            }

            private boolean semTimedWaitNode_AndSpecialize(NFIPosixSupport posix, long arg1Value, long arg2Value) throws com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException {
                int state_ = state_3_;
                Node node__ = null;
                PosixSupportLibrary lib__ = null;
                node__ = (this);
                lib__ = (this);
                NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                if (invoke_ == null) {
                    invoke_ = this.insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.invoke = invoke_;
                }
                state_ |= 0x1000000;
                state_3_ = state_;
                return posix.semTimedWait(arg1Value, arg2Value, node__, lib__, invoke_);
            }

            @Override
            public PosixSupportLibrary.PwdResult getpwuid(Object receiver, long arg1Value) throws com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport posix = (NFIPosixSupport) receiver;
                int state_ = state_3_;
                if ((state_ & 0x2000000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                    if (invoke_ != null) {
                        TruffleString.FromByteArrayNode local_tsFromBytes__ = this.tsFromBytes;
                        if (local_tsFromBytes__ != null) {
                            TruffleString.SwitchEncodingNode local_fromUtf8__ = this.fromUtf8;
                            if (local_fromUtf8__ != null) {
                                return posix.getpwuid(arg1Value, invoke_, local_tsFromBytes__, local_fromUtf8__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getpwuidNode_AndSpecialize(posix, arg1Value);
            }

            private PosixSupportLibrary.PwdResult getpwuidNode_AndSpecialize(NFIPosixSupport posix, long arg1Value) throws com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException {
                int state_ = state_3_;
                NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                if (invoke_ == null) {
                    invoke_ = this.insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.invoke = invoke_;
                }
                TruffleString.FromByteArrayNode local_tsFromBytes__ = this.tsFromBytes;
                if (local_tsFromBytes__ == null) {
                    local_tsFromBytes__ = this.insert(TruffleString.FromByteArrayNode.create());
                    if (local_tsFromBytes__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.tsFromBytes = local_tsFromBytes__;
                }
                TruffleString.SwitchEncodingNode local_fromUtf8__ = this.fromUtf8;
                if (local_fromUtf8__ == null) {
                    local_fromUtf8__ = this.insert(TruffleString.SwitchEncodingNode.create());
                    if (local_fromUtf8__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.fromUtf8 = local_fromUtf8__;
                }
                state_ |= 0x2000000;
                state_3_ = state_;
                return posix.getpwuid(arg1Value, invoke_, local_tsFromBytes__, local_fromUtf8__);
            }

            @Override
            public PosixSupportLibrary.PwdResult getpwnam(Object receiver, java.lang.Object arg1Value) throws com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport posix = (NFIPosixSupport) receiver;
                int state_ = state_3_;
                if ((state_ & 0x4000000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                    if (invoke_ != null) {
                        TruffleString.FromByteArrayNode local_tsFromBytes__ = this.tsFromBytes;
                        if (local_tsFromBytes__ != null) {
                            TruffleString.SwitchEncodingNode local_fromUtf8__ = this.fromUtf8;
                            if (local_fromUtf8__ != null) {
                                return posix.getpwnam(arg1Value, invoke_, local_tsFromBytes__, local_fromUtf8__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getpwnamNode_AndSpecialize(posix, arg1Value);
            }

            private PosixSupportLibrary.PwdResult getpwnamNode_AndSpecialize(NFIPosixSupport posix, java.lang.Object arg1Value) throws com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException {
                int state_ = state_3_;
                NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                if (invoke_ == null) {
                    invoke_ = this.insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.invoke = invoke_;
                }
                TruffleString.FromByteArrayNode local_tsFromBytes__ = this.tsFromBytes;
                if (local_tsFromBytes__ == null) {
                    local_tsFromBytes__ = this.insert(TruffleString.FromByteArrayNode.create());
                    if (local_tsFromBytes__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.tsFromBytes = local_tsFromBytes__;
                }
                TruffleString.SwitchEncodingNode local_fromUtf8__ = this.fromUtf8;
                if (local_fromUtf8__ == null) {
                    local_fromUtf8__ = this.insert(TruffleString.SwitchEncodingNode.create());
                    if (local_fromUtf8__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.fromUtf8 = local_fromUtf8__;
                }
                state_ |= 0x4000000;
                state_3_ = state_;
                return posix.getpwnam(arg1Value, invoke_, local_tsFromBytes__, local_fromUtf8__);
            }

            @Override
            public boolean hasGetpwentries(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((NFIPosixSupport) receiver).hasGetpwentries();
            }

            @Override
            public PosixSupportLibrary.PwdResult[] getpwentries(Object receiver) throws com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport posix = (NFIPosixSupport) receiver;
                int state_ = state_3_;
                if ((state_ & 0x8000000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                    if (invoke_ != null) {
                        TruffleString.FromByteArrayNode local_tsFromBytes__ = this.tsFromBytes;
                        if (local_tsFromBytes__ != null) {
                            TruffleString.SwitchEncodingNode local_fromUtf8__ = this.fromUtf8;
                            if (local_fromUtf8__ != null) {
                                return posix.getpwentries(invoke_, local_tsFromBytes__, local_fromUtf8__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getpwentriesNode_AndSpecialize(posix);
            }

            private PosixSupportLibrary.PwdResult[] getpwentriesNode_AndSpecialize(NFIPosixSupport posix) throws com.oracle.graal.python.runtime.PosixSupportLibrary.PosixException {
                int state_ = state_3_;
                NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                if (invoke_ == null) {
                    invoke_ = this.insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.invoke = invoke_;
                }
                TruffleString.FromByteArrayNode local_tsFromBytes__ = this.tsFromBytes;
                if (local_tsFromBytes__ == null) {
                    local_tsFromBytes__ = this.insert(TruffleString.FromByteArrayNode.create());
                    if (local_tsFromBytes__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.tsFromBytes = local_tsFromBytes__;
                }
                TruffleString.SwitchEncodingNode local_fromUtf8__ = this.fromUtf8;
                if (local_fromUtf8__ == null) {
                    local_fromUtf8__ = this.insert(TruffleString.SwitchEncodingNode.create());
                    if (local_fromUtf8__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.fromUtf8 = local_fromUtf8__;
                }
                state_ |= 0x8000000;
                state_3_ = state_;
                return posix.getpwentries(invoke_, local_tsFromBytes__, local_fromUtf8__);
            }

        }
    }

}
