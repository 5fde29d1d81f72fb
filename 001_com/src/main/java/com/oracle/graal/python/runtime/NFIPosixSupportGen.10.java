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
            @Node.Child private TruffleString.SwitchEncodingNode toUtf8;
            @Node.Child private TruffleString.CopyToByteArrayNode tsCopyBytes;

            private Object getnameinfoNode_AndSpecialize(NFIPosixSupport arg0Value,
                            com.oracle.graal.python.runtime.PosixSupportLibrary.UniversalSockAddr arg1Value,
                            int arg2Value) throws com.oracle.graal.python.runtime.PosixSupportLibrary.GetAddrInfoException {
                int state_3 = state_3_;
                NFIPosixSupport.InvokeNativeFunction invoke__shared = invoke;
                NFIPosixSupport.InvokeNativeFunction invoke_;
                if (invoke__shared != null) {
                    invoke_ = invoke__shared;
                } else {
                    invoke_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invoke_;
                }
                TruffleString.FromByteArrayNode tsFromBytes__shared = tsFromBytes;
                TruffleString.FromByteArrayNode tsFromBytes_;
                if (tsFromBytes__shared != null) {
                    tsFromBytes_ = tsFromBytes__shared;
                } else {
                    tsFromBytes_ = insert(TruffleString.FromByteArrayNode.create());
                    if (tsFromBytes_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (tsFromBytes == null) {
                    VarHandle.storeStoreFence();
                    tsFromBytes = tsFromBytes_;
                }
                TruffleString.SwitchEncodingNode fromUtf8__shared = fromUtf8;
                TruffleString.SwitchEncodingNode fromUtf8_;
                if (fromUtf8__shared != null) {
                    fromUtf8_ = fromUtf8__shared;
                } else {
                    fromUtf8_ = insert(TruffleString.SwitchEncodingNode.create());
                    if (fromUtf8_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (fromUtf8 == null) {
                    VarHandle.storeStoreFence();
                    fromUtf8 = fromUtf8_;
                }
                state_3 |= 0x4000;
                state_3_ = state_3;
                return arg0Value.getnameinfo(arg1Value, arg2Value, invoke_, tsFromBytes_, fromUtf8_);
            }

            private TruffleString cryptNode_AndSpecialize(NFIPosixSupport arg0Value, TruffleString arg1Value,
                            TruffleString arg2Value) throws PosixSupportLibrary.PosixException {
                int state_3 = state_3_;
                NFIPosixSupport.InvokeNativeFunction invoke__shared = invoke;
                NFIPosixSupport.InvokeNativeFunction invoke_;
                if (invoke__shared != null) {
                    invoke_ = invoke__shared;
                } else {
                    invoke_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invoke_;
                }
                TruffleString.SwitchEncodingNode toUtf8__shared = toUtf8;
                TruffleString.SwitchEncodingNode toUtf8_;
                if (toUtf8__shared != null) {
                    toUtf8_ = toUtf8__shared;
                } else {
                    toUtf8_ = insert(TruffleString.SwitchEncodingNode.create());
                    if (toUtf8_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (toUtf8 == null) {
                    VarHandle.storeStoreFence();
                    toUtf8 = toUtf8_;
                }
                TruffleString.CopyToByteArrayNode tsCopyBytes__shared = tsCopyBytes;
                TruffleString.CopyToByteArrayNode tsCopyBytes_;
                if (tsCopyBytes__shared != null) {
                    tsCopyBytes_ = tsCopyBytes__shared;
                } else {
                    tsCopyBytes_ = insert(TruffleString.CopyToByteArrayNode.create());
                    if (tsCopyBytes_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (tsCopyBytes == null) {
                    VarHandle.storeStoreFence();
                    tsCopyBytes = tsCopyBytes_;
                }
                TruffleString.FromByteArrayNode tsFromBytes__shared = tsFromBytes;
                TruffleString.FromByteArrayNode tsFromBytes_;
                if (tsFromBytes__shared != null) {
                    tsFromBytes_ = tsFromBytes__shared;
                } else {
                    tsFromBytes_ = insert(TruffleString.FromByteArrayNode.create());
                    if (tsFromBytes_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (tsFromBytes == null) {
                    VarHandle.storeStoreFence();
                    tsFromBytes = tsFromBytes_;
                }
                TruffleString.SwitchEncodingNode fromUtf8__shared = fromUtf8;
                TruffleString.SwitchEncodingNode fromUtf8_;
                if (fromUtf8__shared != null) {
                    fromUtf8_ = fromUtf8__shared;
                } else {
                    fromUtf8_ = insert(TruffleString.SwitchEncodingNode.create());
                    if (fromUtf8_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (fromUtf8 == null) {
                    VarHandle.storeStoreFence();
                    fromUtf8 = fromUtf8_;
                }
                state_3 |= 0x10000;
                state_3_ = state_3;
                return arg0Value.crypt(arg1Value, arg2Value, invoke_, toUtf8_, tsCopyBytes_, tsFromBytes_, fromUtf8_);
            }

            @Override
            public com.oracle.graal.python.runtime.PosixSupportLibrary.AddrInfoCursor getaddrinfo(Object arg0,
                            Object arg1Value_, Object arg2Value_,
                            int arg3Value,
                            int arg4Value,
                            int arg5Value,
                            int arg6Value) throws PosixSupportLibrary.GetAddrInfoException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport arg0Value = ((NFIPosixSupport) arg0);
                int state_3 = this.state_3_;
                if ((state_3 & 0x8000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                    if (invoke_ != null) {
                        TruffleString.FromByteArrayNode tsFromBytes_ = this.tsFromBytes;
                        if (tsFromBytes_ != null) {
                            TruffleString.SwitchEncodingNode fromUtf8_ = this.fromUtf8;
                            if (fromUtf8_ != null) {
                                return arg0Value.getaddrinfo(arg1Value_, arg2Value_, arg3Value, arg4Value, arg5Value, arg6Value, invoke_, tsFromBytes_, fromUtf8_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getaddrinfoNode_AndSpecialize(arg0Value, arg1Value_, arg2Value_, arg3Value, arg4Value, arg5Value, arg6Value);
            }

            private com.oracle.graal.python.runtime.PosixSupportLibrary.AddrInfoCursor getaddrinfoNode_AndSpecialize(NFIPosixSupport arg0Value,
                            Object arg1Value_,
                            Object arg2Value_,
                            int arg3Value,
                            int arg4Value,
                            int arg5Value,
                            int arg6Value) throws com.oracle.graal.python.runtime.PosixSupportLibrary.GetAddrInfoException {
                int state_3 = state_3_;
                NFIPosixSupport.InvokeNativeFunction invoke__shared = invoke;
                NFIPosixSupport.InvokeNativeFunction invoke_;
                if (invoke__shared != null) {
                    invoke_ = invoke__shared;
                } else {
                    invoke_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invoke_;
                }
                TruffleString.FromByteArrayNode tsFromBytes__shared = tsFromBytes;
                TruffleString.FromByteArrayNode tsFromBytes_;
                if (tsFromBytes__shared != null) {
                    tsFromBytes_ = tsFromBytes__shared;
                } else {
                    tsFromBytes_ = insert(TruffleString.FromByteArrayNode.create());
                    if (tsFromBytes_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (tsFromBytes == null) {
                    VarHandle.storeStoreFence();
                    tsFromBytes = tsFromBytes_;
                }
                TruffleString.SwitchEncodingNode fromUtf8__shared = fromUtf8;
                TruffleString.SwitchEncodingNode fromUtf8_;
                if (fromUtf8__shared != null) {
                    fromUtf8_ = fromUtf8__shared;
                } else {
                    fromUtf8_ = insert(TruffleString.SwitchEncodingNode.create());
                    if (fromUtf8_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (fromUtf8 == null) {
                    VarHandle.storeStoreFence();
                    fromUtf8 = fromUtf8_;
                }
                state_3 |= 0x8000;
                state_3_ = state_3;
                return arg0Value.getaddrinfo(arg1Value_, arg2Value_, arg3Value, arg4Value, arg5Value, arg6Value, invoke_, tsFromBytes_, fromUtf8_);
            }

            private Object gethostnameNode_AndSpecialize(NFIPosixSupport arg0Value) throws PosixSupportLibrary.PosixException {
                int state_3 = state_3_;
                NFIPosixSupport.InvokeNativeFunction invoke__shared = invoke;
                NFIPosixSupport.InvokeNativeFunction invoke_;
                if (invoke__shared != null) {
                    invoke_ = invoke__shared;
                } else {
                    invoke_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invoke_;
                }
                state_3 |= 0x2000;
                state_3_ = state_3;
                return arg0Value.gethostname(invoke_);
            }

            @Override
            public void semUnlink(Object arg0, Object arg1Value_) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport arg0Value = ((NFIPosixSupport) arg0);
                int state_3 = this.state_3_;
                if ((state_3 & 0x80000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                    if (invoke_ != null) {
                        arg0Value.semUnlink(arg1Value_, invoke_);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                semUnlinkNode_AndSpecialize(arg0Value, arg1Value_);
            }

            @Override
            public void semClose(Object arg0, long arg1Value_) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport arg0Value = ((NFIPosixSupport) arg0);
                int state_3 = this.state_3_;
                if ((state_3 & 0x40000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                    if (invoke_ != null) {
                        arg0Value.semClose(arg1Value_, invoke_);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                semCloseNode_AndSpecialize(arg0Value, arg1Value_);
            }

            private void semCloseNode_AndSpecialize(NFIPosixSupport arg0Value, long arg1Value)
                            throws PosixSupportLibrary.PosixException {
                int state_3 = state_3_;
                NFIPosixSupport.InvokeNativeFunction invoke__shared = invoke;
                NFIPosixSupport.InvokeNativeFunction invoke_;
                if (invoke__shared != null) {
                    invoke_ = invoke__shared;
                } else {
                    invoke_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invoke_;
                }
                state_3 |= 0x40000;
                state_3_ = state_3;
                arg0Value.semClose(arg1Value, invoke_);
            }

            @Override
            public long semOpen(Object arg0, Object arg1Value_, int arg2Value_, int arg3Value_, int arg4Value_) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport arg0Value = ((NFIPosixSupport) arg0);
                int state_3 = this.state_3_;
                if ((state_3 & 0x20000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                    if (invoke_ != null) {
                        return arg0Value.semOpen(arg1Value_, arg2Value_, arg3Value_, arg4Value_, invoke_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return semOpenNode_AndSpecialize(arg0Value, arg1Value_, arg2Value_, arg3Value_, arg4Value_);
            }

            private long semOpenNode_AndSpecialize(NFIPosixSupport arg0Value, Object arg1Value, int arg2Value,
                            int arg3Value, int arg4Value) throws PosixSupportLibrary.PosixException {
                int state_3 = state_3_;
                NFIPosixSupport.InvokeNativeFunction invoke__shared = invoke;
                NFIPosixSupport.InvokeNativeFunction invoke_;
                if (invoke__shared != null) {
                    invoke_ = invoke__shared;
                } else {
                    invoke_ = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invoke_;
                }
                state_3 |= 0x20000;
                state_3_ = state_3;
                return arg0Value.semOpen(arg1Value, arg2Value, arg3Value, arg4Value, invoke_);
            }

            @Override
            public Object[] getnameinfo(Object arg0, com.oracle.graal.python.runtime.PosixSupportLibrary.UniversalSockAddr arg1Value_, int arg2Value_) throws PosixSupportLibrary.GetAddrInfoException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport arg0Value = ((NFIPosixSupport) arg0);
                int state_3 = this.state_3_;
                if ((state_3 & 0x4000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                    if (invoke_ != null) {
                        TruffleString.FromByteArrayNode tsFromBytes_ = this.tsFromBytes;
                        if (tsFromBytes_ != null) {
                            TruffleString.SwitchEncodingNode fromUtf8_ = this.fromUtf8;
                            if (fromUtf8_ != null) {
                                return arg0Value.getnameinfo(arg1Value_, arg2Value_, invoke_, tsFromBytes_, fromUtf8_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getnameinfoNode_AndSpecialize(arg0Value, arg1Value_, arg2Value_);
            }

            @Override
            public TruffleString crypt(Object arg0, TruffleString arg1Value, TruffleString arg2Value) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport arg0Value = ((NFIPosixSupport) arg0);
                int state_3 = this.state_3_;
                if ((state_3 & 0x10000) != 0) {
                    NFIPosixSupport.InvokeNativeFunction invoke_ = this.invoke;
                    if (invoke_ != null) {
                        TruffleString.SwitchEncodingNode toUtf8_ = this.toUtf8;
                        if (toUtf8_ != null) {
                            TruffleString.CopyToByteArrayNode tsCopyBytes_ = this.tsCopyBytes;
                            if (tsCopyBytes_ != null) {
                                TruffleString.FromByteArrayNode tsFromBytes_ = this.tsFromBytes;
                                if (tsFromBytes_ != null) {
                                    TruffleString.SwitchEncodingNode fromUtf8_ = this.fromUtf8;
                                    if (fromUtf8_ != null) {
                                        return arg0Value.crypt(arg1Value, arg2Value, invoke_, toUtf8_, tsCopyBytes_, tsFromBytes_, fromUtf8_);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return cryptNode_AndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            @Override
            public com.oracle.graal.python.runtime.PosixSupportLibrary.UniversalSockAddr createUniversalSockAddrInet4(Object arg0, com.oracle.graal.python.runtime.PosixSupportLibrary.Inet4SockAddr arg1Value) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return (((NFIPosixSupport) arg0)).createUniversalSockAddrInet4(arg1Value);
            }

            @Override
            public com.oracle.graal.python.runtime.PosixSupportLibrary.UniversalSockAddr createUniversalSockAddrInet6(Object arg0, com.oracle.graal.python.runtime.PosixSupportLibrary.Inet6SockAddr arg1Value) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return (((NFIPosixSupport) arg0)).createUniversalSockAddrInet6(arg1Value);
            }

            @Override
            public com.oracle.graal.python.runtime.PosixSupportLibrary.UniversalSockAddr createUniversalSockAddrUnix(Object arg0, com.oracle.graal.python.runtime.PosixSupportLibrary.UnixSockAddr arg1Value) throws com.oracle.graal.python.runtime.PosixSupportLibrary.InvalidUnixSocketPathException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return (((NFIPosixSupport) arg0)).createUniversalSockAddrUnix(arg1Value);
            }
        }
    }
}
