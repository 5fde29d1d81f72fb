/*
 * Supplies the node factories and concrete node classes for the codec builtins declared in
 * CodecsTruffleModuleBuiltins, plus three helper nodes for text-encoding lookup,
 * preferred-encoding lookup and incremental codec creation. Each builtin node keeps an int state
 * field whose low bit records that its single specialization is active. The first call goes
 * through executeAndSpecialize. It creates and inserts any cached child node, sets the bit and
 * calls the specialization method inherited from the parent class. Later calls take the fast path
 * in execute while the bit is set and the first argument is still a PythonObject. Inlined helper
 * nodes are static singletons that keep their per-instance data in bit ranges of the state ints
 * and in reference fields of whichever node passes itself as the inlining target.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.CodecsDecodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.CodecsEncodeNode;
import com.oracle.graal.python.builtins.modules.CodecsTruffleModuleBuiltins.CallApplyNode;
import com.oracle.graal.python.builtins.modules.CodecsTruffleModuleBuiltins.CodecDecodeNode;
import com.oracle.graal.python.builtins.modules.CodecsTruffleModuleBuiltins.CodecInitNode;
import com.oracle.graal.python.builtins.modules.CodecsTruffleModuleBuiltins.EncodeNode;
import com.oracle.graal.python.builtins.modules.CodecsTruffleModuleBuiltins.GetEncodingNode;
import com.oracle.graal.python.builtins.modules.CodecsTruffleModuleBuiltins.IncrementalDecodeNode;
import com.oracle.graal.python.builtins.modules.CodecsTruffleModuleBuiltins.IncrementalEncodeNode;
import com.oracle.graal.python.builtins.modules.CodecsTruffleModuleBuiltins.LookupTextEncoding;
import com.oracle.graal.python.builtins.modules.CodecsTruffleModuleBuiltins.MakeIncrementalcodecNode;
import com.oracle.graal.python.builtins.modules.CodecsTruffleModuleBuiltins.StreamDecodeNode;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargsFactory;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PyObjectSetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectStrAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectStrAsTruffleStringNodeGen;
import com.oracle.graal.python.lib.PyTupleGetItem;
import com.oracle.graal.python.lib.PyTupleGetItemNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Groups one NodeFactory per codec builtin as nested classes, and also holds the three helper node
 * classes that are created directly rather than through a factory.
 */
@GeneratedBy(CodecsTruffleModuleBuiltins.class)
public final class CodecsTruffleModuleBuiltinsFactory {

    /**
     * Returns the seven builtin factories as an immutable list, each backed by a singleton.
     * LookupTextEncodingNodeGen, GetEncodingNodeGen and MakeIncrementalcodecNodeGen are not
     * listed, so callers obtain those through their own create or getUncached methods.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(CodecInitNodeFactory.getInstance(), CallApplyNodeFactory.getInstance(),
                        EncodeNodeFactory.getInstance(), CodecDecodeNodeFactory.getInstance(),
                        IncrementalEncodeNodeFactory.getInstance(),
                        IncrementalDecodeNodeFactory.getInstance(),
                        StreamDecodeNodeFactory.getInstance());
    }

    /**
     * Factory for CodecInitNode. It accepts only a zero-argument creation request and describes
     * the node as taking three child values.
     */
    @GeneratedBy(CodecsTruffleModuleBuiltins.CodecInitNode.class)
    protected static final class CodecInitNodeFactory implements NodeFactory<CodecInitNode> {

        /**
         * Initializes a codec object through five inlined helpers: attribute setting, class
         * lookup, base class lookup, cached slot lookup and the tp_init slot call. All five share
         * the three state ints below.
         */
        @GeneratedBy(CodecsTruffleModuleBuiltins.CodecInitNode.class)
        protected static final class CodecInitNodeGen extends CodecInitNode {

            /**
             * The three state ints are carved into bit ranges. Bit 0 of state_0_ flags the init
             * specialization, and every bit above it belongs to the inlined helpers. One int
             * cannot hold all their bits, so state_1_ and state_2_ exist.
             */
            private static final InlineSupport.StateField STATE_0_CodecInitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_CodecInitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_2_CodecInitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * Attribute setter inlined over bits 1 to 27 of state_0_ (subUpdater offset 1, length
             * 27) and bits 0 to 13 of state_1_, which gives 41 state bits in total. Its cached
             * data lives in the eleven setAttrNode__ reference fields.
             */
            private static final PyObjectSetAttr INLINED_SET_ATTR_NODE_ = PyObjectSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetAttr.class, STATE_0_CodecInitNode_UPDATER.subUpdater(1, 27), STATE_1_CodecInitNode_UPDATER.subUpdater(0, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field4_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field12_", Node.class)));
            /**
             * Class lookup for PythonObject receivers. It uses bits 14 to 18 of state_1_: offset
             * 14 plus length 5 ends just before bit 19, where the base class node's range starts.
             */
            private static final GetClassNode.GetPythonObjectClassNode INLINED_GET_CLASS_ = GetClassNodeGen.GetPythonObjectClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.GetPythonObjectClassNode.class, STATE_1_CodecInitNode_UPDATER.subUpdater(14, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClass__field1_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClass__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClass__field3_", Node.class)));
            /**
             * Base class lookup in bits 19 to 23 of state_1_. Its ranges sit right next to the
             * neighbouring helpers' ranges, so changing any length here requires shifting the
             * following offsets.
             */
            private static final TypeNodes.GetBaseClassNode INLINED_GET_BASE_CLASS_NODE_ = TypeNodesFactory.GetBaseClassNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetBaseClassNode.class, STATE_1_CodecInitNode_UPDATER.subUpdater(19, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBaseClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBaseClassNode__field2_", Object.class)));
            /**
             * Cached slot lookup in bits 24 to 31 of state_1_. Offset 24 plus length 8 equals 32,
             * so this fills state_1_ completely and the next helper must start in state_2_.
             */
            private static final TpSlots.GetCachedTpSlotsNode INLINED_GET_SLOTS_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, STATE_1_CodecInitNode_UPDATER.subUpdater(24, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlots__field1_", Object.class)));
            /**
             * Call of the init slot, using bits 0 to 10 of state_2_ and five reference fields. Of
             * all the state ints, only state_0_ carries a specialization flag, in its bit 0.
             */
            private static final TpSlotVarargs.CallSlotTpInitNode INLINED_CALL_INIT_ = TpSlotVarargsFactory.CallSlotTpInitNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotVarargs.CallSlotTpInitNode.class, STATE_2_CodecInitNode_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callInit__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callInit__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callInit__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callInit__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callInit__field5_", Node.class)));

            private @CompilationFinal @UnsafeAccessedField int state_0_;
            private @CompilationFinal @UnsafeAccessedField int state_1_;
            private @CompilationFinal @UnsafeAccessedField int state_2_;
            /**
             * Backing storage for the inlined attribute setter. These fields are read and written
             * only through the ReferenceField handles built above, which look them up by name.
             * Renaming one breaks the handle creation when the class initializes.
             */
            private @Child @UnsafeAccessedField Node setAttrNode__field2_;
            private @Child @UnsafeAccessedField Node setAttrNode__field3_;
            private @CompilationFinal @UnsafeAccessedField Object setAttrNode__field4_;
            private @Child @UnsafeAccessedField Node setAttrNode__field5_;
            private @Child @UnsafeAccessedField Node setAttrNode__field6_;
            private @Child @UnsafeAccessedField Node setAttrNode__field7_;
            private @Child @UnsafeAccessedField Node setAttrNode__field8_;
            private @Child @UnsafeAccessedField Node setAttrNode__field9_;
            private @Child @UnsafeAccessedField Node setAttrNode__field10_;
            private @Child @UnsafeAccessedField Node setAttrNode__field11_;
            private @Child @UnsafeAccessedField Node setAttrNode__field12_;
            private @CompilationFinal @UnsafeAccessedField Object getClass__field1_;
            private @Child @UnsafeAccessedField Node getClass__field2_;
            private @Child @UnsafeAccessedField Node getClass__field3_;
            /**
             * Storage for the inlined base class lookup: one child node and one cached value.
             */
            private @Child @UnsafeAccessedField Node getBaseClassNode__field1_;
            private @CompilationFinal @UnsafeAccessedField Object getBaseClassNode__field2_;
            /**
             * Single cached value used by the inlined slot lookup.
             */
            private @CompilationFinal @UnsafeAccessedField Object getSlots__field1_;
            private @Child @UnsafeAccessedField Node callInit__field1_;
            private @Child @UnsafeAccessedField Node callInit__field2_;
            private @Child @UnsafeAccessedField Node callInit__field3_;
            private @Child @UnsafeAccessedField Node callInit__field4_;
            private @Child @UnsafeAccessedField Node callInit__field5_;

            /**
             * Private so that instances come only from CodecInitNodeFactory.create.
             */
            private CodecInitNodeGen() {
            }

            /**
             * Fast path. When the specialization bit is set and the receiver is a PythonObject, it
             * calls init directly with this node as the inlining target. Anything else drops to
             * executeAndSpecialize.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value,
                            Object[] arg1Value,
                            PKeyword[] arg2Value) {
                int state_0 = state_0_;
                // The bit is clear on a fresh node, so the first call always falls through to
                // specialization.
                if ((state_0 & 0b1) != 0 /* is-active init(Frame, PythonObject, Object[], PKeyword[], Node, PyObjectSetAttr, GetPythonObjectClassNode, GetBaseClassNode, GetCachedTpSlotsNode, CallSlotTpInitNode) */) {
                    if (arg0Value instanceof PythonObject) {
                        PythonObject arg0Value_ = (PythonObject) arg0Value;
                        // Passing this node as inlining target lets each static inlined helper
                        // find its state bits and reference fields on this instance.
                        Node inliningTarget__ = this;
                        return init(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_SET_ATTR_NODE_, INLINED_GET_CLASS_, INLINED_GET_BASE_CLASS_NODE_, INLINED_GET_SLOTS_, INLINED_CALL_INIT_);
                    }
                }
                // Leaves compiled code and invalidates it, because specialization changes
                // @CompilationFinal state that compiled code treated as constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Slow path. If the receiver is a PythonObject, it activates the init specialization
             * and runs it. Otherwise it throws.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value,
                            Object[] arg1Value,
                            PKeyword[] arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    inliningTarget__ = this;
                    // The state is written before init runs, so the bit stays set even if init
                    // raises. The next call with a PythonObject then takes the fast path.
                    state_0 = state_0 | 0b1 /* add-active init(Frame, PythonObject, Object[], PKeyword[], Node, PyObjectSetAttr, GetPythonObjectClassNode, GetBaseClassNode, GetCachedTpSlotsNode, CallSlotTpInitNode) */;
                    state_0_ = state_0;
                    return init(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_SET_ATTR_NODE_, INLINED_GET_CLASS_, INLINED_GET_BASE_CLASS_NODE_, INLINED_GET_SLOTS_, INLINED_CALL_INIT_);
                }
                // Any receiver that is not a PythonObject, for example a boxed Integer, ends here
                // with UnsupportedSpecializationException.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }
        /**
         * Shared factory instance handed out by getInstance and by getFactories.
         */
        private static final CodecInitNodeFactory CODEC_INIT_NODE_FACTORY_INSTANCE = new CodecInitNodeFactory();

        /**
         * Each call returns a new, unadopted node whose state is 0, so the first execution
         * specializes it.
         */
        @NeverDefault
        public static CodecInitNode create() {
            return new CodecInitNodeGen();
        }

        @Override
        public Class<CodecInitNode> getNodeClass() {
            return CodecInitNode.class;
        }

        /**
         * Three Node entries, one for each value execute receives after the frame: receiver,
         * positional argument array and keyword array.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        /**
         * A single empty signature, meaning the node is created without constructor arguments.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        /**
         * Accepts only an empty argument array. For example, createNode() yields a node, while
         * createNode(x) throws IllegalArgumentException.
         */
        @Override
        public CodecInitNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private CodecInitNodeFactory() {
        }

        /**
         * Returns the shared singleton. The method is protected so that registration goes through
         * getFactories.
         */
        protected static NodeFactory<CodecInitNode> getInstance() {
            return CODEC_INIT_NODE_FACTORY_INSTANCE;
        }

    }

    /**
     * Factory for CallApplyNode, which looks up an attribute on its receiver and then calls the
     * result with the given positional and keyword arguments.
     */
    @GeneratedBy(CodecsTruffleModuleBuiltins.CallApplyNode.class)
    protected static final class CallApplyNodeFactory implements NodeFactory<CallApplyNode> {

        /**
         * Keeps one cached CallNode as a child next to an inlined attribute getter. Bit 0 of
         * state_0_ marks the call specialization as active.
         */
        @GeneratedBy(CodecsTruffleModuleBuiltins.CallApplyNode.class)
        protected static final class CallApplyNodeGen extends CallApplyNode {

            private static final InlineSupport.StateField STATE_0_CallApplyNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Attribute getter inlined over bits 1 and 2 of state_0_ (offset 1, length 2), right
             * above the specialization flag in bit 0.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR_NODE_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_CallApplyNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field2_", Node.class)));

            private @CompilationFinal @UnsafeAccessedField int state_0_;
            private @Child @UnsafeAccessedField Node getAttrNode__field1_;
            private @Child @UnsafeAccessedField Node getAttrNode__field2_;
            /**
             * Null until the first specialization inserts a CallNode. The fast path also checks
             * for null, so it never calls with a missing child.
             */
            private @Child CallNode callNode_;

            private CallApplyNodeGen() {
            }

            /**
             * Fast path. It requires the active bit, a PythonObject receiver and a non-null
             * callNode_, then calls call with the cached child and the inlined getter.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value,
                            Object[] arg1Value,
                            PKeyword[] arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active call(Frame, PythonObject, Object[], PKeyword[], Node, PyObjectGetAttr, CallNode) */) {
                    if (arg0Value instanceof PythonObject) {
                        PythonObject arg0Value_ = (PythonObject) arg0Value;
                        CallNode callNode__ = this.callNode_;
                        // Both the bit and the field are checked because they are written as
                        // separate stores. The field is stored first, but the fast path still
                        // treats a null child as not yet specialized.
                        if (callNode__ != null) {
                            Node inliningTarget__ = this;
                            return call(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_GET_ATTR_NODE_, callNode__);
                        }
                    }
                }
                // Leaves compiled code before the state and child fields change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Creates the CallNode, publishes it, sets bit 0 and runs call. Receivers that are not
             * PythonObject throw.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value,
                            Object[] arg1Value,
                            PKeyword[] arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    inliningTarget__ = this;
                    // insert adopts the new CallNode as a child of this node, so it belongs to the
                    // same tree and can be specialized and compiled with it.
                    CallNode callNode__ = this.insert((CallNode.create()));
                    // CallNode.create must not return null, because a null field would make the
                    // fast path fall back to specialization every time.
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The store-store fence keeps the CallNode's initialization ordered before the
                    // field and state writes below. Another thread that sees the field or the bit
                    // therefore sees a fully built node.
                    VarHandle.storeStoreFence();
                    this.callNode_ = callNode__;
                    // The child field is written before the state bit. A reader that sees bit 0
                    // set will then also find callNode_ assigned.
                    state_0 = state_0 | 0b1 /* add-active call(Frame, PythonObject, Object[], PKeyword[], Node, PyObjectGetAttr, CallNode) */;
                    state_0_ = state_0;
                    return call(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_GET_ATTR_NODE_, callNode__);
                }
                // Reached only for a receiver that is not a PythonObject. All three arguments are
                // reported in the exception.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }
        /**
         * Singleton returned by getInstance.
         */
        private static final CallApplyNodeFactory CALL_APPLY_NODE_FACTORY_INSTANCE = new CallApplyNodeFactory();

        @NeverDefault
        public static CallApplyNode create() {
            return new CallApplyNodeGen();
        }

        @Override
        public Class<CallApplyNode> getNodeClass() {
            return CallApplyNode.class;
        }

        /**
         * One Node entry for each of the receiver, argument array and keyword array.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        /**
         * Rejects any non-empty argument array, since the node takes no creation parameters.
         */
        @Override
        public CallApplyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private CallApplyNodeFactory() {
        }

        protected static NodeFactory<CallApplyNode> getInstance() {
            return CALL_APPLY_NODE_FACTORY_INSTANCE;
        }

    }

    /**
     * Factory for EncodeNode. That node reads an attribute from its receiver and encodes through a
     * CodecsEncodeNode from the codecs module builtins.
     */
    @GeneratedBy(CodecsTruffleModuleBuiltins.EncodeNode.class)
    protected static final class EncodeNodeFactory implements NodeFactory<EncodeNode> {

        /**
         * Combines the inlined attribute getter with a cached CodecsEncodeNode child. It takes
         * three Object arguments rather than argument arrays.
         */
        @GeneratedBy(CodecsTruffleModuleBuiltins.EncodeNode.class)
        protected static final class EncodeNodeGen extends EncodeNode {

            private static final InlineSupport.StateField STATE_0_EncodeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Attribute getter in bits 1 and 2 of state_0_. Bit 0 is the encode specialization
             * flag.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR_NODE_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_EncodeNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field2_", Node.class)));

            private @CompilationFinal @UnsafeAccessedField int state_0_;
            private @Child @UnsafeAccessedField Node getAttrNode__field1_;
            private @Child @UnsafeAccessedField Node getAttrNode__field2_;
            /**
             * Cached encoder child. It is null before the first specialization, and the fast path
             * checks for that.
             */
            private @Child CodecsEncodeNode encode_;

            private EncodeNodeGen() {
            }

            /**
             * Fast path for a PythonObject receiver once the bit is set and encode_ is assigned.
             * The two other arguments are passed through unchanged.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value,
                            Object arg1Value,
                            Object arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active encode(Frame, PythonObject, Object, Object, Node, PyObjectGetAttr, CodecsEncodeNode) */) {
                    if (arg0Value instanceof PythonObject) {
                        PythonObject arg0Value_ = (PythonObject) arg0Value;
                        CodecsEncodeNode encode__ = this.encode_;
                        if (encode__ != null) {
                            Node inliningTarget__ = this;
                            return encode(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_GET_ATTR_NODE_, encode__);
                        }
                    }
                }
                // Drops out of compiled code before specialization mutates fields that compiled
                // code treated as constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Builds and inserts the encoder child, publishes it behind a fence, sets bit 0 and
             * calls encode.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value,
                            Object arg1Value,
                            Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    inliningTarget__ = this;
                    // The child comes from CodecsModuleBuiltinsFactory, so this node shares its
                    // encode logic with the codecs module builtin.
                    CodecsEncodeNode encode__ = this.insert((CodecsModuleBuiltinsFactory.CodecsEncodeNodeFactory.create()));
                    Objects.requireNonNull(encode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Keeps the child's construction visible before encode_ and the state bit are
                    // stored.
                    VarHandle.storeStoreFence();
                    this.encode_ = encode__;
                    state_0 = state_0 | 0b1 /* add-active encode(Frame, PythonObject, Object, Object, Node, PyObjectGetAttr, CodecsEncodeNode) */;
                    state_0_ = state_0;
                    return encode(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_GET_ATTR_NODE_, encode__);
                }
                // Only receivers that are not PythonObject reach this throw.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }
        /**
         * Shared instance used by getInstance.
         */
        private static final EncodeNodeFactory ENCODE_NODE_FACTORY_INSTANCE = new EncodeNodeFactory();

        @NeverDefault
        public static EncodeNode create() {
            return new EncodeNodeGen();
        }

        @Override
        public Class<EncodeNode> getNodeClass() {
            return EncodeNode.class;
        }

        /**
         * Three Node entries, one for each of the receiver and the two Object arguments execute
         * takes.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        /**
         * Only zero-argument creation is valid. Any other request throws IllegalArgumentException.
         */
        @Override
        public EncodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private EncodeNodeFactory() {
        }

        protected static NodeFactory<EncodeNode> getInstance() {
            return ENCODE_NODE_FACTORY_INSTANCE;
        }

    }

    /**
     * Factory for CodecDecodeNode, the decoding counterpart of EncodeNode, built on a cached
     * CodecsDecodeNode.
     */
    @GeneratedBy(CodecsTruffleModuleBuiltins.CodecDecodeNode.class)
    protected static final class CodecDecodeNodeFactory implements NodeFactory<CodecDecodeNode> {

        /**
         * Has the same layout as EncodeNodeGen, except that the cached child is a CodecsDecodeNode
         * and the specialization method is decode.
         */
        @GeneratedBy(CodecsTruffleModuleBuiltins.CodecDecodeNode.class)
        protected static final class CodecDecodeNodeGen extends CodecDecodeNode {

            private static final InlineSupport.StateField STATE_0_CodecDecodeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Attribute getter in bits 1 and 2 of state_0_, above the decode flag in bit 0.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR_NODE_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_CodecDecodeNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field2_", Node.class)));

            private @CompilationFinal @UnsafeAccessedField int state_0_;
            private @Child @UnsafeAccessedField Node getAttrNode__field1_;
            private @Child @UnsafeAccessedField Node getAttrNode__field2_;
            /**
             * Cached decoder child. It stays null until executeAndSpecialize inserts it.
             */
            private @Child CodecsDecodeNode decode_;

            private CodecDecodeNodeGen() {
            }

            /**
             * Takes the fast path only with bit 0 set, a PythonObject receiver and a non-null
             * decode_.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value,
                            Object arg1Value,
                            Object arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active decode(Frame, PythonObject, Object, Object, Node, PyObjectGetAttr, CodecsDecodeNode) */) {
                    if (arg0Value instanceof PythonObject) {
                        PythonObject arg0Value_ = (PythonObject) arg0Value;
                        CodecsDecodeNode decode__ = this.decode_;
                        if (decode__ != null) {
                            Node inliningTarget__ = this;
                            return decode(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_GET_ATTR_NODE_, decode__);
                        }
                    }
                }
                // Invalidates compiled code, because the next step rewrites @CompilationFinal
                // state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Same steps as the encode node: insert the child, fence, store the field, set bit 0,
             * then decode.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value,
                            Object arg1Value,
                            Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    inliningTarget__ = this;
                    // Uses the decode node factory from the codecs module builtins, which takes no
                    // arguments.
                    CodecsDecodeNode decode__ = this.insert((CodecsModuleBuiltinsFactory.CodecsDecodeNodeFactory.create()));
                    Objects.requireNonNull(decode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the child's construction before it is published through decode_ and
                    // the state bit.
                    VarHandle.storeStoreFence();
                    this.decode_ = decode__;
                    state_0 = state_0 | 0b1 /* add-active decode(Frame, PythonObject, Object, Object, Node, PyObjectGetAttr, CodecsDecodeNode) */;
                    state_0_ = state_0;
                    return decode(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_GET_ATTR_NODE_, decode__);
                }
                // Receivers that are not PythonObject throw UnsupportedSpecializationException
                // carrying all three arguments.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }
        /**
         * Singleton behind getInstance.
         */
        private static final CodecDecodeNodeFactory CODEC_DECODE_NODE_FACTORY_INSTANCE = new CodecDecodeNodeFactory();

        @NeverDefault
        public static CodecDecodeNode create() {
            return new CodecDecodeNodeGen();
        }

        @Override
        public Class<CodecDecodeNode> getNodeClass() {
            return CodecDecodeNode.class;
        }

        /**
         * Three Node entries, one for each value passed to execute after the frame.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        /**
         * Throws for any non-empty argument array.
         */
        @Override
        public CodecDecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private CodecDecodeNodeFactory() {
        }

        protected static NodeFactory<CodecDecodeNode> getInstance() {
            return CODEC_DECODE_NODE_FACTORY_INSTANCE;
        }

    }

    /**
     * Factory for IncrementalEncodeNode. Next to an encoder child, that node also reads a tuple
     * item, as the extra inlined helper shows.
     */
    @GeneratedBy(CodecsTruffleModuleBuiltins.IncrementalEncodeNode.class)
    protected static final class IncrementalEncodeNodeFactory implements NodeFactory<IncrementalEncodeNode> {

        /**
         * Uses three helpers: an inlined attribute getter, a cached CodecsEncodeNode and an
         * inlined tuple item getter. All inlined state fits in state_0_.
         */
        @GeneratedBy(CodecsTruffleModuleBuiltins.IncrementalEncodeNode.class)
        protected static final class IncrementalEncodeNodeGen extends IncrementalEncodeNode {

            private static final InlineSupport.StateField STATE_0_IncrementalEncodeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Attribute getter in bits 1 and 2 of state_0_, above the specialization flag.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR_NODE_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_IncrementalEncodeNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field2_", Node.class)));
            /**
             * Tuple item getter starting at bit 3 with length 13, so it spans bits 3 to 15. It
             * starts right after the attribute getter's last bit.
             */
            private static final PyTupleGetItem INLINED_GET_ITEM_NODE_ = PyTupleGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyTupleGetItem.class, STATE_0_IncrementalEncodeNode_UPDATER.subUpdater(3, 13), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field3_", Node.class)));

            private @CompilationFinal @UnsafeAccessedField int state_0_;
            private @Child @UnsafeAccessedField Node getAttrNode__field1_;
            private @Child @UnsafeAccessedField Node getAttrNode__field2_;
            /**
             * Cached encoder child. The fast path checks it for null.
             */
            private @Child CodecsEncodeNode encode_;
            /**
             * Reference fields of the inlined tuple item getter, reached only through the handles
             * built for INLINED_GET_ITEM_NODE_.
             */
            private @Child @UnsafeAccessedField Node getItemNode__field1_;
            private @Child @UnsafeAccessedField Node getItemNode__field2_;
            private @Child @UnsafeAccessedField Node getItemNode__field3_;

            private IncrementalEncodeNodeGen() {
            }

            /**
             * Fast path for a PythonObject receiver. It forwards both inlined helpers and the
             * cached encoder to encode.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value,
                            Object arg1Value,
                            Object arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active encode(Frame, PythonObject, Object, Object, Node, PyObjectGetAttr, CodecsEncodeNode, PyTupleGetItem) */) {
                    if (arg0Value instanceof PythonObject) {
                        PythonObject arg0Value_ = (PythonObject) arg0Value;
                        CodecsEncodeNode encode__ = this.encode_;
                        if (encode__ != null) {
                            Node inliningTarget__ = this;
                            return encode(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_GET_ATTR_NODE_, encode__, INLINED_GET_ITEM_NODE_);
                        }
                    }
                }
                // Returns to the interpreter before the specialization state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Inserts and publishes the encoder child, sets bit 0 and calls encode. Only the
             * encoder needs allocating here, because the inlined helpers are static.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value,
                            Object arg1Value,
                            Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    inliningTarget__ = this;
                    // Adopted through insert, so the encoder becomes part of this node's tree.
                    CodecsEncodeNode encode__ = this.insert((CodecsModuleBuiltinsFactory.CodecsEncodeNodeFactory.create()));
                    Objects.requireNonNull(encode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence ensures a thread reading encode_ or the bit sees the encoder fully
                    // constructed.
                    VarHandle.storeStoreFence();
                    this.encode_ = encode__;
                    state_0 = state_0 | 0b1 /* add-active encode(Frame, PythonObject, Object, Object, Node, PyObjectGetAttr, CodecsEncodeNode, PyTupleGetItem) */;
                    state_0_ = state_0;
                    return encode(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_GET_ATTR_NODE_, encode__, INLINED_GET_ITEM_NODE_);
                }
                // Raised for receivers that are not PythonObject.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }
        /**
         * Shared factory singleton.
         */
        private static final IncrementalEncodeNodeFactory INCREMENTAL_ENCODE_NODE_FACTORY_INSTANCE = new IncrementalEncodeNodeFactory();

        @NeverDefault
        public static IncrementalEncodeNode create() {
            return new IncrementalEncodeNodeGen();
        }

        @Override
        public Class<IncrementalEncodeNode> getNodeClass() {
            return IncrementalEncodeNode.class;
        }

        /**
         * Three Node entries for the receiver and the two remaining arguments.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        /**
         * Only the empty argument array is accepted.
         */
        @Override
        public IncrementalEncodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private IncrementalEncodeNodeFactory() {
        }

        protected static NodeFactory<IncrementalEncodeNode> getInstance() {
            return INCREMENTAL_ENCODE_NODE_FACTORY_INSTANCE;
        }

    }

    /**
     * Factory for IncrementalDecodeNode, the one codec builtin here whose execute takes four
     * arguments.
     */
    @GeneratedBy(CodecsTruffleModuleBuiltins.IncrementalDecodeNode.class)
    protected static final class IncrementalDecodeNodeFactory implements NodeFactory<IncrementalDecodeNode> {

        /**
         * Holds an inlined attribute getter and a cached CodecsDecodeNode, and passes three extra
         * arguments to decode along with the receiver.
         */
        @GeneratedBy(CodecsTruffleModuleBuiltins.IncrementalDecodeNode.class)
        protected static final class IncrementalDecodeNodeGen extends IncrementalDecodeNode {

            private static final InlineSupport.StateField STATE_0_IncrementalDecodeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Attribute getter in bits 1 and 2 of state_0_.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR_NODE_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_IncrementalDecodeNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field2_", Node.class)));

            private @CompilationFinal @UnsafeAccessedField int state_0_;
            private @Child @UnsafeAccessedField Node getAttrNode__field1_;
            private @Child @UnsafeAccessedField Node getAttrNode__field2_;
            /**
             * Null until first specialization. The fast path guards against that.
             */
            private @Child CodecsDecodeNode decode_;

            private IncrementalDecodeNodeGen() {
            }

            /**
             * Fast path with four arguments. The three arguments after the receiver are passed
             * through unchanged.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value,
                            Object arg1Value,
                            Object arg2Value,
                            Object arg3Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active decode(Frame, PythonObject, Object, Object, Object, Node, PyObjectGetAttr, CodecsDecodeNode) */) {
                    if (arg0Value instanceof PythonObject) {
                        PythonObject arg0Value_ = (PythonObject) arg0Value;
                        CodecsDecodeNode decode__ = this.decode_;
                        if (decode__ != null) {
                            Node inliningTarget__ = this;
                            return decode(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, inliningTarget__, INLINED_GET_ATTR_NODE_, decode__);
                        }
                    }
                }
                // Invalidates compiled code before respecializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
            }

            /**
             * Inserts the decoder child behind a store-store fence, sets bit 0, then calls decode
             * with all four arguments.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value,
                            Object arg1Value,
                            Object arg2Value,
                            Object arg3Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    inliningTarget__ = this;
                    // Creates the decoder through the codecs module's factory and adopts it.
                    CodecsDecodeNode decode__ = this.insert((CodecsModuleBuiltinsFactory.CodecsDecodeNodeFactory.create()));
                    Objects.requireNonNull(decode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.decode_ = decode__;
                    state_0 = state_0 | 0b1 /* add-active decode(Frame, PythonObject, Object, Object, Object, Node, PyObjectGetAttr, CodecsDecodeNode) */;
                    state_0_ = state_0;
                    return decode(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, inliningTarget__, INLINED_GET_ATTR_NODE_, decode__);
                }
                // The exception lists all four arguments, unlike the three-argument nodes.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
            }

        }
        /**
         * Singleton behind getInstance.
         */
        private static final IncrementalDecodeNodeFactory INCREMENTAL_DECODE_NODE_FACTORY_INSTANCE = new IncrementalDecodeNodeFactory();

        @NeverDefault
        public static IncrementalDecodeNode create() {
            return new IncrementalDecodeNodeGen();
        }

        @Override
        public Class<IncrementalDecodeNode> getNodeClass() {
            return IncrementalDecodeNode.class;
        }

        /**
         * Four Node entries, matching the four values execute receives after the frame.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        /**
         * Only zero-argument creation is valid.
         */
        @Override
        public IncrementalDecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private IncrementalDecodeNodeFactory() {
        }

        protected static NodeFactory<IncrementalDecodeNode> getInstance() {
            return INCREMENTAL_DECODE_NODE_FACTORY_INSTANCE;
        }

    }

    /**
     * Factory for StreamDecodeNode, which decodes through a cached CodecsDecodeNode.
     */
    @GeneratedBy(CodecsTruffleModuleBuiltins.StreamDecodeNode.class)
    protected static final class StreamDecodeNodeFactory implements NodeFactory<StreamDecodeNode> {

        /**
         * Same structure as CodecDecodeNodeGen: bit 0 flags decode, bits 1 and 2 hold the inlined
         * getter, and the decoder child is cached.
         */
        @GeneratedBy(CodecsTruffleModuleBuiltins.StreamDecodeNode.class)
        protected static final class StreamDecodeNodeGen extends StreamDecodeNode {

            private static final InlineSupport.StateField STATE_0_StreamDecodeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Attribute getter in bits 1 and 2 of state_0_.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR_NODE_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_StreamDecodeNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field2_", Node.class)));

            private @CompilationFinal @UnsafeAccessedField int state_0_;
            private @Child @UnsafeAccessedField Node getAttrNode__field1_;
            private @Child @UnsafeAccessedField Node getAttrNode__field2_;
            /**
             * Cached decoder child, null before first use.
             */
            private @Child CodecsDecodeNode decode_;

            private StreamDecodeNodeGen() {
            }

            /**
             * Fast path. It requires the active bit, a PythonObject receiver and an assigned
             * decode_.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value,
                            Object arg1Value,
                            Object arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active decode(Frame, PythonObject, Object, Object, Node, PyObjectGetAttr, CodecsDecodeNode) */) {
                    if (arg0Value instanceof PythonObject) {
                        PythonObject arg0Value_ = (PythonObject) arg0Value;
                        CodecsDecodeNode decode__ = this.decode_;
                        if (decode__ != null) {
                            Node inliningTarget__ = this;
                            return decode(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_GET_ATTR_NODE_, decode__);
                        }
                    }
                }
                // Leaves compiled code before state and child fields are written.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Creates, inserts and publishes the decoder child, then activates bit 0 and decodes.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value,
                            Object arg1Value,
                            Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    inliningTarget__ = this;
                    CodecsDecodeNode decode__ = this.insert((CodecsModuleBuiltinsFactory.CodecsDecodeNodeFactory.create()));
                    Objects.requireNonNull(decode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Fence so that the decoder is fully initialized before another thread can see
                    // it through decode_.
                    VarHandle.storeStoreFence();
                    this.decode_ = decode__;
                    state_0 = state_0 | 0b1 /* add-active decode(Frame, PythonObject, Object, Object, Node, PyObjectGetAttr, CodecsDecodeNode) */;
                    state_0_ = state_0;
                    return decode(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_GET_ATTR_NODE_, decode__);
                }
                // Receivers that are not PythonObject get UnsupportedSpecializationException.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }
        /**
         * Singleton returned from getInstance.
         */
        private static final StreamDecodeNodeFactory STREAM_DECODE_NODE_FACTORY_INSTANCE = new StreamDecodeNodeFactory();

        @NeverDefault
        public static StreamDecodeNode create() {
            return new StreamDecodeNodeGen();
        }

        @Override
        public Class<StreamDecodeNode> getNodeClass() {
            return StreamDecodeNode.class;
        }

        /**
         * Three Node entries for the receiver and two arguments.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        /**
         * Rejects any creation arguments.
         */
        @Override
        public StreamDecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private StreamDecodeNodeFactory() {
        }

        protected static NodeFactory<StreamDecodeNode> getInstance() {
            return STREAM_DECODE_NODE_FACTORY_INSTANCE;
        }

    }

    /**
     * Looks up a codec for a TruffleString encoding and reads an attribute from the result. The
     * lookup, attribute and raise helpers are all inlined. There is no specialization flag, so
     * execute always calls lookup directly.
     */
    @GeneratedBy(LookupTextEncoding.class)
    public static final class LookupTextEncodingNodeGen extends LookupTextEncoding {

        /**
         * Two state ints are needed because the inlined codec lookup takes all 32 bits of the
         * first one.
         */
        private static final InlineSupport.StateField STATE_0_LookupTextEncoding_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_LookupTextEncoding_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * Codec lookup using bits 0 to 31 of state_0_ (offset 0, length 32) and ten reference
         * fields. Nothing else can share state_0_.
         */
        private static final com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.PyCodecLookupNode INLINED_LOOKUP_NODE_ = com.oracle.graal.python.builtins.modules.CodecsModuleBuiltinsFactory.PyCodecLookupNodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.PyCodecLookupNode.class, STATE_0_LookupTextEncoding_UPDATER.subUpdater(0, 32), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field10_", Node.class)));
        /**
         * Attribute getter in bits 0 and 1 of state_1_.
         */
        private static final PyObjectGetAttr INLINED_GET_ATTRIBUTE_NODE_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_1_LookupTextEncoding_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field2_", Node.class)));
        /**
         * Raise helper in bit 2 of state_1_. It has no reference fields, so a single state bit is
         * its only per-node data.
         */
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_1_LookupTextEncoding_UPDATER.subUpdater(2, 1)));

        /**
         * Holds the inlined codec lookup's 32 state bits. It has no bit of its own.
         */
        private @CompilationFinal @UnsafeAccessedField int state_0_;
        /**
         * Bits 0 and 1 belong to the attribute getter and bit 2 to the raise helper.
         */
        private @CompilationFinal @UnsafeAccessedField int state_1_;
        /**
         * Reference fields of the inlined codec lookup, used only through its handles.
         */
        private @Child @UnsafeAccessedField Node lookupNode__field1_;
        private @Child @UnsafeAccessedField Node lookupNode__field2_;
        private @Child @UnsafeAccessedField Node lookupNode__field3_;
        private @Child @UnsafeAccessedField Node lookupNode__field4_;
        private @Child @UnsafeAccessedField Node lookupNode__field5_;
        private @Child @UnsafeAccessedField Node lookupNode__field6_;
        private @Child @UnsafeAccessedField Node lookupNode__field7_;
        private @Child @UnsafeAccessedField Node lookupNode__field8_;
        private @Child @UnsafeAccessedField Node lookupNode__field9_;
        private @Child @UnsafeAccessedField Node lookupNode__field10_;
        /**
         * Reference fields of the inlined attribute getter.
         */
        private @Child @UnsafeAccessedField Node getAttributeNode__field1_;
        private @Child @UnsafeAccessedField Node getAttributeNode__field2_;

        private LookupTextEncodingNodeGen() {
        }

        /**
         * Casts the frame to VirtualFrame and calls lookup with this node as inlining target. The
         * node has one case, so there is no slow path.
         */
        @Override
        public Object execute(Frame frameValue, TruffleString arg0Value,
                        TruffleString arg1Value) {
            Node inliningTarget__ = this;
            return lookup((VirtualFrame) frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_LOOKUP_NODE_, INLINED_GET_ATTRIBUTE_NODE_, INLINED_RAISE_NODE_);
        }

        /**
         * Returns a new cached node that keeps its helper state in its own fields.
         */
        @NeverDefault
        public static LookupTextEncoding create() {
            return new LookupTextEncodingNodeGen();
        }

        /**
         * Returns the shared Uncached instance, which needs no adoption and keeps no state.
         */
        @NeverDefault
        public static LookupTextEncoding getUncached() {
            return UNCACHED;
        }

        /**
         * One Uncached instance is shared by all callers. It can be shared because it holds no
         * fields.
         */
        private static final Uncached UNCACHED = new Uncached();

        @GeneratedBy(LookupTextEncoding.class)
        @DenyReplace
        private static final class Uncached extends LookupTextEncoding implements UnadoptableNode {

            /**
             * Runs lookup with the uncached forms of the codec lookup, attribute getter and raise
             * node, passing itself as inlining target.
             */
            @Override
            public Object execute(Frame frameValue, TruffleString arg0Value,
                            TruffleString arg1Value) {
                return lookup((VirtualFrame) frameValue, arg0Value, arg1Value, this, com.oracle.graal.python.builtins.modules.CodecsModuleBuiltinsFactory.PyCodecLookupNodeGen.getUncached(), PyObjectGetAttr.getUncached(), PRaiseNode.getUncached());
            }

        }

    }

    /**
     * Gets the preferred encoding as a TruffleString by calling a method through an inlined
     * method-call helper and converting the result with an inlined str-conversion helper.
     */
    @GeneratedBy(GetEncodingNode.class)
    public static final class GetEncodingNodeGen extends GetEncodingNode {

        /**
         * A single state int suffices here: the method call helper uses bits 0 to 9 and the string
         * helper bits 10 and 11.
         */
        private static final InlineSupport.StateField STATE_0_GetEncodingNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Method call helper in bits 0 to 9 of state_0_ (offset 0, length 10), with eleven
         * reference fields.
         */
        private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_NODE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_GetEncodingNode_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field11_", Node.class)));
        /**
         * String conversion helper in bits 10 and 11 (offset 10, length 2), just above the method
         * call helper's range.
         */
        private static final PyObjectStrAsTruffleStringNode INLINED_STR_NODE_ = PyObjectStrAsTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectStrAsTruffleStringNode.class, STATE_0_GetEncodingNode_UPDATER.subUpdater(10, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "strNode__field1_", Node.class)));

        /**
         * Holds only inlined helper state. It has no specialization bit, because execute has a
         * single path.
         */
        private @CompilationFinal @UnsafeAccessedField int state_0_;
        /**
         * Reference fields for the inlined method call helper.
         */
        private @Child @UnsafeAccessedField Node callMethodNode__field1_;
        private @Child @UnsafeAccessedField Node callMethodNode__field2_;
        private @Child @UnsafeAccessedField Node callMethodNode__field3_;
        private @Child @UnsafeAccessedField Node callMethodNode__field4_;
        private @Child @UnsafeAccessedField Node callMethodNode__field5_;
        private @Child @UnsafeAccessedField Node callMethodNode__field6_;
        private @Child @UnsafeAccessedField Node callMethodNode__field7_;
        private @Child @UnsafeAccessedField Node callMethodNode__field8_;
        private @Child @UnsafeAccessedField Node callMethodNode__field9_;
        private @Child @UnsafeAccessedField Node callMethodNode__field10_;
        private @Child @UnsafeAccessedField Node callMethodNode__field11_;
        /**
         * Sole reference field of the inlined string conversion helper.
         */
        private @Child @UnsafeAccessedField Node strNode__field1_;

        private GetEncodingNodeGen() {
        }

        /**
         * Takes only a frame, casts it to VirtualFrame and returns getpreferredencoding's
         * TruffleString.
         */
        @Override
        public TruffleString execute(Frame frameValue) {
            Node inliningTarget__ = this;
            return getpreferredencoding((VirtualFrame) frameValue, inliningTarget__, INLINED_CALL_METHOD_NODE_, INLINED_STR_NODE_);
        }

        /**
         * Returns a new cached instance.
         */
        @NeverDefault
        public static GetEncodingNode create() {
            return new GetEncodingNodeGen();
        }

        /**
         * Returns the shared instance without caching.
         */
        @NeverDefault
        public static GetEncodingNode getUncached() {
            return UNCACHED;
        }

        /**
         * Stateless singleton used by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Variant without caching that cannot be adopted or replaced. It uses uncached helpers on
         * every call.
         */
        @GeneratedBy(GetEncodingNode.class)
        @DenyReplace
        private static final class Uncached extends GetEncodingNode implements UnadoptableNode {

            /**
             * Calls getpreferredencoding with uncached method call and string conversion helpers.
             */
            @Override
            public TruffleString execute(Frame frameValue) {
                return getpreferredencoding((VirtualFrame) frameValue, this, PyObjectCallMethodObjArgs.getUncached(), PyObjectStrAsTruffleStringNode.getUncached());
            }

        }

    }

    /**
     * Creates an incremental codec object through an inlined method-call helper. It has two
     * specializations, picked by whether the second argument is a PNone, and both reach a
     * getIncEncoder overload.
     */
    @GeneratedBy(MakeIncrementalcodecNode.class)
    public static final class MakeIncrementalcodecNodeGen extends MakeIncrementalcodecNode {

        /**
         * Bit 0 marks the PNone case, bit 1 the case that is not PNone, and bits 2 to 11 belong to
         * the inlined method call helper.
         */
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Method call helper starting at bit 2 with length 10, so it spans bits 2 to 11 and leaves
         * bits 0 and 1 for the two specialization flags.
         */
        private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_UPDATER.subUpdater(2, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_field11_", Node.class)));

        /**
         * Both flags can be set at once. For example, a PNone call followed by a string call
         * leaves the low bits at 0b11.
         */
        private @CompilationFinal @UnsafeAccessedField int state_0_;
        /**
         * Reference fields for the inlined method call helper, accessed through the handles built
         * for INLINED_CALL_METHOD.
         */
        private @Child @UnsafeAccessedField Node callMethod_field1_;
        private @Child @UnsafeAccessedField Node callMethod_field2_;
        private @Child @UnsafeAccessedField Node callMethod_field3_;
        private @Child @UnsafeAccessedField Node callMethod_field4_;
        private @Child @UnsafeAccessedField Node callMethod_field5_;
        private @Child @UnsafeAccessedField Node callMethod_field6_;
        private @Child @UnsafeAccessedField Node callMethod_field7_;
        private @Child @UnsafeAccessedField Node callMethod_field8_;
        private @Child @UnsafeAccessedField Node callMethod_field9_;
        private @Child @UnsafeAccessedField Node callMethod_field10_;
        private @Child @UnsafeAccessedField Node callMethod_field11_;

        private MakeIncrementalcodecNodeGen() {
        }

        /**
         * Fast path. It first checks whether either specialization is active, then tries the PNone
         * case before the case that is not PNone.
         */
        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value,
                        Object arg1Value,
                        TruffleString arg2Value) {
            int state_0 = state_0_;
            // The 0b11 mask skips both checks on a fresh node, whose state is 0, and goes straight
            // to specialization.
            if ((state_0 & 0b11) != 0 /* is-active getIncEncoder(VirtualFrame, Object, PNone, TruffleString, Node, PyObjectCallMethodObjArgs) || getIncEncoder(VirtualFrame, Object, Object, TruffleString, Node, PyObjectCallMethodObjArgs) */) {
                // Chosen when bit 0 is set and the second argument is a PNone. The PNone-typed
                // getIncEncoder overload is called.
                if ((state_0 & 0b1) != 0 /* is-active getIncEncoder(VirtualFrame, Object, PNone, TruffleString, Node, PyObjectCallMethodObjArgs) */ && arg1Value instanceof PNone) {
                    PNone arg1Value_ = (PNone) arg1Value;
                    Node inliningTarget__ = this;
                    return getIncEncoder(frameValue, arg0Value, arg1Value_, arg2Value, inliningTarget__, INLINED_CALL_METHOD);
                }
                // Chosen when bit 1 is set and PGuards.isPNone rejects the second argument. The
                // Object overload is called.
                if ((state_0 & 0b10) != 0 /* is-active getIncEncoder(VirtualFrame, Object, Object, TruffleString, Node, PyObjectCallMethodObjArgs) */ && !(PGuards.isPNone(arg1Value))) {
                    Node inliningTarget__1 = this;
                    return getIncEncoder(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__1, INLINED_CALL_METHOD);
                }
            }
            // Reached when the matching case is not yet active, for example a string second
            // argument when only bit 0 is set. Compiled code is invalidated first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
        }

        /**
         * Tests the PNone case first and activates bit 0, otherwise activates bit 1. The state is
         * written before getIncEncoder runs.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value,
                        Object arg1Value,
                        TruffleString arg2Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg1Value instanceof PNone) {
                PNone arg1Value_ = (PNone) arg1Value;
                inliningTarget__ = this;
                // Adds bit 0 without clearing bit 1, so previously activated cases stay active.
                state_0 = state_0 | 0b1 /* add-active getIncEncoder(VirtualFrame, Object, PNone, TruffleString, Node, PyObjectCallMethodObjArgs) */;
                state_0_ = state_0;
                return getIncEncoder(frameValue, arg0Value, arg1Value_, arg2Value, inliningTarget__, INLINED_CALL_METHOD);
            }
            Node inliningTarget__1 = null;
            if (!(PGuards.isPNone(arg1Value))) {
                inliningTarget__1 = this;
                // Adds bit 1 alongside any existing bit 0. After both kinds of call, state_0_ has
                // 0b11 in its low bits.
                state_0 = state_0 | 0b10 /* add-active getIncEncoder(VirtualFrame, Object, Object, TruffleString, Node, PyObjectCallMethodObjArgs) */;
                state_0_ = state_0;
                return getIncEncoder(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__1, INLINED_CALL_METHOD);
            }
            // Thrown when neither guard holds for the second argument.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode_, Object arg0Value,
                        Object arg1Value,
                        Object arg2Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value);
        }

        /**
         * Returns a new cached node with both specialization bits clear.
         */
        @NeverDefault
        public static MakeIncrementalcodecNode create() {
            return new MakeIncrementalcodecNodeGen();
        }

        /**
         * Returns the shared stateless instance.
         */
        @NeverDefault
        public static MakeIncrementalcodecNode getUncached() {
            return UNCACHED;
        }

        /**
         * Single Uncached instance for all callers.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Variant without caching that checks the guards on every call. It records no state and
         * cannot be adopted.
         */
        @GeneratedBy(MakeIncrementalcodecNode.class)
        @DenyReplace
        private static final class Uncached extends MakeIncrementalcodecNode implements UnadoptableNode {

            /**
             * Applies the same guard order as the cached node, PNone first, with an uncached
             * method call helper.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value,
                            Object arg1Value,
                            TruffleString arg2Value) {
                if (arg1Value instanceof PNone) {
                    PNone arg1Value_ = (PNone) arg1Value;
                    return getIncEncoder(frameValue, arg0Value, arg1Value_, arg2Value, this, PyObjectCallMethodObjArgs.getUncached());
                }
                if (!(PGuards.isPNone(arg1Value))) {
                    return getIncEncoder(frameValue, arg0Value, arg1Value, arg2Value, this, PyObjectCallMethodObjArgs.getUncached());
                }
                // Uses the boundary helper to build the exception when neither guard matches.
                throw MakeIncrementalcodecNodeGen.newUnsupportedSpecializationException3(this, arg0Value, arg1Value, arg2Value);
            }

        }

    }

}
