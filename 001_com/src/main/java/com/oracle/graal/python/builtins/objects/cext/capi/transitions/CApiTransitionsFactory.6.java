package com.oracle.graal.python.builtins.objects.cext.capi.transitions;
import com.oracle.graal.python.builtins.objects.cext.capi.CApiGuards;
import com.oracle.graal.python.builtins.objects.cext.capi.PythonNativeWrapper;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.UpdateStrongRefNode;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedExactClassProfile;

import java.lang.invoke.MethodHandles;

@GeneratedBy(CApiTransitions.class)
public final class CApiTransitionsFactory {

   private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    @GeneratedBy(CApiTransitions.NativeToPythonNode.class)
    public static final class NativeToPythonNodeGen extends CApiTransitions.NativeToPythonNode {

        @DenyReplace
        @GeneratedBy(CApiTransitions.NativeToPythonNode.class)
        private static final class Uncached extends CApiTransitions.NativeToPythonNode implements UnadoptableNode {
            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value) {
                // The wrapper case is checked first; the second branch only handles values for
                // which isNativeWrapper is false, and anything left over is unsupported.
                if (arg0Value instanceof PythonNativeWrapper nativeWrapper) {
                    return doWrapper(nativeWrapper, this, InlinedExactClassProfile
                            .getUncached(), UpdateStrongRefNodeGen.getUncached());
                }
                if (!CApiGuards.isNativeWrapper(arg0Value)) {
                    // Each inlined profile receives its uncached instance, so the uncached path
                    // gathers no profiling and takes the same code path for every value.
                    return doNonWrapper(arg0Value, this, INTEROP_LIBRARY_.getUncached(arg0Value), CStructAccessFactory.ReadI32NodeGen.getUncached(), InlinedConditionProfile
                            .getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedExactClassProfile.getUncached(), UpdateStrongRefNodeGen.getUncached());
                }
                // This is reached by a value that is not a PythonNativeWrapper but for which
                // isNativeWrapper is still true.
                throw NativeToPythonNodeGen.newUnsupportedSpecializationException1(this, arg0Value);
            }

            @Override
            @TruffleBoundary
            public Object execute(PythonNativeWrapper arg0Value) {
                // When the static type is already PythonNativeWrapper, no type checks are needed,
                // so doWrapper is called directly.
                return doWrapper(arg0Value, this, InlinedExactClassProfile.getUncached(), UpdateStrongRefNodeGen
                        .getUncached());
            }
        }
    }

    @GeneratedBy(CApiTransitions.NativeToPythonTransferNode.class)
    public static final class NativeToPythonTransferNodeGen extends CApiTransitions.NativeToPythonTransferNode {
        /**
         * The cache of non-wrapper case 0 is replaced by compare-and-set through this updater, so
         * concurrent specialization never drops an entry; this is why the field is marked
         * UnsafeAccessedField.
         */
        static final InlineSupport.ReferenceField<NonWrapper0Data> NON_WRAPPER0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nonWrapper0_cache", NonWrapper0Data.class);

        private static final Uncached UNCACHED = new Uncached();

        /**
         * A single state int in WrapperData holds the bits of both inlined helpers: bits 0 to 1
         * for the class profile and bits 2 to 8 for the strong-ref node.
         */
        private static final StateField WRAPPER_NATIVE_TO_PYTHON_TRANSFER_NODE_WRAPPER_STATE_0_UPDATER = StateField.create(WrapperData.lookup_(), "wrapper_state_0_");

        /**
         * The class profile caches the exact wrapper class in the referenced field, so doWrapper
         * can rely on a constant class in compiled code.
         */
        private static final InlinedExactClassProfile INLINED_WRAPPER_WRAPPER_PROFILE_ = InlinedExactClassProfile.inline(InlineTarget.create(InlinedExactClassProfile.class, NativeToPythonTransferNodeGen.WRAPPER_NATIVE_TO_PYTHON_TRANSFER_NODE_WRAPPER_STATE_0_UPDATER.subUpdater(0, 2), ReferenceField.create(WrapperData.lookup_(), "wrapper_wrapperProfile__field1_", Class.class)));
        private static final UpdateStrongRefNode INLINED_WRAPPER_UPDATE_REF_NODE_ = UpdateStrongRefNodeGen.inline(InlineTarget.create(UpdateStrongRefNode.class, NativeToPythonTransferNodeGen.WRAPPER_NATIVE_TO_PYTHON_TRANSFER_NODE_WRAPPER_STATE_0_UPDATER.subUpdater(2, 7), ReferenceField.create(WrapperData.lookup_(), "wrapper_updateRefNode__field1_", Node.class), ReferenceField.create(WrapperData.lookup_(), "wrapper_updateRefNode__field2_", Node.class), ReferenceField.create(WrapperData.lookup_(), "wrapper_updateRefNode__field3_", Node.class), ReferenceField.create(WrapperData.lookup_(), "wrapper_updateRefNode__field4_", Node.class)));
        private static final StateField NON_WRAPPER0_NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER0_STATE_0_UPDATER = StateField.create(NonWrapper0Data.lookup_(), "nonWrapper0_state_0_");

        /**
         * Each condition profile takes two bits, at offsets 0, 2, 4, 6, 8 and 10; the class
         * profile uses bits 12 to 13 and the strong-ref node bits 14 to 20, for 21 bits in all.
         */
        private static final InlinedConditionProfile INLINED_NON_WRAPPER0_IS_NULL_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, NativeToPythonTransferNodeGen.NON_WRAPPER0_NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(0, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER0_IS_ZERO_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, NativeToPythonTransferNodeGen.NON_WRAPPER0_NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(2, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER0_CREATE_NATIVE_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, NativeToPythonTransferNodeGen.NON_WRAPPER0_NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(4, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER0_IS_NATIVE_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, NativeToPythonTransferNodeGen.NON_WRAPPER0_NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(6, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER0_IS_NATIVE_WRAPPER_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, NativeToPythonTransferNodeGen.NON_WRAPPER0_NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(8, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER0_IS_HANDLE_SPACE_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, NativeToPythonTransferNodeGen.NON_WRAPPER0_NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(10, 2)));
        private static final InlinedExactClassProfile INLINED_NON_WRAPPER0_WRAPPER_PROFILE_ = InlinedExactClassProfile.inline(InlineTarget.create(InlinedExactClassProfile.class, NativeToPythonTransferNodeGen.NON_WRAPPER0_NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(12, 2), ReferenceField.create(NonWrapper0Data.lookup_(), "nonWrapper0_wrapperProfile__field1_", Class.class)));
        /**
         * The strong-ref node needs its seven state bits and four child node fields; moving an
         * offset or width here would overlap it with the profiles above.
         */
        private static final UpdateStrongRefNode INLINED_NON_WRAPPER0_UPDATE_REF_NODE_ = UpdateStrongRefNodeGen.inline(InlineTarget.create(UpdateStrongRefNode.class, NativeToPythonTransferNodeGen.NON_WRAPPER0_NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(14, 7), ReferenceField.create(NonWrapper0Data.lookup_(), "nonWrapper0_updateRefNode__field1_", Node.class), ReferenceField.create(NonWrapper0Data.lookup_(), "nonWrapper0_updateRefNode__field2_", Node.class), ReferenceField.create(NonWrapper0Data.lookup_(), "nonWrapper0_updateRefNode__field3_", Node.class), ReferenceField.create(NonWrapper0Data.lookup_(), "nonWrapper0_updateRefNode__field4_", Node.class)));
        private static final StateField NON_WRAPPER1_NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER1_STATE_0_UPDATER = StateField.create(NonWrapper1Data.lookup_(), "nonWrapper1_state_0_");

        /**
         * The layout repeats for NonWrapper1Data, at the same offsets but on its own state field.
         */
        private static final InlinedConditionProfile INLINED_NON_WRAPPER1_IS_NULL_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, NativeToPythonTransferNodeGen.NON_WRAPPER1_NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(0, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER1_IS_ZERO_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, NativeToPythonTransferNodeGen.NON_WRAPPER1_NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(2, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER1_CREATE_NATIVE_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, NativeToPythonTransferNodeGen.NON_WRAPPER1_NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(4, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER1_IS_NATIVE_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, NativeToPythonTransferNodeGen.NON_WRAPPER1_NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(6, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER1_IS_NATIVE_WRAPPER_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, NativeToPythonTransferNodeGen.NON_WRAPPER1_NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(8, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER1_IS_HANDLE_SPACE_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, NativeToPythonTransferNodeGen.NON_WRAPPER1_NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(10, 2)));
        private static final InlinedExactClassProfile INLINED_NON_WRAPPER1_WRAPPER_PROFILE_ = InlinedExactClassProfile.inline(InlineTarget.create(InlinedExactClassProfile.class, NativeToPythonTransferNodeGen.NON_WRAPPER1_NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(12, 2), ReferenceField.create(NonWrapper1Data.lookup_(), "nonWrapper1_wrapperProfile__field1_", Class.class)));
        private static final UpdateStrongRefNode INLINED_NON_WRAPPER1_UPDATE_REF_NODE_ = UpdateStrongRefNodeGen.inline(InlineTarget.create(UpdateStrongRefNode.class, NativeToPythonTransferNodeGen.NON_WRAPPER1_NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(14, 7), ReferenceField.create(NonWrapper1Data.lookup_(), "nonWrapper1_updateRefNode__field1_", Node.class), ReferenceField.create(NonWrapper1Data.lookup_(), "nonWrapper1_updateRefNode__field2_", Node.class), ReferenceField.create(NonWrapper1Data.lookup_(), "nonWrapper1_updateRefNode__field3_", Node.class), ReferenceField.create(NonWrapper1Data.lookup_(), "nonWrapper1_updateRefNode__field4_", Node.class)));
        @Child private WrapperData wrapper_cache;
        @Child @UnsafeAccessedField private NonWrapper0Data nonWrapper0_cache;
        @Child private NonWrapper1Data nonWrapper1_cache;

        /**
         * Changes to this field take effect only after a deoptimization, which is why every path
         * that modifies it first transfers to the interpreter.
         */
        @CompilationFinal private int state_0_;

        private NativeToPythonTransferNodeGen() {
        }

        @Override
        @ExplodeLoop
        public Object execute(Object arg0Value) {
            // state_0_ bits: 1 = wrapper, 2 = cached non-wrapper, 4 = uncached non-wrapper, 8 = dummy
            int state_0 = this.state_0_;
            // A zero state means no specialization has been activated yet, so every call falls
            // through to executeAndSpecialize below.
            if (state_0 != 0) {
                // Bit 1 selects the wrapper case; the instanceof check is still needed because the
                // state only records that the case was once taken, not that this argument fits it.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PythonNativeWrapper) {
                    WrapperData wrapperCache = this.wrapper_cache;
                    // The cache field can be null while the bit is set, in which case control
                    // falls through to the other cases and finally to specialization.
                    if (wrapperCache != null) {
                        // The cached data node is passed as the inline target so the inlined
                        // profile and the strong-ref node read their state from fields of
                        // WrapperData rather than from this node.
                        Node wrapperTarget = wrapperCache;
                        PythonNativeWrapper nativeWrapper = (PythonNativeWrapper) arg0Value;
                        return CApiTransitions.NativeToPythonNode.doWrapper(nativeWrapper, wrapperTarget, NativeToPythonTransferNodeGen.INLINED_WRAPPER_WRAPPER_PROFILE_, NativeToPythonTransferNodeGen.INLINED_WRAPPER_UPDATE_REF_NODE_);
                    }
                }
                // Bits 2 and 4 together guard both non-wrapper cases, so neither loop is entered
                // when only the wrapper or dummy case is active.
                if ((state_0 & 0b110) != 0) {
                    // This loop and the others like it run at most once; they only exist so break
                    // can leave the block early.
                    while ((state_0 & 0b10) != 0) {
                        {
                            // Each entry in this linked list holds an interop library specialized
                            // for one receiver; the first entry whose library accepts the argument
                            // handles it.
                            for (NonWrapper0Data s3_ = this.nonWrapper0_cache; s3_ != null; s3_ = s3_.next_) {
                                // Native wrappers are excluded here as well, so a wrapper passed
                                // through the Object entry point never takes a non-wrapper path.
                                if (s3_.interopLibrary_.accepts(arg0Value) && !(CApiGuards.isNativeWrapper(arg0Value))) {
                                    Node nonWrapper0Target = s3_;
                                    return doNonWrapper(arg0Value, nonWrapper0Target, s3_.interopLibrary_, s3_.readI32Node_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER0_IS_NULL_PROFILE_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER0_IS_ZERO_PROFILE_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER0_CREATE_NATIVE_PROFILE_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER0_IS_NATIVE_PROFILE_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER0_IS_NATIVE_WRAPPER_PROFILE_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER0_IS_HANDLE_SPACE_PROFILE_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER0_WRAPPER_PROFILE_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER0_UPDATE_REF_NODE_);
                                }
                            }
                        }
                        // No cached entry accepted the argument, so the uncached non-wrapper case
                        // is tried next.
                        break;
                    }
                    // Bit 4 is the catch-all non-wrapper case; it needs no accepts check because
                    // it looks up an uncached interop library for every argument.
                    while ((state_0 & 0b100) != 0) {
                        NonWrapper1Data s1_ = this.nonWrapper1_cache;
                        if (s1_ != null && !(CApiGuards.isNativeWrapper(arg0Value))) {
                            // The uncached library call is moved behind a boundary so the compiler
                            // does not inline its dynamic dispatch into this method.
                            return nonWrapper1Boundary(state_0, s1_, arg0Value);
                        }
                        break;
                    }
                }
                // The dummy case only matches a Void argument, which can only be null, so it is
                // tested last.
                if ((state_0 & 0b1000) != 0 && arg0Value instanceof Void) {
                    Void dummyValue = (Void) arg0Value;
                    return CApiTransitions.NativeToPythonTransferNode.dummy(dummyValue);
                }
            }
            // Reaching here means no active case matched, so compiled code is discarded before the
            // node rewrites its state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        @TruffleBoundary
        private Object nonWrapper1Boundary(int state_0, NonWrapper1Data s1_, Object arg0Value) {
            {
                // Uncached nodes have no parent, so this node is set as the encapsulating node to
                // give errors and stack traces a location; the previous value is put back in
                // finally.
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    Node nonWrapper1Target = s1_;
                    // An uncached interop library is looked up per argument, because this case
                    // holds no cached library.
                    InteropLibrary interopLibrary = INTEROP_LIBRARY_.getUncached(arg0Value);
                    // The NON_WRAPPER1 profiles use bits of nonWrapper1_state_0_, which is
                    // separate from the NON_WRAPPER0 state, so the two cases never share profile
                    // bits.
                    return doNonWrapper(arg0Value, nonWrapper1Target, interopLibrary, s1_.readI32Node_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER1_IS_NULL_PROFILE_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER1_IS_ZERO_PROFILE_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER1_CREATE_NATIVE_PROFILE_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER1_IS_NATIVE_PROFILE_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER1_IS_NATIVE_WRAPPER_PROFILE_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER1_IS_HANDLE_SPACE_PROFILE_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER1_WRAPPER_PROFILE_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER1_UPDATE_REF_NODE_);
                } finally {
                    encapsulating_.set(prev_);
                }
            }
        }

        @Override
        @ExplodeLoop
        public Object execute(PythonNativeWrapper arg0Value) {
            int state_0 = this.state_0_;
            // The dummy bit is left out because a PythonNativeWrapper can never be Void.
            if ((state_0 & 0b111) != 0) {
                while ((state_0 & 0b1) != 0) {
                    {
                        WrapperData s0_ = this.wrapper_cache;
                        if (s0_ != null) {
                            Node wrapperTarget = s0_;
                            return CApiTransitions.NativeToPythonNode.doWrapper(arg0Value, wrapperTarget, NativeToPythonTransferNodeGen.INLINED_WRAPPER_WRAPPER_PROFILE_, NativeToPythonTransferNodeGen.INLINED_WRAPPER_UPDATE_REF_NODE_);
                        }
                    }
                    break;
                }
                // The non-wrapper cases still carry the isNativeWrapper guard, so a wrapper
                // argument normally fails them and reaches specialization.
                while ((state_0 & 0b110) != 0) {
                    while ((state_0 & 0b10) != 0) {
                        {
                            for (NonWrapper0Data s3_ = this.nonWrapper0_cache; s3_ != null; s3_ = s3_.next_) {
                                if (s3_.interopLibrary_.accepts(arg0Value) && !(CApiGuards.isNativeWrapper(arg0Value))) {
                                    Node nonWrapper0Target = s3_;
                                    return doNonWrapper(arg0Value, nonWrapper0Target, s3_.interopLibrary_, s3_.readI32Node_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER0_IS_NULL_PROFILE_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER0_IS_ZERO_PROFILE_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER0_CREATE_NATIVE_PROFILE_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER0_IS_NATIVE_PROFILE_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER0_IS_NATIVE_WRAPPER_PROFILE_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER0_IS_HANDLE_SPACE_PROFILE_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER0_WRAPPER_PROFILE_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER0_UPDATE_REF_NODE_);
                                }
                            }
                        }
                        break;
                    }
                    while ((state_0 & 0b100) != 0) {
                        NonWrapper1Data s1_ = this.nonWrapper1_cache;
                        if (s1_ != null && !(CApiGuards.isNativeWrapper(arg0Value))) {
                            // Unlike the Object overload, this calls nonWrapper1Boundary0, whose
                            // body is not part of this class as given.
                            return nonWrapper1Boundary0(state_0, s1_, arg0Value);
                        }
                        break;
                    }
                    break;
                }
            }
            // Reached when no active case matches the wrapper, for example before the first
            // specialization.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }
    }
}
