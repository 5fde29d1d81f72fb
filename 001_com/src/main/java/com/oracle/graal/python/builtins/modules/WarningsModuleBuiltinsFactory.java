/*
 * Builds the nodes behind three warnings-module builtins, each created by a singleton factory from
 * an array of argument-reading child nodes. getFactories exposes the three factories together.
 * Each node's execute reads its arguments and checks bit 0 of state_0_. When that bit is set and
 * the cached helpers are present, it calls the builtin's static operation directly. Otherwise it
 * drops to the interpreter and runs executeAndSpecialize, which checks the argument types, builds
 * and publishes the caches, sets the bit and dispatches, or throws
 * UnsupportedSpecializationException. Inlined helper nodes keep their own state in higher bit
 * ranges of the same state_0_ int.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.modules.WarningsModuleBuiltins.FiltersMutated;
import com.oracle.graal.python.builtins.modules.WarningsModuleBuiltins.WarnBuiltinNode;
import com.oracle.graal.python.builtins.modules.WarningsModuleBuiltins.WarnExplicitBuiltinNode;
import com.oracle.graal.python.builtins.modules.WarningsModuleBuiltins.WarningsModuleNode;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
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

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(WarningsModuleBuiltins.class)
public final class WarningsModuleBuiltinsFactory {

    /**
     * @return the list of node factories found in {@link WarningsModuleBuiltins}
     */
    public static List<NodeFactory<? extends PythonBuiltinNode>> getFactories() {
        // Holds one entry per builtin: warn, warn-explicit and filters-mutated, in that order.
        // List.of returns an immutable list, so callers cannot add or remove factories.
        return List.of(WarnBuiltinNodeFactory.getInstance(), WarnExplicitBuiltinNodeFactory.getInstance(), FiltersMutatedFactory.getInstance());
    }

    @GeneratedBy(WarningsModuleBuiltins.WarnBuiltinNode.class)
    public static final class WarnBuiltinNodeFactory implements NodeFactory<WarnBuiltinNode> {

        /**
         * Created eagerly when the class is initialized. getInstance always hands out this same
         * object.
         */
        private static final WarnBuiltinNodeFactory WARN_BUILTIN_NODE_FACTORY_INSTANCE = new WarnBuiltinNodeFactory();

        /**
         * Private, so the static instance above stays the only factory of this kind.
         */
        private WarnBuiltinNodeFactory() {
        }

        @Override
        public Class<WarnBuiltinNode> getNodeClass() {
            return WarnBuiltinNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Six argument readers, one for each of the six values the typed execute overload
            // takes. Their order matches the positions arguments0_ to arguments5_.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Only one creation shape is supported: a single ReadArgumentNode array. createNode
            // checks callers against exactly this shape.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public WarnBuiltinNode createNode(Object... arguments) {
            // Accepts exactly one argument that is either null or a ReadArgumentNode array. For
            // example, createNode(new ReadArgumentNode[6]) builds a node. createNode(a, b), or a
            // single non-array argument, throws IllegalArgumentException. A null array is passed
            // on, and the constructor then leaves every argument child null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the singleton instance of this factory.
         *
         * @return the singleton instance of this factory.
         */
        public static NodeFactory<WarnBuiltinNode> getInstance() {
            return WARN_BUILTIN_NODE_FACTORY_INSTANCE;
        }

        /**
         * Creates the node for WarnBuiltinNode.
         *
         * @param arguments the nodes reading the builtin's arguments
         * @return the created node
         */
        @NeverDefault
        public static WarnBuiltinNode create(ReadArgumentNode[] arguments) {
            // Returns a fresh node on every call and never null, as @NeverDefault declares.
            // Callers that need sharing must keep the node themselves.
            return new WarnBuiltinNodeGen(arguments);
        }

        /**
         * {@link com.oracle.truffle.api.dsl.GenerateNodeFactory} code for
         * {@link WarningsModuleBuiltins.WarnBuiltinNode}.
         */
        @GeneratedBy(WarningsModuleBuiltins.WarnBuiltinNode.class)
        public static final class WarnBuiltinNodeGen extends WarnBuiltinNode {

            /**
             * Updater over this node's state_0_ int, so that inlined helpers can read and write
             * their own bit slices of it without separate fields.
             */
            private static final InlineSupport.StateField STATE_0_WarnBuiltinNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined GetItemScalarNode gets 10 bits of state_0_ starting at bit 1, so bits 1
             * to 10. It also gets two child-reference fields declared below. Bit 0 stays reserved
             * for this node's own doWarn flag.
             */
            private static final SequenceStorageNodes.GetItemScalarNode INLINED_GET_ITEM_SCALAR_NODE_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline((InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class, STATE_0_WarnBuiltinNode_UPDATER.subUpdater(1, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemScalarNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemScalarNode__field2_", Node.class))));
            /**
             * The inlined checked string cast takes 11 bits starting at bit 11, so bits 11 to 21,
             * directly after the get-item range so the two never overlap. Its three reference
             * fields are castToStringChecked__field1_ to field3_.
             */
            private static final StringNodes.CastToTruffleStringCheckedNode INLINED_CAST_TO_STRING_CHECKED_ = StringNodesFactory.CastToTruffleStringCheckedNodeGen.inline((InlineSupport.InlineTarget.create(StringNodes.CastToTruffleStringCheckedNode.class, STATE_0_WarnBuiltinNode_UPDATER.subUpdater(11, 11), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringChecked__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringChecked__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringChecked__field3_", Node.class))));
            /**
             * The inlined raise node needs only bit 22 of state_0_ and no reference fields. That
             * brings the total state used by this node to bits 0 through 22.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline((InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_WarnBuiltinNode_UPDATER.subUpdater(22, 1))));

            /**
             * One child per argument position. execute(VirtualFrame) runs them strictly in order 0
             * to 5 before any type check.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @Child private ReadArgumentNode arguments3_;
            @Child private ReadArgumentNode arguments4_;
            @Child private ReadArgumentNode arguments5_;

            @CompilationFinal @UnsafeAccessedField private int state_0_;

            /**
             * Stays null until the first successful specialization. The fast paths read it and
             * treat null as "not yet initialized".
             */
            @CompilationFinal private IndirectCallData indirectCallData_;
            /**
             * Storage for the inlined nodes, reached only through the ReferenceField handles
             * above. This class never reads these fields by name.
             */
            @Child @UnsafeAccessedField private Node getItemScalarNode__field1_;
            @Child @UnsafeAccessedField private Node getItemScalarNode__field2_;
            @Child @UnsafeAccessedField private Node castToStringChecked__field1_;
            @Child @UnsafeAccessedField private Node castToStringChecked__field2_;
            @Child @UnsafeAccessedField private Node castToStringChecked__field3_;
            /**
             * Cached helper passed to doWarn. Like indirectCallData_, it is null until
             * executeAndSpecialize runs with matching argument types.
             */
            @Child private WarningsModuleNode moduleFunctionsNode_;

            private WarnBuiltinNodeGen(ReadArgumentNode[] arguments) {
                // The incoming array goes through createCasts before being spread over the six
                // slots. Any position at or beyond the array's length stays null, so a
                // four-element array leaves arguments4_ and arguments5_ null.
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
                this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
                this.arguments2_ = arguments_ != null && 2 < arguments_.length ? arguments_[2] : null;
                this.arguments3_ = arguments_ != null && 3 < arguments_.length ? arguments_[3] : null;
                this.arguments4_ = arguments_ != null && 4 < arguments_.length ? arguments_[4] : null;
                this.arguments5_ = arguments_ != null && 5 < arguments_.length ? arguments_[5] : null;
            }

            /**
             * Entry point for callers that already hold evaluated arguments. Because argument 0 is
             * typed PythonModule and argument 3 is typed int, the fast path needs only the state
             * bit and null checks on the two caches, not instanceof tests.
             */
            @Override
            public Object execute(VirtualFrame frameValue, PythonModule arguments0Value, Object arguments1Value, Object arguments2Value, int arguments3Value, Object arguments4Value,
                            Object arguments5Value) {
                int state_0 = state_0_;
                // Bit 0 is set only after both caches have been stored. The null checks below
                // still guard each read of them.
                if ((state_0 & 0b1) != 0 /* is-active doWarn */) {
                    IndirectCallData indirectCallData__ = (this.indirectCallData_);
                    if (indirectCallData__ != null) {
                        WarningsModuleNode moduleFunctionsNode__ = (this.moduleFunctionsNode_);
                        if (moduleFunctionsNode__ != null) {
                            Node inliningTarget__ = this;
                            return doWarn(frameValue, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value, inliningTarget__, indirectCallData__, INLINED_GET_ITEM_SCALAR_NODE_, INLINED_CAST_TO_STRING_CHECKED_, INLINED_RAISE_NODE_, moduleFunctionsNode__);
                        }
                    }
                }
                // Invalidates compiled code for this node before its state changes, so no compiled
                // version keeps running with the old state. The slow path then specializes and
                // serves this call.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value);
            }

            /**
             * Reads all six arguments first, even when the type checks below will fail. Each
             * argument node therefore runs exactly once per call, whichever path is taken.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                Object arguments5Value_ = this.arguments5_.execute(frameValue);
                if ((state_0 & 0b1) != 0 /* is-active doWarn */) {
                    // Argument 0 must be a PythonModule and argument 3 a boxed Integer. The others
                    // pass through as plain Objects. For example, a Long in position 3 fails this
                    // test and reaches executeAndSpecialize, which then throws.
                    if (arguments0Value_ instanceof PythonModule) {
                        PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                        if (arguments3Value_ instanceof Integer) {
                            int arguments3Value__ = (int) arguments3Value_;
                            IndirectCallData indirectCallData__ = (this.indirectCallData_);
                            if (indirectCallData__ != null) {
                                WarningsModuleNode moduleFunctionsNode__ = (this.moduleFunctionsNode_);
                                if (moduleFunctionsNode__ != null) {
                                    Node inliningTarget__ = this;
                                    return doWarn(frameValue, arguments0Value__, arguments1Value_, arguments2Value_, arguments3Value__, arguments4Value_, arguments5Value_, inliningTarget__, indirectCallData__, INLINED_GET_ITEM_SCALAR_NODE_, INLINED_CAST_TO_STRING_CHECKED_, INLINED_RAISE_NODE_, moduleFunctionsNode__);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_);
            }

            /**
             * Slow path, reached only behind transferToInterpreterAndInvalidate. It performs the
             * same type tests, creates the caches, records the specialization in state_0_ and
             * serves this call.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value,
                            Object arguments5Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    if (arguments3Value instanceof Integer) {
                        int arguments3Value_ = (int) arguments3Value;
                        inliningTarget__ = this;
                        IndirectCallData indirectCallData__ = null;
                        WarningsModuleNode moduleFunctionsNode__;
                        // The first cache is created for this node and must not be null. The fast
                        // paths rely on non-null caches, and null would make their checks fail on
                        // every call.
                        indirectCallData__ = IndirectCallData.createFor(this);
                        Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Orders the writes that initialize the new object before the store that
                        // publishes it. Another thread that sees a non-null field then also sees a
                        // fully built object.
                        VarHandle.storeStoreFence();
                        this.indirectCallData_ = indirectCallData__;
                        // insert adopts the new node as a child of this node, so it becomes part
                        // of the node tree before it is stored in the field.
                        moduleFunctionsNode__ = this.insert((WarningsModuleNode.create()));
                        Objects.requireNonNull(moduleFunctionsNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.moduleFunctionsNode_ = moduleFunctionsNode__;
                        // The doWarn bit is raised only after both caches are in place. It is
                        // written back to state_0_ as a single int store.
                        state_0 = state_0 | 0b1 /* add-active doWarn */;
                        state_0_ = state_0;
                        // The triggering call is served here with the freshly built caches. Later
                        // calls with the same argument types take the fast path instead.
                        return doWarn(frameValue, arguments0Value_, arguments1Value, arguments2Value, arguments3Value_, arguments4Value, arguments5Value, inliningTarget__, indirectCallData__, INLINED_GET_ITEM_SCALAR_NODE_, INLINED_CAST_TO_STRING_CHECKED_, INLINED_RAISE_NODE_, moduleFunctionsNode__);
                    }
                }
                // Reached when argument 0 is not a PythonModule or argument 3 is not an Integer.
                // state_0_ is left unchanged, so each later call retries specialization and fails
                // the same way for the same types.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_, this.arguments5_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value);
            }

        }
    }

    @GeneratedBy(WarningsModuleBuiltins.WarnExplicitBuiltinNode.class)
    static final class WarnExplicitBuiltinNodeFactory implements NodeFactory<WarnExplicitBuiltinNode> {

        private static final WarnExplicitBuiltinNodeFactory WARN_EXPLICIT_BUILTIN_NODE_FACTORY_INSTANCE = new WarnExplicitBuiltinNodeFactory();

        private WarnExplicitBuiltinNodeFactory() {
        }

        @Override
        public Class<WarnExplicitBuiltinNode> getNodeClass() {
            return WarnExplicitBuiltinNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Nine argument readers, matching the nine child fields arguments0_ to arguments8_ of
            // the node below.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class,
                            ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only accepted creation shape is again a single ReadArgumentNode array.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public WarnExplicitBuiltinNode createNode(Object... arguments) {
            // Same check as the warn factory. Exactly one argument, either null or a
            // ReadArgumentNode array, is accepted, and anything else throws
            // IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the singleton instance of this factory.
         *
         * @return the singleton instance of this factory.
         */
        static NodeFactory<WarnExplicitBuiltinNode> getInstance() {
            // Package-private, unlike the warn factory's getInstance. Outside code reaches this
            // factory only through getFactories.
            return WARN_EXPLICIT_BUILTIN_NODE_FACTORY_INSTANCE;
        }

        /**
         * Creates the node for WarnExplicitBuiltinNode.
         *
         * @param arguments the nodes reading the builtin's arguments
         * @return the created node
         */
        @NeverDefault
        public static WarnExplicitBuiltinNode create(ReadArgumentNode[] arguments) {
            // Always builds a new node and never returns null.
            return new WarnExplicitBuiltinNodeGen(arguments);
        }

        /**
         * {@link com.oracle.truffle.api.dsl.GenerateNodeFactory} code for
         * {@link WarningsModuleBuiltins.WarnExplicitBuiltinNode}.
         */
        @GeneratedBy(WarningsModuleBuiltins.WarnExplicitBuiltinNode.class)
        static final class WarnExplicitBuiltinNodeGen extends WarnExplicitBuiltinNode {

            /**
             * Updater over state_0_, so the inlined cast and raise nodes share this one int with
             * the specialization flag.
             */
            private static final InlineSupport.StateField STATE_0_WarnExplicitBuiltinNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined string cast gets bits 1 to 8 (offset 1, length 8) and three
             * child-reference fields. Bit 0 remains the doWarn flag.
             */
            private static final CastToTruffleStringNode INLINED_CAST_STR_ = CastToTruffleStringNodeGen.inline(
                            InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_WarnExplicitBuiltinNode_UPDATER.subUpdater(1, 8),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStr__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStr__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStr__field3_", Node.class)));
            /**
             * The raise node takes bit 9, directly after the cast's range. This node's state
             * therefore spans bits 0 to 9.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline((InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_WarnExplicitBuiltinNode_UPDATER.subUpdater(9, 1))));

            /**
             * Nine argument children, read in order 0 to 8 on every call.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @Child private ReadArgumentNode arguments3_;
            @Child private ReadArgumentNode arguments4_;
            @Child private ReadArgumentNode arguments5_;
            @Child private ReadArgumentNode arguments6_;
            @Child private ReadArgumentNode arguments7_;
            @Child private ReadArgumentNode arguments8_;

            /**
             * Bit 0 marks doWarn as specialized, bits 1 to 8 belong to the cast, and bit 9 to
             * raise.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            /**
             * Null until the first call whose types match. The fast path treats null as
             * uninitialized.
             */
            @CompilationFinal private IndirectCallData indirectCallData_;
            /**
             * Storage for the inlined cast node, reached through the ReferenceField handles
             * declared above.
             */
            @Child @UnsafeAccessedField private Node castStr__field1_;
            @Child @UnsafeAccessedField private Node castStr__field2_;
            @Child @UnsafeAccessedField private Node castStr__field3_;
            @Child private WarningsModuleNode moduleFunctionsNode_;

            private WarnExplicitBuiltinNodeGen(ReadArgumentNode[] arguments) {
                // Any slot beyond the array's length is left null. A null array leaves all nine
                // slots null.
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
                this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
                this.arguments2_ = arguments_ != null && 2 < arguments_.length ? arguments_[2] : null;
                this.arguments3_ = arguments_ != null && 3 < arguments_.length ? arguments_[3] : null;
                this.arguments4_ = arguments_ != null && 4 < arguments_.length ? arguments_[4] : null;
                this.arguments5_ = arguments_ != null && 5 < arguments_.length ? arguments_[5] : null;
                this.arguments6_ = arguments_ != null && 6 < arguments_.length ? arguments_[6] : null;
                this.arguments7_ = arguments_ != null && 7 < arguments_.length ? arguments_[7] : null;
                this.arguments8_ = arguments_ != null && 8 < arguments_.length ? arguments_[8] : null;
            }

            /**
             * The only execute entry here. Unlike the warn node, there is no typed overload, so
             * the fast path always performs instanceof checks on the evaluated values.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                Object arguments5Value_ = this.arguments5_.execute(frameValue);
                Object arguments6Value_ = this.arguments6_.execute(frameValue);
                Object arguments7Value_ = this.arguments7_.execute(frameValue);
                Object arguments8Value_ = this.arguments8_.execute(frameValue);
                // Requires the specialization bit, a PythonModule in position 0 and a boxed
                // Integer in position 4. The other seven values are forwarded untyped.
                if ((state_0 & 0b1) != 0 /* is-active doWarn */) {
                    if (arguments0Value_ instanceof PythonModule) {
                        PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                        if (arguments4Value_ instanceof Integer) {
                            int arguments4Value__ = (int) arguments4Value_;
                            IndirectCallData indirectCallData__ = (this.indirectCallData_);
                            if (indirectCallData__ != null) {
                                WarningsModuleNode moduleFunctionsNode__ = (this.moduleFunctionsNode_);
                                if (moduleFunctionsNode__ != null) {
                                    Node inliningTarget__ = this;
                                    // Helper order in this call is cast, module node, then raise.
                                    // This differs from the warn node's get-item, cast, raise,
                                    // module order and must match doWarn's parameter list.
                                    return WarnExplicitBuiltinNode.doWarn(frameValue, arguments0Value__, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value__, arguments5Value_,
                                                    arguments6Value_, arguments7Value_, arguments8Value_, inliningTarget__, indirectCallData__, INLINED_CAST_STR_, moduleFunctionsNode__, INLINED_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                // Leaves compiled code before specializing, so the state change below is not
                // missed by an already compiled version of this node.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value_, arguments7Value_,
                                arguments8Value_);
            }

            /**
             * Specializes on the first call whose position 0 holds a PythonModule and position 4
             * holds an Integer. For any other types it throws without changing state.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value,
                            Object arguments5Value, Object arguments6Value, Object arguments7Value, Object arguments8Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    if (arguments4Value instanceof Integer) {
                        int arguments4Value_ = (int) arguments4Value;
                        inliningTarget__ = this;
                        IndirectCallData indirectCallData__ = null;
                        WarningsModuleNode moduleFunctionsNode__;
                        // The cache must be non-null, because the fast path treats null as not yet
                        // specialized.
                        indirectCallData__ = IndirectCallData.createFor(this);
                        Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Makes the new object's contents visible before its reference is stored
                        // in the field.
                        VarHandle.storeStoreFence();
                        this.indirectCallData_ = indirectCallData__;
                        // Adopts the module node into this node's tree before caching it.
                        moduleFunctionsNode__ = this.insert((WarningsModuleNode.create()));
                        Objects.requireNonNull(moduleFunctionsNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.moduleFunctionsNode_ = moduleFunctionsNode__;
                        // The doWarn bit is set only after both cache fields are written.
                        state_0 = state_0 | 0b1 /* add-active doWarn */;
                        state_0_ = state_0;
                        return WarnExplicitBuiltinNode.doWarn(frameValue, arguments0Value_, arguments1Value, arguments2Value, arguments3Value, arguments4Value_, arguments5Value, arguments6Value,
                                        arguments7Value, arguments8Value, inliningTarget__, indirectCallData__, INLINED_CAST_STR_, moduleFunctionsNode__, INLINED_RAISE_NODE_);
                    }
                }
                // The exception carries all nine child nodes and the values they produced, which
                // shows which position did not match.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_, this.arguments5_, this.arguments6_,
                                this.arguments7_, this.arguments8_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value, arguments6Value, arguments7Value,
                                arguments8Value);
            }

        }
    }

    @GeneratedBy(WarningsModuleBuiltins.FiltersMutated.class)
    static final class FiltersMutatedFactory implements NodeFactory<FiltersMutated> {

        private static final FiltersMutatedFactory FILTERS_MUTATED_FACTORY_INSTANCE = new FiltersMutatedFactory();

        private FiltersMutatedFactory() {
        }

        @Override
        public Class<FiltersMutated> getNodeClass() {
            return FiltersMutated.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single argument reader, the module passed to mutate.
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The one accepted creation shape is a single ReadArgumentNode array, the same as for
            // the other two factories.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public FiltersMutated createNode(Object... arguments) {
            // Accepts exactly one argument that is null or a ReadArgumentNode array, and rejects
            // anything else with IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the singleton instance of this factory.
         *
         * @return the singleton instance of this factory.
         */
        static NodeFactory<FiltersMutated> getInstance() {
            // Package-private singleton access, used by getFactories.
            return FILTERS_MUTATED_FACTORY_INSTANCE;
        }

        /**
         * Creates the node for FiltersMutated.
         *
         * @param arguments the nodes reading the builtin's arguments
         * @return the created node
         */
        @NeverDefault
        public static FiltersMutated create(ReadArgumentNode[] arguments) {
            // Returns a new node on every call.
            return new FiltersMutatedNodeGen(arguments);
        }

        /**
         * {@link com.oracle.truffle.api.dsl.GenerateNodeFactory} code for
         * {@link WarningsModuleBuiltins.FiltersMutated}.
         */
        @GeneratedBy(WarningsModuleBuiltins.FiltersMutated.class)
        static final class FiltersMutatedNodeGen extends FiltersMutated {

            /**
             * Null when the array passed in was null or empty, since the constructor copies only
             * position 0.
             */
            @Child private ReadArgumentNode arguments0_;

            /**
             * Holds a single flag for mutate. No inlined helpers share this int, so any non-zero
             * value means the specialization is active.
             */
            @CompilationFinal private int state_0_;

            private FiltersMutatedNodeGen(ReadArgumentNode[] arguments) {
                // Takes position 0 straight from the array without createCasts, unlike the other
                // two nodes.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // Tests the whole int against zero rather than masking bit 0, which works because
                // this node uses no other state bits.
                if (state_0 != 0 /* is-active mutate(PythonModule) */) {
                    if (arguments0Value_ instanceof PythonModule) {
                        PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                        // mutate takes only the module and no cached helpers, so specializing
                        // needs no cache creation, store fence or insert.
                        return FiltersMutated.mutate(arguments0Value__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            /**
             * The return type is PNone because mutate's result is returned unchanged.
             */
            private PNone executeAndSpecialize(Object arguments0Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    // Records that a PythonModule has been seen. From then on execute calls mutate
                    // directly for module arguments.
                    state_0 = state_0 | 0b1 /* add-active mutate(PythonModule) */;
                    state_0_ = state_0;
                    return FiltersMutated.mutate(arguments0Value_);
                }
                // Any argument that is not a PythonModule ends here. state_0_ stays as it was, so
                // a later call with a module still specializes normally.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value);
            }

        }
    }

}
