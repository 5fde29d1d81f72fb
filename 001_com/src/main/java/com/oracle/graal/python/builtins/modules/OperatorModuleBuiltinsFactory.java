/*
 * Supplies node factories for seven builtins of the operator module: truth test, item lookup,
 * concatenation, in-place concatenation, multiplication, digest comparison and index conversion.
 * getFactories returns one shared factory instance per builtin; each factory accepts only an empty
 * argument array and creates a new node subclass that overrides execute. Each execute forwards its
 * arguments to the parent class's specialization method (doObject, compare or asIndex), together
 * with helper nodes. The helpers are either created lazily on the first call and cached in child
 * fields, or inlined: a static descriptor keeps their state in this node's own int and reference
 * fields. For the lazy helpers, bit 0 of state_0_ is set only after every cached field is stored,
 * and the fast path checks both that bit and each field before using them.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.modules.OperatorModuleBuiltins.CompareDigestNode;
import com.oracle.graal.python.builtins.modules.OperatorModuleBuiltins.ConcatNode;
import com.oracle.graal.python.builtins.modules.OperatorModuleBuiltins.GetItemNode;
import com.oracle.graal.python.builtins.modules.OperatorModuleBuiltins.IConcatNode;
import com.oracle.graal.python.builtins.modules.OperatorModuleBuiltins.IndexNode;
import com.oracle.graal.python.builtins.modules.OperatorModuleBuiltins.MulNode;
import com.oracle.graal.python.builtins.modules.OperatorModuleBuiltins.TruthNode;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.lib.PyNumberIndexNode;
import com.oracle.graal.python.lib.PyNumberIndexNodeGen;
import com.oracle.graal.python.lib.PyNumberMultiplyNode;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PySequenceConcatNode;
import com.oracle.graal.python.lib.PySequenceConcatNodeGen;
import com.oracle.graal.python.lib.PySequenceInPlaceConcatNode;
import com.oracle.graal.python.lib.PySequenceInPlaceConcatNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToJavaStringNode;
import com.oracle.graal.python.nodes.util.CastToJavaStringNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(OperatorModuleBuiltins.class)
public final class OperatorModuleBuiltinsFactory {

    /**
     * Resolved once when the class loads and shared by every CompareDigestNodeGen instance. Each
     * node then calls createDispatched on these to get its own library child.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * List.of yields an immutable list with exactly seven entries, one per builtin, in the order
     * shown. Every entry is the same singleton on every call, so callers may compare factories by
     * identity.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                TruthNodeFactory.getInstance(),
                GetItemNodeFactory.getInstance(),
                ConcatNodeFactory.getInstance(),
                IConcatNodeFactory.getInstance(),
                MulNodeFactory.getInstance(),
                CompareDigestNodeFactory.getInstance(),
                IndexNodeFactory.getInstance());
    }

    /**
     * Factory for the one-argument truth builtin. Its signatures below describe a node with one
     * execute argument and no creation parameters.
     */
    @GeneratedBy(OperatorModuleBuiltins.TruthNode.class)
    static final class TruthNodeFactory implements NodeFactory<TruthNode> {

        private TruthNodeFactory() {
        }

        @Override
        public TruthNode createNode(Object... arguments) {
            // The node has no creation parameters, so only an empty array is valid. For example,
            // createNode("x") throws IllegalArgumentException instead of ignoring the extra value.
            if (arguments.length == 0) {
                return TruthNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<TruthNode> getNodeClass() {
            return TruthNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node.class entry per execute argument. TruthNodeGen.execute takes a single
            // object besides the frame, so the list has one entry.
            return List.of(
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single signature with no parameter types, matching the parameterless create method
            // below.
            return List.of(
                    List.of());
        }

        /**
         * Returns the eagerly built singleton rather than a new factory, so getFactories and any
         * other caller share one instance.
         */
        static NodeFactory<TruthNode> getInstance() {
            return TRUTH_NODE_FACTORY_INSTANCE;
        }

        /**
         * NeverDefault promises callers that this never returns null, so code caching its result
         * needs no null-as-uninitialized check.
         */
        @NeverDefault
        public static TruthNode create() {
            return new TruthNodeGen();
        }

        /**
         * Initialized when the class loads. Because the constructor is private, this is the only
         * instance that exists.
         */
        private static final TruthNodeFactory TRUTH_NODE_FACTORY_INSTANCE = new TruthNodeFactory();

        @GeneratedBy(OperatorModuleBuiltins.TruthNode.class)
        static final class TruthNodeGen extends TruthNode {

            /**
             * Bit 0 is set once isTrueNode_ has been created and stored. The field is
             * compilation-final, so compiled code folds it as a constant and must be invalidated
             * before it changes.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Lazily created helper that performs the truth test. It stays null until the first
             * execute goes through executeAndSpecialize.
             */
            @Child private PyObjectIsTrueNode isTrueNode_;

            private TruthNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                    Object arg0Value) {
                // The state is read once into a local so the bit test and the later branches see
                // one consistent value.
                int state_0 = state_0_;
                if (state_0 != 0) {
                    PyObjectIsTrueNode isTrueNode__ = this.isTrueNode_;
                    // The child reference is checked as well as the state bit. A thread that sees
                    // the bit set but not yet the stored child falls through to the slow path
                    // instead of passing null to doObject.
                    if (isTrueNode__ != null) {
                        return doObject(frameValue, arg0Value, isTrueNode__);
                    }
                }
                // The slow path below rewrites compilation-final state and inserts a child.
                // Compiled code that assumed the old values is therefore discarded before
                // execution continues in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue,
                    Object arg0Value) {
                int state_0 = state_0_;
                // insert adopts the new helper into this node's tree, giving it a parent, before
                // it is stored in the child field.
                PyObjectIsTrueNode isTrueNode__ = (PyObjectIsTrueNode) super.insert((PyObjectIsTrueNode.create()));
                // Guards the NeverDefault rule: a null helper would be indistinguishable from the
                // not-yet-created state that the fast path tests for.
                Objects.requireNonNull(isTrueNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the helper's own initialized fields visible before the reference
                // to it is published in isTrueNode_.
                VarHandle.storeStoreFence();
                this.isTrueNode_ = isTrueNode__;
                // ORs in bit 0 while keeping any other bits. For example, 0b0 becomes 0b1, and
                // later calls then take the fast path in execute.
                state_0_ = state_0 = state_0 | 0b1;
                // The call that triggered specialization still gets its result, computed with the
                // freshly cached helper.
                return doObject(frameValue, arg0Value, isTrueNode__);
            }
        }
    }

    /**
     * Factory for the two-argument item lookup builtin. It has no creation parameters, and its
     * execution signature lists two argument nodes.
     */
    @GeneratedBy(OperatorModuleBuiltins.GetItemNode.class)
    static final class GetItemNodeFactory implements NodeFactory<GetItemNode> {

        private GetItemNodeFactory() {
        }

        @Override
        public GetItemNode createNode(Object... arguments) {
            // As with every factory here, any non-empty argument array is rejected because create
            // takes no parameters.
            if (arguments.length == 0) {
                return GetItemNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<GetItemNode> getNodeClass() {
            return GetItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node.class entries, one for each object argument that GetItemNodeGen.execute
            // receives.
            return List.of(
                    Node.class,
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        /**
         * Used by getFactories; all callers share the one instance created below.
         */
        static NodeFactory<GetItemNode> getInstance() {
            return GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetItemNode create() {
            // Each call builds a separate node with zeroed state and empty inlined child slots.
            return new GetItemNodeGen();
        }

        private static final GetItemNodeFactory GET_ITEM_NODE_FACTORY_INSTANCE = new GetItemNodeFactory();

        @GeneratedBy(OperatorModuleBuiltins.GetItemNode.class)
        static final class GetItemNodeGen extends GetItemNode {

            /**
             * The handle gives the inlined lookup node access to this node's state_0_ field, so
             * its specialization bits live inside this node rather than in a separate object.
             */
            private static final StateField STATE_0_GetItemNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * A static descriptor shared by all instances. It reserves bits 0 to 3 of state_0_ and
             * the four reference fields below for PyObjectGetItem. Per-node data is reached
             * through the inliningTarget passed at call time, so the static object itself holds no
             * per-node state.
             */
            private static final PyObjectGetItem INLINED_GET_ITEM_ = PyObjectGetItemNodeGen.inline(InlineTarget.create(PyObjectGetItem.class
                            , STATE_0_GetItemNode_UPDATER.subUpdater(0, 4)
                            , ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class)
                            , ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class)
                            , ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class)
                            , ReferenceField.create(MethodHandles.lookup(), "getItem__field4_", Node.class))
            );

            /**
             * Holds only the inlined lookup node's bits. It is marked UnsafeAccessedField because
             * it is read and written through the field handles above, not by direct code in this
             * class.
             */
            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Child slots owned by the inlined lookup node. These names must match the strings
             * passed to ReferenceField.create; a rename makes field resolution fail when the class
             * initializes.
             */
            @Child @UnsafeAccessedField private Node getItem__field1_;
            @Child @UnsafeAccessedField private Node getItem__field2_;
            @Child @UnsafeAccessedField private Node getItem__field3_;
            @Child @UnsafeAccessedField private Node getItem__field4_;

            private GetItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                    Object arg0Value,
                    Object arg1Value) {
                // There is no slow path here, because the inlined node specializes itself. Passing
                // this as the inlining target tells the shared INLINED_GET_ITEM_ which instance's
                // fields to use.
                Node inliningTarget__ = this;
                return doObject(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_GET_ITEM_);
            }
        }
    }

    /**
     * Factory for the two-argument concatenation builtin, with the same empty-argument creation
     * contract as the other factories.
     */
    @GeneratedBy(OperatorModuleBuiltins.ConcatNode.class)
    static final class ConcatNodeFactory implements NodeFactory<ConcatNode> {

        private ConcatNodeFactory() {
        }

        @Override
        public ConcatNode createNode(Object... arguments) {
            // Rejects any arguments, since ConcatNodeGen is built without parameters.
            if (arguments.length == 0) {
                return ConcatNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<ConcatNode> getNodeClass() {
            return ConcatNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two argument nodes, matching the two operands that execute passes to doObject.
            return List.of(
                    Node.class,
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        static NodeFactory<ConcatNode> getInstance() {
            return CONCAT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ConcatNode create() {
            // Creates a fresh node whose inlined concatenation state starts at zero.
            return new ConcatNodeGen();
        }

        private static final ConcatNodeFactory CONCAT_NODE_FACTORY_INSTANCE = new ConcatNodeFactory();

        @GeneratedBy(OperatorModuleBuiltins.ConcatNode.class)
        static final class ConcatNodeGen extends ConcatNode {

            /**
             * Two state fields are needed because the inlined concatenation node asks for more
             * bits than one int provides.
             */
            private static final StateField STATE_0_ConcatNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final StateField STATE_1_ConcatNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Reserves bits 0 to 3 of state_0_, bits 0 to 30 of state_1_ and three reference slots
             * for PySequenceConcatNode. That is 35 state bits in total, more than the 32 in one
             * int, which is why state_1_ exists.
             */
            private static final PySequenceConcatNode INLINED_CONCAT_NODE_ = PySequenceConcatNodeGen.inline(InlineTarget.create(PySequenceConcatNode.class
                            , STATE_0_ConcatNode_UPDATER.subUpdater(0, 4)
                            , STATE_1_ConcatNode_UPDATER.subUpdater(0, 31)
                            , ReferenceField.create(MethodHandles.lookup(), "concatNode__field2_", Node.class)
                            , ReferenceField.create(MethodHandles.lookup(), "concatNode__field3_", Node.class)
                            , ReferenceField.create(MethodHandles.lookup(), "concatNode__field4_", Node.class))
            );

            /**
             * Both ints belong entirely to the inlined node. This class never tests them itself;
             * it only provides the storage.
             */
            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int state_1_;
            /**
             * Child slots for the inlined concatenation node. Their names are bound by string in
             * INLINED_CONCAT_NODE_, so they must stay in step with it.
             */
            @Child @UnsafeAccessedField private Node concatNode__field2_;
            @Child @UnsafeAccessedField private Node concatNode__field3_;
            @Child @UnsafeAccessedField private Node concatNode__field4_;

            private ConcatNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                    Object arg0Value,
                    Object arg1Value) {
                // Delegates immediately. All specialization happens inside the inlined node, using
                // this instance's fields located through inliningTarget__.
                Node inliningTarget__ = this;
                return doObject(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_CONCAT_NODE_);
            }
        }
    }

    /**
     * Factory for the two-argument in-place concatenation builtin. Like the others, it accepts no
     * creation arguments.
     */
    @GeneratedBy(OperatorModuleBuiltins.IConcatNode.class)
    static final class IConcatNodeFactory implements NodeFactory<IConcatNode> {

        private IConcatNodeFactory() {
        }

        @Override
        public IConcatNode createNode(Object... arguments) {
            // Any argument passed to createNode is an error, because IConcatNodeGen has no
            // constructor parameters.
            if (arguments.length == 0) {
                return IConcatNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<IConcatNode> getNodeClass() {
            return IConcatNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two argument nodes: the target operand and the value to append.
            return List.of(
                    Node.class,
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        static NodeFactory<IConcatNode> getInstance() {
            return ICONCAT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static IConcatNode create() {
            // Every node starts with all four state ints zeroed and all 31 inlined slots null.
            return new IConcatNodeGen();
        }

        private static final IConcatNodeFactory ICONCAT_NODE_FACTORY_INSTANCE = new IConcatNodeFactory();

        @GeneratedBy(OperatorModuleBuiltins.IConcatNode.class)
        static final class IConcatNodeGen extends IConcatNode {

            /**
             * Four separate state ints are registered because the inlined in-place concatenation
             * node needs more bits than any single int holds.
             */
            private static final StateField STATE_0_IConcatNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final StateField STATE_1_IConcatNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            private static final StateField STATE_2_IConcatNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_2_");
            private static final StateField STATE_3_IConcatNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_3_");
            /**
             * Bit ranges of 32, 29, 23 and 27 bits across state_0_ to state_3_, 111 bits in total,
             * plus 31 reference slots from field4 to field34. The order of these arguments must
             * match what PySequenceInPlaceConcatNodeGen.inline expects, because the inline call
             * binds them by position.
             */
            private static final PySequenceInPlaceConcatNode INLINED_CONCAT_NODE_ = PySequenceInPlaceConcatNodeGen.inline(InlineTarget.create(PySequenceInPlaceConcatNode.class
                            , STATE_0_IConcatNode_UPDATER.subUpdater(0, 32)
                            , STATE_1_IConcatNode_UPDATER.subUpdater(0, 29)
                            , STATE_2_IConcatNode_UPDATER.subUpdater(0, 23)
                            , STATE_3_IConcatNode_UPDATER.subUpdater(0, 27)
                            , ReferenceField.create(MethodHandles.lookup(), "concatNode__field4_", Node.class)
                            , ReferenceField.create(MethodHandles.lookup(), "concatNode__field5_", Node.class)
                            , ReferenceField.create(MethodHandles.lookup(), "concatNode__field6_", Object.class)
                            , ReferenceField.create(MethodHandles.lookup(), "concatNode__field7_", Object.class)
                            , ReferenceField.create(MethodHandles.lookup(), "concatNode__field8_", Node.class)
                            , ReferenceField.create(MethodHandles.lookup(), "concatNode__field9_", Node.class)
                            , ReferenceField.create(MethodHandles.lookup(), "concatNode__field10_", Node.class)
                            , ReferenceField.create(MethodHandles.lookup(), "concatNode__field11_", Node.class)
                            , ReferenceField.create(MethodHandles.lookup(), "concatNode__field12_", Node.class)
                            , ReferenceField.create(MethodHandles.lookup(), "concatNode__field13_", Node.class)
                            , ReferenceField.create(MethodHandles.lookup(), "concatNode__field14_", Node.class)
                            , ReferenceField.create(MethodHandles.lookup(), "concatNode__field15_", Node.class)
                            , ReferenceField.create(MethodHandles.lookup(), "concatNode__field16_", Node.class)
                            , ReferenceField.create(MethodHandles.lookup(), "concatNode__field17_", Node.class)
                            , ReferenceField.create(MethodHandles.lookup(), "concatNode__field18_", Node.class)
                            , ReferenceField.create(MethodHandles.lookup(), "concatNode__field19_", Node.class)
                            , ReferenceField.create(MethodHandles.lookup(), "concatNode__field20_", Node.class)
                            , ReferenceField.create(MethodHandles.lookup(), "concatNode__field21_", Node.class)
                            , ReferenceField.create(MethodHandles.lookup(), "concatNode__field22_", Node.class)
                            , ReferenceField.create(MethodHandles.lookup(), "concatNode__field23_", Node.class)
                            , ReferenceField.create(MethodHandles.lookup(), "concatNode__field24_", Node.class)
                            , ReferenceField.create(MethodHandles.lookup(), "concatNode__field25_", Node.class)
                            , ReferenceField.create(MethodHandles.lookup(), "concatNode__field26_", Node.class)
                            , ReferenceField.create(MethodHandles.lookup(), "concatNode__field27_", Node.class)
                            , ReferenceField.create(MethodHandles.lookup(), "concatNode__field28_", Node.class)
                            , ReferenceField.create(MethodHandles.lookup(), "concatNode__field29_", Node.class)
                            , ReferenceField.create(MethodHandles.lookup(), "concatNode__field30_", Node.class)
                            , ReferenceField.create(MethodHandles.lookup(), "concatNode__field31_", Node.class)
                            , ReferenceField.create(MethodHandles.lookup(), "concatNode__field32_", Node.class)
                            , ReferenceField.create(MethodHandles.lookup(), "concatNode__field33_", Node.class)
                            , ReferenceField.create(MethodHandles.lookup(), "concatNode__field34_", Node.class))
            );

            /**
             * All four ints are storage for the inlined node only; nothing in this class reads
             * them directly.
             */
            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int state_1_;
            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int state_2_;
            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int state_3_;
            /**
             * Node-typed slots are marked Child so that whatever the inlined node stores in them
             * is adopted into this node's tree.
             */
            @Child @UnsafeAccessedField private Node concatNode__field4_;
            @Child @UnsafeAccessedField private Node concatNode__field5_;
            /**
             * These two slots hold Object values rather than nodes, so they are compilation-final
             * instead of Child: they are cached constants for compiled code, not adopted children.
             */
            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private Object concatNode__field6_;
            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private Object concatNode__field7_;
            @Child @UnsafeAccessedField private Node concatNode__field8_;
            @Child @UnsafeAccessedField private Node concatNode__field9_;
            @Child @UnsafeAccessedField private Node concatNode__field10_;
            @Child @UnsafeAccessedField private Node concatNode__field11_;
            @Child @UnsafeAccessedField private Node concatNode__field12_;
            @Child @UnsafeAccessedField private Node concatNode__field13_;
            @Child @UnsafeAccessedField private Node concatNode__field14_;
            @Child @UnsafeAccessedField private Node concatNode__field15_;
            @Child @UnsafeAccessedField private Node concatNode__field16_;
            @Child @UnsafeAccessedField private Node concatNode__field17_;
            @Child @UnsafeAccessedField private Node concatNode__field18_;
            @Child @UnsafeAccessedField private Node concatNode__field19_;
            @Child @UnsafeAccessedField private Node concatNode__field20_;
            @Child @UnsafeAccessedField private Node concatNode__field21_;
            @Child @UnsafeAccessedField private Node concatNode__field22_;
            @Child @UnsafeAccessedField private Node concatNode__field23_;
            @Child @UnsafeAccessedField private Node concatNode__field24_;
            @Child @UnsafeAccessedField private Node concatNode__field25_;
            @Child @UnsafeAccessedField private Node concatNode__field26_;
            @Child @UnsafeAccessedField private Node concatNode__field27_;
            @Child @UnsafeAccessedField private Node concatNode__field28_;
            @Child @UnsafeAccessedField private Node concatNode__field29_;
            @Child @UnsafeAccessedField private Node concatNode__field30_;
            @Child @UnsafeAccessedField private Node concatNode__field31_;
            @Child @UnsafeAccessedField private Node concatNode__field32_;
            @Child @UnsafeAccessedField private Node concatNode__field33_;
            @Child @UnsafeAccessedField private Node concatNode__field34_;

            private IConcatNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                    Object arg0Value,
                    Object arg1Value) {
                // As in the other inlined cases, passing this lets the single static
                // INLINED_CONCAT_NODE_ work on this particular instance's 35 fields.
                Node inliningTarget__ = this;
                return doObject(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_CONCAT_NODE_);
            }
        }
    }

    /**
     * Factory for the two-argument multiplication builtin. Its node caches a lazily created
     * PyNumberMultiplyNode instead of inlining one.
     */
    @GeneratedBy(OperatorModuleBuiltins.MulNode.class)
    static final class MulNodeFactory implements NodeFactory<MulNode> {

        private MulNodeFactory() {
        }

        @Override
        public MulNode createNode(Object... arguments) {
            // Only the empty array is accepted; createNode(1, 2) throws instead of treating the
            // values as operands.
            if (arguments.length == 0) {
                return MulNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<MulNode> getNodeClass() {
            return MulNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two argument nodes, one per multiplication operand.
            return List.of(
                    Node.class,
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        static NodeFactory<MulNode> getInstance() {
            return MUL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MulNode create() {
            // The returned node has state 0 and no multiply helper; both are filled in on its
            // first execute.
            return new MulNodeGen();
        }

        private static final MulNodeFactory MUL_NODE_FACTORY_INSTANCE = new MulNodeFactory();

        @GeneratedBy(OperatorModuleBuiltins.MulNode.class)
        static final class MulNodeGen extends MulNode {

            /**
             * Set to 1 by executeAndSpecialize once mulNode_ holds the helper; never cleared in
             * this class.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Adopted child that performs the multiplication. It is null until the first call.
             */
            @Child private PyNumberMultiplyNode mulNode_;

            private MulNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                    Object arg0Value,
                    Object arg1Value) {
                int state_0 = state_0_;
                // Any non-zero state means specialization has happened, since bit 0 is the only
                // bit this class sets.
                if (state_0 != 0) {
                    PyNumberMultiplyNode mulNode__ = this.mulNode_;
                    // Also checks the reference itself, so a call never passes a null helper to
                    // doObject even if the state write is seen first.
                    if (mulNode__ != null) {
                        return doObject(frameValue, arg0Value, arg1Value, mulNode__);
                    }
                }
                // Invalidates compiled code before the slow path changes compilation-final state
                // and inserts a child.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue,
                    Object arg0Value,
                    Object arg1Value) {
                int state_0 = state_0_;
                // The new multiply node is adopted through insert before it is stored in mulNode_.
                PyNumberMultiplyNode mulNode__ = (PyNumberMultiplyNode) super.insert((PyNumberMultiplyNode.create()));
                Objects.requireNonNull(mulNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publishes the fully constructed helper before its reference is written.
                VarHandle.storeStoreFence();
                this.mulNode_ = mulNode__;
                // Bit 0 is set after the child store, so on this thread the fast path never sees
                // the bit without the helper.
                state_0_ = state_0 = state_0 | 0b1;
                // The triggering call is answered with the helper just created, so no call is lost
                // during specialization.
                return doObject(frameValue, arg0Value, arg1Value, mulNode__);
            }
        }
    }

    /**
     * Factory for the two-argument digest comparison builtin. Its node caches four helpers lazily
     * and inlines a fifth for raising errors.
     */
    @GeneratedBy(OperatorModuleBuiltins.CompareDigestNode.class)
    static final class CompareDigestNodeFactory implements NodeFactory<CompareDigestNode> {

        private CompareDigestNodeFactory() {
        }

        @Override
        public CompareDigestNode createNode(Object... arguments) {
            // Rejects every non-empty argument array, since the node takes nothing at creation.
            if (arguments.length == 0) {
                return CompareDigestNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<CompareDigestNode> getNodeClass() {
            return CompareDigestNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two argument nodes, one for each value being compared.
            return List.of(
                    Node.class,
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        static NodeFactory<CompareDigestNode> getInstance() {
            return COMPARE_DIGEST_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CompareDigestNode create() {
            // The new node has all four cached helpers null and state 0 until its first execute.
            return new CompareDigestNodeGen();
        }

        private static final CompareDigestNodeFactory COMPARE_DIGEST_NODE_FACTORY_INSTANCE = new CompareDigestNodeFactory();

        @GeneratedBy(OperatorModuleBuiltins.CompareDigestNode.class)
        static final class CompareDigestNodeGen extends CompareDigestNode {

            /**
             * Gives the inlined raise node access to this node's state_0_, which it shares with
             * this class's own flag.
             */
            private static final StateField STATE_0_CompareDigestNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(1, 1) reserves only bit 1 for PRaiseNode. Bit 0 stays free for this
             * node's own specialization flag, so the two users of state_0_ must not overlap.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class
                            , STATE_0_CompareDigestNode_UPDATER.subUpdater(1, 1))
            );

            /**
             * Bit 0 means the four caches below are filled; bit 1 belongs to the inlined raise
             * node.
             */
            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * IndirectCallData is not a node, so it is held as a compilation-final reference
             * rather than an adopted child.
             */
            @CompilerDirectives.CompilationFinal private IndirectCallData indirectCallData_;
            @Child private CastToJavaStringNode cast_;
            /**
             * Dispatched buffer acquisition library. Each node gets its own instance from the
             * shared factory.
             */
            @Child private PythonBufferAcquireLibrary bufferAcquireLib_;
            @Child private PythonBufferAccessLibrary bufferLib_;

            private CompareDigestNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                    Object arg0Value,
                    Object arg1Value) {
                // One read of the state so that the mask test and the cache checks that follow
                // agree.
                int state_0 = state_0_;
                // Only bit 0 is tested. The raise node may set bit 1 on its own, and testing for
                // any non-zero value would then take the fast path with the caches still null.
                if ((state_0 & 0b1) != 0) {
                    IndirectCallData indirectCallData__ = this.indirectCallData_;
                    if (indirectCallData__ != null) {
                        CastToJavaStringNode cast__ = this.cast_;
                        if (cast__ != null) {
                            PythonBufferAcquireLibrary bufferAcquireLib__ = this.bufferAcquireLib_;
                            if (bufferAcquireLib__ != null) {
                                PythonBufferAccessLibrary bufferLib__ = this.bufferLib_;
                                if (bufferLib__ != null) {
                                    Node inliningTarget__ = this;
                                    // Reached only when all four caches are non-null. Any missing
                                    // one sends the call to executeAndSpecialize.
                                    return compare(frameValue, arg0Value, arg1Value, inliningTarget__, indirectCallData__, cast__, bufferAcquireLib__, bufferLib__, INLINED_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                // The slow path mutates compilation-final fields and inserts children, so compiled
                // code is discarded first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * The boolean result from compare is boxed when execute returns it as Object.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue,
                    Object arg0Value,
                    Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // The call data is created bound to this node. Unlike the helpers below, it is not
                // inserted, because it is not a node.
                IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Each of the four stores is preceded by a fence, so every helper is fully built
                // before its reference becomes visible.
                VarHandle.storeStoreFence();
                this.indirectCallData_ = indirectCallData__;
                // Adopted string-cast helper, inserted as a child before being cached.
                CastToJavaStringNode cast__ = (CastToJavaStringNode) super.insert((CastToJavaStringNodeGen.create()));
                Objects.requireNonNull(cast__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.cast_ = cast__;
                // A dispatched acquisition library built with the limit argument 3 and adopted as
                // a child. Every instance gets its own library, while the factory is shared.
                PythonBufferAcquireLibrary bufferAcquireLib__ = (PythonBufferAcquireLibrary) super.insert((OperatorModuleBuiltinsFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.createDispatched(3)));
                Objects.requireNonNull(bufferAcquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.bufferAcquireLib_ = bufferAcquireLib__;
                // The buffer access library is created the same way, with the same limit argument,
                // and adopted into this node.
                PythonBufferAccessLibrary bufferLib__ = (PythonBufferAccessLibrary) super.insert((OperatorModuleBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.bufferLib_ = bufferLib__;
                // Bit 0 is set only after all four fields are stored. ORing in the bit keeps bit
                // 1, so a raise-node bit set earlier survives; for example, 0b10 becomes 0b11.
                state_0_ = state_0 = state_0 | 0b1;
                // Answers the triggering call with the caches and the shared inlined raise node
                // that were just set up.
                return compare(frameValue, arg0Value, arg1Value, inliningTarget__, indirectCallData__, cast__, bufferAcquireLib__, bufferLib__, INLINED_RAISE_NODE_);
            }
        }
    }

    /**
     * Factory for the one-argument index conversion builtin. Its node inlines a PyNumberIndexNode.
     */
    @GeneratedBy(OperatorModuleBuiltins.IndexNode.class)
    static final class IndexNodeFactory implements NodeFactory<IndexNode> {

        private IndexNodeFactory() {
        }

        @Override
        public IndexNode createNode(Object... arguments) {
            // Only an empty argument array is valid, matching the parameterless create method.
            if (arguments.length == 0) {
                return IndexNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<IndexNode> getNodeClass() {
            return IndexNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single argument node: the value to be converted.
            return List.of(
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        static NodeFactory<IndexNode> getInstance() {
            return INDEX_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static IndexNode create() {
            // Each node starts with zeroed inlined state and an empty child slot.
            return new IndexNodeGen();
        }

        private static final IndexNodeFactory INDEX_NODE_FACTORY_INSTANCE = new IndexNodeFactory();

        @GeneratedBy(OperatorModuleBuiltins.IndexNode.class)
        static final class IndexNodeGen extends IndexNode {

            /**
             * Field handle through which the inlined index node keeps its bits in this node's
             * state_0_.
             */
            private static final StateField STATE_0_IndexNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Reserves bits 0 to 3 of state_0_ and the single reference slot index__field1_ for
             * PyNumberIndexNode. The field name string must match the declaration below.
             */
            private static final PyNumberIndexNode INLINED_INDEX_ = PyNumberIndexNodeGen.inline(InlineTarget.create(PyNumberIndexNode.class
                            , STATE_0_IndexNode_UPDATER.subUpdater(0, 4)
                            , ReferenceField.create(MethodHandles.lookup(), "index__field1_", Node.class))
            );

            /**
             * Storage only for the inlined index node's specialization bits; this class never
             * tests them.
             */
            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * The inlined node's only child slot, adopted through the Child annotation.
             */
            @Child @UnsafeAccessedField private Node index__field1_;

            private IndexNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                    Object arg0Value) {
                // No slow path is needed here. asIndex receives this node as the inlining target,
                // so the shared INLINED_INDEX_ reads and specializes this instance's fields.
                Node inliningTarget__ = this;
                return asIndex(frameValue, arg0Value, inliningTarget__, INLINED_INDEX_);
            }
        }
    }
}
