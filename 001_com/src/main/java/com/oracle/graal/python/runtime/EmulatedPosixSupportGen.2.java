package com.oracle.graal.python.runtime;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;
import java.lang.invoke.VarHandle;

@GeneratedBy(EmulatedPosixSupport.class)
final class EmulatedPosixSupportGen {

    /**
     * Export of PosixSupportLibrary for EmulatedPosixSupport. Messages are forwarded to the
     * receiver, and any TruffleString nodes and profiles they need are created on first use.
     */
    @GeneratedBy(EmulatedPosixSupport.class)
    private static final class PosixSupportLibraryExports extends LibraryExport<PosixSupportLibrary> {

        /**
         * Cached variant: it holds child nodes and profile state, and each message reaches its
         * fast path only once its specialization bit is set.
         */
        @GeneratedBy(EmulatedPosixSupport.class)
        private static final class Cached extends PosixSupportLibrary {

            /**
             * Inlined profiles keep their state in bits of this node rather than in separate
             * nodes. The arguments to subUpdater are a start bit and a width: a branch profile
             * uses 1 bit and a condition profile uses 2. For example, (20, 2) occupies bits 20 and
             * 21, so the next profile starts at 22. Profiles on the same updater must not overlap.
             * This one is shared by ftruncate, flock and fcntlLock, so an error seen in any of
             * them marks the branch as reached for all three.
             */
            private static final InlinedBranchProfile INLINED_ERROR_BRANCH = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                    Cached.STATE_1_UPDATER.subUpdater(16, 1)));
            /**
             * Bits 19 to 23 belong to lseek: the error branch takes 19, no-file takes 20 and 21,
             * and not-seekable takes 22 and 23.
             */
            private static final InlinedBranchProfile INLINED_LSEEK_NODE__LSEEK_ERROR_BRANCH_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                    Cached.STATE_1_LseekNode__UPDATER.subUpdater(19, 1)));
            private static final InlinedConditionProfile INLINED_LSEEK_NODE__LSEEK_NO_FILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                    Cached.STATE_1_LseekNode__UPDATER.subUpdater(20, 2)));
            private static final InlinedConditionProfile INLINED_LSEEK_NODE__LSEEK_NOT_SEEKABLE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                    Cached.STATE_1_LseekNode__UPDATER.subUpdater(22, 2)));
            /**
             * Bits 24 to 26 belong to fstatat: the error branch takes 24 and the default-dir-fd
             * profile takes 25 and 26.
             */
            private static final InlinedBranchProfile INLINED_FSTATAT_NODE__FSTATAT_ERROR_BRANCH_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                    Cached.STATE_1_FstatatNode__UPDATER.subUpdater(24, 1)));
            private static final InlinedConditionProfile INLINED_FSTATAT_NODE__FSTATAT_DEFAULT_DIR_FD_POFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                    Cached.STATE_1_FstatatNode__UPDATER.subUpdater(25, 2)));
            /**
             * Bits 27 to 30 belong to fstat: null-path takes 27, the error branch takes 28, and
             * the default-dir-fd profile takes 29 and 30.
             */
            private static final InlinedBranchProfile INLINED_FSTAT_NODE__FSTAT_NULL_PATH_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                    Cached.STATE_1_FstatNode__UPDATER.subUpdater(27, 1)));
            private static final InlinedBranchProfile INLINED_FSTAT_NODE__FSTAT_ERROR_BRANCH_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                    Cached.STATE_1_FstatNode__UPDATER.subUpdater(28, 1)));
            private static final InlinedConditionProfile INLINED_FSTAT_NODE__FSTAT_DEFAULT_DIR_FD_POFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                    Cached.STATE_1_FstatNode__UPDATER.subUpdater(29, 2)));

            /**
             * Bit field recording which messages have their cached children in place: 0x80 pipe,
             * 0x100 lseek, 0x200 ftruncate, 0x400 truncate, 0x800 setBlocking, 0x1000 fstatat,
             * 0x2000 fstat. Compiled code treats it as a constant, so every change must be
             * preceded by transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * eq, js2ts and ts2js are shared by several messages. Once inserted by any
             * specialization, they are reused by the others rather than created again.
             */
            @Node.Child private TruffleString.EqualNode eq;
            @Node.Child private TruffleString.FromJavaStringNode js2ts;
            @Node.Child private TruffleString.ToJavaStringNode ts2js;

            /**
             * The boundary keeps the select call out of compiled code, so partial evaluation does
             * not inline it.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public SelectResult select(Object receiver, int[] readfds, int[] writefds, int[] errorfds, PosixSupportLibrary.Timeval timeout) throws PosixException {
                // Precondition: the receiver must be an EmulatedPosixSupport that this library
                // accepts. The casts below rely on that.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // Precondition: this cached library must be adopted into a node tree before it is
                // used, because insert and the inlined profiles need a parent.
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).select(readfds, writefds, errorfds, timeout);
            }

            /**
             * poll needs no cached children and calls straight through.
             */
            @Override
            public boolean poll(Object receiver, int fd, boolean forWriting, PosixSupportLibrary.Timeval timeout) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).poll(fd, forWriting, timeout);
            }

            /**
             * First-call path for the pipe message. It creates eq if needed, records bit 0x80, and
             * then performs the call.
             */
            private int[] pipeMessageNode_AndSpecialize(EmulatedPosixSupport posixSupport) throws PosixException {
                int state_0 = state_0_;
                TruffleString.EqualNode eq_ = eq;
                if (eq_ == null) {
                    eq_ = insert(TruffleString.EqualNode.create());
                    // null is reserved to mean "not yet created", so a factory that returns null
                    // cannot be cached and is rejected.
                    if (eq_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // The field is written only while it is still null. A node that another message
                // already published stays in place and is never replaced.
                if (eq == null) {
                    // The fence makes the newly inserted node fully visible to other threads
                    // before its reference is published in the shared field. Without it, a thread
                    // taking the fast path could read a non-null eq whose contents are not yet
                    // initialized.
                    VarHandle.storeStoreFence();
                    eq = eq_;
                }
                // The state bit is set only after every child this message needs has been
                // published, so the fast path never sees the bit without its nodes. The state is
                // copied to a local, updated and then written back as a whole.
                state_0 |= 0x80;
                state_0_ = state_0;
                return posixSupport.pipeMessage(eq_);
            }

            @Override
            public long lseek(Object receiver, int fd, long offset, int whence) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                int state_0 = state_0_;
                // The fast path needs both the state bit and a non-null eq. If either is missing,
                // execution falls through to specialization instead of passing null on.
                if ((state_0 & 0x100) != 0) {
                    TruffleString.EqualNode eq_ = eq;
                    if (eq_ != null) {
                        // Inlined profiles read and write their bits through the node passed here,
                        // so it must be the node that owns those state fields.
                        Node inliningTarget = this;
                        return posixSupport.lseek(fd, offset, whence, inliningTarget,
                                INLINED_LSEEK_NODE__LSEEK_ERROR_BRANCH_, INLINED_LSEEK_NODE__LSEEK_NO_FILE_,
                                INLINED_LSEEK_NODE__LSEEK_NOT_SEEKABLE_, eq_);
                    }
                }
                // Invalidates compiled code before specializing, because the state_0_ value and
                // the child fields were folded into it as constants. Without this, compiled code
                // would keep using the stale state after specialization sets bit 0x100.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return lseekNode_AndSpecialize(posixSupport, fd, offset, whence);
            }

            /**
             * First-call path for lseek. It ensures eq exists, sets bit 0x100, and then calls
             * lseek with the same profiles the fast path uses.
             */
            private long lseekNode_AndSpecialize(EmulatedPosixSupport posixSupport, int fd, long offset, int whence) throws PosixException {
                int state_0 = state_0_;
                Node inliningTarget = this;
                TruffleString.EqualNode eq_ = eq;
                if (eq_ == null) {
                    eq_ = insert(TruffleString.EqualNode.create());
                    if (eq_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (eq == null) {
                    VarHandle.storeStoreFence();
                    eq = eq_;
                }
                state_0 |= 0x100;
                state_0_ = state_0;
                return posixSupport.lseek(fd, offset, whence, inliningTarget,
                        INLINED_LSEEK_NODE__LSEEK_ERROR_BRANCH_, INLINED_LSEEK_NODE__LSEEK_NO_FILE_,
                        INLINED_LSEEK_NODE__LSEEK_NOT_SEEKABLE_, eq_);
            }

            @Override
            public void ftruncate(Object receiver, int fd, long length) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                int state_0 = state_0_;
                if ((state_0 & 0x200) != 0) {
                    TruffleString.EqualNode eq_ = eq;
                    if (eq_ != null) {
                        Node inliningTarget = this;
                        posixSupport.ftruncateMessage(fd, length, inliningTarget, INLINED_ERROR_BRANCH, eq_);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                ftruncateMessageNode_AndSpecialize(posixSupport, fd, length);
            }

            /**
             * First-call path for ftruncate. It ensures eq exists, sets bit 0x200, and then calls
             * ftruncateMessage.
             */
            private void ftruncateMessageNode_AndSpecialize(EmulatedPosixSupport posixSupport, int fd, long length) throws PosixException {
                int state_0 = state_0_;
                Node inliningTarget = this;
                TruffleString.EqualNode eq_ = eq;
                if (eq_ == null) {
                    eq_ = insert(TruffleString.EqualNode.create());
                    if (eq_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (eq == null) {
                    VarHandle.storeStoreFence();
                    eq = eq_;
                }
                state_0 |= 0x200;
                state_0_ = state_0;
                posixSupport.ftruncateMessage(fd, length, inliningTarget, INLINED_ERROR_BRANCH, eq_);
            }

            @Override
            public void truncate(Object receiver, Object path, long length) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                int state_0 = state_0_;
                // truncate needs both eq and js2ts. If either is missing, execution falls back to
                // specialization.
                if ((state_0 & 0x400) != 0) {
                    TruffleString.EqualNode eq_ = eq;
                    if (eq_ != null) {
                        TruffleString.FromJavaStringNode js2ts_ = js2ts;
                        if (js2ts_ != null) {
                            Node inliningTarget = this;
                            posixSupport.truncate(path, length, inliningTarget, eq_, js2ts_);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                truncateNode_AndSpecialize(posixSupport, path, length);
            }

            /**
             * First-call path for truncate. It ensures eq and js2ts exist and then sets bit 0x400.
             */
            private void truncateNode_AndSpecialize(EmulatedPosixSupport posixSupport, Object path, long length) throws PosixException {
                int state_0 = state_0_;
                Node inliningTarget = this;
                TruffleString.EqualNode eq_ = eq;
                if (eq_ == null) {
                    eq_ = insert(TruffleString.EqualNode.create());
                    if (eq_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (eq == null) {
                    VarHandle.storeStoreFence();
                    eq = eq_;
                }
                // js2ts is created and published the same way as eq, with its own null check and
                // fence.
                TruffleString.FromJavaStringNode js2ts_ = js2ts;
                if (js2ts_ == null) {
                    js2ts_ = insert(TruffleString.FromJavaStringNode.create());
                    if (js2ts_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (js2ts == null) {
                    VarHandle.storeStoreFence();
                    js2ts = js2ts_;
                }
                state_0 |= 0x400;
                state_0_ = state_0;
                posixSupport.truncate(path, length, inliningTarget, eq_, js2ts_);
            }

            /**
             * fsync needs no cached children and delegates to fsyncMessage.
             */
            @Override
            public void fsync(Object receiver, int fd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                ((EmulatedPosixSupport) receiver).fsyncMessage(fd);
            }

            @Override
            public void flock(Object receiver, int fd, int operation) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                // flock uses only the shared error branch profile, so it needs no state bit and no
                // specialization.
                Node inliningTarget = this;
                ((EmulatedPosixSupport) receiver).flock(fd, operation, inliningTarget, INLINED_ERROR_BRANCH);
            }

            @Override
            public void fcntlLock(Object receiver, int fd, boolean blocking, int lockType, int whence, long start, long length) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                // fcntlLock uses only the shared error branch profile, so it needs no state bit
                // and no specialization.
                Node inliningTarget = this;
                ((EmulatedPosixSupport) receiver).fcntlLock(fd, blocking, lockType, whence, start, length, inliningTarget, INLINED_ERROR_BRANCH);
            }

            /**
             * getBlocking needs no cached children and calls straight through.
             */
            @Override
            public boolean getBlocking(Object receiver, int fd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).getBlocking(fd);
            }

            @Override
            public void setBlocking(Object receiver, int fd, boolean blocking) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                int state_0 = state_0_;
                if ((state_0 & 0x800) != 0) {
                    TruffleString.EqualNode eq_ = eq;
                    if (eq_ != null) {
                        posixSupport.setBlocking(fd, blocking, eq_);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                setBlockingNode_AndSpecialize(posixSupport, fd, blocking);
            }

            /**
             * First-call path for setBlocking. It ensures eq exists and sets bit 0x800.
             */
            private void setBlockingNode_AndSpecialize(EmulatedPosixSupport posixSupport, int fd, boolean blocking) throws PosixException {
                int state_0 = state_0_;
                TruffleString.EqualNode eq_ = eq;
                if (eq_ == null) {
                    eq_ = insert(TruffleString.EqualNode.create());
                    if (eq_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (eq == null) {
                    VarHandle.storeStoreFence();
                    eq = eq_;
                }
                state_0 |= 0x800;
                state_0_ = state_0;
                posixSupport.setBlocking(fd, blocking, eq_);
            }

            /**
             * getTerminalSize needs no cached children and calls straight through.
             */
            @Override
            public int[] getTerminalSize(Object receiver, int fd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).getTerminalSize(fd);
            }

            /**
             * The boundary keeps sysconf out of compiled code.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public long sysconf(Object receiver, int name) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).sysconf(name);
            }

            @Override
            public long[] fstatat(Object receiver, int dirFd, Object pathname, boolean followSymlinks) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                int state_0 = state_0_;
                // fstatat needs all three shared children. A missing one sends execution to
                // specialization.
                if ((state_0 & 0x1000) != 0) {
                    TruffleString.EqualNode eq_ = eq;
                    if (eq_ != null) {
                        TruffleString.FromJavaStringNode js2ts_ = js2ts;
                        if (js2ts_ != null) {
                            TruffleString.ToJavaStringNode ts2js_ = ts2js;
                            if (ts2js_ != null) {
                                Node inliningTarget = this;
                                return posixSupport.fstatat(dirFd, pathname, followSymlinks, inliningTarget,
                                        INLINED_FSTATAT_NODE__FSTATAT_ERROR_BRANCH_,
                                        INLINED_FSTATAT_NODE__FSTATAT_DEFAULT_DIR_FD_POFILE_, eq_, js2ts_, ts2js_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return fstatatNode_AndSpecialize(posixSupport, dirFd, pathname, followSymlinks);
            }

            /**
             * First-call path for fstatat. It ensures eq, js2ts and ts2js exist and then sets bit
             * 0x1000.
             */
            private long[] fstatatNode_AndSpecialize(EmulatedPosixSupport posixSupport, int dirFd, Object pathname, boolean followSymlinks) throws PosixException {
                int state_0 = state_0_;
                Node inliningTarget = this;
                TruffleString.EqualNode eq_ = eq;
                if (eq_ == null) {
                    eq_ = insert(TruffleString.EqualNode.create());
                    if (eq_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (eq == null) {
                    VarHandle.storeStoreFence();
                    eq = eq_;
                }
                TruffleString.FromJavaStringNode js2ts_ = js2ts;
                if (js2ts_ == null) {
                    js2ts_ = insert(TruffleString.FromJavaStringNode.create());
                    if (js2ts_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (js2ts == null) {
                    VarHandle.storeStoreFence();
                    js2ts = js2ts_;
                }
                // ts2js is used here and not by the messages above, so for those messages it can
                // stay null.
                TruffleString.ToJavaStringNode ts2js_ = ts2js;
                if (ts2js_ == null) {
                    ts2js_ = insert(TruffleString.ToJavaStringNode.create());
                    if (ts2js_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (ts2js == null) {
                    VarHandle.storeStoreFence();
                    ts2js = ts2js_;
                }
                state_0 |= 0x1000;
                state_0_ = state_0;
                return posixSupport.fstatat(dirFd, pathname, followSymlinks, inliningTarget,
                        INLINED_FSTATAT_NODE__FSTATAT_ERROR_BRANCH_,
                        INLINED_FSTATAT_NODE__FSTATAT_DEFAULT_DIR_FD_POFILE_, eq_, js2ts_, ts2js_);
            }

            @Override
            public long[] fstat(Object receiver, int fd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                int state_0 = state_0_;
                // fstat needs eq and js2ts but not ts2js.
                if ((state_0 & 0x2000) != 0) {
                    TruffleString.EqualNode eq_ = eq;
                    if (eq_ != null) {
                        TruffleString.FromJavaStringNode js2ts_ = js2ts;
                        if (js2ts_ != null) {
                            Node inliningTarget = this;
                            return posixSupport.fstat(fd, inliningTarget,
                                    INLINED_FSTAT_NODE__FSTAT_NULL_PATH_PROFILE_,
                                    INLINED_FSTAT_NODE__FSTAT_ERROR_BRANCH_,
                                    INLINED_FSTAT_NODE__FSTAT_DEFAULT_DIR_FD_POFILE_, eq_, js2ts_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return fstatNode_AndSpecialize(posixSupport, fd);
            }

        }
    }
}
