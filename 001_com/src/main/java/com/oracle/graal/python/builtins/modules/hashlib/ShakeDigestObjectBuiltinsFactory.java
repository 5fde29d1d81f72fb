/*
 * Supplies node factories for three builtins that act on a DigestObject: one reads its size, one
 * returns its digest as bytes for a given integer length, and one returns that digest as a hex
 * string. Each factory is a shared instance whose create() builds a node subclass. That subclass
 * checks the argument types and then calls the matching static method on the
 * ShakeDigestObjectBuiltins node class. Each node's int state_0_ records whether its single case
 * has been activated. Bit 0 marks that case, and any higher bits are lent to inlined helper nodes.
 * getFactories hands out the three factory instances together.
 */
package com.oracle.graal.python.builtins.modules.hashlib;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.hashlib.ShakeDigestObjectBuiltins.DigestNode;
import com.oracle.graal.python.builtins.modules.hashlib.ShakeDigestObjectBuiltins.DigestSizeNode;
import com.oracle.graal.python.builtins.modules.hashlib.ShakeDigestObjectBuiltins.HexdigestNode;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodesFactory;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.util.List;

@GeneratedBy(ShakeDigestObjectBuiltins.class)
public final class ShakeDigestObjectBuiltinsFactory {

    /**
     * Factory to create DigestSizeNode.
     */
    @GeneratedBy(ShakeDigestObjectBuiltins.DigestSizeNode.class)
    static final class DigestSizeNodeFactory implements NodeFactory<DigestSizeNode> {

        private DigestSizeNodeFactory() {
        }

        @Override
        public Class<DigestSizeNode> getNodeClass() {
            return DigestSizeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node entry per execution argument: the size node takes only the digest object,
            // while the digest and hexdigest nodes below declare two entries, for the object and
            // the length.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature means the node is built with no constructor arguments,
            // which is what createNode enforces.
            return List.of(List.of());
        }

        @Override
        public DigestSizeNode createNode(Object... arguments) {
            // Only an empty argument array is accepted; passing any argument, even null, throws
            // IllegalArgumentException rather than being ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * The factory holds no fields, so one static instance serves every caller and getFactories
         * returns this same object each time.
         */
        static NodeFactory<DigestSizeNode> getInstance() {
            return DIGEST_SIZE_NODE_FACTORY_INSTANCE;
        }

        private static final DigestSizeNodeFactory DIGEST_SIZE_NODE_FACTORY_INSTANCE = new DigestSizeNodeFactory();

        /**
         * Each call returns a fresh node whose state_0_ starts at zero, so its first execution
         * always goes through executeAndSpecialize.
         */
        @NeverDefault
        public static DigestSizeNode create() {
            return new DigestSizeNodeGen();
        }

        @GeneratedBy(ShakeDigestObjectBuiltins.DigestSizeNode.class)
        static final class DigestSizeNodeGen extends DigestSizeNode {

            /**
             * Bit 0 is set once a DigestObject has been seen; being compilation-final, compiled
             * code treats the value as a constant, which is why any change must first invalidate
             * that code.
             */
            @CompilationFinal private int state_0_;

            private DigestSizeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Checking the whole int against zero works here because bit 0 is the only bit
                // this node ever sets.
                if (state_0 != 0 /* is-active execute(DigestObject) */ && (arg0Value instanceof DigestObject)) {
                    DigestObject arg0Value_ = (DigestObject) arg0Value;
                    return DigestSizeNode.get(arg0Value_);
                }
                // Leaving compiled code before specializing stops it from running on a state it
                // assumed constant; for example, a first call with a DigestObject lands here, sets
                // bit 0, and later calls take the fast path above.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private int executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof DigestObject) {
                    DigestObject arg0Value_ = (DigestObject) arg0Value;
                    state_0 = state_0 | 0b1 /* add execute(DigestObject) */;
                    state_0_ = state_0;
                    return DigestSizeNode.get(arg0Value_);
                }
                // Any argument that is not a DigestObject, including null, leaves the state
                // untouched and is reported as an unsupported specialization.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Factory to create DigestNode.
     */
    @GeneratedBy(ShakeDigestObjectBuiltins.DigestNode.class)
    static final class DigestNodeFactory implements NodeFactory<DigestNode> {

        private DigestNodeFactory() {
        }

        @Override
        public Class<DigestNode> getNodeClass() {
            return DigestNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DigestNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DigestNode> getInstance() {
            return DIGEST_NODE_FACTORY_INSTANCE;
        }

        private static final DigestNodeFactory DIGEST_NODE_FACTORY_INSTANCE = new DigestNodeFactory();

        @NeverDefault
        public static DigestNode create() {
            return new DigestNodeGen();
        }

        @GeneratedBy(ShakeDigestObjectBuiltins.DigestNode.class)
        static final class DigestNodeGen extends DigestNode {

            /**
             * Besides bit 0 for the digest case, this int also stores the inlined raise node's
             * state, which it reads and writes through the StateField updater rather than by
             * direct field access.
             */
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private static final StateField STATE_0_DigestNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(1, 1) hands the raise node exactly one bit starting at bit 1, so its
             * state never overlaps the specialization flag in bit 0.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_DigestNode_UPDATER.subUpdater(1, 1)));

            private DigestNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The length must arrive as a boxed Integer; a Long or any other type fails this
                // test, falls through to executeAndSpecialize and ends in
                // UnsupportedSpecializationException.
                if ((state_0 & 0b1) != 0 /* is-active execute(DigestObject, int) */ && (arg0Value instanceof DigestObject) && (arg1Value instanceof Integer)) {
                    DigestObject arg0Value_ = (DigestObject) arg0Value;
                    int arg1Value_ = (int) arg1Value;
                    Node inliningTarget__ = this;
                    // This node is passed as the inlining target because the inlined raise node
                    // keeps its state in this node's own field, and the language is looked up on
                    // every call rather than cached.
                    PythonLanguage language__ = PythonLanguage.get(this);
                    return DigestNode.digest(arg0Value_, arg1Value_, inliningTarget__, language__, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private PBytes executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Both stay null unless the types match; they are filled only on the matching
                // branch just before the state bit is recorded.
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if ((arg0Value instanceof DigestObject) && (arg1Value instanceof Integer)) {
                    DigestObject arg0Value_ = (DigestObject) arg0Value;
                    int arg1Value_ = (int) arg1Value;
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    // The bit is stored before calling digest, so the case stays active even if
                    // digest raises an error.
                    state_0 = state_0 | 0b1 /* add execute(DigestObject, int) */;
                    state_0_ = state_0;
                    return DigestNode.digest(arg0Value_, arg1Value_, inliningTarget__, language__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

    }

    /**
     * Factory to create HexdigestNode.
     */
    @GeneratedBy(ShakeDigestObjectBuiltins.HexdigestNode.class)
    static final class HexdigestNodeFactory implements NodeFactory<HexdigestNode> {

        private HexdigestNodeFactory() {
        }

        @Override
        public Class<HexdigestNode> getNodeClass() {
            return HexdigestNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public HexdigestNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<HexdigestNode> getInstance() {
            return HEXDIGEST_NODE_FACTORY_INSTANCE;
        }

        private static final HexdigestNodeFactory HEXDIGEST_NODE_FACTORY_INSTANCE = new HexdigestNodeFactory();

        @NeverDefault
        public static HexdigestNode create() {
            return new HexdigestNodeGen();
        }

        @GeneratedBy(ShakeDigestObjectBuiltins.HexdigestNode.class)
        static final class HexdigestNodeGen extends HexdigestNode {

            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * These two child fields belong to the inlined ByteToHexNode, which keeps its node
             * references here instead of in a separate child node.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node toHexNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node toHexNode__field2_;

            private static final StateField STATE_0_HexdigestNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The hex converter gets six state bits starting at bit 1 (bits 1 to 6) plus the two
             * reference fields above; with bit 0 for the case and bit 7 for the raise node below,
             * the node uses eight bits of state_0_.
             */
            private static final BytesNodes.ByteToHexNode INLINED_TO_HEX_NODE_ = BytesNodesFactory.ByteToHexNodeGen.inline(InlineTarget.create(BytesNodes.ByteToHexNode.class, STATE_0_HexdigestNode_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toHexNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toHexNode__field2_", Node.class)));
            /**
             * Bit 7 follows directly after the hex converter's range, so changing either bit count
             * means shifting this offset to keep the ranges from overlapping.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_HexdigestNode_UPDATER.subUpdater(7, 1)));

            private HexdigestNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // As with the digest node, both the DigestObject type and a boxed Integer length
                // are required before the shared inlined nodes may be used.
                if ((state_0 & 0b1) != 0 /* is-active execute(DigestObject, int) */ && (arg0Value instanceof DigestObject) && (arg1Value instanceof Integer)) {
                    DigestObject arg0Value_ = (DigestObject) arg0Value;
                    int arg1Value_ = (int) arg1Value;
                    Node inliningTarget__ = this;
                    // Both inlined helpers receive this node as their target, since their state
                    // lives in this node's state_0_ and child fields.
                    return HexdigestNode.hexdigest(arg0Value_, arg1Value_, inliningTarget__, INLINED_TO_HEX_NODE_, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * The result is narrowed to TruffleString here, while the fast path returns it as a
             * plain Object to match the overridden signature.
             */
            private TruffleString executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if ((arg0Value instanceof DigestObject) && (arg1Value instanceof Integer)) {
                    DigestObject arg0Value_ = (DigestObject) arg0Value;
                    int arg1Value_ = (int) arg1Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add execute(DigestObject, int) */;
                    state_0_ = state_0;
                    return HexdigestNode.hexdigest(arg0Value_, arg1Value_, inliningTarget__, INLINED_TO_HEX_NODE_, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

    }

    /**
     * The list is immutable and keeps a fixed order: size, digest, then hexdigest. Each entry is
     * the shared factory instance rather than a new one.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(DigestSizeNodeFactory.getInstance(),
                        DigestNodeFactory.getInstance(),
                        HexdigestNodeFactory.getInstance());
    }

}
