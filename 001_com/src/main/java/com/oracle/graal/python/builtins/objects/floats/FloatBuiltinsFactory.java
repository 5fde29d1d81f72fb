package com.oracle.graal.python.builtins.objects.floats;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.floats.FloatBuiltins.FloatNewNode;
import com.oracle.graal.python.builtins.objects.floats.FloatBuiltins.FloatNewNode.PrimitiveFloatNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyFloatFromString;
import com.oracle.graal.python.lib.PyFloatFromStringNodeGen;
import com.oracle.graal.python.lib.PyNumberFloatNode;
import com.oracle.graal.python.lib.PyNumberFloatNodeGen;
import com.oracle.graal.python.lib.PyUnicodeCheckExactNode;
import com.oracle.graal.python.lib.PyUnicodeCheckExactNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;

@GeneratedBy(FloatBuiltins.class)
public final class FloatBuiltinsFactory {

    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // Each builtin contributes its singleton factory, and List.of makes the result
        // unmodifiable.
        return List.of(FloatBuiltinsFactory.FloatNewNodeFactory.getInstance(), FloatBuiltinsFactory.StrNodeFactory.getInstance(), FloatBuiltinsFactory.ReprNodeFactory.getInstance(), FloatBuiltinsFactory.FormatNodeFactory.getInstance(), FloatBuiltinsFactory.AbsNodeFactory.getInstance(), FloatBuiltinsFactory.BoolNodeFactory.getInstance(), FloatBuiltinsFactory.IntNodeFactory.getInstance(), FloatBuiltinsFactory.FloatNodeFactory.getInstance(), FloatBuiltinsFactory.AddNodeFactory.getInstance(), FloatBuiltinsFactory.SubNodeFactory.getInstance(), FloatBuiltinsFactory.MulNodeFactory.getInstance(), FloatBuiltinsFactory.PowNodeFactory.getInstance(), FloatBuiltinsFactory.FloorDivNodeFactory.getInstance(), FloatBuiltinsFactory.DivModNodeFactory.getInstance(), FloatBuiltinsFactory.HashNodeFactory.getInstance(), FloatBuiltinsFactory.FromHexNodeFactory.getInstance(), FloatBuiltinsFactory.HexNodeFactory.getInstance(), FloatBuiltinsFactory.ModNodeFactory.getInstance(), FloatBuiltinsFactory.DivNodeFactory.getInstance(), FloatBuiltinsFactory.RoundNodeFactory.getInstance(), FloatBuiltinsFactory.EqNodeFactory.getInstance(), FloatBuiltinsFactory.PosNodeFactory.getInstance(), FloatBuiltinsFactory.NegNodeFactory.getInstance(), FloatBuiltinsFactory.FloorNodeFactory.getInstance(), FloatBuiltinsFactory.CeilNodeFactory.getInstance(), FloatBuiltinsFactory.RealNodeFactory.getInstance(), FloatBuiltinsFactory.ImagNodeFactory.getInstance(), FloatBuiltinsFactory.AsIntegerRatioFactory.getInstance(), FloatBuiltinsFactory.ConjugateNodeFactory.getInstance(), FloatBuiltinsFactory.GetFormatNodeFactory.getInstance(), FloatBuiltinsFactory.IsIntegerNodeFactory.getInstance(), FloatBuiltinsFactory.GetNewArgsNodeFactory.getInstance());
    }

    @GeneratedBy(FloatBuiltins.FloatNewNode.class)
    public static final class FloatNewNodeFactory implements NodeFactory<FloatNewNode> {

        private FloatNewNodeFactory() {
        }

        @Override
        public Class<FloatNewNode> getNodeClass() {
            return FloatNewNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // There is a single constructor signature with no parameters, matching createNode.
            return List.of(List.of());
        }

        @Override
        public FloatNewNode createNode(Object... arguments) {
            // Only the empty signature is supported, and any argument is rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<FloatNewNode> getInstance() {
            return FLOAT_NEW_NODE_FACTORY_INSTANCE;
        }

        /**
         * A single shared factory instance is returned by getInstance.
         */
        private static final FloatNewNodeFactory FLOAT_NEW_NODE_FACTORY_INSTANCE = new FloatNewNodeFactory();

        @NeverDefault
        public static FloatNewNode create() {
            return new FloatNewNodeGen();
        }

        @GeneratedBy(FloatBuiltins.FloatNewNode.class)
        public static final class FloatNewNodeGen extends FloatNewNode {
            /**
             * All three inlined nodes keep their bits in the single int state_0_, in ranges that
             * must not overlap. The profile gets bits 0-4, PrimitiveFloatNode gets bits 5-10 and
             * NeedsNativeAllocationNode gets bits 11-15. Widening one range means shifting the
             * offsets of the ranges after it.
             */
            private static final InlineSupport.StateField STATE_0_FloatNewNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final BuiltinClassProfiles.IsBuiltinClassExactProfile INLINED_IS_PRIMITIVE_FLOAT_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinClassExactProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinClassExactProfile.class, FloatNewNodeGen.STATE_0_FloatNewNode_UPDATER.subUpdater(0, 5)));
            private static final PrimitiveFloatNode INLINED_PRIMITIVE_FLOAT_NODE_ = PrimitiveFloatNodeGen.inline(InlineSupport.InlineTarget.create(PrimitiveFloatNode.class, FloatNewNodeGen.STATE_0_FloatNewNode_UPDATER.subUpdater(5, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "primitiveFloatNode__field1_", Node.class)));
            private static final TypeNodes.NeedsNativeAllocationNode INLINED_NEEDS_NATIVE_ALLOCATION_NODE_ = TypeNodesFactory.NeedsNativeAllocationNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.NeedsNativeAllocationNode.class, FloatNewNodeGen.STATE_0_FloatNewNode_UPDATER.subUpdater(11, 5)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node primitiveFloatNode__field1_;

            private FloatNewNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // The node itself is the inlining target, so the static inlined helpers read and
                // write state_0_ and primitiveFloatNode__field1_ on this instance.
                Node inliningTarget__ = this;
                return doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_IS_PRIMITIVE_FLOAT_PROFILE_, INLINED_PRIMITIVE_FLOAT_NODE_, INLINED_NEEDS_NATIVE_ALLOCATION_NODE_);
            }

        }

        @GeneratedBy(FloatBuiltins.FloatNewNode.PrimitiveFloatNode.class)
        static final class PrimitiveFloatNodeGen {

            private static final InlineSupport.StateField FALLBACK_PRIMITIVE_FLOAT_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
            private static final PyUnicodeCheckExactNode INLINED_FALLBACK_STRING_CHECK_ = PyUnicodeCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckExactNode.class, FALLBACK_PRIMITIVE_FLOAT_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 3)));
            private static final InlineSupport.StateField FALLBACK_PRIMITIVE_FLOAT_NODE_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_1_");
            /**
             * The string parser needs bits 3-14 of fallback_state_0_, all 32 bits of
             * fallback_state_1_ and fourteen reference fields. Bits 0-2 belong to the string check
             * and bits 15-19 to the number conversion, so these offsets must stay in step with the
             * neighbouring updaters.
             */
            private static final PyFloatFromString INLINED_FALLBACK_FROM_STRING_ = PyFloatFromStringNodeGen.inline(InlineSupport.InlineTarget.create(PyFloatFromString.class, FALLBACK_PRIMITIVE_FLOAT_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(3, 12), FALLBACK_PRIMITIVE_FLOAT_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 32), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_fromString__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_fromString__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_fromString__field4_", Object.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_fromString__field5_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_fromString__field6_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_fromString__field7_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_fromString__field8_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_fromString__field9_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_fromString__field10_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_fromString__field11_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_fromString__field12_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_fromString__field13_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_fromString__field14_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_fromString__field15_", Node.class)));
            private static final PyNumberFloatNode INLINED_FALLBACK_PY_NUMBER_FLOAT_ = PyNumberFloatNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberFloatNode.class, FALLBACK_PRIMITIVE_FLOAT_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(15, 5), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_pyNumberFloat__field1_", Node.class)));

            /**
             * The caller must supply exactly 6 state bits and one Node reference field.
             * FloatNewNodeGen meets this with subUpdater(5, 6) and primitiveFloatNode__field1_.
             */
            @NeverDefault
            public static PrimitiveFloatNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 6, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
                return new Inlined(target);
            }

            @GeneratedBy(PrimitiveFloatNode.class)
            @DenyReplace
            private static final class Inlined extends PrimitiveFloatNode implements UnadoptableNode {

                private final InlineSupport.StateField state_0_;
                private final InlineSupport.ReferenceField<FallbackData> fallback_cache;

                private Inlined(InlineSupport.InlineTarget target) {
                    assert target.getTargetClass().isAssignableFrom(PrimitiveFloatNode.class);
                    // There is one bit per specialization: 0b1 double, 0b10 int, 0b100 long,
                    // 0b1000 boolean, 0b10000 no value and 0b100000 fallback. That makes six bits,
                    // matching the count requested in inline.
                    this.state_0_ = target.getState(0, 6);
                    // Reference slot 1 of the target is the Node field that FloatNewNodeGen passes
                    // in as primitiveFloatNode__field1_.
                    this.fallback_cache = target.getReference(1, FallbackData.class);
                }

                /**
                 * This returns false whenever an inactive specialization would accept the value,
                 * so such a value goes to executeAndSpecialize and gets its own bit rather than
                 * the generic path. No-value is always excluded, whether or not its bit is set.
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
                    if ((arg1Value instanceof PNone) && PGuards.isNoValue(((PNone) arg1Value))) {
                        return false;
                    }
                    return true;
                }

                @Override
                double execute(VirtualFrame frameValue, Node arg0Value, Object arg1Value) {
                    // State is read from arg0Value, the inlining target, because this shared
                    // instance holds no fields of its own.
                    int state_0 = this.state_0_.get(arg0Value);
                    // A zero state means nothing has been specialized yet, so every type check is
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
                        if ((state_0 & 0b100000) != 0) {
                            FallbackData s5_ = this.fallback_cache.get(arg0Value);
                            // The cache is null-checked even when the bit is set. A null value
                            // falls through to respecialization instead of failing.
                            if (s5_ != null) {
                                if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                                    return floatFromObject(frameValue, s5_, arg1Value, INLINED_FALLBACK_STRING_CHECK_, INLINED_FALLBACK_FROM_STRING_, INLINED_FALLBACK_PY_NUMBER_FLOAT_);
                                }
                            }
                        }
                    }
                    // The state fields are compilation-final. Compiled code must deoptimize before
                    // executeAndSpecialize changes them, or it would keep running with stale
                    // state.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frameValue, arg0Value, arg1Value);
                }

                private double executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, Object arg1Value) {
                    int state_0 = this.state_0_.get(arg0Value);
                    // Bits are only ever ORed in and never cleared, so once a specialization is
                    // enabled it stays active for this node. The checks run in the same order as
                    // in execute.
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
                    FallbackData s5_;
                    // insert adopts the new node under the inlining target, which gives its child
                    // fields a parent. The store-store fence makes its initialised fields visible
                    // before the reference is published.
                    s5_ = arg0Value.insert(new FallbackData());
                    VarHandle.storeStoreFence();
                    fallback_cache.set(arg0Value, s5_);
                    // The fallback bit is set only after the cache reference is stored, so a
                    // reader that sees the bit should also find the cache.
                    state_0 = state_0 | 0b100000;
                    this.state_0_.set(arg0Value, state_0);
                    return floatFromObject(frameValue, s5_, arg1Value, INLINED_FALLBACK_STRING_CHECK_, INLINED_FALLBACK_FROM_STRING_, INLINED_FALLBACK_PY_NUMBER_FLOAT_);
                }

            }

            @GeneratedBy(PrimitiveFloatNode.class)
            @DenyReplace
            private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * The fallback state is split over two ints because the inlined helpers together
                 * need more than 32 bits.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_fromString__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_fromString__field3_;
                /**
                 * This slot is typed Object and is compilation-final rather than a child, so it is
                 * not adopted as a node.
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
                 * Gives StateField and ReferenceField creation private access to this class's
                 * fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }
    }
}
