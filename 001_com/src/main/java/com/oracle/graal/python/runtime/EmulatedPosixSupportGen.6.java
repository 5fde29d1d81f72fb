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
 * Holds the PosixSupportLibrary export for EmulatedPosixSupport receivers.
 */
@GeneratedBy(value = EmulatedPosixSupport.class)
final class EmulatedPosixSupportGen {

    /**
     * Export that maps each PosixSupportLibrary message onto the corresponding
     * EmulatedPosixSupport method.
     */
    @GeneratedBy(value = EmulatedPosixSupport.class)
    private static final class PosixSupportLibraryExports extends LibraryExport<PosixSupportLibrary> {

        /**
         * Cached library instance. Each adopted instance carries its own state_1_ and string
         * nodes, so specializing on one call site leaves every other instance unchanged.
         */
        @GeneratedBy(value = EmulatedPosixSupport.class)
        private static final class Cached extends PosixSupportLibrary {

            /**
             * Packed state for this node. Bits 1 to 4 record which of faccessat, fchmodat, fchmod
             * and readlinkat have been specialized. Bit 16 belongs to INLINED_ERROR_BRANCH, and
             * bits 17 and 18 belong to INLINED_DEFAULT_DIR_PROFILE. Any new user of this field
             * must pick bits outside both ranges. The field is compilation-final, so compiled code
             * may fold each bit test to a constant. The fchmodat, fchmod and readlinkat entry
             * points therefore invalidate before they reach the code that writes it.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            /**
             * This branch profile keeps its single bit, bit 16, inside state_1_ rather than in a
             * field of its own. Only faccessat receives it.
             */
            private static final InlinedBranchProfile INLINED_ERROR_BRANCH = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, Cached.STATE_1_UPDATER.subUpdater(16, 1)));
            /**
             * This condition profile uses two bits of state_1_, bits 17 and 18, one for each
             * outcome seen. faccessat, fchmodat and readlinkat all share it, so it records their
             * outcomes together.
             */
            private static final InlinedConditionProfile INLINED_DEFAULT_DIR_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, Cached.STATE_1_UPDATER.subUpdater(17, 2)));

            /**
             * These three string nodes are shared by every specialization below. Whichever
             * operation specializes first creates and adopts them, and later ones reuse the same
             * instances. A null field means the node has not been created yet.
             */
            @Node.Child private TruffleString.EqualNode eq;
            @Node.Child private TruffleString.FromJavaStringNode js2ts;
            @Node.Child private TruffleString.ToJavaStringNode ts2js;

            /**
             * Slow path for faccessat. It makes sure all three shared string nodes exist, sets bit
             * 1 (0b10) in state_1_, and then calls the receiver.
             */
            private boolean faccessatNode_AndSpecialize(EmulatedPosixSupport emulatedPosixSupportReceiver, int dirFd, Object path, int mode, boolean effectiveIds, boolean followSymlinks) {
                int state_0 = this.state_1_;
                Node inliningTarget_shared;
                inliningTarget_shared = this;
                TruffleString.EqualNode eq__shared = this.eq;
                TruffleString.EqualNode eq__merged;
                // Reuse a node that another specialization already created. Once a shared field is
                // set, it is never replaced.
                if (eq__shared != null) {
                    eq__merged = eq__shared;
                } else {
                    eq__merged = this.insert((TruffleString.EqualNode.create()));
                    // insert hands back the node it adopted. A null here could not be told apart
                    // from the uninitialized field, so it is rejected instead of stored.
                    if (eq__merged == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if ((eq == null)) {
                    // The fence orders the stores made while creating and adopting the node before
                    // the store that publishes it. A thread that reads a non-null field never sees
                    // a partly initialized node.
                    VarHandle.storeStoreFence();
                    eq = eq__merged;
                }
                TruffleString.FromJavaStringNode js2ts__shared = this.js2ts;
                TruffleString.FromJavaStringNode js2ts__merged;
                if (js2ts__shared != null) {
                    js2ts__merged = js2ts__shared;
                } else {
                    js2ts__merged = this.insert((TruffleString.FromJavaStringNode.create()));
                    if (js2ts__merged == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if ((js2ts == null)) {
                    VarHandle.storeStoreFence();
                    js2ts = js2ts__merged;
                }
                TruffleString.ToJavaStringNode ts2js__shared = this.ts2js;
                TruffleString.ToJavaStringNode ts2js__merged;
                if (ts2js__shared != null) {
                    ts2js__merged = ts2js__shared;
                } else {
                    ts2js__merged = this.insert((TruffleString.ToJavaStringNode.create()));
                    if (ts2js__merged == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if ((ts2js == null)) {
                    VarHandle.storeStoreFence();
                    ts2js = ts2js__merged;
                }
                // The state bit is set only after all three shared fields are stored. Even so,
                // every fast path also checks each field for null before using it.
                state_0 = state_0 | 0b10;
                this.state_1_ = state_0;
                // Passes the local merged nodes rather than reading the fields again.
                return emulatedPosixSupportReceiver.faccessat(dirFd, path, mode, effectiveIds, followSymlinks, inliningTarget_shared, INLINED_ERROR_BRANCH, INLINED_DEFAULT_DIR_PROFILE, eq__merged, js2ts__merged, ts2js__merged);
            }

            @Override
            public void fchmodat(Object receiver, int dirFd, Object path, int mode, boolean followSymlinks) throws PosixSupportLibrary.PosixException {
                // Preconditions, checked only when assertions are enabled. The receiver must be
                // one this library accepts, and this node must already be adopted into a tree.
                // With assertions off, a receiver of another type fails at the cast below with
                // ClassCastException.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport emulatedPosixSupportReceiver_ = (EmulatedPosixSupport) receiver;
                int state_0 = this.state_1_;
                // Fast path, taken only when bit 2 is set and all three shared nodes are present.
                // If any piece is missing, the call falls through to the slow path.
                if ((state_0 & 0b100) != 0) {
                    TruffleString.EqualNode eq__ = this.eq;
                    if (eq__ != null) {
                        TruffleString.FromJavaStringNode js2ts__ = this.js2ts;
                        if (js2ts__ != null) {
                            TruffleString.ToJavaStringNode ts2js__ = this.ts2js;
                            if (ts2js__ != null) {
                                // This node is the inlining target. The inlined profile keeps its
                                // state in this node's state_1_, so the target must be this
                                // instance and no other.
                                Node inliningTarget_ = this;
                                emulatedPosixSupportReceiver_.fchmodat(dirFd, path, mode, followSymlinks, inliningTarget_, INLINED_DEFAULT_DIR_PROFILE, eq__, js2ts__, ts2js__);
                                return;
                            }
                        }
                    }
                }
                // Leaves compiled code and invalidates it before specializing. Specializing writes
                // compilation-final state that the compiled code may have folded as a constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                fchmodatNode_AndSpecialize(emulatedPosixSupportReceiver_, dirFd, path, mode, followSymlinks);
            }

            /**
             * Slow path for fchmodat. It follows the same steps as faccessat but sets bit 2
             * (0b100) and passes no error branch profile.
             */
            private void fchmodatNode_AndSpecialize(EmulatedPosixSupport emulatedPosixSupportReceiver, int dirFd, Object path, int mode, boolean followSymlinks) throws PosixSupportLibrary.PosixException {
                int state_0 = this.state_1_;
                Node inliningTarget_shared;
                inliningTarget_shared = this;
                TruffleString.EqualNode eq__shared = this.eq;
                TruffleString.EqualNode eq__merged;
                if (eq__shared != null) {
                    eq__merged = eq__shared;
                } else {
                    eq__merged = this.insert((TruffleString.EqualNode.create()));
                    if (eq__merged == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if ((eq == null)) {
                    VarHandle.storeStoreFence();
                    eq = eq__merged;
                }
                TruffleString.FromJavaStringNode js2ts__shared = this.js2ts;
                TruffleString.FromJavaStringNode js2ts__merged;
                if (js2ts__shared != null) {
                    js2ts__merged = js2ts__shared;
                } else {
                    js2ts__merged = this.insert((TruffleString.FromJavaStringNode.create()));
                    if (js2ts__merged == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if ((js2ts == null)) {
                    VarHandle.storeStoreFence();
                    js2ts = js2ts__merged;
                }
                TruffleString.ToJavaStringNode ts2js__shared = this.ts2js;
                TruffleString.ToJavaStringNode ts2js__merged;
                if (ts2js__shared != null) {
                    ts2js__merged = ts2js__shared;
                } else {
                    ts2js__merged = this.insert((TruffleString.ToJavaStringNode.create()));
                    if (ts2js__merged == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if ((ts2js == null)) {
                    VarHandle.storeStoreFence();
                    ts2js = ts2js__merged;
                }
                // Example: if faccessat already specialized, state_1_ goes from 0b10 to 0b110.
                // Profile bits 16 to 18 are carried over unchanged.
                state_0 = state_0 | 0b100;
                this.state_1_ = state_0;
                emulatedPosixSupportReceiver.fchmodat(dirFd, path, mode, followSymlinks, inliningTarget_shared, INLINED_DEFAULT_DIR_PROFILE, eq__merged, js2ts__merged, ts2js__merged);
            }

            @Override
            public void fchmod(Object receiver, int fd, int mode) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport emulatedPosixSupportReceiver_ = (EmulatedPosixSupport) receiver;
                int state_0 = this.state_1_;
                // fchmod needs only eq and js2ts, so its fast path does not require ts2js. Bit 3
                // (0b1000) marks this specialization.
                if ((state_0 & 0b1000) != 0) {
                    TruffleString.EqualNode eq__ = this.eq;
                    if (eq__ != null) {
                        TruffleString.FromJavaStringNode js2ts__ = this.js2ts;
                        if (js2ts__ != null) {
                            emulatedPosixSupportReceiver_.fchmod(fd, mode, eq__, js2ts__);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                fchmodNode_AndSpecialize(emulatedPosixSupportReceiver_, fd, mode);
            }

            /**
             * Creates only eq and js2ts, and takes no inlining target because fchmod gets no
             * profile. If fchmod specializes first, ts2js stays null until faccessat, fchmodat or
             * readlinkat creates it.
             */
            private void fchmodNode_AndSpecialize(EmulatedPosixSupport emulatedPosixSupportReceiver, int fd, int mode) throws PosixSupportLibrary.PosixException {
                int state_0 = this.state_1_;
                TruffleString.EqualNode eq__shared = this.eq;
                TruffleString.EqualNode eq__merged;
                if (eq__shared != null) {
                    eq__merged = eq__shared;
                } else {
                    eq__merged = this.insert((TruffleString.EqualNode.create()));
                    if (eq__merged == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if ((eq == null)) {
                    VarHandle.storeStoreFence();
                    eq = eq__merged;
                }
                TruffleString.FromJavaStringNode js2ts__shared = this.js2ts;
                TruffleString.FromJavaStringNode js2ts__merged;
                if (js2ts__shared != null) {
                    js2ts__merged = js2ts__shared;
                } else {
                    js2ts__merged = this.insert((TruffleString.FromJavaStringNode.create()));
                    if (js2ts__merged == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if ((js2ts == null)) {
                    VarHandle.storeStoreFence();
                    js2ts = js2ts__merged;
                }
                // Example: with fchmodat already specialized, state_1_ goes from 0b100 to 0b1100,
                // and every other bit is preserved.
                state_0 = state_0 | 0b1000;
                this.state_1_ = state_0;
                emulatedPosixSupportReceiver.fchmod(fd, mode, eq__merged, js2ts__merged);
            }

            @Override
            public void fchownat(Object receiver, int dirFd, Object path, long owner, long group, boolean followSymlinks) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport emulatedPosixSupportReceiver_ = (EmulatedPosixSupport) receiver;
                // From here on, the operations keep no cached nodes and touch no state bits. Each
                // one asserts its preconditions and delegates directly, with no specialization
                // step and no invalidation.
                emulatedPosixSupportReceiver_.fchownat(dirFd, path, owner, group, followSymlinks);
            }

            @Override
            public void fchown(Object receiver, int fd, long owner, long group) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport emulatedPosixSupportReceiver_ = (EmulatedPosixSupport) receiver;
                emulatedPosixSupportReceiver_.fchown(fd, owner, group);
            }

            @Override
            public Object readlinkat(Object receiver, int dirFd, Object path) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport emulatedPosixSupportReceiver_ = (EmulatedPosixSupport) receiver;
                int state_0 = this.state_1_;
                // Fast path for readlinkat, guarded by bit 4 (0b10000) and by all three shared
                // nodes being present.
                if ((state_0 & 0b10000) != 0) {
                    TruffleString.EqualNode eq__ = this.eq;
                    if (eq__ != null) {
                        TruffleString.FromJavaStringNode js2ts__ = this.js2ts;
                        if (js2ts__ != null) {
                            TruffleString.ToJavaStringNode ts2js__ = this.ts2js;
                            if (ts2js__ != null) {
                                Node inliningTarget_ = this;
                                return emulatedPosixSupportReceiver_.readlinkat(dirFd, path, inliningTarget_, INLINED_DEFAULT_DIR_PROFILE, eq__, js2ts__, ts2js__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return readlinkatNode_AndSpecialize(emulatedPosixSupportReceiver_, dirFd, path);
            }

            /**
             * Slow path for readlinkat. It has the same shape as the fchmodat one and sets bit 4.
             */
            private Object readlinkatNode_AndSpecialize(EmulatedPosixSupport emulatedPosixSupportReceiver, int dirFd, Object path) throws PosixSupportLibrary.PosixException {
                int state_0 = this.state_1_;
                Node inliningTarget_shared;
                inliningTarget_shared = this;
                TruffleString.EqualNode eq__shared = this.eq;
                TruffleString.EqualNode eq__merged;
                if (eq__shared != null) {
                    eq__merged = eq__shared;
                } else {
                    eq__merged = this.insert((TruffleString.EqualNode.create()));
                    if (eq__merged == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if ((eq == null)) {
                    VarHandle.storeStoreFence();
                    eq = eq__merged;
                }
                TruffleString.FromJavaStringNode js2ts__shared = this.js2ts;
                TruffleString.FromJavaStringNode js2ts__merged;
                if (js2ts__shared != null) {
                    js2ts__merged = js2ts__shared;
                } else {
                    js2ts__merged = this.insert((TruffleString.FromJavaStringNode.create()));
                    if (js2ts__merged == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if ((js2ts == null)) {
                    VarHandle.storeStoreFence();
                    js2ts = js2ts__merged;
                }
                TruffleString.ToJavaStringNode ts2js__shared = this.ts2js;
                TruffleString.ToJavaStringNode ts2js__merged;
                if (ts2js__shared != null) {
                    ts2js__merged = ts2js__shared;
                } else {
                    ts2js__merged = this.insert((TruffleString.ToJavaStringNode.create()));
                    if (ts2js__merged == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if ((ts2js == null)) {
                    VarHandle.storeStoreFence();
                    ts2js = ts2js__merged;
                }
                // Example: if state_1_ is 0b1110 after the other three specializations, it becomes
                // 0b11110.
                state_0 = state_0 | 0b10000;
                this.state_1_ = state_0;
                return emulatedPosixSupportReceiver.readlinkat(dirFd, path, inliningTarget_shared, INLINED_DEFAULT_DIR_PROFILE, eq__merged, js2ts__merged, ts2js__merged);
            }

            @Override
            public void kill(Object receiver, long pid, int signal) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport emulatedPosixSupportReceiver_ = (EmulatedPosixSupport) receiver;
                // kill receives this node as its inlining target, even though no inlined profile
                // is passed along with it.
                Node inliningTarget_ = this;
                emulatedPosixSupportReceiver_.kill(pid, signal, inliningTarget_);
            }

            @Override
            public void killpg(Object receiver, long pid, int signal) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport emulatedPosixSupportReceiver_ = (EmulatedPosixSupport) receiver;
                emulatedPosixSupportReceiver_.killpg(pid, signal);
            }

            @Override
            public long[] waitpid(Object receiver, long pid, int options) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport emulatedPosixSupportReceiver_ = (EmulatedPosixSupport) receiver;
                // waitpid, and abort below, receive this library instance as an extra argument. It
                // is the same adopted node that holds the cached state above.
                PosixSupportLibrary thisLib_ = this;
                return emulatedPosixSupportReceiver_.waitpid(pid, options, thisLib_);
            }

            @Override
            public void abort(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport emulatedPosixSupportReceiver_ = (EmulatedPosixSupport) receiver;
                PosixSupportLibrary thisLib_ = this;
                emulatedPosixSupportReceiver_.abort(thisLib_);
            }

            @Override
            public boolean wcoredump(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport emulatedPosixSupportReceiver_ = (EmulatedPosixSupport) receiver;
                return emulatedPosixSupportReceiver_.wcoredump(status);
            }

            @Override
            public boolean wifcontinued(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport emulatedPosixSupportReceiver_ = (EmulatedPosixSupport) receiver;
                return emulatedPosixSupportReceiver_.wifcontinued(status);
            }

            @Override
            public boolean wifstopped(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport emulatedPosixSupportReceiver_ = (EmulatedPosixSupport) receiver;
                return emulatedPosixSupportReceiver_.wifstopped(status);
            }

            @Override
            public boolean wifsignaled(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport emulatedPosixSupportReceiver_ = (EmulatedPosixSupport) receiver;
                return emulatedPosixSupportReceiver_.wifsignaled(status);
            }

            @Override
            public boolean wifexited(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport emulatedPosixSupportReceiver_ = (EmulatedPosixSupport) receiver;
                return emulatedPosixSupportReceiver_.wifexited(status);
            }

            @Override
            public int wexitstatus(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport emulatedPosixSupportReceiver_ = (EmulatedPosixSupport) receiver;
                return emulatedPosixSupportReceiver_.wexitstatus(status);
            }

            @Override
            public int wtermsig(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport emulatedPosixSupportReceiver_ = (EmulatedPosixSupport) receiver;
                return emulatedPosixSupportReceiver_.wtermsig(status);
            }

            @Override
            public int wstopsig(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport emulatedPosixSupportReceiver_ = (EmulatedPosixSupport) receiver;
                return emulatedPosixSupportReceiver_.wstopsig(status);
            }

            /**
             * TruffleBoundary keeps partial evaluation from inlining this call into compiled code.
             * getuid, geteuid, getgid, getegid and getgroups carry it, while getppid, getpgid,
             * getpgrp, getsid and setsid do not.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public long getuid(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport emulatedPosixSupportReceiver_ = (EmulatedPosixSupport) receiver;
                return emulatedPosixSupportReceiver_.getuid();
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public long geteuid(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport emulatedPosixSupportReceiver_ = (EmulatedPosixSupport) receiver;
                return emulatedPosixSupportReceiver_.geteuid();
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public long getgid(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport emulatedPosixSupportReceiver_ = (EmulatedPosixSupport) receiver;
                return emulatedPosixSupportReceiver_.getgid();
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public long getegid(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport emulatedPosixSupportReceiver_ = (EmulatedPosixSupport) receiver;
                return emulatedPosixSupportReceiver_.getegid();
            }

            @Override
            public long getppid(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport emulatedPosixSupportReceiver_ = (EmulatedPosixSupport) receiver;
                return emulatedPosixSupportReceiver_.getppid();
            }

            @Override
            public long getpgid(Object receiver, long pid) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport emulatedPosixSupportReceiver_ = (EmulatedPosixSupport) receiver;
                return emulatedPosixSupportReceiver_.getpgid(pid);
            }

            @Override
            public void setpgid(Object receiver, long pid, long pgid) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport emulatedPosixSupportReceiver_ = (EmulatedPosixSupport) receiver;
                emulatedPosixSupportReceiver_.setpgid(pid, pgid);
            }

            @Override
            public long getpgrp(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport emulatedPosixSupportReceiver_ = (EmulatedPosixSupport) receiver;
                return emulatedPosixSupportReceiver_.getpgrp();
            }

            @Override
            public long getsid(Object receiver, long pid) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport emulatedPosixSupportReceiver_ = (EmulatedPosixSupport) receiver;
                return emulatedPosixSupportReceiver_.getsid(pid);
            }

            @Override
            public long setsid(Object receiver) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport emulatedPosixSupportReceiver_ = (EmulatedPosixSupport) receiver;
                return emulatedPosixSupportReceiver_.setsid();
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public long[] getgroups(Object receiver) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport emulatedPosixSupportReceiver_ = (EmulatedPosixSupport) receiver;
                return emulatedPosixSupportReceiver_.getgroups();
            }
        }

    }
}
