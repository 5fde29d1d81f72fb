/*
 * Supplies the six node factories behind the multibyte incremental decoder's builtin methods:
 * construction, init, decode, getstate, setstate and reset. Each factory is a singleton that
 * builds its node with no arguments. Each node holds an int state_0_ whose bit 0 marks its single
 * specialization as active. The first call, or any call whose arguments fail the fast-path checks,
 * goes to executeAndSpecialize. That method creates and publishes the cached child nodes, sets bit
 * 0 and delegates to the matching static method of MultibyteIncrementalDecoderBuiltins. Later
 * calls with matching argument types take the fast path directly; unmatched types end in
 * UnsupportedSpecializationException, except for the construction node, which has no type guard.
 */
package com.oracle.graal.python.builtins.modules.cjkcodecs;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.nodes.HiddenAttr;
import com.oracle.graal.python.nodes.HiddenAttrFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(MultibyteIncrementalDecoderBuiltins.class)
public final class MultibyteIncrementalDecoderBuiltinsFactory {

    /**
     * Returns the six factory singletons in a fixed order: new, init, decode, getstate, setstate,
     * reset. List.of gives an unmodifiable list, so callers cannot add or remove entries.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(NewNodeFactory.getInstance(), InitNodeFactory.getInstance(), DecodeNodeFactory.getInstance(), GetStateNodeFactory.getInstance(), SetStateNodeFactory.getInstance(), ResetNodeFactory.getInstance());
    }

    /**
     * Factory for the construction node, whose execute takes two arguments. getInstance is
     * protected here, while the init factory's is public and the others are package-private.
     */
    @GeneratedBy(MultibyteIncrementalDecoderBuiltins.NewNode.class)
    protected static final class NewNodeFactory implements NodeFactory<MultibyteIncrementalDecoderBuiltins.NewNode> {

        @Override
        public Class<MultibyteIncrementalDecoderBuiltins.NewNode> getNodeClass() {
            return MultibyteIncrementalDecoderBuiltins.NewNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The two Node.class entries match the two Object arguments of NewNodeGen.execute. The
            // execution signature of each factory below likewise has one entry per execute
            // argument.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature means nodes are built only without constructor arguments.
            // That is why createNode accepts nothing but an empty argument array.
            return List.of(List.of());
        }

        @Override
        public MultibyteIncrementalDecoderBuiltins.NewNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected rather than ignored, so a caller passing
            // constructor arguments fails fast with IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        protected static NodeFactory<MultibyteIncrementalDecoderBuiltins.NewNode> getInstance() {
            return NEW_NODE_FACTORY_INSTANCE;
        }

        /**
         * NeverDefault records that create never returns null. Every call gives a fresh,
         * unspecialized node with state_0_ at zero.
         */
        @NeverDefault
        public static MultibyteIncrementalDecoderBuiltins.NewNode create() {
            return new NewNodeGen();
        }

        /**
         * The singleton is created when the class initializes. Its constructor is private, so
         * getInstance always hands out this same instance.
         */
        private static final NewNodeFactory NEW_NODE_FACTORY_INSTANCE = new NewNodeFactory();

        private NewNodeFactory() {
        }

        /**
         * Node for the constructor builtin. It has no guard on argument types, so its one
         * specialization applies to every input.
         */
        @GeneratedBy(MultibyteIncrementalDecoderBuiltins.NewNode.class)
        protected static final class NewNodeGen extends MultibyteIncrementalDecoderBuiltins.NewNode {

            /**
             * All inlined helpers below share the one int state_0_ through this updater. Bit 0
             * stays reserved for this node's own active flag, and the helpers get disjoint bit
             * ranges after it.
             */
            private static final InlineSupport.StateField STATE_0_NewNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The string cast helper gets 8 state bits starting at bit 1, so bits 1 to 8. It keeps
             * its own child nodes in the three castToStringNode fields declared below.
             */
            private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_NewNode_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field3_", Node.class)));
            /**
             * The attribute lookup helper takes the next 2 bits, 9 and 10, right after the cast
             * helper's range. Its nodes live in the two getAttr fields.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_NewNode_UPDATER.subUpdater(9, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));
            /**
             * The raise helper needs only bit 11 and no reference fields. With it, bits 0 through
             * 11 of state_0_ are in use.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_NewNode_UPDATER.subUpdater(11, 1)));

            /**
             * CompilationFinal lets compiled code treat the state as a constant. Any change to it
             * must therefore be preceded by an invalidation, as executeAndSpecialize's caller
             * does.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToStringNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToStringNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToStringNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field2_;
            /**
             * A null value here means the specialization has not finished. The fast path checks
             * this as well as the state bit before trusting the cache.
             */
            @Node.Child private TruffleString.EqualNode isEqual_;
            @Node.Child private TypeNodes.GetInstanceShape getInstanceShape_;

            private NewNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // The field is read once into a local, so the bit test and later decisions see one
                // consistent value.
                int state_0 = state_0_;
                // Bit 0 alone is tested. The higher bits belong to the inlined helpers and say
                // nothing about whether this specialization is active.
                if ((state_0 & 0b1) != 0 /* is-active execute(VirtualFrame, Object, Object) */) {
                    TruffleString.EqualNode isEqual__ = this.isEqual_;
                    // Both cached children must be non-null to take the fast path. The state bit
                    // is set only after both are stored, but each is also checked directly.
                    if (isEqual__ != null) {
                        TypeNodes.GetInstanceShape getInstanceShape__ = this.getInstanceShape_;
                        if (getInstanceShape__ != null) {
                            // The language is looked up on each fast-path call rather than cached
                            // in a field. The node itself is passed as the inlining target that
                            // the inlined helpers use to reach their fields.
                            return MultibyteIncrementalDecoderBuiltins.NewNode.mbstreamreaderNew(frameValue, arg0Value, arg1Value, this, INLINED_CAST_TO_STRING_NODE_, INLINED_GET_ATTR_, isEqual__, PythonLanguage.get(this), getInstanceShape__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Reaching here means the cache is not ready. Compiled code that assumed the old
                // state is dropped before the state is changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Always succeeds, since there is no argument type to check. It builds both cached
             * children, marks bit 0 and performs the first call in the same step.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // insert adopts the new node as a child of this node before it is stored. The null
                // check enforces the rule that a cache value is never null, because null is what
                // the fast path reads as not yet initialized.
                TruffleString.EqualNode isEqual__ = insert(TruffleString.EqualNode.create());
                Objects.requireNonNull(isEqual__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the child's own initialization visible before the reference is
                // published, so another thread that sees a non-null field also sees a complete
                // node.
                VarHandle.storeStoreFence();
                this.isEqual_ = isEqual__;
                language__ = PythonLanguage.get(this);
                TypeNodes.GetInstanceShape getInstanceShape__ = insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getInstanceShape_ = getInstanceShape__;
                // The active bit is set only after both cached children are published. Any thread
                // that sees bit 0 therefore finds both fields already filled.
                state_0 = state_0 | 0b1 /* add-active execute(VirtualFrame, Object, Object) */;
                state_0_ = state_0;
                return MultibyteIncrementalDecoderBuiltins.NewNode.mbstreamreaderNew(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_CAST_TO_STRING_NODE_, INLINED_GET_ATTR_, isEqual__, language__, getInstanceShape__, INLINED_RAISE_NODE_);
            }
        }

    }

    /**
     * Factory for the init builtin. It is the only factory here with a public getInstance and a
     * public node class.
     */
    @GeneratedBy(MultibyteIncrementalDecoderBuiltins.InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<MultibyteIncrementalDecoderBuiltins.InitNode> {

        @Override
        public Class<MultibyteIncrementalDecoderBuiltins.InitNode> getNodeClass() {
            return MultibyteIncrementalDecoderBuiltins.InitNode.class;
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
        public MultibyteIncrementalDecoderBuiltins.InitNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<MultibyteIncrementalDecoderBuiltins.InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MultibyteIncrementalDecoderBuiltins.InitNode create() {
            return new InitNodeGen();
        }

        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        private InitNodeFactory() {
        }

        /**
         * The init node has no cached children or inlined helpers, so its state is a plain flag
         * with no shared bit ranges.
         */
        @GeneratedBy(MultibyteIncrementalDecoderBuiltins.InitNode.class)
        public static final class InitNodeGen extends MultibyteIncrementalDecoderBuiltins.InitNode {

            /**
             * Only bit 0 is ever set in this field. The fast path can therefore test the whole int
             * against zero instead of masking.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private InitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // For example, the first call finds state 0 and goes to the slow path, which sets
                // it to 1. A second call with a decoder object then goes straight to init. A call
                // with any other object still falls through to the slow path.
                if (state_0 != 0 /* is-active execute(VirtualFrame, Object) */ && arg0Value instanceof MultibyteIncrementalDecoderObject arg0Value_) {
                    return MultibyteIncrementalDecoderBuiltins.InitNode.init(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * The slow path repeats the type test. A decoder object sets the flag and initializes
             * it; anything else throws without touching the state.
             */
            private PNone executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof MultibyteIncrementalDecoderObject arg0Value_) {
                    state_0 = state_0 | 0b1 /* add-active execute(VirtualFrame, Object) */;
                    this.state_0_ = state_0;
                    return MultibyteIncrementalDecoderBuiltins.InitNode.init(arg0Value_);
                }
                // The exception carries this node and the offending argument, so the error shows
                // which input matched no specialization.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }

    /**
     * Factory for decode, whose node takes three execute arguments after the frame.
     */
    @GeneratedBy(MultibyteIncrementalDecoderBuiltins.DecodeNode.class)
    static final class DecodeNodeFactory implements NodeFactory<MultibyteIncrementalDecoderBuiltins.DecodeNode> {

        @Override
        public Class<MultibyteIncrementalDecoderBuiltins.DecodeNode> getNodeClass() {
            return MultibyteIncrementalDecoderBuiltins.DecodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three entries, matching the receiver, data and integer arguments of
            // executeWithoutClinic.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public MultibyteIncrementalDecoderBuiltins.DecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<MultibyteIncrementalDecoderBuiltins.DecodeNode> getInstance() {
            return DECODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MultibyteIncrementalDecoderBuiltins.DecodeNode create() {
            return new DecodeNodeGen();
        }

        private static final DecodeNodeFactory DECODE_NODE_FACTORY_INSTANCE = new DecodeNodeFactory();

        private DecodeNodeFactory() {
        }

        /**
         * Decode node. Its single specialization requires a decoder object, a byte[] and a boxed
         * Integer. All argument conversion must already be done by the time executeWithoutClinic
         * runs.
         */
        @GeneratedBy(MultibyteIncrementalDecoderBuiltins.DecodeNode.class)
        static final class DecodeNodeGen extends MultibyteIncrementalDecoderBuiltins.DecodeNode {

            private static final InlineSupport.StateField STATE_0_DecodeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The raise helper uses bit 1 of state_0_, leaving bit 0 as the node's active flag.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_DecodeNode_UPDATER.subUpdater(1, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * The error-handling node is created once on the first valid call and reused. A null
             * value sends the call to the slow path.
             */
            @Node.Child private MultibyteCodecUtil.DecodeErrorNode decodeErrorNode_;

            private DecodeNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // All three type checks run on every fast-path call. A null byte array or a null
                // Integer fails its instanceof test and goes to the slow path.
                if ((state_0 & 0b1) != 0 /* is-active executeWithoutClinic(VirtualFrame, Object, Object, Object) */ && arg0Value instanceof MultibyteIncrementalDecoderObject arg0Value_ && arg1Value instanceof byte[] arg1Value_ && arg2Value instanceof Integer arg2Value_) {
                    MultibyteCodecUtil.DecodeErrorNode decodeErrorNode__ = this.decodeErrorNode_;
                    if (decodeErrorNode__ != null) {
                        return MultibyteIncrementalDecoderBuiltins.DecodeNode.decode(frameValue, arg0Value_, arg1Value_, arg2Value_, this, decodeErrorNode__, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // The same type checks as the fast path. Only when they all pass is the error node
                // created and the flag set, so a failed call leaves the node unspecialized.
                if (arg0Value instanceof MultibyteIncrementalDecoderObject arg0Value_ && arg1Value instanceof byte[] arg1Value_ && arg2Value instanceof Integer arg2Value_) {
                    inliningTarget__ = this;
                    // insert makes the error node a child of this node before it is stored and
                    // published behind the fence below.
                    MultibyteCodecUtil.DecodeErrorNode decodeErrorNode__ = insert(MultibyteCodecUtilFactory.DecodeErrorNodeGen.create());
                    Objects.requireNonNull(decodeErrorNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.decodeErrorNode_ = decodeErrorNode__;
                    state_0 = state_0 | 0b1 /* add-active executeWithoutClinic(VirtualFrame, Object, Object, Object) */;
                    state_0_ = state_0;
                    return MultibyteIncrementalDecoderBuiltins.DecodeNode.decode(frameValue, arg0Value_, arg1Value_, arg2Value_, inliningTarget__, decodeErrorNode__, INLINED_RAISE_NODE_);
                }
                // Reached when any argument has the wrong type. All three values are reported in
                // the exception.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }
        }

    }

    /**
     * Factory for getstate, a one-argument builtin whose node writes through an inlined
     * hidden-attribute writer.
     */
    @GeneratedBy(MultibyteIncrementalDecoderBuiltins.GetStateNode.class)
    static final class GetStateNodeFactory implements NodeFactory<MultibyteIncrementalDecoderBuiltins.GetStateNode> {

        @Override
        public Class<MultibyteIncrementalDecoderBuiltins.GetStateNode> getNodeClass() {
            return MultibyteIncrementalDecoderBuiltins.GetStateNode.class;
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
        public MultibyteIncrementalDecoderBuiltins.GetStateNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<MultibyteIncrementalDecoderBuiltins.GetStateNode> getInstance() {
            return GET_STATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MultibyteIncrementalDecoderBuiltins.GetStateNode create() {
            return new GetStateNodeGen();
        }

        private static final GetStateNodeFactory GET_STATE_NODE_FACTORY_INSTANCE = new GetStateNodeFactory();

        private GetStateNodeFactory() {
        }

        /**
         * The getstate node keeps no cached child of its own. Its only extra state is the inlined
         * writer's bits and reference field.
         */
        @GeneratedBy(MultibyteIncrementalDecoderBuiltins.GetStateNode.class)
        static final class GetStateNodeGen extends MultibyteIncrementalDecoderBuiltins.GetStateNode {

            private static final InlineSupport.StateField STATE_0_GetStateNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The writer gets 3 bits, 1 to 3, of state_0_ and one reference field for its node.
             */
            private static final HiddenAttr.WriteNode INLINED_WRITE_HIDDEN_ATTR_NODE_ = HiddenAttrFactory.WriteNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.WriteNode.class, STATE_0_GetStateNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "writeHiddenAttrNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node writeHiddenAttrNode__field1_;

            private GetStateNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // On the fast path only the receiver's type is checked. The language and the
                // writer are supplied on each call.
                if ((state_0 & 0b1) != 0 /* is-active execute(VirtualFrame, Object) */ && arg0Value instanceof MultibyteIncrementalDecoderObject arg0Value_) {
                    return MultibyteIncrementalDecoderBuiltins.GetStateNode.getstate(arg0Value_, this, PythonLanguage.get(this), INLINED_WRITE_HIDDEN_ATTR_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Specializes on the first call with a decoder object. No child is inserted, so
             * setting bit 0 is the only change made.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arg0Value instanceof MultibyteIncrementalDecoderObject arg0Value_) {
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    state_0 = state_0 | 0b1 /* add-active execute(VirtualFrame, Object) */;
                    state_0_ = state_0;
                    return MultibyteIncrementalDecoderBuiltins.GetStateNode.getstate(arg0Value_, inliningTarget__, language__, INLINED_WRITE_HIDDEN_ATTR_NODE_);
                }
                // Thrown for any receiver that is not a decoder object. The state stays as it was.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }

    /**
     * Factory for setstate, whose node takes a receiver and a tuple after the frame.
     */
    @GeneratedBy(MultibyteIncrementalDecoderBuiltins.SetStateNode.class)
    static final class SetStateNodeFactory implements NodeFactory<MultibyteIncrementalDecoderBuiltins.SetStateNode> {

        @Override
        public Class<MultibyteIncrementalDecoderBuiltins.SetStateNode> getNodeClass() {
            return MultibyteIncrementalDecoderBuiltins.SetStateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries, matching the receiver and the state tuple.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public MultibyteIncrementalDecoderBuiltins.SetStateNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<MultibyteIncrementalDecoderBuiltins.SetStateNode> getInstance() {
            return SET_STATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MultibyteIncrementalDecoderBuiltins.SetStateNode create() {
            return new SetStateNodeGen();
        }

        private static final SetStateNodeFactory SET_STATE_NODE_FACTORY_INSTANCE = new SetStateNodeFactory();

        private SetStateNodeFactory() {
        }

        /**
         * The setstate node combines three inlined helpers with one cached bytes converter. The
         * helpers share state_0_ in bit ranges that follow bit 0.
         */
        @GeneratedBy(MultibyteIncrementalDecoderBuiltins.SetStateNode.class)
        static final class SetStateNodeGen extends MultibyteIncrementalDecoderBuiltins.SetStateNode {

            private static final InlineSupport.StateField STATE_0_SetStateNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The hidden-attribute reader uses bit 1 and one reference field.
             */
            private static final HiddenAttr.ReadNode INLINED_READ_HIDDEN_ATTR_NODE_ = HiddenAttrFactory.ReadNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.ReadNode.class, STATE_0_SetStateNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readHiddenAttrNode__field1_", Node.class)));
            /**
             * The array accessor takes 15 bits starting at bit 2, so bits 2 to 16, plus three
             * reference fields.
             */
            private static final SequenceStorageNodes.GetInternalObjectArrayNode INLINED_GET_ARRAY_ = SequenceStorageNodesFactory.GetInternalObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalObjectArrayNode.class, STATE_0_SetStateNode_UPDATER.subUpdater(2, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field3_", Node.class)));
            /**
             * The raise helper takes bit 17, directly after the array accessor's range.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_SetStateNode_UPDATER.subUpdater(17, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readHiddenAttrNode__field1_;
            /**
             * This is the only helper here that is cached as a child and not inlined. Its null
             * check on the fast path guards against use before initialization.
             */
            @Node.Child private BytesNodes.ToBytesNode toBytesNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getArray__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getArray__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getArray__field3_;

            private SetStateNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The second argument must be a PTuple. Any other object, even a list with the
                // same contents, sends the call to the slow path and then to the exception.
                if ((state_0 & 0b1) != 0 /* is-active executeWithoutClinic(VirtualFrame, Object, Object) */ && arg0Value instanceof MultibyteIncrementalDecoderObject arg0Value_ && arg1Value instanceof PTuple arg1Value_) {
                    BytesNodes.ToBytesNode toBytesNode__ = this.toBytesNode_;
                    if (toBytesNode__ != null) {
                        return MultibyteIncrementalDecoderBuiltins.SetStateNode.setstate(frameValue, arg0Value_, arg1Value_, this, INLINED_READ_HIDDEN_ATTR_NODE_, toBytesNode__, INLINED_GET_ARRAY_, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // The converter is created and published only when both type checks pass, so
                // invalid calls do not allocate it.
                if (arg0Value instanceof MultibyteIncrementalDecoderObject arg0Value_ && arg1Value instanceof PTuple arg1Value_) {
                    inliningTarget__ = this;
                    BytesNodes.ToBytesNode toBytesNode__ = insert(BytesNodes.ToBytesNode.create());
                    Objects.requireNonNull(toBytesNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.toBytesNode_ = toBytesNode__;
                    state_0 = state_0 | 0b1 /* add-active executeWithoutClinic(VirtualFrame, Object, Object) */;
                    state_0_ = state_0;
                    return MultibyteIncrementalDecoderBuiltins.SetStateNode.setstate(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_READ_HIDDEN_ATTR_NODE_, toBytesNode__, INLINED_GET_ARRAY_, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }

    }

    /**
     * Factory for reset, the last of the six, which takes only the receiver.
     */
    @GeneratedBy(MultibyteIncrementalDecoderBuiltins.ResetNode.class)
    static final class ResetNodeFactory implements NodeFactory<MultibyteIncrementalDecoderBuiltins.ResetNode> {

        @Override
        public Class<MultibyteIncrementalDecoderBuiltins.ResetNode> getNodeClass() {
            return MultibyteIncrementalDecoderBuiltins.ResetNode.class;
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
        public MultibyteIncrementalDecoderBuiltins.ResetNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<MultibyteIncrementalDecoderBuiltins.ResetNode> getInstance() {
            return RESET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MultibyteIncrementalDecoderBuiltins.ResetNode create() {
            return new ResetNodeGen();
        }

        private static final ResetNodeFactory RESET_NODE_FACTORY_INSTANCE = new ResetNodeFactory();

        private ResetNodeFactory() {
        }

        /**
         * Like the init node, the reset node keeps only a one-bit flag and checks the whole state
         * against zero.
         */
        @GeneratedBy(MultibyteIncrementalDecoderBuiltins.ResetNode.class)
        static final class ResetNodeGen extends MultibyteIncrementalDecoderBuiltins.ResetNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private ResetNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if (state_0 != 0 /* is-active execute(VirtualFrame, Object) */ && arg0Value instanceof MultibyteIncrementalDecoderObject arg0Value_) {
                    return MultibyteIncrementalDecoderBuiltins.ResetNode.reset(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                // The first decoder receiver sets the flag and resets that decoder in the same
                // call. Later calls with a decoder object skip this path.
                if (arg0Value instanceof MultibyteIncrementalDecoderObject arg0Value_) {
                    state_0 = state_0 | 0b1 /* add-active execute(VirtualFrame, Object) */;
                    this.state_0_ = state_0;
                    return MultibyteIncrementalDecoderBuiltins.ResetNode.reset(arg0Value_);
                }
                // Raised for a non-decoder receiver, after which the node stays unspecialized
                // until a valid call arrives.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }
}
