/*
 * Provides the node factories and self-specializing nodes behind five operations on PCycle
 * objects: construction, iter, next, reduce and set-state. getFactories hands out one singleton
 * factory per operation, and each factory's create returns a fresh node whose int state starts at
 * zero. On each call, execute checks a state bit and the argument type, then calls the matching
 * static method on CycleBuiltins. If the check fails, it drops to the interpreter;
 * executeAndSpecialize allocates any cached children, sets the bit and runs the same method.
 * Inlined helper nodes keep their state in disjoint bit ranges of the same ints and in reserved
 * child fields.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltins;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyIterNextNode;
import com.oracle.graal.python.lib.PyIterNextNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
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
import com.oracle.truffle.api.profiles.InlinedBranchProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;

@GeneratedBy(CycleBuiltins.class)
public final class CycleBuiltinsFactory {

    /**
     * The order is fixed: cycle, iter, next, reduce, set-state. List.of makes the result
     * immutable, and every call returns the same five singleton factory instances.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(CycleNodeFactory.getInstance(), IterNodeFactory.getInstance(), NextNodeFactory.getInstance(),
                ReduceNodeFactory.getInstance(), SetStateNodeFactory.getInstance());
    }

    /** Factory to create instances of the node. */

    @GeneratedBy(CycleBuiltins.CycleNode.class)
    public static final class CycleNodeFactory implements NodeFactory<CycleBuiltins.CycleNode> {

        /**
         * The constructor is private, so CYCLE_NODE_FACTORY_INSTANCE is the only instance callers
         * can reach.
         */
        private CycleNodeFactory() {
        }

        @Override
        public Class<CycleBuiltins.CycleNode> getNodeClass() {
            return CycleBuiltins.CycleNode.class;
        }

        /**
         * Lists three Node entries, one for each value that execute receives after the frame: the
         * object, the positional argument array and the keyword array.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            Class<? extends Node>[] args = new Class[3];
            args[0] = Node.class;
            args[1] = Node.class;
            args[2] = Node.class;
            return List.of(args);
        }

        /**
         * Returns one signature with no parameters, meaning the node is built without constructor
         * arguments; createNode below enforces this.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            Class<?>[] parameters = new Class<?>[0];
            return List.of(List.of(parameters));
        }

        /**
         * Only an empty argument array is accepted. For example, createNode() returns a new node,
         * while createNode(x) with any single argument throws IllegalArgumentException.
         */
        @Override
        public CycleBuiltins.CycleNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Created eagerly when the class loads, so getInstance needs no locking and never returns
         * null.
         */
        private static final CycleNodeFactory CYCLE_NODE_FACTORY_INSTANCE = new CycleNodeFactory();

        public static NodeFactory<CycleBuiltins.CycleNode> getInstance() {
            return CYCLE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call returns a new node with state_0_ at zero and no children, so its first execute
         * always takes the slow path through executeAndSpecialize.
         */
        @NeverDefault
        public static CycleBuiltins.CycleNode create() {
            return new CycleNodeGen();
        }

        @GeneratedBy(CycleBuiltins.CycleNode.class)
        public static final class CycleNodeGen extends CycleBuiltins.CycleNode {

            /**
             * Bit 0 of state_0_ marks this node's single specialization as active. The updater
             * gives inlined helpers slices of the same int: subUpdater(1, 2) gives get-iter bits
             * 1–2, subUpdater(3, 5) gives is-type bits 3–7, and subUpdater(8, 1) gives raise bit
             * 8. These ranges must stay disjoint.
             */
            private static final InlineSupport.StateField STATE_0_CycleNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined get-iter node keeps its one extra child in getIter__field1_. The field
             * is found by its name string, so renaming the field breaks the lookup when the class
             * initializes.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_CycleNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class)));
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_CycleNode_UPDATER.subUpdater(3, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));
            /**
             * The raise helper needs only its single state bit and no reference field, so the
             * InlineTarget lists none.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_CycleNode_UPDATER.subUpdater(8, 1)));

            /**
             * CompilationFinal lets compiled code treat this value as a constant. It is changed
             * only after transferToInterpreterAndInvalidate, which discards code compiled under
             * the old value.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Kept as a normal adopted child rather than inlined; it stays null until the first
             * executeAndSpecialize stores it.
             */
            @Child private TypeNodes.HasObjectInitNode hasObjectInitNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node getIter__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node isTypeNode__field1_;
            @Child private TypeNodes.GetInstanceShape getInstanceShape_;

            private CycleNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                // Fast path: bit 0 must be set and both cached children must be non-null. The null
                // checks also cover a reader that sees the bit before the child fields.
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    TypeNodes.HasObjectInitNode hasObjectInitNode__ = this.hasObjectInitNode_;
                    if (hasObjectInitNode__ != null) {
                        TypeNodes.GetInstanceShape getInstanceShape__ = this.getInstanceShape_;
                        if (getInstanceShape__ != null) {
                            // The inlining target is this node; the inlined get-iter, is-type and
                            // raise nodes read their state bits and child fields through it.
                            Node inliningTarget__ = this;
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return CycleBuiltins.CycleNode.construct(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, hasObjectInitNode__, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, language__, getInstanceShape__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Any miss reaches this point, for example the very first call. It deoptimizes
                // first, so compiled code never keeps running under a state that is about to
                // change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * There is no type check on the first argument here, so this path always ends in
             * construct and never throws UnsupportedSpecializationException. Children are adopted
             * with insert and then null-checked because create is declared never to return a
             * default value.
             */
            private PCycle executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                TypeNodes.HasObjectInitNode hasObjectInitNode__ = insert(TypeNodesFactory.HasObjectInitNodeGen.create());
                if (hasObjectInitNode__ == null) {
                    throw new NullPointerException("A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                }
                // The fence orders the child's initialization before the field write, so another
                // thread that reads hasObjectInitNode_ sees a fully built node.
                VarHandle.storeStoreFence();
                this.hasObjectInitNode_ = hasObjectInitNode__;
                language__ = PythonLanguage.get(this);
                TypeNodes.GetInstanceShape getInstanceShape__ = insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                if (getInstanceShape__ == null) {
                    throw new NullPointerException("A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                }
                VarHandle.storeStoreFence();
                this.getInstanceShape_ = getInstanceShape__;
                // The bit is set only after both children are stored, so a fast-path reader that
                // sees bit 0 normally also finds both fields filled.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return CycleBuiltins.CycleNode.construct(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, hasObjectInitNode__, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, language__, getInstanceShape__, INLINED_RAISE_NODE_);
            }

        }
    }

    /** Factory to create instances of the node. */

    @GeneratedBy(CycleBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<CycleBuiltins.IterNode> {

        /**
         * The constructor is private; ITER_NODE_FACTORY_INSTANCE is the only instance.
         */
        private IterNodeFactory() {
        }

        @Override
        public Class<CycleBuiltins.IterNode> getNodeClass() {
            return CycleBuiltins.IterNode.class;
        }

        /**
         * Lists a single Node entry, matching execute's one evaluated argument.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            Class<? extends Node>[] args = new Class[1];
            args[0] = Node.class;
            return List.of(args);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            Class<?>[] parameters = new Class<?>[0];
            return List.of(List.of(parameters));
        }

        /**
         * Like the other factories, it rejects any non-empty argument array with
         * IllegalArgumentException.
         */
        @Override
        public CycleBuiltins.IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        public static NodeFactory<CycleBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CycleBuiltins.IterNode create() {
            return new IterNodeGen();
        }

        @GeneratedBy(CycleBuiltins.IterNode.class)
        public static final class IterNodeGen extends CycleBuiltins.IterNode {

            /**
             * This node has no cached children, so the whole int serves only as the flag for the
             * PCycle specialization; any non-zero value enables the fast path.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Fast path: specialized, and the argument is a PCycle. Any other type falls
                // through to executeAndSpecialize.
                if (state_0 != 0 && arg0Value instanceof PCycle) {
                    PCycle arg0Value_ = (PCycle) arg0Value;
                    return CycleBuiltins.IterNode.iter(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * A PCycle argument sets bit 0 and calls iter. Any other value, for example a str
             * passed to this node, throws UnsupportedSpecializationException carrying that value,
             * and the state is left unchanged.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PCycle) {
                    PCycle arg0Value_ = (PCycle) arg0Value;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return CycleBuiltins.IterNode.iter(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /** Factory to create instances of the node. */

    @GeneratedBy(CycleBuiltins.NextNode.class)
    public static final class NextNodeFactory implements NodeFactory<CycleBuiltins.NextNode> {

        /**
         * The constructor is private; NEXT_NODE_FACTORY_INSTANCE is the only instance.
         */
        private NextNodeFactory() {
        }

        @Override
        public Class<CycleBuiltins.NextNode> getNodeClass() {
            return CycleBuiltins.NextNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            Class<? extends Node>[] args = new Class[1];
            args[0] = Node.class;
            return List.of(args);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            Class<?>[] parameters = new Class<?>[0];
            return List.of(List.of(parameters));
        }

        /**
         * Accepts only an empty argument array; anything else throws IllegalArgumentException.
         */
        @Override
        public CycleBuiltins.NextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        public static NodeFactory<CycleBuiltins.NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CycleBuiltins.NextNode create() {
            return new NextNodeGen();
        }

        @GeneratedBy(CycleBuiltins.NextNode.class)
        public static final class NextNodeGen extends CycleBuiltins.NextNode {

            /**
             * Bit 0 of state_0_ flags the next specialization. The inlined iterator-next node
             * takes bits 1–28 of state_0_ and bits 0–20 of state_1_, which is why a second state
             * int exists. The two branch profiles take bit 29 and bit 30.
             */
            private static final InlineSupport.StateField STATE_0_NextNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_NextNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The ten reference fields nextNode__field2_ through nextNode__field11_ are bound by
             * name in this exact order. Changing a field's name or order without changing this
             * list breaks the binding.
             */
            private static final PyIterNextNode INLINED_NEXT_NODE_ = PyIterNextNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PyIterNextNode.class, STATE_0_NextNode_UPDATER.subUpdater(1, 28), STATE_1_NextNode_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field4_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field11_", Node.class)));
            /**
             * A branch profile uses a single bit, which records whether its branch has been
             * entered so compiled code can leave out branches that were never seen.
             */
            private static final InlinedBranchProfile INLINED_ITERABLE_PROFILE_ = InlinedBranchProfile.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_NextNode_UPDATER.subUpdater(29, 1)));
            private static final InlinedBranchProfile INLINED_FIRST_PASS_PROFILE_ = InlinedBranchProfile.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_NextNode_UPDATER.subUpdater(30, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Child @InlineSupport.UnsafeAccessedField private Node nextNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node nextNode__field3_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object nextNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node nextNode__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node nextNode__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node nextNode__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node nextNode__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node nextNode__field9_;
            @Child @InlineSupport.UnsafeAccessedField private Node nextNode__field10_;
            @Child @InlineSupport.UnsafeAccessedField private Node nextNode__field11_;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Fast path when bit 0 is set and the argument is a PCycle. The frame is passed on
                // because the next call may run Python code.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PCycle) {
                    PCycle arg0Value_ = (PCycle) arg0Value;
                    Node inliningTarget__ = this;
                    return CycleBuiltins.NextNode.next(frameValue, arg0Value_, inliningTarget__, INLINED_NEXT_NODE_, INLINED_ITERABLE_PROFILE_, INLINED_FIRST_PASS_PROFILE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * A PCycle sets bit 0 and calls next with the inlined node and both profiles. Any
             * other value throws UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PCycle) {
                    PCycle arg0Value_ = (PCycle) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return CycleBuiltins.NextNode.next(frameValue, arg0Value_, inliningTarget__, INLINED_NEXT_NODE_, INLINED_ITERABLE_PROFILE_, INLINED_FIRST_PASS_PROFILE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /** Factory to create instances of the node. */

    @GeneratedBy(CycleBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<CycleBuiltins.ReduceNode> {

        /**
         * The constructor is private; REDUCE_NODE_FACTORY_INSTANCE is the only instance.
         */
        private ReduceNodeFactory() {
        }

        @Override
        public Class<CycleBuiltins.ReduceNode> getNodeClass() {
            return CycleBuiltins.ReduceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            Class<? extends Node>[] args = new Class[1];
            args[0] = Node.class;
            return List.of(args);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            Class<?>[] parameters = new Class<?>[0];
            return List.of(List.of(parameters));
        }

        /**
         * Accepts only an empty argument array; anything else throws IllegalArgumentException.
         */
        @Override
        public CycleBuiltins.ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        public static NodeFactory<CycleBuiltins.ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CycleBuiltins.ReduceNode create() {
            return new ReduceNodeGen();
        }

        @GeneratedBy(CycleBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends CycleBuiltins.ReduceNode {

            /**
             * Bits 0 and 1 of state_0_ flag the two specializations: bit 0 for reduce when
             * hasIterable holds, and bit 1 for reduceNoIterable when it does not. The get-class
             * node for the first specialization takes bits 2–17.
             */
            private static final InlineSupport.StateField STATE_0_ReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final GetClassNode INLINED_REDUCE_GET_CLASS_ = GetClassNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_ReduceNode_UPDATER.subUpdater(2, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reduce_getClass__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reduce_getClass__field2_", Node.class)));
            /**
             * The second specialization's helpers keep their state in the int field of
             * ReduceNoIterableData rather than in state_0_, so they go through that class's own
             * lookup.
             */
            private static final InlineSupport.StateField REDUCE_NO_ITERABLE_REDUCE_NODE_REDUCE_NO_ITERABLE_STATE_0_UPDATER = InlineSupport.StateField.create(ReduceNoIterableData.lookup_(), "reduceNoIterable_state_0_");
            /**
             * Bit ranges inside reduceNoIterable_state_0_ are get-class bits 0–15, lookup-attr
             * bits 16–20, get-iter bits 21–22 and the index profile at bit 23.
             */
            private static final GetClassNode INLINED_REDUCE_NO_ITERABLE_GET_CLASS_ = GetClassNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(GetClassNode.class, REDUCE_NO_ITERABLE_REDUCE_NODE_REDUCE_NO_ITERABLE_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(ReduceNoIterableData.lookup_(), "reduceNoIterable_getClass__field1_", Node.class), InlineSupport.ReferenceField.create(ReduceNoIterableData.lookup_(), "reduceNoIterable_getClass__field2_", Node.class)));
            private static final PyObjectLookupAttr INLINED_REDUCE_NO_ITERABLE_LOOKUP_ATTR_NODE_ = PyObjectLookupAttrNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, REDUCE_NO_ITERABLE_REDUCE_NODE_REDUCE_NO_ITERABLE_STATE_0_UPDATER.subUpdater(16, 5), InlineSupport.ReferenceField.create(ReduceNoIterableData.lookup_(), "reduceNoIterable_lookupAttrNode__field1_", Node.class), InlineSupport.ReferenceField.create(ReduceNoIterableData.lookup_(), "reduceNoIterable_lookupAttrNode__field2_", Node.class), InlineSupport.ReferenceField.create(ReduceNoIterableData.lookup_(), "reduceNoIterable_lookupAttrNode__field3_", Node.class), InlineSupport.ReferenceField.create(ReduceNoIterableData.lookup_(), "reduceNoIterable_lookupAttrNode__field4_", Node.class), InlineSupport.ReferenceField.create(ReduceNoIterableData.lookup_(), "reduceNoIterable_lookupAttrNode__field5_", Node.class), InlineSupport.ReferenceField.create(ReduceNoIterableData.lookup_(), "reduceNoIterable_lookupAttrNode__field6_", Node.class), InlineSupport.ReferenceField.create(ReduceNoIterableData.lookup_(), "reduceNoIterable_lookupAttrNode__field7_", Node.class), InlineSupport.ReferenceField.create(ReduceNoIterableData.lookup_(), "reduceNoIterable_lookupAttrNode__field8_", Node.class)));
            private static final PyObjectGetIter INLINED_REDUCE_NO_ITERABLE_GET_ITER_NODE_ = PyObjectGetIterNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PyObjectGetIter.class, REDUCE_NO_ITERABLE_REDUCE_NODE_REDUCE_NO_ITERABLE_STATE_0_UPDATER.subUpdater(21, 2), InlineSupport.ReferenceField.create(ReduceNoIterableData.lookup_(), "reduceNoIterable_getIterNode__field1_", Node.class)));
            private static final InlinedBranchProfile INLINED_REDUCE_NO_ITERABLE_INDEX_PROFILE_ = InlinedBranchProfile.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(InlinedBranchProfile.class, REDUCE_NO_ITERABLE_REDUCE_NODE_REDUCE_NO_ITERABLE_STATE_0_UPDATER.subUpdater(23, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * These fields are the child slots of the get-class node used by the first
             * specialization; they live on this node.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node reduce_getClass__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node reduce_getClass__field2_;
            /**
             * This field stays null until a PCycle without an iterable is seen, so cycles that
             * always have one never pay for the extra fields.
             */
            @Child private ReduceNoIterableData reduceNoIterable_cache;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Both bits can be set at once, after cycles with and without an iterable have
                // both passed through. Each specialization then checks its own bit and rechecks
                // hasIterable.
                if ((state_0 & 0b11) != 0 && arg0Value instanceof PCycle) {
                    PCycle arg0Value_ = (PCycle) arg0Value;
                    // The hasIterable guard is evaluated again on every call, so the choice
                    // follows the cycle's state at call time rather than at specialization time.
                    if ((state_0 & 0b1) != 0 && (hasIterable(arg0Value_))) {
                        Node inliningTarget__ = this;
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return CycleBuiltins.ReduceNode.reduce(arg0Value_, inliningTarget__, INLINED_REDUCE_GET_CLASS_, language__);
                    }
                    if ((state_0 & 0b10) != 0) {
                        ReduceNoIterableData s1_ = this.reduceNoIterable_cache;
                        if (s1_ != null) {
                            if (!hasIterable(arg0Value_)) {
                                // The inlining target here is the data node s1_, not this node,
                                // because that is where the second specialization's state int and
                                // child slots live.
                                Node inliningTarget1__ = s1_;
                                PythonLanguage language1__ = PythonLanguage.get(s1_);
                                return CycleBuiltins.ReduceNode.reduceNoIterable(frameValue, arg0Value_, inliningTarget1__, INLINED_REDUCE_NO_ITERABLE_GET_CLASS_, INLINED_REDUCE_NO_ITERABLE_LOOKUP_ATTR_NODE_, s1_.callNode_, INLINED_REDUCE_NO_ITERABLE_GET_ITER_NODE_, INLINED_REDUCE_NO_ITERABLE_INDEX_PROFILE_, language1__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Cases are tried in order. For example, a cycle whose hasIterable is true sets bit 0
             * and calls reduce. One where it is false builds a ReduceNoIterableData, sets bit 1
             * and calls reduceNoIterable.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PCycle) {
                    PCycle arg0Value_ = (PCycle) arg0Value;
                    PythonLanguage language__ = null;
                    Node inliningTarget__ = null;
                    if (hasIterable(arg0Value_)) {
                        inliningTarget__ = this;
                        language__ = PythonLanguage.get(this);
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return CycleBuiltins.ReduceNode.reduce(arg0Value_, inliningTarget__, INLINED_REDUCE_GET_CLASS_, language__);
                    }
                    PythonLanguage language1__ = null;
                    Node inliningTarget1__ = null;
                    if ((!hasIterable(arg0Value_))) {
                        // The data node is adopted into this node first, so s1_.insert below can
                        // adopt callNode into a node that already has a parent.
                        ReduceNoIterableData s1_ = this.insert(new ReduceNoIterableData());
                        inliningTarget1__ = s1_;
                        CallUnaryMethodNode callNode__ = s1_.insert(CallUnaryMethodNode.create());
                        if (callNode__ == null) {
                            throw new NullPointerException("A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        }
                        // callNode_ is stored into s1_ before the fence. The fence then publishes
                        // s1_ through reduceNoIterable_cache fully initialized, and only after
                        // that is bit 1 set.
                        s1_.callNode_ = callNode__;
                        language1__ = PythonLanguage.get(s1_);
                        VarHandle.storeStoreFence();
                        this.reduceNoIterable_cache = s1_;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return CycleBuiltins.ReduceNode.reduceNoIterable(frameValue, arg0Value_, inliningTarget1__, INLINED_REDUCE_NO_ITERABLE_GET_CLASS_, INLINED_REDUCE_NO_ITERABLE_LOOKUP_ATTR_NODE_, callNode__, INLINED_REDUCE_NO_ITERABLE_GET_ITER_NODE_, INLINED_REDUCE_NO_ITERABLE_INDEX_PROFILE_, language1__);
                    }
                }
                // Only a non-PCycle argument reaches this line; the exception carries that
                // argument.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            @GeneratedBy(CycleBuiltins.ReduceNode.class)
            @DenyReplace
            private static final class ReduceNoIterableData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * This is the state int for the second specialization's inlined helpers; it has no
                 * flag bits of its own, because the flag is bit 1 of the outer state_0_.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int reduceNoIterable_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node reduceNoIterable_getClass__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node reduceNoIterable_getClass__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node reduceNoIterable_lookupAttrNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node reduceNoIterable_lookupAttrNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node reduceNoIterable_lookupAttrNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node reduceNoIterable_lookupAttrNode__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node reduceNoIterable_lookupAttrNode__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node reduceNoIterable_lookupAttrNode__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node reduceNoIterable_lookupAttrNode__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node reduceNoIterable_lookupAttrNode__field8_;
                /**
                 * This field is package-private so ReduceNodeGen can set it directly. It is a
                 * normal adopted child rather than an inlined one.
                 */
                @Child CallUnaryMethodNode callNode_;
                @Child @InlineSupport.UnsafeAccessedField private Node reduceNoIterable_getIterNode__field1_;

                ReduceNoIterableData() {
                }

                /**
                 * Gives the outer class a lookup with access to this class's private fields; the
                 * field updaters for this class must be created through it.
                 */
                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }
    }

    /** Factory to create instances of the node. */

    @GeneratedBy(CycleBuiltins.SetStateNode.class)
    public static final class SetStateNodeFactory implements NodeFactory<CycleBuiltins.SetStateNode> {

        /**
         * The constructor is private; SET_STATE_NODE_FACTORY_INSTANCE is the only instance.
         */
        private SetStateNodeFactory() {
        }

        @Override
        public Class<CycleBuiltins.SetStateNode> getNodeClass() {
            return CycleBuiltins.SetStateNode.class;
        }

        /**
         * Lists two Node entries, matching execute's two evaluated arguments: the cycle and the
         * state value.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            Class<? extends Node>[] args = new Class[2];
            args[0] = Node.class;
            args[1] = Node.class;
            return List.of(args);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            Class<?>[] parameters = new Class<?>[0];
            return List.of(List.of(parameters));
        }

        /**
         * Accepts only an empty argument array; anything else throws IllegalArgumentException.
         */
        @Override
        public CycleBuiltins.SetStateNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final SetStateNodeFactory SET_STATE_NODE_FACTORY_INSTANCE = new SetStateNodeFactory();

        public static NodeFactory<CycleBuiltins.SetStateNode> getInstance() {
            return SET_STATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CycleBuiltins.SetStateNode create() {
            return new SetStateNodeGen();
        }

        @GeneratedBy(CycleBuiltins.SetStateNode.class)
        public static final class SetStateNodeGen extends CycleBuiltins.SetStateNode {

            /**
             * Bit 0 of state_0_ flags the set-state specialization. The type-error profile takes
             * bits 1–21, as-size takes bits 22–26 and raise takes bit 27.
             */
            private static final InlineSupport.StateField STATE_0_SetStateNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_IS_TYPE_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_0_SetStateNode_UPDATER.subUpdater(1, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeErrorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeErrorProfile__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeErrorProfile__field3_", Node.class)));
            /**
             * The to-array node needs 19 bits, bits 0–18, which do not fit in what remains of
             * state_0_, so it gets its own int, state_1_.
             */
            private static final InlineSupport.StateField STATE_1_SetStateNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final SequenceStorageNodes.ToArrayNode INLINED_TO_ARRAY_NODE_ = SequenceStorageNodesFactory.ToArrayNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(SequenceStorageNodes.ToArrayNode.class, STATE_1_SetStateNode_UPDATER.subUpdater(0, 19), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toArrayNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toArrayNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toArrayNode__field3_", Node.class)));
            private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, STATE_0_SetStateNode_UPDATER.subUpdater(22, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_SetStateNode_UPDATER.subUpdater(27, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            /**
             * The tuple length and item nodes are adopted children created on first use, not
             * inlined ones, so their own state lives in their own nodes.
             */
            @Child private TupleBuiltins.LenNode lenNode_;
            @Child private TupleBuiltins.GetItemNode getItemNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node isTypeErrorProfile__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node isTypeErrorProfile__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node isTypeErrorProfile__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node toArrayNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node toArrayNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node toArrayNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node asSizeNode__field1_;

            private SetStateNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Fast path: bit 0 is set, the first argument is a PCycle and both tuple children
                // are present. The second argument is passed through unchecked, and setState does
                // its own validation with the raise node.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PCycle) {
                    PCycle arg0Value_ = (PCycle) arg0Value;
                    TupleBuiltins.LenNode lenNode__ = this.lenNode_;
                    if (lenNode__ != null) {
                        TupleBuiltins.GetItemNode getItemNode__ = this.getItemNode_;
                        if (getItemNode__ != null) {
                            Node inliningTarget__ = this;
                            return CycleBuiltins.SetStateNode.setState(frameValue, arg0Value_, arg1Value, inliningTarget__, lenNode__, getItemNode__, INLINED_IS_TYPE_ERROR_PROFILE_, INLINED_TO_ARRAY_NODE_, INLINED_AS_SIZE_NODE_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * This follows the same publish order as the construct path: insert, null check,
             * fence, store each child, then set bit 0. Only a non-PCycle first argument fails.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PCycle) {
                    PCycle arg0Value_ = (PCycle) arg0Value;
                    inliningTarget__ = this;
                    TupleBuiltins.LenNode lenNode__ = insert(TupleBuiltinsFactory.LenNodeFactory.create());
                    if (lenNode__ == null) {
                        throw new NullPointerException("A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    }
                    VarHandle.storeStoreFence();
                    this.lenNode_ = lenNode__;
                    TupleBuiltins.GetItemNode getItemNode__ = insert(TupleBuiltinsFactory.GetItemNodeFactory.create());
                    if (getItemNode__ == null) {
                        throw new NullPointerException("A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    }
                    VarHandle.storeStoreFence();
                    this.getItemNode_ = getItemNode__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return CycleBuiltins.SetStateNode.setState(frameValue, arg0Value_, arg1Value, inliningTarget__, lenNode__, getItemNode__, INLINED_IS_TYPE_ERROR_PROFILE_, INLINED_TO_ARRAY_NODE_, INLINED_AS_SIZE_NODE_, INLINED_RAISE_NODE_);
                }
                // The exception carries both arguments so the failing pair can be reported.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

}
