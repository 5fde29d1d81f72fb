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
 * Holds the library export through which PosixSupportLibrary calls reach EmulatedPosixSupport.
 * Each call goes through a cached node that specializes on first use.
 */
@GeneratedBy(EmulatedPosixSupport.class)
final class EmulatedPosixSupportGen {

    /**
     * Export of PosixSupportLibrary for EmulatedPosixSupport receivers. Its Cached subclass below
     * keeps per-call-site state and child nodes.
     */
    @GeneratedBy(EmulatedPosixSupport.class)
    private static final class PosixSupportLibraryExports extends LibraryExport<PosixSupportLibrary> {

        /**
         * Cached library node. Each operation checks one state bit, plus its child nodes, before
         * taking the fast path; otherwise it specializes and calls the same EmulatedPosixSupport
         * method.
         */
        @GeneratedBy(EmulatedPosixSupport.class)
        private static final class Cached extends PosixSupportLibrary {

            /**
             * This profile keeps its one bit at bit 16 of state_1_, the same int that holds the
             * renameat (0x1) and faccessat (0x2) flags. Any new flag in state_1_ must stay clear
             * of bits 16 to 18, or it corrupts the profiles.
             */
            private static final InlinedBranchProfile INLINED_ERROR_BRANCH = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, Cached.STATE_1_UPDATER.subUpdater(16, 1)));
            /**
             * This profile takes two bits, 17 and 18, of state_1_, right after the error branch
             * bit, so the mask covers 0x60000.
             */
            private static final InlinedConditionProfile INLINED_DEFAULT_DIR_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, Cached.STATE_1_UPDATER.subUpdater(17, 2)));

            /**
             * Marked compilation-final so compiled code treats the specialization bits as
             * constants. That is why every change to it is preceded by
             * transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal
            private int state_0_;
            /**
             * Written both directly and through STATE_1_UPDATER by the inlined profiles. Those
             * profiles depend on the unsafe-access annotation, and the field must not be renamed
             * or retyped on its own.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;

            /**
             * These three child nodes are shared by every operation here. Whichever specialization
             * runs first creates a node, and later specializations reuse it instead of inserting a
             * second copy.
             */
            @Node.Child private TruffleString.EqualNode eq;
            @Node.Child private TruffleString.FromJavaStringNode js2ts;
            @Node.Child private TruffleString.ToJavaStringNode ts2js;

            /**
             * Slow path for utimensat. It makes sure all three shared nodes exist, sets bit 27
             * (0x8000000) of state_0_, and then makes the call. This is the only path shown that
             * uses ts2js together with the utime profile.
             */
            private void utimensatNode_AndSpecialize(EmulatedPosixSupport posixSupport, int dirFd, Object path, long[] times, boolean followSymlinks) throws PosixException {
                int state0_ = state_0_;
                // The inlined profiles keep their state in this node, so `this` has to be the
                // inlining target passed down.
                Node inliningTarget_ = null;
                inliningTarget_ = this;
                TruffleString.EqualNode eqShared = eq;
                TruffleString.EqualNode eq__;
                if (eqShared != null) {
                    eq__ = eqShared;
                } else {
                    eq__ = insert(TruffleString.EqualNode.create());
                    // A null result here would be mistaken for "not yet created" on every later
                    // call, so it is rejected outright.
                    if (eq__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // The field is written only if it is still unset, so a node that is already
                // published is never replaced.
                if ((eq == null)) {
                    // This fence makes the new node's initialized fields visible before the
                    // reference itself. A fast path on another thread that reads the field without
                    // a lock then never sees a half-built node.
                    VarHandle.storeStoreFence();
                    eq = eq__;
                }
                TruffleString.FromJavaStringNode js2tsShared = js2ts;
                TruffleString.FromJavaStringNode js2ts__;
                if (js2tsShared != null) {
                    js2ts__ = js2tsShared;
                } else {
                    js2ts__ = insert(TruffleString.FromJavaStringNode.create());
                    if ((js2ts__ == null)) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if ((js2ts == null)) {
                    VarHandle.storeStoreFence();
                    js2ts = js2ts__;
                }
                TruffleString.ToJavaStringNode ts2jsShared = ts2js;
                TruffleString.ToJavaStringNode ts2js__;
                if (ts2jsShared != null) {
                    ts2js__ = ts2jsShared;
                } else {
                    ts2js__ = insert(TruffleString.ToJavaStringNode.create());
                    if ((ts2js__ == null)) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if ((ts2js == null)) {
                    VarHandle.storeStoreFence();
                    ts2js = ts2js__;
                }
                // The state bit is set only after every cached field has been stored. This order
                // lets a reader that sees the bit also find the nodes, although the fast paths
                // still null-check each one.
                state0_ = state0_ | 0x8000000;
                state_0_ = state0_;
                posixSupport.utimensat(dirFd, path, times, followSymlinks, inliningTarget_, INLINED_SET_UTIME, INLINED_DEFAULT_DIR_PROFILE, eq__, js2ts__, ts2js__);
            }

            @Override
            public void futimens(Object receiver, int fd, long[] times) throws PosixException {
                // The cast below relies on this check; a receiver of another type would fail with
                // ClassCastException.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // The node must already be adopted, because insert() and the inlined profiles both
                // need it to sit in an AST.
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                int state0_ = state_0_;
                // fast path once the specialization is active and its cached nodes exist
                if ((state0_ & 0x10000000) != 0) {
                    TruffleString.EqualNode eq__ = eq;
                    if (eq__ != null) {
                        TruffleString.FromJavaStringNode js2ts__ = js2ts;
                        if (js2ts__ != null) {
                            posixSupport.futimens(fd, times, this, INLINED_SET_UTIME, eq__, js2ts__);
                            return;
                        }
                    }
                }
                // Changing state_0_ invalidates compiled code that folded the old value, so
                // execution has to leave compiled code before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                futimensNode_AndSpecialize(posixSupport, fd, times);
            }

            /**
             * Slow path for futimens. It needs eq and js2ts but not ts2js, and marks bit 28
             * (0x10000000) of state_0_.
             */
            private void futimensNode_AndSpecialize(EmulatedPosixSupport posixSupport, int fd, long[] times) throws PosixException {
                int state0_ = state_0_;
                Node inliningTarget_ = null;
                inliningTarget_ = this;
                TruffleString.EqualNode eqShared = eq;
                TruffleString.EqualNode eq__;
                if (eqShared != null) {
                    eq__ = eqShared;
                } else {
                    eq__ = insert(TruffleString.EqualNode.create());
                    if (eq__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if ((eq == null)) {
                    VarHandle.storeStoreFence();
                    eq = eq__;
                }
                TruffleString.FromJavaStringNode js2tsShared = js2ts;
                TruffleString.FromJavaStringNode js2ts__;
                if (js2tsShared != null) {
                    js2ts__ = js2tsShared;
                } else {
                    js2ts__ = insert(TruffleString.FromJavaStringNode.create());
                    if ((js2ts__ == null)) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if ((js2ts == null)) {
                    VarHandle.storeStoreFence();
                    js2ts = js2ts__;
                }
                // Bits 27 to 31 of state_0_ belong to utimensat, futimens, futimes, lutimes and
                // utimes, in that order.
                state0_ = state0_ | 0x10000000;
                state_0_ = state0_;
                posixSupport.futimens(fd, times, inliningTarget_, INLINED_SET_UTIME, eq__, js2ts__);
            }

            @Override
            public void futimes(Object receiver, int fd, Timeval[] times) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                int state0_ = state_0_;
                // Bit 29 (0x20000000) marks futimes as specialized.
                if ((state0_ & 0x20000000) != 0) {
                    TruffleString.EqualNode eq__ = eq;
                    if (eq__ != null) {
                        TruffleString.FromJavaStringNode js2ts__ = js2ts;
                        if (js2ts__ != null) {
                            posixSupport.futimes(fd, times, this, INLINED_SET_UTIME, eq__, js2ts__);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                futimesNode_AndSpecialize(posixSupport, fd, times);
            }

            /**
             * Slow path for futimes. It has the same node set as futimens, and marks bit 29.
             */
            private void futimesNode_AndSpecialize(EmulatedPosixSupport posixSupport, int fd, Timeval[] times) throws PosixException {
                int state0_ = state_0_;
                Node inliningTarget_ = null;
                inliningTarget_ = this;
                TruffleString.EqualNode eqShared = eq;
                TruffleString.EqualNode eq__;
                if (eqShared != null) {
                    eq__ = eqShared;
                } else {
                    eq__ = insert(TruffleString.EqualNode.create());
                    if (eq__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if ((eq == null)) {
                    VarHandle.storeStoreFence();
                    eq = eq__;
                }
                TruffleString.FromJavaStringNode js2tsShared = js2ts;
                TruffleString.FromJavaStringNode js2ts__;
                if (js2tsShared != null) {
                    js2ts__ = js2tsShared;
                } else {
                    js2ts__ = insert(TruffleString.FromJavaStringNode.create());
                    if ((js2ts__ == null)) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if ((js2ts == null)) {
                    VarHandle.storeStoreFence();
                    js2ts = js2ts__;
                }
                state0_ = state0_ | 0x20000000;
                state_0_ = state0_;
                posixSupport.futimes(fd, times, inliningTarget_, INLINED_SET_UTIME, eq__, js2ts__);
            }

            @Override
            public void lutimes(Object receiver, Object filename, Timeval[] times) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                int state0_ = state_0_;
                // Bit 30 (0x40000000) marks lutimes as specialized.
                if ((state0_ & 0x40000000) != 0) {
                    TruffleString.EqualNode eq__ = eq;
                    if (eq__ != null) {
                        TruffleString.FromJavaStringNode js2ts__ = js2ts;
                        if (js2ts__ != null) {
                            posixSupport.lutimes(filename, times, this, INLINED_SET_UTIME, eq__, js2ts__);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                lutimesNode_AndSpecialize(posixSupport, filename, times);
            }

            /**
             * Slow path for lutimes. It creates or reuses eq and js2ts, then marks bit 30.
             */
            private void lutimesNode_AndSpecialize(EmulatedPosixSupport posixSupport, Object filename, Timeval[] times) throws PosixException {
                int state0_ = state_0_;
                Node inliningTarget_ = null;
                inliningTarget_ = this;
                TruffleString.EqualNode eqShared = eq;
                TruffleString.EqualNode eq__;
                if (eqShared != null) {
                    eq__ = eqShared;
                } else {
                    eq__ = insert(TruffleString.EqualNode.create());
                    if (eq__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if ((eq == null)) {
                    VarHandle.storeStoreFence();
                    eq = eq__;
                }
                TruffleString.FromJavaStringNode js2tsShared = js2ts;
                TruffleString.FromJavaStringNode js2ts__;
                if (js2tsShared != null) {
                    js2ts__ = js2tsShared;
                } else {
                    js2ts__ = insert(TruffleString.FromJavaStringNode.create());
                    if ((js2ts__ == null)) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if ((js2ts == null)) {
                    VarHandle.storeStoreFence();
                    js2ts = js2ts__;
                }
                state0_ = state0_ | 0x40000000;
                state_0_ = state0_;
                posixSupport.lutimes(filename, times, inliningTarget_, INLINED_SET_UTIME, eq__, js2ts__);
            }

            @Override
            public void utimes(Object receiver, Object filename, Timeval[] times) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                int state0_ = state_0_;
                // 0x80000000 is the sign bit, so state0_ is negative once utimes is specialized.
                // The test must stay "!= 0", because "> 0" would never take the fast path.
                if ((state0_ & 0x80000000) != 0) {
                    TruffleString.EqualNode eq__ = eq;
                    if (eq__ != null) {
                        TruffleString.FromJavaStringNode js2ts__ = js2ts;
                        if (js2ts__ != null) {
                            posixSupport.utimes(filename, times, this, INLINED_SET_UTIME, eq__, js2ts__);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                utimesNode_AndSpecialize(posixSupport, filename, times);
            }

            /**
             * Slow path for utimes. It marks bit 31 of state_0_, which makes the whole int
             * negative.
             */
            private void utimesNode_AndSpecialize(EmulatedPosixSupport posixSupport, Object filename, Timeval[] times) throws PosixException {
                int state0_ = state_0_;
                Node inliningTarget_ = null;
                inliningTarget_ = this;
                TruffleString.EqualNode eqShared = eq;
                TruffleString.EqualNode eq__;
                if (eqShared != null) {
                    eq__ = eqShared;
                } else {
                    eq__ = insert(TruffleString.EqualNode.create());
                    if (eq__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if ((eq == null)) {
                    VarHandle.storeStoreFence();
                    eq = eq__;
                }
                TruffleString.FromJavaStringNode js2tsShared = js2ts;
                TruffleString.FromJavaStringNode js2ts__;
                if (js2tsShared != null) {
                    js2ts__ = js2tsShared;
                } else {
                    js2ts__ = insert(TruffleString.FromJavaStringNode.create());
                    if ((js2ts__ == null)) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if ((js2ts == null)) {
                    VarHandle.storeStoreFence();
                    js2ts = js2ts__;
                }
                state0_ = state0_ | 0x80000000;
                state_0_ = state0_;
                posixSupport.utimes(filename, times, inliningTarget_, INLINED_SET_UTIME, eq__, js2ts__);
            }

            @Override
            public void renameat(Object receiver, int oldDirFd, Object oldPath, int newDirFd, Object newPath) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                // renameat and faccessat keep their flags in the low bits of state_1_, because
                // state_0_ has no free high bits left after utimes.
                int state1_ = state_1_;
                // Bit 0 of state_1_ marks renameat as specialized. The fast path also needs all
                // three shared nodes, since renameat converts paths in both directions.
                if ((state1_ & 0x1) != 0) {
                    TruffleString.EqualNode eq__ = eq;
                    if (eq__ != null) {
                        TruffleString.FromJavaStringNode js2ts__ = js2ts;
                        if (js2ts__ != null) {
                            TruffleString.ToJavaStringNode ts2js__ = ts2js;
                            if (ts2js__ != null) {
                                posixSupport.renameat(oldDirFd, oldPath, newDirFd, newPath, this, INLINED_DEFAULT_DIR_PROFILE, eq__, js2ts__, ts2js__);
                                return;
                            }
                        }
                    }
                }
                // Specializing writes state_1_, a compilation-final field, so compiled code must
                // be invalidated first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                renameatNode_AndSpecialize(posixSupport, oldDirFd, oldPath, newDirFd, newPath);
            }

            /**
             * Slow path for renameat. It fills all three shared nodes and then sets bit 0 of
             * state_1_. The default-dir profile bits in the same int are left untouched.
             */
            private void renameatNode_AndSpecialize(EmulatedPosixSupport posixSupport, int oldDirFd, Object oldPath, int newDirFd, Object newPath) throws PosixException {
                int state1_ = state_1_;
                Node inliningTarget_ = null;
                inliningTarget_ = this;
                TruffleString.EqualNode eqShared = eq;
                TruffleString.EqualNode eq__;
                if (eqShared != null) {
                    eq__ = eqShared;
                } else {
                    eq__ = insert(TruffleString.EqualNode.create());
                    if (eq__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if ((eq == null)) {
                    VarHandle.storeStoreFence();
                    eq = eq__;
                }
                TruffleString.FromJavaStringNode js2tsShared = js2ts;
                TruffleString.FromJavaStringNode js2ts__;
                if (js2tsShared != null) {
                    js2ts__ = js2tsShared;
                } else {
                    js2ts__ = insert(TruffleString.FromJavaStringNode.create());
                    if ((js2ts__ == null)) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if ((js2ts == null)) {
                    VarHandle.storeStoreFence();
                    js2ts = js2ts__;
                }
                TruffleString.ToJavaStringNode ts2jsShared = ts2js;
                TruffleString.ToJavaStringNode ts2js__;
                if (ts2jsShared != null) {
                    ts2js__ = ts2jsShared;
                } else {
                    ts2js__ = insert(TruffleString.ToJavaStringNode.create());
                    if ((ts2js__ == null)) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if ((ts2js == null)) {
                    VarHandle.storeStoreFence();
                    ts2js = ts2js__;
                }
                // Only bit 0 is ORed in, which keeps profile bits 16 to 18 written through the
                // updater in place.
                state1_ = state1_ | 0x1;
                state_1_ = state1_;
                posixSupport.renameat(oldDirFd, oldPath, newDirFd, newPath, inliningTarget_, INLINED_DEFAULT_DIR_PROFILE, eq__, js2ts__, ts2js__);
            }

            @Override
            public boolean faccessat(Object receiver, int dirFd, Object pathname, int mode, boolean effectiveIds, boolean followSymlinks) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                int state1_ = state_1_;
                // Bit 1 (0x2) of state_1_ marks faccessat as specialized.
                if ((state1_ & 0x2) != 0) {
                    TruffleString.EqualNode eq__ = eq;
                    if (eq__ != null) {
                        TruffleString.FromJavaStringNode js2ts__ = js2ts;
                        if (js2ts__ != null) {
                            TruffleString.ToJavaStringNode ts2js__ = ts2js;
                            if (ts2js__ != null) {
                                // faccessat is the only operation here that passes both inlined
                                // profiles. Both keep their state in this node's state_1_.
                                return posixSupport.faccessat(dirFd, pathname, mode, effectiveIds, followSymlinks, this, INLINED_ERROR_BRANCH, INLINED_DEFAULT_DIR_PROFILE, eq__, js2ts__, ts2js__);
                            }
                        }
                    }
                }
                // Falls back to specialization if the flag is unset or any shared node is still
                // null. This can happen even with the flag set if another operation's slow path is
                // still publishing fields.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return faccessatNode_AndSpecialize(posixSupport, dirFd, pathname, mode, effectiveIds, followSymlinks);
            }

        }
    }
}
