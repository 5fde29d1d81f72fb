package com.oracle.graal.python.runtime;

import com.oracle.graal.python.runtime.NFIPosixSupport.InvokeNativeFunction;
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
            @Node.Child private InvokeNativeFunction invoke;

            @Override
            public void linkat(Object arg0, int arg1, Object arg2, int arg3, Object arg4, int arg5) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                NFIPosixSupport arg0_ = (NFIPosixSupport) arg0;
                int state_1 = state_1_;
                if ((state_1 & 0b1) != 0 /* is-active linkatNode(NFIPosixSupport, int, Object, int, Object, int) */) {
                    {
                        InvokeNativeFunction invoke__ = invoke;
                        if (invoke__ != null) {
                            arg0_.linkat(arg1, arg2, arg3, arg4, arg5, invoke__);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                linkatNode_AndSpecialize(arg0_, arg1, arg2, arg3, arg4, arg5);
            }

            private void linkatNode_AndSpecialize(NFIPosixSupport arg0_, int arg1, Object arg2, int arg3, Object arg4, int arg5) throws PosixException {
                int state_1 = state_1_;
                InvokeNativeFunction sharedInvoke = this.invoke;
                InvokeNativeFunction invoke_ = sharedInvoke;
                if (invoke_ == null) {
                    invoke_ = this.insert(InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke_;
                }
                state_1 = state_1 | 0b1 /* add-active linkatNode(NFIPosixSupport, int, Object, int, Object, int) */;
                state_1_ = state_1;
                arg0_.linkat(arg1, arg2, arg3, arg4, arg5, invoke_);
                return;
            }

            @Override
            public void symlinkat(Object arg0, Object arg1, int arg2, Object arg3) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                NFIPosixSupport arg0_ = (NFIPosixSupport) arg0;
                int state_1 = state_1_;
                if ((state_1 & 0b10) != 0 /* is-active symlinkatNode(NFIPosixSupport, Object, int, Object) */) {
                    {
                        InvokeNativeFunction invoke__ = invoke;
                        if (invoke__ != null) {
                            arg0_.symlinkat(arg1, arg2, arg3, invoke__);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                symlinkatNode_AndSpecialize(arg0_, arg1, arg2, arg3);
            }

            private void symlinkatNode_AndSpecialize(NFIPosixSupport arg0_, Object arg1, int arg2, Object arg3) throws PosixException {
                int state_1 = state_1_;
                InvokeNativeFunction sharedInvoke = this.invoke;
                InvokeNativeFunction invoke_ = sharedInvoke;
                if (invoke_ == null) {
                    invoke_ = this.insert(InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke_;
                }
                state_1 = state_1 | 0b10 /* add-active symlinkatNode(NFIPosixSupport, Object, int, Object) */;
                state_1_ = state_1;
                arg0_.symlinkat(arg1, arg2, arg3, invoke_);
                return;
            }

            @Override
            public void mkdirat(Object arg0, int arg1, Object arg2, int arg3) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                NFIPosixSupport arg0_ = (NFIPosixSupport) arg0;
                int state_1 = state_1_;
                if ((state_1 & 0b100) != 0 /* is-active mkdiratNode(NFIPosixSupport, int, Object, int) */) {
                    {
                        InvokeNativeFunction invoke__ = invoke;
                        if (invoke__ != null) {
                            arg0_.mkdirat(arg1, arg2, arg3, invoke__);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                mkdiratNode_AndSpecialize(arg0_, arg1, arg2, arg3);
            }

            private void mkdiratNode_AndSpecialize(NFIPosixSupport arg0_, int arg1, Object arg2, int arg3) throws PosixException {
                int state_1 = state_1_;
                InvokeNativeFunction sharedInvoke = this.invoke;
                InvokeNativeFunction invoke_ = sharedInvoke;
                if (invoke_ == null) {
                    invoke_ = this.insert(InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke_;
                }
                state_1 = state_1 | 0b100 /* add-active mkdiratNode(NFIPosixSupport, int, Object, int) */;
                state_1_ = state_1;
                arg0_.mkdirat(arg1, arg2, arg3, invoke_);
                return;
            }

            @Override
            public Object getcwd(Object arg0) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                NFIPosixSupport arg0_ = (NFIPosixSupport) arg0;
                int state_1 = state_1_;
                if ((state_1 & 0b1000) != 0 /* is-active getcwdNode(NFIPosixSupport) */) {
                    {
                        InvokeNativeFunction invoke__ = invoke;
                        if (invoke__ != null) {
                            return arg0_.getcwd(invoke__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getcwdNode_AndSpecialize(arg0_);
            }

            private Object getcwdNode_AndSpecialize(NFIPosixSupport arg0_) throws PosixException {
                int state_1 = state_1_;
                InvokeNativeFunction sharedInvoke = this.invoke;
                InvokeNativeFunction invoke_ = sharedInvoke;
                if (invoke_ == null) {
                    invoke_ = this.insert(InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke_;
                }
                state_1 = state_1 | 0b1000 /* add-active getcwdNode(NFIPosixSupport) */;
                state_1_ = state_1;
                return arg0_.getcwd(invoke_);
            }

            @Override
            public void chdir(Object arg0, Object arg1) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                NFIPosixSupport arg0_ = (NFIPosixSupport) arg0;
                int state_1 = state_1_;
                if ((state_1 & 0b10000) != 0 /* is-active chdirNode(NFIPosixSupport, Object) */) {
                    {
                        InvokeNativeFunction invoke__ = invoke;
                        if (invoke__ != null) {
                            arg0_.chdir(arg1, invoke__);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                chdirNode_AndSpecialize(arg0_, arg1);
            }

            private void chdirNode_AndSpecialize(NFIPosixSupport arg0_, Object arg1) throws PosixException {
                int state_1 = state_1_;
                InvokeNativeFunction sharedInvoke = this.invoke;
                InvokeNativeFunction invoke_ = sharedInvoke;
                if (invoke_ == null) {
                    invoke_ = this.insert(InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke_;
                }
                state_1 = state_1 | 0b10000 /* add-active chdirNode(NFIPosixSupport, Object) */;
                state_1_ = state_1;
                arg0_.chdir(arg1, invoke_);
                return;
            }

            @Override
            public void fchdir(Object arg0, int arg1) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                NFIPosixSupport arg0_ = (NFIPosixSupport) arg0;
                int state_1 = state_1_;
                if ((state_1 & 0b100000) != 0 /* is-active fchdirNode(NFIPosixSupport, int) */) {
                    {
                        InvokeNativeFunction invoke__ = invoke;
                        if (invoke__ != null) {
                            arg0_.fchdir(arg1, invoke__);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                fchdirNode_AndSpecialize(arg0_, arg1);
            }

            private void fchdirNode_AndSpecialize(NFIPosixSupport arg0_, int arg1) throws PosixException {
                int state_1 = state_1_;
                InvokeNativeFunction sharedInvoke = this.invoke;
                InvokeNativeFunction invoke_ = sharedInvoke;
                if (invoke_ == null) {
                    invoke_ = this.insert(InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke_;
                }
                state_1 = state_1 | 0b100000 /* add-active fchdirNode(NFIPosixSupport, int) */;
                state_1_ = state_1;
                arg0_.fchdir(arg1, invoke_);
                return;
            }

            @Override
            public boolean isatty(Object arg0, int arg1) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                NFIPosixSupport arg0_ = (NFIPosixSupport) arg0;
                int state_1 = state_1_;
                if ((state_1 & 0b1000000) != 0 /* is-active isattyNode(NFIPosixSupport, int) */) {
                    {
                        InvokeNativeFunction invoke__ = invoke;
                        if (invoke__ != null) {
                            return arg0_.isatty(arg1, invoke__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isattyNode_AndSpecialize(arg0_, arg1);
            }

            private boolean isattyNode_AndSpecialize(NFIPosixSupport arg0_, int arg1) {
                int state_1 = state_1_;
                InvokeNativeFunction sharedInvoke = this.invoke;
                InvokeNativeFunction invoke_ = sharedInvoke;
                if (invoke_ == null) {
                    invoke_ = this.insert(InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke_;
                }
                state_1 = state_1 | 0b1000000 /* add-active isattyNode(NFIPosixSupport, int) */;
                state_1_ = state_1;
                return arg0_.isatty(arg1, invoke_);
            }

            @Override
            public Object opendir(Object arg0, Object arg1) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                NFIPosixSupport arg0_ = (NFIPosixSupport) arg0;
                int state_1 = state_1_;
                if ((state_1 & 0b10000000) != 0 /* is-active opendirNode(NFIPosixSupport, Object) */) {
                    {
                        InvokeNativeFunction invoke__ = invoke;
                        if (invoke__ != null) {
                            return arg0_.opendir(arg1, invoke__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return opendirNode_AndSpecialize(arg0_, arg1);
            }

            private Object opendirNode_AndSpecialize(NFIPosixSupport arg0_, Object arg1) throws PosixException {
                int state_1 = state_1_;
                InvokeNativeFunction sharedInvoke = this.invoke;
                InvokeNativeFunction invoke_ = sharedInvoke;
                if (invoke_ == null) {
                    invoke_ = this.insert(InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke_;
                }
                state_1 = state_1 | 0b10000000 /* add-active opendirNode(NFIPosixSupport, Object) */;
                state_1_ = state_1;
                return arg0_.opendir(arg1, invoke_);
            }

            @Override
            public Object fdopendir(Object arg0, int arg1) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                NFIPosixSupport arg0_ = (NFIPosixSupport) arg0;
                int state_1 = state_1_;
                if ((state_1 & 0b100000000) != 0 /* is-active fdopendirNode(NFIPosixSupport, int) */) {
                    {
                        InvokeNativeFunction invoke__ = invoke;
                        if (invoke__ != null) {
                            return arg0_.fdopendir(arg1, invoke__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return fdopendirNode_AndSpecialize(arg0_, arg1);
            }

            private Object fdopendirNode_AndSpecialize(NFIPosixSupport arg0_, int arg1) throws PosixException {
                int state_1 = state_1_;
                InvokeNativeFunction sharedInvoke = this.invoke;
                InvokeNativeFunction invoke_ = sharedInvoke;
                if (invoke_ == null) {
                    invoke_ = this.insert(InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke_;
                }
                state_1 = state_1 | 0b100000000 /* add-active fdopendirNode(NFIPosixSupport, int) */;
                state_1_ = state_1;
                return arg0_.fdopendir(arg1, invoke_);
            }

            @Override
            public void closedir(Object arg0, Object arg1) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                NFIPosixSupport arg0_ = (NFIPosixSupport) arg0;
                int state_1 = state_1_;
                if ((state_1 & 0b1000000000) != 0 /* is-active closedirNode(NFIPosixSupport, Object) */) {
                    {
                        InvokeNativeFunction invoke__ = invoke;
                        if (invoke__ != null) {
                            arg0_.closedir(arg1, invoke__);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                closedirNode_AndSpecialize(arg0_, arg1);
            }

            private void closedirNode_AndSpecialize(NFIPosixSupport arg0_, Object arg1) throws PosixException {
                int state_1 = state_1_;
                InvokeNativeFunction sharedInvoke = this.invoke;
                InvokeNativeFunction invoke_ = sharedInvoke;
                if (invoke_ == null) {
                    invoke_ = this.insert(InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke_;
                }
                state_1 = state_1 | 0b1000000000 /* add-active closedirNode(NFIPosixSupport, Object) */;
                state_1_ = state_1;
                arg0_.closedir(arg1, invoke_);
                return;
            }

            @Override
            public Object readdir(Object arg0, Object arg1) throws PosixException {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                NFIPosixSupport arg0_ = (NFIPosixSupport) arg0;
                int state_1 = state_1_;
                if ((state_1 & 0b10000000000) != 0 /* is-active readdirNode(NFIPosixSupport, Object) */) {
                    {
                        InvokeNativeFunction invoke__ = invoke;
                        if (invoke__ != null) {
                            return arg0_.readdir(arg1, invoke__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return readdirNode_AndSpecialize(arg0_, arg1);
            }

            private Object readdirNode_AndSpecialize(NFIPosixSupport arg0_, Object arg1) throws PosixException {
                int state_1 = state_1_;
                InvokeNativeFunction sharedInvoke = this.invoke;
                InvokeNativeFunction invoke_ = sharedInvoke;
                if (invoke_ == null) {
                    invoke_ = this.insert(InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke_;
                }
                state_1 = state_1 | 0b10000000000 /* add-active readdirNode(NFIPosixSupport, Object) */;
                state_1_ = state_1;
                return arg0_.readdir(arg1, invoke_);
            }

            @Override
            public void rewinddir(Object arg0, Object arg1) {
                assert accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted(this);
                NFIPosixSupport arg0_ = (NFIPosixSupport) arg0;
                int state_1 = state_1_;
                if ((state_1 & 0b100000000000) != 0 /* is-active rewinddirNode(NFIPosixSupport, Object) */) {
                    {
                        InvokeNativeFunction invoke__ = invoke;
                        if (invoke__ != null) {
                            arg0_.rewinddir(arg1, invoke__);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                rewinddirNode_AndSpecialize(arg0_, arg1);
            }

            private void rewinddirNode_AndSpecialize(NFIPosixSupport arg0_, Object arg1) {
                int state_1 = state_1_;
                InvokeNativeFunction sharedInvoke = this.invoke;
                InvokeNativeFunction invoke_ = sharedInvoke;
                if (invoke_ == null) {
                    invoke_ = this.insert(InvokeNativeFunction.create());
                    if (invoke_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invoke_;
                }
                state_1 = state_1 | 0b100000000000 /* add-active rewinddirNode(NFIPosixSupport, Object) */;
                state_1_ = state_1;
                arg0_.rewinddir(arg1, invoke_);
                return;
            }

        }
    }
}
