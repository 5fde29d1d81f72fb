/*
 * Builds and dispatches the Truffle nodes behind five iterator builtins: next, iter, length hint,
 * reduce and setstate. getFactories hands out one singleton factory per builtin, and each
 * factory's create returns a fresh node whose execute tests an int bitset of active cases in a
 * fixed order and calls the matching static method in IteratorBuiltins. When no active case fits,
 * control leaves compiled code and executeAndSpecialize picks the first matching case, builds and
 * publishes its cache nodes, then sets that case's bit. The next node only forwards to an inlined
 * helper whose state bits and cache references live in the next node's own fields.
 */
package com.oracle.graal.python.builtins.objects.iterator;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.array.ArrayNodes;
import com.oracle.graal.python.builtins.objects.array.ArrayNodesFactory;
import com.oracle.graal.python.builtins.objects.common.HashingStorage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.CreateStorageFromIteratorNode;
import com.oracle.graal.python.builtins.objects.dict.PDictView;
import com.oracle.graal.python.builtins.objects.dict.PDictView.PBaseDictIterator;
import com.oracle.graal.python.builtins.objects.dict.PHashingStorageIterator;
import com.oracle.graal.python.builtins.objects.iterator.IteratorBuiltins.IterNode;
import com.oracle.graal.python.builtins.objects.iterator.IteratorBuiltins.LengthHintNode;
import com.oracle.graal.python.builtins.objects.iterator.IteratorBuiltins.NextHelperNode;
import com.oracle.graal.python.builtins.objects.iterator.IteratorBuiltins.NextNode;
import com.oracle.graal.python.builtins.objects.iterator.IteratorBuiltins.ReduceNode;
import com.oracle.graal.python.builtins.objects.iterator.IteratorBuiltins.SetStateNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.lib.PySequenceGetItemNode;
import com.oracle.graal.python.lib.PySequenceGetItemNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.interop.PForeignToPTypeNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.IsForeignObjectNode;
import com.oracle.graal.python.nodes.object.IsForeignObjectNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaBigIntegerNode;
import com.oracle.graal.python.nodes.util.CastToJavaBigIntegerNodeGen;
import com.oracle.graal.python.runtime.GilNode.Interop;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedExactClassProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.CodePointLengthNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Holder for the per-builtin factories. It is never instantiated and keeps no state of its own
 * beyond the interop library factory that the two foreign-iterator cases share.
 */
@GeneratedBy(IteratorBuiltins.class)
public final class IteratorBuiltinsFactory {

    /**
     * Resolved once when the class loads. Both foreign-iterator cases, in the next helper and in
     * the length hint node, call createDispatched on it. Each gets an InteropLibrary whose inline
     * cache depth comes from PythonOptions.getCallSiteInlineCacheMaxDepth, so one cached library
     * can serve receivers of several interop kinds instead of binding to a single one.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * The order of this immutable list is the order callers see: next, iter, length hint, reduce,
     * setstate. Each entry is the same singleton that the matching getInstance returns, so calling
     * this repeatedly creates no new factory objects.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(NextNodeFactory.getInstance(), IterNodeFactory.getInstance(), LengthHintNodeFactory.getInstance(), ReduceNodeFactory.getInstance(), SetStateNodeFactory.getInstance());
    }

    /**
     * Factory for the next builtin. Nodes it makes take no construction arguments, and each node
     * records which cases its own call site has met.
     */
    @GeneratedBy(IteratorBuiltins.NextNode.class)
    public static final class NextNodeFactory implements NodeFactory<NextNode> {

        @NeverDefault
        public static NextNode create() {
            // Each call yields a new NextNodeGen rather than a shared one, because the node's
            // state_0_ and child slots record the cases and caches of one call site only.
            return new NextNodeGen();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single signature with no entries means the node is built without constructor
            // arguments, the same rule createNode enforces.
            return Collections.singletonList(
                    Collections.emptyList());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One execution argument, the iterator, which matches the execute(frame, iterator)
            // method of NextNodeGen.
            return Collections.singletonList(
                    Node.class);
        }

        @Override
        public Class<NextNode> getNodeClass() {
            return NextNode.class;
        }

        @Override
        public NextNode createNode(Object... arguments) {
            // Only an empty argument array is accepted. Any array with one or more entries, even a
            // single null entry, raises IllegalArgumentException instead of being ignored.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Eagerly created singleton. The private constructor keeps it the only instance, and
         * getInstance and getFactories both hand out this object.
         */
        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        private NextNodeFactory() {
        }

        public static NodeFactory<NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Concrete next node that holds storage only: fifteen state bits and six child slots. The
         * static inlined helper reads and writes them through field handles, with this node passed
         * as the inlining target, so all per-site data stays here.
         */
        @GeneratedBy(IteratorBuiltins.NextNode.class)
        public static final class NextNodeGen extends NextNode {

            /**
             * Handle on state_0_. The helper carves bits 0 to 14 out of it with subUpdater;
             * without the handle the helper could not reach this node's state at all.
             */
            private static final InlineSupport.StateField STATE_0_NextNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit set that the helper writes. Bits 0 to 12 flag its thirteen active cases and bits
             * 13 and 14 back the range-iterator condition profile. It is CompilationFinal, so
             * compiled code treats it as a constant, and every change must deoptimize first.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * The six child slots below reach the helper, in this order, as its reference fields 1
             * to 6. They hold the cache nodes for the array, string, hashing storage,
             * storage-backed sequence, generic sequence and foreign cases.
             */
            @InlineSupport.UnsafeAccessedField private @Node.Child Node nextHelperNode__field1_;
            @InlineSupport.UnsafeAccessedField private @Node.Child Node nextHelperNode__field2_;
            @InlineSupport.UnsafeAccessedField private @Node.Child Node nextHelperNode__field3_;
            @InlineSupport.UnsafeAccessedField private @Node.Child Node nextHelperNode__field4_;
            @InlineSupport.UnsafeAccessedField private @Node.Child Node nextHelperNode__field5_;
            @InlineSupport.UnsafeAccessedField private @Node.Child Node nextHelperNode__field6_;
            /**
             * One helper instance serves the whole class because it holds only field handles.
             * Per-site profiles and caches stay in the fields above, so two NextNodeGen nodes
             * never share them even though they share this object.
             */
            private static final NextHelperNode INLINED_NEXT_HELPER_NODE_ = NextHelperNodeGen.inline(InlineSupport.InlineTarget.create(NextHelperNode.class, STATE_0_NextNode_UPDATER.subUpdater(0, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextHelperNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextHelperNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextHelperNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextHelperNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextHelperNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextHelperNode__field6_", Node.class)));

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object iterator) {
                // Passing this node as the inlining target is what binds the shared static helper
                // to this node's own state_0_ and child slots.
                Node inliningTarget__ = this;
                // IteratorBuiltins.NextNode.exhausted receives the frame, the iterator, this node
                // and the helper, and decides how to use the helper's result. This method adds no
                // logic of its own.
                return IteratorBuiltins.NextNode.exhausted(frameValue, iterator, inliningTarget__, INLINED_NEXT_HELPER_NODE_);
            }
        }
    }

    /**
     * Holds the inline factory for the helper used by NextNodeGen, plus the static field handles
     * and inlined sub-nodes for each helper case. The static members carry no per-site data: that
     * lives in the cache nodes declared below and in the host node's fields.
     */
    @GeneratedBy(IteratorBuiltins.NextHelperNode.class)
    public static final class NextHelperNodeGen {

        /**
         * Handle on next0_state_0_ in Next0Data. The item type profile takes bits 0 and 1 and the
         * array value getter takes bits 2 to 17, so the two never overwrite each other's bits.
         */
        private static final InlineSupport.StateField NEXT0_NEXT_HELPER_NODE_NEXT0_STATE_0_UPDATER = InlineSupport.StateField.create(Next0Data.lookup_(), "next0_state_0_");
        private static final InlinedExactClassProfile INLINED_NEXT0_ITEM_TYPE_PROFILE_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, NEXT0_NEXT_HELPER_NODE_NEXT0_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(Next0Data.lookup_(), "next0_itemTypeProfile__field1_", Class.class)));
        private static final ArrayNodes.GetValueNode INLINED_NEXT0_GET_VALUE_NODE_ = ArrayNodesFactory.GetValueNodeGen.inline(InlineSupport.InlineTarget.create(ArrayNodes.GetValueNode.class, NEXT0_NEXT_HELPER_NODE_NEXT0_STATE_0_UPDATER.subUpdater(2, 16), InlineSupport.ReferenceField.create(Next0Data.lookup_(), "next0_getValueNode__field1_", Node.class), InlineSupport.ReferenceField.create(Next0Data.lookup_(), "next0_getValueNode__field2_", Node.class)));
        /**
         * The hashing storage case packs its first state word full. The size-changed profile takes
         * bits 0 and 1, the length node 2 to 6, the storage iterator step 7 to 15, the key or
         * value extractor 16 to 29 and the second profile 30 and 31. All 32 bits are used, so the
         * raise node needs a separate word.
         */
        private static final InlineSupport.StateField NEXT_HASHING_STORAGE_ITER_NEXT_HELPER_NODE_NEXT_HASHING_STORAGE_ITER_STATE_0_UPDATER = InlineSupport.StateField.create(NextHashingStorageIterData.lookup_(), "nextHashingStorageIter_state_0_");
        private static final InlinedConditionProfile INLINED_NEXT_HASHING_STORAGE_ITER_SIZE_CHANGED_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NEXT_HASHING_STORAGE_ITER_NEXT_HELPER_NODE_NEXT_HASHING_STORAGE_ITER_STATE_0_UPDATER.subUpdater(0, 2)));
        private static final HashingStorageNodes.HashingStorageLen INLINED_NEXT_HASHING_STORAGE_ITER_LEN_NODE_ = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, NEXT_HASHING_STORAGE_ITER_NEXT_HELPER_NODE_NEXT_HASHING_STORAGE_ITER_STATE_0_UPDATER.subUpdater(2, 5), InlineSupport.ReferenceField.create(NextHashingStorageIterData.lookup_(), "nextHashingStorageIter_lenNode__field1_", Node.class), InlineSupport.ReferenceField.create(NextHashingStorageIterData.lookup_(), "nextHashingStorageIter_lenNode__field2_", Node.class)));
        private static final HashingStorageNodes.HashingStorageIteratorNext INLINED_NEXT_HASHING_STORAGE_ITER_NEXT_NODE_ = HashingStorageNodesFactory.HashingStorageIteratorNextNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorNext.class, NEXT_HASHING_STORAGE_ITER_NEXT_HELPER_NODE_NEXT_HASHING_STORAGE_ITER_STATE_0_UPDATER.subUpdater(7, 9), InlineSupport.ReferenceField.create(NextHashingStorageIterData.lookup_(), "nextHashingStorageIter_nextNode__field1_", Node.class), InlineSupport.ReferenceField.create(NextHashingStorageIterData.lookup_(), "nextHashingStorageIter_nextNode__field2_", Node.class)));
        private static final NextHelperNode.PHashingStorageIteratorNextValue INLINED_NEXT_HASHING_STORAGE_ITER_IT_VALUE_NODE_ = PHashingStorageIteratorNextValueNodeGen.inline(InlineSupport.InlineTarget.create(NextHelperNode.PHashingStorageIteratorNextValue.class, NEXT_HASHING_STORAGE_ITER_NEXT_HELPER_NODE_NEXT_HASHING_STORAGE_ITER_STATE_0_UPDATER.subUpdater(16, 14), InlineSupport.ReferenceField.create(NextHashingStorageIterData.lookup_(), "nextHashingStorageIter_itValueNode__field1_", Node.class), InlineSupport.ReferenceField.create(NextHashingStorageIterData.lookup_(), "nextHashingStorageIter_itValueNode__field2_", Node.class)));
        private static final InlinedConditionProfile INLINED_NEXT_HASHING_STORAGE_ITER_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NEXT_HASHING_STORAGE_ITER_NEXT_HELPER_NODE_NEXT_HASHING_STORAGE_ITER_STATE_0_UPDATER.subUpdater(30, 2)));
        /**
         * Second state word of the hashing storage case. Only bit 0 is used, and only by the
         * inlined raise node.
         */
        private static final InlineSupport.StateField NEXT_HASHING_STORAGE_ITER_NEXT_HELPER_NODE_NEXT_HASHING_STORAGE_ITER_STATE_1_UPDATER = InlineSupport.StateField.create(NextHashingStorageIterData.lookup_(), "nextHashingStorageIter_state_1_");
        private static final PRaiseNode INLINED_NEXT_HASHING_STORAGE_ITER_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, NEXT_HASHING_STORAGE_ITER_NEXT_HELPER_NODE_NEXT_HASHING_STORAGE_ITER_STATE_1_UPDATER.subUpdater(0, 1)));
        /**
         * Next8Data state: bits 0 to 6 serve the sequence storage getter, which also keeps one
         * child node in next8_getStorage__field1_.
         */
        private static final InlineSupport.StateField NEXT8_NEXT_HELPER_NODE_NEXT8_STATE_0_UPDATER = InlineSupport.StateField.create(Next8Data.lookup_(), "next8_state_0_");
        private static final SequenceNodes.GetSequenceStorageNode INLINED_NEXT8_GET_STORAGE_ = SequenceNodesFactory.GetSequenceStorageNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetSequenceStorageNode.class, NEXT8_NEXT_HELPER_NODE_NEXT8_STATE_0_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(Next8Data.lookup_(), "next8_getStorage__field1_", Node.class)));
        /**
         * Next9Data state: the 21 low bits all go to the builtin object profile, which also needs
         * the three child slots of Next9Data.
         */
        private static final InlineSupport.StateField NEXT9_NEXT_HELPER_NODE_NEXT9_STATE_0_UPDATER = InlineSupport.StateField.create(Next9Data.lookup_(), "next9_state_0_");
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_NEXT9_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, NEXT9_NEXT_HELPER_NODE_NEXT9_STATE_0_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(Next9Data.lookup_(), "next9_profile__field1_", Node.class), InlineSupport.ReferenceField.create(Next9Data.lookup_(), "next9_profile__field2_", Node.class), InlineSupport.ReferenceField.create(Next9Data.lookup_(), "next9_profile__field3_", Node.class)));
        /**
         * ForeignData state: bits 0 to 7 belong to the foreign object check, which needs no child
         * slot of its own.
         */
        private static final InlineSupport.StateField FOREIGN_NEXT_HELPER_NODE_FOREIGN_STATE_0_UPDATER = InlineSupport.StateField.create(ForeignData.lookup_(), "foreign_state_0_");
        private static final IsForeignObjectNode INLINED_FOREIGN_IS_FOREIGN_OBJECT_NODE_ = IsForeignObjectNodeGen.inline(InlineSupport.InlineTarget.create(IsForeignObjectNode.class, FOREIGN_NEXT_HELPER_NODE_FOREIGN_STATE_0_UPDATER.subUpdater(0, 8)));

        /**
         * Wraps a target supplied by the caller, which must provide a 15-bit state field and six
         * Node reference fields. Each call creates a new Inlined bound to those fields, so the
         * host decides where the data is stored, and two hosts never share it.
         */
        @NeverDefault
        public static NextHelperNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 15, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Helper bound to its host's fields. It is never adopted into a tree and never replaced,
         * so it can sit in a static field and be used by many hosts, each passed in as
         * inliningTarget.
         */
        @GeneratedBy(IteratorBuiltins.NextHelperNode.class)
        @DenyReplace
        private static final class Inlined extends NextHelperNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Next0Data> next0_cache;
            private final InlineSupport.ReferenceField<Next7Data> next7_cache;
            private final InlineSupport.ReferenceField<NextHashingStorageIterData> nextHashingStorageIter_cache;
            private final InlineSupport.ReferenceField<Next8Data> next8_cache;
            private final InlineSupport.ReferenceField<Next9Data> next9_cache;
            private final InlineSupport.ReferenceField<ForeignData> foreign_cache;
            private final InlinedConditionProfile next3_profile_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(NextHelperNode.class);
                // Claims bits 0 to 14 of the host's state. The reference indices 1 to 6 must
                // follow the order in which the host listed its child slots, or a cache would be
                // read from the wrong slot.
                this.state_0_ = target.getState(0, 15);
                this.next0_cache = target.getReference(1, Next0Data.class);
                this.next7_cache = target.getReference(2, Next7Data.class);
                this.nextHashingStorageIter_cache = target.getReference(3, NextHashingStorageIterData.class);
                this.next8_cache = target.getReference(4, Next8Data.class);
                this.next9_cache = target.getReference(5, Next9Data.class);
                this.foreign_cache = target.getReference(6, ForeignData.class);
                // Unlike the other profiles, this one is built per Inlined instance. It uses bits
                // 13 and 14 of the host's state field rather than a cache node, so it needs the
                // state_0_ handle that only this constructor receives.
                this.next3_profile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, this.state_0_.subUpdater(13, 2)));
            }

            @Override
            public Object execute(VirtualFrame frameValue, Node inliningTarget, Object iterator) {
                int state_0 = this.state_0_.get(inliningTarget);
                // Mask of bits 0 to 12. When no case has been activated yet, all checks are
                // skipped and control goes straight to specialization.
                if ((state_0 & 0b1111111111111) != 0) {
                    // The exhausted check comes before every other case, and each later case
                    // requires a non-exhausted iterator. So once bit 0 is set, an exhausted
                    // PBuiltinIterator reaches NextHelperNode.exhausted even when its type has a
                    // case of its own.
                    if ((state_0 & 0b1) != 0 && iterator instanceof PBuiltinIterator) {
                        PBuiltinIterator iteratorCast = (PBuiltinIterator) iterator;
                        if (iteratorCast.isExhausted()) {
                            return NextHelperNode.exhausted(iteratorCast);
                        }
                    }
                    if ((state_0 & 0b10) != 0 && iterator instanceof PArrayIterator) {
                        PArrayIterator iteratorCast1 = (PArrayIterator) iterator;
                        Next0Data s1_ = this.next0_cache.get(inliningTarget);
                        // A null cache makes this case fall through rather than run with child
                        // nodes that do not exist, so a set bit alone is never enough to enter it.
                        if (s1_ != null) {
                            if (!(iteratorCast1.isExhausted())) {
                                // The item type profile and the value getter are static, but their
                                // state lives in s1_, which is passed as their inlining target.
                                return NextHelperNode.next(s1_, iteratorCast1, INLINED_NEXT0_ITEM_TYPE_PROFILE_, INLINED_NEXT0_GET_VALUE_NODE_);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 && iterator instanceof PIntegerSequenceIterator) {
                        PIntegerSequenceIterator iteratorCast2 = (PIntegerSequenceIterator) iterator;
                        if (!(iteratorCast2.isExhausted())) {
                            return NextHelperNode.next(iteratorCast2);
                        }
                    }
                    if ((state_0 & 0b1000) != 0 && iterator instanceof PObjectSequenceIterator) {
                        PObjectSequenceIterator iteratorCast3 = (PObjectSequenceIterator) iterator;
                        if (!(iteratorCast3.isExhausted())) {
                            return NextHelperNode.next(iteratorCast3);
                        }
                    }
                    if ((state_0 & 0b10000) != 0 && iterator instanceof PIntRangeIterator) {
                        PIntRangeIterator iteratorCast4 = (PIntRangeIterator) iterator;
                        if (!(iteratorCast4.isExhausted())) {
                            // In runs with assertions enabled, checks that inliningTarget really
                            // owns the state field behind next3_profile_ before the profile is
                            // used.
                            assert InlineSupport.validate(inliningTarget, this.state_0_);
                            return NextHelperNode.next(inliningTarget, iteratorCast4, this.next3_profile_);
                        }
                    }
                    if ((state_0 & 0b100000) != 0 && iterator instanceof PBigRangeIterator) {
                        PBigRangeIterator iteratorCast5 = (PBigRangeIterator) iterator;
                        if (!(iteratorCast5.isExhausted())) {
                            // Looked up on every call rather than cached. The big-range step needs
                            // the language, while the plain int range step needs only the profile.
                            PythonLanguage language__ = PythonLanguage.get(inliningTarget);
                            return NextHelperNode.next(iteratorCast5, language__);
                        }
                    }
                    if ((state_0 & 0b1000000) != 0 && iterator instanceof PDoubleSequenceIterator) {
                        PDoubleSequenceIterator iteratorCast6 = (PDoubleSequenceIterator) iterator;
                        if (!(iteratorCast6.isExhausted())) {
                            return NextHelperNode.next(iteratorCast6);
                        }
                    }
                    if ((state_0 & 0b10000000) != 0 && iterator instanceof PLongSequenceIterator) {
                        PLongSequenceIterator iteratorCast7 = (PLongSequenceIterator) iterator;
                        if (!(iteratorCast7.isExhausted())) {
                            return NextHelperNode.next(iteratorCast7);
                        }
                    }
                    if ((state_0 & 0b100000000) != 0 && iterator instanceof PStringIterator) {
                        PStringIterator iteratorCast8 = (PStringIterator) iterator;
                        Next7Data s8_ = this.next7_cache.get(inliningTarget);
                        if (s8_ != null) {
                            if (!(iteratorCast8.isExhausted())) {
                                // Both string nodes come from the Next7Data cache, which holds
                                // them as ordinary children rather than through inlined field
                                // handles.
                                return NextHelperNode.next(iteratorCast8, s8_.codePointLengthNode_, s8_.substringNode_);
                            }
                        }
                    }
                    if ((state_0 & 0b1000000000) != 0 && iterator instanceof PHashingStorageIterator) {
                        PHashingStorageIterator iteratorCast9 = (PHashingStorageIterator) iterator;
                        NextHashingStorageIterData s9_ = this.nextHashingStorageIter_cache.get(inliningTarget);
                        if (s9_ != null) {
                            if (!(iteratorCast9.isExhausted())) {
                                // All six inlined helpers for dict and set iteration are static.
                                // Their state resolves through s9_, the cache node passed first,
                                // so one NextHashingStorageIterData per host carries both state
                                // words and all six child slots.
                                return NextHelperNode.nextHashingStorageIter(s9_, iteratorCast9, INLINED_NEXT_HASHING_STORAGE_ITER_SIZE_CHANGED_, INLINED_NEXT_HASHING_STORAGE_ITER_LEN_NODE_, INLINED_NEXT_HASHING_STORAGE_ITER_NEXT_NODE_, INLINED_NEXT_HASHING_STORAGE_ITER_IT_VALUE_NODE_, INLINED_NEXT_HASHING_STORAGE_ITER_PROFILE_, INLINED_NEXT_HASHING_STORAGE_ITER_RAISE_NODE_);
                            }
                        }
                    }
                    // Bits 10 and 11 both belong to PSequenceIterator. The outer test admits
                    // either bit, and isPSequence then picks the storage-based or the generic item
                    // lookup. Example: with state 0b100000000000 and an iterator whose isPSequence
                    // is true, both inner branches fail and specialization adds bit 10.
                    if ((state_0 & 0b110000000000) != 0 && iterator instanceof PSequenceIterator) {
                        PSequenceIterator iteratorCast10 = (PSequenceIterator) iterator;
                        if ((state_0 & 0b10000000000) != 0) {
                            Next8Data s10_ = this.next8_cache.get(inliningTarget);
                            if (s10_ != null) {
                                if (!(iteratorCast10.isExhausted()) && iteratorCast10.isPSequence()) {
                                    return NextHelperNode.next(s10_, iteratorCast10, INLINED_NEXT8_GET_STORAGE_, s10_.getItemNode_);
                                }
                            }
                        }
                        if ((state_0 & 0b100000000000) != 0) {
                            Next9Data s11_ = this.next9_cache.get(inliningTarget);
                            if (s11_ != null) {
                                if (!(iteratorCast10.isExhausted()) && !(iteratorCast10.isPSequence())) {
                                    // The only helper case that forwards the frame. It uses
                                    // PySequenceGetItemNode and the builtin object profile on an
                                    // iterator whose isPSequence is false.
                                    return NextHelperNode.next(frameValue, s11_, iteratorCast10, s11_.getItem_, INLINED_NEXT9_PROFILE_);
                                }
                            }
                        }
                    }
                    // The foreign case has no Java type test. Both the foreign object check and
                    // the interop isIterator query run on every call, so a foreign object that is
                    // not an iterator falls through to specialization.
                    if ((state_0 & 0b1000000000000) != 0) {
                        ForeignData s12_ = this.foreign_cache.get(inliningTarget);
                        if (s12_ != null) {
                            if (INLINED_FOREIGN_IS_FOREIGN_OBJECT_NODE_.execute(s12_, iterator) && s12_.interop_.isIterator(iterator)) {
                                return NextHelperNode.foreign(s12_, iterator, INLINED_FOREIGN_IS_FOREIGN_OBJECT_NODE_, s12_.interop_, s12_.gil_, s12_.toPythonNode_);
                            }
                        }
                    }
                }
                // State is CompilationFinal, so compiled code that reaches here must deoptimize
                // before executeAndSpecialize rewrites it. In the interpreter this call changes
                // nothing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, iterator);
            }

            /**
             * Slow path that runs in the interpreter. It rechecks the cases in fast-path order,
             * and for the first match it builds any cache node, publishes it, sets the case's bit
             * and returns that case's result. Example: a first call on an exhausted
             * PBuiltinIterator sets bit 0, giving state 0b1, so later exhausted calls stay on the
             * fast path.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, Object iterator) {
                // Reads the current word so that bits set by earlier specializations survive the
                // OR operations below.
                int state_0 = this.state_0_.get(inliningTarget);
                if (iterator instanceof PBuiltinIterator) {
                    PBuiltinIterator iteratorCast = (PBuiltinIterator) iterator;
                    if (iteratorCast.isExhausted()) {
                        state_0 = state_0 | 0b1;
                        this.state_0_.set(inliningTarget, state_0);
                        return NextHelperNode.exhausted(iteratorCast);
                    }
                }
                if (iterator instanceof PArrayIterator) {
                    PArrayIterator iteratorCast1 = (PArrayIterator) iterator;
                    if (!(iteratorCast1.isExhausted())) {
                        // insert adopts the new cache node under the host node. The inlined
                        // sub-nodes rely on it as their parent and inlining target.
                        Next0Data s1_ = inliningTarget.insert((new Next0Data()));
                        // The fence orders every store into the new node before the reference
                        // store below, so a thread that reads the cache reference sees a fully set
                        // up node.
                        VarHandle.storeStoreFence();
                        // The cache is stored first and the state bit second. The fast path tests
                        // the bit and then the cache, and its null check covers a reader that sees
                        // the bit before the reference.
                        this.next0_cache.set(inliningTarget, s1_);
                        state_0 = state_0 | 0b10;
                        this.state_0_.set(inliningTarget, state_0);
                        return NextHelperNode.next(s1_, iteratorCast1, INLINED_NEXT0_ITEM_TYPE_PROFILE_, INLINED_NEXT0_GET_VALUE_NODE_);
                    }
                }
                if (iterator instanceof PIntegerSequenceIterator) {
                    PIntegerSequenceIterator iteratorCast2 = (PIntegerSequenceIterator) iterator;
                    if (!(iteratorCast2.isExhausted())) {
                        state_0 = state_0 | 0b100;
                        this.state_0_.set(inliningTarget, state_0);
                        return NextHelperNode.next(iteratorCast2);
                    }
                }
                if (iterator instanceof PObjectSequenceIterator) {
                    PObjectSequenceIterator iteratorCast3 = (PObjectSequenceIterator) iterator;
                    if (!(iteratorCast3.isExhausted())) {
                        state_0 = state_0 | 0b1000;
                        this.state_0_.set(inliningTarget, state_0);
                        return NextHelperNode.next(iteratorCast3);
                    }
                }
                if (iterator instanceof PIntRangeIterator) {
                    PIntRangeIterator iteratorCast4 = (PIntRangeIterator) iterator;
                    if (!(iteratorCast4.isExhausted())) {
                        state_0 = state_0 | 0b10000;
                        this.state_0_.set(inliningTarget, state_0);
                        assert InlineSupport.validate(inliningTarget, this.state_0_);
                        return NextHelperNode.next(inliningTarget, iteratorCast4, this.next3_profile_);
                    }
                }
                // Declared outside the branch and assigned only when the big-range case matches.
                PythonLanguage language__ = null;
                if (iterator instanceof PBigRangeIterator) {
                    PBigRangeIterator iteratorCast5 = (PBigRangeIterator) iterator;
                    if (!(iteratorCast5.isExhausted())) {
                        language__ = PythonLanguage.get(inliningTarget);
                        state_0 = state_0 | 0b100000;
                        this.state_0_.set(inliningTarget, state_0);
                        return NextHelperNode.next(iteratorCast5, language__);
                    }
                }
                if (iterator instanceof PDoubleSequenceIterator) {
                    PDoubleSequenceIterator iteratorCast6 = (PDoubleSequenceIterator) iterator;
                    if (!(iteratorCast6.isExhausted())) {
                        state_0 = state_0 | 0b1000000;
                        this.state_0_.set(inliningTarget, state_0);
                        return NextHelperNode.next(iteratorCast6);
                    }
                }
                if (iterator instanceof PLongSequenceIterator) {
                    PLongSequenceIterator iteratorCast7 = (PLongSequenceIterator) iterator;
                    if (!(iteratorCast7.isExhausted())) {
                        state_0 = state_0 | 0b10000000;
                        this.state_0_.set(inliningTarget, state_0);
                        return NextHelperNode.next(iteratorCast7);
                    }
                }
                if (iterator instanceof PStringIterator) {
                    PStringIterator iteratorCast8 = (PStringIterator) iterator;
                    if (!(iteratorCast8.isExhausted())) {
                        Next7Data s8_ = inliningTarget.insert((new Next7Data()));
                        // Both string children are created, adopted by s8_ and checked for null
                        // before s8_ is published. A null from either factory raises
                        // NullPointerException with the message below, and the cache reference and
                        // state bit stay as they were.
                        CodePointLengthNode codePointLengthNode__ = s8_.insert((CodePointLengthNode.create()));
                        Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s8_.codePointLengthNode_ = codePointLengthNode__;
                        TruffleString.SubstringNode substringNode__ = s8_.insert((TruffleString.SubstringNode.create()));
                        Objects.requireNonNull(substringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s8_.substringNode_ = substringNode__;
                        VarHandle.storeStoreFence();
                        this.next7_cache.set(inliningTarget, s8_);
                        state_0 = state_0 | 0b100000000;
                        this.state_0_.set(inliningTarget, state_0);
                        return NextHelperNode.next(iteratorCast8, codePointLengthNode__, substringNode__);
                    }
                }
                if (iterator instanceof PHashingStorageIterator) {
                    PHashingStorageIterator iteratorCast9 = (PHashingStorageIterator) iterator;
                    if (!(iteratorCast9.isExhausted())) {
                        NextHashingStorageIterData s9_ = inliningTarget.insert((new NextHashingStorageIterData()));
                        VarHandle.storeStoreFence();
                        this.nextHashingStorageIter_cache.set(inliningTarget, s9_);
                        state_0 = state_0 | 0b1000000000;
                        this.state_0_.set(inliningTarget, state_0);
                        return NextHelperNode.nextHashingStorageIter(s9_, iteratorCast9, INLINED_NEXT_HASHING_STORAGE_ITER_SIZE_CHANGED_, INLINED_NEXT_HASHING_STORAGE_ITER_LEN_NODE_, INLINED_NEXT_HASHING_STORAGE_ITER_NEXT_NODE_, INLINED_NEXT_HASHING_STORAGE_ITER_IT_VALUE_NODE_, INLINED_NEXT_HASHING_STORAGE_ITER_PROFILE_, INLINED_NEXT_HASHING_STORAGE_ITER_RAISE_NODE_);
                    }
                }
                if (iterator instanceof PSequenceIterator) {
                    PSequenceIterator iteratorCast10 = (PSequenceIterator) iterator;
                    // The same iterator type splits on isPSequence. A true result builds Next8Data
                    // with the GetItemNode from createNotNormalized, and a false result builds
                    // Next9Data with a PySequenceGetItemNode.
                    if (!(iteratorCast10.isExhausted()) && iteratorCast10.isPSequence()) {
                        Next8Data s10_ = inliningTarget.insert((new Next8Data()));
                        SequenceStorageNodes.GetItemNode getItemNode__ = s10_.insert((SequenceStorageNodes.GetItemNode.createNotNormalized()));
                        Objects.requireNonNull(getItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s10_.getItemNode_ = getItemNode__;
                        VarHandle.storeStoreFence();
                        this.next8_cache.set(inliningTarget, s10_);
                        state_0 = state_0 | 0b10000000000;
                        this.state_0_.set(inliningTarget, state_0);
                        return NextHelperNode.next(s10_, iteratorCast10, INLINED_NEXT8_GET_STORAGE_, getItemNode__);
                    }
                    // An exhausted PSequenceIterator fails both branches here. It gets a result
                    // only if it is also a PBuiltinIterator, through the exhausted case at the
                    // top.
                    if (!(iteratorCast10.isExhausted()) && !(iteratorCast10.isPSequence())) {
                        Next9Data s11_ = inliningTarget.insert((new Next9Data()));
                        PySequenceGetItemNode getItem__ = s11_.insert((PySequenceGetItemNodeGen.create()));
                        Objects.requireNonNull(getItem__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s11_.getItem_ = getItem__;
                        VarHandle.storeStoreFence();
                        this.next9_cache.set(inliningTarget, s11_);
                        state_0 = state_0 | 0b100000000000;
                        this.state_0_.set(inliningTarget, state_0);
                        return NextHelperNode.next(frameValue, s11_, iteratorCast10, getItem__, INLINED_NEXT9_PROFILE_);
                    }
                }
                {
                    // Foreign case with a limit of one cache entry. count12_ counts cached entries
                    // that fail the guards; once it reaches 1 no new entry is built. So a foreign
                    // value that fails the guards of the one cached entry ends in
                    // UnsupportedSpecializationException.
                    int count12_ = 0;
                    ForeignData s12_;
                    while (true) {
                        // Volatile read, so the loop sees an entry that another thread published
                        // with compareAndSet.
                        s12_ = this.foreign_cache.getVolatile(inliningTarget);
                        // Kept as the expected value for the compareAndSet below, so a concurrent
                        // change can be detected.
                        ForeignData s12original = s12_;
                        if (s12_ != null) {
                            if (!(INLINED_FOREIGN_IS_FOREIGN_OBJECT_NODE_.execute(s12_, iterator)) || !s12_.interop_.isIterator(iterator)) {
                                count12_++;
                                s12_ = null;
                            }
                        }
                        if (s12_ == null) {
                            if (count12_ < (1)) {
                                s12_ = inliningTarget.insert((new ForeignData()));
                                // The foreign object check runs on the new, still unpublished
                                // node. If it fails, the node is dropped and no library is
                                // created.
                                if (!(INLINED_FOREIGN_IS_FOREIGN_OBJECT_NODE_.execute(s12_, iterator))) {
                                    s12_ = null;
                                } else {
                                    // A dispatched library with the configured depth, not one
                                    // specialized to this receiver, so the single cache entry can
                                    // serve receivers of differing interop types.
                                    InteropLibrary interop__ = s12_.insert((INTEROP_LIBRARY_.createDispatched(PythonOptions.getCallSiteInlineCacheMaxDepth())));
                                    if (!(interop__.isIterator(iterator))) {
                                        s12_ = null;
                                    } else {
                                        // interop__ was already adopted by s12_ when it was
                                        // created. This second insert hands it back, and the null
                                        // check only confirms that the library is non-null.
                                        Objects.requireNonNull(s12_.insert((interop__)), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s12_.interop_ = interop__;
                                        Interop gil__ = s12_.insert((Interop.create()));
                                        Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s12_.gil_ = gil__;
                                        PForeignToPTypeNode toPythonNode__ = s12_.insert((PForeignToPTypeNode.create()));
                                        Objects.requireNonNull(toPythonNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s12_.toPythonNode_ = toPythonNode__;
                                        // If another thread changed foreign_cache since the
                                        // volatile read, the new node is discarded and the loop
                                        // starts over from that read. The state bit is set only
                                        // after a successful swap.
                                        if (!this.foreign_cache.compareAndSet(inliningTarget, s12original, s12_)) {
                                            continue;
                                        }
                                        state_0 = state_0 | 0b1000000000000;
                                        this.state_0_.set(inliningTarget, state_0);
                                    }
                                }
                            } else {
                                s12_ = null;
                            }
                        }
                        break;
                    }
                    // s12_ is non-null only when the existing entry, or one newly published by
                    // this thread, passed both the foreign check and isIterator.
                    if (s12_ != null) {
                        return NextHelperNode.foreign(s12_, iterator, INLINED_FOREIGN_IS_FOREIGN_OBJECT_NODE_, s12_.interop_, s12_.gil_, s12_.toPythonNode_);
                    }
                }
                // Reached when no case fits, for example a value that matches none of the listed
                // iterator classes and also fails the foreign check. The exception carries this
                // helper, the inlining target and the iterator.
                throw new UnsupportedSpecializationException(this, null, inliningTarget, iterator);
            }
        }

        /**
         * Cache node for the array case. Its state word holds the item type profile in bits 0 and
         * 1 and the value getter in bits 2 to 17, and its fields are reached only through handles
         * built with lookup_.
         */
        @GeneratedBy(IteratorBuiltins.NextHelperNode.class)
        @DenyReplace
        private static final class Next0Data extends Node implements SpecializationDataNode {

            @CompilationFinal @InlineSupport.UnsafeAccessedField private int next0_state_0_;
            @CompilationFinal @InlineSupport.UnsafeAccessedField private Class<?> next0_itemTypeProfile__field1_;
            @InlineSupport.UnsafeAccessedField private @Node.Child Node next0_getValueNode__field1_;
            @InlineSupport.UnsafeAccessedField private @Node.Child Node next0_getValueNode__field2_;

            Next0Data() {
            }

            /**
             * Gives the enclosing class a lookup with private access, so the static field handles
             * declared there can target this node's fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Cache for the string case. Both children are set before the node is published, and the
         * shown code never replaces them afterwards.
         */
        @GeneratedBy(IteratorBuiltins.NextHelperNode.class)
        @DenyReplace
        private static final class Next7Data extends Node implements SpecializationDataNode {

            @Node.Child CodePointLengthNode codePointLengthNode_;
            @Node.Child TruffleString.SubstringNode substringNode_;

            Next7Data() {
            }
        }

        /**
         * Cache for dict and set iterators. It carries two state words because the first is filled
         * to all 32 bits, plus two child slots each for the length node, the storage iterator step
         * and the key or value extractor.
         */
        @GeneratedBy(IteratorBuiltins.NextHelperNode.class)
        @DenyReplace
        private static final class NextHashingStorageIterData extends Node implements SpecializationDataNode {

            @CompilationFinal @InlineSupport.UnsafeAccessedField private int nextHashingStorageIter_state_0_;
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int nextHashingStorageIter_state_1_;
            @InlineSupport.UnsafeAccessedField private @Node.Child Node nextHashingStorageIter_lenNode__field1_;
            @InlineSupport.UnsafeAccessedField private @Node.Child Node nextHashingStorageIter_lenNode__field2_;
            @InlineSupport.UnsafeAccessedField private @Node.Child Node nextHashingStorageIter_nextNode__field1_;
            @InlineSupport.UnsafeAccessedField private @Node.Child Node nextHashingStorageIter_nextNode__field2_;
            @InlineSupport.UnsafeAccessedField private @Node.Child Node nextHashingStorageIter_itValueNode__field1_;
            @InlineSupport.UnsafeAccessedField private @Node.Child Node nextHashingStorageIter_itValueNode__field2_;

            NextHashingStorageIterData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Cache for sequence iterators over a PSequence. It holds 7 state bits and one child for
         * the storage getter, plus the GetItemNode as a plain child read directly by the fast
         * path.
         */
        @GeneratedBy(IteratorBuiltins.NextHelperNode.class)
        @DenyReplace
        private static final class Next8Data extends Node implements SpecializationDataNode {

            @CompilationFinal @InlineSupport.UnsafeAccessedField private int next8_state_0_;
            @InlineSupport.UnsafeAccessedField private @Node.Child Node next8_getStorage__field1_;
            @Node.Child SequenceStorageNodes.GetItemNode getItemNode_;

            Next8Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Cache for sequence iterators whose isPSequence is false. It holds PySequenceGetItemNode
         * plus the 21 state bits and three children of the builtin object profile.
         */
        @GeneratedBy(IteratorBuiltins.NextHelperNode.class)
        @DenyReplace
        private static final class Next9Data extends Node implements SpecializationDataNode {

            @CompilationFinal @InlineSupport.UnsafeAccessedField private int next9_state_0_;
            @Node.Child PySequenceGetItemNode getItem_;
            @InlineSupport.UnsafeAccessedField private @Node.Child Node next9_profile__field1_;
            @InlineSupport.UnsafeAccessedField private @Node.Child Node next9_profile__field2_;
            @InlineSupport.UnsafeAccessedField private @Node.Child Node next9_profile__field3_;

            Next9Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Cache for foreign iterators. The 8-bit word serves the foreign object check, and the
         * three children are the interop library, the Interop node from GilNode and the converter
         * from foreign to Python values.
         */
        @GeneratedBy(IteratorBuiltins.NextHelperNode.class)
        @DenyReplace
        private static final class ForeignData extends Node implements SpecializationDataNode {

            @CompilationFinal @InlineSupport.UnsafeAccessedField private int foreign_state_0_;
            @Node.Child InteropLibrary interop_;
            @Node.Child Interop gil_;
            @Node.Child PForeignToPTypeNode toPythonNode_;

            ForeignData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Inline factory for the step that turns the current storage position into the value a
         * dict or set iterator yields. It needs 14 state bits and two child slots from its host.
         */
        @GeneratedBy(IteratorBuiltins.NextHelperNode.PHashingStorageIteratorNextValue.class)
        static final class PHashingStorageIteratorNextValueNodeGen {

            @NeverDefault
            public static NextHelperNode.PHashingStorageIteratorNextValue inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 14, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
                return new Inlined(target);
            }

            @GeneratedBy(IteratorBuiltins.NextHelperNode.PHashingStorageIteratorNextValue.class)
            @DenyReplace
            private static final class Inlined extends NextHelperNode.PHashingStorageIteratorNextValue implements UnadoptableNode {

                private final InlineSupport.StateField state_0_;
                private final InlineSupport.ReferenceField<Node> val_field1_;
                private final InlineSupport.ReferenceField<Node> key_field1_;
                private final HashingStorageNodes.HashingStorageIteratorValue val;
                private final HashingStorageNodes.HashingStorageIteratorKey key;

                /**
                 * Bits 0 to 3 flag the four iterator kinds, bits 4 to 8 belong to the value reader
                 * and bits 9 to 13 to the key reader, each reader with one child slot.
                 */
                private Inlined(InlineSupport.InlineTarget target) {
                    assert target.getTargetClass().isAssignableFrom(NextHelperNode.PHashingStorageIteratorNextValue.class);
                    this.state_0_ = target.getState(0, 14);
                    this.val_field1_ = target.getReference(1, Node.class);
                    this.key_field1_ = target.getReference(2, Node.class);
                    this.val = HashingStorageNodesFactory.HashingStorageIteratorValueNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorValue.class, this.state_0_.subUpdater(4, 5), this.val_field1_));
                    this.key = HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorKey.class, this.state_0_.subUpdater(9, 5), this.key_field1_));
                }

                @Override
                Object execute(Node inliningTarget, PHashingStorageIterator iterator, HashingStorage storage, HashingStorageNodes.HashingStorageIterator storageIterator) {
                    int state_0 = this.state_0_.get(inliningTarget);
                    if ((state_0 & 0b1111) != 0) {
                        if ((state_0 & 0b1) != 0 && iterator instanceof PDictView.PDictValueIterator) {
                            PDictView.PDictValueIterator iteratorCast = (PDictView.PDictValueIterator) iterator;
                            return NextHelperNode.PHashingStorageIteratorNextValue.doDictValue(inliningTarget, iteratorCast, storage, storageIterator, this.val);
                        }
                        if ((state_0 & 0b10) != 0 && iterator instanceof PDictView.PDictKeyIterator) {
                            PDictView.PDictKeyIterator iteratorCast1 = (PDictView.PDictKeyIterator) iterator;
                            return NextHelperNode.PHashingStorageIteratorNextValue.doDictKey(inliningTarget, iteratorCast1, storage, storageIterator, this.key);
                        }
                        if ((state_0 & 0b100) != 0 && iterator instanceof PDictView.PDictItemIterator) {
                            PDictView.PDictItemIterator iteratorCast2 = (PDictView.PDictItemIterator) iterator;
                            PythonLanguage language__ = PythonLanguage.get(inliningTarget);
                            return NextHelperNode.PHashingStorageIteratorNextValue.doDictItem(inliningTarget, iteratorCast2, storage, storageIterator, language__, this.val, this.key);
                        }
                        if ((state_0 & 0b1000) != 0 && iterator instanceof PBaseSetIterator) {
                            PBaseSetIterator iteratorCast3 = (PBaseSetIterator) iterator;
                            return NextHelperNode.PHashingStorageIteratorNextValue.doSetKey(inliningTarget, iteratorCast3, storage, storageIterator, this.key);
                        }
                    }
                    // Adding a new kind changes CompilationFinal state, so compiled code must
                    // deoptimize before the specializing call.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(inliningTarget, iterator, storage, storageIterator);
                }

                /**
                 * Uses the same order as execute: value, key, item, set. Example: a first call
                 * with a key iterator sets state to 0b10. A later item iterator adds 0b100, giving
                 * 0b110, after which both stay on the fast path.
                 */
                private Object executeAndSpecialize(Node inliningTarget, PHashingStorageIterator iterator, HashingStorage storage, HashingStorageNodes.HashingStorageIterator storageIterator) {
                    int state_0 = this.state_0_.get(inliningTarget);
                    if (iterator instanceof PDictView.PDictValueIterator) {
                        PDictView.PDictValueIterator iteratorCast = (PDictView.PDictValueIterator) iterator;
                        state_0 = state_0 | 0b1;
                        this.state_0_.set(inliningTarget, state_0);
                        return NextHelperNode.PHashingStorageIteratorNextValue.doDictValue(inliningTarget, iteratorCast, storage, storageIterator, this.val);
                    }
                    if (iterator instanceof PDictView.PDictKeyIterator) {
                        PDictView.PDictKeyIterator iteratorCast1 = (PDictView.PDictKeyIterator) iterator;
                        state_0 = state_0 | 0b10;
                        this.state_0_.set(inliningTarget, state_0);
                        return NextHelperNode.PHashingStorageIteratorNextValue.doDictKey(inliningTarget, iteratorCast1, storage, storageIterator, this.key);
                    }
                    PythonLanguage language__ = null;
                    if (iterator instanceof PDictView.PDictItemIterator) {
                        PDictView.PDictItemIterator iteratorCast2 = (PDictView.PDictItemIterator) iterator;
                        language__ = PythonLanguage.get(inliningTarget);
                        state_0 = state_0 | 0b100;
                        this.state_0_.set(inliningTarget, state_0);
                        return NextHelperNode.PHashingStorageIteratorNextValue.doDictItem(inliningTarget, iteratorCast2, storage, storageIterator, language__, this.val, this.key);
                    }
                    if (iterator instanceof PBaseSetIterator) {
                        PBaseSetIterator iteratorCast3 = (PBaseSetIterator) iterator;
                        state_0 = state_0 | 0b1000;
                        this.state_0_.set(inliningTarget, state_0);
                        return NextHelperNode.PHashingStorageIteratorNextValue.doSetKey(inliningTarget, iteratorCast3, storage, storageIterator, this.key);
                    }
                    // Any other PHashingStorageIterator subtype is rejected, with the iterator and
                    // both storage arguments attached to the exception.
                    throw new UnsupportedSpecializationException(this, null, inliningTarget, iterator, storage, storageIterator);
                }
            }
        }
    }

    /**
     * Factory for the iter builtin. Unlike the other four, its node keeps no state and no
     * children.
     */
    @GeneratedBy(IteratorBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<IterNode> {

        @NeverDefault
        public static IterNode create() {
            return new IterNodeGen();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return Collections.singletonList(
                    Collections.emptyList());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return Collections.singletonList(
                    Node.class);
        }

        @Override
        public Class<IterNode> getNodeClass() {
            return IterNode.class;
        }

        @Override
        public IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        private IterNodeFactory() {
        }

        public static NodeFactory<IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(IteratorBuiltins.IterNode.class)
        public static final class IterNodeGen extends IterNode {

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object object) {
                // No case selection: every call goes to doGeneric with the object, so the node
                // never deoptimizes or changes after it is created.
                return IteratorBuiltins.IterNode.doGeneric(object);
            }
        }
    }

    /**
     * Factory for the length hint builtin. Its nodes keep their caches in their own fields rather
     * than inside a host.
     */
    @GeneratedBy(IteratorBuiltins.LengthHintNode.class)
    public static final class LengthHintNodeFactory implements NodeFactory<LengthHintNode> {

        @NeverDefault
        public static LengthHintNode create() {
            return new LengthHintNodeGen();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return Collections.singletonList(
                    Collections.emptyList());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return Collections.singletonList(
                    Node.class);
        }

        @Override
        public Class<LengthHintNode> getNodeClass() {
            return LengthHintNode.class;
        }

        @Override
        public LengthHintNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final LengthHintNodeFactory LENGTH_HINT_NODE_FACTORY_INSTANCE = new LengthHintNodeFactory();

        private LengthHintNodeFactory() {
        }

        public static NodeFactory<LengthHintNode> getInstance() {
            return LENGTH_HINT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Length hint node that holds its caches as direct fields. Bits 0 to 13 flag fourteen
         * cases, bits 14 to 18 back the inlined storage length node, and bits 19 and 20 its
         * condition profile; the dict and set cases share both of these.
         */
        @GeneratedBy(IteratorBuiltins.LengthHintNode.class)
        public static final class LengthHintNodeGen extends LengthHintNode {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @InlineSupport.UnsafeAccessedField private @Node.Child Node lenNode_field1_;
            @InlineSupport.UnsafeAccessedField private @Node.Child Node lenNode_field2_;
            /**
             * Child for the string case. A non-null value also serves as the sign that the case's
             * cache exists.
             */
            @Node.Child private TruffleString.CodePointLengthNode lengthHint9_codePointLengthNode_;
            /**
             * Cache nodes for the two PSequenceIterator cases. Each one is the inlining target of
             * its own inlined length or size node, whose state lives inside it.
             */
            @Node.Child private LengthHint10Data lengthHint10_cache;
            @Node.Child private LengthHint11Data lengthHint11_cache;
            /**
             * Marked for unsafe access because the foreign case updates it by compareAndSet
             * through FOREIGN_CACHE_UPDATER.
             */
            @InlineSupport.UnsafeAccessedField private @Node.Child ForeignData foreign_cache;
            /**
             * Shared by the dict and set cases. Both pass this node as the inlining target, so
             * they use the same state bits and child slots.
             */
            private static final HashingStorageNodes.HashingStorageLen INLINED_LEN_NODE = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, STATE_0_UPDATER.subUpdater(14, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenNode_field2_", Node.class)));
            private static final InlinedConditionProfile INLINED_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(19, 2)));
            private static final InlineSupport.StateField LENGTH_HINT10_LENGTH_HINT_NODE_LENGTH_HINT10_STATE_0_UPDATER = InlineSupport.StateField.create(LengthHint10Data.lookup_(), "lengthHint10_state_0_");
            private static final SequenceNodes.LenNode INLINED_LENGTH_HINT10_LEN_NODE_ = SequenceNodesFactory.LenNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.LenNode.class, LENGTH_HINT10_LENGTH_HINT_NODE_LENGTH_HINT10_STATE_0_UPDATER.subUpdater(0, 9), InlineSupport.ReferenceField.create(LengthHint10Data.lookup_(), "lengthHint10_lenNode__field1_", Node.class), InlineSupport.ReferenceField.create(LengthHint10Data.lookup_(), "lengthHint10_lenNode__field2_", Node.class)));
            private static final InlineSupport.StateField LENGTH_HINT11_LENGTH_HINT_NODE_LENGTH_HINT11_STATE_0_UPDATER = InlineSupport.StateField.create(LengthHint11Data.lookup_(), "lengthHint11_state_0_");
            /**
             * The size node for non-sequence iterables takes all 13 bits of LengthHint11Data's
             * word plus five child slots.
             */
            private static final PyObjectSizeNode INLINED_LENGTH_HINT11_SIZE_NODE_ = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class, LENGTH_HINT11_LENGTH_HINT_NODE_LENGTH_HINT11_STATE_0_UPDATER.subUpdater(0, 13), InlineSupport.ReferenceField.create(LengthHint11Data.lookup_(), "lengthHint11_sizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(LengthHint11Data.lookup_(), "lengthHint11_sizeNode__field2_", Node.class), InlineSupport.ReferenceField.create(LengthHint11Data.lookup_(), "lengthHint11_sizeNode__field3_", Node.class), InlineSupport.ReferenceField.create(LengthHint11Data.lookup_(), "lengthHint11_sizeNode__field4_", Node.class), InlineSupport.ReferenceField.create(LengthHint11Data.lookup_(), "lengthHint11_sizeNode__field5_", Node.class)));
            private static final InlineSupport.StateField FOREIGN_LENGTH_HINT_NODE_FOREIGN_STATE_0_UPDATER = InlineSupport.StateField.create(ForeignData.lookup_(), "foreign_state_0_");
            private static final IsForeignObjectNode INLINED_FOREIGN_IS_FOREIGN_OBJECT_NODE_ = IsForeignObjectNodeGen.inline(InlineSupport.InlineTarget.create(IsForeignObjectNode.class, FOREIGN_LENGTH_HINT_NODE_FOREIGN_STATE_0_UPDATER.subUpdater(0, 8)));
            /**
             * Handle that allows volatile reads and compareAndSet on foreign_cache.
             */
            static final InlineSupport.ReferenceField<ForeignData> FOREIGN_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "foreign_cache", ForeignData.class);

            private LengthHintNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object iterator) {
                // A plain read of the node's own field. No updater is needed because this node is
                // never inlined into another.
                int state_0 = state_0_;
                // The 14-bit mask covers every case bit. Zero means no case is active yet, so all
                // checks are skipped.
                if ((state_0 & 0b11111111111111) != 0) {
                    if ((state_0 & 0b1) != 0 && iterator instanceof PBuiltinIterator) {
                        PBuiltinIterator iteratorCast = (PBuiltinIterator) iterator;
                        if (iteratorCast.isExhausted()) {
                            return LengthHintNode.exhausted(iteratorCast);
                        }
                    }
                    // The array case has no exhaustion guard. Any PArrayIterator that the
                    // exhausted check above does not catch gets lengthHint directly.
                    if ((state_0 & 0b10) != 0 && iterator instanceof PArrayIterator) {
                        PArrayIterator iteratorCast1 = (PArrayIterator) iterator;
                        return LengthHintNode.lengthHint(iteratorCast1);
                    }
                    // Dict iterators receive the frame plus the shared length node and profile.
                    // Set iterators further down use the same two without the frame.
                    if ((state_0 & 0b100) != 0 && iterator instanceof PBaseDictIterator) {
                        PBaseDictIterator iteratorCast2 = (PBaseDictIterator) iterator;
                        if (!(iteratorCast2.isExhausted())) {
                            Node inliningTarget__ = this;
                            return LengthHintNode.lengthHint(frameValue, iteratorCast2, inliningTarget__, INLINED_LEN_NODE, INLINED_PROFILE);
                        }
                    }
                    if ((state_0 & 0b1000) != 0 && iterator instanceof PIntegerSequenceIterator) {
                        PIntegerSequenceIterator iteratorCast3 = (PIntegerSequenceIterator) iterator;
                        if (!(iteratorCast3.isExhausted())) {
                            return LengthHintNode.lengthHint(iteratorCast3);
                        }
                    }
                    if ((state_0 & 0b10000) != 0 && iterator instanceof PObjectSequenceIterator) {
                        PObjectSequenceIterator iteratorCast4 = (PObjectSequenceIterator) iterator;
                        if (!(iteratorCast4.isExhausted())) {
                            return LengthHintNode.lengthHint(iteratorCast4);
                        }
                    }
                    if ((state_0 & 0b100000) != 0 && iterator instanceof PIntRangeIterator) {
                        PIntRangeIterator iteratorCast5 = (PIntRangeIterator) iterator;
                        if (!(iteratorCast5.isExhausted())) {
                            return LengthHintNode.lengthHint(iteratorCast5);
                        }
                    }
                    if ((state_0 & 0b1000000) != 0 && iterator instanceof PBigRangeIterator) {
                        PBigRangeIterator iteratorCast6 = (PBigRangeIterator) iterator;
                        if (!(iteratorCast6.isExhausted())) {
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return LengthHintNode.lengthHint(iteratorCast6, language__);
                        }
                    }
                    if ((state_0 & 0b10000000) != 0 && iterator instanceof PDoubleSequenceIterator) {
                        PDoubleSequenceIterator iteratorCast7 = (PDoubleSequenceIterator) iterator;
                        if (!(iteratorCast7.isExhausted())) {
                            return LengthHintNode.lengthHint(iteratorCast7);
                        }
                    }
                    if ((state_0 & 0b100000000) != 0 && iterator instanceof PLongSequenceIterator) {
                        PLongSequenceIterator iteratorCast8 = (PLongSequenceIterator) iterator;
                        if (!(iteratorCast8.isExhausted())) {
                            return LengthHintNode.lengthHint(iteratorCast8);
                        }
                    }
                    if ((state_0 & 0b1000000000) != 0 && iterator instanceof PBaseSetIterator) {
                        PBaseSetIterator iteratorCast9 = (PBaseSetIterator) iterator;
                        if (!(iteratorCast9.isExhausted())) {
                            Node inliningTarget__1 = this;
                            return LengthHintNode.lengthHint(iteratorCast9, inliningTarget__1, INLINED_LEN_NODE, INLINED_PROFILE);
                        }
                    }
                    if ((state_0 & 0b10000000000) != 0 && iterator instanceof PStringIterator) {
                        PStringIterator iteratorCast10 = (PStringIterator) iterator;
                        CodePointLengthNode codePointLengthNode__ = this.lengthHint9_codePointLengthNode_;
                        // A null child means the string case was never set up on this node, so the
                        // case is skipped.
                        if (codePointLengthNode__ != null) {
                            if (!(iteratorCast10.isExhausted())) {
                                return LengthHintNode.lengthHint(iteratorCast10, codePointLengthNode__);
                            }
                        }
                    }
                    // Bits 11 and 12 both serve PSequenceIterator. isPSequence decides which one
                    // applies, and only the non-sequence variant receives the frame.
                    if ((state_0 & 0b1100000000000) != 0 && iterator instanceof PSequenceIterator) {
                        PSequenceIterator iteratorCast11 = (PSequenceIterator) iterator;
                        if ((state_0 & 0b100000000000) != 0) {
                            LengthHint10Data s10_ = this.lengthHint10_cache;
                            if (s10_ != null) {
                                if (!(iteratorCast11.isExhausted()) && iteratorCast11.isPSequence()) {
                                    // The cache node, not this node, is the inlining target,
                                    // because the length node's state is stored in
                                    // LengthHint10Data.
                                    Node inliningTarget__2 = s10_;
                                    return LengthHintNode.lengthHint(iteratorCast11, inliningTarget__2, INLINED_LENGTH_HINT10_LEN_NODE_);
                                }
                            }
                        }
                        if ((state_0 & 0b1000000000000) != 0) {
                            LengthHint11Data s11_ = this.lengthHint11_cache;
                            if (s11_ != null) {
                                if (!(iteratorCast11.isExhausted()) && !(iteratorCast11.isPSequence())) {
                                    Node inliningTarget__3 = s11_;
                                    return LengthHintNode.lengthHint(frameValue, iteratorCast11, inliningTarget__3, INLINED_LENGTH_HINT11_SIZE_NODE_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10000000000000) != 0) {
                        ForeignData s13_ = this.foreign_cache;
                        if (s13_ != null) {
                            Node inliningTarget__4 = s13_;
                            // Every call rechecks that the object is foreign and an iterator. The
                            // foreign result here needs no converter node, unlike the next
                            // helper's foreign case.
                            if (INLINED_FOREIGN_IS_FOREIGN_OBJECT_NODE_.execute(inliningTarget__4, iterator) && s13_.interop_.isIterator(iterator)) {
                                return LengthHintNode.foreign(iterator, inliningTarget__4, INLINED_FOREIGN_IS_FOREIGN_OBJECT_NODE_, s13_.interop_, s13_.gil_);
                            }
                        }
                    }
                }
                // State is CompilationFinal, so compiled code must deoptimize before
                // executeAndSpecialize sets new bits.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, iterator);
            }

            /**
             * Tries the cases in fast-path order and activates the first match. Example: a first
             * call with a non-exhausted PIntRangeIterator that none of the earlier tests accept
             * sets bit 5, so state_0_ becomes 0b100000.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object iterator) {
                int state_0 = state_0_;
                if (iterator instanceof PBuiltinIterator) {
                    PBuiltinIterator iteratorCast = (PBuiltinIterator) iterator;
                    if (iteratorCast.isExhausted()) {
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return LengthHintNode.exhausted(iteratorCast);
                    }
                }
                // Activating the array case allocates nothing; it only sets bit 1.
                if (iterator instanceof PArrayIterator) {
                    PArrayIterator iteratorCast1 = (PArrayIterator) iterator;
                    state_0 = state_0 | 0b10;
                    state_0_ = state_0;
                    return LengthHintNode.lengthHint(iteratorCast1);
                }
                // One local serves both the dict and set cases, which share the inlined length
                // node and profile.
                Node inliningTarget__ = null;
                if (iterator instanceof PBaseDictIterator) {
                    PBaseDictIterator iteratorCast2 = (PBaseDictIterator) iterator;
                    if (!(iteratorCast2.isExhausted())) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b100;
                        state_0_ = state_0;
                        return LengthHintNode.lengthHint(frameValue, iteratorCast2, inliningTarget__, INLINED_LEN_NODE, INLINED_PROFILE);
                    }
                }
                if (iterator instanceof PIntegerSequenceIterator) {
                    PIntegerSequenceIterator iteratorCast3 = (PIntegerSequenceIterator) iterator;
                    if (!(iteratorCast3.isExhausted())) {
                        state_0 = state_0 | 0b1000;
                        state_0_ = state_0;
                        return LengthHintNode.lengthHint(iteratorCast3);
                    }
                }
                if (iterator instanceof PObjectSequenceIterator) {
                    PObjectSequenceIterator iteratorCast4 = (PObjectSequenceIterator) iterator;
                    if (!(iteratorCast4.isExhausted())) {
                        state_0 = state_0 | 0b10000;
                        state_0_ = state_0;
                        return LengthHintNode.lengthHint(iteratorCast4);
                    }
                }
                if (iterator instanceof PIntRangeIterator) {
                    PIntRangeIterator iteratorCast5 = (PIntRangeIterator) iterator;
                    if (!(iteratorCast5.isExhausted())) {
                        state_0 = state_0 | 0b100000;
                        state_0_ = state_0;
                        return LengthHintNode.lengthHint(iteratorCast5);
                    }
                }
                PythonLanguage language__ = null;
                if (iterator instanceof PBigRangeIterator) {
                    PBigRangeIterator iteratorCast6 = (PBigRangeIterator) iterator;
                    if (!(iteratorCast6.isExhausted())) {
                        language__ = PythonLanguage.get(this);
                        state_0 = state_0 | 0b1000000;
                        state_0_ = state_0;
                        return LengthHintNode.lengthHint(iteratorCast6, language__);
                    }
                }
                if (iterator instanceof PDoubleSequenceIterator) {
                    PDoubleSequenceIterator iteratorCast7 = (PDoubleSequenceIterator) iterator;
                    if (!(iteratorCast7.isExhausted())) {
                        state_0 = state_0 | 0b10000000;
                        state_0_ = state_0;
                        return LengthHintNode.lengthHint(iteratorCast7);
                    }
                }
                if (iterator instanceof PLongSequenceIterator) {
                    PLongSequenceIterator iteratorCast8 = (PLongSequenceIterator) iterator;
                    if (!(iteratorCast8.isExhausted())) {
                        state_0 = state_0 | 0b100000000;
                        state_0_ = state_0;
                        return LengthHintNode.lengthHint(iteratorCast8);
                    }
                }
                if (iterator instanceof PBaseSetIterator) {
                    PBaseSetIterator iteratorCast9 = (PBaseSetIterator) iterator;
                    if (!(iteratorCast9.isExhausted())) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1000000000;
                        state_0_ = state_0;
                        return LengthHintNode.lengthHint(iteratorCast9, inliningTarget__, INLINED_LEN_NODE, INLINED_PROFILE);
                    }
                }
                if (iterator instanceof PStringIterator) {
                    PStringIterator iteratorCast10 = (PStringIterator) iterator;
                    if (!(iteratorCast10.isExhausted())) {
                        // The child is created, adopted and checked for null. The fence then
                        // orders those stores before the field write that the fast path tests for
                        // null.
                        CodePointLengthNode codePointLengthNode__ = this.insert((CodePointLengthNode.create()));
                        Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.lengthHint9_codePointLengthNode_ = codePointLengthNode__;
                        state_0 = state_0 | 0b10000000000;
                        state_0_ = state_0;
                        return LengthHintNode.lengthHint(iteratorCast10, codePointLengthNode__);
                    }
                }
                if (iterator instanceof PSequenceIterator) {
                    PSequenceIterator iteratorCast11 = (PSequenceIterator) iterator;
                    Node inliningTarget__2 = null;
                    if (!(iteratorCast11.isExhausted()) && iteratorCast11.isPSequence()) {
                        // The cache node is adopted first because it becomes the inlining target
                        // of the inlined length node. Its reference is published after the fence
                        // and before bit 11 is set.
                        LengthHint10Data s10_ = this.insert((new LengthHint10Data()));
                        inliningTarget__2 = s10_;
                        VarHandle.storeStoreFence();
                        this.lengthHint10_cache = s10_;
                        state_0 = state_0 | 0b100000000000;
                        state_0_ = state_0;
                        return LengthHintNode.lengthHint(iteratorCast11, inliningTarget__2, INLINED_LENGTH_HINT10_LEN_NODE_);
                    }
                    Node inliningTarget__3 = null;
                    if (!(iteratorCast11.isExhausted()) && !(iteratorCast11.isPSequence())) {
                        // Same publication order for the non-sequence case: adopt, fence, store
                        // the reference, then set bit 12.
                        LengthHint11Data s11_ = this.insert((new LengthHint11Data()));
                        inliningTarget__3 = s11_;
                        VarHandle.storeStoreFence();
                        this.lengthHint11_cache = s11_;
                        state_0 = state_0 | 0b1000000000000;
                        state_0_ = state_0;
                        return LengthHintNode.lengthHint(frameValue, iteratorCast11, inliningTarget__3, INLINED_LENGTH_HINT11_SIZE_NODE_);
                    }
                }
                // Foreign case as in the next helper: at most one cached entry, a volatile read,
                // guards tested on a fresh node, and compareAndSet with a retry. This ForeignData
                // has no converter node, so only the library and the Interop node are set.
                Node inliningTarget__4 = null;
                {
                    int count13_ = 0;
                    ForeignData s13_;
                    while (true) {
                        s13_ = FOREIGN_CACHE_UPDATER.getVolatile(this);
                        ForeignData s13original = s13_;
                        if (s13_ != null) {
                            inliningTarget__4 = s13_;
                            if (!(INLINED_FOREIGN_IS_FOREIGN_OBJECT_NODE_.execute(inliningTarget__4, iterator)) || !s13_.interop_.isIterator(iterator)) {
                                count13_++;
                                s13_ = null;
                            }
                        }
                        if (s13_ == null) {
                            if (count13_ < (1)) {
                                s13_ = this.insert((new ForeignData()));
                                inliningTarget__4 = s13_;
                                if (!(INLINED_FOREIGN_IS_FOREIGN_OBJECT_NODE_.execute(inliningTarget__4, iterator))) {
                                    s13_ = null;
                                } else {
                                    InteropLibrary interop__ = s13_.insert((INTEROP_LIBRARY_.createDispatched(PythonOptions.getCallSiteInlineCacheMaxDepth())));
                                    if (!(interop__.isIterator(iterator))) {
                                        s13_ = null;
                                    } else {
                                        Objects.requireNonNull(s13_.insert((interop__)), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s13_.interop_ = interop__;
                                        Interop gil__ = s13_.insert((Interop.create()));
                                        Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s13_.gil_ = gil__;
                                        // A lost race discards s13_ and retries from the volatile
                                        // read. Only a successful swap sets bit 13.
                                        if (!FOREIGN_CACHE_UPDATER.compareAndSet(this, s13original, s13_)) {
                                            continue;
                                        }
                                        state_0 = state_0 | 0b10000000000000;
                                        state_0_ = state_0;
                                    }
                                }
                            } else {
                                s13_ = null;
                            }
                        }
                        break;
                    }
                    if (s13_ != null) {
                        return LengthHintNode.foreign(iterator, inliningTarget__4, INLINED_FOREIGN_IS_FOREIGN_OBJECT_NODE_, s13_.interop_, s13_.gil_);
                    }
                }
                // Reached for values that no case accepts, such as a non-foreign object of no
                // listed class, or a foreign object that the interop library does not report as an
                // iterator.
                throw new UnsupportedSpecializationException(this, null, iterator);
            }

            /**
             * State for the inlined sequence length node: 9 bits and two children, reached through
             * handles built with lookup_.
             */
            @GeneratedBy(IteratorBuiltins.LengthHintNode.class)
            @DenyReplace
            private static final class LengthHint10Data extends Node implements SpecializationDataNode {

                @CompilationFinal @InlineSupport.UnsafeAccessedField private int lengthHint10_state_0_;
                @InlineSupport.UnsafeAccessedField private @Node.Child Node lengthHint10_lenNode__field1_;
                @InlineSupport.UnsafeAccessedField private @Node.Child Node lengthHint10_lenNode__field2_;

                LengthHint10Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * State for the inlined PyObjectSizeNode: 13 bits and five children.
             */
            @GeneratedBy(IteratorBuiltins.LengthHintNode.class)
            @DenyReplace
            private static final class LengthHint11Data extends Node implements SpecializationDataNode {

                @CompilationFinal @InlineSupport.UnsafeAccessedField private int lengthHint11_state_0_;
                @InlineSupport.UnsafeAccessedField private @Node.Child Node lengthHint11_sizeNode__field1_;
                @InlineSupport.UnsafeAccessedField private @Node.Child Node lengthHint11_sizeNode__field2_;
                @InlineSupport.UnsafeAccessedField private @Node.Child Node lengthHint11_sizeNode__field3_;
                @InlineSupport.UnsafeAccessedField private @Node.Child Node lengthHint11_sizeNode__field4_;
                @InlineSupport.UnsafeAccessedField private @Node.Child Node lengthHint11_sizeNode__field5_;

                LengthHint11Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Foreign cache for the length hint, holding the 8-bit check state, the interop
             * library and the Interop node from GilNode.
             */
            @GeneratedBy(IteratorBuiltins.LengthHintNode.class)
            @DenyReplace
            private static final class ForeignData extends Node implements SpecializationDataNode {

                @CompilationFinal @InlineSupport.UnsafeAccessedField private int foreign_state_0_;
                @Node.Child InteropLibrary interop_;
                @Node.Child Interop gil_;

                ForeignData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Factory for the reduce builtin. Its nodes cover every input: they end in a fallback case
     * instead of an unsupported-case error.
     */
    @GeneratedBy(IteratorBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<ReduceNode> {

        @NeverDefault
        public static ReduceNode create() {
            return new ReduceNodeGen();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return Collections.singletonList(
                    Collections.emptyList());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return Collections.singletonList(
                    Node.class);

        }

        @Override
        public Class<ReduceNode> getNodeClass() {
            return ReduceNode.class;
        }

        @Override
        public ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        private ReduceNodeFactory() {
        }

        public static NodeFactory<ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Reduce node with ten cases: seven iterator classes, two PSequenceIterator variants and a
         * fallback. Bits 0 to 9 flag them. Bits 10 and 11 back the exhausted profile shared by the
         * array and hashing storage cases, and bits 12 and 13 the attribute lookup that every case
         * except the fallback uses.
         */
        @GeneratedBy(IteratorBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends ReduceNode {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Built only the first time a hashing storage iterator is reduced; it is the one child
             * specific to a single case.
             */
            @Node.Child private CreateStorageFromIteratorNode reduce1_storageNode_;
            @InlineSupport.UnsafeAccessedField private @Node.Child Node getAttrNode_field1_;
            @InlineSupport.UnsafeAccessedField private @Node.Child Node getAttrNode_field2_;
            private static final InlinedConditionProfile INLINED_EXHAUSTED_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(10, 2)));
            private static final PyObjectGetAttr INLINED_GET_ATTR_NODE = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_UPDATER.subUpdater(12, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode_field2_", Node.class)));

            private ReduceNodeGen() {
            }

            /**
             * Decides whether the fallback may take a value on the fast path. It answers false for
             * a value of a listed class whose bit is still unset, so that value goes to
             * specialization, and false for every PSequenceIterator. Example: with only bit 9 set,
             * a PStringIterator gets false, so execute specializes and sets bit 4.
             */
            private boolean fallbackGuard_(int state_0, Object iterator) {
                if (((state_0 & 0b1) == 0) && iterator instanceof PArrayIterator) {
                    return false;
                } else if (((state_0 & 0b10) == 0) && iterator instanceof PHashingStorageIterator) {
                    return false;
                } else if (((state_0 & 0b100) == 0) && iterator instanceof PIntegerSequenceIterator) {
                    return false;
                } else if (((state_0 & 0b1000) == 0) && iterator instanceof PPrimitiveIterator) {
                    return false;
                } else if (((state_0 & 0b10000) == 0) && iterator instanceof PStringIterator) {
                    return false;
                } else if (((state_0 & 0b100000) == 0) && iterator instanceof PIntRangeIterator) {
                    return false;
                } else if (((state_0 & 0b1000000) == 0) && iterator instanceof PBigRangeIterator) {
                    return false;
                }
                // The two isPSequence checks cover both outcomes, so any PSequenceIterator is left
                // to the two sequence cases and never reaches the fallback from here.
                if (iterator instanceof PSequenceIterator) {
                    PSequenceIterator iteratorCast1 = (PSequenceIterator) iterator;
                    if (iteratorCast1.isPSequence()) {
                        return false;
                    }
                    iteratorCast1 = (PSequenceIterator) iterator;
                    if (!(iteratorCast1.isPSequence())) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object iterator) {
                int state_0 = state_0_;
                // 10-bit mask over the case bits; the profile and attribute bits above it do not
                // count as activity.
                if ((state_0 & 0b1111111111) != 0) {
                    if ((state_0 & 0b1) != 0 && iterator instanceof PArrayIterator) {
                        PArrayIterator iteratorCast = (PArrayIterator) iterator;
                        Node inliningTarget__ = this;
                        // The Python context is fetched on every call and passed along with this
                        // node as the inlining target.
                        PythonContext context__ = PythonContext.get(this);
                        return ReduceNode.reduce(frameValue, iteratorCast, inliningTarget__, context__, INLINED_EXHAUSTED_PROFILE, INLINED_GET_ATTR_NODE);
                    }
                    if ((state_0 & 0b10) != 0 && iterator instanceof PHashingStorageIterator) {
                        PHashingStorageIterator iteratorCast1 = (PHashingStorageIterator) iterator;
                        CreateStorageFromIteratorNode storageNode__ = this.reduce1_storageNode_;
                        // A null storage node means the hashing storage case is not set up yet, so
                        // the case falls through.
                        if (storageNode__ != null) {
                            Node inliningTarget__1 = this;
                            PythonContext context__1 = PythonContext.get(this);
                            return ReduceNode.reduce(frameValue, iteratorCast1, inliningTarget__1, context__1, storageNode__, INLINED_EXHAUSTED_PROFILE, INLINED_GET_ATTR_NODE);
                        }
                    }
                    if ((state_0 & 0b100) != 0 && iterator instanceof PIntegerSequenceIterator) {
                        PIntegerSequenceIterator iteratorCast2 = (PIntegerSequenceIterator) iterator;
                        Node inliningTarget__2 = this;
                        PythonContext context__2 = PythonContext.get(this);
                        return ReduceNode.reduce(frameValue, iteratorCast2, inliningTarget__2, context__2, INLINED_GET_ATTR_NODE);
                    }
                    if ((state_0 & 0b1000) != 0 && iterator instanceof PPrimitiveIterator) {
                        PPrimitiveIterator iteratorCast3 = (PPrimitiveIterator) iterator;
                        Node inliningTarget__3 = this;
                        PythonContext context__3 = PythonContext.get(this);
                        return ReduceNode.reduce(frameValue, iteratorCast3, inliningTarget__3, context__3, INLINED_GET_ATTR_NODE);
                    }
                    if ((state_0 & 0b10000) != 0 && iterator instanceof PStringIterator) {
                        PStringIterator iteratorCast4 = (PStringIterator) iterator;
                        Node inliningTarget__4 = this;
                        PythonContext context__4 = PythonContext.get(this);
                        return ReduceNode.reduce(frameValue, iteratorCast4, inliningTarget__4, context__4, INLINED_GET_ATTR_NODE);
                    }
                    if ((state_0 & 0b100000) != 0 && iterator instanceof PIntRangeIterator) {
                        PIntRangeIterator iteratorCast5 = (PIntRangeIterator) iterator;
                        Node inliningTarget__5 = this;
                        PythonContext context__5 = PythonContext.get(this);
                        return ReduceNode.reduce(frameValue, iteratorCast5, inliningTarget__5, context__5, INLINED_GET_ATTR_NODE);
                    }
                    if ((state_0 & 0b1000000) != 0 && iterator instanceof PBigRangeIterator) {
                        PBigRangeIterator iteratorCast6 = (PBigRangeIterator) iterator;
                        Node inliningTarget__6 = this;
                        PythonContext context__6 = PythonContext.get(this);
                        return ReduceNode.reduce(frameValue, iteratorCast6, inliningTarget__6, context__6, INLINED_GET_ATTR_NODE);
                    }
                    // Bits 7 and 8 split PSequenceIterator by isPSequence: reduce for
                    // storage-backed sequences and reduceNonSeq for other backing objects.
                    if ((state_0 & 0b110000000) != 0 && iterator instanceof PSequenceIterator) {
                        PSequenceIterator iteratorCast7 = (PSequenceIterator) iterator;
                        if ((state_0 & 0b10000000) != 0 && iteratorCast7.isPSequence()) {
                            Node inliningTarget__7 = this;
                            PythonContext context__7 = PythonContext.get(this);
                            return ReduceNode.reduce(frameValue, iteratorCast7, inliningTarget__7, context__7, INLINED_GET_ATTR_NODE);
                        }
                        if ((state_0 & 0b100000000) != 0 && !(iteratorCast7.isPSequence())) {
                            Node inliningTarget__8 = this;
                            PythonContext context__8 = PythonContext.get(this);
                            return ReduceNode.reduceNonSeq(frameValue, iteratorCast7, inliningTarget__8, context__8, INLINED_GET_ATTR_NODE);
                        }
                    }
                    // The fallback is tried last and only when fallbackGuard_ agrees, so a value
                    // whose own case is inactive still reaches specialization.
                    if ((state_0 & 0b1000000000) != 0) {
                        Node inliningTarget__9 = this;
                        if ((fallbackGuard_(state_0, iterator))) {
                            return ReduceNode.other(iterator, inliningTarget__9);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, iterator);
            }

            /**
             * None of these cases checks exhaustion, and the fallback accepts anything. So every
             * value ends in one of the ten cases, and this method raises no
             * UnsupportedSpecializationException of its own.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object iterator) {
                int state_0 = state_0_;
                PythonContext context__ = null;
                Node inliningTarget__ = null;
                if (iterator instanceof PArrayIterator) {
                    PArrayIterator iteratorCast = (PArrayIterator) iterator;
                    inliningTarget__ = this;
                    context__ = PythonContext.get(this);
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return ReduceNode.reduce(frameValue, iteratorCast, inliningTarget__, context__, INLINED_EXHAUSTED_PROFILE, INLINED_GET_ATTR_NODE);
                }
                PythonContext context__1 = null;
                Node inliningTarget__1 = null;
                if (iterator instanceof PHashingStorageIterator) {
                    PHashingStorageIterator iteratorCast1 = (PHashingStorageIterator) iterator;
                    inliningTarget__1 = this;
                    context__1 = PythonContext.get(this);
                    // The storage node is created, adopted and checked for null, then fenced and
                    // published before bit 1 is set.
                    CreateStorageFromIteratorNode storageNode__ = this.insert((CreateStorageFromIteratorNode.create()));
                    Objects.requireNonNull(storageNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.reduce1_storageNode_ = storageNode__;
                    state_0 = state_0 | 0b10;
                    state_0_ = state_0;
                    return ReduceNode.reduce(frameValue, iteratorCast1, inliningTarget__1, context__1, storageNode__, INLINED_EXHAUSTED_PROFILE, INLINED_GET_ATTR_NODE);
                }
                PythonContext context__2 = null;
                Node inliningTarget__2 = null;
                if (iterator instanceof PIntegerSequenceIterator) {
                    PIntegerSequenceIterator iteratorCast2 = (PIntegerSequenceIterator) iterator;
                    inliningTarget__2 = this;
                    context__2 = PythonContext.get(this);
                    state_0 = state_0 | 0b100;
                    state_0_ = state_0;
                    return ReduceNode.reduce(frameValue, iteratorCast2, inliningTarget__2, context__2, INLINED_GET_ATTR_NODE);
                }
                PythonContext context__3 = null;
                Node inliningTarget__3 = null;
                if (iterator instanceof PPrimitiveIterator) {
                    PPrimitiveIterator iteratorCast3 = (PPrimitiveIterator) iterator;
                    inliningTarget__3 = this;
                    context__3 = PythonContext.get(this);
                    state_0 = state_0 | 0b1000;
                    state_0_ = state_0;
                    return ReduceNode.reduce(frameValue, iteratorCast3, inliningTarget__3, context__3, INLINED_GET_ATTR_NODE);
                }
                PythonContext context__4 = null;
                Node inliningTarget__4 = null;
                if (iterator instanceof PStringIterator) {
                    PStringIterator iteratorCast4 = (PStringIterator) iterator;
                    inliningTarget__4 = this;
                    context__4 = PythonContext.get(this);
                    state_0 = state_0 | 0b10000;
                    state_0_ = state_0;
                    return ReduceNode.reduce(frameValue, iteratorCast4, inliningTarget__4, context__4, INLINED_GET_ATTR_NODE);
                }
                PythonContext context__5 = null;
                Node inliningTarget__5 = null;
                if (iterator instanceof PIntRangeIterator) {
                    PIntRangeIterator iteratorCast5 = (PIntRangeIterator) iterator;
                    inliningTarget__5 = this;
                    context__5 = PythonContext.get(this);
                    state_0 = state_0 | 0b100000;
                    state_0_ = state_0;
                    return ReduceNode.reduce(frameValue, iteratorCast5, inliningTarget__5, context__5, INLINED_GET_ATTR_NODE);
                }
                PythonContext context__6 = null;
                Node inliningTarget__6 = null;
                if (iterator instanceof PBigRangeIterator) {
                    PBigRangeIterator iteratorCast6 = (PBigRangeIterator) iterator;
                    inliningTarget__6 = this;
                    context__6 = PythonContext.get(this);
                    state_0 = state_0 | 0b1000000;
                    state_0_ = state_0;
                    return ReduceNode.reduce(frameValue, iteratorCast6, inliningTarget__6, context__6, INLINED_GET_ATTR_NODE);
                }
                if (iterator instanceof PSequenceIterator) {
                    PSequenceIterator iteratorCast7 = (PSequenceIterator) iterator;
                    PythonContext context__7 = null;
                    Node inliningTarget__7 = null;
                    if (iteratorCast7.isPSequence()) {
                        inliningTarget__7 = this;
                        context__7 = PythonContext.get(this);
                        state_0 = state_0 | 0b10000000;
                        state_0_ = state_0;
                        return ReduceNode.reduce(frameValue, iteratorCast7, inliningTarget__7, context__7, INLINED_GET_ATTR_NODE);
                    }
                    PythonContext context__8 = null;
                    Node inliningTarget__8 = null;
                    if (!(iteratorCast7.isPSequence())) {
                        inliningTarget__8 = this;
                        context__8 = PythonContext.get(this);
                        state_0 = state_0 | 0b100000000;
                        state_0_ = state_0;
                        return ReduceNode.reduceNonSeq(frameValue, iteratorCast7, inliningTarget__8, context__8, INLINED_GET_ATTR_NODE);
                    }
                }
                // Anything left, including values whose class has no case, activates bit 9 and
                // goes to other with this node.
                Node inliningTarget__9 = null;
                inliningTarget__9 = this;
                state_0 = state_0 | 0b1000000000;
                state_0_ = state_0;
                return ReduceNode.other(iterator, inliningTarget__9);
            }
        }
    }

    /**
     * Factory for the setstate builtin, whose nodes take the iterator and the new state value.
     */
    @GeneratedBy(IteratorBuiltins.SetStateNode.class)
    public static final class SetStateNodeFactory implements NodeFactory<SetStateNode> {

        @NeverDefault
        public static SetStateNode create() {
            return new SetStateNodeGen();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return Collections.singletonList(
                    Collections.emptyList());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two execution arguments, the iterator and the state value, matching execute(frame,
            // iterator, value).
            return List.of(
                    Node.class,
                    Node.class);
        }

        @Override
        public Class<SetStateNode> getNodeClass() {
            return SetStateNode.class;
        }

        @Override
        public SetStateNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final SetStateNodeFactory SET_STATE_NODE_FACTORY_INSTANCE = new SetStateNodeFactory();

        private SetStateNodeFactory() {
        }

        public static NodeFactory<SetStateNode> getInstance() {
            return SET_STATE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Setstate node with three cases: big range iterators, other builtin iterators and a
         * fallback. Bits 0 to 2 flag them, bits 3 to 7 serve the BigInteger cast of the big range
         * case, and bits 8 to 12 the size conversion of the builtin case.
         */
        @GeneratedBy(IteratorBuiltins.SetStateNode.class)
        public static final class SetStateNodeGen extends SetStateNode {

            private static final InlineSupport.StateField STATE_0_SetStateNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @InlineSupport.UnsafeAccessedField private @Node.Child Node setstate0_castToJavaBigIntegerNode__field1_;
            @InlineSupport.UnsafeAccessedField private @Node.Child Node setstate1_asSizeNode__field1_;
            private static final CastToJavaBigIntegerNode INLINED_SETSTATE0_CAST_TO_JAVA_BIG_INTEGER_NODE_ = CastToJavaBigIntegerNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaBigIntegerNode.class, STATE_0_SetStateNode_UPDATER.subUpdater(3, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setstate0_castToJavaBigIntegerNode__field1_", Node.class)));
            private static final PyNumberAsSizeNode INLINED_SETSTATE1_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, STATE_0_SetStateNode_UPDATER.subUpdater(8, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setstate1_asSizeNode__field1_", Node.class)));

            private SetStateNodeGen() {
            }

            /**
             * Returns false for a PBigRangeIterator while bit 0 is unset, and false for a
             * PBuiltinIterator that isPBigRangeIterator rejects, so both go to their own cases. A
             * value that is neither a PBigRangeIterator nor a PBuiltinIterator gets true.
             */
            private boolean fallbackGuard_(int state_0, Object iterator, Object value) {
                if (((state_0 & 0b1) == 0) && iterator instanceof PBigRangeIterator) {
                    return false;
                } else if (iterator instanceof PBuiltinIterator) {
                    PBuiltinIterator iteratorCast = (PBuiltinIterator) iterator;
                    if (!(IteratorBuiltins.SetStateNode.isPBigRangeIterator(iteratorCast))) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object iterator, Object value) {
                int state_0 = state_0_;
                if ((state_0 & 0b111) != 0) {
                    if ((state_0 & 0b1) != 0 && iterator instanceof PBigRangeIterator) {
                        PBigRangeIterator iteratorCast = (PBigRangeIterator) iterator;
                        Node inliningTarget__ = this;
                        return IteratorBuiltins.SetStateNode.setstate(iteratorCast, value, inliningTarget__, INLINED_SETSTATE0_CAST_TO_JAVA_BIG_INTEGER_NODE_);
                    }
                    if ((state_0 & 0b10) != 0 && iterator instanceof PBuiltinIterator) {
                        PBuiltinIterator iteratorCast1 = (PBuiltinIterator) iterator;
                        // isPBigRangeIterator limits this case to builtin iterators that the big
                        // range case does not cover.
                        if (!(IteratorBuiltins.SetStateNode.isPBigRangeIterator(iteratorCast1))) {
                            Node inliningTarget__1 = this;
                            // Only this case forwards the frame, which the size conversion of
                            // value receives.
                            return IteratorBuiltins.SetStateNode.setstate(frameValue, iteratorCast1, value, inliningTarget__1, INLINED_SETSTATE1_AS_SIZE_NODE_);
                        }
                    }
                    if ((state_0 & 0b100) != 0) {
                        Node inliningTarget__2 = this;
                        if ((fallbackGuard_(state_0, iterator, value))) {
                            return IteratorBuiltins.SetStateNode.other(iterator, value, inliningTarget__2);
                        }
                    }
                }
                // The CompilationFinal state is about to change, so compiled code must deoptimize
                // first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, iterator, value);
            }

            /**
             * Activates the first matching case. The fallback has no guard here, so every call
             * ends in one of the three cases. Example: a first call with a plain object sets
             * state_0_ to 0b100 and calls other.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object iterator, Object value) {
                int state_0 = state_0_;
                if (iterator instanceof PBigRangeIterator) {
                    PBigRangeIterator iteratorCast = (PBigRangeIterator) iterator;
                    Node inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return IteratorBuiltins.SetStateNode.setstate(iteratorCast, value, inliningTarget__, INLINED_SETSTATE0_CAST_TO_JAVA_BIG_INTEGER_NODE_);
                }
                Node inliningTarget__1 = null;
                if (iterator instanceof PBuiltinIterator) {
                    PBuiltinIterator iteratorCast1 = (PBuiltinIterator) iterator;
                    if (!(IteratorBuiltins.SetStateNode.isPBigRangeIterator(iteratorCast1))) {
                        inliningTarget__1 = this;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return IteratorBuiltins.SetStateNode.setstate(frameValue, iteratorCast1, value, inliningTarget__1, INLINED_SETSTATE1_AS_SIZE_NODE_);
                    }
                }
                Node inliningTarget__2 = null;
                inliningTarget__2 = this;
                state_0 = state_0 | 0b100;
                state_0_ = state_0;
                return IteratorBuiltins.SetStateNode.other(iterator, value, inliningTarget__2);
            }
        }
    }
}
