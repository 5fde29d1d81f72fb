/*
 * Supplies the node factories behind five Python builtins of the `count` iterator type; each
 * creates a node that calls a static method on `CountBuiltins` with cached and inlined helper
 * nodes. Every node type keeps an int `state_0_` whose bit 0 records that its only specialization
 * is active, and whose other bits (plus more state words for the repr and reduce nodes) hold the
 * state of inlined helpers. The first call always goes through `executeAndSpecialize`, which
 * installs any cached child before setting bit 0. Later calls take the fast path in `execute`
 * while the argument is still a `PCount`; all but the constructor node check for `PCount`. An
 * argument of any other type reaches the slow path and raises `UnsupportedSpecializationException`
 * without changing state.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.itertools.CountBuiltins.CountNode;
import com.oracle.graal.python.builtins.objects.itertools.CountBuiltins.IterNode;
import com.oracle.graal.python.builtins.objects.itertools.CountBuiltins.NextNode;
import com.oracle.graal.python.builtins.objects.itertools.CountBuiltins.ReduceNode;
import com.oracle.graal.python.builtins.objects.itertools.CountBuiltins.ReprNode;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyNumberAddNode;
import com.oracle.graal.python.lib.PyNumberCheckNode;
import com.oracle.graal.python.lib.PyNumberCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectReprAsObjectNode;
import com.oracle.graal.python.lib.PyObjectReprAsObjectNodeGen;
import com.oracle.graal.python.lib.PyObjectTypeCheck;
import com.oracle.graal.python.lib.PyObjectTypeCheckNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaLongExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaLongExactNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(CountBuiltins.class)
public final class CountBuiltinsFactory {

    /**
     * Returns an immutable list of the five singleton factories in a fixed order: constructor,
     * iter, next, repr, reduce; callers that match by position depend on this order.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(CountNodeFactory.getInstance(), IterNodeFactory.getInstance(), NextNodeFactory.getInstance(),
                        ReprNodeFactory.getInstance(), ReduceNodeFactory.getInstance());
    }

    /**
     * Singleton factory for the constructor node; the node takes no creation arguments, and its
     * three call values are passed at execution time.
     */
    @GeneratedBy(CountBuiltins.CountNode.class)
    public static final class CountNodeFactory implements NodeFactory<CountNode> {

        @Override
        public CountNode createNode(Object... arguments) {
            // Only an empty argument array is accepted; passing even one creation argument, such
            // as createNode(x), throws `IllegalArgumentException` instead of ignoring it.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<CountNode> getNodeClass() {
            return CountNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three entries, one for each value `executeWithoutClinic` receives after the frame
            // (start, num and step).
            return List.of(Node.class, Node.class, Node.class);
        }

        public static NodeFactory<CountNode> getInstance() {
            return COUNT_NODE_FACTORY_INSTANCE;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature, matching `create()`, which takes no parameters.
            return List.of(List.of());
        }

        @NeverDefault
        public static CountNode create() {
            return new CountNodeFactory.CountNodeGen();
        }

        /**
         * Built once at class initialization and returned by every `getInstance()` call, so all
         * users share one factory object.
         */
        private static final CountNodeFactory COUNT_NODE_FACTORY_INSTANCE = new CountNodeFactory();

        @GeneratedBy(CountBuiltins.CountNode.class)
        public static final class CountNodeGen extends CountNode {

            /**
             * Bit 0 marks the construct specialization as active; `subUpdater(1, 8)` gives bits
             * 1–8 to the inlined number check, `subUpdater(9, 5)` gives bits 9–13 to the inlined
             * type check, and `subUpdater(14, 1)` gives bit 14 to the raise node, so these ranges
             * must not overlap.
             */
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Child slots owned by the inlined helpers; they are reached through `ReferenceField`
             * by their string names, so renaming a field breaks the lookup at class
             * initialization.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node checkNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node isTypeNode__field1_;
            /**
             * Cached shape node; it stays null until the first call installs it, and the fast path
             * treats null as not yet specialized.
             */
            @Child private TypeNodes.GetInstanceShape getInstanceShape_;

            private CountNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object startValue, Object numObj,
                            Object step) {
                // The fast path needs both bit 0 and a non-null cache; if either is missing,
                // control falls through to the slow path below.
                int state_0 = this.state_0_;
                if ((state_0 & 0x1) != 0) {
                    TypeNodes.GetInstanceShape getInstanceShape__ = this.getInstanceShape_;
                    if (getInstanceShape__ != null) {
                        Node inliningTarget__ = this;
                        PythonLanguage language__ = PythonLanguage.get(this);
                        // All inlined helpers are static singletons that keep their state in this
                        // node's fields, so `this` is passed as the inlining target to tell them
                        // whose fields to use.
                        return CountNode.construct(startValue, numObj, step, inliningTarget__, INLINED_CHECK_NODE_, INLINED_IS_TYPE_NODE_, language__, getInstanceShape__, INLINED_RAISE_NODE_);
                    }
                }
                // Compiled code is dropped before any state changes, so optimized code never runs
                // against state it did not see when it was compiled.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(startValue, numObj, step);
            }

            /**
             * There is no type guard here, so any three values lead to the cache being installed
             * and the call being delegated; errors for bad input can only come from
             * `CountNode.construct`.
             */
            private Object executeAndSpecialize(Object startValue, Object numObj, Object step) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                PythonLanguage language__ = null;
                inliningTarget__ = this;
                language__ = PythonLanguage.get(this);
                // `insert` adopts the new node as a child of this node, so it belongs to the tree
                // before it is published.
                TypeNodes.GetInstanceShape getInstanceShape__ = this.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                // Enforces the rule that the cache initializer must not yield null, because null
                // is what the fast path reads as "not specialized".
                Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the writes that build the child before the write of the
                // reference, so another thread that sees the field never sees a half-built node.
                VarHandle.storeStoreFence();
                this.getInstanceShape_ = getInstanceShape__;
                // Bit 0 is set only after the cache field is written; with the reverse order, a
                // concurrent fast path could see the bit while the field is still null and
                // respecialize.
                this.state_0_ = state_0 = state_0 | 0x1;
                return CountNode.construct(startValue, numObj, step, inliningTarget__, INLINED_CHECK_NODE_, INLINED_IS_TYPE_NODE_, language__, getInstanceShape__, INLINED_RAISE_NODE_);
            }

            /**
             * State handle for `state_0_` looked up by name; the string must match the field
             * declared above.
             */
            private static final InlineSupport.StateField STATE_0_CountNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined number check backed by bits 1–8 of `state_0_` and the `checkNode__field1_`
             * slot.
             */
            private static final PyNumberCheckNode INLINED_CHECK_NODE_ = PyNumberCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberCheckNode.class, CountNodeGen.STATE_0_CountNode_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkNode__field1_", Node.class)));
            /**
             * Inlined type check backed by bits 9–13 of `state_0_` and the `isTypeNode__field1_`
             * slot.
             */
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, CountNodeGen.STATE_0_CountNode_UPDATER.subUpdater(9, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));
            /**
             * Inlined raise node that needs only bit 14 and no child slot.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, CountNodeGen.STATE_0_CountNode_UPDATER.subUpdater(14, 1)));
        }
    }

    /**
     * Factory for the iter node; this node has no cached child, so bit 0 alone records
     * specialization.
     */
    @GeneratedBy(CountBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<IterNode> {

        @Override
        public IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<IterNode> getNodeClass() {
            return IterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry, for the single argument passed to `execute`.
            return List.of(Node.class);
        }

        public static NodeFactory<IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @NeverDefault
        public static IterNode create() {
            return new CountBuiltinsFactory.IterNodeFactory.IterNodeGen();
        }

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        @GeneratedBy(CountBuiltins.IterNode.class)
        public static final class IterNodeGen extends IterNode {

            /**
             * Only bit 0 is used: it is set once a `PCount` argument has been seen.
             */
            @CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arguments) {
                int state_0 = this.state_0_;
                if ((state_0 & 0x1) != 0) {
                    // The type is checked again on each call even after specialization; a
                    // non-`PCount` value drops to the slow path rather than being cast.
                    if (arguments instanceof PCount) {
                        PCount arguments_ = (PCount) arguments;
                        return IterNode.iter(arguments_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments);
            }

            private Object executeAndSpecialize(Object arguments) {
                int state_0 = this.state_0_;
                if (arguments instanceof PCount) {
                    PCount arguments_ = (PCount) arguments;
                    // Setting the bit has no cache to guard, so it needs no fence; the state write
                    // alone switches later calls to the fast path.
                    this.state_0_ = state_0 = state_0 | 0x1;
                    return IterNode.iter(arguments_);
                }
                // For example, an int argument reaches this line and raises an exception that
                // names this node and the value; the state is left unchanged.
                throw new UnsupportedSpecializationException(this, null, arguments);
            }
        }
    }

    /**
     * Factory for the next node, which caches one addition node and passes the frame through to
     * it.
     */
    @GeneratedBy(CountBuiltins.NextNode.class)
    public static final class NextNodeFactory implements NodeFactory<NextNode> {

        @Override
        public NextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<NextNode> getNodeClass() {
            return NextNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        public static NodeFactory<NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @NeverDefault
        public static NextNode create() {
            return new NextNodeFactory.NextNodeGen();
        }

        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        @GeneratedBy(CountBuiltins.NextNode.class)
        public static final class NextNodeGen extends NextNode {

            @CompilationFinal private int state_0_;
            /**
             * Addition node handed to `NextNode.next`; it is null until the first `PCount`
             * argument arrives.
             */
            @Child private PyNumberAddNode addNode_;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arguments) {
                int state_0 = this.state_0_;
                // The fast path needs three things: bit 0 set, a `PCount` argument and a non-null
                // addition node; otherwise it takes the slow path.
                if ((state_0 & 0x1) != 0) {
                    if (arguments instanceof PCount) {
                        PCount arguments_ = (PCount) arguments;
                        PyNumberAddNode addNode__ = this.addNode_;
                        if (addNode__ != null) {
                            // The caller's frame is forwarded so the addition can run in the
                            // current Python frame context.
                            return NextNode.next(frameValue, arguments_, addNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments) {
                int state_0 = this.state_0_;
                if (arguments instanceof PCount) {
                    PCount arguments_ = (PCount) arguments;
                    // The addition node is created and adopted only when the argument is a
                    // `PCount`, so a bad argument leaves the node unchanged.
                    PyNumberAddNode addNode__ = this.insert(PyNumberAddNode.create());
                    Objects.requireNonNull(addNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Same publication order as the constructor node: fence, then the field, then
                    // the state bit, so the fast path sees the bit only after the child is in
                    // place.
                    VarHandle.storeStoreFence();
                    this.addNode_ = addNode__;
                    this.state_0_ = state_0 = state_0 | 0x1;
                    return NextNode.next(frameValue, arguments_, addNode__);
                }
                throw new UnsupportedSpecializationException(this, null, arguments);
            }
        }
    }

    /**
     * Factory for the repr node, which has the most inlined helpers and so spreads their state
     * over four int words.
     */
    @GeneratedBy(CountBuiltins.ReprNode.class)
    public static final class ReprNodeFactory implements NodeFactory<ReprNode> {

        @Override
        public ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<ReprNode> getNodeClass() {
            return ReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        public static NodeFactory<ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @NeverDefault
        public static ReprNode create() {
            return new CountBuiltinsFactory.ReprNodeFactory.ReprNodeGen();
        }

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        @GeneratedBy(CountBuiltins.ReprNode.class)
        public static final class ReprNodeGen extends ReprNode {

            /**
             * In `state_0_`, bit 0 is the specialization, bits 1–16 the class lookup, 17–18 the
             * attribute lookup, 19 part of the repr helper, 20–27 the string cast and 28 the
             * branch profile. `state_1_` is taken whole by the repr helper, `state_2_` bits 0–9 by
             * the long cast and `state_3_` bits 0–22 by the type check.
             */
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_3_;
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node getAttrNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getAttrNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field3_;
            /**
             * Unlike the other slots this one holds a plain `Object`, not a child node; it matches
             * the `Object.class` `ReferenceField` given to the repr helper.
             */
            @CompilationFinal @InlineSupport.UnsafeAccessedField private Object reprNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field9_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field10_;
            @Child @InlineSupport.UnsafeAccessedField private Node castStringNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node castStringNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node castStringNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node castLongNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node typeCheckNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node typeCheckNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node typeCheckNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node typeCheckNode__field4_;
            /**
             * Format node for building the result string; it is the only cache here that is not
             * inlined, and the fast path checks it for null.
             */
            @Child private StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arguments) {
                int state_0 = this.state_0_;
                if ((state_0 & 0x1) != 0) {
                    if (arguments instanceof PCount) {
                        PCount arguments_ = (PCount) arguments;
                        StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.simpleTruffleStringFormatNode_;
                        if (simpleTruffleStringFormatNode__ != null) {
                            Node inliningTarget__ = this;
                            // Every inlined helper plus the branch profile goes to `reprPos` with
                            // this node as their target; a helper's state lives only in the bit
                            // ranges assigned to it below.
                            return ReprNode.reprPos(frameValue, arguments_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_ATTR_NODE_, INLINED_REPR_NODE_, INLINED_CAST_STRING_NODE_, INLINED_CAST_LONG_NODE_, INLINED_TYPE_CHECK_NODE_, INLINED_HAS_DEFAULT_STEP_, simpleTruffleStringFormatNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments);
            }

            /**
             * Declared to return `TruffleString`, which `execute` widens to `Object`; it runs only
             * on the first call or after the type guard fails.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object arguments) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arguments instanceof PCount) {
                    PCount arguments_ = (PCount) arguments;
                    inliningTarget__ = this;
                    // The format node is built and adopted before the state bit is set, so the
                    // fast path never sees bit 0 with a null formatter.
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                    Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                    this.state_0_ = state_0 = state_0 | 0x1;
                    return ReprNode.reprPos(frameValue, arguments_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_ATTR_NODE_, INLINED_REPR_NODE_, INLINED_CAST_STRING_NODE_, INLINED_CAST_LONG_NODE_, INLINED_TYPE_CHECK_NODE_, INLINED_HAS_DEFAULT_STEP_, simpleTruffleStringFormatNode__);
                }
                // A non-`PCount` receiver gets here without any field being written, so a later
                // `PCount` call can still specialize normally.
                throw new UnsupportedSpecializationException(this, null, arguments);
            }

            private static final InlineSupport.StateField STATE_0_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Class lookup backed by bits 1–16 of `state_0_` and two child slots.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(1, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
            /**
             * Attribute lookup backed by bits 17–18 of `state_0_` and two child slots.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR_NODE_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(17, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field2_", Node.class)));
            private static final InlineSupport.StateField STATE_1_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The repr helper needs more than 32 bits, so it takes all of `state_1_` plus bit 19
             * of `state_0_`, along with nine slots in `reprNode__field2_` through
             * `reprNode__field10_`.
             */
            private static final PyObjectReprAsObjectNode INLINED_REPR_NODE_ = PyObjectReprAsObjectNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectReprAsObjectNode.class, ReprNodeGen.STATE_1_ReprNode_UPDATER.subUpdater(0, 32), ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(19, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field4_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field10_", Node.class)));
            /**
             * String cast backed by bits 20–27 of `state_0_` and three child slots.
             */
            private static final CastToTruffleStringNode INLINED_CAST_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(20, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStringNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStringNode__field3_", Node.class)));
            private static final InlineSupport.StateField STATE_2_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * Long cast gets its own word, bits 0–9 of `state_2_`, because `state_0_` has too few
             * free bits left for it.
             */
            private static final CastToJavaLongExactNode INLINED_CAST_LONG_NODE_ = CastToJavaLongExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaLongExactNode.class, ReprNodeGen.STATE_2_ReprNode_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castLongNode__field1_", Node.class)));
            private static final InlineSupport.StateField STATE_3_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_3_");
            /**
             * Type check backed by bits 0–22 of `state_3_` and four child slots.
             */
            private static final PyObjectTypeCheck INLINED_TYPE_CHECK_NODE_ = PyObjectTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectTypeCheck.class, ReprNodeGen.STATE_3_ReprNode_UPDATER.subUpdater(0, 23), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeCheckNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeCheckNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeCheckNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeCheckNode__field4_", Node.class)));
            /**
             * One-bit branch profile at bit 28 of `state_0_`; once set, it tells the compiler the
             * default-step branch has been taken.
             */
            private static final InlinedBranchProfile INLINED_HAS_DEFAULT_STEP_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(28, 1)));
        }
    }

    /**
     * Factory for the reduce node, which shares the class lookup, long cast and type check with
     * the repr node but keeps its own copies and state.
     */
    @GeneratedBy(CountBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<ReduceNode> {

        @Override
        public ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<ReduceNode> getNodeClass() {
            return ReduceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        public static NodeFactory<ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @NeverDefault
        public static ReduceNode create() {
            return new CountBuiltinsFactory.ReduceNodeFactory.ReduceNodeGen();
        }

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        @GeneratedBy(CountBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends ReduceNode {

            /**
             * In `state_0_`, bit 0 is the specialization, bits 1–16 the class lookup, 17–26 the
             * long cast and 27–28 the condition profile; `state_1_` bits 0–22 hold the type check.
             * The layout differs from the repr node, so the bit offsets cannot be copied between
             * them.
             */
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node castLongNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node typeCheckNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node typeCheckNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node typeCheckNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node typeCheckNode__field4_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arguments) {
                int state_0 = this.state_0_;
                // With no cached child there is no null check; bit 0 and the `PCount` type test
                // are the whole guard.
                if ((state_0 & 0x1) != 0) {
                    if (arguments instanceof PCount) {
                        PCount arguments_ = (PCount) arguments;
                        Node inliningTarget__ = this;
                        // The language is looked up on each call instead of being stored in a
                        // field, so the node keeps no reference to it.
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return ReduceNode.reducePos(arguments_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_CAST_LONG_NODE_, INLINED_TYPE_CHECK_NODE_, INLINED_HAS_DEFAULT_STEP_, language__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments);
            }

            private Object executeAndSpecialize(Object arguments) {
                int state_0 = this.state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arguments instanceof PCount) {
                    PCount arguments_ = (PCount) arguments;
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    // Nothing is inserted, so writing the state bit is the only step needed to
                    // switch to the fast path.
                    this.state_0_ = state_0 = state_0 | 0x1;
                    return ReduceNode.reducePos(arguments_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_CAST_LONG_NODE_, INLINED_TYPE_CHECK_NODE_, INLINED_HAS_DEFAULT_STEP_, language__);
                }
                throw new UnsupportedSpecializationException(this, null, arguments);
            }

            private static final InlineSupport.StateField STATE_0_ReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, ReduceNodeGen.STATE_0_ReduceNode_UPDATER.subUpdater(1, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
            private static final CastToJavaLongExactNode INLINED_CAST_LONG_NODE_ = CastToJavaLongExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaLongExactNode.class, ReduceNodeGen.STATE_0_ReduceNode_UPDATER.subUpdater(17, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castLongNode__field1_", Node.class)));
            private static final InlineSupport.StateField STATE_1_ReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final PyObjectTypeCheck INLINED_TYPE_CHECK_NODE_ = PyObjectTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectTypeCheck.class, ReduceNodeGen.STATE_1_ReduceNode_UPDATER.subUpdater(0, 23), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeCheckNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeCheckNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeCheckNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeCheckNode__field4_", Node.class)));
            /**
             * A condition profile needs two bits, here bits 27–28, to record whether the true and
             * the false branch have each been seen; the branch profile in the repr node needs only
             * one.
             */
            private static final InlinedConditionProfile INLINED_HAS_DEFAULT_STEP_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, ReduceNodeGen.STATE_0_ReduceNode_UPDATER.subUpdater(27, 2)));
        }
    }
}
