/*
 * Supplies the node factory and concrete node for KeyError's string conversion. getFactories
 * exposes a single factory, whose createNode accepts only an empty argument array. The node's
 * execute takes a fast path once a state bit is set and the base string node is cached; otherwise
 * it drops to the interpreter, and executeAndSpecialize caches that node, sets the bit and runs.
 * Both paths call the inherited str method with this node as inlining target plus three static
 * inlined helpers whose data sits in this node's fields.
 */
package com.oracle.graal.python.builtins.objects.exception;

import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(KeyErrorBuiltins.class)
public final class KeyErrorBuiltinsFactory {

    /**
     * Returns a one-element list, so callers iterating it see only the string node factory.
     */
    public static List<NodeFactory<KeyErrorBuiltins.KeyErrorStrNode>> getFactories() {
        return List.of(KeyErrorStrNodeFactory.getInstance());
    }

    @GeneratedBy(KeyErrorBuiltins.KeyErrorStrNode.class)
    static final class KeyErrorStrNodeFactory implements NodeFactory<KeyErrorBuiltins.KeyErrorStrNode> {

        /**
         * Stateless singleton; getInstance always returns this same object.
         */
        private static final KeyErrorStrNodeFactory KEY_ERROR_STR_NODE_FACTORY_INSTANCE = new KeyErrorStrNodeFactory();

        private KeyErrorStrNodeFactory() {
        }

        @Override
        public Class<KeyErrorBuiltins.KeyErrorStrNode> getNodeClass() {
            return KeyErrorBuiltins.KeyErrorStrNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        /**
         * One signature with no creation arguments, matching createNode, which accepts only an
         * empty argument array.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public KeyErrorBuiltins.KeyErrorStrNode createNode(Object... arguments) {
            // Any non-empty argument array, for example one holding a single element, is rejected
            // with IllegalArgumentException because the node takes no creation arguments.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<KeyErrorBuiltins.KeyErrorStrNode> getInstance() {
            return KEY_ERROR_STR_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call allocates a new node; nothing is shared between the nodes it returns.
         */
        @NeverDefault
        public static KeyErrorBuiltins.KeyErrorStrNode create() {
            return new KeyErrorStrNodeGen();
        }

        @GeneratedBy(KeyErrorBuiltins.KeyErrorStrNode.class)
        static final class KeyErrorStrNodeGen extends KeyErrorBuiltins.KeyErrorStrNode {

            /**
             * Two state words are needed because the repr helper alone uses all 32 bits of
             * state_1_ plus 9 bits of state_0_.
             */
            private static final InlineSupport.StateField STATE_0_KeyErrorStrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_KeyErrorStrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

            /**
             * Bit 0 marks the str specialization as active; the higher bits are sliced among the
             * inlined helpers as set up in the static fields below.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node argsNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node argsNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node argsNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node argsNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field2_;
            /**
             * Ordinary child node, not inlined; it stays null until executeAndSpecialize installs
             * it, and the fast path checks for that null.
             */
            @Node.Child private BaseExceptionBuiltins.StrNode baseStrNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reprNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reprNode__field3_;
            /**
             * Unlike its neighbours, this repr slot holds a plain Object rather than a child Node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object reprNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reprNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reprNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reprNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reprNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reprNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reprNode__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reprNode__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reprNode__field12_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reprNode__field13_;

            /**
             * Reads its state from bits 1 to 7 of state_0_ and its nodes from the four argsNode
             * fields of the inlining target.
             */
            private static final ExceptionNodes.GetArgsNode INLINED_ARGS_NODE_ = ExceptionNodesFactory.GetArgsNodeGen.inline(InlineSupport.InlineTarget.create(ExceptionNodes.GetArgsNode.class, STATE_0_KeyErrorStrNode_UPDATER.subUpdater(1, 7),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "argsNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "argsNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "argsNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "argsNode__field4_", Node.class)));
            /**
             * Owns bits 8 to 17 of state_0_ and the two getItemNode fields.
             */
            private static final SequenceStorageNodes.GetItemScalarNode INLINED_GET_ITEM_NODE_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(
                            InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class, STATE_0_KeyErrorStrNode_UPDATER.subUpdater(8, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field2_", Node.class)));
            /**
             * Takes two state slices, all of state_1_ and bits 18 to 26 of state_0_, plus twelve
             * reference fields, one of them Object-typed.
             */
            private static final PyObjectReprAsTruffleStringNode INLINED_REPR_NODE_ = PyObjectReprAsTruffleStringNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectReprAsTruffleStringNode.class, STATE_1_KeyErrorStrNode_UPDATER.subUpdater(0, 32), STATE_0_KeyErrorStrNode_UPDATER.subUpdater(18, 9),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field4_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field7_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field9_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field11_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field13_", Node.class)));

            private KeyErrorStrNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // Read once into a local so the check below tests a single snapshot of the state.
                int state_0 = state_0_;
                // The fast path needs the active bit, a PBaseException argument and a cached base
                // string node; if any of these is missing, control falls through to
                // specialization.
                if ((state_0 & 0b1) != 0 /* is-active str(PBaseException, Node, GetArgsNode, GetItemScalarNode, StrNode, PyObjectReprAsTruffleStringNode) */) {
                    if (arg0Value instanceof PBaseException) {
                        PBaseException arg0Value_ = (PBaseException) arg0Value;
                        BaseExceptionBuiltins.StrNode baseStrNode__ = this.baseStrNode_;
                        if (baseStrNode__ != null) {
                            Node inliningTarget__ = this;
                            return str(frameValue, arg0Value_, inliningTarget__, INLINED_ARGS_NODE_, INLINED_GET_ITEM_NODE_, baseStrNode__, INLINED_REPR_NODE_);
                        }
                    }
                }
                // Leaves compiled code and invalidates it, since specializing rewrites
                // compilation-final state that compiled code treated as constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PBaseException) {
                    PBaseException arg0Value_ = (PBaseException) arg0Value;
                    inliningTarget__ = this;
                    // insert adopts the new node as a child of this node before it is published in
                    // the field.
                    BaseExceptionBuiltins.StrNode baseStrNode__ = insert(BaseExceptionBuiltinsFactory.StrNodeFactory.create());
                    // Null must never be cached, because execute uses a null baseStrNode_ to
                    // detect that the node is not yet installed.
                    Objects.requireNonNull(baseStrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the node's construction writes before the field store, so a thread
                    // that sees baseStrNode_ as non-null also sees a fully built node.
                    VarHandle.storeStoreFence();
                    this.baseStrNode_ = baseStrNode__;
                    // The bit is set only after the node is stored, so the active bit is never set
                    // while the cache is still empty.
                    state_0 = state_0 | 0b1 /* add-active str(PBaseException, Node, GetArgsNode, GetItemScalarNode, StrNode, PyObjectReprAsTruffleStringNode) */;
                    this.state_0_ = state_0;
                    return str(frameValue, arg0Value_, inliningTarget__, INLINED_ARGS_NODE_, INLINED_GET_ITEM_NODE_, baseStrNode__, INLINED_REPR_NODE_);
                }
                // Any argument that is not a PBaseException, such as a plain integer, matches no
                // specialization and is reported together with the offending value.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }
}
