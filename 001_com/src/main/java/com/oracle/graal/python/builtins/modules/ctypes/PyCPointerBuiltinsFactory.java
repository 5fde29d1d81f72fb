/*
 * Builds the executable nodes for the ctypes pointer builtins declared in PyCPointerBuiltins:
 * object creation, init, contents get/set, truth value, item get/set and subscripting. Each node
 * keeps an int state word whose bits record which specializations are active. On the fast path it
 * checks those bits and the argument types, then calls the implementation method directly.
 * Otherwise it moves to the interpreter, enables the matching specialization, stores any cached
 * helper nodes and calls the same implementation. Helper nodes such as stg-dict lookups, pointer
 * reads and the raise node are inlined: they get a bit range of the owner's state word and some of
 * its child reference fields instead of being separate children. getFactories exposes seven
 * factories; PointerSetContentsNodeGen is reached only through its inline method, which InitNode
 * and PointerContentSNode use.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.BuiltinFunctions.IsInstanceNode;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.builtins.modules.ctypes.CDataTypeBuiltins.KeepRefNode;
import com.oracle.graal.python.builtins.modules.ctypes.CDataTypeBuiltins.PyCDataGetNode;
import com.oracle.graal.python.builtins.modules.ctypes.CDataTypeBuiltins.PyCDataSetNode;
import com.oracle.graal.python.builtins.modules.ctypes.CDataTypeBuiltinsFactory.KeepRefNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.CDataTypeBuiltinsFactory.PyCDataGetNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.CDataTypeBuiltinsFactory.PyCDataSetNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.CtypesNodes.GenericPyCDataNewNode;
import com.oracle.graal.python.builtins.modules.ctypes.CtypesNodes.PyCDataFromBaseObjNode;
import com.oracle.graal.python.builtins.modules.ctypes.CtypesNodes.PyTypeCheck;
import com.oracle.graal.python.builtins.modules.ctypes.CtypesNodesFactory.GenericPyCDataNewNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.CtypesNodesFactory.PyCDataFromBaseObjNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.CtypesNodesFactory.PyTypeCheckNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.PyCPointerBuiltins.InitNode;
import com.oracle.graal.python.builtins.modules.ctypes.PyCPointerBuiltins.NewNode;
import com.oracle.graal.python.builtins.modules.ctypes.PyCPointerBuiltins.PointerBoolNode;
import com.oracle.graal.python.builtins.modules.ctypes.PyCPointerBuiltins.PointerContentSNode;
import com.oracle.graal.python.builtins.modules.ctypes.PyCPointerBuiltins.PointerGetItemNode;
import com.oracle.graal.python.builtins.modules.ctypes.PyCPointerBuiltins.PointerSetContentsNode;
import com.oracle.graal.python.builtins.modules.ctypes.PyCPointerBuiltins.PointerSetItemNode;
import com.oracle.graal.python.builtins.modules.ctypes.PyCPointerBuiltins.PointerSubscriptNode;
import com.oracle.graal.python.builtins.modules.ctypes.StgDictBuiltins.PyObjectStgDictNode;
import com.oracle.graal.python.builtins.modules.ctypes.StgDictBuiltins.PyTypeStgDictNode;
import com.oracle.graal.python.builtins.modules.ctypes.StgDictBuiltinsFactory.PyObjectStgDictNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.StgDictBuiltinsFactory.PyTypeStgDictNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.ReadPointerNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.WritePointerNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory.ReadPointerNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory.WritePointerNodeGen;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.slice.PSlice;
import com.oracle.graal.python.lib.PyIndexCheckNode;
import com.oracle.graal.python.lib.PyIndexCheckNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.MaterializedFrame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString.FromByteArrayNode;
import com.oracle.truffle.api.strings.TruffleString.SwitchEncodingNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(PyCPointerBuiltins.class)
public final class PyCPointerBuiltinsFactory {

    /**
     * Resolved once and shared by every subscript node. The cached slice specialization calls
     * create(receiver) to get a library bound to one receiver kind. The fallback specialization
     * calls getUncached() to get one that accepts any receiver.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * The registration list for the builtins in this class, one factory singleton per builtin
     * node. PointerSetContentsNode is left out because it is never a standalone builtin; it is
     * only embedded into other nodes through PointerSetContentsNodeGen.inline.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(NewNodeFactory.getInstance(),
                       InitNodeFactory.getInstance(),
                       PointerContentSNodeFactory.getInstance(),
                       PointerBoolNodeFactory.getInstance(),
                       PointerSetItemNodeFactory.getInstance(),
                       PointerGetItemNodeFactory.getInstance(),
                       PointerSubscriptNodeFactory.getInstance());
    }

    /**
     * Holds only the inline entry point for PointerSetContentsNode, so every use of it stores its
     * state inside a host node instead of in a node of its own.
     */
    @GeneratedBy(PointerSetContentsNode.class)
    static final class PointerSetContentsNodeGen {

        @NeverDefault
        public static PointerSetContentsNode inline(@RequiredField(bits = 24, value = StateField.class) @RequiredField(bits = 17, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(PointerSetContentsNode.class)
        @DenyReplace
        private static final class Inlined extends PointerSetContentsNode implements UnadoptableNode {

            /**
             * Bit 0 says the single set specialization is active and isInstanceNode_ is filled.
             * Bits 1-17 belong to pyTypeCheck_, bit 18 to raiseNode_, bits 19-20 to keepRefNode_
             * and bits 21-23 to writePointerNode_, which uses all 24 bits the host reserved.
             */
            private final StateField state_0_;
            /**
             * Every one of these 17 bits belongs to pyObjectStgDictNode_, which needs more room
             * than state_0_ has left after its other users.
             */
            private final StateField state_1_;
            private final ReferenceField<Node> pyTypeCheck__field1_;
            private final ReferenceField<Node> pyTypeCheck__field2_;
            private final ReferenceField<Node> pyTypeCheck__field3_;
            private final ReferenceField<Node> pyObjectStgDictNode__field1_;
            private final ReferenceField<Node> pyObjectStgDictNode__field2_;
            private final ReferenceField<Node> pyObjectStgDictNode__field3_;
            /**
             * IsInstanceNode is a normal cached child rather than an inlined one. It is created
             * lazily, adopted by the host node and stored in the host's reference slot at index 8.
             */
            private final ReferenceField<IsInstanceNode> isInstanceNode_;
            private final ReferenceField<Node> keepRefNode__field1_;
            private final ReferenceField<Node> writePointerNode__field1_;
            /**
             * The nested inlined helpers are built once in the constructor from sub-ranges of the
             * two state fields. Changing any subUpdater offset or width here must keep the ranges
             * disjoint and inside the 24 and 17 bits requested in inline.
             */
            private final PyTypeCheck pyTypeCheck_;
            private final PRaiseNode raiseNode_;
            private final PyObjectStgDictNode pyObjectStgDictNode_;
            private final KeepRefNode keepRefNode_;
            private final WritePointerNode writePointerNode_;

            private Inlined(InlineTarget target) {
                // Guards against a host that declared the target for an unrelated node class; such
                // a host would have reserved the wrong field layout.
                assert target.getTargetClass().isAssignableFrom(PointerSetContentsNode.class);
                state_0_ = target.getState(0, 24);
                state_1_ = target.getState(1, 17);
                pyTypeCheck__field1_ = target.getReference(2, Node.class);
                pyTypeCheck__field2_ = target.getReference(3, Node.class);
                pyTypeCheck__field3_ = target.getReference(4, Node.class);
                pyObjectStgDictNode__field1_ = target.getReference(5, Node.class);
                pyObjectStgDictNode__field2_ = target.getReference(6, Node.class);
                pyObjectStgDictNode__field3_ = target.getReference(7, Node.class);
                isInstanceNode_ = target.getReference(8, IsInstanceNode.class);
                keepRefNode__field1_ = target.getReference(9, Node.class);
                writePointerNode__field1_ = target.getReference(10, Node.class);
                // Bits 1-17 of the first state range plus reference slots 2-4 become the whole
                // state of the type check helper. Its bit 0 in the host therefore sits at host
                // offset 1, because bit 0 is taken by this node's own specialization flag.
                pyTypeCheck_ = PyTypeCheckNodeGen.inline(InlineTarget.create(PyTypeCheck.class, state_0_.subUpdater(1, 17), pyTypeCheck__field1_, pyTypeCheck__field2_, pyTypeCheck__field3_));
                // One bit is enough for the raise helper, so it gets bit 18 and no reference
                // slots.
                raiseNode_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(18, 1)));
                // pyObjectStgDictNode_ takes the second state range starting at its own bit 0,
                // together with reference slots 5-7.
                pyObjectStgDictNode_ = PyObjectStgDictNodeGen.inline(InlineTarget.create(PyObjectStgDictNode.class, state_1_.subUpdater(0, 17), pyObjectStgDictNode__field1_, pyObjectStgDictNode__field2_, pyObjectStgDictNode__field3_));
                // keepRefNode_ uses bits 19-20 and slot 9. Slot 8 is skipped because it holds the
                // IsInstanceNode cache.
                keepRefNode_ = KeepRefNodeGen.inline(InlineTarget.create(KeepRefNode.class, state_0_.subUpdater(19, 2), keepRefNode__field1_));
                // writePointerNode_ takes the last three bits, 21-23, and slot 10, the final field
                // the host supplies.
                writePointerNode_ = WritePointerNodeGen.inline(InlineTarget.create(WritePointerNode.class, state_0_.subUpdater(21, 3), writePointerNode__field1_));
            }

            @Override
            void execute(VirtualFrame frameValue, Node inliningTarget, CDataObject target, Object value) {
                int state_0 = state_0_.get(inliningTarget);
                // Fast path requires bit 0. Until the first call has set that bit, every call goes
                // to executeAndSpecialize.
                if ((state_0 & 0b1) != 0) {
                    IsInstanceNode isInstanceNode__ = this.isInstanceNode_.get(inliningTarget);
                    // The reference is checked as well as the bit, so a host whose bit is visible
                    // before the stored node reaches this thread falls back to the slow path
                    // instead of passing null into set.
                    if (isInstanceNode__ != null) {
                        // The language object is fetched per call from the host rather than
                        // cached, so the same Inlined instance works for hosts in any context.
                        PythonLanguage language = PythonLanguage.get(inliningTarget);
                        // In assertion-enabled runs this checks that the host really owns every
                        // field handle used below. A mismatched host layout fails here instead of
                        // corrupting another node's state.
                        assert InlineSupport.validate(inliningTarget, state_0_, pyTypeCheck__field1_, pyTypeCheck__field2_, pyTypeCheck__field3_, state_0_, state_1_, pyObjectStgDictNode__field1_, pyObjectStgDictNode__field2_, pyObjectStgDictNode__field3_, state_0_, keepRefNode__field1_, state_0_, writePointerNode__field1_);
                        // All inlined helpers are passed as the shared Inlined objects. They read
                        // their state through the same inliningTarget, which is why the host, not
                        // this object, carries the per-instance data.
                        PointerSetContentsNode.set(frameValue, inliningTarget, target, value, language, pyTypeCheck_, raiseNode_, pyObjectStgDictNode_, isInstanceNode__, keepRefNode_, writePointerNode_);
                        return;
                    }
                }
                // Reaching this line means the specialization is not yet active for this host.
                // Compiled code that assumed otherwise is invalidated before the state changes,
                // and execution continues in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, inliningTarget, target, value);
            }

            /**
             * Enables the only specialization on first use. It creates and adopts the
             * IsInstanceNode under the host, publishes it, sets bit 0, and then performs the same
             * call the fast path makes.
             */
            private void executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, CDataObject target, Object value) {
                int state_0 = state_0_.get(inliningTarget);
                PythonLanguage language = null;
                language = PythonLanguage.get(inliningTarget);
                // insert makes the new node a child of the host, so it gets a parent and takes
                // part in the host's tree instead of floating free.
                IsInstanceNode isInstanceNode__ = inliningTarget.insert(BuiltinFunctionsFactory.IsInstanceNodeFactory.create());
                // The cache must never be null, because a null slot is how the fast path tells an
                // empty cache from a filled one.
                Objects.requireNonNull(isInstanceNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Makes the fully constructed IsInstanceNode visible to other threads before its
                // reference is stored. A thread that sees the reference then never sees a
                // half-built node.
                VarHandle.storeStoreFence();
                this.isInstanceNode_.set(inliningTarget, isInstanceNode__);
                // The bit is set only after the reference is stored, matching the fast path's
                // order of checking the bit first and then the reference.
                state_0 = state_0 | 0b1;
                state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_, pyTypeCheck__field1_, pyTypeCheck__field2_, pyTypeCheck__field3_, state_0_, state_1_, pyObjectStgDictNode__field1_, pyObjectStgDictNode__field2_, pyObjectStgDictNode__field3_, state_0_, keepRefNode__field1_, state_0_, writePointerNode__field1_);
                PointerSetContentsNode.set(frameValue, inliningTarget, target, value, language, pyTypeCheck_, raiseNode_, pyObjectStgDictNode_, isInstanceNode__, keepRefNode_, writePointerNode_);
            }

        }

    }

    @GeneratedBy(NewNode.class)
    protected static final class NewNodeFactory implements NodeFactory<NewNode> {

        private static final NewNodeFactory NEW_NODE_FACTORY_INSTANCE = new NewNodeFactory();

        private NewNodeFactory() {
        }

        @Override
        public Class<NewNode> getNodeClass() {
            return NewNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three argument readers, matching the three ReadArgumentNode children the node
            // evaluates in execute.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // createNode accepts exactly one shape: a single ReadArgumentNode array.
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        @Override
        public NewNode createNode(Object... arguments) {
            // A null array is accepted as well as a real one. The constructor then leaves all
            // three children null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<NewNode> getInstance() {
            return NEW_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static NewNode create(ReadArgumentNode[] argumentNodes) {
            return new NewNodeGen(argumentNodes);
        }

        @GeneratedBy(NewNode.class)
        protected static final class NewNodeGen extends NewNode {

            /**
             * The field handle lets the static inlined helpers below read and write state_0_ of
             * whichever NewNodeGen instance is passed as inliningTarget.
             */
            private static final StateField STATE_0_NewNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The stg-dict helper takes bits 1-6 of state_0_ and the two pyTypeStgDictNode
             * reference fields. Because the helper objects are static, they hold no per-node data;
             * all of it is in the instance fields.
             */
            private static final PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = PyTypeStgDictNodeGen.inline(InlineTarget.create(PyTypeStgDictNode.class, STATE_0_NewNode_UPDATER.subUpdater(1, 6), ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));
            /**
             * The new-object helper needs only bit 7 and its own two reference slots.
             */
            private static final GenericPyCDataNewNode INLINED_PY_CDATA_NEW_NODE_ = GenericPyCDataNewNodeGen.inline(InlineTarget.create(GenericPyCDataNewNode.class, STATE_0_NewNode_UPDATER.subUpdater(7, 1), ReferenceField.create(MethodHandles.lookup(), "pyCDataNewNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "pyCDataNewNode__field2_", Node.class)));
            /**
             * The raise helper takes bit 8, which leaves bits 9-31 of state_0_ unused.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_NewNode_UPDATER.subUpdater(8, 1)));

            /**
             * Children for the three arguments in order: the receiver, the positional argument
             * array and the keyword array.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;

            /**
             * CompilationFinal lets compiled code treat the specialization bits as constants; any
             * change to them goes through the invalidation in execute.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node pyTypeStgDictNode__field1_;
            @Child @UnsafeAccessedField private Node pyTypeStgDictNode__field2_;
            @Child @UnsafeAccessedField private Node pyCDataNewNode__field1_;
            @Child @UnsafeAccessedField private Node pyCDataNewNode__field2_;

            private NewNodeGen(ReadArgumentNode[] argumentNodes) {
                // Positions missing from a shorter or null array leave the matching child null.
                this.arguments0_ = argumentNodes != null && 0 < argumentNodes.length ? argumentNodes[0] : null;
                this.arguments1_ = argumentNodes != null && 1 < argumentNodes.length ? argumentNodes[1] : null;
                this.arguments2_ = argumentNodes != null && 2 < argumentNodes.length ? argumentNodes[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // The fast path needs bit 0 and also re-checks that the positional value is an
                // Object[] and the keywords a PKeyword[]. A call with other types goes to
                // executeAndSpecialize even after specialization.
                if ((state_0 & 0b1) != 0 && arguments1Value_ instanceof Object[] arguments1Value__ && arguments2Value_ instanceof PKeyword[] arguments2Value__) {
                    // The node itself is the inlining target, because the inlined helpers store
                    // their state in this node's fields.
                    Node inliningTarget__ = this;
                    return Pointer_new(arguments0Value_, arguments1Value__, arguments2Value__, inliningTarget__, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_PY_CDATA_NEW_NODE_, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Sets bit 0 when the two array types match and runs Pointer_new. Nothing is cached
             * here besides the bit, since the helpers are already in place.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments1Value instanceof Object[] arguments1Value_ && arguments2Value instanceof PKeyword[] arguments2Value_) {
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return Pointer_new(arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_PY_CDATA_NEW_NODE_, INLINED_RAISE_NODE_);
                }
                // The argument types do not match, so the exception carries the three argument
                // children and the values they produced.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

        }

    }

    @GeneratedBy(InitNode.class)
    protected static final class InitNodeFactory implements NodeFactory<InitNode> {

        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        private InitNodeFactory() {
        }

        @Override
        public Class<InitNode> getNodeClass() {
            return InitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three inputs, matching execute's self, args and kwds parameters.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public InitNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static InitNode create() {
            return new InitNodeGen();
        }

        @GeneratedBy(InitNode.class)
        protected static final class InitNodeGen extends InitNode {

            /**
             * Handle for the first state word. Bit 0 is this node's own flag and bits 1-24 are
             * handed to the embedded contents setter.
             */
            private static final StateField STATE_0_InitNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Second state word, wholly given over to the contents setter's 17-bit range.
             */
            private static final StateField STATE_1_InitNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Embeds PointerSetContentsNode with bits 1-24 of state_0_, bits 0-16 of state_1_ and
             * nine reference fields. The fields are listed in the order the Inlined constructor
             * reads them at indices 2-10, so reordering these arguments would hand helpers the
             * wrong slots.
             */
            private static final PointerSetContentsNode INLINED_SET_CONTENTS_NODE_ = PointerSetContentsNodeGen.inline(InlineTarget.create(PointerSetContentsNode.class, STATE_0_InitNode_UPDATER.subUpdater(1, 24), STATE_1_InitNode_UPDATER.subUpdater(0, 17), ReferenceField.create(MethodHandles.lookup(), "setContentsNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setContentsNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setContentsNode__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setContentsNode__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setContentsNode__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setContentsNode__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setContentsNode__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setContentsNode__field9_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setContentsNode__field10_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            /**
             * Storage for the embedded setter's cached nodes. Its own constructor labels these
             * nine slots as three type-check fields, three stg-dict fields, the IsInstanceNode,
             * the keep-ref field and the pointer-write field.
             */
            @Child @UnsafeAccessedField private Node setContentsNode__field2_;
            @Child @UnsafeAccessedField private Node setContentsNode__field3_;
            @Child @UnsafeAccessedField private Node setContentsNode__field4_;
            @Child @UnsafeAccessedField private Node setContentsNode__field5_;
            @Child @UnsafeAccessedField private Node setContentsNode__field6_;
            @Child @UnsafeAccessedField private Node setContentsNode__field7_;
            @Child @UnsafeAccessedField private Node setContentsNode__field8_;
            @Child @UnsafeAccessedField private Node setContentsNode__field9_;
            @Child @UnsafeAccessedField private Node setContentsNode__field10_;

            private InitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object[] argsValue, PKeyword[] kwdsValue) {
                int state_0 = state_0_;
                // Bit 0 being set means an earlier call saw a CDataObject receiver. Each call
                // still checks its own receiver and sends any other type to the slow path.
                if ((state_0 & 0b1) != 0 && selfValue instanceof CDataObject selfValue_) {
                    Node inliningTarget__ = this;
                    // The frame is passed on because Pointer_init receives the contents setter,
                    // whose set call takes a frame.
                    return Pointer_init(frameValue, selfValue_, argsValue, kwdsValue, inliningTarget__, INLINED_SET_CONTENTS_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, argsValue, kwdsValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object[] argsValue, PKeyword[] kwdsValue) {
                // Turns on the single specialization for a CDataObject receiver and then calls
                // Pointer_init. Any other receiver ends in an UnsupportedSpecializationException.
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (selfValue instanceof CDataObject selfValue_) {
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return Pointer_init(frameValue, selfValue_, argsValue, kwdsValue, inliningTarget__, INLINED_SET_CONTENTS_NODE_);
                }
                // The exception has no child nodes to report because this node's inputs are
                // parameters, not children.
                throw new UnsupportedSpecializationException(this, null, selfValue, argsValue, kwdsValue);
            }

        }

    }

    @GeneratedBy(PointerContentSNode.class)
    protected static final class PointerContentSNodeFactory implements NodeFactory<PointerContentSNode> {

        private static final PointerContentSNodeFactory POINTER_CONTENT_SNODE_FACTORY_INSTANCE = new PointerContentSNodeFactory();

        private PointerContentSNodeFactory() {
        }

        @Override
        public Class<PointerContentSNode> getNodeClass() {
            return PointerContentSNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public PointerContentSNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<PointerContentSNode> getInstance() {
            return POINTER_CONTENT_SNODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PointerContentSNode create() {
            return new PointerContentSNodeGen();
        }

        @GeneratedBy(PointerContentSNode.class)
        protected static final class PointerContentSNodeGen extends PointerContentSNode {

            /**
             * The getter's first state word is split into bits 0-16 for the stg-dict helper, 17-29
             * for the from-base-object helper and bit 30 for the raise helper.
             */
            private static final StateField GET_CONTENTS_POINTER_CONTENT_SNODE_GET_CONTENTS_STATE_0_UPDATER = StateField.create(Get_contentsData.lookup_(), "get_contents_state_0_");
            /**
             * The lookup is taken from Get_contentsData because the fields live there; the same
             * static helper then works on any Get_contentsData instance passed as inliningTarget.
             */
            private static final PyObjectStgDictNode INLINED_GET_CONTENTS_PY_OBJECT_STG_DICT_NODE_ = PyObjectStgDictNodeGen.inline(InlineTarget.create(PyObjectStgDictNode.class, GET_CONTENTS_POINTER_CONTENT_SNODE_GET_CONTENTS_STATE_0_UPDATER.subUpdater(0, 17), ReferenceField.create(Get_contentsData.lookup_(), "get_contents_pyObjectStgDictNode__field1_", Node.class), ReferenceField.create(Get_contentsData.lookup_(), "get_contents_pyObjectStgDictNode__field2_", Node.class), ReferenceField.create(Get_contentsData.lookup_(), "get_contents_pyObjectStgDictNode__field3_", Node.class)));
            private static final PyCDataFromBaseObjNode INLINED_GET_CONTENTS_FROM_BASE_OBJ_NODE_ = PyCDataFromBaseObjNodeGen.inline(InlineTarget.create(PyCDataFromBaseObjNode.class, GET_CONTENTS_POINTER_CONTENT_SNODE_GET_CONTENTS_STATE_0_UPDATER.subUpdater(17, 13), ReferenceField.create(Get_contentsData.lookup_(), "get_contents_fromBaseObjNode__field1_", Node.class), ReferenceField.create(Get_contentsData.lookup_(), "get_contents_fromBaseObjNode__field2_", Node.class), ReferenceField.create(Get_contentsData.lookup_(), "get_contents_fromBaseObjNode__field3_", Node.class), ReferenceField.create(Get_contentsData.lookup_(), "get_contents_fromBaseObjNode__field4_", Node.class), ReferenceField.create(Get_contentsData.lookup_(), "get_contents_fromBaseObjNode__field5_", Node.class), ReferenceField.create(Get_contentsData.lookup_(), "get_contents_fromBaseObjNode__field6_", Node.class), ReferenceField.create(Get_contentsData.lookup_(), "get_contents_fromBaseObjNode__field7_", Node.class)));
            /**
             * The getter's second state word holds only the pointer reader's six bits. The first
             * word has only one spare bit left, bit 31.
             */
            private static final StateField GET_CONTENTS_POINTER_CONTENT_SNODE_GET_CONTENTS_STATE_1_UPDATER = StateField.create(Get_contentsData.lookup_(), "get_contents_state_1_");
            private static final ReadPointerNode INLINED_GET_CONTENTS_READ_POINTER_NODE_ = ReadPointerNodeGen.inline(InlineTarget.create(ReadPointerNode.class, GET_CONTENTS_POINTER_CONTENT_SNODE_GET_CONTENTS_STATE_1_UPDATER.subUpdater(0, 6), ReferenceField.create(Get_contentsData.lookup_(), "get_contents_readPointerNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_GET_CONTENTS_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, GET_CONTENTS_POINTER_CONTENT_SNODE_GET_CONTENTS_STATE_0_UPDATER.subUpdater(30, 1)));
            /**
             * The setter's two state words are handed whole to the embedded
             * PointerSetContentsNode. Unlike in InitNodeGen, it starts at bit 0 because the flag
             * bit lives in the owner's state_0_.
             */
            private static final StateField SET_CONTENTS_POINTER_CONTENT_SNODE_SET_CONTENTS_STATE_0_UPDATER = StateField.create(Set_contentsData.lookup_(), "set_contents_state_0_");
            private static final StateField SET_CONTENTS_POINTER_CONTENT_SNODE_SET_CONTENTS_STATE_1_UPDATER = StateField.create(Set_contentsData.lookup_(), "set_contents_state_1_");
            /**
             * Same nine-field order as in InitNodeGen, drawn here from Set_contentsData so the
             * setter's state is separate from the getter's.
             */
            private static final PointerSetContentsNode INLINED_SET_CONTENTS_SET_CONTENTS_NODE_ = PointerSetContentsNodeGen.inline(InlineTarget.create(PointerSetContentsNode.class, SET_CONTENTS_POINTER_CONTENT_SNODE_SET_CONTENTS_STATE_0_UPDATER.subUpdater(0, 24), SET_CONTENTS_POINTER_CONTENT_SNODE_SET_CONTENTS_STATE_1_UPDATER.subUpdater(0, 17), ReferenceField.create(Set_contentsData.lookup_(), "set_contents_setContentsNode__field2_", Node.class), ReferenceField.create(Set_contentsData.lookup_(), "set_contents_setContentsNode__field3_", Node.class), ReferenceField.create(Set_contentsData.lookup_(), "set_contents_setContentsNode__field4_", Node.class), ReferenceField.create(Set_contentsData.lookup_(), "set_contents_setContentsNode__field5_", Node.class), ReferenceField.create(Set_contentsData.lookup_(), "set_contents_setContentsNode__field6_", Node.class), ReferenceField.create(Set_contentsData.lookup_(), "set_contents_setContentsNode__field7_", Node.class), ReferenceField.create(Set_contentsData.lookup_(), "set_contents_setContentsNode__field8_", Node.class), ReferenceField.create(Set_contentsData.lookup_(), "set_contents_setContentsNode__field9_", Node.class), ReferenceField.create(Set_contentsData.lookup_(), "set_contents_setContentsNode__field10_", Node.class)));

            /**
             * Bit 0 enables get_contents and bit 1 enables set_contents. Both can be active
             * together, and neither ever turns the other off.
             */
            @CompilationFinal private int state_0_;
            /**
             * Holds the getter's helper state. It stays null until the first read call, and its
             * presence is checked alongside bit 0.
             */
            @Child private Get_contentsData get_contents_cache;
            @Child private Set_contentsData set_contents_cache;

            private PointerContentSNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object valueValue) {
                int state_0 = state_0_;
                // A zero state means nothing is specialized yet, so the type and guard checks are
                // skipped and control goes straight to the slow path.
                if (state_0 != 0 && selfValue instanceof CDataObject selfValue_) {
                    if ((state_0 & 0b1) != 0 && valueValue instanceof PNone valueValue_) {
                        Get_contentsData s0_ = get_contents_cache;
                        // A PNone value is not enough: only the no-value marker takes the getter,
                        // so an explicit None value falls through to the setter check.
                        if (s0_ != null && PGuards.isNoValue(valueValue_)) {
                            // The data node, not this node, is the inlining target, because the
                            // getter helpers' fields are declared in Get_contentsData.
                            Node inliningTarget__ = s0_;
                            return get_contents(selfValue_, valueValue_, inliningTarget__, INLINED_GET_CONTENTS_PY_OBJECT_STG_DICT_NODE_, INLINED_GET_CONTENTS_FROM_BASE_OBJ_NODE_, INLINED_GET_CONTENTS_READ_POINTER_NODE_, INLINED_GET_CONTENTS_RAISE_NODE_);
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        Set_contentsData s1_ = set_contents_cache;
                        // The setter guard is the negation of the getter guard and tests
                        // valueValue without a PNone type check, so any real value, including
                        // None, is written.
                        if (s1_ != null && !PGuards.isNoValue(valueValue)) {
                            Node inliningTarget__1 = s1_;
                            return set_contents(frameValue, selfValue_, valueValue, inliningTarget__1, INLINED_SET_CONTENTS_SET_CONTENTS_NODE_);
                        }
                    }
                }
                // Reached on first use of either branch or when the receiver is not a CDataObject;
                // compiled code is invalidated before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, valueValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object valueValue) {
                // Picks the specialization by the same guards as execute, builds and adopts its
                // data node, publishes it behind a fence and then sets the bit. The bit comes
                // last, so a reader that sees it also finds the cache filled.
                int state_0 = state_0_;
                if (selfValue instanceof CDataObject selfValue_) {
                    Node inliningTarget__ = null;
                    if (valueValue instanceof PNone valueValue_ && PGuards.isNoValue(valueValue_)) {
                        // A new data node is created each time this branch enables the getter, and
                        // it starts with every helper's state bits at zero.
                        Get_contentsData s0_ = this.insert(new Get_contentsData());
                        inliningTarget__ = s0_;
                        // Orders the data node's construction before the cache field is written,
                        // so another thread never sees a cache reference to a half-built node.
                        VarHandle.storeStoreFence();
                        this.get_contents_cache = s0_;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return get_contents(selfValue_, valueValue_, inliningTarget__, INLINED_GET_CONTENTS_PY_OBJECT_STG_DICT_NODE_, INLINED_GET_CONTENTS_FROM_BASE_OBJ_NODE_, INLINED_GET_CONTENTS_READ_POINTER_NODE_, INLINED_GET_CONTENTS_RAISE_NODE_);
                    }
                    Node inliningTarget__1 = null;
                    // This check needs no type test: every value that is not the no-value marker
                    // is handled by the setter.
                    if (!PGuards.isNoValue(valueValue)) {
                        Set_contentsData s1_ = this.insert(new Set_contentsData());
                        inliningTarget__1 = s1_;
                        VarHandle.storeStoreFence();
                        this.set_contents_cache = s1_;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return set_contents(frameValue, selfValue_, valueValue, inliningTarget__1, INLINED_SET_CONTENTS_SET_CONTENTS_NODE_);
                    }
                }
                // Only a receiver that is not a CDataObject can get here, since the two guards
                // above cover every value for a CDataObject receiver.
                throw new UnsupportedSpecializationException(this, null, selfValue, valueValue);
            }

            @GeneratedBy(PointerContentSNode.class)
            @DenyReplace
            private static final class Get_contentsData extends Node implements SpecializationDataNode {

                /**
                 * Bits 0-16 belong to the stg-dict helper, 17-29 to the from-base-object helper
                 * and 30 to the raise helper; bit 31 is unused.
                 */
                @CompilationFinal @UnsafeAccessedField private int get_contents_state_0_;
                /**
                 * Six bits for the pointer reader; the rest of this word is unused.
                 */
                @CompilationFinal @UnsafeAccessedField private int get_contents_state_1_;
                @Child @UnsafeAccessedField private Node get_contents_pyObjectStgDictNode__field1_;
                @Child @UnsafeAccessedField private Node get_contents_pyObjectStgDictNode__field2_;
                @Child @UnsafeAccessedField private Node get_contents_pyObjectStgDictNode__field3_;
                @Child @UnsafeAccessedField private Node get_contents_fromBaseObjNode__field1_;
                @Child @UnsafeAccessedField private Node get_contents_fromBaseObjNode__field2_;
                @Child @UnsafeAccessedField private Node get_contents_fromBaseObjNode__field3_;
                @Child @UnsafeAccessedField private Node get_contents_fromBaseObjNode__field4_;
                @Child @UnsafeAccessedField private Node get_contents_fromBaseObjNode__field5_;
                @Child @UnsafeAccessedField private Node get_contents_fromBaseObjNode__field6_;
                @Child @UnsafeAccessedField private Node get_contents_fromBaseObjNode__field7_;
                @Child @UnsafeAccessedField private Node get_contents_readPointerNode__field1_;

                Get_contentsData() {
                }

                /**
                 * Gives the static field handles private access to this class's fields, which the
                 * owner's own lookup could not reach.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            @GeneratedBy(PointerContentSNode.class)
            @DenyReplace
            private static final class Set_contentsData extends Node implements SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int set_contents_state_0_;
                @CompilationFinal @UnsafeAccessedField private int set_contents_state_1_;
                @Child @UnsafeAccessedField private Node set_contents_setContentsNode__field2_;
                @Child @UnsafeAccessedField private Node set_contents_setContentsNode__field3_;
                @Child @UnsafeAccessedField private Node set_contents_setContentsNode__field4_;
                @Child @UnsafeAccessedField private Node set_contents_setContentsNode__field5_;
                @Child @UnsafeAccessedField private Node set_contents_setContentsNode__field6_;
                @Child @UnsafeAccessedField private Node set_contents_setContentsNode__field7_;
                @Child @UnsafeAccessedField private Node set_contents_setContentsNode__field8_;
                @Child @UnsafeAccessedField private Node set_contents_setContentsNode__field9_;
                @Child @UnsafeAccessedField private Node set_contents_setContentsNode__field10_;

                Set_contentsData() {
                }

                /**
                 * Provides the private-access lookup for the setter's field handles, which are
                 * created in the owner class.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

    }

    @GeneratedBy(PointerBoolNode.class)
    protected static final class PointerBoolNodeFactory implements NodeFactory<PointerBoolNode> {

        private static final PointerBoolNodeFactory POINTER_BOOL_NODE_FACTORY_INSTANCE = new PointerBoolNodeFactory();

        private PointerBoolNodeFactory() {
        }

        @Override
        public Class<PointerBoolNode> getNodeClass() {
            return PointerBoolNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single input, the receiver.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public PointerBoolNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public PointerBoolNode getUncachedInstance() {
            return PointerBoolNodeGen.UNCACHED;
        }

        protected static NodeFactory<PointerBoolNode> getInstance() {
            return POINTER_BOOL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PointerBoolNode create() {
            return new PointerBoolNodeGen();
        }

        @NeverDefault
        public static PointerBoolNode getUncached() {
            return PointerBoolNodeGen.UNCACHED;
        }

        @GeneratedBy(PointerBoolNode.class)
        protected static final class PointerBoolNodeGen extends PointerBoolNode {

            private static final Uncached UNCACHED = new Uncached();

            @CompilationFinal private int state_0_;

            private PointerBoolNodeGen() {
            }

            @Override
            public boolean executeBool(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if (state_0 != 0 && selfValue instanceof CDataObject selfValue_) {
                    if ((state_0 & 0b1) != 0) {
                        return Pointer_bool(selfValue_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * Records bit 0 and calls Pointer_bool. A receiver that is not a CDataObject is
             * reported through UnsupportedSpecializationException.
             */
            private boolean executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof CDataObject selfValue_) {
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return Pointer_bool(selfValue_);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

            @TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException0(Node thisNode_, Object selfValue) {
                return new UnsupportedSpecializationException(thisNode_, null, selfValue);
            }

            @GeneratedBy(PointerBoolNode.class)
            @DenyReplace
            private static final class Uncached extends PointerBoolNode implements UnadoptableNode {

                @Override
                public boolean executeBool(VirtualFrame frameValue, Object selfValue) {
                    if (selfValue instanceof CDataObject selfValue_) {
                        return Pointer_bool(selfValue_);
                    }
                    // Uses the boundary helper above rather than constructing the exception
                    // inline.
                    throw newUnsupportedSpecializationException0(this, selfValue);
                }

            }

        }

    }

    @GeneratedBy(PointerSetItemNode.class)
    static final class PointerSetItemNodeFactory implements NodeFactory<PointerSetItemNode> {

        private static final PointerSetItemNodeFactory POINTER_SET_ITEM_NODE_FACTORY_INSTANCE = new PointerSetItemNodeFactory();

        private PointerSetItemNodeFactory() {
        }

        @Override
        public Class<PointerSetItemNode> getNodeClass() {
            return PointerSetItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three inputs: the receiver, the index and the value.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public PointerSetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<PointerSetItemNode> getInstance() {
            return POINTER_SET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PointerSetItemNode create() {
            return new PointerSetItemNodeGen();
        }

        @GeneratedBy(PointerSetItemNode.class)
        static final class PointerSetItemNodeGen extends PointerSetItemNode {

            private static final StateField STATE_0_PointerSetItemNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Object stg-dict helper on bits 1-17 with three reference slots.
             */
            private static final PyObjectStgDictNode INLINED_PY_OBJECT_STG_DICT_NODE_ = PyObjectStgDictNodeGen.inline(InlineTarget.create(PyObjectStgDictNode.class, STATE_0_PointerSetItemNode_UPDATER.subUpdater(1, 17), ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field3_", Node.class)));
            /**
             * Type stg-dict helper on bits 18-23 with two slots.
             */
            private static final PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = PyTypeStgDictNodeGen.inline(InlineTarget.create(PyTypeStgDictNode.class, STATE_0_PointerSetItemNode_UPDATER.subUpdater(18, 6), ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));
            /**
             * Pointer reader on bits 24-29 with one slot.
             */
            private static final ReadPointerNode INLINED_READ_POINTER_NODE_ = ReadPointerNodeGen.inline(InlineTarget.create(ReadPointerNode.class, STATE_0_PointerSetItemNode_UPDATER.subUpdater(24, 6), ReferenceField.create(MethodHandles.lookup(), "readPointerNode__field1_", Node.class)));
            /**
             * Raise helper on bit 30, leaving bit 31 spare.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_PointerSetItemNode_UPDATER.subUpdater(30, 1)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Created and adopted on first specialization. Its non-null value is the second half
             * of the fast-path test, next to bit 0.
             */
            @Child private PyCDataSetNode pyCDataSetNode_;
            @Child @UnsafeAccessedField private Node pyObjectStgDictNode__field1_;
            @Child @UnsafeAccessedField private Node pyObjectStgDictNode__field2_;
            @Child @UnsafeAccessedField private Node pyObjectStgDictNode__field3_;
            @Child @UnsafeAccessedField private Node pyTypeStgDictNode__field1_;
            @Child @UnsafeAccessedField private Node pyTypeStgDictNode__field2_;
            @Child @UnsafeAccessedField private Node readPointerNode__field1_;

            private PointerSetItemNodeGen() {
            }

            @Override
            public void executeIntKey(VirtualFrame frameValue, Object selfValue, int index, Object valueValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && selfValue instanceof CDataObject selfValue_) {
                    PyCDataSetNode pyCDataSetNode__ = this.pyCDataSetNode_;
                    // Checks the cached child as well as the bit, so a bit that becomes visible
                    // before the child is stored falls back to the slow path instead of passing
                    // null on.
                    if (pyCDataSetNode__ != null) {
                        Node inliningTarget__ = this;
                        Pointer_ass_item(frameValue, selfValue_, index, valueValue, inliningTarget__, pyCDataSetNode__, INLINED_PY_OBJECT_STG_DICT_NODE_, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_READ_POINTER_NODE_, INLINED_RAISE_NODE_);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, selfValue, index, valueValue);
            }

            /**
             * Creates and publishes the set helper, then sets bit 0 and performs the store. The
             * fence and the order (child first, bit second) match the checks the fast path makes.
             */
            private void executeAndSpecialize(VirtualFrame frameValue, Object selfValue, int index, Object valueValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (selfValue instanceof CDataObject selfValue_) {
                    inliningTarget__ = this;
                    PyCDataSetNode pyCDataSetNode__ = this.insert(PyCDataSetNodeGen.create());
                    // A null cache would look exactly like an empty one to the fast path, so a
                    // null result is rejected at creation.
                    Objects.requireNonNull(pyCDataSetNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.pyCDataSetNode_ = pyCDataSetNode__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    Pointer_ass_item(frameValue, selfValue_, index, valueValue, inliningTarget__, pyCDataSetNode__, INLINED_PY_OBJECT_STG_DICT_NODE_, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_READ_POINTER_NODE_, INLINED_RAISE_NODE_);
                    return;
                }
                // Only a non-CDataObject receiver reaches this point. The exception reports the
                // index boxed, along with the receiver and value.
                throw new UnsupportedSpecializationException(this, null, selfValue, index, valueValue);
            }

        }

    }

    @GeneratedBy(PointerGetItemNode.class)
    static final class PointerGetItemNodeFactory implements NodeFactory<PointerGetItemNode> {

        private static final PointerGetItemNodeFactory POINTER_GET_ITEM_NODE_FACTORY_INSTANCE = new PointerGetItemNodeFactory();

        private PointerGetItemNodeFactory() {
        }

        @Override
        public Class<PointerGetItemNode> getNodeClass() {
            return PointerGetItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two inputs: the receiver and the index.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public PointerGetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<PointerGetItemNode> getInstance() {
            return POINTER_GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PointerGetItemNode create() {
            return new PointerGetItemNodeGen();
        }

        @GeneratedBy(PointerGetItemNode.class)
        static final class PointerGetItemNodeGen extends PointerGetItemNode {

            private static final StateField STATE_0_PointerGetItemNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Data-get helper on bits 1-2 with two slots.
             */
            private static final PyCDataGetNode INLINED_PY_CDATA_GET_NODE_ = PyCDataGetNodeGen.inline(InlineTarget.create(PyCDataGetNode.class, STATE_0_PointerGetItemNode_UPDATER.subUpdater(1, 2), ReferenceField.create(MethodHandles.lookup(), "pyCDataGetNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "pyCDataGetNode__field2_", Node.class)));
            /**
             * Type stg-dict helper on bits 3-8.
             */
            private static final PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = PyTypeStgDictNodeGen.inline(InlineTarget.create(PyTypeStgDictNode.class, STATE_0_PointerGetItemNode_UPDATER.subUpdater(3, 6), ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));
            /**
             * Object stg-dict helper on bits 9-25.
             */
            private static final PyObjectStgDictNode INLINED_PY_OBJECT_STG_DICT_NODE_ = PyObjectStgDictNodeGen.inline(InlineTarget.create(PyObjectStgDictNode.class, STATE_0_PointerGetItemNode_UPDATER.subUpdater(9, 17), ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field3_", Node.class)));
            /**
             * The pointer reader takes bits 26-31, the last six bits of state_0_, filling the
             * word.
             */
            private static final ReadPointerNode INLINED_READ_POINTER_NODE_ = ReadPointerNodeGen.inline(InlineTarget.create(ReadPointerNode.class, STATE_0_PointerGetItemNode_UPDATER.subUpdater(26, 6), ReferenceField.create(MethodHandles.lookup(), "readPointerNode__field1_", Node.class)));
            /**
             * A second state word exists only because state_0_ has no room left; the raise
             * helper's single bit is its only user.
             */
            private static final StateField STATE_1_PointerGetItemNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_1_PointerGetItemNode_UPDATER.subUpdater(0, 1)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @Child @UnsafeAccessedField private Node pyCDataGetNode__field1_;
            @Child @UnsafeAccessedField private Node pyCDataGetNode__field2_;
            @Child @UnsafeAccessedField private Node pyTypeStgDictNode__field1_;
            @Child @UnsafeAccessedField private Node pyTypeStgDictNode__field2_;
            @Child @UnsafeAccessedField private Node pyObjectStgDictNode__field1_;
            @Child @UnsafeAccessedField private Node pyObjectStgDictNode__field2_;
            @Child @UnsafeAccessedField private Node pyObjectStgDictNode__field3_;
            @Child @UnsafeAccessedField private Node readPointerNode__field1_;

            private PointerGetItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, int index) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && selfValue instanceof CDataObject selfValue_) {
                    Node inliningTarget__ = this;
                    return Pointer_item(selfValue_, index, inliningTarget__, INLINED_PY_CDATA_GET_NODE_, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_PY_OBJECT_STG_DICT_NODE_, INLINED_READ_POINTER_NODE_, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, index);
            }

            /**
             * Sets bit 0 and calls Pointer_item. A non-CDataObject receiver ends in
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object selfValue, int index) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (selfValue instanceof CDataObject selfValue_) {
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return Pointer_item(selfValue_, index, inliningTarget__, INLINED_PY_CDATA_GET_NODE_, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_PY_OBJECT_STG_DICT_NODE_, INLINED_READ_POINTER_NODE_, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue, index);
            }

        }

    }

    @GeneratedBy(PointerSubscriptNode.class)
    static final class PointerSubscriptNodeFactory implements NodeFactory<PointerSubscriptNode> {

        private static final PointerSubscriptNodeFactory POINTER_SUBSCRIPT_NODE_FACTORY_INSTANCE = new PointerSubscriptNodeFactory();

        private PointerSubscriptNodeFactory() {
        }

        @Override
        public Class<PointerSubscriptNode> getNodeClass() {
            return PointerSubscriptNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two inputs: the receiver and the key.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public PointerSubscriptNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<PointerSubscriptNode> getInstance() {
            return POINTER_SUBSCRIPT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PointerSubscriptNode create() {
            return new PointerSubscriptNodeGen();
        }

        @GeneratedBy(PointerSubscriptNode.class)
        static final class PointerSubscriptNodeGen extends PointerSubscriptNode {

            /**
             * IntData's only state word: bits 0-1 data get, 2-7 type stg-dict, 8-24 object
             * stg-dict, 25-30 pointer reader, bit 31 raise.
             */
            private static final StateField INT_POINTER_SUBSCRIPT_NODE_INT_STATE_0_UPDATER = StateField.create(IntData.lookup_(), "int_state_0_");
            private static final PyCDataGetNode INLINED_INT_PY_CDATA_GET_NODE_ = PyCDataGetNodeGen.inline(InlineTarget.create(PyCDataGetNode.class, INT_POINTER_SUBSCRIPT_NODE_INT_STATE_0_UPDATER.subUpdater(0, 2), ReferenceField.create(IntData.lookup_(), "int_pyCDataGetNode__field1_", Node.class), ReferenceField.create(IntData.lookup_(), "int_pyCDataGetNode__field2_", Node.class)));
            private static final PyTypeStgDictNode INLINED_INT_PY_TYPE_STG_DICT_NODE_ = PyTypeStgDictNodeGen.inline(InlineTarget.create(PyTypeStgDictNode.class, INT_POINTER_SUBSCRIPT_NODE_INT_STATE_0_UPDATER.subUpdater(2, 6), ReferenceField.create(IntData.lookup_(), "int_pyTypeStgDictNode__field1_", Node.class), ReferenceField.create(IntData.lookup_(), "int_pyTypeStgDictNode__field2_", Node.class)));
            private static final PyObjectStgDictNode INLINED_INT_PY_OBJECT_STG_DICT_NODE_ = PyObjectStgDictNodeGen.inline(InlineTarget.create(PyObjectStgDictNode.class, INT_POINTER_SUBSCRIPT_NODE_INT_STATE_0_UPDATER.subUpdater(8, 17), ReferenceField.create(IntData.lookup_(), "int_pyObjectStgDictNode__field1_", Node.class), ReferenceField.create(IntData.lookup_(), "int_pyObjectStgDictNode__field2_", Node.class), ReferenceField.create(IntData.lookup_(), "int_pyObjectStgDictNode__field3_", Node.class)));
            private static final ReadPointerNode INLINED_INT_READ_POINTER_NODE_ = ReadPointerNodeGen.inline(InlineTarget.create(ReadPointerNode.class, INT_POINTER_SUBSCRIPT_NODE_INT_STATE_0_UPDATER.subUpdater(25, 6), ReferenceField.create(IntData.lookup_(), "int_readPointerNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_INT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, INT_POINTER_SUBSCRIPT_NODE_INT_STATE_0_UPDATER.subUpdater(31, 1)));
            /**
             * The cached slice form's first word splits as bits 0-1 data get, 2-18 object
             * stg-dict, 19-24 type stg-dict, 25-30 pointer reader and 31 raise.
             */
            private static final StateField SUBSCRIPT0_POINTER_SUBSCRIPT_NODE_SUBSCRIPT0_STATE_0_UPDATER = StateField.create(Subscript0Data.lookup_(), "subscript0_state_0_");
            private static final PyCDataGetNode INLINED_SUBSCRIPT0_PY_CDATA_GET_NODE_ = PyCDataGetNodeGen.inline(InlineTarget.create(PyCDataGetNode.class, SUBSCRIPT0_POINTER_SUBSCRIPT_NODE_SUBSCRIPT0_STATE_0_UPDATER.subUpdater(0, 2), ReferenceField.create(Subscript0Data.lookup_(), "subscript0_pyCDataGetNode__field1_", Node.class), ReferenceField.create(Subscript0Data.lookup_(), "subscript0_pyCDataGetNode__field2_", Node.class)));
            private static final PyObjectStgDictNode INLINED_SUBSCRIPT0_PY_OBJECT_STG_DICT_NODE_ = PyObjectStgDictNodeGen.inline(InlineTarget.create(PyObjectStgDictNode.class, SUBSCRIPT0_POINTER_SUBSCRIPT_NODE_SUBSCRIPT0_STATE_0_UPDATER.subUpdater(2, 17), ReferenceField.create(Subscript0Data.lookup_(), "subscript0_pyObjectStgDictNode__field1_", Node.class), ReferenceField.create(Subscript0Data.lookup_(), "subscript0_pyObjectStgDictNode__field2_", Node.class), ReferenceField.create(Subscript0Data.lookup_(), "subscript0_pyObjectStgDictNode__field3_", Node.class)));
            private static final PyTypeStgDictNode INLINED_SUBSCRIPT0_PY_TYPE_STG_DICT_NODE_ = PyTypeStgDictNodeGen.inline(InlineTarget.create(PyTypeStgDictNode.class, SUBSCRIPT0_POINTER_SUBSCRIPT_NODE_SUBSCRIPT0_STATE_0_UPDATER.subUpdater(19, 6), ReferenceField.create(Subscript0Data.lookup_(), "subscript0_pyTypeStgDictNode__field1_", Node.class), ReferenceField.create(Subscript0Data.lookup_(), "subscript0_pyTypeStgDictNode__field2_", Node.class)));
            private static final ReadPointerNode INLINED_SUBSCRIPT0_READ_POINTER_NODE_ = ReadPointerNodeGen.inline(InlineTarget.create(ReadPointerNode.class, SUBSCRIPT0_POINTER_SUBSCRIPT_NODE_SUBSCRIPT0_STATE_0_UPDATER.subUpdater(25, 6), ReferenceField.create(Subscript0Data.lookup_(), "subscript0_readPointerNode__field1_", Node.class)));
            /**
             * Second word for the size conversion helper's five bits, which no longer fit in the
             * first word.
             */
            private static final StateField SUBSCRIPT0_POINTER_SUBSCRIPT_NODE_SUBSCRIPT0_STATE_1_UPDATER = StateField.create(Subscript0Data.lookup_(), "subscript0_state_1_");
            private static final PyNumberAsSizeNode INLINED_SUBSCRIPT0_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineTarget.create(PyNumberAsSizeNode.class, SUBSCRIPT0_POINTER_SUBSCRIPT_NODE_SUBSCRIPT0_STATE_1_UPDATER.subUpdater(0, 5), ReferenceField.create(Subscript0Data.lookup_(), "subscript0_asSizeNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_SUBSCRIPT0_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, SUBSCRIPT0_POINTER_SUBSCRIPT_NODE_SUBSCRIPT0_STATE_0_UPDATER.subUpdater(31, 1)));
            /**
             * The uncached slice form uses the same bit layout as the cached one, but in fields of
             * Subscript1Data, so replacing one with the other starts from fresh helper state.
             */
            private static final StateField SUBSCRIPT1_POINTER_SUBSCRIPT_NODE_SUBSCRIPT1_STATE_0_UPDATER = StateField.create(Subscript1Data.lookup_(), "subscript1_state_0_");
            private static final PyCDataGetNode INLINED_SUBSCRIPT1_PY_CDATA_GET_NODE_ = PyCDataGetNodeGen.inline(InlineTarget.create(PyCDataGetNode.class, SUBSCRIPT1_POINTER_SUBSCRIPT_NODE_SUBSCRIPT1_STATE_0_UPDATER.subUpdater(0, 2), ReferenceField.create(Subscript1Data.lookup_(), "subscript1_pyCDataGetNode__field1_", Node.class), ReferenceField.create(Subscript1Data.lookup_(), "subscript1_pyCDataGetNode__field2_", Node.class)));
            private static final PyObjectStgDictNode INLINED_SUBSCRIPT1_PY_OBJECT_STG_DICT_NODE_ = PyObjectStgDictNodeGen.inline(InlineTarget.create(PyObjectStgDictNode.class, SUBSCRIPT1_POINTER_SUBSCRIPT_NODE_SUBSCRIPT1_STATE_0_UPDATER.subUpdater(2, 17), ReferenceField.create(Subscript1Data.lookup_(), "subscript1_pyObjectStgDictNode__field1_", Node.class), ReferenceField.create(Subscript1Data.lookup_(), "subscript1_pyObjectStgDictNode__field2_", Node.class), ReferenceField.create(Subscript1Data.lookup_(), "subscript1_pyObjectStgDictNode__field3_", Node.class)));
            private static final PyTypeStgDictNode INLINED_SUBSCRIPT1_PY_TYPE_STG_DICT_NODE_ = PyTypeStgDictNodeGen.inline(InlineTarget.create(PyTypeStgDictNode.class, SUBSCRIPT1_POINTER_SUBSCRIPT_NODE_SUBSCRIPT1_STATE_0_UPDATER.subUpdater(19, 6), ReferenceField.create(Subscript1Data.lookup_(), "subscript1_pyTypeStgDictNode__field1_", Node.class), ReferenceField.create(Subscript1Data.lookup_(), "subscript1_pyTypeStgDictNode__field2_", Node.class)));
            private static final ReadPointerNode INLINED_SUBSCRIPT1_READ_POINTER_NODE_ = ReadPointerNodeGen.inline(InlineTarget.create(ReadPointerNode.class, SUBSCRIPT1_POINTER_SUBSCRIPT_NODE_SUBSCRIPT1_STATE_0_UPDATER.subUpdater(25, 6), ReferenceField.create(Subscript1Data.lookup_(), "subscript1_readPointerNode__field1_", Node.class)));
            private static final StateField SUBSCRIPT1_POINTER_SUBSCRIPT_NODE_SUBSCRIPT1_STATE_1_UPDATER = StateField.create(Subscript1Data.lookup_(), "subscript1_state_1_");
            private static final PyNumberAsSizeNode INLINED_SUBSCRIPT1_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineTarget.create(PyNumberAsSizeNode.class, SUBSCRIPT1_POINTER_SUBSCRIPT_NODE_SUBSCRIPT1_STATE_1_UPDATER.subUpdater(0, 5), ReferenceField.create(Subscript1Data.lookup_(), "subscript1_asSizeNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_SUBSCRIPT1_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, SUBSCRIPT1_POINTER_SUBSCRIPT_NODE_SUBSCRIPT1_STATE_0_UPDATER.subUpdater(31, 1)));
            /**
             * The generic form's first word has the same layout as IntData's.
             */
            private static final StateField GENERIC_POINTER_SUBSCRIPT_NODE_GENERIC_STATE_0_UPDATER = StateField.create(GenericData.lookup_(), "generic_state_0_");
            private static final PyCDataGetNode INLINED_GENERIC_PY_CDATA_GET_NODE_ = PyCDataGetNodeGen.inline(InlineTarget.create(PyCDataGetNode.class, GENERIC_POINTER_SUBSCRIPT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 2), ReferenceField.create(GenericData.lookup_(), "generic_pyCDataGetNode__field1_", Node.class), ReferenceField.create(GenericData.lookup_(), "generic_pyCDataGetNode__field2_", Node.class)));
            private static final PyTypeStgDictNode INLINED_GENERIC_PY_TYPE_STG_DICT_NODE_ = PyTypeStgDictNodeGen.inline(InlineTarget.create(PyTypeStgDictNode.class, GENERIC_POINTER_SUBSCRIPT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(2, 6), ReferenceField.create(GenericData.lookup_(), "generic_pyTypeStgDictNode__field1_", Node.class), ReferenceField.create(GenericData.lookup_(), "generic_pyTypeStgDictNode__field2_", Node.class)));
            private static final PyObjectStgDictNode INLINED_GENERIC_PY_OBJECT_STG_DICT_NODE_ = PyObjectStgDictNodeGen.inline(InlineTarget.create(PyObjectStgDictNode.class, GENERIC_POINTER_SUBSCRIPT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(8, 17), ReferenceField.create(GenericData.lookup_(), "generic_pyObjectStgDictNode__field1_", Node.class), ReferenceField.create(GenericData.lookup_(), "generic_pyObjectStgDictNode__field2_", Node.class), ReferenceField.create(GenericData.lookup_(), "generic_pyObjectStgDictNode__field3_", Node.class)));
            private static final ReadPointerNode INLINED_GENERIC_READ_POINTER_NODE_ = ReadPointerNodeGen.inline(InlineTarget.create(ReadPointerNode.class, GENERIC_POINTER_SUBSCRIPT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(25, 6), ReferenceField.create(GenericData.lookup_(), "generic_readPointerNode__field1_", Node.class)));
            /**
             * Generic's second word: bits 0-4 for the size conversion and bits 5-11 for the index
             * check, which only this specialization needs.
             */
            private static final StateField GENERIC_POINTER_SUBSCRIPT_NODE_GENERIC_STATE_1_UPDATER = StateField.create(GenericData.lookup_(), "generic_state_1_");
            private static final PyNumberAsSizeNode INLINED_GENERIC_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineTarget.create(PyNumberAsSizeNode.class, GENERIC_POINTER_SUBSCRIPT_NODE_GENERIC_STATE_1_UPDATER.subUpdater(0, 5), ReferenceField.create(GenericData.lookup_(), "generic_asSizeNode__field1_", Node.class)));
            private static final PyIndexCheckNode INLINED_GENERIC_INDEX_CHECK_NODE_ = PyIndexCheckNodeGen.inline(InlineTarget.create(PyIndexCheckNode.class, GENERIC_POINTER_SUBSCRIPT_NODE_GENERIC_STATE_1_UPDATER.subUpdater(5, 7), ReferenceField.create(GenericData.lookup_(), "generic_indexCheckNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_GENERIC_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, GENERIC_POINTER_SUBSCRIPT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(31, 1)));
            /**
             * Gives specialization volatile reads and compareAndSet on subscript0_cache, which is
             * why that field alone is marked UnsafeAccessedField.
             */
            static final ReferenceField<Subscript0Data> SUBSCRIPT0_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "subscript0_cache", Subscript0Data.class);

            /**
             * Bit 0 int, bit 1 generic, bit 2 cached slice, bit 3 uncached slice. For example,
             * after an int key and then a string key the value is 0b10: bit 0 was cleared when
             * generic took over.
             */
            @CompilationFinal private int state_0_;
            @Child private IntData int_cache;
            /**
             * Read and swapped with compareAndSet during specialization, so two threads that
             * specialize at once cannot both install a cached slice form.
             */
            @Child @UnsafeAccessedField private Subscript0Data subscript0_cache;
            @Child private Subscript1Data subscript1_cache;
            @Child private GenericData generic_cache;

            private PointerSubscriptNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object slice) {
                int state_0 = state_0_;
                // A zero state skips every check and goes straight to specialization.
                if (state_0 != 0 && selfValue instanceof CDataObject selfValue_) {
                    // Only a boxed Integer matches. Other integer representations fail this test
                    // and are handled by the generic branch once it is active.
                    if ((state_0 & 0b1) != 0 && slice instanceof Integer) {
                        int slice_int_ = (int) slice;
                        IntData s0_ = int_cache;
                        if (s0_ != null) {
                            Node inliningTarget__ = s0_;
                            return doInt(selfValue_, slice_int_, inliningTarget__, INLINED_INT_PY_CDATA_GET_NODE_, INLINED_INT_PY_TYPE_STG_DICT_NODE_, INLINED_INT_PY_OBJECT_STG_DICT_NODE_, INLINED_INT_READ_POINTER_NODE_, INLINED_INT_RAISE_NODE_);
                        }
                    }
                    // The combined mask 0b1100 skips both slice checks with one test when neither
                    // slice form is active.
                    if ((state_0 & 0b1100) != 0 && slice instanceof PSlice slice_slice_) {
                        if ((state_0 & 0b100) != 0) {
                            Subscript0Data s1_ = subscript0_cache;
                            // The cached library was created for a particular receiver. accepts
                            // rejects a receiver it cannot serve, and that call goes on to the
                            // uncached branch or to specialization.
                            if (s1_ != null && s1_.bufferLib_.accepts(selfValue_)) {
                                Node inliningTarget__1 = s1_;
                                PythonLanguage language__ = PythonLanguage.get(s1_);
                                return doSubscript(frameValue, selfValue_, slice_slice_, inliningTarget__1, language__, s1_.bufferLib_, INLINED_SUBSCRIPT0_PY_CDATA_GET_NODE_, INLINED_SUBSCRIPT0_PY_OBJECT_STG_DICT_NODE_, INLINED_SUBSCRIPT0_PY_TYPE_STG_DICT_NODE_, INLINED_SUBSCRIPT0_READ_POINTER_NODE_, INLINED_SUBSCRIPT0_AS_SIZE_NODE_, s1_.fromByteArrayNode_, s1_.switchEncodingNode_, INLINED_SUBSCRIPT0_RAISE_NODE_);
                            }
                        }
                        if ((state_0 & 0b1000) != 0) {
                            Subscript1Data s2_ = subscript1_cache;
                            if (s2_ != null) {
                                // The frame is materialized because it crosses the TruffleBoundary
                                // in subscript1Boundary, where a virtual frame cannot be passed.
                                return subscript1Boundary(state_0, frameValue.materialize(), s2_, selfValue_, slice_slice_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        GenericData s3_ = generic_cache;
                        // The explicit slice check keeps slices out of doGeneric even though the
                        // generic guard comes after the slice branches.
                        if (s3_ != null && !PGuards.isPSlice(slice)) {
                            Node inliningTarget__2 = s3_;
                            return doGeneric(frameValue, selfValue_, slice, inliningTarget__2, INLINED_GENERIC_PY_CDATA_GET_NODE_, INLINED_GENERIC_PY_TYPE_STG_DICT_NODE_, INLINED_GENERIC_PY_OBJECT_STG_DICT_NODE_, INLINED_GENERIC_READ_POINTER_NODE_, INLINED_GENERIC_AS_SIZE_NODE_, INLINED_GENERIC_INDEX_CHECK_NODE_, INLINED_GENERIC_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, slice);
            }

            @TruffleBoundary
            private Object subscript1Boundary(int state_0, MaterializedFrame frameValue, Subscript1Data s2_, CDataObject selfValue_, PSlice slice_slice_) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                // The previous encapsulating node is kept so the finally block can restore it
                // after a normal return or an exception.
                Node prev_ = encapsulating_.set(this);
                try {
                    Node inliningTarget__1 = s2_;
                    PythonLanguage language__ = PythonLanguage.get(s2_);
                    // The library is fetched uncached on every call, because this specialization
                    // exists for receivers the single cached library would not accept.
                    PythonBufferAccessLibrary bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                    return doSubscript(frameValue, selfValue_, slice_slice_, inliningTarget__1, language__, bufferLib__, INLINED_SUBSCRIPT1_PY_CDATA_GET_NODE_, INLINED_SUBSCRIPT1_PY_OBJECT_STG_DICT_NODE_, INLINED_SUBSCRIPT1_PY_TYPE_STG_DICT_NODE_, INLINED_SUBSCRIPT1_READ_POINTER_NODE_, INLINED_SUBSCRIPT1_AS_SIZE_NODE_, s2_.fromByteArrayNode_, s2_.switchEncodingNode_, INLINED_SUBSCRIPT1_RAISE_NODE_);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            /**
             * Decides which specialization to enable using the same guard order as execute. It
             * builds the matching data node, publishes it, updates the bits (clearing any replaced
             * form) and runs the call.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object slice) {
                int state_0 = state_0_;
                if (selfValue instanceof CDataObject selfValue_) {
                    Node inliningTarget__ = null;
                    // doInt is not re-enabled once doGeneric is active. After that, Integer keys
                    // skip this branch and land in the generic one below.
                    if ((state_0 & 0b10) == 0 && slice instanceof Integer) {
                        int slice_int_ = (int) slice;
                        IntData s0_ = this.insert(new IntData());
                        inliningTarget__ = s0_;
                        VarHandle.storeStoreFence();
                        this.int_cache = s0_;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return doInt(selfValue_, slice_int_, inliningTarget__, INLINED_INT_PY_CDATA_GET_NODE_, INLINED_INT_PY_TYPE_STG_DICT_NODE_, INLINED_INT_PY_OBJECT_STG_DICT_NODE_, INLINED_INT_READ_POINTER_NODE_, INLINED_INT_RAISE_NODE_);
                    }
                    // Every PSlice key for a CDataObject receiver returns from this block, through
                    // either the cached or the uncached form.
                    if (slice instanceof PSlice slice_slice_) {
                        PythonLanguage language__ = null;
                        Node inliningTarget__1 = null;
                        // The cached form is tried only while the uncached form has not yet
                        // replaced it.
                        if ((state_0 & 0b1000) == 0) {
                            // The loop repeats only when compareAndSet fails because another
                            // thread changed subscript0_cache in the meantime; the cache is then
                            // re-read.
                            while (true) {
                                // Counts installed caches that rejected this receiver. The limit
                                // of one means at most one Subscript0Data ever exists: if the only
                                // instance rejects the receiver, count1_ becomes 1 and no second
                                // instance is made.
                                int count1_ = 0;
                                Subscript0Data s1_ = SUBSCRIPT0_CACHE_UPDATER.getVolatile(this);
                                Subscript0Data s1_original = s1_;
                                if (s1_ != null) {
                                    // An existing cache that accepts the receiver is reused as it
                                    // is; this happens when execute's guard failed for another
                                    // reason.
                                    if (s1_.bufferLib_.accepts(selfValue_)) {
                                        inliningTarget__1 = s1_;
                                        language__ = PythonLanguage.get(s1_);
                                    } else {
                                        count1_++;
                                        s1_ = null;
                                    }
                                }
                                // A new cached form is built only when none is installed. If an
                                // installed one rejected the receiver, s1_ stays null and control
                                // goes to the uncached form.
                                if (s1_ == null && count1_ < 1) {
                                    s1_ = this.insert(new Subscript0Data());
                                    inliningTarget__1 = s1_;
                                    language__ = PythonLanguage.get(s1_);
                                    // The library is created for this particular receiver and
                                    // adopted by the data node, so later accepts checks compare
                                    // against it.
                                    PythonBufferAccessLibrary bufferLib__ = s1_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.create(selfValue_));
                                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s1_.bufferLib_ = bufferLib__;
                                    FromByteArrayNode fromByteArrayNode__ = s1_.insert(FromByteArrayNode.create());
                                    Objects.requireNonNull(fromByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s1_.fromByteArrayNode_ = fromByteArrayNode__;
                                    SwitchEncodingNode switchEncodingNode__ = s1_.insert(SwitchEncodingNode.create());
                                    Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s1_.switchEncodingNode_ = switchEncodingNode__;
                                    // Installs the new data node only if the field still holds the
                                    // value read at the top of the loop. If another thread got
                                    // there first, the built node is dropped and the loop starts
                                    // again.
                                    if (!SUBSCRIPT0_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                        continue;
                                    }
                                    // The bit is set after a successful compareAndSet, so a set
                                    // bit always comes with an installed cache.
                                    state_0 = state_0 | 0b100;
                                    state_0_ = state_0;
                                }
                                if (s1_ != null) {
                                    return doSubscript(frameValue, selfValue_, slice_slice_, inliningTarget__1, language__, s1_.bufferLib_, INLINED_SUBSCRIPT0_PY_CDATA_GET_NODE_, INLINED_SUBSCRIPT0_PY_OBJECT_STG_DICT_NODE_, INLINED_SUBSCRIPT0_PY_TYPE_STG_DICT_NODE_, INLINED_SUBSCRIPT0_READ_POINTER_NODE_, INLINED_SUBSCRIPT0_AS_SIZE_NODE_, s1_.fromByteArrayNode_, s1_.switchEncodingNode_, INLINED_SUBSCRIPT0_RAISE_NODE_);
                                }
                                // Reached with s1_ null, which means the installed cache rejected
                                // the receiver; execution continues with the uncached form.
                                break;
                            }
                        }
                        PythonBufferAccessLibrary bufferLib__ = null;
                        PythonLanguage language__1 = null;
                        Node inliningTarget__11 = null;
                        // The encapsulating node is set for all of the uncached form's setup and
                        // its first call, and restored in the finally block.
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node prev_ = encapsulating_.set(this);
                        try {
                            // The uncached form keeps no library child. It still caches the two
                            // string nodes in its data node.
                            Subscript1Data s2_ = this.insert(new Subscript1Data());
                            inliningTarget__11 = s2_;
                            language__1 = PythonLanguage.get(s2_);
                            bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                            FromByteArrayNode fromByteArrayNode__ = s2_.insert(FromByteArrayNode.create());
                            Objects.requireNonNull(fromByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.fromByteArrayNode_ = fromByteArrayNode__;
                            SwitchEncodingNode switchEncodingNode__ = s2_.insert(SwitchEncodingNode.create());
                            Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.switchEncodingNode_ = switchEncodingNode__;
                            // The fence orders the data node's setup before it is published
                            // through subscript1_cache.
                            VarHandle.storeStoreFence();
                            this.subscript1_cache = s2_;
                            // The cached form is dropped for good. Clearing the field and bit 2
                            // (mask 0xfffffffb) sends every later slice call to the uncached form,
                            // and the check at 981 keeps it from coming back.
                            this.subscript0_cache = null;
                            state_0 = state_0 & 0xfffffffb;
                            state_0 = state_0 | 0b1000;
                            state_0_ = state_0;
                            return doSubscript(frameValue, selfValue_, slice_slice_, inliningTarget__11, language__1, bufferLib__, INLINED_SUBSCRIPT1_PY_CDATA_GET_NODE_, INLINED_SUBSCRIPT1_PY_OBJECT_STG_DICT_NODE_, INLINED_SUBSCRIPT1_PY_TYPE_STG_DICT_NODE_, INLINED_SUBSCRIPT1_READ_POINTER_NODE_, INLINED_SUBSCRIPT1_AS_SIZE_NODE_, fromByteArrayNode__, switchEncodingNode__, INLINED_SUBSCRIPT1_RAISE_NODE_);
                        } finally {
                            encapsulating_.set(prev_);
                        }
                    }
                    Node inliningTarget__2 = null;
                    // Every key that is not a slice comes here. This includes Integer keys once
                    // generic is active, and any other key type on its first use.
                    if (!PGuards.isPSlice(slice)) {
                        GenericData s3_ = this.insert(new GenericData());
                        inliningTarget__2 = s3_;
                        VarHandle.storeStoreFence();
                        this.generic_cache = s3_;
                        // doGeneric covers int keys too, so the int cache and bit 0 (mask
                        // 0xfffffffe) are cleared and all later keys that are not slices share one
                        // path.
                        this.int_cache = null;
                        state_0 = state_0 & 0xfffffffe;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return doGeneric(frameValue, selfValue_, slice, inliningTarget__2, INLINED_GENERIC_PY_CDATA_GET_NODE_, INLINED_GENERIC_PY_TYPE_STG_DICT_NODE_, INLINED_GENERIC_PY_OBJECT_STG_DICT_NODE_, INLINED_GENERIC_READ_POINTER_NODE_, INLINED_GENERIC_AS_SIZE_NODE_, INLINED_GENERIC_INDEX_CHECK_NODE_, INLINED_GENERIC_RAISE_NODE_);
                    }
                }
                // Reached when the receiver is not a CDataObject, or when the key matches none of
                // the branches above.
                throw new UnsupportedSpecializationException(this, null, selfValue, slice);
            }

            @GeneratedBy(PointerSubscriptNode.class)
            @DenyReplace
            private static final class IntData extends Node implements SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int int_state_0_;
                @Child @UnsafeAccessedField private Node int_pyCDataGetNode__field1_;
                @Child @UnsafeAccessedField private Node int_pyCDataGetNode__field2_;
                @Child @UnsafeAccessedField private Node int_pyTypeStgDictNode__field1_;
                @Child @UnsafeAccessedField private Node int_pyTypeStgDictNode__field2_;
                @Child @UnsafeAccessedField private Node int_pyObjectStgDictNode__field1_;
                @Child @UnsafeAccessedField private Node int_pyObjectStgDictNode__field2_;
                @Child @UnsafeAccessedField private Node int_pyObjectStgDictNode__field3_;
                @Child @UnsafeAccessedField private Node int_readPointerNode__field1_;

                IntData() {
                }

                /**
                 * Gives the static field handles private access to IntData's fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            @GeneratedBy(PointerSubscriptNode.class)
            @DenyReplace
            private static final class Subscript0Data extends Node implements SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int subscript0_state_0_;
                @CompilationFinal @UnsafeAccessedField private int subscript0_state_1_;
                /**
                 * Bound to the receiver it was created for, and tested with accepts on every
                 * fast-path call.
                 */
                @Child PythonBufferAccessLibrary bufferLib_;
                @Child @UnsafeAccessedField private Node subscript0_pyCDataGetNode__field1_;
                @Child @UnsafeAccessedField private Node subscript0_pyCDataGetNode__field2_;
                @Child @UnsafeAccessedField private Node subscript0_pyObjectStgDictNode__field1_;
                @Child @UnsafeAccessedField private Node subscript0_pyObjectStgDictNode__field2_;
                @Child @UnsafeAccessedField private Node subscript0_pyObjectStgDictNode__field3_;
                @Child @UnsafeAccessedField private Node subscript0_pyTypeStgDictNode__field1_;
                @Child @UnsafeAccessedField private Node subscript0_pyTypeStgDictNode__field2_;
                @Child @UnsafeAccessedField private Node subscript0_readPointerNode__field1_;
                @Child @UnsafeAccessedField private Node subscript0_asSizeNode__field1_;
                /**
                 * Cached string nodes passed straight to doSubscript; the slice specialization
                 * fills them when it creates this data node.
                 */
                @Child FromByteArrayNode fromByteArrayNode_;
                @Child SwitchEncodingNode switchEncodingNode_;

                Subscript0Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            @GeneratedBy(PointerSubscriptNode.class)
            @DenyReplace
            private static final class Subscript1Data extends Node implements SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int subscript1_state_0_;
                @CompilationFinal @UnsafeAccessedField private int subscript1_state_1_;
                @Child @UnsafeAccessedField private Node subscript1_pyCDataGetNode__field1_;
                @Child @UnsafeAccessedField private Node subscript1_pyCDataGetNode__field2_;
                @Child @UnsafeAccessedField private Node subscript1_pyObjectStgDictNode__field1_;
                @Child @UnsafeAccessedField private Node subscript1_pyObjectStgDictNode__field2_;
                @Child @UnsafeAccessedField private Node subscript1_pyObjectStgDictNode__field3_;
                @Child @UnsafeAccessedField private Node subscript1_pyTypeStgDictNode__field1_;
                @Child @UnsafeAccessedField private Node subscript1_pyTypeStgDictNode__field2_;
                @Child @UnsafeAccessedField private Node subscript1_readPointerNode__field1_;
                @Child @UnsafeAccessedField private Node subscript1_asSizeNode__field1_;
                @Child FromByteArrayNode fromByteArrayNode_;
                @Child SwitchEncodingNode switchEncodingNode_;

                Subscript1Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            @GeneratedBy(PointerSubscriptNode.class)
            @DenyReplace
            private static final class GenericData extends Node implements SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int generic_state_0_;
                @CompilationFinal @UnsafeAccessedField private int generic_state_1_;
                @Child @UnsafeAccessedField private Node generic_pyCDataGetNode__field1_;
                @Child @UnsafeAccessedField private Node generic_pyCDataGetNode__field2_;
                @Child @UnsafeAccessedField private Node generic_pyTypeStgDictNode__field1_;
                @Child @UnsafeAccessedField private Node generic_pyTypeStgDictNode__field2_;
                @Child @UnsafeAccessedField private Node generic_pyObjectStgDictNode__field1_;
                @Child @UnsafeAccessedField private Node generic_pyObjectStgDictNode__field2_;
                @Child @UnsafeAccessedField private Node generic_pyObjectStgDictNode__field3_;
                @Child @UnsafeAccessedField private Node generic_readPointerNode__field1_;
                @Child @UnsafeAccessedField private Node generic_asSizeNode__field1_;
                @Child @UnsafeAccessedField private Node generic_indexCheckNode__field1_;

                GenericData() {
                }

                /**
                 * Gives the static field handles private access to GenericData's fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

    }

}
