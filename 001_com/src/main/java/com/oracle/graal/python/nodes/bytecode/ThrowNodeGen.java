/*
 * Chooses between two ways of running ThrowNode's behavior, one for PGenerator receivers and one
 * for every other object, and caches the helper nodes each way needs. execute reads the path bits
 * in state_0_ and calls ThrowNode.doGenerator or ThrowNode.doOther directly when the matching path
 * is already active. Otherwise it leaves compiled code, and executeAndSpecialize builds the
 * helpers, sets the bit and makes the call. Nothing in this class clears a path bit, so a node can
 * end with both paths active. Helpers for the non-generator path live in a separate FallbackData
 * child, which also holds the bit-packed state of that path's inlined helpers.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.builtins.objects.exception.ExceptionNodes;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodesFactory;
import com.oracle.graal.python.builtins.objects.exception.GetEscapedExceptionNode;
import com.oracle.graal.python.builtins.objects.exception.GetEscapedExceptionNodeGen;
import com.oracle.graal.python.builtins.objects.exception.StopIterationBuiltins;
import com.oracle.graal.python.builtins.objects.exception.StopIterationBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.generator.CommonGeneratorBuiltins;
import com.oracle.graal.python.builtins.objects.generator.CommonGeneratorBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.generator.PGenerator;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.WriteUnraisableNode;
import com.oracle.graal.python.nodes.WriteUnraisableNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.exception.AbstractTruffleException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Concrete ThrowNode whose instances come from create. The private constructor leaves every cache
 * null and every state bit zero, so the first execute always goes through executeAndSpecialize.
 */
@GeneratedBy(ThrowNode.class)
public final class ThrowNodeGen extends ThrowNode {

    /**
     * Handle on state_0_. Bits 0 and 1 mark the generator and fallback paths, and higher
     * sub-ranges of the same int are lent to the inlined generator helpers.
     */
    private static final InlineSupport.StateField STATE_0_ThrowNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * Inlined generator-path helper whose state occupies bits 2 and 3 of state_0_ (offset 2, width
     * 2), directly above the two path bits.
     */
    private static final GetEscapedExceptionNode INLINED_GENERATOR_GET_ESCAPED_EXCEPTION_NODE_ = GetEscapedExceptionNodeGen.inline(InlineSupport.InlineTarget.create(GetEscapedExceptionNode.class, STATE_0_ThrowNode_UPDATER.subUpdater(2, 2)));
    /**
     * Inlined generator-path profile using bits 4 through 24 of state_0_ (offset 4, width 21),
     * plus the three generator_profileExit__field Node slots. Its range must not overlap the path
     * bits or the escaped-exception helper's bits.
     */
    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_GENERATOR_PROFILE_EXIT_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_0_ThrowNode_UPDATER.subUpdater(4, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generator_profileExit__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generator_profileExit__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generator_profileExit__field3_", Node.class)));
    /**
     * Handle on state_1_, which only the stop-iteration profile uses. That profile needs 21 bits,
     * and after bit 24 state_0_ has only 7 free bits.
     */
    private static final InlineSupport.StateField STATE_1_ThrowNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
    /**
     * Generator-path stop-iteration profile, stored in bits 0 through 20 of state_1_ and the three
     * generator_stopIterationProfile__field Node slots.
     */
    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_GENERATOR_STOP_ITERATION_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_1_ThrowNode_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generator_stopIterationProfile__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generator_stopIterationProfile__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generator_stopIterationProfile__field3_", Node.class)));
    /**
     * Handle on FallbackData.fallback_state_0_. It is built with FallbackData.lookup_() because
     * the field is private to that nested class, so the inlined fallback helpers keep their state
     * in the FallbackData instance rather than in this node.
     */
    private static final InlineSupport.StateField FALLBACK_THROW_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
    /**
     * Fallback-path attribute lookup using bits 0 through 4 of fallback_state_0_ and eight
     * reference slots of FallbackData.
     */
    private static final PyObjectLookupAttr INLINED_FALLBACK_LOOKUP_THROW_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, FALLBACK_THROW_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_lookupThrow__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_lookupThrow__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_lookupThrow__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_lookupThrow__field4_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_lookupThrow__field5_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_lookupThrow__field6_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_lookupThrow__field7_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_lookupThrow__field8_", Node.class)));
    /**
     * Second attribute lookup with the same layout, placed at bits 5 through 9 so that its state
     * sits directly after the first lookup's.
     */
    private static final PyObjectLookupAttr INLINED_FALLBACK_LOOKUP_CLOSE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, FALLBACK_THROW_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(5, 5), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_lookupClose__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_lookupClose__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_lookupClose__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_lookupClose__field4_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_lookupClose__field5_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_lookupClose__field6_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_lookupClose__field7_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_lookupClose__field8_", Node.class)));
    /**
     * Fallback-path class lookup using bits 10 through 25 of fallback_state_0_ and two reference
     * slots.
     */
    private static final GetClassNode INLINED_FALLBACK_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, FALLBACK_THROW_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(10, 16), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getClassNode__field2_", Node.class)));
    /**
     * Fallback-path traceback helper using bits 26 through 30 of fallback_state_0_, which leaves
     * bit 31 unused. It also uses a long, an int and a Node field of FallbackData.
     */
    private static final ExceptionNodes.GetTracebackNode INLINED_FALLBACK_GET_TRACEBACK_NODE_ = ExceptionNodesFactory.GetTracebackNodeGen.inline(InlineSupport.InlineTarget.create(ExceptionNodes.GetTracebackNode.class, FALLBACK_THROW_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(26, 5), InlineSupport.LongField.create(FallbackData.lookup_(), "fallback_getTracebackNode__field1_"), InlineSupport.IntField.create(FallbackData.lookup_(), "fallback_getTracebackNode__field2_"), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getTracebackNode__field3_", Node.class)));
    /**
     * Handle on fallback_state_1_, needed because fallback_state_0_ has only one free bit left.
     */
    private static final InlineSupport.StateField FALLBACK_THROW_NODE_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_1_");
    /**
     * Fallback counterpart of the generator path's escaped-exception helper, stored in bits 0 and
     * 1 of fallback_state_1_.
     */
    private static final GetEscapedExceptionNode INLINED_FALLBACK_GET_ESCAPED_EXCEPTION_NODE_ = GetEscapedExceptionNodeGen.inline(InlineSupport.InlineTarget.create(GetEscapedExceptionNode.class, FALLBACK_THROW_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 2)));
    /**
     * Fallback exit profile, stored in bits 2 through 22 of fallback_state_1_.
     */
    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_FALLBACK_PROFILE_EXIT_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, FALLBACK_THROW_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(2, 21), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_profileExit__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_profileExit__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_profileExit__field3_", Node.class)));
    /**
     * Handle on fallback_state_2_. The fallback stop-iteration profile needs 21 bits, and
     * fallback_state_1_ has only 9 left after bit 22.
     */
    private static final InlineSupport.StateField FALLBACK_THROW_NODE_FALLBACK_STATE_2_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_2_");
    /**
     * Fallback stop-iteration profile, stored in bits 0 through 20 of fallback_state_2_.
     */
    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_FALLBACK_STOP_ITERATION_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, FALLBACK_THROW_NODE_FALLBACK_STATE_2_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_stopIterationProfile__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_stopIterationProfile__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_stopIterationProfile__field3_", Node.class)));

    /**
     * Holds the path bits plus inlined helper state. CompilationFinal lets compiled code fold
     * reads of it, so execute invalidates compiled code before executeAndSpecialize changes it.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    /**
     * Holds only the 21 bits of the generator stop-iteration profile.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
    /**
     * Helper nodes for the generator path. They are written before bit 0 is set, and execute still
     * checks each one for null before using it.
     */
    @Child private CommonGeneratorBuiltins.ThrowNode generator_throwNode_;
    @Child private CommonGeneratorBuiltins.CloseNode generator_closeNode_;
    /**
     * Reference slots for the inlined exit profile. This class never reads or writes them by name;
     * only the ReferenceField handles built in the static fields reach them.
     */
    @Child @InlineSupport.UnsafeAccessedField private Node generator_profileExit__field1_;
    @Child @InlineSupport.UnsafeAccessedField private Node generator_profileExit__field2_;
    @Child @InlineSupport.UnsafeAccessedField private Node generator_profileExit__field3_;
    /**
     * Same arrangement as above, for the generator stop-iteration profile.
     */
    @Child @InlineSupport.UnsafeAccessedField private Node generator_stopIterationProfile__field1_;
    @Child @InlineSupport.UnsafeAccessedField private Node generator_stopIterationProfile__field2_;
    @Child @InlineSupport.UnsafeAccessedField private Node generator_stopIterationProfile__field3_;
    /**
     * Third generator-path helper, passed to doGenerator as its last argument.
     */
    @Child private StopIterationBuiltins.StopIterationValueNode generator_getValue_;
    /**
     * Holder for every fallback-path helper. It stays null until the first non-PGenerator call and
     * is replaced only by executeAndSpecialize.
     */
    @Child private FallbackData fallback_cache;

    /**
     * Private, so instances come only from create.
     */
    private ThrowNodeGen() {
    }

    /**
     * Keeps PGenerator receivers away from doOther while the generator path is inactive, so they
     * reach executeAndSpecialize and get their own path; once bit 0 is set, the guard is true for
     * every input. Example: state_0 is 0b10 and arg1Value is a PGenerator. Bit 0 is clear, so the
     * guard returns false, execute falls through to specialization, and that step sets bit 0,
     * making the state 0b11. The int and exception arguments are not consulted.
     */
    private boolean fallbackGuard_(int state_0, int arg0Value, Object arg1Value, AbstractTruffleException arg2Value) {
        if (((state_0 & 0b1)) == 0 /* generator specialization not active */ && (arg1Value instanceof PGenerator)) {
            return false;
        }
        return true;
    }

    /**
     * Fast path: it tries the generator path first, then the fallback path, and reaches
     * specialization only when neither applies. It returns whatever doGenerator or doOther
     * returns.
     */
    @Override
    public boolean execute(VirtualFrame frameValue, int arg0Value, Object arg1Value, AbstractTruffleException arg2Value) {
        // Read once into a local so that every check in this call sees the same bits.
        int state_0 = state_0_;
        // Zero in both path bits means nothing is specialized yet, as on the first call.
        if ((state_0 & 0b11) != 0 /* is-active */) {
            // Requires both the active bit and a PGenerator receiver; the cast in the call below
            // relies on this instanceof check.
            if ((state_0 & 0b1) != 0 /* generator specialization active */ && arg1Value instanceof PGenerator) {
                CommonGeneratorBuiltins.ThrowNode throwNode__ = this.generator_throwNode_;
                // A null cache falls through to the fallback check or to specialization instead of
                // being used.
                if (throwNode__ != null) {
                    CommonGeneratorBuiltins.CloseNode closeNode__ = this.generator_closeNode_;
                    if (closeNode__ != null) {
                        StopIterationBuiltins.StopIterationValueNode getValue__ = this.generator_getValue_;
                        if (getValue__ != null) {
                            // The generator path's inlined helpers keep their state in this node's
                            // fields, so this node is their inlining target.
                            Node inliningTarget__ = this;
                            return ThrowNode.doGenerator(frameValue, arg0Value, (PGenerator) arg1Value, arg2Value, inliningTarget__, throwNode__, closeNode__, INLINED_GENERATOR_GET_ESCAPED_EXCEPTION_NODE_, INLINED_GENERATOR_PROFILE_EXIT_, INLINED_GENERATOR_STOP_ITERATION_PROFILE_, getValue__);
                        }
                    }
                }
            }
            // Reached for non-generator receivers, or for PGenerators when the generator path is
            // inactive or its caches are null.
            if ((state_0 & 0b10) != 0 /* fallback specialization active */) {
                FallbackData s1_ = this.fallback_cache;
                if (s1_ != null) {
                    // The inlined fallback helpers were bound to FallbackData fields, so the
                    // holder, not this node, must be passed as the inlining target.
                    Node inliningTarget__1 = s1_;
                    // A false guard here means a PGenerator arrived before the generator path
                    // exists.
                    if (fallbackGuard_(state_0, arg0Value, arg1Value, arg2Value)) {
                        return ThrowNode.doOther(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__1, INLINED_FALLBACK_LOOKUP_THROW_, INLINED_FALLBACK_LOOKUP_CLOSE_, s1_.callThrow_, s1_.callClose_, s1_.writeUnraisableNode_, INLINED_FALLBACK_GET_CLASS_NODE_, INLINED_FALLBACK_GET_TRACEBACK_NODE_, INLINED_FALLBACK_GET_ESCAPED_EXCEPTION_NODE_, INLINED_FALLBACK_PROFILE_EXIT_, INLINED_FALLBACK_STOP_ITERATION_PROFILE_, s1_.getValue_);
                    }
                }
            }
        }
        // Leaves compiled code and discards it, because the next step writes compilation-final
        // state and child fields that compiled code treated as fixed.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        // Specializes for this input and returns that call's result.
        return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
    }

    /**
     * Picks the path by the receiver's type alone: a PGenerator takes the generator path and
     * anything else takes the fallback path. Each call creates fresh helpers for the chosen path,
     * stores them over any earlier ones, sets the path bit and runs the path.
     */
    private boolean executeAndSpecialize(VirtualFrame frameValue, int arg0Value, Object arg1Value, AbstractTruffleException arg2Value) {
        int state_0 = state_0_;

        if (arg1Value instanceof PGenerator) {
            Node inliningTarget__ = this;
            // insert adopts the new child into this node's tree before the child is stored in a
            // field.
            CommonGeneratorBuiltins.ThrowNode throwNode__ = this.insert(CommonGeneratorBuiltinsFactory.ThrowNodeFactory.create());
            // The factory result must not be null; if it were, this throws NullPointerException
            // before the field is written.
            Objects.requireNonNull(throwNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Orders the child's initialization before the write that publishes it, so a thread
            // that reads the field sees a fully built node.
            VarHandle.storeStoreFence();
            this.generator_throwNode_ = throwNode__;
            CommonGeneratorBuiltins.CloseNode closeNode__ = this.insert(CommonGeneratorBuiltinsFactory.CloseNodeFactory.create());
            Objects.requireNonNull(closeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.generator_closeNode_ = closeNode__;
            StopIterationBuiltins.StopIterationValueNode getValue__ = this.insert(StopIterationBuiltinsFactory.StopIterationValueNodeFactory.create());
            Objects.requireNonNull(getValue__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.generator_getValue_ = getValue__;
            // Set only after all three helper fields are written, so a later execute that sees bit
            // 0 finds them filled.
            state_0 = state_0 | 0b1 /* activate generator specialization */;
            state_0_ = state_0;
            // Uses the local copies rather than reading the fields again.
            return ThrowNode.doGenerator(frameValue, arg0Value, (PGenerator) arg1Value, arg2Value, inliningTarget__, throwNode__, closeNode__, INLINED_GENERATOR_GET_ESCAPED_EXCEPTION_NODE_, INLINED_GENERATOR_PROFILE_EXIT_, INLINED_GENERATOR_STOP_ITERATION_PROFILE_, getValue__);
        }
        // The holder becomes the inlining target for the fallback's inlined helpers, matching how
        // their handles were bound.
        Node inliningTarget__1 = null;
        // FallbackData is adopted by this node first, and each helper is then adopted by
        // FallbackData, so the helpers hang one level below this node.
        FallbackData s1_ = this.insert(new FallbackData());
        inliningTarget__1 = s1_;
        CallNode callThrow__ = s1_.insert(CallNode.create());
        Objects.requireNonNull(callThrow__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        s1_.callThrow_ = callThrow__;
        CallNode callClose__ = s1_.insert(CallNode.create());
        Objects.requireNonNull(callClose__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        s1_.callClose_ = callClose__;
        WriteUnraisableNode writeUnraisableNode__ = s1_.insert(WriteUnraisableNodeGen.create());
        Objects.requireNonNull(writeUnraisableNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        s1_.writeUnraisableNode_ = writeUnraisableNode__;
        StopIterationBuiltins.StopIterationValueNode getValue__1 = s1_.insert(StopIterationBuiltinsFactory.StopIterationValueNodeFactory.create());
        Objects.requireNonNull(getValue__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        s1_.getValue_ = getValue__1;
        // One fence covers all four helper writes, because they go into the holder before the
        // holder itself is published.
        VarHandle.storeStoreFence();
        // Replaces any earlier holder, and with it any inlined helper state stored in that holder.
        this.fallback_cache = s1_;
        // Sets bit 1 without touching bit 0, so an active generator path stays active.
        state_0 = state_0 | 0b10 /* activate fallback specialization */;
        state_0_ = state_0;
        // The new holder is passed as the inlining target, and the locals are used instead of
        // re-reading its fields.
        return ThrowNode.doOther(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__1, INLINED_FALLBACK_LOOKUP_THROW_, INLINED_FALLBACK_LOOKUP_CLOSE_, callThrow__, callClose__, writeUnraisableNode__, INLINED_FALLBACK_GET_CLASS_NODE_, INLINED_FALLBACK_GET_TRACEBACK_NODE_, INLINED_FALLBACK_GET_ESCAPED_EXCEPTION_NODE_, INLINED_FALLBACK_PROFILE_EXIT_, INLINED_FALLBACK_STOP_ITERATION_PROFILE_, getValue__1);
    }

    /**
     * Always returns a new, unspecialized node and never null, which is what NeverDefault
     * declares.
     */
    @NeverDefault
    public static ThrowNode create() {
        return new ThrowNodeGen();
    }

    /**
     * Node that owns the fallback path's child helpers and the raw fields and state ints of its
     * inlined helpers. DenyReplace keeps Truffle's replace operation from swapping it out of the
     * tree.
     */
    @GeneratedBy(ThrowNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Packs bits 0 through 30 for the two attribute lookups, the class lookup and the
         * traceback helper.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
        /**
         * Escaped-exception helper in bits 0 and 1, exit profile in bits 2 through 22.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_1_;
        /**
         * Stop-iteration profile in bits 0 through 20.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_2_;
        /**
         * Eight slots for the first attribute lookup, reached only through ReferenceField handles.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupThrow__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupThrow__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupThrow__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupThrow__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupThrow__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupThrow__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupThrow__field7_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupThrow__field8_;
        /**
         * Eight slots for the second attribute lookup.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupClose__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupClose__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupClose__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupClose__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupClose__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupClose__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupClose__field7_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupClose__field8_;
        /**
         * Not private, because ThrowNodeGen reads and writes them directly. They are set in
         * executeAndSpecialize before the holder is published.
         */
        @Child CallNode callThrow_;
        @Child CallNode callClose_;
        @Child WriteUnraisableNode writeUnraisableNode_;
        /**
         * Two slots for the class lookup.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_getClassNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_getClassNode__field2_;
        /**
         * Non-reference storage for the traceback helper, a long and an int, alongside one Node
         * slot.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long fallback_getTracebackNode__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_getTracebackNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_getTracebackNode__field3_;
        /**
         * Slots for the fallback exit profile.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_profileExit__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_profileExit__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_profileExit__field3_;
        /**
         * Slots for the fallback stop-iteration profile.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_stopIterationProfile__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_stopIterationProfile__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_stopIterationProfile__field3_;
        /**
         * Kept apart from generator_getValue_, so each path has its own instance.
         */
        @Child StopIterationBuiltins.StopIterationValueNode getValue_;

        /**
         * Called by executeAndSpecialize; every field starts null or zero.
         */
        FallbackData() {
        }

        /**
         * Creates a Lookup inside FallbackData so that its private fields can be named when the
         * static field handles are built.
         */
        private static java.lang.invoke.MethodHandles.Lookup lookup_() {
            return java.lang.invoke.MethodHandles.lookup();
        }

    }

}
