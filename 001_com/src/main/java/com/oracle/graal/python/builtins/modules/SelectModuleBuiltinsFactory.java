/*
 * Builds and specializes the node for SelectModuleBuiltins.SelectNode: getFactories hands out one
 * shared factory, and its createNode accepts a single ReadArgumentNode array and wraps it in
 * SelectNodeGen. On each execute, SelectNodeGen evaluates its four argument children and then
 * calls doGeneric with those values. doGeneric also receives a cached PosixSupportLibrary and
 * GilNode, the current PythonLanguage, and helper nodes that keep their state inside this node's
 * two int fields and extra child slots. A call made before the active bit and both cached nodes
 * exist leaves compiled code, creates the cached nodes and sets the bit, so later calls take the
 * direct path.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.SelectModuleBuiltins.SelectNode;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyObjectAsFileDescriptor;
import com.oracle.graal.python.lib.PyObjectAsFileDescriptorNodeGen;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.lib.PyTimeFromObjectNode;
import com.oracle.graal.python.lib.PyTimeFromObjectNodeGen;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode.Lazy;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen.LazyNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.builtins.ListNodes.FastConstructListNode;
import com.oracle.graal.python.nodes.builtins.ListNodesFactory.FastConstructListNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.runtime.PosixSupportLibrary;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(SelectModuleBuiltins.class)
public final class SelectModuleBuiltinsFactory {

    /**
     * Resolved once when the class loads; executeAndSpecialize uses it to create a dispatched
     * library instance with a cache limit of one.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY = LibraryFactory.resolve(PosixSupportLibrary.class);

    /**
     * Returns an immutable one-element list, so SelectNode is the only builtin node this class
     * exposes.
     */
    public static List<NodeFactory<SelectNode>> getFactories() {
        return List.of(SelectNodeFactory.getInstance());
    }

    @GeneratedBy(SelectModuleBuiltins.SelectNode.class)
    static final class SelectNodeFactory implements NodeFactory<SelectNode> {

        /**
         * Single shared instance; the private constructor leaves getInstance as the only way to
         * obtain it.
         */
        private static final SelectNodeFactory SELECT_NODE_FACTORY_INSTANCE = new SelectNodeFactory();

        private SelectNodeFactory() {
        }

        @Override
        public SelectNode createNode(Object... arguments) {
            // Accepts exactly one argument that is either null or a ReadArgumentNode array. A null
            // array is allowed and yields a node whose four argument children are all null. Any
            // other count or type, such as two arrays or a ReadArgumentNode[][], is rejected.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<SelectNode> getNodeClass() {
            return SelectNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four entries, one per argument child that execute evaluates in order before
            // dispatch.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {

            // The only accepted creation signature, matching the check in createNode.
            return List.of(
                            List.of(ReadArgumentNode[].class));
        }

        static NodeFactory<SelectNode> getInstance() {
            return SELECT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SelectNode create(ReadArgumentNode[] arguments) {
            return new SelectNodeGen(arguments);
        }

        @GeneratedBy(SelectModuleBuiltins.SelectNode.class)
        static final class SelectNodeGen extends SelectNode {
            /**
             * Packs bits into state_0_, which it finds by field name, so renaming that field
             * breaks class initialization. Bit 0 is the active flag for doGeneric. The inlined
             * helpers below take bits 1, 2-14, 15-18, 19-20, 21-29, 30 and 31, which fills all 32
             * bits (1+1+13+4+2+9+1+1), so later helpers have to use state_1_.
             */
            private static final InlineSupport.StateField STATE_0_SelectNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                    "state_0_");
            private static final InlinedBranchProfile INLINED_IS_NOT_NONE_TIMEOUT_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                    STATE_0_SelectNode_UPDATER.subUpdater(1, 1)));
            /**
             * The size helper gets thirteen state bits and five reference slots; each
             * ReferenceField name must match one of the sizeNode__field child fields declared
             * below.
             */
            private static final PyObjectSizeNode INLINED_SIZE_NODE_ = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class,
                    STATE_0_SelectNode_UPDATER.subUpdater(2, 13),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field3_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field5_", Node.class)));
            private static final PyObjectGetItem INLINED_CALL_GET_ITEM_NODE_ = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class,
                    STATE_0_SelectNode_UPDATER.subUpdater(15, 4),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callGetItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callGetItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callGetItemNode__field3_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callGetItemNode__field4_", Node.class)));
            private static final FastConstructListNode INLINED_CONSTRUCT_LIST_NODE_ = FastConstructListNodeGen.inline(InlineSupport.InlineTarget.create(FastConstructListNode.class,
                    STATE_0_SelectNode_UPDATER.subUpdater(19, 2),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructListNode__field1_", Node.class)));
            private static final PyTimeFromObjectNode INLINED_PY_TIME_FROM_OBJECT_NODE_ = PyTimeFromObjectNodeGen.inline(InlineSupport.InlineTarget.create(PyTimeFromObjectNode.class,
                    STATE_0_SelectNode_UPDATER.subUpdater(21, 9),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTimeFromObjectNode__field1_", Node.class)));
            /**
             * Second state word: the file-descriptor helper uses bits 0-14 and 15-19, and the
             * raise helper uses bit 20, leaving bits 21-31 free.
             */
            private static final InlineSupport.StateField STATE_1_SelectNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                    "state_1_");
            /**
             * Takes two separate state ranges from state_1_ plus three reference slots, each
             * looked up by the exact field name given here.
             */
            private static final PyObjectAsFileDescriptor INLINED_AS_FILE_DESCRIPTOR_ = PyObjectAsFileDescriptorNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectAsFileDescriptor.class,
                    STATE_1_SelectNode_UPDATER.subUpdater(0, 15),
                    STATE_1_SelectNode_UPDATER.subUpdater(15, 5),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asFileDescriptor__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asFileDescriptor__field3_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asFileDescriptor__field4_", Node.class)));
            private static final InlinedBranchProfile INLINED_NOT_SELECTABLE_BRANCH_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                    STATE_0_SelectNode_UPDATER.subUpdater(30, 1)));
            private static final Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = LazyNodeGen.inline(InlineSupport.InlineTarget.create(Lazy.class,
                    STATE_0_SelectNode_UPDATER.subUpdater(31, 1),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                    STATE_1_SelectNode_UPDATER.subUpdater(20, 1)));

            /**
             * Argument children set once by the constructor; execute reads them in order 0 to 3 on
             * every call, including the call that specializes.
             */
            @Node.Child
            private ReadArgumentNode arguments0;
            @Node.Child
            private ReadArgumentNode arguments1;
            @Node.Child
            private ReadArgumentNode arguments2;
            @Node.Child
            private ReadArgumentNode arguments3;
            /**
             * Compilation-final, so compiled code folds its value; any change must come after
             * transferToInterpreterAndInvalidate, which execute calls before executeAndSpecialize
             * writes it. The inlined helpers also read and write their bit ranges of it through
             * the StateField updaters.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_1_;
            /**
             * Null until the first specialization; the fast path in execute checks both this field
             * and gil for null, in addition to the state bit.
             */
            @Node.Child
            private PosixSupportLibrary posixLib;
            /**
             * Reference slot where the inlined size helper stores one of its own child nodes,
             * reached through the handles built in the static initializer rather than by name in
             * this class.
             */
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node sizeNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node sizeNode__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node sizeNode__field3_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node sizeNode__field4_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node sizeNode__field5_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node callGetItemNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node callGetItemNode__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node callGetItemNode__field3_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node callGetItemNode__field4_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node constructListNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node pyTimeFromObjectNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node asFileDescriptor__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node asFileDescriptor__field3_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node asFileDescriptor__field4_;
            /**
             * Cached GIL node, inserted together with posixLib during specialization and passed to
             * doGeneric.
             */
            @Node.Child
            private GilNode gil;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node constructAndRaiseNode__field1_;

            private SelectNodeGen(ReadArgumentNode[] arguments) {
                // Each slot is filled only if the array is non-null and long enough. For an array
                // of length 2, arguments2 and arguments3 stay null, and entries past index 3 are
                // ignored.
                this.arguments0 = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1 = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2 = arguments != null && 2 < arguments.length ? arguments[2] : null;
                this.arguments3 = arguments != null && 3 < arguments.length ? arguments[3] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // State is read once into a local before the arguments run, so the dispatch
                // decision uses the value seen on entry.
                int state0 = this.state_0_;
                // All four arguments are evaluated before dispatch, so the slow path receives the
                // values already computed rather than evaluating them a second time.
                Object arguments0Value_ = this.arguments0.execute(frameValue);
                Object arguments1Value_ = this.arguments1.execute(frameValue);
                Object arguments2Value_ = this.arguments2.execute(frameValue);
                Object arguments3Value_ = this.arguments3.execute(frameValue);
                // The fast path needs the active bit and both cached nodes; if any of them is
                // missing, control falls through to specialization.
                if ((state0 & 0b1) != 0 /* is-active doGeneric(Object, Object, Object, Object, Node, InlinedBranchProfile, PosixSupportLibrary, PyObjectSizeNode, PyObjectGetItem, FastConstructListNode, PyTimeFromObjectNode, PyObjectAsFileDescriptor, InlinedBranchProfile, GilNode, Lazy, PythonLanguage, PRaiseNode) */) {
                    PosixSupportLibrary posixLibValue = this.posixLib;
                    if (posixLibValue != null) {
                        GilNode gilValue = this.gil;
                        if (gilValue != null) {
                            // The node itself serves as inlining target, because the inlined
                            // helpers keep their state in this node's fields.
                            Node inliningTarget = this;
                            // The language is looked up on every call rather than cached in a
                            // field.
                            PythonLanguage language = PythonLanguage.get(this);
                            return doGeneric(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, inliningTarget, INLINED_IS_NOT_NONE_TIMEOUT_, posixLibValue, INLINED_SIZE_NODE_, INLINED_CALL_GET_ITEM_NODE_, INLINED_CONSTRUCT_LIST_NODE_, INLINED_PY_TIME_FROM_OBJECT_NODE_, INLINED_AS_FILE_DESCRIPTOR_, INLINED_NOT_SELECTABLE_BRANCH_, gilValue, INLINED_CONSTRUCT_AND_RAISE_NODE_, language, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Leaves compiled code and invalidates it, because the state and cached fields
                // about to change are compilation-final.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_);
            }

            private PTuple executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value) {
                int state0 = this.state_0_;
                PythonLanguage language = null;
                Node inliningTarget = null;
                inliningTarget = this;
                // insert adopts the new library as a child of this node before the field is
                // published.
                PosixSupportLibrary posixLibValue = this.insert((POSIX_SUPPORT_LIBRARY.createDispatched(1)));
                Objects.requireNonNull(posixLibValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the construction of the cached node before the field store, so
                // a thread that sees the non-null field also sees a fully built node.
                VarHandle.storeStoreFence();
                this.posixLib = posixLibValue;
                GilNode gilValue = this.insert((GilNode.create()));
                Objects.requireNonNull(gilValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.gil = gilValue;
                language = PythonLanguage.get(this);
                // The active bit is set only after both cached fields are stored, matching the
                // checks the fast path makes; OR-ing keeps any helper bits already present.
                state0 = state0 | 0b1 /* add-active doGeneric(Object, Object, Object, Object, Node, InlinedBranchProfile, PosixSupportLibrary, PyObjectSizeNode, PyObjectGetItem, FastConstructListNode, PyTimeFromObjectNode, PyObjectAsFileDescriptor, InlinedBranchProfile, GilNode, Lazy, PythonLanguage, PRaiseNode) */;
                this.state_0_ = state0;
                // The specializing call returns doGeneric's result directly, using the nodes just
                // created.
                return doGeneric(frameValue, arguments0Value, arguments1Value, arguments2Value, arguments3Value, inliningTarget, INLINED_IS_NOT_NONE_TIMEOUT_, posixLibValue, INLINED_SIZE_NODE_, INLINED_CALL_GET_ITEM_NODE_, INLINED_CONSTRUCT_LIST_NODE_, INLINED_PY_TIME_FROM_OBJECT_NODE_, INLINED_AS_FILE_DESCRIPTOR_, INLINED_NOT_SELECTABLE_BRANCH_, gilValue, INLINED_CONSTRUCT_AND_RAISE_NODE_, language, INLINED_RAISE_NODE_);
            }

        }
    }

}
