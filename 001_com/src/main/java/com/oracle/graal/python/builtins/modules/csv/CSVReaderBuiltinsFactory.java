/*
 * Provides node factories and concrete nodes for four single-argument builtins on CSVReader
 * objects: iteration, reading the next row, reading the dialect, and reading the line number. Each
 * node starts with its state at zero. On its first call it drops to the interpreter, checks that
 * the argument is a CSVReader, sets an active bit in a compilation-final state field, and calls
 * the specialization. Later calls take the fast path while that bit is set and the argument type
 * still matches. Any other argument raises UnsupportedSpecializationException. The next-row node
 * also creates and caches several string and list child nodes, and packs the state of five shared
 * helper nodes into its own int fields before delegating to nextPos.
 */
package com.oracle.graal.python.builtins.modules.csv;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.csv.CSVReaderBuiltins.GetDialectNode;
import com.oracle.graal.python.builtins.modules.csv.CSVReaderBuiltins.GetLineNumNode;
import com.oracle.graal.python.builtins.modules.csv.CSVReaderBuiltins.IterReaderNode;
import com.oracle.graal.python.builtins.modules.csv.CSVReaderBuiltins.NextReaderNode;
import com.oracle.graal.python.lib.PyIterNextNode;
import com.oracle.graal.python.lib.PyIterNextNodeGen;
import com.oracle.graal.python.lib.PyNumberFloatNode;
import com.oracle.graal.python.lib.PyNumberFloatNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.builtins.ListNodes.AppendNode;
import com.oracle.graal.python.nodes.function.builtins.PythonUnaryBuiltinNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleStringBuilder;
import com.oracle.truffle.api.strings.TruffleStringIterator;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds no state of its own; it only groups the four factories and their node classes.
 */
@GeneratedBy(CSVReaderBuiltins.class)
public final class CSVReaderBuiltinsFactory {

    /**
     * List.of returns an unmodifiable list in a fixed order: iter, next, dialect, then line
     * number. The element type is the common PythonUnaryBuiltinNode supertype.
     */
    public static List<NodeFactory<? extends PythonUnaryBuiltinNode>> getFactories() {
        return List.of(IterReaderNodeFactory.getInstance(), NextReaderNodeFactory.getInstance(), GetDialectNodeFactory.getInstance(), GetLineNumNodeFactory.getInstance());
    }

    /**
     * Singleton factory; the private constructor makes getInstance the only way to obtain it.
     */
    @GeneratedBy(CSVReaderBuiltins.IterReaderNode.class)
    @SuppressWarnings("unused")
    public static final class IterReaderNodeFactory implements NodeFactory<IterReaderNode> {

        private IterReaderNodeFactory() {
        }

        @Override
        public Class<IterReaderNode> getNodeClass() {
            return IterReaderNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Declares one executed argument, the receiver of the unary builtin, which reaches
            // execute as arg0Value.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Only the empty creation signature exists, so nodes are built without constructor
            // arguments.
            return List.of(List.of());
        }

        @Override
        public IterReaderNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected; for example, createNode(someValue) throws
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<IterReaderNode> getInstance() {
            return ITER_READER_NODE_FACTORY_INSTANCE;
        }

        /**
         * NeverDefault records that create never returns null, so callers may cache the result
         * without a null check.
         */
        @NeverDefault
        public static IterReaderNode create() {
            return new IterReaderNodeGen();
        }

        /**
         * Initialized when the class loads, so getInstance always returns this single shared
         * instance.
         */
        private static final IterReaderNodeFactory ITER_READER_NODE_FACTORY_INSTANCE = new IterReaderNodeFactory();

        /**
         * Node whose only specialization is iter; a state_0_ of zero means no call has been
         * specialized yet.
         */
        @GeneratedBy(CSVReaderBuiltins.IterReaderNode.class)
        public static final class IterReaderNodeGen extends IterReaderNode {

            private IterReaderNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The fast path is used only after a successful specialization and only for
                // CSVReader arguments; any other case falls through.
                if ((state_0 != 0)) {
                    if (arg0Value instanceof CSVReader) {
                        CSVReader arg0Value_ = (CSVReader) arg0Value;
                        return iter(arg0Value_);
                    }
                }
                // Invalidates compiled code before the state field changes, because compiled code
                // treats state_0_ as a constant and would otherwise keep the stale value.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof CSVReader) {
                    CSVReader arg0Value_ = (CSVReader) arg0Value;
                    // Sets bit 0 before calling iter, so the next call takes the fast path even if
                    // iter itself throws.
                    state_0 = state_0 | 0b1 /* add-active iter(CSVReader) */;
                    state_0_ = state_0;
                    return iter(arg0Value_);
                }
                // Non-CSVReader arguments end here; the null stands for the child-node array, and
                // the argument is reported as the offending value.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * Compilation-final, so every write must follow an invalidation such as the one in
             * execute.
             */
            @CompilationFinal private int state_0_;

        }
    }

    /**
     * Factory for the next-row builtin; its creation contract matches IterReaderNodeFactory.
     */
    @GeneratedBy(CSVReaderBuiltins.NextReaderNode.class)
    @SuppressWarnings("unused")
    public static final class NextReaderNodeFactory implements NodeFactory<NextReaderNode> {

        private NextReaderNodeFactory() {
        }

        @Override
        public Class<NextReaderNode> getNodeClass() {
            return NextReaderNode.class;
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
        public NextReaderNode createNode(Object... arguments) {
            // As with the other factories, only a zero-length argument array is accepted.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<NextReaderNode> getInstance() {
            return NEXT_READER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static NextReaderNode create() {
            return new NextReaderNodeGen();
        }

        private static final NextReaderNodeFactory NEXT_READER_NODE_FACTORY_INSTANCE = new NextReaderNodeFactory();

        /**
         * Node for nextPos, which takes fourteen parameters: five cached child nodes, five helper
         * nodes that keep their state inside this node, the language, the frame and the reader.
         */
        @GeneratedBy(CSVReaderBuiltins.NextReaderNode.class)
        public static final class NextReaderNodeGen extends NextReaderNode {

            /**
             * Handles onto the three int state fields. Each inlined helper receives bit ranges of
             * these fields instead of owning separate state.
             */
            private static final StateField STATE_0_NextReaderNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final StateField STATE_1_NextReaderNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            private static final StateField STATE_2_NextReaderNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * PyNumberFloatNode uses bits 1 to 5 of state_0_ (offset 1, length 5) and one
             * reference field. Bit 0 stays reserved for the nextPos active flag.
             */
            private static final PyNumberFloatNode INLINED_PY_NUMBER_FLOAT_NODE_ = PyNumberFloatNodeGen.inline(InlineTarget.create(PyNumberFloatNode.class, STATE_0_NextReaderNode_UPDATER.subUpdater(1, 5), ReferenceField.create(MethodHandles.lookup(), "pyNumberFloatNode__field1_", Node.class)));
            /**
             * PyIterNextNode gets bits 0 to 27 of state_1_ and bits 0 to 20 of state_2_, plus ten
             * reference fields, one of which is typed Object rather than Node.
             */
            private static final PyIterNextNode INLINED_NEXT_NODE_ = PyIterNextNodeGen.inline(InlineTarget.create(PyIterNextNode.class, STATE_1_NextReaderNode_UPDATER.subUpdater(0, 28), STATE_2_NextReaderNode_UPDATER.subUpdater(0, 21), ReferenceField.create(MethodHandles.lookup(), "nextNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "nextNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "nextNode__field4_", Object.class), ReferenceField.create(MethodHandles.lookup(), "nextNode__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "nextNode__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "nextNode__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "nextNode__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "nextNode__field9_", Node.class), ReferenceField.create(MethodHandles.lookup(), "nextNode__field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "nextNode__field11_", Node.class)));
            /**
             * CastToTruffleStringNode uses bits 22 to 29 of state_0_ (22 plus 8) and three
             * reference fields.
             */
            private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class, STATE_0_NextReaderNode_UPDATER.subUpdater(22, 8), ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field3_", Node.class)));
            /**
             * GetClassNode uses bits 6 to 21 of state_0_ (6 plus 16), so the state_0_ layout is 0
             * flag, 1-5 float, 6-21 class, 22-29 cast, 30 raise. These ranges must never overlap.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, STATE_0_NextReaderNode_UPDATER.subUpdater(6, 16), ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
            /**
             * PRaiseNode needs only bit 30 of state_0_ and no reference fields; bit 31 is left
             * unused.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_NextReaderNode_UPDATER.subUpdater(30, 1)));

            /**
             * Cached child nodes; each stays null until executeAndSpecialize creates it and adopts
             * it into this node.
             */
            @Child private TruffleString.CreateCodePointIteratorNode createCodePointIteratorNode_;
            @Child private TruffleStringIterator.NextNode stringNextNode_;
            @Child private TruffleStringBuilder.AppendCodePointNode appendCodePointNode_;
            @Child private TruffleStringBuilder.ToStringNode toStringNode_;
            /**
             * Fields marked UnsafeAccessedField are read and written by the inlined helpers
             * through the ReferenceField handles above. Their names must match the strings passed
             * to ReferenceField.create exactly.
             */
            @Child @UnsafeAccessedField private Node pyNumberFloatNode__field1_;
            @Child private AppendNode appendNode_;
            @Child @UnsafeAccessedField private Node nextNode__field2_;
            @Child @UnsafeAccessedField private Node nextNode__field3_;
            /**
             * Not a child node: this slot holds a plain Object for the inlined next node, so it is
             * compilation-final rather than adopted.
             */
            @CompilationFinal @UnsafeAccessedField private Object nextNode__field4_;
            @Child @UnsafeAccessedField private Node nextNode__field5_;
            @Child @UnsafeAccessedField private Node nextNode__field6_;
            @Child @UnsafeAccessedField private Node nextNode__field7_;
            @Child @UnsafeAccessedField private Node nextNode__field8_;
            @Child @UnsafeAccessedField private Node nextNode__field9_;
            @Child @UnsafeAccessedField private Node nextNode__field10_;
            @Child @UnsafeAccessedField private Node nextNode__field11_;
            @Child @UnsafeAccessedField private Node castToStringNode__field1_;
            @Child @UnsafeAccessedField private Node castToStringNode__field2_;
            @Child @UnsafeAccessedField private Node castToStringNode__field3_;
            @Child @UnsafeAccessedField private Node getClassNode__field1_;
            @Child @UnsafeAccessedField private Node getClassNode__field2_;

            private NextReaderNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Bit 0 alone does not decide the fast path; each of the five cached children
                // below must also be non-null, and any null falls through to specialization.
                if ((state_0 & 0b1) != 0 /* is-active nextPos(VirtualFrame, CSVReader, Node, CreateCodePointIteratorNode, NextNode, AppendCodePointNode, ToStringNode, PyNumberFloatNode, AppendNode, PyIterNextNode, CastToTruffleStringNode, GetClassNode, PythonLanguage, PRaiseNode) */) {
                    if (arg0Value instanceof CSVReader) {
                        CSVReader arg0Value_ = (CSVReader) arg0Value;
                        TruffleString.CreateCodePointIteratorNode createCodePointIteratorNode__ = this.createCodePointIteratorNode_;
                        if (createCodePointIteratorNode__ != null) {
                            TruffleStringIterator.NextNode stringNextNode__ = this.stringNextNode_;
                            if (stringNextNode__ != null) {
                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode__ = this.appendCodePointNode_;
                                if (appendCodePointNode__ != null) {
                                    TruffleStringBuilder.ToStringNode toStringNode__ = this.toStringNode_;
                                    if (toStringNode__ != null) {
                                        AppendNode appendNode__ = this.appendNode_;
                                        if (appendNode__ != null) {
                                            // The inlined helpers use this node as their target,
                                            // so they store their state in this node's fields.
                                            Node inliningTarget__ = this;
                                            // The language is looked up on every call rather than
                                            // being cached in a field.
                                            PythonLanguage language__ = PythonLanguage.get(this);
                                            // The five inlined helpers are static singletons
                                            // shared by every instance; per-node state is passed
                                            // in through the inlining target.
                                            return nextPos(frameValue, arg0Value_, inliningTarget__, createCodePointIteratorNode__, stringNextNode__, appendCodePointNode__, toStringNode__, INLINED_PY_NUMBER_FLOAT_NODE_, appendNode__, INLINED_NEXT_NODE_, INLINED_CAST_TO_STRING_NODE_, INLINED_GET_CLASS_NODE_, language__, INLINED_RAISE_NODE_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when the state bit is clear, the argument is not a CSVReader, or a
                // cached child is missing; compiled code is invalidated first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Declared outside the type check only so both stay in scope; they remain null
                // when the argument is not a CSVReader.
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arg0Value instanceof CSVReader) {
                    CSVReader arg0Value_ = (CSVReader) arg0Value;
                    inliningTarget__ = this;
                    // insert adopts the new child into this node's tree. The null check then
                    // enforces the NeverDefault contract of the cache.
                    TruffleString.CreateCodePointIteratorNode createCodePointIteratorNode__ = this.insert(TruffleString.CreateCodePointIteratorNode.create());
                    Objects.requireNonNull(createCodePointIteratorNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the child's construction visible before the field that
                    // publishes it, because the fast path reads these fields without
                    // synchronization.
                    VarHandle.storeStoreFence();
                    this.createCodePointIteratorNode_ = createCodePointIteratorNode__;
                    TruffleStringIterator.NextNode stringNextNode__ = this.insert(TruffleStringIterator.NextNode.create());
                    Objects.requireNonNull(stringNextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.stringNextNode_ = stringNextNode__;
                    TruffleStringBuilder.AppendCodePointNode appendCodePointNode__ = this.insert(TruffleStringBuilder.AppendCodePointNode.create());
                    Objects.requireNonNull(appendCodePointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.appendCodePointNode_ = appendCodePointNode__;
                    TruffleStringBuilder.ToStringNode toStringNode__ = this.insert(TruffleStringBuilder.ToStringNode.create());
                    Objects.requireNonNull(toStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.toStringNode_ = toStringNode__;
                    // The list append node is cached the same way as the four string nodes above
                    // it, with the same null check and fence.
                    AppendNode appendNode__ = this.insert(AppendNode.create());
                    Objects.requireNonNull(appendNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.appendNode_ = appendNode__;
                    language__ = PythonLanguage.get(this);
                    // Bit 0 is set only after all five children are stored, so a later fast-path
                    // call finds every cache filled. Other bits of state_0_ belong to the inlined
                    // helpers and are kept by the OR.
                    state_0 = state_0 | 0b1 /* add-active nextPos(VirtualFrame, CSVReader, Node, CreateCodePointIteratorNode, NextNode, AppendCodePointNode, ToStringNode, PyNumberFloatNode, AppendNode, PyIterNextNode, CastToTruffleStringNode, GetClassNode, PythonLanguage, PRaiseNode) */;
                    state_0_ = state_0;
                    // The first call runs through the same nextPos call as the fast path, with
                    // freshly created children.
                    return nextPos(frameValue, arg0Value_, inliningTarget__, createCodePointIteratorNode__, stringNextNode__, appendCodePointNode__, toStringNode__, INLINED_PY_NUMBER_FLOAT_NODE_, appendNode__, INLINED_NEXT_NODE_, INLINED_CAST_TO_STRING_NODE_, INLINED_GET_CLASS_NODE_, language__, INLINED_RAISE_NODE_);
                }
                // Only CSVReader receivers are supported; any other value fails here after
                // compiled code has already been invalidated.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * state_0_ holds the nextPos flag and four helper ranges, while state_1_ and state_2_
             * belong entirely to the inlined iterator-next node.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @CompilationFinal @UnsafeAccessedField private int state_2_;

        }
    }

    /**
     * Package-private factory for the dialect getter; its creation contract matches the public
     * factories.
     */
    @GeneratedBy(CSVReaderBuiltins.GetDialectNode.class)
    @SuppressWarnings("unused")
    static final class GetDialectNodeFactory implements NodeFactory<GetDialectNode> {

        private GetDialectNodeFactory() {
        }

        @Override
        public Class<GetDialectNode> getNodeClass() {
            return GetDialectNode.class;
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
        public GetDialectNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Package-private, unlike the getInstance methods of the two public factories.
         */
        static NodeFactory<GetDialectNode> getInstance() {
            return GET_DIALECT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetDialectNode create() {
            return new GetDialectNodeGen();
        }

        private static final GetDialectNodeFactory GET_DIALECT_NODE_FACTORY_INSTANCE = new GetDialectNodeFactory();

        /**
         * Node whose single specialization, doIt, returns the reader's CSVDialect.
         */
        @GeneratedBy(CSVReaderBuiltins.GetDialectNode.class)
        static final class GetDialectNodeGen extends GetDialectNode {

            private GetDialectNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // A nonzero state means doIt has been selected; the type check still guards each
                // call.
                if ((state_0 != 0)) {
                    if (arg0Value instanceof CSVReader) {
                        CSVReader arg0Value_ = (CSVReader) arg0Value;
                        return doIt(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * The return type is CSVDialect rather than Object, because the only specialization is
             * doIt.
             */
            private CSVDialect executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof CSVReader) {
                    CSVReader arg0Value_ = (CSVReader) arg0Value;
                    // Records the specialization before the call, the same pattern as the iterator
                    // node.
                    state_0 = state_0 | 0b1 /* add-active doIt(CSVReader) */;
                    state_0_ = state_0;
                    return doIt(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            @CompilationFinal private int state_0_;

        }
    }

    /**
     * Package-private factory for the line-number getter.
     */
    @GeneratedBy(CSVReaderBuiltins.GetLineNumNode.class)
    @SuppressWarnings("unused")
    static final class GetLineNumNodeFactory implements NodeFactory<GetLineNumNode> {

        private GetLineNumNodeFactory() {
        }

        @Override
        public Class<GetLineNumNode> getNodeClass() {
            return GetLineNumNode.class;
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
        public GetLineNumNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Package-private access, like the dialect factory.
         */
        static NodeFactory<GetLineNumNode> getInstance() {
            return GET_LINE_NUM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetLineNumNode create() {
            return new GetLineNumNodeGen();
        }

        private static final GetLineNumNodeFactory GET_LINE_NUM_NODE_FACTORY_INSTANCE = new GetLineNumNodeFactory();

        /**
         * Node whose doIt returns an int line number. execute returns Object, so the value is
         * boxed on the way out.
         */
        @GeneratedBy(CSVReaderBuiltins.GetLineNumNode.class)
        static final class GetLineNumNodeGen extends GetLineNumNode {

            private GetLineNumNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // A nonzero state and a CSVReader argument are both required for the direct call.
                if ((state_0 != 0)) {
                    if (arg0Value instanceof CSVReader) {
                        CSVReader arg0Value_ = (CSVReader) arg0Value;
                        return doIt(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Returns a primitive int; when this result passes through execute it is autoboxed to
             * an Integer.
             */
            private int executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof CSVReader) {
                    CSVReader arg0Value_ = (CSVReader) arg0Value;
                    // Sets bit 0 so later calls skip this method until the argument type changes.
                    state_0 = state_0 | 0b1 /* add-active doIt(CSVReader) */;
                    state_0_ = state_0;
                    return doIt(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * Single-bit state; any nonzero value means doIt is active.
             */
            @CompilationFinal private int state_0_;

        }
    }
}
