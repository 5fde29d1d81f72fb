/*
 * Stores a value into a subscripted target for three value kinds: ONodeGen takes an Object,
 * INodeGen an int and DNodeGen a double. Each node keeps a small int state whose low bits record
 * which of two paths has been seen. One path is doList, used for builtin PList targets through a
 * cached SetItemNode child. The other is doGeneralize, used for any other target. execute takes
 * the fast path when a recorded bit matches the current target. Otherwise it leaves compiled code
 * and calls executeAndSpecialize, which sets the bit, installs the child if needed and performs
 * the store.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.SetItemNode;
import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(StoreSubscrSeq.class)
public final class StoreSubscrSeqFactory {

    /**
     * The Object-valued variant; the int and double variants below repeat the same state layout
     * and dispatch.
     */
    @GeneratedBy(StoreSubscrSeq.ONode.class)
    public static final class ONodeGen extends StoreSubscrSeq.ONode {

        /**
         * Gives inlined helpers access to the shared state field so their bits can be packed into
         * the same int as the path bits.
         */
        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state");
        /**
         * The condition profile uses the two state bits starting at bit 2, leaving bits 0 and 1
         * for the doList and doGeneralize flags.
         */
        private static final InlinedConditionProfile LIST_UPDATE_STORAGE_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_UPDATER.subUpdater(2, 2)));

        /**
         * Bit 0 means doList is active, bit 1 means doGeneralize is active, and bits 2 and 3
         * belong to the profile; it starts at 0, so the first execute always specializes.
         */
        @CompilationFinal @UnsafeAccessedField private int state;

        /**
         * Set once, on the first builtin-list store, and reused for every later list store through
         * doList.
         */
        @Child private SetItemNode listSetItemNode;

        private ONodeGen() {
        }

        /**
         * Returns true exactly when the doList guard fails, so the two paths never both accept the
         * same target.
         */
        private boolean fallbackGuard(Object target, int subscript, Object value) {
            if (((target instanceof PList) && (PGuards.isBuiltinList(((PList) target))))) {
                return false;
            }
            return true;
        }

        @Override
        public void execute(Object target, int subscript, Object value) {
            int state_ = state;
            // With state 0 neither path has been seen yet, so control drops straight to
            // specialization.
            if ((state_ & 0b11) != 0 /* is-active doList || doGeneralize */) {
                // The null check on the child keeps the fast path from using doList unless the
                // cached node is actually present.
                if ((state_ & 0b1) != 0 /* is-active doList */ && ((target instanceof PList) && listSetItemNode != null && (PGuards.isBuiltinList((PList) (target))))) {
                    PList target_ = (PList) target;
                    SetItemNode listSetItemNode__ = this.listSetItemNode;
                    Node inliningTarget = this;
                    doList(target_, subscript, value, inliningTarget, LIST_UPDATE_STORAGE_PROFILE, listSetItemNode__);
                    return;
                }
                // A builtin list reaching this point with only bit 1 set fails this guard and goes
                // on to specialize doList.
                if ((state_ & 0b10) != 0 /* is-active doGeneralize */ && fallbackGuard(target, subscript, value)) {
                    doGeneralize(target, subscript, value);
                    return;
                }
            }
            // Any new kind of target invalidates compiled code before the state changes, so code
            // compiled against the old bits is discarded.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(target, subscript, value);
            return;
        }

        /**
         * Specializes for the current target and performs the store. Example: a first call with a
         * builtin list moves state from 0b00 to 0b01. A later call with a non-list target moves it
         * to 0b11, after which both paths are served without specializing again.
         */
        private void executeAndSpecialize(Object target, int subscript, Object value) {
            int state_ = state;
            // Stays null on the doGeneralize branch, because only doList takes an inlining target.
            Node inliningTarget = null;
            if (((target instanceof PList) && (PGuards.isBuiltinList(((PList) target))))) {
                PList target_ = (PList) target;
                inliningTarget = this;
                // insert adopts the new SetItemNode as a child of this node, so it belongs to this
                // node's tree.
                SetItemNode listSetItemNode__ = (SetItemNode) super.insert((SetItemNode.createForList()));
                // A null cache would look like "not yet initialized" to the fast-path null check,
                // so it is rejected here.
                Objects.requireNonNull(listSetItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the writes of the child's construction before its publication in the
                // field, so a thread that reads the field sees a fully built node.
                VarHandle.storeStoreFence();
                this.listSetItemNode = listSetItemNode__;
                // The flag is written after the child field, so a reader that sees bit 0 set also
                // has the child available.
                state_ = state_ | 0b1 /* add-active doList */;
                state = state_;
                doList(target_, subscript, value, inliningTarget, LIST_UPDATE_STORAGE_PROFILE, listSetItemNode__);
                return;
            }
            // Reached for every target that is not a builtin PList; it ORs bit 1 into the state
            // and keeps any doList bit already set.
            state_ = state_ | 0b10 /* add-active doGeneralize */;
            state = state_;
            doGeneralize(target, subscript, value);
            return;
        }

        @NeverDefault
        public static StoreSubscrSeq.ONode create() {
            return new ONodeGen();
        }

    }

    @GeneratedBy(StoreSubscrSeq.INode.class)
    public static final class INodeGen extends StoreSubscrSeq.INode {

        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state");
        /**
         * Same packing as in the Object variant: the profile takes bits 2 and 3.
         */
        private static final InlinedConditionProfile LIST_UPDATE_STORAGE_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_UPDATER.subUpdater(2, 2)));

        @CompilationFinal @UnsafeAccessedField private int state;

        @Child private SetItemNode listSetItemNode;

        private INodeGen() {
        }

        /**
         * The int value plays no part in the guard; only the target decides the path.
         */
        private boolean fallbackGuard(Object target, int subscript, int value) {
            if (((target instanceof PList) && (PGuards.isBuiltinList(((PList) target))))) {
                return false;
            }
            return true;
        }

        @Override
        public void execute(Object target, int subscript, int value) {
            int state_ = state;
            // Both paths share one dispatch test; with neither bit set the call falls through to
            // specialization.
            if ((state_ & 0b11) != 0 /* is-active doList || doGeneralize */) {
                if ((state_ & 0b1) != 0 /* is-active doList */ && ((target instanceof PList) && listSetItemNode != null && (PGuards.isBuiltinList((PList) (target))))) {
                    PList target_ = (PList) target;
                    SetItemNode listSetItemNode__ = this.listSetItemNode;
                    Node inliningTarget = this;
                    doList(target_, subscript, value, inliningTarget, LIST_UPDATE_STORAGE_PROFILE, listSetItemNode__);
                    return;
                }
                if ((state_ & 0b10) != 0 /* is-active doGeneralize */ && fallbackGuard(target, subscript, value)) {
                    doGeneralize(target, subscript, value);
                    return;
                }
            }
            // Transfers to the interpreter before any field changes, so compiled code never sees a
            // half-updated state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(target, subscript, value);
            return;
        }

        private void executeAndSpecialize(Object target, int subscript, int value) {
            int state_ = state;
            Node inliningTarget = null;
            if (((target instanceof PList) && (PGuards.isBuiltinList(((PList) target))))) {
                PList target_ = (PList) target;
                inliningTarget = this;
                // Only the first builtin-list store reaches this line, because later ones take the
                // fast path while bit 0 and the child are set.
                SetItemNode listSetItemNode__ = (SetItemNode) super.insert((SetItemNode.createForList()));
                Objects.requireNonNull(listSetItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.listSetItemNode = listSetItemNode__;
                state_ = state_ | 0b1 /* add-active doList */;
                state = state_;
                doList(target_, subscript, value, inliningTarget, LIST_UPDATE_STORAGE_PROFILE, listSetItemNode__);
                return;
            }
            // Records the non-list path while keeping any existing doList bit, so both flags can
            // be active together.
            state_ = state_ | 0b10 /* add-active doGeneralize */;
            state = state_;
            doGeneralize(target, subscript, value);
            return;
        }

        @NeverDefault
        public static StoreSubscrSeq.INode create() {
            return new INodeGen();
        }

    }

    @GeneratedBy(StoreSubscrSeq.DNode.class)
    public static final class DNodeGen extends StoreSubscrSeq.DNode {

        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state");
        /**
         * The double variant packs the profile into bits 2 and 3 of state, the same as the other
         * two.
         */
        private static final InlinedConditionProfile LIST_UPDATE_STORAGE_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_UPDATER.subUpdater(2, 2)));

        @CompilationFinal @UnsafeAccessedField private int state;

        @Child private SetItemNode listSetItemNode;

        private DNodeGen() {
        }

        private boolean fallbackGuard(Object target, int subscript, double value) {
            if (((target instanceof PList) && (PGuards.isBuiltinList(((PList) target))))) {
                return false;
            }
            return true;
        }

        @Override
        public void execute(Object target, int subscript, double value) {
            int state_ = state;
            if ((state_ & 0b11) != 0 /* is-active doList || doGeneralize */) {
                // The target must be a PList and pass isBuiltinList; a PList that fails that test
                // is handled by doGeneralize instead.
                if ((state_ & 0b1) != 0 /* is-active doList */ && ((target instanceof PList) && listSetItemNode != null && (PGuards.isBuiltinList((PList) (target))))) {
                    PList target_ = (PList) target;
                    SetItemNode listSetItemNode__ = this.listSetItemNode;
                    Node inliningTarget = this;
                    doList(target_, subscript, value, inliningTarget, LIST_UPDATE_STORAGE_PROFILE, listSetItemNode__);
                    return;
                }
                if ((state_ & 0b10) != 0 /* is-active doGeneralize */ && fallbackGuard(target, subscript, value)) {
                    doGeneralize(target, subscript, value);
                    return;
                }
            }
            // Reached when no recorded path accepts this target, including the very first call.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(target, subscript, value);
            return;
        }

        private void executeAndSpecialize(Object target, int subscript, double value) {
            int state_ = state;
            Node inliningTarget = null;
            if (((target instanceof PList) && (PGuards.isBuiltinList(((PList) target))))) {
                PList target_ = (PList) target;
                inliningTarget = this;
                // The child comes from SetItemNode.createForList, the same factory used by the
                // other two variants.
                SetItemNode listSetItemNode__ = (SetItemNode) super.insert((SetItemNode.createForList()));
                Objects.requireNonNull(listSetItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence precedes the field write for the same publication reason as in the
                // Object variant.
                VarHandle.storeStoreFence();
                this.listSetItemNode = listSetItemNode__;
                state_ = state_ | 0b1 /* add-active doList */;
                state = state_;
                doList(target_, subscript, value, inliningTarget, LIST_UPDATE_STORAGE_PROFILE, listSetItemNode__);
                return;
            }
            // Non-list targets, and PList targets that fail isBuiltinList, end here.
            state_ = state_ | 0b10 /* add-active doGeneralize */;
            state = state_;
            doGeneralize(target, subscript, value);
            return;
        }

        @NeverDefault
        public static StoreSubscrSeq.DNode create() {
            return new DNodeGen();
        }

    }

}
