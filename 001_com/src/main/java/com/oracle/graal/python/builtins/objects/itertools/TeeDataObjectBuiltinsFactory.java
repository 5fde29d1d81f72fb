/*
 * Supplies node factories for three builtins of the tee data object: a constructor node, an init
 * node and a reduce node. Each factory is a stateless singleton that builds its node from zero
 * arguments and rejects any other argument count. The init and reduce nodes record which cases are
 * active as bits in an int field. The first call goes through executeAndSpecialize, which picks a
 * case by argument types, sets that case's bit and runs it. Later calls test the bits first and
 * fall back to specializing again when no active case matches. Helper nodes are inlined into
 * static fields that read and write their own slices of the owning node's state bits.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.BuiltinFunctions;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(TeeDataObjectBuiltins.class)
public final class TeeDataObjectBuiltinsFactory {

    /**
     * Returns the shared factory of each node kind in the order constructor, init, reduce; List.of
     * makes the result unmodifiable.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
            TeeDataObjectBuiltinsFactory.TeeDataObjectNodeFactory.getInstance(),
            InitNodeFactory.getInstance(),
            TeeDataObjectBuiltinsFactory.ReduceNodeFactory.getInstance());
    }

    @GeneratedBy(TeeDataObjectBuiltins.TeeDataObjectNode.class)
    public static final class TeeDataObjectNodeFactory implements NodeFactory<TeeDataObjectBuiltins.TeeDataObjectNode> {

        /**
         * The single shared instance; the private constructor below makes getInstance the only way
         * to obtain it.
         */
        private static final TeeDataObjectNodeFactory TEE_DATA_OBJECT_NODE_FACTORY_INSTANCE = new TeeDataObjectNodeFactory();

        private TeeDataObjectNodeFactory() {
        }

        @Override
        public Class<TeeDataObjectBuiltins.TeeDataObjectNode> getNodeClass() {
            return TeeDataObjectBuiltins.TeeDataObjectNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three entries, matching the three non-frame arguments that execute receives: the
            // first value, the varargs array and the keyword array.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One empty signature, so createNode accepts only an empty arguments array.
            return List.of(List.of());
        }

        @Override
        public TeeDataObjectBuiltins.TeeDataObjectNode createNode(Object... arguments) {
            // Any non-empty arguments array ends in IllegalArgumentException rather than being
            // ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<TeeDataObjectBuiltins.TeeDataObjectNode> getInstance() {
            return TEE_DATA_OBJECT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TeeDataObjectBuiltins.TeeDataObjectNode create() {
            return new TeeDataObjectNodeFactory.TeeDataObjectNodeGen();
        }

        @GeneratedBy(TeeDataObjectBuiltins.TeeDataObjectNode.class)
        public static final class TeeDataObjectNodeGen extends TeeDataObjectBuiltins.TeeDataObjectNode {

            /**
             * This handle lets inlined helpers read and write bit ranges inside stateBits on this
             * node.
             */
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "stateBits");
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int stateBits;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isTypeNodeField;
            /**
             * The inlined type check owns bits 0 to 4 of stateBits (subUpdater(0, 5) gives five
             * bits starting at bit 0) and keeps its child node in isTypeNodeField.
             */
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE = TypeNodesFactory.IsTypeNodeGen.inline(
                            InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class,
                            STATE_UPDATER.subUpdater(0, 5),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNodeField", Node.class)));
            /**
             * The error profile takes the single bit 5, directly after the type check's five bits,
             * so the two helpers never share a bit.
             */
            private static final InlinedBranchProfile INLINED_ERROR_PROFILE = InlinedBranchProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedBranchProfile.class, 
                            STATE_UPDATER.subUpdater(5, 1)));

            private TeeDataObjectNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object childValue, Object[] varargsValue, PKeyword[] kwargsValue) {
                // This node has no cases to choose between, so every call passes this node as the
                // inlining target, which is where the inlined helpers keep their state, and
                // fetches the language for construct.
                Node inliningTarget = this;
                PythonLanguage language = PythonLanguage.get(this);
                return construct(childValue, varargsValue, kwargsValue, inliningTarget, INLINED_IS_TYPE_NODE, INLINED_ERROR_PROFILE, language);
            }

        }
    }

    @GeneratedBy(TeeDataObjectBuiltins.InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<TeeDataObjectBuiltins.InitNode> {

        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        private InitNodeFactory() {
        }

        @Override
        public Class<TeeDataObjectBuiltins.InitNode> getNodeClass() {
            return TeeDataObjectBuiltins.InitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four entries, one for each non-frame argument of the init node: self, seq, storage
            // and the new value.
            return List.of(Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TeeDataObjectBuiltins.InitNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<TeeDataObjectBuiltins.InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TeeDataObjectBuiltins.InitNode create() {
            return new InitNodeFactory.InitNodeGen();
        }

        @GeneratedBy(TeeDataObjectBuiltins.InitNode.class)
        public static final class InitNodeGen extends TeeDataObjectBuiltins.InitNode {

            /**
             * The state of the list case lives in Init2Data's own int field, so the lookup used to
             * reach that field is made from inside Init2Data.
             */
            private static final InlineSupport.StateField INIT2_STATE_UPDATER = InlineSupport.StateField.create(Init2Data.lookup(), "init2StateBits");
            /**
             * Bit 0b1 marks storage None with a PNone new value, 0b10 storage None with a
             * PTeeDataObject new value, 0b100 list storage, and 0b1000 any other non-None storage;
             * zero means no case has run yet.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Holds the len node and the inlined helper fields for the list case; it stays null
             * until that case is first taken.
             */
            @Node.Child private Init2Data init2Cache;

            private InitNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object selfValue, Object seqValue, Object storageValue, Object newValue) {
                int state_0 = state_0_;
                // The fast path is tried only when some case is active and self is a
                // PTeeDataObject; any other self reaches executeAndSpecialize, which throws.
                if (state_0 != 0
                        && selfValue instanceof PTeeDataObject) {
                    PTeeDataObject selfValue_ = (PTeeDataObject) selfValue;
                    // The two cases with None storage are tested first; the new value then decides
                    // between the PNone and the PTeeDataObject variant.
                    if ((state_0 & 0b11) != 0 /* is-active init(PTeeDataObject, Object, Object, PNone) || init(PTeeDataObject, Object, Object, PTeeDataObject) */) {
                        if ((state_0 & 0b1) != 0 /* is-active init(PTeeDataObject, Object, Object, PNone) */ && newValue instanceof PNone
                                        && PGuards.isNone(storageValue)) {
                            PNone newValue_ = (PNone) newValue;
                            return TeeDataObjectBuiltins.InitNode.init(selfValue_, seqValue, storageValue, newValue_);
                        }
                        if ((state_0 & 0b10) != 0 /* is-active init(PTeeDataObject, Object, Object, PTeeDataObject) */ && newValue instanceof PTeeDataObject && PGuards.isNone(storageValue)) {
                            PTeeDataObject newValue_1 = (PTeeDataObject) newValue;
                            return TeeDataObjectBuiltins.InitNode.init(selfValue_, seqValue, storageValue, newValue_1);
                        }
                    }
                    if ((state_0 & 0b1100) != 0 /* is-active init(VirtualFrame, PTeeDataObject, Object, PList, Object) || init(VirtualFrame, PTeeDataObject, Object, Object, Object) */) {
                        // Besides its bit, the list case needs init2Cache to be non-null before it
                        // can use the cached helpers.
                        if ((state_0 & 0b100) != 0 /* is-active init(VirtualFrame, PTeeDataObject, Object, PList, Object) */ && storageValue instanceof PList) {
                            PList storageValue_ = (PList) storageValue;
                            Init2Data s2_ = this.init2Cache;
                            if (s2_ != null) {
                                // The cache node is the inlining target here, because the inlined
                                // helpers of this case keep their state in Init2Data's fields, not
                                // in this node.
                                Node inliningTarget = s2_;
                                return TeeDataObjectBuiltins.InitNode.init(frameValue, selfValue_, seqValue, storageValue_,
                                                newValue, inliningTarget, s2_.lenNode,
                                                TeeDataObjectBuiltinsFactory.InitNodeFactory.InitNodeGen.INLINED_INIT2_GET_INTERNAL_OBJECT_ARRAY_NODE, TeeDataObjectBuiltinsFactory.InitNodeFactory.InitNodeGen.INLINED_INIT2_NUMREAD_LC_PROFILE, TeeDataObjectBuiltinsFactory.InitNodeFactory.InitNodeGen.INLINED_INIT2_RAISE_NODE);
                            }
                        }
                        // The fallback case takes storage that is neither a list nor None; it
                        // needs no cached helpers and uses this node as the inlining target.
                        if ((state_0 & 0b1000) != 0 /* is-active init(VirtualFrame, PTeeDataObject, Object, Object, Object) */ && !PGuards.isList(storageValue) && !PGuards.isNone(storageValue)) {
                            Node inliningTarget1 = this;
                            return TeeDataObjectBuiltins.InitNode.init(frameValue, selfValue_, seqValue, storageValue, newValue, inliningTarget1);
                        }
                    }
                }
                // No active case matched, so execution leaves compiled code and invalidates it,
                // since specializing will change state_0_. Example: after a call with None storage
                // and a PNone new value, state_0_ is 0b1; a later call with list storage lands
                // here and adds 0b100, giving 0b101.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, seqValue, storageValue, newValue);
            }

            @Override
            Object execute(VirtualFrame frameValue, PTeeDataObject selfValue, Object seqValue, Object storageValue, Object newValue) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if ((state_0 & 0b11) != 0 /* is-active init(PTeeDataObject, Object, Object, PNone) || init(PTeeDataObject, Object, Object, PTeeDataObject) */) {
                        if ((state_0 & 0b1) != 0 /* is-active init(PTeeDataObject, Object, Object, PNone) */ && newValue instanceof PNone
                                        && PGuards.isNone(storageValue)) {
                            PNone newValue_ = (PNone) newValue;
                            return TeeDataObjectBuiltins.InitNode.init(selfValue, seqValue, storageValue, newValue_);
                        }
                        if ((state_0 & 0b10) != 0 /* is-active init(PTeeDataObject, Object, Object, PTeeDataObject) */ && newValue instanceof PTeeDataObject && PGuards.isNone(storageValue)) {
                            PTeeDataObject newValue_1 = (PTeeDataObject) newValue;
                            return TeeDataObjectBuiltins.InitNode.init(selfValue, seqValue, storageValue, newValue_1);
                        }
                    }
                    if ((state_0 & 0b1100) != 0 /* is-active init(VirtualFrame, PTeeDataObject, Object, PList, Object) || init(VirtualFrame, PTeeDataObject, Object, Object, Object) */) {
                        if ((state_0 & 0b100) != 0 /* is-active init(VirtualFrame, PTeeDataObject, Object, PList, Object) */ && storageValue instanceof PList) {
                            PList storageValue_ = (PList) storageValue;
                            Init2Data s2_ = this.init2Cache;
                            if (s2_ != null) {
                                Node inliningTarget = s2_;
                                return TeeDataObjectBuiltins.InitNode.init(frameValue, selfValue, seqValue, storageValue_,
                                                newValue, inliningTarget, s2_.lenNode,
                                                TeeDataObjectBuiltinsFactory.InitNodeFactory.InitNodeGen.INLINED_INIT2_GET_INTERNAL_OBJECT_ARRAY_NODE, TeeDataObjectBuiltinsFactory.InitNodeFactory.InitNodeGen.INLINED_INIT2_NUMREAD_LC_PROFILE, TeeDataObjectBuiltinsFactory.InitNodeFactory.InitNodeGen.INLINED_INIT2_RAISE_NODE);
                            }
                        }
                        if ((state_0 & 0b1000) != 0 /* is-active init(VirtualFrame, PTeeDataObject, Object, Object, Object) */ && !PGuards.isList(storageValue) && !PGuards.isNone(storageValue)) {
                            Node inliningTarget1 = this;
                            return TeeDataObjectBuiltins.InitNode.init(frameValue, selfValue, seqValue, storageValue, newValue, inliningTarget1);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, seqValue, storageValue, newValue);
            }

            /**
             * Cases are tested in a fixed order and the first match wins; bits are only ever added
             * to state_0_, never cleared, so every case taken once stays active.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object seqValue, Object storageValue, Object newValue) {
                int state_0 = state_0_;
                Node inliningTarget;
                if (selfValue instanceof PTeeDataObject) {
                    PTeeDataObject selfValue_ = (PTeeDataObject) selfValue;
                    // New value PNone with None storage selects the first case; this test comes
                    // before the PTeeDataObject and list tests.
                    if (newValue instanceof PNone && PGuards.isNone(storageValue)) {
                        PNone newValue_ = (PNone) newValue;
                        state_0 = state_0 | 0b1 /* add-active init(PTeeDataObject, Object, Object, PNone) */;
                        state_0_ = state_0;
                        return TeeDataObjectBuiltins.InitNode.init(selfValue_, seqValue, storageValue, newValue_);
                    } else if (newValue instanceof PTeeDataObject && PGuards.isNone(storageValue)) {
                        PTeeDataObject newValue_1 = (PTeeDataObject) newValue;
                        state_0 = state_0 | 0b10 /* add-active init(PTeeDataObject, Object, Object, PTeeDataObject) */;
                        state_0_ = state_0;
                        return TeeDataObjectBuiltins.InitNode.init(selfValue_, seqValue, storageValue, newValue_1);
                    } else if (storageValue instanceof PList) {
                        PList storageValue_ = (PList) storageValue;
                        inliningTarget = null;
                        // insert adopts the new cache node as a child of this node before the len
                        // node is inserted under it.
                        Init2Data s2_ = insert(new Init2Data());
                        inliningTarget = s2_;
                        BuiltinFunctions.LenNode lenNode__ = s2_.insert((BuiltinFunctionsFactory.LenNodeFactory.create()));
                        // This enforces the never-default rule: a null from the len factory would
                        // stop here with a NullPointerException instead of being cached.
                        Objects.requireNonNull(lenNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s2_.lenNode = lenNode__;
                        // The fence orders the lenNode write before init2Cache is published, so
                        // any reader that sees a non-null init2Cache also sees its lenNode.
                        VarHandle.storeStoreFence();
                        this.init2Cache = s2_;
                        // The bit is set only after init2Cache is stored; the fast path also
                        // checks init2Cache for null before using it.
                        state_0 = state_0 | 0b100 /* add-active init(VirtualFrame, PTeeDataObject, Object, PList, Object) */;
                        state_0_ = state_0;
                        return TeeDataObjectBuiltins.InitNode.init(frameValue, selfValue_, seqValue, storageValue_, newValue, inliningTarget, lenNode__, TeeDataObjectBuiltinsFactory.InitNodeFactory.InitNodeGen.INLINED_INIT2_GET_INTERNAL_OBJECT_ARRAY_NODE, TeeDataObjectBuiltinsFactory.InitNodeFactory.InitNodeGen.INLINED_INIT2_NUMREAD_LC_PROFILE, TeeDataObjectBuiltinsFactory.InitNodeFactory.InitNodeGen.INLINED_INIT2_RAISE_NODE);
                    } else if (!PGuards.isList(storageValue) && !PGuards.isNone(storageValue)) {
                        state_0 = state_0 | 0b1000 /* add-active init(VirtualFrame, PTeeDataObject, Object, Object, Object) */;
                        state_0_ = state_0;
                        return TeeDataObjectBuiltins.InitNode.init(frameValue, selfValue_, seqValue, storageValue, newValue, this);
                    }
                }
                // Reached when self is not a PTeeDataObject, or when storage is None while the new
                // value is neither PNone nor a PTeeDataObject.
                throw new UnsupportedSpecializationException(this, null, selfValue, seqValue, storageValue, newValue);
            }

            /**
             * The inlined array getter uses bits 0 to 14 of init2StateBits (fifteen bits) and
             * keeps its three child nodes in Init2Data's fields.
             */
            private static final SequenceStorageNodes.GetInternalObjectArrayNode INLINED_INIT2_GET_INTERNAL_OBJECT_ARRAY_NODE = SequenceStorageNodesFactory.GetInternalObjectArrayNodeGen.inline(
                            InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalObjectArrayNode.class,
                            INIT2_STATE_UPDATER.subUpdater(0, 15),
                            InlineSupport.ReferenceField.create(Init2Data.lookup(), "init2GetInternalObjectArrayField1", Node.class),
                            InlineSupport.ReferenceField.create(Init2Data.lookup(), "init2GetInternalObjectArrayField2", Node.class),
                            InlineSupport.ReferenceField.create(Init2Data.lookup(), "init2GetInternalObjectArrayField3", Node.class)));
            /**
             * This profile takes bit 15 of init2StateBits, directly after the array getter's
             * range.
             */
            private static final InlinedBranchProfile INLINED_INIT2_NUMREAD_LC_PROFILE = InlinedBranchProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedBranchProfile.class, 
                            INIT2_STATE_UPDATER.subUpdater(15, 1)));
            /**
             * The raise node takes bit 16, so the three inlined helpers of the list case use 17
             * bits of the int in total.
             */
            private static final PRaiseNode INLINED_INIT2_RAISE_NODE = PRaiseNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.class, 
                            INIT2_STATE_UPDATER.subUpdater(16, 1)));

            @GeneratedBy(TeeDataObjectBuiltins.InitNode.class)
            @DenyReplace
            private static final class Init2Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int init2StateBits;
                @Node.Child BuiltinFunctions.LenNode lenNode;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node init2GetInternalObjectArrayField1;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node init2GetInternalObjectArrayField2;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node init2GetInternalObjectArrayField3;

                Init2Data() {
                }

                /**
                 * The lookup is created inside this class so that the state and reference field
                 * handles can reach its private fields.
                 */
                private static MethodHandles.Lookup lookup() {
                    return MethodHandles.lookup();
                }

            }
        }
    }

    @GeneratedBy(TeeDataObjectBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<TeeDataObjectBuiltins.ReduceNode> {

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        private ReduceNodeFactory() {
        }

        @Override
        public Class<TeeDataObjectBuiltins.ReduceNode> getNodeClass() {
            return TeeDataObjectBuiltins.ReduceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single entry for the only non-frame argument, self.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TeeDataObjectBuiltins.ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<TeeDataObjectBuiltins.ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TeeDataObjectBuiltins.ReduceNode create() {
            return new TeeDataObjectBuiltinsFactory.ReduceNodeFactory.ReduceNodeGen();
        }

        @GeneratedBy(TeeDataObjectBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends TeeDataObjectBuiltins.ReduceNode {

            /**
             * This handle gives the inlined class lookup access to bit ranges of stateBits on this
             * node.
             */
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "stateBits");
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int stateBits;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassField1;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassField2;
            /**
             * The class lookup uses bits 1 to 16 of stateBits (sixteen bits starting at bit 1);
             * bit 0 is left free because it flags the reduce case.
             */
            private static final GetClassNode INLINED_GET_CLASS = GetClassNodeGen.inline(
                            InlineSupport.InlineTarget.create(GetClassNode.class,
                            STATE_UPDATER.subUpdater(1, 16),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassField1", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassField2", Node.class)));

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                // The fast path runs only after bit 0 has been set and self is a PTeeDataObject;
                // every other call goes through executeAndSpecialize.
                int state_0 = stateBits;
                if ((state_0 & 0b1) != 0 /* is-active reduce(PTeeDataObject, PythonLanguage) */ && selfValue instanceof PTeeDataObject) {
                    PTeeDataObject selfValue_ = (PTeeDataObject) selfValue;
                    Node inliningTarget = this;
                    PythonLanguage language = PythonLanguage.get(this);
                    return TeeDataObjectBuiltins.ReduceNode.reduce(selfValue_, inliningTarget, INLINED_GET_CLASS, language);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * The instanceof test is still needed here because this overload accepts any
             * PythonObject, not only a PTeeDataObject.
             */
            @Override
            Object execute(VirtualFrame frameValue, PythonObject selfValue) {
                int state_0 = stateBits;
                if ((state_0 & 0b1) != 0 /* is-active reduce(PTeeDataObject, PythonLanguage) */ && selfValue instanceof PTeeDataObject) {
                    PTeeDataObject selfValue_ = (PTeeDataObject) selfValue;
                    Node inliningTarget = this;
                    PythonLanguage language = PythonLanguage.get(this);
                    return TeeDataObjectBuiltins.ReduceNode.reduce(selfValue_, inliningTarget, INLINED_GET_CLASS, language);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * There is only one case, so specializing just sets bit 0 and runs reduce; the bits of
             * the inlined class lookup are left to that helper.
             */
            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = stateBits;
                Node inliningTarget;
                PythonLanguage language;
                if (selfValue instanceof PTeeDataObject) {
                    PTeeDataObject selfValue_ = (PTeeDataObject) selfValue;
                    inliningTarget = this;
                    language = PythonLanguage.get(this);
                    state_0 = state_0 | 0b1 /* add-active reduce(PTeeDataObject, PythonLanguage) */;
                    stateBits = state_0;
                    return TeeDataObjectBuiltins.ReduceNode.reduce(selfValue_, inliningTarget, INLINED_GET_CLASS, language);
                }
                // Any self that is not a PTeeDataObject ends here, whatever the current state bits
                // are.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }
    }
}
