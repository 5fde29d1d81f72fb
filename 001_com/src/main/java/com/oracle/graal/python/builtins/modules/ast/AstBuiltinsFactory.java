/*
 * Supplies node factories for four built-in operations of the ast module's base object:
 * construction, initialization, reading or replacing the attribute dictionary, and reduce.
 * getFactories hands out one singleton factory per operation, and each factory checks its
 * createNode arguments before building a concrete node subclass. Each concrete node keeps int
 * state words. execute tests the active bits and guards and calls the specialization method
 * directly; on a miss it invalidates compiled code and calls executeAndSpecialize, which sets the
 * bit, caches any helper node and calls the same method. Inlined helpers are static singletons
 * that keep their state in bit ranges of the owner's state ints and in its reference fields, so
 * those fields must keep the exact names passed to the lookups.
 */
package com.oracle.graal.python.builtins.modules.ast;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttrO;
import com.oracle.graal.python.lib.PyObjectSetAttrONodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNode;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNodeGen;
import com.oracle.graal.python.nodes.object.SetDictNode;
import com.oracle.graal.python.nodes.object.SetDictNodeGen;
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

/**
 * Groups the four nested factories; it holds no state of its own, and all per-node state lives in
 * the nested node classes.
 */
@GeneratedBy(AstBuiltins.class)
public final class AstBuiltinsFactory {

    /**
     * Returns an immutable List.of in the order Ast, Init, Dict, Reduce, so every call yields the
     * same shared singleton instances. Calling InitNodeFactory.getInstance here also triggers that
     * class's static initializer if it has not run yet.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(AstNodeFactory.getInstance(), InitNodeFactory.getInstance(), DictNodeFactory.getInstance(),
                ReduceNodeFactory.getInstance());
    }

    /**
     * This is the only factory in this file whose node reads its inputs through ReadArgumentNode
     * children instead of receiving them as execute parameters, which is why its create signature
     * takes an argument-node array.
     */
    @GeneratedBy(AstBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<AstBuiltins.ReduceNode> {

        /**
         * Shared singleton handed out by getInstance and getFactories; the private constructor
         * keeps it the only instance.
         */
        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        private ReduceNodeFactory() {
        }

        @Override
        public Class<AstBuiltins.ReduceNode> getNodeClass() {
            return AstBuiltins.ReduceNode.class;

        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two argument readers, matching the arguments0_ and arguments1_ children the node
            // evaluates at the start of execute.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single create signature whose only parameter is an array of ReadArgumentNode,
            // which createNode checks against.
            return List.of(
                    List.of(ReadArgumentNode[].class));

        }

        @Override
        public AstBuiltins.ReduceNode createNode(Object... arguments) {
            // Accepts exactly one argument that is either null or a ReadArgumentNode[];
            // createNode() with no arguments, two arguments, or a single String all throw
            // IllegalArgumentException. A null array is passed on and leaves both child slots
            // null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<AstBuiltins.ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AstBuiltins.ReduceNode create(ReadArgumentNode[] arguments) {
            // The only direct construction path for the node apart from createNode, which checks
            // its arguments and then delegates here.
            return new ReduceNodeGen(arguments);
        }

        @GeneratedBy(AstBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends AstBuiltins.ReduceNode {

            /**
             * Handle onto state_0_. Bit 0 marks doit active, bits 1 to 16 belong to the inlined
             * GetClassNode and bits 17 to 21 to the inlined attribute lookup, so the ranges must
             * not overlap.
             */
            private static final InlineSupport.StateField STATE_0_ReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Static, yet per-node: the inlined class node keeps its cached data in this node's
             * state bits 1 to 16 and in the two getClassNode fields, found by name through
             * MethodHandles.lookup.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, ReduceNodeGen.STATE_0_ReduceNode_UPDATER.subUpdater(1, 16),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
            /**
             * The inlined attribute lookup owns five state bits starting at bit 17 plus the eight
             * lookupAttr fields; renaming any of those fields breaks the lookup at class
             * initialization.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ATTR_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, ReduceNodeGen.STATE_0_ReduceNode_UPDATER.subUpdater(17, 5),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field6_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field7_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field8_", Node.class)));

            /**
             * Child that produces the receiver; its value must be a PythonObject for doit to run.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Specialization bits; CompilationFinal lets compiled code treat the value as
             * constant, so it only changes after transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field8_;

            /**
             * Takes the first two array entries and ignores the rest; a one-element array sets
             * arguments0_ and leaves arguments1_ null.
             */
            private ReduceNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // The state is read once, before the children run, and the same snapshot decides
                // the fast path.
                int state_0 = this.state_0_;
                // Both arguments are evaluated before any guard, and the values are handed on to
                // executeAndSpecialize rather than evaluated again, so each child runs exactly
                // once per call.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Bit 0 only says doit was chosen before; the PythonObject type check is still
                // repeated on every call because the receiver can differ.
                if ((state_0 & 0b1) != 0 /* is-active doit(VirtualFrame, Object, Object, Node, GetClassNode, PyObjectLookupAttr, PythonLanguage) */) {
                    if (arguments0Value_ instanceof PythonObject) {
                        PythonObject arguments0Value__ = (PythonObject) arguments0Value_;
                        Node inliningTarget__ = this;
                        // The language is fetched from this node on each fast-path call rather
                        // than stored in a field.
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return AstBuiltins.ReduceNode.doit(frameValue, arguments0Value__, arguments1Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_LOOKUP_ATTR_, language__);
                    }
                }
                // Reached on the first call, or when the receiver is not a PythonObject; it
                // discards compiled code before continuing in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * There is one specialization. A PythonObject receiver sets bit 0 and calls doit; any
             * other receiver throws UnsupportedSpecializationException without changing state, so
             * a later bad receiver deoptimizes again.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = this.state_0_;
                if (arguments0Value instanceof PythonObject) {
                    PythonObject arguments0Value_ = (PythonObject) arguments0Value;
                    Node inliningTarget__ = null;
                    PythonLanguage language__ = null;
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    // The bit is written before doit runs, so later calls take the fast path even
                    // if this call throws from doit.
                    state_0 = state_0 | 0b1 /* add-active doit(VirtualFrame, Object, Object, Node, GetClassNode, PyObjectLookupAttr, PythonLanguage) */;
                    this.state_0_ = state_0;
                    return AstBuiltins.ReduceNode.doit(frameValue, arguments0Value_, arguments1Value, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_LOOKUP_ATTR_, language__);
                }
                // Carries both child nodes and both values so the error can name the arguments
                // that matched no specialization.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }
    }

    /**
     * Unlike the other three factories, this class and its getInstance are package-private.
     */
    @GeneratedBy(AstBuiltins.InitNode.class)
    static final class InitNodeFactory implements NodeFactory<AstBuiltins.InitNode> {

        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        private InitNodeFactory() {
        }

        @Override
        public Class<AstBuiltins.InitNode> getNodeClass() {
            return AstBuiltins.InitNode.class;

        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three Node placeholders for the receiver, the positional argument array and the
            // keyword array, which arrive as execute parameters rather than through child nodes.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One create signature with no parameters, so createNode accepts only an empty
            // argument list.
            return List.of(
                    List.of());

        }

        @Override
        public AstBuiltins.InitNode createNode(Object... arguments) {
            // Any argument at all, even a single null, is rejected with IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<AstBuiltins.InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AstBuiltins.InitNode create() {
            return new InitNodeGen();
        }

        @GeneratedBy(AstBuiltins.InitNode.class)
        static final class InitNodeGen extends AstBuiltins.InitNode {

            /**
             * State word 0 is fully used: bit 0 marks doIt active, bits 1 to 5 go to the attribute
             * lookup and bits 6 to 31 to GetObjectArrayNode, which takes 26 bits.
             */
            private static final InlineSupport.StateField STATE_0_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyObjectLookupAttr INLINED_LOOKUP_ATTR_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, InitNodeGen.STATE_0_InitNode_UPDATER.subUpdater(1, 5),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field6_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field7_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field8_", Node.class)));
            /**
             * The inlined array helper owns the upper 26 bits of state_0_ plus four
             * getObjectArrayNode reference fields.
             */
            private static final SequenceNodes.GetObjectArrayNode INLINED_GET_OBJECT_ARRAY_NODE_ = SequenceNodesFactory.GetObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetObjectArrayNode.class,
                            InitNodeGen.STATE_0_InitNode_UPDATER.subUpdater(6, 26),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectArrayNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectArrayNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectArrayNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectArrayNode__field4_", Node.class)));
            /**
             * state_1_ and state_2_ exist because state_0_ has no bits left for the attribute
             * setter and raise helper.
             */
            private static final InlineSupport.StateField STATE_1_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_2_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * The attribute setter spans two state words, bits 0 to 29 of state_1_ and bits 0 to
             * 21 of state_2_, plus fifteen reference fields, one of which holds a plain Object.
             */
            private static final PyObjectSetAttrO INLINED_SET_ATTR_NODE_ = PyObjectSetAttrONodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetAttrO.class, InitNodeGen.STATE_1_InitNode_UPDATER.subUpdater(0, 30),
                            InitNodeGen.STATE_2_InitNode_UPDATER.subUpdater(0, 22),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field4_", Object.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field6_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field7_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field8_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field9_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field10_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field11_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field12_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field13_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field14_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field15_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field16_", Node.class)));
            /**
             * The raise helper needs only bit 30 of state_1_ and no reference fields, so it fits
             * next to the setter's range.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, InitNodeGen.STATE_1_InitNode_UPDATER.subUpdater(30, 1)));

            /**
             * Shared with the inlined lookup and array helpers; only bit 0 is written directly by
             * this class.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node getObjectArrayNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getObjectArrayNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node getObjectArrayNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node getObjectArrayNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field3_;
            /**
             * Typed Object rather than Node, so it is marked CompilationFinal instead of Child and
             * is not adopted into the node tree.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object setAttrNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field9_;
            @Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field10_;
            @Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field11_;
            @Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field12_;
            @Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field13_;
            @Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field14_;
            @Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field15_;
            @Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field16_;
            /**
             * An ordinary cached child rather than an inlined helper, created once in
             * executeAndSpecialize; its being non-null is part of the fast-path test.
             */
            @Child private TruffleString.EqualNode equalNode_;

            private InitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = this.state_0_;
                // The fast path needs both the active bit and a non-null equalNode_;
                // executeAndSpecialize writes the node before the bit, so a set bit normally comes
                // with a node.
                if ((state_0 & 0b1) != 0 /* is-active doIt(VirtualFrame, Object, Object[], PKeyword[], Node, PyObjectLookupAttr, SequenceNodes.GetObjectArrayNode, PyObjectSetAttrO, EqualNode, PRaiseNode) */) {
                    TruffleString.EqualNode equalNode__ = this.equalNode_;
                    if (equalNode__ != null) {
                        Node inliningTarget__ = this;
                        // doIt is an inherited instance method taking the receiver, the positional
                        // and keyword arrays, this node as inlining target and every helper.
                        return doIt(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_LOOKUP_ATTR_NODE_, INLINED_GET_OBJECT_ARRAY_NODE_, INLINED_SET_ATTR_NODE_, equalNode__, INLINED_RAISE_NODE_);
                    }
                }
                // Taken only before the first specialization, since doIt has no guards that a
                // later call could fail.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * With no guards this always succeeds. Each run creates and inserts a new EqualNode,
             * replacing any earlier one, which normally happens only on the first call.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                TruffleString.EqualNode equalNode__ = null;
                inliningTarget__ = this;
                // insert adopts the new node as a child of this one before it is stored.
                equalNode__ = this.insert(TruffleString.EqualNode.create());
                // Fails fast with NullPointerException if the factory returned null, because null
                // in equalNode_ means "not yet created" to the fast path.
                Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the node's construction visible before equalNode_ and the state
                // bit are written, so another thread that reads the field sees a fully built node.
                VarHandle.storeStoreFence();
                this.equalNode_ = equalNode__;
                // Set after the cache is stored, in line with the order the fast path relies on.
                state_0 = state_0 | 0b1 /* add-active doIt(VirtualFrame, Object, Object[], PKeyword[], Node, PyObjectLookupAttr, SequenceNodes.GetObjectArrayNode, PyObjectSetAttrO, EqualNode, PRaiseNode) */;
                this.state_0_ = state_0;
                return doIt(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_LOOKUP_ATTR_NODE_, INLINED_GET_OBJECT_ARRAY_NODE_, INLINED_SET_ATTR_NODE_, equalNode__, INLINED_RAISE_NODE_);
            }

        }
    }

    /**
     * Builds the node that constructs ast objects; it has one unguarded specialization and no
     * inlined helpers.
     */
    @GeneratedBy(AstBuiltins.AstNode.class)
    public static final class AstNodeFactory implements NodeFactory<AstBuiltins.AstNode> {

        private static final AstNodeFactory AST_NODE_FACTORY_INSTANCE = new AstNodeFactory();

        private AstNodeFactory() {
        }

        @Override
        public Class<AstBuiltins.AstNode> getNodeClass() {
            return AstBuiltins.AstNode.class;

        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Receiver, positional array and keyword array, passed directly to execute.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());

        }

        @Override
        public AstBuiltins.AstNode createNode(Object... arguments) {
            // Only the empty argument list is valid; anything else throws
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<AstBuiltins.AstNode> getInstance() {
            return AST_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AstBuiltins.AstNode create() {
            return new AstNodeGen();
        }

        @GeneratedBy(AstBuiltins.AstNode.class)
        public static final class AstNodeGen extends AstBuiltins.AstNode {

            /**
             * Only bit 0 is used, so this field has no UnsafeAccessedField marker, as no inlined
             * helper touches it.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Cached shape lookup handed to generic; non-null once executeAndSpecialize has run.
             */
            @Child private TypeNodes.GetInstanceShape getInstanceShape_;

            private AstNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = this.state_0_;
                // Both the active bit and a non-null cached node are required before calling
                // generic directly.
                if ((state_0 & 0b1) != 0 /* is-active generic(Object, Object[], PKeyword[], PythonLanguage, GetInstanceShape) */) {
                    TypeNodes.GetInstanceShape getInstanceShape__ = this.getInstanceShape_;
                    if (getInstanceShape__ != null) {
                        PythonLanguage language__ = PythonLanguage.get(this);
                        // The three execute arguments are passed through unchanged, with the
                        // current language and the cached shape node.
                        return AstBuiltins.AstNode.generic(arg0Value, arg1Value, arg2Value, language__, getInstanceShape__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            /**
             * Declared to return PythonObject, the result type of generic. It creates, checks and
             * publishes the shape node the same way InitNodeGen handles its EqualNode.
             */
            private PythonObject executeAndSpecialize(Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = this.state_0_;
                PythonLanguage language__ = null;
                language__ = PythonLanguage.get(this);
                TypeNodes.GetInstanceShape getInstanceShape__ = this.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the node's construction before publication in getInstanceShape_, so a
                // reader seeing the field sees an initialized node.
                VarHandle.storeStoreFence();
                this.getInstanceShape_ = getInstanceShape__;
                state_0 = state_0 | 0b1 /* add-active generic(Object, Object[], PKeyword[], PythonLanguage, GetInstanceShape) */;
                this.state_0_ = state_0;
                return AstBuiltins.AstNode.generic(arg0Value, arg1Value, arg2Value, language__, getInstanceShape__);
            }

        }
    }

    /**
     * Builds the node that reads or replaces an object's attribute dictionary, choosing among
     * three specializations by the type of the second argument.
     */
    @GeneratedBy(AstBuiltins.DictNode.class)
    public static final class DictNodeFactory implements NodeFactory<AstBuiltins.DictNode> {

        private static final DictNodeFactory DICT_NODE_FACTORY_INSTANCE = new DictNodeFactory();

        private DictNodeFactory() {
        }

        @Override
        public Class<AstBuiltins.DictNode> getNodeClass() {
            return AstBuiltins.DictNode.class;

        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two parameters: the receiver and an optional value, which arrives as the no-value
            // marker when it is omitted.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());

        }

        @Override
        public AstBuiltins.DictNode createNode(Object... arguments) {
            // Any non-empty argument list throws IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<AstBuiltins.DictNode> getInstance() {
            return DICT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AstBuiltins.DictNode create() {
            return new DictNodeGen();
        }

        @GeneratedBy(AstBuiltins.DictNode.class)
        public static final class DictNodeGen extends AstBuiltins.DictNode {

            /**
             * Bits 0 to 2 of state_0_ mark doit, dict and setDict; bits 3 to 12 belong to
             * GetOrCreateDictNode and bits 13 to 19 to SetDictNode.
             */
            private static final InlineSupport.StateField STATE_0_DictNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Helper used only by the read case; its ten state bits begin right after the three
             * specialization bits.
             */
            private static final GetOrCreateDictNode INLINED_IT_GET_DICT_ = GetOrCreateDictNodeGen.inline(InlineSupport.InlineTarget.create(GetOrCreateDictNode.class, DictNodeGen.STATE_0_DictNode_UPDATER.subUpdater(3, 10),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_getDict__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_getDict__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_getDict__field3_", Node.class)));
            /**
             * Helper used only when a PDict is passed; it takes the next seven bits, ending at bit
             * 19.
             */
            private static final SetDictNode INLINED_DICT_SET_DICT_ = SetDictNodeGen.inline(InlineSupport.InlineTarget.create(SetDictNode.class, DictNodeGen.STATE_0_DictNode_UPDATER.subUpdater(13, 7),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dict_setDict__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dict_setDict__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node it_getDict__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node it_getDict__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node it_getDict__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node dict_setDict__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node dict_setDict__field2_;

            private DictNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                // Any of the three bits allows the fast path, which checks the receiver's type
                // once for all of them.
                if ((state_0 & 0b111) != 0 /* is-active doit(PythonObject, PNone, Node, GetOrCreateDictNode) || dict(PythonObject, PDict, Node, SetDictNode) || setDict(PythonObject, Object, Node) */) {
                    if (arg0Value instanceof PythonObject) {
                        PythonObject arg0Value_ = (PythonObject) arg0Value;
                        if ((state_0 & 0b1) != 0 /* is-active doit(PythonObject, PNone, Node, GetOrCreateDictNode) */) {
                            // Only the no-value PNone selects the read case; a PNone that fails
                            // isNoValue falls through to the later checks. With a single argument,
                            // the value is the no-value marker and doit returns the object's
                            // dictionary through GetOrCreateDictNode.
                            if (arg1Value instanceof PNone) {
                                PNone arg1Value_ = (PNone) arg1Value;
                                if (PGuards.isNoValue(arg1Value_)) {
                                    Node inliningTarget__ = this;
                                    return AstBuiltins.DictNode.doit(arg0Value_, arg1Value_, inliningTarget__, INLINED_IT_GET_DICT_);
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active dict(PythonObject, PDict, Node, SetDictNode) */) {
                            // A PDict value replaces the dictionary through the inlined
                            // SetDictNode.
                            if (arg1Value instanceof PDict) {
                                PDict arg1Value_ = (PDict) arg1Value;
                                Node inliningTarget__ = this;
                                return AstBuiltins.DictNode.dict(arg0Value_, arg1Value_, inliningTarget__, INLINED_DICT_SET_DICT_);
                            }
                        }
                        if ((state_0 & 0b100) != 0 /* is-active setDict(PythonObject, Object, Node) */) {
                            // Anything that is neither the no-value marker nor accepted by isDict
                            // goes to setDict, which takes no helper node.
                            if (!PGuards.isNoValue(arg1Value)) {
                                if (!PGuards.isDict(arg1Value)) {
                                    Node inliningTarget__ = this;
                                    return AstBuiltins.DictNode.setDict(arg0Value_, arg1Value, inliningTarget__);
                                }
                            }
                        }
                    }
                }
                // Reached when no active specialization matches, for example the first call that
                // passes a PDict after earlier calls only read.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Tries the three cases in the same order as execute and adds the bit of the first
             * match, so bits accumulate and the fast path then covers every case seen. Passing no
             * value and then a PDict leaves state 0b11.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    Node inliningTarget__ = null;
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (PGuards.isNoValue(arg1Value_)) {
                            inliningTarget__ = this;
                            // The state is written before doit runs, so the bit stays set even if
                            // the call throws.
                            state_0 = state_0 | 0b1 /* add-active doit(PythonObject, PNone, Node, GetOrCreateDictNode) */;
                            this.state_0_ = state_0;
                            return AstBuiltins.DictNode.doit(arg0Value_, arg1Value_, inliningTarget__, INLINED_IT_GET_DICT_);
                        }
                    }
                    // Reset between attempts so each case sets the inlining target only when its
                    // own guard has matched.
                    inliningTarget__ = null;
                    if (arg1Value instanceof PDict) {
                        PDict arg1Value_ = (PDict) arg1Value;
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b10 /* add-active dict(PythonObject, PDict, Node, SetDictNode) */;
                        this.state_0_ = state_0;
                        return AstBuiltins.DictNode.dict(arg0Value_, arg1Value_, inliningTarget__, INLINED_DICT_SET_DICT_);
                    }
                    inliningTarget__ = null;
                    // Both negated guards must hold; a value that fails isNoValue but passes
                    // isDict and is not a PDict instance matches no case and ends in the
                    // exception.
                    if (!PGuards.isNoValue(arg1Value)) {
                        if (!PGuards.isDict(arg1Value)) {
                            inliningTarget__ = this;
                            state_0 = state_0 | 0b100 /* add-active setDict(PythonObject, Object, Node) */;
                            this.state_0_ = state_0;
                            return AstBuiltins.DictNode.setDict(arg0Value_, arg1Value, inliningTarget__);
                        }
                    }
                }
                // Passes null for the child-node array because the values came in as execute
                // parameters, not from child nodes; a receiver that is not a PythonObject always
                // ends here.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }
}
