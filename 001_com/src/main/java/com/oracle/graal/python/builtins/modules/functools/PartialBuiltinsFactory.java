/*
 * Supplies one NodeFactory per PartialBuiltins node class, each a singleton that getFactories
 * lists, and for each a final node subclass that picks which of the parent node's methods to run
 * for the given argument types. Every node subclass except the ClassGetItem node keeps
 * compilation-final int state whose low bits mark the enabled cases. execute tests those bits and
 * the argument types and calls the matching method directly. On a miss it drops to the interpreter
 * and calls executeAndSpecialize, which checks the guards again, builds any cached helpers, adds
 * the case bit and runs the case. Inlined helpers keep their state in bit ranges of those ints,
 * and new cached children are filled before the field or bit that exposes them is written, through
 * a store-store fence or a compare-and-set.
 */
package com.oracle.graal.python.builtins.modules.functools;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.functools.PartialBuiltins.ClassGetItemNode;
import com.oracle.graal.python.builtins.modules.functools.PartialBuiltins.PartialArgsNode;
import com.oracle.graal.python.builtins.modules.functools.PartialBuiltins.PartialCallNode;
import com.oracle.graal.python.builtins.modules.functools.PartialBuiltins.PartialDictNode;
import com.oracle.graal.python.builtins.modules.functools.PartialBuiltins.PartialFuncNode;
import com.oracle.graal.python.builtins.modules.functools.PartialBuiltins.PartialKeywordsNode;
import com.oracle.graal.python.builtins.modules.functools.PartialBuiltins.PartialNewNode;
import com.oracle.graal.python.builtins.modules.functools.PartialBuiltins.PartialReduceNode;
import com.oracle.graal.python.builtins.modules.functools.PartialBuiltins.PartialReprNode;
import com.oracle.graal.python.builtins.modules.functools.PartialBuiltins.PartialSetStateNode;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.HashingStorage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageAddAllToOther;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageCopy;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageGetItem;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageGetIterator;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageIteratorKey;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageIteratorNext;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageLen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageCopyNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageGetItemNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageGetIteratorNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageIteratorNextNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageLenNodeGen;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes.GetSequenceStorageNode;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory.GetSequenceStorageNodeGen;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.ToArrayNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory.ToArrayNodeGen;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.object.ObjectNodes.GetFullyQualifiedClassNameNode;
import com.oracle.graal.python.builtins.objects.object.ObjectNodesFactory.GetFullyQualifiedClassNameNodeGen;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetInstanceShape;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetNameNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.GetInstanceShapeNodeGen;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.GetNameNodeGen;
import com.oracle.graal.python.lib.PyCallableCheckNode;
import com.oracle.graal.python.lib.PyCallableCheckNodeGen;
import com.oracle.graal.python.lib.PyDictCheckExactNode;
import com.oracle.graal.python.lib.PyDictCheckExactNodeGen;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNodeGen;
import com.oracle.graal.python.lib.PyObjectStrAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectStrAsTruffleStringNodeGen;
import com.oracle.graal.python.lib.PyTupleCheckExactNode;
import com.oracle.graal.python.lib.PyTupleCheckExactNodeGen;
import com.oracle.graal.python.lib.PyTupleGetItem;
import com.oracle.graal.python.lib.PyTupleGetItemNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.argument.keywords.ExpandKeywordStarargsNode;
import com.oracle.graal.python.nodes.argument.keywords.ExpandKeywordStarargsNodeGen;
import com.oracle.graal.python.nodes.builtins.TupleNodes.ConstructTupleNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.DeleteDictNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNodeGen;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNode;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNodeGen;
import com.oracle.graal.python.nodes.object.SetDictNode;
import com.oracle.graal.python.nodes.object.SetDictNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleStringBuilder.AppendStringNode;
import com.oracle.truffle.api.strings.TruffleStringBuilder.ToStringNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(PartialBuiltins.class)
public final class PartialBuiltinsFactory {

    /**
     * Returns the ten factory singletons in a fixed order, constructor first and class
     * subscription last. List.of yields an unmodifiable list, so callers cannot add, drop or
     * reorder entries, and a factory left out of this call is simply absent from the result.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(PartialNewNodeFactory.getInstance(), PartialFuncNodeFactory.getInstance(),
                        PartialArgsNodeFactory.getInstance(), PartialDictNodeFactory.getInstance(),
                        PartialKeywordsNodeFactory.getInstance(), PartialReduceNodeFactory.getInstance(),
                        PartialSetStateNodeFactory.getInstance(), PartialCallNodeFactory.getInstance(),
                        PartialReprNodeFactory.getInstance(), ClassGetItemNodeFactory.getInstance());
    }

    /**
     * Factory for the constructor node, the only node in this file built around child nodes. It
     * receives an array of ReadArgumentNode whose first three entries read the first, second and
     * third argument on each execution. The node it builds needs the second value to be an
     * Object[] and the third a PKeyword[]; with other types no case applies and execution ends in
     * UnsupportedSpecializationException.
     */
    @GeneratedBy(PartialBuiltins.PartialNewNode.class)
    public static final class PartialNewNodeFactory implements NodeFactory<PartialNewNode> {

        /**
         * Single shared instance; the private constructor keeps other code from making more, so
         * getInstance always hands out this object.
         */
        private static final PartialNewNodeFactory PARTIAL_NEW_NODE_FACTORY_INSTANCE = new PartialNewNodeFactory();

        private PartialNewNodeFactory() {
        }

        @Override
        public Class<PartialNewNode> getNodeClass() {
            return PartialNewNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Lists the three reader children the node evaluates, in the same order execute reads
            // them.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Exactly one way to build the node, from a single ReadArgumentNode array, which is
            // what createNode and create accept.
            return List.of(
                        List.of(ReadArgumentNode[].class));
        }

        @Override
        public PartialNewNode createNode(Object... arguments) {
            // Accepts exactly one argument that is null or a ReadArgumentNode array; any other
            // count or type, such as two arrays or a String, throws IllegalArgumentException. A
            // null argument passes this check and yields a node whose three reader children are
            // all null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return PartialBuiltinsFactory.PartialNewNodeFactory.create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<PartialNewNode> getInstance() {
            return PARTIAL_NEW_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PartialNewNode create(ReadArgumentNode[] arguments) {
            // Always allocates a fresh node, which keeps the NeverDefault promise that callers
            // caching the result never receive null.
            return new PartialNewNodeGen(arguments);
        }

        /**
         * Chooses among five constructor cases: three guarded by isPartialWithoutDict with
         * different keyword conditions, one generic case for the opposite outcome, and noCallable.
         * The first four keep their cached helpers in a data node reached through a cache field;
         * the fifth needs no cached state at all.
         */
        @GeneratedBy(PartialBuiltins.PartialNewNode.class)
        public static final class PartialNewNodeGen extends PartialNewNode {

            /**
             * Binds the int createFromPartialWoDictWoKw_state_0_ inside the first case's data
             * node, found through that class's lookup_, so the inlined helpers below can keep
             * their state in disjoint slices of it chosen by subUpdater(offset, length).
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField CREATE_FROM_PARTIAL_WO_DICT_WO_KW_PARTIAL_NEW_NODE_CREATE_FROM_PARTIAL_WO_DICT_WO_KW_STATE_0_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField
                            .create(PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CreateFromPartialWoDictWoKwData.lookup_(), "createFromPartialWoDictWoKw_state_0_");
            /**
             * Inlined condition profile on bits 0-1 of that int, from subUpdater(0, 2); it is
             * handed to createFromPartialWoDictWoKw as the has-args profile.
             */
            private static final InlinedConditionProfile INLINED_CREATE_FROM_PARTIAL_WO_DICT_WO_KW_HAS_ARGS_PROFILE_ = InlinedConditionProfile
                            .inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(InlinedConditionProfile.class, PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CREATE_FROM_PARTIAL_WO_DICT_WO_KW_PARTIAL_NEW_NODE_CREATE_FROM_PARTIAL_WO_DICT_WO_KW_STATE_0_UPDATER.subUpdater(0, 2)));
            /**
             * Second profile on bits 2-3, from subUpdater(2, 2), handed over as the has-keywords
             * profile; both profiles share one int and need no fields of their own.
             */
            private static final InlinedConditionProfile INLINED_CREATE_FROM_PARTIAL_WO_DICT_WO_KW_HAS_KEYWORDS_PROFILE_ = InlinedConditionProfile
                            .inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(InlinedConditionProfile.class, PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CREATE_FROM_PARTIAL_WO_DICT_WO_KW_PARTIAL_NEW_NODE_CREATE_FROM_PARTIAL_WO_DICT_WO_KW_STATE_0_UPDATER.subUpdater(2, 2)));
            /**
             * Inlined hashing-storage length node with five bits starting at 4, so bits 4-8, plus
             * two Node reference fields in the data node for its own children. The same instance
             * is a guard input to isPartialWithoutDict and an argument to the case method.
             */
            private static final HashingStorageLen INLINED_CREATE_FROM_PARTIAL_WO_DICT_WO_KW_LEN_NODE_ = HashingStorageLenNodeGen
                            .inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(HashingStorageLen.class, PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CREATE_FROM_PARTIAL_WO_DICT_WO_KW_PARTIAL_NEW_NODE_CREATE_FROM_PARTIAL_WO_DICT_WO_KW_STATE_0_UPDATER.subUpdater(4, 5),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CreateFromPartialWoDictWoKwData.lookup_(), "createFromPartialWoDictWoKw_lenNode__field1_", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CreateFromPartialWoDictWoKwData.lookup_(), "createFromPartialWoDictWoKw_lenNode__field2_", Node.class)));
            /**
             * State int of the second case's data node, separate from the first so the two cases'
             * inlined helpers never share bits.
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField CREATE_FROM_PARTIAL_WO_DICT_WKW_PARTIAL_NEW_NODE_CREATE_FROM_PARTIAL_WO_DICT_WKW_STATE_0_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField
                            .create(PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CreateFromPartialWoDictWKwData.lookup_(), "createFromPartialWoDictWKw_state_0_");
            /**
             * Has-args profile for the second case, bits 0-1 of its own state int.
             */
            private static final InlinedConditionProfile INLINED_CREATE_FROM_PARTIAL_WO_DICT_WKW_HAS_ARGS_PROFILE_ = InlinedConditionProfile
                            .inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(InlinedConditionProfile.class, PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CREATE_FROM_PARTIAL_WO_DICT_WKW_PARTIAL_NEW_NODE_CREATE_FROM_PARTIAL_WO_DICT_WKW_STATE_0_UPDATER.subUpdater(0, 2)));
            /**
             * Length node for the second case, five bits from offset 2, covering bits 2-6, with
             * two reference fields.
             */
            private static final HashingStorageLen INLINED_CREATE_FROM_PARTIAL_WO_DICT_WKW_LEN_NODE_ = HashingStorageLenNodeGen
                            .inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(HashingStorageLen.class, PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CREATE_FROM_PARTIAL_WO_DICT_WKW_PARTIAL_NEW_NODE_CREATE_FROM_PARTIAL_WO_DICT_WKW_STATE_0_UPDATER.subUpdater(2, 5),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CreateFromPartialWoDictWKwData.lookup_(), "createFromPartialWoDictWKw_lenNode__field1_", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CreateFromPartialWoDictWKwData.lookup_(), "createFromPartialWoDictWKw_lenNode__field2_", Node.class)));
            /**
             * Inlined storage copy node taking nine bits from offset 7, so bits 7-15, and three
             * reference fields; only createFromPartialWoDictWKw receives it.
             */
            private static final HashingStorageCopy INLINED_CREATE_FROM_PARTIAL_WO_DICT_WKW_COPY_NODE_ = HashingStorageCopyNodeGen
                            .inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(HashingStorageCopy.class, PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CREATE_FROM_PARTIAL_WO_DICT_WKW_PARTIAL_NEW_NODE_CREATE_FROM_PARTIAL_WO_DICT_WKW_STATE_0_UPDATER.subUpdater(7, 9),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CreateFromPartialWoDictWKwData.lookup_(), "createFromPartialWoDictWKw_copyNode__field1_", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CreateFromPartialWoDictWKwData.lookup_(), "createFromPartialWoDictWKw_copyNode__field2_", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CreateFromPartialWoDictWKwData.lookup_(), "createFromPartialWoDictWKw_copyNode__field3_", Node.class)));
            /**
             * State int of the third case's data node, the case that requires keywords in the
             * call.
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField CREATE_FROM_PARTIAL_WO_DICT_WKW_KW_PARTIAL_NEW_NODE_CREATE_FROM_PARTIAL_WO_DICT_WKW_KW_STATE_0_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField
                            .create(PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CreateFromPartialWoDictWKwKwData.lookup_(), "createFromPartialWoDictWKwKw_state_0_");
            /**
             * Has-args profile for the third case, bits 0-1.
             */
            private static final InlinedConditionProfile INLINED_CREATE_FROM_PARTIAL_WO_DICT_WKW_KW_HAS_ARGS_PROFILE_ = InlinedConditionProfile
                            .inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(InlinedConditionProfile.class, PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CREATE_FROM_PARTIAL_WO_DICT_WKW_KW_PARTIAL_NEW_NODE_CREATE_FROM_PARTIAL_WO_DICT_WKW_KW_STATE_0_UPDATER.subUpdater(0, 2)));
            /**
             * Length node for the third case, bits 2-6 and two reference fields; the layout
             * matches the second case but lives in a different data node.
             */
            private static final HashingStorageLen INLINED_CREATE_FROM_PARTIAL_WO_DICT_WKW_KW_LEN_NODE_ = HashingStorageLenNodeGen
                            .inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(HashingStorageLen.class, PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CREATE_FROM_PARTIAL_WO_DICT_WKW_KW_PARTIAL_NEW_NODE_CREATE_FROM_PARTIAL_WO_DICT_WKW_KW_STATE_0_UPDATER.subUpdater(2, 5),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CreateFromPartialWoDictWKwKwData.lookup_(), "createFromPartialWoDictWKwKw_lenNode__field1_", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CreateFromPartialWoDictWKwKwData.lookup_(), "createFromPartialWoDictWKwKw_lenNode__field2_", Node.class)));
            /**
             * Storage copy node for the third case, bits 7-15 and three reference fields.
             */
            private static final HashingStorageCopy INLINED_CREATE_FROM_PARTIAL_WO_DICT_WKW_KW_COPY_HASHING_STORAGE_NODE_ = HashingStorageCopyNodeGen
                            .inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(HashingStorageCopy.class, PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CREATE_FROM_PARTIAL_WO_DICT_WKW_KW_PARTIAL_NEW_NODE_CREATE_FROM_PARTIAL_WO_DICT_WKW_KW_STATE_0_UPDATER.subUpdater(7, 9),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CreateFromPartialWoDictWKwKwData.lookup_(), "createFromPartialWoDictWKwKw_copyHashingStorageNode__field1_", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CreateFromPartialWoDictWKwKwData.lookup_(), "createFromPartialWoDictWKwKw_copyHashingStorageNode__field2_", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CreateFromPartialWoDictWKwKwData.lookup_(), "createFromPartialWoDictWKwKw_copyHashingStorageNode__field3_", Node.class)));
            /**
             * Add-all node, two bits from offset 16, bits 16-17, and one reference field; only the
             * third case uses it, together with its own HashingStorage.InitNode child.
             */
            private static final HashingStorageAddAllToOther INLINED_CREATE_FROM_PARTIAL_WO_DICT_WKW_KW_ADD_ALL_TO_OTHER_NODE_ = HashingStorageAddAllToOtherNodeGen
                            .inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(HashingStorageAddAllToOther.class, PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CREATE_FROM_PARTIAL_WO_DICT_WKW_KW_PARTIAL_NEW_NODE_CREATE_FROM_PARTIAL_WO_DICT_WKW_KW_STATE_0_UPDATER.subUpdater(16, 2),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CreateFromPartialWoDictWKwKwData.lookup_(), "createFromPartialWoDictWKwKw_addAllToOtherNode__field1_", Node.class)));
            /**
             * State int of the generic case's data node.
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField CREATE_GENERIC_PARTIAL_NEW_NODE_CREATE_GENERIC_STATE_0_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField
                            .create(PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CreateGenericData.lookup_(), "createGeneric_state_0_");
            /**
             * Has-keywords profile in bits 0-1; the generic case has no has-args profile, unlike
             * the three cases above.
             */
            private static final InlinedConditionProfile INLINED_CREATE_GENERIC_HAS_KEYWORDS_PROFILE_ = InlinedConditionProfile
                            .inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(InlinedConditionProfile.class, PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CREATE_GENERIC_PARTIAL_NEW_NODE_CREATE_GENERIC_STATE_0_UPDATER.subUpdater(0, 2)));
            /**
             * Callable check node in eight bits from offset 2, bits 2-9, with one reference field;
             * it is handed to createGeneric.
             */
            private static final PyCallableCheckNode INLINED_CREATE_GENERIC_CALLABLE_CHECK_NODE_ = PyCallableCheckNodeGen
                            .inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PyCallableCheckNode.class, PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CREATE_GENERIC_PARTIAL_NEW_NODE_CREATE_GENERIC_STATE_0_UPDATER.subUpdater(2, 8),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CreateGenericData.lookup_(), "createGeneric_callableCheckNode__field1_", Node.class)));
            /**
             * Raise node on the single bit 10, used by createGeneric to raise Python exceptions;
             * it needs no reference fields.
             */
            private static final PRaiseNode INLINED_CREATE_GENERIC_RAISE_NODE_ = PRaiseNodeGen
                            .inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PRaiseNode.class, PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CREATE_GENERIC_PARTIAL_NEW_NODE_CREATE_GENERIC_STATE_0_UPDATER.subUpdater(10, 1)));

            /**
             * Atomic handles on the four cache fields. executeAndSpecialize reads each with
             * getVolatile and installs a new data node with compareAndSet, so when two threads
             * specialize the same node at once only one data node per case is kept and the losing
             * thread retries against the winner's.
             */
            static final com.oracle.truffle.api.dsl.InlineSupport.ReferenceField<PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CreateFromPartialWoDictWoKwData> CREATE_FROM_PARTIAL_WO_DICT_WO_KW_CACHE_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.ReferenceField
                            .create(MethodHandles.lookup(), "createFromPartialWoDictWoKw_cache", PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CreateFromPartialWoDictWoKwData.class);
            static final com.oracle.truffle.api.dsl.InlineSupport.ReferenceField<PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CreateFromPartialWoDictWKwData> CREATE_FROM_PARTIAL_WO_DICT_WKW_CACHE_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.ReferenceField
                            .create(MethodHandles.lookup(), "createFromPartialWoDictWKw_cache", PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CreateFromPartialWoDictWKwData.class);
            static final com.oracle.truffle.api.dsl.InlineSupport.ReferenceField<PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CreateFromPartialWoDictWKwKwData> CREATE_FROM_PARTIAL_WO_DICT_WKW_KW_CACHE_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.ReferenceField
                            .create(MethodHandles.lookup(), "createFromPartialWoDictWKwKw_cache", PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CreateFromPartialWoDictWKwKwData.class);
            static final com.oracle.truffle.api.dsl.InlineSupport.ReferenceField<PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CreateGenericData> CREATE_GENERIC_CACHE_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.ReferenceField
                            .create(MethodHandles.lookup(), "createGeneric_cache", PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CreateGenericData.class);

            /**
             * Readers for the three call arguments; execute evaluates all of them before testing
             * any state bit or guard, so each reader runs exactly once per call.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;

            /**
             * Enabled-case bits: 0b1 createFromPartialWoDictWoKw, 0b10 createFromPartialWoDictWKw,
             * 0b100 createFromPartialWoDictWKwKw, 0b1000 createGeneric, 0b10000 noCallable. Bits
             * are only ever added; after the generic case and noCallable it holds 0b11000, which
             * is 24.
             */
            @CompilationFinal private int state_0_;

            /**
             * Shared GetInstanceShape node: whichever of the first four cases specializes first
             * stores its instance here and the later ones reuse it. Each of those four fast paths
             * also requires it to be non-null.
             */
            @Child private GetInstanceShape getInstanceShape;
            /**
             * Per-case data nodes, null until the matching case has been specialized; each holds
             * that case's GetDictIfExistsNode and the fields backing its inlined helpers.
             */
            @Child @UnsafeAccessedField private PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CreateFromPartialWoDictWoKwData createFromPartialWoDictWoKw_cache;
            @Child @UnsafeAccessedField private PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CreateFromPartialWoDictWKwData createFromPartialWoDictWKw_cache;
            @Child @UnsafeAccessedField private PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CreateFromPartialWoDictWKwKwData createFromPartialWoDictWKwKw_cache;
            @Child @UnsafeAccessedField private PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CreateGenericData createGeneric_cache;

            /**
             * Copies the first three array entries into the reader children; a null or shorter
             * array leaves the missing ones null, and entries past the third are ignored.
             */
            private PartialNewNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // The state is read once into a local, so every check in this call sees the same
                // bits even if another thread specializes meanwhile.
                int state_0 = state_0_;
                // All three arguments are read up front, before any case is chosen, because every
                // case and the slow path need all three values.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // No case can run unless some bit is set and the second and third values have the
                // array types the case methods take; otherwise control goes straight to
                // specialization.
                if (state_0 != 0
                                && arguments1Value_ instanceof Object[] && arguments2Value_ instanceof PKeyword[]) {
                    // Case order matters: the first enabled case whose guards hold runs, so a
                    // later case is tried only after every earlier one rejects the arguments.
                    if ((state_0 & 0b1) != 0) {
                        PartialNewNodeGen.CreateFromPartialWoDictWoKwData s0_ = this.createFromPartialWoDictWoKw_cache;
                        if (s0_ != null) {
                            // First case guards: the shared shape node exists, atLeastOneArg
                            // accepts the positional array, and isPartialWithoutDict holds with
                            // its flag false, fed by this case's own getDict and length nodes.
                            if ((getInstanceShape != null) && (atLeastOneArg((Object[]) arguments1Value_)) && (isPartialWithoutDict(s0_, s0_.getDict_, (Object[]) arguments1Value_, INLINED_CREATE_FROM_PARTIAL_WO_DICT_WO_KW_LEN_NODE_, false))) {
                                // The data node doubles as inlining target, since the inlined
                                // helpers keep their state in its fields, and the language is
                                // looked up from it on every call.
                                return PartialNewNode.createFromPartialWoDictWoKw(arguments0Value_, (Object[]) arguments1Value_, (PKeyword[]) arguments2Value_, s0_, s0_.getDict_, INLINED_CREATE_FROM_PARTIAL_WO_DICT_WO_KW_HAS_ARGS_PROFILE_, INLINED_CREATE_FROM_PARTIAL_WO_DICT_WO_KW_HAS_KEYWORDS_PROFILE_, INLINED_CREATE_FROM_PARTIAL_WO_DICT_WO_KW_LEN_NODE_, PythonLanguage.get(s0_), getInstanceShape);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        PartialNewNodeGen.CreateFromPartialWoDictWKwData s1_ = this.createFromPartialWoDictWKw_cache;
                        if (s1_ != null) {
                            // Second case: the same dict check but with the flag true, and it
                            // applies only when withKeywords is false for the call's keyword
                            // array; the third case covers the opposite outcome.
                            if ((getInstanceShape != null) && (atLeastOneArg((Object[]) arguments1Value_)) && (isPartialWithoutDict(s1_, s1_.getDict_, (Object[]) arguments1Value_, INLINED_CREATE_FROM_PARTIAL_WO_DICT_WKW_LEN_NODE_, true)) && !(withKeywords((PKeyword[]) arguments2Value_))) {
                                return PartialNewNode.createFromPartialWoDictWKw(arguments0Value_, (Object[]) arguments1Value_, (PKeyword[]) arguments2Value_, s1_, s1_.getDict_, INLINED_CREATE_FROM_PARTIAL_WO_DICT_WKW_HAS_ARGS_PROFILE_, INLINED_CREATE_FROM_PARTIAL_WO_DICT_WKW_LEN_NODE_, INLINED_CREATE_FROM_PARTIAL_WO_DICT_WKW_COPY_NODE_, PythonLanguage.get(s1_), getInstanceShape);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0) {
                        PartialNewNodeGen.CreateFromPartialWoDictWKwKwData s2_ = this.createFromPartialWoDictWKwKw_cache;
                        if (s2_ != null) {
                            // Third case: flag true and withKeywords holds. It is the only
                            // constructor case that receives the frame and the cached init node.
                            if ((getInstanceShape != null) && (atLeastOneArg((Object[]) arguments1Value_)) && (isPartialWithoutDict(s2_, s2_.getDict_, (Object[]) arguments1Value_, INLINED_CREATE_FROM_PARTIAL_WO_DICT_WKW_KW_LEN_NODE_, true)) && (withKeywords((PKeyword[]) arguments2Value_))) {
                                return PartialNewNode.createFromPartialWoDictWKwKw(frameValue, arguments0Value_, (Object[]) arguments1Value_, (PKeyword[]) arguments2Value_, s2_, s2_.getDict_, INLINED_CREATE_FROM_PARTIAL_WO_DICT_WKW_KW_HAS_ARGS_PROFILE_, s2_.initNode_, INLINED_CREATE_FROM_PARTIAL_WO_DICT_WKW_KW_LEN_NODE_, INLINED_CREATE_FROM_PARTIAL_WO_DICT_WKW_KW_COPY_HASHING_STORAGE_NODE_, INLINED_CREATE_FROM_PARTIAL_WO_DICT_WKW_KW_ADD_ALL_TO_OTHER_NODE_, PythonLanguage.get(s2_), getInstanceShape);
                            }
                        }
                    }
                    if ((state_0 & 0b1000) != 0) {
                        PartialNewNodeGen.CreateGenericData s3_ = this.createGeneric_cache;
                        if (s3_ != null) {
                            // Generic case: applies when the two-argument isPartialWithoutDict,
                            // which takes no length node and no flag, rejects the arguments.
                            if ((getInstanceShape != null) && (atLeastOneArg((Object[]) arguments1Value_)) && !(isPartialWithoutDict(s3_.getDict_, (Object[]) arguments1Value_))) {
                                return PartialNewNode.createGeneric(arguments0Value_, (Object[]) arguments1Value_, (PKeyword[]) arguments2Value_, s3_, s3_.getDict_, INLINED_CREATE_GENERIC_HAS_KEYWORDS_PROFILE_, INLINED_CREATE_GENERIC_CALLABLE_CHECK_NODE_, PythonLanguage.get(s3_), getInstanceShape, INLINED_CREATE_GENERIC_RAISE_NODE_);
                            }
                        }
                    }
                    // noCallable has no data node; it runs whenever atLeastOneArg rejects the
                    // positional array, and this node itself is passed as its inlining target.
                    if ((state_0 & 0b10000) != 0) {
                        if (!atLeastOneArg((Object[]) arguments1Value_)) {
                            return noCallable(arguments0Value_, (Object[]) arguments1Value_, (PKeyword[]) arguments2Value_, this);
                        }
                    }
                }
                // No enabled case matched: leave compiled code and invalidate it, because the
                // state is about to change and compiled code must not keep relying on the old
                // bits.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Slow path run in the interpreter. It tries the cases in the same order as execute;
             * for each of the four cached ones it reuses an installed data node whose guards hold,
             * or builds and installs one, and moves on when the case cannot apply.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                // The argument types are checked once here; any other types skip every case and
                // end in the exception at the bottom.
                if (arguments1Value instanceof Object[] && arguments2Value instanceof PKeyword[]) {
                    PythonLanguage language_ = null;
                    Node inliningTarget_ = null;
                    PartialNewNodeGen.CreateFromPartialWoDictWoKwData s0_;
                    // Retry loop for the first case. It exits with s0_ set when an installed or
                    // newly installed data node fits, or with s0_ null when the case does not
                    // apply; it repeats only when another thread wins the compareAndSet.
                    while (true) {
                        int count0_ = 0;
                        // The volatile read sees a data node fully published by another thread's
                        // compareAndSet; the value is kept as s0_original for the later
                        // compareAndSet.
                        s0_ = CREATE_FROM_PARTIAL_WO_DICT_WO_KW_CACHE_UPDATER.getVolatile(this);
                        PartialNewNodeGen.CreateFromPartialWoDictWoKwData s0_original = s0_;
                        if (s0_ != null) {
                            if ((getInstanceShape != null) && (atLeastOneArg((Object[]) arguments1Value)) && (isPartialWithoutDict(s0_, s0_.getDict_, (Object[]) arguments1Value, INLINED_CREATE_FROM_PARTIAL_WO_DICT_WO_KW_LEN_NODE_, false))) {
                                inliningTarget_ = s0_;
                                language_ = PythonLanguage.get(s0_);
                            } else {
                                // An installed data node whose guards fail counts as one instance;
                                // the limit is one, so no second data node is built and the case
                                // is skipped for this call.
                                count0_++;
                                s0_ = null;
                            }
                        }
                        if (s0_ != null || count0_ >= 1) {
                            break;
                        }
                        // The cheap array guard is tested before allocating anything, so a
                        // rejected positional array costs no node creation.
                        if (!atLeastOneArg((Object[]) arguments1Value)) {
                            s0_ = null;
                            break;
                        }
                        // The data node is built and adopted before its guard can be tested,
                        // because isPartialWithoutDict needs the node's GetDictIfExistsNode and
                        // its inlined length state.
                        s0_ = this.insert(new PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CreateFromPartialWoDictWoKwData());
                        inliningTarget_ = s0_;
                        GetDictIfExistsNode getDict__ = s0_.insert(GetDictIfExistsNodeGen.create());
                        // If the full guard fails, s0_ is nulled and the new data node is never
                        // stored in the cache field, so later calls do not see it.
                        if (!isPartialWithoutDict(s0_, getDict__, (Object[]) arguments1Value, INLINED_CREATE_FROM_PARTIAL_WO_DICT_WO_KW_LEN_NODE_, false)) {
                            s0_ = null;
                            break;
                        }
                        // Adopts the getDict node under the data node again and rejects a null
                        // result, since a null cached child would read as an uninitialized cache
                        // on the fast path.
                        Objects.requireNonNull(s0_.insert(getDict__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                        "make sure the cache initializer never returns the default value.");
                        s0_.getDict_ = getDict__;
                        language_ = PythonLanguage.get(s0_);
                        // Resolves the shared shape node: reuse the one already on this node, or
                        // create one as a child of the new data node. A null from the factory
                        // would look uninitialized, so it is rejected with IllegalStateException.
                        GetInstanceShape getInstanceShape__shared = getInstanceShape;
                        GetInstanceShape getInstanceShape_;
                        if (getInstanceShape__shared != null) {
                            getInstanceShape_ = getInstanceShape__shared;
                        } else {
                            getInstanceShape_ = s0_.insert(GetInstanceShapeNodeGen.create());
                            if (getInstanceShape_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. " +
                                                "Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Fills the shared field only while it is still empty, so the first case
                        // to specialize decides which instance all four cases share.
                        if (this.getInstanceShape == null) {
                            this.getInstanceShape = getInstanceShape_;
                        }
                        // Installs the data node only if the cache field still holds the value
                        // read at the top of this iteration, which is null on this path. If
                        // another thread installed one meanwhile, the compareAndSet fails and the
                        // next iteration checks that node's guards instead.
                        if (CREATE_FROM_PARTIAL_WO_DICT_WO_KW_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                            // The bit is added after the cache is installed, so a fast path that
                            // sees the bit also finds the cache.
                            state_0 = state_0 | 0b1;
                            state_0_ = state_0;
                            break;
                        }
                    }
                    // With s0_ set the first case runs now, with the data node as inlining target
                    // and the shared shape node.
                    if (s0_ != null) {
                        return PartialNewNode.createFromPartialWoDictWoKw(arguments0Value, (Object[]) arguments1Value, (PKeyword[]) arguments2Value, inliningTarget_, s0_.getDict_, INLINED_CREATE_FROM_PARTIAL_WO_DICT_WO_KW_HAS_ARGS_PROFILE_,
                                        INLINED_CREATE_FROM_PARTIAL_WO_DICT_WO_KW_HAS_KEYWORDS_PROFILE_, INLINED_CREATE_FROM_PARTIAL_WO_DICT_WO_KW_LEN_NODE_, language_, getInstanceShape);
                    }
                    // Second case, with the same loop shape as the first, except that a call
                    // carrying keywords also rejects it, both for an installed data node and for a
                    // fresh one.
                    PythonLanguage language_1 = null;
                    Node inliningTarget_1 = null;
                    PartialNewNodeGen.CreateFromPartialWoDictWKwData s1_;
                    while (true) {
                        int count1_ = 0;
                        s1_ = CREATE_FROM_PARTIAL_WO_DICT_WKW_CACHE_UPDATER.getVolatile(this);
                        PartialNewNodeGen.CreateFromPartialWoDictWKwData s1_original = s1_;
                        if (s1_ != null) {
                            if ((getInstanceShape != null) && (atLeastOneArg((Object[]) arguments1Value)) && (isPartialWithoutDict(s1_, s1_.getDict_, (Object[]) arguments1Value, INLINED_CREATE_FROM_PARTIAL_WO_DICT_WKW_LEN_NODE_, true)) &&
                                            !(withKeywords((PKeyword[]) arguments2Value))) {
                                inliningTarget_1 = s1_;
                                language_1 = PythonLanguage.get(s1_);
                            } else {
                                count1_++;
                                s1_ = null;
                            }
                        }
                        if (s1_ != null || count1_ >= 1) {
                            break;
                        }
                        if (!atLeastOneArg((Object[]) arguments1Value)) {
                            s1_ = null;
                            break;
                        }
                        s1_ = this.insert(new PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CreateFromPartialWoDictWKwData());
                        inliningTarget_1 = s1_;
                        GetDictIfExistsNode getDict__1 = s1_.insert(GetDictIfExistsNodeGen.create());
                        // The fresh node is dropped when the flag-true dict check fails or when
                        // the call carries keywords, which the third case handles.
                        if (!isPartialWithoutDict(s1_, getDict__1, (Object[]) arguments1Value, INLINED_CREATE_FROM_PARTIAL_WO_DICT_WKW_LEN_NODE_, true) ||
                                        withKeywords((PKeyword[]) arguments2Value)) {
                            s1_ = null;
                            break;
                        }
                        Objects.requireNonNull(s1_.insert(getDict__1), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                        "make sure the cache initializer never returns the default value.");
                        s1_.getDict_ = getDict__1;
                        language_1 = PythonLanguage.get(s1_);
                        GetInstanceShape getInstanceShape_1_shared = getInstanceShape;
                        GetInstanceShape getInstanceShape_1;
                        if (getInstanceShape_1_shared != null) {
                            getInstanceShape_1 = getInstanceShape_1_shared;
                        } else {
                            getInstanceShape_1 = s1_.insert(GetInstanceShapeNodeGen.create());
                            if (getInstanceShape_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. " +
                                                "Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.getInstanceShape == null) {
                            this.getInstanceShape = getInstanceShape_1;
                        }
                        // Installs the second data node and adds bit 0b10 together; a lost race
                        // loops back to check the other thread's node.
                        if (CREATE_FROM_PARTIAL_WO_DICT_WKW_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                            state_0 = state_0 | 0b10;
                            state_0_ = state_0;
                            break;
                        }
                    }
                    if (s1_ != null) {
                        return PartialNewNode.createFromPartialWoDictWKw(arguments0Value, (Object[]) arguments1Value, (PKeyword[]) arguments2Value, inliningTarget_1, s1_.getDict_, INLINED_CREATE_FROM_PARTIAL_WO_DICT_WKW_HAS_ARGS_PROFILE_,
                                        INLINED_CREATE_FROM_PARTIAL_WO_DICT_WKW_LEN_NODE_, INLINED_CREATE_FROM_PARTIAL_WO_DICT_WKW_COPY_NODE_, language_1, getInstanceShape);
                    }
                    // Third case, the mirror of the second: it requires keywords in the call, and
                    // its data node also gets a HashingStorage.InitNode child.
                    PythonLanguage language_2 = null;
                    Node inliningTarget_2 = null;
                    PartialNewNodeGen.CreateFromPartialWoDictWKwKwData s2_;
                    while (true) {
                        int count2_ = 0;
                        s2_ = CREATE_FROM_PARTIAL_WO_DICT_WKW_KW_CACHE_UPDATER.getVolatile(this);
                        PartialNewNodeGen.CreateFromPartialWoDictWKwKwData s2_original = s2_;
                        if (s2_ != null) {
                            if ((getInstanceShape != null) && (atLeastOneArg((Object[]) arguments1Value)) && (isPartialWithoutDict(s2_, s2_.getDict_, (Object[]) arguments1Value, INLINED_CREATE_FROM_PARTIAL_WO_DICT_WKW_KW_LEN_NODE_, true)) &&
                                            (withKeywords((PKeyword[]) arguments2Value))) {
                                inliningTarget_2 = s2_;
                                language_2 = PythonLanguage.get(s2_);
                            } else {
                                count2_++;
                                s2_ = null;
                            }
                        }
                        if (s2_ != null || count2_ >= 1) {
                            break;
                        }
                        if (!atLeastOneArg((Object[]) arguments1Value)) {
                            s2_ = null;
                            break;
                        }
                        s2_ = this.insert(new PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CreateFromPartialWoDictWKwKwData());
                        inliningTarget_2 = s2_;
                        GetDictIfExistsNode getDict__2 = s2_.insert(GetDictIfExistsNodeGen.create());
                        if (!isPartialWithoutDict(s2_, getDict__2, (Object[]) arguments1Value, INLINED_CREATE_FROM_PARTIAL_WO_DICT_WKW_KW_LEN_NODE_, true) ||
                                        !withKeywords((PKeyword[]) arguments2Value)) {
                            s2_ = null;
                            break;
                        }
                        Objects.requireNonNull(s2_.insert(getDict__2), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                        "make sure the cache initializer never returns the default value.");
                        s2_.getDict_ = getDict__2;
                        // The init node is created only after the guard passes, so rejected
                        // attempts never allocate it; like every cached child it must not be null.
                        HashingStorage.InitNode initNode__ = s2_.insert(HashingStorage.InitNode.create());
                        Objects.requireNonNull(initNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                        "make sure the cache initializer never returns the default value.");
                        s2_.initNode_ = initNode__;
                        language_2 = PythonLanguage.get(s2_);
                        GetInstanceShape getInstanceShape_2_shared = getInstanceShape;
                        GetInstanceShape getInstanceShape_2;
                        if (getInstanceShape_2_shared != null) {
                            getInstanceShape_2 = getInstanceShape_2_shared;
                        } else {
                            getInstanceShape_2 = s2_.insert(GetInstanceShapeNodeGen.create());
                            if (getInstanceShape_2 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. " +
                                                "Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.getInstanceShape == null) {
                            this.getInstanceShape = getInstanceShape_2;
                        }
                        // Installs the third data node and adds bit 0b100 on success.
                        if (CREATE_FROM_PARTIAL_WO_DICT_WKW_KW_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                            state_0 = state_0 | 0b100;
                            state_0_ = state_0;
                            break;
                        }
                    }
                    // This case also passes the frame, as in the fast path.
                    if (s2_ != null) {
                        return PartialNewNode.createFromPartialWoDictWKwKw(frameValue, arguments0Value, (Object[]) arguments1Value, (PKeyword[]) arguments2Value, inliningTarget_2, s2_.getDict_,
                                        INLINED_CREATE_FROM_PARTIAL_WO_DICT_WKW_KW_HAS_ARGS_PROFILE_, s2_.initNode_, INLINED_CREATE_FROM_PARTIAL_WO_DICT_WKW_KW_LEN_NODE_, INLINED_CREATE_FROM_PARTIAL_WO_DICT_WKW_KW_COPY_HASHING_STORAGE_NODE_,
                                        INLINED_CREATE_FROM_PARTIAL_WO_DICT_WKW_KW_ADD_ALL_TO_OTHER_NODE_, language_2, getInstanceShape);
                    }
                    // Generic case: its guard needs no inlined state, so the dict helper is tested
                    // before any data node is made.
                    PythonLanguage language_3 = null;
                    Node inliningTarget_3 = null;
                    PartialNewNodeGen.CreateGenericData s3_;
                    while (true) {
                        int count3_ = 0;
                        s3_ = CREATE_GENERIC_CACHE_UPDATER.getVolatile(this);
                        PartialNewNodeGen.CreateGenericData s3_original = s3_;
                        if (s3_ != null) {
                            // The two-argument dict check must fail for an installed generic node
                            // to be reused.
                            if ((getInstanceShape != null) && (atLeastOneArg((Object[]) arguments1Value)) && !(isPartialWithoutDict(s3_.getDict_, (Object[]) arguments1Value))) {
                                inliningTarget_3 = s3_;
                                language_3 = PythonLanguage.get(s3_);
                            } else {
                                count3_++;
                                s3_ = null;
                            }
                        }
                        // Leaves with s3_ null both when an installed generic node does not fit
                        // and when atLeastOneArg rejects the positional array; the latter leads to
                        // noCallable below.
                        if (s3_ != null || count3_ >= 1 || !atLeastOneArg((Object[]) arguments1Value)) {
                            break;
                        }
                        // The helper is adopted by this node first so the guard can run; only when
                        // the guard holds is a data node created and the helper re-adopted under
                        // it.
                        GetDictIfExistsNode getDict__3 = this.insert(GetDictIfExistsNodeGen.create());
                        // A partial that passes the two-argument dict check is not generic; with
                        // the earlier cases already skipped and the array accepted, control
                        // reaches the exception at the end.
                        if (isPartialWithoutDict(getDict__3, (Object[]) arguments1Value)) {
                            break;
                        }
                        s3_ = this.insert(new PartialBuiltinsFactory.PartialNewNodeFactory.PartialNewNodeGen.CreateGenericData());
                        inliningTarget_3 = s3_;
                        Objects.requireNonNull(s3_.insert(getDict__3), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                        "make sure the cache initializer never returns the default value.");
                        s3_.getDict_ = getDict__3;
                        language_3 = PythonLanguage.get(s3_);
                        GetInstanceShape getInstanceShape_3_shared = getInstanceShape;
                        GetInstanceShape getInstanceShape_3;
                        if (getInstanceShape_3_shared != null) {
                            getInstanceShape_3 = getInstanceShape_3_shared;
                        } else {
                            getInstanceShape_3 = s3_.insert(GetInstanceShapeNodeGen.create());
                            if (getInstanceShape_3 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. " +
                                                "Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.getInstanceShape == null) {
                            this.getInstanceShape = getInstanceShape_3;
                        }
                        // Installs the generic data node and adds bit 0b1000 on success; a lost
                        // race re-reads the winner's node.
                        if (CREATE_GENERIC_CACHE_UPDATER.compareAndSet(this, s3_original, s3_)) {
                            state_0 = state_0 | 0b1000;
                            state_0_ = state_0;
                            break;
                        }
                    }
                    if (s3_ != null) {
                        return PartialNewNode.createGeneric(arguments0Value, (Object[]) arguments1Value, (PKeyword[]) arguments2Value, inliningTarget_3, s3_.getDict_, INLINED_CREATE_GENERIC_HAS_KEYWORDS_PROFILE_,
                                        INLINED_CREATE_GENERIC_CALLABLE_CHECK_NODE_, language_3, getInstanceShape, INLINED_CREATE_GENERIC_RAISE_NODE_);
                    }
                    // noCallable is enabled by bit 0b10000 with no cached helpers; it applies
                    // exactly when atLeastOneArg rejects the positional array, whatever the other
                    // arguments hold.
                    Node inliningTarget_4 = null;
                    if (!atLeastOneArg((Object[]) arguments1Value)) {
                        inliningTarget_4 = this;
                        state_0 = state_0 | 0b10000;
                        state_0_ = state_0;
                        return noCallable(arguments0Value, (Object[]) arguments1Value, (PKeyword[]) arguments2Value, inliningTarget_4);
                    }
                }
                // Reached when the second or third value has the wrong array type, or when no case
                // accepts the values; the exception carries the three reader children and their
                // values.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

            /**
             * Per-case holder for the first constructor case. It extends Node so its helpers are
             * adopted into the tree, is marked DenyReplace so it is never swapped out, and serves
             * as inlining target and language anchor for the case.
             */
            @GeneratedBy(PartialBuiltins.PartialNewNode.class)
            @DenyReplace
            private static final class CreateFromPartialWoDictWoKwData extends Node implements SpecializationDataNode {

                @Child GetDictIfExistsNode getDict_;
                /**
                 * State int split among the has-args profile (bits 0-1), the has-keywords profile
                 * (2-3) and the length node (4-8).
                 */
                @CompilationFinal @UnsafeAccessedField private int createFromPartialWoDictWoKw_state_0_;
                /**
                 * Child fields owned by the inlined length node, reached only through the
                 * reference fields declared above.
                 */
                @Child @UnsafeAccessedField private Node createFromPartialWoDictWoKw_lenNode__field1_;
                @Child @UnsafeAccessedField private Node createFromPartialWoDictWoKw_lenNode__field2_;

                CreateFromPartialWoDictWoKwData() {
                }

                /**
                 * Gives the static field handles above access to this class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Holder for the second case, with three more child fields for the inlined copy node.
             */
            @GeneratedBy(PartialBuiltins.PartialNewNode.class)
            @DenyReplace
            private static final class CreateFromPartialWoDictWKwData extends Node implements SpecializationDataNode {

                @Child GetDictIfExistsNode getDict_;
                /**
                 * Bits 0-1 has-args profile, 2-6 length node, 7-15 copy node.
                 */
                @CompilationFinal @UnsafeAccessedField private int createFromPartialWoDictWKw_state_0_;
                @Child @UnsafeAccessedField private Node createFromPartialWoDictWKw_lenNode__field1_;
                @Child @UnsafeAccessedField private Node createFromPartialWoDictWKw_lenNode__field2_;
                @Child @UnsafeAccessedField private Node createFromPartialWoDictWKw_copyNode__field1_;
                @Child @UnsafeAccessedField private Node createFromPartialWoDictWKw_copyNode__field2_;
                @Child @UnsafeAccessedField private Node createFromPartialWoDictWKw_copyNode__field3_;

                CreateFromPartialWoDictWKwData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Holder for the third case; besides the dict helper it owns the
             * HashingStorage.InitNode passed to createFromPartialWoDictWKwKw.
             */
            @GeneratedBy(PartialBuiltins.PartialNewNode.class)
            @DenyReplace
            private static final class CreateFromPartialWoDictWKwKwData extends Node implements SpecializationDataNode {

                @Child GetDictIfExistsNode getDict_;
                @Child HashingStorage.InitNode initNode_;
                /**
                 * Bits 0-1 has-args profile, 2-6 length node, 7-15 copy node, 16-17 add-all node.
                 */
                @CompilationFinal @UnsafeAccessedField private int createFromPartialWoDictWKwKw_state_0_;
                @Child @UnsafeAccessedField private Node createFromPartialWoDictWKwKw_lenNode__field1_;
                @Child @UnsafeAccessedField private Node createFromPartialWoDictWKwKw_lenNode__field2_;
                @Child @UnsafeAccessedField private Node createFromPartialWoDictWKwKw_copyHashingStorageNode__field1_;
                @Child @UnsafeAccessedField private Node createFromPartialWoDictWKwKw_copyHashingStorageNode__field2_;
                @Child @UnsafeAccessedField private Node createFromPartialWoDictWKwKw_copyHashingStorageNode__field3_;
                @Child @UnsafeAccessedField private Node createFromPartialWoDictWKwKw_addAllToOtherNode__field1_;

                CreateFromPartialWoDictWKwKwData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Holder for the generic case: the dict helper plus the callable check node's child
             * field.
             */
            @GeneratedBy(PartialBuiltins.PartialNewNode.class)
            @DenyReplace
            private static final class CreateGenericData extends Node implements SpecializationDataNode {

                @Child GetDictIfExistsNode getDict_;
                /**
                 * Bits 0-1 has-keywords profile, 2-9 callable check, 10 raise node.
                 */
                @CompilationFinal @UnsafeAccessedField private int createGeneric_state_0_;
                @Child @UnsafeAccessedField private Node createGeneric_callableCheckNode__field1_;

                CreateGenericData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Factory for the func accessor node, built with no creation arguments; the receiver is its
     * single execution argument.
     */
    @GeneratedBy(PartialBuiltins.PartialFuncNode.class)
    public static final class PartialFuncNodeFactory implements NodeFactory<PartialFuncNode> {

        private static final PartialFuncNodeFactory PARTIAL_FUNC_NODE_FACTORY_INSTANCE = new PartialFuncNodeFactory();

        private PartialFuncNodeFactory() {
        }

        @Override
        public Class<PartialFuncNode> getNodeClass() {
            return PartialFuncNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One value argument, supplied by the caller of execute rather than read by child
            // nodes.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single signature with no creation arguments.
            return List.of(
                        List.of());
        }

        @Override
        public PartialFuncNode createNode(Object... arguments) {
            // Any creation argument at all is rejected with IllegalArgumentException.
            if (arguments.length == 0) {
                return PartialBuiltinsFactory.PartialFuncNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<PartialFuncNode> getInstance() {
            return PARTIAL_FUNC_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PartialFuncNode create() {
            // Each call allocates a new node; the nodes share nothing but this class's code.
            return new PartialFuncNodeGen();
        }

        /**
         * Single-case node: bit 0b1 is set the first time a PPartial receiver arrives, after which
         * such receivers go straight to doGet.
         */
        @GeneratedBy(PartialBuiltins.PartialFuncNode.class)
        public static final class PartialFuncNodeGen extends PartialFuncNode {

            @CompilationFinal private int state_0_;

            private PartialFuncNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The fast path needs both the bit and a PPartial; any other receiver, even after
                // specialization, enters the slow path again.
                if (state_0 != 0 && arg0Value instanceof PPartial) {
                    PPartial arg0Value_ = (PPartial) arg0Value;
                    return doGet(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Enables doGet for a PPartial; any other receiver type has no case and raises
             * UnsupportedSpecializationException without changing the state.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PPartial) {
                    PPartial arg0Value_ = (PPartial) arg0Value;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return doGet(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for the args accessor node; its node has the same shape as the func accessor's,
     * except that doGet also receives the language.
     */
    @GeneratedBy(PartialBuiltins.PartialArgsNode.class)
    public static final class PartialArgsNodeFactory implements NodeFactory<PartialArgsNode> {

        private static final PartialArgsNodeFactory PARTIAL_ARGS_NODE_FACTORY_INSTANCE = new PartialArgsNodeFactory();

        private PartialArgsNodeFactory() {
        }

        @Override
        public Class<PartialArgsNode> getNodeClass() {
            return PartialArgsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public PartialArgsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return PartialBuiltinsFactory.PartialArgsNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<PartialArgsNode> getInstance() {
            return PARTIAL_ARGS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PartialArgsNode create() {
            // Each call allocates a new node with all state bits clear.
            return new PartialArgsNodeGen();
        }

        @GeneratedBy(PartialBuiltins.PartialArgsNode.class)
        public static final class PartialArgsNodeGen extends PartialArgsNode {

            @CompilationFinal private int state_0_;

            private PartialArgsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 && arg0Value instanceof PPartial) {
                    PPartial arg0Value_ = (PPartial) arg0Value;
                    // The language is looked up from this node on every call rather than cached.
                    PythonLanguage language_ = PythonLanguage.get(this);
                    return doGet(arg0Value_, language_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language_ = null;
                if (arg0Value instanceof PPartial) {
                    PPartial arg0Value_ = (PPartial) arg0Value;
                    language_ = PythonLanguage.get(this);
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return doGet(arg0Value_, language_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for the dict accessor node, which takes the receiver and a second value that decides
     * between reading and writing.
     */
    @GeneratedBy(PartialBuiltins.PartialDictNode.class)
    public static final class PartialDictNodeFactory implements NodeFactory<PartialDictNode> {

        private static final PartialDictNodeFactory PARTIAL_DICT_NODE_FACTORY_INSTANCE = new PartialDictNodeFactory();

        private PartialDictNodeFactory() {
        }

        @Override
        public Class<PartialDictNode> getNodeClass() {
            return PartialDictNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two execution arguments, receiver and value, both supplied by the caller.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public PartialDictNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return PartialBuiltinsFactory.PartialDictNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<PartialDictNode> getInstance() {
            return PARTIAL_DICT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PartialDictNode create() {
            // Each call allocates a new node with all case and helper bits clear.
            return new PartialDictNodeGen();
        }

        /**
         * Three cases share state_0_: bit 0b1 getDict when the value is the no-value marker, 0b10
         * setDict with a PDict, 0b100 setDict with any other value. After one read and one PDict
         * write, the low bits read 0b011.
         */
        @GeneratedBy(PartialBuiltins.PartialDictNode.class)
        public static final class PartialDictNodeGen extends PartialDictNode {

            /**
             * Handle to this node's own state_0_, so inlined helpers can use its upper bits
             * alongside the three case bits.
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_PartialDictNode_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField
                            .create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined GetOrCreateDictNode in ten bits from offset 3, bits 3-12, with three child
             * reference fields; only getDict uses it.
             */
            private static final GetOrCreateDictNode INLINED_GET_DICT_GET_DICT_ = GetOrCreateDictNodeGen
                            .inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(GetOrCreateDictNode.class, PartialBuiltinsFactory.PartialDictNodeFactory.PartialDictNodeGen.STATE_0_PartialDictNode_UPDATER.subUpdater(3, 10),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict_getDict__field1_", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict_getDict__field2_", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict_getDict__field3_", Node.class)));
            /**
             * Inlined SetDictNode in seven bits from offset 13, bits 13-19, with two reference
             * fields; only the PDict case receives it.
             */
            private static final SetDictNode INLINED_SET_DICT0_SET_DICT_ = SetDictNodeGen
                            .inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(SetDictNode.class, PartialBuiltinsFactory.PartialDictNodeFactory.PartialDictNodeGen.STATE_0_PartialDictNode_UPDATER.subUpdater(13, 7),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDict0_setDict__field1_", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDict0_setDict__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getDict_getDict__field1_;
            @Child @UnsafeAccessedField private Node getDict_getDict__field2_;
            @Child @UnsafeAccessedField private Node getDict_getDict__field3_;
            @Child @UnsafeAccessedField private Node setDict0_setDict__field1_;
            @Child @UnsafeAccessedField private Node setDict0_setDict__field2_;

            private PartialDictNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Masking with 0b111 tests just the case bits and ignores the helper bits from 3
                // upward.
                if ((state_0 & 0b111) != 0 && arg0Value instanceof PPartial) {
                    PPartial arg0Value_ = (PPartial) arg0Value;
                    if ((state_0 & 0b1) != 0 && arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        // A PNone that is not the no-value marker fails this guard and is treated
                        // by the third case as a plain value to set.
                        if (PGuards.isNoValue(arg1Value_)) {
                            Node inliningTarget_ = this;
                            return getDict(arg0Value_, arg1Value_, inliningTarget_, INLINED_GET_DICT_GET_DICT_);
                        }
                    }
                    // A PDict value takes the case with the inlined set-dict node.
                    if ((state_0 & 0b10) != 0 && arg1Value instanceof PDict) {
                        PDict arg1Value_1 = (PDict) arg1Value;
                        Node inliningTarget_1 = this;
                        return setDict(arg0Value_, arg1Value_1, inliningTarget_1, INLINED_SET_DICT0_SET_DICT_);
                    }
                    if ((state_0 & 0b100) != 0) {
                        // Remaining values: anything that is neither the no-value marker nor
                        // accepted by isDict goes to the setDict overload without an inlined
                        // helper.
                        if (!PGuards.isNoValue(arg1Value) && !PGuards.isDict(arg1Value)) {
                            Node inliningTarget_2 = this;
                            return setDict(arg0Value_, arg1Value, inliningTarget_2);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Tests the cases in the same order; the first whose guard holds has its bit added and
             * runs. A non-PPartial receiver, or a value that fits no guard, raises
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PPartial) {
                    PPartial arg0Value_ = (PPartial) arg0Value;
                    Node inliningTarget_ = null;
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (PGuards.isNoValue(arg1Value_)) {
                            inliningTarget_ = this;
                            state_0 = state_0 | 0b1;
                            state_0_ = state_0;
                            return getDict(arg0Value_, arg1Value_, inliningTarget_, INLINED_GET_DICT_GET_DICT_);
                        }
                    }
                    Node inliningTarget_1 = null;
                    if (arg1Value instanceof PDict) {
                        PDict arg1Value_1 = (PDict) arg1Value;
                        inliningTarget_1 = this;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return setDict(arg0Value_, arg1Value_1, inliningTarget_1, INLINED_SET_DICT0_SET_DICT_);
                    }
                    Node inliningTarget_2 = null;
                    if (!PGuards.isNoValue(arg1Value) && !PGuards.isDict(arg1Value)) {
                        inliningTarget_2 = this;
                        state_0 = state_0 | 0b100;
                        state_0_ = state_0;
                        return setDict(arg0Value_, arg1Value, inliningTarget_2);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for the keywords accessor node, shaped like the args accessor: one receiver,
     * language looked up on each call.
     */
    @GeneratedBy(PartialBuiltins.PartialKeywordsNode.class)
    public static final class PartialKeywordsNodeFactory implements NodeFactory<PartialKeywordsNode> {

        private static final PartialKeywordsNodeFactory PARTIAL_KEYWORDS_NODE_FACTORY_INSTANCE = new PartialKeywordsNodeFactory();

        private PartialKeywordsNodeFactory() {
        }

        @Override
        public Class<PartialKeywordsNode> getNodeClass() {
            return PartialKeywordsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public PartialKeywordsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return PartialBuiltinsFactory.PartialKeywordsNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<PartialKeywordsNode> getInstance() {
            return PARTIAL_KEYWORDS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PartialKeywordsNode create() {
            // Each call allocates a new node with its single case bit clear.
            return new PartialKeywordsNodeGen();
        }

        /**
         * Bit 0b1 enables doGet for PPartial receivers; any other receiver reaches the exception.
         */
        @GeneratedBy(PartialBuiltins.PartialKeywordsNode.class)
        public static final class PartialKeywordsNodeGen extends PartialKeywordsNode {

            @CompilationFinal private int state_0_;

            private PartialKeywordsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 && arg0Value instanceof PPartial) {
                    PPartial arg0Value_ = (PPartial) arg0Value;
                    PythonLanguage language_ = PythonLanguage.get(this);
                    return doGet(arg0Value_, language_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language_ = null;
                if (arg0Value instanceof PPartial) {
                    PPartial arg0Value_ = (PPartial) arg0Value;
                    language_ = PythonLanguage.get(this);
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return doGet(arg0Value_, language_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for the reduce node, built with no creation arguments and executed on the receiver
     * alone.
     */
    @GeneratedBy(PartialBuiltins.PartialReduceNode.class)
    public static final class PartialReduceNodeFactory implements NodeFactory<PartialReduceNode> {

        private static final PartialReduceNodeFactory PARTIAL_REDUCE_NODE_FACTORY_INSTANCE = new PartialReduceNodeFactory();

        private PartialReduceNodeFactory() {
        }

        @Override
        public Class<PartialReduceNode> getNodeClass() {
            return PartialReduceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public PartialReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return PartialBuiltinsFactory.PartialReduceNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<PartialReduceNode> getInstance() {
            return PARTIAL_REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PartialReduceNode create() {
            // Each call allocates a new node with no cached helper yet.
            return new PartialReduceNodeGen();
        }

        /**
         * Single case, reduce for a PPartial, with one cached GetDictIfExistsNode child and two
         * inlined helpers stored in the upper bits of state_0_.
         */
        @GeneratedBy(PartialBuiltins.PartialReduceNode.class)
        public static final class PartialReduceNodeGen extends PartialReduceNode {

            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_PartialReduceNode_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField
                            .create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined GetClassNode in sixteen bits from offset 1, bits 1-16, next to case bit 0.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen
                            .inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(GetClassNode.class, PartialBuiltinsFactory.PartialReduceNodeFactory.PartialReduceNodeGen.STATE_0_PartialReduceNode_UPDATER.subUpdater(1, 16),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
            /**
             * Inlined GetOrCreateDictNode in bits 17-26, ten bits, with three reference fields.
             */
            private static final GetOrCreateDictNode INLINED_GET_OR_CREATE_DICT_NODE_ = GetOrCreateDictNodeGen
                            .inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(GetOrCreateDictNode.class, PartialBuiltinsFactory.PartialReduceNodeFactory.PartialReduceNodeGen.STATE_0_PartialReduceNode_UPDATER.subUpdater(17, 10),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getOrCreateDictNode__field1_", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getOrCreateDictNode__field2_", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getOrCreateDictNode__field3_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getClassNode__field1_;
            @Child @UnsafeAccessedField private Node getClassNode__field2_;
            /**
             * Cached ordinary child; null until the case specializes, and checked for null on the
             * fast path before use.
             */
            @Child private GetDictIfExistsNode getDictIfExistsNode_;
            @Child @UnsafeAccessedField private Node getOrCreateDictNode__field1_;
            @Child @UnsafeAccessedField private Node getOrCreateDictNode__field2_;
            @Child @UnsafeAccessedField private Node getOrCreateDictNode__field3_;

            private PartialReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The fast path needs the case bit, a PPartial receiver and the cached helper.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PPartial) {
                    PPartial arg0Value_ = (PPartial) arg0Value;
                    {
                        GetDictIfExistsNode getDictIfExistsNode__ = this.getDictIfExistsNode_;
                        if (getDictIfExistsNode__ != null) {
                            Node inliningTarget_ = this;
                            PythonLanguage language_ = PythonLanguage.get(this);
                            return reduce(arg0Value_, inliningTarget_, INLINED_GET_CLASS_NODE_, getDictIfExistsNode__, INLINED_GET_OR_CREATE_DICT_NODE_, language_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language_ = null;
                Node inliningTarget_ = null;
                if (arg0Value instanceof PPartial) {
                    PPartial arg0Value_ = (PPartial) arg0Value;
                    inliningTarget_ = this;
                    // Creates and adopts the helper, then rejects null, since null marks the field
                    // as unset.
                    GetDictIfExistsNode getDictIfExistsNode__ = this.insert(GetDictIfExistsNodeGen.create());
                    Objects.requireNonNull(getDictIfExistsNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                    "make sure the cache initializer never returns the default value.");
                    // The fence orders the helper's construction before the field write, so a
                    // thread reading a non-null field sees a complete node.
                    VarHandle.storeStoreFence();
                    this.getDictIfExistsNode_ = getDictIfExistsNode__;
                    language_ = PythonLanguage.get(this);
                    // The case bit is written last, after the helper is published.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return reduce(arg0Value_, inliningTarget_, INLINED_GET_CLASS_NODE_, getDictIfExistsNode__, INLINED_GET_OR_CREATE_DICT_NODE_, language_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for the set-state node, built with no creation arguments and executed on the
     * receiver and a state value.
     */
    @GeneratedBy(PartialBuiltins.PartialSetStateNode.class)
    public static final class PartialSetStateNodeFactory implements NodeFactory<PartialSetStateNode> {

        private static final PartialSetStateNodeFactory PARTIAL_SET_STATE_NODE_FACTORY_INSTANCE = new PartialSetStateNodeFactory();

        private PartialSetStateNodeFactory() {
        }

        @Override
        public Class<PartialSetStateNode> getNodeClass() {
            return PartialSetStateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public PartialSetStateNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return PartialBuiltinsFactory.PartialSetStateNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<PartialSetStateNode> getInstance() {
            return PARTIAL_SET_STATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PartialSetStateNode create() {
            // Each call allocates a new node with no data node yet.
            return new PartialSetStateNodeGen();
        }

        /**
         * Two cases: bit 0b1 setState for a PPartial receiver with a PTuple state, keeping its
         * helpers in a SetStateData node, and bit 0b10 fallback for any other pair.
         */
        @GeneratedBy(PartialBuiltins.PartialSetStateNode.class)
        public static final class PartialSetStateNodeGen extends PartialSetStateNode {

            /**
             * First of three state ints in SetStateData; six inlined helpers split it up to bit
             * 31.
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField SET_STATE_PARTIAL_SET_STATE_NODE_SET_STATE_STATE_0_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField
                            .create(PartialBuiltinsFactory.PartialSetStateNodeFactory.PartialSetStateNodeGen.SetStateData.lookup_(), "setState_state_0_");
            /**
             * Set-dict node, bits 0-6 of state 0, with two reference fields.
             */
            private static final SetDictNode INLINED_SET_STATE_SET_DICT_NODE_ = SetDictNodeGen
                            .inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(SetDictNode.class, PartialBuiltinsFactory.PartialSetStateNodeFactory.PartialSetStateNodeGen.SET_STATE_PARTIAL_SET_STATE_NODE_SET_STATE_STATE_0_UPDATER.subUpdater(0, 7),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(PartialBuiltinsFactory.PartialSetStateNodeFactory.PartialSetStateNodeGen.SetStateData.lookup_(), "setState_setDictNode__field1_", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(PartialBuiltinsFactory.PartialSetStateNodeFactory.PartialSetStateNodeGen.SetStateData.lookup_(), "setState_setDictNode__field2_", Node.class)));
            /**
             * Sequence storage node, bits 7-13 of state 0, with one reference field.
             */
            private static final GetSequenceStorageNode INLINED_SET_STATE_STORAGE_NODE_ = GetSequenceStorageNodeGen
                            .inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(GetSequenceStorageNode.class, PartialBuiltinsFactory.PartialSetStateNodeFactory.PartialSetStateNodeGen.SET_STATE_PARTIAL_SET_STATE_NODE_SET_STATE_STATE_0_UPDATER.subUpdater(7, 7),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(PartialBuiltinsFactory.PartialSetStateNodeFactory.PartialSetStateNodeGen.SetStateData.lookup_(), "setState_storageNode__field1_", Node.class)));
            /**
             * Second state int, for two helpers that no longer fit in the first.
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField SET_STATE_PARTIAL_SET_STATE_NODE_SET_STATE_STATE_1_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField
                            .create(PartialBuiltinsFactory.PartialSetStateNodeFactory.PartialSetStateNodeGen.SetStateData.lookup_(), "setState_state_1_");
            /**
             * Array conversion node, nineteen bits from 0 of state 1, bits 0-18, with three
             * reference fields.
             */
            private static final ToArrayNode INLINED_SET_STATE_ARRAY_NODE_ = ToArrayNodeGen
                            .inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(ToArrayNode.class, PartialBuiltinsFactory.PartialSetStateNodeFactory.PartialSetStateNodeGen.SET_STATE_PARTIAL_SET_STATE_NODE_SET_STATE_STATE_1_UPDATER.subUpdater(0, 19),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(PartialBuiltinsFactory.PartialSetStateNodeFactory.PartialSetStateNodeGen.SetStateData.lookup_(), "setState_arrayNode__field1_", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(PartialBuiltinsFactory.PartialSetStateNodeFactory.PartialSetStateNodeGen.SetStateData.lookup_(), "setState_arrayNode__field2_", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(PartialBuiltinsFactory.PartialSetStateNodeFactory.PartialSetStateNodeGen.SetStateData.lookup_(), "setState_arrayNode__field3_", Node.class)));
            /**
             * Callable check, bits 19-26 of state 1, with one reference field.
             */
            private static final PyCallableCheckNode INLINED_SET_STATE_CALLABLE_CHECK_NODE_ = PyCallableCheckNodeGen
                            .inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PyCallableCheckNode.class, PartialBuiltinsFactory.PartialSetStateNodeFactory.PartialSetStateNodeGen.SET_STATE_PARTIAL_SET_STATE_NODE_SET_STATE_STATE_1_UPDATER.subUpdater(19, 8),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(PartialBuiltinsFactory.PartialSetStateNodeFactory.PartialSetStateNodeGen.SetStateData.lookup_(), "setState_callableCheckNode__field1_", Node.class)));
            /**
             * Exact tuple check, bits 27-28 of state 0; its state fits entirely in bits, so it
             * needs no reference fields.
             */
            private static final PyTupleCheckExactNode INLINED_SET_STATE_TUPLE_CHECK_EXACT_NODE_ = PyTupleCheckExactNodeGen
                            .inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PyTupleCheckExactNode.class, PartialBuiltinsFactory.PartialSetStateNodeFactory.PartialSetStateNodeGen.SET_STATE_PARTIAL_SET_STATE_NODE_SET_STATE_STATE_0_UPDATER.subUpdater(27, 2)));
            /**
             * Exact dict check, bits 29-30 of state 0, again with no reference fields.
             */
            private static final PyDictCheckExactNode INLINED_SET_STATE_DICT_CHECK_EXACT_NODE_ = PyDictCheckExactNodeGen
                            .inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PyDictCheckExactNode.class, PartialBuiltinsFactory.PartialSetStateNodeFactory.PartialSetStateNodeGen.SET_STATE_PARTIAL_SET_STATE_NODE_SET_STATE_STATE_0_UPDATER.subUpdater(29, 2)));
            /**
             * Tuple item getter, thirteen bits from 14, bits 14-26 of state 0, between the storage
             * node and the tuple check.
             */
            private static final PyTupleGetItem INLINED_SET_STATE_GET_ITEM_NODE_ = PyTupleGetItemNodeGen
                            .inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PyTupleGetItem.class, PartialBuiltinsFactory.PartialSetStateNodeFactory.PartialSetStateNodeGen.SET_STATE_PARTIAL_SET_STATE_NODE_SET_STATE_STATE_0_UPDATER.subUpdater(14, 13),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(PartialBuiltinsFactory.PartialSetStateNodeFactory.PartialSetStateNodeGen.SetStateData.lookup_(), "setState_getItemNode__field1_", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(PartialBuiltinsFactory.PartialSetStateNodeFactory.PartialSetStateNodeGen.SetStateData.lookup_(), "setState_getItemNode__field2_", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(PartialBuiltinsFactory.PartialSetStateNodeFactory.PartialSetStateNodeGen.SetStateData.lookup_(), "setState_getItemNode__field3_", Node.class)));
            /**
             * Third state int, holding only the storage copy node.
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField SET_STATE_PARTIAL_SET_STATE_NODE_SET_STATE_STATE_2_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField
                            .create(PartialBuiltinsFactory.PartialSetStateNodeFactory.PartialSetStateNodeGen.SetStateData.lookup_(), "setState_state_2_");
            /**
             * Storage copy node, bits 0-8 of state 2, with three reference fields.
             */
            private static final HashingStorageCopy INLINED_SET_STATE_COPY_STORAGE_NODE_ = HashingStorageCopyNodeGen
                            .inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(HashingStorageCopy.class, PartialBuiltinsFactory.PartialSetStateNodeFactory.PartialSetStateNodeGen.SET_STATE_PARTIAL_SET_STATE_NODE_SET_STATE_STATE_2_UPDATER.subUpdater(0, 9),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(PartialBuiltinsFactory.PartialSetStateNodeFactory.PartialSetStateNodeGen.SetStateData.lookup_(), "setState_copyStorageNode__field1_", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(PartialBuiltinsFactory.PartialSetStateNodeFactory.PartialSetStateNodeGen.SetStateData.lookup_(), "setState_copyStorageNode__field2_", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(PartialBuiltinsFactory.PartialSetStateNodeFactory.PartialSetStateNodeGen.SetStateData.lookup_(), "setState_copyStorageNode__field3_", Node.class)));
            /**
             * Raise node on bit 31 of state 0, so state 0 now uses all 32 bits.
             */
            private static final PRaiseNode INLINED_SET_STATE_RAISE_NODE_ = PRaiseNodeGen
                            .inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PRaiseNode.class, PartialBuiltinsFactory.PartialSetStateNodeFactory.PartialSetStateNodeGen.SET_STATE_PARTIAL_SET_STATE_NODE_SET_STATE_STATE_0_UPDATER.subUpdater(31, 1)));

            @CompilationFinal private int state_0_;
            /**
             * Holder of setState's helpers, written once during specialization after its children
             * are set.
             */
            @Child private PartialSetStateNodeFactory.PartialSetStateNodeGen.SetStateData setState_cache;

            /**
             * Decides whether fallback may run on the fast path. Before setState is enabled, a
             * PPartial with a PTuple must not go to fallback, so it returns false and the slow
             * path can enable setState. Once setState is enabled it returns true, since matching
             * pairs have already returned through setState.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                if ((state_0 & 0b1) == 0) {
                    if (arg0Value instanceof PPartial && arg1Value instanceof PTuple) {
                        return false;
                    }
                }
                return true;
            }

            private PartialSetStateNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0) {
                        if (arg0Value instanceof PPartial) {
                            PPartial arg0Value_ = (PPartial) arg0Value;
                            if (arg1Value instanceof PTuple) {
                                PTuple arg1Value_ = (PTuple) arg1Value;
                                PartialSetStateNodeGen.SetStateData s0_ = this.setState_cache;
                                if (s0_ != null) {
                                    // The data node is the inlining target because the inlined
                                    // helpers' state lives in its three ints and reference fields.
                                    Node inliningTarget_ = s0_;
                                    PythonLanguage language_ = PythonLanguage.get(s0_);
                                    return setState(frameValue, arg0Value_, arg1Value_, inliningTarget_, INLINED_SET_STATE_SET_DICT_NODE_, s0_.deleteDictNode_, INLINED_SET_STATE_STORAGE_NODE_, INLINED_SET_STATE_ARRAY_NODE_,
                                                    INLINED_SET_STATE_CALLABLE_CHECK_NODE_, INLINED_SET_STATE_TUPLE_CHECK_EXACT_NODE_, INLINED_SET_STATE_DICT_CHECK_EXACT_NODE_, INLINED_SET_STATE_GET_ITEM_NODE_, s0_.constructTupleNode_,
                                                    INLINED_SET_STATE_COPY_STORAGE_NODE_, language_, INLINED_SET_STATE_RAISE_NODE_);
                                }
                            }
                        }
                    }
                    // Fallback takes this node as target and needs no cached helpers.
                    if ((state_0 & 0b10) != 0) {
                        Node inliningTarget_1 = this;
                        if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                            return fallback(arg0Value, arg1Value, inliningTarget_1);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Enables setState whenever the types match and fallback otherwise; unlike most nodes
             * here there is no exception path, so every input has a case.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                PythonLanguage language_ = null;
                Node inliningTarget_ = null;
                if (arg0Value instanceof PPartial && arg1Value instanceof PTuple) {
                    PPartial arg0Value_ = (PPartial) arg0Value;
                    PTuple arg1Value_ = (PTuple) arg1Value;
                    // Builds the data node and its two ordinary children, DeleteDictNode and
                    // ConstructTupleNode, each rejected if null.
                    PartialSetStateNodeGen.SetStateData s0_ = this.insert(new PartialBuiltinsFactory.PartialSetStateNodeFactory.PartialSetStateNodeGen.SetStateData());
                    inliningTarget_ = s0_;
                    DeleteDictNode deleteDictNode__ = s0_.insert(DeleteDictNode.create());
                    Objects.requireNonNull(deleteDictNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                    "make sure the cache initializer never returns the default value.");
                    s0_.deleteDictNode_ = deleteDictNode__;
                    ConstructTupleNode constructTupleNode__ = s0_.insert(ConstructTupleNode.create());
                    Objects.requireNonNull(constructTupleNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                    "make sure the cache initializer never returns the default value.");
                    s0_.constructTupleNode_ = constructTupleNode__;
                    language_ = PythonLanguage.get(s0_);
                    // Fence before publishing the data node, so its filled child fields are
                    // visible to any thread that reads setState_cache.
                    VarHandle.storeStoreFence();
                    this.setState_cache = s0_;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return setState(frameValue, arg0Value_, arg1Value_, inliningTarget_, INLINED_SET_STATE_SET_DICT_NODE_, deleteDictNode__, INLINED_SET_STATE_STORAGE_NODE_, INLINED_SET_STATE_ARRAY_NODE_,
                                    INLINED_SET_STATE_CALLABLE_CHECK_NODE_, INLINED_SET_STATE_TUPLE_CHECK_EXACT_NODE_, INLINED_SET_STATE_DICT_CHECK_EXACT_NODE_, INLINED_SET_STATE_GET_ITEM_NODE_, constructTupleNode__,
                                    INLINED_SET_STATE_COPY_STORAGE_NODE_, language_, INLINED_SET_STATE_RAISE_NODE_);
                }
                // Any pair other than PPartial with PTuple lands here, for example a PPartial with
                // a non-tuple state; bit 0b10 is added and fallback runs.
                Node inliningTarget_1 = null;
                inliningTarget_1 = this;
                state_0 = state_0 | 0b10;
                state_0_ = state_0;
                return fallback(arg0Value, arg1Value, inliningTarget_1);
            }

            /**
             * Holder for setState's helpers: three state ints for the inlined nodes, their child
             * fields, and the two ordinary children.
             */
            @GeneratedBy(PartialBuiltins.PartialSetStateNode.class)
            @DenyReplace
            private static final class SetStateData extends Node implements SpecializationDataNode {

                /**
                 * Bit layout: state 0 holds set-dict 0-6, storage 7-13, tuple item 14-26, tuple
                 * check 27-28, dict check 29-30, raise 31; state 1 holds array 0-18 and callable
                 * check 19-26; state 2 holds the copy node in 0-8.
                 */
                @CompilationFinal @UnsafeAccessedField private int setState_state_0_;
                @CompilationFinal @UnsafeAccessedField private int setState_state_1_;
                @CompilationFinal @UnsafeAccessedField private int setState_state_2_;
                @Child @UnsafeAccessedField private Node setState_setDictNode__field1_;
                @Child @UnsafeAccessedField private Node setState_setDictNode__field2_;
                @Child DeleteDictNode deleteDictNode_;
                @Child @UnsafeAccessedField private Node setState_storageNode__field1_;
                @Child @UnsafeAccessedField private Node setState_arrayNode__field1_;
                @Child @UnsafeAccessedField private Node setState_arrayNode__field2_;
                @Child @UnsafeAccessedField private Node setState_arrayNode__field3_;
                @Child @UnsafeAccessedField private Node setState_callableCheckNode__field1_;
                @Child @UnsafeAccessedField private Node setState_getItemNode__field1_;
                @Child @UnsafeAccessedField private Node setState_getItemNode__field2_;
                @Child @UnsafeAccessedField private Node setState_getItemNode__field3_;
                @Child ConstructTupleNode constructTupleNode_;
                @Child @UnsafeAccessedField private Node setState_copyStorageNode__field1_;
                @Child @UnsafeAccessedField private Node setState_copyStorageNode__field2_;
                @Child @UnsafeAccessedField private Node setState_copyStorageNode__field3_;

                SetStateData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Factory for the call node; it and its getInstance are protected, so only this package and
     * subclasses can reach them directly.
     */
    @GeneratedBy(PartialBuiltins.PartialCallNode.class)
    protected static final class PartialCallNodeFactory implements NodeFactory<PartialCallNode> {

        private static final PartialCallNodeFactory PARTIAL_CALL_NODE_FACTORY_INSTANCE = new PartialCallNodeFactory();

        private PartialCallNodeFactory() {
        }

        @Override
        public Class<PartialCallNode> getNodeClass() {
            return PartialCallNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three execution arguments: the receiver, the positional array and the keyword array.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public PartialCallNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return PartialBuiltinsFactory.PartialCallNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<PartialCallNode> getInstance() {
            return PARTIAL_CALL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PartialCallNode create() {
            // Each call allocates a new node with no call node yet.
            return new PartialCallNodeGen();
        }

        /**
         * Three cases split on hasKw for the receiver, through the inlined length node, and
         * withKeywords for the call's array: 0b1 callWoDict when the receiver has no keywords,
         * 0b10 callWDictWoKw when it has some and the call none, 0b100 callWDictWKw when both have
         * some. Every PPartial fits exactly one.
         */
        @GeneratedBy(PartialBuiltins.PartialCallNode.class)
        protected static final class PartialCallNodeGen extends PartialCallNode {

            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField
                            .create(MethodHandles.lookup(), "state_0_");
            /**
             * Has-args profile in bits 3-4 of state_0_, just above the three case bits; all three
             * cases share it.
             */
            private static final InlinedConditionProfile INLINED_HAS_ARGS_PROFILE = InlinedConditionProfile
                            .inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(InlinedConditionProfile.class, PartialBuiltinsFactory.PartialCallNodeFactory.PartialCallNodeGen.STATE_0_UPDATER.subUpdater(3, 2)));
            /**
             * Second state int, holding only the length node.
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_1_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField
                            .create(MethodHandles.lookup(), "state_1_");
            /**
             * Length node, bits 0-4 of state_1_, with two reference fields; it feeds hasKw in
             * every guard and is also passed into each case.
             */
            private static final HashingStorageLen INLINED_LEN_NODE = HashingStorageLenNodeGen
                            .inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(HashingStorageLen.class, PartialBuiltinsFactory.PartialCallNodeFactory.PartialCallNodeGen.STATE_1_UPDATER.subUpdater(0, 5),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenNode_field1_", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenNode_field2_", Node.class)));
            /**
             * Keyword starargs expander in bits 5-6 of state_0_ with one reference field; only the
             * two cases where the receiver has keywords use it.
             */
            private static final ExpandKeywordStarargsNode INLINED_STARARGS_NODE = ExpandKeywordStarargsNodeGen
                            .inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(ExpandKeywordStarargsNode.class, PartialBuiltinsFactory.PartialCallNodeFactory.PartialCallNodeGen.STATE_0_UPDATER.subUpdater(5, 2),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "starargsNode_field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            /**
             * Single CallNode shared by all three cases; the first case to specialize creates it
             * and the others reuse it.
             */
            @Child private CallNode callNode;
            @Child @UnsafeAccessedField private Node lenNode_field1_;
            @Child @UnsafeAccessedField private Node lenNode_field2_;
            @Child @UnsafeAccessedField private Node starargsNode_field1_;

            private PartialCallNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = state_0_;
                // Only the three case bits are tested, since bits 3-6 belong to inlined helpers.
                if ((state_0 & 0b111) != 0
                                && arg0Value instanceof PPartial) {
                    PPartial arg0Value_ = (PPartial) arg0Value;
                    if ((state_0 & 0b1) != 0) {
                        CallNode callNode_ = this.callNode;
                        if (callNode_ != null) {
                            Node inliningTarget_ = this;
                            // hasKw is recomputed on every call, so once more than one case is
                            // enabled the same node serves receivers with and without keywords.
                            if (!(arg0Value_.hasKw(inliningTarget_, INLINED_LEN_NODE))) {
                                return callWoDict(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget_, INLINED_HAS_ARGS_PROFILE, callNode_, INLINED_LEN_NODE);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        CallNode callNode1_ = this.callNode;
                        if (callNode1_ != null) {
                            Node inliningTarget1_ = this;
                            // When the receiver has keywords and withKeywords rejects the call's
                            // array, callWDictWoKw runs with the starargs expander.
                            if (arg0Value_.hasKw(inliningTarget1_, INLINED_LEN_NODE) && !(withKeywords(arg2Value))) {
                                return callWDictWoKw(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget1_, INLINED_STARARGS_NODE, INLINED_HAS_ARGS_PROFILE, callNode1_, INLINED_LEN_NODE);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0) {
                        CallNode callNode2_ = this.callNode;
                        if (callNode2_ != null) {
                            Node inliningTarget2_ = this;
                            if (arg0Value_.hasKw(inliningTarget2_, INLINED_LEN_NODE) && (withKeywords(arg2Value))) {
                                return callWDictWKw(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget2_, INLINED_STARARGS_NODE, INLINED_HAS_ARGS_PROFILE, callNode2_, INLINED_LEN_NODE);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Tries the three cases in fixed order and enables the first that fits; only a
             * non-PPartial receiver reaches the exception.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PPartial) {
                    PPartial arg0Value_ = (PPartial) arg0Value;
                    Node inliningTarget_ = null;
                    inliningTarget_ = this;
                    if (!(arg0Value_.hasKw(inliningTarget_, INLINED_LEN_NODE))) {
                        // Reuse the shared call node if present, else create and adopt a new one;
                        // null from CallNode.create is rejected because it would look unset.
                        CallNode callNode__shared = this.callNode;
                        CallNode callNode_;
                        if (callNode__shared != null) {
                            callNode_ = callNode__shared;
                        } else {
                            callNode_ = this.insert(CallNode.create());
                            if (callNode_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. " +
                                                "Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.callNode == null) {
                            // Fence, then publish only while the field is still empty, so the call
                            // node is fully built before a fast path can read it and an installed
                            // one is never replaced.
                            VarHandle.storeStoreFence();
                            this.callNode = callNode_;
                        }
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return callWoDict(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget_, INLINED_HAS_ARGS_PROFILE, callNode_, INLINED_LEN_NODE);
                    }
                    Node inliningTarget1_ = null;
                    inliningTarget1_ = this;
                    if (arg0Value_.hasKw(inliningTarget1_, INLINED_LEN_NODE) && !(withKeywords(arg2Value))) {
                        CallNode callNode1_shared = this.callNode;
                        CallNode callNode1_;
                        if (callNode1_shared != null) {
                            callNode1_ = callNode1_shared;
                        } else {
                            callNode1_ = this.insert(CallNode.create());
                            if (callNode1_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. " +
                                                "Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.callNode == null) {
                            VarHandle.storeStoreFence();
                            this.callNode = callNode1_;
                        }
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return callWDictWoKw(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget1_, INLINED_STARARGS_NODE, INLINED_HAS_ARGS_PROFILE, callNode1_, INLINED_LEN_NODE);
                    }
                    Node inliningTarget2_ = null;
                    inliningTarget2_ = this;
                    if (arg0Value_.hasKw(inliningTarget2_, INLINED_LEN_NODE) && (withKeywords(arg2Value))) {
                        CallNode callNode2_shared = this.callNode;
                        CallNode callNode2_;
                        if (callNode2_shared != null) {
                            callNode2_ = callNode2_shared;
                        } else {
                            callNode2_ = this.insert(CallNode.create());
                            if (callNode2_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. " +
                                                "Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.callNode == null) {
                            VarHandle.storeStoreFence();
                            this.callNode = callNode2_;
                        }
                        state_0 = state_0 | 0b100;
                        state_0_ = state_0;
                        return callWDictWKw(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget2_, INLINED_STARARGS_NODE, INLINED_HAS_ARGS_PROFILE, callNode2_, INLINED_LEN_NODE);
                    }
                }
                // Reached only for receivers that are not PPartial, since the three guards cover
                // every PPartial.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }
        }
    }

    /**
     * Factory for the repr node; it is package-private, so outside getFactories only this package
     * can obtain it.
     */
    @GeneratedBy(PartialBuiltins.PartialReprNode.class)
    static final class PartialReprNodeFactory implements NodeFactory<PartialReprNode> {

        private static final PartialReprNodeFactory PARTIAL_REPR_NODE_FACTORY_INSTANCE = new PartialReprNodeFactory();

        private PartialReprNodeFactory() {
        }

        @Override
        public Class<PartialReprNode> getNodeClass() {
            return PartialReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public PartialReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return PartialBuiltinsFactory.PartialReprNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<PartialReprNode> getInstance() {
            return PARTIAL_REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PartialReprNode create() {
            // Each call allocates a new node with no builder nodes yet.
            return new PartialReprNodeGen();
        }

        /**
         * Single case, repr for a PPartial, using nine inlined helpers spread over four state ints
         * plus two cached TruffleString builder nodes; the result is a TruffleString.
         */
        @GeneratedBy(PartialBuiltins.PartialReprNode.class)
        static final class PartialReprNodeGen extends PartialReprNode {

            /**
             * Handle to state_0_, whose bit 0 is the case bit and whose higher bits hold several
             * inlined helpers.
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_PartialReprNode_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField
                            .create(MethodHandles.lookup(), "state_0_");
            /**
             * Str conversion node, bits 1-2 of state 0, with one reference field.
             */
            private static final PyObjectStrAsTruffleStringNode INLINED_STR_NODE_ = PyObjectStrAsTruffleStringNodeGen
                            .inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PyObjectStrAsTruffleStringNode.class, PartialBuiltinsFactory.PartialReprNodeFactory.PartialReprNodeGen.STATE_0_PartialReprNode_UPDATER.subUpdater(1, 2),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "strNode__field1_", Node.class)));
            /**
             * state_1_ is given entirely to the repr node, whose state spills over into state_2_.
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_1_PartialReprNode_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField
                            .create(MethodHandles.lookup(), "state_1_");
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_2_PartialReprNode_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField
                            .create(MethodHandles.lookup(), "state_2_");
            /**
             * Repr conversion node, all 32 bits of state 1 plus bits 0-8 of state 2, with twelve
             * reference fields numbered 2 to 13, one of them holding an Object rather than a Node.
             */
            private static final PyObjectReprAsTruffleStringNode INLINED_REPR_NODE_ = PyObjectReprAsTruffleStringNodeGen
                            .inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PyObjectReprAsTruffleStringNode.class, PartialBuiltinsFactory.PartialReprNodeFactory.PartialReprNodeGen.STATE_1_PartialReprNode_UPDATER.subUpdater(0, 32),
                                            PartialBuiltinsFactory.PartialReprNodeFactory.PartialReprNodeGen.STATE_2_PartialReprNode_UPDATER.subUpdater(0, 9),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field2_", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field3_", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field4_", Object.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field5_", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field6_", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field7_", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field8_", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field9_", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field10_", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field11_", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field12_", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field13_", Node.class)));
            /**
             * Class lookup node, bits 9-24 of state 2.
             */
            private static final GetClassNode INLINED_CLASS_NODE_ = GetClassNodeGen
                            .inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(GetClassNode.class, PartialBuiltinsFactory.PartialReprNodeFactory.PartialReprNodeGen.STATE_2_PartialReprNode_UPDATER.subUpdater(9, 16),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "classNode__field1_", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "classNode__field2_", Node.class)));
            /**
             * Type name node, bits 25-27 of state 2.
             */
            private static final GetNameNode INLINED_NAME_NODE_ = GetNameNodeGen
                            .inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(GetNameNode.class, PartialBuiltinsFactory.PartialReprNodeFactory.PartialReprNodeGen.STATE_2_PartialReprNode_UPDATER.subUpdater(25, 3),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nameNode__field1_", Node.class)));
            /**
             * Fully qualified class name node, bits 8-24 of state 0, with three reference fields.
             */
            private static final GetFullyQualifiedClassNameNode INLINED_CLASS_NAME_NODE_ = GetFullyQualifiedClassNameNodeGen
                            .inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(GetFullyQualifiedClassNameNode.class, PartialBuiltinsFactory.PartialReprNodeFactory.PartialReprNodeGen.STATE_0_PartialReprNode_UPDATER.subUpdater(8, 17),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "classNameNode__field1_", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "classNameNode__field2_", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "classNameNode__field3_", Node.class)));
            /**
             * Storage iterator factory, bits 25-29 of state 0.
             */
            private static final HashingStorageGetIterator INLINED_GET_HASHING_STORAGE_ITERATOR_ = HashingStorageGetIteratorNodeGen
                            .inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(HashingStorageGetIterator.class, PartialBuiltinsFactory.PartialReprNodeFactory.PartialReprNodeGen.STATE_0_PartialReprNode_UPDATER.subUpdater(25, 5),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getHashingStorageIterator__field1_", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getHashingStorageIterator__field2_", Node.class)));
            /**
             * Fourth state int, for the iterator-advance node alone.
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_3_PartialReprNode_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField
                            .create(MethodHandles.lookup(), "state_3_");
            /**
             * Iterator advance node, bits 0-8 of state 3.
             */
            private static final HashingStorageIteratorNext INLINED_HASHING_STORAGE_ITERATOR_NEXT_ = HashingStorageIteratorNextNodeGen
                            .inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(HashingStorageIteratorNext.class, PartialBuiltinsFactory.PartialReprNodeFactory.PartialReprNodeGen.STATE_3_PartialReprNode_UPDATER.subUpdater(0, 9),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashingStorageIteratorNext__field1_", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashingStorageIteratorNext__field2_", Node.class)));
            /**
             * Iterator key node, bits 3-7 of state 0, between the str node and the class name
             * node.
             */
            private static final HashingStorageIteratorKey INLINED_HASHING_STORAGE_ITERATOR_KEY_ = HashingStorageIteratorKeyNodeGen
                            .inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(HashingStorageIteratorKey.class, PartialBuiltinsFactory.PartialReprNodeFactory.PartialReprNodeGen.STATE_0_PartialReprNode_UPDATER.subUpdater(3, 5),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashingStorageIteratorKey__field1_", Node.class)));
            /**
             * Storage item lookup, bits 28-31 of state 2, with four reference fields; state 2 is
             * then full: 0-8 repr, 9-24 class, 25-27 name, 28-31 item.
             */
            private static final HashingStorageGetItem INLINED_GET_ITEM_ = HashingStorageGetItemNodeGen
                            .inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(HashingStorageGetItem.class, PartialBuiltinsFactory.PartialReprNodeFactory.PartialReprNodeGen.STATE_2_PartialReprNode_UPDATER.subUpdater(28, 4),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field4_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @CompilationFinal @UnsafeAccessedField private int state_2_;
            @CompilationFinal @UnsafeAccessedField private int state_3_;
            @Child @UnsafeAccessedField private Node strNode__field1_;
            @Child @UnsafeAccessedField private Node reprNode__field2_;
            @Child @UnsafeAccessedField private Node reprNode__field3_;
            /**
             * Not a child node: the repr helper keeps a plain object here, marked
             * compilation-final so compiled code may treat it as constant until specialization
             * changes it.
             */
            @CompilationFinal @UnsafeAccessedField private Object reprNode__field4_;
            @Child @UnsafeAccessedField private Node reprNode__field5_;
            @Child @UnsafeAccessedField private Node reprNode__field6_;
            @Child @UnsafeAccessedField private Node reprNode__field7_;
            @Child @UnsafeAccessedField private Node reprNode__field8_;
            @Child @UnsafeAccessedField private Node reprNode__field9_;
            @Child @UnsafeAccessedField private Node reprNode__field10_;
            @Child @UnsafeAccessedField private Node reprNode__field11_;
            @Child @UnsafeAccessedField private Node reprNode__field12_;
            @Child @UnsafeAccessedField private Node reprNode__field13_;
            @Child @UnsafeAccessedField private Node classNode__field1_;
            @Child @UnsafeAccessedField private Node classNode__field2_;
            @Child @UnsafeAccessedField private Node nameNode__field1_;
            @Child @UnsafeAccessedField private Node classNameNode__field1_;
            @Child @UnsafeAccessedField private Node classNameNode__field2_;
            @Child @UnsafeAccessedField private Node classNameNode__field3_;
            @Child @UnsafeAccessedField private Node getHashingStorageIterator__field1_;
            @Child @UnsafeAccessedField private Node getHashingStorageIterator__field2_;
            @Child @UnsafeAccessedField private Node hashingStorageIteratorNext__field1_;
            @Child @UnsafeAccessedField private Node hashingStorageIteratorNext__field2_;
            @Child @UnsafeAccessedField private Node hashingStorageIteratorKey__field1_;
            @Child @UnsafeAccessedField private Node getItem__field1_;
            @Child @UnsafeAccessedField private Node getItem__field2_;
            @Child @UnsafeAccessedField private Node getItem__field3_;
            @Child @UnsafeAccessedField private Node getItem__field4_;
            /**
             * Builder append and to-string nodes, cached as ordinary children; both must be
             * non-null for the fast path.
             */
            @Child private AppendStringNode appendStringNode_;
            @Child private ToStringNode toStringNode_;

            private PartialReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The fast path checks the case bit, the receiver type and both builder nodes.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PPartial) {
                    PPartial arg0Value_ = (PPartial) arg0Value;
                    {
                        AppendStringNode appendStringNode__ = this.appendStringNode_;
                        if (appendStringNode__ != null) {
                            ToStringNode toStringNode__ = this.toStringNode_;
                            if (toStringNode__ != null) {
                                Node inliningTarget_ = this;
                                return repr(frameValue, arg0Value_, inliningTarget_, INLINED_STR_NODE_, INLINED_REPR_NODE_, INLINED_CLASS_NODE_, INLINED_NAME_NODE_, INLINED_CLASS_NAME_NODE_,
                                                INLINED_GET_HASHING_STORAGE_ITERATOR_, INLINED_HASHING_STORAGE_ITERATOR_NEXT_, INLINED_HASHING_STORAGE_ITERATOR_KEY_, INLINED_GET_ITEM_, appendStringNode__, toStringNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget_ = null;
                if (arg0Value instanceof PPartial) {
                    PPartial arg0Value_ = (PPartial) arg0Value;
                    inliningTarget_ = this;
                    // Each builder node is created, checked for null and published behind its own
                    // fence, append first, before the case bit is set.
                    AppendStringNode appendStringNode__ = this.insert(AppendStringNode.create());
                    Objects.requireNonNull(appendStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                    "make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.appendStringNode_ = appendStringNode__;
                    ToStringNode toStringNode__ = this.insert(ToStringNode.create());
                    Objects.requireNonNull(toStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                    "make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.toStringNode_ = toStringNode__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return repr(frameValue, arg0Value_, inliningTarget_, INLINED_STR_NODE_, INLINED_REPR_NODE_, INLINED_CLASS_NODE_, INLINED_NAME_NODE_, INLINED_CLASS_NAME_NODE_,
                                    INLINED_GET_HASHING_STORAGE_ITERATOR_, INLINED_HASHING_STORAGE_ITERATOR_NEXT_, INLINED_HASHING_STORAGE_ITERATOR_KEY_, INLINED_GET_ITEM_, appendStringNode__, toStringNode__);
                }
                // Receivers that are not PPartial have no case.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for class subscription, built with no creation arguments and taking two execution
     * arguments.
     */
    @GeneratedBy(PartialBuiltins.ClassGetItemNode.class)
    public static final class ClassGetItemNodeFactory implements NodeFactory<ClassGetItemNode> {

        private static final ClassGetItemNodeFactory CLASS_GET_ITEM_NODE_FACTORY_INSTANCE = new ClassGetItemNodeFactory();

        private ClassGetItemNodeFactory() {
        }

        @Override
        public Class<ClassGetItemNode> getNodeClass() {
            return ClassGetItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public ClassGetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return PartialBuiltinsFactory.ClassGetItemNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ClassGetItemNode> getInstance() {
            return CLASS_GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ClassGetItemNode create() {
            // Each call allocates a new node; it has no state to initialize.
            return new ClassGetItemNodeGen();
        }

        /**
         * No specialization state: every call, whatever the argument types, goes to classGetItem
         * with the language looked up from this node, so this node never raises
         * UnsupportedSpecializationException itself.
         */
        @GeneratedBy(PartialBuiltins.ClassGetItemNode.class)
        public static final class ClassGetItemNodeGen extends ClassGetItemNode {

            private ClassGetItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                PythonLanguage language_ = PythonLanguage.get(this);
                return classGetItem(arg0Value, arg1Value, language_);
            }
        }
    }
}
