/*
 * Supplies the node factories for five CDataTypeBuiltins operations, which getFactories lists, and
 * the helper nodes they share: a from-param helper, PyCDataAtAddress, PyCDataSetNode,
 * PyCDataGetNode and KeepRefNode. Each node keeps an int state word. On the first call, or when
 * the fast path's guards fail, it leaves compiled code, creates its cached child nodes, sets an
 * active bit and forwards to the matching CDataTypeBuiltins method. Inlined helpers own no fields:
 * they use bit ranges of the host's state word and the host's reference fields, so the offsets
 * given to subUpdater must not overlap. The buffer-copy node caches up to three buffer libraries,
 * then switches for good to one uncached library.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.BuiltinFunctions;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.modules.ctypes.memory.Pointer;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltins;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyLongCheckNode;
import com.oracle.graal.python.lib.PyLongCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.attributes.GetAttributeNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleStringBuilder;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holder class: getFactories is the public entry point, and each nested factory creates one kind
 * of node for CDataTypeBuiltins. The protected Gen classes are helper nodes that the public nodes
 * create as children or use as inlined instances.
 */
@GeneratedBy(CDataTypeBuiltins.class)
public final class CDataTypeBuiltinsFactory {

    /**
     * Resolved once and shared by both from_buffer_copy paths. The cached path calls
     * create(buffer) once for each cache entry, while the fallback path calls getUncached(buffer)
     * on every call, so this field is the only library lookup point for the buffer argument.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Returns the five public factories in a fixed order. Each factory is a singleton, so repeated
     * calls give the same factory objects, wrapped in an unmodifiable list from List.of.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(FromParamNodeFactory.getInstance(), FromAddressNodeFactory.getInstance(),
                        FromBufferNodeFactory.getInstance(), FromBufferCopyNodeFactory.getInstance(),
                        InDllNodeFactory.getInstance());
    }

    /**
     * Singleton factory for FromParamNode: the private constructor and
     * FROM_PARAM_NODE_FACTORY_INSTANCE mean getInstance is the only way to obtain it, and every
     * node it makes is a FromParamNodeGen.
     */
    @GeneratedBy(CDataTypeBuiltins.FromParamNode.class)
    public static final class FromParamNodeFactory implements NodeFactory<CDataTypeBuiltins.FromParamNode> {

        private FromParamNodeFactory() {
        }

        @Override
        public Class<CDataTypeBuiltins.FromParamNode> getNodeClass() {
            return CDataTypeBuiltins.FromParamNode.class;
        }

        /**
         * Declares one creation signature with no parameters, which matches createNode accepting
         * only an empty argument array.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        /**
         * Two Node entries, one for each argument position after the frame in execute(frame, arg0,
         * arg1).
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                            Node.class,
                            Node.class);
        }

        /**
         * Only the empty argument array is accepted. For example, createNode() returns a fresh
         * FromParamNodeGen, while createNode(x) throws IllegalArgumentException with no node
         * built.
         */
        @Override
        public CDataTypeBuiltins.FromParamNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<CDataTypeBuiltins.FromParamNode> getInstance() {
            return FROM_PARAM_NODE_FACTORY_INSTANCE;
        }

        /**
         * Specializing node with one child, a CDataTypeFromParamNode. It forwards the frame and
         * both arguments, together with that child, to CDataType_from_param.
         */
        @GeneratedBy(CDataTypeBuiltins.FromParamNode.class)
        public static final class FromParamNodeGen extends CDataTypeBuiltins.FromParamNode {

            /**
             * Null until the first execution. The fast path treats null as not yet specialized, so
             * this field doubles as an initialization marker.
             */
            @Node.Child private CDataTypeBuiltins.CDataTypeFromParamNode fromParamNode_;

            /**
             * Bit 0 marks the single specialization as active. CompilationFinal lets compiled code
             * fold the check as a constant, so every write must come after invalidating compiled
             * code.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private FromParamNodeGen() {
            }

            /**
             * The fast path runs only if the active bit is set and the child has been published;
             * any other state goes through the slow path, which builds the child.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    CDataTypeBuiltins.CDataTypeFromParamNode fromParamNode__ = this.fromParamNode_;
                    if (fromParamNode__ != null) {
                        return CDataType_from_param(frameValue, arg0Value, arg1Value, fromParamNode__);
                    }
                }
                // Compiled code assumed the old state and field values, so it is discarded before
                // the slow path changes them; otherwise compiled code would keep running on stale
                // assumptions.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Slow path: creates and adopts the child, publishes it, sets the active bit and
             * performs the call. It inserts a new child on every visit, replacing the field's
             * previous value.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // insert adopts the new node as a child of this node, giving it a parent before it
                // is stored and used.
                CDataTypeBuiltins.CDataTypeFromParamNode fromParamNode__ = insert((CDataTypeFromParamNodeGen.create()));
                // Null is reserved for the uninitialized state that execute checks, so a cache
                // initializer that returns null is rejected here instead of looping through the
                // slow path.
                Objects.requireNonNull(fromParamNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The store-store fence makes the fully built child visible before the reference
                // to it, so a thread that reads a non-null field also sees an initialized node.
                VarHandle.storeStoreFence();
                this.fromParamNode_ = fromParamNode__;
                // The field is stored before the state bit. Readers check both, so a set bit with
                // a still-null child still falls back to the slow path.
                state_0 = state_0 | 0b1 /* add-active */;
                state_0_ = state_0;
                return CDataType_from_param(frameValue, arg0Value, arg1Value, fromParamNode__);
            }
        }

        @NeverDefault
        public static CDataTypeBuiltins.FromParamNode create() {
            return new FromParamNodeGen();
        }

        private static final FromParamNodeFactory FROM_PARAM_NODE_FACTORY_INSTANCE = new FromParamNodeFactory();
    }

    /**
     * Singleton factory for FromAddressNode, built the same way as the from-param factory: one
     * empty creation signature and two argument positions after the frame.
     */
    @GeneratedBy(CDataTypeBuiltins.FromAddressNode.class)
    public static final class FromAddressNodeFactory implements NodeFactory<CDataTypeBuiltins.FromAddressNode> {

        private FromAddressNodeFactory() {
        }

        @Override
        public Class<CDataTypeBuiltins.FromAddressNode> getNodeClass() {
            return CDataTypeBuiltins.FromAddressNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                            Node.class,
                            Node.class);
        }

        /**
         * Rejects any non-empty argument array, in the same way as the other factories in this
         * class.
         */
        @Override
        public CDataTypeBuiltins.FromAddressNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<CDataTypeBuiltins.FromAddressNode> getInstance() {
            return FROM_ADDRESS_NODE_FACTORY_INSTANCE;
        }

        /**
         * Node for the from-address operation. It holds one regular child, PyCDataAtAddress, and
         * one inlined PointerFromLongNode, and forwards both arguments to CDataType_from_address.
         */
        @GeneratedBy(com.oracle.graal.python.builtins.modules.ctypes.CDataTypeBuiltins.FromAddressNode.class)
        public static final class FromAddressNodeGen extends CDataTypeBuiltins.FromAddressNode {

            /**
             * State word layout: bit 0 is the active flag and bits 1 to 5 belong to the inlined
             * PointerFromLongNode. For example, subUpdater(1, 5) covers the mask 0b111110, which
             * leaves bit 0 free for the flag.
             */
            private static final InlineSupport.StateField STATE_0_FromAddressNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * One static instance serves every FromAddressNodeGen. It holds no data for a
             * particular node and reaches its state and its child through the host passed as
             * inliningTarget, which is always this node here.
             */
            private static final PointerNodes.PointerFromLongNode INLINED_POINTER_FROM_LONG_NODE_ = PointerNodesFactory.PointerFromLongNodeGen.inline(
                            com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PointerNodes.PointerFromLongNode.class, STATE_0_FromAddressNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pointerFromLongNode__field1_", Node.class)));

            /**
             * Regular child created in executeAndSpecialize. It is null until then, and the fast
             * path checks for that.
             */
            @Node.Child private CDataTypeBuiltins.PyCDataAtAddress atAddress_;

            /**
             * Storage that the inlined PointerFromLongNode reads and writes through its
             * ReferenceField. The field name must match the string given to ReferenceField.create,
             * or the lookup fails when the class is initialized.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pointerFromLongNode__field1_;

            /**
             * Shared by the active flag and the inlined node's bits, which is why it is reached
             * both directly and through the StateField updater created from it.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private FromAddressNodeGen() {
            }

            /**
             * Fast path: with bit 0 set and the at-address child present, the call passes this
             * node as the inlining target; otherwise it goes to executeAndSpecialize.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active CDataType_from_address(Object, Object, Node, PointerFromLongNode, PyCDataAtAddress) */) {
                    CDataTypeBuiltins.PyCDataAtAddress atAddress__ = this.atAddress_;
                    if (atAddress__ != null) {
                        Node inliningTarget__ = this;
                        return CDataType_from_address(arg0Value, arg1Value, inliningTarget__, INLINED_POINTER_FROM_LONG_NODE_, atAddress__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Slow path: creates and adopts the PyCDataAtAddress child, publishes it behind a
             * fence, sets bit 0 and performs the call. It has no type guard, so every argument
             * combination specializes.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // insert makes the new child part of this node's tree before it is stored in
                // atAddress_.
                CDataTypeBuiltins.PyCDataAtAddress atAddress__ = insert((PyCDataAtAddressNodeGen.create()));
                Objects.requireNonNull(atAddress__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.atAddress_ = atAddress__;
                // The bit is added with OR, so the inlined PointerFromLongNode's bits 1 to 5,
                // which live in the same word, are kept.
                state_0 = state_0 | 0b1 /* add-active CDataType_from_address(Object, Object, Node, PointerFromLongNode, PyCDataAtAddress) */;
                state_0_ = state_0;
                return CDataType_from_address(arg0Value, arg1Value, inliningTarget__, INLINED_POINTER_FROM_LONG_NODE_, atAddress__);
            }
        }

        @NeverDefault
        public static CDataTypeBuiltins.FromAddressNode create() {
            return new FromAddressNodeGen();
        }

        private static final FromAddressNodeFactory FROM_ADDRESS_NODE_FACTORY_INSTANCE = new FromAddressNodeFactory();
    }

    /**
     * Singleton factory for FromBufferNode. Its execution signature has three argument positions
     * after the frame.
     */
    @GeneratedBy(CDataTypeBuiltins.FromBufferNode.class)
    public static final class FromBufferNodeFactory implements NodeFactory<CDataTypeBuiltins.FromBufferNode> {

        private FromBufferNodeFactory() {
        }

        @Override
        public Class<CDataTypeBuiltins.FromBufferNode> getNodeClass() {
            return CDataTypeBuiltins.FromBufferNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        /**
         * Three Node entries, one for each argument after the frame in executeWithoutClinic.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                            Node.class,
                            Node.class,
                            Node.class);
        }

        @Override
        public CDataTypeBuiltins.FromBufferNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<CDataTypeBuiltins.FromBufferNode> getInstance() {
            return FROM_BUFFER_NODE_FACTORY_INSTANCE;
        }

        /**
         * Node for the from-buffer operation. It needs the third argument as an int and forwards
         * to CDataType_from_buffer with two regular children and four inlined helpers.
         */
        @GeneratedBy(com.oracle.graal.python.builtins.modules.ctypes.CDataTypeBuiltins.FromBufferNode.class)
        public static final class FromBufferNodeGen extends CDataTypeBuiltins.FromBufferNode {

            /**
             * Bit layout of state_0_: bit 0 is active, bits 1 to 6 PyTypeStgDictNode, 7 to 8
             * KeepRefNode, 9 to 10 AuditNode and bit 11 PRaiseNode, twelve bits in all. Each range
             * starts where the previous one ends, so no helper overwrites another's bits.
             */
            private static final InlineSupport.StateField STATE_0_FromBufferNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(
                            com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, STATE_0_FromBufferNode_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField.create(
                                            MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_",
                                            Node.class)));
            /**
             * KeepRefNode gets exactly two bits and one reference field because
             * KeepRefNodeGen.inline requires that shape. Its KeepRefData entry is stored in
             * keepRefNode__field1_ of this host.
             */
            private static final CDataTypeBuiltins.KeepRefNode INLINED_KEEP_REF_NODE_ = KeepRefNodeGen.inline(
                            com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(CDataTypeBuiltins.KeepRefNode.class, STATE_0_FromBufferNode_UPDATER.subUpdater(7, 2),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "keepRefNode__field1_", Node.class)));
            /**
             * AuditNode and PRaiseNode take only state bits and no reference fields, so their
             * InlineTarget lists no ReferenceField.
             */
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(
                            com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, STATE_0_FromBufferNode_UPDATER.subUpdater(9, 2)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(
                            com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_FromBufferNode_UPDATER.subUpdater(11, 1)));

            /**
             * MemoryViewNode and PyCDataAtAddress are regular children rather than inlined ones,
             * so they are created in executeAndSpecialize and checked for null on the fast path.
             */
            @Node.Child private MemoryViewBuiltins.MemoryViewNode memoryViewNode_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field1_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field2_;

            @Node.Child private CDataTypeBuiltins.PyCDataAtAddress atAddress_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node keepRefNode__field1_;

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private FromBufferNodeGen() {
            }

            /**
             * The fast path also requires the third argument to be an Integer. Any other type, for
             * example a Long, goes to the slow path, which then throws
             * UnsupportedSpecializationException.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active CDataType_from_buffer(VirtualFrame, Object, Object, int, Node, MemoryViewNode, PyTypeStgDictNode, PyCDataAtAddress, KeepRefNode, AuditNode, PRaiseNode) */ &&
                                arg2Value instanceof Integer) {
                    // Unboxed once, so the specialization receives a primitive int.
                    int arg2Value_ = (Integer) arg2Value;
                    MemoryViewBuiltins.MemoryViewNode memoryViewNode__ = this.memoryViewNode_;
                    if (memoryViewNode__ != null) {
                        CDataTypeBuiltins.PyCDataAtAddress atAddress__ = this.atAddress_;
                        if (atAddress__ != null) {
                            // The inlining target is this node, so the four static inlined helpers
                            // use this node's state bits and reference fields.
                            Node inliningTarget__ = this;
                            return CDataType_from_buffer(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__, memoryViewNode__, INLINED_PY_TYPE_STG_DICT_NODE_, atAddress__,
                                            INLINED_KEEP_REF_NODE_, INLINED_AUDIT_NODE_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Slow path: checks the third argument's type, then creates, adopts and publishes both
             * children before setting bit 0 and making the call.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // Only an Integer third argument can be specialized, and the children are created
                // only inside this branch, so a rejected call leaves no children behind.
                if (arg2Value instanceof Integer) {
                    int arg2Value_ = (Integer) arg2Value;
                    inliningTarget__ = this;
                    MemoryViewBuiltins.MemoryViewNode memoryViewNode__ = insert((MemoryViewBuiltins.MemoryViewNode.create()));
                    Objects.requireNonNull(memoryViewNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.memoryViewNode_ = memoryViewNode__;
                    // Both children get their own fence and store. The fast path checks each for
                    // null, so a partially published pair never reaches the specialization.
                    CDataTypeBuiltins.PyCDataAtAddress atAddress__ = insert((PyCDataAtAddressNodeGen.create()));
                    Objects.requireNonNull(atAddress__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.atAddress_ = atAddress__;
                    state_0 = state_0 | 0b1 /* add-active CDataType_from_buffer(VirtualFrame, Object, Object, int, Node, MemoryViewNode, PyTypeStgDictNode, PyCDataAtAddress, KeepRefNode, AuditNode, PRaiseNode) */;
                    state_0_ = state_0;
                    return CDataType_from_buffer(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__, memoryViewNode__, INLINED_PY_TYPE_STG_DICT_NODE_, atAddress__, INLINED_KEEP_REF_NODE_,
                                    INLINED_AUDIT_NODE_, INLINED_RAISE_NODE_);
                }
                // Reached for a non-Integer third argument. The state is left unchanged, so a
                // later call with an Integer still specializes normally.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }
        }

        @NeverDefault
        public static CDataTypeBuiltins.FromBufferNode create() {
            return new FromBufferNodeGen();
        }

        private static final FromBufferNodeFactory FROM_BUFFER_NODE_FACTORY_INSTANCE = new FromBufferNodeFactory();
    }

    /**
     * Singleton factory for FromBufferCopyNode, with three argument positions after the frame.
     */
    @GeneratedBy(CDataTypeBuiltins.FromBufferCopyNode.class)
    public static final class FromBufferCopyNodeFactory implements NodeFactory<CDataTypeBuiltins.FromBufferCopyNode> {

        private FromBufferCopyNodeFactory() {
        }

        @Override
        public Class<CDataTypeBuiltins.FromBufferCopyNode> getNodeClass() {
            return CDataTypeBuiltins.FromBufferCopyNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                            Node.class,
                            Node.class,
                            Node.class);
        }

        @Override
        public CDataTypeBuiltins.FromBufferCopyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<CDataTypeBuiltins.FromBufferCopyNode> getInstance() {
            return FROM_BUFFER_COPY_NODE_FACTORY_INSTANCE;
        }

        /**
         * Node for the from-buffer-copy operation, with two specializations of the same method.
         * Bit 0 uses a chain of up to three cache entries, each holding its own cached buffer
         * library. Bit 1 uses one entry and looks up an uncached library on each call. Once bit 1
         * is set, bit 0 is cleared and is never set again.
         */
        @GeneratedBy(com.oracle.graal.python.builtins.modules.ctypes.CDataTypeBuiltins.FromBufferCopyNode.class)
        public static final class FromBufferCopyNodeGen extends CDataTypeBuiltins.FromBufferCopyNode {

            /**
             * This updater belongs to the cache-entry class, not this node: each
             * CDataType_from_buffer_copy0Data carries its own state int, so every entry's inlined
             * helpers keep separate state. Layout: bits 0 to 5 WriteBytesNode, 6 to 7 AuditNode, 8
             * GenericPyCDataNewNode, 9 to 14 PyTypeStgDictNode, 15 PRaiseNode.
             */
            private static final InlineSupport.StateField CDATA_TYPE_FROM_BUFFER_COPY0_FROM_BUFFER_COPY_NODE_C_DATA_TYPE_FROM_BUFFER_COPY0_STATE_0_UPDATER = InlineSupport.StateField.create(CDataType_from_buffer_copy0Data.lookup_(), "cDataType_from_buffer_copy0_state_0_");
            /**
             * Static and shared by all entries. The entry whose fields it touches is set by the
             * inliningTarget passed at the call, which is always the entry s0_.
             */
            private static final PointerNodes.WriteBytesNode INLINED_C_DATA_TYPE_FROM_BUFFER_COPY0_WRITE_BYTES_NODE_ = PointerNodesFactory.WriteBytesNodeGen.inline(
                            com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PointerNodes.WriteBytesNode.class, CDATA_TYPE_FROM_BUFFER_COPY0_FROM_BUFFER_COPY_NODE_C_DATA_TYPE_FROM_BUFFER_COPY0_STATE_0_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(
                                            CDataType_from_buffer_copy0Data.lookup_(), "cDataType_from_buffer_copy0_writeBytesNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(CDataType_from_buffer_copy0Data.lookup_(), "cDataType_from_buffer_copy0_writeBytesNode__field2_", Node.class)));
            private static final SysModuleBuiltins.AuditNode INLINED_C_DATA_TYPE_FROM_BUFFER_COPY0_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(
                            com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, CDATA_TYPE_FROM_BUFFER_COPY0_FROM_BUFFER_COPY_NODE_C_DATA_TYPE_FROM_BUFFER_COPY0_STATE_0_UPDATER.subUpdater(6, 2)));
            private static final CtypesNodes.GenericPyCDataNewNode INLINED_C_DATA_TYPE_FROM_BUFFER_COPY0_PY_CDATA_NEW_NODE_ = CtypesNodesFactory.GenericPyCDataNewNodeGen.inline(
                            com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(CtypesNodes.GenericPyCDataNewNode.class, CDATA_TYPE_FROM_BUFFER_COPY0_FROM_BUFFER_COPY_NODE_C_DATA_TYPE_FROM_BUFFER_COPY0_STATE_0_UPDATER.subUpdater(8, 1), InlineSupport.ReferenceField.create(
                                            CDataType_from_buffer_copy0Data.lookup_(), "cDataType_from_buffer_copy0_pyCDataNewNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(CDataType_from_buffer_copy0Data.lookup_(), "cDataType_from_buffer_copy0_pyCDataNewNode__field2_", Node.class)));
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_C_DATA_TYPE_FROM_BUFFER_COPY0_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(
                            com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, CDATA_TYPE_FROM_BUFFER_COPY0_FROM_BUFFER_COPY_NODE_C_DATA_TYPE_FROM_BUFFER_COPY0_STATE_0_UPDATER.subUpdater(9, 6), InlineSupport.ReferenceField.create(
                                            CDataType_from_buffer_copy0Data.lookup_(), "cDataType_from_buffer_copy0_pyTypeStgDictNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(CDataType_from_buffer_copy0Data.lookup_(), "cDataType_from_buffer_copy0_pyTypeStgDictNode__field2_", Node.class)));
            private static final PRaiseNode INLINED_C_DATA_TYPE_FROM_BUFFER_COPY0_RAISE_NODE_ = PRaiseNodeGen.inline(
                            com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PRaiseNode.class, CDATA_TYPE_FROM_BUFFER_COPY0_FROM_BUFFER_COPY_NODE_C_DATA_TYPE_FROM_BUFFER_COPY0_STATE_0_UPDATER.subUpdater(15, 1)));
            /**
             * Same sixteen-bit layout as the first updater, applied to the single
             * CDataType_from_buffer_copy1Data entry of the fallback path.
             */
            private static final InlineSupport.StateField CDATA_TYPE_FROM_BUFFER_COPY1_FROM_BUFFER_COPY_NODE_C_DATA_TYPE_FROM_BUFFER_COPY1_STATE_0_UPDATER = InlineSupport.StateField.create(CDataType_from_buffer_copy1Data.lookup_(), "cDataType_from_buffer_copy1_state_0_");
            private static final PointerNodes.WriteBytesNode INLINED_C_DATA_TYPE_FROM_BUFFER_COPY1_WRITE_BYTES_NODE_ = PointerNodesFactory.WriteBytesNodeGen.inline(
                            com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PointerNodes.WriteBytesNode.class, CDATA_TYPE_FROM_BUFFER_COPY1_FROM_BUFFER_COPY_NODE_C_DATA_TYPE_FROM_BUFFER_COPY1_STATE_0_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(
                                            CDataType_from_buffer_copy1Data.lookup_(), "cDataType_from_buffer_copy1_writeBytesNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(CDataType_from_buffer_copy1Data.lookup_(), "cDataType_from_buffer_copy1_writeBytesNode__field2_", Node.class)));
            private static final SysModuleBuiltins.AuditNode INLINED_C_DATA_TYPE_FROM_BUFFER_COPY1_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(
                            com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, CDATA_TYPE_FROM_BUFFER_COPY1_FROM_BUFFER_COPY_NODE_C_DATA_TYPE_FROM_BUFFER_COPY1_STATE_0_UPDATER.subUpdater(6, 2)));
            private static final CtypesNodes.GenericPyCDataNewNode INLINED_C_DATA_TYPE_FROM_BUFFER_COPY1_PY_CDATA_NEW_NODE_ = CtypesNodesFactory.GenericPyCDataNewNodeGen.inline(
                            com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(CtypesNodes.GenericPyCDataNewNode.class, CDATA_TYPE_FROM_BUFFER_COPY1_FROM_BUFFER_COPY_NODE_C_DATA_TYPE_FROM_BUFFER_COPY1_STATE_0_UPDATER.subUpdater(8, 1), InlineSupport.ReferenceField.create(
                                            CDataType_from_buffer_copy1Data.lookup_(), "cDataType_from_buffer_copy1_pyCDataNewNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(CDataType_from_buffer_copy1Data.lookup_(), "cDataType_from_buffer_copy1_pyCDataNewNode__field2_", Node.class)));
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_C_DATA_TYPE_FROM_BUFFER_COPY1_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(
                            com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, CDATA_TYPE_FROM_BUFFER_COPY1_FROM_BUFFER_COPY_NODE_C_DATA_TYPE_FROM_BUFFER_COPY1_STATE_0_UPDATER.subUpdater(9, 6), InlineSupport.ReferenceField.create(
                                            CDataType_from_buffer_copy1Data.lookup_(), "cDataType_from_buffer_copy1_pyTypeStgDictNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(CDataType_from_buffer_copy1Data.lookup_(), "cDataType_from_buffer_copy1_pyTypeStgDictNode__field2_", Node.class)));
            private static final PRaiseNode INLINED_C_DATA_TYPE_FROM_BUFFER_COPY1_RAISE_NODE_ = PRaiseNodeGen.inline(
                            com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PRaiseNode.class, CDATA_TYPE_FROM_BUFFER_COPY1_FROM_BUFFER_COPY_NODE_C_DATA_TYPE_FROM_BUFFER_COPY1_STATE_0_UPDATER.subUpdater(15, 1)));
            /**
             * Gives volatile reads and compare-and-set on the head of the cache chain.
             * executeAndSpecialize uses them to add entries without losing entries added by
             * another thread at the same time.
             */
            static final InlineSupport.ReferenceField<CDataType_from_buffer_copy0Data> C_DATA_TYPE_FROM_BUFFER_COPY0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                            "cDataType_from_buffer_copy0_cache", CDataType_from_buffer_copy0Data.class);

            /**
             * Head of a singly linked list through next_. The newest entry comes first, and the
             * list never holds more than three entries.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private CDataType_from_buffer_copy0Data cDataType_from_buffer_copy0_cache;
            /**
             * Set when the fallback specialization is chosen. Bit 1 of state_0_ then guards every
             * read of it.
             */
            @Node.Child private CDataType_from_buffer_copy1Data cDataType_from_buffer_copy1_cache;

            /**
             * Bit 0 marks the cached-library chain as active and bit 1 the uncached fallback.
             * After the switch the value is 0b10, and it stays there.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private FromBufferCopyNodeGen() {
            }

            @Override
            @ExplodeLoop
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active CDataType_from_buffer_copy(Object, Object, int, Node, PythonBufferAccessLibrary, WriteBytesNode, AuditNode, GenericPyCDataNewNode, PyTypeStgDictNode, PRaiseNode) */ &&
                                arg2Value instanceof Integer) {
                    int arg2Value_ = (Integer) arg2Value;
                    if ((state_0 & 0b1) != 0 /* is-active CDataType_from_buffer_copy(Object, Object, int, Node, PythonBufferAccessLibrary, WriteBytesNode, AuditNode, GenericPyCDataNewNode, PyTypeStgDictNode, PRaiseNode) */) {
                        for (CDataType_from_buffer_copy0Data s0_ = this.cDataType_from_buffer_copy0_cache; s0_ != null; s0_ = s0_.next_) {
                            // accepts tells whether this cached library instance can handle the
                            // buffer argument. For example, a buffer of a second kind fails here
                            // and moves on to the next entry.
                            if ((s0_.bufferLib_.accepts(arg1Value))) {
                                // The entry, not this node, is the inlining target, so the inlined
                                // helpers use that entry's state word and fields.
                                Node inliningTarget__ = s0_;
                                return CDataType_from_buffer_copy(arg0Value, arg1Value, arg2Value_, inliningTarget__, s0_.bufferLib_, INLINED_C_DATA_TYPE_FROM_BUFFER_COPY0_WRITE_BYTES_NODE_,
                                                INLINED_C_DATA_TYPE_FROM_BUFFER_COPY0_AUDIT_NODE_, INLINED_C_DATA_TYPE_FROM_BUFFER_COPY0_PY_CDATA_NEW_NODE_, INLINED_C_DATA_TYPE_FROM_BUFFER_COPY0_PY_TYPE_STG_DICT_NODE_, INLINED_C_DATA_TYPE_FROM_BUFFER_COPY0_RAISE_NODE_);
                            }
                        }
                    }
                    // Reached when no entry accepts the buffer or the chain is inactive. The
                    // fallback then handles any buffer through the boundary method.
                    if ((state_0 & 0b10) != 0 /* is-active CDataType_from_buffer_copy(Object, Object, int, Node, PythonBufferAccessLibrary, WriteBytesNode, AuditNode, GenericPyCDataNewNode, PyTypeStgDictNode, PRaiseNode) */) {
                        CDataType_from_buffer_copy1Data s1_ = this.cDataType_from_buffer_copy1_cache;
                        if (s1_ != null) {
                            return cDataType_from_buffer_copy1Boundary(state_0, s1_, arg0Value, arg1Value, arg2Value_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            /**
             * TruffleBoundary keeps the uncached library dispatch out of compiled code. This node
             * is set as the encapsulating node for the call and restored in finally, so nodes
             * without a parent can report this node's location, and the caller's value is kept
             * even when an exception is thrown.
             */
            @CompilerDirectives.TruffleBoundary
            private Object cDataType_from_buffer_copy1Boundary(int state_0, CDataType_from_buffer_copy1Data s1_, Object arg0Value, Object arg1Value, int arg2Value_) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    Node inliningTarget__ = s1_;
                    // Looked up fresh on every call, so any buffer type is handled without the
                    // cache growing.
                    PythonBufferAccessLibrary bufferLib__ = CDataTypeBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(arg1Value);
                    return CDataType_from_buffer_copy(arg0Value, arg1Value, arg2Value_, inliningTarget__, bufferLib__,
                                    INLINED_C_DATA_TYPE_FROM_BUFFER_COPY1_WRITE_BYTES_NODE_, INLINED_C_DATA_TYPE_FROM_BUFFER_COPY1_AUDIT_NODE_, INLINED_C_DATA_TYPE_FROM_BUFFER_COPY1_PY_CDATA_NEW_NODE_,
                                    INLINED_C_DATA_TYPE_FROM_BUFFER_COPY1_PY_TYPE_STG_DICT_NODE_, INLINED_C_DATA_TYPE_FROM_BUFFER_COPY1_RAISE_NODE_);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            /**
             * Slow path: first tries to find or add a chain entry for the buffer's library. Only
             * with a full chain of three non-matching entries does it replace the chain with the
             * fallback.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if (arg2Value instanceof Integer) {
                    int arg2Value_ = (Integer) arg2Value;
                    Node inliningTarget__ = null;
                    // The chain is searched and extended only while the fallback is inactive. Once
                    // bit 1 is set, this block is skipped and the code goes straight to setting up
                    // the fallback.
                    if ((state_0 & 0b10) == 0 /* is-not-active CDataType_from_buffer_copy(Object, Object, int, Node, PythonBufferAccessLibrary, WriteBytesNode, AuditNode, GenericPyCDataNewNode, PyTypeStgDictNode, PRaiseNode) */) {
                        // Retry loop: if another thread replaced the head between the volatile
                        // read and the compare-and-set, the walk starts again from the new head,
                        // so an entry added by the other thread is not lost.
                        while (true) {
                            int count0_ = 0;
                            CDataType_from_buffer_copy0Data s0_ = C_DATA_TYPE_FROM_BUFFER_COPY0_CACHE_UPDATER.getVolatile(this);
                            CDataType_from_buffer_copy0Data s0_original = s0_;
                            // Counts entries that do not accept the buffer. For a chain of two
                            // non-matching entries, count0_ ends at 2, so a third entry can still
                            // be added.
                            while (s0_ != null) {
                                if ((s0_.bufferLib_.accepts(arg1Value))) {
                                    inliningTarget__ = s0_;
                                    break;
                                }
                                count0_++;
                                s0_ = s0_.next_;
                            }
                            if (s0_ == null) {
                                // Limit of three entries. With count0_ at 3 nothing is added, s0_
                                // stays null and control moves to the fallback below.
                                if (count0_ < (3)) {
                                    // The new entry points at the old head, so it is checked first
                                    // from now on.
                                    s0_ = insert(new CDataType_from_buffer_copy0Data(s0_original));
                                    inliningTarget__ = s0_;
                                    // The library is inserted under the entry, so it is adopted
                                    // before the compare-and-set publishes the entry.
                                    PythonBufferAccessLibrary bufferLib__ = s0_.insert((CDataTypeBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.create(arg1Value)));
                                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.bufferLib_ = bufferLib__;
                                    // Fails if the head changed in the meantime. The entry just
                                    // built is dropped and the search repeats against the new
                                    // chain.
                                    if (!C_DATA_TYPE_FROM_BUFFER_COPY0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                        continue;
                                    }
                                    state_0 = state_0 | 0b1 /* add-active CDataType_from_buffer_copy(Object, Object, int, Node, PythonBufferAccessLibrary, WriteBytesNode, AuditNode, GenericPyCDataNewNode, PyTypeStgDictNode, PRaiseNode) */;
                                    state_0_ = state_0;
                                }
                            }
                            // s0_ is non-null here either from an existing entry that accepts the
                            // buffer or from a newly added one.
                            if (s0_ != null) {
                                return CDataType_from_buffer_copy(arg0Value, arg1Value, arg2Value_, inliningTarget__, s0_.bufferLib_, INLINED_C_DATA_TYPE_FROM_BUFFER_COPY0_WRITE_BYTES_NODE_,
                                                INLINED_C_DATA_TYPE_FROM_BUFFER_COPY0_AUDIT_NODE_, INLINED_C_DATA_TYPE_FROM_BUFFER_COPY0_PY_CDATA_NEW_NODE_, INLINED_C_DATA_TYPE_FROM_BUFFER_COPY0_PY_TYPE_STG_DICT_NODE_,
                                                INLINED_C_DATA_TYPE_FROM_BUFFER_COPY0_RAISE_NODE_);
                            }
                            // Reached only with a full chain of three entries, none of which
                            // accepts the buffer.
                            break;
                        }
                    }
                    // The switch replaces the whole chain with one uncached entry. The chain is
                    // set to null, and bit 0 is cleared and bit 1 set in one state write; for
                    // example, state 0b01 becomes 0b10.
                    PythonBufferAccessLibrary bufferLib__ = null;
                    Node inliningTarget__1 = null;
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(this);
                    try {
                        CDataType_from_buffer_copy1Data s1_ = insert((new CDataType_from_buffer_copy1Data()));
                        inliningTarget__1 = s1_;
                        bufferLib__ = CDataTypeBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(arg1Value);
                        // Orders the entry's construction before its publication, so a reader that
                        // sees the field sees an adopted entry.
                        VarHandle.storeStoreFence();
                        this.cDataType_from_buffer_copy1_cache = s1_;
                        // Dropping the chain lets its entries and libraries be collected. Since
                        // bit 0 is now clear, the fast path no longer walks the chain.
                        this.cDataType_from_buffer_copy0_cache = null;
                        state_0 = (state_0 & 0xfffffffe) /* remove-active CDataType_from_buffer_copy(Object, Object, int, Node, PythonBufferAccessLibrary, WriteBytesNode, AuditNode, GenericPyCDataNewNode, PyTypeStgDictNode, PRaiseNode) */;
                        state_0 = state_0 | 0b10 /* add-active CDataType_from_buffer_copy(Object, Object, int, Node, PythonBufferAccessLibrary, WriteBytesNode, AuditNode, GenericPyCDataNewNode, PyTypeStgDictNode, PRaiseNode) */;
                        state_0_ = state_0;
                        return CDataType_from_buffer_copy(arg0Value, arg1Value, arg2Value_, inliningTarget__1, bufferLib__, INLINED_C_DATA_TYPE_FROM_BUFFER_COPY1_WRITE_BYTES_NODE_,
                                        INLINED_C_DATA_TYPE_FROM_BUFFER_COPY1_AUDIT_NODE_, INLINED_C_DATA_TYPE_FROM_BUFFER_COPY1_PY_CDATA_NEW_NODE_, INLINED_C_DATA_TYPE_FROM_BUFFER_COPY1_PY_TYPE_STG_DICT_NODE_,
                                        INLINED_C_DATA_TYPE_FROM_BUFFER_COPY1_RAISE_NODE_);
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
                // Reached only when the third argument is not an Integer, whichever specialization
                // is active.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Cache entry for the cached-library path: one buffer library, the link to the next
             * entry, and the state and fields of the five inlined helpers for this entry only.
             */
            @GeneratedBy(com.oracle.graal.python.builtins.modules.ctypes.CDataTypeBuiltins.FromBufferCopyNode.class)
            @DenyReplace
            private static final class CDataType_from_buffer_copy0Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Never read by name here. The static StateField updaters reach it through
                 * lookup_(), and its bits hold the profiles of this entry's inlined helpers.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cDataType_from_buffer_copy0_state_0_;

                @Node.Child CDataType_from_buffer_copy0Data next_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node cDataType_from_buffer_copy0_writeBytesNode__field1_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node cDataType_from_buffer_copy0_writeBytesNode__field2_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node cDataType_from_buffer_copy0_pyCDataNewNode__field1_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node cDataType_from_buffer_copy0_pyCDataNewNode__field2_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node cDataType_from_buffer_copy0_pyTypeStgDictNode__field1_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node cDataType_from_buffer_copy0_pyTypeStgDictNode__field2_;

                /**
                 * Built with the current head as next_, so the entry is put at the front of the
                 * chain.
                 */
                CDataType_from_buffer_copy0Data(CDataType_from_buffer_copy0Data next_) {
                    this.next_ = next_;
                }

                /**
                 * A lookup scoped to this class, needed so the updaters declared in the enclosing
                 * node can reach this class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Single entry for the uncached fallback. It has no library field, because the library
             * is looked up on each call, and no next link, because there is never more than one.
             */
            @GeneratedBy(com.oracle.graal.python.builtins.modules.ctypes.CDataTypeBuiltins.FromBufferCopyNode.class)
            @DenyReplace
            private static final class CDataType_from_buffer_copy1Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cDataType_from_buffer_copy1_state_0_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node cDataType_from_buffer_copy1_writeBytesNode__field1_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node cDataType_from_buffer_copy1_writeBytesNode__field2_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node cDataType_from_buffer_copy1_pyCDataNewNode__field1_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node cDataType_from_buffer_copy1_pyCDataNewNode__field2_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node cDataType_from_buffer_copy1_pyTypeStgDictNode__field1_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node cDataType_from_buffer_copy1_pyTypeStgDictNode__field2_;

                CDataType_from_buffer_copy1Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

        @NeverDefault
        public static CDataTypeBuiltins.FromBufferCopyNode create() {
            return new FromBufferCopyNodeGen();
        }

        private static final FromBufferCopyNodeFactory FROM_BUFFER_COPY_NODE_FACTORY_INSTANCE = new FromBufferCopyNodeFactory();
    }

    /**
     * Singleton factory for InDllNode, with three argument positions after the frame.
     */
    @GeneratedBy(CDataTypeBuiltins.InDllNode.class)
    public static final class InDllNodeFactory implements NodeFactory<CDataTypeBuiltins.InDllNode> {

        private InDllNodeFactory() {
        }

        @Override
        public Class<CDataTypeBuiltins.InDllNode> getNodeClass() {
            return CDataTypeBuiltins.InDllNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                            Node.class,
                            Node.class,
                            Node.class);
        }

        @Override
        public CDataTypeBuiltins.InDllNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<CDataTypeBuiltins.InDllNode> getInstance() {
            return IN_DLL_NODE_FACTORY_INSTANCE;
        }

        /**
         * Node for the in-dll operation. It needs a TruffleString third argument, creates three
         * regular children on first use and inlines four helpers.
         */
        @GeneratedBy(com.oracle.graal.python.builtins.modules.ctypes.CDataTypeBuiltins.InDllNode.class)
        public static final class InDllNodeGen extends CDataTypeBuiltins.InDllNode {

            /**
             * State layout: bit 0 is active, bits 1 to 5 PyLongCheckNode, 6 to 7 AuditNode, 8 to
             * 12 PointerFromLongNode and bit 13 PRaiseNode, fourteen bits in all.
             */
            private static final InlineSupport.StateField STATE_0_InDllNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyLongCheckNode INLINED_LONG_CHECK_NODE_ = PyLongCheckNodeGen.inline(
                            com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PyLongCheckNode.class, STATE_0_InDllNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(
                                            MethodHandles.lookup(), "longCheckNode__field1_", Node.class)));
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(
                            com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, STATE_0_InDllNode_UPDATER.subUpdater(6, 2)));
            private static final PointerNodes.PointerFromLongNode INLINED_POINTER_FROM_LONG_NODE_ = PointerNodesFactory.PointerFromLongNodeGen.inline(
                            com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PointerNodes.PointerFromLongNode.class, STATE_0_InDllNode_UPDATER.subUpdater(8, 5), InlineSupport.ReferenceField.create(
                                            MethodHandles.lookup(), "pointerFromLongNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(
                            com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_InDllNode_UPDATER.subUpdater(13, 1)));

            /**
             * Created with the fixed attribute name CDataTypeBuiltins.T__HANDLE, so this child
             * reads only that attribute.
             */
            @Node.Child private GetAttributeNode getAttributeNode_;
            @Node.Child private CDataTypeBuiltins.PyCDataAtAddress atAddress_;
            @Node.Child private CtypesModuleBuiltins.CtypesDlSymNode dlSymNode_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node longCheckNode__field1_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node pointerFromLongNode__field1_;

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private InDllNodeGen() {
            }

            /**
             * All three children must be non-null on the fast path. Each is published on its own
             * before the active bit is set, so a reader can see some of them set before others.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active CDataType_in_dll(VirtualFrame, Object, Object, TruffleString, Node, PyLongCheckNode, GetAttributeNode, PyCDataAtAddress, AuditNode, PointerFromLongNode, CtypesDlSymNode, PRaiseNode) */ &&
                                arg2Value instanceof TruffleString) {
                    TruffleString arg2Value_ = (TruffleString) arg2Value;
                    GetAttributeNode getAttributeNode__ = this.getAttributeNode_;
                    if (getAttributeNode__ != null) {
                        CDataTypeBuiltins.PyCDataAtAddress atAddress__ = this.atAddress_;
                        if (atAddress__ != null) {
                            CtypesModuleBuiltins.CtypesDlSymNode dlSymNode__ = this.dlSymNode_;
                            if (dlSymNode__ != null) {
                                Node inliningTarget__ = this;
                                return CDataType_in_dll(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__, INLINED_LONG_CHECK_NODE_, getAttributeNode__, atAddress__, INLINED_AUDIT_NODE_,
                                                INLINED_POINTER_FROM_LONG_NODE_, dlSymNode__, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // Only a TruffleString third argument can be specialized; any other object, a
                // java.lang.String included, goes to the exception below.
                if (arg2Value instanceof TruffleString) {
                    TruffleString arg2Value_ = (TruffleString) arg2Value;
                    inliningTarget__ = this;
                    GetAttributeNode getAttributeNode__ = insert((GetAttributeNode.create(CDataTypeBuiltins.T__HANDLE)));
                    Objects.requireNonNull(getAttributeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getAttributeNode_ = getAttributeNode__;
                    CDataTypeBuiltins.PyCDataAtAddress atAddress__ = insert((PyCDataAtAddressNodeGen.create()));
                    Objects.requireNonNull(atAddress__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.atAddress_ = atAddress__;
                    // Each child gets its own fence and store. The null checks on the fast path
                    // cover a reader that sees only some of them.
                    CtypesModuleBuiltins.CtypesDlSymNode dlSymNode__ = insert((CtypesModuleBuiltinsFactory.CtypesDlSymNodeGen.create()));
                    Objects.requireNonNull(dlSymNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.dlSymNode_ = dlSymNode__;
                    state_0 = state_0 | 0b1 /* add-active CDataType_in_dll(VirtualFrame, Object, Object, TruffleString, Node, PyLongCheckNode, GetAttributeNode, PyCDataAtAddress, AuditNode, PointerFromLongNode, CtypesDlSymNode, PRaiseNode) */;
                    state_0_ = state_0;
                    return CDataType_in_dll(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__, INLINED_LONG_CHECK_NODE_, getAttributeNode__, atAddress__, INLINED_AUDIT_NODE_,
                                    INLINED_POINTER_FROM_LONG_NODE_, dlSymNode__, INLINED_RAISE_NODE_);
                }
                // Thrown without touching the state, so the node can still specialize for a later
                // TruffleString argument.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }
        }

        @NeverDefault
        public static CDataTypeBuiltins.InDllNode create() {
            return new InDllNodeGen();
        }

        private static final InDllNodeFactory IN_DLL_NODE_FACTORY_INSTANCE = new InDllNodeFactory();
    }

    /**
     * Helper node held as a child by FromParamNodeGen. It creates one IsInstanceNode child and
     * inlines PyTypeStgDictNode, PyObjectLookupAttr and PRaiseNode.
     */
    @GeneratedBy(CDataTypeBuiltins.CDataTypeFromParamNode.class)
    protected static final class CDataTypeFromParamNodeGen extends CDataTypeBuiltins.CDataTypeFromParamNode {

        /**
         * Layout: bit 0 is active, bits 1 to 6 PyTypeStgDictNode, 7 to 11 PyObjectLookupAttr and
         * bit 12 PRaiseNode.
         */
        private static final InlineSupport.StateField STATE_0_CDataTypeFromParamNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final StgDictBuiltins.PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(
                        com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, STATE_0_CDataTypeFromParamNode_UPDATER.subUpdater(1, 6),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                        "pyTypeStgDictNode__field2_", Node.class)));
        /**
         * PyObjectLookupAttr requires eight Node reference fields. They are declared below as
         * lookupAttr__field1_ to lookupAttr__field8_, and those names must match the strings here.
         */
        private static final PyObjectLookupAttr INLINED_LOOKUP_ATTR_ = PyObjectLookupAttrNodeGen.inline(
                        com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_0_CDataTypeFromParamNode_UPDATER.subUpdater(7, 5),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                        "lookupAttr__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field3_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                        "lookupAttr__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field6_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                        "lookupAttr__field8_", Node.class)));
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(
                        com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_CDataTypeFromParamNode_UPDATER.subUpdater(12, 1)));

        @Node.Child private BuiltinFunctions.IsInstanceNode isInstanceNode_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field1_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field2_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field1_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field2_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field3_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field4_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field5_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field6_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field7_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field8_;

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        private CDataTypeFromParamNodeGen() {
        }

        /**
         * Only the IsInstanceNode child needs creating. The inlined helpers are static instances
         * that start from zero state bits and need no setup.
         */
        @Override
        Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active CDataType_from_param(VirtualFrame, Object, Object, Node, PyTypeStgDictNode, PyObjectLookupAttr, IsInstanceNode, PRaiseNode) */) {
                BuiltinFunctions.IsInstanceNode isInstanceNode__ = this.isInstanceNode_;
                if (isInstanceNode__ != null) {
                    Node inliningTarget__ = this;
                    return CDataType_from_param(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_LOOKUP_ATTR_, isInstanceNode__, INLINED_RAISE_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value);
        }

        /**
         * Slow path: creates and adopts the IsInstanceNode, publishes it behind a fence, sets bit
         * 0 and calls CDataType_from_param. It has no type guard, so every argument pair
         * specializes.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            BuiltinFunctions.IsInstanceNode isInstanceNode__ = insert((BuiltinFunctionsFactory.IsInstanceNodeFactory.create()));
            Objects.requireNonNull(isInstanceNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.isInstanceNode_ = isInstanceNode__;
            state_0 = state_0 | 0b1 /* add-active CDataType_from_param(VirtualFrame, Object, Object, Node, PyTypeStgDictNode, PyObjectLookupAttr, IsInstanceNode, PRaiseNode) */;
            state_0_ = state_0;
            return CDataType_from_param(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_LOOKUP_ATTR_, isInstanceNode__, INLINED_RAISE_NODE_);
        }

        @NeverDefault
        public static CDataTypeBuiltins.CDataTypeFromParamNode create() {
            return new CDataTypeFromParamNodeGen();
        }
    }

    /**
     * Has no specialization check: execute always forwards to the static PyCData_AtAddress with
     * this node as the inlining target, because it has no children to create lazily.
     */
    @GeneratedBy(CDataTypeBuiltins.PyCDataAtAddress.class)
    protected static final class PyCDataAtAddressNodeGen extends CDataTypeBuiltins.PyCDataAtAddress {

        /**
         * No active bit here, since there is nothing to specialize. Bits 0 to 16 hold PyTypeCheck,
         * 17 to 22 PyTypeStgDictNode, 23 CreateCDataObjectNode and 24 PRaiseNode.
         */
        private static final InlineSupport.StateField STATE_0_PyCDataAtAddress_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final CtypesNodes.PyTypeCheck INLINED_PY_TYPE_CHECK_ = CtypesNodesFactory.PyTypeCheckNodeGen.inline(
                        com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(CtypesNodes.PyTypeCheck.class, STATE_0_PyCDataAtAddress_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(
                                        MethodHandles.lookup(), "pyTypeCheck__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeCheck__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeCheck__field3_", Node.class)));
        private static final StgDictBuiltins.PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(
                        com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, STATE_0_PyCDataAtAddress_UPDATER.subUpdater(17, 6),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                        "pyTypeStgDictNode__field2_", Node.class)));
        private static final CtypesNodes.CreateCDataObjectNode INLINED_CREATE_CDATA_OBJECT_NODE_ = CtypesNodesFactory.CreateCDataObjectNodeGen.inline(
                        com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(CtypesNodes.CreateCDataObjectNode.class, STATE_0_PyCDataAtAddress_UPDATER.subUpdater(23, 1),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createCDataObjectNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                        "createCDataObjectNode__field2_", Node.class)));
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(
                        com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_PyCDataAtAddress_UPDATER.subUpdater(24, 1)));

        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeCheck__field1_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeCheck__field2_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeCheck__field3_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field1_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field2_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node createCDataObjectNode__field1_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node createCDataObjectNode__field2_;

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        private PyCDataAtAddressNodeGen() {
        }

        /**
         * Takes a type object and a Pointer and returns the CDataObject produced by
         * PyCData_AtAddress. The from-address, from-buffer and in-dll nodes above each hold one of
         * these as a child.
         */
        @Override
        CDataObject execute(Object arg0Value, Pointer arg1Value) {
            Node inliningTarget__ = this;
            return CDataTypeBuiltins.PyCDataAtAddress.PyCData_AtAddress(arg0Value, arg1Value, inliningTarget__, INLINED_PY_TYPE_CHECK_, INLINED_PY_TYPE_STG_DICT_NODE_,
                            INLINED_CREATE_CDATA_OBJECT_NODE_, INLINED_RAISE_NODE_);
        }

        @NeverDefault
        public static CDataTypeBuiltins.PyCDataAtAddress create() {
            return new PyCDataAtAddressNodeGen();
        }
    }

    /**
     * Node that forwards to PyCData_set with three regular children, six inlined helpers and this
     * node's PythonLanguage. It returns nothing.
     */
    @GeneratedBy(CDataTypeBuiltins.PyCDataSetNode.class)
    protected static final class PyCDataSetNodeGen extends CDataTypeBuiltins.PyCDataSetNode {

        /**
         * state_0_ holds bit 0 active, bits 1 to 17 PyTypeCheck, 18 to 23 PyTypeStgDictNode, 24 to
         * 25 KeepRefNode, 26 to 29 MemcpyNode and bit 30 PRaiseNode, 31 bits in all.
         */
        private static final InlineSupport.StateField STATE_0_PyCDataSetNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * A second word is needed because the remaining helpers need 20 more bits than the 31
         * already used: bits 0 to 16 PyObjectStgDictNode and 17 to 19 WritePointerNode.
         */
        private static final InlineSupport.StateField STATE_1_PyCDataSetNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final CtypesNodes.PyTypeCheck INLINED_PY_TYPE_CHECK_ = CtypesNodesFactory.PyTypeCheckNodeGen.inline(
                        com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(CtypesNodes.PyTypeCheck.class, STATE_0_PyCDataSetNode_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(
                                        MethodHandles.lookup(), "pyTypeCheck__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeCheck__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeCheck__field3_", Node.class)));
        private static final StgDictBuiltins.PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(
                        com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, STATE_0_PyCDataSetNode_UPDATER.subUpdater(18, 6),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                        "pyTypeStgDictNode__field2_", Node.class)));
        private static final StgDictBuiltins.PyObjectStgDictNode INLINED_PY_OBJECT_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyObjectStgDictNodeGen.inline(
                        com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(StgDictBuiltins.PyObjectStgDictNode.class, STATE_1_PyCDataSetNode_UPDATER.subUpdater(0, 17),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                        "pyObjectStgDictNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                                        "pyObjectStgDictNode__field3_", Node.class)));
        private static final CDataTypeBuiltins.KeepRefNode INLINED_KEEP_REF_NODE_ = KeepRefNodeGen.inline(
                        com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(CDataTypeBuiltins.KeepRefNode.class, STATE_0_PyCDataSetNode_UPDATER.subUpdater(24, 2), InlineSupport.ReferenceField.create(
                                        MethodHandles.lookup(), "keepRefNode__field1_", Node.class)));
        private static final PointerNodes.MemcpyNode INLINED_MEMCPY_NODE_ = PointerNodesFactory.MemcpyNodeGen.inline(
                        com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PointerNodes.MemcpyNode.class, STATE_0_PyCDataSetNode_UPDATER.subUpdater(26, 4), InlineSupport.ReferenceField.create(
                                        MethodHandles.lookup(), "memcpyNode__field1_", Node.class)));
        private static final PointerNodes.WritePointerNode INLINED_WRITE_POINTER_NODE_ = PointerNodesFactory.WritePointerNodeGen.inline(
                        com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PointerNodes.WritePointerNode.class, STATE_1_PyCDataSetNode_UPDATER.subUpdater(17, 3), InlineSupport.ReferenceField.create(
                                        MethodHandles.lookup(), "writePointerNode__field1_", Node.class)));
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(
                        com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_PyCDataSetNode_UPDATER.subUpdater(30, 1)));

        @Node.Child private CFieldBuiltins.SetFuncNode setFuncNode_;
        @Node.Child private CallNode callNode_;
        @Node.Child private BuiltinFunctions.IsInstanceNode isInstanceNode_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeCheck__field1_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeCheck__field2_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeCheck__field3_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field1_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field2_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyObjectStgDictNode__field1_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyObjectStgDictNode__field2_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyObjectStgDictNode__field3_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node keepRefNode__field1_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node memcpyNode__field1_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node writePointerNode__field1_;

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;

        private PyCDataSetNodeGen() {
        }

        /**
         * Returns nothing, so both paths end with a plain return. The fast path returns right
         * after its call, so the slow path is not run as well.
         */
        @Override
        void execute(VirtualFrame frameValue, CDataObject arg0Value, Object arg1Value, FFIType.FieldSet arg2Value, Object arg3Value, int arg4Value, int arg5Value, Pointer arg6Value) {
            int state_0 = state_0_;
            // All three regular children are checked because each is published on its own before
            // bit 0 is set.
            if ((state_0 & 0b1) != 0 /* is-active PyCData_set(VirtualFrame, CDataObject, Object, FieldSet, Object, int, int, Pointer, Node, PythonLanguage, SetFuncNode, CallNode, PyTypeCheck, PyTypeStgDictNode, PyObjectStgDictNode, IsInstanceNode, KeepRefNode, MemcpyNode, WritePointerNode, PRaiseNode) */) {
                CFieldBuiltins.SetFuncNode setFuncNode__ = this.setFuncNode_;
                if (setFuncNode__ != null) {
                    CallNode callNode__ = this.callNode_;
                    if (callNode__ != null) {
                        BuiltinFunctions.IsInstanceNode isInstanceNode__ = this.isInstanceNode_;
                        if (isInstanceNode__ != null) {
                            Node inliningTarget__ = this;
                            // The language is fetched on each call on the fast path and passed in,
                            // rather than kept in a field.
                            PythonLanguage language__ = PythonLanguage.get(this);
                            PyCData_set(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, inliningTarget__, language__, setFuncNode__, callNode__,
                                            INLINED_PY_TYPE_CHECK_, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_PY_OBJECT_STG_DICT_NODE_, isInstanceNode__, INLINED_KEEP_REF_NODE_, INLINED_MEMCPY_NODE_,
                                            INLINED_WRITE_POINTER_NODE_, INLINED_RAISE_NODE_);
                            return;
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value);
            return;
        }

        /**
         * Slow path: fetches the language, creates and publishes SetFuncNode, CallNode and
         * IsInstanceNode in that order, sets bit 0 and then makes the call. It has no type guard.
         */
        private void executeAndSpecialize(VirtualFrame frameValue, CDataObject arg0Value, Object arg1Value, FFIType.FieldSet arg2Value, Object arg3Value, int arg4Value, int arg5Value, Pointer arg6Value) {
            int state_0 = state_0_;
            PythonLanguage language__ = null;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            language__ = PythonLanguage.get(this);
            CFieldBuiltins.SetFuncNode setFuncNode__ = insert((CFieldBuiltinsFactory.SetFuncNodeGen.create()));
            Objects.requireNonNull(setFuncNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.setFuncNode_ = setFuncNode__;
            CallNode callNode__ = insert((CallNode.create()));
            Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.callNode_ = callNode__;
            BuiltinFunctions.IsInstanceNode isInstanceNode__ = insert((BuiltinFunctionsFactory.IsInstanceNodeFactory.create()));
            Objects.requireNonNull(isInstanceNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.isInstanceNode_ = isInstanceNode__;
            // Only bit 0 of state_0_ is added. state_1_ holds only inlined helper bits and is
            // never written directly here.
            state_0 = state_0 | 0b1 /* add-active PyCData_set(VirtualFrame, CDataObject, Object, FieldSet, Object, int, int, Pointer, Node, PythonLanguage, SetFuncNode, CallNode, PyTypeCheck, PyTypeStgDictNode, PyObjectStgDictNode, IsInstanceNode, KeepRefNode, MemcpyNode, WritePointerNode, PRaiseNode) */;
            state_0_ = state_0;
            PyCData_set(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, inliningTarget__, language__, setFuncNode__, callNode__, INLINED_PY_TYPE_CHECK_,
                            INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_PY_OBJECT_STG_DICT_NODE_, isInstanceNode__, INLINED_KEEP_REF_NODE_, INLINED_MEMCPY_NODE_, INLINED_WRITE_POINTER_NODE_, INLINED_RAISE_NODE_);
        }

        @NeverDefault
        public static CDataTypeBuiltins.PyCDataSetNode create() {
            return new PyCDataSetNodeGen();
        }
    }

    /**
     * Has no adoptable cached node class. It offers a stateless uncached singleton and an inline
     * factory, and both choose withFunc when the FieldGet is not nil and withoutFunc when it is
     * nil.
     */
    @GeneratedBy(CDataTypeBuiltins.PyCDataGetNode.class)
    protected static final class PyCDataGetNodeGen {

        @NeverDefault
        public static CDataTypeBuiltins.PyCDataGetNode getUncached() {
            return UNCACHED;
        }

        /**
         * Each call runs behind a TruffleBoundary with fresh uncached helpers. No state is kept,
         * so one instance serves all callers and cannot be adopted into a tree.
         */
        @GeneratedBy(CDataTypeBuiltins.PyCDataGetNode.class)
        @DenyReplace
        private static final class Uncached extends CDataTypeBuiltins.PyCDataGetNode implements UnadoptableNode {

            @Override
            @com.oracle.truffle.api.CompilerDirectives.TruffleBoundary
            protected Object execute(Node arg0Value, Object arg1Value, FFIType.FieldGet arg2Value, CDataObject arg3Value, int arg4Value, int arg5Value, Pointer arg6Value) {
                // A getter other than nil takes withFunc with only an uncached GetFuncNode. For
                // nil, withoutFunc also gets uncached type-check, same-type, base-class,
                // PyTypeStgDictNode and base-object helpers.
                if (arg2Value != FFIType.FieldGet.nil) {
                    return CDataTypeBuiltins.PyCDataGetNode.withFunc(arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, CFieldBuiltinsFactory.GetFuncNodeGen.getUncached());
                }
                if (arg2Value == FFIType.FieldGet.nil) {
                    return CDataTypeBuiltins.PyCDataGetNode.withoutFunc(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, CtypesNodesFactory.PyTypeCheckNodeGen.getUncached(), TypeNodesFactory.IsSameTypeNodeGen.getUncached(),
                                    TypeNodes.GetBaseClassNode.getUncached(), CFieldBuiltinsFactory.GetFuncNodeGen.getUncached(), StgDictBuiltinsFactory.PyTypeStgDictNodeGen.getUncached(), CtypesNodesFactory.PyCDataFromBaseObjNodeGen.getUncached());
                }
                throw newUnsupportedSpecializationException7LLLLIIL(this, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value);
            }
        }

        /**
         * Keeps no state of its own. Every field it touches lives in the host node passed as
         * arg0Value and is located through the StateField and ReferenceFields given by the
         * InlineTarget.
         */
        @GeneratedBy(CDataTypeBuiltins.PyCDataGetNode.class)
        @DenyReplace
        private static final class Inlined extends CDataTypeBuiltins.PyCDataGetNode implements UnadoptableNode {

            /**
             * The withoutFunc helpers keep their fields in a WithoutFuncData node, so these
             * updaters reach into that node. Word 0 holds bits 0 to 16 PyTypeCheck, 17 to 22
             * IsSameTypeNode and 23 to 27 GetBaseClassNode.
             */
            private static final InlineSupport.StateField WITHOUT_FUNC_PY_CDATA_GET_NODE_WITHOUT_FUNC_STATE_0_UPDATER = InlineSupport.StateField.create(WithoutFuncData.lookup_(),
                            "withoutFunc_state_0_");
            private static final CtypesNodes.PyTypeCheck INLINED_WITHOUT_FUNC_PY_TYPE_CHECK_ = CtypesNodesFactory.PyTypeCheckNodeGen.inline(
                            com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(CtypesNodes.PyTypeCheck.class, WITHOUT_FUNC_PY_CDATA_GET_NODE_WITHOUT_FUNC_STATE_0_UPDATER.subUpdater(0, 17),
                                            InlineSupport.ReferenceField.create(WithoutFuncData.lookup_(), "withoutFunc_pyTypeCheck__field1_", Node.class), InlineSupport.ReferenceField.create(
                                                            WithoutFuncData.lookup_(), "withoutFunc_pyTypeCheck__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(WithoutFuncData.lookup_(), "withoutFunc_pyTypeCheck__field3_", Node.class)));
            private static final TypeNodes.IsSameTypeNode INLINED_WITHOUT_FUNC_IS_SAME_TYPE_NODE_ = TypeNodesFactory.IsSameTypeNodeGen.inline(
                            com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class, WITHOUT_FUNC_PY_CDATA_GET_NODE_WITHOUT_FUNC_STATE_0_UPDATER.subUpdater(17, 6),
                                            InlineSupport.ReferenceField.create(WithoutFuncData.lookup_(), "withoutFunc_isSameTypeNode__field1_", Node.class)));
            /**
             * GetBaseClassNode needs a Node field and an Object field. The Object field,
             * withoutFunc_getBaseClassNode__field2_, is CompilationFinal rather than a child.
             */
            private static final TypeNodes.GetBaseClassNode INLINED_WITHOUT_FUNC_GET_BASE_CLASS_NODE_ = TypeNodesFactory.GetBaseClassNodeGen.inline(
                            com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(TypeNodes.GetBaseClassNode.class, WITHOUT_FUNC_PY_CDATA_GET_NODE_WITHOUT_FUNC_STATE_0_UPDATER.subUpdater(23, 5),
                                            InlineSupport.ReferenceField.create(WithoutFuncData.lookup_(), "withoutFunc_getBaseClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(
                                                            WithoutFuncData.lookup_(), "withoutFunc_getBaseClassNode__field2_", Object.class)));
            /**
             * Word 1 of WithoutFuncData: bits 0 to 5 PyTypeStgDictNode and 6 to 18
             * PyCDataFromBaseObjNode.
             */
            private static final InlineSupport.StateField WITHOUT_FUNC_PY_CDATA_GET_NODE_WITHOUT_FUNC_STATE_1_UPDATER = InlineSupport.StateField.create(WithoutFuncData.lookup_(),
                            "withoutFunc_state_1_");
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_WITHOUT_FUNC_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(
                            com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, WITHOUT_FUNC_PY_CDATA_GET_NODE_WITHOUT_FUNC_STATE_1_UPDATER.subUpdater(0, 6),
                                            InlineSupport.ReferenceField.create(WithoutFuncData.lookup_(), "withoutFunc_pyTypeStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(
                                                            WithoutFuncData.lookup_(), "withoutFunc_pyTypeStgDictNode__field2_", Node.class)));
            private static final CtypesNodes.PyCDataFromBaseObjNode INLINED_WITHOUT_FUNC_FROM_BASE_OBJ_NODE_ = CtypesNodesFactory.PyCDataFromBaseObjNodeGen.inline(
                            com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(CtypesNodes.PyCDataFromBaseObjNode.class, WITHOUT_FUNC_PY_CDATA_GET_NODE_WITHOUT_FUNC_STATE_1_UPDATER.subUpdater(6, 13),
                                            InlineSupport.ReferenceField.create(WithoutFuncData.lookup_(), "withoutFunc_fromBaseObjNode__field1_", Node.class), InlineSupport.ReferenceField.create(
                                                            WithoutFuncData.lookup_(), "withoutFunc_fromBaseObjNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(WithoutFuncData.lookup_(), "withoutFunc_fromBaseObjNode__field3_", Node.class), InlineSupport.ReferenceField.create(
                                                            WithoutFuncData.lookup_(), "withoutFunc_fromBaseObjNode__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(WithoutFuncData.lookup_(), "withoutFunc_fromBaseObjNode__field5_", Node.class), InlineSupport.ReferenceField.create(
                                                            WithoutFuncData.lookup_(), "withoutFunc_fromBaseObjNode__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(WithoutFuncData.lookup_(), "withoutFunc_fromBaseObjNode__field7_", Node.class)));

            /**
             * Two bits in the host: bit 0 marks withFunc active and bit 1 marks withoutFunc
             * active.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Shared by both specializations. Whichever is specialized first creates it, and the
             * other reuses it.
             */
            private final InlineSupport.ReferenceField<CFieldBuiltins.GetFuncNode> getFuncNode;
            private final InlineSupport.ReferenceField<WithoutFuncData> withoutFunc_cache;

            /**
             * Index 0 is the two-bit state field, index 1 the GetFuncNode reference and index 2
             * the WithoutFuncData reference, in the same order as the RequiredFields of inline.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                // Checks that the target was built for PyCDataGetNode; the check runs only when
                // assertions are enabled.
                assert target.getTargetClass().isAssignableFrom(CDataTypeBuiltins.PyCDataGetNode.class);
                this.state_0_ = target.getState(0, 2);
                this.getFuncNode = target.getReference(1, CFieldBuiltins.GetFuncNode.class);
                this.withoutFunc_cache = target.getReference(2, WithoutFuncData.class);
            }

            @Override
            protected Object execute(Node arg0Value, Object arg1Value, FFIType.FieldGet arg2Value, CDataObject arg3Value, int arg4Value, int arg5Value, Pointer arg6Value) {
                // State is read from the host node, not this object, so one Inlined instance can
                // serve many hosts.
                int state_0 = this.state_0_.get(arg0Value);
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active PyCDataGetNode.withFunc(Object, FieldGet, CDataObject, int, int, Pointer, GetFuncNode) */) {
                        CFieldBuiltins.GetFuncNode getFuncNode_ = this.getFuncNode.get(arg0Value);
                        // The nil check is repeated on the fast path because both specializations
                        // can be active at once. For example, the state is 0b11 after one call
                        // with a getter and one without.
                        if (getFuncNode_ != null && (arg2Value != FFIType.FieldGet.nil)) {
                            return CDataTypeBuiltins.PyCDataGetNode.withFunc(arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, getFuncNode_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active PyCDataGetNode.withoutFunc(Node, Object, FieldGet, CDataObject, int, int, Pointer, PyTypeCheck, IsSameTypeNode, GetBaseClassNode, GetFuncNode, PyTypeStgDictNode, PyCDataFromBaseObjNode) */) {
                        WithoutFuncData s1_ = this.withoutFunc_cache.get(arg0Value);
                        if (s1_ != null) {
                            // The shared getter must also be non-null, because it is stored
                            // separately from the WithoutFuncData entry.
                            CFieldBuiltins.GetFuncNode getFuncNode_1 = this.getFuncNode.get(arg0Value);
                            if (getFuncNode_1 != null && (arg2Value == FFIType.FieldGet.nil)) {
                                return CDataTypeBuiltins.PyCDataGetNode.withoutFunc(s1_, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, INLINED_WITHOUT_FUNC_PY_TYPE_CHECK_, INLINED_WITHOUT_FUNC_IS_SAME_TYPE_NODE_,
                                                INLINED_WITHOUT_FUNC_GET_BASE_CLASS_NODE_, getFuncNode_1, INLINED_WITHOUT_FUNC_PY_TYPE_STG_DICT_NODE_, INLINED_WITHOUT_FUNC_FROM_BASE_OBJ_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value);
            }

            private Object executeAndSpecialize(Node arg0Value, Object arg1Value, FFIType.FieldGet arg2Value, CDataObject arg3Value, int arg4Value, int arg5Value, Pointer arg6Value) {
                int state_0 = this.state_0_.get(arg0Value);
                // withFunc slow path: reuses the shared getter if one exists, otherwise creates it
                // under the host, then sets bit 0 and makes the call.
                if (arg2Value != FFIType.FieldGet.nil) {
                    CFieldBuiltins.GetFuncNode getFuncNode__shared = this.getFuncNode.get(arg0Value);
                    CFieldBuiltins.GetFuncNode getFuncNode_;
                    if (getFuncNode__shared != null) {
                        getFuncNode_ = getFuncNode__shared;
                    } else {
                        getFuncNode_ = arg0Value.insert((CFieldBuiltinsFactory.GetFuncNodeGen.create()));
                        // Null would be taken for the unset shared field, so it is refused with
                        // IllegalStateException.
                        if (getFuncNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Stored only if still unset, so a shared getter that already exists is never
                    // replaced.
                    if (this.getFuncNode.get(arg0Value) == null) {
                        VarHandle.storeStoreFence();
                        this.getFuncNode.set(arg0Value, getFuncNode_);
                    }
                    state_0 = state_0 | 0b1 /* add-active PyCDataGetNode.withFunc(Object, FieldGet, CDataObject, int, int, Pointer, GetFuncNode) */;
                    this.state_0_.set(arg0Value, state_0);
                    return CDataTypeBuiltins.PyCDataGetNode.withFunc(arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, getFuncNode_);
                }
                if (arg2Value == FFIType.FieldGet.nil) {
                    // A new WithoutFuncData is inserted each time this slow-path branch is
                    // reached, and its inlined helpers start with zero state.
                    WithoutFuncData s1_ = arg0Value.insert((new WithoutFuncData()));
                    CFieldBuiltins.GetFuncNode getFuncNode_1_shared = this.getFuncNode.get(arg0Value);
                    CFieldBuiltins.GetFuncNode getFuncNode_1;
                    if (getFuncNode_1_shared != null) {
                        getFuncNode_1 = getFuncNode_1_shared;
                    } else {
                        // When no shared getter exists yet, it is adopted by the new entry rather
                        // than by the host.
                        getFuncNode_1 = s1_.insert((CFieldBuiltinsFactory.GetFuncNodeGen.create()));
                        if (getFuncNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Stored without its own fence. The fence below, before the entry is
                    // published, keeps this store ahead of the entry store.
                    if (this.getFuncNode.get(arg0Value) == null) {
                        this.getFuncNode.set(arg0Value, getFuncNode_1);
                    }
                    VarHandle.storeStoreFence();
                    this.withoutFunc_cache.set(arg0Value, s1_);
                    state_0 = state_0 | 0b10 /* add-active PyCDataGetNode.withoutFunc(Node, Object, FieldGet, CDataObject, int, int, Pointer, PyTypeCheck, IsSameTypeNode, GetBaseClassNode, GetFuncNode, PyTypeStgDictNode, PyCDataFromBaseObjNode) */;
                    this.state_0_.set(arg0Value, state_0);
                    return CDataTypeBuiltins.PyCDataGetNode.withoutFunc(s1_, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, INLINED_WITHOUT_FUNC_PY_TYPE_CHECK_, INLINED_WITHOUT_FUNC_IS_SAME_TYPE_NODE_,
                                    INLINED_WITHOUT_FUNC_GET_BASE_CLASS_NODE_, getFuncNode_1, INLINED_WITHOUT_FUNC_PY_TYPE_STG_DICT_NODE_, INLINED_WITHOUT_FUNC_FROM_BASE_OBJ_NODE_);
                }
                throw newUnsupportedSpecializationException7LLLLIIL(this, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value);
            }

            /**
             * Holds the two state words and all reference fields of the five inlined helpers used
             * by withoutFunc. It is passed as the inlining target in place of the host.
             */
            @GeneratedBy(CDataTypeBuiltins.PyCDataGetNode.class)
            @DenyReplace
            private static final class WithoutFuncData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int withoutFunc_state_0_;

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int withoutFunc_state_1_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node withoutFunc_pyTypeCheck__field1_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node withoutFunc_pyTypeCheck__field2_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node withoutFunc_pyTypeCheck__field3_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node withoutFunc_isSameTypeNode__field1_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node withoutFunc_getBaseClassNode__field1_;

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object withoutFunc_getBaseClassNode__field2_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node withoutFunc_pyTypeStgDictNode__field1_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node withoutFunc_pyTypeStgDictNode__field2_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node withoutFunc_fromBaseObjNode__field1_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node withoutFunc_fromBaseObjNode__field2_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node withoutFunc_fromBaseObjNode__field3_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node withoutFunc_fromBaseObjNode__field4_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node withoutFunc_fromBaseObjNode__field5_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node withoutFunc_fromBaseObjNode__field6_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node withoutFunc_fromBaseObjNode__field7_;

                WithoutFuncData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }

        /**
         * Builds the exception outside compiled code. The two int arguments are boxed when passed
         * to the exception's varargs.
         */
        @com.oracle.truffle.api.CompilerDirectives.TruffleBoundary
        private static com.oracle.truffle.api.dsl.UnsupportedSpecializationException newUnsupportedSpecializationException7LLLLIIL(
                        Node thisObj,
                        Object secondArg,
                        Object thirdArg,
                        Object fourthArg,
                        Object fifthArg,
                        int sixthArg,
                        int seventhArg,
                        Object eighthArg) {
            return new com.oracle.truffle.api.dsl.UnsupportedSpecializationException(thisObj, null,
                            secondArg,
                            thirdArg,
                            fourthArg,
                            fifthArg,
                            sixthArg,
                            seventhArg,
                            eighthArg);
        }

        /**
         * Callers must supply a two-bit state field and two Node reference fields. The first
         * reference holds the GetFuncNode and the second the WithoutFuncData.
         */
        @NeverDefault
        public static CDataTypeBuiltins.PyCDataGetNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) com.oracle.truffle.api.dsl.InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * The single stateless instance that getUncached returns.
         */
        private static final PyCDataGetNodeGen.Uncached UNCACHED = new PyCDataGetNodeGen.Uncached();
    }

    /**
     * Offers only an inlined form, with two specializations: none for a PNone value and KeepRef
     * for any value that PGuards.isNone rejects.
     */
    @GeneratedBy(CDataTypeBuiltins.KeepRefNode.class)
    protected static final class KeepRefNodeGen {

        /**
         * Layout of KeepRefData's own state word: bits 0 to 6 HashingStorageSetItem and bit 7
         * PRaiseNode.
         */
        private static final InlineSupport.StateField KEEP_REF_KEEP_REF_NODE_KEEP_REF_STATE_0_UPDATER = InlineSupport.StateField.create(KeepRefData.lookup_(), "keepRef_state_0_");
        private static final HashingStorageNodes.HashingStorageSetItem INLINED_KEEP_REF_SET_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(
                        com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class, KEEP_REF_KEEP_REF_NODE_KEEP_REF_STATE_0_UPDATER.subUpdater(0, 7),
                                        InlineSupport.ReferenceField.create(KeepRefData.lookup_(), "keepRef_setItem__field1_", Node.class), InlineSupport.ReferenceField.create(KeepRefData.lookup_(),
                                                        "keepRef_setItem__field2_", Node.class), InlineSupport.ReferenceField.create(KeepRefData.lookup_(), "keepRef_setItem__field3_", Node.class),
                                        InlineSupport.ReferenceField.create(KeepRefData.lookup_(), "keepRef_setItem__field4_", Node.class), InlineSupport.ReferenceField.create(KeepRefData.lookup_(),
                                                        "keepRef_setItem__field5_", Node.class), InlineSupport.ReferenceField.create(KeepRefData.lookup_(), "keepRef_setItem__field6_", Node.class)));
        private static final PRaiseNode INLINED_KEEP_REF_RAISE_NODE_ = PRaiseNodeGen.inline(
                        com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PRaiseNode.class, KEEP_REF_KEEP_REF_NODE_KEEP_REF_STATE_0_UPDATER.subUpdater(7, 1)));

        @GeneratedBy(CDataTypeBuiltins.KeepRefNode.class)
        @DenyReplace
        private static final class Inlined extends CDataTypeBuiltins.KeepRefNode implements UnadoptableNode {

            /**
             * Two host bits: bit 0 marks none active and bit 1 marks KeepRef active. The entry is
             * kept in the host's reference field.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<KeepRefData> keepRef_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CDataTypeBuiltins.KeepRefNode.class);
                this.state_0_ = target.getState(0, 2);
                this.keepRef_cache = target.getReference(1, KeepRefData.class);
            }

            /**
             * Dispatches on the kept object. A PNone instance goes to none, and any value for
             * which PGuards.isNone is false goes to KeepRef with the entry's cached string nodes.
             */
            @Override
            void execute(VirtualFrame frameValue, Node arg0Value, CDataObject arg1Value, int arg2Value, Object arg3Value) {
                int state_0 = this.state_0_.get(arg0Value);
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active none(CDataObject, int, PNone) */ &&
                                    arg3Value instanceof PNone) {
                        PNone arg3Value_ = (PNone) arg3Value;
                        none(arg1Value, arg2Value, arg3Value_);
                        return;
                    }
                    if ((state_0 & 0b10) != 0 /* is-active KeepRef(VirtualFrame, KeepRefData, CDataObject, int, Object) */) {
                        KeepRefData s1_ = this.keepRef_cache.get(arg0Value);
                        // The guard is checked again because both branches can be active together,
                        // so the bit alone does not choose the branch.
                        if (s1_ != null && (!(PGuards.isNone(arg3Value)))) {
                            // The language is looked up from the entry on each call rather than
                            // kept in a field.
                            PythonLanguage language__ = PythonLanguage.get(s1_);
                            KeepRef(frameValue, s1_, arg1Value, arg2Value, arg3Value, language__, s1_.appendStringNode_, s1_.toStringNode_, s1_.fromJavaStringNode_, INLINED_KEEP_REF_SET_ITEM_,
                                            INLINED_KEEP_REF_RAISE_NODE_);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
                return;
            }

            private void executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, CDataObject arg1Value, int arg2Value, Object arg3Value) {
                int state_0 = this.state_0_.get(arg0Value);
                // The PNone check comes first, so a PNone value never creates a KeepRefData.
                if (arg3Value instanceof PNone arg3Value_) {
                    state_0 = state_0 | 0b1 /* add-active none(CDataObject, int, PNone) */;
                    this.state_0_.set(arg0Value, state_0);
                    none(arg1Value, arg2Value, arg3Value_);
                    return;
                }
                PythonLanguage language__ = null;
                if (!PGuards.isNone(arg3Value)) {
                    // The entry is inserted under the host, and its three string nodes under the
                    // entry, all before the entry is published.
                    KeepRefData s1_ = arg0Value.insert((new KeepRefData()));
                    language__ = PythonLanguage.get(s1_);
                    TruffleStringBuilder.AppendStringNode appendStringNode__ = s1_.insert((TruffleStringBuilder.AppendStringNode.create()));
                    Objects.requireNonNull(appendStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.appendStringNode_ = appendStringNode__;
                    TruffleStringBuilder.ToStringNode toStringNode__ = s1_.insert((TruffleStringBuilder.ToStringNode.create()));
                    Objects.requireNonNull(toStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.toStringNode_ = toStringNode__;
                    TruffleString.FromJavaStringNode fromJavaStringNode__ = s1_.insert((TruffleString.FromJavaStringNode.create()));
                    Objects.requireNonNull(fromJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.fromJavaStringNode_ = fromJavaStringNode__;
                    // Orders the entry's construction before its publication in the host's
                    // reference field.
                    VarHandle.storeStoreFence();
                    this.keepRef_cache.set(arg0Value, s1_);
                    state_0 = state_0 | 0b10 /* add-active KeepRef(VirtualFrame, KeepRefData, CDataObject, int, Object) */;
                    this.state_0_.set(arg0Value, state_0);
                    KeepRef(frameValue, s1_, arg1Value, arg2Value, arg3Value, language__, appendStringNode__, toStringNode__, fromJavaStringNode__, INLINED_KEEP_REF_SET_ITEM_, INLINED_KEEP_REF_RAISE_NODE_);
                    return;
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
            }

        }

        /**
         * One entry per host: it holds the three TruffleString helper nodes plus the state word
         * and six reference fields of the inlined HashingStorageSetItem.
         */
        @GeneratedBy(CDataTypeBuiltins.KeepRefNode.class)
        @DenyReplace
        private static final class KeepRefData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int keepRef_state_0_;

            @Node.Child TruffleStringBuilder.AppendStringNode appendStringNode_;
            @Node.Child TruffleStringBuilder.ToStringNode toStringNode_;
            @Node.Child TruffleString.FromJavaStringNode fromJavaStringNode_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node keepRef_setItem__field1_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node keepRef_setItem__field2_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node keepRef_setItem__field3_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node keepRef_setItem__field4_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node keepRef_setItem__field5_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node keepRef_setItem__field6_;

            KeepRefData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Requires a two-bit state field and one Node reference for the KeepRefData entry,
         * matching what Inlined reads in its constructor.
         */
        @NeverDefault
        public static CDataTypeBuiltins.KeepRefNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) com.oracle.truffle.api.dsl.InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

    }
}
