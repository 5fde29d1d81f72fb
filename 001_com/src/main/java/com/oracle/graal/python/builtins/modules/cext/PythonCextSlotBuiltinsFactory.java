/*
 * Builds the executable nodes behind the GraalPyPrivate_Get_ and GraalPyPrivate_Set_ builtins of
 * PythonCextSlotBuiltins. Most node classes check the receiver against the types their
 * specializations accept, then forward it to a static or inherited method together with any helper
 * nodes they hold. A node with specializations keeps an int state_0_ whose low bits record which
 * branches were taken. The first call into a branch goes through executeAndSpecialize, which
 * creates helpers, sets the bit and makes the same call. Inlined helpers have no fields of their
 * own; they borrow bit ranges of state_0_ and reference fields of the host node. Nodes are
 * obtained through a static create, except GetSliceFieldNodeGen, which hands out an inlined helper
 * through inline.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.objects.bytes.PByteArray;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.PythonNativeWrapper;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.frame.PFrame;
import com.oracle.graal.python.builtins.objects.function.PBuiltinFunction;
import com.oracle.graal.python.builtins.objects.getsetdescriptor.GetSetDescriptor;
import com.oracle.graal.python.builtins.objects.method.PBuiltinMethod;
import com.oracle.graal.python.builtins.objects.method.PDecoratedMethod;
import com.oracle.graal.python.builtins.objects.method.PMethod;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.builtins.objects.object.PythonBuiltinObject;
import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.graal.python.builtins.objects.set.PBaseSet;
import com.oracle.graal.python.builtins.objects.slice.PSlice;
import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PyObjectSetAttrNodeGen;
import com.oracle.graal.python.nodes.HiddenAttr;
import com.oracle.graal.python.nodes.HiddenAttrFactory;
import com.oracle.graal.python.nodes.SpecialAttributeNames;
import com.oracle.graal.python.nodes.attributes.GetAttributeNode.GetFixedAttributeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.sequence.PSequence;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holder for the nested node classes; it declares no fields or methods of its own, and callers
 * reach a node only through a nested class's create or inline method.
 */
@GeneratedBy(PythonCextSlotBuiltins.class)
public final class PythonCextSlotBuiltinsFactory {

    /**
     * Node for GraalPyPrivate_Get_PyASCIIObject_length with a single specialization that accepts
     * any receiver; the only condition is that its StringLenNode helper exists. The call before
     * the helper is installed takes the slow path once, after which calls go straight to the
     * static get.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Get_PyASCIIObject_length.class)
    static final class GraalPyPrivate_Get_PyASCIIObject_lengthNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Get_PyASCIIObject_length {

        @CompilationFinal private int state_0_;
        /**
         * Helper passed to get on every call; null until the first slow-path call inserts it.
         */
        @Child private StringNodes.StringLenNode stringLenNode_;

        private GraalPyPrivate_Get_PyASCIIObject_lengthNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            // State is read once into a local so the test and the branch that follows act on the
            // same value even if another thread specializes meanwhile.
            int state = state_0_;
            if ((state != 0)) {
                StringNodes.StringLenNode stringLenNode_local = stringLenNode_;
                // Covers a reader that sees the state bit but not yet the field; such a call drops
                // to the slow path instead of passing null into get.
                if (stringLenNode_local != null) {
                    return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyASCIIObject_length.get(receiver, stringLenNode_local);
                }
            }
            // Leaves compiled code and discards it, so the state change made by the slow path is
            // seen when the node is compiled again rather than running against stale
            // constant-folded state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(receiver);
        }

        /**
         * Slow path: installs the helper, records the specialization and answers the current call
         * with the same call the fast path makes. Returns long, which execute hands back boxed as
         * a Long.
         */
        private long executeAndSpecialize(Object receiver) {
            int state = state_0_;
            // insert adopts the new node as a child of this node so it becomes part of the tree; a
            // plain field store would leave it without a parent.
            StringNodes.StringLenNode stringLenNode_local = insert(StringNodesFactory.StringLenNodeGen.create());
            // A null helper would look the same as the not-yet-installed state checked by the fast
            // path, so it is rejected with an exception rather than cached.
            Objects.requireNonNull(stringLenNode_local, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Orders the stores that built the helper before the store that publishes it, so a
            // thread that reads a non-null field also sees a fully initialised node.
            VarHandle.storeStoreFence();
            stringLenNode_ = stringLenNode_local;
            // Written after the helper field; ORing keeps any bits already present.
            state_0_ = state | 0b1;
            return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyASCIIObject_length.get(receiver, stringLenNode_local);
        }

        /**
         * Only way to obtain the node; the constructor is private and takes no arguments, so a
         * fresh node starts with state 0 and no helpers.
         */
        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Get_PyASCIIObject_length create() {
            return new GraalPyPrivate_Get_PyASCIIObject_lengthNodeGen();
        }

    }

    /**
     * Node for GraalPyPrivate_Get_PyASCIIObject_state_ascii that accepts only PString receivers
     * and keeps two helpers: a cached GetCodeRangeNode child and an inlined condition profile
     * whose state lives inside state_0_. Any other receiver ends in
     * UnsupportedSpecializationException.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Get_PyASCIIObject_state_ascii.class)
    static final class GraalPyPrivate_Get_PyASCIIObject_state_asciiNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Get_PyASCIIObject_state_ascii {

        /**
         * Handle onto this class's own state_0_ field, used only to build sub-updaters that give
         * inlined helpers a slice of its bits; it is static because the layout is the same for
         * every instance.
         */
        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Get_PyASCIIObject_state_ascii_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The profile gets bits 1 and 2 of state_0_ (offset 1, width 2), leaving bit 0 for the
         * PString specialization. The profile object is static and shared by all instances; which
         * node's bits it touches is decided by the inliningTarget passed at call time.
         */
        private static final InlinedConditionProfile INLINED_STORAGE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GraalPyPrivate_Get_PyASCIIObject_state_ascii_UPDATER.subUpdater(1, 2)));

        /**
         * Flagged as accessed through the field handle above, because the inlined profile reads
         * and writes it that way rather than through normal field syntax.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child private TruffleString.GetCodeRangeNode getCodeRangeNode_;

        private GraalPyPrivate_Get_PyASCIIObject_state_asciiNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            int state = state_0_;
            // Only bit 0 is tested because bits 1 and 2 belong to the profile; a plain state != 0
            // test would mix the profile's bits into the specialization check.
            if ((state & 0b1) != 0 && receiver instanceof PString) {
                TruffleString.GetCodeRangeNode getCodeRangeNode_local = getCodeRangeNode_;
                if (getCodeRangeNode_local != null) {
                    // The node itself is handed over as inlining target so the shared static
                    // profile knows which instance's state_0_ to update.
                    Node inliningTarget_ = this;
                    return get((PString) receiver, inliningTarget_, INLINED_STORAGE_PROFILE_, getCodeRangeNode_local);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(receiver);
        }

        /**
         * Returns int, boxed to Integer by execute. The helper goes through insert, non-null
         * check, fence and field store before the flag is set, and the cast receiver is reused for
         * the call.
         */
        private int executeAndSpecialize(Object receiver) {
            int state = state_0_;
            // Stays null only on the failing branch, where it is not used; the PString branch sets
            // it to this before any call.
            Node inliningTarget_ = null;
            if (receiver instanceof PString) {
                PString other = (PString) receiver;
                inliningTarget_ = this;
                TruffleString.GetCodeRangeNode getCodeRangeNode_local = insert(TruffleString.GetCodeRangeNode.create());
                Objects.requireNonNull(getCodeRangeNode_local, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                getCodeRangeNode_ = getCodeRangeNode_local;
                state_0_ = state | 0b1;
                return get(other, inliningTarget_, INLINED_STORAGE_PROFILE_, getCodeRangeNode_local);
            }
            // Reached for any receiver that is not a PString, null included since instanceof is
            // false for null; the exception carries this node and the offending receiver, with
            // null given for the node array.
            throw new UnsupportedSpecializationException(this, null, receiver);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Get_PyASCIIObject_state_ascii create() {
            return new GraalPyPrivate_Get_PyASCIIObject_state_asciiNodeGen();
        }

    }

    /**
     * Node for GraalPyPrivate_Get_PyASCIIObject_state_compact with no specializations and no
     * state: every call, for any receiver, goes straight to the static get, so this class adds no
     * guard, no deoptimization and no UnsupportedSpecializationException of its own.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Get_PyASCIIObject_state_compact.class)
    static final class GraalPyPrivate_Get_PyASCIIObject_state_compactNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Get_PyASCIIObject_state_compact {

        private GraalPyPrivate_Get_PyASCIIObject_state_compactNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyASCIIObject_state_compact.get(receiver);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Get_PyASCIIObject_state_compact create() {
            return new GraalPyPrivate_Get_PyASCIIObject_state_compactNodeGen();
        }

    }

    /**
     * Node for GraalPyPrivate_Get_PyASCIIObject_state_interned; a PString receiver is handed with
     * an inlined IsInternedStringNode to the static get, and other receivers are rejected.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Get_PyASCIIObject_state_interned.class)
    static final class GraalPyPrivate_Get_PyASCIIObject_state_internedNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Get_PyASCIIObject_state_interned {

        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Get_PyASCIIObject_state_interned_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined helper owns bit 1 of state_0_ and the child reference field below; as with
         * the other inlined helpers, the instance is static and reaches per-node data through the
         * inliningTarget.
         */
        private static final StringNodes.IsInternedStringNode INLINED_IS_INTERNED_STRING_NODE_ = StringNodesFactory.IsInternedStringNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.IsInternedStringNode.class, STATE_0_GraalPyPrivate_Get_PyASCIIObject_state_interned_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "isInternedStringNode__field1_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * Storage for the inlined helper's child node; written only by that helper through its
         * reference field, never directly by this class.
         */
        @Child @UnsafeAccessedField private Node isInternedStringNode__field1_;

        private GraalPyPrivate_Get_PyASCIIObject_state_internedNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            int state = state_0_;
            if ((state & 0b1) != 0 && receiver instanceof PString) {
                Node inliningTarget_ = this;
                return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyASCIIObject_state_interned.get((PString) receiver, inliningTarget_, INLINED_IS_INTERNED_STRING_NODE_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(receiver);
        }

        private int executeAndSpecialize(Object receiver) {
            int state = state_0_;
            Node inliningTarget_ = null;
            if (receiver instanceof PString) {
                PString other = (PString) receiver;
                inliningTarget_ = this;
                // There is no cached child to publish first, so the bit is set without a fence
                // before the call.
                state_0_ = state | 0b1;
                return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyASCIIObject_state_interned.get(other, inliningTarget_, INLINED_IS_INTERNED_STRING_NODE_);
            }
            throw new UnsupportedSpecializationException(this, null, receiver);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Get_PyASCIIObject_state_interned create() {
            return new GraalPyPrivate_Get_PyASCIIObject_state_internedNodeGen();
        }

    }

    /**
     * Node for GraalPyPrivate_Get_PyASCIIObject_state_kind, laid out like the state_ascii node:
     * PString only, a cached GetCodeRangeNode, and a two-bit inlined profile at bits 1 and 2; the
     * result is an int.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Get_PyASCIIObject_state_kind.class)
    static final class GraalPyPrivate_Get_PyASCIIObject_state_kindNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Get_PyASCIIObject_state_kind {

        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Get_PyASCIIObject_state_kind_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlinedConditionProfile INLINED_STORAGE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GraalPyPrivate_Get_PyASCIIObject_state_kind_UPDATER.subUpdater(1, 2)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child private TruffleString.GetCodeRangeNode getCodeRangeNode_;

        private GraalPyPrivate_Get_PyASCIIObject_state_kindNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            int state = state_0_;
            // Both the specialization bit and the cached child must be present; a missing child
            // sends the call to the slow path, which inserts a new one and stores it over the
            // field.
            if ((state & 0b1) != 0 && receiver instanceof PString) {
                TruffleString.GetCodeRangeNode getCodeRangeNode_local = getCodeRangeNode_;
                if (getCodeRangeNode_local != null) {
                    Node inliningTarget_ = this;
                    return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyASCIIObject_state_kind.get((PString) receiver, inliningTarget_, INLINED_STORAGE_PROFILE_, getCodeRangeNode_local);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(receiver);
        }

        private int executeAndSpecialize(Object receiver) {
            int state = state_0_;
            Node inliningTarget_ = null;
            if (receiver instanceof PString) {
                PString other = (PString) receiver;
                inliningTarget_ = this;
                TruffleString.GetCodeRangeNode getCodeRangeNode_local = insert(TruffleString.GetCodeRangeNode.create());
                Objects.requireNonNull(getCodeRangeNode_local, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                getCodeRangeNode_ = getCodeRangeNode_local;
                state_0_ = state | 0b1;
                return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyASCIIObject_state_kind.get(other, inliningTarget_, INLINED_STORAGE_PROFILE_, getCodeRangeNode_local);
            }
            throw new UnsupportedSpecializationException(this, null, receiver);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Get_PyASCIIObject_state_kind create() {
            return new GraalPyPrivate_Get_PyASCIIObject_state_kindNodeGen();
        }

    }

    /**
     * Node for GraalPyPrivate_Get_PyASCIIObject_state_ready; stateless and unguarded, it forwards
     * any receiver to the static get.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Get_PyASCIIObject_state_ready.class)
    static final class GraalPyPrivate_Get_PyASCIIObject_state_readyNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Get_PyASCIIObject_state_ready {

        private GraalPyPrivate_Get_PyASCIIObject_state_readyNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyASCIIObject_state_ready.get(receiver);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Get_PyASCIIObject_state_ready create() {
            return new GraalPyPrivate_Get_PyASCIIObject_state_readyNodeGen();
        }

    }

    /**
     * Node for GraalPyPrivate_Get_PyByteArrayObject_ob_exports: accepts only PByteArray and holds
     * no helpers, so specializing just sets bit 0.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Get_PyByteArrayObject_ob_exports.class)
    static final class GraalPyPrivate_Get_PyByteArrayObject_ob_exportsNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Get_PyByteArrayObject_ob_exports {

        @CompilationFinal private int state_0_;

        private GraalPyPrivate_Get_PyByteArrayObject_ob_exportsNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            int state = state_0_;
            if ((state != 0) && receiver instanceof PByteArray) {
                return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyByteArrayObject_ob_exports.get((PByteArray) receiver);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(receiver);
        }

        /**
         * Returns long; callers of execute receive it as a Long.
         */
        private long executeAndSpecialize(Object receiver) {
            int state = state_0_;
            if (receiver instanceof PByteArray) {
                PByteArray object = (PByteArray) receiver;
                state_0_ = state | 0b1;
                return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyByteArrayObject_ob_exports.get(object);
            }
            throw new UnsupportedSpecializationException(this, null, receiver);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Get_PyByteArrayObject_ob_exports create() {
            return new GraalPyPrivate_Get_PyByteArrayObject_ob_exportsNodeGen();
        }

    }

    /**
     * Node for GraalPyPrivate_Set_PyByteArrayObject_ob_exports taking a receiver and a new value;
     * both are guarded, the receiver as PByteArray and the value as a boxed Integer.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Set_PyByteArrayObject_ob_exports.class)
    static final class GraalPyPrivate_Set_PyByteArrayObject_ob_exportsNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Set_PyByteArrayObject_ob_exports {

        @CompilationFinal private int state_0_;

        private GraalPyPrivate_Set_PyByteArrayObject_ob_exportsNodeGen() {
        }

        @Override
        public Object execute(Object receiver,
                        Object newValue) {
            int state = state_0_;
            // Both guards are rechecked on every call even after specialization. A new value
            // arriving as a Long, even a small one such as 5L, fails the Integer test here and
            // again in the slow path, and ends in UnsupportedSpecializationException.
            if ((state != 0) && receiver instanceof PByteArray && newValue instanceof Integer) {
                // Unboxing cannot fail here because the instanceof check just above proved the
                // type.
                int newValue_int = (int) newValue;
                return PythonCextSlotBuiltins.GraalPyPrivate_Set_PyByteArrayObject_ob_exports.set((PByteArray) receiver, newValue_int);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(receiver, newValue);
        }

        private Object executeAndSpecialize(Object receiver,
                        Object newValue) {
            int state = state_0_;
            if (receiver instanceof PByteArray && newValue instanceof Integer) {
                PByteArray object = (PByteArray) receiver;
                int newValue_ = (int) newValue;
                state_0_ = state | 0b1;
                return PythonCextSlotBuiltins.GraalPyPrivate_Set_PyByteArrayObject_ob_exports.set(object, newValue_);
            }
            // Both arguments are attached to the exception, so either one failing its guard is
            // visible in it.
            throw new UnsupportedSpecializationException(this, null, receiver, newValue);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Set_PyByteArrayObject_ob_exports create() {
            return new GraalPyPrivate_Set_PyByteArrayObject_ob_exportsNodeGen();
        }

    }

    /**
     * Node for GraalPyPrivate_Get_PyByteArrayObject_ob_start; PByteArray only, delegating to
     * doObStart rather than to a method named get.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Get_PyByteArrayObject_ob_start.class)
    static final class GraalPyPrivate_Get_PyByteArrayObject_ob_startNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Get_PyByteArrayObject_ob_start {

        @CompilationFinal private int state_0_;

        private GraalPyPrivate_Get_PyByteArrayObject_ob_startNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            int state = state_0_;
            if ((state != 0) && receiver instanceof PByteArray) {
                return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyByteArrayObject_ob_start.doObStart((PByteArray) receiver);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(receiver);
        }

        private Object executeAndSpecialize(Object receiver) {
            int state = state_0_;
            if (receiver instanceof PByteArray) {
                PByteArray object = (PByteArray) receiver;
                state_0_ = state | 0b1;
                return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyByteArrayObject_ob_start.doObStart(object);
            }
            throw new UnsupportedSpecializationException(this, null, receiver);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Get_PyByteArrayObject_ob_start create() {
            return new GraalPyPrivate_Get_PyByteArrayObject_ob_startNodeGen();
        }

    }

    /**
     * Node for GraalPyPrivate_Get_PyCFunctionObject_m_ml; accepts any PythonBuiltinObject and
     * passes it with an inlined HiddenAttr.ReadNode to the static get.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Get_PyCFunctionObject_m_ml.class)
    static final class GraalPyPrivate_Get_PyCFunctionObject_m_mlNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Get_PyCFunctionObject_m_ml {

        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Get_PyCFunctionObject_m_ml_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The read helper takes one state bit, bit 1, plus one child reference field; bit 0
         * remains the node's own flag.
         */
        private static final HiddenAttr.ReadNode INLINED_READ_NODE_ = HiddenAttrFactory.ReadNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.ReadNode.class, STATE_0_GraalPyPrivate_Get_PyCFunctionObject_m_ml_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "readNode__field1_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node readNode__field1_;

        private GraalPyPrivate_Get_PyCFunctionObject_m_mlNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            int state = state_0_;
            if ((state & 0b1) != 0 && receiver instanceof PythonBuiltinObject) {
                Node inliningTarget_ = this;
                return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyCFunctionObject_m_ml.get((PythonBuiltinObject) receiver, inliningTarget_, INLINED_READ_NODE_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(receiver);
        }

        private Object executeAndSpecialize(Object receiver) {
            int state = state_0_;
            Node inliningTarget_ = null;
            if (receiver instanceof PythonBuiltinObject) {
                PythonBuiltinObject object = (PythonBuiltinObject) receiver;
                inliningTarget_ = this;
                state_0_ = state | 0b1;
                return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyCFunctionObject_m_ml.get(object, inliningTarget_, INLINED_READ_NODE_);
            }
            throw new UnsupportedSpecializationException(this, null, receiver);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Get_PyCFunctionObject_m_ml create() {
            return new GraalPyPrivate_Get_PyCFunctionObject_m_mlNodeGen();
        }

    }

    /**
     * Node for GraalPyPrivate_Set_PyCFunctionObject_m_ml. Only the receiver is guarded; the new
     * value is passed through as any Object, together with an inlined HiddenAttr.WriteNode, to a
     * static method that the class names get.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Set_PyCFunctionObject_m_ml.class)
    static final class GraalPyPrivate_Set_PyCFunctionObject_m_mlNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Set_PyCFunctionObject_m_ml {

        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Set_PyCFunctionObject_m_ml_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The write helper needs three state bits, mapped to bits 1 through 3 of state_0_ (offset
         * 1, width 3), and one child reference field.
         */
        private static final HiddenAttr.WriteNode INLINED_WRITE_NODE_ = HiddenAttrFactory.WriteNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.WriteNode.class, STATE_0_GraalPyPrivate_Set_PyCFunctionObject_m_ml_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "writeNode__field1_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node writeNode__field1_;

        private GraalPyPrivate_Set_PyCFunctionObject_m_mlNodeGen() {
        }

        @Override
        public Object execute(Object receiver,
                        Object newValue) {
            int state = state_0_;
            if ((state & 0b1) != 0 && receiver instanceof PythonBuiltinObject) {
                Node inliningTarget_ = this;
                // newValue has no guard, so a value of any type, null included, reaches the static
                // method unchanged.
                return PythonCextSlotBuiltins.GraalPyPrivate_Set_PyCFunctionObject_m_ml.get((PythonBuiltinObject) receiver, newValue, inliningTarget_, INLINED_WRITE_NODE_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(receiver, newValue);
        }

        private Object executeAndSpecialize(Object receiver,
                        Object newValue) {
            int state = state_0_;
            Node inliningTarget_ = null;
            if (receiver instanceof PythonBuiltinObject) {
                PythonBuiltinObject object = (PythonBuiltinObject) receiver;
                inliningTarget_ = this;
                state_0_ = state | 0b1;
                return PythonCextSlotBuiltins.GraalPyPrivate_Set_PyCFunctionObject_m_ml.get(object, newValue, inliningTarget_, INLINED_WRITE_NODE_);
            }
            throw new UnsupportedSpecializationException(this, null, receiver, newValue);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Set_PyCFunctionObject_m_ml create() {
            return new GraalPyPrivate_Set_PyCFunctionObject_m_mlNodeGen();
        }

    }

    /**
     * Node for GraalPyPrivate_Get_PyCFunctionObject_m_module. It has no specialization bit of its
     * own: execute forwards every receiver, unguarded, to the inherited get with an inlined
     * PyObjectLookupAttr.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Get_PyCFunctionObject_m_module.class)
    static final class GraalPyPrivate_Get_PyCFunctionObject_m_moduleNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Get_PyCFunctionObject_m_module {

        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Get_PyCFunctionObject_m_module_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * With no own flag, the lookup helper starts at offset 0 and takes bits 0 through 4 of
         * state_0_, plus eight child reference fields, lookup__field1_ to lookup__field8_, passed
         * in their numbered order.
         */
        private static final PyObjectLookupAttr INLINED_LOOKUP_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_0_GraalPyPrivate_Get_PyCFunctionObject_m_module_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field4_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field7_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field8_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * Slots reserved for the lookup helper's children; this class never reads or writes them
         * itself.
         */
        @Child @UnsafeAccessedField private Node lookup__field1_;
        @Child @UnsafeAccessedField private Node lookup__field2_;
        @Child @UnsafeAccessedField private Node lookup__field3_;
        @Child @UnsafeAccessedField private Node lookup__field4_;
        @Child @UnsafeAccessedField private Node lookup__field5_;
        @Child @UnsafeAccessedField private Node lookup__field6_;
        @Child @UnsafeAccessedField private Node lookup__field7_;
        @Child @UnsafeAccessedField private Node lookup__field8_;

        private GraalPyPrivate_Get_PyCFunctionObject_m_moduleNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            // There is no state check and no transfer to the interpreter in this node; any
            // specialization happens inside the helper, in the bits it borrows.
            Node inliningTarget_ = this;
            return get(receiver, inliningTarget_, INLINED_LOOKUP_);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Get_PyCFunctionObject_m_module create() {
            return new GraalPyPrivate_Get_PyCFunctionObject_m_moduleNodeGen();
        }

    }

    /**
     * Node for GraalPyPrivate_Set_PyCFunctionObject_m_module; forwards receiver and new value
     * without any guard to the inherited set, together with an inlined PyObjectSetAttr.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Set_PyCFunctionObject_m_module.class)
    static final class GraalPyPrivate_Set_PyCFunctionObject_m_moduleNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Set_PyCFunctionObject_m_module {

        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Set_PyCFunctionObject_m_module_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The setattr helper needs 41 state bits, 27 from state_0_ and 14 from state_1_, more than
         * one int holds, so this second state word exists only for it.
         */
        private static final InlineSupport.StateField STATE_1_GraalPyPrivate_Set_PyCFunctionObject_m_module_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * Both sub-updaters start at offset 0 since the node has no flag of its own. Eleven
         * reference fields, setattr__field2_ to setattr__field12_, follow the two state ranges in
         * the order listed, and must match the declarations below.
         */
        private static final PyObjectSetAttr INLINED_SETATTR_ = PyObjectSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetAttr.class, STATE_0_GraalPyPrivate_Set_PyCFunctionObject_m_module_UPDATER.subUpdater(0, 27), STATE_1_GraalPyPrivate_Set_PyCFunctionObject_m_module_UPDATER.subUpdater(0, 14),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setattr__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setattr__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setattr__field4_", Object.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setattr__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setattr__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setattr__field7_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setattr__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setattr__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setattr__field10_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setattr__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setattr__field12_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private int state_1_;
        @Child @UnsafeAccessedField private Node setattr__field2_;
        @Child @UnsafeAccessedField private Node setattr__field3_;
        @CompilationFinal @UnsafeAccessedField private Object setattr__field4_;
        @Child @UnsafeAccessedField private Node setattr__field5_;
        @Child @UnsafeAccessedField private Node setattr__field6_;
        @Child @UnsafeAccessedField private Node setattr__field7_;
        @Child @UnsafeAccessedField private Node setattr__field8_;
        @Child @UnsafeAccessedField private Node setattr__field9_;
        @Child @UnsafeAccessedField private Node setattr__field10_;
        @Child @UnsafeAccessedField private Node setattr__field11_;
        @Child @UnsafeAccessedField private Node setattr__field12_;

        private GraalPyPrivate_Set_PyCFunctionObject_m_moduleNodeGen() {
        }

        @Override
        public Object execute(Object receiver,
                        Object newValue) {
            Node inliningTarget_ = this;
            return set(receiver, newValue, inliningTarget_, INLINED_SETATTR_);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Set_PyCFunctionObject_m_module create() {
            return new GraalPyPrivate_Set_PyCFunctionObject_m_moduleNodeGen();
        }

    }

    /**
     * Node for GraalPyPrivate_Get_PyCFunctionObject_m_self with two specializations,
     * PBuiltinMethod at bit 0 and PMethod at bit 1, each calling its own overload of the static
     * get. Once both receiver kinds have been seen, state_0_ is 0b11 and neither branch sends
     * calls to the slow path again.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Get_PyCFunctionObject_m_self.class)
    static final class GraalPyPrivate_Get_PyCFunctionObject_m_selfNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Get_PyCFunctionObject_m_self {

        @CompilationFinal private int state_0_;

        private GraalPyPrivate_Get_PyCFunctionObject_m_selfNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            int state = state_0_;
            // The outer nonzero test lets an unspecialized node skip both type checks and go
            // straight to the slow path.
            if (state != 0) {
                if ((state & 0b1) != 0 && receiver instanceof PBuiltinMethod) {
                    return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyCFunctionObject_m_self.get((PBuiltinMethod) receiver);
                }
                if ((state & 0b10) != 0 && receiver instanceof PMethod) {
                    return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyCFunctionObject_m_self.get((PMethod) receiver);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(receiver);
        }

        private Object executeAndSpecialize(Object receiver) {
            int state = state_0_;
            // Checked before PMethod, in the same order as the fast path, so a receiver passing
            // both tests is routed to the PBuiltinMethod overload in both paths.
            if (receiver instanceof PBuiltinMethod) {
                PBuiltinMethod object = (PBuiltinMethod) receiver;
                state_0_ = state | 0b1;
                return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyCFunctionObject_m_self.get(object);
            }
            if (receiver instanceof PMethod) {
                PMethod object1 = (PMethod) receiver;
                // ORing keeps bit 0 if the PBuiltinMethod case was seen earlier; for example state
                // 0b01 becomes 0b11.
                state_0_ = state | 0b10;
                return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyCFunctionObject_m_self.get(object1);
            }
            throw new UnsupportedSpecializationException(this, null, receiver);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Get_PyCFunctionObject_m_self create() {
            return new GraalPyPrivate_Get_PyCFunctionObject_m_selfNodeGen();
        }

    }

    /**
     * Node for GraalPyPrivate_Get_PyCFunctionObject_m_weakreflist; no state, any receiver, direct
     * call to the static get.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Get_PyCFunctionObject_m_weakreflist.class)
    static final class GraalPyPrivate_Get_PyCFunctionObject_m_weakreflistNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Get_PyCFunctionObject_m_weakreflist {

        private GraalPyPrivate_Get_PyCFunctionObject_m_weakreflistNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyCFunctionObject_m_weakreflist.get(receiver);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Get_PyCFunctionObject_m_weakreflist create() {
            return new GraalPyPrivate_Get_PyCFunctionObject_m_weakreflistNodeGen();
        }

    }

    /**
     * Node for GraalPyPrivate_Get_PyCFunctionObject_vectorcall; the receiver is passed unchecked
     * to the static get.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Get_PyCFunctionObject_vectorcall.class)
    static final class GraalPyPrivate_Get_PyCFunctionObject_vectorcallNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Get_PyCFunctionObject_vectorcall {

        private GraalPyPrivate_Get_PyCFunctionObject_vectorcallNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyCFunctionObject_vectorcall.get(receiver);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Get_PyCFunctionObject_vectorcall create() {
            return new GraalPyPrivate_Get_PyCFunctionObject_vectorcallNodeGen();
        }

    }

    /**
     * Node for GraalPyPrivate_Get_PyCMethodObject_mm_class with one specialization for
     * PBuiltinMethod; unlike the m_self node it has no separate PMethod branch, so any receiver
     * failing the PBuiltinMethod test is rejected.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Get_PyCMethodObject_mm_class.class)
    static final class GraalPyPrivate_Get_PyCMethodObject_mm_classNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Get_PyCMethodObject_mm_class {

        @CompilationFinal private int state_0_;

        private GraalPyPrivate_Get_PyCMethodObject_mm_classNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            int state = state_0_;
            if ((state != 0) && receiver instanceof PBuiltinMethod) {
                return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyCMethodObject_mm_class.get((PBuiltinMethod) receiver);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(receiver);
        }

        private Object executeAndSpecialize(Object receiver) {
            int state = state_0_;
            if (receiver instanceof PBuiltinMethod) {
                PBuiltinMethod object = (PBuiltinMethod) receiver;
                state_0_ = state | 0b1;
                return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyCMethodObject_mm_class.get(object);
            }
            throw new UnsupportedSpecializationException(this, null, receiver);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Get_PyCMethodObject_mm_class create() {
            return new GraalPyPrivate_Get_PyCMethodObject_mm_classNodeGen();
        }

    }

    /**
     * Node for GraalPyPrivate_Get_PyDescrObject_d_name: PBuiltinFunction is bit 0 and
     * GetSetDescriptor is bit 1, each routed to its own static get overload.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Get_PyDescrObject_d_name.class)
    static final class GraalPyPrivate_Get_PyDescrObject_d_nameNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Get_PyDescrObject_d_name {

        @CompilationFinal private int state_0_;

        private GraalPyPrivate_Get_PyDescrObject_d_nameNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            int state = state_0_;
            if (state != 0) {
                if ((state & 0b1) != 0 && receiver instanceof PBuiltinFunction) {
                    return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyDescrObject_d_name.get((PBuiltinFunction) receiver);
                }
                if ((state & 0b10) != 0 && receiver instanceof GetSetDescriptor) {
                    return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyDescrObject_d_name.get((GetSetDescriptor) receiver);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(receiver);
        }

        private Object executeAndSpecialize(Object receiver) {
            int state = state_0_;
            if (receiver instanceof PBuiltinFunction) {
                PBuiltinFunction object = (PBuiltinFunction) receiver;
                state_0_ = state | 0b1;
                return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyDescrObject_d_name.get(object);
            }
            if (receiver instanceof GetSetDescriptor) {
                GetSetDescriptor object1 = (GetSetDescriptor) receiver;
                state_0_ = state | 0b10;
                return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyDescrObject_d_name.get(object1);
            }
            throw new UnsupportedSpecializationException(this, null, receiver);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Get_PyDescrObject_d_name create() {
            return new GraalPyPrivate_Get_PyDescrObject_d_nameNodeGen();
        }

    }

    /**
     * Node for GraalPyPrivate_Get_PyDescrObject_d_type, accepting the same two receiver kinds as
     * d_name with the same bits.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Get_PyDescrObject_d_type.class)
    static final class GraalPyPrivate_Get_PyDescrObject_d_typeNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Get_PyDescrObject_d_type {

        @CompilationFinal private int state_0_;

        private GraalPyPrivate_Get_PyDescrObject_d_typeNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            int state = state_0_;
            if (state != 0) {
                if ((state & 0b1) != 0 && receiver instanceof PBuiltinFunction) {
                    // Called without the class qualifier used in the other branch, so it binds to
                    // the get visible from this class for a PBuiltinFunction argument.
                    return get((PBuiltinFunction) receiver);
                }
                if ((state & 0b10) != 0 && receiver instanceof GetSetDescriptor) {
                    return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyDescrObject_d_type.get((GetSetDescriptor) receiver);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(receiver);
        }

        private Object executeAndSpecialize(Object receiver) {
            int state = state_0_;
            if (receiver instanceof PBuiltinFunction) {
                PBuiltinFunction builtinFunction = (PBuiltinFunction) receiver;
                state_0_ = state | 0b1;
                return get(builtinFunction);
            }
            if (receiver instanceof GetSetDescriptor) {
                GetSetDescriptor object1 = (GetSetDescriptor) receiver;
                state_0_ = state | 0b10;
                return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyDescrObject_d_type.get(object1);
            }
            throw new UnsupportedSpecializationException(this, null, receiver);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Get_PyDescrObject_d_type create() {
            return new GraalPyPrivate_Get_PyDescrObject_d_typeNodeGen();
        }

    }

    /**
     * Node for GraalPyPrivate_Get_PyFrameObject_f_lineno; PFrame only, and the static get yields
     * an int that execute boxes.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Get_PyFrameObject_f_lineno.class)
    static final class GraalPyPrivate_Get_PyFrameObject_f_linenoNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Get_PyFrameObject_f_lineno {

        @CompilationFinal private int state_0_;

        private GraalPyPrivate_Get_PyFrameObject_f_linenoNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            int state = state_0_;
            if ((state != 0) && receiver instanceof PFrame) {
                return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyFrameObject_f_lineno.get((PFrame) receiver);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(receiver);
        }

        private int executeAndSpecialize(Object receiver) {
            int state = state_0_;
            if (receiver instanceof PFrame) {
                PFrame object = (PFrame) receiver;
                state_0_ = state | 0b1;
                return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyFrameObject_f_lineno.get(object);
            }
            throw new UnsupportedSpecializationException(this, null, receiver);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Get_PyFrameObject_f_lineno create() {
            return new GraalPyPrivate_Get_PyFrameObject_f_linenoNodeGen();
        }

    }

    /**
     * Node for GraalPyPrivate_Get_PyGetSetDef_closure; stateless, forwards any receiver to the
     * static get.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Get_PyGetSetDef_closure.class)
    static final class GraalPyPrivate_Get_PyGetSetDef_closureNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Get_PyGetSetDef_closure {

        private GraalPyPrivate_Get_PyGetSetDef_closureNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyGetSetDef_closure.get(receiver);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Get_PyGetSetDef_closure create() {
            return new GraalPyPrivate_Get_PyGetSetDef_closureNodeGen();
        }

    }

    /**
     * Node for GraalPyPrivate_Get_PyGetSetDef_doc: for a PythonObject receiver it holds a
     * GetFixedAttributeNode bound to SpecialAttributeNames.T___DOC__ and an AsCharPointerNode, and
     * passes both with the receiver to the inherited get.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Get_PyGetSetDef_doc.class)
    static final class GraalPyPrivate_Get_PyGetSetDef_docNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Get_PyGetSetDef_doc {

        @CompilationFinal private int state_0_;
        /**
         * Bound to one attribute name when it is created in the slow path; the name cannot change
         * afterwards.
         */
        @Child private GetFixedAttributeNode getAttrNode_;
        @Child private CExtNodes.AsCharPointerNode asCharPointerNode_;

        private GraalPyPrivate_Get_PyGetSetDef_docNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            int state = state_0_;
            // Four conditions must hold: the flag, the PythonObject type and both helpers present;
            // a missing helper leads to the slow path as for an unspecialized node.
            if ((state != 0) && receiver instanceof PythonObject) {
                GetFixedAttributeNode getAttrNode_local = getAttrNode_;
                if (getAttrNode_local != null) {
                    CExtNodes.AsCharPointerNode asCharPointerNode_local = asCharPointerNode_;
                    if (asCharPointerNode_local != null) {
                        return get((PythonObject) receiver, getAttrNode_local, asCharPointerNode_local);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(receiver);
        }

        private Object executeAndSpecialize(Object receiver) {
            int state = state_0_;
            if (receiver instanceof PythonObject) {
                PythonObject object = (PythonObject) receiver;
                GetFixedAttributeNode getAttrNode_local = insert(GetFixedAttributeNode.create(SpecialAttributeNames.T___DOC__));
                Objects.requireNonNull(getAttrNode_local, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                getAttrNode_ = getAttrNode_local;
                // The second helper follows the same insert, non-null check, fence and store
                // sequence as the first.
                CExtNodes.AsCharPointerNode asCharPointerNode_local = insert(CExtNodesFactory.AsCharPointerNodeGen.create());
                Objects.requireNonNull(asCharPointerNode_local, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                asCharPointerNode_ = asCharPointerNode_local;
                // No fence separates the last helper store from this state store, which is why the
                // fast path null-checks each helper rather than relying on the flag alone.
                state_0_ = state | 0b1;
                return get(object, getAttrNode_local, asCharPointerNode_local);
            }
            throw new UnsupportedSpecializationException(this, null, receiver);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Get_PyGetSetDef_doc create() {
            return new GraalPyPrivate_Get_PyGetSetDef_docNodeGen();
        }

    }

    /**
     * Node for GraalPyPrivate_Get_PyGetSetDef_get; stateless delegation of any receiver to the
     * static get.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Get_PyGetSetDef_get.class)
    static final class GraalPyPrivate_Get_PyGetSetDef_getNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Get_PyGetSetDef_get {

        private GraalPyPrivate_Get_PyGetSetDef_getNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyGetSetDef_get.get(receiver);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Get_PyGetSetDef_get create() {
            return new GraalPyPrivate_Get_PyGetSetDef_getNodeGen();
        }

    }

    /**
     * Node for GraalPyPrivate_Get_PyGetSetDef_name, built like the doc node but with its attribute
     * helper bound to SpecialAttributeNames.T___NAME__.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Get_PyGetSetDef_name.class)
    static final class GraalPyPrivate_Get_PyGetSetDef_nameNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Get_PyGetSetDef_name {

        @CompilationFinal private int state_0_;
        @Child private GetFixedAttributeNode getAttrNode_;
        @Child private CExtNodes.AsCharPointerNode asCharPointerNode_;

        private GraalPyPrivate_Get_PyGetSetDef_nameNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            int state = state_0_;
            if ((state != 0) && receiver instanceof PythonObject) {
                GetFixedAttributeNode getAttrNode_local = getAttrNode_;
                if (getAttrNode_local != null) {
                    CExtNodes.AsCharPointerNode asCharPointerNode_local = asCharPointerNode_;
                    if (asCharPointerNode_local != null) {
                        return get((PythonObject) receiver, getAttrNode_local, asCharPointerNode_local);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(receiver);
        }

        private Object executeAndSpecialize(Object receiver) {
            int state = state_0_;
            if (receiver instanceof PythonObject) {
                PythonObject object = (PythonObject) receiver;
                // The attribute name is the only difference from the doc node's slow path;
                // changing it changes the attribute this helper targets for the life of the node.
                GetFixedAttributeNode getAttrNode_local = insert(GetFixedAttributeNode.create(SpecialAttributeNames.T___NAME__));
                Objects.requireNonNull(getAttrNode_local, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                getAttrNode_ = getAttrNode_local;
                CExtNodes.AsCharPointerNode asCharPointerNode_local = insert(CExtNodesFactory.AsCharPointerNodeGen.create());
                Objects.requireNonNull(asCharPointerNode_local, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                asCharPointerNode_ = asCharPointerNode_local;
                state_0_ = state | 0b1;
                return get(object, getAttrNode_local, asCharPointerNode_local);
            }
            throw new UnsupportedSpecializationException(this, null, receiver);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Get_PyGetSetDef_name create() {
            return new GraalPyPrivate_Get_PyGetSetDef_nameNodeGen();
        }

    }

    /**
     * Node for GraalPyPrivate_Get_PyGetSetDef_set; stateless delegation to the static get.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Get_PyGetSetDef_set.class)
    static final class GraalPyPrivate_Get_PyGetSetDef_setNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Get_PyGetSetDef_set {

        private GraalPyPrivate_Get_PyGetSetDef_setNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyGetSetDef_set.get(receiver);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Get_PyGetSetDef_set create() {
            return new GraalPyPrivate_Get_PyGetSetDef_setNodeGen();
        }

    }

    /**
     * Node for GraalPyPrivate_Get_PyMethodDescrObject_d_method: PBuiltinFunction receivers only,
     * with an inlined HiddenAttr.ReadNode using bit 1 and one child slot.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Get_PyMethodDescrObject_d_method.class)
    static final class GraalPyPrivate_Get_PyMethodDescrObject_d_methodNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Get_PyMethodDescrObject_d_method {

        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Get_PyMethodDescrObject_d_method_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final HiddenAttr.ReadNode INLINED_READ_NODE_ = HiddenAttrFactory.ReadNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.ReadNode.class, STATE_0_GraalPyPrivate_Get_PyMethodDescrObject_d_method_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "readNode__field1_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node readNode__field1_;

        private GraalPyPrivate_Get_PyMethodDescrObject_d_methodNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            int state = state_0_;
            if ((state & 0b1) != 0 && receiver instanceof PBuiltinFunction) {
                Node inliningTarget_ = this;
                return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyMethodDescrObject_d_method.get((PBuiltinFunction) receiver, inliningTarget_, INLINED_READ_NODE_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(receiver);
        }

        private Object executeAndSpecialize(Object receiver) {
            int state = state_0_;
            Node inliningTarget_ = null;
            if (receiver instanceof PBuiltinFunction) {
                PBuiltinFunction object = (PBuiltinFunction) receiver;
                inliningTarget_ = this;
                state_0_ = state | 0b1;
                return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyMethodDescrObject_d_method.get(object, inliningTarget_, INLINED_READ_NODE_);
            }
            throw new UnsupportedSpecializationException(this, null, receiver);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Get_PyMethodDescrObject_d_method create() {
            return new GraalPyPrivate_Get_PyMethodDescrObject_d_methodNodeGen();
        }

    }

    /**
     * Node for GraalPyPrivate_Get_PyInstanceMethodObject_func, specialized for PDecoratedMethod
     * only and holding no helpers.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Get_PyInstanceMethodObject_func.class)
    static final class GraalPyPrivate_Get_PyInstanceMethodObject_funcNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Get_PyInstanceMethodObject_func {

        @CompilationFinal private int state_0_;

        private GraalPyPrivate_Get_PyInstanceMethodObject_funcNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            int state = state_0_;
            if ((state != 0) && receiver instanceof PDecoratedMethod) {
                return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyInstanceMethodObject_func.get((PDecoratedMethod) receiver);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(receiver);
        }

        private Object executeAndSpecialize(Object receiver) {
            int state = state_0_;
            if (receiver instanceof PDecoratedMethod) {
                PDecoratedMethod object = (PDecoratedMethod) receiver;
                state_0_ = state | 0b1;
                return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyInstanceMethodObject_func.get(object);
            }
            throw new UnsupportedSpecializationException(this, null, receiver);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Get_PyInstanceMethodObject_func create() {
            return new GraalPyPrivate_Get_PyInstanceMethodObject_funcNodeGen();
        }

    }

    /**
     * Node for GraalPyPrivate_Get_PyMethodObject_im_func; same two-branch layout as the m_self
     * node, PBuiltinMethod at bit 0 and PMethod at bit 1, calling the im_func overloads.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Get_PyMethodObject_im_func.class)
    static final class GraalPyPrivate_Get_PyMethodObject_im_funcNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Get_PyMethodObject_im_func {

        @CompilationFinal private int state_0_;

        private GraalPyPrivate_Get_PyMethodObject_im_funcNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            int state = state_0_;
            if (state != 0) {
                if ((state & 0b1) != 0 && receiver instanceof PBuiltinMethod) {
                    return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyMethodObject_im_func.get((PBuiltinMethod) receiver);
                }
                if ((state & 0b10) != 0 && receiver instanceof PMethod) {
                    return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyMethodObject_im_func.get((PMethod) receiver);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(receiver);
        }

        private Object executeAndSpecialize(Object receiver) {
            int state = state_0_;
            if (receiver instanceof PBuiltinMethod) {
                PBuiltinMethod object = (PBuiltinMethod) receiver;
                state_0_ = state | 0b1;
                return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyMethodObject_im_func.get(object);
            }
            if (receiver instanceof PMethod) {
                PMethod object1 = (PMethod) receiver;
                state_0_ = state | 0b10;
                return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyMethodObject_im_func.get(object1);
            }
            throw new UnsupportedSpecializationException(this, null, receiver);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Get_PyMethodObject_im_func create() {
            return new GraalPyPrivate_Get_PyMethodObject_im_funcNodeGen();
        }

    }

    /**
     * Node for GraalPyPrivate_Get_PyMethodObject_im_self, again with PBuiltinMethod tested before
     * PMethod and one state bit each.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Get_PyMethodObject_im_self.class)
    static final class GraalPyPrivate_Get_PyMethodObject_im_selfNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Get_PyMethodObject_im_self {

        @CompilationFinal private int state_0_;

        private GraalPyPrivate_Get_PyMethodObject_im_selfNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            int state = state_0_;
            if (state != 0) {
                if ((state & 0b1) != 0 && receiver instanceof PBuiltinMethod) {
                    return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyMethodObject_im_self.get((PBuiltinMethod) receiver);
                }
                if ((state & 0b10) != 0 && receiver instanceof PMethod) {
                    return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyMethodObject_im_self.get((PMethod) receiver);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(receiver);
        }

        private Object executeAndSpecialize(Object receiver) {
            int state = state_0_;
            if (receiver instanceof PBuiltinMethod) {
                PBuiltinMethod object = (PBuiltinMethod) receiver;
                state_0_ = state | 0b1;
                return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyMethodObject_im_self.get(object);
            }
            if (receiver instanceof PMethod) {
                PMethod object1 = (PMethod) receiver;
                state_0_ = state | 0b10;
                return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyMethodObject_im_self.get(object1);
            }
            throw new UnsupportedSpecializationException(this, null, receiver);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Get_PyMethodObject_im_self create() {
            return new GraalPyPrivate_Get_PyMethodObject_im_selfNodeGen();
        }

    }

    /**
     * Node for GraalPyPrivate_Get_PyModuleDef_m_doc; no state, every receiver passed to the static
     * get.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Get_PyModuleDef_m_doc.class)
    static final class GraalPyPrivate_Get_PyModuleDef_m_docNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Get_PyModuleDef_m_doc {

        private GraalPyPrivate_Get_PyModuleDef_m_docNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyModuleDef_m_doc.get(receiver);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Get_PyModuleDef_m_doc create() {
            return new GraalPyPrivate_Get_PyModuleDef_m_docNodeGen();
        }

    }

    /**
     * Node for GraalPyPrivate_Get_PyModuleDef_m_methods; stateless pass-through to the static get.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Get_PyModuleDef_m_methods.class)
    static final class GraalPyPrivate_Get_PyModuleDef_m_methodsNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Get_PyModuleDef_m_methods {

        private GraalPyPrivate_Get_PyModuleDef_m_methodsNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyModuleDef_m_methods.get(receiver);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Get_PyModuleDef_m_methods create() {
            return new GraalPyPrivate_Get_PyModuleDef_m_methodsNodeGen();
        }

    }

    /**
     * Node for GraalPyPrivate_Get_PyModuleDef_m_name; stateless pass-through to the static get.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Get_PyModuleDef_m_name.class)
    static final class GraalPyPrivate_Get_PyModuleDef_m_nameNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Get_PyModuleDef_m_name {

        private GraalPyPrivate_Get_PyModuleDef_m_nameNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyModuleDef_m_name.get(receiver);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Get_PyModuleDef_m_name create() {
            return new GraalPyPrivate_Get_PyModuleDef_m_nameNodeGen();
        }

    }

    /**
     * Node for GraalPyPrivate_Get_PyModuleDef_m_size; stateless pass-through to the static get.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Get_PyModuleDef_m_size.class)
    static final class GraalPyPrivate_Get_PyModuleDef_m_sizeNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Get_PyModuleDef_m_size {

        private GraalPyPrivate_Get_PyModuleDef_m_sizeNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyModuleDef_m_size.get(receiver);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Get_PyModuleDef_m_size create() {
            return new GraalPyPrivate_Get_PyModuleDef_m_sizeNodeGen();
        }

    }

    /**
     * Node for GraalPyPrivate_Get_PyModuleObject_md_def, specialized for PythonModule with no
     * helpers.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Get_PyModuleObject_md_def.class)
    static final class GraalPyPrivate_Get_PyModuleObject_md_defNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Get_PyModuleObject_md_def {

        @CompilationFinal private int state_0_;

        private GraalPyPrivate_Get_PyModuleObject_md_defNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            int state = state_0_;
            if ((state != 0) && receiver instanceof PythonModule) {
                return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyModuleObject_md_def.get((PythonModule) receiver);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(receiver);
        }

        private Object executeAndSpecialize(Object receiver) {
            int state = state_0_;
            if (receiver instanceof PythonModule) {
                PythonModule object = (PythonModule) receiver;
                state_0_ = state | 0b1;
                return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyModuleObject_md_def.get(object);
            }
            throw new UnsupportedSpecializationException(this, null, receiver);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Get_PyModuleObject_md_def create() {
            return new GraalPyPrivate_Get_PyModuleObject_md_defNodeGen();
        }

    }

    /**
     * Node for GraalPyPrivate_Get_PyModuleObject_md_dict. Its single specialization has no
     * receiver type guard, so any object reaches the static get; only the cached
     * GetFixedAttributeNode bound to SpecialAttributeNames.T___DICT__ must exist.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Get_PyModuleObject_md_dict.class)
    static final class GraalPyPrivate_Get_PyModuleObject_md_dictNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Get_PyModuleObject_md_dict {

        @CompilationFinal private int state_0_;
        @Child private GetFixedAttributeNode getDictNode_;

        private GraalPyPrivate_Get_PyModuleObject_md_dictNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            int state = state_0_;
            // No instanceof test follows, so once specialized this node keeps to the fast path for
            // every receiver type.
            if (state != 0) {
                GetFixedAttributeNode getDictNode_local = getDictNode_;
                if (getDictNode_local != null) {
                    return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyModuleObject_md_dict.get(receiver, getDictNode_local);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(receiver);
        }

        private Object executeAndSpecialize(Object receiver) {
            int state = state_0_;
            // With no guard to fail, this slow path cannot end in
            // UnsupportedSpecializationException; its only work is installing the helper.
            GetFixedAttributeNode getDictNode_local = insert(GetFixedAttributeNode.create(SpecialAttributeNames.T___DICT__));
            Objects.requireNonNull(getDictNode_local, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            getDictNode_ = getDictNode_local;
            state_0_ = state | 0b1;
            return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyModuleObject_md_dict.get(receiver, getDictNode_local);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Get_PyModuleObject_md_dict create() {
            return new GraalPyPrivate_Get_PyModuleObject_md_dictNodeGen();
        }

    }

    /**
     * Node for GraalPyPrivate_Get_PyModuleObject_md_state: PythonModule only; the node passes
     * itself as inliningTarget although this class declares no inlined helper.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Get_PyModuleObject_md_state.class)
    static final class GraalPyPrivate_Get_PyModuleObject_md_stateNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Get_PyModuleObject_md_state {

        @CompilationFinal private int state_0_;

        private GraalPyPrivate_Get_PyModuleObject_md_stateNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            int state = state_0_;
            if ((state != 0) && receiver instanceof PythonModule) {
                Node inliningTarget_ = this;
                return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyModuleObject_md_state.get((PythonModule) receiver, inliningTarget_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(receiver);
        }

        private Object executeAndSpecialize(Object receiver) {
            int state = state_0_;
            Node inliningTarget_ = null;
            if (receiver instanceof PythonModule) {
                PythonModule object = (PythonModule) receiver;
                inliningTarget_ = this;
                state_0_ = state | 0b1;
                return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyModuleObject_md_state.get(object, inliningTarget_);
            }
            throw new UnsupportedSpecializationException(this, null, receiver);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Get_PyModuleObject_md_state create() {
            return new GraalPyPrivate_Get_PyModuleObject_md_stateNodeGen();
        }

    }

    /**
     * Node for GraalPyPrivate_Get_PyObject_ob_refcnt, specialized for
     * PythonNativeWrapper.PythonAbstractObjectNativeWrapper; any receiver not of that type is
     * rejected.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Get_PyObject_ob_refcnt.class)
    static final class GraalPyPrivate_Get_PyObject_ob_refcntNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Get_PyObject_ob_refcnt {

        @CompilationFinal private int state_0_;

        private GraalPyPrivate_Get_PyObject_ob_refcntNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            int state = state_0_;
            if ((state != 0) && receiver instanceof PythonNativeWrapper.PythonAbstractObjectNativeWrapper) {
                return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyObject_ob_refcnt.get((PythonNativeWrapper.PythonAbstractObjectNativeWrapper) receiver);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(receiver);
        }

        private Object executeAndSpecialize(Object receiver) {
            int state = state_0_;
            if (receiver instanceof PythonNativeWrapper.PythonAbstractObjectNativeWrapper) {
                PythonNativeWrapper.PythonAbstractObjectNativeWrapper object = (PythonNativeWrapper.PythonAbstractObjectNativeWrapper) receiver;
                state_0_ = state | 0b1;
                return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyObject_ob_refcnt.get(object);
            }
            throw new UnsupportedSpecializationException(this, null, receiver);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Get_PyObject_ob_refcnt create() {
            return new GraalPyPrivate_Get_PyObject_ob_refcntNodeGen();
        }

    }

    /**
     * Node for GraalPyPrivate_Get_PyObject_ob_type; unguarded and stateless, it passes the
     * receiver and itself as inliningTarget to the static get.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Get_PyObject_ob_type.class)
    static final class GraalPyPrivate_Get_PyObject_ob_typeNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Get_PyObject_ob_type {

        private GraalPyPrivate_Get_PyObject_ob_typeNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            Node inliningTarget_ = this;
            return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyObject_ob_type.get(receiver, inliningTarget_);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Get_PyObject_ob_type create() {
            return new GraalPyPrivate_Get_PyObject_ob_typeNodeGen();
        }

    }

    /**
     * Node for GraalPyPrivate_Get_PSequence_ob_item, specialized for any PSequence and holding no
     * helpers.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Get_PSequence_ob_item.class)
    static final class GraalPyPrivate_Get_PSequence_ob_itemNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Get_PSequence_ob_item {

        @CompilationFinal private int state_0_;

        private GraalPyPrivate_Get_PSequence_ob_itemNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            int state = state_0_;
            if ((state != 0) && receiver instanceof PSequence) {
                return PythonCextSlotBuiltins.GraalPyPrivate_Get_PSequence_ob_item.get((PSequence) receiver);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(receiver);
        }

        private Object executeAndSpecialize(Object receiver) {
            int state = state_0_;
            if (receiver instanceof PSequence) {
                PSequence object = (PSequence) receiver;
                state_0_ = state | 0b1;
                return PythonCextSlotBuiltins.GraalPyPrivate_Get_PSequence_ob_item.get(object);
            }
            throw new UnsupportedSpecializationException(this, null, receiver);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Get_PSequence_ob_item create() {
            return new GraalPyPrivate_Get_PSequence_ob_itemNodeGen();
        }

    }

    /**
     * Node for GraalPyPrivate_Get_PySetObject_used: PBaseSet receivers only, with an inlined
     * HashingStorageLen; the result is a long.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Get_PySetObject_used.class)
    static final class GraalPyPrivate_Get_PySetObject_usedNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Get_PySetObject_used {

        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Get_PySetObject_used_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The length helper takes bits 1 through 5 of state_0_ (offset 1, width 5) and the two
         * child slots below; bit 0 stays the PBaseSet flag.
         */
        private static final HashingStorageNodes.HashingStorageLen INLINED_LEN_NODE_ = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, STATE_0_GraalPyPrivate_Get_PySetObject_used_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenNode__field1_",
                        Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenNode__field2_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node lenNode__field1_;
        @Child @UnsafeAccessedField private Node lenNode__field2_;

        private GraalPyPrivate_Get_PySetObject_usedNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            int state = state_0_;
            if ((state & 0b1) != 0 && receiver instanceof PBaseSet) {
                Node inliningTarget_ = this;
                return PythonCextSlotBuiltins.GraalPyPrivate_Get_PySetObject_used.get((PBaseSet) receiver, inliningTarget_, INLINED_LEN_NODE_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(receiver);
        }

        private long executeAndSpecialize(Object receiver) {
            int state = state_0_;
            Node inliningTarget_ = null;
            if (receiver instanceof PBaseSet) {
                PBaseSet object = (PBaseSet) receiver;
                inliningTarget_ = this;
                state_0_ = state | 0b1;
                return PythonCextSlotBuiltins.GraalPyPrivate_Get_PySetObject_used.get(object, inliningTarget_, INLINED_LEN_NODE_);
            }
            throw new UnsupportedSpecializationException(this, null, receiver);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Get_PySetObject_used create() {
            return new GraalPyPrivate_Get_PySetObject_usedNodeGen();
        }

    }

    /**
     * Supplies GetSliceField helpers that live inside a host node instead of being nodes of their
     * own. It has no create method; the only entry point is inline, which the three PySliceObject
     * nodes below call from their static field initialisers.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GetSliceField.class)
    static final class GetSliceFieldNodeGen {

        /**
         * Declares what the host must hand over: 9 state bits and two Node reference fields; the
         * Inlined constructor reads them by position, state index 0 and references 1 and 2.
         */
        @NeverDefault
        public static PythonCextSlotBuiltins.GetSliceField inline(@RequiredFields({@RequiredField(bits = 9, value = InlineSupport.StateField.class),
                        @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            // A new Inlined object per call; each host class keeps the one it receives in a static
            // field, so one instance serves all nodes of that class.
            return new Inlined(target);
        }

        /**
         * View over the host's fields with no mutable state of its own: DenyReplace forbids
         * replacing it in a tree and UnadoptableNode keeps it from being adopted, since it is
         * shared by every host instance and cannot have one parent.
         */
        @GeneratedBy(PythonCextSlotBuiltins.GetSliceField.class)
        @DenyReplace
        private static final class Inlined extends PythonCextSlotBuiltins.GetSliceField implements UnadoptableNode {

            /**
             * Nine-bit window into the host's state word; every sub-helper below takes its bits
             * from this window.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Handles to the host's two child slots, one for the read helper and one for the write
             * helper.
             */
            private final InlineSupport.ReferenceField<Node> read__field1_;
            private final InlineSupport.ReferenceField<Node> write__field1_;

            /**
             * The three sub-helpers are built once in the constructor and are themselves inlined
             * into the same host storage.
             */
            private final HiddenAttr.ReadNode read_;
            private final HiddenAttr.WriteNode write_;
            private final PythonCextBuiltins.PromoteBorrowedValue promote_;

            private Inlined(InlineSupport.InlineTarget target) {
                // Checks that the target was made for GetSliceField, catching a host that passed a
                // target meant for another helper type.
                assert target.getTargetClass().isAssignableFrom(PythonCextSlotBuiltins.GetSliceField.class);
                // Takes the 9 bits declared on inline; a host such as the slice start node
                // supplies them from its own bits 1 to 9.
                this.state_0_ = target.getState(0, 9);
                this.read__field1_ = target.getReference(1, Node.class);
                this.write__field1_ = target.getReference(2, Node.class);
                // Partition of the nine bits: read uses bit 0, write bits 1 to 3, and promote bits
                // 4 to 8 (offset 4, width 5), so 1 + 3 + 5 = 9 and no range overlaps. Widening any
                // helper means raising the 9 on inline and in every host.
                this.read_ = HiddenAttrFactory.ReadNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.ReadNode.class, state_0_.subUpdater(0, 1), read__field1_));
                this.write_ = HiddenAttrFactory.WriteNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.WriteNode.class, state_0_.subUpdater(1, 3), write__field1_));
                // The promote helper needs state bits only and no reference field.
                this.promote_ = PythonCextBuiltinsFactory.PromoteBorrowedValueNodeGen.inline(InlineSupport.InlineTarget.create(PythonCextBuiltins.PromoteBorrowedValue.class, state_0_.subUpdater(4, 5)));
            }

            /**
             * Runs against the host passed as inliningTarget: that object owns the bits and child
             * slots all helpers here read and write.
             */
            @Override
            Object execute(Node inliningTarget,
                            PSlice slice,
                            HiddenAttr attr,
                            Object defaultValue) {
                // Assertion-only check that inliningTarget carries the fields this helper was
                // built for; with assertions disabled a wrong host is not detected here.
                assert InlineSupport.validate(inliningTarget, state_0_, read__field1_, state_0_, write__field1_, state_0_);
                // Forwards the slice, the HiddenAttr key and the default value with the three
                // sub-helpers to the static get of GetSliceField.
                return PythonCextSlotBuiltins.GetSliceField.get(inliningTarget, slice, attr, defaultValue, read_, write_, promote_);
            }

        }
    }

    /**
     * Node for GraalPyPrivate_Get_PySliceObject_start: PSlice only, delegating to doStart with an
     * inlined GetSliceField.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Get_PySliceObject_start.class)
    static final class GraalPyPrivate_Get_PySliceObject_startNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Get_PySliceObject_start {

        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Get_PySliceObject_start_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The GetSliceField helper is given bits 1 through 9 of state_0_ (offset 1, width 9) and
         * the two child slots below, matching the shape inline requires; bit 0 stays the PSlice
         * flag.
         */
        private static final PythonCextSlotBuiltins.GetSliceField INLINED_GET_SLICE_FIELD_ = PythonCextSlotBuiltinsFactory.GetSliceFieldNodeGen.inline(InlineSupport.InlineTarget.create(PythonCextSlotBuiltins.GetSliceField.class, STATE_0_GraalPyPrivate_Get_PySliceObject_start_UPDATER.subUpdater(1, 9),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSliceField__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSliceField__field2_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getSliceField__field1_;
        @Child @UnsafeAccessedField private Node getSliceField__field2_;

        private GraalPyPrivate_Get_PySliceObject_startNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            int state = state_0_;
            if ((state & 0b1) != 0 && receiver instanceof PSlice) {
                Node inliningTarget_ = this;
                // doStart receives the helper and this node as its host, so the helper's state and
                // children are those of this instance.
                return PythonCextSlotBuiltins.GraalPyPrivate_Get_PySliceObject_start.doStart((PSlice) receiver, inliningTarget_, INLINED_GET_SLICE_FIELD_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(receiver);
        }

        private Object executeAndSpecialize(Object receiver) {
            int state = state_0_;
            Node inliningTarget_ = null;
            if (receiver instanceof PSlice) {
                PSlice object = (PSlice) receiver;
                inliningTarget_ = this;
                state_0_ = state | 0b1;
                return PythonCextSlotBuiltins.GraalPyPrivate_Get_PySliceObject_start.doStart(object, inliningTarget_, INLINED_GET_SLICE_FIELD_);
            }
            throw new UnsupportedSpecializationException(this, null, receiver);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Get_PySliceObject_start create() {
            return new GraalPyPrivate_Get_PySliceObject_startNodeGen();
        }

    }

    /**
     * Node for GraalPyPrivate_Get_PySliceObject_step, with the same field layout as the start node
     * but delegating to doStep.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Get_PySliceObject_step.class)
    static final class GraalPyPrivate_Get_PySliceObject_stepNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Get_PySliceObject_step {

        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Get_PySliceObject_step_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PythonCextSlotBuiltins.GetSliceField INLINED_GET_SLICE_FIELD_ = PythonCextSlotBuiltinsFactory.GetSliceFieldNodeGen.inline(InlineSupport.InlineTarget.create(PythonCextSlotBuiltins.GetSliceField.class, STATE_0_GraalPyPrivate_Get_PySliceObject_step_UPDATER.subUpdater(1, 9), InlineSupport.ReferenceField.create(
                        MethodHandles.lookup(), "getSliceField__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSliceField__field2_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getSliceField__field1_;
        @Child @UnsafeAccessedField private Node getSliceField__field2_;

        private GraalPyPrivate_Get_PySliceObject_stepNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            int state = state_0_;
            if ((state & 0b1) != 0 && receiver instanceof PSlice) {
                Node inliningTarget_ = this;
                return PythonCextSlotBuiltins.GraalPyPrivate_Get_PySliceObject_step.doStep((PSlice) receiver, inliningTarget_, INLINED_GET_SLICE_FIELD_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(receiver);
        }

        private Object executeAndSpecialize(Object receiver) {
            int state = state_0_;
            Node inliningTarget_ = null;
            if (receiver instanceof PSlice) {
                PSlice object = (PSlice) receiver;
                inliningTarget_ = this;
                state_0_ = state | 0b1;
                return PythonCextSlotBuiltins.GraalPyPrivate_Get_PySliceObject_step.doStep(object, inliningTarget_, INLINED_GET_SLICE_FIELD_);
            }
            throw new UnsupportedSpecializationException(this, null, receiver);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Get_PySliceObject_step create() {
            return new GraalPyPrivate_Get_PySliceObject_stepNodeGen();
        }

    }

    /**
     * Node for GraalPyPrivate_Get_PySliceObject_stop, same layout again with doStop as target;
     * each of the three slice nodes builds its own static helper over its own state_0_.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Get_PySliceObject_stop.class)
    static final class GraalPyPrivate_Get_PySliceObject_stopNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Get_PySliceObject_stop {

        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Get_PySliceObject_stop_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PythonCextSlotBuiltins.GetSliceField INLINED_GET_SLICE_FIELD_ = PythonCextSlotBuiltinsFactory.GetSliceFieldNodeGen.inline(InlineSupport.InlineTarget.create(PythonCextSlotBuiltins.GetSliceField.class, STATE_0_GraalPyPrivate_Get_PySliceObject_stop_UPDATER.subUpdater(1, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "getSliceField__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSliceField__field2_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getSliceField__field1_;
        @Child @UnsafeAccessedField private Node getSliceField__field2_;

        private GraalPyPrivate_Get_PySliceObject_stopNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            int state = state_0_;
            if ((state & 0b1) != 0 && receiver instanceof PSlice) {
                Node inliningTarget_ = this;
                return PythonCextSlotBuiltins.GraalPyPrivate_Get_PySliceObject_stop.doStop((PSlice) receiver, inliningTarget_, INLINED_GET_SLICE_FIELD_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(receiver);
        }

        private Object executeAndSpecialize(Object receiver) {
            int state = state_0_;
            Node inliningTarget_ = null;
            if (receiver instanceof PSlice) {
                PSlice object = (PSlice) receiver;
                inliningTarget_ = this;
                state_0_ = state | 0b1;
                return PythonCextSlotBuiltins.GraalPyPrivate_Get_PySliceObject_stop.doStop(object, inliningTarget_, INLINED_GET_SLICE_FIELD_);
            }
            throw new UnsupportedSpecializationException(this, null, receiver);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Get_PySliceObject_stop create() {
            return new GraalPyPrivate_Get_PySliceObject_stopNodeGen();
        }

    }

    /**
     * Node for GraalPyPrivate_Get_PyUnicodeObject_data: for a PString it needs five cached
     * children, GetCodeRangeNode, SwitchEncodingNode, GetInternalByteArrayNode, AllocateNode and
     * WriteByteNode, plus an inlined HiddenAttr.WriteNode, all passed to the static get.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Get_PyUnicodeObject_data.class)
    static final class GraalPyPrivate_Get_PyUnicodeObject_dataNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Get_PyUnicodeObject_data {

        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Get_PyUnicodeObject_data_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The write helper sits at bits 1 to 3 of state_0_ and owns writeAttribute__field1_; bit 0
         * is the PString flag.
         */
        private static final HiddenAttr.WriteNode INLINED_WRITE_ATTRIBUTE_ = HiddenAttrFactory.WriteNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.WriteNode.class, STATE_0_GraalPyPrivate_Get_PyUnicodeObject_data_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "writeAttribute__field1_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * Five children installed together on the first PString call and passed as a group on each
         * later one.
         */
        @Child private TruffleString.GetCodeRangeNode getCodeRangeNode_;
        @Child private TruffleString.SwitchEncodingNode switchEncodingNode_;
        @Child private TruffleString.GetInternalByteArrayNode getInternalByteArrayNode_;
        @Child private CStructAccess.AllocateNode allocateNode_;
        @Child private CStructAccess.WriteByteNode writeByteNode_;
        @Child @UnsafeAccessedField private Node writeAttribute__field1_;

        private GraalPyPrivate_Get_PyUnicodeObject_dataNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            int state = state_0_;
            // The nested null checks follow the install order; any child still null sends the call
            // to the slow path, which inserts all five again and overwrites the fields.
            if ((state & 0b1) != 0 && receiver instanceof PString) {
                TruffleString.GetCodeRangeNode getCodeRangeNode_local = getCodeRangeNode_;
                if (getCodeRangeNode_local != null) {
                    TruffleString.SwitchEncodingNode switchEncodingNode_local = switchEncodingNode_;
                    if (switchEncodingNode_local != null) {
                        TruffleString.GetInternalByteArrayNode getInternalByteArrayNode_local = getInternalByteArrayNode_;
                        if (getInternalByteArrayNode_local != null) {
                            CStructAccess.AllocateNode allocateNode_local = allocateNode_;
                            if (allocateNode_local != null) {
                                CStructAccess.WriteByteNode writeByteNode_local = writeByteNode_;
                                if (writeByteNode_local != null) {
                                    Node inliningTarget_ = this;
                                    return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyUnicodeObject_data.get((PString) receiver, inliningTarget_, getCodeRangeNode_local, switchEncodingNode_local, getInternalByteArrayNode_local, allocateNode_local, writeByteNode_local,
                                                    INLINED_WRITE_ATTRIBUTE_);
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(receiver);
        }

        private Object executeAndSpecialize(Object receiver) {
            int state = state_0_;
            Node inliningTarget_ = null;
            if (receiver instanceof PString) {
                PString object = (PString) receiver;
                inliningTarget_ = this;
                // Each of the five helpers goes through insert, a non-null check, a fence and then
                // its field store; the state flag is written only after the fifth.
                TruffleString.GetCodeRangeNode getCodeRangeNode_local = insert(TruffleString.GetCodeRangeNode.create());
                Objects.requireNonNull(getCodeRangeNode_local, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                getCodeRangeNode_ = getCodeRangeNode_local;
                TruffleString.SwitchEncodingNode switchEncodingNode_local = insert(TruffleString.SwitchEncodingNode.create());
                Objects.requireNonNull(switchEncodingNode_local, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                switchEncodingNode_ = switchEncodingNode_local;
                TruffleString.GetInternalByteArrayNode getInternalByteArrayNode_local = insert(TruffleString.GetInternalByteArrayNode.create());
                Objects.requireNonNull(getInternalByteArrayNode_local, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                getInternalByteArrayNode_ = getInternalByteArrayNode_local;
                CStructAccess.AllocateNode allocateNode_local = insert(CStructAccessFactory.AllocateNodeGen.create());
                Objects.requireNonNull(allocateNode_local, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                allocateNode_ = allocateNode_local;
                CStructAccess.WriteByteNode writeByteNode_local = insert(CStructAccessFactory.WriteByteNodeGen.create());
                Objects.requireNonNull(writeByteNode_local, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                writeByteNode_ = writeByteNode_local;
                // A reader that sees this flag before one of the child stores is caught by the
                // fast path's null checks and falls back to the slow path.
                state_0_ = state | 0b1;
                return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyUnicodeObject_data.get(object, inliningTarget_, getCodeRangeNode_local, switchEncodingNode_local, getInternalByteArrayNode_local, allocateNode_local, writeByteNode_local, INLINED_WRITE_ATTRIBUTE_);
            }
            throw new UnsupportedSpecializationException(this, null, receiver);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Get_PyUnicodeObject_data create() {
            return new GraalPyPrivate_Get_PyUnicodeObject_dataNodeGen();
        }

    }

    /**
     * Node for GraalPyPrivate_Get_PyVarObject_ob_size; it forwards every receiver without a guard
     * to the static get along with three inlined helpers that share state_0_.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Get_PyVarObject_ob_size.class)
    static final class GraalPyPrivate_Get_PyVarObject_ob_sizeNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Get_PyVarObject_ob_size {

        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Get_PyVarObject_ob_size_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bit layout of state_0_: GetClassNode uses bits 0 to 15, IsSameTypeNode bits 16 to 21,
         * ObSizeNode bits 22 to 24; 16 + 6 + 3 = 25 bits, leaving 7 of the 32 free. Widening one
         * helper means shifting the offsets of those after it.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_GraalPyPrivate_Get_PyVarObject_ob_size_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
        private static final TypeNodes.IsSameTypeNode INLINED_IS_SAME_TYPE_NODE_ = TypeNodesFactory.IsSameTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class, STATE_0_GraalPyPrivate_Get_PyVarObject_ob_size_UPDATER.subUpdater(16, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "isSameTypeNode__field1_", Node.class)));
        private static final CExtNodes.ObSizeNode INLINED_OB_SIZE_NODE_ = CExtNodesFactory.ObSizeNodeGen.inline(InlineSupport.InlineTarget.create(CExtNodes.ObSizeNode.class, STATE_0_GraalPyPrivate_Get_PyVarObject_ob_size_UPDATER.subUpdater(22, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "obSizeNode__field1_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getClassNode__field1_;
        @Child @UnsafeAccessedField private Node getClassNode__field2_;
        @Child @UnsafeAccessedField private Node isSameTypeNode__field1_;
        @Child @UnsafeAccessedField private Node obSizeNode__field1_;

        private GraalPyPrivate_Get_PyVarObject_ob_sizeNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            Node inliningTarget_ = this;
            // No transfer to the interpreter in this node; specialization happens inside the three
            // helpers, in their bit ranges.
            return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyVarObject_ob_size.get(receiver, inliningTarget_, INLINED_GET_CLASS_NODE_, INLINED_IS_SAME_TYPE_NODE_, INLINED_OB_SIZE_NODE_);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Get_PyVarObject_ob_size create() {
            return new GraalPyPrivate_Get_PyVarObject_ob_sizeNodeGen();
        }

    }

    /**
     * Node for GraalPyPrivate_Get_PyLongObject_long_value_lv_tag; any receiver goes to getLvTag
     * with an inlined LvTagNode.
     */
    @GeneratedBy(PythonCextSlotBuiltins.GraalPyPrivate_Get_PyLongObject_long_value_lv_tag.class)
    static final class GraalPyPrivate_Get_PyLongObject_long_value_lv_tagNodeGen extends PythonCextSlotBuiltins.GraalPyPrivate_Get_PyLongObject_long_value_lv_tag {

        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Get_PyLongObject_long_value_lv_tag_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The LvTagNode takes bits 0 to 3 of state_0_ and no reference field, so state_0_ is this
         * node's only instance field.
         */
        private static final CExtNodes.LvTagNode INLINED_LV_TAG_NODE_ = CExtNodesFactory.LvTagNodeGen.inline(InlineSupport.InlineTarget.create(CExtNodes.LvTagNode.class, STATE_0_GraalPyPrivate_Get_PyLongObject_long_value_lv_tag_UPDATER.subUpdater(0, 4)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;

        private GraalPyPrivate_Get_PyLongObject_long_value_lv_tagNodeGen() {
        }

        @Override
        public Object execute(Object receiver) {
            Node inliningTarget_ = this;
            // The node passes itself so the helper inside getLvTag updates this instance's
            // state_0_.
            return PythonCextSlotBuiltins.GraalPyPrivate_Get_PyLongObject_long_value_lv_tag.getLvTag(receiver, inliningTarget_, INLINED_LV_TAG_NODE_);
        }

        @NeverDefault
        public static PythonCextSlotBuiltins.GraalPyPrivate_Get_PyLongObject_long_value_lv_tag create() {
            return new GraalPyPrivate_Get_PyLongObject_long_value_lv_tagNodeGen();
        }

    }

}
