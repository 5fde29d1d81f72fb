/*
 * Provides the node factory and the specializing node for the IOBase __dict__ builtin, which
 * either reads or assigns an object's dict. DictNodeGen keeps one int, state_0_, whose low two
 * bits record which of its two specializations have been activated; the bits above those belong to
 * an inlined GetOrCreateDictNode. execute tries the activated paths directly and falls back to
 * executeAndSpecialize, which sets the needed bit and then dispatches. Calls whose first argument
 * is not a PythonObject have no specialization and end in an exception.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.modules.io.IOBaseDictBuiltins.DictNode;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNode;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNodeGen;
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

import java.lang.invoke.MethodHandles;
import java.util.List;

@GeneratedBy(IOBaseDictBuiltins.class)
public final class IOBaseDictBuiltinsFactory {

    /**
     * Exposes exactly one factory, the one for DictNode.
     */
    public static List<NodeFactory<DictNode>> getFactories() {
        return List.of(DictNodeFactory.getInstance());
    }

    @GeneratedBy(IOBaseDictBuiltins.DictNode.class)
    public static final class DictNodeFactory implements NodeFactory<DictNode> {

        private static final DictNodeFactory DICT_NODE_FACTORY_INSTANCE = new DictNodeFactory();

        private DictNodeFactory() {
        }

        @Override
        public Class<DictNode> getNodeClass() {
            return DictNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Declares two executed child nodes, matching the two Object arguments that execute
            // receives.
            return List.of(
                            Node.class,
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature, so the node can be built only without constructor
            // arguments.
            return List.of(
                            List.of());
        }

        @Override
        public DictNode createNode(Object... arguments) {
            // Passing any argument fails with IllegalArgumentException; only the no-argument form
            // maps to create().
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DictNode> getInstance() {
            return DICT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictNode create() {
            return new DictNodeGen();
        }

        @GeneratedBy(DictNode.class)
        public static final class DictNodeGen extends DictNode {

    /**
     * Truffle updater for state_0_, which is shared between this node's own specialization bits
     * and the inlined dict node.
     */
    private static final StateField STATE_0_DictNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * subUpdater(2, 10) gives the inlined GetOrCreateDictNode 10 state bits starting at bit 2,
     * leaving bits 0 and 1 for doit and setDict. Its three child fields below hold the inlined
     * node's references.
     */
    private static final GetOrCreateDictNode INLINED_IT_GET_DICT_ = GetOrCreateDictNodeGen.inline(InlineTarget.create(GetOrCreateDictNode.class, DictNodeGen.STATE_0_DictNode_UPDATER.subUpdater(2, 10), ReferenceField.create(MethodHandles.lookup(), "it_getDict__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "it_getDict__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "it_getDict__field3_", Node.class)));

    /**
     * CompilationFinal, so compiled code treats the bits as constants; they are changed only after
     * transferToInterpreterAndInvalidate, which discards that code.
     */
    @CompilationFinal @UnsafeAccessedField private int state_0_;
    @UnsafeAccessedField @Node.Child private Node it_getDict__field1_;
    @UnsafeAccessedField @Node.Child private Node it_getDict__field2_;
    @UnsafeAccessedField @Node.Child private Node it_getDict__field3_;

            private DictNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Fast path: entered only if at least one specialization is active and the first
                // argument is a PythonObject.
                if ((state_0 & 0b11) != 0 /* is-active doit(PythonObject, PNone, Node, GetOrCreateDictNode) || setDict */ && arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    if ((state_0 & 0b1) != 0 /* is-active doit(PythonObject, PNone, Node, GetOrCreateDictNode) */ && arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        // doit takes only the "no value" PNone; any other PNone, such as None,
                        // goes on to setDict if that specialization is active.
                        if (PGuards.isNoValue(arg1Value_)) {
                            Node inliningTarget__ = this;
                            return doit(arg0Value_, arg1Value_, inliningTarget__, INLINED_IT_GET_DICT_);
                        }
                    }
                    // setDict accepts any second argument, so once bit 0b10 is set every
                    // PythonObject that misses doit lands here.
                    if ((state_0 & 0b10) != 0 /* is-active setDict(PythonObject, Object, Node) */) {
                        Node inliningTarget__1 = this;
                        return setDict(arg0Value_, arg1Value, inliningTarget__1);
                    }
                }
                // Reaching here means the arguments fit no active specialization: invalidate
                // compiled code and specialize in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    Node inliningTarget__ = null;
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (PGuards.isNoValue(arg1Value_)) {
                            inliningTarget__ = this;
                            // Example: on a fresh node, state 0 plus a get call (obj, NO_VALUE)
                            // gives state 1. A later set call with a dict misses the fast path and
                            // arrives at the line that adds 0b10, giving state 3.
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-active doit(PythonObject, PNone, Node, GetOrCreateDictNode) */;
                            return doit(arg0Value_, arg1Value_, inliningTarget__, INLINED_IT_GET_DICT_);
                        }
                    }
                    Node inliningTarget__1 = null;
                    inliningTarget__1 = this;
                    // Bit 0b10 is added without clearing 0b1, so both paths stay active together.
                    this.state_0_ = state_0 = state_0 | 0b10 /* add-active setDict(PythonObject, Object, Node) */;
                    return setDict(arg0Value_, arg1Value, inliningTarget__1);
                }
                // Reached when the first argument is not a PythonObject; the exception carries
                // both arguments.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }
}
