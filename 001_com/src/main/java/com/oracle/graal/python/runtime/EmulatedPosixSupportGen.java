/*
 * Connects the PosixSupportLibrary messages to EmulatedPosixSupport receivers in two forms: a
 * cached node that keeps per-call-site state for compiled code, and an uncached node that keeps
 * none. A static initializer registers the export, so library lookups for an EmulatedPosixSupport
 * receiver reach PosixSupportLibraryExports, which creates either form. Every message casts the
 * receiver and forwards to a method of EmulatedPosixSupport, passing along the helper nodes and
 * profiles it needs. The cached form records which message paths have run as bit flags in three
 * int fields. It creates three TruffleString helper nodes lazily and shares them across all
 * messages, and keeps inlined profiles in spare bits of the same fields; the uncached form passes
 * the uncached variants of the same helpers instead.
 */
package com.oracle.graal.python.runtime;

import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

/**
 * Static holder for the PosixSupportLibrary export of EmulatedPosixSupport; it is never
 * instantiated, and loading it runs the registration in the static initializer below.
 */
@GeneratedBy(EmulatedPosixSupport.class)
final class EmulatedPosixSupportGen {

    /**
     * Resolved once when the class initializes and used only inside the accepts assertions of both
     * Cached and Uncached, to check that an accepted EmulatedPosixSupport does not also declare a
     * dynamic dispatch target, which this statically bound export does not expect.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        // Runs once, at class initialization, and ties PosixSupportLibrary for receivers of class
        // EmulatedPosixSupport to PosixSupportLibraryExports; the Cached and Uncached
        // implementations below become reachable through library lookups only after this has run.
        LibraryExport.register(EmulatedPosixSupport.class, new PosixSupportLibraryExports());
    }

    /**
     * Private and empty, because the class only holds static members and the nested export.
     */
    private EmulatedPosixSupportGen() {
    }

    /**
     * Export object the library framework asks for implementations: it returns a new Cached node
     * when a call site wants per-site specialization and a new Uncached node otherwise, and keeps
     * no reference to either one after returning it.
     */
    @GeneratedBy(EmulatedPosixSupport.class)
    private static final class PosixSupportLibraryExports extends LibraryExport<PosixSupportLibrary> {

        private PosixSupportLibraryExports() {
            // Names the library interface and the exported receiver class; the two boolean flags
            // and the trailing count are handed to LibraryExport exactly as written.
            super(PosixSupportLibrary.class, EmulatedPosixSupport.class, false, false, 0);
        }

        /**
         * Creates a stateless Uncached implementation. The assertion only checks the receiver's
         * class; the receiver itself is not stored, because every message takes it again as its
         * first argument.
         */
        @Override
        protected PosixSupportLibrary createUncached(Object receiver) {
            assert receiver instanceof EmulatedPosixSupport;
            PosixSupportLibrary uncached = new Uncached();
            return uncached;
        }

        /**
         * Creates a fresh Cached node with every state bit zero and every shared helper node null,
         * so the first call of each message on it goes through that message's specialize method
         * before later calls can use the fast path.
         */
        @Override
        protected PosixSupportLibrary createCached(Object receiver) {
            assert receiver instanceof EmulatedPosixSupport;
            return new Cached();
        }

        /**
         * Per-call-site implementation. Its mutable state is compilation-final and lives in three
         * int bit sets plus three lazily created child nodes, so every change to it is made only
         * after transferToInterpreterAndInvalidate, which keeps compiled code from running on
         * assumptions the change would break.
         */
        @GeneratedBy(EmulatedPosixSupport.class)
        private static final class Cached extends PosixSupportLibrary {
            /**
             * Field handle onto state_1_. The inlined profiles built from it are static objects
             * with no state of their own; they read and write a slice of state_1_ in whichever
             * node is passed to them as inlining target, which is why every message passes this
             * node for that role.
             */
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * One-bit branch profile living in bit 16 of state_1_. It is shared by the messages
             * that take an error branch profile, such as strerror, openat, write, read, ftruncate,
             * flock, fcntlLock and the directory and mmap messages, so an error path seen through
             * one of them is recorded for all of them.
             */
            private static final InlinedBranchProfile INLINED_ERROR_BRANCH = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, Cached.STATE_1_UPDATER.subUpdater(16, 1)));
            /**
             * Two-bit condition profile in bits 17 and 18 of state_1_, shared by openat, unlinkat,
             * linkat, symlinkat, mkdirat, utimensat, renameat, faccessat, fchmodat, readlinkat and
             * mmap; the two bits let it record separately whether each of the two outcomes has
             * been seen.
             */
            private static final InlinedConditionProfile INLINED_DEFAULT_DIR_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, Cached.STATE_1_UPDATER.subUpdater(17, 2)));
            /**
             * Field handle onto state_2_, which holds nothing but the state of the inlined
             * SetUTime node declared next.
             */
            private static final InlineSupport.StateField STATE_2_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * Inlined SetUTime node that keeps its state in bits 0 to 2 of state_2_ together with
             * the child slot setUTime_field1_. The messages utimensat, futimens, futimes, lutimes
             * and utimes all pass this one instance, so they share its specialization state.
             */
            private static final EmulatedPosixSupport.SetUTimeNode INLINED_SET_UTIME = EmulatedPosixSupportFactory.SetUTimeNodeGen.inline(InlineSupport.InlineTarget.create(EmulatedPosixSupport.SetUTimeNode.class,
                            Cached.STATE_2_UPDATER.subUpdater(0, 3),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setUTime_field1_", Node.class)));
            /**
             * A second handle onto the same state_1_ field. The lseek, fstatat and fstat profiles
             * use bit offsets from 19 upward so they overlap neither the specialization flags in
             * bits 0 to 15 nor the shared profiles in bits 16 to 18; moving any offset means
             * checking every other slice of state_1_.
             */
            private static final InlineSupport.StateField STATE_1_LseekNode__UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Bit 19 of state_1_: a branch profile passed only by lseek, in the position of its
             * error profile.
             */
            private static final InlinedBranchProfile INLINED_LSEEK_NODE__LSEEK_ERROR_BRANCH_ = InlinedBranchProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedBranchProfile.class, Cached.STATE_1_LseekNode__UPDATER.subUpdater(19, 1)));
            /**
             * Bits 20 and 21 of state_1_, a condition profile used only by lseek; the next profile
             * starts two bits later because condition profiles take two bits.
             */
            private static final InlinedConditionProfile INLINED_LSEEK_NODE__LSEEK_NO_FILE_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class, Cached.STATE_1_LseekNode__UPDATER.subUpdater(20, 2)));
            /**
             * Bits 22 and 23 of state_1_, the last lseek profile; fstatat's profiles begin
             * immediately after it at bit 24.
             */
            private static final InlinedConditionProfile INLINED_LSEEK_NODE__LSEEK_NOT_SEEKABLE_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class, Cached.STATE_1_LseekNode__UPDATER.subUpdater(22, 2)));

            /**
             * Handle for fstatat's profiles, again pointing at state_1_: bit 24 holds its error
             * branch profile and bits 25 and 26 its condition profile.
             */
            private static final InlineSupport.StateField STATE_1_FstatatNode__UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Bit 24 of state_1_, the fstatat error branch profile, kept apart from the shared
             * INLINED_ERROR_BRANCH so fstatat's error history does not influence other messages.
             */
            private static final InlinedBranchProfile INLINED_FSTATAT_NODE__FSTATAT_ERROR_BRANCH_ = InlinedBranchProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedBranchProfile.class, Cached.STATE_1_FstatatNode__UPDATER.subUpdater(24, 1)));
            /**
             * Bits 25 and 26 of state_1_, fstatat's own condition profile, passed in the position
             * where other path messages pass INLINED_DEFAULT_DIR_PROFILE.
             */
            private static final InlinedConditionProfile INLINED_FSTATAT_NODE__FSTATAT_DEFAULT_DIR_FD_POFILE_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class, Cached.STATE_1_FstatatNode__UPDATER.subUpdater(25, 2)));

            /**
             * Handle for fstat's profiles in state_1_: bits 27 and 28 hold two one-bit branch
             * profiles and bits 29 and 30 a condition profile, which leaves bit 31 as the only bit
             * of state_1_ that nothing uses.
             */
            private static final InlineSupport.StateField STATE_1_FstatNode__UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Bit 27 of state_1_, the first of fstat's two branch profiles.
             */
            private static final InlinedBranchProfile INLINED_FSTAT_NODE__FSTAT_NULL_PATH_PROFILE_ = InlinedBranchProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedBranchProfile.class, Cached.STATE_1_FstatNode__UPDATER.subUpdater(27, 1)));
            /**
             * Bit 28 of state_1_, fstat's second branch profile, passed in the error profile
             * position.
             */
            private static final InlinedBranchProfile INLINED_FSTAT_NODE__FSTAT_ERROR_BRANCH_ = InlinedBranchProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedBranchProfile.class, Cached.STATE_1_FstatNode__UPDATER.subUpdater(28, 1)));
            /**
             * Bits 29 and 30 of state_1_, fstat's condition profile; it is the highest slice in
             * the field.
             */
            private static final InlinedConditionProfile INLINED_FSTAT_NODE__FSTAT_DEFAULT_DIR_FD_POFILE_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class, Cached.STATE_1_FstatNode__UPDATER.subUpdater(29, 2)));

            /**
             * Flags for the first group of messages. Bits 0 to 2 track getpid (primary active,
             * primary failed, fallback active); bits 3 to 31 each mark one message as specialized,
             * from openat at 0x8 up to utimes at 0x80000000, so no bit of this field is left free.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Bits 0 to 15 flag the specializations from renameat through getPathAsString; bits 16
             * to 30 belong to the inlined profiles and change through the updaters. The specialize
             * methods write the whole int back, carrying along the profile bits they read on
             * entry.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            /**
             * Used only for the three state bits of INLINED_SET_UTIME.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
            /**
             * Shared child nodes: each is created at most once per Cached node, by whichever
             * specialize method needs it first, and every other message then reuses that same
             * instance. A null value means not yet created, which is why a create call that
             * returns null is treated as an error rather than stored.
             */
            @Node.Child private TruffleString.EqualNode eq;
            @Node.Child private TruffleString.FromJavaStringNode js2ts;
            @Node.Child private TruffleString.ToJavaStringNode ts2js;
            /**
             * Child slot belonging to INLINED_SET_UTIME; it is reached only through the
             * ReferenceField handle built when INLINED_SET_UTIME is created, never by name in this
             * class.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setUTime_field1_;

            /**
             * Leaves all state at zero and all children null, the uninitialized state that every
             * fast path tests for.
             */
            protected Cached() {
            }

            /**
             * Accepts exactly the instances of EmulatedPosixSupport. The assertion runs only when
             * assertions are enabled and rejects a receiver that also names a dynamic dispatch
             * target, because this export is bound to the static receiver class.
             */
            @Override
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof EmulatedPosixSupport) || EmulatedPosixSupportGen.DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof EmulatedPosixSupport;
            }

            /**
             * Dispatches on bits 0 and 2 of state_0_: bit 0 means the primary getPid path is in
             * use, bit 2 means the fallback is, and with neither set the call goes to
             * getpidAndSpecialize. Example: from 0, a successful first call leaves 0x1; a later
             * failure turns it into 0x2, getpidAndSpecialize makes that 0x6, and every call after
             * that goes straight to the fallback.
             */
            @Override
            public long getpid(Object arg) {
                // Contract checks that open every message of this class: the receiver must be one
                // that accepts returns true for, and this cached node must be adopted into a tree,
                // since its children and inlined profiles belong to it.
                assert accepts(arg) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport castReceiver = ((EmulatedPosixSupport) arg);
                int state0 = state_0_;
                if ((state0 & 0x0000_0001) != 0) {
                    try {
                        // Any Exception thrown here, checked or unchecked, is caught below and
                        // moves this node off the primary path for good.
                        return EmulatedPosixSupport.Getpid.getPid(castReceiver);
                    } catch (Exception ex) {
                        // Invalidation comes before the write because state_0_ is
                        // compilation-final; compiled code that was built assuming bit 0 set must
                        // not keep running after the bit changes.
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state0 = state_0_;
                        // Clearing bit 0 and setting bit 1 records that the primary path has
                        // failed; getpidAndSpecialize then sees bit 1 and picks the fallback
                        // without calling getPid again.
                        state0 = state0 & 0xffff_fffe /* clear-bit 0 */;
                        state0 = state0 | 0x0000_0002 /* set-bit 1 */;
                        state_0_ = state0;
                        return getpidAndSpecialize(castReceiver);
                    }
                } else if ((state0 & 0x0000_0004) != 0) {
                    // Bit 2 set means the fallback was chosen earlier, so getPid is not tried at
                    // all on this path.
                    return EmulatedPosixSupport.Getpid.getPidFallback(castReceiver);
                }
                // Reached on the first call, before any getpid bit is set, and only then; the
                // invalidation precedes the state change made in getpidAndSpecialize.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getpidAndSpecialize(castReceiver);
            }

            /**
             * Picks the getpid path and records it. With bit 1 or bit 2 already set it settles on
             * the fallback; otherwise it sets bit 0 and tries getPid, and on failure sets bit 1
             * and calls itself, which then takes the fallback branch, so the recursion goes at
             * most one level deep.
             */
            private long getpidAndSpecialize(EmulatedPosixSupport castReceiver) {
                int state0 = state_0_;
                if ((state0 & 0x0000_0004) != 0 || (state0 & 0x0000_0002) != 0) {
                    // Bit 0 is cleared in case it is still set, so that the fast path in getpid
                    // skips the primary branch and reaches the bit 2 test.
                    state0 = state0 & 0xffff_fffe /* clear-bit 0 */;
                    state0 = state0 | 0x0000_0004 /* set-bit 2 */;
                    state_0_ = state0;
                    return EmulatedPosixSupport.Getpid.getPidFallback(castReceiver);
                }
                // Bit 0 is set before getPid runs, so a successful first call leaves the fast path
                // enabled; if getPid throws, the catch below clears it again.
                state_0_ = state0 | 0x0000_0001 /* set-bit 0 */;
                try {
                    return EmulatedPosixSupport.Getpid.getPid(castReceiver);
                } catch (Exception ex) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    // The field is read again, now with bit 0 set, before bit 0 is cleared and bit
                    // 1 set; that state is what makes the recursive call choose the fallback.
                    state0 = state_0_;
                    state0 = state0 & 0xffff_fffe /* clear-bit 0 */;
                    state0 = state0 | 0x0000_0002 /* set-bit 1 */;
                    state_0_ = state0;
                    return getpidAndSpecialize(castReceiver);
                }
            }

            /**
             * Forwards without any state: getBackend needs neither profiles nor helper nodes, so
             * it has no specialization bit and never calls transferToInterpreterAndInvalidate.
             */
            @Override
            public TruffleString getBackend(Object arg) {
                assert accepts(arg) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) arg).getBackend();
            }

            /**
             * Forwards the mask to the receiver; a PosixException from EmulatedPosixSupport.umask
             * reaches the caller unchanged.
             */
            @Override
            public int umask(Object arg, int arg1) throws PosixException {
                assert accepts(arg) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) arg).umask(arg1);
            }

            /**
             * Passes this node as inlining target, so INLINED_ERROR_BRANCH reads and writes bit 16
             * of this node's own state_1_; strerror needs no specialization bit because an inlined
             * profile has nothing to create lazily.
             */
            @Override
            public TruffleString strerror(Object arg, int arg1) {
                assert accepts(arg) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport castReceiver = (EmulatedPosixSupport) arg;
                Node inliningTarget_ = this;
                return castReceiver.strerror(arg1, inliningTarget_, INLINED_ERROR_BRANCH);
            }

            /**
             * Forwards to the receiver's closeMessage and returns its int result unchanged.
             */
            @Override
            public int close(Object arg, int arg1) throws PosixException {
                assert accepts(arg) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) arg).closeMessage(arg1);
            }

            /**
             * Fast path when bit 3 (0x8) of state_0_ is set and eq, js2ts and ts2js are all
             * present. The node fields are tested as well as the bit, and a null field sends the
             * call through openatNode_AndSpecialize just as an unset bit does.
             */
            @Override
            public int openat(Object arg, int arg1, Object arg2, int arg3, int arg4) throws PosixException {
                assert accepts(arg) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport castReceiver = (EmulatedPosixSupport) arg;
                int state0 = state_0_;
                if ((state0 & 0x0000_0008) != 0) {
                    TruffleString.EqualNode eq_ = this.eq;
                    TruffleString.FromJavaStringNode js2ts_ = this.js2ts;
                    TruffleString.ToJavaStringNode ts2js_ = this.ts2js;
                    if (eq_ != null && js2ts_ != null && ts2js_ != null) {
                        Node inliningTarget_ = this;
                        // Hands the receiver this node together with the shared error and
                        // default-dir profiles, both of which keep their bits in this node's
                        // state_1_, and the three shared string nodes.
                        return castReceiver.openat(arg1, arg2, arg3, arg4, inliningTarget_, INLINED_ERROR_BRANCH, INLINED_DEFAULT_DIR_PROFILE, eq_, js2ts_, ts2js_);
                    }
                }
                // Leaves compiled code before specializing, since the state and child fields about
                // to change are compilation-final.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return openatNode_AndSpecialize(castReceiver, arg1, arg2, arg3, arg4);
            }

            /**
             * Ensures eq, js2ts and ts2js exist, creating and adopting any that are missing, then
             * sets bit 3 and calls openat. Nodes created here are the same instances that the
             * other path messages later reuse.
             */
            private int openatNode_AndSpecialize(EmulatedPosixSupport castReceiver, int arg1, Object arg2, int arg3, int arg4) throws PosixException {
                int state0 = state_0_;
                Node inliningTarget_ = null;
                inliningTarget_ = this;
                TruffleString.EqualNode eq_ = (this.eq);
                if (eq_ == null) {
                    // insert adopts the new node as a child of this one. A null result would look
                    // the same as the uninitialized field, so it is rejected with
                    // IllegalStateException instead of being stored.
                    eq_ = insert(TruffleString.EqualNode.create());
                    if (eq_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.eq == null) {
                    // The store-store fence orders the node's construction before the field write,
                    // so a reader on another thread that sees a non-null eq also sees an
                    // initialized node. The write happens only if the field is still null, so an
                    // already published node is never replaced.
                    VarHandle.storeStoreFence();
                    this.eq = eq_;
                }
                TruffleString.FromJavaStringNode js2ts_ = (this.js2ts);
                if (js2ts_ == null) {
                    js2ts_ = insert(TruffleString.FromJavaStringNode.create());
                    if (js2ts_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.js2ts == null) {
                    VarHandle.storeStoreFence();
                    this.js2ts = js2ts_;
                }
                TruffleString.ToJavaStringNode ts2js_ = (this.ts2js);
                if (ts2js_ == null) {
                    ts2js_ = insert(TruffleString.ToJavaStringNode.create());
                    if (ts2js_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.ts2js == null) {
                    VarHandle.storeStoreFence();
                    this.ts2js = ts2js_;
                }
                // The bit is set only after all three nodes are stored, so the fast path never
                // finds bit 3 set without its nodes; state0 was read on entry, so the bits of
                // other messages are kept.
                state_0_ = state0 | 0x0000_0008 /* set-bit 3 */;
                // Because the bit is already set, a PosixException thrown by this first call still
                // leaves openat on its fast path for the next call.
                return castReceiver.openat(arg1, arg2, arg3, arg4, inliningTarget_, INLINED_ERROR_BRANCH, INLINED_DEFAULT_DIR_PROFILE, eq_, js2ts_, ts2js_);
            }

            /**
             * Bit 4 (0x10) plus a non-null eq selects the fast path; write needs only eq and the
             * shared error branch profile, so js2ts and ts2js are never created for it.
             */
            @Override
            public long write(Object arg, int arg1, Buffer arg2) throws PosixException {
                assert accepts(arg) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport castReceiver = (EmulatedPosixSupport) arg;
                int state0 = state_0_;
                if ((state0 & 0x0000_0010) != 0) {
                    TruffleString.EqualNode eq_ = this.eq;
                    if (eq_ != null) {
                        Node inliningTarget_ = this;
                        return castReceiver.write(arg1, arg2, inliningTarget_, INLINED_ERROR_BRANCH, eq_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return writeNode_AndSpecialize(castReceiver, arg1, arg2);
            }

            /**
             * Ensures eq, sets bit 4 and writes. If openat or another message already created eq,
             * that node is reused and nothing is inserted.
             */
            private long writeNode_AndSpecialize(EmulatedPosixSupport castReceiver, int arg1, Buffer arg2) throws PosixException {
                int state0 = state_0_;
                Node inliningTarget_ = null;
                inliningTarget_ = this;
                TruffleString.EqualNode eq_ = (this.eq);
                if (eq_ == null) {
                    eq_ = insert(TruffleString.EqualNode.create());
                    if (eq_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.eq == null) {
                    VarHandle.storeStoreFence();
                    this.eq = eq_;
                }
                // Example: with state_0_ at 0x8 after an earlier openat, this store leaves 0x18,
                // and both openat and write take their fast paths afterwards.
                state_0_ = state0 | 0x0000_0010 /* set-bit 4 */;
                return castReceiver.write(arg1, arg2, inliningTarget_, INLINED_ERROR_BRANCH, eq_);
            }

            /**
             * Same scheme as write under bit 5 (0x20); the long length is passed through unchanged
             * and the receiver's Buffer is returned as it is.
             */
            @Override
            public Buffer read(Object arg, int arg1, long arg2) throws PosixException {
                assert accepts(arg) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport castReceiver = (EmulatedPosixSupport) arg;
                int state0 = state_0_;
                if ((state0 & 0x0000_0020) != 0) {
                    TruffleString.EqualNode eq_ = this.eq;
                    if (eq_ != null) {
                        Node inliningTarget_ = this;
                        return castReceiver.read(arg1, arg2, inliningTarget_, INLINED_ERROR_BRANCH, eq_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return readNode_AndSpecialize(castReceiver, arg1, arg2);
            }

            /**
             * Ensures eq and sets bit 5 before reading. Like every specialize method here, it sets
             * the bit before the call, so a failing first read still enables the fast path.
             */
            private Buffer readNode_AndSpecialize(EmulatedPosixSupport castReceiver, int arg1, long arg2) throws PosixException {
                int state0 = state_0_;
                Node inliningTarget_ = null;
                inliningTarget_ = this;
                TruffleString.EqualNode eq_ = (this.eq);
                if (eq_ == null) {
                    eq_ = insert(TruffleString.EqualNode.create());
                    if (eq_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.eq == null) {
                    VarHandle.storeStoreFence();
                    this.eq = eq_;
                }
                state_0_ = state0 | 0x0000_0020 /* set-bit 5 */;
                return castReceiver.read(arg1, arg2, inliningTarget_, INLINED_ERROR_BRANCH, eq_);
            }

            /**
             * No cached helper is needed, so dup forwards directly and has no state bit.
             */
            @Override
            public int dup(Object arg, int arg1) throws PosixException {
                assert accepts(arg) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) arg).dup(arg1);
            }

            /**
             * Bit 6 (0x40) with eq selects the fast path; dup2 receives no inlined profile, so no
             * inlining target is passed to it.
             */
            @Override
            public int dup2(Object arg, int arg1, int arg2, boolean arg3) throws PosixException {
                assert accepts(arg) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport castReceiver = (EmulatedPosixSupport) arg;
                int state0 = state_0_;
                if ((state0 & 0x0000_0040) != 0) {
                    TruffleString.EqualNode eq_ = this.eq;
                    if (eq_ != null) {
                        return castReceiver.dup2(arg1, arg2, arg3, eq_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return dup2Node_AndSpecialize(castReceiver, arg1, arg2, arg3);
            }

            /**
             * Ensures eq, sets bit 6 and calls dup2 with the inheritable flag unchanged; this
             * method creates no other node.
             */
            private int dup2Node_AndSpecialize(EmulatedPosixSupport castReceiver, int arg1, int arg2, boolean arg3) throws PosixException {
                int state0 = state_0_;
                TruffleString.EqualNode eq_ = (this.eq);
                if (eq_ == null) {
                    eq_ = insert(TruffleString.EqualNode.create());
                    if (eq_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.eq == null) {
                    VarHandle.storeStoreFence();
                    this.eq = eq_;
                }
                state_0_ = state0 | 0x0000_0040 /* set-bit 6 */;
                return castReceiver.dup2(arg1, arg2, arg3, eq_);
            }

            /**
             * Plain forwarding; returns the receiver's inheritable flag for the descriptor.
             */
            @Override
            public boolean getInheritable(Object arg, int arg1) throws PosixException {
                assert accepts(arg) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) arg).getInheritable(arg1);
            }

            /**
             * Plain forwarding of the descriptor and the new flag; nothing is cached.
             */
            @Override
            public void setInheritable(Object arg, int arg1, boolean arg2) throws PosixException {
                assert accepts(arg) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                ((EmulatedPosixSupport) arg).setInheritable(arg1, arg2);
            }

            /**
             * Bit 7 (0x80) with eq selects the fast path; the int array returned by the receiver's
             * pipeMessage is passed back unchanged.
             */
            @Override
            public int[] pipe(Object arg) throws PosixException {
                assert accepts(arg) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport castReceiver = (EmulatedPosixSupport) arg;
                int state0 = state_0_;
                if ((state0 & 0x0000_0080) != 0) {
                    TruffleString.EqualNode eq_ = this.eq;
                    if (eq_ != null) {
                        return castReceiver.pipeMessage(eq_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return pipeMessageNode_AndSpecialize(castReceiver);
            }

            /**
             * Behind a boundary, so compiled callers call the receiver's select rather than
             * inlining it; the three descriptor arrays and the timeout are passed through as
             * given.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public SelectResult select(Object receiver, int[] readfds, int[] writefds, int[] errorfds, PosixSupportLibrary.Timeval timeout) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).select(readfds, writefds, errorfds, timeout);
            }

            /**
             * Forwards poll without caching anything; the forWriting flag and the timeout are
             * passed through, and the boolean result is returned unchanged.
             */
            @Override
            public boolean poll(Object receiver, int fd, boolean forWriting, PosixSupportLibrary.Timeval timeout) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).poll(fd, forWriting, timeout);
            }

            /**
             * Ensures eq and sets bit 7, written here as the plain mask 0x80, which is the same
             * bit the fast path tests with 0x0000_0080.
             */
            private int[] pipeMessageNode_AndSpecialize(EmulatedPosixSupport posixSupport) throws PosixException {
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
                state_0 |= 0x80;
                state_0_ = state_0;
                return posixSupport.pipeMessage(eq_);
            }

            /**
             * Bit 8 (0x100) with eq selects the fast path. lseek passes its own three profiles
             * from bits 19 to 23 of state_1_ rather than the shared error profile, so its branch
             * history stays separate from every other message.
             */
            @Override
            public long lseek(Object receiver, int fd, long offset, int whence) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                int state_0 = state_0_;
                if ((state_0 & 0x100) != 0) {
                    TruffleString.EqualNode eq_ = eq;
                    if (eq_ != null) {
                        Node inliningTarget = this;
                        return posixSupport.lseek(fd, offset, whence, inliningTarget,
                                INLINED_LSEEK_NODE__LSEEK_ERROR_BRANCH_, INLINED_LSEEK_NODE__LSEEK_NO_FILE_,
                                INLINED_LSEEK_NODE__LSEEK_NOT_SEEKABLE_, eq_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return lseekNode_AndSpecialize(posixSupport, fd, offset, whence);
            }

            /**
             * Ensures eq, sets bit 8 and seeks; the inlined profiles need no creation step because
             * their state already lives in state_1_ of this node.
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

            /**
             * Bit 9 (0x200) with eq selects the fast path; the return right after the call keeps
             * this void method from also running the specialize path.
             */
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
             * Ensures eq, sets bit 9 and calls ftruncateMessage with the shared error profile and
             * this node as its target.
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

            /**
             * Bit 10 (0x400) plus both eq and js2ts select the fast path; truncate takes no
             * profiles, only this node and the two string nodes.
             */
            @Override
            public void truncate(Object receiver, Object path, long length) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                int state_0 = state_0_;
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
             * Creates eq and then js2ts as needed before setting bit 10. If the js2ts check threw,
             * eq would already be stored while the bit stayed clear, and the next call would find
             * eq present and create only js2ts.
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
             * Forwards to fsyncMessage; no state is involved.
             */
            @Override
            public void fsync(Object receiver, int fd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                ((EmulatedPosixSupport) receiver).fsyncMessage(fd);
            }

            /**
             * Passes this node and the shared error profile. flock has no specialization bit,
             * since an inlined profile needs no lazy setup before its first use.
             */
            @Override
            public void flock(Object receiver, int fd, int operation) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                Node inliningTarget = this;
                ((EmulatedPosixSupport) receiver).flock(fd, operation, inliningTarget, INLINED_ERROR_BRANCH);
            }

            /**
             * Passes blocking, lockType, whence, start and length in the order received, together
             * with this node and the shared error profile; like flock, it keeps no specialization
             * bit.
             */
            @Override
            public void fcntlLock(Object receiver, int fd, boolean blocking, int lockType, int whence, long start, long length) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                Node inliningTarget = this;
                ((EmulatedPosixSupport) receiver).fcntlLock(fd, blocking, lockType, whence, start, length, inliningTarget, INLINED_ERROR_BRANCH);
            }

            /**
             * Plain forwarding; returns the receiver's blocking flag for the descriptor.
             */
            @Override
            public boolean getBlocking(Object receiver, int fd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).getBlocking(fd);
            }

            /**
             * Bit 11 (0x800) with eq selects the fast path; the blocking flag is passed through
             * unchanged.
             */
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
             * Ensures eq, sets bit 11 and applies the blocking mode; eq is the only helper this
             * message uses.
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
             * Returns the receiver's int array unchanged; nothing is cached.
             */
            @Override
            public int[] getTerminalSize(Object receiver, int fd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).getTerminalSize(fd);
            }

            /**
             * Behind a boundary, so compiled code calls into the receiver's sysconf rather than
             * inlining it.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public long sysconf(Object receiver, int name) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).sysconf(name);
            }

            /**
             * Bit 12 (0x1000) with all three string nodes selects the fast path. The profiles
             * passed are fstatat's own, in bits 24 to 26 of state_1_, so its error and condition
             * history does not mix with the shared profiles.
             */
            @Override
            public long[] fstatat(Object receiver, int dirFd, Object pathname, boolean followSymlinks) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                int state_0 = state_0_;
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
             * Ensures eq, js2ts and ts2js in that order, then sets bit 12 and stats; any node
             * already created by another message is reused rather than replaced.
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
                // Example: if only openat had specialized before (0x8), state_0_ becomes 0x1008
                // here.
                state_0 |= 0x1000;
                state_0_ = state_0;
                return posixSupport.fstatat(dirFd, pathname, followSymlinks, inliningTarget,
                        INLINED_FSTATAT_NODE__FSTATAT_ERROR_BRANCH_,
                        INLINED_FSTATAT_NODE__FSTATAT_DEFAULT_DIR_FD_POFILE_, eq_, js2ts_, ts2js_);
            }

            /**
             * Bit 13 (0x2000) with eq and js2ts selects the fast path; fstat passes its three
             * profiles from bits 27 to 30 of state_1_ and does not use ts2js.
             */
            @Override
            public long[] fstat(Object receiver, int fd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                int state_0 = state_0_;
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

            /**
             * Here the fence and the store sit inside the creation branch: an existing node is
             * left untouched and only a newly created one is published, after the fence, which has
             * the same effect as the separate null check used in the earlier specialize methods.
             */
            private long[] fstatNode_AndSpecialize(EmulatedPosixSupport posixSupport, int fd) throws PosixException {
                int state_0 = state_0_;
                Node inliningTarget = null;
                inliningTarget = this;
                TruffleString.EqualNode eqNode__ = null;
                eqNode__ = this.eq;
                if (eqNode__ == null) {
                    eqNode__ = this.insert((TruffleString.EqualNode.create()));
                    if (eqNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.eq = eqNode__;
                }
                TruffleString.FromJavaStringNode jsToTs_ = null;
                jsToTs_ = this.js2ts;
                if (jsToTs_ == null) {
                    jsToTs_ = this.insert((TruffleString.FromJavaStringNode.create()));
                    if (jsToTs_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.js2ts = jsToTs_;
                }
                // The chained assignment updates the field and the local at once; bit 13 is added
                // to whatever bits earlier messages set.
                this.state_0_ = state_0 = state_0 | 0x2000;
                return posixSupport.fstat(fd, inliningTarget, INLINED_FSTAT_NODE__FSTAT_NULL_PATH_PROFILE_, INLINED_FSTAT_NODE__FSTAT_ERROR_BRANCH_, INLINED_FSTAT_NODE__FSTAT_DEFAULT_DIR_FD_POFILE_, eqNode__, jsToTs_);
            }

            /**
             * Behind a boundary; the path object is passed to the receiver unchanged and its long
             * array returned.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public long[] statvfs(Object receiver, Object path) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).statvfs(path);
            }

            /**
             * Plain forwarding of the descriptor; returns the receiver's long array.
             */
            @Override
            public long[] fstatvfs(Object receiver, int fd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).fstatvfs(fd);
            }

            /**
             * uname needs only js2ts; bit 14 (0x4000) together with that node selects the fast
             * path.
             */
            @Override
            public Object[] uname(Object receiver) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                int state_0 = state_0_;
                // fast path once the uname specialization is active
                if ((state_0 & 0x4000) != 0) {
                    TruffleString.FromJavaStringNode jsToTs_ = this.js2ts;
                    if (jsToTs_ != null) {
                        return posixSupport.uname(jsToTs_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return unameNode_AndSpecialize(posixSupport);
            }

            /**
             * Ensures js2ts and sets bit 14. It is declared without PosixException, which the Java
             * compiler accepts only because the receiver's uname throws no checked PosixException.
             */
            private Object[] unameNode_AndSpecialize(EmulatedPosixSupport posixSupport) {
                int state_0 = state_0_;
                TruffleString.FromJavaStringNode jsToTs_ = null;
                jsToTs_ = this.js2ts;
                if (jsToTs_ == null) {
                    jsToTs_ = this.insert((TruffleString.FromJavaStringNode.create()));
                    if (jsToTs_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.js2ts = jsToTs_;
                }
                // Example: after openat (0x8) and write (0x10), this leaves 0x4018.
                this.state_0_ = state_0 = state_0 | 0x4000;
                return posixSupport.uname(jsToTs_);
            }

            /**
             * Bit 15 (0x8000) with all three string nodes selects the fast path; the rmdir flag is
             * passed through unchanged along with the shared error and default-dir profiles.
             */
            @Override
            public void unlinkat(Object receiver, int dirFd, Object pathname, boolean rmdir) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                int state_0 = state_0_;
                if ((state_0 & 0x8000) != 0) {
                    TruffleString.EqualNode eqNode_ = this.eq;
                    if (eqNode_ != null) {
                        TruffleString.FromJavaStringNode jsToTs_ = this.js2ts;
                        if (jsToTs_ != null) {
                            TruffleString.ToJavaStringNode tsToJs_ = this.ts2js;
                            if (tsToJs_ != null) {
                                Node inliningTarget = this;
                                posixSupport.unlinkat(dirFd, pathname, rmdir, inliningTarget, INLINED_ERROR_BRANCH, INLINED_DEFAULT_DIR_PROFILE, eqNode_, jsToTs_, tsToJs_);
                                return;
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                unlinkatNode_AndSpecialize(posixSupport, dirFd, pathname, rmdir);
            }

            /**
             * Ensures eq, js2ts and ts2js, sets bit 15 and unlinks; newly created nodes are
             * published after the fence so other messages can reuse them.
             */
            private void unlinkatNode_AndSpecialize(EmulatedPosixSupport posixSupport, int dirFd, Object pathname, boolean rmdir) throws PosixException {
                int state_0 = state_0_;
                Node inliningTarget = null;
                inliningTarget = this;
                TruffleString.EqualNode eqNode_ = null;
                eqNode_ = this.eq;
                if (eqNode_ == null) {
                    eqNode_ = this.insert((TruffleString.EqualNode.create()));
                    if (eqNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.eq = eqNode_;
                }
                TruffleString.FromJavaStringNode jsToTs_ = null;
                jsToTs_ = this.js2ts;
                if (jsToTs_ == null) {
                    jsToTs_ = this.insert((TruffleString.FromJavaStringNode.create()));
                    if (jsToTs_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.js2ts = jsToTs_;
                }
                TruffleString.ToJavaStringNode tsToJs_ = null;
                tsToJs_ = this.ts2js;
                if (tsToJs_ == null) {
                    tsToJs_ = this.insert((TruffleString.ToJavaStringNode.create()));
                    if (tsToJs_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.ts2js = tsToJs_;
                }
                this.state_0_ = state_0 = state_0 | 0x8000;
                posixSupport.unlinkat(dirFd, pathname, rmdir, inliningTarget, INLINED_ERROR_BRANCH, INLINED_DEFAULT_DIR_PROFILE, eqNode_, jsToTs_, tsToJs_);
            }

            /**
             * Bit 16 (0x10000) with all three string nodes selects the fast path; both directory
             * descriptors, both paths and the flags go to the receiver as given.
             */
            @Override
            public void linkat(Object receiver, int oldDirFd, Object oldPath, int newDirFd, Object newPath, int flags) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                int state_0 = state_0_;
                if ((state_0 & 0x10000) != 0) {
                    TruffleString.EqualNode eqNode_ = this.eq;
                    if (eqNode_ != null) {
                        TruffleString.FromJavaStringNode jsToTs_ = this.js2ts;
                        if (jsToTs_ != null) {
                            TruffleString.ToJavaStringNode tsToJs_ = this.ts2js;
                            if (tsToJs_ != null) {
                                Node inliningTarget = this;
                                posixSupport.linkat(oldDirFd, oldPath, newDirFd, newPath, flags, inliningTarget, INLINED_ERROR_BRANCH, INLINED_DEFAULT_DIR_PROFILE, eqNode_, jsToTs_, tsToJs_);
                                return;
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                linkatNode_AndSpecialize(posixSupport, oldDirFd, oldPath, newDirFd, newPath, flags);
            }

            /**
             * Ensures the three string nodes, sets bit 16 and links; the nodes are the ones shared
             * with unlinkat, symlinkat and the other path messages.
             */
            private void linkatNode_AndSpecialize(EmulatedPosixSupport posixSupport, int oldDirFd, Object oldPath, int newDirFd, Object newPath, int flags) throws PosixException {
                int state_0 = state_0_;
                Node inliningTarget = null;
                inliningTarget = this;
                TruffleString.EqualNode eqNode_ = null;
                eqNode_ = this.eq;
                if (eqNode_ == null) {
                    eqNode_ = this.insert((TruffleString.EqualNode.create()));
                    if (eqNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.eq = eqNode_;
                }
                TruffleString.FromJavaStringNode jsToTs_ = null;
                jsToTs_ = this.js2ts;
                if (jsToTs_ == null) {
                    jsToTs_ = this.insert((TruffleString.FromJavaStringNode.create()));
                    if (jsToTs_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.js2ts = jsToTs_;
                }
                TruffleString.ToJavaStringNode tsToJs_ = null;
                tsToJs_ = this.ts2js;
                if (tsToJs_ == null) {
                    tsToJs_ = this.insert((TruffleString.ToJavaStringNode.create()));
                    if (tsToJs_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.ts2js = tsToJs_;
                }
                this.state_0_ = state_0 = state_0 | 0x10000;
                posixSupport.linkat(oldDirFd, oldPath, newDirFd, newPath, flags, inliningTarget, INLINED_ERROR_BRANCH, INLINED_DEFAULT_DIR_PROFILE, eqNode_, jsToTs_, tsToJs_);
            }

            /**
             * Bit 17 (0x20000) with the three string nodes selects the fast path; the link target
             * comes first, then the directory descriptor and the link path.
             */
            @Override
            public void symlinkat(Object receiver, Object target, int linkpathDirFd, Object linkpath) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                int state_0 = state_0_;
                if ((state_0 & 0x20000) != 0) {
                    TruffleString.EqualNode eqNode_ = this.eq;
                    if (eqNode_ != null) {
                        TruffleString.FromJavaStringNode jsToTs_ = this.js2ts;
                        if (jsToTs_ != null) {
                            TruffleString.ToJavaStringNode tsToJs_ = this.ts2js;
                            if (tsToJs_ != null) {
                                Node inliningTarget = this;
                                posixSupport.symlinkat(target, linkpathDirFd, linkpath, inliningTarget, INLINED_ERROR_BRANCH, INLINED_DEFAULT_DIR_PROFILE, eqNode_, jsToTs_, tsToJs_);
                                return;
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                symlinkatNode_AndSpecialize(posixSupport, target, linkpathDirFd, linkpath);
            }

            /**
             * Ensures the three string nodes, sets bit 17 and creates the link.
             */
            private void symlinkatNode_AndSpecialize(EmulatedPosixSupport posixSupport, Object target, int linkpathDirFd, Object linkpath) throws PosixException {
                int state_0 = state_0_;
                Node inliningTarget = null;
                inliningTarget = this;
                TruffleString.EqualNode eqNode_ = null;
                eqNode_ = this.eq;
                if (eqNode_ == null) {
                    eqNode_ = this.insert((TruffleString.EqualNode.create()));
                    if (eqNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.eq = eqNode_;
                }
                TruffleString.FromJavaStringNode jsToTs_ = null;
                jsToTs_ = this.js2ts;
                if (jsToTs_ == null) {
                    jsToTs_ = this.insert((TruffleString.FromJavaStringNode.create()));
                    if (jsToTs_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.js2ts = jsToTs_;
                }
                TruffleString.ToJavaStringNode tsToJs_ = null;
                tsToJs_ = this.ts2js;
                if (tsToJs_ == null) {
                    tsToJs_ = this.insert((TruffleString.ToJavaStringNode.create()));
                    if (tsToJs_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.ts2js = tsToJs_;
                }
                this.state_0_ = state_0 = state_0 | 0x20000;
                posixSupport.symlinkat(target, linkpathDirFd, linkpath, inliningTarget, INLINED_ERROR_BRANCH, INLINED_DEFAULT_DIR_PROFILE, eqNode_, jsToTs_, tsToJs_);
            }

            /**
             * Bit 18 (0x40000) with the three string nodes selects the fast path; the mode is
             * passed through unchanged.
             */
            @Override
            public void mkdirat(Object receiver, int dirFd, Object path, int mode) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                int state_0 = state_0_;
                if ((state_0 & 0x40000) != 0) {
                    TruffleString.EqualNode eqNode_ = this.eq;
                    if (eqNode_ != null) {
                        TruffleString.FromJavaStringNode jsToTs_ = this.js2ts;
                        if (jsToTs_ != null) {
                            TruffleString.ToJavaStringNode tsToJs_ = this.ts2js;
                            if (tsToJs_ != null) {
                                Node inliningTarget = this;
                                posixSupport.mkdirat(dirFd, path, mode, inliningTarget, INLINED_ERROR_BRANCH, INLINED_DEFAULT_DIR_PROFILE, eqNode_, jsToTs_, tsToJs_);
                                return;
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                mkdiratNode_AndSpecialize(posixSupport, dirFd, path, mode);
            }

            /**
             * Ensures the three string nodes, sets bit 18 and creates the directory.
             */
            private void mkdiratNode_AndSpecialize(EmulatedPosixSupport posixSupport, int dirFd, Object path, int mode) throws PosixException {
                int state_0 = state_0_;
                Node inliningTarget = null;
                inliningTarget = this;
                TruffleString.EqualNode eqNode_ = null;
                eqNode_ = this.eq;
                if (eqNode_ == null) {
                    eqNode_ = this.insert((TruffleString.EqualNode.create()));
                    if (eqNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.eq = eqNode_;
                }
                TruffleString.FromJavaStringNode jsToTs_ = null;
                jsToTs_ = this.js2ts;
                if (jsToTs_ == null) {
                    jsToTs_ = this.insert((TruffleString.FromJavaStringNode.create()));
                    if (jsToTs_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.js2ts = jsToTs_;
                }
                TruffleString.ToJavaStringNode tsToJs_ = null;
                tsToJs_ = this.ts2js;
                if (tsToJs_ == null) {
                    tsToJs_ = this.insert((TruffleString.ToJavaStringNode.create()));
                    if (tsToJs_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.ts2js = tsToJs_;
                }
                // Example: after openat (0x8) and then mkdirat, state_0_ holds 0x40008, and both
                // messages use their fast paths from then on.
                this.state_0_ = state_0 = state_0 | 0x40000;
                posixSupport.mkdirat(dirFd, path, mode, inliningTarget, INLINED_ERROR_BRANCH, INLINED_DEFAULT_DIR_PROFILE, eqNode_, jsToTs_, tsToJs_);
            }

            /**
             * Plain forwarding; returns the receiver's current directory object.
             */
            @Override
            public Object getcwd(Object receiver) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).getcwd();
            }

            /**
             * Bit 19 (0x00080000) with eq and js2ts selects the fast path; chdir passes the shared
             * error profile but no default-dir profile.
             */
            @Override
            @SuppressWarnings("unchecked")
            public void chdir(Object arg0Value, Object arg1Value) throws PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) arg0Value;
                int state_0_ = this.state_0_;
                // The loop body returns on every path, so it runs exactly once; the nested blocks
                // only limit the scope of the locals.
                while (true) {
                    {
                        {
                            // The int state is widened to long for the comparison with 0L, which
                            // gives the same result as comparing with 0.
                            if ((state_0_ & 0x00080000) != 0L) {
                                TruffleString.EqualNode eq_ = this.eq;
                                if (eq_ != null) {
                                    TruffleString.FromJavaStringNode js2ts_ = this.js2ts;
                                    if (js2ts_ != null) {
                                        {
                                            Node inliningTarget__;
                                            inliningTarget__ = this;
                                            receiver_.chdir((arg1Value), inliningTarget__, INLINED_ERROR_BRANCH, eq_, js2ts_);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        chdirNode_AndSpecialize(receiver_, arg1Value);
                        return;
                    }

                }
            }

            /**
             * Ensures eq and js2ts, reusing any existing shared node, then sets bit 19 and changes
             * directory.
             */
            private void chdirNode_AndSpecialize(EmulatedPosixSupport receiver_, Object arg1Value) throws PosixException {
                int state_0_ = this.state_0_;
                {
                    Node inliningTarget__ = null;
                    {
                        inliningTarget__ = this;
                        TruffleString.EqualNode eq_shared = this.eq;
                        TruffleString.EqualNode eq_;
                        if (eq_shared != null) {
                            // reuse existing shared cached node
                            eq_ = eq_shared;
                        } else {
                            // create and adopt a new cached node
                            eq_ = super.insert((TruffleString.EqualNode.create()));
                            if (eq_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers because " + "the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.eq == null) {
                            VarHandle.storeStoreFence();
                            this.eq = eq_;
                        }
                        TruffleString.FromJavaStringNode js2ts_shared = this.js2ts;
                        TruffleString.FromJavaStringNode js2ts_;
                        if (js2ts_shared != null) {
                            // reuse existing shared cached node
                            js2ts_ = js2ts_shared;
                        } else {
                            // create and adopt a new cached node
                            js2ts_ = super.insert((TruffleString.FromJavaStringNode.create()));
                            if (js2ts_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers because " + "the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.js2ts == null) {
                            VarHandle.storeStoreFence();
                            this.js2ts = js2ts_;
                        }
                        // Example: with bits 3 and 4 already set (0x18), this leaves 0x00080018,
                        // and the local is updated in the same step.
                        state_0_ = this.state_0_ = state_0_ | 0x00080000;
                        receiver_.chdir((arg1Value), inliningTarget__, INLINED_ERROR_BRANCH, eq_, js2ts_);
                        return;
                    }

                }
            }

            /**
             * Bit 20 (0x00100000) with eq and js2ts selects the fast path; like chdir it loops
             * once and passes the shared error profile.
             */
            @Override
            @SuppressWarnings("unchecked")
            public void fchdir(Object arg0Value, int arg1Value) throws PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) arg0Value;
                int state_0_ = this.state_0_;
                while (true) {
                    {
                        {
                            if ((state_0_ & 0x00100000) != 0L) {
                                TruffleString.EqualNode eq_ = this.eq;
                                if (eq_ != null) {
                                    TruffleString.FromJavaStringNode js2ts_ = this.js2ts;
                                    if (js2ts_ != null) {
                                        {
                                            Node inliningTarget__;
                                            inliningTarget__ = this;
                                            receiver_.fchdir((arg1Value), inliningTarget__, INLINED_ERROR_BRANCH, eq_, js2ts_);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        fchdirNode_AndSpecialize(receiver_, arg1Value);
                        return;
                    }

                }
            }

            /**
             * Ensures eq and js2ts, sets bit 20 and changes directory by descriptor.
             */
            private void fchdirNode_AndSpecialize(EmulatedPosixSupport receiver_, int arg1Value) throws PosixException {
                int state_0_ = this.state_0_;
                {
                    Node inliningTarget__ = null;
                    {
                        inliningTarget__ = this;
                        TruffleString.EqualNode eq_shared = this.eq;
                        TruffleString.EqualNode eq_;
                        if (eq_shared != null) {
                            // reuse existing shared cached node
                            eq_ = eq_shared;
                        } else {
                            // create and adopt a new cached node
                            eq_ = super.insert((TruffleString.EqualNode.create()));
                            if (eq_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers because " + "the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.eq == null) {
                            VarHandle.storeStoreFence();
                            this.eq = eq_;
                        }
                        TruffleString.FromJavaStringNode js2ts_shared = this.js2ts;
                        TruffleString.FromJavaStringNode js2ts_;
                        if (js2ts_shared != null) {
                            // reuse existing shared cached node
                            js2ts_ = js2ts_shared;
                        } else {
                            // create and adopt a new cached node
                            js2ts_ = super.insert((TruffleString.FromJavaStringNode.create()));
                            if (js2ts_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers because " + "the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.js2ts == null) {
                            VarHandle.storeStoreFence();
                            this.js2ts = js2ts_;
                        }
                        state_0_ = this.state_0_ = state_0_ | 0x00100000;
                        receiver_.fchdir((arg1Value), inliningTarget__, INLINED_ERROR_BRANCH, eq_, js2ts_);
                        return;
                    }

                }
            }

            /**
             * Behind a boundary and declared without PosixException; forwards the descriptor and
             * returns the receiver's boolean answer.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            @SuppressWarnings("unchecked")
            public boolean isatty(Object arg0Value, int arg1Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) arg0Value;
                return receiver_.isatty((arg1Value));
            }

            /**
             * Bit 21 (0x00200000) with eq and js2ts selects the fast path; opendir takes no
             * inlining target because it receives no profile.
             */
            @Override
            @SuppressWarnings("unchecked")
            public Object opendir(Object arg0Value, Object arg1Value) throws PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) arg0Value;
                int state_0_ = this.state_0_;
                while (true) {
                    {
                        {
                            if ((state_0_ & 0x00200000) != 0L) {
                                TruffleString.EqualNode eq_ = this.eq;
                                if (eq_ != null) {
                                    TruffleString.FromJavaStringNode js2ts_ = this.js2ts;
                                    if (js2ts_ != null) {
                                        {
                                            return receiver_.opendir((arg1Value), eq_, js2ts_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        return opendirNode_AndSpecialize(receiver_, arg1Value);
                    }

                }
            }

            /**
             * Ensures eq and js2ts, sets bit 21 and opens the directory, returning whatever stream
             * object the receiver produces.
             */
            private Object opendirNode_AndSpecialize(EmulatedPosixSupport receiver_, Object arg1Value) throws PosixException {
                int state_0_ = this.state_0_;
                {
                    TruffleString.EqualNode eq_shared = this.eq;
                    TruffleString.EqualNode eq_;
                    if (eq_shared != null) {
                        // reuse existing shared cached node
                        eq_ = eq_shared;
                    } else {
                        // create and adopt a new cached node
                        eq_ = super.insert((TruffleString.EqualNode.create()));
                        if (eq_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers because " + "the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.eq == null) {
                        VarHandle.storeStoreFence();
                        this.eq = eq_;
                    }
                    TruffleString.FromJavaStringNode js2ts_shared = this.js2ts;
                    TruffleString.FromJavaStringNode js2ts_;
                    if (js2ts_shared != null) {
                        // reuse existing shared cached node
                        js2ts_ = js2ts_shared;
                    } else {
                        // create and adopt a new cached node
                        js2ts_ = super.insert((TruffleString.FromJavaStringNode.create()));
                        if (js2ts_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers because " + "the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.js2ts == null) {
                        VarHandle.storeStoreFence();
                        this.js2ts = js2ts_;
                    }
                    state_0_ = this.state_0_ = state_0_ | 0x00200000;
                    return receiver_.opendir((arg1Value), eq_, js2ts_);
                }

            }

            /**
             * Bit 22 (0x00400000) with eq and js2ts selects the fast path; unlike opendir it
             * passes this node and the shared error profile.
             */
            @Override
            @SuppressWarnings("unchecked")
            public Object fdopendir(Object arg0Value, int arg1Value) throws PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) arg0Value;
                int state_0_ = this.state_0_;
                while (true) {
                    {
                        {
                            if ((state_0_ & 0x00400000) != 0L) {
                                TruffleString.EqualNode eq_ = this.eq;
                                if (eq_ != null) {
                                    TruffleString.FromJavaStringNode js2ts_ = this.js2ts;
                                    if (js2ts_ != null) {
                                        {
                                            Node inliningTarget__;
                                            inliningTarget__ = this;
                                            return receiver_.fdopendir((arg1Value), inliningTarget__, INLINED_ERROR_BRANCH, eq_, js2ts_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        return fdopendirNode_AndSpecialize(receiver_, arg1Value);
                    }

                }
            }

            /**
             * Ensures eq and js2ts, sets bit 22 and opens the directory from the descriptor.
             */
            private Object fdopendirNode_AndSpecialize(EmulatedPosixSupport receiver_, int arg1Value) throws PosixException {
                int state_0_ = this.state_0_;
                {
                    Node inliningTarget__ = null;
                    {
                        inliningTarget__ = this;
                        TruffleString.EqualNode eq_shared = this.eq;
                        TruffleString.EqualNode eq_;
                        if (eq_shared != null) {
                            // reuse existing shared cached node
                            eq_ = eq_shared;
                        } else {
                            // create and adopt a new cached node
                            eq_ = super.insert((TruffleString.EqualNode.create()));
                            if (eq_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers because " + "the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.eq == null) {
                            VarHandle.storeStoreFence();
                            this.eq = eq_;
                        }
                        TruffleString.FromJavaStringNode js2ts_shared = this.js2ts;
                        TruffleString.FromJavaStringNode js2ts_;
                        if (js2ts_shared != null) {
                            // reuse existing shared cached node
                            js2ts_ = js2ts_shared;
                        } else {
                            // create and adopt a new cached node
                            js2ts_ = super.insert((TruffleString.FromJavaStringNode.create()));
                            if (js2ts_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers because " + "the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.js2ts == null) {
                            VarHandle.storeStoreFence();
                            this.js2ts = js2ts_;
                        }
                        state_0_ = this.state_0_ = state_0_ | 0x00400000;
                        return receiver_.fdopendir((arg1Value), inliningTarget__, INLINED_ERROR_BRANCH, eq_, js2ts_);
                    }

                }
            }

            /**
             * Bit 23 (0x00800000) with eq selects the fast path; closedir needs no other helper.
             */
            @Override
            @SuppressWarnings("unchecked")
            public void closedir(Object arg0Value, Object arg1Value) throws PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) arg0Value;
                int state_0_ = this.state_0_;
                while (true) {
                    {
                        {
                            if ((state_0_ & 0x00800000) != 0L) {
                                TruffleString.EqualNode eq_ = this.eq;
                                if (eq_ != null) {
                                    {
                                        receiver_.closedir((arg1Value), eq_);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        closedirNode_AndSpecialize(receiver_, arg1Value);
                        return;
                    }

                }
            }

            /**
             * Ensures eq, sets bit 23 and closes the stream object.
             */
            private void closedirNode_AndSpecialize(EmulatedPosixSupport receiver_, Object arg1Value) throws PosixException {
                int state_0_ = this.state_0_;
                {
                    TruffleString.EqualNode eq_shared = this.eq;
                    TruffleString.EqualNode eq_;
                    if (eq_shared != null) {
                        // reuse existing shared cached node
                        eq_ = eq_shared;
                    } else {
                        // create and adopt a new cached node
                        eq_ = super.insert((TruffleString.EqualNode.create()));
                        if (eq_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers because " + "the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.eq == null) {
                        VarHandle.storeStoreFence();
                        this.eq = eq_;
                    }
                    state_0_ = this.state_0_ = state_0_ | 0x00800000;
                    receiver_.closedir((arg1Value), eq_);
                    return;
                }

            }

            /**
             * Bit 24 (0x01000000) with eq selects the fast path; the entry object returned by the
             * receiver is passed back as it is.
             */
            @Override
            @SuppressWarnings("unchecked")
            public Object readdir(Object arg0Value, Object arg1Value) throws PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) arg0Value;
                int state_0_ = this.state_0_;
                while (true) {
                    {
                        {
                            if ((state_0_ & 0x01000000) != 0L) {
                                TruffleString.EqualNode eq_ = this.eq;
                                if (eq_ != null) {
                                    {
                                        return receiver_.readdir((arg1Value), eq_);
                                    }
                                }
                            }
                        }
                    }
                    {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        return readdirNode_AndSpecialize(receiver_, arg1Value);
                    }

                }
            }

            /**
             * Ensures eq, sets bit 24 and reads from the stream object.
             */
            private Object readdirNode_AndSpecialize(EmulatedPosixSupport receiver_, Object arg1Value) throws PosixException {
                int state_0_ = this.state_0_;
                {
                    TruffleString.EqualNode eq_shared = this.eq;
                    TruffleString.EqualNode eq_;
                    if (eq_shared != null) {
                        // reuse existing shared cached node
                        eq_ = eq_shared;
                    } else {
                        // create and adopt a new cached node
                        eq_ = super.insert((TruffleString.EqualNode.create()));
                        if (eq_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers because " + "the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.eq == null) {
                        VarHandle.storeStoreFence();
                        this.eq = eq_;
                    }
                    state_0_ = this.state_0_ = state_0_ | 0x01000000;
                    return receiver_.readdir((arg1Value), eq_);
                }

            }

            /**
             * Plain forwarding, declared without exceptions; nothing is cached.
             */
            @Override
            @SuppressWarnings("unchecked")
            public void rewinddir(Object arg0Value, Object arg1Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) arg0Value;
                receiver_.rewinddir((arg1Value));
            }

            /**
             * Plain forwarding of the entry object; returns the receiver's name object.
             */
            @Override
            @SuppressWarnings("unchecked")
            public Object dirEntryGetName(Object arg0Value, Object arg1Value) throws PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) arg0Value;
                return receiver_.dirEntryGetName((arg1Value));
            }

            /**
             * Bit 25 (0x02000000) with js2ts selects the fast path; this is one of the messages
             * that needs js2ts but not eq.
             */
            @Override
            @SuppressWarnings("unchecked")
            public Object dirEntryGetPath(Object arg0Value, Object arg1Value, Object arg2Value) throws PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) arg0Value;
                int state_0_ = this.state_0_;
                while (true) {
                    {
                        {
                            if ((state_0_ & 0x02000000) != 0L) {
                                TruffleString.FromJavaStringNode js2ts_ = this.js2ts;
                                if (js2ts_ != null) {
                                    {
                                        return receiver_.dirEntryGetPath((arg1Value), (arg2Value), js2ts_);
                                    }
                                }
                            }
                        }
                    }
                    {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        return dirEntryGetPathNode_AndSpecialize(receiver_, arg1Value, arg2Value);
                    }

                }
            }

            /**
             * Needs only js2ts, so it creates nothing else and is declared without PosixException.
             */
            private Object dirEntryGetPathNode_AndSpecialize(EmulatedPosixSupport receiver_, Object arg1Value, Object arg2Value) {
                int state_0_ = this.state_0_;
                {
                    TruffleString.FromJavaStringNode js2ts_shared = this.js2ts;
                    TruffleString.FromJavaStringNode js2ts_;
                    if (js2ts_shared != null) {
                        // reuse existing shared cached node
                        js2ts_ = js2ts_shared;
                    } else {
                        // create and adopt a new cached node
                        js2ts_ = super.insert((TruffleString.FromJavaStringNode.create()));
                        if (js2ts_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers because " + "the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.js2ts == null) {
                        VarHandle.storeStoreFence();
                        this.js2ts = js2ts_;
                    }
                    state_0_ = this.state_0_ = state_0_ | 0x02000000;
                    return receiver_.dirEntryGetPath((arg1Value), (arg2Value), js2ts_);
                }

            }

            /**
             * Bit 26 (0x04000000) with eq selects the fast path.
             */
            @Override
            @SuppressWarnings("unchecked")
            public long dirEntryGetInode(Object arg0Value, Object arg1Value) throws PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) arg0Value;
                int state_0_ = this.state_0_;
                while (true) {
                    {
                        {
                            if ((state_0_ & 0x04000000) != 0L) {
                                TruffleString.EqualNode eq_ = this.eq;
                                if (eq_ != null) {
                                    {
                                        return receiver_.dirEntryGetInode((arg1Value), eq_);
                                    }
                                }
                            }
                        }
                    }
                    {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        return dirEntryGetInodeNode_AndSpecialize(receiver_, arg1Value);
                    }

                }
            }

            /**
             * Ensures eq, sets bit 26 and returns the receiver's long inode value.
             */
            private long dirEntryGetInodeNode_AndSpecialize(EmulatedPosixSupport receiver_, Object arg1Value) throws PosixException {
                int state_0_ = this.state_0_;
                {
                    TruffleString.EqualNode eq_shared = this.eq;
                    TruffleString.EqualNode eq_;
                    if (eq_shared != null) {
                        // reuse existing shared cached node
                        eq_ = eq_shared;
                    } else {
                        // create and adopt a new cached node
                        eq_ = super.insert((TruffleString.EqualNode.create()));
                        if (eq_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers because " + "the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.eq == null) {
                        VarHandle.storeStoreFence();
                        this.eq = eq_;
                    }
                    state_0_ = this.state_0_ = state_0_ | 0x04000000;
                    return receiver_.dirEntryGetInode((arg1Value), eq_);
                }

            }

            /**
             * Behind a boundary and without PosixException; returns the receiver's int type value
             * unchanged.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            @SuppressWarnings("unchecked")
            public int dirEntryGetType(Object arg0Value, Object arg1Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) arg0Value;
                return receiver_.dirEntryGetType((arg1Value));
            }

            /**
             * Bit 27 (0x08000000) with all three string nodes selects the fast path. This node is
             * the inlining target for both INLINED_SET_UTIME, stored in state_2_ and
             * setUTime_field1_, and the default-dir profile in state_1_.
             */
            @Override
            @SuppressWarnings("unchecked")
            public void utimensat(Object arg0Value, int arg1Value, Object arg2Value, long[] arg3Value, boolean arg4Value) throws PosixException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) arg0Value;
                int state_0_ = this.state_0_;
                while (true) {
                    {
                        {
                            if ((state_0_ & 0x08000000) != 0L) {
                                TruffleString.EqualNode eq_ = this.eq;
                                if (eq_ != null) {
                                    TruffleString.FromJavaStringNode js2ts_ = this.js2ts;
                                    if (js2ts_ != null) {
                                        TruffleString.ToJavaStringNode ts2js_ = this.ts2js;
                                        if (ts2js_ != null) {
                                            {
                                                Node inliningTarget__;
                                                inliningTarget__ = this;
                                                receiver_.utimensat((arg1Value), (arg2Value), (arg3Value), (arg4Value), inliningTarget__, INLINED_SET_UTIME, INLINED_DEFAULT_DIR_PROFILE, eq_, js2ts_, ts2js_);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        utimensatNode_AndSpecialize(receiver_, arg1Value, arg2Value, arg3Value, arg4Value);
                        return;
                    }

                }
            }

            /**
             * Ensures eq, js2ts and ts2js, sets bit 27 and updates the times; the long array of
             * times is passed through unchanged.
             */
            private void utimensatNode_AndSpecialize(EmulatedPosixSupport posixSupport, int dirFd, Object path, long[] times, boolean followSymlinks) throws PosixException {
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
                // 0x8000000 has the same value as the 0x08000000 tested in utimensat: bit 27.
                state0_ = state0_ | 0x8000000;
                state_0_ = state0_;
                posixSupport.utimensat(dirFd, path, times, followSymlinks, inliningTarget_, INLINED_SET_UTIME, INLINED_DEFAULT_DIR_PROFILE, eq__, js2ts__, ts2js__);
            }

            /**
             * Passes this directly as inlining target, so INLINED_SET_UTIME works on this node's
             * state_2_ and setUTime_field1_; bit 28 (0x10000000) marks the specialization.
             */
            @Override
            public void futimens(Object receiver, int fd, long[] times) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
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
                CompilerDirectives.transferToInterpreterAndInvalidate();
                futimensNode_AndSpecialize(posixSupport, fd, times);
            }

            /**
             * Ensures eq and js2ts, sets bit 28 and updates the descriptor's times through the
             * shared SetUTime node.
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
                state0_ = state0_ | 0x10000000;
                state_0_ = state0_;
                posixSupport.futimens(fd, times, inliningTarget_, INLINED_SET_UTIME, eq__, js2ts__);
            }

            /**
             * Bit 29 (0x20000000) with eq and js2ts selects the fast path; the Timeval array is
             * passed through as given.
             */
            @Override
            public void futimes(Object receiver, int fd, Timeval[] times) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                int state0_ = state_0_;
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
             * Ensures eq and js2ts, sets bit 29 and calls futimes with the shared SetUTime node.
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

            /**
             * Bit 30 (0x40000000) with eq and js2ts selects the fast path for lutimes.
             */
            @Override
            public void lutimes(Object receiver, Object filename, Timeval[] times) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                int state0_ = state_0_;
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
             * Ensures eq and js2ts, sets bit 30 and calls lutimes.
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

            /**
             * Bit 31, 0x80000000, is the int sign bit; the test still works because the masked
             * value is compared with zero, not checked for being positive.
             */
            @Override
            public void utimes(Object receiver, Object filename, Timeval[] times) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                int state0_ = state_0_;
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
             * Sets bit 31, the last free bit of state_0_, which is why the messages that follow
             * keep their flags in state_1_.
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
                // Example: a state_0_ of 0x8 becomes 0x80000008, a negative int, which is still a
                // valid flag set.
                state0_ = state0_ | 0x80000000;
                state_0_ = state0_;
                posixSupport.utimes(filename, times, inliningTarget_, INLINED_SET_UTIME, eq__, js2ts__);
            }

            /**
             * First message flagged in state_1_: bit 0 (0x1) with all three string nodes selects
             * the fast path. renameat passes only the default-dir profile, no error profile.
             */
            @Override
            public void renameat(Object receiver, int oldDirFd, Object oldPath, int newDirFd, Object newPath) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                int state1_ = state_1_;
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
                CompilerDirectives.transferToInterpreterAndInvalidate();
                renameatNode_AndSpecialize(posixSupport, oldDirFd, oldPath, newDirFd, newPath);
            }

            /**
             * Ensures the three string nodes, then sets bit 0 of state_1_ and renames.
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
                // Only bit 0 is added; the profile bits 16 to 30 are written back as they were
                // read on entry.
                state1_ = state1_ | 0x1;
                state_1_ = state1_;
                posixSupport.renameat(oldDirFd, oldPath, newDirFd, newPath, inliningTarget_, INLINED_DEFAULT_DIR_PROFILE, eq__, js2ts__, ts2js__);
            }

            /**
             * Bit 1 of state_1_ (0x2) with the three string nodes selects the fast path; faccessat
             * declares no PosixException and reports its result only as a boolean.
             */
            @Override
            public boolean faccessat(Object receiver, int dirFd, Object pathname, int mode, boolean effectiveIds, boolean followSymlinks) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                int state1_ = state_1_;
                if ((state1_ & 0x2) != 0) {
                    TruffleString.EqualNode eq__ = eq;
                    if (eq__ != null) {
                        TruffleString.FromJavaStringNode js2ts__ = js2ts;
                        if (js2ts__ != null) {
                            TruffleString.ToJavaStringNode ts2js__ = ts2js;
                            if (ts2js__ != null) {
                                return posixSupport.faccessat(dirFd, pathname, mode, effectiveIds, followSymlinks, this, INLINED_ERROR_BRANCH, INLINED_DEFAULT_DIR_PROFILE, eq__, js2ts__, ts2js__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return faccessatNode_AndSpecialize(posixSupport, dirFd, pathname, mode, effectiveIds, followSymlinks);
            }

            /**
             * Ensures the three string nodes and sets bit 1 of state_1_ before checking access.
             */
            private boolean faccessatNode_AndSpecialize(EmulatedPosixSupport emulatedPosixSupportReceiver, int dirFd, Object path, int mode, boolean effectiveIds, boolean followSymlinks) {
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
                // The local named state_0 holds state_1_; the mask 0b10 sets bit 1, the bit the
                // fast path tests with 0x2.
                state_0 = state_0 | 0b10;
                this.state_1_ = state_0;
                return emulatedPosixSupportReceiver.faccessat(dirFd, path, mode, effectiveIds, followSymlinks, inliningTarget_shared, INLINED_ERROR_BRANCH, INLINED_DEFAULT_DIR_PROFILE, eq__merged, js2ts__merged, ts2js__merged);
            }

            /**
             * Bit 2 of state_1_ (0b100) with the three string nodes selects the fast path; only
             * the default-dir profile is passed.
             */
            @Override
            public void fchmodat(Object receiver, int dirFd, Object path, int mode, boolean followSymlinks) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport emulatedPosixSupportReceiver_ = (EmulatedPosixSupport) receiver;
                int state_0 = this.state_1_;
                if ((state_0 & 0b100) != 0) {
                    TruffleString.EqualNode eq__ = this.eq;
                    if (eq__ != null) {
                        TruffleString.FromJavaStringNode js2ts__ = this.js2ts;
                        if (js2ts__ != null) {
                            TruffleString.ToJavaStringNode ts2js__ = this.ts2js;
                            if (ts2js__ != null) {
                                Node inliningTarget_ = this;
                                emulatedPosixSupportReceiver_.fchmodat(dirFd, path, mode, followSymlinks, inliningTarget_, INLINED_DEFAULT_DIR_PROFILE, eq__, js2ts__, ts2js__);
                                return;
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                fchmodatNode_AndSpecialize(emulatedPosixSupportReceiver_, dirFd, path, mode, followSymlinks);
            }

            /**
             * Ensures the three string nodes, sets bit 2 of state_1_ and changes the mode.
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
                state_0 = state_0 | 0b100;
                this.state_1_ = state_0;
                emulatedPosixSupportReceiver.fchmodat(dirFd, path, mode, followSymlinks, inliningTarget_shared, INLINED_DEFAULT_DIR_PROFILE, eq__merged, js2ts__merged, ts2js__merged);
            }

            /**
             * Bit 3 of state_1_ (0b1000) with eq and js2ts selects the fast path; fchmod takes
             * neither inlining target nor profile.
             */
            @Override
            public void fchmod(Object receiver, int fd, int mode) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport emulatedPosixSupportReceiver_ = (EmulatedPosixSupport) receiver;
                int state_0 = this.state_1_;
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
             * Ensures eq and js2ts and sets bit 3 of state_1_; the other bits in state_1_ are
             * kept.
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
                state_0 = state_0 | 0b1000;
                this.state_1_ = state_0;
                emulatedPosixSupportReceiver.fchmod(fd, mode, eq__merged, js2ts__merged);
            }

            /**
             * Plain forwarding; ownership changes need no cached helper here.
             */
            @Override
            public void fchownat(Object receiver, int dirFd, Object path, long owner, long group, boolean followSymlinks) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport emulatedPosixSupportReceiver_ = (EmulatedPosixSupport) receiver;
                emulatedPosixSupportReceiver_.fchownat(dirFd, path, owner, group, followSymlinks);
            }

            /**
             * Plain forwarding of descriptor, owner and group.
             */
            @Override
            public void fchown(Object receiver, int fd, long owner, long group) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport emulatedPosixSupportReceiver_ = (EmulatedPosixSupport) receiver;
                emulatedPosixSupportReceiver_.fchown(fd, owner, group);
            }

            /**
             * Bit 4 of state_1_ (0b10000) with the three string nodes selects the fast path; the
             * link contents come back as the receiver's object.
             */
            @Override
            public Object readlinkat(Object receiver, int dirFd, Object path) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport emulatedPosixSupportReceiver_ = (EmulatedPosixSupport) receiver;
                int state_0 = this.state_1_;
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
             * Ensures the three string nodes, sets bit 4 of state_1_ and reads the link.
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
                state_0 = state_0 | 0b10000;
                this.state_1_ = state_0;
                return emulatedPosixSupportReceiver.readlinkat(dirFd, path, inliningTarget_shared, INLINED_DEFAULT_DIR_PROFILE, eq__merged, js2ts__merged, ts2js__merged);
            }

            /**
             * Passes this node as the receiver's third argument; kill has no state bit.
             */
            @Override
            public void kill(Object receiver, long pid, int signal) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport emulatedPosixSupportReceiver_ = (EmulatedPosixSupport) receiver;
                Node inliningTarget_ = this;
                emulatedPosixSupportReceiver_.kill(pid, signal, inliningTarget_);
            }

            /**
             * Plain forwarding of the process group and signal.
             */
            @Override
            public void killpg(Object receiver, long pid, int signal) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport emulatedPosixSupportReceiver_ = (EmulatedPosixSupport) receiver;
                emulatedPosixSupportReceiver_.killpg(pid, signal);
            }

            /**
             * Hands the receiver this library instance, so the receiver can send further
             * PosixSupportLibrary messages through the same cached node.
             */
            @Override
            public long[] waitpid(Object receiver, long pid, int options) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport emulatedPosixSupportReceiver_ = (EmulatedPosixSupport) receiver;
                PosixSupportLibrary thisLib_ = this;
                return emulatedPosixSupportReceiver_.waitpid(pid, options, thisLib_);
            }

            /**
             * Passes this library to the receiver, in the same way waitpid does.
             */
            @Override
            public void abort(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport emulatedPosixSupportReceiver_ = (EmulatedPosixSupport) receiver;
                PosixSupportLibrary thisLib_ = this;
                emulatedPosixSupportReceiver_.abort(thisLib_);
            }

            /**
             * The status helpers from here through wstopsig take only the int status and forward
             * it; none of them touches state or throws.
             */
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

            /**
             * Returns the receiver's int result for the status unchanged.
             */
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
             * The four id getters are behind boundaries, so compiled code calls into the receiver
             * for them rather than inlining.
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

            /**
             * Not behind a boundary, unlike the id getters above; forwards directly.
             */
            @Override
            public long getppid(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport emulatedPosixSupportReceiver_ = (EmulatedPosixSupport) receiver;
                return emulatedPosixSupportReceiver_.getppid();
            }

            /**
             * Forwards the pid; a PosixException from the receiver propagates.
             */
            @Override
            public long getpgid(Object receiver, long pid) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport emulatedPosixSupportReceiver_ = (EmulatedPosixSupport) receiver;
                return emulatedPosixSupportReceiver_.getpgid(pid);
            }

            /**
             * Plain forwarding of pid and pgid.
             */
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

            /**
             * Forwards the pid and returns the receiver's long result.
             */
            @Override
            public long getsid(Object receiver, long pid) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport emulatedPosixSupportReceiver_ = (EmulatedPosixSupport) receiver;
                return emulatedPosixSupportReceiver_.getsid(pid);
            }

            /**
             * Forwards with no arguments beyond the receiver.
             */
            @Override
            public long setsid(Object receiver) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport emulatedPosixSupportReceiver_ = (EmulatedPosixSupport) receiver;
                return emulatedPosixSupportReceiver_.setsid();
            }

            /**
             * Behind a boundary; returns the receiver's long array.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public long[] getgroups(Object receiver) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport emulatedPosixSupportReceiver_ = (EmulatedPosixSupport) receiver;
                return emulatedPosixSupportReceiver_.getgroups();
            }

            /**
             * Behind a boundary; returns the receiver's RusageResult for who.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public RusageResult getrusage(Object receiver, int who) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) receiver;
                return receiver_.getrusage(who);
            }

            /**
             * Plain forwarding; returns the receiver's OpenPtyResult.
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
             * Behind a boundary; name, value and the overwrite flag go to the receiver unchanged.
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

            /**
             * Fast path when bit 5 of state_1_ is set and js2ts exists; every descriptor and flag
             * argument goes to the receiver in the same order.
             */
            @Override
            public int forkExec(Object receiver, Object[] executables, Object[] argv, Object cwd, Object[] env, int stdinReadFd, int stdinWriteFd, int stdoutReadFd, int stdoutWriteFd, int stderrReadFd, int stderrWriteFd, int errPipeReadFd, int errPipeWriteFd, boolean closeFds, boolean restoreSignals, boolean callSetsid, int[] fdsToKeep) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) receiver;

                // Shift binds tighter than &, so this tests state_1_ & 32, bit 5.
                if ((state_1_ & 0b1 << 5) != 0 /* is-active forkExecNode(TruffleString.FromJavaStringNode) */) {
                    /* Check forkExecNode(TruffleString.FromJavaStringNode) */
                    TruffleString.FromJavaStringNode js2ts_ = this.js2ts;
                    if (js2ts_ != null) {
                        return receiver_.forkExec(executables, argv, cwd, env, stdinReadFd, stdinWriteFd, stdoutReadFd, stdoutWriteFd, stderrReadFd, stderrWriteFd, errPipeReadFd, errPipeWriteFd, closeFds, restoreSignals, callSetsid, fdsToKeep, js2ts_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return forkExecNode_AndSpecialize(receiver_, executables, argv, cwd, env, stdinReadFd, stdinWriteFd, stdoutReadFd, stdoutWriteFd, stderrReadFd, stderrWriteFd, errPipeReadFd, errPipeWriteFd, closeFds, restoreSignals, callSetsid, fdsToKeep);
            }

            /**
             * Ensures js2ts, sets bit 5 of state_1_ and runs forkExec.
             */
            private int forkExecNode_AndSpecialize(EmulatedPosixSupport receiver, Object[] executables, Object[] argv, Object cwd, Object[] env, int stdinReadFd, int stdinWriteFd, int stdoutReadFd, int stdoutWriteFd, int stderrReadFd, int stderrWriteFd, int errPipeReadFd, int errPipeWriteFd, boolean closeFds, boolean restoreSignals, boolean callSetsid, int[] fdsToKeep) throws PosixException {
                int state = state_1_;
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
                // 0b1 << 5 is 32 and binds before |, so this is state | 32.
                state = state | 0b1 << 5 /* add-active forkExecNode(TruffleString.FromJavaStringNode) */;
                state_1_ = state;
                return receiver.forkExec(executables, argv, cwd, env, stdinReadFd, stdinWriteFd, stdoutReadFd, stdoutWriteFd, stderrReadFd, stderrWriteFd, errPipeReadFd, errPipeWriteFd, closeFds, restoreSignals, callSetsid, fdsToKeep, js2ts_);
            }

            /**
             * Bit 6 of state_1_ (0b1 << 6, 64) with eq selects the fast path.
             */
            @Override
            public void execv(Object receiver, Object pathname, Object[] argv) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) receiver;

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

            /**
             * Ensures eq, sets bit 6 of state_1_ and calls execv with the path and arguments.
             */
            private void execvNode_AndSpecialize(EmulatedPosixSupport receiver, Object pathname, Object[] argv) throws PosixException {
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
                state = state | 0b1 << 6 /* add-active execvNode(TruffleString.EqualNode) */;
                state_1_ = state;
                receiver.execv(pathname, argv, eq_);
            }

            /**
             * Behind a boundary, takes the command object and returns the receiver's int result;
             * declares no PosixException.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public int system(Object receiver, Object command) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) receiver;
                return receiver_.system(command);
            }

            /**
             * Bit 7 of state_1_ (128) with eq and js2ts selects the fast path; mmap passes the
             * shared default-dir profile, not the error profile.
             */
            @Override
            public Object mmap(Object receiver, long length, int prot, int flags, int fd, long offset) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) receiver;

                if ((state_1_ & 0b1 << 7) != 0 /* is-active mmapNode(TruffleString.EqualNode, TruffleString.FromJavaStringNode) */) {
                    /* Check mmapNode(TruffleString.EqualNode, TruffleString.FromJavaStringNode) */
                    TruffleString.EqualNode eq_ = this.eq;
                    if (eq_ != null) {
                        TruffleString.FromJavaStringNode js2ts_ = this.js2ts;
                        if (js2ts_ != null) {
                            Node inliningTarget = this;
                            return receiver_.mmap(length, prot, flags, fd, offset, inliningTarget, INLINED_DEFAULT_DIR_PROFILE, eq_, js2ts_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return mmapNode_AndSpecialize(receiver_, length, prot, flags, fd, offset);
            }

            /**
             * Declared to return MMapHandle, narrower than the message's Object, so the receiver's
             * mmap result has that type; it ensures eq and js2ts and sets bit 7.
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

            /**
             * Bit 8 of state_1_ (256) with eq selects the fast path; the index is passed as a
             * long.
             */
            @Override
            public byte mmapReadByte(Object receiver, Object mmap0, long i) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) receiver;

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

            /**
             * Ensures eq, sets bit 8 of state_1_ and reads one byte.
             */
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

            /**
             * Bit 9 of state_1_ (512) with eq selects the fast path.
             */
            @Override
            public void mmapWriteByte(Object receiver, Object mmap0, long i, byte b) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) receiver;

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

            /**
             * Ensures eq, sets bit 9 of state_1_ and writes the byte.
             */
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

            /**
             * Bit 10 of state_1_ (1024) with eq selects the fast path; the receiver fills bs and
             * returns an int.
             */
            @Override
            public int mmapReadBytes(Object receiver, Object mmap0, long i, byte[] bs, int length) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) receiver;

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

            /**
             * Ensures eq, sets bit 10 of state_1_ and reads into bs.
             */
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

            /**
             * Bit 11 of state_1_ (2048) with eq selects the fast path.
             */
            @Override
            public void mmapWriteBytes(Object receiver, Object mmap0, long i, byte[] bs, int length) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) receiver;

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

            /**
             * Ensures eq, sets bit 11 of state_1_ and writes from bs.
             */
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
             * Plain forwarding; flushing needs no cached helper.
             */
            @Override
            public void mmapFlush(Object receiver, Object mmap0, long i, long n_bytes) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) receiver;
                receiver_.mmapFlush(mmap0, i, n_bytes);
            }

            /**
             * Bit 12 of state_1_ (4096) with eq selects the fast path; no inlining target is
             * needed.
             */
            @Override
            public void mmapUnmap(Object receiver, Object mmap0, long n_bytes) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) receiver;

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

            /**
             * Ensures eq, sets bit 12 of state_1_ and unmaps.
             */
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

            /**
             * Plain forwarding; declares no exception and returns the receiver's long value.
             */
            @Override
            public long mmapGetPointer(Object receiver, Object mmap) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).mmapGetPointer(mmap);
            }

            /**
             * Plain forwarding of word and salt.
             */
            @Override
            public TruffleString crypt(Object receiver, TruffleString word, TruffleString salt) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).crypt(word, salt);
            }

            /**
             * The semaphore messages from here through semTimedWait forward their arguments
             * directly and keep no state.
             */
            @Override
            public long semOpen(Object receiver, Object name, int openFlags, int mode, int value) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).semOpen(name, openFlags, mode, value);
            }

            @Override
            public void semClose(Object receiver, long handle) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                ((EmulatedPosixSupport) receiver).semClose(handle);
            }

            @Override
            public void semUnlink(Object receiver, Object name) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                ((EmulatedPosixSupport) receiver).semUnlink(name);
            }

            @Override
            public int semGetValue(Object receiver, long handle) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).semGetValue(handle);
            }

            @Override
            public void semPost(Object receiver, long handle) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                ((EmulatedPosixSupport) receiver).semPost(handle);
            }

            @Override
            public void semWait(Object receiver, long handle) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                ((EmulatedPosixSupport) receiver).semWait(handle);
            }

            @Override
            public boolean semTryWait(Object receiver, long handle) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).semTryWait(handle);
            }

            /**
             * The deadline value is passed through unchanged.
             */
            @Override
            public boolean semTimedWait(Object receiver, long handle, long deadlineNs) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).semTimedWait(handle, deadlineNs);
            }

            /**
             * Behind a boundary; returns the receiver's PwdResult.
             */
            @Override
            @TruffleBoundary
            public PwdResult getpwuid(Object receiver, long uid) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).getpwuid(uid);
            }

            @Override
            @TruffleBoundary
            public PwdResult getpwnam(Object receiver, Object name) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).getpwnam(name);
            }

            /**
             * Plain forwarding without exceptions.
             */
            @Override
            public boolean hasGetpwentries(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).hasGetpwentries();
            }

            @Override
            public PwdResult[] getpwentries(Object receiver) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).getpwentries();
            }

            /**
             * The two ioctl messages forward directly; the byte array is handed to the receiver as
             * it is.
             */
            @Override
            public int ioctlBytes(Object receiver, int fd, long request, byte[] arg) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).ioctlBytes(fd, request, arg);
            }

            @Override
            public int ioctlInt(Object receiver, int fd, long request, int arg) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).ioctlInt(fd, request, arg);
            }

            /**
             * eq is the only helper socket needs; the receiver gets no inlining target or profile.
             */
            @Override
            public int socket(Object receiver, int family, int sockType, int protocol) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) receiver;
                int state_1 = state_1_;
                // bit 0x2000: the socket specialization is active
                if ((state_1 & 0x2000) != 0) {
                    TruffleString.EqualNode eq__callNode__ = eq;
                    if (eq__callNode__ != null) {
                        return receiver_.socket(family, sockType, protocol, eq__callNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return socketNode_AndSpecialize(receiver_, family, sockType, protocol);
            }

            /**
             * Ensures eq, sets bit 13 of state_1_ and creates the socket.
             */
            private int socketNode_AndSpecialize(EmulatedPosixSupport receiver, int family, int sockType, int protocol) throws PosixException {
                int state_1 = state_1_;
                TruffleString.EqualNode eq__shared = eq;
                TruffleString.EqualNode eq_node__;
                if (eq__shared != null) {
                    eq_node__ = eq__shared;
                } else {
                    eq_node__ = insert(TruffleString.EqualNode.create());
                    if (eq_node__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (eq == null) {
                    VarHandle.storeStoreFence();
                    eq = eq_node__;
                }
                state_1 |= 0x2000;
                state_1_ = state_1;
                return receiver.socket(family, sockType, protocol, eq_node__);
            }

            /**
             * From here through getaddrinfo, every socket and address message is behind a boundary
             * except inet_addr and gethostname; none of them caches anything.
             */
            @Override
            @TruffleBoundary
            public AcceptResult accept(Object receiver, int sockfd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).accept(sockfd);
            }

            @Override
            @TruffleBoundary
            public void bind(Object receiver, int sockfd, UniversalSockAddr addr) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                ((EmulatedPosixSupport) receiver).bind(sockfd, addr);
            }

            @Override
            @TruffleBoundary
            public void connect(Object receiver, int sockfd, UniversalSockAddr addr) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                ((EmulatedPosixSupport) receiver).connect(sockfd, addr);
            }

            @Override
            @TruffleBoundary
            public void listen(Object receiver, int sockfd, int backlog) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                ((EmulatedPosixSupport) receiver).listen(sockfd, backlog);
            }

            @Override
            @TruffleBoundary
            public UniversalSockAddr getpeername(Object receiver, int sockfd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).getpeername(sockfd);
            }

            @Override
            @TruffleBoundary
            public UniversalSockAddr getsockname(Object receiver, int sockfd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).getsockname(sockfd);
            }

            @Override
            @TruffleBoundary
            public int send(Object receiver, int sockfd, byte[] buf, int offset, int len, int flags) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).send(sockfd, buf, offset, len, flags);
            }

            @Override
            @TruffleBoundary
            public int sendto(Object receiver, int sockfd, byte[] buf, int offset, int len, int flags, UniversalSockAddr destAddr) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).sendto(sockfd, buf, offset, len, flags, destAddr);
            }

            @Override
            @TruffleBoundary
            public int recv(Object receiver, int sockfd, byte[] buf, int offset, int len, int flags) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).recv(sockfd, buf, offset, len, flags);
            }

            @Override
            @TruffleBoundary
            public RecvfromResult recvfrom(Object receiver, int sockfd, byte[] buf, int offset, int len, int flags) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).recvfrom(sockfd, buf, offset, len, flags);
            }

            @Override
            @TruffleBoundary
            public void shutdown(Object receiver, int sockfd, int how) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                ((EmulatedPosixSupport) receiver).shutdown(sockfd, how);
            }

            @Override
            @TruffleBoundary
            public int getsockopt(Object receiver, int sockfd, int level, int optname, byte[] optval, int optlen) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).getsockopt(sockfd, level, optname, optval, optlen);
            }

            @Override
            @TruffleBoundary
            public void setsockopt(Object receiver, int sockfd, int level, int optname, byte[] optval, int optlen) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                ((EmulatedPosixSupport) receiver).setsockopt(sockfd, level, optname, optval, optlen);
            }

            /**
             * Not behind a boundary and without exceptions; returns the receiver's int.
             */
            @Override
            public int inet_addr(Object receiver, Object src) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).inet_addr(src);
            }

            @Override
            @TruffleBoundary
            public int inet_aton(Object receiver, Object src) throws InvalidAddressException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).inet_aton(src);
            }

            @Override
            @TruffleBoundary
            public Object inet_ntoa(Object receiver, int address) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).inet_ntoa(address);
            }

            @Override
            @TruffleBoundary
            public byte[] inet_pton(Object receiver, int family, Object src) throws PosixException, InvalidAddressException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).inet_pton(family, src);
            }

            @Override
            @TruffleBoundary
            public Object inet_ntop(Object receiver, int family, byte[] src) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).inet_ntop(family, src);
            }

            /**
             * Not behind a boundary; forwards directly.
             */
            @Override
            public Object gethostname(Object receiver) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).gethostname();
            }

            @Override
            @TruffleBoundary
            public Object[] getnameinfo(Object receiver, UniversalSockAddr addr, int flags) throws GetAddrInfoException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).getnameinfo(addr, flags);
            }

            @Override
            @TruffleBoundary
            public AddrInfoCursor getaddrinfo(Object receiver, Object node, Object service, int family, int sockType, int protocol, int flags) throws GetAddrInfoException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).getaddrinfo(node, service, family, sockType, protocol, flags);
            }

            /**
             * The three address constructors forward their source objects; only the Unix one
             * declares InvalidUnixSocketPathException.
             */
            @Override
            public UniversalSockAddr createUniversalSockAddrInet4(Object receiver, Inet4SockAddr src) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).createUniversalSockAddrInet4(src);
            }

            @Override
            public UniversalSockAddr createUniversalSockAddrInet6(Object receiver, Inet6SockAddr src) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).createUniversalSockAddrInet6(src);
            }

            @Override
            public UniversalSockAddr createUniversalSockAddrUnix(Object receiver, UnixSockAddr src) throws InvalidUnixSocketPathException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).createUniversalSockAddrUnix(src);
            }

            /**
             * ts2js is the only helper this message needs.
             */
            @Override
            public Object createPathFromString(Object receiver, TruffleString path) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) receiver;
                int state_1 = state_1_;
                // bit 0x4000: the createPathFromString specialization is active
                if ((state_1 & 0x4000) != 0) {
                    TruffleString.ToJavaStringNode ts2js__callNode__ = ts2js;
                    if (ts2js__callNode__ != null) {
                        return receiver_.createPathFromString(path, ts2js__callNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return createPathFromStringNode_AndSpecialize(receiver_, path);
            }

            /**
             * Ensures ts2js, sets bit 14 of state_1_ and builds the path object.
             */
            private Object createPathFromStringNode_AndSpecialize(EmulatedPosixSupport receiver, TruffleString path) {
                int state_1 = state_1_;
                TruffleString.ToJavaStringNode ts2js__shared = ts2js;
                TruffleString.ToJavaStringNode ts2js__node__;
                if (ts2js__shared != null) {
                    ts2js__node__ = ts2js__shared;
                } else {
                    ts2js__node__ = insert(TruffleString.ToJavaStringNode.create());
                    if (ts2js__node__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (ts2js == null) {
                    VarHandle.storeStoreFence();
                    ts2js = ts2js__node__;
                }
                state_1 |= 0x4000;
                state_1_ = state_1;
                return receiver.createPathFromString(path, ts2js__node__);
            }

            /**
             * Plain forwarding of the byte array.
             */
            @Override
            public Object createPathFromBytes(Object receiver, byte[] path) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).createPathFromBytes(path);
            }

            /**
             * Needs only js2ts.
             */
            @Override
            public TruffleString getPathAsString(Object receiver, Object path) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) receiver;
                int state_1 = state_1_;
                // bit 0x8000: the getPathAsString specialization is active
                if ((state_1 & 0x8000) != 0) {
                    TruffleString.FromJavaStringNode js2ts__callNode__ = js2ts;
                    if (js2ts__callNode__ != null) {
                        return receiver_.getPathAsString(path, js2ts__callNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getPathAsStringNode_AndSpecialize(receiver_, path);
            }

            /**
             * Ensures js2ts and sets bit 15 of state_1_ with the mask 0b1000000000000000, which
             * equals 0x8000.
             */
            private com.oracle.truffle.api.strings.TruffleString getPathAsStringNode_AndSpecialize(EmulatedPosixSupport posixSupport, Object path) {
                int state = this.state_1_;
                com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode fromJavaStringShared = this.js2ts;
                com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode fromJavaStringNode;
                if (fromJavaStringShared != null) {
                    fromJavaStringNode = fromJavaStringShared;
                } else {
                    fromJavaStringNode = this.insert(com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode.create());
                    if (fromJavaStringNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.js2ts == null) {
                    VarHandle.storeStoreFence();
                    this.js2ts = fromJavaStringNode;
                }
                state = state | 0b1000000000000000;
                this.state_1_ = state;
                return posixSupport.getPathAsString(path, fromJavaStringNode);
            }

            /**
             * Plain forwarding; the last message of Cached, with no state.
             */
            @Override
            public Buffer getPathAsBytes(Object receiver, Object path) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.getPathAsBytes(path);
            }

        }

        @GeneratedBy(EmulatedPosixSupport.class)
        @DenyReplace
        private static final class Uncached extends PosixSupportLibrary implements UnadoptableNode {

            protected Uncached() {
            }

            /**
             * Same acceptance rule and assertion as Cached, behind a boundary.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof EmulatedPosixSupport) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof EmulatedPosixSupport;
            }

            /**
             * Tries the primary getPid on every call and falls back on any Exception.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public long getpid(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                try {
                    // With no state, a failing primary path is retried on each call instead of
                    // being remembered.
                    return EmulatedPosixSupport.Getpid.getPid(posixSupport);
                } catch (Exception e) {
                    return EmulatedPosixSupport.Getpid.getPidFallback(posixSupport);
                }
            }

            /**
             * Forwards directly; this differs from the cached form only by the boundary.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public com.oracle.truffle.api.strings.TruffleString getBackend(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.getBackend();
            }

            /**
             * Forwards the mask; PosixException propagates.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public int umask(Object receiver, int mask) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.umask(mask);
            }

            /**
             * Passes this node with an uncached branch profile, which keeps no state, so no bits
             * of this node are read or written.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public com.oracle.truffle.api.strings.TruffleString strerror(Object receiver, int errno) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.strerror(errno, this, InlinedBranchProfile.getUncached());
            }

            /**
             * Forwards to closeMessage.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public int close(Object receiver, int fd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.closeMessage(fd);
            }

            /**
             * Each helper comes from getUncached, so no node is created or adopted on any call.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public int openat(Object receiver, int dirFd, Object pathname, int flags, int mode) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.openat(dirFd, pathname, flags, mode, this, InlinedBranchProfile.getUncached(), InlinedConditionProfile.getUncached(), com.oracle.truffle.api.strings.TruffleString.EqualNode.getUncached(), com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode.getUncached(), com.oracle.truffle.api.strings.TruffleString.ToJavaStringNode.getUncached());
            }

            /**
             * Uncached error profile and EqualNode, in the same positions as in Cached.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public long write(Object receiver, int fd, Buffer data) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.write(fd, data, this, InlinedBranchProfile.getUncached(), com.oracle.truffle.api.strings.TruffleString.EqualNode.getUncached());
            }

            /**
             * Same arguments as Cached.read, with the uncached helpers.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public Buffer read(Object receiver, int fd, long length) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.read(fd, length, this, InlinedBranchProfile.getUncached(), com.oracle.truffle.api.strings.TruffleString.EqualNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int dup(Object receiver, int fd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.dup(fd);
            }

            /**
             * Passes the uncached EqualNode; the inheritable flag goes through unchanged.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public int dup2(Object receiver, int fd, int fd2, boolean inheritable) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.dup2(fd, fd2, inheritable, com.oracle.truffle.api.strings.TruffleString.EqualNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean getInheritable(Object receiver, int fd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.getInheritable(fd);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void setInheritable(Object receiver, int fd, boolean inheritable) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.setInheritable(fd, inheritable);
            }

            /**
             * pipeMessage gets the uncached EqualNode.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public int[] pipe(Object receiver) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.pipeMessage(com.oracle.truffle.api.strings.TruffleString.EqualNode.getUncached());
            }

            /**
             * Same forwarding as in Cached, including its boundary.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public SelectResult select(Object receiver, int[] readfds, int[] writefds, int[] errorfds, Timeval timeout) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.select(readfds, writefds, errorfds, timeout);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean poll(Object receiver, int fd, boolean forWriting, Timeval timeout) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.poll(fd, forWriting, timeout);
            }

            /**
             * Passes uncached profiles in the three lseek profile positions, so no seek history is
             * recorded.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public long lseek(Object receiver, int fd, long offset, int whence) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.lseek(fd, offset, whence, this, InlinedBranchProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), com.oracle.truffle.api.strings.TruffleString.EqualNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void ftruncate(Object receiver, int fd, long length) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.ftruncateMessage(fd, length, this, InlinedBranchProfile.getUncached(), com.oracle.truffle.api.strings.TruffleString.EqualNode.getUncached());
            }

            /**
             * truncate takes the uncached EqualNode and FromJavaStringNode.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void truncate(Object receiver, Object pathname, long length) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.truncate(pathname, length, this, com.oracle.truffle.api.strings.TruffleString.EqualNode.getUncached(), com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void fsync(Object receiver, int fd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.fsyncMessage(fd);
            }

            /**
             * Uncached error profile, with this node as target.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void flock(Object receiver, int fd, int operation) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.flock(fd, operation, this, InlinedBranchProfile.getUncached());
            }

            /**
             * The five lock arguments are passed on in the order received.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void fcntlLock(Object receiver, int fd, boolean lock, int whence, int lockType, long start, long length) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.fcntlLock(fd, lock, whence, lockType, start, length, this, InlinedBranchProfile.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean getBlocking(Object receiver, int fd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.getBlocking(fd);
            }

            /**
             * setBlocking takes the uncached EqualNode.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void setBlocking(Object receiver, int fd, boolean blocking) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.setBlocking(fd, blocking, com.oracle.truffle.api.strings.TruffleString.EqualNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int[] getTerminalSize(Object receiver, int fd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.getTerminalSize(fd);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long sysconf(Object receiver, int name) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.sysconf(name);
            }

            /**
             * Uncached error and condition profiles with all three uncached string nodes.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public long[] fstatat(Object receiver, int dirFd, Object pathname, boolean followSymlinks) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.fstatat(dirFd, pathname, followSymlinks, this, InlinedBranchProfile.getUncached(), InlinedConditionProfile.getUncached(), com.oracle.truffle.api.strings.TruffleString.EqualNode.getUncached(), com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode.getUncached(), com.oracle.truffle.api.strings.TruffleString.ToJavaStringNode.getUncached());
            }

            /**
             * Two uncached branch profiles and one condition profile fill fstat's profile
             * positions.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public long[] fstat(Object receiver, int fd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.fstat(fd, this, InlinedBranchProfile.getUncached(), InlinedBranchProfile.getUncached(), InlinedConditionProfile.getUncached(), com.oracle.truffle.api.strings.TruffleString.EqualNode.getUncached(), com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long[] statvfs(Object receiver, Object path) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.statvfs(path);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long[] fstatvfs(Object receiver, int fd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.fstatvfs(fd);
            }

            /**
             * uname takes only the uncached FromJavaStringNode.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object[] uname(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.uname(com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode.getUncached());
            }

            /**
             * The path messages unlinkat, linkat, symlinkat and mkdirat all pass uncached error
             * and condition profiles plus the three uncached string nodes.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void unlinkat(Object receiver, int dirFd, Object pathname, boolean rmdir) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.unlinkat(dirFd, pathname, rmdir, this, InlinedBranchProfile.getUncached(), InlinedConditionProfile.getUncached(), com.oracle.truffle.api.strings.TruffleString.EqualNode.getUncached(), com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode.getUncached(), com.oracle.truffle.api.strings.TruffleString.ToJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void linkat(Object receiver, int olddirFd, Object oldpath, int newdirFd, Object newpath, int flags) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.linkat(olddirFd, oldpath, newdirFd, newpath, flags, this, InlinedBranchProfile.getUncached(), InlinedConditionProfile.getUncached(), com.oracle.truffle.api.strings.TruffleString.EqualNode.getUncached(), com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode.getUncached(), com.oracle.truffle.api.strings.TruffleString.ToJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void symlinkat(Object receiver, Object target, int linkdirFd, Object linkpath) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.symlinkat(target, linkdirFd, linkpath, this, InlinedBranchProfile.getUncached(), InlinedConditionProfile.getUncached(), com.oracle.truffle.api.strings.TruffleString.EqualNode.getUncached(), com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode.getUncached(), com.oracle.truffle.api.strings.TruffleString.ToJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void mkdirat(Object receiver, int dirFd, Object pathname, int mode) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.mkdirat(dirFd, pathname, mode, this, InlinedBranchProfile.getUncached(), InlinedConditionProfile.getUncached(), com.oracle.truffle.api.strings.TruffleString.EqualNode.getUncached(), com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode.getUncached(), com.oracle.truffle.api.strings.TruffleString.ToJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object getcwd(Object receiver) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.getcwd();
            }

            /**
             * chdir and fchdir pass an uncached error profile with uncached EqualNode and
             * FromJavaStringNode.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void chdir(Object receiver, Object path) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.chdir(path, this, InlinedBranchProfile.getUncached(), com.oracle.truffle.api.strings.TruffleString.EqualNode.getUncached(), com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void fchdir(Object receiver, int fd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.fchdir(fd, this, InlinedBranchProfile.getUncached(), com.oracle.truffle.api.strings.TruffleString.EqualNode.getUncached(), com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isatty(Object receiver, int fd) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.isatty(fd);
            }

            /**
             * opendir passes the two uncached string nodes and no profile.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object opendir(Object receiver, Object pathname) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.opendir(pathname, com.oracle.truffle.api.strings.TruffleString.EqualNode.getUncached(), com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode.getUncached());
            }

            /**
             * fdopendir additionally passes this node and an uncached error profile.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object fdopendir(Object receiver, int fd) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.fdopendir(fd, this, InlinedBranchProfile.getUncached(), TruffleString.EqualNode.getUncached(), TruffleString.FromJavaStringNode.getUncached());
            }

            /**
             * closedir and readdir pass only the uncached EqualNode.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void closedir(Object receiver, Object dirStream) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.closedir(dirStream, TruffleString.EqualNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object readdir(Object receiver, Object dirStream) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.readdir(dirStream, TruffleString.EqualNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void rewinddir(Object receiver, Object dirStream) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.rewinddir(dirStream);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object dirEntryGetName(Object receiver, Object dirEntry) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.dirEntryGetName(dirEntry);
            }

            /**
             * dirEntryGetPath passes only the uncached FromJavaStringNode.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object dirEntryGetPath(Object receiver, Object dirEntry, Object scandirPath) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.dirEntryGetPath(dirEntry, scandirPath, TruffleString.FromJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long dirEntryGetInode(Object receiver, Object dirEntry) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.dirEntryGetInode(dirEntry, TruffleString.EqualNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int dirEntryGetType(Object receiver, Object dirEntry) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.dirEntryGetType(dirEntry);
            }

            /**
             * Uses the uncached SetUTime node from EmulatedPosixSupportFactory, so no SetUTime
             * state is kept.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void utimensat(Object receiver, int dirFd, Object pathname, long[] timespec, boolean followSymlinks) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.utimensat(dirFd, pathname, timespec, followSymlinks, this, EmulatedPosixSupportFactory.SetUTimeNodeGen.getUncached(), InlinedConditionProfile.getUncached(), TruffleString.EqualNode.getUncached(), TruffleString.FromJavaStringNode.getUncached(), TruffleString.ToJavaStringNode.getUncached());
            }

            /**
             * futimens, futimes, lutimes and utimes each pass the uncached SetUTime node with
             * uncached EqualNode and FromJavaStringNode.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void futimens(Object receiver, int fd, long[] timespec) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.futimens(fd, timespec, this, EmulatedPosixSupportFactory.SetUTimeNodeGen.getUncached(), TruffleString.EqualNode.getUncached(), TruffleString.FromJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void futimes(Object receiver, int fd, PosixSupportLibrary.Timeval[] timeval) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.futimes(fd, timeval, this, EmulatedPosixSupportFactory.SetUTimeNodeGen.getUncached(), TruffleString.EqualNode.getUncached(), TruffleString.FromJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void lutimes(Object receiver, Object filename, PosixSupportLibrary.Timeval[] timeval) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.lutimes(filename, timeval, this, EmulatedPosixSupportFactory.SetUTimeNodeGen.getUncached(), TruffleString.EqualNode.getUncached(), TruffleString.FromJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void utimes(Object receiver, Object filename, PosixSupportLibrary.Timeval[] timeval) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.utimes(filename, timeval, this, EmulatedPosixSupportFactory.SetUTimeNodeGen.getUncached(), TruffleString.EqualNode.getUncached(), TruffleString.FromJavaStringNode.getUncached());
            }

            /**
             * renameat passes an uncached condition profile and the three uncached string nodes.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void renameat(Object receiver, int oldDirFd, Object oldPath, int newDirFd, Object newPath) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.renameat(oldDirFd, oldPath, newDirFd, newPath, this, InlinedConditionProfile.getUncached(), TruffleString.EqualNode.getUncached(), TruffleString.FromJavaStringNode.getUncached(), TruffleString.ToJavaStringNode.getUncached());
            }

            /**
             * faccessat, like its cached form, declares no exception.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean faccessat(Object receiver, int dirFd, Object pathname, int mode, boolean effectiveIds, boolean followSymlinks) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.faccessat(dirFd, pathname, mode, effectiveIds, followSymlinks, this, InlinedBranchProfile.getUncached(), InlinedConditionProfile.getUncached(), TruffleString.EqualNode.getUncached(), TruffleString.FromJavaStringNode.getUncached(), TruffleString.ToJavaStringNode.getUncached());
            }

            /**
             * fchmodat passes an uncached condition profile; fchmod below passes only the two
             * string nodes.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void fchmodat(Object receiver, int dirFd, Object pathname, int mode, boolean followSymlinks) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.fchmodat(dirFd, pathname, mode, followSymlinks, this, InlinedConditionProfile.getUncached(), TruffleString.EqualNode.getUncached(), TruffleString.FromJavaStringNode.getUncached(), TruffleString.ToJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void fchmod(Object receiver, int fd, int mode) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.fchmod(fd, mode, TruffleString.EqualNode.getUncached(), TruffleString.FromJavaStringNode.getUncached());
            }

            /**
             * Ownership messages forward directly, as in Cached.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void fchownat(Object receiver, int dirFd, Object pathname, long owner, long group, boolean followSymlinks) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.fchownat(dirFd, pathname, owner, group, followSymlinks);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void fchown(Object receiver, int fd, long owner, long group) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.fchown(fd, owner, group);
            }

            /**
             * readlinkat passes an uncached condition profile and the three string nodes.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object readlinkat(Object receiver, int dirFd, Object pathname) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.readlinkat(dirFd, pathname, this, InlinedConditionProfile.getUncached(), TruffleString.EqualNode.getUncached(), TruffleString.FromJavaStringNode.getUncached(), TruffleString.ToJavaStringNode.getUncached());
            }

            /**
             * kill receives this uncached node as its node argument.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void kill(Object receiver, long pid, int signal) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.kill(pid, signal, this);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void killpg(Object receiver, long pgid, int signal) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.killpg(pgid, signal);
            }

            /**
             * waitpid receives this uncached library, so any message it sends back goes through
             * the uncached path.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public long[] waitpid(Object receiver, long pid, int options) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.waitpid(pid, options, this);
            }

            /**
             * abort also receives this uncached library.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void abort(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.abort(this);
            }

            /**
             * Status helpers forward the status as in Cached.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean wcoredump(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.wcoredump(status);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean wifcontinued(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.wifcontinued(status);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean wifstopped(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.wifstopped(status);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean wifsignaled(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.wifsignaled(status);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean wifexited(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.wifexited(status);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int wexitstatus(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.wexitstatus(status);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int wtermsig(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.wtermsig(status);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int wstopsig(Object receiver, int status) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.wstopsig(status);
            }

            /**
             * Id getters forward directly.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public long getuid(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.getuid();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long geteuid(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.geteuid();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long getgid(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.getgid();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long getegid(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.getegid();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long getppid(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.getppid();
            }

            /**
             * Process group and session messages forward directly.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public long getpgid(Object receiver, long pid) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.getpgid(pid);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void setpgid(Object receiver, long pid, long pgid) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.setpgid(pid, pgid);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long getpgrp(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.getpgrp();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long getsid(Object receiver, long pid) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.getsid(pid);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long setsid(Object receiver) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.setsid();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long[] getgroups(Object receiver) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.getgroups();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public PosixSupportLibrary.RusageResult getrusage(Object receiver, int who) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.getrusage(who);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public PosixSupportLibrary.OpenPtyResult openpty(Object receiver) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.openpty();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public TruffleString ctermid(Object receiver) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.ctermid();
            }

            /**
             * Environment changes forward name, value and overwrite.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void setenv(Object receiver, Object name, Object value, boolean overwrite) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.setenv(name, value, overwrite);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void unsetenv(Object receiver, Object name) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.unsetenv(name);
            }

            /**
             * forkExec passes the uncached FromJavaStringNode last, after the same arguments as in
             * Cached.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public int forkExec(Object receiver, Object[] executables, Object[] args, Object cwd, Object[] env, int stdinReadFd, int stdinWriteFd, int stdoutReadFd, int stdoutWriteFd, int stderrReadFd, int stderrWriteFd, int errPipeReadFd, int errPipeWriteFd, boolean closeFds, boolean restoreSignals, boolean callSetsid, int[] fdsToKeep) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.forkExec(executables, args, cwd, env, stdinReadFd, stdinWriteFd, stdoutReadFd, stdoutWriteFd, stderrReadFd, stderrWriteFd, errPipeReadFd, errPipeWriteFd, closeFds, restoreSignals, callSetsid, fdsToKeep, TruffleString.FromJavaStringNode.getUncached());
            }

            /**
             * execv passes the uncached EqualNode.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void execv(Object receiver, Object path, Object[] args) throws PosixSupportLibrary.PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                posixSupport.execv(path, args, TruffleString.EqualNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int system(Object receiver, Object command) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                return posixSupport.system(command);
            }

            /**
             * mmap passes an uncached condition profile with uncached EqualNode and
             * FromJavaStringNode; the local named reference is just the cast receiver.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object mmap(Object receiver, long length, int prot, int flags, int fd, long offset) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.mmap(length, prot, flags, fd, offset, this, InlinedConditionProfile.getUncached(), TruffleString.EqualNode.getUncached(), TruffleString.FromJavaStringNode.getUncached());
            }

            /**
             * The byte-level mmap messages pass an uncached error profile and the uncached
             * EqualNode.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public byte mmapReadByte(Object receiver, Object mmap, long index) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.mmapReadByte(mmap, index, this, InlinedBranchProfile.getUncached(), TruffleString.EqualNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void mmapWriteByte(Object receiver, Object mmap, long index, byte value) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                reference.mmapWriteByte(mmap, index, value, this, InlinedBranchProfile.getUncached(), TruffleString.EqualNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int mmapReadBytes(Object receiver, Object mmap, long index, byte[] buffer, int length) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.mmapReadBytes(mmap, index, buffer, length, this, InlinedBranchProfile.getUncached(), TruffleString.EqualNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void mmapWriteBytes(Object receiver, Object mmap, long index, byte[] buffer, int length) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                reference.mmapWriteBytes(mmap, index, buffer, length, this, InlinedBranchProfile.getUncached(), TruffleString.EqualNode.getUncached());
            }

            /**
             * mmapFlush needs no helper.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void mmapFlush(Object receiver, Object mmap, long offset, long length) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                reference.mmapFlush(mmap, offset, length);
            }

            /**
             * mmapUnmap passes only the uncached EqualNode.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void mmapUnmap(Object receiver, Object mmap, long length) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                reference.mmapUnmap(mmap, length, TruffleString.EqualNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long mmapGetPointer(Object receiver, Object mmap) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.mmapGetPointer(mmap);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public TruffleString crypt(Object receiver, TruffleString word, TruffleString salt) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.crypt(word, salt);
            }

            /**
             * Semaphore messages forward directly.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public long semOpen(Object receiver, Object name, int openFlags, int mode, int value) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.semOpen(name, openFlags, mode, value);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void semClose(Object receiver, long handle) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                reference.semClose(handle);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void semUnlink(Object receiver, Object name) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                reference.semUnlink(name);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int semGetValue(Object receiver, long handle) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.semGetValue(handle);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void semPost(Object receiver, long handle) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                reference.semPost(handle);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void semWait(Object receiver, long handle) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                reference.semWait(handle);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean semTryWait(Object receiver, long handle) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.semTryWait(handle);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean semTimedWait(Object receiver, long handle, long deadlineNs) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.semTimedWait(handle, deadlineNs);
            }

            /**
             * Password lookups forward directly.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public PwdResult getpwuid(Object receiver, long uid) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.getpwuid(uid);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public PwdResult getpwnam(Object receiver, Object name) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.getpwnam(name);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasGetpwentries(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.hasGetpwentries();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public PwdResult[] getpwentries(Object receiver) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.getpwentries();
            }

            /**
             * ioctl messages forward directly.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public int ioctlBytes(Object receiver, int fd, long request, byte[] arg) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.ioctlBytes(fd, request, arg);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int ioctlInt(Object receiver, int fd, long request, int arg) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.ioctlInt(fd, request, arg);
            }

            /**
             * socket passes the uncached EqualNode.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public int socket(Object receiver, int domain, int type, int protocol) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.socket(domain, type, protocol, TruffleString.EqualNode.getUncached());
            }

            /**
             * The remaining socket and address messages forward directly.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public AcceptResult accept(Object receiver, int sockfd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.accept(sockfd);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void bind(Object receiver, int sockfd, UniversalSockAddr addr) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                reference.bind(sockfd, addr);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void connect(Object receiver, int sockfd, UniversalSockAddr addr) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                reference.connect(sockfd, addr);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void listen(Object receiver, int sockfd, int backlog) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                reference.listen(sockfd, backlog);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public UniversalSockAddr getpeername(Object receiver, int sockfd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.getpeername(sockfd);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public UniversalSockAddr getsockname(Object receiver, int sockfd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.getsockname(sockfd);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int send(Object receiver, int sockfd, byte[] buf, int offset, int len, int flags) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.send(sockfd, buf, offset, len, flags);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int sendto(Object receiver, int sockfd, byte[] buf, int offset, int len, int flags, UniversalSockAddr destAddr) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.sendto(sockfd, buf, offset, len, flags, destAddr);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int recv(Object receiver, int sockfd, byte[] buf, int offset, int len, int flags) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.recv(sockfd, buf, offset, len, flags);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public RecvfromResult recvfrom(Object receiver, int sockfd, byte[] buf, int offset, int len, int flags) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.recvfrom(sockfd, buf, offset, len, flags);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void shutdown(Object receiver, int sockfd, int how) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                reference.shutdown(sockfd, how);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int getsockopt(Object receiver, int sockfd, int level, int optname, byte[] optval, int optlen) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.getsockopt(sockfd, level, optname, optval, optlen);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void setsockopt(Object receiver, int sockfd, int level, int optname, byte[] optval, int optlen) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                reference.setsockopt(sockfd, level, optname, optval, optlen);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int inet_addr(Object receiver, Object src) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.inet_addr(src);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int inet_aton(Object receiver, Object src) throws InvalidAddressException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.inet_aton(src);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object inet_ntoa(Object receiver, int address) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.inet_ntoa(address);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public byte[] inet_pton(Object receiver, int family, Object src) throws PosixException, InvalidAddressException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.inet_pton(family, src);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object inet_ntop(Object receiver, int family, byte[] src) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.inet_ntop(family, src);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object gethostname(Object receiver) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.gethostname();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object[] getnameinfo(Object receiver, UniversalSockAddr addr, int flags) throws GetAddrInfoException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.getnameinfo(addr, flags);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public AddrInfoCursor getaddrinfo(Object receiver, Object node, Object service, int family, int sockType, int protocol, int flags) throws GetAddrInfoException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.getaddrinfo(node, service, family, sockType, protocol, flags);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public UniversalSockAddr createUniversalSockAddrInet4(Object receiver, Inet4SockAddr src) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.createUniversalSockAddrInet4(src);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public UniversalSockAddr createUniversalSockAddrInet6(Object receiver, Inet6SockAddr src) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.createUniversalSockAddrInet6(src);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public UniversalSockAddr createUniversalSockAddrUnix(Object receiver, UnixSockAddr src) throws InvalidUnixSocketPathException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.createUniversalSockAddrUnix(src);
            }

            /**
             * createPathFromString passes the uncached ToJavaStringNode.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object createPathFromString(Object receiver, TruffleString path) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.createPathFromString(path, TruffleString.ToJavaStringNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object createPathFromBytes(Object receiver, byte[] path) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.createPathFromBytes(path);
            }

            /**
             * getPathAsString passes the uncached FromJavaStringNode.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public TruffleString getPathAsString(Object receiver, Object path) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.getPathAsString(path, TruffleString.FromJavaStringNode.getUncached());
            }

            /**
             * Plain forwarding; the last message of Uncached.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public Buffer getPathAsBytes(Object receiver, Object path) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport reference = ((EmulatedPosixSupport) receiver);
                return reference.getPathAsBytes(path);
            }
        }
    }
}
