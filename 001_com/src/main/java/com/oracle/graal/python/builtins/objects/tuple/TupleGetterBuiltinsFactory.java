/*
 * Supplies node factories for five Python builtins on PTupleGetter objects: constructing one from
 * an int index, reducing it, reading through it as a descriptor, the descriptor set, and reading
 * or writing its doc. Each factory is a singleton that builds its specialized node with no
 * arguments. Each node keeps an int state_0_ of bit flags that records which typed paths it has
 * already seen. The fast execute method picks a path from those bits and the argument types. When
 * no enabled path matches, it moves to the interpreter and invalidates compiled code, and
 * executeAndSpecialize then sets the matching bit and runs that path or throws
 * UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.objects.tuple;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.tuple.TupleGetterBuiltins.DescrSet;
import com.oracle.graal.python.builtins.objects.tuple.TupleGetterBuiltins.ReduceNode;
import com.oracle.graal.python.builtins.objects.tuple.TupleGetterBuiltins.TupleGetterDocNode;
import com.oracle.graal.python.builtins.objects.tuple.TupleGetterBuiltins.TupleGetterGetNode;
import com.oracle.graal.python.builtins.objects.tuple.TupleGetterBuiltins.TupleGetterNode;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holder for the five factories. getFactories at the bottom exposes all of them as one list.
 */
@GeneratedBy(TupleGetterBuiltins.class)
public final class TupleGetterBuiltinsFactory {

    /**
     * Factory for the node that builds a PTupleGetter. It only accepts calls whose second argument
     * is a boxed Integer.
     */
    @GeneratedBy(TupleGetterBuiltins.TupleGetterNode.class)
    @SuppressWarnings("unused")
    public static final class TupleGetterNodeFactory implements NodeFactory<TupleGetterNode> {

        /**
         * Shared instance returned by getInstance. The factory has no per-call state, so one
         * object serves every caller.
         */
        private static final TupleGetterNodeFactory TUPLE_GETTER_NODE_FACTORY_INSTANCE = new TupleGetterNodeFactory();

        @GeneratedBy(TupleGetterBuiltins.TupleGetterNode.class)
        public static final class TupleGetterNodeGen extends TupleGetterNode {

            /**
             * Zero until the first call with an Integer second argument, then 0b1. No other bit is
             * ever set.
             */
            @CompilationFinal private int state_0_;

            private TupleGetterNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // A zero state or a non-Integer second argument both take the slow path. For a
                // non-Integer, executeAndSpecialize throws, so a Long index such as 5L fails on
                // every call rather than being converted.
                if ((state_0 == 0) || !(arg1Value instanceof Integer)) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
                } else {
                    int arg1Value_ = (int) arg1Value;
                    // The language is looked up on each call and passed to construct, not cached
                    // in a field.
                    PythonLanguage language__ = PythonLanguage.get(this);
                    return construct(arg0Value, arg1Value_, arg2Value, language__);
                }
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                if (arg1Value instanceof Integer) {
                    int arg1Value_ = (int) arg1Value;
                    language__ = PythonLanguage.get(this);
                    // The bit is stored before construct runs, so later calls take the fast path
                    // even if this first construct call throws.
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return construct(arg0Value, arg1Value_, arg2Value, language__);
                }
                // Reached only when the second argument is not an Integer. All three arguments are
                // reported in the exception.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }

        private TupleGetterNodeFactory() {
        }

        @Override
        public Class<TupleGetterNode> getNodeClass() {
            return TupleGetterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three child node slots, matching the three Object arguments of executeWithoutClinic.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single creation signature with no parameters, which is why createNode accepts only
            // an empty argument array.
            return List.of(List.of());
        }

        @Override
        public TupleGetterNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected, because this node takes no construction
            // parameters.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<TupleGetterNode> getInstance() {
            return TUPLE_GETTER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TupleGetterNode create() {
            return new TupleGetterNodeGen();
        }

    }

    /**
     * Factory for the reduce node. The node accepts only a PTupleGetter and passes it to
     * ReduceNode.reduce together with an inlined GetClassNode.
     */
    @GeneratedBy(TupleGetterBuiltins.ReduceNode.class)
    @SuppressWarnings("unused")
    public static final class ReduceNodeFactory implements NodeFactory<ReduceNode> {

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        @GeneratedBy(TupleGetterBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends ReduceNode {

            /**
             * Field handle over state_0_. It lets the inlined GetClassNode keep its own state bits
             * in this node's int.
             */
            private static final InlineSupport.StateField STATE_0_ReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * GetClassNode is inlined into this node. Its state uses 16 bits starting at bit 1,
             * leaving bit 0 for this node's own specialization flag, and its two child fields are
             * the getClassNode__field fields below.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_ReduceNode_UPDATER.subUpdater(1, 16),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));

            /**
             * Bit 0 marks that the PTupleGetter path is active. Bits 1 to 16 belong to the inlined
             * GetClassNode.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Child storage owned by the inlined GetClassNode. It is reached through the field
             * handles, not read directly here.
             */
            @Child @UnsafeAccessedField private Node getClassNode__field1_;
            @Child @UnsafeAccessedField private Node getClassNode__field2_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Only bit 0 is tested, not the whole int. The inlined GetClassNode can set its
                // own bits, so a non-zero state does not mean the reduce path is enabled.
                if ((state_0 & 0b1) == 0  || !(arg0Value instanceof PTupleGetter)) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(arg0Value);
                } else {
                    PTupleGetter arg0Value_ = (PTupleGetter) arg0Value;
                    // The inlining target is this node itself, because the inlined GetClassNode
                    // keeps its state and children in this node's fields.
                    Node inliningTarget__ = this;
                    PythonLanguage language__ = PythonLanguage.get(this);
                    return TupleGetterBuiltins.ReduceNode.reduce(arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, language__);
                }
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PTupleGetter) {
                    PTupleGetter arg0Value_ = (PTupleGetter) arg0Value;
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    // Sets bit 0 while leaving the GetClassNode bits as they are.
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return TupleGetterBuiltins.ReduceNode.reduce(arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, language__);
                }
                // Any argument that is not a PTupleGetter ends here. No fallback path exists for
                // reduce.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        private ReduceNodeFactory() {
        }

        @Override
        public Class<ReduceNode> getNodeClass() {
            return ReduceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One child slot, for the single object being reduced.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ReduceNode createNode(Object... arguments) {
            // Only the zero-argument form is supported, matching the empty node signature.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReduceNode create() {
            return new ReduceNodeGen();
        }

    }

    /**
     * Factory for the descriptor read node. It has a tuple path, a PNone path, and a fallback for
     * every other argument combination.
     */
    @GeneratedBy(TupleGetterBuiltins.TupleGetterGetNode.class)
    @SuppressWarnings("unused")
    static final class TupleGetterGetNodeFactory implements NodeFactory<TupleGetterGetNode> {

        private static final TupleGetterGetNodeFactory TUPLE_GETTER_GET_NODE_FACTORY_INSTANCE = new TupleGetterGetNodeFactory();

        @GeneratedBy(TupleGetterBuiltins.TupleGetterGetNode.class)
        static final class TupleGetterGetNodeGen extends TupleGetterGetNode {

            /**
             * Handle over getTuple_state_0_ inside GetTupleData. It uses GetTupleData's own lookup
             * because that field is private to the nested class.
             */
            private static final InlineSupport.StateField GET_TUPLE_TUPLE_GETTER_GET_NODE_GET_TUPLE_STATE_0_UPDATER = InlineSupport.StateField.create(GetTupleData.lookup_(), "getTuple_state_0_");
            /**
             * Handles to the five child fields in GetTupleData that the inlined PyObjectSizeNode
             * uses for its cached nodes.
             */
            private static final InlineSupport.ReferenceField<Node> getTuple_sizeNode__field1_ = InlineSupport.ReferenceField.create(GetTupleData.lookup_(), "getTuple_sizeNode__field1_",
                            Node.class);
            private static final InlineSupport.ReferenceField<Node> getTuple_sizeNode__field2_ = InlineSupport.ReferenceField.create(GetTupleData.lookup_(), "getTuple_sizeNode__field2_",
                            Node.class);
            private static final InlineSupport.ReferenceField<Node> getTuple_sizeNode__field3_ = InlineSupport.ReferenceField.create(GetTupleData.lookup_(), "getTuple_sizeNode__field3_",
                            Node.class);
            private static final InlineSupport.ReferenceField<Node> getTuple_sizeNode__field4_ = InlineSupport.ReferenceField.create(GetTupleData.lookup_(), "getTuple_sizeNode__field4_",
                            Node.class);
            private static final InlineSupport.ReferenceField<Node> getTuple_sizeNode__field5_ = InlineSupport.ReferenceField.create(GetTupleData.lookup_(), "getTuple_sizeNode__field5_",
                            Node.class);
            /**
             * PyObjectSizeNode is inlined into GetTupleData and uses bits 0 to 12 of
             * getTuple_state_0_, together with the five reference fields.
             */
            private static final PyObjectSizeNode INLINED_GET_TUPLE_SIZE_NODE_ = PyObjectSizeNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectSizeNode.class, GET_TUPLE_TUPLE_GETTER_GET_NODE_GET_TUPLE_STATE_0_UPDATER.subUpdater(0, 13), getTuple_sizeNode__field1_,
                                            getTuple_sizeNode__field2_, getTuple_sizeNode__field3_, getTuple_sizeNode__field4_, getTuple_sizeNode__field5_));

            /**
             * PRaiseNode is inlined next to the size node and uses bit 13 of the same int, so the
             * two inlined nodes never share a bit.
             */
            private static final PRaiseNode INLINED_GET_TUPLE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, GET_TUPLE_TUPLE_GETTER_GET_NODE_GET_TUPLE_STATE_0_UPDATER.subUpdater(13, 1)));

            /**
             * Bit 0b1 marks the PTuple path, 0b10 the PNone path and 0b100 the fallback. Several
             * can be set together.
             */
            @CompilationFinal private int state_0_;
            /**
             * Created on the first PTuple call and then reused. It holds the cached nodes that
             * only the tuple path needs.
             */
            @Child private GetTupleData getTuple_cache;

            private TupleGetterGetNodeGen() {
            }

            /**
             * Returns false when the first argument is a PTupleGetter and the second would match a
             * typed path that is not enabled yet. Such calls are sent to executeAndSpecialize
             * instead of being handled by the fallback. For example, with only 0b100 set, a PTuple
             * second argument gives false, so the tuple path gets enabled.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value, Object arg2Value) {
                if ((arg0Value instanceof PTupleGetter)) {
                    if ((state_0 & 0b1) == 0  && (arg1Value instanceof PTuple)) {
                        return false;
                    }
                    if ((state_0 & 0b10) == 0  && (arg1Value instanceof PNone)) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    // The combined 0b11 mask skips all typed checks when only the fallback bit is
                    // set.
                    if ((((state_0 & 0b11)) != 0)) {
                        if ((arg0Value instanceof PTupleGetter)) {
                            PTupleGetter arg0Value_ = (PTupleGetter) arg0Value;
                            if ((((state_0 & 0b1)) != 0) && (arg1Value instanceof PTuple)) {
                                PTuple arg1Value_ = (PTuple) arg1Value;
                                GetTupleData s0_ = getTuple_cache;
                                // A null cache means the tuple data is not published yet. The call
                                // then falls through to the later checks or to the slow path.
                                if (s0_ != null) {
                                    // The data node is the inlining target, because the inlined
                                    // size and raise nodes store their state and children in its
                                    // fields.
                                    Node inliningTarget__ = s0_;
                                    return TupleGetterBuiltins.TupleGetterGetNode.getTuple(frameValue, arg0Value_, arg1Value_, arg2Value, inliningTarget__, INLINED_GET_TUPLE_SIZE_NODE_, s0_.getItemNode_,
                                                    INLINED_GET_TUPLE_RAISE_NODE_);
                                }
                            }
                            if ((((state_0 & 0b10)) != 0) && (arg1Value instanceof PNone)) {
                                PNone arg1Value_1 = (PNone) arg1Value;
                                return TupleGetterBuiltins.TupleGetterGetNode.getNone(frameValue, arg0Value_, arg1Value_1, arg2Value);
                            }
                        }
                    }
                    // Fallback path. The guard keeps it from handling arguments that an
                    // unspecialized typed path should claim.
                    if ((state_0 & 0b100) != 0) {
                        Node inliningTarget__1 = this;
                        if ((fallbackGuard_(state_0, arg0Value, arg1Value, arg2Value))) {
                            return TupleGetterBuiltins.TupleGetterGetNode.getOthers(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__1);
                        }
                    }
                }
                // Reached when no enabled path accepted the arguments, including a null tuple
                // cache.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PTupleGetter) {
                    PTupleGetter arg0Value_ = (PTupleGetter) arg0Value;
                    Node inliningTarget__ = null;
                    if (arg1Value instanceof PTuple) {
                        PTuple arg1Value_ = (PTuple) arg1Value;
                        {
                            // insert adopts the new data node as a child of this node, so it joins
                            // the node tree before its own children are added.
                            GetTupleData s0_ = insert(new GetTupleData());
                            inliningTarget__ = s0_;
                            // The tuple item getter is adopted by the data node, not by this node.
                            TupleBuiltins.GetItemNode getItemNode__ = s0_.insert((TupleBuiltinsFactory.GetItemNodeFactory.create()));
                            // The cache must hold a real node. A null from the factory would be an
                            // error here, not a value to store.
                            Objects.requireNonNull(getItemNode__,
                                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.getItemNode_ = getItemNode__;
                            // The fence makes sure getItemNode_ is written before getTuple_cache
                            // is published. A thread that sees the cache then also sees its
                            // initialized child.
                            VarHandle.storeStoreFence();
                            getTuple_cache = s0_;
                            // The state bit is set only after the cache is in place, so a
                            // fast-path reader that sees 0b1 also finds a non-null cache in the
                            // usual case.
                            state_0 = state_0 | 0b1;
                            state_0_ = state_0;
                            return TupleGetterBuiltins.TupleGetterGetNode.getTuple(frameValue, arg0Value_, arg1Value_, arg2Value, inliningTarget__, INLINED_GET_TUPLE_SIZE_NODE_, getItemNode__,
                                            INLINED_GET_TUPLE_RAISE_NODE_);
                        }
                    }
                    // The PNone path needs no cached nodes, so it only sets its bit.
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_1 = (PNone) arg1Value;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return TupleGetterBuiltins.TupleGetterGetNode.getNone(frameValue, arg0Value_, arg1Value_1, arg2Value);
                    }
                }
                // Every argument combination not taken above ends here: a non-getter first
                // argument, or a getter with a second argument that is neither PTuple nor PNone.
                // This node therefore never throws UnsupportedSpecializationException.
                Node inliningTarget__1 = null;
                inliningTarget__1 = this;
                // Setting 0b100 turns on the fallback branch in execute, and fallbackGuard_ limits
                // which calls it takes.
                state_0 = state_0 | 0b100;
                state_0_ = state_0;
                return TupleGetterBuiltins.TupleGetterGetNode.getOthers(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__1);
            }

            /**
             * Per-node storage for the tuple path: the inlined size and raise state, their child
             * fields, and the tuple item getter. DenyReplace keeps it from being replaced like an
             * ordinary node.
             */
            @GeneratedBy(TupleGetterBuiltins.TupleGetterGetNode.class)
            @DenyReplace
            private static final class GetTupleData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bits 0 to 12 belong to the inlined size node and bit 13 to the inlined raise
                 * node.
                 */
                @CompilationFinal @UnsafeAccessedField private int getTuple_state_0_;
                @Child @UnsafeAccessedField private Node getTuple_sizeNode__field1_;
                @Child @UnsafeAccessedField private Node getTuple_sizeNode__field2_;
                @Child @UnsafeAccessedField private Node getTuple_sizeNode__field3_;
                @Child @UnsafeAccessedField private Node getTuple_sizeNode__field4_;
                @Child @UnsafeAccessedField private Node getTuple_sizeNode__field5_;
                /**
                 * Tuple item getter used by getTuple. It is set once, before the enclosing cache
                 * is published.
                 */
                @Child TupleBuiltins.GetItemNode getItemNode_;

                /**
                 * Gives the outer node a lookup with access to this class's private fields, so the
                 * static field handles above can be built.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                GetTupleData() {
                }

            }

        }

        private TupleGetterGetNodeFactory() {
        }

        @Override
        public Class<TupleGetterGetNode> getNodeClass() {
            return TupleGetterGetNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three child slots, for the three descriptor arguments.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TupleGetterGetNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TupleGetterGetNode> getInstance() {
            return TUPLE_GETTER_GET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TupleGetterGetNode create() {
            return new TupleGetterGetNodeGen();
        }

    }

    /**
     * Factory for the descriptor set node. It accepts only a PTupleGetter as the first argument
     * and passes all three arguments to set.
     */
    @GeneratedBy(TupleGetterBuiltins.DescrSet.class)
    @SuppressWarnings("unused")
    static final class DescrSetFactory implements NodeFactory<DescrSet> {

        private static final DescrSetFactory DESCR_SET_FACTORY_INSTANCE = new DescrSetFactory();

        @GeneratedBy(TupleGetterBuiltins.DescrSet.class)
        static final class DescrSetNodeGen extends DescrSet {

            /**
             * Zero until the first PTupleGetter call, then 0b1.
             */
            @CompilationFinal private int state_0_;

            private DescrSetNodeGen() {
            }

            /**
             * Returns nothing. The outcome of set is whatever it does or throws.
             */
            @Override
            public void executeVoid(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // A first argument that is not a PTupleGetter always takes the slow path, where it
                // is rejected.
                if ((state_0 == 0) || !(arg0Value instanceof PTupleGetter)) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    executeAndSpecialize(arg0Value, arg1Value, arg2Value);
                    return;
                } else {
                    PTupleGetter arg0Value_ = (PTupleGetter) arg0Value;
                    set(arg0Value_, arg1Value, arg2Value);
                    return;
                }
            }

            private void executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PTupleGetter) {
                    PTupleGetter arg0Value_ = (PTupleGetter) arg0Value;
                    // The flag is stored before set runs, so the fast path is used next time even
                    // if this call throws.
                    this.state_0_ = state_0 = state_0 | 0b1;
                    set(arg0Value_, arg1Value, arg2Value);
                    return;
                }
                // Only a first argument that is not a PTupleGetter reaches this line. The other
                // two arguments are not checked.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }

        private DescrSetFactory() {
        }

        @Override
        public Class<DescrSet> getNodeClass() {
            return DescrSet.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DescrSet createNode(Object... arguments) {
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

    }

    /**
     * Factory for the doc node. A no-value second argument reads the doc, and any other value
     * writes it.
     */
    @GeneratedBy(TupleGetterBuiltins.TupleGetterDocNode.class)
    @SuppressWarnings("unused")
    static final class TupleGetterDocNodeFactory implements NodeFactory<TupleGetterDocNode> {

        private static final TupleGetterDocNodeFactory TUPLE_GETTER_DOC_NODE_FACTORY_INSTANCE = new TupleGetterDocNodeFactory();

        @GeneratedBy(TupleGetterBuiltins.TupleGetterDocNode.class)
        static final class TupleGetterDocNodeGen extends TupleGetterDocNode {

            /**
             * Bit 0b1 marks the set path and 0b10 the get path.
             */
            @CompilationFinal private int state_0_;

            private TupleGetterDocNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if ((arg0Value instanceof PTupleGetter)) {
                        PTupleGetter arg0Value_ = (PTupleGetter) arg0Value;
                        // Set is chosen for any second argument except the no-value marker. That
                        // includes a PNone for which isNoValue is false.
                        if ((((state_0 & 0b1)) != 0) && (!PGuards.isNoValue(arg1Value))) {
                            return set(arg0Value_, arg1Value);
                        }
                        // Get needs the argument to be a PNone and to pass isNoValue. Both checks
                        // are needed because the PNone cast comes before the isNoValue test.
                        if ((((state_0 & 0b10)) != 0) && (arg1Value instanceof PNone)) {
                            PNone arg1Value_ = (PNone) arg1Value;
                            if ((PGuards.isNoValue(arg1Value_))) {
                                return get(arg0Value_, arg1Value_);
                            }
                        }
                    }
                }
                // Reached on the first call, for a first argument that is not a PTupleGetter, or
                // when the matching path's bit is not set yet.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((arg0Value instanceof PTupleGetter)) {
                    PTupleGetter arg0Value_ = (PTupleGetter) arg0Value;
                    // The set check comes first, so every value other than the no-value marker is
                    // claimed by set before the PNone check runs.
                    if ((!PGuards.isNoValue(arg1Value))) {
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return set(arg0Value_, arg1Value);
                    }
                    if ((arg1Value instanceof PNone)) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if ((PGuards.isNoValue(arg1Value_))) {
                            state_0 = state_0 | 0b10;
                            state_0_ = state_0;
                            return get(arg0Value_, arg1Value_);
                        }
                    }
                }
                // Only a first argument that is not a PTupleGetter gets here. For a getter, one of
                // the two complementary checks above always matches.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

        private TupleGetterDocNodeFactory() {
        }

        @Override
        public Class<TupleGetterDocNode> getNodeClass() {
            return TupleGetterDocNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two child slots, for the getter and the doc value.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TupleGetterDocNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TupleGetterDocNode> getInstance() {
            return TUPLE_GETTER_DOC_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TupleGetterDocNode create() {
            return new TupleGetterDocNodeGen();
        }

    }

    /**
     * Lists the five factories in a fixed order: construct, reduce, get, set, doc. The list is
     * immutable, so callers cannot add or remove entries.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                TupleGetterNodeFactory.getInstance(),
                ReduceNodeFactory.getInstance(),
                TupleGetterGetNodeFactory.getInstance(),
                DescrSetFactory.getInstance(),
                TupleGetterDocNodeFactory.getInstance());
    }

}
