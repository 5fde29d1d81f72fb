/*
 * Supplies the two executable forms of EmulatedPosixSupport.SetUTimeNode, which sets a file's
 * times. When times is null the call goes to doCurrentTime, and when both times and file are
 * non-null it goes to doGivenTime. The inlined form keeps its state in fields owned by the host
 * node: three state bits and one reference slot that holds a TruffleString.EqualNode shared by
 * both cases. Its execute method runs a case only once that case's bit is set. Otherwise it drops
 * to the interpreter, and executeAndSpecialize creates the shared node, sets the bit and runs the
 * case. The uncached form picks the case again on every call, using uncached profiles and an
 * uncached EqualNode.
 */
package com.oracle.graal.python.runtime;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.TruffleFile;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.VarHandle;

@GeneratedBy(EmulatedPosixSupport.class)
public final class EmulatedPosixSupportFactory {

    @GeneratedBy(EmulatedPosixSupport.SetUTimeNode.class)
    public static final class SetUTimeNodeGen {

        /**
         * The Uncached class has no fields, so this one instance is returned to every caller of
         * getUncached.
         */
        private static final SetUTimeNodeGen.Uncached UNCACHED = new SetUTimeNodeGen.Uncached();

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4LLLZ(Node thisNode_, Object node, Object file, Object times, boolean followSymlinks) {
            return new UnsupportedSpecializationException(thisNode_, null, node, file, times, followSymlinks);
        }

        @NeverDefault
        public static EmulatedPosixSupport.SetUTimeNode getUncached() {
            return SetUTimeNodeGen.UNCACHED;
        }

        /**
         * The caller must reserve three state bits and one Node reference slot. The constructor
         * reads them as index 0 (the state bits) and index 1 (the EqualNode slot), in that order.
         */
        @NeverDefault
        public static EmulatedPosixSupport.SetUTimeNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new SetUTimeNodeGen.Inlined(target);
        }

        @GeneratedBy(EmulatedPosixSupport.SetUTimeNode.class)
        @DenyReplace
        private static final class Inlined extends EmulatedPosixSupport.SetUTimeNode implements UnadoptableNode {

            /**
             * Bit 0 marks doCurrentTime as active, bit 1 marks doGivenTime as active, and bit 2
             * belongs to the branch profile.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * A single slot serves both cases, so whichever case specializes first creates the
             * node and the other case reuses it.
             */
            private final InlineSupport.ReferenceField<TruffleString.EqualNode> eq;
            private final InlinedBranchProfile errorBranch;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(EmulatedPosixSupport.SetUTimeNode.class);
                this.state_0_ = target.getState(0, 3);
                this.eq = target.getReference(1, TruffleString.EqualNode.class);
                // The error-branch profile takes one bit at offset 2 of the same state field,
                // which is why inline asks for three bits.
                this.errorBranch = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, state_0_.subUpdater(2, 1)));
            }

            @Override
            void execute(Node node, TruffleFile file, long[] times, boolean followSymlinks) throws PosixSupportLibrary.PosixException {
                // Fast path. A case runs only if its active bit is set, its shared node is present
                // and its guard on times and file still holds.
                int state_0 = state_0_.get(node);
                if ((state_0 & 0b11) != 0 /* is-active doCurrentTime(Node, TruffleFile, long[], boolean, InlinedBranchProfile, TruffleString.EqualNode) || doGivenTime(Node, TruffleFile, long[], boolean, InlinedBranchProfile, TruffleString.EqualNode) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doCurrentTime(Node, TruffleFile, long[], boolean, InlinedBranchProfile, TruffleString.EqualNode) */) {
                        TruffleString.EqualNode eq__ = this.eq.get(node);
                        if (eq__ != null) {
                            if (times == null) {
                                doCurrentTime(node, file, times, followSymlinks, errorBranch, eq__);
                                return;
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doGivenTime(Node, TruffleFile, long[], boolean, InlinedBranchProfile, TruffleString.EqualNode) */) {
                        TruffleString.EqualNode eq_1__ = this.eq.get(node);
                        if (eq_1__ != null) {
                            if (times != null) {
                                if (file != null) {
                                    doGivenTime(node, file, times, followSymlinks, errorBranch, eq_1__);
                                    return;
                                }
                            }
                        }
                    }
                }
                // Reached on the first call, or when the arguments match no active case. For
                // example, state 0b01 (only doCurrentTime active) with a non-null times falls
                // through to here. The compiled code is invalidated so that the new state is
                // picked up.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(node, file, times, followSymlinks);
            }

            private void executeAndSpecialize(Node node, TruffleFile file, long[] times, boolean followSymlinks) throws PosixSupportLibrary.PosixException {
                int state_0 = state_0_.get(node);
                // Guards are tested in the same order as on the fast path, so null times always
                // selects doCurrentTime, whatever file is.
                if (times == null) {
                    TruffleString.EqualNode eq__shared = this.eq.get(node);
                    TruffleString.EqualNode eq__ = null;
                    if (eq__shared != null) {
                        eq__ = eq__shared;
                    } else {
                        // insert adopts the new node under the host node, so it belongs to the
                        // host node's tree.
                        eq__ = node.insert(TruffleString.EqualNode.create());
                        if (eq__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // The node is stored only if the slot is still empty, which keeps a node that
                    // is already published. The store-store fence makes the node fully visible
                    // before another thread can read it through the slot.
                    if (this.eq.get(node) == null) {
                        VarHandle.storeStoreFence();
                        this.eq.set(node, eq__);
                    }
                    // The bit is set before the case runs, so a later call with null times takes
                    // the fast path even if this call throws a PosixException. Starting from state
                    // 0, the state becomes 0b01.
                    state_0 = state_0 | 0b1 /* add-active doCurrentTime(Node, TruffleFile, long[], boolean, InlinedBranchProfile, TruffleString.EqualNode) */;
                    state_0_.set(node, state_0);
                    doCurrentTime(node, file, times, followSymlinks, errorBranch, eq__);
                    return;
                }
                if (times != null) {
                    if (file != null) {
                        TruffleString.EqualNode eq_1__shared = this.eq.get(node);
                        TruffleString.EqualNode eq_1__ = null;
                        if (eq_1__shared != null) {
                            eq_1__ = eq_1__shared;
                        } else {
                            eq_1__ = node.insert(TruffleString.EqualNode.create());
                            if (eq_1__ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.eq.get(node) == null) {
                            VarHandle.storeStoreFence();
                            this.eq.set(node, eq_1__);
                        }
                        // Adding bit 1 keeps bit 0 if it is already set. For example, 0b01 becomes
                        // 0b11, and from then on both kinds of call stay on the fast path.
                        state_0 = state_0 | 0b10 /* add-active doGivenTime(Node, TruffleFile, long[], boolean, InlinedBranchProfile, TruffleString.EqualNode) */;
                        state_0_.set(node, state_0);
                        doGivenTime(node, file, times, followSymlinks, errorBranch, eq_1__);
                        return;
                    }
                }
                throw SetUTimeNodeGen.newUnsupportedSpecializationException4LLLZ(this, node, file, times, followSymlinks);
            }

        }

        @GeneratedBy(EmulatedPosixSupport.SetUTimeNode.class)
        @DenyReplace
        private static final class Uncached extends EmulatedPosixSupport.SetUTimeNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            void execute(Node node, TruffleFile file, long[] times, boolean followSymlinks) throws PosixSupportLibrary.PosixException {
                // Choices are made again on every call, with nothing cached. The order and guards
                // match the inlined form, so the same inputs reach the same case.
                if (times == null) {
                    doCurrentTime(node, file, times, followSymlinks, InlinedBranchProfile.getUncached(), TruffleString.EqualNode.getUncached());
                    return;
                }
                if (times != null) {
                    if (file != null) {
                        doGivenTime(node, file, times, followSymlinks, InlinedBranchProfile.getUncached(), TruffleString.EqualNode.getUncached());
                        return;
                    }
                }
                throw SetUTimeNodeGen.newUnsupportedSpecializationException4LLLZ(this, node, file, times, followSymlinks);
            }

        }
    }
}
