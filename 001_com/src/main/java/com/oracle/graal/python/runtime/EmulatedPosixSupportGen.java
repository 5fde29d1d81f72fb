package com.oracle.graal.python.runtime;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(EmulatedPosixSupport.class)
final class EmulatedPosixSupportGen {

    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        // Runs once when this class is initialized. It makes this PosixSupportLibrary export for
        // EmulatedPosixSupport known to the Truffle library system.
        LibraryExport.register(EmulatedPosixSupport.class, new PosixSupportLibraryExports());
    }

    private EmulatedPosixSupportGen() {
    }

    @GeneratedBy(EmulatedPosixSupport.class)
    private static final class PosixSupportLibraryExports extends LibraryExport<PosixSupportLibrary> {

        private PosixSupportLibraryExports() {
            super(PosixSupportLibrary.class, EmulatedPosixSupport.class, false, false, 0);
        }

        @Override
        protected PosixSupportLibrary createUncached(Object receiver) {
            assert receiver instanceof EmulatedPosixSupport;
            // Each call builds a new uncached instance. The receiver type is checked only by the
            // assertion, so a wrong receiver passes silently when assertions are off.
            PosixSupportLibrary uncached = new Uncached();
            return uncached;
        }

        @Override
        protected PosixSupportLibrary createCached(Object receiver) {
            assert receiver instanceof EmulatedPosixSupport;
            // Each cached instance keeps its own state bits and child nodes, so instances must not
            // be shared between call sites.
            return new Cached();
        }

        @GeneratedBy(EmulatedPosixSupport.class)
        private static final class Cached extends PosixSupportLibrary {
            /**
             * All the STATE_1 updaters below address the same int field state_1_, each on its own
             * bit range: 16 error branch, 17-18 default dir, 19-23 lseek, 24-26 fstatat, 27-30
             * fstat. A new profile must use bits outside these ranges, or two profiles will
             * overwrite each other's state.
             */
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The profile object is static and holds no state itself. Its bits live in whatever
             * node is passed as the inlining target, so callers must pass this Cached instance.
             */
            private static final InlinedBranchProfile INLINED_ERROR_BRANCH = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, Cached.STATE_1_UPDATER.subUpdater(16, 1)));
            /**
             * A condition profile takes two bits (17 and 18), one for each outcome it has seen.
             */
            private static final InlinedConditionProfile INLINED_DEFAULT_DIR_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, Cached.STATE_1_UPDATER.subUpdater(17, 2)));
            private static final InlineSupport.StateField STATE_2_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * The inlined SetUTime node keeps its state in bits 0-2 of state_2_ and its child in
             * setUTime_field1_. Both fields belong to it alone.
             */
            private static final EmulatedPosixSupport.SetUTimeNode INLINED_SET_UTIME = EmulatedPosixSupportFactory.SetUTimeNodeGen.inline(InlineSupport.InlineTarget.create(EmulatedPosixSupport.SetUTimeNode.class,
                            Cached.STATE_2_UPDATER.subUpdater(0, 3),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setUTime_field1_", Node.class)));
            /**
             * This is the same field as STATE_1_UPDATER. The lseek bits start at 19, just past the
             * default-dir profile's bits 17-18.
             */
            private static final InlineSupport.StateField STATE_1_LseekNode__UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlinedBranchProfile INLINED_LSEEK_NODE__LSEEK_ERROR_BRANCH_ = InlinedBranchProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedBranchProfile.class, Cached.STATE_1_LseekNode__UPDATER.subUpdater(19, 1)));
            private static final InlinedConditionProfile INLINED_LSEEK_NODE__LSEEK_NO_FILE_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class, Cached.STATE_1_LseekNode__UPDATER.subUpdater(20, 2)));
            private static final InlinedConditionProfile INLINED_LSEEK_NODE__LSEEK_NOT_SEEKABLE_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class, Cached.STATE_1_LseekNode__UPDATER.subUpdater(22, 2)));

            private static final InlineSupport.StateField STATE_1_FstatatNode__UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlinedBranchProfile INLINED_FSTATAT_NODE__FSTATAT_ERROR_BRANCH_ = InlinedBranchProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedBranchProfile.class, Cached.STATE_1_FstatatNode__UPDATER.subUpdater(24, 1)));
            private static final InlinedConditionProfile INLINED_FSTATAT_NODE__FSTATAT_DEFAULT_DIR_FD_POFILE_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class, Cached.STATE_1_FstatatNode__UPDATER.subUpdater(25, 2)));

            private static final InlineSupport.StateField STATE_1_FstatNode__UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlinedBranchProfile INLINED_FSTAT_NODE__FSTAT_NULL_PATH_PROFILE_ = InlinedBranchProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedBranchProfile.class, Cached.STATE_1_FstatNode__UPDATER.subUpdater(27, 1)));
            private static final InlinedBranchProfile INLINED_FSTAT_NODE__FSTAT_ERROR_BRANCH_ = InlinedBranchProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedBranchProfile.class, Cached.STATE_1_FstatNode__UPDATER.subUpdater(28, 1)));
            private static final InlinedConditionProfile INLINED_FSTAT_NODE__FSTAT_DEFAULT_DIR_FD_POFILE_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class, Cached.STATE_1_FstatNode__UPDATER.subUpdater(29, 2)));

            /**
             * Bit map of state_0_: 0 getPid active, 1 getPid excluded after it threw, 2 getPid
             * fallback active, 3 openat, 4 write, 5 read, 6 dup2, 7 pipe. The fields are
             * CompilationFinal, so compiled code treats them as constants. Every write to them
             * therefore happens after transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
            /**
             * eq is shared by openat, write, read, dup2 and pipe. Whichever message specializes
             * first creates it, and the others reuse it.
             */
            @Node.Child private TruffleString.EqualNode eq;
            @Node.Child private TruffleString.FromJavaStringNode js2ts;
            @Node.Child private TruffleString.ToJavaStringNode ts2js;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setUTime_field1_;

            protected Cached() {
            }

            @Override
            public boolean accepts(Object receiver) {
                // Receivers are matched by instanceof EmulatedPosixSupport. The assertion checks
                // that such a receiver does not also answer a dynamic dispatch, which this static
                // export would ignore.
                assert !(receiver instanceof EmulatedPosixSupport) || EmulatedPosixSupportGen.DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof EmulatedPosixSupport;
            }

            @Override
            public long getpid(Object arg) {
                assert accepts(arg) : "Invalid library usage. Library does not accept given receiver.";
                // This node creates children through insert, so it must already be adopted into a
                // node tree before any message runs.
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport castReceiver = ((EmulatedPosixSupport) arg);
                int state0 = state_0_;
                if ((state0 & 0x0000_0001) != 0) {
                    try {
                        return EmulatedPosixSupport.Getpid.getPid(castReceiver);
                    } catch (Exception ex) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state0 = state_0_;
                        state0 = state0 & 0xffff_fffe /* clear-bit 0 */;
                        state0 = state0 | 0x0000_0002 /* set-bit 1 */;
                        state_0_ = state0;
                        return getpidAndSpecialize(castReceiver);
                    }
                } else if ((state0 & 0x0000_0004) != 0) {
                    return EmulatedPosixSupport.Getpid.getPidFallback(castReceiver);
                }
                // Reached on the first call, or while bit 1 is set but bit 2 is not yet set.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getpidAndSpecialize(castReceiver);
            }

            private long getpidAndSpecialize(EmulatedPosixSupport castReceiver) {
                int state0 = state_0_;
                // Bit 1 or bit 2 means getPid has already failed on this node, so it is never
                // tried again.
                if ((state0 & 0x0000_0004) != 0 || (state0 & 0x0000_0002) != 0) {
                    state0 = state0 & 0xffff_fffe /* clear-bit 0 */;
                    state0 = state0 | 0x0000_0004 /* set-bit 2 */;
                    state_0_ = state0;
                    return EmulatedPosixSupport.Getpid.getPidFallback(castReceiver);
                }
                // Bit 0 is set before the call, so a nested call made during getPid takes the fast
                // path instead of specializing again. The catch clears the bit if getPid throws.
                state_0_ = state0 | 0x0000_0001 /* set-bit 0 */;
                try {
                    return EmulatedPosixSupport.Getpid.getPid(castReceiver);
                } catch (Exception ex) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    state0 = state_0_;
                    state0 = state0 & 0xffff_fffe /* clear-bit 0 */;
                    state0 = state0 | 0x0000_0002 /* set-bit 1 */;
                    state_0_ = state0;
                    return getpidAndSpecialize(castReceiver);
                }
            }

            @Override
            public TruffleString getBackend(Object arg) {
                assert accepts(arg) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) arg).getBackend();
            }

            @Override
            public int umask(Object arg, int arg1) throws PosixException {
                assert accepts(arg) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) arg).umask(arg1);
            }

            @Override
            public TruffleString strerror(Object arg, int arg1) {
                assert accepts(arg) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport castReceiver = (EmulatedPosixSupport) arg;
                // This node is passed as the owner of the state_1_ bits that INLINED_ERROR_BRANCH
                // reads and writes.
                Node inliningTarget_ = this;
                return castReceiver.strerror(arg1, inliningTarget_, INLINED_ERROR_BRANCH);
            }

            @Override
            public int close(Object arg, int arg1) throws PosixException {
                assert accepts(arg) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) arg).closeMessage(arg1);
            }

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
                    // The state bit is trusted only together with non-null children. If any child
                    // is not yet visible, the call falls through to specialization, which fills it
                    // in.
                    if (eq_ != null && js2ts_ != null && ts2js_ != null) {
                        Node inliningTarget_ = this;
                        return castReceiver.openat(arg1, arg2, arg3, arg4, inliningTarget_, INLINED_ERROR_BRANCH, INLINED_DEFAULT_DIR_PROFILE, eq_, js2ts_, ts2js_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return openatNode_AndSpecialize(castReceiver, arg1, arg2, arg3, arg4);
            }

            private int openatNode_AndSpecialize(EmulatedPosixSupport castReceiver, int arg1, Object arg2, int arg3, int arg4) throws PosixException {
                int state0 = state_0_;
                Node inliningTarget_ = null;
                inliningTarget_ = this;
                TruffleString.EqualNode eq_ = (this.eq);
                if (eq_ == null) {
                    // insert makes the new node a child of this library node, so it is adopted
                    // before use.
                    eq_ = insert(TruffleString.EqualNode.create());
                    // A null field means "not yet initialized", so a null result could not be told
                    // apart from the empty state and is rejected.
                    if (eq_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Checked again so that a node already stored by an earlier specialization of
                // another message is kept, not replaced.
                if (this.eq == null) {
                    // The fence orders the node's construction before its reference is published.
                    // A thread that sees a non-null field then sees an initialized node.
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
                // Bit 3 is set only after all three children have been stored. The fast path
                // depends on this order but still checks for null.
                state_0_ = state0 | 0x0000_0008 /* set-bit 3 */;
                return castReceiver.openat(arg1, arg2, arg3, arg4, inliningTarget_, INLINED_ERROR_BRANCH, INLINED_DEFAULT_DIR_PROFILE, eq_, js2ts_, ts2js_);
            }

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
                // Bit 4 is set after eq is stored, matching the null check on the fast path.
                state_0_ = state0 | 0x0000_0010 /* set-bit 4 */;
                return castReceiver.write(arg1, arg2, inliningTarget_, INLINED_ERROR_BRANCH, eq_);
            }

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
                // Bit 5 is set after eq is stored, matching the null check on the fast path.
                state_0_ = state0 | 0x0000_0020 /* set-bit 5 */;
                return castReceiver.read(arg1, arg2, inliningTarget_, INLINED_ERROR_BRANCH, eq_);
            }

            @Override
            public int dup(Object arg, int arg1) throws PosixException {
                assert accepts(arg) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) arg).dup(arg1);
            }

            @Override
            public int dup2(Object arg, int arg1, int arg2, boolean arg3) throws PosixException {
                assert accepts(arg) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport castReceiver = (EmulatedPosixSupport) arg;
                int state0 = state_0_;
                if ((state0 & 0x0000_0040) != 0) {
                    TruffleString.EqualNode eq_ = this.eq;
                    if (eq_ != null) {
                        // dup2 takes no inlining target or profiles. It needs only the shared eq
                        // node.
                        return castReceiver.dup2(arg1, arg2, arg3, eq_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return dup2Node_AndSpecialize(castReceiver, arg1, arg2, arg3);
            }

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
                // Bit 6 is set after eq is stored, matching the null check on the fast path.
                state_0_ = state0 | 0x0000_0040 /* set-bit 6 */;
                return castReceiver.dup2(arg1, arg2, arg3, eq_);
            }

            @Override
            public boolean getInheritable(Object arg, int arg1) throws PosixException {
                assert accepts(arg) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) arg).getInheritable(arg1);
            }

            @Override
            public void setInheritable(Object arg, int arg1, boolean arg2) throws PosixException {
                assert accepts(arg) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                ((EmulatedPosixSupport) arg).setInheritable(arg1, arg2);
            }

            @Override
            public int[] pipe(Object arg) throws PosixException {
                assert accepts(arg) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport castReceiver = (EmulatedPosixSupport) arg;
                int state0 = state_0_;
                if ((state0 & 0x0000_0080) != 0) {
                    TruffleString.EqualNode eq_ = this.eq;
                    if (eq_ != null) {
                        // pipeMessage takes only the shared eq node, which must already be stored
                        // whenever bit 7 is set.
                        return castReceiver.pipeMessage(eq_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return pipeMessageNode_AndSpecialize(castReceiver);
            }

        }
    }
}
