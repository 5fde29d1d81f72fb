/*
 * Supplies node factories for four Python builtins on member descriptors: repr, reduce, attribute
 * get, and set/delete. Each factory is a single shared instance that builds a node subclass taking
 * no constructor arguments. Each node keeps an int bitmask recording which cases have been seen;
 * execute first tries those cases against cached child nodes, and on a miss drops to the
 * interpreter, where executeAndSpecialize creates and stores the children, sets the bit, and calls
 * the static implementation in MemberDescriptorBuiltins. The get and set nodes also hold an
 * inlined DescriptorCheckNode whose state bits and children live in fields of the node that owns
 * them.
 */
package com.oracle.graal.python.builtins.objects.getsetdescriptor;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.getsetdescriptor.DescriptorBuiltins.DescrDeleteNode;
import com.oracle.graal.python.builtins.objects.getsetdescriptor.DescriptorBuiltins.DescrGetNode;
import com.oracle.graal.python.builtins.objects.getsetdescriptor.DescriptorBuiltins.DescrSetNode;
import com.oracle.graal.python.builtins.objects.getsetdescriptor.DescriptorBuiltins.DescriptorCheckNode;
import com.oracle.graal.python.builtins.objects.getsetdescriptor.MemberDescriptorBuiltins.DescrSet;
import com.oracle.graal.python.builtins.objects.getsetdescriptor.MemberDescriptorBuiltins.MemberDescriptorReduceNode;
import com.oracle.graal.python.builtins.objects.getsetdescriptor.MemberDescriptorBuiltins.MemberDescriptorReprNode;
import com.oracle.graal.python.builtins.objects.getsetdescriptor.MemberDescriptorBuiltins.MemberGetNode;
import com.oracle.graal.python.builtins.objects.object.ObjectNodes.GetIdNode;
import com.oracle.graal.python.builtins.objects.object.ObjectNodesFactory;
import com.oracle.graal.python.builtins.objects.str.StringUtils.SimpleTruffleStringFormatNode;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromObjectNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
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

@GeneratedBy(MemberDescriptorBuiltins.class)
public final class MemberDescriptorBuiltinsFactory {

    /**
     * Returns the four shared factories in a fixed order: repr, reduce, get, set. List.of yields
     * an immutable list, so callers cannot add or remove entries.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(MemberDescriptorReprNodeFactory.getInstance(), MemberDescriptorReduceNodeFactory.getInstance(), MemberGetNodeFactory.getInstance(), DescrSetFactory.getInstance());
    }

    /**
     * Factory for the repr builtin; creation takes no arguments, and every node it makes caches
     * its own string format node.
     */
    @GeneratedBy(MemberDescriptorBuiltins.MemberDescriptorReprNode.class)
    @SuppressWarnings("unused")
    static final class MemberDescriptorReprNodeFactory implements NodeFactory<MemberDescriptorReprNode> {

        /**
         * The one instance handed out by getInstance and placed in the getFactories list.
         */
        private static final MemberDescriptorReprNodeFactory MEMBER_DESCRIPTOR_REPR_NODE_FACTORY_INSTANCE = new MemberDescriptorReprNodeFactory();

        private MemberDescriptorReprNodeFactory() {
        }

        @Override
        public Class<MemberDescriptorReprNode> getNodeClass() {
            return MemberDescriptorReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node entry, matching the single argument that execute receives: the descriptor
            // being printed.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single signature with no constructor arguments, which is why createNode accepts
            // only an empty argument array.
            return List.of(List.of());
        }

        @Override
        public MemberDescriptorReprNode createNode(Object... arguments) {
            // Any argument at all is rejected; for example createNode("x") throws
            // IllegalArgumentException rather than ignoring the extra value.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<MemberDescriptorReprNode> getInstance() {
            return MEMBER_DESCRIPTOR_REPR_NODE_FACTORY_INSTANCE;
        }

        /**
         * Marked NeverDefault because it always returns a freshly built node and never null.
         */
        @NeverDefault
        public static MemberDescriptorReprNode create() {
            return new MemberDescriptorReprNodeGen();
        }

        /**
         * Repr node whose only case needs a GetSetDescriptor argument; it caches the format node
         * on first use and reaches a name lookup through the inlined GetNameNode.
         */
        @GeneratedBy(MemberDescriptorBuiltins.MemberDescriptorReprNode.class)
        @SuppressWarnings("unused")
        static final class MemberDescriptorReprNodeGen extends MemberDescriptorReprNode {

            /**
             * Updater over state_0_. Bit 0 records the repr case, and subUpdater(1, 3) hands the
             * next three bits, bits 1 to 3, to the inlined GetNameNode, so both share one int
             * without overlapping.
             */
            private static final InlineSupport.StateField STATE_0_MemberDescriptorReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined GetNameNode held in a static field and shared by all instances; each call
             * passes the current node as inlining target, so its per-node state comes from
             * state_0_ bits 1 to 3 and its child from getName__field1_.
             */
            private static final TypeNodes.GetNameNode INLINED_GET_NAME_ = TypeNodesFactory.GetNameNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetNameNode.class, STATE_0_MemberDescriptorReprNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getName__field1_", Node.class)));

            /**
             * Bit 0 is set once the repr case is active. CompilationFinal makes compiled code
             * treat the value as constant, so any change must go through the deoptimizing slow
             * path.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Child slot owned by the inlined GetNameNode; it is reached only through the
             * reference field created above.
             */
            @Node.Child @UnsafeAccessedField private Node getName__field1_;
            /**
             * Null until the first specialization stores it; the fast path checks for null before
             * using it.
             */
            @Node.Child private SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;

            private MemberDescriptorReprNodeGen() {
            }

            /**
             * Fast path: runs repr only when bit 0 is set, the argument is a GetSetDescriptor, and
             * the format node has been published; any other combination falls through to
             * specialization.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                {
                    int state_0 = state_0_;
                    if ((state_0 & 0b1) != 0 /* is-active repr(GetSetDescriptor, Node, GetNameNode, SimpleTruffleStringFormatNode) */ && arg0Value instanceof GetSetDescriptor) {
                        GetSetDescriptor arg0Value_ = (GetSetDescriptor) arg0Value;
                        SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.simpleTruffleStringFormatNode_;
                        // A null here means the node is not yet visible to this thread, so the
                        // call takes the slow path instead of passing null.
                        if (simpleTruffleStringFormatNode__ != null) {
                            return MemberDescriptorReprNode.repr(arg0Value_, this, INLINED_GET_NAME_, simpleTruffleStringFormatNode__);
                        }
                    }
                }
                // Invalidates compiled code before the state changes. The first call, with state
                // 0, always ends up here.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Slow path: the only case accepts a GetSetDescriptor. For one, it creates and caches
             * the format node, sets bit 0, and runs repr with this node as inlining target.
             */
            private TruffleString executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof GetSetDescriptor) {
                    GetSetDescriptor arg0Value_ = (GetSetDescriptor) arg0Value;
                    inliningTarget__ = this;
                    // insert adopts the new node as a child of this one, so it is part of the tree
                    // before it is stored.
                    SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = (SimpleTruffleStringFormatNode) super.insert((StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create()));
                    Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the node's setup before the field store, so a thread that
                    // reads a non-null field sees a fully built child.
                    VarHandle.storeStoreFence();
                    this.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                    // The bit is set only after the field is stored. A call that reaches the fast
                    // path with the bit set therefore finds the node, or else falls back here.
                    state_0 = state_0 | 0b1 /* add-active repr(GetSetDescriptor, Node, GetNameNode, SimpleTruffleStringFormatNode) */;
                    state_0_ = state_0;
                    return MemberDescriptorReprNode.repr(arg0Value_, inliningTarget__, INLINED_GET_NAME_, simpleTruffleStringFormatNode__);
                }
                // Any argument that is not a GetSetDescriptor, such as a plain string, ends here;
                // the exception records this node and the argument.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }
    /**
     * Factory for the reduce builtin; creation takes no arguments, and its node caches an
     * attribute-read node and an id node.
     */
    @GeneratedBy(MemberDescriptorBuiltins.MemberDescriptorReduceNode.class)
    @SuppressWarnings("unused")
    static final class MemberDescriptorReduceNodeFactory implements NodeFactory<MemberDescriptorReduceNode> {

        /**
         * The one instance returned by getInstance.
         */
        private static final MemberDescriptorReduceNodeFactory MEMBER_DESCRIPTOR_REDUCE_NODE_FACTORY_INSTANCE = new MemberDescriptorReduceNodeFactory();

        private MemberDescriptorReduceNodeFactory() {
        }

        @Override
        public Class<MemberDescriptorReduceNode> getNodeClass() {
            return MemberDescriptorReduceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One execution argument: the descriptor being reduced.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public MemberDescriptorReduceNode createNode(Object... arguments) {
            // Only an empty argument array is accepted, matching the single empty node signature.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<MemberDescriptorReduceNode> getInstance() {
            return MEMBER_DESCRIPTOR_REDUCE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Always returns a new node, never null.
         */
        @NeverDefault
        public static MemberDescriptorReduceNode create() {
            return new MemberDescriptorReduceNodeGen();
        }

        /**
         * Reduce node with a single case, doGeneric, for GetSetDescriptor arguments; it passes two
         * cached children and the current PythonLanguage to it.
         */
        @GeneratedBy(MemberDescriptorBuiltins.MemberDescriptorReduceNode.class)
        @SuppressWarnings("unused")
        static final class MemberDescriptorReduceNodeGen extends MemberDescriptorReduceNode {

            /**
             * Only bit 0 is ever set, so any non-zero value means doGeneric is active.
             */
            @CompilationFinal private int state_0_;
            /**
             * Stored first during specialization; the fast path checks it, and the id node, for
             * null before calling doGeneric.
             */
            @Node.Child private ReadAttributeFromObjectNode readAttributeFromObjectNode_;
            @Node.Child private GetIdNode getIdNode_;

            private MemberDescriptorReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                {
                    int state_0 = state_0_;
                    // Tests the whole state for non-zero instead of a single bit, since only one
                    // case exists.
                    if (state_0 != 0 /* is-active doGeneric(GetSetDescriptor, ReadAttributeFromObjectNode, GetIdNode, PythonLanguage) */ && arg0Value instanceof GetSetDescriptor) {
                        GetSetDescriptor arg0Value_ = (GetSetDescriptor) arg0Value;
                        ReadAttributeFromObjectNode readAttributeFromObjectNode__ = this.readAttributeFromObjectNode_;
                        // Both children must be non-null. If only the first store is visible, the
                        // call falls to the slow path rather than passing a null child.
                        if (readAttributeFromObjectNode__ != null) {
                            GetIdNode getIdNode__ = this.getIdNode_;
                            if (getIdNode__ != null) {
                                // The language is looked up on each call from this node, not kept
                                // in a field.
                                PythonLanguage language__ = PythonLanguage.get(this);
                                return doGeneric(arg0Value_, readAttributeFromObjectNode__, getIdNode__, language__);
                            }
                        }
                    }
                }
                // Invalidates compiled code before specializing; a first call with state 0 always
                // lands here.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Slow path: for a GetSetDescriptor it creates both children, publishes each behind
             * its own fence, looks up the language, sets the state bit, and runs doGeneric.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                if (arg0Value instanceof GetSetDescriptor) {
                    GetSetDescriptor arg0Value_ = (GetSetDescriptor) arg0Value;
                    ReadAttributeFromObjectNode readAttributeFromObjectNode__ = (ReadAttributeFromObjectNode) super.insert((ReadAttributeFromObjectNode.create()));
                    Objects.requireNonNull(readAttributeFromObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence keeps the attribute-read node's setup ahead of its publication in
                    // the field.
                    VarHandle.storeStoreFence();
                    this.readAttributeFromObjectNode_ = readAttributeFromObjectNode__;
                    // The id node is inserted after the read node. Each is checked for null so
                    // that a cache initializer returning a default value fails here, not later.
                    GetIdNode getIdNode__ = (GetIdNode) super.insert((ObjectNodesFactory.GetIdNodeGen.create()));
                    Objects.requireNonNull(getIdNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getIdNode_ = getIdNode__;
                    language__ = PythonLanguage.get(this);
                    // Set only after both children are stored, so the fast path sees them whenever
                    // it sees this bit.
                    state_0 = state_0 | 0b1 /* add-active doGeneric(GetSetDescriptor, ReadAttributeFromObjectNode, GetIdNode, PythonLanguage) */;
                    state_0_ = state_0;
                    return doGeneric(arg0Value_, readAttributeFromObjectNode__, getIdNode__, language__);
                }
                // Non-descriptor arguments are unsupported and raise an exception that carries the
                // argument.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }
    /**
     * Factory for the three-argument get builtin. Besides cached nodes it offers an uncached
     * instance that evaluates both cases on every call without keeping state.
     */
    @GeneratedBy(MemberDescriptorBuiltins.MemberGetNode.class)
    @SuppressWarnings("unused")
    static final class MemberGetNodeFactory implements NodeFactory<MemberGetNode> {

        private static final MemberGetNodeFactory MEMBER_GET_NODE_FACTORY_INSTANCE = new MemberGetNodeFactory();

        private MemberGetNodeFactory() {
        }

        @Override
        public Class<MemberGetNode> getNodeClass() {
            return MemberGetNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three Node entries, one for each of execute's three arguments.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public MemberGetNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the shared stateless instance, the same object getUncached returns.
         */
        @Override
        public MemberGetNode getUncachedInstance() {
            return MemberGetNodeGen.UNCACHED;
        }

        static NodeFactory<MemberGetNode> getInstance() {
            return MEMBER_GET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemberGetNode create() {
            return new MemberGetNodeGen();
        }

        @NeverDefault
        public static MemberGetNode getUncached() {
            return MemberGetNodeGen.UNCACHED;
        }

        /**
         * Cached get node with two cases: doNone when the second argument is the no-value marker,
         * and doGetSetDescriptor when the first is a GetSetDescriptor and the second is anything
         * else.
         */
        @GeneratedBy(MemberDescriptorBuiltins.MemberGetNode.class)
        @SuppressWarnings("unused")
        static final class MemberGetNodeGen extends MemberGetNode {

            /**
             * Updater over the state int in GetSetDescriptorData, not in this node. The lookup
             * comes from that class so the private field is reachable, and subUpdater(0, 18) gives
             * the inlined check node bits 0 through 17.
             */
            private static final InlineSupport.StateField GET_SET_DESCRIPTOR_MEMBER_GET_NODE_GET_SET_DESCRIPTOR_STATE_0_UPDATER = InlineSupport.StateField.create(GetSetDescriptorData.lookup_(), "getSetDescriptor_state_0_");
            /**
             * Inlined DescriptorCheckNode whose three child slots are fields of
             * GetSetDescriptorData. Each call must pass that data node as inlining target for
             * these fields to resolve.
             */
            private static final DescriptorCheckNode INLINED_GET_SET_DESCRIPTOR_DESCRIPTOR_CHECK_NODE_ = DescriptorBuiltinsFactory.DescriptorCheckNodeGen.inline(InlineSupport.InlineTarget.create(DescriptorCheckNode.class, GET_SET_DESCRIPTOR_MEMBER_GET_NODE_GET_SET_DESCRIPTOR_STATE_0_UPDATER.subUpdater(0, 18), InlineSupport.ReferenceField.create(GetSetDescriptorData.lookup_(), "getSetDescriptor_descriptorCheckNode__field1_", Node.class), InlineSupport.ReferenceField.create(GetSetDescriptorData.lookup_(), "getSetDescriptor_descriptorCheckNode__field2_", Node.class), InlineSupport.ReferenceField.create(GetSetDescriptorData.lookup_(), "getSetDescriptor_descriptorCheckNode__field3_", Node.class)));
            /**
             * Shared stateless instance used wherever no cached node is wanted.
             */
            private static final Uncached UNCACHED = new Uncached();

            /**
             * Bit 0 marks doNone as active, and bit 1 marks doGetSetDescriptor; both may be set at
             * once.
             */
            @CompilationFinal private int state_0_;
            /**
             * Holder for the descriptor case, created on first use. It owns the check node's state
             * and children and the DescrGetNode.
             */
            @Node.Child private GetSetDescriptorData getSetDescriptor_cache;

            private MemberGetNodeGen() {
            }

            /**
             * Fast path: checks the doNone case first, then the descriptor case; whatever matches
             * neither enables a new case in the slow path.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                {
                    int state_0 = state_0_;
                    // A zero state skips both checks, so the first call always specializes.
                    if (state_0 != 0) {
                        // doNone accepts any first argument. For example get(descr, NO_VALUE,
                        // type) goes to doNone even when descr is a GetSetDescriptor, because this
                        // case is tried first.
                        if ((state_0 & 0b1) != 0 /* is-active doNone(Object, PNone, Object) */ && arg1Value instanceof PNone) {
                            PNone arg1Value_ = (PNone) arg1Value;
                            if (PGuards.isNoValue(arg1Value_)) {
                                return MemberGetNode.doNone(arg0Value, arg1Value_, arg2Value);
                            }
                        }
                        // The descriptor case requires the second argument not to be the no-value
                        // marker, so a given call never matches both cases.
                        if ((state_0 & 0b10) != 0 /* is-active doGetSetDescriptor(VirtualFrame, GetSetDescriptor, Object, Object, Node, DescriptorCheckNode, DescrGetNode) */ && arg0Value instanceof GetSetDescriptor) {
                            GetSetDescriptor arg0Value_ = (GetSetDescriptor) arg0Value;
                            GetSetDescriptorData s1_ = this.getSetDescriptor_cache;
                            if (s1_ != null) {
                                if (!PGuards.isNoValue(arg1Value)) {
                                    // s1_ serves both as the inlining target and as the source of
                                    // the cached DescrGetNode, so the inlined check reads its
                                    // state from that data node.
                                    return MemberGetNode.doGetSetDescriptor(frameValue, arg0Value_, arg1Value, arg2Value, s1_, INLINED_GET_SET_DESCRIPTOR_DESCRIPTOR_CHECK_NODE_, s1_.getNode_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Passes the frame through because doGetSetDescriptor needs it.
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Slow path: tries doNone, which needs no cached children, then builds the data node
             * for the descriptor case. Inputs matching neither raise an exception.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if (arg1Value instanceof PNone) {
                    PNone arg1Value_ = (PNone) arg1Value;
                    if (PGuards.isNoValue(arg1Value_)) {
                        // doNone keeps no cached state, so enabling it only means setting bit 0.
                        state_0 = state_0 | 0b1 /* add-active doNone(Object, PNone, Object) */;
                        state_0_ = state_0;
                        return MemberGetNode.doNone(arg0Value, arg1Value_, arg2Value);
                    }
                }
                Node inliningTarget__ = null;
                if (arg0Value instanceof GetSetDescriptor) {
                    GetSetDescriptor arg0Value_ = (GetSetDescriptor) arg0Value;
                    if (!PGuards.isNoValue(arg1Value)) {
                        // A new data node is inserted as a child so its own children, such as
                        // getNode_, can be adopted under it.
                        GetSetDescriptorData s1_ = super.insert(new GetSetDescriptorData());
                        inliningTarget__ = s1_;
                        DescrGetNode getNode__ = (DescrGetNode) s1_.insert((DescriptorBuiltinsFactory.DescrGetNodeGen.create()));
                        Objects.requireNonNull(getNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // getNode_ is assigned before the fence and before the holder is
                        // published, so a thread that sees the holder also sees its DescrGetNode.
                        s1_.getNode_ = getNode__;
                        VarHandle.storeStoreFence();
                        this.getSetDescriptor_cache = s1_;
                        // Set after the holder is stored. The fast path also checks the holder for
                        // null before using it.
                        state_0 = state_0 | 0b10 /* add-active doGetSetDescriptor(VirtualFrame, GetSetDescriptor, Object, Object, Node, DescriptorCheckNode, DescrGetNode) */;
                        state_0_ = state_0;
                        return MemberGetNode.doGetSetDescriptor(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_GET_SET_DESCRIPTOR_DESCRIPTOR_CHECK_NODE_, getNode__);
                    }
                }
                // For example a first argument that is an int, with a second argument that is a
                // real object, reaches here.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Per-case holder for doGetSetDescriptor. DenyReplace keeps it from being replaced in
             * the tree, so the static updaters' field references stay bound to this object.
             */
            @GeneratedBy(MemberDescriptorBuiltins.MemberGetNode.class)
            @DenyReplace
            private static final class GetSetDescriptorData extends Node implements SpecializationDataNode {

                /**
                 * Eighteen bits of this int hold the inlined check node's state; nothing else uses
                 * it.
                 */
                @CompilationFinal @UnsafeAccessedField private int getSetDescriptor_state_0_;
                @Node.Child @UnsafeAccessedField private Node getSetDescriptor_descriptorCheckNode__field1_;
                @Node.Child @UnsafeAccessedField private Node getSetDescriptor_descriptorCheckNode__field2_;
                @Node.Child @UnsafeAccessedField private Node getSetDescriptor_descriptorCheckNode__field3_;
                /**
                 * Package-private so the outer node can assign it directly during specialization.
                 */
                @Node.Child DescrGetNode getNode_;

                GetSetDescriptorData() {
                }

                /**
                 * Gives the static updaters in the outer class private access to this class's
                 * fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
            /**
             * Stateless variant: every call tests both cases in the same order as the cached node,
             * using uncached check and get nodes. UnadoptableNode lets the single shared instance
             * be used without being adopted into any tree.
             */
            @GeneratedBy(MemberDescriptorBuiltins.MemberGetNode.class)
            @DenyReplace
            private static final class Uncached extends MemberGetNode implements UnadoptableNode {

                @Override
                public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (PGuards.isNoValue(arg1Value_)) {
                            return MemberGetNode.doNone(arg0Value, arg1Value_, arg2Value);
                        }
                    }
                    if (arg0Value instanceof GetSetDescriptor) {
                        GetSetDescriptor arg0Value_ = (GetSetDescriptor) arg0Value;
                        if (!PGuards.isNoValue(arg1Value)) {
                            // Passes itself as inlining target, since the uncached check node
                            // keeps no per-node fields.
                            return MemberGetNode.doGetSetDescriptor(frameValue, arg0Value_, arg1Value, arg2Value, this, DescriptorBuiltinsFactory.DescriptorCheckNodeGen.getUncached(), DescriptorBuiltinsFactory.DescrGetNodeGen.getUncached());
                        }
                    }
                    // Neither case matched; the exception is built through the boundary method
                    // below.
                    throw newUnsupportedSpecializationException(this, arg0Value, arg1Value, arg2Value);
                }

            }

            /**
             * TruffleBoundary keeps exception construction out of compiled code on the uncached
             * path.
             */
            @TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node thisNode_, Object arg0Value, Object arg1Value, Object arg2Value) {
                return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value);
            }
        }

    }
    /**
     * Factory for the set builtin, whose node either stores a value or deletes one depending on
     * the third argument.
     */
    @GeneratedBy(MemberDescriptorBuiltins.DescrSet.class)
    @SuppressWarnings("unused")
    static final class DescrSetFactory implements NodeFactory<DescrSet> {

        /**
         * The one instance returned by getInstance.
         */
        private static final DescrSetFactory DESCR_SET_FACTORY_INSTANCE = new DescrSetFactory();

        private DescrSetFactory() {
        }

        @Override
        public Class<DescrSet> getNodeClass() {
            return DescrSet.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three execution arguments: the descriptor, the target object, and the value or
            // no-value marker.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DescrSet createNode(Object... arguments) {
            // Creation with any argument fails; only an empty array is valid.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DescrSet> getInstance() {
            return DESCR_SET_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DescrSet create() {
            return new DescrSetNodeGen();
        }

        /**
         * Set node whose two cases both need a GetSetDescriptor. The store case runs when the
         * third argument is a value, and the delete case when it is the no-value marker.
         */
        @GeneratedBy(MemberDescriptorBuiltins.DescrSet.class)
        @SuppressWarnings("unused")
        static final class DescrSetNodeGen extends DescrSet {

            /**
             * Bit 0 marks the store case and bit 1 the delete case. subUpdater(2, 18) gives the
             * inlined check node bits 2 through 19 of the same int.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * A single inlined check node shared by both cases. Its state and three children live
             * in this node, so each call passes this node as inlining target.
             */
            private static final DescriptorCheckNode INLINED_DESCRIPTOR_CHECK_NODE = DescriptorBuiltinsFactory.DescriptorCheckNodeGen.inline(InlineSupport.InlineTarget.create(DescriptorCheckNode.class, STATE_0_UPDATER.subUpdater(2, 18), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "descriptorCheckNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "descriptorCheckNode_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "descriptorCheckNode_field3_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Node.Child @UnsafeAccessedField private Node descriptorCheckNode_field1_;
            @Node.Child @UnsafeAccessedField private Node descriptorCheckNode_field2_;
            @Node.Child @UnsafeAccessedField private Node descriptorCheckNode_field3_;
            /**
             * Cached set node for the store case; null until that case is first taken.
             */
            @Node.Child private DescrSetNode getSetDescriptorSet_setNode_;
            /**
             * Cached delete node for the delete case; null until that case is first taken.
             */
            @Node.Child private DescrDeleteNode getSetDescriptorDel_deleteNode_;

            private DescrSetNodeGen() {
            }

            /**
             * Returns nothing. The third argument chooses between storing and deleting, and a call
             * matching neither cached case specializes.
             */
            @Override
            public void executeVoid(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                {
                    int state_0 = state_0_;
                    // Mask 0b11 skips both checks when neither case is active, and otherwise
                    // requires a GetSetDescriptor before either bit is examined.
                    if ((state_0 & 0b11) != 0 /* is-active doGetSetDescriptorSet(VirtualFrame, GetSetDescriptor, Object, Object, Node, DescriptorCheckNode, DescrSetNode) || doGetSetDescriptorDel(VirtualFrame, GetSetDescriptor, Object, Object, Node, DescriptorCheckNode, DescrDeleteNode) */ && arg0Value instanceof GetSetDescriptor) {
                        GetSetDescriptor arg0Value_ = (GetSetDescriptor) arg0Value;
                        if ((state_0 & 0b1) != 0 /* is-active doGetSetDescriptorSet(VirtualFrame, GetSetDescriptor, Object, Object, Node, DescriptorCheckNode, DescrSetNode) */) {
                            DescrSetNode setNode__ = this.getSetDescriptorSet_setNode_;
                            if (setNode__ != null) {
                                // Store runs only for a real value; a no-value third argument goes
                                // on to the delete check below.
                                if (!PGuards.isNoValue(arg2Value)) {
                                    DescrSet.doGetSetDescriptorSet(frameValue, arg0Value_, arg1Value, arg2Value, this, INLINED_DESCRIPTOR_CHECK_NODE, setNode__);
                                    return;
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doGetSetDescriptorDel(VirtualFrame, GetSetDescriptor, Object, Object, Node, DescriptorCheckNode, DescrDeleteNode) */) {
                            DescrDeleteNode deleteNode__ = this.getSetDescriptorDel_deleteNode_;
                            if (deleteNode__ != null) {
                                // Delete runs only when the third argument is the no-value marker,
                                // the complement of the store guard.
                                if (PGuards.isNoValue(arg2Value)) {
                                    DescrSet.doGetSetDescriptorDel(frameValue, arg0Value_, arg1Value, arg2Value, this, INLINED_DESCRIPTOR_CHECK_NODE, deleteNode__);
                                    return;
                                }
                            }
                        }
                    }
                }
                // Reached on the first call, for a non-descriptor, or for a descriptor whose case
                // is not yet enabled, such as the first deletion after earlier stores.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Slow path: for a GetSetDescriptor, exactly one branch matches because the guards are
             * complements. Each branch caches its own child, sets its bit, and runs its case.
             */
            private void executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof GetSetDescriptor) {
                    GetSetDescriptor arg0Value_ = (GetSetDescriptor) arg0Value;
                    Node inliningTarget__ = null;
                    // A real value enables the store case, caching a DescrSetNode and setting bit
                    // 0.
                    if (!PGuards.isNoValue(arg2Value)) {
                        inliningTarget__ = this;
                        DescrSetNode setNode__ = (DescrSetNode) super.insert((DescriptorBuiltinsFactory.DescrSetNodeGen.create()));
                        Objects.requireNonNull(setNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the set node's setup before its publication in the
                        // field.
                        VarHandle.storeStoreFence();
                        this.getSetDescriptorSet_setNode_ = setNode__;
                        state_0 = state_0 | 0b1 /* add-active doGetSetDescriptorSet(VirtualFrame, GetSetDescriptor, Object, Object, Node, DescriptorCheckNode, DescrSetNode) */;
                        state_0_ = state_0;
                        DescrSet.doGetSetDescriptorSet(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_DESCRIPTOR_CHECK_NODE, setNode__);
                        return;
                    }
                    Node inliningTarget__1 = null;
                    // Reached only when the value is the no-value marker, so for descriptors this
                    // condition always holds here.
                    if (PGuards.isNoValue(arg2Value)) {
                        inliningTarget__1 = this;
                        DescrDeleteNode deleteNode__ = (DescrDeleteNode) super.insert((DescriptorBuiltinsFactory.DescrDeleteNodeGen.create()));
                        Objects.requireNonNull(deleteNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.getSetDescriptorDel_deleteNode_ = deleteNode__;
                        // Adds bit 1 while keeping bit 0, so a node that has seen both stores and
                        // deletes keeps both cases active.
                        state_0 = state_0 | 0b10 /* add-active doGetSetDescriptorDel(VirtualFrame, GetSetDescriptor, Object, Object, Node, DescriptorCheckNode, DescrDeleteNode) */;
                        state_0_ = state_0;
                        DescrSet.doGetSetDescriptorDel(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__1, INLINED_DESCRIPTOR_CHECK_NODE, deleteNode__);
                        return;
                    }
                }
                // Only a first argument that is not a GetSetDescriptor reaches this point; the
                // exception records all three arguments.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }

    }

}
