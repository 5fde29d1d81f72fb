/*
 * Supplies the factories and node classes behind the methods of Python's float type, and
 * getFactories gathers the factories into one list. Each factory holds no instance fields, creates
 * a fresh node on request and refuses creation arguments its signature does not list. Most nodes
 * keep a bit set in an int state_0_: execute tries only the cases whose bits are set, and on a
 * miss leaves compiled code and calls executeAndSpecialize, which picks the first matching case,
 * records its bit and runs it. Helper nodes are inlined by lending each one a sub-range of a state
 * word plus child slots. Data nodes holding a case's helpers are published only after a
 * store-store fence, sometimes through a compare-and-set retry loop.
 */
package com.oracle.graal.python.builtins.objects.floats;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.common.FormatNodeBase;
import com.oracle.graal.python.builtins.objects.floats.FloatBuiltins.AsIntegerRatio;
import com.oracle.graal.python.builtins.objects.floats.FloatBuiltins.CeilNode;
import com.oracle.graal.python.builtins.objects.floats.FloatBuiltins.ConjugateNode;
import com.oracle.graal.python.builtins.objects.floats.FloatBuiltins.EqNode;
import com.oracle.graal.python.builtins.objects.floats.FloatBuiltins.FloatNewNode.PrimitiveFloatNode;
import com.oracle.graal.python.builtins.objects.floats.FloatBuiltins.FloatNewNode;
import com.oracle.graal.python.builtins.objects.floats.FloatBuiltins.FloorDivNode;
import com.oracle.graal.python.builtins.objects.floats.FloatBuiltins.FloorNode;
import com.oracle.graal.python.builtins.objects.floats.FloatBuiltins.GetFormatNode;
import com.oracle.graal.python.builtins.objects.floats.FloatBuiltins.ImagNode;
import com.oracle.graal.python.builtins.objects.floats.FloatBuiltins.IsIntegerNode;
import com.oracle.graal.python.builtins.objects.floats.FloatBuiltins.NegNode;
import com.oracle.graal.python.builtins.objects.floats.FloatBuiltins.PosNode;
import com.oracle.graal.python.builtins.objects.floats.FloatBuiltins.PowNode;
import com.oracle.graal.python.builtins.objects.floats.FloatBuiltins.RealNode;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyFloatCheckNode;
import com.oracle.graal.python.lib.PyFloatCheckNodeGen;
import com.oracle.graal.python.lib.PyFloatFromString;
import com.oracle.graal.python.lib.PyFloatFromStringNodeGen;
import com.oracle.graal.python.lib.PyLongFromDoubleNode;
import com.oracle.graal.python.lib.PyLongFromDoubleNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyNumberFloatNode;
import com.oracle.graal.python.lib.PyNumberFloatNodeGen;
import com.oracle.graal.python.lib.PyNumberPowerNode;
import com.oracle.graal.python.lib.PyObjectStrAsObjectNode;
import com.oracle.graal.python.lib.PyObjectStrAsObjectNodeGen;
import com.oracle.graal.python.lib.PyUnicodeCheckExactNode;
import com.oracle.graal.python.lib.PyUnicodeCheckExactNodeGen;
import com.oracle.graal.python.lib.RichCmpOp;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNode;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNodeGen;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.nodes.UnexpectedResultException;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holder for one nested factory per float method, each pairing a NodeFactory with the node class
 * it builds; the static getFactories method is where they are all listed together.
 */
@GeneratedBy(FloatBuiltins.class)
public final class FloatBuiltinsFactory {

    /**
     * Builds an immutable list of the factory singletons. Each getInstance returns a static final
     * field, so every call yields lists holding the same factory objects. List.of throws on a null
     * entry, and each getInstance call first initializes its nested class, which assigns the
     * singleton before it is read.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(FloatBuiltinsFactory.FloatNewNodeFactory.getInstance(), FloatBuiltinsFactory.StrNodeFactory.getInstance(), FloatBuiltinsFactory.ReprNodeFactory.getInstance(), FloatBuiltinsFactory.FormatNodeFactory.getInstance(), FloatBuiltinsFactory.AbsNodeFactory.getInstance(), FloatBuiltinsFactory.BoolNodeFactory.getInstance(), FloatBuiltinsFactory.IntNodeFactory.getInstance(), FloatBuiltinsFactory.FloatNodeFactory.getInstance(), FloatBuiltinsFactory.AddNodeFactory.getInstance(), FloatBuiltinsFactory.SubNodeFactory.getInstance(), FloatBuiltinsFactory.MulNodeFactory.getInstance(), FloatBuiltinsFactory.PowNodeFactory.getInstance(), FloatBuiltinsFactory.FloorDivNodeFactory.getInstance(), FloatBuiltinsFactory.DivModNodeFactory.getInstance(), FloatBuiltinsFactory.HashNodeFactory.getInstance(), FloatBuiltinsFactory.FromHexNodeFactory.getInstance(), FloatBuiltinsFactory.HexNodeFactory.getInstance(), FloatBuiltinsFactory.ModNodeFactory.getInstance(), FloatBuiltinsFactory.DivNodeFactory.getInstance(), FloatBuiltinsFactory.RoundNodeFactory.getInstance(), FloatBuiltinsFactory.EqNodeFactory.getInstance(), FloatBuiltinsFactory.PosNodeFactory.getInstance(), FloatBuiltinsFactory.NegNodeFactory.getInstance(), FloatBuiltinsFactory.FloorNodeFactory.getInstance(), FloatBuiltinsFactory.CeilNodeFactory.getInstance(), FloatBuiltinsFactory.RealNodeFactory.getInstance(), FloatBuiltinsFactory.ImagNodeFactory.getInstance(), FloatBuiltinsFactory.AsIntegerRatioFactory.getInstance(), FloatBuiltinsFactory.ConjugateNodeFactory.getInstance(), FloatBuiltinsFactory.GetFormatNodeFactory.getInstance(), FloatBuiltinsFactory.IsIntegerNodeFactory.getInstance(), FloatBuiltinsFactory.GetNewArgsNodeFactory.getInstance());
    }

    /**
     * Factory for FloatNewNode: create takes no parameters and the execution signature lists two
     * argument children.
     */
    @GeneratedBy(FloatBuiltins.FloatNewNode.class)
    @SuppressWarnings("unused")
    public static final class FloatNewNodeFactory implements NodeFactory<FloatBuiltins.FloatNewNode> {

        private FloatNewNodeFactory() {
        }

        /**
         * The node class this factory produces, for callers that look nodes up by type.
         */
        @Override
        public Class<FloatNewNode> getNodeClass() {
            return FloatNewNode.class;
        }

        /**
         * Two Node entries, one for each value argument that execute receives after the frame.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        /**
         * A single empty signature, meaning create takes no parameters.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Anything other than an empty argument array is refused with IllegalArgumentException, so
         * a caller passing extra bindings fails at once instead of having them ignored.
         */
        @Override
        public FloatNewNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the shared factory; it has no instance fields, so one object serves every
         * caller.
         */
        public static NodeFactory<FloatNewNode> getInstance() {
            return FLOAT_NEW_NODE_FACTORY_INSTANCE;
        }

        private static final FloatNewNodeFactory FLOAT_NEW_NODE_FACTORY_INSTANCE = new FloatNewNodeFactory();

        @NeverDefault
        public static FloatNewNode create() {
            return new FloatNewNodeGen();
        }

        /**
         * Node without cases of its own: execute always calls doIt, passing three helpers that
         * keep all their state in this node's single state_0_ word and its one child slot.
         */
        @GeneratedBy(FloatBuiltins.FloatNewNode.class)
        public static final class FloatNewNodeGen extends FloatNewNode {
            /**
             * Handle on state_0_ from which each helper below receives its own bit range through
             * subUpdater(offset, width).
             */
            private static final InlineSupport.StateField STATE_0_FloatNewNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The exact-class profile gets bits 0-4 (offset 0, width 5).
             */
            private static final BuiltinClassProfiles.IsBuiltinClassExactProfile INLINED_IS_PRIMITIVE_FLOAT_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinClassExactProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinClassExactProfile.class, FloatNewNodeGen.STATE_0_FloatNewNode_UPDATER.subUpdater(0, 5)));
            /**
             * The inlined PrimitiveFloatNode gets bits 5-10, the 6 bits its inline method demands,
             * plus primitiveFloatNode__field1_ as the slot where it stores its fallback data node.
             */
            private static final PrimitiveFloatNode INLINED_PRIMITIVE_FLOAT_NODE_ = PrimitiveFloatNodeGen.inline(InlineSupport.InlineTarget.create(PrimitiveFloatNode.class, FloatNewNodeGen.STATE_0_FloatNewNode_UPDATER.subUpdater(5, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "primitiveFloatNode__field1_", Node.class)));
            /**
             * The native-allocation check gets bits 11-15, so the three ranges fill bits 0-15
             * without overlap; widening any range means shifting every offset after it.
             */
            private static final TypeNodes.NeedsNativeAllocationNode INLINED_NEEDS_NATIVE_ALLOCATION_NODE_ = TypeNodesFactory.NeedsNativeAllocationNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.NeedsNativeAllocationNode.class, FloatNewNodeGen.STATE_0_FloatNewNode_UPDATER.subUpdater(11, 5)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node primitiveFloatNode__field1_;

            private FloatNewNodeGen() {
            }

            /**
             * This node is the inlining target, so all three helpers read and write their bits and
             * their reference in this instance rather than in their own objects.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                Node inliningTarget__ = this;
                return doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_IS_PRIMITIVE_FLOAT_PROFILE_, INLINED_PRIMITIVE_FLOAT_NODE_, INLINED_NEEDS_NATIVE_ALLOCATION_NODE_);
            }

        }

        /**
         * Offers only the inlined form of PrimitiveFloatNode, where the host lends 6 state bits
         * and one reference field instead of the node owning fields.
         */
        @GeneratedBy(FloatBuiltins.FloatNewNode.PrimitiveFloatNode.class)
        static final class PrimitiveFloatNodeGen {

            /**
             * Updater over FallbackData.fallback_state_0_; the fallback's helpers keep their state
             * in that data node, not in the host's 6 bits.
             */
            private static final InlineSupport.StateField FALLBACK_PRIMITIVE_FLOAT_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
            /**
             * Exact-str check: bits 0-2 of fallback_state_0_.
             */
            private static final PyUnicodeCheckExactNode INLINED_FALLBACK_STRING_CHECK_ = PyUnicodeCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckExactNode.class, FALLBACK_PRIMITIVE_FLOAT_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 3)));
            /**
             * A second state word, needed because the string parser's bits do not fit into what is
             * left of the first word.
             */
            private static final InlineSupport.StateField FALLBACK_PRIMITIVE_FLOAT_NODE_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_1_");
            /**
             * String parser: bits 3-14 of fallback_state_0_, all 32 bits of fallback_state_1_, and
             * the 14 reference fields field2 to field15, passed in the order its own inline method
             * expects.
             */
            private static final PyFloatFromString INLINED_FALLBACK_FROM_STRING_ = PyFloatFromStringNodeGen.inline(InlineSupport.InlineTarget.create(PyFloatFromString.class, FALLBACK_PRIMITIVE_FLOAT_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(3, 12), FALLBACK_PRIMITIVE_FLOAT_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 32), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_fromString__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_fromString__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_fromString__field4_", Object.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_fromString__field5_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_fromString__field6_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_fromString__field7_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_fromString__field8_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_fromString__field9_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_fromString__field10_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_fromString__field11_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_fromString__field12_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_fromString__field13_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_fromString__field14_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_fromString__field15_", Node.class)));
            /**
             * float() protocol node: bits 15-19 of fallback_state_0_ and one child slot; together
             * the three fallback helpers use bits 0-19 of the first word.
             */
            private static final PyNumberFloatNode INLINED_FALLBACK_PY_NUMBER_FLOAT_ = PyNumberFloatNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberFloatNode.class, FALLBACK_PRIMITIVE_FLOAT_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(15, 5), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_pyNumberFloat__field1_", Node.class)));

            /**
             * The RequiredFields list is the contract with the host: a 6-bit state range and one
             * Node-typed reference, which Inlined reads at indexes 0 and 1.
             */
            @NeverDefault
            public static PrimitiveFloatNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 6, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
                return new Inlined(target);
            }

            /**
             * Holds only field handles and never data, so the single static instance in
             * FloatNewNodeGen serves every host; all reads and writes go to the node passed in as
             * arg0Value.
             */
            @GeneratedBy(PrimitiveFloatNode.class)
            @DenyReplace
            private static final class Inlined extends PrimitiveFloatNode implements UnadoptableNode {

                /**
                 * 6-bit view: bit 0 Double, bit 1 Integer, bit 2 Long, bit 3 Boolean, bit 4 the
                 * no-value marker, bit 5 the fallback.
                 */
                private final InlineSupport.StateField state_0_;
                /**
                 * View of the host's reference slot; it stays null until the fallback case first
                 * runs.
                 */
                private final InlineSupport.ReferenceField<FallbackData> fallback_cache;

                private Inlined(InlineSupport.InlineTarget target) {
                    // Checks only that the target was declared for PrimitiveFloatNode; the field
                    // layout it carries is not checked here.
                    assert target.getTargetClass().isAssignableFrom(PrimitiveFloatNode.class);
                    this.state_0_ = target.getState(0, 6);
                    this.fallback_cache = target.getReference(1, FallbackData.class);
                }

                /**
                 * Decides whether the fallback may take a value: it refuses the no-value marker
                 * and any Double, Integer, Long or Boolean whose own bit is still clear, so such
                 * values reach executeAndSpecialize and enable their typed case instead. Example:
                 * with state 0b100000 a Double meets a clear bit 0, the guard returns false, and
                 * specializing turns the state into 0b100001.
                 */
                private boolean fallbackGuard_(int state_0, Node arg0Value, Object arg1Value) {
                    if ((state_0 & 0b1) == 0 && arg1Value instanceof Double) {
                        return false;
                    }
                    if ((state_0 & 0b10) == 0 && arg1Value instanceof Integer) {
                        return false;
                    }
                    if ((state_0 & 0b100) == 0 && arg1Value instanceof Long) {
                        return false;
                    }
                    if ((state_0 & 0b1000) == 0 && arg1Value instanceof Boolean) {
                        return false;
                    }
                    // The no-value marker is refused whatever bit 4 holds, so the fallback never
                    // handles it.
                    if ((arg1Value instanceof PNone) && PGuards.isNoValue(((PNone) arg1Value))) {
                        return false;
                    }
                    return true;
                }

                /**
                 * Tries the enabled cases in declaration order and, when none matches,
                 * specializes; the fallback runs only when bit 5 is set, its data is published and
                 * the guard accepts the value.
                 */
                @Override
                double execute(VirtualFrame frameValue, Node arg0Value, Object arg1Value) {
                    // State comes from the host node passed in, never from this shared object.
                    int state_0 = this.state_0_.get(arg0Value);
                    // A zero state means nothing has run on this host yet, so every test is
                    // skipped.
                    if (state_0 != 0) {
                        if ((state_0 & 0b1) != 0 && arg1Value instanceof Double) {
                            double arg1Value_ = (double)((Double) arg1Value);
                            return floatFromDouble(arg1Value_);
                        }
                        if ((state_0 & 0b10) != 0 && arg1Value instanceof Integer) {
                            int arg1Value_ = (int)((Integer) arg1Value);
                            return floatFromInt(arg1Value_);
                        }
                        if ((state_0 & 0b100) != 0 && arg1Value instanceof Long) {
                            long arg1Value_ = (long)((Long) arg1Value);
                            return floatFromLong(arg1Value_);
                        }
                        if ((state_0 & 0b1000) != 0 && arg1Value instanceof Boolean) {
                            boolean arg1Value_ = (boolean)((Boolean) arg1Value);
                            return floatFromBoolean(arg1Value_);
                        }
                        if ((state_0 & 0b10000) != 0 && (arg1Value instanceof PNone) && PGuards.isNoValue(((PNone) arg1Value))) {
                            PNone arg1Value_ = ((PNone) arg1Value);
                            return floatFromNoValue(arg1Value_);
                        }
                        // Bit 5 alone is not enough; the data slot is read as well, because the
                        // fallback's helpers live inside it.
                        if ((state_0 & 0b100000) != 0) {
                            FallbackData s5_ = this.fallback_cache.get(arg0Value);
                            if (s5_ != null) {
                                if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                                    return floatFromObject(frameValue, s5_, arg1Value, INLINED_FALLBACK_STRING_CHECK_, INLINED_FALLBACK_FROM_STRING_, INLINED_FALLBACK_PY_NUMBER_FLOAT_);
                                }
                            }
                        }
                    }
                    // Leaves compiled code and discards it, because the compilation-final bits are
                    // about to change.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frameValue, arg0Value, arg1Value);
                }

                /**
                 * Takes the first matching case in the order Double, Integer, Long, Boolean,
                 * no-value, fallback, ORs its bit into the host state and runs it; bits are only
                 * ever added here. Example: an Integer and later a Double leave the state at 0b11.
                 */
                private double executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, Object arg1Value) {
                    int state_0 = this.state_0_.get(arg0Value);
                    // Unlike the fast path, no bit is tested here; the runtime type alone chooses
                    // the case.
                    if (arg1Value instanceof Double) {
                        double arg1Value_ = (double) arg1Value;
                        state_0 = state_0 | 0b1;
                        this.state_0_.set(arg0Value, state_0);
                        return floatFromDouble(arg1Value_);
                    }
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        state_0 = state_0 | 0b10;
                        this.state_0_.set(arg0Value, state_0);
                        return floatFromInt(arg1Value_);
                    }
                    if (arg1Value instanceof Long) {
                        long arg1Value_ = (long) arg1Value;
                        state_0 = state_0 | 0b100;
                        this.state_0_.set(arg0Value, state_0);
                        return floatFromLong(arg1Value_);
                    }
                    if (arg1Value instanceof Boolean) {
                        boolean arg1Value_ = (boolean) arg1Value;
                        state_0 = state_0 | 0b1000;
                        this.state_0_.set(arg0Value, state_0);
                        return floatFromBoolean(arg1Value_);
                    }
                    if ((arg1Value instanceof PNone) && PGuards.isNoValue(((PNone) arg1Value))) {
                        PNone arg1Value_ = ((PNone) arg1Value);
                        state_0 = state_0 | 0b10000;
                        this.state_0_.set(arg0Value, state_0);
                        return floatFromNoValue(arg1Value_);
                    }
                    // FallbackData is inserted under the host node, which is adopted, because this
                    // shared object cannot adopt children.
                    FallbackData s5_;
                    s5_ = arg0Value.insert(new FallbackData());
                    // The store-store fence orders the data node's construction before its
                    // publication, so a thread that reads the slot sees initialized fields.
                    VarHandle.storeStoreFence();
                    fallback_cache.set(arg0Value, s5_);
                    // Bit 5 is set only after the slot is filled, matching the fast path, which
                    // tests both the bit and the slot.
                    state_0 = state_0 | 0b100000;
                    this.state_0_.set(arg0Value, state_0);
                    return floatFromObject(frameValue, s5_, arg1Value, INLINED_FALLBACK_STRING_CHECK_, INLINED_FALLBACK_FROM_STRING_, INLINED_FALLBACK_PY_NUMBER_FLOAT_);
                }

            }

            /**
             * Lazily created holder for the fallback helpers' two state words and their child
             * slots; being a Node lets it adopt those children.
             */
            @GeneratedBy(PrimitiveFloatNode.class)
            @DenyReplace
            private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bits 0-19 are split among the str check, the parser and the float() node as laid
                 * out above.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
                /**
                 * Used in full by the string parser.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_fromString__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_fromString__field3_;
                /**
                 * This slot holds a plain Object rather than a child node, matching the parser's
                 * ReferenceField declared with Object.class.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object fallback_fromString__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_fromString__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_fromString__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_fromString__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_fromString__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_fromString__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_fromString__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_fromString__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_fromString__field12_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_fromString__field13_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_fromString__field14_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_fromString__field15_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_pyNumberFloat__field1_;

                FallbackData() {
                }

                /**
                 * A Lookup made inside this class lets the static updaters reach its private
                 * fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

        /**
         * Builds floats for classes other than exact float: bit 0 is the managed no-value case,
         * bit 1 the managed case for any value, bit 2 the native-subclass case; bits 3-8 belong to
         * the inlined PrimitiveFloatNode that converts the value.
         */
        @GeneratedBy(FloatBuiltins.FloatNewNode.NonPrimitiveFloatNode.class)
        @SuppressWarnings("unused")
        static final class NonPrimitiveFloatNodeGen extends FloatBuiltins.FloatNewNode.NonPrimitiveFloatNode {

            /**
             * Handle on state_0_ used only to carve out the converter's bit range.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(
                            MethodHandles.lookup(), "state_0_");
            /**
             * The converter takes bits 3-8 of state_0_ and recursiveCallNode_field1_ for its
             * fallback data; the same instance is handed to both object cases.
             */
            private static final FloatBuiltins.FloatNewNode.PrimitiveFloatNode INLINED_RECURSIVE_CALL_NODE = PrimitiveFloatNodeGen.inline(InlineSupport.InlineTarget.create(
                            FloatBuiltins.FloatNewNode.PrimitiveFloatNode.class,
                            STATE_0_UPDATER.subUpdater(3, 6),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "recursiveCallNode_field1_", Node.class)
                            ));
            /**
             * Handle on the native cache field, giving the volatile read and compare-and-set that
             * the specialization loop relies on.
             */
            static final InlineSupport.ReferenceField<FloatFromObjectNativeSubclassData> FLOAT_FROM_OBJECT_NATIVE_SUBCLASS_CACHE_UPDATER =
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "floatFromObjectNativeSubclass_cache", FloatFromObjectNativeSubclassData.class);
            /**
             * Bits 0-2 select cases; bits 3-8 are the converter's.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Shared by the two managed cases: whichever specializes first inserts it and the
             * other reuses it.
             */
            @Child private TypeNodes.GetInstanceShape getInstanceShape;
            @Child @InlineSupport.UnsafeAccessedField private Node recursiveCallNode_field1_;
            /**
             * Published by compare-and-set; null until the native case is first specialized.
             */
            @Child @InlineSupport.UnsafeAccessedField private FloatFromObjectNativeSubclassData floatFromObjectNativeSubclass_cache;

            private NonPrimitiveFloatNodeGen() {
            }

            /**
             * Fast path in order: managed no-value, managed any-value, native subclass. The
             * managed cases require !isNativeValue and the native case isNativeValue, so a node
             * with several bits set never sends a native class to a managed case.
             */
            @Override
            Object execute(VirtualFrame frameValue, Object clsValue, Object objectValue, boolean isNativeValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b111) != 0 /* is-active floatFromNoneManagedSubclass(Object, PNone, boolean, PythonLanguage, GetInstanceShape) || floatFromObjectManagedSubclass(VirtualFrame, Object, Object, boolean, Node, PythonLanguage, GetInstanceShape, PrimitiveFloatNode) || floatFromObjectNativeSubclass(VirtualFrame, Object, Object, boolean, Node, IsSubtypeNode, FloatSubtypeNew, PrimitiveFloatNode) */) {
                    if ((state_0 & 0b1) != 0 /* is-active floatFromNoneManagedSubclass(Object, PNone, boolean, PythonLanguage, GetInstanceShape) */ && objectValue instanceof PNone) {
                        PNone objectValue_ = (PNone) objectValue;
                        TypeNodes.GetInstanceShape getInstanceShape_ = this.getInstanceShape;
                        // The null test keeps the case from running before the shared child has
                        // been published.
                        if (getInstanceShape_ != null && !isNativeValue && PGuards.isNoValue(objectValue_)) {
                            PythonLanguage language = PythonLanguage.get(this);
                            return floatFromNoneManagedSubclass(clsValue, objectValue_, isNativeValue, language, getInstanceShape_);
                        }
                    }
                    if ((state_0 & 0b110) != 0 /* is-active floatFromObjectManagedSubclass(VirtualFrame, Object, Object, boolean, Node, PythonLanguage, GetInstanceShape, PrimitiveFloatNode) || floatFromObjectNativeSubclass(VirtualFrame, Object, Object, boolean, Node, IsSubtypeNode, FloatSubtypeNew, PrimitiveFloatNode) */) {
                        // The managed any-value case has no guard on objectValue, so it takes any
                        // value for a managed class, including a PNone.
                        if ((state_0 & 0b10) != 0 /* is-active floatFromObjectManagedSubclass(VirtualFrame, Object, Object, boolean, Node, PythonLanguage, GetInstanceShape, PrimitiveFloatNode) */) {
                            TypeNodes.GetInstanceShape getInstanceShape_1 = this.getInstanceShape;
                            if (getInstanceShape_1 != null && !isNativeValue) {
                                Node inliningTarget = this;
                                PythonLanguage language1 = PythonLanguage.get(this);
                                return floatFromObjectManagedSubclass(frameValue, clsValue, objectValue, isNativeValue, inliningTarget, language1, getInstanceShape_1, INLINED_RECURSIVE_CALL_NODE);
                            }
                        }
                        if ((state_0 & 0b100) != 0 /* is-active floatFromObjectNativeSubclass(VirtualFrame, Object, Object, boolean, Node, IsSubtypeNode, FloatSubtypeNew, PrimitiveFloatNode) */) {
                            FloatFromObjectNativeSubclassData s2_ = this.floatFromObjectNativeSubclass_cache;
                            // The cached IsSubtypeNode runs on each call here: the native case
                            // holds only while clsValue is a float subtype.
                            if (s2_ != null && isNativeValue && FloatBuiltins.FloatNewNode.NonPrimitiveFloatNode.isSubtypeOfFloat(s2_.isSubtype_, clsValue)) {
                                Node inliningTarget1 = this;
                                return floatFromObjectNativeSubclass(frameValue, clsValue, objectValue, isNativeValue, inliningTarget1, s2_.isSubtype_, s2_.subtypeNew_, INLINED_RECURSIVE_CALL_NODE);
                            }
                        }
                    }
                }
                // No enabled case accepted the arguments; leave compiled code before the state
                // changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, clsValue, objectValue, isNativeValue);
            }

            /**
             * Same order as the fast path. Both managed cases return when isNativeValue is false,
             * so the loop below is reached only for native classes.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object clsValue, Object objectValue, boolean isNativeValue) {
                int state_0 = state_0_;
                PythonLanguage language = null;
                // The no-value case needs a PNone that isNoValue accepts together with a managed
                // class; any other PNone falls through to the cases below.
                if (objectValue instanceof PNone) {
                    PNone objectValue_ = (PNone) objectValue;
                    if ((!isNativeValue && PGuards.isNoValue(objectValue_))) {
                        language = PythonLanguage.get(this);
                        TypeNodes.GetInstanceShape getInstanceShape__shared = this.getInstanceShape;
                        TypeNodes.GetInstanceShape getInstanceShape_;
                        // Reuses the shared child when present, otherwise inserts a new one; the
                        // null check enforces that a null result would be mistaken for the unset
                        // slot.
                        if (getInstanceShape__shared != null) {
                            getInstanceShape_ = getInstanceShape__shared;
                        } else {
                            getInstanceShape_ = insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                            if (getInstanceShape_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Publishes only if the slot is still empty, behind a fence so readers see
                        // a fully built node.
                        if (this.getInstanceShape == null) {
                            VarHandle.storeStoreFence();
                            this.getInstanceShape = getInstanceShape_;
                        }
                        state_0 = state_0 | 0b1; /* add-active-specialization-state floatFromNoneManagedSubclass(Object, PNone, boolean, PythonLanguage, GetInstanceShape) */
                        // Writing the combined state means the next call with the same kind of
                        // arguments takes the fast path.
                        this.state_0_ = state_0;
                        return floatFromNoneManagedSubclass(clsValue, objectValue_, isNativeValue, language, getInstanceShape_);
                    }
                }
                PythonLanguage language1 = null;
                Node inliningTarget_ = null;
                // Any managed class reaches this case, including a PNone that failed the no-value
                // test above.
                if (!isNativeValue) {
                    inliningTarget_ = this;
                    language1 = PythonLanguage.get(this);
                    TypeNodes.GetInstanceShape getInstanceShape_1__shared = this.getInstanceShape;
                    TypeNodes.GetInstanceShape getInstanceShape_1;
                    if (getInstanceShape_1__shared != null) {
                        getInstanceShape_1 = getInstanceShape_1__shared;
                    } else {
                        getInstanceShape_1 = insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                        if (getInstanceShape_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getInstanceShape == null) {
                        VarHandle.storeStoreFence();
                        this.getInstanceShape = getInstanceShape_1;
                    }
                    // Bit 1 is added without clearing bit 0, so both managed cases can stay active
                    // together.
                    state_0 = state_0 | 0b10; /* add-active-specialization-state floatFromObjectManagedSubclass(VirtualFrame, Object, Object, boolean, Node, PythonLanguage, GetInstanceShape, PrimitiveFloatNode) */
                    this.state_0_ = state_0;
                    return floatFromObjectManagedSubclass(frameValue, clsValue, objectValue, isNativeValue, inliningTarget_, language1, getInstanceShape_1, INLINED_RECURSIVE_CALL_NODE);
                }
                Node inliningTarget1 = null;
                FloatFromObjectNativeSubclassData s2_;
                // retry until the cache is read or published without a concurrent update
                while (true) {
                    // Counts a cached instance that exists but fails the guard; the case allows
                    // one cached instance, so one failing instance ends the search.
                    int count2_ = 0;
                    s2_ = FLOAT_FROM_OBJECT_NATIVE_SUBCLASS_CACHE_UPDATER.getVolatile(this);
                    FloatFromObjectNativeSubclassData s2_original = s2_;
                    if (s2_ != null) {
                        // An existing cache serves this call only if its subtype check accepts
                        // clsValue; otherwise it is set aside and counted.
                        if (isNativeValue && FloatBuiltins.FloatNewNode.NonPrimitiveFloatNode.isSubtypeOfFloat(s2_.isSubtype_, clsValue)) {
                            inliningTarget1 = this;
                        } else {
                            s2_ = null;
                            count2_++;
                        }
                    }
                    // Stops once there is a usable cache or the single slot is already taken by an
                    // instance that does not fit.
                    if (s2_ != null || count2_ >= 1 || !isNativeValue) {
                        break;
                    }
                    // The guard is tried with a new IsSubtypeNode before anything is built; if
                    // clsValue is not a float subtype, no case applies and the loop ends without a
                    // cache.
                    IsSubtypeNode isSubtype__ = insert(IsSubtypeNode.create());
                    if (!FloatBuiltins.FloatNewNode.NonPrimitiveFloatNode.isSubtypeOfFloat(isSubtype__, clsValue)) {
                        break;
                    }
                    // The data node and both of its children are fully built before the publishing
                    // compare-and-set, so no reader ever sees half of it.
                    s2_ = insert(new FloatFromObjectNativeSubclassData());
                    inliningTarget1 = this;
                    Objects.requireNonNull(s2_.insert(isSubtype__),
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.isSubtype_ = isSubtype__;
                    s2_.subtypeNew_ = s2_.insert(CExtNodes.FloatSubtypeNew.create());
                    // Succeeds only if the slot still holds what was read at the top of this pass;
                    // on failure another thread changed it and the loop reads again.
                    if (FLOAT_FROM_OBJECT_NATIVE_SUBCLASS_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                        state_0 = state_0 | 0b100; /* add-active-specialization-state floatFromObjectNativeSubclass(VirtualFrame, Object, Object, boolean, Node, IsSubtypeNode, FloatSubtypeNew, PrimitiveFloatNode) */
                        this.state_0_ = state_0;
                        break;
                    }
                }
                // A non-null s2_ here is either an accepted existing cache or the one just
                // published.
                if (s2_ != null) {
                    return floatFromObjectNativeSubclass(frameValue, clsValue, objectValue, isNativeValue, inliningTarget1, s2_.isSubtype_, s2_.subtypeNew_, INLINED_RECURSIVE_CALL_NODE);
                }
                // No case applies, for example a native class that fails the subtype check, or a
                // second native class once the slot holds an instance built for another.
                throw new UnsupportedSpecializationException(this, null, clsValue, objectValue, isNativeValue);
            }

            /**
             * Non-inlined creation; callers get a new node with all bits clear.
             */
            @NeverDefault
            public static FloatBuiltins.FloatNewNode.NonPrimitiveFloatNode create() {
                return new NonPrimitiveFloatNodeGen();
            }

            /**
             * Cache for the native case: the subtype checker reused by the guard and the
             * FloatSubtypeNew node, both adopted by this data node.
             */
            @GeneratedBy(FloatBuiltins.FloatNewNode.NonPrimitiveFloatNode.class)
            @DenyReplace
            private static final class FloatFromObjectNativeSubclassData extends Node implements DSLSupport.SpecializationDataNode {

                @Child IsSubtypeNode isSubtype_;
                @Child CExtNodes.FloatSubtypeNew subtypeNew_;

                FloatFromObjectNativeSubclassData() {
                }
            }
        }
    }
    /**
     * Factory for StrNode: one argument child and no creation parameters.
     */
    @GeneratedBy(FloatBuiltins.StrNode.class)
    public static final class StrNodeFactory implements NodeFactory<FloatBuiltins.StrNode> {

        private static final StrNodeFactory STR_NODE_FACTORY_INSTANCE = new StrNodeFactory();

        private StrNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.StrNode> getNodeClass() {
            return FloatBuiltins.StrNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Only an empty argument array is accepted; any other length is refused.
         */
        @Override
        public FloatBuiltins.StrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<FloatBuiltins.StrNode> getInstance() {
            return STR_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call returns a distinct node whose state starts at zero.
         */
        @NeverDefault
        public static FloatBuiltins.StrNode create() {
            return new StrNodeGen();
        }

        /**
         * Two cases on one argument: bit 0 doDouble for a boxed Double, bit 1 doOther for any
         * value, which goes through the inlined cast whose state takes bits 2-17.
         */
        @GeneratedBy(FloatBuiltins.StrNode.class)
        public static final class StrNodeGen extends FloatBuiltins.StrNode {

            private static final InlineSupport.StateField STATE_0_StrNode_UPDATER = InlineSupport.StateField.create(
                            MethodHandles.lookup(), "state_0_");
            /**
             * Starting the cast at bit 2 leaves bits 0-1 free for the case bits; its two child
             * slots are the other_cast fields below.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(
                            CastToJavaDoubleNode.class,
                            STATE_0_StrNode_UPDATER.subUpdater(2, 16),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)
                            ));
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

            private StrNodeGen() {
            }

            /**
             * Tries doDouble, then doOther; with neither bit set it goes straight to
             * specialization.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object xValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-active doDouble(double) || doOther(Object, Node, CastToJavaDoubleNode) */) {
                    // Needs both the bit and a Double: a Double seen by a node in state 0b10 skips
                    // this and is served by doOther.
                    if ((state_0 & 0b1) != 0 /* is-active doDouble(double) */ && xValue instanceof Double) {
                        double xValue_ = (double) xValue;
                        return doDouble(xValue_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOther(Object, Node, CastToJavaDoubleNode) */) {
                        Node inliningTarget_ = this;
                        return doOther(xValue, inliningTarget_, INLINED_OTHER_CAST_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(xValue);
            }

            /**
             * doDouble is chosen only while doOther is inactive; choosing doOther clears bit 0, so
             * the node stays generic from then on. Example: a Double gives state 0b01, an int next
             * gives 0b10, and later Doubles also take doOther.
             */
            private Object executeAndSpecialize(Object xValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b10) == 0 /* !is-active doOther(Object, Node, CastToJavaDoubleNode) */ && xValue instanceof Double) {
                    double xValue_ = (double) xValue;
                    state_0 = state_0 | 0b1; /* add-active-specialization-state doDouble(double) */
                    this.state_0_ = state_0;
                    return doDouble(xValue_);
                }
                Node inliningTarget_ = null;
                {
                    inliningTarget_ = this;
                    // 0xfffffffe clears only bit 0, leaving bit 1 and the cast's bits 2-17 as they
                    // were.
                    state_0 = (state_0 & 0xfffffffe) /* remove-active-specialization-state doDouble(double) */
                                    | 0b10 /* add-active-specialization-state doOther(Object, Node, CastToJavaDoubleNode) */;
                    this.state_0_ = state_0;
                    return doOther(xValue, inliningTarget_, INLINED_OTHER_CAST_);
                }
            }

        }
    }

    /**
     * Factory for ReprNode, the same shape as the str factory but with a package-private
     * getInstance.
     */
    @GeneratedBy(FloatBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<FloatBuiltins.ReprNode> {

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        private ReprNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.ReprNode> getNodeClass() {
            return FloatBuiltins.ReprNode.class;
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
        public FloatBuiltins.ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Package-private access: only code in this package can fetch this factory directly.
         */
        static NodeFactory<FloatBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

        /**
         * Same two-case layout as the str node: bit 0 doDouble, bit 1 doOther, cast state in bits
         * 2-17.
         */
        @GeneratedBy(FloatBuiltins.ReprNode.class)
        static final class ReprNodeGen extends FloatBuiltins.ReprNode {

            private static final InlineSupport.StateField STATE_0_ReprNode_UPDATER = InlineSupport.StateField.create(
                            MethodHandles.lookup(), "state_0_");
            /**
             * The cast uses two child slots and 16 bits starting at bit 2.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(
                            CastToJavaDoubleNode.class,
                            STATE_0_ReprNode_UPDATER.subUpdater(2, 16),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)
                            ));
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object xValue) {
                int state_0 = state_0_;
                // Zero in both low bits means unspecialized, and control goes straight to
                // specialization.
                if ((state_0 & 0b11) != 0 /* is-active doDouble(double) || doOther(Object, Node, CastToJavaDoubleNode) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doDouble(double) */ && xValue instanceof Double) {
                        double xValue_ = (double) xValue;
                        return doDouble(xValue_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOther(Object, Node, CastToJavaDoubleNode) */) {
                        Node inliningTarget_ = this;
                        return doOther(xValue, inliningTarget_, INLINED_OTHER_CAST_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(xValue);
            }

            private Object executeAndSpecialize(Object xValue) {
                int state_0 = state_0_;
                // A Double arriving after doOther was chosen still goes to doOther, since this
                // test requires bit 1 to be clear.
                if ((state_0 & 0b10) == 0 /* !is-active doOther(Object, Node, CastToJavaDoubleNode) */ && xValue instanceof Double) {
                    double xValue_ = (double) xValue;
                    state_0 = state_0 | 0b1; /* add-active-specialization-state doDouble(double) */
                    this.state_0_ = state_0;
                    return doDouble(xValue_);
                }
                Node inliningTarget_ = null;
                {
                    inliningTarget_ = this;
                    // doOther replaces doDouble: bit 0 is dropped and bit 1 set in one write.
                    state_0 = (state_0 & 0xfffffffe) /* remove-active-specialization-state doDouble(double) */
                                    | 0b10 /* add-active-specialization-state doOther(Object, Node, CastToJavaDoubleNode) */;
                    this.state_0_ = state_0;
                    return doOther(xValue, inliningTarget_, INLINED_OTHER_CAST_);
                }
            }

        }
    }

    /**
     * Factory for FormatNode, with two argument children.
     */
    @GeneratedBy(FloatBuiltins.FormatNode.class)
    static final class FormatNodeFactory implements NodeFactory<FloatBuiltins.FormatNode> {

        /**
         * Two cases on the format spec, which must be a TruffleString: bit 0 for an empty spec,
         * bit 1 for a non-empty one; the first argument is not type-checked here.
         */
        @GeneratedBy(FloatBuiltins.FormatNode.class)
        static final class FormatNodeGen extends FloatBuiltins.FormatNode {

            private FormatNodeGen() {
            }

            /**
             * Both cases need a TruffleString spec, so the type test is done once before the two
             * isEmpty guards.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-active formatEmptyString(VirtualFrame, Object, TruffleString, Node, PyObjectStrAsObjectNode) || formatPF(Object, TruffleString, Node, CastToJavaDoubleNode) */ && arg1Value instanceof TruffleString) {
                    TruffleString arg1Value_ = (TruffleString) arg1Value;
                    // isEmpty is evaluated on every call, because the two cases differ only in
                    // this guard.
                    if ((state_0 & 0b1) != 0 /* is-active formatEmptyString(VirtualFrame, Object, TruffleString, Node, PyObjectStrAsObjectNode) */ && arg1Value_.isEmpty()) {
                        Node inliningTarget__ = this;
                        // formatEmptyString lives in FormatNodeBase and is given the inlined str
                        // node.
                        return FormatNodeBase.formatEmptyString(frameValue, arg0Value, arg1Value_, inliningTarget__, INLINED_FORMAT_EMPTY_STRING_STR_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active formatPF(Object, TruffleString, Node, CastToJavaDoubleNode) */ && !arg1Value_.isEmpty()) {
                        Node inliningTarget__1 = this;
                        return FloatBuiltins.FormatNode.formatPF(arg0Value, arg1Value_, inliningTarget__1, INLINED_FORMAT_PF_CAST_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Adds the case matching the spec's emptiness; both bits can end up set, and neither
             * is ever removed. A spec that is not a TruffleString is refused.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg1Value instanceof TruffleString) {
                    TruffleString arg1Value_ = (TruffleString) arg1Value;
                    Node inliningTarget__ = null;
                    if (arg1Value_.isEmpty()) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1 /* add-active formatEmptyString(VirtualFrame, Object, TruffleString, Node, PyObjectStrAsObjectNode) */;
                        state_0_ = state_0;
                        return FormatNodeBase.formatEmptyString(frameValue, arg0Value, arg1Value_, inliningTarget__, INLINED_FORMAT_EMPTY_STRING_STR_);
                    }
                    Node inliningTarget__1 = null;
                    // Always true once the empty test above failed; it mirrors formatPF's guard.
                    if (!arg1Value_.isEmpty()) {
                        inliningTarget__1 = this;
                        state_0 = state_0 | 0b10 /* add-active formatPF(Object, TruffleString, Node, CastToJavaDoubleNode) */;
                        state_0_ = state_0;
                        return FloatBuiltins.FormatNode.formatPF(arg0Value, arg1Value_, inliningTarget__1, INLINED_FORMAT_PF_CAST_);
                    }
                }
                // Reports the argument pair that no case accepts, for example a spec of another
                // type.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Handle on state_0_ for carving out the two helpers' bit ranges.
             */
            private static final InlineSupport.StateField STATE_0_FormatNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * str node: bits 2-5 and two child slots.
             */
            private static final PyObjectStrAsObjectNode INLINED_FORMAT_EMPTY_STRING_STR_ = PyObjectStrAsObjectNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectStrAsObjectNode.class, STATE_0_FormatNode_UPDATER.subUpdater(2, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "formatEmptyString_str__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "formatEmptyString_str__field2_", Node.class)));
            /**
             * formatPF's cast: bits 6-21, directly after the str node's range.
             */
            private static final CastToJavaDoubleNode INLINED_FORMAT_PF_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, STATE_0_FormatNode_UPDATER.subUpdater(6, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "formatPF_cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "formatPF_cast__field2_", Node.class)));

            /**
             * Bits 0-1 cases, 2-5 str node, 6-21 cast.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node formatEmptyString_str__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node formatEmptyString_str__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node formatPF_cast__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node formatPF_cast__field2_;

        }

        private static final FormatNodeFactory FORMAT_NODE_FACTORY_INSTANCE = new FormatNodeFactory();

        /**
         * Returns a new node; the factory keeps nothing per node.
         */
        @NeverDefault
        public static FloatBuiltins.FormatNode create() {
            return new FormatNodeGen();
        }

        public Class<FloatBuiltins.FormatNode> getNodeClass() {
            return FloatBuiltins.FormatNode.class;
        }

        /**
         * Two entries for the two value arguments.
         */
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class,
                        Node.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        /**
         * Only the empty argument array creates a node.
         */
        public FloatBuiltins.FormatNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private FormatNodeFactory() {
        }

        static NodeFactory<FloatBuiltins.FormatNode> getInstance() {
            return FORMAT_NODE_FACTORY_INSTANCE;
        }

    }

    /**
     * Factory for AbsNode.
     */
    @GeneratedBy(FloatBuiltins.AbsNode.class)
    static final class AbsNodeFactory implements NodeFactory<FloatBuiltins.AbsNode> {

        /**
         * Same two-case scheme: bit 0 doDouble, bit 1 doOther, with the cast in bits 2-17.
         */
        @GeneratedBy(FloatBuiltins.AbsNode.class)
        static final class AbsNodeGen extends FloatBuiltins.AbsNode {

            private AbsNodeGen() {
            }

            /**
             * doDouble runs only for a Double while bit 0 is set; otherwise doOther, if active,
             * takes the value.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-active doDouble(double) || doOther(Object, Node, CastToJavaDoubleNode) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doDouble(double) */ && arg0Value instanceof Double) {
                        double arg0Value_ = (double) arg0Value;
                        return doDouble(arg0Value_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOther(Object, Node, CastToJavaDoubleNode) */) {
                        Node inliningTarget__ = this;
                        return doOther(arg0Value, inliningTarget__, INLINED_OTHER_CAST_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * doOther, once chosen, clears bit 0 and stays; a Double arriving afterwards is
             * handled by doOther's cast.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b10) == 0 /* is-not-active doOther(Object, Node, CastToJavaDoubleNode) */ && arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active doDouble(double) */;
                    state_0_ = state_0;
                    return doDouble(arg0Value_);
                }
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // Bit 0 is cleared first, then bit 1 set, and the result written once.
                state_0 = (state_0 & 0xfffffffe) /* remove-active doDouble(double) */;
                state_0 = state_0 | 0b10 /* add-active doOther(Object, Node, CastToJavaDoubleNode) */;
                state_0_ = state_0;
                return doOther(arg0Value, inliningTarget__, INLINED_OTHER_CAST_);
            }

            private static final InlineSupport.StateField STATE_0_AbsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * cast bits 2-17 with the two other_cast child slots.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, STATE_0_AbsNode_UPDATER.subUpdater(2, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

        }

        private static final AbsNodeFactory ABS_NODE_FACTORY_INSTANCE = new AbsNodeFactory();

        @NeverDefault
        public static FloatBuiltins.AbsNode create() {
            return new AbsNodeGen();
        }

        public Class<FloatBuiltins.AbsNode> getNodeClass() {
            return FloatBuiltins.AbsNode.class;
        }

        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        public FloatBuiltins.AbsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private AbsNodeFactory() {
        }

        static NodeFactory<FloatBuiltins.AbsNode> getInstance() {
            return ABS_NODE_FACTORY_INSTANCE;
        }

    }

    /**
     * Factory for BoolNode; besides cached nodes it exposes a shared uncached instance.
     */
    @GeneratedBy(FloatBuiltins.BoolNode.class)
    static final class BoolNodeFactory implements NodeFactory<FloatBuiltins.BoolNode> {

        /**
         * Returns a Java boolean through executeBool; dispatch follows the two-case scheme,
         * calling the static doDouble and doOther.
         */
        @GeneratedBy(FloatBuiltins.BoolNode.class)
        static final class BoolNodeGen extends FloatBuiltins.BoolNode {

            private BoolNodeGen() {
            }

            /**
             * The fast path returns a primitive boolean, so neither case boxes its result.
             */
            @Override
            public boolean executeBool(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-active doDouble(double) || doOther(Object, Node, CastToJavaDoubleNode) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doDouble(double) */ && arg0Value instanceof Double) {
                        double arg0Value_ = (double) arg0Value;
                        return FloatBuiltins.BoolNode.doDouble(arg0Value_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOther(Object, Node, CastToJavaDoubleNode) */) {
                        Node inliningTarget__ = this;
                        return FloatBuiltins.BoolNode.doOther(arg0Value, inliningTarget__, INLINED_OTHER_CAST_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Choosing doOther drops bit 0 for good, for example state 0b01 becomes 0b10.
             */
            private boolean executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b10) == 0 /* is-not-active doOther(Object, Node, CastToJavaDoubleNode) */ && arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active doDouble(double) */;
                    state_0_ = state_0;
                    return FloatBuiltins.BoolNode.doDouble(arg0Value_);
                }
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                state_0 = (state_0 & 0xfffffffe) /* remove-active doDouble(double) */;
                state_0 = state_0 | 0b10 /* add-active doOther(Object, Node, CastToJavaDoubleNode) */;
                state_0_ = state_0;
                return FloatBuiltins.BoolNode.doOther(arg0Value, inliningTarget__, INLINED_OTHER_CAST_);
            }

            private static final InlineSupport.StateField STATE_0_BoolNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * cast bits 2-17 with its two child slots.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, STATE_0_BoolNode_UPDATER.subUpdater(2, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)));
            /**
             * Single shared uncached node, built once at class initialization.
             */
            private static final Uncached UNCACHED = new Uncached();

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

            /**
             * Stateless variant usable without adoption: a Double goes to doDouble, anything else
             * to doOther with the uncached cast, the same decisions the cached node can make.
             */
            @GeneratedBy(FloatBuiltins.BoolNode.class)
            @DenyReplace
            private static final class Uncached extends FloatBuiltins.BoolNode implements UnadoptableNode {

                @Override
                public boolean executeBool(VirtualFrame frameValue, Object arg0Value) {
                    // No state is read; the runtime type alone picks the case.
                    if (arg0Value instanceof Double) {
                        double arg0Value_ = (double) arg0Value;
                        return FloatBuiltins.BoolNode.doDouble(arg0Value_);
                    }
                    {
                        Node inliningTarget__ = this;
                        // The uncached cast singleton stands in for the inlined one.
                        return FloatBuiltins.BoolNode.doOther(arg0Value, inliningTarget__, CastToJavaDoubleNodeGen.getUncached());
                    }
                }

            }

        }

        private static final BoolNodeFactory BOOL_NODE_FACTORY_INSTANCE = new BoolNodeFactory();

        @NeverDefault
        public static FloatBuiltins.BoolNode create() {
            return new BoolNodeGen();
        }

        /**
         * The same object that getUncachedInstance returns.
         */
        @NeverDefault
        public static FloatBuiltins.BoolNode getUncached() {
            return BoolNodeGen.UNCACHED;
        }

        public Class<FloatBuiltins.BoolNode> getNodeClass() {
            return FloatBuiltins.BoolNode.class;
        }

        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        public FloatBuiltins.BoolNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * The factory-level accessor for the shared uncached node.
         */
        public FloatBuiltins.BoolNode getUncachedInstance() {
            return BoolNodeGen.UNCACHED;
        }

        private BoolNodeFactory() {
        }

        static NodeFactory<FloatBuiltins.BoolNode> getInstance() {
            return BOOL_NODE_FACTORY_INSTANCE;
        }

    }

    /**
     * Factory for IntNode.
     */
    @GeneratedBy(FloatBuiltins.IntNode.class)
    static final class IntNodeFactory implements NodeFactory<FloatBuiltins.IntNode> {

        /**
         * No case selection: every call goes to doDouble, which takes an Object and uses the
         * inlined cast and long converter.
         */
        @GeneratedBy(FloatBuiltins.IntNode.class)
        static final class IntNodeGen extends FloatBuiltins.IntNode {

            private IntNodeGen() {
            }

            /**
             * This node is the inlining target for both helpers.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                return FloatBuiltins.IntNode.doDouble(arg0Value, inliningTarget__, INLINED_CAST_, INLINED_PY_LONG_FROM_DOUBLE_NODE_);
            }

            private static final InlineSupport.StateField STATE_0_IntNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * cast bits 0-15; the long converter uses bits 16-20 directly after it.
             */
            private static final CastToJavaDoubleNode INLINED_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, STATE_0_IntNode_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field2_", Node.class)));
            private static final PyLongFromDoubleNode INLINED_PY_LONG_FROM_DOUBLE_NODE_ = PyLongFromDoubleNodeGen.inline(InlineSupport.InlineTarget.create(PyLongFromDoubleNode.class, STATE_0_IntNode_UPDATER.subUpdater(16, 5)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cast__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cast__field2_;

        }

        private static final IntNodeFactory INT_NODE_FACTORY_INSTANCE = new IntNodeFactory();

        @NeverDefault
        public static FloatBuiltins.IntNode create() {
            return new IntNodeGen();
        }

        public Class<FloatBuiltins.IntNode> getNodeClass() {
            return FloatBuiltins.IntNode.class;
        }

        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        public FloatBuiltins.IntNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private IntNodeFactory() {
        }

        static NodeFactory<FloatBuiltins.IntNode> getInstance() {
            return INT_NODE_FACTORY_INSTANCE;
        }

    }

    /**
     * Factory for FloatNode.
     */
    @GeneratedBy(FloatBuiltins.FloatNode.class)
    static final class FloatNodeFactory implements NodeFactory<FloatBuiltins.FloatNode> {

        /**
         * Two cases: bit 0 doDouble, bit 1 doOther, cast in bits 2-17.
         */
        @GeneratedBy(FloatBuiltins.FloatNode.class)
        static final class FloatNodeGen extends FloatBuiltins.FloatNode {

            private FloatNodeGen() {
            }

            /**
             * Fast path tries doDouble for a Double, then doOther for anything, before falling
             * back to specialization.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-active doDouble(double) || doOther(Object, Node, CastToJavaDoubleNode) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doDouble(double) */ && arg0Value instanceof Double) {
                        double arg0Value_ = (double) arg0Value;
                        return doDouble(arg0Value_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOther(Object, Node, CastToJavaDoubleNode) */) {
                        Node inliningTarget__ = this;
                        return doOther(arg0Value, inliningTarget__, INLINED_OTHER_CAST_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Only while doOther is inactive can a Double select doDouble; choosing doOther then
             * removes doDouble.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b10) == 0 /* is-not-active doOther(Object, Node, CastToJavaDoubleNode) */ && arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active doDouble(double) */;
                    state_0_ = state_0;
                    return doDouble(arg0Value_);
                }
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                state_0 = (state_0 & 0xfffffffe) /* remove-active doDouble(double) */;
                state_0 = state_0 | 0b10 /* add-active doOther(Object, Node, CastToJavaDoubleNode) */;
                state_0_ = state_0;
                return doOther(arg0Value, inliningTarget__, INLINED_OTHER_CAST_);
            }

            private static final InlineSupport.StateField STATE_0_FloatNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * cast bits 2-17 with its two child slots.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, STATE_0_FloatNode_UPDATER.subUpdater(2, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

        }

        private static final FloatNodeFactory FLOAT_NODE_FACTORY_INSTANCE = new FloatNodeFactory();

        @NeverDefault
        public static FloatBuiltins.FloatNode create() {
            return new FloatNodeGen();
        }

        public Class<FloatBuiltins.FloatNode> getNodeClass() {
            return FloatBuiltins.FloatNode.class;
        }

        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        public FloatBuiltins.FloatNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private FloatNodeFactory() {
        }

        static NodeFactory<FloatBuiltins.FloatNode> getInstance() {
            return FLOAT_NODE_FACTORY_INSTANCE;
        }

    }

    /**
     * Factory for AddNode, with two argument children.
     */
    @GeneratedBy(FloatBuiltins.AddNode.class)
    static final class AddNodeFactory implements NodeFactory<FloatBuiltins.AddNode> {

        private static final AddNodeFactory ADD_NODE_FACTORY_INSTANCE = new AddNodeFactory();

        private AddNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.AddNode> getNodeClass() {
            return FloatBuiltins.AddNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two argument children, one per operand passed to execute.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public FloatBuiltins.AddNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FloatBuiltins.AddNode> getInstance() {
            return ADD_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.AddNode create() {
            return new AddNodeGen();
        }

        /**
         * Three cases: bit 0 doDD for two Doubles, bit 2 doDI for a Double and an Integer, bit 1
         * doOther for everything else; doOther's cast state lives in an OtherData child, not in
         * state_0_.
         */
        @GeneratedBy(FloatBuiltins.AddNode.class)
        static final class AddNodeGen extends FloatBuiltins.AddNode {

            /**
             * Only bits 0-2 are used; the cast's bits live in OtherData.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Null until doOther is first chosen; published after a fence.
             */
            @Node.Child private OtherData other_cache;

            /**
             * Updater over OtherData.other_state_0_, where the cast's bits 0-15 live.
             */
            private static final InlineSupport.StateField OTHER_ADD_NODE_OTHER_STATE_0_UPDATER = InlineSupport.StateField.create(OtherData.lookup_(), "other_state_0_");

            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, AddNodeGen.OTHER_ADD_NODE_OTHER_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field2_", Node.class)));

            private AddNodeGen() {
            }

            /**
             * Any set bit enables the tests; a zero state goes straight to specialization.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    // One Double test of the first argument serves both typed cases.
                    if ((state_0 & 0b101) != 0 /* is-state_0 doDD(double, double) || doDI(double, int) */ && arg0Value instanceof Double) {
                        double arg0Value_ = (double) arg0Value;
                        if ((state_0 & 0b1) != 0 /* is-state_0 doDD(double, double) */ && arg1Value instanceof Double) {
                            double arg1Value_ = (double) arg1Value;
                            return doDD(arg0Value_, arg1Value_);
                        }
                        if ((state_0 & 0b100) != 0 /* is-state_0 doDI(double, int) */ && arg1Value instanceof Integer) {
                            int arg1Value_ = (int) arg1Value;
                            return doDI(arg0Value_, arg1Value_);
                        }
                    }
                    // doOther needs bit 1 and the published OtherData, which doubles as the cast's
                    // inlining target.
                    if ((state_0 & 0b10) != 0 /* is-state_0 doOther(Object, Object, Node, CastToJavaDoubleNode) */) {
                        OtherData s2_ = other_cache;
                        if (s2_ != null) {
                            return doOther(arg0Value, arg1Value, s2_, INLINED_OTHER_CAST_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * The typed cases are added only while doOther is inactive. Choosing doOther clears
             * bits 0 and 2 with mask 0xfffffffa (that is ~0b101) and sets bit 1. Example: after
             * doDD and doDI the state is 0b101; an operand of another type then makes it 0b010.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
                    // Bit 1 must be clear, so a node that went generic never regains a typed case.
                    if ((state_0 & 0b10) == 0 /* is-not-state_0 doOther(Object, Object, Node, CastToJavaDoubleNode) */ && arg1Value instanceof Double) {
                        double arg1Value_ = (double) arg1Value;
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-state_0 doDD(double, double) */;
                        return doDD(arg0Value_, arg1Value_);
                    }
                    if ((state_0 & 0b10) == 0 /* is-not-state_0 doOther(Object, Object, Node, CastToJavaDoubleNode) */ && arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        this.state_0_ = state_0 = state_0 | 0b100 /* add-state_0 doDI(double, int) */;
                        return doDI(arg0Value_, arg1Value_);
                    }
                }
                Node inliningTarget__ = null;
                // The data node is inserted as a child of this node and becomes the cast's
                // inlining target.
                OtherData s2_ = this.insert(new OtherData());
                inliningTarget__ = s2_;
                // Fence before publishing, so a reader that sees other_cache also sees an
                // initialized node.
                VarHandle.storeStoreFence();
                this.other_cache = s2_;
                this.state_0_ = state_0 = state_0 & 0xfffffffa | 0b10 /* add-state_0 doOther(Object, Object, Node, CastToJavaDoubleNode) && remove-state_0 doDD(double, double) || doDI(double, int) */;
                return doOther(arg0Value, arg1Value, inliningTarget__, INLINED_OTHER_CAST_);
            }

            /**
             * Holder for doOther's cast: its state word and two child slots.
             */
            @GeneratedBy(FloatBuiltins.AddNode.class)
            @DenyReplace
            private static final class OtherData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int other_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

                OtherData() {
                }

                /**
                 * Lookup for the static updaters to reach the private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

    }

    /**
     * Factory for SubNode.
     */
    @GeneratedBy(FloatBuiltins.SubNode.class)
    static final class SubNodeFactory implements NodeFactory<FloatBuiltins.SubNode> {

        private static final SubNodeFactory SUB_NODE_FACTORY_INSTANCE = new SubNodeFactory();

        private SubNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.SubNode> getNodeClass() {
            return FloatBuiltins.SubNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public FloatBuiltins.SubNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FloatBuiltins.SubNode> getInstance() {
            return SUB_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.SubNode create() {
            return new SubNodeGen();
        }

        /**
         * Same three-case layout as the add node: bit 0 doDD, bit 2 doDI, bit 1 doOther with its
         * cast in OtherData.
         */
        @GeneratedBy(FloatBuiltins.SubNode.class)
        static final class SubNodeGen extends FloatBuiltins.SubNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private OtherData other_cache;

            private static final InlineSupport.StateField OTHER_SUB_NODE_OTHER_STATE_0_UPDATER = InlineSupport.StateField.create(OtherData.lookup_(), "other_state_0_");

            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, SubNodeGen.OTHER_SUB_NODE_OTHER_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field2_", Node.class)));

            private SubNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    // Typed cases need a Double first argument; the second argument's type picks
                    // between them.
                    if ((state_0 & 0b101) != 0 /* is-state_0 doDD(double, double) || doDI(double, int) */ && arg0Value instanceof Double) {
                        double arg0Value_ = (double) arg0Value;
                        if ((state_0 & 0b1) != 0 /* is-state_0 doDD(double, double) */ && arg1Value instanceof Double) {
                            double arg1Value_ = (double) arg1Value;
                            return doDD(arg0Value_, arg1Value_);
                        }
                        if ((state_0 & 0b100) != 0 /* is-state_0 doDI(double, int) */ && arg1Value instanceof Integer) {
                            int arg1Value_ = (int) arg1Value;
                            return doDI(arg0Value_, arg1Value_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 doOther(Object, Object, Node, CastToJavaDoubleNode) */) {
                        OtherData s2_ = other_cache;
                        if (s2_ != null) {
                            return doOther(arg0Value, arg1Value, s2_, INLINED_OTHER_CAST_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * doOther, once chosen, replaces both typed cases; the combined mask 0xfffffffa clears
             * bits 0 and 2.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
                    if ((state_0 & 0b10) == 0 /* is-not-state_0 doOther(Object, Object, Node, CastToJavaDoubleNode) */ && arg1Value instanceof Double) {
                        double arg1Value_ = (double) arg1Value;
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-state_0 doDD(double, double) */;
                        return doDD(arg0Value_, arg1Value_);
                    }
                    if ((state_0 & 0b10) == 0 /* is-not-state_0 doOther(Object, Object, Node, CastToJavaDoubleNode) */ && arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        this.state_0_ = state_0 = state_0 | 0b100 /* add-state_0 doDI(double, int) */;
                        return doDI(arg0Value_, arg1Value_);
                    }
                }
                Node inliningTarget__ = null;
                // Inserted, fenced, then published, in that order.
                OtherData s2_ = this.insert(new OtherData());
                inliningTarget__ = s2_;
                VarHandle.storeStoreFence();
                this.other_cache = s2_;
                this.state_0_ = state_0 = state_0 & 0xfffffffa | 0b10 /* add-state_0 doOther(Object, Object, Node, CastToJavaDoubleNode) && remove-state_0 doDD(double, double) || doDI(double, int) */;
                return doOther(arg0Value, arg1Value, inliningTarget__, INLINED_OTHER_CAST_);
            }

            /**
             * Holds the doOther cast state for subtraction.
             */
            @GeneratedBy(FloatBuiltins.SubNode.class)
            @DenyReplace
            private static final class OtherData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int other_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

                OtherData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

    }

    /**
     * Factory for MulNode.
     */
    @GeneratedBy(FloatBuiltins.MulNode.class)
    static final class MulNodeFactory implements NodeFactory<FloatBuiltins.MulNode> {

        private static final MulNodeFactory MUL_NODE_FACTORY_INSTANCE = new MulNodeFactory();

        private MulNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.MulNode> getNodeClass() {
            return FloatBuiltins.MulNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public FloatBuiltins.MulNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FloatBuiltins.MulNode> getInstance() {
            return MUL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.MulNode create() {
            return new MulNodeGen();
        }

        /**
         * Three cases as in add: doDD on bit 0, doDI on bit 2, doOther on bit 1.
         */
        @GeneratedBy(FloatBuiltins.MulNode.class)
        static final class MulNodeGen extends FloatBuiltins.MulNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private OtherData other_cache;

            private static final InlineSupport.StateField OTHER_MUL_NODE_OTHER_STATE_0_UPDATER = InlineSupport.StateField.create(OtherData.lookup_(), "other_state_0_");

            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, MulNodeGen.OTHER_MUL_NODE_OTHER_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field2_", Node.class)));

            private MulNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // A nonzero state means at least one case was chosen before.
                if (state_0 != 0) {
                    if ((state_0 & 0b101) != 0 /* is-state_0 doDD(double, double) || doDI(double, int) */ && arg0Value instanceof Double) {
                        double arg0Value_ = (double) arg0Value;
                        if ((state_0 & 0b1) != 0 /* is-state_0 doDD(double, double) */ && arg1Value instanceof Double) {
                            double arg1Value_ = (double) arg1Value;
                            return doDD(arg0Value_, arg1Value_);
                        }
                        if ((state_0 & 0b100) != 0 /* is-state_0 doDI(double, int) */ && arg1Value instanceof Integer) {
                            int arg1Value_ = (int) arg1Value;
                            return doDI(arg0Value_, arg1Value_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 doOther(Object, Object, Node, CastToJavaDoubleNode) */) {
                        OtherData s2_ = other_cache;
                        if (s2_ != null) {
                            return doOther(arg0Value, arg1Value, s2_, INLINED_OTHER_CAST_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Example: two Doubles set bit 0; a Double and an Integer then add bit 2 (0b101); any
             * other pair moves the node to 0b010.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
                    if ((state_0 & 0b10) == 0 /* is-not-state_0 doOther(Object, Object, Node, CastToJavaDoubleNode) */ && arg1Value instanceof Double) {
                        double arg1Value_ = (double) arg1Value;
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-state_0 doDD(double, double) */;
                        return doDD(arg0Value_, arg1Value_);
                    }
                    if ((state_0 & 0b10) == 0 /* is-not-state_0 doOther(Object, Object, Node, CastToJavaDoubleNode) */ && arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        this.state_0_ = state_0 = state_0 | 0b100 /* add-state_0 doDI(double, int) */;
                        return doDI(arg0Value_, arg1Value_);
                    }
                }
                Node inliningTarget__ = null;
                // OtherData becomes the inlining target passed to doOther.
                OtherData s2_ = this.insert(new OtherData());
                inliningTarget__ = s2_;
                VarHandle.storeStoreFence();
                this.other_cache = s2_;
                this.state_0_ = state_0 = state_0 & 0xfffffffa | 0b10 /* add-state_0 doOther(Object, Object, Node, CastToJavaDoubleNode) && remove-state_0 doDD(double, double) || doDI(double, int) */;
                return doOther(arg0Value, arg1Value, inliningTarget__, INLINED_OTHER_CAST_);
            }

            /**
             * Holds the doOther cast state for multiplication.
             */
            @GeneratedBy(FloatBuiltins.MulNode.class)
            @DenyReplace
            private static final class OtherData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int other_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

                OtherData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

    }

    /**
     * Factory for PowNode, with three argument children.
     */
    @GeneratedBy(FloatBuiltins.PowNode.class)
    public static final class PowNodeFactory implements NodeFactory<PowNode> {

        private static final PowNodeFactory POW_NODE_FACTORY_INSTANCE = new PowNodeFactory();

        private PowNodeFactory() {
        }

        @Override
        public Class<PowNode> getNodeClass() {
            return PowNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three value arguments; the typed cases require the third to be a PNone.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public PowNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<PowNode> getInstance() {
            return POW_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PowNode create() {
            return new PowNodeGen();
        }

        /**
         * Three cases: bit 0 doDI (Double, Integer, PNone), bit 1 doDDToComplex (Double, Double,
         * PNone), bit 2 doGeneric for any arguments; the generic case does not clear the others.
         * Bits 3 and 4 hold the two typed cases' inlined raise nodes.
         */
        @GeneratedBy(PowNode.class)
        public static final class PowNodeGen extends PowNode {

            /**
             * Holds the generic case's cast and raise state; null until doGeneric is chosen.
             */
            @Child private GenericData generic_cache;
            /**
             * Power node shared by doDDToComplex and doGeneric; whichever specializes first
             * creates it.
             */
            @Child private PyNumberPowerNode powerNode;

            private static final StateField STATE_0_PowNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * doDI's raise node: bit 3.
             */
            private static final PRaiseNode INLINED_D_I_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_PowNode_UPDATER.subUpdater(3, 1)));
            /**
             * doDDToComplex's raise node: bit 4.
             */
            private static final PRaiseNode INLINED_D_DTO_COMPLEX_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_PowNode_UPDATER.subUpdater(4, 1)));
            private static final StateField GENERIC_POW_NODE_GENERIC_STATE_0_UPDATER = StateField.create(GenericData.lookup_(), "generic_state_0_");
            /**
             * Generic cast: bits 0-15 of GenericData.generic_state_0_ with its two child slots.
             */
            private static final CastToJavaDoubleNode INLINED_GENERIC_CAST_TO_JAVA_DOUBLE_NODE_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, GENERIC_POW_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 16), ReferenceField.create(GenericData.lookup_(), "generic_castToJavaDoubleNode__field1_", Node.class), ReferenceField.create(
                            GenericData.lookup_(), "generic_castToJavaDoubleNode__field2_",
                            Node.class)));
            /**
             * Generic raise node: bit 16 of the same word.
             */
            private static final PRaiseNode INLINED_GENERIC_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, GENERIC_POW_NODE_GENERIC_STATE_0_UPDATER.subUpdater(16, 1)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private PowNodeGen() {
            }

            /**
             * For boxed arguments the typed cases need a Double base and a PNone third argument,
             * and the exponent's type selects doDI or doDDToComplex; doGeneric serves anything
             * once bit 2 is set.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b111) != 0 /* is-active doDI(double, int, PNone, Node, PRaiseNode) || doDDToComplex(VirtualFrame, double, double, PNone, Node, PyNumberPowerNode, PRaiseNode) || doGeneric(VirtualFrame, Object, Object, Object, Node, CastToJavaDoubleNode, PyNumberPowerNode, PRaiseNode) */) {
                    if ((state_0 & 0b11) != 0 /* is-active doDI(double, int, PNone, Node, PRaiseNode) || doDDToComplex(VirtualFrame, double, double, PNone, Node, PyNumberPowerNode, PRaiseNode) */) {
                        if (arg0Value instanceof Double) {
                            double arg0Value_ = (double) arg0Value;
                            if (arg2Value instanceof PNone) {
                                PNone arg2Value_ = (PNone) arg2Value;
                                if ((state_0 & 0b1) != 0 /* is-active doDI(double, int, PNone, Node, PRaiseNode) */) {
                                    if (arg1Value instanceof Integer) {
                                        int arg1Value_ = (int) arg1Value;
                                        Node inliningTarget__ = this;
                                        return doDI(arg0Value_, arg1Value_, arg2Value_, inliningTarget__, INLINED_D_I_RAISE_NODE_);
                                    }
                                }
                                if ((state_0 & 0b10) != 0 /* is-active doDDToComplex(VirtualFrame, double, double, PNone, Node, PyNumberPowerNode, PRaiseNode) */) {
                                    if (arg1Value instanceof Double) {
                                        double arg1Value_ = (double) arg1Value;
                                        // The shared power node must already be published before
                                        // this case can run.
                                        PyNumberPowerNode powerNode__ = this.powerNode;
                                        if (powerNode__ != null) {
                                            Node inliningTarget__1 = this;
                                            return doDDToComplex(frameValue, arg0Value_, arg1Value_, arg2Value_, inliningTarget__1, powerNode__, INLINED_D_DTO_COMPLEX_RAISE_NODE_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active doGeneric(VirtualFrame, Object, Object, Object, Node, CastToJavaDoubleNode, PyNumberPowerNode, PRaiseNode) */) {
                        GenericData s3_ = this.generic_cache;
                        if (s3_ != null) {
                            PyNumberPowerNode powerNode__1 = this.powerNode;
                            if (powerNode__1 != null) {
                                // GenericData is the inlining target for the generic cast and
                                // raise node.
                                Node inliningTarget__2 = s3_;
                                return doGeneric(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__2, INLINED_GENERIC_CAST_TO_JAVA_DOUBLE_NODE_, powerNode__1, INLINED_GENERIC_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Overload for arguments already known to be double, double and PNone; doDI cannot
             * match a double exponent, so only the other two cases are tried.
             */
            @Override
            protected Object execute(VirtualFrame frameValue, double arg0Value, double arg1Value, PNone arg2Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b110) != 0 /* is-active doDDToComplex(VirtualFrame, double, double, PNone, Node, PyNumberPowerNode, PRaiseNode) || doGeneric(VirtualFrame, Object, Object, Object, Node, CastToJavaDoubleNode, PyNumberPowerNode, PRaiseNode) */) {
                    if ((state_0 & 0b10) != 0 /* is-active doDDToComplex(VirtualFrame, double, double, PNone, Node, PyNumberPowerNode, PRaiseNode) */) {
                        PyNumberPowerNode powerNode__ = this.powerNode;
                        if (powerNode__ != null) {
                            Node inliningTarget__1 = this;
                            return doDDToComplex(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__1, powerNode__, INLINED_D_DTO_COMPLEX_RAISE_NODE_);
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active doGeneric(VirtualFrame, Object, Object, Object, Node, CastToJavaDoubleNode, PyNumberPowerNode, PRaiseNode) */) {
                        GenericData s3_ = this.generic_cache;
                        if (s3_ != null) {
                            PyNumberPowerNode powerNode__1 = this.powerNode;
                            if (powerNode__1 != null) {
                                Node inliningTarget__2 = s3_;
                                return doGeneric(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__2, INLINED_GENERIC_CAST_TO_JAVA_DOUBLE_NODE_, powerNode__1, INLINED_GENERIC_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // The primitives are boxed for the Object specialization path.
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Returns an unboxed double. With doGeneric active the result of execute must be a
             * Double; otherwise doDD, the double-returning counterpart, runs with the
             * doDDToComplex cache. A result that is not a Double is passed back inside
             * UnexpectedResultException.
             */
            @Override
            protected double executeDouble(VirtualFrame frameValue, double arg0Value, double arg1Value, PNone arg2Value) throws UnexpectedResultException {
                int state_0 = this.state_0_;
                if ((state_0 & 0b100) != 0 /* is-active doGeneric(VirtualFrame, Object, Object, Object, Node, CastToJavaDoubleNode, PyNumberPowerNode, PRaiseNode) */) {
                    // Generic is tested first, so a node with bit 2 set always goes through the
                    // boxed path here.
                    return expectDouble(execute(frameValue, arg0Value, arg1Value, arg2Value));
                }
                if ((state_0 & 0b10) != 0 /* is-active doDDToComplex(VirtualFrame, double, double, PNone, Node, PyNumberPowerNode, PRaiseNode) */) {
                    PyNumberPowerNode powerNode__ = this.powerNode;
                    if (powerNode__ != null) {
                        Node inliningTarget__1 = this;
                        return doDD(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__1, powerNode__, INLINED_D_DTO_COMPLEX_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Specializes through the boxed path and then demands a Double result.
                return expectDouble(executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value));
            }

            /**
             * Tries doDI, then doDDToComplex, each for a Double base and PNone third argument,
             * then doGeneric. Bits are only added: a node that met an Integer exponent and later a
             * str exponent holds 0b101.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
                    if (arg2Value instanceof PNone) {
                        PNone arg2Value_ = (PNone) arg2Value;
                        {
                            Node inliningTarget__ = null;
                            if (arg1Value instanceof Integer) {
                                int arg1Value_ = (int) arg1Value;
                                inliningTarget__ = this;
                                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doDI(double, int, PNone, Node, PRaiseNode) */;
                                return doDI(arg0Value_, arg1Value_, arg2Value_, inliningTarget__, INLINED_D_I_RAISE_NODE_);
                            }
                        }
                        {
                            Node inliningTarget__1 = null;
                            if (arg1Value instanceof Double) {
                                double arg1Value_ = (double) arg1Value;
                                inliningTarget__1 = this;
                                // Reuses or creates the shared power node; it is published only if
                                // still unset, after a fence.
                                PyNumberPowerNode powerNode__shared = this.powerNode;
                                PyNumberPowerNode powerNode_;
                                if (powerNode__shared != null) {
                                    powerNode_ = powerNode__shared;
                                } else {
                                    powerNode_ = this.insert((PyNumberPowerNode.create()));
                                    if (powerNode_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.powerNode == null) {
                                    VarHandle.storeStoreFence();
                                    this.powerNode = powerNode_;
                                }
                                this.state_0_ = state_0 = state_0 | 0b10 /* add-active doDDToComplex(VirtualFrame, double, double, PNone, Node, PyNumberPowerNode, PRaiseNode) */;
                                return doDDToComplex(frameValue, arg0Value_, arg1Value_, arg2Value_, inliningTarget__1, powerNode_, INLINED_D_DTO_COMPLEX_RAISE_NODE_);
                            }
                        }
                    }
                }
                {
                    Node inliningTarget__2 = null;
                    // GenericData is inserted first, because a newly created power node is
                    // inserted under it.
                    GenericData s3_ = (insert(new GenericData()));
                    inliningTarget__2 = s3_;
                    PyNumberPowerNode powerNode_1_shared = this.powerNode;
                    PyNumberPowerNode powerNode_1;
                    if (powerNode_1_shared != null) {
                        powerNode_1 = powerNode_1_shared;
                    } else {
                        // When no power node exists yet, GenericData adopts it rather than this
                        // node.
                        powerNode_1 = s3_.insert((PyNumberPowerNode.create()));
                        if (powerNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // The shared field is set before the fence, so the fence also covers it when
                    // generic_cache is published.
                    if (this.powerNode == null) {
                        this.powerNode = powerNode_1;
                    }
                    VarHandle.storeStoreFence();
                    this.generic_cache = s3_;
                    this.state_0_ = state_0 = state_0 | 0b100 /* add-active doGeneric(VirtualFrame, Object, Object, Object, Node, CastToJavaDoubleNode, PyNumberPowerNode, PRaiseNode) */;
                    return doGeneric(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__2, INLINED_GENERIC_CAST_TO_JAVA_DOUBLE_NODE_, powerNode_1, INLINED_GENERIC_RAISE_NODE_);
                }
            }

            /**
             * Unboxes a Double result; any other value leaves compiled code and is thrown inside
             * UnexpectedResultException so the caller can still use it.
             */
            private static double expectDouble(Object value) throws UnexpectedResultException {
                if (value instanceof Double) {
                    return (double) value;
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                throw new UnexpectedResultException(value);
            }

            /**
             * Generic case data: cast in bits 0-15 and raise node in bit 16 of generic_state_0_.
             */
            @GeneratedBy(PowNode.class)
            @DenyReplace
            private static final class GenericData extends Node implements SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int generic_state_0_;

                @Child @UnsafeAccessedField private Node generic_castToJavaDoubleNode__field1_;
                @Child @UnsafeAccessedField private Node generic_castToJavaDoubleNode__field2_;

                GenericData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

    }

    /**
     * Factory for FloorDivNode.
     */
    @GeneratedBy(FloorDivNode.class)
    static final class FloorDivNodeFactory implements NodeFactory<FloorDivNode> {

        private static final FloorDivNodeFactory FLOOR_DIV_NODE_FACTORY_INSTANCE = new FloorDivNodeFactory();

        private FloorDivNodeFactory() {
        }

        @Override
        public Class<FloorDivNode> getNodeClass() {
            return FloorDivNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public FloorDivNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FloorDivNode> getInstance() {
            return FLOOR_DIV_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloorDivNode create() {
            return new FloorDivNodeGen();
        }

        /**
         * Three cases: doDD bit 0, doDI bit 2, doOther bit 1 with its cast held in OtherData.
         */
        @GeneratedBy(FloorDivNode.class)
        static final class FloorDivNodeGen extends FloorDivNode {

            /**
             * Null until doOther is first chosen.
             */
            @Child private OtherData other_cache;

            /**
             * Updater over OtherData.other_state_0_; the cast uses bits 0-15 of it.
             */
            private static final StateField OTHER_FLOOR_DIV_NODE_OTHER_STATE_0_UPDATER = StateField.create(OtherData.lookup_(), "other_state_0_");
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, OTHER_FLOOR_DIV_NODE_OTHER_STATE_0_UPDATER.subUpdater(0, 16), ReferenceField.create(OtherData.lookup_(), "other_cast__field1_", Node.class), ReferenceField.create(OtherData.lookup_(),
                            "other_cast__field2_", Node.class)));

            @CompilationFinal private int state_0_;

            private FloorDivNodeGen() {
            }

            /**
             * A zero state skips every test; typed cases first, then doOther.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (state_0 != 0 /* is-active doDD(double, double) || doOther(Object, Object, Node, CastToJavaDoubleNode) || doDI(double, int) */) {
                    if ((state_0 & 0b101) != 0 /* is-active doDD(double, double) || doDI(double, int) */) {
                        if (arg0Value instanceof Double) {
                            double arg0Value_ = (double) arg0Value;
                            if ((state_0 & 0b1) != 0 /* is-active doDD(double, double) */) {
                                if (arg1Value instanceof Double) {
                                    double arg1Value_ = (double) arg1Value;
                                    return doDD(arg0Value_, arg1Value_);
                                }
                            }
                            if ((state_0 & 0b100) != 0 /* is-active doDI(double, int) */) {
                                if (arg1Value instanceof Integer) {
                                    int arg1Value_ = (int) arg1Value;
                                    return doDI(arg0Value_, arg1Value_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOther(Object, Object, Node, CastToJavaDoubleNode) */) {
                        OtherData s2_ = this.other_cache;
                        if (s2_ != null) {
                            Node inliningTarget__ = s2_;
                            return doOther(arg0Value, arg1Value, inliningTarget__, INLINED_OTHER_CAST_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Typed cases are added only while doOther is inactive; doOther then clears bits 0 and
             * 2 with a single mask.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
                    if ((state_0 & 0b10) == 0 /* is-not doOther(Object, Object, Node, CastToJavaDoubleNode) */) {
                        if (arg1Value instanceof Double) {
                            double arg1Value_ = (double) arg1Value;
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-active doDD(double, double) */;
                            return doDD(arg0Value_, arg1Value_);
                        }
                    }
                    if ((state_0 & 0b10) == 0 /* is-not doOther(Object, Object, Node, CastToJavaDoubleNode) */) {
                        if (arg1Value instanceof Integer) {
                            int arg1Value_ = (int) arg1Value;
                            this.state_0_ = state_0 = state_0 | 0b100 /* add-active doDI(double, int) */;
                            return doDI(arg0Value_, arg1Value_);
                        }
                    }
                }
                {
                    Node inliningTarget__ = null;
                    // Built and inserted before the fence so its publication shows a complete
                    // node.
                    OtherData s2_ = (insert(new OtherData()));
                    inliningTarget__ = s2_;
                    VarHandle.storeStoreFence();
                    this.other_cache = s2_;
                    this.state_0_ = state_0 = state_0 & 0xfffffffa /* remove-active doDD(double, double) || doDI(double, int) */ | 0b10 /* add-active doOther(Object, Object, Node, CastToJavaDoubleNode) */;
                    return doOther(arg0Value, arg1Value, inliningTarget__, INLINED_OTHER_CAST_);
                }
            }

            /**
             * Holds the doOther cast state for floor division.
             */
            @GeneratedBy(FloorDivNode.class)
            @DenyReplace
            private static final class OtherData extends Node implements SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int other_state_0_;

                @Child @UnsafeAccessedField private Node other_cast__field1_;
                @Child @UnsafeAccessedField private Node other_cast__field2_;

                OtherData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

    }

    /**
     * Factory for DivModNode.
     */
    @GeneratedBy(FloatBuiltins.DivModNode.class)
    static final class DivModNodeFactory implements NodeFactory<FloatBuiltins.DivModNode> {

        private static final DivModNodeFactory DIV_MOD_NODE_FACTORY_INSTANCE = new DivModNodeFactory();

        private DivModNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.DivModNode> getNodeClass() {
            return FloatBuiltins.DivModNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Only the empty argument array creates a node; the else branch refuses any other.
         */
        @Override
        public FloatBuiltins.DivModNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<FloatBuiltins.DivModNode> getInstance() {
            return DIV_MOD_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.DivModNode create() {
            return new DivModNodeGen();
        }

        /**
         * Same three cases: bit 0 doDD, bit 2 doDI, bit 1 doOther, whose cast state sits in
         * OtherData bits 0-15.
         */
        @GeneratedBy(FloatBuiltins.DivModNode.class)
        static final class DivModNodeGen extends FloatBuiltins.DivModNode {

            private static final InlineSupport.StateField OTHER_DIV_MOD_NODE_OTHER_STATE_0_UPDATER = InlineSupport.StateField.create(OtherData.lookup_(), "other_state_0_");
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class,
                            DivModNodeGen.OTHER_DIV_MOD_NODE_OTHER_STATE_0_UPDATER.subUpdater(0, 16),
                            InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field1_", Node.class),
                            InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_0_;

            @Node.Child private OtherData other_cache;

            private DivModNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    // The typed cases share one Double test of the first argument.
                    if ((state_0 & 0b101) != 0 /* is-state_0 doDD(double, double) || doDI(double, int) */  && arg0Value instanceof Double) {
                        double arg0Value_ = (double) arg0Value;
                        if ((state_0 & 0b1) != 0 /* is-state_0 doDD(double, double) */  && arg1Value instanceof Double) {
                            double arg1Value_ = (double) arg1Value;
                            return doDD(arg0Value_, arg1Value_);
                        }
                        if ((state_0 & 0b100) != 0 /* is-state_0 doDI(double, int) */  && arg1Value instanceof Integer) {
                            int arg1Value_ = (int) arg1Value;
                            return doDI(arg0Value_, arg1Value_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 doOther(Object, Object, Node, CastToJavaDoubleNode) */) {
                        OtherData s2_ = this.other_cache;
                        if (s2_ != null) {
                            Node inliningTarget__ = s2_;
                            return doOther(arg0Value, arg1Value, inliningTarget__, INLINED_OTHER_CAST_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Typed cases need bit 1 clear; doOther clears bits 0 and 2 in two steps (0xfffffffe,
             * then 0xfffffffb) before setting bit 1.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
                    if ((state_0 & 0b10) == 0 /* is-not-state_0 doOther(Object, Object, Node, CastToJavaDoubleNode) */ && arg1Value instanceof Double) {
                        double arg1Value_ = (double) arg1Value;
                        state_0 = state_0 | 0b1 /* add-state_0 doDD(double, double) */;
                        this.state_0_ = state_0;
                        return doDD(arg0Value_, arg1Value_);
                    }
                    if ((state_0 & 0b10) == 0 /* is-not-state_0 doOther(Object, Object, Node, CastToJavaDoubleNode) */ && arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        state_0 = state_0 | 0b100 /* add-state_0 doDI(double, int) */;
                        this.state_0_ = state_0;
                        return doDI(arg0Value_, arg1Value_);
                    }
                }
                Node inliningTarget__ = null;
                {
                    OtherData s2_ = this.insert(new OtherData());
                    inliningTarget__ = s2_;
                    VarHandle.storeStoreFence();
                    this.other_cache = s2_;
                    // Clearing bit 0 and bit 2 separately gives the same result as masking with
                    // 0xfffffffa.
                    state_0 = state_0 & 0xfffffffe /* remove-state_0 doDD(double, double) */;
                    state_0 = state_0 & 0xfffffffb /* remove-state_0 doDI(double, int) */;
                    state_0 = state_0 | 0b10 /* add-state_0 doOther(Object, Object, Node, CastToJavaDoubleNode) */;
                    this.state_0_ = state_0;
                    return doOther(arg0Value, arg1Value, inliningTarget__, INLINED_OTHER_CAST_);
                }
            }

            /**
             * Holds the doOther cast state for divmod.
             */
            @GeneratedBy(FloatBuiltins.DivModNode.class)
            @DenyReplace
            private static final class OtherData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int other_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

                OtherData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

    }

    /**
     * Factory for HashNode.
     */
    @GeneratedBy(FloatBuiltins.HashNode.class)
    static final class HashNodeFactory implements NodeFactory<FloatBuiltins.HashNode> {

        private static final HashNodeFactory HASH_NODE_FACTORY_INSTANCE = new HashNodeFactory();

        private HashNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.HashNode> getNodeClass() {
            return FloatBuiltins.HashNode.class;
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
        public FloatBuiltins.HashNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<FloatBuiltins.HashNode> getInstance() {
            return HASH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.HashNode create() {
            return new HashNodeGen();
        }

        /**
         * Returns a primitive long; bit 0 doDouble, bit 1 doOther, cast in bits 2-17.
         */
        @GeneratedBy(FloatBuiltins.HashNode.class)
        static final class HashNodeGen extends FloatBuiltins.HashNode {

            private static final InlineSupport.StateField STATE_0_HashNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class,
                            HashNodeGen.STATE_0_HashNode_UPDATER.subUpdater(2, 16),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

            private HashNodeGen() {
            }

            @Override
            public long executeLong(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The first test already follows from the second, so this case runs when bit 0 is
                // set and the value is a Double.
                if ((state_0 & 0b11) != 0 /* is-state_0 doDouble(double) || doOther(Object, Node, CastToJavaDoubleNode) */  && (state_0 & 0b1) != 0 /* is-state_0 doDouble(double) */  && arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
                    return FloatBuiltins.HashNode.doDouble(arg0Value_);
                }
                // This test sits outside the combined check; bit 1 alone decides, as in the other
                // nodes.
                if ((state_0 & 0b10) != 0 /* is-state_0 doOther(Object, Node, CastToJavaDoubleNode) */ ) {
                    Node inliningTarget__ = this;
                    return FloatBuiltins.HashNode.doOther(arg0Value, inliningTarget__, INLINED_OTHER_CAST_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * doOther replaces doDouble: after state 0b10 no Double is hashed by doDouble again.
             */
            private long executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b10) == 0 /* is-not-state_0 doOther(Object, Node, CastToJavaDoubleNode) */  && arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
                    state_0 = state_0 | 0b1 /* add-state_0 doDouble(double) */;
                    this.state_0_ = state_0;
                    return FloatBuiltins.HashNode.doDouble(arg0Value_);
                }
                Node inliningTarget__ = null;
                {
                    inliningTarget__ = this;
                    state_0 = state_0 & 0xfffffffe /* remove-state_0 doDouble(double) */;
                    state_0 = state_0 | 0b10 /* add-state_0 doOther(Object, Node, CastToJavaDoubleNode) */;
                    this.state_0_ = state_0;
                    return FloatBuiltins.HashNode.doOther(arg0Value, inliningTarget__, INLINED_OTHER_CAST_);
                }
            }

        }

    }

    /**
     * Factory for FromHexNode, the one factory here whose nodes receive argument-reading children.
     */
    @GeneratedBy(FloatBuiltins.FromHexNode.class)
    public static final class FromHexNodeFactory implements NodeFactory<FloatBuiltins.FromHexNode> {

        private static final FromHexNodeFactory FROM_HEX_NODE_FACTORY_INSTANCE = new FromHexNodeFactory();

        private FromHexNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.FromHexNode> getNodeClass() {
            return FloatBuiltins.FromHexNode.class;
        }

        /**
         * Two ReadArgumentNode children, evaluated by the node itself from the frame.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        /**
         * create takes a single ReadArgumentNode[].
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Accepts exactly one argument that is a ReadArgumentNode[] or null; any other shape is
         * refused.
         */
        @Override
        public FloatBuiltins.FromHexNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<FloatBuiltins.FromHexNode> getInstance() {
            return FROM_HEX_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.FromHexNode create(ReadArgumentNode[] arguments) {
            return new FromHexNodeGen(arguments);
        }

        /**
         * Reads its own two arguments and chooses among three cases: bit 0 fromhexFloat when the
         * first is a Python builtin class and the second a TruffleString, bit 1 fromhexO for other
         * first arguments with a TruffleString, bit 2 the fallback fromhex.
         */
        @GeneratedBy(FloatBuiltins.FromHexNode.class)
        public static final class FromHexNodeGen extends FloatBuiltins.FromHexNode {

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            /**
             * Bits 0-2 only; no inlined helper shares this word.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * String conversion node shared by both string cases.
             */
            @Node.Child private TruffleString.ToJavaStringNode ts2js;
            /**
             * Call node used only by fromhexO.
             */
            @Node.Child private CallNode fromhexO_callNode_;

            private FromHexNodeGen(ReadArgumentNode[] arguments) {
                // Missing entries become null: with an array of length 1 only arguments0_ is set.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Refuses the fallback for a TruffleString whose class-kind case is not yet active, so
             * that string specializes fromhexFloat or fromhexO instead; a non-string always
             * passes.
             */
            private boolean fallbackGuard_(int state_0, Object arguments0Value, Object arguments1Value) {
                if (arguments1Value instanceof TruffleString) {
                    if ((state_0 & 0b1) == 0 /* is-not-state_0 fromhexFloat(Object, TruffleString, TruffleString.ToJavaStringNode) */ && PGuards.isPythonBuiltinClass(arguments0Value)) {
                        return false;
                    }
                    if ((state_0 & 0b10) == 0 /* is-not-state_0 fromhexO(VirtualFrame, Object, TruffleString, CallNode, TruffleString.ToJavaStringNode) */ && !PGuards.isPythonBuiltinClass(arguments0Value)) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Both arguments are read from the frame before any state test, so each is evaluated
             * exactly once per call, also when specializing.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b11) != 0 /* is-state_0 fromhexFloat(Object, TruffleString, TruffleString.ToJavaStringNode) || fromhexO(VirtualFrame, Object, TruffleString, CallNode, TruffleString.ToJavaStringNode) */  && arguments1Value_ instanceof TruffleString) {
                        TruffleString arguments1Value__ = (TruffleString) arguments1Value_;
                        if ((state_0 & 0b1) != 0 /* is-state_0 fromhexFloat(Object, TruffleString, TruffleString.ToJavaStringNode) */ ) {
                            TruffleString.ToJavaStringNode ts2js_ = this.ts2js;
                            // A non-null ts2js shows the shared node was published.
                            if (ts2js_ != null && PGuards.isPythonBuiltinClass(arguments0Value_)) {
                                return fromhexFloat(arguments0Value_, arguments1Value__, ts2js_);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-state_0 fromhexO(VirtualFrame, Object, TruffleString, CallNode, TruffleString.ToJavaStringNode) */ ) {
                            CallNode callNode__ = this.fromhexO_callNode_;
                            if (callNode__ != null) {
                                TruffleString.ToJavaStringNode ts2js_1 = this.ts2js;
                                if (ts2js_1 != null && !PGuards.isPythonBuiltinClass(arguments0Value_)) {
                                    return fromhexO(frameValue, arguments0Value_, arguments1Value__, callNode__, ts2js_1);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-state_0 fromhex(Object, Object, Node) */ ) {
                        Node inliningTarget__ = this;
                        // The fallback still checks its guard, so a TruffleString that could take
                        // a string case is not handled here.
                        if (fallbackGuard_(state_0, arguments0Value_, arguments1Value_)) {
                            return FloatBuiltins.FromHexNode.fromhex(arguments0Value_, arguments1Value_, inliningTarget__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Order: builtin class with string, other object with string, then the fallback; bits
             * are only added. Example: a string for a builtin class and then a non-string second
             * argument give state 0b101.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = this.state_0_;
                if (arguments1Value instanceof TruffleString) {
                    TruffleString arguments1Value_ = (TruffleString) arguments1Value;
                    if (PGuards.isPythonBuiltinClass(arguments0Value)) {
                        TruffleString.ToJavaStringNode ts2js_;
                        ts2js_ = this.ts2js;
                        // Created on first use by either string case and then shared.
                        if (ts2js_ == null) {
                            ts2js_ = this.insert(TruffleString.ToJavaStringNode.create());
                            if (ts2js_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.ts2js == null) {
                            VarHandle.storeStoreFence();
                            this.ts2js = ts2js_;
                        }
                        state_0 = state_0 | 0b1 /* add-state_0 fromhexFloat(Object, TruffleString, TruffleString.ToJavaStringNode) */;
                        this.state_0_ = state_0;
                        return fromhexFloat(arguments0Value, arguments1Value_, ts2js_);
                    }
                    if (!PGuards.isPythonBuiltinClass(arguments0Value)) {
                        // A new CallNode is inserted and published each time this branch is taken.
                        CallNode callNode__ = this.insert(CallNode.create());
                        Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.fromhexO_callNode_ = callNode__;
                        TruffleString.ToJavaStringNode ts2js_1;
                        ts2js_1 = this.ts2js;
                        if (ts2js_1 == null) {
                            ts2js_1 = this.insert(TruffleString.ToJavaStringNode.create());
                            if (ts2js_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.ts2js == null) {
                            VarHandle.storeStoreFence();
                            this.ts2js = ts2js_1;
                        }
                        state_0 = state_0 | 0b10 /* add-state_0 fromhexO(VirtualFrame, Object, TruffleString, CallNode, TruffleString.ToJavaStringNode) */;
                        this.state_0_ = state_0;
                        return fromhexO(frameValue, arguments0Value, arguments1Value_, callNode__, ts2js_1);
                    }
                }
                // Any remaining call, in particular a second argument that is not a TruffleString,
                // uses the fallback.
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                state_0 = state_0 | 0b100 /* add-state_0 fromhex(Object, Object, Node) */;
                this.state_0_ = state_0;
                return FloatBuiltins.FromHexNode.fromhex(arguments0Value, arguments1Value, inliningTarget__);
            }

        }

    }

    /**
     * Factory for HexNode.
     */
    @GeneratedBy(FloatBuiltins.HexNode.class)
    public static final class HexNodeFactory implements NodeFactory<FloatBuiltins.HexNode> {

        private static final HexNodeFactory HEX_NODE_FACTORY_INSTANCE = new HexNodeFactory();

        private HexNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.HexNode> getNodeClass() {
            return FloatBuiltins.HexNode.class;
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
        public FloatBuiltins.HexNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<FloatBuiltins.HexNode> getInstance() {
            return HEX_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.HexNode create() {
            return new HexNodeGen();
        }

        /**
         * One case, doDouble on any argument, using the inlined cast (bits 1-16) and a cached
         * FromJavaStringNode; bit 0 marks it active.
         */
        @GeneratedBy(FloatBuiltins.HexNode.class)
        public static final class HexNodeGen extends FloatBuiltins.HexNode {

            private static final InlineSupport.StateField STATE_0_HexNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The cast starts at bit 1, as only one case bit is needed.
             */
            private static final CastToJavaDoubleNode INLINED_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class,
                            HexNodeGen.STATE_0_HexNode_UPDATER.subUpdater(1, 16),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cast__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cast__field2_;
            @Node.Child private TruffleString.FromJavaStringNode fromJavaStringNode_;

            private HexNodeGen() {
            }

            /**
             * Bit 0 and the published string node must both be present.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-state_0 doDouble(Object, Node, CastToJavaDoubleNode, FromJavaStringNode) */ ) {
                    TruffleString.FromJavaStringNode fromJavaStringNode__ = this.fromJavaStringNode_;
                    if (fromJavaStringNode__ != null) {
                        Node inliningTarget__ = this;
                        return FloatBuiltins.HexNode.doDouble(arg0Value, inliningTarget__, INLINED_CAST_, fromJavaStringNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Specializing inserts a fresh FromJavaStringNode, publishes it after a fence and sets
             * bit 0.
             */
            private TruffleString executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                {
                    inliningTarget__ = this;
                    TruffleString.FromJavaStringNode fromJavaStringNode__ = this.insert(TruffleString.FromJavaStringNode.create());
                    Objects.requireNonNull(fromJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.fromJavaStringNode_ = fromJavaStringNode__;
                    state_0 = state_0 | 0b1 /* add-state_0 doDouble(Object, Node, CastToJavaDoubleNode, FromJavaStringNode) */;
                    this.state_0_ = state_0;
                    return FloatBuiltins.HexNode.doDouble(arg0Value, inliningTarget__, INLINED_CAST_, fromJavaStringNode__);
                }
            }

        }

    }

    /**
     * Factory for ModNode.
     */
    @GeneratedBy(FloatBuiltins.ModNode.class)
    public static final class ModNodeFactory implements NodeFactory<FloatBuiltins.ModNode> {

        private static final ModNodeFactory MOD_NODE_FACTORY_INSTANCE = new ModNodeFactory();

        private ModNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.ModNode> getNodeClass() {
            return FloatBuiltins.ModNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public FloatBuiltins.ModNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<FloatBuiltins.ModNode> getInstance() {
            return MOD_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.ModNode create() {
            return new ModNodeGen();
        }

        /**
         * Three cases: bit 0 doDD, bit 2 doDI, bit 1 doOther with its cast in OtherData.
         */
        @GeneratedBy(FloatBuiltins.ModNode.class)
        public static final class ModNodeGen extends FloatBuiltins.ModNode {

            private static final InlineSupport.StateField OTHER_MOD_NODE_OTHER_STATE_0_UPDATER = InlineSupport.StateField.create(OtherData.lookup_(), "other_state_0_");
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, OTHER_MOD_NODE_OTHER_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_0_;

            @Node.Child private OtherData other_cache;

            private ModNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    // The typed cases share one Double test of the first argument.
                    if ((state_0 & 0b101) != 0 /* is-active doDD(double, double) || doDI(double, int) */) {
                        if (arg0Value instanceof Double) {
                            double arg0Value_ = (double) arg0Value;
                            if ((state_0 & 0b1) != 0 /* is-active doDD(double, double) */ && arg1Value instanceof Double) {
                                double arg1Value_ = (double) arg1Value;
                                return doDD(arg0Value_, arg1Value_);
                            }
                            if ((state_0 & 0b100) != 0 /* is-active doDI(double, int) */ && arg1Value instanceof Integer) {
                                int arg1Value_ = (int) arg1Value;
                                return doDI(arg0Value_, arg1Value_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOther(Object, Object, Node, CastToJavaDoubleNode) */) {
                        OtherData s2_ = other_cache;
                        if (s2_ != null) {
                            Node inliningTarget__ = (s2_);
                            return doOther(arg0Value, arg1Value, inliningTarget__, INLINED_OTHER_CAST_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Example: two Doubles set bit 0, a Double with an Integer adds bit 2 giving 0b101,
             * and any other pair replaces both with bit 1, giving 0b010.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
                    if ((state_0 & 0b10) == 0 /* is-not doOther(Object, Object, Node, CastToJavaDoubleNode) */ && arg1Value instanceof Double) {
                        double arg1Value_ = (double) arg1Value;
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active doDD(double, double) */;
                        return doDD(arg0Value_, arg1Value_);
                    }
                    if ((state_0 & 0b10) == 0 /* is-not doOther(Object, Object, Node, CastToJavaDoubleNode) */ && arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        this.state_0_ = state_0 = state_0 | 0b100 /* add-active doDI(double, int) */;
                        return doDI(arg0Value_, arg1Value_);
                    }
                }
                {
                    Node inliningTarget__ = (null);
                    OtherData s2_ = insert(new OtherData());
                    inliningTarget__ = (s2_);
                    VarHandle.storeStoreFence();
                    other_cache = (s2_);
                    // Clears bit 2, then bit 0 (together ~0b101), and sets bit 1.
                    this.state_0_ = state_0 = state_0 & 0xfffffffb /* remove-active doDI(double, int) */ & 0xfffffffe /* remove-active doDD(double, double) */ | 0b10 /* add-active doOther(Object, Object, Node, CastToJavaDoubleNode) */;
                    return doOther(arg0Value, arg1Value, inliningTarget__, INLINED_OTHER_CAST_);
                }
            }

            /**
             * Holds the doOther cast state for modulo.
             */
            @GeneratedBy(FloatBuiltins.ModNode.class)
            @DenyReplace
            private static final class OtherData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int other_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

                OtherData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Factory for DivNode.
     */
    @GeneratedBy(FloatBuiltins.DivNode.class)
    static final class DivNodeFactory implements NodeFactory<FloatBuiltins.DivNode> {

        private static final DivNodeFactory DIV_NODE_FACTORY_INSTANCE = new DivNodeFactory();

        private DivNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.DivNode> getNodeClass() {
            return FloatBuiltins.DivNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public FloatBuiltins.DivNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FloatBuiltins.DivNode> getInstance() {
            return DIV_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.DivNode create() {
            return new DivNodeGen();
        }

        /**
         * Three cases as for modulo: doDD bit 0, doDI bit 2, doOther bit 1.
         */
        @GeneratedBy(FloatBuiltins.DivNode.class)
        static final class DivNodeGen extends FloatBuiltins.DivNode {

            private static final InlineSupport.StateField OTHER_DIV_NODE_OTHER_STATE_0_UPDATER = InlineSupport.StateField.create(OtherData.lookup_(), "other_state_0_");
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, OTHER_DIV_NODE_OTHER_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_0_;

            @Node.Child private OtherData other_cache;

            private DivNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // A zero state skips straight to specialization.
                if (state_0 != 0) {
                    if ((state_0 & 0b101) != 0 /* is-active doDD(double, double) || doDI(double, int) */) {
                        if (arg0Value instanceof Double) {
                            double arg0Value_ = (double) arg0Value;
                            if ((state_0 & 0b1) != 0 /* is-active doDD(double, double) */ && arg1Value instanceof Double) {
                                double arg1Value_ = (double) arg1Value;
                                return doDD(arg0Value_, arg1Value_);
                            }
                            if ((state_0 & 0b100) != 0 /* is-active doDI(double, int) */ && arg1Value instanceof Integer) {
                                int arg1Value_ = (int) arg1Value;
                                return doDI(arg0Value_, arg1Value_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOther(Object, Object, Node, CastToJavaDoubleNode) */) {
                        OtherData s2_ = other_cache;
                        if (s2_ != null) {
                            Node inliningTarget__ = (s2_);
                            return doOther(arg0Value, arg1Value, inliningTarget__, INLINED_OTHER_CAST_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Typed cases need bit 1 clear; once doOther is chosen the node no longer tells
             * operand types apart.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
                    if ((state_0 & 0b10) == 0 /* is-not doOther(Object, Object, Node, CastToJavaDoubleNode) */ && arg1Value instanceof Double) {
                        double arg1Value_ = (double) arg1Value;
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active doDD(double, double) */;
                        return doDD(arg0Value_, arg1Value_);
                    }
                    if ((state_0 & 0b10) == 0 /* is-not doOther(Object, Object, Node, CastToJavaDoubleNode) */ && arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        this.state_0_ = state_0 = state_0 | 0b100 /* add-active doDI(double, int) */;
                        return doDI(arg0Value_, arg1Value_);
                    }
                }
                {
                    Node inliningTarget__ = (null);
                    // The new OtherData is the inlining target for the cast.
                    OtherData s2_ = insert(new OtherData());
                    inliningTarget__ = (s2_);
                    VarHandle.storeStoreFence();
                    other_cache = (s2_);
                    this.state_0_ = state_0 = state_0 & 0xfffffffb /* remove-active doDI(double, int) */ & 0xfffffffe /* remove-active doDD(double, double) */ | 0b10 /* add-active doOther(Object, Object, Node, CastToJavaDoubleNode) */;
                    return doOther(arg0Value, arg1Value, inliningTarget__, INLINED_OTHER_CAST_);
                }
            }

            /**
             * Holds the doOther cast state for division.
             */
            @GeneratedBy(FloatBuiltins.DivNode.class)
            @DenyReplace
            private static final class OtherData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int other_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

                OtherData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Factory for RoundNode, with two argument children.
     */
    @GeneratedBy(FloatBuiltins.RoundNode.class)
    static final class RoundNodeFactory implements NodeFactory<FloatBuiltins.RoundNode> {

        private static final RoundNodeFactory ROUND_NODE_FACTORY_INSTANCE = new RoundNodeFactory();

        private RoundNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.RoundNode> getNodeClass() {
            return FloatBuiltins.RoundNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public FloatBuiltins.RoundNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FloatBuiltins.RoundNode> getInstance() {
            return ROUND_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.RoundNode create() {
            return new RoundNodeGen();
        }

        /**
         * Three cases: bit 0 round0 (Double self, Integer ndigits), bit 1 round1 (any ndigits that
         * is not PNone), bit 2 round2 (PNone ndigits). Bit 3 is round0's raise node; the other
         * cases keep their helpers in Round1Data and Round2Data.
         */
        @GeneratedBy(FloatBuiltins.RoundNode.class)
        static final class RoundNodeGen extends FloatBuiltins.RoundNode {

            private static final InlineSupport.StateField STATE_0_RoundNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * round0's raise node: bit 3.
             */
            private static final PRaiseNode INLINED_ROUND0_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_RoundNode_UPDATER.subUpdater(3, 1)));
            private static final InlineSupport.StateField ROUND1_ROUND_NODE_ROUND1_STATE_0_UPDATER = InlineSupport.StateField.create(Round1Data.lookup_(), "round1_state_0_");
            /**
             * round1 cast: bits 0-15 of Round1Data.round1_state_0_.
             */
            private static final CastToJavaDoubleNode INLINED_ROUND1_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, ROUND1_ROUND_NODE_ROUND1_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(Round1Data.lookup_(), "round1_cast__field1_",
                            Node.class), InlineSupport.ReferenceField.create(Round1Data.lookup_(), "round1_cast__field2_", Node.class)));
            /**
             * round1 size conversion: bits 16-20.
             */
            private static final PyNumberAsSizeNode INLINED_ROUND1_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, ROUND1_ROUND_NODE_ROUND1_STATE_0_UPDATER.subUpdater(16, 5), InlineSupport.ReferenceField.create(Round1Data.lookup_(), "round1_asSizeNode__field1_", Node.class)));
            /**
             * round1 raise node: bit 21.
             */
            private static final PRaiseNode INLINED_ROUND1_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, ROUND1_ROUND_NODE_ROUND1_STATE_0_UPDATER.subUpdater(21, 1)));
            private static final InlineSupport.StateField ROUND2_ROUND_NODE_ROUND2_STATE_0_UPDATER = InlineSupport.StateField.create(Round2Data.lookup_(), "round2_state_0_");
            /**
             * round2 cast: bits 0-15 of Round2Data.round2_state_0_.
             */
            private static final CastToJavaDoubleNode INLINED_ROUND2_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, ROUND2_ROUND_NODE_ROUND2_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(Round2Data.lookup_(), "round2_cast__field1_",
                            Node.class), InlineSupport.ReferenceField.create(Round2Data.lookup_(), "round2_cast__field2_", Node.class)));
            /**
             * round2's profiles take two bits each: NaN 16-17, infinity 18-19, long-fit 20-21; its
             * raise node uses bit 22.
             */
            private static final InlinedConditionProfile INLINED_ROUND2_NAN_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, ROUND2_ROUND_NODE_ROUND2_STATE_0_UPDATER.subUpdater(16, 2)));
            private static final InlinedConditionProfile INLINED_ROUND2_INF_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, ROUND2_ROUND_NODE_ROUND2_STATE_0_UPDATER.subUpdater(18, 2)));
            private static final InlinedConditionProfile INLINED_ROUND2_IS_LONG_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, ROUND2_ROUND_NODE_ROUND2_STATE_0_UPDATER.subUpdater(20, 2)));
            private static final PRaiseNode INLINED_ROUND2_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, ROUND2_ROUND_NODE_ROUND2_STATE_0_UPDATER.subUpdater(22, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Node.Child private Round1Data round1_cache;
            @Node.Child private Round2Data round2_cache;

            private RoundNodeGen() {
            }

            /**
             * Tries round0, then round1, then round2; the last two also need their published data.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object ndigitsValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b111) != 0 /* is-active round0 || round1 || round2 */) {
                    if ((state_0 & 0b1) != 0 /* is-active round0(double, int, Node, PRaiseNode) */) {
                        if (selfValue instanceof Double) {
                            double selfValue_ = (double) selfValue;
                            if (ndigitsValue instanceof Integer) {
                                int ndigitsValue_ = (int) ndigitsValue;
                                Node inliningTarget__ = (this);
                                return FloatBuiltins.RoundNode.round(selfValue_, ndigitsValue_, inliningTarget__, INLINED_ROUND0_RAISE_NODE_);
                            }
                        }
                    }
                    if ((state_0 & 0b110) != 0 /* is-active round1 || round2 */) {
                        if ((state_0 & 0b10) != 0 /* is-active round1(VirtualFrame, Object, Object, Node, CastToJavaDoubleNode, PyNumberAsSizeNode, PRaiseNode) */) {
                            Round1Data s1_ = round1_cache;
                            // round1 accepts any non-PNone ndigits, for instance an Integer with a
                            // self that is not a Double.
                            if (s1_ != null && !PGuards.isPNone(ndigitsValue)) {
                                Node inliningTarget__1 = (s1_);
                                return FloatBuiltins.RoundNode.round(frameValue, selfValue, ndigitsValue, inliningTarget__1, INLINED_ROUND1_CAST_, INLINED_ROUND1_AS_SIZE_NODE_, INLINED_ROUND1_RAISE_NODE_);
                            }
                        }
                        if ((state_0 & 0b100) != 0 /* is-active round2(Object, PNone, Node, PythonLanguage, CastToJavaDoubleNode, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, PRaiseNode) */ && ndigitsValue instanceof PNone) {
                            PNone ndigitsValue_ = (PNone) ndigitsValue;
                            Round2Data s2_ = round2_cache;
                            if (s2_ != null) {
                                Node inliningTarget__2 = (s2_);
                                // The language is looked up from the data node on each call.
                                PythonLanguage language__ = PythonLanguage.get(s2_);
                                return FloatBuiltins.RoundNode.round(selfValue, ndigitsValue_, inliningTarget__2, language__, INLINED_ROUND2_CAST_, INLINED_ROUND2_NAN_PROFILE_, INLINED_ROUND2_INF_PROFILE_, INLINED_ROUND2_IS_LONG_PROFILE_,
                                                INLINED_ROUND2_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, ndigitsValue);
            }

            /**
             * Cases accumulate in order round0, round1, round2. Example: self 2.5 with an Integer
             * ndigits sets bit 0; the same self with a Long ndigits fails round0 and sets bit 1,
             * giving 0b11.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object ndigitsValue) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (selfValue instanceof Double) {
                    double selfValue_ = (double) selfValue;
                    if (ndigitsValue instanceof Integer) {
                        int ndigitsValue_ = (int) ndigitsValue;
                        {
                            inliningTarget__ = (this);
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-active round0(double, int, Node, PRaiseNode) */;
                            return FloatBuiltins.RoundNode.round(selfValue_, ndigitsValue_, inliningTarget__, INLINED_ROUND0_RAISE_NODE_);
                        }
                    }
                }
                Node inliningTarget__1 = (null);
                if (!PGuards.isPNone(ndigitsValue)) {
                    // Inserted, fenced and published before the bit is set.
                    Round1Data s1_ = insert(new Round1Data());
                    inliningTarget__1 = (s1_);
                    VarHandle.storeStoreFence();
                    round1_cache = (s1_);
                    this.state_0_ = state_0 = state_0 | 0b10 /* add-active round1(VirtualFrame, Object, Object, Node, CastToJavaDoubleNode, PyNumberAsSizeNode, PRaiseNode) */;
                    return FloatBuiltins.RoundNode.round(frameValue, selfValue, ndigitsValue, inliningTarget__1, INLINED_ROUND1_CAST_, INLINED_ROUND1_AS_SIZE_NODE_, INLINED_ROUND1_RAISE_NODE_);
                }
                PythonLanguage language__ = null;
                Node inliningTarget__2 = (null);
                if (ndigitsValue instanceof PNone) {
                    PNone ndigitsValue_ = (PNone) ndigitsValue;
                    // The language is read from the new data node before it is published.
                    Round2Data s2_ = insert(new Round2Data());
                    inliningTarget__2 = (s2_);
                    language__ = PythonLanguage.get(s2_);
                    VarHandle.storeStoreFence();
                    round2_cache = (s2_);
                    this.state_0_ = state_0 = state_0 | 0b100 /* add-active round2(Object, PNone, Node, PythonLanguage, CastToJavaDoubleNode, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, PRaiseNode) */;
                    return FloatBuiltins.RoundNode.round(selfValue, ndigitsValue_, inliningTarget__2, language__, INLINED_ROUND2_CAST_, INLINED_ROUND2_NAN_PROFILE_, INLINED_ROUND2_INF_PROFILE_, INLINED_ROUND2_IS_LONG_PROFILE_,
                                    INLINED_ROUND2_RAISE_NODE_);
                }
                // Thrown when no guard above accepts the pair.
                throw new UnsupportedSpecializationException(this, null, selfValue, ndigitsValue);
            }

            /**
             * round1's state word and child slots for the cast and size conversion.
             */
            @GeneratedBy(FloatBuiltins.RoundNode.class)
            @DenyReplace
            private static final class Round1Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int round1_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node round1_cast__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node round1_cast__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node round1_asSizeNode__field1_;

                Round1Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * round2's state word and cast slots; its profiles and raise node use bits of the same
             * word.
             */
            @GeneratedBy(FloatBuiltins.RoundNode.class)
            @DenyReplace
            private static final class Round2Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int round2_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node round2_cast__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node round2_cast__field2_;

                Round2Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Builds the inlined and uncached forms of the comparison helper used by EqNode; no standalone
     * cached node exists.
     */
    @GeneratedBy(FloatBuiltins.ComparisonHelperNode.class)
    public static final class ComparisonHelperNodeGen {

        /**
         * Updater over OOData.oO_state_0_.
         */
        private final static InlineSupport.StateField OO_COMPARISON_HELPER_NODE_O_O_STATE_0_UPDATER = InlineSupport.StateField.create(OOData.lookup_(), "oO_state_0_");

        /**
         * Float check for doOO: bits 2-5 of oO_state_0_; bits 0-1 are the data node's own flags.
         */
        private final static PyFloatCheckNode INLINED_O_O_CHECK_ = PyFloatCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyFloatCheckNode.class, ComparisonHelperNodeGen.OO_COMPARISON_HELPER_NODE_O_O_STATE_0_UPDATER.subUpdater(2, 4), InlineSupport.ReferenceField.create(OOData.lookup_(),
                        "oO_check__field1_", Node.class)));

        /**
         * doOO cast: bits 6-21.
         */
        private final static CastToJavaDoubleNode INLINED_O_O_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, ComparisonHelperNodeGen.OO_COMPARISON_HELPER_NODE_O_O_STATE_0_UPDATER.subUpdater(6, 16), InlineSupport.ReferenceField.create(OOData.lookup_(),
                        "oO_cast__field1_", Node.class), InlineSupport.ReferenceField.create(OOData.lookup_(), "oO_cast__field2_", Node.class)));

        private final static InlineSupport.StateField OL_COMPARISON_HELPER_NODE_O_L_STATE_0_UPDATER = InlineSupport.StateField.create(OLData.lookup_(), "oL_state_0_");

        /**
         * doOL cast: bits 0-15 of OLData.oL_state_0_.
         */
        private final static CastToJavaDoubleNode INLINED_O_L_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, ComparisonHelperNodeGen.OL_COMPARISON_HELPER_NODE_O_L_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(OLData.lookup_(),
                        "oL_cast__field1_", Node.class), InlineSupport.ReferenceField.create(OLData.lookup_(), "oL_cast__field2_", Node.class)));

        /**
         * Long-fits-in-double profile: bits 16-17.
         */
        private final static InlinedConditionProfile INLINED_O_L_LONG_FITS_TO_DOUBLE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                        ComparisonHelperNodeGen.OL_COMPARISON_HELPER_NODE_O_L_STATE_0_UPDATER.subUpdater(16, 2)));

        /**
         * Shared uncached instance, built at class initialization.
         */
        private final static Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static FloatBuiltins.ComparisonHelperNode getUncached() {
            return UNCACHED;
        }

        /**
         * Contract with the host: 28 state bits and four Node references, which Inlined reads at
         * indexes 0 to 4.
         */
        @NeverDefault
        public static FloatBuiltins.ComparisonHelperNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 28, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Holds field handles only; all data lives in the host passed as node. Layout: bits 0-7
         * are cases (0 doDD, 1 doOO, 2 doDI, 3 doOI, 4 doOL, 5 doOPInt, 6 doOB, 7 fallback), bits
         * 8-9 and 10-11 hold the implicit-double codes for left and right, bits 12-27 the shared
         * cast.
         */
        @GeneratedBy(FloatBuiltins.ComparisonHelperNode.class)
        @DenyReplace
        private static final class Inlined extends FloatBuiltins.ComparisonHelperNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            /**
             * Reference slots 1 and 2 back the cast shared by doOI, doOPInt and doOB.
             */
            private final InlineSupport.ReferenceField<Node> cast_field1_;
            private final InlineSupport.ReferenceField<Node> cast_field2_;
            // Lazily created specialization data
            private final InlineSupport.ReferenceField<FloatBuiltinsFactory.ComparisonHelperNodeGen.OOData> oO_cache;
            private final InlineSupport.ReferenceField<FloatBuiltinsFactory.ComparisonHelperNodeGen.OLData> oL_cache;

            /**
             * Built per instance, not statically, because it depends on this host's fields.
             */
            private final CastToJavaDoubleNode cast;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(FloatBuiltins.ComparisonHelperNode.class);
                this.state_0_ = target.getState(0, 28);
                this.cast_field1_ = target.getReference(1, Node.class);
                this.cast_field2_ = target.getReference(2, Node.class);
                this.oO_cache = target.getReference(3, FloatBuiltinsFactory.ComparisonHelperNodeGen.OOData.class);
                this.oL_cache = target.getReference(4, FloatBuiltinsFactory.ComparisonHelperNodeGen.OLData.class);
                // Cast state at bits 12-27, above the case and code bits.
                this.cast = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, state_0_.subUpdater(12, 16), cast_field1_, cast_field2_));
            }

            // The fallback applies only if no other specialization could handle the arguments
            private boolean fallbackGuard_(int state, Node node, Object left, Object right, RichCmpOp op) {
                // Returns true only when OOData exists, its bit 0 is set and right fails the float
                // check; even then it refuses an Integer, Long, PInt or Boolean whose case bit is
                // clear, so that value goes to specialization and enables its own case.
                FloatBuiltinsFactory.ComparisonHelperNodeGen.OOData oo__ = this.oO_cache.get(node);
                if (oo__ != null) {
                    if ((oo__.oO_state_0_ & 0b1) != 0) {
                        if (!FloatBuiltinsFactory.ComparisonHelperNodeGen.INLINED_O_O_CHECK_.execute(oo__, right)) {
                            if ((state & 0b1000) == 0 && right instanceof Integer) {
                                return false;
                            }
                            if ((state & 0b10000) == 0 && right instanceof Long) {
                                return false;
                            }
                            if ((state & 0b100000) == 0 && right instanceof PInt) {
                                return false;
                            }
                            if ((state & 0b1000000) == 0 && right instanceof Boolean) {
                                return false;
                            }
                            return true;
                        }
                    }
                }
                // Without initialized OOData the guard cannot rule out a float right operand, so
                // it refuses.
                return false;
            }

            /**
             * State is read from the host; cases are tried in declaration order.
             */
            @Override
            Object execute(Node node, Object left, Object right, RichCmpOp op) {
                int state = this.state_0_.get(node);
                // Bits 0-7 are case bits; higher bits hold codes and cast state, so only the low
                // byte says whether anything is active.
                if ((state & 0b11111111) != 0) {
                    // Left operand is an implicit double
                    if ((state & 0b101) != 0) {
                        // The stored 2-bit code selects how left is unboxed; a left value of
                        // another kind fails here and moves on to the object cases.
                        if (PFloatUnboxingGen.isImplicitDouble(((state & 0b1100000000) >>> 8), left)) {
                            {
                                double leftDouble__ = PFloatUnboxingGen.asImplicitDouble(((state & 0b1100000000) >>> 8), left);
                                // Right's code comes from bits 10-11 and is read only when doDD is
                                // active.
                                if ((state & 0b1) != 0 && PFloatUnboxingGen.isImplicitDouble(((state & 0b110000000000) >>> 10), right)) {
                                    double rightDouble__ = PFloatUnboxingGen.asImplicitDouble(((state & 0b110000000000) >>> 10), right);
                                    return doDD(leftDouble__, rightDouble__, op);
                                }
                                if ((state & 0b100) != 0 && (right instanceof Integer)) {
                                    int rightInt__ = (int) (Integer) right;
                                    return doDI(leftDouble__, rightInt__, op);
                                }
                            }
                        }
                    }
                    // Left operand is a generic object
                    if ((state & 0b11111010) != 0) {
                        if ((state & 0b10) != 0) {
                            FloatBuiltinsFactory.ComparisonHelperNodeGen.OOData oo__ = this.oO_cache.get(node);
                            if (oo__ != null) {
                                // OOData bit 1 says the case was fully published; the check node
                                // runs again on right.
                                if ((oo__.oO_state_0_ & 0b10) != 0) {
                                    if (FloatBuiltinsFactory.ComparisonHelperNodeGen.INLINED_O_O_CHECK_.execute(oo__, right)) {
                                        return doOO(oo__, left, right, op, FloatBuiltinsFactory.ComparisonHelperNodeGen.INLINED_O_O_CHECK_, FloatBuiltinsFactory.ComparisonHelperNodeGen.INLINED_O_O_CAST_);
                                    }
                                }
                            }
                        }
                        if ((state & 0b1000) != 0 && (right instanceof Integer)) {
                            int rightInt__ = (int) (Integer) right;
                            // doOI, doOPInt and doOB share the host's cast in bits 12-27.
                            return doOI(node, left, (int) rightInt__, op, this.cast);
                        }
                        if ((state & 0b10000) != 0 && (right instanceof Long)) {
                            long rightLong__ = (long) (Long) right;
                            FloatBuiltinsFactory.ComparisonHelperNodeGen.OLData ol__ = this.oL_cache.get(node);
                            if (ol__ != null) {
                                return doOL(ol__, left, (long) rightLong__, op, FloatBuiltinsFactory.ComparisonHelperNodeGen.INLINED_O_L_CAST_, FloatBuiltinsFactory.ComparisonHelperNodeGen.INLINED_O_L_LONG_FITS_TO_DOUBLE_PROFILE_);
                            }
                        }
                        if ((state & 0b100000) != 0 && (right instanceof PInt)) {
                            PInt rightPInt__ = (PInt) right;
                            return doOPInt(node, left, rightPInt__, op, this.cast);
                        }
                        if ((state & 0b1000000) != 0 && (right instanceof Boolean)) {
                            boolean rightBoolean__ = (boolean) (Boolean) right;
                            return doOB(node, left, (boolean) rightBoolean__, op, this.cast);
                        }
                        // The fallback needs bit 7 and a passing guard on every call.
                        if ((state & 0b10000000) != 0 && fallbackGuard_(state, node, left, right, op)) {
                            return fallback(left, right, op);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.executeAndSpecialize(node, left, right, op);
            }

            /**
             * Decision order: doDD and doDI for an implicit-double left, then doOO, doOI, doOL,
             * doOPInt, doOB, fallback; codes are recorded alongside the bits. Example: doDD with
             * left code 1 and right code 2 stores 1 | 1<<8 | 2<<10 = 2305, and the fast path
             * recovers 1 as (2305 & 0b1100000000) >>> 8.
             */
            private Object executeAndSpecialize(Node node, Object left, Object right, RichCmpOp op) {
                int state = this.state_0_.get(node);
                int doubleLeftCast0__;
                // A zero return means left cannot be treated as a double, skipping both
                // double-left cases.
                if ((doubleLeftCast0__ = PFloatUnboxingGen.specializeImplicitDouble(left)) != 0) {
                    double leftDouble__ = PFloatUnboxingGen.asImplicitDouble(doubleLeftCast0__, left);
                    int doubleRightCast1__;
                    // doDD is not added once doOO is active, nor doDI once doOI is; the object
                    // cases take those values instead.
                    if ((state & 0b10) == 0 && (doubleRightCast1__ = PFloatUnboxingGen.specializeImplicitDouble(right)) != 0) {
                        double rightDouble__ = PFloatUnboxingGen.asImplicitDouble(doubleRightCast1__, right);
                        state = state | (doubleLeftCast0__ << 8);
                        state = state | (doubleRightCast1__ << 10);
                        state = state | 0b1;
                        this.state_0_.set(node, state);
                        return doDD(leftDouble__, rightDouble__, op);
                    }
                    if ((state & 0b1000) == 0 && right instanceof Integer) {
                        int rightInt__ = (int) (Integer) right;
                        state = state | (doubleLeftCast0__ << 8);
                        state = state | 0b100;
                        this.state_0_.set(node, state);
                        return doDI(leftDouble__, rightInt__, op);
                    }
                }
                // Install the OOData cache, retrying if another thread changed it concurrently
                FloatBuiltinsFactory.ComparisonHelperNodeGen.OOData oo__;
                while (true) {
                    // Counts a published OOData that failed for this right; only one instance is
                    // allowed.
                    int pyfloatCheckCount__ = 0;
                    oo__ = this.oO_cache.getVolatile(node);
                    FloatBuiltinsFactory.ComparisonHelperNodeGen.OOData currentCached = oo__;
                    // A cached instance is usable only if fully published (bit 1) and right passes
                    // its check.
                    if (oo__ != null && ((oo__.oO_state_0_ & 0b10) == 0 || !FloatBuiltinsFactory.ComparisonHelperNodeGen.INLINED_O_O_CHECK_.execute(oo__, right))) {
                        if ((oo__.oO_state_0_ & 0b10) != 0) {
                            pyfloatCheckCount__++;
                        }
                        oo__ = null;
                    }
                    if (oo__ != null || pyfloatCheckCount__ >= 1) {
                        break;
                    }
                    // A fresh data node is inserted under the host, so its bit 0 starts clear.
                    oo__ = node.insert(new FloatBuiltinsFactory.ComparisonHelperNodeGen.OOData());
                    if ((oo__.oO_state_0_ & 0b1) == 0) {
                        // Bit 0 publishes the node with its check ready, letting the fallback
                        // guard consult it; if the compare-and-set loses, the loop starts over.
                        oo__.oO_state_0_ = oo__.oO_state_0_ | 0b1;
                        if (!this.oO_cache.compareAndSet(node, currentCached, oo__)) {
                            continue;
                        }
                        currentCached = oo__;
                        // A copy is taken so the published node is not changed; the copy receives
                        // bit 1 below.
                        oo__ = node.insert(new FloatBuiltinsFactory.ComparisonHelperNodeGen.OOData(oo__));
                    }
                    // right is not a float: no doOO, but the data with bit 0 stays published for
                    // the fallback guard.
                    if (!FloatBuiltinsFactory.ComparisonHelperNodeGen.INLINED_O_O_CHECK_.execute(oo__, right)) {
                        oo__ = null;
                        break;
                    }
                    oo__.oO_state_0_ = oo__.oO_state_0_ | 0b10;
                    // On success doOO replaces doDD: bit 0 cleared, bit 1 set. On failure the loop
                    // retries.
                    if (this.oO_cache.compareAndSet(node, currentCached, oo__)) {
                        state = state & ~0b1;
                        state = state | 0b10;
                        this.state_0_.set(node, state);
                        break;
                    }
                }
                if (oo__ != null) {
                    return doOO(oo__, left, right, op, FloatBuiltinsFactory.ComparisonHelperNodeGen.INLINED_O_O_CHECK_, FloatBuiltinsFactory.ComparisonHelperNodeGen.INLINED_O_O_CAST_);
                }

                if (right instanceof Integer) {
                    int rightInt__ = (int) (Integer) right;
                    // doOI replaces doDI: bit 2 cleared, bit 3 set.
                    state = state & ~0b100;
                    state = state | 0b1000;
                    this.state_0_.set(node, state);
                    return doOI(node, left, (int) rightInt__, op, this.cast);
                }

                if (right instanceof Long) {
                    long rightLong__ = (long) (Long) right;
                    // OLData is created whenever this case specializes and published after a
                    // fence.
                    FloatBuiltinsFactory.ComparisonHelperNodeGen.OLData ol__ = node.insert(new FloatBuiltinsFactory.ComparisonHelperNodeGen.OLData());
                    VarHandle.storeStoreFence();
                    this.oL_cache.set(node, ol__);
                    state = state | 0b10000;
                    this.state_0_.set(node, state);
                    return doOL(ol__, left, (long) rightLong__, op, FloatBuiltinsFactory.ComparisonHelperNodeGen.INLINED_O_L_CAST_, FloatBuiltinsFactory.ComparisonHelperNodeGen.INLINED_O_L_LONG_FITS_TO_DOUBLE_PROFILE_);
                }

                if (right instanceof PInt) {
                    PInt rightPInt__ = (PInt) right;
                    // doOPInt adds bit 5 and uses the shared cast, so it needs no data node.
                    state = state | 0b100000;
                    this.state_0_.set(node, state);
                    return doOPInt(node, left, rightPInt__, op, this.cast);
                }

                if (right instanceof Boolean) {
                    boolean rightBoolean__ = (boolean) (Boolean) right;
                    state = state | 0b1000000;
                    this.state_0_.set(node, state);
                    return doOB(node, left, (boolean) rightBoolean__, op, this.cast);
                }

                // Any other right operand uses the fallback; bit 7 is added without removing other
                // cases.
                state = state | 0b10000000;
                this.state_0_.set(node, state);
                return fallback(left, right, op);
            }

        } // Inlined

        /**
         * Data for doOO: bit 0 marks the check node usable by the fallback guard, bit 1 the whole
         * case; check and cast bits follow from bit 2.
         */
        @GeneratedBy(FloatBuiltins.ComparisonHelperNode.class)
        @DenyReplace
        private static final class OOData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int oO_state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node oO_check__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node oO_cast__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node oO_cast__field2_;

            OOData() {
            }

            /**
             * Copy used so a published instance is never mutated: new bits are set on the copy,
             * which replaces it by compare-and-set.
             */
            OOData(OOData delegate) {
                this.oO_state_0_ = delegate.oO_state_0_;
                this.oO_check__field1_ = delegate.oO_check__field1_;
                this.oO_cast__field1_ = delegate.oO_cast__field1_;
                this.oO_cast__field2_ = delegate.oO_cast__field2_;
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        } // OOData

        /**
         * Data for doOL: the cast and long-fits profile bits and the cast's two child slots.
         */
        @GeneratedBy(FloatBuiltins.ComparisonHelperNode.class)
        @DenyReplace
        private static final class OLData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int oL_state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node oL_cast__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node oL_cast__field2_;

            OLData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        } // OLData

        /**
         * Uncached form with the same decision order as executeAndSpecialize, no state and
         * uncached helpers; TruffleBoundary keeps it out of compiled code.
         */
        @GeneratedBy(FloatBuiltins.ComparisonHelperNode.class)
        @DenyReplace
        private static final class Uncached extends FloatBuiltins.ComparisonHelperNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            Object execute(Node node, Object left, Object right, RichCmpOp op) {
                // The overloads without a code are used, since no stored code exists here.
                if (PFloatUnboxingGen.isImplicitDouble(left)) {
                    double leftDouble__ = PFloatUnboxingGen.asImplicitDouble(left);
                    if (PFloatUnboxingGen.isImplicitDouble(right)) {
                        double rightDouble__ = PFloatUnboxingGen.asImplicitDouble(right);
                        return doDD(leftDouble__, rightDouble__, op);
                    }
                    if (right instanceof Integer) {
                        int rightInt__ = (int) (Integer) right;
                        return doDI(leftDouble__, rightInt__, op);
                    }
                }
                // The float check uses the uncached node, with the caller's node as context.
                if (PyFloatCheckNodeGen.getUncached().execute(node, right)) {
                    return doOO(node, left, right, op, PyFloatCheckNodeGen.getUncached(), CastToJavaDoubleNodeGen.getUncached());
                }
                if (right instanceof Integer) {
                    int rightInt__ = (int) (Integer) right;
                    return doOI(node, left, rightInt__, op, CastToJavaDoubleNodeGen.getUncached());
                }
                if (right instanceof Long) {
                    long rightLong__ = (long) (Long) right;
                    return doOL(node, left, rightLong__, op, CastToJavaDoubleNodeGen.getUncached(), InlinedConditionProfile.getUncached());
                }
                if (right instanceof PInt) {
                    PInt rightPInt__ = (PInt) right;
                    return doOPInt(node, left, rightPInt__, op, CastToJavaDoubleNodeGen.getUncached());
                }
                if (right instanceof Boolean) {
                    boolean rightBoolean__ = (boolean) (Boolean) right;
                    return doOB(node, left, rightBoolean__, op, CastToJavaDoubleNodeGen.getUncached());
                }
                return fallback(left, right, op);
            }

        } // Uncached
    } // ComparisonHelperNodeGen

    /**
     * Factory for EqNode: three argument children and an uncached instance.
     */
    @GeneratedBy(FloatBuiltins.EqNode.class)
    public static final class EqNodeFactory implements NodeFactory<EqNode> {

        private EqNodeFactory() {
        }

        @Override
        public Class<EqNode> getNodeClass() {
            return EqNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three entries, one per value argument of execute.
            return List.of(
                            Node.class,
                            Node.class,
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public EqNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the shared uncached node.
         */
        @Override
        public EqNode getUncachedInstance() {
            return EqNodeGen.UNCACHED;
        }

        public static NodeFactory<EqNode> getInstance() {
            return EQ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static EqNode create() {
            return new EqNodeGen();
        }

        @NeverDefault
        public static EqNode getUncached() {
            return EqNodeGen.UNCACHED;
        }

        /**
         * Delegates everything to doIt with an inlined comparison helper; this node only stores
         * that helper's state.
         */
        @GeneratedBy(FloatBuiltins.EqNode.class)
        public static final class EqNodeGen extends EqNode {

            private static final StateField STATE_0_EqNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The helper takes bits 0-27 of state_0_ and four slots: field1 and field2 for its
             * cast, field3 for OOData, field4 for OLData.
             */
            private static final FloatBuiltins.ComparisonHelperNode INLINED_COMPARISON_HELPER_NODE_ = ComparisonHelperNodeGen.inline(InlineTarget.create(FloatBuiltins.ComparisonHelperNode.class, EqNodeGen.STATE_0_EqNode_UPDATER.subUpdater(0, 28),
                            ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field2_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field3_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field4_", Node.class)));

            /**
             * Only the helper writes these bits; EqNode has no cases of its own.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node comparisonHelperNode__field1_;
            @Child @UnsafeAccessedField private Node comparisonHelperNode__field2_;
            @Child @UnsafeAccessedField private Node comparisonHelperNode__field3_;
            @Child @UnsafeAccessedField private Node comparisonHelperNode__field4_;

            private EqNodeGen() {
            }

            /**
             * This node is the inlining target for the helper.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object xValue, Object other, RichCmpOp opValue) {
                Node inliningTarget__ = this;
                return FloatBuiltins.EqNode.doIt(xValue, other, opValue, inliningTarget__, INLINED_COMPARISON_HELPER_NODE_);
            }

            private static final Uncached UNCACHED = new Uncached();

            /**
             * Uncached form: passes itself and the uncached helper to doIt.
             */
            @GeneratedBy(FloatBuiltins.EqNode.class)
            @DenyReplace
            private static final class Uncached extends EqNode implements UnadoptableNode {

                @Override
                public Object execute(VirtualFrame frameValue, Object xValue, Object other, RichCmpOp opValue) {
                    return FloatBuiltins.EqNode.doIt(xValue, other, opValue, this, ComparisonHelperNodeGen.getUncached());
                }
            }

        }

        private static final EqNodeFactory EQ_NODE_FACTORY_INSTANCE = new EqNodeFactory();

    }

    /**
     * Factory for PosNode.
     */
    @GeneratedBy(FloatBuiltins.PosNode.class)
    static final class PosNodeFactory implements NodeFactory<PosNode> {

        private PosNodeFactory() {
        }

        @Override
        public Class<PosNode> getNodeClass() {
            return PosNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public PosNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<PosNode> getInstance() {
            return POS_NODE_FACTORY_INSTANCE;
        }

        /**
         * Two cases: bit 0 doDouble, bit 1 doOther, cast in bits 2-17.
         */
        @GeneratedBy(FloatBuiltins.PosNode.class)
        static final class PosNodeGen extends PosNode {

            private static final StateField STATE_0_PosNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineTarget.create(CastToJavaDoubleNode.class, PosNodeGen.STATE_0_PosNode_UPDATER.subUpdater(2, 16),
                            ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node other_cast__field1_;
            @Child @UnsafeAccessedField private Node other_cast__field2_;

            private PosNodeGen() {
            }

            /**
             * doDouble for a Double with bit 0 set, otherwise doOther if active, otherwise
             * specialize.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object value) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-active doDouble || doOther */) {
                    if ((state_0 & 0b1) != 0 /* is-active doDouble */ && value instanceof Double) {
                        double valueCast = (double) value;
                        return doDouble(valueCast);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOther */) {
                        Node inliningTarget__ = this;
                        return doOther(value, inliningTarget__, INLINED_OTHER_CAST_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(value);
            }

            /**
             * Once doOther is chosen bit 0 is cleared, so Doubles also use doOther afterwards.
             */
            private Object executeAndSpecialize(Object value) {
                int state_0 = state_0_;
                if ((state_0 & 0b10) == 0 /* is-not doOther */ && value instanceof Double) {
                    state_0 = state_0 | 0b1 /* add doDouble */;
                    state_0_ = state_0;
                    double valueCast = (double) value;
                    return doDouble(valueCast);
                }
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                state_0 = state_0 & 0xfffffffe /* remove doDouble */;
                state_0 = state_0 | 0b10 /* add doOther */;
                state_0_ = state_0;

                return doOther(value, inliningTarget__, INLINED_OTHER_CAST_);
            }

        }

        private static final PosNodeFactory POS_NODE_FACTORY_INSTANCE = new PosNodeFactory();

        @NeverDefault
        public static PosNode create() {
            return new PosNodeGen();
        }

    }

    /**
     * Factory for NegNode.
     */
    @GeneratedBy(FloatBuiltins.NegNode.class)
    static final class NegNodeFactory implements NodeFactory<NegNode> {

        private NegNodeFactory() {
        }

        @Override
        public Class<NegNode> getNodeClass() {
            return NegNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public NegNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<NegNode> getInstance() {
            return NEG_NODE_FACTORY_INSTANCE;
        }

        /**
         * Same layout as the plus node: bit 0 doDouble, bit 1 doOther, cast bits 2-17.
         */
        @GeneratedBy(FloatBuiltins.NegNode.class)
        static final class NegNodeGen extends NegNode {

            private static final StateField STATE_0_NegNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineTarget.create(CastToJavaDoubleNode.class, NegNodeGen.STATE_0_NegNode_UPDATER.subUpdater(2, 16),
                            ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node other_cast__field1_;
            @Child @UnsafeAccessedField private Node other_cast__field2_;

            private NegNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object value) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-active doDouble || doOther */) {
                    if ((state_0 & 0b1) != 0 /* is-active doDouble */ && value instanceof Double) {
                        double valueCast = (double) value;
                        return doDouble(valueCast);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOther */) {
                        Node inliningTarget__ = this;
                        return doOther(value, inliningTarget__, INLINED_OTHER_CAST_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(value);
            }

            /**
             * Example: state 0b01 and a value that is not a Double give 0b10, and the node stays
             * there.
             */
            private Object executeAndSpecialize(Object value) {
                int state_0 = state_0_;
                if ((state_0 & 0b10) == 0 /* is-not doOther */ && value instanceof Double) {
                    state_0 = state_0 | 0b1 /* add doDouble */;
                    state_0_ = state_0;
                    double valueCast = (double) value;
                    return doDouble(valueCast);
                }
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                state_0 = state_0 & 0xfffffffe /* remove doDouble */;
                state_0 = state_0 | 0b10 /* add doOther */;
                state_0_ = state_0;

                return doOther(value, inliningTarget__, INLINED_OTHER_CAST_);
            }

        }

        private static final NegNodeFactory NEG_NODE_FACTORY_INSTANCE = new NegNodeFactory();

        @NeverDefault
        public static NegNode create() {
            return new NegNodeGen();
        }

    }

    /**
     * Factory for FloorNode.
     */
    @GeneratedBy(FloatBuiltins.FloorNode.class)
    static final class FloorNodeFactory implements NodeFactory<FloorNode> {

        private FloorNodeFactory() {
        }

        @Override
        public Class<FloorNode> getNodeClass() {
            return FloorNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public FloorNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FloorNode> getInstance() {
            return FLOOR_NODE_FACTORY_INSTANCE;
        }

        /**
         * No case selection: floor always receives the inlined cast (bits 0-15) and the long
         * converter (bits 16-20).
         */
        @GeneratedBy(FloatBuiltins.FloorNode.class)
        static final class FloorNodeGen extends FloorNode {

            private static final StateField STATE_0_FloorNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final CastToJavaDoubleNode INLINED_CAST_ = CastToJavaDoubleNodeGen.inline(InlineTarget.create(CastToJavaDoubleNode.class, FloorNodeGen.STATE_0_FloorNode_UPDATER.subUpdater(0, 16),
                            ReferenceField.create(MethodHandles.lookup(), "cast__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "cast__field2_", Node.class)));
            private static final PyLongFromDoubleNode INLINED_PY_LONG_FROM_DOUBLE_NODE_ = PyLongFromDoubleNodeGen.inline(InlineTarget.create(PyLongFromDoubleNode.class, FloorNodeGen.STATE_0_FloorNode_UPDATER.subUpdater(16, 5)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node cast__field1_;
            @Child @UnsafeAccessedField private Node cast__field2_;

            private FloorNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object value) {
                Node inliningTarget__ = this;
                return FloatBuiltins.FloorNode.floor(value, inliningTarget__, INLINED_CAST_, INLINED_PY_LONG_FROM_DOUBLE_NODE_);
            }

        }

        private static final FloorNodeFactory FLOOR_NODE_FACTORY_INSTANCE = new FloorNodeFactory();

        @NeverDefault
        public static FloorNode create() {
            return new FloorNodeGen();
        }

    }

    /**
     * Factory for CeilNode.
     */
    @GeneratedBy(FloatBuiltins.CeilNode.class)
    static final class CeilNodeFactory implements NodeFactory<CeilNode> {

        private CeilNodeFactory() {
        }

        @Override
        public Class<CeilNode> getNodeClass() {
            return CeilNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public CeilNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CeilNode> getInstance() {
            return CEIL_NODE_FACTORY_INSTANCE;
        }

        /**
         * Same single path as floor, calling ceil with a cast in bits 0-15 and a long converter in
         * bits 16-20.
         */
        @GeneratedBy(FloatBuiltins.CeilNode.class)
        static final class CeilNodeGen extends CeilNode {

            private static final StateField STATE_0_CeilNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final CastToJavaDoubleNode INLINED_CAST_ = CastToJavaDoubleNodeGen.inline(InlineTarget.create(CastToJavaDoubleNode.class, CeilNodeGen.STATE_0_CeilNode_UPDATER.subUpdater(0, 16),
                            ReferenceField.create(MethodHandles.lookup(), "cast__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "cast__field2_", Node.class)));
            private static final PyLongFromDoubleNode INLINED_PY_LONG_FROM_DOUBLE_NODE_ = PyLongFromDoubleNodeGen.inline(InlineTarget.create(PyLongFromDoubleNode.class, CeilNodeGen.STATE_0_CeilNode_UPDATER.subUpdater(16, 5)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node cast__field1_;
            @Child @UnsafeAccessedField private Node cast__field2_;

            private CeilNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object value) {
                Node inliningTarget__ = this;
                return FloatBuiltins.CeilNode.ceil(value, inliningTarget__, INLINED_CAST_, INLINED_PY_LONG_FROM_DOUBLE_NODE_);
            }

        }

        private static final CeilNodeFactory CEIL_NODE_FACTORY_INSTANCE = new CeilNodeFactory();

        @NeverDefault
        public static CeilNode create() {
            return new CeilNodeGen();
        }

    }

    /**
     * Factory for RealNode.
     */
    @GeneratedBy(FloatBuiltins.RealNode.class)
    static final class RealNodeFactory implements NodeFactory<RealNode> {

        private RealNodeFactory() {
        }

        @Override
        public Class<RealNode> getNodeClass() {
            return RealNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public RealNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<RealNode> getInstance() {
            return REAL_NODE_FACTORY_INSTANCE;
        }

        /**
         * Two cases: bit 0 doDouble, bit 1 doOther with cast bits 2-17.
         */
        @GeneratedBy(FloatBuiltins.RealNode.class)
        static final class RealNodeGen extends RealNode {

            private static final StateField STATE_0_RealNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineTarget.create(CastToJavaDoubleNode.class, RealNodeGen.STATE_0_RealNode_UPDATER.subUpdater(2, 16),
                            ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node other_cast__field1_;
            @Child @UnsafeAccessedField private Node other_cast__field2_;

            private RealNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object value) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-active doDouble || doOther */) {
                    if ((state_0 & 0b1) != 0 /* is-active doDouble */ && value instanceof Double) {
                        double valueCast = (double) value;
                        return doDouble(valueCast);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOther */) {
                        Node inliningTarget__ = this;
                        return doOther(value, inliningTarget__, INLINED_OTHER_CAST_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(value);
            }

            /**
             * doOther replaces doDouble and is kept.
             */
            private Object executeAndSpecialize(Object value) {
                int state_0 = state_0_;
                if ((state_0 & 0b10) == 0 /* is-not doOther */ && value instanceof Double) {
                    state_0 = state_0 | 0b1 /* add doDouble */;
                    state_0_ = state_0;
                    double valueCast = (double) value;
                    return doDouble(valueCast);
                }
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                state_0 = state_0 & 0xfffffffe /* remove doDouble */;
                state_0 = state_0 | 0b10 /* add doOther */;
                state_0_ = state_0;

                return doOther(value, inliningTarget__, INLINED_OTHER_CAST_);
            }

        }

        private static final RealNodeFactory REAL_NODE_FACTORY_INSTANCE = new RealNodeFactory();

        @NeverDefault
        public static RealNode create() {
            return new RealNodeGen();
        }

    }

    /**
     * Factory for ImagNode; its creation arguments are named bindings but follow the same
     * empty-only rule.
     */
    @GeneratedBy(FloatBuiltins.ImagNode.class)
    static final class ImagNodeFactory implements NodeFactory<ImagNode> {

        private ImagNodeFactory() {
        }

        @Override
        public Class<ImagNode> getNodeClass() {
            return ImagNode.class;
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
        public ImagNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<ImagNode> getInstance() {
            return IMAG_NODE_FACTORY_INSTANCE;
        }

        private static final ImagNodeFactory IMAG_NODE_FACTORY_INSTANCE = new ImagNodeFactory();

        @NeverDefault
        public static ImagNode create() {
            return new ImagNodeGen();
        }

        /**
         * No state or helpers: execute calls ImagNode.get for every value.
         */
        @GeneratedBy(ImagNode.class)
        static final class ImagNodeGen extends ImagNode {

            private ImagNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                return ImagNode.get(selfValue);
            }

        }
    }

    /**
     * Factory for AsIntegerRatio.
     */
    @GeneratedBy(FloatBuiltins.AsIntegerRatio.class)
    static final class AsIntegerRatioFactory implements NodeFactory<AsIntegerRatio> {

        private AsIntegerRatioFactory() {
        }

        @Override
        public Class<AsIntegerRatio> getNodeClass() {
            return AsIntegerRatio.class;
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
        public AsIntegerRatio createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<AsIntegerRatio> getInstance() {
            return AS_INTEGER_RATIO_FACTORY_INSTANCE;
        }

        private static final AsIntegerRatioFactory AS_INTEGER_RATIO_FACTORY_INSTANCE = new AsIntegerRatioFactory();

        @NeverDefault
        public static AsIntegerRatio create() {
            return new AsIntegerRatioNodeGen();
        }

        /**
         * Single path: get receives the language plus an inlined cast (bits 0-15), NaN and
         * infinity profiles (bits 16-17 and 18-19) and a raise node (bit 20).
         */
        @GeneratedBy(AsIntegerRatio.class)
        static final class AsIntegerRatioNodeGen extends AsIntegerRatio {

            private static final InlineSupport.StateField STATE_0_AsIntegerRatio_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final CastToJavaDoubleNode INLINED_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class,
                            STATE_0_AsIntegerRatio_UPDATER.subUpdater(0, 16),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field2_", Node.class)));
            private static final InlinedConditionProfile INLINED_NAN_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                            STATE_0_AsIntegerRatio_UPDATER.subUpdater(16, 2)));
            private static final InlinedConditionProfile INLINED_INF_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                            STATE_0_AsIntegerRatio_UPDATER.subUpdater(18, 2)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            STATE_0_AsIntegerRatio_UPDATER.subUpdater(20, 1)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Node.Child @UnsafeAccessedField private Node cast__field1_;
            @Node.Child @UnsafeAccessedField private Node cast__field2_;

            private AsIntegerRatioNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object xValue) {
                {
                    Node inliningTarget = this;
                    // The language is looked up from this node on every call.
                    PythonLanguage language = PythonLanguage.get(this);
                    return AsIntegerRatio.get(xValue, inliningTarget, language, INLINED_CAST_, INLINED_NAN_PROFILE_, INLINED_INF_PROFILE_, INLINED_RAISE_NODE_);
                }
            }

        }
    }

    /**
     * Factory for ConjugateNode.
     */
    @GeneratedBy(FloatBuiltins.ConjugateNode.class)
    static final class ConjugateNodeFactory implements NodeFactory<ConjugateNode> {

        private ConjugateNodeFactory() {
        }

        @Override
        public Class<ConjugateNode> getNodeClass() {
            return ConjugateNode.class;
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
        public ConjugateNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<ConjugateNode> getInstance() {
            return CONJUGATE_NODE_FACTORY_INSTANCE;
        }

        private static final ConjugateNodeFactory CONJUGATE_NODE_FACTORY_INSTANCE = new ConjugateNodeFactory();

        @NeverDefault
        public static ConjugateNode create() {
            return new ConjugateNodeGen();
        }

        /**
         * Two cases: bit 0 doDouble, bit 1 doOther, cast bits 2-17.
         */
        @GeneratedBy(ConjugateNode.class)
        static final class ConjugateNodeGen extends ConjugateNode {

            private static final InlineSupport.StateField STATE_0_ConjugateNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class,
                            STATE_0_ConjugateNode_UPDATER.subUpdater(2, 16),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Node.Child @UnsafeAccessedField private Node other_cast__field1_;
            @Node.Child @UnsafeAccessedField private Node other_cast__field2_;

            private ConjugateNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int stateValue = this.state_0_;
                if ((stateValue & 0b11) != 0 /* is-active doDouble(double), doOther(Object, Node, CastToJavaDoubleNode) */) {
                    if ((stateValue & 0b1) != 0 /* is-active doDouble(double) */ && selfValue instanceof Double) {
                        double selfValue_ = (double) selfValue;
                        return doDouble(selfValue_);
                    }
                    if ((stateValue & 0b10) != 0 /* is-active doOther(Object, Node, CastToJavaDoubleNode) */) {
                        {
                            Node inliningTarget_ = this;
                            return doOther(selfValue, inliningTarget_, INLINED_OTHER_CAST_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * doDouble only while doOther is inactive; doOther clears bit 0 and sets bit 1 in one
             * assignment.
             */
            private Object executeAndSpecialize(Object selfValue) {
                int stateValue = this.state_0_;
                if ((stateValue & 0b10) == 0 /* is-not doOther(Object, Node, CastToJavaDoubleNode) */ && selfValue instanceof Double) {
                    double selfValue_ = (double) selfValue;
                    this.state_0_ = stateValue = stateValue | 0b1 /* add-active doDouble(double) */;
                    return doDouble(selfValue_);
                }
                {
                    Node inliningTarget_1 = null;
                    inliningTarget_1 = this;
                    this.state_0_ = stateValue = stateValue & 0xfffffffe /* remove-active doDouble(double) */ | 0b10 /* add-active doOther(Object, Node, CastToJavaDoubleNode) */;
                    return doOther(selfValue, inliningTarget_1, INLINED_OTHER_CAST_);
                }
            }

        }
    }

    /**
     * Factory for GetFormatNode, with two argument children.
     */
    @GeneratedBy(FloatBuiltins.GetFormatNode.class)
    static final class GetFormatNodeFactory implements NodeFactory<GetFormatNode> {

        private GetFormatNodeFactory() {
        }

        @Override
        public Class<GetFormatNode> getNodeClass() {
            return GetFormatNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public GetFormatNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<GetFormatNode> getInstance() {
            return GET_FORMAT_NODE_FACTORY_INSTANCE;
        }

        private static final GetFormatNodeFactory GET_FORMAT_NODE_FACTORY_INSTANCE = new GetFormatNodeFactory();

        @NeverDefault
        public static GetFormatNode create() {
            return new GetFormatNodeGen();
        }

        /**
         * Two cases: bit 0 getFormat with a cached EqualNode for a TruffleString that
         * isValidTypeStr accepts, bit 1 the fallback getFormat for anything else; the cached
         * case's data is published through GET_FORMAT_CACHE_UPDATER.
         */
        @GeneratedBy(GetFormatNode.class)
        static final class GetFormatNodeGen extends GetFormatNode {

            @CompilationFinal private int state_0_;
            /**
             * Its flags: bit 0 means the EqualNode is set, bit 1 that the case is fully published.
             */
            @Node.Child @UnsafeAccessedField private GetFormatData getFormat_cache;

            private GetFormatNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object selfValue, Object typeValue) {
                {
                    int state_0 = this.state_0_;
                    if (state_0 != 0 /* is-active */) {
                        GetFormatData getFormat_cacheCopy_;
                        // The cached case needs a TruffleString, a published cache with bit 1 and
                        // a valid type string.
                        if ((state_0 & 0b1) != 0 /* is-active getFormat(Object, TruffleString, TruffleString.EqualNode) */ && typeValue instanceof TruffleString) {
                            TruffleString typeValue_ = (TruffleString) typeValue;
                            getFormat_cacheCopy_ = this.getFormat_cache;
                            if (getFormat_cacheCopy_ != null) {
                                if ((getFormat_cacheCopy_.getFormat_state_0_ & 0b10) != 0 && isValidTypeStr(typeValue_, getFormat_cacheCopy_.equalNode_)) {
                                    return getFormat(selfValue, typeValue_, getFormat_cacheCopy_.equalNode_);
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active getFormat(Object, Object, Node) */) {
                            {
                                Node inliningTarget_ = this;
                                // The fallback still runs its guard, so a valid string can instead
                                // specialize the cached case.
                                if (fallbackGuard_(state_0, selfValue, typeValue)) {
                                    return getFormat(selfValue, typeValue, inliningTarget_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, typeValue);
            }

            /**
             * Any non-string passes. For a string, the guard refuses until a cache with bit 0
             * exists, then passes only strings that isValidTypeStr rejects.
             */
            private boolean fallbackGuard_(int state_0, Object selfValue, Object typeValue) {
                if (!(typeValue instanceof TruffleString)) {
                    return true;
                }
                GetFormatData getFormat_cacheCopy_ = this.getFormat_cache;
                TruffleString typeValue_ = (TruffleString) typeValue;
                if (getFormat_cacheCopy_ == null || (getFormat_cacheCopy_.getFormat_state_0_ & 0b1) == 0) {
                    return false;
                }
                return !(isValidTypeStr(typeValue_, getFormat_cacheCopy_.equalNode_));
            }

            /**
             * Strings try the cached case first, with at most one cache instance; anything not
             * placed there falls through to the fallback.
             */
            private TruffleString executeAndSpecialize(Object selfValue, Object typeValue) {
                int state_0 = this.state_0_;
                if (typeValue instanceof TruffleString) {
                    TruffleString typeValue_ = (TruffleString) typeValue;
                    // retried until the cache is published without a concurrent update
                    while (true) {
                        // Counts a fully published cache that fails for this string; with a limit
                        // of one, that ends the attempt.
                        int count0_ = 0;
                        GetFormatData getFormat_cache = GET_FORMAT_CACHE_UPDATER.getVolatile(this);
                        GetFormatData getFormat_cacheOriginal = getFormat_cache;
                        if (getFormat_cache != null && ((getFormat_cache.getFormat_state_0_ & 0b10) == 0 || !isValidTypeStr(typeValue_, getFormat_cache.equalNode_))) {
                            if ((getFormat_cache.getFormat_state_0_ & 0b10) != 0) {
                                count0_++;
                            }
                            getFormat_cache = null;
                        }
                        // Builds only when no usable cache exists and the single slot is free.
                        if (getFormat_cache == null && count0_ < (1)) {
                            getFormat_cache = super.insert(new GetFormatData());
                            // The EqualNode is created first and reused in both publication steps.
                            TruffleString.EqualNode equalNodeInterpreter_ = getFormat_cache.insert(TruffleString.EqualNode.create());
                            // True for a fresh node: bit 0 is set and the node published so the
                            // fallback guard can use its EqualNode; a lost compare-and-set
                            // restarts the loop.
                            if ((getFormat_cache.getFormat_state_0_ & 0b1) == 0) {
                                Objects.requireNonNull(getFormat_cache.insert(equalNodeInterpreter_),
                                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                getFormat_cache.equalNode_ = equalNodeInterpreter_;
                                getFormat_cache.getFormat_state_0_ |= 0b1;
                                if (!GET_FORMAT_CACHE_UPDATER.compareAndSet(this, getFormat_cacheOriginal, getFormat_cache)) {
                                    continue;
                                }
                                getFormat_cacheOriginal = getFormat_cache;
                                // Later bits go on a copy so the published node is not altered.
                                getFormat_cache = super.insert(new GetFormatData(getFormat_cache));
                            }
                            // Only a string that isValidTypeStr accepts completes the case;
                            // otherwise the cache stays at bit 0 and the fallback is used.
                            if (isValidTypeStr(typeValue_, equalNodeInterpreter_)) {
                                Objects.requireNonNull(getFormat_cache.insert(equalNodeInterpreter_),
                                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                getFormat_cache.equalNode_ = equalNodeInterpreter_;
                                getFormat_cache.getFormat_state_0_ |= 0b10;
                                // A lost race restarts the loop from the volatile read.
                                if (!GET_FORMAT_CACHE_UPDATER.compareAndSet(this, getFormat_cacheOriginal, getFormat_cache)) {
                                    continue;
                                }
                                // Case bit 0 is set only after the data is published.
                                this.state_0_ = state_0 = state_0 | 0b1 /* add-active getFormat(Object, TruffleString, TruffleString.EqualNode) */;
                            } else {
                                getFormat_cache = null;
                            }
                        }
                        if (getFormat_cache != null) {
                            return getFormat(selfValue, typeValue_, getFormat_cache.equalNode_);
                        }
                        break;
                    }
                }
                {
                    Node inliningTarget_1 = null;
                    inliningTarget_1 = this;
                    // The fallback is added without removing the cached case.
                    this.state_0_ = state_0 = state_0 | 0b10 /* add-active getFormat(Object, Object, Node) */;
                    return getFormat(selfValue, typeValue, inliningTarget_1);
                }
            }

            /**
             * Cache for the string case: its flags and the EqualNode.
             */
            @GeneratedBy(FloatBuiltins.GetFormatNode.class)
            @DenyReplace
            private static final class GetFormatData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilationFinal private int getFormat_state_0_;
                @Node.Child TruffleString.EqualNode equalNode_;

                GetFormatData() {
                }

                /**
                 * Copy constructor used before adding bits to a published cache.
                 */
                GetFormatData(GetFormatData copy) {
                    getFormat_state_0_ = copy.getFormat_state_0_;
                    equalNode_ = copy.equalNode_;
                }

            }

            /**
             * Gives volatile reads and compare-and-set on getFormat_cache.
             */
            static final InlineSupport.ReferenceField<GetFormatData> GET_FORMAT_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFormat_cache",
                            GetFormatData.class);
        }
    }

    /**
     * Factory for IsIntegerNode.
     */
    @GeneratedBy(FloatBuiltins.IsIntegerNode.class)
    static final class IsIntegerNodeFactory implements NodeFactory<IsIntegerNode> {

        private IsIntegerNodeFactory() {
        }

        @Override
        public Class<IsIntegerNode> getNodeClass() {
            return IsIntegerNode.class;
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
        public IsIntegerNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<IsIntegerNode> getInstance() {
            return IS_INTEGER_NODE_FACTORY_INSTANCE;
        }

        private static final IsIntegerNodeFactory IS_INTEGER_NODE_FACTORY_INSTANCE = new IsIntegerNodeFactory();

        @NeverDefault
        public static IsIntegerNode create() {
            return new IsIntegerNodeGen();
        }

        /**
         * Two cases: bit 0 doDouble, bit 1 doOther, cast bits 2-17.
         */
        @GeneratedBy(IsIntegerNode.class)
        static final class IsIntegerNodeGen extends IsIntegerNode {

            private static final InlineSupport.StateField STATE_0_IsIntegerNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class,
                            STATE_0_IsIntegerNode_UPDATER.subUpdater(2, 16),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Node.Child @UnsafeAccessedField private Node other_cast__field1_;
            @Node.Child @UnsafeAccessedField private Node other_cast__field2_;

            private IsIntegerNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int stateValue = this.state_0_;
                if ((stateValue & 0b11) != 0 /* is-active doDouble(double), doOther(Object, Node, CastToJavaDoubleNode) */) {
                    if ((stateValue & 0b1) != 0 /* is-active doDouble(double) */ && selfValue instanceof Double) {
                        double selfValue_ = (double) selfValue;
                        return doDouble(selfValue_);
                    }
                    if ((stateValue & 0b10) != 0 /* is-active doOther(Object, Node, CastToJavaDoubleNode) */) {
                        {
                            Node inliningTarget_ = this;
                            return doOther(selfValue, inliningTarget_, INLINED_OTHER_CAST_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * Example: state 0b01 and a value that is not a Double yield 0b10, after which every
             * value uses doOther.
             */
            private Object executeAndSpecialize(Object selfValue) {
                int stateValue = this.state_0_;
                if ((stateValue & 0b10) == 0 /* is-not doOther(Object, Node, CastToJavaDoubleNode) */ && selfValue instanceof Double) {
                    double selfValue_ = (double) selfValue;
                    this.state_0_ = stateValue = stateValue | 0b1 /* add-active doDouble(double) */;
                    return doDouble(selfValue_);
                }
                {
                    Node inliningTarget_1 = null;
                    inliningTarget_1 = this;
                    this.state_0_ = stateValue = stateValue & 0xfffffffe /* remove-active doDouble(double) */ | 0b10 /* add-active doOther(Object, Node, CastToJavaDoubleNode) */;
                    return doOther(selfValue, inliningTarget_1, INLINED_OTHER_CAST_);
                }
            }

        }
    }

    /**
     * Factory for GetNewArgsNode.
     */
    @GeneratedBy(value = FloatBuiltins.GetNewArgsNode.class)
    static final class GetNewArgsNodeFactory implements NodeFactory<FloatBuiltins.GetNewArgsNode> {

        private GetNewArgsNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.GetNewArgsNode> getNodeClass() {
            return FloatBuiltins.GetNewArgsNode.class;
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
        public FloatBuiltins.GetNewArgsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final GetNewArgsNodeFactory GET_NEW_ARGS_NODE_FACTORY_INSTANCE = new GetNewArgsNodeFactory();

        static NodeFactory<FloatBuiltins.GetNewArgsNode> getInstance() {
            return GET_NEW_ARGS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.GetNewArgsNode create() {
            return new GetNewArgsNodeGen();
        }

        /**
         * Two cases written with decimal masks: 1 is doDouble, 2 is doOther, 3 tests for either.
         */
        @GeneratedBy(value = FloatBuiltins.GetNewArgsNode.class)
        static final class GetNewArgsNodeGen extends FloatBuiltins.GetNewArgsNode {

            private static final InlineSupport.StateField STATE_0_GetNewArgsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                    "state_0_");
            // The inlined cast node keeps its state in bits 2..17 of state_0_.
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class,
                    GetNewArgsNodeGen.STATE_0_GetNewArgsNode_UPDATER.subUpdater(2, 16),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node other_cast__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node other_cast__field2_;

            private GetNewArgsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 3) != 0 /* is-active doDouble || doOther */) {
                    if ((state_0 & 1) != 0 /* is-active doDouble */ && arg0Value instanceof Double) {
                        double arg0Value_ = (Double) arg0Value;
                        return doDouble(arg0Value_);
                    }
                    if ((state_0 & 2) != 0 /* is-active doOther */) {
                        Node inliningTarget__ = this;
                        return doOther(arg0Value, inliningTarget__, INLINED_OTHER_CAST_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * doDouble only while doOther (2) is inactive; for example state 1 followed by a value
             * that is not a Double gives state 2.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 2) == 0 /* is-not-active doOther */ && arg0Value instanceof Double) {
                    double arg0Value_ = (Double) arg0Value;
                    state_0 |= 1;
                    state_0_ = state_0;
                    return doDouble(arg0Value_);
                }
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // doOther replaces doDouble
                state_0 &= ~1;
                state_0 |= 2;
                state_0_ = state_0;
                return doOther(arg0Value, inliningTarget__, INLINED_OTHER_CAST_);
            }

        }

    }
}
