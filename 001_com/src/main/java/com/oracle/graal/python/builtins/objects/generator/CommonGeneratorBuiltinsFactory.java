/*
 * Builds the Truffle nodes behind three generator builtins (send, throw and close) and a resume
 * node that all three embed inside their own fields. Each factory makes a node whose execute takes
 * a fast path when its active bit is set and the receiver is a PGenerator. Otherwise execute
 * invalidates compiled code and calls executeAndSpecialize, which sets the bit and calls the
 * matching static method in CommonGeneratorBuiltins. The embedded resume node keeps its four
 * active bits in a slice of the host's state int and its caches in four host reference fields. It
 * picks a per-call-target cached path or a generic path, with separate variants depending on
 * whether the Bytecode DSL interpreter is in use.
 */
package com.oracle.graal.python.builtins.objects.generator;

import com.oracle.graal.python.builtins.modules.WarningsModuleBuiltins;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodes.GetTracebackNode;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodes.SetContextNode;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodes.SetTracebackNode;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodesFactory;
import com.oracle.graal.python.builtins.objects.exception.PrepareExceptionNode;
import com.oracle.graal.python.builtins.objects.exception.PrepareExceptionNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallDispatchers;
import com.oracle.graal.python.nodes.call.CallDispatchers.SimpleDirectInvokeNode;
import com.oracle.graal.python.nodes.call.CallDispatchers.SimpleIndirectInvokeNode;
import com.oracle.graal.python.nodes.call.CallDispatchersFactory;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsBuiltinObjectProfile;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.DirectCallNode;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(CommonGeneratorBuiltins.class)
public final class CommonGeneratorBuiltinsFactory {

    /**
     * Returns an immutable list in a fixed order: send, throw, close. Each element is the
     * singleton held by its factory, so repeated calls yield the same factory objects.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(SendNodeFactory.getInstance(), ThrowNodeFactory.getInstance(), CloseNodeFactory.getInstance());
    }

    /**
     * One entry of a singly linked cache for the cached specialization, keyed by a generator call
     * target. A new entry is prepended with next_ pointing at the previous head, so the newest
     * target is checked first. The entry node also serves as the inlining target for its own
     * profiles, so every call target gets separate profile state.
     */
    @GeneratedBy(CommonGeneratorBuiltins.ResumeGeneratorNode.class)
    @DenyReplace
    private static final class CachedData extends Node implements DSLSupport.SpecializationDataNode {

        @Node.Child CachedData next_;
        /**
         * Bit layout, per the sub-updaters in ResumeGeneratorNodeGen: bits 0-2 direct invoke, bit
         * 3 return branch profile, bits 4-24 error profile, bit 25 raise node.
         */
        @com.oracle.truffle.api.CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cached_state_0_;
        /**
         * Bound to the call target that this entry matches. execute compares the generator's
         * current call target against it to find the entry.
         */
        @Node.Child DirectCallNode callNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node cached_invoke__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node cached_errorProfile__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node cached_errorProfile__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node cached_errorProfile__field3_;

        CachedData(CachedData next_) {
            this.next_ = next_;
        }

        /**
         * Lets the static initializers in ResumeGeneratorNodeGen reach this class's private fields
         * by name when they create the StateField and ReferenceField handles.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Same linked-cache entry as CachedData, used when the Bytecode DSL interpreter is active. It
     * adds firstCall_, which is passed to cachedBytecodeDSL on every hit.
     */
    @GeneratedBy(CommonGeneratorBuiltins.ResumeGeneratorNode.class)
    @DenyReplace
    private static final class CachedBytecodeDSLData extends Node implements DSLSupport.SpecializationDataNode {

        @Node.Child CachedBytecodeDSLData next_;
        @com.oracle.truffle.api.CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedBytecodeDSL_state_0_;
        @Node.Child DirectCallNode callNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node cachedBytecodeDSL_invoke__field1_;
        /**
         * Written once, when the entry is created, from whether that generator had no continuation
         * yet. It is passed unchanged on each later hit for this call target.
         */
        @com.oracle.truffle.api.CompilerDirectives.CompilationFinal boolean firstCall_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node cachedBytecodeDSL_errorProfile__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node cachedBytecodeDSL_errorProfile__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node cachedBytecodeDSL_errorProfile__field3_;

        CachedBytecodeDSLData(CachedBytecodeDSLData next_) {
            this.next_ = next_;
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * A single holder, not a list, for the generic specialization. It serves every call target
     * through an indirect invoke, which needs two node slots instead of the one used by the direct
     * invoke.
     */
    @GeneratedBy(CommonGeneratorBuiltins.ResumeGeneratorNode.class)
    @DenyReplace
    private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Same bit layout as cached_state_0_: bits 0-2 invoke, bit 3 return profile, bits 4-24
         * error profile, bit 25 raise.
         */
        @com.oracle.truffle.api.CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_invoke__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_invoke__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_errorProfile__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_errorProfile__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_errorProfile__field3_;

        GenericData() {
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Generic holder for the Bytecode DSL interpreter. Its state int also carries a two-bit
     * first-invocation condition profile, so its later fields sit two bits higher than in the
     * other three layouts.
     */
    @GeneratedBy(CommonGeneratorBuiltins.ResumeGeneratorNode.class)
    @DenyReplace
    private static final class GenericBytecodeDSLData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Layout: bits 0-2 invoke, bits 3-4 first-invocation profile, bit 5 return profile, bits
         * 6-26 error profile, bit 27 raise node.
         */
        @com.oracle.truffle.api.CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int genericBytecodeDSL_state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node genericBytecodeDSL_invoke__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node genericBytecodeDSL_invoke__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node genericBytecodeDSL_errorProfile__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node genericBytecodeDSL_errorProfile__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node genericBytecodeDSL_errorProfile__field3_;

        GenericBytecodeDSLData() {
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Holds the static inlined helpers for all four specializations and the inline() entry point
     * that host nodes use to embed a resume node.
     */
    @GeneratedBy(CommonGeneratorBuiltins.ResumeGeneratorNode.class)
    static final class ResumeGeneratorNodeGen {

        /**
         * This StateField targets CachedData.cached_state_0_. Each subUpdater(offset, count) below
         * gives one helper its own bit range inside that int.
         */
        private static final InlineSupport.StateField CACHED_RESUME_GENERATOR_NODE_CACHED_STATE_0_UPDATER = InlineSupport.StateField.create(CachedData.lookup_(), "cached_state_0_");
        /**
         * These helpers are static and shared. The entry node passed as the inlining target, such
         * as s0_ in cached(...), supplies the actual bits and child slots. Without that, all call
         * targets would share one profile.
         */
        private static final SimpleDirectInvokeNode INLINED_CACHED_INVOKE_ = CallDispatchersFactory.SimpleDirectInvokeNodeGen.inline(InlineTarget.create(CallDispatchers.SimpleDirectInvokeNode.class, CACHED_RESUME_GENERATOR_NODE_CACHED_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(CachedData.lookup_(), "cached_invoke__field1_", Node.class)));
        private static final InlinedBranchProfile INLINED_CACHED_RETURN_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, CACHED_RESUME_GENERATOR_NODE_CACHED_STATE_0_UPDATER.subUpdater(3, 1)));
        /**
         * The builtin-object profile needs 21 state bits (4 through 24) and three node slots. The
         * slots must be the three errorProfile fields of the same entry class.
         */
        private static final IsBuiltinObjectProfile INLINED_CACHED_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, CACHED_RESUME_GENERATOR_NODE_CACHED_STATE_0_UPDATER.subUpdater(4, 21), InlineSupport.ReferenceField.create(CachedData.lookup_(), "cached_errorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(CachedData.lookup_(), "cached_errorProfile__field2_", Node.class), InlineSupport.ReferenceField.create(CachedData.lookup_(), "cached_errorProfile__field3_", Node.class)));
        private static final PRaiseNode INLINED_CACHED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, CACHED_RESUME_GENERATOR_NODE_CACHED_STATE_0_UPDATER.subUpdater(25, 1)));

        /**
         * Mirrors the cached helpers above, but is bound to CachedBytecodeDSLData fields. The bit
         * offsets are the same because that class has the same layout apart from the plain
         * firstCall_ field.
         */
        private static final InlineSupport.StateField CACHED_BYTECODE_DS_L_RESUME_GENERATOR_NODE_CACHED_BYTECODE_DS_L_STATE_0_UPDATER = InlineSupport.StateField.create(CachedBytecodeDSLData.lookup_(), "cachedBytecodeDSL_state_0_");
        private static final SimpleDirectInvokeNode INLINED_CACHED_BYTECODE_DS_L_INVOKE_ = CallDispatchersFactory.SimpleDirectInvokeNodeGen.inline(InlineTarget.create(CallDispatchers.SimpleDirectInvokeNode.class, CACHED_BYTECODE_DS_L_RESUME_GENERATOR_NODE_CACHED_BYTECODE_DS_L_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(CachedBytecodeDSLData.lookup_(), "cachedBytecodeDSL_invoke__field1_", Node.class)));
        private static final InlinedBranchProfile INLINED_CACHED_BYTECODE_DS_L_RETURN_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, CACHED_BYTECODE_DS_L_RESUME_GENERATOR_NODE_CACHED_BYTECODE_DS_L_STATE_0_UPDATER.subUpdater(3, 1)));
        private static final IsBuiltinObjectProfile INLINED_CACHED_BYTECODE_DS_L_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, CACHED_BYTECODE_DS_L_RESUME_GENERATOR_NODE_CACHED_BYTECODE_DS_L_STATE_0_UPDATER.subUpdater(4, 21), InlineSupport.ReferenceField.create(CachedBytecodeDSLData.lookup_(), "cachedBytecodeDSL_errorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(CachedBytecodeDSLData.lookup_(), "cachedBytecodeDSL_errorProfile__field2_", Node.class), InlineSupport.ReferenceField.create(CachedBytecodeDSLData.lookup_(), "cachedBytecodeDSL_errorProfile__field3_", Node.class)));
        private static final PRaiseNode INLINED_CACHED_BYTECODE_DS_L_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, CACHED_BYTECODE_DS_L_RESUME_GENERATOR_NODE_CACHED_BYTECODE_DS_L_STATE_0_UPDATER.subUpdater(25, 1)));

        /**
         * The generic helpers use SimpleIndirectInvokeNode, so a single holder can call whatever
         * call target the generator currently has.
         */
        private static final InlineSupport.StateField GENERIC_RESUME_GENERATOR_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");
        private static final SimpleIndirectInvokeNode INLINED_GENERIC_INVOKE_ = CallDispatchersFactory.SimpleIndirectInvokeNodeGen.inline(InlineTarget.create(CallDispatchers.SimpleIndirectInvokeNode.class, GENERIC_RESUME_GENERATOR_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_invoke__field1_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_invoke__field2_", Node.class)));
        private static final InlinedBranchProfile INLINED_GENERIC_RETURN_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, GENERIC_RESUME_GENERATOR_NODE_GENERIC_STATE_0_UPDATER.subUpdater(3, 1)));
        private static final IsBuiltinObjectProfile INLINED_GENERIC_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, GENERIC_RESUME_GENERATOR_NODE_GENERIC_STATE_0_UPDATER.subUpdater(4, 21), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_errorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_errorProfile__field2_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_errorProfile__field3_", Node.class)));
        private static final PRaiseNode INLINED_GENERIC_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, GENERIC_RESUME_GENERATOR_NODE_GENERIC_STATE_0_UPDATER.subUpdater(25, 1)));

        private static final InlineSupport.StateField GENERIC_BYTECODE_DS_L_RESUME_GENERATOR_NODE_GENERIC_BYTECODE_DS_L_STATE_0_UPDATER = InlineSupport.StateField.create(GenericBytecodeDSLData.lookup_(), "genericBytecodeDSL_state_0_");
        private static final SimpleIndirectInvokeNode INLINED_GENERIC_BYTECODE_DS_L_INVOKE_ = CallDispatchersFactory.SimpleIndirectInvokeNodeGen.inline(InlineTarget.create(CallDispatchers.SimpleIndirectInvokeNode.class, GENERIC_BYTECODE_DS_L_RESUME_GENERATOR_NODE_GENERIC_BYTECODE_DS_L_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(GenericBytecodeDSLData.lookup_(), "genericBytecodeDSL_invoke__field1_", Node.class), InlineSupport.ReferenceField.create(GenericBytecodeDSLData.lookup_(), "genericBytecodeDSL_invoke__field2_", Node.class)));
        /**
         * Takes bits 3-4. That pushes the return profile to bit 5, the error profile to 6-26 and
         * the raise node to 27, as the following lines show.
         */
        private static final InlinedConditionProfile INLINED_GENERIC_BYTECODE_DS_L_FIRST_INVOCATION_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, GENERIC_BYTECODE_DS_L_RESUME_GENERATOR_NODE_GENERIC_BYTECODE_DS_L_STATE_0_UPDATER.subUpdater(3, 2)));
        private static final InlinedBranchProfile INLINED_GENERIC_BYTECODE_DS_L_RETURN_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, GENERIC_BYTECODE_DS_L_RESUME_GENERATOR_NODE_GENERIC_BYTECODE_DS_L_STATE_0_UPDATER.subUpdater(5, 1)));
        private static final IsBuiltinObjectProfile INLINED_GENERIC_BYTECODE_DS_L_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, GENERIC_BYTECODE_DS_L_RESUME_GENERATOR_NODE_GENERIC_BYTECODE_DS_L_STATE_0_UPDATER.subUpdater(6, 21), InlineSupport.ReferenceField.create(GenericBytecodeDSLData.lookup_(), "genericBytecodeDSL_errorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(GenericBytecodeDSLData.lookup_(), "genericBytecodeDSL_errorProfile__field2_", Node.class), InlineSupport.ReferenceField.create(GenericBytecodeDSLData.lookup_(), "genericBytecodeDSL_errorProfile__field3_", Node.class)));
        private static final PRaiseNode INLINED_GENERIC_BYTECODE_DS_L_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, GENERIC_BYTECODE_DS_L_RESUME_GENERATOR_NODE_GENERIC_BYTECODE_DS_L_STATE_0_UPDATER.subUpdater(27, 1)));

        /**
         * The host must provide four state bits and four Node reference fields. Bits map as 0b1
         * cached, 0b10 generic, 0b100 cachedBytecodeDSL and 0b1000 genericBytecodeDSL. References
         * 1 to 4 hold the cached, cachedBytecodeDSL, generic and genericBytecodeDSL caches.
         */
        @NeverDefault
        public static CommonGeneratorBuiltins.ResumeGeneratorNode inline(@RequiredFields({@RequiredField(bits = 4, value = InlineSupport.StateField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Keeps only field handles. All mutable state lives in the host node, which is passed as
         * arg0Value on each call. That lets a single Inlined instance serve every host node of a
         * class, so it is never adopted into a tree.
         */
        @DenyReplace
        @GeneratedBy(CommonGeneratorBuiltins.ResumeGeneratorNode.class)
        private static final class Inlined extends CommonGeneratorBuiltins.ResumeGeneratorNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<CachedData> cached_cache;
            private final ReferenceField<CachedBytecodeDSLData> cachedBytecodeDSL_cache;
            private final ReferenceField<GenericData> generic_cache;
            private final ReferenceField<GenericBytecodeDSLData> genericBytecodeDSL_cache;

            private Inlined(InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(CommonGeneratorBuiltins.ResumeGeneratorNode.class);
                // Index 0 is the state slice, and indexes 1-4 are the reference fields in the
                // order required by inline(). Changing either order would make the handles read
                // the wrong host fields.
                state_0_ = target.getState(0, 4);
                cached_cache = target.getReference(1, CachedData.class);
                cachedBytecodeDSL_cache = target.getReference(2, CachedBytecodeDSLData.class);
                generic_cache = target.getReference(3, GenericData.class);
                genericBytecodeDSL_cache = target.getReference(4, GenericBytecodeDSLData.class);
            }

            /**
             * Fast path. It checks the cached list, then the Bytecode DSL cached list, then the
             * generic holder, then the Bytecode DSL generic holder. For each one the active bit
             * must be set, and it returns the first match. A cached entry matches only when the
             * generator's current call target is the entry's call node target.
             */
            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue, Node arg0Value, PGenerator arg1Value, Object arg2Value) {
                int state_0 = state_0_.get(arg0Value);
                // A zero state means no specialization has run on this host yet, so every check is
                // skipped and control goes directly to specialization.
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active cached */) {
                        // Cached entries are added only when the interpreter check is false. The
                        // assert confirms the check gives the same answer now.
                        assert DSLSupport.assertIdempotence(!PGuards.isBytecodeDSLInterpreter());
                        // The walk has no depth bound because executeAndSpecialize stops adding
                        // entries at the configured maximum depth.
                        for (CachedData s0_ = cached_cache.get(arg0Value); s0_ != null; s0_ = s0_.next_) {
                            if (CallDispatchers.sameCallTarget(arg1Value.getCurrentCallTarget(), s0_.callNode_)) {
                                return CommonGeneratorBuiltins.ResumeGeneratorNode.cached(frameValue, s0_, arg1Value, arg2Value, s0_.callNode_, INLINED_CACHED_INVOKE_, INLINED_CACHED_RETURN_PROFILE_, INLINED_CACHED_ERROR_PROFILE_, INLINED_CACHED_RAISE_NODE_);
                            }
                        }
                    }
                    // Cached entries for the Bytecode DSL are added only when the interpreter
                    // check is true. Whenever the check gives a fixed answer, at most one of the
                    // two lists ever gets entries.
                    if ((state_0 & 0b100) != 0 /* is-active cachedBytecodeDSL */) {
                        assert DSLSupport.assertIdempotence(PGuards.isBytecodeDSLInterpreter());
                        for (CachedBytecodeDSLData s1_ = cachedBytecodeDSL_cache.get(arg0Value); s1_ != null; s1_ = s1_.next_) {
                            if (CallDispatchers.sameCallTarget(arg1Value.getCurrentCallTarget(), s1_.callNode_)) {
                                return CommonGeneratorBuiltins.ResumeGeneratorNode.cachedBytecodeDSL(frameValue, s1_, arg1Value, arg2Value, s1_.callNode_, INLINED_CACHED_BYTECODE_DS_L_INVOKE_, s1_.firstCall_, INLINED_CACHED_BYTECODE_DS_L_RETURN_PROFILE_, INLINED_CACHED_BYTECODE_DS_L_ERROR_PROFILE_, INLINED_CACHED_BYTECODE_DS_L_RAISE_NODE_);
                            }
                        }
                    }
                    // The generic holder's bit is tested after both cached lists. When generic is
                    // installed, though, the cached list is cleared and its bit is removed, so
                    // only this branch can match.
                    if ((state_0 & 0b10) != 0 /* is-active generic */) {
                        GenericData s2_ = generic_cache.get(arg0Value);
                        // If the bit is visible but the holder is still null, control falls
                        // through to specialization and does not dereference null.
                        if (s2_ != null) {
                            assert DSLSupport.assertIdempotence(!PGuards.isBytecodeDSLInterpreter());
                            return CommonGeneratorBuiltins.ResumeGeneratorNode.generic(frameValue, s2_, arg1Value, arg2Value, INLINED_GENERIC_INVOKE_, INLINED_GENERIC_RETURN_PROFILE_, INLINED_GENERIC_ERROR_PROFILE_, INLINED_GENERIC_RAISE_NODE_);
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active genericBytecodeDSL */) {
                        GenericBytecodeDSLData s3_ = genericBytecodeDSL_cache.get(arg0Value);
                        if (s3_ != null) {
                            assert DSLSupport.assertIdempotence(PGuards.isBytecodeDSLInterpreter());
                            return CommonGeneratorBuiltins.ResumeGeneratorNode.genericBytecodeDSL(frameValue, s3_, arg1Value, arg2Value, INLINED_GENERIC_BYTECODE_DS_L_INVOKE_, INLINED_GENERIC_BYTECODE_DS_L_FIRST_INVOCATION_PROFILE_, INLINED_GENERIC_BYTECODE_DS_L_RETURN_PROFILE_, INLINED_GENERIC_BYTECODE_DS_L_ERROR_PROFILE_, INLINED_GENERIC_BYTECODE_DS_L_RAISE_NODE_);
                        }
                    }
                }

                // No active specialization matched, so any compiled code built on the current
                // state is invalidated before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Slow path. Without the Bytecode DSL it tries to find or add a cached entry and falls
             * back to generic once the list is full. With the Bytecode DSL it does the same using
             * the DSL variants. The finally block compares the old state with the new one to
             * report polymorphism.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, PGenerator arg1Value, Object arg2Value) {
                int state_0 = state_0_.get(arg0Value);
                int oldState_0 = state_0;

                try {
                    // When generic is already active, no new cached entries are added. Generic has
                    // replaced them and will handle every call target.
                    if ((state_0 & 0b10) == 0 /* is-not-active generic */ && !PGuards.isBytecodeDSLInterpreter()) {
                        // Retry loop for the compare-and-set below. Each attempt re-reads the list
                        // head and walks it again from the start.
                        while(true) {
                            int count0_ = 0;
                            // A volatile read of the head, so that compareAndSet below compares
                            // against the value actually seen here.
                            CachedData s0_ = this.cached_cache.getVolatile(arg0Value);
                            CachedData s0_original = s0_;

                            // count0_ ends up as the number of entries walked past. When no entry
                            // matches, that equals the list length.
                            while(s0_ != null && !CallDispatchers.sameCallTarget(arg1Value.getCurrentCallTarget(), s0_.callNode_)) {
                                s0_ = s0_.next_;
                                ++count0_;
                            }

                            if (s0_ == null) {
                                // The call node is created and inserted into the host before the
                                // depth check. When the check fails, the node is not stored in any
                                // entry.
                                DirectCallNode callNode__ = arg0Value.insert(DirectCallNode.create(arg1Value.getCurrentCallTarget()));
                                // Example: if the option returns 3 and three entries exist,
                                // count0_ is 3, so 3 < 3 fails. s0_ stays null, the loop breaks,
                                // and the generic branch below takes over.
                                if (CallDispatchers.sameCallTarget(arg1Value.getCurrentCallTarget(), callNode__) && count0_ < PythonOptions.getCallSiteInlineCacheMaxDepth()) {
                                    // The new entry points at the head read above, which prepends
                                    // it so it is checked first on the next fast-path call.
                                    s0_ = arg0Value.insert(new CachedData(s0_original));
                                    s0_.callNode_ = s0_.insert(callNode__);
                                    // Fails if another thread changed the head after the volatile
                                    // read. The new entry is then dropped and the loop retries
                                    // with the fresh list.
                                    if (!this.cached_cache.compareAndSet(arg0Value, s0_original, s0_)) {
                                        continue;
                                    }

                                    // The active bit is set only after the entry is published, so
                                    // a fast path that sees the bit can find the entry.
                                    state_0 |= 1 /* add-active cached */;
                                    this.state_0_.set(arg0Value, state_0);
                                }
                            }

                            // s0_ is non-null here either because a matching entry was found or
                            // because one was just added.
                            if (s0_ != null) {
                                return CommonGeneratorBuiltins.ResumeGeneratorNode.cached(frameValue, s0_, arg1Value, arg2Value, s0_.callNode_, INLINED_CACHED_INVOKE_, INLINED_CACHED_RETURN_PROFILE_, INLINED_CACHED_ERROR_PROFILE_, INLINED_CACHED_RAISE_NODE_);
                            }
                            // Reached only when the list is full. The Bytecode DSL block is
                            // skipped because its interpreter check is false, so control reaches
                            // the generic branch.
                            break;
                        }
                    }

                    // Same logic as the non-DSL block above, but for the Bytecode DSL interpreter,
                    // its own list and its own depth count.
                    if ((state_0 & 0b1000) == 0 /* is-not-active genericBytecodeDSL */ && PGuards.isBytecodeDSLInterpreter()) {
                        while(true) {
                            int count1_ = 0;
                            CachedBytecodeDSLData s1_ = this.cachedBytecodeDSL_cache.getVolatile(arg0Value);
                            CachedBytecodeDSLData s1_original = s1_;

                            while(s1_ != null && !CallDispatchers.sameCallTarget(arg1Value.getCurrentCallTarget(), s1_.callNode_)) {
                                s1_ = s1_.next_;
                                ++count1_;
                            }

                            if (s1_ == null) {
                                DirectCallNode callNode__1 = arg0Value.insert(DirectCallNode.create(arg1Value.getCurrentCallTarget()));
                                if (CallDispatchers.sameCallTarget(arg1Value.getCurrentCallTarget(), callNode__1) && count1_ < PythonOptions.getCallSiteInlineCacheMaxDepth()) {
                                    s1_ = arg0Value.insert(new CachedBytecodeDSLData(s1_original));
                                    s1_.callNode_ = s1_.insert(callNode__1);
                                    // Records whether the generator has no continuation yet, when
                                    // this entry is created. Later hits reuse this stored value.
                                    s1_.firstCall_ = arg1Value.getContinuation() == null;
                                    if (!this.cachedBytecodeDSL_cache.compareAndSet(arg0Value, s1_original, s1_)) {
                                        continue;
                                    }

                                    state_0 |= 1 << 2 /* add-active cachedBytecodeDSL */;
                                    this.state_0_.set(arg0Value, state_0);
                                }
                            }

                            if (s1_ != null) {
                                return CommonGeneratorBuiltins.ResumeGeneratorNode.cachedBytecodeDSL(frameValue, s1_, arg1Value, arg2Value, s1_.callNode_, INLINED_CACHED_BYTECODE_DS_L_INVOKE_, s1_.firstCall_, INLINED_CACHED_BYTECODE_DS_L_RETURN_PROFILE_, INLINED_CACHED_BYTECODE_DS_L_ERROR_PROFILE_, INLINED_CACHED_BYTECODE_DS_L_RAISE_NODE_);
                            }
                            break;
                        }
                    }

                    // Installs generic in place of cached. The store fence makes the holder's
                    // fields visible before the reference is published. Example: state 0b0001 is
                    // ANDed with 0xfffffffe to give 0b0000, then ORed with 0b10 to give 0b0010.
                    if (!PGuards.isBytecodeDSLInterpreter()) {
                        GenericData s2_ = arg0Value.insert(new GenericData());
                        // Orders the writes that initialize the holder before the store that
                        // publishes it, so another thread never sees a partially set up holder.
                        VarHandle.storeStoreFence();
                        generic_cache.set(arg0Value, s2_);
                        // Clears the cached list so its entries and call nodes are dropped.
                        // Execute no longer checks them once bit 0 is cleared.
                        cached_cache.set(arg0Value, null);
                        state_0 = state_0 & 0xfffffffe /* remove-active cached */;
                        state_0 = state_0 | 0b10 /* add-active generic */;
                        this.state_0_.set(arg0Value, state_0);
                        return CommonGeneratorBuiltins.ResumeGeneratorNode.generic(frameValue, s2_, arg1Value, arg2Value, INLINED_GENERIC_INVOKE_, INLINED_GENERIC_RETURN_PROFILE_, INLINED_GENERIC_ERROR_PROFILE_, INLINED_GENERIC_RAISE_NODE_);
                    }

                    if (!PGuards.isBytecodeDSLInterpreter()) {
                        throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
                    }

                    // Bytecode DSL fallback. Example: state 0b0100 is ANDed with 0xfffffffb to
                    // give 0b0000, then ORed with 0b1000 to give 0b1000, which replaces
                    // cachedBytecodeDSL with genericBytecodeDSL.
                    GenericBytecodeDSLData s3_ = arg0Value.insert(new GenericBytecodeDSLData());
                    VarHandle.storeStoreFence();
                    genericBytecodeDSL_cache.set(arg0Value, s3_);
                    cachedBytecodeDSL_cache.set(arg0Value, null);
                    state_0 = state_0 & 0xfffffffb /* remove-active cachedBytecodeDSL */;
                    state_0 = state_0 | 0b1000 /* add-active genericBytecodeDSL */;
                    this.state_0_.set(arg0Value, state_0);
                    return CommonGeneratorBuiltins.ResumeGeneratorNode.genericBytecodeDSL(frameValue, s3_, arg1Value, arg2Value, INLINED_GENERIC_BYTECODE_DS_L_INVOKE_, INLINED_GENERIC_BYTECODE_DS_L_FIRST_INVOCATION_PROFILE_, INLINED_GENERIC_BYTECODE_DS_L_RETURN_PROFILE_, INLINED_GENERIC_BYTECODE_DS_L_ERROR_PROFILE_, INLINED_GENERIC_BYTECODE_DS_L_RAISE_NODE_);
                } finally {
                    // A first specialization, when the old state was zero, is not counted as
                    // polymorphism, so nothing is reported for it.
                    if (oldState_0 != 0) {
                        this.checkForPolymorphicSpecialize(arg0Value, oldState_0);
                    }

                }

            }

            /**
             * Reports only when a generic specialization became active during this call. Example:
             * an old state of 0b0001 has no generic bits, and a new state of 0b0010 has one, so
             * the host is reported.
             */
            private void checkForPolymorphicSpecialize(Node arg0Value, int oldState_0) {
                // 0xa covers the generic and genericBytecodeDSL specializations
                if ((oldState_0 & 0xa) == 0 && (this.state_0_.get(arg0Value) & 0xa) != 0) {
                    // The host is reported because the inlined node is never adopted and has no
                    // place in the tree of its own.
                    arg0Value.reportPolymorphicSpecialize();
                }

            }
        }
    }

    /**
     * Singleton factory for send nodes. Each node is created with no constructor arguments.
     */
    @GeneratedBy(CommonGeneratorBuiltins.SendNode.class)
    public static final class SendNodeFactory implements NodeFactory<CommonGeneratorBuiltins.SendNode> {

        private static final SendNodeFactory SEND_NODE_FACTORY_INSTANCE = new SendNodeFactory();

        @GeneratedBy(CommonGeneratorBuiltins.SendNode.class)
        public static final class SendNodeGen extends CommonGeneratorBuiltins.SendNode {

            /**
             * Layout of state_0_: bit 0 is the send active bit, bits 1-4 are the embedded resume
             * node's four active bits, and bit 5 is the raise node.
             */
            private static final StateField STATE_0_SendNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The embedded resume node stores its four caches in the four resumeGeneratorNode
             * fields below. Their order must match the reference order expected by inline().
             */
            private static final CommonGeneratorBuiltins.ResumeGeneratorNode INLINED_RESUME_GENERATOR_NODE_ = ResumeGeneratorNodeGen.inline(InlineTarget.create(CommonGeneratorBuiltins.ResumeGeneratorNode.class, STATE_0_SendNode_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "resumeGeneratorNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "resumeGeneratorNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "resumeGeneratorNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "resumeGeneratorNode__field4_", Node.class)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_SendNode_UPDATER.subUpdater(5, 1)));
            @CompilationFinal
            @UnsafeAccessedField
            private int state_0_;
            @Node.Child
            @UnsafeAccessedField
            private Node resumeGeneratorNode__field1_;
            @Node.Child
            @UnsafeAccessedField
            private Node resumeGeneratorNode__field2_;
            @Node.Child
            @UnsafeAccessedField
            private Node resumeGeneratorNode__field3_;
            @Node.Child
            @UnsafeAccessedField
            private Node resumeGeneratorNode__field4_;

            private SendNodeGen() {
            }

            /**
             * The fast path needs the active bit and a PGenerator receiver. The node itself is the
             * inlining target, so the embedded helpers read and write this node's fields.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active send */ && arg0Value instanceof PGenerator arg0Value_) {
                    Node inliningTarget__ = this;
                    return CommonGeneratorBuiltins.SendNode.send(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_RESUME_GENERATOR_NODE_, INLINED_RAISE_NODE_);
                }

                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Send has one case. A PGenerator sets the bit and delegates, and any other receiver
             * raises UnsupportedSpecializationException on every call.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PGenerator arg0Value_) {
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active send */;
                    state_0_ = state_0;
                    return CommonGeneratorBuiltins.SendNode.send(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_RESUME_GENERATOR_NODE_, INLINED_RAISE_NODE_);
                }

                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }

        private SendNodeFactory() {
        }

        @Override
        public Class<CommonGeneratorBuiltins.SendNode> getNodeClass() {
            return CommonGeneratorBuiltins.SendNode.class;
        }

        /**
         * Two child positions, matching the receiver and the value passed to execute.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        /**
         * A single empty constructor signature, which is why createNode accepts only a zero-length
         * argument array.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Any non-empty argument array is rejected with IllegalArgumentException, because the node
         * has no constructor parameters.
         */
        @Override
        public CommonGeneratorBuiltins.SendNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<CommonGeneratorBuiltins.SendNode> getInstance() {
            return SEND_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CommonGeneratorBuiltins.SendNode create() {
            return new SendNodeGen();
        }
    }

    /**
     * Singleton factory for throw nodes, built the same way as the send factory but with four
     * operands.
     */
    @GeneratedBy(CommonGeneratorBuiltins.ThrowNode.class)
    public static final class ThrowNodeFactory implements NodeFactory<CommonGeneratorBuiltins.ThrowNode> {

        private static final ThrowNodeFactory THROW_NODE_FACTORY_INSTANCE = new ThrowNodeFactory();

        @GeneratedBy(CommonGeneratorBuiltins.ThrowNode.class)
        public static final class ThrowNodeGen extends CommonGeneratorBuiltins.ThrowNode {

            /**
             * Layout of state_0_: bit 0 active; bits 1-2, 3-4 and 5-6 are the hasTb, hasVal and
             * started condition profiles; bit 7 invalid-tb; bit 8 running; bits 9-12 resume node;
             * 13-17 get traceback; 18-21 set traceback; 22-25 set context; bit 26 raise.
             */
            private static final StateField STATE_0_ThrowNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlinedConditionProfile INLINED_HAS_TB_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_ThrowNode_UPDATER.subUpdater(1, 2)));
            private static final InlinedConditionProfile INLINED_HAS_VAL_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_ThrowNode_UPDATER.subUpdater(3, 2)));
            private static final InlinedConditionProfile INLINED_STARTED_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_ThrowNode_UPDATER.subUpdater(5, 2)));
            private static final InlinedBranchProfile INLINED_INVALID_TB_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_ThrowNode_UPDATER.subUpdater(7, 1)));
            private static final InlinedBranchProfile INLINED_RUNNING_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_ThrowNode_UPDATER.subUpdater(8, 1)));
            private static final CommonGeneratorBuiltins.ResumeGeneratorNode INLINED_RESUME_GENERATOR_NODE_ = ResumeGeneratorNodeGen.inline(InlineTarget.create(CommonGeneratorBuiltins.ResumeGeneratorNode.class, STATE_0_ThrowNode_UPDATER.subUpdater(9, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "resumeGeneratorNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "resumeGeneratorNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "resumeGeneratorNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "resumeGeneratorNode__field4_", Node.class)));
            /**
             * Besides five state bits, the traceback getter uses a long field, an int field and a
             * node slot on this node.
             */
            private static final GetTracebackNode INLINED_GET_TRACEBACK_NODE_ = ExceptionNodesFactory.GetTracebackNodeGen.inline(InlineTarget.create(GetTracebackNode.class, STATE_0_ThrowNode_UPDATER.subUpdater(13, 5), InlineSupport.LongField.create(MethodHandles.lookup(), "getTracebackNode__field1_"), InlineSupport.IntField.create(MethodHandles.lookup(), "getTracebackNode__field2_"), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTracebackNode__field3_", Node.class)));
            private static final SetTracebackNode INLINED_SET_TRACEBACK_NODE_ = ExceptionNodesFactory.SetTracebackNodeGen.inline(InlineTarget.create(SetTracebackNode.class, STATE_0_ThrowNode_UPDATER.subUpdater(18, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setTracebackNode__field1_", Node.class)));
            private static final SetContextNode INLINED_SET_CONTEXT_NODE_ = ExceptionNodesFactory.SetContextNodeGen.inline(InlineTarget.create(SetContextNode.class, STATE_0_ThrowNode_UPDATER.subUpdater(22, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setContextNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_ThrowNode_UPDATER.subUpdater(26, 1)));
            @CompilationFinal
            @UnsafeAccessedField
            private int state_0_;
            /**
             * A regular child and not an inlined one. It is created during specialization and must
             * be non-null before the fast path is taken.
             */
            @Node.Child
            private PrepareExceptionNode prepareExceptionNode_;
            @Node.Child
            @UnsafeAccessedField
            private Node resumeGeneratorNode__field1_;
            @Node.Child
            @UnsafeAccessedField
            private Node resumeGeneratorNode__field2_;
            @Node.Child
            @UnsafeAccessedField
            private Node resumeGeneratorNode__field3_;
            @Node.Child
            @UnsafeAccessedField
            private Node resumeGeneratorNode__field4_;
            @CompilationFinal
            @UnsafeAccessedField
            private long getTracebackNode__field1_;
            @CompilationFinal
            @UnsafeAccessedField
            private int getTracebackNode__field2_;
            @Node.Child
            @UnsafeAccessedField
            private Node getTracebackNode__field3_;
            @Node.Child
            @UnsafeAccessedField
            private Node setTracebackNode__field1_;
            @Node.Child
            @UnsafeAccessedField
            private Node setContextNode__field1_;
            /**
             * Also created during specialization. A null value here sends execute back to
             * specialization.
             */
            @Node.Child
            private WarningsModuleBuiltins.WarnNode warnNode_;

            private ThrowNodeGen() {
            }

            /**
             * The fast path needs the active bit, a PGenerator receiver and both the
             * prepare-exception and warn children. If any of these is missing, execution goes to
             * executeAndSpecialize.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active sendThrow */ && arg0Value instanceof PGenerator arg0Value_) {
                    PrepareExceptionNode prepareExceptionNode__ = this.prepareExceptionNode_;
                    if (prepareExceptionNode__ != null) {
                        WarningsModuleBuiltins.WarnNode warnNode__ = this.warnNode_;
                        if (warnNode__ != null) {
                            Node inliningTarget__ = this;
                            return CommonGeneratorBuiltins.ThrowNode.sendThrow(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, inliningTarget__, INLINED_HAS_TB_PROFILE_, INLINED_HAS_VAL_PROFILE_, INLINED_STARTED_PROFILE_, INLINED_INVALID_TB_PROFILE_, INLINED_RUNNING_PROFILE_, prepareExceptionNode__, INLINED_RESUME_GENERATOR_NODE_, INLINED_GET_TRACEBACK_NODE_, INLINED_SET_TRACEBACK_NODE_, INLINED_SET_CONTEXT_NODE_, warnNode__, INLINED_RAISE_NODE_);
                        }
                    }
                }

                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
            }

            /**
             * Inserts a new PrepareExceptionNode and WarnNode, each published after a store fence.
             * The active bit is written last, so a fast path that sees the bit also sees both
             * children.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PGenerator arg0Value_) {
                    inliningTarget__ = this;
                    PrepareExceptionNode prepareExceptionNode__ = this.insert(PrepareExceptionNodeGen.create());
                    // The creator must never return null. A null would make the fast path's null
                    // check fail on every call and send execution back to specialization.
                    Objects.requireNonNull(prepareExceptionNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.prepareExceptionNode_ = prepareExceptionNode__;
                    WarningsModuleBuiltins.WarnNode warnNode__ = this.insert(WarningsModuleBuiltins.WarnNode.create());
                    Objects.requireNonNull(warnNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.warnNode_ = warnNode__;
                    state_0 = state_0 | 0b1 /* add-active sendThrow */;
                    this.state_0_ = state_0;
                    return CommonGeneratorBuiltins.ThrowNode.sendThrow(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, inliningTarget__, INLINED_HAS_TB_PROFILE_, INLINED_HAS_VAL_PROFILE_, INLINED_STARTED_PROFILE_, INLINED_INVALID_TB_PROFILE_, INLINED_RUNNING_PROFILE_, prepareExceptionNode__, INLINED_RESUME_GENERATOR_NODE_, INLINED_GET_TRACEBACK_NODE_, INLINED_SET_TRACEBACK_NODE_, INLINED_SET_CONTEXT_NODE_, warnNode__, INLINED_RAISE_NODE_);
                }

                // Only PGenerator receivers are supported. Any other receiver ends here, whatever
                // the other three operands are.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
            }
        }

        private ThrowNodeFactory() {
        }

        @Override
        public Class<CommonGeneratorBuiltins.ThrowNode> getNodeClass() {
            return CommonGeneratorBuiltins.ThrowNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four child positions, one for each Object operand that execute receives after the
            // frame.
            return List.of(Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public CommonGeneratorBuiltins.ThrowNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<CommonGeneratorBuiltins.ThrowNode> getInstance() {
            return THROW_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CommonGeneratorBuiltins.ThrowNode create() {
            return new ThrowNodeGen();
        }
    }

    /**
     * Singleton factory for close nodes, which take only the generator.
     */
    @GeneratedBy(CommonGeneratorBuiltins.CloseNode.class)
    public static final class CloseNodeFactory implements NodeFactory<CommonGeneratorBuiltins.CloseNode> {

        private static final CloseNodeFactory CLOSE_NODE_FACTORY_INSTANCE = new CloseNodeFactory();

        @GeneratedBy(CommonGeneratorBuiltins.CloseNode.class)
        public static final class CloseNodeGen extends CommonGeneratorBuiltins.CloseNode {

            /**
             * Layout of state_0_: bit 0 is the close active bit, bits 1-21 the GeneratorExit
             * profile, 22-25 the resume node, 26-27 the started profile and bit 28 the raise node.
             */
            private static final StateField STATE_0_CloseNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final IsBuiltinObjectProfile INLINED_IS_GENERATOR_EXIT_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_0_CloseNode_UPDATER.subUpdater(1, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isGeneratorExit__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isGeneratorExit__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isGeneratorExit__field3_", Node.class)));
            /**
             * The StopIteration profile needs 21 bits, but state_0_ has only bits 29-31 free. So
             * it gets bits 0-20 of a second int.
             */
            private static final StateField STATE_1_CloseNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            private static final IsBuiltinObjectProfile INLINED_IS_STOP_ITERATION_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_1_CloseNode_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isStopIteration__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isStopIteration__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isStopIteration__field3_", Node.class)));
            private static final CommonGeneratorBuiltins.ResumeGeneratorNode INLINED_RESUME_GENERATOR_NODE_ = ResumeGeneratorNodeGen.inline(InlineTarget.create(CommonGeneratorBuiltins.ResumeGeneratorNode.class, STATE_0_CloseNode_UPDATER.subUpdater(22, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "resumeGeneratorNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "resumeGeneratorNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "resumeGeneratorNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "resumeGeneratorNode__field4_", Node.class)));
            private static final InlinedConditionProfile INLINED_IS_STARTED_PORFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_CloseNode_UPDATER.subUpdater(26, 2)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_CloseNode_UPDATER.subUpdater(28, 1)));
            @CompilationFinal
            @UnsafeAccessedField
            private int state_0_;
            @CompilationFinal
            @UnsafeAccessedField
            private int state_1_;
            @Node.Child
            @UnsafeAccessedField
            private Node isGeneratorExit__field1_;
            @Node.Child
            @UnsafeAccessedField
            private Node isGeneratorExit__field2_;
            @Node.Child
            @UnsafeAccessedField
            private Node isGeneratorExit__field3_;
            @Node.Child
            @UnsafeAccessedField
            private Node isStopIteration__field1_;
            @Node.Child
            @UnsafeAccessedField
            private Node isStopIteration__field2_;
            @Node.Child
            @UnsafeAccessedField
            private Node isStopIteration__field3_;
            @Node.Child
            @UnsafeAccessedField
            private Node resumeGeneratorNode__field1_;
            @Node.Child
            @UnsafeAccessedField
            private Node resumeGeneratorNode__field2_;
            @Node.Child
            @UnsafeAccessedField
            private Node resumeGeneratorNode__field3_;
            @Node.Child
            @UnsafeAccessedField
            private Node resumeGeneratorNode__field4_;

            private CloseNodeGen() {
            }

            /**
             * The fast path needs the active bit and a PGenerator. Both builtin profiles, the
             * resume node and the raise node use this node as their inlining target.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active close */ && arg0Value instanceof PGenerator arg0Value_) {
                    Node inliningTarget__ = this;
                    return CommonGeneratorBuiltins.CloseNode.close(frameValue, arg0Value_, inliningTarget__, INLINED_IS_GENERATOR_EXIT_, INLINED_IS_STOP_ITERATION_, INLINED_RESUME_GENERATOR_NODE_, INLINED_IS_STARTED_PORFILE_, INLINED_RAISE_NODE_);
                }

                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * As with send, a PGenerator sets the single active bit and delegates, and any other
             * receiver raises UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PGenerator arg0Value_) {
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active close */;
                    state_0_ = state_0;
                    return CommonGeneratorBuiltins.CloseNode.close(frameValue, arg0Value_, inliningTarget__, INLINED_IS_GENERATOR_EXIT_, INLINED_IS_STOP_ITERATION_, INLINED_RESUME_GENERATOR_NODE_, INLINED_IS_STARTED_PORFILE_, INLINED_RAISE_NODE_);
                }

                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

        private CloseNodeFactory() {
        }

        @Override
        public Class<CommonGeneratorBuiltins.CloseNode> getNodeClass() {
            return CommonGeneratorBuiltins.CloseNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single child position, for the generator receiver.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public CommonGeneratorBuiltins.CloseNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<CommonGeneratorBuiltins.CloseNode> getInstance() {
            return CLOSE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CommonGeneratorBuiltins.CloseNode create() {
            return new CloseNodeGen();
        }
    }
}
