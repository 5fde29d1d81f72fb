/*
 * Finds the slot table (TpSlots) of a Python type, in three layers of node classes. GetTpSlotsNode
 * picks one of three lookups by the kind of type object it receives: builtin class enum, managed
 * class or native object. GetCachedTpSlotsNode sends builtin enums straight through, and routes
 * everything else through a weak value profile and an inlined GetTpSlotsNode. GetObjectSlotsNode
 * first gets an object's class and then asks the cached node for its slots. Inlined forms keep
 * their specialization state in bit ranges of a host's state field, and uncached forms test the
 * value's type on every call.
 */
package com.oracle.graal.python.builtins.objects.type;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.util.InlineWeakValueProfile;
import com.oracle.graal.python.util.InlineWeakValueProfileNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;

import java.lang.invoke.MethodHandles;

@GeneratedBy(TpSlots.class)
public final class TpSlotsFactory {

    /**
     * Offers only an uncached singleton and an inlined form; there is no factory method for a
     * standalone node.
     */
    @GeneratedBy(TpSlots.GetTpSlotsNode.class)
    public static final class GetTpSlotsNodeGen {

        /**
         * Holds no state, so one instance serves every uncached caller.
         */
        private static final GetTpSlotsNodeGen.Uncached UNCACHED = new GetTpSlotsNodeGen.Uncached();

        @NeverDefault
        public static TpSlots.GetTpSlotsNode getUncached() {
            return UNCACHED;
        }

        /**
         * The host must supply 4 state bits: bits 0 to 2 mark which type checks have been seen,
         * and bit 3 belongs to the branch profile used by the native case.
         */
        @NeverDefault
        public static TpSlots.GetTpSlotsNode inline(@RequiredField(value = StateField.class, bits = 4) InlineTarget target) {
            return new GetTpSlotsNodeGen.Inlined(target);
        }

        @GeneratedBy(TpSlots.GetTpSlotsNode.class)
        @DenyReplace
        private static final class Inlined extends TpSlots.GetTpSlotsNode implements UnadoptableNode {

            /**
             * A view onto the host's 4 bits; it reads and writes them on whatever inliningTarget
             * is passed to execute.
             */
            private final StateField state_0_;
            private final InlinedBranchProfile native_slotsNotInitializedProfile_;

            private Inlined(InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(TpSlots.GetTpSlotsNode.class);
                this.state_0_ = target.getState(0, 4);
                // Bit 3 of the same state is handed to the profile, so its field layout must stay
                // disjoint from the three specialization bits.
                this.native_slotsNotInitializedProfile_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, state_0_.subUpdater(3, 1)));
            }

            @Override
            public TpSlots execute(Node inliningTarget, Object value) {
                int state_0 = state_0_.get(inliningTarget);
                // A zero state means no value has been seen yet, so control goes straight to
                // specialization without any instanceof tests.
                if ((state_0 & 0b111) != 0 /* is-active doBuiltinType(PythonBuiltinClassType) || doManaged(PythonManagedClass) || doNative(Node, PythonAbstractNativeObject, InlinedBranchProfile) */) {
                    // The active bit only says this case was seen before; the instanceof check is
                    // still needed because the same node may receive any of the three kinds. The
                    // order is builtin, then managed, then native.
                    if ((state_0 & 0b1) != 0 /* is-active doBuiltinType(PythonBuiltinClassType) */ && value instanceof PythonBuiltinClassType) {
                        PythonBuiltinClassType builtinType = (PythonBuiltinClassType) value;
                        return TpSlots.GetTpSlotsNode.doBuiltinType(builtinType);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doManaged(PythonManagedClass) */ && value instanceof PythonManagedClass) {
                        PythonManagedClass managedClass = (PythonManagedClass) value;
                        return TpSlots.GetTpSlotsNode.doManaged(managedClass);
                    }
                    if ((state_0 & 0b100) != 0 /* is-active doNative(Node, PythonAbstractNativeObject, InlinedBranchProfile) */ && value instanceof PythonAbstractNativeObject) {
                        PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) value;
                        // Asserts that inliningTarget is the node that owns state_0_, so the
                        // profile updates the right host's bits.
                        assert InlineSupport.validate(inliningTarget, state_0_);
                        return TpSlots.GetTpSlotsNode.doNative(inliningTarget, nativeObject, native_slotsNotInitializedProfile_);
                    }
                }
                // Reaching here means a new case is about to be enabled, so compiled code built on
                // the old state is discarded before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, value);
            }

            /**
             * Tests the value in the same order as execute and ORs in one bit per newly seen kind.
             * Bits accumulate: a builtin enum followed by a native object leaves the state at
             * 0b101, and both fast paths stay live.
             */
            private TpSlots executeAndSpecialize(Node inliningTarget, Object value) {
                // State 0: doBuiltinType(PythonBuiltinClassType)
                // State 1: doManaged(PythonManagedClass)
                // State 2: doNative(Node, PythonAbstractNativeObject, InlinedBranchProfile)
                int state_0 = state_0_.get(inliningTarget);
                if (value instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType builtinType = (PythonBuiltinClassType) value;
                    state_0 = state_0 | 0b1 /* add-active doBuiltinType(PythonBuiltinClassType) */;
                    state_0_.set(inliningTarget, state_0);
                    return TpSlots.GetTpSlotsNode.doBuiltinType(builtinType);
                }
                if (value instanceof PythonManagedClass) {
                    PythonManagedClass managedClass = (PythonManagedClass) value;
                    state_0 = state_0 | 0b10 /* add-active doManaged(PythonManagedClass) */;
                    state_0_.set(inliningTarget, state_0);
                    return TpSlots.GetTpSlotsNode.doManaged(managedClass);
                }
                if (value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) value;
                    state_0 = state_0 | 0b100 /* add-active doNative(Node, PythonAbstractNativeObject, InlinedBranchProfile) */;
                    state_0_.set(inliningTarget, state_0);
                    assert InlineSupport.validate(inliningTarget, state_0_);
                    return TpSlots.GetTpSlotsNode.doNative(inliningTarget, nativeObject, native_slotsNotInitializedProfile_);
                }
                // Any other value, for example a plain Java string, matches none of the three
                // cases and fails here without changing the state.
                throw GetTpSlotsNodeGen.newUnsupportedSpecializationException(this, inliningTarget, value);
            }
        }

        /**
         * Performs the same three-way type test on every call, with no state. It is marked as a
         * boundary, so compiled callers call it rather than inline it.
         */
        @GeneratedBy(TpSlots.GetTpSlotsNode.class)
        @DenyReplace
        private static final class Uncached extends TpSlots.GetTpSlotsNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public TpSlots execute(Node inliningTarget, Object value) {
                if (value instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType builtinType = (PythonBuiltinClassType) value;
                    return TpSlots.GetTpSlotsNode.doBuiltinType(builtinType);
                }
                if (value instanceof PythonManagedClass) {
                    PythonManagedClass managedClass = (PythonManagedClass) value;
                    return TpSlots.GetTpSlotsNode.doManaged(managedClass);
                }
                if (value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) value;
                    // The native case still needs a branch profile, so a stateless uncached
                    // profile is passed in its place.
                    return TpSlots.GetTpSlotsNode.doNative(inliningTarget, nativeObject, InlinedBranchProfile.getUncached());
                }
                throw GetTpSlotsNodeGen.newUnsupportedSpecializationException(this, inliningTarget, value);
            }
        }

        /**
         * Keeps the building of the exception out of partially evaluated code. The origin node and
         * the two supplied values are recorded, and there is no array of child nodes.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node node, Object nodeValue, Object value) {
            return new UnsupportedSpecializationException(node, null, nodeValue, value);
        }
    }

    /**
     * A standalone node that also serves as the host for its own inlined helpers. Bits 0 and 1 of
     * state_0_ select doBuiltin or doOtherCached, bits 2 and 3 belong to the weak value profile,
     * and bits 4 to 7 belong to the nested GetTpSlotsNode.
     */
    @GeneratedBy(TpSlots.GetCachedTpSlotsNode.class)
    public static final class GetCachedTpSlotsNodeGen extends TpSlots.GetCachedTpSlotsNode {

        /**
         * Lets the shared static helpers below reach state_0_ of whichever instance is passed to
         * them as inliningTarget.
         */
        private static final StateField STATE_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The profile is one shared static object that stores its cached value in
         * otherCached_weakValueProfile__field1_ of each instance, so per-node data never lives in
         * the static.
         */
        private static final InlineWeakValueProfile OTHER_CACHED_WEAK_VALUE_PROFILE = InlineWeakValueProfileNodeGen.inline(InlineTarget.create(InlineWeakValueProfile.class, STATE_UPDATER.subUpdater(2, 2), ReferenceField.create(MethodHandles.lookup(), "otherCached_weakValueProfile__field1_", Object.class)));
        /**
         * The nested lookup takes the upper 4 of the 8 bits, which matches the 4-bit requirement
         * of GetTpSlotsNodeGen.inline.
         */
        private static final TpSlots.GetTpSlotsNode OTHER_CACHED_GET_SLOTS = GetTpSlotsNodeGen.inline(InlineTarget.create(TpSlots.GetTpSlotsNode.class, STATE_UPDATER.subUpdater(4, 4)));

        /**
         * Marked compilation final, so compiled code treats the current state and cached value as
         * constants until a respecialization invalidates it.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private Object otherCached_weakValueProfile__field1_;

        private GetCachedTpSlotsNodeGen() {
        }

        @Override
        public TpSlots execute(Node inliningTarget, Object value) {
            int state_0 = state_0_;
            // Once doOtherCached is active, it accepts any value, so it is checked after the
            // builtin case and needs no instanceof test.
            if ((state_0 & 0b11) != 0 /* is-active doBuiltin(PythonBuiltinClassType) || doOtherCached(Node, Object, InlineWeakValueProfile, GetTpSlotsNode) */) {
                if ((state_0 & 0b1) != 0 /* is-active doBuiltin(PythonBuiltinClassType) */ && value instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType builtin = (PythonBuiltinClassType) value;
                    return TpSlots.GetCachedTpSlotsNode.doBuiltin(builtin);
                }
                if ((state_0 & 0b10) != 0 /* is-active doOtherCached(Node, Object, InlineWeakValueProfile, GetTpSlotsNode) */) {
                    // Passes this instead of inliningTarget because the static helpers keep their
                    // data in this instance's own fields.
                    return TpSlots.GetCachedTpSlotsNode.doOtherCached(this, value, OTHER_CACHED_WEAK_VALUE_PROFILE, GetCachedTpSlotsNodeGen.OTHER_CACHED_GET_SLOTS);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, value);
        }

        private TpSlots executeAndSpecialize(Node inliningTarget, Object value) {
            int state_0 = state_0_;
            // doBuiltin is enabled only while doOtherCached is still off. After doOtherCached has
            // taken over, builtin enums also go through it.
            if ((state_0 & 0b10) == 0 /* is-not doOtherCached(Node, Object, InlineWeakValueProfile, GetTpSlotsNode) */ && value instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType builtin = (PythonBuiltinClassType) value;
                state_0 = state_0 | 0b1 /* add-active doBuiltin(PythonBuiltinClassType) */;
                this.state_0_ = state_0;
                return TpSlots.GetCachedTpSlotsNode.doBuiltin(builtin);
            }

            // The general case replaces the builtin case: the state goes from 0b01 to 0b10, so a
            // builtin enum followed by a managed class leaves only doOtherCached active.
            state_0_ = state_0 = (state_0 & 0xfffffffe) /* remove-active doBuiltin(PythonBuiltinClassType) */ | 0b10 /* add-active doOtherCached(Node, Object, InlineWeakValueProfile, GetTpSlotsNode) */;
            this.state_0_ = state_0;
            return TpSlots.GetCachedTpSlotsNode.doOtherCached(this, value, OTHER_CACHED_WEAK_VALUE_PROFILE, GetCachedTpSlotsNodeGen.OTHER_CACHED_GET_SLOTS);
        }

        @NeverDefault
        public static TpSlots.GetCachedTpSlotsNode create() {
            return new GetCachedTpSlotsNodeGen();
        }

        /**
         * The host must supply 8 state bits and one Object reference field, which holds the weak
         * value profile's cached value.
         */
        @NeverDefault
        public static TpSlots.GetCachedTpSlotsNode inline(@RequiredFields({@RequiredField(value = StateField.class, bits = 8), @RequiredField(value = ReferenceField.class, type = Object.class)}) InlineTarget target) {
            return new GetCachedTpSlotsNodeGen.Inlined(target);
        }

        @GeneratedBy(TpSlots.GetCachedTpSlotsNode.class)
        @DenyReplace
        private static final class Inlined extends TpSlots.GetCachedTpSlotsNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Object> otherCached_weakValueProfile__field1_;
            private final InlineWeakValueProfile otherCachedWeakValueProfile;
            private final TpSlots.GetTpSlotsNode otherCachedGetSlots;

            private Inlined(InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(TpSlots.GetCachedTpSlotsNode.class);
                // All 8 host bits are claimed at offset 0. The profile and the nested lookup are
                // then carved out of that view at bits 2 to 3 and 4 to 7, mirroring the standalone
                // layout.
                this.state_0_ = target.getState(0, 8);
                this.otherCached_weakValueProfile__field1_ = target.getReference(1, Object.class);
                this.otherCachedWeakValueProfile = InlineWeakValueProfileNodeGen.inline(InlineTarget.create(InlineWeakValueProfile.class, state_0_.subUpdater(2, 2), otherCached_weakValueProfile__field1_));
                this.otherCachedGetSlots = GetTpSlotsNodeGen.inline(InlineTarget.create(TpSlots.GetTpSlotsNode.class, state_0_.subUpdater(4, 4)));
            }

            @Override
            public TpSlots execute(Node inliningTarget, Object value) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b11) != 0 /* is-active doBuiltin(PythonBuiltinClassType) || doOtherCached(Node, Object, InlineWeakValueProfile, GetTpSlotsNode) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doBuiltin(PythonBuiltinClassType) */ && value instanceof PythonBuiltinClassType) {
                        PythonBuiltinClassType builtin = (PythonBuiltinClassType) value;
                        return TpSlots.GetCachedTpSlotsNode.doBuiltin(builtin);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOtherCached(Node, Object, InlineWeakValueProfile, GetTpSlotsNode) */) {
                        // Checks that inliningTarget owns both the state bits and the reference
                        // field before the nested helpers touch them.
                        assert InlineSupport.validate(inliningTarget, state_0_, otherCached_weakValueProfile__field1_, state_0_);
                        return TpSlots.GetCachedTpSlotsNode.doOtherCached(inliningTarget, value, otherCachedWeakValueProfile, otherCachedGetSlots);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, value);
            }

            private TpSlots executeAndSpecialize(Node inliningTarget, Object value) {
                // State 0: doBuiltin(PythonBuiltinClassType)
                // State 1: doOtherCached(Node, Object,
                // InlineWeakValueProfile, GetTpSlotsNode)
                int state_0 = state_0_.get(inliningTarget);
                // Uses the same transition as the standalone node: builtin enums are specialized
                // only until the general case has been enabled.
                if ((state_0 & 0b10) == 0 /* is-not doOtherCached(Node, Object, InlineWeakValueProfile, GetTpSlotsNode) */ && value instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType builtin = (PythonBuiltinClassType) value;
                    state_0 = state_0 | 0b1 /* add-active doBuiltin(PythonBuiltinClassType) */;
                    state_0_.set(inliningTarget, state_0);
                    return TpSlots.GetCachedTpSlotsNode.doBuiltin(builtin);
                }
                // Clearing bit 0 before setting bit 1 makes the general case the only active one
                // from now on.
                state_0 = state_0 & 0xfffffffe /* remove-active doBuiltin(PythonBuiltinClassType) */;
                state_0 = state_0 | 0b10 /* add-active doOtherCached(Node, Object, InlineWeakValueProfile, GetTpSlotsNode) */;
                state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_, otherCached_weakValueProfile__field1_, state_0_);
                return TpSlots.GetCachedTpSlotsNode.doOtherCached(inliningTarget, value, otherCachedWeakValueProfile, otherCachedGetSlots);
            }
        }
    }

    /**
     * Always takes the same path: it finds the object's class and then the cached slots for that
     * class. It therefore has no specialization bits of its own; its state is shared out to the
     * two inlined helpers.
     */
    @GeneratedBy(TpSlots.GetObjectSlotsNode.class)
    public static final class GetObjectSlotsNodeGen extends TpSlots.GetObjectSlotsNode {

        private static final StateField STATE_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The class lookup uses bits 0 to 15 of state_0_ plus two Node fields of this instance.
         */
        private static final GetClassNode GET_CLASS_NODE = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, STATE_UPDATER.subUpdater(0, 16), ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), ReferenceField.create(
                        MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
        /**
         * The cached slots lookup uses bits 16 to 23 of state_0_ plus one Object field, which
         * together form the 8 bits and one reference that GetCachedTpSlotsNodeGen.inline requires.
         */
        private static final TpSlots.GetCachedTpSlotsNode GET_SLOTS_NODE = GetCachedTpSlotsNodeGen.inline(InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, STATE_UPDATER.subUpdater(16, 8),
                        ReferenceField.create(MethodHandles.lookup(), "getSlotsNode__field1_", Object.class)));
        private static final GetObjectSlotsNodeGen.Uncached UNCACHED = new GetObjectSlotsNodeGen.Uncached();

        @Child @UnsafeAccessedField private Node getClassNode__field1_;
        @Child @UnsafeAccessedField private Node getClassNode__field2_;
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private Object getSlotsNode__field1_;

        private GetObjectSlotsNodeGen() {
        }

        @Override
        public TpSlots execute(Node inliningTarget, Object object) {
            // Passes this as the inlining target because the two static helpers keep their data in
            // this instance's fields.
            return TpSlots.GetObjectSlotsNode.doIt(this, object, GetObjectSlotsNodeGen.GET_CLASS_NODE, GetObjectSlotsNodeGen.GET_SLOTS_NODE);
        }

        @NeverDefault
        public static TpSlots.GetObjectSlotsNode create() {
            return new GetObjectSlotsNodeGen();
        }

        @NeverDefault
        public static TpSlots.GetObjectSlotsNode getUncached() {
            return GetObjectSlotsNodeGen.UNCACHED;
        }

        /**
         * The 24 state bits are the 16 used by the class lookup plus the 8 used by the cached
         * slots lookup, followed by the same three reference fields, in that order.
         */
        @NeverDefault
        public static TpSlots.GetObjectSlotsNode inline(@RequiredFields({@RequiredField(value = StateField.class, bits = 24), @RequiredField(value = ReferenceField.class, type = Node.class), @RequiredField(value = ReferenceField.class, type = Node.class), @RequiredField(value = ReferenceField.class, type = Object.class)}) InlineTarget target) {
            return new GetObjectSlotsNodeGen.Inlined(target);
        }

        @GeneratedBy(TpSlots.GetObjectSlotsNode.class)
        @DenyReplace
        private static final class Inlined extends TpSlots.GetObjectSlotsNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Node> getClassNode__field1_;
            private final ReferenceField<Node> getClassNode__field2_;
            private final ReferenceField<Object> getSlotsNode__field1_;
            private final GetClassNode getClassNode;
            private final TpSlots.GetCachedTpSlotsNode getSlotsNode;

            private Inlined(InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(TpSlots.GetObjectSlotsNode.class);
                // The reference indices 1 to 3 must match the order of the required fields
                // declared on inline. Swapping them would hand one helper's storage to the other.
                this.state_0_ = target.getState(0, 24);
                this.getClassNode__field1_ = target.getReference(1, Node.class);
                this.getClassNode__field2_ = target.getReference(2, Node.class);
                this.getSlotsNode__field1_ = target.getReference(3, Object.class);
                this.getClassNode = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, state_0_.subUpdater(0, 16), getClassNode__field1_, getClassNode__field2_));
                this.getSlotsNode = GetCachedTpSlotsNodeGen.inline(InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, state_0_.subUpdater(16, 8), getSlotsNode__field1_));
            }

            @Override
            public TpSlots execute(Node inliningTarget, Object object) {
                // Validates every field the two helpers will touch, in a single check on each
                // call.
                assert InlineSupport.validate(inliningTarget, state_0_, getClassNode__field1_, getClassNode__field2_, state_0_, getSlotsNode__field1_);
                return TpSlots.GetObjectSlotsNode.doIt(inliningTarget, object, getClassNode, getSlotsNode);
            }
        }

        @GeneratedBy(TpSlots.GetObjectSlotsNode.class)
        @DenyReplace
        private static final class Uncached extends TpSlots.GetObjectSlotsNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public TpSlots execute(Node inliningTarget, Object object) {
                // Uses the uncached class lookup and the uncached cached-slots lookup, so the
                // whole path runs without any node state.
                return TpSlots.GetObjectSlotsNode.doIt(inliningTarget, object, GetClassNode.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached());
            }
        }
    }
}
