/*
 * Provides the node factories behind the built-in methods of the base exception type: creation,
 * init, the args, cause, context, suppress-context and traceback accessors, with-traceback, dict
 * access, reduce, repr, str, set-state and add-note. getFactories lists one singleton factory per
 * node class, and each factory's create builds the matching specialized Truffle node. Each node
 * keeps one or more int state fields. Low bits record which cases have run, and higher bit ranges
 * are lent through StateField.subUpdater to inlined helper nodes, which keep their own state
 * there. A call's execute first checks the active bits and their guards; if no active case fits,
 * it deoptimizes and executeAndSpecialize picks the first matching case in a fixed order, lazily
 * inserts cached helpers, sets the bit and runs the case.
 */
package com.oracle.graal.python.builtins.objects.exception;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.common.HashingStorage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageForEach;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageGetItemWithHash;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageIterator;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageIteratorKey;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageIteratorKeyHash;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageForEachNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageGetItemWithHashNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageIteratorKeyHashNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.CopyInternalArrayNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory.CopyInternalArrayNodeGen;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.exception.BaseExceptionBuiltins.BaseExceptionSetStateNode.ForEachKW;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodes.GetArgsNode;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodes.GetCauseNode;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodes.GetContextNode;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodes.GetSuppressContextNode;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodes.GetTracebackNode;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodes.SetArgsNode;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodes.SetCauseNode;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodes.SetContextNode;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodes.SetSuppressContextNode;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodes.SetTracebackNode;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodesFactory.GetArgsNodeGen;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodesFactory.GetCauseNodeGen;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodesFactory.GetContextNodeGen;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodesFactory.GetSuppressContextNodeGen;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodesFactory.GetTracebackNodeGen;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodesFactory.SetArgsNodeGen;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodesFactory.SetCauseNodeGen;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodesFactory.SetContextNodeGen;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodesFactory.SetSuppressContextNodeGen;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodesFactory.SetTracebackNodeGen;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.traceback.PTraceback;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.NeedsNativeAllocationNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.NeedsNativeAllocationNodeGen;
import com.oracle.graal.python.lib.PyExceptionInstanceCheckNode;
import com.oracle.graal.python.lib.PyExceptionInstanceCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PyObjectSetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttrO;
import com.oracle.graal.python.lib.PyObjectSetAttrONodeGen;
import com.oracle.graal.python.lib.PyObjectStrAsObjectNode;
import com.oracle.graal.python.lib.PyObjectStrAsObjectNodeGen;
import com.oracle.graal.python.lib.PyUnicodeCheckNode;
import com.oracle.graal.python.lib.PyUnicodeCheckNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.builtins.ListNodes;
import com.oracle.graal.python.nodes.expression.CastToListExpressionNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNode;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNodeGen;
import com.oracle.graal.python.nodes.object.SetDictNode;
import com.oracle.graal.python.nodes.object.SetDictNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaBooleanNode;
import com.oracle.graal.python.nodes.util.CastToJavaBooleanNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.IntField;
import com.oracle.truffle.api.dsl.InlineSupport.LongField;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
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
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleStringBuilder;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds nothing but the static nested factory classes and getFactories; all node creation goes
 * through the nested factories.
 */
@GeneratedBy(BaseExceptionBuiltins.class)
public final class BaseExceptionBuiltinsFactory {

    /**
     * Returns an immutable List.of the fourteen factory singletons in the order written. Repeated
     * calls hand back the same factory objects, because each getInstance returns a static final
     * field. The DictNode and AddNote factories are package-private, so code outside the package
     * can reach them only through this list, typed as NodeFactory.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(BaseExceptionBuiltinsFactory.BaseExceptionNodeFactory.getInstance(), BaseExceptionBuiltinsFactory.BaseExceptionInitNodeFactory.getInstance(),
                        BaseExceptionBuiltinsFactory.ArgsNodeFactory.getInstance(), BaseExceptionBuiltinsFactory.CauseNodeFactory.getInstance(),
                        BaseExceptionBuiltinsFactory.ContextNodeFactory.getInstance(), BaseExceptionBuiltinsFactory.SuppressContextNodeFactory.getInstance(),
                        BaseExceptionBuiltinsFactory.TracebackNodeFactory.getInstance(), BaseExceptionBuiltinsFactory.WithTracebackNodeFactory.getInstance(),
                        BaseExceptionBuiltinsFactory.DictNodeFactory.getInstance(), BaseExceptionBuiltinsFactory.ReduceNodeFactory.getInstance(),
                        BaseExceptionBuiltinsFactory.ReprNodeFactory.getInstance(), BaseExceptionBuiltinsFactory.StrNodeFactory.getInstance(),
                        BaseExceptionBuiltinsFactory.BaseExceptionSetStateNodeFactory.getInstance(), BaseExceptionBuiltinsFactory.AddNoteNodeFactory.getInstance());
    }

    /**
     * Factory for a node whose execute takes three values after the frame: a first argument, a
     * positional Object array and a PKeyword array. It takes no construction arguments and always
     * builds a BaseExceptionNodeGen.
     */
    @GeneratedBy(BaseExceptionBuiltins.BaseExceptionNode.class)
    public static final class BaseExceptionNodeFactory implements NodeFactory<BaseExceptionBuiltins.BaseExceptionNode> {

        private BaseExceptionNodeFactory() {
        }

        @Override
        public Class<BaseExceptionBuiltins.BaseExceptionNode> getNodeClass() {
            return BaseExceptionBuiltins.BaseExceptionNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three Node entries, one per execute value after the frame. The node has no
            // argument-reading children, so the caller passes these values straight into execute.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single creation signature with no parameters, matching the only form createNode
            // accepts.
            return List.of(List.of());
        }

        @Override
        public BaseExceptionBuiltins.BaseExceptionNode createNode(Object... arguments) {
            // Only an empty argument array is accepted. Passing any construction argument raises
            // IllegalArgumentException; extra arguments are not ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<BaseExceptionBuiltins.BaseExceptionNode> getInstance() {
            return BASE_EXCEPTION_NODE_FACTORY_INSTANCE;
        }

        /**
         * Marked NeverDefault because it always returns a fresh node and never null, so callers
         * that cache the result need no null check.
         */
        @NeverDefault
        public static BaseExceptionBuiltins.BaseExceptionNode create() {
            return new BaseExceptionNodeGen();
        }

        /**
         * The single shared factory; the private constructor keeps this the only instance.
         */
        private static final BaseExceptionBuiltinsFactory.BaseExceptionNodeFactory BASE_EXCEPTION_NODE_FACTORY_INSTANCE = new BaseExceptionBuiltinsFactory.BaseExceptionNodeFactory();

        /**
         * Has two cases, chosen by the inlined NeedsNativeAllocationNode applied to the first
         * argument: doManaged when it returns false, doNativeSubtype when it returns true. Each
         * case owns a separate data node, so its cached helpers and inline state are allocated
         * only once that case is first seen.
         */
        @GeneratedBy(BaseExceptionBuiltins.BaseExceptionNode.class)
        public static final class BaseExceptionNodeGen extends BaseExceptionBuiltins.BaseExceptionNode {

            /**
             * Bit 0x1 marks the doManaged case as active and bit 0x2 the doNativeSubtype case.
             * Both can be set at once after calls of both kinds have been seen.
             */
            @CompilationFinal private int state_0_;

            /**
             * Holds the doManaged data node. It is read and swapped only through
             * MANAGED_CACHE_UPDATER, so two threads specializing at once cannot both install a
             * managed node.
             */
            @Child @UnsafeAccessedField private ManagedData managed_cache;

            /**
             * Bits 0-4 of ManagedData.managed_state_0_ go to the inlined NeedsNativeAllocationNode
             * and bits 5-6 to the args condition profile. Both helpers keep their state in that
             * one int, so the ranges must stay disjoint.
             */
            private static final StateField MANAGED_BASE_EXCEPTION_NODE_MANAGED_STATE_0_UPDATER = StateField.create(ManagedData.lookup_(), "managed_state_0_");
            private static final NeedsNativeAllocationNode INLINED_MANAGED_NEEDS_NATIVE_ALLOCATION_NODE_ = NeedsNativeAllocationNodeGen.inline(InlineTarget.create(NeedsNativeAllocationNode.class, MANAGED_BASE_EXCEPTION_NODE_MANAGED_STATE_0_UPDATER.subUpdater(0, 5)));
            private static final InlinedConditionProfile INLINED_MANAGED_ARGS_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, MANAGED_BASE_EXCEPTION_NODE_MANAGED_STATE_0_UPDATER.subUpdater(5, 2)));
            /**
             * A ReferenceField over managed_cache; executeAndSpecialize uses it for the volatile
             * read and for the compareAndSet that publishes a new data node.
             */
            static final ReferenceField<ManagedData> MANAGED_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "managed_cache", ManagedData.class);

            /**
             * Holds the doNativeSubtype data node. It is swapped through
             * NATIVE_SUBTYPE_CACHE_UPDATER just as managed_cache is swapped.
             */
            @Child @UnsafeAccessedField private NativeSubtypeData nativeSubtype_cache;

            /**
             * The native case uses its own copy of NeedsNativeAllocationNode on bits 0-4 of
             * nativeSubtype_state_0_. The two cases therefore keep separate guard state and do not
             * disturb each other's profiling.
             */
            private static final StateField NATIVE_SUBTYPE_BASE_EXCEPTION_NODE_NATIVE_SUBTYPE_STATE_0_UPDATER = StateField.create(NativeSubtypeData.lookup_(), "nativeSubtype_state_0_");
            private static final NeedsNativeAllocationNode INLINED_NATIVE_SUBTYPE_NEEDS_NATIVE_ALLOCATION_NODE_ = NeedsNativeAllocationNodeGen.inline(InlineTarget.create(NeedsNativeAllocationNode.class, NATIVE_SUBTYPE_BASE_EXCEPTION_NODE_NATIVE_SUBTYPE_STATE_0_UPDATER.subUpdater(0, 5)));
            static final ReferenceField<NativeSubtypeData> NATIVE_SUBTYPE_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "nativeSubtype_cache", NativeSubtypeData.class);

            private BaseExceptionNodeGen() {
            }

            /**
             * Fast path: tries each active case in order, re-runs that case's guard on its data
             * node, and returns the case's result. If no active case accepts the first argument,
             * it leaves compiled code and specializes. Example: with state 0x1 and an argument for
             * which the guard returns true, the managed case is skipped; bit 0x2 is clear, so
             * executeAndSpecialize runs and activates the native case.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if ((state_0 & 0x1) != 0) {
                        ManagedData managedData__ = this.managed_cache;
                        if (managedData__ != null) {
                            Node inliningTarget__ = managedData__;
                            // The guard runs with the data node as inlining target, so the inlined
                            // node reads the state bits stored in ManagedData and not in this
                            // node.
                            if (!INLINED_MANAGED_NEEDS_NATIVE_ALLOCATION_NODE_.execute(inliningTarget__, arg0Value)) {
                                PythonLanguage language__ = PythonLanguage.get(managedData__);
                                return doManaged(arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_MANAGED_NEEDS_NATIVE_ALLOCATION_NODE_, language__, managedData__.getInstanceShape_, INLINED_MANAGED_ARGS_PROFILE_);
                            }
                        }
                    }
                    // Same shape as the managed case with the guard inverted. The cached C API
                    // call, the two conversion nodes and the result-check node all come from the
                    // native data node.
                    if ((state_0 & 0x2) != 0) {
                        NativeSubtypeData nativeSubtypeData__ = this.nativeSubtype_cache;
                        if (nativeSubtypeData__ != null) {
                            Node inliningTarget__1 = nativeSubtypeData__;
                            if (INLINED_NATIVE_SUBTYPE_NEEDS_NATIVE_ALLOCATION_NODE_.execute(inliningTarget__1, arg0Value)) {
                                PythonLanguage language__1 = PythonLanguage.get(nativeSubtypeData__);
                                return doNativeSubtype(arg0Value, arg1Value, arg2Value, inliningTarget__1, INLINED_NATIVE_SUBTYPE_NEEDS_NATIVE_ALLOCATION_NODE_, language__1, nativeSubtypeData__.callCapiFunction_, nativeSubtypeData__.toNativeNode_, nativeSubtypeData__.toPythonNode_, nativeSubtypeData__.checkFunctionResultNode_);
                            }
                        }
                    }
                }
                // Invalidates compiled code before any state changes. state_0_ is
                // compilation-final, and compiled code assumed its old value.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            /**
             * Tries the managed case first, then the native case, each in its own retry loop. An
             * installed data node is reused when its guard accepts the argument; if it rejects,
             * the count becomes 1, the loop ends and the next case is tried. A missing data node
             * is inserted, has its guard tested and its helpers cached, and is then published by
             * compareAndSet; if another thread won the race, the loop repeats with the node that
             * thread installed.
             */
            private Object executeAndSpecialize(Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                PythonLanguage language__ = null;
                ManagedData managedData__;
                while (true) {
                    int count0_ = 0;
                    // The volatile read makes sure a data node installed by another thread is seen
                    // with its child fields already filled.
                    managedData__ = MANAGED_CACHE_UPDATER.getVolatile(this);
                    // Kept for the compareAndSet below. Installation succeeds only if the field
                    // still holds exactly this value.
                    ManagedData managedDataOriginal__ = managedData__;
                    if (managedData__ != null) {
                        inliningTarget__ = managedData__;
                        if (!INLINED_MANAGED_NEEDS_NATIVE_ALLOCATION_NODE_.execute(inliningTarget__, arg0Value)) {
                            language__ = PythonLanguage.get(managedData__);
                        } else {
                            // Records that an installed managed node exists but rejects this
                            // argument. The loop must then stop rather than build a second managed
                            // node.
                            count0_++;
                            managedData__ = null;
                        }
                    }
                    // The loop ends either with a usable node or after the existing node refused
                    // the argument.
                    if (managedData__ != null || count0_ >= 1) {
                        break;
                    }
                    // insert adopts the new data node as a child of this node before its guard
                    // runs, because the inlined guard keeps its state inside that data node.
                    managedData__ = insert(new ManagedData());
                    inliningTarget__ = managedData__;
                    // A fresh node whose guard rejects the argument is simply dropped. It was
                    // never published, so managed_cache keeps whatever it held before.
                    if (INLINED_MANAGED_NEEDS_NATIVE_ALLOCATION_NODE_.execute(inliningTarget__, arg0Value)) {
                        managedData__ = null;
                        break;
                    }
                    language__ = PythonLanguage.get(managedData__);
                    // Each cached helper is inserted under the data node, so it joins this node's
                    // tree once the data node is installed. The null check enforces that cache
                    // initializers never yield null.
                    TypeNodes.GetInstanceShape getInstanceShape__ = (managedData__.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create()));
                    Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    managedData__.getInstanceShape_ = getInstanceShape__;
                    // Publishes the filled data node only if no other thread changed the field
                    // since the volatile read. The state bit is set only after success, so the
                    // fast path never sees bit 0x1 without the cache being set.
                    if (MANAGED_CACHE_UPDATER.compareAndSet(this, managedDataOriginal__, managedData__)) {
                        state_0 = state_0 | 0x1;
                        this.state_0_ = state_0;
                        break;
                    }
                }
                // A non-null value here means that an installed node or a newly installed node
                // accepted the argument.
                if (managedData__ != null) {
                    return doManaged(arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_MANAGED_NEEDS_NATIVE_ALLOCATION_NODE_, language__, managedData__.getInstanceShape_, INLINED_MANAGED_ARGS_PROFILE_);
                }
                Node inliningTarget__1 = null;
                PythonLanguage language__1 = null;
                NativeSubtypeData nativeSubtypeData__;
                // Mirror of the managed loop for the native case, except that the guard must
                // return true here.
                while (true) {
                    int count1_ = 0;
                    nativeSubtypeData__ = NATIVE_SUBTYPE_CACHE_UPDATER.getVolatile(this);
                    NativeSubtypeData nativeSubtypeDataOriginal__ = nativeSubtypeData__;
                    if (nativeSubtypeData__ != null) {
                        inliningTarget__1 = nativeSubtypeData__;
                        if (INLINED_NATIVE_SUBTYPE_NEEDS_NATIVE_ALLOCATION_NODE_.execute(inliningTarget__1, arg0Value)) {
                            language__1 = PythonLanguage.get(nativeSubtypeData__);
                        } else {
                            count1_++;
                            nativeSubtypeData__ = null;
                        }
                    }
                    if (nativeSubtypeData__ != null || count1_ >= 1) {
                        break;
                    }
                    nativeSubtypeData__ = insert(new NativeSubtypeData());
                    inliningTarget__1 = nativeSubtypeData__;
                    // A new native data node whose guard returns false is discarded without being
                    // installed.
                    if (!INLINED_NATIVE_SUBTYPE_NEEDS_NATIVE_ALLOCATION_NODE_.execute(inliningTarget__1, arg0Value)) {
                        nativeSubtypeData__ = null;
                        break;
                    }
                    language__1 = PythonLanguage.get(nativeSubtypeData__);
                    // The four helper nodes are created, null-checked and stored in order before
                    // the compareAndSet. Any thread that reads the published node therefore sees
                    // all four set.
                    CExtNodes.PCallCapiFunction callCapiFunction__ = (nativeSubtypeData__.insert(CExtNodes.PCallCapiFunction.create()));
                    Objects.requireNonNull(callCapiFunction__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    nativeSubtypeData__.callCapiFunction_ = callCapiFunction__;
                    CApiTransitions.PythonToNativeNode toNativeNode__ = (nativeSubtypeData__.insert(CApiTransitions.PythonToNativeNode.create()));
                    Objects.requireNonNull(toNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    nativeSubtypeData__.toNativeNode_ = toNativeNode__;
                    CApiTransitions.NativeToPythonTransferNode toPythonNode__ = (nativeSubtypeData__.insert(CApiTransitions.NativeToPythonTransferNode.create()));
                    Objects.requireNonNull(toPythonNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    nativeSubtypeData__.toPythonNode_ = toPythonNode__;
                    ExternalFunctionNodes.DefaultCheckFunctionResultNode checkFunctionResultNode__ = (nativeSubtypeData__.insert(ExternalFunctionNodesFactory.DefaultCheckFunctionResultNodeGen.create()));
                    Objects.requireNonNull(checkFunctionResultNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    nativeSubtypeData__.checkFunctionResultNode_ = checkFunctionResultNode__;
                    if (NATIVE_SUBTYPE_CACHE_UPDATER.compareAndSet(this, nativeSubtypeDataOriginal__, nativeSubtypeData__)) {
                        state_0 = state_0 | 0x2;
                        this.state_0_ = state_0;
                        break;
                    }
                }
                if (nativeSubtypeData__ != null) {
                    return doNativeSubtype(arg0Value, arg1Value, arg2Value, inliningTarget__1, INLINED_NATIVE_SUBTYPE_NEEDS_NATIVE_ALLOCATION_NODE_, language__1, nativeSubtypeData__.callCapiFunction_, nativeSubtypeData__.toNativeNode_, nativeSubtypeData__.toPythonNode_, nativeSubtypeData__.checkFunctionResultNode_);
                }
                // Reached only when neither case accepts the first argument. The exception carries
                // the three argument values.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Holds what doManaged needs: the cached GetInstanceShape child and the int that the
             * inlined guard and args profile use as their state. DenyReplace forbids replacing
             * this node in the tree.
             */
            @GeneratedBy(BaseExceptionBuiltins.BaseExceptionNode.class)
            @DenyReplace
            private static final class ManagedData extends Node implements SpecializationDataNode {

                @Child TypeNodes.GetInstanceShape getInstanceShape_;

                @CompilationFinal @UnsafeAccessedField private int managed_state_0_;

                /**
                 * Returns a Lookup with private access to this class, needed to build the
                 * StateField that points at managed_state_0_.
                 */
                private static Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Holds what doNativeSubtype needs: the C API call node, the two conversion nodes and
             * the result-check node. It also holds the state int of the native case's inlined
             * guard.
             */
            @GeneratedBy(BaseExceptionBuiltins.BaseExceptionNode.class)
            @DenyReplace
            private static final class NativeSubtypeData extends Node implements SpecializationDataNode {

                @Child CExtNodes.PCallCapiFunction callCapiFunction_;
                @Child CApiTransitions.PythonToNativeNode toNativeNode_;
                @Child CApiTransitions.NativeToPythonTransferNode toPythonNode_;
                @Child ExternalFunctionNodes.DefaultCheckFunctionResultNode checkFunctionResultNode_;

                @CompilationFinal @UnsafeAccessedField private int nativeSubtype_state_0_;

                private static Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
    }

    /**
     * Factory for the init node, which takes a receiver, a positional array and a keyword array
     * and has no construction arguments.
     */
    @GeneratedBy(BaseExceptionBuiltins.BaseExceptionInitNode.class)
    public static final class BaseExceptionInitNodeFactory implements NodeFactory<BaseExceptionBuiltins.BaseExceptionInitNode> {

        private BaseExceptionInitNodeFactory() {
        }

        @Override
        public Class<BaseExceptionBuiltins.BaseExceptionInitNode> getNodeClass() {
            return BaseExceptionBuiltins.BaseExceptionInitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public BaseExceptionBuiltins.BaseExceptionInitNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<BaseExceptionBuiltins.BaseExceptionInitNode> getInstance() {
            return BASE_EXCEPTION_INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BaseExceptionBuiltins.BaseExceptionInitNode create() {
            return new BaseExceptionInitNodeGen();
        }

        private static final BaseExceptionBuiltinsFactory.BaseExceptionInitNodeFactory BASE_EXCEPTION_INIT_NODE_FACTORY_INSTANCE = new BaseExceptionBuiltinsFactory.BaseExceptionInitNodeFactory();

        @GeneratedBy(BaseExceptionBuiltins.BaseExceptionInitNode.class)
        public static final class BaseExceptionInitNodeGen extends BaseExceptionBuiltins.BaseExceptionInitNode {

            /**
             * Case bits: 0x1 doNoArguments, 0x2 doGeneric, 0x4 doWithArguments, 0x8 doNative. Bit
             * 4 belongs to the generic raise node, bits 5-7 to the native SetArgsNode and bit 8 to
             * the native raise node.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            /**
             * The single reference slot used by the inlined native SetArgsNode.
             */
            @Child @UnsafeAccessedField private Node native_setArgsNode__field1_;
            private static final StateField STATE_0_BaseExceptionInitNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode INLINED_GENERIC_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_BaseExceptionInitNode_UPDATER.subUpdater(4, 1)));
            private static final SetArgsNode INLINED_NATIVE_SET_ARGS_NODE_ = SetArgsNodeGen.inline(InlineTarget.create(SetArgsNode.class, STATE_0_BaseExceptionInitNode_UPDATER.subUpdater(5, 3), ReferenceField.create(MethodHandles.lookup(), "native_setArgsNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_NATIVE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_BaseExceptionInitNode_UPDATER.subUpdater(8, 1)));

            private BaseExceptionInitNodeGen() {
            }

            /**
             * A PBaseException receiver is tried against no-arguments, positional-only and
             * generic, in that order; a PythonAbstractNativeObject goes to doNative. Example:
             * while only 0x1 is set, a call with one positional and no keywords matches no
             * fast-path case; executeAndSpecialize then adds 0x4 and runs doWithArguments.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0xf) != 0) {
                    // Mask 0x7 covers the three PBaseException cases, so the instanceof test is
                    // skipped when none of them is active.
                    if ((state_0 & 0x7) != 0 && arg0Value instanceof PBaseException) {
                        PBaseException arg0Value_ = (PBaseException) arg0Value;
                        // Both arrays must be empty; the guard holds only for calls with no
                        // arguments at all.
                        if ((state_0 & 0x1) != 0 && arg1Value.length == 0 && arg2Value.length == 0) {
                            return doNoArguments(arg0Value_, arg1Value, arg2Value);
                        }
                        // Requires at least one positional argument and no keywords. Calls that
                        // include keywords fall through to doGeneric.
                        if ((state_0 & 0x4) != 0 && arg1Value.length != 0 && arg2Value.length == 0) {
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return doWithArguments(arg0Value_, arg1Value, arg2Value, language__);
                        }
                        // No guard beyond the receiver type: doGeneric accepts any argument
                        // arrays, including empty ones.
                        if ((state_0 & 0x2) != 0) {
                            Node inliningTarget__ = this;
                            PythonLanguage language__1 = PythonLanguage.get(this);
                            return doGeneric(arg0Value_, arg1Value, arg2Value, inliningTarget__, language__1, INLINED_GENERIC_RAISE_NODE_);
                        }
                    }
                    // A native receiver with any argument shape goes through doNative, along with
                    // the native SetArgsNode and raise node.
                    if ((state_0 & 0x8) != 0 && arg0Value instanceof PythonAbstractNativeObject) {
                        PythonAbstractNativeObject arg0Value_1 = (PythonAbstractNativeObject) arg0Value;
                        Node inliningTarget__1 = this;
                        PythonLanguage language__2 = PythonLanguage.get(this);
                        return doNative(arg0Value_1, arg1Value, arg2Value, inliningTarget__1, INLINED_NATIVE_SET_ARGS_NODE_, language__2, INLINED_NATIVE_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            /**
             * Picks a case for a call the fast path did not handle and records it. Once doGeneric
             * (0x2) is active, the two narrower cases are never activated again, so every later
             * PBaseException call goes through doGeneric.
             */
            private Object executeAndSpecialize(Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PBaseException) {
                    PBaseException arg0Value_ = (PBaseException) arg0Value;
                    if ((state_0 & 0x2) == 0 && arg1Value.length == 0 && arg2Value.length == 0) {
                        state_0 = state_0 | 0x1;
                        this.state_0_ = state_0;
                        return doNoArguments(arg0Value_, arg1Value, arg2Value);
                    }
                    PythonLanguage language__ = null;
                    if ((state_0 & 0x2) == 0 && arg1Value.length != 0 && arg2Value.length == 0) {
                        language__ = PythonLanguage.get(this);
                        state_0 = state_0 | 0x4;
                        this.state_0_ = state_0;
                        return doWithArguments(arg0Value_, arg1Value, arg2Value, language__);
                    }
                    Node inliningTarget__ = null;
                    PythonLanguage language__1 = null;
                    inliningTarget__ = this;
                    language__1 = PythonLanguage.get(this);
                    // Clearing 0x1 and 0x4 makes doGeneric replace the two narrower cases.
                    // Example: state 0xD becomes 0xD & 0xfffffffa = 0x8, then 0xA; the doNative
                    // bit 0x8 survives because the mask keeps bit 3.
                    state_0 = state_0 & 0xfffffffa /* remove doNoArguments, doWithArguments */;
                    state_0 = state_0 | 0x2;
                    this.state_0_ = state_0;
                    return doGeneric(arg0Value_, arg1Value, arg2Value, inliningTarget__, language__1, INLINED_GENERIC_RAISE_NODE_);
                }
                Node inliningTarget__1 = null;
                PythonLanguage language__2 = null;
                if (arg0Value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject arg0Value_1 = (PythonAbstractNativeObject) arg0Value;
                    inliningTarget__1 = this;
                    language__2 = PythonLanguage.get(this);
                    state_0 = state_0 | 0x8;
                    this.state_0_ = state_0;
                    return doNative(arg0Value_1, arg1Value, arg2Value, inliningTarget__1, INLINED_NATIVE_SET_ARGS_NODE_, language__2, INLINED_NATIVE_RAISE_NODE_);
                }
                // Reached when the receiver is neither a PBaseException nor a
                // PythonAbstractNativeObject.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }
        }
    }

    /**
     * Factory for the args accessor. Its node reads both operands through ReadArgumentNode
     * children supplied at creation.
     */
    @GeneratedBy(BaseExceptionBuiltins.ArgsNode.class)
    public static final class ArgsNodeFactory implements NodeFactory<BaseExceptionBuiltins.ArgsNode> {

        private ArgsNodeFactory() {
        }

        @Override
        public Class<BaseExceptionBuiltins.ArgsNode> getNodeClass() {
            return BaseExceptionBuiltins.ArgsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two ReadArgumentNode entries: the first operand and the optional second operand.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One creation signature, taking a ReadArgumentNode array.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public BaseExceptionBuiltins.ArgsNode createNode(Object... arguments) {
            // Accepts exactly one argument that is null or a ReadArgumentNode array. A null array
            // yields a node whose two children are both null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<BaseExceptionBuiltins.ArgsNode> getInstance() {
            return ARGS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BaseExceptionBuiltins.ArgsNode create(ReadArgumentNode[] arguments) {
            return new ArgsNodeGen(arguments);
        }

        private static final BaseExceptionBuiltinsFactory.ArgsNodeFactory ARGS_NODE_FACTORY_INSTANCE = new BaseExceptionBuiltinsFactory.ArgsNodeFactory();

        /**
         * Acts as a getter when the second operand is a PNone for which PGuards.isNoValue holds,
         * and as a setter for any other second operand.
         */
        @GeneratedBy(BaseExceptionBuiltins.ArgsNode.class)
        public static final class ArgsNodeGen extends BaseExceptionBuiltins.ArgsNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Bit 0x1 marks the getter case and 0x2 the setter case. Bits 2-8 hold GetArgsNode
             * state, bits 9-17 CopyInternalArrayNode state and bits 18-20 SetArgsNode state.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            /**
             * The four reference slots used by the inlined GetArgsNode of the getter case.
             */
            @Child @UnsafeAccessedField private Node args0_getArgsNode__field1_;
            @Child @UnsafeAccessedField private Node args0_getArgsNode__field2_;
            @Child @UnsafeAccessedField private Node args0_getArgsNode__field3_;
            @Child @UnsafeAccessedField private Node args0_getArgsNode__field4_;
            private static final StateField STATE_0_ArgsNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final GetArgsNode INLINED_ARGS0_GET_ARGS_NODE_ = GetArgsNodeGen.inline(InlineTarget.create(GetArgsNode.class, STATE_0_ArgsNode_UPDATER.subUpdater(2, 7), ReferenceField.create(MethodHandles.lookup(), "args0_getArgsNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "args0_getArgsNode__field2_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "args0_getArgsNode__field3_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "args0_getArgsNode__field4_", Node.class)));
            /**
             * The setter case's cast node, created on first use. The fast path checks it for null
             * before relying on it.
             */
            @Child private CastToListExpressionNode.CastToListNode args1_castToList_;

            @Child @UnsafeAccessedField private Node args1_copy__field1_;
            private static final CopyInternalArrayNode INLINED_ARGS1_COPY_ = CopyInternalArrayNodeGen.inline(InlineTarget.create(CopyInternalArrayNode.class, STATE_0_ArgsNode_UPDATER.subUpdater(9, 9), ReferenceField.create(MethodHandles.lookup(), "args1_copy__field1_", Node.class)));
            @Child @UnsafeAccessedField private Node args1_setArgsNode__field1_;
            private static final SetArgsNode INLINED_ARGS1_SET_ARGS_NODE_ = SetArgsNodeGen.inline(
                            InlineTarget.create(SetArgsNode.class, STATE_0_ArgsNode_UPDATER.subUpdater(18, 3), ReferenceField.create(MethodHandles.lookup(), "args1_setArgsNode__field1_", Node.class)));

            /**
             * Takes the first two entries of the array. A shorter or null array leaves the missing
             * children null.
             */
            private ArgsNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments == null || 0 >= arguments.length ? null : arguments[0];
                this.arguments1_ = arguments == null || 1 >= arguments.length ? null : arguments[1];
            }

            /**
             * Both operands are evaluated once per call, before any case check. The same values
             * are handed to executeAndSpecialize, so no argument is read twice when the node
             * specializes.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                if ((state_0 & 0x3) != 0) {
                    // The getter applies only to a PNone for which isNoValue holds; the type test
                    // comes first so that isNoValue gets a PNone.
                    if ((state_0 & 0x1) != 0 && arguments1Value_ instanceof PNone) {
                        PNone arguments1Value__ = (PNone) arguments1Value_;
                        if (PGuards.isNoValue(arguments1Value__)) {
                            Node inliningTarget__ = this;
                            return args(arguments0Value_, arguments1Value__, inliningTarget__, INLINED_ARGS0_GET_ARGS_NODE_);
                        }
                    }
                    if ((state_0 & 0x2) != 0) {
                        CastToListExpressionNode.CastToListNode castToList__ = this.args1_castToList_;
                        if (castToList__ != null) {
                            // The setter applies to any second operand for which isNoValue is
                            // false, whatever its type.
                            if (!PGuards.isNoValue(arguments1Value_)) {
                                Node inliningTarget__1 = this;
                                PythonLanguage language__ = PythonLanguage.get(this);
                                return args(frameValue, arguments0Value_, arguments1Value_, inliningTarget__1, castToList__, INLINED_ARGS1_COPY_, INLINED_ARGS1_SET_ARGS_NODE_, language__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Tries the getter first, then the setter. The setter path creates and publishes the
             * cast node before setting bit 0x2.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments1Value instanceof PNone) {
                    PNone arguments1Value_ = (PNone) arguments1Value;
                    if (PGuards.isNoValue(arguments1Value_)) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0x1;
                        this.state_0_ = state_0;
                        return args(arguments0Value, arguments1Value_, inliningTarget__, INLINED_ARGS0_GET_ARGS_NODE_);
                    }
                }
                Node inliningTarget__1 = null;
                CastToListExpressionNode.CastToListNode castToList__ = null;
                PythonLanguage language__ = null;
                if (!PGuards.isNoValue(arguments1Value)) {
                    inliningTarget__1 = this;
                    castToList__ = (insert(CastToListExpressionNode.CastToListNode.create()));
                    Objects.requireNonNull(castToList__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The store-store fence makes the cast node's own fields visible before the
                    // reference does, for threads that read args1_castToList_.
                    VarHandle.storeStoreFence();
                    this.args1_castToList_ = castToList__;
                    language__ = PythonLanguage.get(this);
                    state_0 = state_0 | 0x2;
                    this.state_0_ = state_0;
                    return args(frameValue, arguments0Value, arguments1Value, inliningTarget__1, castToList__, INLINED_ARGS1_COPY_, INLINED_ARGS1_SET_ARGS_NODE_, language__);
                }
                // Thrown with both children and both values when neither guard holds.
                throw new UnsupportedSpecializationException(this, new Node[]{this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }
        }
    }

    /**
     * Factory for the cause accessor, whose node reads its two operands through ReadArgumentNode
     * children.
     */
    @GeneratedBy(BaseExceptionBuiltins.CauseNode.class)
    public static final class CauseNodeFactory implements NodeFactory<BaseExceptionBuiltins.CauseNode> {

        private CauseNodeFactory() {
        }

        @Override
        public Class<BaseExceptionBuiltins.CauseNode> getNodeClass() {
            return BaseExceptionBuiltins.CauseNode.class;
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
        public BaseExceptionBuiltins.CauseNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<BaseExceptionBuiltins.CauseNode> getInstance() {
            return CAUSE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BaseExceptionBuiltins.CauseNode create(ReadArgumentNode[] arguments) {
            return new CauseNodeGen(arguments);
        }

        private static final BaseExceptionBuiltinsFactory.CauseNodeFactory CAUSE_NODE_FACTORY_INSTANCE = new BaseExceptionBuiltinsFactory.CauseNodeFactory();

        /**
         * Four cases, tried in this order: read the cause when the value is no-value; set it when
         * the value passes the exception-instance check; set it when the value is None; call cause
         * when a value fails the check.
         */
        @GeneratedBy(BaseExceptionBuiltins.CauseNode.class)
        public static final class CauseNodeGen extends BaseExceptionBuiltins.CauseNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Case bits: 0x1 getCause, 0x2 setCause with a checked value, 0x4 setCause with None,
             * 0x8 cause. Bits 4-6 hold GetCauseNode state and bits 7-10 SetCauseNode state.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Holds only the exception-instance check's state, in bits 0-3.
             */
            @CompilationFinal @UnsafeAccessedField private int state_1_;

            @Child @UnsafeAccessedField private Node check_field1_;
            private static final StateField STATE_1_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            private static final PyExceptionInstanceCheckNode INLINED_CHECK = PyExceptionInstanceCheckNodeGen.inline(InlineTarget.create(PyExceptionInstanceCheckNode.class, STATE_1_UPDATER.subUpdater(0, 4), ReferenceField.create(MethodHandles.lookup(), "check_field1_", Node.class)));
            @Child @UnsafeAccessedField private Node setCauseNode_field1_;
            /**
             * Both STATE_0_UPDATER and STATE_0_CauseNode_UPDATER wrap state_0_. Their sub-ranges,
             * 7-10 and 4-6, do not overlap each other or the four case bits.
             */
            private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final SetCauseNode INLINED_SET_CAUSE_NODE = SetCauseNodeGen.inline(InlineTarget.create(SetCauseNode.class, STATE_0_UPDATER.subUpdater(7, 4), ReferenceField.create(MethodHandles.lookup(), "setCauseNode_field1_", Node.class)));

            @Child @UnsafeAccessedField private Node getCause_getCauseNode__field1_;
            private static final StateField STATE_0_CauseNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final GetCauseNode INLINED_GET_CAUSE_GET_CAUSE_NODE_ = GetCauseNodeGen.inline(InlineTarget.create(GetCauseNode.class, STATE_0_CauseNode_UPDATER.subUpdater(4, 3),
                            ReferenceField.create(MethodHandles.lookup(), "getCause_getCauseNode__field1_", Node.class)));

            private CauseNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments == null || 0 >= arguments.length ? null : arguments[0];
                this.arguments1_ = arguments == null || 1 >= arguments.length ? null : arguments[1];
            }

            /**
             * Both operands are read once up front. The single check node serves cases 0x2 and
             * 0x8, which require opposite results from it.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                if ((state_0 & 0xf) != 0) {
                    if ((state_0 & 0x1) != 0 && arguments1Value_ instanceof PNone) {
                        PNone arguments1Value__ = (PNone) arguments1Value_;
                        if (PGuards.isNoValue(arguments1Value__)) {
                            Node inliningTarget__ = this;
                            return getCause(arguments0Value_, arguments1Value__, inliningTarget__, INLINED_GET_CAUSE_GET_CAUSE_NODE_);
                        }
                    }
                    if ((state_0 & 0x2) != 0) {
                        if (!PGuards.isNoValue(arguments1Value_)) {
                            Node inliningTarget__1 = this;
                            // Case 0x2 needs the check to accept the value; case 0x8 below needs
                            // it to reject the value.
                            if (INLINED_CHECK.execute(inliningTarget__1, arguments1Value_)) {
                                return setCause(arguments0Value_, arguments1Value_, inliningTarget__1, INLINED_CHECK, INLINED_SET_CAUSE_NODE);
                            }
                        }
                    }
                    if ((state_0 & 0x4) != 0 && arguments1Value_ instanceof PNone) {
                        PNone arguments1Value__1 = (PNone) arguments1Value_;
                        // Needs a PNone for which PGuards.isNone holds. A None value gets here
                        // only if case 0x2 is inactive or the check above rejected it.
                        if (PGuards.isNone(arguments1Value__1)) {
                            Node inliningTarget__2 = this;
                            return setCause(arguments0Value_, arguments1Value__1, inliningTarget__2, INLINED_SET_CAUSE_NODE);
                        }
                    }
                    if ((state_0 & 0x8) != 0) {
                        if (!PGuards.isNoValue(arguments1Value_)) {
                            Node inliningTarget__3 = this;
                            if (!INLINED_CHECK.execute(inliningTarget__3, arguments1Value_)) {
                                // Catch-all for any value that is not no-value and fails the
                                // check. Because case 0x4 is tried first, a None value reaches
                                // this case only while 0x4 is inactive.
                                return cause(arguments0Value_, arguments1Value_, INLINED_CHECK, inliningTarget__3);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * Uses the same order as execute. Example: the first call with a value that is not
             * no-value, fails the check and is not None activates 0x8 and calls cause. A later
             * call with a value that passes the check finds no active case, comes back here and
             * activates 0x2.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments1Value instanceof PNone) {
                    PNone arguments1Value_ = (PNone) arguments1Value;
                    if (PGuards.isNoValue(arguments1Value_)) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0x1;
                        this.state_0_ = state_0;
                        return getCause(arguments0Value, arguments1Value_, inliningTarget__, INLINED_GET_CAUSE_GET_CAUSE_NODE_);
                    }
                }
                Node inliningTarget__1 = null;
                if (!PGuards.isNoValue(arguments1Value)) {
                    inliningTarget__1 = this;
                    if (INLINED_CHECK.execute(inliningTarget__1, arguments1Value)) {
                        state_0 = state_0 | 0x2;
                        this.state_0_ = state_0;
                        return setCause(arguments0Value, arguments1Value, inliningTarget__1, INLINED_CHECK, INLINED_SET_CAUSE_NODE);
                    }
                }
                Node inliningTarget__2 = null;
                if (arguments1Value instanceof PNone) {
                    PNone arguments1Value_1 = (PNone) arguments1Value;
                    if (PGuards.isNone(arguments1Value_1)) {
                        inliningTarget__2 = this;
                        state_0 = state_0 | 0x4;
                        this.state_0_ = state_0;
                        return setCause(arguments0Value, arguments1Value_1, inliningTarget__2, INLINED_SET_CAUSE_NODE);
                    }
                }
                Node inliningTarget__3 = null;
                if (!PGuards.isNoValue(arguments1Value)) {
                    inliningTarget__3 = this;
                    if (!INLINED_CHECK.execute(inliningTarget__3, arguments1Value)) {
                        state_0 = state_0 | 0x8;
                        this.state_0_ = state_0;
                        return cause(arguments0Value, arguments1Value, INLINED_CHECK, inliningTarget__3);
                    }
                }
                // Thrown with both children and values when none of the four guards holds.
                throw new UnsupportedSpecializationException(this, new Node[]{this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }
        }
    }

    /**
     * Factory for the context accessor, laid out exactly like the cause accessor.
     */
    @GeneratedBy(BaseExceptionBuiltins.ContextNode.class)
    public static final class ContextNodeFactory implements NodeFactory<BaseExceptionBuiltins.ContextNode> {

        private ContextNodeFactory() {
        }

        @Override
        public Class<BaseExceptionBuiltins.ContextNode> getNodeClass() {
            return BaseExceptionBuiltins.ContextNode.class;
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
        public BaseExceptionBuiltins.ContextNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<BaseExceptionBuiltins.ContextNode> getInstance() {
            return CONTEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BaseExceptionBuiltins.ContextNode create(ReadArgumentNode[] arguments) {
            return new ContextNodeGen(arguments);
        }

        private static final BaseExceptionBuiltinsFactory.ContextNodeFactory CONTEXT_NODE_FACTORY_INSTANCE = new BaseExceptionBuiltinsFactory.ContextNodeFactory();

        /**
         * Same four cases and order as the cause node: get the context for no-value, set it for a
         * value that passes the check, set it for None, call context for a value that fails the
         * check.
         */
        @GeneratedBy(BaseExceptionBuiltins.ContextNode.class)
        public static final class ContextNodeGen extends BaseExceptionBuiltins.ContextNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Case bits 0x1 getContext, 0x2 setContext with a checked value, 0x4 setContext with
             * None, 0x8 context. Bits 4-6 hold GetContextNode state and bits 7-10 SetContextNode
             * state.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Holds only the exception-instance check's state, in bits 0-3.
             */
            @CompilationFinal @UnsafeAccessedField private int state_1_;

            @Child @UnsafeAccessedField private Node check_field1_;
            private static final StateField STATE_1_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            private static final PyExceptionInstanceCheckNode INLINED_CHECK = PyExceptionInstanceCheckNodeGen.inline(InlineTarget.create(PyExceptionInstanceCheckNode.class, STATE_1_UPDATER.subUpdater(0, 4), ReferenceField.create(MethodHandles.lookup(), "check_field1_", Node.class)));
            @Child @UnsafeAccessedField private Node setContextNode_field1_;
            /**
             * STATE_0_UPDATER and STATE_0_ContextNode_UPDATER both wrap state_0_ and use the
             * disjoint ranges 7-10 and 4-6.
             */
            private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final SetContextNode INLINED_SET_CONTEXT_NODE = SetContextNodeGen.inline(InlineTarget.create(SetContextNode.class, STATE_0_UPDATER.subUpdater(7, 4), ReferenceField.create(MethodHandles.lookup(), "setContextNode_field1_", Node.class)));

            @Child @UnsafeAccessedField private Node getContext_getContextNode__field1_;
            private static final StateField STATE_0_ContextNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final GetContextNode INLINED_GET_CONTEXT_GET_CONTEXT_NODE_ = GetContextNodeGen.inline(InlineTarget.create(GetContextNode.class, STATE_0_ContextNode_UPDATER.subUpdater(4, 3),
                            ReferenceField.create(MethodHandles.lookup(), "getContext_getContextNode__field1_", Node.class)));

            private ContextNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments == null || 0 >= arguments.length ? null : arguments[0];
                this.arguments1_ = arguments == null || 1 >= arguments.length ? null : arguments[1];
            }

            /**
             * Reads both operands once. The check node is shared by cases 0x2 and 0x8, which
             * require opposite results from it.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                if ((state_0 & 0xf) != 0) {
                    if ((state_0 & 0x1) != 0 && arguments1Value_ instanceof PNone) {
                        PNone arguments1Value__ = (PNone) arguments1Value_;
                        if (PGuards.isNoValue(arguments1Value__)) {
                            Node inliningTarget__ = this;
                            return getContext(arguments0Value_, arguments1Value__, inliningTarget__, INLINED_GET_CONTEXT_GET_CONTEXT_NODE_);
                        }
                    }
                    if ((state_0 & 0x2) != 0) {
                        if (!PGuards.isNoValue(arguments1Value_)) {
                            Node inliningTarget__1 = this;
                            if (INLINED_CHECK.execute(inliningTarget__1, arguments1Value_)) {
                                return setContext(arguments0Value_, arguments1Value_, inliningTarget__1, INLINED_CHECK, INLINED_SET_CONTEXT_NODE);
                            }
                        }
                    }
                    if ((state_0 & 0x4) != 0 && arguments1Value_ instanceof PNone) {
                        PNone arguments1Value__1 = (PNone) arguments1Value_;
                        // Needs a PNone for which isNone holds. It is reached for None only if
                        // case 0x2 did not take the value first.
                        if (PGuards.isNone(arguments1Value__1)) {
                            Node inliningTarget__2 = this;
                            return setContext(arguments0Value_, arguments1Value__1, inliningTarget__2, INLINED_SET_CONTEXT_NODE);
                        }
                    }
                    if ((state_0 & 0x8) != 0) {
                        if (!PGuards.isNoValue(arguments1Value_)) {
                            Node inliningTarget__3 = this;
                            if (!INLINED_CHECK.execute(inliningTarget__3, arguments1Value_)) {
                                return context(arguments0Value_, arguments1Value_, INLINED_CHECK, inliningTarget__3);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * Specializes in the fixed order getter, checked setter, None setter, fallback, and
             * sets exactly one bit per call.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments1Value instanceof PNone) {
                    PNone arguments1Value_ = (PNone) arguments1Value;
                    if (PGuards.isNoValue(arguments1Value_)) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0x1;
                        this.state_0_ = state_0;
                        return getContext(arguments0Value, arguments1Value_, inliningTarget__, INLINED_GET_CONTEXT_GET_CONTEXT_NODE_);
                    }
                }
                Node inliningTarget__1 = null;
                if (!PGuards.isNoValue(arguments1Value)) {
                    inliningTarget__1 = this;
                    if (INLINED_CHECK.execute(inliningTarget__1, arguments1Value)) {
                        state_0 = state_0 | 0x2;
                        this.state_0_ = state_0;
                        return setContext(arguments0Value, arguments1Value, inliningTarget__1, INLINED_CHECK, INLINED_SET_CONTEXT_NODE);
                    }
                }
                Node inliningTarget__2 = null;
                if (arguments1Value instanceof PNone) {
                    PNone arguments1Value_1 = (PNone) arguments1Value;
                    if (PGuards.isNone(arguments1Value_1)) {
                        inliningTarget__2 = this;
                        state_0 = state_0 | 0x4;
                        this.state_0_ = state_0;
                        return setContext(arguments0Value, arguments1Value_1, inliningTarget__2, INLINED_SET_CONTEXT_NODE);
                    }
                }
                Node inliningTarget__3 = null;
                if (!PGuards.isNoValue(arguments1Value)) {
                    inliningTarget__3 = this;
                    if (!INLINED_CHECK.execute(inliningTarget__3, arguments1Value)) {
                        state_0 = state_0 | 0x8;
                        this.state_0_ = state_0;
                        return context(arguments0Value, arguments1Value, INLINED_CHECK, inliningTarget__3);
                    }
                }
                // Thrown with both children and values when no guard holds.
                throw new UnsupportedSpecializationException(this, new Node[]{this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }
        }
    }

    /**
     * Factory for the suppress-context accessor, whose node reads its operands through two
     * ReadArgumentNode children.
     */
    @GeneratedBy(BaseExceptionBuiltins.SuppressContextNode.class)
    public static final class SuppressContextNodeFactory implements NodeFactory<BaseExceptionBuiltins.SuppressContextNode> {

        private SuppressContextNodeFactory() {
        }

        @Override
        public Class<BaseExceptionBuiltins.SuppressContextNode> getNodeClass() {
            return BaseExceptionBuiltins.SuppressContextNode.class;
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
        public BaseExceptionBuiltins.SuppressContextNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<BaseExceptionBuiltins.SuppressContextNode> getInstance() {
            return SUPPRESS_CONTEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BaseExceptionBuiltins.SuppressContextNode create(ReadArgumentNode[] arguments) {
            return new SuppressContextNodeGen(arguments);
        }

        private static final BaseExceptionBuiltinsFactory.SuppressContextNodeFactory SUPPRESS_CONTEXT_NODE_FACTORY_INSTANCE = new BaseExceptionBuiltinsFactory.SuppressContextNodeFactory();

        /**
         * Getter for a no-value second operand and setter for anything else. The setter's three
         * helpers live in a data node that is created only on the first set.
         */
        @GeneratedBy(BaseExceptionBuiltins.SuppressContextNode.class)
        public static final class SuppressContextNodeGen extends BaseExceptionBuiltins.SuppressContextNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Bit 0x1 marks the getter and 0x2 the setter. Bits 2-4 hold the inlined
             * GetSuppressContextNode state.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            @Child @UnsafeAccessedField private Node getSuppressContext_getSuppressContextNode__field1_;
            private static final StateField STATE_0_SuppressContextNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final GetSuppressContextNode INLINED_GET_SUPPRESS_CONTEXT_GET_SUPPRESS_CONTEXT_NODE_ = GetSuppressContextNodeGen.inline(InlineTarget.create(GetSuppressContextNode.class,
                            STATE_0_SuppressContextNode_UPDATER.subUpdater(2, 3), ReferenceField.create(MethodHandles.lookup(), "getSuppressContext_getSuppressContextNode__field1_", Node.class)));
            /**
             * The setter's data node. It is null until the setter first runs, and the fast path
             * checks it before use.
             */
            @Child private SetSuppressContextData setSuppressContext_cache;

            /**
             * Within setSuppressContext_state_0_, bits 0-2 go to SetSuppressContextNode, bits 3-24
             * to CastToJavaBooleanNode and bit 25 to the raise node, leaving no overlap.
             */
            private static final StateField SET_SUPPRESS_CONTEXT_SUPPRESS_CONTEXT_NODE_SET_SUPPRESS_CONTEXT_STATE_0_UPDATER = StateField.create(SetSuppressContextData.lookup_(), "setSuppressContext_state_0_");
            private static final SetSuppressContextNode INLINED_SET_SUPPRESS_CONTEXT_SET_SUPPRESS_CONTEXT_NODE_ = SetSuppressContextNodeGen.inline(InlineTarget.create(SetSuppressContextNode.class,
                            SET_SUPPRESS_CONTEXT_SUPPRESS_CONTEXT_NODE_SET_SUPPRESS_CONTEXT_STATE_0_UPDATER.subUpdater(0, 3),
                            ReferenceField.create(SetSuppressContextData.lookup_(), "setSuppressContext_setSuppressContextNode__field1_", Node.class)));
            private static final CastToJavaBooleanNode INLINED_SET_SUPPRESS_CONTEXT_CAST_TO_JAVA_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineTarget.create(CastToJavaBooleanNode.class,
                            SET_SUPPRESS_CONTEXT_SUPPRESS_CONTEXT_NODE_SET_SUPPRESS_CONTEXT_STATE_0_UPDATER.subUpdater(3, 22),
                            ReferenceField.create(SetSuppressContextData.lookup_(), "setSuppressContext_castToJavaBooleanNode__field1_", Node.class),
                            ReferenceField.create(SetSuppressContextData.lookup_(), "setSuppressContext_castToJavaBooleanNode__field2_", Node.class),
                            ReferenceField.create(SetSuppressContextData.lookup_(), "setSuppressContext_castToJavaBooleanNode__field3_", Node.class)));
            private static final PRaiseNode INLINED_SET_SUPPRESS_CONTEXT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, SET_SUPPRESS_CONTEXT_SUPPRESS_CONTEXT_NODE_SET_SUPPRESS_CONTEXT_STATE_0_UPDATER.subUpdater(25, 1)));

            private SuppressContextNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments == null || 0 >= arguments.length ? null : arguments[0];
                this.arguments1_ = arguments == null || 1 >= arguments.length ? null : arguments[1];
            }

            /**
             * Both operands are read once. The setter's helpers take the data node, not this node,
             * as their inlining target, because their state lives there.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                if ((state_0 & 0x3) != 0) {
                    if ((state_0 & 0x1) != 0 && arguments1Value_ instanceof PNone) {
                        PNone arguments1Value__ = (PNone) arguments1Value_;
                        if (PGuards.isNoValue(arguments1Value__)) {
                            Node inliningTarget__ = this;
                            return getSuppressContext(arguments0Value_, arguments1Value__, inliningTarget__, INLINED_GET_SUPPRESS_CONTEXT_GET_SUPPRESS_CONTEXT_NODE_);
                        }
                    }
                    if ((state_0 & 0x2) != 0) {
                        SetSuppressContextData setSuppressContextData_ = this.setSuppressContext_cache;
                        if (setSuppressContextData_ != null) {
                            // Any second operand for which isNoValue is false takes the setter
                            // path.
                            if (!PGuards.isNoValue(arguments1Value_)) {
                                Node inliningTarget__1 = setSuppressContextData_;
                                return setSuppressContext(arguments0Value_, arguments1Value_, inliningTarget__1, INLINED_SET_SUPPRESS_CONTEXT_SET_SUPPRESS_CONTEXT_NODE_, INLINED_SET_SUPPRESS_CONTEXT_CAST_TO_JAVA_BOOLEAN_NODE_, INLINED_SET_SUPPRESS_CONTEXT_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments1Value instanceof PNone) {
                    PNone arguments1Value_ = (PNone) arguments1Value;
                    if (PGuards.isNoValue(arguments1Value_)) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0x1;
                        this.state_0_ = state_0;
                        return getSuppressContext(arguments0Value, arguments1Value_, inliningTarget__, INLINED_GET_SUPPRESS_CONTEXT_GET_SUPPRESS_CONTEXT_NODE_);
                    }
                }
                Node inliningTarget__1 = null;
                if (!PGuards.isNoValue(arguments1Value)) {
                    // The data node is inserted, fenced and published before the bit is set, and
                    // it is the inlining target for the first setter call too.
                    SetSuppressContextData setSuppressContextData__ = (insert(new SetSuppressContextData()));
                    inliningTarget__1 = setSuppressContextData__;
                    VarHandle.storeStoreFence();
                    this.setSuppressContext_cache = setSuppressContextData__;
                    state_0 = state_0 | 0x2;
                    this.state_0_ = state_0;
                    return setSuppressContext(arguments0Value, arguments1Value, inliningTarget__1, INLINED_SET_SUPPRESS_CONTEXT_SET_SUPPRESS_CONTEXT_NODE_, INLINED_SET_SUPPRESS_CONTEXT_CAST_TO_JAVA_BOOLEAN_NODE_,
                                    INLINED_SET_SUPPRESS_CONTEXT_RAISE_NODE_);
                }
                // Thrown with both children and values when neither guard holds.
                throw new UnsupportedSpecializationException(this, new Node[]{this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

            /**
             * Holds the state int and the four reference slots used by the setter's inlined
             * helpers. lookup_ gives the StateField and ReferenceField handles private access.
             */
            @GeneratedBy(BaseExceptionBuiltins.SuppressContextNode.class)
            @DenyReplace
            private static final class SetSuppressContextData extends Node implements SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int setSuppressContext_state_0_;

                @Child @UnsafeAccessedField private Node setSuppressContext_setSuppressContextNode__field1_;
                @Child @UnsafeAccessedField private Node setSuppressContext_castToJavaBooleanNode__field1_;
                @Child @UnsafeAccessedField private Node setSuppressContext_castToJavaBooleanNode__field2_;
                @Child @UnsafeAccessedField private Node setSuppressContext_castToJavaBooleanNode__field3_;

                private static Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
    }

    /**
     * Factory for the traceback accessor, whose node reads two operands through ReadArgumentNode
     * children.
     */
    @GeneratedBy(BaseExceptionBuiltins.TracebackNode.class)
    public static final class TracebackNodeFactory implements NodeFactory<BaseExceptionBuiltins.TracebackNode> {

        private TracebackNodeFactory() {
        }

        @Override
        public Class<BaseExceptionBuiltins.TracebackNode> getNodeClass() {
            return BaseExceptionBuiltins.TracebackNode.class;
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
        public BaseExceptionBuiltins.TracebackNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<BaseExceptionBuiltins.TracebackNode> getInstance() {
            return TRACEBACK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BaseExceptionBuiltins.TracebackNode create(ReadArgumentNode[] arguments) {
            return new TracebackNodeGen(arguments);
        }

        private static final BaseExceptionBuiltinsFactory.TracebackNodeFactory TRACEBACK_NODE_FACTORY_INSTANCE = new BaseExceptionBuiltinsFactory.TracebackNodeFactory();

        /**
         * Getter for a no-value operand, plus three setter overloads: one for a PNone, one for a
         * PTraceback, and a fallback for every other value.
         */
        @GeneratedBy(BaseExceptionBuiltins.TracebackNode.class)
        public static final class TracebackNodeGen extends BaseExceptionBuiltins.TracebackNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Case bits: 0x1 getter, 0x2 PNone setter, 0x4 PTraceback setter, 0x8 fallback setter.
             * Bits 4-8 hold GetTracebackNode state and bits 9-12 SetTracebackNode state.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            @Child @UnsafeAccessedField private Node setTracebackNode_field1_;
            private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final SetTracebackNode INLINED_SET_TRACEBACK_NODE = SetTracebackNodeGen.inline(InlineTarget.create(SetTracebackNode.class, STATE_0_UPDATER.subUpdater(9, 4), ReferenceField.create(MethodHandles.lookup(), "setTracebackNode_field1_", Node.class)));

            /**
             * The long, int and node slots hold the parts of the inlined GetTracebackNode state
             * that do not fit in its five state bits.
             */
            @CompilationFinal @UnsafeAccessedField private long getTraceback_getTracebackNode__field1_;
            @CompilationFinal @UnsafeAccessedField private int getTraceback_getTracebackNode__field2_;
            @Child @UnsafeAccessedField private Node getTraceback_getTracebackNode__field3_;
            private static final StateField STATE_0_TracebackNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final GetTracebackNode INLINED_GET_TRACEBACK_GET_TRACEBACK_NODE_ = GetTracebackNodeGen.inline(InlineTarget.create(GetTracebackNode.class, STATE_0_TracebackNode_UPDATER.subUpdater(4, 5),
                            LongField.create(MethodHandles.lookup(), "getTraceback_getTracebackNode__field1_"), IntField.create(MethodHandles.lookup(), "getTraceback_getTracebackNode__field2_"),
                            ReferenceField.create(MethodHandles.lookup(), "getTraceback_getTracebackNode__field3_", Node.class)));

            private TracebackNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments == null || 0 >= arguments.length ? null : arguments[0];
                this.arguments1_ = arguments == null || 1 >= arguments.length ? null : arguments[1];
            }

            /**
             * The getter test uses PGuards.isNoValue directly, with no PNone type test. The
             * fallback is taken only when fallbackGuard_ confirms that no earlier case should
             * handle these values.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                if ((state_0 & 0xf) != 0) {
                    if ((state_0 & 0x1) != 0 && PGuards.isNoValue(arguments1Value_)) {
                        Node inliningTarget__ = this;
                        return getTraceback(arguments0Value_, arguments1Value_, inliningTarget__, INLINED_GET_TRACEBACK_GET_TRACEBACK_NODE_);
                    }
                    if ((state_0 & 0x2) != 0) {
                        if (arguments1Value_ instanceof PNone) {
                            PNone arguments1Value__ = (PNone) arguments1Value_;
                            // Only a PNone that is not no-value reaches the PNone setter; a
                            // no-value PNone belongs to the getter.
                            if (!PGuards.isNoValue(arguments1Value__)) {
                                Node inliningTarget__1 = this;
                                return setTraceback(arguments0Value_, arguments1Value__, inliningTarget__1, INLINED_SET_TRACEBACK_NODE);
                            }
                        }
                    }
                    if ((state_0 & 0x4) != 0) {
                        if (arguments1Value_ instanceof PTraceback) {
                            PTraceback arguments1Value__1 = (PTraceback) arguments1Value_;
                            Node inliningTarget__2 = this;
                            return setTraceback(arguments0Value_, arguments1Value__1, inliningTarget__2, INLINED_SET_TRACEBACK_NODE);
                        }
                    }
                    if ((state_0 & 0x8) != 0) {
                        Node inliningTarget__3 = this;
                        // fallbackGuard_ rejects values that a more specific case would take, so
                        // those values go to specialization instead of the fallback.
                        if (fallbackGuard_(state_0, arguments0Value_, arguments1Value_)) {
                            return setTraceback(arguments0Value_, arguments1Value_, inliningTarget__3);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * Never throws: any value that no earlier guard matched activates the fallback case
             * 0x8.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (PGuards.isNoValue(arguments1Value)) {
                    inliningTarget__ = this;
                    state_0 = state_0 | 0x1;
                    this.state_0_ = state_0;
                    return getTraceback(arguments0Value, arguments1Value, inliningTarget__, INLINED_GET_TRACEBACK_GET_TRACEBACK_NODE_);
                }
                Node inliningTarget__1 = null;
                if (arguments1Value instanceof PNone) {
                    PNone arguments1Value_ = (PNone) arguments1Value;
                    if (!PGuards.isNoValue(arguments1Value_)) {
                        inliningTarget__1 = this;
                        state_0 = state_0 | 0x2;
                        this.state_0_ = state_0;
                        return setTraceback(arguments0Value, arguments1Value_, inliningTarget__1, INLINED_SET_TRACEBACK_NODE);
                    }
                }
                Node inliningTarget__2 = null;
                if (arguments1Value instanceof PTraceback) {
                    PTraceback arguments1Value_1 = (PTraceback) arguments1Value;
                    inliningTarget__2 = this;
                    state_0 = state_0 | 0x4;
                    this.state_0_ = state_0;
                    return setTraceback(arguments0Value, arguments1Value_1, inliningTarget__2, INLINED_SET_TRACEBACK_NODE);
                }
                Node inliningTarget__3 = null;
                inliningTarget__3 = this;
                state_0 = state_0 | 0x8;
                this.state_0_ = state_0;
                return setTraceback(arguments0Value, arguments1Value, inliningTarget__3);
            }
        }

        /**
         * Returns false whenever a more specific case applies or could still be activated.
         * Example: state 0x8 with a PTraceback value passes the first test and is not a PNone;
         * (state & 0x4) is 0 and the value is a PTraceback, so the result is false and
         * executeAndSpecialize activates 0x4. With state 0xC the same value would pass, but
         * execute already took case 0x4.
         */
        private static boolean fallbackGuard_(int state_0, Object arguments0Value, Object arguments1Value) {
            // If the getter is inactive and the value is no-value, the fallback is refused so that
            // the getter gets activated instead.
            if (((state_0 & 0x1) != 0 || !PGuards.isNoValue(arguments1Value))) {
                if (arguments1Value instanceof PNone) {
                    PNone arguments1Value_ = (PNone) arguments1Value;
                    // A PNone that is not no-value always belongs to the PNone setter, whether or
                    // not bit 0x2 is already set.
                    if (!PGuards.isNoValue(arguments1Value_)) {
                        return false;
                    }
                }
                if ((state_0 & 0x4) != 0 || !(arguments1Value instanceof PTraceback)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Factory for the with-traceback node, which takes two values and no construction arguments.
     */
    @GeneratedBy(BaseExceptionBuiltins.WithTracebackNode.class)
    public static final class WithTracebackNodeFactory implements NodeFactory<BaseExceptionBuiltins.WithTracebackNode> {

        private WithTracebackNodeFactory() {
        }

        @Override
        public Class<BaseExceptionBuiltins.WithTracebackNode> getNodeClass() {
            return BaseExceptionBuiltins.WithTracebackNode.class;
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
        public BaseExceptionBuiltins.WithTracebackNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<BaseExceptionBuiltins.WithTracebackNode> getInstance() {
            return WITH_TRACEBACK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BaseExceptionBuiltins.WithTracebackNode create() {
            return new WithTracebackNodeGen();
        }

        private static final BaseExceptionBuiltinsFactory.WithTracebackNodeFactory WITH_TRACEBACK_NODE_FACTORY_INSTANCE = new BaseExceptionBuiltinsFactory.WithTracebackNodeFactory();

        /**
         * Clears or sets the traceback. Any PNone goes to doClearTraceback and a PTraceback to
         * doSetTraceback; both share one inlined SetTracebackNode.
         */
        @GeneratedBy(BaseExceptionBuiltins.WithTracebackNode.class)
        public static final class WithTracebackNodeGen extends BaseExceptionBuiltins.WithTracebackNode {

            /**
             * Bit 0x1 marks the clear case and 0x2 the set case. Bits 2-5 hold the shared
             * SetTracebackNode state.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            @Child @UnsafeAccessedField private Node setTracebackNode_field1_;
            private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final SetTracebackNode INLINED_SET_TRACEBACK_NODE = SetTracebackNodeGen.inline(InlineTarget.create(SetTracebackNode.class, STATE_0_UPDATER.subUpdater(2, 4), ReferenceField.create(MethodHandles.lookup(), "setTracebackNode_field1_", Node.class)));

            private WithTracebackNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0x3) != 0) {
                    // Any PNone is accepted here, with no isNoValue or isNone check.
                    if ((state_0 & 0x1) != 0 && arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        Node inliningTarget__ = this;
                        return doClearTraceback(arg0Value, arg1Value_, inliningTarget__, INLINED_SET_TRACEBACK_NODE);
                    }
                    if ((state_0 & 0x2) != 0 && arg1Value instanceof PTraceback) {
                        PTraceback arg1Value_1 = (PTraceback) arg1Value;
                        Node inliningTarget__1 = this;
                        return doSetTraceback(arg0Value, arg1Value_1, inliningTarget__1, INLINED_SET_TRACEBACK_NODE);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg1Value instanceof PNone) {
                    PNone arg1Value_ = (PNone) arg1Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0x1;
                    this.state_0_ = state_0;
                    return doClearTraceback(arg0Value, arg1Value_, inliningTarget__, INLINED_SET_TRACEBACK_NODE);
                }
                Node inliningTarget__1 = null;
                if (arg1Value instanceof PTraceback) {
                    PTraceback arg1Value_1 = (PTraceback) arg1Value;
                    inliningTarget__1 = this;
                    state_0 = state_0 | 0x2;
                    this.state_0_ = state_0;
                    return doSetTraceback(arg0Value, arg1Value_1, inliningTarget__1, INLINED_SET_TRACEBACK_NODE);
                }
                // Thrown for a value that is neither a PNone nor a PTraceback.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Package-private factory for the dict node. ReduceNodeGen also uses its create to build a
     * dict child.
     */
    @GeneratedBy(BaseExceptionBuiltins.DictNode.class)
    static final class DictNodeFactory implements NodeFactory<BaseExceptionBuiltins.DictNode> {

        private DictNodeFactory() {
        }

        @Override
        public Class<BaseExceptionBuiltins.DictNode> getNodeClass() {
            return BaseExceptionBuiltins.DictNode.class;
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
        public BaseExceptionBuiltins.DictNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BaseExceptionBuiltins.DictNode> getInstance() {
            return DICT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BaseExceptionBuiltins.DictNode create() {
            return new DictNodeGen();
        }

        private static final BaseExceptionBuiltinsFactory.DictNodeFactory DICT_NODE_FACTORY_INSTANCE = new BaseExceptionBuiltinsFactory.DictNodeFactory();

        /**
         * Three cases: store a given PDict, read or create the dict when the value is no-value, or
         * handle any other value that PGuards.isDict rejects.
         */
        @GeneratedBy(BaseExceptionBuiltins.DictNode.class)
        static final class DictNodeGen extends BaseExceptionBuiltins.DictNode {

            /**
             * Case bits 0x1 PDict, 0x2 no-value, 0x4 other. Bits 3-9 hold SetDictNode state and
             * bits 10-19 GetOrCreateDictNode state.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            @Child @UnsafeAccessedField private Node dict0_setDict__field1_;
            @Child @UnsafeAccessedField private Node dict0_setDict__field2_;
            private static final StateField STATE_0_DictNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final SetDictNode INLINED_DICT0_SET_DICT_ = SetDictNodeGen.inline(
                            InlineTarget.create(SetDictNode.class, STATE_0_DictNode_UPDATER.subUpdater(3, 7), ReferenceField.create(MethodHandles.lookup(), "dict0_setDict__field1_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "dict0_setDict__field2_", Node.class)));

            @Child @UnsafeAccessedField private Node dict1_getDict__field1_;
            @Child @UnsafeAccessedField private Node dict1_getDict__field2_;
            @Child @UnsafeAccessedField private Node dict1_getDict__field3_;
            private static final GetOrCreateDictNode INLINED_DICT1_GET_DICT_ = GetOrCreateDictNodeGen.inline(InlineTarget.create(GetOrCreateDictNode.class, STATE_0_DictNode_UPDATER.subUpdater(10, 10),
                            ReferenceField.create(MethodHandles.lookup(), "dict1_getDict__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "dict1_getDict__field2_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "dict1_getDict__field3_", Node.class)));

            private DictNodeGen() {
            }

            /**
             * Tries the PDict, no-value and other cases in that order. The third case has no
             * helper node and needs only the inlining target.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0x7) != 0) {
                    if ((state_0 & 0x1) != 0 && arg1Value instanceof PDict) {
                        PDict arg1Value_ = (PDict) arg1Value;
                        Node inliningTarget__ = this;
                        return dict(arg0Value, arg1Value_, inliningTarget__, INLINED_DICT0_SET_DICT_);
                    }
                    if ((state_0 & 0x2) != 0 && arg1Value instanceof PNone) {
                        PNone arg1Value_1 = (PNone) arg1Value;
                        if (PGuards.isNoValue(arg1Value_1)) {
                            Node inliningTarget__1 = this;
                            return dict(arg0Value, arg1Value_1, inliningTarget__1, INLINED_DICT1_GET_DICT_);
                        }
                    }
                    // The third case tests with PGuards.isDict rather than instanceof PDict, and
                    // also requires the value not to be no-value.
                    if ((state_0 & 0x4) != 0) {
                        if (!PGuards.isNoValue(arg1Value)) {
                            if (!PGuards.isDict(arg1Value)) {
                                Node inliningTarget__2 = this;
                                return dict(arg0Value, arg1Value, inliningTarget__2);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg1Value instanceof PDict) {
                    PDict arg1Value_ = (PDict) arg1Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0x1;
                    this.state_0_ = state_0;
                    return dict(arg0Value, arg1Value_, inliningTarget__, INLINED_DICT0_SET_DICT_);
                }
                Node inliningTarget__1 = null;
                if (arg1Value instanceof PNone) {
                    PNone arg1Value_1 = (PNone) arg1Value;
                    if (PGuards.isNoValue(arg1Value_1)) {
                        inliningTarget__1 = this;
                        state_0 = state_0 | 0x2;
                        this.state_0_ = state_0;
                        return dict(arg0Value, arg1Value_1, inliningTarget__1, INLINED_DICT1_GET_DICT_);
                    }
                }
                Node inliningTarget__2 = null;
                if (!PGuards.isNoValue(arg1Value)) {
                    if (!PGuards.isDict(arg1Value)) {
                        inliningTarget__2 = this;
                        state_0 = state_0 | 0x4;
                        this.state_0_ = state_0;
                        return dict(arg0Value, arg1Value, inliningTarget__2);
                    }
                }
                // Reached when none of the three guards holds, for example a value that
                // PGuards.isDict accepts but that is not a PDict instance.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for the reduce node, which takes one value and no construction arguments.
     */
    @GeneratedBy(BaseExceptionBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<BaseExceptionBuiltins.ReduceNode> {

        private ReduceNodeFactory() {
        }

        @Override
        public Class<BaseExceptionBuiltins.ReduceNode> getNodeClass() {
            return BaseExceptionBuiltins.ReduceNode.class;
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
        public BaseExceptionBuiltins.ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<BaseExceptionBuiltins.ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BaseExceptionBuiltins.ReduceNode create() {
            return new ReduceNodeGen();
        }

        private static final BaseExceptionBuiltinsFactory.ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new BaseExceptionBuiltinsFactory.ReduceNodeFactory();

        /**
         * Has a single case, reduce, which needs a GetClassNode, a GetArgsNode and a full DictNode
         * child.
         */
        @GeneratedBy(BaseExceptionBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends BaseExceptionBuiltins.ReduceNode {

            /**
             * Bit 0 marks the single case. Bits 1-16 hold GetClassNode state and bits 17-23
             * GetArgsNode state.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            @Child @UnsafeAccessedField private Node getClassNode__field1_;
            @Child @UnsafeAccessedField private Node getClassNode__field2_;
            private static final StateField STATE_0_ReduceNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(
                            InlineTarget.create(GetClassNode.class, STATE_0_ReduceNode_UPDATER.subUpdater(1, 16), ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
            @Child @UnsafeAccessedField private Node argsNode__field1_;
            @Child @UnsafeAccessedField private Node argsNode__field2_;
            @Child @UnsafeAccessedField private Node argsNode__field3_;
            @Child @UnsafeAccessedField private Node argsNode__field4_;
            private static final GetArgsNode INLINED_ARGS_NODE_ = GetArgsNodeGen.inline(InlineTarget.create(GetArgsNode.class, STATE_0_ReduceNode_UPDATER.subUpdater(17, 7), ReferenceField.create(MethodHandles.lookup(), "argsNode__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "argsNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "argsNode__field3_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "argsNode__field4_", Node.class)));

            /**
             * A complete DictNode instance used as a child. It keeps its own state_0_ and
             * specializes on its own, apart from this node.
             */
            @Child private BaseExceptionBuiltins.DictNode dictNode_;

            private ReduceNodeGen() {
            }

            /**
             * The fast path needs both the bit and a non-null dict child. Otherwise it falls
             * through to specialization, which creates the child.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0) {
                    BaseExceptionBuiltins.DictNode dictNode__ = this.dictNode_;
                    if (dictNode__ != null) {
                        Node inliningTarget__ = this;
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return reduce(frameValue, arg0Value, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_ARGS_NODE_, dictNode__, language__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                BaseExceptionBuiltins.DictNode dictNode__ = null;
                PythonLanguage language__ = null;
                inliningTarget__ = this;
                // The dict child is built through DictNodeFactory.create, then fenced and
                // published before bit 0x1 is set.
                dictNode__ = (insert(BaseExceptionBuiltinsFactory.DictNodeFactory.create()));
                Objects.requireNonNull(dictNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.dictNode_ = dictNode__;
                language__ = PythonLanguage.get(this);
                state_0 = state_0 | 0x1;
                this.state_0_ = state_0;
                return reduce(frameValue, arg0Value, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_ARGS_NODE_, dictNode__, language__);
            }
        }
    }

    /**
     * Factory for the repr node, which takes one value and no construction arguments.
     */
    @GeneratedBy(BaseExceptionBuiltins.ReprNode.class)
    public static final class ReprNodeFactory implements NodeFactory<BaseExceptionBuiltins.ReprNode> {

        private ReprNodeFactory() {
        }

        @Override
        public Class<BaseExceptionBuiltins.ReprNode> getNodeClass() {
            return BaseExceptionBuiltins.ReprNode.class;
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
        public BaseExceptionBuiltins.ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<BaseExceptionBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BaseExceptionBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

        private static final BaseExceptionBuiltinsFactory.ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new BaseExceptionBuiltinsFactory.ReprNodeFactory();

        /**
         * Has a single case, repr. It uses three branch profiles, inlined args, class, attribute,
         * cast, repr and item nodes, and two string-builder nodes cached on first use.
         */
        @GeneratedBy(BaseExceptionBuiltins.ReprNode.class)
        public static final class ReprNodeGen extends BaseExceptionBuiltins.ReprNode {

            /**
             * Bit 0 marks the case, bits 1-3 are the three branch profiles, bits 4-10 GetArgsNode,
             * bits 11-26 GetClassNode and bits 27-28 PyObjectGetAttr.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Bits 0-7 hold CastToTruffleStringNode, bits 8-16 part of the repr node and bits
             * 17-26 GetItemScalarNode.
             */
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            /**
             * All 32 bits belong to the repr node, which also uses bits 8-16 of state_1_.
             */
            @CompilationFinal @UnsafeAccessedField private int state_2_;

            @Child @UnsafeAccessedField private Node getArgsNode__field1_;
            @Child @UnsafeAccessedField private Node getArgsNode__field2_;
            @Child @UnsafeAccessedField private Node getArgsNode__field3_;
            @Child @UnsafeAccessedField private Node getArgsNode__field4_;
            private static final StateField STATE_0_ReprNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlinedBranchProfile INLINED_NO_ARGS_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_ReprNode_UPDATER.subUpdater(1, 1)));
            private static final InlinedBranchProfile INLINED_ONE_ARG_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_ReprNode_UPDATER.subUpdater(2, 1)));
            private static final InlinedBranchProfile INLINED_MORE_ARGS_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_ReprNode_UPDATER.subUpdater(3, 1)));
            private static final GetArgsNode INLINED_GET_ARGS_NODE_ = GetArgsNodeGen.inline(InlineTarget.create(GetArgsNode.class, STATE_0_ReprNode_UPDATER.subUpdater(4, 7), ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field3_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field4_", Node.class)));

            @Child @UnsafeAccessedField private Node getClassNode__field1_;
            @Child @UnsafeAccessedField private Node getClassNode__field2_;
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, STATE_0_ReprNode_UPDATER.subUpdater(11, 16), ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));

            @Child @UnsafeAccessedField private Node getAttrNode__field1_;
            @Child @UnsafeAccessedField private Node getAttrNode__field2_;
            private static final PyObjectGetAttr INLINED_GET_ATTR_NODE_ = PyObjectGetAttrNodeGen.inline(InlineTarget.create(PyObjectGetAttr.class, STATE_0_ReprNode_UPDATER.subUpdater(27, 2), ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field2_", Node.class)));

            @Child @UnsafeAccessedField private Node castStringNode__field1_;
            @Child @UnsafeAccessedField private Node castStringNode__field2_;
            @Child @UnsafeAccessedField private Node castStringNode__field3_;
            private static final StateField STATE_1_ReprNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            private static final CastToTruffleStringNode INLINED_CAST_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class, STATE_1_ReprNode_UPDATER.subUpdater(0, 8),
                            ReferenceField.create(MethodHandles.lookup(), "castStringNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "castStringNode__field2_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "castStringNode__field3_", Node.class)));

            @Child @UnsafeAccessedField private Node reprNode__field2_;
            @Child @UnsafeAccessedField private Node reprNode__field3_;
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
            private static final StateField STATE_2_ReprNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * The repr node's state spans two ints: all of state_2_ plus nine bits of state_1_,
             * passed in that order, followed by its twelve reference slots.
             */
            private static final PyObjectReprAsTruffleStringNode INLINED_REPR_NODE_ = PyObjectReprAsTruffleStringNodeGen.inline(InlineTarget.create(PyObjectReprAsTruffleStringNode.class, STATE_2_ReprNode_UPDATER.subUpdater(0, 32),
                            STATE_1_ReprNode_UPDATER.subUpdater(8, 9), ReferenceField.create(MethodHandles.lookup(), "reprNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field3_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "reprNode__field4_", Object.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field5_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "reprNode__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field7_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "reprNode__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field9_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "reprNode__field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field11_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "reprNode__field12_", Node.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field13_", Node.class)));

            @Child @UnsafeAccessedField private Node getItemScalarNode__field1_;
            @Child @UnsafeAccessedField private Node getItemScalarNode__field2_;
            private static final SequenceStorageNodes.GetItemScalarNode INLINED_GET_ITEM_SCALAR_NODE_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(
                            InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class, STATE_1_ReprNode_UPDATER.subUpdater(17, 10),
                                            ReferenceField.create(MethodHandles.lookup(), "getItemScalarNode__field1_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "getItemScalarNode__field2_", Node.class)));
            /**
             * The builder nodes are created on first use. The fast path requires both to be
             * non-null before calling repr.
             */
            @Child private TruffleStringBuilder.AppendStringNode appendStringNode_;
            @Child private TruffleStringBuilder.ToStringNode toStringNode_;

            private ReprNodeGen() {
            }

            /**
             * Runs the fast path only when bit 0 is set and both builder nodes are present;
             * otherwise it deoptimizes and creates them.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0) {
                    TruffleStringBuilder.AppendStringNode appendStringNode__ = this.appendStringNode_;
                    if (appendStringNode__ != null) {
                        TruffleStringBuilder.ToStringNode toStringNode__ = this.toStringNode_;
                        if (toStringNode__ != null) {
                            Node inliningTarget__ = this;
                            return repr(frameValue, arg0Value, inliningTarget__, INLINED_NO_ARGS_PROFILE_, INLINED_ONE_ARG_PROFILE_, INLINED_MORE_ARGS_PROFILE_, INLINED_GET_ARGS_NODE_, INLINED_GET_CLASS_NODE_, INLINED_GET_ATTR_NODE_, INLINED_CAST_STRING_NODE_,
                                            INLINED_REPR_NODE_, INLINED_GET_ITEM_SCALAR_NODE_, appendStringNode__, toStringNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Creates both builder nodes, publishes each after its own store-store fence, and sets
             * bit 0 last.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                TruffleStringBuilder.AppendStringNode appendStringNode__ = null;
                TruffleStringBuilder.ToStringNode toStringNode__ = null;
                inliningTarget__ = this;
                appendStringNode__ = (insert(TruffleStringBuilder.AppendStringNode.create()));
                Objects.requireNonNull(appendStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.appendStringNode_ = appendStringNode__;
                toStringNode__ = (insert(TruffleStringBuilder.ToStringNode.create()));
                Objects.requireNonNull(toStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.toStringNode_ = toStringNode__;
                state_0 = state_0 | 0x1;
                this.state_0_ = state_0;
                return repr(frameValue, arg0Value, inliningTarget__, INLINED_NO_ARGS_PROFILE_, INLINED_ONE_ARG_PROFILE_, INLINED_MORE_ARGS_PROFILE_, INLINED_GET_ARGS_NODE_, INLINED_GET_CLASS_NODE_, INLINED_GET_ATTR_NODE_, INLINED_CAST_STRING_NODE_,
                                INLINED_REPR_NODE_, INLINED_GET_ITEM_SCALAR_NODE_, appendStringNode__, toStringNode__);
            }
        }
    }

    /**
     * Factory for the str node, which takes one value and no construction arguments.
     */
    @GeneratedBy(BaseExceptionBuiltins.StrNode.class)
    public static final class StrNodeFactory implements NodeFactory<BaseExceptionBuiltins.StrNode> {

        private StrNodeFactory() {
        }

        @Override
        public Class<BaseExceptionBuiltins.StrNode> getNodeClass() {
            return BaseExceptionBuiltins.StrNode.class;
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
        public BaseExceptionBuiltins.StrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<BaseExceptionBuiltins.StrNode> getInstance() {
            return STR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BaseExceptionBuiltins.StrNode create() {
            return new StrNodeGen();
        }

        private static final BaseExceptionBuiltinsFactory.StrNodeFactory STR_NODE_FACTORY_INSTANCE = new BaseExceptionBuiltinsFactory.StrNodeFactory();

        /**
         * Has no activation bit and no specialization step; every call goes straight to str with
         * the inlined nodes.
         */
        @GeneratedBy(BaseExceptionBuiltins.StrNode.class)
        public static final class StrNodeGen extends BaseExceptionBuiltins.StrNode {

            /**
             * Bits 0-2 are the three branch profiles, bits 3-9 GetArgsNode, bits 10-19
             * GetItemScalarNode and bits 20-23 PyObjectStrAsObjectNode.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            @Child @UnsafeAccessedField private Node getArgsNode__field1_;
            @Child @UnsafeAccessedField private Node getArgsNode__field2_;
            @Child @UnsafeAccessedField private Node getArgsNode__field3_;
            @Child @UnsafeAccessedField private Node getArgsNode__field4_;
            private static final StateField STATE_0_StrNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlinedBranchProfile INLINED_NO_ARGS_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_StrNode_UPDATER.subUpdater(0, 1)));
            private static final InlinedBranchProfile INLINED_ONE_ARG_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_StrNode_UPDATER.subUpdater(1, 1)));
            private static final InlinedBranchProfile INLINED_MORE_ARGS_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_StrNode_UPDATER.subUpdater(2, 1)));
            private static final GetArgsNode INLINED_GET_ARGS_NODE_ = GetArgsNodeGen.inline(InlineTarget.create(GetArgsNode.class, STATE_0_StrNode_UPDATER.subUpdater(3, 7), ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field3_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field4_", Node.class)));
            @Child @UnsafeAccessedField private Node getItemScalarNode__field1_;
            @Child @UnsafeAccessedField private Node getItemScalarNode__field2_;
            private static final SequenceStorageNodes.GetItemScalarNode INLINED_GET_ITEM_SCALAR_NODE_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(
                            InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class, STATE_0_StrNode_UPDATER.subUpdater(10, 10),
                                            ReferenceField.create(MethodHandles.lookup(), "getItemScalarNode__field1_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "getItemScalarNode__field2_", Node.class)));
            @Child @UnsafeAccessedField private Node strNode__field1_;
            @Child @UnsafeAccessedField private Node strNode__field2_;
            private static final PyObjectStrAsObjectNode INLINED_STR_NODE_ = PyObjectStrAsObjectNodeGen.inline(InlineTarget.create(PyObjectStrAsObjectNode.class, STATE_0_StrNode_UPDATER.subUpdater(20, 4),
                            ReferenceField.create(MethodHandles.lookup(), "strNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "strNode__field2_", Node.class)));

            private StrNodeGen() {
            }

            /**
             * Uses no guard and no lazily created child, so nothing has to be checked before the
             * call.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                return str(frameValue, arg0Value, inliningTarget__, INLINED_NO_ARGS_PROFILE_, INLINED_ONE_ARG_PROFILE_, INLINED_MORE_ARGS_PROFILE_, INLINED_GET_ARGS_NODE_, INLINED_GET_ITEM_SCALAR_NODE_, INLINED_STR_NODE_);
            }
        }
    }

    /**
     * Factory for the set-state node, which takes two values and no construction arguments.
     */
    @GeneratedBy(BaseExceptionBuiltins.BaseExceptionSetStateNode.class)
    public static final class BaseExceptionSetStateNodeFactory implements NodeFactory<BaseExceptionBuiltins.BaseExceptionSetStateNode> {

        private BaseExceptionSetStateNodeFactory() {
        }

        @Override
        public Class<BaseExceptionBuiltins.BaseExceptionSetStateNode> getNodeClass() {
            return BaseExceptionBuiltins.BaseExceptionSetStateNode.class;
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
        public BaseExceptionBuiltins.BaseExceptionSetStateNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<BaseExceptionBuiltins.BaseExceptionSetStateNode> getInstance() {
            return BASE_EXCEPTION_SET_STATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BaseExceptionBuiltins.BaseExceptionSetStateNode create() {
            return new BaseExceptionSetStateNodeGen();
        }

        private static final BaseExceptionBuiltinsFactory.BaseExceptionSetStateNodeFactory BASE_EXCEPTION_SET_STATE_NODE_FACTORY_INSTANCE = new BaseExceptionBuiltinsFactory.BaseExceptionSetStateNodeFactory();

        /**
         * A PDict state goes to setDict and any value PGuards.isDict rejects goes to generic. The
         * dict case keeps its large helper set in a data node that is created on first use.
         */
        @GeneratedBy(BaseExceptionBuiltins.BaseExceptionSetStateNode.class)
        public static final class BaseExceptionSetStateNodeGen extends BaseExceptionBuiltins.BaseExceptionSetStateNode {

            /**
             * Bit 0x1 marks setDict and 0x2 generic. Bit 2 holds the generic case's raise node
             * state.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            /**
             * The setDict data node. The fast path reads it and checks it for null.
             */
            @Child private SetDictData setDict_cache;

            private static final StateField SET_DICT_BASE_EXCEPTION_SET_STATE_NODE_SET_DICT_STATE_0_UPDATER = StateField.create(SetDictData.lookup_(), "setDict_state_0_");
            private static final StateField SET_DICT_BASE_EXCEPTION_SET_STATE_NODE_SET_DICT_STATE_1_UPDATER = StateField.create(SetDictData.lookup_(), "setDict_state_1_");
            private static final StateField SET_DICT_BASE_EXCEPTION_SET_STATE_NODE_SET_DICT_STATE_2_UPDATER = StateField.create(SetDictData.lookup_(), "setDict_state_2_");
            /**
             * ForEachKW receives bits 0-29 of setDict_state_0_, all 32 bits of setDict_state_1_,
             * bits 0-4 of setDict_state_2_ and twenty-two reference slots in the data node.
             * HashingStorageForEach then takes bits 5-18 of setDict_state_2_ and six slots of its
             * own.
             */
            private static final ForEachKW INLINED_SET_DICT_FOR_EACH_KW_ = ForEachKWNodeGen.inline(InlineTarget.create(ForEachKW.class, SET_DICT_BASE_EXCEPTION_SET_STATE_NODE_SET_DICT_STATE_0_UPDATER.subUpdater(0, 30), SET_DICT_BASE_EXCEPTION_SET_STATE_NODE_SET_DICT_STATE_1_UPDATER.subUpdater(0, 32),
                            SET_DICT_BASE_EXCEPTION_SET_STATE_NODE_SET_DICT_STATE_2_UPDATER.subUpdater(0, 5), ReferenceField.create(SetDictData.lookup_(), "setDict_forEachKW__field3_", Node.class), ReferenceField.create(SetDictData.lookup_(), "setDict_forEachKW__field4_", Node.class),
                            ReferenceField.create(SetDictData.lookup_(), "setDict_forEachKW__field5_", Object.class), ReferenceField.create(SetDictData.lookup_(), "setDict_forEachKW__field6_", Node.class),
                            ReferenceField.create(SetDictData.lookup_(), "setDict_forEachKW__field7_", Node.class), ReferenceField.create(SetDictData.lookup_(), "setDict_forEachKW__field8_", Node.class),
                            ReferenceField.create(SetDictData.lookup_(), "setDict_forEachKW__field9_", Node.class), ReferenceField.create(SetDictData.lookup_(), "setDict_forEachKW__field10_", Node.class),
                            ReferenceField.create(SetDictData.lookup_(), "setDict_forEachKW__field11_", Node.class), ReferenceField.create(SetDictData.lookup_(), "setDict_forEachKW__field12_", Node.class),
                            ReferenceField.create(SetDictData.lookup_(), "setDict_forEachKW__field13_", Node.class), ReferenceField.create(SetDictData.lookup_(), "setDict_forEachKW__field14_", Node.class),
                            ReferenceField.create(SetDictData.lookup_(), "setDict_forEachKW__field15_", Node.class), ReferenceField.create(SetDictData.lookup_(), "setDict_forEachKW__field16_", Node.class),
                            ReferenceField.create(SetDictData.lookup_(), "setDict_forEachKW__field17_", Node.class), ReferenceField.create(SetDictData.lookup_(), "setDict_forEachKW__field18_", Node.class),
                            ReferenceField.create(SetDictData.lookup_(), "setDict_forEachKW__field19_", Node.class), ReferenceField.create(SetDictData.lookup_(), "setDict_forEachKW__field20_", Node.class),
                            ReferenceField.create(SetDictData.lookup_(), "setDict_forEachKW__field21_", Node.class), ReferenceField.create(SetDictData.lookup_(), "setDict_forEachKW__field22_", Node.class),
                            ReferenceField.create(SetDictData.lookup_(), "setDict_forEachKW__field23_", Node.class), ReferenceField.create(SetDictData.lookup_(), "setDict_forEachKW__field24_", Node.class)));
            private static final HashingStorageForEach INLINED_SET_DICT_FOR_EACH_NODE_ = HashingStorageForEachNodeGen.inline(InlineTarget.create(HashingStorageForEach.class, SET_DICT_BASE_EXCEPTION_SET_STATE_NODE_SET_DICT_STATE_2_UPDATER.subUpdater(5, 14),
                            ReferenceField.create(SetDictData.lookup_(), "setDict_forEachNode__field1_", Node.class), ReferenceField.create(SetDictData.lookup_(), "setDict_forEachNode__field2_", Node.class),
                            ReferenceField.create(SetDictData.lookup_(), "setDict_forEachNode__field3_", Node.class), ReferenceField.create(SetDictData.lookup_(), "setDict_forEachNode__field4_", Node.class),
                            LongField.create(SetDictData.lookup_(), "setDict_forEachNode__field5_"), IntField.create(SetDictData.lookup_(), "setDict_forEachNode__field6_")));
            private static final StateField STATE_0_BaseExceptionSetStateNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode INLINED_GENERIC_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_BaseExceptionSetStateNode_UPDATER.subUpdater(2, 1)));

            private BaseExceptionSetStateNodeGen() {
            }

            /**
             * Tries setDict for a PDict whose data node exists, then generic for a value
             * PGuards.isDict rejects.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0x3) != 0) {
                    if ((state_0 & 0x1) != 0 && arg1Value instanceof PDict) {
                        PDict arg1Value_ = (PDict) arg1Value;
                        SetDictData setDictData_ = this.setDict_cache;
                        if (setDictData_ != null) {
                            Node inliningTarget__ = setDictData_;
                            return setDict(frameValue, arg0Value, arg1Value_, inliningTarget__, INLINED_SET_DICT_FOR_EACH_KW_, INLINED_SET_DICT_FOR_EACH_NODE_);
                        }
                    }
                    if ((state_0 & 0x2) != 0) {
                        if (!PGuards.isDict(arg1Value)) {
                            Node inliningTarget__1 = this;
                            return generic(arg0Value, arg1Value, inliningTarget__1, INLINED_GENERIC_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg1Value instanceof PDict) {
                    PDict arg1Value_ = (PDict) arg1Value;
                    // The data node is inserted, fenced and published before bit 0x1 is set, and
                    // it serves as the inlining target for the setDict helpers.
                    SetDictData setDictData__ = (insert(new SetDictData()));
                    inliningTarget__ = setDictData__;
                    VarHandle.storeStoreFence();
                    this.setDict_cache = setDictData__;
                    state_0 = state_0 | 0x1;
                    this.state_0_ = state_0;
                    return setDict(frameValue, arg0Value, arg1Value_, inliningTarget__, INLINED_SET_DICT_FOR_EACH_KW_, INLINED_SET_DICT_FOR_EACH_NODE_);
                }
                Node inliningTarget__1 = null;
                if (!PGuards.isDict(arg1Value)) {
                    inliningTarget__1 = this;
                    state_0 = state_0 | 0x2;
                    this.state_0_ = state_0;
                    return generic(arg0Value, arg1Value, inliningTarget__1, INLINED_GENERIC_RAISE_NODE_);
                }
                // Reached when neither guard holds, for example a value PGuards.isDict accepts
                // that is not a PDict instance.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Holds the three state ints and the reference, long and int slots that the inlined
             * ForEachKW and HashingStorageForEach nodes use for the setDict case.
             */
            @GeneratedBy(BaseExceptionBuiltins.BaseExceptionSetStateNode.class)
            @DenyReplace
            private static final class SetDictData extends Node implements SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int setDict_state_0_;
                @CompilationFinal @UnsafeAccessedField private int setDict_state_1_;
                @CompilationFinal @UnsafeAccessedField private int setDict_state_2_;
                @Child @UnsafeAccessedField private Node setDict_forEachKW__field3_;
                @Child @UnsafeAccessedField private Node setDict_forEachKW__field4_;
                @CompilationFinal @UnsafeAccessedField private Object setDict_forEachKW__field5_;
                @Child @UnsafeAccessedField private Node setDict_forEachKW__field6_;
                @Child @UnsafeAccessedField private Node setDict_forEachKW__field7_;
                @Child @UnsafeAccessedField private Node setDict_forEachKW__field8_;
                @Child @UnsafeAccessedField private Node setDict_forEachKW__field9_;
                @Child @UnsafeAccessedField private Node setDict_forEachKW__field10_;
                @Child @UnsafeAccessedField private Node setDict_forEachKW__field11_;
                @Child @UnsafeAccessedField private Node setDict_forEachKW__field12_;
                @Child @UnsafeAccessedField private Node setDict_forEachKW__field13_;
                @Child @UnsafeAccessedField private Node setDict_forEachKW__field14_;
                @Child @UnsafeAccessedField private Node setDict_forEachKW__field15_;
                @Child @UnsafeAccessedField private Node setDict_forEachKW__field16_;
                @Child @UnsafeAccessedField private Node setDict_forEachKW__field17_;
                @Child @UnsafeAccessedField private Node setDict_forEachKW__field18_;
                @Child @UnsafeAccessedField private Node setDict_forEachKW__field19_;
                @Child @UnsafeAccessedField private Node setDict_forEachKW__field20_;
                @Child @UnsafeAccessedField private Node setDict_forEachKW__field21_;
                @Child @UnsafeAccessedField private Node setDict_forEachKW__field22_;
                @Child @UnsafeAccessedField private Node setDict_forEachKW__field23_;
                @Child @UnsafeAccessedField private Node setDict_forEachKW__field24_;
                @Child @UnsafeAccessedField private Node setDict_forEachNode__field1_;
                @Child @UnsafeAccessedField private Node setDict_forEachNode__field2_;
                @Child @UnsafeAccessedField private Node setDict_forEachNode__field3_;
                @Child @UnsafeAccessedField private Node setDict_forEachNode__field4_;
                @CompilationFinal @UnsafeAccessedField private long setDict_forEachNode__field5_;
                @CompilationFinal @UnsafeAccessedField private int setDict_forEachNode__field6_;

                private static Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Builds the inlined form of ForEachKW. The RequiredField annotations declare, in
             * order, three state fields of 30, 32 and 5 bits followed by twenty-two reference
             * fields; the sixth entry is Object-typed and the rest are Node-typed.
             */
            @GeneratedBy(BaseExceptionBuiltins.BaseExceptionSetStateNode.ForEachKW.class)
            static final class ForEachKWNodeGen {

                @NeverDefault
                public static ForEachKW inline(
                                @RequiredField(bits = 30, value = StateField.class)
                                @RequiredField(bits = 32, value = StateField.class)
                                @RequiredField(bits = 5, value = StateField.class)
                                @RequiredField(type = Node.class, value = ReferenceField.class)
                                @RequiredField(type = Node.class, value = ReferenceField.class)
                                @RequiredField(type = Object.class, value = ReferenceField.class)
                                @RequiredField(type = Node.class, value = ReferenceField.class)
                                @RequiredField(type = Node.class, value = ReferenceField.class)
                                @RequiredField(type = Node.class, value = ReferenceField.class)
                                @RequiredField(type = Node.class, value = ReferenceField.class)
                                @RequiredField(type = Node.class, value = ReferenceField.class)
                                @RequiredField(type = Node.class, value = ReferenceField.class)
                                @RequiredField(type = Node.class, value = ReferenceField.class)
                                @RequiredField(type = Node.class, value = ReferenceField.class)
                                @RequiredField(type = Node.class, value = ReferenceField.class)
                                @RequiredField(type = Node.class, value = ReferenceField.class)
                                @RequiredField(type = Node.class, value = ReferenceField.class)
                                @RequiredField(type = Node.class, value = ReferenceField.class)
                                @RequiredField(type = Node.class, value = ReferenceField.class)
                                @RequiredField(type = Node.class, value = ReferenceField.class)
                                @RequiredField(type = Node.class, value = ReferenceField.class)
                                @RequiredField(type = Node.class, value = ReferenceField.class)
                                @RequiredField(type = Node.class, value = ReferenceField.class)
                                @RequiredField(type = Node.class, value = ReferenceField.class)
                                @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
                    return new Inlined(target);
                }

                @GeneratedBy(BaseExceptionBuiltins.BaseExceptionSetStateNode.ForEachKW.class)
                @DenyReplace
                private static final class Inlined extends ForEachKW implements UnadoptableNode {

                    private final StateField state_0_;
                    private final StateField state_1_;
                    private final StateField state_2_;
                    private final ReferenceField<Node> setAttr__field2_;
                    private final ReferenceField<Node> setAttr__field3_;
                    private final ReferenceField<Object> setAttr__field4_;
                    private final ReferenceField<Node> setAttr__field5_;
                    private final ReferenceField<Node> setAttr__field6_;
                    private final ReferenceField<Node> setAttr__field7_;
                    private final ReferenceField<Node> setAttr__field8_;
                    private final ReferenceField<Node> setAttr__field9_;
                    private final ReferenceField<Node> setAttr__field10_;
                    private final ReferenceField<Node> setAttr__field11_;
                    private final ReferenceField<Node> setAttr__field12_;
                    private final ReferenceField<Node> setAttr__field13_;
                    private final ReferenceField<Node> setAttr__field14_;
                    private final ReferenceField<Node> setAttr__field15_;
                    private final ReferenceField<Node> setAttr__field16_;
                    private final ReferenceField<Node> itKey__field1_;
                    private final ReferenceField<Node> itKeyHash__field1_;
                    private final ReferenceField<Node> itKeyHash__field2_;
                    private final ReferenceField<Node> getItem__field1_;
                    private final ReferenceField<Node> getItem__field2_;
                    private final ReferenceField<Node> getItem__field3_;
                    private final ReferenceField<Node> getItem__field4_;
                    private final PyObjectSetAttrO setAttr_;
                    private final HashingStorageIteratorKey itKey_;
                    private final HashingStorageIteratorKeyHash itKeyHash_;
                    private final HashingStorageGetItemWithHash getItem_;

                    /**
                     * Reads the handles in the index order of the RequiredField annotations:
                     * indices 0-2 are the states and 3-24 the references. For example, index 5 is
                     * the one Object-typed slot, used by the attribute setter.
                     */
                    private Inlined(InlineTarget target) {
                        super();
                        assert target.getTargetClass().isAssignableFrom(ForEachKW.class);
                        this.state_0_ = target.getState(0, 30);
                        this.state_1_ = target.getState(1, 32);
                        this.state_2_ = target.getState(2, 5);
                        this.setAttr__field2_ = target.getReference(3, Node.class);
                        this.setAttr__field3_ = target.getReference(4, Node.class);
                        this.setAttr__field4_ = target.getReference(5, Object.class);
                        this.setAttr__field5_ = target.getReference(6, Node.class);
                        this.setAttr__field6_ = target.getReference(7, Node.class);
                        this.setAttr__field7_ = target.getReference(8, Node.class);
                        this.setAttr__field8_ = target.getReference(9, Node.class);
                        this.setAttr__field9_ = target.getReference(10, Node.class);
                        this.setAttr__field10_ = target.getReference(11, Node.class);
                        this.setAttr__field11_ = target.getReference(12, Node.class);
                        this.setAttr__field12_ = target.getReference(13, Node.class);
                        this.setAttr__field13_ = target.getReference(14, Node.class);
                        this.setAttr__field14_ = target.getReference(15, Node.class);
                        this.setAttr__field15_ = target.getReference(16, Node.class);
                        this.setAttr__field16_ = target.getReference(17, Node.class);
                        this.itKey__field1_ = target.getReference(18, Node.class);
                        this.itKeyHash__field1_ = target.getReference(19, Node.class);
                        this.itKeyHash__field2_ = target.getReference(20, Node.class);
                        this.getItem__field1_ = target.getReference(21, Node.class);
                        this.getItem__field2_ = target.getReference(22, Node.class);
                        this.getItem__field3_ = target.getReference(23, Node.class);
                        this.getItem__field4_ = target.getReference(24, Node.class);
                        // PyObjectSetAttrO gets bits 0-29 of state 0, bits 0-21 of state 1 and
                        // fifteen references. itKey then takes bits 22-26 and itKeyHash bits
                        // 27-31, filling state 1 exactly.
                        this.setAttr_ = PyObjectSetAttrONodeGen.inline(InlineTarget.create(PyObjectSetAttrO.class, state_0_.subUpdater(0, 30), state_1_.subUpdater(0, 22), this.setAttr__field2_, this.setAttr__field3_, this.setAttr__field4_, this.setAttr__field5_, this.setAttr__field6_, this.setAttr__field7_,
                                        this.setAttr__field8_, this.setAttr__field9_, this.setAttr__field10_, this.setAttr__field11_, this.setAttr__field12_, this.setAttr__field13_, this.setAttr__field14_, this.setAttr__field15_,
                                        this.setAttr__field16_));
                        this.itKey_ = HashingStorageIteratorKeyNodeGen.inline(InlineTarget.create(HashingStorageIteratorKey.class, state_1_.subUpdater(22, 5), itKey__field1_));
                        this.itKeyHash_ = HashingStorageIteratorKeyHashNodeGen.inline(InlineTarget.create(HashingStorageIteratorKeyHash.class, state_1_.subUpdater(27, 5), itKeyHash__field1_, itKeyHash__field2_));
                        // getItem uses bits 0-4 of state 2, the range the host reserved with
                        // subUpdater(0, 5). Its four references are the last four handles.
                        this.getItem_ = HashingStorageGetItemWithHashNodeGen.inline(
                                        InlineTarget.create(HashingStorageGetItemWithHash.class, state_2_.subUpdater(0, 5), getItem__field1_, getItem__field2_, getItem__field3_, getItem__field4_));
                    }

                    /**
                     * The host data node comes in as arg0Value and serves as the inlining target,
                     * so every inner node reads and writes its state in that host.
                     */
                    @Override
                    public BaseExceptionBuiltins.BaseExceptionSetStateNode.ExcState execute(Frame frameValue, Node arg0Value, HashingStorage arg1Value, HashingStorageIterator arg2Value, BaseExceptionBuiltins.BaseExceptionSetStateNode.ExcState arg3Value) {
                        Node inliningTarget__ = arg0Value;

                        // This assertion checks that the host node really holds the fields the
                        // handles point to. state_1_ is listed three times because three inner
                        // nodes share it.
                        assert InlineSupport.validate(arg0Value,
                                        state_0_, state_1_, setAttr__field2_, setAttr__field3_, setAttr__field4_, setAttr__field5_, setAttr__field6_, setAttr__field7_, setAttr__field8_, setAttr__field9_, setAttr__field10_, setAttr__field11_,
                                        setAttr__field12_, setAttr__field13_, setAttr__field14_, setAttr__field15_, setAttr__field16_,
                                        state_1_, itKey__field1_,
                                        state_1_, itKeyHash__field1_, itKeyHash__field2_,
                                        state_2_, getItem__field1_, getItem__field2_, getItem__field3_, getItem__field4_);
                        return ForEachKW.doIt(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, setAttr_, itKey_, itKeyHash_, getItem_);
                    }
                }
            }
        }
    }

    /**
     * Package-private factory for the add-note node, which takes two values and no construction
     * arguments.
     */
    @GeneratedBy(BaseExceptionBuiltins.AddNoteNode.class)
    static final class AddNoteNodeFactory implements NodeFactory<BaseExceptionBuiltins.AddNoteNode> {

        private AddNoteNodeFactory() {
        }

        @Override
        public Class<BaseExceptionBuiltins.AddNoteNode> getNodeClass() {
            return BaseExceptionBuiltins.AddNoteNode.class;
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
        public BaseExceptionBuiltins.AddNoteNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BaseExceptionBuiltins.AddNoteNode> getInstance() {
            return ADD_NOTE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BaseExceptionBuiltins.AddNoteNode create() {
            return new AddNoteNodeGen();
        }

        private static final BaseExceptionBuiltinsFactory.AddNoteNodeFactory ADD_NOTE_NODE_FACTORY_INSTANCE = new BaseExceptionBuiltinsFactory.AddNoteNodeFactory();

        /**
         * Has a single case, addNote. It uses an inlined unicode check, attribute lookup,
         * attribute setter and raise node, plus a list append node created on first use.
         */
        @GeneratedBy(BaseExceptionBuiltins.AddNoteNode.class)
        static final class AddNoteNodeGen extends BaseExceptionBuiltins.AddNoteNode {

            /**
             * Bit 0 marks the case, bits 1-3 PyUnicodeCheckNode, bits 4-8 PyObjectLookupAttr, bits
             * 9-22 part of PyObjectSetAttr and bit 23 the raise node.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Bits 0-26 hold the rest of the PyObjectSetAttr state.
             */
            @CompilationFinal @UnsafeAccessedField private int state_1_;

            @Child @UnsafeAccessedField private Node unicodeCheckNode__field1_;
            private static final StateField STATE_0_AddNoteNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyUnicodeCheckNode INLINED_UNICODE_CHECK_NODE_ = PyUnicodeCheckNodeGen.inline(InlineTarget.create(PyUnicodeCheckNode.class, STATE_0_AddNoteNode_UPDATER.subUpdater(1, 3),
                            ReferenceField.create(MethodHandles.lookup(), "unicodeCheckNode__field1_", Node.class)));
            @Child @UnsafeAccessedField private Node lookupAttr__field1_;
            @Child @UnsafeAccessedField private Node lookupAttr__field2_;
            @Child @UnsafeAccessedField private Node lookupAttr__field3_;
            @Child @UnsafeAccessedField private Node lookupAttr__field4_;
            @Child @UnsafeAccessedField private Node lookupAttr__field5_;
            @Child @UnsafeAccessedField private Node lookupAttr__field6_;
            @Child @UnsafeAccessedField private Node lookupAttr__field7_;
            @Child @UnsafeAccessedField private Node lookupAttr__field8_;
            private static final PyObjectLookupAttr INLINED_LOOKUP_ATTR_ = PyObjectLookupAttrNodeGen.inline(InlineTarget.create(PyObjectLookupAttr.class, STATE_0_AddNoteNode_UPDATER.subUpdater(4, 5), ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field3_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field5_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field7_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field8_", Node.class)));
            @Child @UnsafeAccessedField private Node setAttr__field2_;
            @Child @UnsafeAccessedField private Node setAttr__field3_;
            @CompilationFinal @UnsafeAccessedField private Object setAttr__field4_;
            @Child @UnsafeAccessedField private Node setAttr__field5_;
            @Child @UnsafeAccessedField private Node setAttr__field6_;
            @Child @UnsafeAccessedField private Node setAttr__field7_;
            @Child @UnsafeAccessedField private Node setAttr__field8_;
            @Child @UnsafeAccessedField private Node setAttr__field9_;
            @Child @UnsafeAccessedField private Node setAttr__field10_;
            @Child @UnsafeAccessedField private Node setAttr__field11_;
            @Child @UnsafeAccessedField private Node setAttr__field12_;
            private static final StateField STATE_1_AddNoteNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The attribute setter's state spans bits 0-26 of state_1_ and bits 9-22 of state_0_,
             * passed in that order, followed by its eleven reference slots.
             */
            private static final PyObjectSetAttr INLINED_SET_ATTR_ = PyObjectSetAttrNodeGen.inline(InlineTarget.create(PyObjectSetAttr.class, STATE_1_AddNoteNode_UPDATER.subUpdater(0, 27), STATE_0_AddNoteNode_UPDATER.subUpdater(9, 14),
                            ReferenceField.create(MethodHandles.lookup(), "setAttr__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setAttr__field3_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "setAttr__field4_", Object.class), ReferenceField.create(MethodHandles.lookup(), "setAttr__field5_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "setAttr__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setAttr__field7_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "setAttr__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setAttr__field9_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "setAttr__field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setAttr__field11_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "setAttr__field12_", Node.class)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_AddNoteNode_UPDATER.subUpdater(23, 1)));
            /**
             * The list append node, created on first use. The fast path checks it for null before
             * calling addNote.
             */
            @Child private ListNodes.AppendNode appendNode_;

            private AddNoteNodeGen() {
            }

            /**
             * Runs addNote only when bit 0 is set and the append node exists; otherwise it
             * deoptimizes and creates the node.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0) {
                    ListNodes.AppendNode appendNode__ = this.appendNode_;
                    if (appendNode__ != null) {
                        Node inliningTarget__ = this;
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return addNote(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_UNICODE_CHECK_NODE_, INLINED_LOOKUP_ATTR_, INLINED_SET_ATTR_, appendNode__, language__, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Creates the append node, fences, publishes it and sets bit 0 last, then runs addNote
             * with it.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                ListNodes.AppendNode appendNode__ = null;
                PythonLanguage language__ = null;
                inliningTarget__ = this;
                appendNode__ = (insert(ListNodes.AppendNode.create()));
                Objects.requireNonNull(appendNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.appendNode_ = appendNode__;
                language__ = PythonLanguage.get(this);
                state_0 = state_0 | 0x1;
                this.state_0_ = state_0;
                return addNote(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_UNICODE_CHECK_NODE_, INLINED_LOOKUP_ATTR_, INLINED_SET_ATTR_, appendNode__, language__, INLINED_RAISE_NODE_);
            }
        }
    }
}
