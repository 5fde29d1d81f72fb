package com.oracle.graal.python.builtins.objects.floats;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNode;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(FloatBuiltins.class)
public final class FloatBuiltinsFactory {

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

        @Override
        public FloatBuiltins.DivModNode createNode(Object... arguments) {
            // DivModNode takes no creation arguments; its two operands arrive through execute.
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

        @GeneratedBy(FloatBuiltins.DivModNode.class)
        static final class DivModNodeGen extends FloatBuiltins.DivModNode {

            /**
             * The state updater is looked up on OtherData, since the cast's state and child fields
             * are stored there and not on DivModNodeGen.
             */
            private static final InlineSupport.StateField OTHER_DIV_MOD_NODE_OTHER_STATE_0_UPDATER = InlineSupport.StateField.create(OtherData.lookup_(), "other_state_0_");
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class,
                            DivModNodeGen.OTHER_DIV_MOD_NODE_OTHER_STATE_0_UPDATER.subUpdater(0, 16),
                            InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field1_", Node.class),
                            InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * This is null until doOther is activated. The fast path checks for null before using
             * it.
             */
            @Node.Child private OtherData other_cache;

            private DivModNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    // Bits 0b1 (doDD) and 0b100 (doDI) both need a Double first argument. The
                    // second argument then picks between a Double and an Integer divisor.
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
                    // doOther accepts any pair of objects, so once it is active, respecialization
                    // happens only while other_cache has not yet been published.
                    if ((state_0 & 0b10) != 0 /* is-state_0 doOther(Object, Object, Node, CastToJavaDoubleNode) */) {
                        OtherData s2_ = this.other_cache;
                        if (s2_ != null) {
                            Node inliningTarget__ = s2_;
                            return doOther(arg0Value, arg1Value, inliningTarget__, INLINED_OTHER_CAST_);
                        }
                    }
                }
                // Reaching this point means no active specialization accepted the arguments.
                // Invalidating compiled code first keeps it from assuming the old state_0_ after
                // the rewrite below.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
                    // Double/Double and Double/Integer pairs get the unboxed paths only until
                    // doOther has been activated. Any other pair activates doOther.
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
                    // The fence orders the stores that initialize the OtherData node before the
                    // store that publishes it in other_cache, so a thread that reads a non-null
                    // cache sees it fully built.
                    VarHandle.storeStoreFence();
                    this.other_cache = s2_;
                    // Activating doOther clears doDD and doDI. Both guards in this method require
                    // the doOther bit to be clear, so once it is set the double fast paths are
                    // never re-enabled and every later call goes through doOther.
                    state_0 = state_0 & 0xfffffffe /* remove-state_0 doDD(double, double) */;
                    state_0 = state_0 & 0xfffffffb /* remove-state_0 doDI(double, int) */;
                    state_0 = state_0 | 0b10 /* add-state_0 doOther(Object, Object, Node, CastToJavaDoubleNode) */;
                    // The state is written after other_cache is published. A reader that sees the
                    // doOther bit but a null cache still falls through to respecialization rather
                    // than using an empty slot.
                    this.state_0_ = state_0;
                    return doOther(arg0Value, arg1Value, inliningTarget__, INLINED_OTHER_CAST_);
                }
            }

            /**
             * This holds the inlined CastToJavaDoubleNode state for doOther. It is created once,
             * when doOther is first activated, and adopted as a child via insert.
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
                // Bit 0 selects the unboxed double hash and bit 1 the generic path through the
                // cast.
                if ((state_0 & 0b11) != 0 /* is-state_0 doDouble(double) || doOther(Object, Node, CastToJavaDoubleNode) */  && (state_0 & 0b1) != 0 /* is-state_0 doDouble(double) */  && arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
                    return FloatBuiltins.HashNode.doDouble(arg0Value_);
                }
                if ((state_0 & 0b10) != 0 /* is-state_0 doOther(Object, Node, CastToJavaDoubleNode) */ ) {
                    // For HashNode, the node itself is the inlining target because the cast's
                    // fields live directly on this class.
                    Node inliningTarget__ = this;
                    return FloatBuiltins.HashNode.doOther(arg0Value, inliningTarget__, INLINED_OTHER_CAST_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private long executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                // doDouble is chosen only while doOther is inactive. After any non-Double argument
                // the node stays on doOther for all later calls.
                if ((state_0 & 0b10) == 0 /* is-not-state_0 doOther(Object, Node, CastToJavaDoubleNode) */  && arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
                    state_0 = state_0 | 0b1 /* add-state_0 doDouble(double) */;
                    this.state_0_ = state_0;
                    return FloatBuiltins.HashNode.doDouble(arg0Value_);
                }
                Node inliningTarget__ = null;
                {
                    inliningTarget__ = this;
                    // Switching to doOther drops doDouble, so Double arguments also go through the
                    // cast from then on.
                    state_0 = state_0 & 0xfffffffe /* remove-state_0 doDouble(double) */;
                    state_0 = state_0 | 0b10 /* add-state_0 doOther(Object, Node, CastToJavaDoubleNode) */;
                    this.state_0_ = state_0;
                    return FloatBuiltins.HashNode.doOther(arg0Value, inliningTarget__, INLINED_OTHER_CAST_);
                }
            }

        }

    }

    @GeneratedBy(FloatBuiltins.FromHexNode.class)
    public static final class FromHexNodeFactory implements NodeFactory<FloatBuiltins.FromHexNode> {

        private static final FromHexNodeFactory FROM_HEX_NODE_FACTORY_INSTANCE = new FromHexNodeFactory();

        private FromHexNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.FromHexNode> getNodeClass() {
            return FloatBuiltins.FromHexNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public FloatBuiltins.FromHexNode createNode(Object... arguments) {
            // A null array is accepted here and passed on to create.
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

        @GeneratedBy(FloatBuiltins.FromHexNode.class)
        public static final class FromHexNodeGen extends FloatBuiltins.FromHexNode {

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal private int state_0_;

            @Node.Child private TruffleString.ToJavaStringNode ts2js;
            @Node.Child private CallNode fromhexO_callNode_;

            private FromHexNodeGen(ReadArgumentNode[] arguments) {
                // Only the first two entries of the array are used and extra entries are ignored.
                // A null or shorter array leaves the corresponding child null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * This returns false when a TruffleString specialization that is not yet active would
             * accept these arguments. execute then respecializes instead of taking the generic
             * fromhex path, so a string argument with a matching class guard never stays on the
             * fallback.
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

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                // Both arguments are read before the state is checked, so respecialization
                // receives values that have already been evaluated. It never evaluates the
                // argument nodes a second time.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b11) != 0 /* is-state_0 fromhexFloat(Object, TruffleString, TruffleString.ToJavaStringNode) || fromhexO(VirtualFrame, Object, TruffleString, CallNode, TruffleString.ToJavaStringNode) */  && arguments1Value_ instanceof TruffleString) {
                        TruffleString arguments1Value__ = (TruffleString) arguments1Value_;
                        if ((state_0 & 0b1) != 0 /* is-state_0 fromhexFloat(Object, TruffleString, TruffleString.ToJavaStringNode) */ ) {
                            TruffleString.ToJavaStringNode ts2js_ = this.ts2js;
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
                        // The fallback is taken only when no string specialization applies to
                        // these exact arguments. For example, a TruffleString with a builtin class
                        // while only fromhexO is active fails this guard and triggers
                        // specialization.
                        if (fallbackGuard_(state_0, arguments0Value_, arguments1Value_)) {
                            return FloatBuiltins.FromHexNode.fromhex(arguments0Value_, arguments1Value_, inliningTarget__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = this.state_0_;
                if (arguments1Value instanceof TruffleString) {
                    TruffleString arguments1Value_ = (TruffleString) arguments1Value;
                    // The builtin-class test decides between fromhexFloat and fromhexO, and the
                    // two guards are exact opposites. A TruffleString argument therefore always
                    // lands in one of them and never reaches the generic fromhex below.
                    if (PGuards.isPythonBuiltinClass(arguments0Value)) {
                        TruffleString.ToJavaStringNode ts2js_;
                        ts2js_ = this.ts2js;
                        if (ts2js_ == null) {
                            ts2js_ = this.insert(TruffleString.ToJavaStringNode.create());
                            // Null is rejected because a null ts2js marks the field as not yet
                            // created. A null from create() could not be told apart from that
                            // state.
                            if (ts2js_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // ts2js is shared by fromhexFloat and fromhexO. It is stored only if still
                        // null, so whichever specialization activates first creates the node and
                        // the other reuses it.
                        if (this.ts2js == null) {
                            VarHandle.storeStoreFence();
                            this.ts2js = ts2js_;
                        }
                        state_0 = state_0 | 0b1 /* add-state_0 fromhexFloat(Object, TruffleString, TruffleString.ToJavaStringNode) */;
                        this.state_0_ = state_0;
                        return fromhexFloat(arguments0Value, arguments1Value_, ts2js_);
                    }
                    if (!PGuards.isPythonBuiltinClass(arguments0Value)) {
                        // This runs only when the first argument is not a builtin class. Each
                        // activation inserts a new CallNode, which replaces any previous
                        // fromhexO_callNode_.
                        CallNode callNode__ = this.insert(CallNode.create());
                        // A null CallNode would be indistinguishable from the uninitialized cache,
                        // so it is rejected immediately.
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
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // The fallback bit is added without clearing the TruffleString bits. All three
                // paths can be active together, and execute tries the string paths before fromhex.
                state_0 = state_0 | 0b100 /* add-state_0 fromhex(Object, Object, Node) */;
                this.state_0_ = state_0;
                return FloatBuiltins.FromHexNode.fromhex(arguments0Value, arguments1Value, inliningTarget__);
            }

        }

    }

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

        @GeneratedBy(FloatBuiltins.HexNode.class)
        public static final class HexNodeGen extends FloatBuiltins.HexNode {

            private static final InlineSupport.StateField STATE_0_HexNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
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

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // HexNode has a single specialization that accepts any argument. Once bit 0 is
                // set, the node respecializes only while fromJavaStringNode_ is still null.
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

            private TruffleString executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                {
                    inliningTarget__ = this;
                    TruffleString.FromJavaStringNode fromJavaStringNode__ = this.insert(TruffleString.FromJavaStringNode.create());
                    // create() must return non-null because a null field marks this cache as
                    // uninitialized.
                    Objects.requireNonNull(fromJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the created FromJavaStringNode fully visible before its
                    // reference is published.
                    VarHandle.storeStoreFence();
                    this.fromJavaStringNode_ = fromJavaStringNode__;
                    state_0 = state_0 | 0b1 /* add-state_0 doDouble(Object, Node, CastToJavaDoubleNode, FromJavaStringNode) */;
                    this.state_0_ = state_0;
                    return FloatBuiltins.HexNode.doDouble(arg0Value, inliningTarget__, INLINED_CAST_, fromJavaStringNode__);
                }
            }

        }

    }

}
