/*
 * Builds the node objects that run set operations and routes each call to the matching SetBuiltins
 * method. Each factory is a stateless singleton whose create method returns a fresh node. Each
 * node records in the int state_0_ which argument cases it has seen. Its execute method reads the
 * arguments, tries those cases in a fixed order and makes the call. A miss leaves compiled code
 * and goes to executeAndSpecialize, which tests the arguments, sets a bit, sets up any cached
 * helper and calls the same method. Helper nodes used inline keep their state in bit ranges of the
 * same ints and their children in fields named after them.
 */
package com.oracle.graal.python.builtins.objects.set;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodes.GetSetStorageNode;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodes;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodesFactory.GetSetStorageNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodesFactory;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageAddAllToOther;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageClear;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageCopy;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageIntersect;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageXor;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageXorNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.PHashingCollection;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.PDictView;
import com.oracle.graal.python.builtins.objects.set.SetBuiltins.IntersectNode;
import com.oracle.graal.python.builtins.objects.set.SetBuiltins.SymmetricDifferenceNode;
import com.oracle.graal.python.builtins.objects.set.SetBuiltins.SymmetricDifferenceUpdateNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyIterNextNode;
import com.oracle.graal.python.lib.PyIterNextNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.sequence.PSequence;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.IntField;
import com.oracle.truffle.api.dsl.InlineSupport.LongField;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

// Generated factories and node implementations for set builtins covering clearing,
// adding, in-place union and union.
@GeneratedBy(SetBuiltins.class)
public final class SetBuiltinsFactory {

    /**
     * Returns the twenty factories as one list. List.of copies the array into an unmodifiable
     * list, so callers can't add or drop entries. UpdateSingleNodeGen has no factory in this list;
     * it is built through its own static create and getUncached methods.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(new NodeFactory[]{SetNodeFactory.getInstance(), InitNodeFactory.getInstance(),
                CopyNodeFactory.getInstance(), ClearNodeFactory.getInstance(), AddNodeFactory.getInstance(),
                IOrNodeFactory.getInstance(), UnionNodeFactory.getInstance(), UpdateNodeFactory.getInstance(),
                IAndNodeFactory.getInstance(), IntersectNodeFactory.getInstance(),
                IntersectUpdateNodeFactory.getInstance(), IXorNodeFactory.getInstance(),
                SymmetricDifferenceNodeFactory.getInstance(), SymmetricDifferenceUpdateNodeFactory.getInstance(),
                ISubNodeFactory.getInstance(), DifferenceNodeFactory.getInstance(),
                DifferenceUpdateNodeFactory.getInstance(), RemoveNodeFactory.getInstance(),
                DiscardNodeFactory.getInstance(), PopNodeFactory.getInstance()});
    }

    /**
     * Factory for SetBuiltins.SetNode. Like the other factories it holds no state. getInstance
     * hands out the one shared instance, createNode checks the shape of its arguments, and create
     * builds a new SetNodeGen on every call, so each call site gets its own specialization state.
     */
    @GeneratedBy(SetBuiltins.SetNode.class)
    public static final class SetNodeFactory implements NodeFactory<SetBuiltins.SetNode> {

        /**
         * Built once when the class initialises and returned by every getInstance call.
         */
        private static final SetNodeFactory SET_NODE_FACTORY_INSTANCE = new SetNodeFactory();

        /**
         * Private, so getInstance is the only way to reach this factory.
         */
        private SetNodeFactory() {
        }

        @Override
        public Class<SetBuiltins.SetNode> getNodeClass() {
            return SetBuiltins.SetNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two ReadArgumentNode children, one for each argument. SetNodeGen keeps them in this
            // order as arguments0_ and arguments1_.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Only one creation shape is accepted: a single ReadArgumentNode[] with the argument
            // readers. createNode checks for exactly this shape.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SetBuiltins.SetNode createNode(Object... arguments) {
            // Accepts exactly one value that is null or a ReadArgumentNode[]; zero values, two
            // values or a value of another type throw IllegalArgumentException. The cast on the
            // next line can't fail because the instanceof test has already passed, and a null goes
            // through as a null array.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SetBuiltins.SetNode> getInstance() {
            return SET_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a new node on every call. NeverDefault tells the DSL the result is never the
         * default value, so code that caches it needs no default check.
         */
        @NeverDefault
        public static SetBuiltins.SetNode create(ReadArgumentNode[] arguments) {
            return new SetNodeGen(arguments);
        }

        /**
         * Node for SetNode. Bit 0b1 of state_0_ marks the builtin-set case, which calls setEmpty
         * with only the language. Bit 0b10 marks the fallback case, which also passes a cached
         * GetInstanceShape helper. Both bits can be set at once, and the builtin case is always
         * tried first.
         */
        @GeneratedBy(SetBuiltins.SetNode.class)
        public static final class SetNodeGen extends SetBuiltins.SetNode {

            /**
             * Reader for the first argument. Only this value is tested when choosing the case.
             */
            @Child private ReadArgumentNode arguments0_;
            /**
             * Reader for the second argument. It is passed to setEmpty unchanged in both cases and
             * is never tested.
             */
            @Child private ReadArgumentNode arguments1_;
            /**
             * Created and adopted the first time the fallback case is chosen. It stays null while
             * only the builtin case has been seen.
             */
            @Child private TypeNodes.GetInstanceShape fallback_getInstanceShape_;

            /**
             * CompilationFinal, so compiled code treats the bits as constants. That is why each
             * change is preceded by transferToInterpreterAndInvalidate in execute.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Takes the first two entries of the array and ignores any more. A null or shorter
             * array leaves the missing children null; for example, an array of length 1 sets only
             * arguments0_.
             */
            private SetNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Returns false only while the builtin case is still inactive and the first argument
             * is a builtin set. Such a value is then kept away from the fallback and sent to
             * executeAndSpecialize, where it gets the cheaper builtin case. For example, with
             * state 0b10 and a builtin set, the result is false; with state 0b11 the result is
             * always true.
             */
            private boolean fallbackGuard_(int state_0, Object arguments0Value, Object arguments1Value) {
                if ((state_0 & 0b1) == 0 && SetBuiltins.SetNode.isBuiltinSet(arguments0Value)) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // The state is read once into a local, so every check in this call sees the same
                // bits even if another call changes the field meanwhile.
                int state_0 = state_0_;
                // Both children run before any dispatch, including on a miss. The argument
                // expressions are therefore evaluated exactly once per call, and
                // executeAndSpecialize gets the values rather than reading them again.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Zero means no case has been seen yet, so the call goes straight to
                // specialization.
                if (state_0 != 0) {
                    // This is the builtin case, and it needs no cached helper, only the language
                    // taken from this node.
                    if ((state_0 & 0b1) != 0 && SetBuiltins.SetNode.isBuiltinSet(arguments0Value_)) {
                        PythonLanguage language__ = PythonLanguage.get(this);
                        {
                            return setEmpty(arguments0Value_, arguments1Value_, language__);
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        TypeNodes.GetInstanceShape getInstanceShape__ = this.fallback_getInstanceShape_;
                        // The helper is checked for null as well as the bit, so a set bit whose
                        // helper this thread can't see yet falls through to specialization instead
                        // of passing null.
                        if (getInstanceShape__ != null) {
                            PythonLanguage language__1 = PythonLanguage.get(this);
                            if (this.fallbackGuard_(state_0, arguments0Value_, arguments1Value_)) {
                                {
                                    return setEmpty(arguments0Value_, arguments1Value_, language__1, getInstanceShape__);
                                }
                            }
                        }
                    }
                }
                // Leaves compiled code and invalidates it, because executeAndSpecialize is about
                // to change state_0_, which compiled code treats as constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * Never throws an unsupported-specialization error. A builtin set takes the first
             * case, and every other value, including one that is not a set at all, takes the
             * fallback. The builtin test runs first so builtin sets never end up on the path with
             * the shape helper.
             */
            private PSet executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                if (SetBuiltins.SetNode.isBuiltinSet(arguments0Value)) {
                    language__ = PythonLanguage.get(this);
                    // The new bit is written before the call. If setEmpty throws, the case stays
                    // recorded and the next call goes through the fast path.
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return setEmpty(arguments0Value, arguments1Value, language__);
                }
                PythonLanguage language__1 = PythonLanguage.get(this);
                // insert adopts the new helper as a child of this node, so it belongs to the same
                // tree and reports to the same root.
                TypeNodes.GetInstanceShape getInstanceShape__ = this.insert((TypeNodesFactory.GetInstanceShapeNodeGen.create()));
                // Checks the rule that a cached helper is never null; a null here would be a
                // broken initializer, not a valid state.
                Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the helper's construction and its field store before the state
                // store below. A reader that sees bit 0b10 can therefore also see a fully built
                // helper.
                VarHandle.storeStoreFence();
                this.fallback_getInstanceShape_ = getInstanceShape__;
                // Bit 0b1 is kept, so after this the node runs both cases from compiled code.
                state_0 = state_0 | 0b10;
                this.state_0_ = state_0;
                return setEmpty(arguments0Value, arguments1Value, language__1, getInstanceShape__);
            }

        }
    }

    /**
     * Factory for SetBuiltins.InitNode. Its structure matches SetNodeFactory: one shared instance,
     * two ReadArgumentNode children, and a single ReadArgumentNode[] as the only creation shape.
     */
    @GeneratedBy(SetBuiltins.InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<SetBuiltins.InitNode> {

        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        private InitNodeFactory() {
        }

        @Override
        public Class<SetBuiltins.InitNode> getNodeClass() {
            return SetBuiltins.InitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The two readers supply the set being initialised and the optional second argument.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SetBuiltins.InitNode createNode(Object... arguments) {
            // Same check as the other array-based factories: one value, null or
            // ReadArgumentNode[], else IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SetBuiltins.InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetBuiltins.InitNode create(ReadArgumentNode[] arguments) {
            return new InitNodeGen(arguments);
        }

        /**
         * Node for InitNode. Bit 0b1 marks doNoValue (a PSet with the no-value marker), 0b10 marks
         * doGeneric (a PSet with any other value) and 0b100 marks fail (everything else). Bits 3
         * to 9 hold the inlined clear node used by doNoValue. Only doGeneric keeps its helper in a
         * separate GenericData child.
         */
        @GeneratedBy(SetBuiltins.InitNode.class)
        public static final class InitNodeGen extends SetBuiltins.InitNode {

            /**
             * Gives the inlined helpers access to bit ranges of state_0_. The lookup is needed
             * because the field is private.
             */
            private static final InlineSupport.StateField STATE_0_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The clear node used by doNoValue is inlined into this node. subUpdater(3, 7) gives
             * it bits 3 to 9 of state_0_, above the three case bits, and its three child
             * references live in the noValue_clearNode__ fields.
             */
            private static final HashingStorageNodes.HashingStorageClear INLINED_NO_VALUE_CLEAR_NODE_ = HashingStorageNodesFactory.HashingStorageClearNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageClear.class, STATE_0_InitNode_UPDATER.subUpdater(3, 7),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "noValue_clearNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "noValue_clearNode__field2_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "noValue_clearNode__field3_", Node.class)));
            /**
             * The generic helper's state lives in GenericData, not in this node, so its bits and
             * fields are only allocated once doGeneric is first chosen.
             */
            private static final InlineSupport.StateField GENERIC_INIT_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");
            /**
             * The cloned-storage helper for doGeneric uses bits 0 to 13 of
             * GenericData.generic_state_0_ and six reference fields of GenericData. It must always
             * be called with a GenericData instance as inlining target, which is what execute
             * does.
             */
            private static final HashingCollectionNodes.GetClonedHashingStorageNode INLINED_GENERIC_GET_HASHING_STORAGE_NODE_ = HashingCollectionNodesFactory.GetClonedHashingStorageNodeGen.inline(InlineSupport.InlineTarget.create(HashingCollectionNodes.GetClonedHashingStorageNode.class, GENERIC_INIT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 14),
                    InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getHashingStorageNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getHashingStorageNode__field2_", Node.class),
                    InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getHashingStorageNode__field3_", Node.class),
                    InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getHashingStorageNode__field4_", Node.class),
                    InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getHashingStorageNode__field5_", Node.class),
                    InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getHashingStorageNode__field6_", Node.class)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;

            /**
             * Bits 0 to 2 hold the three cases and bits 3 to 9 belong to the inlined clear node.
             * UnsafeAccessedField marks it as written through the StateField as well as directly.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Child slots for the inlined clear node. They are reached only by name through the
             * ReferenceField objects in INLINED_NO_VALUE_CLEAR_NODE_.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node noValue_clearNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node noValue_clearNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node noValue_clearNode__field3_;

            /**
             * Null until doGeneric is first chosen. After that it holds the generic helper's state
             * and serves as that helper's inlining target.
             */
            @Child private GenericData generic_cache;

            private InitNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Returns false when a PSet meets the no-value marker, since doNoValue always takes
             * that pair. It also returns false when a PSet meets any other value while doGeneric
             * is still inactive, so that value can get the generic case. Examples: (PSet,
             * no-value) gives false; (PSet, other value) with state 0b100 gives false; a first
             * argument that is not a PSet always gives true and leads to fail.
             */
            private boolean fallbackGuard_(int state_0, Object arguments0Value, Object arguments1Value) {
                if (arguments0Value instanceof PSet) {
                    {
                        if (arguments1Value instanceof PNone) {
                            PNone arguments1Value_ = (PNone) arguments1Value;
                            if (PGuards.isNoValue(arguments1Value_)) {
                                return false;
                            }
                        }
                        if ((state_0 & 0b10) == 0 && (!(PGuards.isNoValue(arguments1Value)))) {
                            return false;
                        }
                    }
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Bits 0 to 2 are the three cases; the inlined clear node's bits above them don't
                // count as an active case.
                if ((state_0 & 0b111) != 0) {
                    // 0b11 means either PSet case is active. Checking the instanceof once here
                    // serves both branches below.
                    if ((state_0 & 0b11) != 0 && arguments0Value_ instanceof PSet) {
                        PSet arguments0Value__ = (PSet) arguments0Value_;
                        if ((state_0 & 0b1) != 0 && arguments1Value_ instanceof PNone) {
                            PNone arguments1Value__ = (PNone) arguments1Value_;
                            if (PGuards.isNoValue(arguments1Value__)) {
                                // The clear node's state lives in this node's own fields, so this
                                // node is its inlining target.
                                Node inliningTarget__ = this;
                                return doNoValue(arguments0Value__, arguments1Value__, inliningTarget__, INLINED_NO_VALUE_CLEAR_NODE_);
                            }
                        }
                        if ((state_0 & 0b10) != 0) {
                            GenericData s1_ = this.generic_cache;
                            // Both the GenericData and the no-value test must pass. A no-value
                            // marker never reaches doGeneric even if the bit is set.
                            if (s1_ != null && (!(PGuards.isNoValue(arguments1Value_)))) {
                                {
                                    // The GenericData instance is the inlining target because
                                    // INLINED_GENERIC_GET_HASHING_STORAGE_NODE_ reads and writes
                                    // fields of that class.
                                    Node inliningTarget__1 = s1_;
                                    return doGeneric(frameValue, arguments0Value__, arguments1Value_, inliningTarget__1, INLINED_GENERIC_GET_HASHING_STORAGE_NODE_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0) {
                        Node inliningTarget__2 = this;
                        // Fail is tried last. Its guard makes sure a combination that a PSet case
                        // could still claim is not swallowed by fail.
                        if (fallbackGuard_(state_0, arguments0Value_, arguments1Value_)) {
                            return fail(frameValue, arguments0Value_, arguments1Value_, inliningTarget__2);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Any call that no active case accepted ends here, including a PSet whose matching
                // case has not been set up yet.
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Tries the cases in the same order as execute: doNoValue, then doGeneric, then fail.
             * It never throws an unsupported-specialization error, because fail accepts whatever
             * remains.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PSet) {
                    PSet arguments0Value_ = (PSet) arguments0Value;
                    Node inliningTarget__ = null;
                    if (arguments1Value instanceof PNone) {
                        PNone arguments1Value_ = (PNone) arguments1Value;
                        if (PGuards.isNoValue(arguments1Value_)) {
                            inliningTarget__ = this;
                            state_0 = state_0 | 0b1;
                            // The bit is stored before the call, so an error from doNoValue still
                            // leaves the case active for later calls.
                            this.state_0_ = state_0;
                            return doNoValue(arguments0Value_, arguments1Value_, inliningTarget__, INLINED_NO_VALUE_CLEAR_NODE_);
                        }
                    }
                    {
                        Node inliningTarget__1 = null;
                        // The no-value test is repeated here because a PNone that is not the
                        // no-value marker must reach doGeneric.
                        if (!(PGuards.isNoValue(arguments1Value))) {
                            {
                                // A new GenericData is adopted into the tree. This path is reached
                                // only when the fast path found doGeneric inactive or its data
                                // missing.
                                GenericData s1_ = this.insert(new GenericData());
                                inliningTarget__1 = s1_;
                                // Orders the GenericData set-up before it becomes reachable
                                // through generic_cache and the state bit, so a reader that sees
                                // bit 0b10 sees a usable object.
                                VarHandle.storeStoreFence();
                                this.generic_cache = s1_;
                                state_0 = state_0 | 0b10;
                                this.state_0_ = state_0;
                                return doGeneric(frameValue, arguments0Value_, arguments1Value, inliningTarget__1, INLINED_GENERIC_GET_HASHING_STORAGE_NODE_);
                            }
                        }
                    }
                }
                Node inliningTarget__2 = null;
                inliningTarget__2 = this;
                // Records fail so later calls of the same kind stay in compiled code instead of
                // specializing again.
                state_0 = state_0 | 0b100;
                this.state_0_ = state_0;
                return fail(frameValue, arguments0Value, arguments1Value, inliningTarget__2);
            }

            /**
             * Holds the state and child slots of the inlined cloned-storage helper, so those
             * fields exist only once doGeneric is used. DenyReplace keeps node replacement from
             * swapping it out, because its fields are reached by name.
             */
            @GeneratedBy(SetBuiltins.InitNode.class)
            @DenyReplace
            private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bits 0 to 13 belong to the inlined cloned-storage helper.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_getHashingStorageNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_getHashingStorageNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_getHashingStorageNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_getHashingStorageNode__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_getHashingStorageNode__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_getHashingStorageNode__field6_;

                GenericData() {
                }

                /**
                 * Returns a lookup that can reach this class's private fields. The outer class
                 * needs it to build the StateField and ReferenceField objects for GenericData.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Factory for SetBuiltins.CopyNode. The node has a single ReadArgumentNode child, so the
     * execution signature lists one class.
     */
    @GeneratedBy(SetBuiltins.CopyNode.class)
    public static final class CopyNodeFactory implements NodeFactory<SetBuiltins.CopyNode> {

        private static final CopyNodeFactory COPY_NODE_FACTORY_INSTANCE = new CopyNodeFactory();

        private CopyNodeFactory() {
        }

        @Override
        public Class<SetBuiltins.CopyNode> getNodeClass() {
            return SetBuiltins.CopyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SetBuiltins.CopyNode createNode(Object... arguments) {
            // One value, null or ReadArgumentNode[], is the only accepted input.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SetBuiltins.CopyNode> getInstance() {
            return COPY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetBuiltins.CopyNode create(ReadArgumentNode[] arguments) {
            return new CopyNodeGen(arguments);
        }

        /**
         * Node for CopyNode with one case, doSet, for a PSet. Bit 0 marks it active, and bits 1 to
         * 9 belong to the inlined copy node. Any other first argument throws.
         */
        @GeneratedBy(SetBuiltins.CopyNode.class)
        public static final class CopyNodeGen extends SetBuiltins.CopyNode {

            private static final InlineSupport.StateField STATE_0_CopyNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(1, 9) gives the copy node bits 1 to 9 of state_0_. Its three child
             * references live in the copyNode__ fields.
             */
            private static final HashingStorageNodes.HashingStorageCopy INLINED_COPY_NODE_ = HashingStorageNodesFactory.HashingStorageCopyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageCopy.class, STATE_0_CopyNode_UPDATER.subUpdater(1, 9),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode__field2_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode__field3_", Node.class)));

            @Child private ReadArgumentNode arguments0_;

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node copyNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node copyNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node copyNode__field3_;

            private CopyNodeGen(ReadArgumentNode[] arguments) {
                // Only the first entry is used; a null or empty array leaves the reader null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // This is the only case. A value that is not a PSet always misses here and reaches
                // the throw in executeAndSpecialize.
                if ((state_0 & 0b1) != 0 && arguments0Value_ instanceof PSet) {
                    PSet arguments0Value__ = (PSet) arguments0Value_;
                    {
                        Node inliningTarget__ = this;
                        // The language comes from this node on each call and is passed in for
                        // creating the result.
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return doSet(arguments0Value__, inliningTarget__, INLINED_COPY_NODE_, language__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            /**
             * Returns PSet. A PSet activates the case, anything else throws
             * UnsupportedSpecializationException.
             */
            private PSet executeAndSpecialize(Object arguments0Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PSet) {
                    PSet arguments0Value_ = (PSet) arguments0Value;
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return doSet(arguments0Value_, inliningTarget__, INLINED_COPY_NODE_, language__);
                }
                // The exception names arguments0_ as the child that produced the rejected value,
                // which is useful for error reports.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value);
            }

        }
    }

    /**
     * Factory for SetBuiltins.ClearNode. The node has no argument children: its caller passes the
     * value straight to execute. That is why the execution signature is a plain Node entry, the
     * creation signature is empty and createNode accepts no values.
     */
    @GeneratedBy(SetBuiltins.ClearNode.class)
    public static final class ClearNodeFactory implements NodeFactory<SetBuiltins.ClearNode> {

        private static final ClearNodeFactory CLEAR_NODE_FACTORY_INSTANCE = new ClearNodeFactory();

        private ClearNodeFactory() {
        }

        @Override
        public Class<SetBuiltins.ClearNode> getNodeClass() {
            return SetBuiltins.ClearNode.class;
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
        public SetBuiltins.ClearNode createNode(Object... arguments) {
            // Only an empty argument list is valid; any value makes createNode throw
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SetBuiltins.ClearNode> getInstance() {
            return CLEAR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetBuiltins.ClearNode create() {
            return new ClearNodeGen();
        }

        /**
         * Node for ClearNode with one case for a PSet. Bit 0 marks it, and bits 1 to 7 belong to
         * the inlined clear node.
         */
        @GeneratedBy(SetBuiltins.ClearNode.class)
        public static final class ClearNodeGen extends SetBuiltins.ClearNode {

            private static final StateField STATE_0_ClearNode_UPDATER =
                            StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(1, 7) gives the clear node bits 1 to 7 of state_0_, above the case bit.
             * Its three children are stored in the clearNode__ fields.
             */
            private static final HashingStorageClear INLINED_CLEAR_NODE_ = HashingStorageNodesFactory.HashingStorageClearNodeGen.inline(
                            InlineTarget.create(HashingStorageClear.class,
                                            ClearNodeGen.STATE_0_ClearNode_UPDATER.subUpdater(1, 7),
                                            ReferenceField.create(MethodHandles.lookup(), "clearNode__field1_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "clearNode__field2_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "clearNode__field3_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node clearNode__field1_;
            @Child @UnsafeAccessedField private Node clearNode__field2_;
            @Child @UnsafeAccessedField private Node clearNode__field3_;

            private ClearNodeGen() {
            }

            /**
             * The caller supplies the argument directly. On the hot path nothing is read from the
             * frame, which is passed only to executeAndSpecialize.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0
                                && arg0Value instanceof PSet) {
                    PSet arg0Value_ = (PSet) arg0Value;
                    Node inliningTarget__ = this;
                    // Static call into ClearNode.clear, with this node as inlining target for the
                    // clear node's state.
                    return SetBuiltins.ClearNode.clear(arg0Value_, inliningTarget__, INLINED_CLEAR_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * A PSet sets bit 0 and clears; any other value throws.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PSet) {
                    PSet arg0Value_ = (PSet) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return SetBuiltins.ClearNode.clear(arg0Value_, inliningTarget__, INLINED_CLEAR_NODE_);
                }
                // No child array is passed because this node reads no arguments itself.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for SetBuiltins.AddNode, which takes two values straight from its caller and has no
     * creation arguments.
     */
    @GeneratedBy(SetBuiltins.AddNode.class)
    public static final class AddNodeFactory implements NodeFactory<SetBuiltins.AddNode> {

        private static final AddNodeFactory ADD_NODE_FACTORY_INSTANCE = new AddNodeFactory();

        private AddNodeFactory() {
        }

        @Override
        public Class<SetBuiltins.AddNode> getNodeClass() {
            return SetBuiltins.AddNode.class;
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
        public SetBuiltins.AddNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SetBuiltins.AddNode> getInstance() {
            return ADD_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetBuiltins.AddNode create() {
            return new AddNodeGen();
        }

        /**
         * Node for AddNode with one case for a PSet first argument and any second argument. It
         * caches one SetNodes.AddNode child, created on first use.
         */
        @GeneratedBy(SetBuiltins.AddNode.class)
        public static final class AddNodeGen extends SetBuiltins.AddNode {

            /**
             * Nonzero means the add case is active; this node uses only bit 0.
             */
            @CompilationFinal private int state_0_;
            /**
             * Null until the first PSet arrives, then fixed for the life of the node.
             */
            @Child private SetNodes.AddNode addNode_;

            private AddNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The second argument is not tested here; any value is passed on to AddNode.add
                // with the PSet.
                if (state_0 != 0 && arg0Value instanceof PSet) {
                    PSet arg0Value_ = (PSet) arg0Value;
                    SetNodes.AddNode addNode__ = this.addNode_;
                    // A null child with the bit set falls through to specialization instead of
                    // passing null on.
                    if (addNode__ != null) {
                        return SetBuiltins.AddNode.add(frameValue, arg0Value_, arg1Value, addNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * A PSet sets up the child and the bit, and any other first argument throws. The
             * second argument plays no part in the choice.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSet) {
                    PSet arg0Value_ = (PSet) arg0Value;
                    // insert adopts the new child. The requireNonNull below enforces that it is
                    // never null.
                    SetNodes.AddNode addNode__ = this.insert(SetNodes.AddNode.create());
                    Objects.requireNonNull(addNode__,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // publish the child before the state bit that makes it reachable
                    VarHandle.storeStoreFence();
                    this.addNode_ = addNode__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return SetBuiltins.AddNode.add(frameValue, arg0Value_, arg1Value, addNode__);
                }
                // Both values go into the exception so the error can show what was passed.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for SetBuiltins.IOrNode, which takes its two operands directly from the caller.
     */
    @GeneratedBy(SetBuiltins.IOrNode.class)
    public static final class IOrNodeFactory implements NodeFactory<SetBuiltins.IOrNode> {

        private static final IOrNodeFactory IOR_NODE_FACTORY_INSTANCE = new IOrNodeFactory();

        private IOrNodeFactory() {
        }

        @Override
        public Class<SetBuiltins.IOrNode> getNodeClass() {
            return SetBuiltins.IOrNode.class;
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
        public SetBuiltins.IOrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SetBuiltins.IOrNode> getInstance() {
            return IOR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetBuiltins.IOrNode create() {
            return new IOrNodeGen();
        }

        /**
         * Node for IOrNode. Bit 0b1 marks doSet, for a PSet with a PBaseSet. Bit 0b10 marks doOr,
         * for any other pair. Bits 2 and 3 hold the inlined add-all node used by doSet.
         */
        @GeneratedBy(SetBuiltins.IOrNode.class)
        public static final class IOrNodeGen extends SetBuiltins.IOrNode {

            private static final StateField STATE_0_IOrNode_UPDATER =
                            StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(2, 2) gives the add-all node bits 2 and 3 of state_0_. Its one child
             * lives in set_addAllToOther__field1_.
             */
            private static final HashingStorageAddAllToOther INLINED_SET_ADD_ALL_TO_OTHER_ = HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen.inline(
                            InlineTarget.create(HashingStorageAddAllToOther.class,
                                            IOrNodeGen.STATE_0_IOrNode_UPDATER.subUpdater(2, 2),
                                            ReferenceField.create(MethodHandles.lookup(), "set_addAllToOther__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node set_addAllToOther__field1_;

            private IOrNodeGen() {
            }

            // The fallback applies unless the set specialization is still inactive and would match.
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                // Example: with state 0b10 and a PSet with a PBaseSet, the result is false, so the
                // pair goes to executeAndSpecialize and gets doSet. With state 0b11 the result is
                // true for every pair, but execute has already tried doSet first.
                if (!(((state_0 & 0b1)) != 0)
                                && ((arg0Value instanceof PSet) && (arg1Value instanceof PBaseSet))) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Bits 0 and 1 are the two cases; bits 2 and 3 belong to the inlined node and
                // aren't tested here.
                if ((state_0 & 0b11) != 0) {
                    if ((state_0 & 0b1) != 0
                                    && arg0Value instanceof PSet) {
                        PSet arg0Value_ = (PSet) arg0Value;
                        // A PSet with some other kind of operand skips doSet and is left to the
                        // fallback check below.
                        if (arg1Value instanceof PBaseSet) {
                            PBaseSet arg1Value_ = (PBaseSet) arg1Value;
                            Node inliningTarget__ = this;
                            return doSet(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_SET_ADD_ALL_TO_OTHER_);
                        }
                    }
                    if ((state_0 & 0b10) != 0
                                    && fallbackGuard_(state_0, arg0Value, arg1Value)) {
                        // doOr takes the pair unchanged, so it serves operands of any type that
                        // reach it.
                        return doOr(arg0Value, arg1Value);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Never throws: a PSet with a PBaseSet gets doSet, and every other pair gets doOr and
             * sets bit 0b10.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PSet) {
                    PSet arg0Value_ = (PSet) arg0Value;
                    if (arg1Value instanceof PBaseSet) {
                        PBaseSet arg1Value_ = (PBaseSet) arg1Value;
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return doSet(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_SET_ADD_ALL_TO_OTHER_);
                    }
                }
                state_0 = state_0 | 0b10;
                state_0_ = state_0;
                return doOr(arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for SetBuiltins.UnionNode. The class and its getInstance are package-private, so
     * they are only reachable in this package, for example through getFactories.
     */
    @GeneratedBy(SetBuiltins.UnionNode.class)
    static final class UnionNodeFactory implements NodeFactory<SetBuiltins.UnionNode> {

        private static final UnionNodeFactory UNION_NODE_FACTORY_INSTANCE = new UnionNodeFactory();

        private UnionNodeFactory() {
        }

        @Override
        public Class<SetBuiltins.UnionNode> getNodeClass() {
            return SetBuiltins.UnionNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SetBuiltins.UnionNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                // Returns as soon as the shape matches; otherwise the throw after the if runs.
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SetBuiltins.UnionNode> getInstance() {
            return UNION_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetBuiltins.UnionNode create(ReadArgumentNode[] arguments) {
            return new UnionNodeGen(arguments);
        }

        /**
         * Node for UnionNode. The first argument must be a PSet and the second an Object[]. Bit
         * 0b1 marks doCached, which keeps a short list with one entry per array length seen. Bit
         * 0b10 marks doGeneric, which replaces that list for good. The three inlined helpers use
         * bits 2 to 15 of state_0_.
         */
        @GeneratedBy(SetBuiltins.UnionNode.class)
        static final class UnionNodeGen extends SetBuiltins.UnionNode {

            private static final StateField STATE_0_UPDATER =
                            StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The set-storage helper gets bits 2 to 4 of state_0_ and one child field.
             */
            private static final GetSetStorageNode INLINED_GET_SET_STORAGE_NODE = HashingCollectionNodesFactory.GetSetStorageNodeGen.inline(
                            InlineTarget.create(GetSetStorageNode.class,
                                            UnionNodeGen.STATE_0_UPDATER.subUpdater(2, 3),
                                            ReferenceField.create(MethodHandles.lookup(), "getSetStorageNode_field1_", Node.class)));
            /**
             * The copy helper gets bits 5 to 13 of state_0_ and three child fields.
             */
            private static final HashingStorageCopy INLINED_COPY_NODE = HashingStorageNodesFactory.HashingStorageCopyNodeGen.inline(
                            InlineTarget.create(HashingStorageCopy.class,
                                            UnionNodeGen.STATE_0_UPDATER.subUpdater(5, 9),
                                            ReferenceField.create(MethodHandles.lookup(), "copyNode_field1_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "copyNode_field2_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "copyNode_field3_", Node.class)));
            /**
             * The add-all helper gets bits 14 and 15. Together the three helpers fill bits 2 to 15
             * without overlap.
             */
            private static final HashingStorageAddAllToOther INLINED_ADD_ALL_TO_OTHER = HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen.inline(
                            InlineTarget.create(HashingStorageAddAllToOther.class,
                                            UnionNodeGen.STATE_0_UPDATER.subUpdater(14, 2),
                                            ReferenceField.create(MethodHandles.lookup(), "addAllToOther_field1_", Node.class)));
            /**
             * Gives volatile reads and compare-and-set on cached_cache, which executeAndSpecialize
             * uses to add list entries without losing another caller's entry.
             */
            static final ReferenceField<CachedData> CACHED_CACHE_UPDATER =
                            ReferenceField.create(MethodHandles.lookup(), "cached_cache", CachedData.class);

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getSetStorageNode_field1_;
            @Child @UnsafeAccessedField private Node copyNode_field1_;
            @Child @UnsafeAccessedField private Node copyNode_field2_;
            @Child @UnsafeAccessedField private Node copyNode_field3_;
            @Child @UnsafeAccessedField private Node addAllToOther_field1_;
            /**
             * Head of the list of cached lengths, newest first. It is null before doCached is used
             * and again after doGeneric takes over.
             */
            @Child @UnsafeAccessedField private UnionNodeGen.CachedData cached_cache;

            private UnionNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * ExplodeLoop unrolls the walk over cached_cache in compiled code. The list never
             * holds more than three entries, so the unrolled code stays small.
             */
            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Both case bits share the PSet and Object[] checks, so those are done once. A
                // value that fails them always goes to executeAndSpecialize, which throws.
                if ((state_0 & 0b11) != 0
                                && arguments0Value_ instanceof PSet) {
                    PSet arguments0Value__ = (PSet) arguments0Value_;
                    if (arguments1Value_ instanceof Object[]) {
                        Object[] arguments1Value__ = (Object[]) arguments1Value_;
                        if ((state_0 & 0b1) != 0) {
                            CachedData s0_ = this.cached_cache;
                            while (s0_ != null) {
                                // An entry matches when its length equals the array length.
                                // Example: with entries for lengths 3 and 2 and an array of length
                                // 2, the second entry matches and doCached runs with len_ 2.
                                if ((arguments1Value__.length == s0_.len_) && (arguments1Value__.length < 32)) {
                                    {
                                        Node inliningTarget__ = this;
                                        PythonLanguage language__ = PythonLanguage.get(this);
                                        // The call gets s0_.len_ rather than the array length. The
                                        // two are equal here, but len_ is CompilationFinal, so
                                        // compiled code sees it as a constant.
                                        return doCached(frameValue, arguments0Value__, arguments1Value__, inliningTarget__, s0_.len_, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_ADD_ALL_TO_OTHER, language__);
                                    }
                                }
                                s0_ = s0_.next_;
                            }
                        }
                        // Once doGeneric is active it serves every array length, so no list walk
                        // is needed.
                        if ((state_0 & 0b10) != 0) {
                            {
                                Node inliningTarget__1 = this;
                                PythonLanguage language__1 = PythonLanguage.get(this);
                                return doGeneric(frameValue, arguments0Value__, arguments1Value__, inliningTarget__1, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_ADD_ALL_TO_OTHER, language__1);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Returns PBaseSet, as doCached and doGeneric do. Any input other than a PSet with an
             * Object[] reaches the throw at the end.
             */
            private PBaseSet executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PSet) {
                    PSet arguments0Value_ = (PSet) arguments0Value;
                    if (arguments1Value instanceof Object[]) {
                        Object[] arguments1Value_ = (Object[]) arguments1Value;
                        PythonLanguage language__ = null;
                        Node inliningTarget__ = null;
                        // The list is only searched or grown while doGeneric is inactive; once
                        // that bit is set, every array goes straight to doGeneric.
                        if ((state_0 & 0b10) == 0) {
                            // at most three cached lengths before switching to the generic case
                            while (true) {
                                int count0_ = 0;
                                // A volatile read gets the latest head, so entries another caller
                                // just added are seen.
                                UnionNodeGen.CachedData s0_ = CACHED_CACHE_UPDATER.getVolatile(this);
                                // Kept as the expected value for the compare-and-set below, so a
                                // head that changed in the meantime is detected.
                                UnionNodeGen.CachedData s0_original = s0_;
                                while (s0_ != null) {
                                    if ((arguments1Value_.length == s0_.len_) && (arguments1Value_.length < 32)) {
                                        inliningTarget__ = this;
                                        language__ = PythonLanguage.get(this);
                                        break;
                                    }
                                    s0_ = s0_.next_;
                                    // count0_ counts the entries passed that did not match. When
                                    // the walk ends without a match it equals the list length.
                                    count0_++;
                                }
                                if (s0_ == null) {
                                    // A new entry is added only for arrays shorter than 32 while
                                    // fewer than three entries exist. Example: with entries for
                                    // lengths 1, 2 and 3, an array of length 5 gives count0_ 3, so
                                    // no entry is added and the call moves to doGeneric. An array
                                    // of length 40 fails the length test even when the list is
                                    // empty.
                                    if (arguments1Value_.length < 32 && count0_ < (3)) {
                                        // The new entry points to the old head, so it is placed in
                                        // front and the old entries stay reachable.
                                        s0_ = this.insert(new UnionNodeGen.CachedData(s0_original));
                                        inliningTarget__ = this;
                                        s0_.len_ = arguments1Value_.length;
                                        language__ = PythonLanguage.get(this);
                                        // If another caller changed the head since the read, the
                                        // loop starts again with the new list. This prevents two
                                        // entries for the same length and makes sure the
                                        // three-entry limit is checked against the current count.
                                        if (!CACHED_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                            continue;
                                        }
                                        // The bit is set only after the entry is published, so a
                                        // reader that sees the bit can also find the entry.
                                        state_0 = state_0 | 0b1;
                                        state_0_ = state_0;
                                    }
                                }
                                if (s0_ != null) {
                                    return doCached(frameValue, arguments0Value_, arguments1Value_, inliningTarget__, s0_.len_, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_ADD_ALL_TO_OTHER,
                                                    language__);
                                } else {
                                    // Reached when no entry exists or can be added; the code after
                                    // the loop switches to doGeneric.
                                    break;
                                }
                            }
                        }
                        PythonLanguage language__1 = null;
                        Node inliningTarget__1 = null;
                        {
                            inliningTarget__1 = this;
                            language__1 = PythonLanguage.get(this);
                        }
                        // The list is dropped and bit 0b1 cleared before bit 0b10 is set. Example:
                        // state 0b1 becomes 0b0, then 0b10, and the inlined helpers' bits above
                        // are kept.
                        cached_cache = null;
                        state_0 = state_0 & 0xfffffffe;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return doGeneric(frameValue, arguments0Value_, arguments1Value_, inliningTarget__1, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_ADD_ALL_TO_OTHER,
                                        language__1);
                    }
                }
                throw new UnsupportedSpecializationException(this, new Node[] {arguments0_, arguments1_}, arguments0Value, arguments1Value);
            }

            /**
             * One list entry for one array length. next_ is a child, so the whole list belongs to
             * the node tree. DenyReplace keeps the entries from being replaced.
             */
            @GeneratedBy(SetBuiltins.UnionNode.class)
            @DenyReplace
            private static final class CachedData extends Node implements SpecializationDataNode {

                @Child CachedData next_;
                /**
                 * Written once before the compare-and-set publishes the entry, and never changed
                 * afterwards.
                 */
                @CompilationFinal int len_;

                CachedData(CachedData next_) {
                    this.next_ = next_;
                }
            }
        }
    }

    /**
     * Merges one value into a PHashingCollection. Bit 0b1 of state_0_ marks another
     * PHashingCollection, 0b10 a dict keys view, 0b100 a builtin PSequence and 0b1000 any other
     * value treated as an iterable. The first two share an add-all helper in bits 4 and 5. The
     * last two keep their helpers in BuiltinData and IterableData children created when first
     * needed. Unlike the other nodes, this one has an Uncached form and no factory.
     */
    @GeneratedBy(SetBuiltins.UpdateSingleNode.class)
    public static final class UpdateSingleNodeGen extends SetBuiltins.UpdateSingleNode {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The add-all helper used by both collection cases gets bits 4 and 5 of state_0_, above
         * the four case bits.
         */
        private static final HashingStorageNodes.HashingStorageAddAllToOther INLINED_ADD_ALL = HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageAddAllToOther.class, STATE_0_UPDATER.subUpdater(4, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "addAll_field1_", Node.class)));
        /**
         * The helpers of the builtin-sequence case keep their state in
         * BuiltinData.builtin_state_0_, so that int exists only once that case is used.
         */
        private static final InlineSupport.StateField BUILTIN_UPDATE_SINGLE_NODE_BUILTIN_STATE_0_UPDATER = InlineSupport.StateField.create(BuiltinData.lookup_(), "builtin_state_0_");
        /**
         * The class lookup helper for the builtin case gets bits 0 to 4 of builtin_state_0_. It
         * has one Object field and two child fields.
         */
        private static final GetClassNode.GetPythonObjectClassNode INLINED_BUILTIN_GET_CLASS_NODE_ = GetClassNodeGen.GetPythonObjectClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.GetPythonObjectClassNode.class, BUILTIN_UPDATE_SINGLE_NODE_BUILTIN_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(BuiltinData.lookup_(), "builtin_getClassNode__field1_", Object.class), InlineSupport.ReferenceField.create(BuiltinData.lookup_(), "builtin_getClassNode__field2_", Node.class), InlineSupport.ReferenceField.create(BuiltinData.lookup_(), "builtin_getClassNode__field3_", Node.class)));
        /**
         * The sequence-storage helper gets bits 5 to 11 of builtin_state_0_.
         */
        private static final SequenceNodes.GetSequenceStorageNode INLINED_BUILTIN_GET_SEQUENCE_STORAGE_NODE_ = SequenceNodesFactory.GetSequenceStorageNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetSequenceStorageNode.class, BUILTIN_UPDATE_SINGLE_NODE_BUILTIN_STATE_0_UPDATER.subUpdater(5, 7), InlineSupport.ReferenceField.create(BuiltinData.lookup_(), "builtin_getSequenceStorageNode__field1_", Node.class)));
        /**
         * The item helper gets bits 12 to 21. The set-item helper on the next line takes bits 22
         * to 28, so the four helpers share one int without overlap.
         */
        private static final SequenceStorageNodes.GetItemScalarNode INLINED_BUILTIN_GET_ITEM_SCALAR_NODE_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class, BUILTIN_UPDATE_SINGLE_NODE_BUILTIN_STATE_0_UPDATER.subUpdater(12, 10), InlineSupport.ReferenceField.create(BuiltinData.lookup_(), "builtin_getItemScalarNode__field1_", Node.class), InlineSupport.ReferenceField.create(BuiltinData.lookup_(), "builtin_getItemScalarNode__field2_", Node.class)));
        private static final HashingStorageNodes.HashingStorageSetItem INLINED_BUILTIN_SET_STORAGE_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class, BUILTIN_UPDATE_SINGLE_NODE_BUILTIN_STATE_0_UPDATER.subUpdater(22, 7), InlineSupport.ReferenceField.create(BuiltinData.lookup_(), "builtin_setStorageItem__field1_", Node.class), InlineSupport.ReferenceField.create(BuiltinData.lookup_(), "builtin_setStorageItem__field2_", Node.class), InlineSupport.ReferenceField.create(BuiltinData.lookup_(), "builtin_setStorageItem__field3_", Node.class), InlineSupport.ReferenceField.create(BuiltinData.lookup_(), "builtin_setStorageItem__field4_", Node.class), InlineSupport.ReferenceField.create(BuiltinData.lookup_(), "builtin_setStorageItem__field5_", Node.class), InlineSupport.ReferenceField.create(BuiltinData.lookup_(), "builtin_setStorageItem__field6_", Node.class)));
        /**
         * The helpers of the iterable case keep their state in IterableData, again only once that
         * case is used.
         */
        private static final InlineSupport.StateField ITERABLE_UPDATE_SINGLE_NODE_ITERABLE_STATE_0_UPDATER = InlineSupport.StateField.create(IterableData.lookup_(), "iterable_state_0_");
        /**
         * The class lookup helper for the iterable case gets bits 0 to 4 of iterable_state_0_, and
         * the iterator helper on the next line gets bits 5 and 6.
         */
        private static final GetClassNode.GetPythonObjectClassNode INLINED_ITERABLE_GET_CLASS_NODE_ = GetClassNodeGen.GetPythonObjectClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.GetPythonObjectClassNode.class, ITERABLE_UPDATE_SINGLE_NODE_ITERABLE_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_getClassNode__field1_", Object.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_getClassNode__field2_", Node.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_getClassNode__field3_", Node.class)));
        private static final PyObjectGetIter INLINED_ITERABLE_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, ITERABLE_UPDATE_SINGLE_NODE_ITERABLE_STATE_0_UPDATER.subUpdater(5, 2), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_getIter__field1_", Node.class)));
        private static final InlineSupport.StateField ITERABLE_UPDATE_SINGLE_NODE_ITERABLE_STATE_1_UPDATER = InlineSupport.StateField.create(IterableData.lookup_(), "iterable_state_1_");
        /**
         * The next-item helper needs more bits than one int has free. It takes bits 0 to 27 of
         * iterable_state_1_ and bits 7 to 27 of iterable_state_0_, plus ten fields; its first
         * field slot has no separate field.
         */
        private static final PyIterNextNode INLINED_ITERABLE_NEXT_NODE_ = PyIterNextNodeGen.inline(InlineSupport.InlineTarget.create(PyIterNextNode.class, ITERABLE_UPDATE_SINGLE_NODE_ITERABLE_STATE_1_UPDATER.subUpdater(0, 28), ITERABLE_UPDATE_SINGLE_NODE_ITERABLE_STATE_0_UPDATER.subUpdater(7, 21), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_nextNode__field2_", Node.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_nextNode__field3_", Node.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_nextNode__field4_", Object.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_nextNode__field5_", Node.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_nextNode__field6_", Node.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_nextNode__field7_", Node.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_nextNode__field8_", Node.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_nextNode__field9_", Node.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_nextNode__field10_", Node.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_nextNode__field11_", Node.class)));
        private static final InlineSupport.StateField ITERABLE_UPDATE_SINGLE_NODE_ITERABLE_STATE_2_UPDATER = InlineSupport.StateField.create(IterableData.lookup_(), "iterable_state_2_");
        /**
         * The set-item helper of the iterable case gets bits 0 to 6 of iterable_state_2_ and six
         * child fields.
         */
        private static final HashingStorageNodes.HashingStorageSetItem INLINED_ITERABLE_SET_STORAGE_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class, ITERABLE_UPDATE_SINGLE_NODE_ITERABLE_STATE_2_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_setStorageItem__field1_", Node.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_setStorageItem__field2_", Node.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_setStorageItem__field3_", Node.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_setStorageItem__field4_", Node.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_setStorageItem__field5_", Node.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_setStorageItem__field6_", Node.class)));
        /**
         * Volatile access and compare-and-set for builtin_cache, used by executeAndSpecialize.
         */
        static final InlineSupport.ReferenceField<BuiltinData> BUILTIN_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "builtin_cache", BuiltinData.class);
        static final InlineSupport.ReferenceField<IterableData> ITERABLE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "iterable_cache", IterableData.class);
        /**
         * One shared Uncached node, returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bits 0 to 3 hold the four cases and bits 4 and 5 belong to the shared add-all helper.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node addAll_field1_;
        /**
         * Null until a builtin sequence is first merged. At most one instance is ever published.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private BuiltinData builtin_cache;
        /**
         * Null until a value of the iterable kind is first merged. At most one instance is ever
         * published.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private IterableData iterable_cache;

        private UpdateSingleNodeGen() {
        }

        @Override
        public void execute(VirtualFrame frameValue, PHashingCollection collectionValue, Object otherValue) {
            int state_0 = state_0_;
            if ((state_0 & 0b1111) != 0 /* any specialization active */) {
                // Another PHashingCollection is merged through the add-all helper; this node is
                // its inlining target.
                if ((state_0 & 0b1) != 0 /* is-active update(VirtualFrame, PHashingCollection, PHashingCollection, Node, HashingStorageAddAllToOther) */ && otherValue instanceof PHashingCollection) {
                    PHashingCollection otherValue_ = (PHashingCollection) otherValue;
                    Node inliningTarget = this;
                    SetBuiltins.UpdateSingleNode.update(frameValue, collectionValue, otherValue_, inliningTarget, INLINED_ADD_ALL);
                    return;
                }
                // A dict keys view uses the same update method and add-all helper, just with a
                // different operand type.
                if ((state_0 & 0b10) != 0 /* is-active update(VirtualFrame, PHashingCollection, PDictKeysView, Node, HashingStorageAddAllToOther) */ && otherValue instanceof PDictView.PDictKeysView) {
                    PDictView.PDictKeysView otherValue1_ = (PDictView.PDictKeysView) otherValue;
                    Node keysInliningTarget = this;
                    SetBuiltins.UpdateSingleNode.update(frameValue, collectionValue, otherValue1_, keysInliningTarget, INLINED_ADD_ALL);
                    return;
                }
                // A PSequence takes this case only if the BuiltinData exists and
                // isBuiltinSequence, run on that data's class helper, says yes. A PSequence for
                // which it says no may still match the iterable case below.
                if ((state_0 & 0b100) != 0 /* is-active doBuiltin */ && otherValue instanceof PSequence) {
                    PSequence otherValue_ = (PSequence) otherValue;
                    BuiltinData s8_ = builtin_cache;
                    if (s8_ != null) {
                        Node builtinInliningTarget = s8_;
                        // The guard runs on the BuiltinData instance, because the class helper's
                        // state is kept there.
                        if (isBuiltinSequence(builtinInliningTarget, otherValue_, INLINED_BUILTIN_GET_CLASS_NODE_)) {
                            SetBuiltins.UpdateSingleNode.doBuiltin(frameValue, collectionValue, otherValue_, builtinInliningTarget, INLINED_BUILTIN_GET_CLASS_NODE_, INLINED_BUILTIN_GET_SEQUENCE_STORAGE_NODE_, INLINED_BUILTIN_GET_ITEM_SCALAR_NODE_, INLINED_BUILTIN_SET_STORAGE_ITEM_);
                            return;
                        }
                    }
                }
                if ((state_0 & 0b1000) != 0 /* is-active doIterable */) {
                    IterableData s16_ = iterable_cache;
                    // The iterable case excludes hashing collections and keys views, so it never
                    // takes a value that the first two cases are meant for.
                    if (s16_ != null && !PGuards.isPHashingCollection(otherValue) && !PGuards.isDictKeysView(otherValue)) {
                        Node iterableInliningTarget = s16_;
                        // A builtin sequence is excluded here as well, so the iterable case takes
                        // only what neither of the earlier cases covers.
                        if (!isBuiltinSequence(iterableInliningTarget, otherValue, INLINED_ITERABLE_GET_CLASS_NODE_)) {
                            SetBuiltins.UpdateSingleNode.doIterable(frameValue, collectionValue, otherValue, iterableInliningTarget, INLINED_ITERABLE_GET_CLASS_NODE_, INLINED_ITERABLE_GET_ITER_, INLINED_ITERABLE_NEXT_NODE_, INLINED_ITERABLE_SET_STORAGE_ITEM_);
                            return;
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, collectionValue, otherValue);
        }

        /**
         * Tries the four cases in the same order as execute. Only the two cases that need data
         * objects use compare-and-set loops. A value that matches none of the cases is rare here,
         * because the iterable case accepts most values. In that event the method throws.
         */
        private void executeAndSpecialize(VirtualFrame frameValue, PHashingCollection collectionValue, Object otherValue) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (otherValue instanceof PHashingCollection) {
                PHashingCollection otherValue_ = (PHashingCollection) otherValue;
                inliningTarget = this;
                // The collection case needs no data object, so its bit is set directly before the
                // call.
                state_0 = state_0 | 0b1 /* add-active update(VirtualFrame, PHashingCollection, PHashingCollection, Node, HashingStorageAddAllToOther) */;
                state_0_ = state_0;
                SetBuiltins.UpdateSingleNode.update(frameValue, collectionValue, otherValue_, inliningTarget, INLINED_ADD_ALL);
                return;
            }
            Node keysInliningTarget = null;
            if (otherValue instanceof PDictView.PDictKeysView) {
                PDictView.PDictKeysView otherValue1_ = (PDictView.PDictKeysView) otherValue;
                keysInliningTarget = this;
                state_0 = state_0 | 0b10 /* add-active update(VirtualFrame, PHashingCollection, PDictKeysView, Node, HashingStorageAddAllToOther) */;
                state_0_ = state_0;
                SetBuiltins.UpdateSingleNode.update(frameValue, collectionValue, otherValue1_, keysInliningTarget, INLINED_ADD_ALL);
                return;
            }
            Node builtinInliningTarget = null;
            if (otherValue instanceof PSequence) {
                PSequence otherValue_ = (PSequence) otherValue;
                // Finds or builds the single BuiltinData. The loop repeats only when a
                // compare-and-set loses against another caller.
                while (true) {
                    int count0_ = 0;
                    BuiltinData s8_ = BUILTIN_CACHE_UPDATER.getVolatile(this);
                    BuiltinData s8__original_ = s8_;
                    if (s8_ != null) {
                        builtinInliningTarget = s8_;
                        // An existing BuiltinData whose guard fails counts as one entry. Since the
                        // limit is one, no second instance is made, and the value falls through to
                        // the iterable case.
                        if (!isBuiltinSequence(builtinInliningTarget, otherValue_, INLINED_BUILTIN_GET_CLASS_NODE_)) {
                            count0_++;
                            s8_ = null;
                        }
                    }
                    // With no usable instance and none counted, a new one is tried. It is inserted
                    // before the guard is run because the guard has to use the new instance's
                    // class helper.
                    if (s8_ == null && count0_ < (1)) {
                        s8_ = insert(new BuiltinData());
                        builtinInliningTarget = s8_;
                        // The new BuiltinData is published only if the value really is a builtin
                        // sequence; otherwise it is dropped on the line after the else and never
                        // becomes reachable.
                        if (isBuiltinSequence(builtinInliningTarget, otherValue_, INLINED_BUILTIN_GET_CLASS_NODE_)) {
                            // Losing the compare-and-set means another caller published first, so
                            // the loop reads the head again instead of overwriting it.
                            if (!BUILTIN_CACHE_UPDATER.compareAndSet(this, s8__original_, s8_)) {
                                continue;
                            }
                            state_0 = state_0 | 0b100 /* add-active doBuiltin */;
                            state_0_ = state_0;
                        } else {
                            s8_ = null;
                        }
                    }
                    if (s8_ != null) {
                        SetBuiltins.UpdateSingleNode.doBuiltin(frameValue, collectionValue, otherValue_, builtinInliningTarget, INLINED_BUILTIN_GET_CLASS_NODE_, INLINED_BUILTIN_GET_SEQUENCE_STORAGE_NODE_, INLINED_BUILTIN_GET_ITEM_SCALAR_NODE_, INLINED_BUILTIN_SET_STORAGE_ITEM_);
                        return;
                    }
                    break;
                }
            }
            Node iterableInliningTarget = null;
            IterableData s16_ = null;
            // Finds or builds the single IterableData, with the same limit of one instance and the
            // same retry on a lost compare-and-set.
            while (true) {
                int count1_ = 0;
                s16_ = ITERABLE_CACHE_UPDATER.getVolatile(this);
                IterableData s16__original_ = s16_;
                if (s16_ != null) {
                    // An existing IterableData is usable only when the value is neither a hashing
                    // collection, a keys view nor a builtin sequence. A failed test counts as one
                    // entry and blocks building a second instance.
                    if (!PGuards.isPHashingCollection(otherValue) && !PGuards.isDictKeysView(otherValue)) {
                        iterableInliningTarget = s16_;
                        if (isBuiltinSequence(iterableInliningTarget, otherValue, INLINED_ITERABLE_GET_CLASS_NODE_)) {
                            count1_++;
                            s16_ = null;
                        }
                    } else {
                        count1_++;
                        s16_ = null;
                    }
                }
                if (s16_ == null && count1_ < (1)) {
                    // The same exclusions are checked before building a new instance. For an
                    // excluded value the loop ends with s16_ null and the throw below is reached.
                    if (!PGuards.isPHashingCollection(otherValue) && !PGuards.isDictKeysView(otherValue)) {
                        s16_ = insert(new IterableData());
                        iterableInliningTarget = s16_;
                        // As with BuiltinData, the new instance is needed to run the guard. It is
                        // dropped if the value turns out to be a builtin sequence.
                        if (isBuiltinSequence(iterableInliningTarget, otherValue, INLINED_ITERABLE_GET_CLASS_NODE_)) {
                            s16_ = null;
                            break;
                        }
                    } else {
                        s16_ = null;
                        break;
                    }
                    // If the compare-and-set fails, the loop runs again without breaking and
                    // re-reads the current IterableData.
                    if (ITERABLE_CACHE_UPDATER.compareAndSet(this, s16__original_, s16_)) {
                        state_0 = state_0 | 0b1000 /* add-active doIterable */;
                        state_0_ = state_0;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (s16_ != null) {
                SetBuiltins.UpdateSingleNode.doIterable(frameValue, collectionValue, otherValue, iterableInliningTarget, INLINED_ITERABLE_GET_CLASS_NODE_, INLINED_ITERABLE_GET_ITER_, INLINED_ITERABLE_NEXT_NODE_, INLINED_ITERABLE_SET_STORAGE_ITEM_);
                return;
            }
            // Reached only when the iterable case rejected the value as well.
            throw new UnsupportedSpecializationException(this, null, collectionValue, otherValue);
        }

        /**
         * TruffleBoundary keeps building the exception out of compiled code. Uncached calls it for
         * its one failure path.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode, Object collection, Object other) {
            return new UnsupportedSpecializationException(thisNode, null, collection, other);
        }

        /**
         * Each call returns a new node with its own state. Use getUncached when no node tree is
         * available to hold it.
         */
        @NeverDefault
        public static SetBuiltins.UpdateSingleNode create() {
            return new UpdateSingleNodeGen();
        }

        /**
         * Always the same instance. It keeps no state and doesn't specialize.
         */
        @NeverDefault
        public static SetBuiltins.UpdateSingleNode getUncached() {
            return UNCACHED;
        }

        /**
         * Holds the state and child slots of the four helpers of the builtin-sequence case.
         * DenyReplace keeps the node from being replaced, since its fields are reached by name.
         */
        @GeneratedBy(SetBuiltins.UpdateSingleNode.class)
        @DenyReplace
        private static final class BuiltinData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0 to 28 are split among the class, storage, item and set-item helpers in that
             * order.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int builtin_state_0_;
            /**
             * Object slot used by the class helper, as declared with Object.class in
             * INLINED_BUILTIN_GET_CLASS_NODE_.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object builtin_getClassNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node builtin_getClassNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node builtin_getClassNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node builtin_getSequenceStorageNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node builtin_getItemScalarNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node builtin_getItemScalarNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node builtin_setStorageItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node builtin_setStorageItem__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node builtin_setStorageItem__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node builtin_setStorageItem__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node builtin_setStorageItem__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node builtin_setStorageItem__field6_;

            BuiltinData() {
            }

            /**
             * Grants access to this class's private fields to the static field descriptors in the
             * outer class.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Holds the state and child slots of the four helpers of the iterable case.
         */
        @GeneratedBy(SetBuiltins.UpdateSingleNode.class)
        @DenyReplace
        private static final class IterableData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0 to 4 belong to the class helper, 5 and 6 to the iterator helper, and 7 to 27
             * to the next-item helper.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int iterable_state_0_;
            /**
             * Bits 0 to 27 belong to the next-item helper.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int iterable_state_1_;
            /**
             * Bits 0 to 6 belong to the set-item helper.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int iterable_state_2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object iterable_getClassNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_getClassNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_getClassNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_getIter__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_nextNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_nextNode__field3_;
            /**
             * Object slot of the next-item helper, declared with Object.class in
             * INLINED_ITERABLE_NEXT_NODE_.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object iterable_nextNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_nextNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_nextNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_nextNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_nextNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_nextNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_nextNode__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_nextNode__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_setStorageItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_setStorageItem__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_setStorageItem__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_setStorageItem__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_setStorageItem__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_setStorageItem__field6_;

            IterableData() {
            }

            /**
             * Grants the outer class's field descriptors access to this class's private fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * A version without state that checks every guard on every call, using the shared uncached
         * helpers. UnadoptableNode means it is never adopted into a tree, so one instance can
         * serve every caller.
         */
        @GeneratedBy(SetBuiltins.UpdateSingleNode.class)
        @DenyReplace
        private static final class Uncached extends SetBuiltins.UpdateSingleNode implements UnadoptableNode {

            @Override
            public void execute(VirtualFrame frameValue, PHashingCollection arg0Value, Object arg1Value) {
                // Same case order as the specialized node: hashing collection, keys view, builtin
                // sequence, then anything else iterable.
                if (arg1Value instanceof PHashingCollection) {
                    PHashingCollection arg1Value_ = (PHashingCollection) arg1Value;
                    {
                        SetBuiltins.UpdateSingleNode.update(frameValue, arg0Value, arg1Value_, this, HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen.getUncached());
                        return;
                    }
                }
                if (arg1Value instanceof PDictView.PDictKeysView) {
                    PDictView.PDictKeysView arg1Value_1 = (PDictView.PDictKeysView) arg1Value;
                    {
                        SetBuiltins.UpdateSingleNode.update(frameValue, arg0Value, arg1Value_1, this, HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen.getUncached());
                        return;
                    }
                }
                if (arg1Value instanceof PSequence) {
                    PSequence arg1Value_2 = (PSequence) arg1Value;
                    // The builtin check runs on each call; a PSequence that fails it goes on to
                    // the iterable test below.
                    if (SetBuiltins.UpdateSingleNode.isBuiltinSequence(this, arg1Value_2, GetClassNodeGen.GetPythonObjectClassNodeGen.getUncached())) {
                        SetBuiltins.UpdateSingleNode.doBuiltin(frameValue, arg0Value, arg1Value_2, this, GetClassNodeGen.GetPythonObjectClassNodeGen.getUncached(),
                                        SequenceNodes.GetSequenceStorageNode.getUncached(), SequenceStorageNodesFactory.GetItemScalarNodeGen.getUncached(),
                                        HashingStorageNodesFactory.HashingStorageSetItemNodeGen.getUncached());
                        return;
                    }
                }
                // Repeats the three exclusions of the iterable case. A PSequence that failed the
                // builtin check passes this test.
                if (!PGuards.isPHashingCollection(arg1Value) && !PGuards.isDictKeysView(arg1Value) &&
                                !(SetBuiltins.UpdateSingleNode.isBuiltinSequence(this, arg1Value, GetClassNodeGen.GetPythonObjectClassNodeGen.getUncached()))) {
                    {
                        SetBuiltins.UpdateSingleNode.doIterable(frameValue, arg0Value, arg1Value, this, GetClassNodeGen.GetPythonObjectClassNodeGen.getUncached(), PyObjectGetIter.getUncached(),
                                        PyIterNextNode.getUncached(), HashingStorageNodesFactory.HashingStorageSetItemNodeGen.getUncached());
                        return;
                    }
                }
                // Reached only by a value that is a hashing collection or keys view and somehow
                // failed the instanceof tests above. The exception is built behind the boundary.
                throw UpdateSingleNodeGen.newUnsupportedSpecializationException2(this, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Factory for SetBuiltins.UpdateNode, built from two ReadArgumentNode children in the same way
     * as the other array-based factories.
     */
    @GeneratedBy(SetBuiltins.UpdateNode.class)
    public static final class UpdateNodeFactory implements NodeFactory<SetBuiltins.UpdateNode> {

        private static final UpdateNodeFactory UPDATE_NODE_FACTORY_INSTANCE = new UpdateNodeFactory();

        private UpdateNodeFactory() {
        }

        @Override
        public Class<SetBuiltins.UpdateNode> getNodeClass() {
            return SetBuiltins.UpdateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SetBuiltins.UpdateNode createNode(Object... arguments) {
            // Same check as the other array-based factories: one value, null or
            // ReadArgumentNode[].
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SetBuiltins.UpdateNode> getInstance() {
            return UPDATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetBuiltins.UpdateNode create(ReadArgumentNode[] arguments) {
            return new UpdateNodeFactory.UpdateNodeGen(arguments);
        }

        /**
         * Node for UpdateNode. The first argument must be a PSet. Bit 0b1 marks the no-value case.
         * Bit 0b10 marks arrays of exactly one element, handled by a cached UpdateSingleNode. Bit
         * 0b1000 marks a list of other cached array lengths, and bit 0b100 marks the generic array
         * case that replaces both of those. Bit 0b10000 marks values that pass isOther. Bits 5 to
         * 9 hold the inlined helpers.
         */
        @GeneratedBy(SetBuiltins.UpdateNode.class)
        public static final class UpdateNodeGen extends SetBuiltins.UpdateNode {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            // The inlined nodes keep their state in the upper bits of state_0_
            private static final HashingCollectionNodes.GetSetStorageNode INLINED_GET_SET_STORAGE_NODE = HashingCollectionNodesFactory.GetSetStorageNodeGen.inline(
                            InlineSupport.InlineTarget.create(HashingCollectionNodes.GetSetStorageNode.class, UpdateNodeGen.STATE_0_UPDATER.subUpdater(5, 3), InlineSupport.ReferenceField.create(
                                            MethodHandles.lookup(), "getSetStorageNode_field1_", Node.class)));
            /**
             * The add-all helper gets bits 8 and 9, right above the set-storage helper's bits 5 to
             * 7.
             */
            private static final HashingStorageNodes.HashingStorageAddAllToOther INLINED_ADD_ALL_TO_OTHER = HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen.inline(
                            InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageAddAllToOther.class, UpdateNodeGen.STATE_0_UPDATER.subUpdater(8, 2), InlineSupport.ReferenceField.create(
                                            MethodHandles.lookup(), "addAllToOther_field1_", Node.class)));

            /**
             * Volatile access and compare-and-set on cached1_cache, used when adding length
             * entries.
             */
            static final InlineSupport.ReferenceField<Cached1Data> CACHED1_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                            "cached1_cache",
                            Cached1Data.class);

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            /**
             * Bits 0 to 4 are the five cases and bits 5 to 9 belong to the inlined helpers.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getSetStorageNode_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node addAllToOther_field1_;
            /**
             * Created the first time an array with one element arrives while the generic array
             * case is still inactive. It is cleared when that case takes over.
             */
            @Node.Child private SetBuiltins.UpdateSingleNode cached0_update_;
            /**
             * Head of the list of cached array lengths other than one, at most three entries,
             * newest first.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Cached1Data cached1_cache;

            private UpdateNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // 0b11111 covers all five cases; without any of them every call goes to
                // specialization.
                if ((state_0 & 0b11111) != 0 /* any specialization active */) {
                    if (arguments0Value_ instanceof PSet) {
                        PSet arguments0Value__ = (PSet) arguments0Value_;
                        // The no-value marker is checked before arrays or other values so it
                        // always takes its own case.
                        if ((state_0 & 0b1) != 0 /* is-active doSet(PSet, PNone) */ && arguments1Value_ instanceof PNone) {
                            PNone arguments1Value__ = (PNone) arguments1Value_;
                            if (PGuards.isNoValue(arguments1Value__)) {
                                return SetBuiltins.UpdateNode.doSet(frameValue, arguments0Value__, arguments1Value__);
                            }
                        }
                        if ((state_0 & 0b1110) != 0 /* is-active doCached(PSet, Object[], ...) || doSet(PSet, Object[], ...) */) {
                            if (arguments1Value_ instanceof Object[]) {
                                Object[] arguments1Value__1 = (Object[]) arguments1Value_;
                                if ((state_0 & 0b10) != 0 /* is-active doCached(PSet, Object[], UpdateSingleNode) */) {
                                    SetBuiltins.UpdateSingleNode update__ = this.cached0_update_;
                                    if (update__ != null) {
                                        // Only arrays of exactly one element use the
                                        // UpdateSingleNode. Other lengths fall through to the
                                        // length list or the generic case.
                                        if (arguments1Value__1.length == 1) {
                                            return SetBuiltins.UpdateNode.doCached(frameValue, arguments0Value__, arguments1Value__1, update__);
                                        }
                                    }
                                }
                                if ((state_0 & 0b1100) != 0 /* is-active doCached(PSet, Object[], len) || doSet(PSet, Object[]) */) {
                                    if ((state_0 & 0b1000) != 0 /* is-active doCached(PSet, Object[], len) */) {
                                        // The loop is unrolled because of ExplodeLoop on execute;
                                        // the three-entry limit keeps it short.
                                        for (Cached1Data s2_ = this.cached1_cache; s2_ != null; s2_ = s2_.next_) {
                                            if ((arguments1Value__1.length == s2_.len_) && (arguments1Value__1.length < 32)) {
                                                Node inliningTarget__ = this;
                                                // Passes the entry's len_, equal to the array length
                                                // here, so compiled code can treat the length as
                                                // constant.
                                                return SetBuiltins.UpdateNode.doCached(frameValue, arguments0Value__, arguments1Value__1, inliningTarget__, s2_.len_, INLINED_GET_SET_STORAGE_NODE, INLINED_ADD_ALL_TO_OTHER);
                                            }
                                        }
                                    }
                                    // The generic array case accepts any length, so no list walk
                                    // is needed once it is active.
                                    if ((state_0 & 0b100) != 0 /* is-active doSet(PSet, Object[]) */) {
                                        Node inliningTarget__1 = this;
                                        return SetBuiltins.UpdateNode.doSet(frameValue, arguments0Value__, arguments1Value__1, inliningTarget__1, INLINED_GET_SET_STORAGE_NODE, INLINED_ADD_ALL_TO_OTHER);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b10000) != 0 /* is-active doSet(PSet, Object) */) {
                            // isOther decides which non-array, non-marker values take the last
                            // case; a value it rejects goes to specialization and then throws.
                            if (SetBuiltins.UpdateNode.isOther(arguments1Value_)) {
                                {
                                    Node inliningTarget__2 = this;
                                    return SetBuiltins.UpdateNode.doSet(frameValue, arguments0Value__, arguments1Value_, inliningTarget__2, INLINED_GET_SET_STORAGE_NODE, INLINED_ADD_ALL_TO_OTHER);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Tries the cases in the same order as execute. An Object[] always ends in one of the
             * array cases and never reaches isOther, and a value rejected by every test throws.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PSet) {
                    PSet arguments0Value_ = (PSet) arguments0Value;
                    if (arguments1Value instanceof PNone) {
                        PNone arguments1Value_ = (PNone) arguments1Value;
                        if (PGuards.isNoValue(arguments1Value_)) {
                            state_0 = state_0 | 0b1;
                            state_0_ = state_0;
                            return SetBuiltins.UpdateNode.doSet(frameValue, arguments0Value_, arguments1Value_);
                        }
                    }
                    if (arguments1Value instanceof Object[]) {
                        Object[] arguments1Value_1 = (Object[]) arguments1Value;
                        // Both cached array cases are only set up while the generic array case is
                        // inactive.
                        if ((state_0 & 0b100) == 0 /* is-not doSet(PSet, Object[]) */) {
                            // Only a length of exactly one gets the UpdateSingleNode. Example: an
                            // array holding one value takes this path, while an empty array goes
                            // on to the length list.
                            if (arguments1Value_1.length == 1) {
                                SetBuiltins.UpdateSingleNode update__ = this.insert((SetBuiltins.UpdateSingleNode.create()));
                                Objects.requireNonNull(update__,
                                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                                                "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                                                "make sure the cache initializer never returns the default value.");
                                // Orders the UpdateSingleNode set-up before the stores that make
                                // it reachable, so a reader that sees bit 0b10 sees a ready child.
                                VarHandle.storeStoreFence();
                                this.cached0_update_ = update__;
                                state_0 = state_0 | 0b10;
                                state_0_ = state_0;
                                return SetBuiltins.UpdateNode.doCached(frameValue, arguments0Value_, arguments1Value_1, update__);
                            }
                        }
                        {
                            Node inliningTarget__ = null;
                            if ((state_0 & 0b100) == 0 /* is-not doSet(PSet, Object[]) */) {
                                // Arrays of length one have already returned above, so entries
                                // added here hold other lengths, such as 0, 2 or 3.
                                while (true) {
                                    int count2_ = 0;
                                    Cached1Data s2_ = CACHED1_CACHE_UPDATER.getVolatile(this);
                                    Cached1Data s2_original = s2_;
                                    for (; s2_ != null; s2_ = s2_.next_) {
                                        if ((arguments1Value_1.length == s2_.len_) && (arguments1Value_1.length < 32)) {
                                            inliningTarget__ = this;
                                            break;
                                        }
                                        count2_++;
                                    }
                                    // The same rules as in UnionNode: under 32 elements and fewer
                                    // than three entries. Example: with entries for 0, 2 and 3, an
                                    // array of length 4 moves to the generic case.
                                    if (s2_ == null && arguments1Value_1.length < 32 && count2_ < 3) {
                                        s2_ = this.insert(new Cached1Data(s2_original));
                                        inliningTarget__ = this;
                                        s2_.len_ = arguments1Value_1.length;
                                        if (!CACHED1_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                                            // the cache list changed concurrently, retry
                                            continue;
                                        }
                                        state_0 = state_0 | 0b1000;
                                        state_0_ = state_0;
                                    }
                                    if (s2_ != null) {
                                        return SetBuiltins.UpdateNode.doCached(frameValue, arguments0Value_, arguments1Value_1, inliningTarget__, s2_.len_, INLINED_GET_SET_STORAGE_NODE, INLINED_ADD_ALL_TO_OTHER);
                                    }
                                    break;
                                }
                            }
                        }
                        {
                            Node inliningTarget__1 = null;
                            inliningTarget__1 = this;
                            // The generic array case replaces both cached array cases, so both of
                            // their references are dropped.
                            this.cached0_update_ = null;
                            this.cached1_cache = null;
                            // 0xfffffff5 clears bits 1 and 3 at once. Example: state 0b1011
                            // becomes 0b0001, then 0b0101 after the next line sets the generic
                            // bit.
                            state_0 = state_0 & 0xfffffff5 /* remove-state both doCached specializations */;
                            state_0 = state_0 | 0b100 /* add-state doSet(PSet, Object[]) */;
                            state_0_ = state_0;
                            return SetBuiltins.UpdateNode.doSet(frameValue, arguments0Value_, arguments1Value_1, inliningTarget__1, INLINED_GET_SET_STORAGE_NODE, INLINED_ADD_ALL_TO_OTHER);
                        }
                    }
                    {
                        Node inliningTarget__2 = null;
                        // A value that isOther rejects, and that is neither the no-value marker
                        // nor an array, falls through to the throw.
                        if (SetBuiltins.UpdateNode.isOther(arguments1Value)) {
                            inliningTarget__2 = this;
                            state_0 = state_0 | 0b10000;
                            state_0_ = state_0;
                            return SetBuiltins.UpdateNode.doSet(frameValue, arguments0Value_, arguments1Value, inliningTarget__2, INLINED_GET_SET_STORAGE_NODE, INLINED_ADD_ALL_TO_OTHER);
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

            /**
             * One entry of the length list. next_ is a child so the list belongs to the tree, and
             * len_ is written once before the entry is published.
             */
            @GeneratedBy(SetBuiltins.UpdateNode.class)
            @DenyReplace
            private static final class Cached1Data extends Node implements DSLSupport.SpecializationDataNode {

                @Node.Child Cached1Data next_;
                @CompilerDirectives.CompilationFinal int len_;

                Cached1Data(Cached1Data next_) {
                    this.next_ = next_;
                }

            }
        }
    }

    /**
     * Factory for SetBuiltins.IAndNode, whose two operands come straight from the caller.
     */
    @GeneratedBy(SetBuiltins.IAndNode.class)
    public static final class IAndNodeFactory implements NodeFactory<SetBuiltins.IAndNode> {

        private static final IAndNodeFactory IAND_NODE_FACTORY_INSTANCE = new IAndNodeFactory();

        private IAndNodeFactory() {
        }

        @Override
        public SetBuiltins.IAndNode createNode(Object... arguments) {
            // Only an empty argument list is valid, because the node has no argument children.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<SetBuiltins.IAndNode> getNodeClass() {
            return SetBuiltins.IAndNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        public static NodeFactory<SetBuiltins.IAndNode> getInstance() {
            return IAND_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetBuiltins.IAndNode create() {
            return new IAndNodeGen();
        }

        /**
         * Node for IAndNode. Bit 0b1 marks doPBaseSet, for a PSet with a PBaseSet, whose helpers
         * live in a PBaseSetData child. Bit 0b10 marks doAnd for every other pair.
         */
        @GeneratedBy(SetBuiltins.IAndNode.class)
        public static final class IAndNodeGen extends SetBuiltins.IAndNode {

            /**
             * Bits 0 and 1 are the only ones used; the helpers keep their state in PBaseSetData.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Null until the first PSet with a PBaseSet arrives; the data object is then also the
             * inlining target of the three helpers.
             */
            @Child private PBaseSetData pBaseSet_cache;

            private IAndNodeGen() {
            }

            /**
             * Returns false while doPBaseSet is still inactive and the pair is a PSet with a
             * PBaseSet, so such a pair gets its own case instead of doAnd. Example: with state
             * 0b10 and a PSet with a PBaseSet, the result is false; with state 0b11, every pair
             * gives true.
             */
            private boolean fallbackGuard_(int state, Object self, Object other) {
                if ((state & 0b1) == 0 /* is-not-active pBaseSet(PSet, PBaseSet) */
                                && self instanceof PSet && other instanceof PBaseSet) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active pBaseSet(PSet, PBaseSet) */
                                    && selfValue instanceof PSet) {
                        PSet self = (PSet) selfValue;
                        if (otherValue instanceof PBaseSet) {
                            PBaseSet other = (PBaseSet) otherValue;
                            PBaseSetData s0_ = pBaseSet_cache;
                            if (s0_ != null) {
                                // The PBaseSetData is passed as inlining target, because the
                                // length, swap-profile and intersect helpers keep their state in
                                // its fields.
                                return doPBaseSet(frameValue, self, other, s0_, INLINED_P_BASE_SET_LEN_NODE_, INLINED_P_BASE_SET_SWAP_PROFILE_, INLINED_P_BASE_SET_INTERSECT_NODE_);
                            }
                        }
                    }
                    // doAnd is checked after doPBaseSet, and its guard stops it from taking a pair
                    // that doPBaseSet could still claim.
                    if ((state_0 & 0b10) != 0 /* is-active doAnd(Object, Object) */
                                    && fallbackGuard_(state_0, selfValue, otherValue)) {
                        return doAnd(selfValue, otherValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, otherValue);
            }

            /**
             * Never throws: a PSet with a PBaseSet gets doPBaseSet, every other pair gets doAnd.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                Node s0_ = null;
                if (selfValue instanceof PSet) {
                    PSet self = (PSet) selfValue;
                    if (otherValue instanceof PBaseSet) {
                        PBaseSet other = (PBaseSet) otherValue;
                        // A new PBaseSetData is adopted into the tree; this path is reached when
                        // the fast path found the case inactive or the data missing.
                        PBaseSetData data = insert(new PBaseSetData());
                        s0_ = data;
                        // Orders the data object's set-up before it becomes reachable through
                        // pBaseSet_cache and the state bit.
                        VarHandle.storeStoreFence();
                        this.pBaseSet_cache = data;
                        state_0_ = state_0 = state_0 | 0b1;
                        return doPBaseSet(frameValue, self, other, s0_, INLINED_P_BASE_SET_LEN_NODE_, INLINED_P_BASE_SET_SWAP_PROFILE_,
                                        INLINED_P_BASE_SET_INTERSECT_NODE_);
                    }
                }
                state_0_ = state_0 = state_0 | 0b10;
                return doAnd(selfValue, otherValue);
            }

            /**
             * The helpers of doPBaseSet keep their bits in PBaseSetData.pBaseSet_state_0_ and
             * pBaseSet_state_1_.
             */
            private static final InlineSupport.StateField PBASE_SET_IAND_NODE_P_BASE_SET_STATE_0_UPDATER = InlineSupport.StateField.create(PBaseSetData.lookup_(), "pBaseSet_state_0_");
            /**
             * The length helper gets bits 0 to 4 of pBaseSet_state_0_ and two child fields.
             */
            private static final HashingStorageNodes.HashingStorageLen INLINED_P_BASE_SET_LEN_NODE_ = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, IAndNodeGen.PBASE_SET_IAND_NODE_P_BASE_SET_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_lenNode__field1_", Node.class), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_lenNode__field2_", Node.class)));
            /**
             * The swap profile gets bits 5 and 6. It has no fields of its own.
             */
            private static final InlinedConditionProfile INLINED_P_BASE_SET_SWAP_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, IAndNodeGen.PBASE_SET_IAND_NODE_P_BASE_SET_STATE_0_UPDATER.subUpdater(5, 2)));
            private static final InlineSupport.StateField PBASE_SET_IAND_NODE_P_BASE_SET_STATE_1_UPDATER = InlineSupport.StateField.create(PBaseSetData.lookup_(), "pBaseSet_state_1_");
            /**
             * The intersect helper takes bits 7 to 25 of pBaseSet_state_0_ and bits 0 to 27 of
             * pBaseSet_state_1_. Its remaining state sits in the long, int and child fields of
             * PBaseSetData, numbered from field2_ on.
             */
            private static final HashingStorageNodes.HashingStorageIntersect INLINED_P_BASE_SET_INTERSECT_NODE_ = HashingStorageNodesFactory.HashingStorageIntersectNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIntersect.class, IAndNodeGen.PBASE_SET_IAND_NODE_P_BASE_SET_STATE_0_UPDATER.subUpdater(7, 19), IAndNodeGen.PBASE_SET_IAND_NODE_P_BASE_SET_STATE_1_UPDATER.subUpdater(0, 28), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field2_", Node.class), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field3_", Node.class), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field4_", Node.class), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field5_", Node.class), InlineSupport.LongField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field6_"), InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field7_"), InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field8_"), InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field9_"), InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field10_"), InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field11_"), InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field12_"), InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field13_"), InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field14_"), InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field15_"), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field16_", Node.class), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field17_", Node.class), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field18_", Node.class), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field19_", Node.class), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field20_", Node.class), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field21_", Node.class), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field22_", Node.class), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field23_", Node.class), InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field24_", Node.class)));

            /**
             * Holds all state of the three helpers of doPBaseSet, so IAndNodeGen itself carries
             * only two fields when the fallback is the only case used.
             */
            @GeneratedBy(SetBuiltins.IAndNode.class)
            @DenyReplace
            private static final class PBaseSetData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_state_1_;
                @Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_lenNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_lenNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_intersectNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_intersectNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_intersectNode__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_intersectNode__field5_;
                /**
                 * Long slot of the intersect helper, matching the LongField in
                 * INLINED_P_BASE_SET_INTERSECT_NODE_.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long pBaseSet_intersectNode__field6_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_intersectNode__field7_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_intersectNode__field8_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_intersectNode__field9_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_intersectNode__field10_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_intersectNode__field11_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_intersectNode__field12_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_intersectNode__field13_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_intersectNode__field14_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_intersectNode__field15_;
                @Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_intersectNode__field16_;
                @Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_intersectNode__field17_;
                @Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_intersectNode__field18_;
                @Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_intersectNode__field19_;
                @Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_intersectNode__field20_;
                @Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_intersectNode__field21_;
                @Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_intersectNode__field22_;
                @Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_intersectNode__field23_;
                @Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_intersectNode__field24_;

                PBaseSetData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Factory for SetBuiltins.IntersectNode. Its instance field is declared after the methods, but
     * static initialisation still sets it before any getInstance call can run.
     */
    @GeneratedBy(SetBuiltins.IntersectNode.class)
    public static final class IntersectNodeFactory implements NodeFactory<SetBuiltins.IntersectNode> {

        private IntersectNodeFactory() {
        }

        @Override
        public Class<SetBuiltins.IntersectNode> getNodeClass() {
            return SetBuiltins.IntersectNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SetBuiltins.IntersectNode createNode(Object... arguments) {
            // Same check as the other array-based factories: one value, null or
            // ReadArgumentNode[].
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SetBuiltins.IntersectNode> getInstance() {
            return INTERSECT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetBuiltins.IntersectNode create(ReadArgumentNode[] arguments) {
            return new IntersectNodeGen(arguments);
        }

        private static final IntersectNodeFactory INTERSECT_NODE_FACTORY_INSTANCE = new IntersectNodeFactory();

        /**
         * Node for IntersectNode. The first argument must be a PSet. Bit 0b1 marks the no-value
         * case, which uses only the copy helper. Bit 0b10 marks the list of cached array lengths,
         * and 0b100 marks the generic array case that replaces it. Bit 0b1000 marks values that
         * pass isOther. The copy and set-storage helpers use bits 4 to 15 of state_0_, and the
         * intersect helper uses state_1_ and state_2_.
         */
        @GeneratedBy(SetBuiltins.IntersectNode.class)
        public static final class IntersectNodeGen extends SetBuiltins.IntersectNode {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The copy helper gets bits 4 to 12 of state_0_, above the four case bits.
             */
            private static final HashingStorageNodes.HashingStorageCopy INLINED_COPY_NODE = HashingStorageNodesFactory.HashingStorageCopyNodeGen.inline(
                            InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageCopy.class,
                                            STATE_0_UPDATER.subUpdater(4, 9),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode_field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode_field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode_field3_", Node.class)));
            /**
             * The set-storage helper gets bits 13 to 15 of state_0_.
             */
            private static final HashingCollectionNodes.GetSetStorageNode INLINED_GET_SET_STORAGE_NODE = HashingCollectionNodesFactory.GetSetStorageNodeGen.inline(
                            InlineSupport.InlineTarget.create(HashingCollectionNodes.GetSetStorageNode.class,
                                            STATE_0_UPDATER.subUpdater(13, 3),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSetStorageNode_field1_", Node.class)));
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_2_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * The intersect helper gets bits 0 to 18 of state_1_ and bits 0 to 27 of state_2_,
             * plus the intersectNode_ fields from field2_ to field24_.
             */
            private static final HashingStorageNodes.HashingStorageIntersect INLINED_INTERSECT_NODE = HashingStorageNodesFactory.HashingStorageIntersectNodeGen.inline(
                            InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIntersect.class,
                                            STATE_1_UPDATER.subUpdater(0, 19),
                                            STATE_2_UPDATER.subUpdater(0, 28),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field4_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field5_", Node.class),
                                            InlineSupport.LongField.create(MethodHandles.lookup(), "intersectNode_field6_"),
                                            InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode_field7_"),
                                            InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode_field8_"),
                                            InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode_field9_"),
                                            InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode_field10_"),
                                            InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode_field11_"),
                                            InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode_field12_"),
                                            InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode_field13_"),
                                            InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode_field14_"),
                                            InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode_field15_"),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field16_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field17_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field18_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field19_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field20_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field21_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field22_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field23_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field24_", Node.class)));
            /**
             * Volatile access and compare-and-set on cached_cache for adding length entries.
             */
            static final InlineSupport.ReferenceField<CachedData> CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cached_cache", CachedData.class);

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Bits 0 to 3 are the cases and bits 4 to 15 belong to the copy and set-storage
             * helpers.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
            @Child @InlineSupport.UnsafeAccessedField private Node copyNode_field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node copyNode_field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node copyNode_field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node getSetStorageNode_field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node intersectNode_field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node intersectNode_field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node intersectNode_field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node intersectNode_field5_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long intersectNode_field6_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int intersectNode_field7_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int intersectNode_field8_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int intersectNode_field9_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int intersectNode_field10_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int intersectNode_field11_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int intersectNode_field12_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int intersectNode_field13_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int intersectNode_field14_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int intersectNode_field15_;
            @Child @InlineSupport.UnsafeAccessedField private Node intersectNode_field16_;
            @Child @InlineSupport.UnsafeAccessedField private Node intersectNode_field17_;
            @Child @InlineSupport.UnsafeAccessedField private Node intersectNode_field18_;
            @Child @InlineSupport.UnsafeAccessedField private Node intersectNode_field19_;
            @Child @InlineSupport.UnsafeAccessedField private Node intersectNode_field20_;
            @Child @InlineSupport.UnsafeAccessedField private Node intersectNode_field21_;
            @Child @InlineSupport.UnsafeAccessedField private Node intersectNode_field22_;
            @Child @InlineSupport.UnsafeAccessedField private Node intersectNode_field23_;
            @Child @InlineSupport.UnsafeAccessedField private Node intersectNode_field24_;
            /**
             * Head of the cached length list, at most three entries, newest first; it is null once
             * the generic array case is active.
             */
            @Child @InlineSupport.UnsafeAccessedField private CachedData cached_cache;

            private IntersectNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // All four cases need a PSet first argument, so that test is made once for all of
                // them.
                if ((state_0 & 0b1111) != 0 /* is-active doSet || doCached || doGeneric || doSet */) {
                    if (arguments0Value_ instanceof PSet) {
                        PSet arguments0Value = (PSet) arguments0Value_;
                        if ((state_0 & 0b1) != 0 /* is-active doSet */) {
                            if (arguments1Value_ instanceof PNone) {
                                PNone arguments1Value = (PNone) arguments1Value_;
                                // The no-value marker goes to the doSet that takes only the copy
                                // helper.
                                if ((PGuards.isNoValue(arguments1Value))) {
                                    Node inliningTarget = this;
                                    return doSet(frameValue, arguments0Value, arguments1Value, inliningTarget, INLINED_COPY_NODE);
                                }
                            }
                        }
                        if ((state_0 & 0b110) != 0 /* is-active doCached || doGeneric */) {
                            if (arguments1Value_ instanceof Object[]) {
                                Object[] arguments1Value = (Object[]) arguments1Value_;
                                if ((state_0 & 0b10) != 0 /* is-active doCached */) {
                                    CachedData s1_ = this.cached_cache;
                                    while (s1_ != null) {
                                        // This guard tests the entry's len_ against 32 instead of
                                        // the array length; the two are equal whenever the first
                                        // part matches.
                                        if ((arguments1Value.length == s1_.len_ && s1_.len_ < 32)) {
                                            Node inliningTarget1 = this;
                                            return doCached(frameValue, arguments0Value, arguments1Value, inliningTarget1, s1_.len_, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_INTERSECT_NODE);
                                        }
                                        s1_ = s1_.next_;
                                    }
                                }
                                if ((state_0 & 0b100) != 0 /* is-active doGeneric */) {
                                    Node inliningTarget2 = this;
                                    // The generic array case handles any length without walking
                                    // the list.
                                    return doGeneric(frameValue, arguments0Value, arguments1Value, inliningTarget2, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_INTERSECT_NODE);
                                }
                            }
                        }
                        if ((state_0 & 0b1000) != 0 /* is-active doSet */) {
                            if (SetBuiltins.IntersectNode.isOther(arguments1Value_)) {
                                Node inliningTarget3 = this;
                                // Only the isOther case gets the language; the array cases don't
                                // take it.
                                PythonLanguage language = PythonLanguage.get(this);
                                return doSet(frameValue, arguments0Value, arguments1Value_, inliningTarget3, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_INTERSECT_NODE, language);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Tries the cases in execute's order. An Object[] always ends in doCached or doGeneric
             * and never reaches isOther, and a value that fails every test throws.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PSet) {
                    PSet arguments0Value_ = (PSet) arguments0Value;
                    {
                        Node inliningTarget = null;
                        if (arguments1Value instanceof PNone) {
                            PNone arguments1Value_ = (PNone) arguments1Value;
                            if ((PGuards.isNoValue(arguments1Value_))) {
                                inliningTarget = this;
                                // The no-value case needs no helper set-up, so its bit is set
                                // directly.
                                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doSet */;
                                return doSet(frameValue, arguments0Value_, arguments1Value_, inliningTarget, INLINED_COPY_NODE);
                            }
                        }
                    }
                    {
                        Node inliningTarget1 = null;
                        if (arguments1Value instanceof Object[]) {
                            Object[] arguments1Value1_ = (Object[]) arguments1Value;
                            // The length list is only searched or grown while the generic array
                            // case is inactive.
                            if ((state_0 & 0b100) == 0 /* is-not-active doGeneric */) {
                                while (true) {
                                    int cacheCount1 = 0;
                                    CachedData s1_ = CACHED_CACHE_UPDATER.getVolatile(this);
                                    CachedData s1_original_ = s1_;
                                    while (s1_ != null) {
                                        if ((arguments1Value1_.length == s1_.len_ && s1_.len_ < 32)) {
                                            inliningTarget1 = this;
                                            break;
                                        }
                                        cacheCount1++;
                                        s1_ = s1_.next_;
                                    }
                                    // Adds an entry only for arrays under 32 elements while fewer
                                    // than three entries exist. Example: with entries for 1, 4 and
                                    // 7, an array of length 2 gives cacheCount1 3 and moves to
                                    // doGeneric.
                                    if (s1_ == null && (arguments1Value1_.length < 32 && cacheCount1 < 3)) {
                                        s1_ = this.insert(new CachedData(s1_original_));
                                        inliningTarget1 = this;
                                        s1_.len_ = arguments1Value1_.length;
                                        // If another caller changed the head in the meantime, the
                                        // loop starts again, so no length is cached twice and the
                                        // limit is checked against the current list.
                                        if (!CACHED_CACHE_UPDATER.compareAndSet(this, s1_original_, s1_)) {
                                            continue;
                                        }
                                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active doCached */;
                                    }
                                    if (s1_ != null) {
                                        return doCached(frameValue, arguments0Value_, arguments1Value1_, inliningTarget1, s1_.len_, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_INTERSECT_NODE);
                                    }
                                    break;
                                }
                            }
                            Node inliningTarget2 = null;
                            inliningTarget2 = this;
                            // The list is dropped because the generic case takes over every array
                            // length from now on.
                            this.cached_cache = null;
                            // 0xfffffffd clears only bit 1, so the no-value and isOther bits stay
                            // set if they were.
                            state_0 = state_0 & 0xfffffffd /* remove-active doCached */;
                            this.state_0_ = state_0 = state_0 | 0b100 /* add-active doGeneric */;
                            return doGeneric(frameValue, arguments0Value_, arguments1Value1_, inliningTarget2, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_INTERSECT_NODE);
                        }
                    }
                    {
                        Node inliningTarget3 = null;
                        PythonLanguage language = null;
                        // A value that isOther rejects, and that is neither the no-value marker
                        // nor an array, reaches the throw below.
                        if (SetBuiltins.IntersectNode.isOther(arguments1Value)) {
                            inliningTarget3 = this;
                            language = PythonLanguage.get(this);
                            this.state_0_ = state_0 = state_0 | 0b1000 /* add-active doSet */;
                            return doSet(frameValue, arguments0Value_, arguments1Value, inliningTarget3, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_INTERSECT_NODE, language);
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

            /**
             * One entry of the length list, with next_ as child and len_ written once before
             * publishing.
             */
            @GeneratedBy(SetBuiltins.IntersectNode.class)
            @DenyReplace
            private static final class CachedData extends Node implements DSLSupport.SpecializationDataNode {

                @Child CachedData next_;
                @CompilerDirectives.CompilationFinal int len_;

                CachedData(CachedData next_) {
                    this.next_ = next_;
                }

            }
        }

    }

    /**
     * Factory for SetBuiltins.IntersectUpdateNode, with two argument readers like
     * IntersectNodeFactory.
     */
    @GeneratedBy(SetBuiltins.IntersectUpdateNode.class)
    public static final class IntersectUpdateNodeFactory implements NodeFactory<SetBuiltins.IntersectUpdateNode> {
        private static final IntersectUpdateNodeFactory INTERSECT_UPDATE_NODE_FACTORY_INSTANCE = new IntersectUpdateNodeFactory();

        private IntersectUpdateNodeFactory() {
        }

        @Override
        public Class<SetBuiltins.IntersectUpdateNode> getNodeClass() {
            return SetBuiltins.IntersectUpdateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SetBuiltins.IntersectUpdateNode createNode(Object... arguments) {
            // Same one-value check as the other array-based factories.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SetBuiltins.IntersectUpdateNode> getInstance() {
            return INTERSECT_UPDATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetBuiltins.IntersectUpdateNode create(ReadArgumentNode[] arguments) {
            return new IntersectUpdateNodeGen(arguments);
        }

        /**
         * Node for IntersectUpdateNode. It has the same four cases, bit layout and helpers as
         * IntersectNodeGen: no-value with copy, cached lengths, generic arrays, and isOther
         * values. Like IntersectNodeGen it calls IntersectNode.isOther for the last guard.
         */
        @GeneratedBy(SetBuiltins.IntersectUpdateNode.class)
        public static final class IntersectUpdateNodeGen extends SetBuiltins.IntersectUpdateNode {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The copy helper gets bits 4 to 12 of state_0_, and the set-storage helper on the
             * next line gets bits 13 to 15.
             */
            private static final HashingStorageCopy INLINED_COPY_NODE = HashingStorageNodesFactory.HashingStorageCopyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageCopy.class, STATE_0_UPDATER.subUpdater(4, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode_field3_", Node.class)));
            private static final GetSetStorageNode INLINED_GET_SET_STORAGE_NODE = HashingCollectionNodesFactory.GetSetStorageNodeGen.inline(InlineSupport.InlineTarget.create(GetSetStorageNode.class, STATE_0_UPDATER.subUpdater(13, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSetStorageNode_field1_", Node.class)));
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_2_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * The intersect helper gets bits 0 to 18 of state_1_ and bits 0 to 27 of state_2_,
             * plus the intersectNode_ fields.
             */
            private static final HashingStorageIntersect INLINED_INTERSECT_NODE = HashingStorageNodesFactory.HashingStorageIntersectNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageIntersect.class, STATE_1_UPDATER.subUpdater(0, 19), STATE_2_UPDATER.subUpdater(0, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field5_", Node.class), InlineSupport.LongField.create(MethodHandles.lookup(), "intersectNode_field6_"), InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode_field7_"), InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode_field8_"), InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode_field9_"), InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode_field10_"), InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode_field11_"), InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode_field12_"), InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode_field13_"), InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode_field14_"), InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode_field15_"), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field16_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field17_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field18_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field19_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field20_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field21_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field22_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field23_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field24_", Node.class)));

            static final InlineSupport.ReferenceField<CachedData> CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cached_cache", CachedData.class);

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;

            /**
             * Bits 0 to 3 are the four cases; the helpers use the bits above.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @CompilationFinal @UnsafeAccessedField private int state_2_;

            @Child @UnsafeAccessedField private Node copyNode_field1_;

            @Child @UnsafeAccessedField private Node copyNode_field2_;

            @Child @UnsafeAccessedField private Node copyNode_field3_;

            @Child @UnsafeAccessedField private Node getSetStorageNode_field1_;

            @Child @UnsafeAccessedField private Node intersectNode_field2_;

            @Child @UnsafeAccessedField private Node intersectNode_field3_;

            @Child @UnsafeAccessedField private Node intersectNode_field4_;

            @Child @UnsafeAccessedField private Node intersectNode_field5_;

            @CompilationFinal @UnsafeAccessedField private long intersectNode_field6_;
            @CompilationFinal @UnsafeAccessedField private int intersectNode_field7_;
            @CompilationFinal @UnsafeAccessedField private int intersectNode_field8_;
            @CompilationFinal @UnsafeAccessedField private int intersectNode_field9_;
            @CompilationFinal @UnsafeAccessedField private int intersectNode_field10_;
            @CompilationFinal @UnsafeAccessedField private int intersectNode_field11_;
            @CompilationFinal @UnsafeAccessedField private int intersectNode_field12_;
            @CompilationFinal @UnsafeAccessedField private int intersectNode_field13_;
            @CompilationFinal @UnsafeAccessedField private int intersectNode_field14_;
            @CompilationFinal @UnsafeAccessedField private int intersectNode_field15_;

            @Child @UnsafeAccessedField private Node intersectNode_field16_;

            @Child @UnsafeAccessedField private Node intersectNode_field17_;

            @Child @UnsafeAccessedField private Node intersectNode_field18_;

            @Child @UnsafeAccessedField private Node intersectNode_field19_;

            @Child @UnsafeAccessedField private Node intersectNode_field20_;

            @Child @UnsafeAccessedField private Node intersectNode_field21_;

            @Child @UnsafeAccessedField private Node intersectNode_field22_;

            @Child @UnsafeAccessedField private Node intersectNode_field23_;

            @Child @UnsafeAccessedField private Node intersectNode_field24_;

            /**
             * Head of the cached length list, at most three entries; it is null after the generic
             * array case takes over.
             */
            @Child @UnsafeAccessedField private CachedData cached_cache;

            private IntersectUpdateNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                if ((state_0 & 0b1111) != 0 /* is-active doSet(PSet, PNone, Node, HashingStorageCopy) || doCached(PSet, Object[], Node, int, GetSetStorageNode, HashingStorageCopy, HashingStorageIntersect) || doGeneric(PSet, Object[], Node, GetSetStorageNode, HashingStorageCopy, HashingStorageIntersect) || doSet(PSet, Object, Node, GetSetStorageNode, HashingStorageCopy, HashingStorageIntersect, PythonLanguage) */) {
                    if (arguments0Value_ instanceof PSet) {
                        PSet arguments0Value__ = (PSet) arguments0Value_;
                        if ((state_0 & 0b1) != 0 /* is-active doSet(PSet, PNone, Node, HashingStorageCopy) */) {
                            if (arguments1Value_ instanceof PNone) {
                                PNone arguments1Value__ = (PNone) arguments1Value_;
                                if (PGuards.isNoValue(arguments1Value__)) {
                                    Node inliningTarget__ = this;
                                    // The no-value marker never reaches the array or isOther
                                    // cases, because this test comes first.
                                    return doSet(frameValue, arguments0Value__, arguments1Value__, inliningTarget__, INLINED_COPY_NODE);
                                }
                            }
                        }
                        if ((state_0 & 0b110) != 0 /* is-active doCached(PSet, Object[], Node, int, GetSetStorageNode, HashingStorageCopy, HashingStorageIntersect) || doGeneric(PSet, Object[], Node, GetSetStorageNode, HashingStorageCopy, HashingStorageIntersect) */) {
                            if (arguments1Value_ instanceof Object[]) {
                                Object[] arguments1Value__1 = (Object[]) arguments1Value_;
                                if ((state_0 & 0b10) != 0 /* is-active doCached(PSet, Object[], Node, int, GetSetStorageNode, HashingStorageCopy, HashingStorageIntersect) */) {
                                    {
                                        CachedData s1_ = this.cached_cache;
                                        while (s1_ != null) {
                                            // A matching entry lets compiled code pass a constant
                                            // length; without a match the generic case, if active,
                                            // is tried next.
                                            if ((arguments1Value__1.length == s1_.len_) && (arguments1Value__1.length < 32)) {
                                                Node inliningTarget__1 = this;
                                                return doCached(frameValue, arguments0Value__, arguments1Value__1, inliningTarget__1, s1_.len_, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_INTERSECT_NODE);
                                            }
                                            s1_ = s1_.next_;
                                        }
                                    }
                                }
                                if ((state_0 & 0b100) != 0 /* is-active doGeneric(PSet, Object[], Node, GetSetStorageNode, HashingStorageCopy, HashingStorageIntersect) */) {
                                    Node inliningTarget__2 = this;
                                    return doGeneric(frameValue, arguments0Value__, arguments1Value__1, inliningTarget__2, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_INTERSECT_NODE);
                                }
                            }
                        }
                        if ((state_0 & 0b1000) != 0 /* is-active doSet(PSet, Object, Node, GetSetStorageNode, HashingStorageCopy, HashingStorageIntersect, PythonLanguage) */) {
                            // This guard decides which remaining values are accepted; one it
                            // rejects goes to specialization, which then throws.
                            if (IntersectNode.isOther(arguments1Value_)) {
                                Node inliningTarget__3 = this;
                                PythonLanguage language__ = PythonLanguage.get(this);
                                return doSet(frameValue, arguments0Value__, arguments1Value_, inliningTarget__3, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_INTERSECT_NODE, language__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Same order and rules as in IntersectNodeGen: no-value, then an array in the cached
             * or generic case, then isOther, then the throw.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PSet) {
                    PSet arguments0Value_ = (PSet) arguments0Value;
                    Node inliningTarget__ = null;
                    if (arguments1Value instanceof PNone) {
                        PNone arguments1Value_ = (PNone) arguments1Value;
                        if (PGuards.isNoValue(arguments1Value_)) {
                            inliningTarget__ = this;
                            state_0 = state_0 | 0b1 /* add-active doSet(PSet, PNone, Node, HashingStorageCopy) */;
                            this.state_0_ = state_0;
                            return doSet(frameValue, arguments0Value_, arguments1Value_, inliningTarget__, INLINED_COPY_NODE);
                        }
                    }
                    if (arguments1Value instanceof Object[]) {
                        Object[] arguments1Value_1 = (Object[]) arguments1Value;
                        Node inliningTarget__1 = null;
                        // The length list is only used while the generic array case is inactive.
                        if ((state_0 & 0b100) == 0 /* is-not doGeneric(PSet, Object[], Node, GetSetStorageNode, HashingStorageCopy, HashingStorageIntersect) */) {
                            while (true) {
                                int count1_ = 0;
                                CachedData s1_ = CACHED_CACHE_UPDATER.getVolatile(this);
                                CachedData s1_original = s1_;
                                while (s1_ != null) {
                                    if ((arguments1Value_1.length == s1_.len_) && (arguments1Value_1.length < 32)) {
                                        inliningTarget__1 = this;
                                        break;
                                    }
                                    s1_ = s1_.next_;
                                    count1_++;
                                }
                                if (s1_ == null) {
                                    // New entries need arrays under 32 elements and fewer than
                                    // three existing entries. Example: the fourth distinct length,
                                    // or any length of 32 or more, goes straight to doGeneric.
                                    if (arguments1Value_1.length < 32 && count1_ < (3)) {
                                        s1_ = insert(new CachedData(s1_original));
                                        inliningTarget__1 = this;
                                        s1_.len_ = arguments1Value_1.length;
                                        // A lost compare-and-set restarts the search with the
                                        // current list instead of adding a second entry.
                                        if (!CACHED_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                            continue;
                                        }
                                        state_0 = state_0 | 0b10 /* add-active doCached(PSet, Object[], Node, int, GetSetStorageNode, HashingStorageCopy, HashingStorageIntersect) */;
                                        this.state_0_ = state_0;
                                    }
                                }
                                if (s1_ != null) {
                                    return doCached(frameValue, arguments0Value_, arguments1Value_1, inliningTarget__1, s1_.len_, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_INTERSECT_NODE);
                                }
                                break;
                            }
                        }
                        Node inliningTarget__2 = null;
                        inliningTarget__2 = this;
                        this.cached_cache = null;
                        // Clears bit 1 and sets bit 2 in one step. Example: state 0b1011 becomes
                        // 0b1101.
                        state_0 = (state_0 & 0xfffffffd /* remove-active doCached(PSet, Object[], Node, int, GetSetStorageNode, HashingStorageCopy, HashingStorageIntersect) */) | 0b100 /* add-active doGeneric(PSet, Object[], Node, GetSetStorageNode, HashingStorageCopy, HashingStorageIntersect) */;
                        this.state_0_ = state_0;
                        return doGeneric(frameValue, arguments0Value_, arguments1Value_1, inliningTarget__2, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_INTERSECT_NODE);
                    }
                    PythonLanguage language__ = null;
                    Node inliningTarget__3 = null;
                    // A value isOther rejects reaches the throw below.
                    if (IntersectNode.isOther(arguments1Value)) {
                        inliningTarget__3 = this;
                        language__ = PythonLanguage.get(this);
                        state_0 = state_0 | 0b1000 /* add-active doSet(PSet, Object, Node, GetSetStorageNode, HashingStorageCopy, HashingStorageIntersect, PythonLanguage) */;
                        this.state_0_ = state_0;
                        return doSet(frameValue, arguments0Value_, arguments1Value, inliningTarget__3, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_INTERSECT_NODE, language__);
                    }
                }
                throw new UnsupportedSpecializationException(this, new Node[] { this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

            /**
             * One entry of the length list, with next_ as child and len_ set once before the entry
             * is published.
             */
            @GeneratedBy(SetBuiltins.IntersectUpdateNode.class)
            @DenyReplace
            private static final class CachedData extends Node implements SpecializationDataNode {

                @Child CachedData next_;
                @CompilationFinal int len_;

                CachedData(CachedData next_) {
                    this.next_ = next_;
                }
            }
        }

    }

    /**
     * Factory for SetBuiltins.IXorNode, whose two operands come straight from the caller.
     */
    @GeneratedBy(SetBuiltins.IXorNode.class)
    public static final class IXorNodeFactory implements NodeFactory<SetBuiltins.IXorNode> {

        private IXorNodeFactory() {}

        @Override
        public SetBuiltins.IXorNode createNode(Object... arguments) {
            // Only an empty argument list is valid, because the node has no argument children.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<SetBuiltins.IXorNode> getNodeClass() {
            return SetBuiltins.IXorNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public static NodeFactory<SetBuiltins.IXorNode> getInstance() {
            return IXOR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetBuiltins.IXorNode create() {
            return new IXorNodeGen();
        }

        private static final IXorNodeFactory IXOR_NODE_FACTORY_INSTANCE = new IXorNodeFactory();

        /**
         * Node for IXorNode. Bit 0b1 marks doSet, for a PSet with a PBaseSet; its xor helper lives
         * in a SetData child. Bit 0b10 marks doOr for every other pair.
         */
        @GeneratedBy(SetBuiltins.IXorNode.class)
        public static final class IXorNodeGen extends SetBuiltins.IXorNode {

            private IXorNodeGen() {}

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Zero means neither case is active yet, so the call goes straight to
                // specialization.
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0 && arg0Value instanceof PSet) {
                        PSet arg0Value_ = (PSet) arg0Value;
                        if (arg1Value instanceof PBaseSet) {
                            PBaseSet arg1Value_ = (PBaseSet) arg1Value;
                            SetData s0_ = set_cache;
                            if (s0_ != null) {
                                // The SetData is the inlining target because the xor helper keeps
                                // all of its state in that object's fields.
                                final Node inliningTarget__ = s0_;
                                return SetBuiltins.IXorNode.doSet(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_SET_XOR_NODE_);
                            }
                        }
                    }
                    // The fallback guard stops doOr from taking a PSet with a PBaseSet while doSet
                    // is still inactive.
                    if ((state_0 & 0b10) != 0 && fallbackGuard_(state_0, arg0Value, arg1Value)) {
                        return doOr(arg0Value, arg1Value);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Never throws: a PSet with a PBaseSet gets doSet with a new SetData, and every other
             * pair gets doOr.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PSet) {
                    PSet arg0Value_ = (PSet) arg0Value;
                    if (arg1Value instanceof PBaseSet) {
                        PBaseSet arg1Value_ = (PBaseSet) arg1Value;
                        SetData s0_ = this.insert(new SetData());
                        inliningTarget__ = s0_;
                        // Orders the SetData set-up before it becomes reachable through set_cache
                        // and the state bit.
                        VarHandle.storeStoreFence();
                        this.set_cache = s0_;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return SetBuiltins.IXorNode.doSet(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_SET_XOR_NODE_);
                    }
                }
                {
                    state_0 = state_0 | 0b10;
                    state_0_ = state_0;
                    return doOr(arg0Value, arg1Value);
                }
            }

            /**
             * This returns false only when the set case is not yet active and both arguments are
             * a PSet and a PBaseSet. Every other combination of state and types returns true.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                if (((state_0 & 0b1) == 0) && (arg0Value instanceof PSet) && (arg1Value instanceof PBaseSet)) {
                    return false;
                }
                return true;
            }

            // Holds the inlined state of the xor storage node used by the set specialization.
            @GeneratedBy(SetBuiltins.IXorNode.class)
            @DenyReplace
            private static final class SetData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * With the three ints after it, this holds the xor helper's state bits; see
                 * INLINED_SET_XOR_NODE_ for the ranges.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_state_1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_state_2_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_state_3_;
                /**
                 * The xor helper's remaining slots, named set_xorNode__field4_ to field51_, mix
                 * child, long and int fields as listed in INLINED_SET_XOR_NODE_.
                 */
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field7_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long set_xorNode__field8_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_xorNode__field9_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field10_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field11_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field12_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field13_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long set_xorNode__field14_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_xorNode__field15_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_xorNode__field16_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_xorNode__field17_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_xorNode__field18_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_xorNode__field19_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_xorNode__field20_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_xorNode__field21_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_xorNode__field22_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_xorNode__field23_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field24_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field25_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field26_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field27_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field28_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field29_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field30_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field31_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field32_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field33_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_xorNode__field34_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_xorNode__field35_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_xorNode__field36_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_xorNode__field37_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_xorNode__field38_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_xorNode__field39_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_xorNode__field40_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_xorNode__field41_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field42_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field43_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field44_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field45_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field46_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field47_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field48_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field49_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field50_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_xorNode__field51_;

                SetData() {}

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Only bits 0 and 1 are used; the xor helper's bits live in SetData.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Null until the first PSet with a PBaseSet arrives.
             */
            @Child private SetData set_cache;

            /**
             * Four state fields in SetData, one for each of the xor helper's state ranges below.
             */
            private static final InlineSupport.StateField SET_IXOR_NODE_SET_STATE_0_UPDATER = InlineSupport.StateField.create(SetData.lookup_(), "set_state_0_");
            private static final InlineSupport.StateField SET_IXOR_NODE_SET_STATE_1_UPDATER = InlineSupport.StateField.create(SetData.lookup_(), "set_state_1_");
            private static final InlineSupport.StateField SET_IXOR_NODE_SET_STATE_2_UPDATER = InlineSupport.StateField.create(SetData.lookup_(), "set_state_2_");
            private static final InlineSupport.StateField SET_IXOR_NODE_SET_STATE_3_UPDATER = InlineSupport.StateField.create(SetData.lookup_(), "set_state_3_");
            /**
             * The xor helper gets bits 0 to 27 of set_state_0_, set_state_1_ and set_state_3_, and
             * bits 0 to 19 of set_state_2_. Its other slots are the SetData fields from field4_
             * on.
             */
            private static final HashingStorageNodes.HashingStorageXor INLINED_SET_XOR_NODE_ = HashingStorageNodesFactory.HashingStorageXorNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageXor.class, IXorNodeGen.SET_IXOR_NODE_SET_STATE_0_UPDATER.subUpdater(0, 28), IXorNodeGen.SET_IXOR_NODE_SET_STATE_1_UPDATER.subUpdater(0, 28), IXorNodeGen.SET_IXOR_NODE_SET_STATE_2_UPDATER.subUpdater(0, 20), IXorNodeGen.SET_IXOR_NODE_SET_STATE_3_UPDATER.subUpdater(0, 28), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field4_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field5_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field6_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field7_", Node.class), InlineSupport.LongField.create(SetData.lookup_(), "set_xorNode__field8_"), InlineSupport.IntField.create(SetData.lookup_(), "set_xorNode__field9_"), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field10_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field11_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field12_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field13_", Node.class), InlineSupport.LongField.create(SetData.lookup_(), "set_xorNode__field14_"), InlineSupport.IntField.create(SetData.lookup_(), "set_xorNode__field15_"), InlineSupport.IntField.create(SetData.lookup_(), "set_xorNode__field16_"), InlineSupport.IntField.create(SetData.lookup_(), "set_xorNode__field17_"), InlineSupport.IntField.create(SetData.lookup_(), "set_xorNode__field18_"), InlineSupport.IntField.create(SetData.lookup_(), "set_xorNode__field19_"), InlineSupport.IntField.create(SetData.lookup_(), "set_xorNode__field20_"), InlineSupport.IntField.create(SetData.lookup_(), "set_xorNode__field21_"), InlineSupport.IntField.create(SetData.lookup_(), "set_xorNode__field22_"), InlineSupport.IntField.create(SetData.lookup_(), "set_xorNode__field23_"), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field24_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field25_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field26_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field27_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field28_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field29_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field30_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field31_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field32_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field33_", Node.class), InlineSupport.IntField.create(SetData.lookup_(), "set_xorNode__field34_"), InlineSupport.IntField.create(SetData.lookup_(), "set_xorNode__field35_"), InlineSupport.IntField.create(SetData.lookup_(), "set_xorNode__field36_"), InlineSupport.IntField.create(SetData.lookup_(), "set_xorNode__field37_"), InlineSupport.IntField.create(SetData.lookup_(), "set_xorNode__field38_"), InlineSupport.IntField.create(SetData.lookup_(), "set_xorNode__field39_"), InlineSupport.IntField.create(SetData.lookup_(), "set_xorNode__field40_"), InlineSupport.IntField.create(SetData.lookup_(), "set_xorNode__field41_"), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field42_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field43_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field44_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field45_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field46_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field47_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field48_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field49_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field50_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_xorNode__field51_", Node.class)));

        }

    }

    /**
     * Factory for SetBuiltins.SymmetricDifferenceNode, with two ReadArgumentNode children.
     */
    @GeneratedBy(SymmetricDifferenceNode.class)
    public static final class SymmetricDifferenceNodeFactory implements NodeFactory<SymmetricDifferenceNode> {

        private static final SymmetricDifferenceNodeFactory SYMMETRIC_DIFFERENCE_NODE_FACTORY_INSTANCE = new SymmetricDifferenceNodeFactory();

        private SymmetricDifferenceNodeFactory() {
        }

        @Override
        public Class<SymmetricDifferenceNode> getNodeClass() {
            return SymmetricDifferenceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SymmetricDifferenceNode createNode(Object... arguments) {
            // Same one-value check as the other array-based factories.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SymmetricDifferenceNode> getInstance() {
            return SYMMETRIC_DIFFERENCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SymmetricDifferenceNode create(ReadArgumentNode[] arguments) {
            return new SymmetricDifferenceNodeGen(arguments);
        }

        /**
         * Node for SymmetricDifferenceNode with a single case, doSet, for any PSet first argument
         * and any second argument. Bit 0 marks it. The set-storage helper uses bits 1 to 3, and
         * the xor helper uses bits 4 to 31 of state_0_ plus three more state ints.
         */
        @GeneratedBy(SymmetricDifferenceNode.class)
        public static final class SymmetricDifferenceNodeGen extends SymmetricDifferenceNode {

            @Child
            private ReadArgumentNode arguments0_;
            @Child
            private ReadArgumentNode arguments1_;
            /**
             * Bit 0 is the case, bits 1 to 3 belong to the set-storage helper, and bits 4 to 31
             * belong to the xor helper.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            /**
             * Bits 0 to 27 belong to the xor helper.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_1_;
            /**
             * Bits 0 to 19 belong to the xor helper.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_2_;
            /**
             * Bits 0 to 27 belong to the xor helper.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_3_;
            /**
             * Child slot of the set-storage helper, reached by name through
             * INLINED_GET_HASHING_STORAGE_.
             */
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node getHashingStorage__field1_;
            /**
             * From here on, the xorNode__ fields are the xor helper's slots, reached by name
             * through INLINED_XOR_NODE_.
             */
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field4_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field5_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field6_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field7_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private long xorNode__field8_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int xorNode__field9_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field10_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field11_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field12_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field13_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private long xorNode__field14_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int xorNode__field15_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int xorNode__field16_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int xorNode__field17_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int xorNode__field18_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int xorNode__field19_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int xorNode__field20_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int xorNode__field21_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int xorNode__field22_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int xorNode__field23_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field24_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field25_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field26_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field27_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field28_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field29_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field30_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field31_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field32_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field33_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int xorNode__field34_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int xorNode__field35_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int xorNode__field36_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int xorNode__field37_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int xorNode__field38_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int xorNode__field39_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int xorNode__field40_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int xorNode__field41_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field42_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field43_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field44_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field45_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field46_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field47_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field48_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field49_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field50_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field51_;

            /**
             * Keeps the first two entries of the array; a null or shorter array leaves the missing
             * readers null.
             */
            private SymmetricDifferenceNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value__ = this.arguments0_.execute(frameValue);
                Object arguments1Value__ = this.arguments1_.execute(frameValue);
                // Only bit 0 exists, so only the PSet test is needed before the call.
                if ((state_0 & 0b1) != 0 /* is-active doSet(VirtualFrame, PSet, Object, Node, GetSetStorageNode, HashingStorageXor, PythonLanguage) */) {
                    if (arguments0Value__ instanceof PSet) {
                        PSet arguments0Value_ = (PSet) arguments0Value__;
                        Node inliningTarget__ = this;
                        // The language comes from this node on each call.
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return doSet(frameValue, arguments0Value_, arguments1Value__, inliningTarget__, INLINED_GET_HASHING_STORAGE_, INLINED_XOR_NODE_, language__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value__, arguments1Value__);
            }

            /**
             * Returns PSet. A PSet first argument activates the case whatever the second argument
             * is, and anything else throws.
             */
            private PSet executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PSet) {
                    PSet arguments0Value_ = (PSet) arguments0Value;
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    state_0 = state_0 | 0b1 /* add-active doSet(VirtualFrame, PSet, Object, Node, GetSetStorageNode, HashingStorageXor, PythonLanguage) */;
                    state_0_ = state_0;
                    return doSet(frameValue, arguments0Value_, arguments1Value, inliningTarget__, INLINED_GET_HASHING_STORAGE_, INLINED_XOR_NODE_, language__);
                } else {
                    throw new UnsupportedSpecializationException(this, new Node[] { this.arguments0_, this.arguments1_ }, arguments0Value, arguments1Value);
                }
            }

            private static final InlineSupport.StateField STATE_0_SymmetricDifferenceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The set-storage helper gets bits 1 to 3 of state_0_ and one child field.
             */
            private static final HashingCollectionNodes.GetSetStorageNode INLINED_GET_HASHING_STORAGE_ = HashingCollectionNodesFactory.GetSetStorageNodeGen.inline(InlineSupport.InlineTarget.create(HashingCollectionNodes.GetSetStorageNode.class, SymmetricDifferenceNodeGen.STATE_0_SymmetricDifferenceNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getHashingStorage__field1_", Node.class)));
            private static final InlineSupport.StateField STATE_1_SymmetricDifferenceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_2_SymmetricDifferenceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            private static final InlineSupport.StateField STATE_3_SymmetricDifferenceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_3_");
            /**
             * The xor helper gets bits 4 to 31 of state_0_, bits 0 to 27 of state_1_ and state_3_,
             * and bits 0 to 19 of state_2_, plus the xorNode__ fields.
             */
            private static final HashingStorageNodes.HashingStorageXor INLINED_XOR_NODE_ = HashingStorageNodesFactory.HashingStorageXorNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageXor.class, SymmetricDifferenceNodeGen.STATE_0_SymmetricDifferenceNode_UPDATER.subUpdater(4, 28), SymmetricDifferenceNodeGen.STATE_1_SymmetricDifferenceNode_UPDATER.subUpdater(0, 28), SymmetricDifferenceNodeGen.STATE_2_SymmetricDifferenceNode_UPDATER.subUpdater(0, 20), SymmetricDifferenceNodeGen.STATE_3_SymmetricDifferenceNode_UPDATER.subUpdater(0, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                            "xorNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field7_", Node.class), InlineSupport.LongField.create(MethodHandles.lookup(), "xorNode__field8_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field9_"), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                            "xorNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field13_", Node.class), InlineSupport.LongField.create(MethodHandles.lookup(), "xorNode__field14_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field15_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field16_"), InlineSupport.IntField.create(MethodHandles.lookup(),
                                    "xorNode__field17_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field18_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field19_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field20_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field21_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field22_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field23_"), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                            "xorNode__field24_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field25_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field26_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field27_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field28_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field29_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                    "xorNode__field30_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field31_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field32_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field33_", Node.class), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field34_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field35_"), InlineSupport.IntField.create(MethodHandles.lookup(),
                                                                "xorNode__field36_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field37_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field38_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field39_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field40_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field41_"), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field42_", Node.class),
                                                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field43_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field44_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field45_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field46_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field47_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                                                "xorNode__field48_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field49_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field50_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field51_", Node.class)));
        }

    }

    /**
     * Factory for SetBuiltins.SymmetricDifferenceUpdateNode, with two ReadArgumentNode children.
     */
    @GeneratedBy(SymmetricDifferenceUpdateNode.class)
    public static final class SymmetricDifferenceUpdateNodeFactory implements NodeFactory<SymmetricDifferenceUpdateNode> {

        private static final SymmetricDifferenceUpdateNodeFactory SYMMETRIC_DIFFERENCE_UPDATE_NODE_FACTORY_INSTANCE = new SymmetricDifferenceUpdateNodeFactory();

        private SymmetricDifferenceUpdateNodeFactory() {
        }

        @Override
        public Class<SymmetricDifferenceUpdateNode> getNodeClass() {
            return SymmetricDifferenceUpdateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SymmetricDifferenceUpdateNode createNode(Object... arguments) {
            // Same one-value check as the other array-based factories.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SymmetricDifferenceUpdateNode> getInstance() {
            return SYMMETRIC_DIFFERENCE_UPDATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SymmetricDifferenceUpdateNode create(ReadArgumentNode[] arguments) {
            return new SymmetricDifferenceUpdateNodeGen(arguments);
        }

        /**
         * Node for SymmetricDifferenceUpdateNode. The first argument must be a PSet. Bit 0b1 marks
         * the no-value case, 0b10 the cached array lengths, 0b100 doSetArgs for any array, and
         * 0b1000 doSetOther for values that pass isOther. Bit 0b100 replaces bit 0b10 for good.
         */
        @GeneratedBy(SymmetricDifferenceUpdateNode.class)
        public static final class SymmetricDifferenceUpdateNodeGen extends SymmetricDifferenceUpdateNode {

            private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The set-storage helper gets bits 4 to 6 of state_0_.
             */
            private static final GetSetStorageNode INLINED_GET_HASHING_STORAGE = GetSetStorageNodeGen.inline(InlineTarget.create(GetSetStorageNode.class, STATE_0_UPDATER.subUpdater(4, 3),
                            ReferenceField.create(MethodHandles.lookup(), "getHashingStorage_field1_", Node.class)));
            private static final StateField STATE_1_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            private static final StateField STATE_2_UPDATER = StateField.create(MethodHandles.lookup(), "state_2_");
            private static final StateField STATE_3_UPDATER = StateField.create(MethodHandles.lookup(), "state_3_");
            /**
             * The xor helper's ranges are given in this order: bits 0 to 27 of state_1_, bits 0 to
             * 27 of state_2_, bits 7 to 26 of state_0_ and bits 0 to 27 of state_3_. Its other
             * slots are the xorNode_ fields.
             */
            private static final HashingStorageXor INLINED_XOR_NODE = HashingStorageXorNodeGen.inline(InlineTarget.create(HashingStorageXor.class, STATE_1_UPDATER.subUpdater(0, 28), STATE_2_UPDATER.subUpdater(0, 28),
                            STATE_0_UPDATER.subUpdater(7, 20), STATE_3_UPDATER.subUpdater(0, 28), ReferenceField.create(MethodHandles.lookup(), "xorNode_field4_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "xorNode_field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode_field6_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "xorNode_field7_", Node.class), LongField.create(MethodHandles.lookup(), "xorNode_field8_"),
                            IntField.create(MethodHandles.lookup(), "xorNode_field9_"), ReferenceField.create(MethodHandles.lookup(), "xorNode_field10_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "xorNode_field11_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode_field12_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "xorNode_field13_", Node.class), LongField.create(MethodHandles.lookup(), "xorNode_field14_"),
                            IntField.create(MethodHandles.lookup(), "xorNode_field15_"), IntField.create(MethodHandles.lookup(), "xorNode_field16_"), IntField.create(MethodHandles.lookup(), "xorNode_field17_"),
                            IntField.create(MethodHandles.lookup(), "xorNode_field18_"), IntField.create(MethodHandles.lookup(), "xorNode_field19_"), IntField.create(MethodHandles.lookup(), "xorNode_field20_"),
                            IntField.create(MethodHandles.lookup(), "xorNode_field21_"), IntField.create(MethodHandles.lookup(), "xorNode_field22_"), IntField.create(MethodHandles.lookup(), "xorNode_field23_"),
                            ReferenceField.create(MethodHandles.lookup(), "xorNode_field24_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode_field25_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "xorNode_field26_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode_field27_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "xorNode_field28_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode_field29_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "xorNode_field30_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode_field31_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "xorNode_field32_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode_field33_", Node.class),
                            IntField.create(MethodHandles.lookup(), "xorNode_field34_"), IntField.create(MethodHandles.lookup(), "xorNode_field35_"), IntField.create(MethodHandles.lookup(), "xorNode_field36_"),
                            IntField.create(MethodHandles.lookup(), "xorNode_field37_"), IntField.create(MethodHandles.lookup(), "xorNode_field38_"), IntField.create(MethodHandles.lookup(), "xorNode_field39_"),
                            IntField.create(MethodHandles.lookup(), "xorNode_field40_"), IntField.create(MethodHandles.lookup(), "xorNode_field41_"), ReferenceField.create(MethodHandles.lookup(), "xorNode_field42_",
                                            Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "xorNode_field43_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode_field44_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "xorNode_field45_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode_field46_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "xorNode_field47_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode_field48_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "xorNode_field49_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode_field50_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "xorNode_field51_", Node.class)));

            /**
             * Volatile access and compare-and-set on cached_cache for adding length entries.
             */
            static final ReferenceField<CachedData> CACHED_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "cached_cache", CachedData.class);

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;

            /**
             * Bits 0 to 3 are the cases, bits 4 to 6 belong to the set-storage helper and bits 7
             * to 26 belong to the xor helper.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @CompilationFinal @UnsafeAccessedField private int state_2_;
            @CompilationFinal @UnsafeAccessedField private int state_3_;
            @Child @UnsafeAccessedField private Node getHashingStorage_field1_;
            @Child @UnsafeAccessedField private Node xorNode_field4_;
            @Child @UnsafeAccessedField private Node xorNode_field5_;
            @Child @UnsafeAccessedField private Node xorNode_field6_;
            @Child @UnsafeAccessedField private Node xorNode_field7_;
            @CompilationFinal @UnsafeAccessedField private long xorNode_field8_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field9_;
            @Child @UnsafeAccessedField private Node xorNode_field10_;
            @Child @UnsafeAccessedField private Node xorNode_field11_;
            @Child @UnsafeAccessedField private Node xorNode_field12_;
            @Child @UnsafeAccessedField private Node xorNode_field13_;
            @CompilationFinal @UnsafeAccessedField private long xorNode_field14_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field15_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field16_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field17_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field18_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field19_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field20_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field21_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field22_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field23_;
            @Child @UnsafeAccessedField private Node xorNode_field24_;
            @Child @UnsafeAccessedField private Node xorNode_field25_;
            @Child @UnsafeAccessedField private Node xorNode_field26_;
            @Child @UnsafeAccessedField private Node xorNode_field27_;
            @Child @UnsafeAccessedField private Node xorNode_field28_;
            @Child @UnsafeAccessedField private Node xorNode_field29_;
            @Child @UnsafeAccessedField private Node xorNode_field30_;
            @Child @UnsafeAccessedField private Node xorNode_field31_;
            @Child @UnsafeAccessedField private Node xorNode_field32_;
            @Child @UnsafeAccessedField private Node xorNode_field33_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field34_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field35_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field36_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field37_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field38_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field39_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field40_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field41_;
            @Child @UnsafeAccessedField private Node xorNode_field42_;
            @Child @UnsafeAccessedField private Node xorNode_field43_;
            @Child @UnsafeAccessedField private Node xorNode_field44_;
            @Child @UnsafeAccessedField private Node xorNode_field45_;
            @Child @UnsafeAccessedField private Node xorNode_field46_;
            @Child @UnsafeAccessedField private Node xorNode_field47_;
            @Child @UnsafeAccessedField private Node xorNode_field48_;
            @Child @UnsafeAccessedField private Node xorNode_field49_;
            @Child @UnsafeAccessedField private Node xorNode_field50_;
            @Child @UnsafeAccessedField private Node xorNode_field51_;
            /**
             * Head of the cached length list, at most three entries; it is null after doSetArgs
             * takes over.
             */
            @Child @UnsafeAccessedField private CachedData cached_cache;

            private SymmetricDifferenceUpdateNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // All four cases need a PSet, so a different first argument goes straight to
                // specialization and then the throw.
                if ((state_0 & 0b1111) != 0 /* is-active doSet || doCached || doSetArgs || doSetOther */ && arguments0Value_ instanceof PSet) {
                    PSet arguments0Value__ = (PSet) arguments0Value_;
                    if ((state_0 & 0b1) != 0 /* is-active doSet */ && arguments1Value_ instanceof PNone) {
                        PNone arguments1Value__ = (PNone) arguments1Value_;
                        if (PGuards.isNoValue(arguments1Value__)) {
                            // The no-value case calls doSet with no helpers.
                            return doSet(frameValue, arguments0Value__, arguments1Value__);
                        }
                    }
                    if ((state_0 & 0b110) != 0 /* is-active doCached || doSetArgs */ && arguments1Value_ instanceof Object[]) {
                        Object[] arguments1Value__1 = (Object[]) arguments1Value_;
                        if ((state_0 & 0b10) != 0 /* is-active doCached */) {
                            for (CachedData s1_ = cached_cache; s1_ != null; s1_ = s1_.next_) {
                                // An entry matches on equal length under 32. Example: entries for
                                // 2 and 5 with an array of length 5 give doCached with len_ 5.
                                if (arguments1Value__1.length == s1_.len_ && arguments1Value__1.length < 32) {
                                    Node inliningTarget__ = this;
                                    return doCached(frameValue, arguments0Value__, arguments1Value__1, inliningTarget__, s1_.len_, INLINED_GET_HASHING_STORAGE, INLINED_XOR_NODE);
                                }
                            }
                        }
                        if ((state_0 & 0b100) != 0 /* is-active doSetArgs */) {
                            Node inliningTarget__1 = this;
                            // doSetArgs accepts any array length once active, so the list walk is
                            // skipped.
                            return doSetArgs(frameValue, arguments0Value__, arguments1Value__1, inliningTarget__1, INLINED_GET_HASHING_STORAGE, INLINED_XOR_NODE);
                        }
                    }
                    // isOther decides which remaining values are accepted; a rejected one ends in
                    // the throw after specialization.
                    if ((state_0 & 0b1000) != 0 /* is-active doSetOther */ && isOther(arguments1Value_)) {
                        Node inliningTarget__2 = this;
                        return doSetOther(frameValue, arguments0Value__, arguments1Value_, inliningTarget__2, INLINED_GET_HASHING_STORAGE, INLINED_XOR_NODE);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Same order as execute: no-value, arrays in the cached or args case, then isOther.
             * Returns PNone, or throws for unmatched input.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PSet) {
                    PSet arguments0Value_ = (PSet) arguments0Value;
                    if (arguments1Value instanceof PNone) {
                        PNone arguments1Value_ = (PNone) arguments1Value;
                        if (PGuards.isNoValue(arguments1Value_)) {
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-active doSet */;
                            return doSet(frameValue, arguments0Value_, arguments1Value_);
                        }
                    }
                    if (arguments1Value instanceof Object[]) {
                        Object[] arguments1Value_1 = (Object[]) arguments1Value;
                        Node inliningTarget__ = null;
                        // The length list is only searched or grown while doSetArgs is inactive.
                        if ((state_0 & 0b100) == 0 /* doesn't-have-active doSetArgs */) {
                            while (true) {
                                int count1_ = 0;
                                CachedData s1_ = CACHED_CACHE_UPDATER.getVolatile(this);
                                CachedData s1_original = s1_;
                                for (; s1_ != null; s1_ = s1_.next_) {
                                    if (arguments1Value_1.length == s1_.len_ && arguments1Value_1.length < 32) {
                                        inliningTarget__ = this;
                                        break;
                                    }
                                    count1_++;
                                }
                                // An entry is added only for arrays under 32 elements while fewer
                                // than three exist. Example: a fourth distinct length goes on to
                                // doSetArgs.
                                if (s1_ == null && arguments1Value_1.length < 32 && count1_ < (3)) {
                                    s1_ = this.insert(new CachedData(s1_original));
                                    inliningTarget__ = this;
                                    s1_.len_ = arguments1Value_1.length;
                                    // A lost compare-and-set restarts the loop with the current
                                    // head.
                                    if (!CACHED_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                        continue;
                                    }
                                    this.state_0_ = state_0 = state_0 | 0b10 /* add-active doCached */;
                                }
                                if (s1_ != null) {
                                    return doCached(frameValue, arguments0Value_, arguments1Value_1, inliningTarget__, s1_.len_, INLINED_GET_HASHING_STORAGE, INLINED_XOR_NODE);
                                }
                                break;
                            }
                        }
                        Node inliningTarget__1 = null;
                        inliningTarget__1 = this;
                        // The list is dropped because doSetArgs takes over every array length.
                        this.cached_cache = null;
                        state_0 = state_0 & 0xfffffffd /* remove-inactive doCached */;
                        state_0 = state_0 | 0b100 /* add-active doSetArgs */;
                        this.state_0_ = state_0 = state_0;
                        return doSetArgs(frameValue, arguments0Value_, arguments1Value_1, inliningTarget__1, INLINED_GET_HASHING_STORAGE, INLINED_XOR_NODE);
                    }
                    Node inliningTarget__2 = null;
                    // Values rejected by isOther fall through to the throw below.
                    if (isOther(arguments1Value)) {
                        inliningTarget__2 = this;
                        this.state_0_ = state_0 = state_0 | 0b1000 /* add-active doSetOther */;
                        return doSetOther(frameValue, arguments0Value_, arguments1Value, inliningTarget__2, INLINED_GET_HASHING_STORAGE, INLINED_XOR_NODE);
                    }
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

            /**
             * One entry of the length list, with next_ as child and len_ written once before the
             * entry is published.
             */
            @GeneratedBy(SymmetricDifferenceUpdateNode.class)
            @DenyReplace
            private static final class CachedData extends Node implements DSLSupport.SpecializationDataNode {

                @Child CachedData next_;
                @CompilationFinal int len_;

                CachedData(CachedData next_) {
                    this.next_ = next_;
                }

            }

        }
    }

    /**
     * Package-private factory for SetBuiltins.ISubNode, whose two operands come straight from the
     * caller.
     */
    @GeneratedBy(SetBuiltins.ISubNode.class)
    static final class ISubNodeFactory implements NodeFactory<SetBuiltins.ISubNode> {

        private ISubNodeFactory() {
        }

        @Override
        public Class<SetBuiltins.ISubNode> getNodeClass() {
            return SetBuiltins.ISubNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public SetBuiltins.ISubNode createNode(Object... bindings) {
            // Only an empty argument list is valid, because the node has no argument children.
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static SetBuiltins.ISubNode create() {
            return new ISubNodeGen();
        }

        static NodeFactory<SetBuiltins.ISubNode> getInstance() {
            return ISUB_NODE_FACTORY_INSTANCE;
        }

        private static final ISubNodeFactory ISUB_NODE_FACTORY_INSTANCE = new ISubNodeFactory();

        /**
         * Node for ISubNode. Bit 0b1 marks doPBaseSet, for a PSet with a PBaseSet, whose diff
         * helper lives in a PBaseSetData child. Bit 0b10 marks doSub for every other pair.
         */
        @GeneratedBy(SetBuiltins.ISubNode.class)
        static final class ISubNodeGen extends SetBuiltins.ISubNode {

            private static final InlineSupport.StateField PBASE_SET_ISUB_NODE_P_BASE_SET_STATE_0_UPDATER = InlineSupport.StateField.create(PBaseSetData.lookup_(), "pBaseSet_state_0_");
            private static final InlineSupport.StateField PBASE_SET_ISUB_NODE_P_BASE_SET_STATE_1_UPDATER = InlineSupport.StateField.create(PBaseSetData.lookup_(), "pBaseSet_state_1_");
            /**
             * The diff helper gets bits 0 to 23 of pBaseSet_state_0_ and bits 0 to 27 of
             * pBaseSet_state_1_, plus the pBaseSet_diffNode__ fields from field2_ on.
             */
            private static final HashingStorageNodes.HashingStorageDiff INLINED_P_BASE_SET_DIFF_NODE_ = HashingStorageNodesFactory.HashingStorageDiffNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageDiff.class,
                            PBASE_SET_ISUB_NODE_P_BASE_SET_STATE_0_UPDATER.subUpdater(0, 24),
                            PBASE_SET_ISUB_NODE_P_BASE_SET_STATE_1_UPDATER.subUpdater(0, 28),
                            InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field4_", Node.class),
                            InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field5_", Node.class),
                            InlineSupport.LongField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field6_"),
                            InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field7_"),
                            InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field8_"),
                            InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field9_"),
                            InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field10_"),
                            InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field11_"),
                            InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field12_"),
                            InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field13_"),
                            InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field14_"),
                            InlineSupport.IntField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field15_"),
                            InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field16_", Node.class),
                            InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field17_", Node.class),
                            InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field18_", Node.class),
                            InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field19_", Node.class),
                            InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field20_", Node.class),
                            InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field21_", Node.class),
                            InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field22_", Node.class),
                            InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field23_", Node.class),
                            InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field24_", Node.class),
                            InlineSupport.ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field25_", Node.class)));

            /**
             * Only bits 0 and 1 are used; the diff helper's state lives in PBaseSetData.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Null until the first PSet with a PBaseSet arrives; it is also the diff helper's
             * inlining target.
             */
            @Node.Child private ISubNodeGen.PBaseSetData pBaseSet_cache;

            private ISubNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    // Pattern variables bind the casts inside the condition, so no separate cast
                    // lines are needed.
                    if ((state_0 & 0b1) != 0 /* is-active pBaseSet(PSet, PBaseSet) */ && arg0Value instanceof PSet arg0Value_ && arg1Value instanceof PBaseSet arg1Value_) {
                        ISubNodeGen.PBaseSetData s0_ = pBaseSet_cache;
                        if (s0_ != null) {
                            // The PBaseSetData is passed as inlining target because the diff
                            // helper keeps its state in its fields.
                            return SetBuiltins.ISubNode.doPBaseSet(frameValue, arg0Value_, arg1Value_, s0_, INLINED_P_BASE_SET_DIFF_NODE_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doSub(Object, Object) */) {
                        // doSub is only used when the guard shows the pair can't be claimed by
                        // doPBaseSet.
                        if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                            return doSub(arg0Value, arg1Value);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Returns false while doPBaseSet is inactive and the pair is a PSet with a PBaseSet.
             * Example: with state 0b10, such a pair gives false and is sent to specialization to
             * get doPBaseSet.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                if ((state_0 & 0b1) == 0 /* is-not-active pBaseSet(PSet, PBaseSet) */ && (arg0Value instanceof PSet && arg1Value instanceof PBaseSet)) {
                    return false;
                }
                return true;
            }

            /**
             * Never throws: a PSet with a PBaseSet gets doPBaseSet, every other pair gets doSub.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSet arg0Value_) {
                    if (arg1Value instanceof PBaseSet arg1Value_) {
                        // super.insert adopts the new data object as a child of this node.
                        ISubNodeGen.PBaseSetData s0_ = super.insert(new ISubNodeGen.PBaseSetData());
                        // Orders the data object's set-up before it becomes reachable through
                        // pBaseSet_cache and the state bit.
                        VarHandle.storeStoreFence();
                        this.pBaseSet_cache = s0_;
                        state_0 |= 0b1 /* add-active pBaseSet(PSet, PBaseSet) */;
                        state_0_ = state_0;
                        return SetBuiltins.ISubNode.doPBaseSet(frameValue, arg0Value_, arg1Value_, s0_, INLINED_P_BASE_SET_DIFF_NODE_);
                    }
                }
                state_0 |= 0b10 /* add-active doSub(Object, Object) */;
                state_0_ = state_0;
                return doSub(arg0Value, arg1Value);
            }

            /**
             * Holds all state of the diff helper, so ISubNodeGen carries only two fields while
             * doSub is the only case used.
             */
            @DenyReplace
            @GeneratedBy(SetBuiltins.ISubNode.class)
            private static final class PBaseSetData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Grants the outer class's field descriptors access to this class's private
                 * fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_state_1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_diffNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_diffNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_diffNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_diffNode__field5_;
                /**
                 * Long slot of the diff helper, matching the LongField in
                 * INLINED_P_BASE_SET_DIFF_NODE_.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long pBaseSet_diffNode__field6_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_diffNode__field7_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_diffNode__field8_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_diffNode__field9_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_diffNode__field10_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_diffNode__field11_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_diffNode__field12_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_diffNode__field13_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_diffNode__field14_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pBaseSet_diffNode__field15_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_diffNode__field16_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_diffNode__field17_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_diffNode__field18_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_diffNode__field19_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_diffNode__field20_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_diffNode__field21_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_diffNode__field22_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_diffNode__field23_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_diffNode__field24_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pBaseSet_diffNode__field25_;

                PBaseSetData() {
                }
            }
        }
    }

    /**
     * Factory for SetBuiltins.DifferenceNode, with two ReadArgumentNode children.
     */
    @GeneratedBy(SetBuiltins.DifferenceNode.class)
    public static final class DifferenceNodeFactory implements NodeFactory<SetBuiltins.DifferenceNode> {
        private DifferenceNodeFactory() {
        }

        @Override
        public Class<SetBuiltins.DifferenceNode> getNodeClass() {
            return SetBuiltins.DifferenceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SetBuiltins.DifferenceNode createNode(Object... arguments) {
            // Same one-value check as the other array-based factories; the throw after the if
            // handles every other shape.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SetBuiltins.DifferenceNode> getInstance() {
            return DIFFERENCE_NODE_FACTORY_INSTANCE;
        }

        private static final DifferenceNodeFactory DIFFERENCE_NODE_FACTORY_INSTANCE = new DifferenceNodeFactory();

        @NeverDefault
        public static SetBuiltins.DifferenceNode create(ReadArgumentNode[] arguments) {
            return new DifferenceNodeGen(arguments);
        }

        /**
         * Node for DifferenceNode. The first argument must be a PSet. The no-value case needs only
         * the language. The cached-length and generic array cases use the set-storage, copy and
         * diff helpers. The isOther case uses set-storage and diff without copy.
         */
        @GeneratedBy(SetBuiltins.DifferenceNode.class)
        public static final class DifferenceNodeGen extends SetBuiltins.DifferenceNode {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_2_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * The set-storage helper gets bits 4 to 6 of state_0_.
             */
            private static final HashingCollectionNodes.GetSetStorageNode INLINED_GET_SET_STORAGE_NODE = HashingCollectionNodesFactory.GetSetStorageNodeGen.inline(InlineSupport.InlineTarget.create(HashingCollectionNodes.GetSetStorageNode.class,
                    DifferenceNodeGen.STATE_0_UPDATER.subUpdater(4, 3),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSetStorageNode_field1_", Node.class)));
            /**
             * The copy helper gets bits 7 to 15 of state_0_.
             */
            private static final HashingStorageNodes.HashingStorageCopy INLINED_COPY_NODE = HashingStorageNodesFactory.HashingStorageCopyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageCopy.class,
                    DifferenceNodeGen.STATE_0_UPDATER.subUpdater(7, 9),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode_field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode_field2_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode_field3_", Node.class)));
            /**
             * The diff helper gets bits 0 to 23 of state_1_ and bits 0 to 27 of state_2_, plus the
             * diffNode_ fields.
             */
            private static final HashingStorageNodes.HashingStorageDiff INLINED_DIFF_NODE = HashingStorageNodesFactory.HashingStorageDiffNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageDiff.class,
                    DifferenceNodeGen.STATE_1_UPDATER.subUpdater(0, 24),
                    DifferenceNodeGen.STATE_2_UPDATER.subUpdater(0, 28),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field2_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field3_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field4_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field5_", Node.class),
                    InlineSupport.LongField.create(MethodHandles.lookup(), "diffNode_field6_"),
                    InlineSupport.IntField.create(MethodHandles.lookup(), "diffNode_field7_"),
                    InlineSupport.IntField.create(MethodHandles.lookup(), "diffNode_field8_"),
                    InlineSupport.IntField.create(MethodHandles.lookup(), "diffNode_field9_"),
                    InlineSupport.IntField.create(MethodHandles.lookup(), "diffNode_field10_"),
                    InlineSupport.IntField.create(MethodHandles.lookup(), "diffNode_field11_"),
                    InlineSupport.IntField.create(MethodHandles.lookup(), "diffNode_field12_"),
                    InlineSupport.IntField.create(MethodHandles.lookup(), "diffNode_field13_"),
                    InlineSupport.IntField.create(MethodHandles.lookup(), "diffNode_field14_"),
                    InlineSupport.IntField.create(MethodHandles.lookup(), "diffNode_field15_"),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field16_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field17_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field18_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field19_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field20_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field21_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field22_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field23_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field24_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field25_", Node.class)));
            /**
             * Volatile access and compare-and-set on cached_cache for adding length entries.
             */
            static final InlineSupport.ReferenceField<DifferenceNodeGen.CachedData> CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cached_cache", DifferenceNodeGen.CachedData.class);

            /**
             * Bits 0 to 3 are the cases; bits 4 to 15 belong to the set-storage and copy helpers.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @CompilationFinal @UnsafeAccessedField private int state_2_;
            @Child private com.oracle.graal.python.nodes.argument.ReadArgumentNode arguments0_;
            @Child private com.oracle.graal.python.nodes.argument.ReadArgumentNode arguments1_;
            /**
             * Head of the cached length list, at most three entries; it is null after doGeneric
             * takes over.
             */
            @Child @UnsafeAccessedField private DifferenceNodeGen.CachedData cached_cache;
            @Child @UnsafeAccessedField private Node getSetStorageNode_field1_;
            @Child @UnsafeAccessedField private Node copyNode_field1_;
            @Child @UnsafeAccessedField private Node copyNode_field2_;
            @Child @UnsafeAccessedField private Node copyNode_field3_;
            @Child @UnsafeAccessedField private Node diffNode_field2_;
            @Child @UnsafeAccessedField private Node diffNode_field3_;
            @Child @UnsafeAccessedField private Node diffNode_field4_;
            @Child @UnsafeAccessedField private Node diffNode_field5_;
            @CompilationFinal @UnsafeAccessedField private long diffNode_field6_;
            @CompilationFinal @UnsafeAccessedField private int diffNode_field7_;
            @CompilationFinal @UnsafeAccessedField private int diffNode_field8_;
            @CompilationFinal @UnsafeAccessedField private int diffNode_field9_;
            @CompilationFinal @UnsafeAccessedField private int diffNode_field10_;
            @CompilationFinal @UnsafeAccessedField private int diffNode_field11_;
            @CompilationFinal @UnsafeAccessedField private int diffNode_field12_;
            @CompilationFinal @UnsafeAccessedField private int diffNode_field13_;
            @CompilationFinal @UnsafeAccessedField private int diffNode_field14_;
            @CompilationFinal @UnsafeAccessedField private int diffNode_field15_;
            @Child @UnsafeAccessedField private Node diffNode_field16_;
            @Child @UnsafeAccessedField private Node diffNode_field17_;
            @Child @UnsafeAccessedField private Node diffNode_field18_;
            @Child @UnsafeAccessedField private Node diffNode_field19_;
            @Child @UnsafeAccessedField private Node diffNode_field20_;
            @Child @UnsafeAccessedField private Node diffNode_field21_;
            @Child @UnsafeAccessedField private Node diffNode_field22_;
            @Child @UnsafeAccessedField private Node diffNode_field23_;
            @Child @UnsafeAccessedField private Node diffNode_field24_;
            @Child @UnsafeAccessedField private Node diffNode_field25_;

            private DifferenceNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            // state_0_ bits: 1 = doSet with no value, 2 = doCached, 4 = doGeneric, 8 = doSet with other
            @ExplodeLoop
            @Override
            public Object execute(VirtualFrame frameValue) {
                // The state is read once so every test in this call sees the same bits.
                int state_0 = state_0_;
                Object arguments0Value = this.arguments0_.execute(frameValue);
                Object arguments1Value = this.arguments1_.execute(frameValue);
                if ((state_0 & 0b1111) != 0 && arguments0Value instanceof PSet) {
                    PSet arguments0Value_ = (PSet) arguments0Value;
                    if ((state_0 & 0b1) != 0 && arguments1Value instanceof PNone) {
                        PNone arguments1Value_ = (PNone) arguments1Value;
                        if (PGuards.isNoValue(arguments1Value_)) {
                            // The no-value case gets only the language; none of the inlined
                            // helpers are passed.
                            PythonLanguage language = PythonLanguage.get(this);
                            return SetBuiltins.DifferenceNode.doSet(frameValue, arguments0Value_, arguments1Value_, language);
                        }
                    }
                    if ((state_0 & 0b110) != 0 && arguments1Value instanceof Object[]) {
                        Object[] arguments1Value_1 = (Object[]) arguments1Value;
                        if ((state_0 & 0b10) != 0) {
                            DifferenceNodeGen.CachedData s1_ = this.cached_cache;
                            while (s1_ != null) {
                                // An entry matches on equal length under 32. Example: entries for
                                // 3 and 1 with an array of length 1 give the second entry.
                                if ((arguments1Value_1.length == s1_.len_) && arguments1Value_1.length < 32) {
                                    Node inliningTarget = this;
                                    PythonLanguage language = PythonLanguage.get(this);
                                    return SetBuiltins.DifferenceNode.doCached(frameValue, arguments0Value_, arguments1Value_1, inliningTarget, s1_.len_, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_DIFF_NODE, language);
                                }
                                s1_ = s1_.next_;
                            }
                        }
                        if ((state_0 & 0b100) != 0) {
                            Node inliningTarget1 = this;
                            PythonLanguage language1 = PythonLanguage.get(this);
                            // doGeneric takes any array length once active.
                            return SetBuiltins.DifferenceNode.doGeneric(frameValue, arguments0Value_, arguments1Value_1, inliningTarget1, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_DIFF_NODE, language1);
                        }
                    }
                    // isOther decides which remaining values are accepted; the others go to
                    // specialization and then the throw.
                    if ((state_0 & 0b1000) != 0 && SetBuiltins.DifferenceNode.isOther(arguments1Value)) {
                        Node inliningTarget2 = this;
                        PythonLanguage language2 = PythonLanguage.get(this);
                        return SetBuiltins.DifferenceNode.doSet(frameValue, arguments0Value_, arguments1Value, inliningTarget2, INLINED_GET_SET_STORAGE_NODE, INLINED_DIFF_NODE, language2);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value, arguments1Value);
            }

            /**
             * Returns PBaseSet. Same order as execute: no-value, arrays in the cached or generic
             * case, then isOther, then the throw.
             */
            private PBaseSet executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PSet) {
                    PSet arguments0Value_ = (PSet) arguments0Value;
                    Node inliningTarget1 = null;
                    PythonLanguage language = null;
                    if (arguments1Value instanceof PNone) {
                        PNone arguments1Value_ = (PNone) arguments1Value;
                        if (PGuards.isNoValue(arguments1Value_)) {
                            language = PythonLanguage.get(this);
                            this.state_0_ = state_0 = state_0 | 0b1;
                            return SetBuiltins.DifferenceNode.doSet(frameValue, arguments0Value_, arguments1Value_, language);
                        }
                    }
                    if (arguments1Value instanceof Object[]) {
                        Object[] arguments1Value_1 = (Object[]) arguments1Value;
                        // The length list is only searched or grown while doGeneric is inactive.
                        if ((state_0 & 0b100) == 0) {
                            // retried when another thread changed the cache list concurrently
                            while (true) {
                                int count1_ = 0;
                                DifferenceNodeGen.CachedData s1_ = DifferenceNodeGen.CACHED_CACHE_UPDATER.getVolatile(this);
                                DifferenceNodeGen.CachedData s1_original = s1_;
                                while (s1_ != null) {
                                    if ((arguments1Value_1.length == s1_.len_) && arguments1Value_1.length < 32) {
                                        inliningTarget1 = this;
                                        language = PythonLanguage.get(this);
                                        break;
                                    }
                                    s1_ = s1_.next_;
                                    count1_++;
                                }
                                if (s1_ == null) {
                                    // An entry is added only for arrays under 32 elements while
                                    // fewer than three exist. Example: with entries for 0, 1 and
                                    // 2, an array of length 6 moves to doGeneric.
                                    if (arguments1Value_1.length < 32 && count1_ < (3)) {
                                        s1_ = this.insert(new DifferenceNodeGen.CachedData(s1_original));
                                        inliningTarget1 = this;
                                        s1_.len_ = ((arguments1Value_1.length));
                                        language = PythonLanguage.get(this);
                                        // A lost compare-and-set means another caller changed the
                                        // list, so the loop starts again.
                                        if (!DifferenceNodeGen.CACHED_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                            continue;
                                        }
                                        this.state_0_ = state_0 = state_0 | 0b10;
                                    }
                                }
                                if (s1_ != null) {
                                    return SetBuiltins.DifferenceNode.doCached(frameValue, arguments0Value_, arguments1Value_1, inliningTarget1, s1_.len_, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_DIFF_NODE, language);
                                }
                                break;
                            }
                        }
                        // The variables set by the loop are reset, then filled again for the
                        // generic call.
                        language = null;
                        inliningTarget1 = null;
                        inliningTarget1 = this;
                        language = PythonLanguage.get(this);
                        // The list is dropped because doGeneric takes over every array length.
                        this.cached_cache = null;
                        // 0xfffffffd clears only bit 1, leaving the no-value and isOther bits as
                        // they were.
                        state_0 = state_0 & 0xfffffffd;
                        this.state_0_ = state_0 = state_0 | 0b100;
                        return SetBuiltins.DifferenceNode.doGeneric(frameValue, arguments0Value_, arguments1Value_1, inliningTarget1, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_DIFF_NODE, language);
                    }
                    // A value isOther rejects reaches the throw below.
                    if (SetBuiltins.DifferenceNode.isOther(arguments1Value)) {
                        inliningTarget1 = this;
                        language = PythonLanguage.get(this);
                        this.state_0_ = state_0 = state_0 | 0b1000;
                        return SetBuiltins.DifferenceNode.doSet(frameValue, arguments0Value_, arguments1Value, inliningTarget1, INLINED_GET_SET_STORAGE_NODE, INLINED_DIFF_NODE, language);
                    }
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

            /**
             * One entry of the length list, with next_ as child and len_ written once before
             * publishing.
             */
            @GeneratedBy(SetBuiltins.DifferenceNode.class)
            @DenyReplace
            private static final class CachedData extends Node implements SpecializationDataNode {

                @Child DifferenceNodeGen.CachedData next_;
                @CompilationFinal int len_;

                CachedData(DifferenceNodeGen.CachedData next_) {
                    this.next_ = next_;
                }
            }
        }
    }

    /**
     * Factory for SetBuiltins.DifferenceUpdateNode, with two ReadArgumentNode children.
     */
    @GeneratedBy(SetBuiltins.DifferenceUpdateNode.class)

    public static final class DifferenceUpdateNodeFactory implements NodeFactory<SetBuiltins.DifferenceUpdateNode> {
        private final static DifferenceUpdateNodeFactory DIFFERENCE_UPDATE_NODE_FACTORY_INSTANCE = new DifferenceUpdateNodeFactory();


        private DifferenceUpdateNodeFactory() {
        }

        @Override
        public Class<SetBuiltins.DifferenceUpdateNode> getNodeClass() {
            return SetBuiltins.DifferenceUpdateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SetBuiltins.DifferenceUpdateNode createNode(Object... arguments) {
            // Same one-value check as the other array-based factories.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SetBuiltins.DifferenceUpdateNode> getInstance() {
            return DIFFERENCE_UPDATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetBuiltins.DifferenceUpdateNode create(ReadArgumentNode[] arguments) {
            return new DifferenceUpdateNodeGen(arguments);
        }

        /**
         * Node for DifferenceUpdateNode. The first argument must be a PSet. Bit 0b1 marks doNone
         * for the no-value marker, 0b10 the cached array lengths, and 0b100 doSet for any array.
         * Bit 0b1000 marks doSet for any other value, and that last case has no guard on the
         * second argument.
         */
        @GeneratedBy(SetBuiltins.DifferenceUpdateNode.class)
        public static final class DifferenceUpdateNodeGen extends SetBuiltins.DifferenceUpdateNode {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The set-storage helper gets bits 4 to 6 of state_0_.
             */
            private static final HashingCollectionNodes.GetSetStorageNode INLINED_GET_HASHING_STORAGE = HashingCollectionNodesFactory.GetSetStorageNodeGen.inline(InlineSupport.InlineTarget.create(HashingCollectionNodes.GetSetStorageNode.class,
                                                STATE_0_UPDATER.subUpdater(4, 3),
                                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getHashingStorage_field1_", Node.class)));
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The diff helper gets bits 7 to 30 of state_0_ and bits 0 to 27 of state_1_, plus the
             * diffNode_ fields.
             */
            private static final HashingStorageNodes.HashingStorageDiff INLINED_DIFF_NODE = HashingStorageNodesFactory.HashingStorageDiffNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageDiff.class,
                                                STATE_0_UPDATER.subUpdater(7, 24),
                                                STATE_1_UPDATER.subUpdater(0, 28),
                                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field2_", Node.class),
                                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field3_", Node.class),
                                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field4_", Node.class),
                                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field5_", Node.class),
                                                InlineSupport.LongField.create(MethodHandles.lookup(), "diffNode_field6_"),
                                                InlineSupport.IntField.create(MethodHandles.lookup(), "diffNode_field7_"),
                                                InlineSupport.IntField.create(MethodHandles.lookup(), "diffNode_field8_"),
                                                InlineSupport.IntField.create(MethodHandles.lookup(), "diffNode_field9_"),
                                                InlineSupport.IntField.create(MethodHandles.lookup(), "diffNode_field10_"),
                                                InlineSupport.IntField.create(MethodHandles.lookup(), "diffNode_field11_"),
                                                InlineSupport.IntField.create(MethodHandles.lookup(), "diffNode_field12_"),
                                                InlineSupport.IntField.create(MethodHandles.lookup(), "diffNode_field13_"),
                                                InlineSupport.IntField.create(MethodHandles.lookup(), "diffNode_field14_"),
                                                InlineSupport.IntField.create(MethodHandles.lookup(), "diffNode_field15_"),
                                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field16_", Node.class),
                                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field17_", Node.class),
                                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field18_", Node.class),
                                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field19_", Node.class),
                                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field20_", Node.class),
                                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field21_", Node.class),
                                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field22_", Node.class),
                                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field23_", Node.class),
                                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field24_", Node.class),
                                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field25_", Node.class)));
            /**
             * Volatile access and compare-and-set on cached_cache for adding length entries.
             */
            static final InlineSupport.ReferenceField<CachedData> CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(
                            MethodHandles.lookup(), "cached_cache", CachedData.class);
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            /**
             * Bits 0 to 3 are the cases, bits 4 to 6 belong to the set-storage helper and bits 7
             * to 30 belong to the diff helper.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getHashingStorage_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diffNode_field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diffNode_field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diffNode_field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diffNode_field5_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long diffNode_field6_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int diffNode_field7_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int diffNode_field8_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int diffNode_field9_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int diffNode_field10_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int diffNode_field11_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int diffNode_field12_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int diffNode_field13_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int diffNode_field14_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int diffNode_field15_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diffNode_field16_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diffNode_field17_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diffNode_field18_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diffNode_field19_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diffNode_field20_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diffNode_field21_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diffNode_field22_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diffNode_field23_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diffNode_field24_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diffNode_field25_;
            /**
             * Head of the cached length list, at most three entries; it is null after the generic
             * array case takes over.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private CachedData cached_cache;

            private DifferenceUpdateNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                if ((state_0 & 0b1111) != 0 /* is-active doNone || doCached || doSet(Object[]) || doSet(Object) */
                        && arguments0Value_ instanceof PSet) {
                    PSet arguments0Value__ = (PSet) arguments0Value_;
                    if ((state_0 & 0b1) != 0 /* is-active doNone */ && arguments1Value_ instanceof PNone) {
                        PNone arguments1Value__ = (PNone) arguments1Value_;
                        if (PGuards.isNoValue(arguments1Value__)) {
                            // The no-value marker goes to doNone, which takes no helpers.
                            return SetBuiltins.DifferenceUpdateNode.doNone(frameValue, arguments0Value__, arguments1Value__);
                        }
                    }
                    if ((state_0 & 0b110) != 0 /* is-active doCached || doSet(Object[]) */
                                    && arguments1Value_ instanceof Object[]) {
                        Object[] arguments1Value__1 = (Object[]) arguments1Value_;
                        if ((state_0 & 0b10) != 0 /* is-active doCached */) {
                            for (CachedData s1_ = this.cached_cache; s1_ != null; s1_ = s1_.next_) {
                                // An entry matches on equal length under 32, and its constant len_
                                // is passed on.
                                if (arguments1Value__1.length == s1_.len_ && (arguments1Value__1.length < 32)) {
                                    Node inliningTarget__ = this;
                                    return SetBuiltins.DifferenceUpdateNode.doCached(frameValue, arguments0Value__, arguments1Value__1, inliningTarget__, s1_.len_, INLINED_GET_HASHING_STORAGE, INLINED_DIFF_NODE);
                                }
                            }
                        }
                        if ((state_0 & 0b100) != 0 /* is-active doSet(Object[]) */) {
                            Node inliningTarget__1 = this;
                            // The generic array case accepts any length once active.
                            return SetBuiltins.DifferenceUpdateNode.doSet(frameValue, arguments0Value__, arguments1Value__1, inliningTarget__1, INLINED_GET_HASHING_STORAGE, INLINED_DIFF_NODE);
                        }
                    }
                    // This case tests nothing about the second argument, so once its bit is set it
                    // takes whatever reaches this point.
                    if ((state_0 & 0b1000) != 0 /* is-active doSet(Object) */) {
                        Node inliningTarget__2 = this;
                        return SetBuiltins.DifferenceUpdateNode.doSet(frameValue, arguments0Value__, arguments1Value_, inliningTarget__2, INLINED_GET_HASHING_STORAGE, INLINED_DIFF_NODE);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Same order as execute. Any PSet first argument ends in one of the four cases, so
             * only a different first argument reaches the throw.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PSet) {
                    PSet arguments0Value_ = (PSet) arguments0Value;
                    if (arguments1Value instanceof PNone) {
                        PNone arguments1Value_ = (PNone) arguments1Value;
                        if (PGuards.isNoValue(arguments1Value_)) {
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-active doNone */;
                            return SetBuiltins.DifferenceUpdateNode.doNone(frameValue, arguments0Value_, arguments1Value_);
                        }
                    }
                    if (arguments1Value instanceof Object[]) {
                        Object[] arguments1Value_1 = (Object[]) arguments1Value;
                        {
                            Node inliningTarget__ = null;
                            // The length list is only searched or grown while the generic array
                            // case is inactive.
                            if ((state_0 & 0b100) == 0 /* is-not-active doSet(Object[]) */) {
                                while (true) {
                                    // Checks for duplicate specialization instances and limits the instantiations of the specialization to its maximum.
                                    int count1_ = 0;
                                    CachedData s1_ = CACHED_CACHE_UPDATER.getVolatile(this);
                                    CachedData s1_original = s1_;
                                    for (; s1_ != null; s1_ = s1_.next_) {
                                        if (arguments1Value_1.length == s1_.len_ && (arguments1Value_1.length < 32)) {
                                            inliningTarget__ = this;
                                            break;
                                        }
                                        count1_++;
                                    }
                                    if (s1_ == null) {
                                        {
                                            // An entry is added only for arrays under 32 elements
                                            // while fewer than three exist. Example: an array of
                                            // length 32 goes straight to the generic array case.
                                            if (arguments1Value_1.length < 32 && count1_ < (3)) {
                                                s1_ = insert(new CachedData(s1_original));
                                                inliningTarget__ = this;
                                                s1_.len_ = arguments1Value_1.length;
                                                // A lost compare-and-set restarts the loop with the
                                                // current head.
                                                if (!CACHED_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                                    continue;
                                                }
                                                this.state_0_ = state_0 = state_0 | 0b10 /* add-active doCached */;
                                            }
                                        }
                                    }
                                    if (s1_ != null) {
                                        return SetBuiltins.DifferenceUpdateNode.doCached(frameValue, arguments0Value_, arguments1Value_1, inliningTarget__, s1_.len_, INLINED_GET_HASHING_STORAGE, INLINED_DIFF_NODE);
                                    }
                                    break;
                                }
                            }
                            Node inliningTarget__1 = null;
                            inliningTarget__1 = this;
                            // The list is dropped because the generic array case takes over every
                            // length.
                            this.cached_cache = null;
                            state_0 = state_0 & 0xfffffffd /* remove-active doCached */;
                            state_0 = state_0 | 0b100 /* add-active doSet(Object[]) */;
                            this.state_0_ = state_0;
                            return SetBuiltins.DifferenceUpdateNode.doSet(frameValue, arguments0Value_, arguments1Value_1, inliningTarget__1, INLINED_GET_HASHING_STORAGE, INLINED_DIFF_NODE);
                        }
                    }
                    {
                        Node inliningTarget__2 = null;
                        inliningTarget__2 = this;
                        // Any remaining second argument activates this case, since it has no
                        // guard.
                        state_0 = state_0 | 0b1000 /* add-active doSet(Object) */;
                        this.state_0_ = state_0;
                        return SetBuiltins.DifferenceUpdateNode.doSet(frameValue, arguments0Value_, arguments1Value, inliningTarget__2, INLINED_GET_HASHING_STORAGE, INLINED_DIFF_NODE);
                    }
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

            /**
             * One entry of the length list, with next_ as child and len_ written once before the
             * entry is published.
             */
            @GeneratedBy(SetBuiltins.DifferenceUpdateNode.class)

            @DenyReplace
            private static final class CachedData extends Node implements DSLSupport.SpecializationDataNode {

                @Node.Child CachedData next_;
                @CompilerDirectives.CompilationFinal int len_;

                CachedData(CachedData next_) {
                    this.next_ = next_;
                }


            }
        }
    }

    /**
     * Package-private factory for SetBuiltins.RemoveNode, whose two values come straight from the
     * caller.
     */
    @GeneratedBy(SetBuiltins.RemoveNode.class)

    static final class RemoveNodeFactory implements NodeFactory<SetBuiltins.RemoveNode> {
        private final static RemoveNodeFactory REMOVE_NODE_FACTORY_INSTANCE = new RemoveNodeFactory();


        private RemoveNodeFactory() {
        }

        @Override
        public Class<SetBuiltins.RemoveNode> getNodeClass() {
            return SetBuiltins.RemoveNode.class;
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
        public SetBuiltins.RemoveNode createNode(Object... arguments) {
            // Only an empty argument list is valid, because the node has no argument children.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SetBuiltins.RemoveNode> getInstance() {
            return REMOVE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetBuiltins.RemoveNode create() {
            return new RemoveNodeGen();
        }

        /**
         * Node for RemoveNode with one case for a PSet first argument. It caches a
         * SetNodes.DiscardNode child and keeps an inlined raise node in bit 1 of state_0_.
         */
        @GeneratedBy(SetBuiltins.RemoveNode.class)
        static final class RemoveNodeGen extends SetBuiltins.RemoveNode {

            private static final InlineSupport.StateField STATE_0_RemoveNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The raise node needs just one state bit, bit 1, and no fields.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.class,
                                                STATE_0_RemoveNode_UPDATER.subUpdater(1, 1)));
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Null until the first PSet arrives, then fixed for the life of the node.
             */
            @Node.Child private SetNodes.DiscardNode discardNode_;

            private RemoveNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The item is not tested; any value is passed on with the PSet.
                if ((state_0 & 0b1) != 0 /* is-active remove */
                                && arg0Value instanceof PSet) {
                    PSet arg0Value_ = (PSet) arg0Value;
                    SetNodes.DiscardNode discardNode__ = this.discardNode_;
                    if (discardNode__ != null) {
                        Node inliningTarget__ = this;
                        // This node is the raise node's inlining target, because that node's bit
                        // lives in this node's state_0_.
                        return SetBuiltins.RemoveNode.remove(frameValue, arg0Value_, arg1Value, inliningTarget__, discardNode__, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * A PSet sets up the discard child and bit 0, and anything else throws.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PSet) {
                    PSet arg0Value_ = (PSet) arg0Value;
                    inliningTarget__ = this;
                    SetNodes.DiscardNode discardNode__ = this.insert((SetNodesFactory.DiscardNodeGen.create()));
                    Objects.requireNonNull(discardNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the child's set-up before it becomes reachable through discardNode_
                    // and the state bit.
                    VarHandle.storeStoreFence();
                    this.discardNode_ = discardNode__;
                    state_0 = state_0 | 0b1 /* add-active remove */;
                    this.state_0_ = state_0;
                    return SetBuiltins.RemoveNode.remove(frameValue, arg0Value_, arg1Value, inliningTarget__, discardNode__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Package-private factory for SetBuiltins.DiscardNode, whose set and item come straight from
     * the caller.
     */
    @GeneratedBy(SetBuiltins.DiscardNode.class)
    static final class DiscardNodeFactory implements NodeFactory<SetBuiltins.DiscardNode> {
        private static final DiscardNodeFactory DISCARD_NODE_FACTORY_INSTANCE = new DiscardNodeFactory();

        private DiscardNodeFactory() {
        }
        @Override
        public Class<SetBuiltins.DiscardNode> getNodeClass() {
            return SetBuiltins.DiscardNode.class;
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
        public SetBuiltins.DiscardNode createNode(Object... args) {
            // Only an empty argument list is valid.
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }
        static NodeFactory<SetBuiltins.DiscardNode> getInstance() {
            return DISCARD_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetBuiltins.DiscardNode create() {
            return new DiscardNodeGen();
        }

        /**
         * Node for DiscardNode with one case for a PSet and any item. It caches a
         * SetNodes.DiscardNode child, created on first use.
         */
        @GeneratedBy(SetBuiltins.DiscardNode.class)
        static final class DiscardNodeGen extends SetBuiltins.DiscardNode {

            /**
             * Nonzero means the discard case is active; only bit 0 is used.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private SetNodes.DiscardNode discardNode_;

            private DiscardNodeGen() {

            }

            @Override
            public Object execute(VirtualFrame frameValue, Object setValue, Object itemValue) {
                int state_0 = state_0_;
                // The item is not tested; only the set has to be a PSet.
                if (state_0 != 0 /* is-active discard(VirtualFrame, PSet, Object, SetNodes.DiscardNode) */ && setValue instanceof PSet) {
                    PSet setValue1_ = (PSet) setValue;
                    {
                        SetNodes.DiscardNode discardNode__ = this.discardNode_;
                        // A null child with the bit set falls through to specialization instead of
                        // passing null on.
                        if (discardNode__ != null) {
                            return discard(frameValue, setValue1_, itemValue, discardNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, setValue, itemValue);
            }

            /**
             * A PSet sets up the child and bit 0, and any other set value throws.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object setValue, Object itemValue) {
                int state_0 = state_0_;
                if (setValue instanceof PSet) {
                    PSet setValue1_ = (PSet) setValue;
                    SetNodes.DiscardNode discardNode__ = insert(SetNodesFactory.DiscardNodeGen.create());
                    Objects.requireNonNull(discardNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the child's set-up before it becomes reachable through discardNode_
                    // and the state bit.
                    VarHandle.storeStoreFence();
                    this.discardNode_ = discardNode__;
                    state_0 = state_0 | 0b1 /* add-active discard(VirtualFrame, PSet, Object, SetNodes.DiscardNode) */;
                    state_0_ = state_0;
                    return discard(frameValue, setValue1_, itemValue, discardNode__);
                }
                throw new UnsupportedSpecializationException(this, null, setValue, itemValue);
            }
        }
    }

    /**
     * Factory for SetBuiltins.PopNode, whose one value comes straight from the caller.
     */
    @GeneratedBy(SetBuiltins.PopNode.class)
    public static final class PopNodeFactory implements NodeFactory<SetBuiltins.PopNode> {
        private static final PopNodeFactory POP_NODE_FACTORY_INSTANCE = new PopNodeFactory();

        private PopNodeFactory() {
        }
        @Override
        public Class<SetBuiltins.PopNode> getNodeClass() {
            return SetBuiltins.PopNode.class;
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
        public SetBuiltins.PopNode createNode(Object... args) {
            // Only an empty argument list is valid.
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }
        public static NodeFactory<SetBuiltins.PopNode> getInstance() {
            return POP_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetBuiltins.PopNode create() {
            return new PopNodeGen();
        }

        /**
         * Node for PopNode with one case for a PSet, which calls remove with an inlined pop helper
         * and an inlined raise node. Bit 0 marks the case, bits 1 to 5 belong to the pop helper
         * and bit 6 to the raise node.
         */
        @GeneratedBy(SetBuiltins.PopNode.class)
        public static final class PopNodeGen extends SetBuiltins.PopNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * The four int fields and the child field below are the pop helper's slots, reached by
             * name through INLINED_POP_NODE_.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int popNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int popNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int popNode__field3_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int popNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node popNode__field5_;

            private static final InlineSupport.StateField STATE_0_PopNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The pop helper gets bits 1 to 5 of state_0_, four int fields and one child field.
             */
            private static final HashingStorageNodes.HashingStoragePop INLINED_POP_NODE_ = HashingStorageNodesFactory.HashingStoragePopNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStoragePop.class, STATE_0_PopNode_UPDATER.subUpdater(1, 5), InlineSupport.IntField.create(MethodHandles.lookup(), "popNode__field1_"), InlineSupport.IntField.create(MethodHandles.lookup(), "popNode__field2_"), InlineSupport.IntField.create(MethodHandles.lookup(), "popNode__field3_"), InlineSupport.IntField.create(MethodHandles.lookup(), "popNode__field4_"), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "popNode__field5_", Node.class)));
            /**
             * The raise node gets bit 6 of state_0_, right above the pop helper, and no fields.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_PopNode_UPDATER.subUpdater(6, 1)));

            private PopNodeGen() {

            }

            @Override
            public Object execute(VirtualFrame frameValue, Object setValue) {
                int state_0 = state_0_;
                // Only a PSet is accepted; anything else reaches the throw in
                // executeAndSpecialize.
                if ((state_0 & 0b1) != 0 /* is-active remove(PSet, Node, HashingStorageNodes.HashingStoragePop, PRaiseNode) */ && setValue instanceof PSet) {
                    PSet setValue1_ = (PSet) setValue;
                    {
                        Node inliningTarget = this;
                        // This node is the inlining target for both helpers, since their bits and
                        // fields live here.
                        return remove(setValue1_, inliningTarget, INLINED_POP_NODE_, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(setValue);
            }

            /**
             * A PSet sets bit 0 and calls remove, and any other value throws.
             */
            private Object executeAndSpecialize(Object setValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (setValue instanceof PSet) {
                    PSet setValue1_ = (PSet) setValue;
                    inliningTarget = this;
                    state_0 = state_0 | 0b1 /* add-active remove(PSet, Node, HashingStorageNodes.HashingStoragePop, PRaiseNode) */;
                    state_0_ = state_0;
                    return remove(setValue1_, inliningTarget, INLINED_POP_NODE_, INLINED_RAISE_NODE_);
                }
                // No child array is passed because this node reads no arguments itself.
                throw new UnsupportedSpecializationException(this, null, setValue);
            }
        }
    }

}
