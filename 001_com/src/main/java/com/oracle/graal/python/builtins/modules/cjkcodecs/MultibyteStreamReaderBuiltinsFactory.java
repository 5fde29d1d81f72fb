/*
 * Supplies node factories and concrete Truffle nodes for the multibyte stream reader built-ins:
 * construction, init, read, readline, readlines, reset and the stream member, plus the internal
 * IReadNode that the three read nodes share. Each node keeps an int state word whose low bit marks
 * its single specialization as active. The execute fast path checks that bit, the argument types
 * and that cached children are present, then calls the parent class's method. Otherwise it
 * invalidates compiled code and calls executeAndSpecialize, which creates the cached children,
 * publishes them behind a store-store fence, sets the bit and calls the same method. getFactories
 * hands out the seven factories.
 */
package com.oracle.graal.python.builtins.modules.cjkcodecs;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.cjkcodecs.MultibyteCodecUtil.DecodeErrorNode;
import com.oracle.graal.python.builtins.modules.cjkcodecs.MultibyteCodecUtilFactory.DecodeErrorNodeGen;
import com.oracle.graal.python.builtins.modules.cjkcodecs.MultibyteStreamReaderBuiltins.IReadNode;
import com.oracle.graal.python.builtins.modules.cjkcodecs.MultibyteStreamReaderBuiltins.InitNode;
import com.oracle.graal.python.builtins.modules.cjkcodecs.MultibyteStreamReaderBuiltins.NewNode;
import com.oracle.graal.python.builtins.modules.cjkcodecs.MultibyteStreamReaderBuiltins.ReadNode;
import com.oracle.graal.python.builtins.modules.cjkcodecs.MultibyteStreamReaderBuiltins.ReadlineNode;
import com.oracle.graal.python.builtins.modules.cjkcodecs.MultibyteStreamReaderBuiltins.ReadlinesNode;
import com.oracle.graal.python.builtins.modules.cjkcodecs.MultibyteStreamReaderBuiltins.ResetNode;
import com.oracle.graal.python.builtins.modules.cjkcodecs.MultibyteStreamReaderBuiltins.StreamMemberNode;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes.ToBytesNode;
import com.oracle.graal.python.builtins.objects.str.StringBuiltins.SplitLinesNode;
import com.oracle.graal.python.builtins.objects.str.StringBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetInstanceShape;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyBytesCheckNode;
import com.oracle.graal.python.lib.PyBytesCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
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
import com.oracle.truffle.api.strings.TruffleString.EqualNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds one NodeFactory per exposed built-in plus the IReadNode implementation. IReadNode has no
 * factory of its own, since it is only ever created as a cached child of the read, readline and
 * readlines nodes.
 */
@GeneratedBy(MultibyteStreamReaderBuiltins.class)
public final class MultibyteStreamReaderBuiltinsFactory {

    /**
     * Factory for the constructor node; it is reached only through getInstance and create, because
     * its constructor is private.
     */
    @GeneratedBy(MultibyteStreamReaderBuiltins.NewNode.class)
    protected static final class NewNodeFactory implements NodeFactory<NewNode> {

        /**
         * Singleton returned by getInstance; the private constructor keeps it the only instance.
         */
        private static final NewNodeFactory NEW_NODE_FACTORY_INSTANCE = new NewNodeFactory();

        private NewNodeFactory() {
        }

        @Override
        public Class<NewNode> getNodeClass() {
            return NewNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three Node entries, one for each argument execute takes after the frame: the type,
            // the positional arguments and the keyword arguments.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature, meaning the node is built with no constructor arguments;
            // createNode enforces this.
            return List.of(
                        List.of());
        }

        @Override
        public NewNode createNode(Object... arguments) {
            // Only the zero-argument form is accepted; passing any argument raises
            // IllegalArgumentException instead of building a node.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<NewNode> getInstance() {
            return NEW_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static NewNode create() {
            return new NewNodeGen();
        }

        @GeneratedBy(NewNode.class)
        protected static final class NewNodeGen extends NewNode {

            /**
             * Bit 0 of state_0_ marks mbstreamreaderNew as active. subUpdater(offset, length)
             * hands out the remaining bits: 1–8 go to the inlined cast node, 9–10 to the attribute
             * lookup and 11 to the raise node. These ranges must stay disjoint.
             */
            private static final StateField STATE_0_NewNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined cast to TruffleString, whose state lives in bits 1–8 and whose children live
             * in the three castToStringNode fields. Those field names are looked up by string
             * here, so renaming a field breaks this binding.
             */
            private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class, STATE_0_NewNode_UPDATER.subUpdater(1, 8), ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field3_", Node.class)));
            /**
             * Inlined attribute lookup using bits 9–10 and the two getAttr fields as its storage.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineTarget.create(PyObjectGetAttr.class, STATE_0_NewNode_UPDATER.subUpdater(9, 2), ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));
            /**
             * Inlined raise node that needs only bit 11 and no child fields.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_NewNode_UPDATER.subUpdater(11, 1)));

            /**
             * Shared state word for the specialization bit and every inlined node's bits. It is
             * compilation-final, so compiled code treats it as a constant and must be invalidated
             * whenever it changes.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Child slot owned by the inlined cast node and written through its ReferenceField
             * handle; this class never reads it directly.
             */
            @Child @UnsafeAccessedField private Node castToStringNode__field1_;
            @Child @UnsafeAccessedField private Node castToStringNode__field2_;
            @Child @UnsafeAccessedField private Node castToStringNode__field3_;
            /**
             * Child slot owned by the inlined attribute lookup, reached only through its
             * ReferenceField.
             */
            @Child @UnsafeAccessedField private Node getAttr__field1_;
            @Child @UnsafeAccessedField private Node getAttr__field2_;
            /**
             * Cached string equality node. It stays null until the first call specializes, which
             * the fast path relies on as a guard.
             */
            @Child private EqualNode isEqual_;
            /**
             * Cached node passed to mbstreamreaderNew to obtain the instance shape for the type
             * being constructed.
             */
            @Child private GetInstanceShape getInstanceShape_;

            private NewNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object typeObj, Object argObj, Object kwdsObj) {
                // Read once into a local so the guard and the call work from one snapshot of the
                // state.
                int state_0 = state_0_;
                // The fast path is taken only when the specialization bit is set and both cached
                // children are non-null; otherwise control falls to the slow path below.
                if ((state_0 & 0b1) != 0 /* is-active mbstreamreaderNew */) {
                    EqualNode isEqual__ = this.isEqual_;
                    if (isEqual__ != null) {
                        GetInstanceShape getInstanceShape__ = this.getInstanceShape_;
                        if (getInstanceShape__ != null) {
                            // The node itself is the inlining target, because the inlined cast,
                            // attribute and raise nodes keep their state in this node's fields.
                            Node inliningTarget__ = this;
                            // The language is looked up on each call rather than stored in a
                            // field.
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return mbstreamreaderNew(frameValue, typeObj, argObj, kwdsObj, inliningTarget__, INLINED_CAST_TO_STRING_NODE_, INLINED_GET_ATTR_, isEqual__, language__, getInstanceShape__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Leaving the fast path discards compiled code, so it is recompiled once the state
                // changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, typeObj, argObj, kwdsObj);
            }

            /**
             * Runs on the first call, or whenever the fast-path guard fails. Every argument type
             * is accepted here, so this path never raises UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object typeObj, Object argObj, Object kwdsObj) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // insert adopts the new child into this node's tree before it is stored.
                EqualNode isEqual__ = insert((EqualNode.create()));
                // The cache initializer must not yield null, because null is what the fast path
                // reads as "not yet created". A null result stops specialization with this
                // message.
                Objects.requireNonNull(isEqual__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the fully built child visible to other threads before the field
                // that points at it.
                VarHandle.storeStoreFence();
                this.isEqual_ = isEqual__;
                language__ = PythonLanguage.get(this);
                // Same create, check and fence sequence for the shape node.
                GetInstanceShape getInstanceShape__ = this.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getInstanceShape_ = getInstanceShape__;
                // The bit is set only after both children are stored, so a reader that sees the
                // bit also finds them.
                state_0 = state_0 | 0b1 /* add-active mbstreamreaderNew */;
                state_0_ = state_0;
                // The first call runs the specialization directly with the children just created.
                return mbstreamreaderNew(frameValue, typeObj, argObj, kwdsObj, inliningTarget__, INLINED_CAST_TO_STRING_NODE_, INLINED_GET_ATTR_, isEqual__, language__, getInstanceShape__, INLINED_RAISE_NODE_);
            }

        }
    }

    /**
     * Factory for the init node; unlike most factories here, it and its node class are public.
     */
    @GeneratedBy(MultibyteStreamReaderBuiltins.InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<InitNode> {

        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        private InitNodeFactory() {
        }

        @Override
        public Class<InitNode> getNodeClass() {
            return InitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node entry, for the single self argument.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public InitNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Public accessor for the singleton, also used by getFactories.
         */
        public static NodeFactory<InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static InitNode create() {
            return new InitNodeGen();
        }

        @GeneratedBy(InitNode.class)
        public static final class InitNodeGen extends InitNode {

            /**
             * Becomes nonzero once init has been specialized for a MultibyteStreamReaderObject
             * receiver. No cached children are needed.
             */
            @CompilationFinal private int state_0_;

            private InitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self) {
                int state_0 = state_0_;
                // Fast path when already specialized and self is a MultibyteStreamReaderObject;
                // any other receiver reaches executeAndSpecialize, which throws.
                if (state_0 != 0 /* is-active */ && self instanceof MultibyteStreamReaderObject self1) {
                    return init(self1);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self);
            }

            private PNone executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof MultibyteStreamReaderObject) {
                    MultibyteStreamReaderObject self1 = (MultibyteStreamReaderObject) selfValue;
                    // Sets bit 0 so later calls with a matching receiver stay on the fast path.
                    state_0 = state_0 | 0b1 /* add-active init(MultibyteStreamReaderObject) */;
                    state_0_ = state_0;
                    return init(self1);
                }
                // No specialization accepts a receiver that is not a MultibyteStreamReaderObject,
                // so the call fails with the offending value attached.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }
    }

    /**
     * Internal read step shared by read, readline and readlines. It is called with already typed
     * arguments (the reader, an errors string and a long sizehint), so it needs no NodeFactory or
     * type checks.
     */
    @GeneratedBy(MultibyteStreamReaderBuiltins.IReadNode.class)
    static final class IReadNodeGen extends IReadNode {

        /**
         * Bit 0 is the iread specialization. subUpdater gives bits 1–10 to the method-call node,
         * 11–13 to the bytes check and 14 to the raise node.
         */
        private static final StateField STATE_0_IReadNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Inlined method-call node backed by eleven child slots, callMethod__field1_ through
         * callMethod__field11_, each bound by name.
         */
        private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_IReadNode_UPDATER.subUpdater(1, 10), ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));
        /**
         * Inlined bytes-type check using three state bits and one child slot.
         */
        private static final PyBytesCheckNode INLINED_BYTES_CHECK_NODE_ = PyBytesCheckNodeGen.inline(InlineTarget.create(PyBytesCheckNode.class, STATE_0_IReadNode_UPDATER.subUpdater(11, 3), ReferenceField.create(MethodHandles.lookup(), "bytesCheckNode__field1_", Node.class)));
        /**
         * Inlined raise node using only bit 14.
         */
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_IReadNode_UPDATER.subUpdater(14, 1)));

        /**
         * Shared state word for the iread bit and all inlined nodes' bits; written only on the
         * slow path.
         */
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
        @Child @UnsafeAccessedField private Node bytesCheckNode__field1_;
        /**
         * Cached bytes conversion node passed to iread; created on the first call.
         */
        @Child private ToBytesNode toBytesNode_;
        /**
         * Cached DecodeErrorNode passed to iread; also created on the first call.
         */
        @Child private DecodeErrorNode decodeErrorNode_;

        private IReadNodeGen() {
        }

        @Override
        TruffleString execute(VirtualFrame frameValue, MultibyteStreamReaderObject self, TruffleString errors, long sizehint) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active iread */) {
                ToBytesNode toBytesNode__ = this.toBytesNode_;
                if (toBytesNode__ != null) {
                    DecodeErrorNode decodeErrorNode__ = this.decodeErrorNode_;
                    if (decodeErrorNode__ != null) {
                        Node inliningTarget__ = this;
                        // iread is a static method of IReadNode that receives every inlined and
                        // cached node explicitly, with this node as their inlining target.
                        return IReadNode.iread(frameValue, self, errors, sizehint, inliningTarget__, INLINED_CALL_METHOD_, INLINED_BYTES_CHECK_NODE_, toBytesNode__, decodeErrorNode__, INLINED_RAISE_NODE_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, self, errors, sizehint);
        }

        /**
         * No type test is needed: the single specialization covers every call, so this method
         * always succeeds in specializing.
         */
        private TruffleString executeAndSpecialize(VirtualFrame frameValue, MultibyteStreamReaderObject self, TruffleString errors, long sizehint) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            ToBytesNode toBytesNode__ = insert((ToBytesNode.create()));
            Objects.requireNonNull(toBytesNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.toBytesNode_ = toBytesNode__;
            DecodeErrorNode decodeErrorNode__ = this.insert(DecodeErrorNodeGen.create());
            Objects.requireNonNull(decodeErrorNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.decodeErrorNode_ = decodeErrorNode__;
            // The bit is set only after both children are published, mirroring the order in the
            // other nodes.
            state_0 = state_0 | 0b1 /* add-active iread */;
            state_0_ = state_0;
            return IReadNode.iread(frameValue, self, errors, sizehint, inliningTarget__, INLINED_CALL_METHOD_, INLINED_BYTES_CHECK_NODE_, toBytesNode__, decodeErrorNode__, INLINED_RAISE_NODE_);
        }

        /**
         * Used as the cache initializer by the read, readline and readlines nodes, so each of them
         * owns a separate IReadNode.
         */
        @NeverDefault
        public static IReadNode create() {
            return new IReadNodeGen();
        }

    }

    /**
     * Factory for read; its two execution entries correspond to self and size.
     */
    @GeneratedBy(MultibyteStreamReaderBuiltins.ReadNode.class)
    static final class ReadNodeFactory implements NodeFactory<ReadNode> {

        private static final ReadNodeFactory READ_NODE_FACTORY_INSTANCE = new ReadNodeFactory();

        private ReadNodeFactory() {
        }

        @Override
        public Class<ReadNode> getNodeClass() {
            return ReadNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node entries, one for self and one for size.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public ReadNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ReadNode> getInstance() {
            return READ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReadNode create() {
            return new ReadNodeGen();
        }

        @GeneratedBy(ReadNode.class)
        static final class ReadNodeGen extends ReadNode {

            /**
             * Nonzero once read has been specialized for a reader receiver and a Long size.
             */
            @CompilationFinal private int state_0_;
            /**
             * This node's own IReadNode, created on the first call and reused afterwards.
             */
            @Child private IReadNode iReadNode_;

            private ReadNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object self, Object size) {
                int state_0 = state_0_;
                // The fast path needs a MultibyteStreamReaderObject and a boxed Long size. For
                // example, a size passed as Integer 5 fails instanceof Long and goes to the slow
                // path, where it throws.
                if (state_0 != 0 /* is-active */ && self instanceof MultibyteStreamReaderObject self1 && size instanceof Long size1) {
                    IReadNode iReadNode__ = this.iReadNode_;
                    if (iReadNode__ != null) {
                        return read(frameValue, self1, size1, iReadNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Both arguments are passed unchanged so the slow path can repeat the type tests.
                return executeAndSpecialize(frameValue, self, size);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object sizeValue) {
                int state_0 = state_0_;
                // Both types must match; a receiver of another class or a non-Long size skips this
                // block and reaches the exception.
                if (selfValue instanceof MultibyteStreamReaderObject && sizeValue instanceof Long) {
                    MultibyteStreamReaderObject self1 = (MultibyteStreamReaderObject) selfValue;
                    // Unboxed to the primitive long that read expects.
                    long size1 = (long) sizeValue;
                    // The IReadNode is created through IReadNodeGen.create and adopted with insert
                    // before being published.
                    IReadNode iReadNode__ = insert((IReadNodeGen.create()));
                    Objects.requireNonNull(iReadNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.iReadNode_ = iReadNode__;
                    // Bit 0 is set after the child is stored, so the fast path never sees the bit
                    // with a null child.
                    state_0 = state_0 | 0b1 /* add-active read(MultibyteStreamReaderObject, long, IReadNode) */;
                    state_0_ = state_0;
                    return read(frameValue, self1, size1, iReadNode__);
                }
                // Reports both the receiver and the size, since either may have caused the
                // mismatch.
                throw new UnsupportedSpecializationException(this, null, selfValue, sizeValue);
            }

        }
    }

    /**
     * Factory for readline, with the same two-argument shape and guards as the read factory.
     */
    @GeneratedBy(MultibyteStreamReaderBuiltins.ReadlineNode.class)
    static final class ReadlineNodeFactory implements NodeFactory<ReadlineNode> {

        private static final ReadlineNodeFactory READLINE_NODE_FACTORY_INSTANCE = new ReadlineNodeFactory();

        private ReadlineNodeFactory() {
        }

        @Override
        public Class<ReadlineNode> getNodeClass() {
            return ReadlineNode.class;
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
        public ReadlineNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ReadlineNode> getInstance() {
            return READLINE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReadlineNode create() {
            return new ReadlineNodeGen();
        }

        @GeneratedBy(ReadlineNode.class)
        static final class ReadlineNodeGen extends ReadlineNode {

            @CompilationFinal private int state_0_;
            /**
             * readline's own IReadNode, separate from the one held by read.
             */
            @Child private IReadNode iReadNode_;

            private ReadlineNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object self, Object size) {
                int state_0 = state_0_;
                // Same guard as read: a reader receiver, a Long size and a created IReadNode.
                if (state_0 != 0 /* is-active */ && self instanceof MultibyteStreamReaderObject self1 && size instanceof Long size1) {
                    IReadNode iReadNode__ = this.iReadNode_;
                    if (iReadNode__ != null) {
                        return readline(frameValue, self1, size1, iReadNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self, size);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object sizeValue) {
                int state_0 = state_0_;
                if (selfValue instanceof MultibyteStreamReaderObject && sizeValue instanceof Long) {
                    MultibyteStreamReaderObject self1 = (MultibyteStreamReaderObject) selfValue;
                    long size1 = (long) sizeValue;
                    // Created once on the first matching call; later calls reuse it through the
                    // fast path.
                    IReadNode iReadNode__ = insert((IReadNodeGen.create()));
                    Objects.requireNonNull(iReadNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.iReadNode_ = iReadNode__;
                    state_0 = state_0 | 0b1 /* add-active readline(MultibyteStreamReaderObject, long, IReadNode) */;
                    state_0_ = state_0;
                    return readline(frameValue, self1, size1, iReadNode__);
                }
                // Reached for any receiver or size outside the one supported pair of types.
                throw new UnsupportedSpecializationException(this, null, selfValue, sizeValue);
            }

        }
    }

    /**
     * Factory for readlines; its node needs a SplitLinesNode in addition to an IReadNode.
     */
    @GeneratedBy(MultibyteStreamReaderBuiltins.ReadlinesNode.class)
    static final class ReadlinesNodeFactory implements NodeFactory<ReadlinesNode> {

        private static final ReadlinesNodeFactory READLINES_NODE_FACTORY_INSTANCE = new ReadlinesNodeFactory();

        private ReadlinesNodeFactory() {
        }

        @Override
        public Class<ReadlinesNode> getNodeClass() {
            return ReadlinesNode.class;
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
        public ReadlinesNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ReadlinesNode> getInstance() {
            return READLINES_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReadlinesNode create() {
            return new ReadlinesNodeGen();
        }

        @GeneratedBy(ReadlinesNode.class)
        static final class ReadlinesNodeGen extends ReadlinesNode {

            /**
             * Nonzero once both cached children exist and the readlines specialization is active.
             */
            @CompilationFinal private int state_0_;
            /**
             * Cached SplitLinesNode passed to readlines together with the IReadNode.
             */
            @Child private SplitLinesNode splitLinesNode_;
            @Child private IReadNode iReadNode_;

            private ReadlinesNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object self, Object size) {
                int state_0 = state_0_;
                // The fast path requires both cached children as well as the matching argument
                // types.
                if (state_0 != 0 /* is-active */ && self instanceof MultibyteStreamReaderObject self1 && size instanceof Long size1) {
                    SplitLinesNode splitLinesNode__ = this.splitLinesNode_;
                    if (splitLinesNode__ != null) {
                        IReadNode iReadNode__ = this.iReadNode_;
                        if (iReadNode__ != null) {
                            return readlines(frameValue, self1, size1, splitLinesNode__, iReadNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self, size);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object sizeValue) {
                int state_0 = state_0_;
                if (selfValue instanceof MultibyteStreamReaderObject && sizeValue instanceof Long) {
                    MultibyteStreamReaderObject self1 = (MultibyteStreamReaderObject) selfValue;
                    long size1 = (long) sizeValue;
                    // The split node comes from StringBuiltinsFactory and is created first, then
                    // the IReadNode. The bit is set only after both are stored.
                    SplitLinesNode splitLinesNode__ = insert((StringBuiltinsFactory.SplitLinesNodeFactory.create()));
                    Objects.requireNonNull(splitLinesNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.splitLinesNode_ = splitLinesNode__;
                    IReadNode iReadNode__ = insert((IReadNodeGen.create()));
                    Objects.requireNonNull(iReadNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.iReadNode_ = iReadNode__;
                    state_0 = state_0 | 0b1 /* add-active readlines(MultibyteStreamReaderObject, long, SplitLinesNode, IReadNode) */;
                    state_0_ = state_0;
                    return readlines(frameValue, self1, size1, splitLinesNode__, iReadNode__);
                }
                // Raised when either argument has an unsupported type, as in read and readline.
                throw new UnsupportedSpecializationException(this, null, selfValue, sizeValue);
            }

        }
    }

    /**
     * Factory for reset, a one-argument built-in with no cached children.
     */
    @GeneratedBy(MultibyteStreamReaderBuiltins.ResetNode.class)
    static final class ResetNodeFactory implements NodeFactory<ResetNode> {

        private static final ResetNodeFactory RESET_NODE_FACTORY_INSTANCE = new ResetNodeFactory();

        private ResetNodeFactory() {
        }

        @Override
        public Class<ResetNode> getNodeClass() {
            return ResetNode.class;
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
        public ResetNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ResetNode> getInstance() {
            return RESET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ResetNode create() {
            return new ResetNodeGen();
        }

        @GeneratedBy(ResetNode.class)
        static final class ResetNodeGen extends ResetNode {

            /**
             * Nonzero after the first successful call with a reader receiver.
             */
            @CompilationFinal private int state_0_;

            private ResetNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self) {
                int state_0 = state_0_;
                // Calls reset directly once specialized; other receivers fall through to the slow
                // path and throw.
                if (state_0 != 0 /* is-active */ && self instanceof MultibyteStreamReaderObject self1) {
                    return reset(self1);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof MultibyteStreamReaderObject) {
                    MultibyteStreamReaderObject self1 = (MultibyteStreamReaderObject) selfValue;
                    state_0 = state_0 | 0b1 /* add-active reset(MultibyteStreamReaderObject) */;
                    state_0_ = state_0;
                    return reset(self1);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }
    }

    /**
     * Factory for the stream member node, which takes only self.
     */
    @GeneratedBy(MultibyteStreamReaderBuiltins.StreamMemberNode.class)
    static final class StreamMemberNodeFactory implements NodeFactory<StreamMemberNode> {

        private static final StreamMemberNodeFactory STREAM_MEMBER_NODE_FACTORY_INSTANCE = new StreamMemberNodeFactory();

        private StreamMemberNodeFactory() {
        }

        @Override
        public Class<StreamMemberNode> getNodeClass() {
            return StreamMemberNode.class;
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
        public StreamMemberNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<StreamMemberNode> getInstance() {
            return STREAM_MEMBER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static StreamMemberNode create() {
            return new StreamMemberNodeGen();
        }

        @GeneratedBy(StreamMemberNode.class)
        static final class StreamMemberNodeGen extends StreamMemberNode {

            /**
             * Nonzero after the first call with a MultibyteStreamReaderObject receiver.
             */
            @CompilationFinal private int state_0_;

            private StreamMemberNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self) {
                int state_0 = state_0_;
                // Calls stream directly on the fast path; no child nodes are involved.
                if (state_0 != 0 /* is-active */ && self instanceof MultibyteStreamReaderObject self1) {
                    return stream(self1);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof MultibyteStreamReaderObject) {
                    MultibyteStreamReaderObject self1 = (MultibyteStreamReaderObject) selfValue;
                    state_0 = state_0 | 0b1 /* add-active stream(MultibyteStreamReaderObject) */;
                    state_0_ = state_0;
                    return stream(self1);
                }
                // Receivers of any other class are rejected here with the value attached.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }
    }

    /**
     * Returns the seven built-in factories as an immutable List.of. IReadNode is absent because it
     * has no factory and is only a child of the read nodes.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                    NewNodeFactory.getInstance(),
                    InitNodeFactory.getInstance(),
                    ReadNodeFactory.getInstance(),
                    ReadlineNodeFactory.getInstance(),
                    ReadlinesNodeFactory.getInstance(),
                    ResetNodeFactory.getInstance(),
                    StreamMemberNodeFactory.getInstance());
    }
}
