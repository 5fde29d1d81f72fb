package com.oracle.graal.python.builtins.objects.cext.capi.transitions;
import com.oracle.graal.python.builtins.objects.cext.capi.PythonNativeWrapper;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedExactClassProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CApiTransitions.class)
public final class CApiTransitionsFactory {

    @GeneratedBy(CApiTransitions.NativePtrToPythonNode.class)
    public static final class NativePtrToPythonNodeGen extends CApiTransitions.NativePtrToPythonNode {

        private static final Uncached UNCACHED = new Uncached();
        /**
         * state_0_ is packed as bit 0 for the doNonWrapper active flag, then 2 bits for each of
         * the five condition profiles (offsets 1, 3, 5, 7 and 9). The class profile uses 2 bits at
         * 11 and the UpdateStrongRefNode uses 7 bits at 13, so 20 bits are used in all. Any new
         * profile must start at bit 20 or later so it does not overlap.
         */
        private static final InlineSupport.StateField STATE_0_NativePtrToPythonNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                        "state_0_");
        private static final InlinedConditionProfile INLINED_IS_ZERO_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                        STATE_0_NativePtrToPythonNode_UPDATER.subUpdater(1, 2)));
        private static final InlinedConditionProfile INLINED_CREATE_NATIVE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                        STATE_0_NativePtrToPythonNode_UPDATER.subUpdater(3, 2)));
        private static final InlinedConditionProfile INLINED_IS_NATIVE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                        STATE_0_NativePtrToPythonNode_UPDATER.subUpdater(5, 2)));
        private static final InlinedConditionProfile INLINED_IS_NATIVE_WRAPPER_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                        STATE_0_NativePtrToPythonNode_UPDATER.subUpdater(7, 2)));
        private static final InlinedConditionProfile INLINED_IS_HANDLE_SPACE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                        STATE_0_NativePtrToPythonNode_UPDATER.subUpdater(9, 2)));
        /**
         * The exact class profile keeps its cached Class in wrapperProfile__field1_, and only its
         * 2 state bits live in state_0_.
         */
        private static final InlinedExactClassProfile INLINED_WRAPPER_PROFILE_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class,
                        STATE_0_NativePtrToPythonNode_UPDATER.subUpdater(11, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "wrapperProfile__field1_", Class.class)));
        /**
         * The inlined UpdateStrongRefNode owns the four updateRefNode__field fields. They are
         * reached by name through MethodHandles.lookup(), so renaming a field breaks this at class
         * initialisation.
         */
        private static final CApiTransitions.UpdateStrongRefNode INLINED_UPDATE_REF_NODE_ = UpdateStrongRefNodeGen.inline(InlineSupport.InlineTarget.create(CApiTransitions.UpdateStrongRefNode.class,
                        STATE_0_NativePtrToPythonNode_UPDATER.subUpdater(13, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "updateRefNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "updateRefNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "updateRefNode__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "updateRefNode__field4_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child private CStructAccess.ReadI32Node readI32Node_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Class<?> wrapperProfile__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node updateRefNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node updateRefNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node updateRefNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node updateRefNode__field4_;

        private NativePtrToPythonNodeGen() {
        }

        @Override
        public Object execute(long pointerVal, boolean steal) {
            int state_0 = state_0_;
            CStructAccess.ReadI32Node readI32Node__;
            // The fast path needs both bit 0 and a non-null cached node. A racing thread that sees
            // the bit before the node falls through to executeAndSpecialize instead of calling
            // with null.
            if ((state_0 & 0b1) != 0 /* is-active doNonWrapper(long, boolean) */ && (readI32Node__ = this.readI32Node_) != null) {
                {
                    Node inliningTarget__ = this;
                    return doNonWrapper(pointerVal, steal, inliningTarget__, readI32Node__, INLINED_IS_ZERO_PROFILE_, INLINED_CREATE_NATIVE_PROFILE_, INLINED_IS_NATIVE_PROFILE_, INLINED_IS_NATIVE_WRAPPER_PROFILE_, INLINED_IS_HANDLE_SPACE_PROFILE_, INLINED_WRAPPER_PROFILE_, INLINED_UPDATE_REF_NODE_);
                }
            }
            // Reaching here means the node is not yet specialized. Compiled code is invalidated so
            // it is recompiled with the new state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(pointerVal, steal);
        }

        /**
         * There is only one specialization. It creates the ReadI32Node once, publishes it, sets
         * bit 0, and then runs the call that triggered it.
         */
        private Object executeAndSpecialize(long pointerVal, boolean steal) {
            int state_0 = state_0_;
            Node inliningTarget_ = null;
            inliningTarget_ = this;
            CStructAccess.ReadI32Node readI32Node__ = insert(CStructAccessFactory.ReadI32NodeGen.create());
            // ReadI32NodeGen.create() must not return null, because a null cache would be taken as
            // "not initialized" by the fast-path check.
            Objects.requireNonNull(readI32Node__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the cached-node write before the state-bit write below, so a thread
            // that sees bit 0 set also sees a non-null readI32Node_. Removing it or swapping the
            // two stores could let the fast path read a stale null.
            VarHandle.storeStoreFence();
            readI32Node_ = readI32Node__;
            state_0 = state_0 | 0b1 /* add-active doNonWrapper(long, boolean) */;
            // The state is written back only after readI32Node_ is set, which keeps the
            // publication order the fast path relies on.
            state_0_ = state_0;
            return doNonWrapper(pointerVal, steal, inliningTarget_, readI32Node__, INLINED_IS_ZERO_PROFILE_, INLINED_CREATE_NATIVE_PROFILE_, INLINED_IS_NATIVE_PROFILE_, INLINED_IS_NATIVE_WRAPPER_PROFILE_, INLINED_IS_HANDLE_SPACE_PROFILE_, INLINED_WRAPPER_PROFILE_, INLINED_UPDATE_REF_NODE_);
        }

        @NeverDefault
        public static CApiTransitions.NativePtrToPythonNode create() {
            return new CApiTransitionsFactory.NativePtrToPythonNodeGen();
        }

        @NeverDefault
        public static CApiTransitions.NativePtrToPythonNode getUncached() {
            return UNCACHED;
        }

        /**
         * This shared instance has no cached state. It passes uncached helpers and profiles, is
         * unadoptable, and refuses replacement, so it can be used from any call site.
         */
        @GeneratedBy(CApiTransitions.NativePtrToPythonNode.class)
        @DenyReplace
        private static final class Uncached extends CApiTransitions.NativePtrToPythonNode implements UnadoptableNode {

            /**
             * TruffleBoundary keeps this generic path out of partial evaluation.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(long pointerVal, boolean steal) {
                return doNonWrapper(pointerVal, steal, this, CStructAccessFactory.ReadI32NodeGen.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(),
                                InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedExactClassProfile.getUncached(),
                                UpdateStrongRefNodeGen.getUncached());
            }
        }
    }

    @GeneratedBy(CApiTransitions.GcNativePtrToPythonNode.class)
    public static final class GcNativePtrToPythonNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CApiTransitions.GcNativePtrToPythonNode getUncached() {
            return UNCACHED;
        }

        /**
         * Callers must supply at least 6 state bits and one Node reference field. The bits hold
         * bit 0 for the doLong active flag, 1 bit for the branch profile at offset 1, and 2 bits
         * each for the condition profiles at offsets 2 and 4.
         */
        @NeverDefault
        public static CApiTransitions.GcNativePtrToPythonNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 6, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new CApiTransitionsFactory.GcNativePtrToPythonNodeGen.Inlined(target);
        }

        @GeneratedBy(CApiTransitions.GcNativePtrToPythonNode.class)
        @DenyReplace
        private static final class Inlined extends CApiTransitions.GcNativePtrToPythonNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CStructAccess.ReadI32Node> readI32Node_;
            private final InlinedBranchProfile isNativeProfile_;
            private final InlinedConditionProfile isNativeWrapperProfile_;
            private final InlinedConditionProfile isHandleSpaceProfile_;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(CApiTransitions.GcNativePtrToPythonNode.class);
                // getState(0, 6) is the first required field and must match the 6 bits declared in
                // inline().
                this.state_0_ = inlineTarget.getState(0, 6);
                this.readI32Node_ = inlineTarget.getReference(1, CStructAccess.ReadI32Node.class);
                this.isNativeProfile_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, state_0_.subUpdater(1, 1)));
                this.isNativeWrapperProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(2, 2)));
                this.isHandleSpaceProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(4, 2)));
            }

            @Override
            public Object execute(Node inliningTarget, long pointerVal) {
                int state_0 = state_0_.get(inliningTarget);
                CStructAccess.ReadI32Node readI32Node__;
                // The same guard as the cached node: bit 0 and the cached node are both read from
                // the inlining target, and a null node falls back to specialization.
                if ((state_0 & 0b1) != 0 /* is-active doLong(Node, long) */ && (readI32Node__ = this.readI32Node_.get(inliningTarget)) != null) {
                    assert InlineSupport.validate(inliningTarget, state_0_, state_0_, state_0_);
                    return doLong(inliningTarget, pointerVal, readI32Node__, this.isNativeProfile_, this.isNativeWrapperProfile_, this.isHandleSpaceProfile_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, pointerVal);
            }

            private Object executeAndSpecialize(Node inliningTarget, long pointerVal) {
                int state_0 = state_0_.get(inliningTarget);
                // The node is inserted under the inlining target, because this Inlined object is
                // not itself part of the AST.
                CStructAccess.ReadI32Node readI32Node__ = inliningTarget.insert(CStructAccessFactory.ReadI32NodeGen.create());
                Objects.requireNonNull(readI32Node__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // This orders the reference store before the state store, as in
                // NativePtrToPythonNodeGen.
                VarHandle.storeStoreFence();
                this.readI32Node_.set(inliningTarget, readI32Node__);
                state_0 = state_0 | 0b1 /* add-active doLong(Node, long) */;
                state_0_.set(inliningTarget, state_0);
                // The validate call checks, only with assertions on, that inliningTarget really
                // owns the given state fields.
                assert InlineSupport.validate(inliningTarget, state_0_, state_0_, state_0_);
                return doLong(inliningTarget, pointerVal, readI32Node__, this.isNativeProfile_, this.isNativeWrapperProfile_, this.isHandleSpaceProfile_);
            }
        }

        @GeneratedBy(CApiTransitions.GcNativePtrToPythonNode.class)
        @DenyReplace
        private static final class Uncached extends CApiTransitions.GcNativePtrToPythonNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Node inliningTarget, long pointerVal) {
                return doLong(inliningTarget, pointerVal, CStructAccessFactory.ReadI32NodeGen.getUncached(), InlinedBranchProfile.getUncached(), InlinedConditionProfile.getUncached(),
                                InlinedConditionProfile.getUncached());
            }
        }
    }

    @GeneratedBy(CApiTransitions.NativePtrToPythonWrapperNode.class)
    public static final class NativePtrToPythonWrapperNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CApiTransitions.NativePtrToPythonWrapperNode getUncached() {
            return UNCACHED;
        }

        /**
         * Callers must supply 9 state bits, one Node field for the ReadI32Node, and one Object
         * field for the cached class of the exact class profile. The layout is bit 0 for the
         * active flag, then 2 bits each for isNull (1), isNative (3), the class profile (5) and
         * isHandleSpace (7).
         */
        @NeverDefault
        public static CApiTransitions.NativePtrToPythonWrapperNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 9, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new CApiTransitionsFactory.NativePtrToPythonWrapperNodeGen.Inlined(target);
        }

        @GeneratedBy(CApiTransitions.NativePtrToPythonWrapperNode.class)
        @DenyReplace
        private static final class Inlined extends CApiTransitions.NativePtrToPythonWrapperNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CStructAccess.ReadI32Node> readI32Node_;
            private final InlineSupport.ReferenceField<Class<?>> nativeWrapperProfile__field1_;
            private final InlinedConditionProfile isNullProfile_;
            private final InlinedConditionProfile isNativeProfile_;
            private final InlinedExactClassProfile nativeWrapperProfile_;
            private final InlinedConditionProfile isHandleSpaceProfile_;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(CApiTransitions.NativePtrToPythonWrapperNode.class);
                this.state_0_ = inlineTarget.getState(0, 9);
                this.readI32Node_ = inlineTarget.getReference(1, CStructAccess.ReadI32Node.class);
                // Reference index 2 must be the Object field declared third in inline(). Its
                // cached Class is shared with nativeWrapperProfile_.
                this.nativeWrapperProfile__field1_ = inlineTarget.getReference(2, Class.class);
                this.isNullProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(1, 2)));
                this.isNativeProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(3, 2)));
                this.nativeWrapperProfile_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, state_0_.subUpdater(5, 2), nativeWrapperProfile__field1_));
                this.isHandleSpaceProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(7, 2)));
            }

            @Override
            public PythonNativeWrapper execute(Node inliningTarget, long pointer, boolean noWrapper) {
                int state_0 = state_0_.get(inliningTarget);
                CStructAccess.ReadI32Node readI32Node__;
                // The fast path runs only when bit 0 is set and the cached ReadI32Node has been
                // published. Otherwise it specializes in the interpreter.
                if ((state_0 & 0b1) != 0 /* is-active doGeneric(Node, long, boolean) */ && (readI32Node__ = this.readI32Node_.get(inliningTarget)) != null) {
                    assert InlineSupport.validate(inliningTarget, state_0_, state_0_, state_0_, this.nativeWrapperProfile__field1_, state_0_);
                    return doGeneric(inliningTarget, pointer, noWrapper, readI32Node__, this.isNullProfile_, this.isNativeProfile_, this.nativeWrapperProfile_, this.isHandleSpaceProfile_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, pointer, noWrapper);
            }

            /**
             * This follows the same create, fence, store, set-bit order as the other
             * specializations, so concurrent readers never see the bit without the node.
             */
            private PythonNativeWrapper executeAndSpecialize(Node inliningTarget, long pointer, boolean noWrapper) {
                int state_0 = state_0_.get(inliningTarget);
                CStructAccess.ReadI32Node readI32Node__ = inliningTarget.insert(CStructAccessFactory.ReadI32NodeGen.create());
                Objects.requireNonNull(readI32Node__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.readI32Node_.set(inliningTarget, readI32Node__);
                state_0 = state_0 | 0b1 /* add-active doGeneric(Node, long, boolean) */;
                state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_, state_0_, state_0_, this.nativeWrapperProfile__field1_, state_0_);
                return doGeneric(inliningTarget, pointer, noWrapper, readI32Node__, this.isNullProfile_, this.isNativeProfile_, this.nativeWrapperProfile_, this.isHandleSpaceProfile_);
            }
        }

        /**
         * The uncached variant uses the uncached ReadI32Node and profiles, so each call takes the
         * generic path with no recorded state.
         */
        @GeneratedBy(CApiTransitions.NativePtrToPythonWrapperNode.class)
        @DenyReplace
        private static final class Uncached extends CApiTransitions.NativePtrToPythonWrapperNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public PythonNativeWrapper execute(Node inliningTarget, long pointer, boolean noWrapper) {
                return doGeneric(inliningTarget, pointer, noWrapper, CStructAccessFactory.ReadI32NodeGen.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(),
                                InlinedExactClassProfile.getUncached(), InlinedConditionProfile.getUncached());
            }
        }
    }
}
