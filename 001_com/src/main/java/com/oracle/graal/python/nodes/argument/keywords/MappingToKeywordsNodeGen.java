/*
 * Converts a Python mapping into a PKeyword array, choosing between two paths: a builtin dict
 * whose iteration is not overridden goes to doDict, and anything else goes to doMapping with a
 * ConcatDictToStorageNode. The inlined variant keeps its active-path bits and its helper nodes in
 * fields owned by the host node, so execute tries the already active paths and otherwise drops to
 * the interpreter, where executeAndSpecialize sets bits and creates caches. Uncached variants make
 * the same choice on each call with shared uncached helpers. HashingStorageToKeywords turns a
 * storage into keywords; AddKeywordNode is the per-entry worker it caches for storages that are
 * neither KeywordsStorage nor EmptyStorage.
 */
package com.oracle.graal.python.nodes.argument.keywords;

import com.oracle.graal.python.builtins.objects.common.EmptyStorage;
import com.oracle.graal.python.builtins.objects.common.HashingStorage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.KeywordsStorage;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedIntValueProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Entry points for MappingToKeywordsNode: a single shared uncached instance, and inlined instances
 * that keep their state inside a host node.
 */
@GeneratedBy(MappingToKeywordsNode.class)
public final class MappingToKeywordsNodeGen {

    /**
     * Stateless, so one instance is shared by every caller that asks for the uncached node.
     */
    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static MappingToKeywordsNode getUncached() {
        return UNCACHED;
    }

    /**
     * The host must reserve two state fields, of 9 and 13 bits, plus seven reference slots. The
     * Inlined constructor binds them by index in the order listed here, so this list and that
     * constructor must stay in step.
     */
    @NeverDefault
    public static MappingToKeywordsNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 9, value = InlineSupport.StateField.class),
                    @InlineSupport.RequiredField(bits = 13, value = InlineSupport.StateField.class),
                    @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * @see MappingToKeywordsNode
     */
    @GeneratedBy(MappingToKeywordsNode.class)
    @DenyReplace
    private static final class Inlined extends MappingToKeywordsNode implements UnadoptableNode {

        /**
         * Bits 0 to 2 track the paths: 0b1 means doDict is active, 0b100 means doMapping is
         * active, and 0b10 means a PDict has reached specialization. Bits 3 to 5 and 6 to 8 hold
         * the state of the two HashingStorageToKeywords helpers.
         */
        private final InlineSupport.StateField state_0_;
        /**
         * Bits 0 to 4 belong to the class lookup used by the dict guard, and bits 5 to 12 belong
         * to the slot lookup.
         */
        private final InlineSupport.StateField state_1_;
        /**
         * The reference slots below are storage in the host node for the inlined helpers; only the
         * fallback ConcatDictToStorageNode slot is read and written directly by this class.
         */
        private final InlineSupport.ReferenceField<java.lang.Object> dict_getClassNode__field1_;
        private final InlineSupport.ReferenceField<com.oracle.truffle.api.nodes.Node> dict_getClassNode__field2_;
        private final InlineSupport.ReferenceField<com.oracle.truffle.api.nodes.Node> dict_getClassNode__field3_;
        private final InlineSupport.ReferenceField<java.lang.Object> dict_getSlots__field1_;
        private final InlineSupport.ReferenceField<com.oracle.truffle.api.nodes.Node> dict_convert__field1_;
        private final InlineSupport.ReferenceField<ConcatDictToStorageNode> fallback_concatDictToStorageNode_;
        private final InlineSupport.ReferenceField<com.oracle.truffle.api.nodes.Node> fallback_convert__field1_;
        /**
         * Helper views created once in the constructor. They are final and hold no per-host data
         * themselves, because every read goes through the inliningTarget passed to execute.
         */
        private final com.oracle.graal.python.nodes.object.GetClassNode.GetPythonObjectClassNode dict_getClassNode_;
        private final com.oracle.graal.python.builtins.objects.type.TpSlots.GetCachedTpSlotsNode dict_getSlots_;
        private final com.oracle.graal.python.nodes.argument.keywords.MappingToKeywordsNode.HashingStorageToKeywords dict_convert_;
        private final com.oracle.graal.python.nodes.argument.keywords.MappingToKeywordsNode.HashingStorageToKeywords fallback_convert_;

        /**
         * Binds each field to the host slot with the same index as in the RequiredFields list of
         * inline. Index 0 is the 9-bit state and index 1 is the 13-bit state.
         */
        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(MappingToKeywordsNode.class);
            this.state_0_ = target.getState(0, 9);
            this.state_1_ = target.getState(1, 13);
            this.dict_getClassNode__field1_ = target.getReference(2, java.lang.Object.class);
            this.dict_getClassNode__field2_ = target.getReference(3, com.oracle.truffle.api.nodes.Node.class);
            this.dict_getClassNode__field3_ = target.getReference(4, com.oracle.truffle.api.nodes.Node.class);
            this.dict_getSlots__field1_ = target.getReference(5, java.lang.Object.class);
            this.dict_convert__field1_ = target.getReference(6, com.oracle.truffle.api.nodes.Node.class);
            this.fallback_concatDictToStorageNode_ = target.getReference(7, ConcatDictToStorageNode.class);
            this.fallback_convert__field1_ = target.getReference(8, com.oracle.truffle.api.nodes.Node.class);
            // The class and slot lookups split state_1_ into consecutive ranges, bits 0 to 4 and 5
            // to 12, so the two never overwrite each other's bits.
            this.dict_getClassNode_ = com.oracle.graal.python.nodes.object.GetClassNodeGen.GetPythonObjectClassNodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.nodes.object.GetClassNode.GetPythonObjectClassNode.class, state_1_.subUpdater(0, 5), dict_getClassNode__field1_, dict_getClassNode__field2_, dict_getClassNode__field3_));
            this.dict_getSlots_ = com.oracle.graal.python.builtins.objects.type.TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.objects.type.TpSlots.GetCachedTpSlotsNode.class, state_1_.subUpdater(5, 8), dict_getSlots__field1_));
            // dict_convert_ and fallback_convert_ each need 3 state bits, matching the 3 bits that
            // HashingStorageToKeywordsNodeGen.inline requires. They take bits 3 to 5 and 6 to 8 of
            // state_0_, above the three path bits.
            this.dict_convert_ = HashingStorageToKeywordsNodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.nodes.argument.keywords.MappingToKeywordsNode.HashingStorageToKeywords.class, state_0_.subUpdater(3, 3), dict_convert__field1_));
            this.fallback_convert_ = HashingStorageToKeywordsNodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.nodes.argument.keywords.MappingToKeywordsNode.HashingStorageToKeywords.class, state_0_.subUpdater(6, 3), fallback_convert__field1_));
        }

        /**
         * Guard for doMapping: it accepts every non-PDict, and accepts a PDict only when that
         * dict's iteration is not the builtin one. It returns false for a PDict while bit 0b10 is
         * clear, so such a dict is sent back to specialization instead of being assumed
         * non-builtin.
         */
        private boolean fallbackGuard_(int state, com.oracle.truffle.api.nodes.Node inliningTarget, java.lang.Object mapping) {
            if ((mapping instanceof com.oracle.graal.python.builtins.objects.dict.PDict)) {
                com.oracle.graal.python.nodes.object.GetClassNode.GetPythonObjectClassNode getClassNode = this.dict_getClassNode_;
                com.oracle.graal.python.builtins.objects.type.TpSlots.GetCachedTpSlotsNode getSlots = this.dict_getSlots_;
                // Example: after a dict subclass with its own iteration specialized doMapping,
                // state is 0b110. A later plain dict passes hasBuiltinDictIter here, so the guard
                // fails and executeAndSpecialize can turn on doDict for it.
                if ((state & 0b10) == 0 || getClassNode == null || getSlots == null
                                || com.oracle.graal.python.nodes.PGuards.hasBuiltinDictIter(inliningTarget, (com.oracle.graal.python.builtins.objects.dict.PDict) mapping, getClassNode, getSlots)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Fast path: checks only the paths already active in the host state and never creates
         * nodes. A miss invalidates compiled code before specializing.
         */
        @Override
        public com.oracle.graal.python.builtins.objects.function.PKeyword[] execute(com.oracle.truffle.api.frame.VirtualFrame frame, com.oracle.truffle.api.nodes.Node inliningTarget, java.lang.Object mapping) throws SameDictKeyException, NonMappingException {
            int state = state_0_.get(inliningTarget);
            // 0b101 combines both path bits, so when neither path is active (state 0 on the first
            // call) the code goes straight to specialization.
            if ((state & 0b101) != 0 /* is-active doDict(Frame, Node, PDict, GetPythonObjectClassNode, GetCachedTpSlotsNode, HashingStorageToKeywords) || doMapping(Frame, Node, Object, ConcatDictToStorageNode, HashingStorageToKeywords) */) {
                if ((state & 0b1) != 0 /* is-active doDict(Frame, Node, PDict, GetPythonObjectClassNode, GetCachedTpSlotsNode, HashingStorageToKeywords) */) {
                    if ((mapping instanceof com.oracle.graal.python.builtins.objects.dict.PDict)) {
                        com.oracle.graal.python.builtins.objects.dict.PDict mapping_cast0 = (com.oracle.graal.python.builtins.objects.dict.PDict) mapping;
                        if (com.oracle.graal.python.nodes.PGuards.hasBuiltinDictIter(inliningTarget, mapping_cast0, this.dict_getClassNode_, this.dict_getSlots_)) {
                            assert InlineSupport.validate(inliningTarget, state_1_, dict_getClassNode__field1_, dict_getClassNode__field2_, dict_getClassNode__field3_, state_1_, dict_getSlots__field1_, state_0_, dict_convert__field1_);
                            return doDict(frame, inliningTarget, mapping_cast0, this.dict_getClassNode_, this.dict_getSlots_, this.dict_convert_);
                        }
                    }
                }
                // doDict is tried first. A PDict that fails the builtin-iteration check falls
                // through to here and can still be handled by doMapping if fallbackGuard_ accepts
                // it.
                if ((state & 0b100) != 0 /* is-active doMapping(Frame, Node, Object, ConcatDictToStorageNode, HashingStorageToKeywords) */) {
                    ConcatDictToStorageNode concatDictToStorageNode = this.fallback_concatDictToStorageNode_.get(inliningTarget);
                    // A null cached node means the doMapping cache has not been published yet, so
                    // the code specializes instead of calling doMapping without its helper.
                    if (concatDictToStorageNode != null && fallbackGuard_(state, inliningTarget, mapping)) {
                        assert InlineSupport.validate(inliningTarget, state_0_, fallback_convert__field1_);
                        return doMapping(frame, inliningTarget, mapping, concatDictToStorageNode, this.fallback_convert_);
                    }
                }
            }
            // Reached when no active path accepted the mapping. Control leaves compiled code, and
            // the code compiled against the old state is discarded, because the state is about to
            // change.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, inliningTarget, mapping);
        }

        /**
         * @throws NonMappingException
         * @throws SameDictKeyException
         */
        private com.oracle.graal.python.builtins.objects.function.PKeyword[] executeAndSpecialize(com.oracle.truffle.api.frame.VirtualFrame frame, com.oracle.truffle.api.nodes.Node inliningTarget,
                        java.lang.Object mapping) throws SameDictKeyException, NonMappingException {
            // Slow path that picks a path and records it in state_0_. doDict is checked first and
            // doMapping is used for everything else; no path is ever removed once added.
            int state = state_0_.get(inliningTarget);
            if ((mapping instanceof com.oracle.graal.python.builtins.objects.dict.PDict)) {
                com.oracle.graal.python.builtins.objects.dict.PDict mapping_cast0 = (com.oracle.graal.python.builtins.objects.dict.PDict) mapping;
                boolean mapping_isBuiltinDict0 = false;
                // If doDict is already active, only its guard needs checking, because its helper
                // nodes already live in the host.
                if ((state & 0b1) != 0 /* is-active doDict(Frame, Node, PDict, GetPythonObjectClassNode, GetCachedTpSlotsNode, HashingStorageToKeywords) */) {
                    if (com.oracle.graal.python.nodes.PGuards.hasBuiltinDictIter(inliningTarget, mapping_cast0, this.dict_getClassNode_, this.dict_getSlots_)) {
                        mapping_isBuiltinDict0 = true;
                    }
                }
                if (!mapping_isBuiltinDict0) {
                    if ((state & 0b10) == 0 /* is-not doDict(Frame, Node, PDict, GetPythonObjectClassNode, GetCachedTpSlotsNode, HashingStorageToKeywords) */) {
                        state = state | 0b10 /* add doDict(Frame, Node, PDict, GetPythonObjectClassNode, GetCachedTpSlotsNode, HashingStorageToKeywords) */;
                    }
                    // Checking bit 0b1 again means the doDict bit is written only when it is newly
                    // added.
                    if (com.oracle.graal.python.nodes.PGuards.hasBuiltinDictIter(inliningTarget, mapping_cast0, this.dict_getClassNode_, this.dict_getSlots_)
                                    && (state & 0b1) == 0 /* is-not doDict(Frame, Node, PDict, GetPythonObjectClassNode, GetCachedTpSlotsNode, HashingStorageToKeywords) */) {
                        state = state | 0b1 /* add doDict(Frame, Node, PDict, GetPythonObjectClassNode, GetCachedTpSlotsNode, HashingStorageToKeywords) */;
                        // Only the state bit is written; doDict needs no new reference here,
                        // because its helpers are the inlined views bound in the constructor.
                        state_0_.set(inliningTarget, state);
                        mapping_isBuiltinDict0 = true;
                    }
                }
                // The same flag covers both cases: a guard pass with doDict already active, and
                // doDict just activated.
                if (mapping_isBuiltinDict0) {
                    assert InlineSupport.validate(inliningTarget, state_1_, dict_getClassNode__field1_, dict_getClassNode__field2_, dict_getClassNode__field3_, state_1_, dict_getSlots__field1_, state_0_, dict_convert__field1_);
                    return doDict(frame, inliningTarget, mapping_cast0, this.dict_getClassNode_, this.dict_getSlots_, this.dict_convert_);
                }
            }
            {
                // Any mapping that did not go to doDict reaches here, including PDicts with
                // non-builtin iteration. insert adopts the new node under the host so it becomes
                // part of the host's tree.
                ConcatDictToStorageNode concatDictToStorageNode = inliningTarget.insert(ConcatDictToStorageNodeGen.create());
                // The cached node must not be null, because execute treats a null slot as "not yet
                // specialized" and would loop back here.
                concatDictToStorageNode = java.util.Objects.requireNonNull(concatDictToStorageNode,
                                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the node's construction visible before the reference is
                // published, so another thread that reads the slot in execute sees an initialized
                // node.
                VarHandle.storeStoreFence();
                this.fallback_concatDictToStorageNode_.set(inliningTarget, concatDictToStorageNode);
                // The stored state also carries 0b10 when the mapping was a non-builtin PDict,
                // which lets later calls use fallbackGuard_.
                state = state | 0b100 /* add doMapping(Frame, Node, Object, ConcatDictToStorageNode, HashingStorageToKeywords) */;
                state_0_.set(inliningTarget, state);
                assert InlineSupport.validate(inliningTarget, state_0_, fallback_convert__field1_);
                return doMapping(frame, inliningTarget, mapping, concatDictToStorageNode, this.fallback_convert_);
            }
        }
    }

    /**
     * Shared uncached form: it keeps no state and builds no caches, and redoes the dict test on
     * every call.
     */
    @GeneratedBy(MappingToKeywordsNode.class)
    @DenyReplace
    private static final class Uncached extends MappingToKeywordsNode implements UnadoptableNode {

        /**
         * @throws NonMappingException
         * @throws SameDictKeyException
         */
        @Override
        public com.oracle.graal.python.builtins.objects.function.PKeyword[] execute(com.oracle.truffle.api.frame.VirtualFrame frame, com.oracle.truffle.api.nodes.Node inliningTarget,
                        java.lang.Object mapping) throws SameDictKeyException, NonMappingException {
            // Uses the same order as the cached form: a PDict with builtin iteration goes to
            // doDict with uncached lookups and converter, and everything else goes to doMapping.
            if ((mapping instanceof com.oracle.graal.python.builtins.objects.dict.PDict)) {
                com.oracle.graal.python.builtins.objects.dict.PDict mapping_cast0 = (com.oracle.graal.python.builtins.objects.dict.PDict) mapping;
                if (com.oracle.graal.python.nodes.PGuards.hasBuiltinDictIter(inliningTarget, mapping_cast0, com.oracle.graal.python.nodes.object.GetClassNodeGen.GetPythonObjectClassNodeGen.getUncached(),
                                com.oracle.graal.python.builtins.objects.type.TpSlots.GetCachedTpSlotsNode.getUncached())) {
                    return doDict(frame, inliningTarget, mapping_cast0, com.oracle.graal.python.nodes.object.GetClassNodeGen.GetPythonObjectClassNodeGen.getUncached(),
                                    com.oracle.graal.python.builtins.objects.type.TpSlots.GetCachedTpSlotsNode.getUncached(), HashingStorageToKeywordsNodeGen.getUncached());
                }
            }
            // Non-PDict values, including null, and dicts with non-builtin iteration end up here.
            return doMapping(frame, inliningTarget, mapping, ConcatDictToStorageNodeGen.getUncached(),
                            HashingStorageToKeywordsNodeGen.getUncached());
        }
    }

    /**
     * Concrete AddKeywordNode: delegates to add, supplying five helper nodes whose state lives in
     * this instance's own fields.
     */
    @GeneratedBy(MappingToKeywordsNode.AddKeywordNode.class)
    static final class AddKeywordNodeGen extends MappingToKeywordsNode.AddKeywordNode {

        /**
         * One 24-bit-or-more int field, state_0_, is shared out: bit 0 for raising, bits 1 to 8
         * for the string cast, 9 to 13 for the iterator key, 14 to 18 for the key hash, and 19 to
         * 23 for the hashed lookup.
         */
        private static final InlineSupport.StateField STATE_0_AddKeywordNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * These helpers are static and shared by all instances. Each call passes the owning
         * AddKeywordNodeGen, and the helpers read and write that instance's fields through the
         * updaters.
         */
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_AddKeywordNode_UPDATER.subUpdater(0, 1)));
        private static final CastToTruffleStringNode INLINED_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(
                        InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_AddKeywordNode_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field1_",
                                        com.oracle.truffle.api.nodes.Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field2_", com.oracle.truffle.api.nodes.Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field3_", com.oracle.truffle.api.nodes.Node.class)));
        private static final HashingStorageNodes.HashingStorageIteratorKey INLINED_IT_KEY_ = HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.inline(
                        InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorKey.class, STATE_0_AddKeywordNode_UPDATER.subUpdater(9, 5),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "itKey__field1_", com.oracle.truffle.api.nodes.Node.class)));
        private static final HashingStorageNodes.HashingStorageIteratorKeyHash INLINED_IT_KEY_HASH_ = HashingStorageNodesFactory.HashingStorageIteratorKeyHashNodeGen.inline(
                        InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorKeyHash.class, STATE_0_AddKeywordNode_UPDATER.subUpdater(14, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "itKeyHash__field1_",
                                        com.oracle.truffle.api.nodes.Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "itKeyHash__field2_", com.oracle.truffle.api.nodes.Node.class)));
        private static final HashingStorageNodes.HashingStorageGetItemWithHash INLINED_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemWithHashNodeGen.inline(
                        InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItemWithHash.class, STATE_0_AddKeywordNode_UPDATER.subUpdater(19, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_",
                                        com.oracle.truffle.api.nodes.Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", com.oracle.truffle.api.nodes.Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", com.oracle.truffle.api.nodes.Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field4_", com.oracle.truffle.api.nodes.Node.class)));
        /**
         * Stateless instance returned by getUncached and shared by every caller.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Compilation-final bits for the five inlined helpers, so compiled code treats the current
         * value as constant until the interpreter changes it and invalidates.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Child slots that the inlined helpers fill through reflection-based updaters; their names
         * must match the strings given to ReferenceField.create above.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node itKey__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node itKeyHash__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node itKeyHash__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field4_;

        /**
         * Private, so instances are made only through create.
         */
        private AddKeywordNodeGen() {
        }

        /**
         * @see MappingToKeywordsNode.AddKeywordNode#execute
         */
        @Override
        public MappingToKeywordsNode.CopyKeywordsState execute(Frame frame, Node inliningTarget, com.oracle.graal.python.builtins.objects.common.HashingStorage storage,
                        com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageIterator iterator, MappingToKeywordsNode.CopyKeywordsState state) {
            // Passes this both as the node argument and as the holder of the fields that the
            // static inlined helpers use.
            return add(frame, inliningTarget, storage, iterator, state, this, INLINED_RAISE_NODE_, INLINED_CAST_TO_TRUFFLE_STRING_NODE_, INLINED_IT_KEY_, INLINED_IT_KEY_HASH_, INLINED_GET_ITEM_);
        }

        /**
         * Each call returns a new instance, so each cache that holds one gets its own helper
         * state.
         */
        @NeverDefault
        public static MappingToKeywordsNode.AddKeywordNode create() {
            return new AddKeywordNodeGen();
        }

        @NeverDefault
        public static MappingToKeywordsNode.AddKeywordNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(MappingToKeywordsNode.AddKeywordNode.class)
        @DenyReplace
        private static final class Uncached extends MappingToKeywordsNode.AddKeywordNode implements UnadoptableNode {

            @Override
            public MappingToKeywordsNode.CopyKeywordsState execute(Frame frame, Node inliningTarget, com.oracle.graal.python.builtins.objects.common.HashingStorage storage,
                            com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageIterator iterator, MappingToKeywordsNode.CopyKeywordsState state) {
                // Same call as the cached form, except that every helper is the shared uncached
                // one and this instance holds no state.
                return add(frame, inliningTarget, storage, iterator, state, this, PRaiseNode.getUncached(), CastToTruffleStringNode.getUncached(), HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.getUncached(),
                                HashingStorageNodesFactory.HashingStorageIteratorKeyHashNodeGen.getUncached(), HashingStorageNodesFactory.HashingStorageGetItemWithHashNodeGen.getUncached());
            }
        }
    }

    /**
     * Entry points for HashingStorageToKeywords: inlined instances with three path bits in a host
     * field and one reference to a CachedData node, plus a shared uncached instance.
     */
    @GeneratedBy(MappingToKeywordsNode.HashingStorageToKeywords.class)
    static final class HashingStorageToKeywordsNodeGen {

        /**
         * The helpers of doCached store their state in CachedData, not in the host. The updaters
         * are made from CachedData's lookup so they can reach its private fields.
         */
        private static final InlineSupport.StateField CACHED_HASHING_STORAGE_TO_KEYWORDS_CACHED_STATE_0_UPDATER = InlineSupport.StateField.create(CachedData.lookup_(), "cached_state_0_");
        /**
         * The for-each helper takes bits 0 to 13 of cached_state_0_, four child slots, and a long
         * and an int field in CachedData.
         */
        private static final HashingStorageNodes.HashingStorageForEach INLINED_CACHED_FOR_EACH_NODE_ = HashingStorageNodesFactory.HashingStorageForEachNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageForEach.class,
                        CACHED_HASHING_STORAGE_TO_KEYWORDS_CACHED_STATE_0_UPDATER.subUpdater(0, 14),
                        InlineSupport.ReferenceField.create(CachedData.lookup_(), "cached_forEachNode__field1_",
                                        com.oracle.truffle.api.nodes.Node.class),
                        InlineSupport.ReferenceField.create(CachedData.lookup_(), "cached_forEachNode__field2_",
                                        com.oracle.truffle.api.nodes.Node.class),
                        InlineSupport.ReferenceField.create(CachedData.lookup_(), "cached_forEachNode__field3_",
                                        com.oracle.truffle.api.nodes.Node.class),
                        InlineSupport.ReferenceField.create(CachedData.lookup_(), "cached_forEachNode__field4_",
                                        com.oracle.truffle.api.nodes.Node.class),
                        InlineSupport.LongField.create(CachedData.lookup_(), "cached_forEachNode__field5_"),
                        InlineSupport.IntField.create(CachedData.lookup_(), "cached_forEachNode__field6_")));
        /**
         * The length helper takes bits 14 to 18 and two child slots.
         */
        private static final HashingStorageNodes.HashingStorageLen INLINED_CACHED_LEN_NODE_ = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class,
                        CACHED_HASHING_STORAGE_TO_KEYWORDS_CACHED_STATE_0_UPDATER.subUpdater(14, 5),
                        InlineSupport.ReferenceField.create(CachedData.lookup_(), "cached_lenNode__field1_",
                                        com.oracle.truffle.api.nodes.Node.class),
                        InlineSupport.ReferenceField.create(CachedData.lookup_(), "cached_lenNode__field2_",
                                        com.oracle.truffle.api.nodes.Node.class)));
        /**
         * The length profile takes bits 19 and 20 and keeps the profiled int in
         * cached_lenProfile__field1_.
         */
        private static final InlinedIntValueProfile INLINED_CACHED_LEN_PROFILE_ = InlinedIntValueProfile.inline(InlineSupport.InlineTarget.create(InlinedIntValueProfile.class,
                        CACHED_HASHING_STORAGE_TO_KEYWORDS_CACHED_STATE_0_UPDATER.subUpdater(19, 2),
                        InlineSupport.IntField.create(CachedData.lookup_(), "cached_lenProfile__field1_")));
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Builds the error outside compiled code; callers throw the value it returns.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode, Object node, Object storage) {
            return new UnsupportedSpecializationException(thisNode, null, node, storage);
        }

        @NeverDefault
        public static MappingToKeywordsNode.HashingStorageToKeywords getUncached() {
            return UNCACHED;
        }

        /**
         * The host must reserve 3 state bits and one reference slot, which Inlined binds at
         * indices 0 and 1.
         */
        @NeverDefault
        public static MappingToKeywordsNode.HashingStorageToKeywords inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(MappingToKeywordsNode.HashingStorageToKeywords.class)
        @DenyReplace
        private static final class Inlined extends MappingToKeywordsNode.HashingStorageToKeywords implements UnadoptableNode {

            /**
             * Bit 0b1 means doKeywordsStorage is active, 0b10 means doEmptyStorage is active, and
             * 0b100 means doCached is active.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Holds the CachedData node for doCached. It stays null until that path is first
             * specialized.
             */
            private final InlineSupport.ReferenceField<CachedData> cached_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(MappingToKeywordsNode.HashingStorageToKeywords.class);
                this.state_0_ = target.getState(0, 3);
                this.cached_cache = target.getReference(1, CachedData.class);
            }

            /**
             * Tries each active path by storage type, in this order: KeywordsStorage, then
             * EmptyStorage, then doCached for any other storage.
             */
            @Override
            public PKeyword[] execute(VirtualFrame frame, Node node, HashingStorage storage) {
                int state = state_0_.get(node);
                // A state of 0 means nothing has been specialized yet, so the first call always
                // goes to executeAndSpecialize.
                if (state != 0 /* is-active */) {
                    if ((state & 0b1) != 0 /* is-active doKeywordsStorage(KeywordsStorage) */ && storage instanceof KeywordsStorage) {
                        {
                            KeywordsStorage storage_cast1 = (KeywordsStorage) storage;
                            return doKeywordsStorage(storage_cast1);
                        }
                    }
                    if ((state & 0b10) != 0 /* is-active doEmptyStorage(EmptyStorage) */ && storage instanceof EmptyStorage) {
                        {
                            EmptyStorage storage_cast1 = (EmptyStorage) storage;
                            return doEmptyStorage(storage_cast1);
                        }
                    }
                    // doCached needs its CachedData. A null slot, or a storage that doCached
                    // rejects, leads to specialization.
                    if ((state & 0b100) != 0 /* is-active doCached(VirtualFrame, CachedData, HashingStorage, AddKeywordNode, HashingStorageForEach, HashingStorageLen, InlinedIntValueProfile) */) {
                        {
                            CachedData cachedData = this.cached_cache.get(node);
                            if (cachedData != null) {
                                // Keeps doCached disjoint from the two direct paths, so a keywords
                                // or empty storage never takes the per-entry route.
                                if (!isKeywordsStorage(storage) && !isEmptyStorage(storage)) {
                                    return doCached(frame, cachedData, storage, cachedData.addKeywordNode_, INLINED_CACHED_FOR_EACH_NODE_, INLINED_CACHED_LEN_NODE_, INLINED_CACHED_LEN_PROFILE_);
                                }
                            }
                        }
                    }
                }
                // No active path matched. Compiled code is invalidated before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, node, storage);
            }

            /**
             * Adds the bit for the first path that fits the storage, then runs that path. No bit
             * is ever cleared.
             */
            private PKeyword[] executeAndSpecialize(VirtualFrame frame, Node node, HashingStorage storage) {
                int state = state_0_.get(node);
                // KeywordsStorage and EmptyStorage need no cached nodes, so only a state bit is
                // stored for each.
                if (storage instanceof KeywordsStorage) {
                    KeywordsStorage storage_cast1 = (KeywordsStorage) storage;
                    state = state | 0b1 /* add doKeywordsStorage(KeywordsStorage) */;
                    state_0_.set(node, state);
                    return doKeywordsStorage(storage_cast1);
                }
                if (storage instanceof EmptyStorage) {
                    EmptyStorage storage_cast1 = (EmptyStorage) storage;
                    state = state | 0b10 /* add doEmptyStorage(EmptyStorage) */;
                    state_0_.set(node, state);
                    return doEmptyStorage(storage_cast1);
                }
                {
                    // Any other storage gets a new CachedData with its own AddKeywordNode; the
                    // remaining helpers are the static inlined views bound to that CachedData.
                    if (!isKeywordsStorage(storage) && !isEmptyStorage(storage)) {
                        // Inserting under node adopts the CachedData into the host's tree, and its
                        // @Child fields are then adopted through it.
                        CachedData new_cached = node.insert(new CachedData());
                        // Inserted under new_cached, so the per-entry node belongs to this cache
                        // and not directly to the host.
                        MappingToKeywordsNode.AddKeywordNode addKeywordNode_ = new_cached.insert(AddKeywordNodeGen.create());
                        addKeywordNode_ = Objects.requireNonNull(addKeywordNode_,
                                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        new_cached.addKeywordNode_ = addKeywordNode_;
                        // Publishes the fully built CachedData only after its fields are set, so
                        // execute on another thread never sees a half-filled cache.
                        VarHandle.storeStoreFence();
                        this.cached_cache.set(node, new_cached);
                        state = state | 0b100 /* add doCached(VirtualFrame, CachedData, HashingStorage, AddKeywordNode, HashingStorageForEach, HashingStorageLen, InlinedIntValueProfile) */;
                        state_0_.set(node, state);
                        return doCached(frame, new_cached, storage, addKeywordNode_, INLINED_CACHED_FOR_EACH_NODE_, INLINED_CACHED_LEN_NODE_, INLINED_CACHED_LEN_PROFILE_);
                    }
                }
                throw newUnsupportedSpecializationException2(this, node, storage);
            }

        }

        /**
         * Per-specialization holder for doCached. It is itself the node passed to doCached, so the
         * static inlined helpers find their fields here.
         */
        @GeneratedBy(MappingToKeywordsNode.HashingStorageToKeywords.class)
        @DenyReplace
        private static final class CachedData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Packed state of the for-each (bits 0 to 13), length (bits 14 to 18) and profile
             * (bits 19 to 20) helpers.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cached_state_0_;
            /**
             * Set once in executeAndSpecialize before the CachedData is published.
             */
            @Node.Child MappingToKeywordsNode.AddKeywordNode addKeywordNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cached_forEachNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cached_forEachNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cached_forEachNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cached_forEachNode__field4_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long cached_forEachNode__field5_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cached_forEachNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cached_lenNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cached_lenNode__field2_;
            /**
             * Holds the length seen by the profile, read through the static
             * INLINED_CACHED_LEN_PROFILE_ updater.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cached_lenProfile__field1_;

            CachedData() {
                super();
            }

            /**
             * Gives the outer class's static field updaters access to this class's private fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        @GeneratedBy(MappingToKeywordsNode.HashingStorageToKeywords.class)
        @DenyReplace
        private static final class Uncached extends MappingToKeywordsNode.HashingStorageToKeywords implements UnadoptableNode {

            /**
             * Stateless version with the same order of checks as the cached form, using shared
             * uncached helpers for doCached.
             */
            @Override
            public PKeyword[] execute(VirtualFrame frame, Node node, HashingStorage storage) {
                if (storage instanceof KeywordsStorage) {
                    {
                        KeywordsStorage storage_cast3 = (KeywordsStorage) storage;
                        return doKeywordsStorage(storage_cast3);
                    }
                }
                if (storage instanceof EmptyStorage) {
                    {
                        EmptyStorage storage_cast3 = (EmptyStorage) storage;
                        return doEmptyStorage(storage_cast3);
                    }
                }
                {
                    // Same guard as the cached doCached, so both forms agree on which storages go
                    // through the per-entry route.
                    if (!isKeywordsStorage(storage) && !isEmptyStorage(storage)) {
                        {
                            MappingToKeywordsNode.AddKeywordNode s1_addKeywordNode__ = (AddKeywordNodeGen.getUncached());
                            HashingStorageNodes.HashingStorageForEach s1_forEachNode__ = (HashingStorageNodesFactory.HashingStorageForEachNodeGen.getUncached());
                            HashingStorageNodes.HashingStorageLen s1_lenNode__ = (HashingStorageNodesFactory.HashingStorageLenNodeGen.getUncached());
                            InlinedIntValueProfile s1_lenProfile__ = (InlinedIntValueProfile.getUncached());
                            // Passes node where the cached form passes CachedData, because
                            // uncached helpers keep no fields that would need a holder.
                            return doCached(frame, node, storage, s1_addKeywordNode__, s1_forEachNode__, s1_lenNode__, s1_lenProfile__);
                        }
                    }
                }
                // Reached only if the storage fits no path.
                throw newUnsupportedSpecializationException2(this, node, storage);
            }
        }

    }
}
