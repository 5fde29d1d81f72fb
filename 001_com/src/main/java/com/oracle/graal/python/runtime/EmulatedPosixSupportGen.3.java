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
 * Holder for the library export generated from EmulatedPosixSupport. The nested classes implement
 * PosixSupportLibrary messages by forwarding to that type's methods.
 */
@GeneratedBy(EmulatedPosixSupport.class)
final class EmulatedPosixSupportGen {

    /**
     * Binds PosixSupportLibrary to EmulatedPosixSupport receivers. All behaviour lives in the
     * nested Cached node.
     */
    @GeneratedBy(EmulatedPosixSupport.class)
    private static final class PosixSupportLibraryExports extends LibraryExport<PosixSupportLibrary> {

        /**
         * Cached library node. Each message specializes once, creates the TruffleString nodes it
         * needs and then takes a fast path. The eq, js2ts and ts2js child nodes are shared by
         * every message, so whichever message specializes first creates them for the rest.
         */
        @GeneratedBy(EmulatedPosixSupport.class)
        private static final class Cached extends PosixSupportLibrary {
            // Inlined profiles keep their state in bit ranges of the shared state fields.
            private static final InlinedBranchProfile INLINED_ERROR_BRANCH = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, Cached.STATE_1_UPDATER.subUpdater(16, 1)));
            /**
             * A condition profile takes two bits (bits 17 and 18), one for each outcome seen. The
             * next free bit in this range is therefore 19.
             */
            private static final InlinedConditionProfile INLINED_DEFAULT_DIR_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, Cached.STATE_1_UPDATER.subUpdater(17, 2)));
            /**
             * The fstat profiles use their own bits 27 to 30 through a separate updater. They must
             * not overlap the bits used by INLINED_ERROR_BRANCH and INLINED_DEFAULT_DIR_PROFILE.
             */
            private static final InlinedBranchProfile INLINED_FSTAT_NODE__FSTAT_NULL_PATH_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, Cached.STATE_1_FstatNode__UPDATER.subUpdater(27, 1)));
            private static final InlinedBranchProfile INLINED_FSTAT_NODE__FSTAT_ERROR_BRANCH_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, Cached.STATE_1_FstatNode__UPDATER.subUpdater(28, 1)));
            private static final InlinedConditionProfile INLINED_FSTAT_NODE__FSTAT_DEFAULT_DIR_FD_POFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, Cached.STATE_1_FstatNode__UPDATER.subUpdater(29, 2)));
            /**
             * One bit per active specialization. Compilation-final, so compiled code treats the
             * value as a constant. Every change to it must happen in the interpreter after
             * invalidation.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Shared child node. Null means not yet created. Field writes happen only after a
             * storeStoreFence.
             */
            @Node.Child private TruffleString.EqualNode eq;
            @Node.Child private TruffleString.FromJavaStringNode js2ts;
            @Node.Child private TruffleString.ToJavaStringNode ts2js;

            /**
             * Creates the nodes that fstat needs, sets bit 0x2000 and then performs the call. The
             * profiles passed in keep their state in the bits of inliningTarget, so the target
             * must be this node.
             */
            private long[] fstatNode_AndSpecialize(EmulatedPosixSupport posixSupport, int fd) throws PosixException {
                int state_0 = state_0_;
                Node inliningTarget = null;
                inliningTarget = this;
                TruffleString.EqualNode eqNode__ = null;
                eqNode__ = this.eq;
                // Reuses the node if another message already created it. A second instance would
                // add a duplicate child.
                if (eqNode__ == null) {
                    eqNode__ = this.insert((TruffleString.EqualNode.create()));
                    // Null is the marker for "not yet created", so a factory that returned null
                    // would look uninitialized forever. It is rejected rather than stored.
                    if (eqNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    // Makes sure the adopted node is fully constructed before another thread can
                    // see it through the field.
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
                // The bit is set only after every node it depends on is stored. A fast path that
                // sees the bit then normally finds the fields filled.
                this.state_0_ = state_0 = state_0 | 0x2000;
                return posixSupport.fstat(fd, inliningTarget, INLINED_FSTAT_NODE__FSTAT_NULL_PATH_PROFILE_, INLINED_FSTAT_NODE__FSTAT_ERROR_BRANCH_, INLINED_FSTAT_NODE__FSTAT_DEFAULT_DIR_FD_POFILE_, eqNode__, jsToTs_);
            }

            /**
             * statvfs runs behind a boundary. Its body is never partially evaluated, and no
             * profiles or cached nodes are passed.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public long[] statvfs(Object receiver, Object path) throws PosixException {
                // The cast below depends on this check. With assertions off, a receiver of a
                // different type fails with ClassCastException instead.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // The node must be adopted into a tree. The inlined profiles and inserted children
                // rely on having a parent.
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).statvfs(path);
            }

            @Override
            public long[] fstatvfs(Object receiver, int fd) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).fstatvfs(fd);
            }

            @Override
            public Object[] uname(Object receiver) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                int state_0 = state_0_;
                // fast path once the uname specialization is active
                if ((state_0 & 0x4000) != 0) {
                    // The fields are checked for null even when the bit is set. A stale read then
                    // falls back to specialization rather than passing null on.
                    TruffleString.FromJavaStringNode jsToTs_ = this.js2ts;
                    if (jsToTs_ != null) {
                        return posixSupport.uname(jsToTs_);
                    }
                }
                // Specialization changes compilation-final state and inserts nodes. Compiled code
                // that assumed the old state is discarded first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return unameNode_AndSpecialize(posixSupport);
            }

            /**
             * uname only needs js2ts. It leaves eq and ts2js untouched for other messages to
             * create.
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
                // Bit 0x4000 marks uname. Each message owns exactly one bit, from 0x2000 for fstat
                // up to 0x40000 for mkdirat.
                this.state_0_ = state_0 = state_0 | 0x4000;
                return posixSupport.uname(jsToTs_);
            }

            @Override
            public void unlinkat(Object receiver, int dirFd, Object pathname, boolean rmdir) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                int state_0 = state_0_;
                // Fast path for unlinkat (bit 0x8000). It needs all three shared string nodes, and
                // each one is rechecked for null before use.
                if ((state_0 & 0x8000) != 0) {
                    TruffleString.EqualNode eqNode_ = this.eq;
                    if (eqNode_ != null) {
                        TruffleString.FromJavaStringNode jsToTs_ = this.js2ts;
                        if (jsToTs_ != null) {
                            TruffleString.ToJavaStringNode tsToJs_ = this.ts2js;
                            if (tsToJs_ != null) {
                                Node inliningTarget = this;
                                // The shared error and default-directory profiles are passed with
                                // this node as their target. unlinkat, linkat, symlinkat and
                                // mkdirat all record into the same profile bits.
                                posixSupport.unlinkat(dirFd, pathname, rmdir, inliningTarget, INLINED_ERROR_BRANCH, INLINED_DEFAULT_DIR_PROFILE, eqNode_, jsToTs_, tsToJs_);
                                return;
                            }
                        }
                    }
                }
                // Missing bit or missing node. Leave compiled code and specialize in the
                // interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                unlinkatNode_AndSpecialize(posixSupport, dirFd, pathname, rmdir);
            }

            /**
             * Creates any of eq, js2ts and ts2js still missing, marks unlinkat active, then
             * performs the call. A PosixException from the call propagates after the bit is
             * already set, so later calls take the fast path.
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
                // The bit is set before the call. A failing first call does not force another
                // specialization.
                this.state_0_ = state_0 = state_0 | 0x8000;
                posixSupport.unlinkat(dirFd, pathname, rmdir, inliningTarget, INLINED_ERROR_BRANCH, INLINED_DEFAULT_DIR_PROFILE, eqNode_, jsToTs_, tsToJs_);
            }

            @Override
            public void linkat(Object receiver, int oldDirFd, Object oldPath, int newDirFd, Object newPath, int flags) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                int state_0 = state_0_;
                // Fast path for linkat (bit 0x10000). Same three-node requirement as unlinkat.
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
             * Specializes linkat the same way as unlinkat. Only the state bit and the forwarded
             * arguments differ.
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

            @Override
            public void symlinkat(Object receiver, Object target, int linkpathDirFd, Object linkpath) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                int state_0 = state_0_;
                // Fast path for symlinkat (bit 0x20000).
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
             * Specializes symlinkat. The link target is forwarded unchanged, and only linkpath is
             * paired with a directory descriptor.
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

            @Override
            public void mkdirat(Object receiver, int dirFd, Object path, int mode) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                EmulatedPosixSupport posixSupport = (EmulatedPosixSupport) receiver;
                int state_0 = state_0_;
                // Fast path for mkdirat (bit 0x40000).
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
             * Specializes mkdirat. The mode is forwarded as given.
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
                this.state_0_ = state_0 = state_0 | 0x40000;
                posixSupport.mkdirat(dirFd, path, mode, inliningTarget, INLINED_ERROR_BRANCH, INLINED_DEFAULT_DIR_PROFILE, eqNode_, jsToTs_, tsToJs_);
            }

            /**
             * getcwd keeps no cached state. It casts and forwards directly.
             */
            @Override
            public Object getcwd(Object receiver) throws PosixException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PosixSupportLibraryExports.assertAdopted(this);
                return ((EmulatedPosixSupport) receiver).getcwd();
            }

        }
    }
}
