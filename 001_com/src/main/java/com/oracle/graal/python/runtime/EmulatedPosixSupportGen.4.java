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
 * Library export glue that routes PosixSupportLibrary messages to EmulatedPosixSupport. Each
 * message either calls the receiver directly or first installs the cached string nodes that the
 * receiver's method takes as extra arguments.
 */
@GeneratedBy(EmulatedPosixSupport.class)
final class EmulatedPosixSupportGen {

    /**
     * Export holder for PosixSupportLibrary. Call sites get the Cached variant below, which keeps
     * per-site node state.
     */
    @GeneratedBy(EmulatedPosixSupport.class)
    private static final class PosixSupportLibraryExports extends LibraryExport<PosixSupportLibrary> {

        /**
         * Cached library node. One bit of state_0_ per message records that its cached nodes are
         * installed. The eq and js2ts children are shared by several messages, so whichever
         * message specializes first creates them and the others reuse them.
         */
        @GeneratedBy(EmulatedPosixSupport.class)
        private static final class Cached extends PosixSupportLibrary {

            /**
             * Branch profile inlined into bit 16 of the second state word. It is passed to chdir,
             * fchdir and fdopendir to mark their error paths.
             */
            private static final InlinedBranchProfile INLINED_ERROR_BRANCH = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, Cached.STATE_1_UPDATER.subUpdater(16, 1)));
            /**
             * Condition profile inlined into two bits, 17 and 18, of the second state word. It
             * must not overlap bit 16, which the error branch profile uses.
             */
            private static final InlinedConditionProfile INLINED_DEFAULT_DIR_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, Cached.STATE_1_UPDATER.subUpdater(17, 2)));

            /**
             * Specialization bits, 19 through 27 here. Compiled code treats this field as a
             * constant, so any change must come after transferToInterpreterAndInvalidate().
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Shared by chdir, fchdir, opendir, fdopendir, closedir, readdir, dirEntryGetInode and
             * utimensat. It is set once and never replaced.
             */
            @Node.Child private TruffleString.EqualNode eq;
            /**
             * Shared by chdir, fchdir, opendir, fdopendir, dirEntryGetPath and utimensat. It is
             * set once and never replaced.
             */
            @Node.Child private TruffleString.FromJavaStringNode js2ts;
            /**
             * Of the messages here, only utimensat reads this node.
             */
            @Node.Child private TruffleString.ToJavaStringNode ts2js;

            @Override
            @SuppressWarnings("unchecked")
            public void chdir(Object arg0Value, Object arg1Value) throws PosixException {
                // With assertions off, a foreign receiver fails at the cast below with
                // ClassCastException instead.
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                // The node must be adopted because insert() and the inlined profiles work on this
                // node inside a tree.
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport receiver_ = (EmulatedPosixSupport) arg0Value;
                // Read the state once so every check in this call sees the same bits.
                int state_0_ = this.state_0_;
                // Every path in the body returns, so the loop never runs a second time.
                while (true) {
                    {
                        {
                            // Bit 19 (0x00080000 == 1 << 19) is the chdir bit.
                            if ((state_0_ & 0x00080000) != 0L) {
                                TruffleString.EqualNode eq_ = this.eq;
                                // The fields are checked for null even when the bit is set,
                                // because a thread may see the bit before it sees the child
                                // stores.
                                if (eq_ != null) {
                                    TruffleString.FromJavaStringNode js2ts_ = this.js2ts;
                                    if (js2ts_ != null) {
                                        {
                                            Node inliningTarget__;
                                            // The inlined profiles keep their state in this node's
                                            // fields, so this node must be the inlining target.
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
                        // The state is about to change. Compiled code that folded the old state_0_
                        // as a constant has to be discarded first.
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        chdirNode_AndSpecialize(receiver_, arg1Value);
                        return;
                    }

                }
            }

            /**
             * Slow path for chdir. It installs eq and js2ts if they are absent, sets bit 19, and
             * then calls the receiver.
             */
            private void chdirNode_AndSpecialize(EmulatedPosixSupport receiver_, Object arg1Value) throws PosixException {
                int state_0_ = this.state_0_;
                {
                    Node inliningTarget__ = null;
                    {
                        inliningTarget__ = this;
                        // Another message may already have created this node. Reusing it keeps a
                        // single child per field.
                        TruffleString.EqualNode eq_shared = this.eq;
                        TruffleString.EqualNode eq_;
                        if (eq_shared != null) {
                            // reuse existing shared cached node
                            eq_ = eq_shared;
                        } else {
                            // create and adopt a new cached node
                            eq_ = super.insert((TruffleString.EqualNode.create()));
                            // Null is reserved to mean "not yet created", so a factory that
                            // returns null cannot be cached.
                            if (eq_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers because " + "the default value is reserved for the uninitialized state.");
                            }
                        }
                        // The field is written only while it is still null, so a node another
                        // message installed is never replaced.
                        if (this.eq == null) {
                            // The fence makes the node's own fields visible before the reference
                            // to it is published to other threads.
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
                        // The bit is set only after both children are stored, so the fast path
                        // finds them non-null.
                        state_0_ = this.state_0_ = state_0_ | 0x00080000;
                        // The call uses the local nodes, not the fields, so it does not depend on
                        // which thread's store became visible.
                        receiver_.chdir((arg1Value), inliningTarget__, INLINED_ERROR_BRANCH, eq_, js2ts_);
                        return;
                    }

                }
            }

            /**
             * Same scheme as chdir, keyed on bit 20 (0x00100000).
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
                            // Bit 20 is the fchdir bit.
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
                        // The state is about to change, so compiled code is invalidated first.
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        fchdirNode_AndSpecialize(receiver_, arg1Value);
                        return;
                    }

                }
            }

            /**
             * Slow path for fchdir. It installs or reuses eq and js2ts, then sets bit 20.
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
                            // Null marks the uninitialized state and cannot be cached.
                            if (eq_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers because " + "the default value is reserved for the uninitialized state.");
                            }
                        }
                        // The field is stored only when empty, so the node is never replaced.
                        if (this.eq == null) {
                            // The node's construction is published before its reference.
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
                        // The bit is set after both children are in place.
                        state_0_ = this.state_0_ = state_0_ | 0x00100000;
                        receiver_.fchdir((arg1Value), inliningTarget__, INLINED_ERROR_BRANCH, eq_, js2ts_);
                        return;
                    }

                }
            }

            /**
             * No cached state. The boundary keeps this call out of partial evaluation.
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
             * Takes eq and js2ts but no inlined profiles, so no inlining target is passed. Keyed
             * on bit 21 (0x00200000).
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
                            // Bit 21 is the opendir bit.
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
                        // Invalidate before the state changes, then return whatever the slow path
                        // gets from the receiver.
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        return opendirNode_AndSpecialize(receiver_, arg1Value);
                    }

                }
            }

            /**
             * Slow path for opendir. It installs or reuses eq and js2ts, then sets bit 21.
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
                        // Null marks the uninitialized state and cannot be cached.
                        if (eq_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers because " + "the default value is reserved for the uninitialized state.");
                        }
                    }
                    // The field is stored only when empty, so the node is never replaced.
                    if (this.eq == null) {
                        // The node's construction is published before its reference.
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
                    // The bit is set after both children are in place.
                    state_0_ = this.state_0_ = state_0_ | 0x00200000;
                    return receiver_.opendir((arg1Value), eq_, js2ts_);
                }

            }

            /**
             * Same scheme as chdir, with a return value. Keyed on bit 22 (0x00400000).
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
                            // Bit 22 is the fdopendir bit.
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
                        // Invalidate before the state changes.
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        return fdopendirNode_AndSpecialize(receiver_, arg1Value);
                    }

                }
            }

            /**
             * Slow path for fdopendir. It installs or reuses eq and js2ts, then sets bit 22.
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
                            // Null marks the uninitialized state and cannot be cached.
                            if (eq_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers because " + "the default value is reserved for the uninitialized state.");
                            }
                        }
                        // The field is stored only when empty, so the node is never replaced.
                        if (this.eq == null) {
                            // The node's construction is published before its reference.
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
                        // The bit is set after both children are in place.
                        state_0_ = this.state_0_ = state_0_ | 0x00400000;
                        return receiver_.fdopendir((arg1Value), inliningTarget__, INLINED_ERROR_BRANCH, eq_, js2ts_);
                    }

                }
            }

            /**
             * Needs only eq. Keyed on bit 23 (0x00800000).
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
                            // Bit 23 is the closedir bit.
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
                        // Invalidate before the state changes.
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        closedirNode_AndSpecialize(receiver_, arg1Value);
                        return;
                    }

                }
            }

            /**
             * Slow path for closedir. It installs or reuses eq only, then sets bit 23.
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
                        // Null marks the uninitialized state and cannot be cached.
                        if (eq_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers because " + "the default value is reserved for the uninitialized state.");
                        }
                    }
                    // The field is stored only when empty, so the node is never replaced.
                    if (this.eq == null) {
                        // The node's construction is published before its reference.
                        VarHandle.storeStoreFence();
                        this.eq = eq_;
                    }
                    // The bit is set after the child is in place.
                    state_0_ = this.state_0_ = state_0_ | 0x00800000;
                    receiver_.closedir((arg1Value), eq_);
                    return;
                }

            }

            /**
             * Needs only eq. Keyed on bit 24 (0x01000000).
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
                            // Bit 24 is the readdir bit.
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
                        // Invalidate before the state changes.
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        return readdirNode_AndSpecialize(receiver_, arg1Value);
                    }

                }
            }

            /**
             * Slow path for readdir. It installs or reuses eq, then sets bit 24.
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
                        // Null marks the uninitialized state and cannot be cached.
                        if (eq_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers because " + "the default value is reserved for the uninitialized state.");
                        }
                    }
                    // The field is stored only when empty, so the node is never replaced.
                    if (this.eq == null) {
                        // The node's construction is published before its reference.
                        VarHandle.storeStoreFence();
                        this.eq = eq_;
                    }
                    // The bit is set after the child is in place.
                    state_0_ = this.state_0_ = state_0_ | 0x01000000;
                    return receiver_.readdir((arg1Value), eq_);
                }

            }

            /**
             * No cached nodes and no state bit. It delegates directly.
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
             * No cached nodes and no state bit. It delegates directly.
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
             * Needs only js2ts. Keyed on bit 25 (0x02000000).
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
                            // Bit 25 is the dirEntryGetPath bit.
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
                        // Invalidate before the state changes.
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        return dirEntryGetPathNode_AndSpecialize(receiver_, arg1Value, arg2Value);
                    }

                }
            }

            /**
             * Slow path for dirEntryGetPath. It installs or reuses js2ts only, then sets bit 25.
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
                        // Null marks the uninitialized state and cannot be cached.
                        if (js2ts_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers because " + "the default value is reserved for the uninitialized state.");
                        }
                    }
                    // The field is stored only when empty, so the node is never replaced.
                    if (this.js2ts == null) {
                        // The node's construction is published before its reference.
                        VarHandle.storeStoreFence();
                        this.js2ts = js2ts_;
                    }
                    // The bit is set after the child is in place.
                    state_0_ = this.state_0_ = state_0_ | 0x02000000;
                    return receiver_.dirEntryGetPath((arg1Value), (arg2Value), js2ts_);
                }

            }

            /**
             * Needs only eq. Keyed on bit 26 (0x04000000).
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
                            // Bit 26 is the dirEntryGetInode bit.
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
                        // Invalidate before the state changes.
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        return dirEntryGetInodeNode_AndSpecialize(receiver_, arg1Value);
                    }

                }
            }

            /**
             * Slow path for dirEntryGetInode. It installs or reuses eq, then sets bit 26.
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
                        // Null marks the uninitialized state and cannot be cached.
                        if (eq_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers because " + "the default value is reserved for the uninitialized state.");
                        }
                    }
                    // The field is stored only when empty, so the node is never replaced.
                    if (this.eq == null) {
                        // The node's construction is published before its reference.
                        VarHandle.storeStoreFence();
                        this.eq = eq_;
                    }
                    // The bit is set after the child is in place.
                    state_0_ = this.state_0_ = state_0_ | 0x04000000;
                    return receiver_.dirEntryGetInode((arg1Value), eq_);
                }

            }

            /**
             * No cached state. The boundary keeps this call out of partial evaluation.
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
             * The only message here that needs all three string nodes. Keyed on bit 27
             * (0x08000000).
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
                            // Bit 27 is the utimensat bit. All three children must also be
                            // non-null before the fast path is taken.
                            if ((state_0_ & 0x08000000) != 0L) {
                                TruffleString.EqualNode eq_ = this.eq;
                                if (eq_ != null) {
                                    TruffleString.FromJavaStringNode js2ts_ = this.js2ts;
                                    if (js2ts_ != null) {
                                        TruffleString.ToJavaStringNode ts2js_ = this.ts2js;
                                        if (ts2js_ != null) {
                                            {
                                                // Both inlined profiles passed below keep their bits
                                                // in this node, so this node is the target.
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
                        // Invalidate before the state changes.
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        utimensatNode_AndSpecialize(receiver_, arg1Value, arg2Value, arg3Value, arg4Value);
                        return;
                    }

                }
            }
        }
    }
}
