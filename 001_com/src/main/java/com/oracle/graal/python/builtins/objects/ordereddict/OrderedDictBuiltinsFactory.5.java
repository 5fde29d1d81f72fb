package com.oracle.graal.python.builtins.objects.ordereddict;
import com.oracle.graal.python.lib.PyObjectDelItem;
import com.oracle.graal.python.lib.PyObjectDelItemNodeGen;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectSetItem;
import com.oracle.graal.python.lib.PyObjectSetItemNodeGen;
import com.oracle.graal.python.lib.PySequenceContainsNode;
import com.oracle.graal.python.lib.PySequenceContainsNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.util.List;

@GeneratedBy(OrderedDictBuiltins.class)
public final class OrderedDictBuiltinsFactory {

    @GeneratedBy(OrderedDictBuiltins.PopNode.class)
    static final class PopNodeFactory implements NodeFactory<OrderedDictBuiltins.PopNode> {
        /**
         * One shared stateless instance; the private constructor keeps getInstance the only way to
         * reach it.
         */
        private static final PopNodeFactory POP_NODE_FACTORY_INSTANCE = new PopNodeFactory();

        private PopNodeFactory() {}

        @Override
        public Class<OrderedDictBuiltins.PopNode> getNodeClass() {
            return OrderedDictBuiltins.PopNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three child arguments: the receiver, the key and the default value passed to pop.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public OrderedDictBuiltins.PopNode createNode(Object... arguments) {
            // Only the no-argument form is supported; any argument list that is not empty is
            // rejected instead of being ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrderedDictBuiltins.PopNode> getInstance() {
            return POP_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.PopNode create() {
            return new PopNodeGen();
        }

        @GeneratedBy(OrderedDictBuiltins.PopNode.class)
        static final class PopNodeGen extends OrderedDictBuiltins.PopNode {
            /**
             * The updater resolves the field by name through the lookup, so renaming state_0_
             * without changing this string fails when the class is initialized.
             */
            private static final InlineSupport.StateField STATE_0_PopNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_0_");
            /**
             * Bit 0 of state_0_ is this node's own specialization flag, so the inlined contains
             * node gets bits 1..31 (31 bits); widening it or moving its offset to 0 would overlap
             * that flag and corrupt both.
             */
            private static final PySequenceContainsNode INLINED_CONTAINS_NODE_ = PySequenceContainsNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceContainsNode.class,
                            PopNodeGen.STATE_0_PopNode_UPDATER.subUpdater(1, 31),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field3_", Object.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field6_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field7_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field8_", Node.class)));
            private static final InlineSupport.StateField STATE_1_PopNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_1_");
            /**
             * state_1_ is shared by the three inlined nodes in disjoint ranges: get-item uses bits
             * 0..3, del-item bits 4..5, raise bit 6. Changing one width means shifting the offsets
             * after it, e.g. a 5-bit get-item would push del-item to offset 5.
             */
            private static final PyObjectGetItem INLINED_GET_ITEM_ = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class,
                            PopNodeGen.STATE_1_PopNode_UPDATER.subUpdater(0, 4),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field4_", Node.class)));
            private static final PyObjectDelItem INLINED_DEL_ITEM_ = PyObjectDelItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectDelItem.class,
                            PopNodeGen.STATE_1_PopNode_UPDATER.subUpdater(4, 2),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem__field2_", Node.class)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            PopNodeGen.STATE_1_PopNode_UPDATER.subUpdater(6, 1)));

            /**
             * Both state words are CompilationFinal: compiled code treats the bits as constants,
             * so any write to them must happen after transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field2_;
            /**
             * This slot is marked CompilationFinal rather than Child because it holds a plain
             * Object, not a node, so it is not adopted into the tree.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object containsNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node delItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node delItem__field2_;

            private PopNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // Fast path: only taken once bit 0 is set and the receiver is still a
                // POrderedDict; the inlined nodes keep their own state inside this node's fields,
                // so this node is passed as their inlining target.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    Node inliningTarget__ = (this);
                    return OrderedDictBuiltins.PopNode.pop(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_CONTAINS_NODE_, INLINED_GET_ITEM_, INLINED_DEL_ITEM_, INLINED_RAISE_NODE_);
                }
                // Any receiver that is not a POrderedDict, or the first call, lands here;
                // invalidation drops compiled code before executeAndSpecialize writes state_0_.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Runs in the interpreter only. Sets bit 0 before delegating so later calls take the
             * fast path; a non-POrderedDict receiver leaves the state untouched and raises
             * UnsupportedSpecializationException with all three arguments.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    inliningTarget__ = (this);
                    // Only bit 0 is or-ed in, leaving bits 1..31 as they are, since those belong
                    // to the inlined contains node.
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    {
                        return OrderedDictBuiltins.PopNode.pop(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_CONTAINS_NODE_, INLINED_GET_ITEM_, INLINED_DEL_ITEM_, INLINED_RAISE_NODE_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }
    }

    @GeneratedBy(OrderedDictBuiltins.SetDefaultNode.class)
    static final class SetDefaultNodeFactory implements NodeFactory<OrderedDictBuiltins.SetDefaultNode> {
        private static final SetDefaultNodeFactory SET_DEFAULT_NODE_FACTORY_INSTANCE = new SetDefaultNodeFactory();

        private SetDefaultNodeFactory() {}

        @Override
        public Class<OrderedDictBuiltins.SetDefaultNode> getNodeClass() {
            return OrderedDictBuiltins.SetDefaultNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * As with pop, only the no-argument form creates a node.
         */
        @Override
        public OrderedDictBuiltins.SetDefaultNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrderedDictBuiltins.SetDefaultNode> getInstance() {
            return SET_DEFAULT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.SetDefaultNode create() {
            return new SetDefaultNodeGen();
        }

        @GeneratedBy(OrderedDictBuiltins.SetDefaultNode.class)
        static final class SetDefaultNodeGen extends OrderedDictBuiltins.SetDefaultNode {
            private static final InlineSupport.StateField STATE_0_SetDefaultNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_0_");
            /**
             * Same layout as in PopNodeGen: bit 0 of state_0_ is reserved for the specialization
             * flag, so contains starts at offset 1.
             */
            private static final PySequenceContainsNode INLINED_CONTAINS_NODE_ = PySequenceContainsNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceContainsNode.class,
                            SetDefaultNodeGen.STATE_0_SetDefaultNode_UPDATER.subUpdater(1, 31),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field3_", Object.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field6_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field7_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field8_", Node.class)));
            private static final InlineSupport.StateField STATE_1_SetDefaultNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_1_");
            private static final PyObjectGetItem INLINED_GET_ITEM_ = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class,
                            SetDefaultNodeGen.STATE_1_SetDefaultNode_UPDATER.subUpdater(0, 4),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field4_", Node.class)));
            /**
             * Set-item takes bits 4..5 of state_1_, the range del-item uses in PopNodeGen; here no
             * raise node is inlined, so bit 6 and above stay unused.
             */
            private static final PyObjectSetItem INLINED_SET_ITEM_ = PyObjectSetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetItem.class,
                            SetDefaultNodeGen.STATE_1_SetDefaultNode_UPDATER.subUpdater(4, 2),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItem__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItem__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object containsNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setItem__field2_;

            private SetDefaultNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // Same guard shape as pop: the cached flag and the receiver type must both hold;
                // otherwise control falls to the slow path.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    Node inliningTarget__ = (this);
                    return OrderedDictBuiltins.SetDefaultNode.setdefault(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_CONTAINS_NODE_, INLINED_GET_ITEM_, INLINED_SET_ITEM_);
                }
                // Invalidate before the slow path changes state_0_, since compiled code folded the
                // old value.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    inliningTarget__ = (this);
                    // Setting bit 0 keeps the bits the inlined contains node owns; writing a plain
                    // 1 would reset its state.
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    {
                        return OrderedDictBuiltins.SetDefaultNode.setdefault(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_CONTAINS_NODE_, INLINED_GET_ITEM_, INLINED_SET_ITEM_);
                    }
                }
                // Receivers other than POrderedDict have no specialization; the exception carries
                // all three arguments for the error report.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }
    }

}
