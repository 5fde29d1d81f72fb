/*
 * Builds and runs the node behind the tee builtin. A NodeFactory singleton creates TeeNodeGen
 * instances, and each instance picks one of three handlers by the sign of its integer second
 * argument. The node keeps one int, state_0_, whose low three bits record which handlers have been
 * reached; the fast path in executeWithoutClinic dispatches only to a handler whose bit is set. A
 * miss drops to the interpreter, where executeAndSpecialize sets the matching bit before calling
 * the handler, so later calls with the same sign stay on the fast path. Higher bits of the same
 * int hold the state of the inlined iterator lookup and condition profile.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.ItertoolsModuleBuiltins.TeeNode;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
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
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.util.List;

@GeneratedBy(ItertoolsModuleBuiltins.class)
public final class ItertoolsModuleBuiltinsFactory {

    @GeneratedBy(TeeNode.class)
    public static final class TeeNodeFactory implements NodeFactory<TeeNode> {

        private static final TeeNodeFactory TEE_NODE_FACTORY_INSTANCE = new TeeNodeFactory();

        private TeeNodeFactory() {
        }

        @Override
        public Class<TeeNode> getNodeClass() {
            return TeeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One creation signature with no parameters, matching createNode and create().
            return List.of(List.of());
        }

        @Override
        public TeeNode createNode(Object... arguments) {
            // Any argument at all is rejected, since TeeNodeGen takes none.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<TeeNode> getInstance() {
            return TEE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TeeNode create() {
            return new TeeNodeFactory.TeeNodeGen();
        }

        @GeneratedBy(TeeNode.class)
        public static final class TeeNodeGen extends TeeNode {

            /**
             * Updater over state_0_; the two inlined helpers below each take their own bit range
             * out of it.
             */
            private static final StateField STATE_0_TeeNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The iterator lookup uses bits 3 and 4 of state_0_, plus one child field for its
             * node.
             */
            private static final PyObjectGetIter INLINED_TEE_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineTarget.create(PyObjectGetIter.class, STATE_0_TeeNode_UPDATER.subUpdater(3, 2), ReferenceField.create(MethodHandles.lookup(), "tee_getIter__field1_", Node.class)));
            /**
             * The condition profile uses bits 5 and 6, so it overlaps neither the specialization
             * bits 0 to 2 nor the lookup's bits.
             */
            private static final InlinedConditionProfile INLINED_TEE_IS_TEE_INSTANCE_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_TeeNode_UPDATER.subUpdater(5, 2)));
            /**
             * Bit 0 marks negativeN as active, bit 1 zeroN and bit 2 tee; the field only changes
             * in executeAndSpecialize, after compiled code has been invalidated.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node tee_getIter__field1_;

            private TeeNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Trace: with state 0b100 and n = 3, the first two checks are skipped and tee is
                // called directly. With the same state and n = 0, nothing matches, so the call
                // falls to the slow path.
                if ((state_0 & 0b111) != 0 /* is-active negativeN(Object, int, Node) || zeroN(Object, int, PythonLanguage) || tee(VirtualFrame, Object, int, Node, PyObjectGetIter, InlinedConditionProfile, PythonLanguage) */ && arg1Value instanceof Integer) {
                    int arg1Value_ = (int) arg1Value;
                    if ((state_0 & 0b1) != 0 /* is-active negativeN(Object, int, Node) */ && arg1Value_ < 0) {
                        Node inliningTarget__ = (Node) this;
                        return negativeN(arg0Value, arg1Value_, inliningTarget__);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active zeroN(Object, int, PythonLanguage) */ && arg1Value_ == 0) {
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return zeroN(arg0Value, arg1Value_, language__);
                    }
                    if ((state_0 & 0b100) != 0 /* is-active tee(VirtualFrame, Object, int, Node, PyObjectGetIter, InlinedConditionProfile, PythonLanguage) */ && arg1Value_ > 0) {
                        Node inliningTarget__1 = (Node) this;
                        PythonLanguage language__1 = PythonLanguage.get(this);
                        return tee(frameValue, arg0Value, arg1Value_, inliningTarget__1, INLINED_TEE_GET_ITER_, INLINED_TEE_IS_TEE_INSTANCE_PROFILE_, language__1);
                    }
                }
                // State changes must not be baked into compiled code, because the field is
                // compilation-final.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize( frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg1Value instanceof Integer) {
                    int arg1Value_ = (int) arg1Value;
                    Node inliningTarget__ = null;
                    if (arg1Value_ < 0) {
                        inliningTarget__ = (Node) this;
                        state_0 = state_0 | 0b1 /* add-active negativeN(Object, int, Node) */;
                        // The bit is stored before the handler runs, so it stays set even if the
                        // handler throws.
                        state_0_ = state_0;
                        return negativeN(arg0Value, arg1Value_, inliningTarget__);
                    }
                    PythonLanguage language__ = null;
                    if (arg1Value_ == 0) {
                        language__ = PythonLanguage.get(this);
                        // Example: a call with n = 2 and then one with n = 0 leave state_0_ at
                        // 0b110.
                        state_0 = state_0 | 0b10 /* add-active zeroN(Object, int, PythonLanguage) */;
                        state_0_ = state_0;
                        return zeroN(arg0Value, arg1Value_, language__);
                    }
                    PythonLanguage language__1 = null;
                    Node inliningTarget__1 = null;
                    if (arg1Value_ > 0) {
                        inliningTarget__1 = (Node) this;
                        language__1 = PythonLanguage.get(this);
                        state_0 = state_0 | 0b100 /* add-active tee(VirtualFrame, Object, int, Node, PyObjectGetIter, InlinedConditionProfile, PythonLanguage) */;
                        state_0_ = state_0;
                        return tee(frameValue, arg0Value, arg1Value_, inliningTarget__1, INLINED_TEE_GET_ITER_, INLINED_TEE_IS_TEE_INSTANCE_PROFILE_, language__1);
                    }
                }
                // Reached only when the second argument is not an Integer, since every int value
                // matches one of the three branches above.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Lists the single tee factory.
     */
    public static List<NodeFactory<TeeNode>> getFactories() {
        return List.of(
                TeeNodeFactory.getInstance());
    }
}
