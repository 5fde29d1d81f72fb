/*
 * Builds the Truffle nodes behind the seven LZMA decompressor built-ins: making a new LZMAObject,
 * initialising it, decompressing, and four single-argument queries on a decompressor. Each nested
 * factory is a singleton that creates a fresh node, and getFactories hands all seven to the caller
 * in one list. Every node keeps a state word marked compilation-final. execute runs whichever
 * recorded case still fits its arguments. Otherwise it leaves compiled code and calls
 * executeAndSpecialize, which picks the first case whose guards hold, ORs that case's bit into the
 * word, builds any cached helper nodes and runs it. Bits are only ever added, so a node that has
 * seen more kinds of argument tests more cases on each call.
 */
package com.oracle.graal.python.builtins.modules.lzma;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.lzma.LZMADecompressorBuiltins.CheckNode;
import com.oracle.graal.python.builtins.modules.lzma.LZMADecompressorBuiltins.DecompressNode;
import com.oracle.graal.python.builtins.modules.lzma.LZMADecompressorBuiltins.EofNode;
import com.oracle.graal.python.builtins.modules.lzma.LZMADecompressorBuiltins.InitNode;
import com.oracle.graal.python.builtins.modules.lzma.LZMADecompressorBuiltins.LZMADecompressorNode;
import com.oracle.graal.python.builtins.modules.lzma.LZMADecompressorBuiltins.NeedsInputNode;
import com.oracle.graal.python.builtins.modules.lzma.LZMADecompressorBuiltins.UnusedDataNode;
import com.oracle.graal.python.builtins.modules.lzma.LZMANodes.LZMADecompressInit;
import com.oracle.graal.python.builtins.modules.lzma.LZMAObject.LZMADecompressor;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.bytes.PBytesLike;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Outer holder with no state of its own: it holds only the nested factories and getFactories.
 */
@GeneratedBy(LZMADecompressorBuiltins.class)
public final class LZMADecompressorBuiltinsFactory {

    /**
     * Factory for the node that builds a new decompressor object. Unlike the other factories here,
     * it creates its node from argument reader nodes rather than from no arguments.
     */
    @GeneratedBy(LZMADecompressorNode.class)
    static final class LZMADecompressorNodeFactory implements NodeFactory<LZMADecompressorNode> {

        @Override
        public Class<LZMADecompressorNode> getNodeClass() {
            return LZMADecompressorNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two reader children are executed on each call, so the signature lists two
            // ReadArgumentNode entries.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only accepted construction form is a single ReadArgumentNode array.
            return List.of(
                            List.of(
                                            ReadArgumentNode[].class));
        }

        @Override
        public LZMADecompressorNode createNode(Object... arguments) {
            // A null first argument passes this check as well as a real array; any other count or
            // type of arguments is rejected.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<LZMADecompressorNode> getInstance() {
            return LZ_MA_DECOMPRESSOR_NODE_FACTORY_INSTANCE;
        }

        /**
         * Shared singleton; the private constructor leaves getInstance as the only way to obtain
         * it.
         */
        private static final LZMADecompressorNodeFactory LZ_MA_DECOMPRESSOR_NODE_FACTORY_INSTANCE = new LZMADecompressorNodeFactory();

        private LZMADecompressorNodeFactory() {
        }

        /**
         * Reads its two arguments from the frame and passes them to doNew together with a cached
         * instance-shape lookup node.
         */
        @GeneratedBy(LZMADecompressorNode.class)
        static final class LZMADecompressorNodeGen extends LZMADecompressorNode {

            private LZMADecompressorNodeGen(ReadArgumentNode[] arguments) {
                // The readers come from positions 0 and 1. A null or too-short array leaves the
                // matching field null instead of throwing here.
                this.arguments0_ = arguments == null || 0 >= arguments.length ? null : arguments[0];
                this.arguments1_ = arguments == null || 1 >= arguments.length ? null : arguments[1];
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Both readers run before the state is examined, so their effects happen on every
                // call, including the first one that specializes.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Bit 0 is the only case. The extra null test on the cache means the call falls
                // through to executeAndSpecialize if the cached node is not yet visible, instead
                // of passing null to doNew.
                if ((state_0 & 0b1) != 0 /* is-active doNew(Object, Object, GetInstanceShape) */) {
                    TypeNodes.GetInstanceShape getInstanceShape__ = this.getInstanceShape_;
                    if (getInstanceShape__ != null) {
                        return doNew(arguments0Value_, arguments1Value_, getInstanceShape__);
                    }
                }
                // The state is about to change, so compiled code that assumed the old state is
                // discarded first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * On a fresh node, creates and adopts the GetInstanceShape child, records it, sets bit
             * 0 and performs the call. It accepts every pair of arguments, so it never raises an
             * unsupported-specialization error.
             */
            private LZMAObject executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                TypeNodes.GetInstanceShape getInstanceShape__ = insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                // A null from the creator could not be told apart from the uninitialised field, so
                // it is rejected outright.
                Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the child's construction before its publication in the field. A
                // thread that reads a non-null getInstanceShape_ therefore also sees a fully built
                // node.
                VarHandle.storeStoreFence();
                this.getInstanceShape_ = getInstanceShape__;
                state_0 = state_0 | 0b1 /* add-active doNew(Object, Object, GetInstanceShape) */;
                state_0_ = state_0;
                return doNew(arguments0Value, arguments1Value, getInstanceShape__);
            }

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Bit 0 set means getInstanceShape_ has been filled and doNew can be called directly.
             */
            @CompilationFinal private int state_0_;
            @Child private TypeNodes.GetInstanceShape getInstanceShape_;

        }

        /**
         * Never returns null, as the annotation promises; each call yields a new node with no case
         * active.
         */
        @NeverDefault
        public static LZMADecompressorNode create(ReadArgumentNode[] arguments) {
            return new LZMADecompressorNodeGen(arguments);
        }

    }

    /**
     * The list order is the order in which the built-ins are handed to the caller. The first entry
     * is reached through its qualified name but is a singleton like the rest.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                        LZMADecompressorBuiltinsFactory.LZMADecompressorNodeFactory.getInstance(),
                        InitNodeFactory.getInstance(),
                        DecompressNodeFactory.getInstance(),
                        EofNodeFactory.getInstance(),
                        NeedsInputNodeFactory.getInstance(),
                        CheckNodeFactory.getInstance(),
                        UnusedDataNodeFactory.getInstance());
    }

    /**
     * Factory for the initialiser. Its node chooses among seven behaviours from the types of its
     * four arguments and from the value of the second.
     */
    @GeneratedBy(InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<InitNode> {

        /**
         * Holds the state word and three child slots of the inlined raw initialiser. They are kept
         * in a separate object that is allocated only when the raw case is first chosen.
         */
        @GeneratedBy(InitNode.class)
        @DenyReplace
        private static final class RawData extends Node implements DSLSupport.SpecializationDataNode {

            RawData() {
            }

            /**
             * Gives the field updaters below private access to this class's fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            /**
             * Bits 0 to 4 belong to the inlined LZMARawDecompressInit. The three Node fields are
             * its children and are reached only through the ReferenceField handles.
             */
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int raw_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node raw_decompressInit__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node raw_decompressInit__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node raw_decompressInit__field3_;

        }

        @Override
        public Class<InitNode> getNodeClass() {
            return InitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The four Node entries match the four values executeWithoutClinic receives: the
            // decompressor, an int tested by isRaw and validFormat, and two further arguments.
            return List.of(Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature: the node is created with no arguments.
            return List.of(
                            List.of());
        }

        @Override
        public InitNode createNode(Object... arguments) {
            // Any argument at all is rejected, because the only signature is empty.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        private InitNodeFactory() {
        }

        /**
         * Dispatch node for the initialiser. Case bits 0 to 6 in state_0_ select among two notRaw
         * cases, raw, rawError, two rawFilterError cases and invalidFormat.
         */
        @GeneratedBy(InitNode.class)
        public static final class InitNodeGen extends InitNode {

            /**
             * One updater over state_0_. Its slices are handed to inlined nodes, so their state
             * lives in this node's own word rather than in separate children.
             */
            private static final InlineSupport.StateField STATE_0_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                                            "state_0_");
            /**
             * The cast node uses 14 bits starting at bit 7, that is bits 7 to 20, above the seven
             * case bits 0 to 6. Only the first notRaw case uses it.
             */
            private static final CastToJavaIntExactNode INLINED_NOT_RAW0_CAST_ = CastToJavaIntExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class,
                            InitNodeGen.STATE_0_InitNode_UPDATER.subUpdater(7, 14)));
            /**
             * The raise node takes the single bit 21, so bits 22 to 31 stay unused.
             */
            private static final PRaiseNode INLINED_NOT_RAW0_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            InitNodeGen.STATE_0_InitNode_UPDATER.subUpdater(21, 1)));
            /**
             * A separate updater for RawData, so the raw initialiser's state sits in the RawData
             * instance reached through raw_cache.
             */
            private static final InlineSupport.StateField RAW_INIT_NODE_RAW_STATE_0_UPDATER = InlineSupport.StateField.create(RawData.lookup_(), "raw_state_0_");
            /**
             * The raw initialiser uses bits 0 to 4 of raw_state_0_ and the three reference fields
             * of RawData. When it runs, the node passed as inlining target must be that RawData,
             * not this node.
             */
            private static final LZMANodes.LZMARawDecompressInit INLINED_RAW_DECOMPRESS_INIT_ = LZMANodesFactory.LZMARawDecompressInitNodeGen.inline(InlineSupport.InlineTarget.create(LZMANodes.LZMARawDecompressInit.class,
                            InitNodeGen.RAW_INIT_NODE_RAW_STATE_0_UPDATER.subUpdater(0, 5),
                            InlineSupport.ReferenceField.create(RawData.lookup_(), "raw_decompressInit__field1_", Node.class),
                            InlineSupport.ReferenceField.create(RawData.lookup_(), "raw_decompressInit__field2_", Node.class),
                            InlineSupport.ReferenceField.create(RawData.lookup_(), "raw_decompressInit__field3_", Node.class)));

            private InitNodeGen() {
            }

            /**
             * Fast path: tries only the cases whose bits are set, in the same order
             * executeAndSpecialize would choose them, and returns from the first whose guards
             * hold. Anything else falls through to the slow path.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = state_0_;
                // The mask covers all seven case bits, so a node with no case yet goes straight to
                // specialization. Every case also requires arg1 to be a boxed Integer.
                if ((state_0 & 0b1111_111) != 0 /* is-active */ && arg0Value instanceof LZMADecompressor) {
                    LZMADecompressor arg0Value_ = (LZMADecompressor) arg0Value;
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        // Both notRaw cases require arg3 to be a PNone instance, so they share one
                        // type test.
                        if ((state_0 & 0b11) != 0 /* is-active notRaw(VirtualFrame, LZMADecompressor, int, Object, PNone, Node, CastToJavaIntExactNode, LZMADecompressInit, PRaiseNode) || notRaw(VirtualFrame, LZMADecompressor, int, PNone, PNone, LZMADecompressInit) */ && arg3Value instanceof PNone) {
                            PNone arg3Value_ = (PNone) arg3Value;
                            if ((state_0 & 0b1) != 0 /* is-active notRaw(VirtualFrame, LZMADecompressor, int, Object, PNone, Node, CastToJavaIntExactNode, LZMADecompressInit, PRaiseNode) */) {
                                // Both notRaw cases share the single field d. It is read fresh
                                // here because either case may have created it.
                                LZMADecompressInit d_ = this.d;
                                if (d_ != null) {
                                    // Non-raw, valid format with a non-None arg2. The inlining
                                    // target is this node, because the cast and raise nodes keep
                                    // their state in state_0_.
                                    if (!(isRaw(arg1Value_)) && (validFormat(arg1Value_)) && (!(PGuards.isPNone(arg2Value)))) {
                                        Node inliningTarget__ = this;
                                        return notRaw(frameValue, arg0Value_, arg1Value_, arg2Value, arg3Value_, inliningTarget__, INLINED_NOT_RAW0_CAST_, d_, INLINED_NOT_RAW0_RAISE_NODE_);
                                    }
                                }
                            }
                            // The second notRaw case covers arg2 being None as well, and needs no
                            // cast or raise helper.
                            if ((state_0 & 0b10) != 0 /* is-active notRaw(VirtualFrame, LZMADecompressor, int, PNone, PNone, LZMADecompressInit) */ && arg2Value instanceof PNone) {
                                PNone arg2Value_ = (PNone) arg2Value;
                                LZMADecompressInit d1 = this.d;
                                if (d1 != null) {
                                    if (!(isRaw(arg1Value_)) && (validFormat(arg1Value_))) {
                                        return notRaw(frameValue, arg0Value_, arg1Value_, arg2Value_, arg3Value_, d1);
                                    }
                                }
                            }
                        }
                        // Groups the raw-format cases that either run the raw initialiser or
                        // report rawError.
                        if ((state_0 & 0b1100) != 0 /* is-active raw(VirtualFrame, LZMADecompressor, int, PNone, Object, Node, LZMARawDecompressInit) || rawError(LZMADecompressor, int, Object, Object, Node) */) {
                            if ((state_0 & 0b0100) != 0 /* is-active raw(VirtualFrame, LZMADecompressor, int, PNone, Object, Node, LZMARawDecompressInit) */ && arg2Value instanceof PNone) {
                                PNone arg2Value_1 = (PNone) arg2Value;
                                // raw_cache holds the RawData built when bit 2 was set. The null
                                // test covers a call that sees the bit before the cache is
                                // visible.
                                RawData s2_ = this.raw_cache;
                                if (s2_ != null) {
                                    if (isRaw(arg1Value_) && (!(PGuards.isPNone(arg3Value)))) {
                                        // The RawData instance, not this node, is the inlining
                                        // target, so the raw initialiser finds its state there.
                                        Node inliningTarget__1 = s2_;
                                        return raw(frameValue, arg0Value_, arg1Value_, arg2Value_1, arg3Value, inliningTarget__1, INLINED_RAW_DECOMPRESS_INIT_);
                                    }
                                }
                            }
                            // A raw format with a non-None arg2 goes to rawError, whatever arg3
                            // is.
                            if ((state_0 & 0b1000) != 0 /* is-active rawError(LZMADecompressor, int, Object, Object, Node) */ && isRaw(arg1Value_)) {
                                if (!(PGuards.isPNone(arg2Value))) {
                                    Node inliningTarget1 = this;
                                    return rawError(arg0Value_, arg1Value_, arg2Value, arg3Value, inliningTarget1);
                                }
                            }
                        }
                        // The three remaining error cases, grouped under one mask of bits 4 to 6.
                        if ((state_0 & 0b111_0000) != 0 /* is-active rawFilterError(LZMADecompressor, int, Object, PNone, Node) || rawFilterError(LZMADecompressor, int, Object, Object, Node) || invalidFormat(LZMADecompressor, int, Object, Object, Node) */) {
                            // Raw format with arg3 None. This is reached, for instance, when both
                            // arg2 and arg3 are None with a raw format: raw needs a non-None arg3
                            // and rawError needs a non-None arg2.
                            if ((state_0 & 0b001_0000) != 0 /* is-active rawFilterError(LZMADecompressor, int, Object, PNone, Node) */ && arg3Value instanceof PNone) {
                                PNone arg3Value_1 = (PNone) arg3Value;
                                if (isRaw(arg1Value_)) {
                                    Node inliningTarget2 = this;
                                    return rawFilterError(arg0Value_, arg1Value_, arg2Value, arg3Value_1, inliningTarget2);
                                }
                            }
                            if ((state_0 & 0b110_0000) != 0 /* is-active rawFilterError(LZMADecompressor, int, Object, Object, Node) || invalidFormat(LZMADecompressor, int, Object, Object, Node) */) {
                                if ((state_0 & 0b010_0000) != 0 /* is-active rawFilterError(LZMADecompressor, int, Object, Object, Node) */) {
                                    // Non-raw format with a non-None arg3.
                                    if (!(isRaw(arg1Value_)) && (!(PGuards.isPNone(arg3Value)))) {
                                        Node inliningTarget3 = this;
                                        return rawFilterError(arg0Value_, arg1Value_, arg2Value, arg3Value, inliningTarget3);
                                    }
                                }
                                // Last resort: an int that validFormat rejects.
                                if ((state_0 & 0b100_0000) != 0 /* is-active invalidFormat(LZMADecompressor, int, Object, Object, Node) */ && !(validFormat(arg1Value_))) {
                                    Node inliningTarget4 = this;
                                    return invalidFormat(arg0Value_, arg1Value_, arg2Value, arg3Value, inliningTarget4);
                                }
                            }
                        }
                    }
                }
                // No active case fits, so compiled code is invalidated before the state word is
                // widened.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
            }

            /**
             * Tries each case in a fixed order, takes the first whose guards hold and sets its
             * bit. Trace for a non-raw, valid format with arg2 and arg3 both non-None: both notRaw
             * cases need arg3 to be PNone, and the raw, rawError and first rawFilterError cases
             * need isRaw to be true. So bit 5 is set and rawFilterError runs. Because that check
             * comes before the validFormat check, any int for which isRaw is false, with a
             * non-None arg3, reaches rawFilterError even if its format is invalid.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof LZMADecompressor) {
                    LZMADecompressor arg0Value_ = (LZMADecompressor) arg0Value;
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        if (arg3Value instanceof PNone) {
                            PNone arg3Value_ = (PNone) arg3Value;
                            // Each local inlining-target variable stays null unless its own case
                            // is chosen, and that case sets it before the call.
                            Node inliningTarget__1 = null;
                            // The first notRaw case is chosen when arg2 is not None. With arg2
                            // None, the next block handles the same format.
                            if (!(isRaw(arg1Value_)) && (validFormat(arg1Value_)) && (!(PGuards.isPNone(arg2Value)))) {
                                inliningTarget__1 = this;
                                // If the other notRaw case already created d, it is reused, so
                                // both cases run with the same LZMADecompressInit child.
                                LZMADecompressInit d__shared = this.d;
                                LZMADecompressInit d_;
                                if (d__shared != null) {
                                    d_ = d__shared;
                                } else {
                                    d_ = insert(LZMANodesFactory.LZMADecompressInitNodeGen.create());
                                    if (d_ == null) {
                                        // A null here could not be told apart from the unset
                                        // field, so the call fails instead of caching it.
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                // Only the first creator publishes d, with the fence ordering its
                                // construction before publication. A later pass finds d set and
                                // leaves it alone.
                                if (this.d == null) {
                                    VarHandle.storeStoreFence();
                                    this.d = d_;
                                }
                                // The state word is written only after d is in place, so a
                                // fast-path call that sees this bit normally also finds d set.
                                state_0 = state_0 | 0b1 /* add-active notRaw(VirtualFrame, LZMADecompressor, int, Object, PNone, Node, CastToJavaIntExactNode, LZMADecompressInit, PRaiseNode) */;
                                state_0_ = state_0;
                                return notRaw(frameValue, arg0Value_, arg1Value_, arg2Value, arg3Value_, inliningTarget__1, INLINED_NOT_RAW0_CAST_, d_, INLINED_NOT_RAW0_RAISE_NODE_);
                            }
                            // The second notRaw case: arg2 and arg3 both None with a non-raw,
                            // valid format.
                            if (arg2Value instanceof PNone) {
                                PNone arg2Value_ = (PNone) arg2Value;
                                if (!(isRaw(arg1Value_))) {
                                    if (validFormat(arg1Value_)) {
                                        LZMADecompressInit d1_shared = this.d;
                                        LZMADecompressInit d1_;
                                        if (d1_shared != null) {
                                            d1_ = d1_shared;
                                        } else {
                                            d1_ = insert(LZMANodesFactory.LZMADecompressInitNodeGen.create());
                                            if (d1_ == null) {
                                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                            }
                                        }
                                        if (this.d == null) {
                                            VarHandle.storeStoreFence();
                                            this.d = d1_;
                                        }
                                        state_0 = state_0 | 0b10 /* add-active notRaw(VirtualFrame, LZMADecompressor, int, PNone, PNone, LZMADecompressInit) */;
                                        state_0_ = state_0;
                                        return notRaw(frameValue, arg0Value_, arg1Value_, arg2Value_, arg3Value_, d1_);
                                    }
                                }
                            }
                        }
                        // Raw format with arg2 None and a non-None arg3. A new RawData is inserted
                        // as a child so that the raw initialiser's state has somewhere to live.
                        Node inliningTarget__3 = null;
                        if (arg2Value instanceof PNone) {
                            PNone arg2Value_1 = (PNone) arg2Value;
                            if (isRaw(arg1Value_)) {
                                if (!(PGuards.isPNone(arg3Value))) {
                                    // RawData is created only here, so a node that never sees this
                                    // combination never allocates it.
                                    RawData s2_ = insert(new RawData());
                                    inliningTarget__3 = s2_;
                                    VarHandle.storeStoreFence();
                                    this.raw_cache = s2_;
                                    state_0 = state_0 | 0b100 /* add-active raw(VirtualFrame, LZMADecompressor, int, PNone, Object, Node, LZMARawDecompressInit) */;
                                    state_0_ = state_0;
                                    return raw(frameValue, arg0Value_, arg1Value_, arg2Value_1, arg3Value, inliningTarget__3, INLINED_RAW_DECOMPRESS_INIT_);
                                }
                            }
                        }
                        Node inliningTarget__7 = null;
                        // A raw format with a non-None arg2 goes to rawError. That case needs no
                        // cached state, so only its bit is set.
                        if (isRaw(arg1Value_)) {
                            if (!(PGuards.isPNone(arg2Value))) {
                                inliningTarget__7 = this;
                                state_0 = state_0 | 0b1000 /* add-active rawError(LZMADecompressor, int, Object, Object, Node) */;
                                state_0_ = state_0;
                                return rawError(arg0Value_, arg1Value_, arg2Value, arg3Value, inliningTarget__7);
                            }
                        }
                        Node inliningTarget__8 = null;
                        // A raw format with arg3 None goes to rawFilterError, again with no cached
                        // helper.
                        if (arg3Value instanceof PNone) {
                            PNone arg3Value_1 = (PNone) arg3Value;
                            if (isRaw(arg1Value_)) {
                                inliningTarget__8 = this;
                                state_0 = state_0 | 0b1_0000 /* add-active rawFilterError(LZMADecompressor, int, Object, PNone, Node) */;
                                state_0_ = state_0;
                                return rawFilterError(arg0Value_, arg1Value_, arg2Value, arg3Value_1, inliningTarget__8);
                            }
                        }
                        Node inliningTarget__9 = null;
                        // Non-raw format with a non-None arg3, checked before format validity.
                        if (!(isRaw(arg1Value_)) && (!(PGuards.isPNone(arg3Value)))) {
                            inliningTarget__9 = this;
                            state_0 = state_0 | 0b10_0000 /* add-active rawFilterError(LZMADecompressor, int, Object, Object, Node) */;
                            state_0_ = state_0;
                            return rawFilterError(arg0Value_, arg1Value_, arg2Value, arg3Value, inliningTarget__9);
                        }
                        Node inliningTarget__10 = null;
                        // An int that none of the checks above handled and that validFormat
                        // rejects.
                        if (!(validFormat(arg1Value_))) {
                            inliningTarget__10 = this;
                            state_0 = state_0 | 0b100_0000 /* add-active invalidFormat(LZMADecompressor, int, Object, Object, Node) */;
                            state_0_ = state_0;
                            return invalidFormat(arg0Value_, arg1Value_, arg2Value, arg3Value, inliningTarget__10);
                        }
                    }
                }
                // Reached when arg0 is not an LZMADecompressor, when arg1 is not a boxed Integer,
                // or when the combination of int and PNone values matches none of the guards
                // above.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
            }

            /**
             * Bits 0 to 6 mark active cases, bits 7 to 20 belong to the inlined cast node and bit
             * 21 to the inlined raise node.
             */
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Shared by both notRaw cases and set once, by whichever of them is specialized first.
             */
            @Child private LZMANodes.LZMADecompressInit d;
            /**
             * Non-null once the raw case has been chosen.
             */
            @Child private RawData raw_cache;

        }

        @NeverDefault
        public static InitNode create() {
            return new InitNodeGen();
        }

    }

    /**
     * Factory for the decompress call, which takes the decompressor, the input data and an int.
     */
    @GeneratedBy(DecompressNode.class)
    static final class DecompressNodeFactory implements NodeFactory<DecompressNode> {

        /**
         * Cache for the bytes-like case. Its two inlined helpers need more state bits than one int
         * holds, hence two state words and ten child slots.
         */
        @GeneratedBy(DecompressNode.class)
        @DenyReplace
        private static final class BytesData extends Node implements DSLSupport.SpecializationDataNode {

            BytesData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            /**
             * bytes_state_0_ keeps 25 bits for the byte-array getter and bytes_state_1_ keeps 8
             * bits for the decompressor. Together that is 33 bits, one more than an int can hold.
             */
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int bytes_state_0_;
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int bytes_state_1_;
            @Child @InlineSupport.UnsafeAccessedField private Node bytes_toBytes__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node bytes_toBytes__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node bytes_toBytes__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node bytes_decompress__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node bytes_decompress__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node bytes_decompress__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node bytes_decompress__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node bytes_decompress__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node bytes_decompress__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node bytes_decompress__field7_;

        }

        /**
         * Cache for the general-object case: a ToBytesNode held as an ordinary child, plus the
         * inlined decompressor's state word and seven slots.
         */
        @GeneratedBy(DecompressNode.class)
        @DenyReplace
        private static final class ObjectData extends Node implements DSLSupport.SpecializationDataNode {

            ObjectData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            @CompilationFinal @InlineSupport.UnsafeAccessedField private int object_state_0_;
            /**
             * Set before object_cache is published, so any thread that sees object_cache also sees
             * this child.
             */
            @Child BytesNodes.ToBytesNode toBytes_;
            @Child @InlineSupport.UnsafeAccessedField private Node object_decompress__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node object_decompress__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node object_decompress__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node object_decompress__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node object_decompress__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node object_decompress__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node object_decompress__field7_;

        }

        @Override
        public Class<DecompressNode> getNodeClass() {
            return DecompressNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three Node entries, one for each value executeWithoutClinic receives.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public DecompressNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DecompressNode> getInstance() {
            return DECOMPRESS_NODE_FACTORY_INSTANCE;
        }

        private static final DecompressNodeFactory DECOMPRESS_NODE_FACTORY_INSTANCE = new DecompressNodeFactory();

        private DecompressNodeFactory() {
        }

        @GeneratedBy(DecompressNode.class)
        static final class DecompressNodeGen extends DecompressNode {

            /**
             * Updater for the getter's 25-bit slice, bits 0 to 24 of bytes_state_0_.
             */
            private static final InlineSupport.StateField BYTES_DECOMPRESS_NODE_BYTES_STATE_0_UPDATER = InlineSupport.StateField.create(
                                            BytesData.lookup_(), "bytes_state_0_");
            /**
             * The getter's three child slots live in BytesData, so the BytesData instance must be
             * the inlining target when doBytes runs.
             */
            private static final SequenceStorageNodes.GetInternalByteArrayNode INLINED_BYTES_TO_BYTES_ = SequenceStorageNodesFactory.GetInternalByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalByteArrayNode.class,
                            DecompressNodeGen.BYTES_DECOMPRESS_NODE_BYTES_STATE_0_UPDATER.subUpdater(0, 25),
                            InlineSupport.ReferenceField.create(BytesData.lookup_(), "bytes_toBytes__field1_", Node.class),
                            InlineSupport.ReferenceField.create(BytesData.lookup_(), "bytes_toBytes__field2_", Node.class),
                            InlineSupport.ReferenceField.create(BytesData.lookup_(), "bytes_toBytes__field3_", Node.class)));

            private static final InlineSupport.StateField BYTES_DECOMPRESS_NODE_BYTES_STATE_1_UPDATER = InlineSupport.StateField.create(BytesData.lookup_(), "bytes_state_1_");
            /**
             * Same inlined decompressor type as the object case, but a distinct instance, so the
             * bytes case and the object case each keep their own state.
             */
            private static final LZMANodes.DecompressNode INLINED_BYTES_DECOMPRESS_ = LZMANodesFactory.DecompressNodeGen.inline(InlineSupport.InlineTarget.create(LZMANodes.DecompressNode.class,
                            DecompressNodeGen.BYTES_DECOMPRESS_NODE_BYTES_STATE_1_UPDATER.subUpdater(0, 8),
                            InlineSupport.ReferenceField.create(BytesData.lookup_(), "bytes_decompress__field1_", Node.class),
                            InlineSupport.ReferenceField.create(BytesData.lookup_(), "bytes_decompress__field2_", Node.class),
                            InlineSupport.ReferenceField.create(BytesData.lookup_(), "bytes_decompress__field3_", Node.class),
                            InlineSupport.ReferenceField.create(BytesData.lookup_(), "bytes_decompress__field4_", Node.class),
                            InlineSupport.ReferenceField.create(BytesData.lookup_(), "bytes_decompress__field5_", Node.class),
                            InlineSupport.ReferenceField.create(BytesData.lookup_(), "bytes_decompress__field6_", Node.class),
                            InlineSupport.ReferenceField.create(BytesData.lookup_(), "bytes_decompress__field7_", Node.class)));

            private static final InlineSupport.StateField OBJECT_DECOMPRESS_NODE_OBJECT_STATE_0_UPDATER = InlineSupport.StateField.create(ObjectData.lookup_(), "object_state_0_");
            /**
             * The object case's decompressor keeps its 8 bits in object_state_0_ and its seven
             * children in ObjectData.
             */
            private static final LZMANodes.DecompressNode INLINED_OBJECT_DECOMPRESS_ = LZMANodesFactory.DecompressNodeGen.inline(InlineSupport.InlineTarget.create(LZMANodes.DecompressNode.class,
                            DecompressNodeGen.OBJECT_DECOMPRESS_NODE_OBJECT_STATE_0_UPDATER.subUpdater(0, 8),
                            InlineSupport.ReferenceField.create(ObjectData.lookup_(), "object_decompress__field1_", Node.class),
                            InlineSupport.ReferenceField.create(ObjectData.lookup_(), "object_decompress__field2_", Node.class),
                            InlineSupport.ReferenceField.create(ObjectData.lookup_(), "object_decompress__field3_", Node.class),
                            InlineSupport.ReferenceField.create(ObjectData.lookup_(), "object_decompress__field4_", Node.class),
                            InlineSupport.ReferenceField.create(ObjectData.lookup_(), "object_decompress__field5_", Node.class),
                            InlineSupport.ReferenceField.create(ObjectData.lookup_(), "object_decompress__field6_", Node.class),
                            InlineSupport.ReferenceField.create(ObjectData.lookup_(), "object_decompress__field7_", Node.class)));

            private DecompressNodeGen() {
            }

            /**
             * Fast path. The first argument must be an LZMADecompressor and the last a boxed
             * Integer for any case. Then the bytes case is tried, then the general case, then the
             * end-of-stream error.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */ && arg0Value instanceof LZMADecompressor && arg2Value instanceof Integer) {
                    LZMADecompressor arg0Value_ = (LZMADecompressor) arg0Value;
                    int arg2Value_ = (int) arg2Value;
                    // A bytes-like input takes this case first, even when the general case is also
                    // active, so it skips the ToBytesNode conversion.
                    if ((state_0 & 0b1) != 0 /* is-active doBytes(LZMADecompressor, PBytesLike, int, Node, PythonLanguage, GetInternalByteArrayNode, DecompressNode) */ && arg1Value instanceof PBytesLike) {
                        PBytesLike arg1Value_ = (PBytesLike) arg1Value;
                        BytesData s0_ = this.bytes_cache;
                        if (s0_ != null) {
                            // isEOF is checked on every call, so once the stream has ended, later
                            // calls on the same object fall through to err.
                            if (!(arg0Value_.isEOF())) {
                                Node inliningTarget__ = s0_;
                                // The language is looked up from the cache node, which is part of
                                // this node's tree.
                                PythonLanguage language__ = PythonLanguage.get(s0_);
                                return doBytes(arg0Value_, arg1Value_, arg2Value_, inliningTarget__, language__, INLINED_BYTES_TO_BYTES_, INLINED_BYTES_DECOMPRESS_);
                            }
                        }
                    }
                    if ((state_0 & 0b110) != 0 /* is-active doObject(VirtualFrame, LZMADecompressor, Object, int, Node, PythonLanguage, ToBytesNode, DecompressNode) || err(LZMADecompressor, Object, int, Node) */) {
                        if ((state_0 & 0b10) != 0 /* is-active doObject(VirtualFrame, LZMADecompressor, Object, int, Node, PythonLanguage, ToBytesNode, DecompressNode) */) {
                            ObjectData s1_ = this.object_cache;
                            if (s1_ != null) {
                                if (!(arg0Value_.isEOF())) {
                                    Node inliningTarget1 = s1_;
                                    PythonLanguage language1 = PythonLanguage.get(s1_);
                                    // The cached ToBytesNode turns the input into bytes before the
                                    // inlined decompressor runs. This case accepts any input type.
                                    return doObject(frameValue, arg0Value_, arg1Value, arg2Value_, inliningTarget1, language1, s1_.toBytes_, INLINED_OBJECT_DECOMPRESS_);
                                }
                            }
                        }
                        // Only an object already at end of stream reaches err, whatever the input
                        // is.
                        if ((state_0 & 0b100) != 0 /* is-active err(LZMADecompressor, Object, int, Node) */ && arg0Value_.isEOF()) {
                            Node inliningTarget2 = this;
                            return err(arg0Value_, arg1Value, arg2Value_, inliningTarget2);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // None of the active cases accepts the arguments, so compiled code is invalidated
                // and the node specializes further.
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Order of choice: bytes-like input before end of stream takes doBytes, any other
             * input before end of stream takes doObject, and any input after end of stream takes
             * err. For example, a bytes-like object passed after the stream has ended fails both
             * isEOF checks and sets bit 2.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof LZMADecompressor && arg2Value instanceof Integer) {
                    LZMADecompressor arg0Value_ = (LZMADecompressor) arg0Value;
                    int arg2Value_ = (int) arg2Value;
                    PythonLanguage language__ = null;
                    Node inliningTarget__1 = null;
                    if (arg1Value instanceof PBytesLike) {
                        PBytesLike arg1Value_ = (PBytesLike) arg1Value;
                        if (!(arg0Value_.isEOF())) {
                            // A fresh BytesData is adopted as a child and published after the
                            // fence, so its fields are visible to any thread that reads
                            // bytes_cache.
                            BytesData s0_ = insert(new BytesData());
                            inliningTarget__1 = s0_;
                            language__ = PythonLanguage.get(s0_);
                            VarHandle.storeStoreFence();
                            this.bytes_cache = s0_;
                            state_0 = state_0 | 0b1 /* add-active doBytes(LZMADecompressor, PBytesLike, int, Node, PythonLanguage, GetInternalByteArrayNode, DecompressNode) */;
                            state_0_ = state_0;
                            return doBytes(arg0Value_, arg1Value_, arg2Value_, inliningTarget__1, language__, INLINED_BYTES_TO_BYTES_, INLINED_BYTES_DECOMPRESS_);
                        }
                    }
                    PythonLanguage language_1 = null;
                    Node inliningTarget1_1 = null;
                    // Reached for input that is not bytes-like, and also for bytes-like input only
                    // if the stream has ended. A bytes-like input with a live stream has already
                    // returned above.
                    if (!(arg0Value_.isEOF())) {
                        ObjectData s1_ = insert(new ObjectData());
                        inliningTarget1_1 = s1_;
                        language_1 = PythonLanguage.get(s1_);
                        // The ToBytesNode is adopted by ObjectData rather than by this node,
                        // keeping it with the rest of this case's cache.
                        BytesNodes.ToBytesNode toBytes__ = s1_.insert((BytesNodes.ToBytesNode.create()));
                        Objects.requireNonNull(toBytes__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.toBytes_ = toBytes__;
                        VarHandle.storeStoreFence();
                        this.object_cache = s1_;
                        state_0 = state_0 | 0b10 /* add-active doObject(VirtualFrame, LZMADecompressor, Object, int, Node, PythonLanguage, ToBytesNode, DecompressNode) */;
                        state_0_ = state_0;
                        return doObject(frameValue, arg0Value_, arg1Value, arg2Value_, inliningTarget1_1, language_1, toBytes__, INLINED_OBJECT_DECOMPRESS_);
                    }
                    Node inliningTarget1_2 = null;
                    if (arg0Value_.isEOF()) {
                        inliningTarget1_2 = this;
                        state_0 = state_0 | 0b100 /* add-active err(LZMADecompressor, Object, int, Node) */;
                        state_0_ = state_0;
                        return err(arg0Value_, arg1Value, arg2Value_, inliningTarget1_2);
                    }
                }
                // Reached only if arg0 is not an LZMADecompressor or arg2 is not a boxed Integer.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Bit 0 marks the bytes case, bit 1 the general case and bit 2 the end-of-stream
             * error.
             */
            @CompilationFinal private int state_0_;
            @Child private BytesData bytes_cache;
            @Child private ObjectData object_cache;

        }

        @NeverDefault
        public static DecompressNode create() {
            return new DecompressNodeGen();
        }

    }

    /**
     * Factory for the end-of-stream query on a decompressor.
     */
    @GeneratedBy(EofNode.class)

    static final class EofNodeFactory implements NodeFactory<EofNode> {

        @Override
        public Class<EofNode> getNodeClass() {
            return EofNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node entry: the only value passed is the decompressor.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public EofNode createNode(Object... arguments) {
            // No construction arguments are accepted.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<EofNode> getInstance() {
            return EOF_NODE_FACTORY_INSTANCE;
        }

        private static final EofNodeFactory EOF_NODE_FACTORY_INSTANCE = new EofNodeFactory();

        private EofNodeFactory() {
        }

        /**
         * One case, doEof, for any LZMADecompressor; any other type throws
         * UnsupportedSpecializationException.
         */
        @GeneratedBy(EofNode.class)
        static final class EofNodeGen extends EofNode {

            private EofNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Once the bit is set, only a type test remains before calling doEof.
                if (state_0 != 0 /* is-active doEof(LZMADecompressor) */ && arg0Value instanceof LZMADecompressor) {
                    LZMADecompressor arg0Value_ = (LZMADecompressor) arg0Value;
                    return doEof(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Sets the single bit on first use and builds no cached helper.
             */
            private boolean executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof LZMADecompressor) {
                    LZMADecompressor arg0Value_ = (LZMADecompressor) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active doEof(LZMADecompressor) */;
                    state_0_ = state_0;
                    return doEof(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            @CompilationFinal private int state_0_;

        }

        @NeverDefault
        public static EofNode create() {
            return new EofNodeGen();
        }

    }

    /**
     * Factory for the needs-input query, with the same single-case shape as the end-of-stream
     * factory.
     */
    @GeneratedBy(NeedsInputNode.class)
    static final class NeedsInputNodeFactory implements NodeFactory<NeedsInputNode> {

        @Override
        public Class<NeedsInputNode> getNodeClass() {
            return NeedsInputNode.class;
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
        public NeedsInputNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<NeedsInputNode> getInstance() {
            return NEEDS_INPUT_NODE_FACTORY_INSTANCE;
        }

        private static final NeedsInputNodeFactory NEEDS_INPUT_NODE_FACTORY_INSTANCE = new NeedsInputNodeFactory();

        private NeedsInputNodeFactory() {
        }

        /**
         * Calls doNeedsInput for any LZMADecompressor and throws for any other argument.
         */
        @GeneratedBy(NeedsInputNode.class)
        static final class NeedsInputNodeGen extends NeedsInputNode {

            private NeedsInputNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active doNeedsInput(LZMADecompressor) */ && arg0Value instanceof LZMADecompressor) {
                    LZMADecompressor arg0Value_ = (LZMADecompressor) arg0Value;
                    return doNeedsInput(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * The first call sets bit 0; no helper nodes are needed.
             */
            private boolean executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof LZMADecompressor) {
                    LZMADecompressor arg0Value_ = (LZMADecompressor) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active doNeedsInput(LZMADecompressor) */;
                    state_0_ = state_0;
                    return doNeedsInput(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            @CompilationFinal private int state_0_;

        }

        @NeverDefault
        public static NeedsInputNode create() {
            return new NeedsInputNodeGen();
        }

    }

    /**
     * Factory for the check query, which dispatches on the kind of decompressor.
     */
    @GeneratedBy(CheckNode.class)

    static final class CheckNodeFactory implements NodeFactory<CheckNode> {

        @Override
        public Class<CheckNode> getNodeClass() {
            return CheckNode.class;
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
        public CheckNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CheckNode> getInstance() {
            return CHECK_NODE_FACTORY_INSTANCE;
        }

        private static final CheckNodeFactory CHECK_NODE_FACTORY_INSTANCE = new CheckNodeFactory();

        private CheckNodeFactory() {
        }

        /**
         * Two cases keyed on subtype: LZMADecompressor.Native sets bit 0 and LZMADecompressor.Java
         * sets bit 1, and both may be active on one node.
         */
        @GeneratedBy(CheckNode.class)
        static final class CheckNodeGen extends CheckNode {

            private CheckNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    // Native is tested first; its doCheck takes no inlining target.
                    if ((state_0 & 0b1) != 0 /* is-active doCheck(Native) */ && arg0Value instanceof LZMADecompressor.Native) {
                        LZMADecompressor.Native arg0Value_ = (LZMADecompressor.Native) arg0Value;
                        return doCheck(arg0Value_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doCheck(Java, Node) */ && arg0Value instanceof LZMADecompressor.Java) {
                        LZMADecompressor.Java arg0Value1 = (LZMADecompressor.Java) arg0Value;
                        // The Java variant receives this node as its inlining target.
                        Node inliningTarget = this;
                        return doCheck(arg0Value1, inliningTarget);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * An argument that is neither Native nor Java ends in
             * UnsupportedSpecializationException.
             */
            private int executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof LZMADecompressor.Native) {
                    LZMADecompressor.Native arg0Value_ = (LZMADecompressor.Native) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active doCheck(Native) */;
                    state_0_ = state_0;
                    return doCheck(arg0Value_);
                }
                Node inliningTarget_1 = null;
                if (arg0Value instanceof LZMADecompressor.Java) {
                    LZMADecompressor.Java arg0Value1 = (LZMADecompressor.Java) arg0Value;
                    inliningTarget_1 = this;
                    state_0 = state_0 | 0b10 /* add-active doCheck(Java, Node) */;
                    state_0_ = state_0;
                    return doCheck(arg0Value1, inliningTarget_1);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * Bit 0 marks the Native case and bit 1 the Java case.
             */
            @CompilationFinal private int state_0_;

        }

        @NeverDefault
        public static CheckNode create() {
            return new CheckNodeGen();
        }

    }

    /**
     * Factory for the query that returns a decompressor's leftover input as a PBytes.
     */
    @GeneratedBy(UnusedDataNode.class)

    static final class UnusedDataNodeFactory implements NodeFactory<UnusedDataNode> {

        @Override
        public Class<UnusedDataNode> getNodeClass() {
            return UnusedDataNode.class;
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
        public UnusedDataNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<UnusedDataNode> getInstance() {
            return UNUSED_DATA_NODE_FACTORY_INSTANCE;
        }

        private static final UnusedDataNodeFactory UNUSED_DATA_NODE_FACTORY_INSTANCE = new UnusedDataNodeFactory();

        private UnusedDataNodeFactory() {
        }

        /**
         * Single case for any LZMADecompressor: the language is obtained from this node and passed
         * to doUnusedData, which returns a PBytes.
         */
        @GeneratedBy(UnusedDataNode.class)
        static final class UnusedDataNodeGen extends UnusedDataNode {

            private UnusedDataNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active doUnusedData(LZMADecompressor, PythonLanguage) */ && arg0Value instanceof LZMADecompressor) {
                    LZMADecompressor arg0Value_ = (LZMADecompressor) arg0Value;
                    // The language is fetched here on each call rather than stored in a field.
                    PythonLanguage language__ = PythonLanguage.get(this);
                    return doUnusedData(arg0Value_, language__);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * The first call sets bit 0 and makes the same call; any other type throws.
             */
            private PBytes executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                if (arg0Value instanceof LZMADecompressor) {
                    LZMADecompressor arg0Value_ = (LZMADecompressor) arg0Value;
                    language__ = PythonLanguage.get(this);
                    state_0 = state_0 | 0b1 /* add-active doUnusedData(LZMADecompressor, PythonLanguage) */;
                    state_0_ = state_0;
                    return doUnusedData(arg0Value_, language__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            @CompilationFinal private int state_0_;

        }

        /**
         * Each call returns a new node whose state word starts at 0.
         */
        @NeverDefault
        public static UnusedDataNode create() {
            return new UnusedDataNodeGen();
        }

    }

}
