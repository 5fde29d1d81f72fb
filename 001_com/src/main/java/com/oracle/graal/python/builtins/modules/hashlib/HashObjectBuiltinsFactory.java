/*
 * Builds and runs the node that produces the repr text of a digest object. ReprNodeFactory is a
 * shared singleton that creates ReprNodeGen with no arguments. The first call with a DigestObject
 * inserts a string-format child, sets bit 0 of state_0_ and calls ReprNode.repr. Later calls take
 * the direct path while the argument stays a DigestObject. Any other argument type makes the node
 * throw UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.modules.hashlib;

import com.oracle.graal.python.builtins.objects.object.ObjectNodes;
import com.oracle.graal.python.builtins.objects.object.ObjectNodesFactory;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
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

@GeneratedBy(HashObjectBuiltins.class)
public final class HashObjectBuiltinsFactory {

    /**
     * ReprNode is the only node listed, so this class creates nothing else.
     */
    public static List<NodeFactory<HashObjectBuiltins.ReprNode>> getFactories() {
        return List.of(ReprNodeFactory.getInstance());
    }

    @GeneratedBy(HashObjectBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<HashObjectBuiltins.ReprNode> {

        @Override
        public HashObjectBuiltins.ReprNode createNode(Object... arguments) {
            // Only the no-argument form is accepted; any argument causes IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<HashObjectBuiltins.ReprNode> getNodeClass() {
            return HashObjectBuiltins.ReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One execution input, the object whose repr is computed.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature: the node is built with no constructor arguments.
            return List.of(List.of());
        }

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        static NodeFactory<HashObjectBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static HashObjectBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

    @GeneratedBy(HashObjectBuiltins.ReprNode.class)
    static final class ReprNodeGen extends HashObjectBuiltins.ReprNode {

        /**
         * Lets the inlined class-name node keep its state inside state_0_.
         */
        private static final InlineSupport.StateField STATE_0_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined GetFullyQualifiedClassNameNode uses bits 1 to 17 of state_0_ and the three
         * child fields below; bit 0 stays free for the repr path.
         */
        private static final ObjectNodes.GetFullyQualifiedClassNameNode INLINED_GET_FULLY_QUALIFIED_CLASS_NAME_NODE_ = ObjectNodesFactory.GetFullyQualifiedClassNameNodeGen.inline(InlineSupport.InlineTarget.create(ObjectNodes.GetFullyQualifiedClassNameNode.class, STATE_0_ReprNode_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFullyQualifiedClassNameNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFullyQualifiedClassNameNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFullyQualifiedClassNameNode__field3_", Node.class)));

        /**
         * Bit 0 marks the repr path as active. The field is compilation-final, so compiled code
         * relies on its value until invalidated.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node getFullyQualifiedClassNameNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getFullyQualifiedClassNameNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node getFullyQualifiedClassNameNode__field3_;
        /**
         * Stays null until the first DigestObject call inserts it.
         */
        @Child private StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;

        private ReprNodeGen() {
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            // Both the state bit and the cached format node are checked, since the two are written
            // in separate steps.
            if ((state_0 & 0b1) != 0 /* is-active repr(DigestObject, Node, GetFullyQualifiedClassNameNode, SimpleTruffleStringFormatNode) */) {
                if (arg0Value instanceof DigestObject) {
                    DigestObject arg0Value_ = (DigestObject) arg0Value;
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = simpleTruffleStringFormatNode_;
                    if (simpleTruffleStringFormatNode__ != null) {
                        Node inliningTarget__ = this;
                        return HashObjectBuiltins.ReprNode.repr(frameValue, arg0Value_, inliningTarget__, INLINED_GET_FULLY_QUALIFIED_CLASS_NAME_NODE_, simpleTruffleStringFormatNode__);
                    }
                }
            }
            // Discards compiled code before changing the node, which happens on the first call or
            // on a non-DigestObject argument.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value);
        }

        private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            // DigestObject is the only accepted type; any other value goes to the exception below.
            if (arg0Value instanceof DigestObject) {
                DigestObject arg0Value_ = (DigestObject) arg0Value;
                inliningTarget__ = this;
                // Inserting the node makes it a child of this node before it is used.
                StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = (insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create()));
                // Fails at once if creation gave null, which keeps null free to mean "not yet
                // cached" in the direct path.
                Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Makes the new node fully visible to other threads before the field and state bit
                // that publish it are written.
                VarHandle.storeStoreFence();
                this.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                // Setting this bit makes later DigestObject calls take the direct path in execute.
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active repr(DigestObject, Node, GetFullyQualifiedClassNameNode, SimpleTruffleStringFormatNode) */;
                return HashObjectBuiltins.ReprNode.repr(frameValue, arg0Value_, inliningTarget__, INLINED_GET_FULLY_QUALIFIED_CLASS_NAME_NODE_, simpleTruffleStringFormatNode__);
            }
            // Reports this node and the rejected argument; no state bit is set, so a later
            // DigestObject call can still specialize.
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

    }
    }
}
