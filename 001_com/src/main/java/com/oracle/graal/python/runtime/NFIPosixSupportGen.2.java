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

        // Cached dispatch: each message specializes once, sharing a single InvokeNativeFunction child.
        @GeneratedBy(NFIPosixSupport.class)
        private static final class Cached extends PosixSupportLibrary {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private InvokeNativeFunction invoke;

            private int dup2Node_AndSpecialize(NFIPosixSupport receiver, int oldfd, int newfd, boolean inheritable) throws PosixSupportLibrary.PosixException {
                Node inlineTarget = this;
                InvokeNativeFunction invokeNode__;
                int state_ = state_0_;
                InvokeNativeFunction invokeNode__shared_ = this.invoke;
                if (invokeNode__shared_ != null) {
                    invokeNode__ = invokeNode__shared_;
                } else {
                    invokeNode__ = inlineTarget.insert(InvokeNativeFunction.create());
                    if (invokeNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeNode__;
                }
                state_ = state_ | 0b10000000000 /* add-active dup2Node(NFIPosixSupport, int, int, boolean) */;
                state_0_ = state_;
                return receiver.dup2(oldfd, newfd, inheritable, invokeNode__);
            }

            @Override
            public boolean getInheritable(Object arg0Value, int fd) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver_ = (NFIPosixSupport) arg0Value;
                int state_ = state_0_;
                if ((state_ & 0b100000000000) != 0 /* is-active getInheritableNode(NFIPosixSupport, int) */ ) {
                    InvokeNativeFunction invokeNode__ = this.invoke;
                    if (invokeNode__ != null) {
                        return receiver_.getInheritable(fd, invokeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getInheritableNode_AndSpecialize(receiver_, fd);
            }

            private boolean getInheritableNode_AndSpecialize(NFIPosixSupport receiver, int fd) throws PosixSupportLibrary.PosixException {
                Node inlineTarget = this;
                InvokeNativeFunction invokeNode__;
                int state_ = state_0_;
                InvokeNativeFunction invokeNode__shared_ = this.invoke;
                if (invokeNode__shared_ != null) {
                    invokeNode__ = invokeNode__shared_;
                } else {
                    invokeNode__ = inlineTarget.insert(InvokeNativeFunction.create());
                    if (invokeNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeNode__;
                }
                state_ = state_ | 0b100000000000 /* add-active getInheritableNode(NFIPosixSupport, int) */;
                state_0_ = state_;
                return receiver.getInheritable(fd, invokeNode__);
            }

            @Override
            public void setInheritable(Object arg0Value, int fd, boolean inheritable) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver_ = (NFIPosixSupport) arg0Value;
                int state_ = state_0_;
                if ((state_ & 0b1000000000000) != 0 /* is-active setInheritableNode(NFIPosixSupport, int, boolean) */ ) {
                    InvokeNativeFunction invokeNode__ = this.invoke;
                    if (invokeNode__ != null) {
                        receiver_.setInheritable(fd, inheritable, invokeNode__);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                setInheritableNode_AndSpecialize(receiver_, fd, inheritable);
            }

            private void setInheritableNode_AndSpecialize(NFIPosixSupport receiver, int fd, boolean inheritable) throws PosixSupportLibrary.PosixException {
                Node inlineTarget = this;
                InvokeNativeFunction invokeNode__;
                int state_ = state_0_;
                InvokeNativeFunction invokeNode__shared_ = this.invoke;
                if (invokeNode__shared_ != null) {
                    invokeNode__ = invokeNode__shared_;
                } else {
                    invokeNode__ = inlineTarget.insert(InvokeNativeFunction.create());
                    if (invokeNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeNode__;
                }
                state_ = state_ | 0b1000000000000 /* add-active setInheritableNode(NFIPosixSupport, int, boolean) */;
                state_0_ = state_;
                receiver.setInheritable(fd, inheritable, invokeNode__);
            }

            @Override
            public int[] pipe(Object arg0Value) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver_ = (NFIPosixSupport) arg0Value;
                int state_ = state_0_;
                if ((state_ & 0b10000000000000) != 0 /* is-active pipeNode(NFIPosixSupport) */ ) {
                    InvokeNativeFunction invokeNode__ = this.invoke;
                    if (invokeNode__ != null) {
                        return receiver_.pipe(invokeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return pipeNode_AndSpecialize(receiver_);
            }

            private int[] pipeNode_AndSpecialize(NFIPosixSupport receiver) throws PosixSupportLibrary.PosixException {
                Node inlineTarget = this;
                InvokeNativeFunction invokeNode__;
                int state_ = state_0_;
                InvokeNativeFunction invokeNode__shared_ = this.invoke;
                if (invokeNode__shared_ != null) {
                    invokeNode__ = invokeNode__shared_;
                } else {
                    invokeNode__ = inlineTarget.insert(InvokeNativeFunction.create());
                    if (invokeNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeNode__;
                }
                state_ = state_ | 0b10000000000000 /* add-active pipeNode(NFIPosixSupport) */;
                state_0_ = state_;
                return receiver.pipe(invokeNode__);
            }

            @Override
            public SelectResult select(Object arg0Value, int[] readfds, int[] writefds, int[] errorfds, PosixSupportLibrary.Timeval timeout) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver_ = (NFIPosixSupport) arg0Value;
                int state_ = state_0_;
                if ((state_ & 0b100000000000000) != 0 /* is-active selectNode(NFIPosixSupport, int[], int[], int[], Timeval) */ ) {
                    InvokeNativeFunction invokeNode__ = this.invoke;
                    if (invokeNode__ != null) {
                        return receiver_.select(readfds, writefds, errorfds, timeout, invokeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return selectNode_AndSpecialize(receiver_, readfds, writefds, errorfds, timeout);
            }

            private SelectResult selectNode_AndSpecialize(NFIPosixSupport receiver, int[] readfds, int[] writefds, int[] errorfds, PosixSupportLibrary.Timeval timeout) throws PosixSupportLibrary.PosixException {
                Node inlineTarget = this;
                InvokeNativeFunction invokeNode__;
                int state_ = state_0_;
                InvokeNativeFunction invokeNode__shared_ = this.invoke;
                if (invokeNode__shared_ != null) {
                    invokeNode__ = invokeNode__shared_;
                } else {
                    invokeNode__ = inlineTarget.insert(InvokeNativeFunction.create());
                    if (invokeNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeNode__;
                }
                state_ = state_ | 0b100000000000000 /* add-active selectNode(NFIPosixSupport, int[], int[], int[], Timeval) */;
                state_0_ = state_;
                return receiver.select(readfds, writefds, errorfds, timeout, invokeNode__);
            }

            @Override
            public boolean poll(Object arg0Value, int fd, boolean forRead, PosixSupportLibrary.Timeval timeout) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver_ = (NFIPosixSupport) arg0Value;
                int state_ = state_0_;
                if ((state_ & 0b1000000000000000) != 0 /* is-active pollNode(NFIPosixSupport, int, boolean, Timeval) */ ) {
                    InvokeNativeFunction invokeNode__ = this.invoke;
                    if (invokeNode__ != null) {
                        return receiver_.poll(fd, forRead, timeout, invokeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return pollNode_AndSpecialize(receiver_, fd, forRead, timeout);
            }

            private boolean pollNode_AndSpecialize(NFIPosixSupport receiver, int fd, boolean forRead, PosixSupportLibrary.Timeval timeout) throws PosixSupportLibrary.PosixException {
                Node inlineTarget = this;
                InvokeNativeFunction invokeNode__;
                int state_ = state_0_;
                InvokeNativeFunction invokeNode__shared_ = this.invoke;
                if (invokeNode__shared_ != null) {
                    invokeNode__ = invokeNode__shared_;
                } else {
                    invokeNode__ = inlineTarget.insert(InvokeNativeFunction.create());
                    if (invokeNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeNode__;
                }
                state_ = state_ | 0b1000000000000000 /* add-active pollNode(NFIPosixSupport, int, boolean, Timeval) */;
                state_0_ = state_;
                return receiver.poll(fd, forRead, timeout, invokeNode__);
            }

            @Override
            public long lseek(Object arg0Value, int fd, long offset, int whence) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver_ = (NFIPosixSupport) arg0Value;
                int state_ = state_0_;
                if ((state_ & 0b10000000000000000) != 0 /* is-active lseekNode(NFIPosixSupport, int, long, int) */ ) {
                    InvokeNativeFunction invokeNode__ = this.invoke;
                    if (invokeNode__ != null) {
                        return receiver_.lseek(fd, offset, whence, invokeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return lseekNode_AndSpecialize(receiver_, fd, offset, whence);
            }

            private long lseekNode_AndSpecialize(NFIPosixSupport receiver, int fd, long offset, int whence) throws PosixSupportLibrary.PosixException {
                Node inlineTarget = this;
                InvokeNativeFunction invokeNode__;
                int state_ = state_0_;
                InvokeNativeFunction invokeNode__shared_ = this.invoke;
                if (invokeNode__shared_ != null) {
                    invokeNode__ = invokeNode__shared_;
                } else {
                    invokeNode__ = inlineTarget.insert(InvokeNativeFunction.create());
                    if (invokeNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeNode__;
                }
                state_ = state_ | 0b10000000000000000 /* add-active lseekNode(NFIPosixSupport, int, long, int) */;
                state_0_ = state_;
                return receiver.lseek(fd, offset, whence, invokeNode__);
            }

            @Override
            public void ftruncate(Object arg0Value, int fd, long length) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver_ = (NFIPosixSupport) arg0Value;
                int state_ = state_0_;
                if ((state_ & 0b100000000000000000) != 0 /* is-active ftruncateNode(NFIPosixSupport, int, long) */ ) {
                    InvokeNativeFunction invokeNode__ = this.invoke;
                    if (invokeNode__ != null) {
                        receiver_.ftruncate(fd, length, invokeNode__);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                ftruncateNode_AndSpecialize(receiver_, fd, length);
            }

            private void ftruncateNode_AndSpecialize(NFIPosixSupport receiver, int fd, long length) throws PosixSupportLibrary.PosixException {
                Node inlineTarget = this;
                InvokeNativeFunction invokeNode__;
                int state_ = state_0_;
                InvokeNativeFunction invokeNode__shared_ = this.invoke;
                if (invokeNode__shared_ != null) {
                    invokeNode__ = invokeNode__shared_;
                } else {
                    invokeNode__ = inlineTarget.insert(InvokeNativeFunction.create());
                    if (invokeNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeNode__;
                }
                state_ = state_ | 0b100000000000000000 /* add-active ftruncateNode(NFIPosixSupport, int, long) */;
                state_0_ = state_;
                receiver.ftruncate(fd, length, invokeNode__);
            }

            @Override
            public void truncate(Object arg0Value, Object pathname, long length) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver_ = (NFIPosixSupport) arg0Value;
                int state_ = state_0_;
                if ((state_ & 0b1000000000000000000) != 0 /* is-active truncateNode(NFIPosixSupport, Object, long) */ ) {
                    InvokeNativeFunction invokeNode__ = this.invoke;
                    if (invokeNode__ != null) {
                        receiver_.truncate(pathname, length, invokeNode__);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                truncateNode_AndSpecialize(receiver_, pathname, length);
            }

            private void truncateNode_AndSpecialize(NFIPosixSupport receiver, Object pathname, long length) throws PosixSupportLibrary.PosixException {
                Node inlineTarget = this;
                InvokeNativeFunction invokeNode__;
                int state_ = state_0_;
                InvokeNativeFunction invokeNode__shared_ = this.invoke;
                if (invokeNode__shared_ != null) {
                    invokeNode__ = invokeNode__shared_;
                } else {
                    invokeNode__ = inlineTarget.insert(InvokeNativeFunction.create());
                    if (invokeNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeNode__;
                }
                state_ = state_ | 0b1000000000000000000 /* add-active truncateNode(NFIPosixSupport, Object, long) */;
                state_0_ = state_;
                receiver.truncate(pathname, length, invokeNode__);
            }

            @Override
            public void fsync(Object arg0Value, int fd) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver_ = (NFIPosixSupport) arg0Value;
                int state_ = state_0_;
                if ((state_ & 0b10000000000000000000) != 0 /* is-active fsyncNode(NFIPosixSupport, int) */ ) {
                    InvokeNativeFunction invokeNode__ = this.invoke;
                    if (invokeNode__ != null) {
                        receiver_.fsync(fd, invokeNode__);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                fsyncNode_AndSpecialize(receiver_, fd);
            }

            private void fsyncNode_AndSpecialize(NFIPosixSupport receiver, int fd) throws PosixSupportLibrary.PosixException {
                Node inlineTarget = this;
                InvokeNativeFunction invokeNode__;
                int state_ = state_0_;
                InvokeNativeFunction invokeNode__shared_ = this.invoke;
                if (invokeNode__shared_ != null) {
                    invokeNode__ = invokeNode__shared_;
                } else {
                    invokeNode__ = inlineTarget.insert(InvokeNativeFunction.create());
                    if (invokeNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeNode__;
                }
                state_ = state_ | 0b10000000000000000000 /* add-active fsyncNode(NFIPosixSupport, int) */;
                state_0_ = state_;
                receiver.fsync(fd, invokeNode__);
            }

            @Override
            public void flock(Object arg0Value, int fd, int operation) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver_ = (NFIPosixSupport) arg0Value;
                int state_ = state_0_;
                if ((state_ & 0b100000000000000000000) != 0 /* is-active flockNode(NFIPosixSupport, int, int) */ ) {
                    InvokeNativeFunction invokeNode__ = this.invoke;
                    if (invokeNode__ != null) {
                        receiver_.flock(fd, operation, invokeNode__);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                flockNode_AndSpecialize(receiver_, fd, operation);
            }

            private void flockNode_AndSpecialize(NFIPosixSupport receiver, int fd, int operation) throws PosixSupportLibrary.PosixException {
                Node inlineTarget = this;
                InvokeNativeFunction invokeNode__;
                int state_ = state_0_;
                InvokeNativeFunction invokeNode__shared_ = this.invoke;
                if (invokeNode__shared_ != null) {
                    invokeNode__ = invokeNode__shared_;
                } else {
                    invokeNode__ = inlineTarget.insert(InvokeNativeFunction.create());
                    if (invokeNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.invoke == null) {
                    VarHandle.storeStoreFence();
                    this.invoke = invokeNode__;
                }
                state_ = state_ | 0b100000000000000000000 /* add-active flockNode(NFIPosixSupport, int, int) */;
                state_0_ = state_;
                receiver.flock(fd, operation, invokeNode__);
            }

            @Override
            public void fcntlLock(Object arg0Value, int fd, boolean blocking, int cmd, int lockType, long start, long length) throws PosixSupportLibrary.PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                NFIPosixSupport receiver_ = (NFIPosixSupport) arg0Value;
                int state_ = state_0_;
                if ((state_ & 0b1000000000000000000000) != 0 /* is-active fcntlLockNode(NFIPosixSupport, int, boolean, int, int, long, long) */ ) {
                    InvokeNativeFunction invokeNode__ = this.invoke;
                    if (invokeNode__ != null) {
                        receiver_.fcntlLock(fd, blocking, cmd, lockType, start, length, invokeNode__);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                fcntlLockNode_AndSpecialize(receiver_, fd, blocking, cmd, lockType, start, length);
            }

        }
    }
}
