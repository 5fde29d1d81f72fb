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

/**
 * Holds the cached dispatch of PosixSupportLibrary messages for EmulatedPosixSupport. Each message
 * casts the receiver and forwards to the method of the same name there.
 */
@GeneratedBy(EmulatedPosixSupport.class)
final class EmulatedPosixSupportGen {

    @GeneratedBy(EmulatedPosixSupport.class)
    private static final class PosixSupportLibraryExports extends LibraryExport<PosixSupportLibrary> {

        /**
         * Cached library node for one call site. Messages that need helper nodes keep one state
         * bit each and create the helpers lazily; the rest forward directly.
         */
        @GeneratedBy(EmulatedPosixSupport.class)
        private static final class Cached extends PosixSupportLibrary {
            /**
             * Takes one bit at offset 16 of state_1_. It must not overlap the message bits 5 to 12
             * or the two bits of INLINED_DEFAULT_DIR_PROFILE, because all of them share the same
             * int.
             */
            private static final InlinedBranchProfile INLINED_ERROR_BRANCH = InlinedBranchProfile.inline(
                InlineSupport.InlineTarget.create(InlinedBranchProfile.class, Cached.STATE_1_UPDATER.subUpdater(16, 1)));
            /**
             * Takes two bits of state_1_, at offsets 17 and 18. A condition profile records both
             * outcomes, so it needs one bit more than the branch profile.
             */
            private static final InlinedConditionProfile INLINED_DEFAULT_DIR_PROFILE = InlinedConditionProfile.inline(
                InlineSupport.InlineTarget.create(InlinedConditionProfile.class, Cached.STATE_1_UPDATER.subUpdater(17, 2)));

            /**
             * Bit layout of this int: bits 5 through 12 each mark one message whose cached path is
             * active (forkExec 5, execv 6, mmap 7, mmapReadByte 8, mmapWriteByte 9, mmapReadBytes
             * 10, mmapWriteBytes 11, mmapUnmap 12). Bit 16 and bits 17 to 18 belong to the inlined
             * profiles. It is CompilationFinal, so compiled code treats it as a constant, and
             * every write must come after invalidation.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;

            /**
             * Shared by execv, mmap, the four mmap read and write messages, and mmapUnmap.
             * Whichever of them specializes first creates it, and the others reuse it.
             */
            @Node.Child private TruffleString.EqualNode eq;
            /**
             * Shared by forkExec and mmap in the same way as eq.
             */
            @Node.Child private TruffleString.FromJavaStringNode js2ts;

            /**
             * Runs behind a boundary, outside partial evaluation. It needs no cached nodes, so it
             * forwards directly and never touches state_1_.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public RusageResult getrusage(Object receiver, int who) throws PosixException {
                // These asserts run only with assertions enabled. They catch a call with a
                // receiver this node was not made for, or a call made before the node was adopted
                // into a tree.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) receiver;
                return receiver_.getrusage(who);
            }

            /**
             * openpty and ctermid need no cached nodes and no boundary; they just cast the
             * receiver and forward.
             */
            @Override
            public OpenPtyResult openpty(Object receiver) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) receiver;
                return receiver_.openpty();
            }

            @Override
            public TruffleString ctermid(Object receiver) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) receiver;
                return receiver_.ctermid();
            }

            /**
             * Like getrusage, the environment messages run behind a boundary with no cached state.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void setenv(Object receiver, Object name, Object value, boolean overwrite) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) receiver;
                receiver_.setenv(name, value, overwrite);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void unsetenv(Object receiver, Object name) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) receiver;
                receiver_.unsetenv(name);
            }

            @Override
            public int forkExec(Object receiver, Object[] executables, Object[] argv, Object cwd, Object[] env, int stdinReadFd, int stdinWriteFd, int stdoutReadFd, int stdoutWriteFd, int stderrReadFd, int stderrWriteFd, int errPipeReadFd, int errPipeWriteFd, boolean closeFds, boolean restoreSignals, boolean callSetsid, int[] fdsToKeep) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) receiver;

                // The fast path needs both the active bit and a non-null node. If either is
                // missing, the call falls through to specialization.
                if ((state_1_ & 0b1 << 5) != 0 /* is-active forkExecNode(TruffleString.FromJavaStringNode) */) {
                    /* Check forkExecNode(TruffleString.FromJavaStringNode) */
                    TruffleString.FromJavaStringNode js2ts_ = this.js2ts;
                    if (js2ts_ != null) {
                        return receiver_.forkExec(executables, argv, cwd, env, stdinReadFd, stdinWriteFd, stdoutReadFd, stdoutWriteFd, stderrReadFd, stderrWriteFd, errPipeReadFd, errPipeWriteFd, closeFds, restoreSignals, callSetsid, fdsToKeep, js2ts_);
                    }
                }
                // From here on state_1_ and the child fields are about to change. Any compiled
                // code that assumed their old values is discarded first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return forkExecNode_AndSpecialize(receiver_, executables, argv, cwd, env, stdinReadFd, stdinWriteFd, stdoutReadFd, stdoutWriteFd, stderrReadFd, stderrWriteFd, errPipeReadFd, errPipeWriteFd, closeFds, restoreSignals, callSetsid, fdsToKeep);
            }

            /**
             * Runs in the interpreter only. Reuses js2ts if another message already created it;
             * otherwise it inserts a new child so the node is adopted by this one. It then sets
             * bit 5 and makes the call with that same node.
             */
            private int forkExecNode_AndSpecialize(EmulatedPosixSupport receiver, Object[] executables, Object[] argv, Object cwd, Object[] env, int stdinReadFd, int stdinWriteFd, int stdoutReadFd, int stdoutWriteFd, int stderrReadFd, int stderrWriteFd, int errPipeReadFd, int errPipeWriteFd, boolean closeFds, boolean restoreSignals, boolean callSetsid, int[] fdsToKeep) throws PosixException {
                int state = state_1_;
                TruffleString.FromJavaStringNode js2tsShared = this.js2ts;
                TruffleString.FromJavaStringNode js2ts_;
                if (js2tsShared != null) {
                    js2ts_ = js2tsShared;
                } else {
                    js2ts_ = insert(TruffleString.FromJavaStringNode.create());
                    // A null node could not be told apart from the uninitialized field. The next
                    // call would then specialize again and never settle, so null is rejected.
                    if (js2ts_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Store only while the field is still unset, so a node that another message
                // already uses is never replaced. The fence orders the node's construction writes
                // before the field store, so a thread reading the field never sees a partly built
                // node.
                if (this.js2ts == null) {
                    // publish the node only after it is fully constructed
                    VarHandle.storeStoreFence();
                    this.js2ts = js2ts_;
                }
                // The bit is or-ed into the snapshot read at the start. Other messages' bits and
                // the profile bits in that snapshot are kept as they were.
                state = state | 0b1 << 5 /* add-active forkExecNode(TruffleString.FromJavaStringNode) */;
                state_1_ = state;
                return receiver.forkExec(executables, argv, cwd, env, stdinReadFd, stdinWriteFd, stdoutReadFd, stdoutWriteFd, stderrReadFd, stderrWriteFd, errPipeReadFd, errPipeWriteFd, closeFds, restoreSignals, callSetsid, fdsToKeep, js2ts_);
            }

            @Override
            public void execv(Object receiver, Object pathname, Object[] argv) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) receiver;

                // Same check-then-specialize pattern as forkExec, here on bit 6 and the eq node.
                if ((state_1_ & 0b1 << 6) != 0 /* is-active execvNode(TruffleString.EqualNode) */) {
                    /* Check execvNode(TruffleString.EqualNode) */
                    TruffleString.EqualNode eq_ = this.eq;
                    if (eq_ != null) {
                        receiver_.execv(pathname, argv, eq_);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                execvNode_AndSpecialize(receiver_, pathname, argv);
            }

            private void execvNode_AndSpecialize(EmulatedPosixSupport receiver, Object pathname, Object[] argv) throws PosixException {
                int state = state_1_;
                TruffleString.EqualNode eqShared = this.eq;
                TruffleString.EqualNode eq_;
                if (eqShared != null) {
                    eq_ = eqShared;
                } else {
                    // Inserting adopts the new node as a child of this node, which the shared
                    // field needs before other messages can reuse it.
                    eq_ = insert(TruffleString.EqualNode.create());
                    if (eq_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.eq == null) {
                    // publish the node only after it is fully constructed
                    VarHandle.storeStoreFence();
                    this.eq = eq_;
                }
                // Set only after eq is stored, so the bit never marks a path whose node this
                // thread has not yet published.
                state = state | 0b1 << 6 /* add-active execvNode(TruffleString.EqualNode) */;
                state_1_ = state;
                receiver.execv(pathname, argv, eq_);
            }

            /**
             * system has no cached nodes either and runs behind a boundary. Unlike most messages
             * here, it declares no PosixException.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public int system(Object receiver, Object command) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) receiver;
                return receiver_.system(command);
            }

            @Override
            public Object mmap(Object receiver, long length, int prot, int flags, int fd, long offset) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) receiver;

                // Needs both shared nodes. If only execv or only forkExec has specialized, one of
                // them is still null, and the slow path fills in the missing one.
                if ((state_1_ & 0b1 << 7) != 0 /* is-active mmapNode(TruffleString.EqualNode, TruffleString.FromJavaStringNode) */) {
                    /* Check mmapNode(TruffleString.EqualNode, TruffleString.FromJavaStringNode) */
                    TruffleString.EqualNode eq_ = this.eq;
                    if (eq_ != null) {
                        TruffleString.FromJavaStringNode js2ts_ = this.js2ts;
                        if (js2ts_ != null) {
                            // The inlined profiles keep their state in this node's state_1_. That
                            // is why this node is passed as the inlining target they read and
                            // write.
                            Node inliningTarget = this;
                            return receiver_.mmap(length, prot, flags, fd, offset, inliningTarget, INLINED_DEFAULT_DIR_PROFILE, eq_, js2ts_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return mmapNode_AndSpecialize(receiver_, length, prot, flags, fd, offset);
            }

            /**
             * Declared to return MMapHandle, while the message returns Object. It creates eq and
             * then js2ts, each only when absent, and then sets bit 7.
             */
            private EmulatedPosixSupport.MMapHandle mmapNode_AndSpecialize(EmulatedPosixSupport receiver, long length, int prot, int flags, int fd, long offset) throws PosixException {
                int state = state_1_;
                Node inliningTarget = null;
                inliningTarget = this;
                TruffleString.EqualNode eqShared = this.eq;
                TruffleString.EqualNode eq_;
                if (eqShared != null) {
                    eq_ = eqShared;
                } else {
                    eq_ = insert(TruffleString.EqualNode.create());
                    if (eq_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.eq == null) {
                    // publish the node only after it is fully constructed
                    VarHandle.storeStoreFence();
                    this.eq = eq_;
                }
                TruffleString.FromJavaStringNode js2tsShared = this.js2ts;
                TruffleString.FromJavaStringNode js2ts_;
                if (js2tsShared != null) {
                    js2ts_ = js2tsShared;
                } else {
                    js2ts_ = insert(TruffleString.FromJavaStringNode.create());
                    if (js2ts_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.js2ts == null) {
                    // publish the node only after it is fully constructed
                    VarHandle.storeStoreFence();
                    this.js2ts = js2ts_;
                }
                state = state | 0b1 << 7 /* add-active mmapNode(TruffleString.EqualNode, TruffleString.FromJavaStringNode) */;
                state_1_ = state;
                return receiver.mmap(length, prot, flags, fd, offset, inliningTarget, INLINED_DEFAULT_DIR_PROFILE, eq_, js2ts_);
            }

            @Override
            public byte mmapReadByte(Object receiver, Object mmap0, long i) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) receiver;

                // Bit 8. The error branch profile's single bit 16 is shared with mmapWriteByte,
                // mmapReadBytes and mmapWriteBytes, so a branch seen by one of them counts for all
                // four.
                if ((state_1_ & 0b1 << 8) != 0 /* is-active mmapReadByteNode(TruffleString.EqualNode) */) {
                    /* Check mmapReadByteNode(TruffleString.EqualNode) */
                    TruffleString.EqualNode eq_ = this.eq;
                    if (eq_ != null) {
                        Node inliningTarget = this;
                        return receiver_.mmapReadByte(mmap0, i, inliningTarget, INLINED_ERROR_BRANCH, eq_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return mmapReadByteNode_AndSpecialize(receiver_, mmap0, i);
            }

            private byte mmapReadByteNode_AndSpecialize(EmulatedPosixSupport receiver, Object mmap0, long i) throws PosixException {
                int state = state_1_;
                Node inliningTarget = null;
                inliningTarget = this;
                TruffleString.EqualNode eqShared = this.eq;
                TruffleString.EqualNode eq_;
                if (eqShared != null) {
                    eq_ = eqShared;
                } else {
                    eq_ = insert(TruffleString.EqualNode.create());
                    if (eq_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.eq == null) {
                    // publish the node only after it is fully constructed
                    VarHandle.storeStoreFence();
                    this.eq = eq_;
                }
                state = state | 0b1 << 8 /* add-active mmapReadByteNode(TruffleString.EqualNode) */;
                state_1_ = state;
                return receiver.mmapReadByte(mmap0, i, inliningTarget, INLINED_ERROR_BRANCH, eq_);
            }

            @Override
            public void mmapWriteByte(Object receiver, Object mmap0, long i, byte b) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) receiver;

                // Bit 9, same shape as mmapReadByte, with the extra byte argument passed through
                // unchanged.
                if ((state_1_ & 0b1 << 9) != 0 /* is-active mmapWriteByteNode(TruffleString.EqualNode) */) {
                    /* Check mmapWriteByteNode(TruffleString.EqualNode) */
                    TruffleString.EqualNode eq_ = this.eq;
                    if (eq_ != null) {
                        Node inliningTarget = this;
                        receiver_.mmapWriteByte(mmap0, i, b, inliningTarget, INLINED_ERROR_BRANCH, eq_);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                mmapWriteByteNode_AndSpecialize(receiver_, mmap0, i, b);
            }

            private void mmapWriteByteNode_AndSpecialize(EmulatedPosixSupport receiver, Object mmap0, long i, byte b) throws PosixException {
                int state = state_1_;
                Node inliningTarget = null;
                inliningTarget = this;
                TruffleString.EqualNode eqShared = this.eq;
                TruffleString.EqualNode eq_;
                if (eqShared != null) {
                    eq_ = eqShared;
                } else {
                    eq_ = insert(TruffleString.EqualNode.create());
                    if (eq_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.eq == null) {
                    // publish the node only after it is fully constructed
                    VarHandle.storeStoreFence();
                    this.eq = eq_;
                }
                state = state | 0b1 << 9 /* add-active mmapWriteByteNode(TruffleString.EqualNode) */;
                state_1_ = state;
                receiver.mmapWriteByte(mmap0, i, b, inliningTarget, INLINED_ERROR_BRANCH, eq_);
            }

            @Override
            public int mmapReadBytes(Object receiver, Object mmap0, long i, byte[] bs, int length) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) receiver;

                // Bit 10. The caller's array and length go straight to the receiver; no bounds are
                // checked at this level.
                if ((state_1_ & 0b1 << 10) != 0 /* is-active mmapReadBytesNode(TruffleString.EqualNode) */) {
                    /* Check mmapReadBytesNode(TruffleString.EqualNode) */
                    TruffleString.EqualNode eq_ = this.eq;
                    if (eq_ != null) {
                        Node inliningTarget = this;
                        return receiver_.mmapReadBytes(mmap0, i, bs, length, inliningTarget, INLINED_ERROR_BRANCH, eq_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return mmapReadBytesNode_AndSpecialize(receiver_, mmap0, i, bs, length);
            }

            private int mmapReadBytesNode_AndSpecialize(EmulatedPosixSupport receiver, Object mmap0, long i, byte[] bs, int length) throws PosixException {
                int state = state_1_;
                Node inliningTarget = null;
                inliningTarget = this;
                TruffleString.EqualNode eqShared = this.eq;
                TruffleString.EqualNode eq_;
                if (eqShared != null) {
                    eq_ = eqShared;
                } else {
                    eq_ = insert(TruffleString.EqualNode.create());
                    if (eq_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.eq == null) {
                    // publish the node only after it is fully constructed
                    VarHandle.storeStoreFence();
                    this.eq = eq_;
                }
                state = state | 0b1 << 10 /* add-active mmapReadBytesNode(TruffleString.EqualNode) */;
                state_1_ = state;
                return receiver.mmapReadBytes(mmap0, i, bs, length, inliningTarget, INLINED_ERROR_BRANCH, eq_);
            }

            @Override
            public void mmapWriteBytes(Object receiver, Object mmap0, long i, byte[] bs, int length) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) receiver;

                // Bit 11, mirroring mmapReadBytes for writes.
                if ((state_1_ & 0b1 << 11) != 0 /* is-active mmapWriteBytesNode(TruffleString.EqualNode) */) {
                    /* Check mmapWriteBytesNode(TruffleString.EqualNode) */
                    TruffleString.EqualNode eq_ = this.eq;
                    if (eq_ != null) {
                        Node inliningTarget = this;
                        receiver_.mmapWriteBytes(mmap0, i, bs, length, inliningTarget, INLINED_ERROR_BRANCH, eq_);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                mmapWriteBytesNode_AndSpecialize(receiver_, mmap0, i, bs, length);
            }

            private void mmapWriteBytesNode_AndSpecialize(EmulatedPosixSupport receiver, Object mmap0, long i, byte[] bs, int length) throws PosixException {
                int state = state_1_;
                Node inliningTarget = null;
                inliningTarget = this;
                TruffleString.EqualNode eqShared = this.eq;
                TruffleString.EqualNode eq_;
                if (eqShared != null) {
                    eq_ = eqShared;
                } else {
                    eq_ = insert(TruffleString.EqualNode.create());
                    if (eq_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.eq == null) {
                    // publish the node only after it is fully constructed
                    VarHandle.storeStoreFence();
                    this.eq = eq_;
                }
                state = state | 0b1 << 11 /* add-active mmapWriteBytesNode(TruffleString.EqualNode) */;
                state_1_ = state;
                receiver.mmapWriteBytes(mmap0, i, bs, length, inliningTarget, INLINED_ERROR_BRANCH, eq_);
            }

            /**
             * Unlike the other mmap messages, flush takes no cached node and has no state bit, so
             * it never leaves compiled code on its own account.
             */
            @Override
            public void mmapFlush(Object receiver, Object mmap0, long i, long n_bytes) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) receiver;
                receiver_.mmapFlush(mmap0, i, n_bytes);
            }

            @Override
            public void mmapUnmap(Object receiver, Object mmap0, long n_bytes) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) receiver;

                // Bit 12. Unmap uses neither inlined profile, so no inlining target is passed.
                if ((state_1_ & 0b1 << 12) != 0 /* is-active mmapUnmapNode(TruffleString.EqualNode) */) {
                    /* Check mmapUnmapNode(TruffleString.EqualNode) */
                    TruffleString.EqualNode eq_ = this.eq;
                    if (eq_ != null) {
                        receiver_.mmapUnmap(mmap0, n_bytes, eq_);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                mmapUnmapNode_AndSpecialize(receiver_, mmap0, n_bytes);
            }

            private void mmapUnmapNode_AndSpecialize(EmulatedPosixSupport receiver, Object mmap0, long n_bytes) throws PosixException {
                int state = state_1_;
                TruffleString.EqualNode eqShared = this.eq;
                TruffleString.EqualNode eq_;
                if (eqShared != null) {
                    eq_ = eqShared;
                } else {
                    eq_ = insert(TruffleString.EqualNode.create());
                    if (eq_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.eq == null) {
                    // publish the node only after it is fully constructed
                    VarHandle.storeStoreFence();
                    this.eq = eq_;
                }
                state = state | 0b1 << 12 /* add-active mmapUnmapNode(TruffleString.EqualNode) */;
                state_1_ = state;
                receiver.mmapUnmap(mmap0, n_bytes, eq_);
            }
        }
    }

}
