/*
 * Supplies node factories for the Python builtins of a multibyte stream writer object:
 * construction from three read arguments, init, write, writelines, reset and a stream member
 * accessor, each delegating to a static method of MultibyteStreamWriterBuiltins. Every node keeps
 * an int state word. The first call misses the fast path and drops to the interpreter.
 * executeAndSpecialize then creates and inserts any cached child nodes, publishes them, sets the
 * state bit and makes the call. Later calls test the bit and the receiver type and call the target
 * directly. getFactories hands the six singleton factories to the registration code in a fixed
 * order.
 */
package com.oracle.graal.python.builtins.modules.cjkcodecs;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.cjkcodecs.MultibyteCodecUtil.EncodeNode;
import com.oracle.graal.python.builtins.modules.cjkcodecs.MultibyteCodecUtilFactory.EncodeNodeGen;
import com.oracle.graal.python.builtins.modules.cjkcodecs.MultibyteIncrementalEncoderBuiltins.EncodeStatefulNode;
import com.oracle.graal.python.builtins.modules.cjkcodecs.MultibyteStreamWriterBuiltins.InitNode;
import com.oracle.graal.python.builtins.modules.cjkcodecs.MultibyteStreamWriterBuiltins.NewNode;
import com.oracle.graal.python.builtins.modules.cjkcodecs.MultibyteStreamWriterBuiltins.ResetNode;
import com.oracle.graal.python.builtins.modules.cjkcodecs.MultibyteStreamWriterBuiltins.StreamMemberNode;
import com.oracle.graal.python.builtins.modules.cjkcodecs.MultibyteStreamWriterBuiltins.WriteNode;
import com.oracle.graal.python.builtins.modules.cjkcodecs.MultibyteStreamWriterBuiltins.WritelinesNode;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes.GetSequenceStorageNode;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory.GetSequenceStorageNodeGen;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.GetItemNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetInstanceShape;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.GetInstanceShapeNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.sequence.PSequence;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString.CodePointLengthNode;
import com.oracle.truffle.api.strings.TruffleString.EqualNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holder for one nested factory per builtin node; it is never instantiated and only exposes the
 * factories through getFactories.
 */
@GeneratedBy(MultibyteStreamWriterBuiltins.class)
public final class MultibyteStreamWriterBuiltinsFactory {

    /**
     * Factory for the construction node, the only one here whose node reads its own arguments
     * through ReadArgumentNode children instead of receiving them from a caller.
     */
    @GeneratedBy(MultibyteStreamWriterBuiltins.NewNode.class)
    @SuppressWarnings("unused")
    protected static final class NewNodeFactory implements NodeFactory<NewNode> {

        private NewNodeFactory() {
        }

        @Override
        public Class<NewNode> getNodeClass() {
            return NewNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three argument readers, matching the arguments0_, arguments1_ and arguments2_
            // children that execute evaluates in that order.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The single constructor shape is one ReadArgumentNode array, so createNode expects
            // exactly one argument.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public NewNode createNode(Object... constructorArguments) {
            // A null element passes too, because the cast of null succeeds and the NewNodeGen
            // constructor then leaves all three readers null.
            if (constructorArguments.length == 1 && (constructorArguments[0] == null || constructorArguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) constructorArguments[0]);
            }
            // Any other argument count or element type is rejected instead of being coerced.
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<NewNode> getInstance() {
            return NEW_NODE_FACTORY_INSTANCE;
        }

        /**
         * One shared instance serves both getInstance and getFactories, so every lookup sees the
         * same factory object.
         */
        private static final NewNodeFactory NEW_NODE_FACTORY_INSTANCE = new NewNodeFactory();

        @NeverDefault
        public static NewNode create(ReadArgumentNode[] arguments) {
            // Each call builds a fresh node with its own specialization state; nodes are not
            // shared between call sites.
            return new NewNodeGen(arguments);
        }

        @GeneratedBy(MultibyteStreamWriterBuiltins.NewNode.class)
        protected static final class NewNodeGen extends NewNode {

            /**
             * Bit 0 of state_0_ marks the mbstreamwriterNew specialization active; the higher bits
             * are sliced out below for the inlined helper nodes.
             */
            private static final InlineSupport.StateField STATE_0_NewNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined string cast takes 8 state bits starting at bit 1, so bits 1 to 8, and
             * stores its children in the three castToStringNode fields, found by name.
             */
            private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(
                            InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_NewNode_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                            "castToStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field3_", Node.class)));
            /**
             * The inlined attribute lookup takes bits 9 and 10 and two reference fields; the
             * ranges must not overlap the cast node's bits or bit 0.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_NewNode_UPDATER.subUpdater(9, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                            "getAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));
            /**
             * The inlined raise node needs only bit 11 and no child fields.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_NewNode_UPDATER.subUpdater(11, 1)));

            /**
             * CompilationFinal lets compiled code fold this word as a constant, so any change to
             * it must go through transferToInterpreterAndInvalidate first, as execute does.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * The three readers are fixed at construction and evaluated on every execute before
             * any specialization check.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;

            /**
             * These five untyped fields are storage for the inlined cast and attribute nodes,
             * reached through the reflective handles above by their exact names, so renaming a
             * field breaks those lookups.
             */
            @Child @UnsafeAccessedField private Node castToStringNode__field1_;
            @Child @UnsafeAccessedField private Node castToStringNode__field2_;
            @Child @UnsafeAccessedField private Node castToStringNode__field3_;
            @Child @UnsafeAccessedField private Node getAttr__field1_;
            @Child @UnsafeAccessedField private Node getAttr__field2_;
            /**
             * Stays null until the first executeAndSpecialize; the fast path checks for null
             * before using it.
             */
            @Child private EqualNode isEqual_;
            @Child private GetInstanceShape getInstanceShape_;

            /**
             * Copies up to three readers from the array; for example a two-element array leaves
             * arguments2_ null, and a null array leaves all three null.
             */
            private NewNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // The state is read once into a local so every check in this call sees the same
                // snapshot.
                int state_0 = state_0_;
                // All three arguments are evaluated before any state test, and the values are
                // passed on to the slow path, so reading an argument is never repeated within one
                // call.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // The fast path needs the active bit and both cached nodes to be non-null;
                // mbstreamwriterNew takes plain Objects, so there is no type guard on the
                // arguments.
                if ((state_0 & 0b1) != 0 /* is-active mbstreamwriterNew(Object, Object, Object, Node, CastToTruffleStringNode, PyObjectGetAttr, EqualNode, PythonLanguage, GetInstanceShape, PRaiseNode) */) {
                    EqualNode isEqual__ = this.isEqual_;
                    if (isEqual__ != null) {
                        GetInstanceShape getInstanceShape__ = this.getInstanceShape_;
                        if (getInstanceShape__ != null) {
                            Node inliningTarget__ = this;
                            // The language is looked up on each call rather than cached in a
                            // field.
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return MultibyteStreamWriterBuiltins.NewNode.mbstreamwriterNew(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, inliningTarget__, INLINED_CAST_TO_STRING_NODE_, INLINED_GET_ATTR_, isEqual__, language__, getInstanceShape__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Reached only before the first specialization: compiled code is invalidated and
                // execution continues in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * There are no type guards, so this always succeeds; it creates the EqualNode and
             * GetInstanceShape caches, sets bit 0 and makes the first call with the values already
             * read.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                PythonLanguage language__ = null;
                inliningTarget__ = this;
                EqualNode isEqual__ = insert(EqualNode.create());
                // The caches are declared never-default, so a null here would be confused with
                // uninitialized on the fast path and is rejected at once.
                Objects.requireNonNull(isEqual__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the inserted node's own fields visible to other threads before
                // the reference to it is published in the field.
                VarHandle.storeStoreFence();
                this.isEqual_ = isEqual__;
                language__ = PythonLanguage.get(this);
                GetInstanceShape getInstanceShape__ = insert(GetInstanceShapeNodeGen.create());
                Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getInstanceShape_ = getInstanceShape__;
                // The bit is set only after both caches are stored, so a fast path that sees the
                // bit also finds the caches; the null checks there still cover a racing reader.
                state_0 = state_0 | 0b1 /* add-active mbstreamwriterNew(Object, Object, Object, Node, CastToTruffleStringNode, PyObjectGetAttr, EqualNode, PythonLanguage, GetInstanceShape, PRaiseNode) */;
                state_0_ = state_0;
                return MultibyteStreamWriterBuiltins.NewNode.mbstreamwriterNew(frameValue, arguments0Value, arguments1Value, arguments2Value, inliningTarget__, INLINED_CAST_TO_STRING_NODE_, INLINED_GET_ATTR_, isEqual__, language__, getInstanceShape__, INLINED_RAISE_NODE_);
            }

        }
    }

    /**
     * Factory for the init node; unlike most factories here it and its node class are public.
     */
    @GeneratedBy(MultibyteStreamWriterBuiltins.InitNode.class)
    @SuppressWarnings("unused")
    public static final class InitNodeFactory implements NodeFactory<InitNode> {

        private InitNodeFactory() {
        }

        @Override
        public Class<InitNode> getNodeClass() {
            return InitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One untyped child supplies the receiver to execute.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only constructor shape is empty, so createNode accepts zero arguments.
            return List.of(List.of());
        }

        @Override
        public InitNode createNode(Object... constructorArguments) {
            // Any non-empty argument list is refused, since the node has no constructor
            // parameters.
            switch (constructorArguments.length) {
            case 0:
                return create();
            default:
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        @NeverDefault
        public static InitNode create() {
            return new InitNodeGen();
        }

        @GeneratedBy(MultibyteStreamWriterBuiltins.InitNode.class)
        public static final class InitNodeGen extends InitNode {

            /**
             * The only use of this word is to record that the init specialization has run once;
             * there are no cached nodes.
             */
            @CompilationFinal private int state_0_;

            private InitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // Any non-zero state counts as active; a receiver that is not a
                // MultibyteStreamWriterObject goes to the slow path, and there it throws.
                if (state_0 != 0 /* is-state_0 init(MultibyteStreamWriterObject) */ && arg0Value instanceof MultibyteStreamWriterObject) {
                        MultibyteStreamWriterObject arg0Value_ = (MultibyteStreamWriterObject) arg0Value;
                        return MultibyteStreamWriterBuiltins.InitNode.init(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Returns PNone because init's result is fixed to that type, unlike the other nodes
             * here.
             */
            private PNone executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof MultibyteStreamWriterObject) {
                    MultibyteStreamWriterObject arg0Value_ = (MultibyteStreamWriterObject) arg0Value;
                    // The bit is recorded before the call, so the fast path is used next time even
                    // if init throws.
                    state_0 = state_0 | 0b1 /* add-state_0 init(MultibyteStreamWriterObject) */;
                    this.state_0_ = state_0;
                    return MultibyteStreamWriterBuiltins.InitNode.init(arg0Value_);
                }
                // The exception carries the offending receiver; no fallback exists for other
                // types.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the write node, package-private like the rest except the construction and init
     * factories.
     */
    @GeneratedBy(MultibyteStreamWriterBuiltins.WriteNode.class)
    @SuppressWarnings("unused")
    static final class WriteNodeFactory implements NodeFactory<WriteNode> {

        private WriteNodeFactory() {
        }

        @Override
        public Class<WriteNode> getNodeClass() {
            return WriteNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two children: the receiver and the value to write.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public WriteNode createNode(Object... constructorArguments) {
            switch (constructorArguments.length) {
            case 0:
                return create();
            default:
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<WriteNode> getInstance() {
            return WRITE_NODE_FACTORY_INSTANCE;
        }

        private static final WriteNodeFactory WRITE_NODE_FACTORY_INSTANCE = new WriteNodeFactory();

        @NeverDefault
        public static WriteNode create() {
            return new WriteNodeGen();
        }

        @GeneratedBy(MultibyteStreamWriterBuiltins.WriteNode.class)
        static final class WriteNodeGen extends WriteNode {

            /**
             * Bit 0 again marks the write specialization; the inlined method-call node receives
             * the rest.
             */
            private static final InlineSupport.StateField STATE_0_WriteNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined method call uses 10 state bits starting at bit 1, so bits 1 to 10, and
             * eleven reference fields for its children.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_WriteNode_UPDATER.subUpdater(1, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                            "callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * The stateful encoder is created by the incremental encoder's factory, so writing
             * reuses that encoder's logic; it is cached per node after the first call.
             */
            @Child private EncodeStatefulNode encodeStatefulNode_;

            @Child @UnsafeAccessedField private Node callMethod__field1_;
            @Child @UnsafeAccessedField private Node callMethod__field2_;
            @Child @UnsafeAccessedField private Node callMethod__field3_;
            @Child @UnsafeAccessedField private Node callMethod__field4_;
            @Child @UnsafeAccessedField private Node callMethod__field5_;
            @Child @UnsafeAccessedField private Node callMethod__field6_;
            @Child @UnsafeAccessedField private Node callMethod__field7_;
            @Child @UnsafeAccessedField private Node callMethod__field8_;
            @Child @UnsafeAccessedField private Node callMethod__field9_;
            @Child @UnsafeAccessedField private Node callMethod__field10_;
            @Child @UnsafeAccessedField private Node callMethod__field11_;

            private WriteNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                // Only the receiver is type-checked; the written value is passed through untouched
                // for write to handle.
                if ((state_0 & 0b1) != 0 /* is-active write(MultibyteStreamWriterObject, Object, Node, EncodeStatefulNode, PyObjectCallMethodObjArgs) */ && arg0Value instanceof MultibyteStreamWriterObject) {
                        MultibyteStreamWriterObject arg0Value_ = (MultibyteStreamWriterObject) arg0Value;
                        EncodeStatefulNode encodeStatefulNode__ = this.encodeStatefulNode_;
                        if (encodeStatefulNode__ != null) {
                            Node inliningTarget__ = this;
                            // The node itself is the inlining target because the inlined call
                            // node's fields live on this object.
                            return MultibyteStreamWriterBuiltins.WriteNode.write(frameValue, arg0Value_, arg1Value, inliningTarget__, encodeStatefulNode__, INLINED_CALL_METHOD_);
                        }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Creates the stateful encoder cache, publishes it behind a fence, sets bit 0 and
             * makes the call.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof MultibyteStreamWriterObject) {
                    MultibyteStreamWriterObject arg0Value_ = (MultibyteStreamWriterObject) arg0Value;
                    inliningTarget__ = this;
                    // insert makes the new encoder a child of this node, so it is adopted into the
                    // tree before it runs.
                    EncodeStatefulNode encodeStatefulNode__ = insert(MultibyteIncrementalEncoderBuiltinsFactory.EncodeStatefulNodeGen.create());
                    Objects.requireNonNull(encodeStatefulNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.encodeStatefulNode_ = encodeStatefulNode__;
                    state_0 = state_0 | 0b1 /* add-active write(MultibyteStreamWriterObject, Object, Node, EncodeStatefulNode, PyObjectCallMethodObjArgs) */;
                    this.state_0_ = state_0;
                    return MultibyteStreamWriterBuiltins.WriteNode.write(frameValue, arg0Value_, arg1Value, inliningTarget__, encodeStatefulNode__, INLINED_CALL_METHOD_);
                }
                // Both arguments go into the exception, though only the receiver's type decides
                // the failure.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Factory for writelines, the only node here with two specializations: a sequence path with
     * cached nodes and a fallback for any other input.
     */
    @GeneratedBy(MultibyteStreamWriterBuiltins.WritelinesNode.class)
    @SuppressWarnings("unused")
    static final class WritelinesNodeFactory implements NodeFactory<WritelinesNode> {

        private WritelinesNodeFactory() {
        }

        @Override
        public Class<WritelinesNode> getNodeClass() {
            return WritelinesNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two children: the receiver and the lines argument.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public WritelinesNode createNode(Object... constructorArguments) {
            switch (constructorArguments.length) {
            case 0:
                return create();
            default:
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<WritelinesNode> getInstance() {
            return WRITELINES_NODE_FACTORY_INSTANCE;
        }

        private static final WritelinesNodeFactory WRITELINES_NODE_FACTORY_INSTANCE = new WritelinesNodeFactory();

        @NeverDefault
        public static WritelinesNode create() {
            return new WritelinesNodeGen();
        }

        @GeneratedBy(MultibyteStreamWriterBuiltins.WritelinesNode.class)
        static final class WritelinesNodeGen extends WritelinesNode {

            /**
             * The updater targets a field of WritelinesData, not of the outer node, so it must use
             * that class's Lookup to reach the private field.
             */
            private static final StateField WRITELINES_WRITELINES_NODE_WRITELINES_STATE_0_UPDATER = StateField.create(WritelinesData.lookup_(), "writelines_state_0_");
            /**
             * The inlined storage getter uses bits 0 to 6 of writelines_state_0_; that word holds
             * no activation bit, so bit 0 is free for it.
             */
            private static final GetSequenceStorageNode INLINED_WRITELINES_GET_STORAGE_ = GetSequenceStorageNodeGen.inline(
                            InlineTarget.create(GetSequenceStorageNode.class, WRITELINES_WRITELINES_NODE_WRITELINES_STATE_0_UPDATER.subUpdater(0, 7), ReferenceField.create(WritelinesData.lookup_(),
                                            "writelines_getStorage__field1_", Node.class)));
            /**
             * The inlined method call takes bits 7 to 16 of the same word, right after the storage
             * getter, with eleven reference fields on WritelinesData.
             */
            private static final PyObjectCallMethodObjArgs INLINED_WRITELINES_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(
                            InlineTarget.create(PyObjectCallMethodObjArgs.class, WRITELINES_WRITELINES_NODE_WRITELINES_STATE_0_UPDATER.subUpdater(7, 10), ReferenceField.create(WritelinesData.lookup_(),
                                            "writelines_callMethod__field1_", Node.class), ReferenceField.create(WritelinesData.lookup_(), "writelines_callMethod__field2_", Node.class),
                                            ReferenceField.create(WritelinesData.lookup_(), "writelines_callMethod__field3_", Node.class), ReferenceField.create(WritelinesData.lookup_(),
                                                            "writelines_callMethod__field4_", Node.class),
                                            ReferenceField.create(WritelinesData.lookup_(), "writelines_callMethod__field5_", Node.class), ReferenceField.create(WritelinesData.lookup_(),
                                                            "writelines_callMethod__field6_", Node.class),
                                            ReferenceField.create(WritelinesData.lookup_(), "writelines_callMethod__field7_", Node.class), ReferenceField.create(WritelinesData.lookup_(),
                                                            "writelines_callMethod__field8_", Node.class),
                                            ReferenceField.create(WritelinesData.lookup_(), "writelines_callMethod__field9_", Node.class), ReferenceField.create(WritelinesData.lookup_(),
                                                            "writelines_callMethod__field10_", Node.class),
                                            ReferenceField.create(WritelinesData.lookup_(), "writelines_callMethod__field11_", Node.class)));

            /**
             * Bit 0 marks the sequence specialization and bit 1 marks the fallback; both can be
             * set at once.
             */
            @CompilationFinal private int state_0_;
            /**
             * All cached nodes of the sequence path sit under this one child, so a single
             * reference store publishes them together.
             */
            @Child private WritelinesData writelines_cache;

            private WritelinesNodeGen() {
            }

            /**
             * The fallback does not apply when the sequence path is inactive and the arguments
             * would fit it. For example, with state 0b10 and a writer plus a PSequence this
             * returns false, so execute goes to the slow path, which then enables the sequence
             * path.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                if (((state_0 & 0b1) == 0 /* is-not-active writelines(MultibyteStreamWriterObject, PSequence, Node, EncodeStatefulNode, GetSequenceStorageNode, GetItemNode, PyObjectCallMethodObjArgs) */)
                                && (arg0Value instanceof MultibyteStreamWriterObject)
                                && (arg1Value instanceof PSequence)) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                // A state of zero means nothing has been specialized yet, so both checks are
                // skipped and the call goes straight to the slow path.
                if (state_0 != 0) {
                    WritelinesData s0_;
                    // A writer receiver with a PSequence argument takes the cached path when bit 0
                    // is set.
                    if (((state_0 & 0b1) != 0 /* is-active writelines(MultibyteStreamWriterObject, PSequence, Node, EncodeStatefulNode, GetSequenceStorageNode, GetItemNode, PyObjectCallMethodObjArgs) */) && (arg0Value instanceof MultibyteStreamWriterObject)
                                    && (arg1Value instanceof PSequence)) {
                        MultibyteStreamWriterObject arg0Value_ = (MultibyteStreamWriterObject) arg0Value;
                        PSequence arg1Value_ = (PSequence) arg1Value;
                        s0_ = this.writelines_cache;
                        if (s0_ != null) {
                            // The data node is the inlining target because the inlined nodes'
                            // fields live on WritelinesData, not on this node.
                            Node inliningTarget__ = s0_;
                            return MultibyteStreamWriterBuiltins.WritelinesNode.writelines(frameValue, arg0Value_, arg1Value_, inliningTarget__, s0_.encodeStatefulNode_, INLINED_WRITELINES_GET_STORAGE_,
                                            s0_.getItem_, INLINED_WRITELINES_CALL_METHOD_);
                        }
                    }
                    // Reached when the arguments don't fit the sequence path or its cache is still
                    // null.
                    if ((state_0 & 0b10) != 0 /* is-active fallback(Object, Object, Node) */) {
                        Node inliningTarget__1 = this;
                        // Once bit 0 is set the guard is always true, so the fallback then takes
                        // every input that didn't return above.
                        if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                            // The three-argument overload receives the raw objects and gets no
                            // cached encoder or item nodes.
                            return MultibyteStreamWriterBuiltins.WritelinesNode.writelines(arg0Value, arg1Value, inliningTarget__1);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * The sequence path is tried first; the fallback is enabled only when the types don't
             * fit, so a writer with a PSequence never lands in the fallback here.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof MultibyteStreamWriterObject) {
                    MultibyteStreamWriterObject arg0Value_ = (MultibyteStreamWriterObject) arg0Value;
                    if (arg1Value instanceof PSequence) {
                        PSequence arg1Value_ = (PSequence) arg1Value;
                        // A fresh data node is inserted, and the encoder and item getter are
                        // inserted under it rather than under this node.
                        WritelinesData s0_ = insert(new WritelinesData());
                        inliningTarget__ = s0_;
                        EncodeStatefulNode encodeStatefulNode__ = s0_.insert(MultibyteIncrementalEncoderBuiltinsFactory.EncodeStatefulNodeGen.create());
                        // Each cache is checked for null because the fast path would read a null
                        // cache as uninitialized.
                        Objects.requireNonNull(encodeStatefulNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.encodeStatefulNode_ = encodeStatefulNode__;
                        GetItemNode getItem__ = s0_.insert(GetItemNode.create());
                        Objects.requireNonNull(getItem__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.getItem_ = getItem__;
                        // One fence covers both cache stores before the data node becomes visible
                        // through writelines_cache.
                        VarHandle.storeStoreFence();
                        this.writelines_cache = s0_;
                        // Bit 0 is set after the cache is published, matching the null check on
                        // the fast path.
                        state_0 = state_0 | 0b1 /* add-active writelines(MultibyteStreamWriterObject, PSequence, Node, EncodeStatefulNode, GetSequenceStorageNode, GetItemNode, PyObjectCallMethodObjArgs) */;
                        this.state_0_ = state_0;
                        return MultibyteStreamWriterBuiltins.WritelinesNode.writelines(frameValue, arg0Value_, arg1Value_, inliningTarget__, encodeStatefulNode__, INLINED_WRITELINES_GET_STORAGE_, getItem__,
                                        INLINED_WRITELINES_CALL_METHOD_);
                    }
                }
                // Any other input reaches the fallback, so this node never throws
                // UnsupportedSpecializationException.
                Node inliningTarget__1 = null;
                inliningTarget__1 = this;
                // The fallback bit is added without clearing bit 0, so both paths can stay active
                // together.
                state_0 = state_0 | 0b10 /* add-active fallback(Object, Object, Node) */;
                this.state_0_ = state_0;
                return MultibyteStreamWriterBuiltins.WritelinesNode.writelines(arg0Value, arg1Value, inliningTarget__1);
            }

            /**
             * Groups the sequence path's state and children. DenyReplace stops it from being
             * swapped out by node replacement, which would detach the inlined fields the static
             * handles refer to.
             */
            @GeneratedBy(MultibyteStreamWriterBuiltins.WritelinesNode.class)
            @DenyReplace
            private static final class WritelinesData extends Node implements SpecializationDataNode {

                /**
                 * Used only for the slices given to the inlined storage getter and method call,
                 * bits 0 to 16.
                 */
                @CompilationFinal @UnsafeAccessedField private int writelines_state_0_;
                /**
                 * Set once in executeAndSpecialize, before the data node is published.
                 */
                @Child EncodeStatefulNode encodeStatefulNode_;
                @Child GetItemNode getItem_;

                /**
                 * Named storage for the inlined nodes; the names must match the strings passed to
                 * ReferenceField.create above.
                 */
                @Child @UnsafeAccessedField private Node writelines_getStorage__field1_;
                @Child @UnsafeAccessedField private Node writelines_callMethod__field1_;
                @Child @UnsafeAccessedField private Node writelines_callMethod__field2_;
                @Child @UnsafeAccessedField private Node writelines_callMethod__field3_;
                @Child @UnsafeAccessedField private Node writelines_callMethod__field4_;
                @Child @UnsafeAccessedField private Node writelines_callMethod__field5_;
                @Child @UnsafeAccessedField private Node writelines_callMethod__field6_;
                @Child @UnsafeAccessedField private Node writelines_callMethod__field7_;
                @Child @UnsafeAccessedField private Node writelines_callMethod__field8_;
                @Child @UnsafeAccessedField private Node writelines_callMethod__field9_;
                @Child @UnsafeAccessedField private Node writelines_callMethod__field10_;
                @Child @UnsafeAccessedField private Node writelines_callMethod__field11_;

                WritelinesData() {
                }

                /**
                 * Returns a Lookup with access to this class's private fields, for the updater and
                 * field handles in the outer class.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Factory for the reset node, which combines a method call, code point counting and encoding.
     */
    @GeneratedBy(MultibyteStreamWriterBuiltins.ResetNode.class)
    @SuppressWarnings("unused")
    static final class ResetNodeFactory implements NodeFactory<ResetNode> {

        private ResetNodeFactory() {
        }

        @Override
        public Class<ResetNode> getNodeClass() {
            return ResetNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single child supplies the receiver; reset takes no other argument.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ResetNode createNode(Object... constructorArguments) {
            switch (constructorArguments.length) {
            case 0:
                return create();
            default:
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<ResetNode> getInstance() {
            return RESET_NODE_FACTORY_INSTANCE;
        }

        private static final ResetNodeFactory RESET_NODE_FACTORY_INSTANCE = new ResetNodeFactory();

        @NeverDefault
        public static ResetNode create() {
            return new ResetNodeGen();
        }

        @GeneratedBy(MultibyteStreamWriterBuiltins.ResetNode.class)
        static final class ResetNodeGen extends ResetNode {

            /**
             * Bit 0 marks the reset specialization; the inlined nodes share the remaining bits.
             */
            private static final InlineSupport.StateField STATE_0_ResetNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined method call gets bits 1 to 10 and the eleven callMethod fields, the same
             * layout as in the write node.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_ResetNode_UPDATER.subUpdater(1, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                            "callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));
            /**
             * The inlined encode node follows at bits 11 and 12, with one reference field.
             */
            private static final EncodeNode INLINED_ENCODE_NODE_ = EncodeNodeGen.inline(
                            InlineSupport.InlineTarget.create(EncodeNode.class, STATE_0_ResetNode_UPDATER.subUpdater(11, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                            "encodeNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node callMethod__field1_;
            @Child @UnsafeAccessedField private Node callMethod__field2_;
            @Child @UnsafeAccessedField private Node callMethod__field3_;
            @Child @UnsafeAccessedField private Node callMethod__field4_;
            @Child @UnsafeAccessedField private Node callMethod__field5_;
            @Child @UnsafeAccessedField private Node callMethod__field6_;
            @Child @UnsafeAccessedField private Node callMethod__field7_;
            @Child @UnsafeAccessedField private Node callMethod__field8_;
            @Child @UnsafeAccessedField private Node callMethod__field9_;
            @Child @UnsafeAccessedField private Node callMethod__field10_;
            @Child @UnsafeAccessedField private Node callMethod__field11_;
            /**
             * The only lazily created cache here, and the one the fast path null-checks.
             */
            @Child private CodePointLengthNode codePointLengthNode_;

            /**
             * Holds the inlined encode node's child; the name must match the string used when the
             * encode node was inlined.
             */
            @Child @UnsafeAccessedField private Node encodeNode__field1_;

            private ResetNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // The receiver must be a MultibyteStreamWriterObject and the code point cache must
                // exist; anything else goes to the slow path.
                if ((state_0 & 0b1) != 0 /* is-active reset(MultibyteStreamWriterObject, Node, PyObjectCallMethodObjArgs, CodePointLengthNode, EncodeNode) */ && arg0Value instanceof MultibyteStreamWriterObject) {
                        MultibyteStreamWriterObject arg0Value_ = (MultibyteStreamWriterObject) arg0Value;
                        CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode_;
                        if (codePointLengthNode__ != null) {
                            Node inliningTarget__ = this;
                            // All three helpers are passed along so that reset can both call
                            // methods and encode with the writer's state.
                            return MultibyteStreamWriterBuiltins.ResetNode.reset(frameValue, arg0Value_, inliningTarget__, INLINED_CALL_METHOD_, codePointLengthNode__, INLINED_ENCODE_NODE_);
                        }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof MultibyteStreamWriterObject) {
                    MultibyteStreamWriterObject arg0Value_ = (MultibyteStreamWriterObject) arg0Value;
                    inliningTarget__ = this;
                    // Creates and adopts the code point length node, checks it is non-null and
                    // publishes it behind a fence before setting bit 0.
                    CodePointLengthNode codePointLengthNode__ = insert(CodePointLengthNode.create());
                    Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.codePointLengthNode_ = codePointLengthNode__;
                    state_0 = state_0 | 0b1 /* add-active reset(MultibyteStreamWriterObject, Node, PyObjectCallMethodObjArgs, CodePointLengthNode, EncodeNode) */;
                    this.state_0_ = state_0;
                    return MultibyteStreamWriterBuiltins.ResetNode.reset(frameValue, arg0Value_, inliningTarget__, INLINED_CALL_METHOD_, codePointLengthNode__, INLINED_ENCODE_NODE_);
                }
                // Non-writer receivers are rejected; there is no fallback.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the stream member accessor, which needs no cached nodes and only records that it
     * has run.
     */
    @GeneratedBy(MultibyteStreamWriterBuiltins.StreamMemberNode.class)
    @SuppressWarnings("unused")
    static final class StreamMemberNodeFactory implements NodeFactory<StreamMemberNode> {

        private StreamMemberNodeFactory() {
        }

        @Override
        public Class<StreamMemberNode> getNodeClass() {
            return StreamMemberNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single child supplies the receiver whose stream is read.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public StreamMemberNode createNode(Object... constructorArguments) {
            switch (constructorArguments.length) {
            case 0:
                return create();
            default:
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<StreamMemberNode> getInstance() {
            return STREAM_MEMBER_NODE_FACTORY_INSTANCE;
        }

        private static final StreamMemberNodeFactory STREAM_MEMBER_NODE_FACTORY_INSTANCE = new StreamMemberNodeFactory();

        @NeverDefault
        public static StreamMemberNode create() {
            return new StreamMemberNodeGen();
        }

        @GeneratedBy(MultibyteStreamWriterBuiltins.StreamMemberNode.class)
        static final class StreamMemberNodeGen extends StreamMemberNode {

            @CompilationFinal private int state_0_;

            private StreamMemberNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // As with init, any non-zero state means active, and the type check still runs on
                // every call.
                if (state_0 != 0 /* is-state_0 stream(MultibyteStreamWriterObject) */ && arg0Value instanceof MultibyteStreamWriterObject) {
                        MultibyteStreamWriterObject arg0Value_ = (MultibyteStreamWriterObject) arg0Value;
                        // stream receives only the typed receiver; no helper nodes are passed.
                        return MultibyteStreamWriterBuiltins.StreamMemberNode.stream(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof MultibyteStreamWriterObject) {
                    MultibyteStreamWriterObject arg0Value_ = (MultibyteStreamWriterObject) arg0Value;
                    // The bit is set before the call, so later calls with a writer receiver stay
                    // on the fast path.
                    state_0 = state_0 | 0b1 /* add-state_0 stream(MultibyteStreamWriterObject) */;
                    this.state_0_ = state_0;
                    return MultibyteStreamWriterBuiltins.StreamMemberNode.stream(arg0Value_);
                }
                // Other receiver types throw, carrying the value that failed.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Returns an immutable list in a fixed order: construction, init, write, writelines, reset,
     * stream member. Each entry is the shared singleton of its factory.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(NewNodeFactory.getInstance(), InitNodeFactory.getInstance(), WriteNodeFactory.getInstance(), WritelinesNodeFactory.getInstance(),
                        ResetNodeFactory.getInstance(), StreamMemberNodeFactory.getInstance());
    }

}
