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

            @Node.Child private NFIPosixSupport.InvokeNativeFunction invoke;

            @Override
            public Object dirEntryGetName(Object receiver, Object dirEntry) throws PosixException {
                assert (((PosixSupportLibrary) this).accepts(receiver)) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted((PosixSupportLibrary) this);
                NFIPosixSupport posixSupport_ = (NFIPosixSupport) receiver;
                return posixSupport_.dirEntryGetName(dirEntry);
            }

            @Override
            public long dirEntryGetInode(Object receiver, Object dirEntry) throws PosixException {
                assert (((PosixSupportLibrary) this).accepts(receiver)) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted((PosixSupportLibrary) this);
                NFIPosixSupport posixSupport_ = (NFIPosixSupport) receiver;
                return posixSupport_.dirEntryGetInode(dirEntry);
            }

            @Override
            public int dirEntryGetType(Object receiver, Object dirEntry) {
                assert (((PosixSupportLibrary) this).accepts(receiver)) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted((PosixSupportLibrary) this);
                NFIPosixSupport posixSupport_ = (NFIPosixSupport) receiver;
                return posixSupport_.dirEntryGetType(dirEntry);
            }

            @Override
            public void utimensat(Object receiver, int dirFd, Object pathname, long[] times, boolean followSymlinks) throws PosixException {
                assert (((PosixSupportLibrary) this).accepts(receiver)) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted((PosixSupportLibrary) this);
                NFIPosixSupport posixSupport_ = (NFIPosixSupport) receiver;
                int state = state_1_;
                if ((state & 0b1 << 12) != 0) /*is-active utimensat(int, Object, long[], boolean, InvokeNativeFunction)*/ {
                    NFIPosixSupport.InvokeNativeFunction invokeUncached = invoke;
                    if (invokeUncached != null) {
                        posixSupport_.utimensat(dirFd, pathname, times, followSymlinks, invokeUncached);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                utimensatNode_AndSpecialize(posixSupport_, dirFd, pathname, times, followSymlinks);
            }

            private void utimensatNode_AndSpecialize(NFIPosixSupport posixSupport, int dirFd, Object pathname, long[] times, boolean followSymlinks) throws PosixException {
                int state = state_1_;
                NFIPosixSupport.InvokeNativeFunction invokeShared = invoke;
                NFIPosixSupport.InvokeNativeFunction invokeUncached;
                if (invokeShared != null) {
                    invokeUncached = invokeShared;
                } else {
                    invokeUncached = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invokeUncached == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invokeUncached;
                }
                state_1_ = state = state | 0b1 << 12;
                posixSupport.utimensat(dirFd, pathname, times, followSymlinks, invokeUncached);
            }

            @Override
            public void futimens(Object receiver, int fd, long[] times) throws PosixException {
                assert (((PosixSupportLibrary) this).accepts(receiver)) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted((PosixSupportLibrary) this);
                NFIPosixSupport posixSupport_ = (NFIPosixSupport) receiver;
                int state = state_1_;
                if ((state & 0b1 << 13) != 0) /*is-active futimens(int, long[], InvokeNativeFunction)*/ {
                    NFIPosixSupport.InvokeNativeFunction invokeUncached = invoke;
                    if (invokeUncached != null) {
                        posixSupport_.futimens(fd, times, invokeUncached);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                futimensNode_AndSpecialize(posixSupport_, fd, times);
            }

            private void futimensNode_AndSpecialize(NFIPosixSupport posixSupport, int fd, long[] times) throws PosixException {
                int state = state_1_;
                NFIPosixSupport.InvokeNativeFunction invokeShared = invoke;
                NFIPosixSupport.InvokeNativeFunction invokeUncached;
                if (invokeShared != null) {
                    invokeUncached = invokeShared;
                } else {
                    invokeUncached = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invokeUncached == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invokeUncached;
                }
                state_1_ = state = state | 0b1 << 13;
                posixSupport.futimens(fd, times, invokeUncached);
            }

            @Override
            public void futimes(Object receiver, int fd, Timeval[] times) throws PosixException {
                assert (((PosixSupportLibrary) this).accepts(receiver)) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted((PosixSupportLibrary) this);
                NFIPosixSupport posixSupport_ = (NFIPosixSupport) receiver;
                int state = state_1_;
                if ((state & 0b1 << 14) != 0) /*is-active futimes(int, Timeval[], InvokeNativeFunction)*/ {
                    NFIPosixSupport.InvokeNativeFunction invokeUncached = invoke;
                    if (invokeUncached != null) {
                        posixSupport_.futimes(fd, times, invokeUncached);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                futimesNode_AndSpecialize(posixSupport_, fd, times);
            }

            private void futimesNode_AndSpecialize(NFIPosixSupport posixSupport, int fd, Timeval[] times) throws PosixException {
                int state = state_1_;
                NFIPosixSupport.InvokeNativeFunction invokeShared = invoke;
                NFIPosixSupport.InvokeNativeFunction invokeUncached;
                if (invokeShared != null) {
                    invokeUncached = invokeShared;
                } else {
                    invokeUncached = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invokeUncached == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invokeUncached;
                }
                state_1_ = state = state | 0b1 << 14;
                posixSupport.futimes(fd, times, invokeUncached);
            }

            @Override
            public void lutimes(Object receiver, Object pathname, Timeval[] times) throws PosixException {
                assert (((PosixSupportLibrary) this).accepts(receiver)) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted((PosixSupportLibrary) this);
                NFIPosixSupport posixSupport_ = (NFIPosixSupport) receiver;
                int state = state_1_;
                if ((state & 0b1 << 15) != 0) /*is-active lutimes(Object, Timeval[], InvokeNativeFunction)*/ {
                    NFIPosixSupport.InvokeNativeFunction invokeUncached = invoke;
                    if (invokeUncached != null) {
                        posixSupport_.lutimes(pathname, times, invokeUncached);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                lutimesNode_AndSpecialize(posixSupport_, pathname, times);
            }

            private void lutimesNode_AndSpecialize(NFIPosixSupport posixSupport, Object pathname, Timeval[] times) throws PosixException {
                int state = state_1_;
                NFIPosixSupport.InvokeNativeFunction invokeShared = invoke;
                NFIPosixSupport.InvokeNativeFunction invokeUncached;
                if (invokeShared != null) {
                    invokeUncached = invokeShared;
                } else {
                    invokeUncached = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invokeUncached == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invokeUncached;
                }
                state_1_ = state = state | 0b1 << 15;
                posixSupport.lutimes(pathname, times, invokeUncached);
            }

            @Override
            public void utimes(Object receiver, Object pathname, Timeval[] times) throws PosixException {
                assert (((PosixSupportLibrary) this).accepts(receiver)) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted((PosixSupportLibrary) this);
                NFIPosixSupport posixSupport_ = (NFIPosixSupport) receiver;
                int state = state_1_;
                if ((state & 0b1 << 16) != 0) /*is-active utimes(Object, Timeval[], InvokeNativeFunction)*/ {
                    NFIPosixSupport.InvokeNativeFunction invokeUncached = invoke;
                    if (invokeUncached != null) {
                        posixSupport_.utimes(pathname, times, invokeUncached);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                utimesNode_AndSpecialize(posixSupport_, pathname, times);
            }

            private void utimesNode_AndSpecialize(NFIPosixSupport posixSupport, Object pathname, Timeval[] times) throws PosixException {
                int state = state_1_;
                NFIPosixSupport.InvokeNativeFunction invokeShared = invoke;
                NFIPosixSupport.InvokeNativeFunction invokeUncached;
                if (invokeShared != null) {
                    invokeUncached = invokeShared;
                } else {
                    invokeUncached = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invokeUncached == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invokeUncached;
                }
                state_1_ = state = state | 0b1 << 16;
                posixSupport.utimes(pathname, times, invokeUncached);
            }

            @Override
            public void renameat(Object receiver, int oldDirFd, Object oldPath, int newDirFd, Object newPath) throws PosixException {
                assert (((PosixSupportLibrary) this).accepts(receiver)) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted((PosixSupportLibrary) this);
                NFIPosixSupport posixSupport_ = (NFIPosixSupport) receiver;
                int state = state_1_;
                if ((state & 0b1 << 17) != 0) /*is-active renameat(int, Object, int, Object, InvokeNativeFunction)*/ {
                    NFIPosixSupport.InvokeNativeFunction invokeUncached = invoke;
                    if (invokeUncached != null) {
                        posixSupport_.renameat(oldDirFd, oldPath, newDirFd, newPath, invokeUncached);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                renameatNode_AndSpecialize(posixSupport_, oldDirFd, oldPath, newDirFd, newPath);
            }

            private void renameatNode_AndSpecialize(NFIPosixSupport posixSupport, int oldDirFd, Object oldPath, int newDirFd, Object newPath) throws PosixException {
                int state = state_1_;
                NFIPosixSupport.InvokeNativeFunction invokeShared = invoke;
                NFIPosixSupport.InvokeNativeFunction invokeUncached;
                if (invokeShared != null) {
                    invokeUncached = invokeShared;
                } else {
                    invokeUncached = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invokeUncached == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invokeUncached;
                }
                state_1_ = state = state | 0b1 << 17;
                posixSupport.renameat(oldDirFd, oldPath, newDirFd, newPath, invokeUncached);
            }

            @Override
            public boolean faccessat(Object receiver, int dirFd, Object pathname, int mode, boolean effectiveIds, boolean followSymlinks) {
                assert (((PosixSupportLibrary) this).accepts(receiver)) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted((PosixSupportLibrary) this);
                NFIPosixSupport posixSupport_ = (NFIPosixSupport) receiver;
                int state = state_1_;
                if ((state & 0b1 << 18) != 0) /*is-active faccessat(int, Object, int, boolean, boolean, InvokeNativeFunction)*/ {
                    NFIPosixSupport.InvokeNativeFunction invokeUncached = invoke;
                    if (invokeUncached != null) {
                        return (posixSupport_.faccessat(dirFd, pathname, mode, effectiveIds, followSymlinks, invokeUncached));
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return faccessatNode_AndSpecialize(posixSupport_, dirFd, pathname, mode, effectiveIds, followSymlinks);
            }

            private boolean faccessatNode_AndSpecialize(NFIPosixSupport posixSupport, int dirFd, Object pathname, int mode, boolean effectiveIds, boolean followSymlinks) {
                int state = state_1_;
                NFIPosixSupport.InvokeNativeFunction invokeShared = invoke;
                NFIPosixSupport.InvokeNativeFunction invokeUncached;
                if (invokeShared != null) {
                    invokeUncached = invokeShared;
                } else {
                    invokeUncached = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invokeUncached == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invokeUncached;
                }
                state_1_ = state = state | 0b1 << 18;
                return (posixSupport.faccessat(dirFd, pathname, mode, effectiveIds, followSymlinks, invokeUncached));
            }

            @Override
            public void fchmodat(Object receiver, int dirFd, Object pathname, int mode, boolean followSymlinks) throws PosixException {
                assert (((PosixSupportLibrary) this).accepts(receiver)) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted((PosixSupportLibrary) this);
                NFIPosixSupport posixSupport_ = (NFIPosixSupport) receiver;
                int state = state_1_;
                if ((state & 0b1 << 19) != 0) /*is-active fchmodat(int, Object, int, boolean, InvokeNativeFunction)*/ {
                    NFIPosixSupport.InvokeNativeFunction invokeUncached = invoke;
                    if (invokeUncached != null) {
                        posixSupport_.fchmodat(dirFd, pathname, mode, followSymlinks, invokeUncached);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                fchmodatNode_AndSpecialize(posixSupport_, dirFd, pathname, mode, followSymlinks);
            }

            private void fchmodatNode_AndSpecialize(NFIPosixSupport posixSupport, int dirFd, Object pathname, int mode, boolean followSymlinks) throws PosixException {
                int state = state_1_;
                NFIPosixSupport.InvokeNativeFunction invokeShared = invoke;
                NFIPosixSupport.InvokeNativeFunction invokeUncached;
                if (invokeShared != null) {
                    invokeUncached = invokeShared;
                } else {
                    invokeUncached = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invokeUncached == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invokeUncached;
                }
                state_1_ = state = state | 0b1 << 19;
                posixSupport.fchmodat(dirFd, pathname, mode, followSymlinks, invokeUncached);
            }

            @Override
            public void fchmod(Object receiver, int fd, int mode) throws PosixException {
                assert (((PosixSupportLibrary) this).accepts(receiver)) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted((PosixSupportLibrary) this);
                NFIPosixSupport posixSupport_ = (NFIPosixSupport) receiver;
                int state = state_1_;
                if ((state & 0b1 << 20) != 0) /*is-active fchmod(int, int, InvokeNativeFunction)*/ {
                    NFIPosixSupport.InvokeNativeFunction invokeUncached = invoke;
                    if (invokeUncached != null) {
                        posixSupport_.fchmod(fd, mode, invokeUncached);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                fchmodNode_AndSpecialize(posixSupport_, fd, mode);
            }

            private void fchmodNode_AndSpecialize(NFIPosixSupport posixSupport, int fd, int mode) throws PosixException {
                int state = state_1_;
                NFIPosixSupport.InvokeNativeFunction invokeShared = invoke;
                NFIPosixSupport.InvokeNativeFunction invokeUncached;
                if (invokeShared != null) {
                    invokeUncached = invokeShared;
                } else {
                    invokeUncached = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invokeUncached == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invokeUncached;
                }
                state_1_ = state = state | 0b1 << 20;
                posixSupport.fchmod(fd, mode, invokeUncached);
            }

            @Override
            public void fchownat(Object receiver, int dirFd, Object pathname, long owner, long group, boolean followSymlinks) throws PosixException {
                assert (((PosixSupportLibrary) this).accepts(receiver)) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted((PosixSupportLibrary) this);
                NFIPosixSupport posixSupport_ = (NFIPosixSupport) receiver;
                int state = state_1_;
                if ((state & 0b1 << 21) != 0) /*is-active fchownat(int, Object, long, long, boolean, InvokeNativeFunction)*/ {
                    NFIPosixSupport.InvokeNativeFunction invokeUncached = invoke;
                    if (invokeUncached != null) {
                        posixSupport_.fchownat(dirFd, pathname, owner, group, followSymlinks, invokeUncached);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                fchownatNode_AndSpecialize(posixSupport_, dirFd, pathname, owner, group, followSymlinks);
            }

            private void fchownatNode_AndSpecialize(NFIPosixSupport posixSupport, int dirFd, Object pathname, long owner, long group, boolean followSymlinks) throws PosixException {
                int state = state_1_;
                NFIPosixSupport.InvokeNativeFunction invokeShared = invoke;
                NFIPosixSupport.InvokeNativeFunction invokeUncached;
                if (invokeShared != null) {
                    invokeUncached = invokeShared;
                } else {
                    invokeUncached = insert(NFIPosixSupport.InvokeNativeFunction.create());
                    if (invokeUncached == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invokeUncached;
                }
                state_1_ = state = state | 0b1 << 21;
                posixSupport.fchownat(dirFd, pathname, owner, group, followSymlinks, invokeUncached);
            }
        }
    }
}
