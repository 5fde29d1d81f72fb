package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.CharmapBuildNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.CodePageDecodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.CodePageEncodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.CodecsDecodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.CodecsEncodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.MBCSDecodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.MBCSEncodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.OEMDecodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.OEMEncodeNode;
import com.oracle.graal.python.builtins.modules.WarningsModuleBuiltins.WarnNode;
import com.oracle.graal.python.builtins.modules.codecs.CharmapNodes;
import com.oracle.graal.python.builtins.modules.codecs.CharmapNodesFactory;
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
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Generated node factories and node subclasses for the codecs module builtins.
 */
@GeneratedBy(CodecsModuleBuiltins.class)
public final class CodecsModuleBuiltinsFactory {

    /**
     * Factory to create MBCSEncodeNode.
     *
     * @see MBCSEncodeNode
     */
    static final class MBCSEncodeNodeFactory implements NodeFactory<MBCSEncodeNode> {

        private MBCSEncodeNodeFactory() {
        }

        @Override
        public Class<MBCSEncodeNode> getNodeClass() {
            return MBCSEncodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There are two execution slots, one each for strObj and errorsObj in execute.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // There is one signature with no parameters, so createNode accepts only an empty
            // argument list.
            return List.of(
                            List.of());
        }

        @Override
        public MBCSEncodeNode createNode(Object... arguments) {
            // Only the zero-argument form is supported, matching the single empty entry in
            // getNodeSignatures. Any argument at all is rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<MBCSEncodeNode> getInstance() {
            return MB_CS_ENCODE_NODE_FACTORY_INSTANCE;
        }

        /**
         * One shared factory instance exists. The constructor is private, so getInstance is the
         * only way to obtain it.
         */
        private static final MBCSEncodeNodeFactory MB_CS_ENCODE_NODE_FACTORY_INSTANCE = new MBCSEncodeNodeFactory();

        /**
         * Creates the uninitialized node.
         *
         * @see NodeFactory#createNode(Object...)
         */
        @NeverDefault
        public static MBCSEncodeNode create() {
            return new MBCSEncodeNodeGen();
        }

        @GeneratedBy(MBCSEncodeNode.class)
        static final class MBCSEncodeNodeGen extends MBCSEncodeNode {

            @Child private CodecsEncodeNode encode_;

            @Child private WarnNode warnNode_;

            @CompilationFinal private int state_0_;

            private MBCSEncodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object strObj, Object errorsObj) {
                int state_0 = state_0_;
                // All three conditions must hold before the cached children are used. On a node's
                // first call the state is 0 and both fields are null, which sends it to
                // executeAndSpecialize.
                if (state_0 != 0
                                && this.encode_ != null
                                && this.warnNode_ != null) {
                    return encode(frame, strObj, errorsObj, this.encode_, this.warnNode_);
                }
                // The state field and the children are compilation-final, so specializing changes
                // what compiled code assumed. Any compiled version of this node is invalidated and
                // execution continues in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, strObj, errorsObj);
            }

            private Object executeAndSpecialize(VirtualFrame frame, Object strObj, Object errorsObj) {
                int state_0 = state_0_;
                {
                    // insert adopts the new node as a child of this one, giving it a parent before
                    // it is executed.
                    CodecsEncodeNode encodeNodeThreshold = insert(CodecsEncodeNodeFactory.create());
                    // A null here would be indistinguishable from the "not yet initialized" marker
                    // checked on the fast path, so it is rejected at once.
                    encodeNodeThreshold = Objects.requireNonNull(encodeNodeThreshold, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence keeps every write that initializes the inserted child ahead of the
                    // field store. A thread that sees encode_ as non-null on the fast path
                    // therefore also sees a fully built node.
                    VarHandle.storeStoreFence();
                    this.encode_ = encodeNodeThreshold;
                    WarnNode warnNodeThreshold = insert(WarnNode.create());
                    warnNodeThreshold = Objects.requireNonNull(warnNodeThreshold, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Same ordering rule for warnNode_. Each child field gets its own fence
                    // because each one is published separately.
                    VarHandle.storeStoreFence();
                    this.warnNode_ = warnNodeThreshold;
                    // The state bit is set only after both children are stored. The fast path also
                    // tests both fields for null, so a node whose state says "specialized" never
                    // runs with a missing child.
                    state_0 = state_0_ = state_0 | 0b1;
                    return encode(frame, strObj, errorsObj, encodeNodeThreshold, warnNodeThreshold);
                }
            }

        }

    }

    /**
     * Factory to create MBCSDecodeNode.
     *
     * @see MBCSDecodeNode
     */
    static final class MBCSDecodeNodeFactory implements NodeFactory<MBCSDecodeNode> {

        private MBCSDecodeNodeFactory() {
        }

        @Override
        public Class<MBCSDecodeNode> getNodeClass() {
            return MBCSDecodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There are three execution slots, for bytesObj, errorsObj and kwArg.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public MBCSDecodeNode createNode(Object... arguments) {
            // Zero arguments is the only accepted signature. Passing anything throws.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<MBCSDecodeNode> getInstance() {
            return MB_CS_DECODE_NODE_FACTORY_INSTANCE;
        }

        /**
         * One shared factory instance exists, reachable only through getInstance.
         */
        private static final MBCSDecodeNodeFactory MB_CS_DECODE_NODE_FACTORY_INSTANCE = new MBCSDecodeNodeFactory();

        /**
         * Creates the uninitialized node.
         *
         * @see NodeFactory#createNode(Object...)
         */
        @NeverDefault
        public static MBCSDecodeNode create() {
            return new MBCSDecodeNodeGen();
        }

        @GeneratedBy(MBCSDecodeNode.class)
        static final class MBCSDecodeNodeGen extends MBCSDecodeNode {

            @Child private CodecsDecodeNode decode_;

            @Child private WarnNode warnNode_;

            @CompilationFinal private int state_0_;

            private MBCSDecodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object bytesObj, Object errorsObj, Object kwArg) {
                int state_0 = state_0_;
                // The fast path needs the state bit and both cached children. Otherwise the node
                // specializes first.
                if (state_0 != 0
                                && this.decode_ != null
                                && this.warnNode_ != null) {
                    return decode(frame, bytesObj, errorsObj, kwArg, this.decode_, this.warnNode_);
                }
                // Specializing rewrites compilation-final state, so compiled code for this node is
                // discarded before the rewrite.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, bytesObj, errorsObj, kwArg);
            }

            private Object executeAndSpecialize(VirtualFrame frame, Object bytesObj, Object errorsObj, Object kwArg) {
                int state_0 = state_0_;
                {
                    // The child is adopted through insert so it has this node as its parent.
                    CodecsDecodeNode decodeNodeThreshold = insert(CodecsDecodeNodeFactory.create());
                    decodeNodeThreshold = Objects.requireNonNull(decodeNodeThreshold, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the decode child's initialization before it becomes visible
                    // through decode_.
                    VarHandle.storeStoreFence();
                    this.decode_ = decodeNodeThreshold;
                    WarnNode warnNodeThreshold = insert(WarnNode.create());
                    warnNodeThreshold = Objects.requireNonNull(warnNodeThreshold, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.warnNode_ = warnNodeThreshold;
                    // The state is marked only after both decode_ and warnNode_ are stored,
                    // matching the null checks on the fast path.
                    state_0 = state_0_ = state_0 | 0b1;
                    return decode(frame, bytesObj, errorsObj, kwArg, decodeNodeThreshold, warnNodeThreshold);
                }
            }

        }

    }

    /**
     * Factory to create OEMEncodeNode.
     *
     * @see OEMEncodeNode
     */
    static final class OEMEncodeNodeFactory implements NodeFactory<OEMEncodeNode> {

        private OEMEncodeNodeFactory() {
        }

        @Override
        public Class<OEMEncodeNode> getNodeClass() {
            return OEMEncodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There are two execution slots, for strObj and errorsObj.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public OEMEncodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OEMEncodeNode> getInstance() {
            return OE_MENCODE_NODE_FACTORY_INSTANCE;
        }

        private static final OEMEncodeNodeFactory OE_MENCODE_NODE_FACTORY_INSTANCE = new OEMEncodeNodeFactory();

        /**
         * Creates the uninitialized node.
         *
         * @see NodeFactory#createNode(Object...)
         */
        @NeverDefault
        public static OEMEncodeNode create() {
            return new OEMEncodeNodeGen();
        }

        @GeneratedBy(OEMEncodeNode.class)
        static final class OEMEncodeNodeGen extends OEMEncodeNode {

            private OEMEncodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object strObj, Object errorsObj) {
                // This node keeps no cached children or state, so every call goes straight to
                // encode. The frame is not passed on.
                return encode(strObj, errorsObj);
            }

        }

    }

    /**
     * Factory to create OEMDecodeNode.
     *
     * @see OEMDecodeNode
     */
    static final class OEMDecodeNodeFactory implements NodeFactory<OEMDecodeNode> {

        private OEMDecodeNodeFactory() {
        }

        @Override
        public Class<OEMDecodeNode> getNodeClass() {
            return OEMDecodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There are three execution slots, for bytesObj, errorsObj and kwArg.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public OEMDecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OEMDecodeNode> getInstance() {
            return OE_MDECODE_NODE_FACTORY_INSTANCE;
        }

        private static final OEMDecodeNodeFactory OE_MDECODE_NODE_FACTORY_INSTANCE = new OEMDecodeNodeFactory();

        /**
         * Creates the uninitialized node.
         *
         * @see NodeFactory#createNode(Object...)
         */
        @NeverDefault
        public static OEMDecodeNode create() {
            return new OEMDecodeNodeGen();
        }

        @GeneratedBy(OEMDecodeNode.class)
        static final class OEMDecodeNodeGen extends OEMDecodeNode {

            private OEMDecodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object bytesObj, Object errorsObj, Object kwArg) {
                // The node itself is passed as the inlining target, since it is the node that
                // hosts any inlined helpers used by decode.
                Node inliningTarget = this;
                return OEMDecodeNode.decode(bytesObj, errorsObj, kwArg, inliningTarget);
            }

        }

    }

    /**
     * Factory to create CodePageEncodeNode.
     *
     * @see CodePageEncodeNode
     */
    static final class CodePageEncodeNodeFactory implements NodeFactory<CodePageEncodeNode> {

        private CodePageEncodeNodeFactory() {
        }

        @Override
        public Class<CodePageEncodeNode> getNodeClass() {
            return CodePageEncodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There are three execution slots, for encoding, str and errors.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public CodePageEncodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CodePageEncodeNode> getInstance() {
            return CODE_PAGE_ENCODE_NODE_FACTORY_INSTANCE;
        }

        private static final CodePageEncodeNodeFactory CODE_PAGE_ENCODE_NODE_FACTORY_INSTANCE = new CodePageEncodeNodeFactory();

        /**
         * Creates the uninitialized node.
         *
         * @see NodeFactory#createNode(Object...)
         */
        @NeverDefault
        public static CodePageEncodeNode create() {
            return new CodePageEncodeNodeGen();
        }

        @GeneratedBy(CodePageEncodeNode.class)
        static final class CodePageEncodeNodeGen extends CodePageEncodeNode {

            private CodePageEncodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object encoding, Object str, Object errors) {
                // The node itself is the inlining target. No state is cached here, so every call
                // delegates directly.
                Node inliningTarget = this;
                return CodePageEncodeNode.encode(encoding, str, errors, inliningTarget);
            }

        }

    }

    /**
     * Factory to create CodePageDecodeNode.
     *
     * @see CodePageDecodeNode
     */
    static final class CodePageDecodeNodeFactory implements NodeFactory<CodePageDecodeNode> {

        private CodePageDecodeNodeFactory() {
        }

        @Override
        public Class<CodePageDecodeNode> getNodeClass() {
            return CodePageDecodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There are four execution slots, for encoding, data, errors and finaldata.
            return List.of(Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public CodePageDecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CodePageDecodeNode> getInstance() {
            return CODE_PAGE_DECODE_NODE_FACTORY_INSTANCE;
        }

        private static final CodePageDecodeNodeFactory CODE_PAGE_DECODE_NODE_FACTORY_INSTANCE = new CodePageDecodeNodeFactory();

        /**
         * Creates the uninitialized node.
         *
         * @see NodeFactory#createNode(Object...)
         */
        @NeverDefault
        public static CodePageDecodeNode create() {
            return new CodePageDecodeNodeGen();
        }

        @GeneratedBy(CodePageDecodeNode.class)
        static final class CodePageDecodeNodeGen extends CodePageDecodeNode {

            private CodePageDecodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object encoding, Object data, Object errors, Object finaldata) {
                // The node itself is the inlining target. The call delegates directly with all
                // four arguments and no cached state.
                Node inliningTarget = this;
                return CodePageDecodeNode.decode(encoding, data, errors, finaldata, inliningTarget);
            }

        }

    }

    /**
     * Factory to create CharmapBuildNode.
     *
     * @see CharmapBuildNode
     */
    static final class CharmapBuildNodeFactory implements NodeFactory<CharmapBuildNode> {

        private CharmapBuildNodeFactory() {
        }

        @Override
        public Class<CharmapBuildNode> getNodeClass() {
            return CharmapBuildNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There is a single execution slot, for mapObj.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public CharmapBuildNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CharmapBuildNode> getInstance() {
            return CHARMAP_BUILD_NODE_FACTORY_INSTANCE;
        }

        private static final CharmapBuildNodeFactory CHARMAP_BUILD_NODE_FACTORY_INSTANCE = new CharmapBuildNodeFactory();

        /**
         * Creates the uninitialized node.
         *
         * @see NodeFactory#createNode(Object...)
         */
        @NeverDefault
        public static CharmapBuildNode create() {
            return new CharmapBuildNodeGen();
        }

        @GeneratedBy(CharmapBuildNode.class)
        static final class CharmapBuildNodeGen extends CharmapBuildNode {

            /**
             * The three-byte-layout state word is shared with the inlined encoding-map node. This
             * node keeps bit 0 for its own doIt specialization. subUpdater(1, 2) hands the inlined
             * node the two bits at offsets 1 and 2 (mask 0b110), so neither side can overwrite the
             * other's flags.
             */
            private static final InlineSupport.StateField STATE_0_CharmapBuildNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined node has no object of its own. It keeps its state in the bits above and
             * its children in the three fields below, found by name through
             * MethodHandles.lookup(). Renaming or removing any of those fields makes the lookup
             * fail when this class is initialized.
             */
            private static final CharmapNodes.PyUnicodeBuildEncodingMapNode INLINED_BUILD_ENCODING_MAP_NODE_ = CharmapNodesFactory.PyUnicodeBuildEncodingMapNodeGen.inline(InlineSupport.InlineTarget.create(CharmapNodes.PyUnicodeBuildEncodingMapNode.class, STATE_0_CharmapBuildNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "buildEncodingMapNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "buildEncodingMapNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "buildEncodingMapNode__field3_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node buildEncodingMapNode__field1_;
            @Child @UnsafeAccessedField private Node buildEncodingMapNode__field2_;
            @Child @UnsafeAccessedField private Node buildEncodingMapNode__field3_;

            private CharmapBuildNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frame, Object mapObj) {
                int state_0 = state_0_;
                // The fast path runs only when bit 0 is set and the argument is a TruffleString.
                // Any other argument type falls through to executeAndSpecialize, which throws.
                if ((state_0 & 0b1) != 0 && mapObj instanceof TruffleString) {
                    TruffleString mapObjCast_ = (TruffleString) mapObj;
                    // This node owns the inlined encoding-map node's fields, so it is passed as
                    // the inlining target together with the shared static inlined instance.
                    Node inliningTarget = this;
                    return doIt(frame, mapObjCast_, inliningTarget, INLINED_BUILD_ENCODING_MAP_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, mapObj);
            }

            private Object executeAndSpecialize(VirtualFrame frame, Object mapObj) {
                int state_0 = state_0_;
                Node inliningTarget = this;
                if (mapObj instanceof TruffleString) {
                    TruffleString mapObjCast_ = (TruffleString) mapObj;
                    // The bit is set before doIt runs, so the specialization stays active even if
                    // doIt throws.
                    state_0 = state_0_ = state_0 | 0b1;
                    return doIt(frame, mapObjCast_, inliningTarget, INLINED_BUILD_ENCODING_MAP_NODE_);
                }
                // Only TruffleString maps are handled. Any other argument is reported through
                // UnsupportedSpecializationException rather than being converted.
                throw new UnsupportedSpecializationException(this, null, mapObj);
            }

        }

    }

}
