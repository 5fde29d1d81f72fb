package com.oracle.graal.python.builtins.objects.cext.capi.transitions;

import com.oracle.graal.python.builtins.objects.cext.capi.CApiGCSupport;
import com.oracle.graal.python.builtins.objects.cext.capi.CApiGCSupportFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.CApiGuards;
import com.oracle.graal.python.builtins.objects.cext.capi.PythonNativeWrapper;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.NativePtrToPythonWrapperNode;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.ToPythonWrapperNode;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.UpdateStrongRefNode;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.WrappedPointerToNativeNode;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.WrappedPointerToPythonNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.util.Objects;

/**
 * Generated node factories for the C API transition nodes: creation, uncached access and inlined
 * state handling.
 */
@GeneratedBy(CApiTransitions.class)
public final class CApiTransitionsFactory {

    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    @GeneratedBy(ToPythonWrapperNode.class)
    public static final class ToPythonWrapperNodeGen extends ToPythonWrapperNode {

        /**
         * Per-entry state of the cached specialization: bits 0 to 8 belong to the inlined
         * native-pointer node and bits 9 and 10 to the long profile, so the two sub-updaters must
         * not overlap.
         */
        private static final InlineSupport.StateField NON_WRAPPER0_TO_PYTHON_WRAPPER_NODE_NON_WRAPPER0_STATE_0_UPDATER = InlineSupport.StateField.create(NonWrapper0Data.lookup_(),
                        "nonWrapper0_state_0_");
        private static final NativePtrToPythonWrapperNode INLINED_NON_WRAPPER0_NATIVE_PTR_TO_PYTHON_WRAPPER_NODE_ = NativePtrToPythonWrapperNodeGen.inline(InlineSupport.InlineTarget.create(
                        NativePtrToPythonWrapperNode.class, ToPythonWrapperNodeGen.NON_WRAPPER0_TO_PYTHON_WRAPPER_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(0, 9),
                        InlineSupport.ReferenceField.create(NonWrapper0Data.lookup_(), "nonWrapper0_nativePtrToPythonWrapperNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(NonWrapper0Data.lookup_(), "nonWrapper0_nativePtrToPythonWrapperNode__field2_", Object.class)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER0_IS_LONG_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                        ToPythonWrapperNodeGen.NON_WRAPPER0_TO_PYTHON_WRAPPER_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(9, 2)));
        private static final InlineSupport.StateField STATE_0_ToPythonWrapperNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                        "state_0_");
        /**
         * The generic specialization shares state_0_ with the dispatch bits: bits 0 to 2 select
         * specializations, bits 3 to 11 hold the inlined native-pointer node and bits 12 and 13
         * the long profile. Widening the dispatch bits would require shifting these offsets.
         */
        private static final NativePtrToPythonWrapperNode INLINED_NON_WRAPPER1_NATIVE_PTR_TO_PYTHON_WRAPPER_NODE_ = NativePtrToPythonWrapperNodeGen.inline(InlineSupport.InlineTarget.create(
                        NativePtrToPythonWrapperNode.class, ToPythonWrapperNodeGen.STATE_0_ToPythonWrapperNode_UPDATER.subUpdater(3, 9),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nonWrapper1_nativePtrToPythonWrapperNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nonWrapper1_nativePtrToPythonWrapperNode__field2_", Object.class)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER1_IS_LONG_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                        ToPythonWrapperNodeGen.STATE_0_ToPythonWrapperNode_UPDATER.subUpdater(12, 2)));
        static final InlineSupport.ReferenceField<NonWrapper0Data> NON_WRAPPER0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nonWrapper0_cache",
                        NonWrapper0Data.class);
        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private NonWrapper0Data nonWrapper0_cache;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nonWrapper1_nativePtrToPythonWrapperNode__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object nonWrapper1_nativePtrToPythonWrapperNode__field2_;

        private ToPythonWrapperNodeGen() {
        }

        @Override
        @ExplodeLoop
        public PythonNativeWrapper executeWrapper(Object arg0Value, boolean arg1Value) {
            int state_0 = state_0_;
            // Bits 0b1 and 0b10 mark the cached and generic non-wrapper paths, bit 0b100 marks the
            // wrapper path; if no bit matches the value, control falls to specialization.
            if ((state_0 & 0b111) != 0 /* is-active ToPythonWrapperNode.doNonWrapper(Object, boolean, Node, InteropLibrary, NativePtrToPythonWrapperNode, InlinedConditionProfile) || ToPythonWrapperNode.doWrapper(PythonNativeWrapper, boolean) */) {
                if ((state_0 & 0b11) != 0 /* is-active ToPythonWrapperNode.doNonWrapper(Object, boolean, Node, InteropLibrary, NativePtrToPythonWrapperNode, InlinedConditionProfile) */) {
                    if ((state_0 & 0b1) != 0 /* is-active ToPythonWrapperNode.doNonWrapper(Object, boolean, Node, InteropLibrary, NativePtrToPythonWrapperNode, InlinedConditionProfile) */) {
                        NonWrapper0Data s0_ = nonWrapper0_cache;
                        while (s0_ != null) {
                            // Each cached entry is tied to the receiver type its library accepts;
                            // native wrappers are excluded so they always reach doWrapper.
                            if (s0_.interopLibrary_.accepts(arg0Value) && (!(CApiGuards.isNativeWrapper(arg0Value)))) {
                                Node inliningTarget__ = s0_;
                                return ToPythonWrapperNode.doNonWrapper(arg0Value, arg1Value, inliningTarget__, s0_.interopLibrary_, INLINED_NON_WRAPPER0_NATIVE_PTR_TO_PYTHON_WRAPPER_NODE_, INLINED_NON_WRAPPER0_IS_LONG_PROFILE_);
                            }
                            s0_ = s0_.next_;
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active ToPythonWrapperNode.doNonWrapper(Object, boolean, Node, InteropLibrary, NativePtrToPythonWrapperNode, InlinedConditionProfile) */) {
                        if ((!(CApiGuards.isNativeWrapper(arg0Value)))) {
                            return nonWrapper1Boundary(state_0, arg0Value, arg1Value);
                        }
                    }
                }
                if ((state_0 & 0b100) != 0 /* is-active ToPythonWrapperNode.doWrapper(PythonNativeWrapper, boolean) */) {
                    if (arg0Value instanceof PythonNativeWrapper) {
                        PythonNativeWrapper arg0Value_ = (PythonNativeWrapper) arg0Value;
                        return ToPythonWrapperNode.doWrapper(arg0Value_, arg1Value);
                    }
                }
            }
            // None of the active specializations accepted the value, so compiled code is
            // invalidated before the state is changed.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * The uncached library lookup and the call run outside compiled code; the encapsulating
         * node is set to this node for the duration of the call so that errors can be reported
         * against it, and it is restored in finally even when the call throws.
         */
        @CompilerDirectives.TruffleBoundary
        private PythonNativeWrapper nonWrapper1Boundary(int state_0, Object arg0Value, boolean arg1Value) {
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                Node inliningTarget__ = this;
                InteropLibrary interopLibrary__ = INTEROP_LIBRARY_.getUncached(arg0Value);
                return ToPythonWrapperNode.doNonWrapper(arg0Value, arg1Value, inliningTarget__, interopLibrary__, INLINED_NON_WRAPPER1_NATIVE_PTR_TO_PYTHON_WRAPPER_NODE_, INLINED_NON_WRAPPER1_IS_LONG_PROFILE_);
            } finally {
                encapsulating_.set(prev_);
            }
        }

        /**
         * Tries the specializations in order: cached non-wrapper, generic non-wrapper, wrapper. It
         * updates state_0_ before calling the chosen specialization, so the fast path will take
         * the same route next time.
         */
        private PythonNativeWrapper executeAndSpecialize(Object arg0Value, boolean arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            // The cached chain is only searched or extended while the generic specialization (bit
            // 0b10) is inactive; once it is active, every non-wrapper value goes through the
            // uncached library.
            if ((state_0 & 0b10) == 0 /* is-not-active ToPythonWrapperNode.doNonWrapper(Object, boolean, Node, InteropLibrary, NativePtrToPythonWrapperNode, InlinedConditionProfile) */) {
                // Retries only when the compare-and-set on the cache chain fails because another
                // thread changed the head; each pass rereads the chain from scratch.
                while (true) {
                    int count0_ = 0;
                    NonWrapper0Data s0_ = NON_WRAPPER0_CACHE_UPDATER.getVolatile(this);
                    NonWrapper0Data s0_original = s0_;
                    while (s0_ != null) {
                        if (s0_.interopLibrary_.accepts(arg0Value) && (!(CApiGuards.isNativeWrapper(arg0Value)))) {
                            inliningTarget__ = s0_;
                            break;
                        }
                        s0_ = s0_.next_;
                        count0_++;
                    }
                    if (s0_ == null) {
                        if (!CApiGuards.isNativeWrapper(arg0Value)) {
                            // At most three cached entries are kept; a fourth receiver type that
                            // no entry accepts falls through to the generic specialization below.
                            if (count0_ < (3)) {
                                // The new entry is linked in front of the existing chain, so a
                                // later compare-and-set against the old head keeps every earlier
                                // entry reachable.
                                s0_ = insert(new NonWrapper0Data(s0_original));
                                inliningTarget__ = s0_;
                                InteropLibrary interopLibrary__ = (s0_.insert((INTEROP_LIBRARY_.create(arg0Value))));
                                // A null library would be taken as an empty cache slot, so it is
                                // rejected here instead of being stored.
                                Objects.requireNonNull(interopLibrary__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.interopLibrary_ = interopLibrary__;
                                // A new entry is published only if the chain head is still the one
                                // read at the start of this pass; otherwise the entry is dropped
                                // and the loop starts over with the current chain.
                                if (!NON_WRAPPER0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b1 /* add-active ToPythonWrapperNode.doNonWrapper(Object, boolean, Node, InteropLibrary, NativePtrToPythonWrapperNode, InlinedConditionProfile) */;
                                state_0_ = state_0;
                            }
                        }
                    }
                    if (s0_ != null) {
                        return ToPythonWrapperNode.doNonWrapper(arg0Value, arg1Value, inliningTarget__, s0_.interopLibrary_, INLINED_NON_WRAPPER0_NATIVE_PTR_TO_PYTHON_WRAPPER_NODE_, INLINED_NON_WRAPPER0_IS_LONG_PROFILE_);
                    }
                    break;
                }
            }
            InteropLibrary interopLibrary__ = null;
            Node inliningTarget__1 = null;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                // Any value that is not a native wrapper is handled here, so the instanceof branch
                // below only ever sees native wrappers.
                if ((!(CApiGuards.isNativeWrapper(arg0Value)))) {
                    inliningTarget__1 = this;
                    interopLibrary__ = INTEROP_LIBRARY_.getUncached(arg0Value);
                    // Moving to the generic specialization drops the whole cached chain and clears
                    // bit 0b1, so bits 0b1 and 0b10 are never both set after this point.
                    nonWrapper0_cache = null;
                    state_0 = state_0 & 0xfffffffe /* remove-active ToPythonWrapperNode.doNonWrapper(Object, boolean, Node, InteropLibrary, NativePtrToPythonWrapperNode, InlinedConditionProfile) */;
                    state_0 = state_0 | 0b10 /* add-active ToPythonWrapperNode.doNonWrapper(Object, boolean, Node, InteropLibrary, NativePtrToPythonWrapperNode, InlinedConditionProfile) */;
                    state_0_ = state_0;
                    return ToPythonWrapperNode.doNonWrapper(arg0Value, arg1Value, inliningTarget__1, interopLibrary__, INLINED_NON_WRAPPER1_NATIVE_PTR_TO_PYTHON_WRAPPER_NODE_, INLINED_NON_WRAPPER1_IS_LONG_PROFILE_);
                }
            } finally {
                encapsulating_.set(prev_);
            }
            if (arg0Value instanceof PythonNativeWrapper) {
                PythonNativeWrapper arg0Value_ = (PythonNativeWrapper) arg0Value;
                state_0 = state_0 | 0b100 /* add-active ToPythonWrapperNode.doWrapper(PythonNativeWrapper, boolean) */;
                state_0_ = state_0;
                return ToPythonWrapperNode.doWrapper(arg0Value_, arg1Value);
            }
            // Only reached when a value is a native wrapper but not a PythonNativeWrapper.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2LZ(Node thisNode_, Object arg0Value, boolean arg1Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static ToPythonWrapperNode create() {
            return new ToPythonWrapperNodeGen();
        }

        @NeverDefault
        public static ToPythonWrapperNode getUncached() {
            return UNCACHED;
        }

        /**
         * One cache entry for the cached non-wrapper specialization. Entries form a singly linked
         * list through next_, and each one owns its own interop library and inlined node state.
         */
        @GeneratedBy(ToPythonWrapperNode.class)
        @DenyReplace
        private static final class NonWrapper0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child NonWrapper0Data next_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int nonWrapper0_state_0_;
            @Node.Child InteropLibrary interopLibrary_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nonWrapper0_nativePtrToPythonWrapperNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object nonWrapper0_nativePtrToPythonWrapperNode__field2_;

            NonWrapper0Data(NonWrapper0Data next_) {
                this.next_ = next_;
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Shared instance that is never adopted into a tree. It takes the same guard order as the
         * specialized node but always uses uncached libraries and nodes.
         */
        @GeneratedBy(ToPythonWrapperNode.class)
        @DenyReplace
        private static final class Uncached extends ToPythonWrapperNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public PythonNativeWrapper executeWrapper(Object arg0Value, boolean arg1Value) {
                if ((!(CApiGuards.isNativeWrapper(arg0Value)))) {
                    return ToPythonWrapperNode.doNonWrapper(arg0Value, arg1Value, this, INTEROP_LIBRARY_.getUncached(arg0Value), NativePtrToPythonWrapperNodeGen.getUncached(),
                                    InlinedConditionProfile.getUncached());
                }
                if (arg0Value instanceof PythonNativeWrapper) {
                    PythonNativeWrapper arg0Value_ = (PythonNativeWrapper) arg0Value;
                    return ToPythonWrapperNode.doWrapper(arg0Value_, arg1Value);
                }
                throw newUnsupportedSpecializationException2LZ(this, arg0Value, arg1Value);
            }
        }
    }

    /**
     * This node has no specializations or state, so the specialized and uncached versions both
     * call doIt directly.
     */
    @GeneratedBy(WrappedPointerToPythonNode.class)
    public static final class WrappedPointerToPythonNodeGen extends WrappedPointerToPythonNode {

        private static final Uncached UNCACHED = new Uncached();

        private WrappedPointerToPythonNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            return WrappedPointerToPythonNode.doIt(arg0Value);
        }

        @NeverDefault
        public static WrappedPointerToPythonNode create() {
            return new WrappedPointerToPythonNodeGen();
        }

        @NeverDefault
        public static WrappedPointerToPythonNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(WrappedPointerToPythonNode.class)
        @DenyReplace
        private static final class Uncached extends WrappedPointerToPythonNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value) {
                return WrappedPointerToPythonNode.doIt(arg0Value);
            }
        }
    }

    @GeneratedBy(WrappedPointerToNativeNode.class)
    public static final class WrappedPointerToNativeNodeGen extends WrappedPointerToNativeNode {

        /**
         * Bits 0 and 1 hold the is-wrapper profile and bits 2 to 4 hold the inlined replacement
         * node, so the two ranges do not overlap.
         */
        private static final InlineSupport.StateField STATE_0_WrappedPointerToNativeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                        "state_0_");
        private static final InlinedConditionProfile INLINED_IS_WRAPPER_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                        WrappedPointerToNativeNodeGen.STATE_0_WrappedPointerToNativeNode_UPDATER.subUpdater(0, 2)));
        private static final GetReplacementNode INLINED_GET_REPLACEMENT_NODE_ = GetReplacementNodeGen.inline(InlineSupport.InlineTarget.create(GetReplacementNode.class,
                        WrappedPointerToNativeNodeGen.STATE_0_WrappedPointerToNativeNode_UPDATER.subUpdater(2, 3),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getReplacementNode__field1_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getReplacementNode__field1_;

        private WrappedPointerToNativeNodeGen() {
        }

        /**
         * Always takes the single generic path; the inlined profile and replacement node keep
         * their state in this node's own fields.
         */
        @Override
        public Object execute(Object arg0Value) {
            Node inliningTarget__ = this;
            return WrappedPointerToNativeNode.doGeneric(arg0Value, inliningTarget__, INLINED_IS_WRAPPER_PROFILE_, INLINED_GET_REPLACEMENT_NODE_);
        }

        @NeverDefault
        public static WrappedPointerToNativeNode create() {
            return new WrappedPointerToNativeNodeGen();
        }

        @NeverDefault
        public static WrappedPointerToNativeNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(WrappedPointerToNativeNode.class)
        @DenyReplace
        private static final class Uncached extends WrappedPointerToNativeNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value) {
                return WrappedPointerToNativeNode.doGeneric(arg0Value, this, InlinedConditionProfile.getUncached(), GetReplacementNodeGen.getUncached());
            }
        }
    }

    @GeneratedBy(UpdateStrongRefNode.class)
    public static final class UpdateStrongRefNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static UpdateStrongRefNode getUncached() {
            return UNCACHED;
        }

        /**
         * The caller must supply a 3-bit state field and four Node reference fields. These are
         * handed on to the profile (bits 0 and 1) and to the GC-track node (bits 2 to 4, plus all
         * four references).
         */
        @NeverDefault
        public static UpdateStrongRefNode inline(@InlineSupport.RequiredField(bits = 0b111, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(UpdateStrongRefNode.class)
        @DenyReplace
        private static final class Inlined extends UpdateStrongRefNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> gcTrackNode__field1_;
            private final InlineSupport.ReferenceField<Node> gcTrackNode__field2_;
            private final InlineSupport.ReferenceField<Node> gcTrackNode__field3_;
            private final InlineSupport.ReferenceField<Node> gcTrackNode__field4_;
            private final InlinedConditionProfile hasRefProfile_;
            private final CApiGCSupport.PyObjectGCTrackNode gcTrackNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                // The host class must be able to hold an UpdateStrongRefNode, or the fields it
                // supplies will not match the layout this node reads.
                assert target.getTargetClass().isAssignableFrom(UpdateStrongRefNode.class);
                this.state_0_ = target.getState(0, 0b111);
                this.gcTrackNode__field1_ = target.getReference(1, Node.class);
                this.gcTrackNode__field2_ = target.getReference(2, Node.class);
                this.gcTrackNode__field3_ = target.getReference(3, Node.class);
                this.gcTrackNode__field4_ = target.getReference(4, Node.class);
                this.hasRefProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(0, 2)));
                this.gcTrackNode_ = CApiGCSupportFactory.PyObjectGCTrackNodeGen.inline(InlineSupport.InlineTarget.create(CApiGCSupport.PyObjectGCTrackNode.class, state_0_.subUpdater(2, 5), gcTrackNode__field1_, gcTrackNode__field2_, gcTrackNode__field3_, gcTrackNode__field4_));
            }

            @Override
            public void execute(Node arg0Value, PythonNativeWrapper.PythonAbstractObjectNativeWrapper arg1Value, boolean arg2Value) {
                // The state and reference fields are looked up on arg0Value, the inlining target,
                // so every call must pass the node that owns those fields.
                assert InlineSupport.validate(arg0Value, this.state_0_, this.state_0_, this.gcTrackNode__field1_, this.gcTrackNode__field2_, this.gcTrackNode__field3_, this.gcTrackNode__field4_);
                UpdateStrongRefNode.doGeneric(arg0Value, arg1Value, arg2Value, hasRefProfile_, gcTrackNode_);
            }
        }

        @GeneratedBy(UpdateStrongRefNode.class)
        @DenyReplace
        private static final class Uncached extends UpdateStrongRefNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public void execute(Node arg0Value, PythonNativeWrapper.PythonAbstractObjectNativeWrapper arg1Value, boolean arg2Value) {
                UpdateStrongRefNode.doGeneric(arg0Value, arg1Value, arg2Value, InlinedConditionProfile.getUncached(), CApiGCSupportFactory.PyObjectGCTrackNodeGen.getUncached());
            }
        }
    }
}
