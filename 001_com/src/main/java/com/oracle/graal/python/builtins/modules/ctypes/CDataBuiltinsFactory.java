/*
 * Builds the ctypes CData builtin nodes: each of the seven nested factories is a singleton
 * NodeFactory whose create method returns a node subclass that specializes on CDataObject
 * arguments. Every node keeps a compilation-final state int. The first call takes the slow path,
 * which invalidates compiled code, sets bit 0 and delegates to the inherited static or instance
 * operation. Later calls with a CDataObject take the fast path. Any other argument raises
 * UnsupportedSpecializationException. The reduce and setstate nodes also insert cached
 * attribute-reading children lazily, and they pack the state of several inlined helper nodes into
 * bit ranges of their own int fields.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.SpecialAttributeNames;
import com.oracle.graal.python.nodes.attributes.GetAttributeNode;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromPythonObjectNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds one nested factory per CData builtin node, and collects all of them in getFactories for
 * registration.
 */
@GeneratedBy(CDataBuiltins.class)
public final class CDataBuiltinsFactory {


    /**
     * Returns the seven factory singletons in a fixed order inside an unmodifiable List.of list,
     * so callers cannot add or remove entries. Each getInstance call returns the same object, so
     * repeated calls yield equal contents.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                BBaseNodeFactory.getInstance(),
                BNeedsFreeNodeFactory.getInstance(),
                ObjectsNodeFactory.getInstance(),
                CtypesFromOutparamNodeFactory.getInstance(),
                HashNodeFactory.getInstance(),
                BaseReduceNodeFactory.getInstance(),
                SetStateNodeFactory.getInstance());
    }

    /**
     * Factory for the node that reads a CData object's base reference. It creates only
     * BBaseNodeGen instances, and those take no constructor arguments.
     */
    @GeneratedBy(CDataBuiltins.BBaseNode.class)
    protected static final class BBaseNodeFactory implements NodeFactory<CDataBuiltins.BBaseNode> {

        private BBaseNodeFactory() {
        }

        @Override
        public Class<CDataBuiltins.BBaseNode> getNodeClass() {
            return CDataBuiltins.BBaseNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Lists one Node entry, which matches the single object argument that execute takes
            // after the frame.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Declares exactly one constructor signature, and it is empty. That is why createNode
            // accepts only a zero-length argument array.
            return List.of(List.of());
        }

        @Override
        public CDataBuiltins.BBaseNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected, because the node has no configurable
            // parameters.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<CDataBuiltins.BBaseNode> getInstance() {
            return BBASE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Created eagerly when the factory class initializes, so getInstance never returns null
         * and never builds a second factory.
         */
        private static final BBaseNodeFactory BBASE_NODE_FACTORY_INSTANCE = new BBaseNodeFactory();

        /**
         * Returns a fresh node on every call, never null, as the NeverDefault annotation promises.
         * Each node carries its own specialization state.
         */
        @NeverDefault
        public static CDataBuiltins.BBaseNode create() {
            return new BBaseNodeGen();
        }

        @GeneratedBy(CDataBuiltins.BBaseNode.class)
        protected static final class BBaseNodeGen extends CDataBuiltins.BBaseNode {

            /**
             * Starts at 0, which means not yet specialized. Bit 0 is set once a CDataObject has
             * been seen. Because the field is compilation-final, compiled code treats it as a
             * constant, so any change to it must first invalidate that code.
             */
            @CompilerDirectives.CompilationFinal private int state;

            private BBaseNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object objValue) {
                {
                    // Reads the field once into a local so that the check and the dispatch use one
                    // consistent value.
                    int stateLocal_ = state;
                    // Fast path, taken only after specialization and only for a CDataObject. For
                    // example, with state 1 and a CDataObject argument, getBBase is called
                    // directly without deoptimizing.
                    if (stateLocal_ != 0 && objValue instanceof CDataObject) {
                        CDataObject objValue1 = (CDataObject) objValue;
                        return getBBase(objValue1);
                    }
                }
                // Reached when the node is still unspecialized or the argument is not a
                // CDataObject. Compiled code is discarded first, because the slow path may write
                // the compilation-final state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(objValue);
            }

            /**
             * Slow path. It records the CDataObject specialization and performs the same call as
             * the fast path, so the first call still returns a real result.
             */
            private Object executeAndSpecialize(Object objValue) {
                int stateLocal_ = state;
                if (objValue instanceof CDataObject) {
                    CDataObject objValue1 = (CDataObject) objValue;
                    // Sets bit 0 and writes the state back, for example 0 becomes 1. Later
                    // executions then take the fast path.
                    stateLocal_ |= 0b1;
                    state = stateLocal_;
                    return getBBase(objValue1);
                }
                // Any non-CDataObject argument ends here whatever the state is, and the state is
                // left unchanged. A wrong-typed call therefore deoptimizes each time before it
                // throws.
                throw new UnsupportedSpecializationException(this, null, objValue);
            }
        }
    }

    /**
     * Factory for the node that reports whether a CData object's buffer must be freed. It uses the
     * same zero-argument creation contract as the base-reference factory.
     */
    @GeneratedBy(CDataBuiltins.BNeedsFreeNode.class)
    protected static final class BNeedsFreeNodeFactory implements NodeFactory<CDataBuiltins.BNeedsFreeNode> {

        private BNeedsFreeNodeFactory() {
        }

        @Override
        public Class<CDataBuiltins.BNeedsFreeNode> getNodeClass() {
            return CDataBuiltins.BNeedsFreeNode.class;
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
        public CDataBuiltins.BNeedsFreeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<CDataBuiltins.BNeedsFreeNode> getInstance() {
            return BNEEDS_FREE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Eager singleton that getInstance hands out. No other instance is ever constructed.
         */
        private static final BNeedsFreeNodeFactory BNEEDS_FREE_NODE_FACTORY_INSTANCE = new BNeedsFreeNodeFactory();

        @NeverDefault
        public static CDataBuiltins.BNeedsFreeNode create() {
            return new BNeedsFreeNodeGen();
        }

        @GeneratedBy(CDataBuiltins.BNeedsFreeNode.class)
        protected static final class BNeedsFreeNodeGen extends CDataBuiltins.BNeedsFreeNode {

            /**
             * Uses the same one-bit scheme as the base-reference node: 0 means unspecialized, and
             * bit 0 means the CDataObject case is active.
             */
            @CompilerDirectives.CompilationFinal private int state;

            private BNeedsFreeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object objValue) {
                {
                    int stateLocal_ = state;
                    // The fast path calls the inherited getBNeedsFree only when the state is set
                    // and the argument is a CDataObject.
                    if (stateLocal_ != 0 && objValue instanceof CDataObject) {
                        CDataObject objValue1 = (CDataObject) objValue;
                        return getBNeedsFree(objValue1);
                    }
                }
                // Invalidation has to come before executeAndSpecialize, because that method
                // mutates the compilation-final state field.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(objValue);
            }

            private Object executeAndSpecialize(Object objValue) {
                int stateLocal_ = state;
                if (objValue instanceof CDataObject) {
                    CDataObject objValue1 = (CDataObject) objValue;
                    // Marks the single specialization as active, so later calls bypass the slow
                    // path.
                    stateLocal_ |= 0b1;
                    state = stateLocal_;
                    return getBNeedsFree(objValue1);
                }
                // A non-CDataObject argument is rejected with the offending value attached to the
                // exception.
                throw new UnsupportedSpecializationException(this, null, objValue);
            }
        }
    }

    /**
     * Factory for the node that returns the objects kept alive by a CData instance. It creates
     * ObjectsNodeGen with no arguments.
     */
    @GeneratedBy(CDataBuiltins.ObjectsNode.class)
    protected static final class ObjectsNodeFactory implements NodeFactory<CDataBuiltins.ObjectsNode> {

        private ObjectsNodeFactory() {
        }

        @Override
        public Class<CDataBuiltins.ObjectsNode> getNodeClass() {
            return CDataBuiltins.ObjectsNode.class;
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
        public CDataBuiltins.ObjectsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<CDataBuiltins.ObjectsNode> getInstance() {
            return OBJECTS_NODE_FACTORY_INSTANCE;
        }

        /**
         * Singleton instance returned by getInstance.
         */
        private static final ObjectsNodeFactory OBJECTS_NODE_FACTORY_INSTANCE = new ObjectsNodeFactory();

        @NeverDefault
        public static CDataBuiltins.ObjectsNode create() {
            return new ObjectsNodeGen();
        }

        @GeneratedBy(CDataBuiltins.ObjectsNode.class)
        protected static final class ObjectsNodeGen extends CDataBuiltins.ObjectsNode {

            /**
             * Zero until the first successful execution; bit 0 afterwards.
             */
            @CompilerDirectives.CompilationFinal private int state;

            private ObjectsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object objValue) {
                {
                    int stateLocal_ = state;
                    // A specialized node with a CDataObject argument goes straight to getObjects.
                    if (stateLocal_ != 0 && objValue instanceof CDataObject) {
                        CDataObject objValue1 = (CDataObject) objValue;
                        return getObjects(objValue1);
                    }
                }
                // Leaves compiled code before specializing, so the change to the compilation-final
                // state takes effect.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(objValue);
            }

            private Object executeAndSpecialize(Object objValue) {
                int stateLocal_ = state;
                if (objValue instanceof CDataObject) {
                    CDataObject objValue1 = (CDataObject) objValue;
                    // Records the CDataObject specialization. Later fast-path calls then see a
                    // nonzero state.
                    stateLocal_ |= 0b1;
                    state = stateLocal_;
                    return getObjects(objValue1);
                }
                // Arguments of any other type are unsupported and surface as
                // UnsupportedSpecializationException.
                throw new UnsupportedSpecializationException(this, null, objValue);
            }
        }
    }

    /**
     * Factory for the out-parameter conversion node. Unlike the three accessor nodes, it delegates
     * to a static method on its node class rather than to an inherited instance method.
     */
    @GeneratedBy(CDataBuiltins.CtypesFromOutparamNode.class)
    protected static final class CtypesFromOutparamNodeFactory implements NodeFactory<CDataBuiltins.CtypesFromOutparamNode> {

        private CtypesFromOutparamNodeFactory() {
        }

        @Override
        public Class<CDataBuiltins.CtypesFromOutparamNode> getNodeClass() {
            return CDataBuiltins.CtypesFromOutparamNode.class;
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
        public CDataBuiltins.CtypesFromOutparamNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<CDataBuiltins.CtypesFromOutparamNode> getInstance() {
            return CTYPES_FROM_OUTPARAM_NODE_FACTORY_INSTANCE;
        }

        /**
         * Eager singleton, so every caller of getInstance shares one factory.
         */
        private static final CtypesFromOutparamNodeFactory CTYPES_FROM_OUTPARAM_NODE_FACTORY_INSTANCE = new CtypesFromOutparamNodeFactory();

        @NeverDefault
        public static CDataBuiltins.CtypesFromOutparamNode create() {
            return new CtypesFromOutparamNodeGen();
        }

        @GeneratedBy(CDataBuiltins.CtypesFromOutparamNode.class)
        protected static final class CtypesFromOutparamNodeGen extends CDataBuiltins.CtypesFromOutparamNode {

            /**
             * Bit 0 marks that a CDataObject argument has been handled. The field is read into a
             * local on each path.
             */
            @CompilerDirectives.CompilationFinal private int state;

            private CtypesFromOutparamNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object baseValue) {
                {
                    int stateLocal_ = state;
                    // The fast path passes the CDataObject to the static PyCData_from_outparam.
                    // The node contributes nothing beyond type dispatch.
                    if (stateLocal_ != 0 && baseValue instanceof CDataObject) {
                        CDataObject baseValue1 = (CDataObject) baseValue;
                        return CDataBuiltins.CtypesFromOutparamNode.PyCData_from_outparam(baseValue1);
                    }
                }
                // A first call or a wrong type invalidates compiled code before it specializes or
                // throws.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(baseValue);
            }

            private Object executeAndSpecialize(Object baseValue) {
                int stateLocal_ = state;
                if (baseValue instanceof CDataObject) {
                    CDataObject baseValue1 = (CDataObject) baseValue;
                    // Sets the specialization bit before delegating, so the state is recorded even
                    // if the delegate throws.
                    stateLocal_ |= 0b1;
                    state = stateLocal_;
                    return CDataBuiltins.CtypesFromOutparamNode.PyCData_from_outparam(baseValue1);
                }
                // Rejects non-CDataObject values with no state change.
                throw new UnsupportedSpecializationException(this, null, baseValue);
            }
        }
    }

    /**
     * Factory for the hash node. The node's execute method returns a primitive long instead of a
     * boxed Object.
     */
    @GeneratedBy(CDataBuiltins.HashNode.class)
    protected static final class HashNodeFactory implements NodeFactory<CDataBuiltins.HashNode> {

        private HashNodeFactory() {
        }

        @Override
        public Class<CDataBuiltins.HashNode> getNodeClass() {
            return CDataBuiltins.HashNode.class;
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
        public CDataBuiltins.HashNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<CDataBuiltins.HashNode> getInstance() {
            return HASH_NODE_FACTORY_INSTANCE;
        }

        /**
         * Singleton factory instance.
         */
        private static final HashNodeFactory HASH_NODE_FACTORY_INSTANCE = new HashNodeFactory();

        @NeverDefault
        public static CDataBuiltins.HashNode create() {
            return new HashNodeGen();
        }

        @GeneratedBy(CDataBuiltins.HashNode.class)
        protected static final class HashNodeGen extends CDataBuiltins.HashNode {

            /**
             * Zero before the first CDataObject is hashed; bit 0 afterwards.
             */
            @CompilerDirectives.CompilationFinal private int state;

            private HashNodeGen() {
            }

            /**
             * Returns the hash as a long. The node passes itself as the inlining target, so the
             * static hash method can use node-bound operations.
             */
            @Override
            public long executeLong(VirtualFrame frameValue, Object ptrValue) {
                {
                    int stateLocal_ = state;
                    if (stateLocal_ != 0 && ptrValue instanceof CDataObject) {
                        CDataObject ptrValue1 = (CDataObject) ptrValue;
                        // This node serves as the inlining target for hash, and it is the same
                        // reference the slow path assigns.
                        Node inliningTarget_ = this;
                        return CDataBuiltins.HashNode.hash(ptrValue1, inliningTarget_);
                    }
                }
                // Unspecialized or wrong-typed input leaves compiled code before the slow path
                // runs.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(ptrValue);
            }

            private long executeAndSpecialize(Object ptrValue) {
                int stateLocal_ = state;
                // Initialised to null and assigned only in the CDataObject branch. The throwing
                // branch never needs it.
                Node inliningTarget_ = null;
                if (ptrValue instanceof CDataObject) {
                    CDataObject ptrValue1 = (CDataObject) ptrValue;
                    inliningTarget_ = this;
                    // Marks the hash specialization as active, so later executeLong calls skip
                    // this method.
                    stateLocal_ |= 0b1;
                    state = stateLocal_;
                    return CDataBuiltins.HashNode.hash(ptrValue1, inliningTarget_);
                }
                // Hashing anything other than a CDataObject is unsupported and throws.
                throw new UnsupportedSpecializationException(this, null, ptrValue);
            }
        }
    }

    /**
     * Factory for the pickling-reduce node. Its node caches a __dict__ getter and an attribute
     * reader, and it shares helper nodes whose per-instance state lives in this node's fields.
     */
    @GeneratedBy(CDataBuiltins.BaseReduceNode.class)
    protected static final class BaseReduceNodeFactory implements NodeFactory<CDataBuiltins.BaseReduceNode> {

        private BaseReduceNodeFactory() {
        }

        @Override
        public Class<CDataBuiltins.BaseReduceNode> getNodeClass() {
            return CDataBuiltins.BaseReduceNode.class;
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
        public CDataBuiltins.BaseReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<CDataBuiltins.BaseReduceNode> getInstance() {
            return BASE_REDUCE_NODE_FACTORY_INSTANCE;
        }

        private static final BaseReduceNodeFactory BASE_REDUCE_NODE_FACTORY_INSTANCE = new BaseReduceNodeFactory();

        @NeverDefault
        public static CDataBuiltins.BaseReduceNode create() {
            return new BaseReduceNodeGen();
        }

        /**
         * Reduce node. It packs inlined helper state into two ints and keeps two ordinary cached
         * children, both created on the first CDataObject call.
         */
        @GeneratedBy(CDataBuiltins.BaseReduceNode.class)
        protected static final class BaseReduceNodeGen extends CDataBuiltins.BaseReduceNode {

            /**
             * Gives bit-level access to state_. The field name string must match the declared
             * field, or the lookup fails when the class initializes.
             */
            private static final InlineSupport.StateField STATE_BaseReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_");
            /**
             * The StgDict helper owns state_ bits 1 to 17 (start 1, length 17), which sit just
             * above the specialization bit 0. Its three child references live in the
             * pyObjectStgDictNode fields named here.
             */
            private static final StgDictBuiltins.PyObjectStgDictNode INLINED_PY_OBJECT_STG_DICT_NODE = StgDictBuiltinsFactory.PyObjectStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyObjectStgDictNode.class, STATE_BaseReduceNode_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field3_", Node.class)));
            /**
             * The byte-reading helper takes the next 7 bits of state_, bits 18 to 24, plus two
             * reference fields of its own.
             */
            private static final PointerNodes.ReadBytesNode INLINED_READ_BYTES_NODE = PointerNodesFactory.ReadBytesNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadBytesNode.class, STATE_BaseReduceNode_UPDATER.subUpdater(18, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readBytesNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readBytesNode__field2_", Node.class)));
            /**
             * A second state word is needed because state_ already uses 26 bits (1 + 17 + 7 + 1).
             * Adding the 16 class-lookup bits would exceed the 32 an int can hold.
             */
            private static final InlineSupport.StateField NODE_STATE_BaseReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "nodeState_");
            /**
             * The class-lookup helper occupies nodeState_ bits 0 to 15. Its two child references
             * live in the getClassNode fields.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, NODE_STATE_BaseReduceNode_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
            /**
             * The raise helper needs only bit 25 of state_ and no child fields.
             */
            private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_BaseReduceNode_UPDATER.subUpdater(25, 1)));

            /**
             * Bit 0 marks the CDataObject specialization. The remaining bits belong to the inlined
             * helpers at the offsets listed above, so the slow path ORs bit 0 in instead of
             * overwriting the value.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int nodeState_;
            /**
             * Reference slots that the inlined StgDict helper reads and writes through its
             * ReferenceField handles. This node never uses them directly.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node pyObjectStgDictNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyObjectStgDictNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyObjectStgDictNode__field3_;
            /**
             * Getter for the __dict__ attribute. It is null until the slow path inserts it, and
             * the fast path treats null as unspecialized.
             */
            @Child private GetAttributeNode getAttributeNode;
            /**
             * Cached attribute reader. Like the __dict__ getter, it is inserted on the first
             * CDataObject call.
             */
            @Child private ReadAttributeFromPythonObjectNode readAttr;
            @Child @InlineSupport.UnsafeAccessedField private Node readBytesNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node readBytesNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field2_;

            private BaseReduceNodeGen() {
            }

            /**
             * Runs reduce on the fast path only when bit 0 is set, the argument is a CDataObject
             * and both cached children are present. Otherwise it re-specializes.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                {
                    int state_0 = state_;
                    if ((state_0 & 0b1) != 0 && selfValue instanceof CDataObject) {
                        CDataObject selfValue1 = (CDataObject) selfValue;
                        GetAttributeNode getAttributeNode__ = this.getAttributeNode;
                        // Both child fields are checked for null, because the specialization bit
                        // alone does not prove that the children have been published.
                        if (getAttributeNode__ != null) {
                            ReadAttributeFromPythonObjectNode readAttr__ = this.readAttr;
                            if (readAttr__ != null) {
                                Node inliningTarget_ = this;
                                // The language is looked up through this node on each call, and
                                // passed on for use inside reduce.
                                PythonLanguage language_ = PythonLanguage.get(this);
                                // Hands the static reduce method the frame, the object, this node
                                // as inlining target, the language, the four shared inlined
                                // helpers and the two cached children.
                                return CDataBuiltins.BaseReduceNode.reduce(frameValue, selfValue1, inliningTarget_, language_, INLINED_PY_OBJECT_STG_DICT_NODE, getAttributeNode__, readAttr__, INLINED_READ_BYTES_NODE, INLINED_GET_CLASS_NODE, INLINED_RAISE_NODE);
                            }
                        }
                    }
                }
                // Leaves compiled code before the slow path inserts children and updates state_.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_;
                PythonLanguage language_ = null;
                Node inliningTarget_ = null;
                if (selfValue instanceof CDataObject) {
                    CDataObject selfValue1 = (CDataObject) selfValue;
                    inliningTarget_ = this;
                    language_ = PythonLanguage.get(this);
                    // Creates the __dict__ getter and adopts it as a child with insert, so that it
                    // belongs to this node's tree.
                    GetAttributeNode getAttributeNode__ = this.insert(GetAttributeNode.create(SpecialAttributeNames.T___DICT__));
                    // Fails fast if the child creation yields null, since a null child would send
                    // the fast path back to specialization forever.
                    Objects.requireNonNull(getAttributeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence keeps the child's construction writes ahead of publishing it in
                    // the field. Any thread that reads a non-null reference therefore sees an
                    // initialised node.
                    VarHandle.storeStoreFence();
                    this.getAttributeNode = getAttributeNode__;
                    // Inserts the attribute reader with the same null check and fence before it is
                    // published.
                    ReadAttributeFromPythonObjectNode readAttr__ = this.insert(ReadAttributeFromPythonObjectNode.create());
                    Objects.requireNonNull(readAttr__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.readAttr = readAttr__;
                    // The specialization bit is set only after both children are stored. A fast
                    // path that sees bit 0 should then also find both children.
                    state_0 |= 0b1;
                    state_ = state_0;
                    return CDataBuiltins.BaseReduceNode.reduce(frameValue, selfValue1, inliningTarget_, language_, INLINED_PY_OBJECT_STG_DICT_NODE, getAttributeNode__, readAttr__, INLINED_READ_BYTES_NODE, INLINED_GET_CLASS_NODE, INLINED_RAISE_NODE);
                }
                // Non-CDataObject receivers are unsupported and throw.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }
    }

    /**
     * Factory for the unpickling setstate node. This factory and its getInstance are
     * package-private, unlike the other factories, which are protected.
     */
    @GeneratedBy(CDataBuiltins.SetStateNode.class)
    static final class SetStateNodeFactory implements NodeFactory<CDataBuiltins.SetStateNode> {

        private SetStateNodeFactory() {
        }

        @Override
        public Class<CDataBuiltins.SetStateNode> getNodeClass() {
            return CDataBuiltins.SetStateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries, matching the receiver and state arguments of execute.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Again only the empty constructor signature, so createNode takes no arguments.
            return List.of(List.of());
        }

        @Override
        public CDataBuiltins.SetStateNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CDataBuiltins.SetStateNode> getInstance() {
            return SET_STATE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Singleton factory returned by getInstance.
         */
        private static final SetStateNodeFactory SET_STATE_NODE_FACTORY_INSTANCE = new SetStateNodeFactory();

        @NeverDefault
        public static CDataBuiltins.SetStateNode create() {
            return new SetStateNodeGen();
        }

        /**
         * Setstate node. It requires a CDataObject receiver and a PTuple state, and it caches one
         * __dict__ getter alongside four inlined helpers.
         */
        @GeneratedBy(CDataBuiltins.SetStateNode.class)
        static final class SetStateNodeGen extends CDataBuiltins.SetStateNode {

            private static final InlineSupport.StateField STATE_SetStateNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_");
            /**
             * The helper that returns a tuple's internal object array owns state_ bits 1 to 15
             * (start 1, length 15). Its three child references are stored in the getArray fields.
             */
            private static final SequenceStorageNodes.GetInternalObjectArrayNode INLINED_GET_ARRAY = SequenceStorageNodesFactory.GetInternalObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalObjectArrayNode.class, STATE_SetStateNode_UPDATER.subUpdater(1, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field3_", Node.class)));
            /**
             * The size-conversion helper owns bits 16 to 20 and one child field.
             */
            private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, STATE_SetStateNode_UPDATER.subUpdater(16, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class)));
            /**
             * The add-all helper owns bits 21 and 22 and one child field.
             */
            private static final HashingStorageNodes.HashingStorageAddAllToOther INLINED_ADD_ALL_TO_OTHER_NODE = HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageAddAllToOther.class, STATE_SetStateNode_UPDATER.subUpdater(21, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "addAllToOtherNode__field1_", Node.class)));
            /**
             * The raise helper needs only bit 23. That brings the used width to 24 bits, so one
             * int suffices and, unlike the reduce node, no second state word is needed.
             */
            private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_SetStateNode_UPDATER.subUpdater(23, 1)));

            /**
             * Bit 0 marks the receiver-and-tuple specialization. Bits 1 to 23 belong to the
             * inlined helpers.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_;
            @Child @InlineSupport.UnsafeAccessedField private Node getArray__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getArray__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node getArray__field3_;
            /**
             * Cached getter for __dict__. It stays null until the first successful call.
             */
            @Child private GetAttributeNode getAttributeNode;
            @Child @InlineSupport.UnsafeAccessedField private Node asSizeNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node addAllToOtherNode__field1_;

            private SetStateNodeGen() {
            }

            /**
             * Delegates to PyCData_setstate on the fast path only when bit 0 is set, the receiver
             * is a CDataObject, the state is a PTuple and the getter is present.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object stateValue) {
                {
                    int state_0 = state_;
                    if ((state_0 & 0b1) != 0 && selfValue instanceof CDataObject) {
                        CDataObject selfValue1 = (CDataObject) selfValue;
                        // Both argument types are checked. A CDataObject paired with, say, a list
                        // as state falls through to the slow path.
                        if (stateValue instanceof PTuple) {
                            PTuple stateValue1 = (PTuple) stateValue;
                            GetAttributeNode getAttributeNode__ = this.getAttributeNode;
                            if (getAttributeNode__ != null) {
                                Node inliningTarget_ = this;
                                // Passes this node as inlining target, together with the shared
                                // helpers and the cached getter, to the static setstate
                                // implementation.
                                return CDataBuiltins.SetStateNode.PyCData_setstate(frameValue, selfValue1, stateValue1, inliningTarget_, INLINED_GET_ARRAY, getAttributeNode__, INLINED_AS_SIZE_NODE, INLINED_ADD_ALL_TO_OTHER_NODE, INLINED_RAISE_NODE);
                            }
                        }
                    }
                }
                // Any miss on the fast path leaves compiled code before it specializes or reports
                // unsupported arguments.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, stateValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object stateValue) {
                int state_0 = state_;
                Node inliningTarget_ = null;
                if (selfValue instanceof CDataObject) {
                    CDataObject selfValue1 = (CDataObject) selfValue;
                    if (stateValue instanceof PTuple) {
                        PTuple stateValue1 = (PTuple) stateValue;
                        inliningTarget_ = this;
                        // Creates and adopts the __dict__ getter, with a non-null check and a
                        // fence before it is published.
                        GetAttributeNode getAttributeNode__ = this.insert(GetAttributeNode.create(SpecialAttributeNames.T___DICT__));
                        Objects.requireNonNull(getAttributeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.getAttributeNode = getAttributeNode__;
                        // The bit is set after the getter is stored, so a fast path that sees it
                        // also finds the getter.
                        state_0 |= 0b1;
                        state_ = state_0;
                        return CDataBuiltins.SetStateNode.PyCData_setstate(frameValue, selfValue1, stateValue1, inliningTarget_, INLINED_GET_ARRAY, getAttributeNode__, INLINED_AS_SIZE_NODE, INLINED_ADD_ALL_TO_OTHER_NODE, INLINED_RAISE_NODE);
                    }
                }
                // Reached when either argument has the wrong type. Both values are attached to the
                // exception.
                throw new UnsupportedSpecializationException(this, null, selfValue, stateValue);
            }
        }
    }
}
