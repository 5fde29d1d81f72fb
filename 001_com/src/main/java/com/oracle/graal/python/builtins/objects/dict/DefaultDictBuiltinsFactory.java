/*
 * Supplies the node factories and self-specializing nodes behind the default-dict builtins:
 * construction, repr, reduce, copy, missing-key handling, init, the default-factory accessor and
 * the dict-or operator. Each factory is a stateless singleton whose createNode takes no bindings
 * and returns a fresh node. Each node keeps an int state_0_ whose low bits record which
 * specializations are active. execute runs an active case against its cached children; on a miss
 * it leaves compiled code and calls executeAndSpecialize, which creates and publishes the
 * children, sets the bit and runs the DefaultDictBuiltins method. Helper nodes inlined into a node
 * keep their own state in bit ranges of that node's int fields.
 */
package com.oracle.graal.python.builtins.objects.dict;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyCallableCheckNode;
import com.oracle.graal.python.lib.PyCallableCheckNodeGen;
import com.oracle.graal.python.lib.PyDictSetItem;
import com.oracle.graal.python.lib.PyDictSetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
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

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds one nested factory per DefaultDictBuiltins node class. Callers outside the package reach
 * the package-private factories (repr, default factory, or) only through getFactories.
 */
@GeneratedBy(DefaultDictBuiltins.class)
public final class DefaultDictBuiltinsFactory {

    /**
     * Returns the eight singleton factories in a fixed order, as an immutable list; adding a
     * builtin node means adding its factory here as well.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(DefaultDictNodeFactory.getInstance(), ReprNodeFactory.getInstance(),
                ReduceNodeFactory.getInstance(), CopyNodeFactory.getInstance(), MissingNodeFactory.getInstance(),
                InitNodeFactory.getInstance(), DefaultFactoryNodeFactory.getInstance(), OrNodeFactory.getInstance());
    }

    /**
     * Factory for the node that builds a PDefaultDict from a class argument, positional arguments
     * and keywords.
     */
    @GeneratedBy(DefaultDictBuiltins.DefaultDictNode.class)
    public static final class DefaultDictNodeFactory implements NodeFactory<DefaultDictBuiltins.DefaultDictNode> {

        /**
         * Single shared instance; the factory has no fields, so one instance serves every caller.
         */
        private static final DefaultDictNodeFactory DEFAULT_DICT_NODE_FACTORY_INSTANCE = new DefaultDictNodeFactory();

        private DefaultDictNodeFactory() {
        }

        @Override
        public Class<DefaultDictBuiltins.DefaultDictNode> getNodeClass() {
            return DefaultDictBuiltins.DefaultDictNode.class;
        }

        /**
         * Holds one entry per execute argument after the frame: here three, for the receiver, the
         * positional array and the keyword array.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class
            , Node.class
            , Node.class);
        }

        /**
         * Exactly one constructor signature, and it is empty, which matches createNode accepting
         * only zero bindings.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(
            ));
        }

        /**
         * Any binding argument is an error because the node has no constructor parameters; for
         * example createNode() succeeds while createNode(x) throws IllegalArgumentException.
         */
        @Override
        public DefaultDictBuiltins.DefaultDictNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DefaultDictBuiltins.DefaultDictNode> getInstance() {
            return DEFAULT_DICT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Always returns a new, never-null node, so each call site gets its own specialization
         * state.
         */
        @NeverDefault
        public static DefaultDictBuiltins.DefaultDictNode create() {
            return new DefaultDictNodeFactory.DefaultDictNodeGen();
        }

        /**
         * Has a single specialization, doGeneric, which needs a cached GetInstanceShape child and
         * the current PythonLanguage.
         */
        @GeneratedBy(DefaultDictBuiltins.DefaultDictNode.class)
        public static final class DefaultDictNodeGen extends DefaultDictBuiltins.DefaultDictNode {

            /**
             * Nonzero once doGeneric has been specialized. Compiled code treats this field as a
             * constant, so every write to it is preceded by an invalidation of that code.
             */
            @CompilerDirectives.CompilationFinal
            private int state_0_;

            @Node.Child
            private TypeNodes.GetInstanceShape getInstanceShape_;

            private DefaultDictNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value,
                    PKeyword[] arg2Value) {
                int state_0 = state_0_;
                // The fast path requires both the state bit and a non-null child, so a node that
                // another thread is still specializing falls through to the slow path instead of
                // using a half-set cache.
                if ((state_0 != 0)) {
                    TypeNodes.GetInstanceShape getInstanceShape__ = getInstanceShape_;
                    if (getInstanceShape__ != null) {
                        // The language is looked up on every call and not cached in a field.
                        PythonLanguage language__ = (PythonLanguage.get(this));
                        return doGeneric(arg0Value, arg1Value, arg2Value, language__, getInstanceShape__);
                    }
                }
                // Any call that misses the fast path discards compiled code for this node before
                // it changes state; otherwise compiled code would keep using the old constant
                // state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            /**
             * Runs in the interpreter only. It creates the shape child, publishes it, marks the
             * specialization active, then runs doGeneric with the new child.
             */
            private PDefaultDict executeAndSpecialize(Object arg0Value, Object[] arg1Value,
                    PKeyword[] arg2Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                language__ = (PythonLanguage.get(this));
                // insert adopts the new child into this node's tree before it is stored in a
                // field.
                TypeNodes.GetInstanceShape getInstanceShape__ = (insert(TypeNodesFactory.GetInstanceShapeNodeGen.create()));
                // The cache must never hold null, because a null child is what marks the fast path
                // as not ready.
                Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the child's construction writes before the field store, so a thread that
                // reads a non-null getInstanceShape_ sees a fully built node.
                VarHandle.storeStoreFence();
                getInstanceShape_ = getInstanceShape__;
                // The state bit is set only after the child is stored, so the fast path never sees
                // an active state with a missing child.
                state_0 = state_0 | 0b1 /* add-active-specialization-and-introspection */;
                state_0_ = state_0;
                return doGeneric(arg0Value, arg1Value, arg2Value, language__, getInstanceShape__);
            }

        }
    }

    /**
     * Factory for the node that builds a default dict's printable form; it is package-private,
     * like its getInstance.
     */
    @GeneratedBy(DefaultDictBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<DefaultDictBuiltins.ReprNode> {

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        private ReprNodeFactory() {
        }

        @Override
        public Class<DefaultDictBuiltins.ReprNode> getNodeClass() {
            return DefaultDictBuiltins.ReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry, for the single receiver argument.
            return List.of(Node.class
            );
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(
            ));
        }

        @Override
        public DefaultDictBuiltins.ReprNode createNode(Object... bindings) {
            // Zero bindings create a node; anything else throws IllegalArgumentException.
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<DefaultDictBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DefaultDictBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

        /**
         * One specialization, reprFunction, for PDefaultDict receivers. It uses three inlined
         * helpers (class lookup, type name, object repr) plus two ordinary children (dict repr and
         * string format).
         */
        @GeneratedBy(DefaultDictBuiltins.ReprNode.class)
        static final class ReprNodeGen extends DefaultDictBuiltins.ReprNode {

            /**
             * Updater over state_0_, which is shared between this node's own bit 0 and the state
             * of the inlined helpers.
             */
            private static final InlineSupport.StateField STATE_0_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined class-lookup node gets 16 bits of state_0_ starting at bit 1, so bits 1
             * to 16, plus two node slots of its own.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class
                    , STATE_0_ReprNode_UPDATER.subUpdater(1, 16)
                    , InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)
                    , InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)
                    ));
            /**
             * The inlined type-name node gets 3 bits starting at bit 17, so bits 17 to 19,
             * directly after the class-lookup range and with no overlap.
             */
            private static final TypeNodes.GetNameNode INLINED_GET_NAME_NODE_ = TypeNodesFactory.GetNameNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetNameNode.class
                    , STATE_0_ReprNode_UPDATER.subUpdater(17, 3)
                    , InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getNameNode__field1_", Node.class)
                    ));
            private static final InlineSupport.StateField STATE_1_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The inlined repr node gets all 32 bits of state_1_, plus 9 bits of state_0_ starting
             * at bit 20 (bits 20 to 28), plus twelve reference slots. Any change to a helper's
             * state size must shift the ranges that follow it.
             */
            private static final PyObjectReprAsTruffleStringNode INLINED_REPR_NODE_ = PyObjectReprAsTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectReprAsTruffleStringNode.class
                    , STATE_1_ReprNode_UPDATER.subUpdater(0, 32)
                    , STATE_0_ReprNode_UPDATER.subUpdater(20, 9)
                    , InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field2_", Node.class)
                    , InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field3_", Node.class)
                    , InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field4_", Object.class)
                    , InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field5_", Node.class)
                    , InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field6_", Node.class)
                    , InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field7_", Node.class)
                    , InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field8_", Node.class)
                    , InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field9_", Node.class)
                    , InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field10_", Node.class)
                    , InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field11_", Node.class)
                    , InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field12_", Node.class)
                    , InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field13_", Node.class)
                    ));

            /**
             * Bit 0 marks reprFunction as active; bits 1 to 28 belong to the inlined helpers as
             * laid out above.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_1_;
            /**
             * The inlined helpers reach the fields from here on through reflective handles looked
             * up by their string names, so renaming a field breaks the matching descriptor above.
             */
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getClassNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getClassNode__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getNameNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node reprNode__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node reprNode__field3_;
            /**
             * Unlike the other repr slots, this one holds an arbitrary object and is not a child
             * node, so it is not adopted into the tree.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private Object reprNode__field4_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node reprNode__field5_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node reprNode__field6_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node reprNode__field7_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node reprNode__field8_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node reprNode__field9_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node reprNode__field10_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node reprNode__field11_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node reprNode__field12_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node reprNode__field13_;

            /**
             * Ordinary (not inlined) children, created lazily on the first PDefaultDict call and
             * passed into reprFunction.
             */
            @Node.Child
            private DictReprBuiltin.ReprNode dictReprNode_;
            @Node.Child
            private StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Bit 0 and the receiver type are checked first; after that, each cached child
                // must still be non-null before the fast path is taken.
                if ((state_0 & 0b1) != 0
                        && arg0Value instanceof PDefaultDict) {
                    PDefaultDict arg0Value_ = (PDefaultDict) arg0Value;
                    DictReprBuiltin.ReprNode dictReprNode__ = dictReprNode_;
                    if (dictReprNode__ != null) {
                        StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = simpleTruffleStringFormatNode_;
                        if (simpleTruffleStringFormatNode__ != null) {
                            // The node itself is the inlining target, so the static helper
                            // instances read and write their state through this node's fields.
                            Node inliningTarget__ = this;
                            return reprFunction(frameValue, arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_NAME_NODE_, INLINED_REPR_NODE_, dictReprNode__, simpleTruffleStringFormatNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Reached for non-PDefaultDict receivers as well as for the first call.
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PDefaultDict) {
                    PDefaultDict arg0Value_ = (PDefaultDict) arg0Value;
                    inliningTarget__ = this;
                    // Both children are created and published, each behind its own fence, before
                    // bit 0 is set, so the fast path never finds the bit with either child
                    // missing.
                    DictReprBuiltin.ReprNode dictReprNode__ = (insert(DictReprBuiltinFactory.ReprNodeFactory.create()));
                    Objects.requireNonNull(dictReprNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    dictReprNode_ = dictReprNode__;
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = (insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create()));
                    Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                    state_0 = state_0 | 0b1 /* add-active-specialization-and-introspection */;
                    state_0_ = state_0;
                    return reprFunction(frameValue, arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_NAME_NODE_, INLINED_REPR_NODE_, dictReprNode__, simpleTruffleStringFormatNode__);
                }
                // Thrown when the receiver is not a PDefaultDict; there is no other specialization
                // to try.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the node that builds a default dict's pickling tuple.
     */
    @GeneratedBy(DefaultDictBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<DefaultDictBuiltins.ReduceNode> {

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        private ReduceNodeFactory() {
        }

        @Override
        public Class<DefaultDictBuiltins.ReduceNode> getNodeClass() {
            return DefaultDictBuiltins.ReduceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class
            );
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(
            ));
        }

        @Override
        public DefaultDictBuiltins.ReduceNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DefaultDictBuiltins.ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DefaultDictBuiltins.ReduceNode create() {
            return new ReduceNodeFactory.ReduceNodeGen();
        }

        /**
         * One specialization, reduce, for PDefaultDict receivers. It uses an inlined class lookup,
         * an inlined iterator getter and the current language, and has no ordinary children.
         */
        @GeneratedBy(DefaultDictBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends DefaultDictBuiltins.ReduceNode {

            /**
             * Updater over state_0_, which holds bit 0 for reduce and the helpers' bits after it.
             */
            private static final InlineSupport.StateField STATE_0_ReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The class lookup uses bits 1 to 16 of state_0_.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class
                    , STATE_0_ReduceNode_UPDATER.subUpdater(1, 16)
                    , InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)
                    , InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)
                    ));
            /**
             * The iterator getter uses 2 bits starting at bit 17, so bits 17 and 18.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class
                    , STATE_0_ReduceNode_UPDATER.subUpdater(17, 2)
                    , InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class)
                    ));

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getClassNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getClassNode__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getIter__field1_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // No child field has to be checked here, because all helpers are inlined and live
                // in this node's own fields.
                if ((state_0 & 0b1) != 0
                        && arg0Value instanceof PDefaultDict) {
                    PDefaultDict arg0Value_ = (PDefaultDict) arg0Value;
                    Node inliningTarget__ = this;
                    PythonLanguage language__ = (PythonLanguage.get(this));
                    return reduce(frameValue, arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_ITER_, language__);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * The only work on the slow path is to check the receiver type and set bit 0; nothing
             * has to be published with a fence.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PDefaultDict) {
                    PDefaultDict arg0Value_ = (PDefaultDict) arg0Value;
                    inliningTarget__ = this;
                    language__ = (PythonLanguage.get(this));
                    state_0 = state_0 | 0b1 /* add-active-specialization-and-introspection */;
                    state_0_ = state_0;
                    return reduce(frameValue, arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_ITER_, language__);
                }
                // Thrown when the receiver is not a PDefaultDict.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the node that copies a default dict.
     */
    @GeneratedBy(DefaultDictBuiltins.CopyNode.class)
    public static final class CopyNodeFactory implements NodeFactory<DefaultDictBuiltins.CopyNode> {

        private static final CopyNodeFactory COPY_NODE_FACTORY_INSTANCE = new CopyNodeFactory();

        private CopyNodeFactory() {
        }

        @Override
        public Class<DefaultDictBuiltins.CopyNode> getNodeClass() {
            return DefaultDictBuiltins.CopyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class
            );
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(
            ));
        }

        @Override
        public DefaultDictBuiltins.CopyNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DefaultDictBuiltins.CopyNode> getInstance() {
            return COPY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DefaultDictBuiltins.CopyNode create() {
            return new CopyNodeFactory.CopyNodeGen();
        }

        /**
         * One specialization, copy, which uses an inlined hashing-storage copy node and the
         * current language.
         */
        @GeneratedBy(DefaultDictBuiltins.CopyNode.class)
        public static final class CopyNodeGen extends DefaultDictBuiltins.CopyNode {

            private static final InlineSupport.StateField STATE_0_CopyNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The storage-copy node gets 9 bits starting at bit 1 (bits 1 to 9) and three node
             * slots.
             */
            private static final HashingStorageNodes.HashingStorageCopy INLINED_COPY_NODE_ = HashingStorageNodesFactory.HashingStorageCopyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageCopy.class
                    , STATE_0_CopyNode_UPDATER.subUpdater(1, 9)
                    , InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode__field1_", Node.class)
                    , InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode__field2_", Node.class)
                    , InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode__field3_", Node.class)
                    ));

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node copyNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node copyNode__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node copyNode__field3_;

            private CopyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Bit 0 and the PDefaultDict check are the whole guard; the language is looked up
                // again on each call.
                if ((state_0 & 0b1) != 0
                        && arg0Value instanceof PDefaultDict) {
                    PDefaultDict arg0Value_ = (PDefaultDict) arg0Value;
                    Node inliningTarget__ = this;
                    PythonLanguage language__ = (PythonLanguage.get(this));
                    return copy(frameValue, arg0Value_, inliningTarget__, INLINED_COPY_NODE_, language__);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Sets bit 0 and runs copy directly; there are no ordinary children to create.
             */
            private PDefaultDict executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PDefaultDict) {
                    PDefaultDict arg0Value_ = (PDefaultDict) arg0Value;
                    inliningTarget__ = this;
                    language__ = (PythonLanguage.get(this));
                    state_0 = state_0 | 0b1 /* add-active-specialization-and-introspection */;
                    state_0_ = state_0;
                    return copy(frameValue, arg0Value_, inliningTarget__, INLINED_COPY_NODE_, language__);
                }
                // Thrown when the receiver is not a PDefaultDict.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the node that handles a key that is not in a default dict.
     */
    @GeneratedBy(DefaultDictBuiltins.MissingNode.class)
    public static final class MissingNodeFactory implements NodeFactory<DefaultDictBuiltins.MissingNode> {

        private static final MissingNodeFactory MISSING_NODE_FACTORY_INSTANCE = new MissingNodeFactory();

        private MissingNodeFactory() {
        }

        @Override
        public Class<DefaultDictBuiltins.MissingNode> getNodeClass() {
            return DefaultDictBuiltins.MissingNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries: the dict and the missing key.
            return List.of(Node.class
            , Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(
            ));
        }

        @Override
        public DefaultDictBuiltins.MissingNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DefaultDictBuiltins.MissingNode> getInstance() {
            return MISSING_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DefaultDictBuiltins.MissingNode create() {
            return new MissingNodeGen();
        }

        /**
         * Has two specializations, chosen by the dict's default factory. doNoFactory runs when the
         * factory is None. doMissing runs otherwise and uses a CallNode and an inlined
         * PyDictSetItem, both kept in a MissingData child.
         */
        @GeneratedBy(DefaultDictBuiltins.MissingNode.class)
        public static final class MissingNodeGen extends DefaultDictBuiltins.MissingNode {

            /**
             * The updater targets missing_state_0_ inside MissingData, not a field of this class,
             * so the lookup must come from MissingData, which can see its own private fields.
             */
            private static final InlineSupport.StateField MISSING_MISSING_NODE_MISSING_STATE_0_UPDATER = InlineSupport.StateField.create(MissingData.lookup_(), "missing_state_0_");
            /**
             * PyDictSetItem gets bits 0 to 2 of MissingData's state int, one node slot and two int
             * slots, all inside MissingData.
             */
            private static final PyDictSetItem INLINED_MISSING_SET_ITEM_ = PyDictSetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyDictSetItem.class
                    , MISSING_MISSING_NODE_MISSING_STATE_0_UPDATER.subUpdater(0, 3)
                    , InlineSupport.ReferenceField.create(MissingData.lookup_(), "missing_setItem__field1_", Node.class)
                    , InlineSupport.IntField.create(MissingData.lookup_(), "missing_setItem__field2_")
                    , InlineSupport.IntField.create(MissingData.lookup_(), "missing_setItem__field3_")
                    ));

            /**
             * Bit 0 (0b1) marks doNoFactory as active and bit 1 (0b10) marks doMissing; both can
             * be set at the same time.
             */
            @CompilerDirectives.CompilationFinal
            private int state_0_;

            /**
             * Null until doMissing is first specialized; it then holds that specialization's call
             * node and the set-item state.
             */
            @Node.Child
            private MissingData missing_cache;

            private MissingNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // A zero state means nothing has been specialized yet, so the checks below are
                // skipped at once.
                if ((state_0 != 0)
                        && arg0Value instanceof PDefaultDict) {
                    PDefaultDict arg0Value_ = (PDefaultDict) arg0Value;
                    // The factory check runs on every call, because the factory belongs to each
                    // dict rather than to this node; one node can see dicts with and without a
                    // factory.
                    if ((state_0 & 0b1) != 0 /* is-active doNoFactory(PDefaultDict, Object, Node) */
                            && PGuards.isNone(arg0Value_.getDefaultFactory())) {
                        Node inliningTarget__ = this;
                        return doNoFactory(arg0Value_, arg1Value, inliningTarget__);
                    }
                    // Both the bit and a non-null cache are needed before doMissing can run, which
                    // covers a cache that is not yet published.
                    if ((state_0 & 0b10) != 0 /* is-active doMissing(VirtualFrame, PDefaultDict, Object, Node, CallNode, PyDictSetItem) */) {
                        MissingData s1_ = missing_cache;
                        if (s1_ != null
                                && !PGuards.isNone(arg0Value_.getDefaultFactory())) {
                            // The MissingData node is the inlining target here, so the inlined
                            // set-item node reads its state from MissingData's fields rather than
                            // from this node's.
                            Node inliningTarget__1 = ((Node) (s1_));
                            return doMissing(frameValue, arg0Value_, arg1Value, inliningTarget__1, s1_.callNode_, INLINED_MISSING_SET_ITEM_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Picks the specialization from the current factory. For example, a first call with a
             * None factory sets state to 0b1; a later dict whose factory is callable fails the
             * fast path, builds the cache and leaves the state at 0b11.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value,
                    Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PDefaultDict) {
                    PDefaultDict arg0Value_ = (PDefaultDict) arg0Value;
                    Node inliningTarget__ = null;
                    // A None factory needs no cached nodes, so only the bit is set.
                    if (PGuards.isNone(arg0Value_.getDefaultFactory())) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1 /* add-active-specialization-and-introspection */;
                        state_0_ = state_0;
                        return doNoFactory(arg0Value_, arg1Value, inliningTarget__);
                    }
                    Node inliningTarget__1 = null;
                    if (!PGuards.isNone(arg0Value_.getDefaultFactory())) {
                        // The cache node is inserted into this node first, then the CallNode is
                        // inserted under the cache node, so the CallNode's parent is the
                        // MissingData node.
                        MissingData s1_ = (insert(new MissingData()));
                        inliningTarget__1 = ((Node) (s1_));
                        CallNode callNode__ = (s1_.insert((CallNode.create())));
                        Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The call node is stored in the cache before the fence, so a thread that
                        // sees missing_cache non-null also sees its callNode_.
                        s1_.callNode_ = callNode__;
                        VarHandle.storeStoreFence();
                        missing_cache = s1_;
                        state_0 = state_0 | 0b10 /* add-active-specialization-and-introspection */;
                        state_0_ = state_0;
                        return doMissing(frameValue, arg0Value_, arg1Value, inliningTarget__1, callNode__, INLINED_MISSING_SET_ITEM_);
                    }
                }
                // Reached when the first argument is not a PDefaultDict.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Child node that groups the doMissing state: the call node and the inlined set-item
             * node's fields. Replacement is denied, so the node stays in place under the field
             * that holds it.
             */
            @GeneratedBy(DefaultDictBuiltins.MissingNode.class)
            @DenyReplace
            private static final class MissingData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * State bits for the inlined set-item node; bits 0 to 2 are in use.
                 */
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int missing_state_0_;

                /**
                 * Package-visible so the enclosing node can read it directly on the fast path and
                 * set it on the slow path.
                 */
                @Node.Child
                CallNode callNode_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node missing_setItem__field1_;
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int missing_setItem__field2_;
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int missing_setItem__field3_;

                MissingData() {
                }

                /**
                 * Gives the static field descriptors in MissingNodeGen a lookup that can reach
                 * this class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }
    }

    /**
     * Factory for the node that initializes a default dict from positional and keyword arguments.
     */
    @GeneratedBy(DefaultDictBuiltins.InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<DefaultDictBuiltins.InitNode> {

        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        private InitNodeFactory() {
        }

        @Override
        public Class<DefaultDictBuiltins.InitNode> getNodeClass() {
            return DefaultDictBuiltins.InitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class
            , Node.class
            , Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(
            ));
        }

        @Override
        public DefaultDictBuiltins.InitNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DefaultDictBuiltins.InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DefaultDictBuiltins.InitNode create() {
            return new InitNodeFactory.InitNodeGen();
        }

        /**
         * One specialization, doInit, for PDefaultDict receivers. It passes doInit a plain dict
         * init child, an inlined callable check and an inlined raise node.
         */
        @GeneratedBy(DefaultDictBuiltins.InitNode.class)
        public static final class InitNodeGen extends DefaultDictBuiltins.InitNode {

            private static final InlineSupport.StateField STATE_0_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The callable check gets 8 bits starting at bit 1, so bits 1 to 8, and one node slot.
             */
            private static final PyCallableCheckNode INLINED_CALLABLE_CHECK_NODE_ = PyCallableCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyCallableCheckNode.class
                    , STATE_0_InitNode_UPDATER.subUpdater(1, 8)
                    , InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callableCheckNode__field1_", Node.class)
                    ));
            /**
             * The raise node gets only bit 9 and no reference slots.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class
                    , STATE_0_InitNode_UPDATER.subUpdater(9, 1)
                    ));

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;

            /**
             * Ordinary child that is created on the first call and passed to doInit.
             */
            @Node.Child
            private DictBuiltins.InitNode dictInitNode_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node callableCheckNode__field1_;

            private InitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value,
                    PKeyword[] arg2Value) {
                int state_0 = state_0_;
                // Bit 0, the receiver type and the non-null child must all hold before the fast
                // path runs.
                if ((state_0 & 0b1) != 0
                        && arg0Value instanceof PDefaultDict) {
                    PDefaultDict arg0Value_ = (PDefaultDict) arg0Value;
                    DictBuiltins.InitNode dictInitNode__ = dictInitNode_;
                    if (dictInitNode__ != null) {
                        Node inliningTarget__ = this;
                        return doInit(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, dictInitNode__, INLINED_CALLABLE_CHECK_NODE_, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value,
                    Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PDefaultDict) {
                    PDefaultDict arg0Value_ = (PDefaultDict) arg0Value;
                    inliningTarget__ = this;
                    // The child is created, checked for null and published behind a fence before
                    // bit 0 is set.
                    DictBuiltins.InitNode dictInitNode__ = (insert(DictBuiltinsFactory.InitNodeFactory.create()));
                    Objects.requireNonNull(dictInitNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    dictInitNode_ = dictInitNode__;
                    state_0 = state_0 | 0b1 /* add-active-specialization-and-introspection */;
                    state_0_ = state_0;
                    return doInit(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, dictInitNode__, INLINED_CALLABLE_CHECK_NODE_, INLINED_RAISE_NODE_);
                }
                // Thrown when the receiver is not a PDefaultDict.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }
    }

    /**
     * Factory for the accessor node that reads or writes a default dict's factory; it is
     * package-private.
     */
    @GeneratedBy(DefaultDictBuiltins.DefaultFactoryNode.class)
    static final class DefaultFactoryNodeFactory implements NodeFactory<DefaultDictBuiltins.DefaultFactoryNode> {

        private static final DefaultFactoryNodeFactory DEFAULT_FACTORY_NODE_FACTORY_INSTANCE = new DefaultFactoryNodeFactory();

        private DefaultFactoryNodeFactory() {
        }

        @Override
        public Class<DefaultDictBuiltins.DefaultFactoryNode> getNodeClass() {
            return DefaultDictBuiltins.DefaultFactoryNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class
            , Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(
            ));
        }

        @Override
        public DefaultDictBuiltins.DefaultFactoryNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<DefaultDictBuiltins.DefaultFactoryNode> getInstance() {
            return DEFAULT_FACTORY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DefaultDictBuiltins.DefaultFactoryNode create() {
            return new DefaultFactoryNodeGen();
        }

        /**
         * Chooses between two specializations by its second argument: set runs for any value other
         * than the no-value marker, and get runs when that argument is the PNone no-value marker.
         */
        @GeneratedBy(DefaultDictBuiltins.DefaultFactoryNode.class)
        static final class DefaultFactoryNodeGen extends DefaultDictBuiltins.DefaultFactoryNode {

            /**
             * Bit 0 (0b1) marks set as active and bit 1 (0b10) marks get.
             */
            @CompilerDirectives.CompilationFinal
            private int state_0_;

            private DefaultFactoryNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The set case is tried before get, and the two guards exclude each other, so at
                // most one of them matches a given argument.
                if ((state_0 != 0)
                        && arg0Value instanceof PDefaultDict) {
                    PDefaultDict arg0Value_ = (PDefaultDict) arg0Value;
                    if ((state_0 & 0b1) != 0 /* is-active set(PDefaultDict, Object) */
                            && !PGuards.isNoValue(arg1Value)) {
                        return set(arg0Value_, arg1Value);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active get(PDefaultDict, PNone) */
                            && arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        // The get case needs the argument to be a PNone instance and also to be
                        // the no-value marker, so other PNone values are not handled here.
                        if (PGuards.isNoValue(arg1Value_)) {
                            return get(arg0Value_, arg1Value_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * For example, a first call with an actual value sets state to 0b1; a later call that
             * passes the no-value marker fails the fast path and adds 0b10, leaving 0b11.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PDefaultDict) {
                    PDefaultDict arg0Value_ = (PDefaultDict) arg0Value;
                    if (!PGuards.isNoValue(arg1Value)) {
                        state_0 = state_0 | 0b1 /* add-active-specialization-and-introspection */;
                        state_0_ = state_0;
                        return set(arg0Value_, arg1Value);
                    }
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (PGuards.isNoValue(arg1Value_)) {
                            state_0 = state_0 | 0b10 /* add-active-specialization-and-introspection */;
                            state_0_ = state_0;
                            return get(arg0Value_, arg1Value_);
                        }
                    }
                }
                // Thrown when the first argument is not a PDefaultDict, or when the second
                // argument matches neither guard.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Factory for the node that handles the or operator; it is package-private.
     */
    @GeneratedBy(DefaultDictBuiltins.OrNode.class)
    static final class OrNodeFactory implements NodeFactory<DefaultDictBuiltins.OrNode> {

        private static final OrNodeFactory OR_NODE_FACTORY_INSTANCE = new OrNodeFactory();

        private OrNodeFactory() {
        }

        @Override
        public Class<DefaultDictBuiltins.OrNode> getNodeClass() {
            return DefaultDictBuiltins.OrNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class
            , Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(
            ));
        }

        @Override
        public DefaultDictBuiltins.OrNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<DefaultDictBuiltins.OrNode> getInstance() {
            return OR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DefaultDictBuiltins.OrNode create() {
            return new OrNodeGen();
        }

        /**
         * Has two specializations: a dict-and-dict case (bit 0) that uses an inlined class lookup,
         * a CallNode, an UpdateNode and an inlined raise node, and a fallback case (bit 1) for any
         * other pair of arguments.
         */
        @GeneratedBy(DefaultDictBuiltins.OrNode.class)
        static final class OrNodeGen extends DefaultDictBuiltins.OrNode {

            private static final InlineSupport.StateField STATE_0_OrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bits 0 and 1 hold the two specializations, so the class lookup starts at bit 2 and
             * uses bits 2 to 17.
             */
            private static final GetClassNode INLINED_OR_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class
                    , STATE_0_OrNode_UPDATER.subUpdater(2, 16)
                    , InlineSupport.ReferenceField.create(MethodHandles.lookup(), "or_getClassNode__field1_", Node.class)
                    , InlineSupport.ReferenceField.create(MethodHandles.lookup(), "or_getClassNode__field2_", Node.class)
                    ));
            /**
             * The raise node takes bit 18, right after the class lookup's range.
             */
            private static final PRaiseNode INLINED_OR_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class
                    , STATE_0_OrNode_UPDATER.subUpdater(18, 1)
                    ));

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node or_getClassNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node or_getClassNode__field2_;

            /**
             * Created only by the dict-and-dict specialization and published before bit 0 is set.
             */
            @Node.Child
            private CallNode or_callNode_;
            @Node.Child
            private DictNodes.UpdateNode or_updateNode_;

            private OrNodeGen() {
            }

            /**
             * Keeps the fallback from taking a pair of dicts while the dict case is not active, so
             * such a pair is sent on to specialization. For example, with state 0b10 and two PDict
             * arguments, this returns false and the slow path adds bit 0. Once bit 0 is set it
             * returns true, and the dict branch in execute is checked first.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                if ((state_0 & 0b1) == 0) {
                    if (arg0Value instanceof PDict
                            && arg1Value instanceof PDict) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Neither specialization is active when both low bits are clear, so the checks are
                // skipped.
                if ((state_0 & 0b11) != 0) {
                    if ((state_0 & 0b1) != 0
                            && arg0Value instanceof PDict
                            && arg1Value instanceof PDict) {
                        PDict arg0Value_ = (PDict) arg0Value;
                        PDict arg1Value_ = (PDict) arg1Value;
                        CallNode callNode__ = or_callNode_;
                        if (callNode__ != null) {
                            DictNodes.UpdateNode updateNode__ = or_updateNode_;
                            if (updateNode__ != null) {
                                Node inliningTarget__ = this;
                                return or(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_OR_GET_CLASS_NODE_, callNode__, updateNode__, INLINED_OR_RAISE_NODE_);
                            }
                        }
                    }
                    // The fallback runs only when its bit is set and the guard lets this pair
                    // through.
                    if ((state_0 & 0b10) != 0 /* is-active or(Object, Object) */
                            && fallbackGuard_(state_0, arg0Value, arg1Value)) {
                        return or(arg0Value, arg1Value);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * A pair of PDicts always gets the dict specialization, however other pairs were
             * handled before.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value,
                    Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PDict
                        && arg1Value instanceof PDict) {
                    PDict arg0Value_ = (PDict) arg0Value;
                    PDict arg1Value_ = (PDict) arg1Value;
                    inliningTarget__ = this;
                    CallNode callNode__ = (insert(CallNode.create()));
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    or_callNode_ = callNode__;
                    DictNodes.UpdateNode updateNode__ = (insert(DictNodes.UpdateNode.create()));
                    Objects.requireNonNull(updateNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    or_updateNode_ = updateNode__;
                    state_0 = state_0 | 0b1 /* add-active-specialization-and-introspection */;
                    state_0_ = state_0;
                    return or(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_OR_GET_CLASS_NODE_, callNode__, updateNode__, INLINED_OR_RAISE_NODE_);
                }
                // Any other pair sets bit 1 and goes to the two-argument or, which needs no cached
                // children.
                state_0 = state_0 | 0b10 /* add-active-specialization-and-introspection */;
                state_0_ = state_0;
                return or(arg0Value, arg1Value);
            }

        }
    }

}
