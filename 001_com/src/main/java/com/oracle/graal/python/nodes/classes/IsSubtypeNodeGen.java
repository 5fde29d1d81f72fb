/*
 * Answers whether the first argument is a subtype of the second, as a self-specializing Truffle
 * node plus a shared uncached variant. executeInternal tests the specialization bits in state_0_
 * in a fixed order and returns the first specialization whose cached entry matches; if none
 * matches it drops to the interpreter and executeAndSpecialize picks, caches and runs one. Each
 * newly added specialization clears the caches and bits of every earlier one except isIdentical,
 * so the node only moves toward more general cases. Cache entries are singly linked lists of small
 * Node subclasses, prepended with compare-and-set and pruned by copying when their MRO stability
 * assumption fails. Inlined IsSameTypeNode, GetMroStorageNode and condition profiles keep their
 * state in fixed bit ranges of state_0_ and state_1_ and in the field1 child slots.
 */
package com.oracle.graal.python.nodes.classes;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.type.PythonAbstractClass;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.GetMroStorageNodeGen;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.IsSameTypeNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.graal.python.runtime.sequence.storage.MroSequenceStorage;
import com.oracle.truffle.api.Assumption;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

/**
 * Cached node for IsSubtypeNode: all mutable state lives in state_0_, state_1_ and the child
 * fields below, and instances come only from create(), since the constructor is private.
 */
@GeneratedBy(IsSubtypeNode.class)
public final class IsSubtypeNodeGen extends IsSubtypeNode {

    /**
     * Bit layout of state_1_: bits 0-5 isSameTypeNode, 6-7 builtin type profile, 8-9 builtin class
     * profile, 10-15 isSameClsNode. These ranges must stay disjoint, or one inlined node would
     * overwrite another's specialization state.
     */
    private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
    /**
     * Inlined IsSameTypeNode used by isIdentical and both multi-context specializations; its state
     * is bits 0-5 of state_1_ and its child node goes in isSameTypeNode_field1_.
     */
    private static final TypeNodes.IsSameTypeNode INLINED_IS_SAME_TYPE_NODE = IsSameTypeNodeGen.inline(InlineTarget.create(TypeNodes.IsSameTypeNode.class, STATE_1_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isSameTypeNode_field1_", Node.class)));
    /**
     * Two-bit profiles passed to IsSubtypeNode.getType each time it maps an argument to a
     * PythonBuiltinClassType in the multi-context paths.
     */
    private static final InlinedConditionProfile INLINED_BUILTIN_TYPE_PROFILE = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_1_UPDATER.subUpdater(6, 2)));
    private static final InlinedConditionProfile INLINED_BUILTIN_CLASS_PROFILE = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_1_UPDATER.subUpdater(8, 2)));
    /**
     * Bits 0-7 of state_0_ flag the active specializations (0x1 isIdentical up to 0x80
     * issubTypeGeneric); bits 8-13, 14-21 and 22-27 hold the states of isSameTypeInLoopNode,
     * getMro and isSameDerivedNode. The remove-active masks used later clear only bits 1-6, so
     * those upper ranges survive every transition.
     */
    private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * MRO lookup shared by every cached specialization; eight state bits at 14-21 of state_0_,
     * child kept in getMro_field1_.
     */
    private static final TypeNodes.GetMroStorageNode INLINED_GET_MRO = GetMroStorageNodeGen.inline(InlineTarget.create(TypeNodes.GetMroStorageNode.class, STATE_0_UPDATER.subUpdater(14, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getMro_field1_", Node.class)));
    /**
     * Compares the first argument with a cached derived class in isSubtypeOfCached and
     * isSubtypeOfVariableTypeCached.
     */
    private static final TypeNodes.IsSameTypeNode INLINED_IS_SAME_DERIVED_NODE = IsSameTypeNodeGen.inline(InlineTarget.create(TypeNodes.IsSameTypeNode.class, STATE_0_UPDATER.subUpdater(22, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isSameDerivedNode_field1_", Node.class)));
    /**
     * Compares the second argument with a cached class in isSubtypeOfCached and
     * isVariableSubtypeOfConstantTypeCached; state in bits 10-15 of state_1_.
     */
    private static final TypeNodes.IsSameTypeNode INLINED_IS_SAME_CLS_NODE = IsSameTypeNodeGen.inline(InlineTarget.create(TypeNodes.IsSameTypeNode.class, STATE_1_UPDATER.subUpdater(10, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isSameClsNode_field1_", Node.class)));
    /**
     * Used inside the MRO scans of the cached specializations and when isInMro is precomputed for
     * isSubtypeOfCached.
     */
    private static final TypeNodes.IsSameTypeNode INLINED_IS_SAME_TYPE_IN_LOOP_NODE = IsSameTypeNodeGen.inline(InlineTarget.create(TypeNodes.IsSameTypeNode.class, STATE_0_UPDATER.subUpdater(8, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isSameTypeInLoopNode_field1_", Node.class)));
    /**
     * The generic specialization keeps the state of its own inlined nodes in IssubTypeGenericData
     * rather than in this node, so the updater is built from that class's lookup; bits 0-1 go to
     * the profile, 2-7 to the type check, 8-15 to the MRO lookup.
     */
    private static final InlineSupport.StateField ISSUB_TYPE_GENERIC_IS_SUBTYPE_NODE_ISSUB_TYPE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(IssubTypeGenericData.lookup_(), "issubTypeGeneric_state_0_");
    private static final InlinedConditionProfile INLINED_ISSUB_TYPE_GENERIC_BUILTIN_CLASS_IS_SUBTYPE_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, ISSUB_TYPE_GENERIC_IS_SUBTYPE_NODE_ISSUB_TYPE_GENERIC_STATE_0_UPDATER.subUpdater(0, 2)));
    private static final TypeNodes.IsSameTypeNode INLINED_ISSUB_TYPE_GENERIC_IS_SAME_TYPE_NODE_ = IsSameTypeNodeGen.inline(InlineTarget.create(TypeNodes.IsSameTypeNode.class, ISSUB_TYPE_GENERIC_IS_SUBTYPE_NODE_ISSUB_TYPE_GENERIC_STATE_0_UPDATER.subUpdater(2, 6), InlineSupport.ReferenceField.create(IssubTypeGenericData.lookup_(), "issubTypeGeneric_isSameTypeNode__field1_", Node.class)));
    private static final TypeNodes.GetMroStorageNode INLINED_ISSUB_TYPE_GENERIC_GET_MRO_ = GetMroStorageNodeGen.inline(InlineTarget.create(TypeNodes.GetMroStorageNode.class, ISSUB_TYPE_GENERIC_IS_SUBTYPE_NODE_ISSUB_TYPE_GENERIC_STATE_0_UPDATER.subUpdater(8, 8), InlineSupport.ReferenceField.create(IssubTypeGenericData.lookup_(), "issubTypeGeneric_getMro__field1_", Node.class)));

    /**
     * Field handles for the cache-list heads; executeAndSpecialize reads them with getVolatile and
     * publishes new heads with compareAndSet, so concurrent specializations of the same node do
     * not lose entries.
     */
    static final InlineSupport.ReferenceField<IsSubtypeOfCachedMultiContextData> IS_SUBTYPE_OF_CACHED_MULTI_CONTEXT_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isSubtypeOfCachedMultiContext_cache", IsSubtypeOfCachedMultiContextData.class);
    static final InlineSupport.ReferenceField<IsVariableSubtypeOfConstantTypeCachedMultiContextData> IS_VARIABLE_SUBTYPE_OF_CONSTANT_TYPE_CACHED_MULTI_CONTEXT_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isVariableSubtypeOfConstantTypeCachedMultiContext_cache",
                    IsVariableSubtypeOfConstantTypeCachedMultiContextData.class);
    static final InlineSupport.ReferenceField<IsSubtypeOfCachedData> IS_SUBTYPE_OF_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isSubtypeOfCached_cache", IsSubtypeOfCachedData.class);
    static final InlineSupport.ReferenceField<IsSubtypeOfVariableTypeCachedData> IS_SUBTYPE_OF_VARIABLE_TYPE_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                    "isSubtypeOfVariableTypeCached_cache", IsSubtypeOfVariableTypeCachedData.class);
    static final InlineSupport.ReferenceField<IsVariableSubtypeOfConstantTypeCachedData> IS_VARIABLE_SUBTYPE_OF_CONSTANT_TYPE_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                    "isVariableSubtypeOfConstantTypeCached_cache", IsVariableSubtypeOfConstantTypeCachedData.class);
    static final InlineSupport.ReferenceField<IsSubtypeGenericCachedLenData> IS_SUBTYPE_GENERIC_CACHED_LEN_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isSubtypeGenericCachedLen_cache",
                    IsSubtypeGenericCachedLenData.class);

    /**
     * Single shared uncached instance handed out by getUncached; it holds no per-call state.
     */
    private static final IsSubtypeNodeGen.Uncached UNCACHED = new IsSubtypeNodeGen.Uncached();

    /**
     * Specialization bits plus inlined node state, as laid out at STATE_0_UPDATER.
     * CompilationFinal lets compiled code treat the bits as constants; every write happens on the
     * slow path after transferToInterpreterAndInvalidate.
     */
    @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    /**
     * Inlined state for the shared same-type node and the two profiles; see STATE_1_UPDATER.
     */
    @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
    /**
     * Child slots the inlined nodes above own; each is reached only through the ReferenceField
     * passed to its inline target.
     */
    @Child @InlineSupport.UnsafeAccessedField private Node isSameTypeNode_field1_;
    @Child @InlineSupport.UnsafeAccessedField private Node getMro_field1_;
    @Child @InlineSupport.UnsafeAccessedField private Node isSameDerivedNode_field1_;
    @Child @InlineSupport.UnsafeAccessedField private Node isSameClsNode_field1_;
    @Child @InlineSupport.UnsafeAccessedField private Node isSameTypeInLoopNode_field1_;
    /**
     * Heads of the per-specialization cache lists, newest entry first. Each is set to null when a
     * later specialization replaces it, and the matching state bit is cleared in the same step.
     */
    @Child @InlineSupport.UnsafeAccessedField private IsSubtypeOfCachedMultiContextData isSubtypeOfCachedMultiContext_cache;
    @Child @InlineSupport.UnsafeAccessedField private IsVariableSubtypeOfConstantTypeCachedMultiContextData isVariableSubtypeOfConstantTypeCachedMultiContext_cache;
    @Child @InlineSupport.UnsafeAccessedField private IsSubtypeOfCachedData isSubtypeOfCached_cache;
    @Child @InlineSupport.UnsafeAccessedField private IsSubtypeOfVariableTypeCachedData isSubtypeOfVariableTypeCached_cache;
    @Child @InlineSupport.UnsafeAccessedField private IsVariableSubtypeOfConstantTypeCachedData isVariableSubtypeOfConstantTypeCached_cache;
    @Child @InlineSupport.UnsafeAccessedField private IsSubtypeGenericCachedLenData isSubtypeGenericCachedLen_cache;
    /**
     * Single data node for the generic case; it has no updater because it is written once, after a
     * store-store fence, and never replaced.
     */
    @Child private IssubTypeGenericData issubTypeGeneric_cache;

    @SuppressWarnings("this-escape")
    private IsSubtypeNodeGen() {
    }

    /**
     * Fast path: each active bit is tested in specialization order and the first guard that holds
     * decides the result. ExplodeLoop unrolls the cache-list walks, which the cache limit and the
     * CompilationFinal next_ links keep bounded.
     */
    @Override
    @ExplodeLoop
    protected boolean executeInternal(Object arg0Value, Object arg1Value) {
        // Read once so every bit test below sees the same snapshot even if another thread
        // specializes meanwhile.
        int state_0 = state_0_;
        // Zero means the node has never run, so it goes straight to executeAndSpecialize.
        if ((state_0 & 0xff) != 0) /* is-active */ {
            if ((state_0 & 0x1) != 0 /* is-active isIdentical */) {
                Node inliningTarget__ = this;
                // Identity case: when both arguments are the same type the answer comes from
                // isIdentical without touching any cache.
                if (IsSubtypeNode.isSameType(inliningTarget__, INLINED_IS_SAME_TYPE_NODE, arg0Value, arg1Value)) {
                    return IsSubtypeNode.isIdentical(arg0Value, arg1Value, inliningTarget__, INLINED_IS_SAME_TYPE_NODE);
                }
            }
            // Multi-context cache keyed by the builtin enum types of both arguments rather than by
            // class objects, so an entry stays valid whatever context the classes come from.
            if ((state_0 & 0x2) != 0 /* is-active isSubtypeOfCachedMultiContext */) {
                for (IsSubtypeOfCachedMultiContextData s1_ = isSubtypeOfCachedMultiContext_cache; s1_ != null; s1_ = s1_.next_) {
                    Node inliningTarget__1 = this;
                    // Each entry's packed fields must decode to a non-null enum; a zero field
                    // decodes to index -2 and a stored null to -1, both giving null.
                    assert DSLSupport.assertIdempotence((decodePythonBuiltinClassType(((s1_.isSubtypeOfCachedMultiContext_state_0_ & 0x1ff) >>> 0) - 2) != null));
                    assert DSLSupport.assertIdempotence((decodePythonBuiltinClassType(((s1_.isSubtypeOfCachedMultiContext_state_0_ & 0x3fe00) >>> 9) - 2) != null));
                    // Bits 0-8 hold the derived type and bits 9-17 the class, each as ordinal plus
                    // 2; both arguments must map to exactly those enum values.
                    if (IsSubtypeNode.getType(inliningTarget__1, arg0Value, INLINED_BUILTIN_TYPE_PROFILE, INLINED_BUILTIN_CLASS_PROFILE) == decodePythonBuiltinClassType(((s1_.isSubtypeOfCachedMultiContext_state_0_ & 0x1ff) >>> 0) - 2) &&
                                    IsSubtypeNode.getType(inliningTarget__1, arg1Value, INLINED_BUILTIN_TYPE_PROFILE, INLINED_BUILTIN_CLASS_PROFILE) == decodePythonBuiltinClassType(((s1_.isSubtypeOfCachedMultiContext_state_0_ & 0x3fe00) >>> 9) - 2)) {
                        // The precomputed isInMro_ flag travels with the entry, so the MRO need
                        // not be scanned again on this path.
                        return IsSubtypeNode.isSubtypeOfCachedMultiContext(arg0Value, arg1Value, inliningTarget__1, INLINED_BUILTIN_TYPE_PROFILE, INLINED_BUILTIN_CLASS_PROFILE, decodePythonBuiltinClassType(((s1_.isSubtypeOfCachedMultiContext_state_0_ & 0x1ff) >>> 0) - 2), decodePythonBuiltinClassType(((s1_.isSubtypeOfCachedMultiContext_state_0_ & 0x3fe00) >>> 9) - 2), INLINED_IS_SAME_TYPE_NODE, INLINED_GET_MRO, s1_.isInMro_);
                    }
                }
            }
            // Multi-context case where only the second argument's builtin type is fixed; the first
            // argument varies but must be a builtin-kind class with a cached MRO length.
            if ((state_0 & 0x4) != 0 /* is-active isVariableSubtypeOfConstantTypeCachedMultiContext */) {
                for (IsVariableSubtypeOfConstantTypeCachedMultiContextData s2_ = isVariableSubtypeOfConstantTypeCachedMultiContext_cache; s2_ != null; s2_ = s2_.next_) {
                    Node inliningTarget__2 = this;
                    assert DSLSupport.assertIdempotence((decodePythonBuiltinClassType((s2_.isVariableSubtypeOfConstantTypeCachedMultiContext_state_0_ >>> 0) - 2) != null));
                    if (IsSubtypeNode.getType(inliningTarget__2, arg1Value, INLINED_BUILTIN_TYPE_PROFILE, INLINED_BUILTIN_CLASS_PROFILE) == decodePythonBuiltinClassType((s2_.isVariableSubtypeOfConstantTypeCachedMultiContext_state_0_ >>> 0) - 2) &&
                                    PGuards.isKindOfBuiltinClass(arg0Value)) {
                        // The first argument's MRO is fetched each call because it is not cached;
                        // only its length is compared with derivedMroLen_.
                        PythonAbstractClass[] mroAry__ = INLINED_GET_MRO.execute(inliningTarget__2, arg0Value).getInternalClassArray();
                        // Length match is what selects the entry; for example a cached length of 5
                        // skips any derived class whose MRO has 4 or 6 entries.
                        if (mroAry__.length == s2_.derivedMroLen_) {
                            assert DSLSupport.assertIdempotence((s2_.mroDiff_ < 16));
                            return IsSubtypeNode.isVariableSubtypeOfConstantTypeCachedMultiContext(arg0Value, arg1Value, inliningTarget__2, INLINED_BUILTIN_TYPE_PROFILE, INLINED_BUILTIN_CLASS_PROFILE, INLINED_IS_SAME_TYPE_NODE,
                                            INLINED_GET_MRO, mroAry__, s2_.derivedMroLen_, decodePythonBuiltinClassType((s2_.isVariableSubtypeOfConstantTypeCachedMultiContext_state_0_ >>> 0) - 2), s2_.mroDiff_);
                        }
                    }
                }
            }
            // Single-context cache keyed by the exact derived and class objects, guarded by the
            // derived MRO's lookup-stable assumption.
            if ((state_0 & 0x8) != 0 /* is-active isSubtypeOfCached */) {
                // This specialization is only ever created when isSingleContext() holds, and the
                // assertion checks that this stays true.
                assert DSLSupport.assertIdempotence((isSingleContext()));
                for (IsSubtypeOfCachedData s3_ = isSubtypeOfCached_cache; s3_ != null; s3_ = s3_.next_) {
                    // A class whose MRO lookup changed invalidates the assumption; the entry is
                    // unlinked and the call respecializes, since the cached isInMro_ may no longer
                    // be right.
                    if (!Assumption.isValidAssumption(s3_.assumption0_)) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        removeIsSubtypeOfCached_(s3_);
                        return executeAndSpecialize(arg0Value, arg1Value);
                    }
                    {
                        Node inliningTarget__3 = this;
                        // Both objects must match the cached pair; either mismatch moves on to the
                        // next entry.
                        if (IsSubtypeNode.isSameType(inliningTarget__3, INLINED_IS_SAME_DERIVED_NODE, arg0Value, s3_.cachedDerived_) && IsSubtypeNode.isSameType(inliningTarget__3, INLINED_IS_SAME_CLS_NODE, arg1Value, s3_.cachedCls_)) {
                            return IsSubtypeNode.isSubtypeOfCached(arg0Value, arg1Value, inliningTarget__3, s3_.cachedDerived_, s3_.cachedCls_, INLINED_IS_SAME_DERIVED_NODE, INLINED_IS_SAME_CLS_NODE, INLINED_IS_SAME_TYPE_IN_LOOP_NODE,
                                            INLINED_GET_MRO, s3_.mro_, s3_.isInMro_);
                        }
                    }
                }
            }
            // Single-context cache keyed only by the derived class; the second argument is checked
            // against its cached MRO on each call.
            if ((state_0 & 0x10) != 0 /* is-active isSubtypeOfVariableTypeCached */) {
                assert DSLSupport.assertIdempotence((isSingleContext()));
                for (IsSubtypeOfVariableTypeCachedData s4_ = isSubtypeOfVariableTypeCached_cache; s4_ != null; s4_ = s4_.next_) {
                    if (!Assumption.isValidAssumption(s4_.assumption0_)) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        removeIsSubtypeOfVariableTypeCached_(s4_);
                        return executeAndSpecialize(arg0Value, arg1Value);
                    }
                    {
                        Node inliningTarget__4 = this;
                        // The length bound of 32 is part of the guard, matching the bound used
                        // when the entry was created.
                        if (IsSubtypeNode.isSameType(inliningTarget__4, INLINED_IS_SAME_DERIVED_NODE, arg0Value, s4_.cachedDerived_) && (s4_.mro_.getInternalClassArray().length < 32)) {
                            return IsSubtypeNode.isSubtypeOfVariableTypeCached(arg0Value, arg1Value, inliningTarget__4, s4_.cachedDerived_, INLINED_GET_MRO, s4_.mro_, s4_.sz_, INLINED_IS_SAME_TYPE_IN_LOOP_NODE, INLINED_IS_SAME_DERIVED_NODE);
                        }
                    }
                }
            }
            // Single-context cache where the class is fixed and the derived class varies, matched
            // by MRO length and the cached class object.
            if ((state_0 & 0x20) != 0 /* is-active isVariableSubtypeOfConstantTypeCached */) {
                assert DSLSupport.assertIdempotence((isSingleContext()));
                // Both arguments must be builtin-kind classes before any entry is examined;
                // otherwise this specialization does not apply.
                if (PGuards.isKindOfBuiltinClass(arg0Value)) {
                    if (PGuards.isKindOfBuiltinClass(arg1Value)) {
                        for (IsVariableSubtypeOfConstantTypeCachedData s5_ = isVariableSubtypeOfConstantTypeCached_cache; s5_ != null; s5_ = s5_.next_) {
                            if (!Assumption.isValidAssumption(s5_.assumption0_)) {
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                removeIsVariableSubtypeOfConstantTypeCached_(s5_);
                                return executeAndSpecialize(arg0Value, arg1Value);
                            }
                            {
                                Node inliningTarget__5 = this;
                                // Fetched per entry inside the loop, so each entry compares the
                                // live MRO length of the first argument.
                                PythonAbstractClass[] mroAry__1 = INLINED_GET_MRO.execute(inliningTarget__5, arg0Value).getInternalClassArray();
                                if (mroAry__1.length == s5_.derivedMroLen_) {
                                    assert DSLSupport.assertIdempotence((s5_.mroDiff_ < 16));
                                    // Only after the MRO length matches is the second argument
                                    // compared with the cached class object.
                                    if (IsSubtypeNode.isSameType(inliningTarget__5, INLINED_IS_SAME_CLS_NODE, arg1Value, s5_.cachedCls_)) {
                                        return IsSubtypeNode.isVariableSubtypeOfConstantTypeCached(arg0Value, arg1Value, inliningTarget__5, s5_.cachedCls_, INLINED_GET_MRO, s5_.baseMro_, INLINED_IS_SAME_TYPE_IN_LOOP_NODE, mroAry__1, s5_.derivedMroLen_,
                                                        s5_.mroDiff_, INLINED_IS_SAME_CLS_NODE);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Cache keyed solely by the first argument's MRO length, below 16, so the MRO scan can
            // be unrolled to a fixed count.
            if ((state_0 & 0x40) != 0 /* is-active isSubtypeGenericCachedLen */) {
                for (IsSubtypeGenericCachedLenData s6_ = isSubtypeGenericCachedLen_cache; s6_ != null; s6_ = s6_.next_) {
                    Node inliningTarget__6 = this;
                    // getMro runs once per entry examined; a list of several lengths costs that
                    // many lookups before a match.
                    MroSequenceStorage mro__ = INLINED_GET_MRO.execute(inliningTarget__6, arg0Value);
                    if (mro__.getInternalClassArray().length == s6_.sz_) {
                        assert DSLSupport.assertIdempotence((s6_.sz_ < 16));
                        return IsSubtypeNode.isSubtypeGenericCachedLen(arg0Value, arg1Value, inliningTarget__6, INLINED_GET_MRO, mro__, s6_.sz_, INLINED_IS_SAME_TYPE_IN_LOOP_NODE);
                    }
                }
            }
            // Generic case with no per-type cache; once its bit is set, all other caches except
            // isIdentical have been dropped.
            if ((state_0 & 0x80) != 0 /* is-active issubTypeGeneric */) {
                IssubTypeGenericData s7_ = issubTypeGeneric_cache;
                // A null here means the bit is set but the data node is not yet visible, in which
                // case control falls to the slow path.
                if (s7_ != null) {
                    // The data node, not this node, is the inlining target, because the generic
                    // path's inlined state lives in its fields.
                    Node inliningTarget__7 = s7_;
                    return IsSubtypeNode.issubTypeGeneric(arg0Value, arg1Value, inliningTarget__7, INLINED_ISSUB_TYPE_GENERIC_BUILTIN_CLASS_IS_SUBTYPE_PROFILE_, INLINED_ISSUB_TYPE_GENERIC_IS_SAME_TYPE_NODE_, INLINED_ISSUB_TYPE_GENERIC_GET_MRO_);
                }
            }
        }
        // No active specialization matched: compiled code is invalidated before the state is
        // changed.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(arg0Value, arg1Value);
    }

    /**
     * Slow path: tries each specialization in order, reusing a matching cache entry or adding one,
     * and returns that specialization's result. A specialization is only considered while no later
     * one is active, which the (state_0 & mask) == 0 tests encode.
     */
    @SuppressWarnings("static-method")
    private boolean executeAndSpecialize(Object arg0Value, Object arg1Value) {
        int state_0 = state_0_;
        // The active bits on entry, kept so the finally block can tell whether this call made the
        // node go generic.
        int oldState_0 = state_0 & 0xff;
        try {
            Node inliningTarget__ = null;
            {
                inliningTarget__ = this;
                // Identity is checked first and never excluded, so its bit can coexist with any
                // other specialization.
                if (IsSubtypeNode.isSameType(inliningTarget__, INLINED_IS_SAME_TYPE_NODE, arg0Value, arg1Value)) {
                    state_0 = state_0 | 0x1 /* add-active isIdentical */;
                    state_0_ = state_0;
                    return IsSubtypeNode.isIdentical(arg0Value, arg1Value, inliningTarget__, INLINED_IS_SAME_TYPE_NODE);
                }
                Node inliningTarget__1 = null;
                // Mask 0xfc covers bits 0x4-0x80; any later specialization being active rules this
                // one out.
                if ((state_0 & 0xfc) == 0) {
                    // Retry loop for the lock-free insert: a failed compareAndSet means another
                    // thread changed the list, so the scan and insert start again.
                    while (true) {
                        int count1_ = 0;
                        // Volatile read pairs with compareAndSet below so the scan sees fully
                        // published entries.
                        IsSubtypeOfCachedMultiContextData s1_ = IS_SUBTYPE_OF_CACHED_MULTI_CONTEXT_CACHE_UPDATER.getVolatile(this);
                        IsSubtypeOfCachedMultiContextData s1_original = s1_;
                        for (; s1_ != null; s1_ = s1_.next_) {
                            inliningTarget__1 = this;
                            assert DSLSupport.assertIdempotence((decodePythonBuiltinClassType(((s1_.isSubtypeOfCachedMultiContext_state_0_ & 0x1ff) >>> 0) - 2) != null));
                            assert DSLSupport.assertIdempotence((decodePythonBuiltinClassType(((s1_.isSubtypeOfCachedMultiContext_state_0_ & 0x3fe00) >>> 9) - 2) != null));
                            // Reuses an entry another thread may have added since the fast path
                            // ran.
                            if (IsSubtypeNode.getType(inliningTarget__1, arg0Value, INLINED_BUILTIN_TYPE_PROFILE, INLINED_BUILTIN_CLASS_PROFILE) == decodePythonBuiltinClassType(((s1_.isSubtypeOfCachedMultiContext_state_0_ & 0x1ff) >>> 0) - 2) &&
                                            IsSubtypeNode.getType(inliningTarget__1, arg1Value, INLINED_BUILTIN_TYPE_PROFILE, INLINED_BUILTIN_CLASS_PROFILE) == decodePythonBuiltinClassType(((s1_.isSubtypeOfCachedMultiContext_state_0_ & 0x3fe00) >>> 9) - 2)) {
                                break;
                            }
                            // Counts the entries scanned; the new entry is only added while the
                            // count is below the inline cache limit.
                            count1_++;
                        }
                        // No matching entry: try to create one, which needs both arguments to map
                        // to a builtin enum type.
                        if (s1_ == null) {
                            inliningTarget__1 = this;
                            // A null enum means the argument has no builtin type, so this
                            // specialization cannot key on it.
                            PythonBuiltinClassType cachedDerived__ = IsSubtypeNode.getType(inliningTarget__1, arg0Value, INLINED_BUILTIN_TYPE_PROFILE, INLINED_BUILTIN_CLASS_PROFILE);
                            if (cachedDerived__ != null) {
                                PythonBuiltinClassType cachedCls__ = IsSubtypeNode.getType(inliningTarget__1, arg1Value, INLINED_BUILTIN_TYPE_PROFILE, INLINED_BUILTIN_CLASS_PROFILE);
                                if (cachedCls__ != null) {
                                    // The repeated getType calls re-check the guard against the
                                    // captured values; when the list is full the limit test fails
                                    // and the next specialization is tried.
                                    if (IsSubtypeNode.getType(inliningTarget__1, arg0Value, INLINED_BUILTIN_TYPE_PROFILE, INLINED_BUILTIN_CLASS_PROFILE) == cachedDerived__ &&
                                                    IsSubtypeNode.getType(inliningTarget__1, arg1Value, INLINED_BUILTIN_TYPE_PROFILE, INLINED_BUILTIN_CLASS_PROFILE) == cachedCls__ && count1_ < (PythonOptions.getVariableArgumentInlineCacheLimit())) {
                                        // New entry is prepended, its next_ pointing at the head
                                        // read before the scan, and adopted as a child via insert.
                                        s1_ = this.insert(new IsSubtypeOfCachedMultiContextData(s1_original));
                                        // Packing example: derived ordinal 3 and class ordinal 7
                                        // give 5 | (9 << 9) = 4613; decoding masks back 5 and 9
                                        // and subtracts 2. With 9 bits per field, ordinals up to
                                        // 509 fit.
                                        s1_.isSubtypeOfCachedMultiContext_state_0_ = s1_.isSubtypeOfCachedMultiContext_state_0_ | (encodePythonBuiltinClassType(cachedDerived__) + 2) << 0 /* cachedDerived */;
                                        s1_.isSubtypeOfCachedMultiContext_state_0_ = s1_.isSubtypeOfCachedMultiContext_state_0_ | (encodePythonBuiltinClassType(cachedCls__) + 2) << 9 /* cachedCls */;
                                        // isInMro is computed once here from the derived type's
                                        // MRO and its length, and stored so hits skip the scan.
                                        s1_.isInMro_ = IsSubtypeNode.isInMro(inliningTarget__1, cachedCls__, INLINED_GET_MRO.execute(inliningTarget__1, cachedDerived__), INLINED_GET_MRO.execute(inliningTarget__1, cachedDerived__).getInternalClassArray().length, INLINED_IS_SAME_TYPE_NODE);
                                        // Publishes the entry only if the head is unchanged;
                                        // otherwise the loop rescans, and the prepared entry is
                                        // discarded.
                                        if (!IS_SUBTYPE_OF_CACHED_MULTI_CONTEXT_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                            continue;
                                        }
                                        // The bit is set only after the entry is visible, so the
                                        // fast path never sees the bit with an empty list.
                                        state_0 = state_0 | 0x2 /* add-active isSubtypeOfCachedMultiContext */;
                                        state_0_ = state_0;
                                    }
                                }
                            }
                        }
                        // Either a found entry or a newly inserted one is executed here; a null
                        // means the guards or limit rejected this specialization.
                        if (s1_ != null) {
                            return IsSubtypeNode.isSubtypeOfCachedMultiContext(arg0Value, arg1Value, inliningTarget__1, INLINED_BUILTIN_TYPE_PROFILE, INLINED_BUILTIN_CLASS_PROFILE, decodePythonBuiltinClassType(((s1_.isSubtypeOfCachedMultiContext_state_0_ & 0x1ff) >>> 0) - 2),
                                            decodePythonBuiltinClassType(((s1_.isSubtypeOfCachedMultiContext_state_0_ & 0x3fe00) >>> 9) - 2), INLINED_IS_SAME_TYPE_NODE, INLINED_GET_MRO, s1_.isInMro_);
                        }
                        // Falls through to the next specialization.
                        break;
                    }
                }
                PythonAbstractClass[] mroAry__ = null;
                Node inliningTarget__2 = null;
                // Mask 0xf8 covers bits 0x8-0x80, the specializations that replace this one.
                if ((state_0 & 0xf8) == 0) {
                    while (true) {
                        int count2_ = 0;
                        IsVariableSubtypeOfConstantTypeCachedMultiContextData s2_ = IS_VARIABLE_SUBTYPE_OF_CONSTANT_TYPE_CACHED_MULTI_CONTEXT_CACHE_UPDATER.getVolatile(this);
                        IsVariableSubtypeOfConstantTypeCachedMultiContextData s2_original = s2_;
                        while (true) {
                            if (s2_ != null) {
                                inliningTarget__2 = this;
                                assert DSLSupport.assertIdempotence((decodePythonBuiltinClassType((s2_.isVariableSubtypeOfConstantTypeCachedMultiContext_state_0_ >>> 0) - 2) != null));
                                // Any failing guard skips to the next entry; the MRO array fetched
                                // here is reused as mroAry__ when an entry matches.
                                if (IsSubtypeNode.getType(inliningTarget__2, arg1Value, INLINED_BUILTIN_TYPE_PROFILE, INLINED_BUILTIN_CLASS_PROFILE) != decodePythonBuiltinClassType((s2_.isVariableSubtypeOfConstantTypeCachedMultiContext_state_0_ >>> 0) - 2) ||
                                                !(PGuards.isKindOfBuiltinClass(arg0Value)) ||
                                                (mroAry__ = INLINED_GET_MRO.execute(inliningTarget__2, arg0Value).getInternalClassArray()).length != s2_.derivedMroLen_) {
                                    count2_++;
                                    s2_ = s2_.next_;
                                    continue;
                                }
                                assert DSLSupport.assertIdempotence((s2_.mroDiff_ < 16));
                            }
                            break;
                        }
                        // Creating an entry needs the class's builtin enum, a builtin-kind derived
                        // class and an MRO length difference below 16.
                        if (s2_ == null) {
                            inliningTarget__2 = this;
                            PythonBuiltinClassType cachedCls__1 = IsSubtypeNode.getType(inliningTarget__2, arg1Value, INLINED_BUILTIN_TYPE_PROFILE, INLINED_BUILTIN_CLASS_PROFILE);
                            if (cachedCls__1 != null) {
                                if (IsSubtypeNode.getType(inliningTarget__2, arg1Value, INLINED_BUILTIN_TYPE_PROFILE, INLINED_BUILTIN_CLASS_PROFILE) == cachedCls__1) {
                                    if (PGuards.isKindOfBuiltinClass(arg0Value)) {
                                        mroAry__ = INLINED_GET_MRO.execute(inliningTarget__2, arg0Value).getInternalClassArray();
                                        int derivedMroLen__ = mroAry__.length;
                                        // mroDiff comes from IsSubtypeNode.sub on the derived and
                                        // class MRO lengths and is cached together with the
                                        // derived length.
                                        int mroDiff__ = IsSubtypeNode.sub(derivedMroLen__, INLINED_GET_MRO.execute(inliningTarget__2, cachedCls__1).getInternalClassArray().length);
                                        // The bound of 16 and the cache limit both have to pass;
                                        // otherwise the next specialization is tried.
                                        if (mroDiff__ < 16 && count2_ < (PythonOptions.getVariableArgumentInlineCacheLimit())) {
                                            s2_ = this.insert(new IsVariableSubtypeOfConstantTypeCachedMultiContextData(s2_original));
                                            s2_.derivedMroLen_ = derivedMroLen__;
                                            s2_.isVariableSubtypeOfConstantTypeCachedMultiContext_state_0_ = s2_.isVariableSubtypeOfConstantTypeCachedMultiContext_state_0_ | (encodePythonBuiltinClassType(cachedCls__1) + 2) << 0 /* cachedCls */;
                                            s2_.mroDiff_ = mroDiff__;
                                            if (!IS_VARIABLE_SUBTYPE_OF_CONSTANT_TYPE_CACHED_MULTI_CONTEXT_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                                                continue;
                                            }
                                            // This specialization replaces
                                            // isSubtypeOfCachedMultiContext: its list is dropped
                                            // and its bit cleared in the same state write.
                                            this.isSubtypeOfCachedMultiContext_cache = null;
                                            state_0 = state_0 & 0xfffffffd /* remove-active isSubtypeOfCachedMultiContext */;
                                            state_0 = state_0 | 0x4 /* add-active isVariableSubtypeOfConstantTypeCachedMultiContext */;
                                            state_0_ = state_0;
                                        }
                                    }
                                }
                            }
                        }
                        if (s2_ != null) {
                            return IsSubtypeNode.isVariableSubtypeOfConstantTypeCachedMultiContext(arg0Value, arg1Value, inliningTarget__2, INLINED_BUILTIN_TYPE_PROFILE, INLINED_BUILTIN_CLASS_PROFILE, INLINED_IS_SAME_TYPE_NODE, INLINED_GET_MRO,
                                            mroAry__, s2_.derivedMroLen_, decodePythonBuiltinClassType((s2_.isVariableSubtypeOfConstantTypeCachedMultiContext_state_0_ >>> 0) - 2), s2_.mroDiff_);
                        }
                        break;
                    }
                }
                Node inliningTarget__3 = null;
                // Mask 0xf0 plus isSingleContext(): class objects are only cached when a single
                // context is in use.
                if ((state_0 & 0xf0) == 0 && (isSingleContext())) {
                    while (true) {
                        int count3_ = 0;
                        IsSubtypeOfCachedData s3_ = IS_SUBTYPE_OF_CACHED_CACHE_UPDATER.getVolatile(this);
                        IsSubtypeOfCachedData s3_original = s3_;
                        for (; s3_ != null; s3_ = s3_.next_) {
                            inliningTarget__3 = this;
                            // A matching entry with an invalid assumption is not reused; the scan
                            // continues and may add a fresh entry.
                            if (IsSubtypeNode.isSameType(inliningTarget__3, INLINED_IS_SAME_DERIVED_NODE, arg0Value, s3_.cachedDerived_) && IsSubtypeNode.isSameType(inliningTarget__3, INLINED_IS_SAME_CLS_NODE, arg1Value, s3_.cachedCls_) &&
                                            Assumption.isValidAssumption(s3_.assumption0_)) {
                                break;
                            }
                            count3_++;
                        }
                        if (s3_ == null) {
                            {
                                inliningTarget__3 = this;
                                // The current arguments become the cached objects, so the guards
                                // that follow hold by construction.
                                Object cachedDerived__1 = arg0Value;
                                if (IsSubtypeNode.isSameType(inliningTarget__3, INLINED_IS_SAME_DERIVED_NODE, arg0Value, cachedDerived__1)) {
                                    Object cachedCls__2 = arg1Value;
                                    if (IsSubtypeNode.isSameType(inliningTarget__3, INLINED_IS_SAME_CLS_NODE, arg1Value, cachedCls__2)) {
                                        MroSequenceStorage mro__1 = INLINED_GET_MRO.execute(inliningTarget__3, cachedDerived__1);
                                        // The derived MRO's lookup-stable assumption guards the
                                        // entry; an already invalid one means nothing is cached.
                                        Assumption assumption0 = mro__1.getLookupStableAssumption();
                                        // Caching also stops once the list holds the limit's
                                        // number of entries.
                                        if (Assumption.isValidAssumption(assumption0) && count3_ < (PythonOptions.getVariableArgumentInlineCacheLimit())) {
                                            s3_ = this.insert(new IsSubtypeOfCachedData(s3_original));
                                            s3_.cachedDerived_ = cachedDerived__1;
                                            s3_.cachedCls_ = cachedCls__2;
                                            s3_.mro_ = mro__1;
                                            s3_.isInMro_ = IsSubtypeNode.isInMro(inliningTarget__3, cachedCls__2, mro__1, mro__1.getInternalClassArray().length, INLINED_IS_SAME_TYPE_IN_LOOP_NODE);
                                            s3_.assumption0_ = assumption0;
                                            if (!IS_SUBTYPE_OF_CACHED_CACHE_UPDATER.compareAndSet(this, s3_original, s3_)) {
                                                continue;
                                            }
                                            // Both multi-context caches are dropped; after this
                                            // the node only handles pairs through exact object
                                            // caches or later cases.
                                            this.isSubtypeOfCachedMultiContext_cache = null;
                                            this.isVariableSubtypeOfConstantTypeCachedMultiContext_cache = null;
                                            state_0 = state_0 & 0xfffffff9 /* remove-active isSubtypeOfCachedMultiContext, isVariableSubtypeOfConstantTypeCachedMultiContext */;
                                            state_0 = state_0 | 0x8 /* add-active isSubtypeOfCached */;
                                            state_0_ = state_0;
                                        }
                                    }
                                }
                            }
                        }
                        if (s3_ != null) {
                            return IsSubtypeNode.isSubtypeOfCached(arg0Value, arg1Value, inliningTarget__3, s3_.cachedDerived_, s3_.cachedCls_, INLINED_IS_SAME_DERIVED_NODE, INLINED_IS_SAME_CLS_NODE, INLINED_IS_SAME_TYPE_IN_LOOP_NODE, INLINED_GET_MRO, s3_.mro_,
                                            s3_.isInMro_);
                        }
                        break;
                    }
                }
                Node inliningTarget__4 = null;
                // Mask 0xe0 plus single context; replaces the three specializations before it.
                if ((state_0 & 0xe0) == 0 && (isSingleContext())) {
                    while (true) {
                        int count4_ = 0;
                        IsSubtypeOfVariableTypeCachedData s4_ = IS_SUBTYPE_OF_VARIABLE_TYPE_CACHED_CACHE_UPDATER.getVolatile(this);
                        IsSubtypeOfVariableTypeCachedData s4_original = s4_;
                        for (; s4_ != null; s4_ = s4_.next_) {
                            inliningTarget__4 = this;
                            // An entry matches on the derived object, an MRO shorter than 32 and a
                            // still-valid assumption.
                            if (IsSubtypeNode.isSameType(inliningTarget__4, INLINED_IS_SAME_DERIVED_NODE, arg0Value, s4_.cachedDerived_) && (s4_.mro_.getInternalClassArray().length < 32) &&
                                            Assumption.isValidAssumption(s4_.assumption0_)) {
                                break;
                            }
                            count4_++;
                        }
                        if (s4_ == null) {
                            {
                                inliningTarget__4 = this;
                                Object cachedDerived__2 = arg0Value;
                                if (IsSubtypeNode.isSameType(inliningTarget__4, INLINED_IS_SAME_DERIVED_NODE, arg0Value, cachedDerived__2)) {
                                    MroSequenceStorage mro__2 = INLINED_GET_MRO.execute(inliningTarget__4, cachedDerived__2);
                                    // Derived classes with 32 or more MRO entries are not cached
                                    // here and fall to later specializations.
                                    if (mro__2.getInternalClassArray().length < 32) {
                                        Assumption assumption0 = mro__2.getLookupStableAssumption();
                                        if (Assumption.isValidAssumption(assumption0) && count4_ < (PythonOptions.getVariableArgumentInlineCacheLimit())) {
                                            s4_ = this.insert(new IsSubtypeOfVariableTypeCachedData(s4_original));
                                            s4_.cachedDerived_ = cachedDerived__2;
                                            s4_.mro_ = mro__2;
                                            // The MRO length is stored at creation time and passed
                                            // with the entry to the specialization.
                                            s4_.sz_ = mro__2.getInternalClassArray().length;
                                            s4_.assumption0_ = assumption0;
                                            if (!IS_SUBTYPE_OF_VARIABLE_TYPE_CACHED_CACHE_UPDATER.compareAndSet(this, s4_original, s4_)) {
                                                continue;
                                            }
                                            this.isSubtypeOfCachedMultiContext_cache = null;
                                            this.isVariableSubtypeOfConstantTypeCachedMultiContext_cache = null;
                                            this.isSubtypeOfCached_cache = null;
                                            state_0 = state_0 & 0xfffffff1 /* remove-active isSubtypeOfCachedMultiContext, isVariableSubtypeOfConstantTypeCachedMultiContext, isSubtypeOfCached */;
                                            state_0 = state_0 | 0x10 /* add-active isSubtypeOfVariableTypeCached */;
                                            state_0_ = state_0;
                                        }
                                    }
                                }
                            }
                        }
                        if (s4_ != null) {
                            return IsSubtypeNode.isSubtypeOfVariableTypeCached(arg0Value, arg1Value, inliningTarget__4, s4_.cachedDerived_, INLINED_GET_MRO, s4_.mro_, s4_.sz_, INLINED_IS_SAME_TYPE_IN_LOOP_NODE, INLINED_IS_SAME_DERIVED_NODE);
                        }
                        break;
                    }
                }
                PythonAbstractClass[] mroAry__1 = null;
                Node inliningTarget__5 = null;
                // Mask 0xc0 plus single context; both arguments must also be builtin-kind classes.
                if ((state_0 & 0xc0) == 0 && (isSingleContext())) {
                    if (PGuards.isKindOfBuiltinClass(arg0Value)) {
                        if (PGuards.isKindOfBuiltinClass(arg1Value)) {
                            while (true) {
                                int count5_ = 0;
                                IsVariableSubtypeOfConstantTypeCachedData s5_ = IS_VARIABLE_SUBTYPE_OF_CONSTANT_TYPE_CACHED_CACHE_UPDATER.getVolatile(this);
                                IsVariableSubtypeOfConstantTypeCachedData s5_original = s5_;
                                while (true) {
                                    if (s5_ != null) {
                                        inliningTarget__5 = this;
                                        // Each entry triggers a fresh MRO lookup of the first
                                        // argument before its length is compared.
                                        mroAry__1 = INLINED_GET_MRO.execute(inliningTarget__5, arg0Value).getInternalClassArray();
                                        if (mroAry__1.length != s5_.derivedMroLen_) {
                                            count5_++;
                                            s5_ = s5_.next_;
                                            continue;
                                        }
                                        assert DSLSupport.assertIdempotence((s5_.mroDiff_ < 16));
                                        // A length match still needs the same class object and a
                                        // valid assumption; otherwise the next entry is tried.
                                        if (!IsSubtypeNode.isSameType(inliningTarget__5, INLINED_IS_SAME_CLS_NODE, arg1Value, s5_.cachedCls_) ||
                                                        !Assumption.isValidAssumption(s5_.assumption0_)) {
                                            count5_++;
                                            s5_ = s5_.next_;
                                            continue;
                                        }
                                    }
                                    break;
                                }
                                if (s5_ == null) {
                                    {
                                        inliningTarget__5 = this;
                                        Object cachedCls__3 = arg1Value;
                                        // The class's MRO is cached as baseMro_, and its
                                        // lookup-stable assumption guards the entry.
                                        MroSequenceStorage baseMro__ = INLINED_GET_MRO.execute(inliningTarget__5, cachedCls__3);
                                        mroAry__1 = INLINED_GET_MRO.execute(inliningTarget__5, arg0Value).getInternalClassArray();
                                        int derivedMroLen__1 = mroAry__1.length;
                                        // Example: a derived MRO of 6 and a class MRO of 3 give
                                        // the difference IsSubtypeNode.sub returns for 6 and 3,
                                        // which must be below 16.
                                        int mroDiff__1 = IsSubtypeNode.sub(derivedMroLen__1, baseMro__.getInternalClassArray().length);
                                        // Differences of 16 or more are never cached, which keeps
                                        // the work the cached MRO scan depends on bounded.
                                        if (mroDiff__1 < 16) {
                                            if (IsSubtypeNode.isSameType(inliningTarget__5, INLINED_IS_SAME_CLS_NODE, arg1Value, cachedCls__3)) {
                                                Assumption assumption0 = baseMro__.getLookupStableAssumption();
                                                if (Assumption.isValidAssumption(assumption0) && count5_ < (PythonOptions.getVariableArgumentInlineCacheLimit())) {
                                                    s5_ = this.insert(new IsVariableSubtypeOfConstantTypeCachedData(s5_original));
                                                    s5_.cachedCls_ = cachedCls__3;
                                                    s5_.baseMro_ = baseMro__;
                                                    s5_.derivedMroLen_ = derivedMroLen__1;
                                                    s5_.mroDiff_ = mroDiff__1;
                                                    s5_.assumption0_ = assumption0;
                                                    if (!IS_VARIABLE_SUBTYPE_OF_CONSTANT_TYPE_CACHED_CACHE_UPDATER.compareAndSet(this, s5_original, s5_)) {
                                                        continue;
                                                    }
                                                    // All four earlier caches are dropped; bits 0x2-0x10
                                                    // are cleared by the mask 0xffffffe1.
                                                    this.isSubtypeOfCachedMultiContext_cache = null;
                                                    this.isVariableSubtypeOfConstantTypeCachedMultiContext_cache = null;
                                                    this.isSubtypeOfCached_cache = null;
                                                    this.isSubtypeOfVariableTypeCached_cache = null;
                                                    state_0 = state_0 & 0xffffffe1 /* remove-active isSubtypeOfCachedMultiContext, isVariableSubtypeOfConstantTypeCachedMultiContext, isSubtypeOfCached, isSubtypeOfVariableTypeCached */;
                                                    state_0 = state_0 | 0x20 /* add-active isVariableSubtypeOfConstantTypeCached */;
                                                    state_0_ = state_0;
                                                }
                                            }
                                        }
                                    }
                                }
                                if (s5_ != null) {
                                    return IsSubtypeNode.isVariableSubtypeOfConstantTypeCached(arg0Value, arg1Value, inliningTarget__5, s5_.cachedCls_, INLINED_GET_MRO, s5_.baseMro_, INLINED_IS_SAME_TYPE_IN_LOOP_NODE, mroAry__1, s5_.derivedMroLen_, s5_.mroDiff_, INLINED_IS_SAME_CLS_NODE);
                                }
                                break;
                            }
                        }
                    }
                }
                MroSequenceStorage mro__ = null;
                Node inliningTarget__6 = null;
                // Mask 0x80: only the generic specialization excludes this one, and it is not
                // single-context only.
                if ((state_0 & 0x80) == 0) {
                    while (true) {
                        int count6_ = 0;
                        IsSubtypeGenericCachedLenData s6_ = IS_SUBTYPE_GENERIC_CACHED_LEN_CACHE_UPDATER.getVolatile(this);
                        IsSubtypeGenericCachedLenData s6_original = s6_;
                        // Entries are matched by MRO length alone; mro__ is kept from the matching
                        // lookup and passed on.
                        while (s6_ != null) {
                            inliningTarget__6 = this;
                            mro__ = INLINED_GET_MRO.execute(inliningTarget__6, arg0Value);
                            if (mro__.getInternalClassArray().length != s6_.sz_) {
                                count6_++;
                                s6_ = s6_.next_;
                                continue;
                            }
                            assert DSLSupport.assertIdempotence((s6_.sz_ < 16));
                            break;
                        }
                        if (s6_ == null) {
                            inliningTarget__6 = this;
                            mro__ = INLINED_GET_MRO.execute(inliningTarget__6, arg0Value);
                            int sz__ = mro__.getInternalClassArray().length;
                            // Only lengths below 16 get an entry; longer MROs go to the generic
                            // case.
                            if (sz__ < 16) {
                                if (count6_ < (PythonOptions.getVariableArgumentInlineCacheLimit())) {
                                    s6_ = this.insert(new IsSubtypeGenericCachedLenData(s6_original));
                                    s6_.sz_ = sz__;
                                    if (!IS_SUBTYPE_GENERIC_CACHED_LEN_CACHE_UPDATER.compareAndSet(this, s6_original, s6_)) {
                                        continue;
                                    }
                                    // Every earlier cache is dropped, whatever context mode is in
                                    // use.
                                    this.isSubtypeOfCachedMultiContext_cache = null;
                                    this.isVariableSubtypeOfConstantTypeCachedMultiContext_cache = null;
                                    this.isSubtypeOfCached_cache = null;
                                    this.isSubtypeOfVariableTypeCached_cache = null;
                                    this.isVariableSubtypeOfConstantTypeCached_cache = null;
                                    state_0 = state_0 & 0xffffffc1 /* remove-active isSubtypeOfCachedMultiContext, isVariableSubtypeOfConstantTypeCachedMultiContext, isSubtypeOfCached, isSubtypeOfVariableTypeCached, isVariableSubtypeOfConstantTypeCached */;
                                    state_0 = state_0 | 0x40 /* add-active isSubtypeGenericCachedLen */;
                                    state_0_ = state_0;
                                }
                            }
                        }
                        if (s6_ != null) {
                            return IsSubtypeNode.isSubtypeGenericCachedLen(arg0Value, arg1Value, inliningTarget__6, INLINED_GET_MRO, mro__, s6_.sz_, INLINED_IS_SAME_TYPE_IN_LOOP_NODE);
                        }
                        break;
                    }
                }
                Node inliningTarget__7 = null;
                {
                    // Reached when no cached specialization applies; the generic case has no guard
                    // and always runs.
                    IssubTypeGenericData s7_ = this.insert(new IssubTypeGenericData());
                    inliningTarget__7 = s7_;
                    // Orders the data node's initialization before its publication, so the fast
                    // path never reads a half-built node.
                    VarHandle.storeStoreFence();
                    this.issubTypeGeneric_cache = s7_;
                    // All cache lists are released, because the generic case handles every input.
                    this.isSubtypeOfCachedMultiContext_cache = null;
                    this.isVariableSubtypeOfConstantTypeCachedMultiContext_cache = null;
                    this.isSubtypeOfCached_cache = null;
                    this.isSubtypeOfVariableTypeCached_cache = null;
                    this.isVariableSubtypeOfConstantTypeCached_cache = null;
                    this.isSubtypeGenericCachedLen_cache = null;
                    // Mask 0xffffff81 clears bits 0x2-0x40, leaving isIdentical and the upper
                    // inlined state untouched.
                    state_0 = state_0 & 0xffffff81 /* remove-active isSubtypeOfCachedMultiContext, isVariableSubtypeOfConstantTypeCachedMultiContext, isSubtypeOfCached, isSubtypeOfVariableTypeCached, isVariableSubtypeOfConstantTypeCached, isSubtypeGenericCachedLen */;
                    state_0 = state_0 | 0x80 /* add-active issubTypeGeneric */;
                    state_0_ = state_0;
                    // The data node is the inlining target, as the inlined nodes created with its
                    // lookup keep their state in it.
                    return IsSubtypeNode.issubTypeGeneric(arg0Value, arg1Value, inliningTarget__7, INLINED_ISSUB_TYPE_GENERIC_BUILTIN_CLASS_IS_SUBTYPE_PROFILE_, INLINED_ISSUB_TYPE_GENERIC_IS_SAME_TYPE_NODE_, INLINED_ISSUB_TYPE_GENERIC_GET_MRO_);
                }
            }
        } finally {
            // A node that was unspecialized on entry is not reported; only moves from an already
            // specialized state count.
            if (oldState_0 != 0) {
                checkForPolymorphicSpecialize(oldState_0);
            }
        }
    }

    /**
     * Reports polymorphism only when this call turned on the generic bit 0x80 that was off before.
     */
    private void checkForPolymorphicSpecialize(int oldState_0) {
        if (((oldState_0 & 0x80) == 0) && ((state_0_ & 0x80) != 0)) {
            reportPolymorphicSpecialize();
        }
    }

    /**
     * Removes one entry from the isSubtypeOfCached list without locks: the list is rebuilt up to
     * the entry and the head swapped with compareAndSet, retrying if another thread changed it.
     */
    void removeIsSubtypeOfCached_(IsSubtypeOfCachedData s3_) {
        IsSubtypeOfCachedData cur;
        IsSubtypeOfCachedData original;
        IsSubtypeOfCachedData update;
        do {
            // The head is reread each retry; if the entry is no longer present, cur ends null and
            // the loop stops without writing.
            cur = isSubtypeOfCached_cache;
            original = cur;
            update = null;
            while (cur != null) {
                if (cur != s3_) {
                    cur = cur.next_;
                    continue;
                }
                // Removing the head only needs its successor as the new head.
                if (cur == original) {
                    update = cur.next_;
                } else {
                    // An inner entry is removed by copying the entries before it, because the
                    // next_ links are CompilationFinal and are not modified in place.
                    update = original.remove(this, s3_);
                }
                break;
            }
        } while (cur != null && !IS_SUBTYPE_OF_CACHED_CACHE_UPDATER.compareAndSet(this, original, update));
    }

    /**
     * Same copy-and-swap removal for the isSubtypeOfVariableTypeCached list.
     */
    void removeIsSubtypeOfVariableTypeCached_(IsSubtypeOfVariableTypeCachedData s4_) {
        IsSubtypeOfVariableTypeCachedData cur;
        IsSubtypeOfVariableTypeCachedData original;
        IsSubtypeOfVariableTypeCachedData update;
        do {
            cur = isSubtypeOfVariableTypeCached_cache;
            original = cur;
            update = null;
            while (cur != null) {
                if (cur != s4_) {
                    cur = cur.next_;
                    continue;
                }
                if (cur == original) {
                    update = cur.next_;
                } else {
                    update = original.remove(this, s4_);
                }
                break;
            }
        } while (cur != null && !IS_SUBTYPE_OF_VARIABLE_TYPE_CACHED_CACHE_UPDATER.compareAndSet(this, original, update));
    }

    /**
     * Same copy-and-swap removal for the isVariableSubtypeOfConstantTypeCached list.
     */
    void removeIsVariableSubtypeOfConstantTypeCached_(IsVariableSubtypeOfConstantTypeCachedData s5_) {
        IsVariableSubtypeOfConstantTypeCachedData cur;
        IsVariableSubtypeOfConstantTypeCachedData original;
        IsVariableSubtypeOfConstantTypeCachedData update;
        do {
            cur = isVariableSubtypeOfConstantTypeCached_cache;
            original = cur;
            update = null;
            while (cur != null) {
                if (cur != s5_) {
                    cur = cur.next_;
                    continue;
                }
                if (cur == original) {
                    update = cur.next_;
                } else {
                    update = original.remove(this, s5_);
                }
                break;
            }
        } while (cur != null && !IS_VARIABLE_SUBTYPE_OF_CONSTANT_TYPE_CACHED_CACHE_UPDATER.compareAndSet(this, original, update));
    }

    /**
     * Each call returns a fresh node with all state zero, so the first execution always takes the
     * slow path.
     */
    @NeverDefault
    public static IsSubtypeNode create() {
        return new IsSubtypeNodeGen();
    }

    /**
     * Returns the shared uncached node, which specializes on nothing.
     */
    @NeverDefault
    public static IsSubtypeNode getUncached() {
        return UNCACHED;
    }

    /**
     * Enum constants indexed by ordinal; dimensions = 1 lets compiled code treat the elements as
     * constants when decoding packed types.
     */
    @CompilationFinal(dimensions = 1) private static final PythonBuiltinClassType[] PYTHON_BUILTIN_CLASS_TYPE_VALUES = DSLSupport.lookupEnumConstants(PythonBuiltinClassType.class);

    /**
     * Negative inputs give null; a packed field of 0 or 1 decodes to -2 or -1 after the offset of
     * 2 is removed.
     */
    private static PythonBuiltinClassType decodePythonBuiltinClassType(int state) {
        if (state >= 0) {
            return PYTHON_BUILTIN_CLASS_TYPE_VALUES[state];
        } else {
            return null;
        }
    }

    /**
     * Null encodes as -1, which is stored as 1 after adding 2, keeping 0 free to mean an empty
     * field.
     */
    private static int encodePythonBuiltinClassType(PythonBuiltinClassType e) {
        if (e != null) {
            return e.ordinal();
        } else {
            return -1;
        }
    }

    /**
     * One cache entry of the multi-context case keyed by two builtin enum types; DenyReplace keeps
     * the list node from being replaced.
     */
    @GeneratedBy(IsSubtypeNode.class)
    @DenyReplace
    private static final class IsSubtypeOfCachedMultiContextData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Next older entry; lists are built by prepending and, for this type, are never edited in
         * place.
         */
        @Child IsSubtypeOfCachedMultiContextData next_;
        /**
         * Two packed enum fields: bits 0-8 the derived type and bits 9-17 the class, each stored
         * as ordinal plus 2.
         */
        @CompilationFinal private int isSubtypeOfCachedMultiContext_state_0_;
        /**
         * Precomputed when the entry is created and returned for every hit.
         */
        @CompilationFinal boolean isInMro_;

        IsSubtypeOfCachedMultiContextData(IsSubtypeOfCachedMultiContextData next_) {
            this.next_ = next_;
        }

    }

    /**
     * Cache entry for a builtin class type with a varying derived class, keyed by the class enum
     * and the derived MRO length.
     */
    @GeneratedBy(IsSubtypeNode.class)
    @DenyReplace
    private static final class IsVariableSubtypeOfConstantTypeCachedMultiContextData extends Node implements DSLSupport.SpecializationDataNode {

        @Child IsVariableSubtypeOfConstantTypeCachedMultiContextData next_;
        @CompilationFinal private int isVariableSubtypeOfConstantTypeCachedMultiContext_state_0_;
        /**
         * Derived MRO length this entry accepts; the fast path compares it to the live MRO length.
         */
        @CompilationFinal int derivedMroLen_;
        /**
         * Value from IsSubtypeNode.sub for the derived and class MRO lengths, always below 16 when
         * stored.
         */
        @CompilationFinal int mroDiff_;

        IsVariableSubtypeOfConstantTypeCachedMultiContextData(IsVariableSubtypeOfConstantTypeCachedMultiContextData next_) {
            this.next_ = next_;
        }

    }

    /**
     * Single-context cache entry for an exact derived and class object pair.
     */
    @GeneratedBy(IsSubtypeNode.class)
    @DenyReplace
    private static final class IsSubtypeOfCachedData extends Node implements DSLSupport.SpecializationDataNode {

        @Child IsSubtypeOfCachedData next_;
        /**
         * Objects compared with the inlined same-type nodes on each lookup.
         */
        @CompilationFinal Object cachedDerived_;
        @CompilationFinal Object cachedCls_;
        @CompilationFinal MroSequenceStorage mro_;
        /**
         * Result of scanning mro_ for cachedCls_ at creation time.
         */
        @CompilationFinal boolean isInMro_;
        /**
         * Lookup-stable assumption of mro_; an invalid value makes the fast path unlink this
         * entry.
         */
        @CompilationFinal Assumption assumption0_;

        IsSubtypeOfCachedData(IsSubtypeOfCachedData next_) {
            this.next_ = next_;
        }

        /**
         * Returns a copy of this list segment without search, rebuilding each node from this one
         * up to search, whose successor is linked directly. If search is absent, a full copy is
         * returned. Copies are adopted by parent via insert.
         */
        IsSubtypeOfCachedData remove(Node parent, IsSubtypeOfCachedData search) {
            IsSubtypeOfCachedData newNext = this.next_;
            if (newNext != null) {
                if (search == newNext) {
                    newNext = newNext.next_;
                } else {
                    newNext = newNext.remove(this, search);
                }
            }
            // The copy gets every cached field, so the rebuilt list behaves like the old one
            // except for the removed entry.
            IsSubtypeOfCachedData copy = parent.insert(new IsSubtypeOfCachedData(newNext));
            copy.cachedDerived_ = this.cachedDerived_;
            copy.cachedCls_ = this.cachedCls_;
            copy.mro_ = this.mro_;
            copy.isInMro_ = this.isInMro_;
            copy.assumption0_ = this.assumption0_;
            return copy;
        }

    }

    /**
     * Single-context cache entry for an exact derived object whose MRO has fewer than 32 entries.
     */
    @GeneratedBy(IsSubtypeNode.class)
    @DenyReplace
    private static final class IsSubtypeOfVariableTypeCachedData extends Node implements DSLSupport.SpecializationDataNode {

        @Child IsSubtypeOfVariableTypeCachedData next_;
        @CompilationFinal Object cachedDerived_;
        @CompilationFinal MroSequenceStorage mro_;
        /**
         * MRO length captured at creation, passed to the specialization with the cached MRO.
         */
        @CompilationFinal int sz_;
        @CompilationFinal Assumption assumption0_;

        IsSubtypeOfVariableTypeCachedData(IsSubtypeOfVariableTypeCachedData next_) {
            this.next_ = next_;
        }

        IsSubtypeOfVariableTypeCachedData remove(Node parent, IsSubtypeOfVariableTypeCachedData search) {
            IsSubtypeOfVariableTypeCachedData newNext = this.next_;
            if (newNext != null) {
                if (search == newNext) {
                    newNext = newNext.next_;
                } else {
                    newNext = newNext.remove(this, search);
                }
            }
            IsSubtypeOfVariableTypeCachedData copy = parent.insert(new IsSubtypeOfVariableTypeCachedData(newNext));
            copy.cachedDerived_ = this.cachedDerived_;
            copy.mro_ = this.mro_;
            copy.sz_ = this.sz_;
            copy.assumption0_ = this.assumption0_;
            return copy;
        }

    }

    /**
     * Single-context entry for an exact class object with a varying builtin-kind derived class of
     * a fixed MRO length.
     */
    @GeneratedBy(IsSubtypeNode.class)
    @DenyReplace
    private static final class IsVariableSubtypeOfConstantTypeCachedData extends Node implements DSLSupport.SpecializationDataNode {

        @Child IsVariableSubtypeOfConstantTypeCachedData next_;
        @CompilationFinal Object cachedCls_;
        /**
         * The class's MRO, whose lookup-stable assumption is stored in assumption0_.
         */
        @CompilationFinal MroSequenceStorage baseMro_;
        @CompilationFinal int derivedMroLen_;
        @CompilationFinal int mroDiff_;
        @CompilationFinal Assumption assumption0_;

        IsVariableSubtypeOfConstantTypeCachedData(IsVariableSubtypeOfConstantTypeCachedData next_) {
            this.next_ = next_;
        }

        IsVariableSubtypeOfConstantTypeCachedData remove(Node parent, IsVariableSubtypeOfConstantTypeCachedData search) {
            IsVariableSubtypeOfConstantTypeCachedData newNext = this.next_;
            if (newNext != null) {
                if (search == newNext) {
                    newNext = newNext.next_;
                } else {
                    newNext = newNext.remove(this, search);
                }
            }
            IsVariableSubtypeOfConstantTypeCachedData copy = parent.insert(new IsVariableSubtypeOfConstantTypeCachedData(newNext));
            copy.cachedCls_ = this.cachedCls_;
            copy.baseMro_ = this.baseMro_;
            copy.derivedMroLen_ = this.derivedMroLen_;
            copy.mroDiff_ = this.mroDiff_;
            copy.assumption0_ = this.assumption0_;
            return copy;
        }

    }

    /**
     * Cache entry keyed only by the first argument's MRO length.
     */
    @GeneratedBy(IsSubtypeNode.class)
    @DenyReplace
    private static final class IsSubtypeGenericCachedLenData extends Node implements DSLSupport.SpecializationDataNode {

        @Child IsSubtypeGenericCachedLenData next_;
        /**
         * MRO length below 16 that this entry accepts.
         */
        @CompilationFinal int sz_;

        IsSubtypeGenericCachedLenData(IsSubtypeGenericCachedLenData next_) {
            this.next_ = next_;
        }

    }

    /**
     * Holds the inlined node state of the generic case; it becomes the inlining target for that
     * case so its fields back the generic updaters.
     */
    @GeneratedBy(IsSubtypeNode.class)
    @DenyReplace
    private static final class IssubTypeGenericData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Bits 0-1 for the profile, 2-7 for the same-type node, 8-15 for the MRO lookup.
         */
        @CompilationFinal @InlineSupport.UnsafeAccessedField private int issubTypeGeneric_state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node issubTypeGeneric_isSameTypeNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node issubTypeGeneric_getMro__field1_;

        /**
         * Lookup with access to this class's private fields, needed to build the field handles for
         * the generic case.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Uncached variant: no caches or state, just the identity check and the generic case on
     * uncached helpers.
     */
    @GeneratedBy(IsSubtypeNode.class)
    @DenyReplace
    private static final class Uncached extends IsSubtypeNode implements UnadoptableNode {

        /**
         * TruffleBoundary keeps this path out of compiled code, as it is meant for callers that do
         * not specialize.
         */
        @Override
        @TruffleBoundary
        protected boolean executeInternal(Object arg0Value, Object arg1Value) {
            // Same first step as the cached node: the identity case wins when both arguments are
            // the same type.
            if (IsSubtypeNode.isSameType(this, IsSameTypeNodeGen.getUncached(), arg0Value, arg1Value)) {
                return IsSubtypeNode.isIdentical(arg0Value, arg1Value, this, IsSameTypeNodeGen.getUncached());
            } else {
                // Every other input goes to the generic case, with uncached profile, same-type and
                // MRO nodes in place of inlined state.
                return IsSubtypeNode.issubTypeGeneric(arg0Value, arg1Value, this, InlinedConditionProfile.getUncached(), IsSameTypeNodeGen.getUncached(), TypeNodes.GetMroStorageNode.getUncached());
            }
        }
    }
}
