/*
 * Supplies the node factories for three LZMA module functions: checking whether an integrity-check
 * id is supported, encoding a filter's properties to bytes, and decoding an id and properties into
 * a dict. getFactories exposes one shared factory per function, and each factory builds a node
 * subclass, only from an empty argument list, whose execute delegates to a static method on
 * LZMAModuleBuiltins. The check node passes statically held inlined helpers on every call. The
 * encode and decode nodes create their child nodes lazily on the first call and record that in a
 * state bit before taking the fast path on later calls.
 */
package com.oracle.graal.python.builtins.modules.lzma;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToJavaLongLossyNode;
import com.oracle.graal.python.nodes.util.CastToJavaLongLossyNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(LZMAModuleBuiltins.class)
public final class LZMAModuleBuiltinsFactory {

    /**
     * Returns an immutable list holding the three singleton factories in the order check support,
     * encode, decode; each call builds a new list but reuses the same factory objects.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(IsCheckSupportedNodeFactory.getInstance(), EncodeFilterPropertiesNodeFactory.getInstance(),
                        DecodeFilterPropertiesNodeFactory.getInstance());
    }

    @GeneratedBy(LZMAModuleBuiltins.IsCheckSupportedNode.class)
    static final class IsCheckSupportedNodeFactory implements NodeFactory<LZMAModuleBuiltins.IsCheckSupportedNode> {

        private static final IsCheckSupportedNodeFactory IS_CHECK_SUPPORTED_NODE_FACTORY_INSTANCE = new IsCheckSupportedNodeFactory();

        @GeneratedBy(LZMAModuleBuiltins.IsCheckSupportedNode.class)
        static final class IsCheckSupportedNodeGen extends LZMAModuleBuiltins.IsCheckSupportedNode {

            /**
             * The StateField wraps state_0_ so the inlined helpers below can each own a slice of
             * its bits instead of keeping their own int fields.
             */
            private static final InlineSupport.StateField STATE_0_IsCheckSupportedNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            // bits 0-4 of state_0_ belong to the inlined size node, bits 5-6 to the inlined check node
            private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class,
                            STATE_0_IsCheckSupportedNode_UPDATER.subUpdater(0, 5),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class)));
            /**
             * Its bit range starts at 5, right after the five bits given to the size helper, so
             * the two helpers never write each other's state; widening either range means shifting
             * the other.
             */
            private static final LZMANodes.IsCheckSupported INLINED_IS_CHECK_SUPPORTED_ = LZMANodesFactory.IsCheckSupportedNodeGen.inline(InlineSupport.InlineTarget.create(LZMANodes.IsCheckSupported.class,
                            STATE_0_IsCheckSupportedNode_UPDATER.subUpdater(5, 2),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isCheckSupported__field1_", Node.class)));
            /**
             * Shared state word for both inlined helpers, marked compilation-final so compiled
             * code may treat its current value as a constant.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            /**
             * Holds the node that the inlined size helper keeps as its child; the helper reaches
             * it through the ReferenceField created above rather than by field name.
             */
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node asSizeNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node isCheckSupported__field1_;

            private IsCheckSupportedNodeGen() {
            }

            /**
             * Has no specialization state of its own: every call hands the check value, this node
             * as the inlining target, and the two inlined helpers straight to doInt, whose
             * per-call state lives in this node's fields.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object check) {
                Node inliningTarget__ = this;
                return LZMAModuleBuiltins.IsCheckSupportedNode.doInt(frameValue, check, inliningTarget__, INLINED_AS_SIZE_NODE_, INLINED_IS_CHECK_SUPPORTED_);
            }
        }

        private IsCheckSupportedNodeFactory() {
        }

        @Override
        public Class<LZMAModuleBuiltins.IsCheckSupportedNode> getNodeClass() {
            return LZMAModuleBuiltins.IsCheckSupportedNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry, matching the single check argument that execute takes after the frame.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Only an empty argument list is accepted, matching the single empty signature reported by
         * getNodeSignatures; for example createNode(42) throws IllegalArgumentException.
         */
        @Override
        public LZMAModuleBuiltins.IsCheckSupportedNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<LZMAModuleBuiltins.IsCheckSupportedNode> getInstance() {
            return IS_CHECK_SUPPORTED_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call returns a fresh node, while the factory itself stays the shared singleton.
         */
        @NeverDefault
        public static LZMAModuleBuiltins.IsCheckSupportedNode create() {
            return new IsCheckSupportedNodeGen();
        }

    }

    @GeneratedBy(LZMAModuleBuiltins.EncodeFilterPropertiesNode.class)
    static final class EncodeFilterPropertiesNodeFactory implements NodeFactory<LZMAModuleBuiltins.EncodeFilterPropertiesNode> {

        private static final EncodeFilterPropertiesNodeFactory ENCODE_FILTER_PROPERTIES_NODE_FACTORY_INSTANCE = new EncodeFilterPropertiesNodeFactory();

        @GeneratedBy(LZMAModuleBuiltins.EncodeFilterPropertiesNode.class)
        static final class EncodeFilterPropertiesNodeGen extends LZMAModuleBuiltins.EncodeFilterPropertiesNode {

            /**
             * Zero until the first call has inserted the child node; any nonzero value tells
             * execute that the fast path may be tried.
             */
            @CompilerDirectives.CompilationFinal
            private int state_0_;
            /**
             * Created on the first call rather than in the constructor, so a node that is never
             * executed never allocates it.
             */
            @Node.Child
            private LZMANodes.EncodeFilterProperties encodeFilterProperties_;

            private EncodeFilterPropertiesNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object filter) {
                // The state is read once into a local so the checks below see one value; the child
                // is still null-checked because state and field are separate writes.
                int state_0 = state_0_;
                if (state_0 != 0) {
                    LZMANodes.EncodeFilterProperties encodeFilterProperties__ = encodeFilterProperties_;
                    if (encodeFilterProperties__ != null) {
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return LZMAModuleBuiltins.EncodeFilterPropertiesNode.encode(frameValue, filter, encodeFilterProperties__, language__);
                    }
                }
                // Reached on the first call or when the child is not yet visible; compiled code
                // for this node is discarded, since specializing changes the state it was compiled
                // against.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, filter);
            }

            private PBytes executeAndSpecialize(VirtualFrame frameValue, Object filter) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                // insert adopts the new child into this node's tree, so it has this node as parent
                // before it is published.
                LZMANodes.EncodeFilterProperties encodeFilterProperties__ = insert(LZMANodesFactory.EncodeFilterPropertiesNodeGen.create());
                Objects.requireNonNull(encodeFilterProperties__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the child's construction before the field write, so a thread
                // that reads the field sees a fully built node.
                VarHandle.storeStoreFence();
                encodeFilterProperties_ = encodeFilterProperties__;
                language__ = PythonLanguage.get(this);
                // Setting bit 0 after the child is stored means that on the next call execute
                // finds both and skips this method.
                state_0 |= 1;
                state_0_ = state_0;
                // The language is looked up anew and passed along rather than cached, here and in
                // execute alike.
                return LZMAModuleBuiltins.EncodeFilterPropertiesNode.encode(frameValue, filter, encodeFilterProperties__, language__);
            }
        }

        private EncodeFilterPropertiesNodeFactory() {
        }

        @Override
        public Class<LZMAModuleBuiltins.EncodeFilterPropertiesNode> getNodeClass() {
            return LZMAModuleBuiltins.EncodeFilterPropertiesNode.class;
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
        public LZMAModuleBuiltins.EncodeFilterPropertiesNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<LZMAModuleBuiltins.EncodeFilterPropertiesNode> getInstance() {
            return ENCODE_FILTER_PROPERTIES_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static LZMAModuleBuiltins.EncodeFilterPropertiesNode create() {
            return new EncodeFilterPropertiesNodeGen();
        }

    }

    @GeneratedBy(LZMAModuleBuiltins.DecodeFilterPropertiesNode.class)
    static final class DecodeFilterPropertiesNodeFactory implements NodeFactory<LZMAModuleBuiltins.DecodeFilterPropertiesNode> {

        private static final DecodeFilterPropertiesNodeFactory DECODE_FILTER_PROPERTIES_NODE_FACTORY_INSTANCE = new DecodeFilterPropertiesNodeFactory();

        @GeneratedBy(LZMAModuleBuiltins.DecodeFilterPropertiesNode.class)
        static final class DecodeFilterPropertiesNodeGen extends LZMAModuleBuiltins.DecodeFilterPropertiesNode {

            private static final InlineSupport.StateField STATE_0_DecodeFilterPropertiesNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            // bit 0 of state_0_ marks the specialization as active, bits 1-9 belong to the inlined cast node
            private static final CastToJavaLongLossyNode INLINED_TO_LONG_ = CastToJavaLongLossyNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaLongLossyNode.class,
                            STATE_0_DecodeFilterPropertiesNode_UPDATER.subUpdater(1, 9),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toLong__field1_", Node.class)));
            /**
             * Shared by this node's own flag in bit 0 and the inlined cast helper in bits 1-9, so
             * a nonzero value alone does not mean this node has specialized.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node toLong__field1_;
            /**
             * Both children are filled in by executeAndSpecialize on the first call; until then
             * they are null and the fast path is skipped.
             */
            @Node.Child
            private BytesNodes.ToBytesNode toBytes_;
            @Node.Child
            private LZMANodes.DecodeFilterProperties decodeFilterProperties_;

            private DecodeFilterPropertiesNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object id, Object props) {
                int state_0 = state_0_;
                // Only bit 0 is tested, unlike the encode node's nonzero check, because the cast
                // helper owns bits 1-9; for example a state of 2 alone would not count as
                // specialized.
                if ((state_0 & 1) != 0) {
                    BytesNodes.ToBytesNode toBytes__ = toBytes_;
                    if (toBytes__ != null) {
                        LZMANodes.DecodeFilterProperties decodeFilterProperties__ = decodeFilterProperties_;
                        if (decodeFilterProperties__ != null) {
                            Node inliningTarget__ = this;
                            PythonLanguage language__ = PythonLanguage.get(this);
                            // id and props are handed on together with the cast helper, the bytes
                            // converter and the decoder, and the delegate returns the resulting
                            // PDict.
                            return LZMAModuleBuiltins.DecodeFilterPropertiesNode.encode(frameValue, id, props, inliningTarget__, language__, INLINED_TO_LONG_, toBytes__, decodeFilterProperties__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, id, props);
            }

            /**
             * Runs in the interpreter after invalidation; the state is read here and written back
             * before the delegate call, so bits the cast helper sets during that call are not
             * overwritten by this method.
             */
            private PDict executeAndSpecialize(VirtualFrame frameValue, Object id, Object props) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                language__ = PythonLanguage.get(this);
                // Each child is fenced and stored separately, the bytes converter first and then
                // the decoder; bit 0 is set only after both, so execute never takes the fast path
                // with just one of them present.
                BytesNodes.ToBytesNode toBytes__ = insert(BytesNodes.ToBytesNode.create());
                Objects.requireNonNull(toBytes__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                toBytes_ = toBytes__;
                LZMANodes.DecodeFilterProperties decodeFilterProperties__ = insert(LZMANodesFactory.DecodeFilterPropertiesNodeGen.create());
                Objects.requireNonNull(decodeFilterProperties__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                decodeFilterProperties_ = decodeFilterProperties__;
                state_0 |= 1;
                state_0_ = state_0;
                return LZMAModuleBuiltins.DecodeFilterPropertiesNode.encode(frameValue, id, props, inliningTarget__, language__, INLINED_TO_LONG_, toBytes__, decodeFilterProperties__);
            }

        }

        private DecodeFilterPropertiesNodeFactory() {
        }

        @Override
        public Class<LZMAModuleBuiltins.DecodeFilterPropertiesNode> getNodeClass() {
            return LZMAModuleBuiltins.DecodeFilterPropertiesNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries, one per execute argument after the frame: id and props.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Like the other two factories, this rejects any non-empty argument list.
         */
        @Override
        public LZMAModuleBuiltins.DecodeFilterPropertiesNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<LZMAModuleBuiltins.DecodeFilterPropertiesNode> getInstance() {
            return DECODE_FILTER_PROPERTIES_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static LZMAModuleBuiltins.DecodeFilterPropertiesNode create() {
            return new DecodeFilterPropertiesNodeGen();
        }

    }

}
