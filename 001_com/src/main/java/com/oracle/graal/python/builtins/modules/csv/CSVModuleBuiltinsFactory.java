/*
 * Supplies one shared node factory for each of the seven csv builtins in CSVModuleBuiltins,
 * together with the self-specializing node that each factory builds. A factory's createNode takes
 * one ReadArgumentNode[] and builds a node that keeps one child per argument reader. On execute,
 * the node first evaluates all its argument readers. It then takes a fast path when bit 0 of
 * state_0_ is set and the argument types still match, calling the matching CSVModuleBuiltins
 * method with its cached helper nodes. Otherwise it leaves compiled code, creates and adopts the
 * cached helpers, sets bit 0 and makes the same call, or it throws
 * UnsupportedSpecializationException when the types do not fit. The higher bits of state_0_ are
 * lent to inlined helper nodes, and each helper owns a fixed, non-overlapping bit range.
 */
package com.oracle.graal.python.builtins.modules.csv;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.lib.PyCallableCheckNode;
import com.oracle.graal.python.lib.PyCallableCheckNodeGen;
import com.oracle.graal.python.lib.PyDictDelItem;
import com.oracle.graal.python.lib.PyDictDelItemNodeGen;
import com.oracle.graal.python.lib.PyDictGetItem;
import com.oracle.graal.python.lib.PyDictGetItemNodeGen;
import com.oracle.graal.python.lib.PyDictSetItem;
import com.oracle.graal.python.lib.PyDictSetItemNodeGen;
import com.oracle.graal.python.lib.PyLongAsLongNode;
import com.oracle.graal.python.lib.PyLongAsLongNodeGen;
import com.oracle.graal.python.lib.PyLongCheckExactNode;
import com.oracle.graal.python.lib.PyLongCheckExactNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromObjectNode;
import com.oracle.graal.python.nodes.builtins.ListNodes;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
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

@GeneratedBy(CSVModuleBuiltins.class)
public final class CSVModuleBuiltinsFactory {

    /**
     * Returns an immutable List.of, so callers cannot add or remove entries. The order is fixed:
     * register, unregister, get, list, reader, writer, field size limit. Each entry is the same
     * singleton that the matching getInstance returns, so repeated calls hand out the same factory
     * objects.
     */
    public static List<NodeFactory<? extends PythonBuiltinNode>> getFactories() {
        return List.of(CSVRegisterDialectNodeFactory.getInstance(), CSVUnregisterDialectNodeFactory.getInstance(), CSVGetDialectNodeFactory.getInstance(), CSVListDialectsNodeFactory.getInstance(), CSVReaderNodeFactory.getInstance(), CSVWriterNodeFactory.getInstance(), CSVFieldSizeLimitNodeFactory.getInstance());
    }

    /**
     * Factory for the register node, which reads four arguments. It holds no state, and the single
     * shared instance comes from InstanceHolder.
     */
    @GeneratedBy(CSVModuleBuiltins.CSVRegisterDialectNode.class)
    public static final class CSVRegisterDialectNodeFactory implements NodeFactory<CSVModuleBuiltins.CSVRegisterDialectNode> {

        private CSVRegisterDialectNodeFactory() {
        }

        @Override
        public Class<CSVModuleBuiltins.CSVRegisterDialectNode> getNodeClass() {
            return CSVModuleBuiltins.CSVRegisterDialectNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four reader slots, one for each child the register node keeps: the module, two
            // untyped values and the keyword array, in that order.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Only one constructor shape is offered: a single ReadArgumentNode[] that carries
            // every argument reader.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public CSVModuleBuiltins.CSVRegisterDialectNode createNode(Object... bindings) {
            // Accepts exactly one binding, which must be a ReadArgumentNode[] or null. A null
            // binding is let through and leaves every argument child of the new node null. Any
            // other count or type ends in IllegalArgumentException; for example, createNode(a, b)
            // with two bindings throws.
            if (bindings.length == 1) {
                if (bindings[0] == null || bindings[0] instanceof ReadArgumentNode[]) {
                    ReadArgumentNode[] argumentNodes = (ReadArgumentNode[])bindings[0];
                    return create(argumentNodes);
                }
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Lazily returns the shared factory; the first call triggers initialization of
         * InstanceHolder.
         */
        public static NodeFactory<CSVModuleBuiltins.CSVRegisterDialectNode> getInstance() {
            return InstanceHolder.FACTORY;
        }

        /**
         * Holder-class idiom: FACTORY is built when InstanceHolder is first touched, and JVM class
         * initialization guarantees this happens once, with no locking in getInstance.
         */
        private static class InstanceHolder {
            private static final CSVRegisterDialectNodeFactory FACTORY = new CSVRegisterDialectNodeFactory();
        }

        @NeverDefault
        public static CSVModuleBuiltins.CSVRegisterDialectNode create(ReadArgumentNode[] arguments) {
            return new CSVRegisterDialectNodeGen(arguments);
        }

        /**
         * Register node. Bit 0 of state_0_ means the one specialization is active and readNode_
         * and callNode_ are set. Bits 1 to 8 belong to the name cast, bits 9 to 11 to the dict
         * store and bit 12 to the raise helper.
         */
        @GeneratedBy(CSVModuleBuiltins.CSVRegisterDialectNode.class)
        public static final class CSVRegisterDialectNodeGen extends CSVModuleBuiltins.CSVRegisterDialectNode {

            /**
             * Updater over state_0_. The inlined helpers below use it to read and write their own
             * bit ranges inside this node's state field.
             */
            private static final InlineSupport.StateField STATE_0_CSVRegisterDialectNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined string cast. subUpdater(1, 8) starts at bit 1 and spans 8 bits, so it owns
             * bits 1 to 8; its three nameNode__ fields hold its children.
             */
            private static final CastToTruffleStringNode INLINED_NAME_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_CSVRegisterDialectNode_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nameNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nameNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nameNode__field3_", Node.class)));
            /**
             * Inlined dict store. subUpdater(9, 3) gives it bits 9 to 11, directly after the
             * cast's range, with one reference and two int fields as storage.
             */
            private static final PyDictSetItem INLINED_SET_ITEM_ = PyDictSetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyDictSetItem.class, STATE_0_CSVRegisterDialectNode_UPDATER.subUpdater(9, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItem__field1_", Node.class), InlineSupport.IntField.create(MethodHandles.lookup(), "setItem__field2_"), InlineSupport.IntField.create(MethodHandles.lookup(), "setItem__field3_")));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @Child private ReadArgumentNode arguments3_;
            /**
             * Compilation-final: compiled code treats this state as a constant, so any change to
             * it must come with an invalidation.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node nameNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node nameNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node nameNode__field3_;
            /**
             * Cached attribute reader. It stays null until the first call passes through
             * executeAndSpecialize.
             */
            @Child private ReadAttributeFromObjectNode readNode_;
            @Child private CallNode callNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node setItem__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setItem__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setItem__field3_;
            /**
             * Inlined raise helper that owns bit 12, the last bit used by this node.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_CSVRegisterDialectNode_UPDATER.subUpdater(12, 1)));

            /**
             * Copies up to four readers by position. A null or shorter array leaves the remaining
             * children null, so execute needs all four readers to have been supplied.
             */
            private CSVRegisterDialectNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
                this.arguments3_ = arguments != null && 3 < arguments.length ? arguments[3] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Reads the state once into a local, so every test in this call sees the same
                // value.
                int state_0 = state_0_;
                // All four readers run in order before any type test, so each argument is
                // evaluated exactly once per call, whichever path follows.
                Object arguments0Value = arguments0_.execute(frameValue);
                Object arguments1Value = arguments1_.execute(frameValue);
                Object arguments2Value = arguments2_.execute(frameValue);
                Object arguments3Value = arguments3_.execute(frameValue);
                // The fast path needs bit 0, a PythonModule as the first argument and a PKeyword[]
                // as the fourth. The second and third arguments pass through as Object.
                if ((state_0 & 0b1) != 0 && arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    if (arguments3Value instanceof PKeyword[]) {
                        PKeyword[] arguments3Value_ = (PKeyword[]) arguments3Value;
                        ReadAttributeFromObjectNode readNode__ = this.readNode_;
                        // These null checks cover a thread that sees bit 0 before it sees the
                        // cached children; such a call drops to the slow path instead of using a
                        // null child.
                        if (readNode__ != null) {
                            CallNode callNode__ = this.callNode_;
                            if (callNode__ != null) {
                                // Passes this node as the inlining target, because the inlined
                                // helpers keep their state in this node's own fields and bits.
                                return CSVModuleBuiltins.CSVRegisterDialectNode.register(frameValue, arguments0Value_, arguments1Value, arguments2Value, arguments3Value_, this, INLINED_NAME_NODE_, readNode__, callNode__, INLINED_SET_ITEM_, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                // A failed test deoptimizes compiled code and invalidates it, so the next
                // compilation picks up the state that the slow path is about to write.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value, arguments1Value, arguments2Value, arguments3Value);
            }

            /**
             * Slow path, run in the interpreter. It builds readNode_ and then callNode_, publishes
             * each one, sets bit 0 and makes the register call, which yields PNone.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    if (arguments3Value instanceof PKeyword[]) {
                        PKeyword[] arguments3Value_ = (PKeyword[]) arguments3Value;
                        inliningTarget__ = this;
                        // insert adopts the new reader as a child of this node before it is used
                        // or stored.
                        ReadAttributeFromObjectNode readNode__ = this.insert((ReadAttributeFromObjectNode.create()));
                        Objects.requireNonNull(readNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence keeps every write that set up the new child ahead of the field
                        // write that publishes it, so a concurrent fast path never sees a
                        // half-built node.
                        VarHandle.storeStoreFence();
                        this.readNode_ = readNode__;
                        CallNode callNode__ = this.insert((CallNode.create()));
                        Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.callNode_ = callNode__;
                        // The state bit is written only after both children are stored, so a fast
                        // path that sees bit 0 finds the children in place.
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return CSVModuleBuiltins.CSVRegisterDialectNode.register(frameValue, arguments0Value_, arguments1Value, arguments2Value, arguments3Value_, inliningTarget__, INLINED_NAME_NODE_, readNode__, callNode__, INLINED_SET_ITEM_, INLINED_RAISE_NODE_);
                    }
                }
                // Reached when the first argument is not a PythonModule or the fourth is not a
                // PKeyword[]. The exception carries all four readers and their values.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value);
            }

        }
    }

    /**
     * Factory for the unregister node, which reads two arguments: the module and one untyped
     * value.
     */
    @GeneratedBy(CSVModuleBuiltins.CSVUnregisterDialectNode.class)
    public static final class CSVUnregisterDialectNodeFactory implements NodeFactory<CSVModuleBuiltins.CSVUnregisterDialectNode> {

        private CSVUnregisterDialectNodeFactory() {
        }

        @Override
        public Class<CSVModuleBuiltins.CSVUnregisterDialectNode> getNodeClass() {
            return CSVModuleBuiltins.CSVUnregisterDialectNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public CSVModuleBuiltins.CSVUnregisterDialectNode createNode(Object... bindings) {
            // For example, createNode(new ReadArgumentNode[]{m, k}) builds a node, while calling
            // createNode with no bindings at all throws IllegalArgumentException.
            if (bindings.length == 1) {
                if (bindings[0] == null || bindings[0] instanceof ReadArgumentNode[]) {
                    ReadArgumentNode[] argumentNodes = (ReadArgumentNode[])bindings[0];
                    return create(argumentNodes);
                }
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CSVModuleBuiltins.CSVUnregisterDialectNode> getInstance() {
            return InstanceHolder.FACTORY;
        }

        /**
         * Holds the one unregister factory, created on first use through getInstance.
         */
        private static class InstanceHolder {
            private static final CSVUnregisterDialectNodeFactory FACTORY = new CSVUnregisterDialectNodeFactory();
        }

        @NeverDefault
        public static CSVModuleBuiltins.CSVUnregisterDialectNode create(ReadArgumentNode[] arguments) {
            return new CSVUnregisterDialectNodeGen(arguments);
        }

        /**
         * Unregister node. Bit 0 marks readNode_ as cached, bits 1 to 6 belong to the inlined dict
         * delete, bits 7 to 10 to the inlined storage lookup and bit 11 to the raise helper.
         */
        @GeneratedBy(CSVModuleBuiltins.CSVUnregisterDialectNode.class)
        public static final class CSVUnregisterDialectNodeGen extends CSVModuleBuiltins.CSVUnregisterDialectNode {

            private static final InlineSupport.StateField STATE_0_CSVUnregisterDialectNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined dict delete. subUpdater(1, 6) gives it six bits, and it stores its children
             * in the five delItem__ fields.
             */
            private static final PyDictDelItem INLINED_DEL_ITEM_ = PyDictDelItemNodeGen.inline(InlineSupport.InlineTarget.create(PyDictDelItem.class, STATE_0_CSVUnregisterDialectNode_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem__field5_", Node.class)));
            /**
             * Inlined hashing-storage lookup. It owns bits 7 to 10 and uses the four getItem__
             * fields.
             */
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, STATE_0_CSVUnregisterDialectNode_UPDATER.subUpdater(7, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field4_", Node.class)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private ReadAttributeFromObjectNode readNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node delItem__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node delItem__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node delItem__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node delItem__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node delItem__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItem__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItem__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItem__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItem__field4_;
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_CSVUnregisterDialectNode_UPDATER.subUpdater(11, 1)));

            /**
             * Copies up to two readers; a null or shorter array leaves the missing ones null.
             */
            private CSVUnregisterDialectNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value = arguments0_.execute(frameValue);
                Object arguments1Value = arguments1_.execute(frameValue);
                // Only the first argument is type-tested; the second reaches unregister as Object,
                // whatever its type.
                if ((state_0 & 0b1) != 0 && arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    ReadAttributeFromObjectNode readNode__ = this.readNode_;
                    if (readNode__ != null) {
                        // unregister receives the cached attribute reader together with the
                        // inlined delete, lookup and raise helpers, all tied to this node as their
                        // target.
                        return CSVModuleBuiltins.CSVUnregisterDialectNode.unregister(frameValue, arguments0Value_, arguments1Value, this, readNode__, INLINED_DEL_ITEM_, INLINED_GET_ITEM_, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value, arguments1Value);
            }

            /**
             * Slow path for unregister. It creates and publishes readNode_, sets bit 0 and calls;
             * the result is PNone.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    inliningTarget__ = this;
                    ReadAttributeFromObjectNode readNode__ = this.insert((ReadAttributeFromObjectNode.create()));
                    Objects.requireNonNull(readNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.readNode_ = readNode__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return CSVModuleBuiltins.CSVUnregisterDialectNode.unregister(frameValue, arguments0Value_, arguments1Value, inliningTarget__, readNode__, INLINED_DEL_ITEM_, INLINED_GET_ITEM_, INLINED_RAISE_NODE_);
                }
                // Only a first argument that is not a PythonModule leads here, since this node
                // never tests the second argument.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }
    }

    /**
     * Factory for the get-dialect node, which reads two arguments.
     */
    @GeneratedBy(CSVModuleBuiltins.CSVGetDialectNode.class)
    public static final class CSVGetDialectNodeFactory implements NodeFactory<CSVModuleBuiltins.CSVGetDialectNode> {

        private CSVGetDialectNodeFactory() {
        }

        @Override
        public Class<CSVModuleBuiltins.CSVGetDialectNode> getNodeClass() {
            return CSVModuleBuiltins.CSVGetDialectNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public CSVModuleBuiltins.CSVGetDialectNode createNode(Object... bindings) {
            if (bindings.length == 1) {
                if (bindings[0] == null || bindings[0] instanceof ReadArgumentNode[]) {
                    ReadArgumentNode[] argumentNodes = (ReadArgumentNode[])bindings[0];
                    return create(argumentNodes);
                }
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CSVModuleBuiltins.CSVGetDialectNode> getInstance() {
            return InstanceHolder.FACTORY;
        }

        private static class InstanceHolder {
            private static final CSVGetDialectNodeFactory FACTORY = new CSVGetDialectNodeFactory();
        }

        @NeverDefault
        public static CSVModuleBuiltins.CSVGetDialectNode create(ReadArgumentNode[] arguments) {
            return new CSVGetDialectNodeGen(arguments);
        }

        /**
         * Get-dialect node with two entry points. The frame-based execute reads its arguments
         * through the readers, while the typed execute takes the module and key from the caller
         * directly.
         */
        @GeneratedBy(CSVModuleBuiltins.CSVGetDialectNode.class)
        public static final class CSVGetDialectNodeGen extends CSVModuleBuiltins.CSVGetDialectNode {

            private static final InlineSupport.StateField STATE_0_CSVGetDialectNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined dict lookup. It owns bits 1 to 7 and uses the four getItemNode__ fields; bit
             * 8 goes to the raise helper.
             */
            private static final PyDictGetItem INLINED_GET_ITEM_NODE_ = PyDictGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyDictGetItem.class, STATE_0_CSVGetDialectNode_UPDATER.subUpdater(1, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field4_", Node.class)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field4_;
            @Child private ReadAttributeFromObjectNode readNode_;
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_CSVGetDialectNode_UPDATER.subUpdater(8, 1)));

            private CSVGetDialectNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public CSVDialect execute(VirtualFrame frameValue, PythonModule arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    ReadAttributeFromObjectNode readNode__ = this.readNode_;
                    if (readNode__ != null) {
                        return CSVModuleBuiltins.CSVGetDialectNode.get(frameValue, arguments0Value, arguments1Value, this, INLINED_GET_ITEM_NODE_, readNode__, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // A PythonModule always passes the slow path's type test, so a call from this
                // entry point specializes and never throws UnsupportedSpecializationException.
                return executeAndSpecialize(frameValue, arguments0Value, arguments1Value);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value = arguments0_.execute(frameValue);
                Object arguments1Value = arguments1_.execute(frameValue);
                if ((state_0 & 0b1) != 0 && arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    ReadAttributeFromObjectNode readNode__ = this.readNode_;
                    if (readNode__ != null) {
                        return CSVModuleBuiltins.CSVGetDialectNode.get(frameValue, arguments0Value_, arguments1Value, this, INLINED_GET_ITEM_NODE_, readNode__, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value, arguments1Value);
            }

            /**
             * Slow path shared by both execute methods. It caches readNode_, sets bit 0 and
             * returns the CSVDialect that get produces.
             */
            private CSVDialect executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    inliningTarget__ = this;
                    ReadAttributeFromObjectNode readNode__ = this.insert((ReadAttributeFromObjectNode.create()));
                    Objects.requireNonNull(readNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.readNode_ = readNode__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return CSVModuleBuiltins.CSVGetDialectNode.get(frameValue, arguments0Value_, arguments1Value, inliningTarget__, INLINED_GET_ITEM_NODE_, readNode__, INLINED_RAISE_NODE_);
                }
                // Reached only from the frame entry point, when its first argument is not a
                // PythonModule.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }
    }

    /**
     * Factory for the list-dialects node, which reads a single argument: the module.
     */
    @GeneratedBy(CSVModuleBuiltins.CSVListDialectsNode.class)
    public static final class CSVListDialectsNodeFactory implements NodeFactory<CSVModuleBuiltins.CSVListDialectsNode> {

        private CSVListDialectsNodeFactory() {
        }

        @Override
        public Class<CSVModuleBuiltins.CSVListDialectsNode> getNodeClass() {
            return CSVModuleBuiltins.CSVListDialectsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One reader slot, because this builtin takes only the module.
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public CSVModuleBuiltins.CSVListDialectsNode createNode(Object... bindings) {
            if (bindings.length == 1) {
                if (bindings[0] == null || bindings[0] instanceof ReadArgumentNode[]) {
                    ReadArgumentNode[] argumentNodes = (ReadArgumentNode[])bindings[0];
                    return create(argumentNodes);
                }
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CSVModuleBuiltins.CSVListDialectsNode> getInstance() {
            return InstanceHolder.FACTORY;
        }

        private static class InstanceHolder {
            private static final CSVListDialectsNodeFactory FACTORY = new CSVListDialectsNodeFactory();
        }

        @NeverDefault
        public static CSVModuleBuiltins.CSVListDialectsNode create(ReadArgumentNode[] arguments) {
            return new CSVListDialectsNodeGen(arguments);
        }

        /**
         * List-dialects node. It inlines no helpers, so state_0_ uses bit 0 alone and needs
         * neither an updater nor unsafe field access; both of its cached children are ordinary
         * fields.
         */
        @GeneratedBy(CSVModuleBuiltins.CSVListDialectsNode.class)
        public static final class CSVListDialectsNodeGen extends CSVModuleBuiltins.CSVListDialectsNode {

            @Child private ReadArgumentNode arguments0_;
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private ReadAttributeFromObjectNode readNode_;
            @Child private ListNodes.ConstructListNode constructListNode_;

            private CSVListDialectsNodeGen(ReadArgumentNode[] arguments) {
                // Takes only the first reader; an empty or null array leaves arguments0_ null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value = arguments0_.execute(frameValue);
                // Tests the whole state for non-zero. Since bit 0 is the only bit ever set here,
                // this is the same as testing bit 0.
                if (state_0 != 0) {
                    if (arguments0Value instanceof PythonModule) {
                        PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                        ReadAttributeFromObjectNode readNode__ = this.readNode_;
                        if (readNode__ != null) {
                            ListNodes.ConstructListNode constructListNode__ = this.constructListNode_;
                            if (constructListNode__ != null) {
                                // listDialects is an inherited instance method, called on this
                                // node directly rather than as a static method with an inlining
                                // target.
                                return listDialects(frameValue, arguments0Value_, readNode__, constructListNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value);
            }

            /**
             * Slow path. It creates the attribute reader and then the list constructor, fencing
             * each before publishing it, sets bit 0 and returns the PList from listDialects.
             */
            private PList executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    ReadAttributeFromObjectNode readNode__ = this.insert((ReadAttributeFromObjectNode.create()));
                    Objects.requireNonNull(readNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.readNode_ = readNode__;
                    ListNodes.ConstructListNode constructListNode__ = this.insert((ListNodes.ConstructListNode.create()));
                    Objects.requireNonNull(constructListNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.constructListNode_ = constructListNode__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return listDialects(frameValue, arguments0Value_, readNode__, constructListNode__);
                }
                // Thrown when the single argument is not a PythonModule, with its reader and value
                // attached.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value);
            }

        }
    }

    /**
     * Factory for the reader node, which reads three arguments.
     */
    @GeneratedBy(CSVModuleBuiltins.CSVReaderNode.class)
    public static final class CSVReaderNodeFactory implements NodeFactory<CSVModuleBuiltins.CSVReaderNode> {

        private CSVReaderNodeFactory() {
        }

        @Override
        public Class<CSVModuleBuiltins.CSVReaderNode> getNodeClass() {
            return CSVModuleBuiltins.CSVReaderNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public CSVModuleBuiltins.CSVReaderNode createNode(Object... bindings) {
            if (bindings.length == 1) {
                if (bindings[0] == null || bindings[0] instanceof ReadArgumentNode[]) {
                    ReadArgumentNode[] argumentNodes = (ReadArgumentNode[])bindings[0];
                    return create(argumentNodes);
                }
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CSVModuleBuiltins.CSVReaderNode> getInstance() {
            return InstanceHolder.FACTORY;
        }

        private static class InstanceHolder {
            private static final CSVReaderNodeFactory FACTORY = new CSVReaderNodeFactory();
        }

        @NeverDefault
        public static CSVModuleBuiltins.CSVReaderNode create(ReadArgumentNode[] arguments) {
            return new CSVReaderNodeGen(arguments);
        }

        /**
         * Reader node. Bit 0 marks callNode_ as cached, and bits 1 to 2 belong to the inlined
         * iterator helper, whose child sits in getIter__field1_.
         */
        @GeneratedBy(CSVModuleBuiltins.CSVReaderNode.class)
        public static final class CSVReaderNodeGen extends CSVModuleBuiltins.CSVReaderNode {

            private static final InlineSupport.StateField STATE_0_CSVReaderNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined iterator helper. subUpdater(1, 2) gives it two bits, starting at bit 1.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_CSVReaderNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node getIter__field1_;
            @Child private CallNode callNode_;

            private CSVReaderNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value = arguments0_.execute(frameValue);
                Object arguments1Value = arguments1_.execute(frameValue);
                Object arguments2Value = arguments2_.execute(frameValue);
                // Only the third argument, the keyword array, is type-tested. The first two reach
                // createReader as plain Objects, so any value passes this node.
                if ((state_0 & 0b1) != 0 && arguments2Value instanceof PKeyword[]) {
                    PKeyword[] arguments2Value_ = (PKeyword[]) arguments2Value;
                    CallNode callNode__ = this.callNode_;
                    if (callNode__ != null) {
                        // The language is looked up from this node on every call and is never kept
                        // in a field.
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return CSVModuleBuiltins.CSVReaderNode.createReader(frameValue, arguments0Value, arguments1Value, arguments2Value_, this, INLINED_GET_ITER_, callNode__, language__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value, arguments1Value, arguments2Value);
            }

            /**
             * Slow path. It caches a CallNode, looks up the language, sets bit 0 and returns
             * whatever createReader builds.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arguments2Value instanceof PKeyword[]) {
                    PKeyword[] arguments2Value_ = (PKeyword[]) arguments2Value;
                    inliningTarget__ = this;
                    CallNode callNode__ = this.insert((CallNode.create()));
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callNode_ = callNode__;
                    language__ = PythonLanguage.get(this);
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return CSVModuleBuiltins.CSVReaderNode.createReader(frameValue, arguments0Value, arguments1Value, arguments2Value_, inliningTarget__, INLINED_GET_ITER_, callNode__, language__);
                }
                // Thrown when the third argument is not a PKeyword[]; no other argument is tested
                // here.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

        }
    }

    /**
     * Factory for the writer node, which reads three arguments, the same count as the reader
     * factory.
     */
    @GeneratedBy(CSVModuleBuiltins.CSVWriterNode.class)
    public static final class CSVWriterNodeFactory implements NodeFactory<CSVModuleBuiltins.CSVWriterNode> {

        private CSVWriterNodeFactory() {
        }

        @Override
        public Class<CSVModuleBuiltins.CSVWriterNode> getNodeClass() {
            return CSVModuleBuiltins.CSVWriterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public CSVModuleBuiltins.CSVWriterNode createNode(Object... bindings) {
            if (bindings.length == 1) {
                if (bindings[0] == null || bindings[0] instanceof ReadArgumentNode[]) {
                    ReadArgumentNode[] argumentNodes = (ReadArgumentNode[])bindings[0];
                    return create(argumentNodes);
                }
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CSVModuleBuiltins.CSVWriterNode> getInstance() {
            return InstanceHolder.FACTORY;
        }

        private static class InstanceHolder {
            private static final CSVWriterNodeFactory FACTORY = new CSVWriterNodeFactory();
        }

        @NeverDefault
        public static CSVModuleBuiltins.CSVWriterNode create(ReadArgumentNode[] arguments) {
            return new CSVWriterNodeGen(arguments);
        }

        /**
         * Writer node. Bit 0 marks callNode_ as cached, bits 1 to 5 belong to the inlined
         * attribute lookup, bits 6 to 13 to the inlined callable check and bit 14 to the raise
         * helper.
         */
        @GeneratedBy(CSVModuleBuiltins.CSVWriterNode.class)
        public static final class CSVWriterNodeGen extends CSVModuleBuiltins.CSVWriterNode {

            private static final InlineSupport.StateField STATE_0_CSVWriterNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined attribute lookup with five state bits from bit 1 and eight reference fields,
             * lookupAttr__field1_ to lookupAttr__field8_, as its storage.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ATTR_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_0_CSVWriterNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field8_", Node.class)));
            /**
             * Inlined callable check. subUpdater(6, 8) places it on bits 6 to 13, right after the
             * lookup's range.
             */
            private static final PyCallableCheckNode INLINED_CHECK_CALLABLE_ = PyCallableCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyCallableCheckNode.class, STATE_0_CSVWriterNode_UPDATER.subUpdater(6, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkCallable__field1_", Node.class)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private CallNode callNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node checkCallable__field1_;
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_CSVWriterNode_UPDATER.subUpdater(14, 1)));

            private CSVWriterNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                // Copies up to three readers; any reader beyond the array's length stays null.
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value = arguments0_.execute(frameValue);
                Object arguments1Value = arguments1_.execute(frameValue);
                Object arguments2Value = arguments2_.execute(frameValue);
                // As in the reader node, only the keyword array is tested before the call, and the
                // first two arguments pass through untyped.
                if ((state_0 & 0b1) != 0 && arguments2Value instanceof PKeyword[]) {
                    PKeyword[] arguments2Value_ = (PKeyword[]) arguments2Value;
                    CallNode callNode__ = this.callNode_;
                    if (callNode__ != null) {
                        PythonLanguage language__ = PythonLanguage.get(this);
                        // Delegates to CSVWriterNode.createReader with the cached call node, the
                        // lookup, callable-check and raise helpers, and the current language.
                        return CSVModuleBuiltins.CSVWriterNode.createReader(frameValue, arguments0Value, arguments1Value, arguments2Value_, this, callNode__, INLINED_LOOKUP_ATTR_, INLINED_CHECK_CALLABLE_, language__, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value, arguments1Value, arguments2Value);
            }

            /**
             * Slow path. Given a PKeyword[] third argument, it caches the CallNode, fetches the
             * language, sets bit 0 and returns the result of createReader.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arguments2Value instanceof PKeyword[]) {
                    PKeyword[] arguments2Value_ = (PKeyword[]) arguments2Value;
                    inliningTarget__ = this;
                    CallNode callNode__ = this.insert((CallNode.create()));
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callNode_ = callNode__;
                    language__ = PythonLanguage.get(this);
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return CSVModuleBuiltins.CSVWriterNode.createReader(frameValue, arguments0Value, arguments1Value, arguments2Value_, inliningTarget__, callNode__, INLINED_LOOKUP_ATTR_, INLINED_CHECK_CALLABLE_, language__, INLINED_RAISE_NODE_);
                }
                // Thrown when the third argument is not a PKeyword[]. The exception carries all
                // three readers and values.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

        }
    }

    /**
     * Factory for the field-size-limit node, which reads two arguments: the module and an optional
     * value.
     */
    @GeneratedBy(CSVModuleBuiltins.CSVFieldSizeLimitNode.class)
    public static final class CSVFieldSizeLimitNodeFactory implements NodeFactory<CSVModuleBuiltins.CSVFieldSizeLimitNode> {

        private CSVFieldSizeLimitNodeFactory() {
        }

        @Override
        public Class<CSVModuleBuiltins.CSVFieldSizeLimitNode> getNodeClass() {
            return CSVModuleBuiltins.CSVFieldSizeLimitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public CSVModuleBuiltins.CSVFieldSizeLimitNode createNode(Object... bindings) {
            if (bindings.length == 1) {
                if (bindings[0] == null || bindings[0] instanceof ReadArgumentNode[]) {
                    ReadArgumentNode[] argumentNodes = (ReadArgumentNode[])bindings[0];
                    return create(argumentNodes);
                }
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CSVModuleBuiltins.CSVFieldSizeLimitNode> getInstance() {
            return InstanceHolder.FACTORY;
        }

        private static class InstanceHolder {
            private static final CSVFieldSizeLimitNodeFactory FACTORY = new CSVFieldSizeLimitNodeFactory();
        }

        @NeverDefault
        public static CSVModuleBuiltins.CSVFieldSizeLimitNode create(ReadArgumentNode[] arguments) {
            return new CSVFieldSizeLimitNodeGen(arguments);
        }

        /**
         * Field-size-limit node. It has no cached child apart from its inlined helpers, so bit 0
         * alone enables the fast path. Bits 1 to 5 go to the exact int check, bits 6 to 12 to the
         * long conversion and bit 13 to the raise helper.
         */
        @GeneratedBy(CSVModuleBuiltins.CSVFieldSizeLimitNode.class)
        public static final class CSVFieldSizeLimitNodeGen extends CSVModuleBuiltins.CSVFieldSizeLimitNode {

            private static final InlineSupport.StateField STATE_0_CSVFieldSizeLimitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Exact int check, given bits 1 to 5 and no reference fields, since its state fits in
             * the bits.
             */
            private static final PyLongCheckExactNode INLINED_CHECK_LONG_NODE_ = PyLongCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckExactNode.class, STATE_0_CSVFieldSizeLimitNode_UPDATER.subUpdater(1, 5)));
            /**
             * Long conversion. It owns bits 6 to 12 and one child field, castToLong__field1_.
             */
            private static final PyLongAsLongNode INLINED_CAST_TO_LONG_ = PyLongAsLongNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsLongNode.class, STATE_0_CSVFieldSizeLimitNode_UPDATER.subUpdater(6, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToLong__field1_", Node.class)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node castToLong__field1_;
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_CSVFieldSizeLimitNode_UPDATER.subUpdater(13, 1)));

            private CSVFieldSizeLimitNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value = arguments0_.execute(frameValue);
                Object arguments1Value = arguments1_.execute(frameValue);
                // With no child to null-check, a module first argument and bit 0 are enough to
                // reach getOrSetFieldSizeLimit.
                if ((state_0 & 0b1) != 0 && arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    // The long result is boxed to Object because this entry point returns Object.
                    return CSVModuleBuiltins.CSVFieldSizeLimitNode.getOrSetFieldSizeLimit(frameValue, arguments0Value_, arguments1Value, this, INLINED_CHECK_LONG_NODE_, INLINED_CAST_TO_LONG_, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value, arguments1Value);
            }

            /**
             * Slow path. It only sets bit 0 and calls, and creates no node, because every helper
             * lives in this node's own fields.
             */
            private long executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return CSVModuleBuiltins.CSVFieldSizeLimitNode.getOrSetFieldSizeLimit(frameValue, arguments0Value_, arguments1Value, inliningTarget__, INLINED_CHECK_LONG_NODE_, INLINED_CAST_TO_LONG_, INLINED_RAISE_NODE_);
                }
                // Only a first argument that is not a PythonModule lands here; the second argument
                // is passed on unchecked.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }
    }
}
