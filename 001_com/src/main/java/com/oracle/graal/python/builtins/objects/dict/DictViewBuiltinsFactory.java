/*
 * Builds and specializes the nodes behind the dictionary view operations: mapping access, length,
 * forward and reverse iteration, membership, disjointness, rich comparison, and the set-style
 * difference, intersection, union and symmetric difference. getFactories hands out one NodeFactory
 * singleton per exposed builtin, and each factory creates a node subclass. In most of these nodes,
 * execute tests bits of an int state field and calls the matching specialization in
 * DictViewBuiltins. On a miss it drops to the interpreter, sets a bit, caches any helper nodes and
 * calls the same method. Helper nodes are mostly inlined: static descriptors map their state bits
 * and child references onto fields of the owning node, so the cached state lives in each owner
 * instance. GetStorageForBinopNode and GetCopiedStorageForBinopNode turn the right operand into a
 * HashingStorage for the binary operators, and ContainedInNode backs disjointness and comparison.
 */
package com.oracle.graal.python.builtins.objects.dict;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.common.HashingStorage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.dict.DictViewBuiltins.AndNode;
import com.oracle.graal.python.builtins.objects.dict.DictViewBuiltins.ContainedInNode;
import com.oracle.graal.python.builtins.objects.dict.DictViewBuiltins.ContainsNode;
import com.oracle.graal.python.builtins.objects.dict.DictViewBuiltins.DictViewRichcompareHelperNode;
import com.oracle.graal.python.builtins.objects.dict.DictViewBuiltins.GetCopiedStorageForBinopNode;
import com.oracle.graal.python.builtins.objects.dict.DictViewBuiltins.GetStorageForBinopNode;
import com.oracle.graal.python.builtins.objects.dict.DictViewBuiltins.IsDisjointNode;
import com.oracle.graal.python.builtins.objects.dict.DictViewBuiltins.IterNode;
import com.oracle.graal.python.builtins.objects.dict.DictViewBuiltins.LenNode;
import com.oracle.graal.python.builtins.objects.dict.DictViewBuiltins.MappingNode;
import com.oracle.graal.python.builtins.objects.dict.DictViewBuiltins.OrNode;
import com.oracle.graal.python.builtins.objects.dict.DictViewBuiltins.ReversedNode;
import com.oracle.graal.python.builtins.objects.dict.DictViewBuiltins.SubNode;
import com.oracle.graal.python.builtins.objects.dict.DictViewBuiltins.XorNode;
import com.oracle.graal.python.builtins.objects.dict.PDictView.PDictItemsView;
import com.oracle.graal.python.builtins.objects.dict.PDictView.PDictKeysView;
import com.oracle.graal.python.builtins.objects.set.PBaseSet;
import com.oracle.graal.python.builtins.objects.set.SetNodes.ConstructSetNode;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyIterNextNode;
import com.oracle.graal.python.lib.PyIterNextNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolNodeGen;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.lib.PySequenceContainsNode;
import com.oracle.graal.python.lib.PySequenceContainsNodeGen;
import com.oracle.graal.python.lib.RichCmpOp;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(DictViewBuiltins.class)
public final class DictViewBuiltinsFactory {

    /**
     * Returns an immutable list built by List.of over eleven factory singletons. The helper nodes
     * ContainedInNode, GetStorageForBinopNode and GetCopiedStorageForBinopNode are absent because
     * they have no NodeFactory; the builtins above create or inline them directly. Each
     * getInstance returns a static final field that is set when its nested class loads, so
     * List.of, which rejects null elements, gets a non-null entry for every slot.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(new NodeFactory[]{MappingNodeFactory.getInstance(), LenNodeFactory.getInstance(), IterNodeFactory.getInstance(), ReversedNodeFactory.getInstance(), ContainsNodeFactory.getInstance(), IsDisjointNodeFactory.getInstance(), DictViewRichcompareHelperNodeFactory.getInstance(), SubNodeFactory.getInstance(), AndNodeFactory.getInstance(), OrNodeFactory.getInstance(), XorNodeFactory.getInstance()});
    }

    /**
     * Factory for the intersection builtin. It is stateless apart from its singleton, and every
     * created node is a fresh AndNodeGen, so node state is never shared between call sites.
     */
    @GeneratedBy(DictViewBuiltins.AndNode.class)
    static final class AndNodeFactory implements NodeFactory<AndNode> {

        private static final AndNodeFactory AND_NODE_FACTORY_INSTANCE = new AndNodeFactory();

        private AndNodeFactory() {
        }

        @Override
        public Class<AndNode> getNodeClass() {
            return AndNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node entries describe the two operand children, self and other, that
            // AndNodeGen.execute receives.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty inner list means the node has exactly one creation form, which takes
            // no arguments.
            return List.of(List.of());
        }

        @Override
        public AndNode createNode(Object... arguments) {
            // Only an empty argument array is accepted. Any argument, even a null, falls through
            // to the IllegalArgumentException, so generic callers must pass nothing.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<AndNode> getInstance() {
            return AND_NODE_FACTORY_INSTANCE;
        }

        /**
         * Marked NeverDefault because it returns a new node on every call and never null, which
         * lets caches holding this node use null as their uninitialized marker.
         */
        @NeverDefault
        public static AndNode create() {
            return new AndNodeGen();
        }

        @GeneratedBy(DictViewBuiltins.AndNode.class)
        static final class AndNodeGen extends AndNode {

            /**
             * The intersection node packs two inlined helpers into this node. State slice 0..2 of
             * state_0_ (three bits) goes to GetStorageForBinopNode, and bits 3..21 (nineteen bits)
             * go to the intersect helper. Bits 22..31 of state_0_ are left free.
             */
            private static final InlineSupport.StateField STATE_0_AndNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * One static descriptor serves every AndNodeGen instance. It holds only field handles,
             * and the actual state is reached through the inlining target passed at call time.
             * getStorage__field1_ becomes reference index 1, which GetStorageForBinopNode reads as
             * its cached ConstructSetNode.
             */
            private static final GetStorageForBinopNode INLINED_GET_STORAGE_ = GetStorageForBinopNodeGen.inline(InlineSupport.InlineTarget.create(GetStorageForBinopNode.class, AndNodeGen.STATE_0_AndNode_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStorage__field1_", Node.class)));
            private static final InlineSupport.StateField STATE_1_AndNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The intersect helper receives two state slices, bits 3..21 of state_0_ and bits
             * 0..27 of state_1_, then a fixed sequence of reference, long and int fields. The
             * order and kinds must match what HashingStorageIntersectNodeGen.inline expects.
             * Reordering, dropping or retyping an entry would route its cached values into the
             * wrong slot.
             */
            private static final HashingStorageNodes.HashingStorageIntersect INLINED_INTERSECT_NODE_ = HashingStorageNodesFactory.HashingStorageIntersectNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIntersect.class, AndNodeGen.STATE_0_AndNode_UPDATER.subUpdater(3, 19), AndNodeGen.STATE_1_AndNode_UPDATER.subUpdater(0, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode__field5_", Node.class), InlineSupport.LongField.create(MethodHandles.lookup(), "intersectNode__field6_"), InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode__field7_"), InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode__field8_"), InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode__field9_"), InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode__field10_"), InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode__field11_"), InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode__field12_"), InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode__field13_"), InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode__field14_"), InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode__field15_"), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode__field16_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode__field17_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode__field18_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode__field19_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode__field20_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode__field21_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode__field22_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode__field23_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode__field24_", Node.class)));

            /**
             * CompilationFinal lets compiled code fold the state bits as constants, and
             * UnsafeAccessedField marks that the inlined helpers read and write the field through
             * InlineSupport handles rather than by name. The specialization bits of the inlined
             * helpers live here.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @Child @UnsafeAccessedField private Node getStorage__field1_;
            /**
             * Numbering starts at 2 because indices 0 and 1 of the intersect target are the two
             * state slices. Each field is a slot the intersect helper fills on its own
             * specialization paths, and this class never touches them directly.
             */
            @Child @UnsafeAccessedField private Node intersectNode__field2_;
            @Child @UnsafeAccessedField private Node intersectNode__field3_;
            @Child @UnsafeAccessedField private Node intersectNode__field4_;
            @Child @UnsafeAccessedField private Node intersectNode__field5_;
            /**
             * The long and int fields hold non-node cached data for the intersect helper, such as
             * profile counters. They are CompilationFinal so their values can be folded once
             * settled.
             */
            @CompilationFinal @UnsafeAccessedField private long intersectNode__field6_;
            @CompilationFinal @UnsafeAccessedField private int intersectNode__field7_;
            @CompilationFinal @UnsafeAccessedField private int intersectNode__field8_;
            @CompilationFinal @UnsafeAccessedField private int intersectNode__field9_;
            @CompilationFinal @UnsafeAccessedField private int intersectNode__field10_;
            @CompilationFinal @UnsafeAccessedField private int intersectNode__field11_;
            @CompilationFinal @UnsafeAccessedField private int intersectNode__field12_;
            @CompilationFinal @UnsafeAccessedField private int intersectNode__field13_;
            @CompilationFinal @UnsafeAccessedField private int intersectNode__field14_;
            @CompilationFinal @UnsafeAccessedField private int intersectNode__field15_;
            @Child @UnsafeAccessedField private Node intersectNode__field16_;
            @Child @UnsafeAccessedField private Node intersectNode__field17_;
            @Child @UnsafeAccessedField private Node intersectNode__field18_;
            @Child @UnsafeAccessedField private Node intersectNode__field19_;
            @Child @UnsafeAccessedField private Node intersectNode__field20_;
            @Child @UnsafeAccessedField private Node intersectNode__field21_;
            @Child @UnsafeAccessedField private Node intersectNode__field22_;
            @Child @UnsafeAccessedField private Node intersectNode__field23_;
            @Child @UnsafeAccessedField private Node intersectNode__field24_;

            private AndNodeGen() {
            }

            /**
             * Has no specialization bits of its own: every call goes straight to
             * AndNode.doGeneric. The node itself is passed as the inlining target, so the static
             * helpers find their state in this instance's fields. Any type checks or errors come
             * from doGeneric and the helpers, not from this method.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue0, Object otherValue0) {
                return AndNode.doGeneric(frameValue, selfValue0, otherValue0, AndNodeGen.this, INLINED_GET_STORAGE_, INLINED_INTERSECT_NODE_, PythonLanguage.get(this));
            }
        }
    }

    /**
     * The node that decides whether the elements of one iterable are contained in another, built
     * only through create(checkAll) because it has no NodeFactory. It has a single specialization,
     * doIt, which needs the lazily created isTrueNode_ child. Its inlined helpers are a loop
     * profile, an iterator getter, a next-item node and a containment node.
     */
    @GeneratedBy(DictViewBuiltins.ContainedInNode.class)
    protected static final class ContainedInNodeGen extends ContainedInNode {

        /**
         * The loop condition profile takes no state bits. It uses the long counter field and the
         * int field directly for its own counts.
         */
        private static final InlinedLoopConditionProfile INLINED_LOOP_CONDITION_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(MethodHandles.lookup(), "loopConditionProfile__field0_"), InlineSupport.IntField.create(MethodHandles.lookup(), "loopConditionProfile__field1_")));
        private static final InlineSupport.StateField STATE_0_ContainedInNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The iterator getter uses bits 1..2 of state_0_. Bit 0 is reserved for the doIt flag, so
         * the helper's slice starts at 1.
         */
        private static final PyObjectGetIter INLINED_GET_ITER_NODE_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, ContainedInNodeGen.STATE_0_ContainedInNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIterNode__field1_", Node.class)));
        private static final InlineSupport.StateField STATE_1_ContainedInNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * The next-item helper is large and spans two ints: bits 3..30 of state_0_ (28 bits) and
         * bits 0..20 of state_1_. nextNode__field4_ is typed Object, not Node, so it is cached
         * data, not an adopted child.
         */
        private static final PyIterNextNode INLINED_NEXT_NODE_ = PyIterNextNodeGen.inline(InlineSupport.InlineTarget.create(PyIterNextNode.class, ContainedInNodeGen.STATE_0_ContainedInNode_UPDATER.subUpdater(3, 28), ContainedInNodeGen.STATE_1_ContainedInNode_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field4_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field11_", Node.class)));
        private static final InlineSupport.StateField STATE_2_ContainedInNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
        /**
         * The containment helper has state_2_ bits 0..30 to itself. Its third reference slot is
         * also an Object, not a child node.
         */
        private static final PySequenceContainsNode INLINED_CONTAINS_NODE_ = PySequenceContainsNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceContainsNode.class, ContainedInNodeGen.STATE_2_ContainedInNode_UPDATER.subUpdater(0, 31), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field8_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private int state_1_;
        @CompilationFinal @UnsafeAccessedField private int state_2_;
        @CompilationFinal @UnsafeAccessedField private long loopConditionProfile__field0_;
        @CompilationFinal @UnsafeAccessedField private int loopConditionProfile__field1_;
        @Child @UnsafeAccessedField private Node getIterNode__field1_;
        @Child @UnsafeAccessedField private Node nextNode__field2_;
        @Child @UnsafeAccessedField private Node nextNode__field3_;
        @CompilationFinal @UnsafeAccessedField private Object nextNode__field4_;
        @Child @UnsafeAccessedField private Node nextNode__field5_;
        @Child @UnsafeAccessedField private Node nextNode__field6_;
        @Child @UnsafeAccessedField private Node nextNode__field7_;
        @Child @UnsafeAccessedField private Node nextNode__field8_;
        @Child @UnsafeAccessedField private Node nextNode__field9_;
        @Child @UnsafeAccessedField private Node nextNode__field10_;
        @Child @UnsafeAccessedField private Node nextNode__field11_;
        @Child @UnsafeAccessedField private Node containsNode__field1_;
        @Child @UnsafeAccessedField private Node containsNode__field2_;
        @CompilationFinal @UnsafeAccessedField private Object containsNode__field3_;
        @Child @UnsafeAccessedField private Node containsNode__field4_;
        @Child @UnsafeAccessedField private Node containsNode__field5_;
        @Child @UnsafeAccessedField private Node containsNode__field6_;
        @Child @UnsafeAccessedField private Node containsNode__field7_;
        @Child @UnsafeAccessedField private Node containsNode__field8_;
        /**
         * A plain adopted child, not inlined. A non-null value is part of the fast-path guard, so
         * it must be published only after it is fully built and inserted.
         */
        @Child private PyObjectIsTrueNode isTrueNode_;

        /**
         * checkAll is handed unchanged to the ContainedInNode constructor, which stores whatever
         * meaning it gives the flag. IsDisjointNode creates its instance with false.
         */
        private ContainedInNodeGen(boolean checkAll) {
            super(checkAll);
        }

        @Override
        public boolean execute(VirtualFrame frameValue, Object selfValue0, Object otherValue1) {
            {
                // The state and child are read once into locals, so a concurrent specialization
                // cannot change them between the guard and the call. Both bit 0 and a non-null
                // isTrueNode_ are required before doIt runs on the fast path.
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active doIt */) {
                    PyObjectIsTrueNode isTrueNodeValue = this.isTrueNode_;
                    if (isTrueNodeValue != null) {
                        return doIt(frameValue, selfValue0, otherValue1, this, INLINED_LOOP_CONDITION_PROFILE_, INLINED_GET_ITER_NODE_, INLINED_NEXT_NODE_, INLINED_CONTAINS_NODE_, isTrueNodeValue);
                    }
                }
            }

            // Reached on the first call or when the guard fails. Invalidating compiled code here
            // makes the state change below take effect in a later compilation instead of running
            // against stale constant-folded bits.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, selfValue0, otherValue1);
        }

        private boolean executeAndSpecialize(VirtualFrame frameValue, Object selfValue0, Object otherValue1) {
            int state_0 = state_0_;
            // insert adopts the new PyObjectIsTrueNode as a child of this node before it is
            // stored, so parent links and replacement work on it.
            PyObjectIsTrueNode isTrueNodeValue_ = this.insert(PyObjectIsTrueNode.create());
            // A null here would look the same as the uninitialized state checked on the fast path,
            // so the cache initializer is required to produce a value.
            Objects.requireNonNull(isTrueNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the writes that built and adopted the child before the write that
            // publishes it. Another thread that sees a non-null isTrueNode_ therefore sees a
            // complete node.
            VarHandle.storeStoreFence();
            this.isTrueNode_ = isTrueNodeValue_;
            // The bit is set after the child is published, so any reader that sees bit 0 also
            // finds the child.
            state_0_ = state_0 = state_0 | 0b1 /* add-active doIt */;
            return doIt(frameValue, selfValue0, otherValue1, this, INLINED_LOOP_CONDITION_PROFILE_, INLINED_GET_ITER_NODE_, INLINED_NEXT_NODE_, INLINED_CONTAINS_NODE_, isTrueNodeValue_);
        }

        @NeverDefault
        public static ContainedInNode create(boolean checkAll) {
            return new ContainedInNodeGen(checkAll);
        }
    }

    /**
     * Factory for the membership test on views. The node it builds picks among four
     * specializations: empty view, keys view, items view with a tuple key, and a fallback.
     */
    @GeneratedBy(DictViewBuiltins.ContainsNode.class)
    public static final class ContainsNodeFactory implements NodeFactory<ContainsNode> {

        private static final ContainsNodeFactory CONTAINS_NODE_FACTORY_INSTANCE = new ContainsNodeFactory();

        private ContainsNodeFactory() {
        }

        @Override
        public Class<ContainsNode> getNodeClass() {
            return ContainsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ContainsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ContainsNode> getInstance() {
            return CONTAINS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ContainsNode create() {
            return new ContainsNodeGen();
        }

        @GeneratedBy(DictViewBuiltins.ContainsNode.class)
        public static final class ContainsNodeGen extends ContainsNode {

            /**
             * Only the length helper for the empty-view check is inlined straight into this node,
             * on bits 0..4 of state_1_. The other helpers live in specialization data nodes and
             * are allocated only when their specialization first activates.
             */
            private static final InlineSupport.StateField STATE_1_ContainsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final HashingStorageNodes.HashingStorageLen INLINED_CONTAINS_EMPTY_LEN_ = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, ContainsNodeGen.STATE_1_ContainsNode_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsEmpty_len__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsEmpty_len__field2_", Node.class)));
            /**
             * The state field belongs to Contains0Data, not to this node, so its handle is created
             * through Contains0Data.lookup(), which can see that class's private fields.
             */
            private static final InlineSupport.StateField CONTAINS0_CONTAINS_NODE_CONTAINS0_STATE_0_UPDATER = InlineSupport.StateField.create(Contains0Data.lookup(), "contains0_state_0_");
            /**
             * getItem for the keys-view path takes bits 0..3 of contains0_state_0_ plus four
             * reference slots declared in Contains0Data.
             */
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_CONTAINS0_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, ContainsNodeGen.CONTAINS0_CONTAINS_NODE_CONTAINS0_STATE_0_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(Contains0Data.lookup(), "contains0_getItem__field1_", Node.class), InlineSupport.ReferenceField.create(Contains0Data.lookup(), "contains0_getItem__field2_", Node.class), InlineSupport.ReferenceField.create(Contains0Data.lookup(), "contains0_getItem__field3_", Node.class), InlineSupport.ReferenceField.create(Contains0Data.lookup(), "contains0_getItem__field4_", Node.class)));
            private static final InlineSupport.StateField CONTAINS1_CONTAINS_NODE_CONTAINS1_STATE_0_UPDATER = InlineSupport.StateField.create(Contains1Data.lookup(), "contains1_state_0_");
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_CONTAINS1_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, ContainsNodeGen.CONTAINS1_CONTAINS_NODE_CONTAINS1_STATE_0_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(Contains1Data.lookup(), "contains1_getItem__field1_", Node.class), InlineSupport.ReferenceField.create(Contains1Data.lookup(), "contains1_getItem__field2_", Node.class), InlineSupport.ReferenceField.create(Contains1Data.lookup(), "contains1_getItem__field3_", Node.class), InlineSupport.ReferenceField.create(Contains1Data.lookup(), "contains1_getItem__field4_", Node.class)));
            /**
             * For the items-view path, the equality helper takes bits 4..18 of contains1_state_0_
             * after the four getItem bits, and the tuple-length profile below takes bits 19..20.
             * All of them share one int in Contains1Data.
             */
            private static final PyObjectRichCompareBool INLINED_CONTAINS1_EQ_NODE_ = PyObjectRichCompareBoolNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompareBool.class, ContainsNodeGen.CONTAINS1_CONTAINS_NODE_CONTAINS1_STATE_0_UPDATER.subUpdater(4, 15), InlineSupport.ReferenceField.create(Contains1Data.lookup(), "contains1_eqNode__field1_", Node.class), InlineSupport.ReferenceField.create(Contains1Data.lookup(), "contains1_eqNode__field2_", Node.class)));
            private static final InlinedConditionProfile INLINED_CONTAINS1_TUPLE_LEN_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, ContainsNodeGen.CONTAINS1_CONTAINS_NODE_CONTAINS1_STATE_0_UPDATER.subUpdater(19, 2)));

            /**
             * Holds the specialization flags and is never accessed through InlineSupport: 0b1 is
             * the empty view, 0b10 a keys view, 0b100 an items view with a tuple key, and 0b1000
             * the fallback.
             */
            @CompilationFinal private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @Child @UnsafeAccessedField private Node containsEmpty_len__field1_;
            @Child @UnsafeAccessedField private Node containsEmpty_len__field2_;
            @Child private Contains0Data contains0_cache;
            @Child private Contains1Data contains1_cache;

            private ContainsNodeGen() {
            }

            /**
             * The specializations are tried in declaration order, so the empty check must come
             * first. Example: with bits 0b1 and 0b10 both set, an empty keys view has length 0 and
             * returns through containsEmpty, while a keys view of length 2 fails that guard and
             * reaches the keys-view branch.
             */
            @Override
            public boolean executeBoolean(VirtualFrame frameValue, Object selfValue0, Object keyValue1) {
                {
                    int state_0 = state_0_;
                    if (state_0 != 0 /* is-active */) {
                        if ((state_0 & 0b11) != 0 /* is-active containsEmpty(PDictView, Object, Node, HashingStorageLen), contains(VirtualFrame, PDictKeysView, Object, Node, HashingStorageGetItem) */) {
                            if ((state_0 & 0b1) != 0 /* is-active containsEmpty(PDictView, Object, Node, HashingStorageLen) */ && selfValue0 instanceof PDictView) {
                                PDictView selfValueCasted_ = (PDictView) selfValue0;
                                // The guard recomputes the wrapped storage length on every call. A
                                // view whose dict has since grown stops matching this branch and
                                // falls through to the lookups below.
                                if (INLINED_CONTAINS_EMPTY_LEN_.execute(this, selfValueCasted_.getWrappedStorage()) == 0) {
                                    return containsEmpty(selfValueCasted_, keyValue1, this, INLINED_CONTAINS_EMPTY_LEN_);
                                }
                            }
                            if ((state_0 & 0b10) != 0 /* is-active contains(VirtualFrame, PDictKeysView, Object, Node, HashingStorageGetItem) */ && selfValue0 instanceof PDictKeysView) {
                                PDictKeysView selfValueCasted1 = (PDictKeysView) selfValue0;
                                // The data node is read once into a local. It is passed as the
                                // inlining target, because the getItem helper's state lives in
                                // Contains0Data and not in this node.
                                Contains0Data s1_ = contains0_cache;
                                if (s1_ != null) {
                                    return contains(frameValue, selfValueCasted1, keyValue1, s1_, INLINED_CONTAINS0_GET_ITEM_);
                                }
                            }
                        }
                        // An items view matches only when the key is a PTuple. An items view
                        // queried with any other key skips this branch and is left to the fallback
                        // check.
                        if ((state_0 & 0b100) != 0 /* is-active contains(VirtualFrame, PDictItemsView, PTuple, Node, HashingStorageGetItem, PyObjectRichCompareBool, InlinedConditionProfile, GetItemNode) */ && selfValue0 instanceof PDictItemsView) {
                            PDictItemsView selfValueCasted2 = (PDictItemsView) selfValue0;
                            if (keyValue1 instanceof PTuple) {
                                PTuple key2Cast = (PTuple) keyValue1;
                                Contains1Data s5_ = contains1_cache;
                                if (s5_ != null) {
                                    // getTupleItemNode is an ordinary child of Contains1Data, so
                                    // it is passed explicitly and not through the inlined
                                    // descriptors.
                                    return contains(frameValue, selfValueCasted2, key2Cast, s5_, INLINED_CONTAINS1_GET_ITEM_, INLINED_CONTAINS1_EQ_NODE_, INLINED_CONTAINS1_TUPLE_LEN_PROFILE_, s5_.getTupleItemNode);
                                }
                            }
                        }
                        // The fallback bit alone is not enough: isFallback must also accept the
                        // pair, so inputs that a typed specialization should take still go to
                        // executeAndSpecialize.
                        if ((state_0 & 0b1000) != 0 /* is-active contains(Object, Object) */ && isFallback(selfValue0, keyValue1)) {
                            return contains(selfValue0, keyValue1);
                        }
                    }
                }

                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue0, keyValue1);
            }

            /**
             * Runs on the interpreter after invalidation and mirrors the fast path's order. It
             * activates at most one new specialization per call and returns that specialization's
             * result for the current inputs.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Object selfValue0, Object keyValue1) {
                int state_0 = state_0_;
                if (selfValue0 instanceof PDictView) {
                    PDictView selfValueCasted_ = (PDictView) selfValue0;
                    // containsEmpty_done records whether the empty case applies. It becomes true
                    // either when the bit is already set and the length is 0, or when the bit was
                    // clear and the length is 0, in which case the bit is added now. A non-empty
                    // view leaves it false.
                    boolean containsEmpty_done = false;
                    if ((state_0 & 0b1) != 0 /* is-active containsEmpty(PDictView, Object, Node, HashingStorageLen) */) {
                        if (INLINED_CONTAINS_EMPTY_LEN_.execute(this, selfValueCasted_.getWrappedStorage()) == 0) {
                            containsEmpty_done = true;
                        }
                    }
                    if (!containsEmpty_done) {
                        // Example: `'a' in {}.keys()` on a fresh node gives length 0 with bit 0
                        // clear, so bit 0 is set and containsEmpty answers. `'a' in {'a':
                        // 1}.keys()` gives length 1 and continues to the keys-view branch.
                        if (INLINED_CONTAINS_EMPTY_LEN_.execute(this, selfValueCasted_.getWrappedStorage()) == 0 && (state_0 & 0b1) == 0) {
                            state_0 = state_0 | 0b1 /* add-active containsEmpty(PDictView, Object, Node, HashingStorageLen) */;
                            state_0_ = state_0;
                            containsEmpty_done = true;
                        }
                    }
                    if (containsEmpty_done) {
                        return containsEmpty(selfValueCasted_, keyValue1, this, INLINED_CONTAINS_EMPTY_LEN_);
                    }
                }
                if (selfValue0 instanceof PDictKeysView) {
                    PDictKeysView selfValueCasted1 = (PDictKeysView) selfValue0;
                    // A new Contains0Data is inserted as a child. The fence makes its construction
                    // and adoption visible before contains0_cache points at it, and the state bit
                    // is written after that.
                    Contains0Data s1_ = this.insert((new Contains0Data()));
                    VarHandle.storeStoreFence();
                    contains0_cache = s1_;
                    state_0 = state_0 | 0b10 /* add-active contains(VirtualFrame, PDictKeysView, Object, Node, HashingStorageGetItem) */;
                    state_0_ = state_0;
                    return contains(frameValue, selfValueCasted1, keyValue1, s1_, INLINED_CONTAINS0_GET_ITEM_);
                }
                if (selfValue0 instanceof PDictItemsView) {
                    PDictItemsView selfValueCasted2 = (PDictItemsView) selfValue0;
                    if (keyValue1 instanceof PTuple) {
                        PTuple key2Cast = (PTuple) keyValue1;
                        // The items-view data node is built completely before it is published:
                        // first the data node, then its GetItemNode child adopted under the data
                        // node itself.
                        Contains1Data s5_ = this.insert((new Contains1Data()));
                        SequenceStorageNodes.GetItemNode getTupleItemNode = s5_.insert((SequenceStorageNodes.GetItemNode.createNotNormalized()));
                        Objects.requireNonNull(getTupleItemNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // getTupleItemNode is stored inside the data node before the fence and
                        // before contains1_cache is set. A reader that sees the cache therefore
                        // never finds that child missing.
                        s5_.getTupleItemNode = getTupleItemNode;
                        VarHandle.storeStoreFence();
                        contains1_cache = s5_;
                        state_0 = state_0 | 0b100 /* add-active contains(VirtualFrame, PDictItemsView, PTuple, Node, HashingStorageGetItem, PyObjectRichCompareBool, InlinedConditionProfile, GetItemNode) */;
                        state_0_ = state_0;
                        return contains(frameValue, selfValueCasted2, key2Cast, s5_, INLINED_CONTAINS1_GET_ITEM_, INLINED_CONTAINS1_EQ_NODE_, INLINED_CONTAINS1_TUPLE_LEN_PROFILE_, getTupleItemNode);
                    }
                }
                // Only inputs that matched no typed branch get here. The fallback bit is set only
                // if isFallback accepts them.
                if (isFallback(selfValue0, keyValue1)) {
                    state_0 = state_0 | 0b1000 /* add-active contains(Object, Object) */;
                    state_0_ = state_0;
                    return contains(selfValue0, keyValue1);
                }
                // Reached when no branch above matched and isFallback rejected the pair, so the
                // exception carries both arguments to show which types were unhandled.
                throw new UnsupportedSpecializationException(this, null, selfValue0, keyValue1);
            }

            /**
             * Holds the keys-view specialization's inlined getItem state. DenyReplace keeps the
             * node from being swapped out, which would break the field handles pointing into it.
             */
            @GeneratedBy(DictViewBuiltins.ContainsNode.class)
            @DenyReplace
            private static final class Contains0Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Returns a lookup with private access inside this class. The static StateField
                 * and ReferenceField handles of ContainsNodeGen need it to reach the private
                 * fields below.
                 */
                private static MethodHandles.Lookup lookup() {
                    return MethodHandles.lookup();
                }

                @CompilationFinal @UnsafeAccessedField private int contains0_state_0_;
                @Child @UnsafeAccessedField private Node contains0_getItem__field1_;
                @Child @UnsafeAccessedField private Node contains0_getItem__field2_;
                @Child @UnsafeAccessedField private Node contains0_getItem__field3_;
                @Child @UnsafeAccessedField private Node contains0_getItem__field4_;

                Contains0Data() {
                }

            }

            /**
             * Holds the items-view specialization's state: getItem, the equality helper, the
             * tuple-length profile and the tuple element getter. These are allocated together,
             * only once an items view is tested with a tuple key.
             */
            @GeneratedBy(DictViewBuiltins.ContainsNode.class)
            @DenyReplace
            private static final class Contains1Data extends Node implements DSLSupport.SpecializationDataNode {

                private static MethodHandles.Lookup lookup() {
                    return MethodHandles.lookup();
                }

                @CompilationFinal @UnsafeAccessedField private int contains1_state_0_;
                @Child @UnsafeAccessedField private Node contains1_getItem__field1_;
                @Child @UnsafeAccessedField private Node contains1_getItem__field2_;
                @Child @UnsafeAccessedField private Node contains1_getItem__field3_;
                @Child @UnsafeAccessedField private Node contains1_getItem__field4_;
                @Child @UnsafeAccessedField private Node contains1_eqNode__field1_;
                @Child @UnsafeAccessedField private Node contains1_eqNode__field2_;
                /**
                 * The only regular, non-inlined child in the data node. It is created with
                 * createNotNormalized and read straight from this field on the fast path.
                 */
                @Child SequenceStorageNodes.GetItemNode getTupleItemNode;

                Contains1Data() {
                }

            }
        }
    }

    /**
     * Factory for the helper behind view comparisons. The built node has two specializations: doIt
     * for a view against a view or set, and wrongTypes for everything else.
     */
    @GeneratedBy(DictViewBuiltins.DictViewRichcompareHelperNode.class)
    static final class DictViewRichcompareHelperNodeFactory implements NodeFactory<DictViewRichcompareHelperNode> {

        private static final DictViewRichcompareHelperNodeFactory DICT_VIEW_RICHCOMPARE_HELPER_NODE_FACTORY_INSTANCE = new DictViewRichcompareHelperNodeFactory();

        private DictViewRichcompareHelperNodeFactory() {
        }

        @Override
        public Class<DictViewRichcompareHelperNode> getNodeClass() {
            return DictViewRichcompareHelperNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three Node entries match the three operands passed to execute: self, other and the
            // comparison operator.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DictViewRichcompareHelperNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DictViewRichcompareHelperNode> getInstance() {
            return DICT_VIEW_RICHCOMPARE_HELPER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictViewRichcompareHelperNode create() {
            return new DictViewRichcompareHelperNodeGen();
        }

        @GeneratedBy(DictViewBuiltins.DictViewRichcompareHelperNode.class)
        static final class DictViewRichcompareHelperNodeGen extends DictViewRichcompareHelperNode {

            /**
             * Bits 0..1 of state_0_ are the two specialization flags. The three condition profiles
             * take two bits each at 2..3, 4..5 and 6..7, and the two length helpers take five bits
             * each at 8..12 and 13..17.
             */
            private static final InlineSupport.StateField STATE_0_DictViewRichcompareHelperNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlinedConditionProfile INLINED_IT_IS_SET_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, DictViewRichcompareHelperNodeGen.STATE_0_DictViewRichcompareHelperNode_UPDATER.subUpdater(2, 2)));
            private static final InlinedConditionProfile INLINED_IT_LEN_CHECK_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, DictViewRichcompareHelperNodeGen.STATE_0_DictViewRichcompareHelperNode_UPDATER.subUpdater(4, 2)));
            private static final InlinedConditionProfile INLINED_IT_REVERSE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, DictViewRichcompareHelperNodeGen.STATE_0_DictViewRichcompareHelperNode_UPDATER.subUpdater(6, 2)));
            private static final HashingStorageNodes.HashingStorageLen INLINED_IT_SELF_LEN_NODE_ = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, DictViewRichcompareHelperNodeGen.STATE_0_DictViewRichcompareHelperNode_UPDATER.subUpdater(8, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_selfLenNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_selfLenNode__field2_", Node.class)));
            /**
             * Two separate length helpers are kept, one for self and one for other, so each learns
             * the storage shapes of its own operand.
             */
            private static final HashingStorageNodes.HashingStorageLen INLINED_IT_OTHER_LEN_NODE_ = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, DictViewRichcompareHelperNodeGen.STATE_0_DictViewRichcompareHelperNode_UPDATER.subUpdater(13, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_otherLenNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_otherLenNode__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node it_selfLenNode__field1_;
            @Child @UnsafeAccessedField private Node it_selfLenNode__field2_;
            @Child @UnsafeAccessedField private Node it_otherLenNode__field1_;
            @Child @UnsafeAccessedField private Node it_otherLenNode__field2_;
            /**
             * Adopted child used by doIt, created through ContainedInNode.create() on first
             * activation. A non-null value is part of doIt's fast-path guard.
             */
            @Child private ContainedInNode it_allContained_;

            private DictViewRichcompareHelperNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue0, Object otherValue1, RichCmpOp opValue2) {
                {
                    int state_0 = state_0_;
                    // doIt needs all of these: bit 0, self a PDictView, a published
                    // it_allContained_ and isDictViewOrSet(other). Failing any one moves on to the
                    // wrongTypes check.
                    if ((state_0 & 0b11) != 0 /* is-active doIt(VirtualFrame, PDictView, Object, RichCmpOp, Node, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, HashingStorageLen, HashingStorageLen, ContainedInNode), wrongTypes(Object, Object, RichCmpOp) */) {
                        if ((state_0 & 0b1) != 0 /* is-active doIt(VirtualFrame, PDictView, Object, RichCmpOp, Node, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, HashingStorageLen, HashingStorageLen, ContainedInNode) */ && selfValue0 instanceof PDictView) {
                            PDictView selfValueCasted_ = (PDictView) selfValue0;
                            ContainedInNode it_allContainedValue = this.it_allContained_;
                            if (it_allContainedValue != null) {
                                if (isDictViewOrSet(otherValue1)) {
                                    return DictViewRichcompareHelperNode.doIt(frameValue, selfValueCasted_, otherValue1, opValue2, this, INLINED_IT_IS_SET_PROFILE_, INLINED_IT_LEN_CHECK_PROFILE_, INLINED_IT_REVERSE_PROFILE_, INLINED_IT_SELF_LEN_NODE_, INLINED_IT_OTHER_LEN_NODE_, it_allContainedValue);
                                }
                            }
                        }
                        // wrongTypes runs only if its bit is set and fallbackGuard_ agrees, so
                        // inputs that doIt should own are not answered here before doIt has been
                        // activated.
                        if ((state_0 & 0b10) != 0 /* is-active wrongTypes(Object, Object, RichCmpOp) */ && (fallbackGuard_(state_0, selfValue0, otherValue1, opValue2))) {
                            return DictViewRichcompareHelperNode.wrongTypes(selfValue0, otherValue1, opValue2);
                        }
                    }
                }

                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue0, otherValue1, opValue2);
            }

            /**
             * Decides between the two specializations. This method has no throwing path: anything
             * that is not a PDictView compared against a view or set is handed to wrongTypes.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue0, Object otherValue1, RichCmpOp opValue2) {
                int state_0 = state_0_;
                if (selfValue0 instanceof PDictView) {
                    PDictView selfValueCasted_ = (PDictView) selfValue0;
                    if (isDictViewOrSet(otherValue1)) {
                        // it_allContained is inserted, checked non-null, fenced and published
                        // before bit 0 is set, so the fast path never sees the bit without a
                        // usable child.
                        ContainedInNode it_allContained = this.insert(ContainedInNode.create());
                        Objects.requireNonNull(it_allContained, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        it_allContained_ = it_allContained;
                        state_0 = state_0 | 0b1 /* add-active doIt(VirtualFrame, PDictView, Object, RichCmpOp, Node, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, HashingStorageLen, HashingStorageLen, ContainedInNode) */;
                        state_0_ = state_0;
                        return DictViewRichcompareHelperNode.doIt(frameValue, selfValueCasted_, otherValue1, opValue2, this, INLINED_IT_IS_SET_PROFILE_, INLINED_IT_LEN_CHECK_PROFILE_, INLINED_IT_REVERSE_PROFILE_, INLINED_IT_SELF_LEN_NODE_, INLINED_IT_OTHER_LEN_NODE_, it_allContained);
                    }
                }
                // Example: comparing a keys view with an int sets bit 0b10, and wrongTypes then
                // produces the result for that comparison.
                state_0 = state_0 | 0b10 /* add-active wrongTypes(Object, Object, RichCmpOp) */;
                state_0_ = state_0;
                return DictViewRichcompareHelperNode.wrongTypes(selfValue0, otherValue1, opValue2);
            }

            /**
             * Returns false only when doIt is not yet active and the inputs would satisfy doIt.
             * Example: after a view was compared with an int, only bit 0b10 is set. Comparing the
             * view with a set then fails this guard, so execution goes to executeAndSpecialize and
             * activates doIt instead of using wrongTypes. Once bit 0 is set the guard returns
             * true, but doIt is tried first.
             */
            private boolean fallbackGuard_(int state_0, Object selfValue0, Object otherValue1, RichCmpOp opValue2) {
                if (((state_0 & 0b1) == 0 /* is-not-active doIt(VirtualFrame, PDictView, Object, RichCmpOp, Node, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, HashingStorageLen, HashingStorageLen, ContainedInNode) */) && (selfValue0 instanceof PDictView) && (isDictViewOrSet(otherValue1))) {
                    return false;
                }
                return true;
            }
        }
    }

    /**
     * Exposes this helper only in inlined form. The owner must supply twelve state bits and four
     * Node reference slots, and OrNodeGen provides them from its own fields.
     */
    @GeneratedBy(DictViewBuiltins.GetCopiedStorageForBinopNode.class)
    static final class GetCopiedStorageForBinopNodeGen {

        @NeverDefault
        public static GetCopiedStorageForBinopNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 12, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(DictViewBuiltins.GetCopiedStorageForBinopNode.class)
        @DenyReplace
        private static final class Inlined extends GetCopiedStorageForBinopNode implements UnadoptableNode {

            /**
             * All fields are handles into the owner node, not state held here. The same Inlined
             * object is therefore shared by every owner that uses the same static descriptor.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> copyNode_field1_;
            private final InlineSupport.ReferenceField<Node> copyNode_field2_;
            private final InlineSupport.ReferenceField<Node> copyNode_field3_;
            private final InlineSupport.ReferenceField<ConstructSetNode> fallback_constructSetNode_;
            private final HashingStorageNodes.HashingStorageCopy copyNode;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(GetCopiedStorageForBinopNode.class);
                // Bits 0..2 of the twelve-bit slice are the specialization flags for doView, doSet
                // and doOther. Bits 3..11, nine bits, are given to the copy helper below.
                this.state_0_ = target.getState(0, 12);
                this.copyNode_field1_ = target.getReference(1, Node.class);
                this.copyNode_field2_ = target.getReference(2, Node.class);
                this.copyNode_field3_ = target.getReference(3, Node.class);
                // Reference index 4 holds the ConstructSetNode used by doOther. Indices 1..3
                // belong to the copy helper.
                this.fallback_constructSetNode_ = target.getReference(4, ConstructSetNode.class);
                // One copy helper is shared by doView and doSet, so both paths update the same
                // nine state bits and three references.
                this.copyNode = HashingStorageNodesFactory.HashingStorageCopyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageCopy.class, state_0_.subUpdater(3, 9), copyNode_field1_, copyNode_field2_, copyNode_field3_));
            }

            /**
             * Keeps doOther from taking a keys view or a PBaseSet while that type's own
             * specialization is still inactive. Such inputs are sent on to specialization instead.
             */
            private boolean fallbackGuard_(int state_0, Node inliningTarget, Object other) {
                if (((state_0 & 0b1) == 0 /* is-not-active doView(Node, PDictKeysView, HashingStorageCopy) */) && (other instanceof PDictKeysView)) {
                    return false;
                }
                if (((state_0 & 0b10) == 0 /* is-not-active doSet(Node, PBaseSet, HashingStorageCopy) */) && (other instanceof PBaseSet)) {
                    return false;
                }
                return true;
            }

            @Override
            public HashingStorage execute(Frame frameValue, Node inliningTarget, Object otherValue1) {
                // The state is read from the owner node passed as inliningTarget, because this
                // unadoptable object has no state of its own.
                int state_0 = this.state_0_.get(inliningTarget);
                if ((state_0 & 0b111) != 0 /* is-active doView(Node, PDictKeysView, HashingStorageCopy), doSet(Node, PBaseSet, HashingStorageCopy), doOther(VirtualFrame, Object, ConstructSetNode) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doView(Node, PDictKeysView, HashingStorageCopy) */ && otherValue1 instanceof PDictKeysView) {
                        PDictKeysView otherValueCasted_ = (PDictKeysView) otherValue1;
                        return doView(inliningTarget, otherValueCasted_, copyNode);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doSet(Node, PBaseSet, HashingStorageCopy) */ && otherValue1 instanceof PBaseSet) {
                        PBaseSet otherValueCasted1 = (PBaseSet) otherValue1;
                        return doSet(inliningTarget, otherValueCasted1, copyNode);
                    }
                    if ((state_0 & 0b100) != 0 /* is-active doOther(VirtualFrame, Object, ConstructSetNode) */) {
                        // A null cached ConstructSetNode means doOther was never fully set up, so
                        // the call falls through to specialization instead of passing null on.
                        ConstructSetNode constructSetNodeValue = this.fallback_constructSetNode_.get(inliningTarget);
                        if (constructSetNodeValue != null) {
                            if (fallbackGuard_(state_0, inliningTarget, otherValue1)) {
                                // doOther takes a VirtualFrame, so the Frame parameter is cast.
                                // Callers must pass the frame of the running call.
                                return doOther((VirtualFrame) frameValue, otherValue1, constructSetNodeValue);
                            }
                        }
                    }
                }

                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, otherValue1);
            }

            /**
             * The operand type picks the branch: a PDictKeysView goes to doView with the copy
             * helper, a PBaseSet to doSet, and anything else, including other view kinds, to
             * doOther with a newly created ConstructSetNode.
             */
            private HashingStorage executeAndSpecialize(Frame frameValue, Node inliningTarget, Object otherValue1) {
                int state_0 = state_0_.get(inliningTarget);
                if (otherValue1 instanceof PDictKeysView) {
                    PDictKeysView otherValueCasted = (PDictKeysView) otherValue1;
                    state_0 = state_0 | 0b1 /* add-active doView(Node, PDictKeysView, HashingStorageCopy) */;
                    state_0_.set(inliningTarget, state_0);
                    return doView(inliningTarget, otherValueCasted, copyNode);
                }
                if (otherValue1 instanceof PBaseSet) {
                    PBaseSet otherValueCasted1 = (PBaseSet) otherValue1;
                    state_0 = state_0 | 0b10 /* add-active doSet(Node, PBaseSet, HashingStorageCopy) */;
                    state_0_.set(inliningTarget, state_0);
                    return doSet(inliningTarget, otherValueCasted1, copyNode);
                }
                {
                    // The node is inserted under inliningTarget because this Inlined object is
                    // unadoptable. The owner node becomes the ConstructSetNode's parent.
                    ConstructSetNode constructSetNode = (inliningTarget.insert((ConstructSetNode.create())));
                    Objects.requireNonNull(constructSetNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    fallback_constructSetNode_.set(inliningTarget, constructSetNode);
                    state_0 = state_0 | 0b100 /* add-active doOther(VirtualFrame, Object, ConstructSetNode) */;
                    state_0_.set(inliningTarget, state_0);
                    return doOther((VirtualFrame) frameValue, otherValue1, constructSetNode);
                }
            }
        }
    }

    /**
     * Same dispatch as the copied variant, but smaller: three state bits and one reference. doView
     * and doSet receive no copy helper here.
     */
    @GeneratedBy(DictViewBuiltins.GetStorageForBinopNode.class)
    static final class GetStorageForBinopNodeGen {

        @NeverDefault
        public static GetStorageForBinopNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(DictViewBuiltins.GetStorageForBinopNode.class)
        @DenyReplace
        private static final class Inlined extends GetStorageForBinopNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<ConstructSetNode> fallback_constructSetNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(GetStorageForBinopNode.class);
                // The three bits are the flags for doView, doSet and doOther. Reference index 1 is
                // the owner's slot for the ConstructSetNode.
                this.state_0_ = target.getState(0, 3);
                this.fallback_constructSetNode_ = target.getReference(1, ConstructSetNode.class);
            }

            /**
             * Has the same role as in the copied variant: a keys view or PBaseSet whose
             * specialization is inactive is not allowed into doOther.
             */
            private boolean fallbackGuard_(int state_0, Node inliningTarget, Object other) {
                if (((state_0 & 0b1) == 0 /* is-not-active doView(PDictKeysView) */) && (other instanceof PDictKeysView)) {
                    return false;
                }
                if (((state_0 & 0b10) == 0 /* is-not-active doSet(PBaseSet) */) && (other instanceof PBaseSet)) {
                    return false;
                }
                return true;
            }

            @Override
            public HashingStorage execute(Frame frameValue, Node inliningTarget, Object otherValue1) {
                int state_0 = this.state_0_.get(inliningTarget);
                // The slice holds nothing but the three specialization flags, so a nonzero value
                // is enough to mean at least one is active.
                if (state_0 != 0 /* is-active doView(PDictKeysView), doSet(PBaseSet), doOther(VirtualFrame, Object, ConstructSetNode) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doView(PDictKeysView) */ && otherValue1 instanceof PDictKeysView) {
                        PDictKeysView otherValueCasted_ = (PDictKeysView) otherValue1;
                        return doView(otherValueCasted_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doSet(PBaseSet) */ && otherValue1 instanceof PBaseSet) {
                        PBaseSet otherValueCasted1 = (PBaseSet) otherValue1;
                        return doSet(otherValueCasted1);
                    }
                    if ((state_0 & 0b100) != 0 /* is-active doOther(VirtualFrame, Object, ConstructSetNode) */) {
                        ConstructSetNode constructSetNodeValue = this.fallback_constructSetNode_.get(inliningTarget);
                        if (constructSetNodeValue != null) {
                            if (fallbackGuard_(state_0, inliningTarget, otherValue1)) {
                                return doOther((VirtualFrame) frameValue, otherValue1, constructSetNodeValue);
                            }
                        }
                    }
                }

                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, otherValue1);
            }

            /**
             * Example: `view ^ [1, 2]` in XorNodeGen, with a list as other, takes the last block.
             * It creates and caches the ConstructSetNode in the owner's getStorage__field1_ and
             * sets bit 0b100.
             */
            private HashingStorage executeAndSpecialize(Frame frameValue, Node inliningTarget, Object otherValue1) {
                int state_0 = state_0_.get(inliningTarget);
                if (otherValue1 instanceof PDictKeysView) {
                    PDictKeysView otherValueCasted = (PDictKeysView) otherValue1;
                    state_0 = state_0 | 0b1 /* add-active doView(PDictKeysView) */;
                    state_0_.set(inliningTarget, state_0);
                    return doView(otherValueCasted);
                }
                if (otherValue1 instanceof PBaseSet) {
                    PBaseSet otherValueCasted1 = (PBaseSet) otherValue1;
                    state_0 = state_0 | 0b10 /* add-active doSet(PBaseSet) */;
                    state_0_.set(inliningTarget, state_0);
                    return doSet(otherValueCasted1);
                }
                {
                    ConstructSetNode constructSetNode = (inliningTarget.insert((ConstructSetNode.create())));
                    Objects.requireNonNull(constructSetNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    fallback_constructSetNode_.set(inliningTarget, constructSetNode);
                    state_0 = state_0 | 0b100 /* add-active doOther(VirtualFrame, Object, ConstructSetNode) */;
                    state_0_.set(inliningTarget, state_0);
                    return doOther((VirtualFrame) frameValue, otherValue1, constructSetNode);
                }
            }
        }
    }

    /**
     * Factory for the disjointness test. The node picks among four specializations: the same view
     * twice, two different views, a view and a set, and a view and any other iterable.
     */
    @GeneratedBy(DictViewBuiltins.IsDisjointNode.class)
    public static final class IsDisjointNodeFactory implements NodeFactory<IsDisjointNode> {

        private static final IsDisjointNodeFactory IS_DISJOINT_NODE_FACTORY_INSTANCE = new IsDisjointNodeFactory();

        private IsDisjointNodeFactory() {
        }

        @Override
        public Class<IsDisjointNode> getNodeClass() {
            return IsDisjointNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public IsDisjointNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<IsDisjointNode> getInstance() {
            return IS_DISJOINT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static IsDisjointNode create() {
            return new IsDisjointNodeGen();
        }

        @GeneratedBy(DictViewBuiltins.IsDisjointNode.class)
        public static final class IsDisjointNodeGen extends IsDisjointNode {

            /**
             * Bits 0..3 are the four specialization flags. The length helper takes 4..8, the size
             * profile 9..10 and the object size helper 11..23, so 24 of 32 bits are used.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final HashingStorageNodes.HashingStorageLen INLINED_LEN = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, IsDisjointNodeGen.STATE_0_UPDATER.subUpdater(4, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "len_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "len_field2_", Node.class)));
            private static final InlinedConditionProfile INLINED_SIZE_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, IsDisjointNodeGen.STATE_0_UPDATER.subUpdater(9, 2)));
            private static final PyObjectSizeNode INLINED_SIZE_NODE = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class, IsDisjointNodeGen.STATE_0_UPDATER.subUpdater(11, 13), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode_field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode_field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode_field5_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node len_field1_;
            @Child @UnsafeAccessedField private Node len_field2_;
            @Child @UnsafeAccessedField private Node sizeNode_field1_;
            @Child @UnsafeAccessedField private Node sizeNode_field2_;
            @Child @UnsafeAccessedField private Node sizeNode_field3_;
            @Child @UnsafeAccessedField private Node sizeNode_field4_;
            @Child @UnsafeAccessedField private Node sizeNode_field5_;
            /**
             * A single ContainedInNode shared by the three specializations that need it. It is
             * created with checkAll false by whichever of them activates first.
             */
            @Child private ContainedInNode contained;

            private IsDisjointNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue0, Object otherValue1) {
                {
                    int state_0 = state_0_;
                    // The outer check needs any of the four bits and a PDictView self. Every
                    // specialization requires self to be a view, so any other self goes straight
                    // to specialization.
                    if ((state_0 & 0b1111) != 0 /* is-active disjointSame(PDictView, PDictView, Node, HashingStorageLen), disjointNotSame(VirtualFrame, PDictView, PDictView, Node, HashingStorageLen, InlinedConditionProfile, PyObjectSizeNode, ContainedInNode), disjoint(VirtualFrame, PDictView, PBaseSet, Node, HashingStorageLen, InlinedConditionProfile, PyObjectSizeNode, ContainedInNode), disjoint(VirtualFrame, PDictView, Object, ContainedInNode) */ && selfValue0 instanceof PDictView) {
                        PDictView selfValueCasted_ = (PDictView) selfValue0;
                        if ((state_0 & 0b11) != 0 /* is-active disjointSame(PDictView, PDictView, Node, HashingStorageLen), disjointNotSame(VirtualFrame, PDictView, PDictView, Node, HashingStorageLen, InlinedConditionProfile, PyObjectSizeNode, ContainedInNode) */ && otherValue1 instanceof PDictView) {
                            PDictView otherValueCasted_ = (PDictView) otherValue1;
                            // disjointSame is chosen by reference identity, not equality. Two
                            // distinct view objects over the same dict take disjointNotSame.
                            if ((state_0 & 0b1) != 0 /* is-active disjointSame(PDictView, PDictView, Node, HashingStorageLen) */ && selfValueCasted_ == otherValueCasted_) {
                                return disjointSame(selfValueCasted_, otherValueCasted_, this, INLINED_LEN);
                            }
                            ContainedInNode containedValue = this.contained;
                            if (containedValue != null) {
                                // The identity test is repeated in the opposite sense, so the same
                                // pair of views can never match both view-against-view
                                // specializations.
                                if ((state_0 & 0b10) != 0 /* is-active disjointNotSame(VirtualFrame, PDictView, PDictView, Node, HashingStorageLen, InlinedConditionProfile, PyObjectSizeNode, ContainedInNode) */ && selfValueCasted_ != otherValueCasted_) {
                                    return disjointNotSame(frameValue, selfValueCasted_, otherValueCasted_, this, INLINED_LEN, INLINED_SIZE_PROFILE, INLINED_SIZE_NODE, containedValue);
                                }
                            }
                        }
                        if ((state_0 & 0b100) != 0 /* is-active disjoint(VirtualFrame, PDictView, PBaseSet, Node, HashingStorageLen, InlinedConditionProfile, PyObjectSizeNode, ContainedInNode) */ && otherValue1 instanceof PBaseSet) {
                            PBaseSet otherValueCasted1 = (PBaseSet) otherValue1;
                            ContainedInNode containedValue1 = this.contained;
                            if (containedValue1 != null) {
                                return disjoint(frameValue, selfValueCasted_, otherValueCasted1, this, INLINED_LEN, INLINED_SIZE_PROFILE, INLINED_SIZE_NODE, containedValue1);
                            }
                        }
                        // The catch-all case excludes anything PGuards sees as a set or a dict
                        // view. Those types have their own branches above.
                        if ((state_0 & 0b1000) != 0 /* is-active disjoint(VirtualFrame, PDictView, Object, ContainedInNode) */ && (!PGuards.isAnySet(otherValue1)) && (!PGuards.isDictView(otherValue1))) {
                            ContainedInNode containedValue2 = this.contained;
                            if (containedValue2 != null) {
                                return disjoint(frameValue, selfValueCasted_, otherValue1, containedValue2);
                            }
                        }
                    }
                }

                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue0, otherValue1);
            }

            /**
             * Reached with the state bits unchanged. Each branch reuses the shared contained child
             * if present, otherwise creates one, and publishes it only if the field is still null.
             * Example: a first call with a set creates the child, and a later call with a list
             * reuses that same child.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Object selfValue0, Object otherValue1) {
                int state_0 = state_0_;
                if (selfValue0 instanceof PDictView) {
                    PDictView selfValueCasted_ = (PDictView) selfValue0;
                    if (otherValue1 instanceof PDictView) {
                        PDictView otherValueCasted_ = (PDictView) otherValue1;
                        // Identical views need no contained child, so this branch sets bit 0 and
                        // returns without creating one.
                        if (selfValueCasted_ == otherValueCasted_) {
                            state_0 = state_0 | 0b1 /* add-active disjointSame(PDictView, PDictView, Node, HashingStorageLen) */;
                            state_0_ = state_0;
                            return disjointSame(selfValueCasted_, otherValueCasted_, this, INLINED_LEN);
                        }
                        ContainedInNode containedSharedValue = this.contained;
                        ContainedInNode containedValue;
                        if (containedSharedValue != null) {
                            containedValue = containedSharedValue;
                        } else {
                            containedValue = this.insert((ContainedInNode.create(false)));
                            if (containedValue == null) {
                                // The shared child uses null as its uninitialized marker, so a
                                // null from create(false) is treated as an error rather than
                                // cached.
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // The child is published only when the field is still empty, so a child
                        // stored earlier by another branch is never overwritten. The fence orders
                        // its adoption before publication.
                        if (this.contained == null) {
                            VarHandle.storeStoreFence();
                            this.contained = containedValue;
                        }
                        if (selfValueCasted_ != otherValueCasted_) {
                            state_0 = state_0 | 0b10 /* add-active disjointNotSame(VirtualFrame, PDictView, PDictView, Node, HashingStorageLen, InlinedConditionProfile, PyObjectSizeNode, ContainedInNode) */;
                            state_0_ = state_0;
                            return disjointNotSame(frameValue, selfValueCasted_, otherValueCasted_, this, INLINED_LEN, INLINED_SIZE_PROFILE, INLINED_SIZE_NODE, containedValue);
                        }
                    }
                    if (otherValue1 instanceof PBaseSet) {
                        PBaseSet otherValueCasted1 = (PBaseSet) otherValue1;
                        ContainedInNode containedSharedValue1 = this.contained;
                        ContainedInNode containedValue1;
                        if (containedSharedValue1 != null) {
                            containedValue1 = containedSharedValue1;
                        } else {
                            containedValue1 = this.insert((ContainedInNode.create(false)));
                            if (containedValue1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.contained == null) {
                            VarHandle.storeStoreFence();
                            this.contained = containedValue1;
                        }
                        state_0 = state_0 | 0b100 /* add-active disjoint(VirtualFrame, PDictView, PBaseSet, Node, HashingStorageLen, InlinedConditionProfile, PyObjectSizeNode, ContainedInNode) */;
                        state_0_ = state_0;
                        return disjoint(frameValue, selfValueCasted_, otherValueCasted1, this, INLINED_LEN, INLINED_SIZE_PROFILE, INLINED_SIZE_NODE, containedValue1);
                    }
                    if ((!PGuards.isAnySet(otherValue1)) && (!PGuards.isDictView(otherValue1))) {
                        ContainedInNode containedSharedValue2 = this.contained;
                        ContainedInNode containedValue2;
                        if (containedSharedValue2 != null) {
                            containedValue2 = containedSharedValue2;
                        } else {
                            containedValue2 = this.insert((ContainedInNode.create(false)));
                            if (containedValue2 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.contained == null) {
                            VarHandle.storeStoreFence();
                            this.contained = containedValue2;
                        }
                        state_0 = state_0 | 0b1000 /* add-active disjoint(VirtualFrame, PDictView, Object, ContainedInNode) */;
                        state_0_ = state_0;
                        return disjoint(frameValue, selfValueCasted_, otherValue1, containedValue2);
                    }
                }
                // Reached when self is not a PDictView, or when other fails every guard above. The
                // exception lists both operands.
                throw new UnsupportedSpecializationException(this, null, selfValue0, otherValue1);
            }
        }
    }

    /**
     * Factory for forward iteration. The node handles keys views and items views, and any other
     * receiver ends in UnsupportedSpecializationException.
     */
    @GeneratedBy(DictViewBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<IterNode> {

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        private IterNodeFactory() {
        }

        @Override
        public Class<IterNode> getNodeClass() {
            return IterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static IterNode create() {
            return new IterNodeGen();
        }

        @GeneratedBy(DictViewBuiltins.IterNode.class)
        public static final class IterNodeGen extends IterNode {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bits 0..1 are the flags for the keys and items iterators. The length helper takes
             * bits 2..6 and the storage iterator helper 7..11, and both helpers are shared by the
             * two specializations.
             */
            private static final HashingStorageNodes.HashingStorageLen INLINED_LEN = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, IterNodeGen.STATE_0_UPDATER.subUpdater(2, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "len_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "len_field2_", Node.class)));
            private static final HashingStorageNodes.HashingStorageGetIterator INLINED_GETIT = HashingStorageNodesFactory.HashingStorageGetIteratorNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetIterator.class, IterNodeGen.STATE_0_UPDATER.subUpdater(7, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getit_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getit_field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node len_field1_;
            @Child @UnsafeAccessedField private Node len_field2_;
            @Child @UnsafeAccessedField private Node getit_field1_;
            @Child @UnsafeAccessedField private Node getit_field2_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfObject0) {
                {
                    int state_0 = state_0_;
                    // The language object is looked up on each call and passed in, so the iterator
                    // specializations can reach it without caching it in a field.
                    if ((state_0 & 0b11) != 0 /* is-active getKeysViewIter(PDictKeysView, Node, HashingStorageLen, HashingStorageGetIterator, PythonLanguage), getItemsViewIter(PDictItemsView, Node, HashingStorageLen, HashingStorageGetIterator, PythonLanguage) */) {
                        if ((state_0 & 0b1) != 0 /* is-active getKeysViewIter(PDictKeysView, Node, HashingStorageLen, HashingStorageGetIterator, PythonLanguage) */ && selfObject0 instanceof PDictKeysView) {
                            PDictKeysView selfCasted = (PDictKeysView) selfObject0;
                            return getKeysViewIter(selfCasted, this, INLINED_LEN, INLINED_GETIT, PythonLanguage.get(this));
                        }
                        if ((state_0 & 0b10) != 0 /* is-active getItemsViewIter(PDictItemsView, Node, HashingStorageLen, HashingStorageGetIterator, PythonLanguage) */ && selfObject0 instanceof PDictItemsView) {
                            PDictItemsView selfCasted1 = (PDictItemsView) selfObject0;
                            return getItemsViewIter(selfCasted1, this, INLINED_LEN, INLINED_GETIT, PythonLanguage.get(this));
                        }
                    }
                }

                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfObject0);
            }

            /**
             * Sets the bit for whichever view kind arrived. A keys view is checked first, and each
             * branch returns directly.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfObject0) {
                int state_0 = state_0_;
                if (selfObject0 instanceof PDictKeysView) {
                    PDictKeysView selfCasted = (PDictKeysView) selfObject0;
                    state_0 = state_0 | 0b1 /* add-active getKeysViewIter(PDictKeysView, Node, HashingStorageLen, HashingStorageGetIterator, PythonLanguage) */;
                    state_0_ = state_0;
                    return getKeysViewIter(selfCasted, this, INLINED_LEN, INLINED_GETIT, PythonLanguage.get(this));
                }
                if (selfObject0 instanceof PDictItemsView) {
                    PDictItemsView selfCasted1 = (PDictItemsView) selfObject0;
                    state_0 = state_0 | 0b10 /* add-active getItemsViewIter(PDictItemsView, Node, HashingStorageLen, HashingStorageGetIterator, PythonLanguage) */;
                    state_0_ = state_0;
                    return getItemsViewIter(selfCasted1, this, INLINED_LEN, INLINED_GETIT, PythonLanguage.get(this));
                }
                throw new UnsupportedSpecializationException(this, null, selfObject0);
            }
        }
    }

    /**
     * Factory for view length. It is the only factory here that also offers an uncached instance,
     * for callers that run without a specialized node.
     */
    @GeneratedBy(DictViewBuiltins.LenNode.class)
    public static final class LenNodeFactory implements NodeFactory<LenNode> {

        private static final LenNodeFactory LEN_NODE_FACTORY_INSTANCE = new LenNodeFactory();

        private LenNodeFactory() {
        }

        @Override
        public Class<LenNode> getNodeClass() {
            return LenNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public LenNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public LenNode getUncachedInstance() {
            // Returns the shared stateless singleton. The same object serves every uncached
            // caller.
            return LenNodeGen.UNCACHED;
        }

        public static NodeFactory<LenNode> getInstance() {
            return LEN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static LenNode create() {
            return new LenNodeGen();
        }

        @NeverDefault
        public static LenNode getUncached() {
            return LenNodeGen.UNCACHED;
        }

        @GeneratedBy(DictViewBuiltins.LenNode.class)
        public static final class LenNodeGen extends LenNode {

            private static final Uncached UNCACHED = new Uncached();
            private static final InlineSupport.StateField STATE_0_LenNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 of state_0_ is the only specialization flag, and the length helper takes bits
             * 1..5.
             */
            private static final HashingStorageNodes.HashingStorageLen INLINED_LEN_ = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, LenNodeGen.STATE_0_LenNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "len__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "len__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node len__field1_;
            @Child @UnsafeAccessedField private Node len__field2_;

            private LenNodeGen() {
            }

            @Override
            public int executeInt(VirtualFrame frameValue, Object selfObject0) {
                {
                    int state_0 = state_0_;
                    // Every PDictView, of any view kind, uses the one len specialization. Other
                    // receivers go to executeAndSpecialize, which throws for them.
                    if ((state_0 & 0b1) != 0 /* is-active len(PDictView, Node, HashingStorageLen) */ && selfObject0 instanceof PDictView) {
                        PDictView selfCasted_ = (PDictView) selfObject0;
                        return len(selfCasted_, this, INLINED_LEN_);
                    }
                }

                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfObject0);
            }

            private int executeAndSpecialize(VirtualFrame frameValue, Object selfObject0) {
                int state_0 = state_0_;
                if (selfObject0 instanceof PDictView) {
                    PDictView selfCasted_ = (PDictView) selfObject0;
                    state_0 = state_0 | 0b1 /* add-active len(PDictView, Node, HashingStorageLen) */;
                    state_0_ = state_0;
                    return len(selfCasted_, this, INLINED_LEN_);
                }
                throw new UnsupportedSpecializationException(this, null, selfObject0);
            }

            /**
             * TruffleBoundary keeps the construction of the exception out of compiled code. Only
             * the uncached path below uses this helper.
             */
            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node thisNode_, Object selfObject0) {
                return new UnsupportedSpecializationException(thisNode_, null, selfObject0);
            }

            @GeneratedBy(DictViewBuiltins.LenNode.class)
            @DenyReplace
            private static final class Uncached extends LenNode implements UnadoptableNode {

                @Override
                public int executeInt(VirtualFrame frameValue, Object selfObject0) {
                    // The uncached instance has no specialization state to protect. It handles only
                    // PDictView receivers.
                    if (selfObject0 instanceof PDictView) {
                        PDictView selfCasted_ = (PDictView) selfObject0;
                        // The uncached length helper takes the place of the inlined one, so this
                        // path touches no instance state.
                        return len(selfCasted_, this, HashingStorageNodesFactory.HashingStorageLenNodeGen.getUncached());
                    }
                    throw LenNodeGen.newUnsupportedSpecializationException1(this, selfObject0);
                }
            }
        }
    }

    /**
     * Factory for the node that returns the mapping behind a view. It has a single specialization
     * and no helper nodes.
     */
    @GeneratedBy(DictViewBuiltins.MappingNode.class)
    static final class MappingNodeFactory implements NodeFactory<MappingNode> {

        private static final MappingNodeFactory MAPPING_NODE_FACTORY_INSTANCE = new MappingNodeFactory();

        private MappingNodeFactory() {
        }

        @Override
        public Class<MappingNode> getNodeClass() {
            return MappingNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public MappingNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<MappingNode> getInstance() {
            return MAPPING_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MappingNode create() {
            return new MappingNodeGen();
        }

        @GeneratedBy(DictViewBuiltins.MappingNode.class)
        static final class MappingNodeGen extends MappingNode {

            /**
             * Only bit 0 is ever set, so the fast path can test the whole int against zero.
             */
            @CompilationFinal private int state_0_;

            private MappingNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfObj0) {
                {
                    int state_0 = state_0_;
                    if (state_0 != 0 /* is-active */ && selfObj0 instanceof PDictView) {
                        PDictView selfCasted0 = (PDictView) selfObj0;
                        return mapping(selfCasted0, PythonLanguage.get(this));
                    }
                }

                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfObj0);
            }

            private Object executeAndSpecialize(Object selfObj0) {
                int state_0 = state_0_;
                // The language is looked up only after the type check succeeds. A receiver that is
                // not a view reaches the exception without that lookup.
                PythonLanguage pythonLanguage_ = null;
                if (selfObj0 instanceof PDictView) {
                    PDictView selfCasted0 = (PDictView) selfObj0;
                    pythonLanguage_ = PythonLanguage.get(this);
                    state_0 = state_0 | 0b1 /* add-active mapping(PDictView, PythonLanguage) */;
                    state_0_ = state_0;
                    return mapping(selfCasted0, pythonLanguage_);
                }
                throw new UnsupportedSpecializationException(this, null, selfObj0);
            }
        }
    }

    /**
     * Factory for union. Like AndNodeGen, the node has no flags of its own and always goes to
     * OrNode.doGeneric.
     */
    @GeneratedBy(DictViewBuiltins.OrNode.class)
    public static final class OrNodeFactory implements NodeFactory<OrNode> {

        private static final OrNodeFactory OR_NODE_FACTORY_INSTANCE = new OrNodeFactory();

        private OrNodeFactory() {
        }

        @Override
        public Class<OrNode> getNodeClass() {
            return OrNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public OrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<OrNode> getInstance() {
            return OR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrNode create() {
            return new OrNodeGen();
        }

        @GeneratedBy(DictViewBuiltins.OrNode.class)
        public static final class OrNodeGen extends OrNode {

            private static final InlineSupport.StateField STATE_0_OrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The copied-storage helper takes the twelve bits 0..11 it declares as required, plus
             * four reference slots. The add-all helper then takes bits 12..13 and one reference.
             */
            private static final GetCopiedStorageForBinopNode INLINED_GET_STORAGE_ = GetCopiedStorageForBinopNodeGen.inline(InlineSupport.InlineTarget.create(GetCopiedStorageForBinopNode.class, OrNodeGen.STATE_0_OrNode_UPDATER.subUpdater(0, 12), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStorage__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStorage__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStorage__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStorage__field4_", Node.class)));
            private static final HashingStorageNodes.HashingStorageAddAllToOther INLINED_ADD_ALL_TO_OTHER_ = HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageAddAllToOther.class, OrNodeGen.STATE_0_OrNode_UPDATER.subUpdater(12, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "addAllToOther__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getStorage__field1_;
            @Child @UnsafeAccessedField private Node getStorage__field2_;
            @Child @UnsafeAccessedField private Node getStorage__field3_;
            @Child @UnsafeAccessedField private Node getStorage__field4_;
            @Child @UnsafeAccessedField private Node addAllToOther__field1_;

            private OrNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue0, Object otherValue1) {
                // Each call passes this node as the inlining target. The union result comes from
                // doGeneric, which combines the copied storage from the first helper with the
                // add-all helper.
                return OrNode.doGeneric(frameValue, selfValue0, otherValue1, OrNodeGen.this, INLINED_GET_STORAGE_, INLINED_ADD_ALL_TO_OTHER_, PythonLanguage.get(this));
            }
        }
    }

    /**
     * Factory for reversed iteration over views. It has the same shape as IterNodeFactory, but its
     * nodes use a reverse storage iterator.
     */
    @GeneratedBy(DictViewBuiltins.ReversedNode.class)
    public static final class ReversedNodeFactory implements NodeFactory<ReversedNode> {

        private static final ReversedNodeFactory REVERSED_NODE_FACTORY_INSTANCE = new ReversedNodeFactory();

        private ReversedNodeFactory() {
        }

        @Override
        public Class<ReversedNode> getNodeClass() {
            return ReversedNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ReversedNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ReversedNode> getInstance() {
            return REVERSED_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReversedNode create() {
            return new ReversedNodeGen();
        }

        @GeneratedBy(DictViewBuiltins.ReversedNode.class)
        public static final class ReversedNodeGen extends ReversedNode {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bits 0..1 flag the keys and items specializations. The length helper takes 2..6 and
             * the reverse iterator 7..11, and the reverse iterator needs only one reference slot.
             */
            private static final HashingStorageNodes.HashingStorageLen INLINED_LEN_NODE = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, ReversedNodeGen.STATE_0_UPDATER.subUpdater(2, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenNode_field2_", Node.class)));
            private static final HashingStorageNodes.HashingStorageGetReverseIterator INLINED_GET_REVERSE_ITERATOR = HashingStorageNodesFactory.HashingStorageGetReverseIteratorNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetReverseIterator.class, ReversedNodeGen.STATE_0_UPDATER.subUpdater(7, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getReverseIterator_field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node lenNode_field1_;
            @Child @UnsafeAccessedField private Node lenNode_field2_;
            @Child @UnsafeAccessedField private Node getReverseIterator_field1_;

            private ReversedNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfObject0) {
                {
                    int state_0 = state_0_;
                    // Both bits are tested together first, so a node with neither bit set goes
                    // straight to specialization without any instanceof checks.
                    if ((state_0 & 0b11) != 0 /* is-active getReversedKeysViewIter(PDictKeysView, Node, HashingStorageLen, HashingStorageGetReverseIterator, PythonLanguage), getReversedItemsViewIter(PDictItemsView, Node, HashingStorageLen, HashingStorageGetReverseIterator, PythonLanguage) */) {
                        if ((state_0 & 0b1) != 0 /* is-active getReversedKeysViewIter(PDictKeysView, Node, HashingStorageLen, HashingStorageGetReverseIterator, PythonLanguage) */ && selfObject0 instanceof PDictKeysView) {
                            PDictKeysView selfCasted = (PDictKeysView) selfObject0;
                            return getReversedKeysViewIter(selfCasted, this, INLINED_LEN_NODE, INLINED_GET_REVERSE_ITERATOR, PythonLanguage.get(this));
                        }
                        if ((state_0 & 0b10) != 0 /* is-active getReversedItemsViewIter(PDictItemsView, Node, HashingStorageLen, HashingStorageGetReverseIterator, PythonLanguage) */ && selfObject0 instanceof PDictItemsView) {
                            PDictItemsView selfCasted1 = (PDictItemsView) selfObject0;
                            return getReversedItemsViewIter(selfCasted1, this, INLINED_LEN_NODE, INLINED_GET_REVERSE_ITERATOR, PythonLanguage.get(this));
                        }
                    }
                }

                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfObject0);
            }

            /**
             * A keys view is checked before an items view. Any other receiver, including a view
             * that is neither kind, throws with that receiver attached.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfObject0) {
                int state_0 = state_0_;
                if (selfObject0 instanceof PDictKeysView) {
                    PDictKeysView selfCasted = (PDictKeysView) selfObject0;
                    state_0 = state_0 | 0b1 /* add-active getReversedKeysViewIter(PDictKeysView, Node, HashingStorageLen, HashingStorageGetReverseIterator, PythonLanguage) */;
                    state_0_ = state_0;
                    return getReversedKeysViewIter(selfCasted, this, INLINED_LEN_NODE, INLINED_GET_REVERSE_ITERATOR, PythonLanguage.get(this));
                }
                if (selfObject0 instanceof PDictItemsView) {
                    PDictItemsView selfCasted1 = (PDictItemsView) selfObject0;
                    state_0 = state_0 | 0b10 /* add-active getReversedItemsViewIter(PDictItemsView, Node, HashingStorageLen, HashingStorageGetReverseIterator, PythonLanguage) */;
                    state_0_ = state_0;
                    return getReversedItemsViewIter(selfCasted1, this, INLINED_LEN_NODE, INLINED_GET_REVERSE_ITERATOR, PythonLanguage.get(this));
                }
                throw new UnsupportedSpecializationException(this, null, selfObject0);
            }
        }
    }

    /**
     * Factory for difference. The node has five specializations, three for keys views, one for
     * items views against a set, and a generic one.
     */
    @GeneratedBy(DictViewBuiltins.SubNode.class)
    static final class SubNodeFactory implements NodeFactory<SubNode> {

        private static final SubNodeFactory SUB_NODE_FACTORY_INSTANCE = new SubNodeFactory();

        private SubNodeFactory() {
        }

        @Override
        public Class<SubNode> getNodeClass() {
            return SubNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SubNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SubNode> getInstance() {
            return SUB_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SubNode create() {
            return new SubNodeGen();
        }

        @GeneratedBy(DictViewBuiltins.SubNode.class)
        static final class SubNodeGen extends SubNode {

            /**
             * Bits 0..4 of state_0_ are the five specialization flags. The difference helper takes
             * bits 5..28 of state_0_ and 0..27 of state_1_, so its reference slots start at index
             * 2.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final HashingStorageNodes.HashingStorageDiff INLINED_DIFF = HashingStorageNodesFactory.HashingStorageDiffNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageDiff.class, SubNodeGen.STATE_0_UPDATER.subUpdater(5, 24), SubNodeGen.STATE_1_UPDATER.subUpdater(0, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diff_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diff_field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diff_field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diff_field5_", Node.class), InlineSupport.LongField.create(MethodHandles.lookup(), "diff_field6_"), InlineSupport.IntField.create(MethodHandles.lookup(), "diff_field7_"), InlineSupport.IntField.create(MethodHandles.lookup(), "diff_field8_"), InlineSupport.IntField.create(MethodHandles.lookup(), "diff_field9_"), InlineSupport.IntField.create(MethodHandles.lookup(), "diff_field10_"), InlineSupport.IntField.create(MethodHandles.lookup(), "diff_field11_"), InlineSupport.IntField.create(MethodHandles.lookup(), "diff_field12_"), InlineSupport.IntField.create(MethodHandles.lookup(), "diff_field13_"), InlineSupport.IntField.create(MethodHandles.lookup(), "diff_field14_"), InlineSupport.IntField.create(MethodHandles.lookup(), "diff_field15_"), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diff_field16_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diff_field17_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diff_field18_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diff_field19_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diff_field20_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diff_field21_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diff_field22_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diff_field23_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diff_field24_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diff_field25_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @Child @UnsafeAccessedField private Node diff_field2_;
            @Child @UnsafeAccessedField private Node diff_field3_;
            @Child @UnsafeAccessedField private Node diff_field4_;
            @Child @UnsafeAccessedField private Node diff_field5_;
            @CompilationFinal @UnsafeAccessedField private long diff_field6_;
            @CompilationFinal @UnsafeAccessedField private int diff_field7_;
            @CompilationFinal @UnsafeAccessedField private int diff_field8_;
            @CompilationFinal @UnsafeAccessedField private int diff_field9_;
            @CompilationFinal @UnsafeAccessedField private int diff_field10_;
            @CompilationFinal @UnsafeAccessedField private int diff_field11_;
            @CompilationFinal @UnsafeAccessedField private int diff_field12_;
            @CompilationFinal @UnsafeAccessedField private int diff_field13_;
            @CompilationFinal @UnsafeAccessedField private int diff_field14_;
            @CompilationFinal @UnsafeAccessedField private int diff_field15_;
            @Child @UnsafeAccessedField private Node diff_field16_;
            @Child @UnsafeAccessedField private Node diff_field17_;
            @Child @UnsafeAccessedField private Node diff_field18_;
            @Child @UnsafeAccessedField private Node diff_field19_;
            @Child @UnsafeAccessedField private Node diff_field20_;
            @Child @UnsafeAccessedField private Node diff_field21_;
            @Child @UnsafeAccessedField private Node diff_field22_;
            @Child @UnsafeAccessedField private Node diff_field23_;
            @Child @UnsafeAccessedField private Node diff_field24_;
            @Child @UnsafeAccessedField private Node diff_field25_;
            /**
             * One ConstructSetNode shared by the three specializations that convert the other
             * operand. It is created by whichever of them is activated first.
             */
            @Child private ConstructSetNode constrSet;

            private SubNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfObject0, Object otherObject1) {
                {
                    int state_0 = state_0_;
                    // Order matters: a keys view is tested against a PBaseSet, then against a keys
                    // view, then against any operand. Example: with only bit 0b100 set, a keys
                    // view minus a set matches no typed check and is handled by the any-operand
                    // variant.
                    if ((state_0 & 0b11111) != 0 /* is-active doKeysView(VirtualFrame, PDictKeysView, PBaseSet, Node, HashingStorageDiff, PythonLanguage), doKeysView(VirtualFrame, PDictKeysView, PDictKeysView, Node, HashingStorageDiff, PythonLanguage), doKeysView(VirtualFrame, PDictKeysView, Object, Node, ConstructSetNode, HashingStorageDiff, PythonLanguage), doItemsView(VirtualFrame, PDictItemsView, PBaseSet, Node, ConstructSetNode, HashingStorageDiff, PythonLanguage), doGeneric(VirtualFrame, Object, Object, Node, ConstructSetNode, HashingStorageDiff, PythonLanguage) */) {
                        if ((state_0 & 0b111) != 0 /* is-active doKeysView(VirtualFrame, PDictKeysView, PBaseSet, Node, HashingStorageDiff, PythonLanguage), doKeysView(VirtualFrame, PDictKeysView, PDictKeysView, Node, HashingStorageDiff, PythonLanguage), doKeysView(VirtualFrame, PDictKeysView, Object, Node, ConstructSetNode, HashingStorageDiff, PythonLanguage) */ && selfObject0 instanceof PDictKeysView) {
                            PDictKeysView selfCasted = (PDictKeysView) selfObject0;
                            if ((state_0 & 0b1) != 0 /* is-active doKeysView(VirtualFrame, PDictKeysView, PBaseSet, Node, HashingStorageDiff, PythonLanguage) */ && otherObject1 instanceof PBaseSet) {
                                PBaseSet otherCasted = (PBaseSet) otherObject1;
                                return doKeysView(frameValue, selfCasted, otherCasted, this, INLINED_DIFF, PythonLanguage.get(this));
                            }
                            if ((state_0 & 0b10) != 0 /* is-active doKeysView(VirtualFrame, PDictKeysView, PDictKeysView, Node, HashingStorageDiff, PythonLanguage) */ && otherObject1 instanceof PDictKeysView) {
                                PDictKeysView otherCasted1 = (PDictKeysView) otherObject1;
                                return doKeysView(frameValue, selfCasted, otherCasted1, this, INLINED_DIFF, PythonLanguage.get(this));
                            }
                            // Apart from the shared cache, this branch has no guard on the other
                            // operand, so once active it takes whatever the first two keys-view
                            // checks passed over.
                            if ((state_0 & 0b100) != 0 /* is-active doKeysView(VirtualFrame, PDictKeysView, Object, Node, ConstructSetNode, HashingStorageDiff, PythonLanguage) */) {
                                ConstructSetNode constrSetValue = this.constrSet;
                                if (constrSetValue != null) {
                                    return doKeysView(frameValue, selfCasted, otherObject1, this, constrSetValue, INLINED_DIFF, PythonLanguage.get(this));
                                }
                            }
                        }
                        if ((state_0 & 0b1000) != 0 /* is-active doItemsView(VirtualFrame, PDictItemsView, PBaseSet, Node, ConstructSetNode, HashingStorageDiff, PythonLanguage) */ && selfObject0 instanceof PDictItemsView) {
                            PDictItemsView selfCasted1 = (PDictItemsView) selfObject0;
                            if (otherObject1 instanceof PBaseSet) {
                                PBaseSet otherCasted2 = (PBaseSet) otherObject1;
                                ConstructSetNode constrSetValue1 = this.constrSet;
                                if (constrSetValue1 != null) {
                                    return doItemsView(frameValue, selfCasted1, otherCasted2, this, constrSetValue1, INLINED_DIFF, PythonLanguage.get(this));
                                }
                            }
                        }
                        // Once active, the generic path accepts any pair that the specializations
                        // above did not take, provided the shared ConstructSetNode is present.
                        if ((state_0 & 0b10000) != 0 /* is-active doGeneric(VirtualFrame, Object, Object, Node, ConstructSetNode, HashingStorageDiff, PythonLanguage) */) {
                            ConstructSetNode constrSetValue2 = this.constrSet;
                            if (constrSetValue2 != null) {
                                return doGeneric(frameValue, selfObject0, otherObject1, this, constrSetValue2, INLINED_DIFF, PythonLanguage.get(this));
                            }
                        }
                    }
                }

                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfObject0, otherObject1);
            }

            /**
             * Picks the first specialization that fits and activates it. Examples: `{1: 2}.keys()
             * - {1}` sets 0b1, `keys - [1]` sets 0b100, `items - set()` sets 0b1000, and `items -
             * [1]` or a non-view self sets 0b10000.
             */
            private PBaseSet executeAndSpecialize(VirtualFrame frameValue, Object selfObject0, Object otherObject1) {
                int state_0 = state_0_;
                if (selfObject0 instanceof PDictKeysView) {
                    PDictKeysView selfCasted = (PDictKeysView) selfObject0;
                    // The language is looked up only in the branch that is taken, after its type
                    // checks pass.
                    PythonLanguage language_ = null;
                    if (otherObject1 instanceof PBaseSet) {
                        PBaseSet otherCasted = (PBaseSet) otherObject1;
                        language_ = PythonLanguage.get(this);
                        state_0 = state_0 | 0b1 /* add-active doKeysView(VirtualFrame, PDictKeysView, PBaseSet, Node, HashingStorageDiff, PythonLanguage) */;
                        state_0_ = state_0;
                        return doKeysView(frameValue, selfCasted, otherCasted, this, INLINED_DIFF, language_);
                    }
                    PythonLanguage language1_ = null;
                    if (otherObject1 instanceof PDictKeysView) {
                        PDictKeysView otherCasted1 = (PDictKeysView) otherObject1;
                        language1_ = PythonLanguage.get(this);
                        state_0 = state_0 | 0b10 /* add-active doKeysView(VirtualFrame, PDictKeysView, PDictKeysView, Node, HashingStorageDiff, PythonLanguage) */;
                        state_0_ = state_0;
                        return doKeysView(frameValue, selfCasted, otherCasted1, this, INLINED_DIFF, language1_);
                    }
                    {
                        PythonLanguage language2_ = null;
                        Node inliningTarget2 = this;
                        // Shared-cache pattern: reuse constrSet if set, otherwise insert a new
                        // ConstructSetNode. A null from create is treated as an error because null
                        // marks the uninitialized slot.
                        ConstructSetNode constrSetShared = this.constrSet;
                        ConstructSetNode constrSetNode_;
                        if (constrSetShared != null) {
                            constrSetNode_ = constrSetShared;
                        } else {
                            constrSetNode_ = this.insert((ConstructSetNode.create()));
                            if (constrSetNode_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // The field is written only if still null, after a fence, so an existing
                        // shared child is never replaced.
                        if (this.constrSet == null) {
                            VarHandle.storeStoreFence();
                            this.constrSet = constrSetNode_;
                        }
                        language2_ = PythonLanguage.get(this);
                        state_0 = state_0 | 0b100 /* add-active doKeysView(VirtualFrame, PDictKeysView, Object, Node, ConstructSetNode, HashingStorageDiff, PythonLanguage) */;
                        state_0_ = state_0;
                        return doKeysView(frameValue, selfCasted, otherObject1, inliningTarget2, constrSetNode_, INLINED_DIFF, language2_);
                    }
                }
                // Both conditions are tested together. An items view whose other operand is not a
                // PBaseSet skips this branch and lands in the generic block.
                if (selfObject0 instanceof PDictItemsView && otherObject1 instanceof PBaseSet) {
                    PDictItemsView selfCasted1 = (PDictItemsView) selfObject0;
                    PBaseSet otherCasted2 = (PBaseSet) otherObject1;
                    PythonLanguage language3_ = null;
                    Node inliningTarget3 = this;
                    ConstructSetNode constrSet1Shared = this.constrSet;
                    ConstructSetNode constrSetNode1_;
                    if (constrSet1Shared != null) {
                        constrSetNode1_ = constrSet1Shared;
                    } else {
                        constrSetNode1_ = this.insert((ConstructSetNode.create()));
                        if (constrSetNode1_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.constrSet == null) {
                        VarHandle.storeStoreFence();
                        this.constrSet = constrSetNode1_;
                    }
                    language3_ = PythonLanguage.get(this);
                    state_0 = state_0 | 0b1000 /* add-active doItemsView(VirtualFrame, PDictItemsView, PBaseSet, Node, ConstructSetNode, HashingStorageDiff, PythonLanguage) */;
                    state_0_ = state_0;
                    return doItemsView(frameValue, selfCasted1, otherCasted2, inliningTarget3, constrSetNode1_, INLINED_DIFF, language3_);
                }
                {
                    PythonLanguage language4_ = null;
                    Node inliningTarget4 = this;
                    ConstructSetNode constrSet2Shared = this.constrSet;
                    ConstructSetNode constrSetNode2_;
                    if (constrSet2Shared != null) {
                        constrSetNode2_ = constrSet2Shared;
                    } else {
                        constrSetNode2_ = this.insert((ConstructSetNode.create()));
                        if (constrSetNode2_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.constrSet == null) {
                        VarHandle.storeStoreFence();
                        this.constrSet = constrSetNode2_;
                    }
                    language4_ = PythonLanguage.get(this);
                    state_0 = state_0 | 0b10000 /* add-active doGeneric(VirtualFrame, Object, Object, Node, ConstructSetNode, HashingStorageDiff, PythonLanguage) */;
                    state_0_ = state_0;
                    return doGeneric(frameValue, selfObject0, otherObject1, inliningTarget4, constrSetNode2_, INLINED_DIFF, language4_);
                }
            }
        }
    }

    /**
     * Factory for symmetric difference. The node has no flags of its own and always calls
     * XorNode.doGeneric with two inlined helpers.
     */
    @GeneratedBy(DictViewBuiltins.XorNode.class)
    public static final class XorNodeFactory implements NodeFactory<XorNode> {

        private static final XorNodeFactory XOR_NODE_FACTORY_INSTANCE = new XorNodeFactory();

        private XorNodeFactory() {
        }

        @Override
        public Class<XorNode> getNodeClass() {
            return XorNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public XorNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<XorNode> getInstance() {
            return XOR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static XorNode create() {
            return new XorNodeGen();
        }

        @GeneratedBy(DictViewBuiltins.XorNode.class)
        public static final class XorNodeGen extends XorNode {

            private static final InlineSupport.StateField STATE_0_XorNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The storage helper takes bits 0..2 of state_0_ and the owner's getStorage__field1_
             * slot for its cached ConstructSetNode.
             */
            private static final GetStorageForBinopNode INLINED_GET_STORAGE_ = GetStorageForBinopNodeGen.inline(InlineSupport.InlineTarget.create(GetStorageForBinopNode.class, XorNodeGen.STATE_0_XorNode_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStorage__field1_", Node.class)));
            private static final InlineSupport.StateField STATE_1_XorNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_2_XorNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            private static final InlineSupport.StateField STATE_3_XorNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_3_");
            /**
             * The xor helper spans four state ints: bits 3..30 of state_0_, 0..27 of state_1_,
             * 0..19 of state_2_ and 0..27 of state_3_. Its reference, long and int slots follow in
             * a fixed order starting at index 4 after those four slices. That order must match the
             * helper's inline signature.
             */
            private static final HashingStorageNodes.HashingStorageXor INLINED_XOR_ = HashingStorageNodesFactory.HashingStorageXorNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageXor.class, XorNodeGen.STATE_0_XorNode_UPDATER.subUpdater(3, 28), XorNodeGen.STATE_1_XorNode_UPDATER.subUpdater(0, 28), XorNodeGen.STATE_2_XorNode_UPDATER.subUpdater(0, 20), XorNodeGen.STATE_3_XorNode_UPDATER.subUpdater(0, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xor__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xor__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xor__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xor__field7_", Node.class), InlineSupport.LongField.create(MethodHandles.lookup(), "xor__field8_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xor__field9_"), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xor__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xor__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xor__field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xor__field13_", Node.class), InlineSupport.LongField.create(MethodHandles.lookup(), "xor__field14_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xor__field15_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xor__field16_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xor__field17_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xor__field18_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xor__field19_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xor__field20_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xor__field21_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xor__field22_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xor__field23_"), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xor__field24_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xor__field25_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xor__field26_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xor__field27_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xor__field28_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xor__field29_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xor__field30_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xor__field31_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xor__field32_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xor__field33_", Node.class), InlineSupport.IntField.create(MethodHandles.lookup(), "xor__field34_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xor__field35_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xor__field36_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xor__field37_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xor__field38_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xor__field39_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xor__field40_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xor__field41_"), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xor__field42_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xor__field43_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xor__field44_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xor__field45_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xor__field46_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xor__field47_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xor__field48_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xor__field49_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xor__field50_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xor__field51_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @CompilationFinal @UnsafeAccessedField private int state_2_;
            @CompilationFinal @UnsafeAccessedField private int state_3_;
            @Child @UnsafeAccessedField private Node getStorage__field1_;
            @Child @UnsafeAccessedField private Node xor__field4_;
            @Child @UnsafeAccessedField private Node xor__field5_;
            @Child @UnsafeAccessedField private Node xor__field6_;
            @Child @UnsafeAccessedField private Node xor__field7_;
            /**
             * Long and int slots hold cached non-node data for the xor helper. They are
             * CompilationFinal so compiled code can treat settled values as constants.
             */
            @CompilationFinal @UnsafeAccessedField private long xor__field8_;
            @CompilationFinal @UnsafeAccessedField private int xor__field9_;
            @Child @UnsafeAccessedField private Node xor__field10_;
            @Child @UnsafeAccessedField private Node xor__field11_;
            @Child @UnsafeAccessedField private Node xor__field12_;
            @Child @UnsafeAccessedField private Node xor__field13_;
            @CompilationFinal @UnsafeAccessedField private long xor__field14_;
            @CompilationFinal @UnsafeAccessedField private int xor__field15_;
            @CompilationFinal @UnsafeAccessedField private int xor__field16_;
            @CompilationFinal @UnsafeAccessedField private int xor__field17_;
            @CompilationFinal @UnsafeAccessedField private int xor__field18_;
            @CompilationFinal @UnsafeAccessedField private int xor__field19_;
            @CompilationFinal @UnsafeAccessedField private int xor__field20_;
            @CompilationFinal @UnsafeAccessedField private int xor__field21_;
            @CompilationFinal @UnsafeAccessedField private int xor__field22_;
            @CompilationFinal @UnsafeAccessedField private int xor__field23_;
            @Child @UnsafeAccessedField private Node xor__field24_;
            @Child @UnsafeAccessedField private Node xor__field25_;
            @Child @UnsafeAccessedField private Node xor__field26_;
            @Child @UnsafeAccessedField private Node xor__field27_;
            @Child @UnsafeAccessedField private Node xor__field28_;
            @Child @UnsafeAccessedField private Node xor__field29_;
            @Child @UnsafeAccessedField private Node xor__field30_;
            @Child @UnsafeAccessedField private Node xor__field31_;
            @Child @UnsafeAccessedField private Node xor__field32_;
            @Child @UnsafeAccessedField private Node xor__field33_;
            @CompilationFinal @UnsafeAccessedField private int xor__field34_;
            @CompilationFinal @UnsafeAccessedField private int xor__field35_;
            @CompilationFinal @UnsafeAccessedField private int xor__field36_;
            @CompilationFinal @UnsafeAccessedField private int xor__field37_;
            @CompilationFinal @UnsafeAccessedField private int xor__field38_;
            @CompilationFinal @UnsafeAccessedField private int xor__field39_;
            @CompilationFinal @UnsafeAccessedField private int xor__field40_;
            @CompilationFinal @UnsafeAccessedField private int xor__field41_;
            @Child @UnsafeAccessedField private Node xor__field42_;
            @Child @UnsafeAccessedField private Node xor__field43_;
            @Child @UnsafeAccessedField private Node xor__field44_;
            @Child @UnsafeAccessedField private Node xor__field45_;
            @Child @UnsafeAccessedField private Node xor__field46_;
            @Child @UnsafeAccessedField private Node xor__field47_;
            @Child @UnsafeAccessedField private Node xor__field48_;
            @Child @UnsafeAccessedField private Node xor__field49_;
            @Child @UnsafeAccessedField private Node xor__field50_;
            @Child @UnsafeAccessedField private Node xor__field51_;

            private XorNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue0, Object otherValue1) {
                // Every call goes to doGeneric. Only the inlined helpers keep any specialization
                // state, and they find it in this node's fields through the node passed as the
                // inlining target.
                return XorNode.doGeneric(frameValue, selfValue0, otherValue1, XorNodeGen.this, INLINED_GET_STORAGE_, INLINED_XOR_, PythonLanguage.get(this));
            }
        }
    }


}
