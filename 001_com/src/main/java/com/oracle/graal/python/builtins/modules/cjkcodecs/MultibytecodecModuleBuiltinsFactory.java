/*
 * Supplies the node factory for the module's one builtin, CreateCodecNode, together with its
 * self-specialising node. getFactories returns a one-element list. The factory accepts no creation
 * arguments and builds a fresh CreateCodecNodeGen each time. The node keeps a state int in which
 * bit 0 marks the PyCapsule variant of createCodec as active, bit 1 marks the generic variant, and
 * bit 2 is lent to an inlined raise node. execute dispatches on the active bits, and when nothing
 * matches it deoptimises and lets executeAndSpecialize record the fitting variant before calling
 * it.
 */
package com.oracle.graal.python.builtins.modules.cjkcodecs;

import com.oracle.graal.python.builtins.modules.cjkcodecs.MultibytecodecModuleBuiltins.CreateCodecNode;
import com.oracle.graal.python.builtins.objects.capsule.PyCapsule;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.util.List;

@GeneratedBy(MultibytecodecModuleBuiltins.class)
public final class MultibytecodecModuleBuiltinsFactory {

    /**
     * Returns the node factories of the builtin functions in
     * {@link MultibytecodecModuleBuiltins}.
     *
     */
    public static List<NodeFactory<MultibytecodecModuleBuiltins.CreateCodecNode>> getFactories() {
        // One-element list, because the module exposes a single builtin node.
        return List.of(
                MultibytecodecModuleBuiltinsFactory.CreateCodecNodeFactory.getInstance()
        );
    }

    @GeneratedBy(MultibytecodecModuleBuiltins.CreateCodecNode.class)
    static final class CreateCodecNodeFactory implements NodeFactory<CreateCodecNode> {

        private static final MultibytecodecModuleBuiltinsFactory.CreateCodecNodeFactory CREATE_CODEC_NODE_FACTORY_INSTANCE = new MultibytecodecModuleBuiltinsFactory.CreateCodecNodeFactory();

        private CreateCodecNodeFactory() {
        }

        @Override
        public Class<CreateCodecNode> getNodeClass() {
            return CreateCodecNode.class;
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
        public CreateCodecNode createNode(Object... arguments) {
            // Only an empty argument array is accepted, matching the single empty signature from
            // getNodeSignatures; any argument at all raises IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<CreateCodecNode> getInstance() {
            return CREATE_CODEC_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CreateCodecNode create() {
            return new CreateCodecNodeGen();
        }

        @GeneratedBy(CreateCodecNode.class)
        static final class CreateCodecNodeGen extends CreateCodecNode {

            /**
             * Compiled code treats this value as a constant, so every change to it must come after
             * the deoptimisation done in execute.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;

            private static final InlineSupport.StateField STATE_0_CreateCodecNode_UPDATER = InlineSupport.StateField.create(
                            MethodHandles.lookup(), "state_0_");

            /**
             * One static inlined raise node serves every instance because its own state lives in
             * bit 2 of each instance's state_0_, not in the raise node itself.
             */
            private static final PRaiseNode INLINED_CREATE_CODEC_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            STATE_0_CreateCodecNode_UPDATER.subUpdater(2, 1)));

            private CreateCodecNodeGen() {
            }

            private boolean fallbackGuard(int state_0, Object arg) {
                // The generic variant rejects a PyCapsule while the capsule variant is inactive.
                // For example, with state 0b10 a capsule makes this return false, so execute falls
                // through to specialisation, which then activates bit 0.
                if ((state_0 & 0b1) == 0 /* is-not CreateCodecNode.createCodec(PyCapsule, Node, PRaiseNode) */ && (arg instanceof PyCapsule)) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg) {
                int state_0 = this.state_0_;
                // The fast path is taken only once some variant is active; a fresh node with state
                // 0 always goes to executeAndSpecialize.
                if ((state_0 & 0b11) != 0 /* is-active CreateCodecNode.createCodec(VirtualFrame, Object, Node) || CreateCodecNode.createCodec(PyCapsule, Node, PRaiseNode) */) {
                    if ((state_0 & 0b1) != 0 /* is-active CreateCodecNode.createCodec(PyCapsule, Node, PRaiseNode) */) {
                        if (arg instanceof PyCapsule) {
                            PyCapsule codecCapsule = (PyCapsule) arg;
                            Node inliningTarget = this;
                            return MultibytecodecModuleBuiltins.CreateCodecNode.createCodec(codecCapsule, inliningTarget, INLINED_CREATE_CODEC_RAISE_NODE_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active CreateCodecNode.createCodec(VirtualFrame, Object, Node) */) {
                        Node inliningTarget1 = this;
                        if (fallbackGuard(state_0, arg)) {
                            return MultibytecodecModuleBuiltins.CreateCodecNode.createCodec(frameValue, arg, inliningTarget1);
                        }
                    }
                }
                // No active variant fitted the argument, so compiled code is invalidated before
                // state_0_ changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.executeAndSpecialize(frameValue, arg);
            }

            private Object executeAndSpecialize(VirtualFrame frame, Object arg) {
                int state_0 = this.state_0_;
                Node inliningTarget = null;
                // Capsules are checked first, so a capsule always selects the capsule variant. For
                // example, state 0b10 becomes 0b11.
                if (arg instanceof PyCapsule) {
                    PyCapsule codecCapsule = (PyCapsule) arg;
                    inliningTarget = this;
                    // The bit is stored before the call, so later calls take the fast path even if
                    // createCodec raises.
                    state_0 = this.state_0_ = state_0 | 0b1 /* add-active CreateCodecNode.createCodec(PyCapsule, Node, PRaiseNode) */;
                    return MultibytecodecModuleBuiltins.CreateCodecNode.createCodec(codecCapsule, inliningTarget, INLINED_CREATE_CODEC_RAISE_NODE_);
                }
                {
                    Node inliningTarget1 = null;
                    inliningTarget1 = this;
                    // Any non-capsule argument activates the generic variant; this branch has no
                    // guard, so specialisation always ends in a call.
                    state_0 = this.state_0_ = state_0 | 0b10 /* add-active CreateCodecNode.createCodec(VirtualFrame, Object, Node) */;
                    return MultibytecodecModuleBuiltins.CreateCodecNode.createCodec(frame, arg, inliningTarget1);
                }
            }
        }

    }

}
