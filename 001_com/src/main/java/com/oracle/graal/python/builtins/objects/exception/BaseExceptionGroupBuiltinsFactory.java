/*
 * Supplies the node factories and specialized node classes behind the built-in operations of
 * Python exception groups: construction, str, message, exceptions, derive, split, subgroup and
 * class subscription. getFactories hands out one singleton factory per operation, and each factory
 * builds its node only through a zero-argument create call. Each node except the
 * class-subscription one starts with state zero. Its first call drops into executeAndSpecialize,
 * which creates any cached helpers, publishes them behind a store-store fence, sets the active bit
 * and then runs the operation. Later calls take the fast path in execute while the bit is set and
 * the caches are non-null, and any miss deoptimizes and specializes again; the construction node
 * also packs the state of many inlined helpers into bit windows of three int fields.
 */
package com.oracle.graal.python.builtins.objects.exception;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.exception.BaseExceptionGroupBuiltins.BaseExceptionGroupNode;
import com.oracle.graal.python.builtins.objects.exception.BaseExceptionGroupBuiltins.ClassGetItemNode;
import com.oracle.graal.python.builtins.objects.exception.BaseExceptionGroupBuiltins.DeriveNode;
import com.oracle.graal.python.builtins.objects.exception.BaseExceptionGroupBuiltins.ExceptionsNode;
import com.oracle.graal.python.builtins.objects.exception.BaseExceptionGroupBuiltins.MessageNode;
import com.oracle.graal.python.builtins.objects.exception.BaseExceptionGroupBuiltins.SplitNode;
import com.oracle.graal.python.builtins.objects.exception.BaseExceptionGroupBuiltins.StrNode;
import com.oracle.graal.python.builtins.objects.exception.BaseExceptionGroupBuiltins.SubgroupNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PySequenceCheckNode;
import com.oracle.graal.python.lib.PySequenceCheckNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.builtins.TupleNodes;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleStringBuilder;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds no state of its own: all members are static, and each nested factory keeps one instance in
 * a static final field that is filled when that nested class initializes.
 */
@GeneratedBy(BaseExceptionGroupBuiltins.class)
public final class BaseExceptionGroupBuiltinsFactory {

    /**
     * Returns an immutable list of the eight factories in a fixed order, constructor first and
     * class subscription last. List.of rejects null elements, so this relies on every getInstance
     * returning its already initialized singleton, which the static final instance fields
     * guarantee.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(BaseExceptionGroupNodeFactory.getInstance(), StrNodeFactory.getInstance(), MessageNodeFactory.getInstance(), ExceptionsNodeFactory.getInstance(), DeriveNodeFactory.getInstance(), SplitNodeFactory.getInstance(), SubgroupNodeFactory.getInstance(), ClassGetItemNodeFactory.getInstance());
    }

    /**
     * Factory for the constructor node. Unlike the other factories here, this class and its
     * getInstance are public, so code outside this package can obtain it directly.
     */
    @GeneratedBy(BaseExceptionGroupBuiltins.BaseExceptionGroupNode.class)
    public static final class BaseExceptionGroupNodeFactory implements NodeFactory<BaseExceptionGroupNode> {

        /**
         * Private so that the static singleton below is the only instance.
         */
        private BaseExceptionGroupNodeFactory() {
        }

        @Override
        public Class<BaseExceptionGroupNode> getNodeClass() {
            return BaseExceptionGroupNode.class;
        }

        /**
         * One Node.class entry per execute argument: the constructor node receives three values,
         * a0 to a2.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        /**
         * A single empty signature means the node has exactly one way to be created and it takes
         * no arguments, which is what createNode below enforces.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(
                        ));
        }

        /**
         * Accepts only an empty argument array; passing any argument makes the call fail with
         * IllegalArgumentException instead of being ignored.
         */
        @Override
        public BaseExceptionGroupNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<BaseExceptionGroupNode> getInstance() {
            return BASE_EXCEPTION_GROUP_NODE_FACTORY_INSTANCE;
        }

        /**
         * Created eagerly when this nested class initializes, so getInstance never returns null.
         */
        private static final BaseExceptionGroupNodeFactory BASE_EXCEPTION_GROUP_NODE_FACTORY_INSTANCE = new BaseExceptionGroupNodeFactory();

        @NeverDefault
        public static BaseExceptionGroupNode create() {
            return new BaseExceptionGroupNodeGen();
        }

        /**
         * Node class for the constructor with one specialization, doManaged, which has no guard.
         * Only the instance-shape lookup and the tuple constructor are real child nodes; the other
         * helpers are static inlined nodes shared by all instances, whose per-instance data lives
         * in the fields and state bits of this object.
         */
        @GeneratedBy(BaseExceptionGroupBuiltins.BaseExceptionGroupNode.class)
        public static final class BaseExceptionGroupNodeGen extends BaseExceptionGroupNode {

            /**
             * Null until the first call; the fast path requires it to be non-null.
             */
            @Child private TypeNodes.GetInstanceShape getInstanceShape_;
            /**
             * Node slots of the inlined string-cast helper. They are read and written only through
             * the reference fields registered in INLINED_CAST_TO_STRING_NODE_, so nothing in this
             * class touches them by name.
             */
            @Child @UnsafeAccessedField private Node castToStringNode__field1_;
            @Child @UnsafeAccessedField private Node castToStringNode__field2_;
            @Child @UnsafeAccessedField private Node castToStringNode__field3_;
            /**
             * The single node slot of the inlined sequence check.
             */
            @Child @UnsafeAccessedField private Node sequenceCheckNode__field1_;
            /**
             * Real child node, created with insert on the first call; the fast path requires it to
             * be non-null as well.
             */
            @Child private TupleNodes.ConstructTupleNode toTupleNode_;
            /**
             * Three node slots owned by the inlined sequence-to-array helper.
             */
            @Child @UnsafeAccessedField private Node toArrayNode__field1_;
            @Child @UnsafeAccessedField private Node toArrayNode__field2_;
            @Child @UnsafeAccessedField private Node toArrayNode__field3_;
            /**
             * State of the inlined loop-condition profile, accessed only through the LongField and
             * IntField handles in INLINED_LOOP_CONDITION_PROFILE_.
             */
            @CompilationFinal @UnsafeAccessedField private long loopConditionProfile__field0_;
            @CompilationFinal @UnsafeAccessedField private int loopConditionProfile__field1_;
            /**
             * Two node slots of the inlined attribute lookup.
             */
            @Child @UnsafeAccessedField private Node getAttr__field1_;
            @Child @UnsafeAccessedField private Node getAttr__field2_;
            /**
             * Two node slots of the inlined class lookup.
             */
            @Child @UnsafeAccessedField private Node getClassNode__field1_;
            @Child @UnsafeAccessedField private Node getClassNode__field2_;
            /**
             * One slot for each builtin-class profile; the two profiles share the
             * IsBuiltinClassProfile type but keep separate state and slots.
             */
            @Child @UnsafeAccessedField private Node exceptionProfile__field1_;
            @Child @UnsafeAccessedField private Node baseExceptionProfile__field1_;
            /**
             * Node slot of the inlined same-type check.
             */
            @Child @UnsafeAccessedField private Node isSameTypeNode__field1_;

            /**
             * Bit 0 marks doManaged as active; bits 1 to 8 belong to the string cast, 9 to 12 to
             * the sequence check and 13 to 31 to the array conversion, so all 32 bits are claimed.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Bits 0 and 1 go to the attribute lookup, 2 to 17 to the class lookup, 18 to 22 and
             * 23 to 27 to the two builtin-class profiles, and bit 28 to the raise node.
             */
            @CompilationFinal @UnsafeAccessedField private int state_1_;

            /**
             * Handle to state_0_ found by name through a lookup on this class. Each
             * subUpdater(offset, width) gives one inlined helper its own window of bits; for
             * example subUpdater(1, 8) covers bits 1 to 8, and none of the windows below overlap.
             */
            private static final InlineSupport.StateField STATE_0_BaseExceptionGroupNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * One static helper serves every instance: it finds the per-node data through the
             * inlining target passed on each call, here state bits 1 to 8 plus the three
             * castToStringNode slots.
             */
            private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_BaseExceptionGroupNode_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field3_", Node.class)));
            /**
             * Width 4 starting at bit 9 gives bits 9 to 12 of state_0_, plus one node slot.
             */
            private static final PySequenceCheckNode INLINED_SEQUENCE_CHECK_NODE_ = PySequenceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceCheckNode.class, STATE_0_BaseExceptionGroupNode_UPDATER.subUpdater(9, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sequenceCheckNode__field1_", Node.class)));
            /**
             * Offset 13 with width 19 ends at bit 31, the widest window in state_0_, plus three
             * node slots.
             */
            private static final SequenceStorageNodes.ToArrayNode INLINED_TO_ARRAY_NODE_ = SequenceStorageNodesFactory.ToArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.ToArrayNode.class, STATE_0_BaseExceptionGroupNode_UPDATER.subUpdater(13, 19), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toArrayNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toArrayNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toArrayNode__field3_", Node.class)));
            /**
             * Second state word, shared by five inlined helpers.
             */
            private static final InlineSupport.StateField STATE_1_BaseExceptionGroupNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Bits 0 and 1 of state_1_ and two node slots.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_1_BaseExceptionGroupNode_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));
            /**
             * Takes no bit window; this profile keeps its data in its own long and int fields.
             */
            private static final InlinedLoopConditionProfile INLINED_LOOP_CONDITION_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(MethodHandles.lookup(), "loopConditionProfile__field0_"), InlineSupport.IntField.create(MethodHandles.lookup(), "loopConditionProfile__field1_")));
            /**
             * Sixteen bits starting at bit 2, so bits 2 to 17 of state_1_, plus two node slots.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_1_BaseExceptionGroupNode_UPDATER.subUpdater(2, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
            /**
             * Bits 18 to 22 of state_1_ and one slot.
             */
            private static final BuiltinClassProfiles.IsBuiltinClassProfile INLINED_EXCEPTION_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinClassProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinClassProfile.class, STATE_1_BaseExceptionGroupNode_UPDATER.subUpdater(18, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "exceptionProfile__field1_", Node.class)));
            /**
             * Bits 23 to 27 of state_1_ and its own slot, separate from the exception profile
             * above.
             */
            private static final BuiltinClassProfiles.IsBuiltinClassProfile INLINED_BASE_EXCEPTION_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinClassProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinClassProfile.class, STATE_1_BaseExceptionGroupNode_UPDATER.subUpdater(23, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "baseExceptionProfile__field1_", Node.class)));
            /**
             * Refers to state_2_, declared further down; the lookup is by field name when the
             * class initializes, so the textual order of the fields does not matter.
             */
            private static final InlineSupport.StateField STATE_2_BaseExceptionGroupNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * Bits 0 to 5 of state_2_ and one node slot.
             */
            private static final TypeNodes.IsSameTypeNode INLINED_IS_SAME_TYPE_NODE_ = TypeNodesFactory.IsSameTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class, STATE_2_BaseExceptionGroupNode_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isSameTypeNode__field1_", Node.class)));
            /**
             * Needs a single state bit, bit 28 of state_1_, and no node slots.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_1_BaseExceptionGroupNode_UPDATER.subUpdater(28, 1)));

            /**
             * Only bits 0 to 5 are assigned, all to the same-type check.
             */
            @CompilationFinal @UnsafeAccessedField private int state_2_;

            private BaseExceptionGroupNodeGen() {
            }

            /**
             * Fast path: runs doManaged when bit 0 of state_0_ is set and both child caches are
             * non-null. PythonLanguage.get is called on each call rather than stored, and every
             * shared inlined helper is passed along with this node as the inlining target.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object a0, Object a1, Object a2) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active doManaged(VirtualFrame, Object, Object, Object, Node, PythonLanguage, GetInstanceShape, CastToTruffleStringNode, PySequenceCheckNode, ConstructTupleNode, ToArrayNode, PyObjectGetAttr, InlinedLoopConditionProfile, GetClassNode, IsBuiltinClassProfile, IsBuiltinClassProfile, IsSameTypeNode, PRaiseNode) */) {
                    TypeNodes.GetInstanceShape getInstanceShape__ = this.getInstanceShape_;
                    if (getInstanceShape__ != null) {
                        TupleNodes.ConstructTupleNode toTupleNode__ = this.toTupleNode_;
                        if (toTupleNode__ != null) {
                            return BaseExceptionGroupNode.doManaged(frameValue, a0, a1, a2, this, PythonLanguage.get(this), getInstanceShape__, INLINED_CAST_TO_STRING_NODE_, INLINED_SEQUENCE_CHECK_NODE_, toTupleNode__, INLINED_TO_ARRAY_NODE_, INLINED_GET_ATTR_, INLINED_LOOP_CONDITION_PROFILE_, INLINED_GET_CLASS_NODE_, INLINED_EXCEPTION_PROFILE_, INLINED_BASE_EXCEPTION_PROFILE_, INLINED_IS_SAME_TYPE_NODE_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Reached on the first call or whenever a fast-path check fails; it invalidates
                // any compiled code for this node and continues in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, a0, a1, a2);
            }

            /**
             * Builds both child caches, sets the active bit and runs doManaged with the same
             * arguments. It has no fallback branch, so any exception comes from creating the
             * children or from doManaged itself.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object a0, Object a1, Object a2) {
                int state_0 = state_0_;
                PythonLanguage language = null;
                Node inliningTarget = null;
                // The node itself is the inlining target, so the inlined helpers keep their state
                // in this object's fields.
                inliningTarget = this;
                language = PythonLanguage.get(inliningTarget);
                // insert adopts the new child into this node's tree. The store-store fence after
                // it orders the child's setup before the field write that publishes it.
                TypeNodes.GetInstanceShape getInstanceShape__ = this.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                // A null cache would make the fast path treat the node as unspecialized forever,
                // so null is rejected here.
                Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                getInstanceShape_ = getInstanceShape__;
                TupleNodes.ConstructTupleNode toTupleNode__ = this.insert(TupleNodes.ConstructTupleNode.create());
                Objects.requireNonNull(toTupleNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                toTupleNode_ = toTupleNode__;
                // The active bit is stored only after both caches; the fast path also checks both
                // fields for null, so it never calls doManaged with a missing cache.
                state_0 = state_0 | 0b1 /* add-active doManaged(VirtualFrame, Object, Object, Object, Node, PythonLanguage, GetInstanceShape, CastToTruffleStringNode, PySequenceCheckNode, ConstructTupleNode, ToArrayNode, PyObjectGetAttr, InlinedLoopConditionProfile, GetClassNode, IsBuiltinClassProfile, IsBuiltinClassProfile, IsSameTypeNode, PRaiseNode) */;
                state_0_ = state_0;
                // Uses the local copies created above rather than re-reading the fields.
                return BaseExceptionGroupNode.doManaged(frameValue, a0, a1, a2, inliningTarget, language, getInstanceShape__, INLINED_CAST_TO_STRING_NODE_, INLINED_SEQUENCE_CHECK_NODE_, toTupleNode__, INLINED_TO_ARRAY_NODE_, INLINED_GET_ATTR_, INLINED_LOOP_CONDITION_PROFILE_, INLINED_GET_CLASS_NODE_, INLINED_EXCEPTION_PROFILE_, INLINED_BASE_EXCEPTION_PROFILE_, INLINED_IS_SAME_TYPE_NODE_, INLINED_RAISE_NODE_);
            }

        }
    }

    /**
     * Package-private factory for the str node, whose execute takes one argument, the receiver.
     */
    @GeneratedBy(BaseExceptionGroupBuiltins.StrNode.class)
    static final class StrNodeFactory implements NodeFactory<StrNode> {

        private StrNodeFactory() {
        }

        @Override
        public Class<StrNode> getNodeClass() {
            return StrNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry: the node receives only the receiver.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(
                        ));
        }

        @Override
        public StrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Package-private, unlike the constructor factory's getInstance; outside code reaches it
         * through getFactories.
         */
        static NodeFactory<StrNode> getInstance() {
            return STR_NODE_FACTORY_INSTANCE;
        }

        private static final StrNodeFactory STR_NODE_FACTORY_INSTANCE = new StrNodeFactory();

        @NeverDefault
        public static StrNode create() {
            return new StrNodeGen();
        }

        /**
         * Single specialization str, which needs a PBaseExceptionGroup receiver and four
         * string-builder child nodes: append string, append code point, append int number and
         * to-string.
         */
        @GeneratedBy(BaseExceptionGroupBuiltins.StrNode.class)
        static final class StrNodeGen extends StrNode {

            /**
             * Zero until str is activated; any non-zero value enables the fast path.
             */
            @CompilationFinal private int state_0_;
            @Child private TruffleStringBuilder.AppendStringNode appendStringNode_;
            @Child private TruffleStringBuilder.AppendCodePointNode appendCodePointNode_;
            @Child private TruffleStringBuilder.AppendIntNumberNode appendIntNumberNode_;
            @Child private TruffleStringBuilder.ToStringNode toStringNode_;

            private StrNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object a0) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    // The receiver type is checked on every call, even after activation. A
                    // receiver of another type falls through to executeAndSpecialize and fails
                    // there.
                    if (a0 instanceof PBaseExceptionGroup) {
                        PBaseExceptionGroup a0_ = (PBaseExceptionGroup) a0;
                        TruffleStringBuilder.AppendStringNode appendStringNode__ = this.appendStringNode_;
                        if (appendStringNode__ != null) {
                            TruffleStringBuilder.AppendCodePointNode appendCodePointNode__ = this.appendCodePointNode_;
                            if (appendCodePointNode__ != null) {
                                TruffleStringBuilder.AppendIntNumberNode appendIntNumberNode__ = this.appendIntNumberNode_;
                                if (appendIntNumberNode__ != null) {
                                    TruffleStringBuilder.ToStringNode toStringNode__ = this.toStringNode_;
                                    if (toStringNode__ != null) {
                                        return str(a0_, appendStringNode__, appendCodePointNode__, appendIntNumberNode__, toStringNode__);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(a0);
            }

            /**
             * Declared to return TruffleString, the type str produces. For a receiver that is not
             * a PBaseExceptionGroup it throws UnsupportedSpecializationException naming this node
             * and the argument, without creating any child.
             */
            private TruffleString executeAndSpecialize(Object a0) {
                int state_0 = state_0_;
                if (a0 instanceof PBaseExceptionGroup) {
                    PBaseExceptionGroup a0_ = (PBaseExceptionGroup) a0;
                    // Each of the four builders follows the same sequence as the constructor
                    // node's caches: create and adopt, reject null, fence, then store.
                    TruffleStringBuilder.AppendStringNode appendStringNode__ = this.insert(TruffleStringBuilder.AppendStringNode.create());
                    Objects.requireNonNull(appendStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    appendStringNode_ = appendStringNode__;
                    TruffleStringBuilder.AppendCodePointNode appendCodePointNode__ = this.insert(TruffleStringBuilder.AppendCodePointNode.create());
                    Objects.requireNonNull(appendCodePointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    appendCodePointNode_ = appendCodePointNode__;
                    TruffleStringBuilder.AppendIntNumberNode appendIntNumberNode__ = this.insert(TruffleStringBuilder.AppendIntNumberNode.create());
                    Objects.requireNonNull(appendIntNumberNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    appendIntNumberNode_ = appendIntNumberNode__;
                    TruffleStringBuilder.ToStringNode toStringNode__ = this.insert(TruffleStringBuilder.ToStringNode.create());
                    Objects.requireNonNull(toStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    toStringNode_ = toStringNode__;
                    // The chained assignment writes the field and keeps the local copy in step in
                    // one statement.
                    state_0_ = state_0 = state_0 | 0b1 /* add-active */;
                    return str(a0_, appendStringNode__, appendCodePointNode__, appendIntNumberNode__, toStringNode__);
                }
                throw new UnsupportedSpecializationException(this, null, a0);
            }

        }
    }

    /**
     * Package-private factory for the message node, which takes only the receiver.
     */
    @GeneratedBy(BaseExceptionGroupBuiltins.MessageNode.class)
    static final class MessageNodeFactory implements NodeFactory<MessageNode> {

        private MessageNodeFactory() {
        }

        @Override
        public Class<MessageNode> getNodeClass() {
            return MessageNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(
                        ));
        }

        @Override
        public MessageNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<MessageNode> getInstance() {
            return MESSAGE_NODE_FACTORY_INSTANCE;
        }

        private static final MessageNodeFactory MESSAGE_NODE_FACTORY_INSTANCE = new MessageNodeFactory();

        @NeverDefault
        public static MessageNode create() {
            return new MessageNodeGen();
        }

        /**
         * Needs no cached helpers: activation is only a state bit, and message is called with the
         * group alone.
         */
        @GeneratedBy(BaseExceptionGroupBuiltins.MessageNode.class)
        static final class MessageNodeGen extends MessageNode {

            @CompilationFinal private int state_0_;

            private MessageNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object a0) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if (a0 instanceof PBaseExceptionGroup) {
                        PBaseExceptionGroup a0_ = (PBaseExceptionGroup) a0;
                        // No cache to check, so a set bit and a matching receiver type are enough.
                        return message(a0_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(a0);
            }

            /**
             * The active bit is set before message runs, so if message throws, the node still
             * stays active.
             */
            private TruffleString executeAndSpecialize(Object a0) {
                int state_0 = state_0_;
                if (a0 instanceof PBaseExceptionGroup) {
                    PBaseExceptionGroup a0_ = (PBaseExceptionGroup) a0;
                    state_0_ = state_0 = state_0 | 0b1 /* add-active */;
                    return message(a0_);
                }
                // Any receiver that is not an exception group ends here, on the first call or
                // later.
                throw new UnsupportedSpecializationException(this, null, a0);
            }

        }
    }

    /**
     * Package-private factory for the exceptions node, a one-argument operation on the receiver.
     */
    @GeneratedBy(BaseExceptionGroupBuiltins.ExceptionsNode.class)
    static final class ExceptionsNodeFactory implements NodeFactory<ExceptionsNode> {

        private ExceptionsNodeFactory() {
        }

        @Override
        public Class<ExceptionsNode> getNodeClass() {
            return ExceptionsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(
                        ));
        }

        @Override
        public ExceptionsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ExceptionsNode> getInstance() {
            return EXCEPTIONS_NODE_FACTORY_INSTANCE;
        }

        private static final ExceptionsNodeFactory EXCEPTIONS_NODE_FACTORY_INSTANCE = new ExceptionsNodeFactory();

        @NeverDefault
        public static ExceptionsNode create() {
            return new ExceptionsNodeGen();
        }

        /**
         * Like the message node, but exceptions also receives the PythonLanguage of this node.
         */
        @GeneratedBy(BaseExceptionGroupBuiltins.ExceptionsNode.class)
        static final class ExceptionsNodeGen extends ExceptionsNode {

            @CompilationFinal private int state_0_;

            private ExceptionsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object a0) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if (a0 instanceof PBaseExceptionGroup) {
                        PBaseExceptionGroup a0_ = (PBaseExceptionGroup) a0;
                        // The language is looked up on each call rather than kept in a field.
                        return exceptions(a0_, PythonLanguage.get(this));
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(a0);
            }

            /**
             * language stays null and is looked up only when the receiver type matches, so the
             * failing branch never fetches it.
             */
            private Object executeAndSpecialize(Object a0) {
                int state_0 = state_0_;
                PythonLanguage language = null;
                if (a0 instanceof PBaseExceptionGroup) {
                    PBaseExceptionGroup a0_ = (PBaseExceptionGroup) a0;
                    language = PythonLanguage.get(this);
                    state_0_ = state_0 = state_0 | 0b1 /* add-active */;
                    return exceptions(a0_, language);
                }
                throw new UnsupportedSpecializationException(this, null, a0);
            }

        }
    }

    /**
     * Package-private factory for the derive node, which takes the receiver and one more value.
     */
    @GeneratedBy(BaseExceptionGroupBuiltins.DeriveNode.class)
    static final class DeriveNodeFactory implements NodeFactory<DeriveNode> {

        private DeriveNodeFactory() {
        }

        @Override
        public Class<DeriveNode> getNodeClass() {
            return DeriveNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries: the receiver and the second argument.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(
                        ));
        }

        @Override
        public DeriveNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DeriveNode> getInstance() {
            return DERIVE_NODE_FACTORY_INSTANCE;
        }

        private static final DeriveNodeFactory DERIVE_NODE_FACTORY_INSTANCE = new DeriveNodeFactory();

        @NeverDefault
        public static DeriveNode create() {
            return new DeriveNodeGen();
        }

        /**
         * Holds one CallNode child, which derive uses together with the caller's frame.
         */
        @GeneratedBy(BaseExceptionGroupBuiltins.DeriveNode.class)
        static final class DeriveNodeGen extends DeriveNode {

            /**
             * Null until the first call; the fast path requires it to be set.
             */
            @Child private CallNode callNode_;

            @CompilationFinal private int state_0_;

            private DeriveNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object a0, Object a1) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if (a0 instanceof PBaseExceptionGroup) {
                        PBaseExceptionGroup a0_ = (PBaseExceptionGroup) a0;
                        CallNode callNode__ = this.callNode_;
                        if (callNode__ != null) {
                            // frameValue is passed through so derive can run its call in the
                            // current frame.
                            return derive(frameValue, a0_, a1, callNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, a0, a1);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object a0, Object a1) {
                int state_0 = state_0_;
                if (a0 instanceof PBaseExceptionGroup) {
                    PBaseExceptionGroup a0_ = (PBaseExceptionGroup) a0;
                    // CallNode is adopted and published the same way as the other child caches in
                    // this file.
                    CallNode callNode__ = this.insert(CallNode.create());
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    callNode_ = callNode__;
                    state_0_ = state_0 = state_0 | 0b1 /* add-active */;
                    return derive(frameValue, a0_, a1, callNode__);
                }
                // Both arguments are reported in the exception, although only the type of a0
                // decides the match; a1 is accepted as any Object.
                throw new UnsupportedSpecializationException(this, null, a0, a1);
            }

        }
    }

    /**
     * Package-private factory for the split node, taking the receiver and one more value.
     */
    @GeneratedBy(BaseExceptionGroupBuiltins.SplitNode.class)
    static final class SplitNodeFactory implements NodeFactory<SplitNode> {

        private SplitNodeFactory() {
        }

        @Override
        public Class<SplitNode> getNodeClass() {
            return SplitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(
                        ));
        }

        @Override
        public SplitNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SplitNode> getInstance() {
            return SPLIT_NODE_FACTORY_INSTANCE;
        }

        private static final SplitNodeFactory SPLIT_NODE_FACTORY_INSTANCE = new SplitNodeFactory();

        @NeverDefault
        public static SplitNode create() {
            return new SplitNodeGen();
        }

        /**
         * Caches IndirectCallData instead of a child node; it is kept in a compilation-final field
         * and is not adopted with insert.
         */
        @GeneratedBy(BaseExceptionGroupBuiltins.SplitNode.class)
        static final class SplitNodeGen extends SplitNode {

            @CompilationFinal private int state_0_;
            /**
             * Null until the first call; together with the state bit it gates the fast path.
             */
            @CompilationFinal private IndirectCallData indirectCallData_;

            private SplitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object a0, Object a1) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if (a0 instanceof PBaseExceptionGroup) {
                        PBaseExceptionGroup a0_ = (PBaseExceptionGroup) a0;
                        IndirectCallData indirectCallData__ = this.indirectCallData_;
                        if (indirectCallData__ != null) {
                            // this is passed as the inlining target, the same value
                            // executeAndSpecialize passes on the first call.
                            return split(frameValue, a0_, a1, this, indirectCallData__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, a0, a1);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object a0, Object a1) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (a0 instanceof PBaseExceptionGroup) {
                    PBaseExceptionGroup a0_ = (PBaseExceptionGroup) a0;
                    inliningTarget = this;
                    // createFor(this) ties the call data to this node; the result still goes
                    // through the same null check and fence as the child nodes elsewhere in this
                    // file.
                    IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    indirectCallData_ = indirectCallData__;
                    state_0_ = state_0 = state_0 | 0b1 /* add-active */;
                    return split(frameValue, a0_, a1, inliningTarget, indirectCallData__);
                }
                throw new UnsupportedSpecializationException(this, null, a0, a1);
            }

        }
    }

    /**
     * Package-private factory for the subgroup node, with the receiver and one more value as
     * arguments.
     */
    @GeneratedBy(BaseExceptionGroupBuiltins.SubgroupNode.class)
    static final class SubgroupNodeFactory implements NodeFactory<SubgroupNode> {

        private SubgroupNodeFactory() {
        }

        @Override
        public Class<SubgroupNode> getNodeClass() {
            return SubgroupNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(
                        ));
        }

        @Override
        public SubgroupNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SubgroupNode> getInstance() {
            return SUBGROUP_NODE_FACTORY_INSTANCE;
        }

        private static final SubgroupNodeFactory SUBGROUP_NODE_FACTORY_INSTANCE = new SubgroupNodeFactory();

        @NeverDefault
        public static SubgroupNode create() {
            return new SubgroupNodeGen();
        }

        /**
         * Same caching scheme as the split node, one IndirectCallData and one active bit, but the
         * specialization it runs is subgroup.
         */
        @GeneratedBy(BaseExceptionGroupBuiltins.SubgroupNode.class)
        static final class SubgroupNodeGen extends SubgroupNode {

            @CompilationFinal private int state_0_;
            @CompilationFinal private IndirectCallData indirectCallData_;

            private SubgroupNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object a0, Object a1) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if (a0 instanceof PBaseExceptionGroup) {
                        PBaseExceptionGroup a0_ = (PBaseExceptionGroup) a0;
                        IndirectCallData indirectCallData__ = this.indirectCallData_;
                        if (indirectCallData__ != null) {
                            // Passes this both as the node owning the call data and as the
                            // inlining target.
                            return subgroup(frameValue, a0_, a1, this, indirectCallData__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, a0, a1);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object a0, Object a1) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (a0 instanceof PBaseExceptionGroup) {
                    PBaseExceptionGroup a0_ = (PBaseExceptionGroup) a0;
                    inliningTarget = this;
                    // Created only when the receiver matches, so a failing call leaves the field
                    // null and the state at zero.
                    IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    indirectCallData_ = indirectCallData__;
                    state_0_ = state_0 = state_0 | 0b1 /* add-active */;
                    return subgroup(frameValue, a0_, a1, inliningTarget, indirectCallData__);
                }
                throw new UnsupportedSpecializationException(this, null, a0, a1);
            }

        }
    }

    /**
     * Package-private factory for class subscription, which takes two arguments.
     */
    @GeneratedBy(BaseExceptionGroupBuiltins.ClassGetItemNode.class)
    static final class ClassGetItemNodeFactory implements NodeFactory<ClassGetItemNode> {

        private ClassGetItemNodeFactory() {
        }

        @Override
        public Class<ClassGetItemNode> getNodeClass() {
            return ClassGetItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(
                        ));
        }

        @Override
        public ClassGetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ClassGetItemNode> getInstance() {
            return CLASS_GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        private static final ClassGetItemNodeFactory CLASS_GET_ITEM_NODE_FACTORY_INSTANCE = new ClassGetItemNodeFactory();

        @NeverDefault
        public static ClassGetItemNode create() {
            return new ClassGetItemNodeGen();
        }

        /**
         * Keeps no state, no caches and no type checks, so it never deoptimizes or specializes.
         */
        @GeneratedBy(BaseExceptionGroupBuiltins.ClassGetItemNode.class)
        static final class ClassGetItemNodeGen extends ClassGetItemNode {

            private ClassGetItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object a0, Object a1) {
                // Both arguments are passed on unchecked, together with this node's language.
                return classGetItem(a0, a1, PythonLanguage.get(this));
            }

        }
    }
}
