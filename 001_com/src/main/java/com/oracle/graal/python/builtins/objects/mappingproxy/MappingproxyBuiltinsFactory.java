/*
 * Supplies the node factories behind the Python mappingproxy builtins, together with the
 * specialized node class each factory builds. Each factory is a stateless singleton whose create
 * method returns a fresh node, and getFactories hands all of them out in one list. Most nodes keep
 * an int bitfield: its low bits record which specialization cases the node has already seen, and
 * its higher bits, plus a set of child fields, hold the state of helper nodes inlined into it. A
 * call first tries the recorded cases against its arguments. On a miss it leaves compiled code,
 * sets the bit for the case that fits and runs it, or throws UnsupportedSpecializationException
 * when no case fits.
 */
package com.oracle.graal.python.builtins.objects.mappingproxy;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.mappingproxy.MappingproxyBuiltins.ClassGetItemNode;
import com.oracle.graal.python.builtins.objects.mappingproxy.MappingproxyBuiltins.ContainsNode;
import com.oracle.graal.python.builtins.objects.mappingproxy.MappingproxyBuiltins.CopyNode;
import com.oracle.graal.python.builtins.objects.mappingproxy.MappingproxyBuiltins.GetItemNode;
import com.oracle.graal.python.builtins.objects.mappingproxy.MappingproxyBuiltins.GetNode;
import com.oracle.graal.python.builtins.objects.mappingproxy.MappingproxyBuiltins.IOrNode;
import com.oracle.graal.python.builtins.objects.mappingproxy.MappingproxyBuiltins.InitNode;
import com.oracle.graal.python.builtins.objects.mappingproxy.MappingproxyBuiltins.ItemsNode;
import com.oracle.graal.python.builtins.objects.mappingproxy.MappingproxyBuiltins.IterNode;
import com.oracle.graal.python.builtins.objects.mappingproxy.MappingproxyBuiltins.KeysNode;
import com.oracle.graal.python.builtins.objects.mappingproxy.MappingproxyBuiltins.LenNode;
import com.oracle.graal.python.builtins.objects.mappingproxy.MappingproxyBuiltins.MappingproxyNode;
import com.oracle.graal.python.builtins.objects.mappingproxy.MappingproxyBuiltins.MappingproxyRichCmpNode;
import com.oracle.graal.python.builtins.objects.mappingproxy.MappingproxyBuiltins.OrNode;
import com.oracle.graal.python.builtins.objects.mappingproxy.MappingproxyBuiltins.ReprNode;
import com.oracle.graal.python.builtins.objects.mappingproxy.MappingproxyBuiltins.ReversedNode;
import com.oracle.graal.python.builtins.objects.mappingproxy.MappingproxyBuiltins.StrNode;
import com.oracle.graal.python.builtins.objects.mappingproxy.MappingproxyBuiltins.ValuesNode;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.lib.PyMappingCheckNode;
import com.oracle.graal.python.lib.PyMappingCheckNodeGen;
import com.oracle.graal.python.lib.PyNumberOrNode;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNodeGen;
import com.oracle.graal.python.lib.PyObjectRichCompare;
import com.oracle.graal.python.lib.PyObjectRichCompareNodeGen;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectStrAsObjectNode;
import com.oracle.graal.python.lib.PyObjectStrAsObjectNodeGen;
import com.oracle.graal.python.lib.PySequenceContainsNode;
import com.oracle.graal.python.lib.PySequenceContainsNodeGen;
import com.oracle.graal.python.lib.RichCmpOp;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds one NodeFactory per mappingproxy builtin and has no state of its own; callers reach every
 * nested factory through its static getInstance.
 */
@GeneratedBy(MappingproxyBuiltins.class)
public final class MappingproxyBuiltinsFactory {
    /**
     * Returns an immutable List.of of eighteen factories in the order written. List.of rejects
     * null elements, and that holds here because each getInstance returns a singleton created
     * eagerly in a static final field.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(MappingproxyNodeFactory.getInstance(),
        InitNodeFactory.getInstance(),
        IterNodeFactory.getInstance(),
        KeysNodeFactory.getInstance(),
        ItemsNodeFactory.getInstance(),
        ValuesNodeFactory.getInstance(),
        GetNodeFactory.getInstance(),
        GetItemNodeFactory.getInstance(),
        ContainsNodeFactory.getInstance(),
        LenNodeFactory.getInstance(),
        CopyNodeFactory.getInstance(),
        MappingproxyRichCmpNodeFactory.getInstance(),
        StrNodeFactory.getInstance(),
        ReprNodeFactory.getInstance(),
        ClassGetItemNodeFactory.getInstance(),
        OrNodeFactory.getInstance(),
        IOrNodeFactory.getInstance(),
        ReversedNodeFactory.getInstance());
    }

    /**
     * Factory for the two-argument node that picks doMapping or doMissing depending on whether the
     * second argument is the no-value marker.
     */
    @GeneratedBy(MappingproxyBuiltins.MappingproxyNode.class)
    @SuppressWarnings("unused")
    public static final class MappingproxyNodeFactory implements NodeFactory<MappingproxyNode> {
        /**
         * Created once when the class initializes. The factory has no fields, so this one object
         * can be shared by every caller.
         */
        private static final MappingproxyNodeFactory MAPPINGPROXY_NODE_FACTORY_INSTANCE = new MappingproxyBuiltinsFactory.MappingproxyNodeFactory();

        /**
         * Private, so getInstance is the only way to obtain the factory.
         */
        private MappingproxyNodeFactory() {
        }

        public Class<MappingproxyNode> getNodeClass() {
            return MappingproxyNode.class;
        }

        /**
         * One Node.class entry per value argument of execute. This node gets those values from its
         * caller instead of evaluating child nodes of its own.
         */
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        /**
         * A single empty signature, meaning the node is built without constructor arguments.
         */
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Reflective entry point. Only an empty argument array matches the no-argument create; any
         * other length, for example one argument, throws IllegalArgumentException.
         */
        public MappingproxyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MappingproxyNode> getInstance() {
            return MAPPINGPROXY_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a new node on every call. Each node records the cases seen at its own call site,
         * so every site needs its own instance.
         */
        @NeverDefault
        public static MappingproxyNode create() {
            return new MappingproxyNodeGen();
        }

        @GeneratedBy(MappingproxyBuiltins.MappingproxyNode.class)
        public static final class MappingproxyNodeGen extends MappingproxyNode {
            /**
             * Handle onto state_0_. Its subUpdater slices give disjoint bit ranges of that single
             * int to the inlined helpers declared below.
             */
            private static final InlineSupport.StateField STATE_0_MappingproxyNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @CompilationFinal
            private int state_0_;

            /**
             * Static and shared by all instances. The helper keeps no per-node data itself; it
             * reads and writes bits 2 to 5 of state_0_ and the mapping_mappingCheckNode__field1_
             * slot of whichever node is passed as the inlining target.
             */
            private static final PyMappingCheckNode INLINED_MAPPING_MAPPING_CHECK_NODE_ = PyMappingCheckNodeGen.inline(InlineTarget.create(PyMappingCheckNode.class, STATE_0_MappingproxyNode_UPDATER.subUpdater(2, 4), ReferenceField.create(MethodHandles.lookup(), "mapping_mappingCheckNode__field1_", Node.class)));

            /**
             * Receives a single bit, bit 6 of state_0_, and no reference fields.
             */
            private static final PRaiseNode INLINED_MAPPING_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_MappingproxyNode_UPDATER.subUpdater(6, 1)));

            /**
             * Storage this node owns on behalf of the inlined mapping check. It is reached only
             * through the ReferenceField above, which looks it up by name, so renaming the field
             * breaks that lookup.
             */
            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node mapping_mappingCheckNode__field1_;

            private MappingproxyNodeGen() {
            }

            /**
             * Fast path. Example: a first call with a real mapping sets state to 0b01. A later
             * call whose second argument is the no-value marker fails both tests, because bit 1 is
             * still clear, and goes to executeAndSpecialize, which leaves state at 0b11.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // One combined test comes first, so a node that has seen no case yet skips both
                // guard evaluations.
                if ((state_0 & 0b11) != 0 /* is-active doMapping(Object, Object, Node, PyMappingCheckNode, PythonLanguage, PRaiseNode) || doMissing(Object, PNone, Node) */) {
                    // doMapping is tried before doMissing. The two guards split the second
                    // argument on PGuards.isNoValue.
                    if ((state_0 & 0b1) != 0 /* is-active doMapping(Object, Object, Node, PyMappingCheckNode, PythonLanguage, PRaiseNode) */ && !PGuards.isNoValue(arg1Value)) {
                        Node inliningTarget__ = this;
                        // The language is looked up through this node on each call rather than
                        // being kept in a field.
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return MappingproxyNode.doMapping(arg0Value, arg1Value, inliningTarget__, INLINED_MAPPING_MAPPING_CHECK_NODE_, language__, INLINED_MAPPING_RAISE_NODE_);
                    }
                    // doMissing also requires a PNone, so the narrowed arg1Value_ can be passed
                    // with that static type.
                    if ((state_0 & 0b10) != 0 /* is-active doMissing(Object, PNone, Node) */ && arg1Value instanceof PNone arg1Value_) {
                        if (PGuards.isNoValue(arg1Value_)) {
                            Node inliningTarget__1 = this;
                            return MappingproxyNode.doMissing(arg0Value, arg1Value_, inliningTarget__1);
                        }
                    }
                }
                // Reached when no recorded case matched. This invalidates compiled code for the
                // node before executeAndSpecialize changes state_0_, so machine code that assumed
                // the old state value is not kept.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Slow path, run in the interpreter. It checks the cases in the same order as execute
             * and ORs the matching case bit into state_0_ before running that case. Bits are never
             * cleared, so the set of active cases only grows.
             */
            @SuppressWarnings("static-method")
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                // Same guard as the fast path. Bit 0 is stored before doMapping runs, so it stays
                // set even if doMapping throws.
                if (!PGuards.isNoValue(arg1Value)) {
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    state_0 = state_0 | 0b1 /* add-active doMapping(Object, Object, Node, PyMappingCheckNode, PythonLanguage, PRaiseNode) */;
                    state_0_ = state_0;
                    return MappingproxyNode.doMapping(arg0Value, arg1Value, inliningTarget__, INLINED_MAPPING_MAPPING_CHECK_NODE_, language__, INLINED_MAPPING_RAISE_NODE_);
                }
                Node inliningTarget__1 = null;
                // A PNone that is also the no-value marker selects doMissing and sets bit 1.
                if (arg1Value instanceof PNone arg1Value_) {
                    if (PGuards.isNoValue(arg1Value_)) {
                        inliningTarget__1 = this;
                        state_0 = state_0 | 0b10 /* add-active doMissing(Object, PNone, Node) */;
                        state_0_ = state_0;
                        return MappingproxyNode.doMissing(arg0Value, arg1Value_, inliningTarget__1);
                    }
                }
                // Reached only when PGuards.isNoValue accepts the second argument but it is not a
                // no-value PNone. The null stands for the child-node list, which this node does
                // not have.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for a single-case node whose only requirement is a PMappingproxy first argument.
     */
    @GeneratedBy(MappingproxyBuiltins.InitNode.class)
    @SuppressWarnings("unused")
    public static final class InitNodeFactory implements NodeFactory<InitNode> {
        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new MappingproxyBuiltinsFactory.InitNodeFactory();

        private InitNodeFactory() {
        }

        public Class<InitNode> getNodeClass() {
            return InitNode.class;
        }

        public List<Class<? extends Node>> getExecutionSignature() {
            // Two value arguments, the receiver and one more, both received directly.
            return List.of(Node.class, Node.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Only an empty argument array maps to create; other lengths throw
         * IllegalArgumentException.
         */
        public InitNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Builds an InitNodeGen with its state cleared, so its first execute always takes the slow
         * path.
         */
        @NeverDefault
        public static InitNode create() {
            return new InitNodeGen();
        }

        @GeneratedBy(MappingproxyBuiltins.InitNode.class)
        public static final class InitNodeGen extends InitNode {
            /**
             * No helper is inlined here, so this int holds only bit 0 and needs no StateField
             * handle. For the same reason the fast path compares the whole value with zero.
             */
            @SuppressWarnings("unused")
            @CompilationFinal
            private int state_0_;

            private InitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Runs doPMappingproxy once bit 0 is set and the receiver is a PMappingproxy. The
                // second argument is passed on without any check.
                if (state_0 != 0 /* is-active doPMappingproxy(PMappingproxy, Object) */ && arg0Value instanceof PMappingproxy arg0Value_) {
                    return doPMappingproxy(arg0Value_, arg1Value);
                }
                // A first call, or a receiver of any other type, goes to the slow path.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            @SuppressWarnings("static-method")
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Receivers other than PMappingproxy set no bit, so they fail here on every call.
                if (arg0Value instanceof PMappingproxy arg0Value_) {
                    state_0 = state_0 | 0b1 /* add-active doPMappingproxy(PMappingproxy, Object) */;
                    state_0_ = state_0;
                    return doPMappingproxy(arg0Value_, arg1Value);
                }
                // Thrown with both argument values and a null child list.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for the one-argument node that delegates to iter with an inlined iterator lookup.
     */
    @GeneratedBy(MappingproxyBuiltins.IterNode.class)
    @SuppressWarnings("unused")
    public static final class IterNodeFactory implements NodeFactory<IterNode> {
        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new MappingproxyBuiltinsFactory.IterNodeFactory();

        private IterNodeFactory() {
        }

        public Class<IterNode> getNodeClass() {
            return IterNode.class;
        }

        public List<Class<? extends Node>> getExecutionSignature() {
            // A single value argument, the receiver.
            return List.of(Node.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call yields a distinct IterNodeGen with cleared state.
         */
        @NeverDefault
        public static IterNode create() {
            return new IterNodeGen();
        }

        @GeneratedBy(MappingproxyBuiltins.IterNode.class)
        public static final class IterNodeGen extends IterNode {
            /**
             * Handle used to hand bits 1 and 2 of state_0_ to the inlined PyObjectGetIter.
             */
            private static final InlineSupport.StateField STATE_0_IterNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bit 0 flags the iter case; bits 1 and 2 are state of the inlined iterator lookup.
             */
            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @CompilationFinal
            private int state_0_;

            /**
             * Shared static helper. Its per-node state is bits 1 to 2 of state_0_ plus the one
             * child field below, both on the node passed as inlining target.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineTarget.create(PyObjectGetIter.class, STATE_0_IterNode_UPDATER.subUpdater(1, 2), ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class)));

            /**
             * Child slot owned by the inlined PyObjectGetIter and reached by name through its
             * ReferenceField.
             */
            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node getIter__field1_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active iter(VirtualFrame, PMappingproxy, Node, PyObjectGetIter) */ && arg0Value instanceof PMappingproxy arg0Value_) {
                    // This node is the inlining target because it holds the fields the helper's
                    // state lives in.
                    Node inliningTarget__ = this;
                    return iter(frameValue, arg0Value_, inliningTarget__, INLINED_GET_ITER_);
                }
                // A miss invalidates compiled code before the slow path can change state_0_.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            @SuppressWarnings("static-method")
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMappingproxy arg0Value_) {
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active iter(VirtualFrame, PMappingproxy, Node, PyObjectGetIter) */;
                    state_0_ = state_0;
                    return iter(frameValue, arg0Value_, inliningTarget__, INLINED_GET_ITER_);
                }
                // Any non-PMappingproxy receiver ends here with the single argument reported.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for a one-argument node built around an inlined method-call helper. The Items,
     * Values, Copy and Reversed factories below use the same layout.
     */
    @GeneratedBy(MappingproxyBuiltins.KeysNode.class)
    @SuppressWarnings("unused")
    public static final class KeysNodeFactory implements NodeFactory<KeysNode> {
        private static final KeysNodeFactory KEYS_NODE_FACTORY_INSTANCE = new MappingproxyBuiltinsFactory.KeysNodeFactory();

        private KeysNodeFactory() {
        }

        public Class<KeysNode> getNodeClass() {
            return KeysNode.class;
        }

        public List<Class<? extends Node>> getExecutionSignature() {
            // One value argument, the receiver.
            return List.of(Node.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public KeysNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<KeysNode> getInstance() {
            return KEYS_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a new KeysNodeGen whose eleven helper slots start out null.
         */
        @NeverDefault
        public static KeysNode create() {
            return new KeysNodeGen();
        }

        @GeneratedBy(MappingproxyBuiltins.KeysNode.class)
        public static final class KeysNodeGen extends KeysNode {
            /**
             * Handle giving bits 1 to 10 of state_0_ to the inlined method-call helper.
             */
            private static final InlineSupport.StateField STATE_0_KeysNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bit 0 flags this node's single case; bits 1 to 10 are owned by
             * PyObjectCallMethodObjArgs.
             */
            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @CompilationFinal
            private int state_0_;

            /**
             * The helper gets ten state bits starting at bit 1 and eleven reference fields. Each
             * field is found by the name given here, so these names must match the declarations
             * below.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_KeysNode_UPDATER.subUpdater(1, 10), ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));

            /**
             * First of eleven child slots held for the inlined helper. This node never reads or
             * writes them itself.
             */
            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field1_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field2_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field3_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field4_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field5_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field6_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field7_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field8_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field9_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field10_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field11_;

            private KeysNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active items(VirtualFrame, PMappingproxy, Node, PyObjectCallMethodObjArgs) */ && arg0Value instanceof PMappingproxy arg0Value_) {
                    Node inliningTarget__ = this;
                    return items(frameValue, arg0Value_, inliningTarget__, INLINED_CALL_METHOD_);
                }
                // Invalidation comes first, so compiled code never sees state_0_ change under it.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            @SuppressWarnings("static-method")
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMappingproxy arg0Value_) {
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active items(VirtualFrame, PMappingproxy, Node, PyObjectCallMethodObjArgs) */;
                    state_0_ = state_0;
                    return items(frameValue, arg0Value_, inliningTarget__, INLINED_CALL_METHOD_);
                }
                // Reported with the one offending value and no child list.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for the items node, laid out exactly like the keys node above.
     */
    @GeneratedBy(MappingproxyBuiltins.ItemsNode.class)
    @SuppressWarnings("unused")
    public static final class ItemsNodeFactory implements NodeFactory<ItemsNode> {
        private static final ItemsNodeFactory ITEMS_NODE_FACTORY_INSTANCE = new MappingproxyBuiltinsFactory.ItemsNodeFactory();

        private ItemsNodeFactory() {
        }

        public Class<ItemsNode> getNodeClass() {
            return ItemsNode.class;
        }

        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            // No constructor arguments are accepted.
            return List.of(List.of());
        }

        public ItemsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ItemsNode> getInstance() {
            return ITEMS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ItemsNode create() {
            return new ItemsNodeGen();
        }

        @GeneratedBy(MappingproxyBuiltins.ItemsNode.class)
        public static final class ItemsNodeGen extends ItemsNode {
            /**
             * Hands bits 1 to 10 of state_0_ to the inlined helper.
             */
            private static final InlineSupport.StateField STATE_0_ItemsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @CompilationFinal
            private int state_0_;

            /**
             * Eleven name-based reference fields plus ten state bits form the helper's whole
             * per-node state; the static instance itself keeps nothing per node.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_ItemsNode_UPDATER.subUpdater(1, 10), ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field1_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field2_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field3_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field4_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field5_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field6_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field7_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field8_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field9_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field10_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field11_;

            private ItemsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active items(VirtualFrame, PMappingproxy, Node, PyObjectCallMethodObjArgs) */ && arg0Value instanceof PMappingproxy arg0Value_) {
                    Node inliningTarget__ = this;
                    return items(frameValue, arg0Value_, inliningTarget__, INLINED_CALL_METHOD_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Reached on the first call or for a non-PMappingproxy receiver.
                return executeAndSpecialize(frameValue, arg0Value);
            }

            @SuppressWarnings("static-method")
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMappingproxy arg0Value_) {
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active items(VirtualFrame, PMappingproxy, Node, PyObjectCallMethodObjArgs) */;
                    state_0_ = state_0;
                    return items(frameValue, arg0Value_, inliningTarget__, INLINED_CALL_METHOD_);
                }
                // Non-PMappingproxy receivers never set a bit and always end here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for the values node, with the same one-argument, method-call layout.
     */
    @GeneratedBy(MappingproxyBuiltins.ValuesNode.class)
    @SuppressWarnings("unused")
    public static final class ValuesNodeFactory implements NodeFactory<ValuesNode> {
        private static final ValuesNodeFactory VALUES_NODE_FACTORY_INSTANCE = new MappingproxyBuiltinsFactory.ValuesNodeFactory();

        private ValuesNodeFactory() {
        }

        public Class<ValuesNode> getNodeClass() {
            return ValuesNode.class;
        }

        public List<Class<? extends Node>> getExecutionSignature() {
            // The receiver is the only value argument.
            return List.of(Node.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public ValuesNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ValuesNode> getInstance() {
            return VALUES_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ValuesNode create() {
            return new ValuesNodeGen();
        }

        @GeneratedBy(MappingproxyBuiltins.ValuesNode.class)
        public static final class ValuesNodeGen extends ValuesNode {
            /**
             * Handle for the inlined helper's slice of state_0_.
             */
            private static final InlineSupport.StateField STATE_0_ValuesNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @CompilationFinal
            private int state_0_;

            /**
             * Ten bits starting at bit 1, followed by the eleven slots declared below.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_ValuesNode_UPDATER.subUpdater(1, 10), ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));

            /**
             * Written and read only through the helper's ReferenceField of the same name.
             */
            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field1_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field2_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field3_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field4_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field5_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field6_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field7_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field8_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field9_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field10_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field11_;

            private ValuesNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active values(VirtualFrame, PMappingproxy, Node, PyObjectCallMethodObjArgs) */ && arg0Value instanceof PMappingproxy arg0Value_) {
                    Node inliningTarget__ = this;
                    return values(frameValue, arg0Value_, inliningTarget__, INLINED_CALL_METHOD_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            @SuppressWarnings("static-method")
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMappingproxy arg0Value_) {
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active values(VirtualFrame, PMappingproxy, Node, PyObjectCallMethodObjArgs) */;
                    state_0_ = state_0;
                    return values(frameValue, arg0Value_, inliningTarget__, INLINED_CALL_METHOD_);
                }
                // The error names only the receiver, since that is the only checked argument.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for the get node, which reads its own three arguments through ReadArgumentNode
     * children instead of receiving them from its caller.
     */
    @GeneratedBy(MappingproxyBuiltins.GetNode.class)
    @SuppressWarnings("unused")
    public static final class GetNodeFactory implements NodeFactory<GetNode> {
        private static final GetNodeFactory GET_NODE_FACTORY_INSTANCE = new MappingproxyBuiltinsFactory.GetNodeFactory();

        private GetNodeFactory() {
        }

        public Class<GetNode> getNodeClass() {
            return GetNode.class;
        }

        public List<Class<? extends Node>> getExecutionSignature() {
            // Three ReadArgumentNode entries, one per argument child: the receiver, the key and
            // the default.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            // The only constructor form takes a single ReadArgumentNode array.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        public GetNode createNode(Object... arguments) {
            // Accepts exactly one argument that is null or a ReadArgumentNode array. A null array
            // yields a node whose three children are all null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<GetNode> getInstance() {
            return GET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetNode create(ReadArgumentNode[] arguments) {
            return new GetNodeGen(arguments);
        }

        @GeneratedBy(MappingproxyBuiltins.GetNode.class)
        public static final class GetNodeGen extends GetNode {
            /**
             * Handle onto state_0_; here the helper's slice starts at bit 2 because two case bits
             * come first.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bit 0 flags get with the default missing and bit 1 get with a default given. Bits 2
             * to 11 belong to the inlined method-call helper.
             */
            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @CompilationFinal
            private int state_0_;

            /**
             * subUpdater(2, 10) places the helper's ten bits above both case bits, so the two
             * never overlap.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_UPDATER.subUpdater(2, 10), ReferenceField.create(MethodHandles.lookup(), "callMethod_field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod_field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod_field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod_field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod_field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod_field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod_field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod_field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod_field9_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod_field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod_field11_", Node.class)));

            /**
             * Reader for the receiver. All three readers are adopted as children, so they run
             * inside this node's execute.
             */
            @Child
            private ReadArgumentNode arguments0_;

            /**
             * Reader for the key, which is passed on without any type check.
             */
            @Child
            private ReadArgumentNode arguments1_;

            /**
             * Reader for the default. Its value decides which of the two cases applies.
             */
            @Child
            private ReadArgumentNode arguments2_;

            /**
             * First of eleven slots owned by the inlined helper. Unlike the other nodes, these
             * names have a single underscore before field.
             */
            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod_field1_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod_field2_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod_field3_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod_field4_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod_field5_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod_field6_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod_field7_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod_field8_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod_field9_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod_field10_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod_field11_;

            /**
             * Takes entries 0, 1 and 2. A shorter or null array leaves the later slots null, and
             * entries after the third are ignored.
             */
            private GetNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // Both cases need a PMappingproxy receiver, so one instanceof test covers them;
                // the third argument then chooses between them.
                if ((state_0 & 0b11) != 0 /* is-active get(VirtualFrame, PMappingproxy, Object, PNone, Node, PyObjectCallMethodObjArgs) || get(VirtualFrame, PMappingproxy, Object, Object, Node, PyObjectCallMethodObjArgs) */ && arguments0Value_ instanceof PMappingproxy arguments0Value__) {
                    // Example: with state 0b01 and a third argument that is the no-value PNone,
                    // this branch runs. Any other third value has to pass the bit-1 test below, or
                    // else the call specializes.
                    if ((state_0 & 0b1) != 0 /* is-active get(VirtualFrame, PMappingproxy, Object, PNone, Node, PyObjectCallMethodObjArgs) */ && arguments2Value_ instanceof PNone arguments2Value__) {
                        if (PGuards.isNoValue(arguments2Value__)) {
                            Node inliningTarget__ = this;
                            return get(frameValue, arguments0Value__, arguments1Value_, arguments2Value__, inliningTarget__, INLINED_CALL_METHOD);
                        }
                    }
                    // The given-default case takes any third value that is not the no-value
                    // marker, including PNone values that are not the marker.
                    if ((state_0 & 0b10) != 0 /* is-active get(VirtualFrame, PMappingproxy, Object, Object, Node, PyObjectCallMethodObjArgs) */ && !PGuards.isNoValue(arguments2Value_)) {
                        Node inliningTarget__1 = this;
                        return get(frameValue, arguments0Value__, arguments1Value_, arguments2Value_, inliningTarget__1, INLINED_CALL_METHOD);
                    }
                }
                // The slow path gets the values already read, so the argument readers do not run
                // twice.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            @SuppressWarnings("static-method")
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PMappingproxy arguments0Value_) {
                    Node inliningTarget__ = null;
                    if (arguments2Value instanceof PNone arguments2Value_) {
                        // Sets bit 0 and runs get with the third argument narrowed to PNone.
                        if (PGuards.isNoValue(arguments2Value_)) {
                            inliningTarget__ = this;
                            state_0 = state_0 | 0b1 /* add-active get(VirtualFrame, PMappingproxy, Object, PNone, Node, PyObjectCallMethodObjArgs) */;
                            state_0_ = state_0;
                            return get(frameValue, arguments0Value_, arguments1Value, arguments2Value_, inliningTarget__, INLINED_CALL_METHOD);
                        }
                    }
                    Node inliningTarget__1 = null;
                    // Sets bit 1 for any third value that isNoValue rejects.
                    if (!PGuards.isNoValue(arguments2Value)) {
                        inliningTarget__1 = this;
                        state_0 = state_0 | 0b10 /* add-active get(VirtualFrame, PMappingproxy, Object, Object, Node, PyObjectCallMethodObjArgs) */;
                        state_0_ = state_0;
                        return get(frameValue, arguments0Value_, arguments1Value, arguments2Value, inliningTarget__1, INLINED_CALL_METHOD);
                    }
                }
                // Unlike the other nodes, this exception lists the three argument children as well
                // as their values, so a report can point at the nodes that produced them.
                throw new UnsupportedSpecializationException(this, new Node[] { this.arguments0_, this.arguments1_, this.arguments2_ }, arguments0Value, arguments1Value, arguments2Value);
            }
        }
    }

    /**
     * Factory for the two-argument node that forwards to getItem through an inlined item lookup.
     */
    @GeneratedBy(MappingproxyBuiltins.GetItemNode.class)
    @SuppressWarnings("unused")
    public static final class GetItemNodeFactory implements NodeFactory<GetItemNode> {
        private static final GetItemNodeFactory GET_ITEM_NODE_FACTORY_INSTANCE = new MappingproxyBuiltinsFactory.GetItemNodeFactory();

        private GetItemNodeFactory() {
        }

        public Class<GetItemNode> getNodeClass() {
            return GetItemNode.class;
        }

        public List<Class<? extends Node>> getExecutionSignature() {
            // Receiver and key, both passed in directly.
            return List.of(Node.class, Node.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public GetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<GetItemNode> getInstance() {
            return GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetItemNode create() {
            return new GetItemNodeGen();
        }

        @GeneratedBy(MappingproxyBuiltins.GetItemNode.class)
        public static final class GetItemNodeGen extends GetItemNode {
            /**
             * Handle giving bits 1 to 4 of state_0_ to the inlined PyObjectGetItem.
             */
            private static final InlineSupport.StateField STATE_0_GetItemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bit 0 flags getItem; bits 1 to 4 belong to the inlined lookup.
             */
            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @CompilationFinal
            private int state_0_;

            /**
             * Four state bits and four reference fields make up the inlined lookup's per-node
             * storage.
             */
            private static final PyObjectGetItem INLINED_GET_ITEM_NODE_ = PyObjectGetItemNodeGen.inline(InlineTarget.create(PyObjectGetItem.class, STATE_0_GetItemNode_UPDATER.subUpdater(1, 4), ReferenceField.create(MethodHandles.lookup(), "getItemNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItemNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItemNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItemNode__field4_", Node.class)));

            /**
             * First of four slots used only by the inlined item lookup.
             */
            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node getItemNode__field1_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node getItemNode__field2_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node getItemNode__field3_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node getItemNode__field4_;

            private GetItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active getItem(VirtualFrame, PMappingproxy, Object, Node, PyObjectGetItem) */ && arg0Value instanceof PMappingproxy arg0Value_) {
                    Node inliningTarget__ = this;
                    return getItem(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_GET_ITEM_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            @SuppressWarnings("static-method")
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMappingproxy arg0Value_) {
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active getItem(VirtualFrame, PMappingproxy, Object, Node, PyObjectGetItem) */;
                    state_0_ = state_0;
                    return getItem(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_GET_ITEM_NODE_);
                }
                // Reports both values when the receiver is not a PMappingproxy.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for the membership node, whose entry point returns a primitive boolean.
     */
    @GeneratedBy(MappingproxyBuiltins.ContainsNode.class)
    @SuppressWarnings("unused")
    public static final class ContainsNodeFactory implements NodeFactory<ContainsNode> {
        private static final ContainsNodeFactory CONTAINS_NODE_FACTORY_INSTANCE = new MappingproxyBuiltinsFactory.ContainsNodeFactory();

        private ContainsNodeFactory() {
        }

        public Class<ContainsNode> getNodeClass() {
            return ContainsNode.class;
        }

        public List<Class<? extends Node>> getExecutionSignature() {
            // Receiver and the value being tested, both received directly.
            return List.of(Node.class, Node.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public ContainsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ContainsNode> getInstance() {
            return CONTAINS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ContainsNode create() {
            return new ContainsNodeGen();
        }

        @GeneratedBy(MappingproxyBuiltins.ContainsNode.class)
        public static final class ContainsNodeGen extends ContainsNode {
            /**
             * Handle that gives the inlined containment helper nearly the whole int.
             */
            private static final InlineSupport.StateField STATE_0_ContainsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bit 0 flags run, and bits 1 to 31 belong to the helper, so this int has no spare
             * bits.
             */
            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @CompilationFinal
            private int state_0_;

            /**
             * subUpdater(1, 31) uses every bit of state_0_ above the case flag. The helper also
             * gets eight reference fields, one of them typed Object.
             */
            private static final PySequenceContainsNode INLINED_CONTAINS_NODE_ = PySequenceContainsNodeGen.inline(InlineTarget.create(PySequenceContainsNode.class, STATE_0_ContainsNode_UPDATER.subUpdater(1, 31), ReferenceField.create(MethodHandles.lookup(), "containsNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "containsNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "containsNode__field3_", Object.class), ReferenceField.create(MethodHandles.lookup(), "containsNode__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "containsNode__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "containsNode__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "containsNode__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "containsNode__field8_", Node.class)));

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node containsNode__field1_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node containsNode__field2_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @CompilationFinal
            private Object containsNode__field3_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node containsNode__field4_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node containsNode__field5_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node containsNode__field6_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node containsNode__field7_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node containsNode__field8_;

            private ContainsNodeGen() {
            }

            @Override
            public boolean executeBoolean(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active run(VirtualFrame, PMappingproxy, Object, Node, PySequenceContainsNode) */ && arg0Value instanceof PMappingproxy arg0Value_) {
                    Node inliningTarget__ = this;
                    return run(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_CONTAINS_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            @SuppressWarnings("static-method")
            private boolean executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMappingproxy arg0Value_) {
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active run(VirtualFrame, PMappingproxy, Object, Node, PySequenceContainsNode) */;
                    state_0_ = state_0;
                    return run(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_CONTAINS_NODE_);
                }
                // Thrown only for a non-PMappingproxy receiver, with both values.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for the length node. Besides cached nodes it offers one shared uncached instance.
     */
    @GeneratedBy(MappingproxyBuiltins.LenNode.class)
    @SuppressWarnings("unused")
    public static final class LenNodeFactory implements NodeFactory<LenNode> {
        private static final LenNodeFactory LEN_NODE_FACTORY_INSTANCE = new MappingproxyBuiltinsFactory.LenNodeFactory();

        private LenNodeFactory() {
        }

        public Class<LenNode> getNodeClass() {
            return LenNode.class;
        }

        public List<Class<? extends Node>> getExecutionSignature() {
            // The receiver is the only value argument.
            return List.of(Node.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public LenNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the same UNCACHED object as the static getUncached.
         */
        @Override
        public LenNode getUncachedInstance() {
            return LenNodeGen.UNCACHED;
        }

        public static NodeFactory<LenNode> getInstance() {
            return LEN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static LenNode create() {
            return new LenNodeGen();
        }

        /**
         * Every caller gets the same instance, which keeps no specialization state.
         */
        @NeverDefault
        public static LenNode getUncached() {
            return LenNodeGen.UNCACHED;
        }

        @GeneratedBy(MappingproxyBuiltins.LenNode.class)
        public static final class LenNodeGen extends LenNode {
            /**
             * Handle giving bits 1 to 13 of state_0_ to the inlined size helper.
             */
            private static final InlineSupport.StateField STATE_0_LenNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The single uncached instance, created when LenNodeGen initializes.
             */
            private static final LenNodeGen.Uncached UNCACHED = new Uncached();

            /**
             * Bit 0 flags len; bits 1 to 13 belong to PyObjectSizeNode.
             */
            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @CompilationFinal
            private int state_0_;

            /**
             * Thirteen state bits and five reference fields form the inlined size helper's storage
             * on each node.
             */
            private static final PyObjectSizeNode INLINED_SIZE_NODE_ = PyObjectSizeNodeGen.inline(InlineTarget.create(PyObjectSizeNode.class, STATE_0_LenNode_UPDATER.subUpdater(1, 13), ReferenceField.create(MethodHandles.lookup(), "sizeNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "sizeNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "sizeNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "sizeNode__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "sizeNode__field5_", Node.class)));

            /**
             * First of five slots reached by name through the size helper's ReferenceFields.
             */
            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node sizeNode__field1_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node sizeNode__field2_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node sizeNode__field3_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node sizeNode__field4_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node sizeNode__field5_;

            private LenNodeGen() {
            }

            @Override
            public int executeInt(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active len(VirtualFrame, PMappingproxy, Node, PyObjectSizeNode) */ && arg0Value instanceof PMappingproxy arg0Value_) {
                    Node inliningTarget__ = this;
                    return len(frameValue, arg0Value_, inliningTarget__, INLINED_SIZE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            @SuppressWarnings("static-method")
            private int executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMappingproxy arg0Value_) {
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active len(VirtualFrame, PMappingproxy, Node, PyObjectSizeNode) */;
                    state_0_ = state_0;
                    return len(frameValue, arg0Value_, inliningTarget__, INLINED_SIZE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * Marked TruffleBoundary so that building the exception stays out of compiled code.
             * Only the uncached path calls it.
             */
            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node thisNode_, Object arg0Value) {
                return new UnsupportedSpecializationException(thisNode_, null, arg0Value);
            }

            @GeneratedBy(MappingproxyBuiltins.LenNode.class)
            @DenyReplace
            private static final class Uncached extends LenNode implements UnadoptableNode {
                @Override
                public int executeInt(VirtualFrame frameValue, Object arg0Value) {
                    if (arg0Value instanceof PMappingproxy arg0Value_) {
                        // Uses the uncached form of PyObjectSizeNode and passes itself as the
                        // node, so no per-site state is touched.
                        return len(frameValue, arg0Value_, this, PyObjectSizeNode.getUncached());
                    }
                    // Goes through the boundary method, so the uncached path builds the exception
                    // outside compiled code.
                    throw LenNodeGen.newUnsupportedSpecializationException1(this, arg0Value);
                }
            }
        }
    }

    /**
     * Factory for the copy node, with the one-argument method-call layout.
     */
    @GeneratedBy(MappingproxyBuiltins.CopyNode.class)
    @SuppressWarnings("unused")
    public static final class CopyNodeFactory implements NodeFactory<CopyNode> {
        private static final CopyNodeFactory COPY_NODE_FACTORY_INSTANCE = new MappingproxyBuiltinsFactory.CopyNodeFactory();

        private CopyNodeFactory() {
        }

        public Class<CopyNode> getNodeClass() {
            return CopyNode.class;
        }

        public List<Class<? extends Node>> getExecutionSignature() {
            // One value argument, the receiver.
            return List.of(Node.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public CopyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CopyNode> getInstance() {
            return COPY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CopyNode create() {
            return new CopyNodeGen();
        }

        @GeneratedBy(MappingproxyBuiltins.CopyNode.class)
        public static final class CopyNodeGen extends CopyNode {
            /**
             * Handle that gives the method-call helper bits 1 to 10.
             */
            private static final InlineSupport.StateField STATE_0_CopyNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bit 0 flags copy; the next ten bits belong to the helper.
             */
            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @CompilationFinal
            private int state_0_;

            /**
             * Same helper shape as in the keys node: ten bits and eleven name-based slots,
             * declared below.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_CopyNode_UPDATER.subUpdater(1, 10), ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));

            /**
             * Helper-owned slot, reached only through the ReferenceField of the same name.
             */
            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field1_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field2_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field3_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field4_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field5_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field6_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field7_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field8_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field9_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field10_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field11_;

            private CopyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active copy(VirtualFrame, PMappingproxy, Node, PyObjectCallMethodObjArgs) */ && arg0Value instanceof PMappingproxy arg0Value_) {
                    Node inliningTarget__ = this;
                    return copy(frameValue, arg0Value_, inliningTarget__, INLINED_CALL_METHOD_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            @SuppressWarnings("static-method")
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMappingproxy arg0Value_) {
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active copy(VirtualFrame, PMappingproxy, Node, PyObjectCallMethodObjArgs) */;
                    state_0_ = state_0;
                    return copy(frameValue, arg0Value_, inliningTarget__, INLINED_CALL_METHOD_);
                }
                // A non-PMappingproxy receiver is reported with its value.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for the three-argument rich comparison node. The third argument is the comparison
     * operator.
     */
    @GeneratedBy(MappingproxyBuiltins.MappingproxyRichCmpNode.class)
    @SuppressWarnings("unused")
    public static final class MappingproxyRichCmpNodeFactory implements NodeFactory<MappingproxyRichCmpNode> {
        private static final MappingproxyRichCmpNodeFactory MAPPINGPROXY_RICH_CMP_NODE_FACTORY_INSTANCE = new MappingproxyBuiltinsFactory.MappingproxyRichCmpNodeFactory();

        private MappingproxyRichCmpNodeFactory() {
        }

        public Class<MappingproxyRichCmpNode> getNodeClass() {
            return MappingproxyRichCmpNode.class;
        }

        public List<Class<? extends Node>> getExecutionSignature() {
            // Three entries: the receiver, the other operand and the operator.
            return List.of(Node.class, Node.class, Node.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public MappingproxyRichCmpNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MappingproxyRichCmpNode> getInstance() {
            return MAPPINGPROXY_RICH_CMP_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MappingproxyRichCmpNode create() {
            return new MappingproxyRichCmpNodeGen();
        }

        @GeneratedBy(MappingproxyBuiltins.MappingproxyRichCmpNode.class)
        public static final class MappingproxyRichCmpNodeGen extends MappingproxyRichCmpNode {
            /**
             * Handle giving bits 1 to 19 of state_0_ to the inlined comparison helper.
             */
            private static final InlineSupport.StateField STATE_0_MappingproxyRichCmpNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bit 0 flags doIt; bits 1 to 19 belong to PyObjectRichCompare.
             */
            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @CompilationFinal
            private int state_0_;

            /**
             * Nineteen state bits but only two reference fields, so most of this helper's per-node
             * state lives in bits.
             */
            private static final PyObjectRichCompare INLINED_CMP_NODE_ = PyObjectRichCompareNodeGen.inline(InlineTarget.create(PyObjectRichCompare.class, STATE_0_MappingproxyRichCmpNode_UPDATER.subUpdater(1, 19), ReferenceField.create(MethodHandles.lookup(), "cmpNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "cmpNode__field2_", Node.class)));

            /**
             * One of the two slots reserved for the inlined comparison.
             */
            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node cmpNode__field1_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node cmpNode__field2_;

            private MappingproxyRichCmpNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, RichCmpOp arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active doIt(VirtualFrame, PMappingproxy, Object, RichCmpOp, Node, PyObjectRichCompare) */ && arg0Value instanceof PMappingproxy arg0Value_) {
                    Node inliningTarget__ = this;
                    return doIt(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_CMP_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            @SuppressWarnings("static-method")
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, RichCmpOp arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMappingproxy arg0Value_) {
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active doIt(VirtualFrame, PMappingproxy, Object, RichCmpOp, Node, PyObjectRichCompare) */;
                    state_0_ = state_0;
                    return doIt(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_CMP_NODE_);
                }
                // Reports all three values, the operator included.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }
        }
    }

    /**
     * Factory for the str node. It is package-private, as is its getInstance, so only code in this
     * package can obtain it.
     */
    @GeneratedBy(MappingproxyBuiltins.StrNode.class)
    @SuppressWarnings("unused")
    static final class StrNodeFactory implements NodeFactory<StrNode> {
        private static final StrNodeFactory STR_NODE_FACTORY_INSTANCE = new MappingproxyBuiltinsFactory.StrNodeFactory();

        private StrNodeFactory() {
        }

        public Class<StrNode> getNodeClass() {
            return StrNode.class;
        }

        public List<Class<? extends Node>> getExecutionSignature() {
            // The receiver is the only value argument.
            return List.of(Node.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public StrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<StrNode> getInstance() {
            return STR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static StrNode create() {
            return new StrNodeGen();
        }

        @GeneratedBy(MappingproxyBuiltins.StrNode.class)
        static final class StrNodeGen extends StrNode {
            /**
             * Handle giving bits 1 to 4 of state_0_ to the inlined str conversion.
             */
            private static final InlineSupport.StateField STATE_0_StrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bit 0 flags str; bits 1 to 4 belong to the inlined conversion.
             */
            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @CompilationFinal
            private int state_0_;

            /**
             * Four state bits and two reference fields for PyObjectStrAsObjectNode.
             */
            private static final PyObjectStrAsObjectNode INLINED_STR_NODE_ = PyObjectStrAsObjectNodeGen.inline(InlineTarget.create(PyObjectStrAsObjectNode.class, STATE_0_StrNode_UPDATER.subUpdater(1, 4), ReferenceField.create(MethodHandles.lookup(), "strNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "strNode__field2_", Node.class)));

            /**
             * First of the two slots used by the inlined str conversion.
             */
            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node strNode__field1_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node strNode__field2_;

            private StrNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active str(VirtualFrame, PMappingproxy, Node, PyObjectStrAsObjectNode) */ && arg0Value instanceof PMappingproxy arg0Value_) {
                    Node inliningTarget__ = this;
                    return StrNode.str(frameValue, arg0Value_, inliningTarget__, INLINED_STR_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            @SuppressWarnings("static-method")
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMappingproxy arg0Value_) {
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active str(VirtualFrame, PMappingproxy, Node, PyObjectStrAsObjectNode) */;
                    state_0_ = state_0;
                    return StrNode.str(frameValue, arg0Value_, inliningTarget__, INLINED_STR_NODE_);
                }
                // Reports the non-matching receiver.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for the repr node. It combines an inlined repr helper with a regular cached
     * formatter child.
     */
    @GeneratedBy(MappingproxyBuiltins.ReprNode.class)
    @SuppressWarnings("unused")
    static final class ReprNodeFactory implements NodeFactory<ReprNode> {
        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new MappingproxyBuiltinsFactory.ReprNodeFactory();

        private ReprNodeFactory() {
        }

        public Class<ReprNode> getNodeClass() {
            return ReprNode.class;
        }

        public List<Class<? extends Node>> getExecutionSignature() {
            // One value argument, the receiver.
            return List.of(Node.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReprNode create() {
            return new ReprNodeGen();
        }

        @GeneratedBy(MappingproxyBuiltins.ReprNode.class)
        static final class ReprNodeGen extends ReprNode {
            /**
             * The inlined repr helper needs more state than fits beside the case bit, so a second
             * int is used through this handle.
             */
            private static final InlineSupport.StateField STATE_1_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

            /**
             * Handle for the first int, which holds the case bit and part of the helper's state.
             */
            private static final InlineSupport.StateField STATE_0_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bit 0 flags repr; bits 1 to 9 belong to the inlined repr helper.
             */
            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @CompilationFinal
            private int state_0_;

            /**
             * All 32 bits belong to the inlined repr helper; this node never tests them itself.
             */
            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @CompilationFinal
            private int state_1_;

            /**
             * The helper's state spans two ranges, all 32 bits of state_1_ plus bits 1 to 9 of
             * state_0_, which is 41 bits. It also has twelve reference fields, numbered 2 to 13.
             */
            private static final PyObjectReprAsTruffleStringNode INLINED_REPR_NODE_ = PyObjectReprAsTruffleStringNodeGen.inline(InlineTarget.create(PyObjectReprAsTruffleStringNode.class, STATE_1_ReprNode_UPDATER.subUpdater(0, 32), STATE_0_ReprNode_UPDATER.subUpdater(1, 9), ReferenceField.create(MethodHandles.lookup(), "reprNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field4_", Object.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field9_", Node.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field11_", Node.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field12_", Node.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field13_", Node.class)));

            /**
             * First of the helper's reference slots; its numbering starts at 2.
             */
            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node reprNode__field2_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node reprNode__field3_;

            /**
             * An Object slot held constant for compilation rather than a child node, so its
             * content is not adopted.
             */
            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @CompilationFinal
            private Object reprNode__field4_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node reprNode__field5_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node reprNode__field6_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node reprNode__field7_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node reprNode__field8_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node reprNode__field9_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node reprNode__field10_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node reprNode__field11_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node reprNode__field12_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node reprNode__field13_;

            /**
             * A regular cached child, not inlined. It stays null until the first successful
             * specialization stores it.
             */
            @Child
            private StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active repr(VirtualFrame, PMappingproxy, Node, PyObjectReprAsTruffleStringNode, StringUtils.SimpleTruffleStringFormatNode) */ && arg0Value instanceof PMappingproxy arg0Value_) {
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.simpleTruffleStringFormatNode_;
                    // If the field is null even though the bit is set, the call falls through to
                    // the slow path rather than passing null.
                    if (simpleTruffleStringFormatNode__ != null) {
                        Node inliningTarget__ = this;
                        return repr(frameValue, arg0Value_, inliningTarget__, INLINED_REPR_NODE_, simpleTruffleStringFormatNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Declared to return TruffleString, narrower than execute's Object, which matches
             * repr's result type.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMappingproxy arg0Value_) {
                    inliningTarget__ = this;
                    // insert adopts the newly created formatter as a child of this node before
                    // anything uses it.
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = (insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create()));
                    // Fails with NullPointerException if create ever returned null. A null here
                    // would look the same as "not cached yet" to the fast path.
                    Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Makes the formatter's construction visible before the field store, so a
                    // thread that reads the field sees a fully built node.
                    VarHandle.storeStoreFence();
                    this.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                    // The bit is set only after the field is stored, matching the order the fast
                    // path relies on.
                    state_0 = state_0 | 0b1 /* add-active repr(VirtualFrame, PMappingproxy, Node, PyObjectReprAsTruffleStringNode, StringUtils.SimpleTruffleStringFormatNode) */;
                    state_0_ = state_0;
                    return repr(frameValue, arg0Value_, inliningTarget__, INLINED_REPR_NODE_, simpleTruffleStringFormatNode__);
                }
                // A non-PMappingproxy receiver creates no formatter and is reported with its
                // value.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for the two-argument node that calls classGetItem unconditionally.
     */
    @GeneratedBy(MappingproxyBuiltins.ClassGetItemNode.class)
    @SuppressWarnings("unused")
    public static final class ClassGetItemNodeFactory implements NodeFactory<ClassGetItemNode> {
        private static final ClassGetItemNodeFactory CLASS_GET_ITEM_NODE_FACTORY_INSTANCE = new MappingproxyBuiltinsFactory.ClassGetItemNodeFactory();

        private ClassGetItemNodeFactory() {
        }

        public Class<ClassGetItemNode> getNodeClass() {
            return ClassGetItemNode.class;
        }

        public List<Class<? extends Node>> getExecutionSignature() {
            // Two value arguments, passed through without checks.
            return List.of(Node.class, Node.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public ClassGetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ClassGetItemNode> getInstance() {
            return CLASS_GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ClassGetItemNode create() {
            return new ClassGetItemNodeGen();
        }

        /**
         * Has no state word and no cached helpers, so the node has nothing to specialize.
         */
        @GeneratedBy(MappingproxyBuiltins.ClassGetItemNode.class)
        public static final class ClassGetItemNodeGen extends ClassGetItemNode {
            private ClassGetItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                PythonLanguage language__ = PythonLanguage.get(this);
                return ClassGetItemNode.classGetItem(arg0Value, arg1Value, language__);
            }
        }
    }

    /**
     * Package-private factory for the binary or node, which holds one cached PyNumberOrNode child.
     */
    @GeneratedBy(MappingproxyBuiltins.OrNode.class)
    @SuppressWarnings("unused")
    static final class OrNodeFactory implements NodeFactory<OrNode> {
        private static final OrNodeFactory OR_NODE_FACTORY_INSTANCE = new MappingproxyBuiltinsFactory.OrNodeFactory();

        private OrNodeFactory() {
        }

        public Class<OrNode> getNodeClass() {
            return OrNode.class;
        }

        public List<Class<? extends Node>> getExecutionSignature() {
            // Two value arguments, both passed to or without type checks.
            return List.of(Node.class, Node.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public OrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrNode> getInstance() {
            return OR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrNode create() {
            return new OrNodeGen();
        }

        @GeneratedBy(MappingproxyBuiltins.OrNode.class)
        static final class OrNodeGen extends OrNode {
            /**
             * Only bit 0 is used, set once the orNode_ child exists; no helper is inlined, so no
             * handle is needed.
             */
            @SuppressWarnings("unused")
            @CompilationFinal
            private int state_0_;

            /**
             * A regular cached child, null until the first call creates it.
             */
            @Child
            private PyNumberOrNode orNode_;

            private OrNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active or(VirtualFrame, Object, Object, PyNumberOrNode) */) {
                    PyNumberOrNode orNode__ = this.orNode_;
                    if (orNode__ != null) {
                        return OrNode.or(frameValue, arg0Value, arg1Value, orNode__);
                    }
                }
                // Reached only before the first successful specialization, or if the child field
                // is unexpectedly null.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * On the first call it creates and adopts a PyNumberOrNode and publishes it behind a
             * store-store fence, then sets bit 0. The fast path therefore sees either no bit or a
             * usable child.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                PyNumberOrNode orNode__ = (insert(PyNumberOrNode.create()));
                Objects.requireNonNull(orNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Makes the child's construction visible before the field that publishes it.
                VarHandle.storeStoreFence();
                this.orNode_ = orNode__;
                state_0 = state_0 | 0b1 /* add-active or(VirtualFrame, Object, Object, PyNumberOrNode) */;
                state_0_ = state_0;
                return OrNode.or(frameValue, arg0Value, arg1Value, orNode__);
            }
        }
    }

    /**
     * Package-private factory for the in-place or node, which has no state or cached children.
     */
    @GeneratedBy(MappingproxyBuiltins.IOrNode.class)
    @SuppressWarnings("unused")
    static final class IOrNodeFactory implements NodeFactory<IOrNode> {
        private static final IOrNodeFactory IOR_NODE_FACTORY_INSTANCE = new MappingproxyBuiltinsFactory.IOrNodeFactory();

        private IOrNodeFactory() {
        }

        public Class<IOrNode> getNodeClass() {
            return IOrNode.class;
        }

        public List<Class<? extends Node>> getExecutionSignature() {
            // Two value arguments, passed straight through.
            return List.of(Node.class, Node.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public IOrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<IOrNode> getInstance() {
            return IOR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static IOrNode create() {
            return new IOrNodeGen();
        }

        @GeneratedBy(MappingproxyBuiltins.IOrNode.class)
        static final class IOrNodeGen extends IOrNode {
            private IOrNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                Node inliningTarget__ = this;
                return IOrNode.or(arg0Value, arg1Value, inliningTarget__);
            }
        }
    }

    /**
     * Package-private factory for the reversed node, with the one-argument method-call layout.
     */
    @GeneratedBy(MappingproxyBuiltins.ReversedNode.class)
    @SuppressWarnings("unused")
    static final class ReversedNodeFactory implements NodeFactory<ReversedNode> {
        private static final ReversedNodeFactory REVERSED_NODE_FACTORY_INSTANCE = new MappingproxyBuiltinsFactory.ReversedNodeFactory();

        private ReversedNodeFactory() {
        }

        public Class<ReversedNode> getNodeClass() {
            return ReversedNode.class;
        }

        public List<Class<? extends Node>> getExecutionSignature() {
            // The receiver is the only value argument.
            return List.of(Node.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public ReversedNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ReversedNode> getInstance() {
            return REVERSED_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReversedNode create() {
            return new ReversedNodeGen();
        }

        @GeneratedBy(MappingproxyBuiltins.ReversedNode.class)
        static final class ReversedNodeGen extends ReversedNode {
            /**
             * Handle giving bits 1 to 10 of state_0_ to the inlined method-call helper.
             */
            private static final InlineSupport.StateField STATE_0_ReversedNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bit 0 flags reversed; bits 1 to 10 are the helper's.
             */
            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @CompilationFinal
            private int state_0_;

            /**
             * The same eleven-slot, ten-bit helper layout as in the keys, items, values and copy
             * nodes.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_ReversedNode_UPDATER.subUpdater(1, 10), ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));

            /**
             * Helper-owned slot, reached through the ReferenceField that carries this exact name.
             */
            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field1_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field2_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field3_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field4_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field5_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field6_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field7_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field8_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field9_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field10_;

            @SuppressWarnings("unused")
            @InlineSupport.UnsafeAccessedField
            @Child
            private Node callMethod__field11_;

            private ReversedNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active reversed(VirtualFrame, PMappingproxy, Node, PyObjectCallMethodObjArgs) */ && arg0Value instanceof PMappingproxy arg0Value_) {
                    Node inliningTarget__ = this;
                    return ReversedNode.reversed(frameValue, arg0Value_, inliningTarget__, INLINED_CALL_METHOD_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            @SuppressWarnings("static-method")
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMappingproxy arg0Value_) {
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active reversed(VirtualFrame, PMappingproxy, Node, PyObjectCallMethodObjArgs) */;
                    state_0_ = state_0;
                    return ReversedNode.reversed(frameValue, arg0Value_, inliningTarget__, INLINED_CALL_METHOD_);
                }
                // A non-PMappingproxy receiver is reported and sets no bit, so it fails again on
                // every later call.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }
}
