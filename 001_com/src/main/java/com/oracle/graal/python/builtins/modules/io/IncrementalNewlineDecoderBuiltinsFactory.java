/*
 * Connects the Python-visible operations on PNLDecoder objects to the static methods of
 * IncrementalNewlineDecoderBuiltins that carry them out. Each nested factory is a stateless
 * singleton whose createNode checks the argument shape and builds one node class. Each node keeps
 * a compile-final state_0_ bit set recording which cases it has already met. A call first tries
 * the cases whose bits are set. On a miss it leaves compiled code, lets executeAndSpecialize pick
 * the case, create any helper nodes and set the bit, and then delegates. Helper nodes are always
 * published behind a store-store fence before the fields that refer to them become visible.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.io.IncrementalNewlineDecoderBuiltins.DecodeNode;
import com.oracle.graal.python.builtins.modules.io.IncrementalNewlineDecoderBuiltins.GetStateNode;
import com.oracle.graal.python.builtins.modules.io.IncrementalNewlineDecoderBuiltins.IncrementalNewlineDecoderNode;
import com.oracle.graal.python.builtins.modules.io.IncrementalNewlineDecoderBuiltins.InitNode;
import com.oracle.graal.python.builtins.modules.io.IncrementalNewlineDecoderBuiltins.NewlineNode;
import com.oracle.graal.python.builtins.modules.io.IncrementalNewlineDecoderBuiltins.ResetNode;
import com.oracle.graal.python.builtins.modules.io.IncrementalNewlineDecoderBuiltins.SetStateNode;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyIndexCheckNode;
import com.oracle.graal.python.lib.PyIndexCheckNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleStringBuilder;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(IncrementalNewlineDecoderBuiltins.class)
public final class IncrementalNewlineDecoderBuiltinsFactory {

    /**
     * Returns one shared factory per builtin node class, seven in all, in a fixed order; the list
     * is immutable, so callers that register the builtins cannot change it, and adding a builtin
     * means adding its factory here as well.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(IncrementalNewlineDecoderNodeFactory.getInstance(), InitNodeFactory.getInstance(), DecodeNodeFactory.getInstance(), GetStateNodeFactory.getInstance(), SetStateNodeFactory.getInstance(), ResetNodeFactory.getInstance(), NewlineNodeFactory.getInstance());
    }

    /**
     * Builds the node for the two-argument constructor path; unlike most factories below, its node
     * reads its own arguments through ReadArgumentNode children instead of receiving them from an
     * outer execute call.
     */
    @GeneratedBy(IncrementalNewlineDecoderBuiltins.IncrementalNewlineDecoderNode.class)
    public static final class IncrementalNewlineDecoderNodeFactory implements NodeFactory<IncrementalNewlineDecoderNode> {

        private IncrementalNewlineDecoderNodeFactory() {
        }

        @Override
        public Class<IncrementalNewlineDecoderNode> getNodeClass() {
            return IncrementalNewlineDecoderNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two ReadArgumentNode entries, matching the arguments0_ and arguments1_ children that
            // the built node evaluates itself.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The one creation signature takes a single ReadArgumentNode[] holding the argument
            // readers.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public IncrementalNewlineDecoderNode createNode(Object... arguments) {
            // Accepts exactly one argument that is either null or a ReadArgumentNode[]; a plain
            // Node[], two arrays or no argument at all fail this check and raise
            // IllegalArgumentException instead of building a node.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<IncrementalNewlineDecoderNode> getInstance() {
            return INCREMENTAL_NEWLINE_DECODER_NODE_FACTORY_INSTANCE;
        }

        /**
         * The factory keeps no per-call state, so one eagerly created instance is shared by every
         * caller of getInstance.
         */
        private static final IncrementalNewlineDecoderNodeFactory INCREMENTAL_NEWLINE_DECODER_NODE_FACTORY_INSTANCE = new IncrementalNewlineDecoderNodeFactory();

        @NeverDefault
        public static IncrementalNewlineDecoderNode create(ReadArgumentNode[] arguments) {
            return new IncrementalNewlineDecoderNodeGen(arguments);
        }

        @GeneratedBy(IncrementalNewlineDecoderBuiltins.IncrementalNewlineDecoderNode.class)
        public static final class IncrementalNewlineDecoderNodeGen extends IncrementalNewlineDecoderNode {

            /**
             * Argument readers adopted as children; they are executed on every call before any
             * specialization check.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Bit 0 is set once getInstanceShape_ has been created; being compilation-final, the
             * value is folded into compiled code, so changing it requires the invalidation done on
             * the slow path.
             */
            @CompilationFinal private int state_0_;
            @Child private TypeNodes.GetInstanceShape getInstanceShape_;

            private IncrementalNewlineDecoderNodeGen(ReadArgumentNode[] arguments) {
                // Copies only the first two readers; a null array or one shorter than two leaves
                // the matching child null, and any extra readers are ignored.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Both arguments are evaluated exactly once, before the state check, so the same
                // values reach either doNew on the fast path or executeAndSpecialize on the slow
                // path.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // The fast path needs both the state bit and a non-null cached shape node, so it
                // never calls doNew with a half-initialized cache.
                if (state_0 != 0) {
                    {
                        TypeNodes.GetInstanceShape getInstanceShape__ = this.getInstanceShape_;
                        if (getInstanceShape__ != null) {
                            return IncrementalNewlineDecoderNode.doNew(arguments0Value_, arguments1Value_, PythonLanguage.get(this), getInstanceShape__);
                        }
                    }
                }
                // Leaving compiled code and discarding it is required before state_0_ changes,
                // because compiled code has treated the old value as a constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * Only one case exists and it has no guards, so this method always succeeds and never
             * throws UnsupportedSpecializationException; the first call creates the shape node and
             * every later call uses the fast path.
             */
            private PNLDecoder executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                PythonLanguage pythonLanguageValue_ = null;
                pythonLanguageValue_ = PythonLanguage.get(this);
                // insert adopts the new node as a child of this node before it is stored, so it
                // has a parent when doNew uses it.
                TypeNodes.GetInstanceShape getInstanceShape__ = super.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                // A null here would look the same as the not-yet-initialized field that the fast
                // path tests, so the cache initializer must never yield null.
                Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders all writes that built the child before the write that publishes it, so
                // any thread reading a non-null getInstanceShape_ sees a fully built node.
                VarHandle.storeStoreFence();
                this.getInstanceShape_ = getInstanceShape__;
                // The bit is set only after the cache field is published; the fast path checks
                // both, so either write order on its own would still keep it from running with a
                // null shape node.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return IncrementalNewlineDecoderNode.doNew(arguments0Value, arguments1Value, pythonLanguageValue_, getInstanceShape__);
            }

        }

    }

    /**
     * Builds the init node, which gets its four values passed in by an outer caller rather than
     * reading them itself, hence the empty creation signature.
     */
    @GeneratedBy(IncrementalNewlineDecoderBuiltins.InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<InitNode> {

        private InitNodeFactory() {
        }

        @Override
        public Class<InitNode> getNodeClass() {
            return InitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four argument slots, matching arg0Value to arg3Value of executeWithoutClinic.
            return List.of(Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public InitNode createNode(Object... arguments) {
            // The node takes no creation arguments; any non-empty array is rejected with
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        @NeverDefault
        public static InitNode create() {
            // Each call yields a fresh, unspecialized node with state_0_ equal to zero.
            return new InitNodeGen();
        }

        @GeneratedBy(IncrementalNewlineDecoderBuiltins.InitNode.class)
        public static final class InitNodeGen extends InitNode {

            /**
             * Bit 0 is set after the first call whose arguments pass the type guards; the node has
             * no cached helpers, so the bit is its only state.
             */
            @CompilationFinal private int state_0_;

            private InitNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = state_0_;
                // Any non-zero state means the single case has been seen, so the check tests the
                // whole word instead of masking bit 0.
                if (state_0 != 0) {
                    // Guards: the first value must be a PNLDecoder, the third a Boolean and the
                    // fourth a TruffleString, while the second is passed on untyped; for example,
                    // a call whose fourth value is not a TruffleString fails here and goes to the
                    // slow path even after specialization.
                    if ((arg0Value instanceof PNLDecoder) && (arg2Value instanceof Boolean)) {
                        PNLDecoder arg0Value_ = (PNLDecoder) arg0Value;
                        // The cast unboxes the Boolean already checked above into the primitive
                        // that doInit expects.
                        boolean arg2Value_ = (boolean) arg2Value;
                        if ((arg3Value instanceof TruffleString)) {
                            TruffleString arg3Value_ = (TruffleString) arg3Value;
                            return InitNode.doInit(arg0Value_, arg1Value, arg2Value_, arg3Value_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
            }

            /**
             * Repeats the guards of the fast path; only when they pass does it set bit 0 and
             * delegate, so a node whose first call has wrong types keeps state zero and rechecks
             * on every call.
             */
            private PNone executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = state_0_;
                if ((arg0Value instanceof PNLDecoder) && (arg2Value instanceof Boolean)) {
                    PNLDecoder arg0Value_ = (PNLDecoder) arg0Value;
                    boolean arg2Value_ = (boolean) arg2Value;
                    if ((arg3Value instanceof TruffleString)) {
                        TruffleString arg3Value_ = (TruffleString) arg3Value;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return InitNode.doInit(arg0Value_, arg1Value, arg2Value_, arg3Value_);
                    }
                }
                // Reached when any guard fails; the exception carries all four values and no child
                // nodes, because this node has no argument children.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
            }

        }

    }

    /**
     * Builds the decode node, which takes three values from its caller and owns the string helpers
     * it needs to scan and rebuild text.
     */
    @GeneratedBy(IncrementalNewlineDecoderBuiltins.DecodeNode.class)
    static final class DecodeNodeFactory implements NodeFactory<DecodeNode> {

        private DecodeNodeFactory() {
        }

        @Override
        public Class<DecodeNode> getNodeClass() {
            return DecodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three argument slots, matching arg0Value to arg2Value of executeWithoutClinic.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<DecodeNode> getInstance() {
            return DECODE_NODE_FACTORY_INSTANCE;
        }

        private static final DecodeNodeFactory DECODE_NODE_FACTORY_INSTANCE = new DecodeNodeFactory();

        @NeverDefault
        public static DecodeNode create() {
            return new DecodeNodeGen();
        }

        @GeneratedBy(IncrementalNewlineDecoderBuiltins.DecodeNode.class)
        static final class DecodeNodeGen extends DecodeNode {

            /**
             * One int, state_0_, is shared by this node and its inlined helpers, split by bit
             * range: bit 0 marks the case as specialized, bit 1 backs the branch profile, bits 2
             * to 3 the condition profile, bits 4 to 11 the string cast and bits 12 to 21 the
             * method call, so 22 of the 32 bits are in use.
             */
            private static final InlineSupport.StateField STATE_0_DecodeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(1, 1) gives the branch profile one bit starting at bit 1; the profile
             * object is static and finds its state through the inliningTarget passed at each call.
             */
            private static final InlinedBranchProfile INLINED_HAS_DECODER_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_DecodeNode_UPDATER.subUpdater(1, 1)));
            /**
             * subUpdater(2, 2) reserves bits 2 and 3 for the condition profile, which needs two
             * bits to track both outcomes of its condition.
             */
            private static final InlinedConditionProfile INLINED_LEN0PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_DecodeNode_UPDATER.subUpdater(2, 2)));
            /**
             * subUpdater(4, 8) gives the cast bits 4 to 11, and its three child nodes live in
             * toString__field1_ to toString__field3_ of this node, looked up by name.
             */
            private static final CastToTruffleStringNode INLINED_TO_STRING_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_DecodeNode_UPDATER.subUpdater(4, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toString__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toString__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toString__field3_", Node.class)));
            /**
             * subUpdater(12, 10) gives the method-call node bits 12 to 21, and its eleven child
             * nodes live in the callMethod__field fields below; changing a field name here without
             * renaming the field breaks the lookup when the class is initialized.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_DecodeNode_UPDATER.subUpdater(12, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));
            /**
             * Written through the updaters above as well as directly by executeAndSpecialize; the
             * inlined helpers set their own bits without disturbing bit 0.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node toString__field1_;
            @Child @UnsafeAccessedField private Node toString__field2_;
            @Child @UnsafeAccessedField private Node toString__field3_;
            /**
             * Cached string helpers, each null until the first successful specialization creates
             * it.
             */
            @Child private TruffleString.CodePointLengthNode codePointLengthNode_;
            @Child private TruffleString.CodePointAtIndexNode codePointAtIndexNode_;
            @Child private TruffleString.IndexOfCodePointNode indexOfCodePointNode_;
            @Child private TruffleString.SubstringNode substringNode_;
            @Child private TruffleString.ConcatNode concatNode_;
            @Child private TruffleStringBuilder.AppendCodePointNode appendCodePointNode_;
            @Child private TruffleStringBuilder.ToStringNode toStringNode_;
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

            private DecodeNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // Only bit 0 is tested here; the higher bits belong to the inlined helpers and say
                // nothing about whether the decode case is ready.
                if ((state_0 & 0b1) != 0) {
                    // The type guards are rechecked on every call, since a specialized node can
                    // still receive a non-PNLDecoder first value or a non-Boolean third value.
                    if ((arg0Value instanceof PNLDecoder) && (arg2Value instanceof Boolean)) {
                        PNLDecoder arg0Value_ = (PNLDecoder) arg0Value;
                        boolean arg2Value_ = (boolean) arg2Value;
                        {
                            // Each cached helper must be non-null before delegating; seeing any of
                            // them null sends the call to the slow path instead of passing a null
                            // helper to noDecoder.
                            TruffleString.CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode_;
                            if (codePointLengthNode__ != null) {
                                TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = this.codePointAtIndexNode_;
                                if (codePointAtIndexNode__ != null) {
                                    TruffleString.IndexOfCodePointNode indexOfCodePointNode__ = this.indexOfCodePointNode_;
                                    if (indexOfCodePointNode__ != null) {
                                        TruffleString.SubstringNode substringNode__ = this.substringNode_;
                                        if (substringNode__ != null) {
                                            TruffleString.ConcatNode concatNode__ = this.concatNode_;
                                            if (concatNode__ != null) {
                                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode__ = this.appendCodePointNode_;
                                                if (appendCodePointNode__ != null) {
                                                    TruffleStringBuilder.ToStringNode toStringNode__ = this.toStringNode_;
                                                    if (toStringNode__ != null) {
                                                        // The node itself is the inlining target because the
                                                        // inlined helpers keep their fields in this node.
                                                        Node inliningTarget__ = this;
                                                        return DecodeNode.noDecoder(frameValue, arg0Value_, arg1Value, arg2Value_, inliningTarget__, INLINED_HAS_DECODER_PROFILE_, INLINED_LEN0PROFILE_, INLINED_TO_STRING_, codePointLengthNode__, codePointAtIndexNode__, indexOfCodePointNode__, substringNode__, concatNode__, appendCodePointNode__, toStringNode__, INLINED_CALL_METHOD_);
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
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Creates all seven cached helpers in a fixed order, each adopted, null-checked and
             * fenced before its field is published, and sets bit 0 only at the end.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if ((arg0Value instanceof PNLDecoder) && (arg2Value instanceof Boolean)) {
                    PNLDecoder arg0Value_ = (PNLDecoder) arg0Value;
                    boolean arg2Value_ = (boolean) arg2Value;
                    inliningTarget__ = this;
                    // insert adopts the helper under this node before it is published in the
                    // field.
                    TruffleString.CodePointLengthNode codePointLengthNode__ = super.insert(TruffleString.CodePointLengthNode.create());
                    Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence before each publish keeps a thread that sees the field non-null
                    // from seeing a half-built helper.
                    VarHandle.storeStoreFence();
                    this.codePointLengthNode_ = codePointLengthNode__;
                    TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = super.insert(TruffleString.CodePointAtIndexNode.create());
                    Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.codePointAtIndexNode_ = codePointAtIndexNode__;
                    TruffleString.IndexOfCodePointNode indexOfCodePointNode__ = super.insert(TruffleString.IndexOfCodePointNode.create());
                    Objects.requireNonNull(indexOfCodePointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.indexOfCodePointNode_ = indexOfCodePointNode__;
                    TruffleString.SubstringNode substringNode__ = super.insert(TruffleString.SubstringNode.create());
                    Objects.requireNonNull(substringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.substringNode_ = substringNode__;
                    TruffleString.ConcatNode concatNode__ = super.insert(TruffleString.ConcatNode.create());
                    Objects.requireNonNull(concatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.concatNode_ = concatNode__;
                    TruffleStringBuilder.AppendCodePointNode appendCodePointNode__ = super.insert(TruffleStringBuilder.AppendCodePointNode.create());
                    Objects.requireNonNull(appendCodePointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.appendCodePointNode_ = appendCodePointNode__;
                    TruffleStringBuilder.ToStringNode toStringNode__ = super.insert(TruffleStringBuilder.ToStringNode.create());
                    Objects.requireNonNull(toStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.toStringNode_ = toStringNode__;
                    // Setting bit 0 last means a racing fast path that already sees the bit also
                    // finds every helper field filled.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return DecodeNode.noDecoder(frameValue, arg0Value_, arg1Value, arg2Value_, inliningTarget__, INLINED_HAS_DECODER_PROFILE_, INLINED_LEN0PROFILE_, INLINED_TO_STRING_, codePointLengthNode__, codePointAtIndexNode__, indexOfCodePointNode__, substringNode__, concatNode__, appendCodePointNode__, toStringNode__, INLINED_CALL_METHOD_);
                }
                // Thrown when the first value is not a PNLDecoder or the third is not a Boolean;
                // the second value is never checked.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }

    }

    /**
     * Builds the getstate node, which has one argument slot and chooses between two cases based on
     * PNLDecoder.hasDecoder.
     */
    @GeneratedBy(IncrementalNewlineDecoderBuiltins.GetStateNode.class)
    static final class GetStateNodeFactory implements NodeFactory<GetStateNode> {

        private GetStateNodeFactory() {
        }

        @Override
        public Class<GetStateNode> getNodeClass() {
            return GetStateNode.class;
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
        public GetStateNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<GetStateNode> getInstance() {
            return GET_STATE_NODE_FACTORY_INSTANCE;
        }

        private static final GetStateNodeFactory GET_STATE_NODE_FACTORY_INSTANCE = new GetStateNodeFactory();

        @NeverDefault
        public static GetStateNode create() {
            return new GetStateNodeGen();
        }

        @GeneratedBy(IncrementalNewlineDecoderBuiltins.GetStateNode.class)
        static final class GetStateNodeGen extends GetStateNode {

            /**
             * The with-decoder case keeps its helper state in two ints of WithDecoderData: in
             * withDecoder_state_0_ the object-array node takes bits 0 to 25, the size conversion
             * bits 26 to 30 and the raise node bit 31, filling all 32 bits, so a second int is
             * needed.
             */
            private static final InlineSupport.StateField WITH_DECODER_GET_STATE_NODE_WITH_DECODER_STATE_0_UPDATER = InlineSupport.StateField.create(WithDecoderData.lookup_(), "withDecoder_state_0_");
            private static final SequenceNodes.GetObjectArrayNode INLINED_WITH_DECODER_GET_OBJECT_ARRAY_NODE_ = SequenceNodesFactory.GetObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetObjectArrayNode.class, WITH_DECODER_GET_STATE_NODE_WITH_DECODER_STATE_0_UPDATER.subUpdater(0, 26), InlineSupport.ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_getObjectArrayNode__field1_", Node.class), InlineSupport.ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_getObjectArrayNode__field2_", Node.class), InlineSupport.ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_getObjectArrayNode__field3_", Node.class), InlineSupport.ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_getObjectArrayNode__field4_", Node.class)));
            private static final InlineSupport.StateField WITH_DECODER_GET_STATE_NODE_WITH_DECODER_STATE_1_UPDATER = InlineSupport.StateField.create(WithDecoderData.lookup_(), "withDecoder_state_1_");
            /**
             * The index check takes bits 0 to 6 of withDecoder_state_1_, and the method call takes
             * bits 7 to 16, with eleven child fields of its own.
             */
            private static final PyIndexCheckNode INLINED_WITH_DECODER_INDEX_CHECK_NODE_ = PyIndexCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIndexCheckNode.class, WITH_DECODER_GET_STATE_NODE_WITH_DECODER_STATE_1_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_indexCheckNode__field1_", Node.class)));
            private static final PyNumberAsSizeNode INLINED_WITH_DECODER_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, WITH_DECODER_GET_STATE_NODE_WITH_DECODER_STATE_0_UPDATER.subUpdater(26, 5), InlineSupport.ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_asSizeNode__field1_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_WITH_DECODER_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, WITH_DECODER_GET_STATE_NODE_WITH_DECODER_STATE_1_UPDATER.subUpdater(7, 10), InlineSupport.ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field11_", Node.class)));
            /**
             * The raise node needs one state bit, bit 31, and no child fields.
             */
            private static final PRaiseNode INLINED_WITH_DECODER_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, WITH_DECODER_GET_STATE_NODE_WITH_DECODER_STATE_0_UPDATER.subUpdater(31, 1)));
            /**
             * Bit 0 marks the no-decoder case and bit 1 the with-decoder case; both can be set on
             * one node if it sees decoders of both kinds.
             */
            @CompilationFinal private int state_0_;
            /**
             * Holds the with-decoder helpers, so their many fields are allocated only once that
             * case has been met; it stays null while only decoders for which hasDecoder is false
             * arrive.
             */
            @Child private WithDecoderData withDecoder_cache;

            private GetStateNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Tries the no-decoder case first and then the with-decoder case; for example,
                // with state 0b01 and a decoder whose hasDecoder is true, the first check fails
                // and the second finds bit 1 clear, so the slow path runs and the state becomes
                // 0b11.
                if (state_0 != 0) {
                    if (arg0Value instanceof PNLDecoder) {
                        PNLDecoder arg0Value_ = (PNLDecoder) arg0Value;
                        if ((state_0 & 0b1) != 0) {
                            if (!arg0Value_.hasDecoder()) {
                                PythonLanguage language__ = PythonLanguage.get(this);
                                return GetStateNode.noDecoder(arg0Value_, language__);
                            }
                        }
                        if ((state_0 & 0b10) != 0) {
                            WithDecoderData s1_;
                            s1_ = withDecoder_cache;
                            if (s1_ != null) {
                                if (arg0Value_.hasDecoder()) {
                                    // The data node, not this node, is the inlining target,
                                    // because the inlined helpers' fields were declared there.
                                    Node inliningTarget__ = s1_;
                                    PythonLanguage language__ = PythonLanguage.get(s1_);
                                    return GetStateNode.withDecoder(frameValue, arg0Value_, inliningTarget__, language__, INLINED_WITH_DECODER_GET_OBJECT_ARRAY_NODE_, INLINED_WITH_DECODER_INDEX_CHECK_NODE_, INLINED_WITH_DECODER_AS_SIZE_NODE_, INLINED_WITH_DECODER_CALL_METHOD_, INLINED_WITH_DECODER_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Chooses the case by hasDecoder: false leads to noDecoder, otherwise the block below
             * runs, where the repeated hasDecoder check is then always true; only a first value
             * that is not a PNLDecoder reaches the exception.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PNLDecoder) {
                    PNLDecoder arg0Value_ = (PNLDecoder) arg0Value;
                    PythonLanguage language__ = null;
                    if (!arg0Value_.hasDecoder()) {
                        // The no-decoder case needs no helper nodes, so it only records bit 0 and
                        // reads the language from this node.
                        language__ = PythonLanguage.get(this);
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return GetStateNode.noDecoder(arg0Value_, language__);
                    }
                    {
                        PythonLanguage language__2 = null;
                        Node inliningTarget__2 = null;
                        if (arg0Value_.hasDecoder()) {
                            // A fresh data node is adopted under this node, and the language is
                            // read through it once it has a parent.
                            WithDecoderData s1_ = super.insert(new WithDecoderData());
                            inliningTarget__2 = s1_;
                            language__2 = PythonLanguage.get(s1_);
                            // Publishes the data node only after it is built and adopted, so the
                            // fast path, which tests withDecoder_cache for null, never uses a
                            // partial node.
                            VarHandle.storeStoreFence();
                            this.withDecoder_cache = s1_;
                            state_0 = state_0 | 0b10;
                            state_0_ = state_0;
                            return GetStateNode.withDecoder(frameValue, arg0Value_, inliningTarget__2, language__2, INLINED_WITH_DECODER_GET_OBJECT_ARRAY_NODE_, INLINED_WITH_DECODER_INDEX_CHECK_NODE_, INLINED_WITH_DECODER_AS_SIZE_NODE_, INLINED_WITH_DECODER_CALL_METHOD_, INLINED_WITH_DECODER_RAISE_NODE_);
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * Holds the state ints and child fields of the inlined helpers for the with-decoder
             * case; as a separate node it costs nothing until that case is needed, and DenyReplace
             * keeps it from being swapped out by node replacement.
             */
            @GeneratedBy(IncrementalNewlineDecoderBuiltins.GetStateNode.class)
            @DenyReplace
            private static final class WithDecoderData extends Node implements SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int withDecoder_state_0_;
                @CompilationFinal @UnsafeAccessedField private int withDecoder_state_1_;
                @Child @UnsafeAccessedField private Node withDecoder_getObjectArrayNode__field1_;
                @Child @UnsafeAccessedField private Node withDecoder_getObjectArrayNode__field2_;
                @Child @UnsafeAccessedField private Node withDecoder_getObjectArrayNode__field3_;
                @Child @UnsafeAccessedField private Node withDecoder_getObjectArrayNode__field4_;
                @Child @UnsafeAccessedField private Node withDecoder_indexCheckNode__field1_;
                @Child @UnsafeAccessedField private Node withDecoder_asSizeNode__field1_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field1_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field2_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field3_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field4_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field5_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field6_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field7_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field8_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field9_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field10_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field11_;

                /**
                 * Returns a Lookup created inside this class, which gives the updaters above
                 * access to its private fields.
                 */
                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }

    }

    /**
     * Builds the setstate node, which takes a decoder and a state value and has three cases: two
     * for a PTuple state, chosen by hasDecoder, and one catch-all.
     */
    @GeneratedBy(IncrementalNewlineDecoderBuiltins.SetStateNode.class)
    static final class SetStateNodeFactory implements NodeFactory<SetStateNode> {

        private SetStateNodeFactory() {
        }

        @Override
        public Class<SetStateNode> getNodeClass() {
            return SetStateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two argument slots: the decoder object and the state value.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SetStateNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SetStateNode> getInstance() {
            return SET_STATE_NODE_FACTORY_INSTANCE;
        }

        private static final SetStateNodeFactory SET_STATE_NODE_FACTORY_INSTANCE = new SetStateNodeFactory();

        @NeverDefault
        public static SetStateNode create() {
            return new SetStateNodeGen();
        }

        @GeneratedBy(IncrementalNewlineDecoderBuiltins.SetStateNode.class)
        static final class SetStateNodeGen extends SetStateNode {

            /**
             * The no-decoder data uses the same layout as the with-decoder data but without a
             * method call: bits 0 to 25 of noDecoder_state_0_ for the object-array node, 26 to 30
             * for the size conversion and 31 for the raise node.
             */
            private static final InlineSupport.StateField NO_DECODER_SET_STATE_NODE_NO_DECODER_STATE_0_UPDATER = InlineSupport.StateField.create(NoDecoderData.lookup_(), "noDecoder_state_0_");
            private static final SequenceNodes.GetObjectArrayNode INLINED_NO_DECODER_GET_OBJECT_ARRAY_NODE_ = SequenceNodesFactory.GetObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetObjectArrayNode.class, NO_DECODER_SET_STATE_NODE_NO_DECODER_STATE_0_UPDATER.subUpdater(0, 26), InlineSupport.ReferenceField.create(NoDecoderData.lookup_(), "noDecoder_getObjectArrayNode__field1_", Node.class), InlineSupport.ReferenceField.create(NoDecoderData.lookup_(), "noDecoder_getObjectArrayNode__field2_", Node.class), InlineSupport.ReferenceField.create(NoDecoderData.lookup_(), "noDecoder_getObjectArrayNode__field3_", Node.class), InlineSupport.ReferenceField.create(NoDecoderData.lookup_(), "noDecoder_getObjectArrayNode__field4_", Node.class)));
            private static final InlineSupport.StateField NO_DECODER_SET_STATE_NODE_NO_DECODER_STATE_1_UPDATER = InlineSupport.StateField.create(NoDecoderData.lookup_(), "noDecoder_state_1_");
            /**
             * Only bits 0 to 6 of noDecoder_state_1_ are used, by the index check, since this case
             * calls no method on an inner decoder.
             */
            private static final PyIndexCheckNode INLINED_NO_DECODER_INDEX_CHECK_NODE_ = PyIndexCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIndexCheckNode.class, NO_DECODER_SET_STATE_NODE_NO_DECODER_STATE_1_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(NoDecoderData.lookup_(), "noDecoder_indexCheckNode__field1_", Node.class)));
            private static final PyNumberAsSizeNode INLINED_NO_DECODER_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, NO_DECODER_SET_STATE_NODE_NO_DECODER_STATE_0_UPDATER.subUpdater(26, 5), InlineSupport.ReferenceField.create(NoDecoderData.lookup_(), "noDecoder_asSizeNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_NO_DECODER_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, NO_DECODER_SET_STATE_NODE_NO_DECODER_STATE_0_UPDATER.subUpdater(31, 1)));
            /**
             * The with-decoder data adds the method call in bits 7 to 16 of withDecoder_state_1_,
             * next to the index check in bits 0 to 6.
             */
            private static final InlineSupport.StateField WITH_DECODER_SET_STATE_NODE_WITH_DECODER_STATE_0_UPDATER = InlineSupport.StateField.create(WithDecoderData.lookup_(), "withDecoder_state_0_");
            private static final SequenceNodes.GetObjectArrayNode INLINED_WITH_DECODER_GET_OBJECT_ARRAY_NODE_ = SequenceNodesFactory.GetObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetObjectArrayNode.class, WITH_DECODER_SET_STATE_NODE_WITH_DECODER_STATE_0_UPDATER.subUpdater(0, 26), InlineSupport.ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_getObjectArrayNode__field1_", Node.class), InlineSupport.ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_getObjectArrayNode__field2_", Node.class), InlineSupport.ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_getObjectArrayNode__field3_", Node.class), InlineSupport.ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_getObjectArrayNode__field4_", Node.class)));
            private static final InlineSupport.StateField WITH_DECODER_SET_STATE_NODE_WITH_DECODER_STATE_1_UPDATER = InlineSupport.StateField.create(WithDecoderData.lookup_(), "withDecoder_state_1_");
            private static final PyIndexCheckNode INLINED_WITH_DECODER_INDEX_CHECK_NODE_ = PyIndexCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIndexCheckNode.class, WITH_DECODER_SET_STATE_NODE_WITH_DECODER_STATE_1_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_indexCheckNode__field1_", Node.class)));
            private static final PyNumberAsSizeNode INLINED_WITH_DECODER_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, WITH_DECODER_SET_STATE_NODE_WITH_DECODER_STATE_0_UPDATER.subUpdater(26, 5), InlineSupport.ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_asSizeNode__field1_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_WITH_DECODER_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, WITH_DECODER_SET_STATE_NODE_WITH_DECODER_STATE_1_UPDATER.subUpdater(7, 10), InlineSupport.ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field11_", Node.class)));
            private static final PRaiseNode INLINED_WITH_DECODER_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, WITH_DECODER_SET_STATE_NODE_WITH_DECODER_STATE_0_UPDATER.subUpdater(31, 1)));
            /**
             * Bit 0 marks the no-decoder tuple case, bit 1 the with-decoder tuple case and bit 2
             * the catch-all err case.
             */
            @CompilationFinal private int state_0_;
            /**
             * Each tuple case owns its own data node, so helper state learned in one case never
             * mixes with the other.
             */
            @Child private NoDecoderData noDecoder_cache;
            @Child private WithDecoderData withDecoder_cache;

            private SetStateNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    // The err case is tried first but runs only when fallbackGuard_ holds, that is
                    // for pairs the tuple cases cannot take, so the order of checks never changes
                    // which case handles a call.
                    if ((state_0 & 0b100) != 0) {
                        Node inliningTarget__ = this;
                        if (fallbackGuard_(arg0Value, arg1Value)) {
                            return SetStateNode.err(arg0Value, arg1Value, inliningTarget__);
                        }
                    }
                    // The mask 0b11 skips the type checks entirely when neither tuple case has
                    // been seen yet.
                    if ((state_0 & 0b11) != 0 && arg0Value instanceof PNLDecoder) {
                        PNLDecoder arg0Value_ = (PNLDecoder) arg0Value;
                        if (arg1Value instanceof PTuple) {
                            PTuple arg1Value_ = (PTuple) arg1Value;
                            if ((state_0 & 0b1) != 0) {
                                if (!arg0Value_.hasDecoder()) {
                                    NoDecoderData s0_;
                                    s0_ = noDecoder_cache;
                                    if (s0_ != null) {
                                        Node inliningTarget__ = s0_;
                                        // noDecoder gets no language object, unlike withDecoder;
                                        // the data node serves as the inlining target for its
                                        // helpers.
                                        return SetStateNode.noDecoder(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_NO_DECODER_GET_OBJECT_ARRAY_NODE_, INLINED_NO_DECODER_INDEX_CHECK_NODE_, INLINED_NO_DECODER_AS_SIZE_NODE_, INLINED_NO_DECODER_RAISE_NODE_);
                                    }
                                }
                            }
                            if ((state_0 & 0b10) != 0) {
                                WithDecoderData s1_;
                                s1_ = withDecoder_cache;
                                if (s1_ != null) {
                                    if (arg0Value_.hasDecoder()) {
                                        Node inliningTarget__ = s1_;
                                        PythonLanguage language__ = PythonLanguage.get(s1_);
                                        return SetStateNode.withDecoder(frameValue, arg0Value_, arg1Value_, inliningTarget__, language__, INLINED_WITH_DECODER_GET_OBJECT_ARRAY_NODE_, INLINED_WITH_DECODER_INDEX_CHECK_NODE_, INLINED_WITH_DECODER_AS_SIZE_NODE_, INLINED_WITH_DECODER_CALL_METHOD_, INLINED_WITH_DECODER_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Picks, in order, the no-decoder case, the with-decoder case and otherwise err; since
             * err takes every remaining pair, this method never throws
             * UnsupportedSpecializationException. For example, a PNLDecoder with a list as its
             * state lands in err and adds 0b100.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((arg0Value instanceof PNLDecoder) && (arg1Value instanceof PTuple)) {
                    PNLDecoder arg0Value_ = (PNLDecoder) arg0Value;
                    PTuple arg1Value_ = (PTuple) arg1Value;
                    Node inliningTarget__ = null;
                    if (!arg0Value_.hasDecoder()) {
                        // Each time this branch runs it allocates and adopts a new data node and
                        // then publishes it behind the fence.
                        NoDecoderData s0_ = super.insert(new NoDecoderData());
                        inliningTarget__ = s0_;
                        VarHandle.storeStoreFence();
                        this.noDecoder_cache = s0_;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return SetStateNode.noDecoder(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_NO_DECODER_GET_OBJECT_ARRAY_NODE_, INLINED_NO_DECODER_INDEX_CHECK_NODE_, INLINED_NO_DECODER_AS_SIZE_NODE_, INLINED_NO_DECODER_RAISE_NODE_);
                    }
                    {
                        PythonLanguage language__ = null;
                        Node inliningTarget__1 = null;
                        if (arg0Value_.hasDecoder()) {
                            WithDecoderData s1_ = super.insert(new WithDecoderData());
                            inliningTarget__1 = s1_;
                            language__ = PythonLanguage.get(s1_);
                            VarHandle.storeStoreFence();
                            this.withDecoder_cache = s1_;
                            state_0 = state_0 | 0b10;
                            state_0_ = state_0;
                            return SetStateNode.withDecoder(frameValue, arg0Value_, arg1Value_, inliningTarget__1, language__, INLINED_WITH_DECODER_GET_OBJECT_ARRAY_NODE_, INLINED_WITH_DECODER_INDEX_CHECK_NODE_, INLINED_WITH_DECODER_AS_SIZE_NODE_, INLINED_WITH_DECODER_CALL_METHOD_, INLINED_WITH_DECODER_RAISE_NODE_);
                        }
                    }
                }
                // The catch-all needs no helper nodes, so this node is its inlining target and
                // only bit 2 is recorded.
                Node inliningTarget__2 = null;
                {
                    inliningTarget__2 = this;
                    state_0 = state_0 | 0b100;
                    state_0_ = state_0;
                    return SetStateNode.err(arg0Value, arg1Value, inliningTarget__2);
                }
            }

            /**
             * Returns true exactly when the pair is not a PNLDecoder with a PTuple. For such a
             * pair, hasDecoder false returns false at the first check and hasDecoder true at the
             * second, so no call is ever both err and a tuple case.
             */
            private boolean fallbackGuard_(Object arg0Value, Object arg1Value) {
                if ((arg0Value instanceof PNLDecoder) && (arg1Value instanceof PTuple)) {
                    PNLDecoder arg0Value_ = (PNLDecoder) arg0Value;
                    if (!arg0Value_.hasDecoder()) {
                        return false;
                    }
                    PNLDecoder arg0Value_1 = (PNLDecoder) arg0Value;
                    if (arg0Value_1.hasDecoder()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Holds the inlined helper state for the no-decoder tuple case; it has no method-call
             * fields, because that case makes no method call.
             */
            @GeneratedBy(IncrementalNewlineDecoderBuiltins.SetStateNode.class)
            @DenyReplace
            private static final class NoDecoderData extends Node implements SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int noDecoder_state_0_;
                @CompilationFinal @UnsafeAccessedField private int noDecoder_state_1_;
                @Child @UnsafeAccessedField private Node noDecoder_getObjectArrayNode__field1_;
                @Child @UnsafeAccessedField private Node noDecoder_getObjectArrayNode__field2_;
                @Child @UnsafeAccessedField private Node noDecoder_getObjectArrayNode__field3_;
                @Child @UnsafeAccessedField private Node noDecoder_getObjectArrayNode__field4_;
                @Child @UnsafeAccessedField private Node noDecoder_indexCheckNode__field1_;
                @Child @UnsafeAccessedField private Node noDecoder_asSizeNode__field1_;

                /**
                 * Returns a Lookup with access to this class's private fields, for the updaters
                 * declared above.
                 */
                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Holds the inlined helper state for the with-decoder tuple case, including the eleven
             * method-call child fields; it is distinct from the class of the same name under
             * GetStateNodeGen.
             */
            @GeneratedBy(IncrementalNewlineDecoderBuiltins.SetStateNode.class)
            @DenyReplace
            private static final class WithDecoderData extends Node implements SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int withDecoder_state_0_;
                @CompilationFinal @UnsafeAccessedField private int withDecoder_state_1_;
                @Child @UnsafeAccessedField private Node withDecoder_getObjectArrayNode__field1_;
                @Child @UnsafeAccessedField private Node withDecoder_getObjectArrayNode__field2_;
                @Child @UnsafeAccessedField private Node withDecoder_getObjectArrayNode__field3_;
                @Child @UnsafeAccessedField private Node withDecoder_getObjectArrayNode__field4_;
                @Child @UnsafeAccessedField private Node withDecoder_indexCheckNode__field1_;
                @Child @UnsafeAccessedField private Node withDecoder_asSizeNode__field1_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field1_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field2_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field3_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field4_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field5_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field6_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field7_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field8_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field9_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field10_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field11_;

                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }

    }

    /**
     * Builds the reset node: one argument slot and two cases chosen by hasDecoder, only one of
     * which needs helper nodes.
     */
    @GeneratedBy(IncrementalNewlineDecoderBuiltins.ResetNode.class)
    static final class ResetNodeFactory implements NodeFactory<ResetNode> {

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
            return List.of(List.of());
        }

        @Override
        public ResetNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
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

        @GeneratedBy(IncrementalNewlineDecoderBuiltins.ResetNode.class)
        static final class ResetNodeGen extends ResetNode {

            /**
             * Only the with-decoder case has a helper, the method-call node, which takes bits 0 to
             * 9 of withDecoder_state_0_; the no-decoder case has no data class.
             */
            private static final InlineSupport.StateField WITH_DECODER_RESET_NODE_WITH_DECODER_STATE_0_UPDATER = InlineSupport.StateField.create(WithDecoderData.lookup_(), "withDecoder_state_0_");
            private static final PyObjectCallMethodObjArgs INLINED_WITH_DECODER_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, WITH_DECODER_RESET_NODE_WITH_DECODER_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field11_", Node.class)));
            /**
             * Bit 0 marks the no-decoder case and bit 1 the with-decoder case.
             */
            @CompilationFinal private int state_0_;
            @Child private WithDecoderData withDecoder_cache;

            private ResetNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if (arg0Value instanceof PNLDecoder) {
                        PNLDecoder arg0Value_ = (PNLDecoder) arg0Value;
                        // The no-decoder case calls the static method directly, with no frame and
                        // no inlining target.
                        if ((state_0 & 0b1) != 0) {
                            if (!arg0Value_.hasDecoder()) {
                                return ResetNode.noDecoder(arg0Value_);
                            }
                        }
                        if ((state_0 & 0b10) != 0) {
                            WithDecoderData s1_;
                            s1_ = withDecoder_cache;
                            // The data node must be published before the with-decoder case runs; a
                            // null cache sends the call to the slow path.
                            if (s1_ != null) {
                                if (arg0Value_.hasDecoder()) {
                                    Node inliningTarget__ = s1_;
                                    return ResetNode.withDecoder(frameValue, arg0Value_, inliningTarget__, INLINED_WITH_DECODER_CALL_METHOD_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Uses the same selection as getstate: hasDecoder false leads to noDecoder, and
             * otherwise a data node is created and published; only a first value that is not a
             * PNLDecoder reaches the exception.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PNLDecoder) {
                    PNLDecoder arg0Value_ = (PNLDecoder) arg0Value;
                    if (!arg0Value_.hasDecoder()) {
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return ResetNode.noDecoder(arg0Value_);
                    }
                    {
                        Node inliningTarget__ = null;
                        if (arg0Value_.hasDecoder()) {
                            WithDecoderData s1_ = super.insert(new WithDecoderData());
                            inliningTarget__ = s1_;
                            // The fence orders construction and adoption of the data node before
                            // its publication in withDecoder_cache.
                            VarHandle.storeStoreFence();
                            this.withDecoder_cache = s1_;
                            state_0 = state_0 | 0b10;
                            state_0_ = state_0;
                            return ResetNode.withDecoder(frameValue, arg0Value_, inliningTarget__, INLINED_WITH_DECODER_CALL_METHOD_);
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * Holds the state and child fields of the inlined method call for the with-decoder
             * reset case.
             */
            @GeneratedBy(IncrementalNewlineDecoderBuiltins.ResetNode.class)
            @DenyReplace
            private static final class WithDecoderData extends Node implements SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int withDecoder_state_0_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field1_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field2_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field3_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field4_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field5_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field6_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field7_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field8_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field9_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field10_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field11_;

                /**
                 * Returns a Lookup with access to this class's private fields, for the updater of
                 * withDecoder_state_0_.
                 */
                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }

    }

    /**
     * Builds the NewlineNode, which reads its single argument through its own ReadArgumentNode
     * child.
     */
    @GeneratedBy(IncrementalNewlineDecoderBuiltins.NewlineNode.class)
    static final class NewlineNodeFactory implements NodeFactory<NewlineNode> {

        private NewlineNodeFactory() {
        }

        @Override
        public Class<NewlineNode> getNodeClass() {
            return NewlineNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One ReadArgumentNode entry, matching the arguments0_ child.
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public NewlineNode createNode(Object... arguments) {
            // Like the constructor factory, this one accepts exactly one argument that is null or
            // a ReadArgumentNode[]; any other shape raises IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<NewlineNode> getInstance() {
            return NEWLINE_NODE_FACTORY_INSTANCE;
        }

        private static final NewlineNodeFactory NEWLINE_NODE_FACTORY_INSTANCE = new NewlineNodeFactory();

        @NeverDefault
        public static NewlineNode create(ReadArgumentNode[] arguments) {
            // Each call builds a new node around the given readers; only the first reader is kept.
            return new NewlineNodeGen(arguments);
        }

        @GeneratedBy(IncrementalNewlineDecoderBuiltins.NewlineNode.class)
        static final class NewlineNodeGen extends NewlineNode {

            @Child private ReadArgumentNode arguments0_;
            /**
             * Bit 0 is set after the first PNLDecoder argument; there are no cached helpers.
             */
            @CompilationFinal private int state_0_;

            private NewlineNodeGen(ReadArgumentNode[] arguments) {
                // A null or empty array leaves arguments0_ null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // The argument is read exactly once per call, and the same value goes to the fast
                // or slow path.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // After specialization, any PNLDecoder takes the fast path, with this node as the
                // inlining target for newline.
                if (state_0 != 0) {
                    if (arguments0Value_ instanceof PNLDecoder) {
                        PNLDecoder arguments0Value__ = (PNLDecoder) arguments0Value_;
                        Node inliningTarget__ = this;
                        return NewlineNode.newline(arguments0Value__, inliningTarget__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            /**
             * Sets bit 0 and delegates for a PNLDecoder. Any other value raises
             * UnsupportedSpecializationException naming arguments0_ as the child that produced it,
             * where the other nodes in this file pass no child nodes.
             */
            private Object executeAndSpecialize(Object arguments0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PNLDecoder) {
                    PNLDecoder arguments0Value_ = (PNLDecoder) arguments0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return NewlineNode.newline(arguments0Value_, inliningTarget__);
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value);
            }

        }

    }

}
