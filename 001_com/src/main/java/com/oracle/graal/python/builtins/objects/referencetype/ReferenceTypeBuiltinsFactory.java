/*
 * Supplies the node factories and node classes behind the eight ReferenceTypeBuiltins nodes that
 * getFactories lists. Each nested factory is a stateless singleton that reports its node class and
 * signatures and builds one node through create. Each node class keeps a state word: its fast
 * execute path tries every specialization whose bit is set and whose guards hold. On a miss it
 * drops to the interpreter, invalidates compiled code and calls executeAndSpecialize, which picks
 * the first matching specialization, sets its bit and runs it. Helper nodes live either in a data
 * child (RefType0Data, RefType1Data, Repr1Data) or as inlined nodes whose state fills fixed bit
 * ranges of an int field. Bits are only ever added, so a node that has seen varied inputs checks
 * several specializations in a fixed order.
 */
package com.oracle.graal.python.builtins.objects.referencetype;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectHashNode;
import com.oracle.graal.python.lib.PyObjectHashNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectRichCompare;
import com.oracle.graal.python.lib.PyObjectRichCompareNodeGen;
import com.oracle.graal.python.lib.RichCmpOp;
import com.oracle.graal.python.nodes.HiddenAttr;
import com.oracle.graal.python.nodes.HiddenAttrFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds one nested factory per builtin node. The outer class keeps no state of its own and only
 * exposes getFactories and the nested types.
 */
@GeneratedBy(ReferenceTypeBuiltins.class)
public final class ReferenceTypeBuiltinsFactory {

    /**
     * Returns an immutable list of the eight factory singletons. The list starts with
     * ReferenceTypeNodeFactory rather than following the order the factories are declared in, so
     * anything walking this list sees them in this order.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(ReferenceTypeNodeFactory.getInstance(), InitNodeFactory.getInstance(),
                        RefTypeCallbackPropertyNodeFactory.getInstance(), RefTypeCallNodeFactory.getInstance(),
                        RefTypeHashNodeFactory.getInstance(), RefTypeReprNodeFactory.getInstance(),
                        RefTypeEqNodeFactory.getInstance(), ClassGetItemNodeFactory.getInstance());
    }

    /**
     * Factory for the call node. Its single argument is read from the frame by a ReadArgumentNode
     * child instead of being passed to execute.
     */
    @GeneratedBy(ReferenceTypeBuiltins.RefTypeCallNode.class)
    public static final class RefTypeCallNodeFactory implements NodeFactory<ReferenceTypeBuiltins.RefTypeCallNode> {

        /**
         * Private, so the singleton below is the only instance.
         */
        private RefTypeCallNodeFactory() {
        }

        @Override
        public Class<ReferenceTypeBuiltins.RefTypeCallNode> getNodeClass() {
            return ReferenceTypeBuiltins.RefTypeCallNode.class;
        }

        /**
         * A single ReadArgumentNode entry means the node pulls one value from the frame itself.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        /**
         * The only construction shape accepted is one ReadArgumentNode array, matching create
         * below.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public ReferenceTypeBuiltins.RefTypeCallNode createNode(Object... arguments) {
            // A null first argument also passes and is forwarded, so create sees a null array and
            // leaves the child unset. Any other argument count or type is rejected.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ReferenceTypeBuiltins.RefTypeCallNode> getInstance() {
            return REF_TYPE_CALL_NODE_FACTORY_INSTANCE;
        }

        /**
         * Created eagerly, so getInstance always returns this same instance and the factory
         * carries no per-node state.
         */
        private static final RefTypeCallNodeFactory REF_TYPE_CALL_NODE_FACTORY_INSTANCE = new RefTypeCallNodeFactory();

        /**
         * Never returns null, which the NeverDefault mark promises to anyone who caches the
         * result.
         */
        @NeverDefault
        public static ReferenceTypeBuiltins.RefTypeCallNode create(ReadArgumentNode[] arguments) {
            return new RefTypeCallNodeFactory.RefTypeCallNodeGen(arguments);
        }

        /**
         * Runs the single call specialization for PReferenceType receivers and rejects every other
         * value.
         */
        @GeneratedBy(ReferenceTypeBuiltins.RefTypeCallNode.class)
        public static final class RefTypeCallNodeGen extends ReferenceTypeBuiltins.RefTypeCallNode {

            /**
             * Zero until the first PReferenceType arrives; after that, bit 0b1 marks the call
             * specialization as active. CompilationFinal lets compiled code fold the value, so
             * every change to it must follow an invalidation.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            @Child private ReadArgumentNode arguments0_;

            private RefTypeCallNodeGen(ReadArgumentNode[] arguments) {
                // Only the first array element is used and any extra elements are ignored. A null
                // or empty array leaves the child null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // The argument is read before the state test, so the frame read happens exactly
                // once per call whichever path is taken.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // Any non-zero state means the one specialization is active. The instanceof test
                // still runs because a later receiver may have a different type.
                if (state_0 != 0 /* is-active call(PReferenceType) */) {
                    if (arguments0Value_ instanceof PReferenceType) {
                        PReferenceType arguments0Value__ = (PReferenceType) arguments0Value_;
                        return call(arguments0Value__);
                    }
                }
                // Reached on first use or when a non-PReferenceType arrives. Compiled code is
                // discarded because state_0_ is about to change or an exception is about to be
                // thrown.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            /**
             * Slow path. The state is written before call runs, so the bit stays set even if call
             * throws.
             */
            private Object executeAndSpecialize(Object arguments0Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PReferenceType) {
                    PReferenceType arguments0Value_ = (PReferenceType) arguments0Value;
                    state_0 = state_0 | 0b1 /* add-active call(PReferenceType) */;
                    state_0_ = state_0;
                    return call(arguments0Value_);
                }
                // Any other value, for example a plain Java Integer, fails here with the argument
                // child and the value attached. No state bit is set, so a later PReferenceType
                // still activates the specialization normally.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value);
            }

        }
    }

    /**
     * Factory for the init node. The node takes its three values directly in execute rather than
     * through ReadArgumentNode children, so create needs no arguments.
     */
    @GeneratedBy(ReferenceTypeBuiltins.InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<ReferenceTypeBuiltins.InitNode> {

        private InitNodeFactory() {
        }

        @Override
        public Class<ReferenceTypeBuiltins.InitNode> getNodeClass() {
            return ReferenceTypeBuiltins.InitNode.class;
        }

        /**
         * Three Node entries stand for three values the caller supplies, not values read from the
         * frame.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ReferenceTypeBuiltins.InitNode createNode(Object... arguments) {
            // Only an empty argument list is valid, since the node has no children to pass in.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ReferenceTypeBuiltins.InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        @NeverDefault
        public static ReferenceTypeBuiltins.InitNode create() {
            return new InitNodeFactory.InitNodeGen();
        }

        @GeneratedBy(ReferenceTypeBuiltins.InitNode.class)
        public static final class InitNodeGen extends ReferenceTypeBuiltins.InitNode {

            private InitNodeGen() {
            }

            /**
             * No state and no guards: every call forwards the three values straight to init, and
             * the frame is not used.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                return init(arg0Value, arg1Value, arg2Value);
            }

        }
    }

    /**
     * Factory for the constructor node. It reads three arguments through ReadArgumentNode children
     * and chooses among four specializations.
     */
    @GeneratedBy(ReferenceTypeBuiltins.ReferenceTypeNode.class)
    public static final class ReferenceTypeNodeFactory implements NodeFactory<ReferenceTypeBuiltins.ReferenceTypeNode> {

        private ReferenceTypeNodeFactory() {
        }

        @Override
        public Class<ReferenceTypeBuiltins.ReferenceTypeNode> getNodeClass() {
            return ReferenceTypeBuiltins.ReferenceTypeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Positions 0, 1 and 2 map to the arguments0_, arguments1_ and arguments2_ children of
            // the node.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public ReferenceTypeBuiltins.ReferenceTypeNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ReferenceTypeBuiltins.ReferenceTypeNode> getInstance() {
            return REFERENCE_TYPE_NODE_FACTORY_INSTANCE;
        }

        private static final ReferenceTypeNodeFactory REFERENCE_TYPE_NODE_FACTORY_INSTANCE = new ReferenceTypeNodeFactory();

        @NeverDefault
        public static ReferenceTypeBuiltins.ReferenceTypeNode create(ReadArgumentNode[] arguments) {
            return new ReferenceTypeNodeFactory.ReferenceTypeNodeGen(arguments);
        }

        /**
         * Dispatches construction over four cases, tried in this order. refType0 applies when the
         * third value is a PNone and the second is not native. refTypeWithCallback applies when
         * the second is not native and the third fails isPNone. refType1 applies when the second
         * is a PythonAbstractNativeObject. A fallback refType takes whatever is left.
         */
        @GeneratedBy(ReferenceTypeBuiltins.ReferenceTypeNode.class)
        public static final class ReferenceTypeNodeGen extends ReferenceTypeBuiltins.ReferenceTypeNode {

            /**
             * Bits 0 to 3 flag refType0, refTypeWithCallback, refType1 and fallback. Bit 4 belongs
             * to the inlined read-queue node of refTypeWithCallback. UnsafeAccessedField marks
             * that the field is also updated through the StateField handle below.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Set once, when refType0 is first activated, and never cleared. It holds that
             * specialization's inlined children, its shape node and its own state word.
             */
            @Child private RefType0Data refType0_cache;
            /**
             * Child slot of the inlined read-queue node used by refTypeWithCallback. It lives on
             * this node because that specialization has no data class.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node refTypeWithCallback_readQueueNode__field1_;
            /**
             * Counterpart of refType0_cache for the native-object specialization, filled the first
             * time refType1 activates.
             */
            @Child private RefType1Data refType1_cache;

            /**
             * Shared by refTypeWithCallback and refType1: whichever activates first creates it and
             * the other reuses it. refType0 keeps its own shape node in RefType0Data instead.
             */
            @Child private TypeNodes.GetInstanceShape getInstanceShape;

            /**
             * Filled from the constructor's array and read only by the frame-based execute; the
             * three-value execute never touches these children.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;

            /**
             * Each position is filled only if the array is long enough, so missing positions leave
             * the matching child null.
             */
            private ReferenceTypeNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            /**
             * Entry point for callers that already hold the three values. It repeats the dispatch
             * of the frame-based execute without running any child.
             */
            @Override
            public PReferenceType execute(Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                // Masking the four low bits lets a node with no active specialization go straight
                // to the slow path. Bit 4 is excluded because it holds inlined node state, not a
                // specialization flag.
                if ((state_0 & 0b1111) != 0 /* is-active refType0 || refTypeWithCallback || refType1 || fallback */) {
                    if ((state_0 & 0b11) != 0 /* is-active refType0 || refTypeWithCallback */) {
                        if ((state_0 & 0b1) != 0 /* is-active refType0 */) {
                            // The instanceof check both guards and narrows, so refType receives
                            // the third value typed as PNone.
                            if (arguments2Value instanceof PNone) {
                                PNone arguments2Value_ = (PNone) arguments2Value;
                                RefType0Data s0_ = this.refType0_cache;
                                // The cache field is read separately from the state word, so it is
                                // tested before use.
                                if (s0_ != null) {
                                    if (!(PGuards.isNativeObject(arguments1Value))) {
                                        // Inlined nodes resolve their fields against the data
                                        // node, so RefType0Data, not this node, is the inlining
                                        // target for refType0.
                                        Node inliningTarget__ = s0_;
                                        PythonLanguage language__ = PythonLanguage.get(s0_);
                                        return ReferenceTypeBuiltins.ReferenceTypeNode.refType(arguments0Value, arguments1Value, arguments2Value_, inliningTarget__, INLINED_REF_TYPE0_GET_CLASS_NODE_, INLINED_REF_TYPE0_READ_WEAKLIST_NODE_, INLINED_REF_TYPE0_WRITE_WEAK_LIST_NODE_, language__, s0_.getInstanceShape_, INLINED_REF_TYPE0_READ_QUEUE_NODE_, INLINED_REF_TYPE0_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                        // Reached when refType0 is inactive or its guards failed, for instance
                        // when the third value is not a PNone instance.
                        if ((state_0 & 0b10) != 0 /* is-active refTypeWithCallback */) {
                            TypeNodes.GetInstanceShape getInstanceShape_ = this.getInstanceShape;
                            if (getInstanceShape_ != null) {
                                // Both guards are rechecked on every call. The shape-node test
                                // keeps the call from running before the shared field has been
                                // set.
                                if (!(PGuards.isNativeObject(arguments1Value)) && !(PGuards.isPNone(arguments2Value))) {
                                    // This specialization has no data class, so its inlined
                                    // read-queue node targets this node and bit 4 of state_0_.
                                    Node inliningTarget__1 = this;
                                    PythonLanguage language__1 = PythonLanguage.get(this);
                                    return ReferenceTypeBuiltins.ReferenceTypeNode.refTypeWithCallback(arguments0Value, arguments1Value, arguments2Value, inliningTarget__1, INLINED_REF_TYPE_WITH_CALLBACK_READ_QUEUE_NODE_, language__1, getInstanceShape_);
                                }
                            }
                        }
                    }
                    // refType1 and fallback sit behind a second mask, so a node that has only seen
                    // non-native arguments skips both tests.
                    if ((state_0 & 0b1100) != 0 /* is-active refType1 || fallback */) {
                        if ((state_0 & 0b100) != 0 /* is-active refType1 */) {
                            // Unlike the refType0 guard, this is an exact type test, and the value
                            // is narrowed to PythonAbstractNativeObject before the call.
                            if (arguments1Value instanceof PythonAbstractNativeObject) {
                                PythonAbstractNativeObject arguments1Value_ = (PythonAbstractNativeObject) arguments1Value;
                                RefType1Data s2_ = this.refType1_cache;
                                if (s2_ != null) {
                                    TypeNodes.GetInstanceShape getInstanceShape_1 = this.getInstanceShape;
                                    if (getInstanceShape_1 != null) {
                                        Node inliningTarget__2 = s2_;
                                        PythonLanguage language__2 = PythonLanguage.get(s2_);
                                        // This refType overload takes a builtin-class profile and
                                        // an MRO node in place of the weaklist read and write
                                        // nodes that refType0 uses.
                                        return refType(arguments0Value, arguments1Value_, arguments2Value, inliningTarget__2, INLINED_REF_TYPE1_GET_CLASS_NODE_, INLINED_REF_TYPE1_PROFILE_, INLINED_REF_TYPE1_GET_MRO_NODE_, language__2, getInstanceShape_1, INLINED_REF_TYPE1_READ_QUEUE_NODE_, INLINED_REF_TYPE1_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                        // The fallback may only take values that no other specialization would
                        // accept, so its guard is recomputed against the current state.
                        if ((state_0 & 0b1000) != 0 /* is-active fallback */) {
                            Node inliningTarget__3 = this;
                            // fallbackGuard_ rejects values that a still-inactive specialization
                            // could handle. Those values go through executeAndSpecialize instead,
                            // so the matching case gets activated.
                            if (fallbackGuard_(state_0, arguments0Value, arguments1Value, arguments2Value)) {
                                return ReferenceTypeBuiltins.ReferenceTypeNode.refType(arguments0Value, arguments1Value, arguments2Value, inliningTarget__3);
                            }
                        }
                    }
                }
                // Every path that finds no matching active specialization ends here.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value, arguments1Value, arguments2Value);
            }

            /**
             * Frame-based entry point. It reads all three arguments and then applies the same
             * four-way dispatch as the execute above.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // All three children run in the order 0, 1, 2 before any guard, so each argument
                // is evaluated once and in that order.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // Same mask structure as the three-value execute; any change to one dispatch must
                // be mirrored in the other.
                if ((state_0 & 0b1111) != 0 /* is-active refType0 || refTypeWithCallback || refType1 || fallback */) {
                    if ((state_0 & 0b11) != 0 /* is-active refType0 || refTypeWithCallback */) {
                        if ((state_0 & 0b1) != 0 /* is-active refType0 */) {
                            if (arguments2Value_ instanceof PNone) {
                                PNone arguments2Value__ = (PNone) arguments2Value_;
                                RefType0Data s0_ = this.refType0_cache;
                                if (s0_ != null) {
                                    if (!(PGuards.isNativeObject(arguments1Value_))) {
                                        Node inliningTarget__ = s0_;
                                        PythonLanguage language__ = PythonLanguage.get(s0_);
                                        return ReferenceTypeBuiltins.ReferenceTypeNode.refType(arguments0Value_, arguments1Value_, arguments2Value__, inliningTarget__, INLINED_REF_TYPE0_GET_CLASS_NODE_, INLINED_REF_TYPE0_READ_WEAKLIST_NODE_, INLINED_REF_TYPE0_WRITE_WEAK_LIST_NODE_, language__, s0_.getInstanceShape_, INLINED_REF_TYPE0_READ_QUEUE_NODE_, INLINED_REF_TYPE0_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active refTypeWithCallback */) {
                            TypeNodes.GetInstanceShape getInstanceShape_ = this.getInstanceShape;
                            if (getInstanceShape_ != null) {
                                if (!(PGuards.isNativeObject(arguments1Value_)) && !(PGuards.isPNone(arguments2Value_))) {
                                    Node inliningTarget__1 = this;
                                    PythonLanguage language__1 = PythonLanguage.get(this);
                                    return ReferenceTypeBuiltins.ReferenceTypeNode.refTypeWithCallback(arguments0Value_, arguments1Value_, arguments2Value_, inliningTarget__1, INLINED_REF_TYPE_WITH_CALLBACK_READ_QUEUE_NODE_, language__1, getInstanceShape_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b1100) != 0 /* is-active refType1 || fallback */) {
                        if ((state_0 & 0b100) != 0 /* is-active refType1 */) {
                            if (arguments1Value_ instanceof PythonAbstractNativeObject) {
                                PythonAbstractNativeObject arguments1Value__ = (PythonAbstractNativeObject) arguments1Value_;
                                RefType1Data s2_ = this.refType1_cache;
                                if (s2_ != null) {
                                    TypeNodes.GetInstanceShape getInstanceShape_1 = this.getInstanceShape;
                                    if (getInstanceShape_1 != null) {
                                        Node inliningTarget__2 = s2_;
                                        PythonLanguage language__2 = PythonLanguage.get(s2_);
                                        return refType(arguments0Value_, arguments1Value__, arguments2Value_, inliningTarget__2, INLINED_REF_TYPE1_GET_CLASS_NODE_, INLINED_REF_TYPE1_PROFILE_, INLINED_REF_TYPE1_GET_MRO_NODE_, language__2, getInstanceShape_1, INLINED_REF_TYPE1_READ_QUEUE_NODE_, INLINED_REF_TYPE1_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b1000) != 0 /* is-active fallback */) {
                            Node inliningTarget__3 = this;
                            if (fallbackGuard_(state_0, arguments0Value_, arguments1Value_, arguments2Value_)) {
                                return ReferenceTypeBuiltins.ReferenceTypeNode.refType(arguments0Value_, arguments1Value_, arguments2Value_, inliningTarget__3);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Slow path. It tests the guards in the same order as the fast path, activates the
             * first match and records its bit before running it, so later calls with the same kind
             * of input stay on the fast path.
             */
            private PReferenceType executeAndSpecialize(Object arguments0Value, Object arguments1Value,
                            Object arguments2Value) {
                int state_0 = state_0_;
                // Locals for each specialization's inlining target and language are declared up
                // front and filled only by the branch that is taken.
                Node inliningTarget__ = null;
                PythonLanguage language__ = null;
                Node inliningTarget__1 = null;
                PythonLanguage language__1 = null;
                Node inliningTarget__2 = null;
                PythonLanguage language__2 = null;
                // First choice: a PNone third value with a non-native second value always lands in
                // refType0, even if refTypeWithCallback is already active.
                if (arguments2Value instanceof PNone) {
                    PNone arguments2Value_ = (PNone) arguments2Value;
                    if (!(PGuards.isNativeObject(arguments1Value))) {
                        // The data node is adopted under this node before being published, so its
                        // inlined children have a parent when they are first used.
                        RefType0Data s0_ = insert(new RefType0Data());
                        inliningTarget__ = s0_;
                        language__ = PythonLanguage.get(s0_);
                        // The shape node is inserted into the data node, which makes it a child of
                        // RefType0Data rather than of this node.
                        TypeNodes.GetInstanceShape getInstanceShape__ = s0_.insert((TypeNodesFactory.GetInstanceShapeNodeGen.create()));
                        // A null here could not be told apart from an unset cache, so the node
                        // fails at once instead of caching it.
                        Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.getInstanceShape_ = getInstanceShape__;
                        // Orders the writes to the data node's fields before the cache field is
                        // published. A thread that sees the non-null cache therefore also sees its
                        // getInstanceShape_.
                        VarHandle.storeStoreFence();
                        this.refType0_cache = s0_;
                        state_0 = state_0 | 0b1 /* add-active refType0 */;
                        // The state is stored only after the cache is published, matching the fast
                        // path, which reads the bit first and the cache second.
                        state_0_ = state_0;
                        return ReferenceTypeBuiltins.ReferenceTypeNode.refType(arguments0Value, arguments1Value, arguments2Value_, inliningTarget__, INLINED_REF_TYPE0_GET_CLASS_NODE_, INLINED_REF_TYPE0_READ_WEAKLIST_NODE_, INLINED_REF_TYPE0_WRITE_WEAK_LIST_NODE_, language__, getInstanceShape__, INLINED_REF_TYPE0_READ_QUEUE_NODE_, INLINED_REF_TYPE0_RAISE_NODE_);
                    }
                }
                // Taken for a non-native second value whose third value fails isPNone. Values
                // matching refType0 never get here, because that branch has already returned.
                if (!(PGuards.isNativeObject(arguments1Value)) && !(PGuards.isPNone(arguments2Value))) {
                    inliningTarget__1 = this;
                    language__1 = PythonLanguage.get(this);
                    // Reuses the shared shape node if refType1 created it first; otherwise a new
                    // one is created and adopted by this node.
                    TypeNodes.GetInstanceShape getInstanceShape__shared = this.getInstanceShape;
                    TypeNodes.GetInstanceShape getInstanceShape_;
                    if (getInstanceShape__shared != null) {
                        getInstanceShape_ = getInstanceShape__shared;
                    } else {
                        getInstanceShape_ = (insert((TypeNodesFactory.GetInstanceShapeNodeGen.create())));
                        if (getInstanceShape_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Publishes only if the field is still unset, so the first creator wins and
                    // both specializations share one node. The fence comes before publication, as
                    // with the cache write above.
                    if (this.getInstanceShape == null) {
                        VarHandle.storeStoreFence();
                        this.getInstanceShape = getInstanceShape_;
                    }
                    state_0 = state_0 | 0b10 /* add-active refTypeWithCallback */;
                    state_0_ = state_0;
                    return ReferenceTypeBuiltins.ReferenceTypeNode.refTypeWithCallback(arguments0Value, arguments1Value, arguments2Value, inliningTarget__1, INLINED_REF_TYPE_WITH_CALLBACK_READ_QUEUE_NODE_, language__1, getInstanceShape_);
                }
                // Only exact PythonAbstractNativeObject instances match here. Other values that
                // PGuards.isNativeObject accepts fail all three guards and fall through to the
                // fallback.
                if (arguments1Value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject arguments1Value_1 = (PythonAbstractNativeObject) arguments1Value;
                    RefType1Data s2_ = insert(new RefType1Data());
                    inliningTarget__2 = s2_;
                    language__2 = PythonLanguage.get(s2_);
                    // When the shared node is unset, it is created under the new RefType1Data
                    // rather than under this node. It is still stored in this.getInstanceShape so
                    // refTypeWithCallback can reuse it.
                    TypeNodes.GetInstanceShape getInstanceShape_1_shared = this.getInstanceShape;
                    TypeNodes.GetInstanceShape getInstanceShape_1;
                    if (getInstanceShape_1_shared != null) {
                        getInstanceShape_1 = getInstanceShape_1_shared;
                    } else {
                        getInstanceShape_1 = (s2_.insert((TypeNodesFactory.GetInstanceShapeNodeGen.create())));
                        if (getInstanceShape_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getInstanceShape == null) {
                        this.getInstanceShape = getInstanceShape_1;
                    }
                    // One fence covers both the shared shape node and the data node before
                    // refType1_cache becomes visible.
                    VarHandle.storeStoreFence();
                    this.refType1_cache = s2_;
                    state_0 = state_0 | 0b100 /* add-active refType1 */;
                    state_0_ = state_0;
                    return refType(arguments0Value, arguments1Value_1, arguments2Value, inliningTarget__2, INLINED_REF_TYPE1_GET_CLASS_NODE_, INLINED_REF_TYPE1_PROFILE_, INLINED_REF_TYPE1_GET_MRO_NODE_, language__2, getInstanceShape_1, INLINED_REF_TYPE1_READ_QUEUE_NODE_, INLINED_REF_TYPE1_RAISE_NODE_);
                }
                // Catch-all case. The fallback refType receives only the three values and the
                // inlining target, with no cached helpers. Example: a native second value that is
                // not a PythonAbstractNativeObject lands here.
                Node inliningTarget__3 = null;
                inliningTarget__3 = this;
                // With this bit set, later inputs of the same kind pass through fallbackGuard_
                // instead of respecializing.
                state_0 = state_0 | 0b1000 /* add-active fallback */;
                state_0_ = state_0;
                return ReferenceTypeBuiltins.ReferenceTypeNode.refType(arguments0Value, arguments1Value, arguments2Value, inliningTarget__3);
            }

            /**
             * Holds refType0's cached helpers, so their fields only exist once refType0 is used.
             * DenyReplace keeps node rewriting from swapping this node out.
             */
            @GeneratedBy(ReferenceTypeBuiltins.ReferenceTypeNode.class)
            @DenyReplace
            private static final class RefType0Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Packs the inlined helpers' state: bits 0–15 for the class node, bit 16 for the
                 * weaklist read, bits 17–19 for the weaklist write, bit 20 for the queue read and
                 * bit 21 for the raise node.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int refType0_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node refType0_getClassNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node refType0_getClassNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node refType0_readWeaklistNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node refType0_writeWeakListNode__field1_;
                /**
                 * A plain child rather than an inlined one, so executeAndSpecialize sets it
                 * directly and the fast path reads it as a field.
                 */
                @Child TypeNodes.GetInstanceShape getInstanceShape_;
                @Child @InlineSupport.UnsafeAccessedField private Node refType0_readQueueNode__field1_;

                RefType0Data() {
                }

                /**
                 * Returns a lookup with private access to this class. The StateField and
                 * ReferenceField handles built in the static initialisers below need that access.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Same role as RefType0Data, but for the native specialization. Its helpers are a
             * class profile and an MRO node instead of the weaklist nodes.
             */
            @GeneratedBy(ReferenceTypeBuiltins.ReferenceTypeNode.class)
            @DenyReplace
            private static final class RefType1Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bit layout: 0–15 class node, 16–20 builtin-class profile, 21–28 MRO node, 29
                 * queue read, 30 raise node. That uses 31 of the int's 32 bits.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int refType1_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node refType1_getClassNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node refType1_getClassNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node refType1_getMroNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node refType1_readQueueNode__field1_;

                RefType1Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Decides whether the fallback may take the values: it answers false whenever a
             * specialization whose bit is still clear would accept them. Example: with only
             * fallback active, a PNone third value and a non-native second value return false at
             * the first test. The caller then respecializes and activates refType0.
             */
            private boolean fallbackGuard_(int state_0, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                // refType0 is inactive, yet its guard holds for these values.
                if ((state_0 & 0b1) == 0 /* is-not-active refType0 */ && (arguments2Value instanceof PNone && !(PGuards.isNativeObject(arguments1Value)))) {
                    return false;
                }
                // Same check for refTypeWithCallback, using the same two guards as its fast path.
                if ((state_0 & 0b10) == 0 /* is-not-active refTypeWithCallback */ && (!(PGuards.isNativeObject(arguments1Value)) && !(PGuards.isPNone(arguments2Value)))) {
                    return false;
                }
                // An exact type test, mirroring refType1's guard.
                if ((state_0 & 0b100) == 0 /* is-not-active refType1 */ && (arguments1Value instanceof PythonAbstractNativeObject)) {
                    return false;
                }
                // Reached when every specialization that would accept the values is already
                // active, or when none of them would.
                return true;
            }

            /**
             * Handle over refType0_state_0_, from which each inlined refType0 helper gets its own
             * bit slice.
             */
            private static final InlineSupport.StateField REF_TYPE0_REFERENCE_TYPE_NODE_REF_TYPE0_STATE_0_UPDATER = InlineSupport.StateField.create(RefType0Data.lookup_(), "refType0_state_0_");
            /**
             * subUpdater(0, 16) gives the class node 16 bits starting at bit 0. Its two child
             * references live in the named fields of RefType0Data.
             */
            private static final GetClassNode INLINED_REF_TYPE0_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, REF_TYPE0_REFERENCE_TYPE_NODE_REF_TYPE0_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(RefType0Data.lookup_(), "refType0_getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(RefType0Data.lookup_(), "refType0_getClassNode__field2_", Node.class)));
            private static final HiddenAttr.ReadNode INLINED_REF_TYPE0_READ_WEAKLIST_NODE_ = HiddenAttrFactory.ReadNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.ReadNode.class, REF_TYPE0_REFERENCE_TYPE_NODE_REF_TYPE0_STATE_0_UPDATER.subUpdater(16, 1), InlineSupport.ReferenceField.create(RefType0Data.lookup_(), "refType0_readWeaklistNode__field1_", Node.class)));
            /**
             * The weaklist write node gets three bits, 17 through 19, and one child field.
             */
            private static final HiddenAttr.WriteNode INLINED_REF_TYPE0_WRITE_WEAK_LIST_NODE_ = HiddenAttrFactory.WriteNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.WriteNode.class, REF_TYPE0_REFERENCE_TYPE_NODE_REF_TYPE0_STATE_0_UPDATER.subUpdater(17, 3), InlineSupport.ReferenceField.create(RefType0Data.lookup_(), "refType0_writeWeakListNode__field1_", Node.class)));
            private static final HiddenAttr.ReadNode INLINED_REF_TYPE0_READ_QUEUE_NODE_ = HiddenAttrFactory.ReadNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.ReadNode.class, REF_TYPE0_REFERENCE_TYPE_NODE_REF_TYPE0_STATE_0_UPDATER.subUpdater(20, 1), InlineSupport.ReferenceField.create(RefType0Data.lookup_(), "refType0_readQueueNode__field1_", Node.class)));
            /**
             * The raise node needs only bit 21 and no child fields.
             */
            private static final PRaiseNode INLINED_REF_TYPE0_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, REF_TYPE0_REFERENCE_TYPE_NODE_REF_TYPE0_STATE_0_UPDATER.subUpdater(21, 1)));
            /**
             * Handle over this node's own state_0_. Only bit 4 is carved out, for the
             * refTypeWithCallback queue read, because bits 0 to 3 are specialization flags.
             */
            private static final InlineSupport.StateField STATE_0_ReferenceTypeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final HiddenAttr.ReadNode INLINED_REF_TYPE_WITH_CALLBACK_READ_QUEUE_NODE_ = HiddenAttrFactory.ReadNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.ReadNode.class, STATE_0_ReferenceTypeNode_UPDATER.subUpdater(4, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "refTypeWithCallback_readQueueNode__field1_", Node.class)));
            /**
             * Handle over refType1_state_0_, sliced for the refType1 helpers below.
             */
            private static final InlineSupport.StateField REF_TYPE1_REFERENCE_TYPE_NODE_REF_TYPE1_STATE_0_UPDATER = InlineSupport.StateField.create(RefType1Data.lookup_(), "refType1_state_0_");
            private static final GetClassNode INLINED_REF_TYPE1_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, REF_TYPE1_REFERENCE_TYPE_NODE_REF_TYPE1_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(RefType1Data.lookup_(), "refType1_getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(RefType1Data.lookup_(), "refType1_getClassNode__field2_", Node.class)));
            /**
             * Bits 16 through 20 hold the profile's state; the profile has no child fields.
             */
            private static final BuiltinClassProfiles.IsBuiltinClassExactProfile INLINED_REF_TYPE1_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinClassExactProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinClassExactProfile.class, REF_TYPE1_REFERENCE_TYPE_NODE_REF_TYPE1_STATE_0_UPDATER.subUpdater(16, 5)));
            /**
             * The MRO node takes eight bits, 21 through 28, plus one child field.
             */
            private static final TypeNodes.GetMroNode INLINED_REF_TYPE1_GET_MRO_NODE_ = TypeNodesFactory.GetMroNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetMroNode.class, REF_TYPE1_REFERENCE_TYPE_NODE_REF_TYPE1_STATE_0_UPDATER.subUpdater(21, 8), InlineSupport.ReferenceField.create(RefType1Data.lookup_(), "refType1_getMroNode__field1_", Node.class)));
            private static final HiddenAttr.ReadNode INLINED_REF_TYPE1_READ_QUEUE_NODE_ = HiddenAttrFactory.ReadNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.ReadNode.class, REF_TYPE1_REFERENCE_TYPE_NODE_REF_TYPE1_STATE_0_UPDATER.subUpdater(29, 1), InlineSupport.ReferenceField.create(RefType1Data.lookup_(), "refType1_readQueueNode__field1_", Node.class)));
            /**
             * Bit 30 is the last slice, leaving bit 31 of refType1_state_0_ unused.
             */
            private static final PRaiseNode INLINED_REF_TYPE1_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, REF_TYPE1_REFERENCE_TYPE_NODE_REF_TYPE1_STATE_0_UPDATER.subUpdater(30, 1)));
        }
    }

    /**
     * Factory for the callback property getter. It has the same shape as the call factory: one
     * ReadArgumentNode child and no cached helpers.
     */
    @GeneratedBy(ReferenceTypeBuiltins.RefTypeCallbackPropertyNode.class)
    public static final class RefTypeCallbackPropertyNodeFactory implements NodeFactory<ReferenceTypeBuiltins.RefTypeCallbackPropertyNode> {

        private RefTypeCallbackPropertyNodeFactory() {
        }

        @Override
        public Class<ReferenceTypeBuiltins.RefTypeCallbackPropertyNode> getNodeClass() {
            return ReferenceTypeBuiltins.RefTypeCallbackPropertyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public ReferenceTypeBuiltins.RefTypeCallbackPropertyNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ReferenceTypeBuiltins.RefTypeCallbackPropertyNode> getInstance() {
            return REF_TYPE_CALLBACK_PROPERTY_NODE_FACTORY_INSTANCE;
        }

        private static final RefTypeCallbackPropertyNodeFactory REF_TYPE_CALLBACK_PROPERTY_NODE_FACTORY_INSTANCE = new RefTypeCallbackPropertyNodeFactory();

        @NeverDefault
        public static ReferenceTypeBuiltins.RefTypeCallbackPropertyNode create(ReadArgumentNode[] arguments) {
            return new RefTypeCallbackPropertyNodeFactory.RefTypeCallbackPropertyNodeGen(arguments);
        }

        /**
         * Single-specialization node: a PReferenceType runs getCallback, and any other value is
         * rejected.
         */
        @GeneratedBy(ReferenceTypeBuiltins.RefTypeCallbackPropertyNode.class)
        public static final class RefTypeCallbackPropertyNodeGen extends ReferenceTypeBuiltins.RefTypeCallbackPropertyNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            @Child private ReadArgumentNode arguments0_;

            private RefTypeCallbackPropertyNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // The state is only ever 0 or 0b1.
                if (state_0 != 0 /* is-active getCallback(PReferenceType) */) {
                    if (arguments0Value_ instanceof PReferenceType) {
                        PReferenceType arguments0Value__ = (PReferenceType) arguments0Value_;
                        return getCallback(arguments0Value__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            /**
             * Same slow path as the call node: set bit 0b1, store it, then run getCallback.
             */
            private Object executeAndSpecialize(Object arguments0Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PReferenceType) {
                    PReferenceType arguments0Value_ = (PReferenceType) arguments0Value;
                    state_0 = state_0 | 0b1 /* add-active getCallback(PReferenceType) */;
                    state_0_ = state_0;
                    return getCallback(arguments0Value_);
                }
                // A rejected value sets no bit. The node stays able to activate the specialization
                // for a later PReferenceType.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value);
            }

        }
    }

    /**
     * Package-private factory for the repr node. Its getInstance is package-private too, which
     * still lets getFactories in the enclosing class reach it.
     */
    @GeneratedBy(ReferenceTypeBuiltins.RefTypeReprNode.class)
    static final class RefTypeReprNodeFactory implements NodeFactory<ReferenceTypeBuiltins.RefTypeReprNode> {

        private RefTypeReprNodeFactory() {
        }

        @Override
        public Class<ReferenceTypeBuiltins.RefTypeReprNode> getNodeClass() {
            return ReferenceTypeBuiltins.RefTypeReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node entry: the receiver is passed to execute rather than read from the frame.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ReferenceTypeBuiltins.RefTypeReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ReferenceTypeBuiltins.RefTypeReprNode> getInstance() {
            return REF_TYPE_REPR_NODE_FACTORY_INSTANCE;
        }

        private static final RefTypeReprNodeFactory REF_TYPE_REPR_NODE_FACTORY_INSTANCE = new RefTypeReprNodeFactory();

        @NeverDefault
        public static ReferenceTypeBuiltins.RefTypeReprNode create() {
            return new RefTypeReprNodeFactory.RefTypeReprNodeGen();
        }

        /**
         * Two specializations, split on whether the receiver's getObject() is null. The null case
         * formats with only the formatter; the non-null case also uses an attribute lookup, a
         * class node and a name node. Non-PReferenceType receivers are rejected.
         */
        @GeneratedBy(ReferenceTypeBuiltins.RefTypeReprNode.class)
        static final class RefTypeReprNodeGen extends ReferenceTypeBuiltins.RefTypeReprNode {

            /**
             * Bit 0b1 marks the null-object repr and bit 0b10 the non-null repr. Unlike the hash
             * and compare nodes, this node keeps its inlined helper state in Repr1Data rather than
             * here.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Shared by both specializations; the first one to activate creates it.
             */
            @Child private StringUtils.SimpleTruffleStringFormatNode formatter;
            /**
             * Cache for the non-null specialization's inlined helpers, published once and never
             * cleared.
             */
            @Child private Repr1Data repr1_cache;

            private RefTypeReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Both specializations need a PReferenceType, so the type test is hoisted above
                // both bit tests.
                if (state_0 != 0 /* is-active repr(VirtualFrame, PReferenceType, Node, PyObjectLookupAttr, GetClassNode, GetNameNode, SimpleTruffleStringFormatNode) || repr(PReferenceType, SimpleTruffleStringFormatNode) */) {
                    if (arg0Value instanceof PReferenceType) {
                        PReferenceType arg0Value_ = (PReferenceType) arg0Value;
                        if ((state_0 & 0b1) != 0 /* is-active repr(PReferenceType, SimpleTruffleStringFormatNode) */) {
                            StringUtils.SimpleTruffleStringFormatNode formatter_ = this.formatter;
                            if (formatter_ != null) {
                                // getObject() is read again on every call, so a receiver whose
                                // getObject() result changes between calls can take different
                                // branches.
                                if ((arg0Value_.getObject() == null)) {
                                    return ReferenceTypeBuiltins.RefTypeReprNode.repr(arg0Value_, formatter_);
                                }
                            }
                        }
                        // A non-null object needs both the data node and the shared formatter to
                        // be present.
                        if ((state_0 & 0b10) != 0 /* is-active repr(VirtualFrame, PReferenceType, Node, PyObjectLookupAttr, GetClassNode, GetNameNode, SimpleTruffleStringFormatNode) */) {
                            Repr1Data s1_ = this.repr1_cache;
                            if (s1_ != null) {
                                StringUtils.SimpleTruffleStringFormatNode formatter_1 = this.formatter;
                                if (formatter_1 != null) {
                                    if ((arg0Value_.getObject() != null)) {
                                        Node inliningTarget__ = s1_;
                                        // The frame is forwarded only here; the null-object repr
                                        // does not take one.
                                        return ReferenceTypeBuiltins.RefTypeReprNode.repr(frameValue, arg0Value_, inliningTarget__, INLINED_REPR1_LOOKUP_, INLINED_REPR1_GET_CLASS_NODE_, INLINED_REPR1_GET_NAME_NODE_, formatter_1);
                                    }
                                }
                            }
                        }
                    }
                }
                // Also reached when a non-null object meets a node that has only the null-object
                // branch active.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Tests the null case and then the non-null case, so a PReferenceType normally takes
             * one of the two branches. The final throw is meant for other types.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PReferenceType) {
                    PReferenceType arg0Value_ = (PReferenceType) arg0Value;
                    if ((arg0Value_.getObject() == null)) {
                        StringUtils.SimpleTruffleStringFormatNode formatter__shared = this.formatter;
                        StringUtils.SimpleTruffleStringFormatNode formatter_;
                        if (formatter__shared != null) {
                            formatter_ = formatter__shared;
                        } else {
                            // Created under this node when neither specialization has made a
                            // formatter yet.
                            formatter_ = (insert((StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create())));
                            if (formatter_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Publishes only if the field is unset. The fence orders the new node's
                        // initialisation before its reference becomes visible.
                        if (this.formatter == null) {
                            VarHandle.storeStoreFence();
                            this.formatter = formatter_;
                        }
                        state_0 = state_0 | 0b1 /* add-active repr(PReferenceType, SimpleTruffleStringFormatNode) */;
                        state_0_ = state_0;
                        return ReferenceTypeBuiltins.RefTypeReprNode.repr(arg0Value_, formatter_);
                    }
                    Node inliningTarget__ = null;
                    if ((arg0Value_.getObject() != null)) {
                        Repr1Data s1_ = insert(new Repr1Data());
                        inliningTarget__ = s1_;
                        // Reuses the formatter from the null-object branch if one exists.
                        // Otherwise a new one is adopted by Repr1Data and still published in the
                        // shared field.
                        StringUtils.SimpleTruffleStringFormatNode formatter_1_shared = this.formatter;
                        StringUtils.SimpleTruffleStringFormatNode formatter_1;
                        if (formatter_1_shared != null) {
                            formatter_1 = formatter_1_shared;
                        } else {
                            formatter_1 = (s1_.insert((StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create())));
                            if (formatter_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.formatter == null) {
                            this.formatter = formatter_1;
                        }
                        // A single fence covers the shared formatter and the data node before
                        // repr1_cache is written.
                        VarHandle.storeStoreFence();
                        this.repr1_cache = s1_;
                        state_0 = state_0 | 0b10 /* add-active repr(VirtualFrame, PReferenceType, Node, PyObjectLookupAttr, GetClassNode, GetNameNode, SimpleTruffleStringFormatNode) */;
                        state_0_ = state_0;
                        return ReferenceTypeBuiltins.RefTypeReprNode.repr(frameValue, arg0Value_, inliningTarget__, INLINED_REPR1_LOOKUP_, INLINED_REPR1_GET_CLASS_NODE_, INLINED_REPR1_GET_NAME_NODE_, formatter_1);
                    }
                }
                // Passes null for the child nodes because this node receives its value directly. A
                // receiver that is a TruffleString, for example, fails here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * Holds the non-null repr's inlined attribute lookup, class node and name node,
             * created only when that case first occurs.
             */
            @GeneratedBy(ReferenceTypeBuiltins.RefTypeReprNode.class)
            @DenyReplace
            private static final class Repr1Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bit layout: 0–4 attribute lookup, 5–20 class node, 21–23 name node.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int repr1_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node repr1_lookup__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node repr1_lookup__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node repr1_lookup__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node repr1_lookup__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node repr1_lookup__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node repr1_lookup__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node repr1_lookup__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node repr1_lookup__field8_;
                @Child @InlineSupport.UnsafeAccessedField private Node repr1_getClassNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node repr1_getClassNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node repr1_getNameNode__field1_;

                Repr1Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Handle over repr1_state_0_, sliced for the three helpers below.
             */
            private static final InlineSupport.StateField REPR1_REF_TYPE_REPR_NODE_REPR1_STATE_0_UPDATER = InlineSupport.StateField.create(Repr1Data.lookup_(), "repr1_state_0_");
            /**
             * The attribute lookup gets five state bits and eight child reference fields, the
             * largest footprint of any helper in this node.
             */
            private static final PyObjectLookupAttr INLINED_REPR1_LOOKUP_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, REPR1_REF_TYPE_REPR_NODE_REPR1_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(Repr1Data.lookup_(), "repr1_lookup__field1_", Node.class), InlineSupport.ReferenceField.create(Repr1Data.lookup_(), "repr1_lookup__field2_", Node.class), InlineSupport.ReferenceField.create(Repr1Data.lookup_(), "repr1_lookup__field3_", Node.class), InlineSupport.ReferenceField.create(Repr1Data.lookup_(), "repr1_lookup__field4_", Node.class), InlineSupport.ReferenceField.create(Repr1Data.lookup_(), "repr1_lookup__field5_", Node.class), InlineSupport.ReferenceField.create(Repr1Data.lookup_(), "repr1_lookup__field6_", Node.class), InlineSupport.ReferenceField.create(Repr1Data.lookup_(), "repr1_lookup__field7_", Node.class), InlineSupport.ReferenceField.create(Repr1Data.lookup_(), "repr1_lookup__field8_", Node.class)));
            private static final GetClassNode INLINED_REPR1_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, REPR1_REF_TYPE_REPR_NODE_REPR1_STATE_0_UPDATER.subUpdater(5, 16), InlineSupport.ReferenceField.create(Repr1Data.lookup_(), "repr1_getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(Repr1Data.lookup_(), "repr1_getClassNode__field2_", Node.class)));
            /**
             * The name node uses bits 21–23, so the layout ends at 24 bits.
             */
            private static final TypeNodes.GetNameNode INLINED_REPR1_GET_NAME_NODE_ = TypeNodesFactory.GetNameNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetNameNode.class, REPR1_REF_TYPE_REPR_NODE_REPR1_STATE_0_UPDATER.subUpdater(21, 3), InlineSupport.ReferenceField.create(Repr1Data.lookup_(), "repr1_getNameNode__field1_", Node.class)));
        }
    }

    /**
     * Factory for the hash node; the receiver is passed to executeLong.
     */
    @GeneratedBy(ReferenceTypeBuiltins.RefTypeHashNode.class)
    public static final class RefTypeHashNodeFactory implements NodeFactory<ReferenceTypeBuiltins.RefTypeHashNode> {

        private RefTypeHashNodeFactory() {
        }

        @Override
        public Class<ReferenceTypeBuiltins.RefTypeHashNode> getNodeClass() {
            return ReferenceTypeBuiltins.RefTypeHashNode.class;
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
        public ReferenceTypeBuiltins.RefTypeHashNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ReferenceTypeBuiltins.RefTypeHashNode> getInstance() {
            return REF_TYPE_HASH_NODE_FACTORY_INSTANCE;
        }

        private static final RefTypeHashNodeFactory REF_TYPE_HASH_NODE_FACTORY_INSTANCE = new RefTypeHashNodeFactory();

        @NeverDefault
        public static ReferenceTypeBuiltins.RefTypeHashNode create() {
            return new RefTypeHashNodeFactory.RefTypeHashNodeGen();
        }

        /**
         * Three cases: getHash when the receiver's stored hash differs from HASH_UNSET,
         * computeHash when it equals HASH_UNSET, and hashWrong for any non-PReferenceType.
         */
        @GeneratedBy(ReferenceTypeBuiltins.RefTypeHashNode.class)
        public static final class RefTypeHashNodeGen extends ReferenceTypeBuiltins.RefTypeHashNode {

            /**
             * Bits 0–2 flag getHash, computeHash and hashWrong. Bits 3–4 hold the condition
             * profile, bits 5–11 the hash node and bit 12 the raise node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Three child slots used by the inlined PyObjectHashNode inside computeHash.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node computeHash_hashNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node computeHash_hashNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node computeHash_hashNode__field3_;

            private RefTypeHashNodeGen() {
            }

            @Override
            public long executeLong(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Every path returns a primitive long, so the hash never needs a boxed object.
                if ((state_0 & 0b111) != 0 /* is-active getHash(PReferenceType) || computeHash(VirtualFrame, PReferenceType, Node, InlinedConditionProfile, PyObjectHashNode, PRaiseNode) || hashWrong(Object, Node) */) {
                    if ((state_0 & 0b11) != 0 /* is-active getHash(PReferenceType) || computeHash(VirtualFrame, PReferenceType, Node, InlinedConditionProfile, PyObjectHashNode, PRaiseNode) */) {
                        if (arg0Value instanceof PReferenceType) {
                            PReferenceType arg0Value_ = (PReferenceType) arg0Value;
                            if ((state_0 & 0b1) != 0 /* is-active getHash(PReferenceType) */) {
                                // The stored hash is read again on every call. If it changes
                                // between calls, the same receiver can move from computeHash to
                                // getHash, and the node then keeps both bits.
                                if (arg0Value_.getHash() != HASH_UNSET) {
                                    return ReferenceTypeBuiltins.RefTypeHashNode.getHash(arg0Value_);
                                }
                            }
                            if ((state_0 & 0b10) != 0 /* is-active computeHash(VirtualFrame, PReferenceType, Node, InlinedConditionProfile, PyObjectHashNode, PRaiseNode) */) {
                                // The complement of the getHash guard, so each PReferenceType
                                // satisfies exactly one of the two.
                                if (arg0Value_.getHash() == HASH_UNSET) {
                                    Node inliningTarget__ = this;
                                    return ReferenceTypeBuiltins.RefTypeHashNode.computeHash(frameValue, arg0Value_, inliningTarget__, INLINED_COMPUTE_HASH_REFERENT_PROFILE_, INLINED_COMPUTE_HASH_HASH_NODE_, INLINED_COMPUTE_HASH_RAISE_NODE_);
                                }
                            }
                        }
                    }
                    // hashWrong is reached only through fallbackGuard_, which returns false for
                    // every PReferenceType.
                    if ((state_0 & 0b100) != 0 /* is-active hashWrong(Object, Node) */) {
                        Node inliningTarget__1 = this;
                        if (fallbackGuard_(arg0Value)) {
                            return ReferenceTypeBuiltins.RefTypeHashNode.hashWrong(arg0Value, inliningTarget__1);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * computeHash is tested before getHash here, the reverse of the fast path. The two
             * guards are complementary, so the order does not change which one runs.
             */
            private long executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PReferenceType) {
                    PReferenceType arg0Value_ = (PReferenceType) arg0Value;
                    // Example: a fresh receiver whose hash equals HASH_UNSET sets bit 0b10 and
                    // calls computeHash with the inlined profile, hash and raise nodes.
                    if (arg0Value_.getHash() == HASH_UNSET) {
                        Node inliningTarget__ = this;
                        state_0 = state_0 | 0b10 /* add-active computeHash(VirtualFrame, PReferenceType, Node, InlinedConditionProfile, PyObjectHashNode, PRaiseNode) */;
                        state_0_ = state_0;
                        return ReferenceTypeBuiltins.RefTypeHashNode.computeHash(frameValue, arg0Value_, inliningTarget__, INLINED_COMPUTE_HASH_REFERENT_PROFILE_, INLINED_COMPUTE_HASH_HASH_NODE_, INLINED_COMPUTE_HASH_RAISE_NODE_);
                    }
                    if (arg0Value_.getHash() != HASH_UNSET) {
                        state_0 = state_0 | 0b1 /* add-active getHash(PReferenceType) */;
                        state_0_ = state_0;
                        return ReferenceTypeBuiltins.RefTypeHashNode.getHash(arg0Value_);
                    }
                }
                Node inliningTarget__1 = null;
                inliningTarget__1 = this;
                // Any non-PReferenceType, for example a Java Long, activates hashWrong.
                state_0 = state_0 | 0b100 /* add-active hashWrong(Object, Node) */;
                state_0_ = state_0;
                return ReferenceTypeBuiltins.RefTypeHashNode.hashWrong(arg0Value, inliningTarget__1);
            }

            /**
             * The two guards below together cover every PReferenceType, so this returns true only
             * for other types.
             */
            private boolean fallbackGuard_(Object arg0Value) {
                if (arg0Value instanceof PReferenceType) {
                    PReferenceType arg0Value_ = (PReferenceType) arg0Value;
                    if (arg0Value_.getHash() == HASH_UNSET) {
                        return false;
                    }
                }
                if (arg0Value instanceof PReferenceType) {
                    PReferenceType arg0Value_ = (PReferenceType) arg0Value;
                    if (arg0Value_.getHash() != HASH_UNSET) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Handle over state_0_, sliced for the three inlined computeHash helpers.
             */
            private static final InlineSupport.StateField STATE_0_RefTypeHashNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The hash node takes seven bits starting at bit 5, that is bits 5 through 11.
             */
            private static final PyObjectHashNode INLINED_COMPUTE_HASH_HASH_NODE_ = PyObjectHashNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectHashNode.class, STATE_0_RefTypeHashNode_UPDATER.subUpdater(5, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "computeHash_hashNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "computeHash_hashNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "computeHash_hashNode__field3_", Node.class)));
            /**
             * The condition profile takes bits 3 and 4, right after the three specialization
             * flags.
             */
            private static final InlinedConditionProfile INLINED_COMPUTE_HASH_REFERENT_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_RefTypeHashNode_UPDATER.subUpdater(3, 2)));
            /**
             * The raise node uses only bit 12.
             */
            private static final PRaiseNode INLINED_COMPUTE_HASH_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_RefTypeHashNode_UPDATER.subUpdater(12, 1)));
        }
    }

    /**
     * Factory for the rich-comparison node. Both operands and the RichCmpOp are passed to execute.
     */
    @GeneratedBy(ReferenceTypeBuiltins.RefTypeEqNode.class)
    public static final class RefTypeEqNodeFactory implements NodeFactory<ReferenceTypeBuiltins.RefTypeEqNode> {

        private RefTypeEqNodeFactory() {
        }

        @Override
        public Class<ReferenceTypeBuiltins.RefTypeEqNode> getNodeClass() {
            return ReferenceTypeBuiltins.RefTypeEqNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The three Node entries stand for the two operands and the operation.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ReferenceTypeBuiltins.RefTypeEqNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ReferenceTypeBuiltins.RefTypeEqNode> getInstance() {
            return REF_TYPE_EQ_NODE_FACTORY_INSTANCE;
        }

        private static final RefTypeEqNodeFactory REF_TYPE_EQ_NODE_FACTORY_INSTANCE = new RefTypeEqNodeFactory();

        @NeverDefault
        public static ReferenceTypeBuiltins.RefTypeEqNode create() {
            return new RefTypeEqNodeFactory.RefTypeEqNodeGen();
        }

        /**
         * Three cases. withObjs applies when both operands are PReferenceType with non-null
         * getObject() and the operation isEqOrNe. withoutObjs applies when both are
         * PReferenceType, at least one getObject() is null and isEqOrNe holds. others takes
         * everything else.
         */
        @GeneratedBy(ReferenceTypeBuiltins.RefTypeEqNode.class)
        public static final class RefTypeEqNodeGen extends ReferenceTypeBuiltins.RefTypeEqNode {

            /**
             * Bits 0–2 flag the three specializations; bits 3–21 hold the inlined rich-compare
             * node's state.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Two child slots for the inlined PyObjectRichCompare used by withObjs.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node withObjs_richCompareNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node withObjs_richCompareNode__field2_;

            private RefTypeEqNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, RichCmpOp arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b111) != 0 /* is-active withObjs(VirtualFrame, PReferenceType, PReferenceType, RichCmpOp, Node, PyObjectRichCompare) || withoutObjs(PReferenceType, PReferenceType, RichCmpOp) || others(Object, Object, RichCmpOp) */) {
                    if ((state_0 & 0b11) != 0 /* is-active withObjs(VirtualFrame, PReferenceType, PReferenceType, RichCmpOp, Node, PyObjectRichCompare) || withoutObjs(PReferenceType, PReferenceType, RichCmpOp) */) {
                        if (arg0Value instanceof PReferenceType) {
                            PReferenceType arg0Value_ = (PReferenceType) arg0Value;
                            if (arg1Value instanceof PReferenceType) {
                                PReferenceType arg1Value_ = (PReferenceType) arg1Value;
                                if ((state_0 & 0b1) != 0 /* is-active withObjs(VirtualFrame, PReferenceType, PReferenceType, RichCmpOp, Node, PyObjectRichCompare) */) {
                                    // getObject() on both operands and isEqOrNe on the operation
                                    // are evaluated again on every call.
                                    if ((arg0Value_.getObject() != null && arg1Value_.getObject() != null && arg2Value.isEqOrNe())) {
                                        Node inliningTarget__ = this;
                                        return ReferenceTypeBuiltins.RefTypeEqNode.withObjs(frameValue, arg0Value_, arg1Value_, arg2Value, inliningTarget__, INLINED_WITH_OBJS_RICH_COMPARE_NODE_);
                                    }
                                }
                                if ((state_0 & 0b10) != 0 /* is-active withoutObjs(PReferenceType, PReferenceType, RichCmpOp) */) {
                                    // withoutObjs covers the case where one or both objects are
                                    // null. It gets no frame and no helper nodes.
                                    if (((arg0Value_.getObject() == null || arg1Value_.getObject() == null) && arg2Value.isEqOrNe())) {
                                        return ReferenceTypeBuiltins.RefTypeEqNode.withoutObjs(arg0Value_, arg1Value_, arg2Value);
                                    }
                                }
                            }
                        }
                    }
                    // others only runs once fallbackGuard_ confirms the values match neither
                    // reference specialization.
                    if ((state_0 & 0b100) != 0 /* is-active others(Object, Object, RichCmpOp) */) {
                        if (fallbackGuard_(arg0Value, arg1Value, arg2Value)) {
                            return ReferenceTypeBuiltins.RefTypeEqNode.others(arg0Value, arg1Value, arg2Value);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Same guard order as the fast path: a non-null pair first, then a pair with a null,
             * then others.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value,
                            RichCmpOp arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PReferenceType) {
                    PReferenceType arg0Value_ = (PReferenceType) arg0Value;
                    if (arg1Value instanceof PReferenceType) {
                        PReferenceType arg1Value_ = (PReferenceType) arg1Value;
                        // Only this branch uses the inlining target, since only withObjs carries
                        // an inlined helper.
                        if ((arg0Value_.getObject() != null && arg1Value_.getObject() != null && arg2Value.isEqOrNe())) {
                            inliningTarget__ = this;
                            state_0 = state_0 | 0b1 /* add-active withObjs(VirtualFrame, PReferenceType, PReferenceType, RichCmpOp, Node, PyObjectRichCompare) */;
                            state_0_ = state_0;
                            return ReferenceTypeBuiltins.RefTypeEqNode.withObjs(frameValue, arg0Value_, arg1Value_, arg2Value, inliningTarget__, INLINED_WITH_OBJS_RICH_COMPARE_NODE_);
                        }
                        // Example: two PReferenceType operands where the first has a null object
                        // and the operation is isEqOrNe set bit 0b10 and run withoutObjs.
                        if (((arg0Value_.getObject() == null || arg1Value_.getObject() == null) && arg2Value.isEqOrNe())) {
                            state_0 = state_0 | 0b10 /* add-active withoutObjs(PReferenceType, PReferenceType, RichCmpOp) */;
                            state_0_ = state_0;
                            return ReferenceTypeBuiltins.RefTypeEqNode.withoutObjs(arg0Value_, arg1Value_, arg2Value);
                        }
                    }
                }
                // Any operand that is not a PReferenceType, or any operation for which isEqOrNe is
                // false, lands here, even when both operands are PReferenceType.
                state_0 = state_0 | 0b100 /* add-active others(Object, Object, RichCmpOp) */;
                state_0_ = state_0;
                return ReferenceTypeBuiltins.RefTypeEqNode.others(arg0Value, arg1Value, arg2Value);
            }

            /**
             * Returns false only for a pair of PReferenceType under an isEqOrNe operation, because
             * the two checks together cover both null states.
             */
            private boolean fallbackGuard_(Object arg0Value, Object arg1Value, RichCmpOp arg2Value) {
                if (arg0Value instanceof PReferenceType && arg1Value instanceof PReferenceType) {
                    PReferenceType arg0Value_ = (PReferenceType) arg0Value;
                    if (arg0Value_.getObject() != null) {
                        PReferenceType arg1Value_ = (PReferenceType) arg1Value;
                        if (arg1Value_.getObject() != null && arg2Value.isEqOrNe()) {
                            return false;
                        }
                    }
                    PReferenceType arg1Value_ = (PReferenceType) arg1Value;
                    PReferenceType arg0Value_1 = (PReferenceType) arg0Value;
                    if ((arg0Value_1.getObject() == null || arg1Value_.getObject() == null) && arg2Value.isEqOrNe()) {
                        return false;
                    }
                }
                // Reached for other operand types or other operations.
                return true;
            }

            /**
             * Handle over state_0_, used to give the inlined compare node its bit slice.
             */
            private static final InlineSupport.StateField STATE_0_RefTypeEqNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(3, 19) gives the compare node bits 3 through 21, right after the three
             * specialization flags.
             */
            private static final PyObjectRichCompare INLINED_WITH_OBJS_RICH_COMPARE_NODE_ = PyObjectRichCompareNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompare.class, STATE_0_RefTypeEqNode_UPDATER.subUpdater(3, 19), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "withObjs_richCompareNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "withObjs_richCompareNode__field2_", Node.class)));
        }
    }

    /**
     * Factory for the class item node, which takes its two values directly in execute.
     */
    @GeneratedBy(ReferenceTypeBuiltins.ClassGetItemNode.class)
    public static final class ClassGetItemNodeFactory implements NodeFactory<ReferenceTypeBuiltins.ClassGetItemNode> {

        private ClassGetItemNodeFactory() {
        }

        @Override
        public Class<ReferenceTypeBuiltins.ClassGetItemNode> getNodeClass() {
            return ReferenceTypeBuiltins.ClassGetItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The two Node entries are the two values the caller passes to execute.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ReferenceTypeBuiltins.ClassGetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ReferenceTypeBuiltins.ClassGetItemNode> getInstance() {
            return CLASS_GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        private static final ClassGetItemNodeFactory CLASS_GET_ITEM_NODE_FACTORY_INSTANCE = new ClassGetItemNodeFactory();

        @NeverDefault
        public static ReferenceTypeBuiltins.ClassGetItemNode create() {
            return new ClassGetItemNodeFactory.ClassGetItemNodeGen();
        }

        /**
         * Stateless node: every call fetches the language and forwards both values to
         * classGetItem.
         */
        @GeneratedBy(ReferenceTypeBuiltins.ClassGetItemNode.class)
        public static final class ClassGetItemNodeGen extends ReferenceTypeBuiltins.ClassGetItemNode {

            private ClassGetItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // The language is looked up from this node on each call instead of being cached in
                // a field.
                PythonLanguage language__ = PythonLanguage.get(this);
                return classGetItem(arg0Value, arg1Value, language__);
            }

        }
    }
}
