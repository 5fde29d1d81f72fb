/*
 * Supplies the node factories that instantiate the sys module builtins, plus one inlinable audit
 * helper that other nodes embed. Each factory is a stateless singleton. Its createNode checks the
 * shape of the creation arguments and builds a node subclass. Some nodes take argument-reading
 * children from a ReadArgumentNode array; the others get their values from the caller's execute
 * call. Most nodes specialize on first use in executeAndSpecialize: they create cached children,
 * publish them behind a store-store fence, set a bit in an int state field and delegate to the
 * builtin's own method, while later calls take the fast path in execute as long as the bits and
 * caches match. Inlined helpers share those state ints through fixed bit ranges, so field names,
 * offsets and widths must stay in step.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.ExcInfoNode;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.ExceptionNode;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.GetFrameNode;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodes;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodesFactory;
import com.oracle.graal.python.builtins.objects.exception.GetEscapedExceptionNode;
import com.oracle.graal.python.builtins.objects.exception.GetEscapedExceptionNodeGen;
import com.oracle.graal.python.builtins.objects.frame.PFrame;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.frame.ReadCallerFrameNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.ExceptionStateNodes;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.PythonAbstractObject;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.nodes.call.special.LookupAndCallUnaryNode;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.GetAsyncgenHooks;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.GetCoroOriginTrackingDepth;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.GetProfile;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.GetTrace;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.IsFinalizingNode;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.SetAsyncgenHooks;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.SetCoroOriginTrackingDepth;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.SetProfile;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.SetTrace;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.builtins.objects.traceback.PTraceback;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PyObjectSetAttrNodeGen;
import com.oracle.graal.python.lib.PyTupleGetItem;
import com.oracle.graal.python.lib.PyTupleGetItemNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.lib.PyObjectReprAsObjectNode;
import com.oracle.graal.python.lib.PyObjectReprAsObjectNodeGen;
import com.oracle.graal.python.lib.PyObjectStrAsObjectNode;
import com.oracle.graal.python.lib.PyObjectStrAsObjectNodeGen;
import com.oracle.graal.python.lib.PyUnicodeAsEncodedString;
import com.oracle.graal.python.lib.PyUnicodeAsEncodedStringNodeGen;
import com.oracle.graal.python.lib.PyUnicodeFromEncodedObject;
import com.oracle.graal.python.lib.PyUnicodeFromEncodedObjectNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.lib.PyImportImport;
import com.oracle.graal.python.lib.PyImportImportNodeGen;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.GetCheckIntervalNode;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.SetCheckIntervalNode;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.SetRecursionLimitNode;
import com.oracle.graal.python.builtins.modules.WarningsModuleBuiltins.WarnNode;
import com.oracle.graal.python.lib.PyFloatCheckExactNode;
import com.oracle.graal.python.lib.PyFloatCheckExactNodeGen;
import com.oracle.graal.python.lib.PyLongAsIntNode;
import com.oracle.graal.python.lib.PyLongAsIntNodeGen;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.ExitNode;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.GetIntMaxStrDigits;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.GetSwitchIntervalNode;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.SetSwitchIntervalNode;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltins;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltinsFactory;
import com.oracle.graal.python.lib.PyFloatAsDoubleNode;
import com.oracle.graal.python.lib.PyFloatAsDoubleNodeGen;
import com.oracle.graal.python.lib.PyTupleCheckNode;
import com.oracle.graal.python.lib.PyTupleCheckNodeGen;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import java.lang.invoke.MethodHandles.Lookup;

/**
 * Node factories for the builtins of the sys module.
 *
 * Factories and node classes for the sys module builtins. Each specializing node keeps a bit set
 * in state_0_. A bit is set once its specialization first runs and is never cleared here.
 *
 * Generated node factories for the sys module builtins.
 *
 * Holds the node factories for the sys module builtins. Each nested factory keeps no state and
 * builds its node from an array of argument readers.
 *
 * Factories for the sys module builtins. Each factory builds a node that picks a specialization
 * from the runtime types of its arguments and records that choice in state bits.
 */
@GeneratedBy(SysModuleBuiltins.class)
public final class SysModuleBuiltinsFactory {

    /**
     * Factory for ExcInfoNode, whose node returns the PTuple built by ExcInfoNode.run. That call
     * receives a cached GetCaughtExceptionNode and three inlined helpers. The node reads no Python
     * arguments, so the reader array passed at creation is accepted and then ignored.
     */
    @GeneratedBy(SysModuleBuiltins.ExcInfoNode.class)
    public static final class ExcInfoNodeFactory implements NodeFactory<ExcInfoNode> {

        /**
         * The single shared instance that getInstance hands out. The factory has no instance
         * fields, so one object can serve every caller and every thread.
         */
        private static final ExcInfoNodeFactory EXC_INFO_NODE_FACTORY_INSTANCE = new ExcInfoNodeFactory();

        /**
         * Private so that EXC_INFO_NODE_FACTORY_INSTANCE stays the only instance; getInstance is
         * the way in.
         */
        private ExcInfoNodeFactory() {
        }

        /**
         * Names the node class this factory produces. Callers can match the factory to its builtin
         * without creating a node.
         */
        @Override
        public Class<ExcInfoNode> getNodeClass() {
            return ExcInfoNode.class;
        }

        /**
         * Empty because execute takes only the frame and evaluates no argument children.
         * GetFrameNodeFactory, by contrast, lists one ReadArgumentNode for its single evaluated
         * argument.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        /**
         * Declares the one creation shape that createNode accepts: a single ReadArgumentNode
         * array, which may also be null.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of(ReadArgumentNode[].class));
        }

        @Override
        public ExcInfoNode createNode(Object... arguments) {
            // Accepts exactly one argument that is null or a ReadArgumentNode array. For example,
            // createNode((Object) null) builds a node, while createNode() or createNode(readers,
            // extra) throws IllegalArgumentException. A null passes only because of the explicit
            // null test, since instanceof is false for null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Public accessor for the singleton. getFactories calls it each time it builds its list,
         * so every list holds this same object.
         */
        public static NodeFactory<ExcInfoNode> getInstance() {
            return EXC_INFO_NODE_FACTORY_INSTANCE;
        }

        /**
         * Never returns null, as the NeverDefault annotation promises. The array goes to
         * ExcInfoNodeGen's constructor, which stores nothing from it.
         */
        @NeverDefault
        public static ExcInfoNode create(ReadArgumentNode[] arguments) {
            return new ExcInfoNodeGen(arguments);
        }

        /**
         * Node that creates and caches a GetCaughtExceptionNode on its first execute. It then
         * calls ExcInfoNode.run with that cache, the PythonLanguage and three inlined helpers,
         * whose state lives in state_0_ and in the extra fields below.
         */
        @GeneratedBy(SysModuleBuiltins.ExcInfoNode.class)
        public static final class ExcInfoNodeGen extends ExcInfoNode {

            /**
             * Handle on state_0_, resolved by field name through this class's lookup. Each inlined
             * helper below receives a slice of it via subUpdater(offset, bits), so renaming
             * state_0_ breaks class initialization.
             */
            private static final InlineSupport.StateField STATE_0_ExcInfoNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined GetClassNode that owns bits 1 to 16 of state_0_ (offset 1, 16 bits, so the
             * next free bit is 17). Its two child nodes are stored in getClassNode__field1_ and
             * getClassNode__field2_.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_ExcInfoNode_UPDATER.subUpdater(1, 16),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
            /**
             * Inlined GetEscapedExceptionNode that owns bits 17 and 18 (offset 17, 2 bits) and
             * needs no extra fields. Bit 0 stays reserved for this node's own specialization flag.
             */
            private static final GetEscapedExceptionNode INLINED_GET_ESCAPED_EXCEPTION_NODE_ = GetEscapedExceptionNodeGen.inline(InlineSupport.InlineTarget.create(GetEscapedExceptionNode.class,
                            STATE_0_ExcInfoNode_UPDATER.subUpdater(17, 2)));
            /**
             * Inlined GetTracebackNode that owns bits 19 to 23 (19 plus 5 gives 24), plus a long,
             * an int and a Node field. The field kinds listed here must match the declarations
             * below, or the lookups fail when the class initializes.
             */
            private static final ExceptionNodes.GetTracebackNode INLINED_GET_TRACEBACK_NODE_ = ExceptionNodesFactory.GetTracebackNodeGen.inline(InlineSupport.InlineTarget.create(ExceptionNodes.GetTracebackNode.class,
                            STATE_0_ExcInfoNode_UPDATER.subUpdater(19, 5),
                            InlineSupport.LongField.create(MethodHandles.lookup(), "getTracebackNode__field1_"),
                            InlineSupport.IntField.create(MethodHandles.lookup(), "getTracebackNode__field2_"),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTracebackNode__field3_", Node.class)));

            /**
             * Bit 0 marks the single specialization as active, and bits 1 to 23 belong to the
             * inlined helpers. Any write of bit 0 must therefore OR into the current value rather
             * than overwrite the helpers' bits.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Child slots owned by the inlined GetClassNode. Nothing in this class reads them
             * directly; they are reached only through the ReferenceField handles above.
             */
            @Child @UnsafeAccessedField private Node getClassNode__field1_;
            @Child @UnsafeAccessedField private Node getClassNode__field2_;
            /**
             * The one cache this class manages itself. It is written only in executeAndSpecialize
             * and stays null before the first call, which is why execute checks it.
             */
            @Child private ExceptionStateNodes.GetCaughtExceptionNode getCaughtExceptionNode_;
            /**
             * Raw storage that the inlined GetTracebackNode reaches through its LongField and
             * IntField handles. Being CompilationFinal, these values are treated as constants by
             * compiled code until a deoptimization.
             */
            @CompilationFinal @UnsafeAccessedField private long getTracebackNode__field1_;
            @CompilationFinal @UnsafeAccessedField private int getTracebackNode__field2_;
            /**
             * Child slot for the third GetTracebackNode field. It is declared as Node because the
             * ReferenceField above names Node.class.
             */
            @Child @UnsafeAccessedField private Node getTracebackNode__field3_;

            /**
             * Discards the readers. The node takes no Python arguments, so there are no argument
             * children to adopt.
             */
            private ExcInfoNodeGen(ReadArgumentNode[] arguments) {
            }

            /**
             * Fast path: when bit 0 is set and the cached node has been published, ExcInfoNode.run
             * is called directly. Otherwise compiled code is invalidated and the call is rerouted
             * through executeAndSpecialize.
             */
            @Override
            public PTuple execute(VirtualFrame frameValue) {
                // Reads the state into a local once, so the test below and any later use see the
                // same value.
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    ExceptionStateNodes.GetCaughtExceptionNode getCaughtExceptionNode__ = this.getCaughtExceptionNode_;
                    // Bit 0 alone is not enough. A still-null cache falls through to
                    // specialization instead of passing null to run.
                    if (getCaughtExceptionNode__ != null) {
                        Node inliningTarget__ = this;
                        // The language is looked up on every call rather than kept in a field.
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return ExcInfoNode.run(frameValue, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_ESCAPED_EXCEPTION_NODE_, getCaughtExceptionNode__, INLINED_GET_TRACEBACK_NODE_, language__);
                    }
                }
                // Deoptimizes before specialization state changes, since executeAndSpecialize
                // rewrites CompilationFinal fields that compiled code treats as constants.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue);
            }

            /**
             * Creates the cache, records bit 0 and performs the first call. Reaching it again, for
             * example after a null cache was seen, inserts and publishes a fresh
             * GetCaughtExceptionNode that replaces the previous one.
             */
            private PTuple executeAndSpecialize(VirtualFrame frameValue) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // insert adopts the new node as a child of this node, so it is part of the tree
                // before it is used or published.
                ExceptionStateNodes.GetCaughtExceptionNode getCaughtExceptionNode__ = insert(ExceptionStateNodes.GetCaughtExceptionNode.create());
                // Enforces the never-default rule for this cache. A null stored here would make
                // execute fail its null check and come back to this method on every call.
                Objects.requireNonNull(getCaughtExceptionNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer " + "never returns the default value.");
                // Orders every write made while building the child before the reference is
                // published. A reader that sees a non-null getCaughtExceptionNode_ therefore sees
                // a fully built node.
                VarHandle.storeStoreFence();
                this.getCaughtExceptionNode_ = getCaughtExceptionNode__;
                language__ = PythonLanguage.get(this);
                // Bit 0 is set only after the cache field is written, and ORed onto the current
                // state so the helpers' bits 1 to 23 survive.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                // Uses the local reference just created rather than rereading the field.
                return ExcInfoNode.run(frameValue, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_ESCAPED_EXCEPTION_NODE_, getCaughtExceptionNode__, INLINED_GET_TRACEBACK_NODE_, language__);
            }

        }
    }

    /**
     * Factory for ExceptionNode. Like the other package-private factories here, it is reached
     * through getFactories or its package-private getInstance.
     */
    @GeneratedBy(SysModuleBuiltins.ExceptionNode.class)
    static final class ExceptionNodeFactory implements NodeFactory<ExceptionNode> {

        /**
         * Shared singleton; the factory keeps no state, so one instance suffices.
         */
        private static final ExceptionNodeFactory EXCEPTION_NODE_FACTORY_INSTANCE = new ExceptionNodeFactory();

        private ExceptionNodeFactory() {
        }

        @Override
        public Class<ExceptionNode> getNodeClass() {
            return ExceptionNode.class;
        }

        /**
         * No argument children, because execute receives only the frame.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of(ReadArgumentNode[].class));
        }

        @Override
        public ExceptionNode createNode(Object... arguments) {
            // Same shape rule as the other reader-array factories: exactly one element, either
            // null or a ReadArgumentNode array; anything else throws IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<ExceptionNode> getInstance() {
            return EXCEPTION_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a new node each call. The reader array is passed on but not stored, since the
         * node reads no arguments.
         */
        @NeverDefault
        public static ExceptionNode create(ReadArgumentNode[] arguments) {
            return new ExceptionNodeGen(arguments);
        }

        /**
         * Node that caches a GetCaughtExceptionNode on its first execute and passes it, with an
         * inlined GetEscapedExceptionNode, to ExceptionNode.run. It returns whatever object that
         * call yields.
         */
        @GeneratedBy(SysModuleBuiltins.ExceptionNode.class)
        static final class ExceptionNodeGen extends ExceptionNode {

            /**
             * Field handle on state_0_, looked up by name; the inlined helper below gets its slice
             * of the int from it.
             */
            private static final InlineSupport.StateField STATE_0_ExceptionNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined GetEscapedExceptionNode owning bits 1 and 2 of state_0_; bit 0 is this
             * node's specialization flag.
             */
            private static final GetEscapedExceptionNode INLINED_GET_ESCAPED_EXCEPTION_NODE_ = GetEscapedExceptionNodeGen.inline(InlineSupport.InlineTarget.create(GetEscapedExceptionNode.class,
                            STATE_0_ExceptionNode_UPDATER.subUpdater(1, 2)));

            /**
             * Bit 0 means the cache is ready, and bits 1 and 2 belong to the inlined helper; both
             * must survive every update.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Null until the first call, then fixed for the node's lifetime unless a
             * respecialization replaces it.
             */
            @Child private ExceptionStateNodes.GetCaughtExceptionNode getCaughtExceptionNode_;

            private ExceptionNodeGen(ReadArgumentNode[] arguments) {
            }

            /**
             * Fast path taken only when bit 0 is set and the cache has been published; otherwise
             * the call deoptimizes and specializes.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    ExceptionStateNodes.GetCaughtExceptionNode getCaughtExceptionNode__ = this.getCaughtExceptionNode_;
                    if (getCaughtExceptionNode__ != null) {
                        Node inliningTarget__ = this;
                        return ExceptionNode.run(frameValue, inliningTarget__, INLINED_GET_ESCAPED_EXCEPTION_NODE_, getCaughtExceptionNode__);
                    }
                }
                // Must precede executeAndSpecialize, because that method writes fields that
                // compiled code assumes are constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue);
            }

            /**
             * Builds the cache, publishes it after a fence, sets bit 0 and runs the builtin once.
             * No argument type is checked, so this method never throws
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                ExceptionStateNodes.GetCaughtExceptionNode getCaughtExceptionNode__ = insert(ExceptionStateNodes.GetCaughtExceptionNode.create());
                // A null from create would break the fast path's assumption, so it fails here with
                // a message instead.
                Objects.requireNonNull(getCaughtExceptionNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer " + "never returns the default value.");
                VarHandle.storeStoreFence();
                this.getCaughtExceptionNode_ = getCaughtExceptionNode__;
                // ORs bit 0 onto the existing state, keeping the inlined helper's bits 1 and 2.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return ExceptionNode.run(frameValue, inliningTarget__, INLINED_GET_ESCAPED_EXCEPTION_NODE_, getCaughtExceptionNode__);
            }

        }
    }

    /**
     * Factory for GetFrameNode, whose node evaluates one argument and requires it to be a Java
     * Integer.
     */
    @GeneratedBy(SysModuleBuiltins.GetFrameNode.class)
    public static final class GetFrameNodeFactory implements NodeFactory<GetFrameNode> {

        private static final GetFrameNodeFactory GET_FRAME_NODE_FACTORY_INSTANCE = new GetFrameNodeFactory();

        private GetFrameNodeFactory() {
        }

        @Override
        public Class<GetFrameNode> getNodeClass() {
            return GetFrameNode.class;
        }

        /**
         * One ReadArgumentNode: the depth argument is evaluated by a child, unlike the two
         * factories above, which read nothing.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                            ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The creation shape is again a single ReadArgumentNode array; the execution signature
            // above describes what execute evaluates.
            return List.of(
                            List.of(ReadArgumentNode[].class));
        }

        @Override
        public GetFrameNode createNode(Object... arguments) {
            // Only a one-element argument list that is null or a ReadArgumentNode array is
            // accepted.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<GetFrameNode> getInstance() {
            return GET_FRAME_NODE_FACTORY_INSTANCE;
        }

        /**
         * Passes the array to the constructor, which runs createCasts on it before picking the
         * first reader.
         */
        @NeverDefault
        public static GetFrameNode create(ReadArgumentNode[] arguments) {
            return new GetFrameNodeGen(arguments);
        }

        /**
         * Node that reads one argument. When that argument is a boxed Integer, it calls
         * GetFrameNode.counted with a cached ReadCallerFrameNode and two inlined helpers. Any
         * other argument type ends in UnsupportedSpecializationException.
         */
        @GeneratedBy(SysModuleBuiltins.GetFrameNode.class)
        public static final class GetFrameNodeGen extends GetFrameNode {

            /**
             * Handle on state_0_, sliced below for the condition profile and the raise node.
             */
            private static final InlineSupport.StateField STATE_0_GetFrameNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined condition profile on bits 1 and 2, followed by the raise node on bit 3. The
             * offsets chain as 1 plus 2 gives 3, so the ranges never overlap.
             */
            private static final InlinedConditionProfile INLINED_CALL_STACK_DEPTH_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                            STATE_0_GetFrameNode_UPDATER.subUpdater(1, 2)));
            /**
             * Inlined PRaiseNode on the single bit 3 of state_0_.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            STATE_0_GetFrameNode_UPDATER.subUpdater(3, 1)));

            /**
             * The only argument child. execute dereferences it without a null check, so the reader
             * array must hold at least one element.
             */
            @Child private ReadArgumentNode arguments0_;
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Cache created on the first Integer call; execute checks it for null before use.
             */
            @Child private ReadCallerFrameNode readCallerNode_;

            private GetFrameNodeGen(ReadArgumentNode[] arguments) {
                // createCasts is applied to the whole array before the first reader is taken. A
                // null array leaves arguments0_ null.
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                // Takes only index 0; further readers in the array are dropped.
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // The argument is evaluated before the state check, so both paths use the same
                // value and the child never runs twice in one call.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                if ((state_0 & 0b1) != 0) {
                    // Only boxed Integer values qualify. A depth boxed as Long, say 2L, fails this
                    // test here and again in executeAndSpecialize, which then throws.
                    if (arguments0Value_ instanceof Integer) {
                        int arguments0Value__ = (int) arguments0Value_;
                        ReadCallerFrameNode readCallerNode__ = this.readCallerNode_;
                        // A set bit with a still-null cache falls through to respecialization
                        // rather than passing null to counted.
                        if (readCallerNode__ != null) {
                            Node inliningTarget__ = this;
                            return GetFrameNode.counted(frameValue, arguments0Value__, inliningTarget__, readCallerNode__, INLINED_CALL_STACK_DEPTH_PROFILE_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Deoptimizes before executeAndSpecialize mutates the CompilationFinal state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_);
            }

            /**
             * Returns PFrame, narrower than execute's Object, which is what counted returns.
             * Example: an argument of Integer 1 creates the ReadCallerFrameNode, sets bit 0 and
             * calls counted(frame, 1, ...).
             */
            private PFrame executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof Integer) {
                    int arguments0Value_ = (int) arguments0Value;
                    inliningTarget__ = this;
                    // Adopted into the tree with insert before it is stored in readCallerNode_.
                    ReadCallerFrameNode readCallerNode__ = insert(ReadCallerFrameNode.create());
                    Objects.requireNonNull(readCallerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer " + "never returns the default value.");
                    // The fence publishes the fully built child before its reference becomes
                    // visible to other readers of readCallerNode_.
                    VarHandle.storeStoreFence();
                    this.readCallerNode_ = readCallerNode__;
                    // Bit 0 is ORed in after the cache store, keeping the helpers' bits 1 to 3.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return GetFrameNode.counted(frameValue, arguments0Value_, inliningTarget__, readCallerNode__, INLINED_CALL_STACK_DEPTH_PROFILE_, INLINED_RAISE_NODE_);
                }
                // Lists the argument child and its value, the one input that matched no
                // specialization.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value);
            }

        }
    }

    /**
     * Returns an immutable list of the 37 factory singletons, in this fixed order. AuditNodeGen
     * has no factory, so it is not listed. Because every getInstance returns a singleton, repeated
     * calls give lists holding the same factory objects.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                        ExcInfoNodeFactory.getInstance(),
                        ExceptionNodeFactory.getInstance(),
                        GetFrameNodeFactory.getInstance(),
                        CurrentFramesFactory.getInstance(),
                        GetFileSystemEncodingNodeFactory.getInstance(),
                        GetFileSystemEncodeErrorsNodeFactory.getInstance(),
                        InternNodeFactory.getInstance(),
                        GetDefaultEncodingNodeFactory.getInstance(),
                        GetrefcountNodeFactory.getInstance(),
                        GetsizeofNodeFactory.getInstance(),
                        SysAuditNodeFactory.getInstance(),
                        SysAuditHookNodeFactory.getInstance(),
                        IsFinalizingNodeFactory.getInstance(),
                        SetTraceFactory.getInstance(),
                        SetProfileFactory.getInstance(),
                        GetTraceFactory.getInstance(),
                        GetProfileFactory.getInstance(),
                        SetAsyncgenHooksFactory.getInstance(),
                        GetAsyncgenHooksFactory.getInstance(),
                        GetCoroOriginTrackingDepthFactory.getInstance(),
                        SetCoroOriginTrackingDepthFactory.getInstance(),
                        UnraisableHookNodeFactory.getInstance(),
                        ExceptHookNodeFactory.getInstance(),
                        DisplayHookNodeFactory.getInstance(),
                        BreakpointHookNodeFactory.getInstance(),
                        GetRecursionLimitNodeFactory.getInstance(),
                        SetRecursionLimitNodeFactory.getInstance(),
                        GetCheckIntervalNodeFactory.getInstance(),
                        SetCheckIntervalNodeFactory.getInstance(),
                        GetSwitchIntervalNodeFactory.getInstance(),
                        SetSwitchIntervalNodeFactory.getInstance(),
                        ExitNodeFactory.getInstance(),
                        GetIntMaxStrDigitsFactory.getInstance(),
                        SetIntMaxStrDigitsFactory.getInstance(),
                        GetDlopenFlagsFactory.getInstance(),
                        SetDlopenFlagsFactory.getInstance(),
                        GetwindowsversionFactory.getInstance());
    }


    /**
     * Factory for CurrentFrames. Its node reads no arguments, but on first use it caches a
     * WarnNode and a ReadCallerFrameNode.
     */
    @GeneratedBy(SysModuleBuiltins.CurrentFrames.class)
    static final class CurrentFramesFactory implements NodeFactory<SysModuleBuiltins.CurrentFrames> {

        /**
         * Private constructor; CURRENT_FRAMES_FACTORY_INSTANCE is the only instance.
         */
        private CurrentFramesFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.CurrentFrames> getNodeClass() {
            return SysModuleBuiltins.CurrentFrames.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SysModuleBuiltins.CurrentFrames createNode(Object... arguments) {
            // Exactly one creation argument, null or a ReadArgumentNode array; otherwise the throw
            // below runs.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Declared after the methods that use it; static initialization still completes before
         * getInstance can be called.
         */
        private static final CurrentFramesFactory CURRENT_FRAMES_FACTORY_INSTANCE = new CurrentFramesFactory();

        static NodeFactory<SysModuleBuiltins.CurrentFrames> getInstance() {
            return CURRENT_FRAMES_FACTORY_INSTANCE;
        }

        /**
         * The readers are passed on but the node's constructor ignores them.
         */
        @NeverDefault
        public static SysModuleBuiltins.CurrentFrames create(ReadArgumentNode[] arguments) {
            return new CurrentFramesNodeGen(arguments);
        }

        /**
         * Node that creates a WarnNode and a ReadCallerFrameNode on its first execute. It then
         * calls currentFrames with them, an inlined AuditNode and an inlined
         * HashingStorageSetItem.
         */
        @GeneratedBy(SysModuleBuiltins.CurrentFrames.class)
        static final class CurrentFramesNodeGen extends SysModuleBuiltins.CurrentFrames {

            /**
             * Handle on state_0_, shared by the two inlined helpers below.
             */
            private static final InlineSupport.StateField STATE_0_CurrentFrames_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bit 0 flags the specialization; bits 1 and 2 hold the inlined AuditNode's state and
             * bits 3 to 9 the HashingStorageSetItem's.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * First of two caches this class creates itself; it is null until the first call.
             */
            @Node.Child private WarningsModuleBuiltins.WarnNode warnNode_;
            @Node.Child private ReadCallerFrameNode readCallerFrameNode_;

            /**
             * Six child slots reserved for the inlined HashingStorageSetItem.
             * INLINED_SET_HASHING_STORAGE_ITEM_ looks them up by string name, so renaming one
             * breaks class initialization.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field6_;

            /**
             * Ignores the readers, since no argument is evaluated.
             */
            private CurrentFramesNodeGen(ReadArgumentNode[] arguments) {
            }

            /**
             * Uses AuditNodeGen.inline from this class. The audit node keeps two bits here, bits 1
             * and 2, which its Inlined class reads as its TruffleString and String event flags.
             */
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, STATE_0_CurrentFrames_UPDATER.subUpdater(1, 2)));

            /**
             * Owns bits 3 to 9 (offset 3, 7 bits) and the six fields above, passed in the same
             * order as they are declared.
             */
            private static final HashingStorageNodes.HashingStorageSetItem INLINED_SET_HASHING_STORAGE_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class, STATE_0_CurrentFrames_UPDATER.subUpdater(3, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field6_", Node.class)));

            /**
             * Both cached children must be non-null. If either is still null, the call
             * respecializes even when bit 0 is set.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active CurrentFrames(VirtualFrame) */) {
                    ReadCallerFrameNode readCallerFrameNode__ = this.readCallerFrameNode_;
                    if (readCallerFrameNode__ != null) {
                        WarningsModuleBuiltins.WarnNode warnNode__ = this.warnNode_;
                        if (warnNode__ != null) {
                            Node inliningTarget__ = this;
                            // The language is fetched on each fast-path call rather than cached.
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return currentFrames(frameValue, inliningTarget__, INLINED_AUDIT_NODE_, warnNode__, readCallerFrameNode__, INLINED_SET_HASHING_STORAGE_ITEM_, language__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue);
            }

            /**
             * Creates the WarnNode first and the ReadCallerFrameNode second, fencing before each
             * store. Bit 0 is written only after both are stored.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                WarningsModuleBuiltins.WarnNode warnNode__ = super.insert((WarningsModuleBuiltins.WarnNode.create()));
                // Reassigning the checked value keeps the local and the field identical and
                // guarantees it is non-null.
                warnNode__ = Objects.requireNonNull(warnNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.warnNode_ = warnNode__;
                ReadCallerFrameNode readCallerFrameNode__ = super.insert((ReadCallerFrameNode.create()));
                readCallerFrameNode__ = Objects.requireNonNull(readCallerFrameNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.readCallerFrameNode_ = readCallerFrameNode__;
                language__ = PythonLanguage.get(this);
                // ORs bit 0 onto the state so the audit and hashing helpers keep their bits.
                state_0 = state_0 | 0b1 /* add-active CurrentFrames(VirtualFrame) */;
                state_0_ = state_0;
                return currentFrames(frameValue, inliningTarget__, INLINED_AUDIT_NODE_, warnNode__, readCallerFrameNode__, INLINED_SET_HASHING_STORAGE_ITEM_, language__);
            }

        }
    }

    /**
     * Factory for GetFileSystemEncodingNode. Its node has no state, caches or argument children.
     */
    @GeneratedBy(SysModuleBuiltins.GetFileSystemEncodingNode.class)
    public static final class GetFileSystemEncodingNodeFactory implements NodeFactory<SysModuleBuiltins.GetFileSystemEncodingNode> {

        private GetFileSystemEncodingNodeFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.GetFileSystemEncodingNode> getNodeClass() {
            return SysModuleBuiltins.GetFileSystemEncodingNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Single creation shape, a ReadArgumentNode array, even though the node reads nothing
            // from it.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SysModuleBuiltins.GetFileSystemEncodingNode createNode(Object... arguments) {
            // Accepts one null or ReadArgumentNode array argument; any other count or type throws
            // IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Singleton, created when the factory class initializes.
         */
        private static final GetFileSystemEncodingNodeFactory GET_FILE_SYSTEM_ENCODING_NODE_FACTORY_INSTANCE = new GetFileSystemEncodingNodeFactory();

        public static NodeFactory<SysModuleBuiltins.GetFileSystemEncodingNode> getInstance() {
            return GET_FILE_SYSTEM_ENCODING_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.GetFileSystemEncodingNode create(ReadArgumentNode[] arguments) {
            return new GetFileSystemEncodingNodeGen(arguments);
        }

        /**
         * Stateless node with nothing to specialize, so there is no state field, cache or
         * deoptimization path.
         */
        @GeneratedBy(SysModuleBuiltins.GetFileSystemEncodingNode.class)
        public static final class GetFileSystemEncodingNodeGen extends SysModuleBuiltins.GetFileSystemEncodingNode {

            private GetFileSystemEncodingNodeGen(ReadArgumentNode[] arguments) {
            }

            /**
             * Calls the base class's no-argument getFileSystemEncoding on every execution.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                return getFileSystemEncoding();
            }

        }
    }

    /**
     * Factory for GetFileSystemEncodeErrorsNode. Like the previous one, it builds a node with no
     * state and no argument children.
     */
    @GeneratedBy(SysModuleBuiltins.GetFileSystemEncodeErrorsNode.class)
    public static final class GetFileSystemEncodeErrorsNodeFactory implements NodeFactory<SysModuleBuiltins.GetFileSystemEncodeErrorsNode> {

        private GetFileSystemEncodeErrorsNodeFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.GetFileSystemEncodeErrorsNode> getNodeClass() {
            return SysModuleBuiltins.GetFileSystemEncodeErrorsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One creation shape: a ReadArgumentNode array, which the node ignores.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SysModuleBuiltins.GetFileSystemEncodeErrorsNode createNode(Object... arguments) {
            // Exactly one argument, null or a reader array.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * The only instance of this factory.
         */
        private static final GetFileSystemEncodeErrorsNodeFactory GET_FILE_SYSTEM_ENCODE_ERRORS_NODE_FACTORY_INSTANCE = new GetFileSystemEncodeErrorsNodeFactory();

        public static NodeFactory<SysModuleBuiltins.GetFileSystemEncodeErrorsNode> getInstance() {
            return GET_FILE_SYSTEM_ENCODE_ERRORS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.GetFileSystemEncodeErrorsNode create(ReadArgumentNode[] arguments) {
            return new GetFileSystemEncodeErrorsNodeGen(arguments);
        }

        /**
         * Node with no fields. Each call delegates to the base class's no-argument
         * getFileSystemEncoding.
         */
        @GeneratedBy(SysModuleBuiltins.GetFileSystemEncodeErrorsNode.class)
        public static final class GetFileSystemEncodeErrorsNodeGen extends SysModuleBuiltins.GetFileSystemEncodeErrorsNode {

            private GetFileSystemEncodeErrorsNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                return getFileSystemEncoding();
            }

        }
    }

    /**
     * Factory for InternNode. It takes no creation arguments, because the node receives its single
     * value through execute(frame, arg) from the caller.
     */
    @GeneratedBy(SysModuleBuiltins.InternNode.class)
    public static final class InternNodeFactory implements NodeFactory<SysModuleBuiltins.InternNode> {

        private InternNodeFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.InternNode> getNodeClass() {
            return SysModuleBuiltins.InternNode.class;
        }

        /**
         * A single plain Node entry: the value is supplied by the caller, not by a
         * ReadArgumentNode child.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only creation signature is the empty one.
            return List.of(List.of());
        }

        @Override
        public SysModuleBuiltins.InternNode createNode(Object... arguments) {
            // Exactly zero arguments are accepted; passing a reader array here throws
            // IllegalArgumentException, unlike the factories above.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final InternNodeFactory INTERN_NODE_FACTORY_INSTANCE = new InternNodeFactory();

        public static NodeFactory<SysModuleBuiltins.InternNode> getInstance() {
            return INTERN_NODE_FACTORY_INSTANCE;
        }

        /**
         * Builds a node with no children; its state starts at zero, so the first execute always
         * specializes.
         */
        @NeverDefault
        public static SysModuleBuiltins.InternNode create() {
            return new InternNodeGen();
        }

        /**
         * Node with two specializations: doPString for PString or TruffleString values (bit 0) and
         * doOthers for anything else (bit 1). Both may be active at once.
         */
        @GeneratedBy(SysModuleBuiltins.InternNode.class)
        public static final class InternNodeGen extends SysModuleBuiltins.InternNode {

            /**
             * Handle on state_0_, sliced for the inlined InternStringNode and PRaiseNode.
             */
            private static final InlineSupport.StateField STATE_0_InternNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bit 0 is doPString, bit 1 doOthers, bits 2 to 7 the inlined InternStringNode and bit
             * 8 the inlined PRaiseNode.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * Single child slot for the inlined InternStringNode, reached only through its
             * ReferenceField.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pString_internNode__field1_;

            private InternNodeGen() {
            }

            /**
             * Admits a value to doOthers unless it is a string kind while doPString is inactive.
             * With state 0b10 and a TruffleString, for example, it returns false, so execute
             * respecializes and activates doPString instead of sending the string to doOthers.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value) {
                if ((state_0 & 0b1) == 0 /* is-not-active doPString */ && (PGuards.isPString(arg0Value) || PGuards.isTruffleString(arg0Value))) {
                    return false;
                }
                return true;
            }

            /**
             * InternStringNode owning bits 2 to 7 (offset 2, 6 bits), leaving bit 1 for doOthers,
             * plus one child field.
             */
            private static final StringNodes.InternStringNode INLINED_P_STRING_INTERN_NODE_ = StringNodesFactory.InternStringNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.InternStringNode.class, STATE_0_InternNode_UPDATER.subUpdater(2, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pString_internNode__field1_", Node.class)));

            /**
             * PRaiseNode on bit 8, the first bit after 2 plus 6.
             */
            private static final PRaiseNode INLINED_P_STRING_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_InternNode_UPDATER.subUpdater(8, 1)));

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Skips both branches while neither specialization has been activated.
                if ((state_0 & 0b11) != 0 /* is-active doPString(Object, Node, InternStringNode, PRaiseNode) || doOthers(Object, Node) */) {
                    // Strings are matched first whenever doPString is active.
                    if ((state_0 & 0b1) != 0 /* is-active doPString(Object, Node, InternStringNode, PRaiseNode) */ && (PGuards.isPString(arg0Value) || PGuards.isTruffleString(arg0Value))) {
                        Node inliningTarget__ = this;
                        return doPString(arg0Value, inliningTarget__, INLINED_P_STRING_INTERN_NODE_, INLINED_P_STRING_RAISE_NODE_);
                    }
                    // Non-strings come here. A string reaches this test only when doPString is
                    // already active, and then the branch above has returned first.
                    if ((state_0 & 0b10) != 0 /* is-active doOthers(Object, Node) */ && fallbackGuard_(state_0, arg0Value)) {
                        Node inliningTarget__1 = this;
                        return doOthers(arg0Value, inliningTarget__1);
                    }
                }
                // Deoptimizes before the state bits change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Tests the string guard first, so a string always goes to doPString and activates bit
             * 0. Everything else activates doOthers, so this method never throws.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (PGuards.isPString(arg0Value) || PGuards.isTruffleString(arg0Value)) {
                    inliningTarget__ = this;
                    // No cache is created for doPString, so only the bit needs to be written
                    // before the call.
                    state_0 = state_0 | 0b1 /* add-active doPString(Object, Node, InternStringNode, PRaiseNode) */;
                    state_0_ = state_0;
                    return doPString(arg0Value, inliningTarget__, INLINED_P_STRING_INTERN_NODE_, INLINED_P_STRING_RAISE_NODE_);
                }
                Node inliningTarget__1 = null;
                inliningTarget__1 = this;
                // Sets bit 1 while keeping any existing bit 0 and helper bits.
                state_0 = state_0 | 0b10 /* add-active doOthers(Object, Node) */;
                state_0_ = state_0;
                return doOthers(arg0Value, inliningTarget__1);
            }

        }
    }

    /**
     * Factory for GetDefaultEncodingNode, whose node caches a TruffleString.FromJavaStringNode.
     */
    @GeneratedBy(SysModuleBuiltins.GetDefaultEncodingNode.class)
    public static final class GetDefaultEncodingNodeFactory implements NodeFactory<SysModuleBuiltins.GetDefaultEncodingNode> {

        private GetDefaultEncodingNodeFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.GetDefaultEncodingNode> getNodeClass() {
            return SysModuleBuiltins.GetDefaultEncodingNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The creation shape is a reader array, which the node does not use.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SysModuleBuiltins.GetDefaultEncodingNode createNode(Object... arguments) {
            // One argument, null or ReadArgumentNode array; otherwise IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Singleton instance returned by getInstance.
         */
        private static final GetDefaultEncodingNodeFactory GET_DEFAULT_ENCODING_NODE_FACTORY_INSTANCE = new GetDefaultEncodingNodeFactory();

        public static NodeFactory<SysModuleBuiltins.GetDefaultEncodingNode> getInstance() {
            return GET_DEFAULT_ENCODING_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.GetDefaultEncodingNode create(ReadArgumentNode[] arguments) {
            return new GetDefaultEncodingNodeGen(arguments);
        }

        /**
         * Node that caches a TruffleString.FromJavaStringNode on its first call and passes it to
         * the base class's one-argument getFileSystemEncoding.
         */
        @GeneratedBy(SysModuleBuiltins.GetDefaultEncodingNode.class)
        public static final class GetDefaultEncodingNodeGen extends SysModuleBuiltins.GetDefaultEncodingNode {

            /**
             * A plain field with no inline handle, because nothing is inlined here; only bit 0 is
             * used.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Cache that is null until the first call and published with a fence.
             */
            @Node.Child private TruffleString.FromJavaStringNode fromJavaStringNode_;

            private GetDefaultEncodingNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Any non-zero state means the cache was created, since bit 0 is the only bit ever
                // set.
                if (state_0 != 0 /* is-active getFileSystemEncoding(FromJavaStringNode) */) {
                    TruffleString.FromJavaStringNode fromJavaStringNode__ = this.fromJavaStringNode_;
                    // A published state with a null cache still falls back to specialization.
                    if (fromJavaStringNode__ != null) {
                        return getFileSystemEncoding(fromJavaStringNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize();
            }

            /**
             * Returns TruffleString, the type getFileSystemEncoding(FromJavaStringNode) yields.
             * Each run inserts a new FromJavaStringNode and stores it before setting bit 0.
             */
            private TruffleString executeAndSpecialize() {
                int state_0 = state_0_;
                TruffleString.FromJavaStringNode fromJavaStringNode__ = super.insert((TruffleString.FromJavaStringNode.create()));
                fromJavaStringNode__ = Objects.requireNonNull(fromJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publishes the child only after it is fully constructed.
                VarHandle.storeStoreFence();
                this.fromJavaStringNode_ = fromJavaStringNode__;
                state_0 = state_0 | 0b1 /* add-active getFileSystemEncoding(FromJavaStringNode) */;
                state_0_ = state_0;
                return getFileSystemEncoding(fromJavaStringNode__);
            }

        }
    }


    /**
     * Factory for GetrefcountNode; the object to inspect arrives through execute, not from a
     * reader.
     */
    @GeneratedBy(SysModuleBuiltins.GetrefcountNode.class)
    public static final class GetrefcountNodeFactory implements NodeFactory<SysModuleBuiltins.GetrefcountNode> {

        private GetrefcountNodeFactory() {
        }

        @Override
        public SysModuleBuiltins.GetrefcountNode createNode(Object... arguments) {
            // Accepts zero creation arguments only.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<SysModuleBuiltins.GetrefcountNode> getNodeClass() {
            return SysModuleBuiltins.GetrefcountNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One plain Node entry, for the value the caller passes to execute.
            return List.of(Node.class);
        }

        public static NodeFactory<SysModuleBuiltins.GetrefcountNode> getInstance() {
            return GETREFCOUNT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Creates a node with empty state, so its first call always takes executeAndSpecialize.
         */
        @NeverDefault
        public static SysModuleBuiltins.GetrefcountNode create() {
            return new GetrefcountNodeGen();
        }

        private static final GetrefcountNodeFactory GETREFCOUNT_NODE_FACTORY_INSTANCE = new GetrefcountNodeFactory();

        /**
         * Node with two paths. A PythonAbstractObject uses the static doGeneric with a cached
         * CStructAccess.ReadI64Node (bit 0); any other value uses the one-argument doGeneric (bit
         * 1).
         */
        @GeneratedBy(SysModuleBuiltins.GetrefcountNode.class)
        public static final class GetrefcountNodeGen extends SysModuleBuiltins.GetrefcountNode {

            /**
             * Plain state int, because no helper is inlined; bits 0 and 1 select the paths.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Read node used only on the PythonAbstractObject path; it is null until that path
             * first runs.
             */
            @Node.Child private CStructAccess.ReadI64Node generic_read_;

            private GetrefcountNodeGen() {
            }

            /**
             * Returns false for a PythonAbstractObject while bit 0 is clear. That forces
             * specialization, so such objects get the read-node path rather than the fallback.
             */
            private boolean fallbackGuard_(int state, Object object) {
                if (((state & 0b1)) == 0 && (object instanceof PythonAbstractObject)) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object objectValue) {
                // A state of 0 means nothing is specialized yet, so both branches are skipped.
                int state = state_0_;
                if (state != 0) {
                    if ((state & 0b1) != 0 && objectValue instanceof PythonAbstractObject) {
                        PythonAbstractObject object__ = (PythonAbstractObject) objectValue;
                        CStructAccess.ReadI64Node readNode__ = this.generic_read_;
                        // With bit 0 set but the read node still null, the call falls through to
                        // respecialize.
                        if (readNode__ != null) {
                            return SysModuleBuiltins.GetrefcountNode.doGeneric(object__, readNode__);
                        }
                    }
                    // Fallback branch for non-PythonAbstractObject values, and for such objects
                    // only when bit 0 is already active and its branch has been taken first.
                    if ((state & 0b10) != 0 && fallbackGuard_(state, objectValue)) {
                        return doGeneric(objectValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(objectValue);
            }

            /**
             * Returns long, because both doGeneric forms return a value assignable to long here.
             * The first call with a PythonAbstractObject creates the read node and sets bit 0; any
             * other value only sets bit 1 and needs no cache.
             */
            private long executeAndSpecialize(Object objectValue) {
                int state = state_0_;
                if (objectValue instanceof PythonAbstractObject) {
                    PythonAbstractObject object__ = (PythonAbstractObject) objectValue;
                    CStructAccess.ReadI64Node readNode__ = insert(CStructAccess.ReadI64Node.create());
                    Objects.requireNonNull(readNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.generic_read_ = readNode__;
                    // Chained assignment updates the field and the local in one step, after the
                    // cache is published.
                    state_0_ = state = state | 0b1;
                    return SysModuleBuiltins.GetrefcountNode.doGeneric(object__, readNode__);
                }
                // Marks the fallback as active; no child is created for it.
                state_0_ = state = state | 0b10;
                return doGeneric(objectValue);
            }

        }
    }

    /**
     * Factory for GetsizeofNode, whose execute receives both the object and a default value from
     * the caller.
     */
    @GeneratedBy(SysModuleBuiltins.GetsizeofNode.class)
    public static final class GetsizeofNodeFactory implements NodeFactory<SysModuleBuiltins.GetsizeofNode> {

        private GetsizeofNodeFactory() {
        }

        @Override
        public SysModuleBuiltins.GetsizeofNode createNode(Object... arguments) {
            // Zero creation arguments only; any other count throws.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<SysModuleBuiltins.GetsizeofNode> getNodeClass() {
            return SysModuleBuiltins.GetsizeofNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two plain Node entries, one for the object and one for the default value.
            return List.of(Node.class,
                            Node.class);
        }

        public static NodeFactory<SysModuleBuiltins.GetsizeofNode> getInstance() {
            return GETSIZEOF_NODE_FACTORY_INSTANCE;
        }

        /**
         * New node with zero state, so its first call goes through executeAndSpecialize.
         */
        @NeverDefault
        public static SysModuleBuiltins.GetsizeofNode create() {
            return new GetsizeofNodeGen();
        }

        private static final GetsizeofNodeFactory GETSIZEOF_NODE_FACTORY_INSTANCE = new GetsizeofNodeFactory();

        /**
         * Chooses a LookupAndCallUnaryNode by whether a default was given. When isNoValue holds
         * for the default, generic0 uses one built by createWithError (bit 0); otherwise generic1
         * uses one from createWithoutError (bit 1). Both paths share the inlined
         * PyNumberAsSizeNode and PRaiseNode.
         */
        @GeneratedBy(SysModuleBuiltins.GetsizeofNode.class)
        public static final class GetsizeofNodeGen extends SysModuleBuiltins.GetsizeofNode {

            /**
             * Bits 0 and 1 select the two paths, bits 2 to 6 hold PyNumberAsSizeNode state and bit
             * 7 the PRaiseNode.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node asSizeNode_field1_;
            /**
             * Separate caches for the two paths, because each is built by a different factory
             * method: createWithError or createWithoutError.
             */
            @Node.Child private LookupAndCallUnaryNode generic0_callSizeofNode_;
            @Node.Child private LookupAndCallUnaryNode generic1_callSizeofNode_;
            /**
             * Declared after the fields; as a static initializer it still runs before the two
             * inlined nodes below, which refer to it.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Owns bits 2 to 6 (2 plus 5 gives 7), so the raise node starts at bit 7.
             */
            private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, GetsizeofNodeGen.STATE_0_UPDATER.subUpdater(2, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode_field1_", Node.class)));
            /**
             * PRaiseNode on bit 7, the last bit used in state_0_.
             */
            private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, GetsizeofNodeGen.STATE_0_UPDATER.subUpdater(7, 1)));

            private GetsizeofNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object objectValue, Object defaultValueValue) {
                int state = state_0_;
                // Both branches are skipped until at least one of bits 0 and 1 is set.
                if ((state & 0b11) != 0) {
                    // The PNone test comes first because doGeneric's first form takes the default
                    // as a PNone.
                    if ((state & 0b1) != 0 && defaultValueValue instanceof PNone) {
                        PNone defaultValue__ = (PNone) defaultValueValue;
                        LookupAndCallUnaryNode callSizeofNode_ = this.generic0_callSizeofNode_;
                        // Needs both a published cache and a default for which isNoValue holds.
                        if (callSizeofNode_ != null && (PGuards.isNoValue(defaultValue__))) {
                            Node inliningTarget__ = this;
                            return SysModuleBuiltins.GetsizeofNode.doGeneric(frameValue, objectValue, defaultValue__, inliningTarget__, INLINED_AS_SIZE_NODE, callSizeofNode_, INLINED_RAISE_NODE);
                        }
                    }
                    if ((state & 0b10) != 0) {
                        LookupAndCallUnaryNode callSizeofNode_1 = this.generic1_callSizeofNode_;
                        // Taken for any default for which isNoValue is false, using the lookup
                        // node from createWithoutError.
                        if (callSizeofNode_1 != null && (!PGuards.isNoValue(defaultValueValue))) {
                            Node inliningTarget__1 = this;
                            return SysModuleBuiltins.GetsizeofNode.doGeneric(frameValue, objectValue, defaultValueValue, inliningTarget__1, INLINED_AS_SIZE_NODE, callSizeofNode_1, INLINED_RAISE_NODE);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, objectValue, defaultValueValue);
            }

            /**
             * Tries the no-value path first, then the explicit-default path. The final throw is
             * reached only if isNoValue holds for a value that is not a PNone.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object objectValue, Object defaultValueValue) {
                int state = state_0_;
                Node inliningTarget__ = null;
                if (defaultValueValue instanceof PNone) {
                    PNone defaultValue__ = (PNone) defaultValueValue;
                    if ((PGuards.isNoValue(defaultValue__))) {
                        inliningTarget__ = this;
                        // createWithError is the enclosing class's method; its result becomes
                        // generic0's cache.
                        LookupAndCallUnaryNode callSizeofNode_ = insert(createWithError());
                        Objects.requireNonNull(callSizeofNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.generic0_callSizeofNode_ = callSizeofNode_;
                        // Bit 0 is set after the cache is stored and kept alongside any existing
                        // bit 1.
                        state_0_ = state = state | 0b1;
                        return SysModuleBuiltins.GetsizeofNode.doGeneric(frameValue, objectValue, defaultValue__, inliningTarget__, INLINED_AS_SIZE_NODE, callSizeofNode_, INLINED_RAISE_NODE);
                    }
                }
                Node inliningTarget__1 = null;
                if ((!PGuards.isNoValue(defaultValueValue))) {
                    inliningTarget__1 = this;
                    // The explicit-default path gets its own lookup node from createWithoutError.
                    LookupAndCallUnaryNode callSizeofNode_1 = insert(SysModuleBuiltins.GetsizeofNode.createWithoutError());
                    Objects.requireNonNull(callSizeofNode_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.generic1_callSizeofNode_ = callSizeofNode_1;
                    // ORs in bit 1, so both paths can be active together.
                    state_0_ = state = state | 0b10;
                    return SysModuleBuiltins.GetsizeofNode.doGeneric(frameValue, objectValue, defaultValueValue, inliningTarget__1, INLINED_AS_SIZE_NODE, callSizeofNode_1, INLINED_RAISE_NODE);
                }
                // Null child list, because the values came from the caller and not from child
                // nodes.
                throw new UnsupportedSpecializationException(this, null, objectValue, defaultValueValue);
            }

        }
    }

    /**
     * Provides two forms of AuditNode. Inlined keeps its two state bits inside a host node.
     * Uncached is one shared instance that checks types on every call and records nothing.
     */
    @GeneratedBy(SysModuleBuiltins.AuditNode.class)
    public static final class AuditNodeGen {

        /**
         * One shared uncached node; it holds no state, so any caller can use the same instance.
         */
        private static final AuditNodeGen.Uncached UNCACHED = new AuditNodeGen.Uncached();

        /**
         * Kept behind a TruffleBoundary so that building the exception and its varargs array stays
         * out of compiled code.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode_, Object thisNodeValue, Object eventValue, Object argsValue) {
            return new UnsupportedSpecializationException(thisNode_, null, thisNodeValue, eventValue, argsValue);
        }

        /**
         * Returns the shared Uncached instance; it never returns null.
         */
        @NeverDefault
        public static SysModuleBuiltins.AuditNode getUncached() {
            return UNCACHED;
        }

        /**
         * Requires a two-bit state field in the host, as the RequiredField annotation declares.
         * CurrentFramesNodeGen supplies bits 1 and 2 of its state_0_.
         */
        @NeverDefault
        public static SysModuleBuiltins.AuditNode inline(@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class) InlineSupport.InlineTarget target) {
            return new AuditNodeGen.Inlined(target);
        }

        /**
         * DenyReplace and UnadoptableNode keep this node out of any tree. It lives in a static
         * field of its host class, and all its mutable state is reached through thisNode_.
         */
        @GeneratedBy(SysModuleBuiltins.AuditNode.class)
        @DenyReplace
        private static final class Inlined extends SysModuleBuiltins.AuditNode implements UnadoptableNode {

            /**
             * A handle to the host's two state bits, not storage in this object. Bit 0 marks
             * TruffleString events and bit 1 String events.
             */
            private final InlineSupport.StateField state_0_;

            private Inlined(InlineSupport.InlineTarget target) {
                // Checks that the target was declared for AuditNode, which catches a mismatched
                // inline target when assertions are enabled.
                assert target.getTargetClass().isAssignableFrom(SysModuleBuiltins.AuditNode.class);
                // Takes bits 0 and 1 of the slice the host handed over.
                this.state_0_ = target.getState(0, 2);
            }

            /**
             * thisNode_ is the host whose state is read. Passing a different node would read and
             * set another node's bits.
             */
            @Override
            protected void executeInternal(Node thisNode_, Object eventValue, Object[] args) {
                int state = this.state_0_.get(thisNode_);
                if (state != 0) {
                    // Tries the TruffleString form before the Java String form. An event of any
                    // other type ends in executeAndSpecialize's exception.
                    if ((state & 0b1) != 0 && eventValue instanceof TruffleString) {
                        TruffleString event__ = (TruffleString) eventValue;
                        doAudit(event__, args);
                        return;
                    }
                    if ((state & 0b10) != 0 && eventValue instanceof String) {
                        String event__1 = (String) eventValue;
                        doAudit(event__1, args);
                        return;
                    }
                }
                // Deoptimizes before the shared state bits are changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(thisNode_, eventValue, args);
            }

            /**
             * Example: a first call with a Java String sets bit 1 through state_0_.set(thisNode_,
             * ...) and calls doAudit(String, args). A later TruffleString call adds bit 0, leaving
             * 0b11.
             */
            private void executeAndSpecialize(Node thisNode_, Object eventValue, Object[] args) {
                int state = this.state_0_.get(thisNode_);
                if (eventValue instanceof TruffleString) {
                    TruffleString event__ = (TruffleString) eventValue;
                    state = state | 0b1;
                    this.state_0_.set(thisNode_, state);
                    doAudit(event__, args);
                    return;
                }
                if (eventValue instanceof String) {
                    String event__1 = (String) eventValue;
                    state = state | 0b10;
                    this.state_0_.set(thisNode_, state);
                    doAudit(event__1, args);
                    return;
                }
                // Passes this inlined node and the host node as values, alongside the event and
                // the args.
                throw SysModuleBuiltinsFactory.AuditNodeGen.newUnsupportedSpecializationException3(this, thisNode_, eventValue, args);
            }

        }

        @GeneratedBy(SysModuleBuiltins.AuditNode.class)
        @DenyReplace
        private static final class Uncached extends SysModuleBuiltins.AuditNode implements UnadoptableNode {

            /**
             * Package-private constructor used only for UNCACHED.
             */
            Uncached() {
            }

            /**
             * Runs as a TruffleBoundary because there is no state to guide compilation; every call
             * repeats both type checks.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            protected void executeInternal(Node thisNode_, Object eventValue, Object[] args) {
                if (eventValue instanceof TruffleString) {
                    TruffleString event__ = (TruffleString) eventValue;
                    doAudit(event__, args);
                    return;
                }
                if (eventValue instanceof String) {
                    String event__1 = (String) eventValue;
                    doAudit(event__1, args);
                    return;
                }
                // Same exception path as the inlined form, with this node and the host recorded as
                // values.
                throw SysModuleBuiltinsFactory.AuditNodeGen.newUnsupportedSpecializationException3(this, thisNode_, eventValue, args);
            }

        }
    }

    /**
     * Factory for SysAuditNode, whose node evaluates two argument children: the event and the args
     * value.
     */
    @GeneratedBy(SysModuleBuiltins.SysAuditNode.class)
    static final class SysAuditNodeFactory implements NodeFactory<SysModuleBuiltins.SysAuditNode> {

        private SysAuditNodeFactory() {
        }

        @Override
        public SysModuleBuiltins.SysAuditNode createNode(Object... arguments) {
            // One argument, null or a ReadArgumentNode array; any other shape throws.
            if (arguments.length == 1 && (arguments[0] == null || (arguments[0] instanceof ReadArgumentNode[]))) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<SysModuleBuiltins.SysAuditNode> getNodeClass() {
            return SysModuleBuiltins.SysAuditNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two evaluated children, in the order the constructor takes them from the array.
            return List.of(ReadArgumentNode.class,
                            ReadArgumentNode.class);
        }

        static NodeFactory<SysModuleBuiltins.SysAuditNode> getInstance() {
            return SYS_AUDIT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Builds a node whose constructor keeps the first two readers.
         */
        @NeverDefault
        public static SysModuleBuiltins.SysAuditNode create(ReadArgumentNode[] arguments) {
            return new SysAuditNodeGen(arguments);
        }

        private static final SysAuditNodeFactory SYS_AUDIT_NODE_FACTORY_INSTANCE = new SysAuditNodeFactory();

        /**
         * Calls doAudit with the event as read and the args cast to Object[]. An args value that
         * is not an array throws UnsupportedSpecializationException. Bit 0 of state_0_ only
         * records that the array path has been seen.
         */
        @GeneratedBy(SysModuleBuiltins.SysAuditNode.class)
        static final class SysAuditNodeGen extends SysModuleBuiltins.SysAuditNode {

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            /**
             * Plain state int with only bit 0 ever set; no cache or inlined helper exists.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Reads index 0 and 1 when present; execute evaluates both without null checks, so the
             * array needs two readers.
             */
            private SysAuditNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state = state_0_;
                // Both children run before any type test, in event-then-args order.
                Object eventValue = this.arguments0_.execute(frameValue);
                Object argsValue = this.arguments1_.execute(frameValue);
                // The event is not type-checked here; only args must be an Object[].
                if (state != 0 && argsValue instanceof Object[]) {
                    Object[] args__ = (Object[]) argsValue;
                    return doAudit(frameValue, eventValue, args__);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, eventValue, argsValue);
            }

            /**
             * Sets bit 0 and calls doAudit for an array; otherwise throws, naming both children
             * and both values.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object eventValue,
                            Object argsValue) {
                int state = state_0_;
                if (argsValue instanceof Object[]) {
                    Object[] args__ = (Object[]) argsValue;
                    state_0_ = state = state | 0b1;
                    return doAudit(frameValue, eventValue, args__);
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, eventValue, argsValue);
            }

        }
    }

    /**
     * Factory for SysAuditHookNode, whose node reads one argument.
     */
    @GeneratedBy(SysModuleBuiltins.SysAuditHookNode.class)
    static final class SysAuditHookNodeFactory implements NodeFactory<SysModuleBuiltins.SysAuditHookNode> {

        private SysAuditHookNodeFactory() {
        }

        @Override
        public SysModuleBuiltins.SysAuditHookNode createNode(Object... arguments) {
            // One argument, null or a reader array.
            if (arguments.length == 1 && (arguments[0] == null || (arguments[0] instanceof ReadArgumentNode[]))) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<SysModuleBuiltins.SysAuditHookNode> getNodeClass() {
            return SysModuleBuiltins.SysAuditHookNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One evaluated child for the single argument.
            return List.of(ReadArgumentNode.class);
        }

        static NodeFactory<SysModuleBuiltins.SysAuditHookNode> getInstance() {
            return SYS_AUDIT_HOOK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.SysAuditHookNode create(ReadArgumentNode[] arguments) {
            return new SysAuditHookNodeGen(arguments);
        }

        private static final SysAuditHookNodeFactory SYS_AUDIT_HOOK_NODE_FACTORY_INSTANCE = new SysAuditHookNodeFactory();

        /**
         * Has no state: each call reads the single argument and calls doAudit(frame, value), with
         * no type check and no specialization.
         */
        @GeneratedBy(SysModuleBuiltins.SysAuditHookNode.class)
        static final class SysAuditHookNodeGen extends SysModuleBuiltins.SysAuditHookNode {

            @Node.Child private ReadArgumentNode arguments0_;

            /**
             * Takes only the first reader; extra ones are ignored, and execute needs it to be
             * present.
             */
            private SysAuditHookNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                Object eventValue = this.arguments0_.execute(frameValue);
                return doAudit(frameValue, eventValue);
            }

        }
    }


    /**
     * Factory for IsFinalizingNode, whose node has no arguments or cache and returns doGeneric()
     * on every call.
     */
    @GeneratedBy(SysModuleBuiltins.IsFinalizingNode.class)
    public static final class IsFinalizingNodeFactory implements NodeFactory<IsFinalizingNode> {

        private IsFinalizingNodeFactory() {
        }

        @Override
        public Class<IsFinalizingNode> getNodeClass() {
            return IsFinalizingNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The creation shape is a reader array, even though the node keeps none.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public IsFinalizingNode createNode(Object... arguments) {
            // Only one argument, null or a ReadArgumentNode array, is accepted.
            if (arguments.length == 1 && (arguments[0] == null || (arguments[0] instanceof ReadArgumentNode[]))) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<IsFinalizingNode> getInstance() {
            return IS_FINALIZING_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static IsFinalizingNode create(ReadArgumentNode[] arguments) {
            return new IsFinalizingNodeGen(arguments);
        }

        /**
         * Stateless node; nothing is checked or cached, so execute never deoptimizes.
         */
        @GeneratedBy(SysModuleBuiltins.IsFinalizingNode.class)
        public static final class IsFinalizingNodeGen extends IsFinalizingNode {
            private IsFinalizingNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                return doGeneric();
            }
        }

        /**
         * Singleton, declared at the end of the class; getInstance returns it.
         */
        private static final IsFinalizingNodeFactory IS_FINALIZING_NODE_FACTORY_INSTANCE = new IsFinalizingNodeFactory();
    }

    /**
     * Factory for SetTrace, whose node reads one argument.
     */
    @GeneratedBy(SetTrace.class)
    static final class SetTraceFactory implements NodeFactory<SetTrace> {

        private SetTraceFactory() {
        }

        @Override
        public Class<SetTrace> getNodeClass() {
            return SetTrace.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One evaluated child for the single argument.
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public SetTrace createNode(Object... arguments) {
            // One argument, null or a reader array; otherwise IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SetTrace> getInstance() {
            return SET_TRACE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetTrace create(ReadArgumentNode[] arguments) {
            return new SetTraceNodeGen(arguments);
        }

        /**
         * Passes the argument, this node as inlining target and the current PythonContext to the
         * static settrace. The context is looked up on each call, so no cache or state is kept.
         */
        @GeneratedBy(SetTrace.class)
        static final class SetTraceNodeGen extends SetTrace {
            @Child private ReadArgumentNode argument0;

            private SetTraceNodeGen(ReadArgumentNode[] arguments) {
                // Keeps only the first reader; execute needs it to be present.
                this.argument0 = arguments != null && arguments.length > 0 ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // The argument is forwarded without any type check.
                Object arg0Value = argument0.execute(frameValue);
                Node inliningTarget = this;
                PythonContext contextValue = PythonContext.get(this);
                return SetTrace.settrace(arg0Value, inliningTarget, contextValue);
            }
        }

        private static final SetTraceFactory SET_TRACE_FACTORY_INSTANCE = new SetTraceFactory();
    }

    /**
     * Factory for SetProfile, whose node reads one argument.
     */
    @GeneratedBy(SetProfile.class)
    static final class SetProfileFactory implements NodeFactory<SetProfile> {

        private SetProfileFactory() {
        }

        @Override
        public Class<SetProfile> getNodeClass() {
            return SetProfile.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single argument child.
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public SetProfile createNode(Object... arguments) {
            // Same one-element shape rule as the other reader-array factories.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SetProfile> getInstance() {
            return SET_PROFILE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetProfile create(ReadArgumentNode[] arguments) {
            return new SetProfileNodeGen(arguments);
        }

        /**
         * Reads one argument and forwards it, with this node and the PythonContext, to the static
         * SetProfile.settrace on every call.
         */
        @GeneratedBy(SetProfile.class)
        static final class SetProfileNodeGen extends SetProfile {
            @Child private ReadArgumentNode argument0;

            private SetProfileNodeGen(ReadArgumentNode[] arguments) {
                // Index 0 only; a null or empty array leaves the child null.
                this.argument0 = arguments != null && arguments.length > 0 ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                Object arg0Value = argument0.execute(frameValue);
                Node inliningTarget = this;
                PythonContext contextValue = PythonContext.get(this);
                return SetProfile.settrace(arg0Value, inliningTarget, contextValue);
            }
        }

        private static final SetProfileFactory SET_PROFILE_FACTORY_INSTANCE = new SetProfileFactory();
    }

    /**
     * Factory for GetTrace, whose node reads no arguments.
     */
    @GeneratedBy(GetTrace.class)
    static final class GetTraceFactory implements NodeFactory<GetTrace> {

        private GetTraceFactory() {
        }

        @Override
        public Class<GetTrace> getNodeClass() {
            return GetTrace.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Empty, because execute only looks up the context.
            return List.of();
        }

        @Override
        public GetTrace createNode(Object... arguments) {
            // One argument, null or a ReadArgumentNode array.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<GetTrace> getInstance() {
            return GET_TRACE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetTrace create(ReadArgumentNode[] arguments) {
            return new GetTraceNodeGen(arguments);
        }

        /**
         * Reads no arguments and calls GetTrace.gettrace with this node and the current context
         * each time.
         */
        @GeneratedBy(GetTrace.class)
        static final class GetTraceNodeGen extends GetTrace {
            private GetTraceNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                Node inliningTarget = this;
                PythonContext contextValue = PythonContext.get(this);
                return GetTrace.gettrace(inliningTarget, contextValue);
            }
        }

        private static final GetTraceFactory GET_TRACE_FACTORY_INSTANCE = new GetTraceFactory();
    }

    /**
     * Factory for GetProfile, whose node reads no arguments.
     */
    @GeneratedBy(GetProfile.class)
    static final class GetProfileFactory implements NodeFactory<GetProfile> {

        private GetProfileFactory() {
        }

        @Override
        public Class<GetProfile> getNodeClass() {
            return GetProfile.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // No evaluated children.
            return List.of();
        }

        @Override
        public GetProfile createNode(Object... arguments) {
            // Accepts only one null or reader-array argument.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<GetProfile> getInstance() {
            return GET_PROFILE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetProfile create(ReadArgumentNode[] arguments) {
            return new GetProfileNodeGen(arguments);
        }

        /**
         * Stateless node; every call passes this node and the current PythonContext to
         * GetProfile.getProfile.
         */
        @GeneratedBy(GetProfile.class)
        static final class GetProfileNodeGen extends GetProfile {
            private GetProfileNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                Node inliningTarget = this;
                PythonContext contextValue = PythonContext.get(this);
                return GetProfile.getProfile(inliningTarget, contextValue);
            }
        }

        private static final GetProfileFactory GET_PROFILE_FACTORY_INSTANCE = new GetProfileFactory();
    }

    /**
     * Factory for SetAsyncgenHooks, whose node reads two arguments.
     */
    @GeneratedBy(SetAsyncgenHooks.class)
    static final class SetAsyncgenHooksFactory implements NodeFactory<SetAsyncgenHooks> {

        private SetAsyncgenHooksFactory() {
        }

        @Override
        public Class<SetAsyncgenHooks> getNodeClass() {
            return SetAsyncgenHooks.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two evaluated children, one for each argument.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public SetAsyncgenHooks createNode(Object... arguments) {
            // One argument, null or a ReadArgumentNode array.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SetAsyncgenHooks> getInstance() {
            return SET_ASYNCGEN_HOOKS_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetAsyncgenHooks create(ReadArgumentNode[] arguments) {
            return new SetAsyncgenHooksNodeGen(arguments);
        }

        /**
         * Evaluates both arguments in order and passes them untyped, with this node and the
         * context, to SetAsyncgenHooks.setAsyncgenHooks.
         */
        @GeneratedBy(SetAsyncgenHooks.class)
        static final class SetAsyncgenHooksNodeGen extends SetAsyncgenHooks {
            @Child private ReadArgumentNode argument0;
            @Child private ReadArgumentNode argument1;

            private SetAsyncgenHooksNodeGen(ReadArgumentNode[] arguments) {
                // Takes readers 0 and 1 when present; execute calls both without null checks.
                this.argument0 = arguments != null && arguments.length > 0 ? arguments[0] : null;
                this.argument1 = arguments != null && arguments.length > 1 ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                Object arg0Value = argument0.execute(frameValue);
                Object arg1Value = argument1.execute(frameValue);
                Node inliningTarget = this;
                PythonContext contextValue = PythonContext.get(this);
                return SetAsyncgenHooks.setAsyncgenHooks(arg0Value, arg1Value, inliningTarget, contextValue);
            }
        }

        private static final SetAsyncgenHooksFactory SET_ASYNCGEN_HOOKS_FACTORY_INSTANCE = new SetAsyncgenHooksFactory();
    }

    /**
     * Factory for GetAsyncgenHooks, whose node reads no arguments.
     */
    @GeneratedBy(GetAsyncgenHooks.class)
    static final class GetAsyncgenHooksFactory implements NodeFactory<GetAsyncgenHooks> {

        private GetAsyncgenHooksFactory() {
        }

        @Override
        public Class<GetAsyncgenHooks> getNodeClass() {
            return GetAsyncgenHooks.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Empty, because no argument is evaluated.
            return List.of();
        }

        @Override
        public GetAsyncgenHooks createNode(Object... arguments) {
            // Same single-argument shape rule.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<GetAsyncgenHooks> getInstance() {
            return GET_ASYNCGEN_HOOKS_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetAsyncgenHooks create(ReadArgumentNode[] arguments) {
            return new GetAsyncgenHooksNodeGen(arguments);
        }

        /**
         * Looks up both the PythonContext and the PythonLanguage on each call and passes them,
         * with this node, to the static GetAsyncgenHooks.setAsyncgenHooks.
         */
        @GeneratedBy(GetAsyncgenHooks.class)
        static final class GetAsyncgenHooksNodeGen extends GetAsyncgenHooks {
            private GetAsyncgenHooksNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                Node inliningTarget = this;
                PythonContext contextValue = PythonContext.get(this);
                PythonLanguage languageValue = PythonLanguage.get(this);
                return GetAsyncgenHooks.setAsyncgenHooks(inliningTarget, contextValue, languageValue);
            }
        }

        private static final GetAsyncgenHooksFactory GET_ASYNCGEN_HOOKS_FACTORY_INSTANCE = new GetAsyncgenHooksFactory();
    }

    /**
     * Factory for GetCoroOriginTrackingDepth, whose node reads no arguments.
     */
    @GeneratedBy(GetCoroOriginTrackingDepth.class)
    static final class GetCoroOriginTrackingDepthFactory implements NodeFactory<GetCoroOriginTrackingDepth> {

        private GetCoroOriginTrackingDepthFactory() {
        }

        @Override
        public Class<GetCoroOriginTrackingDepth> getNodeClass() {
            return GetCoroOriginTrackingDepth.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // No evaluated children.
            return List.of();
        }

        @Override
        public GetCoroOriginTrackingDepth createNode(Object... arguments) {
            // One null or reader-array argument only.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<GetCoroOriginTrackingDepth> getInstance() {
            return GET_CORO_ORIGIN_TRACKING_DEPTH_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetCoroOriginTrackingDepth create(ReadArgumentNode[] arguments) {
            return new GetCoroOriginTrackingDepthNodeGen(arguments);
        }

        /**
         * Stateless node whose execute returns getCoroDepth() each time.
         */
        @GeneratedBy(GetCoroOriginTrackingDepth.class)
        static final class GetCoroOriginTrackingDepthNodeGen extends GetCoroOriginTrackingDepth {
            private GetCoroOriginTrackingDepthNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                return GetCoroOriginTrackingDepth.getCoroDepth();
            }
        }

        private static final GetCoroOriginTrackingDepthFactory GET_CORO_ORIGIN_TRACKING_DEPTH_FACTORY_INSTANCE = new GetCoroOriginTrackingDepthFactory();
    }

    /**
     * Factory for SetCoroOriginTrackingDepth. It takes no creation arguments, because the value
     * comes through execute(frame, arg).
     */
    @GeneratedBy(SetCoroOriginTrackingDepth.class)
    static final class SetCoroOriginTrackingDepthFactory implements NodeFactory<SetCoroOriginTrackingDepth> {

        private SetCoroOriginTrackingDepthFactory() {
        }

        @Override
        public Class<SetCoroOriginTrackingDepth> getNodeClass() {
            return SetCoroOriginTrackingDepth.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The empty creation signature is the only one.
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One plain Node entry for the value the caller passes in.
            return List.of(Node.class);
        }

        @Override
        public SetCoroOriginTrackingDepth createNode(Object... arguments) {
            // Zero arguments only; a reader array is rejected here.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SetCoroOriginTrackingDepth> getInstance() {
            return SET_CORO_ORIGIN_TRACKING_DEPTH_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetCoroOriginTrackingDepth create() {
            return new SetCoroOriginTrackingDepthNodeGen();
        }

        /**
         * Passes the caller's value straight to setCoroDepth, keeping no state.
         */
        @GeneratedBy(SetCoroOriginTrackingDepth.class)
        static final class SetCoroOriginTrackingDepthNodeGen extends SetCoroOriginTrackingDepth {
            private SetCoroOriginTrackingDepthNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object argValue) {
                return SetCoroOriginTrackingDepth.setCoroDepth(argValue);
            }
        }

        private static final SetCoroOriginTrackingDepthFactory SET_CORO_ORIGIN_TRACKING_DEPTH_FACTORY_INSTANCE = new SetCoroOriginTrackingDepthFactory();
    }


    /**
     * Factory for UnraisableHookNode, whose node reads two arguments.
     */
    @GeneratedBy(SysModuleBuiltins.UnraisableHookNode.class)
    static final class UnraisableHookNodeFactory implements NodeFactory<SysModuleBuiltins.UnraisableHookNode> {

        /**
         * Singleton, declared first in this factory.
         */
        private static final UnraisableHookNodeFactory UNRAISABLE_HOOK_NODE_FACTORY_INSTANCE = new UnraisableHookNodeFactory();

        private UnraisableHookNodeFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.UnraisableHookNode> getNodeClass() {
            return SysModuleBuiltins.UnraisableHookNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two evaluated children: the module and the second argument.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        @Override
        public SysModuleBuiltins.UnraisableHookNode createNode(Object... arguments) {
            // One argument, null or a ReadArgumentNode array; otherwise the throw below runs.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SysModuleBuiltins.UnraisableHookNode> getInstance() {
            return UNRAISABLE_HOOK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.UnraisableHookNode create(ReadArgumentNode[] arguments) {
            return new UnraisableHookNodeGen(arguments);
        }

        /**
         * Requires the first argument to be a PythonModule. The second is passed through untyped
         * to doit, together with an inlined PyTupleGetItem and an inlined PRaiseNode.
         */
        @GeneratedBy(SysModuleBuiltins.UnraisableHookNode.class)
        static final class UnraisableHookNodeGen extends SysModuleBuiltins.UnraisableHookNode {

            /**
             * Handle on state_0_, sliced for the two inlined helpers.
             */
            private static final InlineSupport.StateField STATE_0_UnraisableHookNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_0_");
            /**
             * Owns bits 1 to 13 (offset 1, 13 bits) and three child fields; bit 14 follows for the
             * raise node.
             */
            private static final PyTupleGetItem INLINED_GET_ITEM_NODE_ = PyTupleGetItemNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyTupleGetItem.class,
                                            STATE_0_UnraisableHookNode_UPDATER.subUpdater(1, 13),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "getItemNode__field1_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "getItemNode__field2_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "getItemNode__field3_",
                                                            Node.class)));
            /**
             * PRaiseNode on bit 14, right after the tuple helper's range.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.class,
                                            STATE_0_UnraisableHookNode_UPDATER.subUpdater(14, 1)));
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            /**
             * Bit 0 flags doit, and bits 1 to 14 belong to the two inlined helpers.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field3_;

            /**
             * Keeps readers 0 and 1; both are evaluated unconditionally in execute.
             */
            private UnraisableHookNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = ((arguments != null && 0 < arguments.length) ? arguments[0] : null);
                this.arguments1_ = ((arguments != null && 1 < arguments.length) ? arguments[1] : null);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // No cached children exist, so the bit and the module type are the whole guard.
                if ((state_0 & 0b1) != 0 /* is-active doit */ && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                    {
                        Node inliningTarget__ = this;
                        // Local aliases of the static inlined nodes. Their state is reached
                        // through inliningTarget__, which is this node.
                        PyTupleGetItem getItemNode__cast2 = INLINED_GET_ITEM_NODE_;
                        PRaiseNode raiseNode__cast3 = INLINED_RAISE_NODE_;
                        return doit(frameValue, arguments0Value__, arguments1Value_, inliningTarget__, getItemNode__cast2, raiseNode__cast3);
                    }
                }
                // Deoptimizes before state_0_ is rewritten.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Sets bit 0 for a module first argument and calls doit; any other first argument
             * throws with both children listed.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = this.state_0_;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    Node inliningTarget__ = this;
                    // Bit 0 is set before doit is called, so the flag stays recorded even if doit
                    // throws.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active doit */;
                    PyTupleGetItem getItemNode__cast2 = INLINED_GET_ITEM_NODE_;
                    PRaiseNode raiseNode__cast3 = INLINED_RAISE_NODE_;
                    return doit(frameValue, arguments0Value_, arguments1Value, inliningTarget__, getItemNode__cast2, raiseNode__cast3);
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }

    }

    /**
     * Factory for ExceptHookNode, whose node reads four arguments.
     */
    @GeneratedBy(SysModuleBuiltins.ExceptHookNode.class)
    static final class ExceptHookNodeFactory implements NodeFactory<SysModuleBuiltins.ExceptHookNode> {

        /**
         * The factory's single instance.
         */
        private static final ExceptHookNodeFactory EXCEPT_HOOK_NODE_FACTORY_INSTANCE = new ExceptHookNodeFactory();

        private ExceptHookNodeFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.ExceptHookNode> getNodeClass() {
            return SysModuleBuiltins.ExceptHookNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four evaluated children, in the order the constructor assigns them.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        @Override
        public SysModuleBuiltins.ExceptHookNode createNode(Object... arguments) {
            // One argument, null or a ReadArgumentNode array.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SysModuleBuiltins.ExceptHookNode> getInstance() {
            return EXCEPT_HOOK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.ExceptHookNode create(ReadArgumentNode[] arguments) {
            return new ExceptHookNodeGen(arguments);
        }

        /**
         * Requires a PythonModule first argument and chooses by the fourth. A PTraceback uses
         * doHookWithTb (bit 0); anything else uses doHookWithoutTb (bit 1).
         */
        @GeneratedBy(SysModuleBuiltins.ExceptHookNode.class)
        static final class ExceptHookNodeGen extends SysModuleBuiltins.ExceptHookNode {

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            @Node.Child private ReadArgumentNode arguments3_;
            /**
             * Plain state int with no inlined helpers; only bits 0 and 1 are used.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Takes up to four readers; execute evaluates all four without null checks.
             */
            private ExceptHookNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = ((arguments != null && 0 < arguments.length) ? arguments[0] : null);
                this.arguments1_ = ((arguments != null && 1 < arguments.length) ? arguments[1] : null);
                this.arguments2_ = ((arguments != null && 2 < arguments.length) ? arguments[2] : null);
                this.arguments3_ = ((arguments != null && 3 < arguments.length) ? arguments[3] : null);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                // All four arguments are evaluated before any type test.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                // Testing state_0 != 0 first skips every type test until at least one
                // specialization exists.
                if (state_0 != 0 /* is-active */ && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                    // The fourth argument is cast only on this branch, which needs it typed as
                    // PTraceback.
                    if ((state_0 & 0b1) != 0 /* is-active doHookWithTb */ && arguments3Value_ instanceof PTraceback) {
                        PTraceback arguments3Value__ = (PTraceback) arguments3Value_;
                        {
                            return doHookWithTb(frameValue, arguments0Value__, arguments1Value_, arguments2Value_, arguments3Value__);
                        }
                    }
                    // The negated guard keeps traceback values away from doHookWithoutTb.
                    if ((state_0 & 0b10) != 0 /* is-active doHookWithoutTb */ && !PGuards.isPTraceback(arguments3Value_)) {
                        return doHookWithoutTb(frameValue, arguments0Value__, arguments1Value_, arguments2Value_, arguments3Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_);
            }

            /**
             * Example: a module, a type, a value and a fourth argument that is neither a
             * PTraceback nor accepted by isPTraceback set bit 1 and call doHookWithoutTb. A
             * non-module first argument always reaches the throw.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value) {
                int state_0 = this.state_0_;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    if (arguments3Value instanceof PTraceback) {
                        PTraceback arguments3Value_ = (PTraceback) arguments3Value;
                        // Sets bit 0 before calling, keeping any existing bit 1.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active doHookWithTb */;
                        return doHookWithTb(frameValue, arguments0Value_, arguments1Value, arguments2Value, arguments3Value_);
                    }
                    if (!PGuards.isPTraceback(arguments3Value)) {
                        // ORs in bit 1, so both paths can be active.
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active doHookWithoutTb */;
                        return doHookWithoutTb(frameValue, arguments0Value_, arguments1Value, arguments2Value, arguments3Value);
                    }
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value);
            }

        }

    }

    /**
     * Factory for DisplayHookNode, whose node reads two arguments.
     */
    @GeneratedBy(SysModuleBuiltins.DisplayHookNode.class)
    static final class DisplayHookNodeFactory implements NodeFactory<SysModuleBuiltins.DisplayHookNode> {

        /**
         * Singleton instance.
         */
        private static final DisplayHookNodeFactory DISPLAY_HOOK_NODE_FACTORY_INSTANCE = new DisplayHookNodeFactory();

        private DisplayHookNodeFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.DisplayHookNode> getNodeClass() {
            return SysModuleBuiltins.DisplayHookNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two evaluated children: the module and the value.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        @Override
        public SysModuleBuiltins.DisplayHookNode createNode(Object... arguments) {
            // One argument, null or a reader array; otherwise the throw runs.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SysModuleBuiltins.DisplayHookNode> getInstance() {
            return DISPLAY_HOOK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.DisplayHookNode create(ReadArgumentNode[] arguments) {
            return new DisplayHookNodeGen(arguments);
        }

        /**
         * The largest node here. After requiring a PythonModule first argument, it caches one
         * CallNode and passes it, with eleven inlined helpers, to doHook. The helpers' state spans
         * six ints, state_0_ to state_5_, and their children fill the many reference fields below.
         */
        @GeneratedBy(SysModuleBuiltins.DisplayHookNode.class)
        static final class DisplayHookNodeGen extends SysModuleBuiltins.DisplayHookNode {

            /**
             * The inlined nodes below spread their state over three int fields: state_0_, state_1_
             * and state_2_. Each field name is resolved by lookup and must exist in the node
             * class.
             *
             * Each updater names a field of this class by its string name, so renaming a state
             * field breaks these lookups at class initialization.
             */
            private static final InlineSupport.StateField STATE_0_DisplayHookNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_0_");
            /**
             * Handle on state_1_, which SetAttr, CallMethodObjArgs, GetAttr, ReprAsObject and the
             * raise node share.
             */
            private static final InlineSupport.StateField STATE_1_DisplayHookNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_1_");
            /**
             * PyObjectSetAttr spans two ints: bits 1 to 27 of state_0_ (1 plus 27 gives 28) and
             * bits 0 to 13 of state_1_, 41 bits in all. Its reference fields start at field2, and
             * field4 is typed Object rather than Node, matching the declaration below.
             */
            private static final PyObjectSetAttr INLINED_SET_ATTR_ = PyObjectSetAttrNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectSetAttr.class,
                                            STATE_0_DisplayHookNode_UPDATER.subUpdater(1, 27),
                                            STATE_1_DisplayHookNode_UPDATER.subUpdater(0, 14),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "setAttr__field2_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "setAttr__field3_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "setAttr__field4_",
                                                            Object.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "setAttr__field5_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "setAttr__field6_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "setAttr__field7_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "setAttr__field8_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "setAttr__field9_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "setAttr__field10_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "setAttr__field11_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "setAttr__field12_",
                                                            Node.class)));
            /**
             * Handle on state_2_, shared by the encode-error profile and the attribute lookup.
             */
            private static final InlineSupport.StateField STATE_2_DisplayHookNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_2_");
            /**
             * Profile that owns bits 0 to 20 of state_2_ (21 bits) and three child fields.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_UNICODE_ENCODE_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(
                            InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class,
                                            STATE_2_DisplayHookNode_UPDATER.subUpdater(0, 21),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "unicodeEncodeErrorProfile__field1_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "unicodeEncodeErrorProfile__field2_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "unicodeEncodeErrorProfile__field3_",
                                                            Node.class)));
            /**
             * PyObjectLookupAttr owns bits 21 to 25 of state_2_, directly after the profile's 21
             * bits, plus eight child fields.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ATTR_ = PyObjectLookupAttrNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectLookupAttr.class,
                                            STATE_2_DisplayHookNode_UPDATER.subUpdater(21, 5),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "lookupAttr__field1_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "lookupAttr__field2_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "lookupAttr__field3_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "lookupAttr__field4_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "lookupAttr__field5_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "lookupAttr__field6_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "lookupAttr__field7_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "lookupAttr__field8_",
                                                            Node.class)));
            /**
             * PyObjectCallMethodObjArgs owns bits 14 to 23 of state_1_, following SetAttr's 14
             * bits there, plus eleven child fields.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_OBJ_ARGS_ = PyObjectCallMethodObjArgsNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                                            STATE_1_DisplayHookNode_UPDATER.subUpdater(14, 10),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "callMethodObjArgs__field1_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "callMethodObjArgs__field2_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "callMethodObjArgs__field3_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "callMethodObjArgs__field4_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "callMethodObjArgs__field5_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "callMethodObjArgs__field6_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "callMethodObjArgs__field7_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "callMethodObjArgs__field8_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "callMethodObjArgs__field9_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "callMethodObjArgs__field10_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "callMethodObjArgs__field11_",
                                                            Node.class)));
            /**
             * PyObjectGetAttr takes bits 24 and 25 of state_1_, with two child fields.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectGetAttr.class,
                                            STATE_1_DisplayHookNode_UPDATER.subUpdater(24, 2),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "getAttr__field1_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "getAttr__field2_",
                                                            Node.class)));
            /**
             * Three more state ints. state_4_ is used whole by the repr helper, and state_3_ and
             * state_5_ serve the string and encoding helpers.
             */
            private static final InlineSupport.StateField STATE_3_DisplayHookNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_3_");
            private static final InlineSupport.StateField STATE_4_DisplayHookNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_4_");
            private static final InlineSupport.StateField STATE_5_DisplayHookNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_5_");
            /**
             * PyObjectReprAsObjectNode spans all 32 bits of state_4_ plus bit 26 of state_1_. Like
             * SetAttr, its fields start at field2 and field4 is an Object.
             */
            private static final PyObjectReprAsObjectNode INLINED_REPR_AS_OBJECT_NODE_ = PyObjectReprAsObjectNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectReprAsObjectNode.class, DisplayHookNodeGen.STATE_4_DisplayHookNode_UPDATER.subUpdater(0, 32), DisplayHookNodeGen.STATE_1_DisplayHookNode_UPDATER.subUpdater(26, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprAsObjectNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprAsObjectNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprAsObjectNode__field4_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprAsObjectNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprAsObjectNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprAsObjectNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprAsObjectNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprAsObjectNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprAsObjectNode__field10_", Node.class)));
            /**
             * PyObjectStrAsObjectNode fills the top four bits of state_0_, 28 to 31, which is why
             * SetAttr's range there ends at bit 27.
             */
            private static final PyObjectStrAsObjectNode INLINED_STR_AS_OBJECT_NODE_ = PyObjectStrAsObjectNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectStrAsObjectNode.class, DisplayHookNodeGen.STATE_0_DisplayHookNode_UPDATER.subUpdater(28, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "strAsObjectNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "strAsObjectNode__field2_", Node.class)));
            /**
             * CastToTruffleStringNode owns bits 0 to 7 of state_3_ and three child fields.
             */
            private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, DisplayHookNodeGen.STATE_3_DisplayHookNode_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field3_", Node.class)));
            /**
             * PyUnicodeAsEncodedString owns bits 8 to 12 of state_3_, right after the cast node.
             */
            private static final PyUnicodeAsEncodedString INLINED_PY_UNICODE_AS_ENCODED_STRING_ = PyUnicodeAsEncodedStringNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeAsEncodedString.class, DisplayHookNodeGen.STATE_3_DisplayHookNode_UPDATER.subUpdater(8, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyUnicodeAsEncodedString__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyUnicodeAsEncodedString__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyUnicodeAsEncodedString__field3_", Node.class)));
            /**
             * PyUnicodeFromEncodedObject owns bits 0 to 9 of state_5_ and four child fields.
             */
            private static final PyUnicodeFromEncodedObject INLINED_PY_UNICODE_FROM_ENCODED_OBJECT_ = PyUnicodeFromEncodedObjectNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeFromEncodedObject.class, DisplayHookNodeGen.STATE_5_DisplayHookNode_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyUnicodeFromEncodedObject__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyUnicodeFromEncodedObject__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyUnicodeFromEncodedObject__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyUnicodeFromEncodedObject__field4_", Node.class)));
            /**
             * PRaiseNode takes bit 27 of state_1_, the highest bit used there; bits 28 to 31 of
             * state_1_ stay free.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, DisplayHookNodeGen.STATE_1_DisplayHookNode_UPDATER.subUpdater(27, 1)));
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Bit 0 of state_0_ flags doHook, and every other used bit of the six ints belongs to
             * an inlined helper. Adding a helper means finding unused bits in the map above.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @CompilationFinal @UnsafeAccessedField private int state_2_;
            @CompilationFinal @UnsafeAccessedField private int state_3_;
            @CompilationFinal @UnsafeAccessedField private int state_4_;
            @CompilationFinal @UnsafeAccessedField private int state_5_;
            /**
             * Child slots for the inlined SetAttr. setAttr__field4_ is a CompilationFinal Object
             * rather than a child Node, because its ReferenceField names Object.class.
             */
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
            @Child @UnsafeAccessedField private Node unicodeEncodeErrorProfile__field1_;
            @Child @UnsafeAccessedField private Node unicodeEncodeErrorProfile__field2_;
            @Child @UnsafeAccessedField private Node unicodeEncodeErrorProfile__field3_;
            @Child @UnsafeAccessedField private Node lookupAttr__field1_;
            @Child @UnsafeAccessedField private Node lookupAttr__field2_;
            @Child @UnsafeAccessedField private Node lookupAttr__field3_;
            @Child @UnsafeAccessedField private Node lookupAttr__field4_;
            @Child @UnsafeAccessedField private Node lookupAttr__field5_;
            @Child @UnsafeAccessedField private Node lookupAttr__field6_;
            @Child @UnsafeAccessedField private Node lookupAttr__field7_;
            @Child @UnsafeAccessedField private Node lookupAttr__field8_;
            @Child @UnsafeAccessedField private Node callMethodObjArgs__field1_;
            @Child @UnsafeAccessedField private Node callMethodObjArgs__field2_;
            @Child @UnsafeAccessedField private Node callMethodObjArgs__field3_;
            @Child @UnsafeAccessedField private Node callMethodObjArgs__field4_;
            @Child @UnsafeAccessedField private Node callMethodObjArgs__field5_;
            @Child @UnsafeAccessedField private Node callMethodObjArgs__field6_;
            @Child @UnsafeAccessedField private Node callMethodObjArgs__field7_;
            @Child @UnsafeAccessedField private Node callMethodObjArgs__field8_;
            @Child @UnsafeAccessedField private Node callMethodObjArgs__field9_;
            @Child @UnsafeAccessedField private Node callMethodObjArgs__field10_;
            @Child @UnsafeAccessedField private Node callMethodObjArgs__field11_;
            @Child @UnsafeAccessedField private Node getAttr__field1_;
            @Child @UnsafeAccessedField private Node getAttr__field2_;
            /**
             * The only cached child created directly by this class; the other fields belong to
             * inlined helpers.
             */
            @Child private CallNode callNode_;
            @Child @UnsafeAccessedField private Node reprAsObjectNode__field2_;
            @Child @UnsafeAccessedField private Node reprAsObjectNode__field3_;
            /**
             * Like setAttr__field4_, an Object slot that is CompilationFinal instead of a child.
             */
            @CompilationFinal @UnsafeAccessedField private Object reprAsObjectNode__field4_;
            @Child @UnsafeAccessedField private Node reprAsObjectNode__field5_;
            @Child @UnsafeAccessedField private Node reprAsObjectNode__field6_;
            @Child @UnsafeAccessedField private Node reprAsObjectNode__field7_;
            @Child @UnsafeAccessedField private Node reprAsObjectNode__field8_;
            @Child @UnsafeAccessedField private Node reprAsObjectNode__field9_;
            @Child @UnsafeAccessedField private Node reprAsObjectNode__field10_;
            @Child @UnsafeAccessedField private Node strAsObjectNode__field1_;
            @Child @UnsafeAccessedField private Node strAsObjectNode__field2_;
            @Child @UnsafeAccessedField private Node castToStringNode__field1_;
            @Child @UnsafeAccessedField private Node castToStringNode__field2_;
            @Child @UnsafeAccessedField private Node castToStringNode__field3_;
            @Child @UnsafeAccessedField private Node pyUnicodeAsEncodedString__field1_;
            @Child @UnsafeAccessedField private Node pyUnicodeAsEncodedString__field2_;
            @Child @UnsafeAccessedField private Node pyUnicodeAsEncodedString__field3_;
            @Child @UnsafeAccessedField private Node pyUnicodeFromEncodedObject__field1_;
            @Child @UnsafeAccessedField private Node pyUnicodeFromEncodedObject__field2_;
            @Child @UnsafeAccessedField private Node pyUnicodeFromEncodedObject__field3_;
            @Child @UnsafeAccessedField private Node pyUnicodeFromEncodedObject__field4_;

            /**
             * Takes the first two readers; execute evaluates both without null checks.
             */
            private DisplayHookNodeGen(ReadArgumentNode[] arguments) {

                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Both arguments are read before the guard, so each child runs once per call.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // The guard checks the flag and the module type; the published CallNode is checked
                // after the cast.
                if ((state_0 & 0b1) != 0 /* is-active doHook(frameValue, arguments[0], arguments[1], this, INLINED_SET_ATTR_, INLINED_UNICODE_ENCODE_ERROR_PROFILE_, INLINED_LOOKUP_ATTR_, INLINED_CALL_METHOD_OBJ_ARGS_, INLINED_GET_ATTR_, callNode, INLINED_REPR_AS_OBJECT_NODE_, INLINED_STR_AS_OBJECT_NODE_, INLINED_CAST_TO_STRING_NODE_, INLINED_PY_UNICODE_AS_ENCODED_STRING_, INLINED_PY_UNICODE_FROM_ENCODED_OBJECT_, INLINED_RAISE_NODE_) */
                        && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                    CallNode callNode__ = this.callNode_;
                    if (callNode__ != null) {
                        Node inliningTarget__ = this;
                        return doHook(frameValue, arguments0Value__, arguments1Value_, inliningTarget__, INLINED_SET_ATTR_, INLINED_UNICODE_ENCODE_ERROR_PROFILE_, INLINED_LOOKUP_ATTR_, INLINED_CALL_METHOD_OBJ_ARGS_, INLINED_GET_ATTR_, callNode__, INLINED_REPR_AS_OBJECT_NODE_, INLINED_STR_AS_OBJECT_NODE_, INLINED_CAST_TO_STRING_NODE_, INLINED_PY_UNICODE_AS_ENCODED_STRING_, INLINED_PY_UNICODE_FROM_ENCODED_OBJECT_, INLINED_RAISE_NODE_);
                    }
                }
                // Deoptimizes before the CallNode and the state are written.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Creates and publishes the CallNode, sets bit 0 and calls doHook. A first argument
             * that is not a PythonModule always throws, with both argument children listed.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    inliningTarget__ = this;
                    CallNode callNode__ = this.insert((CallNode.create()));
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence comes before the store, so a reader of callNode_ sees a fully
                    // built CallNode.
                    VarHandle.storeStoreFence();
                    this.callNode_ = callNode__;
                    state_0 = state_0 | 0b1 /* add-active doHook(frameValue, arguments[0], arguments[1], this, INLINED_SET_ATTR_, INLINED_UNICODE_ENCODE_ERROR_PROFILE_, INLINED_LOOKUP_ATTR_, INLINED_CALL_METHOD_OBJ_ARGS_, INLINED_GET_ATTR_, callNode, INLINED_REPR_AS_OBJECT_NODE_, INLINED_STR_AS_OBJECT_NODE_, INLINED_CAST_TO_STRING_NODE_, INLINED_PY_UNICODE_AS_ENCODED_STRING_, INLINED_PY_UNICODE_FROM_ENCODED_OBJECT_, INLINED_RAISE_NODE_) */;
                    state_0_ = state_0;
                    return doHook(frameValue, arguments0Value_, arguments1Value, inliningTarget__, INLINED_SET_ATTR_, INLINED_UNICODE_ENCODE_ERROR_PROFILE_, INLINED_LOOKUP_ATTR_, INLINED_CALL_METHOD_OBJ_ARGS_, INLINED_GET_ATTR_, callNode__, INLINED_REPR_AS_OBJECT_NODE_, INLINED_STR_AS_OBJECT_NODE_, INLINED_CAST_TO_STRING_NODE_, INLINED_PY_UNICODE_AS_ENCODED_STRING_, INLINED_PY_UNICODE_FROM_ENCODED_OBJECT_, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, new Node[] { this.arguments0_, this.arguments1_ }, arguments0Value, arguments1Value);
            }
        }

    }


    /**
     * Factory for BreakpointHookNode, whose node reads two arguments: positional and keyword
     * arrays.
     */
    @GeneratedBy(SysModuleBuiltins.BreakpointHookNode.class)
    static final class BreakpointHookNodeFactory implements NodeFactory<SysModuleBuiltins.BreakpointHookNode> {

        private BreakpointHookNodeFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.BreakpointHookNode> getNodeClass() {
            return SysModuleBuiltins.BreakpointHookNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Single creation shape: a reader array.
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                            ReadArgumentNode.class,
                            ReadArgumentNode.class);
        }

        @Override
        public SysModuleBuiltins.BreakpointHookNode createNode(Object... arguments) {
            // One argument, null or a ReadArgumentNode array; anything else throws.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static SysModuleBuiltins.BreakpointHookNode create(ReadArgumentNode[] arguments) {
            return new BreakpointHookNodeGen(arguments);
        }

        static NodeFactory<SysModuleBuiltins.BreakpointHookNode> getInstance() {
            return BREAKPOINT_HOOK_NODE_FACTORY_INSTANCE;
        }

        /**
         * Singleton instance, declared after getInstance; static initialization completes before
         * getInstance can run.
         */
        private static final BreakpointHookNodeFactory BREAKPOINT_HOOK_NODE_FACTORY_INSTANCE = new BreakpointHookNodeFactory();

        /**
         * Expects an Object[] of positional and a PKeyword[] of keyword arguments. The first call
         * creates seven cached children and publishes each behind a fence; later calls use them
         * with three inlined helpers held in state_0_ and state_1_.
         */
        @GeneratedBy(SysModuleBuiltins.BreakpointHookNode.class)
        static final class BreakpointHookNodeGen extends SysModuleBuiltins.BreakpointHookNode {

            /**
             * Two state ints: state_0_ holds bit 0 for doHook, bits 1 and 2 for GetAttr and bits 3
             * to 18 for the import node. Bits 0 to 20 of state_1_ belong to the attribute-error
             * profile.
             */
            private static final InlineSupport.StateField STATE_0_BreakpointHookNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_BreakpointHookNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            /**
             * First of the seven caches; all are null until the first call.
             */
            @Child private CallNode callNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node getAttr__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getAttr__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node importNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node importNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node importNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node importNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node importNode__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node importNode__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node importNode__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node importNode__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node importNode__field9_;
            @Child @InlineSupport.UnsafeAccessedField private Node importNode__field10_;
            @Child @InlineSupport.UnsafeAccessedField private Node importNode__field11_;
            @Child @InlineSupport.UnsafeAccessedField private Node attrErrorProfile__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node attrErrorProfile__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node attrErrorProfile__field3_;
            @Child private BuiltinFunctions.IsInstanceNode isInstanceNode_;
            @Child private WarningsModuleBuiltins.WarnNode warnNode_;
            @Child private TruffleString.CodePointLengthNode codePointLengthNode_;
            @Child private TruffleString.CodePointAtIndexNode codePointAtIndexNode_;
            @Child private TruffleString.LastIndexOfCodePointNode lastIndexOfCodePointNode_;
            @Child private TruffleString.SubstringNode substringNode_;

            /**
             * Keeps readers 0 and 1; execute evaluates both unconditionally.
             */
            private BreakpointHookNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // The fast path requires bit 0, both array types and all seven cached children to
                // be non-null. The nested checks fall through to respecialization if any is
                // missing.
                if ((state_0 & 0b1) != 0 /* is-active doHook(Object[], PKeyword[], Node, CallNode, PyObjectGetAttr, PyImportImport, IsBuiltinObjectProfile, IsInstanceNode, WarnNode, CodePointLengthNode, CodePointAtIndexNode, LastIndexOfCodePointNode, SubstringNode) */) {
                    // Pattern-matching instanceof binds the typed arrays within the same test.
                    if (arguments0Value_ instanceof Object[] arguments0Value__ && arguments1Value_ instanceof PKeyword[] arguments1Value__) {
                        {
                            CallNode callNode__ = this.callNode_;
                            if (callNode__ != null) {
                                BuiltinFunctions.IsInstanceNode isInstanceNode__ = this.isInstanceNode_;
                                if (isInstanceNode__ != null) {
                                    WarningsModuleBuiltins.WarnNode warnNode__ = this.warnNode_;
                                    if (warnNode__ != null) {
                                        TruffleString.CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode_;
                                        if (codePointLengthNode__ != null) {
                                            TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = this.codePointAtIndexNode_;
                                            if (codePointAtIndexNode__ != null) {
                                                TruffleString.LastIndexOfCodePointNode lastIndexOfCodePointNode__ = this.lastIndexOfCodePointNode_;
                                                if (lastIndexOfCodePointNode__ != null) {
                                                    TruffleString.SubstringNode substringNode__ = this.substringNode_;
                                                    if (substringNode__ != null) {
                                                        Node inliningTarget__ = this;
                                                        return doHook(frameValue, arguments0Value__, arguments1Value__, inliningTarget__, callNode__, INLINED_GET_ATTR_, INLINED_IMPORT_NODE_, INLINED_ATTR_ERROR_PROFILE_, isInstanceNode__, warnNode__, codePointLengthNode__, codePointAtIndexNode__, lastIndexOfCodePointNode__, substringNode__);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Deoptimizes before the caches and the state are rewritten.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Example: a call with new Object[0] and new PKeyword[0] creates all seven children in
             * order, sets bit 0 and calls doHook with the empty arrays. If either array has the
             * wrong type, nothing is created and the exception lists both children.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof Object[] arguments0Value_) {
                    if (arguments1Value instanceof PKeyword[] arguments1Value_) {
                        Node inliningTarget__ = null;
                        inliningTarget__ = this;
                        // Each child is inserted, null-checked, fenced and only then stored. Bit 0
                        // is written only after the last of the seven.
                        CallNode callNode__ = this.insert(CallNode.create());
                        Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.callNode_ = callNode__;
                        BuiltinFunctions.IsInstanceNode isInstanceNode__ = this.insert(BuiltinFunctionsFactory.IsInstanceNodeFactory.create());
                        Objects.requireNonNull(isInstanceNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.isInstanceNode_ = isInstanceNode__;
                        WarningsModuleBuiltins.WarnNode warnNode__ = this.insert(WarningsModuleBuiltins.WarnNode.create());
                        Objects.requireNonNull(warnNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.warnNode_ = warnNode__;
                        TruffleString.CodePointLengthNode codePointLengthNode__ = this.insert(TruffleString.CodePointLengthNode.create());
                        Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.codePointLengthNode_ = codePointLengthNode__;
                        TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = this.insert(TruffleString.CodePointAtIndexNode.create());
                        Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.codePointAtIndexNode_ = codePointAtIndexNode__;
                        TruffleString.LastIndexOfCodePointNode lastIndexOfCodePointNode__ = this.insert(TruffleString.LastIndexOfCodePointNode.create());
                        Objects.requireNonNull(lastIndexOfCodePointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.lastIndexOfCodePointNode_ = lastIndexOfCodePointNode__;
                        TruffleString.SubstringNode substringNode__ = this.insert(TruffleString.SubstringNode.create());
                        Objects.requireNonNull(substringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.substringNode_ = substringNode__;
                        // ORs bit 0 onto state_0_, keeping the GetAttr and import bits.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active doHook(Object[], PKeyword[], Node, CallNode, PyObjectGetAttr, PyImportImport, IsBuiltinObjectProfile, IsInstanceNode, WarnNode, CodePointLengthNode, CodePointAtIndexNode, LastIndexOfCodePointNode, SubstringNode) */;
                        return doHook(frameValue, arguments0Value_, arguments1Value_, inliningTarget__, callNode__, INLINED_GET_ATTR_, INLINED_IMPORT_NODE_, INLINED_ATTR_ERROR_PROFILE_, isInstanceNode__, warnNode__, codePointLengthNode__, codePointAtIndexNode__, lastIndexOfCodePointNode__, substringNode__);
                    }
                }
                throw new UnsupportedSpecializationException(this, new Node[] {
                                this.arguments0_,
                                this.arguments1_}, arguments0Value, arguments1Value);
            }

            /**
             * These inlined helpers follow the state handles in the source. That order matters,
             * because static initializers run top to bottom and need STATE_0 and STATE_1 already
             * assigned. PyObjectGetAttr owns bits 1 and 2 of state_0_.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, BreakpointHookNodeGen.STATE_0_BreakpointHookNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));
            /**
             * PyImportImport owns bits 3 to 18 of state_0_ (offset 3, 16 bits) and eleven child
             * fields.
             */
            private static final PyImportImport INLINED_IMPORT_NODE_ = PyImportImportNodeGen.inline(InlineSupport.InlineTarget.create(PyImportImport.class, BreakpointHookNodeGen.STATE_0_BreakpointHookNode_UPDATER.subUpdater(3, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field6_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field11_", Node.class)));
            /**
             * Profile that owns bits 0 to 20 of state_1_, so it shares no bits with the state_0_
             * helpers.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_ATTR_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, BreakpointHookNodeGen.STATE_1_BreakpointHookNode_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "attrErrorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "attrErrorProfile__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "attrErrorProfile__field3_", Node.class)));
        }
    }

    /**
     * Factory for GetRecursionLimitNode, whose node reads one argument.
     */
    @GeneratedBy(SysModuleBuiltins.GetRecursionLimitNode.class)
    static final class GetRecursionLimitNodeFactory implements NodeFactory<SysModuleBuiltins.GetRecursionLimitNode> {

        private GetRecursionLimitNodeFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.GetRecursionLimitNode> getNodeClass() {
            return SysModuleBuiltins.GetRecursionLimitNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single evaluated child.
            return List.of(
                            ReadArgumentNode.class);
        }

        @Override
        public SysModuleBuiltins.GetRecursionLimitNode createNode(Object... arguments) {
            // One argument, null or a reader array.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static SysModuleBuiltins.GetRecursionLimitNode create(ReadArgumentNode[] arguments) {
            return new GetRecursionLimitNodeGen(arguments);
        }

        static NodeFactory<SysModuleBuiltins.GetRecursionLimitNode> getInstance() {
            return GET_RECURSION_LIMIT_NODE_FACTORY_INSTANCE;
        }

        /**
         * The factory's only instance.
         */
        private static final GetRecursionLimitNodeFactory GET_RECURSION_LIMIT_NODE_FACTORY_INSTANCE = new GetRecursionLimitNodeFactory();

        /**
         * Requires the first argument to be a PythonModule and calls getRecLim with it. There is
         * no cache, so bit 0 only records that this path has run.
         */
        @GeneratedBy(SysModuleBuiltins.GetRecursionLimitNode.class)
        static final class GetRecursionLimitNodeGen extends SysModuleBuiltins.GetRecursionLimitNode {

            @Child private ReadArgumentNode arguments0_;
            @CompilerDirectives.CompilationFinal private int state_0_;

            private GetRecursionLimitNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // Any non-zero state means the module path is active.
                if (state_0 != 0) {
                    // A non-module value fails here and is rejected in executeAndSpecialize.
                    if (arguments0Value_ instanceof PythonModule arguments0Value__) {
                        return getRecLim(arguments0Value__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            /**
             * Sets bit 0 and calls getRecLim for a module; any other value throws with the
             * argument child listed.
             */
            private Object executeAndSpecialize(Object arguments0Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PythonModule arguments0Value_) {
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active getRecLim(PythonModule) */;
                    return getRecLim(arguments0Value_);
                }
                throw new UnsupportedSpecializationException(this, new Node[] {
                                this.arguments0_}, arguments0Value);
            }
        }
    }


    /**
     * Factory for SetCheckIntervalNode, whose node reads two arguments.
     */
    @GeneratedBy(SysModuleBuiltins.SetCheckIntervalNode.class)
    static final class SetCheckIntervalNodeFactory implements NodeFactory<SetCheckIntervalNode> {

        /**
         * Singleton instance, declared first.
         */
        private static final SetCheckIntervalNodeFactory SET_CHECK_INTERVAL_NODE_FACTORY_INSTANCE = new SetCheckIntervalNodeFactory();

        private SetCheckIntervalNodeFactory() {
        }

        @Override
        public Class<SetCheckIntervalNode> getNodeClass() {
            return SetCheckIntervalNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two evaluated children: the module and the new interval value.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of(ReadArgumentNode[].class));
        }

        @Override
        public SetCheckIntervalNode createNode(Object... arguments) {
            // One argument, null or a ReadArgumentNode array.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the singleton; getFactories includes it after GetCheckIntervalNodeFactory.
         */
        static NodeFactory<SetCheckIntervalNode> getInstance() {
            return SET_CHECK_INTERVAL_NODE_FACTORY_INSTANCE;
        }

        /**
         * Creates a node using this factory.
         */
        @NeverDefault
        public static SetCheckIntervalNode create(ReadArgumentNode[] arguments) {
            return new SetCheckIntervalNodeGen(arguments);
        }

        /**
         * Requires a PythonModule first argument. On the first call it caches a WarnNode, then
         * calls setCheckInterval with the second argument and three inlined helpers split across
         * state_0_ and state_1_.
         */
        @GeneratedBy(SysModuleBuiltins.SetCheckIntervalNode.class)
        static final class SetCheckIntervalNodeGen extends SetCheckIntervalNode {

            private static final InlineSupport.StateField STATE_0_SetCheckIntervalNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * PyLongAsIntNode owns bits 1 to 9 of state_0_, and the raise node bit 10. The float
             * check needs 23 bits, more than the 21 left in state_0_ (bits 11 to 31), so it uses
             * state_1_.
             */
            private static final PyLongAsIntNode INLINED_LONG_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineTarget.create(PyLongAsIntNode.class, STATE_0_SetCheckIntervalNode_UPDATER.subUpdater(1, 9),
                            ReferenceField.create(MethodHandles.lookup(), "longAsIntNode__field1_", Node.class)));
            private static final InlineSupport.StateField STATE_1_SetCheckIntervalNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Owns bits 0 to 22 of state_1_ and two child fields.
             */
            private static final PyFloatCheckExactNode INLINED_FLOAT_CHECK_EXACT_NODE_ = PyFloatCheckExactNodeGen.inline(InlineTarget.create(PyFloatCheckExactNode.class,
                            STATE_1_SetCheckIntervalNode_UPDATER.subUpdater(0, 23), ReferenceField.create(MethodHandles.lookup(), "floatCheckExactNode__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "floatCheckExactNode__field2_", Node.class)));
            /**
             * PRaiseNode on bit 10 of state_0_.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class,
                            STATE_0_SetCheckIntervalNode_UPDATER.subUpdater(10, 1)));

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;

            /**
             * Bit 0 flags the specialization; the other used bits belong to the inlined helpers.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            /**
             * The only child this class caches itself; it is null until the first call.
             */
            @Node.Child private WarnNode warnNode_;
            @Node.Child @UnsafeAccessedField private Node longAsIntNode__field1_;
            @Node.Child @UnsafeAccessedField private Node floatCheckExactNode__field1_;
            @Node.Child @UnsafeAccessedField private Node floatCheckExactNode__field2_;

            /**
             * Takes readers 0 and 1; both run on every execute.
             */
            private SetCheckIntervalNodeGen(ReadArgumentNode[] arguments) {
                arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = arguments0_.execute(frameValue);
                Object arguments1Value_ = arguments1_.execute(frameValue);
                // Checks the flag and the module type before looking at the cached WarnNode.
                if ((state_0 & 0b1) != 0 /* is-active setCheckInterval(VirtualFrame, PythonModule, Object, Node, WarnNode, PyLongAsIntNode, PyFloatCheckExactNode, PRaiseNode) */
                                && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value_1 = (PythonModule) arguments0Value_;
                    WarnNode warnNode__ = this.warnNode_;
                    // A null WarnNode falls back to specialization, even with bit 0 set.
                    if (warnNode__ != null) {
                        Node inliningTarget__ = this;
                        return setCheckInterval(frameValue, arguments0Value_1, arguments1Value_, inliningTarget__, warnNode__, INLINED_LONG_AS_INT_NODE_, INLINED_FLOAT_CHECK_EXACT_NODE_, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Creates and publishes the WarnNode, sets bit 0 and calls setCheckInterval. A
             * non-module first argument throws with both children listed.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    inliningTarget__ = this;
                    WarnNode warnNode__ = (WarnNode) this.insert((WarnNode.create()));
                    Objects.requireNonNull(warnNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.warnNode_ = warnNode__;
                    // Writes the field and the local together; bit 0 is set after warnNode_ is
                    // published.
                    state_0 = state_0_ = state_0 | 0b1;
                    return setCheckInterval(frameValue, arguments0Value_, arguments1Value, inliningTarget__, warnNode__, INLINED_LONG_AS_INT_NODE_, INLINED_FLOAT_CHECK_EXACT_NODE_, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, new Node[] {arguments0_, arguments1_}, arguments0Value, arguments1Value);
            }
        }

    }

    /**
     * Factory for GetCheckIntervalNode, whose node reads one argument.
     */
    @GeneratedBy(SysModuleBuiltins.GetCheckIntervalNode.class)
    static final class GetCheckIntervalNodeFactory implements NodeFactory<GetCheckIntervalNode> {

        /**
         * Singleton instance.
         */
        private static final GetCheckIntervalNodeFactory GET_CHECK_INTERVAL_NODE_FACTORY_INSTANCE = new GetCheckIntervalNodeFactory();

        private GetCheckIntervalNodeFactory() {
        }

        @Override
        public Class<GetCheckIntervalNode> getNodeClass() {
            return GetCheckIntervalNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One evaluated child, for the module.
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of(ReadArgumentNode[].class));
        }

        @Override
        public GetCheckIntervalNode createNode(Object... arguments) {
            // Only one null or reader-array argument is accepted.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the singleton; it appears before SetCheckIntervalNodeFactory in getFactories.
         */
        static NodeFactory<GetCheckIntervalNode> getInstance() {
            return GET_CHECK_INTERVAL_NODE_FACTORY_INSTANCE;
        }

        /**
         * Creates a node using this factory.
         */
        @NeverDefault
        public static GetCheckIntervalNode create(ReadArgumentNode[] arguments) {
            return new GetCheckIntervalNodeGen(arguments);
        }

        /**
         * Requires a PythonModule argument, caches a WarnNode on the first call and calls
         * getCheckInterval with both. It has no inlined helpers, so state_0_ is a plain field.
         */
        @GeneratedBy(SysModuleBuiltins.GetCheckIntervalNode.class)
        static final class GetCheckIntervalNodeGen extends GetCheckIntervalNode {

            @Node.Child private ReadArgumentNode arguments0_;

            @CompilationFinal private int state_0_;
            @Node.Child private WarnNode warnNode_;

            private GetCheckIntervalNodeGen(ReadArgumentNode[] arguments) {
                // Keeps reader 0 only; execute needs it to be present.
                arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = arguments0_.execute(frameValue);
                // Any non-zero state plus a module argument enters the fast path, which still
                // checks the cache.
                if (state_0 != 0 /* is-active getCheckInterval(VirtualFrame, PythonModule, WarnNode) */
                                && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value_1 = (PythonModule) arguments0Value_;
                    WarnNode warnNode__ = this.warnNode_;
                    if (warnNode__ != null) {
                        return getCheckInterval(frameValue, arguments0Value_1, warnNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_);
            }

            /**
             * Creates and publishes the WarnNode, then sets bit 0; a non-module argument throws.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    WarnNode warnNode__ = (WarnNode) this.insert((WarnNode.create()));
                    Objects.requireNonNull(warnNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.warnNode_ = warnNode__;
                    // Bit 0 is written after the WarnNode is stored.
                    state_0 = state_0_ = state_0 | 0b1;
                    return getCheckInterval(frameValue, arguments0Value_, warnNode__);
                }
                throw new UnsupportedSpecializationException(this, new Node[] {arguments0_}, arguments0Value);
            }
        }

    }

    /**
     * Factory for SetRecursionLimitNode, whose node reads two arguments.
     */
    @GeneratedBy(SysModuleBuiltins.SetRecursionLimitNode.class)
    static final class SetRecursionLimitNodeFactory implements NodeFactory<SetRecursionLimitNode> {

        /**
         * Singleton instance.
         */
        private static final SetRecursionLimitNodeFactory SET_RECURSION_LIMIT_NODE_FACTORY_INSTANCE = new SetRecursionLimitNodeFactory();

        private SetRecursionLimitNodeFactory() {
        }

        @Override
        public Class<SetRecursionLimitNode> getNodeClass() {
            return SetRecursionLimitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two evaluated children: the module and the new limit.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of(ReadArgumentNode[].class));
        }

        @Override
        public SetRecursionLimitNode createNode(Object... arguments) {
            // One argument, null or a ReadArgumentNode array.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Accessor for the singleton held in SET_RECURSION_LIMIT_NODE_FACTORY_INSTANCE.
         */
        static NodeFactory<SetRecursionLimitNode> getInstance() {
            return SET_RECURSION_LIMIT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Creates a node using this factory.
         */
        @NeverDefault
        public static SetRecursionLimitNode create(ReadArgumentNode[] arguments) {
            return new SetRecursionLimitNodeGen(arguments);
        }

        /**
         * Same argument rules and state layout as SetCheckIntervalNodeGen, minus the WarnNode.
         * With no cached child, the fast path checks only bit 0 and the module type.
         */
        @GeneratedBy(SysModuleBuiltins.SetRecursionLimitNode.class)
        static final class SetRecursionLimitNodeGen extends SetRecursionLimitNode {

            private static final InlineSupport.StateField STATE_0_SetRecursionLimitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * PyLongAsIntNode on bits 1 to 9 of state_0_, leaving bit 10 for the raise node.
             */
            private static final PyLongAsIntNode INLINED_LONG_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineTarget.create(PyLongAsIntNode.class, STATE_0_SetRecursionLimitNode_UPDATER.subUpdater(1, 9),
                            ReferenceField.create(MethodHandles.lookup(), "longAsIntNode__field1_", Node.class)));
            private static final InlineSupport.StateField STATE_1_SetRecursionLimitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The float check again takes bits 0 to 22 of state_1_, too wide to fit in what
             * remains of state_0_.
             */
            private static final PyFloatCheckExactNode INLINED_FLOAT_CHECK_EXACT_NODE_ = PyFloatCheckExactNodeGen.inline(InlineTarget.create(PyFloatCheckExactNode.class,
                            STATE_1_SetRecursionLimitNode_UPDATER.subUpdater(0, 23), ReferenceField.create(MethodHandles.lookup(), "floatCheckExactNode__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "floatCheckExactNode__field2_", Node.class)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class,
                            STATE_0_SetRecursionLimitNode_UPDATER.subUpdater(10, 1)));

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;

            /**
             * Bit 0 flags setRecLim, and bits 1 to 10 belong to the long conversion and the raise
             * node.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @Node.Child @UnsafeAccessedField private Node longAsIntNode__field1_;
            @Node.Child @UnsafeAccessedField private Node floatCheckExactNode__field1_;
            @Node.Child @UnsafeAccessedField private Node floatCheckExactNode__field2_;

            private SetRecursionLimitNodeGen(ReadArgumentNode[] arguments) {
                // Keeps readers 0 and 1, both evaluated on every call.
                arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = arguments0_.execute(frameValue);
                Object arguments1Value_ = arguments1_.execute(frameValue);
                // No cache exists, so the flag and the module type decide the path.
                if ((state_0 & 0b1) != 0 /* is-active setRecLim(VirtualFrame, PythonModule, Object, Node, PyLongAsIntNode, PyFloatCheckExactNode, PRaiseNode) */
                                && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value_1 = (PythonModule) arguments0Value_;
                    Node inliningTarget__ = this;
                    return setRecLim(frameValue, arguments0Value_1, arguments1Value_, inliningTarget__, INLINED_LONG_AS_INT_NODE_, INLINED_FLOAT_CHECK_EXACT_NODE_, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Sets bit 0 for a module first argument and calls setRecLim; otherwise throws with
             * both children.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    inliningTarget__ = this;
                    // The bit is ORed in before setRecLim runs, so it stays set even if the call
                    // throws.
                    state_0 = state_0_ = state_0 | 0b1;
                    return setRecLim(frameValue, arguments0Value_, arguments1Value, inliningTarget__, INLINED_LONG_AS_INT_NODE_, INLINED_FLOAT_CHECK_EXACT_NODE_, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, new Node[] {arguments0_, arguments1_}, arguments0Value, arguments1Value);
            }
        }

    }


    /**
     * Factory for GetIntMaxStrDigits; its node class is declared first, before the factory's
     * members.
     */
    @GeneratedBy(value = SysModuleBuiltins.GetIntMaxStrDigits.class)
    static final class GetIntMaxStrDigitsFactory implements NodeFactory<GetIntMaxStrDigits> {

        /**
         * Node with no arguments or state; every call returns get().
         */
        @GeneratedBy(value = SysModuleBuiltins.GetIntMaxStrDigits.class)
        static final class GetIntMaxStrDigitsNodeGen extends GetIntMaxStrDigits {

            /**
             * The readers are ignored.
             */
            private GetIntMaxStrDigitsNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                return get();
            }

        }

        /**
         * Singleton, initialized when the factory class loads.
         */
        private static final GetIntMaxStrDigitsFactory GET_INT_MAX_STR_DIGITS_FACTORY_INSTANCE = new GetIntMaxStrDigitsFactory();

        private GetIntMaxStrDigitsFactory() {
        }

        @Override
        public Class<GetIntMaxStrDigits> getNodeClass() {
            return GetIntMaxStrDigits.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // No evaluated children.
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public GetIntMaxStrDigits createNode(Object... arguments) {
            // One argument, null or a reader array.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<GetIntMaxStrDigits> getInstance() {
            return GET_INT_MAX_STR_DIGITS_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetIntMaxStrDigits create(ReadArgumentNode[] arguments) {
            return new GetIntMaxStrDigitsNodeGen(arguments);
        }

    }

    /**
     * Factory for SetIntMaxStrDigits. It takes no creation arguments, because the value comes from
     * the caller.
     */
    @GeneratedBy(value = SysModuleBuiltins.SetIntMaxStrDigits.class)
    static final class SetIntMaxStrDigitsFactory implements NodeFactory<SysModuleBuiltins.SetIntMaxStrDigits> {

        /**
         * Receives its value through executeWithoutClinic. Only a boxed Integer is accepted, so a
         * Long such as 100L reaches executeAndSpecialize and throws
         * UnsupportedSpecializationException with a null child list.
         */
        @GeneratedBy(value = SysModuleBuiltins.SetIntMaxStrDigits.class)
        static final class SetIntMaxStrDigitsNodeGen extends SysModuleBuiltins.SetIntMaxStrDigits {

            /**
             * Plain state int; bit 0 records that the Integer path has run.
             */
            @CompilationFinal private int state_0_;

            private SetIntMaxStrDigitsNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Both the flag and an Integer value are needed for the fast path.
                if (state_0 != 0 && arg0Value instanceof Integer) {
                    int arg0Value_ = (Integer) arg0Value;
                    return set(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Records bit 0 and calls set for an Integer; any other type throws.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof Integer) {
                    int arg0Value_ = (Integer) arg0Value;
                    // state_0 |= 1 sets the same bit 0 flag that the other nodes write as 0b1.
                    state_0 |= 1;
                    state_0_ = state_0;
                    return set(arg0Value_);
                }
                // Null child list, because the value came from the caller and not from a child
                // node.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        private static final SetIntMaxStrDigitsFactory SET_INT_MAX_STR_DIGITS_FACTORY_INSTANCE = new SetIntMaxStrDigitsFactory();

        private SetIntMaxStrDigitsFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.SetIntMaxStrDigits> getNodeClass() {
            return SysModuleBuiltins.SetIntMaxStrDigits.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One plain Node entry for the caller-supplied value.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SysModuleBuiltins.SetIntMaxStrDigits createNode(Object... arguments) {
            // Zero arguments only; a reader array is rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SysModuleBuiltins.SetIntMaxStrDigits> getInstance() {
            return SET_INT_MAX_STR_DIGITS_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.SetIntMaxStrDigits create() {
            return new SetIntMaxStrDigitsNodeGen();
        }

    }

    /**
     * Factory for GetDlopenFlags, whose node reads nothing.
     */
    @GeneratedBy(value = SysModuleBuiltins.GetDlopenFlags.class)
    static final class GetDlopenFlagsFactory implements NodeFactory<SysModuleBuiltins.GetDlopenFlags> {

        /**
         * Stateless node; every call returns get().
         */
        @GeneratedBy(value = SysModuleBuiltins.GetDlopenFlags.class)
        static final class GetDlopenFlagsNodeGen extends SysModuleBuiltins.GetDlopenFlags {

            private GetDlopenFlagsNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                return get();
            }

        }

        /**
         * The factory's single instance.
         */
        private static final GetDlopenFlagsFactory GET_DLOPEN_FLAGS_FACTORY_INSTANCE = new GetDlopenFlagsFactory();

        private GetDlopenFlagsFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.GetDlopenFlags> getNodeClass() {
            return SysModuleBuiltins.GetDlopenFlags.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // No evaluated children.
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SysModuleBuiltins.GetDlopenFlags createNode(Object... arguments) {
            // One argument, null or a ReadArgumentNode array.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SysModuleBuiltins.GetDlopenFlags> getInstance() {
            return GET_DLOPEN_FLAGS_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.GetDlopenFlags create(ReadArgumentNode[] arguments) {
            return new GetDlopenFlagsNodeGen(arguments);
        }

    }

    /**
     * Factory for SetDlopenFlags. It takes no creation arguments; the value arrives through
     * executeWithoutClinic.
     */
    @GeneratedBy(value = SysModuleBuiltins.SetDlopenFlags.class)
    static final class SetDlopenFlagsFactory implements NodeFactory<SysModuleBuiltins.SetDlopenFlags> {

        /**
         * Accepts only a boxed Integer. Bit 0 records that this path has run, and any other type
         * throws from executeAndSpecialize.
         */
        @GeneratedBy(value = SysModuleBuiltins.SetDlopenFlags.class)
        static final class SetDlopenFlagsNodeGen extends SysModuleBuiltins.SetDlopenFlags {

            @CompilationFinal private int state_0_;

            private SetDlopenFlagsNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The fast path needs the flag and an Integer.
                if (state_0 != 0 && arg0Value instanceof Integer) {
                    int arg0Value_ = (Integer) arg0Value;
                    return set(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Sets bit 0 and calls set for an Integer; otherwise throws with a null child list.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof Integer) {
                    int arg0Value_ = (Integer) arg0Value;
                    state_0 |= 1;
                    state_0_ = state_0;
                    return set(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        private static final SetDlopenFlagsFactory SET_DLOPEN_FLAGS_FACTORY_INSTANCE = new SetDlopenFlagsFactory();

        private SetDlopenFlagsFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.SetDlopenFlags> getNodeClass() {
            return SysModuleBuiltins.SetDlopenFlags.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One plain Node entry, for the value passed by the caller.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SysModuleBuiltins.SetDlopenFlags createNode(Object... arguments) {
            // Zero creation arguments only.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SysModuleBuiltins.SetDlopenFlags> getInstance() {
            return SET_DLOPEN_FLAGS_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.SetDlopenFlags create() {
            return new SetDlopenFlagsNodeGen();
        }

    }

    /**
     * Factory for Getwindowsversion, whose node reads nothing.
     */
    @GeneratedBy(value = SysModuleBuiltins.Getwindowsversion.class)
    static final class GetwindowsversionFactory implements NodeFactory<SysModuleBuiltins.Getwindowsversion> {

        /**
         * Stateless node that returns getVersion for the current language.
         */
        @GeneratedBy(value = SysModuleBuiltins.Getwindowsversion.class)
        static final class GetwindowsversionNodeGen extends SysModuleBuiltins.Getwindowsversion {

            private GetwindowsversionNodeGen(ReadArgumentNode[] arguments) {
            }

            /**
             * Looks the language up on each call rather than caching it.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                return getVersion(PythonLanguage.get(this));
            }

        }

        /**
         * Singleton instance.
         */
        private static final GetwindowsversionFactory GETWINDOWSVERSION_FACTORY_INSTANCE = new GetwindowsversionFactory();

        private GetwindowsversionFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.Getwindowsversion> getNodeClass() {
            return SysModuleBuiltins.Getwindowsversion.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // No evaluated children.
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SysModuleBuiltins.Getwindowsversion createNode(Object... arguments) {
            // One argument, null or a reader array.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SysModuleBuiltins.Getwindowsversion> getInstance() {
            return GETWINDOWSVERSION_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.Getwindowsversion create(ReadArgumentNode[] arguments) {
            return new GetwindowsversionNodeGen(arguments);
        }

    }

    /**
     * Factory for ExitNode. It takes no creation arguments, because both values come through
     * execute.
     */
    @GeneratedBy(value = SysModuleBuiltins.ExitNode.class)
    static final class ExitNodeFactory implements NodeFactory<ExitNode> {

        /**
         * Two specializations, both on a PythonModule first argument: exitNoCode when the second
         * argument is a PNone (bit 0), and exit otherwise (bit 1). The exit path keeps its cache
         * in a separate ExitData child rather than in this node.
         */
        @GeneratedBy(value = SysModuleBuiltins.ExitNode.class)
        static final class ExitNodeGen extends ExitNode {

            /**
             * Resolves exit_state_0_ through ExitData.lookup_(), because that field is private to
             * ExitData and must be found with a lookup made inside that class.
             */
            private static final StateField EXIT_EXIT_NODE_EXIT_STATE_0_UPDATER = StateField.create(ExitData.lookup_(), "exit_state_0_");
            /**
             * PyTupleCheckNode owns bits 0 to 2 of exit_state_0_ and one ExitData field.
             */
            private static final PyTupleCheckNode INLINED_EXIT_TUPLE_CHECK_NODE_ = PyTupleCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyTupleCheckNode.class, EXIT_EXIT_NODE_EXIT_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(ExitData.lookup_(), "exit_tupleCheckNode__field1_", Node.class)));
            /**
             * PyTupleGetItem owns bits 3 to 15 of exit_state_0_ (3 plus 13 gives 16) and three
             * ExitData fields.
             */
            private static final PyTupleGetItem INLINED_EXIT_GET_ITEM_NODE_ = PyTupleGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyTupleGetItem.class, EXIT_EXIT_NODE_EXIT_STATE_0_UPDATER.subUpdater(3, 13), InlineSupport.ReferenceField.create(ExitData.lookup_(), "exit_getItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(ExitData.lookup_(), "exit_getItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(ExitData.lookup_(), "exit_getItemNode__field3_",
                            Node.class)));

            /**
             * Only bits 0 and 1 are used here; the helpers' bits live in ExitData.exit_state_0_.
             */
            @CompilationFinal private int state_0_;
            /**
             * Null until the exit path is first specialized; execute checks it before use.
             */
            @Child private ExitData exit_cache;

            /**
             * Holds everything the exit specialization needs, so the helpers' state is allocated
             * only when that path is taken. It is passed as the inlining target, which makes the
             * static inlined helpers read and write its fields.
             */
            @GeneratedBy(value = SysModuleBuiltins.ExitNode.class)
            @DenyReplace
            private static final class ExitData extends Node implements SpecializationDataNode {

                /**
                 * Backing int for the two inlined helpers, bits 0 to 15.
                 */
                @CompilationFinal @UnsafeAccessedField private int exit_state_0_;
                @Child @UnsafeAccessedField private Node exit_tupleCheckNode__field1_;
                /**
                 * Not private: execute and executeAndSpecialize reach it directly, unlike the
                 * fields that are accessed only through handles.
                 */
                @Child TupleBuiltins.LenNode tupleLenNode_;
                @Child @UnsafeAccessedField private Node exit_getItemNode__field1_;
                @Child @UnsafeAccessedField private Node exit_getItemNode__field2_;
                @Child @UnsafeAccessedField private Node exit_getItemNode__field3_;

                ExitData() {
                }

                /**
                 * Gives ExitNodeGen's static initializers a lookup with access to ExitData's
                 * private fields.
                 */
                private static Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * New node with zero state and no ExitData.
             */
            private ExitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // A non-module first argument skips both branches.
                if (state_0 != 0 && arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    // exitNoCode uses this node as inlining target and needs no cache.
                    if ((state_0 & 0b1) != 0 /* is-active exitNoCode(PythonModule, PNone, Node) */ && arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        Node inliningTarget__ = this;
                        return exitNoCode(arg0Value_, arg1Value_, inliningTarget__);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active exit(VirtualFrame, PythonModule, Object, Node, PyTupleCheckNode, LenNode, PyTupleGetItem) */) {
                        ExitData s1_ = this.exit_cache;
                        // Uses s1_ as inlining target rather than this, so the helpers' state
                        // comes from ExitData.
                        if (s1_ != null && !PGuards.isPNone(arg1Value)) {
                            Node inliningTarget__1 = s1_;
                            return exit(frameValue, arg0Value_, arg1Value, inliningTarget__1, INLINED_EXIT_TUPLE_CHECK_NODE_, s1_.tupleLenNode_, INLINED_EXIT_GET_ITEM_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Example: a module and a PNone go to exitNoCode and set bit 0. A module and a tuple
             * such as (1,) create ExitData with a LenNode, publish it, set bit 1 and call exit.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    Node inliningTarget__ = null;
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        inliningTarget__ = this;
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active exitNoCode(PythonModule, PNone, Node) */;
                        return exitNoCode(arg0Value_, arg1Value_, inliningTarget__);
                    }
                    Node inliningTarget__1 = null;
                    if (!PGuards.isPNone(arg1Value)) {
                        // ExitData is inserted as a child of this node before its own child, the
                        // LenNode, is inserted into it.
                        ExitData s1_ = this.insert(new ExitData());
                        Node inliningTarget__1_ = s1_;
                        inliningTarget__1 = inliningTarget__1_;
                        TupleBuiltins.LenNode tupleLenNode__ = s1_.insert(TupleBuiltinsFactory.LenNodeFactory.create());
                        Objects.requireNonNull(tupleLenNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // tupleLenNode_ is assigned before the fence and exit_cache after it, so a
                        // reader that sees exit_cache also sees its LenNode.
                        s1_.tupleLenNode_ = tupleLenNode__;
                        VarHandle.storeStoreFence();
                        this.exit_cache = s1_;
                        // ORs in bit 1, keeping bit 0 if exitNoCode was already active.
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active exit(VirtualFrame, PythonModule, Object, Node, PyTupleCheckNode, LenNode, PyTupleGetItem) */;
                        return exit(frameValue, arg0Value_, arg1Value, inliningTarget__1, INLINED_EXIT_TUPLE_CHECK_NODE_, tupleLenNode__, INLINED_EXIT_GET_ITEM_NODE_);
                    }
                }
                // Reached for a non-module first argument, with a null child list because both
                // values came from the caller.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

        private static final ExitNodeFactory EXIT_NODE_FACTORY_INSTANCE = new ExitNodeFactory();

        private ExitNodeFactory() {
        }

        @Override
        public Class<ExitNode> getNodeClass() {
            return ExitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two plain Node entries, for the module and the exit code.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ExitNode createNode(Object... arguments) {
            // Zero creation arguments only.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<ExitNode> getInstance() {
            return EXIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ExitNode create() {
            return new ExitNodeGen();
        }

    }

    /**
     * Factory for SetSwitchIntervalNode, whose node reads two arguments.
     */
    @GeneratedBy(value = SysModuleBuiltins.SetSwitchIntervalNode.class)
    static final class SetSwitchIntervalNodeFactory implements NodeFactory<SetSwitchIntervalNode> {

        /**
         * Requires a PythonModule first argument and passes the second, with an inlined
         * PyFloatAsDoubleNode and PRaiseNode, to setCheckInterval. It has no cached child.
         */
        @GeneratedBy(value = SysModuleBuiltins.SetSwitchIntervalNode.class)
        static final class SetSwitchIntervalNodeGen extends SetSwitchIntervalNode {

            /**
             * Handle on state_0_, sliced for the two inlined helpers.
             */
            private static final StateField STATE_0_SetSwitchIntervalNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * PyFloatAsDoubleNode owns bits 1 to 7 (offset 1, 7 bits), leaving bit 8 for the raise
             * node.
             */
            private static final PyFloatAsDoubleNode INLINED_FLOAT_AS_DOUBLE_NODE_ = PyFloatAsDoubleNodeGen.inline(InlineSupport.InlineTarget.create(PyFloatAsDoubleNode.class, STATE_0_SetSwitchIntervalNode_UPDATER.subUpdater(1, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "floatAsDoubleNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "floatAsDoubleNode__field2_", Node.class)));
            /**
             * PRaiseNode on bit 8 of state_0_.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_SetSwitchIntervalNode_UPDATER.subUpdater(8, 1)));

            /**
             * Bit 0 flags the path; bits 1 to 8 belong to the helpers.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Child @UnsafeAccessedField private Node floatAsDoubleNode__field1_;
            @Child @UnsafeAccessedField private Node floatAsDoubleNode__field2_;

            /**
             * Keeps readers 0 and 1; execute needs both.
             */
            private SetSwitchIntervalNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // The flag and the module type are the whole guard, because nothing is cached.
                if ((state_0 & 0b1) != 0 /* is-active setCheckInterval(VirtualFrame, PythonModule, Object, Node, PyFloatAsDoubleNode, PRaiseNode) */ && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                    Node inliningTarget__ = this;
                    return setCheckInterval(frameValue, arguments0Value__, arguments1Value_, inliningTarget__, INLINED_FLOAT_AS_DOUBLE_NODE_, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Sets bit 0 for a module and calls setCheckInterval; otherwise throws with both
             * children listed.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    inliningTarget__ = this;
                    // The bit is set before the call, so it persists even if the call throws.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active setCheckInterval(VirtualFrame, PythonModule, Object, Node, PyFloatAsDoubleNode, PRaiseNode) */;
                    return setCheckInterval(frameValue, arguments0Value_, arguments1Value, inliningTarget__, INLINED_FLOAT_AS_DOUBLE_NODE_, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }

        private static final SetSwitchIntervalNodeFactory SET_SWITCH_INTERVAL_NODE_FACTORY_INSTANCE = new SetSwitchIntervalNodeFactory();

        private SetSwitchIntervalNodeFactory() {
        }

        @Override
        public Class<SetSwitchIntervalNode> getNodeClass() {
            return SetSwitchIntervalNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two evaluated children: the module and the new interval.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SetSwitchIntervalNode createNode(Object... arguments) {
            // One argument, null or a ReadArgumentNode array.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SetSwitchIntervalNode> getInstance() {
            return SET_SWITCH_INTERVAL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetSwitchIntervalNode create(ReadArgumentNode[] arguments) {
            return new SetSwitchIntervalNodeGen(arguments);
        }

    }

    /**
     * Factory for GetSwitchIntervalNode, whose node reads one argument.
     */
    @GeneratedBy(value = SysModuleBuiltins.GetSwitchIntervalNode.class)
    static final class GetSwitchIntervalNodeFactory implements NodeFactory<GetSwitchIntervalNode> {

        /**
         * Requires a PythonModule argument and returns getCheckInterval for it. Its plain state
         * int records only that this path has run.
         */
        @GeneratedBy(value = SysModuleBuiltins.GetSwitchIntervalNode.class)
        static final class GetSwitchIntervalNodeGen extends GetSwitchIntervalNode {

            @CompilationFinal private int state_0_;
            @Node.Child private ReadArgumentNode arguments0_;

            private GetSwitchIntervalNodeGen(ReadArgumentNode[] arguments) {
                // Keeps reader 0 only; execute needs it to be present.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // Any non-zero state plus a module argument takes the fast path.
                if (state_0 != 0 /* is-active getCheckInterval(PythonModule) */ && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                    return getCheckInterval(arguments0Value__);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            /**
             * Sets bit 0 and calls getCheckInterval for a module; any other value throws with the
             * argument child listed.
             */
            private Object executeAndSpecialize(Object arguments0Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active getCheckInterval(PythonModule) */;
                    return getCheckInterval(arguments0Value_);
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value);
            }

        }

        private static final GetSwitchIntervalNodeFactory GET_SWITCH_INTERVAL_NODE_FACTORY_INSTANCE = new GetSwitchIntervalNodeFactory();

        private GetSwitchIntervalNodeFactory() {
        }

        @Override
        public Class<GetSwitchIntervalNode> getNodeClass() {
            return GetSwitchIntervalNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One evaluated child, for the module.
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public GetSwitchIntervalNode createNode(Object... arguments) {
            // Only a single null or reader-array argument is accepted.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<GetSwitchIntervalNode> getInstance() {
            return GET_SWITCH_INTERVAL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetSwitchIntervalNode create(ReadArgumentNode[] arguments) {
            return new GetSwitchIntervalNodeGen(arguments);
        }

    }
}
